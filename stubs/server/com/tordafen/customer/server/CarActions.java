/*
 * Stands in for the backend's empty-bus actions: the car list, car detail, busy days.
 */
package com.tordafen.customer.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tordafen.customer.server.BackendState.Order;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/** The empty-bus actions, as the app's screens send them. */
final class CarActions {

    /** The car's fields that the list and the detail give as the seed has them. */
    private static final String[] CAR_FIELDS = {"car_id", "seating", "type", "cph", "price", "source", "feature", "clbt", "sycl"};
    /** The detail's own fields, as the seed has them. */
    private static final String[] DETAIL_FIELDS = {"cardate", "insurancedate", "baoxian", "j", "card_driver", "card_travel",
            "card_operate", "card_policy", "card_qualification"};

    private CarActions() {
    }

    static void register(BackendServer server) {
        // PlannebusApiServer (ImpPlanneBusLoadData, from PlanneBusActivty through PlannebusPData)
        server.on("app_kongche_list", CarActions::carList);
        // DelCarApiServer (ImpDelCarLoadData, from DeleteCarActivity through DelCarPData)
        server.on("app_cd_car_show", CarActions::carDetail);
    }

    /**
     * username -> every car free to hire (list), each with its fleet (groupname, userid = the fleet's id),
     * its driver (sjname, sjphone), its first photo (tpzs) and its busy days (times: yyyy-MM-dd, comma
     * joined): the seed's and those of the orders placed on it. An unknown user gets an empty list.
     */
    static Map<String, Object> carList(BackendServer.Request request, BackendState state) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        if (state.byUsername(request.field("username").trim()) == null) {
            Map<String, Object> answer = BackendServer.refuse(401, "请先登录");
            answer.put("list", list);
            return answer;
        }
        for (JsonElement element : state.cars) {
            JsonObject car = element.getAsJsonObject();
            Map<String, Object> row = common(state, car);
            row.put("tpzs", car.getAsJsonArray("tpzs").get(0).getAsString());
            row.put("times", String.join(",", busyDays(state, car)));
            list.add(row);
        }
        Map<String, Object> answer = BackendServer.ok("获取成功");
        answer.put("list", list);
        return answer;
    }

    /**
     * car_id -> that car (list, one object): its photos (tpzs, a list), fleet, driver (sjname, sjphone,
     * driver_id), papers (card_*), dates, insurance and safety checks (j). An unknown car is refused.
     */
    static Map<String, Object> carDetail(BackendServer.Request request, BackendState state) {
        JsonObject car = car(state, request.field("car_id").trim());
        if (car == null) {
            return BackendServer.refuse(404, "车辆不存在");
        }
        Map<String, Object> detail = common(state, car);
        for (String field : DETAIL_FIELDS) {
            detail.put(field, car.get(field).getAsString());
        }
        List<String> photos = new ArrayList<String>();
        for (JsonElement photo : car.getAsJsonArray("tpzs")) {
            photos.add(photo.getAsString());
        }
        detail.put("tpzs", photos);
        detail.put("driver_id", car.get("driver").getAsString());
        Map<String, Object> answer = BackendServer.ok("获取成功");
        answer.put("list", detail);
        return answer;
    }

    /** The fields the list and the detail share: the car's own, its fleet's and its driver's. */
    private static Map<String, Object> common(BackendState state, JsonObject car) {
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        for (String field : CAR_FIELDS) {
            row.put(field, car.get(field).getAsString());
        }
        JsonObject fleet = find(state.fleets, "id", car.get("fleet").getAsString());
        JsonObject driver = find(state.drivers, "id", car.get("driver").getAsString());
        row.put("userid", fleet.get("id").getAsString());
        row.put("groupname", fleet.get("groupname").getAsString());
        row.put("sjname", driver.get("sjname").getAsString());
        row.put("sjphone", driver.get("sjphone").getAsString());
        return row;
    }

    /**
     * The car's busy days, in order: the seed's (busy) and every day from startime to endtime (or the
     * start's day alone) of each order placed on it (car_id) and not cancelled.
     */
    private static TreeSet<String> busyDays(BackendState state, JsonObject car) {
        TreeSet<String> days = new TreeSet<String>();
        for (JsonElement day : car.getAsJsonArray("busy")) {
            days.add(day.getAsString());
        }
        String id = car.get("car_id").getAsString();
        for (Order order : state.orders) {
            LocalDate start = day(order.field("startime"));
            if (!id.equals(order.field("car_id")) || order.status.equals("1") || start == null) {
                continue;
            }
            LocalDate end = day(order.field("endtime"));
            if (end == null || end.isBefore(start)) {
                end = start;
            }
            for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
                days.add(d.toString());
            }
        }
        return days;
    }

    /** The day a "yyyy-MM-dd HH:mm:ss" time falls on, or null for other text. */
    private static LocalDate day(String time) {
        try {
            return LocalDate.parse(time.trim().split(" ")[0]);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** The seed's car of that car_id, or null. */
    static JsonObject car(BackendState state, String id) {
        return find(state.cars, "car_id", id);
    }

    private static JsonObject find(Iterable<JsonElement> entries, String key, String value) {
        for (JsonElement entry : entries) {
            if (entry.getAsJsonObject().get(key).getAsString().equals(value)) {
                return entry.getAsJsonObject();
            }
        }
        return null;
    }
}
