/*
 * Lists alternative products for one product and keeps the list in step with the local product
 * table. On the first view creation the fragment asks the server for alternatives, writes any
 * results into the PRODUCT table and notifies the table's main URI. Separately, the local query
 * runs on every resume and again each time that URI changes while the fragment is resumed, and its
 * results replace the adapter's list. The observer is registered in onResume and removed in
 * onPause, so updates arrive only while the fragment is resumed. A tap on a row's icon previews
 * the image, and a tap anywhere else opens that product.
 */
package sk.norririx.shopino.product;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.ProductBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelPRODUCT;
import sk.norririx.shopino.service.FetcherBase;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils_gui.ImagePreviewActivity;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.LogLine;

import view.ViewClickCallback;

public class ProductFrameAlternatives extends StateFragment<ProductFrameAlternatives.SaveState>
        implements
            CursorRunner.OnLoadFinishObjectCallback<BindingPRODUCT>,
            CursorRunner.OnObserverChangeCallback,
            ViewClickCallback<BindingPRODUCT>
{

    public static final String TAG = ProductFrameAlternatives.class.getSimpleName();

    private int LAYOUT_ID = R.layout.b_recycler;
    private CursorRunner<BindingPRODUCT> cRunner;
    private BRecyclerBinding binding;
    private CustomAdapter mAdapter;

    protected static class SaveState extends StateObject{
        ArrayList<BindingPRODUCT> items = new ArrayList<>();
        BindingPRODUCT product;

        public SaveState(){}
        public SaveState(BindingPRODUCT product) {
            this();
            this.product = product;
        }
    }

    public static ProductFrameAlternatives newInstance(BindingPRODUCT product) {
        return newInstance(ProductFrameAlternatives.class,new SaveState(product));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The runner is created once per fragment instance, with this fragment as the callback
        // that receives query results in onLoadFinish.
        cRunner = CursorRunner.get(R.raw.product_alternatives,"sk.norririx.shopino.provider", BindingPRODUCT.class,this);
        mAdapter =new CustomAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);

        return binding.getRoot();
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // savedInstanceState is null only on the first creation, so a configuration change does
        // not repeat the network fetch. The local query still runs again in onResume.
        if(savedInstanceState==null) {
            fetchAlternatives();
        }
    }

    private void fetchAlternatives(){
        // The callbacks keep only the application context, so they don't hold the activity while
        // the request runs.
        final Context ctx = getActivity().getApplicationContext();
        final FetcherBase<ModelPRODUCT> request = new FetcherBase<ModelPRODUCT>("PRODUCTS;PRODUCT-ALT",ModelPRODUCT.class,ctx,new FetcherBase.OnFetchFinishCallback<ModelPRODUCT>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelPRODUCT> items) {
                try{
                    // An empty result writes nothing and sends no notification, so the list keeps
                    // whatever the local query last returned.
                    if(!items.isEmpty()) {
                        UtilDb.BathBuilder.get(Contract.PRODUCT.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                        // This notification makes the registered observer call onObserverChange,
                        // which reruns the query so the newly stored alternatives show up.
                        ctx.getContentResolver().notifyChange(Contract.PRODUCT.buildMainUri(),null);
                    }
                }catch (Exception ignore){ignore.printStackTrace();}
            }
            @Override
            public void onFetchFinishERR(String type, String err) {
                // Fetch errors are only logged; the list is left as the local query last filled
                // it.
                LogLine.write(err);
            }
        }){
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        // The request is keyed by the product's KOD_ID, the same value the local query later binds
        // as SK_PK.
        request.addParam("SKID", getArgs().product.KOD_ID);
        request.fetch(SPref.getInstance(ctx).getAuthHolder());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the query at once on resume, because the observer fires only on later changes and
        // anything that changed while paused would otherwise be missed.
        onObserverChange(null);
        cRunner.registerObserver(Contract.PRODUCT.buildMainUri(), this);
    }

    @Override
    public void onObserverChange(Uri uri) {
        // The parameter is set again before every run, so each run queries the current product.
        cRunner.put("SK_PK", getArgs().product.KOD_ID);
        cRunner.runAsync(R.raw.product_alternatives, true);
    }

    @Override
    public void onPause() {
        // Removes every observer this runner registered, so changes while paused start no queries
        // until onResume registers again.
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingPRODUCT> items) {
        // Only results of the alternatives query are used; the id check ignores any other query
        // that reports through this callback.
        if(id == R.raw.product_alternatives) {
            mAdapter.swap(items);
        }
    }

    @Override
    public void onClick(View v, BindingPRODUCT item) {
        // An icon tap with a non-empty IMG opens the preview, and an icon tap with no image does
        // nothing. Any other view id opens the product screen for the clicked item's KOD_ID and
        // PROD_ID.
        switch (v.getId()){
            case R.id.icon:
                if(!TextUtils.isEmpty(item.IMG)) {
                    ImagePreviewActivity.start(item.IMG, v, getActivity());
                }
                break;
            default:
                ProductActivity.start(
                        null,
                        null,
                        2,
                        null,
                        null,
                        String.valueOf(item.KOD_ID),
                        String.valueOf(item.PROD_ID),
                        getActivity());
                break;
        }
    }

    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
        ArrayList<BindingPRODUCT> items;
        private final LayoutInflater inflater;
        private final int imageSize;
        ProductFrameAlternatives frame;
        private ImageLoader imageLoader;

        public class ViewHolder extends RecyclerView.ViewHolder {
            final ProductBinding binding;
            public ViewHolder(ProductBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        public CustomAdapter(ProductFrameAlternatives frame) {
            // The adapter starts on the state's list; after the first swap it points to the list
            // the query loaded.
            this.items = frame.getArgs().items;
            inflater = LayoutInflater.from(frame.getActivity());
            this.frame = frame;
            imageLoader = ImageLoader.get(frame.getContext());
            // Converts 70 dp to pixels for the image request; at density 2.0 this gives 140, and
            // the cast drops any fraction.
            imageSize = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    70,
                    frame.getResources().getDisplayMetrics());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ProductBinding binding = DataBindingUtil.inflate(inflater, R.layout.product, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.binding.setBItem(items.get(position));
            // Gives the row the fragment as its click callback, so taps reach onClick(View,
            // BindingPRODUCT) with this row's item.
            holder.binding.setViewCallback(frame);
            holder.binding.executePendingBindings();
            // The image load starts after the pending bindings run, at the square pixel size
            // computed in the constructor.
            holder.binding.icon.loadImage(
                    imageSize,
                    imageSize,items.get(position).IMG,
                    imageLoader);

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void swap(ArrayList<BindingPRODUCT> newItems) {
            // Replaces the list reference and redraws every row, since no finer change information
            // is available.
            items = newItems;
            notifyDataSetChanged();
        }

        @Override
        public void onViewRecycled(CustomAdapter.ViewHolder holder) {
            // Stops any image load still running for the old row before the holder is reused;
            // errors from stopping are ignored.
            try {holder.binding.icon.stopLoading();}catch (Exception ignore){}
            super.onViewRecycled(holder);
        }
    }
}
