package sk.norririx.shopino.menu.todo;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.BFrameWithActionBarBinding;
import sk.norririx.shopino.hint.HintActivity;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.UtilFragment;

public class TodoLActivity extends BaseStateActivity<TodoLActivity.SaveState> {

    /**
     * Only builds the intent and does not start it. It sets openReminder, so the pager opens on
     * its reminder tab.
     */
    public static Intent buildRemindIntent(String uID, Context context) {
        return BaseStateActivity.newInstance(context, TodoLActivity.class, new TodoLActivity.SaveState(uID, true));
    }

    /**
     * The title becomes the toolbar subtitle. A non-empty ridvInner switches the screen from the
     * pager to a single filtered list.
     */
    public static void start(String uID, String ridvInner, String title, Context context) {
        context.startActivity(BaseStateActivity.newInstance(context, TodoLActivity.class, new TodoLActivity.SaveState(uID, ridvInner, title)));
    }

    /**
     * Leaves ridvInner and the subtitle null, so initFrame takes the pager branch and the toolbar
     * shows no subtitle.
     */
    public static void start(String uID, Context context) {
        start(uID, null, null, context);
    }

    /**
     * Launch arguments read through getArgs. Each constructor chains through SaveState(uID), so
     * uID is set first and the remaining fields keep their null or false defaults.
     */
    protected static class SaveState extends StateObject {
        String uID;
        boolean openReminder;
        String ridvInner;
        String subtitle;
        public SaveState() {
        }

        public SaveState(String uID) {
            this();
            this.uID = uID;
        }

        public SaveState(String uID, boolean openReminder) {
            this(uID);
            this.openReminder = openReminder;
        }

        public SaveState(String uID, String ridvInner, String subtitle) {
            this(uID);
            this.ridvInner = ridvInner;
            this.subtitle = subtitle;
        }
    }

    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar;
    private BFrameWithActionBarBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same ULOHY_LIST key as the help menu item, so both refer to the same hint.
        HintActivity.startOnlyOneTime("ULOHY_LIST", this);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.toolbar.setSubtitle(getArgs().subtitle);
        // setSupportActionBar must run before getSupportActionBar, or the next line would get no
        // action bar to configure.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initFrame();
    }

    private void initFrame() {
        // TextUtils.isEmpty treats null and an empty string alike, so either value selects the
        // pager.
        if (TextUtils.isEmpty(getArgs().ridvInner)) {
            UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<TodoLPagerFrame>() {
                @Override
                public TodoLPagerFrame newFrame() {
                    return TodoLPagerFrame.newInstance(getArgs().uID, getArgs().openReminder);

                }

                @Override
                public String getTag() {
                    return TodoLPagerFrame.TAG;
                }

                @Override
                public int getResID() {
                    return R.id.content;
                }
            });
        } else {
            UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<TodoLItemFrame>() {
                @Override
                public TodoLItemFrame newFrame() {
                    // buildSelectionQuery gets the key RIDVI and the escaped value for the ?RIDVI?
                    // marks. sqlEscapeString wraps the value in single quotes and doubles any
                    // quote inside it, so O'K becomes 'O''K'.
                    return TodoLItemFrame.newInstance(getArgs().uID,
                            CursorUtil.buildSelectionQuery(" AND (RID_V_INNER=?RIDVI? OR RID_V=?RIDVI?)", "RIDVI", DatabaseUtils.sqlEscapeString(getArgs().ridvInner))
                            , getArgs().ridvInner);
                }

                @Override
                public String getTag() {
                    return TodoLItemFrame.TAG;
                }

                @Override
                public int getResID() {
                    // Both branches replace whatever fragment is in R.id.content, so only one of
                    // the two views is shown at a time.
                    return R.id.content;
                }
            });
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both the app's R.id.home and the platform android.R.id.home simply finish the
            // activity, with no explicit parent navigation.
            case R.id.home:
            case android.R.id.home:
                finish();
                break;
            case R.id.action_help:
                HintActivity.start("ULOHY_LIST", this);
                break;
            default:
                // Unhandled items defer to the superclass result. Handled cases break out and
                // return true.
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
