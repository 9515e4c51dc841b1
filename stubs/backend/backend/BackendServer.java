/*
 * An HTTP server on the loopback answers the app's requests by the last segment of the path, turns
 * each reply map into JSON, and reads parameters from both the query and a form body.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the app's server (the paths under /fuzhu_web/, and WeChat's two sign-in web calls),
 * which cannot be had: a small HTTP server on this machine's loopback. Every reply is computed from
 * the data folder (catalogues by category, placeholder images that it serves under /files/, one
 * placeholder video for every video address) and from its in-memory state (users, SMS codes,
 * collections, notes, feedback, invites, orders).
 * Payments stay unpaid: only test code marks a user VIP, through {@link #user(int)}.
 */
public class BackendServer {
    private static final Gson gson = new Gson();

    private final Path data;
    private final JsonObject catalogue;
    private final HttpServer server;
    private final Random random = new Random();

    /** The ad and pay switches that selectAdPay reports (1 = on). */
    public final Map<String, Integer> switches = new LinkedHashMap<>();
    /** The newest app version; a client with a lower version number is offered the update. */
    public int latestVersion;
    /** Actions (e.g. checkVersion.action) answered with an HTML error page, as a failing gateway does. */
    public final java.util.Set<String> errorPages = new java.util.HashSet<>();

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> wxTokens = new HashMap<>();
    private final List<String[]> notes = new ArrayList<>();
    /** The orders placed, each as its form parameters; none is ever paid. */
    public final List<Map<String, String>> orders = new ArrayList<>();
    private int nextUserId = 1001;

    /** A user of the app. Tests may change any field, e.g. vip, to stand for a paid plan. */
    public static class User {
        public int id;
        public String telephone = "";
        public String openid = "";
        public String nickname = "";
        public String vip = "0";
        public String vipEndTime = "";
        public int freeTimes;
        public String invCode;
        public int invited;
        public boolean enteredCode;
        public final List<String[]> feedback = new ArrayList<>();
        public final List<Integer> heads = new ArrayList<>();
        public final List<Integer> wallpapers = new ArrayList<>();
    }

    public BackendServer(Path data, int port) throws IOException {
        this.data = data;
        this.catalogue = JsonParser.parseString(Files.readString(data.resolve("catalogue.json"))).getAsJsonObject();
        this.latestVersion = catalogue.get("latestVersion").getAsInt();
        for (String key : new String[]{"editiongg", "editionff", "openScreen", "plugInScreen", "banner", "motivationalvideo"}) {
            switches.put(key, 0);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** Turns every ad and pay switch on or off. */
    public synchronized void setAds(boolean on) {
        switches.replaceAll((k, v) -> on ? 1 : 0);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The address the app is pointed at, e.g. http://127.0.0.1:8080. */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized User user(int id) {
        return users.get(id);
    }

    /** The SMS code last issued to the phone number, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Serves on 127.0.0.1, port 8080 (or -Dport=N); -Dads=true turns the ad switches on. */
    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(Paths.get("stubs/backend/data"), Integer.getInteger("port", 8080));
        backend.setAds(Boolean.getBoolean("ads"));
        backend.start();
        System.out.println("backend stand-in at " + backend.base());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.endsWith(".mp4")) {
                // Every video that the app plays (the overlay wallpapers, the tutorials under
                // /upload/) is the one placeholder clip.
                send(exchange, 200, "video/mp4", Files.readAllBytes(data.resolve("video.mp4")));
                return;
            }
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
                return;
            }
            if (path.endsWith(".txt")) {
                // The terms and privacy pages.
                serveFile(exchange, "pages/" + path.substring(path.lastIndexOf('/') + 1));
                return;
            }
            if (errorPages.contains(path.substring(path.lastIndexOf('/') + 1))) {
                send(exchange, 200, "text/html", "<html><body>502 Bad Gateway</body></html>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = params(exchange);
            Object reply;
            synchronized (this) {
                reply = route(path, params);
            }
            if (reply == null) {
                send(exchange, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json;charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object route(String path, Map<String, String> p) {
        String action = path.substring(path.lastIndexOf('/') + 1);
        switch (action) {
            case "selectAdPay.action":
                return switches;
            case "checkVersion.action":
                return checkVersion(p);
            case "sampleTest.action":
                return sendCode(p.getOrDefault("phoneNumber", ""));
            case "sms":
                // The SMS the stand-in sent to a phone, read as the phone's owner would.
                return Map.of("phone", p.getOrDefault("phone", ""), "text", String.valueOf(smsCodes.get(p.get("phone"))));
            case "appUserLogin.action":
                return login(p.getOrDefault("userTelephone", ""));
            case "wxLogin.action":
                return wxLogin(p.getOrDefault("openid", ""), p.getOrDefault("nickname", ""));
            case "access_token":
                return wxToken(p.getOrDefault("code", ""));
            case "userinfo":
                return wxUserInfo(p.getOrDefault("access_token", ""));
            case "getUserInfo.action":
                return userInfo(userOf(p));
            case "deleteUser.action":
                return users.remove(id(p)) == null ? code(0) : code(1);
            case "insertfeedback.action":
                return addFeedback(userOf(p), p.getOrDefault("description", ""));
            case "getAnswer.action":
                return answers(userOf(p));
            case "getSetmeal.action":
                return plans();
            case "toWXWrapPayXX.action":
            case "toPay.action":
                return order(action, p);
            case "getAppMhtxa.action":
                return page(p, items("heads", "square", p.get("typeName")));
            case "getAppMhbza.action":
                return page(p, items("wallpapers", "portrait", p.get("typeName")));
            case "getAppMhtta.action":
                return page(p, sets(p.get("typeName")));
            case "getAppMhmp4.action":
                return page(p, videos(p.get("typeName")));
            case "getAppMhspa.action":
                return page(p, locks(p.get("typeName")));
            case "getAppMhIcona.action":
                return page(p, iconGroups());
            case "getAppMhtxCon.action":
                return collected(userOf(p), true);
            case "getAppMhbzCon.action":
                return collected(userOf(p), false);
            case "addAppMhtxCon.action":
                return collect(userOf(p), true, p.getOrDefault("imgId", "0"));
            case "addAppMhbzCon.action":
                return collect(userOf(p), false, p.getOrDefault("imgId", "0"));
            case "getAppNote.action":
                return notes(p);
            case "addAppNote.action":
                notes.add(0, new String[]{p.getOrDefault("noteContent", ""), p.get("coloer")});
                return code(1);
            case "getInvInfo.action":
                return invInfo();
            case "writeInvCode.action":
                return writeInvCode(userOf(p), p.getOrDefault("invCode", ""));
            default:
                return null;
        }
    }

    private Map<String, Object> checkVersion(Map<String, String> p) {
        Map<String, Object> reply = new LinkedHashMap<>();
        if (Integer.parseInt(p.getOrDefault("versionNumber", "0")) < latestVersion) {
            reply.put("code", "2");
            reply.put("address", base() + "/files/app.apk");
            reply.put("editionContent", catalogue.get("latestContent").getAsString());
        } else {
            reply.put("code", "1");
        }
        return reply;
    }

    private Map<String, Object> sendCode(String phone) {
        if (phone.isEmpty()) {
            return code(0);
        }
        String sms = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, sms);
        Map<String, Object> reply = code(1);
        reply.put("templateParam", sms);
        return reply;
    }

    private Map<String, Object> login(String phone) {
        if (phone.isEmpty()) {
            return code(0);
        }
        User user = users.values().stream().filter(u -> u.telephone.equals(phone)).findFirst().orElse(null);
        if (user == null) {
            user = addUser(phone);
        }
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("id", user.id);
        account.put("appid", 20);
        Map<String, Object> reply = code(1);
        reply.put("user", account);
        return reply;
    }

    private Map<String, Object> wxLogin(String openid, String nickname) {
        if (openid.isEmpty()) {
            return code(0);
        }
        User user = users.values().stream().filter(u -> u.openid.equals(openid)).findFirst().orElse(null);
        if (user == null) {
            user = addUser("");
            user.openid = openid;
        }
        user.nickname = nickname;
        Map<String, Object> reply = code(1);
        reply.put("user", Map.of("id", user.id));
        return reply;
    }

    /** A new user with the given phone number ("" for a WeChat or QQ user). */
    public synchronized User addUser(String telephone) {
        User user = new User();
        user.id = nextUserId++;
        user.telephone = telephone;
        user.freeTimes = catalogue.get("freeTimes").getAsInt();
        user.invCode = Integer.toString(user.id * 7919, 36).toUpperCase();
        users.put(user.id, user);
        return user;
    }

    /**
     * Any non-empty code gets a token here, and appid, secret and grant_type are never read.
     * WeChat's OAuth access_token call checks them and also returns expires_in, refresh_token and
     * scope, which this stub leaves out.
     */
    private Map<String, Object> wxToken(String authCode) {
        Map<String, Object> reply = new LinkedHashMap<>();
        if (authCode.isEmpty()) {
            reply.put("errcode", 40029);
            return reply;
        }
        String token = "token-" + authCode;
        wxTokens.put(token, "openid-" + authCode);
        reply.put("access_token", token);
        reply.put("openid", wxTokens.get(token));
        return reply;
    }

    /**
     * The token never expires here and the openid parameter is not compared with it. Only openid,
     * nickname and headimgurl come back, whereas WeChat's userinfo call checks the openid against
     * the token and returns more fields, such as sex, city and privilege.
     */
    private Map<String, Object> wxUserInfo(String token) {
        Map<String, Object> reply = new LinkedHashMap<>();
        String openid = wxTokens.get(token);
        if (openid == null) {
            reply.put("errcode", 40001);
            return reply;
        }
        reply.put("openid", openid);
        reply.put("nickname", "微信用户" + openid.substring(openid.length() - Math.min(4, openid.length())));
        reply.put("headimgurl", image("square", openid.length()));
        return reply;
    }

    private Map<String, Object> userInfo(User user) {
        if (user == null) {
            return code(0);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("vip", user.vip);
        info.put("vipEndTime", user.vipEndTime);
        info.put("userTelephone", user.telephone);
        info.put("userNumber", "" + user.id);
        info.put("invCode", user.invCode);
        info.put("allInvNum", "" + user.invited);
        info.put("freeTimes", "" + user.freeTimes);
        Map<String, Object> reply = code(1);
        reply.put("user", info);
        return reply;
    }

    private Map<String, Object> addFeedback(User user, String description) {
        if (user == null || description.isEmpty()) {
            return code(0);
        }
        user.feedback.add(new String[]{description, ""});
        return code(1);
    }

    private Map<String, Object> answers(User user) {
        List<Map<String, String>> datas = new ArrayList<>();
        if (user != null) {
            for (String[] item : user.feedback) {
                datas.add(Map.of("description", item[0], "answer", item[1]));
            }
        }
        Map<String, Object> reply = code(1);
        reply.put("datas", datas);
        return reply;
    }

    private Map<String, Object> plans() {
        Map<String, Object> reply = code(1);
        reply.put("data", catalogue.get("plans"));
        return reply;
    }

    private Map<String, Object> order(String action, Map<String, String> p) {
        Map<String, String> order = new LinkedHashMap<>(p);
        order.put("orderId", "" + (orders.size() + 1));
        order.put("paid", "0");
        orders.add(order);
        Map<String, Object> reply = new LinkedHashMap<>();
        switch (action) {
            case "toWXWrapPayXX.action":
                reply.put("appid", "wx-stand-in");
                reply.put("partnerid", "stand-in");
                reply.put("prepayid", order.get("orderId"));
                reply.put("noncestr", Long.toHexString(random.nextLong()));
                reply.put("timestamp", "" + System.currentTimeMillis() / 1000);
                reply.put("sign", "unsigned");
                break;
            case "toPay.action":
                reply.put("body", "out_trade_no=" + order.get("orderId") + "&total_amount=" + order.get("total_amount")
                        + "&subject=" + order.get("subject"));
        }
        return reply;
    }

    /** The items of one category of a kind, each with an id that is unique across kinds. */
    private List<Map<String, Object>> items(String kind, String shape, String typeName) {
        List<Map<String, Object>> list = new ArrayList<>();
        int category = 0;
        for (Map.Entry<String, JsonElement> e : catalogue.getAsJsonObject(kind).entrySet()) {
            category++;
            if (!e.getKey().equals(typeName)) {
                continue;
            }
            for (int i = 1; i <= e.getValue().getAsInt(); i++) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", (kind.equals("heads") ? 100000 : 200000) + category * 1000 + i);
                item.put("imgAddress", image(shape, category + i));
                item.put("imgDowAddress", image(shape, category + i));
                item.put("typeName", typeName);
                list.add(item);
            }
        }
        return list;
    }

    private List<Map<String, Object>> sets(String typeName) {
        List<Map<String, Object>> list = new ArrayList<>();
        JsonArray names = catalogue.getAsJsonArray("setNames");
        JsonArray signs = catalogue.getAsJsonArray("setSigns");
        JsonElement count = catalogue.getAsJsonObject("sets").get(String.valueOf(typeName));
        for (int i = 0; count != null && i < count.getAsInt(); i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("cardImg", image("portrait", i));
            item.put("headImg", image("square", i + 1));
            item.put("name", names.get(i % names.size()).getAsString());
            item.put("meno", signs.get(i % signs.size()).getAsString());
            list.add(item);
        }
        return list;
    }

    private List<Map<String, Object>> videos(String typeName) {
        List<Map<String, Object>> list = new ArrayList<>();
        JsonElement count = catalogue.getAsJsonObject("videos").get(String.valueOf(typeName));
        for (int i = 1; count != null && i <= count.getAsInt(); i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", 300000 + i);
            item.put("bzimg", image("portrait", i));
            item.put("bzmp4", base() + "/files/videos/" + i + ".mp4");
            list.add(item);
        }
        return list;
    }

    private List<Map<String, Object>> locks(String typeName) {
        List<Map<String, Object>> list = new ArrayList<>();
        JsonArray texts = catalogue.getAsJsonArray("lockTexts");
        JsonElement count = catalogue.getAsJsonObject("locks").get(String.valueOf(typeName));
        for (int i = 0; count != null && i < count.getAsInt(); i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("sptype", typeName);
            item.put("spimg", image("portrait", i));
            item.put("sptxt", typeName.startsWith("文字") ? texts.get(i % texts.size()).getAsString() : "");
            list.add(item);
        }
        return list;
    }

    private List<Object> iconGroups() {
        List<Object> groups = new ArrayList<>();
        int perGroup = catalogue.get("iconsPerGroup").getAsInt();
        int g = 0;
        for (JsonElement name : catalogue.getAsJsonArray("iconGroups")) {
            List<Map<String, Object>> icons = new ArrayList<>();
            for (int i = 0; i < perGroup; i++) {
                icons.add(Map.of("imgAddress", image("square", g + i), "typeName", name.getAsString()));
            }
            groups.add(icons);
            g++;
        }
        return groups;
    }

    /** Page p (from 1) of limit items; a page shorter than limit is the last. */
    private Map<String, Object> page(Map<String, String> p, List<?> all) {
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        int limit = Integer.parseInt(p.getOrDefault("limit", "10"));
        int from = Math.min(all.size(), Math.max(0, (page - 1) * limit));
        Map<String, Object> reply = code(1);
        reply.put("datas", all.subList(from, Math.min(all.size(), from + limit)));
        return reply;
    }

    private Map<String, Object> collected(User user, boolean heads) {
        List<Map<String, Object>> datas = new ArrayList<>();
        if (user != null) {
            for (int id : heads ? user.heads : user.wallpapers) {
                datas.add(find(id));
            }
        }
        Map<String, Object> reply = code(1);
        reply.put("datas", datas);
        return reply;
    }

    private Map<String, Object> collect(User user, boolean heads, String imgId) {
        int id = Integer.parseInt(imgId);
        if (user == null || find(id) == null) {
            return code(0);
        }
        List<Integer> list = heads ? user.heads : user.wallpapers;
        if (!list.contains(id)) {
            list.add(id);
        }
        return code(1);
    }

    private Map<String, Object> find(int id) {
        for (String kind : new String[]{"heads", "wallpapers"}) {
            for (String typeName : catalogue.getAsJsonObject(kind).keySet()) {
                for (Map<String, Object> item : items(kind, kind.equals("heads") ? "square" : "portrait", typeName)) {
                    if (item.get("id").equals(id)) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    private Map<String, Object> notes(Map<String, String> p) {
        List<Map<String, String>> all = new ArrayList<>();
        for (String[] note : notes) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("noteContent", note[0]);
            item.put("coloer", note[1]);
            all.add(item);
        }
        return page(p, all);
    }

    private Map<String, Object> invInfo() {
        Map<String, Object> datas = new LinkedHashMap<>();
        datas.put("apkurl", base() + "/files/app.apk");
        datas.put("invCodeNumber", catalogue.get("invCodeNumber").getAsInt());
        Map<String, Object> reply = code(1);
        reply.put("datas", datas);
        return reply;
    }

    /** Code 0: no such code; 1: done; 2: one's own code; 3: a code was entered before. */
    private Map<String, Object> writeInvCode(User user, String invCode) {
        User owner = users.values().stream().filter(u -> u.invCode.equalsIgnoreCase(invCode)).findFirst().orElse(null);
        int result;
        if (user == null || owner == null) {
            result = 0;
        } else if (owner == user) {
            result = 2;
        } else if (user.enteredCode) {
            result = 3;
        } else {
            user.enteredCode = true;
            owner.invited++;
            result = 1;
        }
        Map<String, Object> reply = code(result);
        reply.put("result", "" + result);
        return reply;
    }

    private String image(String shape, int n) {
        JsonArray files = catalogue.getAsJsonObject("images").getAsJsonArray(shape);
        return base() + "/files/images/" + files.get(Math.floorMod(n, files.size())).getAsString();
    }

    private User userOf(Map<String, String> p) {
        return users.get(id(p));
    }

    private static int id(Map<String, String> p) {
        try {
            return Integer.parseInt(p.getOrDefault("userid", "-1"));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Map<String, Object> code(int code) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        return reply;
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        Path file = data.resolve(name).normalize();
        if (!file.startsWith(data) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".txt") ? "text/plain;charset=utf-8" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file));
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
