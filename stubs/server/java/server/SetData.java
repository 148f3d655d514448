package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.ReplacementServer.Response;
import server.Store.Account;

import static server.Store.deleted;
import static server.Store.empty;
import static server.Store.eq;
import static server.Store.filter;
import static server.Store.num;
import static server.Store.s;

/**
 * The set_data action: body {Query, Values{…}} (the queue adds notifyTableRefresh, direct calls
 * mapper / updatesOnFinish, all ignored). A *-MANAGE without PK creates a row, with PK updates
 * only the keys sent; REMOVE soft-deletes any row. Every answer carries Values (at least {}),
 * with PK and the keys the app maps back into its own tables.
 */
class SetData {

    private final Store st;
    private final Catalogue c;

    SetData(Store st, Catalogue c) {
        this.st = st;
        this.c = c;
    }

    Response handle(Account u, JsonObject body, String baseUrl) {
        String q = s(body, "Query");
        Map<String, String> v = new LinkedHashMap<>();
        if (body.has("Values") && body.get("Values").isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject("Values").entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    v.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
        if (u == null) {
            return Api.fail(3, "Používateľ nie je prihlásený");
        }
        if (q == null) {
            return Api.fail(2, "Query missing");
        }
        Map<String, String> out = new LinkedHashMap<>();
        String pk = v.get("PK");
        switch (q) {
            // ---- account and profile
            case "SET_PROFILE":
                setProfile(u, v.get("KEY"), v.get("VALUE"));
                break;
            case "SYNC-FINISHED":
            case "STAT":
            case "CHAT":
            case "NAKUP-START":
                record(u, q, v);
                break;
            case "DISABLE-ACCOUNT":
                record(u, q, v);
                u.disabled = true;
                break;
            case "SUHLAS":
                u.consents.put(pk, Store.now());
                break;
            case "FIND-ACCOUNT": {
                Account a = find(v.get("EMAIL"), v.get("RID_HASH"));
                if (a == null) {
                    return Api.fail(5, "Používateľ sa nenašiel");
                }
                out.put("RID", a.id);
                out.put("NAZOV", a.name());
                out.put("IMG", s(a.profile, "photoUrl"));
                out.put("RID_HASH", a.ridHash);
                break;
            }

            // ---- lists, wishlists and their items
            case "NZL-MANAGE": {
                Map<String, String> r = manage(u, "NZ_L", v, out);
                if (r == null) {
                    return notFound(pk);
                }
                put(r, v, "NAME", "NAZOV");
                copy(r, v, "TYP", "PORADIE", "OZNAMOVAT_NAKUP");
                if (v.containsKey("RID_V")) {
                    r.put("RID_V", "SELF".equals(v.get("RID_V")) ? "" : v.get("RID_V"));
                }
                if (r.get("VYTVORENY") == null) {
                    r.put("VYTVORENY", Store.now());
                    r.put("ZODPOVEDNY", u.id);
                    r.put("RID", u.id);
                }
                break;
            }
            case "NZO-MANAGE": {
                if (empty(pk) && !st.visible(u, st.row("NZ_L", v.get("PARENT")))) {
                    return notFound(v.get("PARENT"));
                }
                Map<String, String> r = manage(u, "NZ_O", v, out);
                if (r == null) {
                    return notFound(pk);
                }
                put(r, v, "TXT_POLOZKA", "NAZOV");
                put(r, v, "CENA_S_DPH", "CENA_DPH");
                copy(r, v, "PARENT", "EAN", "TYP", "POCET", "IMG", "KOD_ID", "LETAK", "DATUM", "REGAL",
                        "NAK_DAVKA", "MINIMUM", "ZDROJ", "KAT_S", "URGENT", "PORADIE", "PORADIE_PP", "NAKUPIT", "FAV",
                        "LETAK_SHOP", "KDE_NAZOV", "KDE_ADRESA", "URL", "LAT", "LON", "NOTE", "ZMENENE", "ZMENIL",
                        "VYBAVENE", "VYBAVIL");
                if (r.get("VLOZIL") == null) {
                    r.put("VLOZIL", u.id);
                    r.putIfAbsent("DATUM", Store.now());
                } else if (!v.containsKey("ZMENIL")) {
                    r.put("ZMENIL", u.id);
                    r.put("ZMENENE", Store.now());
                }
                leafletItem(r);
                c.resolveItem(r);
                r.put("SHARE_URL", baseUrl + "/share/" + r.get("PK"));
                for (String k : new String[]{"REGAL", "KOD_ID", "KAT_S", "IMG", "SHARE_URL"}) {
                    if (!empty(r.get(k))) {
                        out.put(k, r.get(k));
                    }
                }
                break;
            }
            case "NZO-CHECK": {
                Map<String, String> r = edit(u, "NZ_O", pk);
                if (r == null) {
                    return notFound(pk);
                }
                if ("1".equals(v.get("CHECK"))) {
                    r.put("VYBAVENE", Store.now());
                    r.put("VYBAVIL", u.id);
                } else {
                    r.remove("VYBAVENE");
                    r.remove("VYBAVIL");
                }
                break;
            }
            case "NZ-CLEANUP": {
                if (!st.visible(u, st.row("NZ_L", v.get("NZ")))) {
                    return notFound(v.get("NZ"));
                }
                for (Map<String, String> o : st.children("NZ_O", v.get("NZ"))) {
                    if (!deleted(o) && !empty(o.get("VYBAVENE"))) {
                        if ("1".equals(o.get("FAV"))) {
                            o.remove("VYBAVENE");
                            o.remove("VYBAVIL");
                            o.put("NAKUPIT", "0");
                            st.touch(o);
                        } else {
                            st.softDelete(o);
                        }
                    }
                }
                break;
            }
            case "NZ-SORT":
            case "TODO-SORT":
                sort(u, v.get("PK_LIST"), "PP".equals(v.get("TYP")) ? "PORADIE_PP" : "PORADIE");
                break;
            case "INV-MANAGE": {
                Map<String, String> r = edit(u, "NZ_O", v.get("PKV"));
                if (r == null) {
                    return notFound(v.get("PKV"));
                }
                r.put("_ZASOBA", v.get("ZASOBA"));
                break;
            }
            case "INV-SPRACUJ": {
                if (!st.visible(u, st.row("NZ_L", v.get("PKV")))) {
                    return notFound(v.get("PKV"));
                }
                // Stock under the minimum puts the item on the list: its batch size, or what is missing.
                for (Map<String, String> o : st.children("NZ_O", v.get("PKV"))) {
                    String stock = o.remove("_ZASOBA");
                    if (stock != null && !deleted(o)) {
                        double missing = num(o.get("MINIMUM")) - num(stock);
                        o.put("NAKUPIT", missing > 0 ? "1" : "0");
                        if (missing > 0) {
                            o.put("POCET", Store.money(num(o.get("NAK_DAVKA")) > 0 ? num(o.get("NAK_DAVKA")) : missing));
                        }
                        st.touch(o);
                    }
                }
                break;
            }
            case "NZL-SEND": {
                Account to = st.account(v.get("KOMU"));
                Map<String, String> list = st.row("NZ_L", v.get("PK_IN"));
                if (to == null) {
                    return Api.fail(5, "Používateľ sa nenašiel");
                }
                if (!st.visible(u, list)) {
                    return notFound(v.get("PK_IN"));
                }
                Map<String, String> copy = st.newRow("NZ_L", to);
                copyFields(list, copy);
                copy.put("ZODPOVEDNY", to.id);
                copy.put("RID", to.id);
                copy.put("RID_V", "");
                copy.put("VYTVORENY", Store.now());
                for (Map<String, String> o : st.children("NZ_O", list.get("PK"))) {
                    if (!deleted(o)) {
                        Map<String, String> item = st.newRow("NZ_O", to);
                        copyFields(o, item);
                        item.put("PARENT", copy.get("PK"));
                        item.put("SHARE_URL", baseUrl + "/share/" + item.get("PK"));
                    }
                }
                out.put("PK", copy.get("PK"));
                break;
            }
            case "REMOVE": {
                Map<String, String> r = st.row(pk);
                if (r == null || !st.visible(u, r)) {
                    return notFound(pk);
                }
                remove(r);
                break;
            }

            // ---- groups, memberships, invitations, notes
            case "GRP-MANAGE": {
                Map<String, String> r = manage(u, "GROUPS_L", v, out);
                if (r == null) {
                    return notFound(pk);
                }
                copy(r, v, "NAZOV", "TYP");
                if (r.get("ZODPOVEDNY") == null) {
                    r.put("ZODPOVEDNY", u.id);
                    r.put("RID", u.id);
                    r.put("DATUM", Store.now());
                    Map<String, String> m = membership(r.get("PK"), u, u, empty(v.get("CREATOR_TYPE")) ? "SHOPINO-GRP-MEMBER" : v.get("CREATOR_TYPE"));
                    m.put("PRIJAL", Store.now());
                }
                break;
            }
            case "GRPO-INSERT": {
                String parent = v.get("RID_O") == null ? null : v.get("RID_O").split("!")[0];
                Account who = st.account(v.get("RID_V"));
                if (who == null) {
                    return Api.fail(5, "Používateľ sa nenašiel");
                }
                if (!st.visible(u, st.row(parent))) {
                    return notFound(parent);
                }
                Map<String, String> m = findMembership(parent, who.id);
                if (m == null) {
                    m = membership(parent, who, u, v.get("TYP"));
                }
                out.put("PK", m.get("PK"));
                break;
            }
            case "GRPO-POTVRD": {
                String parent = v.get("RID_O") == null ? null : v.get("RID_O").split("!")[0];
                String who = empty(v.get("RID_V")) ? u.id : v.get("RID_V");
                Map<String, String> m = findMembership(parent, who);
                Map<String, String> object = st.row(parent);
                // The owner's member list names the membership row itself (RID_O = its PK).
                if (m == null && object != null && "GROUPS_O".equals(object.get("_T")) && !deleted(object)) {
                    m = object;
                    object = st.row(m.get("PARENT"));
                }
                boolean allowed = m != null && (u.id.equals(m.get("RID_V")) || (object != null && u.id.equals(object.get("_OWNER"))));
                if (m == null || !allowed) {
                    return Api.fail(4, "Pozvánka neexistuje");
                }
                if ("1".equals(v.get("STAV"))) {
                    m.put("PRIJAL", Store.now());
                    st.touch(m);
                } else {
                    st.softDelete(m);
                }
                out.put("PK", m.get("PK"));
                break;
            }
            case "POZVANKA": {
                String email = v.get("EMAIL") == null ? "" : v.get("EMAIL").trim().toLowerCase(Locale.ROOT);
                if (empty(email)) {
                    return Api.fail(4, "Chýba e-mail");
                }
                st.invited.add(email);
                Map<String, String> inv = st.newRow("POZVANKA", u);
                inv.put("EMAIL", email);
                inv.put("RID_V", v.get("RID_V"));
                out.put("PK", inv.get("PK"));
                break;
            }
            case "OZNAM-MANAGE": {
                Map<String, String> r = manage(u, "OZNAMY", v, out);
                if (r == null) {
                    return notFound(pk);
                }
                copy(r, v, "TEXT", "RID_V", "URGENT");
                r.putIfAbsent("VLOZIL", u.id);
                r.putIfAbsent("VLOZENE", Store.now());
                break;
            }

            // ---- to-do lists
            case "TODO-L-MANAGE": {
                Map<String, String> r = manage(u, "TODO_L", v, out);
                if (r == null) {
                    return notFound(pk);
                }
                put(r, v, "NAME", "NAZOV");
                copy(r, v, "TYP", "RID_V", "PORADIE", "AUTOVYBAV", "PRIPOMIENKA");
                if (r.get("ZODPOVEDNY") == null) {
                    r.put("ZODPOVEDNY", u.id);
                    r.put("RID", u.id);
                    r.put("VYTVORENY", Store.now());
                }
                break;
            }
            case "TODO-MANAGE":
            case "TODO-VYBAV": {
                if (empty(pk) && !st.visible(u, st.row("TODO_L", v.get("PARENT")))) {
                    return notFound(v.get("PARENT"));
                }
                Map<String, String> r = manage(u, "TODO_O", v, out);
                if (r == null) {
                    return notFound(pk);
                }
                copy(r, v, "PARENT", "PORADIE", "ADRESAT", "PHONE_NUM", "PHONE_PERSON", "POPIS",
                        "PRIPOMIENKA", "URGENT", "VYBAVENE", "VLOZENE");
                r.putIfAbsent("VLOZIL", u.id);
                r.putIfAbsent("VLOZENE", Store.now());
                if (v.containsKey("STAV")) {
                    if ("1".equals(v.get("STAV"))) {
                        r.put("VYBAVIL", u.id);
                        r.putIfAbsent("VYBAVENE", Store.now());
                    } else {
                        r.remove("VYBAVIL");
                        r.remove("VYBAVENE");
                    }
                }
                break;
            }

            // ---- club cards
            case "KK-MANAGE": {
                Map<String, String> r = manage(u, "KK", v, out);
                if (r == null) {
                    return notFound(pk);
                }
                put(r, v, "NAME", "NAZOV");
                copy(r, v, "EAN", "TYP_KK", "NOTE", "CODE_FORMAT", "GROUP_SHARE");
                r.putIfAbsent("RID", u.id);
                // the owner: only he may edit or share the card (ClubCardOverview)
                r.putIfAbsent("KONTAKT", u.id);
                r.putIfAbsent("FAV", "0");
                r.put("LAST_CHANGE", Store.now());
                r.put("FILTER", filter(r.get("NAZOV")));
                break;
            }
            case "FAV-INSERT": {
                Map<String, String> r = edit(u, "KK", pk);
                if (r == null) {
                    return notFound(pk);
                }
                r.put("FAV", "1".equals(v.get("REMOVE")) ? "0" : "1");
                break;
            }

            // ---- shops, ratings, products
            case "PREVADZKA-SETUP":
                if (!empty(v.get("PREVADZKA"))) {
                    if (v.containsKey("FCM_NEWS")) {
                        u.prefs.put("MD:" + v.get("PREVADZKA") + ":FCM_NEWS", v.get("FCM_NEWS"));
                    }
                } else if (!empty(v.get("SHOP_ID"))) {
                    String key = "SHOP:" + v.get("SHOP_ID") + ":";
                    u.prefs.put(key + "STAV", "1".equals(v.get("REMOVE")) ? "0" : v.getOrDefault("FAV", "1"));
                    if (v.containsKey("FCM_LETAKY")) {
                        u.prefs.put(key + "FCM_LETAKY", v.get("FCM_LETAKY"));
                    }
                }
                break;
            case "LIKE": {
                Map<String, String> r = null;
                for (Map<String, String> l : st.table("LIKE")) {
                    if (eq(pk, l.get("TARGET")) && u.id.equals(l.get("_OWNER"))) {
                        r = l;
                    }
                }
                if (r == null) {
                    r = st.newRow("LIKE", u);
                    r.put("TARGET", pk);
                }
                r.put("HODN", v.get("HODN"));
                r.put("POZN", v.get("POZN"));
                r.put("DATUM", Store.now());
                st.touch(r);
                out.put("PK", r.get("PK"));
                break;
            }
            case "TAR": {
                Map<String, String> r = st.newRow("TAR", u);
                r.putAll(v);
                r.put("DATUM", Store.now());
                out.put("PK", r.get("PK"));
                break;
            }
            case "SOLVE-EAN": {
                JsonObject p = c.product(v.get("KODID"));
                if (p == null || empty(pk)) {
                    return Api.fail(4, "Produkt " + v.get("KODID") + " neexistuje");
                }
                JsonObject other = c.productByCode(pk);
                if (other != null && other != p) {
                    return Api.fail(4, "EAN " + pk + " patrí produktu " + s(other, "NAZOV"));
                }
                if (other == null) {
                    if (empty(s(p, "EAN"))) {
                        p.addProperty("EAN", pk);
                    } else {
                        if (!p.has("EANS")) {
                            p.add("EANS", new JsonArray());
                        }
                        p.getAsJsonArray("EANS").add(pk);
                    }
                }
                break;
            }
            case "VOUCHER-MANAGE":
                if (st.catByPk("VOUCHERS", "PK", pk) == null) {
                    return notFound(pk);
                }
                u.vouchers.put(pk, v.get("STAV"));
                break;

            // ---- watchdogs
            case "WDG-MANAGE": {
                Map<String, String> r = manage(u, "WDG", v, out);
                if (r == null) {
                    return notFound(pk);
                }
                if ("1".equals(v.get("REMOVE"))) {
                    st.softDelete(r);
                    break;
                }
                copy(r, v, "NAZOV", "KOD_ID", "PROD_ID", "KAT_S", "IMG", "OBCH_ZNACKA", "ALTERNATIVY", "GROUP_SHARE");
                JsonObject p = c.product(r.get("KOD_ID"));
                if (p != null) {
                    if (empty(r.get("NAZOV"))) {
                        r.put("NAZOV", s(p, "NAZOV"));
                    }
                    if (empty(r.get("IMG"))) {
                        r.put("IMG", s(p, "IMG"));
                    }
                    r.putIfAbsent("PROD_ID", s(p, "PROD_ID"));
                }
                r.putIfAbsent("RID_V", u.id);
                r.putIfAbsent("DATUM", Store.now());
                if (!empty(r.get("IMG"))) {
                    out.put("IMG", r.get("IMG"));
                }
                if (!empty(r.get("NAZOV"))) {
                    out.put("NAZOV", r.get("NAZOV"));
                }
                break;
            }

            // ---- purchases and orders
            case "NAKUP": {
                Map<String, String> r = manage(u, "NAKUPY_L", v, out);
                if (r == null) {
                    return notFound(pk);
                }
                copy(r, v, "NAZOV", "NOTE", "PREVADZKA_ID", "SUMA", "POCET_POL", "LABELS", "LAT",
                        "LON", "DATUM_NAKUPU", "SHOP_ID", "GROUP_RID");
                r.putIfAbsent("RID", u.id);
                r.putIfAbsent("RID_V", u.id);
                r.putIfAbsent("TYP", "M");
                break;
            }
            case "NAKUPY-CLEANUP": {
                String from = v.get("DATUM_OD") == null ? "" : v.get("DATUM_OD");
                from = from.length() > 10 ? from.substring(0, 10) : from;
                for (Map<String, String> r : st.table("NAKUPY_L")) {
                    String day = r.get("DATUM_NAKUPU") == null ? "" : r.get("DATUM_NAKUPU");
                    if (!deleted(r) && st.visible(u, r) && day.compareTo(from) < 0) {
                        st.softDelete(r);
                    }
                }
                break;
            }
            case "CART-PAID": {
                // The payment screen sends the order's ORDER_ID as PK.
                Map<String, String> r = Orders.order(st, pk);
                if (r == null || !st.visible(u, r) || !eq(r.get("HASH"), v.get("HASH"))) {
                    return notFound(pk);
                }
                Orders.paid(st, r);
                break;
            }
            default:
                return Api.fail(2, "Neznámy dotaz " + q);
        }
        JsonObject reply = Api.okJson();
        reply.add("Values", Store.json(out, out.keySet()));
        return Api.ok(reply);
    }

    // ---- helpers

    private static Response notFound(String pk) {
        return Api.fail(4, "Záznam " + pk + " neexistuje");
    }

    /** With PK: the visible row to update; without: a new row. Puts PK into the answer. */
    private Map<String, String> manage(Account u, String table, Map<String, String> v, Map<String, String> out) {
        String pk = v.get("PK");
        Map<String, String> r = empty(pk) ? st.newRow(table, u) : edit(u, table, pk);
        if (r != null) {
            out.put("PK", r.get("PK"));
        }
        return r;
    }

    /** A row the user may change, with a fresh MODIF (the caller changes it next). */
    private Map<String, String> edit(Account u, String table, String pk) {
        Map<String, String> r = st.row(table, pk);
        if (r == null || !st.visible(u, r)) {
            return null;
        }
        st.touch(r);
        return r;
    }

    /** Copies a sent value (only when sent: an absent key keeps the stored value). */
    private static void put(Map<String, String> r, Map<String, String> v, String key, String column) {
        if (v.containsKey(key)) {
            r.put(column, v.get(key));
        }
    }

    /** Copies the sent values of these keys under the same names. */
    private static void copy(Map<String, String> r, Map<String, String> v, String... keys) {
        for (String k : keys) {
            put(r, v, k, k);
        }
    }

    private static void copyFields(Map<String, String> from, Map<String, String> to) {
        for (Map.Entry<String, String> e : from.entrySet()) {
            if (!e.getKey().startsWith("_") && !"PK".equals(e.getKey()) && !"MODIF".equals(e.getKey())) {
                to.put(e.getKey(), e.getValue());
            }
        }
    }

    private void sort(Account u, String pkList, String column) {
        int i = 0;
        for (String pk : pkList == null ? new String[0] : pkList.split(",")) {
            Map<String, String> r = st.row(pk.trim());
            if (r != null && st.visible(u, r)) {
                r.put(column, String.valueOf(i++));
                st.touch(r);
            }
        }
    }

    /** Soft delete; a list, to-do list or order takes its items along. */
    private void remove(Map<String, String> r) {
        st.softDelete(r);
        String child = "NZ_L".equals(r.get("_T")) ? "NZ_O" : "TODO_L".equals(r.get("_T")) ? "TODO_O" : "OBJ_L".equals(r.get("_T")) ? "OBJ_O" : null;
        if (child != null) {
            for (Map<String, String> o : st.children(child, r.get("PK"))) {
                if (!deleted(o)) {
                    st.softDelete(o);
                }
            }
        }
    }

    Map<String, String> findMembership(String parent, String userId) {
        for (Map<String, String> m : st.children("GROUPS_O", parent)) {
            if (!deleted(m) && eq(userId, m.get("RID_V"))) {
                return m;
            }
        }
        return null;
    }

    /** A pending membership row (PRIJAL empty until GRPO-POTVRD STAV 1). */
    Map<String, String> membership(String parent, Account who, Account by, String typ) {
        Map<String, String> m = st.newRow("GROUPS_O", by);
        m.put("PARENT", parent);
        m.put("RID_V", who.id);
        m.put("TYP", typ);
        m.put("NAZOV", who.name());
        m.put("IMG", s(who.profile, "photoUrl"));
        m.put("VLOZIL", by.id);
        m.put("DATUM", Store.now());
        m.put("PRIJAL", "");
        return m;
    }

    /** Leaflet data copied onto a list item that comes from a leaflet (LETAK = leaflet item PK). */
    private void leafletItem(Map<String, String> r) {
        JsonObject item = st.catByPk("LETAKY_O", "PK", r.get("LETAK"));
        JsonObject leaflet = item == null ? null : st.catByPk("LETAKY", "PK", s(item, "LETAK"));
        if (leaflet != null) {
            r.put("LETAK_NAZOV", s(leaflet, "NAZOV"));
            r.put("LETAK_DAT_OD", s(leaflet, "DAT_OD"));
            r.put("LETAK_DAT_DO", s(leaflet, "DAT_DO"));
            r.putIfAbsent("LETAK_SHOP", s(leaflet, "SHOP"));
            JsonObject shop = st.catByPk("SHOPS", "PK", s(leaflet, "SHOP"));
            r.put("LETAK_SHOP_IMG", s(shop, "IMG"));
            r.putIfAbsent("KOD_ID", s(item, "KOD_ID"));
        }
    }

    /** Settings rows, except the keys that are fields of the account itself. */
    private void setProfile(Account u, String key, String value) {
        if (empty(key)) {
            return;
        }
        switch (key) {
            case "ALERGENY":
                u.profile.addProperty("allergens", value);
                break;
            case "NUTRICNE_HODNOTY":
                u.profile.addProperty("nutrValues", value);
                break;
            case "SLED_LATKY":
                u.profile.addProperty("substanceWatcher", value);
                break;
            case "LANG":
                u.profile.addProperty("language", value);
                break;
            case "FCM":
                u.profile.addProperty("fcmToken", value);
                break;
            case "USER_INFO":
                // <data><displayName>…</displayName>…</data>: the changed fields of the profile
                Matcher m = Pattern.compile("<(\\w+)>([^<]*)</\\1>").matcher(value == null ? "" : value);
                Set<String> ints = new HashSet<>(Arrays.asList("cityId", "education", "employment"));
                while (m.find()) {
                    if (ints.contains(m.group(1))) {
                        u.profile.addProperty(m.group(1), (int) num(m.group(2)));
                    } else {
                        u.profile.addProperty(m.group(1), m.group(2));
                    }
                }
                break;
            default:
                if (value == null) {
                    u.settings.remove(key);
                } else {
                    u.settings.put(key, value);
                }
        }
    }

    private void record(Account u, String q, Map<String, String> v) {
        v.put("USER", u.id);
        st.record(q, v);
    }

    Account find(String email, String ridHash) {
        for (Account a : st.accounts.values()) {
            if (a.disabled) {
                continue;
            }
            if (!empty(email) && email.trim().equalsIgnoreCase(a.email)) {
                return a;
            }
            if (!empty(ridHash) && (ridHash.equals(a.ridHash) || ridHash.equals(a.id))) {
                return a;
            }
        }
        return null;
    }
}
