/*
 * Asks for age confirmation and GDPR consent, the two steps that decide the activity's OK/CANCELED
 * result. Each consent row toggles its checkbox whether the row or the box is clicked, and gdprB
 * opens GdprActivity. Commit with both boxes checked saves AGE_16 and GDPR as "1" and advances the
 * flow. Otherwise a dialog offers back, later (leave canceled) or cleanup. Cleanup asks the server
 * to disable the account and, on success, wipes local app data.
 */
package sk.norririx.shopino.pph;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingPrivacyPoliciesHolder;
import sk.norririx.shopino.databinding.PrivacyPoliciesGsprAndAgeFrameBinding;
import sk.norririx.shopino.login.GdprActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelSERVER_SETTINGS;
import sk.norririx.shopino.service.I_SetDataMap;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.startup.StartupActivity;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsToast;

public class PrivacyPoliciesGsprAndAgeFrame extends StateFragment<PrivacyPoliciesGsprAndAgeFrame.SaveState> implements View.OnClickListener {

    protected static class SaveState extends StateObject {
        private BindingPrivacyPoliciesHolder pph;

        public SaveState() {
        }

        public SaveState(BindingPrivacyPoliciesHolder pph) {
            this();
            this.pph = pph;
        }
    }


    private PrivacyPoliciesGsprAndAgeFrameBinding binding;

    public static StateFragment get(BindingPrivacyPoliciesHolder pph) {
        return newInstance(PrivacyPoliciesGsprAndAgeFrame.class, new SaveState(pph));
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned root into the
        // activity's content container.
        binding = DataBindingUtil.inflate(inflater, R.layout.privacy_policies_gspr_and_age_frame, null, false);
        binding.setCallback(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The row and its checkbox share one handler, so both flip the same checked state.
            case R.id.ageCB:
            case R.id.ageCBCB:
                binding.ageCBCB.setChecked(!binding.ageCBCB.isChecked());
                break;
            case R.id.gdprCB:
            case R.id.gdprCBCB:
                binding.gdprCBCB.setChecked(!binding.gdprCBCB.isChecked());
                break;

            case R.id.gdprB:
                GdprActivity.start(getActivity());
                break;
            case R.id.commit:
                // Both boxes must be checked; one missing consent is enough to show the dialog.
                if ((!binding.ageCBCB.isChecked()) || (!binding.gdprCBCB.isChecked())) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.gdpr)
                            .setMessage(R.string.err_pp)
                            .setNeutralButton(R.string.d_back, null)
                            .setNegativeButton(R.string.later, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Leaves without saving either consent, so the caller sees
                                    // RESULT_CANCELED.
                                    getActivity().setResult(Activity.RESULT_CANCELED);
                                    getActivity().finish();
                                }
                            })
                            .setPositiveButton(R.string.cleanup, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Cleanup needs the server, so it is attempted only when a
                                    // network is connected or connecting; otherwise a toast
                                    // explains.
                                    if (isOnline()) {
                                        cleanup(getActivity());
                                    } else {
                                        UtilsToast.showToast(getContext(), R.string.err_gdpr_logout);
                                    }
                                }
                            })
                            .show();
                } else {
                    // Saved before setupResultState, which reloads the holder and moves to the
                    // next pending step or finishes with RESULT_OK.
                    ModelSERVER_SETTINGS.setSetting("AGE_16", "1", getActivity());
                    ModelSERVER_SETTINGS.setSetting("GDPR", "1", getActivity());
                    PrivacyPoliciesActivity.setupResultState(getActivity());
                }
                break;
            default:
                break;
        }
    }

    /**
     * The result is set to canceled first, so any finish along this path reports canceled. The
     * request uses action "set_data", authenticates as the stored user and sends the body from
     * O_SetData.buildDisableAccount. It runs asynchronously; both callbacks switch to the UI
     * thread before touching views or the activity.
     */
    private void cleanup(final Activity activity) {
        activity.setResult(Activity.RESULT_CANCELED);
        final UserInfoHolder uHolder = SPref.getInstance(activity).getUserHolder();
        RequesterTaskGson<I_SetDataMap> request = RequesterTaskGson.get("https://service.app.example/Client.ashx",
                I_SetDataMap.class
                , activity);
        request.setActionType("set_data");
        request.setAuth(new AuthHolder(uHolder));
        request.setJsonOutput(O_SetData.buildDisableAccount().toString());
        request.setShowLog(true);

        Requester.get().fetch(request, new RequesterTaskGson.Callback<I_SetDataMap>() {
            @Override
            public void onOK(RequesterTaskGson<I_SetDataMap> task) {
                try {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData();
                                activity.finish();
                            } catch (Exception e) {
                                // Fallback when the wipe throws: clear preferences, open
                                // StartupActivity, ask the provider to run CLEANUP, restore the
                                // version marker, then finish.
                                SPref.getInstance(activity).fullClean();
                                StartupActivity.start(activity);
                                activity.getContentResolver().call(Contract.CLEANUP_URI, "CLEANUP", null, null);
                                SPref.getInstance(activity).setLastAppVersionSources();
                                activity.finish();
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErr(RequesterTaskGson<I_SetDataMap> task, String err) {
                try {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UtilsToast.showToast(getContext(), R.string.err_gdpr_logout);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * getActiveNetworkInfo returns null when no network is active. The resulting exception is
     * caught and reported as offline, as are permission or service errors.
     */
    private boolean isOnline() {
        boolean isOnline;
        try {

            ConnectivityManager cm =
                    (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            isOnline = cm.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
            isOnline = false;
        }
        return isOnline;
    }
}
