/*
 * Opens a screen that hosts a single ProductSearchSubCatFragment and passes it six launch values.
 * start and buildIntent pack those values into a SaveState and build the intent through
 * newInstance, using the calling fragment's context. onCreate then reads the same values back
 * through getArgs and hands them, in the same order, to the fragment factory. The fragment is
 * placed with UtilFragment.replaceFragment under ProductSearchSubCatFragment.TAG.
 */
package sk.norririx.shopino.menu.product_search.sub_cat;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingProductSearch;
import sk.norririx.shopino.databinding.BFrameBinding;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class ProductSearchSubCatActivity extends BaseStateActivity<ProductSearchSubCatActivity.SaveState> {

    private final int LAYOUT_ID = R.layout.b_frame;

    private BFrameBinding binding;


    /**
     * Launches from the given fragment, so that fragment must be attached. Fragment.getContext in
     * buildIntent returns null when it is not.
     */
    public static void start(
            boolean onClickOpenProductInfo,
            boolean showToolbar,
            boolean isFromFav,
            String uID,
            String nzlPkInner,
            BindingProductSearch searchItem,
            Fragment fragment) {
        fragment.startActivity(buildIntent(onClickOpenProductInfo, showToolbar, isFromFav, uID, nzlPkInner, searchItem, fragment));
    }

    private static Intent buildIntent(
            boolean onClickOpenProductInfo,
            boolean showToolbar,
            boolean isFromFav,
            String uID,
            String nzlPkInner,
            BindingProductSearch searchItem,

            Fragment fragment) {
        // The SaveState constructor takes the values in the same order as start, so a new launch
        // value has to be added to start, buildIntent, this constructor and the factory call in
        // onCreate.
        return newInstance(fragment.getContext(), ProductSearchSubCatActivity.class, new SaveState(onClickOpenProductInfo, showToolbar, isFromFav, uID, nzlPkInner, searchItem));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated b_frame layout is the activity's content view, and the fragment below is
        // placed into the R.id.content container.
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);

        // The callback supplies three things to replaceFragment: newFrame builds the fragment,
        // getTag gives its tag and getResID gives the container id.
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {

                    @Override
                    public StateFragment newFrame() {
                        // Each getArgs() call reads one field of the launch SaveState. The values
                        // are passed in the order ProductSearchSubCatFragment.newInstance expects,
                        // which matches start.
                        return ProductSearchSubCatFragment.newInstance(getArgs().onClickOpenProductInfo,
                                getArgs().showToolbar,
                                getArgs().isFromFav,
                                getArgs().uID,
                                getArgs().nzlPkInner,
                                getArgs().searchItem
                        );
                    }

                    @Override
                    public String getTag() {
                        return ProductSearchSubCatFragment.TAG;
                    }

                    @Override
                    public int getResID() {
                        return R.id.content;
                    }
                }
        );
    }


    /**
     * Carries the launch values for this screen. The field order differs from the constructor's
     * parameter order, so the fields must be assigned by name, as the constructor does.
     */
    protected static class SaveState extends StateObject {
        String nzlPkInner;

        public  String uID;
        boolean isFromFav;
        BindingProductSearch searchItem;

        private boolean onClickOpenProductInfo;
        private boolean showToolbar;

        /**
         * Leaves every field at its default: booleans false and references null.
         */
        public SaveState() {
        }

        public SaveState(boolean onClickOpenProductInfo,
                         boolean showToolbar,
                         boolean isFromFav,
                         String uID,
                         String nzlPkInner,
                         BindingProductSearch searchItem) {
            this.nzlPkInner = nzlPkInner;
            this.uID = uID;
            this.isFromFav = isFromFav;
            this.searchItem = searchItem;
            this.onClickOpenProductInfo = onClickOpenProductInfo;
            this.showToolbar = showToolbar;
        }

    }
}
