// The PHP scripts of the backend stand-in (see Backend.java): each route reads the parameters the app sends
// and answers with the words or the JSON its listeners read, working on Backend's in-memory data.
package backend;

import backend.Backend.Reply;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class Scripts {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final Backend b;
    private final Random random = new Random();

    private Scripts(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        Scripts s = new Scripts(b);
        Map<String, Backend.Route> r = b.routes;
        // Sign-up and sign-in
        r.put("Send.php", (q, path) -> s.send(q));
        r.put("login.php", (q, path) -> s.login(q));
        r.put("forget.php", (q, path) -> s.forget(q));
        r.put("Register_app.php", (q, path) -> s.register(q, "notreg"));
        r.put("Register_mashhad.php", (q, path) -> s.register(q, "notregmashhad"));
        r.put("spiner_ostan.php", (q, path) -> s.provinces());
        r.put("spiner_shahrestan.php", (q, path) -> s.cities(q));
        r.put("get_asnaf.php", (q, path) -> json(names(b.guilds)));
        r.put("profile.php", (q, path) -> s.profile(q));
        // Menu, profile, request history
        r.put("version.php", (q, path) -> json(List.of(b.version)));
        r.put("update_push_id.php", (q, path) -> s.update(q, "phone", "posh_id", "id_posh"));
        r.put("update_shahr.php", (q, path) -> s.update(q, "phone", "ostan", "ostan", "shahr", "shahr"));
        r.put("update_name.php", (q, path) -> s.update(q, "phone2", "name", "name", "family", "family"));
        r.put("slider2.php", (q, path) -> json(mine(b.slider, "shahr", arg(q, "code"))));
        r.put("get_darkhast.php", (q, path) -> s.requests(q));
        r.put("stars.php", (q, path) -> s.stars(q));
        for (String folder : new String[] {"ax_app", "ax_menu", "ax_solrirex", "slider"}) {
            r.put(folder, (q, path) -> image(path));
        }
    }

    // ---- sign-up and sign-in

    /** The code SMS: the app makes the code; "ok" for a new phone, "notok" for a registered one. */
    private Reply send(Map<String, String> q) {
        String phone = arg(q, "phone", "name");
        b.sms(phone, "کد تایید شما: " + arg(q, "random", "randnum"));
        return Reply.text(b.users.containsKey(phone) ? "notok" : "ok");
    }

    private Reply login(Map<String, String> q) {
        Map<String, String> u = user(arg(q, "phone"));
        return Reply.text(u != null && u.get("password").equals(arg(q, "password", "pass")) ? "success" : "notok");
    }

    /** Sends the password of a registered phone by SMS. */
    private Reply forget(Map<String, String> q) {
        Map<String, String> u = user(arg(q, "phone", "code"));
        if (u == null) {
            return Reply.text("notok");
        }
        b.sms(u.get("phone"), "رمز عبور شما: " + u.get("password"));
        return Reply.text("ok");
    }

    /** Stores a new user: "notok" for a known phone, "notcode" for an unknown referral code. */
    private Reply register(Map<String, String> q, String failed) {
        String phone = arg(q, "phone");
        String code = arg(q, "code");
        if (phone.isEmpty() || arg(q, "name").isEmpty()) {
            return Reply.text(failed);
        }
        if (b.users.containsKey(phone)) {
            return Reply.text("notok");
        }
        if (!code.isEmpty() && byCode(code) == null) {
            return Reply.text("notcode");
        }
        Map<String, String> u = new LinkedHashMap<>();
        u.put("phone", phone);
        u.put("password", arg(q, "password", "pass"));
        u.put("name", arg(q, "name"));
        u.put("family", arg(q, "family"));
        u.put("email", arg(q, "email"));
        String own;
        do {
            own = String.valueOf(10000 + random.nextInt(90000));
        } while (byCode(own) != null);
        u.put("code_moaref", own);
        u.put("moaref", code);
        u.put("ostan", arg(q, "ostan"));
        u.put("shahr", arg(q, "shahr"));
        u.put("movjodi", "0");
        u.put("posh_id", arg(q, "posh_id", "devicePushPoleId"));
        u.put("code_meli", arg(q, "code_meli"));
        b.users.put(phone, u);
        return Reply.text("ok");
    }

    /** Provinces; the first is the spinner's title, so a province's position is its id. */
    private Reply provinces() {
        return json(names(b.provinces));
    }

    /** The cities of province `code`, after the spinner's title. */
    private Reply cities(Map<String, String> q) {
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(row("name", b.cityTitle));
        for (Map<String, String> c : b.cities) {
            if (c.get("ostan").equals(arg(q, "code"))) {
                out.add(row("name", c.get("name")));
            }
        }
        return json(out);
    }

    /** The user as a one-element array (empty for an unknown phone), with what the screens read. */
    private Reply profile(Map<String, String> q) {
        Map<String, String> u = user(arg(q, "phone"));
        List<Map<String, Object>> out = new ArrayList<>();
        if (u != null) {
            Map<String, Object> p = new LinkedHashMap<>(u);
            p.remove("password");
            int referred = referred(u);
            int better = 0;
            for (Map<String, String> o : b.users.values()) {
                better += referred(o) > referred ? 1 : 0;
            }
            int entries = 0;
            for (List<Map<String, String>> kind : b.records.values()) {
                entries += mine(kind, "phone", u.get("phone")).size();
            }
            p.put("tedad_code", String.valueOf(referred));
            p.put("rotbe", String.valueOf(better + 1));
            p.put("trakonesh", String.valueOf(entries));
            out.add(p);
        }
        return json(out);
    }

    // ---- menu, profile, request history

    /** Stores fields of the user whose phone is in `phoneParam`: pairs of (user field, parameter). */
    private Reply update(Map<String, String> q, String phoneParam, String... fields) {
        Map<String, String> u = user(arg(q, phoneParam, "phone"));
        if (u == null) {
            return Reply.text("notok");
        }
        for (int i = 0; i < fields.length; i += 2) {
            u.put(fields[i], arg(q, fields[i + 1]));
        }
        return Reply.text("success");
    }

    /** The orders of a phone, with the fields of the app's request item. */
    private Reply requests(Map<String, String> q) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, String> o : mine(b.orders, "phone_code", arg(q, "phone"))) {
            out.add(row("code", o.get("code"), "date", o.get("date"), "time", o.get("zaman"), "status", o.get("status"),
                    "stars", o.get("stars"), "deliveryDate", o.get("deliveryDate"), "assessor", o.get("assessor"),
                    "document", o.get("passmand"), "cost", o.get("hazine"), "payment", o.get("payment")));
        }
        return json(out);
    }

    /** Stores the rating (1 to 5) of an order. */
    private Reply stars(Map<String, String> q) {
        int stars = num(arg(q, "stars", "nazar"));
        List<Map<String, String>> order = mine(b.orders, "code", arg(q, "code"));
        if (order.isEmpty() || stars < 1 || stars > 5) {
            return Reply.text("notok");
        }
        order.get(0).put("stars", String.valueOf(stars));
        return Reply.text("success");
    }

    /** A placeholder picture from img/ by the file name the path ends with. */
    private static Reply image(String path) throws IOException {
        try (InputStream in = Scripts.class.getResourceAsStream("/backend/img/" + path.substring(path.lastIndexOf('/') + 1))) {
            return in == null ? Reply.notFound() : Reply.bytes("image/png", in.readAllBytes());
        }
    }

    // ---- helpers

    /** How many users registered with this user's referral code. */
    private int referred(Map<String, String> u) {
        int n = 0;
        for (Map<String, String> o : b.users.values()) {
            n += u.get("code_moaref").equals(o.get("moaref")) ? 1 : 0;
        }
        return n;
    }

    private Map<String, String> byCode(String code) {
        for (Map<String, String> u : b.users.values()) {
            if (code.equals(u.get("code_moaref"))) {
                return u;
            }
        }
        return null;
    }

    private Map<String, String> user(String phone) {
        return b.users.get(phone);
    }

    /** The entries of a list whose `key` is `value`. */
    private static List<Map<String, String>> mine(List<Map<String, String>> all, String key, String value) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> m : all) {
            if (value.equals(m.get(key))) {
                out.add(m);
            }
        }
        return out;
    }

    /** The first parameter present among the names (query or form), trimmed; "" if none. */
    private static String arg(Map<String, String> q, String... names) {
        for (String n : names) {
            if (q.get(n) != null) {
                return q.get(n).trim();
            }
        }
        return "";
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** [{id, name}] for a list of names, the id being the position. */
    private static List<Map<String, Object>> names(List<String> names) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            out.add(row("id", String.valueOf(i), "name", names.get(i)));
        }
        return out;
    }

    private static Reply json(Object o) {
        return Reply.json(GSON.toJson(o));
    }
}
