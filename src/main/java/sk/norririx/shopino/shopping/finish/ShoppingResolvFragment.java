/*
 * Lets the user choose what happens to the basket's remaining list items and, for baskets of TYP
 * "0001047", answer whether the purchase went well. onCreate fills in the phone number once,
 * onCreateView binds the basket, and onClick either keeps the four resolve options mutually
 * exclusive through makeResolveStates or calls sendObj. sendObj turns the selected option into
 * NZ_RESOLVE_ACTION, stores it on the KOSIK_L row and passes the basket on to
 * ShoppingResolvReaderActivity. The basket kept in SaveState is refreshed from the binding before
 * saving state and before sending, so edits made in the layout are not lost.
 */
package sk.norririx.shopino.shopping.finish;

import android.content.ContentValues;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.databinding.ShoppingResolvFragmentBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.provider.model.ModelPREVADZKY;
import sk.norririx.shopino.service.O_ObjL;
import sk.norririx.shopino.shopping.selph.ShoppingResolvReaderActivity;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.UtilsToast;

public class ShoppingResolvFragment extends StateFragment<ShoppingResolvFragment.SaveState> implements android.view.View.OnClickListener {

    protected static class SaveState extends StateObject {
        ModelKOSIK_L kosik;
        public ModelPREVADZKY md;

        public SaveState() {
        }

        public SaveState(ModelPREVADZKY md, ModelKOSIK_L kosik) {
            this();
            this.kosik = kosik;
            this.md = md;

        }
    }


    public static ShoppingResolvFragment newInstance(ModelPREVADZKY md, ModelKOSIK_L kosik) {
        return newInstance(ShoppingResolvFragment.class, new SaveState(md, kosik));
    }

    public static final String TAG = ShoppingResolvFragment.class.getSimpleName();


    private int LAYOUT_ID = R.layout.shopping_resolv_fragment;
    private ShoppingResolvFragmentBinding binding;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Done only on first creation so a restored basket keeps the phone number it had when
            // the state was saved.
            getArgs().kosik.tel = SPref.getInstance(getContext()).getUserHolder().phoneNumber;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.setCallback(this);
        binding.setBItem(getArgs().kosik);
        // The question block shoppingL is shown only for baskets of TYP "0001047"; the answer
        // check in onClick uses the same type.
        if (!getArgs().kosik.TYP.equals("0001047")) {
            binding.shoppingL.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shoppingNext:
                // An answer is required only for non-fake baskets of that type; every other basket
                // goes straight to sendObj.
                if (getArgs().kosik.IS_FAKE_NAKUP == 0 &&
                        getArgs().kosik.TYP.equals("0001047") &&
                        !binding.shoppingOk.isChecked() &&
                        !binding.shoppingERR.isChecked()) {
                    UtilsToast.showToast(getActivity(), R.string.answer_on_question);
                } else {
                    sendObj();
                }

                break;
            case R.id.resolve_us_mark_buy_only:
            case R.id.resolve_none:
            case R.id.resolve_us_remove_all:
            case R.id.resolve_us_remove_buy_only:

                makeResolveStates(v.getId());

                break;
        }
    }


    /**
     * Unchecks every option except the one clicked, so at most one stays checked.
     */
    private void makeResolveStates(int viewID) {
        if (viewID != R.id.resolve_us_mark_buy_only) {
            binding.resolveUsMarkBuyOnly.setChecked(false);
        }
        if (viewID != R.id.resolve_us_remove_buy_only) {
            binding.resolveUsRemoveBuyOnly.setChecked(false);
        }
        if (viewID != R.id.resolve_us_remove_all) {
            binding.resolveUsRemoveAll.setChecked(false);
        }
        if (viewID != R.id.resolve_none) {
            binding.resolveNone.setChecked(false);
        }

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The binding may hold the basket edited in the layout; copying it back makes the saved
        // state carry those edits.
        getArgs().kosik = binding.getBItem();
        super.onSaveInstanceState(outState);
    }

    private void sendObj() {
        getArgs().kosik = binding.getBItem();

        // Stores the option's view ID as the action; ShoppingSendActivity.resolveNZ switches on
        // these same IDs.
        getArgs().kosik.NZ_RESOLVE_ACTION = getSelectedAction();

        // callAssist is 0 only when shoppingOk is checked; no answer at all (as for fake baskets
        // or other types) also gives 1.
        getArgs().kosik.callAssist = binding.shoppingOk.isChecked() ? 0 : 1;

        ContentValues cv = new ContentValues();
        cv.put("NZ_RESOLVE_ACTION", getArgs().kosik.NZ_RESOLVE_ACTION);
        cv.put("DATE_LAST_MODIF", System.currentTimeMillis());

        // Writes the chosen action and a millisecond timestamp to the KOSIK_L row matching the
        // basket's PK.
        getContext().getContentResolver().update(
                Contract.KOSIK_L.buildMainUri(),
                cv,
                CursorUtil.buildSelectionQuery("PK = ?PK?", "PK", getArgs().kosik.PK),
                null
        );

        UserInfoHolder uHolder = SPref.getInstance(getActivity()).getUserHolder();

        O_ObjL obj = new O_ObjL(getArgs().kosik, uHolder, getContext());
        // A non-fake basket continues in the reader screen and this activity closes; a fake basket
        // is sent at once without a reader result and the screen stays.
        if (getArgs().kosik.IS_FAKE_NAKUP != 1) {
            ShoppingResolvReaderActivity.start(getArgs().kosik, obj, getActivity());
            getActivity().finish();
        } else {
            ShoppingResolvReaderActivity.sendObj(null, obj, getArgs().kosik, null, getActivity());
        }
    }

    /**
     * If several options were checked, the first in this order wins: mark, remove buy-only, remove
     * all; with none checked the result is resolve_none.
     */
    private int getSelectedAction() {
        return binding.resolveUsMarkBuyOnly.isChecked() ? R.id.resolve_us_mark_buy_only :
                binding.resolveUsRemoveBuyOnly.isChecked() ? R.id.resolve_us_remove_buy_only :
                        binding.resolveUsRemoveAll.isChecked() ? R.id.resolve_us_remove_all : R.id.resolve_none;
    }


}
