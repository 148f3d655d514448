package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.ReplacementServer.Request;
import server.ReplacementServer.Response;
import server.Store.Account;

import static server.Store.deleted;
import static server.Store.empty;
import static server.Store.eq;
import static server.Store.money;
import static server.Store.num;
import static server.Store.s;

/**
 * send_cart (O_ObjL): prices the basket at the branch, applies vouchers and the bag fee, and keeps
 * the order as OBJ_L / OBJ_O rows. Prefinalize true leaves the order new (STAV 0) for the overview;
 * a final drive-in submission moves it to waiting (STAV 1); a self-scan checkout (Type 0001047,
 * with the till's CashDeskId or, without a till, none) is finished (STAV 9) at once and recorded
 * as a purchase. NZLAction then resolves the list items the basket came from. Also the
 * card-payment page vub3d.aspx.
 */
class Orders {

    /** O_ObjO.Action of an item that is in the basket. */
    private static final int IN_BASKET = 2;

    private final Store st;
    private final Catalogue c;

    Orders(Store st, Catalogue c) {
        this.st = st;
        this.c = c;
    }

    Response sendCart(Account u, JsonObject cart) {
        if (u == null) {
            return Api.fail(3, "Používateľ nie je prihlásený");
        }
        String branchPk = s(cart, "Prevadzka");
        JsonObject branch = st.catByPk("PREVADZKY", "PK", branchPk);
        if (branch == null) {
            return Api.fail(4, "Prevádzka " + branchPk + " neexistuje");
        }
        boolean prefinalize = cart.has("Prefinalize") && cart.get("Prefinalize").getAsBoolean();
        boolean selfScan = !empty(s(cart, "CashDeskId")) || "0001047".equals(s(cart, "Type"));

        Map<String, String> order = null;
        for (Map<String, String> o : st.table("OBJ_L")) {
            if (!deleted(o) && u.id.equals(o.get("_OWNER")) && "0".equals(o.get("STAV")) && branchPk.equals(o.get("PREVADZKA"))) {
                order = o;
            }
        }
        if (order == null || selfScan) {
            order = st.newRow("OBJ_L", u);
            order.put("ORDER_ID", "OBJ-" + order.get("PK"));
            order.put("HASH", Integer.toHexString((order.get("PK") + u.key).hashCode() & 0x7fffffff));
            order.put("DATUM_VYTVOR", Store.now());
            order.put("RID_V", u.id);
            order.put("STAV_PLATBY", "0");
        }
        for (Map<String, String> old : st.children("OBJ_O", order.get("PK"))) {
            if (!deleted(old)) {
                st.softDelete(old);
            }
        }

        // items
        double sum = 0;
        int count = 0;
        List<JsonObject> vouchers = new ArrayList<>();
        List<Map<String, String>> items = new ArrayList<>();
        for (JsonElement e : Store.array(cart, "Items")) {
            JsonObject it = e.getAsJsonObject();
            if ((int) num(s(it, "Action")) != IN_BASKET) {
                continue;
            }
            if ((int) num(s(it, "ShopinoProdId")) == -1) {
                JsonObject v = st.catByPk("VOUCHERS", "PK", s(it, "VoucherId"));
                if (v != null && !"00076".equals(u.vouchers.get(s(v, "PK")))) {
                    vouchers.add(v);
                }
                continue;
            }
            JsonObject p = c.product(s(it, "ShopinoProdId"));
            JsonObject price = p == null ? null : c.price(branchPk, s(p, "KOD_ID"));
            double qty = num(s(it, "Qty"));
            double unit = price != null ? num(s(price, "CENA_S_DPH")) : num(s(it, "Price"));
            Map<String, String> o = st.newRow("OBJ_O", u);
            o.put("PARENT", order.get("PK"));
            o.put("KOD_ID", p == null ? s(it, "ShopinoProdId") : s(p, "KOD_ID"));
            o.put("NAZOV", p == null ? s(it, "ProdName") : s(p, "NAZOV"));
            o.put("ZNACKA", p == null ? s(it, "znacka") : s(p, "ZNACKA"));
            o.put("VYROBCA", s(p, "VYROBCA"));
            o.put("IMG", p == null ? s(it, "img") : s(p, "IMG"));
            o.put("POCET", s(it, "Qty"));
            o.put("CENA", money(unit));
            // Drive-in: what the branch does not sell cannot be packed.
            boolean missing = !selfScan && price == null;
            o.put("NEDOSTUPNE", missing ? "1" : "0");
            o.put("POCET_POTVRD", missing ? "0" : s(it, "Qty"));
            o.put("ZAMENA", "0");
            items.add(o);
            if (!missing) {
                sum += unit * qty;
                count++;
            }
        }
        double discount = 0;
        for (JsonObject v : vouchers) {
            if (sum >= num(s(v, "SUMA_NAD"))) {
                discount += num(s(v, "ZLAVA_EUR")) + sum * num(s(v, "ZLAVA_PERC")) / 100;
            }
        }
        double total = Math.max(0, sum - discount) + num(s(cart, "SumaTaska"));

        JsonObject shop = st.catByPk("SHOPS", "PK", s(branch, "SHOP"));
        String iban = s(shop, "IBAN") == null ? "SK0000000000000000000000" : s(shop, "IBAN");
        JsonObject settings = branch.has("DRIVEIN_SETTINGS") ? branch.getAsJsonObject("DRIVEIN_SETTINGS") : null;
        String[] contact = (s(cart, "KontaktData") == null ? "" : s(cart, "KontaktData")).split("¤", -1);
        order.put("TYP", s(cart, "Type"));
        order.put("POCET_POL", String.valueOf(count));
        order.put("SUMA", money(total));
        order.put("NAZOV", s(branch, "NAZOV"));
        order.put("ADRESA", s(branch, "ULICA") + ", " + s(branch, "MESTO"));
        order.put("PREVADZKA", branchPk);
        order.put("LAT", s(branch, "LAT"));
        order.put("LON", s(branch, "LON"));
        order.put("TYP_UHRADY", s(cart, "PaymentMethod"));
        order.put("DATUM_ODBER_ODHAD", empty(s(cart, "PickupTimeEst")) ? Catalogue.day(1, "yyyy-MM-dd 10:00:00") : s(cart, "PickupTimeEst"));
        order.put("TEL", contact[0]);
        order.put("INFO", contact.length > 1 ? contact[1] : null);
        order.put("KONTAKT", u.name());
        order.put("PAY_OPTIONS", (settings == null ? "" : s(settings, "TYPY_UHRADY")) + "¤" + iban);
        order.put("PAYQRCODE", "SPD*1.0*ACC:" + iban + "*AM:" + money(total) + "*CC:EUR*X-VS:" + order.get("PK"));
        if (!prefinalize) {
            order.put("STAV", selfScan ? "9" : "1");
            order.put("DATUM_AVIZO", Store.now());
            if (selfScan) {
                order.put("DATUM_VYD", Store.now());
                order.put("PARAGON", s(cart, "CashDeskId"));
                purchase(u, order, branch);
            }
            for (JsonObject v : vouchers) {
                u.vouchers.put(s(v, "PK"), "00076");
            }
            resolveLists(u, cart);
        } else {
            order.put("STAV", "0");
        }
        st.touch(order);

        JsonObject reply = Api.okJson();
        reply.addProperty("OrderId", order.get("ORDER_ID"));
        reply.addProperty("ShopinoCartId", order.get("PK"));
        reply.addProperty("TotalAmount", order.get("SUMA"));
        reply.addProperty("Hash", order.get("HASH"));
        reply.addProperty("PayQRCode", order.get("PAYQRCODE"));
        reply.addProperty("PayOptions", order.get("PAY_OPTIONS"));
        reply.addProperty("PickupTimeConfirmed", order.get("DATUM_ODBER_ODHAD"));
        JsonArray out = new JsonArray();
        for (Map<String, String> o : items) {
            out.add(Store.json(o, Arrays.asList(GetData.OBJ_O)));
        }
        reply.add("Items", out);
        return Api.ok(reply);
    }

    /** A self-scan checkout is also a purchase of the user (NAKUPY_L, TYP "A"). */
    private void purchase(Account u, Map<String, String> order, JsonObject branch) {
        Map<String, String> n = st.newRow("NAKUPY_L", u);
        n.put("NAZOV", s(branch, "NAZOV"));
        n.put("SHOP_ID", s(branch, "SHOP"));
        n.put("PREVADZKA_ID", s(branch, "PK"));
        n.put("SUMA", order.get("SUMA"));
        n.put("POCET_POL", order.get("POCET_POL"));
        n.put("DATUM_NAKUPU", Store.now());
        n.put("LAT", s(branch, "LAT"));
        n.put("LON", s(branch, "LON"));
        n.put("RID", u.id);
        n.put("RID_V", u.id);
        n.put("TYP", "A");
    }

    /**
     * NZLAction 1 marks the basket's list items bought, 2 removes them (favourites only leave the
     * shopping list), 3 does that with every item of the lists; 4 changes nothing.
     */
    private void resolveLists(Account u, JsonObject cart) {
        int action = (int) num(s(cart, "NZLAction"));
        Set<String> refs = new HashSet<>();
        for (JsonElement e : Store.array(cart, "Items")) {
            JsonObject it = e.getAsJsonObject();
            if ((int) num(s(it, "Action")) == IN_BASKET && s(it, "Reference") != null) {
                refs.add(s(it, "Reference"));
            }
        }
        Set<String> lists = new HashSet<>(Arrays.asList((s(cart, "NZL") == null ? "" : s(cart, "NZL")).split(",")));
        for (Map<String, String> o : st.table("NZ_O")) {
            if (deleted(o) || !st.visible(u, o)) {
                continue;
            }
            boolean inBasket = refs.contains(o.get("PK")) && empty(o.get("VYBAVENE"));
            boolean fav = "1".equals(o.get("FAV"));
            if ((action == 1 || action == 2) && inBasket || action == 3 && lists.contains(o.get("PARENT"))) {
                o.put("ZMENIL", u.id);
                o.put("ZMENENE", Store.now());
                o.put("VYBAVENE", Store.now());
                o.put("VYBAVIL", u.id);
                if (action != 1 && fav) {
                    o.put("NAKUPIT", "0");
                }
                if (action != 1 && !fav) {
                    o.put("DELETED", "1");
                }
                st.touch(o);
            }
        }
    }

    /** An order by PK or ORDER_ID. */
    static Map<String, String> order(Store st, String id) {
        for (Map<String, String> o : st.table("OBJ_L")) {
            if (eq(id, o.get("PK")) || eq(id, o.get("ORDER_ID"))) {
                return o;
            }
        }
        return null;
    }

    static void paid(Store st, Map<String, String> order) {
        order.put("STAV_PLATBY", "1");
        order.put("DATUM_UHRADY", Store.now());
        st.touch(order);
    }

    /**
     * Card-payment page: a button that pays the order (by PK or ORDER_ID) and reports the result
     * to the app through window.Handler.PaymentResult(status, text, orderId).
     */
    Response payPage(Request r) {
        String id = r.param("orderId");
        String amount = r.param("amount");
        Map<String, String> order = order(st, id);
        String js = id == null ? "" : id.replace("\\", "").replace("'", "");
        String html;
        if (order == null) {
            html = "<p>Objednávka " + esc(id) + " neexistuje.</p><script>window.Handler&&Handler.PaymentResult(0,'Objednávka neexistuje','" + js + "');</script>";
        } else if ("1".equals(r.param("pay"))) {
            paid(st, order);
            html = "<p>Zaplatené: " + esc(order.get("SUMA")) + " EUR</p><script>window.Handler&&Handler.PaymentResult(1,'OK','" + js + "');</script>";
        } else {
            html = "<p>Objednávka " + esc(order.get("ORDER_ID")) + "</p><p>Suma: " + esc(amount == null ? order.get("SUMA") : amount)
                    + " EUR</p><p><a href=\"vub3d.aspx?orderId=" + esc(id) + "&amp;amount=" + esc(amount) + "&amp;pay=1\">Zaplatiť kartou</a></p>";
        }
        return Response.of(200, "text/html; charset=utf-8",
                ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
