/*
 * Shows the list's rows with FAV set and NAKUPIT zero, and lets the user sort them by swiping:
 * right moves an item into favItems, left only removes it from view. On first creation
 * onViewCreated runs the nz_o_by_nz_l query through CursorRunner, and onLoadFinish sorts the rows
 * by PORADIE_PP, highest first, and hands them to CustomAdapter. The adapter works on the same
 * lists held in SaveState, and onSaveInstanceState writes them back, so after recreation both
 * lists survive without a new query. The host activity reads favItems through getItemsToAdd.
 */
package sk.norririx.shopino.menu.nz.nz_utils;

import android.content.ContentResolver;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.NzoFrameItemBaseBinding;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils.UtilsImage;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

public class NzoControllFragment extends StateFragment<NzoControllFragment.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<BindingNZ_O> {

    public static final String TAG = NzoControllFragment.class.getSimpleName();
    private int LAYOUT_ID = R.layout.b_recycler;
    private BRecyclerBinding binding;
    private CustomAdapter mAdapter;

    private CursorRunner<BindingNZ_O> cRunner;

    /**
     * Returns the adapter's own favItems list, the items swiped right, not a copy; onCreateView
     * must have run first.
     */
    public ArrayList<BindingNZ_O> getItemsToAdd() {
        return mAdapter.favItems;
    }

    public static NzoControllFragment newInstance(int position, String userID, BindingNZ_L nzl) {
        return newInstance(NzoControllFragment.class, new SaveState(position, userID, nzl));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The query id from SaveState tags this runner's results; onLoadFinish ignores results
        // with any other id.
        cRunner = CursorRunner.get(getArgs().getQueryID(), "sk.norririx.shopino.provider", BindingNZ_O.class, this);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CustomAdapter(NzoControllFragment.this);
        // The swipe helper and the recycler both use mAdapter, so it is created before either is
        // set up.
        initSwipe();
        binding.recyclerView.setAdapter(mAdapter);


        return binding.getRoot();
    }

    /**
     * Gestures are swipe-only: no drag directions are given and onMove refuses every move, so rows
     * cannot be reordered, only swiped left or right.
     */
    private void initSwipe() {
        Paint p = new Paint();

        // init swipe to dismiss logic
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {

            // enable the items to swipe to the left or right

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            // Swipe left drops the item, swipe right moves it to the items to add.
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                final int position = viewHolder.getAdapterPosition();
                if (swipeDir == ItemTouchHelper.LEFT)
                    mAdapter.removeItem(position, false);
                else mAdapter.removeItem(position, true);
            }


            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // While swiping, paints a coloured strip behind the revealed part of the row and
                // an icon on it, then lets the superclass draw the moving row. percentual is the
                // swipe distance as a percentage of the row width, e.g. dX 100 on a 400 wide row
                // gives 25.
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    View itemView = viewHolder.itemView;
                    float height = (float) itemView.getBottom() - (float) itemView.getTop();
                    float width;

                    if (dX > 0) {
                        float percentual = dX / ((float) itemView.getWidth() / (float) 100);
                        p.setColor(getToolbarColorGreen(percentual, recyclerView.getContext()));
                        RectF background = new RectF((float) itemView.getLeft(), (float) itemView.getTop(), dX, (float) itemView.getBottom());
                        c.drawRect(background, p);
                        Bitmap icon = UtilsImage.getBitmapFromDrawable(getContext(), R.drawable.ic_add);
                        // width here is the vertical margin that centres the icon, e.g. a 120 tall
                        // row and a 48 wide icon give 36 above and below; the icon sits one icon
                        // width in from the left edge.
                        width = (height - icon.getWidth()) / 2;
                        RectF icon_dest = new RectF((float) itemView.getLeft() + icon.getWidth(), (float) itemView.getTop() + width, (float) itemView.getLeft() + 2 * icon.getWidth(), (float) itemView.getBottom() - width);
                        c.drawBitmap(icon, null, icon_dest, p);
                    } else {
                        float percentual = dX / ((float) itemView.getWidth() / (float) 100);
                        p.setColor(getToolbarColorRed(percentual, recyclerView.getContext()));
                        // Left swipes mirror this: dX is negative, so the red strip runs from
                        // right + dX to the right edge and the cross icon sits one icon width in
                        // from the right edge.
                        RectF background = new RectF((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom());
                        c.drawRect(background, p);
                        Bitmap icon = UtilsImage.getBitmapFromDrawable(getContext(), R.drawable.ic_cross_odd);
                        width = (height - icon.getWidth()) / 2;
                        RectF icon_dest = new RectF((float) itemView.getRight() - 2 * icon.getWidth(), (float) itemView.getTop() + width, (float) itemView.getRight() - icon.getWidth(), (float) itemView.getBottom() - width);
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
     * The strip starts as green_500 and moves toward green_100 as the swipe grows; the red variant
     * does the same from red_400 to red_50.
     */
    public static int getToolbarColorGreen(float percentual, Context c) {
        int colorA = UtilRes.getColor(R.color.green_500, c);
        int colorB = UtilRes.getColor(R.color.green_100, c);
        return makeColor(colorA, colorB, percentual);
    }

    public static int getToolbarColorRed(float percentual, Context c) {
        int colorA = UtilRes.getColor(R.color.red_400, c);
        int colorB = UtilRes.getColor(R.color.red_50, c);
        return makeColor(colorA, colorB, percentual);
    }

    /**
     * Blends each channel from colorA at 0 percent to colorB at 100 percent: the channel is B
     * minus (B - A) times (100 - percent) / 100, truncated. E.g. a red channel of 200 in A and 100
     * in B at 25 percent gives 100 - (int)(-75) = 175. Negative percentages from left swipes are
     * made positive first.
     */
    private static int makeColor(int colorA, int colorB, float percentual) {
        if (percentual < 0) percentual = percentual * -1;
        float deltaR = Color.red(colorB) - Color.red(colorA);
        float deltaG = Color.green(colorB) - Color.green(colorA);
        float deltaB = Color.blue(colorB) - Color.blue(colorA);

        float onePercentualR = deltaR / 100;
        float onePercentualG = deltaG / 100;
        float onePercentualB = deltaB / 100;

        return Color.rgb(Color.red(colorB) - (int) (onePercentualR * (100 - percentual)),
                Color.green(colorB) - (int) (onePercentualG * (100 - percentual)),
                Color.blue(colorB) - (int) (onePercentualB * (100 - percentual)));
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only a fresh fragment queries; a restored one keeps the lists that onSaveInstanceState
        // put into SaveState. The PODM value carries the row filter added for the list's
        // PARENT_INNER.
        if (savedInstanceState == null) {
            cRunner.put("PARENT_INNER", getArgs().nzl.PK_INNER);
            cRunner.put("PODM", " AND FAV <> 0 AND NAKUPIT = 0");
            cRunner.runAsync(R.raw.nz_o_by_nz_l, true);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Copies the adapter's current lists into the state before it is saved, since swap may
        // have replaced the adapter's items reference.
        getArgs().items = mAdapter.items;
        getArgs().favItems = mAdapter.favItems;
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
    }

    @Override
    public void onPause() {
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
        private final Context ctx;
        private final ContentResolver cr;
        private final ImageLoader imageLoader;

        private ItemTouchHelper mItemTouchHelper;


        ArrayList<BindingNZ_O> items,
                favItems;

        /**
         * Takes the row off the visible list and, when addToNZ is true, appends it to favItems
         * first; position must be a current adapter position.
         */
        public void removeItem(int position, boolean addToNZ) {
            if (addToNZ)
                favItems.add(items.get(position));
            items.remove(position);
            notifyItemRemoved(position);
        }

        private NzoControllFragment frame;
        private final LayoutInflater inflater;


        /**
         * Starts with the lists stored in SaveState, so removals and additions write straight into
         * the fragment's state, which is also how both lists come back after recreation.
         */
        public CustomAdapter(NzoControllFragment frame) {
            items = frame.getArgs().items;
            favItems = frame.getArgs().favItems;

            inflater = LayoutInflater.from(frame.getActivity());

            ctx = frame.getContext();
            cr = frame.getContext().getContentResolver();
            this.frame = frame;
            imageLoader = ImageLoader.get(frame.getContext());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new ViewHolder(DataBindingUtil.inflate(inflater, R.layout.nzo_frame_item_base, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

            BindingNZ_O item = items.get(position);


            viewHolder.binding.setBItem(item);
            viewHolder.binding.setIsOrderingEnabled(false);
            viewHolder.binding.executePendingBindings();
            viewHolder.binding.icon.loadImage(item, imageLoader);


        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Replaces the list reference, not its contents, and redraws every row.
         */
        public void swap(ArrayList<BindingNZ_O> newItems) {
            items = newItems;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            final NzoFrameItemBaseBinding binding;

            public ViewHolder(NzoFrameItemBaseBinding binding) {
                super(binding.getRoot());
                this.binding = binding;

            }
        }
    }

    /**
     * Rows are sorted by PORADIE_PP from highest to lowest: compare returns 1 when lhs is smaller,
     * which puts it later, e.g. 0, 5, 2 becomes 5, 2, 0. The sorted list becomes both the saved
     * state and the adapter's list.
     */
    @Override
    public void onLoadFinish(int cursorID, ArrayList<BindingNZ_O> items) {
        if (getArgs().getQueryID() == cursorID) {
            Collections.sort(items, new Comparator<BindingNZ_O>() {
                @Override
                public int compare(BindingNZ_O lhs, BindingNZ_O rhs) {
                    return lhs.PORADIE_PP == rhs.PORADIE_PP ? 0 : (
                            lhs.PORADIE_PP < rhs.PORADIE_PP ? 1 : -1);
                }
            });
            getArgs().items = items;
            mAdapter.swap(items);

        }
    }

    protected static class SaveState extends StateObject {

        ArrayList<BindingNZ_O> items = new ArrayList<>();
        public ArrayList<BindingNZ_O> favItems;
        BindingNZ_L nzl;
        String uID;
        int position;


        public SaveState() {
            super();
        }

        public SaveState(int position, String uID, BindingNZ_L nzl) {
            super();
            favItems = new ArrayList<>();
            this.nzl = nzl;
            this.uID = uID;
            this.position = position;
        }


        /**
         * Adds position to a fixed base, so fragments with different positions get different query
         * ids.
         */
        public int getQueryID() {
            return 2131623977 + position;
        }
    }
}
