/*
 * Lists the payment types a drive-in cart allows, shows them as a two-column grid of image tiles,
 * and decides which page follows the choice. onCreate prepares a CursorRunner query filtered by
 * the cart's drive-in settings, and onResume runs it only while the cached list in SaveState is
 * empty. onLoadFinish appends the results to that same list, which the adapter holds by reference,
 * so one notify refreshes the grid. A tile click or card button stores the chosen type in the
 * activity args, which getNextTag then reads to pick the info page (when its marker file is
 * absent), vouchers, or the overview.
 */
package sk.norririx.shopino.shopping.drive_in.obj;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingTYPY_UHRADY;
import sk.norririx.shopino.databinding.DriveInObjPayTypeBinding;
import sk.norririx.shopino.databinding.DriveInObjPayTypeItemBinding;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.service.requester.RequestInputObj;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils_gui.InfoPopup;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;

import view.ClickCallback;

public class DriveInObjPayType extends DriveInObjBaseFrame<DriveInObjPayType.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<BindingTYPY_UHRADY>, View.OnClickListener, ClickCallback<BindingTYPY_UHRADY> {
    public static final String TAG = "DriveInObjPayType";
    /**
     * Used only by onCreateView, which inflates it with a null parent.
     */
    private int LAYOUT_ID = R.layout.drive_in_obj_pay_type;
    private DriveInObjPayTypeBinding binding;
    CustomAdapter mAdapter;
    private CursorRunner<BindingTYPY_UHRADY> cRunner;

    @Override
    public void onLoadFinish(int id, ArrayList<BindingTYPY_UHRADY> items) {
        // Other query ids that reach this callback are ignored.
        if (id == R.raw.drive_in_obj_pay_type) {
            // The adapter holds this same list object, so appending here is enough for
            // notifyDataSetChanged to show the new rows; a second run appends again without
            // clearing.
            getArgs().items.addAll(items);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getBottomBarButtonType() {
        return 2;
    }

    @Override
    public RequestInputObj getObjResult() {
        return null;
    }

    @Override
    public boolean validate() {
        return true;
    }

    @Override
    public String getFrameTag() {
        return TAG;
    }

    /**
     * Whether the hint was shown is kept as an empty marker file in the app data directory, one
     * per SKRATKA, so it survives restarts; only the file's existence is checked.
     */
    public  static boolean wasPaymentHintShown(BindingTYPY_UHRADY typyUhrady, Context context){
        File dir = ContextCompat.getDataDir(context);
        dir.mkdirs();
        File file = new File(dir, "PaymentMethodHint_"+typyUhrady.SKRATKA);
        return file.exists();
    }

    /**
     * Creates the marker that wasPaymentHintShown looks for; a file that already exists is left as
     * it is, and any failure is swallowed, so the hint may then appear again.
     */
    public  static void markPaymentHintUsShownShown(BindingTYPY_UHRADY typyUhrady, Context context){
        File dir = ContextCompat.getDataDir(context);
        dir.mkdirs();
        File file = new File(dir, "PaymentMethodHint_"+typyUhrady.SKRATKA);
        try {
            file.createNewFile();
        }catch (Exception ignored){
        }
    }

    /**
     * Tries the market: scheme first and, when no activity can handle it, opens the same APK id as
     * a web store page.
     */
    public  static void openPlayStoreWithIB(BindingTYPY_UHRADY typyUhrady, Context context){
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+typyUhrady.APK)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+typyUhrady.APK)));
        }
    }

    /**
     * Looks only at activities in the launcher category, so an installed package with no launcher
     * entry counts as absent; the loop stops at the first package name equal to APK.
     */
    public static boolean isIbAppExists(BindingTYPY_UHRADY typyUhrady, Context context){
        boolean exists = false;
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> pkgAppsList = context.getPackageManager().queryIntentActivities(mainIntent, 0);
        for (ResolveInfo ri : pkgAppsList) {
            if(ri.activityInfo.packageName.equals(typyUhrady.APK)){
                exists = true;
                break;
            }
        }
        return exists;
    }


    @Override
    public String getNextTag() {
        // Reads typyUhrady, which both click handlers set before calling showNextPage; until the
        // info page marks the hint, every choice of that type goes there first.
        if(!wasPaymentHintShown(getActivityArgs().typyUhrady, getContext())){
            return "DriveInObjPayTypeInfo";
        }

        if(getArgs().areVouchersEnabled){
            return  "DriveInObjVouchers";
        }

        return "DriveInObjOverview";
    }

    public static DriveInObjPayType newInstance(boolean areVouchersEnabled, ModelKOSIK_L kosikL, Context context) {
        return newInstance(DriveInObjPayType.class, new SaveState(areVouchersEnabled, kosikL,context));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter takes its list from getArgs() here, so the args must be available when
        // onCreate runs.
        mAdapter = new CustomAdapter(this);

        // The IDS parameter is built from the cart's drive-in settings and passed to the query
        // together with the raw query resource.
        cRunner = CursorRunner
                .get(R.raw.drive_in_obj_pay_type, "sk.norririx.shopino.provider", BindingTYPY_UHRADY.class, this)
                .put("IDS", getArgs().kosikL.getDriveInSettings().buildTypyUhradPodm(false));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // executePendingBindings applies the callback and both flags at once, before the recycler
        // gets its adapter and two-column layout, the column count the adapter's tile size
        // assumes.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.setCallback(this);
        binding.setIsCardPayEnabled(getArgs().isCardPayEnabled);
        binding.setIsIbPayEnabled(getArgs().isIbPayEnabled);
        binding.executePendingBindings();
        binding.recycler.setAdapter(mAdapter);
        binding.recycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        LogLine.write(getArgs().kosikL);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivityCore().initButtonsBar();
        // A list restored from SaveState skips the query, so returning to the page does not load
        // duplicates.
        if (getArgs().items.isEmpty()) {
            cRunner.runAsync(R.raw.drive_in_obj_pay_type, true);
        }
    }

    @Override
    public void onClick(BindingTYPY_UHRADY item) {
        getActivityArgs().typyUhrady = item;
        getActivityArgs().objL.PaymentMethod = item.PK;
        getActivityCore().showNextPage(this);
    }

    @Override
    public void onClick(View v) {
        // default sits between the cases only for fall-through: the three card buttons set the
        // type and drop into it, while the two info buttons break before it and never change page.
        switch (v.getId()) {
            case R.id.maestroB:
            case R.id.mastercardB:
            case R.id.visaB:
                // The card buttons all resolve to one type looked up by PK "00010", the same code
                // SaveState checks to enable card payment.
                getActivityArgs().typyUhrady = BindingTYPY_UHRADY.getByPK("00010",getContext());
                getActivityArgs().objL.PaymentMethod = getActivityArgs().typyUhrady.PK;
                // card buttons continue to the next page
            default:
                getActivityCore().showNextPage(this);
                break;
            case R.id.cardInfoB:
                InfoPopup.show(R.string.pay_by_card_desc, v);
                break;
            case R.id.squarePayInfoB:
                InfoPopup.show(R.string.pay_by_square_desc, v);
                break;
        }
    }


    public interface PayApps {
        String TATRA = "sk.tb.ib.tatraandroid";
        String VUB = "sk.vub.mobile";
        String SLSP = "sk.sporoapps.skener";
        String CSOB = "com.zentity.sbank.csobsk";

    }

    /**
     * Holds the frame's arguments and the loaded list, so items fetched once are kept for the
     * adapter across resumes.
     */
    protected static class SaveState extends StateObject {
        public ArrayList<BindingTYPY_UHRADY> items = new ArrayList<>();
        ModelKOSIK_L kosikL;
        boolean areVouchersEnabled;
        boolean isCardPayEnabled = false;
        boolean isIbPayEnabled = false;

        public SaveState() {
        }

        public SaveState(boolean areVouchersEnabled, ModelKOSIK_L kosikL, Context context) {
            this();
            this.areVouchersEnabled = areVouchersEnabled;
            this.kosikL = kosikL;

            // Both flags come from the settings string. For "00010", card is true and the other
            // flag false (length 5, contains the code); "00020" gives the reverse, an empty string
            // gives both false, and any string over five characters turns the second flag on.
            String tu = kosikL.getDriveInSettings().TYPY_UHRADY;
            isCardPayEnabled = tu.contains("00010");
            isIbPayEnabled = (tu.length()>5) || (tu.length()>0 && !tu.contains("00010"));
        }
    }

    /**
     * Binds each payment type to a square tile and passes the frame as the click callback, so tile
     * taps reach onClick(BindingTYPY_UHRADY).
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        ArrayList<BindingTYPY_UHRADY> items;
        private DriveInObjPayType frame;
        private final int imgSize;

        public CustomAdapter(DriveInObjPayType frame) {
            items = frame.getArgs().items;
            this.frame = frame;
            inflater = LayoutInflater.from(frame.getContext());
            // Tile side is half the screen width minus twice the small dimension; with a 1080 px
            // width and 8 px small, 540 − 16 = 524 px.
            imgSize = frame.getResources().getDisplayMetrics().widthPixels / 2 - (frame.getResources().getDimensionPixelSize(R.dimen.small)*2);
        }

        private final LayoutInflater inflater;

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            DriveInObjPayTypeItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.drive_in_obj_pay_type_item, parent, false);
            return new ViewHolder(binding,imgSize);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final BindingTYPY_UHRADY item = items.get(position);
            holder.binding.setBItem(item);
            holder.binding.setCallback(frame);
            holder.binding.executePendingBindings();
            // The image is requested at the tile's own square size, matching the layout params set
            // in ViewHolder.
            holder.binding.img.loadImage(imgSize,imgSize,item.IMG, ImageLoader.get(frame.getContext()));
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            try {
                // Stops any load still running for the tile before the holder is reused; an
                // exception here is ignored so recycling still completes.
                holder.binding.img.stopLoading();
            } catch (Exception ignored) {
            }
            super.onViewRecycled(holder);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            private final DriveInObjPayTypeItemBinding binding;

            /**
             * The image view is resized once per holder, so the size set here stays when the
             * holder is bound again.
             */
            public ViewHolder(DriveInObjPayTypeItemBinding binding, int imgSize) {
                super(binding.getRoot());
                this.binding = binding;
                ViewGroup.LayoutParams lp = binding.img.getLayoutParams();
                lp.height = imgSize;
                lp.width = imgSize;
                binding.img.setLayoutParams(lp);
            }
        }
    }
}
