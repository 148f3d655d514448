/*
 * Shows one wishlist item from a parent list and lets the user mark it as not bought, reserved or
 * bought, or open its image or web link. The caller's user id, the item and the parent list travel
 * in a SaveState built by start and read back through getArgs. Each status button edits the item
 * object in place, writes it to the WISHLIST_O provider, queues a sync edit, shows a toast and
 * closes the screen. The item's image is reloaded as a 60dp square on every onResume.
 */
package sk.norririx.shopino.menu.wishlist;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingWISHLIST_L;
import sk.norririx.shopino.binding.BindingWISHLIST_O;
import sk.norririx.shopino.databinding.WishlistOItemOverviewActivityBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils.UtilDate;
import sk.norririx.shopino.utils_gui.ImagePreviewActivity;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.utils.UtilsToast;

public class WishlistOItemOverviewActivity extends BaseStateActivity<WishlistOItemOverviewActivity.SaveState>
        implements View.OnClickListener {
    private final int LAYOUT_ID = R.layout.wishlist_o_item_overview_activity;
    private WishlistOItemOverviewActivityBinding binding;


    /**
     * Packs the arguments into a SaveState for the new activity, so they can be read back through
     * getArgs after a restart as well.
     */
    public static void start(String shopinoId, EnabledStatesWISHLIST_O states, BindingWISHLIST_O item, BindingWISHLIST_L parent, Context context) {
        context.startActivity(newInstance(context, WishlistOItemOverviewActivity.class, new SaveState(shopinoId, states, item, parent)));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (WishlistOItemOverviewActivityBinding) DataBindingUtil.setContentView(this, LAYOUT_ID);

        binding.toolbar.setTitle(getArgs().parent.NAZOV);
        binding.toolbar.setSubtitle(R.string.item_detail);
        // The owner flag is true only when the current user id equals the parent list's
        // ZODPOVEDNY; shopinoID must be non-null or equals throws.
        binding.setIsMineWLL(getArgs().shopinoID.equals(getArgs().parent.ZODPOVEDNY));
        binding.setBItem(getArgs().item);
        binding.setCallback(this);
        // Applies the bound values at once rather than on the next frame, so the layout is filled
        // before the toolbar becomes the action bar.
        binding.executePendingBindings();
        setSupportActionBar(binding.toolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the image each time the screen returns to
        // the foreground, for example after the full preview closes.
        setupImage();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image: {
                // Tapping an item that has an empty or null IMG does nothing.
                if (!TextUtils.isEmpty(getArgs().item.IMG)) {
                    ImagePreviewActivity.start(getArgs().item.IMG, view, this);
                }
            }
            break;
            // Resetting to 0 clears VYBAVENE and VYBAVIL so no buyer remains, while ZMENENE and
            // ZMENIL still record who changed it and when.
            case R.id.notShopped: {
                getArgs().item.NAKUPIT = 0;
                getArgs().item.ZMENENE = UtilDate.toDateString(System.currentTimeMillis());
                getArgs().item.ZMENIL = getArgs().shopinoID;
                getArgs().item.VYBAVENE = null;
                getArgs().item.VYBAVIL = null;

                // The row is matched on the item's PK_INNER and receives all of the item's columns
                // from buildContentValues.
                getContentResolver().update(
                        Contract.WISHLIST_O.buildMainUri(),
                        getArgs().item.buildContentValues(),
                        CursorUtil.buildSelectionQuery("PK_INNER = '?PK_INNER?'", "PK_INNER",
                                getArgs().item.PK_INNER),
                        null);
                // The flag tells the sync edit whether the item carries an image, true only for a
                // non-empty IMG.
                SyncService.run(this, O_SetData.buildEdit(!TextUtils.isEmpty(getArgs().item.IMG), getArgs().item));
                UtilsToast.showToast(this, getString(R.string.item_blocked_disabled));
                finish();
            }
            break;
            // Reserving sets NAKUPIT to 1; the chained assignments give ZMENENE and VYBAVENE the
            // same timestamp, and ZMENIL and VYBAVIL the same user id.
            case R.id.iBuy: {
                getArgs().item.NAKUPIT = 1;
                getArgs().item.ZMENENE = getArgs().item.VYBAVENE = UtilDate.toDateString(System.currentTimeMillis());
                getArgs().item.ZMENIL = getArgs().item.VYBAVIL = getArgs().shopinoID;
                getContentResolver().update(
                        Contract.WISHLIST_O.buildMainUri(),
                        getArgs().item.buildContentValues(),
                        CursorUtil.buildSelectionQuery("PK_INNER = '?PK_INNER?'", "PK_INNER", getArgs().item.PK_INNER),
                        null);
                SyncService.run(this, O_SetData.buildEdit(!TextUtils.isEmpty(getArgs().item.IMG), getArgs().item));
                UtilsToast.showToast(this, getString(R.string.item_blocked));
                finish();
            }
            break;
            // Same writes as reserving but with NAKUPIT 2; only that value and the toast text
            // differ.
            case R.id.shopped: {
                getArgs().item.NAKUPIT = 2;
                getArgs().item.ZMENENE = getArgs().item.VYBAVENE = UtilDate.toDateString(System.currentTimeMillis());
                getArgs().item.ZMENIL = getArgs().item.VYBAVIL = getArgs().shopinoID;
                getContentResolver().update(
                        Contract.WISHLIST_O.buildMainUri(),
                        getArgs().item.buildContentValues(),
                        CursorUtil.buildSelectionQuery("PK_INNER = '?PK_INNER?'", "PK_INNER", getArgs().item.PK_INNER),
                        null);
                SyncService.run(this, O_SetData.buildEdit(!TextUtils.isEmpty(getArgs().item.IMG), getArgs().item));
                UtilsToast.showToast(this, getString(R.string.item_shopped));
                finish();
            }
            break;
            // Any failure to open the link, such as a null URL or no app able to view it, is
            // caught and reported with a toast instead of crashing.
            case R.id.wwwURL: {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse((getArgs().item.URL)));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    UtilsToast.showToast(this, R.string.err_web_page_open);
                }
            }
            break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Copies the binding's current item back into the arguments before super stores them, so a
        // restored screen shows the same object.
        getArgs().item = binding.getBItem();
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both the platform home id and the app's own home id close the screen.
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setupImage() {
        // Converts 60dp to pixels for the current screen; at a density of 2.0 this gives 120, so
        // the image is requested as 120 by 120.
        int dim = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());

        binding.image.loadImage(
                dim,
                dim,
                getArgs().item.IMG,
                ImageLoader.get(this));

    }

    /**
     * Holds the arguments passed to start; the no-argument constructor lets an empty instance be
     * created and then filled.
     */
    protected static class SaveState extends StateObject {
        EnabledStatesWISHLIST_O states;
        public String shopinoID;
        BindingWISHLIST_L parent;
        public BindingWISHLIST_O item;

        public SaveState() {
        }

        public SaveState(String loginId,
                         EnabledStatesWISHLIST_O states,
                         BindingWISHLIST_O item, BindingWISHLIST_L parent) {
            this();
            this.item = item;
            this.parent = parent;
            // The login id becomes shopinoID, which is compared with the list owner and written as
            // ZMENIL and VYBAVIL.
            shopinoID = loginId;
            this.states = states;

        }
    }

    /**
     * Three status flags, each false unless set, that are passed through start into SaveState.
     */
    public static class EnabledStatesWISHLIST_O extends DbObjectV2 {
        public boolean block = false;
        public boolean blockDisable = false;
        public boolean shopped = false;
    }
}
