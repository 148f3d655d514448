/*
 * Edits the user's nutrition values as a list of StaticResNut rows built from the stored
 * UserInfoHolder, and getNutItems turns the rows back into a comma-separated "ID:value" string.
 * The holder and the rows sit in the state object and are filled together in onCreate, only while
 * no holder is present. The adapter keeps no list of its own and reads the rows there on every
 * count and bind. Each row's two labels take the accent color while its input field has focus.
 */
package sk.norririx.shopino.menu.profile_info.editor;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.databinding.BRecyclerInCoordinatorBinding;
import sk.norririx.shopino.databinding.NutEditFragmentItemBinding;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.static_res.StaticResNut;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class ProfileEditorNutValFragment extends StateFragment<ProfileEditorNutValFragment.SaveState> {

    // builds "ID:percentage" pairs, keeping only percentages strictly between 0 and 100
    public String getNutItems() {

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < getArgs().items.size(); i++) {

            String percentage = getArgs().items.get(i).PERCENTAGE;

            // Percentages of exactly 0 or exactly 100 are dropped as well.
            if (UtilsBigDecimal.parseDouble(percentage) <= 0 || UtilsBigDecimal.parseDouble(percentage) >= 100) continue;

            // The comma depends on the index, not on whether a pair was already written, so
            // skipping the first rows leaves one leading comma. For example, rows A at 0, B at 12
            // and C at 30 give ",B:…,C:…" before the trim.
            if (i != 0) {
                builder.append(",");
            }
            // The value goes through getNewBigDecimal(percentage, 2) and toPlainString, so it
            // never appears in exponent form.
            builder.append(getArgs().items.get(i).ID)
                    .append(":")
                    .append(UtilsBigDecimal.getNewBigDecimal(percentage, 2).toPlainString());
        }
        // Only a leading comma can appear, and only once, because a comma is written just ahead of
        // a kept pair. The loops strip it, and when no row is kept the result is "".
        String s = builder.toString();
        s = s.trim();
        while (s.startsWith(",")) {
            s = s.substring(1, s.length());
        }
        while (s.endsWith(",")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }


    public static final String TAG = ProfileEditorNutValFragment.class.getSimpleName();

    protected static class SaveState extends StateObject {

        public ArrayList<StaticResNut> items;
        public UserInfoHolder uHolder;

        public SaveState() {
        }

    }

    public static ProfileEditorNutValFragment newInstance() {

        return newInstance(ProfileEditorNutValFragment.class, SaveState.class);
    }


    private BRecyclerInCoordinatorBinding binding;
    private CustomAdapter mAdapter;

    private int LAYOUT_ID = R.layout.b_recycler_in_coordinator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Building both only when uHolder is null keeps rows already in the state object instead
        // of rebuilding them from SPref.
        if (getArgs().uHolder == null) {
            getArgs().uHolder = SPref.getInstance(getActivity()).getUserHolder();
            getArgs().items = StaticResNut.buildFromUHolder(getArgs().uHolder, getActivity());
        }


        mAdapter = new CustomAdapter(this);

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.recyclerView.setAdapter(mAdapter);

        binding.infoText.setText(R.string.nut_val_info_popup);

        // The app bar is shown only while the user has no stored nutrition values;
        // TextUtils.isEmpty treats null like "".
        binding.appBar.setVisibility(TextUtils.isEmpty(getArgs().uHolder.nutrValues) ? View.VISIBLE : View.GONE);

        return binding.getRoot();
    }

    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private final LayoutInflater inflater;
        private final ProfileEditorNutValFragment frame;

        public CustomAdapter(ProfileEditorNutValFragment frame) {

            inflater = LayoutInflater.from(frame.getActivity());
            this.frame = frame;


        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            final NutEditFragmentItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.nut_edit_fragment_item, parent, false);

            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {

            holder.binding.setBItem(frame.getArgs().items.get(position));


        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            final NutEditFragmentItemBinding binding;

            public ViewHolder(final NutEditFragmentItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;

                // Resolved once per holder, since the holder and its focus listener are reused
                // across binds.
                final int accentC = UtilRes.getColor(R.color.colorAccent, binding.getRoot().getContext());

                // Set in the constructor rather than in onBindViewHolder, so a recycled row keeps
                // exactly one listener.
                binding.et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {

                        binding.textLeft.setTextColor(hasFocus ? accentC : Color.BLACK);
                        binding.textRight.setTextColor(hasFocus ? accentC : Color.BLACK);

                    }
                });

            }

        }

        @Override
        public int getItemCount() {

            return frame.getArgs().items.size();
        }
    }

}
