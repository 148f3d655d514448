/*
 * Lists the BindingOBJ_O rows for one BindingOBJ_L and lets the user swipe rows out of the list. A
 * CursorRunner loads rows asynchronously with PODM and PARENT parameters, and onLoadFinish hands
 * them to CustomAdapter, which drops every PK already swiped away. While the fragment is resumed,
 * an observer on the OBJ_O uri triggers reloads; it is detached on pause. The shown list and the
 * removed PK set are the SaveState's own collections, which the adapter edits in place.
 */
package sk.norririx.shopino.menu.obj.detajl.controll;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingOBJ_L;
import sk.norririx.shopino.binding.BindingOBJ_O;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.ObjDetailFrameItemsItemBinding;
import sk.norririx.shopino.menu.nz.nz_utils.NzoControllFragment;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils.UtilsImage;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

public class ObjControllFrame extends StateFragment<ObjControllFrame.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<BindingOBJ_O>, CursorRunner.OnObserverChangeCallback {
    public static final String TAG = ObjControllFrame.class.getSimpleName();

    private int LAYOUT_ID = R.layout.b_recycler;
    private BRecyclerBinding binding;
    private CustomAdapter mAdapter;
    private CursorRunner<BindingOBJ_O> cRunner;

    public static ObjControllFrame newInstance(BindingOBJ_L objL) {
        return newInstance(ObjControllFrame.class, new SaveState(objL));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This fragment is the callback for both load results and observer changes; the runner
        // exists before onResume requests any load.
        cRunner = CursorRunner.get(R.raw.obj_o, "sk.norririx.shopino.provider", BindingOBJ_O.class, this);
        // Created before the view because it takes the SaveState collections from getArgs;
        // onCreateView reattaches this same instance.
        mAdapter = new CustomAdapter(this);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);
        initSwipe();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Parameters are set before the first load, with PARENT being the PK of the shown
        // BindingOBJ_L. Calling onObserverChange with null forces an immediate load, and the
        // observer registered afterwards reloads on later changes.
        cRunner.put("PODM", getArgs().getPodm())
                .put("PARENT", getArgs().objL.PK);
        onObserverChange(null);
        cRunner.registerObserver(Contract.OBJ_O.buildMainUri(), this);
    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume, so observed changes cause no reloads while
        // paused.
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    private void initSwipe() {
        final Paint p = new Paint();
        // No drag flags and onMove returns false, so only horizontal swipes in either direction
        // are handled.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                int position = viewHolder.getAdapterPosition();
                // A right swipe passes true and a left swipe false; the position is the row's
                // current adapter index.
                swipe(position, direction != ItemTouchHelper.LEFT);
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // Paints a colored strip behind the sliding row. The color takes dX as a
                // percentage of the row width: a 1000 px row moved 250 px gives 25, and a left
                // swipe gives negative values.
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    final View itemView = viewHolder.itemView;
                    RectF icon_dest;
                    Bitmap icon;

                    float height = (itemView.getBottom() - itemView.getTop());
                    // Positive dX is a right swipe: a red strip from the left edge to dX with the
                    // cross icon. Any other dX, zero included, takes the green branch with the add
                    // icon.
                    if (dX > 0) {
                        p.setColor(NzoControllFragment.getToolbarColorRed((dX / (itemView.getWidth() / 100f)), recyclerView.getContext()));
                        RectF background = new RectF(itemView.getLeft(), itemView.getTop(), dX, itemView.getBottom());
                        c.drawRect(background, p);
                        icon = UtilsImage.getBitmapFromDrawable(getContext(), R.drawable.ic_cross_odd);
                        // Half the height the icon leaves over becomes its top and bottom inset: a
                        // 200 px row with a 48 px icon gives 76 px each. Horizontally it sits one
                        // icon width in from the left.
                        float width = height - icon.getWidth();
                        width = width / 2;
                        icon_dest = new RectF((float) itemView.getLeft() + icon.getWidth(), itemView.getTop() + width, (float) itemView.getLeft() + (icon.getWidth() + icon.getWidth()), itemView.getBottom() - width);
                        c.drawBitmap(icon, null, icon_dest, p);
                    } else {
                        p.setColor(NzoControllFragment.getToolbarColorGreen((dX / (itemView.getWidth() / 100f)), recyclerView.getContext()));
                        RectF background = new RectF(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                        c.drawRect(background, p);
                        icon = UtilsImage.getBitmapFromDrawable(getContext(), R.drawable.ic_add);
                        float width = height - icon.getWidth();
                        width = width / 2;
                        // Mirrors the right-swipe layout: the icon ends one icon width before the
                        // right edge.
                        icon_dest = new RectF((float) itemView.getRight() - (icon.getWidth() + icon.getWidth()), itemView.getTop() + width, (float) itemView.getRight() - icon.getWidth(), itemView.getBottom() - width);
                        c.drawBitmap(icon, null, icon_dest, p);
                    }
                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }

    /**
     * The adapter also records the row's PK, so later loads leave it out.
     */
    private void swipe(int position, boolean isToRight) {
        mAdapter.removeItem(position);
    }

    @Override
    public void onLoadFinish(int loaderID, ArrayList<BindingOBJ_O> loadedItems) {
        mAdapter.swap(loadedItems);
    }

    @Override
    public void onObserverChange(@Nullable Uri changedUri) {
        // Observed changes and the forced call from onResume all rerun the same obj_o load; the
        // changed uri is not examined.
        cRunner.runAsync(R.raw.obj_o, true);
    }


    /**
     * INNER CLASSES
     */
    protected static class SaveState extends StateObject {
        /**
         * CustomAdapter uses these same objects, so they hold the screen's current list and the
         * PKs swiped away.
         */
        ArrayList<BindingOBJ_O> items = new ArrayList<>();
        HashSet<String> removedPKS = new HashSet<>();
        BindingOBJ_L objL;

        public SaveState() {
        }

        public SaveState(BindingOBJ_L itemObjL) {
            this();
            objL = itemObjL;
        }

        public String getPodm() {
            return " AND 1=1";
        }
    }

    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
        ArrayList<BindingOBJ_O> items;
        HashSet<String> removedPKS;
        private final LayoutInflater inflater;
        private ObjControllFrame frame;
        private int imageSize;
        private final ImageLoader imageLoader;

        /**
         * The PK is recorded before the row is dropped so swap keeps filtering it on every later
         * load; notifyItemRemoved updates just this row.
         */
        void removeItem(int position) {
            removedPKS.add(items.get(position).PK);
            items.remove(position);
            notifyItemRemoved(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            final ObjDetailFrameItemsItemBinding binding;

            public ViewHolder(ObjDetailFrameItemsItemBinding itemBinding) {
                super(itemBinding.getRoot());
                binding = itemBinding;
            }
        }

        public CustomAdapter(ObjControllFrame frame) {
            items = frame.getArgs().items;
            removedPKS = frame.getArgs().removedPKS;
            inflater = LayoutInflater.from(frame.getActivity());
            this.frame = frame;
            // 70 dp converted to pixels, used for both image sides; at a density of 2 it is 140
            // px.
            imageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, frame.getResources().getDisplayMetrics());
            imageLoader = ImageLoader.get(frame.getContext());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
            ObjDetailFrameItemsItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.obj_detail_frame_items_item, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            BindingOBJ_O item = items.get(position);
            holder.binding.setBItem(item);
            holder.binding.executePendingBindings();
            holder.binding.icon.loadImage(imageSize, imageSize, item.IMG, imageLoader);

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void swap(ArrayList<BindingOBJ_O> newItems) {
            // Clears and refills the shared list rather than replacing it, so SaveState keeps
            // pointing at what is shown. A row is skipped only when its PK is in removedPKS, which
            // keeps swiped rows hidden across reloads.
            items.clear();
            for (BindingOBJ_O item : newItems) {
                if (!removedPKS.contains(item.PK)) {
                    items.add(item);
                }
            }
            notifyDataSetChanged();
        }
    }

}
