package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import server.ReplacementServer.Response;
import server.Store.Account;

import static server.Store.deleted;
import static server.Store.empty;
import static server.Store.eq;
import static server.Store.filter;
import static server.Store.num;
import static server.Store.s;

/**
 * The get_data action: body {Query, Limit, NParams "k;v;k;v", Format "T" | "I"}. Each Query name
 * the app sends has a case below; user rows come from the store filtered by visibility, catalogue
 * rows from the seed.
 */
class GetData {

    // Columns per answer, named as the public fields of the app's model classes.
    static final String[] NZ_L = cols("PK,NAZOV,TYP,PORADIE,ZODPOVEDNY,MODIF,DELETED,RID,RID_V,JEDNORAZOVY,VYTVORENY,OZNAMOVAT_NAKUP,NOTE,TYP_CIS");
    static final String[] NZ_O = cols("PK,PARENT,TYP,DATUM,NAZOV,POCET,ID_R,REGAL,VYBAVIL,NAKUPIT,NAK_DAVKA,ZNACKA,IMG,LETAK,KAT_S,FAV,MODIF,MINIMUM,KOD_ID,PORADIE,P_JEDNOTKA,ZMENENE,LETAK_NAZOV,VYBAVENE,LETAK_DAT_DO,LETAK_SHOP,LETAK_SHOP_IMG,DELETED,LETAK_DAT_OD,URGENT,VLOZIL,ZMENIL,FILTER,SHARE_URL,EAN,MIX,PORADIE_PP,ZDROJ,CENA_DPH");
    static final String[] WL_L = cols("PK,NAZOV,VYTVORENY,ZODPOVEDNY,PORADIE,TYP,RID_V,MODIF,DELETED");
    static final String[] WL_O = cols("PK,PARENT,TYP,NAZOV,EAN,PARAGON,NOTE,URGENT,VLOZIL,VYBAVIL,ZMENIL,PORADIE,URL,ZDROJ,IMG,VYBAVENE,ZMENENE,DELETED,CENA_DPH,KOD_ID,SHARE_URL,KDE_NAZOV,KDE_ADRESA,POCET,FAV,LAT,LON,MODIF,NAKUPIT,DATUM");
    static final String[] TODO_L = cols("PK,RID,TYP,RID_V,NAZOV,VYTVORENY,PORADIE,PRIPOMIENKA,MODIF,DELETED,JEDNORAZOVY,AUTOVYBAV,ZODPOVEDNY");
    static final String[] TODO_O = cols("PK,PARENT,MODIF,VLOZENE,VYBAVENE,VYBAVIL,ADRESAT,VLOZIL,PORADIE,POPIS,URGENT,PRIPOMIENKA,DELETED,PHONE_PERSON,PHONE_NUM");
    static final String[] GROUPS_L = cols("PK,RID,RID_V,MODIF,DATUM,NAZOV,TYP,NOTE,ZODPOVEDNY,DELETED");
    static final String[] GROUPS_O = cols("PK,RID_V,PARENT,DATUM,NAZOV,IMG,TYP,VLOZIL,DELETED,PRIJAL");
    static final String[] KK = cols("PK,NAZOV,TYP_KK,RID,GROUP_SHARE,EAN,NOTE,MODIF,KONTAKT,LAST_CHANGE,FILTER,DELETED,FAV,IMG_BACK,IMG_FRONT,CODE_FORMAT");
    static final String[] NAKUPY_L = cols("PK,NAZOV,SHOP_ID,PREVADZKA_ID,SUMA,POCET_POL,DATUM_NAKUPU,MODIF,LAT,LON,RID,RID_V,TYP,KONTAKT,IMG,NOTE,LABELS,GROUP_RID,DELETED,SHOP_NAME,ADDR");
    static final String[] WDG = cols("KAT_S,PORADIE,PK,PROD_ID,NAZOV,CENA_POD,DATUM,PLATNOST_OD,PLATNOST_DO,IMG,KONTAKT,RID_V,KOD_ID,SHOP,ALTERNATIVY,V_LETAKOCH,OBCH_ZNACKA,TYP,GROUP_SHARE,POZN,DELETED");
    static final String[] OBJ_L = cols("PK,ORDER_ID,TYP,STAV,STAV_PLATBY,POCET_POL,SUMA,NAZOV,ADRESA,PREVADZKA,LAT,LON,DATUM_VYTVOR,DATUM_AVIZO,DATUM_ODBER,PARAGON,DATUM_PREBER,DATUM_BAL,DATUM_ZABAL,DATUM_UHRADY,TYP_UHRADY,DATUM_VYD,PAYQRCODE,DATUM_ODBER_ODHAD,DATUM_POTVRD,DATUM_ZRUS,POZN_ZRUS,KONTAKT,TEL,KONTAKT1,INFO,RID_V,HASH,PAY_OPTIONS");
    static final String[] OBJ_O = cols("PK,PARENT,IMG,KOD_ID,NAZOV,POCET,CENA,ZNACKA,VYROBCA,NEDOSTUPNE,POCET_POTVRD,ZAMENA");
    static final String[] VOUCHER = cols("PK,KONTAKT,DATUM,PRENOSNY,OPAKOVATELNY,NAZOV,CENA,PLATNOST_OD,PLATNOST_DO,OBCH_PODMIENKY,IMG,KOD_ID,SKRATKA,STAV,ZOBRAZ_NAZOV,ZOBRAZ_ZLAVU,SHOP_NAZOV,ID_PARTNER,ZLAVA_EUR,ZLAVA_PERC,ZOBRAZ_POPIS,POPIS,OBCH_ZNACKA,GENRE_NAZOV,GENRE_PORADIE,SUMA_NAD,LOGO");
    static final String[] SHOP = cols("PK,NAZOV,GENRE,GENRE_NAZOV,GENRE_PORADIE,POZN,RETAZEC,PORADIE,CENY,URL,MODIF,STAV,IMG,FILTER,DRIVEIN_OP,RID,FCM_LETAKY,FCM_NEWS,LETAKY,SHOPINO_PARTNER,DRIVEIN,COLOR_SCHEMA,VER_SYS,VER_SYS_SUHLAS,OBCH_PODM,OBCH_PODM_SUHLAS,NEZADANA_PREVADZKA,MENA,RATING_SHOP,RATING_SHOP_MY,RATING_PREVADZKA,RATING_PREVADZKA_MY,DRIVEIN_OP_SUHLAS,md,NEWS_COUNT,LETAK_NAZOV,LETAK_PK,LETAK_DAT_OD,LETAK_DAT_DO,LETAK_PDF,LETAK_IMG,COUNT_PREVADZKA,COUNT_DRIVEIN,COUNT_NAKUP");
    static final String[] PREVADZKY = cols("PK,IMG,MESTO,ULICA,PSC,HODINY,TEL,NAZOV,LAT,LON,PREVADZKA,RID,REG_ORDER,SHOP,SHOP_LETAK,CENY,FCM_NEWS,NAKUP,NEZADANA_PREVADZKA,ROZVOZ,DRIVEIN,DRIVEIN_TIMES,POI,SHOPINOPOINTID,URL,FAV,COLOR_SCHEMA,FCM_LETAKY,LETAKY,RETAZEC,STAV,PORADIE,RATING_SHOP,RATING_SHOP_MY,RATING_PREVADZKA,RATING_PREVADZKA_MY,RADENIE_REGALOV,POZN,SHOPINO_PARTNER,SHOP_RID,FILTER,MODIF");
    static final String[] LETAKY_L = cols("PK,NAZOV,SHOP,DAT_OD,DAT_DO,GENRE_NAZOV,SLEDUJE,IMG,GENRE_PORADIE,GENRE,FILTER,TYP_LETAKU,PDF,PREVADZKA_ID,RID,MODIF,SHOP_IMG,KEY,TYP_LETAKU_NAZOV,SHOP_STATE,STATE_TYPE,IS_NEW,COUNTER,SHOP_NAZOV");
    static final String[] LETAKY_O = cols("PK,LETAK,REGAL,REGAL_IMG,PROD_ID,ART_SKUP,IMG,NAZOV,VYROBCA,POZN,KOD_ID,CENA_S_DPH,CENA_S_DPH_STARA,KAT_S,MASTER_NAZOV,VARIANTS,FULLTEXT,PKV,MODIF,WATCHDOG,ZNACKA,PRIVLASTOK,SHARE_URL,PORADIE,POCET,RID,POLOHA,NZ_ITEMS_COUNT,FAVORITE,STRANA,COUNT_FAV,COUNT_NZ,REGAL_NAME,SHOW_VARIANTS_COUNTER");
    static final String[] PRODUCT = cols("OBJ_JEDNOTKA,MASTER_NAZOV,PK,RID,PREVADZKA,KOD_ID,NAZOV,CENA_0,CENA_S_DPH,TYP,REGAL_IMG,IMG,SHOP,POCET,VEKOVY_LIMIT,NAHRADA,MASTER,ZNACKA_CNT,P_JEDNOTKA,KAT_S_NAZOV,AKCIA,EAN,REGAL,KAT_S,FILTER,ZNACKA,ZNACKA_IMG,ZNACKA_ID,PORCIA,PRIVLASTOK,BAL,MVM,ZLOZENIE,HMOTNOST,HMOTNOST_MJ,ALERGENY,NUT_MJ,VYROBCA,PROD_ID,TYP_T,DRIVEIN_DOD_PODM,VAZENY_TOVAR,NUTRICNE_HODNOTY_SRC,KUSOVE_VYMAZAVANIE,VARIANTOV,REGAL_NAZOV,REF");
    static final String[] SEARCH = cols("PK,NAZOV,MASTER_NAZOV,PRIVLASTOK,VYROBCA,KAT_S,EAN,REGAL,REGAL_NAZOV,REGAL_IMG,ZNACKA,parentName,VARIANTS,KOD_ID,IMG,TYP,PROD_ID,CENA_S_DPH,CENA_0,AKCIA,P_JEDNOTKA,ALERGENY,FILTER,MASTER,VARIANTOV");
    static final String[] KEYWORD = cols("PK,NAZOV,IMG,LANG,IMG_SK,KOD_ID,KAT_S,REGAL,FILTER,MODIF");
    static final String[] REGAL = cols("PK,NAZOV,IMG,SEKTOR,SEKTOR_PK,ODDELENIE,ODDELENIE_PK,FILTER,KAT_S,MODIF,PORADIE");
    static final String[] HINTS = cols("PK,WINDOW,VERZIA,IMG,POPIS,NAZOV,LANG,VIDEO,SUVIS,PORADIE,MODIF");
    static final String[] LATKY = cols("PK,NAZOV,FILTER,MODIF");
    static final String[] MENINY = cols("PK,SK,CZ,SK_ALT,CZ_ALT,DEN,MESIAC");
    static final String[] MESTA = cols("ID,NAZOV");
    static final String[] TYPY_KK = cols("PK,FILTER,NAZOV,IMG,RID,MODIF,MULTI,LETAKY,PORADIE,READER_FIRST,ID_PARTNER");
    static final String[] TYPY_UHRADY = cols("PK,NAZOV,SKRATKA,APK,IMG,PORADIE,MODIF,IOS_BUNDLEID");
    static final String[] TYPY_CLENOV = cols("PK,PARENT,NAZOV,IMG,ID,PORADIE");
    static final String[] LABELS = cols("PK,NAZOV,PORADIE");
    static final String[] SETTINGS = cols("KEY,VALUE");
    static final String[] RATING = cols("HODN,POZN,DATUM,DISPLAYNAME,PHOTOURL");
    static final String[] STATE_INFO = cols("VYROBCA,EAN,ALERGENY,NUT,KOD_ID,NZO,NAZOV,IMG");

    private final Store st;
    private final Catalogue c;

    GetData(Store st, Catalogue c) {
        this.st = st;
        this.c = c;
    }

    static String[] cols(String list) {
        return list.split(",");
    }

    /** NParams "k;v;k;v" by key; ITEMS takes everything after it, as its value holds ';'. */
    static Map<String, String> nparams(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (empty(s)) {
            return m;
        }
        String[] t = s.split(";", -1);
        for (int i = 0; i + 1 < t.length; i += 2) {
            if ("ITEMS".equals(t[i])) {
                m.put("ITEMS", String.join(";", Arrays.copyOfRange(t, i + 1, t.length)));
                break;
            }
            m.put(t[i], t[i + 1]);
        }
        return m;
    }

    Response handle(Account u, JsonObject body) {
        String q = s(body, "Query");
        Map<String, String> p = nparams(s(body, "NParams"));
        int limit = empty(s(body, "Limit")) ? Integer.MAX_VALUE : (int) num(s(body, "Limit"));
        long modif = p.containsKey("MODIF") ? (long) num(p.get("MODIF")) : -2;
        String pk = p.get("PK");
        String grp = p.get("GRP") == null ? null : p.get("GRP").split("!")[0];
        if (q == null) {
            return Api.fail(2, "Query missing");
        }
        if (u == null && !Catalogue.PUBLIC.contains(q)) {
            return Api.fail(3, "Používateľ nie je prihlásený");
        }
        switch (q) {
            // ---- shopping lists and wishlists (NZ_L / NZ_O; wishlists are lists of TYP "WL")
            case "NZ-ACCOUNT;NZ-ACCOUNT-MODIF":
                return lines(since(user("NZ_L", u, r -> !wl(r)), modif), NZ_L, limit);
            case "NZ-ACCOUNT;NZ-ACCOUNT-PK":
                return lines(user("NZ_L", u, r -> !wl(r) && r.get("PK").equals(pk)), NZ_L, limit);
            case "NZ-GROUP":
                return lines(user("NZ_L", u, r -> !wl(r) && eq(grp, r.get("RID_V"))), NZ_L, limit);
            case "NZO-ACCOUNT;NZO-ACCOUNT-MODIF":
                return lines(since(user("NZ_O", u, r -> !wl(st.row(r.get("PARENT")))), modif), NZ_O, limit);
            case "NZO-ACCOUNT;NZO-ACCOUNT-PARENT":
                return lines(alive(user("NZ_O", u, r -> eq(p.get("PARENT"), r.get("PARENT")))), NZ_O, limit);
            case "NZO-GROUP":
                return lines(user("NZ_O", u, r -> inGroup(st.row(r.get("PARENT")), grp)), NZ_O, limit);
            case "WL-ACCOUNT":
                return lines(alive(user("NZ_L", u, GetData::wl)), WL_L, limit);
            case "WL-ACCOUNT;WL-ACCOUNT-PK":
                return lines(user("NZ_L", u, r -> wl(r) && r.get("PK").equals(pk)), WL_L, limit);
            case "WLO-ACCOUNT":
                return lines(alive(user("NZ_O", u, r -> wl(st.row(r.get("PARENT"))))), WL_O, limit);
            case "WLO-ACCOUNT;WLO-ACCOUNT-PARENT":
                return lines(alive(user("NZ_O", u, r -> eq(p.get("PARENT"), r.get("PARENT")))), WL_O, limit);

            // ---- to-do lists
            case "TODO-L-ACCOUNT;TODO-L-ACCOUNT-MODIF":
                return lines(since(user("TODO_L", u, r -> true), modif), TODO_L, limit);
            case "TODO-L-GROUP":
                return lines(user("TODO_L", u, r -> inGroup(r, grp)), TODO_L, limit);
            case "TODO-O-ACCOUNT;TODO-O-ACCOUNT-MODIF":
                return lines(since(user("TODO_O", u, r -> true), modif), TODO_O, limit);
            case "TODO-O-GROUP":
                return lines(user("TODO_O", u, r -> inGroup(st.row(r.get("PARENT")), grp)), TODO_O, limit);

            // ---- groups and memberships
            case "GRP-ACCOUNT;GRP-ACCOUNT-MODIF":
                return lines(since(user("GROUPS_L", u, r -> true), modif), GROUPS_L, limit);
            case "GRPO-MEMBERS":
                return lines(alive(user("GROUPS_O", u, r -> {
                    Map<String, String> parent = st.row(r.get("PARENT"));
                    return parent != null && !deleted(parent);
                })), GROUPS_O, limit);

            // ---- club cards
            case "KK-ACCOUNT;KK-ACCOUNT-MODIF":
                return lines(since(user("KK", u, r -> true), modif), KK, limit);
            case "KK-ACCOUNT;KK-ACCOUNT-PK":
                return lines(user("KK", u, r -> r.get("PK").equals(pk)), KK, limit);
            case "KK-GRP":
                return lines(user("KK", u, r -> eq(grp, r.get("GROUP_SHARE"))), KK, limit);

            // ---- purchases
            case "NAKUPY":
                return lines(c.purchases(alive(user("NAKUPY_L", u, r -> true))), NAKUPY_L, limit);
            case "NAKUPY;NAKUPY-PK":
                return lines(c.purchases(user("NAKUPY_L", u, r -> r.get("PK").equals(pk))), NAKUPY_L, limit);
            case "NAKUPY-GRP":
                return lines(c.purchases(user("NAKUPY_L", u, r -> eq(grp, r.get("GROUP_RID")))), NAKUPY_L, limit);

            // ---- watchdogs, orders, vouchers, profile, ratings
            case "WDG-ACCOUNT":
                return lines(alive(user("WDG", u, r -> true)), WDG, limit);
            case "DRIVEIN-ACCOUNT":
                return lines(alive(user("OBJ_L", u, r -> true)), OBJ_L, limit);
            case "DRIVEIN-OBJ":
                return lines(user("OBJ_L", u, r -> r.get("PK").equals(p.get("OBJ"))), OBJ_L, limit);
            case "DRIVEIN-ITEMS":
                return lines(alive(user("OBJ_O", u, r -> eq(p.get("OBJ"), r.get("PARENT")))), OBJ_O, limit);
            case "VOUCHERS-ACCOUNT":
                return lines(c.vouchers(u), VOUCHER, limit);
            case "VOUCHER-REG":
                return lines(c.registerVoucher(u, p.get("SKRATKA")), VOUCHER, limit);
            case "GET_PROFILE": {
                List<Map<String, String>> out = new ArrayList<>();
                for (Map.Entry<String, String> e : u.settings.entrySet()) {
                    Map<String, String> r = new LinkedHashMap<>();
                    r.put("KEY", e.getKey());
                    r.put("VALUE", e.getValue());
                    out.add(r);
                }
                return lines(out, SETTINGS, limit);
            }
            case "LIKES-LIST":
                return lines(c.ratings(pk), RATING, limit);

            // ---- catalogue
            case "SHOPS":
                return lines(c.shops(u, r -> true), SHOP, limit);
            case "SHOPS;SHOPS-DRIVEIN":
                return lines(c.shops(u, r -> "1".equals(s(r, "DRIVEIN"))), SHOP, limit);
            case "SHOP-DETAIL":
                return lines(c.shopDetail(u, pk, p.get("SPI")), SHOP, limit);
            case "PREVADZKY_3":
                return lines(since(c.branches(u), modif), PREVADZKY, limit);
            case "POI":
                return Api.ok(data(c.closeBranches(u, num(p.get("LAT")), num(p.get("LON")), num(p.get("RADIUS")))));
            case "VERIFY_SHOPPOINT_2": {
                JsonObject b = c.shopPoint(u, p.get("SPI"));
                if (b == null) {
                    return Api.fail(4, "Prevádzka " + p.get("SPI") + " neexistuje");
                }
                if ("1".equals(p.get("DRIVEIN")) && !"1".equals(s(b, "DRIVEIN"))) {
                    return Api.fail(4, "Prevádzka nepodporuje Drive-in");
                }
                JsonArray a = new JsonArray();
                a.add(b);
                return Api.ok(data(a));
            }
            case "LETAK_3":
                return lines(c.leaflets(u, r -> true), LETAKY_L, limit);
            case "LETAK-OBSAH_2":
                return lines(c.leafletItems(u, r -> eq(pk, s(r, "LETAK"))), LETAKY_O, limit);
            case "LETAK_2;LETAK-WATCHDOG":
                return lines(c.watchdogLeaflets(u, st.row("WDG", pk)), LETAKY_L, limit);
            case "LETAKY-OBSAH-WATCHDOG": {
                Map<String, String> w = st.row("WDG", pk);
                return lines(c.leafletItems(u, r -> w != null && c.watches(w, r)), LETAKY_O, limit);
            }
            case "LETAK_POCET_STRAN": {
                JsonObject l = c.leafletByPdf(pk);
                if (l == null) {
                    return Api.fail(4, "Leták " + pk + " neexistuje");
                }
                JsonObject item = new JsonObject();
                item.addProperty("POCET_STRAN", (int) num(s(l, "POCET_STRAN")));
                JsonArray a = new JsonArray();
                a.add(item);
                return Api.ok(data(a));
            }
            case "FULLTEXT_2":
                return lines(c.fulltext(u, p), SEARCH, limit);
            case "PRODUCTS;PRODUCT-ALT":
                return lines(c.alternatives(p.get("SKID")), PRODUCT, limit);
            case "PRODUCTS-INFO-STATE":
                return lines(c.infoState(u, p.get("NZLIST")), STATE_INFO, limit);
            case "PRODUCTS-PL-NZO":
                return lines(c.branchProductsFor(p.get("SPI"), refs(u, "NZ_O", p.get("NZLIST"))), PRODUCT, limit);
            case "PRODUCTS-PL-COPY":
                return lines(c.branchProductsFor(p.get("SPI"), refs(u, "OBJ_O", p.get("OBJ"))), PRODUCT, limit);
            case "PRODUCTS-PL-ITEMS":
                return lines(c.branchItems(p.get("SPI"), p.get("ITEMS")), PRODUCT, limit);
            case "PRODUCTS-PL-DRIVEIN-SEARCH":
                return lines(c.driveInSearch(u, p), PRODUCT, limit);
            case "KEYWORDS":
                return lines(since(Catalogue.rows(st.cat("KEYWORDS")), modif), KEYWORD, limit);
            case "REGALE":
                return lines(Catalogue.rows(st.cat("REGALE")), REGAL, limit);
            case "LATKY_ZLOZENIA":
                return lines(Catalogue.rows(st.cat("LATKY_ZLOZENIA")), LATKY, limit);
            case "MENINY":
                return lines(Catalogue.rows(st.cat("MENINY")), MENINY, limit);
            case "MESTA": {
                String txt = filter(p.get("TXT"));
                return lines(Catalogue.rows(st.cat("MESTA"), r -> empty(txt) || filter(s(r, "NAZOV")).startsWith(txt)), MESTA, limit);
            }
            case "HINTS":
                return lines(since(Catalogue.rows(st.cat("HINTS")), modif), HINTS, limit);
            case "TYPY-UHRADY":
                return lines(Catalogue.rows(st.cat("TYPY_UHRADY")), TYPY_UHRADY, limit);
            case "NAKUPY-LABELS":
                return lines(Catalogue.rows(st.cat("NAKUPY_LABELS")), LABELS, limit);
            case "TYPY-KK;TYPY-KK-MODIF":
                return lines(since(Catalogue.rows(st.cat("TYPY_KK")), modif), TYPY_KK, limit);
            case "TYPY-CLENOV":
                return lines(Catalogue.rows(st.cat("TYPY_CLENOV")), TYPY_CLENOV, limit);
            default:
                return Api.fail(2, "Neznámy dotaz " + q);
        }
    }

    // ---- row selection

    /** Rows of a table the user may see that pass the test, deleted ones included. */
    private List<Map<String, String>> user(String table, Account u, Predicate<Map<String, String>> test) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : st.table(table)) {
            if (st.visible(u, r) && test.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    static List<Map<String, String>> alive(List<Map<String, String>> rows) {
        rows.removeIf(Store::deleted);
        return rows;
    }

    /** MODIF greater than the client's; -2 (or less) means everything. */
    static List<Map<String, String>> since(List<Map<String, String>> rows, long modif) {
        if (modif > -2) {
            rows.removeIf(r -> num(r.get("MODIF")) <= modif);
        }
        return rows;
    }

    static boolean wl(Map<String, String> list) {
        return list != null && "WL".equals(list.get("TYP"));
    }

    /** A list belongs to the group (RID_V) or is the shared object itself. */
    private static boolean inGroup(Map<String, String> list, String grp) {
        return list != null && grp != null && (grp.equals(list.get("RID_V")) || grp.equals(list.get("PK")));
    }

    /** Items (NZ_O of lists, or OBJ_O of an order) whose products a drive-in basket takes over. */
    private List<Map<String, String>> refs(Account u, String table, String parents) {
        Set<String> pks = new HashSet<>(Arrays.asList(parents == null ? new String[0] : parents.split(",")));
        List<Map<String, String>> out = alive(user(table, u, r -> pks.contains(r.get("PARENT"))));
        if ("NZ_O".equals(table)) {
            out.removeIf(r -> !empty(r.get("VYBAVENE")) || "0".equals(r.get("NAKUPIT")));
        }
        out.sort(Comparator.comparingDouble(r -> num(r.get("PORADIE"))));
        return out;
    }

    /** The "I" format: the status fields and Data. */
    private static JsonObject data(JsonArray a) {
        JsonObject o = Api.okJson();
        o.addProperty("Rows", a.size());
        o.add("Data", a);
        return o;
    }

    // ---- the line format

    /**
     * Status JSON line, the column line (always, even without rows), then one line per row; values
     * are joined by U+0191 and lose any line break or U+0191 of their own.
     */
    static Response lines(List<Map<String, String>> rows, String[] cols, int limit) {
        int n = Math.min(rows.size(), limit);
        StringBuilder sb = new StringBuilder();
        sb.append("{\"QID\":0,\"State\":0,\"Rows\":").append(n).append(",\"StateCode\":0,\"Message\":null}\n");
        sb.append(String.join("\u0191", cols)).append('\n');
        for (int i = 0; i < n; i++) {
            Map<String, String> r = rows.get(i);
            for (int j = 0; j < cols.length; j++) {
                if (j > 0) {
                    sb.append('\u0191');
                }
                String v = r.get(cols[j]);
                if (v != null) {
                    sb.append(v.replace('\r', ' ').replace('\n', ' ').replace('\u0191', ' '));
                }
            }
            sb.append('\n');
        }
        return Response.text(sb.toString());
    }
}
