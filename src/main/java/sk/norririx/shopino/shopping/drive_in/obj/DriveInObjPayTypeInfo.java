/*
 * Shows a hint page for the payment type just chosen and marks that hint as seen, so the previous
 * page skips it next time. Each resume runs a CursorRunner query, and the first result is placed
 * in the R.id.content container as a HintFrame child; an empty result shows an error toast
 * instead. For any payment method other than "00010", validate first asks for storage permissions.
 * The next page is vouchers or the overview, depending on the saved flag.
 */
package sk.norririx.shopino.shopping.drive_in.obj;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.PermissionChecker;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.binding.BindingHINTS;
import sk.norririx.shopino.databinding.BFrameBinding;
import sk.norririx.shopino.hint.HintFrame;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.service.requester.RequestInputObj;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;
import tk.velsato.android_help_library.utils.UtilsToast;

public class DriveInObjPayTypeInfo extends DriveInObjBaseFrame<DriveInObjPayTypeInfo.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<BindingHINTS> {

    public static final String TAG = "DriveInObjPayTypeInfo";
    private int LAYOUT_ID = R.layout.b_frame;
    private BFrameBinding binding;
    private CursorRunner<BindingHINTS> cRunner;

    @Override
    public int getBottomBarButtonType() {
        return 3;
    }

    @Override
    public RequestInputObj getObjResult() {
        return null;
    }

    @Override
    public boolean validate() {
        // Permission checks apply only when the chosen method is not "00010"; that method always
        // passes.
        if(!getActivityArgs().objL.PaymentMethod.equals("00010")) {
            // The flag lets a second attempt through even if the user denied the request. First
            // press without permissions returns false and asks; the next press returns true.
            if(getArgs().ignoreValidation){
                return true;
            }
            // When both permissions are already granted, validation passes without setting the
            // flag.
            if (!(PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                getArgs().ignoreValidation = true;
                this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, RequestCode.PERMISSION_STORAGE);
                return false;
            }
        }
        return true;
    }

    @Override
    public String getFrameTag() {
        return TAG;
    }

    @Override
    public String getNextTag() {
        if(getArgs().areVouchersEnabled){
            return  "DriveInObjVouchers";
        }
        return "DriveInObjOverview";
    }

    public static DriveInObjPayTypeInfo newInstance(boolean areVouchersEnabled, ModelKOSIK_L kosikL, Context context) {
        return newInstance(DriveInObjPayTypeInfo.class, new SaveState(areVouchersEnabled, kosikL, context));
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh creation writes the marker; after recreation from saved state it was
        // written already.
        if(savedInstanceState ==null){
            DriveInObjPayType.markPaymentHintUsShownShown(getActivityArgs().typyUhrady, getActivity());
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        cRunner = CursorRunner.get(R.raw.drive_in_obj_pay_type_info, "sk.norririx.shopino.provider", BindingHINTS.class, this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the list page, this query runs on every resume, so the hint child is replaced
        // each time.
        cRunner.runAsync(R.raw.drive_in_obj_pay_type_info, true);
        getActivityCore().initButtonsBar();
    }

    @Override
    public void onLoadFinish(int id, final ArrayList<BindingHINTS> items) {
        if (R.raw.drive_in_obj_pay_type_info == id) {
            if (!items.isEmpty()) {
                // The child is tagged with the first hint's PK; items is declared final so the
                // anonymous class can read it.
                UtilFragment.replaceFragment(
                        getChildFragmentManager(),
                        new UtilFragment.OnNewFrame<StateFragment>() {
                            @Override
                            public StateFragment newFrame() {
                                return HintFrame.newInstance(items.get(0));
                            }

                            @Override
                            public String getTag() {
                                return items.get(0).PK;
                            }

                            @Override
                            public int getResID() {
                                return R.id.content;
                            }
                        }
                );
            } else {
                UtilsToast.showToast(getActivity(), R.string.err_no_hints);
            }

        }
    }

    /**
     * Holds the frame's arguments plus the flag that lets validate pass after one permission
     * request.
     */
    protected static class SaveState extends StateObject {
        boolean ignoreValidation = false;
        boolean areVouchersEnabled;
        ModelKOSIK_L kosikL;

        public SaveState() {
        }

        public SaveState(boolean areVouchersEnabled, ModelKOSIK_L kosikL, Context context) {
            this();
            this.kosikL = kosikL;
            this.areVouchersEnabled = areVouchersEnabled;
        }
    }
}
