/*
 * Stand-in for the app's backend server (the hosts of RetrofitService.kt / PxRetrofitService.kt).
 * It is not the real service: it answers every path with the app's envelope {code, msg, data}
 * (code 200 = success), taking `data` from JSON files in a data folder named after the API paths,
 * keeps what the app posts where the data folder's links.json says, signs users in from users.json,
 * serves the data folder's files under a host's folder (pictures), draws share QR codes,
 * and logs every request. JDK 17 (com.sun.net.httpserver) and zxing's core; see stubs/backend/README.md.
 */
package backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStandIn implements AutoCloseable {
    /** Hosts of the app's base URLs (API, H5, web, socket, px); config.json "hosts" adds more. */
    static final List<String> APP_HOSTS = List.of("api.shop.example", "m.shop.example", "web.shop.example",
            "socket.shop.example", "exapi.partner.example", "cus.partner.example", "japi.qrshare.example");
    /** The user module's sign-in, code and password calls (LoginService.kt). */
    static final String CODE_LOGIN = "upmsgo/member/v1/codeLogin", PASSWORD_LOGIN = "upmsgo/member/v1/phonePassWordLogin",
            REFRESH_TOKEN = "upmsgo/member/v1/refreshJwtToken", CHECK_CODE = "upmsgo/member/v1/checkPhoneCode",
            RESET_BY_CODE = "upmsgo/member/v1/resetPasswordByCode", SETUP_PASSWORD = "upmsgo/member/v1/setupPassword",
            RESET_PASSWORD = "upmsgo/member/v1/resetPassword", CHECK_PASSWORD = "upmsgo/member/v1/verificationPassword",
            BIND_PHONE = "upmsgo/member/v1/bindPhone", CHANGE_PHONE = "upmsgo/member/v1/exchangeBindPhone";
    /** The share poster's QR image (QrCodeUtil). */
    static final String QR_CODE = "server/share/v1/getQRCode";
    /** The share posters' mini-program code (UserService.getWxShareQrcode): the same QR image as a data URL. */
    static final String WX_QR_CODE = "memberGlue/v1/member/getWxShareQrcode";
    /** Calls that pay for an order or report it paid (MallService.kt, px HttpInterface): answered only from the data folder. */
    static final Set<String> PAYMENTS = Set.of("pay/tasting/v1/pay", "pay/pay/applyPay", "c2cGlue/v1/flea/createFleaPayRecord",
            "c2cGlue/v1/auction/confirmOrderAddressAndEnterCashier", "c2cGlue/v1/auction/confirmReturnAddressAndEnterCashier",
            "gateway/pointsMall/order/payment/create", "gateway/pointsMall/order/payInfo", "memberGlue/v1/pay/getPayResult",
            "memberGlue/v1/pay/getActivityPayResult", "server/mall/v2/getOrderStatus");
    /** BaseResp.executeResponse / BaseFunction: 200 is success, 4001 "not logged in", others are business errors. */
    static final int SUCCESS = 200, NOT_LOGGED_IN = 4001, REFUSED = 400;
    static final Map<String, Object> DEFAULT_FIRST_PAGE = Map.of("lastId", List.of("0", "", "-1"),
            "currentPage", List.of("0", "1"), "pageNum", List.of("0", "1"));
    private static final Object MISSING = new Object();

    private final Path dataDir, workDir, hostsFile, trustStore, logFile;
    private final String storePassword = UUID.randomUUID().toString().replace("-", "");
    private final HttpsServer https;
    private final HttpServer http;
    private SSLContext client;                                               // trusts this run's certificate
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final AtomicInteger inFlight = new AtomicInteger();
    private final Map<String, Object> stored = new HashMap<>();              // resource key -> data changed by writes
    private final Map<String, Map<String, Object>> sessions = new HashMap<>(); // token -> users.json record
    private final Map<String, Long> issued = new HashMap<>();                // token -> when it was issued (millis)
    private final Map<String, String> passwords = new HashMap<>();           // phone -> md5 of a password set here
    private final Map<String, List<Object>> received = new HashMap<>();      // path -> calls seen
    private final Map<String, byte[]> uploads = new HashMap<>();             // host/path -> the body PUT there
    private final boolean echo;
    private long nextId = 900000;

    /** HTTPS on port 443 of 127.0.0.1, no plain HTTP. */
    public static BackendStandIn start(Path dataDir) throws IOException {
        return start(dataDir, 443, -1);
    }

    /** httpsPort/httpPort 0 = any free port; httpPort -1 = no plain HTTP. */
    public static BackendStandIn start(Path dataDir, int httpsPort, int httpPort) throws IOException {
        return new BackendStandIn(dataDir, httpsPort, httpPort, false);
    }

    private BackendStandIn(Path dataDir, int httpsPort, int httpPort, boolean echo) throws IOException {
        this.dataDir = dataDir.toAbsolutePath().normalize();
        this.echo = echo;
        workDir = Files.createTempDirectory("backend-standin");
        hostsFile = workDir.resolve("hosts");
        trustStore = workDir.resolve("truststore.p12");
        logFile = workDir.resolve("requests.log");
        StringBuilder hosts = new StringBuilder("127.0.0.1 localhost\n");
        for (String h : hosts()) hosts.append("127.0.0.1 ").append(h).append('\n');
        Files.writeString(hostsFile, hosts);
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(makeCertificate()));
        https.createContext("/", this::handle);
        https.setExecutor(pool);
        https.start();
        if (httpPort >= 0) {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
            http.createContext("/", this::handle);
            http.setExecutor(pool);
            http.start();
        } else {
            http = null;
        }
        Files.write(workDir.resolve("jvm.options"), jvmArgs());
    }

    public int httpsPort() { return https.getAddress().getPort(); }
    public int httpPort() { return http == null ? -1 : http.getAddress().getPort(); }
    /** File for -Djdk.net.hosts.file: the app's hosts (and localhost) at 127.0.0.1. */
    public Path hostsFile() { return hostsFile; }
    /** PKCS12 trust store holding this run's self-signed certificate. */
    public Path trustStore() { return trustStore; }
    public String trustStorePassword() { return storePassword; }
    /** One JSON line per request. */
    public Path logFile() { return logFile; }
    /** Flags for the app's JVM (also written to jvm.options next to the hosts file, for `java @file`). */
    public List<String> jvmArgs() {
        return List.of("-Djdk.net.hosts.file=" + hostsFile, "-Djavax.net.ssl.trustStore=" + trustStore,
                "-Djavax.net.ssl.trustStorePassword=" + storePassword, "-Djavax.net.ssl.trustStoreType=PKCS12");
    }

    /** Sets the trust store properties in this JVM (seen by TLS clients built afterwards; the hosts file must be a launch flag),
     *  and HttpsURLConnection's default (the JDK keeps its first default context, with an earlier run's certificate). */
    public void trustInThisJvm() {
        System.setProperty("javax.net.ssl.trustStore", trustStore.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", storePassword);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
    }

    /** Requests being answered now: 0 when every call that came in has had its whole reply. */
    public int inFlight() { return inFlight.get(); }

    /** Calls seen on a path (no leading slash), each {method, query, body}. */
    public synchronized List<Object> received(String path) {
        return copy(received.getOrDefault(path, List.of()));
    }

    public List<String> hosts() {
        List<String> all = new ArrayList<>(APP_HOSTS);
        for (Object h : list(readMap("config.json").get("hosts"))) if (!all.contains(h)) all.add(String.valueOf(h));
        return all;
    }

    public void stop() {
        https.stop(0);
        if (http != null) http.stop(0);
        pool.shutdownNow();
    }

    @Override
    public void close() { stop(); }

    /** Self-signed certificate for all hosts, made by the JDK's keytool into this run's temp folder. */
    private SSLContext makeCertificate() throws IOException {
        Path keyStore = workDir.resolve("server.p12");
        StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1,dns:localhost");
        for (String h : hosts()) san.append(",dns:").append(h);
        Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                "-dname", "CN=" + APP_HOSTS.get(0) + ", O=backend stand-in", "-ext", san.toString(),
                "-keystore", keyStore.toString(), "-storetype", "PKCS12", "-storepass", storePassword, "-keypass", storePassword)
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
            char[] pw = storePassword.toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(keyStore)) { ks.load(in, pw); }
            KeyStore ts = KeyStore.getInstance("PKCS12");
            ts.load(null, pw);
            ts.setCertificateEntry("backend-stand-in", ks.getCertificate("backend"));
            try (OutputStream o = Files.newOutputStream(trustStore)) { ts.store(o, pw); }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(ts);
            client = SSLContext.getInstance("TLS");
            client.init(null, tmf.getTrustManagers(), null);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pw);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            return ssl;
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try { reply(ex); } finally { inFlight.decrementAndGet(); }
    }

    private void reply(HttpExchange ex) throws IOException {
        Object reply;
        try {
            reply = answer(ex);
        } catch (Exception e) {
            e.printStackTrace();
            reply = envelope(500, "backend stand-in: " + e, null);
        }
        if (reply instanceof Served f) {
            ex.getResponseHeaders().set("Content-Type", f.type());
            ex.sendResponseHeaders(f.status(), f.bytes().length == 0 ? -1 : f.bytes().length);
            try (OutputStream o = ex.getResponseBody()) { o.write(f.bytes()); }
            return;
        }
        byte[] out = Json.write(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(out); }
    }

    private synchronized Object answer(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        byte[] raw = ex.getRequestBody().readAllBytes();
        String text = new String(raw, StandardCharsets.UTF_8);
        Object body = parseBody(text, ex.getRequestHeaders().getFirst("Content-Type"));
        String token = token(ex.getRequestHeaders());
        Map<String, Object> user = token == null ? null : user(token);
        Map<String, Object> member = user == null ? null : map(user.get("member"));
        Map<String, Object> call = new LinkedHashMap<>();
        call.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()));
        call.put("method", method);
        call.put("host", ex.getRequestHeaders().getFirst("Host"));
        call.put("path", path);
        call.put("query", query);
        call.put("memberId", member == null ? null : member.get("memberId"));
        call.put("body", body instanceof String s && s.length() > 2000 ? s.substring(0, 2000) + "..." : body);
        String line = Json.write(call);
        Files.writeString(logFile, line + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        if (echo) System.out.println(line);
        received.computeIfAbsent(path, k -> new ArrayList<>()).add(call);

        String host = ex.getRequestHeaders().getFirst("Host");
        if (method.equals("PUT") && host != null) {
            uploads.put(host.replaceAll(":\\d+$", "") + "/" + path, raw);
            return new Served(200, "text/plain", new byte[0]);
        }
        Served served = hostFile(host, path);
        if (served != null) return served;
        if (path.equals(QR_CODE)) return qrCode(query);
        Map<String, Object> config = readMap("config.json");
        if (config.get("salt") != null) ex.getResponseHeaders().set("Salt", str(config.get("salt")));
        if (user != null && config.get("tokenRefreshAfter") instanceof Number age && System.currentTimeMillis() - issuedAt(token, user) >= age.longValue() * 1000)
            ex.getResponseHeaders().set("B-Client-Token-Refresh", "true");
        if (path.equals(CODE_LOGIN) || path.equals(PASSWORD_LOGIN) || path.equals(CHECK_CODE) || path.equals(RESET_BY_CODE)) return login(path, map(body));
        if (path.equals(BIND_PHONE) || path.equals(CHANGE_PHONE)) {
            Object bound = login(path, map(body));
            if (bound instanceof Map<?, ?> refused) return refused;
            if (path.equals(BIND_PHONE) && member != null) member.put("phone", bound);
        }
        if (path.equals(REFRESH_TOKEN)) return user == null ? envelope(NOT_LOGGED_IN, "未登录", null) : envelope(SUCCESS, "success", session(user, true));
        if (path.equals(SETUP_PASSWORD) || path.equals(RESET_PASSWORD) || path.equals(CHECK_PASSWORD)) return password(path, map(body), user);
        if (user == null && list(config.get("loginRequired")).stream().anyMatch(p -> path.equals(trim(str(p))))) return envelope(NOT_LOGGED_IN, "请先登录", null);
        if (path.equals(WX_QR_CODE)) {
            Map<String, String> pageScene = new LinkedHashMap<>(query);
            pageScene.keySet().retainAll(Set.of("page", "scene"));
            return envelope(SUCCESS, "success", Map.of("url", "data:image/png;base64," + Base64.getEncoder().encodeToString(((Served) qrCode(pageScene)).bytes())));
        }

        Map<String, String> params = new LinkedHashMap<>(query);
        if (body instanceof Map<?, ?> b) b.forEach((k, v) -> { if (v != null && !(v instanceof Map || v instanceof List)) params.putIfAbsent(String.valueOf(k), String.valueOf(v)); });
        Object data = read(path, params);
        boolean held = data != MISSING;
        if (!held) data = null;
        Map<String, Object> vars = new HashMap<>();
        vars.put("body", body);
        vars.put("query", query);
        vars.put("user", user);
        vars.put("member", member);
        vars.put("now", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        vars.put("nowMillis", System.currentTimeMillis());
        List<Map<String, Object>> links = new ArrayList<>();   // picked by `when` on the data as it was before this write
        for (Object o : list(readJson("links.json"))) {
            Map<String, Object> link = map(o);
            if (link == null || !path.equals(trim(str(link.get("write"))))) continue;
            vars.put("into", into(link, vars));
            if (when(map(link.get("when")), vars)) links.add(link);
        }
        vars.remove("into");
        if (!links.isEmpty()) vars.put("id", nextId++);
        for (Map<String, Object> link : links) data = applyLink(link, vars, data);
        if (path.equals(BIND_PHONE) && user != null) return envelope(SUCCESS, "success", session(user, false));
        if (!held && links.isEmpty() && PAYMENTS.contains(path)) return envelope(REFUSED, "订单不存在", null);
        if (data instanceof Map<?, ?> m && m.containsKey("$raw")) return m.get("$raw");
        if (data instanceof Map<?, ?> m && m.containsKey("$envelope")) return m.get("$envelope");
        Map<String, Object> firstPage = config.containsKey("firstPage") ? map(config.get("firstPage")) : DEFAULT_FIRST_PAGE;
        for (Map.Entry<String, Object> e : firstPage.entrySet()) {
            String v = params.get(e.getKey());
            if (v != null && list(e.getValue()).stream().map(String::valueOf).noneMatch(v::equals)) data = emptyLists(data);
        }
        return envelope(SUCCESS, "success", data);
    }

    /** Data for a read: per query/body parameter `path/name=value(.json)` first, then `path(.json)`; kept writes win over files; MISSING when none. */
    private Object read(String path, Map<String, String> params) throws IOException {
        for (Map.Entry<String, String> p : params.entrySet()) {
            String key = key(path, p.getKey(), p.getValue());
            if (key == null) continue;
            if (stored.containsKey(key)) return copy(stored.get(key));
            Object f = file(key);
            if (f != MISSING) return f;
        }
        if (stored.containsKey(path)) return copy(stored.get(path));
        return file(path);
    }

    /** The resource a link's write changes: `read/param=value`, else `read`; null when the value can't name a file. */
    private String linkKey(Map<String, Object> link, Map<String, Object> vars) {
        String read = trim(str(link.get("read")));
        return link.get("param") == null ? read : key(read, str(link.get("param")), String.valueOf(fill(link.get("value"), vars)));
    }

    /** That resource's data: kept by earlier writes, else its file (or `read.json`); MISSING when there is none. */
    private Object linked(String key, Map<String, Object> link) throws IOException {
        String read = trim(str(link.get("read")));
        Object target = stored.get(key);
        if (target == null) target = file(key);
        if (target == MISSING && !key.equals(read)) target = file(read);
        return target;
    }

    /** `$into` for `when`: a copy of what the link's `into` holds before this write (null when there is nothing). */
    private Object into(Map<String, Object> link, Map<String, Object> vars) throws IOException {
        String key = linkKey(link, vars);
        Object target = key == null ? MISSING : linked(key, link);
        return target == MISSING || target == null ? null : locate(copy(target), str(link.getOrDefault("into", "")), vars, "set".equals(link.get("op")));
    }

    /** One links.json entry: put the posted item into (or remove it from) the list a later read serves, or set fields of an object in it. */
    private Object applyLink(Map<String, Object> link, Map<String, Object> vars, Object data) throws IOException {
        String key = linkKey(link, vars);
        if (key == null) return data;
        Object target = linked(key, link);
        String into = str(link.getOrDefault("into", ""));
        boolean setOp = "set".equals(link.get("op"));
        if (target == MISSING || target == null) target = link.containsKey("empty") ? fill(link.get("empty"), vars) : into.isEmpty() && !setOp ? new ArrayList<>() : new LinkedHashMap<>();
        Object at = locate(target, into, vars, setOp);
        if (setOp) {
            Map<String, Object> object = map(at), values = map(fill(link.get("set"), vars));
            if (object == null) return data;
            if (values != null) object.putAll(values);
            vars.put("item", copy(object));
            stored.put(key, target);
            return link.containsKey("response") ? fill(link.get("response"), vars) : data;
        }
        @SuppressWarnings("unchecked") List<Object> items = at instanceof List ? (List<Object>) at : null;
        if (items == null) return data;
        if ("remove".equals(link.get("op"))) {
            Map<String, Object> match = map(fill(link.get("match"), vars));
            items.removeIf(it -> it instanceof Map<?, ?> m && match != null
                    && match.entrySet().stream().allMatch(e -> String.valueOf(e.getValue()).equals(String.valueOf(m.get(e.getKey())))));
        } else {
            Object item = fill(link.getOrDefault("item", "$body"), vars);
            if (item instanceof Map<?, ?>) {
                Map<String, Object> m = map(item);
                Map<String, Object> set = map(fill(link.get("set"), vars)), defaults = map(fill(link.get("defaults"), vars));
                if (set != null) m.putAll(set);
                if (defaults != null) defaults.forEach((k, v) -> { if (m.get(k) == null) m.put(k, v); });
            }
            if ("end".equals(link.get("at"))) items.add(item); else items.add(0, item);
            vars.put("item", copy(item));
        }
        stored.put(key, target);
        return link.containsKey("response") ? fill(link.get("response"), vars) : data;
    }

    /** The value at a dotted path ("a.b", "list[id=$body.commentId].replies"); missing map keys are made (the last a list, or an object). */
    private Object locate(Object cur, String into, Map<String, Object> vars, boolean object) {
        String[] segs = into.isEmpty() ? new String[0] : into.split("\\.(?![^\\[]*\\])");
        for (int k = 0; k < segs.length; k++) {
            String seg = segs[k], sel = null;
            int b = seg.indexOf('[');
            if (b > 0 && seg.endsWith("]")) { sel = seg.substring(b + 1, seg.length() - 1); seg = seg.substring(0, b); }
            Map<String, Object> m = map(cur);
            if (m == null) return null;
            Object next = m.get(seg);
            if (next == null && sel == null) m.put(seg, next = k == segs.length - 1 && !object ? new ArrayList<>() : new LinkedHashMap<>());
            if (sel != null) {
                String[] kv = sel.split("=", 2);
                String want = String.valueOf(fill(kv[1], vars));
                next = list(next).stream().filter(e -> e instanceof Map<?, ?> em && want.equals(String.valueOf(em.get(kv[0])))).findFirst().orElse(null);
            }
            cur = next;
        }
        return cur;
    }

    /** Sign-in by code or password, and the calls that check a phone's code first (checkPhoneCode, resetPasswordByCode;
     *  bindPhone and exchangeBindPhone, which get the number for the right code and go on as writes). */
    private Object login(String path, Map<String, Object> body) {
        Map<String, Object> users = readMap("users.json");
        String phone = body == null ? null : str(body.get("phone"));
        for (Object o : list(users.get("users"))) {
            Map<String, Object> u = map(o);
            if (u == null || !same(str(u.get("phone")), phone)) continue;
            boolean ok = path.equals(PASSWORD_LOGIN) ? passwordOk(u, str(body.get("password")), str(users.get("desKey")))
                    : same(str(u.get("code")), str(body.get("code")));
            if (!ok) continue;
            if (path.equals(CHECK_CODE)) return envelope(SUCCESS, "success", null);
            if (path.equals(BIND_PHONE) || path.equals(CHANGE_PHONE)) return u.get("phone");
            if (path.equals(RESET_BY_CODE)) return setPassword(u, str(body.get("new_password_one")), str(users.get("desKey")));
            return envelope(SUCCESS, "success", session(u, false));
        }
        return envelope(REFUSED, path.equals(PASSWORD_LOGIN) ? "账号或密码错误" : "验证码错误", null);
    }

    /** The signed-in user's password: set (setupPassword), changed after the old one (resetPassword), or checked (verificationPassword). */
    private Object password(String path, Map<String, Object> body, Map<String, Object> user) {
        if (user == null) return envelope(NOT_LOGGED_IN, "请先登录", null);
        String desKey = str(readMap("users.json").get("desKey"));
        Map<String, Object> b = body == null ? Map.of() : body;
        if (!path.equals(SETUP_PASSWORD) && !passwordOk(user, str(b.get(path.equals(CHECK_PASSWORD) ? "content" : "old_password")), desKey))
            return envelope(REFUSED, "原密码错误", null);
        return path.equals(CHECK_PASSWORD) ? envelope(SUCCESS, "success", null) : setPassword(user, str(b.get("new_password_one")), desKey);
    }

    /** Keeps the new password (as the md5 the app sends) for the record's later sign-ins. */
    private Object setPassword(Map<String, Object> u, String sent, String desKey) {
        String md5 = sentMd5(sent, desKey);
        if (md5 == null) return envelope(REFUSED, "密码格式错误", null);
        passwords.put(str(u.get("phone")), md5);
        return envelope(SUCCESS, "success", null);
    }

    /** Issues a token for a users.json record (its own "token" if it has one, unless a new one is asked for) and returns the login data. */
    private Map<String, Object> session(Map<String, Object> u, boolean renew) {
        boolean own = u.get("token") != null && !renew;
        String token = own ? str(u.get("token")) : "standin-" + UUID.randomUUID();
        if (!own) issued.put(token, System.currentTimeMillis());
        sessions.put(token, u);
        Map<String, Object> data = map(copy(u));
        data.remove("phone"); data.remove("code"); data.remove("password");
        data.put("token", token);
        return data;
    }

    /** The token of the app's token headers (PbInterceptor). */
    private static String token(Headers h) {
        for (String name : List.of("Client-Token", "b-client-token", "token")) {
            String t = h.getFirst(name);
            if (t != null && !t.isEmpty()) return t;
        }
        return null;
    }

    /** The signed-in user of a token: issued here, or a users.json record's own. */
    private Map<String, Object> user(String t) {
        if (sessions.containsKey(t)) return sessions.get(t);
        for (Object o : list(readMap("users.json").get("users")))
            if (map(o) != null && t.equals(map(o).get("token"))) return map(o);
        return null;
    }

    /** When a token was issued: a record's own token at its "tokenTime" (yyyy-MM-dd HH:mm:ss), else when it was first seen. */
    private long issuedAt(String token, Map<String, Object> u) {
        return issued.computeIfAbsent(token, t -> {
            try {
                return t.equals(u.get("token")) && u.get("tokenTime") != null ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(u.get("tokenTime"))).getTime() : System.currentTimeMillis();
            } catch (ParseException e) {
                throw new IllegalArgumentException("users.json tokenTime: " + e.getMessage());
            }
        });
    }

    /** The app sends phone and code Base64-encoded (UserCodeLoginReq); plain values are taken too. */
    private static boolean same(String expected, String sent) {
        return expected != null && sent != null && (expected.equals(sent) || expected.equals(unBase64(sent)));
    }

    /** A sent password against the record's: the one set here last, else users.json "password". */
    private boolean passwordOk(Map<String, Object> u, String sent, String desKey) {
        String password = str(u.get("password"));
        String md5 = passwords.getOrDefault(str(u.get("phone")), password == null ? null : md5(password));
        return md5 != null && md5.equalsIgnoreCase(sentMd5(sent, desKey));
    }

    /** The md5 in a password as UserPwLoginReq sends it: base64(base64(DES(md5(password) + ":" + millis))) with users.json "desKey"; a plain one is taken too. */
    private static String sentMd5(String sent, String desKey) {
        if (sent == null || sent.isEmpty()) return null;
        try {
            byte[] des = Base64.getMimeDecoder().decode(Base64.getMimeDecoder().decode(sent));
            Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(String.valueOf(desKey).getBytes(StandardCharsets.UTF_8))));
            return new String(c.doFinal(des), StandardCharsets.UTF_8).split(":")[0];
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return md5(sent);
        }
    }

    private static String md5(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String unBase64(String s) {
        try { return new String(Base64.getMimeDecoder().decode(s), StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return null; }
    }

    private boolean when(Map<String, Object> cond, Map<String, Object> vars) {
        return cond == null || cond.entrySet().stream().allMatch(e -> { String is = String.valueOf(lookup(vars, e.getKey()));
            return (e.getValue() instanceof List<?> l ? l : List.of(String.valueOf(e.getValue())))
                    .stream().map(String::valueOf).anyMatch(v -> v.startsWith("!") ? !v.substring(1).equals(is) : v.equals(is)); });
    }

    /** Template: a string "$a.b.c" is replaced by that value of vars (body, query, member, user, id, now, nowMillis, item); "$unBase64:a.b" decodes it;
     *  "${a.b}" within a string is replaced by that value's text. */
    private Object fill(Object t, Map<String, Object> vars) {
        if (t instanceof String s && s.contains("${")) return Pattern.compile("\\$\\{([\\w.]+)}").matcher(s).replaceAll(m -> Matcher.quoteReplacement(String.valueOf(lookup(vars, m.group(1)))));
        if (t instanceof String s && s.startsWith("$unBase64:")) { Object v = lookup(vars, s.substring(10)); return v == null ? null : unBase64(str(v)); }
        if (t instanceof String s && s.startsWith("$")) return copy(lookup(vars, s.substring(1)));
        if (t instanceof Map<?, ?> m) { Map<String, Object> r = new LinkedHashMap<>(); m.forEach((k, v) -> r.put(String.valueOf(k), fill(v, vars))); return r; }
        if (t instanceof List<?> l) { List<Object> r = new ArrayList<>(); for (Object v : l) r.add(fill(v, vars)); return r; }
        return t;
    }

    private static Object lookup(Object cur, String dotted) {
        for (String seg : dotted.split("\\.")) {
            if (cur instanceof Map<?, ?> m) cur = m.get(seg);
            else if (cur instanceof List<?> l && seg.matches("\\d+")) cur = Integer.parseInt(seg) < l.size() ? l.get(Integer.parseInt(seg)) : null;
            else return null;
        }
        return cur;
    }

    /** A later page (a paging parameter off its first-page values) gets every list emptied. */
    @SuppressWarnings("unchecked")
    private static Object emptyLists(Object o) {
        if (o instanceof List) return new ArrayList<>();
        if (o instanceof Map<?, ?> m) for (Map.Entry<?, ?> e : m.entrySet()) ((Map.Entry<Object, Object>) e).setValue(emptyLists(e.getValue()));
        return o;
    }

    /** A parameter's file: any value names it, a '/' in it written as %2F. */
    private static String key(String path, String name, String value) {
        return name.matches("[\\w.-]+") && value.indexOf('\0') < 0 ? path + "/" + name + "=" + value.replace("/", "%2F") : null;
    }

    /** What was PUT at that host and path, else a file of the data folder's folder named after the request's host, as it is
     *  (e.g. pictures); 404 when that folder lacks it. */
    private Served hostFile(String host, String path) throws IOException {
        if (host == null) return null;
        String name = host.replaceAll(":\\d+$", ""), type = URLConnection.guessContentTypeFromName(path);
        byte[] uploaded = uploads.get(name + "/" + path);
        if (uploaded != null) return new Served(200, type == null ? "application/octet-stream" : type, uploaded);
        Path dir = dataDir.resolve(name).normalize();
        if (!dir.getParent().equals(dataDir) || !Files.isDirectory(dir)) return null;
        Path f = dir.resolve(path).normalize();
        if (!f.startsWith(dir) || !Files.isRegularFile(f)) return new Served(404, "text/plain", new byte[0]);
        return new Served(200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f));
    }

    /** The share poster's QR image: a PNG QR code, `width` pixels square, of the page and the other parameters. */
    private static Object qrCode(Map<String, String> query) throws IOException {
        Map<String, String> rest = new LinkedHashMap<>(query);
        String page = rest.remove("page"), width = rest.remove("width");
        StringBuilder text = new StringBuilder(page == null ? "" : page);
        rest.forEach((k, v) -> text.append(text.indexOf("?") < 0 ? '?' : '&').append(k).append('=').append(v));
        int size = width != null && width.matches("\\d{2,4}") ? Integer.parseInt(width) : 430;
        try {
            BitMatrix m = new QRCodeWriter().encode(text.toString(), BarcodeFormat.QR_CODE, size, size);
            BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return new Served(200, "image/png", png.toByteArray());
        } catch (WriterException e) {
            return new Served(400, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A reply that is a file, not the JSON envelope. */
    private record Served(int status, String type, byte[] bytes) { }

    private Object file(String key) throws IOException {
        Path p = dataDir.resolve(key + ".json").normalize();
        if (!p.startsWith(dataDir) || !Files.isRegularFile(p)) return MISSING;
        try {
            return Json.parse(Files.readString(p));
        } catch (IllegalArgumentException e) {
            throw new IOException(p + ": " + e.getMessage());
        }
    }

    private Object readJson(String name) {
        try { Object o = file(name.replaceAll("\\.json$", "")); return o == MISSING ? null : o; } catch (IOException e) { throw new IllegalStateException(e); }
    }

    private Map<String, Object> readMap(String name) {
        Map<String, Object> m = map(readJson(name));
        return m == null ? new LinkedHashMap<>() : m;
    }

    private static Object parseBody(String text, String contentType) {
        String t = text.trim();
        if (t.isEmpty()) return null;
        if (t.startsWith("{") || t.startsWith("[")) {
            try { return Json.parse(t); } catch (IllegalArgumentException e) { return text; }
        }
        if (contentType != null && contentType.contains("x-www-form-urlencoded")) return new LinkedHashMap<String, Object>(form(t));
        return text;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            m.putIfAbsent(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) { return o instanceof Map ? (Map<String, Object>) o : null; }
    private static List<?> list(Object o) { return o instanceof List<?> l ? l : List.of(); }
    private static String str(Object o) { return o == null ? null : String.valueOf(o); }
    private static String trim(String p) { return p == null ? null : p.replaceAll("/+", "/").replaceAll("^/|/$", ""); }
    @SuppressWarnings("unchecked")
    private static <T> T copy(T o) { return (T) Json.parse(Json.write(o)); }

    /** Usage: BackendStandIn <data folder> [https port, default 443] [http port, default none]. */
    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: java backend.BackendStandIn <data folder> [https port (443)] [http port (none)]");
            System.exit(2);
        }
        BackendStandIn b = new BackendStandIn(Path.of(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 443,
                args.length > 2 ? Integer.parseInt(args[2]) : -1, true);
        Runtime.getRuntime().addShutdownHook(new Thread(b::stop));
        System.out.println("backend stand-in: https on 127.0.0.1:" + b.httpsPort() + (b.http == null ? "" : ", http on 127.0.0.1:" + b.httpPort())
                + " for " + b.hosts() + "\n  data folder " + b.dataDir + "\n  request log " + b.logFile
                + "\n  app JVM flags (also in " + b.workDir.resolve("jvm.options") + "):\n    " + String.join(" ", b.jvmArgs()));
        Thread.currentThread().join();
    }

    /** Minimal JSON: objects are LinkedHashMap, arrays ArrayList, numbers Long or Double. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) { this.s = s; }

        static Object parse(String s) {
            Json p = new Json(s);
            Object v = p.value();
            p.ws();
            if (p.i != s.length()) throw p.error("text after the value");
            return v;
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw error("value expected");
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                ws();
                if (peek('}')) return m;
                do { ws(); String k = string(); ws(); expect(':'); m.put(k, value()); ws(); } while (peek(','));
                expect('}');
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (peek(']')) return l;
                do { l.add(value()); ws(); } while (peek(','));
                expect(']');
                return l;
            }
            if (c == '"') return string();
            for (String w : new String[]{"true", "false", "null"}) if (s.startsWith(w, i)) { i += w.length(); return w.equals("null") ? null : Boolean.valueOf(w); }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            try {
                return n.matches("-?\\d{1,18}") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
            } catch (NumberFormatException e) {
                throw error("bad value");
            }
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (i < s.length() && s.charAt(i) != '"') {
                char c = s.charAt(i++);
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n' -> b.append('\n');
                    case 't' -> b.append('\t');
                    case 'r' -> b.append('\r');
                    case 'b' -> b.append('\b');
                    case 'f' -> b.append('\f');
                    case 'u' -> { b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                    default -> b.append(e);
                }
            }
            expect('"');
            return b.toString();
        }

        private void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }
        private boolean peek(char c) { if (i < s.length() && s.charAt(i) == c) { i++; return true; } return false; }
        private void expect(char c) { if (!peek(c)) throw error("'" + c + "' expected"); }
        private IllegalArgumentException error(String what) { return new IllegalArgumentException("JSON: " + what + " at " + i); }

        static String write(Object o) {
            StringBuilder b = new StringBuilder();
            write(b, o);
            return b.toString();
        }

        private static void write(StringBuilder b, Object o) {
            if (o instanceof Map<?, ?> m) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : m.entrySet()) {
                    if (!first) b.append(',');
                    first = false;
                    quote(b, String.valueOf(e.getKey()));
                    b.append(':');
                    write(b, e.getValue());
                }
                b.append('}');
            } else if (o instanceof List<?> l) {
                b.append('[');
                for (int k = 0; k < l.size(); k++) { if (k > 0) b.append(','); write(b, l.get(k)); }
                b.append(']');
            } else if (o instanceof String str) {
                quote(b, str);
            } else if (o instanceof Double d && (d.isNaN() || d.isInfinite())) {
                b.append("null");
            } else {
                b.append(o);
            }
        }

        private static void quote(StringBuilder b, String str) {
            b.append('"');
            for (char c : str.toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        }
    }
}
