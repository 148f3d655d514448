package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import server.Store.Account;

import static server.Store.array;
import static server.Store.deleted;
import static server.Store.empty;
import static server.Store.eq;
import static server.Store.filter;
import static server.Store.flat;
import static server.Store.money;
import static server.Store.num;
import static server.Store.s;

/**
 * Read side of the seed catalogue: shops, branches, leaflets, products, prices, vouchers and the
 * reference lists, each joined with what the asking user chose (followed shops, consents,
 * ratings, registered vouchers, watchdogs).
 */
class Catalogue {

    /** get_data queries answered without a signed-in user. */
    static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("SHOPS", "SHOPS;SHOPS-DRIVEIN", "SHOP-DETAIL",
            "PREVADZKY_3", "POI", "VERIFY_SHOPPOINT_2", "LETAK_3", "LETAK-OBSAH_2", "LETAK_POCET_STRAN", "FULLTEXT_2",
            "PRODUCTS;PRODUCT-ALT", "PRODUCTS-PL-ITEMS", "PRODUCTS-PL-DRIVEIN-SEARCH", "KEYWORDS", "REGALE",
            "LATKY_ZLOZENIA", "MENINY", "MESTA", "HINTS", "TYPY-UHRADY", "NAKUPY-LABELS", "TYPY-KK;TYPY-KK-MODIF",
            "TYPY-CLENOV", "LIKES-LIST"));

    private final Store st;

    Catalogue(Store st) {
        this.st = st;
        // Seed dates may be given as day offsets from today, so the data never goes stale.
        for (JsonObject l : st.cat("LETAKY")) {
            offsets(l, "DAT_OD", "DAT_DO");
        }
        for (JsonObject v : st.cat("VOUCHERS")) {
            offsets(v, "PLATNOST_OD", "PLATNOST_DO");
        }
    }

    private static void offsets(JsonObject o, String from, String to) {
        if (o.has("OD_DNI")) {
            o.addProperty(from, day((int) o.get("OD_DNI").getAsDouble(), "yyyy-MM-dd 00:00:00"));
        }
        if (o.has("DO_DNI")) {
            o.addProperty(to, day((int) o.get("DO_DNI").getAsDouble(), "yyyy-MM-dd 23:59:59"));
        }
    }

    static String day(int offset, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat(pattern, Locale.ROOT).format(c.getTime());
    }

    static List<Map<String, String>> rows(List<JsonObject> list) {
        return rows(list, r -> true);
    }

    static List<Map<String, String>> rows(List<JsonObject> list, Predicate<JsonObject> test) {
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonObject o : list) {
            if (test.test(o)) {
                out.add(flat(o));
            }
        }
        return out;
    }

    // ---- shops and branches

    List<Map<String, String>> shops(Account u, Predicate<JsonObject> test) {
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonObject shop : st.cat("SHOPS")) {
            if (test.test(shop)) {
                out.add(shop(u, shop));
            }
        }
        return out;
    }

    private Map<String, String> shop(Account u, JsonObject shop) {
        Map<String, String> r = flat(shop);
        String pk = r.get("PK");
        if (u != null) {
            r.put("STAV", u.prefs.getOrDefault("SHOP:" + pk + ":STAV", r.getOrDefault("STAV", "0")));
            r.put("FCM_LETAKY", u.prefs.getOrDefault("SHOP:" + pk + ":FCM_LETAKY", r.getOrDefault("FCM_LETAKY", "0")));
            r.put("OBCH_PODM_SUHLAS", u.consents.get(r.get("OBCH_PODM")));
            r.put("VER_SYS_SUHLAS", u.consents.get(r.get("VER_SYS")));
            r.put("DRIVEIN_OP_SUHLAS", u.consents.get(r.get("DRIVEIN_OP")));
            r.put("RATING_SHOP_MY", myRating(u, pk));
            int bought = 0;
            for (Map<String, String> n : st.table("NAKUPY_L")) {
                if (!deleted(n) && pk.equals(n.get("SHOP_ID")) && st.visible(u, n)) {
                    bought++;
                }
            }
            r.put("COUNT_NAKUP", String.valueOf(bought));
        }
        r.put("RATING_SHOP", avgRating(pk));
        int branches = 0, driveIn = 0;
        for (JsonObject b : st.cat("PREVADZKY")) {
            if (pk.equals(s(b, "SHOP"))) {
                branches++;
                driveIn += "1".equals(s(b, "DRIVEIN")) ? 1 : 0;
            }
        }
        r.put("COUNT_PREVADZKA", String.valueOf(branches));
        r.put("COUNT_DRIVEIN", String.valueOf(driveIn));
        for (JsonObject l : st.cat("LETAKY")) {
            if (pk.equals(s(l, "SHOP")) && current(l)) {
                r.put("LETAK_PK", s(l, "PK"));
                r.put("LETAK_NAZOV", s(l, "NAZOV"));
                r.put("LETAK_DAT_OD", s(l, "DAT_OD"));
                r.put("LETAK_DAT_DO", s(l, "DAT_DO"));
                r.put("LETAK_PDF", s(l, "PDF"));
                r.put("LETAK_IMG", s(l, "IMG"));
                break;
            }
        }
        return r;
    }

    List<Map<String, String>> shopDetail(Account u, String shopPk, String branchPk) {
        List<Map<String, String>> out = new ArrayList<>();
        JsonObject shop = st.catByPk("SHOPS", "PK", shopPk);
        if (shop != null) {
            Map<String, String> r = shop(u, shop);
            if (!empty(branchPk)) {
                r.put("md", branchPk);
                r.put("RATING_PREVADZKA", avgRating(branchPk));
                r.put("RATING_PREVADZKA_MY", myRating(u, branchPk));
            }
            out.add(r);
        }
        return out;
    }

    List<Map<String, String>> branches(Account u) {
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonObject b : st.cat("PREVADZKY")) {
            out.add(branch(u, b));
        }
        return out;
    }

    private Map<String, String> branch(Account u, JsonObject b) {
        Map<String, String> r = flat(b);
        String pk = r.get("PK");
        JsonObject shop = st.catByPk("SHOPS", "PK", r.get("SHOP"));
        if (shop != null) {
            for (String k : new String[]{"COLOR_SCHEMA", "SHOPINO_PARTNER", "RETAZEC", "LETAKY", "CENY"}) {
                r.putIfAbsent(k, s(shop, k));
            }
            r.putIfAbsent("SHOP_RID", s(shop, "RID"));
        }
        if (u != null) {
            r.put("FCM_NEWS", u.prefs.getOrDefault("MD:" + pk + ":FCM_NEWS", r.getOrDefault("FCM_NEWS", "0")));
            if (shop != null) {
                r.put("FCM_LETAKY", u.prefs.getOrDefault("SHOP:" + r.get("SHOP") + ":FCM_LETAKY", r.get("FCM_LETAKY")));
                r.put("STAV", u.prefs.getOrDefault("SHOP:" + r.get("SHOP") + ":STAV", r.get("STAV")));
            }
            r.put("RATING_PREVADZKA_MY", myRating(u, pk));
        }
        r.put("RATING_PREVADZKA", avgRating(pk));
        return r;
    }

    /** Branches whose distance in degrees from (lat, lon) is at most radius, as JSON objects. */
    JsonArray closeBranches(Account u, double lat, double lon, double radius) {
        JsonArray a = new JsonArray();
        for (JsonObject b : st.cat("PREVADZKY")) {
            double dLat = num(s(b, "LAT")) - lat, dLon = num(s(b, "LON")) - lon;
            if (Math.sqrt(dLat * dLat + dLon * dLon) <= radius) {
                a.add(branchJson(u, b));
            }
        }
        return a;
    }

    /** A branch by PK or by its shop-point code, with drive-in settings and terms for the user. */
    JsonObject shopPoint(Account u, String spi) {
        for (JsonObject b : st.cat("PREVADZKY")) {
            if (!empty(spi) && (spi.equals(s(b, "PK")) || spi.equals(s(b, "SHOPINOPOINTID")))) {
                return branchJson(u, b);
            }
        }
        return null;
    }

    private JsonObject branchJson(Account u, JsonObject b) {
        Map<String, String> r = branch(u, b);
        JsonObject o = Store.json(r, r.keySet());
        if (b.has("DRIVEIN_SETTINGS")) {
            o.add("DRIVEIN_SETTINGS", driveInSettings(s(b, "PK"), b.getAsJsonObject("DRIVEIN_SETTINGS")));
        }
        JsonObject shop = st.catByPk("SHOPS", "PK", s(b, "SHOP"));
        JsonObject terms = new JsonObject();
        terms(terms, u, "SHOPINO_DRIVEIN_OP", st.attachments.containsKey("SHOPINO_DRIVEIN_OP") ? "SHOPINO_DRIVEIN_OP" : null);
        terms(terms, u, "SHOP_DRIVEIN_OP", s(shop, "DRIVEIN_OP"));
        o.add("OBCHODNE_PODMIENKY", terms);
        return o;
    }

    private static void terms(JsonObject terms, Account u, String name, String key) {
        if (!empty(key)) {
            terms.addProperty(name, key);
            if (u != null && u.consents.containsKey(key)) {
                terms.addProperty(name + "_SUHLAS", u.consents.get(key));
            }
        }
    }

    /**
     * The seed's weekly HOURS masks (Monday first) become TIMES for the next seven days; the
     * seed's MIN_TIME, hours from now, becomes the time of the first pick-up; REGALE counts the
     * products the branch sells per shelf.
     */
    private JsonObject driveInSettings(String branchPk, JsonObject seed) {
        JsonObject o = seed.deepCopy();
        JsonArray hours = array(seed, "HOURS");
        o.remove("HOURS");
        StringBuilder times = new StringBuilder();
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < 7 && hours.size() > 0; i++) {
            int weekday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
            if (times.length() > 0) {
                times.append('¤');
            }
            times.append(new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(c.getTime()))
                    .append('¤').append(hours.get(weekday % hours.size()).getAsString());
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        o.addProperty("TIMES", times.toString());
        Calendar first = Calendar.getInstance();
        first.add(Calendar.HOUR_OF_DAY, (int) num(s(seed, "MIN_TIME")));
        o.addProperty("MIN_TIME", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(first.getTime()));
        Map<String, Integer> shelves = new LinkedHashMap<>();
        for (JsonObject p : st.cat("PRICES")) {
            JsonObject prod = product(s(p, "KOD_ID"));
            if (branchPk.equals(s(p, "SPI")) && prod != null && !empty(s(prod, "REGAL"))) {
                shelves.merge(s(prod, "REGAL"), 1, Integer::sum);
            }
        }
        StringBuilder regale = new StringBuilder();
        for (Map.Entry<String, Integer> e : shelves.entrySet()) {
            regale.append(regale.length() > 0 ? "," : "").append(e.getKey()).append(':').append(e.getValue());
        }
        o.addProperty("REGALE", regale.toString());
        return o;
    }

    // ---- ratings (rows of the LIKE set_data)

    private String avgRating(String pk) {
        double sum = 0;
        int n = 0;
        for (Map<String, String> r : st.table("LIKE")) {
            if (eq(pk, r.get("TARGET"))) {
                sum += num(r.get("HODN"));
                n++;
            }
        }
        return n == 0 ? "0" : String.format(Locale.ROOT, "%.1f", sum / n);
    }

    private String myRating(Account u, String pk) {
        for (Map<String, String> r : st.table("LIKE")) {
            if (u != null && eq(pk, r.get("TARGET")) && u.id.equals(r.get("_OWNER"))) {
                return r.get("HODN");
            }
        }
        return null;
    }

    List<Map<String, String>> ratings(String pk) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : st.table("LIKE")) {
            if (eq(pk, r.get("TARGET"))) {
                Map<String, String> o = new LinkedHashMap<>(r);
                Account a = st.account(r.get("_OWNER"));
                if (a != null) {
                    o.put("DISPLAYNAME", a.name());
                    o.put("PHOTOURL", s(a.profile, "photoUrl"));
                }
                out.add(o);
            }
        }
        return out;
    }

    // ---- leaflets and watchdogs

    static boolean current(JsonObject leaflet) {
        String to = s(leaflet, "DAT_DO");
        return empty(to) || to.compareTo(Store.now()) >= 0;
    }

    List<Map<String, String>> leaflets(Account u, Predicate<JsonObject> test) {
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonObject l : st.cat("LETAKY")) {
            if (current(l) && test.test(l)) {
                Map<String, String> r = flat(l);
                JsonObject shop = st.catByPk("SHOPS", "PK", r.get("SHOP"));
                if (shop != null) {
                    r.put("SHOP_IMG", s(shop, "IMG"));
                    r.put("SHOP_NAZOV", s(shop, "NAZOV"));
                    r.putIfAbsent("GENRE", s(shop, "GENRE"));
                    r.putIfAbsent("GENRE_NAZOV", s(shop, "GENRE_NAZOV"));
                    r.putIfAbsent("GENRE_PORADIE", s(shop, "GENRE_PORADIE"));
                }
                String stav = shop == null ? "0" : shop(u, shop).get("STAV");
                r.put("SLEDUJE", stav);
                r.put("SHOP_STATE", stav);
                // searched by LetakLActivity: accent-free, lower case
                r.put("FILTER", filter(r.get("NAZOV") + " " + r.getOrDefault("SHOP_NAZOV", "")));
                out.add(r);
            }
        }
        return out;
    }

    List<Map<String, String>> leafletItems(Account u, Predicate<JsonObject> test) {
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonObject item : st.cat("LETAKY_O")) {
            if (test.test(item)) {
                Map<String, String> r = flat(item);
                JsonObject regal = st.catByPk("REGALE", "PK", r.get("REGAL"));
                r.put("REGAL_NAME", s(regal, "NAZOV"));
                // searched by LetakOFrame: accent-free, lower case
                r.put("FULLTEXT", filter(r.get("NAZOV") + " " + r.getOrDefault("ZNACKA", "") + " " + r.getOrDefault("VYROBCA", "")));
                r.putIfAbsent("REGAL_IMG", s(regal, "IMG"));
                int inLists = 0, watched = 0;
                if (u != null) {
                    for (Map<String, String> o : st.table("NZ_O")) {
                        if (!deleted(o) && eq(r.get("PK"), o.get("LETAK")) && st.visible(u, o)) {
                            inLists++;
                        }
                    }
                    for (Map<String, String> w : st.table("WDG")) {
                        if (!deleted(w) && st.visible(u, w) && watches(w, item)) {
                            watched = 1;
                        }
                    }
                }
                r.put("COUNT_NZ", String.valueOf(inLists));
                r.put("NZ_ITEMS_COUNT", String.valueOf(inLists));
                r.put("WATCHDOG", String.valueOf(watched));
                out.add(r);
            }
        }
        return out;
    }

    /** A watchdog matches a leaflet item by product (and its alternatives), brand, category or name. */
    boolean watches(Map<String, String> w, JsonObject item) {
        String kod = w.get("KOD_ID");
        if (!empty(kod)) {
            if (kod.equals(s(item, "KOD_ID"))) {
                return true;
            }
            return "1".equals(w.get("ALTERNATIVY")) && alternativeIds(kod).contains(s(item, "KOD_ID"));
        }
        if (!empty(w.get("OBCH_ZNACKA"))) {
            return w.get("OBCH_ZNACKA").equalsIgnoreCase(s(item, "ZNACKA"));
        }
        if (!empty(w.get("KAT_S"))) {
            return w.get("KAT_S").equals(s(item, "KAT_S"));
        }
        return !empty(w.get("NAZOV")) && filter(s(item, "NAZOV")).contains(filter(w.get("NAZOV")));
    }

    List<Map<String, String>> watchdogLeaflets(Account u, Map<String, String> w) {
        Map<String, Integer> hits = new LinkedHashMap<>();
        if (w != null) {
            for (JsonObject item : st.cat("LETAKY_O")) {
                if (watches(w, item)) {
                    hits.merge(s(item, "LETAK"), 1, Integer::sum);
                }
            }
        }
        List<Map<String, String>> out = leaflets(u, l -> hits.containsKey(s(l, "PK")));
        for (Map<String, String> r : out) {
            r.put("COUNTER", String.valueOf(hits.get(r.get("PK"))));
        }
        return out;
    }

    /** By PDF key; "branch_PDF" keys of branch-specific leaflets drop their prefix. */
    JsonObject leafletByPdf(String key) {
        if (empty(key)) {
            return null;
        }
        JsonObject l = st.catByPk("LETAKY", "PDF", key);
        if (l == null && key.contains("_")) {
            l = st.catByPk("LETAKY", "PDF", key.substring(key.indexOf('_') + 1));
        }
        return l;
    }

    // ---- products

    /** A KOD_ID as a whole number, however it was written ("3", "3.0"). */
    private static String normKod(String kodId) {
        return String.valueOf((long) num(kodId));
    }

    JsonObject product(String kodId) {
        if (empty(kodId)) {
            return null;
        }
        for (JsonObject p : st.cat("PRODUCTS")) {
            if (normKod(kodId).equals(normKod(s(p, "KOD_ID")))) {
                return p;
            }
        }
        return null;
    }

    /** By product code (PROD_ID) or by any of its EANs. */
    JsonObject productByCode(String code) {
        if (empty(code)) {
            return null;
        }
        for (JsonObject p : st.cat("PRODUCTS")) {
            if (code.equals(s(p, "PROD_ID")) || code.equals(s(p, "EAN"))) {
                return p;
            }
            for (JsonElement e : array(p, "EANS")) {
                if (code.equals(e.getAsString())) {
                    return p;
                }
            }
        }
        return null;
    }

    JsonObject price(String spi, String kodId) {
        for (JsonObject p : st.cat("PRICES")) {
            if (eq(spi, s(p, "SPI")) && normKod(kodId).equals(normKod(s(p, "KOD_ID")))) {
                return p;
            }
        }
        return null;
    }

    /** A product row; with a branch, its price there (or null when the branch does not sell it). */
    Map<String, String> productRow(JsonObject p, String spi) {
        Map<String, String> r = flat(p);
        r.put("TYP", "P");
        r.putIfAbsent("PK", r.get("KOD_ID"));
        JsonObject regal = st.catByPk("REGALE", "PK", r.get("REGAL"));
        r.put("REGAL_NAZOV", s(regal, "NAZOV"));
        r.putIfAbsent("REGAL_IMG", s(regal, "IMG"));
        int variants = 0;
        String master = r.getOrDefault("MASTER", r.get("KOD_ID"));
        for (JsonObject o : st.cat("PRODUCTS")) {
            if (eq(master, s(o, "MASTER")) || eq(master, s(o, "KOD_ID"))) {
                variants++;
            }
        }
        r.put("VARIANTS", String.valueOf(variants));
        r.put("VARIANTOV", String.valueOf(variants));
        if (spi != null) {
            JsonObject price = price(spi, r.get("KOD_ID"));
            if (price == null) {
                return null;
            }
            r.putAll(flat(price));
            r.remove("SPI");
            r.put("PREVADZKA", spi);
            JsonObject branch = st.catByPk("PREVADZKY", "PK", spi);
            r.put("SHOP", s(branch, "SHOP"));
        }
        return r;
    }

    Set<String> alternativeIds(String kodId) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonElement e : array(product(kodId), "ALTERNATIVY")) {
            out.add(e.getAsString());
        }
        return out;
    }

    List<Map<String, String>> alternatives(String kodId) {
        List<Map<String, String>> out = new ArrayList<>();
        for (String k : alternativeIds(kodId)) {
            JsonObject p = product(k);
            if (p != null) {
                out.add(productRow(p, null));
            }
        }
        return out;
    }

    /** KOD_IDs the user has bought: resolved list items and items of orders. */
    private Set<String> bought(Account u) {
        Set<String> out = new HashSet<>();
        if (u == null) {
            return out;
        }
        for (Map<String, String> o : st.table("NZ_O")) {
            if (!empty(o.get("KOD_ID")) && !empty(o.get("VYBAVENE")) && st.visible(u, o)) {
                out.add(normKod(o.get("KOD_ID")));
            }
        }
        for (Map<String, String> o : st.table("OBJ_O")) {
            if (!empty(o.get("KOD_ID")) && st.visible(u, o)) {
                out.add(normKod(o.get("KOD_ID")));
            }
        }
        return out;
    }

    private static boolean matches(JsonObject p, String term) {
        if (empty(term)) {
            return true;
        }
        String t = filter(term.trim());
        for (String k : new String[]{"NAZOV", "ZNACKA", "VYROBCA", "MASTER_NAZOV", "EAN", "PROD_ID"}) {
            if (filter(s(p, k)) != null && filter(s(p, k)).contains(t)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Product search. With KEYWORD alone, shelf (TYP "R") and brand (TYP "Z") header rows come
     * first, then the products (TYP "P"). KOD_ID narrows to a product's variants; REGAL and ZNACKA
     * to a shelf or brand. Without any term (or with MODE NAKUP) it lists what the user bought.
     */
    List<Map<String, String>> fulltext(Account u, Map<String, String> p) {
        String term = p.get("KEYWORD") == null ? null : p.get("KEYWORD").replace("''", "'");
        String kod = p.get("KOD_ID"), regal = p.get("REGAL"), brand = p.get("ZNACKA");
        boolean last = "NAKUP".equals(p.get("MODE")) || (empty(term) && empty(kod) && empty(regal) && empty(brand));
        Set<String> bought = last ? bought(u) : null;
        List<Map<String, String>> products = new ArrayList<>();
        for (JsonObject prod : st.cat("PRODUCTS")) {
            String k = normKod(s(prod, "KOD_ID"));
            if (last ? bought.contains(k) : matches(prod, term)
                    && (empty(kod) || eq(kod, k) || eq(kod, s(prod, "MASTER")))
                    && (empty(regal) || eq(regal, s(prod, "REGAL")))
                    && (empty(brand) || brand.equalsIgnoreCase(s(prod, "ZNACKA")))) {
                products.add(productRow(prod, null));
            }
        }
        products.sort(Comparator.comparing((Map<String, String> r) -> r.getOrDefault("REGAL", "")).thenComparing(r -> r.getOrDefault("NAZOV", "")));
        List<Map<String, String>> out = new ArrayList<>();
        if (!last && empty(kod) && empty(regal) && empty(brand)) {
            Map<String, Map<String, String>> headers = new LinkedHashMap<>();
            for (Map<String, String> r : products) {
                header(headers, "R", r.get("REGAL"), r.get("REGAL_NAZOV"), r.get("REGAL_IMG"), r);
                header(headers, "Z", r.get("ZNACKA"), r.get("ZNACKA"), r.get("ZNACKA_IMG"), r);
            }
            out.addAll(headers.values());
        }
        out.addAll(products);
        return out;
    }

    private static void header(Map<String, Map<String, String>> headers, String typ, String key, String name, String img, Map<String, String> product) {
        if (empty(key)) {
            return;
        }
        Map<String, String> h = headers.get(typ + key);
        if (h == null) {
            h = new LinkedHashMap<>();
            h.put("PK", String.valueOf(headers.size() + 1));
            h.put("TYP", typ);
            h.put("NAZOV", empty(name) ? key : name);
            h.put("IMG", img);
            h.put("VARIANTS", "0");
            if ("R".equals(typ)) {
                h.put("REGAL", key);
                h.put("REGAL_NAZOV", name);
                h.put("KAT_S", product.get("KAT_S"));
            } else {
                h.put("ZNACKA", key);
            }
            headers.put(typ + key, h);
        }
        h.put("VARIANTS", String.valueOf(Integer.parseInt(h.get("VARIANTS")) + 1));
    }

    /**
     * Flags of what the products on the given lists lack: 1 = missing EAN, allergens or nutrition
     * values. Only items linked to a product with something missing are listed.
     */
    List<Map<String, String>> infoState(Account u, String nzList) {
        Set<String> lists = new HashSet<>(Arrays.asList(nzList == null ? new String[0] : nzList.split(",")));
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> o : st.table("NZ_O")) {
            JsonObject p = product(o.get("KOD_ID"));
            if (p == null || deleted(o) || !lists.contains(o.get("PARENT")) || !st.visible(u, o)) {
                continue;
            }
            Map<String, String> r = new LinkedHashMap<>();
            r.put("EAN", empty(s(p, "EAN")) ? "1" : "0");
            r.put("ALERGENY", empty(s(p, "ALERGENY")) ? "1" : "0");
            r.put("NUT", array(p, "NUTRICNE_HODNOTY").size() == 0 ? "1" : "0");
            if (r.containsValue("1")) {
                r.put("VYROBCA", s(p, "VYROBCA"));
                r.put("KOD_ID", s(p, "KOD_ID"));
                r.put("NZO", o.get("PK"));
                r.put("NAZOV", s(p, "NAZOV"));
                r.put("IMG", s(p, "IMG"));
                out.add(r);
            }
        }
        return out;
    }

    // ---- drive-in

    /** Products a branch sells for the given list or order items; REF is the item's PK. */
    List<Map<String, String>> branchProductsFor(String spi, List<Map<String, String>> items) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> item : items) {
            JsonObject p = product(item.get("KOD_ID"));
            Map<String, String> r = p == null ? null : productRow(p, spi);
            if (r != null) {
                r.put("REF", item.get("PK"));
                out.add(r);
            }
        }
        return out;
    }

    /** ITEMS "KOD_ID:PROD_ID;…": those the branch still sells, with today's price. */
    List<Map<String, String>> branchItems(String spi, String items) {
        List<Map<String, String>> refs = new ArrayList<>();
        for (String pair : empty(items) ? new String[0] : items.split(";")) {
            refs.add(Collections.singletonMap("KOD_ID", pair.split(":")[0]));
        }
        return branchProductsFor(spi, refs);
    }

    List<Map<String, String>> driveInSearch(Account u, Map<String, String> p) {
        String spi = p.get("SPI");
        String term = p.get("KEYWORD") == null ? null : p.get("KEYWORD").replace("''", "'");
        String shelf = null;
        if (term != null && term.startsWith("@@@REGAL")) {
            shelf = term.substring(8);
            term = null;
        }
        String kod = p.get("KOD_ID");
        Set<String> related = empty(kod) ? new HashSet<>() : alternativeIds(kod);
        boolean narrowed = !empty(kod) || !empty(p.get("KAT_S")) || !empty(p.get("REGAL")) || !empty(p.get("ZNACKA")) || !empty(p.get("PROD_ID"));
        Set<String> bought = "1".equals(p.get("NAKUP")) ? bought(u) : null;
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonObject prod : st.cat("PRODUCTS")) {
            String k = normKod(s(prod, "KOD_ID"));
            boolean near = !narrowed || eq(kod, k) || related.contains(k) || eq(p.get("KAT_S"), s(prod, "KAT_S"))
                    || eq(p.get("REGAL"), s(prod, "REGAL")) || eq(p.get("PROD_ID"), s(prod, "PROD_ID"))
                    || (p.get("ZNACKA") != null && p.get("ZNACKA").equalsIgnoreCase(s(prod, "ZNACKA")));
            if (near && matches(prod, term) && (shelf == null || shelf.equals(s(prod, "REGAL")))
                    && (bought == null || bought.contains(k))) {
                Map<String, String> r = productRow(prod, spi);
                if (r != null) {
                    out.add(r);
                }
            }
        }
        out.sort(Comparator.comparing((Map<String, String> r) -> !eq(kod, r.get("KOD_ID"))).thenComparing(r -> r.getOrDefault("NAZOV", "")));
        return out;
    }

    // ---- vouchers and purchases

    private Map<String, String> voucher(JsonObject v, String stav) {
        Map<String, String> r = flat(v);
        String to = r.get("PLATNOST_DO");
        boolean expired = !empty(to) && to.compareTo(Store.now()) < 0;
        r.put("STAV", expired && !"00076".equals(stav) ? "00077" : stav);
        JsonObject shop = st.catByPk("SHOPS", "PK", r.get("ID_PARTNER"));
        if (shop != null) {
            r.putIfAbsent("SHOP_NAZOV", s(shop, "NAZOV"));
            r.putIfAbsent("LOGO", s(shop, "IMG"));
            r.putIfAbsent("GENRE_NAZOV", s(shop, "GENRE_NAZOV"));
            r.putIfAbsent("GENRE_PORADIE", s(shop, "GENRE_PORADIE"));
        }
        return r;
    }

    /** Public vouchers (VEREJNY 1) and those the user registered, with the user's state. */
    List<Map<String, String>> vouchers(Account u) {
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonObject v : st.cat("VOUCHERS")) {
            String pk = s(v, "PK");
            if (u.vouchers.containsKey(pk) || "1".equals(s(v, "VEREJNY"))) {
                out.add(voucher(v, u.vouchers.getOrDefault(pk, "00075")));
            }
        }
        return out;
    }

    /** A scanned voucher code: registered to the user and returned, or nothing when unknown. */
    List<Map<String, String>> registerVoucher(Account u, String code) {
        List<Map<String, String>> out = new ArrayList<>();
        JsonObject v = st.catByPk("VOUCHERS", "SKRATKA", code);
        if (v != null) {
            u.vouchers.putIfAbsent(s(v, "PK"), "00075");
            out.add(voucher(v, u.vouchers.get(s(v, "PK"))));
        }
        return out;
    }

    List<Map<String, String>> purchases(List<Map<String, String>> rows) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : rows) {
            Map<String, String> o = new LinkedHashMap<>(r);
            JsonObject shop = st.catByPk("SHOPS", "PK", r.get("SHOP_ID"));
            JsonObject branch = st.catByPk("PREVADZKY", "PK", r.get("PREVADZKA_ID"));
            o.put("SHOP_NAME", s(shop, "NAZOV"));
            if (branch != null) {
                o.put("ADDR", s(branch, "ULICA") + ", " + s(branch, "MESTO"));
            }
            out.add(o);
        }
        return out;
    }

    // ---- the product action

    /**
     * O_Product: KodId (> 0) or ProductCode (product code or EAN); MerchantCode is the branch,
     * Options "011" means drive-in, where the branch must sell the product.
     */
    JsonObject productInfo(JsonObject req) {
        String kod = s(req, "KodId");
        JsonObject p = num(kod) > 0 ? product(kod) : null;
        if (p == null) {
            p = productByCode(s(req, "ProductCode"));
        }
        if (p == null) {
            return null;
        }
        String branch = s(req, "MerchantCode");
        JsonObject price = empty(branch) ? null : price(branch, s(p, "KOD_ID"));
        if (price == null && "011".equals(s(req, "Options"))) {
            return null;
        }
        JsonObject o = p.deepCopy();
        o.remove("EANS");
        o.remove("ALTERNATIVY");
        o.addProperty("TYP", "P");
        if (price != null) {
            for (Map.Entry<String, String> e : flat(price).entrySet()) {
                o.addProperty(e.getKey(), e.getValue());
            }
            o.remove("SPI");
            o.addProperty("PREVADZKA", branch);
        }
        JsonObject regal = st.catByPk("REGALE", "PK", s(p, "REGAL"));
        if (regal != null) {
            o.addProperty("REGAL_NAZOV", s(regal, "NAZOV"));
        }
        JsonArray nut = new JsonArray();
        for (JsonElement e : array(p, "NUTRICNE_HODNOTY")) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            n.addProperty("KOD_ID", s(p, "KOD_ID"));
            nut.add(n);
        }
        o.add("NUTRICNE_HODNOTY", nut);
        // the product screen's alternatives and brand tabs and its brand watchdog (brands are known by name)
        o.addProperty("VARIANTOV", alternativeIds(s(p, "KOD_ID")).size());
        if (!empty(s(p, "ZNACKA"))) {
            int brand = 0;
            for (JsonObject other : st.cat("PRODUCTS")) {
                if (s(p, "ZNACKA").equals(s(other, "ZNACKA"))) {
                    brand++;
                }
            }
            o.addProperty("ZNACKA_ID", s(p, "ZNACKA"));
            o.addProperty("ZNACKA_CNT", brand);
        }
        return o;
    }

    /** Catalogue fields NZO-MANAGE fills in from the product an item names by KOD_ID or EAN. */
    void resolveItem(Map<String, String> item) {
        JsonObject p = product(item.get("KOD_ID"));
        if (p == null) {
            p = productByCode(item.get("EAN"));
        }
        if (p != null) {
            item.put("KOD_ID", s(p, "KOD_ID"));
            item.putIfAbsent("REGAL", s(p, "REGAL"));
            item.putIfAbsent("KAT_S", s(p, "KAT_S"));
            item.putIfAbsent("ZNACKA", s(p, "ZNACKA"));
            item.putIfAbsent("P_JEDNOTKA", s(p, "P_JEDNOTKA"));
            if (empty(item.get("IMG"))) {
                item.put("IMG", s(p, "IMG"));
            }
            if (empty(item.get("NAZOV"))) {
                item.put("NAZOV", s(p, "NAZOV"));
            }
            if (empty(item.get("CENA_DPH")) && s(p, "CENA_S_DPH") != null) {
                item.put("CENA_DPH", money(num(s(p, "CENA_S_DPH"))));
            }
        }
        if (!empty(item.get("NAZOV"))) {
            item.put("FILTER", filter(item.get("NAZOV")));
        }
    }
}
