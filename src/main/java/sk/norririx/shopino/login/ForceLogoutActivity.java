/*
 * Shows a screen, launched through the PendingIntent from getPI, that offers either to log in
 * again or to uninstall the app. getPI builds the intent through the base class factory with an
 * empty saved state. onClick handles the two buttons declared in the layout, which reach this
 * activity through the binding callback.
 */
package sk.norririx.shopino.login;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.databinding.ForceLogoutActivityBinding;

import tk.velsato.android.v2.StateObject;

public class ForceLogoutActivity extends BaseStateActivity<ForceLogoutActivity.SaveState>
        implements View.OnClickListener {

    public static PendingIntent getPI(Context context) {
                Intent intent = newInstance(context, ForceLogoutActivity.class, ForceLogoutActivity.SaveState.class);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK together with CLEAR_TASK wipes the app's existing task, so this screen becomes
        // its only activity, and NO_HISTORY drops the screen once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // FLAG_UPDATE_CURRENT reuses any PendingIntent already made with the FORCE_LOGOUT request
        // code and replaces its extras with those of this intent.
        return PendingIntent.getActivity(context, RequestCode.FORCE_LOGOUT, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }


    private ForceLogoutActivityBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.force_logout_activity);
        binding.setCallback(this);


    }


    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.loginB:{
                LoginActivity.start(null, ForceLogoutActivity.this);
                finish();
                break;
            }
            case R.id.uninstallB:{
                Intent intent = new Intent(Intent.ACTION_DELETE);
                // The package URI names this app, so the system delete action asks the user to
                // uninstall it; this activity is not finished here.
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
                break;
            }
        }
    }

    protected static class SaveState extends StateObject {
        public SaveState() {
        }
    }

}
