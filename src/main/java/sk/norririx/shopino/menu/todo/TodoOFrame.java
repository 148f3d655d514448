package sk.norririx.shopino.menu.todo;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.PermissionChecker;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.binding.BindingTODO_L;
import sk.norririx.shopino.binding.BindingTODO_O;
import sk.norririx.shopino.databinding.TodoOFrameBinding;
import sk.norririx.shopino.databinding.TodoOItemBinding;
import sk.norririx.shopino.menu.todo.call_picker.CallPickerActivity;
import sk.norririx.shopino.menu.todo.item_editor.TodoItemEditorActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.AndroidContactDataHolder;
import sk.norririx.shopino.utils.UtilDate;
import sk.norririx.shopino.utils.VoiceRecognitionActivity;
import sk.norririx.shopino.utils_gui.ItemTouchHelperAdapter;
import sk.norririx.shopino.utils_gui.SimpleItemTouchHelperCallback;
import sk.norririx.shopino.utils_gui.UtilKeyboard;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsText;
import tk.velsato.android_help_library.utils.UtilsTime;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.ViewClickCallback;

/**
 * Fragment state lives in SaveState; the fragment is also the CursorRunner load callback and the
 * click and delete callback bound into each item row.
 */
public class TodoOFrame extends StateFragment<TodoOFrame.SaveState> implements
        CursorRunner.OnLoadFinishObjectCallback<BindingTODO_O>, TodoCallback<BindingTODO_O>,
        ViewClickCallback<BindingTODO_O> {

    public static final String TAG = TodoOFrame.class.getSimpleName();

    /**
     * Layout inflated by onCreateView for the fragment root.
     */
    private int LAYOUT_ID = R.layout.todo_o_frame;

    private TodoOFrameBinding binding;

    /**
     * Created in onCreate and reused across view recreation, so it must exist before onCreateView
     * attaches it.
     */
    private CustomAdapter mAdapter;

    /**
     * Bound in onCreate to one of two raw queries; refetch reruns it on every resume.
     */
    private CursorRunner<BindingTODO_O> cRunner;


    /**
     * Inserts a blank item at the top and scrolls to it. Nothing reaches the provider until
     * saveData, which drops the item if its text is still empty.
     */
    public void addNewTask() {
        getArgs().items = mAdapter.addNewItem(getArgs().uID, null, getArgs().todoL);
        binding.recyclerView.scrollToPosition(0);
    }

    /**
     * Opens the item editor with the next position after the current list size.
     */
    public void addNewReminder() {
        TodoItemEditorActivity.start(getArgs().uID, getArgs().items.size() + 1, getArgs().todoL, RequestCode.TODO_O_REMND_TASK, this);
    }

    /**
     * List mode: the SaveState carries the parent list row, so the fragment queries that list's
     * items.
     */
    public static TodoOFrame newInstance(String uID, BindingTODO_L row) {
        return newInstance(TodoOFrame.class, new SaveState(uID, row));
    }

    public static Fragment newInstance(String uID, String podm) {
        return newInstance(TodoOFrame.class, new SaveState(uID, podm));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArgs().todoL == null) {
            cRunner = CursorRunner.get(R.raw.todo_o_reminder, "sk.norririx.shopino.provider", BindingTODO_O.class, this)
                    .put("PODM", getArgs().podm);

        } else {
            cRunner = CursorRunner.get(R.raw.todo_o, "sk.norririx.shopino.provider", BindingTODO_O.class, this)
                    .put("PARENT_INNER", getArgs().todoL.PK_INNER);

        }
        // The adapter copies getArgs().items and uID in its constructor, so getArgs() must already
        // hold the restored or initial state.
        mAdapter = new CustomAdapter(this);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToParent false; the fragment manager attaches the
        // returned root.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The touch helper drives drags through the adapter's onItemMove. The adapter keeps a
        // reference so each row's move handle can start a drag.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(mAdapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(binding.recyclerView);
        mAdapter.setItemTouchHelper(mItemTouchHelper);
        binding.recyclerView.setAdapter(mAdapter);

        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;
        switch (item.getItemId()) {
            // Pending edits are written to the provider before the recognizer activity takes over.
            // Its result comes back as SPEECH_INPUT.
            case R.id.action_mic_record:
                saveData();
                VoiceRecognitionActivity.start(RequestCode.SPEECH_INPUT, R.array.voice_recognition_todo, this);
                ret = true;
                break;
            case R.id.action_remove_resolved:
                // Resolved items move into the removed list and are soft-deleted by the next
                // saveData, not right away.
                getArgs().items = mAdapter.removeResolved();
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, which also picks up rows inserted directly into the provider
        // while another activity was in front.
        refetch();
    }

    @Override
    public void onClickDelete(BindingTODO_O item) {
        // Recorded so saveData can mark it DELETED. An item that was never stored (no _id) is
        // skipped there.
        getArgs().removed.add(item);
        getArgs().items = mAdapter.removeItem(item);
    }

    @Override
    public void onClick(View view, BindingTODO_O itemBinding) {
        // Remembered across the permission request and the contact picker, because both callbacks
        // need the item but only get a request code.
        getArgs().lastCallItem = itemBinding;
        switch (view.getId()) {
            case R.id.callB:
                call(itemBinding.PHONE_NUM);
                break;
            case R.id.phoneAddB:
                getArgs().lastCallItem = itemBinding;
                pickContact(itemBinding);
                break;
        }
    }

    private void pickContact(BindingTODO_O itemBinding) {
        // The picked contact comes back as PICK_CONTACT and is applied to lastCallItem.
        CallPickerActivity.start(RequestCode.PICK_CONTACT, itemBinding.getCallPartsLine(), this);
    }


    private void call(String num) {
        // Without CALL_PHONE the call is deferred: onRequestPermissionsResult repeats it with
        // lastCallItem's number once permission is granted.
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, RequestCode.CALL);
        } else {
            try {
                // ACTION_CALL dials immediately instead of opening the dialer. Any failure to
                // start it is logged and shown as a toast.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + num));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                UtilsToast.showToast(getContext(), R.string.err_call);
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case RequestCode.CALL:
                // The call is retried only when the first result is a grant; a denial or an empty
                // result does nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    call(getArgs().lastCallItem.PHONE_NUM);
                }
                break;
            case RequestCode.READ_CONTACTS:
                // Items are inserted whatever the user chose. insertNewTaskOItems rechecks
                // READ_CONTACTS itself and, without it, skips only the phone-number lookup.
                TodoOFrame.insertNewTaskOItems(getArgs().newItems, getContext());
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    private void refetch() {
        cRunner.runAsync(getArgs().todoL == null ? R.raw.todo_o_reminder : R.raw.todo_o, true);
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingTODO_O> items) {
        // The loaded list becomes the state list. The expired items are removed from this same
        // object, which is then handed to the adapter.
        getArgs().items = items;
        Calendar cal = Calendar.getInstance();
        // Cutoff for automatic cleanup: resolved items whose timestamp is positive and below this
        // calendar's time are dropped.
        UtilsTime.clearUpToDay(cal);

        ArrayList<ContentProviderOperation> bath = new ArrayList<>();
        ArrayList<O_SetData> requests = new ArrayList<>();
        // Walks backwards so remove(i) only shifts indices already visited.
        for (int i = getArgs().items.size() - 1; i >= 0; i--) {
            BindingTODO_O item = getArgs().items.get(i);
            // VYBAVENE 0 means unresolved (the checkbox sets 0 or the current time), so only
            // resolved items older than the cutoff qualify.
            if (item.getVYBAVENE() > 0 && item.getVYBAVENE() < cal.getTimeInMillis()) {
                getArgs().items.remove(i);

                // Soft delete: the row stays but DELETED is set to 1, matched by PK_INNER. A
                // matching remove request is queued for the server.
                ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(Contract.TODO_O.buildUpdateUri())
                        .withValue("DELETED", 1)
                        .withSelection(CursorUtil.buildSelectionQuery("PK_INNER = '?PK_INNER?'",
                                "PK_INNER", item.PK_INNER), null);
                bath.add(builder.build());
                requests.add(O_SetData.buildRemove(item.PK_INNER));
            }
        }
        if (!requests.isEmpty()) {
            // Sync requests are sent even if the local batch below fails.
            SyncService.run(getActivity(), requests);
        }
        try {
            // A failed batch is only logged. The items are already gone from the in-memory list,
            // so they stay hidden until the next load.
            if (!bath.isEmpty())
                getContext().getContentResolver().applyBatch("sk.norririx.shopino.provider", bath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Passes the same object just stored in getArgs().items, so fragment state and adapter
        // keep sharing one list.
        mAdapter.swap(items);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled or failed results go straight to the superclass, whatever the request code.
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            switch (requestCode) {
                // A contact picked for a new task creates an item whose text is the contact's
                // name, shortened. A 20-character name becomes its first 9 characters plus "..",
                // and a trailing space is added. Names of up to 13 characters are kept whole.
                case RequestCode.PICK_CONTACT_TODO:
                    AndroidContactDataHolder reminderContactItem = CallPickerActivity.getData(data);
                    if (reminderContactItem != null) {
                        String msg = reminderContactItem.DISPLAY_NAME;
                        if (msg.length() > 13) {
                            msg = msg.substring(0, 9) + "..";
                        }
                        msg += " ";
                        BindingTODO_O item = new BindingTODO_O(getArgs().uID, msg, getArgs().items.size() + 1, reminderContactItem.NUMBER, reminderContactItem.DISPLAY_NAME, getArgs().todoL);

                        // Written straight to the provider and sync, not to the adapter. The item
                        // shows up when refetch reloads the list.
                        insertNewTaskOItems(new ArrayList<>(Arrays.asList(item)), getActivity());
                    }
                    break;
                // Attaches the picked number and name to the item remembered in onClick. The
                // adapter, the provider row and the server are updated right away, not at the next
                // save.
                case RequestCode.PICK_CONTACT:
                    AndroidContactDataHolder contactItem = CallPickerActivity.getData(data);
                    if (contactItem != null) {
                        getArgs().lastCallItem.setCallNumber(contactItem.NUMBER, contactItem.DISPLAY_NAME);
                        getArgs().items = mAdapter.updateItem(getArgs().lastCallItem);

                        getContext().getContentResolver().update(Contract.TODO_O.buildUpdateUri(),
                                getArgs().lastCallItem.buildContentValues(),
                                CursorUtil.buildSelectionQuery("PK_INNER = '?PK_INNER?'", "PK_INNER", getArgs().lastCallItem.PK_INNER),
                                null);
                        SyncService.run(getContext(), O_SetData.buildEditTodo(getArgs().lastCallItem));
                    }
                    break;
                case RequestCode.SPEECH_INPUT:
                    //new items from speech recognition
                    String result = VoiceRecognitionActivity.getResult(data);
                    // New rows get positions starting at getMaxPosition and are kept in state,
                    // because insertion may have to wait for a permission result.
                    getArgs().newItems = makeNewRowsFromSpeachRecognition(getArgs().uID, result, getArgs().getMaxPosition(), getArgs().todoL, getContext());
                    // When a spoken item mentions a call and contacts can't be read yet,
                    // permission is requested first. The insert then happens in
                    // onRequestPermissionsResult using the stored newItems.
                    if (newTodoOItemsNeedContactsPermission(getArgs().newItems, getActivity())) {
                        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, RequestCode.READ_CONTACTS);
                    } else {
                        TodoOFrame.insertNewTaskOItems(getArgs().newItems, getContext());
                    }
                    break;

                default:
                    super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Returns true only when READ_CONTACTS is not granted and at least one item contains a call
     * statement. An empty list or a granted permission gives false.
     */
    public static boolean newTodoOItemsNeedContactsPermission(ArrayList<BindingTODO_O> newItems, Context context) {
        boolean needContactPerMis = false;
        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            for (BindingTODO_O newItem : newItems) {
                if (newItem.msgContainsCallStatement()) {
                    needContactPerMis = true;
                    break;
                }
            }
        }
        return needContactPerMis;
    }

    /**
     * Splits recognized speech into items at each occurrence of the word "dalej". The split uses
     * text with diacritics removed, so accented spellings match too. Indices found in the stripped
     * text are applied to the original, so the split points are right only while removeDiacritic
     * keeps character positions. Example: "mlieko dalej chlieb" yields "mlieko" and "chlieb".
     */
    public static ArrayList<BindingTODO_O> makeNewRowsFromSpeachRecognition(String uID, String result, int maxPosition,
                                                                            BindingTODO_L todoL, Context context) {
        ArrayList<BindingTODO_O> ret = new ArrayList<>();
        // The raw recognized text is logged before splitting.
        LogLine.write(result);
        ArrayList<String> items = new ArrayList<>();
        try {
            // Each pass cuts off the text before the keyword as one item and continues after its 5
            // characters.
            while (UtilsText.removeDiacritic(result, true).contains("dalej")) {
                int index = UtilsText.removeDiacritic(result, true).indexOf("dalej");
                String newLine = result.substring(0, index).trim();
                items.add(newLine);
                result = result.substring(index + 5, result.length()).trim();
            }
            // After the loop the text no longer contains the keyword, so index is -1 and the
            // remainder is added whole.
            int index = UtilsText.removeDiacritic(result, true).indexOf("dalej");
            items.add(index > 0 ? result.substring(5, result.length()).trim() : result);
            if (!items.isEmpty()) {
                // Walks the pieces in reverse while positions count up from maxPosition, so the
                // first spoken piece gets the highest PORADIE and ends up at the top. With
                // maxPosition 5 and pieces "mlieko","chlieb", chlieb gets 5 and mlieko 6. Empty
                // pieces are skipped but still use up a position.
                for (int i = items.size() - 1, position = 0; i >= 0; i--, position++) {
                    if (!TextUtils.isEmpty(items.get(i)))
                        ret.add(new BindingTODO_O(uID, items.get(i), maxPosition + position, todoL));
                }
            }
        } catch (Exception e) {
            // On any failure the items built so far are returned and the rest of the text is lost.
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Static so it can run with any Context, including from permission callbacks. An empty list
     * does nothing at all, not even a sync call.
     */
    public static void insertNewTaskOItems(ArrayList<BindingTODO_O> newItems, Context context) {
        if (!newItems.isEmpty()) {
            boolean hasContact = false;
            // Only decides whether the contact list is needed, so it stops at the first item with
            // a call statement.
            for (BindingTODO_O newItem : newItems) {
                hasContact = newItem.msgContainsCallStatement();
                if (hasContact) break;
            }

            // The contact list is loaded once and reused to fill phone numbers for every call
            // item. Without the permission, items are stored with no number.
            if (hasContact && PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                ArrayList<AndroidContactDataHolder> items = AndroidContactDataHolder.getAllContactsWihNumbers(context);
                for (BindingTODO_O newItem : newItems) {
                    if (newItem.msgContainsCallStatement()) {
                        BindingTODO_O.setupPhoneNumber(newItem, items);
                    }
                }

            }


            ArrayList<ContentProviderOperation> bath = new ArrayList<>();
            ArrayList<O_SetData> requests = new ArrayList<>();
            // Every item is inserted and announced to sync as new, whatever its text.
            for (BindingTODO_O newItem : newItems) {
                ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(Contract.TODO_O.buildUpdateUri());
                builder.withValues(newItem.buildContentValues());
                bath.add(builder.build());
                requests.add(O_SetData.buildNewTodo(newItem));
            }
            if (!bath.isEmpty()) {
                try {
                    context.getContentResolver().applyBatch("sk.norririx.shopino.provider", bath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Sync runs even when the local insert batch failed.
            SyncService.run(context, requests);

        }
    }

    @Override
    public void onPause() {
        // Saved before the superclass pause, so edits are stored before the fragment goes into the
        // background and before the next resume's refetch.
        saveData();
        super.onPause();
    }

    /**
     * Turns in-memory changes into one provider batch and a list of sync requests. New edited
     * items are inserted, stored edited items are updated, removed items are soft-deleted, and in
     * list mode positions and a sort order are written.
     */
    public void saveData() {

        ArrayList<ContentProviderOperation> bath = new ArrayList<>();
        // Starts from the adapter's list, which may hold drags, toggles and new items not yet in
        // state.
        getArgs().items = mAdapter.items;

        ArrayList<O_SetData> requests = new ArrayList<>();
        for (int i = 0; i < getArgs().items.size(); i++) {
            BindingTODO_O item = getArgs().items.get(i);
            // PORADIE counts down from the list size, so the top item has the largest value. Three
            // items get 3, 2, 1.
            item.PORADIE = getArgs().items.size() - i;

            // Only items marked as changed (lastChange > 0) produce writes.
            if (item.lastChange > 0) {
                // No _id means the row has never been stored: insert it if it has text, and also
                // send a state change if it was created already resolved.
                if (TextUtils.isEmpty(item._id)) {
                    if (!TextUtils.isEmpty(item.POPIS)) {
                        ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(Contract.TODO_O.buildUpdateUri());
                        builder.withValues(item.buildContentValues());
                        bath.add(builder.build());

                        requests.add(O_SetData.buildNewTodo(item));
                        if (item.getVYBAVENE() != 0) {
                            requests.add(O_SetData.buildStateChangeTodo(item));
                        }

                    } else {
                        // Blank new items are dropped, and the index is stepped back so the
                        // element shifted into slot i is not skipped.
                        getArgs().items.remove(i);
                        i--;
                    }
                } else {
                    ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(Contract.TODO_O.buildUpdateUri());
                    ContentValues cv = item.buildContentValues();
                    // PK and PARENT are taken out of the update so those columns keep their stored
                    // values.
                    cv.remove("PK");
                    cv.remove("PARENT");
                    // Unresolved items explicitly clear the resolver and resolution time, so an
                    // unchecked item loses its earlier resolution in the provider.
                    if (item.getVYBAVENE() == 0) {
                        cv.putNull("VYBAVIL");
                        cv.putNull("VYBAVENE");
                    }
                    builder.withSelection(CursorUtil.buildSelectionQuery("PK_INNER = '?PK_INNER?'",
                            "PK_INNER", item.PK_INNER), null);
                    builder.withValues(cv);
                    bath.add(builder.build());

                    // If the resolution time differs from the one the item was loaded with, the
                    // server gets a state change; otherwise a plain edit.
                    if (UtilDate.parseDate(item.originResolvDate) != item.getVYBAVENE()) {
                        requests.add(O_SetData.buildStateChangeTodo(item));
                    } else {
                        requests.add(O_SetData.buildEditTodo(item));
                    }
                }
            }
            // Cleared for every item so it is not written again on the next save unless it is
            // edited again.
            item.lastChange = 0;
        }
        // Only items that were stored (have _id) need a soft delete and a remove request.
        for (BindingTODO_O item : getArgs().removed) {
            if (!TextUtils.isEmpty(item._id)) {
                ContentValues cv = new ContentValues();
                cv.put("DELETED", 1);
                ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(Contract.TODO_O.buildUpdateUri())
                        .withValues(cv).withSelection(CursorUtil.buildSelectionQuery("PK_INNER = '?PK_INNER?'",
                                "PK_INNER", item.PK_INNER), null);
                bath.add(builder.build());
                requests.add(O_SetData.buildRemove(item.PK_INNER));
            }
        }


        // List mode only: after removals the positions are rewritten for every item, because
        // dropped blank items and drags may have shifted them.
        if (!getArgs().items.isEmpty() && getArgs().todoL != null) {
            for (int i = 0; i < getArgs().items.size(); i++) {
                BindingTODO_O item = getArgs().items.get(i);
                item.PORADIE = getArgs().items.size() - i;
                ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(Contract.TODO_O.buildUpdateUri());
                builder.withValue("PORADIE", item.PORADIE);
                builder.withSelection(CursorUtil.buildSelectionQuery("PK_INNER='?PK_INNER?'", "PK_INNER", item.PK_INNER), null);
                bath.add(builder.build());

            }
            StringBuilder sBuilder = new StringBuilder();
            // Builds PK_INNER values from bottom to top, comma-joined: items A,B,C top to bottom
            // give "C,B,A".
            for (int i = getArgs().items.size() - 1; i >= 0; i--) {
                if (i != getArgs().items.size() - 1) {
                    sBuilder.append(",");
                }
                sBuilder.append(getArgs().items.get(i).PK_INNER);
            }
            // The sort request is sent only when the order differs from the last one sent, and
            // that order is remembered in state.
            if (!sBuilder.toString().equals(getArgs().lastSort)) {
                requests.add(O_SetData.buildTodoSort(sBuilder.toString()));
                getArgs().lastSort = sBuilder.toString();
            }

        }


        // Batch failures are only logged; the sync requests below are still sent.
        try {
            if (!bath.isEmpty())
                getContext().getContentResolver().applyBatch("sk.norririx.shopino.provider", bath);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!requests.isEmpty()) {
            SyncService.run(getActivity(), requests);
        }

        getArgs().items = mAdapter.items;
    }


    /**
     * Shares its items list with the fragment's state. Mutating methods return that same list so
     * callers can reassign getArgs().items without breaking the link.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> implements ItemTouchHelperAdapter {

        private ItemTouchHelper mItemTouchHelper;
        private final LayoutInflater inflater;

        ArrayList<BindingTODO_O> items;
        private final String uID;
        private TodoOFrame frame;
        /**
         * Set once any drag has happened, and passed to UtilKeyboard.open when a new row takes
         * focus.
         */
        private boolean moveChange = false;
        /**
         * Index of a row that should take focus and open the keyboard at its next bind; -1 means
         * none.
         */
        private int requestFocusPosition = -1;

        public CustomAdapter(TodoOFrame frame) {
            this.frame = frame;
            this.items = frame.getArgs().items;
            this.uID = frame.getArgs().uID;
            this.inflater = LayoutInflater.from(frame.getActivity());
        }

        @Override
        public boolean onItemMove(int fromPosition, int toPosition) {
            try {
                Collections.swap(items, fromPosition, toPosition);
                notifyItemMoved(fromPosition, toPosition);
                moveChange = true;
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        public void onItemDismiss(int position, int direction) {

        }

        public void setItemTouchHelper(ItemTouchHelper mItemTouchHelper) {
            this.mItemTouchHelper = mItemTouchHelper;
        }

        public ArrayList<BindingTODO_O> addNewItem(String uID, String msg, BindingTODO_L todoL) {
            // Created with the list size before insertion as its position, then placed at index 0.
            // The focus request is consumed when row 0 is next bound.
            BindingTODO_O item = new BindingTODO_O(uID, msg, items.size(), todoL);
            items.add(0, item);
            requestFocusPosition = 0;
            notifyItemInserted(0);
            return items;
        }

        public ArrayList<BindingTODO_O> removeItem(BindingTODO_O item) {

            // Removes only the first item with the same PK_INNER. If the comparison throws (for
            // example a null PK_INNER), both items are logged to Crashlytics as JSON and the
            // search continues.
            for (int i = 0; i < items.size(); i++) {
                try {
                    if (items.get(i).PK_INNER.equals(item.PK_INNER)) {
                        items.remove(i);
                        notifyItemRemoved(i);
                        break;
                    }
                } catch (Exception e) {
                    ArrayList<BindingTODO_O> errMessage = new ArrayList<>();
                    errMessage.add(items.get(i));
                    errMessage.add(item);
                    Crashlytics.log(new Gson().toJson(errMessage));

                }
            }
            return items;
        }

        public ArrayList<BindingTODO_O> removeResolved() {
            // Walks backwards so removals don't skip items. Every resolved item goes to the
            // frame's removed list for deletion at the next save.
            for (int i = items.size() - 1; i >= 0; i--) {
                BindingTODO_O item = items.get(i);
                if (item.getVYBAVENE() > 0) {
                    items.remove(i);
                    notifyItemRemoved(i);
                    frame.getArgs().removed.add(item);
                }
            }
            return items;
        }

        /**
         * Replaces the first item with the same PK_INNER by the given object and redraws only that
         * row.
         */
        public ArrayList<BindingTODO_O> updateItem(BindingTODO_O item) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).PK_INNER.equals(item.PK_INNER)) {
                    items.remove(i);
                    items.add(i, item);
                    notifyItemChanged(i);
                    break;
                }
            }
            return items;
        }

        @Override
        public CustomAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final TodoOItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.todo_o_item, parent, false);

            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final BindingTODO_O item = items.get(position);
            holder.binding.setBItem(items.get(position));
            holder.binding.setCallback(frame);
            holder.binding.setUID(uID);
            // Dragging is offered only in list mode. The reminder view has no single order to
            // save.
            holder.binding.setIsMoveEnabled(frame.getArgs().todoL != null);
            holder.binding.executePendingBindings();
            holder.binding.setCallCallback(frame);
            // The focus request is cleared before use so later rebinds of this position don't grab
            // focus again.
            if (requestFocusPosition == position) {
                requestFocusPosition = -1;
                holder.binding.editText.requestFocus();
                UtilKeyboard.open(holder.binding.editText, moveChange);
            }
            // A press on the move handle starts a drag right away. Returning false lets the event
            // go on to other handlers.
            holder.binding.moveB.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                        mItemTouchHelper.startDrag(holder);
                    }
                    return false;
                }
            });
            holder.binding.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the resolution time between 0 and the current time. The resolver is
                    // set to the current user when the item reads as checked after the toggle, and
                    // cleared otherwise.
                    item.setVYBAVENE(item.getVYBAVENE() == 0 ? System.currentTimeMillis() : 0);
                    if (item.checked.get()) {
                        item.VYBAVIL = frame.getArgs().uID;
                    } else {
                        item.VYBAVIL = null;
                    }

                    try {
                        // Moves the toggled item: checked items go to the end, unchecked ones to
                        // the top. In a 4-item list, checking the item at index 1 removes it and
                        // appends it at index 3, reported as a move from 1 to 3.
                        for (int i = 0; i < items.size(); i++) {
                            BindingTODO_O it = items.get(i);
                            if (it.PK_INNER.equals(item.PK_INNER)) {
                                items.remove(i);
                                if (item.checked.get()) {
                                    items.add(items.size(), it);
                                    notifyItemMoved(i, items.size() - 1);
                                } else {
                                    items.add(0, it);
                                    notifyItemMoved(i, 0);
                                }

                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // In list mode the keyboard's Go action adds another blank item at the top instead of
            // closing the keyboard.
            if (frame.getArgs().todoL != null) {
                holder.binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        boolean hadled = false;
                        if (actionId == EditorInfo.IME_ACTION_GO) {
                            addNewItem(frame.getArgs().uID, null, frame.getArgs().todoL);
                            hadled = true;
                        }
                        return hadled;
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Replaces the list reference and redraws everything. Callers pass the same object held in
         * getArgs().items, so state and adapter stay linked.
         */
        public void swap(ArrayList<BindingTODO_O> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        /**
         * Focus on the text field shows the urgent and remove buttons and moves the cursor to the
         * end of the text. Losing focus hides both buttons again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnFocusChangeListener {

            final TodoOItemBinding binding;

            public ViewHolder(TodoOItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                binding.editText.setOnFocusChangeListener(this);
            }

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                try {
                    binding.isUrgentB.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                    binding.removeB.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                    if (hasFocus) {
                        EditText editText = (EditText) view;
                        editText.setSelection(editText.getText().toString().length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * SAVESTATE
     */
    protected static class SaveState extends StateObject {
        public BindingTODO_O lastCallItem;
        /**
         * Last sort string sent to sync, so an unchanged order is not sent again.
         */
        public String lastSort;

        public String uID;
        ArrayList<BindingTODO_O> items = new ArrayList<>();
        /**
         * Items deleted in the UI but not yet soft-deleted in the provider; saveData processes
         * them.
         */
        ArrayList<BindingTODO_O> removed = new ArrayList<>();
        String podm;
        BindingTODO_L todoL;
        /**
         * Items built from speech, held while a READ_CONTACTS request is pending.
         */
        public ArrayList<BindingTODO_O> newItems;

        public SaveState() {
        }

        public SaveState(String uID, BindingTODO_L todoL) {
            this();
            this.todoL = todoL;
            this.uID = uID;
        }

        public SaveState(String uID, String podm) {
            this(uID, (BindingTODO_L) null);
            this.podm = podm;
        }

        /**
         * Returns the highest PORADIE plus one: items at 1, 2, 3 give 4, and an empty list gives
         * 0.
         */
        public int getMaxPosition() {
            int maxposition = -1;
            for (BindingTODO_O item : items) {
                if (maxposition < item.PORADIE) {
                    maxposition = item.PORADIE;
                }
            }
            return maxposition + 1;
        }
    }


}
