// Stand-in for the app server's account calls (profile edits, tags, noble info, wallet, recharge
// orders, bean exchange, shop and dress-ups, sign-in and tasks, real name, security, young mode),
// for runs and tests on this machine only. Balances live on the member object
// ("balance": diamond, gold, bean, shard as strings) and move only through move, which keeps each
// movement's statement line (red packets, room gifts and games move them through it too); a fresh
// server holds no products: addProduct puts one on sale (addGem: a gift sold for shards, which an
// exchange puts in the member's bag), its picture a placeholder square this server serves. Recharge
// orders are made but never paid
// here (the payment is a billing service's), so no recharge credits anything: the web payment's
// link opens a page that says the order is unpaid. Its part of the init
// info turns on the wallet's withdrawal row (the page is served by this server), the gem shop and
// the task centre.
// Each call acts for the member whose login token came with it (StubServer.callerId).
// It also shows members as a caller sees them (follow counts from SocialRoutes' follows, levels
// from their exp, the room they are in from RoomRoutes), lists follows, fans and visitors, computes
// noble and level progress, and keeps guild members (the owner removes them). A new birthday sets
// the member's age and star sign, and a new city's ids are named from the app's own city list.
package com.hs.shenglang.stubserver;

import static com.hs.shenglang.stubserver.StubServer.balance;
import static com.hs.shenglang.stubserver.StubServer.orEmpty;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * answer() keys each request by its method and path, folding a numeric last segment into {id}
 * (PATCH /api.php/v1/members/7 becomes "PATCH members/{id}"), and returns null for keys it does
 * not take. State lives in this object's concurrent lists and maps and in the member objects from
 * StubServer.member, which handlers change in place. One nextId counter numbers products, prices,
 * guilds, applications, covers and the tail of order numbers. Sign-in, awards, gem exchange and
 * the guild application, decision and removal handlers are synchronized on this object. List
 * answers go through page(), which cuts by page and page_size and reports the full count.
 */
public class AccountRoutes implements StubServer.Routes {

    private static final Pattern ID = Pattern.compile("/api\\.php/v1/([a-z_/]+?)/(\\d+)");
    /** Gold given on the n-th day of a sign-in run (7-day cycle). */
    private static final int[] SIGN_GOLD = {10, 20, 30, 40, 50, 60, 100};
    /**
     * The daily tasks: id, title, the page code (JumpViewUtils) of where it is done, the statement
     * line of today that shows it done, and its gold.
     */
    private static final String[][] TASKS = {{"1", "购买一件装扮", "PRODUCT", "购买", "5"},
            {"2", "兑换一件宝石礼物", "GEM_PRODUCT", "宝石兑换", "5"}};
    /** Where this server serves the withdrawal page (h5_withdrawal_url), the noble page (explain_url) and the web payment. */
    private static final String WITHDRAW_PAGE = "/h5/withdrawal.html";
    private static final String NOBLE_PAGE = "/h5/noble.html";
    private static final String PAY_PAGE = "/pay";
    private static final String[] TAGS = {"游戏", "唱歌", "聊天", "交友", "电影", "旅行"};
    /** Noble ranks 1..6 (the noble page's tabs) and the noble exp that reaches each; half of it keeps the rank. */
    private static final String[] NOBLE_RANKS = {"", "子爵", "伯爵", "侯爵", "公爵", "国王", "皇帝"};
    private static final long[] NOBLE_EXP = {0, 1000, 5000, 20000, 50000, 100000, 300000};
    /** Noble privileges in the noble page's order; rank n holds the first 8 + n of them. */
    private static final String[] EQUITIES = {"medal", "broadcast", "banner", "avatar_ring", "noble_card", "sound_effect",
            "mount", "follow_invisible", "visit_invisible", "rank_invisible", "hot_incr", "room_invisible", "prevent_muted", "prevent_kick"};
    /** Contribution and charm levels: level n takes 1000 * n * (n + 1) / 2 exp in all, up to level 100. */
    private static final int MAX_LEVEL = 100;

    /** The picture served for every product, room gift and payment method: a 64px solid amber square. */
    private static final byte[] PLACEHOLDER_PNG = solidPng(64, 0xF5A623);

    private final List<JsonObject> products = new CopyOnWriteArrayList<>();
    private final Map<String, JsonObject> ornaments = new ConcurrentHashMap<>();
    private final Map<Integer, String> teenagerPasswords = new ConcurrentHashMap<>();
    private final Map<Integer, LocalDate> lastSign = new ConcurrentHashMap<>();
    private final Map<Integer, Integer> signDays = new ConcurrentHashMap<>();
    private final Map<String, LocalDate> taskAwarded = new ConcurrentHashMap<>();
    private final List<JsonObject> orders = new CopyOnWriteArrayList<>();
    private final Map<Integer, List<JsonObject>> bags = new ConcurrentHashMap<>();
    private final Map<Integer, List<JsonObject>> records = new ConcurrentHashMap<>();
    private final List<JsonObject> visits = new CopyOnWriteArrayList<>();
    private final List<JsonObject> guilds = new CopyOnWriteArrayList<>();
    private final List<JsonObject> applies = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    private volatile StubServer server;
    private static JsonArray cities;

    /** A product put on sale before the run (type AVATAR_RING, MOUNT, ...; currency DIAMOND or GOLD). */
    public JsonObject addProduct(String type, String name, int price, String currency) {
        JsonObject p = new JsonObject();
        int id = nextId.getAndIncrement();
        p.addProperty("id", id);
        p.addProperty("product_id", id);
        p.addProperty("name", name);
        p.addProperty("product_name", name);
        p.addProperty("type", type);
        p.addProperty("icon_url", "");
        p.addProperty("animation_url", "");
        p.addProperty("currency_type", currency);
        p.addProperty("price", price);
        p.addProperty("price_id", nextId.getAndIncrement());
        products.add(p);
        return p;
    }

    /** A guild set up before the run, owned by that member. */
    public JsonObject addGuild(StubServer server, int ownerId, String name) {
        JsonObject owner = server.member(ownerId);
        JsonObject g = new JsonObject();
        int id = nextId.getAndIncrement();
        g.addProperty("guild_id", id);
        g.addProperty("guild_uid", 600000 + id);
        g.addProperty("guild_name", name);
        g.addProperty("notice", "");
        g.addProperty("cover_url", "");
        g.addProperty("member_max_num", 200);
        g.addProperty("owner_member_id", ownerId);
        g.addProperty("owner_member_uid", owner.get("member_uid").getAsInt());
        g.addProperty("owner_member_nickname", owner.get("nickname").getAsString());
        g.addProperty("owner_member_avatar_url", owner.get("avatar_url").getAsString());
        g.addProperty("hot", 0);
        guilds.add(g);
        owner.addProperty("guild_id", id);
        owner.addProperty("guild_join_time", System.currentTimeMillis() / 1000);
        return g;
    }

    /** Guild applications received so far (type 1 join, 2 leave; status 0 pending). */
    public List<JsonObject> applies() {
        return applies;
    }

    /** Credits a member's balance (what an earlier, paid recharge left); returns the balance. */
    public JsonObject credit(StubServer server, int memberId, String currency, long amount) {
        move(server.member(memberId), currency, amount, "充值");
        return balance(server.member(memberId));
    }

    /**
     * A member as the caller sees it (members/{id}): what every member carries (sign, tags, a zero
     * balance), levels from the exp, and follows from the social area's: counts and the caller's own.
     */
    public JsonObject member(StubServer server, JsonObject m) {
        this.server = server;
        if (!m.has("sign")) {
            m.addProperty("sign", "");
        }
        if (!m.has("member_tags")) {
            m.add("member_tags", new JsonArray());
        }
        balance(m);
        JsonObject v = m.deepCopy();
        int id = m.get("id").getAsInt();
        v.addProperty("follow_num", follows(id, true).size());
        v.addProperty("fans_num", follows(id, false).size());
        int friends = 0;
        for (JsonElement f : follows(id, true)) {
            friends += f.getAsJsonObject().get("is_each_follow").getAsInt();
        }
        v.addProperty("friend_num", friends);
        v.addProperty("is_follow", server.social().follows(server.callerId(), id) ? 1 : 0);
        v.addProperty("is_refush", server.social().blocks(server.callerId(), id) ? 1 : 0);
        putLevels(v, m, "reward_level", "charm_level", null);
        int room = server.rooms().roomOf(id);
        v.addProperty("voice_live_status", room != 0 ? 1 : 0);
        v.addProperty("voice_room_id", room);
        return v;
    }

    /** A gift put on sale in the exchange shop for shards; diamonds is what it is worth given. */
    public JsonObject addGem(String name, int shards, int diamonds) {
        JsonObject p = addProduct("SHARD", name, shards, "SHARD");
        p.addProperty("price_diamond", String.valueOf(diamonds));
        return p;
    }

    /** The gifts in a member's bag (product_id, name, num, ...), as the backpack lists them. */
    public List<JsonObject> bag(int memberId) {
        return bags.computeIfAbsent(memberId, k -> new CopyOnWriteArrayList<>());
    }

    /** The wallet's withdrawal row (its page served by this server), the gem shop and the task centre. */
    @Override
    public void initInfo(StubServer server, JsonObject data) {
        this.server = server;
        JsonObject configure = data.getAsJsonObject("configure");
        configure.addProperty("show_withdraw", 1);
        configure.addProperty("h5_withdrawal_url", server.baseUrl() + WITHDRAW_PAGE);
        configure.addProperty("app_show_shard", 1);
        configure.addProperty("is_welfare_center", 1);
        page(WITHDRAW_PAGE, "提现", "本机的替身服务器不办理提现。");
    }

    /** Serves a page of this server at that path (once). */
    private void page(String path, String title, String text) {
        if (server.file(path) == null) {
            server.putFile(path, ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                    + "<body><h3>" + title + "</h3><p>" + text + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    /** Recharge orders made so far (none is ever paid here). */
    public List<JsonObject> orders() {
        return orders;
    }

    @Override
    public String answer(StubServer server, String method, String path, Map<String, String> query, JsonObject body) {
        this.server = server;
        int meId = server.callerId();
        JsonObject me = server.member(meId);
        Matcher m = ID.matcher(path);
        String res = m.matches() ? m.group(1) : null;
        int id = m.matches() ? Integer.parseInt(m.group(2)) : 0;
        String key = method + " " + (res != null ? res + "/{id}" : path.replaceFirst("^/api\\.php/", ""));
        switch (key) {
            case "PATCH members/{id}":
                return patchMember(server.member(id), body);
            case "GET v1/member_follows":
                return StubServer.ok(slice(follows(meId, true), query));
            case "GET v1/member_fans":
                return StubServer.ok(slice(follows(meId, false), query));
            case "GET v1/member_levels":
                return StubServer.ok(page(levels(param(body, query, "level")), query));
            case "DELETE guild_members/{id}":
                return removeFromGuild(me, server.member(id));
            case "GET v1/member_tags": {
                JsonArray list = new JsonArray();
                for (int i = 0; i < TAGS.length; i++) {
                    JsonObject t = new JsonObject();
                    t.addProperty("id", i + 1);
                    t.addProperty("name", TAGS[i]);
                    list.add(t);
                }
                return StubServer.ok(list);
            }
            case "GET v1/noble/noble_info":
                return StubServer.ok(nobleInfo(param(body, query, "member_id") == null ? me
                        : server.member(Integer.parseInt(param(body, query, "member_id")))));
            case "POST v1/member/noble_equity_set":
                return equity(me, param(body, query, "type"));
            case "POST v1/member_diamonds":
                return exchange(me, param(body, query, "bean"));
            case "GET v2/payment_methods": {
                JsonArray list = new JsonArray();
                list.add(paymentMethod(1, "支付宝", "ALI_APP"));
                list.add(paymentMethod(2, "微信", "WEB_URL"));
                return StubServer.ok(list);
            }
            case "GET v2/payment_rules":
                return StubServer.ok(paymentRules(param(body, query, "method_id")));
            case "POST v1/order_payments":
                return orderPayment(me, param(body, query, "payment_rule_id"), param(body, query, "payment_method_id"));
            case "POST v1/members/realname":
                return realname(me, param(body, query, "realname"), param(body, query, "idcard_number"));
            case "GET v1/products":
                // Gifts are the rooms' (RoomRoutes); the shop sells dress-ups. The dress-up shop asks
                // by currency and reads the price as an object; the shop's cards read multi_price.
                return "GIFT".equals(query.get("type")) ? null
                        : StubServer.ok(page(productsOf(query.get("type"), query.get("currency_type"), query.containsKey("currency_type")), query));
            case "GET v1/products/menus": {
                // The newest of a type (count of them, latest first), read as the dress-up shop reads them.
                JsonArray all = productsOf(query.get("type"), null, true);
                JsonArray newest = new JsonArray();
                for (int i = all.size() - 1; i >= 0; i--) {
                    newest.add(all.get(i));
                }
                return StubServer.ok(page(newest, query.containsKey("count") ? Map.of("page_size", query.get("count")) : Map.of()));
            }
            case "GET products/prices/{id}":
                return prices(me, product(id));
            case "POST order_products/bags/{id}":
                return exchangeGem(me, product(id), param(body, query, "number"));
            case "GET v1/member_bags": {
                JsonArray list = new JsonArray();
                bag(meId).stream().filter(b -> b.get("num").getAsInt() > 0).forEach(list::add);
                return StubServer.ok(orEmpty(list));
            }
            case "POST order_products/{id}":
                return buy(me, product(id), param(body, query, "price_id"));
            case "GET v1/ornaments":
                return StubServer.ok(page(ornamentsOf(meId, query.get("type")), query));
            case "PATCH ornaments/{id}":
                return wear(meId, id, param(body, query, "is_use"));
            case "GET v1/member_signs":
                return StubServer.ok(signInfo(meId));
            case "PUT v1/member_signs":
                return signIn(me);
            case "GET v1/member_tasks":
                return StubServer.ok(tasks(meId));
            case "PUT v1/member_task/awards":
                return award(me, param(body, query, "task_id"));
            case "POST v1/teenager_password":
                return teenagerOn(me, param(body, query, "password"));
            case "DELETE v1/teenager_password":
                return teenagerOff(me, param(body, query, "password"));
            case "GET v1/member_diamonds/record":
                return StubServer.ok(page(recordsOf(meId, "diamond"), query));
            case "GET v1/member_beans/record":
                return StubServer.ok(page(recordsOf(meId, "bean"), query));
            case "GET v1/member_golds/record":
                return StubServer.ok(page(recordsOf(meId, "gold"), query));
            case "GET v1/member_shards/record":
                return StubServer.ok(page(recordsOf(meId, "shard"), query));
            case "GET v1/member_beans/withdraw":
                return StubServer.ok(page(new JsonArray(), query));
            case "POST v1/visit/record":
                return visit(me, param(body, query, "visit_member_id"));
            case "GET v1/visit/list": {
                JsonObject page = page(visitors(meId), query);
                page.addProperty("noble_invisible_visit_num", 0);
                return StubServer.ok(page);
            }
            case "GET v1/guilds":
                return StubServer.ok(page(guildList(meId, query.get("keyword")), query));
            case "GET guilds/{id}": {
                JsonObject g = guild(id);
                return g == null ? StubServer.fail(100004, "公会不存在") : StubServer.ok(guildView(g, me));
            }
            case "GET v1/members":
                return query.containsKey("guild_id") ? StubServer.ok(orEmpty(slice(guildMembers(Integer.parseInt(query.get("guild_id"))), query))) : null;
            case "GET v1/guild_applies":
                return StubServer.ok(page(appliesTo(me, param(body, query, "type")), query));
            case "PATCH guild_applies/{id}":
                return decide(me, id, param(body, query, "status"));
            case "POST v1/guild_applies":
                return apply(me, param(body, query, "type"), param(body, query, "guild_id"));
            case "PUT v1/members/password":
                return setPassword(server, me, param(body, query, "entry_str"));
            case "PATCH v1/members/others_login":
                if (me != null) {
                    me.addProperty("others_login", 1);
                }
                return StubServer.ok(new JsonObject());
            default:
                return null;
        }
    }

    private String visit(JsonObject me, String visited) {
        JsonObject other = visited == null || !visited.matches("\\d+") ? null : server.member(Integer.parseInt(visited));
        if (other == null) {
            return StubServer.fail(100004, "用户不存在");
        }
        if (other != me) {
            JsonObject v = new JsonObject();
            v.addProperty("member_id", me.get("id").getAsInt());
            v.addProperty("visit_member_id", other.get("id").getAsInt());
            v.addProperty("visit_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            visits.add(v);
            other.addProperty("visit_num", visitors(other.get("id").getAsInt()).size());
        }
        return StubServer.ok(new JsonObject());
    }

    /** The members who visited, newest visit first, each once. */
    private JsonArray visitors(int memberId) {
        JsonArray list = new JsonArray();
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        for (int i = visits.size() - 1; i >= 0; i--) {
            JsonObject v = visits.get(i);
            int visitor = v.get("member_id").getAsInt();
            if (v.get("visit_member_id").getAsInt() == memberId && seen.add(visitor)) {
                JsonObject m = server.member(visitor);
                JsonObject row = v.deepCopy();
                // A row names the visitor (whose page a tap opens) and the member visited.
                row.addProperty("member_id", memberId);
                row.addProperty("visit_member_id", visitor);
                for (String f : new String[]{"nickname", "gender", "avatar_url"}) {
                    row.add(f, m.get(f));
                }
                row.addProperty("birthday", m.has("birthday") ? m.get("birthday").getAsString() : "");
                putLevels(row, m, "reward_level", "charm_level", "age");
                list.add(row);
            }
        }
        return list;
    }

    private JsonObject guild(int id) {
        for (JsonObject g : guilds) {
            if (g.get("guild_id").getAsInt() == id) {
                return g;
            }
        }
        return null;
    }

    private JsonArray guildMembers(int guildId) {
        JsonArray list = new JsonArray();
        for (int id = 10001; server.member(id) != null; id++) {
            JsonObject m = server.member(id);
            if (m.has("guild_id") && m.get("guild_id").getAsInt() == guildId) {
                JsonObject row = m.deepCopy();
                row.addProperty("member_id", id);
                row.addProperty("owner", guild(guildId).get("owner_member_id").getAsInt() == id ? 1 : 0);
                list.add(row);
            }
        }
        return list;
    }

    /** The owner removes a member from the guild. */
    private synchronized String removeFromGuild(JsonObject owner, JsonObject m) {
        JsonObject g = owner.has("guild_id") ? guild(owner.get("guild_id").getAsInt()) : null;
        if (g == null || g.get("owner_member_id").getAsInt() != owner.get("id").getAsInt()) {
            return StubServer.fail(100016, "只有会长可以移出成员");
        }
        if (m == null || m == owner || !m.has("guild_id") || !m.get("guild_id").equals(g.get("guild_id"))) {
            return StubServer.fail(100012, "该用户不是公会成员");
        }
        m.addProperty("guild_id", 0);
        m.addProperty("guild_join_time", 0);
        return okMsg(new JsonObject(), "移出成功");
    }

    /** The members one follows (following) or who follow one, each row with the follows both ways. */
    private JsonArray follows(int memberId, boolean following) {
        SocialRoutes social = server.social();
        JsonArray list = new JsonArray();
        for (int id = 10001; server.member(id) != null; id++) {
            if (following ? social.follows(memberId, id) : social.follows(id, memberId)) {
                JsonObject m = server.member(id);
                JsonObject row = new JsonObject();
                row.addProperty("member_id", id);
                for (String f : new String[]{"nickname", "gender", "avatar_url"}) {
                    row.add(f, m.get(f));
                }
                putLevels(row, m, "reward_level", "charm_level", "age");
                row.addProperty("is_follow", social.follows(memberId, id) ? 1 : 0);
                row.addProperty("is_each_follow", social.follows(memberId, id) && social.follows(id, memberId) ? 1 : 0);
                list.add(row);
            }
        }
        return list;
    }

    /** The levels from the one asked for up to the last, each with the exp it takes in all. */
    private static JsonArray levels(String from) {
        JsonArray list = new JsonArray();
        for (int n = from != null && from.matches("\\d+") ? Integer.parseInt(from) : 1; n <= MAX_LEVEL; n++) {
            JsonObject l = new JsonObject();
            l.addProperty("level", n);
            l.addProperty("all_exp", levelExp(n));
            l.addProperty("need_ext", levelExp(n) - levelExp(n - 1));
            list.add(l);
        }
        return list;
    }

    private static long levelExp(int level) {
        return 1000L * level * (level + 1) / 2;
    }

    /** The level that exp has reached. */
    private static int level(long exp) {
        int n = 0;
        while (n < MAX_LEVEL && levelExp(n + 1) <= exp) {
            n++;
        }
        return n;
    }

    private static long exp(JsonObject member, String key) {
        return member.has(key) ? member.get(key).getAsLong() : 0;
    }

    /**
     * Puts a member's contribution and charm levels (from the exp) and age (set with the birthday) on a
     * list's row under the names the row's screen reads (null: a name the row has not); 0s for no member.
     */
    static void putLevels(JsonObject row, JsonObject member, String rewardKey, String charmKey, String ageKey) {
        if (rewardKey != null) {
            row.addProperty(rewardKey, member == null ? 0 : level(exp(member, "reward_exp")));
        }
        if (charmKey != null) {
            row.addProperty(charmKey, member == null ? 0 : level(exp(member, "charm_exp")));
        }
        if (ageKey != null) {
            row.addProperty(ageKey, member == null ? 0 : (int) exp(member, "age"));
        }
    }

    private JsonObject pending(int memberId, int guildId, int type) {
        for (JsonObject a : applies) {
            if (a.get("member_id").getAsInt() == memberId && a.get("guild_id").getAsInt() == guildId
                    && a.get("type").getAsInt() == type && a.get("status").getAsInt() == 0) {
                return a;
            }
        }
        return null;
    }

    private JsonObject guildView(JsonObject g, JsonObject me) {
        JsonObject v = g.deepCopy();
        int guildId = g.get("guild_id").getAsInt();
        int meId = me.get("id").getAsInt();
        v.addProperty("member_now_num", guildMembers(guildId).size());
        v.addProperty("is_apply", pending(meId, guildId, 1) != null || pending(meId, guildId, 2) != null ? 1 : 0);
        boolean in = me.has("guild_id") && me.get("guild_id").getAsInt() == guildId;
        v.addProperty("join_time", in && me.has("guild_join_time") ? me.get("guild_join_time").getAsInt() : 0);
        return v;
    }

    private JsonArray guildList(int meId, String keyword) {
        JsonArray list = new JsonArray();
        for (JsonObject g : guilds) {
            if (keyword == null || keyword.isEmpty() || g.get("guild_name").getAsString().contains(keyword)
                    || g.get("guild_uid").getAsString().equals(keyword)) {
                list.add(guildView(g, server.member(meId)));
            }
        }
        return list;
    }

    /** The pending applications of one type to the guild the member owns. */
    private JsonArray appliesTo(JsonObject owner, String type) {
        JsonArray list = new JsonArray();
        for (JsonObject a : applies) {
            JsonObject g = guild(a.get("guild_id").getAsInt());
            if (g.get("owner_member_id").getAsInt() == owner.get("id").getAsInt()
                    && a.get("type").getAsString().equals(type) && a.get("status").getAsInt() == 0) {
                JsonObject m = server.member(a.get("member_id").getAsInt());
                JsonObject row = new JsonObject();
                row.addProperty("apply_id", a.get("id").getAsInt());
                row.addProperty("member_id", m.get("id").getAsInt());
                row.add("member_nickname", m.get("nickname"));
                row.add("member_avatar_url", m.get("avatar_url"));
                row.add("member_gender", m.get("gender"));
                row.addProperty("member_age", m.has("age") ? m.get("age").getAsInt() : 0);
                list.add(row);
            }
        }
        return list;
    }

    /** The owner passes or rejects an application; a passed one joins or leaves the member. */
    private synchronized String decide(JsonObject owner, int applyId, String status) {
        JsonObject a = null;
        for (JsonObject x : applies) {
            a = x.get("id").getAsInt() == applyId ? x : a;
        }
        if (a == null || a.get("status").getAsInt() != 0) {
            return StubServer.fail(100004, "申请不存在");
        }
        if (guild(a.get("guild_id").getAsInt()).get("owner_member_id").getAsInt() != owner.get("id").getAsInt()) {
            return StubServer.fail(100016, "只有会长可以审核");
        }
        boolean pass = "PASS".equals(status);
        a.addProperty("status", pass ? 1 : 2);
        if (pass) {
            JsonObject m = server.member(a.get("member_id").getAsInt());
            boolean join = a.get("type").getAsInt() == 1;
            m.addProperty("guild_id", join ? a.get("guild_id").getAsInt() : 0);
            m.addProperty("guild_join_time", join ? System.currentTimeMillis() / 1000 : 0);
        }
        return StubServer.ok(new JsonObject());
    }

    private synchronized String apply(JsonObject me, String type, String guildId) {
        JsonObject g = guildId == null ? null : guild(Integer.parseInt(guildId));
        if (g == null) {
            return StubServer.fail(100004, "公会不存在");
        }
        int meId = me.get("id").getAsInt();
        int gid = g.get("guild_id").getAsInt();
        int current = me.has("guild_id") ? me.get("guild_id").getAsInt() : 0;
        int t = "2".equals(type) ? 2 : 1;
        if (t == 1 && current != 0) {
            return StubServer.fail(100011, "您已加入公会");
        }
        if (t == 2 && current != gid) {
            return StubServer.fail(100012, "您不是该公会成员");
        }
        if (pending(meId, gid, t) != null) {
            return StubServer.fail(100013, "申请中，请等待会长审核");
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", nextId.getAndIncrement());
        a.addProperty("type", t);
        a.addProperty("guild_id", gid);
        a.addProperty("member_id", meId);
        a.addProperty("status", 0);
        applies.add(a);
        return okMsg(new JsonObject(), "申请已提交，请等待会长审核");
    }

    private static String param(JsonObject body, Map<String, String> query, String name) {
        return StubServer.param(body, query, name);
    }


    private static long amount(JsonObject balance, String currency) {
        return (long) Double.parseDouble(balance.get(currency.toLowerCase()).getAsString());
    }

    /** The success envelope with the server's message for the user. */
    private static String okMsg(JsonElement data, String msg) {
        JsonObject r = JsonParser.parseString(StubServer.ok(data)).getAsJsonObject();
        r.addProperty("msg", msg);
        return r.toString();
    }

    private void move(JsonObject member, String currency, long amount, String description) {
        move(member, currency, java.math.BigDecimal.valueOf(amount), description);
    }

    /** Moves a balance (any area's: shop, red packets, room gifts, games) and keeps the statement line, cents and all. */
    void move(JsonObject member, String currency, java.math.BigDecimal amount, String description) {
        String c = currency.toLowerCase();
        JsonObject balance = balance(member);
        balance.addProperty(c, new java.math.BigDecimal(balance.has(c) ? balance.get(c).getAsString() : "0").add(amount).toPlainString());
        JsonObject r = new JsonObject();
        r.addProperty("currency", c);
        r.addProperty("change_type", amount.signum() >= 0 ? "ADD" : "SUB");
        r.addProperty("change_balance", amount.abs());
        r.addProperty("description", description);
        r.addProperty("add_time", System.currentTimeMillis() / 1000);
        records.computeIfAbsent(member.get("id").getAsInt(), k -> new CopyOnWriteArrayList<>()).add(r);
    }

    /** A member's statement lines in one currency, newest first. */
    private JsonArray recordsOf(int memberId, String currency) {
        JsonArray list = new JsonArray();
        List<JsonObject> all = records.getOrDefault(memberId, List.of());
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).get("currency").getAsString().equals(currency)) {
                list.add(all.get(i));
            }
        }
        return list;
    }

    /** One page of the list, as a plain array. */
    private static JsonArray slice(JsonArray list, Map<String, String> query) {
        return page(list, query).getAsJsonArray("list");
    }

    /** One page of the list (page, page_size from the query; the whole list without them). */
    private static JsonObject page(JsonArray list, Map<String, String> query) {
        int size = query.containsKey("page_size") ? Integer.parseInt(query.get("page_size")) : list.size();
        int from = query.containsKey("page") ? (Integer.parseInt(query.get("page")) - 1) * size : 0;
        JsonArray slice = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, list.size()); i++) {
            slice.add(list.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", slice);
        page.addProperty("count", list.size());
        return page;
    }

    private String patchMember(JsonObject member, JsonObject body) {
        if (member == null || body == null) {
            return StubServer.fail(100004, "用户不存在");
        }
        for (String f : new String[]{"nickname", "birthday", "sign"}) {
            if (body.has(f)) {
                member.addProperty(f, body.get(f).getAsString());
            }
        }
        if (body.has("avatar_path")) {
            member.addProperty("avatar_path", body.get("avatar_path").getAsString());
            member.addProperty("avatar_url", server.baseUrl() + "/" + body.get("avatar_path").getAsString());
        }
        for (String f : new String[]{"gender", "region_province_id", "region_city_id"}) {
            if (body.has(f)) {
                member.addProperty(f, body.get(f).getAsInt());
            }
        }
        for (String f : new String[]{"region_province", "region_city"}) {
            if (body.has(f + "_id")) {
                member.addProperty(f + "_name", regionName(cities(), member.get(f + "_id").getAsInt()));
            }
        }
        if (body.has("birthday") && member.get("birthday").getAsString().matches("\\d{4}-\\d{2}-\\d{2}")) {
            LocalDate birthday = LocalDate.parse(member.get("birthday").getAsString());
            member.addProperty("age", java.time.Period.between(birthday, LocalDate.now()).getYears());
            member.addProperty("star", star(member.get("birthday").getAsString()));
        }
        if (body.has("member_tag_ids")) {
            JsonArray tags = new JsonArray();
            for (String t : body.get("member_tag_ids").getAsString().split(",")) {
                if (t.trim().matches("\\d+") && Integer.parseInt(t.trim()) <= TAGS.length) {
                    JsonObject tag = new JsonObject();
                    tag.addProperty("id", Integer.parseInt(t.trim()));
                    tag.addProperty("name", TAGS[Integer.parseInt(t.trim()) - 1]);
                    tags.add(tag);
                }
            }
            member.add("member_tags", tags);
        }
        if (body.has("member_cover_paths")) {
            JsonArray covers = new JsonArray();
            for (String p : body.get("member_cover_paths").getAsString().split(",")) {
                if (!p.isEmpty()) {
                    JsonObject c = new JsonObject();
                    c.addProperty("id", nextId.getAndIncrement());
                    c.addProperty("pic_path", p);
                    c.addProperty("pic_url", server.baseUrl() + "/" + p);
                    covers.add(c);
                }
            }
            member.add("member_covers", covers);
        }
        return StubServer.ok(member);
    }

    /** The city list the app picks from (its asset BRCity.json, which the build puts beside this class). */
    private static synchronized JsonArray cities() {
        if (cities == null) {
            try (java.io.InputStream in = AccountRoutes.class.getResourceAsStream("BRCity.json")) {
                cities = JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        return cities;
    }

    /** The name of the province or city with that id in the list (or a list under it); "" if none. */
    private static String regionName(JsonArray list, int id) {
        for (JsonElement e : list) {
            JsonObject r = e.getAsJsonObject();
            String name = r.get("region_id").getAsInt() == id ? r.get("region_name").getAsString() : regionName(r.getAsJsonArray("childs"), id);
            if (!name.isEmpty()) {
                return name;
            }
        }
        return "";
    }

    /** The star sign of a birthday (yyyy-MM-dd); 未知 for none. */
    static String star(String birthday) {
        if (birthday == null || !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return "未知";
        }
        int md = Integer.parseInt(birthday.substring(5, 7)) * 100 + Integer.parseInt(birthday.substring(8, 10));
        int[] from = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};
        String[] names = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        String star = "摩羯座";
        for (int i = 0; i < from.length; i++) {
            if (md >= from[i]) {
                star = names[i];
            }
        }
        return star;
    }

    /**
     * The member's noble rank over this month (a rank lasts to the month's end): the exp to keep it
     * and to reach the next, and each rank's badge and privileges.
     */
    private JsonObject nobleInfo(JsonObject member) {
        int rank = member != null && member.has("noble_rank_id") ? member.get("noble_rank_id").getAsInt() : 0;
        long exp = member == null ? 0 : exp(member, "noble_exp");
        long next = rank + 1 < NOBLE_EXP.length ? NOBLE_EXP[rank + 1] : 0;
        long keep = NOBLE_EXP[rank] / 2;
        LocalDate today = LocalDate.now();
        LocalDate end = today.withDayOfMonth(today.lengthOfMonth());
        JsonObject n = new JsonObject();
        n.addProperty("nickname", member == null ? "" : member.get("nickname").getAsString());
        n.addProperty("avatar_url", member == null ? "" : member.get("avatar_url").getAsString());
        n.addProperty("noble_rank_id", rank);
        n.addProperty("noble_rank", NOBLE_RANKS[rank]);
        n.addProperty("noble_validity", rank == 0 ? 0 : end.toEpochDay() - today.toEpochDay() + 1);
        n.addProperty("noble_validity_str", rank == 0 ? "" : end.toString());
        n.addProperty("noble_exp", exp);
        n.addProperty("current_upgrade_exp", next);
        n.addProperty("last_upgrade_exp", next);
        n.addProperty("diff_upgrade_exp", Math.max(next - exp, 0));
        n.addProperty("current_relegation_exp", keep);
        n.addProperty("last_relegation_exp", keep);
        n.addProperty("diff_relegation_exp", Math.max(keep - exp, 0));
        JsonArray icons = new JsonArray();
        JsonArray equities = new JsonArray();
        StringBuilder explain = new StringBuilder("贵族经验当月达到即升级，保级需其一半：");
        for (int r = 1; r < NOBLE_RANKS.length; r++) {
            explain.append(NOBLE_RANKS[r]).append(' ').append(NOBLE_EXP[r]).append(r + 1 < NOBLE_RANKS.length ? "，" : "。");
            icons.add(server.baseUrl() + "/noble/" + r + ".svga");
            JsonObject e = new JsonObject();
            for (int i = 0; i < EQUITIES.length; i++) {
                e.addProperty(EQUITIES[i], i < 8 + r ? 1 : 0);
            }
            JsonObject item = new JsonObject();
            item.add("equity", e);
            item.addProperty("num", Math.min(8 + r, EQUITIES.length));
            equities.add(item);
        }
        n.add("icon_list", icons);
        n.add("equity_list", equities);
        page(NOBLE_PAGE, "贵族说明", explain.toString());
        n.addProperty("explain_url", server.baseUrl() + NOBLE_PAGE);
        return n;
    }

    /** Noble privileges (invisibility) belong to nobles only; each call switches one on or off. */
    private static String equity(JsonObject me, String type) {
        if (type == null || !type.matches("(visit|follow|rank|room)_invisible")) {
            return StubServer.fail(100001, "参数错误");
        }
        if (!me.has("noble_rank_id") || me.get("noble_rank_id").getAsInt() == 0) {
            return StubServer.fail(100015, "开通贵族后才能使用该特权");
        }
        me.addProperty(type, me.has(type) && me.get(type).getAsInt() == 1 ? 0 : 1);
        return StubServer.ok(new JsonObject());
    }

    private String exchange(JsonObject me, String bean) {
        long n = bean == null || !bean.matches("\\d+") ? 0 : Long.parseLong(bean);
        JsonObject balance = balance(me);
        if (n <= 0) {
            return StubServer.fail(100001, "请输入正确的兑换金额");
        }
        if (amount(balance, "bean") < n) {
            return StubServer.fail(100006, "金钻不足");
        }
        move(me, "bean", -n, "兑换钻石");
        move(me, "diamond", n, "金钻兑换");
        return StubServer.ok(balance);
    }

    private JsonObject paymentMethod(int id, String name, String sdkCode) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("name", name);
        m.addProperty("sdk_code", sdkCode);
        m.addProperty("icon_url", placeholder(server, "/payment_methods/" + id + ".png"));
        return m;
    }

    private static JsonArray paymentRules(String methodId) {
        JsonArray list = new JsonArray();
        int[] yuan = {6, 30, 98, 298};
        for (int i = 0; i < yuan.length; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("id", i + 1);
            r.addProperty("payment_method_id", methodId == null ? 1 : Integer.parseInt(methodId));
            r.addProperty("amount", String.valueOf(yuan[i]));
            r.addProperty("diamond", String.valueOf(yuan[i] * 10));
            list.add(r);
        }
        return list;
    }

    private String orderPayment(JsonObject me, String ruleId, String methodId) {
        if (me == null) {
            return StubServer.fail(100004, "用户不存在");
        }
        if (!me.has("realname_status") || me.get("realname_status").getAsInt() != 1) {
            return StubServer.fail(4479, "请先完成实名认证");
        }
        JsonObject order = new JsonObject();
        order.addProperty("order_no", "SL" + System.currentTimeMillis() + nextId.getAndIncrement());
        order.addProperty("payment_rule_id", ruleId);
        order.addProperty("payment_method_id", methodId);
        order.addProperty("paid", 0);
        orders.add(order);
        JsonObject data = new JsonObject();
        data.addProperty("order_no", order.get("order_no").getAsString());
        boolean ali = !"2".equals(methodId);
        data.addProperty("sdk_code", ali ? "ALI_APP" : "WEB_URL");
        String request = "out_trade_no=" + order.get("order_no").getAsString();
        data.addProperty("request_url", ali ? StubServer.encrypt(request) : server.baseUrl() + PAY_PAGE + "?" + request);
        page(PAY_PAGE, "支付", "订单未支付：本机的替身服务器不办理支付。");
        return StubServer.ok(data);
    }

    private static String realname(JsonObject me, String name, String idcard) {
        if (me == null) {
            return StubServer.fail(100004, "用户不存在");
        }
        if (name == null || name.trim().isEmpty() || idcard == null || !idcard.matches("\\d{17}[\\dXx]")) {
            return StubServer.fail(100001, "身份信息有误");
        }
        me.addProperty("realname", name);
        me.addProperty("idcard_number", idcard);
        me.addProperty("realname_status", 1);
        return StubServer.ok(new JsonObject());
    }

    private JsonObject product(int id) {
        for (JsonObject p : products) {
            if (p.get("id").getAsInt() == id) {
                return withIcon(p);
            }
        }
        return null;
    }

    /**
     * The products of a type and currency (all without them). The dress-up shop reads the price as
     * an object {id, price, time} (priceObject); the shop's cards read the number, with that object
     * as multi_price.
     */
    private JsonArray productsOf(String type, String currency, boolean priceObject) {
        JsonArray list = new JsonArray();
        for (JsonObject p : products) {
            if ((type == null || type.equals(p.get("type").getAsString()))
                    && (currency == null || currency.equals(p.get("currency_type").getAsString()))) {
                JsonObject v = withIcon(p).deepCopy();
                v.add(priceObject ? "price" : "multi_price", price(p));
                list.add(v);
            }
        }
        return list;
    }

    /** The product's one price: its price for 7 days. */
    private static JsonObject price(JsonObject p) {
        JsonObject price = new JsonObject();
        price.addProperty("id", p.get("price_id").getAsInt());
        price.addProperty("price", p.get("price").getAsString());
        price.addProperty("time", "7天");
        return price;
    }

    private static byte[] solidPng(int size, int rgb) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** The product with its picture: a placeholder this server serves (one solid square). */
    private JsonObject withIcon(JsonObject p) {
        p.addProperty("icon_url", placeholder(server, "/products/" + p.get("id").getAsInt() + ".png"));
        return p;
    }

    /** The address of the placeholder picture served at that path (gifts and payment methods have one too). */
    static String placeholder(StubServer server, String path) {
        if (server.file(path) == null) {
            server.putFile(path, PLACEHOLDER_PNG);
        }
        return server.baseUrl() + path;
    }

    private String prices(JsonObject me, JsonObject p) {
        if (p == null) {
            return StubServer.fail(100004, "商品不存在");
        }
        JsonArray list = new JsonArray();
        list.add(price(p));
        JsonObject data = new JsonObject();
        String currency = p.get("currency_type").getAsString();
        data.addProperty("currency_type", currency);
        data.addProperty("member_balance", balance(me).get(currency.toLowerCase()).getAsString());
        data.add("price", list);
        return StubServer.ok(data);
    }

    private String buy(JsonObject me, JsonObject p, String priceId) {
        if (p == null || priceId == null || !priceId.equals(p.get("price_id").getAsString())) {
            return StubServer.fail(100004, "商品不存在");
        }
        String currency = p.get("currency_type").getAsString();
        long price = p.get("price").getAsLong();
        JsonObject balance = balance(me);
        if (amount(balance, currency) < price) {
            return StubServer.fail(100006, "DIAMOND".equals(currency) ? "钻石不足" : "金币不足");
        }
        move(me, currency, -price, "购买" + p.get("name").getAsString());
        int memberId = me.get("id").getAsInt();
        JsonObject o = ornaments.get(memberId + "/" + p.get("id").getAsInt());
        LocalDate from = LocalDate.now();
        if (o == null) {
            o = p.deepCopy();
            o.addProperty("is_use", 0);
            o.addProperty("use_head_ring", 1);
            ornaments.put(memberId + "/" + p.get("id").getAsInt(), o);
        } else if (LocalDate.parse(o.get("term").getAsString()).isAfter(from)) {
            from = LocalDate.parse(o.get("term").getAsString());
        }
        o.addProperty("term", from.plusDays(7).toString());
        return StubServer.ok(o);
    }

    private JsonArray ornamentsOf(int memberId, String type) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonObject> e : ornaments.entrySet()) {
            if (e.getKey().startsWith(memberId + "/")
                    && (type == null || type.equals(e.getValue().get("type").getAsString()))) {
                JsonObject o = e.getValue();
                o.addProperty("termstatus", LocalDate.parse(o.get("term").getAsString()).isBefore(LocalDate.now()) ? -1 : 1);
                list.add(o);
            }
        }
        return list;
    }

    private String wear(int memberId, int productId, String isUse) {
        JsonObject o = ornaments.get(memberId + "/" + productId);
        if (o == null) {
            return StubServer.fail(100004, "暂未拥有该装扮");
        }
        if (LocalDate.parse(o.get("term").getAsString()).isBefore(LocalDate.now())) {
            return StubServer.fail(100014, "装扮已过期，请续费");
        }
        boolean use = "1".equals(isUse);
        if (use) {
            for (JsonElement other : ornamentsOf(memberId, o.get("type").getAsString())) {
                other.getAsJsonObject().addProperty("is_use", 0);
            }
        }
        o.addProperty("is_use", use ? 1 : 0);
        return okMsg(o, use ? "佩戴成功" : "已取消佩戴");
    }

    private JsonObject signInfo(int memberId) {
        LocalDate last = lastSign.get(memberId);
        LocalDate today = LocalDate.now();
        boolean run = last != null && !last.isBefore(today.minusDays(1));
        JsonObject s = new JsonObject();
        s.addProperty("sign_day", run ? signDays.getOrDefault(memberId, 0) : 0);
        s.addProperty("today_sign", today.equals(last) ? 1 : 0);
        JsonArray awards = new JsonArray();
        for (int i = 0; i < SIGN_GOLD.length; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("id", i + 1);
            a.addProperty("day_no", i + 1);
            a.addProperty("award_type", "GOLD");
            a.addProperty("award_num", String.valueOf(SIGN_GOLD[i]));
            a.addProperty("sign_pic_url", "");
            a.addProperty("unsign_pic_url", "");
            awards.add(a);
        }
        s.add("award_list", awards);
        return s;
    }

    private synchronized String signIn(JsonObject me) {
        int memberId = me.get("id").getAsInt();
        LocalDate today = LocalDate.now();
        LocalDate last = lastSign.get(memberId);
        if (today.equals(last)) {
            return StubServer.fail(100007, "今天已经签到过了");
        }
        int day = last != null && last.equals(today.minusDays(1)) ? signDays.getOrDefault(memberId, 0) + 1 : 1;
        lastSign.put(memberId, today);
        signDays.put(memberId, day);
        move(me, "gold", SIGN_GOLD[(day - 1) % SIGN_GOLD.length], "签到奖励");
        return okMsg(new JsonObject(), "签到成功");
    }

    private JsonObject tasks(int memberId) {
        JsonArray day = new JsonArray();
        for (String[] task : TASKS) {
            boolean done = doneToday(memberId, task[3]);
            JsonObject t = new JsonObject();
            t.addProperty("id", Integer.parseInt(task[0]));
            t.addProperty("title", task[1]);
            t.addProperty("time_type", "DAY");
            t.addProperty("task_type", task[2]);
            t.addProperty("task_num", 1);
            t.addProperty("now_num", done ? 1 : 0);
            t.addProperty("award_type", "GOLD");
            t.addProperty("award_num", Integer.parseInt(task[4]));
            t.addProperty("pic_url", "");
            t.addProperty("has_finish", done ? 1 : 0);
            t.addProperty("finish", done ? 1 : 0);
            t.addProperty("get_award", LocalDate.now().equals(taskAwarded.get(memberId + "/" + task[0])) ? 1 : 0);
            t.addProperty("jump_sign", task[2]);
            day.add(t);
        }
        JsonObject data = new JsonObject();
        data.add("first", new JsonArray());
        data.add("day", day);
        return data;
    }

    /** Whether a statement line of today starts with that text (a purchase, an exchange). */
    private boolean doneToday(int memberId, String line) {
        long today = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        for (JsonObject r : records.getOrDefault(memberId, List.of())) {
            if (r.get("description").getAsString().startsWith(line) && r.get("add_time").getAsLong() >= today) {
                return true;
            }
        }
        return false;
    }

    private synchronized String award(JsonObject me, String taskId) {
        int memberId = me.get("id").getAsInt();
        String[] task = null;
        for (String[] t : TASKS) {
            task = t[0].equals(taskId) ? t : task;
        }
        if (task == null) {
            return StubServer.fail(100004, "任务不存在");
        }
        if (!doneToday(memberId, task[3])) {
            return StubServer.fail(100008, "任务未完成");
        }
        if (LocalDate.now().equals(taskAwarded.get(memberId + "/" + taskId))) {
            return StubServer.fail(100009, "奖励已领取");
        }
        taskAwarded.put(memberId + "/" + taskId, LocalDate.now());
        move(me, "gold", Long.parseLong(task[4]), "任务奖励");
        return StubServer.ok(new JsonObject());
    }

    /** Shards buy a gift of the exchange shop (a SHARD product), which goes into the member's bag. */
    private synchronized String exchangeGem(JsonObject me, JsonObject p, String number) {
        int n = number == null || !number.matches("\\d+") ? 0 : Integer.parseInt(number);
        if (p == null || !"SHARD".equals(p.get("type").getAsString())) {
            return StubServer.fail(100004, "商品不存在");
        }
        if (n <= 0) {
            return StubServer.fail(100001, "请选择兑换数量");
        }
        long cost = p.get("price").getAsLong() * n;
        if (amount(balance(me), "shard") < cost) {
            return StubServer.fail(100006, "宝石不足");
        }
        move(me, "shard", -cost, "宝石兑换" + p.get("name").getAsString());
        JsonObject row = null;
        for (JsonObject b : bag(me.get("id").getAsInt())) {
            row = b.get("product_id").equals(p.get("id")) ? b : row;
        }
        if (row == null) {
            row = new JsonObject();
            row.add("product_id", p.get("id"));
            row.add("name", p.get("name"));
            row.add("icon_url", p.get("icon_url"));
            row.addProperty("tipsicon_url", "");
            row.addProperty("currency_type", "DIAMOND");
            row.add("price", p.has("price_diamond") ? p.get("price_diamond") : p.get("price"));
            row.addProperty("num", 0);
            bag(me.get("id").getAsInt()).add(row);
        }
        row.addProperty("num", row.get("num").getAsInt() + n);
        return StubServer.ok(row);
    }

    private static String setPassword(StubServer server, JsonObject me, String entryStr) {
        String password;
        try {
            password = entryStr == null ? "" : StubServer.decrypt(entryStr);
        } catch (Exception e) {
            password = "";
        }
        if (password.length() < 6) {
            return StubServer.fail(100001, "密码至少6位");
        }
        server.addMember(me.get("mobile").getAsString(), password, me.get("gender").getAsInt());
        return okMsg(new JsonObject(), "密码设置成功");
    }

    private String teenagerOn(JsonObject me, String password) {
        if (password == null || !password.matches("\\d{4}")) {
            return StubServer.fail(100001, "请输入4位数字密码");
        }
        int memberId = me.get("id").getAsInt();
        if (teenagerPasswords.putIfAbsent(memberId, password) != null) {
            return StubServer.fail(100010, "青少年模式已开启");
        }
        me.addProperty("teenager_mode", 1);
        return StubServer.ok(new JsonObject());
    }

    private String teenagerOff(JsonObject me, String password) {
        int memberId = me.get("id").getAsInt();
        String set = teenagerPasswords.get(memberId);
        if (set == null || !set.equals(password)) {
            return StubServer.fail(100005, "密码错误");
        }
        teenagerPasswords.remove(memberId);
        me.addProperty("teenager_mode", 0);
        return StubServer.ok(new JsonObject());
    }
}
