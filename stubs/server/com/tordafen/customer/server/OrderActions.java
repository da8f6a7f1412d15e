/*
 * Stands in for the backend's order actions: the order form from every path, the shuttle, the business request.
 */
package com.tordafen.customer.server;

import com.google.gson.JsonElement;
import com.tordafen.customer.server.BackendState.Order;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

/** The order actions, as the app's screens send them. */
final class OrderActions {

    /** The fields of an order form that carry its photos (Base64 JPEG, "" for none). */
    private static final String[] PHOTO_FIELDS = {"teamimg", "img1", "img2"};

    private OrderActions() {
    }

    static void register(BackendServer server) {
        // BuyOrderApiServer (ImpBuyOrderLoadData, from BuyOrderActivity through BuyOrderPData: the home
        // trip, the platform bid, the planned bus, a fleet's page, the shuttle)
        server.on("app_order", OrderActions::placeOrder);
        // BuyOrderApiServer2 (ImpBuyOrderLoadData2, from BuyOrderActivity through BuyOrderPData2: an empty
        // car of a fleet, or a past trip ordered again, both through DiaoyongActivity)
        server.on("app_order_kc_2_0", OrderActions::placeOrder);
        // BusinessApiServer (ImpBusinessLoadData, from BusinessActivity through BusinessPData)
        server.on("app_qydz", OrderActions::businessRequest);
    }

    /**
     * username, seat, zcr, dh, caddress, cfd, maddress, mdd, startime, endtime, car_type, kp, paste,
     * message, teamimg/img1/img2 (Base64), and the path's own fields (hj_bid_type, hj_bid_price, car_id,
     * qy_id, zuoweishu, startj..endw, chedui_username, baojia) -> a new order of the user awaiting quotes
     * (trip tab "6"), every field kept under its posted name, each photo also under a path of its own.
     * An unknown user, a missing start, end, bus (unless a car is named) or contact, an unknown fleet or
     * a photo that is no Base64 is refused, with the message the form shows.
     */
    static Map<String, Object> placeOrder(BackendServer.Request request, BackendState state) {
        String username = request.field("username").trim();
        if (username.isEmpty() || state.byUsername(username) == null) {
            return BackendServer.refuse(401, "请先登录");
        }
        String[][] required = {{"caddress", "出发地不能为空"}, {"maddress", "目的地不能为空"}, {"seat", "车辆不能为空"},
                {"zcr", "联系人不能为空"}, {"dh", "联系电话不能为空"}};
        // the planned bus's form names its car (car_id) and no buses (seat "")
        boolean car = CarActions.car(state, request.field("car_id").trim()) != null;
        for (String[] field : required) {
            if (request.field(field[0]).trim().isEmpty() && !(car && field[0].equals("seat"))) {
                return BackendServer.refuse(400, field[1]);
            }
        }
        String fleet = request.field("chedui_username").trim();
        if (!fleet.isEmpty() && !isFleet(state, fleet)) {
            return BackendServer.refuse(404, "车队不存在");
        }
        for (String photo : PHOTO_FIELDS) {
            try {
                Base64.getDecoder().decode(request.field(photo).trim());
            } catch (IllegalArgumentException e) {
                return BackendServer.refuse(400, "照片格式不正确");
            }
        }
        Order order = new Order();
        order.username = username;
        order.action = request.action;
        order.status = "6";
        order.ordertime = now();
        order.fields.putAll(request.fields);
        order.fields.remove("a");
        state.add(order);
        for (String photo : PHOTO_FIELDS) {
            if (!request.field(photo).trim().isEmpty()) {
                order.photos.add("upload/order/" + order.ordernumber + "-" + photo + ".jpg");
            }
        }
        Map<String, Object> answer = BackendServer.ok("订单提交成功");
        answer.put("order_id", String.valueOf(order.id));
        answer.put("ordernumber", order.ordernumber);
        return answer;
    }

    /**
     * linkman, telphone (landline), phone, address, company_name -> the request kept with those fields.
     * The app reparses the answer's toString(), so resmsg holds no space or punctuation.
     */
    static Map<String, Object> businessRequest(BackendServer.Request request, BackendState state) {
        String[][] required = {{"company_name", "公司名称不能为空"}, {"linkman", "联系人不能为空"}, {"phone", "手机号不能为空"}};
        for (String[] field : required) {
            if (request.field(field[0]).trim().isEmpty()) {
                return BackendServer.refuse(400, field[1]);
            }
        }
        Map<String, String> kept = new LinkedHashMap<String, String>();
        for (String name : new String[] {"company_name", "linkman", "phone", "telphone", "address"}) {
            kept.put(name, request.field(name));
        }
        state.businessRequests.add(kept);
        return BackendServer.ok("提交成功");
    }

    private static boolean isFleet(BackendState state, String username) {
        for (JsonElement fleet : state.fleets) {
            if (username.equals(fleet.getAsJsonObject().get("username").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** The time now in China, yyyy-MM-dd HH:mm. */
    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(new Date());
    }
}
