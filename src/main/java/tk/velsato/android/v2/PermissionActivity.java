/*
 * Runs a runtime permission check for the permissions passed in its start Intent and reports the
 * outcome as the activity result: RESULT_OK when all are granted, RESULT_CANCELED otherwise. The
 * list and an optional error text travel in a SaveState that StateActivity stores and restores.
 * onCreate requests only the missing permissions, and onRequestPermissionsResult turns the answer
 * into the result and finishes.
 */
package tk.velsato.android.v2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import java.util.ArrayList;

import sk.norririx.baris_help_library.BarisApplication;

import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

public class PermissionActivity extends StateActivity<PermissionActivity.SaveState>{


    /**
     * StateActivity serializes this into the Intent. defaultErr is shown as a toast when a
     * permission is refused; a null or empty value shows nothing.
     */
    protected static class SaveState extends StateObject{
        private String defaultErr;
        public SaveState() {
        }
        public SaveState(String defaultErr, String... perm) {
            this.defaultErr = defaultErr;
            this.permissions = perm;
        }
        public String[] permissions;
    }

    /**
     * Packs the arguments under the key StateActivity reads back in onCreate. With no permissions
     * the activity finishes at once with RESULT_OK.
     */
    public static Intent getIntentInstance(Context context,String defaultErr, String... permissions) {
        return newInstance(context, PermissionActivity.class,new SaveState(defaultErr,permissions));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BarisApplication) getApplicationContext()).updateLocale();
        // A recreated instance skips the request, so it waits for the answer to the request
        // already made instead of asking twice.
        if (savedInstanceState==null){

            String[] notGranted = getNotGrantedPermission(this,getArgs().permissions);

            if (notGranted.length == 0) {
                setResult(RESULT_OK);
                finish();
            } else {
                // Set before asking, so if the activity ends before the answer arrives the caller
                // sees RESULT_CANCELED.
                setResult(RESULT_CANCELED);
                ActivityCompat.requestPermissions(this, notGranted, 666);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 666:

                boolean grantedAll = grantResults.length > 0;
                // An empty result array leaves grantedAll false, which ends in RESULT_CANCELED.
                if (grantResults.length > 0) {
                    // grantResults matches permissions index for index, so each refused entry is
                    // logged by its own name.
                    for(int i=0; i < grantResults.length; i++){
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            //granted
                        } else {
                            LogLine.write("NOT GRANTED: "+permissions[i]);
                            grantedAll = false;
                        }
                    }
                }

                if (grantedAll) {
                    setResult(RESULT_OK);
                } else {
                    if (!TextUtils.isEmpty(getArgs().defaultErr)){
                        UtilsToast.showToast(this,getArgs().defaultErr);
                    }
                    setResult(RESULT_CANCELED);
                }
                finish();
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

   public static String[] getNotGrantedPermission(Context context, String... permissions){
        String[] out;
        // Below Android M (API 23) permissions are granted at install, so nothing is reported
        // missing. Example: asking for CAMERA and READ_CONTACTS with only CAMERA granted on M or
        // later returns {READ_CONTACTS}.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            out = new String[]{};
        } else {
            ArrayList<String> notGranted = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    notGranted.add(permission);
                }
            }
            out = new String[notGranted.size()];
            notGranted.toArray(out);

        }
        return out;
    }
}
