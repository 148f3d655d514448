/*
 * Holds a server's in-memory state: catalogue lists, accounts and user rows, where each row is a
 * string map kept in one map keyed by PK. The constructor loads an optional JSON seed; a missing
 * default seed leaves the store empty, while a missing explicit path throws. load puts each
 * top-level array into cat, adds a lowercase FILTER without diacritics from NAZOV, raises the
 * MODIF counter to the seed's highest MODIF, and keeps string items of "invited" in lower case.
 * newRow, touch and softDelete draw PK and MODIF from the two counters, so each touch gives a
 * higher MODIF, and deletion only sets DELETED to 1. visible grants access by ownership, by
 * accepted GROUPS_O membership, or by following PARENT or group links to a visible row.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * In-memory state of the replacement backend: the seed catalogue, the accounts and every user row.
 * User rows are string maps keyed by column name; hidden keys start with '_' (_T table, _OWNER
 * user id) and never reach the wire. One counter issues every PK and user id, another every MODIF.
 * All access goes through synchronized methods of Api, so nothing here locks on its own.
 */
class Store {

    boolean invitationOnly;
    final Set<String> invited = new HashSet<>();

    private long pkSeq = 100000;
    private long modifSeq;

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Map<String, String>> rows = new LinkedHashMap<>();

    /** Catalogue lists by seed name (SHOPS, PREVADZKY, PRODUCTS, ...). */
    final Map<String, List<JsonObject>> cat = new HashMap<>();
    /** Placeholder colours of seed image keys. */
    final Map<String, String> imageColours = new HashMap<>();
    /** Texts (HTML) served by get_attachment, by key. */
    final Map<String, String> attachments = new HashMap<>();
    /** Uploaded files by key. */
    final Map<String, byte[]> uploads = new HashMap<>();

    /** Write-only records the app sends and never reads back (STAT, CHAT, stat action). */
    final List<Map<String, String>> log = new ArrayList<>();

    Store(String seedPath) throws IOException {
        File seed = new File(seedPath == null ? "stubs/server/seed.json" : seedPath);
        if (seed.isFile()) {
            load(new JsonParser().parse(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject());
        } else if (seedPath != null) {
            throw new IOException("seed not found: " + seed.getAbsolutePath());
        }
    }

    private void load(JsonObject seed) {
        long maxModif = 0;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonArray()) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement item : v.getAsJsonArray()) {
                    if (item.isJsonObject()) {
                        JsonObject o = item.getAsJsonObject();
                        if (o.has("NAZOV") && !o.has("FILTER")) {
                            o.addProperty("FILTER", filter(o.get("NAZOV").getAsString()));
                        }
                        if (o.has("MODIF")) {
                            maxModif = Math.max(maxModif, o.get("MODIF").getAsLong());
                        }
                        list.add(o);
                    } else if ("invited".equals(e.getKey())) {
                        invited.add(item.getAsString().toLowerCase(Locale.ROOT));
                    }
                }
                cat.put(e.getKey(), list);
            }
        }
        if (seed.has("invitationOnly")) {
            invitationOnly = seed.get("invitationOnly").getAsBoolean();
        }
        if (seed.has("IMAGES")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("IMAGES").entrySet()) {
                imageColours.put(e.getKey(), e.getValue().getAsString());
            }
        }
        if (seed.has("ATTACHMENTS")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("ATTACHMENTS").entrySet()) {
                attachments.put(e.getKey(), e.getValue().getAsString());
            }
        }
        modifSeq = maxModif;
    }

    List<JsonObject> cat(String name) {
        List<JsonObject> l = cat.get(name);
        return l == null ? new ArrayList<>() : l;
    }

    JsonObject catByPk(String name, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject o : cat(name)) {
            if (value.equals(s(o, key))) {
                return o;
            }
        }
        return null;
    }

    // ---- keys and rows

    String nextPk() {
        return String.valueOf(++pkSeq);
    }

    long nextModif() {
        return ++modifSeq;
    }

    Map<String, String> newRow(String table, Account owner) {
        Map<String, String> r = new LinkedHashMap<>();
        r.put("_T", table);
        r.put("_OWNER", owner == null ? "" : owner.id);
        r.put("PK", nextPk());
        r.put("DELETED", "0");
        rows.put(r.get("PK"), r);
        touch(r);
        return r;
    }

    void touch(Map<String, String> r) {
        r.put("MODIF", String.valueOf(nextModif()));
    }

    void softDelete(Map<String, String> r) {
        r.put("DELETED", "1");
        touch(r);
    }

    Map<String, String> row(String pk) {
        return pk == null ? null : rows.get(pk);
    }

    Map<String, String> row(String table, String pk) {
        Map<String, String> r = row(pk);
        return r != null && table.equals(r.get("_T")) ? r : null;
    }

    List<Map<String, String>> table(String table) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : rows.values()) {
            if (table.equals(r.get("_T"))) {
                out.add(r);
            }
        }
        return out;
    }

    List<Map<String, String>> children(String table, String parentPk) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : table(table)) {
            if (parentPk != null && parentPk.equals(r.get("PARENT"))) {
                out.add(r);
            }
        }
        return out;
    }

    // ---- visibility

    /** An accepted, not deleted membership of the user in a group, list or order. */
    boolean member(Account u, String parentPk) {
        for (Map<String, String> m : children("GROUPS_O", parentPk)) {
            if (u.id.equals(m.get("RID_V")) && !deleted(m) && !empty(m.get("PRIJAL"))) {
                return true;
            }
        }
        return false;
    }

    private boolean groupVisible(Account u, String groupPk) {
        Map<String, String> g = row("GROUPS_L", groupPk);
        return g != null && (u.id.equals(g.get("_OWNER")) || member(u, groupPk));
    }

    boolean visible(Account u, Map<String, String> r) {
        if (r == null || u == null) {
            return false;
        }
        if (u.id.equals(r.get("_OWNER"))) {
            return true;
        }
        switch (r.get("_T")) {
            case "GROUPS_L":
            case "OBJ_L":
                return member(u, r.get("PK"));
            case "NZ_L":
            case "TODO_L":
                return member(u, r.get("PK")) || groupVisible(u, r.get("RID_V"));
            case "NZ_O":
            case "TODO_O":
            case "OBJ_O":
                return visible(u, row(r.get("PARENT")));
            case "GROUPS_O":
                return u.id.equals(r.get("RID_V")) || visible(u, row(r.get("PARENT")));
            case "KK":
            case "WDG":
                return groupVisible(u, r.get("GROUP_SHARE"));
            case "NAKUPY_L":
                return groupVisible(u, r.get("GROUP_RID"));
            case "OZNAMY":
                return groupVisible(u, r.get("RID_V"));
            default:
                return false;
        }
    }

    /** Keeps a write-only record (the app never reads these back). */
    void record(String query, Map<String, String> values) {
        Map<String, String> r = new LinkedHashMap<>(values);
        r.put("Query", query);
        r.put("DATUM", now());
        log.add(r);
    }

    // ---- accounts

    Account account(String id) {
        return id == null ? null : accounts.get(id);
    }

    Account newAccount() {
        Account a = new Account();
        a.id = nextPk();
        a.key = Long.toHexString(Double.doubleToLongBits(Math.random())) + Long.toHexString(System.nanoTime());
        a.ridHash = "H" + Integer.toHexString((a.id + a.key).hashCode() & 0x7fffffff) + a.id;
        accounts.put(a.id, a);
        return a;
    }

    static class Account {
        String id, key, ridHash, loginType, extId, email, device;
        boolean disabled;
        JsonObject profile = new JsonObject();
        /** KEY/VALUE rows of GET_PROFILE. */
        final Map<String, String> settings = new LinkedHashMap<>();
        /** Per-user shop and branch choices: "SHOP:pk:STAV", "SHOP:pk:FCM_LETAKY", "MD:pk:FCM_NEWS". */
        final Map<String, String> prefs = new HashMap<>();
        /** Accepted terms keys and the date. */
        final Map<String, String> consents = new HashMap<>();
        /** Registered vouchers: PK to STAV. */
        final Map<String, String> vouchers = new LinkedHashMap<>();

        String name() {
            String n = s(profile, "displayName");
            if (empty(n)) {
                n = s(profile, "email");
            }
            return empty(n) ? id : n;
        }
    }

    // ---- small helpers

    static String s(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return null;
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Primitive members of a catalogue row as strings; nested arrays and objects are left out. */
    static Map<String, String> flat(JsonObject o) {
        Map<String, String> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                m.put(e.getKey(), e.getValue().getAsString());
            }
        }
        return m;
    }

    /** The non-null values of the given keys as a JSON object. */
    static JsonObject json(Map<String, String> m, Collection<String> keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (m.get(k) != null) {
                o.addProperty(k, m.get(k));
            }
        }
        return o;
    }

    static JsonArray array(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static boolean eq(String a, String b) {
        return a != null && a.equals(b);
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static boolean deleted(Map<String, String> r) {
        return "1".equals(r.get("DELETED"));
    }

    /** Lower case without diacritics, as the app's local search expects in FILTER. */
    static String filter(String s) {
        if (s == null) {
            return null;
        }
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static double num(String s) {
        try {
            return empty(s) ? 0 : Double.parseDouble(s.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }
}
