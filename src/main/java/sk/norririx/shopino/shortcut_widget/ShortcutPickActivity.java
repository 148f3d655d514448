package sk.norririx.shopino.shortcut_widget;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingShortcutWidget;
import sk.norririx.shopino.binding.BindingTODO_L;
import sk.norririx.shopino.databinding.ShortcutPickActivityBinding;
import sk.norririx.shopino.menu.nz.NzoActivity;
import sk.norririx.shopino.menu.todo.TodoOActivity;
import sk.norririx.shopino.provider.Contract;

import tk.velsato.android.v2.StateActivity;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.UtilDb;

public class ShortcutPickActivity extends StateActivity<ShortcutPickActivity.SaveState> {

    private final int LAYOUT_ID = R.layout.shortcut_pick_activity;

    private ShortcutPickActivityBinding binding;

    /**
     * NEW_TASK lets the activity start from a context that is not an activity, such as a widget
     * tap.
     */
    public static Intent buildIntent(int id, int type, Context mApp) {
        Intent intent = StateActivity.newInstance(mApp, ShortcutPickActivity.class, new SaveState(id, type));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Callers pass a request code per widget; makePicker uses id + SHORTCUT_PICKER. With
     * FLAG_UPDATE_CURRENT, a shared code would let one widget's intent overwrite another's id and
     * type.
     */
    public static PendingIntent getPI(int requestCode, int id, int type, Context context) {
        return PendingIntent.getActivity(context, requestCode, buildIntent(id, type, context), PendingIntent.FLAG_UPDATE_CURRENT);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);

        // Queries only when neither list holds items, so a SaveState that already carries a loaded
        // list is reused. Only the list matching type is filled and the other stays empty, which
        // the getters below rely on.
        if (getArgs().itemsNZ.isEmpty() && getArgs().itemsTODO.isEmpty()) {
            if (getArgs().type == SaveState.NZ) {
                getArgs().itemsNZ = UtilDb.buildQueryArr(Contract.NZ_L.buildMainUri(), "DELETED = 0", BindingNZ_L.class, this);
            } else {
                getArgs().itemsTODO = UtilDb.buildQueryArr(Contract.TODO_L.buildMainUri(), "DELETED = 0", BindingTODO_L.class, this);
            }
        }
        // Adapter rows follow getNames() order, so a clicked position indexes the same list that
        // getPK and startActivity read.
        ArrayAdapter<String> mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, android.R.id.text1, getArgs().getNames());
        binding.listView.setAdapter(mAdapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HashMap<String, BindingShortcutWidget> map = SPref.getInstance(getApplicationContext()).getWidgetsMap();
                // Key example: an NZ widget with id 12 is stored as "1-12". An existing entry for
                // that widget is replaced, which points the widget at the newly chosen list.
                map.put(getArgs().type + "-" + getArgs().id, new BindingShortcutWidget(
                        getArgs().id,
                        getArgs().type,
                        getArgs().getPK(position),
                        getArgs().getPK_INNER(position)
                ));
                SPref.getInstance(getApplicationContext()).setWidgetsMap(map);
                // The refresh runs after setWidgetsMap, so the service sees the new entry and
                // draws the list name and counter instead of the picker.
                ShortcutWidgetService.refresh(getArgs().type, getApplicationContext());
                getArgs().startActivity(position, view.getContext());
                finish();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both the framework home id and the app's own home id close the picker.
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected static class SaveState extends StateObject {

        public static final int TODO = 0;
        public static final int NZ = 1;

        public int id;
        public int type;

        public ArrayList<BindingNZ_L> itemsNZ = new ArrayList<>();
        public ArrayList<BindingTODO_L> itemsTODO = new ArrayList<>();

        public SaveState() {
        }

        public SaveState(int id, int type) {
            this();
            this.id = id;
            this.type = type;
        }

        /**
         * Names come from itemsNZ when it has rows, otherwise from itemsTODO. With both lists
         * empty the result is a zero-length array and the list shows no rows.
         */
        public String[] getNames() {
            String[] out;
            if (!itemsNZ.isEmpty()) {
                out = new String[itemsNZ.size()];
                for (int i = 0; i < itemsNZ.size(); i++) {
                    out[i] = itemsNZ.get(i).NAZOV;
                }
            } else {
                if (!itemsTODO.isEmpty()) {
                    out = new String[itemsTODO.size()];
                    for (int i = 0; i < itemsTODO.size(); i++) {
                        out[i] = itemsTODO.get(i).NAZOV;
                    }
                } else {
                    out = new String[0];
                }

            }

            return out;
        }


        public String getPK(int position) {
            // Picks itemsNZ whenever itemsTODO is empty. Since onCreate fills only one list, this
            // is the same list getNames read.
            return itemsTODO.isEmpty() ? itemsNZ.get(position).PK : itemsTODO.get(position).PK;
        }

        public String getPK_INNER(int position) {
            return itemsTODO.isEmpty() ? itemsNZ.get(position).PK_INNER : itemsTODO.get(position).PK_INNER;
        }

        public void startActivity(int position, Context context) {
            // Unlike the getters, this chooses the list by type, and it opens the list under the
            // current user's shopinoId.
            String uid = SPref.getInstance(context).getUserHolder().shopinoId;
            if (type == NZ) {
                NzoActivity.start(uid, itemsNZ.get(position), context);
            } else {
                TodoOActivity.start(uid, itemsTODO.get(position), context);
            }
        }
    }
}
