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
    /** The code last sent to each phone by Send.php, until it is checked right. */
    private final Map<String, String> codes = new LinkedHashMap<>();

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
        // Addresses and pickup requests
        r.put("get_adres_new.php", (q, path) -> s.addresses(q));
        r.put("add_adres.php", (q, path) -> s.addAddress(q));
        r.put("delet_adres.php", (q, path) -> Reply.text(b.addresses.removeIf(a -> a.get("id").equals(arg(q, "code"))) ? "ok" : "notok"));
        r.put("getaddresswithapi.php", (q, path) -> s.place(q, true));
        r.put("getmantaqe.php", (q, path) -> s.place(q, false));
        r.put("spiner_solrirex.php", (q, path) -> json(names(b.addressTypes)));
        r.put("get_solrirex_new.php", (q, path) -> s.waste(q, "0"));
        r.put("get_solrirex2_new.php", (q, path) -> s.waste(q, arg(q, "code")));
        r.put("get_solrirex3_new.php", (q, path) -> s.waste(q, arg(q, "code")));
        r.put("add_solrirex_usertaj.php", (q, path) -> s.addToBasket(q));
        r.put("get_solrirex_usertaj.php", (q, path) -> s.basket(q));
        r.put("getpasssum.php", (q, path) -> s.basketSum(q));
        r.put("spiner_tarh.php", (q, path) -> json(b.plans));
        r.put("sabt_send_sms_new.php", (q, path) -> s.order(q));
        r.put("sabt_send_sms_mashhad.php", (q, path) -> s.order(q));
        // Wallet and prices
        r.put("get_sharzhuser_qabz_kheyriye.php", (q, path) -> s.records(arg(q, "code"), arg(q, "phone")));
        r.put("get_trakonesh.php", (q, path) -> s.records("4", arg(q, "code")));
        r.put("kheyriye.php", (q, path) -> s.charity(q));
        r.put("qabz.php", (q, path) -> s.bill(q));
        r.put("insert_qabz.php", (q, path) -> s.payBill(q));
        r.put("quaneren.php", (q, path) -> s.gateway(q));
        r.put("api_sucses_quaneren.php", (q, path) -> s.topUp(q));
        r.put("froshgah.php", (q, path) -> s.shop(q));
        r.put("get_list_new.php", (q, path) -> s.priceList(q));
        for (String folder : new String[] {"ax_app", "ax_menu", "ax_solrirex", "slider"}) {
            r.put(folder, (q, path) -> image(path));
        }
    }

    // ---- sign-up and sign-in

    /** The code SMS: makes a code for the phone, keeps it and sends it; "ok" for a new phone, "notok" for a registered
     *  one. Given the code the user typed (randnum), checks it instead: "ok" if it is the phone's code, "notok" if not. */
    private Reply send(Map<String, String> q) {
        String phone = arg(q, "phone", "name");
        String typed = arg(q, "randnum");
        if (!typed.isEmpty()) {
            return Reply.text(codes.remove(phone, typed) ? "ok" : "notok");
        }
        codes.put(phone, String.valueOf(10000 + random.nextInt(90000)));
        b.sms(phone, "کد تایید شما: " + codes.get(phone));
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

    // ---- addresses and pickup requests

    /** The addresses of the user `code` in city `shahr` (every city if none is given). */
    private Reply addresses(Map<String, String> q) {
        List<Map<String, String>> out = mine(b.addresses, "code", arg(q, "code"));
        if (!arg(q, "shahr").isEmpty()) {
            out = mine(out, "shahr", arg(q, "shahr"));
        }
        return json(out);
    }

    private Reply addAddress(Map<String, String> q) {
        String addres = arg(q, "adres", "addres");
        if (user(arg(q, "code")) == null || addres.isEmpty()) {
            return Reply.text("notok");
        }
        Map<String, String> a = new LinkedHashMap<>();
        a.put("id", String.valueOf(b.nextId++));
        a.put("code", arg(q, "code"));
        a.put("ostan", arg(q, "ostan"));
        a.put("shahr", arg(q, "shahr"));
        a.put("type", arg(q, "type"));
        a.put("addres", addres);
        a.put("phone", arg(q, "phone", "shomare"));
        a.put("lat", arg(q, "lat"));
        a.put("lon", arg(q, "lon"));
        a.put("mantaqe", arg(q, "mantaqe"));
        a.put("map", arg(q, "lat") + "," + arg(q, "lon"));
        b.addresses.add(a);
        return Reply.text("ok");
    }

    /** The region nearest to lat/lon: its name, or (address) "province، city، region". */
    private Reply place(Map<String, String> q, boolean address) {
        Map<String, String> best = null;
        double bestDistance = Double.MAX_VALUE;
        try {
            double lat = Double.parseDouble(arg(q, "lat"));
            double lon = Double.parseDouble(arg(q, "lon"));
            for (Map<String, String> r : b.regions) {
                double d = Math.hypot(lat - Double.parseDouble(r.get("lat")), lon - Double.parseDouble(r.get("lon")));
                if (d < bestDistance) {
                    best = r;
                    bestDistance = d;
                }
            }
        } catch (NumberFormatException e) {
            return Reply.text("");
        }
        if (!address) {
            return Reply.text(best.get("name"));
        }
        String province = b.provinces.get(num(mine(b.cities, "name", best.get("shahr")).get(0).get("ostan")));
        return Reply.text(province + "، " + best.get("shahr") + "، " + best.get("name"));
    }

    /** The waste items under `parent` ("0": the categories) that city `shahr` of province `ostan` takes. */
    private Reply waste(Map<String, String> q, String parent) {
        String ostan = arg(q, "ostan");
        String shahr = arg(q, "shahr");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, String> w : mine(b.waste, "parent", parent)) {
            if (inProvince(ostan, shahr) && taken(w, shahr)) {
                String top = w.get("id");
                for (String p = w.get("parent"); !p.equals("0"); p = mine(b.waste, "id", p).get(0).get("parent")) {
                    top = p;
                }
                String next = mine(b.waste, "parent", w.get("id")).isEmpty() ? "0" : w.get("id");
                out.add(row("id", w.get("id"), "name", w.get("name"), "tovzih", w.get("tovzih"), "code1", top,
                        "code2", w.get("parent"), "code3", next, "ax", w.get("ax"), "qeymat", price(w, shahr),
                        "color", w.get("color"), "ostan", ostan, "shahr", shahr));
            }
        }
        return json(out);
    }

    private boolean inProvince(String ostan, String shahr) {
        for (Map<String, String> c : mine(b.cities, "name", shahr)) {
            if (b.provinces.get(num(c.get("ostan"))).equals(ostan)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the city buys the item, or (a group) anything in it. */
    private boolean taken(Map<String, String> w, String shahr) {
        if (price(w, shahr) > 0) {
            return true;
        }
        for (Map<String, String> child : mine(b.waste, "parent", w.get("id"))) {
            if (taken(child, shahr)) {
                return true;
            }
        }
        return false;
    }

    private int price(Map<String, String> w, String shahr) {
        Integer p = b.prices.getOrDefault(shahr, Map.of()).get(w.get("id"));
        return p == null ? 0 : p;
    }

    /** The items of a user's basket, priced for the user's city. */
    private List<Map<String, Object>> basketItems(String phone) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, String> u = user(phone);
        for (String id : u == null ? List.<String>of() : b.baskets.getOrDefault(phone, List.of())) {
            for (Map<String, String> w : mine(b.waste, "id", id)) {
                out.add(row("id", id, "name", w.get("name"), "tovzih", w.get("tovzih"), "ax", w.get("ax"),
                        "qeymat", price(w, u.get("shahr"))));
            }
        }
        return out;
    }

    /** Adds the waste item called `name` to the basket of user `phone` (once per call). */
    private Reply addToBasket(Map<String, String> q) {
        List<Map<String, String>> w = mine(b.waste, "name", arg(q, "name"));
        if (user(arg(q, "phone")) == null || w.isEmpty()) {
            return Reply.text("notok");
        }
        b.baskets.computeIfAbsent(arg(q, "phone"), k -> new ArrayList<>()).add(w.get(0).get("id"));
        return Reply.text("ok");
    }

    private Reply basket(Map<String, String> q) {
        return json(basketItems(arg(q, "phone")));
    }

    /** The basket's total (hazine) and its item names (passmand). */
    private Reply basketSum(Map<String, String> q) {
        int sum = 0;
        List<String> names = new ArrayList<>();
        for (Map<String, Object> item : basketItems(arg(q, "phone"))) {
            sum += (Integer) item.get("qeymat");
            names.add((String) item.get("name"));
        }
        return json(List.of(row("hazine", String.valueOf(sum), "passmand", String.join("، ", names))));
    }

    /** Stores a pickup order of user `phone_code` with a new tracking code, empties the basket, sends the SMS. */
    private Reply order(Map<String, String> q) {
        String phone = arg(q, "phone_code");
        if (user(phone) == null) {
            return Reply.text("notok");
        }
        Map<String, String> o = new LinkedHashMap<>();
        o.put("code", code(b.orders));
        o.put("phone_code", phone);
        for (String k : new String[] {"name", "addrs", "type", "phone", "tovzih", "passmand", "zaman", "hazine", "tarh",
            "lat", "lon", "ostan_empty", "shahr_empty", "mantaqe", "codeapps"}) {
            o.put(k, arg(q, k));
        }
        o.put("date", today());
        o.put("status", "0");
        o.put("stars", "0");
        o.put("deliveryDate", "");
        o.put("assessor", "");
        o.put("payment", "0");
        b.orders.add(o);
        b.baskets.remove(phone);
        b.sms(phone, "درخواست جمع آوری پسماند شما ثبت شد. کد پیگیری: " + o.get("code"));
        return Reply.text("ok");
    }

    // ---- wallet and prices

    /** A user's records of one kind; no body at all when there are none (the app then says nothing was found). */
    private Reply records(String kind, String phone) {
        List<Map<String, String>> out = mine(b.records.getOrDefault(kind, List.of()), "phone", phone);
        return out.isEmpty() ? Reply.text("") : json(out);
    }

    /** Takes `amount` from the user's balance and stores a record of that kind; false if the balance is short. */
    private boolean pay(Map<String, String> u, int amount, String kind, String... fields) {
        int balance = num(u.get("movjodi"));
        if (amount <= 0 || amount > balance) {
            return false;
        }
        u.put("movjodi", String.valueOf(balance - amount));
        Map<String, String> rec = new LinkedHashMap<>();
        rec.put("id", String.valueOf(b.nextId++));
        rec.put("phone", u.get("phone"));
        for (int i = 0; i < fields.length; i += 2) {
            rec.put(fields[i], fields[i + 1]);
        }
        b.records.computeIfAbsent(kind, k -> new ArrayList<>()).add(rec);
        return true;
    }

    /** A gift to charity from the balance: an empty reply when done. */
    private Reply charity(Map<String, String> q) {
        Map<String, String> u = user(arg(q, "phone"));
        String komak = arg(q, "komak");
        if (u == null || !pay(u, num(komak), "3", "name", arg(q, "name"), "komak", komak, "date", today(), "zaman", now(),
                "code", String.valueOf(b.nextId++))) {
            return Reply.text("notok");
        }
        b.sms(u.get("phone"), "کمک شما به مبلغ " + komak + " تومان ثبت شد. سپاس از همراهی شما.");
        return Reply.text("");
    }

    private Map<String, String> findBill(String qabz, String pardakht) {
        for (Map<String, String> bill : b.bills) {
            if (bill.get("shenase_qabz").equals(qabz) && bill.get("shenase_pardakht").equals(pardakht)) {
                return bill;
            }
        }
        return null;
    }

    /** The bill with these ids as a JSON object (pol, BillType, ...), or "notok". */
    private Reply bill(Map<String, String> q) {
        Map<String, String> bill = findBill(arg(q, "shaenase_qabz"), arg(q, "shaenase_pardakht"));
        return bill == null ? Reply.text("notok") : json(bill);
    }

    /** Pays an unpaid bill from the balance: an empty reply when done. */
    private Reply payBill(Map<String, String> q) {
        Map<String, String> u = user(arg(q, "phone"));
        Map<String, String> bill = findBill(arg(q, "shenase_qabz"), arg(q, "shenase_pardakh"));
        if (u == null || bill == null || bill.get("paid").equals("1")
                || !pay(u, num(bill.get("pol")), "2", "name", arg(q, "name"), "qabz", arg(q, "qabz"), "hazine",
                bill.get("pol"), "zaman", now(), "date", today(), "coding", String.valueOf(b.nextId++))) {
            return Reply.text("notok");
        }
        bill.put("paid", "1");
        b.sms(u.get("phone"), "قبض " + arg(q, "qabz") + " به مبلغ " + bill.get("pol") + " تومان پرداخت شد.");
        return Reply.text("");
    }

    /** The top-up gateway (billing): unpaid ("-91") unless Backend.gatewayPays; then "1000" and a TranId (a refusal has none). */
    private Reply gateway(Map<String, String> q) {
        String amount = arg(q, "hazine", "mablaq");
        String status = "-91";
        String tranId = "0";
        if (arg(q, "phone").isEmpty() || num(amount) <= 0) {
            status = "-11";
        } else if (b.gatewayPays) {
            status = "1000";
            tranId = String.valueOf(b.nextId++);
            b.gateway.put(tranId, new LinkedHashMap<>(Map.of("phone", arg(q, "phone"), "hazine", amount,
                    "type", arg(q, "type", "oprator"), "code_random", arg(q, "code_random"), "used", "0")));
        }
        return json(status.equals("1000") ? row("Status", status, "TranId", tranId) : row("Status", status));
    }

    /** Confirms a paid top-up once: takes it from the user's balance and records it; "success" or "notok". */
    private Reply topUp(Map<String, String> q) {
        String tranId = arg(q, "trandid", "code_random");
        Map<String, String> t = b.gateway.get(tranId);
        Map<String, String> u = user(arg(q, "phone_code"));
        if (t == null || t.get("used").equals("1") || u == null || !pay(u, num(t.get("hazine")), "1", "name",
                arg(q, "family"), "shomare", t.get("phone"), "hazine", t.get("hazine"), "coding", tranId, "date", today(),
                "zaman", arg(q, "zaman"))) {
            return Reply.text("notok");
        }
        t.put("used", "1");
        return Reply.text("success");
    }

    /** Pays a shop (a user, by its referral code) from the balance: "tanx", "not_code" or "notok". */
    private Reply shop(Map<String, String> q) {
        Map<String, String> u = user(arg(q, "phone"));
        Map<String, String> shop = byCode(arg(q, "code"));
        String amount = arg(q, "hazine");
        if (shop == null) {
            return Reply.text("not_code");
        }
        if (u == null || !pay(u, num(amount), "5", "name", arg(q, "name"), "hazine", amount, "send_code", arg(q, "code"),
                "tarikh", today(), "zaman", now(), "code_pay", String.valueOf(b.nextId++))) {
            return Reply.text("notok");
        }
        shop.put("movjodi", String.valueOf(num(shop.get("movjodi")) + num(amount)));
        b.sms(u.get("phone"), "پرداخت " + amount + " تومان به فروشگاه " + shop.get("name") + " انجام شد.");
        return Reply.text("tanx");
    }

    /** The prices of the items city `shahr` of province `ostan` buys. */
    private Reply priceList(Map<String, String> q) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, String> w : b.waste) {
            if (inProvince(arg(q, "ostan"), arg(q, "shahr")) && price(w, arg(q, "shahr")) > 0) {
                out.add(row("id", w.get("id"), "name", w.get("name"), "qeymat", String.valueOf(price(w, arg(q, "shahr"))),
                        "ax", w.get("ax")));
            }
        }
        return json(out);
    }

    // ---- helpers

    /** A new five-digit tracking code that no entry of the list has under "code". */
    private String code(List<Map<String, String>> taken) {
        String c;
        do {
            c = String.valueOf(10000 + random.nextInt(90000));
        } while (!mine(taken, "code", c).isEmpty());
        return c;
    }

    /** Today in the Persian (solar hijri) calendar, as yyyy/mm/dd. */
    static String today() {
        LocalDate d = LocalDate.now();
        int[] before = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy = d.getYear();
        int gy2 = d.getMonthValue() > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + d.getDayOfMonth()
                + before[d.getMonthValue() - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        long jd = days < 186 ? 1 + days % 31 : 1 + (days - 186) % 30;
        return String.format("%d/%02d/%02d", jy, jm, jd);
    }

    static String now() {
        return LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
    }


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
