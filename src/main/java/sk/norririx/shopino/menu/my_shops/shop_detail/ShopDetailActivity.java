/*
 * Shows one shop's detail screen: a banner image, the shop data bound into the layout, a
 * ShopInfoFrame in the content area, and an options menu for the shop's documents and for removing
 * the shop. The shop passed to buildIntent is kept in SaveState. On resume, if no detailed copy is
 * stored yet, one is fetched, stored in shopInfo and bound in place of the basic shop. Document
 * menu items start the DownloaderView, whose finish callback opens the downloaded file as a PDF.
 * The three branch buttons open PrevadzkyActivity with a type index.
 */
package sk.norririx.shopino.menu.my_shops.shop_detail;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.io.File;
import java.io.IOException;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingSHOP;
import sk.norririx.shopino.databinding.ShopDetailActivityBinding;
import sk.norririx.shopino.menu.my_shops.prevadzky.PrevadzkyActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelSERVER_SETTINGS;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.HelperShopInfoRequest;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils.UtilsImage;
import sk.norririx.shopino.utils_gui.ImagePreviewActivity;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.UtilFragment;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.DownloaderView;
import view.ViewClickCallback;

public class ShopDetailActivity extends BaseStateActivity<ShopDetailActivity.SaveState> implements DownloaderView.OnDownloadFinishCallback, ViewClickCallback<Integer> {

    private final int LAYOUT_ID = R.layout.shop_detail_activity;
    private ShopDetailActivityBinding binding;

    public static Intent buildIntent(BindingSHOP shop, Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets start() be called with a context that is not an activity,
        // such as the application context.
        Intent i = newInstance(context, ShopDetailActivity.class, new SaveState(shop));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }

    public static void start(BindingSHOP shop, Context context) {
        context.startActivity(buildIntent(shop, context));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.toolbar.setSubtitle(getArgs().shop.NAZOV);
        setSupportActionBar(binding.toolbar);
        // Uses the fetched detail copy if the saved state already holds one; otherwise shows the
        // basic shop until onResume fetches one.
        binding.setBItem(getArgs().shopInfo == null ? getArgs().shop : getArgs().shopInfo);
        binding.setCallback(this);
        binding.downloadingView.setCallback(this);
        // Places a ShopInfoFrame for this shop's PK into R.id.content, tagged with
        // ShopInfoFrame.TAG.
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<ShopInfoFrame>() {
            @Override
            public ShopInfoFrame newFrame() {
                return ShopInfoFrame.newInstance(getArgs().shop.PK, null);
            }

            @Override
            public String getTag() {
                return ShopInfoFrame.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Requests the banner at full screen width and 150 dp high, converted to pixels; at a
        // display density of 2 that is 300 px.
        binding.image.loadImage(
                getResources().getDisplayMetrics().widthPixels,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150, getResources().getDisplayMetrics()),
                getArgs().shop.IMG, ImageLoader.get(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches only while no detail copy is held, so coming back to the screen after a
        // successful fetch sends no new request.
        if (getArgs().shopInfo == null) {
            HelperShopInfoRequest.get(getArgs().shop.PK, null).fetch(this, new HelperShopInfoRequest.Callback() {
                @Override
                public void onShopInfo(BindingSHOP shop) {
                    getArgs().shopInfo = shop;
                    // Calling executePendingBindings after rebinding shows the fetched data
                    // immediately instead of on the next frame.
                    binding.setBItem(getArgs().shopInfo);
                    binding.executePendingBindings();
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_shop_detail_activity, menu);
        return true;
    }


    @Override
    public void onClick(View v, Integer item) {
        // The three branch buttons pass type index 2 for driveIN, 0 for md and 1 for selphS to
        // PrevadzkyActivity.
        switch (v.getId()) {
            case R.id.driveIN:
                PrevadzkyActivity.start(2, getArgs().shop, this);
                break;
            case R.id.image:
                // Opens the preview only when the shop has an image path; a null or empty IMG does
                // nothing.
                if (!TextUtils.isEmpty(getArgs().shop.IMG)) {
                    ImagePreviewActivity.start(getArgs().shop.IMG, v, this);
                }
                break;
            case R.id.md:
                PrevadzkyActivity.start(0, getArgs().shop, this);
                break;
            case R.id.selphS:
                PrevadzkyActivity.start(1, getArgs().shop, this);
                break;
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem action_obch_p = menu.findItem(R.id.action_obch_p),
                action_ver_p = menu.findItem(R.id.action_ver_p);
        // Each document action is both hidden and disabled when its field is null or empty, so
        // onOptionsItemSelected only receives it when there is a path to download.
        action_obch_p.setVisible(!TextUtils.isEmpty(getArgs().shop.OBCH_PODM));
        action_obch_p.setEnabled(!TextUtils.isEmpty(getArgs().shop.OBCH_PODM));
        action_ver_p.setVisible(!TextUtils.isEmpty(getArgs().shop.VER_SYS));
        action_ver_p.setEnabled(!TextUtils.isEmpty(getArgs().shop.VER_SYS));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;
        switch (item.getItemId()) {
            // Both the layout's home id and the platform home id close the screen.
            case R.id.home:
            case android.R.id.home:
                finish();
                ret = true;
                break;
            case R.id.action_obch_p:
                // Starts downloading the path held in OBCH_PODM for this shop's PK; the local file
                // path arrives later in onDownloadFinish.
                binding.downloadingView.start(getArgs().shop.PK, getArgs().shop.OBCH_PODM);
                ret = true;
                break;
            case R.id.action_ver_p:
                binding.downloadingView.start(getArgs().shop.PK, getArgs().shop.VER_SYS);
                ret = true;
                break;
            case R.id.action_favorite_remove:
                // STAV is set to 0 before buildContentValues, so the SHOP row matched by PK is
                // written with the new state; the LETAKY_L rows whose SHOP column holds this PK
                // are deleted afterwards.
                getArgs().shop.STAV = 0;
                getContentResolver().update(Contract.SHOP.buildMainUri(), getArgs().shop.buildContentValues(),
                        CursorUtil.buildSelectionQuery("PK='?PK?'",
                                "PK",
                                getArgs().shop.PK), null);

                getContentResolver().delete(Contract.LETAKY_L.buildMainUri(),
                        CursorUtil.buildSelectionQuery("SHOP='?PK?'",
                                "PK",
                                getArgs().shop.PK), null);
                // Queues the change to SyncService as a shop setup built with false. If the shop
                // key equals the one held in Contract.SHOP, a server setting tied to it is
                // overwritten with "-" before the screen closes.
                SyncService.run(getApplicationContext(),
                        O_SetData.buildShopSetup(getArgs().shop, false));
                if (Contract.SHOP.KAUFLAND_PK.equals(getArgs().shop.PK)) {
                    ModelSERVER_SETTINGS.setSetting("KAUFLAND_MD", "-", this);
                }
                finish();

                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    @Override
    public void onDownloadFinish(String path) {
        try {
            // Opens the path from DownloaderView as a PDF; if that throws IOException, the user
            // sees an error toast and the stack trace is printed.
            UtilsImage.openPDF(new File(path), this);
        } catch (IOException e) {
            UtilsToast.showToast(this, getString(R.string.err_pdf_download_2));
            e.printStackTrace();
        }
    }


    /**
     * shop is the record from the intent and supplies every PK, name, image and document field
     * used here. shopInfo stays null until the fetch in onResume stores the detailed copy, and it
     * is used only for binding.
     */
    protected static class SaveState extends StateObject {
        BindingSHOP shopInfo;
        BindingSHOP shop;

        public SaveState() {
        }

        public SaveState(BindingSHOP shop) {
            this.shop = shop;
        }
    }
}
