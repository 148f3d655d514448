/*
 * Shows today's name-day names and a name-day or birthday icon in a clickable card that opens
 * NameDayActivity. Construction inflates or binds the layout, reads nameDayType from settings,
 * hides the icon and puts today's date in the subtitle. The caller must then call loadAsync to
 * fill in the title and icon. It runs the database queries on a new thread and sends every view
 * change to the main looper through a Handler.
 */
package view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.NameDayViewBinding;
import sk.norririx.shopino.menu.name_day.NameDayActivity;
import sk.norririx.shopino.menu.settings.SettingsActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelMENINY;
import sk.norririx.shopino.provider.model.ModelPHONE_CONTACT;

import tk.velsato.android_help_library.provider.UtilDb;

public class NameDayView extends FrameLayout implements View.OnClickListener {

    private NameDayViewBinding binding;
    int nameDayType;

    public NameDayView(@NonNull Context context) {
        super(context);
        init();
    }

    public NameDayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NameDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Returns the menu item's action view; the cast throws if that view is not a NameDayView.
     */
    public static NameDayView get(MenuItem menuItem) {
        return (NameDayView) MenuItemCompat.getActionView(menuItem);
    }

    private void init() {
        setOnClickListener(this);

        setForeground(UtilRes.getDrawable(R.drawable.card_foreground, getContext()));
        // An existing first child is bound instead of inflating a second copy of name_day_view.
        if (getChildCount() == 0) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.name_day_view, this, true);
        } else {
            binding = DataBindingUtil.bind(getChildAt(0));
        }


        // Read only once, here. setupNameDay uses this value to choose the SK or CZ field, and
        // setupIcon adds it to the TYPE filter, so a later settings change reaches only views
        // created afterwards.
        nameDayType = SettingsActivity.getNameDayType(getContext());
        // INVISIBLE rather than GONE keeps the image's space in the layout until setupIcon
        // decides.
        binding.image.setVisibility(INVISIBLE);
        binding.subtitle.setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date()));

    }

    @Override
    public void onClick(View v) {
        NameDayActivity.start(getContext());
    }


    /**
     * Both queries run off the main thread. Any exception is caught and printed, which leaves the
     * title and icon as they were.
     */
    public void loadAsync() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (SettingsActivity.isSeasonDays_NameDaysEnabled(getContext())) {
                        setupNameDay();
                    }

                    // setupIcon always runs and decides on its own whether the icon is shown.
                    setupIcon();

                    // With both switches off, this post is queued on the same looper after
                    // setupIcon's GONE post, so the title is hidden and the image ends up
                    // INVISIBLE.
                    if (!SettingsActivity.isSeasonDays_NameDaysEnabled(getContext())
                            && !SettingsActivity.isSeasonDays_Birthday(getContext())) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    binding.title.setVisibility(GONE);
                                    binding.image.setVisibility(INVISIBLE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Rereads both switches. With neither on, it hides the icon. Otherwise it loads today's
     * contacts whose TYPE is 3 or nameDayType and shows an icon only when at least one matched.
     */
    private void setupIcon() {
        final boolean birthday = SettingsActivity.isSeasonDays_Birthday(getContext());
        final boolean nameday = SettingsActivity.isSeasonDays_NameDaysEnabled(getContext());

        if (!nameday && !birthday) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    binding.image.setVisibility(GONE);
                }
            });
        } else {
            Calendar cal = Calendar.getInstance();
            // Calendar.MONTH is zero-based, hence the +1: in March it returns 2, so the filter
            // asks for MONTH = 3.
            final ArrayList<ModelPHONE_CONTACT> conArr = UtilDb.buildQueryArr(Contract.PHONE_CONTACT.buildMainUri(),
                    " TYPE IN (3," + nameDayType + ")  AND MONTH = " + (cal.get(Calendar.MONTH) + 1) + " AND DAY = " + cal.get(Calendar.DAY_OF_MONTH),
                    ModelPHONE_CONTACT.class, getContext());


            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    boolean isBirthdayContact = false;

                    // Any TYPE 3 contact wins, so the birthday drawable is chosen even when
                    // name-day contacts also matched.
                    for (ModelPHONE_CONTACT modelPHONE_contact : conArr) {
                        if (modelPHONE_contact.TYPE == 3) {
                            isBirthdayContact = true;
                            break;
                        }
                    }
                    binding.image.setImageDrawable(UtilRes.getDrawable(isBirthdayContact ? R.drawable.ic_birthday : R.drawable.ic_name_day, getContext()));
                    // When the query returned nothing, the drawable is still set but the image is
                    // GONE.
                    binding.image.setVisibility(conArr.isEmpty() ? GONE : VISIBLE);
                }
            });
        }
    }

    /**
     * Looks up today's ModelMENINY rows by MESIAC and DEN, with the month again shifted by one.
     * Only when a row matches does it show that first row's name in the title; with no match the
     * title is left untouched.
     */
    private void setupNameDay() {
        Calendar cal = Calendar.getInstance();
        final ArrayList<ModelMENINY> meninyArr = UtilDb.buildQueryArr(Contract.MENINY.buildMainUri(),
                "MESIAC = " + (cal.get(Calendar.MONTH) + 1) + " AND DEN = " + cal.get(Calendar.DAY_OF_MONTH),
                ModelMENINY.class, getContext());


        if (!meninyArr.isEmpty()) {

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // nameDayType 0 selects the SK field; any other value selects CZ.
                    if (nameDayType == 0) {
                        binding.title.setText(meninyArr.get(0).SK);
                    } else {
                        binding.title.setText(meninyArr.get(0).CZ);
                    }
                    binding.title.setVisibility(VISIBLE);
                }
            });
        }

    }
}
