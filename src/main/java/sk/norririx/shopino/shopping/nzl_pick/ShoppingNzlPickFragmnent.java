/*
 * Shows the candidate NZ_L rows as a checkable list and reports which ones are checked. When
 * itemsNZL is empty, onResume loads rows asynchronously through CursorRunner with the
 * shopping_nz_l raw query. onLoadFinish pre-checks each row whose PK was in the initial comma list
 * and hands the rows to the adapter. SaveState and the adapter share the preselected PK set, and
 * the host activity calls toggleCheck and getNzlItems, which both read the adapter's current
 * items.
 */
package sk.norririx.shopino.shopping.nzl_pick;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.ShoppingItemNzlBinding;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

public class ShoppingNzlPickFragmnent extends StateFragment<ShoppingNzlPickFragmnent.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<BindingNZ_L> {
    public static final String TAG = ShoppingNzlPickFragmnent.class.getSimpleName();

    private CustomAdapterNZL mAdapterNZL;
    private CursorRunner<BindingNZ_L> cRunner;
    private int LAYOUT_ID = R.layout.b_recycler;
    private BRecyclerBinding binding;





    /**
     * Builds a comma-terminated list of checked PKs in adapter order. For example, rows 12
     * (checked), 13 and 15 (checked) give "12,15,", and no checked rows give an empty string,
     * which the activity treats as an empty selection.
     */
    public String getNzlItems(){
        getArgs().itemsNZL = mAdapterNZL.items;
         StringBuilder builder = new StringBuilder();
        for(BindingNZ_L nzLItem : getArgs().itemsNZL){
            if(nzLItem.isChecked()){
                builder.append(nzLItem.PK+",");
            }
        }
        return builder.toString();
    }

    /**
     * allOn true checks every row; false unchecks only rows outside the initial set, so
     * preselected rows stay checked. swap then redraws the whole list.
     */
    public void toggleCheck(boolean allOn){
        getArgs().itemsNZL = mAdapterNZL.items;
        for(BindingNZ_L item : getArgs().itemsNZL){
            if(!allOn){
              if(!getArgs().nzlInnerSet.contains(item.PK)){
                  item.setChecked(false);
              }
            }else{
                item.setChecked(true);
            }
        }
        mAdapterNZL.swap(getArgs().itemsNZL);
    }



    public static ShoppingNzlPickFragmnent newInstance(boolean isAddType, String nzlItems) {
        return newInstance(ShoppingNzlPickFragmnent.class, new SaveState(isAddType,nzlItems));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cRunner = CursorRunner.get(R.raw.shopping_nz_l, "sk.norririx.shopino.provider", BindingNZ_L.class, this);
        mAdapterNZL = new CustomAdapterNZL(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.recyclerView.setDivider(R.dimen.d0, R.dimen.d0, 1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapterNZL);
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The load is skipped when itemsNZL already holds rows, so check marks made earlier are
        // not replaced by fresh query results.
        if (getArgs().itemsNZL.isEmpty()) {
            cRunner.runAsync(R.raw.shopping_nz_l, true);
        }
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingNZ_L> items) {
        // Results for other query ids are ignored.
        if (R.raw.shopping_nz_l == id) {
            for (BindingNZ_L item:items){
                item.setChecked(
                        getArgs().nzlInnerSet.contains(item.PK)
                );
            }
            getArgs().itemsNZL = items;
            mAdapterNZL.swap(items);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Copies the adapter's list into SaveState before super runs, so check marks made since
        // the load are included.
        getArgs().itemsNZL = mAdapterNZL.items;
        super.onSaveInstanceState(outState);
    }

    protected static class SaveState extends StateObject {
        ArrayList<BindingNZ_L> itemsNZL = new ArrayList<>();
        HashSet<String> nzlInnerSet = new HashSet<>();
        boolean isAddType;

        public SaveState() {
        }

        /**
         * Splits nzlItems on commas and keeps the non-empty parts, so "12,15," yields {12, 15}. A
         * null nzlItems throws inside the try and leaves the set empty.
         */
        public SaveState(boolean isAddType,String nzlItems) {
            this();
            this.isAddType = isAddType;
            try{
                String[] items = nzlItems.split("\\,");
                for(String item : items){
                    if(!TextUtils.isEmpty(item)){
                        nzlInnerSet.add(item);
                    }
                }
            }catch (Exception e){}


        }

    }

    /**
     * Holds the same list and PK set references as the fragment's SaveState until swap replaces
     * the list.
     */
    private static class CustomAdapterNZL extends RecyclerView.Adapter<CustomAdapterNZL.ViewHolder> {

        ArrayList<BindingNZ_L> items;
        private final LayoutInflater inflater;
        HashSet<String> nzlInnerSet;
        private final boolean isAddType;

        public CustomAdapterNZL(ShoppingNzlPickFragmnent frame) {
            items = frame.getArgs().itemsNZL;
            inflater = LayoutInflater.from(frame.getActivity());
            isAddType = frame.getArgs().isAddType;
            nzlInnerSet = frame.getArgs().nzlInnerSet;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ShoppingItemNzlBinding binding = DataBindingUtil.inflate(inflater, R.layout.shopping_item_nzl, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            BindingNZ_L item = items.get(position);
            holder.binding.setBItem(items.get(position));
            holder.binding.executePendingBindings();
            // In add mode, rows that are already in the initial selection get a disabled checkbox.
            // Other rows are re-enabled explicitly because holders are recycled and could keep a
            // disabled state.
            if(isAddType && nzlInnerSet.contains(item.PK)){
                holder.binding.checkbox.setFocusable(false);
                holder.binding.checkbox.setEnabled(false);
            }else{
                holder.binding.checkbox.setFocusable(true);
                holder.binding.checkbox.setEnabled(true);
            }
            }


        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return items == null ? 0 : items.size();
        }

        public void swap(ArrayList<BindingNZ_L> newItems) {
            this.items = newItems;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            final ShoppingItemNzlBinding binding;

            public ViewHolder(ShoppingItemNzlBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

        }
    }


}
