/*
 * Shows the entries of an AlergenHolder as a vertical list, with one data-bound row per entry in
 * holder.arr. The holder sits in the fragment's state object, and onCreate puts an empty one there
 * when none is present. The adapter keeps no list of its own and reads holder.arr on every count
 * and bind, so getAlergens returns the same holder whose entries the rows display.
 */
package sk.norririx.shopino.menu.profile_info.editor;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.AlergenEditFragmentItemBinding;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.singleton.AlergenHolder;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

public class ProfileEditorAlergensFragment extends StateFragment<ProfileEditorAlergensFragment.SaveState> {


    public static final String TAG = ProfileEditorAlergensFragment.class.getSimpleName();

    /**
     * State object for this fragment. newInstance passes only its class, so holder starts unset
     * and onCreate fills it in.
     */
    protected static class SaveState extends StateObject {

        public AlergenHolder holder;

        public SaveState() {
        }

    }
    /**
     * Returns the holder itself, not a copy. It may be null until onCreate has run.
     */
    public AlergenHolder getAlergens() {

        return getArgs().holder;
    }

    public static ProfileEditorAlergensFragment newInstance() {

        return newInstance(ProfileEditorAlergensFragment.class, SaveState.class );
    }

    private BRecyclerBinding binding;
    private CustomAdapter mAdapter;

    private int LAYOUT_ID = R.layout.b_recycler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Filling in a holder only when it is null keeps one already in the state object instead
        // of replacing it with an empty one.
        if (getArgs().holder == null) {
            getArgs().holder = AlergenHolder.getEmpty(getActivity());
        }

        mAdapter = new CustomAdapter(this);

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the returned root is what the fragment
        // displays.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);

        binding.recyclerView.setLayoutManager( new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);


        return binding.getRoot();
    }


    /**
     * Count and bind both look up frame.getArgs().holder.arr each time instead of caching it, so
     * they always index the same list.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private final LayoutInflater inflater;
        private final ProfileEditorAlergensFragment frame;

        public CustomAdapter(ProfileEditorAlergensFragment frame) {

            this.inflater = LayoutInflater.from(frame.getActivity());
            this.frame = frame;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            AlergenEditFragmentItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.alergen_edit_fragment_item, parent, false);

            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Applies the new item right away, so a recycled row does not keep showing the
            // previous entry until the next frame.
            holder.binding.setBItem(frame.getArgs().holder.arr.get(position));
            holder.binding.executePendingBindings();

        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            final AlergenEditFragmentItemBinding binding;

            public ViewHolder(AlergenEditFragmentItemBinding binding) {

                super(binding.getRoot());
                this.binding = binding;
            }

        }

        @Override
        public int getItemCount() {

            return frame.getArgs().holder.arr.size();
        }
    }

}
