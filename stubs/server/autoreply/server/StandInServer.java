// Stand-in for the app's backend and licence server: accounts, sessions, business profile, update, reply, feedback, location.
package autoreply.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * One in-memory process. API over http on a loopback port (point the app's autoreply.api at
 * baseUrl()); the update file over https on a second port with a self-signed certificate (see
 * keystore()). Every answer is {"ok":true,"data":{...}} or {"ok":false,"code":...,"message":...}.
 * Auth failures answer 403, not 401: the JVM's HttpURLConnection cannot read a 401 body of a streamed POST.
 * As the licence server it never grants the right to run: service.canStart is false, enabling
 * takeover is refused, and an account's service period ends when it is created.
 * Verification codes and password mails go to stdout (and mails) in place of e-mail.
 */
public final class StandInServer {
    // Routes the app's feedback form and location upload use (POST, authenticated).
    public static final String FEEDBACK_PATH = "/api/v1/feedback";     // {content, name?, contact?}
    public static final String LOCATION_PATH = "/api/v1/account/location"; // {latitude, longitude, accuracy?, provider?, time?}
    static final String KEYSTORE_PASSWORD = "standin";
    private static final List<String> ROUTES = Arrays.asList("POST /api/v1/auth/register", "POST /api/v1/auth/resend-verification",
            "POST /api/v1/auth/verify-email", "POST /api/v1/auth/login", "POST /api/v1/auth/refresh",
            "POST /api/v1/auth/forgot-password", "GET /api/v1/account", "GET /api/v1/account/business-profile",
            "PATCH /api/v1/account/business-profile", "GET /api/v1/service", "PATCH /api/v1/service/takeover",
            "POST " + FEEDBACK_PATH, "POST " + LOCATION_PATH, "POST /reply", "GET /app/update");
    private static final SecureRandom RANDOM = new SecureRandom();

    public final HttpServer http;
    public final HttpsServer https;
    public final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    public final List<Map<String, Object>> mails = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, Object>> feedback = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, Object>> locations = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, String> support = new LinkedHashMap<>();
    public volatile long accessTokenMillis = 15 * 60_000L;
    // The offered update; hasUpdate when latestCode is above the versionCode the app sends.
    public volatile int latestCode = 4;
    public volatile String latestVersion = "1.0.4";
    public volatile boolean forceUpdate;
    public volatile String announcedSha256; // null: the file's true sha256
    public final byte[] updateFile;
    public final String updateSha256;

    public static final class Account {
        public String email, passwordHash, code;
        public long codeExpiresAt, createdAt, expiresAt;
        public boolean verified;
        public String type = "trial", status = "expired";
        public Map<String, Object> profile; // null until the first save
        Session session;
    }

    static final class Session {
        Account account;
        String deviceUuid, accessToken, refreshToken;
        long accessExpiresAt;
        boolean replaced;
    }

    // An error answer thrown from a route.
    static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private StandInServer(int port) throws Exception {
        support.put("email", "support@example.com");
        support.put("whatsapp", "+34 600 000 000");
        support.put("wechat", "autoreply-support");
        support.put("telegram", "autoreply_support");
        updateFile = buildUpdateFile(latestVersion);
        updateSha256 = hex(MessageDigest.getInstance("SHA-256").digest(updateFile));
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        http.createContext("/", this::handleApi);
        https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/", this::handleDownload);
        http.start();
        https.start();
    }

    /** Starts the stand-in; port 0 takes a free loopback port. */
    public static StandInServer start(int port) {
        try {
            PatchCapableHttp.install();
            StandInServer server = new StandInServer(port);
            log("listening on " + server.baseUrl() + " (downloads on https port " + server.https.getAddress().getPort() + ")");
            return server;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
    }

    /** The last verification code sent to email (null when none). */
    public synchronized String lastCode(String email) {
        Account account = accounts.get(norm(email));
        return account == null ? null : account.code;
    }

    /** Makes the access token of email's current session expired, as if its lifetime had passed. */
    public synchronized void expireAccessToken(String email) {
        Account account = accounts.get(norm(email));
        if (account != null && account.session != null) account.session.accessExpiresAt = 0;
    }

    public synchronized Account account(String email) {
        return accounts.get(norm(email));
    }

    /**
     * The self-signed key pair for the https port, made once with keytool in the temp folder. The
     * same file is the trust store of the run: start() sets javax.net.ssl.trustStore to it unless
     * the run already chose one.
     */
    public static synchronized File keystore() throws Exception {
        File file = new File(System.getProperty("java.io.tmpdir"), "autoreply-standin.p12");
        if (!file.exists()) {
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
                    "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", KEYSTORE_PASSWORD)
                    .redirectErrorStream(true).start();
            process.getInputStream().readAllBytes();
            if (process.waitFor() != 0 || !file.exists()) throw new IOException("keytool failed");
        }
        if (System.getProperty("javax.net.ssl.trustStore") == null) {
            System.setProperty("javax.net.ssl.trustStore", file.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", KEYSTORE_PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        return file;
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = new FileInputStream(keystore())) {
            store.load(in, KEYSTORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, KEYSTORE_PASSWORD.toCharArray());
        // The first TLS provider: under Robolectric that is Conscrypt, whose EC parameters SunJSSE cannot use.
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    // Transport.

    private void handleApi(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        if ("POST".equals(method) && override != null) method = override.trim().toUpperCase(java.util.Locale.ROOT);
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        Map<String, Object> answer;
        try {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            Object parsed;
            try {
                parsed = text.isEmpty() ? new LinkedHashMap<>() : Json.parse(text);
            } catch (IllegalArgumentException e) {
                throw new Fail(400, "INVALID_REQUEST", "请求内容不是有效的 JSON");
            }
            if (!(parsed instanceof Map)) throw new Fail(400, "INVALID_REQUEST", "请求内容必须是 JSON 对象");
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            Object data;
            synchronized (this) {
                data = route(method, path, exchange.getRequestURI().getRawQuery(), cast(parsed), token);
            }
            answer = Json.map("ok", true, "data", data);
        } catch (Fail fail) {
            status = fail.status;
            answer = Json.map("ok", false, "code", fail.code, "message", fail.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            answer = Json.map("ok", false, "code", "SERVER_ERROR", "message", "服务器内部错误");
            e.printStackTrace();
        }
        log(method + " " + path + " -> " + status + (status == 200 ? "" : " " + answer.get("code")));
        send(exchange, status, "application/json; charset=utf-8", Json.write(answer).getBytes(StandardCharsets.UTF_8));
    }

    private void handleDownload(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String name = exchange.getRequestURI().getPath();
        if (name.equals("/download/" + updateFileName())) {
            send(exchange, 200, "application/vnd.android.package-archive", updateFile);
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // Routes.

    private Object route(String method, String path, String query, Map<String, Object> body, String token) {
        if (!ROUTES.contains(method + " " + path)) {
            boolean known = ROUTES.stream().anyMatch(route -> route.endsWith(" " + path));
            if (known) throw new Fail(405, "METHOD_NOT_ALLOWED", "不支持的请求方式：" + method);
            throw new Fail(404, "NOT_FOUND", "接口不存在：" + method + " " + path);
        }
        long now = System.currentTimeMillis();
        switch (path) {
            case "/api/v1/auth/register": return register(body, now);
            case "/api/v1/auth/resend-verification": {
                Account account = existing(body);
                if (account.verified) throw new Fail(409, "EMAIL_ALREADY_VERIFIED", "该邮箱已完成验证，请直接登录");
                sendCode(account, now);
                return Json.map("email", account.email, "message", "验证码已重新发送");
            }
            case "/api/v1/auth/verify-email": {
                Account account = existing(body);
                String code = text(body, "code");
                if ((account.code == null || !account.code.equals(code) || now > account.codeExpiresAt)) {
                    throw new Fail(400, "INVALID_VERIFICATION_CODE", "验证码错误或已过期");
                }
                account.verified = true;
                account.code = null;
                return openSession(account, device(body), now);
            }
            case "/api/v1/auth/login": {
                Account account = accounts.get(norm(text(body, "email")));
                if (account == null || !account.passwordHash.equals(hash(text(body, "password")))) {
                    throw new Fail(403, "INVALID_CREDENTIALS", "邮箱或密码错误");
                }
                if (!account.verified) throw new Fail(403, "EMAIL_NOT_VERIFIED", "邮箱尚未验证，请先完成邮箱验证");
                return openSession(account, device(body), now);
            }
            case "/api/v1/auth/refresh": return refresh(body, now);
            case "/api/v1/auth/forgot-password": {
                String email = email(body);
                Account account = accounts.get(email);
                if (account != null && account.verified) {
                    mail(email, "重置密码", "重置密码链接：https://example.com/reset?token=" + token(12));
                }
                return Json.map("email", email, "message", "如果该邮箱已注册，重置密码邮件已发送");
            }
            case "/api/v1/account": return account(auth(token, now));
            case "/api/v1/account/business-profile": {
                Account account = auth(token, now);
                if (method.equals("PATCH")) {
                    account.profile = mergeProfile(account.profile, body, now);
                    return Json.map("businessProfile", account.profile);
                }
                Map<String, Object> data = Json.map("profile", account.profile);
                if (account.profile != null) data.put("businessProfile", account.profile);
                return data;
            }
            case "/api/v1/service": return Json.map("service", service(auth(token, now)));
            case "/api/v1/service/takeover": {
                auth(token, now);
                Object enabled = body.get("enabled");
                if (!(enabled instanceof Boolean)) throw new Fail(400, "INVALID_REQUEST", "缺少 enabled 参数");
                if ((Boolean) enabled) throw new Fail(403, "SERVICE_NOT_AVAILABLE", "账号服务未开通或已到期，无法开启自动接管，请联系管理员续费");
                return Json.map("takeoverEnabled", false);
            }
            case FEEDBACK_PATH: {
                Account account = auth(token, now);
                String content = text(body, "content");
                if (content.isEmpty()) throw new Fail(400, "FEEDBACK_EMPTY", "反馈内容不能为空");
                if (content.length() > 2000) throw new Fail(400, "FEEDBACK_TOO_LONG", "反馈内容不能超过 2000 字");
                Map<String, Object> entry = Json.map("id", (long) feedback.size() + 1, "email", account.email, "content", content,
                        "name", text(body, "name"), "contact", text(body, "contact"), "time", now);
                feedback.add(entry);
                log("feedback from " + account.email + ": " + content);
                return Json.map("id", entry.get("id"), "message", "感谢您的反馈，我们会尽快处理");
            }
            case LOCATION_PATH: {
                Account account = auth(token, now);
                Object lat = body.get("latitude"), lon = body.get("longitude");
                if (!(lat instanceof Number) || !(lon instanceof Number) || Math.abs(((Number) lat).doubleValue()) > 90
                        || Math.abs(((Number) lon).doubleValue()) > 180) {
                    throw new Fail(400, "INVALID_LOCATION", "位置数据无效");
                }
                Map<String, Object> entry = Json.map("email", account.email, "latitude", lat, "longitude", lon,
                        "accuracy", body.get("accuracy"), "provider", body.get("provider"), "time", body.getOrDefault("time", now));
                locations.add(entry);
                return Json.map("location", entry);
            }
            case "/reply": {
                Account account = auth(token, now);
                String message = text(body, "text");
                if (message.isEmpty()) throw new Fail(400, "INVALID_REQUEST", "消息内容为空");
                return ReplyComposer.compose(account.profile == null ? new HashMap<>() : account.profile, message, now);
            }
            default: return update(query);
        }
    }

    private Object register(Map<String, Object> body, long now) {
        String email = email(body);
        String password = body.get("password") instanceof String ? (String) body.get("password") : "";
        if (password.length() < 6) throw new Fail(400, "WEAK_PASSWORD", "密码至少需要 6 位");
        Account account = accounts.get(email);
        if (account != null && account.verified) throw new Fail(409, "EMAIL_ALREADY_REGISTERED", "该邮箱已注册，请直接登录");
        if (account == null) {
            account = new Account();
            account.email = email;
            account.createdAt = now;
            account.expiresAt = now; // the licence stand-in grants no service period
            accounts.put(email, account);
        }
        account.passwordHash = hash(password);
        sendCode(account, now);
        return Json.map("email", email, "verificationRequired", true, "message", "验证码已发送到邮箱");
    }

    private Object refresh(Map<String, Object> body, long now) {
        Session session = byRefresh.get(text(body, "refreshToken"));
        if (session == null) throw new Fail(403, "INVALID_REFRESH_TOKEN", "登录状态已失效，请重新登录");
        if (session.replaced) throw new Fail(403, "SESSION_REPLACED", "账号已在其他设备登录");
        if (!session.deviceUuid.equals(text(body, "deviceUuid"))) throw new Fail(403, "INVALID_REFRESH_TOKEN", "登录状态与设备不符，请重新登录");
        byAccess.remove(session.accessToken);
        byRefresh.remove(session.refreshToken);
        return tokens(session, now);
    }

    private Object openSession(Account account, String deviceUuid, long now) {
        // One device per account: the previous session now answers SESSION_REPLACED.
        if (account.session != null) account.session.replaced = true;
        Session session = new Session();
        session.account = account;
        session.deviceUuid = deviceUuid;
        account.session = session;
        Map<String, Object> data = tokens(session, now);
        data.put("user", user(account));
        return data;
    }

    private Map<String, Object> tokens(Session session, long now) {
        session.accessToken = token(24);
        session.refreshToken = token(32);
        session.accessExpiresAt = now + accessTokenMillis;
        byAccess.put(session.accessToken, session);
        byRefresh.put(session.refreshToken, session);
        return Json.map("accessToken", session.accessToken, "refreshToken", session.refreshToken, "expiresIn", accessTokenMillis / 1000);
    }

    private Account auth(String token, long now) {
        if (token.isEmpty()) throw new Fail(403, "LOGIN_REQUIRED", "请先登录");
        Session session = byAccess.get(token);
        if (session == null) throw new Fail(403, "INVALID_ACCESS_TOKEN", "登录状态无效");
        if (session.replaced) throw new Fail(403, "SESSION_REPLACED", "账号已在其他设备登录");
        if (now >= session.accessExpiresAt) throw new Fail(403, "ACCESS_TOKEN_EXPIRED", "登录已过期");
        return session.account;
    }

    private Object account(Account account) {
        List<String> missing = new ArrayList<>();
        Map<String, Object> p = account.profile == null ? new HashMap<>() : account.profile;
        if (String.valueOf(p.getOrDefault("address", "")).trim().isEmpty()) missing.add("address");
        if (!(p.get("prices") instanceof List) || ((List<?>) p.get("prices")).isEmpty()) missing.add("prices");
        if (!(p.get("paymentMethods") instanceof List) || ((List<?>) p.get("paymentMethods")).isEmpty()) missing.add("paymentMethods");
        if (!p.containsKey("openingTime") || !(p.get("openingDays") instanceof List) || ((List<?>) p.get("openingDays")).isEmpty()) {
            missing.add("openingHours");
        }
        return Json.map("user", user(account),
                "account", Json.map("type", account.type, "status", account.status, "createdAt", account.createdAt, "expiresAt", account.expiresAt),
                "missingProfileFields", missing, "support", new LinkedHashMap<>(support), "service", service(account));
    }

    private static Map<String, Object> service(Account account) {
        return Json.map("canStart", false, "takeoverEnabled", false, "status", account.status,
                "message", "账号服务未开通或已到期，请联系管理员续费");
    }

    private static Map<String, Object> user(Account account) {
        return Json.map("id", (long) account.email.hashCode() & 0xffffffL, "email", account.email, "emailVerified", account.verified,
                "createdAt", account.createdAt);
    }

    private Object update(String query) {
        int current = 0;
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if ((kv[0].equals("versionCode") || kv[0].equals("code")) && kv.length == 2 && kv[1].matches("\\d{1,9}")) {
                current = Integer.parseInt(kv[1]);
            }
        }
        boolean hasUpdate = latestCode > current;
        return Json.map("latestCode", latestCode, "latestVersion", latestVersion, "hasUpdate", hasUpdate,
                "forceUpdate", hasUpdate && forceUpdate,
                "downloadUrl", "https://127.0.0.1:" + https.getAddress().getPort() + "/download/" + updateFileName(),
                "sha256", announcedSha256 != null ? announcedSha256 : updateSha256,
                "title", "发现新版本 " + latestVersion, "summary", "AutoReply " + latestVersion + " 已发布",
                "notes", Arrays.asList("回复更准确", "修复已知问题"));
    }

    private String updateFileName() {
        return "autoreply-" + latestVersion + ".apk";
    }

    // An APK-shaped zip, the same bytes on every start.
    private static byte[] buildUpdateFile(String version) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            ZipEntry entry = new ZipEntry("META-INF/standin.txt");
            entry.setTime(0L);
            zip.putNextEntry(entry);
            zip.write(("AutoReply update package " + version + " (backend stand-in)\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    // Business profile.

    /** Checks the fields sent and merges them into the stored profile; unknown keys are dropped. */
    private static Map<String, Object> mergeProfile(Map<String, Object> stored, Map<String, Object> body, long now) {
        Map<String, Object> profile = stored == null ? new LinkedHashMap<>() : new LinkedHashMap<>(stored);
        for (Map.Entry<String, Object> field : body.entrySet()) {
            String key = field.getKey();
            Object value = field.getValue();
            switch (key) {
                case "currency":
                    check(value instanceof String && ((String) value).matches("[A-Z]{3}"), "币种无效");
                    break;
                case "address":
                case "mapUrl":
                case "doorbellNumber":
                case "timeZone":
                    check(value instanceof String, "店铺资料格式无效：" + key);
                    String s = ((String) value).trim();
                    value = s;
                    check(!key.equals("mapUrl") || s.isEmpty() || s.startsWith("https://") || s.startsWith("http://"), "地图链接必须以 http:// 或 https:// 开头");
                    check(!key.equals("doorbellNumber") || s.matches("[A-Za-z0-9./-]{0,8}"), "门铃号只能包含字母、数字和 - . /，最多 8 位");
                    check(!key.equals("timeZone") || s.isEmpty() || validZone(s), "时区无效");
                    break;
                case "openingHoursMode":
                    check("12h".equals(value) || "24h".equals(value), "营业时间格式无效");
                    break;
                case "openingTime":
                case "closingTime":
                    check(value instanceof String && ((String) value).matches("([01]?\\d|2[0-3]):[0-5]\\d"), "营业时间无效");
                    break;
                case "chatProactivity":
                    check(Arrays.asList("conservative", "natural", "active").contains(value), "回复主动性无效");
                    break;
                case "afterHoursReplyEnabled":
                case "multiLanguageEnabled":
                case "pricesConfirmed":
                case "addressConfirmed":
                    check(value instanceof Boolean, "店铺资料格式无效：" + key);
                    break;
                case "openingDays":
                    check(value instanceof List, "营业日无效");
                    for (Object day : (List<?>) value) check(day instanceof Long && (Long) day >= 1 && (Long) day <= 7, "营业日无效");
                    break;
                case "paymentMethods":
                case "supportedLanguages":
                    check(value instanceof List, "店铺资料格式无效：" + key);
                    for (Object item : (List<?>) value) check(item instanceof String && !((String) item).isEmpty(), "店铺资料格式无效：" + key);
                    break;
                case "prices":
                    check(value instanceof List, "价格格式无效");
                    List<Object> prices = new ArrayList<>();
                    for (Object item : (List<?>) value) {
                        check(item instanceof Map, "价格格式无效");
                        String name = itemName((Map<?, ?>) item), price = itemPrice((Map<?, ?>) item);
                        if (name.isEmpty() && price.isEmpty()) continue; // an untouched empty row
                        check(!name.isEmpty() && price.matches("\\d+([.,]\\d{1,2})?"), "价格项需要填写服务名称和有效价格");
                        prices.add(Json.map("name", name, "price", price));
                    }
                    value = prices;
                    break;
                default:
                    continue;
            }
            profile.put(key, value);
        }
        profile.put("updatedAt", now);
        return profile;
    }

    static String itemName(Map<?, ?> item) {
        Object name = item.get("name") != null ? item.get("name") : item.get("service");
        return name == null ? "" : String.valueOf(name).trim();
    }

    static String itemPrice(Map<?, ?> item) {
        Object price = item.get("price") != null ? item.get("price") : item.get("amount");
        if (price instanceof Double && (Double) price == Math.rint((Double) price)) price = ((Double) price).longValue();
        return price == null ? "" : String.valueOf(price).trim();
    }

    private static boolean validZone(String zone) {
        try {
            ZoneId.of(zone);
            return LocalTime.now(ZoneId.of(zone)) != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static void check(boolean ok, String message) {
        if (!ok) throw new Fail(400, "INVALID_PROFILE", message);
    }

    // Helpers.

    private Account existing(Map<String, Object> body) {
        Account account = accounts.get(email(body));
        if (account == null) throw new Fail(404, "EMAIL_NOT_FOUND", "该邮箱尚未注册");
        return account;
    }

    private void sendCode(Account account, long now) {
        account.code = String.format("%06d", RANDOM.nextInt(1_000_000));
        account.codeExpiresAt = now + 10 * 60_000L;
        mail(account.email, "邮箱验证码", "您的验证码是 " + account.code + "，10 分钟内有效");
    }

    private void mail(String to, String subject, String text) {
        mails.add(Json.map("to", to, "subject", subject, "text", text));
        log("mail to " + to + " [" + subject + "] " + text);
    }

    private static String email(Map<String, Object> body) {
        String email = norm(text(body, "email"));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "INVALID_EMAIL", "邮箱格式不正确");
        return email;
    }

    private static String device(Map<String, Object> body) {
        Object device = body.get("device");
        String uuid = device instanceof Map ? text(cast(device), "deviceUuid") : "";
        if (uuid.isEmpty()) throw new Fail(400, "INVALID_REQUEST", "缺少设备信息");
        return uuid;
    }

    private static String text(Map<String, Object> body, String key) {
        Object value = body.get(key);
        return value instanceof String ? ((String) value).trim() : "";
    }

    private static String norm(String email) {
        return email == null ? "" : email.trim().toLowerCase(java.util.Locale.ROOT);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object map) {
        return (Map<String, Object>) map;
    }

    private static String token(int bytes) {
        byte[] random = new byte[bytes];
        RANDOM.nextBytes(random);
        return hex(random);
    }

    private static String hash(String password) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(("autoreply:" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) out.append(String.format("%02x", b));
        return out.toString();
    }

    private static void log(String line) {
        System.out.println("[backend] " + line);
    }
}
