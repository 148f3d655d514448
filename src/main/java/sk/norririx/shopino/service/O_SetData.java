/*
 * Builds outgoing requests that each carry a request type in Query and a map of text parameters,
 * plus extra data used only on the device. Static factories start a request with the one-argument
 * constructor and then chain addParam, mapOutput, addDbUpdateOnFinish and notifyTableRefresh, each
 * of which returns the same instance. The device-only data is kept in the same object: mapper
 * items pair a local row (table and inner key) with a response field, updatesOnFinish holds SQL to
 * run after the request ends, and notifyTableRefresh names a table. buildRequestOut nulls mapper
 * and updatesOnFinish on a copy before turning it into text, and fromJson rebuilds an instance
 * with Gson.
 */
package sk.norririx.shopino.service;

import android.location.Location;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import sk.norririx.shopino.binding.BindingGROUPS_L;
import sk.norririx.shopino.binding.BindingNAKUPY_L;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingOBJ_L;
import sk.norririx.shopino.binding.BindingWISHLIST_O;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelGROUPS_L;
import sk.norririx.shopino.provider.model.ModelGROUPS_O;
import sk.norririx.shopino.provider.model.ModelKK;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.provider.model.ModelNZ_L;
import sk.norririx.shopino.provider.model.ModelOBJ_L;
import sk.norririx.shopino.provider.model.ModelOZNAMY;
import sk.norririx.shopino.provider.model.ModelPREVADZKY;
import sk.norririx.shopino.provider.model.ModelSHOP;
import sk.norririx.shopino.provider.model.ModelTODO_L;
import sk.norririx.shopino.provider.model.ModelTODO_O;
import sk.norririx.shopino.provider.model.ModelUSER;
import sk.norririx.shopino.provider.model.ModelVOUCHER;
import sk.norririx.shopino.provider.model.ModelWDG;
import sk.norririx.shopino.provider.model.ModelWISHLIST_L;
import sk.norririx.shopino.singleton.AuthHolder;

import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.utils.Copy;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

@SuppressWarnings({"unused", "WeakerAccess"})
public class O_SetData extends DbObjectV2 {

    // Only removeIMG and setAction assign Action, and only removeIMG assigns Key, so both stay
    // null for every other factory.
    private String Action;
    private String Key;
    // Stays null unless the private notifyTableRefresh setter runs, and buildNewNZO is its only
    // caller, always with "NZ_O".
    String notifyTableRefresh;
    // Parameter name to text value, filled only through addParam. A later put under the same key
    // replaces the earlier value, so wrappers such as buildUpdate can add keys after the base
    // factory has run.
    HashMap<String, String> Values = new HashMap<>();
    // Device-only list of response-to-row pairings, appended by mapOutput in call order and nulled
    // in the copy that buildRequestOut serializes.
    ArrayList<MapperItem> mapper = new ArrayList<>();
    // SQL statements queued by addDbUpdateOnFinish in the order added. This class never executes
    // them; it only stores them and exposes them through getUpdatesOnFinish.
    ArrayList<String> updatesOnFinish = new ArrayList<>();


    // The request type, set by the one-argument constructor. It stays null for the no-argument
    // constructor and for removeIMG.
    String Query;

    // Returns the map's live entry view, so changes made through it or later addParam calls show
    // up in the same set.
    public Set<Map.Entry<String, String>> getValuesSet() {
        return Values.entrySet();
    }


    public String getQuery() {
        return Query;
    }

    public String getNotifyTableRefresh() {
        return notifyTableRefresh;
    }

    // Private and chainable. Only buildNewNZO calls it, after its mapOutput calls and before its
    // follow-up update.
    private O_SetData notifyTableRefresh(String tableName) {
        this.notifyTableRefresh = tableName;
        return this;
    }

    // Unlike the other factories, this one sets no Query and no parameters. Its whole request
    // consists of Action "Remove" and the given key.
    public static O_SetData removeIMG(String imgPK) {
        O_SetData output = new O_SetData();
        output.Action = "Remove";
        output.Key = imgPK;
        return output;
    }

    public O_SetData setAction(String action) {
        Action = action;
        return this;
    }

    public ArrayList<String> getUpdatesOnFinish() {
        return updatesOnFinish;
    }

    // Only queues the command. Each factory passes the result of CursorUtil.buildSelectionQuery,
    // which pairs a quoted placeholder in the SQL with a row's inner key.
    public O_SetData addDbUpdateOnFinish(String command) {
        updatesOnFinish.add(command);
        return this;
    }

    public O_SetData() {
    }

    public O_SetData(String type) {
        this();
        Query = type;
    }

    public ArrayList<MapperItem> getMapper() {
        return mapper;
    }

    // Adds one MapperItem per call, so several calls for the same row queue several fields, as in
    // buildNewWDG and buildNewNZO. The argument order is table, inner key, column, response key,
    // which differs from the field order inside MapperItem.
    public O_SetData mapOutput(String table, String innerPK, String dbColumn, String outKey) {
        mapper.add(new MapperItem(table, innerPK, dbColumn, outKey));
        return this;
    }

    // Swaps underscores for hyphens before sending through the SET_PROFILE request, so "sk_SK"
    // goes out as "sk-SK". A null argument fails at replace.
    public static O_SetData buildLangChange(String defaultLang) {
        return build("LANG", defaultLang.replace("_", "-"));
    }

    // A bare request with a type and nothing else.
    public static O_SetData syncFIN() {
        return new O_SetData("SYNC-FINISHED");
    }

    // Sends no PK, which is what separates a new club card from buildEdit(ModelKK). The mapper
    // pairs the response PK with the PK column of the KK row that has this card's PK_INNER.
    public static O_SetData build(ModelKK kk) {
        return new O_SetData("KK-MANAGE")
                .addParam("EAN", kk.EAN)
                .addParam("TYP_KK", kk.TYP_KK)
                .addParam("NAME", kk.NAZOV)
                .addParam("NOTE", kk.NOTE)
                .addParam("CODE_FORMAT", kk.CODE_FORMAT)
                .addParam("GROUP_SHARE", kk.GROUP_SHARE)
                .mapOutput("KK", kk.PK_INNER, "PK", "PK");
    }

    public static O_SetData buildDisableAccount() {
        return new O_SetData("DISABLE-ACCOUNT").addParam("REASON", "GDPR");
    }

    public static O_SetData buildCancelObj(ModelOBJ_L objL) {
        return new O_SetData("CART-CANCEL")
                .addParam("PK", objL.PK)
                .addParam("HASH", objL.HASH);
    }

    public static O_SetData buildVoucherStateChange(ModelVOUCHER voucher) {
        return new O_SetData("VOUCHER-MANAGE")
                .addParam("PK", voucher.PK)
                .addParam("STAV", voucher.STAV);
    }

    // REMOVE is inverted from isEnable: enabling sends "0", disabling sends "1". addParam
    // stringifies the int.
    public static O_SetData markUsFavKK(String pk_inner, boolean isEnable) {
        return new O_SetData("FAV-INSERT")
                .addParam("PK", pk_inner)
                .addParam("TYP", "KK")
                .addParam("REMOVE", isEnable ? 0 : 1);
    }

    // Same shape as buildLikeFAQ; the only difference is VALUE, which is "SHOW" here and "LIKE"
    // there.
    public static O_SetData buildVisitedFAQ(String ridv) {
        return new O_SetData("STAT")
                .addParam("TYP", "FAQ")
                .addParam("PK", ridv)
                .addParam("VALUE", "SHOW");
    }


    public static O_SetData buildLikeFAQ(String ridv) {
        return new O_SetData("STAT")
                .addParam("TYP", "FAQ")
                .addParam("PK", ridv)
                .addParam("VALUE", "LIKE");
    }

    public static O_SetData buildAutopaymentObj(String pk, String hash) {
        return new O_SetData("CART-PAID")
                .addParam("PK", pk)
                .addParam("HASH", hash);
    }

    // The cart is named by SHOPINOCARTID rather than PK, and its current STAV goes out as
    // CARTSTATE.
    public static O_SetData buildObjPreparedOnReceive(BindingOBJ_L objL) {
        return new O_SetData("CART-STATE")
                .addParam("SHOPINOCARTID", objL.PK)
                .addParam("CARTSTATE", objL.STAV);

    }

    public static O_SetData buildObjPickupReady(BindingOBJ_L objL, String tel, String info) {
        return new O_SetData("CART-PICKUP")
                .addParam("SHOPINOCARTID", objL.PK)
                .addParam("TEL", tel)
                .addParam("INFO", info);
    }

    public static O_SetData buildAcceptObchPodm(String key) {
        return new O_SetData("SUHLAS")
                .addParam("PK", key);
    }

    public static O_SetData buildNakupStart(ModelKOSIK_L kosikL) {
        return new O_SetData("NAKUP-START")
                .addParam("NZ_LIST", kosikL.NZL_PODM)
                .addParam("SPI", kosikL.MD)
                .addParam("TYP", kosikL.TYP);
    }

    // RID_V comes from the first argument that is not null, checked as group, then list, then
    // cart. Group and list give PK_INNER, the cart gives PK, and if all three are null only EMAIL
    // is sent.
    public static O_SetData buidUserAppInvitation(BindingGROUPS_L group, BindingNZ_L nzl, BindingOBJ_L objL, String email) {
        O_SetData o = new O_SetData("POZVANKA");

        o.addParam("EMAIL", email);


        if (group != null) o.addParam("RID_V", group.PK_INNER);
        else if (nzl != null) o.addParam("RID_V", nzl.PK_INNER);
        else if (objL != null) o.addParam("RID_V", objL.PK);
        return o;
    }

    public static O_SetData buidRemoveResolvedNZO(BindingNZ_L nzl) {
        return new O_SetData("NZ-CLEANUP")
                .addParam("NZ", nzl.PK_INNER);
    }

    // Uses the same inverted REMOVE flag as markUsFavKK. FAV takes the shop's STAV.
    public static O_SetData buildShopSetup(ModelSHOP shop, boolean enable) {
        return new O_SetData("PREVADZKA-SETUP")
                .addParam("SHOP_ID", shop.PK)
                .addParam("FCM_LETAKY", shop.FCM_LETAKY)
                .addParam("FAV", shop.STAV)
                .addParam("REMOVE", enable ? 0 : 1);
    }

    // Shares its request type with buildShopSetup but names a branch through PREVADZKA and sends
    // FCM_NEWS instead of the REMOVE flag.
    public static O_SetData buildMdStateChanged(ModelPREVADZKY prevadzka) {
        return new O_SetData("PREVADZKA-SETUP")
                .addParam("SHOP_ID", prevadzka.SHOP)
                .addParam("PREVADZKA", prevadzka.PK)
                .addParam("FCM_NEWS", prevadzka.FCM_NEWS);
    }

    // The base for the stat wrappers below. It sends no VALUE, whereas buildSetStatValue sends
    // VALUE and no PK.
    public static O_SetData buildSetStat(String type, String pk) {
        return new O_SetData("STAT")
                .addParam("TYP", type)
                .addParam("PK", pk);
    }

    public static O_SetData buildSetStatValue(String type, String value) {
        return new O_SetData("STAT").addParam("TYP", type).addParam("VALUE", value);
    }

    public static O_SetData buildClubCardPreview(String clubCardPK_INNER) {
        return buildSetStat("KK", clubCardPK_INNER);
    }

    // The argument becomes PK under TYP "APP", and VALUE is always "LIKE".
    public static O_SetData buildAppRating(String type) {
        return buildSetStat("APP", type).addParam("VALUE", "LIKE");
    }

    // Joins the doubles through string concatenation, so 48.15 and 17.1 give "48.15,17.1".
    // Magnitudes below 0.001 come out in Double.toString's exponent form.
    public static O_SetData buildHandleGPS(double lat, double lon) {
        return new O_SetData("STAT")
                .addParam("TYP", "GPS")
                .addParam("VALUE", "" + lat + "," + lon);
    }

    public static O_SetData buildHandleGPS(Location loc) {
        return buildHandleGPS(loc.getLatitude(), loc.getLongitude());
    }

    // Carries the same fields as build(ModelKK) plus PK. It queues no mapper item, because the row
    // already has its key.
    public static O_SetData buildEdit(ModelKK kk) {
        return new O_SetData("KK-MANAGE")
                .addParam("EAN", kk.EAN)
                .addParam("TYP_KK", kk.TYP_KK)
                .addParam("PK", kk.PK_INNER)
                .addParam("NAME", kk.NAZOV)
                .addParam("NOTE", kk.NOTE)
                .addParam("GROUP_SHARE", kk.GROUP_SHARE)
                .addParam("CODE_FORMAT", kk.CODE_FORMAT);
    }

    // An empty PREVADZKA_ID is replaced by the fixed code "062000000". The mapper writes the
    // response PK into the NAKUPY_L row that has this PK_INNER.
    public static O_SetData buildNew(BindingNAKUPY_L nakupy_l) {
        return new O_SetData("NAKUP")
                .addParam("NAZOV", nakupy_l.NAZOV)
                .addParam("NOTE", nakupy_l.NOTE)
                .addParam("PREVADZKA_ID", (TextUtils.isEmpty(nakupy_l.PREVADZKA_ID)) ? "062000000" : nakupy_l.PREVADZKA_ID)
                .addParam("SUMA", nakupy_l.SUMA)
                .addParam("POCET_POL", nakupy_l.POCET_POL)
                .addParam("LABELS", nakupy_l.LABELS)
                .addParam("LAT", nakupy_l.LAT)
                .addParam("LON", nakupy_l.LON)
                .addParam("DATUM_NAKUPU", nakupy_l.DATUM_NAKUPU)
                .addParam("SHOP_ID", nakupy_l.SHOP_ID)
                .mapOutput(Contract.NAKUPY_L.NAME, nakupy_l.PK_INNER, "PK", "PK");
    }

    // Adds PK on top of buildNew, so it keeps buildNew's mapper item and its PREVADZKA_ID
    // fallback.
    public static O_SetData buildUpdate(BindingNAKUPY_L nakupy_l) {
        return buildNew(nakupy_l)
                .addParam("PK", nakupy_l.PK_INNER);
    }

    // Unlike buildUpdate, it always sends the fixed PREVADZKA_ID whatever the item holds, adds
    // GROUP_RID, and queues no mapper item.
    public static O_SetData buildEdit(BindingNAKUPY_L nakupy_l) {

        return new O_SetData("NAKUP")
                .addParam("PK", nakupy_l.PK_INNER)
                .addParam("NAZOV", nakupy_l.NAZOV)
                .addParam("NOTE", nakupy_l.NOTE)
                .addParam("PREVADZKA_ID", "062000000")
                .addParam("SUMA", nakupy_l.SUMA)
                .addParam("POCET_POL", nakupy_l.POCET_POL)
                .addParam("LABELS", nakupy_l.LABELS)
                .addParam("LAT", nakupy_l.LAT)
                .addParam("GROUP_RID", nakupy_l.GROUP_RID)
                .addParam("LON", nakupy_l.LON)
                .addParam("SHOP_ID", nakupy_l.SHOP_ID)
                .addParam("DATUM_NAKUPU", nakupy_l.DATUM_NAKUPU);
    }

    // The follow-up SQL fills this list's RID_V with the PK of the group whose PK_INNER matches
    // RID_V_INNER. If no group matches, the scalar subquery gives NULL and RID_V becomes NULL.
    public static O_SetData buildNewNZL(ModelNZ_L nzl) {

        return new O_SetData("NZL-MANAGE")
                .addParam("TYP", nzl.TYP)
                .addParam("NAME", nzl.NAZOV)
                .addParam("RID_V", nzl.RID_V_INNER)
                .addParam("PORADIE", nzl.PORADIE)
                .addParam("OZNAMOVAT_NAKUP", nzl.OZNAMOVAT_NAKUP)
                .mapOutput("NZ_L", nzl.PK_INNER, "PK", "PK")
                .addDbUpdateOnFinish(CursorUtil.buildSelectionQuery(
                        "UPDATE NZ_L " +
                                " SET RID_V = (SELECT g.PK FROM GROUPS_L g WHERE g.PK_INNER =  NZ_L.RID_V_INNER LIMIT 1) " +
                                " WHERE PK_INNER='?PK_INNER?'",
                        "PK_INNER", nzl.PK_INNER));

    }

    // Goes out under the same NZL-MANAGE type with TYP fixed to "WL", but maps into WISHLIST_L and
    // queues no follow-up SQL.
    public static O_SetData buildNewWISHLIST_L(ModelWISHLIST_L wll) {

        return new O_SetData("NZL-MANAGE")
                .addParam("TYP", "WL")
                .addParam("NAME", wll.NAZOV)
                .addParam("RID_V", wll.RID_V_INNER)
                .addParam("PORADIE", wll.PORADIE)
                .mapOutput("WISHLIST_L", wll.PK_INNER, "PK", "PK");

    }

    // A KOD_ID or ALTERNATIVY of 0 is turned into null, which addParam drops, so 0 means "not
    // sent". The response's PK, IMG and NAZOV are all mapped back to the WDG row.
    public static O_SetData buildNewWDG(ModelWDG wdg) {
        return new O_SetData("WDG-MANAGE")
                .addParam("NAZOV", wdg.NAZOV)
                .addParam("KOD_ID", wdg.KOD_ID == 0 ? null : wdg.KOD_ID)
                .addParam("PROD_ID", wdg.PROD_ID)
                .addParam("KAT_S", wdg.KAT_S)
                .addParam("IMG", wdg.IMG)
                .addParam("OBCH_ZNACKA", wdg.OBCH_ZNACKA)
                .addParam("ALTERNATIVY", wdg.ALTERNATIVY == 0 ? null : wdg.ALTERNATIVY)
                .mapOutput("WDG", wdg.PK_INNER, "PK", "PK")
                .mapOutput("WDG", wdg.PK_INNER, "IMG", "IMG")
                .mapOutput("WDG", wdg.PK_INNER, "NAZOV", "NAZOV");
    }

    public static O_SetData removeWDG(String pkINNER) {
        return new O_SetData("WDG-MANAGE")
                .addParam("PK", pkINNER)
                .addParam("REMOVE", 1);
    }


    // RID_V_INNER is sent when it is non-empty, otherwise RID_V. The local follow-up lookup uses
    // RID_V_INNER and runs only when it is non-empty, so a list that only has RID_V keeps it.
    public static O_SetData buildNewTODO_L(ModelTODO_L todoL) {
        return new O_SetData("TODO-L-MANAGE")
                .addParam("TYP", todoL.TYP)
                .addParam("NAME", todoL.NAZOV)
                .addParam("RID_V", TextUtils.isEmpty(todoL.RID_V_INNER) ? todoL.RID_V : todoL.RID_V_INNER)
                .addParam("PORADIE", todoL.PORADIE)
                .addParam("AUTOVYBAV", todoL.AUTOVYBAV)
                .addParam("PRIPOMIENKA", todoL.PRIPOMIENKA)
                .mapOutput("TODO_L", todoL.PK_INNER, "PK", "PK")
                .addDbUpdateOnFinish(CursorUtil.buildSelectionQuery(
                        "UPDATE TODO_L " +
                                " SET RID_V = (SELECT g.PK FROM GROUPS_L g WHERE g.PK_INNER =  TODO_L.RID_V_INNER LIMIT 1) " +
                                " WHERE PK_INNER='?PK_INNER?' AND IFNULL(TODO_L.RID_V_INNER, '') <> ''",
                        "PK_INNER", todoL.PK_INNER));
    }


    // Sends RID_V_INNER with no fallback to RID_V, so an empty inner value leaves RID_V out of the
    // edit.
    public static O_SetData buildEditTODO_L(ModelTODO_L todoL) {
        return new O_SetData("TODO-L-MANAGE")
                .addParam("PK", todoL.PK_INNER)
                .addParam("TYP", todoL.TYP)
                .addParam("NAME", todoL.NAZOV)
                .addParam("RID_V", todoL.RID_V_INNER)
                .addParam("PORADIE", todoL.PORADIE)
                .addParam("AUTOVYBAV", todoL.AUTOVYBAV)
                .addParam("PRIPOMIENKA", todoL.PRIPOMIENKA);
    }

    // The preference is the reverse of buildNewTODO_L's: RID_V is used when set, and RID_V_INNER
    // only when RID_V is empty.
    public static O_SetData buildEditNZL(ModelNZ_L nzl) {
        return new O_SetData("NZL-MANAGE")
                .addParam("PK", nzl.PK_INNER)
                .addParam("TYP", nzl.TYP)
                .addParam("NAME", nzl.NAZOV)
                .addParam("RID_V", TextUtils.isEmpty(nzl.RID_V) ? nzl.RID_V_INNER : nzl.RID_V)
                .addParam("OZNAMOVAT_NAKUP", nzl.OZNAMOVAT_NAKUP)
                .addParam("PORADIE", nzl.PORADIE);
    }

    // Sends only PK and the literal RID_V "SELF", and carries none of the other list fields.
    public static O_SetData kickNzlFromGroup(ModelNZ_L nzl) {
        return new O_SetData("NZL-MANAGE")
                .addParam("PK", nzl.PK_INNER)
                .addParam("RID_V", "SELF");
    }

    // Adds PK to the shared item fields. It has no mapper items, no refresh table and no follow-up
    // SQL.
    public static O_SetData buildUpdateNZO(boolean containsAttachements, BindingNZ_O o) {
        return buildNZO(containsAttachements, o)
                .addParam("PK", o.PK_INNER);
    }

    // Six response fields are mapped back to the NZ_O row and the NZ_O table is named for refresh.
    // Because of the OR in the follow-up SQL, PARENT is resolved from PARENT_INNER for this row
    // and also for every NZ_O row whose PARENT is still NULL.
    public static O_SetData buildNewNZO(boolean containsAttachements, BindingNZ_O nzo) {
        return buildNZO(containsAttachements, nzo)
                .mapOutput("NZ_O", nzo.PK_INNER, "PK", "PK")
                .mapOutput("NZ_O", nzo.PK_INNER, "REGAL", "REGAL")
                .mapOutput("NZ_O", nzo.PK_INNER, "KOD_ID", "KOD_ID")
                .mapOutput("NZ_O", nzo.PK_INNER, "KAT_S", "KAT_S")
                .mapOutput("NZ_O", nzo.PK_INNER, "IMG", "IMG")
                .mapOutput("NZ_O", nzo.PK_INNER, "SHARE_URL", "SHARE_URL")
                .notifyTableRefresh("NZ_O")
                .addDbUpdateOnFinish(CursorUtil.buildSelectionQuery(
                        "UPDATE NZ_O " +
                                "                       SET PARENT = (SELECT l.PK FROM NZ_L l WHERE l.PK_INNER = NZ_O.PARENT_INNER LIMIT 1) " +
                                "                       WHERE NZ_O.PK_INNER = '?nzo_inner?' " +
                                "                               OR NZ_O.PARENT IS NULL ",
                        "nzo_inner", nzo.PK_INNER));
    }

    // Builds through buildNew, so the three WISHLIST_O mapper items stay on the edit request along
    // with the added PK.
    public static O_SetData buildEdit(boolean containsAttachements, BindingWISHLIST_O o) {
        return buildNew(containsAttachements, o)
                .addParam("PK", o.PK_INNER);
    }

    public static O_SetData buildNew(boolean containsAttachements, BindingWISHLIST_O o) {
        return new O_SetData("NZO-MANAGE")
                .addParam("PARENT", o.PARENT_INNER)
                .addParam("EAN", o.EAN)
                .addParam("TYP", "WL")
                .addParam("POCET", o.POCET)
                .addParam("IMG", (TextUtils.isEmpty(o.IMG) || o.IMG.startsWith("/")) ? null : o.IMG)
                .addParam("CENA_S_DPH", o.CENA_DPH)
                .addParam("KOD_ID", o.KOD_ID)
                .addParam("DATUM", o.DATUM)
                .addParam("ZDROJ", o.ZDROJ)
                .addParam("PORADIE", o.PORADIE)
                .addParam("NAKUPIT", o.NAKUPIT)
                .addParam("TXT_POLOZKA", o.NAZOV)
                .addParam("KDE_NAZOV", o.KDE_NAZOV)
                .addParam("KDE_ADRESA", o.KDE_ADRESA)
                .addParam("URL", o.URL)
                .addParam("LAT", UtilsBigDecimal.getNewBigDecimal(o.LAT, 6).toPlainString())
                .addParam("LON", UtilsBigDecimal.getNewBigDecimal(o.LON, 6).toPlainString())
                .addParam("NOTE", o.NOTE)
                .addParam("ATTR", containsAttachements ? 1 : 0)
                .addParam("ZMENENE", o.ZMENENE)
                .addParam("ZMENIL", o.ZMENIL)
                .addParam("VYBAVENE", o.VYBAVENE)
                .addParam("VYBAVIL", o.VYBAVIL)
                .mapOutput("WISHLIST_O", o.PK_INNER, "PK", "PK")
                .mapOutput("WISHLIST_O", o.PK_INNER, "KOD_ID", "KOD_ID")
                .mapOutput("WISHLIST_O", o.PK_INNER, "SHARE_URL", "SHARE_URL");
    }

    // Shared by buildNewNZO and buildUpdateNZO. It applies the same IMG rule as the wishlist
    // builder, takes TYP from the item, and sends ATTR "1" or "0" from the flag.
    private static O_SetData buildNZO(boolean containsAttachements, BindingNZ_O o) {
        return new O_SetData("NZO-MANAGE")
                .addParam("PARENT", o.PARENT_INNER)
                .addParam("EAN", o.EAN)
                .addParam("TYP", o.TYP)
                .addParam("POCET", o.POCET)
                .addParam("IMG", (TextUtils.isEmpty(o.IMG) || o.IMG.startsWith("/")) ? null : o.IMG)
                .addParam("CENA_S_DPH", o.CENA_DPH)
                .addParam("KOD_ID", o.KOD_ID)
                .addParam("LETAK", o.LETAK)
                .addParam("DATUM", o.DATUM)
                .addParam("REGAL", o.REGAL)
                .addParam("NAK_DAVKA", o.NAK_DAVKA)
                .addParam("MINIMUM", o.MINIMUM)
                .addParam("ZDROJ", o.ZDROJ)
                .addParam("KAT_S", o.KAT_S)
                .addParam("URGENT", o.URGENT)
                .addParam("PORADIE", o.PORADIE)
                .addParam("PORADIE_PP", o.PORADIE_PP)
                .addParam("NAKUPIT", o.NAKUPIT)
                .addParam("FAV", o.FAV)
                .addParam("TXT_POLOZKA", o.NAZOV)
                .addParam("LETAK_SHOP", o.LETAK_SHOP)
                .addParam("ATTR", containsAttachements ? 1 : 0);
    }

    public static O_SetData buildOZNAM(ModelOZNAMY oznam) {
        return new O_SetData("OZNAM-MANAGE")
                .addParam("TEXT", oznam.TEXT)
                .addParam("RID_V", oznam.RID_V_INNER)
                .addParam("URGENT", oznam.URGENT)
                .mapOutput("OZNAMY", oznam.PK_INNER, "PK", "PK");
    }

    public static O_SetData buildGroupMessage(String header, String body, String ridV) {
        return new O_SetData("CHAT")
                .addParam("SUBJECT", header)
                .addParam("MSG", body)
                .addParam("PRIJEMCA", ridV);
    }

    // The stock value goes through UtilsBigDecimal.getNewBigDecimal with argument 2 and
    // toPlainString before it is sent as ZASOBA.
    public static O_SetData buildInvNZO(BindingNZ_O nzo) {
        return new O_SetData("INV-MANAGE")
                .addParam("PKV", nzo.PK_INNER)
                .addParam("ZASOBA", UtilsBigDecimal.getNewBigDecimal(nzo.CONTROLL_SUM, 2).toPlainString());
    }

    public static O_SetData buildInvCommitNZO(BindingNZ_L nzl) {
        return new O_SetData("INV-SPRACUJ")
                .addParam("PKV", nzl.PK_INNER);
    }

    // Sends no PK, which marks the group as new. The mapper writes the response PK into the
    // GROUPS_L row.
    public static O_SetData buildGroupNew(String creatorType, ModelGROUPS_L group) {

        return new O_SetData("GRP-MANAGE")
                .addParam("NAZOV", group.NAZOV)
                .addParam("TYP", group.TYP)
                .addParam("CREATOR_TYPE", creatorType)
                .mapOutput(Contract.GROUPS_L.NAME, group.PK_INNER, "PK", "PK");
    }

    // Unlike the other edit builders, it keeps a mapper item for PK alongside the PK it sends.
    public static O_SetData buildGroupUpdate(ModelGROUPS_L group) {
        return new O_SetData("GRP-MANAGE")
                .addParam("PK", group.PK_INNER)
                .addParam("NAZOV", group.NAZOV)
                .addParam("TYP", group.TYP)
                .mapOutput(Contract.GROUPS_L.NAME, group.PK_INNER, "PK", "PK");
    }

    // PARENT falls back to the item's PARENT when PARENT_INNER is empty. The same fallback is used
    // by buildEditTodo and buildStateChangeTodo.
    public static O_SetData buildNewTodo(ModelTODO_O todo) {
        return new O_SetData("TODO-MANAGE")
                .addParam("PARENT", TextUtils.isEmpty(todo.PARENT_INNER) ? todo.PARENT : todo.PARENT_INNER)
                .addParam("PORADIE", todo.PORADIE)
                .addParam("ADRESAT", todo.ADRESAT)
                .addParam("PHONE_NUM", todo.PHONE_NUM)
                .addParam("PHONE_PERSON", todo.PHONE_PERSON)
                .addParam("POPIS", todo.POPIS)
                .addParam("PRIPOMIENKA", todo.PRIPOMIENKA)
                .addParam("URGENT", todo.URGENT)
                .addParam("VYBAVENE", todo.VYBAVENE)
                .addParam("VLOZENE", todo.VLOZENE)
                .mapOutput(Contract.TODO_O.NAME, todo.PK_INNER, "PK", "PK");
    }

    public static O_SetData buildEditTodo(ModelTODO_O todo) {
        return new O_SetData("TODO-MANAGE")
                .addParam("PK", todo.PK_INNER)
                .addParam("PARENT", TextUtils.isEmpty(todo.PARENT_INNER) ? todo.PARENT : todo.PARENT_INNER)
                .addParam("PORADIE", todo.PORADIE)
                .addParam("ADRESAT", todo.ADRESAT)
                .addParam("PHONE_NUM", todo.PHONE_NUM)
                .addParam("PHONE_PERSON", todo.PHONE_PERSON)
                .addParam("POPIS", todo.POPIS)
                .addParam("PRIPOMIENKA", todo.PRIPOMIENKA)
                .addParam("URGENT", todo.URGENT)
                .addParam("VYBAVENE", todo.VYBAVENE)
                .addParam("VLOZENE", todo.VLOZENE);
    }

    // Carries the full item plus STAV, which is 1 when VYBAVIL holds any text and 0 when it is
    // null or empty.
    public static O_SetData buildStateChangeTodo(ModelTODO_O todo) {
        return new O_SetData("TODO-VYBAV")
                .addParam("PK", todo.PK_INNER)
                .addParam("PARENT", TextUtils.isEmpty(todo.PARENT_INNER) ? todo.PARENT : todo.PARENT_INNER)
                .addParam("PORADIE", todo.PORADIE)
                .addParam("ADRESAT", todo.ADRESAT)
                .addParam("PHONE_NUM", todo.PHONE_NUM)
                .addParam("PHONE_PERSON", todo.PHONE_PERSON)
                .addParam("POPIS", todo.POPIS)
                .addParam("PRIPOMIENKA", todo.PRIPOMIENKA)
                .addParam("URGENT", todo.URGENT)
                .addParam("VYBAVENE", todo.VYBAVENE)
                .addParam("VLOZENE", todo.VLOZENE)
                .addParam("STAV", TextUtils.isEmpty(todo.VYBAVIL) ? 0 : 1);
    }

    public static O_SetData buildFindUser(String email, String hash) {
        return new O_SetData("FIND-ACCOUNT")
                .addParam("RID_HASH", hash)
                .addParam("EMAIL", email);
    }

    // OVERENY is "1" for a QR-code join; otherwise it is null and addParam drops it. The follow-up
    // SQL resolves PARENT from GROUPS_L, and that lookup table is the only difference from
    // buildUserToNZ, which uses NZ_L.
    public static O_SetData buildUserToGroup(boolean isFromCodeQR, ModelGROUPS_O item) {
        return new O_SetData("GRPO-INSERT")
                .addParam("RID_O", item.PARENT_INNER)
                .addParam("RID_V", item.RID_V)
                .addParam("TYP", item.TYP)
                .addParam("OVERENY", isFromCodeQR ? "1" : null)
                .mapOutput(Contract.GROUPS_O.NAME, item.PK_INNER, "PK", "PK")
                .addDbUpdateOnFinish(
                        CursorUtil.buildSelectionQuery(
                                "UPDATE GROUPS_O " +
                                        " SET PARENT = (SELECT l.PK FROM GROUPS_L l WHERE l.PK_INNER =  GROUPS_O.PARENT_INNER LIMIT 1) " +
                                        " WHERE PK_INNER='?PK_INNER?'",
                                "PK_INNER", item.PK_INNER));
    }

    // Shares the GRPO-INSERT type but sends the cart PK as RID_O and a fixed TYP. It queues no
    // mapper item and no follow-up SQL.
    public static O_SetData buildShareObjL(ModelOBJ_L item, ModelUSER user) {
        return new O_SetData("GRPO-INSERT")
                .addParam("RID_O", item.PK)
                .addParam("RID_V", user.RID_V)
                .addParam("TYP", "SHOPINO-NZ-MEMBER-EDITABLE");
    }

    public static O_SetData buildUserToNZ(boolean isFromCodeQR, ModelGROUPS_O item) {
        return new O_SetData("GRPO-INSERT")
                .addParam("RID_O", item.PARENT_INNER)
                .addParam("RID_V", item.RID_V)
                .addParam("TYP", item.TYP)
                .addParam("OVERENY", isFromCodeQR ? "1" : null)
                .mapOutput(Contract.GROUPS_O.NAME, item.PK_INNER, "PK", "PK")
                .addDbUpdateOnFinish(
                        CursorUtil.buildSelectionQuery(
                                "UPDATE GROUPS_O " +
                                        " SET PARENT = (SELECT l.PK FROM NZ_L l WHERE l.PK_INNER =  GROUPS_O.PARENT_INNER LIMIT 1) " +
                                        " WHERE PK_INNER='?PK_INNER?'",
                                "PK_INNER", item.PK_INNER));
    }

    public static O_SetData buildInviteAnsver(String rid, boolean accept, String notifiID) {
        return new O_SetData("GRPO-POTVRD")
                .addParam("RID_O", rid)
                .addParam("STAV", accept ? 1 : 0)
                .addParam("ALERT_ID", notifiID);
    }

    // Always sends STAV 0, the value buildInviteAnsver uses when accept is false, and adds RID_V
    // to name the member.
    public static O_SetData buildLeaveGroupOrNZ(String parentPK, String shopinoID) {
        return new O_SetData("GRPO-POTVRD")
                .addParam("RID_O", parentPK)
                .addParam("RID_V", shopinoID)
                .addParam("STAV", 0);
    }

    // An empty or null val is dropped by addParam, so the request then carries only KEY.
    public static O_SetData build(String key, String val) {
        return new O_SetData("SET_PROFILE")
                .addParam("KEY", key)
                .addParam("VALUE", val);
    }

    // CLIENTID comes from AuthHolder.getBid() at build time; a null or empty result leaves it out.
    public static O_SetData buildFCM(String val) {
        return new O_SetData("SET_PROFILE")
                .addParam("KEY", "FCM")
                .addParam("CLIENTID", AuthHolder.getBid())
                .addParam("VALUE", val);
    }

    public static O_SetData buildProdunctNewEan(int kodID, String ean) {
        return new O_SetData("SOLVE-EAN")
                .addParam("KODID", kodID)
                .addParam("PK", ean);
    }

    // Delegates straight to build(String, String), so the request type is SET_PROFILE.
    public static O_SetData setKeyValuePair(String key, String val) {
        return build(key, val);

    }

    // PK prefers ridvMD and falls back to ridvSHOP when ridvMD is empty. The float goes out
    // through String.valueOf, so 4.5f becomes "4.5", and msg is sent twice, as TEXT and as POZN.
    public static O_SetData buildLike(String ridvSHOP, String ridvMD, float val, String msg) {

        return new O_SetData("LIKE")
                .addParam("PK", (TextUtils.isEmpty(ridvMD)) ? ridvSHOP : ridvMD)
                .addParam("HODN", val)
                .addParam("TEXT", msg)
                .addParam("POZN", msg);
    }

    // The first argument becomes PODKAT. TYP is fixed and KOD_ID takes skPK.
    public static O_SetData buildTar(String type, String skPK, String msg) {
        return new O_SetData("TAR")
                .addParam("TYP", "SHOPINO-PRODUKT")
                .addParam("KOD_ID", skPK)
                .addParam("TEXT", msg)
                .addParam("PODKAT", type);
    }

    // These three wrappers differ only in the fixed PODKAT code they pass to buildTar.
    public static O_SetData buildTarSK(String skPK, String msg) {
        return buildTar("0001004", skPK, msg);
    }

    public static O_SetData buildTarAlergen(String skPK, String msg) {
        return buildTar("0001005", skPK, msg);
    }

    public static O_SetData buildTarNutVal(String skPK, String msg) {
        return buildTar("0001006", skPK, msg);
    }

    public static O_SetData buildNakupyDateCleanup(String date, String ridInner) {
        return new O_SetData("NAKUPY-CLEANUP")
                .addParam("DATUM_OD", date)
                .addParam("RID_V", ridInner);
    }

    public static O_SetData buildSendNoLinkNZL(boolean isFromCodeQR, String uID, String nzlInnerPK) {
        return new O_SetData("NZL-SEND")
                .addParam("KOMU", uID)
                .addParam("PK_IN", nzlInnerPK)
                .addParam("OVERENY", isFromCodeQR ? "1" : null);
    }

    public static O_SetData buildRemove(String rid) {
        return new O_SetData("REMOVE").addParam("PK", rid);
    }

    public static O_SetData buildNzoDisableShoppingMark(String nzoInner) {
        return new O_SetData("NZO-CHECK")
                .addParam("PK", nzoInner)
                .addParam("CHECK", 0);
    }

    public static O_SetData buildTodoSort(String pks) {
        return new O_SetData("TODO-SORT").addParam("PK_LIST", pks);
    }

    // PK_LIST is always sent, while TYP "PP" is added only when isFav is true.
    public static O_SetData buildNzSort(boolean isFav, String pks) {
        O_SetData out = new O_SetData("NZ-SORT").addParam("PK_LIST", pks);
        if (isFav) {
            out.addParam("TYP", "PP");
        }
        return out;
    }

    // Null values and empty strings are skipped, everything else is stored as text
    public O_SetData addParam(String key, Object val) {
        // A null or empty key drops the pair as well. Non-string values are kept even when zero,
        // so Integer 0 becomes "0" while "" is dropped.
        if (!TextUtils.isEmpty(key) && val != null) {
            if (!(val instanceof String) || !TextUtils.isEmpty((String) val)) {
                Values.put(key, String.valueOf(val));
            }
        }
        return this;
    }

    // Gson builds the object through the no-argument constructor, so collections missing from the
    // JSON keep their empty initial lists. An explicit null in the JSON still leaves that field
    // null.
    public static O_SetData fromJson(String json) {
        return new Gson().fromJson(json, O_SetData.class);
    }

    // Serializes a copy without the local-only mapping and follow-up update data
    public String buildRequestOut() {
        // The fields are nulled on the result of Copy.hardCopy rather than on this object, so this
        // object's own mapper and updatesOnFinish references stay set for later getMapper and
        // getUpdatesOnFinish calls.
        O_SetData output = Copy.hardCopy(this);
        assert output != null;
        output.mapper = null;
        output.updatesOnFinish = null;
        return output.toString();
    }


    // One entry queued by mapOutput. table and innerPK name a local row, and dbColumnName and
    // outKey name a column and a response key. In every call shown, the column and the response
    // key are the same string.
    public static class MapperItem extends DbObjectV2 {

        public String table;
        public String innerPK;
        public String outKey;
        public String dbColumnName;

        public MapperItem() {
        }

        /**
         * The parameter order puts dbColumn before outKey, matching mapOutput, while the fields
         * are assigned in a different order.
         */
        public MapperItem(String table, String innerPK, String dbColumn, String outKey) {
            this.table = table;
            this.innerPK = innerPK;
            this.outKey = outKey;
            this.dbColumnName = dbColumn;
        }
    }
}
