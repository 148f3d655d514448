/*
 * Loads a product's details before showing the main product screen. The state keeps the
 * identifiers passed to newInstance, and onResume checks whether a product has already been loaded
 * into it. If not, it shows the progress view and requests the product from the server. On success
 * it stores the product in the state, writes it and any nutrition values to the local provider,
 * and then places a ProductFrame into the content container. On error it shows the message and
 * closes the activity.
 */
package sk.norririx.shopino.product;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.databinding.BFrameBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.provider.model.ModelNUT_VAL;
import sk.norririx.shopino.service.I_Product;
import sk.norririx.shopino.service.O_Product;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskGson;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilFragment;
import tk.velsato.android_help_library.utils.UtilsToast;

public class ProductFrameDataLoader extends StateFragment<ProductFrameDataLoader.SaveState> {

    public static final String TAG = ProductFrameDataLoader.class.getSimpleName();

    private int LAYOUT_ID = R.layout.b_frame;

    private BFrameBinding binding;

    /**
     * product stays null until the server answer arrives, and onResume uses that to decide between
     * loading and showing the product.
     */
    protected static class SaveState extends StateObject{
        BindingPRODUCT product;
        String kodID;
        String prodID;
        String ean;
        int previewFrom;
        String count;
        String price;
        String retazecIMG;
        boolean notifiAlergens;
        String mdPK;
        public boolean showTabs;
        ModelKOSIK_L kosikL;

        public boolean isDriveIN(){
            // Compares the basket type to a fixed code; this is false when no basket was given.
            return kosikL != null && "0001044".equals(kosikL.TYP);
        }
        public String getMD(){
            // A non-empty mdPK wins; otherwise the basket's MD is used, and null if there is no
            // basket. For example, with mdPK "" and kosikL.MD "A" the result is "A".
            return TextUtils.isEmpty(mdPK)?kosikL != null ? kosikL.MD : null : mdPK;
        }

        public SaveState(){}
        public SaveState(
                String mdPK,
                String retazecIMG,
                int previewFrom,
                String count,
                String price,
                String kodID,
                String prodID,
                String ean,
                boolean notifiAlergens,
                boolean showTabs) {

            this.kodID = kodID;
            this.prodID = prodID;
            this.ean = ean;
            this.previewFrom = previewFrom;
            this.count = count;
            this.price = price;
            this.retazecIMG = retazecIMG;
            this.notifiAlergens = notifiAlergens;
            this.mdPK = mdPK;
            this.showTabs = showTabs;
        }
        public SaveState(
                ModelKOSIK_L kosikL,
                String retazecIMG,
                int previewFrom,
                String count,
                String price,
                String kodID,
                String prodID,
                String ean,
                boolean notifiAlergens,
                boolean showTabs) {
                // kosikL must not be null here, because its MD is read before the other
                // constructor runs.
                this(kosikL.MD,retazecIMG,previewFrom,count,price, kodID, prodID,ean,notifiAlergens, showTabs);
                this.kosikL = kosikL;



        }
    }

    public static ProductFrameDataLoader newInstance(ModelKOSIK_L kosikL,String retazecIMG,int previewFrom,String count,String price,String kodID, String prodID,String ean,boolean notifiAlergens, boolean showTabs) {
        return newInstance(ProductFrameDataLoader.class,new SaveState(kosikL,retazecIMG,previewFrom, count,price, kodID,prodID,ean,notifiAlergens, showTabs));
    }
    public static ProductFrameDataLoader newInstance(String mdPK,String retazecIMG,int previewFrom,String count,String price, String kodID,String prodID,String ean,boolean notifiAlergens, boolean showTabs) {
        return newInstance(ProductFrameDataLoader.class,new SaveState(mdPK,retazecIMG, previewFrom,count,price, kodID,prodID,ean,notifiAlergens, showTabs));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,LAYOUT_ID,null,false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a successful load the product stays in the state, so later resumes skip the
        // network and go straight to showing the product.
        if(getArgs().product == null) {
            binding.progress.setVisibility(View.VISIBLE);
            loadData();
        }else{
            bindFrame();
        }
    }

    private void bindFrame() {
        // Hides the progress view and puts a ProductFrame into the content container, built from
        // the loaded product and the values kept in the state.
        binding.progress.setVisibility(View.GONE);
        UtilFragment.replaceFragment(getChildFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {
            @Override
            public StateFragment newFrame() {
                return ProductFrame.newInstance(
                        getArgs().isDriveIN(),
                        getArgs().getMD(),
                        getArgs().retazecIMG,
                        getArgs().previewFrom,
                        getArgs().count,
                        getArgs().price,
                        getArgs().product,
                        getArgs().notifiAlergens,
                        getArgs().showTabs
                        );

            }

            @Override
            public String getTag() {
                return ProductFrame.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });
    }

    private void loadData() {
        // The request uses the application context and the auth data stored in preferences; its
        // body is built from the four identifiers kept in the state.
        RequesterTaskGson<I_Product> request = RequesterTaskGson.get("https://service.example/Client.ashx", I_Product.class, getActivity().getApplication());
        request.setActionType("product");
        request.setAuth(SPref.getInstance(getActivity().getApplication()).getAuthHolder());
        request.setJsonOutput(O_Product.build(
                getArgs().mdPK,
                getArgs().prodID,
                getArgs().kodID,
                getArgs().ean
        ));
        request.setShowLog(true);

        Requester.get().fetch(request, new RequesterTaskGson.Callback<I_Product>() {
            @Override
            public void onErr(RequesterTaskGson<I_Product> task, String err) {
                // A failed load shows the error and closes the activity. getActivity() can be null
                // once the fragment is detached, and the catch absorbs the resulting exception.
                try {
                    UtilsToast.showToast(getActivity(), err);
                    getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOK(RequesterTaskGson<I_Product> task) {
                try {
                    // The product is stored in the state first. If a later write throws, the frame
                    // is not shown by this callback, but the next onResume finds the product and
                    // calls bindFrame.
                    getArgs().product = task.getItem().ProductInfo;
                    task.getContext().getContentResolver().insert(
                            Contract.PRODUCT.buildUpdateUri(),
                            getArgs().product.buildContentValues());

                    if (getArgs().product.NUTRICNE_HODNOTY != null && !getArgs().product.NUTRICNE_HODNOTY.isEmpty()) {
                        // Each nutrition value is tagged with the state's kodID before the batch
                        // write, so the stored rows carry that product code.
                        for (ModelNUT_VAL i : getArgs().product.NUTRICNE_HODNOTY) {
                            i.KOD_ID = getArgs().kodID;
                        }
                        UtilDb.BathBuilder.get(Contract.NUT_VAL.NAME, "sk.norririx.shopino.provider", getActivity())
                                .execute(getArgs().product.NUTRICNE_HODNOTY);
                    }
                    // Runs only after both writes have finished without an exception.
                    bindFrame();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
