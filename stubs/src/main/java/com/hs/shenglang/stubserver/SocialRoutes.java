// Stand-in for the app server's social calls (posts, comments, likes, follows, chats, notices,
// announcements, blacklist, customer service, red packets, reports), for runs and tests on this
// machine only. It keeps what the calls create; a fresh server holds no posts, chats or notices.
// Each call acts for the member whose login token came with it (StubServer.callerId).
// Red packets are paid from the sender's balance (the member's "balance" object, as AccountRoutes
// keeps it) and refused only when it is short; the receiver gets the diamonds the REDBAG
// configuration leaves after its fee, as the packet's card shows it. Notices,
// assistant messages, customer-service members and articles are held here; a run adds them through
// the public methods (a guild invitation makes its notice); an assistant message (from an
// assistant) and a chat line (chatFrom) also come through the IM stand-in.
// Members' IM accounts are the prefix the init info names, "m" and the member id.
package com.hs.shenglang.stubserver;

import static com.hs.shenglang.stubserver.StubServer.balance;
import static com.hs.shenglang.stubserver.StubServer.orEmpty;
import static com.hs.shenglang.stubserver.StubServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.LocalIM;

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
    private final List<JsonObject> notices = new CopyOnWriteArrayList<>();
    private final Map<Integer, JsonObject> invites = new ConcurrentHashMap<>();
    private final List<JsonObject> assistantMsgs = new CopyOnWriteArrayList<>();
    private final Map<Integer, String> disturb = new ConcurrentHashMap<>();
    private final List<Integer> customers = new CopyOnWriteArrayList<>();
    private final Set<Integer> assistants = ConcurrentHashMap.newKeySet();
    private final List<JsonObject> articles = new CopyOnWriteArrayList<>();
    private final List<JsonObject> gives = new CopyOnWriteArrayList<>();
    private final Map<String, Integer> helpArticles = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    private volatile StubServer server;

    /** The IM account prefix: a member's account is PREFIX + "m" + id. */
    public static final String PREFIX = "sl";
    /** Article categories: official announcements, help pages. */
    public static final int CATEGORY_NOTICE = 1;
    public static final int CATEGORY_HELP = 2;
    /** The red-packet fee in percent and the diamonds the receiver gets per unit left. */
    private static final String REDBAG_PERCENT = "10";
    private static final String REDBAG_RATIO = "1";

    /** A system notice to a member (type MSG, WALLET, GUILD_INVITE, ...), unread. */
    public JsonObject addNotice(StubServer server, int memberId, String type, String content, int refId) {
        this.server = server;
        JsonObject n = new JsonObject();
        n.addProperty("id", nextId.getAndIncrement());
        n.addProperty("owner", memberId);
        n.addProperty("type", type);
        n.addProperty("type_name", "系统消息");
        n.addProperty("content", content);
        n.addProperty("ref_id", refId);
        n.addProperty("add_time", System.currentTimeMillis() / 1000);
        n.addProperty("looked", 0);
        notices.add(n);
        return n;
    }

    /** The guild's owner invites a member (a guild as AccountRoutes.addGuild made it); the member gets the notice. */
    public JsonObject inviteToGuild(StubServer server, JsonObject guild, int memberId) {
        this.server = server;
        int id = nextId.getAndIncrement();
        JsonObject invite = new JsonObject();
        invite.addProperty("id", id);
        invite.addProperty("member_id", memberId);
        invite.add("guild", guild);
        invite.addProperty("status", 0);
        invites.put(id, invite);
        addNotice(server, memberId, "GUILD_INVITE", guild.get("owner_member_nickname").getAsString()
                + "邀请你加入公会" + guild.get("guild_name").getAsString(), id);
        return invite;
    }

    /** An assistant message to a member about another (type REGISTER or RECHARGE, with diamonds). */
    public JsonObject addAssistantMessage(StubServer server, int ownerId, String type, int aboutId, String diamond) {
        this.server = server;
        JsonObject about = server.member(aboutId);
        JsonObject a = new JsonObject();
        a.addProperty("id", nextId.getAndIncrement());
        a.addProperty("owner", ownerId);
        a.addProperty("type", type);
        a.addProperty("type_name", "REGISTER".equals(type) ? "新用户注册" : "用户充值");
        a.addProperty("content", "");
        a.addProperty("member_id", aboutId);
        a.addProperty("member_nickname", about.get("nickname").getAsString());
        a.addProperty("member_uid", about.get("member_uid").getAsString());
        a.addProperty("avatar_url", about.get("avatar_url").getAsString());
        a.addProperty("gender", about.get("gender").getAsInt());
        a.addProperty("age", about.has("age") ? about.get("age").getAsInt() : 0);
        a.addProperty("diamond", diamond);
        a.addProperty("add_time", System.currentTimeMillis() / 1000);
        a.addProperty("looked", 0);
        assistantMsgs.add(a);
        // An assistant account (one of the members made assistants) also sends it through the IM, as the card the app
        // draws for its type (a recharge is FIRST_RECHARGE there), and the member's chat list gets the line.
        for (int assistant : assistants) {
            JsonObject data = a.deepCopy();
            data.addProperty("type", "REGISTER".equals(type) ? type : "FIRST_RECHARGE");
            JsonObject msg = new JsonObject();
            msg.add("type", data.get("type"));
            msg.add("data", data);
            chatFrom(server, assistant, ownerId, a.get("type_name").getAsString(), msg.toString());
            break;
        }
        return a;
    }

    /** Makes a member an assistant: chats with it are assistant chats, muted as each member sets. */
    public void addAssistant(StubServer server, int memberId) {
        this.server = server;
        assistants.add(memberId);
    }

    /** A member's do-not-disturb setting for assistant chats: "1" on, "0" off. */
    public String assistantDisturb(int memberId) {
        return disturb.getOrDefault(memberId, "0");
    }

    /** Makes a member one of the customer-service members. */
    public void addCustomer(StubServer server, int memberId) {
        this.server = server;
        customers.add(memberId);
    }

    /** An article of a category; its page is served as the init info's article_full_text_h5_url + id. */
    public JsonObject addArticle(StubServer server, int categoryId, String title, String description) {
        this.server = server;
        JsonObject a = new JsonObject();
        int id = nextId.getAndIncrement();
        a.addProperty("id", id);
        a.addProperty("category_id", categoryId);
        a.addProperty("title", title);
        a.addProperty("description", description);
        a.addProperty("cover_url", "");
        a.addProperty("add_time", System.currentTimeMillis() / 1000);
        articles.add(a);
        server.putFile("/article/" + id, ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + description + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return a;
    }

    /** Names the prefix of members' IM accounts, the article pages, the help articles, the agreements and the guild join notice. */
    @Override
    public void initInfo(StubServer server, JsonObject data) {
        this.server = server;
        JsonObject configure = data.getAsJsonObject("configure");
        configure.addProperty("yunxin_account_prefix", PREFIX);
        configure.addProperty("article_full_text_h5_url", server.baseUrl() + "/article/");
        configure.addProperty("red_pack_gold_switch", 1);
        configure.addProperty("red_pack_diamond_switch", 1);
        JsonObject article = data.has("article") ? data.getAsJsonObject("article") : new JsonObject();
        data.add("article", article);
        article.addProperty("system_msg_category_id", CATEGORY_NOTICE);
        String[][] help = {{"user_behavior_rule_id", "用户行为规则"}, {"wallet_explain_id", "钱包说明"},
                {"account_pay_explain_id", "帐号充值"}, {"room_manager_rule_id", "聊天室管理规范"},
                {"user_agreement", "用户协议"}, {"privacy_policy", "隐私协议"}, {"guild_join_notice", "入会须知"}};
        synchronized (helpArticles) {
            for (String[] h : help) {
                if (!helpArticles.containsKey(h[0])) {
                    helpArticles.put(h[0], addArticle(server, CATEGORY_HELP, h[1], h[1] + "：请遵守平台的规定。").get("id").getAsInt());
                }
                article.addProperty(h[0], helpArticles.get(h[0]));
            }
        }
    }

    /** A post of a member, made before the run. */
    public JsonObject addMoment(StubServer server, int memberId, String content) {
        this.server = server;
        return publish(memberId, content, "");
    }

    /** A member's client has written to another: the line comes through the IM, and the receiver's chat list gets it, unread. */
    public void chatFrom(StubServer server, int from, int to, String content) {
        chatFrom(server, from, to, content, null);
    }

    /** As above, the IM message carrying that attachment (null: a text). */
    private void chatFrom(StubServer server, int from, int to, String content, String attachmentJson) {
        this.server = server;
        LocalIM.get().receive(server.member(to).get("yunxin_account").getAsString(),
                server.member(from).get("yunxin_account").getAsString(), content, attachmentJson);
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

    /** Whether one member has put another on the blacklist (the member answer's is_refush). */
    public boolean blocks(int member, int blocked) {
        return blocks.contains(member + ":" + blocked);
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
                return StubServer.ok(orEmpty(page(feed(me, false), query)));
            case "GET v1/moments/follow":
                return StubServer.ok(orEmpty(page(feed(me, true), query)));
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
                return StubServer.ok(orEmpty(page(list, query)));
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
                JsonObject data = new JsonObject();
                JsonArray shown = page(list, query);
                if (shown.size() > 0) { // an empty page is {}: the app takes only that as empty
                    data.addProperty("count", list.size());
                    data.add("list", shown);
                }
                return StubServer.ok(data);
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
                        boolean assistant = assistants.contains(c.get("member_id").getAsInt());
                        c.addProperty("is_assistant_message", assistant ? 1 : 0);
                        c.addProperty("assistant_disturb", assistant ? Integer.parseInt(assistantDisturb(me)) : 0);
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
                return StubServer.ok(inbox(notices, me, query, "unlook_num"));
            case "GET v1/system_assistant_msg":
                return StubServer.ok(inbox(assistantMsgs, me, query, "un_look_num"));
            case "POST v1/member/assistant_disturb_set": {
                String status = StubServer.param(body, query, "status");
                if (!"0".equals(status) && !"1".equals(status)) {
                    return StubServer.fail(100001, "参数错误");
                }
                disturb.put(me, status);
                return StubServer.ok(new JsonObject());
            }
            case "GET v1/guild_invite": {
                JsonObject invite = invites.get(intParam(body, query, "apply_id", 0));
                if (invite == null || invite.get("member_id").getAsInt() != me) {
                    return StubServer.fail(100004, "邀请不存在");
                }
                JsonObject guild = invite.getAsJsonObject("guild");
                JsonObject data = new JsonObject();
                data.addProperty("id", invite.get("id").getAsInt());
                data.addProperty("guild_id", guild.get("guild_id").getAsInt());
                data.addProperty("guild_name", guild.get("guild_name").getAsString());
                data.addProperty("guild_cover_url", guild.get("cover_url").getAsString());
                data.addProperty("member_nickname", guild.get("owner_member_nickname").getAsString());
                data.addProperty("member_avatar_url", guild.get("owner_member_avatar_url").getAsString());
                return StubServer.ok(data);
            }
            case "POST v1/guild_invite_accept": {
                JsonObject invite = invites.get(intParam(body, query, "apply_id", 0));
                JsonObject member = server.member(me);
                if (invite == null || invite.get("member_id").getAsInt() != me) {
                    return StubServer.fail(100004, "邀请不存在");
                }
                if (invite.get("status").getAsInt() != 0 || member.has("guild_id") && member.get("guild_id").getAsInt() != 0) {
                    return StubServer.fail(100001, "你已加入公会");
                }
                invite.addProperty("status", 1);
                member.addProperty("guild_id", invite.getAsJsonObject("guild").get("guild_id").getAsInt());
                member.addProperty("guild_join_time", System.currentTimeMillis() / 1000);
                JsonObject r = com.google.gson.JsonParser.parseString(StubServer.ok(new JsonObject())).getAsJsonObject();
                r.addProperty("msg", "已加入公会");
                return r.toString();
            }
            case "GET v1/articles": {
                int category = intParam(body, query, "category_id", 0);
                List<JsonElement> list = new ArrayList<>();
                for (JsonObject a : articles) {
                    if (a.get("category_id").getAsInt() == category) {
                        list.add(0, a);
                    }
                }
                return StubServer.ok(page(list, query));
            }
            case "GET v2/customers": {
                JsonArray list = new JsonArray();
                for (int id2 : customers) {
                    JsonObject member = server.member(id2);
                    JsonObject c = new JsonObject();
                    c.addProperty("member_id", String.valueOf(id2));
                    c.addProperty("uid", member.get("member_uid").getAsString());
                    c.addProperty("nickname", member.get("nickname").getAsString());
                    c.addProperty("sign", member.has("sign") ? member.get("sign").getAsString() : "");
                    c.addProperty("avatar_url", member.get("avatar_url").getAsString());
                    list.add(c);
                }
                return StubServer.ok(list);
            }
            case "GET v1/room_follow_user_list": {
                // The members I follow who are in a room now.
                JsonArray list = new JsonArray();
                for (String f : follows) {
                    String[] pair = f.split(":");
                    int followed = Integer.parseInt(pair[1]);
                    int room = server.rooms().roomOf(followed);
                    JsonObject member = server.member(followed);
                    if (Integer.parseInt(pair[0]) == me && room != 0 && member != null) {
                        JsonObject u = new JsonObject();
                        u.addProperty("member_id", followed);
                        u.addProperty("nickname", member.get("nickname").getAsString());
                        u.addProperty("avatar_url", member.get("avatar_url").getAsString());
                        u.addProperty("voice_room_id", room);
                        u.add("member_tags", new JsonArray());
                        list.add(u);
                    }
                }
                return StubServer.ok(list);
            }
            case "GET /app_token.ys": {
                // The launcher and Main sign the day (yyyy-MM-dd) with the app's token salt.
                String day = java.time.LocalDate.now().toString();
                if (!md5(day + "YOUR_APP_TOKEN_SALT").equals(query.get("sign"))) {
                    return StubServer.fail(100001, "签名错误");
                }
                JsonObject data = new JsonObject();
                data.addProperty("app_token", md5(day + server.baseUrl()));
                return StubServer.ok(data);
            }
            case "GET v1/system_configures/REDBAG": {
                JsonObject data = new JsonObject();
                data.addProperty("redbag_percent", REDBAG_PERCENT);
                data.addProperty("redbag_ratio", REDBAG_RATIO);
                return StubServer.ok(data);
            }
            case "GET v2/log_im_order_give": {
                int other = intParam(body, query, "other_uid", 0);
                List<JsonElement> list = new ArrayList<>();
                for (JsonObject g : gives) {
                    int from = g.get("from").getAsInt();
                    int to = g.get("to").getAsInt();
                    if (from == me && to == other || from == other && to == me) {
                        JsonObject r = new JsonObject();
                        r.addProperty("type", from == me ? "send" : "accept");
                        r.addProperty("content", StubServer.encrypt(g.get("content").getAsString()));
                        r.addProperty("add_time", g.get("add_time").getAsLong());
                        list.add(0, r);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("lists", page(list, query));
                return StubServer.ok(data);
            }
            case "GET v1/chats/user": {
                JsonArray list = new JsonArray();
                String accounts = StubServer.param(body, query, "yunxin_accounts");
                for (String account : accounts == null ? new String[0] : accounts.split(",")) {
                    JsonObject member = account.startsWith(PREFIX + "m") && account.substring(PREFIX.length() + 1).matches("\\d+")
                            ? server.member(Integer.parseInt(account.substring(PREFIX.length() + 1))) : null;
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
                        AccountRoutes.putLevels(item, member, "reward_level", "charm_level", "age");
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
                return redPacket(me, intParam(body, query, "to_member_id", 0), StubServer.param(body, query, "bean"),
                        path.endsWith("order_redbags") ? "diamond" : "bean");
            default:
                return null;
        }
    }

    /** The sender pays the amount in that currency; the receiver gets diamonds after the fee. */
    private synchronized String redPacket(int me, int to, String amountText, String currency) {
        JsonObject receiver = server.member(to);
        if (receiver == null || to == me) {
            return StubServer.fail(100004, "用户不存在");
        }
        java.math.BigDecimal amount;
        try {
            amount = new java.math.BigDecimal(amountText);
        } catch (RuntimeException e) {
            amount = java.math.BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) {
            return StubServer.fail(100001, "请输入正确的金额");
        }
        JsonObject balance = balance(server.member(me));
        java.math.BigDecimal have = new java.math.BigDecimal(balance.get(currency).getAsString());
        if (have.compareTo(amount) < 0) {
            return StubServer.fail(100006, "余额不足，请先充值");
        }
        server.account().move(server.member(me), currency, amount.negate(), "发红包");
        // What the packet's card shows: its float sum, to two places, half up.
        java.math.BigDecimal got = new java.math.BigDecimal(String.format(java.util.Locale.ROOT, "%.2f", Float.parseFloat(amountText)
                * (1 - Float.parseFloat(REDBAG_PERCENT) / 100) * Float.parseFloat(REDBAG_RATIO)));
        server.account().move(receiver, "diamond", got, "收红包");
        JsonObject g = new JsonObject();
        g.addProperty("from", me);
        g.addProperty("to", to);
        g.addProperty("content", "红包 " + amount.toPlainString() + ("diamond".equals(currency) ? "钻石" : "金钻") + "，对方得 " + got + "钻石");
        g.addProperty("add_time", System.currentTimeMillis() / 1000);
        gives.add(g);
        return StubServer.ok(new JsonObject());
    }

    /** A member's notices or assistant messages, newest first; a page longer than one marks those it holds seen. */
    private static JsonObject inbox(List<JsonObject> all, int me, Map<String, String> query, String unseenName) {
        List<JsonElement> list = new ArrayList<>();
        int unseen = 0;
        for (JsonObject n : all) {
            if (n.get("owner").getAsInt() == me) {
                list.add(0, n);
                unseen += n.get("looked").getAsInt() == 0 ? 1 : 0;
            }
        }
        JsonArray shown = page(list, query);
        if (intParam(null, query, "page_size", 10) > 1) {
            for (JsonElement n : shown) {
                n.getAsJsonObject().addProperty("looked", 1);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", shown);
        data.addProperty(unseenName, unseen);
        return data;
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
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
        AccountRoutes.putLevels(target, member, null, null, "age");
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


    private static int intParam(JsonObject body, Map<String, String> query, String name, int otherwise) {
        String v = StubServer.param(body, query, name);
        return v == null || !v.matches("-?\\d+") ? otherwise : Integer.parseInt(v);
    }
}
