/*
 * Converts custom chat-room messages between JSON and a typed holder. parseData reads a JSON
 * object whose top-level type key picks one branch, and that branch copies the keys of its message
 * kind into a fresh DataBean. packData walks the same type list to build a JSON object back from
 * the held DataBean. The convenience constructors fill only the DataBean fields one message kind
 * needs, such as mic changes, chat text or member info; the type string itself is passed to
 * CustomBaseAttachment and read back through getType. JSON errors in either direction are printed
 * and swallowed, so callers get a partly filled DataBean or JSON object rather than an exception.
 */
package com.hs.shenglang.yunxin;

import com.google.gson.annotations.SerializedName;
import com.hs.shenglang.bean.MicSeatsBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.room.RoomYunxinUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one message: a type kept by the base class, one DataBean payload, an optional amount
 * string read from the top level of incoming JSON, and two display flags that neither parseData
 * nor packData reads or writes.
 */
public class CustomRoomMsgExtBean extends CustomBaseAttachment {

    /**
     * Payload for the current type. It stays null after the single-argument constructor until
     * parseData or setData runs, and each packData branch for a known type dereferences it.
     */
    private DataBean data;
    /**
     * Taken from the top-level amount key in parseData before the payload is unwrapped; packData
     * never writes it back out.
     */
    private String amount;
    /**
     * Starts true and changes only through setNewEntryTip; instances made by the copy constructor
     * get this default rather than the source's value.
     */
    private boolean isNewEntryTip = true;
    /**
     * Starts false and changes only through setEntryTipEnd; like the flag above, the copy
     * constructor does not carry it over.
     */
    private boolean isEntryTipEnd = false;

    private String TAG = "群聊解析器";

    /**
     * Shares the source's DataBean by reference, so edits made through either object are seen by
     * both; amount and the two entry-tip flags are not copied and take their defaults.
     */
    public CustomRoomMsgExtBean(CustomRoomMsgExtBean twoBean) {
        super(twoBean.getType());
        this.data = twoBean.data;
    }

    /**
     * Leaves data null until parseData or setData fills it, so calling packData first with a known
     * type raises NullPointerException, which the JSONException handler there does not catch.
     */
    public CustomRoomMsgExtBean(String type) {
        super(type);
    }

    /**
     * Builds the mic up/down payload with the boolean stored as an int, e.g. isUpMic true gives
     * isUpMic 1 and false gives 0. No member is set, and packData's UPMICDOWNMIC branch reads
     * data.member, so a member must be added before packing.
     */
    public CustomRoomMsgExtBean(String type, int upMicMemberId, boolean isUpMic) {//上麦下麦
        super(type);
        this.data = new DataBean();
        this.data.setUpMicMemberId(upMicMemberId);
        this.data.setIsUpMic(isUpMic ? 1 : 0);
    }

    /**
     * Also records the seat number and a MemberBean converted from the user-info member; a null
     * member still yields a MemberBean, holding only defaults with memberId -1.
     */
    public CustomRoomMsgExtBean(String type, int upMicMemberId, boolean isUpMic, UserInfoBean.MemberBean member, int micNum) {
        super(type);
        this.data = new DataBean();
        this.data.setUpMicMemberId(upMicMemberId);
        this.data.setIsUpMic(isUpMic ? 1 : 0);
        this.data.setMicNum(micNum);
        this.data.setMember(new DataBean.MemberBean(member));
    }

    /**
     * Payload for plain text messages: the converted member plus the text, with dynamic and result
     * left null so packData drops those keys.
     */
    public CustomRoomMsgExtBean(String type, UserInfoBean.MemberBean member, String msgContent) {
        super(type);
        this.data = new DataBean();
        this.data.setMember(new DataBean.MemberBean(member));
        this.data.setMsgContent(msgContent);
    }

    /**
     * Same as the text constructor plus the dynamic and result strings, which packData's
     * ROOMNORMAL branch writes alongside msgContent.
     */
    public CustomRoomMsgExtBean(String type, UserInfoBean.MemberBean member, String msgContent, String dynamic, String result) {
        super(type);
        this.data = new DataBean();
        this.data.setMember(new DataBean.MemberBean(member));
        this.data.setMsgContent(msgContent);
        this.data.setDynamic(dynamic);
        this.data.setResult(result);
    }

    /**
     * Wraps a caller-built DataBean as-is, without copying it, so later changes to that bean show
     * up in this message.
     */
    public CustomRoomMsgExtBean(String type, DataBean data) {//礼物、进入等数据结构
        super(type);
        this.data = data;
    }

    /**
     * Serialises packData's object to JSON text; an unknown type yields the text of an empty
     * object, {}.
     */
    public String packStrData() {
        return packData().toString();
    }

    /**
     * Reads type and amount from the top level, then works on the nested data object when one is
     * present. A new DataBean replaces any previous payload before the type is compared, so an
     * unrecognised type leaves an empty DataBean. getString, getInt and getJSONObject throw on
     * missing keys; the catch prints the trace and keeps whatever fields were set before the
     * failing key.
     */
    @Override
    protected void parseData(JSONObject json) {
        try {
            // A missing top-level type throws here, before the new DataBean at the step below is
            // created, so data keeps its previous value in that case.
            String type = json.getString("type");
            if (json.has("amount"))
                this.amount = json.getString("amount");
            if (json.has("data"))
                json = json.getJSONObject("data");
            this.data = new DataBean();
            // Plain chat message: msgContent and member are required, dynamic and result optional.
            if (type.equals(RoomYunxinUtils.ROOMNORMAL)) {
                this.data.setMsgContent(json.getString("msgContent"));
                if (json.has("dynamic"))
                    this.data.setDynamic(json.getString("dynamic"));
                if (json.has("result"))
                    this.data.setResult(json.getString("result"));

                // The member is rebuilt field by field rather than through GsonTools. Age,
                // avatarUrl, gender, nickName, vipLevel and rewardLevel must all be present; the
                // optional keys keep their defaults when absent, so memberId stays -1 without a
                // memberId key.
                JSONObject jsonObject = json.getJSONObject("member");
                this.data.member = new DataBean.MemberBean();
                this.data.member.setAge(jsonObject.getInt("age"));
                this.data.member.setAvatarUrl(jsonObject.getString("avatarUrl"));
                this.data.member.setGender(jsonObject.getInt("gender"));
                this.data.member.setNickName(jsonObject.getString("nickName"));
                this.data.member.setVipLevel(jsonObject.getInt("vipLevel"));
                this.data.member.setRewardLevel(jsonObject.getInt("rewardLevel"));
                if (jsonObject.has("isNewMark"))
                    this.data.member.setIsNewMark(jsonObject.getInt("isNewMark"));
                if (jsonObject.has("charmLevel"))
                    this.data.member.setCharmLevel(jsonObject.getInt("charmLevel"));
                if (jsonObject.has("memberId"))
                    this.data.member.setMemberId(jsonObject.getInt("memberId"));
                if (jsonObject.has("chatBubbleUrl"))
                    this.data.member.setChatBubbleUrl(jsonObject.getString("chatBubbleUrl"));
                if (jsonObject.has("nobleRankId"))
                    this.data.member.setNobleRankId(jsonObject.getInt("nobleRankId"));
            } else if (type.equals(RoomYunxinUtils.UPDATEMICSEATS)) {
                // The micseats array is turned back into text and mapped to MicSeatsBean objects
                // by GsonTools; a missing micseats key throws before type or member_id are read.
                String dGift = json.getJSONArray("micseats").toString();
                this.data.micseatsBeansList = GsonTools.getBeanInArrayData(dGift, MicSeatsBean.class);
                // This type key comes from inside the nested payload and is stored on the
                // DataBean, separate from the message type read at the top.
                if (json.has("type"))
                    this.data.setType(json.getString("type"));
                if (json.has("member_id"))
                    this.data.setMember_id(json.getString("member_id"));
            } else if (type.equals(RoomYunxinUtils.ENTERTIPS)) {
                // The member is first mapped wholesale by GsonTools, then chatBubbleUrl and
                // comeBannerUrl are read again explicitly. Both are required here, so a member
                // object lacking either ends parsing at that point with msgContent already set.
                JSONObject jsonObject = json.getJSONObject("member");
                this.data.member = GsonTools.fromJson(jsonObject.toString(), DataBean.MemberBean.class);

                this.data.setMsgContent(json.getString("msgContent"));

                this.data.member.setChatBubbleUrl(jsonObject.getString("chatBubbleUrl"));
                this.data.member.setComeBannerUrl(jsonObject.getString("comeBannerUrl"));

                // The noble and mount keys are optional; each one present is written onto the
                // mapped member, and each absent one leaves that field as the mapping left it.
                if (jsonObject.has("nobleName"))
                    this.data.member.setNobleName(jsonObject.getString("nobleName"));

                if (jsonObject.has("isNoble"))
                    this.data.member.setIsNoble(jsonObject.getInt("isNoble"));

                if (jsonObject.has("nobleRankId"))
                    this.data.member.setNobleRankId(jsonObject.getInt("nobleRankId"));

                if (jsonObject.has("mountUrl"))
                    this.data.member.setMountUrl(jsonObject.getString("mountUrl"));
            } else if (type.equals(RoomYunxinUtils.GIFT)) {
                // GIFT requires to_member, member, gift_type, room_id, game_name and
                // member.chatBubbleUrl; product, products, totalPriceStr, box_name and box_count
                // are optional. to_member is read first, so its absence stops parsing before any
                // gift field is set.
                JSONArray jsonArray = json.getJSONArray("to_member");
                this.data.to_member = GsonTools.getBeanInArrayData(jsonArray.toString(), DataBean.MemberBean.class);

                JSONObject jsonObject = json.getJSONObject("member");
                this.data.member = GsonTools.fromJson(jsonObject.toString(), DataBean.MemberBean.class);

                // optJSONObject returns null when product holds JSON null or a non-object value,
                // so such a product is skipped instead of throwing.
                if (json.has("product") && json.optJSONObject("product") != null) {
                    JSONObject jsonObject1 = json.getJSONObject("product");
                    this.data.product = GsonTools.fromJson(jsonObject1.toString(), DataBean.ProductBean.class);
                }

                // When products is present it must be an array; any other value throws and ends
                // parsing before the price and box fields.
                if (json.has("products")) {
                    JSONArray jsonArray2 = json.getJSONArray("products");
                    this.data.products = GsonTools.getBeanInArrayData(jsonArray2.toString(), DataBean.ProductBean.class);
                }

                if (json.has("totalPriceStr")) {
                    this.data.setTotalPriceStr(json.getString("totalPriceStr"));
                }

                if (json.has("box_name")) {
                    this.data.setBox_name(json.getString("box_name"));
                }

                if (json.has("box_count")) {
                    this.data.setBox_count(json.getString("box_count"));
                }

                // These three are required. getInt for room_id also accepts a numeric string such
                // as "12" but throws on non-numeric text.
                this.data.gift_type = json.getString("gift_type");
                this.data.room_id = json.getInt("room_id");
                this.data.game_name = json.getString("game_name");

                // Read from the raw member object after the GsonTools mapping, so the
                // chatBubbleUrl key is required here even though the mapped bean may already hold
                // it.
                this.data.member.setChatBubbleUrl(jsonObject.getString("chatBubbleUrl"));
            } else if (type.equals(RoomYunxinUtils.UPDATEROOMINFO)) {
                // The whole room_info object is mapped by GsonTools onto RoomInfoBean, whose field
                // names are the same keys packData writes for this type.
                JSONObject jsonObject = json.getJSONObject("room_info");
                this.data.room_info = GsonTools.fromJson(jsonObject.toString(), DataBean.RoomInfoBean.class);

            } else if (type.equals(RoomYunxinUtils.ROOMTIMER)) {//整个房间计时

                // second is kept as a string. getString also accepts a numeric JSON value and
                // returns its text, e.g. 30 becomes "30".
                this.data.setSecond(json.getString("second"));

            } else if (type.equals(RoomYunxinUtils.ROOMMEMBERTIMER)) {//连接某个人计时

                // Per-member timer: the same second value plus the member_id it belongs to, both
                // required.
                this.data.setSecond(json.getString("second"));

                this.data.setMember_id(json.getString("member_id"));

            } else if (type.equals(RoomYunxinUtils.UPMICDOWNMIC)) {
                /*群聊是否需要上麦，点击上麦上传的自定义类型*/
                this.data.setUpMicMemberId(json.getInt("upMicMemberId"));
                // upMicMemberId, isUpMic and micNum are required ints; the constructors map the
                // boolean to the same 1 and 0 values that are read here.
                this.data.setIsUpMic(json.getInt("isUpMic"));
                this.data.setMicNum(json.getInt("micNum"));

                // Optional payload-level type, stored on the DataBean like the one in
                // UPDATEMICSEATS.
                if (json.has("type"))
                    this.data.setType(json.getString("type"));

                // The member is required and mapped wholly by GsonTools, unlike the field-by-field
                // copy in ROOMNORMAL.
                JSONObject jsonObject = json.getJSONObject("member");
                this.data.member = GsonTools.fromJson(jsonObject.toString(), DataBean.MemberBean.class);
            } else if (type.equals(RoomYunxinUtils.CHANGEMEMBERTYPE)) {

                // Both keys are required; member_id is kept as a string here, while MemberBean
                // stores its id as an int.
                this.data.setNew_member_type(json.getInt("new_member_type"));

                this.data.setMember_id(json.getString("member_id"));
            } else if (type.equals(RoomYunxinUtils.TURNTABLE_INJECTION)) {
                // All five keys are required and read in this order, so a missing key leaves the
                // fields after it null or zero.
                this.data.setRoom_id(json.getInt("room_id"));
                this.data.setRoom_name(json.getString("room_name"));
                this.data.setMsg(json.getString("msg"));
                this.data.setInjection_money(json.getString("injection_money"));
                this.data.setMember_id(json.getString("member_id"));
            } else if (type.equals(RoomYunxinUtils.TURNTABLE_WIN)) {
                this.data.setRoom_id(json.getInt("room_id"));
                this.data.setRoom_name(json.getString("room_name"));
                this.data.setMsg(json.getString("msg"));

                // award is mapped to ListsBean, whose member_id key lands in member_idX through
                // the SerializedName annotation.
                JSONObject jsonObject = json.getJSONObject("award");
                this.data.award = GsonTools.fromJson(jsonObject.toString(), DataBean.ListsBean.class);

            } else if (type.equals(RoomYunxinUtils.TURNTABLE_WIN_BANNER_PUSH)) {
                this.data.setRoom_id(json.getInt("room_id"));
                this.data.setRoom_name(json.getString("room_name"));
                this.data.setMsg(json.getString("msg"));
                // The banner push carries the same keys as a win plus win_commission, which is
                // read before the award object.
                this.data.setWin_commission(json.getString("win_commission"));

                JSONObject jsonObject = json.getJSONObject("award");
                this.data.award = GsonTools.fromJson(jsonObject.toString(), DataBean.ListsBean.class);

            } else if (type.equals(RoomYunxinUtils.TURNTABLE_ELIMINATE)) {
                this.data.setRoom_id(json.getInt("room_id"));
                this.data.setRoom_name(json.getString("room_name"));
                this.data.setMsg(json.getString("msg"));
                // next_res_time is read as a long and boxed into the Long field, so it is non-null
                // only for this type and TURNTABLE_START.
                this.data.setNext_res_time(json.getLong("next_res_time"));

                JSONObject jsonObject = json.getJSONObject("out_member");
                // The eliminated member has the same ListsBean shape as award and is mapped the
                // same way.
                this.data.out_member = GsonTools.fromJson(jsonObject.toString(), DataBean.ListsBean.class);
            } else if (type.equals(RoomYunxinUtils.TURNTABLE_START)) {
                // Start carries the same keys as the eliminate branch without an out_member
                // object.
                this.data.setRoom_id(json.getInt("room_id"));
                this.data.setRoom_name(json.getString("room_name"));
                this.data.setMsg(json.getString("msg"));
                this.data.setNext_res_time(json.getLong("next_res_time"));
            } else if (type.equals(RoomYunxinUtils.NOBLE_UPGRADE)) {//贵族升级
                // Noble upgrade: all five keys are required, with noble_rank_id read as an int and
                // the rest as strings.
                this.data.setNoble_rank(json.getString("noble_rank"));
                this.data.setNoble_rank_id(json.getInt("noble_rank_id"));
                this.data.setNickname(json.getString("nickname"));
                this.data.setAvatar_url(json.getString("avatar_url"));
                this.data.setNoble_icon(json.getString("noble_icon"));
            } else if (type.equals(RoomYunxinUtils.WORLD_CUP_OPEN_PRICE)) {//世界杯结果公布
                // All six keys are required. This type uses the key games_launch_id and its own
                // field for it, distinct from the game_launch_id key and field of
                // WORLD_CUP_INJECTION.
                this.data.setGame_id(json.getInt("game_id"));
                this.data.setProduct_id(json.getInt("product_id"));
                this.data.setOpen_prize_time(json.getLong("open_prize_time"));
                this.data.setNext_draw_time(json.getLong("next_draw_time"));
                this.data.setPositions(json.getInt("positions"));
                this.data.setGames_launch_id(json.getInt("games_launch_id"));
            } else if (type.equals(RoomYunxinUtils.WORLD_CUP_INJECTION)) {//世界杯注入
                // All six keys are required; the two money values are read as ints.
                this.data.setGame_id(json.getInt("game_id"));
                this.data.setGame_launch_id(json.getInt("game_launch_id"));
                this.data.setMember_id(json.getString("member_id"));
                this.data.setProduct_id(json.getInt("product_id"));
                this.data.setInteract_money(json.getInt("interact_money"));//当前用户总投注
                this.data.setAll_interact_money(json.getInt("all_interact_money"));//全员投注
            } else if (type.equalsIgnoreCase(RoomYunxinUtils.REGISTER) || type.equalsIgnoreCase(RoomYunxinUtils.FIRST_RECHARGE)) {

                // REGISTER and FIRST_RECHARGE share one branch and, unlike every other type here,
                // match case-insensitively. All ten keys are required, with diamond, add_time and
                // member_uid read as longs.
                this.data.setMember_id(json.getString("member_id"));
                this.data.setType(json.getString("type"));
                this.data.setDiamond(json.getLong("diamond"));
                this.data.setAdd_time(json.getLong("add_time"));
                this.data.setMember_uid(json.getLong("member_uid"));
                this.data.setMember_nickname(json.getString("member_nickname"));
                this.data.setAvatar_url(json.getString("avatar_url"));
                this.data.setGender(json.getInt("gender"));
                this.data.setAge(json.getInt("age"));
                this.data.setType_name(json.getString("type_name"));
            }
        } catch (JSONException e) {
            // Swallows the failure after printing it; the DataBean stays partly filled, and
            // nothing tells the caller that parsing stopped.
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh JSON object from data for getType(); an unknown type returns it empty. Most
     * branches put keys at the top level, but UPDATEMICSEATS nests its keys under data, which
     * parseData unwraps. org.json's put with a null value removes the key instead of storing JSON
     * null, so null strings vanish from the output. A null data, or a null nested bean a branch
     * reads, raises NullPointerException, which the catch below does not handle.
     */
    @Override
    protected JSONObject packData() {

        JSONObject param = new JSONObject();

        try {
            // avatarUrl and nickName are replaced by empty strings when null, so both keys are
            // always present, as ROOMNORMAL parsing requires. The other member values go in as
            // they are.
            if (getType().equals(RoomYunxinUtils.ROOMNORMAL)) {

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("age", data.member.getAge());
                jsonObject.put("avatarUrl", data.member.getAvatarUrl() == null ? "" : data.member.getAvatarUrl());
                jsonObject.put("gender", data.member.getGender());
                jsonObject.put("nickName", data.member.getNickName() == null ? "" : data.member.getNickName());
                jsonObject.put("vipLevel", data.member.getVipLevel());
                jsonObject.put("rewardLevel", data.member.getRewardLevel());
                jsonObject.put("isNewMark", data.member.getIsNewMark());
                jsonObject.put("charmLevel", data.member.getCharmLevel());
                jsonObject.put("memberId", data.member.getMemberId());
                jsonObject.put("chatBubbleUrl", data.member.getChatBubbleUrl());
                jsonObject.put("nobleRankId", data.member.getNobleRankId());

                param.put("member", jsonObject);

                param.put("msgContent", data.getMsgContent());
                param.put("dynamic", data.getDynamic());
                param.put("result", data.getResult());
            } else if (getType().equals(RoomYunxinUtils.UPDATEMICSEATS)) {

                JSONObject jsonObject = new JSONObject();

                // A null list is put as null, which removes the key. Otherwise the list is turned
                // to JSON text by GsonTools and parsed back into a JSONArray. The three keys go
                // into a nested object stored under data.
                jsonObject.put("micseats", data.micseatsBeansList == null ? null : new JSONArray(GsonTools.toJson(data.micseatsBeansList)));
                jsonObject.put("type", data.getType());
                jsonObject.put("member_id", data.getMember_id());

                param.put("data", jsonObject);
            } else if (getType().equals(RoomYunxinUtils.ENTERTIPS)) {

                // Writes the common member fields plus the entry extras comeBannerUrl, isNoble,
                // nobleName and mountUrl; memberId goes out as -1 when it was never set.
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("age", data.member.getAge());
                jsonObject.put("avatarUrl", data.member.getAvatarUrl());
                jsonObject.put("gender", data.member.getGender());
                jsonObject.put("nickName", data.member.getNickName());
                jsonObject.put("vipLevel", data.member.getVipLevel());
                jsonObject.put("rewardLevel", data.member.getRewardLevel());
                jsonObject.put("isNewMark", data.member.getIsNewMark());
                jsonObject.put("charmLevel", data.member.getCharmLevel());
                jsonObject.put("memberId", data.member.getMemberId());

                jsonObject.put("chatBubbleUrl", data.member.getChatBubbleUrl());
                jsonObject.put("comeBannerUrl", data.member.getComeBannerUrl());
                jsonObject.put("isNoble", data.member.getIsNoble());
                jsonObject.put("nobleRankId", data.member.getNobleRankId());
                jsonObject.put("nobleName", data.member.getNobleName());
                jsonObject.put("mountUrl", data.member.getMountUrl());

                param.put("member", jsonObject);
                param.put("msgContent", data.getMsgContent());
            } else if (getType().equals(RoomYunxinUtils.GIFT)) {
                // room_id is written at the top level. The sender object carries chatBubbleUrl and
                // nobleRankId but none of the entry or mount fields.
                param.put("room_id", data.room_id);

                JSONObject jsonObject = new JSONObject();

                jsonObject.put("age", data.member.getAge());
                jsonObject.put("avatarUrl", data.member.getAvatarUrl());
                jsonObject.put("gender", data.member.getGender());
                jsonObject.put("nickName", data.member.getNickName());
                jsonObject.put("vipLevel", data.member.getVipLevel());
                jsonObject.put("rewardLevel", data.member.getRewardLevel());
                jsonObject.put("isNewMark", data.member.getIsNewMark());
                jsonObject.put("charmLevel", data.member.getCharmLevel());
                jsonObject.put("memberId", data.member.getMemberId());

                jsonObject.put("chatBubbleUrl", data.member.getChatBubbleUrl());
                jsonObject.put("nobleRankId", data.member.getNobleRankId());

                param.put("member", jsonObject);

                // product is written only when set, and only its count, name, svgaUrl, iconUrl and
                // box_name; ProductBean's gift_type and rate are not sent.
                if (data.product != null) {
                    JSONObject jsonObjProduct = new JSONObject();
                    jsonObjProduct.put("count", data.product.getCount());
                    jsonObjProduct.put("name", data.product.getName());
                    jsonObjProduct.put("svgaUrl", data.product.getSvgaUrl());
                    jsonObjProduct.put("iconUrl", data.product.getIconUrl());
                    jsonObjProduct.put("box_name", data.product.getBox_name());

                    param.put("product", jsonObjProduct);
                }

                JSONArray jsonArray = new JSONArray();

                // The products array is added only when the list has at least one entry, so an
                // empty list and a null list both leave the key out.
                if (data.products != null && data.getProducts().size() > 0) {
                    for (DataBean.ProductBean productsBean : data.getProducts()) {
                        JSONObject jsonObjProducts = new JSONObject();
                        jsonObjProducts.put("count", productsBean.getCount());
                        jsonObjProducts.put("name", productsBean.getName());
                        jsonObjProducts.put("svgaUrl", productsBean.getSvgaUrl());
                        jsonObjProducts.put("iconUrl", productsBean.getIconUrl());
                        jsonObjProducts.put("box_name", productsBean.getBox_name());

                        jsonArray.put(jsonObjProducts);
                    }
                    param.put("products", jsonArray);
                }

                JSONArray jsonArrayTo_member = new JSONArray();
                // Recipients follow the same rule: one object per MemberBean with the same eleven
                // member keys as the sender, and no to_member key when the list is null or empty.
                if (data.getTo_member() != null && data.getTo_member().size() > 0) {
                    for (DataBean.MemberBean memberBean : data.getTo_member()) {

                        JSONObject jsonObject1 = new JSONObject();

                        jsonObject1.put("age", memberBean.getAge());
                        jsonObject1.put("avatarUrl", memberBean.getAvatarUrl());
                        jsonObject1.put("gender", memberBean.getGender());
                        jsonObject1.put("nickName", memberBean.getNickName());
                        jsonObject1.put("vipLevel", memberBean.getVipLevel());
                        jsonObject1.put("rewardLevel", memberBean.getRewardLevel());
                        jsonObject1.put("isNewMark", memberBean.getIsNewMark());
                        jsonObject1.put("charmLevel", memberBean.getCharmLevel());
                        jsonObject1.put("memberId", memberBean.getMemberId());
                        jsonObject1.put("chatBubbleUrl", memberBean.getChatBubbleUrl());
                        jsonObject1.put("nobleRankId", memberBean.getNobleRankId());

                        jsonArrayTo_member.put(jsonObject1);
                    }
                    param.put("to_member", jsonArrayTo_member);
                }

                // These five strings are read straight from the fields, and put drops any that are
                // null.
                param.put("gift_type", data.gift_type);

                param.put("game_name", data.game_name);
                param.put("totalPriceStr", data.totalPriceStr);

                param.put("box_name", data.box_name);

                param.put("box_count", data.box_count);


            } else if (getType().equals(RoomYunxinUtils.UPDATEROOMINFO)) {
                // Every RoomInfoBean field is written under the same name it has in the class,
                // fourteen in all, matching the names the parse branch maps back.
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("room_id", data.room_info.room_id);
                jsonObject.put("room_uid", data.room_info.room_uid);
                jsonObject.put("name", data.room_info.name);
                jsonObject.put("category_id", data.room_info.category_id);
                jsonObject.put("pic_path", data.room_info.pic_path);
                jsonObject.put("pic_url", data.room_info.pic_url);
                jsonObject.put("mic_count_status", data.room_info.mic_count_status);
                jsonObject.put("announcement", data.room_info.announcement);
                jsonObject.put("chat_screen_status", data.room_info.chat_screen_status);
                jsonObject.put("welcome_word", data.room_info.welcome_word);
                jsonObject.put("has_pass", data.room_info.has_pass);
                jsonObject.put("back_img_id", data.room_info.back_img_id);
                jsonObject.put("back_img_url", data.room_info.back_img_url);
                jsonObject.put("offline", data.room_info.offline);


                param.put("room_info", jsonObject);
            } else if (getType().equals(RoomYunxinUtils.ROOMTIMER)) {

                // second is a string field, so a null value drops the key rather than writing
                // null.
                param.put("second", data.second);

            } else if (getType().equals(RoomYunxinUtils.ROOMMEMBERTIMER)) {

                param.put("second", data.second);
                param.put("member_id", data.member_id);
            } else if (getType().equals(RoomYunxinUtils.UPMICDOWNMIC)) {
                // The three ints are always written. The member object adds comeBannerUrl and
                // mountUrl but, unlike the GIFT sender, no nobleRankId, and it requires
                // data.member, which the three-argument constructor leaves null.
                param.put("upMicMemberId", data.upMicMemberId);
                param.put("isUpMic", data.isUpMic);

                param.put("micNum", data.micNum);

                JSONObject jsonObject1 = new JSONObject();

                jsonObject1.put("age", data.member.getAge());
                jsonObject1.put("avatarUrl", data.member.getAvatarUrl());
                jsonObject1.put("gender", data.member.getGender());
                jsonObject1.put("nickName", data.member.getNickName());
                jsonObject1.put("vipLevel", data.member.getVipLevel());
                jsonObject1.put("rewardLevel", data.member.getRewardLevel());
                jsonObject1.put("isNewMark", data.member.getIsNewMark());
                jsonObject1.put("charmLevel", data.member.getCharmLevel());
                jsonObject1.put("memberId", data.member.getMemberId());
                jsonObject1.put("chatBubbleUrl", data.member.getChatBubbleUrl());
                jsonObject1.put("comeBannerUrl", data.member.getComeBannerUrl());
                jsonObject1.put("mountUrl", data.member.getMountUrl());

                param.put("member", jsonObject1);
            } else if (getType().equals(RoomYunxinUtils.CHANGEMEMBERTYPE)) {
                // new_member_type is an int and is always written; member_id drops out when null.
                param.put("new_member_type", data.new_member_type);
                param.put("member_id", data.member_id);

            } else if (getType().equals(RoomYunxinUtils.TURNTABLE_INJECTION)) {
                // Injection writes the same five keys its parse branch reads, in the same flat
                // layout.
                param.put("room_id", data.room_id);
                param.put("room_name", data.room_name);
                param.put("msg", data.msg);
                param.put("injection_money", data.injection_money);
                param.put("member_id", data.member_id);
            } else if (getType().equals(RoomYunxinUtils.TURNTABLE_ELIMINATE)) {
                param.put("room_id", data.room_id);
                param.put("room_name", data.room_name);
                param.put("msg", data.msg);
                // next_res_time is a boxed Long; when it is null, put removes the key.
                param.put("next_res_time", data.next_res_time);

                JSONObject jsonObject2 = new JSONObject();

                // out_member is written by hand with every ListsBean field except is_eliminate,
                // and member_idX goes out under the key member_id, which the annotation maps back
                // on parsing.
                jsonObject2.put("turntable_launch_id", data.out_member.turntable_launch_id);
                jsonObject2.put("member_id", data.out_member.member_idX);
                jsonObject2.put("nickname", data.out_member.nickname);
                jsonObject2.put("avatar_path", data.out_member.avatar_path);
                jsonObject2.put("avatar_url", data.out_member.avatar_url);
                jsonObject2.put("round_bet_total", data.out_member.round_bet_total);

                param.put("out_member", jsonObject2);

            } else if (getType().equals(RoomYunxinUtils.TURNTABLE_WIN)) {

                param.put("room_id", data.room_id);
                param.put("room_name", data.room_name);
                param.put("msg", data.msg);

                JSONObject jsonObject2 = new JSONObject();

                // The award object uses the same six keys as out_member, with member_idX written
                // as member_id.
                jsonObject2.put("turntable_launch_id", data.award.turntable_launch_id);
                jsonObject2.put("member_id", data.award.member_idX);
                jsonObject2.put("nickname", data.award.nickname);
                jsonObject2.put("avatar_path", data.award.avatar_path);
                jsonObject2.put("avatar_url", data.award.avatar_url);
                jsonObject2.put("round_bet_total", data.award.round_bet_total);

                param.put("award", jsonObject2);

            } else if (getType().equals(RoomYunxinUtils.TURNTABLE_WIN_BANNER_PUSH)) {

                param.put("room_id", data.room_id);
                param.put("room_name", data.room_name);
                param.put("msg", data.msg);
                // The banner push adds win_commission to the win keys; the award object is built
                // the same way as for a win.
                param.put("win_commission", data.win_commission);

                JSONObject jsonObject2 = new JSONObject();

                jsonObject2.put("turntable_launch_id", data.award.turntable_launch_id);
                jsonObject2.put("member_id", data.award.member_idX);
                jsonObject2.put("nickname", data.award.nickname);
                jsonObject2.put("avatar_path", data.award.avatar_path);
                jsonObject2.put("avatar_url", data.award.avatar_url);
                jsonObject2.put("round_bet_total", data.award.round_bet_total);

                param.put("award", jsonObject2);

            } else if (getType().equals(RoomYunxinUtils.TURNTABLE_START)) {

                // Start writes the eliminate keys without an out_member object.
                param.put("room_id", data.room_id);
                param.put("room_name", data.room_name);
                param.put("msg", data.msg);
                param.put("next_res_time", data.next_res_time);
            } else if (getType().equals(RoomYunxinUtils.NOBLE_UPGRADE)) {
                // Noble upgrade: one int and four strings, with null strings dropped.
                param.put("noble_rank_id", data.noble_rank_id);
                param.put("noble_rank", data.noble_rank);
                param.put("nickname", data.nickname);
                param.put("avatar_url", data.avatar_url);
                param.put("noble_icon", data.noble_icon);
            } else if (getType().equals(RoomYunxinUtils.WORLD_CUP_OPEN_PRICE)) {
                // All six values are primitives, so each key is always written, zeros included.
                param.put("game_id", data.game_id);
                param.put("product_id", data.product_id);
                param.put("open_prize_time", data.open_prize_time);
                param.put("next_draw_time", data.next_draw_time);
                param.put("positions", data.positions);
                param.put("games_launch_id", data.games_launch_id);
            } else if (getType().equals(RoomYunxinUtils.WORLD_CUP_INJECTION)) {
                // Again all primitives apart from the member_id string, so only that key can drop
                // out.
                param.put("game_id", data.game_id);
                param.put("product_id", data.product_id);
                param.put("game_launch_id", data.game_launch_id);
                param.put("member_id", data.member_id);
                param.put("interact_money", data.interact_money);//当前用户总投注
                param.put("all_interact_money", data.all_interact_money);//全员投注
            } else if (getType().equalsIgnoreCase(RoomYunxinUtils.REGISTER) || getType().equalsIgnoreCase(RoomYunxinUtils.FIRST_RECHARGE)) {
                // type here is the DataBean's own type field. The long values diamond, add_time
                // and member_uid are written as JSON numbers.
                param.put("member_id", data.member_id);
                param.put("type", data.type);
                param.put("diamond", data.diamond);
                param.put("add_time", data.add_time);
                param.put("member_uid", data.member_uid);
                param.put("member_nickname", data.member_nickname);
                param.put("avatar_url", data.avatar_url);
                param.put("gender", data.gender);
                param.put("age", data.age);
                param.put("type_name", data.type_name);
            }
        } catch (JSONException e) {
            // As in parseData, the failure is printed and packing stops at the failing key.
            e.printStackTrace();
        }
        // Returned even after a caught failure, holding only the keys put before it.
        return param;
    }

    public boolean isEntryTipEnd() {
        return isEntryTipEnd;
    }

    public void setEntryTipEnd(boolean entryTipEnd) {
        isEntryTipEnd = entryTipEnd;
    }

    public boolean isNewEntryTip() {
        return isNewEntryTip;
    }

    public void setNewEntryTip(boolean newEntryTip) {
        isNewEntryTip = newEntryTip;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Returns the held DataBean itself, not a copy, and null until a payload is set.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One flat holder for every message type. Each parse branch fills only its own subset and
     * leaves the rest null or zero, so readers must know the message type to tell which fields
     * mean anything.
     */
    public static class DataBean {
        /**
         * Mic change fields, set by the mic constructors and the UPMICDOWNMIC branch.
         */
        private int upMicMemberId;
        private int micNum;
        private int isUpMic;//0为下麦 1为上麦

        /**
         * Payload-level type string, separate from the message type; the UPDATEMICSEATS,
         * UPMICDOWNMIC and REGISTER/FIRST_RECHARGE branches fill it.
         */
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        private MicSeatsBean micSeats;

        /**
         * Seat list from UPDATEMICSEATS; null unless that branch ran or a caller set it, in which
         * case packData drops the micseats key.
         */
        private List<MicSeatsBean> micseatsBeansList;

        public MicSeatsBean getMicseats() {
            return micSeats;
        }

        public void setMicSeats(MicSeatsBean micSeats) {
            this.micSeats = micSeats;
        }

        public MicSeatsBean getMicSeats() {
            return micSeats;
        }

        public List<MicSeatsBean> getMicseatsBeansList() {
            return micseatsBeansList;
        }

        public void setMicseatsBeansList(List<MicSeatsBean> micseatsBeansList) {
            this.micseatsBeansList = micseatsBeansList;
        }

        /**
         * new_member_type is filled only by CHANGEMEMBERTYPE and defaults to 0.
         */
        private int new_member_type;
        private int pay_finish;

        public int getNew_member_type() {
            return new_member_type;
        }

        public void setNew_member_type(int new_member_type) {
            this.new_member_type = new_member_type;
        }

        public int getPay_finish() {
            return pay_finish;
        }

        public void setPay_finish(int pay_finish) {
            this.pay_finish = pay_finish;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        private String game_name;

        public String getInjection_money() {
            return injection_money;
        }

        public void setInjection_money(String injection_money) {
            this.injection_money = injection_money;
        }

        public String getSecond() {
            return second;
        }

        /**
         * room_name and msg are shared by every turntable type, injection_money belongs to
         * TURNTABLE_INJECTION alone, and second to the two timer types.
         */
        private String room_name;
        private String msg;
        private String injection_money;
        private String second;

        /**
         * Boxed so it can be null; it stays null for every type except TURNTABLE_ELIMINATE and
         * TURNTABLE_START, and a null value is dropped when packed.
         */
        private Long next_res_time;

        public String getWin_commission() {
            return win_commission;
        }

        public void setWin_commission(String win_commission) {
            this.win_commission = win_commission;
        }

        /**
         * Filled only by TURNTABLE_WIN_BANNER_PUSH.
         */
        private String win_commission;

        /**
         * Noble upgrade fields; avatar_url is also filled by the REGISTER/FIRST_RECHARGE branch.
         */
        private int noble_rank_id;
        private String noble_rank;
        private String nickname;
        private String avatar_url;
        private String noble_icon;

        /**
         * Public fields filled by the REGISTER/FIRST_RECHARGE branch; diamond, add_time and
         * member_uid are longs and are read with getLong.
         */
        public long add_time;
        public long diamond;
        public String type_name;
        public long member_uid;
        public String member_nickname;
        public int gender;
        public int age;

        public long getAdd_time() {
            return add_time;
        }

        public void setAdd_time(long add_time) {
            this.add_time = add_time;
        }

        public long getMember_uid() {
            return member_uid;
        }

        public void setMember_uid(long member_uid) {
            this.member_uid = member_uid;
        }

        public String getMember_nickname() {
            return member_nickname;
        }

        public void setMember_nickname(String member_nickname) {
            this.member_nickname = member_nickname;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        /**
         * dynamic and result come with plain chat messages. member is shared by the chat, entry,
         * gift and mic types, room_info comes with room updates, and room_id is set by the gift
         * and turntable types.
         */
        private String dynamic;
        private String result;
        private MemberBean member;
        private DataBean.RoomInfoBean room_info;
        private int room_id;
        /**
         * Gift content from the GIFT branch: a single product, an optional products list, the
         * price text and the box fields.
         */
        private DataBean.ProductBean product;
        private List<DataBean.ProductBean> products;
        private String totalPriceStr;
        private String box_name;
        private String box_count;
        public String getBox_name() {
            return box_name;
        }

        public void setBox_name(String box_name) {
            this.box_name = box_name;
        }

        public String getBox_count() {
            return box_count;
        }

        public void setBox_count(String box_count) {
            this.box_count = box_count;
        }

        public List<ProductBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductBean> products) {
            this.products = products;
        }

        public String getTotalPriceStr() {
            return totalPriceStr;
        }

        public void setTotalPriceStr(String totalPriceStr) {
            this.totalPriceStr = totalPriceStr;
        }

        /**
         * Gift recipients, each in the same MemberBean shape as the sender; gift_type is required
         * when GIFT is parsed.
         */
        private List<DataBean.MemberBean> to_member;
        private String gift_type;

        /**
         * World cup result fields; games_launch_id and positions come only from
         * WORLD_CUP_OPEN_PRICE.
         */
        private int games_launch_id;
        private int positions;

        public int getGames_launch_id() {
            return games_launch_id;
        }

        public void setGames_launch_id(int games_launch_id) {
            this.games_launch_id = games_launch_id;
        }

        public int getPositions() {
            return positions;
        }

        public void setPositions(int positions) {
            this.positions = positions;
        }

        /**
         * World cup injection fields from WORLD_CUP_INJECTION; its game_launch_id is a separate
         * field from games_launch_id above.
         */
        private int game_launch_id;
        private int interact_money;//当前用户总投注钻石数量
        private int all_interact_money;//全员总投注钻石数量

        public int getGame_launch_id() {
            return game_launch_id;
        }

        public void setGame_launch_id(int game_launch_id) {
            this.game_launch_id = game_launch_id;
        }

        public int getInteract_money() {
            return interact_money;
        }

        public void setInteract_money(int interact_money) {
            this.interact_money = interact_money;
        }

        public int getAll_interact_money() {
            return all_interact_money;
        }

        public void setAll_interact_money(int all_interact_money) {
            this.all_interact_money = all_interact_money;
        }

        /**
         * Shared by both world cup types.
         */
        private int game_id;

        public int getGame_id() {
            return game_id;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public long getOpen_prize_time() {
            return open_prize_time;
        }

        public void setOpen_prize_time(long open_prize_time) {
            this.open_prize_time = open_prize_time;
        }

        public long getNext_draw_time() {
            return next_draw_time;
        }

        public void setNext_draw_time(long next_draw_time) {
            this.next_draw_time = next_draw_time;
        }

        /**
         * product_id is shared by both world cup types; the two times are longs that only
         * WORLD_CUP_OPEN_PRICE fills.
         */
        private int product_id;
        private long open_prize_time;
        private long next_draw_time;

        public String getNoble_icon() {
            return noble_icon;
        }

        public void setNoble_icon(String noble_icon) {
            this.noble_icon = noble_icon;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public int getNoble_rank_id() {
            return noble_rank_id;
        }

        public void setNoble_rank_id(int noble_rank_id) {
            this.noble_rank_id = noble_rank_id;
        }

        public String getNoble_rank() {
            return noble_rank;
        }

        public void setNoble_rank(String noble_rank) {
            this.noble_rank = noble_rank;
        }

        /**
         * Returns null for every type that does not carry next_res_time, so unboxing the result
         * without a check can throw.
         */
        public Long getNext_res_time() {
            return next_res_time;
        }

        public void setNext_res_time(Long next_res_time) {
            this.next_res_time = next_res_time;
        }

        /**
         * Turntable participant entries: award comes from WIN and WIN_BANNER_PUSH, out_member from
         * ELIMINATE, both mapped through GsonTools.
         */
        private DataBean.ListsBean award;
        private DataBean.ListsBean out_member;

        public DataBean.ListsBean getAward() {
            return award;
        }

        public void setAward(DataBean.ListsBean award) {
            this.award = award;
        }

        public DataBean.ListsBean getOut_member() {
            return out_member;
        }

        public void setOut_member(DataBean.ListsBean out_member) {
            this.out_member = out_member;
        }

        /**
         * Kept as a string and filled by the mic seat, member timer, member type, turntable
         * injection, world cup injection and registration branches.
         */
        private String member_id;

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public long getDiamond() {
            return diamond;
        }

        public void setDiamond(long diamond) {
            this.diamond = diamond;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        /**
         * Filled by the ROOMNORMAL and ENTERTIPS branches and by the two text constructors.
         */
        private String msgContent;

        /**
         * Unlike getMember, never returns null. When member is null it hands back a new empty
         * MemberBean on each call without storing it, so setting fields on that result does not
         * change this DataBean.
         */
        public MemberBean getMemberBean() {
            return null == member ? new MemberBean() : member;
        }

        public void setMemberBean(MemberBean member) {
            this.member = member;
        }

        /**
         * Member snapshot carried inside messages; its camelCase field names are the same keys
         * packData writes for members.
         */
        public static class MemberBean {


            /**
             * packData never writes mic_no or new_mic_count, and parseData never reads them by
             * name.
             */
            private int mic_no;
            private long new_mic_count;

            public MemberBean() {
            }

            /**
             * Copies the user-info member's values into this bean; a null member leaves every
             * field at its default, with memberId -1. Chat bubble, mount and come banner values
             * are copied only when those nested objects exist, so without them the urls stay null
             * and isNoble stays 0.
             */
            public MemberBean(UserInfoBean.MemberBean member) {
                if (null != member) {
                    this.age = member.getAge();
                    this.vipLevel = member.getVip_level();
                    this.rewardLevel = member.getReward_level();
                    this.isNewMark = member.getIs_new_mark();
                    this.charmLevel = member.getCharm_level();
                    this.nickName = member.getNickname();
                    this.gender = member.getGender();
                    this.avatarUrl = member.getAvatar_url();
                    this.memberId = member.getId();
                    if (null != member.getChat_bubble()) {
                        this.chatBubbleUrl = member.getChat_bubble().getIcon_url();
                    }
                    if (null != member.getMount()) {
                        this.mountUrl = member.getMount().getAnimation_url();
                    }
                    if (null != member.getCome_banner()) {
                        this.comeBannerUrl = member.getCome_banner().getIcon_url();
                        // isNoble comes from the come banner object, so a member with no banner
                        // has isNoble 0 even when the noble rank copied below is set.
                        this.isNoble = member.getCome_banner().getIs_noble();
                    }
                    if (null != member) {
                        this.nobleName = member.getNoble_rank();
                    }
                    if (null != member) {
                        this.nobleRankId = member.getNoble_rank_id();
                    }
                }
            }

            public int getNobleRankId() {
                return nobleRankId;
            }

            public void setNobleRankId(int nobleRankId) {
                this.nobleRankId = nobleRankId;
            }

            public String getNobleName() {
                return nobleName;
            }

            public void setNobleName(String nobleName) {
                this.nobleName = nobleName;
            }

            public int getIsNoble() {
                return isNoble;
            }

            public void setIsNoble(int isNoble) {
                this.isNoble = isNoble;
            }

            public String getComeBannerUrl() {
                return comeBannerUrl;
            }

            public void setComeBannerUrl(String comeBannerUrl) {
                this.comeBannerUrl = comeBannerUrl;
            }

            public String getMountUrl() {
                return mountUrl;
            }

            public void setMountUrl(String mountUrl) {
                this.mountUrl = mountUrl;
            }

            public String getChatBubbleUrl() {
                return chatBubbleUrl;
            }

            public void setChatBubbleUrl(String chatBubbleUrl) {
                this.chatBubbleUrl = chatBubbleUrl;
            }

            public int getMic_no() {
                return mic_no;
            }

            public void setMic_no(int mic_no) {
                this.mic_no = mic_no;
            }

            public long getNew_mic_count() {
                return new_mic_count;
            }

            public void setNew_mic_count(long new_mic_count) {
                this.new_mic_count = new_mic_count;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public int getVipLevel() {
                return vipLevel;
            }

            public int getRewardLevel() {
                return rewardLevel;
            }

            public void setRewardLevel(int rewardLevel) {
                this.rewardLevel = rewardLevel;
            }

            public int getIsNewMark() {
                return isNewMark;
            }

            public void setIsNewMark(int isNewMark) {
                this.isNewMark = isNewMark;
            }

            public int getCharmLevel() {
                return charmLevel;
            }

            public void setCharmLevel(int charmLevel) {
                this.charmLevel = charmLevel;
            }

            public void setVipLevel(int vipLevel) {
                this.vipLevel = vipLevel;
            }

            /**
             * Level and mark values default to 0 when the source or the JSON leaves them out.
             */
            private int age;
            private int vipLevel;
            private int rewardLevel;
            private int isNewMark;
            private int charmLevel;
            private String nickName;
            private int gender;
            private String avatarUrl;
            /**
             * -1 marks an id that was never set: the no-argument constructor, a null source
             * member, or ROOMNORMAL JSON without a memberId key all leave it at -1.
             */
            private int memberId = -1;
            private String chatBubbleUrl;
            private String mountUrl;

            /**
             * Entry extras: comeBannerUrl and isNoble come from the come banner, nobleName from
             * the member's noble rank. ENTERTIPS packing sends all of these, and UPMICDOWNMIC
             * packing sends comeBannerUrl.
             */
            private String comeBannerUrl;
            private int isNoble;
            private String nobleName;

            private int nobleRankId;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }
        }

        public int getUpMicMemberId() {
            return upMicMemberId;
        }

        public void setUpMicMemberId(int upMicMemberId) {
            this.upMicMemberId = upMicMemberId;
        }

        /**
         * The constructors store 1 for up and 0 for down; parsed values are kept as they arrive.
         */
        public int getIsUpMic() {
            return isUpMic;
        }

        public void setIsUpMic(int isUpMic) {
            this.isUpMic = isUpMic;
        }

        /**
         * Returns the raw field, which may be null; getMemberBean is the variant that never
         * returns null.
         */
        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        public int getMicNum() {
            return micNum;
        }

        public void setMicNum(int micNum) {
            this.micNum = micNum;
        }

        public String getDynamic() {
            return dynamic;
        }

        public void setDynamic(String dynamic) {
            this.dynamic = dynamic;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        /**
         * Returns the same second field that getSecond returns.
         */
        public String getSecend() {
            return second;
        }

        public void setSecond(String second) {
            this.second = second;
        }

        public int getRoom_id() {
            return room_id;
        }

        public void setRoom_id(int room_id) {
            this.room_id = room_id;
        }

        public DataBean.ProductBean getProduct() {
            return product;
        }

        public void setProduct(DataBean.ProductBean product) {
            this.product = product;
        }

        public String getGift_type() {
            return gift_type;
        }

        public void setGift_type(String gift_type) {
            this.gift_type = gift_type;
        }

        public List<DataBean.MemberBean> getTo_member() {
            return to_member;
        }

        public void setTo_member(List<DataBean.MemberBean> to_member) {
            this.to_member = to_member;
        }

        public DataBean.RoomInfoBean getRoom_info() {
            return room_info;
        }

        public void setRoom_info(DataBean.RoomInfoBean room_info) {
            this.room_info = room_info;

        }

        /**
         * Room settings carried by UPDATEROOMINFO; filled by GsonTools from room_info and written
         * back key by key under the same names.
         */
        public static class RoomInfoBean {

            private int room_id;
            private int room_uid;
            private String name;
            private int category_id;
            private String pic_path;
            private String pic_url;
            private String announcement;
            private int chat_screen_status;
            private String welcome_word;
            private int has_pass;
            private int back_img_id;
            private String back_img_url;
            /**
             * offline and mic_count_status are ints that packData writes even when they are 0.
             */
            private int offline;

            private int mic_count_status;

            public int getOffline() {
                return offline;
            }

            public void setOffline(int offline) {
                this.offline = offline;
            }

            public int getMic_count_status() {
                return mic_count_status;
            }

            public void setMic_count_status(int mic_count_status) {
                this.mic_count_status = mic_count_status;
            }


            public int getRoom_id() {
                return room_id;
            }

            public void setRoom_id(int room_id) {
                this.room_id = room_id;
            }

            public int getRoom_uid() {
                return room_uid;
            }

            public void setRoom_uid(int room_uid) {
                this.room_uid = room_uid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCategory_id() {
                return category_id;
            }

            public void setCategory_id(int category_id) {
                this.category_id = category_id;
            }

            public String getPic_path() {
                return pic_path;
            }

            public void setPic_path(String pic_path) {
                this.pic_path = pic_path;
            }

            public String getPic_url() {
                return pic_url;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            public String getAnnouncement() {
                return announcement;
            }

            public void setAnnouncement(String announcement) {
                this.announcement = announcement;
            }

            public int getChat_screen_status() {
                return chat_screen_status;
            }

            public void setChat_screen_status(int chat_screen_status) {
                this.chat_screen_status = chat_screen_status;
            }

            public String getWelcome_word() {
                return welcome_word;
            }

            public void setWelcome_word(String welcome_word) {
                this.welcome_word = welcome_word;
            }

            public int getHas_pass() {
                return has_pass;
            }

            public void setHas_pass(int has_pass) {
                this.has_pass = has_pass;
            }

            public int getBack_img_id() {
                return back_img_id;
            }

            public void setBack_img_id(int back_img_id) {
                this.back_img_id = back_img_id;
            }

            public String getBack_img_url() {
                return back_img_url;
            }

            public void setBack_img_url(String back_img_url) {
                this.back_img_url = back_img_url;
            }
        }

        /**
         * One gift item. packData sends count, name, svgaUrl, iconUrl and box_name; gift_type and
         * rate are not written by it.
         */
        public static class ProductBean {
            /**
             * count is held as a string, so any arithmetic on it needs parsing first.
             */
            private String count;
            private String name;
            private String svgaUrl;
            private String iconUrl;
            private String gift_type;
            private String box_name;

            public String getGift_type() {
                return gift_type;
            }

            public void setGift_type(String gift_type) {
                this.gift_type = gift_type;
            }

            public String getBox_name() {
                return box_name;
            }

            public void setBox_name(String box_name) {
                this.box_name = box_name;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSvgaUrl() {
                return svgaUrl;
            }

            public void setSvgaUrl(String svgaUrl) {
                this.svgaUrl = svgaUrl;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            private String rate;


        }

        /**
         * Turntable participant record, used for both the award winner and the eliminated member.
         */
        public static class ListsBean {

            private String avatar_path;
            private String nickname;
            /**
             * Gson's SerializedName binds the JSON key member_id to this field, and packData
             * writes member_idX under that same member_id key, so both directions use one key.
             */
            @SerializedName("member_id")
            private int member_idX;
            private String avatar_url;
            private int turntable_launch_id;
            private int round_bet_total;
            /**
             * Read only through its accessors here; packData does not write it.
             */
            private int is_eliminate;

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public int getTurntable_launch_id() {
                return turntable_launch_id;
            }

            public void setTurntable_launch_id(int turntable_launch_id) {
                this.turntable_launch_id = turntable_launch_id;
            }

            public int getMember_idX() {
                return member_idX;
            }

            public void setMember_idX(int member_idX) {
                this.member_idX = member_idX;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar_path() {
                return avatar_path;
            }

            public void setAvatar_path(String avatar_path) {
                this.avatar_path = avatar_path;
            }

            public int getRound_bet_total() {
                return round_bet_total;
            }

            public void setRound_bet_total(int round_bet_total) {
                this.round_bet_total = round_bet_total;
            }

            public int getIs_eliminate() {
                return is_eliminate;
            }

            public void setIs_eliminate(int is_eliminate) {
                this.is_eliminate = is_eliminate;
            }
        }

    }

}
