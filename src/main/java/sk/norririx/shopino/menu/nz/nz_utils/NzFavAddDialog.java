/*
 * Lets the user set a count on a regular (FAV) item and then either mark it to buy or take it off
 * the regular list. show creates at most one instance under TAG, with a SaveState that carries the
 * item. The layout is data-bound to that item, and the binding's item is copied back into the
 * state before saving and on every click. Both buttons update the NZ_O provider row matched by
 * PK_INNER, queue a matching SyncService job and then report to the parent fragment through
 * ItemChangedCallback.
 */
package sk.norririx.shopino.menu.nz.nz_utils;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.databinding.NzFavAddDialogBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;

import tk.velsato.android.v2.StateDialogV3;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class NzFavAddDialog extends StateDialogV3<NzFavAddDialog.SaveState> {

    public interface ItemChangedCallback {

        void onItemDeleted(BindingNZ_O item);

        void onItemChanged(BindingNZ_O item);

    }

    public final static String TAG = NzFavAddDialog.class.getSimpleName();
    private final int LAYOUT_ID = R.layout.nz_fav_add_dialog;
    private NzFavAddDialogBinding binding;

    /**
     * Looks up an existing dialog under TAG first, so a quick second call does not stack a second
     * copy.
     */
    public static void show(BindingNZ_O item, FragmentManager fm) {
        NzFavAddDialog f = (NzFavAddDialog) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = newInstance(NzFavAddDialog.class, new SaveState(item));
            f.show(fm, TAG);
        }
    }

    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState,
                                    LayoutInflater inflater,
                                    AlertDialog.Builder builder) {

        // Inflated with no parent because the AlertDialog supplies the container through setView.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.setBItem(getArgs().item);

        builder.setTitle(R.string.add_into_nz)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.d_ok, this)
                .setNeutralButton(R.string.remove_from_regular, this);

        // Runs only on first creation, so a recreated dialog does not reset the user's own
        // selection. The post defers selectAll and requestFocus until the view's queue runs.
        if (savedInstanceState == null) {
            binding.counterET.post(new Runnable() {
                @Override
                public void run() {
                    binding.counterET.selectAll();
                    binding.counterET.requestFocus();
                }
            });
        }
        return builder.create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Puts the binding's current item into the state before the base class saves it, so a
        // recreated dialog binds the edited values and not the ones it opened with.
        getArgs().item = binding.getBItem();
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both branches below read getArgs().item, so it is refreshed from the binding first.
        getArgs().item = binding.getBItem();
        switch (which) {
            case AlertDialog.BUTTON_POSITIVE:
                // A count that parses to zero or less, e.g. "0" or "-1", sets an error and returns
                // before any write, sync or dismiss.
                if (UtilsBigDecimal.parseDouble(getArgs().item.getPOCET()) <= 0) {
                    binding.counterET.setError(getString(R.string.err_set_count));
                    return;
                }
                // The in-memory item and the stored row both get NAKUPIT=1 and the new POCET, so
                // the callback receives the state that was written.
                getArgs().item.NAKUPIT = 1;
                ContentValues cv = new ContentValues();
                cv.put("NAKUPIT", 1);
                cv.put("POCET", getArgs().item.getPOCET());

                getContext().getContentResolver().update(
                        Contract.NZ_O.buildUpdateUri(),
                        cv, CursorUtil.buildSelectionQuery(
                                "PK_INNER='?PK_INNER?'",
                                "PK_INNER",
                                getArgs().item.PK_INNER), null);

                SyncService.run(getActivity(), O_SetData.buildUpdateNZO(false, getArgs().item));

                // The cast throws if there is no parent or the parent does not implement
                // ItemChangedCallback; the catch only logs, and the write and sync stay done.
                try {
                    ((ItemChangedCallback) getParentFragment()).onItemChanged(getArgs().item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AlertDialog.BUTTON_NEUTRAL:

                cv = new ContentValues();
                getArgs().item.FAV = 0;
                cv.put("FAV", 0);
                // An item still marked to buy (NAKUPIT==1) keeps its row with only FAV cleared and
                // is synced as an edit. Any other item also gets DELETED=1 and a remove job keyed
                // by PK_INNER.
                if (getArgs().item.NAKUPIT == 1) {
                    getContext().getContentResolver().update(
                            Contract.NZ_O.buildUpdateUri(),
                            cv, CursorUtil.buildSelectionQuery(
                                    "PK_INNER='?PK_INNER?'",
                                    "PK_INNER",
                                    getArgs().item.PK_INNER), null);


                    SyncService.run(getActivity(), O_SetData.buildUpdateNZO(false, getArgs().item));
                } else {
                    cv.put("DELETED", 1);
                    getContext().getContentResolver().update(
                            Contract.NZ_O.buildUpdateUri(),
                            cv, CursorUtil.buildSelectionQuery(
                                    "PK_INNER='?PK_INNER?'",
                                    "PK_INNER",
                                    getArgs().item.PK_INNER), null);


                    SyncService.run(getActivity(), O_SetData.buildRemove(getArgs().item.PK_INNER));
                }

                // Both neutral cases report onItemDeleted, including the one where the row stays
                // as a to-buy item.
                try {
                    ((ItemChangedCallback) getParentFragment()).onItemDeleted(getArgs().item);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
        dismiss();
    }


    /**
     * Carries the edited item across recreation, and originCount holds the item's POCET at the
     * moment the dialog was opened.
     */
    protected static class SaveState extends StateObject {
        BindingNZ_O item;
        String originCount;


        public SaveState() {
        }

        public SaveState(BindingNZ_O item) {
            this.item = item;
            originCount = item.getPOCET();

        }
    }


}
