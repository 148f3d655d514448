/*
 * Shows a product's allergens as a list, with the user's own allergens highlighted. The saved
 * state turns a flag string into BindingAlergen items once, when the fragment is created through
 * newInstance. The adapter reads that same list for its rows. onClick, set as the layout's
 * callback, opens a report dialog for the product code kept in the state.
 */
package sk.norririx.shopino.product;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingAlergen;
import sk.norririx.shopino.databinding.BSimpleTvLineBinding;
import sk.norririx.shopino.databinding.ProductFrameAlergenBinding;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

public class ProductFrameAlergen extends StateFragment<ProductFrameAlergen.SaveState> implements View.OnClickListener{

    public static final String TAG = ProductFrameAlergen.class.getSimpleName();

    private int LAYOUT_ID = R.layout.product_frame_alergen;
    private ProductFrameAlergenBinding binding;

    private CustomAdapter mAdapter;
    @Override
    public void onClick(View v) {
        // The dialog goes into the child fragment manager, so it belongs to this fragment and not
        // to the activity.
        UserReportDialog.show("0001005", getArgs().kodID, getChildFragmentManager());
    }

    /**
     * Holds the state kept in the fragment's arguments: the product code and the allergen items
     * built from the flag string.
     */
    protected static class SaveState extends StateObject{
        ArrayList<BindingAlergen> items = new ArrayList<>();
        int kodID;

        public SaveState(){}
        public SaveState(int kodID,String alergen,Context context ){
            this();
            this.kodID = kodID;
            // Reads the user's allergen string from preferences and the allergen name array from
            // resources; every item receives both.
            String userAlergens = SPref.getInstance(context).getUserHolder().allergens;
            String[] alergenArr = context.getResources().getStringArray(R.array.alergeny);
            try {
                // Each '1' at position i adds an item for allergen index i, and any other
                // character is skipped; for example "0101" gives items for indices 1 and 3. A null
                // string throws on length(), which is caught, so items stays empty and the view
                // shows the "no allergens" text.
                for (int i = 0; i < alergen.length(); i++) {
                    if (alergen.charAt(i) == '1') {
                        items.add(new BindingAlergen(
                                i,
                                userAlergens,
                                alergenArr
                        ));
                    }
                }
            }catch (Exception ignore){ignore.printStackTrace();}
        }
    }

    /**
     * Builds the state right away, so the context is needed here for preferences and resources.
     */
    public static ProductFrameAlergen newInstance(int kodID,String alergeny,Context context) {
        return newInstance(ProductFrameAlergen.class,new SaveState(kodID,alergeny,context));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter takes the state's item list itself, so it holds the same entries that the
        // empty check in onCreateView looks at.
        mAdapter =new CustomAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params are not applied to the root.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.recyclerView.setDivider(R.dimen.d0, R.dimen.d0, 1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);
        binding.setCallback(this);
        // The item list never changes after the state is built, so this single check at view
        // creation is enough to show the empty message.
        if(getArgs().items.isEmpty()){
            binding.setErr(getString(R.string.no_alergens_found));
        }
        return binding.getRoot();
    }

    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder>{
        ArrayList<BindingAlergen> items;
        private final LayoutInflater inflater;

        public CustomAdapter(ProductFrameAlergen frame) {
            this.items =  frame.getArgs().items;
            inflater = LayoutInflater.from(frame.getActivity());
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            final BSimpleTvLineBinding binding;
            public ViewHolder(BSimpleTvLineBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BSimpleTvLineBinding binding = DataBindingUtil.inflate(inflater,R.layout.b_simple_tv_line,parent,false);
            return new CustomAdapter.ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(CustomAdapter.ViewHolder holder, int position) {
            // The color, typeface and icon are set on every bind because holders are reused. A row
            // that was red and bold must be reset to black and normal when it shows an allergen
            // without an alert.
            BindingAlergen item = items.get(position);
            holder.binding.setBText(item.NAME);
            holder.binding.executePendingBindings();
            // Text size is set directly on the view after the pending bindings run, at 18 scaled
            // pixels.
            holder.binding.tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            holder.binding.tv.setTextColor(item.isUserAlert?0xFFFF0000:0xFF000000);
            holder.binding.tv.setTypeface(Typeface.defaultFromStyle(item.isUserAlert?Typeface.BOLD:Typeface.NORMAL));

            holder.binding.errIcon.setVisibility(item.isUserAlert?View.VISIBLE:View.GONE);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

}
