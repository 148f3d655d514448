/*
 * Lets the user choose an NZ_L record for a flyer item. The lists offered come from
 * NzlAdapter.buildNzlByLetakO with the item's PK. Tapping a row reports the list's PK_INNER to the
 * host through OnNzPickCallback, then opens the discount editor for the item. The positive button
 * opens NzlLetakNewDialog instead. Rows are drawn by CustomAdapter, whose bound callback routes
 * taps to onClick(BindingNZ_L).
 */
package sk.norririx.shopino.menu.nz.nz_utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingLETAKY_L;
import sk.norririx.shopino.binding.BindingLETAKY_O;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.databinding.MenuNakupnyZoznamFrameItemV2Binding;
import sk.norririx.shopino.menu.nz.item_edit.NzoItemEditActivity;

import tk.velsato.android.v2.StateDialogV3;
import tk.velsato.android.v2.StateObject;

import view.ClickCallback;

public class NzlPickerLetakDialog extends StateDialogV3<NzlPickerLetakDialog.SaveState> implements ClickCallback<BindingNZ_L> {

    public static final String TAG = NzlPickerLetakDialog.class.getSimpleName();

    /**
     * The parent fragment or the host activity must implement this interface to receive the picked
     * list's PK_INNER.
     */
    public interface OnNzPickCallback{
        void onNzPick(String rid);
    }
    public static void show(String uID,
                            BindingLETAKY_L leatk,
                            BindingLETAKY_O item,
                            FragmentManager fm,
                            Context context) {
        // Showing is skipped when a fragment with TAG already exists.
        NzlPickerLetakDialog f = (NzlPickerLetakDialog) fm.findFragmentByTag(TAG);
        if (f==null) {
        f = newInstance(NzlPickerLetakDialog.class,
                new SaveState(uID,leatk,item, NzlAdapter.buildNzlByLetakO(item.PK,context)));
        f.show(fm, TAG);
        }
    }

    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, AlertDialog.Builder builder) {
        builder.setTitle(R.string.pick_nz);
        // Row taps reach onClick(BindingNZ_L) through the binding callback set in CustomAdapter.
        builder.setAdapter(new CustomAdapter(getArgs().nzlArr,this),this );
        builder.setPositiveButton(R.string.new_nz, this);
        builder.setNegativeButton(R.string.d_back, this);
        return builder.create();
    }

    @Override
    public void onClick(BindingNZ_L item) {
        // The parent fragment is tried first. If it is null or does not implement the callback,
        // the exception falls through to the activity, which must implement it.
        try {
            ((OnNzPickCallback)getParentFragment()).onNzPick(item.PK_INNER);
        } catch (Exception e) {
            ((OnNzPickCallback)getActivity()).onNzPick(item.PK_INNER);
        }
        // Needs a non-null parent fragment, whose child fragment manager hosts the editor.
        NzoItemEditActivity.startDiscount(item.PK_INNER,getArgs().item,getArgs().leatk, getParentFragment().getChildFragmentManager(), getActivity());
        dismiss();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button has its own action. Every other value just reaches the dismiss
        // below.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                NzlLetakNewDialog.show(getArgs().uID, getArgs().leatk, getArgs().item, getParentFragment().getChildFragmentManager(),getContext());
                break;
        }
        dismiss();
    }

    protected static class SaveState extends StateObject {
        String uID;
        public BindingLETAKY_L leatk;
        BindingLETAKY_O item;
        ArrayList<BindingNZ_L> nzlArr;

        public SaveState() {
            super();
        }

        public SaveState(String uID, BindingLETAKY_L leatk, BindingLETAKY_O item, ArrayList<BindingNZ_L> nzlArr) {
            this();
            this.uID = uID;
            this.item = item;
            this.leatk = leatk;
            this.nzlArr = nzlArr;
        }
    }

    /**
     * The superclass gets no list, so getCount and getView read nzlArr directly, and getItemId
     * returns the row position.
     */
    private static class CustomAdapter extends ArrayAdapter<BindingNZ_L> {


        private final ArrayList<BindingNZ_L> nzlArr;
        NzlPickerLetakDialog frame;
        private final LayoutInflater inflater;


        public CustomAdapter(ArrayList<BindingNZ_L> nzlArr, NzlPickerLetakDialog frame) {
            super(frame.getContext(), R.layout.menu_nakupny_zoznam_frame_item_v2);
            this.nzlArr = nzlArr;
            this.inflater = LayoutInflater.from(frame.getActivity());
            this.frame = frame;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Reuses convertView when one is given by binding it again, and inflates a new row
            // only when it is null.
            MenuNakupnyZoznamFrameItemV2Binding binding = DataBindingUtil.bind(
                    convertView == null
                            ? inflater.inflate(R.layout.menu_nakupny_zoznam_frame_item_v2, parent, false)
                            : convertView);
            binding.setBItem(nzlArr.get(position));
            // Passes the dialog as the row's callback, so a tap on a row calls
            // onClick(BindingNZ_L).
            binding.setCallback(frame);
            binding.executePendingBindings();
            return binding.getRoot();
        }


        @Override
        public int getCount() {
            return nzlArr.size();
        }
    }

}
