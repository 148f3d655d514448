package tk.velsato.android_help_library.utils;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import sk.norririx.baris_help_library.BarisApplication;
import tk.velsato.android.v2.StateActivity;
import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.crashreportlibrary.singleton_acra.AcraInitData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

/**
 * The rule most screens rest on: an activity puts its fragment in with UtilFragment.replaceFragment
 * in onCreate, every time. After a recreation the restored fragment must come back (no second
 * one), and both state objects must come back from the saved state under "STATE_" + simple class
 * name, with the changes made after creation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UtilFragmentTest.TestApplication.class)
public class UtilFragmentTest {

    @Test
    public void replaceFragmentKeepsFragmentAndStateOverRecreation() {
        Intent intent = StateActivity.newInstance(RuntimeEnvironment.getApplication(), HostActivity.class, new HostState("list 7"));
        assertEquals(HostState.class, intent.getSerializableExtra("STATE_HostActivity").getClass());

        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class, intent).setup();
        HostActivity first = controller.get();
        ItemFrame firstFrame = first.frame;
        assertSame(firstFrame, first.getSupportFragmentManager().findFragmentById(android.R.id.content));
        assertEquals("list 7", firstFrame.state().listName);
        assertEquals(1, first.framesCreated);

        // changed after creation, so only the saved state can bring it back
        firstFrame.state().counter = 5;
        first.state().listName = "list 8";

        controller.recreate();
        HostActivity second = controller.get();
        FragmentManager fm = second.getSupportFragmentManager();

        assertNotSame(first, second);
        assertEquals(0, second.framesCreated);
        assertSame(fm.findFragmentByTag(ItemFrame.TAG), second.frame);
        assertNotSame(firstFrame, second.frame);
        assertEquals(1, fm.getFragments().size());
        assertEquals(5, second.frame.state().counter);
        assertEquals("list 7", second.frame.state().listName);
        assertEquals("list 8", second.state().listName);
    }

    public static class TestApplication extends BarisApplication {
        @Override
        public String getProgramID() {
            return "Test";
        }

        @Override
        protected boolean isAcraEnabled() {
            return false;
        }

        @Override
        public String getAcraToken() {
            return null;
        }

        @Override
        public AcraInitData getAcraInitData() {
            return null;
        }
    }

    public static class HostState extends StateObject {
        String listName;

        public HostState() {
        }

        HostState(String listName) {
            this.listName = listName;
        }
    }

    public static class HostActivity extends StateActivity<HostState> {
        ItemFrame frame;
        int framesCreated;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            frame = UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<ItemFrame>() {
                @Override
                public ItemFrame newFrame() {
                    framesCreated++;
                    return StateFragment.newInstance(new ItemFrame(), new ItemState(getArgs().listName));
                }

                @Override
                public String getTag() {
                    return ItemFrame.TAG;
                }

                @Override
                public int getResID() {
                    return android.R.id.content;
                }
            });
        }

        HostState state() {
            return getArgs();
        }
    }

    public static class ItemState extends StateObject {
        String listName;
        int counter;

        public ItemState() {
        }

        ItemState(String listName) {
            this.listName = listName;
        }
    }

    public static class ItemFrame extends StateFragment<ItemState> {
        static final String TAG = "ItemFrame";

        ItemState state() {
            return getArgs();
        }
    }
}
