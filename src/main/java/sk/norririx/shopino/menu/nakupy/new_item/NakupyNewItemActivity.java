/*
 * Runs the screen that creates a new NAKUPY_L record or edits an existing one, hosting a top
 * fragment for the record's fields and a bottom fragment for its images. Launch arguments travel
 * in a SaveState that is read back through getArgs(); when it carries a nakup, the screen edits
 * that record instead of creating one. On the save action it takes the item from the top fragment
 * and the image list from the bottom fragment, then writes the row through the content resolver
 * and queues a SyncService job. It then asks the bottom fragment to upload or delete images under
 * the row's PK_INNER, shows a toast and finishes.
 */
package sk.norririx.shopino.menu.nakupy.new_item;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import java.io.File;
import java.util.ArrayList;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingNAKUPY_L;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.binding.BindingSHOP;
import sk.norririx.shopino.databinding.NakupyNewItemActivityBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.Copy;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilFragment;
import tk.velsato.android_help_library.utils.UtilsToast;

/**
 * Holds references to both fragments so the save action can read from the top one and push images
 * through the bottom one.
 */
public class NakupyNewItemActivity extends BaseStateActivity<NakupyNewItemActivity.SaveState> {
    private final int LAYOUT_ID = R.layout.nakupy_new_item_activity;
    private NakupyNewItemActivityBinding binding;
    private NakupyNewItemFragmentTop frame;
    private NakupyNewItemFragmentBottom frameImages;

    /**
     * Every start overload goes through buildIntent; overloads without suggestions pass null price
     * and count, and overloads without a nakup open the screen in create mode.
     */
    public static void start(@Nullable BindingNAKUPY_L nakup, @Nullable BindingPREVADZKY prevadzka, @Nullable BindingSHOP shop, Context context) {
        context.startActivity(buildIntent(null, null, nakup, prevadzka, shop, context));
    }

    public static void start(String priceSuggest, String countSuggest, @Nullable BindingNAKUPY_L nakup, @Nullable BindingPREVADZKY prevadzka, @Nullable BindingSHOP shop, Context context) {
        context.startActivity(buildIntent(priceSuggest, countSuggest, nakup, prevadzka, shop, context));
    }

    public static void start(String priceSuggest, String countSuggest, @Nullable BindingPREVADZKY prevadzka, @Nullable BindingSHOP shop, FragmentActivity context) {
        context.startActivity(buildIntent(priceSuggest, countSuggest, null, prevadzka, shop, context));
    }

    public static void start(@Nullable BindingPREVADZKY prevadzka, @Nullable BindingSHOP shop, FragmentActivity context) {
        context.startActivity(buildIntent(null, null, null, prevadzka, shop, context));
    }

    /**
     * Packs all arguments into one SaveState, which getArgs() returns while the activity runs.
     */
    private static Intent buildIntent(String priceSuggest, String countSuggest, @Nullable BindingNAKUPY_L nakup, @Nullable BindingPREVADZKY prevadzka, @Nullable BindingSHOP shop, Context context) {
        return newInstance(context, NakupyNewItemActivity.class, new SaveState(priceSuggest, countSuggest, nakup, prevadzka, shop));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.toolbar.setTitle(R.string.new_bill);
        binding.toolbar.inflateMenu(R.menu.menu_nakup_new);
        binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return NakupyNewItemActivity.this.onOptionsItemSelected(item);
            }
        });

        // The top fragment is the source of the item on save and the fallback for menu items this
        // activity does not handle.
        frame = UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<NakupyNewItemFragmentTop>() {
            @Override
            public String getTag() {
                return NakupyNewItemFragmentTop.TAG;
            }

            @Override
            public int getResID() {
                return R.id.contentTop;
            }

            @Override
            public NakupyNewItemFragmentTop newFrame() {
                NakupyNewItemFragmentTop frame;
                // Edit mode: the top fragment is built from the existing record, and SaveState has
                // already replaced the suggestions with its SUMA and POCET_POL.
                if (getArgs().nakup != null) {
                    frame = NakupyNewItemFragmentTop.newInstance(getArgs().nakup, getApplicationContext());
                } else {
                    // A branch wins over a shop. With a prevadzka, the name is its NAZOV and the
                    // id is its SHOP field; with only a shop, the id is shop.PK. With neither,
                    // both are null.
                    String shopName = getArgs().prevadzka != null ? getArgs().prevadzka.NAZOV : getArgs().shop != null ? getArgs().shop.NAZOV : null;
                    String shopId = getArgs().prevadzka != null ? getArgs().prevadzka.SHOP : getArgs().shop != null ? getArgs().shop.PK : null;
                    frame = NakupyNewItemFragmentTop.newInstance(shopId, shopName, getArgs().price, getArgs().count, getApplicationContext());
                }
                return frame;
            }
        });

        frameImages = UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<NakupyNewItemFragmentBottom>() {
            @Override
            public String getTag() {
                return NakupyNewItemFragmentBottom.TAG;
            }

            @Override
            public int getResID() {
                return R.id.contentBottom;
            }

            @Override
            public NakupyNewItemFragmentBottom newFrame() {
                // Stored IMG holds names joined by the U+00A4 character, so "a.jpg¤b.jpg" becomes
                // two original images; isNew false keeps the camera from opening automatically.
                if (getArgs().nakup != null && !TextUtils.isEmpty(getArgs().nakup.IMG)) {
                    return NakupyNewItemFragmentBottom.newInstance(false, getArgs().nakup.IMG.split("\u00a4"));
                }
                // With no record images the fragment is marked new, which opens the camera on its
                // first creation.
                return NakupyNewItemFragmentBottom.newInstance(true);
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            // Both the app's own home id and the platform's home id close the screen without
            // saving.
            case R.id.home:
            case android.R.id.home:
                finish();
                break;
            case R.id.action_save:
                // A null item from the top fragment makes save do nothing, and the screen stays
                // open.
                BindingNAKUPY_L bitem = frame.getItem();
                if (bitem != null) {
                    upload(bitem);
                }
                break;
            default:
                result = frame.onOptionsItemSelected(item);
                break;
        }
        return result;
    }


    private void upload(BindingNAKUPY_L tempItem) {
        BindingNAKUPY_L item = Copy.hardCopy(tempItem);
        try {
            // The branch id is set only when the item's shop equals the launching branch's shop. A
            // null branch SHOP throws inside equals, and that exception is caught here so save
            // continues.
            if (!TextUtils.isEmpty(item.SHOP_ID) && getArgs().prevadzka != null && getArgs().prevadzka.SHOP.equals(item.SHOP_ID)) {
                item.PREVADZKA_ID = getArgs().prevadzka.PK;
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        item.KONTAKT = SPref.getInstance(this).getUserHolder().shopinoId;

        // Only file names are stored, joined with U+00A4: paths "/x/a.jpg" and "/y/b.jpg" give
        // "a.jpg¤b.jpg"; no images gives an empty string.
        ArrayList<String> images = frameImages.getImages();
        if (!images.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (String img : images) {
                if (sb.length() != 0) {
                    sb.append("\u00a4");
                }
                sb.append(new File(img).getName());
            }
            LogLine.write(sb.toString());
            item.IMG = sb.toString();
        } else {
            item.IMG = "";
        }


        // A missing nakup in the arguments means create: insert a row and queue a "new" sync job;
        // otherwise update and queue an "update" job.
        if (getArgs().nakup == null) {
            getContentResolver().insert(Contract.NAKUPY_L.buildMainUri(), item.buildContentValues());
            SyncService.run(this, O_SetData.buildNew(item));
        } else {

            // PK and PK_INNER come from the edited record, so the update's PK_INNER selection
            // matches that row.
            item.PK = getArgs().nakup.PK;
            item.PK_INNER = getArgs().nakup.PK_INNER;
            getContentResolver().update(Contract.NAKUPY_L.buildMainUri(), item.buildContentValues(),
                    CursorUtil.buildSelectionQuery("PK_INNER='?PK_INNER?'", "PK_INNER", item.PK_INNER),
                    null);
            SyncService.run(this, O_SetData.buildUpdate(item));
        }
        // Images are handled after the row is written and use the item's PK_INNER as their owner
        // key.
        frameImages.uploadImages(item.PK_INNER);

        UtilsToast.showToast(this, R.string.bill_saved);
        finish();
    }


    /**
     * Launch arguments for the activity; the no-argument constructor exists alongside the full
     * one.
     */
    protected static class SaveState extends StateObject {
        String price;
        String count;
        BindingNAKUPY_L nakup;
        public BindingPREVADZKY prevadzka;
        BindingSHOP shop;

        public SaveState() {
        }

        public SaveState(String priceSuggest, String countSuggest, BindingNAKUPY_L nakup, BindingPREVADZKY prevadzka, BindingSHOP shop) {
            this.price = priceSuggest;
            this.count = countSuggest;
            this.shop = shop;
            this.nakup = nakup;

            // An edited record overrides the suggestions: SUMA "12.50" and POCET_POL 3 give price
            // "12.50" and count "3", whatever was passed in.
            if (nakup != null) {
                this.price = nakup.SUMA;
                this.count = String.valueOf(nakup.POCET_POL);
            }

            this.prevadzka = prevadzka;
        }
    }
}
