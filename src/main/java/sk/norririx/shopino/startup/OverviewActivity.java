/*
 * Introductory pager shown before login. OverviewActivity fills a ViewPager with OverviewFrame
 * pages, built from three parallel resource arrays chosen by the start action stored in SaveState,
 * and an indicator follows the pager. The next button moves forward one page, and on the last page
 * it finishes. The skip button finishes at once. Finishing with the LOGIN action starts
 * LoginActivity with the remoteNzItems string that start() stored.
 */
package sk.norririx.shopino.startup;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;

import java.lang.annotation.Retention;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.OverviewActivityBinding;
import sk.norririx.shopino.login.LoginActivity;
import sk.norririx.shopino.provider.model.ModelOBJ_L;

import tk.velsato.android.v2.StateObject;

import view.ViewClickCallback;

import static java.lang.annotation.RetentionPolicy.SOURCE;

/**
 * <p>Activity for overview of Shopino functionalities</p>
 * now is started when:
 * <ul>
 * <li>{@link StartupActivity} finds no logged-in user</li>
 * </ul>
 */
public class OverviewActivity extends BaseStateActivity<OverviewActivity.SaveState> implements ViewClickCallback {
    /**
     * Layout inflated through data binding in onCreate.
     */
    private final int LAYOUT_ID = R.layout.overview_activity;
    private OverviewActivityBinding binding;
    private CustomAdapter mAdapter;


    /**
     * starts activity
     */
    public static void start(String remoteNzItems, Context context) {
        // This entry point always stores a null objL and the LOGIN action, so the pager uses the
        // login arrays.
        context.startActivity(newInstance(context, OverviewActivity.class, new OverviewActivity.SaveState(null,
                OnClickActivityActionType.LOGIN, remoteNzItems))
        );
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.setCallback(this);

        // The adapter reads getArgs().onClickActivityAction in its constructor, so it is created
        // after super.onCreate.
        mAdapter = new CustomAdapter(this);
        binding.pager.setAdapter(mAdapter);
        binding.indicator.setViewPager(binding.pager);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the last page shows OK and hides skip. With four titles, position 3
                // switches the buttons, and going back to 2 restores next and skip.
                if (position == mAdapter.getCount() - 1) {
                    binding.nextB.setText(R.string.ok);
                    binding.jumpB.setVisibility(View.INVISIBLE);
                } else {
                    binding.nextB.setText(R.string.next);
                    binding.jumpB.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v, Object data) {
        switch (v.getId()) {
            case R.id.nextB:
                synchronized (binding.pager) {
                    // On the last page, next ends the flow like skip. Otherwise it scrolls
                    // smoothly to the following page.
                    if (binding.pager.getCurrentItem() == mAdapter.getCount() - 1) {
                        resolvFinish();
                    } else {
                        binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1, true);
                    }
                }
                break;
            case R.id.jumpB:
                resolvFinish();
                break;
        }
    }

    private void resolvFinish() {
        // Only LOGIN starts another screen; any other action just finishes.
        switch (getArgs().onClickActivityAction) {
            case OnClickActivityActionType.LOGIN:
                LoginActivity.start(getArgs().remoteNzItems, this);
                break;
        }
        // The activity finishes on every path, so it does not stay under the screen it opened.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
            // Both home ids close the activity without starting login.
            case R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected SaveState createHolderStartupInstance() {
        // The default state has action 0 and null strings. Action 0 reaches the default branch of
        // CustomAdapter, which throws.
        return new SaveState();
    }

    /**
     * Source retention limits the IntDef to lint checks on the action argument.
     */
    @Retention(SOURCE)
    @IntDef({OnClickActivityActionType.LOGIN})
    public @interface OnClickActivityActionType {
        int LOGIN = 1;
    }


    /**
     * Holds the start arguments: the object, the action that resolvFinish and CustomAdapter switch
     * on, and the remoteNzItems string passed on to login.
     */
    protected static class SaveState extends StateObject {
        private ModelOBJ_L objL;
        public int onClickActivityAction;
        String remoteNzItems;

        public SaveState() {
        }

        public SaveState(ModelOBJ_L objL, @OnClickActivityActionType int onClickActionType, String remoteNzItems) {
            this();
            this.remoteNzItems = remoteNzItems;
            this.objL = objL;
            this.onClickActivityAction = onClickActionType;

        }
    }

    /**
     * Serves pages from three arrays indexed in parallel by position. The count comes from titles
     * alone, so subtitles and drawables need at least as many entries, or getItem goes out of
     * range.
     */
    private static class CustomAdapter extends FragmentStatePagerAdapter {

        String[] titles;
        String[] subtitles;
        private final TypedArray drawables;

        public CustomAdapter(OverviewActivity activity) {
            super(activity.getSupportFragmentManager());
            int titleR;
            int subtitleR;
            int drawableR;
            // Each action maps to its own set of arrays; an unknown action throws here, before any
            // page exists.
            switch (activity.getArgs().onClickActivityAction) {
                case OnClickActivityActionType.LOGIN:
                    titleR = R.array.overview_titles;
                    subtitleR = R.array.overview_subtitles;
                    drawableR = R.array.overview_drawable;
                    break;
                default:
                    throw new RuntimeException();
            }

            titles = activity.getResources().getStringArray(titleR);
            subtitles = activity.getResources().getStringArray(subtitleR);
            // The TypedArray is kept for the adapter's lifetime, because getItem reads drawable
            // ids from it on demand.
            drawables = activity.getResources().obtainTypedArray(drawableR);


        }

        @Override
        public Fragment getItem(int position) {
            // getResourceId returns 0 when the entry at position is not a resource. The page also
            // receives its index and the total count.
            return OverviewFrame.newInstance(
                    position, getCount(),
                    drawables.getResourceId(position, 0),
                    titles[position],
                    subtitles[position]
            );
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
}
