package sk.norririx.shopino.menu.todo;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TimePicker;

import java.util.Calendar;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingTODO_L;
import sk.norririx.shopino.databinding.TodoOActivityBinding;
import sk.norririx.shopino.hint.HintActivity;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.shortcut_widget.ShortcutWidgetProviderTodo;
import sk.norririx.shopino.startup.TodoRemindBroadcst;
import sk.norririx.shopino.utils.TodoTimePickerDialog;
import sk.norririx.shopino.utils.UtilsComponents;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.UtilFragment;
import tk.velsato.android_help_library.utils.UtilsDateFormat;
import tk.velsato.android_help_library.utils.UtilsTime;

public class TodoOActivity extends BaseStateActivity<TodoOActivity.SaveState>
        implements View.OnClickListener {
    private final int LAYOUT_ID = R.layout.todo_o_activity;
    private TodoOActivityBinding binding;
    /**
     * Assigned in onCreate from the fragment replacement; finish and onClick call into it, so both
     * depend on onCreate having run.
     */
    private TodoOFrame frame;


    /**
     * Wraps buildIntent for an Application context; FLAG_UPDATE_CURRENT makes a later call with
     * the same requestCode replace the extras of the existing PendingIntent instead of keeping the
     * old list.
     */
    public static PendingIntent buildPI(int requestCode, String shopinoId, BindingTODO_L todoL, Application application) {

        return PendingIntent.getActivity(application, requestCode,
                buildIntent(shopinoId, todoL, application),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static Intent buildIntent(String uID, BindingTODO_L todoL, Context context) {
        Intent intent = newInstance(context, TodoOActivity.class, new SaveState(uID, todoL));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void start(String uID, BindingTODO_L todoL, Context context) {
        context.startActivity(buildIntent(uID, todoL, context));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);

        binding.toolbar.setTitle(R.string.todo);
        // The list's NAZOV becomes the subtitle, read from the state passed in the intent.
        binding.toolbar.setSubtitle(getArgs().todoL.NAZOV);

        // The binding callback is this activity, so layout clicks arrive in onClick.
        binding.setCallback(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        frame = UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<TodoOFrame>() {

            @Override
            public TodoOFrame newFrame() {
                return TodoOFrame.newInstance(getArgs().uID, getArgs().todoL);
            }

            @Override
            public String getTag() {
                return TodoOFrame.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_todo_o_activity, menu);
        // Forces icons to show in the overflow submenu under R.id.dots, tinted with the light icon
        // color.
        UtilsComponents.setForceShowIcon(menu.findItem(R.id.dots).getSubMenu(), UtilRes.getColor(R.color.light_icon, this));
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.action_add_notifi);
        // A positive REMIND_TIME shows that time as the item's title without an icon; zero, which
        // saveNewRemindTime stores on reset, shows the add-reminder label and icon. This runs
        // again whenever saveNewRemindTime invalidates the menu.
        if (getArgs().todoL.getREMIND_TIME() > 0) {
            menuItem.setTitle(UtilsDateFormat.getShortT(getArgs().todoL.getREMIND_TIME()));
            menuItem.setIcon(null);
        } else {
            menuItem.setTitle(R.string.add_notifi);
            menuItem.setIcon(R.drawable.ic_add_event);
        }
        super.onPrepareOptionsMenu(menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // Both home ids open the menu screen before finishing, so up always lands there even
            // when this screen was started in a new task through buildIntent.
            case android.R.id.home:
            case R.id.home:
                MenuActivity.start(this);
                finish();
                result = true;
                break;

            case R.id.shortcutB:
                ShortcutWidgetProviderTodo.requestPin(getArgs().todoL, TodoOActivity.this);
                result = true;
                break;

            case R.id.action_remove_todo_l:

                // Removal happens only after the user confirms; the negative button just closes
                // the dialog.
                new AlertDialog.Builder(TodoOActivity.this)
                        .setTitle(R.string.remove_todo_l)
                        .setMessage(R.string.remove_todo_l_message)
                        .setPositiveButton(R.string.trash, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A remove job for PK_INNER is queued for sync, then the local row
                                // is only flagged DELETED = 1 through the update URI.
                                SyncService.run(TodoOActivity.this, O_SetData.buildRemove(
                                        getArgs().todoL.PK_INNER));

                                ContentValues cv = new ContentValues();
                                cv.put("DELETED", 1);

                                getContentResolver().update(Contract.TODO_L.buildUpdateUri(), cv, CursorUtil.buildSelectionQuery(
                                        "PK_INNER = '?PK_INNER?'",
                                        "PK_INNER", getArgs().todoL.PK_INNER
                                ), null);

                                // finish also makes the frame save its data before the activity
                                // closes.
                                finish();
                            }
                        })
                        .setNegativeButton(R.string.d_back, null)
                        .show();

                result = true;
                break;

            case R.id.action_add_notifi:

                notifiReminder();
                result = true;
                break;
            case R.id.action_help:
                HintActivity.start("OBJEDNAVKY_OBSAH", this);
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void finish() {

        // The frame saves before super.finish so its edits are stored on every exit that calls
        // finish.
        frame.saveData();

        super.finish();
    }

    private void notifiReminder() {
        Calendar cal;
        cal = Calendar.getInstance();

        // The picker opens at the stored reminder's hour and minute, or at the current time when
        // REMIND_TIME is 0.
        if (getArgs().todoL.getREMIND_TIME() != 0)
            cal.setTimeInMillis(getArgs().todoL.getREMIND_TIME());


        TodoTimePickerDialog picker = new TodoTimePickerDialog(this, new TodoTimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                Calendar cal;
                cal = Calendar.getInstance();
                // Only hour and minute come from the picker; they are set on a Calendar for now
                // after UtilsTime.clearUpToDay, so picking 14:30 stores the millis of 14:30 on
                // that calendar's day.
                UtilsTime.clearUpToDay(cal);
                cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
                cal.set(Calendar.MINUTE, minute);
                saveNewRemindTime(cal.getTimeInMillis());
            }

            @Override
            public void onTimeReset(TimePicker view) {
                // Reset stores 0, which onPrepareOptionsMenu and notifiReminder both treat as no
                // reminder.
                saveNewRemindTime(0L);
            }
        }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true);

        picker.show();
    }

    private void saveNewRemindTime(long time) {
        getArgs().todoL.setREMIND_TIME(time);
        // Invalidation makes onPrepareOptionsMenu run again and show the new time or the add
        // label.
        getSupportActionBar().invalidateOptionsMenu();

        ContentValues cv = new ContentValues();
        cv.put("PRIPOMIENKA", getArgs().todoL.PRIPOMIENKA);


        getContentResolver().update(Contract.TODO_L.buildMainUri(), cv, CursorUtil.buildSelectionQuery(
                "PK_INNER = '?PK_INNER?'",
                "PK_INNER", getArgs().todoL.PK_INNER
        ), null);


        SyncService.run(this, O_SetData.buildEditTODO_L(getArgs().todoL));


        TodoRemindBroadcst.reschedule(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Only the add and remind buttons are handled; other ids are ignored.
        switch (v.getId()) {
            case R.id.addB:
                frame.addNewTask();
                break;
            case R.id.remindB:
                frame.addNewReminder();
                break;
        }
    }


    protected static class SaveState extends StateObject {
        public String uID;
        BindingTODO_L todoL;

        public SaveState() {
        }

        public SaveState(String uID, BindingTODO_L todoL) {
            this.uID = uID;
            this.todoL = todoL;
        }
    }
}
