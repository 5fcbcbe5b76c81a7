// Stand-in for the app's PHP backend (the hosts backend.example, server.example, registration.example,
// api.example, shop.example, app.example, app-server.example and their www. names): one JDK HttpServer
// on 127.0.0.1, HTTPS on 443 and HTTP on 80, with its data in memory, seeded from data.json beside it.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {
    /** The loopback address to listen on; the tests' hosts file maps the app's host names to it. */
    private static final String ADDRESS = System.getProperty("backend.address", "127.0.0.1");
    private static Backend running;

    /** Outgoing SMS (the kavenegar scripts), "phone: text", newest last. */
    public final List<String> sms = Collections.synchronizedList(new ArrayList<>());
    /** Billing switch for the payment gateways under dargah/: they answer unpaid unless a test sets this. */
    public volatile boolean gatewayPays;
    /** While true every call fails with 503, as when the server can't be reached. */
    public volatile boolean down;

    /** The handlers by script name (the last path part, e.g. "login.php", or "ax_app" for image folders). */
    private final Map<String, Route> routes = new HashMap<>();

    /** One script: reads the request's parameters (query and form body merged) and writes the reply. */
    public interface Route {
        Reply handle(Map<String, String> params, String path) throws Exception;
    }

    /** A reply: a body and its content type. */
    public static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Reply text(String s) {
            return new Reply(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply json(String s) {
            return new Reply(200, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply bytes(String type, byte[] b) {
            return new Reply(200, type, b);
        }

        public static Reply notFound() {
            return new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private Backend() {
        reset();
    }

    /** Starts the server once per JVM and returns it. */
    public static synchronized Backend start() throws Exception {
        if (running != null) {
            return running;
        }
        Backend b = new Backend();
        try {
            HttpsServer https = HttpsServer.create(new InetSocketAddress(ADDRESS, 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            HttpServer http = HttpServer.create(new InetSocketAddress(ADDRESS, 80), 0);
            for (HttpServer s : new HttpServer[] {https, http}) {
                s.createContext("/", b::serve);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "backend");
                    t.setDaemon(true);
                    return t;
                }));
                s.start();
            }
        } catch (BindException e) {
            // Another copy (another class loader in this JVM) already serves; this one keeps its own data.
        }
        running = b;
        return b;
    }

    /** Forgets everything and seeds the data again from data.json; the gateway unpaid, the server up. */
    public synchronized void reset() {
        sms.clear();
        gatewayPays = false;
        down = false;
        routes.clear();
        // TODO(backend): load data.json and register every route.
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        char[] pass = "changeit".toCharArray();
        try (InputStream in = new FileInputStream(System.getProperty("backend.keystore", "target/backend/server.p12"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = new LinkedHashMap<>();
            parse(ex.getRequestURI().getRawQuery(), params);
            try (InputStream in = ex.getRequestBody()) {
                parse(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
            }
            Route route = routes.get(key(path));
            if (down) {
                reply = new Reply(503, "text/plain", new byte[0]);
            } else if (route == null) {
                reply = Reply.notFound();
            } else {
                synchronized (this) {
                    reply = route.handle(params, path);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** The script name of a path: "/solrirex/login.php" gives "login.php"; "/solrirex/ax_app/a.png" gives "ax_app". */
    private static String key(String path) {
        String[] parts = path.split("/");
        String last = parts[parts.length - 1];
        return last.endsWith(".php") || parts.length < 2 ? last : parts[parts.length - 2];
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Runs the stand-in on its own until the process is stopped. */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("backend stand-in listening on 127.0.0.1:443 (HTTPS) and :80 (HTTP)");
        Thread.currentThread().join();
    }
}
