/*
 * Lets the user pick a pick-up hour for a drive-in order. The branch's TIMES string is parsed once
 * into a DriveInDatesHolder stored in SaveState, with hours too close to now closed in each day's
 * mask. A ViewPager shows one page per day; each page's layout gets the day index, that day's hour
 * mask and a callback. A tap goes through onHourClick, which puts the chosen day and hour as a
 * date string into the "data" extra and finishes; getResult reads that extra back for the caller.
 */
package sk.norririx.shopino.shopping.drive_in.obj.date_picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.DriveinDatePickActivityBinding;
import sk.norririx.shopino.databinding.DriveinDatePickFrameBinding;
import sk.norririx.shopino.utils.LocaleHelper;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.ViewClickCallback;

/**
 * Picks the pick-up term of a drive-in order: one page per day of the branch's TIMES, one tile per
 * hour. The picked day and hour come back as a date string (getResult).
 */
public class DriveInDatePickActivity extends BaseStateActivity<DriveInDatePickActivity.SaveState> {

    private final int LAYOUT_ID = R.layout.drivein_date_pick_activity;
    private DriveinDatePickActivityBinding binding;

    /**
     * times is DRIVEIN_SETTINGS.TIMES ("dd.MM.yyyy¤<hour mask>¤…"), timeShort the hours the branch
     * needs before the earliest pick-up.
     */
    public static void start(String times, int timeShort, Fragment fragment, int requestCode) {
        // Started from a support Fragment, so the result is delivered to that fragment with the
        // given requestCode.
        fragment.startActivityForResult(newInstance(fragment.getContext(), DriveInDatePickActivity.class, new SaveState(times, timeShort)), requestCode);
    }

    public static String getResult(Intent data) {
        // Reads the extra that onHourClick sets. It is only present when the result is RESULT_OK.
        return data.getStringExtra("data");
    }

    protected static class SaveState extends StateObject {
        /**
         * Built only by the two-argument constructor, i.e. once, when the screen is started.
         */
        DriveInDatesHolder holder;

        public SaveState() {
        }

        public SaveState(String times, int timeShort) {
            this();
            holder = DriveInDatesHolder.build(times, timeShort);
        }
    }

    /**
     * The days of the branch and their hour masks: one character per hour of the day, '0' closed.
     */
    public static class DriveInDatesHolder implements Serializable {
        /**
         * Parsed dates in milliseconds, at local midnight, since the format has no time part.
         * hours holds the mask at the same index.
         */
        public ArrayList<Long> days = new ArrayList<>();
        public ArrayList<String> hours = new ArrayList<>();

        /**
         * Same pairs as DriveInPrevadzkyCommitAnctivity.DataHolder reads. Hours that start before
         * now + timeShort are closed in the mask.
         */
        public static DriveInDatesHolder build(String times, int timeShort) {
            DriveInDatesHolder out = new DriveInDatesHolder();
            // A null times gives an empty holder; onCreate then shows the closed toast over an
            // empty pager.
            if (times == null) {
                return out;
            }
            // timeShort is converted from hours to milliseconds. For example, timeShort 2 at 10:15
            // gives an earliest time of 12:15, so the 12:00 hour is closed and 13:00 stays open.
            long earliest = System.currentTimeMillis() + timeShort * 3600000L;
            // Limit -1 keeps trailing empty strings. The loop reads pairs and ignores an odd last
            // element: with 5 elements only pos 0 and 2 are read.
            String[] pairs = times.split("¤", -1);
            for (int pos = 0; pos < (pairs.length - 1); pos += 2) {
                Date date;
                try {
                    // A date that fails to parse skips the whole pair, so days and hours stay
                    // index-aligned.
                    date = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(pairs[pos]);
                } catch (ParseException e) {
                    continue;
                }
                // Character index equals hour of day; the mask's length decides how many hours are
                // checked.
                StringBuilder mask = new StringBuilder(pairs[pos + 1]);
                Calendar c = Calendar.getInstance();
                for (int hour = 0; hour < mask.length(); hour++) {
                    // Reset on each pass, so only the hour differs from the parsed midnight.
                    c.setTime(date);
                    c.set(Calendar.HOUR_OF_DAY, hour);
                    // Strictly less: an hour starting exactly at earliest stays open.
                    if (c.getTimeInMillis() < earliest) {
                        mask.setCharAt(hour, '0');
                    }
                }
                // Added together. The adapter (hours.get(position)) and onHourClick
                // (days.get(day)) rely on the two lists sharing indexes.
                out.days.add(date.getTime());
                out.hours.add(mask.toString());
            }
            return out;
        }

        /**
         * Start of the hour as a short time, e.g. "08:00".
         */
        public static String getDateNameVall(int hour, String fullVal, Context context) {
            // Only hour and minute matter; the date part is today and is never shown by the SHORT
            // time format.
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, hour);
            c.set(Calendar.MINUTE, 0);
            return DateFormat.getTimeInstance(DateFormat.SHORT, LocaleHelper.getLocale(context)).format(c.getTime());
        }

        public static boolean isEnabled(int hour, String fullVal) {
            // A null mask, or an hour beyond the mask's length, counts as closed; any character
            // other than '0' is open.
            return fullVal != null && hour < fullVal.length() && fullVal.charAt(hour) != '0';
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.toolbar.setTitle(R.string.obj_overview_time);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Pages read the holder straight from the state; there is no copy.
        binding.pager.setAdapter(new CustomAdapter(this));
        binding.indicator.setViewPager(binding.pager);
        // With no days the pager stays empty, and the user can only go back.
        if (getArgs().holder.days.isEmpty()) {
            UtilsToast.showToast(this, R.string.closed);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * An open hour ends the pick with that day and hour; a closed one only says so.
     */
    private void onHourClick(View v, int day, int hour) {
        // Only a click from the view with id R.id.ok counts as a pick; any other view id shows the
        // closed toast.
        if (v.getId() == R.id.ok) {
            Calendar c = Calendar.getInstance();
            // day is the pager position captured when the page was built.
            c.setTimeInMillis(getArgs().holder.days.get(day));
            c.set(Calendar.HOUR_OF_DAY, hour);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            // Minutes, seconds and milliseconds are zeroed, so hour 14 returns exactly
            // 14:00:00.000 of that day.
            c.set(Calendar.MILLISECOND, 0);
            Intent data = new Intent();
            data.putExtra("data", UtilDate.toDateString(c.getTimeInMillis()));
            // Leaving through back or home sets no result, so the caller gets RESULT_CANCELED and
            // no data.
            setResult(Activity.RESULT_OK, data);
            finish();
        } else {
            UtilsToast.showToast(this, R.string.closed);
        }
    }

    private static class CustomAdapter extends PagerAdapter {

        private final DriveInDatePickActivity activity;
        private final LayoutInflater inflater;

        CustomAdapter(DriveInDatePickActivity activity) {
            this.activity = activity;
            this.inflater = LayoutInflater.from(activity);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflated against the container but not attached; PagerAdapter requires the adapter
            // to add the view itself. The root is then returned as the page key for
            // isViewFromObject.
            DriveinDatePickFrameBinding binding = DataBindingUtil.inflate(inflater, R.layout.drivein_date_pick_frame, container, false);
            binding.setDay(position);
            binding.setFullVall(activity.getArgs().holder.hours.get(position));
            // position is captured for the day; the layout supplies the hour.
            binding.setCallback(new ViewClickCallback<Integer>() {
                @Override
                public void onClick(View v, Integer hour) {
                    activity.onHourClick(v, position, hour);
                }
            });
            binding.executePendingBindings();
            container.addView(binding.getRoot());
            return binding.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // No page is cached; a page scrolled back to is inflated again.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return activity.getArgs().holder.days.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title is relative to the current time and uses the FULL date format in the app's
            // locale.
            return UtilDate.getNiceDate(activity.getArgs().holder.days.get(position), System.currentTimeMillis(),
                    DateFormat.getDateInstance(DateFormat.FULL, LocaleHelper.getLocale(activity)), activity);
        }
    }
}
