/*
 * Opens the drive-in search screen. start packs its arguments into a SaveState, and onCreate reads
 * them back. It uses them to choose the keyboard state and to build a DriveInSearchFragment in
 * R.id.content.
 */
package sk.norririx.shopino.shopping.drive_in.search;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingShoppingItem;
import sk.norririx.shopino.databinding.BFrameBinding;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class DriveInSearchActivity extends BaseStateActivity<DriveInSearchActivity.SaveState> {

    private final int LAYOUT_ID = R.layout.b_frame;
    private BFrameBinding binding;

    /**
     * The closeOnAddItem flag is stored as closeOnItemSelected, and the arguments keep the same
     * order in SaveState's constructor.
     */
    public static void start(
            boolean closeOnAddItem,
            String query,
            ModelKOSIK_L kosik,
            BindingShoppingItem shoppingItem,
            Context context) {

        context.startActivity(newInstance(context, DriveInSearchActivity.class, new SaveState(
                closeOnAddItem, query, kosik, shoppingItem)));
    }

    /**
     * Plain search: no closing on selection, no starting query and no shopping item, so the
     * keyboard opens on entry.
     */
    public static void start(ModelKOSIK_L kosik,  Context context) {
        start(false, null, kosik, null, context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard starts hidden when a shopping item is given and visible otherwise; for
        // example, the two-argument start opens it.
        getWindow().setSoftInputMode((getArgs().shoppingItem != null)
                ? WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN :
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);


        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {
            @Override
            public StateFragment newFrame() {
                // Passes the stored values in the fragment's own order, with null in the third
                // position.
                return DriveInSearchFragment.newInstance(getArgs().closeOnItemSelected,
                        getArgs().defaultQuery, null, getArgs().shoppingItem, getArgs().kosikL);
            }

            @Override
            public String getTag() {
                return DriveInSearchFragment.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });
    }


    @SuppressWarnings("unused, WeakerAccess")
    protected static class SaveState extends StateObject {

        /**
         * False after the no-argument constructor, while the other fields stay null.
         */
        boolean closeOnItemSelected;
        String defaultQuery;
        BindingShoppingItem shoppingItem;

        ModelKOSIK_L kosikL;

        public SaveState() {
        }


        /**
         * Parameter order is closeOnItemSelected, query, ModelKOSIK_L, shopping item, matching the
         * five-argument start without its Context.
         */
        public SaveState(
                boolean closeOnItemSelected,
                String defaultQuery,
                ModelKOSIK_L kosikL,
                BindingShoppingItem shoppingItem) {
            this();
            this.defaultQuery = defaultQuery;
            this.kosikL = kosikL;
            this.shoppingItem = shoppingItem;
            this.closeOnItemSelected = closeOnItemSelected;
        }


    }

}
