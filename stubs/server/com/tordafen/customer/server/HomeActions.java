/*
 * Stands in for the backend's home-tab actions: the banner, the empty cars, the activities and the messages.
 */
package com.tordafen.customer.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tordafen.customer.server.BackendState.Coupon;
import com.tordafen.customer.server.BackendState.Message;
import com.tordafen.customer.server.BackendState.User;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The home tab's actions, as the app's screens send them. */
final class HomeActions {

    private HomeActions() {
    }

    static void register(BackendServer server) {
        // HomeApiServer.getData (ImphomeLoadData.HomeLoadData, from HomeFragment through HomePData)
        server.on("app_carousel", HomeActions::carousel);
        // HomeApiServer(1).getData1 (ImphomeLoadData.HomeLoadData1, from HomeFragment and YudingListActivity
        // through HomePData1)
        server.on("app_emptyCar_list", HomeActions::emptyCars);
        // HomeFragment.addialog() by com.okhttplib, and HudongListApiServer (from HuodongListActivity
        // through HudongPData)
        server.on("app_activity", HomeActions::activities);
        // MessageService (ImpMessage, from Message_PushActivity through PMessage)
        server.on("app_push_list", HomeActions::messages);
        // the update file, read by xUtils from HomeFragment.get() and AboutNRActivity
        server.serve("/androidsdkkehu/updata1.txt", HomeActions::updateFile);
    }

    /**
     * username -> the banner images (list), the number of empty cars to book (kongcheng_num) and the
     * user's coupons that are unused and not expired (coupon: the home pop-up shows the first one's
     * price; none for a guest, whose name is "").
     */
    static Map<String, Object> carousel(BackendServer.Request request, BackendState state) {
        User user = state.byUsername(request.field("username").trim());
        String today = LocalDate.now().toString();
        List<Map<String, String>> coupons = new ArrayList<Map<String, String>>();
        for (Coupon coupon : state.coupons) {
            if (user != null && coupon.phone.equals(user.phone) && coupon.usedFor.isEmpty()
                    && coupon.date.compareTo(today) >= 0) {
                Map<String, String> item = new LinkedHashMap<String, String>();
                item.put("id", coupon.id);
                item.put("title", coupon.title);
                item.put("content", coupon.content);
                item.put("date", coupon.date);
                item.put("price", coupon.price);
                coupons.add(item);
            }
        }
        Map<String, Object> answer = BackendServer.ok("");
        answer.put("list", state.seed.has("banners") ? state.seed.get("banners") : new ArrayList<String>());
        answer.put("kongcheng_num", String.valueOf(state.emptyCars.size()));
        answer.put("coupon", coupons);
        return answer;
    }

    /** -> the empty cars the fleets publish, each under its fleet's user name. */
    static Map<String, Object> emptyCars(BackendServer.Request request, BackendState state) {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        for (JsonElement element : state.emptyCars) {
            JsonObject car = element.getAsJsonObject();
            Map<String, String> item = new LinkedHashMap<String, String>();
            for (String key : car.keySet()) {
                item.put(key, car.get(key).getAsString());
            }
            item.put("username", fleetUsername(state, car.get("fleet").getAsString()));
            list.add(item);
        }
        Map<String, Object> answer = BackendServer.ok("");
        answer.put("list", list);
        return answer;
    }

    private static String fleetUsername(BackendState state, String fleetId) {
        for (JsonElement fleet : state.fleets) {
            if (fleet.getAsJsonObject().get("id").getAsString().equals(fleetId)) {
                return fleet.getAsJsonObject().get("username").getAsString();
            }
        }
        return "";
    }

    /** -> the activities (type "1" are shown on the home tab), with their images and pages. */
    static Map<String, Object> activities(BackendServer.Request request, BackendState state) {
        Map<String, Object> answer = BackendServer.ok("");
        answer.put("list", state.activities);
        return answer;
    }

    /** username -> the messages sent to that user, newest first; an unknown user is refused. */
    static Map<String, Object> messages(BackendServer.Request request, BackendState state) {
        User user = state.byUsername(request.field("username").trim());
        List<Message> list = new ArrayList<Message>();
        if (user == null) {
            Map<String, Object> answer = BackendServer.refuse(404, "用户不存在");
            answer.put("list", list);
            return answer;
        }
        for (Message message : state.messages) {
            if (message.phone.equals(user.phone)) {
                list.add(0, message);
            }
        }
        Map<String, Object> answer = BackendServer.ok("");
        answer.put("list", list);
        return answer;
    }

    /** -> {android: {versionCode, versionName, appUrl, brief}}: the latest version of the app. */
    static Object[] updateFile(BackendServer.Request request, BackendState state) {
        JsonObject answer = new JsonObject();
        answer.add("android", state.update);
        return new Object[] {"text/plain; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8)};
    }
}
