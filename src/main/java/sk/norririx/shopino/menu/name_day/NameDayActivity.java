/*
 * Shows the name-day screen once READ_CONTACTS and WRITE_CONTACTS are granted, and a denial closes
 * the activity. With both granted, it loads the name-day list from a raw resource through
 * CursorRunner. It then hands the loaded entries to ContactsAsyncBuilder to match device contacts.
 * When that ends, it hides the progress bar and places NameDayFrame in the content container. Each
 * step starts the next from its callback: onLoadFinish starts the builder and
 * onContactBuildFinished attaches the frame.
 */
package sk.norririx.shopino.menu.name_day;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.binding.BindingMENINY_CONTACT;
import sk.norririx.shopino.databinding.BFrameWithActionBarAndProgressBinding;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class NameDayActivity extends BaseStateActivity<NameDayActivity.SaveState> implements
        CursorRunner.OnLoadFinishObjectCallback<BindingMENINY_CONTACT>,
        ContactsAsyncBuilder.OnContactBuildFinishedCallback {


    protected static class SaveState extends StateObject {
        public SaveState() {}
    }


    /**
     * Layout inflated in onCreate; it provides the toolbar, the progress bar and the content
     * container the frame is placed in.
     */
    private final int LAYOUT_ID;
    private BFrameWithActionBarAndProgressBinding binding;
    private CursorRunner<BindingMENINY_CONTACT> cRunner;

    public NameDayActivity() {
        LAYOUT_ID = R.layout.b_frame_with_action_bar_and_progress;
    }

    public static Intent buildIntent(Context context) {
        return newInstance(context, NameDayActivity.class, SaveState.class);
    }

    public static void start(Context context) {
        context.startActivity(buildIntent(context));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.toolbar.setTitle(R.string.season_days);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The same loader id is checked in onLoadFinish, so matching starts only for this load.
        cRunner = CursorRunner.get(2131624066, "sk.norririx.shopino.provider", BindingMENINY_CONTACT.class, this);
        // Loading starts on first creation; a recreated activity restarts it if the frame is not
        // shown yet and the permission is already granted.
        if (savedInstanceState == null) {
            binding.progressBar.setVisibility(View.VISIBLE);
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {
                // Both permissions are requested under code READ_CONTACTS, and the result handler requires
                // both to be granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS}, RequestCode.READ_CONTACTS);
            } else {
                cRunner.runAsync(R.raw.meniny, true);
            }
        } else if (getSupportFragmentManager().findFragmentByTag(NameDayFrame.TAG) == null
                && PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) {
            binding.progressBar.setVisibility(View.VISIBLE);
            cRunner.runAsync(R.raw.meniny, true);
        }

    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingMENINY_CONTACT> items) {
        if (id == 2131624066) {
            // The activity serves as both context and callback; the builder switches to the
            // application context itself.
            new ContactsAsyncBuilder(items, this).execute(this);
        }
    }

    @Override
    public void onContactBuildFinished(boolean isFinished) {
        // Called from the builder's onPostExecute on the main thread, where runOnUiThread runs the
        // Runnable at once; the flag is not read, so the frame is attached whatever its value.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    attachFrame();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case RequestCode.READ_CONTACTS:
                // an interrupted request delivers empty results
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    cRunner.runAsync(R.raw.meniny, true);
                } else {
                    finish();
                }
                break;
        }
        // Passed on for every request code, including READ_CONTACTS.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void attachFrame() {
        // The tag given below is what onCreate looks up after recreation to decide whether loading
        // must restart.
        binding.progressBar.setVisibility(View.GONE);
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<NameDayFrame>() {

            @Override
            public NameDayFrame newFrame() {
                return NameDayFrame.newInstance();
            }

            @Override
            public String getTag() {
                return NameDayFrame.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both the platform and the app home ids close the screen, acting as up navigation.
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
