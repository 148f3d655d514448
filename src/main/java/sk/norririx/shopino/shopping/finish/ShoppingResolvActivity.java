/*
 * Decides how a finished basket continues and hosts the screen where the user resolves it.
 * startFlow runs first: for a basket with IS_FAKE_NAKUP equal to 1 it loads the named club cards,
 * keeping only one if it belongs to the basket's shop. If cards were found and the basket has no
 * KK yet, the user is sent to pick a card. Otherwise this activity is started when counter is
 * positive, or a toast is shown. The store and basket travel in SaveState through the intent and
 * reach ShoppingResolvFragment in onCreate.
 */
package sk.norririx.shopino.shopping.finish;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.binding.BindingKlubKarta;
import sk.norririx.shopino.databinding.BFrameWithActionBarBinding;
import sk.norririx.shopino.menu.club_card.ClubCardOverview;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.provider.model.ModelPREVADZKY;
import sk.norririx.shopino.utils.SniperAdapter;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;
import tk.velsato.android_help_library.utils.UtilsToast;

public class ShoppingResolvActivity extends BaseStateActivity<ShoppingResolvActivity.SaveState> {
    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar;
    private BFrameWithActionBarBinding binding;
    private ShoppingResolvFragment frame;


    /**
     * Holds the values written into the launching intent by newInstance and read back with
     * getArgs, so both fields must be set before start.
     */
    protected static class SaveState extends StateObject {
        public ModelPREVADZKY md;
        ModelKOSIK_L kosik;

        public SaveState() {
        }

        public SaveState(ModelPREVADZKY md, ModelKOSIK_L kosik) {
            this();
            this.md = md;
            this.kosik = kosik;

        }
    }

    public static void start(ModelPREVADZKY md, ModelKOSIK_L kosik, Context context) {
        Intent intent = newInstance(context, ShoppingResolvActivity.class, new SaveState(md, kosik));
        context.startActivity(intent);
    }

    /**
     * counter is only checked on the path without a card pick, so the no-card dialog button can
     * open the screen even when counter is zero.
     */
    public static void startFlow(int counter, final ModelPREVADZKY md, final ModelKOSIK_L kosikL, final FragmentActivity context) {


        final ArrayList<BindingKlubKarta> kkArr = new ArrayList<>();

        // Only fake baskets look up club cards; for others kkArr stays empty and the flow goes
        // straight to the counter check.
        if (kosikL.IS_FAKE_NAKUP == 1) {

            // Picks every card row whose NAZOV is set (a null NAZOV becomes '-1' and is filtered
            // out) and adds a SHOP column with the partner ID of the card's type from TYPY_KK.
            Cursor cursor = context.getContentResolver().query(
                    Contract.KK.buildMainUri(),
                    new String[]{
                            "KK.*",
                            "(SELECT t.ID_PARTNER FROM TYPY_KK t WHERE t.PK = KK.TYP_KK LIMIT 1) AS SHOP"
                    },
                    "ifNUll(KK.NAZOV, \'-1\') <> \'-1\'",
                    null,
                    "FILTER"
            );
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    BindingKlubKarta kk = new BindingKlubKarta();
                    kk.initObj(cursor);

                    // a card of the basket's shop wins over all others
                    if (kosikL.SHOP.equals(kk.SHOP)) {
                        // Example: cards A of shop X and B of shop Y with a basket from shop Y
                        // give [A] after the first row, then [B], and the loop stops.
                        kkArr.clear();
                        kkArr.add(kk);
                        break;
                    } else {
                        kkArr.add(kk);
                    }

                }
            }
            cursor.close();
        }



        // A basket that already carries KK skips card picking entirely.
        if (!kkArr.isEmpty() && kosikL.KK == null) {
            if(kkArr.size() == 1){
                // With exactly one candidate, no dialog is shown and the card screen opens
                // directly.
                ClubCardOverview.startUsPick(RequestCode.CC_PICK,kkArr.get(0), context);
            }else {
                // The dialog lists the cards; the negative button starts resolving without a card.
                new AlertDialog.Builder(context)
                        .setTitle(R.string.pick_kk)
                        .setAdapter(SniperAdapter.getTextInstance(kkArr, context), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ClubCardOverview.startUsPick(RequestCode.CC_PICK, kkArr.get(which), context);
                            }
                        })
                        .setNegativeButton(R.string.without_cc, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ShoppingResolvActivity.start(md, kosikL, context);
                            }
                        })
                        .show();
            }
        } else {
            if(counter >0) {
                start(md, kosikL, context);
            }else{
                UtilsToast.showToast(context,R.string.err_no_items);
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);

        binding.toolbar.setTitle(R.string.resolve_type);
        // The fragment is placed in R.id.content under ShoppingResolvFragment.TAG and receives
        // this activity's own store and basket.
        frame = UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<ShoppingResolvFragment>() {
            @Override
            public ShoppingResolvFragment newFrame() {
                return ShoppingResolvFragment.newInstance(getArgs().md, getArgs().kosik);
            }

            @Override
            public String getTag() {
                return ShoppingResolvFragment.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });

    }


}
