/*
 * Shows a screen for one BindingOBJ_L. The toolbar carries its NAZOV as title, a fixed subtitle
 * and an up arrow, and the body is an ObjControllFrame placed in the content container. The
 * BindingOBJ_L travels inside a SaveState built by start and is read back through getArgs when the
 * screen and its fragment are created.
 */
package sk.norririx.shopino.menu.obj.detajl.controll;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingOBJ_L;
import sk.norririx.shopino.databinding.BFrameWithActionBarBinding;

import tk.velsato.android.v2.StateActivity;
import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class ObjControllActivity extends StateActivity<ObjControllActivity.SaveState> {
    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar;
    private BFrameWithActionBarBinding binding;

    /**
     * Wraps the item in a SaveState and launches this activity from the given context; onCreate
     * later reads this state through getArgs.
     */
    public static void start(BindingOBJ_L itemObjL, Context context) {
        context.startActivity(newInstance(context, ObjControllActivity.class, new SaveState(itemObjL)));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.toolbar.setTitle(getArgs().objL.NAZOV);
        binding.toolbar.setSubtitle(R.string.controll_title);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The callback supplies the fragment to create, its tag and the target container; the
        // fragment gets the same objL whose NAZOV is in the title.
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {
            @Override
            public StateFragment newFrame() {
                return ObjControllFrame.newInstance(getArgs().objL);
            }

            @Override
            public String getTag() {
                return ObjControllFrame.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandled;
        switch (item.getItemId()) {
            // Both the platform home id and the app's own home id simply finish this activity, so
            // the up arrow enabled in onCreate closes the screen instead of navigating to a
            // parent.
            case android.R.id.home:
            case R.id.home:
                finish();
                isHandled = true;
                break;
            default:
                isHandled = super.onOptionsItemSelected(item);
                break;
        }
        return isHandled;
    }

    protected static class SaveState extends StateObject {
        BindingOBJ_L objL;

        public SaveState() {
        }

        public SaveState(BindingOBJ_L itemObjL) {
            this();
            objL = itemObjL;
        }
    }

}
