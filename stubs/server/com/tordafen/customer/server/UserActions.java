/*
 * Stands in for the backend's user page actions: profile and avatar, invoices, feedback.
 */
package com.tordafen.customer.server;

import com.tordafen.customer.server.BackendState.Order;
import com.tordafen.customer.server.BackendState.User;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The user page actions, as the app's screens send them. */
final class UserActions {

    private UserActions() {
    }

    static void register(BackendServer server) {
        // MyDataService (mydata.modle.ImpMyDataLoadData, from MyDataActivity and ShopXiangqing through MyDataPData)
        server.on("app_gerenziliao", UserActions::profile);
        // MyDataTouxiangService (mydata.touxiang.modle.ImpMyDataLoadData, from MyDataActivity)
        server.on("app_uploads_img", UserActions::uploadAvatar);
        // Order3ApiServer (dingdanfapiao.modle.ImpOrderLoadData, from Order1/2/3fragment through OrderPData)
        server.on("app_fporder", UserActions::invoiceOrders);
        // KaiFaPaioActivity by okhttplib
        server.on("app_fporder_post", UserActions::askInvoice);
        // the uploaded avatars, as MyDataActivity and the log-in screen load them
        server.serve("/wx/upload/touxiang/", UserActions::avatar);
    }

    /** The avatar uploaded at the path, or null (a user who has uploaded none shows a placeholder). */
    static Object[] avatar(BackendServer.Request request, BackendState state) {
        byte[] image = state.uploads.get(request.path.substring("/wx/".length()));
        return image == null ? null : new Object[] {"image/png", image};
    }

    /**
     * username -> list: the user's username (the WeChat nickname for a WeChat user), phone, sex, gongsi,
     * yaoqingma (the invite code, from the user's id), touxiang (avatar path) and cowbi (the coins).
     */
    static Map<String, Object> profile(BackendServer.Request request, BackendState state) {
        User user = state.byUsername(request.field("username").trim());
        if (user == null) {
            return BackendServer.refuse(404, "用户不存在");
        }
        Map<String, Object> list = new LinkedHashMap<String, Object>();
        list.put("username", user.username.isEmpty() ? user.nickname : user.username);
        list.put("phone", user.phone);
        list.put("sex", user.sex);
        list.put("gongsi", user.gongsi);
        list.put("yaoqingma", String.format("NR%06d", user.id));
        list.put("touxiang", user.avatar);
        list.put("cowbi", String.valueOf(state.coinsOf(user).cowbi));
        Map<String, Object> answer = BackendServer.ok("");
        answer.put("list", list);
        return answer;
    }

    /**
     * lc_title (the user name), lc_touxiang (the image, Base64) -> the image kept at a new path, which
     * becomes the user's avatar; list is that path (below http://www.coachline.example/wx/).
     */
    static Map<String, Object> uploadAvatar(BackendServer.Request request, BackendState state) {
        User user = state.byUsername(request.field("lc_title").trim());
        if (user == null) {
            return BackendServer.refuse(404, "用户不存在");
        }
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(request.field("lc_touxiang"));
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        if (image.length == 0) {
            return BackendServer.refuse(400, "请选择图片");
        }
        String path = "upload/touxiang/" + user.id + "-" + (state.uploads.size() + 1) + ".png";
        state.uploads.put(path, image);
        user.avatar = path;
        Map<String, Object> answer = BackendServer.ok("头像上传成功");
        answer.put("list", path);
        return answer;
    }

    /**
     * username -> the user's paid and finished orders by invoice state: sy (none asked), ing (asked,
     * with what was asked), ok (issued).
     */
    static Map<String, Object> invoiceOrders(BackendServer.Request request, BackendState state) {
        User user = state.byUsername(request.field("username").trim());
        List<Map<String, String>> sy = new ArrayList<Map<String, String>>();
        List<Map<String, String>> ing = new ArrayList<Map<String, String>>();
        List<Map<String, String>> ok = new ArrayList<Map<String, String>>();
        for (Order order : state.orders) {
            if (user == null || user != state.byUsername(order.username)
                    || !(order.status.equals("4") || order.status.equals("5"))) {
                continue;
            }
            Map<String, String> row = new LinkedHashMap<String, String>();
            row.put("order_id", String.valueOf(order.id));
            row.put("ordernumber", order.ordernumber);
            if (order.invoice != null) {
                row.putAll(order.invoice);
            }
            (order.invoice == null ? sy : order.invoiced ? ok : ing).add(row);
        }
        Map<String, Object> list = new LinkedHashMap<String, Object>();
        list.put("sy", sy);
        list.put("ing", ing);
        list.put("ok", ok);
        Map<String, Object> answer = BackendServer.ok("");
        answer.put("list", list);
        return answer;
    }

    /** username, order_id, title, city, address, name, tel -> the invoice asked for that paid or finished order. */
    static Map<String, Object> askInvoice(BackendServer.Request request, BackendState state) {
        User user = state.byUsername(request.field("username").trim());
        Order order = state.order(request.field("order_id"));
        if (user == null || order == null || user != state.byUsername(order.username)) {
            return BackendServer.refuse(404, "订单不存在");
        }
        if (!order.status.equals("4") && !order.status.equals("5")) {
            return BackendServer.refuse(400, "订单未付款，不能开发票");
        }
        if (order.invoice != null) {
            return BackendServer.refuse(409, "该订单已申请过发票");
        }
        Map<String, String> invoice = new LinkedHashMap<String, String>();
        for (String field : new String[] {"title", "city", "address", "name", "tel"}) {
            invoice.put(field, request.field(field).trim());
        }
        order.invoice = invoice;
        return BackendServer.ok("发票申请已提交");
    }
}
