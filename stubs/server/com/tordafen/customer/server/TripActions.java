/*
 * Stands in for the backend's trip actions: the user's orders by status, cancel, order detail, quotes, comments, driver payment.
 */
package com.tordafen.customer.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tordafen.customer.server.BackendState.Order;
import com.tordafen.customer.server.BackendState.Quote;
import com.tordafen.customer.server.BackendState.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The trip actions, as the app's screens send them. */
final class TripActions {

    /** The trip tabs in the order the app lists them, with the words the order detail shows. */
    private static final String[][] TABS = {{"6", "待报价"}, {"3", "已报价"}, {"4", "已付款"}, {"5", "已完成"}, {"1", "已取消"}};

    private TripActions() {
    }

    static void register(BackendServer server) {
        // BaoJiaApiServer (ImpBaoJiaLoadData, from TriFragmentone..five through YiBaoJiaPData)
        server.on("app_lcmx_order_list", TripActions::orderList);
        // TriFragmentone's cancel button, by xUtils
        server.on("app_cancelorder", TripActions::cancel);
        // SeeOfferActivity (https), DiaoyongActivity and TripXingChengActivity, by xUtils
        server.on("app_lcmx_order_show", TripActions::orderShow);
        // ChaKanBaoJiaApiServer (ImpChaKanBaoJiaLoadData, from CarTeamFrament and DriverFrament through ChaKanBaojiaPData)
        server.on("app_lcmx_baojia_list_1", TripActions::quoteList);
        // BaojiaxiangqingApiServer (ImpBaojiaxiangqingLoadData, from BaojiaxiangqingActivity through BaoJiaxiangqingPData)
        server.on("app_lcmx_baojia_show", TripActions::quoteShow);
        // DriverOrderApiServer (ImpDriverChaKanBaoJiaLoadData, from DriverFrament through DriverChaKanBaojiaPData)
        server.on("app_order_zhifu_4", TripActions::payDrivers);
    }

    /** username -> the user's orders under their tabs "6", "3", "4", "5", "1" (all five always there); an unknown user is refused. */
    static Map<String, Object> orderList(BackendServer.Request request, BackendState state) {
        String name = request.field("username").trim();
        Map<String, Object> tabs = new LinkedHashMap<String, Object>();
        for (String[] tab : TABS) {
            tabs.put(tab[0], new ArrayList<Object>());
        }
        for (Order order : state.orders) {
            if (ownedBy(state, order, name)) {
                quote(state, order);
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                row.put("order_id", String.valueOf(order.id));
                row.put("ordernumber", order.ordernumber);
                row.put("ordertime", order.ordertime);
                row.put("yctime", order.field("startime"));
                row.put("wxcfd", order.field("cfd"));
                @SuppressWarnings("unchecked")
                List<Object> list = (List<Object>) tabs.get(order.status);
                list.add(row);
            }
        }
        Map<String, Object> answer = state.byUsername(name) == null ? BackendServer.refuse(404, "用户不存在") : BackendServer.ok("获取成功");
        answer.put("list", tabs);
        return answer;
    }

    /** username, order_id -> the user's order awaiting or holding quotes is cancelled (tab "1"). */
    static Map<String, Object> cancel(BackendServer.Request request, BackendState state) {
        Order order = state.order(request.field("order_id"));
        if (order == null || !ownedBy(state, order, request.field("username").trim())) {
            return BackendServer.refuse(404, "订单不存在");
        }
        if (!order.status.equals("6") && !order.status.equals("3")) {
            return BackendServer.refuse(409, "该订单" + tabWord(order.status) + "，不能取消");
        }
        order.status = "1";
        return BackendServer.ok("订单已取消");
    }

    /** order_id -> the order as its form posted it, under the names the detail screens read. */
    static Map<String, Object> orderShow(BackendServer.Request request, BackendState state) {
        Order order = state.order(request.field("order_id"));
        if (order == null) {
            return BackendServer.refuse(404, "订单不存在");
        }
        Map<String, Object> list = new LinkedHashMap<String, Object>();
        list.put("order_id", String.valueOf(order.id));
        list.put("username", order.username);
        list.put("ordernumber", order.ordernumber);
        list.put("ordertime", order.ordertime);
        list.put("zucheren", order.field("zcr"));
        list.put("zcrphone", order.field("dh"));
        list.put("yctime", order.field("startime"));
        list.put("endtime", order.field("endtime"));
        list.put("message", order.field("message"));
        list.put("wxmdd", order.field("mdd"));
        list.put("maddress", order.field("maddress"));
        list.put("wxcfd", order.field("cfd"));
        list.put("caddress", order.field("caddress"));
        list.put("contain", order.field("kp"));
        list.put("zclx", order.field("car_type"));
        list.put("order_zt", tabWord(order.status));
        list.put("ycsl", order.field("seat"));
        list.put("paste", order.field("paste"));
        Map<String, Object> answer = BackendServer.ok("获取成功");
        answer.put("list", list);
        return answer;
    }

    /** order_id -> the order's quotes: the fleets' under "3", the drivers' under "4". */
    static Map<String, Object> quoteList(BackendServer.Request request, BackendState state) {
        Order order = state.order(request.field("order_id"));
        List<Object> fleets = new ArrayList<Object>();
        List<Object> drivers = new ArrayList<Object>();
        if (order != null) {
            quote(state, order);
            for (Quote quote : state.quotes) {
                if (quote.orderId == order.id) {
                    (quote.type.equals("3") ? fleets : drivers).add(row(state, quote, order));
                }
            }
        }
        Map<String, Object> answer = order == null ? BackendServer.refuse(404, "订单不存在")
                : BackendServer.ok(fleets.isEmpty() && drivers.isEmpty() ? "暂无报价" : "获取成功");
        Map<String, Object> list = new LinkedHashMap<String, Object>();
        list.put("3", fleets);
        list.put("4", drivers);
        answer.put("list", list);
        return answer;
    }

    /** bj_id -> the quote with its maker's particulars and the maker's comments. */
    static Map<String, Object> quoteShow(BackendServer.Request request, BackendState state) {
        Quote quote = quote(state, request.field("bj_id"));
        if (quote == null) {
            return BackendServer.refuse(404, "报价不存在");
        }
        Order order = state.order(String.valueOf(quote.orderId));
        JsonObject maker = maker(state, quote);
        Map<String, Object> list = row(state, quote, order);
        boolean fleet = quote.type.equals("3");
        list.put("groupname", quote.compname);
        list.put("grouptese", fleet ? text(maker, "grouptese") : "");
        list.put("groupwenhua", fleet ? text(maker, "groupwenhua") : "");
        list.put("lc_tel", text(maker, fleet ? "lc_tel" : "sjphone"));
        double sum = 0;
        for (String price : quote.price.split(",")) {
            sum += Double.parseDouble(price);
        }
        list.put("sum", sum);
        list.put("bj_time", quote.time);
        list.put("shuoming", quote.shuoming);
        list.put("ordernumber", order.ordernumber);
        list.put("type", quote.type);
        list.put("baojia_type", quote.type);
        List<Object> comments = new ArrayList<Object>();
        for (JsonElement comment : state.seed.getAsJsonArray("comments")) {
            JsonObject each = comment.getAsJsonObject();
            if (fleet ? text(each, "chedui_id").equals(quote.uid) : carOf(state, maker) != null
                    && text(each, "car_id").equals(text(carOf(state, maker), "car_id"))) {
                comments.add(each);
            }
        }
        list.put("data_comment", comments);
        Map<String, Object> answer = BackendServer.ok("获取成功");
        answer.put("list", list);
        return answer;
    }

    /**
     * username, order_id, bj_id, bj_uid (the ticked rows' values joined with ",") -> the driver quotes
     * are chosen for payment; any that is not a driver quote of the user's order refuses the whole.
     */
    static Map<String, Object> payDrivers(BackendServer.Request request, BackendState state) {
        String[] orders = request.field("order_id").split(",");
        String[] ids = request.field("bj_id").split(",");
        String[] uids = request.field("bj_uid").split(",");
        if (ids.length != orders.length || ids.length != uids.length) {
            return BackendServer.refuse(400, "请选择司机报价");
        }
        List<Quote> picked = new ArrayList<Quote>();
        for (int i = 0; i < ids.length; i++) {
            Quote quote = quote(state, ids[i]);
            Order order = state.order(orders[i]);
            if (quote == null || order == null || quote.orderId != order.id || !quote.type.equals("4")
                    || !quote.uid.equals(uids[i].trim()) || !ownedBy(state, order, request.field("username").trim())) {
                return BackendServer.refuse(404, "请选择司机报价");
            }
            if (!order.status.equals("3")) {
                return BackendServer.refuse(409, "该订单" + tabWord(order.status) + "，不能支付");
            }
            picked.add(quote);
        }
        for (Quote quote : picked) {
            quote.chosen = true;
        }
        return BackendServer.ok("请支付");
    }

    // ---------------------------------------------------------------- the quote rule

    /**
     * Gives an order awaiting quotes ("6") its quotes, and moves it to the quoted tab when any came.
     * The order's seat field names the seats asked ("33座2辆　7座1辆"). A fleet quotes when it has a
     * car of every seating asked: one price a seating, for that many cars. A driver quotes when his
     * own car's seating is asked: one price, for his car. A car's price is its seed price counted once
     * a day from startime to endtime, or once a 100 km between the start and end points (startj/startw,
     * endj/endw: longitude, latitude, as the order form sends them), whichever counts more.
     */
    static void quote(BackendState state, Order order) {
        if (!order.status.equals("6")) {
            return;
        }
        Map<String, Integer> asked = new LinkedHashMap<String, Integer>();
        Matcher seats = Pattern.compile("(\\d+)座(\\d*)").matcher(order.field("seat"));
        while (seats.find()) {
            asked.put(seats.group(1), seats.group(2).isEmpty() ? 1 : Integer.parseInt(seats.group(2)));
        }
        double days = days(order);
        double hundreds = Math.ceil(km(order) / 100);
        double times = Math.max(days, hundreds);
        String shuoming = times == days ? "按" + (int) days + "天计价" : "按" + (int) (hundreds * 100) + "公里计价";
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        for (JsonElement element : state.fleets) {
            JsonObject fleet = element.getAsJsonObject();
            List<String> bjsm = new ArrayList<String>();
            List<String> prices = new ArrayList<String>();
            for (Map.Entry<String, Integer> seat : asked.entrySet()) {
                for (JsonElement car : state.cars) {
                    JsonObject each = car.getAsJsonObject();
                    if (text(each, "fleet").equals(text(fleet, "id")) && text(each, "seating").equals(seat.getKey())
                            && !bjsm.contains(seat.getKey() + "座" + seat.getValue() + "辆")) {
                        bjsm.add(seat.getKey() + "座" + seat.getValue() + "辆");
                        prices.add(String.valueOf(Math.round(Double.parseDouble(text(each, "price")) * times * seat.getValue())));
                    }
                }
            }
            if (!asked.isEmpty() && bjsm.size() == asked.size()) {
                add(state, order, "3", fleet, null, text(fleet, "groupname"), String.join(",", bjsm), String.join(",", prices), shuoming, now);
            }
        }
        for (JsonElement element : state.drivers) {
            JsonObject driver = element.getAsJsonObject();
            JsonObject car = carOf(state, driver);
            if (car != null && asked.containsKey(text(car, "seating"))) {
                add(state, order, "4", driver, car, text(driver, "sjname"), text(car, "seating") + "座" + text(car, "type"),
                        String.valueOf(Math.round(Double.parseDouble(text(car, "price")) * times)), shuoming, now);
            }
        }
        for (Quote quote : state.quotes) {
            if (quote.orderId == order.id) {
                order.status = "3";
            }
        }
    }

    private static void add(BackendState state, Order order, String type, JsonObject maker, JsonObject car, String compname,
                            String bjsm, String price, String shuoming, String time) {
        Quote quote = new Quote();
        quote.orderId = order.id;
        quote.type = type;
        quote.uid = car == null ? text(maker, "id") : text(car, "fleet");
        quote.maker = text(maker, "id");
        quote.compname = compname;
        quote.bjsm = bjsm;
        quote.price = price;
        quote.shuoming = shuoming;
        quote.time = time;
        state.add(quote);
    }

    /** Days from the start to the end date, both counted; 1 when either is missing or unreadable. */
    private static double days(Order order) {
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            long from = day.parse(order.field("startime")).getTime();
            long to = day.parse(order.field("endtime")).getTime();
            return Math.max(1, Math.round((to - from) / 86400000.0) + 1);
        } catch (ParseException e) {
            return 1;
        }
    }

    /** Great-circle km between the start and end points; 0 when either is missing. */
    private static double km(Order order) {
        try {
            double lat1 = Math.toRadians(Double.parseDouble(order.field("startw")));
            double lng1 = Math.toRadians(Double.parseDouble(order.field("startj")));
            double lat2 = Math.toRadians(Double.parseDouble(order.field("endw")));
            double lng2 = Math.toRadians(Double.parseDouble(order.field("endj")));
            double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                    + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lng2 - lng1) / 2), 2);
            return 2 * 6371 * Math.asin(Math.sqrt(h));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- helpers

    /** A quote as the quote lists read it; the cheapest of its kind for the order is 优选 (great). */
    private static Map<String, Object> row(BackendState state, Quote quote, Order order) {
        long cheapest = Long.MAX_VALUE;
        for (Quote other : state.quotes) {
            if (other.orderId == quote.orderId && other.type.equals(quote.type)) {
                cheapest = Math.min(cheapest, total(other));
            }
        }
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("bj_id", String.valueOf(quote.id));
        row.put("bj_uid", quote.uid);
        row.put("order_id", String.valueOf(quote.orderId));
        row.put("bj_compname", quote.compname);
        row.put("bjsm", quote.bjsm);
        row.put("bj_price", quote.price);
        row.put("great", total(quote) == cheapest ? "1" : "0");
        row.put("commend", "0");
        row.put("countdown", hoursLeft(order));
        return row;
    }

    private static long total(Quote quote) {
        long sum = 0;
        for (String price : quote.price.split(",")) {
            sum += Long.parseLong(price);
        }
        return sum;
    }

    /** Whole hours until the order's start time, while the quote can be taken; 0 once it passed. */
    private static long hoursLeft(Order order) {
        try {
            Date start = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(order.field("startime"));
            return Math.max(0, (start.getTime() - System.currentTimeMillis()) / 3600000);
        } catch (ParseException e) {
            return 0;
        }
    }

    private static Quote quote(BackendState state, String id) {
        for (Quote quote : state.quotes) {
            if (String.valueOf(quote.id).equals(id.trim())) {
                return quote;
            }
        }
        return null;
    }

    /** The seed fleet or driver that made the quote. */
    private static JsonObject maker(BackendState state, Quote quote) {
        for (JsonElement each : quote.type.equals("3") ? state.fleets : state.drivers) {
            if (text(each.getAsJsonObject(), "id").equals(quote.type.equals("3") ? quote.uid : quote.maker)) {
                return each.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** The driver's own car: the one he drives with his seating. */
    private static JsonObject carOf(BackendState state, JsonObject driver) {
        for (JsonElement car : state.cars) {
            JsonObject each = car.getAsJsonObject();
            if (text(each, "driver").equals(text(driver, "id")) && text(each, "seating").equals(text(driver, "seating"))) {
                return each;
            }
        }
        return null;
    }

    /** True when the name (phone, user name or WeChat nickname) is the one the order was made under, or the same user's. */
    private static boolean ownedBy(BackendState state, Order order, String name) {
        if (name.isEmpty()) {
            return false;
        }
        User user = state.byUsername(name);
        return order.username.equals(name) || user != null && user == state.byUsername(order.username);
    }

    private static String tabWord(String status) {
        for (String[] tab : TABS) {
            if (tab[0].equals(status)) {
                return tab[1];
            }
        }
        return "";
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }
}
