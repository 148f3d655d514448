/*
 * Asks whether to use name days from contacts. "yes" needs contacts permission: if it is missing,
 * a permission request runs first and onRequestPermissionsResult finishes the step. "no", or "yes"
 * with permission already granted, finishes at once. Each path disables the name-days dialog flag
 * and calls setupResultState to advance. The contact build runs only when READ_CONTACTS is
 * granted.
 */
package sk.norririx.shopino.pph;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.PermissionChecker;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingMENINY_CONTACT;
import sk.norririx.shopino.binding.BindingPrivacyPoliciesHolder;
import sk.norririx.shopino.databinding.PrivacyPoliciesNamedaysFrameBinding;
import sk.norririx.shopino.menu.name_day.ContactsAsyncBuilder;
import sk.norririx.shopino.provider.Contract;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.LogLine;

public class PrivacyPoliciesNamedaysFrame extends StateFragment<PrivacyPoliciesNamedaysFrame.SaveState> implements View.OnClickListener {

    /**
     * Request code matched in onRequestPermissionsResult to recognise this fragment's permission
     * request.
     */
    private static final int FLAG_MENINY_REQUEST_PERMISSIOIN = 630;

    protected static class SaveState extends StateObject {
        private BindingPrivacyPoliciesHolder pph;

        public SaveState() {
        }

        public SaveState(BindingPrivacyPoliciesHolder pph) {
            this();
            this.pph = pph;
        }
    }

    private PrivacyPoliciesNamedaysFrameBinding binding;

    public static StateFragment get(BindingPrivacyPoliciesHolder pph) {
        return newInstance(PrivacyPoliciesNamedaysFrame.class, new SaveState(pph));
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.privacy_policies_namedays_frame, null, false);
        binding.setCallback(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yes:
                // Only READ_CONTACTS decides the branch, but both read and write contact
                // permissions are requested together.
                if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) != PermissionChecker.PERMISSION_GRANTED) {


                    requestPermissions(new String[]{
                                    Manifest.permission.WRITE_CONTACTS,
                                    Manifest.permission.READ_CONTACTS
                            },
                            FLAG_MENINY_REQUEST_PERMISSIOIN);
                } else {
                    // The flag is disabled before advancing so the reloaded holder no longer
                    // reports this step as pending.
                    SPref.getInstance(getActivity()).disableShowNamedaysDialog();
                    initNamedays(getActivity());
                    PrivacyPoliciesActivity.setupResultState(getActivity());
                }
                break;
            case R.id.no:
                // Declining also disables the flag, so the screen is not shown again.
                SPref.getInstance(getActivity()).disableShowNamedaysDialog();
                PrivacyPoliciesActivity.setupResultState(getActivity());
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case FLAG_MENINY_REQUEST_PERMISSIOIN:
                // Disabled whether the user grants or denies, so the flow never stops on this
                // screen. The contact build runs only on grant.
                SPref.getInstance(getActivity()).disableShowNamedaysDialog();
                if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) == PermissionChecker.PERMISSION_GRANTED) {
                    initNamedays(getActivity());
                }
                PrivacyPoliciesActivity.setupResultState(getActivity());
                break;
            default:
                // Other request codes are passed to the base class unchanged.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The application context is used so the async builder does not hold the activity. Rows from
     * the MENINY URI are mapped to BindingMENINY_CONTACT and handed to ContactsAsyncBuilder. Its
     * success flag is only logged, so a failed build does not change the flow.
     */
    private static void initNamedays(Context context) {
        context = context.getApplicationContext();
        ArrayList<BindingMENINY_CONTACT> items = UtilDb.buildQueryArr(Contract.MENINY.buildMainUri(), null, BindingMENINY_CONTACT.class, context);
        new ContactsAsyncBuilder(items, new ContactsAsyncBuilder.OnContactBuildFinishedCallback() {
            @Override
            @SuppressLint("RestrictedApi")
            public void onContactBuildFinished(boolean success) {
                LogLine.write(success);
            }
        }).execute(context);
    }

}
