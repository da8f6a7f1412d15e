/*
 * Stands in for the app's backend: the hosts the code names (www.coachbooking.example and the others),
 * all posting to wx/index.php?a=ACTION, serving pages on ?p=NAME and the images the answers name.
 * The test JVM and the start reach it through the JVM's proxy settings
 * (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT, and the same for https with a CONNECT tunnel
 * to TLS under the certificate of stubs/server/backend-tls.p12, which the JVM's trust store setting
 * names), so no URL in the app changes.
 */
package com.tordafen.customer.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * One HTTP server on one port. It reads the request (path, {@code a=} action trimmed, {@code p=} page,
 * form fields from the query and the url-encoded body), hands actions to their handlers, which answer
 * from the state, and writes their answer as JSON. Tests and the start use the static methods:
 * {@link #start(int)}, {@link #stop()}, {@link #reset()}, {@link #codeSentTo(String)},
 * {@link #accountTypeOf(String)}, {@link #reservationsOn(String)}, {@link #ordersOf(String)},
 * {@link #businessRequests()}, {@link #trainOrdersOf(String)}, {@link #publishVersion(int, String)},
 * {@link #withdrawEmptyCars()}, {@link #endActivities()}, {@link #sendMessage(String, String, String)},
 * {@link #issueInvoice(String)}, {@link #issueTicket(String)}, {@link #avatarOf(String)}, {@link #cameInPlain(String)}.
 */
public final class BackendServer {

    /** One action: reads the request and the state, changes the state, gives the JSON answer. */
    public interface Action {
        Map<String, Object> answer(Request request, BackendState state);
    }

    /** What a request carries: host, path, the trimmed action, the page, and the form fields. */
    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final String action;
        public final String page;
        final Map<String, String> fields;

        Request(String method, String host, String path, String action, String page, Map<String, String> fields) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.action = action;
            this.page = page;
            this.fields = fields;
        }

        /** The field's value as sent, or "" when it was not sent. */
        public String field(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private static BackendServer running;

    private final Map<String, Action> actions = new HashMap<String, Action>();
    private final Map<String, Document> files = new HashMap<String, Document>();
    private BackendState state;
    private ServerSocket front;
    private HttpServer http;
    private HttpServer https;
    private ExecutorService workers;

    private BackendServer() {
        state = BackendState.fromSeed();
        AccountActions.register(this);
        HomeActions.register(this);
        OrderActions.register(this);
        TripActions.register(this);
        PayActions.register(this);
        CarActions.register(this);
        FleetActions.register(this);
        CoinActions.register(this);
        TrainActions.register(this);
        UserActions.register(this);
    }

    /** Adds the handler of one action (name as the app sends it, without surrounding spaces). */
    void on(String action, Action handler) {
        actions.put(action, handler);
    }

    /** A file that a path names (no a= or p=), made from the state. */
    public interface Document {
        /** The file at the request's path: {content type, bytes}, or null when there is none. */
        Object[] answer(Request request, BackendState state);
    }

    /** Adds the handler of the files whose path starts with the prefix (e.g. /wx/pdf/). */
    void serve(String prefix, Document handler) {
        files.put(prefix, handler);
    }

    // ---------------------------------------------------------------- the static API (tests, start)

    /**
     * Starts the server on the port once per JVM; a second call while it runs does nothing.
     * Under Robolectric the callers' classes live in a sandbox class loader: every static method
     * here hands on to the copy of this class in the system class loader, so the one server and its
     * state are shared by every sandbox and the start.
     */
    public static void start(int port) {
        if (atHome()) {
            home("start", new Class<?>[] {int.class}, port);
            return;
        }
        synchronized (BackendServer.class) {
            if (running != null) {
                return;
            }
            BackendServer server = new BackendServer();
            server.listen(port);
            running = server;
        }
    }

    /** Starts on the port the pom names (system property proxy.port), else 18765. */
    public static void start() {
        start(Integer.getInteger("proxy.port", 18765));
    }

    /** Stops the server, if it runs. */
    public static void stop() {
        if (atHome()) {
            home("stop", new Class<?>[0]);
            return;
        }
        synchronized (BackendServer.class) {
            if (running != null) {
                try {
                    running.front.close();
                } catch (IOException e) {
                    // already closed
                }
                running.http.stop(0);
                running.https.stop(0);
                running.workers.shutdownNow();
                running = null;
            }
        }
    }

    /** Forgets everything the requests made: the state starts again from the seed file. */
    public static void reset() {
        if (atHome()) {
            home("reset", new Class<?>[0]);
            return;
        }
        BackendServer server = runningServer();
        BackendState fresh = BackendState.fromSeed();
        synchronized (server) {
            server.state = fresh;
        }
    }

    /** The last verification code sent to the phone (the text message the user reads), or null. */
    public static String codeSentTo(String phone) {
        if (atHome()) {
            return (String) home("codeSentTo", new Class<?>[] {String.class}, phone);
        }
        BackendServer server = runningServer();
        synchronized (server) {
            return server.state.codes.get(phone);
        }
    }

    /**
     * Whether the action (or, for a request without one, the path, e.g. /androidsdkkehu/updata1.txt) has come as plain
     * http (not through the https tunnel) since the reset.
     */
    public static boolean cameInPlain(String action) {
        if (atHome()) {
            return (Boolean) home("cameInPlain", new Class<?>[] {String.class}, action);
        }
        BackendServer server = runningServer();
        synchronized (server) {
            return server.state.plainActions.contains(action);
        }
    }

    /** The account type ("1" personal, "2" company) of the user registered with the phone, or null. */
    public static String accountTypeOf(String phone) {
        if (atHome()) {
            return (String) home("accountTypeOf", new Class<?>[] {String.class}, phone);
        }
        BackendServer server = runningServer();
        synchronized (server) {
            BackendState.User user = server.state.byPhone(phone);
            return user == null ? null : user.type;
        }
    }

    /** The update file names this version (code and name) from now on, until reset. */
    public static void publishVersion(int versionCode, String versionName) {
        if (atHome()) {
            home("publishVersion", new Class<?>[] {int.class, String.class}, versionCode, versionName);
            return;
        }
        BackendServer server = runningServer();
        synchronized (server) {
            server.state.update.addProperty("versionCode", String.valueOf(versionCode));
            server.state.update.addProperty("versionName", versionName);
        }
    }

    /** The fleets withdraw every empty car they published, until reset. */
    public static void withdrawEmptyCars() {
        if (atHome()) {
            home("withdrawEmptyCars", new Class<?>[0]);
            return;
        }
        BackendServer server = runningServer();
        synchronized (server) {
            server.state.emptyCars = new JsonArray();
        }
    }

    /** The platform ends every activity, until reset. */
    public static void endActivities() {
        if (atHome()) {
            home("endActivities", new Class<?>[0]);
            return;
        }
        BackendServer server = runningServer();
        synchronized (server) {
            server.state.activities = new JsonArray();
        }
    }

    /** The platform sends the user of the phone a message, timed now. */
    public static void sendMessage(String phone, String title, String content) {
        if (atHome()) {
            home("sendMessage", new Class<?>[] {String.class, String.class, String.class}, phone, title, content);
            return;
        }
        BackendState.Message message = new BackendState.Message();
        message.phone = phone;
        message.title = title;
        message.content = content;
        message.time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        BackendServer server = runningServer();
        synchronized (server) {
            server.state.messages.add(message);
        }
    }

    /** The platform issues the invoice asked for the order with that number, until reset. */
    public static void issueInvoice(String ordernumber) {
        if (atHome()) {
            home("issueInvoice", new Class<?>[] {String.class}, ordernumber);
            return;
        }
        BackendServer server = runningServer();
        synchronized (server) {
            for (BackendState.Order order : server.state.orders) {
                if (order.ordernumber.equals(ordernumber)) {
                    order.invoiced = true;
                }
            }
        }
    }

    /** The platform issues the ticket of the train order with that retailOrderId, until reset. */
    public static void issueTicket(String retailOrderId) {
        if (atHome()) {
            home("issueTicket", new Class<?>[] {String.class}, retailOrderId);
            return;
        }
        BackendServer server = runningServer();
        synchronized (server) {
            for (BackendState.TrainOrder order : server.state.trainOrders) {
                if (order.fields.get("retailOrderId").equals(retailOrderId)) {
                    TrainActions.issue(order.fields);
                }
            }
        }
    }

    /** The avatar path (below http://www.coachline.example/wx/) of the user with the phone, or null. */
    public static String avatarOf(String phone) {
        if (atHome()) {
            return (String) home("avatarOf", new Class<?>[] {String.class}, phone);
        }
        BackendServer server = runningServer();
        synchronized (server) {
            BackendState.User user = server.state.byPhone(phone);
            return user == null ? null : user.avatar;
        }
    }

    /** "name tel" of each seat reserved on the free ride of that order_id, in the order reserved. */
    @SuppressWarnings("unchecked")
    public static List<String> reservationsOn(String ride) {
        if (atHome()) {
            return (List<String>) home("reservationsOn", new Class<?>[] {String.class}, ride);
        }
        BackendServer server = runningServer();
        List<String> seats = new ArrayList<String>();
        synchronized (server) {
            for (BackendState.Reservation reservation : server.state.reservations) {
                if (reservation.ride.equals(ride)) {
                    seats.add(reservation.name + " " + reservation.tel);
                }
            }
        }
        return seats;
    }

    /**
     * The orders made by the user's calls (username as the app sends it), oldest first: each the posted
     * fields plus "order_id", "ordernumber", "action", "status", "ordertime" and "photos" (the photo paths,
     * comma-joined).
     */
    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> ordersOf(String username) {
        if (atHome()) {
            return (List<Map<String, String>>) home("ordersOf", new Class<?>[] {String.class}, username);
        }
        BackendServer server = runningServer();
        List<Map<String, String>> orders = new ArrayList<Map<String, String>>();
        synchronized (server) {
            for (BackendState.Order order : server.state.orders) {
                if (order.username.equals(username)) {
                    Map<String, String> fields = new LinkedHashMap<String, String>(order.fields);
                    fields.put("order_id", String.valueOf(order.id));
                    fields.put("ordernumber", order.ordernumber);
                    fields.put("action", order.action);
                    fields.put("status", order.status);
                    fields.put("ordertime", order.ordertime);
                    fields.put("photos", String.join(",", order.photos));
                    orders.add(fields);
                }
            }
        }
        return orders;
    }

    /** The business requests kept (app_qydz), oldest first, each with its fields. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> businessRequests() {
        if (atHome()) {
            return (List<Map<String, String>>) home("businessRequests", new Class<?>[0]);
        }
        BackendServer server = runningServer();
        synchronized (server) {
            return new ArrayList<Map<String, String>>(server.state.businessRequests);
        }
    }

    /** The train orders (app_tn_book) of the user of that login name, oldest first, as the order list answers them. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> trainOrdersOf(String username) {
        if (atHome()) {
            return (List<Map<String, String>>) home("trainOrdersOf", new Class<?>[] {String.class}, username);
        }
        BackendServer server = runningServer();
        synchronized (server) {
            List<Map<String, String>> orders = new ArrayList<Map<String, String>>();
            BackendState.User user = server.state.byUsername(username);
            for (BackendState.TrainOrder order : server.state.trainOrders) {
                if (user != null && order.user == user.id) {
                    orders.add(new LinkedHashMap<String, String>(order.fields));
                }
            }
            return orders;
        }
    }

    private static synchronized BackendServer runningServer() {
        if (running == null) {
            throw new IllegalStateException("the backend's replacement is not started (BackendServer.start(port))");
        }
        return running;
    }

    /** True when this copy of the class is not the system class loader's and that one can be had. */
    private static boolean atHome() {
        ClassLoader system = ClassLoader.getSystemClassLoader();
        if (BackendServer.class.getClassLoader() == system) {
            return false;
        }
        try {
            system.loadClass(BackendServer.class.getName());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static Object home(String name, Class<?>[] types, Object... args) {
        try {
            Class<?> home = ClassLoader.getSystemClassLoader().loadClass(BackendServer.class.getName());
            Method method = home.getMethod(name, types);
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- HTTP

    /**
     * The proxy port takes both kinds of proxied request: a plain one (relayed to the HTTP server) and a
     * CONNECT for https (answered, then relayed to the HTTPS server, whose certificate names the https
     * hosts the app calls and is the one the test JVM trusts: javax.net.ssl.trustStore in the pom).
     */
    private void listen(int port) {
        try {
            front = new ServerSocket();
            front.bind(new InetSocketAddress("127.0.0.1", port));
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            HttpsServer tls = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            tls.setHttpsConfigurator(new HttpsConfigurator(tls()));
            https = tls;
        } catch (BindException e) {
            throw new IllegalStateException("port " + port + " is taken (another run of the tests or the start?)", e);
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        workers = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend");
            thread.setDaemon(true);
            return thread;
        });
        for (HttpServer server : new HttpServer[] {http, https}) {
            server.setExecutor(workers);
            server.createContext("/", this::exchange);
            server.start();
        }
        workers.execute(this::acceptProxied);
    }

    /** The key and certificate of stubs/server/backend-tls.p12 (the path the trust store setting names). */
    private static SSLContext tls() throws IOException, GeneralSecurityException {
        String path = System.getProperty("javax.net.ssl.trustStore", "stubs/server/backend-tls.p12");
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(new File(path).toPath())) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private void acceptProxied() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                workers.execute(() -> relay(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads the request line: CONNECT gets its answer and a tunnel to HTTPS, anything else goes to HTTP. */
    private void relay(Socket client) {
        try (Socket c = client) {
            InputStream in = new BufferedInputStream(client.getInputStream());
            in.mark(8192);
            String line = readLine(in);
            boolean connect = line.startsWith("CONNECT ");
            if (connect) {
                while (!readLine(in).isEmpty()) {
                    // the CONNECT's headers
                }
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                client.getOutputStream().flush();
            } else {
                in.reset();
            }
            try (Socket server = new Socket("127.0.0.1", (connect ? https : http).getAddress().getPort())) {
                Future<?> up = workers.submit(() -> copy(in, server));
                copy(server.getInputStream(), client);
                up.cancel(true);
            }
        } catch (IOException e) {
            // the client or the server closed
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int b;
        while ((b = in.read()) >= 0 && b != '\n') {
            if (b != '\r') {
                line.append((char) b);
            }
        }
        return line.toString();
    }

    /** Copies until the source ends, then closes the target's output. */
    private static Object copy(InputStream from, Socket to) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        try {
            while ((n = from.read(buffer)) > 0) {
                to.getOutputStream().write(buffer, 0, n);
                to.getOutputStream().flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            to.close();
        }
        return null;
    }

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            Request request = read(exchange);
            if (!(exchange instanceof HttpsExchange)) {
                synchronized (this) {
                    state.plainActions.add(request.action.isEmpty() ? request.path : request.action);
                }
            }
            if (answerFile(exchange, request)) {
                return;
            }
            if (isImage(request.path)) {
                send(exchange, 200, "image/png", placeholderPng(request.path));
            } else if (!request.action.isEmpty()) {
                answerAction(exchange, request);
            } else if (!request.page.isEmpty() || request.path.endsWith(".html")) {
                answerPage(exchange, request);
            } else {
                sendText(exchange, 404, "text/plain; charset=utf-8", "nothing at " + request.path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendText(exchange, 500, "text/plain; charset=utf-8", "backend error: " + e);
        } finally {
            exchange.close();
        }
    }

    private void answerAction(HttpExchange exchange, Request request) throws IOException {
        Action action = actions.get(request.action);
        System.out.println("[backend] " + request.host + " a=" + request.action + " " + request.fields.keySet()
                + (action == null ? " (no such action)" : ""));
        if (action == null) {
            Map<String, Object> answer = new LinkedHashMap<String, Object>();
            answer.put("rescode", 404);
            answer.put("resmsg", "没有这个接口: " + request.action);
            sendText(exchange, 404, "application/json; charset=utf-8", GSON.toJson(answer));
            return;
        }
        Map<String, Object> answer;
        synchronized (this) {
            answer = action.answer(request, state);
        }
        sendText(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer));
    }

    /**
     * A page of the seed's "pages" object: {"NAME": {"title": "...", "body": "...html..."}}, named by p=NAME
     * or by the path /NAME.html.
     */
    private void answerPage(HttpExchange exchange, Request request) throws IOException {
        String name = !request.page.isEmpty() ? request.page
                : request.path.substring(request.path.lastIndexOf('/') + 1, request.path.length() - ".html".length());
        JsonElement page;
        synchronized (this) {
            page = state.pages.get(name);
        }
        System.out.println("[backend] " + request.host + " p=" + name + (page == null ? " (no such page)" : ""));
        if (page == null || !page.isJsonObject()) {
            sendText(exchange, 404, "text/html; charset=utf-8", "<html><body>没有这个页面</body></html>");
            return;
        }
        JsonObject fields = page.getAsJsonObject();
        String title = fields.has("title") ? fields.get("title").getAsString() : name;
        String body = fields.has("body") ? fields.get("body").getAsString() : "";
        sendText(exchange, 200, "text/html; charset=utf-8", "<html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>");
    }

    /** The file of the handler whose prefix the path starts with; false when no handler or file is there. */
    private boolean answerFile(HttpExchange exchange, Request request) throws IOException {
        for (Map.Entry<String, Document> handler : files.entrySet()) {
            if (request.path.startsWith(handler.getKey())) {
                Object[] file;
                synchronized (this) {
                    file = handler.getValue().answer(request, state);
                }
                System.out.println("[backend] " + request.host + " " + request.path + (file == null ? " (no such file)" : ""));
                if (file != null) {
                    send(exchange, 200, (String) file[0], (byte[]) file[1]);
                    return true;
                }
            }
        }
        return false;
    }

    private static Request read(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        Map<String, String> fields = new LinkedHashMap<String, String>();
        parseForm(uri.getRawQuery(), fields);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (body.length > 0 && (type == null || type.startsWith("application/x-www-form-urlencoded"))) {
            parseForm(new String(body, StandardCharsets.UTF_8), fields);
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = uri.getHost();
        }
        String action = fields.containsKey("a") ? fields.get("a").trim() : "";
        String page = fields.containsKey("p") ? fields.get("p").trim() : "";
        return new Request(exchange.getRequestMethod(), host, uri.getPath() == null ? "/" : uri.getPath(),
                action, page, fields);
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                into.put(name, value);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void sendText(HttpExchange exchange, int status, String type, String text) throws IOException {
        send(exchange, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- images

    private static boolean isImage(String path) {
        String lower = path.toLowerCase();
        return lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                || lower.endsWith(".gif") || lower.endsWith(".webp") || lower.endsWith(".bmp");
    }

    /** A small solid square; its colour follows the path, so different images tell apart. */
    private static byte[] placeholderPng(String path) throws IOException {
        int rgb = 0x606060 | (path.hashCode() & 0x9f9f9f);
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- answers

    /** {rescode: 200, resmsg: message}; handlers add the fields their callers read. */
    static Map<String, Object> ok(String message) {
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("rescode", 200);
        answer.put("resmsg", message);
        return answer;
    }

    /** {rescode: code, resmsg: why}: the request is refused. */
    static Map<String, Object> refuse(int code, String why) {
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("rescode", code);
        answer.put("resmsg", why);
        return answer;
    }
}
