/*
 * Shows a login screen whose login, register and forgotten-password buttons only show a toast,
 * while obchpB opens VopActivity. onCreate initializes the Facebook SDK with the application
 * context before binding the layout and registering the activity as the click callback.
 */
package sk.norririx.shopino.login;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.facebook.FacebookSdk;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.LoginShopinoActivityBinding;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsToast;

public class LoginShopinoActivity extends BaseStateActivity<LoginShopinoActivity.SaveState> implements View.OnClickListener {
    LoginShopinoActivityBinding binding;

    /**
     * Unlike LoginEmailActivity.start, this passes the state class instead of an instance and sets
     * no FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Context context) {
        Intent in = newInstance(context, LoginShopinoActivity.class, SaveState.class);
        context.startActivity(in);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookSdk.sdkInitialize(getApplicationContext());


        binding = DataBindingUtil.setContentView(this, R.layout.login_shopino_activity);
        binding.setCallback(this);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loginB:
                UtilsToast.showToast(this,":)");
                break;
            case R.id.regB:
                UtilsToast.showToast(this,":D");
                break;
            case R.id.forgotPassB:
                UtilsToast.showToast(this,":*");
                break;
            case R.id.obchpB:
                VopActivity.start(this);
                break;
        }
    }

    /**
     * Carries no arguments, and userHolder is not assigned anywhere in this class.
     */
    protected static class SaveState extends StateObject {

        public SaveState() {
        }

        public UserInfoHolder userHolder;
    }
}
