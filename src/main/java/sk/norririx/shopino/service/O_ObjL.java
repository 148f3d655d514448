/*
 * Builds the order payload for one cart from a ModelKOSIK_L row, the user holder and item rows
 * read by a raw query. The constructor copies header fields, converts each row to an O_ObjO,
 * totals Suma and maps the resolve choice to NZLAction; addVouchers later swaps the voucher rows
 * in Items.
 */
package sk.norririx.shopino.service;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingOBJ_KOSIKO;
import sk.norririx.shopino.binding.BindingVOUCHER;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class O_ObjL extends DbObjectV2 {

    public String NZL, Suma, KontaktData, Type, CashDeskId, PickupTimeEst, SumaTaska, PaymentMethod;

    public String PackagingType;

    public String ShopinoPointId;

    public String Prevadzka;

    public boolean Prefinalize = false;

    public String CustomerId;

    public String LoyaltyCardId;

    public int NZLAction = NzoActionType.NO_ACTION;

    public int CallAssistance;

    public ArrayList<O_ObjO> Items;

    /**
     * Counts entries whose Action is REMOVE, which includes vouchers added by addVouchers since
     * they get Action 2; Items must be non-null.
     */
    public int getRealItemsCount() {
        int counter = 0;
        for (O_ObjO item : Items) {
            if (item.Action == NzoActionType.REMOVE) {
                counter++;
            }
        }
        return counter;
    }

    public void addVouchers(ArrayList<BindingVOUCHER> selectdVouchers) {
        // Drops earlier voucher rows, marked by ShopinoProdId -1, walking backwards so a removal
        // does not shift indices still to be checked.
        for (int i = Items.size() - 1; i >= 0; i--) {
            if (Items.get(i).ShopinoProdId == -1) {
                Items.remove(i);
            }
        }
        O_ObjO objO;
        for (BindingVOUCHER selectdVoucher : selectdVouchers) {
            // Each voucher's RowId is the list size before it is added, e.g. 3 when three rows
            // precede it.
            objO = new O_ObjO(Items.size(), selectdVoucher);
            Items.add(objO);
        }
    }

    public interface ObjType {
        String ROZVOZ = "0001048";
        String NORMAL = "0001047";
        String DRIVE_IN = "0001044";

    }

    public interface NzoActionType {
        int NO_ACTION = 4;
        int PURCHUASED = 1;
        int REMOVE = 2;
        int REMOVE_ALL = 3;
    }

    /**
     * Leaves Items null, so getRealItemsCount and addVouchers need Items assigned before use.
     */
    @Deprecated
    public O_ObjL() {
    }


    public O_ObjL(ModelKOSIK_L kosikL, UserInfoHolder uHolder, Context context) {
        Items = new ArrayList<>();

        this.CallAssistance = kosikL.callAssist;
        // Uses the POI point id when present, otherwise falls back to the MD value that is also
        // stored in Prevadzka.
        this.ShopinoPointId = TextUtils.isEmpty(kosikL.POI) ? kosikL.MD : kosikL.POI;
        this.Prevadzka = kosikL.MD;
        this.CustomerId = uHolder.shopinoId;
        this.LoyaltyCardId = kosikL.KK;
        this.NZL = kosikL.NZL_PODM;
        this.Type = kosikL.TYP;

        setupKontaktData(kosikL);

        // Runs the kosik_obj_items raw query with PARENT bound to the cart's PK; row i becomes an
        // item with RowId i+1.
        ArrayList<BindingOBJ_KOSIKO> itemsK = CursorRunner
                .get(R.raw.kosik_obj_items, "sk.norririx.shopino.provider", BindingOBJ_KOSIKO.class, context)
                .put("PARENT", kosikL.PK).runObject(R.raw.kosik_obj_items);
        O_ObjO objItem;
        BigDecimal bd = BigDecimal.ZERO;
        for (int i = 0; i < itemsK.size(); i++) {
            objItem = new O_ObjO(i, itemsK.get(i));
            Items.add(objItem);
            // Suma sums the unit Price of items whose Action is REMOVE, e.g. 1.20 and 0.80 give
            // "2.0000" after setScale.
            if (objItem.Action == NzoActionType.REMOVE) {
                bd = bd.add(UtilsBigDecimal.getNewBigDecimal(objItem.Price));
            }
        }

        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so 2.00005 becomes 2.0001.
        this.Suma = bd.setScale(4, 4).toPlainString();

        switch (kosikL.NZ_RESOLVE_ACTION) {

            // default sits before resolve_none, so any unknown resolve id also yields NO_ACTION.
            default:
            case R.id.resolve_none:
                NZLAction = NzoActionType.NO_ACTION;
                break;

            case R.id.resolve_us_mark_buy_only:
                NZLAction = NzoActionType.PURCHUASED;
                break;

            case R.id.resolve_us_remove_buy_only:
                NZLAction = NzoActionType.REMOVE;
                break;

            case R.id.resolve_us_remove_all:
                NZLAction = NzoActionType.REMOVE_ALL;
                break;
        }

    }

    public void setupKontaktData(ModelKOSIK_L kosikL) {
        // Joins phone and note into one field with a '¤' separator.
        KontaktData = kosikL.tel + '¤' + kosikL.note;

    }

}
