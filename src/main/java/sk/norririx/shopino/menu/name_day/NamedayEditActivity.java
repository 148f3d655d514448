/*
 * Lets the user edit the birthday and name-day dates of one phone contact and store them in the
 * PHONE_CONTACT content provider. start() builds a SaveState from a contact id, and onCreate binds
 * that state's item to the layout. Clicks, date pickers and menu actions read the item back from
 * the binding, change it in the SaveState, then bind it again, so the SaveState is the state they
 * all share. Saving deletes stored rows for dates that were switched off and inserts rows for
 * dates that are on. Removal deletes both rows, but only after the user confirms.
 */
package sk.norririx.shopino.menu.name_day;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingEditPHONE_CONTACT;
import sk.norririx.shopino.databinding.NamedayEditActivityBinding;
import sk.norririx.shopino.menu.settings.SettingsActivity;
import sk.norririx.shopino.provider.Contract;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.UtilsTime;

public class NamedayEditActivity extends BaseStateActivity<NamedayEditActivity.SaveState> implements View.OnClickListener {

    private
    @LayoutRes
    final int LAYOUT_ID = R.layout.nameday_edit_activity;

    /**
     * Carried by the activity and reached through getArgs(). It holds the editable contact item,
     * which starts empty and is replaced when the state is built from a contact id.
     */
    protected static class SaveState extends StateObject {

        BindingEditPHONE_CONTACT item = new BindingEditPHONE_CONTACT();

        public SaveState() {

        }

        /**
         * Loads the item for the given contact id through BindingEditPHONE_CONTACT.build,
         * replacing the empty default set by the no-argument constructor.
         */
        public SaveState(long contactID, Context context) {
            this();
            item = BindingEditPHONE_CONTACT.build(context, contactID);
        }
    }

    /**
     * The contact is loaded inside this call, while the SaveState is built, before the activity
     * starts.
     */
    public static void start(long contactID, Context context) {
        context.startActivity(
                newInstance(context, NamedayEditActivity.class, new SaveState(contactID, context))
        );
    }

    private NamedayEditActivityBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the toolbar can become the action bar, because the toolbar
        // comes from it.
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.setBItem(getArgs().item);
        binding.setCallback(this);
        // Makes the views show the item at once instead of waiting for the next frame.
        binding.executePendingBindings();
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    @Override
    public void onClick(View v) {
        // Takes the item back from the binding first, so edits made through the views are kept in
        // the SaveState before a flag is changed.
        getArgs().item = binding.getBItem();
        switch (v.getId()) {
            case R.id.birthdayB:
                // The picker buttons return early without rebinding; the picker's own listener
                // rebinds once a date is chosen.
                showBirthdayDatePicker();
                return;
            case R.id.namedayB:
                showNamedayDatePicker();
                return;
            case R.id.removeBirthdayB:
                getArgs().item.isBirthdyEnabled = false;
                break;
            case R.id.addBirthDayB:
                // Adding a date sets the flag and opens the picker. The break then rebinds, so the
                // added section shows at once, even before a date is picked.
                getArgs().item.isBirthdyEnabled = true;
                showBirthdayDatePicker();
                break;
            case R.id.addNamedayDayB:
                getArgs().item.isNamedayEnabled = true;
                showNamedayDatePicker();
                break;
            case R.id.removeNamedayB:
                getArgs().item.isNamedayEnabled = false;
                break;
        }
        binding.setBItem(getArgs().item);
        binding.executePendingBindings();
    }

    private void showNamedayDatePicker() {
        // Changes only the Calendar returned by getNamedayCal, and stores it in nameday only when
        // a date is confirmed in the dialog.
        final Calendar cal = getArgs().item.getNamedayCal();
        // When the calendar holds exactly this fixed time, the picker starts from today's date
        // after UtilsTime.clearUpToDay.
        if (cal.getTimeInMillis() == 62167482000000L) {
            cal.setTimeInMillis(System.currentTimeMillis());
            UtilsTime.clearUpToDay(cal);
        }
        // Keeps month and day but moves older years to the current year, so the picker opens near
        // the present. A stored YEAR of 0 gives a BC-era calendar, so the era is set too.
        if (cal.get(Calendar.YEAR) < 1990) {
            cal.set(Calendar.ERA, GregorianCalendar.AD);
            cal.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
        }

        DatePickerDialog.OnDateSetListener dPickerListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only year, month and day are changed; other fields of cal keep their earlier
                // values. DatePicker gives a zero-based month, which is what Calendar.MONTH
                // expects.
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, month);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                getArgs().item.nameday.setCal(cal);
                binding.setBItem(getArgs().item);
                binding.executePendingBindings();
            }
        };
        // DatePickerDialog also takes a zero-based month, so Calendar.MONTH is passed unchanged.
        new DatePickerDialog(this,
                dPickerListener,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
        ).show();

    }

    /**
     * Follows the same flow as showNamedayDatePicker, but reads getBirthdayCal and stores the
     * result in birthday.
     */
    private void showBirthdayDatePicker() {
        final Calendar cal = getArgs().item.getBirthdayCal();
        if (cal.getTimeInMillis() == 62167482000000L) {
            cal.setTimeInMillis(System.currentTimeMillis());
            UtilsTime.clearUpToDay(cal);
        }
        // Example: a stored birthday of 15 March 1985 opens the picker on 15 March of the current
        // year. Confirming stores whichever year is then picked.
        if (cal.get(Calendar.YEAR) < 1990) {
            cal.set(Calendar.ERA, GregorianCalendar.AD);
            cal.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
        }
        DatePickerDialog.OnDateSetListener dPickerListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, month);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                getArgs().item.birthday.setCal(cal);
                binding.setBItem(getArgs().item);
                binding.executePendingBindings();
            }
        };
        new DatePickerDialog(this,
                dPickerListener,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
        ).show();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_nameday_edit_activity, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Copies the bound item into the SaveState before the superclass runs, so the state holds
        // the current edits at that point.
        getArgs().item = binding.getBItem();
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            // Both the platform home id and the app's own home id close the editor without saving.
            case android.R.id.home:
            case R.id.home:
                finish();
                break;

            case R.id.action_edit:
                // After commitChanges, control falls through to default, so the result comes from
                // the superclass handler.
                getArgs().item = binding.getBItem();
                commitChanges();
            default:
                result = super.onOptionsItemSelected(item);
                break;
            // Goes through the confirmation dialog in removeContact; nothing is deleted until its
            // positive button is pressed.
            case R.id.action_trash:
                removeContact();
                break;
        }
        return result;
    }


    private void commitChanges() {
        // A contact with no name, or with both dates switched off, is not saved; the user is
        // offered removal of both rows instead.
        boolean emptyInfo = !getArgs().item.isBirthdyEnabled && !getArgs().item.isNamedayEnabled;
        boolean emptyName = TextUtils.isEmpty(getArgs().item.contactName);
        if (emptyInfo || emptyName) {
            removeContact();
        } else {
            // Rows are deleted only for dates that are switched off and already have an _id, that
            // is, dates stored earlier.
            if (!getArgs().item.isBirthdyEnabled && getArgs().item.birthday._id != null) {
                getContentResolver().delete(
                        Contract.PHONE_CONTACT.buildMainUri(),
                        CursorUtil.buildSelectionQuery(" _id = ?_id?", "_id", getArgs().item.birthday._id),
                        null
                );
            }
            if (!getArgs().item.isNamedayEnabled && getArgs().item.nameday._id != null) {
                getContentResolver().delete(
                        Contract.PHONE_CONTACT.buildMainUri(),
                        CursorUtil.buildSelectionQuery(" _id = ?_id?", "_id", getArgs().item.nameday._id),
                        null
                );
            }

            // Each enabled date gets the contact's name, a number and the contact id before it is
            // inserted. Birthdays use TYPE 3 and name days use the type chosen in settings; the
            // notification service queries on these types.
            if (getArgs().item.isBirthdyEnabled) {
                getArgs().item.birthday.NUMBER = getArgs().item.getAnyNumber();
                getArgs().item.birthday.NAME = getArgs().item.contactName;
                getArgs().item.birthday.CONTACT_ID = getArgs().item.getContactID();
                getArgs().item.birthday.TYPE = 3;
                getContentResolver().insert(
                        Contract.PHONE_CONTACT.buildMainUri(),
                        getArgs().item.birthday.buildContentValues()
                );
            }

            if (getArgs().item.isNamedayEnabled) {
                getArgs().item.nameday.NUMBER = getArgs().item.getAnyNumber();
                getArgs().item.nameday.NAME = getArgs().item.contactName;
                getArgs().item.nameday.CONTACT_ID = getArgs().item.getContactID();
                getArgs().item.nameday.TYPE = SettingsActivity.getNameDayType(this);
                getContentResolver().insert(
                        Contract.PHONE_CONTACT.buildMainUri(),
                        getArgs().item.nameday.buildContentValues()
                );
            }
            // The editor closes only on this path; the removal path waits for the dialog.
            finish();
        }
    }

    /**
     * Asks for confirmation in a dialog that names the contact; the neutral button only dismisses
     * the dialog.
     */
    private void removeContact() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.remove_contact)
                .setMessage(getResources().getString(R.string.remove_contact_msg, getArgs().item.getAnyValidName()))
                .setNeutralButton(R.string.d_back, null)
                .setPositiveButton(
                        R.string.remove_2
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Deletes both rows by _id, whether or not each date was enabled,
                                // then closes the editor.
                                getContentResolver().delete(
                                        Contract.PHONE_CONTACT.buildMainUri(),
                                        CursorUtil.buildSelectionQuery(" _id = ?_id?", "_id", getArgs().item.birthday._id),
                                        null
                                );
                                getContentResolver().delete(
                                        Contract.PHONE_CONTACT.buildMainUri(),
                                        CursorUtil.buildSelectionQuery(" _id = ?_id?", "_id", getArgs().item.nameday._id),
                                        null
                                );
                                finish();
                            }
                        }
                ).show();
    }
}
