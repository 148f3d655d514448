/*
 * Lists one row for each barcode format that CodeView.getFormats returns for the template. Each
 * row shows the format name and a preview of the template rendered in that format. The template
 * arrives in the fragment's SaveState and is read by the adapter. A tap on a row reaches onClick
 * through the binding callback, and onClick hands the string back to the host activity as
 * RESULT_OK before finishing it. The adapter is built once in onCreate and is attached again in
 * every onCreateView.
 */
package sk.norririx.shopino.menu.club_card.editor;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;

import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.CcCodeChoiceFrameItemBinding;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

import view.ClickCallback;
import view.CodeView;

public class CCCodeChoiceFrame
        extends
            StateFragment<CCCodeChoiceFrame.SaveState>
        implements
            ClickCallback<String> {

    public static final String TAG = CCCodeChoiceFrame.class.getSimpleName();
    private int LAYOUT_ID = R.layout.b_recycler;


    private BRecyclerBinding binding;


    private CustomAdapter mAdapter;

    /**
     * Stores the template in the fragment's SaveState; the adapter reads it later as
     * getArgs().input.
     */
    public static CCCodeChoiceFrame newInstance(String tempalate ) {
        return StateFragment.newInstance(CCCodeChoiceFrame.class,
                new CCCodeChoiceFrame.SaveState(tempalate));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate rather than onCreateView, so a re-created view reuses the same adapter
        // and format list.
        mAdapter = new CustomAdapter(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);
        return binding.getRoot();
    }



    /**
     * Holds the template, the format list derived from it and the preview size for the whole
     * lifetime of the fragment.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
        private final String template;
        ArrayList<BarcodeFormat> items;

        private final LayoutInflater inflater;private ClickCallback<String> callback;
        /**
         * Preview side in pixels, computed once from the screen width, for example 1080 px gives
         * (1080/4)*3 = 810. Because the division is done first, 1083 px also gives 810.
         */
        int codeSize;

        public CustomAdapter(CCCodeChoiceFrame context) {
            // The template rendered in every row and the format list both come from the same input
            // argument.
            this.template =context.getArgs().input;
            this.items = CodeView.getFormats(context.getArgs().input);
            this.inflater = LayoutInflater.from(context.getActivity());
            this.callback = context;
            // preview width: three quarters of the screen width
            this.codeSize= (context.getResources().getDisplayMetrics().widthPixels/4)*3;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CcCodeChoiceFrameItemBinding binding = DataBindingUtil.inflate(
                    inflater, R.layout.cc_code_choice_frame_item, parent, false);
            return new ViewHolder(binding);
        }


        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            BarcodeFormat item = items.get(position);
            // Every underscore becomes a space, for example QR_CODE is shown as "QR CODE".
            holder.binding.setName(item.name().replace("_", " "));
            // Renders the same template at codeSize in the format for this row.
            holder.binding.codeView.loadData(codeSize,template,item);
            // The callback is the fragment itself; which string a row passes to onClick is decided
            // by the item layout's binding.
            holder.binding.setCallback(callback);

        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            // Releases the preview before the holder is reused; the next onBindViewHolder renders
            // it again with loadData.
            holder.binding.codeView.destroy();
            super.onViewRecycled(holder);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ViewHolder
                extends RecyclerView.ViewHolder {
            final CcCodeChoiceFrameItemBinding binding;

            public ViewHolder(CcCodeChoiceFrameItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

    }

    protected static class SaveState extends StateObject {

        public String input;

        public SaveState() {
        }

        public SaveState(String input) {
            this.input = input;
        }
    }


    @Override
    public void onClick(String item) {
        // The "data" key must match CCCodeChoiceActivity.getCode, which reads the choice back.
        Intent dataIntent = new Intent();
        dataIntent.putExtra("data",  item);
        // Overrides the RESULT_CANCELED that the host set in onCreate, then closes the host so the
        // result is delivered.
        getActivity().setResult(Activity.RESULT_OK, dataIntent);
        getActivity().finish();
    }
}
