// Stand-in for the app's backend server: an in-process HTTP server with in-memory state that answers
// the app's REST calls (api/), the upload (upload/upload/), the media (res/), the payment page (pay/,
// a billing stand-in that answers unpaid) and the update file (files/). The app reaches it through
// the string resource server_url.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class BackendServer {
    private static BackendServer running;

    private final HttpServer http;
    private final String base;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private Store store;

    /** A business error: HTTP 200 with this code and message in the envelope. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The query parameters and the JSON body of one REST call. */
    static final class Call {
        final Map<String, String> query;
        final JsonObject body;

        Call(Map<String, String> query, JsonObject body) {
            this.query = query;
            this.body = body;
        }

        String str(String name) {
            if (query.containsKey(name)) return query.get(name);
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int num(String name) {
            String s = str(name);
            return s == null || s.isEmpty() ? 0 : (int) Double.parseDouble(s);
        }

        long lng(String name) {
            String s = str(name);
            return s == null || s.isEmpty() ? 0 : Long.parseLong(s);
        }

        boolean flag(String name) {
            return Boolean.parseBoolean(str(name));
        }
    }

    private BackendServer(int port) throws IOException {
        this.base = "http://127.0.0.1:" + port + "/";
        this.store = new Store(base);
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(new ThreadFactory() {
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }
        }));
    }

    public static synchronized BackendServer start(int port) {
        if (running != null) return running;
        try {
            final BackendServer s = new BackendServer(port);
            // HttpServer's dispatcher thread takes the daemon flag of the thread that starts it
            Thread starter = new Thread(new Runnable() {
                public void run() {
                    s.http.start();
                }
            });
            starter.setDaemon(true);
            starter.start();
            starter.join();
            running = s;
            return s;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public static BackendServer get() {
        return running;
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18089);
        System.out.println("backend on " + s.baseUrl());
        Thread.currentThread().join();
    }

    public String baseUrl() {
        return base;
    }

    /** Clears all state back to the seed. */
    public synchronized void reset() {
        imservice.ImService.get().reset();
        store = new Store(base);
    }

    /** What the billing provider would report: credits the order's coins and bonus once. */
    public synchronized boolean markOrderPaid(String txnId) {
        Store.Order o = store.orders.get(txnId);
        if (o == null || !"pending".equals(o.status)) return false;
        o.status = "paid";
        Store.User u = store.user(o.uid);
        u.coins += o.coins + o.give;
        u.charge += o.price;
        store.coinRow(u, 1000, 1, o.coins + o.give, u.uid, o.pid, null, null, 0);
        return true;
    }

    /** Publishes a new version record (versionCode is compared with the installed one). */
    public synchronized void setVersionCode(String versionCode) {
        store.version.put("versionCode", versionCode);
        store.version.put("updateTime", Store.now());
    }

    /** The review's approval of a pending anchor application. */
    public synchronized void approveAnchor(String uid) {
        Store.User u = store.user(uid);
        u.authStatus = 3000;
        u.isAnchor = true;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = read(ex.getRequestBody());
            synchronized (this) {
                if (path.startsWith("/api/")) {
                    api(ex, path.substring(5), body);
                } else if (path.startsWith("/upload/upload")) {
                    upload(ex, body);
                } else if (path.startsWith("/res/")) {
                    String key = path.substring(5).replaceAll("^/+", "");
                    byte[] data = store.files.get(key);
                    if (data == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    else send(ex, 200, store.types.get(key), data);
                } else if (path.equals("/pay/airtime/begin")) {
                    payPage(ex, query(ex.getRequestURI().getRawQuery()).get("txn_id"));
                } else if (path.equals("/files/cutie-update.apk")) {
                    // Unlike a real update file, the body is 4096 generated bytes rather than a
                    // built package, so it downloads with the package content type but cannot be
                    // installed.
                    byte[] apk = new byte[4096];
                    for (int i = 0; i < apk.length; i++) apk[i] = (byte) i;
                    send(ex, 200, "application/vnd.android.package-archive", apk);
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String route, byte[] body) throws IOException {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        JsonObject json = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        Call c = new Call(query(ex.getRequestURI().getRawQuery()), json);
        String key = ex.getRequestMethod() + " " + route;
        Map<String, Object> env = Store.map("code", 0, "message", "success", "data", null);
        try {
            Object data;
            if (route.startsWith("user-service/")) data = UserService.handle(store, key, c);
            else if (route.startsWith("wallet-service/")) data = WalletService.handle(store, key, c);
            else if (route.startsWith("dynamic-service/")) data = DynamicService.handle(store, key, c);
            else data = UserService.UNKNOWN;
            if (data == UserService.UNKNOWN) {
                send(ex, 404, "text/plain", ("no route " + key).getBytes(StandardCharsets.UTF_8));
                return;
            }
            env.put("data", data);
        } catch (ApiError e) {
            env.put("code", e.code);
            env.put("message", e.getMessage());
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    /** Multipart upload: stores the part named fileName and answers its key. */
    private void upload(HttpExchange ex, byte[] body) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        String key = null;
        if (b >= 0) {
            byte[] delim = ("--" + type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0 && key == null) {
                int start = pos + delim.length + 2;
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int split = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(body, start, Math.max(0, split - start), StandardCharsets.UTF_8);
                if (split > 0 && split < next && head.contains("name=\"fileName\"")) {
                    String name = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                    String ext = name.contains(".") && !name.equals(head) ? name.substring(name.lastIndexOf('.')) : ".jpg";
                    key = "upload/" + store.id() + ext;
                    byte[] data = new byte[next - 2 - (split + 4)];
                    System.arraycopy(body, split + 4, data, 0, data.length);
                    store.files.put(key, data);
                    String ct = head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                    store.types.put(key, ct.equals(head) ? "application/octet-stream" : ct.trim());
                }
                pos = next;
            }
        }
        Map<String, Object> env = key == null ? Store.map("code", Store.ERR, "message", "no file", "data", null)
                : Store.map("code", 0, "message", "success", "data", key);
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    /** The billing stand-in: shows the order and leaves it unpaid. */
    private void payPage(HttpExchange ex, String txn) throws IOException {
        Store.Order o = txn == null ? null : store.orders.get(txn);
        if (o == null) {
            send(ex, 404, "text/html; charset=utf-8", "<html><body>Unknown order</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<html><head><title>Payment</title></head><body><h3>Order " + o.txn + "</h3><p>"
                + o.coins + " coins + " + o.give + " bonus for " + o.price + "</p><p id=\"status\">"
                + ("paid".equals(o.status) ? "paid" : "unpaid") + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<String, String>();
        if (raw == null) return q;
        for (String p : raw.split("&")) {
            if (p.isEmpty()) continue;
            int eq = p.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? p : p.substring(0, eq), "UTF-8");
            q.put(k, eq < 0 ? "" : URLDecoder.decode(p.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : data.length == 0 ? -1 : data.length);
        if (!head && data.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(data);
            os.close();
        }
    }
}
