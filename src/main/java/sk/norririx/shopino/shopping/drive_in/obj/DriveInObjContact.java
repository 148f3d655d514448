/*
 * Contact step of the drive-in order. The phone field starts with the basket's phone or, failing
 * that, the user's stored number. On next, the phone and note are written into the shared basket
 * and from there into the order body. The step after it is the payment type.
 */
package sk.norririx.shopino.shopping.drive_in.obj;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.databinding.DriveInObjContactBinding;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.service.requester.RequestInputObj;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsToast;

/**
 * Contact step: the phone number (the stored one at first) and a note for the shop. Both go into
 * the order's KontaktData.
 */
public class DriveInObjContact extends DriveInObjBaseFrame<DriveInObjContact.SaveState> {

    public static final String TAG = "DriveInObjContact";
    private int LAYOUT_ID = R.layout.drive_in_obj_contact;
    private DriveInObjContactBinding binding;

    @Override
    public int getBottomBarButtonType() {
        // 3 = NEXT | BACK.
        return 3;
    }

    @Override
    public RequestInputObj getObjResult() {
        return null;
    }

    /**
     * A phone number is required.
     */
    @Override
    public boolean validate() {
        // The text is trimmed, so a field holding only blanks counts as empty and blocks the step.
        String tel = binding.tel.getText().toString().trim();
        if (TextUtils.isEmpty(tel)) {
            UtilsToast.showToast(getActivity(), R.string.err_obj_no_phone);
            return false;
        }
        // This is the basket in the activity's shared state, not this fragment's own copy. A later
        // fresh view of this step therefore shows the edited phone and note.
        ModelKOSIK_L kosikL = getActivityArgs().kosikL;
        kosikL.tel = tel;
        kosikL.note = binding.note.getText().toString().trim();
        getActivityArgs().objL.setupKontaktData(kosikL);
        return true;
    }

    @Override
    public String getFrameTag() {
        return TAG;
    }

    @Override
    public String getNextTag() {
        // Must equal DriveInObjPayType.TAG, or buildFrame throws IllegalArgumentException.
        return "DriveInObjPayType";
    }

    protected static class SaveState extends StateObject {
        public SaveState() {
        }

        public SaveState(ModelKOSIK_L kosikL, Context context) {
            this();
            this.kosikL = kosikL;
        }

        ModelKOSIK_L kosikL;
    }

    public static DriveInObjContact newInstance(ModelKOSIK_L kosikL, Context context) {
        return newInstance(DriveInObjContact.class, new SaveState(kosikL, context));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and not attached, so the framework adds the returned root.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        // The fields restore their own text after recreation, so they are filled on a fresh start
        // only.
        if (savedInstanceState == null) {
            ModelKOSIK_L kosikL = getActivityArgs().kosikL;
            // A basket with no phone yet falls back to the phone number of the stored user.
            binding.tel.setText(kosikL.tel != null ? kosikL.tel : SPref.getInstance(getContext()).getUserHolder().phoneNumber);
            binding.note.setText(kosikL.note);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the bar each time this step becomes visible, including after going back to it.
        getActivityCore().initButtonsBar();
    }
}
