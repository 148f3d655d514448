/*
 * Opens the shopping-list screen for a user, either over all lists or narrowed to one group. The
 * start helpers pack the user id and optional group into a SaveState. onCreate reads that state
 * back through getArgs() to title the toolbar and to pick the content fragment: a tabbed
 * NzlPagerFrame when there is no group, or an NzlItemFrame filtered to the group's PK_INNER. The
 * options menu offers a help hint and up navigation, which simply finishes the activity.
 */
package sk.norririx.shopino.menu.nz;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingGROUPS_L;
import sk.norririx.shopino.databinding.BFrameWithActionBarBinding;
import sk.norririx.shopino.hint.HintActivity;
import sk.norririx.shopino.menu.groups.detajl.GroupActivity;
import sk.norririx.shopino.utils.UtilsComponents;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.UtilFragment;

public class NzlActivity extends BaseStateActivity<NzlActivity.SaveState> {

    private BFrameWithActionBarBinding binding;
    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar;

    /**
     * Builds the launch intent through GroupActivity.newInstance with this activity's class and a
     * SaveState. A null group later selects the unfiltered tab view.
     */
    private static Intent buildIntent(String uID, BindingGROUPS_L group, Context context) {
        return GroupActivity.newInstance(context, NzlActivity.class, new SaveState(uID, group));

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null bundle means a fresh start rather than a recreation, so the hint for the list
        // screen is requested only then and not again after rotation.
        if (savedInstanceState == null) {
            HintActivity.startOnlyOneTime("ZOZNAMY_LIST", this);
        }

        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);

        binding.toolbar.setTitle(R.string.nzl_title);
        // Only a group launch gets a subtitle, showing the group's NAZOV.
        if (getArgs().group != null) {
            binding.toolbar.setSubtitle(getArgs().group.NAZOV);
        }
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar reads the toolbar installed on the previous line, so this order
        // matters.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initFrame();

    }

    /**
     * Both branches put their fragment into R.id.content under that fragment's TAG; whether a
     * group is present is the only switch.
     */
    private void initFrame() {
        if (getArgs().group == null) {
            UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<NzlPagerFrame>() {
                @Override
                public NzlPagerFrame newFrame() {
                    return NzlPagerFrame.newInstance(getArgs().uID);
                }

                @Override
                public String getTag() {
                    return NzlPagerFrame.TAG;
                }

                @Override
                public int getResID() {
                    return R.id.content;
                }
            });
        } else {
            UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<NzlItemFrame>() {
                @Override
                public NzlItemFrame newFrame() {
                    // Builds the extra SQL condition on the list alias l from a template and the
                    // group's PK_INNER. The same PK_INNER is passed as ridv, so the item fragment
                    // leaves the activity title alone and hands the key to its new-list dialog.
                    String podm = CursorUtil.buildSelectionQuery(
                            " AND l.RID_V_INNER = '?RID_V_INNER?'",
                            "RID_V_INNER", getArgs().group.PK_INNER);
                    return NzlItemFrame.newInstance(getArgs().uID, podm, getArgs().group.PK_INNER);
                }

                @Override
                public String getTag() {
                    return NzlItemFrame.TAG;
                }

                @Override
                public int getResID() {
                    return R.id.content;
                }
            });
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        UtilsComponents.setForceShowIcon(menu, UtilRes.getColor(R.color.light_icon, this));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnSuper = false;
        switch (item.getItemId()) {
            case android.R.id.home:
            // Both the platform home id and the app's own home id finish the activity. action_help
            // shows the hint again, without the one-time check.
            case R.id.home:
                finish();
                break;
            case R.id.action_help:
                HintActivity.start("ZOZNAMY_LIST", this);
                break;
            default:
                returnSuper = true;
        }

        // Handled items return true without consulting the superclass; all others fall through to
        // it.
        return returnSuper ? super.onOptionsItemSelected(item) : true;
    }

    /**
     * launch nzl page
     *
     * @param uID     - user id
     * @param group   - optional group
     * @param context - context
     */
    public static void start(String uID, BindingGROUPS_L group, Context context) {
        context.startActivity(buildIntent(uID, group, context));
    }

    /**
     * launch nzl page without group
     *
     * @param uID     - user id
     * @param context - context
     */
    public static void start(String uID, Context context) {
        context.startActivity(buildIntent(uID, null, context));
    }


    /**
     * State given to buildIntent and read back through getArgs(). A null group selects the tabbed
     * view.
     */
    protected static class SaveState extends StateObject {
        BindingGROUPS_L group;
        String uID;

        public SaveState() {
        }

        public SaveState(String uID, BindingGROUPS_L group) {
            this.group = group;
            this.uID = uID;
        }
    }
}
