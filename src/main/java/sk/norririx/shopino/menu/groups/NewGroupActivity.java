/*
 * Shows a screen for creating a group: a toolbar with one add button, and NewGroupFrame in the
 * content area. Tapping the button calls save(false), which hands validation and storage to the
 * frame. The activity closes only when the frame reports success. When the frame finds a duplicate
 * name, its confirmation dialog calls save(true) on this activity again. A static isInProgress
 * flag, checked inside a synchronized block, keeps a second save from starting while one is
 * running.
 */
package sk.norririx.shopino.menu.groups;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.view.View;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.BFrameWithActionBarAndActionBinding;
import sk.norririx.shopino.menu.MenuActivity;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class NewGroupActivity extends BaseStateActivity<NewGroupActivity.SaveState> implements View.OnClickListener {

    /**
     * The layout has two action buttons; onCreate shows only B0 and hides B1.
     */
    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar_and_action;
    private BFrameWithActionBarAndActionBinding binding;
    private NewGroupFrame frame;
    /**
     * Static, so it is shared by every instance of this activity. save sets it and clears it again
     * on both the failure path and the success path.
     */
    static boolean isInProgress = false;


    private static Intent buildIntent(Context context) {
        // SaveState holds no fields, so the intent carries only the class to restore.
        return newInstance(context, NewGroupActivity.class, SaveState.class);
    }

    public static void start(Context context) {
        context.startActivity(buildIntent(context));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        // Only the first action button is shown, and it gets the add icon; its clicks come to
        // onClick through setCallback(this).
        binding.setShowB0(true);
        binding.setShowB1(false);
        binding.toolbar.setTitle(R.string.new_group_title);
        binding.commitB0.setImageDrawable(UtilRes.getDrawable(R.drawable.ic_add, this));
        setSupportActionBar(binding.toolbar);
        binding.setCallback(this);
        // The frame returned here is kept in frame, and save depends on it. The anonymous
        // OnNewFrame supplies the new instance, its tag and the R.id.content container.
        frame = UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<NewGroupFrame>() {
            @Override
            public NewGroupFrame newFrame() {
                return NewGroupFrame.newInstance();
            }

            @Override
            public String getTag() {
                return NewGroupFrame.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.home:
                // Home opens MenuActivity and finishes this screen instead of using the default up
                // handling.
                MenuActivity.start(NewGroupActivity.this);
                finish();
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }


    @Override
    public void onClick(View v) {
        // Passing false makes the frame run its duplicate-name check first.
        save(false);
    }

    /**
     * foreceNameOk set to true skips the frame's duplicate-name check. NewGroupFrame passes true
     * after the user answers yes in its warning dialog.
     */
    void save(boolean foreceNameOk) {
        synchronized (this) {
            if (isInProgress) {
                return;
            }
            isInProgress = true;
            // frame.save returns false on a name error or when it has opened the duplicate
            // warning. In both cases the flag is cleared and the screen stays open.
            if (!frame.save(foreceNameOk)) {
                isInProgress = false;
                return;
            }
            isInProgress = false;
            // This is reached only after the frame has inserted the group and started
            // GroupActivity, so finishing leaves the user on the new group's screen.
            finish();
        }
    }

    protected static class SaveState extends StateObject {

        public SaveState() {
        }
    }
}
