/*
 * Hosts NzoTextInputFragment under a toolbar to collect BindingTextInputItem entries, then on
 * "done" takes one of three paths based on SaveState. With a target list (nzl), the entries are
 * saved straight into it and NzoActivity opens. When started from a remote app, a list picker
 * dialog opens. Otherwise the entries go back to the caller as the "data" result extra. The static
 * start overloads fill SaveState, which getArgs() returns later.
 */
package sk.norririx.shopino.menu.nz.nz_utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingTextInputItem;
import sk.norririx.shopino.databinding.BFrameWithActionBarBinding;
import sk.norririx.shopino.hint.HintActivity;
import sk.norririx.shopino.menu.nz.NzoActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.utils.UtilsComponents;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.UtilFragment;

public class NzoTextInputActivity extends BaseStateActivity<NzoTextInputActivity.SaveState> {


    /**
     * Packs the arguments into a SaveState that the started activity reads through getArgs().
     */
    private static Intent buildIntent(boolean isFromRemoteApp, String subtitle, ArrayList<BindingTextInputItem> items, BindingNZ_L nzl, Context context) {
        return newInstance(
                context,
                NzoTextInputActivity.class,
                new SaveState(isFromRemoteApp, subtitle, items, nzl)
        );
    }

    /**
     * Result comes back to the fragment under requestCode; only a subtitle is set, so the fragment
     * starts without items.
     */
    public static void start(String subtitle, StateFragment context, int requestCode) {
        context.startActivityForResult(
                buildIntent(false, subtitle, null, null, context.getActivity()),
                requestCode
        );
    }

    /**
     * Like the subtitle overload, but seeds the fragment with items and has no subtitle.
     */
    public static void start(StateFragment context, ArrayList<BindingTextInputItem> items, int requestCode) {
        context.startActivityForResult(
                buildIntent(false, null, items, null, context.getActivity()),
                requestCode
        );
    }


    /**
     * Started without a result, so "done" either opens the picker (remote) or finishes with a
     * result that nobody reads.
     */
    public static void start(Context context, ArrayList<BindingTextInputItem> items, boolean isFromRemoteApp) {
        context.startActivity(buildIntent(isFromRemoteApp, null, items, null, context));
    }

    /**
     * Always marks the start as remote and uses the list's NAZOV as subtitle, so nzl must not be
     * null.
     */
    public static void start(Context context, ArrayList<BindingTextInputItem> items, BindingNZ_L nzl) {
        context.startActivity(buildIntent(true, nzl.NAZOV, items, nzl, context));
    }


    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar;

    private BFrameWithActionBarBinding binding;
    private NzoTextInputFragment frame;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.toolbar.setTitle(R.string.nzo_text_input);
        binding.toolbar.setSubtitle(getArgs().subtitle);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The fragment is built from the items in SaveState and placed in R.id.content under its
        // TAG.
        frame = UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<NzoTextInputFragment>() {
            @Override
            public NzoTextInputFragment newFrame() {
                return NzoTextInputFragment.newInstance(getArgs().items);
            }

            @Override
            public String getTag() {
                return NzoTextInputFragment.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_nzo_text_input, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Forces icons to show in the overflow submenu under "dots", tinted with the light icon
        // colour.
        UtilsComponents.setForceShowIcon(menu.findItem(R.id.dots).getSubMenu(), UtilRes.getColor(R.color.light_icon, this));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.action_done: {
                // The nzl check comes first, so starts that carry a list (which also set
                // isFromRemoteApp) always save directly instead of opening the picker.
                if (getArgs().nzl != null) {
                    String uID = SPref.getInstance(this).getUserHolder().shopinoId;
                    int maxPosition = 0;
                    // Highest PORADIE among to-buy rows of the list; with no such rows MAX yields
                    // NULL, which getInt reads as 0.
                    Cursor cursor = getContentResolver()
                            .query(Contract.NZ_O.buildMainUri(),
                                    new String[]{"MAX(PORADIE)"},
                                    CursorUtil.buildSelectionQuery("PARENT_INNER='?PARENT_INNER?' AND NAKUPIT = 1",
                                            "PARENT_INNER", getArgs().nzl.PK_INNER), null, null);
                    if (cursor.moveToFirst()) {
                        maxPosition = cursor.getInt(0);
                    }
                    cursor.close();
                    ArrayList<O_SetData> requests = new ArrayList<>();

                    ArrayList<BindingTextInputItem> items = frame.getItems();
                    if (items != null && !items.isEmpty()) {
                        // Saves the entries after position maxPosition and collects their sync
                        // requests; an empty list is still passed to SyncService.run.
                        requests.addAll(NzlNewDialog.buildAndSaveNZO(maxPosition, uID, getArgs().nzl, items, this));
                    }
                    SyncService.run(this, requests);
                    NzoActivity.start(uID, getArgs().nzl, this);
                    finish();
                } else if (getArgs().isFromRemoteApp) {
                    finUsRemoteData();
                } else {
                    setResultAndFinish();
                }
            }
            return true;
            case android.R.id.home:
            // Both the platform and the app's home id close the screen without saving.
            case R.id.home: {
                finish();
                return true;
            }
            case R.id.action_help: {

                HintActivity.start("ZOZNAMY_OBSAH_TXT", this);
                return true;
            }


        }
        return super.onOptionsItemSelected(item);
    }

    private void finUsRemoteData() {
        ArrayList<BindingTextInputItem> items = frame.getItems();
        // With no entries the screen just closes and no picker opens.
        if (items.isEmpty()) {
            finish();
        } else {
            String shopinoId = SPref.getInstance(this).getUserHolder().shopinoId;
            // Lets the user choose the list that receives the entries.
            NzlPickerDialog.showFullMode(
                    shopinoId,
                    null,
                    items,
                    null,
                    getSupportFragmentManager(),
                    true, getArgs().isFromRemoteApp,
                    this
            );
        }
    }

    private void setResultAndFinish() {
        ArrayList<BindingTextInputItem> items = frame.getItems();
        // The result is set only when there are entries; otherwise finish() leaves the default
        // RESULT_CANCELED.
        if (!items.isEmpty()) {
            Intent data = new Intent();
            data.putExtra("data", items);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    /**
     * Reads the "data" extra set in setResultAndFinish; it is null when no such extra is present.
     */
    public static ArrayList<BindingTextInputItem> getItems(Intent data) {
        return (ArrayList<BindingTextInputItem>) data.getSerializableExtra("data");
    }

    /**
     * Start arguments: items seed the fragment, subtitle goes to the toolbar, nzl selects the
     * direct-save path, and isFromRemoteApp selects the picker path.
     */
    protected static class SaveState extends StateObject {
        ArrayList<BindingTextInputItem> items;
        String subtitle;
        BindingNZ_L nzl;

        public SaveState() {
        }

        boolean isFromRemoteApp;

        public SaveState(boolean isFromRemoteApp, String subtitle, ArrayList<BindingTextInputItem> items, BindingNZ_L nzl) {
            this.items = items;
            this.isFromRemoteApp = isFromRemoteApp;
            this.nzl = nzl;
            this.subtitle = subtitle;
        }
    }
}
