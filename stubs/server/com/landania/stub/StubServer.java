// Stands in for the app's outside servers: the luan_ykt back end, the sign-in service (getAccount), the card
// service card_ap and the face-check SOAP service. Answers from stubs/data.json and the request; writes stay in memory.
package com.landania.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves the app's outside services from one local HttpServer: handle routes each request by path
 * prefix to the back end (ykt), the sign-in service (sso), the card service (card) or the SOAP
 * face check (soap), and answers 404 only when no prefix matches. The data file is read once in
 * start; people, orders and tokens are then changed in memory only, so registrations, bookings and
 * sign-ins last only until the process ends. handle is synchronized, so requests run one at a time
 * over that shared state.
 */
public class StubServer {
    // the app's own placeholders: HttpsUtil (requests, replies), SignUtil (sign replies), PublicWebMainViewActivity (card_ap)
    static final String CLIENT_ID = "YOUR_CLIENT_ID", CLIENT_PWD = "YOUR_CLIENT_PWD", APP_ID = "YOUR_APP_ID",
            APP_SECRET = "YOUR_APP_SECRET", AK = "YOUR_APP_KEY", SK = "YOUR_APP_SECRET_", IV = "YOUR_AES_IV_____";
    /** SMS codes sent by sms / appResetPassSms, by phone number. */
    public static final Map<String, String> smsCodes = new HashMap<>();
    /**
     * tokens maps a sign-in token to an id number and is never emptied; faceLogins maps an id
     * number to the device of a userLogin that a later completeCreateModel must consume.
     */
    static final Map<String, String> tokens = new HashMap<>(), faceLogins = new HashMap<>();
    static final Map<String, List<JsonObject>> tables = new HashMap<>();
    static JsonObject db;
    static List<JsonObject> people = new ArrayList<>();
    static String base;

    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Starts the stand-in once on 127.0.0.1 and sets the app's address settings to it. */
    public static synchronized String start() throws IOException {
        // Later calls return the first address without reading the data file again.
        if (base != null) {
            return base;
        }
        db = new JsonParser().parse(new FileReader(System.getProperty("stub.data", "stubs/data.json"), UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> t : db.getAsJsonObject("tables").entrySet()) {
            String[] cols = t.getValue().getAsJsonObject().get("cols").getAsString().split(",");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement r : t.getValue().getAsJsonObject().getAsJsonArray("rows")) {
                JsonObject o = new JsonObject();
                for (int i = 0; i < cols.length; i++) {
                    o.addProperty(cols[i], when(r.getAsJsonArray().get(i).getAsString()));
                }
                rows.add(o);
            }
            tables.put(t.getKey(), rows);
        }
        db.getAsJsonArray("people").forEach(p -> people.add(p.getAsJsonObject()));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", StubServer::handle);
        // Daemon threads do not keep the JVM alive, so a test run can end while the server is
        // still up.
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("app.url", base + "/luan_ykt");
        System.setProperty("app.weburl", base + "/card_ap/service");
        System.setProperty("app.sso", base + "/sso/");
        System.setProperty("app.eye", base + "/ws/services/MainServlet");
        System.setProperty("app.ykt", base + "/ykt");
        System.setProperty("app.h5main", base + "/h5");
        System.setProperty("app.loginnew", base + "/sso/");
        return base;
    }

    public static void main(String[] args) throws Exception {
        start();
        for (String k : new String[]{"app.url", "app.weburl", "app.sso", "app.eye", "app.ykt", "app.h5main", "app.loginnew"}) {
            System.out.println("-D" + k + "=" + System.getProperty(k));
        }
        Thread.currentThread().join();
    }

    /** "{d-3}" → yyyy-MM-dd, "{m-3}" → yyyyMM, "{y-1}" → yyyy, relative to today. */
    static String when(String s) {
        Matcher m = Pattern.compile("\\{([dmy])([+-]?\\d+)}").matcher(s);
        return m.replaceAll(r -> {
            int n = Integer.parseInt(r.group(2));
            LocalDate d = LocalDate.now();
            return r.group(1).equals("d") ? d.plusDays(n).toString()
                    : r.group(1).equals("m") ? d.plusMonths(n).format(DateTimeFormatter.ofPattern("yyyyMM")) : "" + (d.getYear() + n);
        });
    }

    static synchronized void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath(), q = x.getRequestURI().getRawQuery(), out, type = "application/json;charset=utf-8";
        String body = new String(x.getRequestBody().readAllBytes(), UTF_8);
        int http = 200;
        try {
            if (path.startsWith("/luan_ykt/")) {
                out = ykt(path.substring(path.lastIndexOf('/') + 1), param(q, "data"));
            } else if (path.startsWith("/card_ap/service/")) {
                out = card(path.substring(17), q);
            } else if (path.startsWith("/sso/")) {
                out = sso(path.substring(5), q == null ? body : q + "&" + body);
                type = out.startsWith("<") ? "text/html;charset=utf-8" : type;
            } else if (path.startsWith("/ws/")) {
                out = soap(body);
                type = "text/xml;charset=utf-8";
            } else {
                out = "";
                http = 404;
            }
        } catch (Fail f) {
            out = reply(f.code, f.getMessage(), null);
        } catch (Exception e) {
            System.err.println("[stub] " + path + ": " + e);
            out = reply("500", "500", null);
        }
        byte[] b = out.getBytes(UTF_8);
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(http, b.length);
        x.getResponseBody().write(b);
        x.close();
    }

    static String reply(String code, String message, String data) {
        JsonObject o = obj("statusCode", code, "message", message);
        if (data != null) {
            o.addProperty("data", data);
        }
        return o.toString();
    }

    /** The raw (not URL-decoded) value of a query parameter: '+' stays '+'. */
    static String param(String q, String k) {
        for (String kv : q == null ? new String[0] : q.split("&")) {
            if (kv.startsWith(k + "=")) {
                return kv.substring(k.length() + 1);
            }
        }
        return "";
    }

    static String dec(String s) {
        return URLDecoder.decode(s, UTF_8);
    }

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    static JsonArray arr(JsonObject... os) {
        JsonArray a = new JsonArray();
        Arrays.stream(os).forEach(a::add);
        return a;
    }

    static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static JsonObject merge(JsonObject to, JsonObject from) {
        from.entrySet().forEach(e -> to.add(e.getKey(), e.getValue()));
        return to;
    }

    static JsonObject find(List<JsonObject> l, String k, String v) {
        return v.isEmpty() ? null : l.stream().filter(o -> str(o, k).equals(v)).findFirst().orElse(null);
    }

    static JsonObject need(JsonObject p) {
        if (p == null) {
            throw new Fail("204", "204");
        }
        return p;
    }

    /** The person's fields that the back end shows: all but password, photo and card state. */
    static JsonObject pub(JsonObject p) {
        JsonObject o = merge(new JsonObject(), p);
        o.remove("password");
        o.remove("photo");
        o.remove("card");
        return o;
    }

    static String md5(String s) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8))));
    }

    /** As HttpsUtil.getSignature: lower-case md5 hex of (md5 hex of id + pwd) + uuid. */
    static String sig(String id, String pwd, String uuid) throws Exception {
        return md5(md5(id + pwd) + uuid);
    }

    static String des(String json, String sig) throws Exception {
        Cipher c = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(sig.getBytes(UTF_8), 24), "DESede"));
        return Base64.getEncoder().encodeToString(c.doFinal(json.getBytes(UTF_8)));
    }

    static String aes(int mode, String s) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(SK.getBytes(UTF_8), "AES"), new IvParameterSpec(IV.getBytes(UTF_8)));
        return mode == Cipher.ENCRYPT_MODE ? Base64.getEncoder().encodeToString(c.doFinal(s.getBytes(UTF_8)))
                : new String(c.doFinal(Base64.getDecoder().decode(s)), UTF_8);
    }

    // ---------------------------------------------------------------- luan_ykt

    static String ykt(String name, String data) throws Exception {
        String[] f = new String(Base64.getDecoder().decode(data), UTF_8).split("\\|", 4);
        if (f.length < 4 || !f[0].equals(CLIENT_ID) || !f[1].equals(CLIENT_PWD)) {
            throw new Fail("416", "416");
        }
        String uuid = f[2];
        JsonObject r = f[3].trim().isEmpty() ? new JsonObject() : new JsonParser().parse(f[3]).getAsJsonObject();
        String id = str(r, "aac002").isEmpty() ? str(r, "idCard") : str(r, "aac002");
        JsonObject me = r.has("aac002") || r.has("idCard") ? find(people, "aac002", id) : find(people, "userId", uuid);
        JsonArray a = switch (name) {
            case "appLogin" -> {
                if (me == null || str(me, "password").isEmpty() || !str(me, "password").equalsIgnoreCase(str(r, "password"))) {
                    throw new Fail("500", "证件号码或密码错误");
                }
                yield arr(account(me));
            }
            case "sms" -> arr(obj("aae005", sms(str(r, "aae005"))));
            case "appResetPassSms" -> arr(obj("aae005", sms(str(named(me, r), "aae005"))));
            case "appRegister" -> {
                check(str(r, "aae005"), str(r, "yzm"));
                if (id.isEmpty()) {
                    throw new Fail("416", "416");
                } else if (me == null) {
                    me = obj("userId", "" + (10001 + people.size()), "aac002", id, "aac003", str(r, "aac003"), "card", "正常");
                    people.add(me);
                } else if (!str(named(me, r), "password").isEmpty()) {
                    throw new Fail("500", "该证件号码已注册");
                }
                me.addProperty("password", str(r, "password"));
                me.addProperty("aae005", str(r, "aae005"));
                yield arr(account(me));
            }
            case "appResetPass" -> {
                check(str(named(me, r), "aae005"), str(r, "yzm"));
                me.addProperty("password", str(r, "password"));
                yield arr(account(me));
            }
            case "appUpdatePass" -> {
                if (!str(need(me), "password").equalsIgnoreCase(str(r, "password"))) {
                    throw new Fail("500", "原密码错误");
                }
                me.addProperty("password", str(r, "newPassword"));
                yield arr(account(me));
            }
            case "queryDeptInfos" -> {
                JsonArray l = new JsonArray();
                for (JsonObject d : doctors(r)) {
                    JsonObject o = obj("departmentCode", str(d, "departmentCode"), "departmentName", str(d, "departmentName"));
                    if (!l.contains(o)) {
                        l.add(o);
                    }
                }
                yield l;
            }
            case "querySchedules" -> {
                JsonArray l = new JsonArray();
                LocalDate end = LocalDate.parse(str(r, "endDate"));
                for (LocalDate d = LocalDate.parse(str(r, "startDate")); !d.isAfter(end) && l.size() < 500; d = d.plusDays(1)) {
                    for (JsonObject doc : doctors(r)) {
                        if (works(doc, d)) {
                            JsonObject o = merge(new JsonObject(), doc);
                            o.remove("days");
                            o.addProperty("serviceDate", d.toString());
                            o.addProperty("remain", "" + free(doc, d.toString()).size());
                            l.add(o);
                        }
                    }
                }
                yield l;
            }
            case "queryAppointTimes" -> {
                JsonArray l = new JsonArray();
                JsonObject doc = doctor(r);
                String day = str(r, "serviceDate");
                if (doc != null && works(doc, LocalDate.parse(day)) && str(doc, "sessionCode").equals(str(r, "sessionCode"))) {
                    for (String[] s : free(doc, day)) {
                        l.add(obj("sourceID", str(doc, "doctorCode") + "-" + day + "-" + s[0], "serviceDate", day,
                                "departmentCode", str(doc, "departmentCode"), "doctorCode", str(doc, "doctorCode"), "startTime", s[0], "endTime", s[1]));
                    }
                }
                yield l;
            }
            case "bookOrder" -> {
                need(me);
                JsonObject doc = doctor(r);
                String day = str(r, "serviceDate"), start = str(r, "startTime");
                String[] slot = doc == null || !works(doc, LocalDate.parse(day)) ? null
                        : free(doc, day).stream().filter(t -> t[0].equals(start)).findFirst().orElse(null);
                if (slot == null || !str(r, "sourceID").equals(str(doc, "doctorCode") + "-" + day + "-" + start)) {
                    throw new Fail("500", "该号源已被预约或不存在");
                }
                List<JsonObject> orders = tables.get("orders");
                JsonObject o = obj("orderCode", String.format("YY%06d", orders.size() + 1), "k", str(me, "userId"),
                        "hospitalMark", str(doc, "hospitalMark"), "doctorCode", str(doc, "doctorCode"), "serviceDate", day,
                        "startTime", start, "endTime", slot[1], "createDate", LocalDate.now().toString(), "status", "booked");
                orders.add(o);
                yield arr(order(o));
            }
            case "queryOrdersStatus" -> {
                JsonArray l = new JsonArray();
                String on = "1".equals(str(r, "dateFlag")) ? "serviceDate" : "createDate";
                for (JsonObject o : tables.get("orders")) {
                    if (str(o, "k").equals(str(need(me), "userId")) && "booked".equals(str(o, "status")) && match(o, r, "hospitalMark")
                            && inRange(str(o, on), str(r, "startDate"), str(r, "endDate"))) {
                        l.add(order(o));
                    }
                }
                yield l;
            }
            case "cancelOrder" -> {
                JsonObject o = find(tables.get("orders"), "orderCode", str(r, "orderCode"));
                if (o == null || !str(o, "k").equals(str(need(me), "userId")) || !"booked".equals(str(o, "status"))) {
                    throw new Fail("500", "未找到可取消的预约");
                }
                o.addProperty("status", "cancelled");
                yield arr(order(o));
            }
            case "grjbxx" -> arr(pub(need(me)));
            case "jbxx" -> arr(merge(pub(need(me)), obj("photo", str(me, "photo"), "mobile", str(me, "aae005"))));
            case "cardlsgs", "cardjg" -> {
                boolean lose = name.equals("cardlsgs");
                if (lose == "挂失".equals(str(need(me), "card"))) {
                    throw new Fail("500", lose ? "该卡已挂失，无需重复挂失" : "该卡未挂失，无需解挂");
                }
                me.addProperty("card", lose ? "挂失" : "正常");
                yield arr(obj("aac002", id, "card", str(me, "card")));
            }
            case "sign" -> arr(obj("sign", "aac002=" + str(need(me), "aac002") + "&aac003=" + URLEncoder.encode(str(me, "aac003"), UTF_8)
                    + "&userId=" + str(me, "userId") + "&signNo=" + md5(id + System.nanoTime()).substring(0, 16)));
            default -> table(name, r, me);
        };
        // SignUtil decrypts its reply with the APP pair, every other caller with the CLIENT pair
        boolean app = name.equals("sign");
        // The reply data is DESede-encrypted with the first 24 bytes of the 32-hex-character
        // signature as its key. The signature is built from the request's uuid, so each caller can
        // decrypt only its own reply.
        return reply("200", "成功", des(a.toString(), sig(app ? APP_ID : CLIENT_ID, app ? APP_SECRET : CLIENT_PWD, uuid)));
    }

    static JsonObject account(JsonObject p) {
        return obj("userId", str(p, "userId"), "aac002", str(p, "aac002"), "aac003", str(p, "aac003"), "aae005", str(p, "aae005"));
    }

    /** The person, who must exist and bear the request's name if it gives one. */
    static JsonObject named(JsonObject p, JsonObject r) {
        if (p != null && !str(r, "aac003").isEmpty() && !str(r, "aac003").equals(str(p, "aac003"))) {
            throw new Fail("500", "姓名与证件号码不符");
        }
        return need(p);
    }

    static String sms(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("416", "416");
        }
        // No text message is sent: the six-digit code is stored by phone number and printed to
        // standard output, where a tester reads it. A new request for the same number replaces the
        // old code. For example, a random value of 42 becomes "000042".
        String code = String.format("%06d", (int) (Math.random() * 1000000));
        smsCodes.put(phone, code);
        System.out.println("[stub] SMS code for " + phone + ": " + code);
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    static void check(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            throw new Fail("500", "验证码错误");
        }
        // Removing the code after a match lets each code pass only once.
        smsCodes.remove(phone);
    }

    static boolean match(JsonObject row, JsonObject r, String k) {
        return str(r, k).isEmpty() || !row.has(k) || str(row, k).equals(str(r, k));
    }

    /** The date's leading part compared with the bounds given (same format); an empty bound is open. */
    static boolean inRange(String v, String from, String to) {
        return (from.isEmpty() || v.compareTo(from) >= 0) && (to.isEmpty() || v.substring(0, Math.min(v.length(), to.length())).compareTo(to) <= 0);
    }

    static List<JsonObject> doctors(JsonObject r) {
        return tables.get("doctors").stream().filter(d -> match(d, r, "hospitalMark") && match(d, r, "departmentCode")).toList();
    }

    static JsonObject doctor(JsonObject r) {
        return doctors(r).stream().filter(d -> str(d, "doctorCode").equals(str(r, "doctorCode"))).findFirst().orElse(null);
    }

    static boolean works(JsonObject doc, LocalDate d) {
        return str(doc, "days").charAt(d.getDayOfWeek().getValue() - 1) == '1';
    }

    /** The doctor's time slots of his session that day that no booked order holds. */
    static List<String[]> free(JsonObject doc, String day) {
        List<String[]> l = new ArrayList<>();
        for (JsonElement s : db.getAsJsonObject("slots").getAsJsonArray(str(doc, "sessionCode"))) {
            String[] t = s.getAsString().split("-");
            if (tables.get("orders").stream().noneMatch(o -> "booked".equals(str(o, "status")) && str(o, "doctorCode").equals(str(doc, "doctorCode"))
                    && str(o, "serviceDate").equals(day) && str(o, "startTime").equals(t[0]))) {
                l.add(t);
            }
        }
        return l;
    }

    static JsonObject order(JsonObject o) {
        JsonObject doc = find(tables.get("doctors"), "doctorCode", str(o, "doctorCode")), out = merge(new JsonObject(), o);
        out.remove("k");
        return merge(obj("patientName", str(find(people, "userId", str(o, "k")), "aac003"), "departmentName", str(doc, "departmentName"),
                "doctorName", str(doc, "doctorName"), "startDate", str(o, "serviceDate") + " " + str(o, "startTime"),
                "endDate", str(o, "serviceDate") + " " + str(o, "endTime")), out);
    }

    /** A table's rows: the person's (where rows name one), filtered by aae140, akc190, hospitalMark and date range, one page. */
    static JsonArray table(String name, JsonObject r, JsonObject me) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null || name.equals("orders") || name.equals("doctors")) {
            throw new Fail("416", "416");
        }
        String date = str(db.getAsJsonObject("tables").getAsJsonObject(name), "date");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject row : rows) {
            if (row.has("k") && !str(row, "k").equals(str(need(me), "userId")) || !match(row, r, "aae140") || !match(row, r, "akc190")
                    || !match(row, r, "hospitalMark") || !date.isEmpty() && !inRange(str(row, date), str(r, "startDate"), str(r, "endDate"))) {
                continue;
            }
            JsonObject o = merge(row.has("k") ? obj("aac001", str(me, "aac001"), "aac002", str(me, "aac002"), "aac003", str(me, "aac003"),
                    "aaz500", str(me, "aaz500")) : new JsonObject(), row);
            o.remove("k");
            for (Map.Entry<String, JsonElement> j : db.getAsJsonObject("joins").entrySet()) {
                if (o.has(j.getKey())) {
                    merge(o, j.getValue().getAsJsonObject().getAsJsonObject(str(o, j.getKey())));
                }
            }
            if (o.has("aae140")) {
                o.addProperty("aae140Name", str(db.getAsJsonObject("types"), str(o, "aae140")));
                if (name.equals("jfjs")) {
                    o.add("aae140", o.get("aae140Name"));
                }
            }
            l.add(o);
        }
        if (name.equals("queryProcess")) {
            // the card's production steps, newest first
            l.sort(Comparator.comparing((JsonObject o) -> str(o, "log_time")).reversed());
        }
        // a page past the last is the last again: the app's paged screens take a repeated page as the end
        int size = num(r, "pageSize"), no = Math.max(1, Math.min(num(r, "pageNo"), size > 0 ? (l.size() + size - 1) / size : 1));
        JsonArray a = new JsonArray();
        for (int i = size > 0 ? (no - 1) * size : 0; i < l.size() && (size <= 0 || i < no * size); i++) {
            a.add(l.get(i));
        }
        return a;
    }

    static int num(JsonObject r, String k) {
        try {
            return Integer.parseInt(str(r, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- sign-in service

    static String sso(String path, String q) throws Exception {
        if (path.startsWith("uccp-service/user/getAccount/")) {
            JsonObject p = find(people, "aac002", tokens.getOrDefault(path.substring(29), ""));
            if (p == null) {
                return obj("code", "500", "msg", "登录已失效，请重新登录").toString();
            }
            JsonObject o = obj("code", "200", "msg", "成功");
            o.add("data", obj("credentNo", str(p, "aac002"), "userName", str(p, "aac003"), "phone", str(p, "aae005"), "userId", str(p, "userId")));
            return o.toString();
        }
        String id = dec(param(q, "aac002"));
        if (id.isEmpty()) {
            // the login page: signs in here and hands the token to the app's login plug-in (action personLogin)
            return "<html><body><p>证件号码 <input id=\"a\"></p><p>密码 <input id=\"p\" type=\"password\"></p><p><button onclick=\"go()\">登录"
                    + "</button></p><p id=\"m\"></p><script>function go(){fetch('login?aac002='+encodeURIComponent(a.value)+'&password='"
                    + "+encodeURIComponent(p.value)).then(r=>r.json()).then(j=>{if(j.code=='200'&&window.mobilex)"
                    + "mobilex.exec('personLogin',JSON.stringify({token:j.token}));else m.textContent=j.msg})}</script></body></html>";
        }
        JsonObject p = find(people, "aac002", id);
        // The stored password is compared with the upper-case MD5 hex of the submitted one, while
        // appLogin compares the request's value directly, ignoring case.
        if (p == null || str(p, "password").isEmpty() || !str(p, "password").equals(md5(dec(param(q, "password"))).toUpperCase())) {
            return obj("code", "500", "msg", "证件号码或密码错误").toString();
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, id);
        return obj("code", "200", "msg", "登录成功", "token", token).toString();
    }

    // ---------------------------------------------------------------- card service

    static String card(String path, String q) throws Exception {
        if (!AK.equals(param(q, "ak"))) {
            throw new Fail("416", "无效的ak");
        }
        JsonObject r = new JsonParser().parse(aes(Cipher.DECRYPT_MODE, dec(param(q, "data")))).getAsJsonObject();
        JsonObject p = r.has("token") ? find(people, "aac002", tokens.getOrDefault(str(r, "token"), "")) : find(people, "userId", str(r, "userId"));
        if (p == null) {
            throw new Fail("401", "登录已失效，请重新登录");
        }
        r.remove("userId");
        r.remove("timestamp");
        r.remove("token");
        JsonObject o = switch (path) {
            case "ap/9003" -> merge(merge(account(p), obj("aaz500", str(p, "aaz500"), "card", str(p, "card"))),
                    p.has("range") ? p.getAsJsonObject("range") : new JsonObject());
            case "ap/9004" -> obj("aac002", str(r, "aac002"), "result",
                    "" + (str(r, "aac002").equals(str(p, "aac002")) && str(r, "aac003").equals(str(p, "aac003"))));
            case "ap/9005" -> {
                p.add("range", r);
                yield r;
            }
            default -> throw new Fail("416", "无效的参数");
        };
        return reply("200", "成功", aes(Cipher.ENCRYPT_MODE, o.toString()));
    }

    // ---------------------------------------------------------------- face-check service

    static String soap(String body) {
        Matcher m = Pattern.compile("Body[^>]*>\\s*<(?:\\w+:)?(\\w+)[^>]*>(.*?)</(?:\\w+:)?\\1>", Pattern.DOTALL).matcher(body);
        JsonObject r = new JsonObject(), o;
        String method = m.find() ? m.group(1) : "";
        // Only flat child elements are read: each <name>value</name> becomes a string field after
        // its escaped entities are turned back into characters, and nested elements are skipped.
        Matcher f = Pattern.compile("<(\\w+)>([^<]*)</\\1>").matcher(method.isEmpty() ? "" : m.group(2));
        while (f.find()) {
            r.addProperty(f.group(1), f.group(2).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&"));
        }
        JsonObject p = find(people, "aac002", str(r, "aac002"));
        if (method.equals("userLogin") && p != null && str(p, "aac003").equals(str(r, "aac003"))) {
            faceLogins.put(str(p, "aac002"), str(r, "deviceModel"));
            o = obj("statusCode", "200", "message", "成功");
        } else if (method.equals("completeCreateModel") && p != null && str(r, "authentype").equals("1") && faceLogins.remove(str(p, "aac002")) != null) {
            p.addProperty("certified", LocalDate.now() + " " + str(r, "authentype") + " " + str(r, "refno"));
            o = obj("statusCode", "200", "message", "认证成功");
        } else {
            o = method.equals("userLogin") ? obj("statusCode", "204", "message", "204") : obj("statusCode", "401", "message", "认证未通过");
        }
        // The JSON result goes back as text inside <return>, with & and < escaped, in an element
        // named after the request's method plus "Response".
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><"
                + method + "Response><return>" + o.toString().replace("&", "&amp;").replace("<", "&lt;") + "</return></" + method
                + "Response></soap:Body></soap:Envelope>";
    }
}
