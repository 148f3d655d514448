/*
 * A form fragment that edits one BindingTODO_O through data binding and then stores it. The item
 * lives in the fragment's SaveState, read through getArgs(). saveState copies the bound item back
 * into that state and converts the urgent flag to an int. It runs on every click action, on
 * instance save and before saving. The date and time pickers rewrite PRIPOMIENKA. The share action
 * opens a user picker whose result reaches onUserPick. The call action opens CallPickerActivity,
 * whose result comes back through onActivityResult. saveItem validates the item, composes its
 * POPIS, inserts it through the content resolver, requests a sync, reschedules reminders and
 * closes the activity.
 */
package sk.norririx.shopino.menu.todo.item_editor;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;

import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.add_user.AddUserDialog;
import sk.norririx.shopino.add_user.AddUserReader;
import sk.norririx.shopino.binding.BindingTODO_L;
import sk.norririx.shopino.binding.BindingTODO_O;
import sk.norririx.shopino.databinding.TodoItemEditorFrameBinding;
import sk.norririx.shopino.menu.todo.call_picker.CallPickerActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelUSER;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.AndroidContactDataHolder;
import sk.norririx.shopino.startup.TodoRemindBroadcst;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.ViewClickCallback;

public class TodoItemEditorFrame extends StateFragment<TodoItemEditorFrame.SaveState> implements ViewClickCallback,AddUserDialog.UserPickCallback{
    /**
     * The hosting activity uses this as the fragment tag.
     */
    public static final String TAG = TodoItemEditorFrame.class.getSimpleName();

    public static TodoItemEditorFrame newInstance(String uID, BindingTODO_O todoO, BindingTODO_L todoL){
        return newInstance(TodoItemEditorFrame.class, new SaveState(uID,todoO,todoL));
    }

    private TodoItemEditorFrameBinding binding;
    private int LAYOUT_ID = R.layout.todo_item_editor_frame;

    public TodoItemEditorFrame() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the root is returned from onCreateView so
        // the framework attaches it.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.setBItem(getArgs().todoO);
        binding.setBItemL(getArgs().todoL);
        binding.setUID(getArgs().uID);
        binding.setCallback(this);
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setHasOptionsMenu(true);

        // Sets the initial visibility to match the switch, because the listener below only reacts
        // to later changes.
        binding.reminderLayout.setVisibility(binding.remindSwitch.isChecked()?View.VISIBLE:View.GONE);

        binding.remindSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.reminderLayout.setVisibility(isChecked?View.VISIBLE:View.GONE);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // menu_save supplies action_save, which is handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_save, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean output;

        switch (item.getItemId()) {

            case R.id.action_save:
                saveItem();
                output = true;
                break;

            default:
                output = super.onOptionsItemSelected(item);
                break;

        }
        return output;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        saveState();
        super.onSaveInstanceState(outState);
    }

    private void saveState(){
        getArgs().todoO=binding.getBItem();
        // Stores the observable isUrgent as 1 when true and 0 when false.
        getArgs().todoO.URGENT=getArgs().todoO.isUrgent.get()?1:0;
    }

    @Override
    public void onClick(View v, Object item) {
        // Syncs the args with the current bound edits first, so the dialogs, pickers and toggles
        // below work on the latest values.
        saveState();
        switch (v.getId()) {
            case R.id.actionDate:
                pickDate();
                break;
            case R.id.actionTime:
                pickTime();
                break;
            case R.id.actionShare:
                // The result arrives either directly through onUserPick or as USER_PICK in
                // onActivityResult; both paths end in onUserPick.
                AddUserDialog.showContactPickWithCallback(SPref.getInstance(getActivity()).getUserHolder().shopinoId,getChildFragmentManager(), getContext());
                break;
            case R.id.actionCall:
                getArgs().todoO=binding.getBItem();
                // Request code PICK_CONTACT must match the case in onActivityResult.
                CallPickerActivity.start(RequestCode.PICK_CONTACT,null,this);
                break;
            case R.id.actionRemind:
                // Toggling the switch fires the listener set in onCreateView, which shows or hides
                // reminderLayout.
                binding.remindSwitch.setChecked(!binding.remindSwitch.isChecked());
                break;
            case R.id.actionUrgent:
                binding.urgentSwitch.setChecked(!binding.urgentSwitch.isChecked());
                // Sets the item on the binding again so the bound views re-read it.
                binding.setBItem(getArgs().todoO);
                break;
        }
    }

    private void pickDate(){
        final Calendar cal = Calendar.getInstance();
        // Both pickers start from the item's current reminder time.
        cal.setTimeInMillis(UtilDate.parseDate(getArgs().todoO.PRIPOMIENKA));

        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only the date fields change; hour and minute are kept. For example, a reminder
                // of 3 Mar 15:00 with 10 Apr picked becomes 10 Apr 15:00. Month is zero-based in
                // both DatePicker and Calendar.
                cal.set(Calendar.YEAR,year);
                cal.set(Calendar.MONTH,month);
                cal.set(Calendar.DAY_OF_MONTH,dayOfMonth);
                getArgs().todoO.PRIPOMIENKA=UtilDate.toDateString(cal.getTimeInMillis());
                binding.setBItem(getArgs().todoO);
            }
        },
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void pickTime(){
        final Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(UtilDate.parseDate(getArgs().todoO.PRIPOMIENKA));

        new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Only hour and minute change; the date is kept. The true argument below requests
                // a 24-hour dialog.
                cal.set(Calendar.HOUR_OF_DAY,hourOfDay);
                cal.set(Calendar.MINUTE,minute);
                getArgs().todoO.PRIPOMIENKA=UtilDate.toDateString(cal.getTimeInMillis());
                binding.setBItem(getArgs().todoO);
            }
        },

                cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE),
                true)
                .show();
    }

    private void saveItem(){
        saveState();
        // An item needs a description or a phone number. Otherwise an error is shown on noteET,
        // nothing is stored and the screen stays open.
        if(TextUtils.isEmpty(getArgs().todoO.getPOPIS()) && TextUtils.isEmpty(getArgs().todoO.PHONE_NUM) ){
            binding.noteET.setError(getString(R.string.err_set_note));
        }else{
            String sufix;
            // The prefix prefers PHONE_PERSON and falls back to PHONE_NUM.
            if(TextUtils.isEmpty(getArgs().todoO.PHONE_PERSON)){
                sufix = getArgs().todoO.PHONE_NUM;
            }else{
                sufix = getArgs().todoO.PHONE_PERSON;
            }

            // With no description the prefix becomes the whole POPIS, without shortening.
            if(TextUtils.isEmpty(getArgs().todoO.getPOPIS())) {
                getArgs().todoO.POPIS = sufix;
            } else if(!TextUtils.isEmpty(sufix)) {
                // A prefix of up to 10 characters is kept whole: "Office" and "buy milk" give
                // "Office, buy milk". A longer one keeps its first 8 characters: "+421900123456"
                // gives "+4219001.. buy milk".
                if(sufix.length()<=10){
                    getArgs().todoO.POPIS = sufix + ", " + getArgs().todoO.POPIS;
                }else{
                    getArgs().todoO.POPIS = sufix.substring(0,8) + ".. " + getArgs().todoO.POPIS;
                }
            }

            // With the reminder switch off, the stored item carries no reminder time.
            if(!binding.remindSwitch.isChecked()){
                getArgs().todoO.PRIPOMIENKA=null;
            }

            // The row is inserted first. The sync request and the reminder reschedule are then
            // built from the same item.
            getContext().getContentResolver().insert(
                    Contract.TODO_O.buildMainUri(),
                    getArgs().todoO.buildContentValues());
            SyncService.run(getActivity(), O_SetData.buildNewTodo(getArgs().todoO));
            TodoRemindBroadcst.reschedule(getActivity());
            UtilsToast.showToast(getActivity(),R.string.new_remind_created);
            getActivity().finish();

        }

    }

    @Override
    public void onUserPick(ModelUSER modelUSER) {
        // A null pick leaves the item unchanged. Failures while rebinding are printed and do not
        // propagate. executePendingBindings makes the views update at once rather than on the next
        // frame.
        if(modelUSER!=null){
            getArgs().todoO.adresatName=modelUSER.NAZOV;
            getArgs().todoO.ADRESAT=modelUSER.RID_V;
            try{
                binding.setBItem(getArgs().todoO);
                binding.executePendingBindings();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case RequestCode.PICK_CONTACT:
                // With no number returned, the item is left unchanged.
                AndroidContactDataHolder number = CallPickerActivity.getData(data);
                if(number!=null) {
                    getArgs().todoO.setCallNumber(number.NUMBER, number.DISPLAY_NAME);
                    try {
                        binding.setBItem(getArgs().todoO);
                        binding.executePendingBindings();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Request code USER_PICK goes through onUserPick, so a null reader result changes nothing.
            case RequestCode.USER_PICK:
                ModelUSER newUser = AddUserReader.getData(data);
                LogLine.write(newUser);
                onUserPick(newUser);
                break;
            default:
                // Other request codes go to the default handling.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    protected  static class SaveState extends StateObject{
        String uID;
        BindingTODO_L todoL;
        BindingTODO_O todoO;

        public SaveState() {
            super();
        }

        public SaveState(String uID,BindingTODO_O todoO ,BindingTODO_L todoL){
            this();
            this.todoO=todoO;
            this.todoL=todoL;
            this.uID=uID;
        }

    }
}
