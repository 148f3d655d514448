/*
 * Pick-up time step of the drive-in order. It offers the branch's closest term or a custom term
 * chosen in a separate picker screen. On next, validate writes the chosen term into the order
 * body, or opens the picker when the custom option has no term yet. The picked term comes back in
 * onActivityResult, which stores it in the fragment's state and selects the custom option.
 */
package sk.norririx.shopino.shopping.drive_in.obj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.DateFormat;
import java.util.Date;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.databinding.DriveInObjDateBinding;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.service.requester.RequestInputObj;
import sk.norririx.shopino.shopping.drive_in.obj.date_picker.DriveInDatePickActivity;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsToast;

/**
 * Pick-up time step: the closest term of the branch (MIN_TIME) or a term picked in
 * DriveInDatePickActivity. The choice becomes the order's PickupTimeEst.
 */
public class DriveInObjDate extends DriveInObjBaseFrame<DriveInObjDate.SaveState> implements View.OnClickListener {

    public static final String TAG = "DriveInObjDate";
    /**
     * Marks the picker's result so onActivityResult can tell it apart from other results.
     */
    private static final int REQUEST_DATE = 470;
    private int LAYOUT_ID = R.layout.drive_in_obj_date;
    private DriveInObjDateBinding binding;

    @Override
    public int getBottomBarButtonType() {
        // 3 = NEXT | BACK.
        return 3;
    }

    @Override
    public RequestInputObj getObjResult() {
        return null;
    }

    @Override
    public boolean validate() {
        // The closest term is taken from the basket's drive-in settings as it is.
        if (binding.nowRB.isChecked()) {
            getActivityArgs().objL.PickupTimeEst = getArgs().kosikL.getDriveInSettings().MIN_TIME;
            return true;
        } else if (binding.pickRB.isChecked() && getArgs().customTerm != null) {
            getActivityArgs().objL.PickupTimeEst = getArgs().customTerm;
            return true;
        } else if (binding.pickRB.isChecked()) {
            pickTerm();
            return false;
        } else {
            UtilsToast.showToast(getActivity(), getString(R.string.choice_pick));
            return false;
        }
    }

    @Override
    public String getFrameTag() {
        return TAG;
    }

    @Override
    public String getNextTag() {
        // Must equal DriveInObjPackaging.TAG, or buildFrame throws IllegalArgumentException.
        return "DriveInObjPackaging";
    }

    /**
     * customTerm is the picked term as a date string, null until one is picked.
     */
    protected static class SaveState extends StateObject {
        public SaveState() {
        }

        public SaveState(ModelKOSIK_L kosikL, Context context) {
            this();
            this.kosikL = kosikL;
        }

        ModelKOSIK_L kosikL;
        String customTerm;
    }

    public static DriveInObjDate newInstance(ModelKOSIK_L kosikL, Context context) {
        return newInstance(DriveInObjDate.class, new SaveState(kosikL, context));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        // Either label is null when getNiceTerm gets 0 from parsing, e.g. while no custom term is
        // picked.
        binding.setClosestTermDate(getNiceTerm(getArgs().kosikL.getDriveInSettings().MIN_TIME, getContext()));
        binding.setCustomTermDate(getNiceTerm(getArgs().customTerm, getContext()));
        // Tapping the radio or its label always opens the picker, even when a term is already
        // chosen.
        binding.pickRB.setOnClickListener(this);
        binding.pickRBTV.setOnClickListener(this);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivityCore().initButtonsBar();
    }

    @Override
    public void onClick(View v) {
        pickTerm();
    }

    private void pickTerm() {
        BindingPREVADZKY.DriveInSettings settings = getArgs().kosikL.getDriveInSettings();
        // Passes the branch's offered times and TIME_SHORT to the picker; its result returns under
        // REQUEST_DATE.
        DriveInDatePickActivity.start(settings.TIMES, settings.TIME_SHORT, this, REQUEST_DATE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or any other request goes to super, and the earlier term stays.
        if (requestCode == REQUEST_DATE && resultCode == Activity.RESULT_OK) {
            getArgs().customTerm = DriveInDatePickActivity.getResult(data);
            // Checking pickRB means the next validate takes the new term without opening the
            // picker again.
            binding.pickRB.setChecked(true);
            binding.setCustomTermDate(getNiceTerm(getArgs().customTerm, getContext()));
            binding.executePendingBindings();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Time and day of a date string, e.g. "10:00 Tomorrow"; null when it does not parse.
     */
    private static String getNiceTerm(String term, Context context) {
        long time = UtilDate.parseDate(term);
        // A parse result of 0 is treated as no date at all.
        if (time == 0) {
            return null;
        }
        // The time in the device's short format, a space, then the day text UtilDate builds
        // against the current time.
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(time)) + " "
                + UtilDate.getNiceDate(time, System.currentTimeMillis(), DateFormat.getDateInstance(DateFormat.MEDIUM), context);
    }
}
