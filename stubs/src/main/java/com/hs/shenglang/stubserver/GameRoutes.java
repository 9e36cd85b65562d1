// Stand-in for the app server's game calls, for runs and tests on this machine only: the H5 games'
// bridge calls (log_games, order_games, game_rebates, their records), the lucky coins (product_coin)
// and the rooms' turntable (turntable_config, turntable/*). No game page runs here: a bet is paid
// in diamonds from the member's balance and kept with the rebate it earns; the game's outcome is
// the game page's and is not drawn here. A turntable round ends on the server's clock when its bet seconds are
// over: the player with the least energy that round is out, the last one left wins the energy injected; the room
// hears of the start, each player out and the winner (turntable_start, turntable_eliminate, turntable_win).
// DiscoverRoutes answers through it; each call acts for the member whose login token came with it.
package com.hs.shenglang.stubserver;

import static com.hs.shenglang.stubserver.StubServer.first;
import static com.hs.shenglang.stubserver.StubServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class GameRoutes implements StubServer.Routes {

    private static final String V1 = "/api.php/v1/";
    private static final int MAX_PEOPLE = 8;

    private final RoomRoutes rooms;
    private final Map<String, JsonObject> games = new ConcurrentHashMap<>();
    private final List<JsonObject> bets = new CopyOnWriteArrayList<>();
    private final List<JsonObject> rebatesPaid = new CopyOnWriteArrayList<>();
    /** Rebate earned and not claimed yet, by member:game. */
    private final Map<String, Long> rebates = new ConcurrentHashMap<>();
    private final Map<Integer, Long> luckyCoins = new ConcurrentHashMap<>();
    private final JsonArray coinPrices = new JsonArray();
    private final JsonArray energyGifts = new JsonArray();
    /** Each room's last turntable launch. */
    private final Map<Integer, JsonObject> launches = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    private volatile int betSecond = 10;
    /** Where balances move, each with its statement line. */
    private final AccountRoutes account;
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "turntable-clock");
        t.setDaemon(true);
        return t;
    });

    public GameRoutes(RoomRoutes rooms, AccountRoutes account) {
        this.rooms = rooms;
        this.account = account;
        int[][] prices = {{7, 70, 100}, {30, 300, 400}};
        for (int[] p : prices) {
            JsonObject c = new JsonObject();
            c.addProperty("id", nextId.getAndIncrement());
            c.addProperty("coin_id", 1);
            c.addProperty("time", String.valueOf(p[0]));
            c.addProperty("coin", String.valueOf(p[1]));
            c.addProperty("price", String.valueOf(p[2]));
            coinPrices.add(c);
        }
        String[] names = {"能量水晶", "能量宝石"};
        for (int i = 0; i < names.length; i++) {
            JsonObject g = new JsonObject();
            g.addProperty("id", i + 1);
            g.addProperty("product_id", i + 1);
            g.addProperty("name", names[i]);
            g.addProperty("price", i == 0 ? 10 : 100);
            g.addProperty("currency_type", "DIAMOND");
            g.addProperty("icon_url", "");
            energyGifts.add(g);
        }
    }

    /** An H5 game set up by the operators: each bet unit costs that many diamonds, rebatePercent of it comes back. */
    public JsonObject addGame(int gameId, String name, int betPrice, int rebatePercent) {
        JsonObject g = new JsonObject();
        g.addProperty("game_id", gameId);
        g.addProperty("name", name);
        g.addProperty("bet_price", betPrice);
        g.addProperty("rebate_percent", rebatePercent);
        games.put(String.valueOf(gameId), g);
        return g;
    }

    /** Turns the turntable on in that room (the room shows its wheel button); rounds last betSecond seconds. */
    public void allowTurntable(int roomId, int betSecond) {
        rooms.room(roomId).addProperty("is_show_user_turntable", 1);
        this.betSecond = betSecond;
    }

    /** The member's lucky coins. */
    public long luckyCoins(int memberId) {
        return luckyCoins.getOrDefault(memberId, 0L);
    }

    /** The room's last turntable launch as the server keeps it; null if none. */
    public JsonObject launch(int roomId) {
        return launches.get(roomId);
    }

    @Override
    public synchronized String answer(StubServer server, String method, String path, Map<String, String> query, JsonObject body) {
        if (!path.startsWith(V1)) {
            return null;
        }
        JsonObject me = server.caller();
        int meId = server.callerId();
        String route = method + " " + path.substring(V1.length());
        if (route.startsWith("GET turntable") || route.startsWith("POST turntable")) {
            return turntable(server, route, me, query, body);
        }
        JsonObject game = games.get(String.valueOf(StubServer.param(body, query, "game_id")));
        switch (route) {
            case "GET product_coin": {
                JsonObject data = new JsonObject();
                data.addProperty("member_balance", String.valueOf(diamond(me)));
                data.addProperty("icon_url", "");
                data.addProperty("product_name", "幸运币");
                data.add("coin_price", coinPrices);
                return StubServer.ok(data);
            }
            case "POST product_coin": {
                for (JsonElement e : coinPrices) {
                    JsonObject c = e.getAsJsonObject();
                    if (c.get("id").getAsString().equals(StubServer.param(body, query, "price_id"))) {
                        if (!pay(me, c.get("price").getAsLong(), "购买幸运币")) {
                            return StubServer.fail(6001, "余额不足，请充值");
                        }
                        luckyCoins.merge(meId, c.get("coin").getAsLong(), Long::sum);
                        return StubServer.ok(new JsonObject());
                    }
                }
                return StubServer.fail(100004, "商品不存在");
            }
            case "POST log_games":
            case "POST order_games":
            case "GET order_games/product":
            case "GET game_rebates":
            case "POST game_rebates":
            case "GET game_rebates/product":
                return game == null ? StubServer.fail(100004, "游戏不存在") : game(route, game, me, query, body);
            default:
                return null;
        }
    }

    private String game(String route, JsonObject game, JsonObject me, Map<String, String> query, JsonObject body) {
        int meId = me.get("id").getAsInt();
        String key = meId + ":" + game.get("game_id").getAsString();
        JsonObject data = new JsonObject();
        switch (route) {
            case "POST log_games":
                data.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
                data.addProperty("member_id", meId);
                data.add("nickname", me.get("nickname"));
                data.addProperty("diamond", String.valueOf(diamond(me)));
                return StubServer.ok(data);
            case "POST order_games": {
                long num = Long.parseLong(StubServer.param(body, query, "num"));
                long cost = num * game.get("bet_price").getAsLong();
                if (num <= 0 || !pay(me, cost, "游戏" + game.get("name").getAsString())) {
                    return StubServer.fail(6001, "余额不足，请充值");
                }
                rebates.merge(key, cost * game.get("rebate_percent").getAsLong() / 100, Long::sum);
                data.addProperty("id", nextId.getAndIncrement());
                data.addProperty("member_id", meId);
                data.add("game_id", game.get("game_id"));
                data.addProperty("game_scene", StubServer.param(body, query, "game_scene"));
                data.addProperty("num", num);
                data.addProperty("price", cost);
                data.addProperty("add_time", System.currentTimeMillis() / 1000);
                bets.add(0, data);
                JsonObject answer = data.deepCopy();
                answer.addProperty("diamond", String.valueOf(diamond(me)));
                return StubServer.ok(answer);
            }
            case "GET order_games/product":
                return StubServer.ok(page(mine(bets, meId, game), query));
            case "GET game_rebates":
                data.addProperty("rebate", rebates.getOrDefault(key, 0L));
                return StubServer.ok(data);
            case "POST game_rebates": {
                long due = rebates.getOrDefault(key, 0L);
                if (due <= 0) {
                    return StubServer.fail(100001, "暂无可领取的返水");
                }
                rebates.remove(key);
                pay(me, -due, "游戏返水");
                data.addProperty("member_id", meId);
                data.add("game_id", game.get("game_id"));
                data.addProperty("rebate", due);
                data.addProperty("add_time", System.currentTimeMillis() / 1000);
                rebatesPaid.add(0, data);
                return StubServer.ok(data);
            }
            default:
                return StubServer.ok(page(mine(rebatesPaid, meId, game), query));
        }
    }

    /** The turntable calls: the room's manager (its owner) launches, agrees and starts; players apply and inject energy. */
    private String turntable(StubServer server, String route, JsonObject me, Map<String, String> query, JsonObject body) {
        int meId = me.get("id").getAsInt();
        if (route.equals("GET turntable_config")) {
            return StubServer.ok(config());
        }
        String roomParam = first(body, query, "voice_room_id", "room_id");
        String launchParam = StubServer.param(body, query, "turntable_launch_id");
        JsonObject launch = null;
        for (JsonObject l : launches.values()) {
            if (l.get("id").getAsString().equals(launchParam) || roomParam != null && l.get("voice_room_id").getAsString().equals(roomParam)) {
                launch = l;
            }
        }
        JsonObject room = roomParam != null ? rooms.room(Integer.parseInt(roomParam))
                : launch == null ? null : rooms.room(launch.get("voice_room_id").getAsInt());
        if (room == null) {
            return StubServer.fail(7001, "房间不存在");
        }
        boolean manager = room.get("own_member_id").getAsInt() == meId;
        if (launch != null) {
            play(server, launch);
        }
        int status = launch == null ? 2 : launch.get("turntable_status").getAsInt();
        switch (route) {
            case "GET turntable/info":
                return StubServer.ok(info(server, room, launch, meId, manager));
            case "GET turntable/get_products": {
                JsonObject page = new JsonObject();
                page.addProperty("count", energyGifts.size());
                page.add("list", energyGifts);
                return StubServer.ok(page);
            }
            case "GET turntable/get_bag_products":
                return StubServer.ok(new JsonArray());
            case "GET turntable/apply_lists":
                return StubServer.ok(launch == null ? new JsonArray() : launch.getAsJsonArray("applies"));
            case "POST turntable/launch":
                if (!manager) {
                    return StubServer.fail(41001, "只有房主才能发起");
                }
                if (status != 2) {
                    return StubServer.fail(41000, "转盘已发起");
                }
                launches.put(room.get("id").getAsInt(), newLaunch(room, me, StubServer.param(body, query, "bet_upper_limit")));
                return StubServer.ok(new JsonObject());
            default:
                break;
        }
        if (launch == null) {
            return StubServer.fail(41002, "转盘未发起");
        }
        JsonObject applied = player(launch.getAsJsonArray("applies"), meId);
        switch (route) {
            case "POST turntable/apply":
                if (status != 0 || applied != null || agreed(launch).size() >= MAX_PEOPLE) {
                    return StubServer.fail(41003, status != 0 ? "转盘已开始" : applied != null ? "已申请" : "人数已满");
                }
                JsonObject a = memberInfo(server, meId);
                a.addProperty("id", nextId.getAndIncrement());
                a.addProperty("apply_status", 0);
                a.addProperty("apply_time", System.currentTimeMillis() / 1000);
                launch.getAsJsonArray("applies").add(a);
                return StubServer.ok(new JsonObject());
            case "POST turntable/injection":
                return inject(me, launch, StubServer.param(body, query, "product_id"));
            default:
                break;
        }
        if (!manager) {
            return StubServer.fail(41001, "只有房主才能操作");
        }
        switch (route) {
            case "POST turntable/update_launch":
                if (status != 0) {
                    return StubServer.fail(41003, "转盘已开始");
                }
                launch.addProperty("bet_upper_limit", Integer.parseInt(StubServer.param(body, query, "bet_upper_limit")));
                return StubServer.ok(new JsonObject());
            case "POST turntable/agree": {
                JsonObject p = player(launch.getAsJsonArray("applies"), Integer.parseInt(StubServer.param(body, query, "member_id")));
                if (p == null || status != 0 || agreed(launch).size() >= MAX_PEOPLE) {
                    return StubServer.fail(41003, p == null ? "未申请" : "人数已满");
                }
                p.addProperty("apply_status", 1);
                p.addProperty("agree_time", System.currentTimeMillis() / 1000);
                return StubServer.ok(new JsonObject());
            }
            case "POST turntable/start": {
                JsonArray players = agreed(launch);
                if (status != 0 || players.size() < 2) {
                    return StubServer.fail(41003, status != 0 ? "转盘已开始" : "至少两人才能开始");
                }
                launch.addProperty("turntable_status", 1);
                launch.add("launch_log", players.deepCopy());
                launch.addProperty("round", 1);
                launch.addProperty("next_res_time", System.currentTimeMillis() / 1000 + betSecond);
                RoomRoutes.tell(room, "turntable_start", result(room, launch, "转盘开始，每轮能量最少的玩家出局"));
                endRound(server, launch);
                return StubServer.ok(new JsonObject());
            }
            case "POST turntable/clean":
                launch.add("applies", new JsonArray());
                return StubServer.ok(new JsonObject());
            case "POST turntable/end":
                launch.addProperty("turntable_status", 2);
                return StubServer.ok(new JsonObject());
            default:
                return null;
        }
    }

    private String inject(JsonObject me, JsonObject launch, String productId) {
        JsonObject p = player(launch.getAsJsonArray("launch_log"), me.get("id").getAsInt());
        if (launch.get("turntable_status").getAsInt() != 1 || p == null) {
            return StubServer.fail(41004, "您不在本轮游戏中");
        }
        for (JsonElement e : energyGifts) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("id").getAsString().equals(productId)) {
                long price = g.get("price").getAsLong();
                long round = Long.parseLong(p.get("round_bet_total").getAsString()) + price;
                if (round > launch.get("bet_upper_limit").getAsLong()) {
                    return StubServer.fail(41005, "超过本轮能量上限");
                }
                if (!pay(me, price, "转盘能量")) {
                    return StubServer.fail(6001, "余额不足，请充值");
                }
                p.addProperty("round_bet_total", String.valueOf(round));
                launch.addProperty("bet_total", launch.get("bet_total").getAsLong() + price);
                return StubServer.ok(new JsonObject());
            }
        }
        return StubServer.fail(100004, "礼物不存在");
    }

    /** Ends the launch's round when its time is over, and so on each round until a player wins. */
    private void endRound(StubServer server, JsonObject launch) {
        clock.schedule(() -> {
            synchronized (this) {
                play(server, launch);
                if (launch.get("turntable_status").getAsInt() == 1) {
                    endRound(server, launch);
                }
            }
        }, launch.get("next_res_time").getAsLong() * 1000 - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    /** A turntable message's data as the app reads it: the room, a line to show and the next round's end. */
    private static JsonObject result(JsonObject room, JsonObject launch, String msg) {
        JsonObject data = new JsonObject();
        data.add("room_id", room.get("id"));
        data.add("room_name", room.get("name"));
        data.addProperty("msg", msg);
        data.add("next_res_time", launch.get("next_res_time"));
        return data;
    }

    /** A player as the turntable messages name one (out_member, award). */
    private static JsonObject named(JsonObject launch, JsonObject player) {
        JsonObject p = player.deepCopy();
        p.add("turntable_launch_id", launch.get("id"));
        p.addProperty("avatar_path", "");
        return p;
    }

    /** Plays the rounds whose time is over: the least energy is out; a round after the last one out, the last player wins all the energy. */
    private void play(StubServer server, JsonObject launch) {
        JsonObject room = rooms.room(launch.get("voice_room_id").getAsInt());
        long now = System.currentTimeMillis() / 1000;
        while (launch.get("turntable_status").getAsInt() == 1 && now >= launch.get("next_res_time").getAsLong()) {
            JsonArray players = launch.getAsJsonArray("launch_log");
            if (players.size() == 1) {
                JsonObject win = players.get(0).getAsJsonObject();
                launch.addProperty("turntable_status", 2);
                launch.add("win_member_id", win.get("member_id"));
                launch.add("win_nickname", win.get("nickname"));
                launch.add("win_avatar_url", win.get("avatar_url"));
                pay(server.member(win.get("member_id").getAsInt()), -launch.get("bet_total").getAsLong(), "转盘获胜");
                JsonObject won = result(room, launch, "赢得全部能量" + launch.get("bet_total").getAsString());
                won.add("award", named(launch, win));
                RoomRoutes.tell(room, "turntable_win", won);
                return;
            }
            JsonObject out = null;
            for (JsonElement e : players) {
                if (out == null || Long.parseLong(e.getAsJsonObject().get("round_bet_total").getAsString())
                        <= Long.parseLong(out.get("round_bet_total").getAsString())) {
                    out = e.getAsJsonObject();
                }
            }
            players.remove(out);
            for (JsonElement e : players) {
                e.getAsJsonObject().addProperty("round_bet_total", "0");
            }
            launch.addProperty("round", launch.get("round").getAsInt() + 1);
            launch.addProperty("next_res_time", launch.get("next_res_time").getAsLong() + betSecond);
            JsonObject eliminated = result(room, launch, "本轮能量最少，被淘汰出局");
            eliminated.add("out_member", named(launch, out));
            RoomRoutes.tell(room, "turntable_eliminate", eliminated);
        }
    }

    private JsonObject newLaunch(JsonObject room, JsonObject me, String limit) {
        JsonObject l = new JsonObject();
        l.addProperty("id", nextId.getAndIncrement());
        l.add("voice_room_id", room.get("id"));
        l.add("launch_member_id", me.get("id"));
        l.add("launch_nickname", me.get("nickname"));
        l.add("launch_avatar_url", me.get("avatar_url"));
        l.addProperty("bet_upper_limit", limit == null ? 100 : Integer.parseInt(limit));
        l.addProperty("turntable_status", 0);
        l.addProperty("bet_total", 0);
        l.addProperty("next_res_time", 0);
        l.add("applies", new JsonArray());
        l.add("launch_log", new JsonArray());
        return l;
    }

    /** The room's turntable as the caller sees it; with none launched, an ended one the manager may launch. */
    private JsonObject info(StubServer server, JsonObject room, JsonObject launch, int meId, boolean manager) {
        JsonObject i = launch == null ? newLaunch(room, server.member(room.get("own_member_id").getAsInt()), null) : launch.deepCopy();
        if (launch == null) {
            i.addProperty("id", 0);
            i.addProperty("turntable_status", 2);
        }
        JsonArray agreed = agreed(i);
        JsonArray applies = i.getAsJsonArray("applies");
        i.remove("applies");
        i.add("apply_agree_lists", agreed);
        i.addProperty("apply_agree_lists_count", agreed.size());
        i.addProperty("apply_lists_count", applies.size() - agreed.size());
        i.addProperty("apply_lists_all_count", applies.size());
        i.addProperty("involve_num", agreed.size());
        i.addProperty("max_people", MAX_PEOPLE);
        i.addProperty("bet_second", betSecond);
        i.addProperty("total", MAX_PEOPLE * i.get("bet_upper_limit").getAsInt());
        i.addProperty("bet_total", i.get("bet_total").getAsString());
        i.addProperty("is_manager", manager ? 1 : 0);
        i.addProperty("rule", "每轮能量最少的玩家被淘汰，最后留下的玩家赢得全部能量");
        i.add("turntable_config", config());
        JsonObject mine = player(applies, meId);
        if (mine != null) {
            i.add("member_info", mine);
        }
        return i;
    }

    private JsonObject config() {
        JsonObject c = new JsonObject();
        c.addProperty("id", 1);
        c.addProperty("recharge_amount", "0");
        c.addProperty("max_people", MAX_PEOPLE);
        c.addProperty("bet_second", betSecond);
        c.addProperty("banner_push", 0);
        c.add("look_guild", new JsonArray());
        JsonArray limits = new JsonArray();
        for (String l : new String[]{"100", "500", "1000"}) {
            limits.add(l);
        }
        c.add("bet_upper_limit", limits);
        return c;
    }

    private static JsonArray agreed(JsonObject launch) {
        JsonArray list = new JsonArray();
        for (JsonElement e : launch.getAsJsonArray("applies")) {
            if (e.getAsJsonObject().get("apply_status").getAsInt() == 1) {
                list.add(e);
            }
        }
        return list;
    }

    private static JsonObject player(JsonArray list, int memberId) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("member_id").getAsInt() == memberId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject memberInfo(StubServer server, int memberId) {
        JsonObject m = server.member(memberId);
        JsonObject p = new JsonObject();
        p.addProperty("member_id", memberId);
        p.add("nickname", m.get("nickname"));
        p.add("avatar_url", m.get("avatar_url"));
        p.addProperty("round_bet_total", "0");
        AccountRoutes.putLevels(p, m, "reward_level", "charm_level", null);
        return p;
    }

    private static java.math.BigDecimal diamond(JsonObject member) { // keeps a red packet's cents
        JsonObject b = member == null ? null : member.getAsJsonObject("balance");
        return b == null || !b.has("diamond") ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(b.get("diamond").getAsString());
    }

    /** Takes the amount from the member's diamonds (a negative amount credits them) with its statement line; false when short. */
    private boolean pay(JsonObject member, long amount, String description) {
        java.math.BigDecimal diamond = diamond(member);
        if (diamond.compareTo(java.math.BigDecimal.valueOf(amount)) < 0) {
            return false;
        }
        account.move(member, "diamond", java.math.BigDecimal.valueOf(-amount), description);
        return true;
    }

    private static List<JsonObject> mine(List<JsonObject> all, int memberId, JsonObject game) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all) {
            if (o.get("member_id").getAsInt() == memberId && o.get("game_id").equals(game.get("game_id"))) {
                list.add(o);
            }
        }
        return list;
    }


}
