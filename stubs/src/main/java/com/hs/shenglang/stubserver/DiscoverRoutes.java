// Stand-in for the app server's discover calls (rooms lists, hot anchors, make-friends lists, search,
// recommended rooms, activities, rankings), for runs and tests on this machine only. The rooms are
// those RoomRoutes keeps: a room created there shows in the paged lists, its category tab, the hot
// anchors, the search and the recommended popup. Register it before RoomRoutes.
package com.hs.shenglang.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoverRoutes implements StubServer.Routes {

    private static final String V1 = "/api.php/v1/";

    private final RoomRoutes rooms;
    private final List<JsonObject> activities = new CopyOnWriteArrayList<>();

    /** The lists are drawn from the rooms that RoomRoutes keeps (created, collected, given to). */
    public DiscoverRoutes(RoomRoutes rooms) {
        this.rooms = rooms;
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
        if (!method.equals("GET")) {
            return null;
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
                // Rankings are open to members who have paid; nobody has on this server.
                return StubServer.fail(4001, "暂无权限");
            case "activitys":
                return StubServer.ok(page(activities, query));
            case "ranks/give":
            case "ranks/receive":
            case "ranks/voice_room":
                // Ranks come from gifts given in rooms; the room part keeps no record of them.
                return StubServer.ok(new JsonArray());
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
                JsonObject u = m.deepCopy();
                u.addProperty("member_id", id);
                u.remove("yunxin_token");
                found.add(u);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", page(found, query));
        data.addProperty("count", found.size());
        return StubServer.ok(data);
    }

    /**
     * The 交友 lists: RECOMMEND holds the other members with a profile; who is online or followed
     * is kept by other parts of the server, so ONLINE and FOLLOW stay empty here.
     */
    private String friends(StubServer server, Map<String, String> query) {
        List<JsonObject> found = new ArrayList<>();
        for (int id = 10001; server.member(id) != null && "RECOMMEND".equals(query.get("type")); id++) {
            JsonObject m = server.member(id);
            if (id != server.callerId() && m.get("gender").getAsInt() != 0) {
                JsonObject f = m.deepCopy();
                f.addProperty("member_id", id);
                f.remove("yunxin_token");
                f.add("member_tags", new JsonArray());
                f.add("member_moment_pics", new JsonArray());
                found.add(f);
            }
        }
        return StubServer.ok(page(found, query));
    }

    private static JsonArray page(List<JsonObject> all, Map<String, String> query) {
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        int size = Math.max(1, Integer.parseInt(query.getOrDefault("page_size", "10")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            list.add(all.get(i));
        }
        return list;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
