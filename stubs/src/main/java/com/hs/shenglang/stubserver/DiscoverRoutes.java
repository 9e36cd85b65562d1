// Stand-in for the app server's discover calls (rooms lists, hot anchors, make-friends lists, search,
// recommended rooms, activities, adverts, rankings), for runs and tests on this machine only. The
// rooms are those RoomRoutes keeps: a room created there shows in the paged lists, its category tab,
// the hot anchors, the search and the recommended popup. Adverts published here go out in the init
// info; rankings sum the gifts RoomRoutes reports as paid. The H5 game and room turntable calls are
// GameRoutes', answered through this area. Register it before RoomRoutes.
package com.hs.shenglang.stubserver;

import static com.hs.shenglang.stubserver.StubServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class DiscoverRoutes implements StubServer.Routes {

    private static final String V1 = "/api.php/v1/";

    private final RoomRoutes rooms;
    private final List<JsonObject> activities = new CopyOnWriteArrayList<>();
    /** Published adverts by slot (index_top, activity, voice_room, room_game, room_game_2..4, shop). */
    private final Map<String, JsonArray> adverts = new LinkedHashMap<>();
    /** Gifts paid in rooms: from, to, room, amount, time (seconds). */
    private final List<long[]> gifts = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextAdvertId = new AtomicInteger(1);
    private final GameRoutes games;

    /** The lists are drawn from the rooms that RoomRoutes keeps (created, collected, given to). */
    public DiscoverRoutes(RoomRoutes rooms, AccountRoutes account) {
        this.rooms = rooms;
        this.games = new GameRoutes(rooms, account);
    }

    /** The H5 games, lucky coins and room turntables. */
    public GameRoutes games() {
        return games;
    }

    /**
     * Publishes an advert in a slot of the init info (index_top: the home banner; activity and
     * voice_room: the two entrances on the home screen; room_game...: those of the rooms). refType
     * WEB, WEB_DIALOG or PAGE (refValue a JumpViewUtils page code, refData its JSON).
     */
    public synchronized JsonObject publishAdvert(String slot, String refType, String refValue, String refData, String imageUrl) {
        JsonObject a = new JsonObject();
        a.addProperty("id", nextAdvertId.getAndIncrement());
        a.addProperty("ref_type", refType);
        a.addProperty("ref_value", refValue);
        a.addProperty("ref_data", refData);
        a.addProperty("image_url", imageUrl);
        a.addProperty("show_title", 1);
        a.addProperty("can_close", "activity".equals(slot) ? 1 : 0);
        adverts.computeIfAbsent(slot, k -> new JsonArray()).add(a);
        return a;
    }

    /** A gift paid in a room (RoomRoutes reports each receiver's part), for the rankings. */
    public void recordGift(int fromId, int toId, int roomId, long amount) {
        gifts.add(new long[]{fromId, toId, roomId, amount, System.currentTimeMillis() / 1000});
    }

    @Override
    public synchronized void initInfo(StubServer server, JsonObject data) {
        JsonObject advert = new JsonObject();
        for (Map.Entry<String, JsonArray> e : adverts.entrySet()) {
            advert.add(e.getKey(), e.getValue().deepCopy());
        }
        data.add("advert", advert);
        // Seconds the recommended-room popup waits before entering its room.
        data.getAsJsonObject("configure").addProperty("pop_up_close_time", "3");
    }

    /**
     * Publishes an activity page (what the operators set up in the back office) for the given
     * time span in seconds; its status (1 not started, 2 running, 3 ended) follows from the clock.
     */
    public JsonObject addActivity(String title, String refType, String refValue, long startTime, long endTime) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject a = new JsonObject();
        a.addProperty("title", title);
        a.addProperty("ref_type", refType);
        a.addProperty("ref_value", refValue);
        a.addProperty("start_time", startTime);
        a.addProperty("end_time", endTime);
        a.addProperty("open_status", now < startTime ? 1 : now <= endTime ? 2 : 3);
        a.addProperty("image_url", "");
        a.addProperty("show_title", 1);
        activities.add(0, a);
        return a;
    }

    @Override
    public String answer(StubServer server, String method, String path, Map<String, String> query, JsonObject body) {
        String game = games.answer(server, method, path, query, body);
        if (game != null || !method.equals("GET")) {
            return game;
        }
        if (path.equals("/api.php//v1/voice_mic_counts/rank") || path.equals(V1 + "voice_mic_counts/rank")) {
            return micCharm(server, query);
        }
        if (path.equals("/api.php/v2/members")) {
            return searchMembers(server, query);
        }
        if (path.equals("/api.php/v2/make_friends_tab_list")) {
            return friends(server, query);
        }
        switch (path.startsWith(V1) ? path.substring(V1.length()) : "") {
            case "voice_rooms":
                return roomList(server, query);
            case "voice_rooms/recommend":
                return recommend(server);
            case "hot_anchor_list":
                return StubServer.ok(hotAnchors(server));
            case "make_friends_list":
                return StubServer.ok(new JsonArray());
            case "user_check":
                // Rankings are open to guild members and to members who have paid.
                return userCheck(server.caller());
            case "activitys":
                return StubServer.ok(page(activities, query));
            case "ranks/give":
            case "ranks/voice_room":
                return StubServer.ok(page(ranks(server, true, query), query));
            case "ranks/receive":
                return StubServer.ok(page(ranks(server, false, query), query));
            case "ranks/me":
                return myRank(server, query);
            default:
                return null;
        }
    }

    /** The rooms RoomRoutes finds for the filters (category, collected, keyword), hottest first. */
    private List<JsonObject> found(StubServer server, Map<String, String> query) {
        Map<String, String> filters = new HashMap<>(query);
        filters.remove("page");
        filters.remove("page_size");
        JsonObject answer = JsonParser.parseString(rooms.answer(server, "GET", V1 + "voice_rooms", filters, null)).getAsJsonObject();
        JsonArray categories = JsonParser.parseString(rooms.answer(server, "GET", V1 + "voice_room_categories", new HashMap<>(), null))
                .getAsJsonObject().getAsJsonArray("data");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : answer.getAsJsonObject("data").getAsJsonArray("list")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject owner = server.member(r.get("own_member_id").getAsInt());
            r.addProperty("anchor_member_id", r.get("own_member_id").getAsInt());
            r.addProperty("anchor_member_nickname", owner == null ? "" : str(owner, "nickname"));
            r.addProperty("anchor_member_avatar_url", owner == null ? "" : str(owner, "avatar_url"));
            for (JsonElement c : categories) {
                if (c.getAsJsonObject().get("id").equals(r.get("category_id"))) {
                    r.add("category_name", c.getAsJsonObject().get("name"));
                }
            }
            r.addProperty("open", 1);
            r.addProperty("label_name", "");
            r.add("tags", new JsonArray());
            r.addProperty("label_url", "");
            found.add(r);
        }
        found.sort(Comparator.comparingLong((JsonObject r) -> r.get("hot").getAsLong()).reversed());
        return found;
    }

    private String roomList(StubServer server, Map<String, String> query) {
        List<JsonObject> found = found(server, query);
        JsonObject data = new JsonObject();
        data.add("list", page(found, query));
        data.addProperty("count", found.size());
        return StubServer.ok(data);
    }

    private String recommend(StubServer server) {
        JsonArray list = new JsonArray();
        for (JsonObject r : found(server, new HashMap<>())) {
            if (r.get("has_pass").getAsInt() == 0) {
                list.add(r);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("count", list.size());
        data.addProperty("random_room_id", list.size() == 0 ? 0
                : list.get((int) (Math.random() * list.size())).getAsJsonObject().get("id").getAsInt());
        return StubServer.ok(data);
    }

    private JsonArray hotAnchors(StubServer server) {
        JsonArray list = new JsonArray();
        for (JsonObject r : found(server, new HashMap<>())) {
            JsonObject a = new JsonObject();
            a.add("member_id", r.get("anchor_member_id"));
            a.add("nickname", r.get("anchor_member_nickname"));
            a.add("avatar_url", r.get("anchor_member_avatar_url"));
            a.add("hot", r.get("hot"));
            a.add("has_pass", r.get("has_pass"));
            a.add("voice_room_id", r.get("id"));
            a.add("member_tags", new JsonArray());
            list.add(a);
        }
        return list;
    }

    private String searchMembers(StubServer server, Map<String, String> query) {
        String keyword = query.getOrDefault("keyword", "");
        List<JsonObject> found = new ArrayList<>();
        // Members are numbered from 10001 on, with no gaps.
        for (int id = 10001; server.member(id) != null; id++) {
            JsonObject m = server.member(id);
            if (!keyword.isEmpty() && (str(m, "nickname").contains(keyword) || str(m, "member_uid").equals(keyword))) {
                found.add(seenBy(server, id));
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", page(found, query));
        data.addProperty("count", found.size());
        return StubServer.ok(data);
    }

    /** A member as the caller sees it: no IM token, whether the caller follows, the room it is in. */
    private JsonObject seenBy(StubServer server, int id) {
        JsonObject u = server.member(id).deepCopy();
        u.addProperty("member_id", id);
        u.remove("yunxin_token");
        u.remove("balance");
        u.addProperty("is_follow", server.social().follows(server.callerId(), id) ? 1 : 0);
        int room = rooms.roomOf(id);
        u.addProperty("voice_room_id", room);
        u.addProperty("voice_live_status", room == 0 ? 0 : 1);
        u.addProperty("online", room != 0 ? 1 : 0);
        return u;
    }

    /**
     * The 交友 lists, of the other members with a profile: RECOMMEND all of them, ONLINE those in a
     * room now, FOLLOW those the caller follows.
     */
    private String friends(StubServer server, Map<String, String> query) {
        String type = query.getOrDefault("type", "");
        List<JsonObject> found = new ArrayList<>();
        for (int id = 10001; server.member(id) != null; id++) {
            if (id == server.callerId() || server.member(id).get("gender").getAsInt() == 0) {
                continue;
            }
            JsonObject f = seenBy(server, id);
            if (type.equals("RECOMMEND") || type.equals("ONLINE") && f.get("online").getAsInt() == 1
                    || type.equals("FOLLOW") && f.get("is_follow").getAsInt() == 1) {
                f.add("member_tags", new JsonArray());
                f.add("member_moment_pics", new JsonArray());
                found.add(f);
            }
        }
        return StubServer.ok(page(found, query));
    }

    /** Rankings are open to guild members and to members who have paid (a recharge credited). */
    private static String userCheck(JsonObject me) {
        boolean guild = me != null && me.has("guild_id") && me.get("guild_id").getAsInt() != 0;
        boolean paid = me != null && me.has("all_pay_amount") && me.get("all_pay_amount").getAsDouble() > 0;
        return guild || paid ? StubServer.ok(new JsonObject()) : StubServer.fail(4001, "暂无权限");
    }

    /** The gifts of the period (DAY, WEEK, MONTH, YESTERDAY) and room asked for, summed by giver or receiver, most first. */
    private List<JsonObject> ranks(StubServer server, boolean give, Map<String, String> query) {
        LocalDate today = LocalDate.now();
        String type = query.getOrDefault("type", "DAY");
        LocalDate from = type.equals("WEEK") ? today.with(DayOfWeek.MONDAY) : type.equals("MONTH") ? today.withDayOfMonth(1)
                : type.equals("YESTERDAY") ? today.minusDays(1) : today;
        long start = from.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        long end = type.equals("YESTERDAY") ? today.atStartOfDay(ZoneId.systemDefault()).toEpochSecond() : Long.MAX_VALUE;
        String room = query.get("voice_room_id");
        Map<Long, Long> sums = new HashMap<>();
        for (long[] g : gifts) {
            if (g[4] >= start && g[4] < end && (room == null || room.equals(String.valueOf(g[2])))) {
                sums.merge(give ? g[0] : g[1], g[3], Long::sum);
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<Long, Long> e : sums.entrySet()) {
            JsonObject m = server.member(e.getKey().intValue());
            JsonObject r = new JsonObject();
            r.addProperty("member_id", e.getKey());
            r.add("member_uid", m.get("member_uid"));
            r.add("member_nickname", m.get("nickname"));
            r.add("member_avatar_url", m.get("avatar_url"));
            r.add("member_gender", m.get("gender"));
            AccountRoutes.putLevels(r, m, "member_reward_level", "member_charm_level", null);
            r.addProperty("numerical", e.getValue());
            r.addProperty("is_hide", 0);
            list.add(r);
        }
        list.sort(Comparator.comparingLong((JsonObject r) -> r.get("numerical").getAsLong()).reversed());
        return list;
    }

    /** The caller's line of a ranking (origin GiveTop or ReceiveTop); rank 0 when not on it. */
    private String myRank(StubServer server, Map<String, String> query) {
        List<JsonObject> list = ranks(server, !"ReceiveTop".equals(query.get("origin")), query);
        JsonObject me = server.caller();
        JsonObject r = new JsonObject();
        r.addProperty("rank", 0);
        r.addProperty("numerical", 0);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("member_id").getAsInt() == server.callerId()) {
                r = list.get(i).deepCopy();
                r.addProperty("rank", i + 1);
            }
        }
        r.add("member_nickname", me.get("nickname"));
        r.add("member_avatar_url", me.get("avatar_url"));
        r.add("member_uid", me.get("member_uid"));
        AccountRoutes.putLevels(r, me, "member_reward_level", "member_charm_level", null);
        return StubServer.ok(r);
    }

    /** Who gave to the member on that room's mic, most first. */
    private String micCharm(StubServer server, Map<String, String> query) {
        String room = query.getOrDefault("voice_room_id", "");
        String to = query.getOrDefault("member_id", "");
        Map<Long, Long> sums = new HashMap<>();
        for (long[] g : gifts) {
            if (room.equals(String.valueOf(g[2])) && to.equals(String.valueOf(g[1]))) {
                sums.merge(g[0], g[3], Long::sum);
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<Long, Long> e : sums.entrySet()) {
            JsonObject from = server.member(e.getKey().intValue());
            JsonObject r = new JsonObject();
            r.addProperty("from_member_id", e.getKey());
            r.add("from_member_uid", from.get("member_uid"));
            r.add("from_member_nickname", from.get("nickname"));
            r.add("from_member_avatar_url", from.get("avatar_url"));
            r.addProperty("member_id", Integer.parseInt(to));
            r.addProperty("voice_room_id", Integer.parseInt(room));
            r.addProperty("all_num", e.getValue());
            list.add(r);
        }
        list.sort(Comparator.comparingLong((JsonObject r) -> r.get("all_num").getAsLong()).reversed());
        JsonObject data = new JsonObject();
        data.addProperty("count", list.size());
        data.add("list", page(list, query));
        return StubServer.ok(data);
    }


    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
