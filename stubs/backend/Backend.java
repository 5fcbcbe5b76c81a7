// Stand-in for the app's PHP backend (the hosts backend.example, server.example, registration.example,
// api.example, shop.example, app.example, app-server.example and their www. names): a small HTTP/1.1 server
// on 127.0.0.1, HTTPS on 443 and HTTP on 80, with its data in memory, seeded from data.json beside it.
// It reads the request line as UTF-8 because the app puts Persian text unencoded into its URLs (the JDK's
// HttpServer answers those with 400). The scripts themselves are in Scripts.java.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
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
    /** The paths of the requests answered, failed ones too, oldest first (tests check what the app fetched, e.g. images). */
    public final List<String> served = Collections.synchronizedList(new ArrayList<>());
    /** The connections being answered now (tests wait for none before they end). */
    public final AtomicInteger answering = new AtomicInteger();

    // The data, seeded from data.json by reset(); tests may read and change it.
    /** Users by phone: phone, password, name, family, email, code_moaref (own referral code), moaref (referrer's code),
     *  ostan, shahr, movjodi (wallet balance), posh_id, code_meli. */
    public final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    /** Addresses: id, code (owner's phone), ostan, shahr, type, addres, phone, lat, lon, mantaqe, map. */
    public final List<Map<String, String>> addresses = new ArrayList<>();
    /** Pickup orders: code (tracking), phone_code (owner), the order script's parameters, date, status, stars,
     *  deliveryDate, assessor, payment. */
    public final List<Map<String, String>> orders = new ArrayList<>();
    /** Wallet records by the app's kind: "1" top-ups, "2" bills, "3" charity, "4" withdrawals, "5" shop payments. */
    public final Map<String, List<Map<String, String>>> records = new LinkedHashMap<>();
    /** Waste items each user has chosen for the next pickup (item ids), by phone. */
    public final Map<String, List<String>> baskets = new LinkedHashMap<>();
    /** Bills: shenase_qabz, shenase_pardakht, pol, BillType, paid. */
    public final List<Map<String, String>> bills = new ArrayList<>();
    /** Payments the top-up gateway accepted, by TranId: phone, hazine, type, code_random, used. */
    public final Map<String, Map<String, String>> gateway = new LinkedHashMap<>();
    /** The app version the server announces: code, name, matn_up. */
    public final Map<String, String> version = new LinkedHashMap<>();
    /** Fixed lists: provinces (index = the id the app sends), cities (name, ostan id), guilds, address types, regions
     *  (name, shahr, lat, lon), waste items (id, parent, name, tovzih, ax, color), prices (city -> item id -> price),
     *  plans, slider entries (img, title, link, shahr). */
    public final List<String> provinces = new ArrayList<>();
    public final List<Map<String, String>> cities = new ArrayList<>();
    public final List<String> guilds = new ArrayList<>();
    public final List<String> addressTypes = new ArrayList<>();
    public final List<Map<String, String>> regions = new ArrayList<>();
    public final List<Map<String, String>> waste = new ArrayList<>();
    public final Map<String, Map<String, Integer>> prices = new LinkedHashMap<>();
    public final List<Map<String, String>> plans = new ArrayList<>();
    public final List<Map<String, String>> slider = new ArrayList<>();
    /** The first entry of the city list (the spinner's title). */
    public String cityTitle;
    int nextId;

    /** The handlers by script name (the last path part, e.g. "login.php", or "ax_app" for image folders). */
    final Map<String, Route> routes = new HashMap<>();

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
            InetAddress local = InetAddress.getByName(ADDRESS);
            ServerSocket https = sslContext().getServerSocketFactory().createServerSocket(443, 50, local);
            ServerSocket http = new ServerSocket(80, 50, local);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            });
            for (ServerSocket s : new ServerSocket[] {https, http}) {
                pool.execute(() -> {
                    while (true) {
                        try {
                            Socket c = s.accept();
                            pool.execute(() -> b.serve(c));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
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
        served.clear();
        gatewayPays = false;
        down = false;
        routes.clear();
        JsonObject d;
        try (InputStream in = Backend.class.getResourceAsStream("/backend/data.json")) {
            d = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Type map = new TypeToken<Map<String, String>>() { }.getType();
        Type list = new TypeToken<List<Map<String, String>>>() { }.getType();
        Type strings = new TypeToken<List<String>>() { }.getType();
        users.clear();
        for (Map<String, String> u : this.<List<Map<String, String>>>seed(d, "users", list)) {
            users.put(u.get("phone"), u);
        }
        refill(addresses, seed(d, "addresses", list));
        refill(orders, seed(d, "orders", list));
        records.clear();
        records.putAll(seed(d, "records", new TypeToken<Map<String, List<Map<String, String>>>>() { }.getType()));
        baskets.clear();
        baskets.putAll(seed(d, "baskets", new TypeToken<Map<String, List<String>>>() { }.getType()));
        refill(bills, seed(d, "bills", list));
        gateway.clear();
        version.clear();
        version.putAll(seed(d, "version", map));
        refill(provinces, seed(d, "provinces", strings));
        refill(cities, seed(d, "cities", list));
        refill(guilds, seed(d, "guilds", strings));
        refill(addressTypes, seed(d, "addressTypes", strings));
        refill(regions, seed(d, "regions", list));
        refill(waste, seed(d, "waste", list));
        prices.clear();
        prices.putAll(seed(d, "prices", new TypeToken<Map<String, Map<String, Integer>>>() { }.getType()));
        refill(plans, seed(d, "plans", list));
        refill(slider, seed(d, "slider", list));
        cityTitle = d.get("cityTitle").getAsString();
        nextId = 100000;
        Scripts.register(this);
    }

    private <T> T seed(JsonObject d, String key, Type type) {
        return new Gson().fromJson(d.get(key), type);
    }

    private static <T> void refill(List<T> into, List<T> from) {
        into.clear();
        into.addAll(from);
    }

    /** Sends an SMS: logs it and prints it. */
    void sms(String phone, String text) {
        sms.add(phone + ": " + text);
        System.out.println("SMS to " + phone + ": " + text);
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

    /** Answers one request on the connection, then closes it. */
    private void serve(Socket c) {
        answering.incrementAndGet();
        try (c) {
            c.setSoTimeout(30000);
            InputStream in = new BufferedInputStream(c.getInputStream());
            // The target is everything between the method and the version: the JDK sends spaces in URLs unencoded.
            String request = line(in);
            int length = 0;
            for (String h = line(in); !h.isEmpty(); h = line(in)) {
                if (h.toLowerCase().startsWith("content-length:")) {
                    length = Integer.parseInt(h.substring(15).trim());
                }
            }
            byte[] body = in.readNBytes(length);
            Reply reply = handle(request.indexOf(' ') < request.lastIndexOf(' ')
                    ? request.substring(request.indexOf(' ') + 1, request.lastIndexOf(' ')) : "/", new String(body, StandardCharsets.UTF_8));
            OutputStream out = c.getOutputStream();
            out.write(("HTTP/1.1 " + reply.status + " " + (reply.status == 200 ? "OK" : "Error") + "\r\nContent-Type: "
                    + reply.type + "\r\nContent-Length: " + reply.body.length + "\r\nConnection: close\r\n\r\n")
                    .getBytes(StandardCharsets.UTF_8));
            out.write(reply.body);
            out.flush();
        } catch (IOException e) {
            // The client went away: nothing to answer.
        } finally {
            answering.decrementAndGet();
        }
    }

    /** One header line, read as UTF-8, without its line end; "" at the end of the stream. */
    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int ch = in.read(); ch != -1 && ch != '\n'; ch = in.read()) {
            if (ch != '\r') {
                b.write(ch);
            }
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    /** Runs the script a request names, with the query and form parameters merged (the query wins). */
    private Reply handle(String target, String form) {
        try {
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q);
            Map<String, String> params = new LinkedHashMap<>();
            parse(q < 0 ? null : target.substring(q + 1), params);
            parse(form, params);
            Route route = routes.get(key(path));
            served.add(path);
            if (down) {
                return new Reply(503, "text/plain", "unavailable".getBytes(StandardCharsets.UTF_8));
            } else if (route == null) {
                return Reply.notFound();
            }
            synchronized (this) {
                return route.handle(params, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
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
        System.out.println("backend stand-in listening on " + ADDRESS + ":443 (HTTPS) and :80 (HTTP)");
        Thread.currentThread().join();
    }
}
