/*
 * Stands in for the app's backend's data: what the requests made (users, verification codes, ...)
 * and what other parties would have made (fleets, drivers, cars, bus types, shop items, trains,
 * activities, pages), the latter read from the seed file stubs/server/seed.json.
 */
package com.tordafen.customer.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/** The backend's state in memory. Only the server's handlers touch it, one request at a time. */
public final class BackendState {

    /** A user account: registered by phone (type "1" personal, "2" company) or by WeChat (openid). */
    public static final class User {
        public int id;
        public String type = "1";
        public String username = "";
        public String phone = "";
        public String password = "";
        public String openid = "";
        public String nickname = "";
        public String sex = "";
        /** the company a company account (type "2") names, "" for others */
        public String gongsi = "";
        /** Avatar path below http://www.coachline.example/wx/ (a full URL for a WeChat avatar). */
        public String avatar = "";
        public String token = "";
    }

    /**
     * An order for a hired bus (the order form from every path, the shuttle, the empty cars): the fields
     * the order services posted, under the names they posted them, and its trip tab.
     */
    public static final class Order {
        public int id;
        public String ordernumber = "";
        /** the "username" field of the call that made it */
        public String username = "";
        /** the action that made it (app_order, app_order_kc_2_0, ...) */
        public String action = "";
        /** its trip tab: "6" awaiting quotes, "3" quoted, "4" paid, "5" finished, "1" cancelled */
        public String status = "6";
        /** when it was made, yyyy-MM-dd HH:mm */
        public String ordertime = "";
        /** the form's fields as posted (seat, zcr, dh, cfd, mdd, startime, ...) */
        public Map<String, String> fields = new LinkedHashMap<String, String>();
        /** paths below http://www.coachline.example/wx/ of the photos sent with it */
        public List<String> photos = new ArrayList<String>();

        /** the invoice asked for it (title, city, address, name, tel), null until asked */
        public Map<String, String> invoice;
        /** true once the platform has issued the invoice asked (BackendServer.issueInvoice) */
        public boolean invoiced;

        /** The posted field, or "" when it was not sent. */
        public String field(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }
    }

    /**
     * A coupon granted to a user: unused until its date (yyyy-MM-dd, the last day it holds), then expired;
     * used once redeemed for an order.
     */
    public static final class Coupon {
        public String id = "";
        /** the user's phone (how the seed names its users) */
        public String phone = "";
        public String title = "";
        public String content = "";
        public String date = "";
        public String price = "";
        /** the order number it was redeemed for, "" while unused */
        public String usedFor = "";
    }

    /**
     * A contract for an order at the price of the fleet quote it accepts (app_zfym_shuju), signed by
     * app_e_sign; its PDF is named in the contracts list.
     */
    public static final class Contract {
        public int order;
        /** bj_price and bj_compname as posted */
        public String price = "";
        public String company = "";
        /** the day it was drawn up, yyyy-MM-dd; the day it was signed, "" while unsigned */
        public String made = "";
        public String signed = "";

        public String file() {
            return "contract-" + order + ".pdf";
        }
    }

    /** A seat of a free ride (the seed's freeRides, by order_id) kept for a user: the name and phone typed. */
    public static final class Reservation {
        public String ride = "";
        public String username = "";
        public String name = "";
        public String tel = "";
    }

    /**
     * A user's coins (cowbi): the balance, the days signed in (yyyy/MM/dd, oldest first), each change of
     * the balance (newest first) and the exchanges made in the coin shop. The seed names its users by phone.
     */
    public static final class Coins {
        public String phone = "";
        public int cowbi;
        public List<String> sign_time = new ArrayList<String>();
        public List<CoinChange> cowbi_history = new ArrayList<CoinChange>();
        public List<Exchange> exchanges = new ArrayList<Exchange>();
    }

    /** One change of a balance as the statement shows it: what it was ("每日签到 +5"), when (yyyy-MM-dd HH:mm). */
    public static final class CoinChange {
        public String content = "";
        public String time = "";
    }

    /** An item of the coin shop exchanged for coins: the item, the coins taken, where it goes, when. */
    public static final class Exchange {
        public String shangpin_id = "";
        public String title = "";
        public int nrb;
        public String name = "";
        public String tel = "";
        public String adress = "";
        public String time = "";
    }

    /**
     * A train ticket order (app_tn_book) of the user whose id it holds: the row the order list answers,
     * i.e. the posted fields under their posted names, the ids, and the return codes ("231000" done,
     * "" not) of the booking, cancel, ticketing (confirm) and refund (return).
     */
    public static final class TrainOrder {
        public int user;
        public Map<String, String> fields = new LinkedHashMap<String, String>();
    }

    /**
     * A quote for an order, made by TripActions' quote rule: by a fleet (type "3") or a driver (type "4",
     * maker the driver's id) for his car; uid is the fleet's id (of the driver's car); bjsm and price are
     * aligned comma lists.
     */
    public static final class Quote {
        public int id;
        public int orderId;
        public String type = "3";
        public String uid = "";
        public String maker = "";
        public String compname = "";
        public String bjsm = "";
        public String price = "";
        /** how the price was counted (days or hundreds of km) */
        public String shuoming = "";
        public String time = "";
        /** picked by the user for payment (app_order_zhifu_4) */
        public boolean chosen;
    }

    final List<Quote> quotes = new ArrayList<Quote>();
    private int nextQuoteId = 1;

    Quote add(Quote quote) {
        quote.id = nextQuoteId++;
        quotes.add(quote);
        return quote;
    }

    /** A message the platform sent to a user (the message list): time yyyy-MM-dd HH:mm. */
    public static final class Message {
        /** the user's phone (how the seed names its users) */
        public String phone = "";
        public String title = "";
        public String content = "";
        public String time = "";
    }

    /** System property naming the seed file; else seed.json on the class path, else stubs/server/seed.json. */
    public static final String SEED_PROPERTY = "backend.seed";

    /** The avatar of a user who has not uploaded one (served as a placeholder image). */
    static final String DEFAULT_AVATAR = "upload/touxiang/default.png";

    final List<User> users = new ArrayList<User>();
    /** phone -> the last verification code sent to it */
    final Map<String, String> codes = new HashMap<String, String>();
    /** The actions (for a request without one, its path) that came as plain http, not through the https tunnel. */
    final Set<String> plainActions = new HashSet<String>();
    final List<Order> orders = new ArrayList<Order>();
    final List<Coupon> coupons = new ArrayList<Coupon>();
    /** path below http://www.coachline.example/wx/ -> the bytes uploaded there */
    final Map<String, byte[]> uploads = new HashMap<String, byte[]>();
    final List<Contract> contracts = new ArrayList<Contract>();
    /** user id -> the name their real-name check confirmed (seed "realNames": [{phone, name}]) */
    final Map<Integer, String> realNames = new HashMap<Integer, String>();
    /** the free rides' seats reserved (FleetActions) */
    final List<Reservation> reservations = new ArrayList<Reservation>();
    /** the business requests (app_qydz), each with its fields under their posted names */
    final List<Map<String, String>> businessRequests = new ArrayList<Map<String, String>>();
    /** user id -> the user's coins */
    final Map<Integer, Coins> coins = new HashMap<Integer, Coins>();
    final Random random = new SecureRandom();
    /** User.id -> the 12306 account the user linked; the user's train orders, oldest first */
    final Map<Integer, String> accounts12306 = new HashMap<Integer, String>();
    final List<TrainOrder> trainOrders = new ArrayList<TrainOrder>();
    // the home tab's: messages sent to users, the empty cars the fleets publish, the latest app version
    final List<Message> messages = new ArrayList<Message>();
    JsonArray emptyCars;
    /** {versionCode, versionName, appUrl, brief}, as the update file names it */
    JsonObject update;

    // made by other parties, from the seed file (each area's actions read their parts)
    JsonArray fleets;
    JsonArray drivers;
    JsonArray cars;
    JsonArray busTypes;
    JsonArray shopItems;
    JsonArray trains;
    JsonArray activities;
    /** page name (p=) -> {"title": ..., "body": html} */
    JsonObject pages;
    /** the whole seed file, for the parts that only one area reads */
    JsonObject seed;

    private int nextUserId = 1;
    private int nextOrderId = 1;

    static BackendState fromSeed() {
        JsonObject seed = readSeed();
        BackendState state = new BackendState();
        state.fleets = array(seed, "fleets");
        state.drivers = array(seed, "drivers");
        state.cars = array(seed, "cars");
        state.busTypes = array(seed, "busTypes");
        state.shopItems = array(seed, "shopItems");
        state.trains = array(seed, "trains");
        state.activities = array(seed, "activities");
        state.pages = seed.has("pages") ? seed.getAsJsonObject("pages") : new JsonObject();
        state.seed = seed;
        state.emptyCars = array(seed, "emptyCars");
        state.update = seed.has("update") ? seed.getAsJsonObject("update") : new JsonObject();
        Gson gson = new Gson();
        for (JsonElement user : array(seed, "users")) {
            state.add(gson.fromJson(user, User.class));
        }
        for (JsonElement coupon : array(seed, "coupons")) {
            state.coupons.add(gson.fromJson(coupon, Coupon.class));
        }
        for (JsonElement message : array(seed, "messages")) {
            state.messages.add(gson.fromJson(message, Message.class));
        }
        for (JsonElement order : array(seed, "orders")) {
            state.add(gson.fromJson(order, Order.class));
        }
        for (JsonElement checked : array(seed, "realNames")) {
            JsonObject fields = checked.getAsJsonObject();
            state.realNames.put(state.byPhone(fields.get("phone").getAsString()).id, fields.get("name").getAsString());
        }
        for (JsonElement order : array(seed, "trainOrders")) {
            state.trainOrders.add(gson.fromJson(order, TrainOrder.class));
        }
        for (JsonElement each : array(seed, "coins")) {
            Coins coins = gson.fromJson(each, Coins.class);
            state.coins.put(state.byPhone(coins.phone).id, coins);
        }
        return state;
    }

    private static JsonArray array(JsonObject seed, String name) {
        return seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray();
    }

    private static JsonObject readSeed() {
        try {
            String path = System.getProperty(SEED_PROPERTY);
            if (path != null) {
                return parse(Files.newInputStream(new File(path).toPath()));
            }
            InputStream resource = BackendState.class.getClassLoader().getResourceAsStream("seed.json");
            if (resource != null) {
                return parse(resource);
            }
            File file = new File("stubs/server/seed.json");
            if (file.isFile()) {
                return parse(Files.newInputStream(file.toPath()));
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the backend's seed file", e);
        }
        throw new IllegalStateException("no seed file: set -D" + SEED_PROPERTY + "=PATH or run from the project directory");
    }

    private static JsonObject parse(InputStream in) throws IOException {
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    User add(User user) {
        user.id = nextUserId++;
        if (user.avatar.isEmpty()) {
            user.avatar = DEFAULT_AVATAR;
        }
        users.add(user);
        return user;
    }

    /** Keeps the order with the next id; an order without a number gets one from its id. */
    Order add(Order order) {
        order.id = nextOrderId++;
        if (order.ordernumber.isEmpty()) {
            order.ordernumber = String.format("LC%08d", order.id);
        }
        orders.add(order);
        return order;
    }

    /** The order of that id (as the app sends order_id), or null. */
    Order order(String id) {
        for (Order order : orders) {
            if (String.valueOf(order.id).equals(id.trim())) {
                return order;
            }
        }
        return null;
    }

    /** The user whose phone or user name is the name (the two ways to log in), or null. */
    User byLoginName(String name) {
        for (User user : users) {
            if (!user.phone.isEmpty() && user.phone.equals(name)) {
                return user;
            }
        }
        for (User user : users) {
            if (!user.username.isEmpty() && user.username.equals(name)) {
                return user;
            }
        }
        return null;
    }

    /**
     * The user that the "username" field of a logged-in call names: the app sends what was typed in
     * the log-in box (phone or user name), or the WeChat nickname after a WeChat log-in.
     */
    User byUsername(String name) {
        User user = byLoginName(name);
        if (user != null) {
            return user;
        }
        for (User each : users) {
            if (!each.openid.isEmpty() && each.nickname.equals(name)) {
                return each;
            }
        }
        return null;
    }

    /** The user's coins, none yet for a user who never had any. */
    Coins coinsOf(User user) {
        Coins of = coins.get(user.id);
        if (of == null) {
            of = new Coins();
            of.phone = user.phone;
            coins.put(user.id, of);
        }
        return of;
    }

    User byPhone(String phone) {
        for (User user : users) {
            if (!user.phone.isEmpty() && user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    User byOpenid(String openid) {
        for (User user : users) {
            if (!user.openid.isEmpty() && user.openid.equals(openid)) {
                return user;
            }
        }
        return null;
    }

    /** A new verification code of six digits. */
    String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    /** A new session token. */
    String newToken() {
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            token.append(Character.forDigit(random.nextInt(16), 16));
        }
        return token.toString();
    }
}
