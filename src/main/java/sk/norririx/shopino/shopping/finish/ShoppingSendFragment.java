/*
 * Shows the result screen of a finished basket with two actions. jumpIntoMainScreen closes the
 * activity, which leaves the MenuActivity that ShoppingSendActivity.start placed beneath it.
 * paragonRegister opens the receipt form, prefilled from the sent object and from the basket's
 * store and shop.
 */
package sk.norririx.shopino.shopping.finish;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.binding.BindingSHOP;
import sk.norririx.shopino.databinding.ShoppingResolvFinishFragmentBinding;
import sk.norririx.shopino.menu.nakupy.new_item.NakupyNewItemActivity;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.service.O_ObjL;
import sk.norririx.shopino.service.requester.RequestInput;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

public class ShoppingSendFragment extends StateFragment<ShoppingSendFragment.SaveState> implements android.view.View.OnClickListener {


    protected static class SaveState extends StateObject {
        O_ObjL obj;
        RequestInput item;
        ModelKOSIK_L kosikL;

        public SaveState() {
        }

        public SaveState(O_ObjL obj, RequestInput item, ModelKOSIK_L kosikL) {
            this();
            this.obj = obj;
            this.item = item;
            this.kosikL = kosikL;

        }
    }

    public static ShoppingSendFragment newInstance(O_ObjL obj, RequestInput item, ModelKOSIK_L kosikL) {
        return newInstance(ShoppingSendFragment.class, new SaveState(obj, item, kosikL));
    }

    public static final String TAG = ShoppingSendFragment.class.getSimpleName();


    private int LAYOUT_ID = R.layout.shopping_resolv_finish_fragment;
    private ShoppingResolvFinishFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.setCallback(this);
        binding.setBItem(getArgs().kosikL);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jumpIntoMainScreen:
                // Finishing shows the MenuActivity put below this screen by
                // ShoppingSendActivity.start.
                getActivity().finish();
                break;
            case R.id.paragonRegister:

                // Prefills the receipt with obj's Suma, the number of its Items passed as text,
                // and the store and shop looked up by the basket's MD and SHOP keys.
                NakupyNewItemActivity.start(
                        getArgs().obj.Suma,
                        String.valueOf(getArgs().obj.Items.size()),
                        BindingPREVADZKY.buildByPK(getArgs().kosikL.MD, getActivity()),
                        BindingSHOP.buildByPK(getArgs().kosikL.SHOP, getActivity()),
                        getActivity());
                break;
        }
    }


}
