/*
 * Lets the user pick a packaging option for a drive-in order from the options in the cart's
 * drive-in settings. onCreateView fills the radio group with a button and a description for each
 * option, plus a separate column of prices. validate then copies the chosen option's price and ID
 * into the activity's order object, and the next step is the contact frame. Radio button ids
 * double as list indexes, which ties the views built in initTasky to the lookup in validate.
 */
package sk.norririx.shopino.shopping.drive_in.obj;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.DriveInObjPackagingBinding;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.service.I_VerifiShoppoint;
import sk.norririx.shopino.service.requester.RequestInputObj;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.PriceView;

public class DriveInObjPackaging extends DriveInObjBaseFrame<DriveInObjPackaging.SaveState> {

    public static final String TAG = "DriveInObjPackaging";
    private DriveInObjPackagingBinding binding;
    private int LAYOUT_ID = R.layout.drive_in_obj_packaging;


    @Override
    public int getBottomBarButtonType() {
        return 3;
    }

    @Override
    public RequestInputObj getObjResult() {
        return null;
    }

    /**
     * Fails with a toast when nothing is selected, since RadioGroup reports -1 in that case. On
     * success it writes SumaTaska and PackagingType, and this method is the only place here that
     * sets them.
     */
    @Override
    public boolean validate() {
        if (binding.radioGroup.getCheckedRadioButtonId() == -1) {
            UtilsToast.showToast(getActivity(), getString(R.string.choice_pick));
            return false;
        } else {
            // radio button ids are indexes into PCK_SETTINGS
            I_VerifiShoppoint.PckSettings item = getArgs().kosikL.getDriveInSettings().PCK_SETTINGS.get(binding.radioGroup.getCheckedRadioButtonId());
            getActivityArgs().objL.SumaTaska = item.CENA;
            getActivityArgs().objL.PackagingType = item.ID;
            return true;
        }
    }

    @Override
    public String getFrameTag() {
        return TAG;
    }

    @Override
    public String getNextTag() {
        return "DriveInObjContact";
    }

    protected static class SaveState extends StateObject {
        public SaveState() {

        }

        /**
         * Only the cart is kept; the context argument is not stored.
         */
        public SaveState(ModelKOSIK_L kosikL, Context context) {
            this();
            this.kosikL = kosikL;
        }

        ModelKOSIK_L kosikL;
    }

    public static DriveInObjPackaging newInstance(ModelKOSIK_L kosikL, Context context) {
        return newInstance(DriveInObjPackaging.class, new SaveState(kosikL, context));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        // Options are added only when the newly inflated group is still empty.
        if (binding.radioGroup.getChildCount() == 0) {
            initTasky();
        }
        return binding.getRoot();
    }

    /**
     * Each option adds two children to the radio group, a button and its description. The group
     * therefore holds twice as many children as options, while button ids run from 0 to one less
     * than the option count.
     */
    private void initTasky() {
        ArrayList<I_VerifiShoppoint.PckSettings> taskyArr = getArgs().kosikL.getDriveInSettings().PCK_SETTINGS;
        for (int i = 0; i < taskyArr.size(); i++) {


            final AppCompatRadioButton button = new AppCompatRadioButton(getContext());
            button.setId(i);
            button.setText(taskyArr.get(i).NAZOV);
            // 16 dp of left padding, converted to pixels for the current screen density.
            button.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), 0, 0, 0);
            RadioGroup.LayoutParams lpB = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            lpB.topMargin = getResources().getDimensionPixelSize(R.dimen.medium);
            binding.radioGroup.addView(button, lpB);

            AppCompatTextView textView = new AppCompatTextView(getContext());
            textView.setText(taskyArr.get(i).POPIS);
            // Tapping the description selects its option; RadioButton.toggle does nothing on a
            // button that is already checked, so a tap never clears the choice.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    button.toggle();
                }
            });
            RadioGroup.LayoutParams lpT = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            lpT.leftMargin = getResources().getDimensionPixelSize(R.dimen.huge);
            binding.radioGroup.addView(textView, lpT);

            // Prices go into the separate pricesL column in option order, not into the radio
            // group.
            PriceView pv = new PriceView(getContext());
            pv.setPrice(taskyArr.get(i).CENA);
            // 18 sp converted to pixels.
            pv.setPriceSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
            pv.setBold(false);
            FrameLayout.LayoutParams lpPV = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            lpPV.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            FrameLayout fl = new FrameLayout(getContext());
            fl.addView(pv, lpPV);
            // A height of 0 with weight 1 gives each price cell an equal share of the column's
            // height.
            LinearLayout.LayoutParams flLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0, 1f);
            flLP.gravity = Gravity.RIGHT;
            LinearLayout.LayoutParams lpT2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0, 1f);
            binding.pricesL.addView(fl, flLP);
        }
        binding.pricesL.invalidate();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivityCore().initButtonsBar();
    }
}
