// Stand-in for the room part of the app's server (api.php voice_rooms, mic seats, gifts, collect,
// members and moderation, settings, logs, music, stickers), for runs and tests on this machine only:
// rooms are created, entered, seated, moderated and gifted in memory, and each change the room's
// members must learn of goes to the room through the IM stand-in (LocalIM), as the app's room
// attachment parser reads it ({"type": ..., "data": {...}}). A room of a guild member is a guild
// room; a gift (paid in diamonds, or from the giver's bag) moves the giver's and receiver's levels
// and fills the receiver's gift wall.
package com.hs.shenglang.stubserver;

import static com.hs.shenglang.stubserver.StubServer.first;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.LocalIM;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class RoomRoutes implements StubServer.Routes {

    private static final String V1 = "/api.php/v1/";
    private static final String V2 = "/api.php/v2/";
    private static final int SEATS = 9;

    private final Map<Integer, JsonObject> rooms = new ConcurrentHashMap<>();
    private final Map<Integer, JsonObject[]> seats = new ConcurrentHashMap<>();
    private final Map<Integer, Set<Integer>> online = new ConcurrentHashMap<>();
    private final Map<Integer, Set<Integer>> collects = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final JsonArray gifts = new JsonArray();
    private final JsonArray categories = new JsonArray();
    /** Room managers (2) and companions (3), by "room:member". */
    private final Map<String, Integer> memberTypes = new ConcurrentHashMap<>();
    /** Bans in force, as "room:MUTE|TABOO|BAN:member". */
    private final Set<String> bans = ConcurrentHashMap.newKeySet();
    private final Map<Integer, List<JsonObject>> logs = new ConcurrentHashMap<>();
    private final Map<Integer, List<JsonObject>> gives = new ConcurrentHashMap<>();
    private final JsonArray backgrounds = new JsonArray();
    private final JsonArray music = new JsonArray();
    private final JsonObject stickers = new JsonObject();
    /** The member the call being answered comes from (answer is synchronized). */
    private int caller;

    public RoomRoutes() {
        gifts.add(product(1, "玫瑰", 1));
        gifts.add(product(2, "跑车", 520));
        String[] names = {"交友", "情感", "公会"};
        for (int i = 0; i < names.length; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", i + 1);
            c.addProperty("name", names[i]);
            c.addProperty("personal_can_use", i < 2 ? 1 : 0);
            categories.add(c);
        }
        for (int i = 1; i <= 9; i++) {
            JsonObject b = new JsonObject();
            b.addProperty("id", i);
            b.addProperty("name", "背景" + i);
            b.addProperty("pic_url", "");
            backgrounds.add(b);
        }
        for (String group : new String[]{"emoji", "meme", "fun"}) {
            stickers.add(group, new JsonArray());
        }
        for (int i = 1; i <= 7; i++) { // the emoji whose pictures the app ships (assets emoji/default)
            addSticker("emoji", String.format("[emoji:%02d]", i), String.format("file:///android_asset/emoji/default/emoji_%02d.png", i), "");
        }
    }

    /** A song of the shared music list (its file served by the server at that path). */
    public synchronized JsonObject addMusic(String name, String author, String path) {
        JsonObject m = new JsonObject();
        m.addProperty("id", music.size() + 1);
        m.addProperty("name", name);
        m.addProperty("author", author);
        m.addProperty("music_path", path);
        m.addProperty("music_url", path);
        m.addProperty("type", 1);
        m.addProperty("size", 0);
        m.addProperty("duration", 0);
        music.add(m);
        return m;
    }

    /** A sticker of one group (emoji, meme or fun), its picture and animation at those paths. */
    public synchronized JsonObject addSticker(String group, String code, String picPath, String dynamicPath) {
        JsonObject st = new JsonObject();
        st.addProperty("code", code);
        st.addProperty("pic_url", picPath);
        st.addProperty("dynamic_url", dynamicPath);
        st.add("result", new JsonArray());
        stickers.getAsJsonArray(group).add(st);
        return st;
    }

    /** The room with that id as the server keeps it; null if none. */
    public JsonObject room(int id) {
        return rooms.get(id);
    }

    /** The room the member is in now; 0 if none. */
    public int roomOf(int memberId) {
        for (Map.Entry<Integer, Set<Integer>> e : online.entrySet()) {
            if (e.getValue().contains(memberId)) {
                return e.getKey();
            }
        }
        return 0;
    }

    @Override
    public synchronized String answer(StubServer server, String method, String path, Map<String, String> query, JsonObject body) {
        caller = server.callerId();
        String roomParam = first(body, query, "voice_room_id", "room_id");
        JsonObject room = roomParam == null ? null : rooms.get(Integer.parseInt(roomParam));
        if (method.equals("POST") && path.equals(V1 + "voice_rooms")) {
            String name = StubServer.param(body, query, "name");
            String category = StubServer.param(body, query, "category_id");
            if (name == null || name.isEmpty() || category == null) {
                return StubServer.fail(100001, "参数错误");
            }
            for (JsonObject r : rooms.values()) {
                if (r.get("own_member_id").getAsInt() == caller) {
                    return StubServer.fail(7002, "您已创建过房间");
                }
            }
            JsonObject created = new JsonObject();
            created.addProperty("voice_room_id", openRoom(caller, name, Integer.parseInt(category), ""));
            created.addProperty("room_uid", 100000 + created.get("voice_room_id").getAsInt());
            return StubServer.ok(created);
        } else if (method.equals("GET") && path.equals(V1 + "voice_rooms")) {
            rooms.values().forEach(r -> guildOf(server, r));
            return list(server, query);
        } else if (method.equals("GET") && path.equals(V1 + "voice_room_categories")) {
            return StubServer.ok(categories);
        } else if (method.equals("GET") && path.matches("/api\\.php/v1/voice_rooms/\\d+")) {
            JsonObject r = rooms.get(Integer.parseInt(path.substring(path.lastIndexOf('/') + 1)));
            return r == null ? StubServer.fail(7001, "房间不存在") : StubServer.ok(detail(server, guildOf(server, r)));
        } else if (method.equals("GET") && path.equals(V1 + "music")) {
            JsonObject page = new JsonObject();
            page.addProperty("count", music.size());
            page.add("list", music);
            return StubServer.ok(page);
        } else if (method.equals("GET") && path.equals(V1 + "stickers")) {
            return StubServer.ok(stickers);
        } else if (method.equals("GET") && path.matches("/api\\.php/v1/get_live_room_info/\\d+")) {
            JsonObject r = rooms.get(Integer.parseInt(path.substring(path.lastIndexOf('/') + 1)));
            return r == null ? StubServer.fail(7001, "房间不存在") : StubServer.ok(liveInfo(server, r));
        } else if (!path.startsWith(V1 + "voice_") && !path.startsWith(V2) && !path.startsWith(V1 + "ranks/give")
                && !path.startsWith(V1 + "products") && !path.equals(V1 + "order_products")
                && !path.startsWith(V1 + "order_gives")
                || path.equals(V2 + "customers") || path.equals(V2 + "log_im_order_give")) {
            // The social area's v2 calls (customer service, red-packet records) are not a room's.
            return null;
        } else if (method.equals("GET") && path.equals(V1 + "voice_rooms/background_pic")) {
            JsonObject page = new JsonObject();
            page.addProperty("count", backgrounds.size());
            page.add("list", backgrounds);
            return StubServer.ok(page);
        } else if (method.equals("GET") && path.equals(V1 + "products")) {
            JsonObject page = new JsonObject();
            page.addProperty("count", gifts.size());
            page.add("list", "GIFT".equals(query.get("type")) ? gifts : new JsonArray());
            return StubServer.ok(page);
        } else if (room == null) {
            return path.startsWith(V1 + "ranks/give") ? StubServer.ok(new JsonArray()) : StubServer.fail(7001, "房间不存在");
        } else if (method.equals("GET") && path.equals(V1 + "voice_rooms/password")) {
            String pass = room.get("password").getAsString();
            return pass.equals(StubServer.param(body, query, "password")) ? StubServer.ok(new JsonObject()) : StubServer.fail(7003, "密码错误");
        } else if (method.equals("POST") && path.equals(V2 + "voice_room/join")) {
            if (bans.contains(room.get("id").getAsInt() + ":BAN:" + caller)) {
                return StubServer.fail(7005, "你已被踢出房间");
            }
            online.get(room.get("id").getAsInt()).add(caller);
            fillCard(server.member(caller));
            return StubServer.ok(new JsonObject());
        } else if (method.equals("POST") && path.equals(V2 + "voice_room/exit")) {
            leave(room, caller);
            return StubServer.ok(new JsonObject());
        } else if (method.equals("POST") && path.equals(V1 + "voice_rooms/times")) {
            return StubServer.ok(new JsonObject());
        } else if (method.equals("GET") && path.equals(V1 + "voice_rooms/token")) {
            JsonObject token = new JsonObject();
            token.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            return StubServer.ok(token);
        } else if (method.equals("GET") && path.equals(V1 + "voice_room/is_taboo")) {
            JsonObject res = new JsonObject();
            res.addProperty("res", bans.contains(room.get("id").getAsInt() + ":TABOO:" + caller) ? 1 : 0);
            return StubServer.ok(res);
        } else if (method.equals("GET") && path.startsWith(V1 + "ranks/give")) {
            return StubServer.ok(new JsonArray());
        } else if (method.equals("GET") && path.equals(V1 + "voice_mic_seats")) {
            return StubServer.ok(seatList(room));
        } else if (method.equals("POST") && path.equals(V2 + "up_micro")) {
            return upMic(server, room, Integer.parseInt(StubServer.param(body, query, "mic_num")));
        } else if (method.equals("POST") && path.equals(V2 + "down_micro")) {
            String hugged = StubServer.param(body, query, "be_hug_member_id");
            return downMic(server, room, Integer.parseInt(StubServer.param(body, query, "mic_num")), hugged == null ? caller : Integer.parseInt(hugged));
        } else if (method.equals("POST") && path.equals(V1 + "order_products")) {
            return give(server, room, body, query);
        } else if (method.equals("POST") && (path.equals(V1 + "order_gives") || path.equals(V1 + "order_gives/all"))) {
            return giveFromBag(server, room, path.endsWith("/all"), body, query);
        } else if (method.equals("GET") && path.equals(V1 + "voice_members")) {
            return members(server, room, query);
        } else if (path.equals(V1 + "voice_members/ban")) {
            return method.equals("GET") ? banList(server, room) : ban(server, room, method.equals("POST"), body, query);
        } else if (method.equals("PATCH") && path.equals(V1 + "voice_managers")) {
            return setMemberType(server, room, body, query);
        } else if (method.equals("DELETE") && path.equals(V1 + "voice_counts")) {
            return clearCounts(server, room, query);
        } else if (method.equals("PUT") && (path.equals(V1 + "voice_room/timers") || path.equals(V1 + "voice_room/member_timers"))) {
            return timer(server, room, body, query);
        } else if (method.equals("PATCH") && path.equals(V1 + "voice_mic_seats")) {
            return lockSeat(server, room, body, query);
        } else if (method.equals("PATCH") && path.matches("/api\\.php/v1/voice_rooms/\\d+")) {
            return change(server, room, body);
        } else if (method.equals("GET") && path.equals(V1 + "voice_rooms/operate_log")) {
            JsonObject page = new JsonObject();
            page.add("list", toArray(logs.get(room.get("id").getAsInt())));
            return StubServer.ok(page);
        } else if (method.equals("GET") && path.equals(V1 + "order_gives/voice_room")) {
            return income(room);
        } else if (path.equals(V1 + "voice_rooms/collect")) {
            Set<Integer> who = collects.get(room.get("id").getAsInt());
            boolean add = method.equals("POST");
            if (add ? !who.add(caller) : !who.remove(caller)) {
                return StubServer.fail(7004, add ? "已收藏" : "未收藏");
            }
            return StubServer.ok(new JsonObject());
        }
        return null;
    }

    /** Opens a room for that owner (a room set up before the run, or one created); its id. */
    public synchronized int openRoom(int ownerId, String name, int categoryId, String password) {
        int id = nextId.getAndIncrement();
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("room_uid", 100000 + id);
        r.addProperty("type", "PERSONAL");
        r.addProperty("name", name);
        r.addProperty("category_id", categoryId);
        for (int i = 0; i < categories.size(); i++) {
            JsonObject c = categories.get(i).getAsJsonObject();
            if (c.get("id").getAsInt() == categoryId) {
                r.addProperty("category_name", c.get("name").getAsString());
                r.addProperty("label_name", c.get("name").getAsString());
            }
        }
        r.addProperty("password", password);
        r.addProperty("chat_screen_status", 1);
        r.addProperty("hot", 0);
        r.addProperty("announcement", "");
        r.addProperty("welcome_word", "");
        r.addProperty("back_img_id", 1);
        r.addProperty("own_member_id", ownerId);
        r.addProperty("yunxin_room_id", String.valueOf(900000 + id));
        r.addProperty("agora_channel", "room" + id);
        r.addProperty("mic_count_status", 1);
        r.addProperty("offline", 0);
        r.addProperty("pic_url", "");
        rooms.put(id, r);
        JsonObject[] micSeats = new JsonObject[SEATS];
        for (int i = 0; i < SEATS; i++) {
            micSeats[i] = new JsonObject();
            micSeats[i].addProperty("voice_room_id", id);
            micSeats[i].addProperty("mic_num", i + 1);
            micSeats[i].addProperty("status", 1);
            micSeats[i].addProperty("member_id", 0);
        }
        seats.put(id, micSeats);
        online.put(id, ConcurrentHashMap.newKeySet());
        collects.put(id, ConcurrentHashMap.newKeySet());
        logs.put(id, new ArrayList<>());
        gives.put(id, new ArrayList<>());
        return id;
    }

    /** A room belongs to its owner's guild: a guild member's room is a guild room (type GUILD, guild_id). */
    private static JsonObject guildOf(StubServer server, JsonObject r) {
        JsonObject owner = server.member(r.get("own_member_id").getAsInt());
        int guildId = owner != null && owner.has("guild_id") ? owner.get("guild_id").getAsInt() : 0;
        r.addProperty("guild_id", guildId);
        r.addProperty("type", guildId != 0 ? "GUILD" : "PERSONAL");
        return r;
    }

    /** The room as the caller sees it: its own rights, whether it collected it, who is in. */
    private JsonObject detail(StubServer server, JsonObject r) {
        int id = r.get("id").getAsInt();
        JsonObject d = r.deepCopy();
        d.remove("password");
        boolean hasPass = !r.get("password").getAsString().isEmpty();
        boolean owner = r.get("own_member_id").getAsInt() == caller;
        d.addProperty("has_pass", hasPass ? 1 : 0);
        d.addProperty("admin_has_pass", hasPass && !owner ? 1 : 0);
        d.addProperty("member_type", typeOf(r, caller));
        d.addProperty("has_collect", collects.get(id).contains(caller) ? 1 : 0);
        d.addProperty("online_member_num", online.get(id).size());
        d.add("owner_info", memberInfo(server.member(r.get("own_member_id").getAsInt())));
        return d;
    }

    private String list(StubServer server, Map<String, String> query) {
        JsonArray list = new JsonArray();
        String keyword = query.get("keyword");
        for (JsonObject r : rooms.values()) {
            int id = r.get("id").getAsInt();
            if ("1".equals(query.get("is_collect")) && !collects.get(id).contains(caller)
                    || query.containsKey("category_id") && !query.get("category_id").equals(r.get("category_id").getAsString())
                    || query.containsKey("guild_id") && !query.get("guild_id").equals(r.get("guild_id").getAsString())
                    || keyword != null && !r.get("name").getAsString().contains(keyword)) {
                continue;
            }
            list.add(detail(server, r));
        }
        JsonObject page = new JsonObject();
        page.addProperty("count", list.size());
        page.add("list", list);
        return StubServer.ok(page);
    }

    private String upMic(StubServer server, JsonObject room, int micNum) {
        JsonObject[] micSeats = seats.get(room.get("id").getAsInt());
        if (micNum < 1 || micNum > SEATS || micSeats[micNum - 1].get("status").getAsInt() == 0) {
            return StubServer.fail(7101, "麦位已关闭");
        }
        if (micSeats[micNum - 1].get("member_id").getAsInt() != 0) {
            return StubServer.fail(7101, "麦位已有人");
        }
        if (micNum == 1 && room.get("own_member_id").getAsInt() != caller) {
            return StubServer.fail(7101, "权限不足，房间管理才能上0号麦位");
        }
        for (JsonObject seat : micSeats) {
            if (seat.get("member_id").getAsInt() == caller) {
                seat.addProperty("member_id", 0);
                seat.remove("member_info");
            }
        }
        JsonObject member = server.member(caller);
        JsonObject info = new JsonObject();
        info.addProperty("id", caller);
        info.addProperty("mute_mic", bans.contains(room.get("id").getAsInt() + ":MUTE:" + caller) ? 1 : 0);
        info.addProperty("mic_count", 0);
        info.addProperty("nickname", member == null ? "" : member.get("nickname").getAsString());
        info.addProperty("avatar_url", member == null ? "" : member.get("avatar_url").getAsString());
        micSeats[micNum - 1].addProperty("member_id", caller);
        micSeats[micNum - 1].add("member_info", info);
        seatsChanged(room, "up", caller);
        return StubServer.ok(new JsonObject());
    }

    private String downMic(StubServer server, JsonObject room, int micNum, int memberId) {
        JsonObject[] micSeats = seats.get(room.get("id").getAsInt());
        if (micNum < 1 || micNum > SEATS || micSeats[micNum - 1].get("member_id").getAsInt() != memberId) {
            return StubServer.fail(7101, "不在该麦位上");
        }
        micSeats[micNum - 1].addProperty("member_id", 0);
        micSeats[micNum - 1].remove("member_info");
        if (memberId != caller) {
            log(server, room, memberId, "抱下麦");
        }
        seatsChanged(room, "down", memberId);
        return StubServer.ok(new JsonObject());
    }

    private void leave(JsonObject room, int memberId) {
        int id = room.get("id").getAsInt();
        online.get(id).remove(memberId);
        for (JsonObject seat : seats.get(id)) {
            if (seat.get("member_id").getAsInt() == memberId) {
                seat.addProperty("member_id", 0);
                seat.remove("member_info");
                seatsChanged(room, "down", memberId);
            }
        }
    }

    /** A gift from the catalogue, paid in diamonds, to each seated member named. */
    private String give(StubServer server, JsonObject room, JsonObject body, Map<String, String> query) {
        JsonObject gift = null;
        for (int i = 0; i < gifts.size(); i++) {
            if (gifts.get(i).getAsJsonObject().get("id").getAsString().equals(StubServer.param(body, query, "product_id"))) {
                gift = gifts.get(i).getAsJsonObject();
            }
        }
        String to = StubServer.param(body, query, "to_member_id");
        if (gift == null || to == null || to.isEmpty()) {
            return StubServer.fail(100001, "参数错误");
        }
        String[] targets = to.split(",");
        int num = Integer.parseInt(StubServer.param(body, query, "num"));
        long cost = (long) gift.get("price").getAsInt() * num * targets.length;
        JsonObject sender = server.member(caller);
        JsonObject balance = sender == null || !sender.has("balance") ? new JsonObject() : sender.getAsJsonObject("balance");
        long diamond = balance.has("diamond") ? (long) Double.parseDouble(balance.get("diamond").getAsString()) : 0;
        if (diamond < cost) {
            return StubServer.fail(6001, "余额不足，请充值");
        }
        JsonObject[] receivers = seated(room, targets);
        if (receivers == null) {
            return StubServer.fail(6002, "您只能给在麦位上的主播打赏");
        }
        server.account().move(sender, "diamond", java.math.BigDecimal.valueOf(-cost), "赠送" + gift.get("name").getAsString());
        return handOut(server, room, sender, receivers, List.of(gift), List.of(num));
    }

    /**
     * Gifts from the caller's bag (AccountRoutes' bags), worth their diamond price: one item's count to
     * each seated member named, or the whole bag to one (all); never more than the bag holds.
     */
    private String giveFromBag(StubServer server, JsonObject room, boolean all, JsonObject body, Map<String, String> query) {
        String to = StubServer.param(body, query, "to_member_id");
        String numText = StubServer.param(body, query, "num");
        int num = numText != null && numText.matches("\\d+") ? Integer.parseInt(numText) : 0;
        if (to == null || to.isEmpty() || (all ? to.contains(",") : num <= 0)) {
            return StubServer.fail(100001, "参数错误");
        }
        String[] targets = to.split(",");
        List<JsonObject> rows = new ArrayList<>();
        List<Integer> nums = new ArrayList<>();
        for (JsonObject row : server.account().bag(caller)) {
            int held = row.get("num").getAsInt();
            if (held > 0 && (all || row.get("product_id").getAsString().equals(StubServer.param(body, query, "product_id")))) {
                if (!all && held < num * targets.length) {
                    return StubServer.fail(100006, "背包礼物数量不足");
                }
                rows.add(row);
                nums.add(all ? held : num);
            }
        }
        if (rows.isEmpty()) {
            return StubServer.fail(100006, "背包礼物数量不足");
        }
        JsonObject[] receivers = seated(room, targets);
        if (receivers == null) {
            return StubServer.fail(6002, "您只能给在麦位上的主播打赏");
        }
        List<JsonObject> given = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i);
            row.addProperty("num", row.get("num").getAsInt() - nums.get(i) * targets.length);
            JsonObject gift = row.deepCopy();
            gift.add("id", row.get("product_id"));
            gift.addProperty("animation_url", "");
            given.add(gift);
        }
        return handOut(server, room, server.member(caller), receivers, given, nums);
    }

    /** The seats' members named (ids), in that order; null when one of them is not on a seat. */
    private JsonObject[] seated(JsonObject room, String[] targets) {
        JsonObject[] receivers = new JsonObject[targets.length];
        for (int i = 0; i < targets.length; i++) {
            for (JsonObject seat : seats.get(room.get("id").getAsInt())) {
                if (seat.get("member_id").getAsString().equals(targets[i].trim())) {
                    receivers[i] = seat.getAsJsonObject("member_info");
                }
            }
            if (receivers[i] == null) {
                return null;
            }
        }
        return receivers;
    }

    /**
     * The gifts (paid for), each that many, go to each receiver: its seat's count, levels and gift wall,
     * the room's income and hot; the room hears of them.
     */
    private String handOut(StubServer server, JsonObject room, JsonObject sender, JsonObject[] receivers, List<JsonObject> given, List<Integer> nums) {
        JsonObject[] micSeats = seats.get(room.get("id").getAsInt());
        JsonArray toMembers = new JsonArray();
        long cost = 0;
        for (JsonObject info : receivers) {
            for (int i = 0; i < given.size(); i++) {
                JsonObject gift = given.get(i);
                int num = nums.get(i);
                long worth = (long) gift.get("price").getAsInt() * num;
                cost += worth;
                info.addProperty("mic_count", info.get("mic_count").getAsLong() + worth);
                gives.get(room.get("id").getAsInt()).add(giveRow(server, gift, num, info.get("id").getAsInt()));
                given(sender, server.member(info.get("id").getAsInt()), gift, num);
                server.discover().recordGift(caller, info.get("id").getAsInt(), room.get("id").getAsInt(), worth);
            }
            JsonObject to_ = imMember(server.member(info.get("id").getAsInt()));
            for (JsonObject seat : micSeats) {
                if (seat.get("member_id").getAsInt() == info.get("id").getAsInt()) {
                    to_.addProperty("mic_no", seat.get("mic_num").getAsInt());
                }
            }
            to_.addProperty("new_mic_count", info.get("mic_count").getAsLong());
            toMembers.add(to_);
        }
        room.addProperty("hot", room.get("hot").getAsLong() + cost);
        JsonArray products = new JsonArray();
        StringBuilder what = new StringBuilder();
        for (int i = 0; i < given.size(); i++) {
            // Each receiver got num of it, so the line counts them all: 游艇 x 2&价值200钻石.
            what.append(i > 0 ? "、" : "").append(given.get(i).get("name").getAsString()).append(" x ").append(nums.get(i) * receivers.length);
            JsonObject product = new JsonObject();
            product.addProperty("count", String.valueOf(nums.get(i)));
            product.addProperty("name", given.get(i).get("name").getAsString());
            product.addProperty("svgaUrl", given.get(i).get("animation_url").getAsString());
            product.addProperty("iconUrl", given.get(i).get("icon_url").getAsString());
            product.addProperty("gift_type", "NORMAL");
            products.add(product);
        }
        JsonObject data = new JsonObject();
        data.add("member", imMember(sender));
        data.add("to_member", toMembers);
        data.add("products", products);
        data.addProperty("totalPriceStr", what + "&价值" + cost + "钻石");
        data.addProperty("gift_type", "NORMAL");
        data.addProperty("room_id", room.get("id").getAsInt());
        data.addProperty("game_name", "");
        tell(room, "gift", data);
        return StubServer.ok(new JsonObject());
    }

    /** A gift given adds its worth to the giver's reward exp and the receiver's charm exp, and goes on the receiver's gift wall. */
    private static void given(JsonObject from, JsonObject to, JsonObject gift, int num) {
        long worth = (long) gift.get("price").getAsInt() * num;
        from.addProperty("reward_exp", (from.has("reward_exp") ? from.get("reward_exp").getAsLong() : 0) + worth);
        to.addProperty("charm_exp", (to.has("charm_exp") ? to.get("charm_exp").getAsLong() : 0) + worth);
        if (!to.has("member_gift_wall")) {
            to.add("member_gift_wall", new JsonArray());
        }
        JsonObject row = null;
        for (com.google.gson.JsonElement e : to.getAsJsonArray("member_gift_wall")) {
            row = e.getAsJsonObject().get("name").equals(gift.get("name")) ? e.getAsJsonObject() : row;
        }
        if (row == null) {
            row = new JsonObject();
            row.add("name", gift.get("name"));
            row.add("icon_url", gift.get("icon_url"));
            row.addProperty("num", 0);
            to.getAsJsonArray("member_gift_wall").add(row);
        }
        row.addProperty("num", row.get("num").getAsInt() + num);
    }

    /** A member as the room messages name one (the app's message member keys). */
    private static JsonObject imMember(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("memberId", m == null ? 0 : m.get("id").getAsInt());
        o.addProperty("nickName", m == null ? "" : m.get("nickname").getAsString());
        o.addProperty("avatarUrl", m == null ? "" : m.get("avatar_url").getAsString());
        o.addProperty("gender", m == null ? 0 : m.get("gender").getAsInt());
        AccountRoutes.putLevels(o, m, "rewardLevel", "charmLevel", "age");
        o.addProperty("vipLevel", 0);
        o.addProperty("chatBubbleUrl", "");
        return o;
    }

    /** Sends a room message of that type from the server to everyone in the room (the IM's system account). */
    static void tell(JsonObject room, String type, JsonObject data) {
        JsonObject msg = new JsonObject();
        msg.addProperty("type", type);
        msg.add("data", data);
        LocalIM.get().receive(room.get("yunxin_room_id").getAsString(), SessionTypeEnum.ChatRoom, "system", "", msg.toString());
    }

    /** The room's seats, each with online_status: whether its member is in the room (the app marks seat 0 离线 at 0). */
    private JsonArray seatList(JsonObject room) {
        JsonArray list = new JsonArray();
        for (JsonObject seat : seats.get(room.get("id").getAsInt())) {
            seat.addProperty("online_status", online.get(room.get("id").getAsInt()).contains(seat.get("member_id").getAsInt()) ? 1 : 0);
            list.add(seat);
        }
        return list;
    }

    /** Tells the room its seats changed: who went up or down ("" for a change of counts or locks). */
    private void seatsChanged(JsonObject room, String type, int memberId) {
        JsonObject data = new JsonObject();
        data.add("micseats", seatList(room));
        if (!type.isEmpty()) {
            data.addProperty("type", type);
            data.addProperty("member_id", String.valueOf(memberId));
        }
        tell(room, "updateMicSeats", data);
    }

    /** The member's type in the room: 1 owner, 2 manager, 3 companion, 5 anyone else. */
    private int typeOf(JsonObject room, int memberId) {
        if (room.get("own_member_id").getAsInt() == memberId) {
            return 1;
        }
        Integer t = memberTypes.get(room.get("id").getAsInt() + ":" + memberId);
        return t == null ? 5 : t;
    }

    private void log(StubServer server, JsonObject room, int target, String what) {
        JsonObject actor = server.member(caller);
        JsonObject operated = server.member(target);
        JsonObject e = new JsonObject();
        e.addProperty("operate_nickname", actor == null ? "" : actor.get("nickname").getAsString());
        e.addProperty("operated_nickname", operated == null ? "" : operated.get("nickname").getAsString());
        e.addProperty("description", what);
        e.addProperty("add_time", System.currentTimeMillis() / 1000);
        logs.get(room.get("id").getAsInt()).add(0, e);
    }

    /** The card fields a member shows in a room: city and star sign (from the birthday), when unset. */
    private static void fillCard(JsonObject m) {
        if (m == null) {
            return;
        }
        if (!m.has("region_city_name")) {
            m.addProperty("region_city_name", "未知");
        }
        m.addProperty("star", AccountRoutes.star(m.has("birthday") ? m.get("birthday").getAsString() : ""));
    }

    /** One online member as the member lists and menus read it (GuessLikeBean). */
    private JsonObject memberRow(StubServer server, JsonObject room, int memberId) {
        JsonObject m = server.member(memberId);
        int roomId = room.get("id").getAsInt();
        JsonObject row = new JsonObject();
        row.addProperty("member_id", memberId);
        row.addProperty("voice_room_id", roomId);
        row.addProperty("member_uid", m.get("member_uid").getAsInt());
        row.addProperty("member_nickname", m.get("nickname").getAsString());
        row.addProperty("member_avatar_url", m.get("avatar_url").getAsString());
        row.addProperty("gender", m.get("gender").getAsInt());
        row.addProperty("birthday", m.has("birthday") ? m.get("birthday").getAsString() : "");
        AccountRoutes.putLevels(row, m, "reward_level", "charm_level", "age");
        row.addProperty("member_type", typeOf(room, memberId));
        row.addProperty("is_taboo", bans.contains(roomId + ":TABOO:" + memberId) ? 1 : 0);
        row.addProperty("is_follow", server.social().follows(caller, memberId) ? 1 : 0);
        int micNum = 0;
        int mute = 0;
        for (JsonObject seat : seats.get(roomId)) {
            if (seat.get("member_id").getAsInt() == memberId) {
                micNum = seat.get("mic_num").getAsInt();
                mute = seat.getAsJsonObject("member_info").get("mute_mic").getAsInt();
            }
        }
        row.addProperty("mic_num", micNum);
        row.addProperty("is_anchor", micNum > 0 ? 1 : 0);
        row.addProperty("mute_mic", mute);
        return row;
    }

    /** The room's audience, a page of it; with member_id, that member's row alone ({} when not in). */
    private String members(StubServer server, JsonObject room, Map<String, String> query) {
        Set<Integer> in = online.get(room.get("id").getAsInt());
        if (query.containsKey("member_id")) {
            int id = Integer.parseInt(query.get("member_id"));
            if (!in.contains(id)) {
                return StubServer.ok(new JsonObject());
            }
            JsonArray one = new JsonArray();
            one.add(memberRow(server, room, id));
            return StubServer.ok(one);
        }
        int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1;
        int size = query.containsKey("page_size") ? Integer.parseInt(query.get("page_size")) : 20;
        List<Integer> ids = new ArrayList<>(in);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(ids.size(), page * size); i++) {
            list.add(memberRow(server, room, ids.get(i)));
        }
        return StubServer.ok(list);
    }

    /** Mutes a seat (MUTE), stops a member's chat (TABOO) or kicks them out (BAN); DELETE lifts it. */
    private String ban(StubServer server, JsonObject room, boolean on, JsonObject body, Map<String, String> query) {
        String type = StubServer.param(body, query, "operate_type");
        String target = StubServer.param(body, query, "member_id");
        if (type == null || !type.matches("MUTE|TABOO|BAN") || target == null || !target.matches("\\d+")) {
            return StubServer.fail(100001, "参数错误");
        }
        int id = Integer.parseInt(target);
        int roomId = room.get("id").getAsInt();
        if (typeOf(room, caller) >= typeOf(room, id) || typeOf(room, caller) > (type.equals("MUTE") ? 3 : 2)) {
            return StubServer.fail(7201, "权限不足");
        }
        String key = roomId + ":" + type + ":" + id;
        if (on ? !bans.add(key) : !bans.remove(key)) {
            return StubServer.fail(7202, on ? "已操作" : "未操作");
        }
        String[] names = type.equals("MUTE") ? new String[]{"禁麦", "解麦"} : type.equals("TABOO") ? new String[]{"禁言", "取消禁言"} : new String[]{"踢出房间", "解除踢出"};
        log(server, room, id, on ? names[0] : names[1]);
        if (type.equals("MUTE")) {
            for (JsonObject seat : seats.get(roomId)) {
                if (seat.get("member_id").getAsInt() == id) {
                    seat.getAsJsonObject("member_info").addProperty("mute_mic", on ? 1 : 0);
                    seatsChanged(room, "", id);
                }
            }
        } else if (type.equals("BAN") && on) {
            leave(room, id);
        }
        return StubServer.ok(new JsonObject());
    }

    /** The members kicked out of the room (BanListBean rows). */
    private String banList(StubServer server, JsonObject room) {
        JsonArray list = new JsonArray();
        String prefix = room.get("id").getAsInt() + ":BAN:";
        for (String key : bans) {
            if (key.startsWith(prefix)) {
                JsonObject m = server.member(Integer.parseInt(key.substring(prefix.length())));
                JsonObject info = memberInfo(m);
                JsonObject row = new JsonObject();
                row.addProperty("voice_room_id", room.get("id").getAsInt());
                row.addProperty("member_id", m.get("id").getAsInt());
                row.add("member_info", info);
                list.add(row);
            }
        }
        // The app reads this answer as an object (Response<JsonObject>), a page like the log's.
        JsonObject page = new JsonObject();
        page.addProperty("count", list.size());
        page.add("list", list);
        return StubServer.ok(page);
    }

    /** The owner makes a member manager (2), companion (3) or plain again (0); the room is told. */
    private String setMemberType(StubServer server, JsonObject room, JsonObject body, Map<String, String> query) {
        String target = StubServer.param(body, query, "member_id");
        String type = StubServer.param(body, query, "member_type");
        if (target == null || type == null || !type.matches("[023]")) {
            return StubServer.fail(100001, "参数错误");
        }
        if (typeOf(room, caller) != 1 || Integer.parseInt(target) == caller) {
            return StubServer.fail(7201, "权限不足");
        }
        int t = Integer.parseInt(type);
        String key = room.get("id").getAsInt() + ":" + target;
        if (t == 0) {
            memberTypes.remove(key);
        } else {
            memberTypes.put(key, t);
        }
        log(server, room, Integer.parseInt(target), t == 2 ? "设为房管" : t == 3 ? "设为陪陪" : "取消身份");
        JsonObject data = new JsonObject();
        data.addProperty("new_member_type", t == 0 ? 5 : t);
        data.addProperty("member_id", target);
        tell(room, "changeMemberType", data);
        return StubServer.ok(new JsonObject());
    }

    /** Clears the charm counted on the seats: one member's, or every seat's. */
    private String clearCounts(StubServer server, JsonObject room, Map<String, String> query) {
        if (typeOf(room, caller) > 2) {
            return StubServer.fail(7201, "权限不足");
        }
        String target = query.get("member_id");
        for (JsonObject seat : seats.get(room.get("id").getAsInt())) {
            if (seat.has("member_info") && (target == null || seat.get("member_id").getAsString().equals(target))) {
                seat.getAsJsonObject("member_info").addProperty("mic_count", 0);
            }
        }
        log(server, room, target == null ? 0 : Integer.parseInt(target), "清空麦上统计");
        seatsChanged(room, "", 0);
        return StubServer.ok(new JsonObject());
    }

    /** A countdown for the whole room, or (with member_id) for one seated member; the room is told. */
    private String timer(StubServer server, JsonObject room, JsonObject body, Map<String, String> query) {
        String second = StubServer.param(body, query, "second");
        String target = StubServer.param(body, query, "member_id");
        if (second == null || !second.matches("\\d+")) {
            return StubServer.fail(100001, "参数错误");
        }
        if (typeOf(room, caller) > 3) {
            return StubServer.fail(7201, "权限不足");
        }
        JsonObject data = new JsonObject();
        data.addProperty("second", second);
        if (target != null) {
            data.addProperty("member_id", target);
        } else {
            room.addProperty("timer_second", Integer.parseInt(second));
        }
        log(server, room, target == null ? 0 : Integer.parseInt(target), "计时" + second + "秒");
        tell(room, target == null ? "roomTimer" : "roomMemberTimer", data);
        return StubServer.ok(new JsonObject());
    }

    /** Opens or closes a seat (an empty one); the room is told. */
    private String lockSeat(StubServer server, JsonObject room, JsonObject body, Map<String, String> query) {
        String mic = StubServer.param(body, query, "mic_num");
        String type = StubServer.param(body, query, "operate_type");
        if (mic == null || !mic.matches("\\d+") || Integer.parseInt(mic) < 1 || Integer.parseInt(mic) > SEATS || type == null || !type.matches("OPEN|CLOSE")) {
            return StubServer.fail(100001, "参数错误");
        }
        if (typeOf(room, caller) > 2) {
            return StubServer.fail(7201, "权限不足");
        }
        JsonObject seat = seats.get(room.get("id").getAsInt())[Integer.parseInt(mic) - 1];
        if (type.equals("CLOSE") && seat.get("member_id").getAsInt() != 0) {
            return StubServer.fail(7101, "麦位已有人");
        }
        seat.addProperty("status", type.equals("OPEN") ? 1 : 0);
        log(server, room, 0, (type.equals("OPEN") ? "开启" : "封闭") + mic + "号麦");
        seatsChanged(room, "", 0);
        return StubServer.ok(new JsonObject());
    }

    /** The owner or a manager changes the room's settings; the room is told the new ones. */
    private String change(StubServer server, JsonObject room, JsonObject body) {
        if (typeOf(room, caller) > 2) {
            return StubServer.fail(7201, "权限不足");
        }
        if (body == null) {
            return StubServer.fail(100001, "参数错误");
        }
        for (String f : new String[]{"name", "announcement", "welcome_word", "password"}) {
            if (body.has(f)) {
                room.addProperty(f, body.get(f).getAsString());
            }
        }
        for (String f : new String[]{"back_img_id", "mic_count_status", "chat_screen_status", "offline", "category_id"}) {
            if (body.has(f) && body.get(f).getAsString().matches("\\d+")) {
                room.addProperty(f, body.get(f).getAsInt());
            }
        }
        if (body.has("pic_path")) {
            room.addProperty("pic_path", body.get("pic_path").getAsString());
            room.addProperty("pic_url", body.get("pic_path").getAsString());
        }
        log(server, room, 0, "修改房间信息");
        JsonObject info = new JsonObject();
        for (String f : new String[]{"room_uid", "name", "category_id", "pic_url", "announcement", "chat_screen_status",
                "welcome_word", "back_img_id", "mic_count_status", "offline"}) {
            info.add(f, room.get(f));
        }
        info.addProperty("room_id", room.get("id").getAsInt());
        info.addProperty("pic_path", room.has("pic_path") ? room.get("pic_path").getAsString() : "");
        info.addProperty("has_pass", room.get("password").getAsString().isEmpty() ? 0 : 1);
        info.addProperty("back_img_url", "");
        JsonObject data = new JsonObject();
        data.add("room_info", info);
        tell(room, "updateRoomInfo", data);
        return StubServer.ok(new JsonObject());
    }

    private JsonObject giveRow(StubServer server, JsonObject gift, int num, int to) {
        JsonObject from = server.member(caller);
        JsonObject toM = server.member(to);
        JsonObject row = new JsonObject();
        row.addProperty("id", gives.values().stream().mapToInt(List::size).sum() + 1);
        row.addProperty("order_no", UUID.randomUUID().toString().replace("-", ""));
        row.addProperty("member_id", caller);
        row.addProperty("to_member_id", to);
        row.addProperty("product_id", gift.get("id").getAsInt());
        row.addProperty("num", num);
        row.addProperty("currency_type", "DIAMOND");
        row.addProperty("total_price", String.valueOf((long) gift.get("price").getAsInt() * num));
        row.addProperty("bean", String.valueOf((long) gift.get("price").getAsInt() * num));
        row.addProperty("add_time", (int) (System.currentTimeMillis() / 1000));
        row.addProperty("member_nickname", from.get("nickname").getAsString());
        row.addProperty("member_uid", from.get("member_uid").getAsInt());
        row.addProperty("member_avatar_url", from.get("avatar_url").getAsString());
        row.addProperty("to_member_nickname", toM.get("nickname").getAsString());
        row.addProperty("to_member_uid", toM.get("member_uid").getAsInt());
        row.addProperty("to_member_avatar_url", toM.get("avatar_url").getAsString());
        row.addProperty("product_name", gift.get("name").getAsString());
        row.addProperty("product_icon_url", gift.get("icon_url").getAsString());
        return row;
    }

    /** The gifts the room received: all, today's and this week's sums, newest first. */
    private String income(JsonObject room) {
        List<JsonObject> list = gives.get(room.get("id").getAsInt());
        long now = System.currentTimeMillis() / 1000;
        long day = now - now % 86400;
        long all = 0;
        long today = 0;
        long week = 0;
        JsonArray rows = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject row = list.get(i);
            long price = Long.parseLong(row.get("total_price").getAsString());
            all += price;
            today += row.get("add_time").getAsLong() >= day ? price : 0;
            week += row.get("add_time").getAsLong() >= now - 7 * 86400 ? price : 0;
            rows.add(row);
        }
        JsonObject page = new JsonObject();
        page.addProperty("count", rows.size());
        page.addProperty("income_sum", all);
        page.addProperty("today_income_sum", today);
        page.addProperty("week_income_sum", week);
        page.add("list", rows);
        return StubServer.ok(page);
    }

    /** The room's details page: the room, who is in, and the card of the owner's guild. */
    private JsonObject liveInfo(StubServer server, JsonObject r) {
        JsonObject info = detail(server, guildOf(server, r));
        int guildId = info.get("guild_id").getAsInt();
        if (guildId != 0) {
            String answer = server.as(caller, "GET", V1 + "guilds/" + guildId, new java.util.HashMap<>(), null);
            JsonObject guild = JsonParser.parseString(answer).getAsJsonObject();
            if (guild.get("code").getAsInt() == 2000) {
                info.add("guild_info", guild.get("data"));
            }
        }
        return info;
    }

    /** A member as the room's info rows name one (owner, banned members): id, uid, name, avatar, gender, levels, age. */
    private static JsonObject memberInfo(JsonObject m) {
        JsonObject info = new JsonObject();
        info.addProperty("id", m.get("id").getAsInt());
        info.addProperty("uid", m.get("member_uid").getAsInt());
        info.addProperty("nickname", m.get("nickname").getAsString());
        info.addProperty("avatar_url", m.get("avatar_url").getAsString());
        info.addProperty("gender", m.get("gender").getAsInt());
        AccountRoutes.putLevels(info, m, "reward_level", "charm_level", "age");
        return info;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }

    /** Gives the gifts their pictures (placeholders this server serves, as the shop's products have) once it has its address. */
    void pictureGifts(StubServer server) {
        for (int i = 0; i < gifts.size(); i++) {
            JsonObject g = gifts.get(i).getAsJsonObject();
            g.addProperty("icon_url", AccountRoutes.placeholder(server, "/gifts/" + g.get("id").getAsInt() + ".png"));
        }
    }

    private static JsonObject product(int id, String name, int price) {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("product_id", id);
        p.addProperty("name", name);
        p.addProperty("type", "GIFT");
        p.addProperty("price", price);
        p.addProperty("currency_type", "DIAMOND");
        p.addProperty("icon_url", "");
        p.addProperty("animation_url", "");
        return p;
    }

}
