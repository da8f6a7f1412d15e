/*
 * Stands in for the backend's user page actions: profile and avatar, invoices, feedback.
 */
package com.tordafen.customer.server;

import com.tordafen.customer.server.BackendState.User;

import java.util.LinkedHashMap;
import java.util.Map;

/** The user page actions, as the app's screens send them. */
final class UserActions {

    private UserActions() {
    }

    static void register(BackendServer server) {
        // MyDataService (mydata.modle.ImpMyDataLoadData, from MyDataActivity and ShopXiangqing through MyDataPData)
        server.on("app_gerenziliao", UserActions::profile);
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
}
