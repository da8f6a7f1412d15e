/*
 * Stands in for the backend's coin actions: daily sign-in, record, statement, the coin shop.
 */
package com.tordafen.customer.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tordafen.customer.server.BackendState.CoinChange;
import com.tordafen.customer.server.BackendState.Coins;
import com.tordafen.customer.server.BackendState.Exchange;
import com.tordafen.customer.server.BackendState.User;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The coin actions, as the app's screens send them. */
final class CoinActions {

    /** What one sign-in a day gives. */
    static final int SIGN_IN_COINS = 5;
    /** The shop's tabs: the seed items' "kind" and the lists of the answer. */
    private static final String[] KINDS = {"用品", "数码", "家电"};
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private CoinActions() {
    }

    static void register(BackendServer server) {
        // QiandaoApiServer (ImpQiandaoLoadData, from MyNRBActivity through QiandaoPData)
        server.on("app_every_day_sign", CoinActions::signIn);
        // QiandaoriliApiServer (ImpQiandaojiluLoadData, from MyNRBActivity, NrbMingXi, MyFragment through QiandaojiluPData)
        server.on("app_cowbi_history", CoinActions::record);
        // ShopService (ImpShopLoadData, from the three NRShopActivity tabs through ShopPData)
        server.on("app_shangping", CoinActions::shopItems);
        // BuyService (ImpBuyLoadData, from BuyaddresActivity through BuyPData)
        server.on("app_shop_add", CoinActions::exchange);
    }

    /**
     * username -> once a day (the server's date) the day is kept and SIGN_IN_COINS are added;
     * resmsg is the gain ("+5"). A second sign-in the same day is refused.
     */
    static Map<String, Object> signIn(BackendServer.Request request, BackendState state) {
        User user = state.byUsername(request.field("username").trim());
        if (user == null) {
            return BackendServer.refuse(404, "用户不存在");
        }
        Coins coins = state.coinsOf(user);
        String today = LocalDate.now().format(DAY);
        if (coins.sign_time.contains(today)) {
            return BackendServer.refuse(400, "今天已经签到过了，明天再来吧");
        }
        coins.sign_time.add(today);
        change(coins, SIGN_IN_COINS, "每日签到 +" + SIGN_IN_COINS);
        return BackendServer.ok("+" + SIGN_IN_COINS);
    }

    /**
     * username -> list: sign_number (the days signed in a row up to today, or up to yesterday while
     * today is still open), cowbi, sign_time, cowbi_history.
     */
    static Map<String, Object> record(BackendServer.Request request, BackendState state) {
        User user = state.byUsername(request.field("username").trim());
        if (user == null) {
            return BackendServer.refuse(404, "用户不存在");
        }
        Coins coins = state.coinsOf(user);
        LocalDate day = LocalDate.now();
        if (!coins.sign_time.contains(day.format(DAY))) {
            day = day.minusDays(1);
        }
        int inARow = 0;
        while (coins.sign_time.contains(day.format(DAY))) {
            inARow++;
            day = day.minusDays(1);
        }
        Map<String, Object> list = new LinkedHashMap<String, Object>();
        list.put("sign_number", String.valueOf(inARow));
        list.put("cowbi", String.valueOf(coins.cowbi));
        list.put("sign_time", coins.sign_time);
        list.put("cowbi_history", coins.cowbi_history);
        Map<String, Object> answer = BackendServer.ok("");
        answer.put("list", list);
        return answer;
    }

    /** (one field without a name) -> list: the seed's shop items under their kinds 用品, 数码, 家电. */
    static Map<String, Object> shopItems(BackendServer.Request request, BackendState state) {
        Map<String, Object> list = new LinkedHashMap<String, Object>();
        for (String kind : KINDS) {
            List<JsonElement> items = new ArrayList<JsonElement>();
            for (JsonElement item : state.shopItems) {
                if (item.getAsJsonObject().get("kind").getAsString().equals(kind)) {
                    items.add(item);
                }
            }
            list.put(kind, items);
        }
        Map<String, Object> answer = BackendServer.ok("");
        answer.put("list", list);
        return answer;
    }

    /**
     * username, shangpin_id, name, tel, adress (nrb, the price the app showed, is not trusted) -> the
     * item's own price is taken off the user's coins and the exchange is kept; refused when the coins
     * are too few.
     */
    static Map<String, Object> exchange(BackendServer.Request request, BackendState state) {
        User user = state.byUsername(request.field("username").trim());
        if (user == null) {
            return BackendServer.refuse(404, "用户不存在");
        }
        JsonObject item = null;
        for (JsonElement each : state.shopItems) {
            if (each.getAsJsonObject().get("id").getAsString().equals(request.field("shangpin_id").trim())) {
                item = each.getAsJsonObject();
            }
        }
        if (item == null) {
            return BackendServer.refuse(404, "商品不存在");
        }
        if (request.field("name").trim().isEmpty() || request.field("tel").trim().isEmpty()
                || request.field("adress").trim().isEmpty()) {
            return BackendServer.refuse(400, "请填写收货人、电话和地址");
        }
        Coins coins = state.coinsOf(user);
        int price = Integer.parseInt(item.get("nrb").getAsString());
        if (coins.cowbi < price) {
            return BackendServer.refuse(402, "您的牛人币不足");
        }
        Exchange exchange = new Exchange();
        exchange.shangpin_id = item.get("id").getAsString();
        exchange.title = item.get("title").getAsString();
        exchange.nrb = price;
        exchange.name = request.field("name");
        exchange.tel = request.field("tel");
        exchange.adress = request.field("adress");
        exchange.time = LocalDateTime.now().format(TIME);
        coins.exchanges.add(exchange);
        change(coins, -price, "兑换" + exchange.title + " -" + price);
        return BackendServer.ok("兑换成功，我们会尽快发货");
    }

    /** Adds (or takes) coins and writes the change at the top of the statement. */
    private static void change(Coins coins, int by, String content) {
        coins.cowbi += by;
        CoinChange row = new CoinChange();
        row.content = content;
        row.time = LocalDateTime.now().format(TIME);
        coins.cowbi_history.add(0, row);
    }
}
