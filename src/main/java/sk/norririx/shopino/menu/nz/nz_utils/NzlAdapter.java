/*
 * Spinner adapter over a list of BindingNZ_L rows. The closed view and the drop-down view use the
 * same layout, the same binding and the same group icon. The icon comes from group types loaded
 * once when the adapter is built. buildNzlByLetakO builds such a list by running a stored query
 * for one LETAK_O key.
 */
package sk.norririx.shopino.menu.nz.nz_utils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.databinding.NewNzoNzlSponnerItemBinding;
import sk.norririx.shopino.menu.nz.NzlItemFrame;
import sk.norririx.shopino.static_res.StaticResGROUP_L_TYPE;

public class NzlAdapter extends ArrayAdapter<BindingNZ_L> {

    private final LayoutInflater inflater;
    private final ArrayList<BindingNZ_L> nzlArr;
    public ArrayList<StaticResGROUP_L_TYPE> groupTypes;
    Context context;

    public NzlAdapter(ArrayList<BindingNZ_L> nzlArr, Context context) {
        // The superclass gets no items. getCount, getItem and the view methods all read nzlArr, so
        // that list is the only data source.
        super(context, R.layout.new_nzo_nzl_sponner_item);
        this.nzlArr = nzlArr;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        // Loaded once per adapter and reused by every row's setupGroupIMG call.
        groupTypes = StaticResGROUP_L_TYPE.build(context);

    }


    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when rows are inserted or removed.
        return position;
    }

    @Override
    @Nullable
    public BindingNZ_L getItem(int position) {
        return nzlArr.get(position);

    }


    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Binds the recycled view when one is given and inflates a new row otherwise. Passing
        // attachToRoot=false lets the parent's layout params apply without adding the view to it.
        NewNzoNzlSponnerItemBinding binding = DataBindingUtil.bind(convertView == null ?
                inflater.inflate(R.layout.new_nzo_nzl_sponner_item, parent, false) :
                convertView);

        binding.setBItem(nzlArr.get(position));
        // Applies the new item at once, so a recycled row does not briefly show the previous
        // item's values.
        binding.executePendingBindings();

        NzlItemFrame.setupGroupIMG(nzlArr.get(position).groupType, groupTypes, binding.icon);
        return binding.getRoot();
    }


    /**
     * Mirrors getView, so an open spinner shows the same row layout and icon as the closed one.
     */
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {


        NewNzoNzlSponnerItemBinding binding = DataBindingUtil.bind(convertView == null ?
                inflater.inflate(R.layout.new_nzo_nzl_sponner_item, parent, false) :
                convertView);

        binding.setBItem(nzlArr.get(position));
        binding.executePendingBindings();
        NzlItemFrame.setupGroupIMG(nzlArr.get(position).groupType, groupTypes, binding.icon);
        return binding.getRoot();
    }


    @Override
    public int getCount() {
        return nzlArr.size();
    }

    /**
     * Runs the query from the raw resource through CursorRunner, binds pk to the LETAK_O parameter
     * and maps each result row to a BindingNZ_L.
     */
    public static ArrayList<BindingNZ_L> buildNzlByLetakO(String pk, Context context) {
        return CursorRunner.get(
                R.raw.letaky_nz_l_fav_nak
                , "sk.norririx.shopino.provider"
                , BindingNZ_L.class, context)
                .put("LETAK_O", pk)
                .runObject(R.raw.letaky_nz_l_fav_nak);
    }

}
