package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import server.ReplacementServer.Request;
import server.ReplacementServer.Response;
import server.Store.Account;

import static server.Store.empty;
import static server.Store.s;

/**
 * Routes a request: /image/… and *.aspx by path, every *.ashx by its Action header. The user is the
 * one the Authorization header (Basic base64(shopinoId:shopinoKey)) names. Errors are HTTP 200
 * with StateCode and Message in the body. One lock over the whole store.
 */
class Api {

    /** Profile fields of the register body that are not kept as the account's profile. */
    private static final Set<String> TRANSIENT = new HashSet<>(Arrays.asList("id", "idToken", "serverAuthCode",
            "testDup", "invitationMsg", "pass", "deviceData", "shopinoId", "shopinoKey", "ridHash", "loginType"));

    private final Store st;
    private final Catalogue catalogue;
    private final GetData getData;
    private final SetData setData;
    private final Orders orders;
    private final Files files;

    Api(Store st) {
        this.st = st;
        catalogue = new Catalogue(st);
        getData = new GetData(st, catalogue);
        setData = new SetData(st, catalogue);
        orders = new Orders(st, catalogue);
        files = new Files(st, catalogue);
    }

    Response handle(Request r) {
        synchronized (st) {
            String path = r.path;
            int img = path.indexOf("/image/");
            if (img >= 0) {
                return files.file(path.substring(img + 7));
            }
            if (path.endsWith(".aspx")) {
                return orders.payPage(r);
            }
            String data = r.param("data");
            if (!path.endsWith(".ashx")) {
                return data != null ? files.attachment(data) : Response.notFound();
            }
            String action = r.header("Action") == null ? "" : r.header("Action").trim().toLowerCase(Locale.ROOT);
            Account u = user(r);
            switch (action) {
                case "get_data":
                    return getData.handle(u, body(r));
                case "set_data":
                    return setData.handle(u, body(r), baseUrl(r));
                case "register":
                    return register(r, body(r));
                case "product": {
                    JsonObject p = catalogue.productInfo(body(r));
                    if (p == null) {
                        return fail(4, "Produkt sa nenašiel");
                    }
                    JsonObject reply = okJson();
                    reply.add("ProductInfo", p);
                    return ok(reply);
                }
                case "send_cart":
                    return orders.sendCart(u, body(r));
                case "stat":
                    st.record("stat", Store.flat(body(r)));
                    return ok(okJson());
                case "attachment":
                case "upload_attachment":
                    return files.upload(u, data == null ? "" : data, r.body);
                default:
                    if (data != null) {
                        return files.attachment(data);
                    }
                    return fail(2, "Neznáma akcia " + action);
            }
        }
    }

    private static JsonObject body(Request r) {
        try {
            JsonElement e = new JsonParser().parse(r.bodyText());
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (Exception e) {
            return new JsonObject();
        }
    }

    private static String baseUrl(Request r) {
        return "http://" + (r.header("Host") == null ? "127.0.0.1" : r.header("Host"));
    }

    private Account user(Request r) {
        String auth = r.header("Authorization");
        if (auth == null || !auth.startsWith("Basic ")) {
            return null;
        }
        try {
            String pair = new String(Base64.getMimeDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
            int c = pair.indexOf(':');
            Account a = st.account(pair.substring(0, c));
            return a != null && !a.disabled && a.key.equals(pair.substring(c + 1)) ? a : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * register (UserInfoHolder): anonymous logins ("A") get a new account; others find theirs by
     * login type and id, else by e-mail. StateCode 13 when invitation-only and the e-mail was not
     * invited; 16 when testDup is 1 and the account was last used on another device (the BID's
     * device part); a body with invitationMsg is an invitation request.
     */
    private Response register(Request r, JsonObject body) {
        String loginType = s(body, "loginType");
        String extId = s(body, "id");
        String email = s(body, "email") == null ? null : s(body, "email").trim().toLowerCase(Locale.ROOT);
        String bid = r.header("BID");
        String device = bid == null ? "" : bid.split("!")[0];
        if (!empty(s(body, "invitationMsg"))) {
            Map<String, String> rec = new LinkedHashMap<>();
            rec.put("EMAIL", email);
            rec.put("TEXT", s(body, "invitationMsg"));
            st.record("invitation", rec);
            JsonObject reply = okJson();
            reply.addProperty("Message", "Žiadosť o pozvánku sme prijali");
            return ok(reply);
        }
        Account a = user(r);
        if (a == null && !"A".equals(loginType)) {
            for (Account x : st.accounts.values()) {
                if (!x.disabled && ((!empty(extId) && extId.equals(x.extId) && Objects.equals(loginType, x.loginType))
                        || (!empty(email) && email.equals(x.email)))) {
                    a = x;
                    break;
                }
            }
        }
        if (a == null) {
            if (st.invitationOnly && (empty(email) || !st.invited.contains(email))) {
                return fail(13, "Registrácia je možná len na pozvánku");
            }
            a = st.newAccount();
            a.loginType = loginType;
            a.extId = extId;
            a.email = email;
            a.device = device;
            invitations(a);
        } else if ((int) Store.num(s(body, "testDup")) == 1 && !empty(a.device) && !a.device.equals(device)) {
            return fail(16, "Účet je aktívny na inom zariadení");
        }
        a.device = device;
        if (!empty(email)) {
            a.email = email;
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!TRANSIENT.contains(e.getKey()) && !e.getValue().isJsonNull() && !(a.profile.has(e.getKey()) && isEmpty(e.getValue()))) {
                a.profile.add(e.getKey(), e.getValue());
            }
        }
        JsonObject account = a.profile.deepCopy();
        account.addProperty("shopinoId", a.id);
        account.addProperty("shopinoKey", a.key);
        account.addProperty("ridHash", a.ridHash);
        account.addProperty("loginType", a.loginType);
        if (!account.has("userLevel")) {
            // Every account has a level; only A, S and T (admin, support, tester) grant more.
            account.addProperty("userLevel", "U");
        }
        account.remove("fcmToken");
        JsonObject reply = okJson();
        reply.add("AccountData", account);
        return ok(reply);
    }

    private static boolean isEmpty(JsonElement e) {
        return e.isJsonPrimitive() && e.getAsString().isEmpty();
    }

    /** POZVANKA rows for the new account's e-mail become pending memberships. */
    private void invitations(Account a) {
        for (Map<String, String> inv : st.table("POZVANKA")) {
            Account by = st.account(inv.get("_OWNER"));
            if (a.email != null && a.email.equals(inv.get("EMAIL")) && !empty(inv.get("RID_V")) && by != null
                    && st.row(inv.get("RID_V")) != null) {
                setData.membership(inv.get("RID_V"), a, by, "SHOPINO-GRP-MEMBER");
            }
        }
    }

    // ---- answers

    static JsonObject okJson() {
        JsonObject o = new JsonObject();
        o.addProperty("QID", 0);
        o.addProperty("State", 0);
        o.addProperty("Rows", 0);
        o.addProperty("StateCode", 0);
        return o;
    }

    static Response ok(JsonObject o) {
        return Response.json(new Gson().toJson(o));
    }

    /** Also the whole answer of a failed line-format query: the status line alone. */
    static Response fail(int code, String message) {
        JsonObject o = okJson();
        o.addProperty("StateCode", code);
        o.addProperty("Message", message);
        return Response.json(new Gson().toJson(o) + "\n");
    }
}
