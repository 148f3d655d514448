/*
 * Shows one product in a ViewPager with two tabs, info and allergens, linked to a TabLayout.
 * newInstance stores uID, nzo, kosik and product in a SaveState as fragment arguments. The page
 * adapter is created once in onCreate on the child fragment manager. onCreateView binds the
 * product, attaches that adapter and links the tabs to the pager. Pages are built on demand from
 * the fragment's arguments, with an empty product standing in when none was given.
 */
package sk.norririx.shopino.shopping.product;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingKOSIK_O;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.databinding.ProductFrameBinding;
import sk.norririx.shopino.product.ProductFrameAlergen;
import sk.norririx.shopino.product.ProductFrameInfo;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

public class ShoppingProductFrame
        extends StateFragment<ShoppingProductFrame.SaveState>
        implements View.OnClickListener {
    public static final String TAG = ShoppingProductFrame.class.getSimpleName();

    private int LAYOUT_ID = R.layout.product_frame;
    private ProductFrameBinding binding;
    private CustomAdapter mAdapter;

    public static ShoppingProductFrame newInstance(String uID,BindingNZ_O nzo, BindingKOSIK_O kosik, BindingPRODUCT product) {
        return newInstance(ShoppingProductFrame.class, new SaveState(uID,nzo, kosik, product));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than onCreateView, so one adapter serves every view this
        // fragment inflates.
        mAdapter = new CustomAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        // product may be null when the screen is opened from a basket item, and it is bound as it
        // is.
        binding.setBItem(getArgs().product);
        binding.setCallback(this);
        binding.pager.setAdapter(mAdapter);
        // The tabs take their labels from the adapter's getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.pager);


        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
    }


    /**
     * FragmentStatePagerAdapter saves and restores page fragment state; keeping the frame lets
     * each page read the arguments when it is created rather than when the adapter is built.
     */
    private static class CustomAdapter extends FragmentStatePagerAdapter {
        private final ShoppingProductFrame frame;

        public CustomAdapter(ShoppingProductFrame frame) {
            super(frame.getChildFragmentManager());
            this.frame = frame;
        }

        @Override
        public Fragment getItem(int position) {


            // Positions must match getCount() and the order of R.array.product_tabs: 0 is info, 1
            // is allergens. A basket item without a product gets empty pages.
            BindingPRODUCT product = frame.getArgs().product != null ? frame.getArgs().product : new BindingPRODUCT();
            switch (position) {
                case 0:
                    return ProductFrameInfo.newInstance(product);
                case 1:
                    // The allergen page receives the product's KOD_ID and ALERGENY together with
                    // the frame's current context.
                    return ProductFrameAlergen.newInstance(
                            product.KOD_ID,
                            product.ALERGENY,
                            frame.getContext());
                default:
                    // Reached only when a position at or beyond getCount() is requested.
                    throw new RuntimeException("WTF");
            }

        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // R.array.product_tabs needs at least getCount() entries; position 1 takes the second
            // entry, otherwise the array index fails.
            return frame.getResources().getStringArray(R.array.product_tabs)[position];
        }
    }


    /**
     * Fragment arguments; the pages read only product, when each page is created.
     */
    protected static class SaveState extends StateObject {

        BindingPRODUCT product;
        BindingKOSIK_O kosik;
        BindingNZ_O nzo;
        public String uID;

        public SaveState(String uID,BindingNZ_O nzo, BindingKOSIK_O kosik, BindingPRODUCT product) {
            this.product = product;
            this.kosik = kosik;
            this.nzo = nzo;
            this.uID = uID;
        }
    }
}
