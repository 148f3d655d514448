/*
 * Shows one shop's detail screen: its club card, its discount leaflet, its rating and two
 * notification check boxes. Everything shown lives in the SaveState returned by getArgs(), and
 * null fields there mean "not loaded yet". onResume fills those fields: shop info comes from an
 * asynchronous request, and the club card and card type come from content provider queries.
 * initLayout then pushes the state into the data binding and loads both images. Check box changes
 * are first written to the content provider and then queued to SyncService, while clicks open
 * other activities or expand and collapse sections.
 */
package sk.norririx.shopino.menu.my_shops.shop_detail;

import android.animation.ObjectAnimator;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import java.io.File;
import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingKlubKarta;
import sk.norririx.shopino.binding.BindingLETAKY_L;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.binding.BindingSHOP;
import sk.norririx.shopino.binding.BindingTypyKK;
import sk.norririx.shopino.databinding.ShopInfoFrameBinding;
import sk.norririx.shopino.menu.RatingActivity;
import sk.norririx.shopino.menu.club_card.ClubCardOverview;
import sk.norririx.shopino.menu.club_card.editor.ClubCardEditorActivity;
import sk.norririx.shopino.menu.letaky.LetakLActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelSERVER_SETTINGS;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.HelperShopInfoRequest;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils.UtilsImage;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.DownloaderView;
import view.OnCeckChangeCallback;

public class ShopInfoFrame extends StateFragment<ShopInfoFrame.SaveState>
        implements
        View.OnClickListener,
        DownloaderView.OnDownloadFinishCallback,
        OnCeckChangeCallback {

    public static final String TAG = ShopInfoFrame.class.getSimpleName();
    /**
     * Each branch turns the checked state into 0 or 1 and compares it with the stored flag, so
     * nothing is written or synced when the box is set to the value it already has.
     */
    @Override
    public void onCeckChange(CompoundButton cb, boolean isChecked) {
        switch (cb.getId()) {
            case R.id.discountCB: {
                if ((isChecked ? 1 : 0) != getArgs().shopInfo.FCM_LETAKY) {
                    getArgs().shopInfo.FCM_LETAKY = isChecked ? 1 : 0;
                    // When leaflet notifications are switched off for the shop whose PK equals the
                    // special constant in Contract.SHOP, the "KAUFLAND_MD" server setting is also
                    // set to "-" before the shop change is uploaded.
                    if (!isChecked && Contract.SHOP.KAUFLAND_PK.equals(getArgs().shopInfo.PK)) {
                        ModelSERVER_SETTINGS.setSetting("KAUFLAND_MD", "-", getActivity());
                    }
                    uploadChange();
                }
            }
            break;
            case R.id.newsCB: {
                if ((isChecked ? 1 : 0) != getArgs().prevadzka.FCM_NEWS) {
                    getArgs().prevadzka.FCM_NEWS = isChecked ? 1 : 0;
                    changeStateOfMD();
                }
            }
            break;
        }

    }

    /**
     * Stores the branch's new news flag through an insert on the PREVADZKY provider URI, then
     * queues an MD-state-changed operation so the server learns of it too.
     */
    private void changeStateOfMD() {
        getContext().getContentResolver().insert(
                Contract.PREVADZKY.buildMainUri(),
                getArgs().prevadzka.buildContentValues());

        SyncService.run(getActivity(),
                O_SetData.buildMdStateChanged(getArgs().prevadzka));
    }

    /**
     * The ?PK? placeholder in the selection is replaced with the shop's PK, so only that shop row
     * is updated; the sync run afterwards sends the whole shop setup, passing true as its second
     * argument.
     */
    private void uploadChange() {

        getContext().getContentResolver().update(
                Contract.SHOP.buildUpdateUri(),
                getArgs().shopInfo.buildContentValues(),
                CursorUtil.buildSelectionQuery(
                        "PK='?PK?'",
                        "PK",
                        getArgs().shopInfo.PK),
                null);
        SyncService.run(
                getContext(),
                O_SetData.buildShopSetup(getArgs().shopInfo, true)
        );
    }

    /**
     * Only shopPK and the branch are supplied; shopInfo, itemCC and itemCCT start null, so the
     * first onResume loads them.
     */
    public static ShopInfoFrame newInstance(String shopPK, BindingPREVADZKY prevadzka) {
        return newInstance(ShopInfoFrame.class, new SaveState(shopPK, prevadzka));
    }

    /**
     * Holds the fragment's full state: the club card, its card type, the shop, the optional branch
     * (prevadzka) and the shop key used for every lookup.
     */
    protected static class SaveState extends StateObject {

        BindingKlubKarta itemCC;
        BindingTypyKK itemCCT;
        BindingSHOP shopInfo;
        BindingPREVADZKY prevadzka;
        String shopPK;

        public SaveState() {
        }

        public SaveState(String shopPK, BindingPREVADZKY prevadzka) {
            this();
            this.prevadzka = prevadzka;
            this.shopPK = shopPK;
        }
    }

    private final int LAYOUT_ID = R.layout.shop_info_frame;
    private ShopInfoFrameBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the fragment framework attaches the root
        // view returned below.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.setSimpleCallback(this);
        binding.downloadingView.setCallback(this);
        binding.setCheckCallback(this);
        // The branch may be null, and later code checks for that to choose between branch and shop
        // values.
        binding.setBItemMD(getArgs().prevadzka);
        // Binds whatever state exists now, possibly all nulls, so the layout can be drawn before
        // onResume loads the rest.
        initLayout();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request runs only while shopInfo is still missing; its callback stores the result
        // and rebinds, and executePendingBindings applies it at once rather than on the next
        // frame.
        if (getArgs().shopInfo == null) {
            HelperShopInfoRequest.get(getArgs().shopPK, getArgs().prevadzka == null ? null : getArgs().prevadzka.PK)
                    .fetch(getActivity(), new HelperShopInfoRequest.Callback() {
                        @Override
                        public void onShopInfo(BindingSHOP shop) {
                            getArgs().shopInfo = shop;
                            initLayout();
                            binding.executePendingBindings();
                        }
                    });
        }

        // Takes the first non-deleted club card whose card type belongs to this shop; ?SHOP? is
        // replaced with shopPK. If none is found, itemCC stays null and the query runs again on
        // every resume.
        if (getArgs().itemCC == null) {
            ArrayList<BindingKlubKarta> items = UtilDb.buildQueryArr(
                    Contract.KK.buildMainUri(),
                    CursorUtil.buildSelectionQuery(
                            "DELETED = 0 AND EXISTS (" +
                                    "SELECT * " +
                                    "FROM TYPY_KK t " +
                                    "WHERE TYP_KK = t.PK " +
                                    "AND t.ID_PARTNER = '?SHOP?') ",
                            "SHOP",
                            getArgs().shopPK),
                    BindingKlubKarta.class,
                    getActivity());
            if (!items.isEmpty()) {
                getArgs().itemCC = items.get(0);
            }

        }

        // Takes the first card type whose ID_PARTNER is this shop; it is used for the card image
        // and to build a new card when the user has none.
        if (getArgs().itemCCT == null) {

            ArrayList<BindingTypyKK> items = UtilDb.buildQueryArr(
                    Contract.TYPY_KK.buildMainUri(),
                    CursorUtil.buildSelectionQuery(
                            "ID_PARTNER = '?SHOP?'",
                            "SHOP",
                            getArgs().shopPK),
                    BindingTypyKK.class,
                    getActivity());
            if (!items.isEmpty()) {
                getArgs().itemCCT = items.get(0);
            }

        }


        // Rebinds here too because the two queries above run synchronously and may just have
        // filled itemCC or itemCCT.
        initLayout();
        binding.executePendingBindings();
    }

    /**
     * Requests a 70 by 50 dp image converted to pixels, with fractions truncated by the int cast;
     * for example, at a density of 2.0 that is 140 by 100 px. Nothing loads until a card type is
     * known.
     */
    private void loadCCImage() {
        if (getArgs().itemCCT != null) {
            binding.ccIcon.loadImage(
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()),
                    getArgs().itemCCT.IMG,
                    ImageLoader.get(getActivity()));
        }
    }

    /**
     * The leaflet image is 50 by 50 dp, converted the same way, and is requested only once
     * shopInfo has arrived.
     */
    private void loadDiscountImage() {
        if (getArgs().shopInfo != null) {
            binding.discountIMG.loadImage(
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()),
                    getArgs().shopInfo.LETAK_IMG,
                    ImageLoader.get(getActivity()));
        }
    }

    /**
     * Re-reads the current state on each call, so it is called after every load step to refresh
     * the binding and images.
     */
    private void initLayout() {
        binding.setBItemCC(getArgs().itemCC);
        binding.setBItemCCT(getArgs().itemCCT);
        binding.setBItem(getArgs().shopInfo);
        loadCCImage();
        loadDiscountImage();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ccB:
                // With no existing card, a new one is built from the card type and the editor
                // opens with true as its first argument; otherwise the existing card's overview
                // opens.
                if (getArgs().itemCC == null) {
                    BindingKlubKarta itemCC = new BindingKlubKarta(getArgs().itemCCT);
                    ClubCardEditorActivity.start(true, itemCC, getArgs().itemCCT, getActivity());
                } else {
                    ClubCardOverview.start(getArgs().itemCC, getActivity());
                }
                break;
            case R.id.dictountB:
                openDiscount();
                break;
            case R.id.infoRotate: {
                ObjectAnimator objectAnimator;
                // The arrow animates from its current rotation, so a tap during a running
                // animation continues from where it is: to 90 degrees when the section is
                // collapsing, back to 0 when it is expanding. The visibility flip below uses the
                // state read before the change.
                if (binding.infoSubLayout.getVisibility() == View.VISIBLE) {
                    objectAnimator = ObjectAnimator.ofFloat(binding.infoRotationArrow, "rotation", binding.infoRotationArrow.getRotation(), 90);
                } else {
                    objectAnimator = ObjectAnimator.ofFloat(binding.infoRotationArrow, "rotation", binding.infoRotationArrow.getRotation(), 0);
                }
                objectAnimator.setDuration(200);
                objectAnimator.start();
                binding.infoSubLayout.setVisibility(binding.infoSubLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
            break;
            case R.id.discountRotate: {
                ObjectAnimator objectAnimator;
                if (binding.discountSubLayout.getVisibility() == View.VISIBLE) {
                    objectAnimator = ObjectAnimator.ofFloat(binding.discountRotationArrow, "rotation", binding.discountRotationArrow.getRotation(), 90);
                } else {
                    objectAnimator = ObjectAnimator.ofFloat(binding.discountRotationArrow, "rotation", binding.discountRotationArrow.getRotation(), 0);
                }
                objectAnimator.setDuration(200);
                objectAnimator.start();
                binding.discountSubLayout.setVisibility(binding.discountSubLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
            break;
            // With a branch, its PK and the branch ratings (mine and overall) are passed; without
            // one, the PK argument is null and the shop ratings are used.
            case R.id.rating:
                RatingActivity.start(
                        getArgs().shopInfo.RID,
                        getArgs().prevadzka != null ?
                                getArgs().prevadzka.PK :
                                null,
                        getArgs().prevadzka != null ?
                                getArgs().shopInfo.RATING_PREVADZKA_MY :
                                getArgs().shopInfo.RATING_SHOP_MY,
                        getArgs().prevadzka != null ?
                                getArgs().shopInfo.RATING_PREVADZKA :
                                getArgs().shopInfo.RATING_SHOP,
                        getActivity()
                );
                break;
        }
    }

    /**
     * Called by the downloading view with the local file path; any failure opening the PDF shows
     * the download error toast.
     */
    @Override
    public void onDownloadFinish(String path) {
        try {
            UtilsImage.openPDF(new File(path), getActivity());
        } catch (Exception e) {
            UtilsToast.showToast(getActivity(), R.string.err_pdf_download);
            e.printStackTrace();
        }
    }

    /**
     * Looks up the leaflet row by the shop's LETAK_PK and opens the first match. An empty result
     * makes get(0) throw, and that exception, like any other here, ends in the "err" toast.
     */
    private void openDiscount() {
        try {
            BindingLETAKY_L item = UtilDb.buildQueryArr(
                    Contract.LETAKY_L.buildMainUri(),
                    "PK = '" + getArgs().shopInfo.LETAK_PK + "'",
                    BindingLETAKY_L.class,
                    getActivity()).get(0);
            LetakLActivity.openLetakItem(getActivity(), item);
        } catch (Exception e) {
            UtilsToast.showToast(getActivity(), "err");
        }
    }


}
