/*
 * Decides from locally stored vouchers and club cards which screen follows the cart, and hosts the
 * card picker when a choice is needed. show runs one query returning three counts, then routes to
 * a single-card view, this activity, or straight to ShoppingResolvActivity. When this activity
 * opens, its SaveState passes the cart and shop into CardPickerFrame. The continue button then
 * moves on to ShoppingResolvActivity with the same data.
 */
package sk.norririx.shopino.shopping.selph.card_picker;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import java.util.List;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.binding.BindingKlubKarta;
import sk.norririx.shopino.databinding.CardPickerActivityBinding;
import sk.norririx.shopino.menu.club_card.ClubCardOverview;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.provider.model.ModelPREVADZKY;
import sk.norririx.shopino.shopping.finish.ShoppingResolvActivity;

import tk.velsato.android.v2.StateActivity;
import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilFragment;

public class CardPickerActivity extends BaseStateActivity<CardPickerActivity.SaveState> implements View.OnClickListener {


    /**
     * Package-private, so code outside this package reaches the picker only through show.
     */
    static void start(ModelKOSIK_L kosikL, ModelPREVADZKY prevadzka, Context context) {

        Intent intent = StateActivity.newInstance(context, CardPickerActivity.class, new SaveState(kosikL, prevadzka));
        context.startActivity(intent);
    }

    public static void show(ModelKOSIK_L kosikL, ModelPREVADZKY md, FragmentActivity context) {

        // Each string is a scalar subquery used as a projection column against DUAL, with ?SHOP?
        // bound to kosikL.SHOP. Column 0 counts the partner's vouchers, column 1 counts cards
        // whose type belongs to the partner, and column 2 counts cards whose type has MULTI = 1.
        String voucherPodm = CursorUtil.buildSelectionQuery("(SELECT COUNT(*) " +
                        "FROM VOUCHER " +
                        "WHERE ID_PARTNER=?SHOP?)",
                "SHOP",
                kosikL.SHOP);

        String cardByShopPodm = CursorUtil.buildSelectionQuery("(SELECT COUNT(*) " +
                        "FROM KK " +
                        "WHERE EXISTS (" +
                        "SELECT 1 " +
                        "FROM TYPY_KK t " +
                        "WHERE (t.PK = KK.TYP_KK ) AND (t.ID_PARTNER = ?SHOP?) " +
                        ")" +
                        ") ",
                "SHOP",
                kosikL.SHOP);

        String cardByMultiPodm = CursorUtil.buildSelectionQuery("(SELECT COUNT(*) " +
                        "FROM KK " +
                        "WHERE EXISTS (" +
                        "SELECT 1 " +
                        "FROM TYPY_KK t " +
                        "WHERE (t.PK = KK.TYP_KK ) AND (t.MULTI = 1) " +
                        ")" +
                        ")",
                "SHOP",
                kosikL.SHOP);

        Cursor cursor = context.getContentResolver().query(Contract.DUAL.buildMainUri(), new String[]{
                        voucherPodm,
                        cardByShopPodm,
                        cardByMultiPodm},
                null, null, null);

        // Picker is shown when the shop has vouchers, several own cards, or no own card but multi-shop cards
        boolean showCardPicker = false;
        // Worked cases as (vouchers, own cards, multi cards): (0,1,x) sets only showSingleCard,
        // while (2,1,0), (0,3,0) and (0,0,4) set only showCardPicker, and (0,0,0) sets neither.
        // The two flags are never both true, because the single-card case fails every picker
        // condition.
        boolean showSingleCard = false;
        if (cursor != null && cursor.moveToFirst()) {
            if (cursor.getInt(0) > 0 || cursor.getInt(1) > 1 || (cursor.getInt(1) == 0 && cursor.getInt(2) > 0))
                showCardPicker = true;

            if (cursor.getInt(0) == 0 && cursor.getInt(1) == 1)
                showSingleCard = true;

        }
        // The cursor is closed whether or not a row was read. A null or empty cursor leaves both
        // flags false and leads straight to ShoppingResolvActivity.
        if (cursor != null) cursor.close();
        if (showSingleCard) {

            // Re-runs the own-partner card filter to fetch the card itself. get(0) relies on the
            // count of exactly one just read.
            List<BindingKlubKarta> c = UtilDb.buildQueryArr(Contract.KK.buildMainUri(),
                    CursorUtil.buildSelectionQuery(" EXISTS (SELECT 1 FROM TYPY_KK t WHERE (t.PK = KK.TYP_KK ) AND (t.ID_PARTNER = ?SHOP?) ) ", "SHOP", kosikL.SHOP),
                    BindingKlubKarta.class,
                    context);
            // Opens the only matching card with request code CC_PICK instead of showing a picker
            // list.
            ClubCardOverview.startUsPick(RequestCode.CC_PICK, c.get(0), context);
        } else {
            if (showCardPicker) {
                CardPickerActivity.start(kosikL, md, context);
            } else {
                ShoppingResolvActivity.start(md, kosikL, context);
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CardPickerActivityBinding binding = DataBindingUtil.setContentView(CardPickerActivity.this, R.layout.card_picker_activity);

        binding.setCallback(this);
        binding.toolbar.setTitle(R.string.buy);
        // The subtitle reads kosikL.TITLE_NAME, so the arguments must carry a non-null cart.
        binding.toolbar.setSubtitle(getArgs().kosikL.TITLE_NAME);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Puts a CardPickerFrame built from the same cart and shop into R.id.content, tagged with
        // its class name.
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {
            @Override
            public StateFragment newFrame() {
                return CardPickerFrame.newInstance(getArgs().kosikL, getArgs().prevadzka);
            }

            @Override
            public String getTag() {
                return CardPickerFrame.class.getSimpleName();
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Only the continue button is handled. ShoppingResolvActivity takes the shop first, the
        // reverse of this class's start order.
        switch (view.getId()) {
            case R.id._continue:
                ShoppingResolvActivity.start(getArgs().prevadzka, getArgs().kosikL, this);
                break;
        }
    }

    /**
     * Arguments packed into the intent by StateActivity.newInstance and read back through
     * getArgs().
     */
    protected static class SaveState extends StateObject {
        ModelPREVADZKY prevadzka;
        ModelKOSIK_L kosikL;

        public SaveState() {
        }

        public SaveState(ModelKOSIK_L kosikL, ModelPREVADZKY prevadzka) {
            this();
            this.kosikL = kosikL;
            this.prevadzka = prevadzka;
        }
    }
}
