/*
 * Stands in for the backend's fleet actions: the fleet hall, fleet detail, the fleets' comments,
 * free rides and their reservations.
 */
package com.tordafen.customer.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tordafen.customer.server.BackendState.Reservation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The fleet actions, as the app's screens send them. */
final class FleetActions {

    private FleetActions() {
    }

    static void register(BackendServer server) {
        // AllFleetApiServer (fleet.modle.ImpAllFleetLoadData, from AllFleetFragment through AllFleetPData)
        server.on("app_lcmx_cdxx_list", FleetActions::fleets);
        // AllFleetDetailsApiServer (ImpAllFleetDetailsLoadData, from FleetDetails through AllFleetDetailsPData)
        server.on("app_lcmx_cdxx_show", FleetActions::fleet);
        // PinglunService (pinglun.modle.Impinglun, from PinglunActivity through PPinglun)
        server.on("app_comment_list", FleetActions::comments);
        // FreeRideApiServer (freeride.modle.ImpFreerideLoadData, from FreeRideActivity through FreeRidePData)
        server.on("app_sfcgo", FleetActions::freeRides);
        // FreeRideDetalisApiServer (ImpFreerideDetalisLoadData, from ReserveActivity through FreeRideDetalisPData)
        server.on("app_back_post", FleetActions::reserve);
    }

    /** username -> every fleet: carid (the fleet's id), compname, groupcdfm (cover below wx/), classname. */
    static Map<String, Object> fleets(BackendServer.Request request, BackendState state) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (JsonElement each : state.fleets) {
            JsonObject fleet = each.getAsJsonObject();
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("carid", text(fleet, "id"));
            row.put("compname", text(fleet, "compname"));
            row.put("groupcdfm", text(fleet, "groupcdfm"));
            row.put("classname", text(fleet, "classname"));
            list.add(row);
        }
        Map<String, Object> answer = BackendServer.ok("车队列表");
        answer.put("list", list);
        return answer;
    }

    /**
     * id (a fleet's) -> the fleet: name, address, its cars' types (groupcx, from its cars), the
     * licence and permit paths (below the site root) and its id.
     */
    static Map<String, Object> fleet(BackendServer.Request request, BackendState state) {
        JsonObject fleet = byId(state.fleets, "id", request.field("id"));
        if (fleet == null) {
            return BackendServer.refuse(404, "车队不存在");
        }
        Set<String> types = new LinkedHashSet<String>();
        for (JsonElement car : state.cars) {
            if (text(car.getAsJsonObject(), "fleet").equals(text(fleet, "id"))) {
                types.add(text(car.getAsJsonObject(), "type"));
            }
        }
        Map<String, Object> list = new LinkedHashMap<String, Object>();
        list.put("id", text(fleet, "id"));
        list.put("groupname", text(fleet, "groupname"));
        list.put("groupxxdz", text(fleet, "groupxxdz"));
        list.put("groupcx", String.join(",", types));
        list.put("groupyyzz", text(fleet, "groupyyzz"));
        list.put("groupdljyxkz", text(fleet, "groupdljyxkz"));
        Map<String, Object> answer = BackendServer.ok("车队详情");
        answer.put("list", list);
        return answer;
    }

    /**
     * chedui_id (a fleet's id), username -> the fleet's facts and its comments (data_comment), from
     * the seed's comments. An unknown fleet is refused, with no comments.
     */
    static Map<String, Object> comments(BackendServer.Request request, BackendState state) {
        JsonObject fleet = byId(state.fleets, "id", request.field("chedui_id"));
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        Map<String, Object> list = new LinkedHashMap<String, Object>();
        Map<String, Object> answer;
        if (fleet == null) {
            answer = BackendServer.refuse(404, "车队不存在");
        } else {
            for (JsonElement each : seedArray(state, "comments")) {
                JsonObject comment = each.getAsJsonObject();
                if (text(comment, "chedui_id").equals(text(fleet, "id"))) {
                    Map<String, Object> row = new LinkedHashMap<String, Object>();
                    for (String key : comment.keySet()) {
                        row.put(key, text(comment, key));
                    }
                    rows.add(row);
                }
            }
            for (String key : new String[] {"groupname", "grouptese", "groupwenhua", "lc_tel"}) {
                list.put(key, text(fleet, key));
            }
            answer = BackendServer.ok("评论列表");
        }
        list.put("data_comment", rows);
        answer.put("list", list);
        return answer;
    }

    /**
     * username -> every free ride (a fleet's return trip with seats to spare, from the seed's
     * freeRides): the fleet, its car and driver, and seating = the seats still free.
     */
    static Map<String, Object> freeRides(BackendServer.Request request, BackendState state) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (JsonElement each : seedArray(state, "freeRides")) {
            JsonObject ride = each.getAsJsonObject();
            JsonObject fleet = byId(state.fleets, "id", text(ride, "fleet"));
            JsonObject car = byId(state.cars, "car_id", text(ride, "car_id"));
            JsonObject driver = byId(state.drivers, "id", text(ride, "driver"));
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("order_id", text(ride, "order_id"));
            row.put("c_id", text(car, "car_id"));
            row.put("u_id", text(fleet, "id"));
            row.put("tpzs", text(ride, "tpzs"));
            row.put("groupname", text(fleet, "groupname"));
            row.put("linkman", text(driver, "sjname"));
            row.put("phone", text(driver, "sjphone"));
            row.put("brand", text(ride, "brand"));
            row.put("platenumber", text(car, "cph"));
            row.put("starttime", text(ride, "starttime"));
            row.put("seating", String.valueOf(freeSeats(state, ride)));
            row.put("startaddress", text(ride, "startaddress"));
            row.put("endaddress", text(ride, "endaddress"));
            row.put("price", text(ride, "price"));
            list.add(row);
        }
        Map<String, Object> answer = BackendServer.ok("顺风车列表");
        answer.put("list", list);
        return answer;
    }

    /**
     * name, tel, username, c_id, u-id (sic), back_id (the ride's order_id) -> one seat of that ride
     * kept for the user under the name and phone. A full ride, an unknown user or ride, or a
     * missing name or phone is refused.
     */
    static Map<String, Object> reserve(BackendServer.Request request, BackendState state) {
        JsonObject ride = byId(seedArray(state, "freeRides"), "order_id", request.field("back_id"));
        String name = request.field("name").trim();
        String tel = request.field("tel").trim();
        if (state.byUsername(request.field("username").trim()) == null) {
            return BackendServer.refuse(401, "请先登录");
        }
        if (ride == null || !text(ride, "car_id").equals(request.field("c_id"))
                || !text(ride, "fleet").equals(request.field("u-id"))) {
            return BackendServer.refuse(404, "没有这趟顺风车");
        }
        if (name.isEmpty() || tel.isEmpty()) {
            return BackendServer.refuse(400, "请填写联系人和电话");
        }
        if (freeSeats(state, ride) <= 0) {
            return BackendServer.refuse(409, "座位已满");
        }
        Reservation reservation = new Reservation();
        reservation.ride = text(ride, "order_id");
        reservation.username = request.field("username").trim();
        reservation.name = name;
        reservation.tel = tel;
        state.reservations.add(reservation);
        return BackendServer.ok("预定成功");
    }

    /** The ride's seats (seed) less the seats reserved on it. */
    private static int freeSeats(BackendState state, JsonObject ride) {
        int free = Integer.parseInt(text(ride, "seats"));
        for (Reservation reservation : state.reservations) {
            if (reservation.ride.equals(text(ride, "order_id"))) {
                free--;
            }
        }
        return free;
    }

    private static JsonArray seedArray(BackendState state, String name) {
        return state.seed.has(name) ? state.seed.getAsJsonArray(name) : new JsonArray();
    }

    /** The entry whose key holds the value, or null. */
    private static JsonObject byId(JsonArray entries, String key, String value) {
        if (value.trim().isEmpty()) {
            return null;
        }
        for (JsonElement each : entries) {
            if (text(each.getAsJsonObject(), key).equals(value.trim())) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    /** The entry's value as text, "" when absent (or no entry). */
    private static String text(JsonObject entry, String key) {
        return entry == null || !entry.has(key) || entry.get(key).isJsonNull() ? "" : entry.get(key).getAsString();
    }
}
