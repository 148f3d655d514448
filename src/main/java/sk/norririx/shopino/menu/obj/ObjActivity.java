/*
 * Hosts ObjFrame in the content area under a toolbar titled with the orders string, whose Up arrow
 * closes the screen. After the fragment is placed, HintActivity.startOnlyOneTime is called with
 * HINT_OBJ_L, so any hint opens over the list. The intent is built through newInstance with an
 * empty SaveState, because the screen keeps no state of its own.
 */
package sk.norririx.shopino.menu.obj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.BFrameWithActionBarBinding;
import sk.norririx.shopino.hint.HintActivity;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

/**
 * Main screen with the list of the user's orders. Anonymous users are stopped by the callers.
 */
public class ObjActivity extends BaseStateActivity<ObjActivity.SaveState> {

    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar;
    private BFrameWithActionBarBinding binding;

    /**
     * Public, so callers can build the intent without starting it at once.
     */
    public static Intent buildIntent(Context context) {
        return newInstance(context, ObjActivity.class, SaveState.class);
    }

    public static void start(Activity activity) {
        activity.startActivity(buildIntent(activity));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.toolbar.setTitle(R.string.objs);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Places ObjFrame into R.id.content under ObjFrame.TAG, and newFrame supplies the
        // instance.
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {
            @Override
            public StateFragment newFrame() {
                return ObjFrame.newInstance();
            }

            @Override
            public String getTag() {
                return ObjFrame.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });

        // Called on every creation, recreation included; HintActivity decides whether anything is
        // shown.
        HintActivity.startOnlyOneTime(HintActivity.HINT_OBJ_L, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both ids are handled, so the Up arrow closes the screen whether the event carries
            // the platform id or the app's own.
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Has no fields and exists only to satisfy the BaseStateActivity type parameter.
     */
    protected static class SaveState extends StateObject {

        public SaveState() {
        }
    }
}
