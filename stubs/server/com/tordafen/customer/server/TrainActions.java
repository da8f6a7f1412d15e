/*
 * Stands in for the backend's train ticket actions: search, 12306 account, booking, orders.
 */
package com.tordafen.customer.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tordafen.customer.server.BackendState.TrainOrder;
import com.tordafen.customer.server.BackendState.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The train actions, as the app's train screens send them. */
final class TrainActions {

    /** The seat names the app sends (zwName) -> the prefix of their price and count in a train. */
    private static final Map<String, String> SEATS = new LinkedHashMap<String, String>();

    static {
        SEATS.put("无座", "wz");
        SEATS.put("硬座", "yz");
        SEATS.put("硬卧", "yw");
        SEATS.put("软卧", "rw");
        SEATS.put("二等座", "edz");
        SEATS.put("一等座", "ydz");
        SEATS.put("特等座", "tdz");
    }

    private static final String DONE = "231000";

    private TrainActions() {
    }

    static void register(BackendServer server) {
        // TrainlistApiServer (trainlistmvp.modle.ImpTrianlistData, from TrainListActivity and TrainyudingActivity)
        server.on("app_tn_search", TrainActions::search);
        // Train12306Activity.post() by okhttplib
        server.on("app_tn_syncCheck12306Account", TrainActions::check12306Account);
        // YudingContextActivity.post1() by okhttplib
        server.on("app_tn_book", TrainActions::book);
        // TrainOrderlistApiServer (trainorder.modle.ImpTrianlistData, from TrainOrderActivity)
        server.on("app_tn_train_orderList", TrainActions::orderList);
        // TrainOrderActivity's cancel (order_quxiao) and refund (order_miss, with ticketNo) by okhttplib, over https
        server.on("app_tn_cancel", TrainActions::cancel);
    }

    /**
     * fromStationCode, toStationCode, trainDate -> list: the seed's trains between the two, in the
     * seed's order, each seat count less the tickets booked for that day and not given back.
     */
    static Map<String, Object> search(BackendServer.Request request, BackendState state) {
        String from = request.field("fromStationCode").trim();
        String to = request.field("toStationCode").trim();
        String date = request.field("trainDate").trim();
        if (!date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            Map<String, Object> answer = BackendServer.refuse(400, "请选择出发日期");
            answer.put("list", new ArrayList<Object>());
            return answer;
        }
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (JsonElement each : state.trains) {
            JsonObject train = each.getAsJsonObject();
            if (!train.get("fromStationCode").getAsString().equals(from) || !train.get("toStationCode").getAsString().equals(to)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            for (Map.Entry<String, JsonElement> field : train.entrySet()) {
                boolean number = field.getValue().getAsJsonPrimitive().isNumber();
                row.put(field.getKey(), number ? (Object) field.getValue().getAsInt() : field.getValue().getAsString());
            }
            for (String seat : SEATS.keySet()) {
                int left = left(state, train, date, seat);
                if (left >= 0) {
                    row.put(SEATS.get(seat) + "Num", String.valueOf(left));
                }
            }
            list.add(row);
        }
        Map<String, Object> answer = BackendServer.ok(list.isEmpty() ? "没有符合条件的车次" : "查询成功");
        answer.put("list", list);
        return answer;
    }

    /** The seat's tickets left on the train that day, or -1 when the train has no such seat. */
    private static int left(BackendState state, JsonObject train, String date, String seat) {
        String count = train.get(SEATS.get(seat) + "Num").getAsString();
        if (!count.matches("\\d+")) {
            return -1;
        }
        int left = Integer.parseInt(count);
        for (TrainOrder order : state.trainOrders) {
            Map<String, String> row = order.fields;
            if (row.get("cheCi").equals(train.get("trainCode").getAsString()) && row.get("trainDate").equals(date)
                    && row.get("zwName").equals(seat) && isHeld(row)) {
                left--;
            }
        }
        return left;
    }

    /** Neither cancelled nor refunded. */
    private static boolean isHeld(Map<String, String> order) {
        return !DONE.equals(order.get("cancelReturnCode")) && !DONE.equals(order.get("returnReturnCode"));
    }

    /** The platform's ticketing of a booked order (BackendServer.issueTicket): its ticket number, confirm done. */
    static void issue(Map<String, String> order) {
        order.put("orderNumber", "E" + order.get("orderId"));
        order.put("ticketNo", "E" + order.get("orderId") + "-01-001");
        order.put("confirmReturnCode", DONE);
    }

    /**
     * user_Name, user_Password (the 12306 account), username -> the account is linked to the user
     * when it exists at 12306 (the seed's accounts12306) with that password.
     */
    static Map<String, Object> check12306Account(BackendServer.Request request, BackendState state) {
        User user = state.byUsername(request.field("username").trim());
        if (user == null) {
            return BackendServer.refuse(404, "用户不存在");
        }
        String name = request.field("user_Name").trim();
        for (JsonElement each : state.seed.getAsJsonArray("accounts12306")) {
            JsonObject account = each.getAsJsonObject();
            if (account.get("user_Name").getAsString().equals(name)
                    && account.get("user_Password").getAsString().equals(request.field("user_Password"))) {
                state.accounts12306.put(user.id, name);
                return BackendServer.ok("12306账号已绑定");
            }
        }
        return BackendServer.refuse(401, "12306账号或密码错误");
    }

    /**
     * The passenger form's fields (cheCi, the stations, trainDate, zwName, price, passenger, ...) and
     * username -> a new order of the user, booked, unpaid; list is the order as the order list shows it.
     */
    static Map<String, Object> book(BackendServer.Request request, BackendState state) {
        User user = state.byUsername(request.field("username").trim());
        if (user == null) {
            return BackendServer.refuse(404, "用户不存在");
        }
        if (!state.accounts12306.containsKey(user.id)) {
            return BackendServer.refuse(403, "请先绑定12306账号");
        }
        JsonObject train = null;
        for (JsonElement each : state.trains) {
            JsonObject candidate = each.getAsJsonObject();
            if (candidate.get("trainCode").getAsString().equals(request.field("cheCi"))
                    && candidate.get("fromStationCode").getAsString().equals(request.field("fromStationCode"))
                    && candidate.get("toStationCode").getAsString().equals(request.field("toStationCode"))) {
                train = candidate;
            }
        }
        String seat = request.field("zwName");
        if (train == null || train.get("trainStatus").getAsInt() != 0) {
            return BackendServer.refuse(404, "该车次不在售");
        }
        if (!SEATS.containsKey(seat) || left(state, train, request.field("trainDate"), seat) <= 0) {
            return BackendServer.refuse(409, "该席别已无余票");
        }
        if (!train.get(SEATS.get(seat) + "Price").getAsString().equals(request.field("price"))) {
            return BackendServer.refuse(409, "票价有误");
        }
        if (request.field("passengerName").trim().isEmpty() || request.field("passportNo").trim().isEmpty()) {
            return BackendServer.refuse(400, "请填写乘客姓名和证件号码");
        }
        TrainOrder order = new TrainOrder();
        order.user = user.id;
        order.fields.putAll(request.fields);
        order.fields.remove("a");
        String id = String.valueOf(1000 + state.trainOrders.size());
        order.fields.put("startTime", train.get("startTime").getAsString());
        order.fields.put("arriveTime", train.get("arriveTime").getAsString());
        order.fields.put("orderId", id);
        order.fields.put("retailOrderId", "TN" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
        order.fields.put("orderNumber", "");
        order.fields.put("ticketNo", "");
        order.fields.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        order.fields.put("returnCode", DONE);
        order.fields.put("cancelReturnCode", "");
        order.fields.put("confirmReturnCode", "");
        order.fields.put("returnReturnCode", "");
        state.trainOrders.add(order);
        Map<String, Object> answer = BackendServer.ok("预定成功，请在30分钟内支付");
        answer.put("list", order.fields);
        return answer;
    }

    /** username -> list: the user's train orders, newest first. */
    static Map<String, Object> orderList(BackendServer.Request request, BackendState state) {
        User user = state.byUsername(request.field("username").trim());
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        Map<String, Object> answer = user == null ? BackendServer.refuse(404, "用户不存在") : BackendServer.ok("");
        for (TrainOrder order : state.trainOrders) {
            if (user != null && order.user == user.id) {
                list.add(0, order.fields);
            }
        }
        answer.put("list", list);
        return answer;
    }

    /**
     * username, retailOrderId, orderId -> the user's booked order is cancelled; with ticketNo (and the
     * ticket's passenger fields) the user's ticketed order is refunded instead.
     */
    static Map<String, Object> cancel(BackendServer.Request request, BackendState state) {
        User user = state.byUsername(request.field("username").trim());
        Map<String, String> order = null;
        for (TrainOrder each : state.trainOrders) {
            if (user != null && each.user == user.id && each.fields.get("orderId").equals(request.field("orderId"))
                    && each.fields.get("retailOrderId").equals(request.field("retailOrderId"))) {
                order = each.fields;
            }
        }
        if (order == null) {
            return BackendServer.refuse(404, "没有这个订单");
        }
        if (!isHeld(order)) {
            return BackendServer.refuse(409, "订单已取消或已退票");
        }
        boolean ticketed = DONE.equals(order.get("confirmReturnCode"));
        if (request.fields.containsKey("ticketNo")) {
            if (!ticketed) {
                return BackendServer.refuse(409, "未出票的订单不能退票");
            }
            order.put("returnReturnCode", DONE);
            return BackendServer.ok("退票成功");
        }
        if (ticketed) {
            return BackendServer.refuse(409, "已出票的订单请退票");
        }
        order.put("cancelReturnCode", DONE);
        return BackendServer.ok("订单已取消");
    }
}
