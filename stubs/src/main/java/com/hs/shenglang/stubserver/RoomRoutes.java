// Stand-in for the room part of the app's server (api.php voice_rooms, mic seats, gifts, collect),
// for runs and tests on this machine only: rooms are created, entered, seated and gifted in memory.
package com.hs.shenglang.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
    }

    /** The room with that id as the server keeps it; null if none. */
    public JsonObject room(int id) {
        return rooms.get(id);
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
            for (JsonObject r : rooms.values()) { // a room belongs to its owner's guild
                JsonObject owner = server.member(r.get("own_member_id").getAsInt());
                r.addProperty("guild_id", owner != null && owner.has("guild_id") ? owner.get("guild_id").getAsInt() : 0);
            }
            return list(query);
        } else if (method.equals("GET") && path.equals(V1 + "voice_room_categories")) {
            return StubServer.ok(categories);
        } else if (method.equals("GET") && path.matches("/api\\.php/v1/voice_rooms/\\d+")) {
            JsonObject r = rooms.get(Integer.parseInt(path.substring(path.lastIndexOf('/') + 1)));
            return r == null ? StubServer.fail(7001, "房间不存在") : StubServer.ok(detail(r));
        } else if (!path.startsWith(V1 + "voice_") && !path.startsWith(V2) && !path.startsWith(V1 + "ranks/give")
                && !path.startsWith(V1 + "products") && !path.startsWith(V1 + "member_bags") && !path.startsWith(V1 + "order_")) {
            return null;
        } else if (method.equals("GET") && path.equals(V1 + "products")) {
            JsonObject page = new JsonObject();
            page.addProperty("count", gifts.size());
            page.add("list", "GIFT".equals(query.get("type")) ? gifts : new JsonArray());
            return StubServer.ok(page);
        } else if (method.equals("GET") && path.equals(V1 + "member_bags")) {
            return StubServer.ok(new JsonArray());
        } else if (room == null) {
            return path.startsWith(V1 + "ranks/give") ? StubServer.ok(new JsonArray()) : StubServer.fail(7001, "房间不存在");
        } else if (method.equals("GET") && path.equals(V1 + "voice_rooms/password")) {
            String pass = room.get("password").getAsString();
            return pass.equals(StubServer.param(body, query, "password")) ? StubServer.ok(new JsonObject()) : StubServer.fail(7003, "密码错误");
        } else if (method.equals("POST") && path.equals(V2 + "voice_room/join")) {
            online.get(room.get("id").getAsInt()).add(caller);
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
            res.addProperty("res", 0);
            return StubServer.ok(res);
        } else if (method.equals("GET") && path.startsWith(V1 + "ranks/give")) {
            return StubServer.ok(new JsonArray());
        } else if (method.equals("GET") && path.equals(V1 + "voice_mic_seats")) {
            JsonArray list = new JsonArray();
            for (JsonObject seat : seats.get(room.get("id").getAsInt())) {
                list.add(seat);
            }
            return StubServer.ok(list);
        } else if (method.equals("POST") && path.equals(V2 + "up_micro")) {
            return upMic(server, room, Integer.parseInt(StubServer.param(body, query, "mic_num")));
        } else if (method.equals("POST") && path.equals(V2 + "down_micro")) {
            String hugged = StubServer.param(body, query, "be_hug_member_id");
            return downMic(room, Integer.parseInt(StubServer.param(body, query, "mic_num")), hugged == null ? caller : Integer.parseInt(hugged));
        } else if (method.equals("POST") && path.equals(V1 + "order_products")) {
            return give(server, room, body, query);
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
        return id;
    }

    /** The room as the caller sees it: its own rights, whether it collected it, who is in. */
    private JsonObject detail(JsonObject r) {
        int id = r.get("id").getAsInt();
        JsonObject d = r.deepCopy();
        d.remove("password");
        boolean hasPass = !r.get("password").getAsString().isEmpty();
        boolean owner = r.get("own_member_id").getAsInt() == caller;
        d.addProperty("has_pass", hasPass ? 1 : 0);
        d.addProperty("admin_has_pass", hasPass && !owner ? 1 : 0);
        d.addProperty("member_type", owner ? 1 : 5);
        d.addProperty("has_collect", collects.get(id).contains(caller) ? 1 : 0);
        d.addProperty("online_member_num", online.get(id).size());
        JsonObject ownerInfo = new JsonObject();
        ownerInfo.addProperty("id", r.get("own_member_id").getAsInt());
        d.add("owner_info", ownerInfo);
        return d;
    }

    private String list(Map<String, String> query) {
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
            list.add(detail(r));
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
        info.addProperty("mute_mic", 1);
        info.addProperty("mic_count", 0);
        info.addProperty("nickname", member == null ? "" : member.get("nickname").getAsString());
        info.addProperty("avatar_url", member == null ? "" : member.get("avatar_url").getAsString());
        micSeats[micNum - 1].addProperty("member_id", caller);
        micSeats[micNum - 1].add("member_info", info);
        return StubServer.ok(new JsonObject());
    }

    private String downMic(JsonObject room, int micNum, int memberId) {
        JsonObject[] micSeats = seats.get(room.get("id").getAsInt());
        if (micNum < 1 || micNum > SEATS || micSeats[micNum - 1].get("member_id").getAsInt() != memberId) {
            return StubServer.fail(7101, "不在该麦位上");
        }
        micSeats[micNum - 1].addProperty("member_id", 0);
        micSeats[micNum - 1].remove("member_info");
        return StubServer.ok(new JsonObject());
    }

    private void leave(JsonObject room, int memberId) {
        int id = room.get("id").getAsInt();
        online.get(id).remove(memberId);
        for (JsonObject seat : seats.get(id)) {
            if (seat.get("member_id").getAsInt() == memberId) {
                seat.addProperty("member_id", 0);
                seat.remove("member_info");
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
        JsonObject[] micSeats = seats.get(room.get("id").getAsInt());
        JsonObject[] receivers = new JsonObject[targets.length];
        for (int i = 0; i < targets.length; i++) {
            for (JsonObject seat : micSeats) {
                if (seat.get("member_id").getAsString().equals(targets[i].trim())) {
                    receivers[i] = seat.getAsJsonObject("member_info");
                }
            }
            if (receivers[i] == null) {
                return StubServer.fail(6002, "您只能给在麦位上的主播打赏");
            }
        }
        for (JsonObject info : receivers) {
            info.addProperty("mic_count", info.get("mic_count").getAsLong() + (long) gift.get("price").getAsInt() * num);
        }
        balance.addProperty("diamond", String.valueOf(diamond - cost));
        room.addProperty("hot", room.get("hot").getAsLong() + cost);
        return StubServer.ok(new JsonObject());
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

    private static String first(JsonObject body, Map<String, String> query, String... names) {
        for (String name : names) {
            String v = StubServer.param(body, query, name);
            if (v != null && v.matches("\\d+")) {
                return v;
            }
        }
        return null;
    }
}
