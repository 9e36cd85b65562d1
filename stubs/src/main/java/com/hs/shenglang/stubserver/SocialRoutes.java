// Stand-in for the app server's social calls (posts, comments, likes, follows, chats, notices,
// announcements, blacklist, customer service, red packets, reports), for runs and tests on this
// machine only. It keeps what the calls create; a fresh server holds no posts, chats or notices.
// Each call acts for the member whose login token came with it (StubServer.callerId).
// Red packets are paid from a balance this stand-in never credits: they are refused as unpaid.
package com.hs.shenglang.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SocialRoutes implements StubServer.Routes {

    private static final Pattern ID = Pattern.compile("/api\\.php/v1/([a-z_]+)/(\\d+)");

    private final List<JsonObject> moments = new CopyOnWriteArrayList<>();
    private final List<JsonObject> comments = new CopyOnWriteArrayList<>();
    private final Set<String> likes = ConcurrentHashMap.newKeySet();
    private final Set<String> follows = ConcurrentHashMap.newKeySet();
    private final Set<String> blocks = ConcurrentHashMap.newKeySet();
    private final Map<String, JsonObject> chats = new ConcurrentHashMap<>();
    private final List<JsonObject> complaints = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    private volatile StubServer server;

    /** A post of a member, made before the run. */
    public JsonObject addMoment(StubServer server, int memberId, String content) {
        this.server = server;
        return publish(memberId, content, "");
    }

    /** A member's client has written to another: the receiver's chat list gets the line, unread. */
    public void chatFrom(StubServer server, int from, int to, String content) {
        this.server = server;
        chat(from, to).addProperty("add_time", System.currentTimeMillis() / 1000);
        JsonObject c = chat(to, from);
        c.addProperty("content", content);
        JsonObject description = new JsonObject();
        description.addProperty("body", content);
        description.addProperty("fromClientType", "AOS");
        c.addProperty("description", description.toString());
        c.addProperty("add_time", System.currentTimeMillis() / 1000);
        c.addProperty("not_read_count", c.get("not_read_count").getAsInt() + 1);
    }

    /** A member's posts, newest first. */
    public List<JsonObject> momentsOf(int memberId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject mo : newestFirst()) {
            if (mo.get("member_id").getAsInt() == memberId) {
                list.add(mo);
            }
        }
        return list;
    }

    /** Reports received so far. */
    public List<JsonObject> complaints() {
        return complaints;
    }

    /** Whether one member follows another (the account area counts and lists follows with it). */
    public boolean follows(int follower, int followed) {
        return follows.contains(follower + ":" + followed);
    }

    @Override
    public String answer(StubServer server, String method, String path, Map<String, String> query, JsonObject body) {
        this.server = server;
        int me = server.callerId();
        Matcher m = ID.matcher(path);
        String res = m.matches() ? m.group(1) : null;
        int id = m.matches() ? Integer.parseInt(m.group(2)) : 0;
        String key = method + " " + (res != null ? res + "/{id}" : path.replaceFirst("^/api\\.php/", ""));
        switch (key) {
            case "GET v1/moments/recommend":
                return StubServer.ok(page(feed(me, false), query));
            case "GET v1/moments/follow":
                return StubServer.ok(page(feed(me, true), query));
            case "GET v1/moments": {
                List<JsonElement> list = new ArrayList<>();
                for (JsonObject mo : momentsOf(intParam(body, query, "member_id", me))) {
                    list.add(view(mo, me));
                }
                return StubServer.ok(page(list, query));
            }
            case "POST v1/moments": {
                String content = StubServer.param(body, query, "content");
                String pics = StubServer.param(body, query, "pic_path");
                if ((content == null || content.isEmpty()) && (pics == null || pics.isEmpty())) {
                    return StubServer.fail(100001, "请输入内容");
                }
                return StubServer.ok(view(publish(me, content, pics), me));
            }
            case "GET moments/{id}": {
                JsonObject mo = moment(id);
                return mo == null ? StubServer.fail(100004, "动态不存在") : StubServer.ok(view(mo, me));
            }
            case "DELETE moments/{id}": {
                JsonObject mo = moment(id);
                if (mo == null) {
                    return StubServer.fail(100004, "动态不存在");
                }
                if (mo.get("member_id").getAsInt() != me) {
                    return StubServer.fail(100003, "无权删除");
                }
                moments.remove(mo);
                return StubServer.ok(new JsonObject());
            }
            case "POST moment_likes/{id}":
            case "DELETE moment_likes/{id}": {
                if (moment(id) == null) {
                    return StubServer.fail(100004, "动态不存在");
                }
                String like = me + ":" + id;
                boolean changed = method.equals("POST") ? likes.add(like) : likes.remove(like);
                return changed ? StubServer.ok(new JsonObject())
                        : StubServer.fail(100001, method.equals("POST") ? "已点赞" : "未点赞");
            }
            case "POST v1/member_follows":
            case "DELETE v1/member_follows": {
                int other = intParam(body, query, "follow_member_id", 0);
                if (other == 0 || other == me) {
                    return StubServer.fail(100001, "不能关注自己");
                }
                String f = me + ":" + other;
                boolean changed = method.equals("POST") ? follows.add(f) : follows.remove(f);
                return changed ? StubServer.ok(new JsonObject())
                        : StubServer.fail(100001, method.equals("POST") ? "已关注" : "未关注");
            }
            case "GET v1/moment_comments": {
                int momentId = intParam(body, query, "moment_id", 0);
                List<JsonElement> list = new ArrayList<>();
                for (JsonObject c : comments) {
                    if (c.get("moment_id").getAsInt() == momentId && !c.has("parent_id")) {
                        list.add(c);
                    }
                }
                return StubServer.ok(page(list, query));
            }
            case "POST v1/moment_comments":
                return comment(me, body, query);
            case "GET v1/moment_comments/mine": {
                List<JsonElement> list = new ArrayList<>();
                for (JsonObject c : comments) {
                    JsonObject mo = moment(c.get("moment_id").getAsInt());
                    if (mo != null && mo.get("member_id").getAsInt() == me && c.get("member_id").getAsInt() != me) {
                        JsonObject item = new JsonObject();
                        item.addProperty("moment_id", mo.get("id").getAsInt());
                        item.addProperty("member_id", c.get("member_id").getAsInt());
                        item.addProperty("member_nickname", c.get("member_nickname").getAsString());
                        item.addProperty("member_avatar_url", c.get("member_avatar_url").getAsString());
                        item.addProperty("mine_content", mo.get("content").getAsString());
                        item.addProperty("to_mine_content", c.get("content").getAsString());
                        item.addProperty("is_moment", 1);
                        item.addProperty("add_time", c.get("add_time").getAsLong());
                        list.add(item);
                    }
                }
                Collections.reverse(list);
                return StubServer.ok(page(list, query));
            }
            case "POST v1/complaints": {
                JsonObject c = body == null ? new JsonObject() : body.deepCopy();
                c.addProperty("member_id", me);
                complaints.add(c);
                return StubServer.ok(new JsonObject());
            }
            case "POST v1/im_check": {
                int other = intParam(body, query, "member_id", 0);
                if (blocks.contains(other + ":" + me)) {
                    return StubServer.fail(20077, "对方已将你拉黑");
                }
                if (server.member(other) == null) {
                    return StubServer.fail(100004, "用户不存在");
                }
                chat(me, other).addProperty("add_time", System.currentTimeMillis() / 1000);
                chat(other, me).addProperty("add_time", System.currentTimeMillis() / 1000);
                return StubServer.ok(new JsonObject());
            }
            case "POST v1/sensitive_word_check": {
                // A fresh server has no word list: the text comes back as it was sent.
                String text = StubServer.param(body, query, "text");
                if (text == null) {
                    return StubServer.fail(100001, "请输入内容");
                }
                JsonObject data = new JsonObject();
                data.addProperty("text", text);
                return StubServer.ok(data);
            }
            case "GET v1/member_chats": {
                List<JsonElement> list = new ArrayList<>();
                int unread = 0;
                for (JsonObject c : chats.values()) {
                    if (c.get("owner").getAsInt() == me) {
                        list.add(c);
                        unread += c.get("not_read_count").getAsInt();
                    }
                }
                list.sort((a, b) -> Long.compare(b.getAsJsonObject().get("add_time").getAsLong(),
                        a.getAsJsonObject().get("add_time").getAsLong()));
                JsonObject data = new JsonObject();
                data.add("list", page(list, query));
                data.addProperty("not_read_count", unread);
                return StubServer.ok(data);
            }
            case "GET member_chats/{id}": {
                JsonObject c = chats.get(me + ":" + id);
                if (c != null) {
                    c.addProperty("not_read_count", 0);
                }
                return StubServer.ok(new JsonObject());
            }
            case "DELETE member_chats/{id}":
                return chats.remove(me + ":" + id) == null ? StubServer.fail(100004, "会话不存在") : StubServer.ok(new JsonObject());
            case "GET v1/member_system_msgs":
            case "GET v1/system_assistant_msg": {
                JsonObject data = new JsonObject();
                data.add("list", new JsonArray());
                data.addProperty("unlook_num", 0);
                data.addProperty("un_look_num", 0);
                return StubServer.ok(data);
            }
            case "GET v1/articles":
            case "GET v1/room_follow_user_list":
            case "GET v2/customers":
                return StubServer.ok(new JsonArray());
            case "GET v1/chats/user": {
                JsonArray list = new JsonArray();
                String accounts = StubServer.param(body, query, "yunxin_accounts");
                for (String account : accounts == null ? new String[0] : accounts.split(",")) {
                    JsonObject member = account.startsWith("sl") && account.substring(2).matches("\\d+")
                            ? server.member(Integer.parseInt(account.substring(2))) : null;
                    if (member != null) {
                        list.add(member);
                    }
                }
                return StubServer.ok(list);
            }
            case "GET v1/member_refushs": {
                List<JsonElement> list = new ArrayList<>();
                for (String b : blocks) {
                    String[] pair = b.split(":");
                    JsonObject member = server.member(Integer.parseInt(pair[1]));
                    if (Integer.parseInt(pair[0]) == me && member != null) {
                        JsonObject item = new JsonObject();
                        item.addProperty("member_id", member.get("id").getAsInt());
                        item.addProperty("nickname", member.get("nickname").getAsString());
                        item.addProperty("avatar_url", member.get("avatar_url").getAsString());
                        item.addProperty("gender", member.get("gender").getAsInt());
                        list.add(item);
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("count", list.size());
                data.add("list", page(list, query));
                return StubServer.ok(data);
            }
            case "POST v1/member_refushs":
            case "DELETE v1/member_refushs": {
                int other = intParam(body, query, "refush_member_id", 0);
                String b = me + ":" + other;
                boolean changed = method.equals("POST") ? other != me && server.member(other) != null && blocks.add(b) : blocks.remove(b);
                return changed ? StubServer.ok(new JsonObject())
                        : StubServer.fail(100001, method.equals("POST") ? "拉黑失败" : "未拉黑");
            }
            case "GET v1/get_red_packet_limit": {
                JsonObject data = new JsonObject();
                data.addProperty("is_limit", 0);
                return StubServer.ok(data);
            }
            case "POST v1/order_red_packet":
            case "POST v1/order_redbags":
                return StubServer.fail(100006, "余额不足，请先充值");
            default:
                return null;
        }
    }

    private synchronized JsonObject publish(int memberId, String content, String pics) {
        JsonObject mo = new JsonObject();
        mo.addProperty("id", nextId.getAndIncrement());
        mo.addProperty("member_id", memberId);
        mo.addProperty("content", content == null ? "" : content);
        JsonArray urls = new JsonArray();
        if (pics != null && !pics.isEmpty()) {
            for (String p : pics.split(",")) {
                urls.add(p.startsWith("http") ? p : server.baseUrl() + "/" + p);
            }
        }
        mo.add("pic_urls", urls);
        mo.addProperty("status", 1);
        mo.addProperty("add_time", System.currentTimeMillis() / 1000);
        moments.add(mo);
        return mo;
    }

    private String comment(int me, JsonObject body, Map<String, String> query) {
        String content = StubServer.param(body, query, "content");
        if (content == null || content.trim().isEmpty()) {
            return StubServer.fail(100001, "请输入评论内容");
        }
        int parentId = intParam(body, query, "comment_id", 0);
        JsonObject parent = null;
        for (JsonObject c : comments) {
            if (c.get("id").getAsInt() == parentId) {
                parent = c;
            }
        }
        int momentId = parent != null ? parent.get("moment_id").getAsInt() : intParam(body, query, "moment_id", 0);
        if (moment(momentId) == null) {
            return StubServer.fail(100004, "动态不存在");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId.getAndIncrement());
        c.addProperty("moment_id", momentId);
        putMember(c, me);
        c.addProperty("content", content);
        c.addProperty("add_time", System.currentTimeMillis() / 1000);
        if (parent != null) {
            c.addProperty("parent_id", parentId);
            c.addProperty("to_member_nickname", parent.get("member_nickname").getAsString());
            if (!parent.has("reply_comment")) {
                parent.add("reply_comment", new JsonArray());
            }
            parent.getAsJsonArray("reply_comment").add(c);
        } else {
            c.add("reply_comment", new JsonArray());
        }
        comments.add(c);
        return StubServer.ok(c);
    }

    /** Newest posts first; the follow feed keeps only posts of members I follow. */
    private List<JsonElement> feed(int me, boolean followedOnly) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject mo : newestFirst()) {
            int author = mo.get("member_id").getAsInt();
            if (!blocks.contains(me + ":" + author) && (!followedOnly || follows.contains(me + ":" + author))) {
                list.add(view(mo, me));
            }
        }
        return list;
    }

    private List<JsonObject> newestFirst() {
        List<JsonObject> list = new ArrayList<>(moments);
        Collections.reverse(list);
        return list;
    }

    /** A post as the caller sees it: author, counts, and the caller's like and follow. */
    private JsonObject view(JsonObject mo, int me) {
        JsonObject v = mo.deepCopy();
        int id = mo.get("id").getAsInt();
        int author = mo.get("member_id").getAsInt();
        putMember(v, author);
        int likeNum = 0;
        for (String l : likes) {
            likeNum += l.endsWith(":" + id) ? 1 : 0;
        }
        int commentNum = 0;
        for (JsonObject c : comments) {
            commentNum += c.get("moment_id").getAsInt() == id ? 1 : 0;
        }
        v.addProperty("like_num", likeNum);
        v.addProperty("comment_num", commentNum);
        v.addProperty("is_like", likes.contains(me + ":" + id) ? 1 : 0);
        v.addProperty("is_follow", follows.contains(me + ":" + author) ? 1 : 0);
        return v;
    }

    private void putMember(JsonObject target, int memberId) {
        JsonObject member = server.member(memberId);
        target.addProperty("member_id", memberId);
        target.addProperty("member_nickname", member == null ? "" : member.get("nickname").getAsString());
        target.addProperty("member_avatar_url", member == null ? "" : member.get("avatar_url").getAsString());
        target.addProperty("gender", member == null ? 0 : member.get("gender").getAsInt());
    }

    private JsonObject chat(int owner, int other) {
        return chats.computeIfAbsent(owner + ":" + other, k -> {
            JsonObject member = server.member(other);
            JsonObject c = new JsonObject();
            c.addProperty("owner", owner);
            c.addProperty("member_id", other);
            c.addProperty("nickname", member == null ? "" : member.get("nickname").getAsString());
            c.addProperty("avatar_url", member == null ? "" : member.get("avatar_url").getAsString());
            c.addProperty("not_read_count", 0);
            c.addProperty("msg_type", "TEXT");
            c.addProperty("content", "");
            c.addProperty("description", "");
            return c;
        });
    }

    private JsonObject moment(int id) {
        for (JsonObject mo : moments) {
            if (mo.get("id").getAsInt() == id) {
                return mo;
            }
        }
        return null;
    }

    private static JsonArray page(List<JsonElement> all, Map<String, String> query) {
        int page = Math.max(1, intParam(null, query, "page", 1));
        int size = Math.max(1, intParam(null, query, "page_size", 10));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static int intParam(JsonObject body, Map<String, String> query, String name, int otherwise) {
        String v = StubServer.param(body, query, name);
        return v == null || !v.matches("-?\\d+") ? otherwise : Integer.parseInt(v);
    }
}
