/*
 * Shows a rating screen for a shop or item. The header binds a BindingRating built by start, a
 * list shows rating entries fetched from the server, and a click submits the user's own rating.
 * onCreate binds the state and builds the adapter, and onResume fetches entries only while the
 * saved list is empty. onClick checks the bound rating, queues it through SyncService and inserts
 * it at the top of the list. SaveState holds both the rating and the entry list, and the adapter
 * reads that same list, so each change goes through getArgs().items followed by an adapter notify
 * call.
 */
package sk.norririx.shopino.menu;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingRATING_O;
import sk.norririx.shopino.binding.BindingRating;
import sk.norririx.shopino.databinding.RatingActivityBinding;
import sk.norririx.shopino.databinding.RatingItemBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelSHOP;
import sk.norririx.shopino.service.FetcherBase;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.utils.ImageLoader;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.VerticalSpaceItemDecoration;

public class RatingActivity extends BaseStateActivity<RatingActivity.SaveState> implements View.OnClickListener {


    CustomAdapter mAdapter;
    UserInfoHolder uInfo;
    private final int LAYOUT_ID = R.layout.rating_activity;
    private RatingActivityBinding binding;


    /**
     * Packs both keys and both rating values into a new BindingRating and wraps it in SaveState,
     * so the activity reads them back through getArgs().rating. mdPK may be empty, in which case
     * loadRatingItems falls back to shopPK.
     */
    private static Intent buildIntent(String shopPK, String mdPK, float ratingME, float ratingTOTAL, Context context) {


        BindingRating rating = new BindingRating();

        rating.SHOP = shopPK;
        rating.MD = mdPK;
        rating.RATING_MY = ratingME;
        rating.RATING_TOTAL = ratingTOTAL;

        return BaseStateActivity.newInstance(context, RatingActivity.class, new SaveState(rating));
    }

    public static void start(String shopPK, String mdPK, float ratingME, float ratingTOTAL, Context context) {
        context.startActivity(buildIntent(shopPK, mdPK, ratingME, ratingTOTAL, context));
    }

    /**
     * Carries the rating and the loaded entries; items starts empty, and that empty list is what
     * makes loadRatingItems fetch.
     */
    protected static class SaveState extends StateObject {

        ArrayList<BindingRATING_O> items = new ArrayList<>();
        BindingRating rating = new BindingRating();

        public SaveState() {

        }

        public SaveState(BindingRating rating) {
            this();
            this.rating = rating;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);



        binding.setCallback(this);
        // The layout reads and edits this object; onClick and onSaveInstanceState copy it back
        // from the binding before using it.
        binding.setBItem(getArgs().rating);

        setupImage();

        // The adapter keeps the list reference that getArgs().items returns at this point;
        // loadRatingItems and onClick add to getArgs().items and then notify the adapter, so both
        // expect that same list.
        mAdapter = new CustomAdapter(this);

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(mAdapter);
        binding.recycler.addItemDecoration(new VerticalSpaceItemDecoration(R.dimen.small, this));

    }

    @Override
    protected void onResume() {
        super.onResume();
        loadRatingItems();
    }

    private void loadRatingItems() {

        // The fetch runs only when no entries are held, so resuming with entries already loaded
        // does not duplicate them; if the server returns none, each later resume fetches again.
        if (getArgs().items.isEmpty()) {

            FetcherBase<BindingRATING_O> request = new FetcherBase<BindingRATING_O>("LIKES-LIST", BindingRATING_O.class, getApplicationContext(), new FetcherBase.OnFetchFinishCallback<BindingRATING_O>() {
                @Override
                public void onFetchFinishOK(String procName, final ArrayList<BindingRATING_O> items) {

                    // The list change and its notify call are posted together to the UI thread, so
                    // the adapter never sees the list change apart from its notification.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                getArgs().items.addAll(items);
                                mAdapter.notifyDataSetChanged();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });


                }

                @Override
                public void onFetchFinishERR(String procName, String msgErr) {
                    // Failures are only logged; the list stays empty and the next onResume tries
                    // again.
                    LogLine.write(msgErr);
                }
            }) {
                @Override
                protected Uri getTableUriForModif() {
                    return null;
                }
            };
            // The request key is the MD value when it is non-empty and the shop key otherwise; for
            // example, with MD empty and SHOP set, the SHOP value is sent as PK.
            request.addParam("PK", TextUtils.isEmpty(getArgs().rating.MD) ? getArgs().rating.SHOP : getArgs().rating.MD)
                    .fetch(SPref.getInstance(getApplicationContext()).getAuthHolder());
        }


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // Copies the object held by the binding back into the state before super runs, so
        // getArgs() holds the values edited on screen at that moment.
        getArgs().rating = binding.getBItem();
        super.onSaveInstanceState(outState);
    }

    private void setupImage() {
        uInfo = SPref.getInstance(this).getUserHolder();
        try {
            // Looks up the shop row whose RID equals the rating's SHOP key and takes the first
            // match. An empty result makes get(0) throw, which the catch absorbs, leaving the shop
            // image unset while the user image below still loads.
            ModelSHOP shop = UtilDb.buildQueryArr(Contract.SHOP.buildMainUri(), CursorUtil.buildSelectionQuery("RID='?RID?'", "RID", getArgs().rating.SHOP), ModelSHOP.class, this).get(0);
            binding.image.loadImage(getResources().getDimensionPixelSize(R.dimen.d_76), getResources().getDimensionPixelSize(R.dimen.d_76), shop.IMG, ImageLoader.get(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same dimension is used for width and height, so both images are requested square.
        binding.imageUser.loadImage(getResources().getDimensionPixelSize(R.dimen.d_76), getResources().getDimensionPixelSize(R.dimen.d_76), uInfo.photoUrl, ImageLoader.get(this));
    }


    @Override
    public void onClick(View v) {

        getArgs().rating = binding.getBItem();

        // A RATING of zero means no stars were chosen; the click is rejected with a toast and
        // nothing is sent.
        if (getArgs().rating.RATING == 0F) {
            UtilsToast.showToast(this, R.string.err_set_rating);
            return;
        }

        // The chosen value becomes the user's own rating, and executePendingBindings pushes it to
        // the views now rather than on the next frame.
        getArgs().rating.RATING_MY = getArgs().rating.RATING;

        binding.setBItem(getArgs().rating);
        binding.executePendingBindings();


        // The rating is handed to SyncService, and the row below is added locally right away
        // without waiting for the server.
        SyncService.run(this, O_SetData.buildLike(getArgs().rating.SHOP, getArgs().rating.MD, getArgs().rating.RATING, getArgs().rating.NOTE));

        // Each accepted click inserts another row at position 0, and notifyItemInserted(0) matches
        // that position.
        getArgs().items.add(0, new BindingRATING_O(uInfo.displayName, getArgs().rating));

        mAdapter.notifyItemInserted(0);

    }

    /**
     * Static nested class whose only state is the entry list and an inflater, both taken from the
     * activity at construction.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        ArrayList<BindingRATING_O> items;
        LayoutInflater inflater;

        public CustomAdapter(RatingActivity activity) {
            items = activity.getArgs().items;
            inflater = LayoutInflater.from(activity);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(DataBindingUtil.inflate(inflater, R.layout.rating_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            holder.itemBinding.setBItem(items.get(position));

            // Makes the row show the new item at once, so a recycled view is not measured with the
            // previous item's data.
            holder.itemBinding.executePendingBindings();

        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            RatingItemBinding itemBinding;

            public ViewHolder(RatingItemBinding binding) {
                super(binding.getRoot());
                this.itemBinding = binding;

            }
        }
    }
}
