/*
 * Shows a bottom-sheet card for one room member, given the member id and voice room id at
 * construction. The caller must call initManagerMenu after construction: it takes the binding,
 * builds the grid of action titles, sets the manager toggle label, and through initView creates
 * the API client and request container, wires the click listeners and starts the profile request.
 * The loaded profile is kept in memberBean, fills the header views, and is what the copy, avatar
 * and report taps act on. Tapping a grid item hands its title to the registered listener and
 * closes the dialog, and closing clears any pending requests.
 */
package com.hs.shenglang.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.NewRoomMenuAdapter;
import com.hs.shenglang.bean.GuessLikeBean;
import com.hs.shenglang.bean.HeadRingBean;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.RoomDetailBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.databinding.DialogNewRoomMenuV2Binding;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.dync.ReportActivity;
import com.hs.shenglang.ui.my.user.UserCenterActivity;
import com.hs.shenglang.utils.Constant;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.ImageLoad;
import com.hs.shenglang.utils.RoomMenuUtil;
import com.braritec.android.basic.base.BaseApplication;
import com.braritec.android.basic.integration.EventBusManager;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * description:房间菜单列表
 */
public class NewRoomMenuDialog extends BaseBottomDialog implements View.OnClickListener {


    /**
     * Receives the tapped grid title and its position; the grid click handler calls it with no
     * null check, so it has to be set before the user can tap an item.
     */
    private OnDialogItemClickListener mOnItemClickListener;
    private Activity mActivity;
    /**
     * Stays null until initManagerMenu runs; the asynchronous SVGA callback checks it before
     * touching views.
     */
    private DialogNewRoomMenuV2Binding mBinding;
    private NewRoomMenuAdapter adapter;
    private AppApi appApi;
    /**
     * Created in initView; dismiss clears it so pending profile or manager requests stop
     * delivering results, and clear() keeps it able to accept later requests.
     */
    private CompositeDisposable mDisposables;
    /**
     * Null until the profile request succeeds; every onClick branch that needs member data checks
     * it first, so taps before loading do nothing.
     */
    private UserInfoBean.MemberBean memberBean;
    /**
     * Id of the member the card is about, used both for the profile request and for the manager
     * change.
     */
    private int mMemberId;
    private int mRoomId;

    public void setItemClickListener(OnDialogItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void dismiss() {
        // May still be null if the dialog is dismissed before initManagerMenu created it.
        if (mDisposables != null) {
            mDisposables.clear();
        }
        super.dismiss();
    }


    public NewRoomMenuDialog(final Activity mActivity, int memberId, int roomId) {
        super(mActivity);
        this.mActivity = mActivity;
        this.mMemberId = memberId;
        this.mRoomId = roomId;
        setContentView(R.layout.dialog_new_room_menu_v2);
    }


    @SuppressLint("SetTextI18n")
    public void initManagerMenu(int itemId, RoomDetailBean roomBean, GuessLikeBean userBean) {
        // The binding comes from the base dialog after setContentView in the constructor, so this
        // cast must match the dialog_new_room_menu_v2 layout.
        mBinding = (DialogNewRoomMenuV2Binding) viewDataBinding;
        List<String> menu = null;
        if (userBean != null) {
            menu = RoomMenuUtil.getActionMenu(roomBean, userBean.getMic_num(), userBean.getMute_mic(), userBean.getMember_type(),
                    userBean.getIs_follow(), userBean.getIs_taboo());
        } else {
            // With no user bean the menu is built as if for member type 5, with -1 for mic number
            // and mute state and 0 for the follow and taboo flags.
            menu = RoomMenuUtil.getActionMenu(roomBean, -1, -1, 5, 0, 0);
        }
        int roomMemberType = roomBean.getMember_type();
        // 无用户信息时按普通用户处理
        int memberType = userBean != null ? userBean.getMember_type() : 5;
        // The toggle only appears when the room's own member_type is 1; a viewed member of type 2
        // gets the cancel label, any other type up to 5 gets the set label, and a type above 5
        // leaves the visible toggle with whatever text the layout holds.
        if (roomMemberType == 1) {
            mBinding.tvRight.setVisibility(View.VISIBLE);
            if (memberType == 2) {
                mBinding.tvRight.setText("取消房管");
            } else if (memberType <= 5) {
                mBinding.tvRight.setText("设为房管");
            }
        }
        initView(menu);
    }

    private void initView(List<String> menu) {
        mBinding.recyclerView.setVisibility(View.VISIBLE);
        adapter = new NewRoomMenuAdapter(menu);
        // Three columns, with GridSpaceItemDecoration spacing of 40 between cells.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, 40, false));
        adapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Looks the title up in the same list the adapter was given, so positions line up,
                // then closes the dialog.
                NewRoomMenuDialog.this.mOnItemClickListener.onItemClick(menu.get(position), position);
                NewRoomMenuDialog.this.dismiss();
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
        // These two objects must exist before getUserInfo, which adds its request to mDisposables.
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        initListener();
        getUserInfo();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_id_copy:
                if (memberBean != null) {
                    // A non-empty pretty number is copied in preference to the plain member uid.
                    if (!TextUtils.isEmpty(memberBean.getPretty_number_id())) {
                        clipTextToBoard("" + memberBean.getPretty_number_id());
                    } else {
                        clipTextToBoard("" + memberBean.getMember_uid());
                    }
                }
                break;
            case R.id.iv_user:
                if (memberBean != null) {
                    UserCenterActivity.start(mActivity, memberBean.getId());
                }
                break;
            case R.id.tv_report:
                if (memberBean != null) {
                    // 用户举报
                    ReportActivity.startReportActivity(mActivity, memberBean.getId(), 1);
                }
                break;
            case R.id.tv_right:
                // The action is chosen from the label text itself, so these strings must stay
                // identical to the ones set in initManagerMenu: the set label sends member type 2,
                // the cancel label sends 0.
                if (mBinding.tvRight.getText().toString().equals("设为房管")) {
                    setRoomManager(mMemberId, 2);
                } else if (mBinding.tvRight.getText().toString().equals("取消房管")) {
                    setRoomManager(mMemberId, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * @param id         成员id
     * @param memberType 房管：2   普通用户：0
     */
    private void setRoomManager(int id, int memberType) {
        // A TreeMap keeps the keys sorted, and Gson writes them in that order; the map passes
        // through HeadParamsUtils.setmParams before it becomes the JSON request body.
        SortedMap<String, Object> map = new TreeMap<>();
        map.put("voice_room_id", mRoomId);
        map.put("member_id", id);
        map.put("member_type", memberType);
        HeadParamsUtils.setmParams(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // On a success code it shows a toast, posts a room-info update event and closes the
        // dialog; any other code or an error shows the server message and leaves the dialog open.
        mDisposables.add(RxUtils.rx(appApi.changeRoomInfo(body), new OnNextOnError<Response>() {

            @Override
            public void onError(Response baseRes) {
                ToastUtils.show(baseRes.getMsg());
            }

            @Override
            public void onNext(Response baseRes) {
                if (baseRes.code == com.hs.shenglang.net.constant.Constant.SUCCESS) {
                    ToastUtils.show("操作成功");
                    // Posts the "action_update_room_info" event with an empty payload so
                    // subscribers can refresh the room.
                    EventBusManager.getInstance().post(new MessageEvent("action_update_room_info", ""));
                    NewRoomMenuDialog.this.dismiss();
                } else {
                    ToastUtils.show(baseRes.getMsg());
                }
            }
        }));
    }

    private void initListener() {
        mBinding.tvReport.setOnClickListener(this);
        mBinding.ivUser.setOnClickListener(this);
        mBinding.ivIdCopy.setOnClickListener(this);
        mBinding.tvRight.setOnClickListener(this);
    }


    public interface OnDialogItemClickListener {
        void onItemClick(String title, int position);
    }

    /**
     * 将字符串文本复制到粘贴板
     *
     * @param sampleText
     */
    public void clipTextToBoard(String sampleText) {
        // Uses the application context's clipboard; when the service is missing nothing is copied,
        // yet the success toast below still shows.
        ClipboardManager clipboard = (ClipboardManager) BaseApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText(null, sampleText);
            // 将ClipData内容放到系统剪贴板里。
            clipboard.setPrimaryClip(mClipData);
        }
        ToastUtils.show("复制成功");
    }

    private void getUserInfo() {
        SortedMap<String, Object> map = new TreeMap<>();
        map.put("member_id", mMemberId);
        HeadParamsUtils.setmParams(map);
        // Passes the activity and LoadingConstant.FRAME to RxUtils along with the request, and
        // registers it in mDisposables so dismiss can drop it.
        mDisposables.add(RxUtils.rx(mActivity, LoadingConstant.FRAME, appApi.getUserInfo(mMemberId, map), new OnNextOnError<Response<JsonObject>>() {

            @Override
            public void onError(Response baseRes) {
                ToastUtils.show(baseRes.getMsg());
            }

            @Override
            public void onNext(Response<JsonObject> baseRes) {
                if (baseRes.code == com.hs.shenglang.net.constant.Constant.SUCCESS) {
                    if (baseRes != null && !TextUtils.isEmpty(baseRes.data.toString())) {
                        // Parses the JSON data into a MemberBean, keeps it for the click handlers
                        // and then fills the header views.
                        memberBean = GsonTools.fromJson(baseRes.data.toString(), UserInfoBean.MemberBean.class);
                        setUserData(memberBean);
                    }
                } else {
                    ToastUtils.show(baseRes.getMsg());
                }
            }
        }));
    }

    @SuppressLint("SetTextI18n")
    private void setUserData(UserInfoBean.MemberBean memberBean) {
        mBinding.tvUserName.setText(memberBean.getNickname());
        String userInfo = "";
        // With a pretty number the ID line is shown and the info text uses user_info_tip_v2 with
        // city and star; without one the ID line is hidden and user_info_tip also takes the member
        // uid.
        if (!TextUtils.isEmpty(memberBean.getPretty_number_id())) {
            mBinding.tvGoodsNumber.setText("ID:" + memberBean.getPretty_number_id());
            mBinding.tvGoodsNumber.setVisibility(View.VISIBLE);
            userInfo = String.format(getContext().getString(R.string.user_info_tip_v2)
                    , memberBean.getRegion_city_name(),
                    memberBean.getStar());
        } else {
            mBinding.tvGoodsNumber.setVisibility(View.GONE);
            userInfo = String.format(getContext().getString(R.string.user_info_tip)
                    , memberBean.getRegion_city_name(),
                    memberBean.getStar(),
                    memberBean.getMember_uid());
        }
        mBinding.tvUserInfo.setText(userInfo);
        ImageLoad.setImage(mBinding.ivUser.getIvHeadImg(), memberBean.getAvatar_url());
        mBinding.ivUser.setBorder();
        HeadRingBean headRingBean = memberBean.getAvatar_ring();
        // A ring is drawn only when termstatus is not -1, is_use is 1 and the animation URL is
        // non-empty; a URL ending in Constant.WEBP goes to the WebP view, any other goes to the
        // SVGA player.
        if (headRingBean != null && headRingBean.getTermstatus() != -1 && headRingBean.getIs_use() == 1 && !TextUtils.isEmpty(headRingBean.getAnimation_url())) {
            if (headRingBean.getAnimation_url().endsWith(Constant.WEBP)) {
                mBinding.ivUser.getImageWebp().setVisibility(View.VISIBLE);
                mBinding.ivUser.getSvgHeadRing().setVisibility(View.GONE);
                ImageLoad.loadWebpImage(mBinding.ivUser.getImageWebp(), headRingBean.getAnimation_url());
            } else {
                palySvgaParser(headRingBean.getAnimation_url());
            }
        } else {
            // No usable ring: the SVGA view is shown, but this method loads nothing into it.
            mBinding.ivUser.getSvgHeadRing().setVisibility(View.VISIBLE);
        }

        if (memberBean.getIs_new_mark() == 1) {
            mBinding.ivNewMark.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivNewMark.setVisibility(View.GONE);
        }
        int sex = memberBean.getGender();//性别
        int rewardLev = memberBean.getReward_level();
        int charmLev = memberBean.getCharm_level();
        // Looked up by id and null-checked, so a layout without this view simply skips the level
        // and gender display.
        LevelGenderView levelGenderView = findViewById(R.id.level_gender_view);
        if (levelGenderView != null) {
            levelGenderView.initNeedAge(rewardLev, charmLev, sex, memberBean.getAge());
        }
        int nobleRankId = memberBean.getNoble_rank_id();
        // Ranks 2 to 6 each pick a card background; ranks 0 and 1, or any other value, leave the
        // top background unchanged.
        if (nobleRankId == 2) mBinding.tvTopBg.setBackgroundResource(R.mipmap.noble_bg_card_bj);
        else if (nobleRankId == 3) mBinding.tvTopBg.setBackgroundResource(R.mipmap.noble_bg_card_hj);
        else if (nobleRankId == 4) mBinding.tvTopBg.setBackgroundResource(R.mipmap.noble_bg_card_gj);
        else if (nobleRankId == 5) mBinding.tvTopBg.setBackgroundResource(R.mipmap.noble_bg_card_gw);
        else if (nobleRankId == 6) mBinding.tvTopBg.setBackgroundResource(R.mipmap.noble_bg_card_dh);
        // Rank 0 hides the badge and ranks 1 to 6 show their own badge image; any other rank
        // leaves the badge visibility unchanged.
        if (nobleRankId == 0) {
            mBinding.tvNoble.setVisibility(View.GONE);
        } else if (nobleRankId == 1) {
            mBinding.tvNoble.setVisibility(View.VISIBLE);
            mBinding.tvNoble.setBackgroundResource(R.mipmap.noble_xz_qs);
        } else if (nobleRankId == 2) {
            mBinding.tvNoble.setVisibility(View.VISIBLE);
            mBinding.tvNoble.setBackgroundResource(R.mipmap.noble_xz_bj);
        } else if (nobleRankId == 3) {
            mBinding.tvNoble.setVisibility(View.VISIBLE);
            mBinding.tvNoble.setBackgroundResource(R.mipmap.noble_xz_hj);
        } else if (nobleRankId == 4) {
            mBinding.tvNoble.setVisibility(View.VISIBLE);
            mBinding.tvNoble.setBackgroundResource(R.mipmap.noble_xz_gj);
        } else if (nobleRankId == 5) {
            mBinding.tvNoble.setVisibility(View.VISIBLE);
            mBinding.tvNoble.setBackgroundResource(R.mipmap.noble_xz_gw);
        } else if (nobleRankId == 6) {
            mBinding.tvNoble.setVisibility(View.VISIBLE);
            mBinding.tvNoble.setBackgroundResource(R.mipmap.noble_xz_dw);
        }
    }

    private void palySvgaParser(String url) {
        // Visibility is switched before decoding starts, so the SVGA view is already showing while
        // the file loads and the WebP view stays hidden.
        mBinding.ivUser.getSvgHeadRing().setVisibility(View.VISIBLE);
        mBinding.ivUser.getImageWebp().setVisibility(View.GONE);
        try {
            SVGAParser parser = new SVGAParser(mActivity);
            // Decoding runs asynchronously; on completion the entity is attached and
            // stepToFrame(0, true) starts playback from the first frame.
            parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    if (mBinding != null) {
                        mBinding.ivUser.getSvgHeadRing().setVideoItem(svgaVideoEntity);
                        mBinding.ivUser.getSvgHeadRing().stepToFrame(0, true);
                    }
                }

                @Override
                public void onError() {

                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(@NonNull List<? extends File> list) {
                }
            });
        } catch (MalformedURLException e) {
            // A malformed URL is only logged; the ring stays empty and the rest of the card is
            // unaffected.
            e.printStackTrace();
        }
    }
}
