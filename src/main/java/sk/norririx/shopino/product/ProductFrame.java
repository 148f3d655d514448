/*
 * Displays one product: its image, its price split into two parts, an admin flag, and an optional
 * tab pager of detail pages. On first creation it reads the saved user holder and intersects the
 * user's allergen flags with the product's to build alatrgensMSG. When that message exists,
 * onViewCreated registers this fragment with a hosting ProductActivity, and it may speak the
 * message through a TextToSpeech engine that is shut down in onDestroy. Each onResume reloads both
 * images and asynchronously queries wdg_helper, storing the first row in args.wdg for binding and
 * for the watchDog button.
 */
package sk.norririx.shopino.product;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.math.BigDecimal;
import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.binding.BindingProductSearch;
import sk.norririx.shopino.binding.BindingWDG_HELPER;
import sk.norririx.shopino.databinding.ProductFrameBinding;
import sk.norririx.shopino.menu.product_search.sub_cat.ProductSearchSubCatFragment;
import sk.norririx.shopino.menu.watchdog.WatchdogProductActivity;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils_gui.ImagePreviewActivity;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class ProductFrame extends StateFragment<ProductFrame.SaveState> implements View.OnClickListener, AlergenCallbacks {

    public static final String TAG = ProductFrame.class.getSimpleName();
    /**
     * Replaced on each alergensSpeak call and shut down and cleared in onDestroy. It is null
     * before the first call to alergensSpeak.
     */
    TextToSpeech ttobj;
    private ProductFrameBinding binding;
    private CustomAdapter mAdapter;
    private int LAYOUT_ID = R.layout.product_frame;

    /**
     * Logs the product, then wraps every argument in a SaveState that becomes this fragment's
     * args.
     */
    public static ProductFrame newInstance(boolean isDriveIn, String md, String retazecIMG, int previewFrom, String count, String price, BindingPRODUCT product, boolean notifiAlergens, boolean showTabs) {
        LogLine.write(product);
        return StateFragment.newInstance(ProductFrame.class, new SaveState(isDriveIn, md, retazecIMG, previewFrom, count, price, product, notifiAlergens, showTabs));
    }

    protected static class SaveState extends StateObject {
        /**
         * Null when the user and the product share no allergen. Otherwise it holds the localized
         * prefix followed by each shared allergen name.
         */
        public String alatrgensMSG;
        /**
         * Filled in onCreate on first creation only. makeAlergens and the admin check read it.
         */
        public UserInfoHolder uHolder;
        /**
         * Null until the onResume query returns its first row.
         */
        public BindingWDG_HELPER wdg;
        BindingPRODUCT product;
        int previewFrom;
        String count;
        private String md;
        String price;
        String retazecIMG;
        boolean isDriveIn;
        boolean notifiAlergens;
        boolean showTabs;

        public SaveState() {

        }

        public SaveState(boolean isDriveIn, String md, String retazecIMG, int previewFrom, String count, String price, BindingPRODUCT product, boolean notifiAlergens, boolean showTabs) {
            this.product = product;
            this.previewFrom = previewFrom;
            this.count = count;
            this.md = md;
            this.price = price;
            this.isDriveIn = isDriveIn;
            this.retazecIMG = retazecIMG;
            this.notifiAlergens=notifiAlergens;
            this.showTabs = showTabs;
        }
    }

    /**
     * The adapter is created on every creation. The user holder and the allergen message are set
     * up only on first creation, and the holder must come first because makeAlergens reads
     * uHolder.allergens.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = new CustomAdapter(this);
        if (savedInstanceState==null) {
            getArgs().uHolder = SPref.getInstance(getActivity()).getUserHolder();
            makeAlergens();
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the returned root is attached by the fragment framework.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.setBItem(getArgs().product);
        binding.setCallback(this);
        binding.setPreviewFrom(getArgs().previewFrom);
        binding.setCount(getArgs().count);
        binding.setPriceMain(buildPricePart(getArgs().price, true));
        binding.setPriceSecondary(buildPricePart(getArgs().price, false));
        binding.setPriceFull(getArgs().price);
        // Admin view is on only when userLevel is exactly "A" or "T". Calling equals on the
        // literal makes a null level give false.
        binding.setIsAdmin("A".equals(getArgs().uHolder.userLevel) || "T".equals(getArgs().uHolder.userLevel));
        binding.setShowTabs(getArgs().showTabs);

        // Runs after the bindings are set, so binding.pager already exists.
        setupPager(savedInstanceState);

        return binding.getRoot();
    }

    /**
     * Does nothing when tabs are hidden. On first creation it scans index by index, and the first
     * index where both the user's and the product's flag is '1' opens page 1, the
     * ProductFrameAlergen tab, without animation.
     */
    private void setupPager(Bundle savedInstanceState) {
        if (getArgs().showTabs) {
            binding.pager.setAdapter(mAdapter);
            binding.tabLayout.setupWithViewPager(binding.pager);
            if (savedInstanceState == null) {
                try {
                    String allergensUser = SPref.getInstance(getActivity()).getUserHolder().allergens;
                    // The scan is bounded by the user's string. Any exception, including a shorter
                    // ALERGENY string, is printed and leaves page 0 selected.
                    for (int i = 0; i < allergensUser.length(); i++) {
                        if (allergensUser.charAt(i) == '1') {
                            if (getArgs().product.ALERGENY.charAt(i) == '1') {
                                binding.pager.setCurrentItem(1, false);
                                LogLine.write();
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // Registering with the activity makes its speech toggle menu appear. This happens only
            // when there is an allergen message and the host is a ProductActivity.
            if (getArgs().alatrgensMSG!=null  && getActivity() instanceof  ProductActivity ) {
                ((ProductActivity)getActivity()).productHaveAlegrens(this);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Speaks automatically only on first creation and when notifiAlergens was requested, so
        // recreating the view does not repeat the speech.
        if (savedInstanceState==null && getArgs().alatrgensMSG!=null && getArgs().notifiAlergens) {
            alergensSpeak();
        }
    }

    /**
     * Collects allAlergens[i] for every index i where both the product's and the user's flag is
     * '1'. Example: user "0110" and product "0100" collect only allAlergens[1]. An empty
     * collection leaves alatrgensMSG null. Any exception is swallowed and also leaves it null.
     */
    private void makeAlergens(){
        try {

            String allergens = getArgs().uHolder.allergens;
            ArrayList<String> alergensArr = new ArrayList<>();
            char userAlergen;
            // Indexed by the same positions as the flag strings, so its order must match the flag
            // order.
            String[] allAlergens = getResources().getStringArray(R.array.alergeny);
            for (int i = 0; i < allergens.length(); i++) {
                userAlergen = allergens.charAt(i);
                // '1' + '1' == 98: both the product and the user have this allergen
                if ((getArgs().product.ALERGENY.charAt(i) + userAlergen) == 98) {
                    alergensArr.add(allAlergens[i]);
                }
            }
            LogLine.write(alergensArr.size());
            // Example result: the product_have_alergens text, then " " and each name in index
            // order.
            if (!alergensArr.isEmpty()) {
                StringBuilder message = new StringBuilder(getString(R.string.product_have_alergens));
                for (String s : alergensArr) {
                    message.append(" ").append(s);
                }
                getArgs().alatrgensMSG=message.toString();
            }
        }catch (Exception e) {
        }
    }

    @Override
    public void speakStart() {
        alergensSpeak();
    }

    /**
     * If no engine has been created yet, ttobj is null and the resulting exception is caught and
     * printed.
     */
    @Override
    public void speakStop() {
        try {
            ttobj.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shuts down any earlier engine before creating a new one, so only the newest engine remains
     * referenced. The message is spoken from onInit, once the engine is ready. Any failure while
     * building the engine is ignored.
     */
    private void alergensSpeak(){
        try {
            //speech
            if (ttobj != null) {
                ttobj.shutdown();
            }
            // Built on the application context, not the hosting activity.
            ttobj = new TextToSpeech(getActivity().getApplicationContext(),
                    new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                            try {
                                // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, which drops anything
                                // already queued. The call is made without checking the init
                                // status, and a failure is caught and printed.
                                ttobj.speak(getArgs().alatrgensMSG, 0, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }catch (Exception e) {

        }
    }

    /**
     * Releasing the engine here and clearing the field ensures a later speakStop only hits the
     * null case.
     */
    @Override
    public void onDestroy() {
        if (ttobj != null) {
            ttobj.shutdown();
            ttobj = null;
        }
        super.onDestroy();
    }

    /**
     * Runs on every resume, so the images reload and the query re-runs each time the fragment
     * returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The product image is requested at 120 by 120 dp converted to pixels, with ic_image as
        // the default drawable.
        binding.img.loadImage((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, binding.img.getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, binding.img.getResources().getDisplayMetrics()),
                getArgs().product.IMG, ImageLoader.get(binding.img.getContext()))
                .setDefaultImage(UtilRes.getDrawable(R.drawable.ic_image, binding.img.getContext()));
        // The retazecIMG image is 25 by 25 dp, with the same default drawable.
        binding.imageRetazec.loadImage((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, binding.imageRetazec.getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, binding.imageRetazec.getResources().getDisplayMetrics()),
                getArgs().retazecIMG, ImageLoader.get(binding.imageRetazec.getContext()))
                .setDefaultImage(UtilRes.getDrawable(R.drawable.ic_image, binding.img.getContext()));

        // Runs wdg_helper asynchronously with KOD_ID. PROD_ID, ZNACKA_ID and KAT_S are each sent
        // as "-" when null or empty. The callback checks that the id matches, stores the first row
        // in args.wdg, and pushes it into the binding immediately.
        CursorRunner.get(
                R.raw.wdg_helper,
                "sk.norririx.shopino.provider",
                BindingWDG_HELPER.class,
                new CursorRunner.OnLoadFinishObjectCallback<BindingWDG_HELPER>() {
                    @Override
                    public void onLoadFinish(int id, ArrayList<BindingWDG_HELPER> items) {
                        if (R.raw.wdg_helper == id) {
                            getArgs().wdg = items.get(0);
                            LogLine.write(getArgs().wdg);
                            binding.setBItemWDG(getArgs().wdg);
                            binding.executePendingBindings();
                        }
                    }
                },
                getActivity())
                .put("KOD_ID", getArgs().product.KOD_ID)
                .put("PROD_ID", TextUtils.isEmpty(getArgs().product.PROD_ID) ? "-" : getArgs().product.PROD_ID)
                .put("ZNACKA_ID", TextUtils.isEmpty(getArgs().product.ZNACKA_ID) ? "-" : getArgs().product.ZNACKA_ID)
                .put("KAT_S", TextUtils.isEmpty(getArgs().product.KAT_S) ? "-" : getArgs().product.KAT_S)
                .runAsync(R.raw.wdg_helper, true);
    }

    /**
     * Parses the price and splits its plain string at the dot. Index 0 is the main part and index
     * 1 the secondary part. Example: a value printing as "12.50" yields "12" and "50". If there is
     * no dot or parsing fails, the secondary part is "00" and the main part is the input string
     * unchanged.
     */
    private String buildPricePart(String price, boolean isMainpart) {
        try {
            BigDecimal value = UtilsBigDecimal.getNewBigDecimal(price, 2);
            String[] parts = value.toPlainString().split("\\.");
            price = parts[isMainpart ? 0 : 1];

        } catch (Exception e) {
            if (!isMainpart) price = "00";
        }
        return price;

    }

    /**
     * Clicks are routed by view id. Any id not listed opens a preview of the product image.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.infoB:
                // Opens another product screen for this product, with previewFrom 0 (the value of
                // PreviewFrom.DISCOUNT) and the current count and price.
                ProductActivity.start(getArgs().md, getArgs().retazecIMG, 0, getArgs().count, getArgs().price, String.valueOf(getArgs().product.KOD_ID), getArgs().product.PROD_ID, getActivity());
                break;
            case R.id.watchDog:
                // Passes args.wdg, which is still null if the wdg_helper query has not yet
                // returned.
                WatchdogProductActivity.start(getArgs().wdg, getArgs().product, getActivity());
                break;
            case R.id.addNote:
                UserReportDialog.show("0001004", getArgs().product.KOD_ID, getChildFragmentManager());
                break;
            case R.id.addEan:
                ProductRegisterEanActivity.start(getArgs().product.KOD_ID, getActivity());
                break;
            default:
                ImagePreviewActivity.start(getArgs().product.IMG, v, getActivity());
                break;
        }
    }

    /**
     * Values for previewFrom. FCM is the value ProductActivity.buildFcmIntent uses.
     */
    public interface PreviewFrom {
        int DISCOUNT = 0;
        int NZ = 2;
        int FCM = 3;
        int KOSIK = 1;
    }

    /**
     * A {@link FragmentStatePagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    private static class CustomAdapter extends FragmentStatePagerAdapter {

        /**
         * Holds the frame's args object, read once when the adapter is built.
         */
        private final SaveState args;
        private final ProductFrame frame;

        public CustomAdapter(ProductFrame frame) {
            super(frame.getChildFragmentManager());
            this.frame = frame;
            this.args = frame.getArgs();
        }

        /**
         * Pages 0 to 2 are always present. Page 3 shows alternatives when VARIANTOV is positive,
         * and otherwise the buildProductsByZnacka list. Page 4, reached only when both page 3 and
         * page 4 are counted, is always that list.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return ProductFrameNutVals.newInstance(args.product);
                case 1:
                    return ProductFrameAlergen.newInstance(args.product.KOD_ID, args.product.ALERGENY, frame.getContext());
                case 2:
                    return ProductFrameInfo.newInstance(args.product);
                case 3:
                    return args.product.VARIANTOV <= 0 ? buildProductsByZnacka(args.uHolder.shopinoId, args.product) : ProductFrameAlternatives.newInstance(args.product);
                case 4:
                    return buildProductsByZnacka(args.uHolder.shopinoId, args.product);
            }
            // Reached only for a position outside 0 to 4.
            throw new RuntimeException("WTF");
        }

        private Fragment buildProductsByZnacka(String uID, BindingPRODUCT product) {
            return ProductSearchSubCatFragment.newInstance(true, false, false, uID, null, new BindingProductSearch(product));
        }

        /**
         * Starts from 3 pages. When not isDriveIn, it adds one page for VARIANTOV > 0 and one for
         * ZNACKA_CNT > 0. Example: VARIANTOV 0 and ZNACKA_CNT 2 give 4 pages, and page 3 is then
         * the buildProductsByZnacka list.
         */
        @Override
        public int getCount() {
            int itemsCount = 3;
            if (!args.isDriveIn) {
                if (args.product.VARIANTOV > 0) itemsCount++;
                if (args.product.ZNACKA_CNT > 0) itemsCount++;
            }
            return itemsCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String[] names = frame.getResources().getStringArray(R.array.product_tabs);
            // Titles follow getItem: position 3 takes names[3] only when VARIANTOV is positive and
            // names[4] otherwise, and position 4 always takes names[4].
            return position < 3 ? names[position] : position == 3 ? args.product.VARIANTOV > 0 ? names[3] : names[4] : names[4];
        }
    }
}
