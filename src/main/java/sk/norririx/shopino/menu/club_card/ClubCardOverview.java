/*
 * Shows one club card that arrives in SaveState: toolbar title, barcode, front and back photos,
 * card type and shared group name. The options menu depends on the picker flag. In normal mode it
 * offers edit, delete, favourite and share. In picker mode only help is inflated, and the
 * shoppingContinue click returns the card's EAN to the caller. Each change to the card is first
 * written to the local content provider through getContentResolver, then queued for the server
 * through SyncService with an O_SetData operation. All handlers read and mutate the same card
 * object from getArgs().
 */
package sk.norririx.shopino.menu.club_card;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingGROUPS_L;
import sk.norririx.shopino.binding.BindingKlubKarta;
import sk.norririx.shopino.binding.BindingSHOP;
import sk.norririx.shopino.binding.BindingTypyKK;
import sk.norririx.shopino.databinding.ClubCardOverviewBinding;
import sk.norririx.shopino.menu.club_card.editor.ClubCardEditorActivity;
import sk.norririx.shopino.menu.infocenter.FaqMessageActivity;
import sk.norririx.shopino.menu.my_shops.prevadzky.PrevadzkyActivity;
import sk.norririx.shopino.menu.nakupy.NakupyActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelGROUPS_L;
import sk.norririx.shopino.provider.model.ModelTypyKK;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.KKImgHolder;
import sk.norririx.shopino.static_res.StaticResGROUP_L_TYPE;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils.SniperAdapter;
import sk.norririx.shopino.utils.UtilsComponents;
import sk.norririx.shopino.utils_gui.ImagePreviewActivity;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.CodeView;

public class ClubCardOverview extends BaseStateActivity<ClubCardOverview.SaveState> implements View.OnClickListener, CodeView.OnEanLoadCallback {

    private ClubCardOverviewBinding binding;
    Bitmap eanBitmap;


    private final int LAYOUT_ID = R.layout.club_card_overview;

    /**
     * Launch arguments, read back through getArgs(); the kk object is mutated in place by the
     * favourite and share handlers, so later handlers see those changes.
     */
    protected static class SaveState extends StateObject {
        BindingKlubKarta kk;
        boolean isShoppingPicker;

        public SaveState() {
        }


        public SaveState(BindingKlubKarta kk,boolean isShoppingPicker) {
            this.kk = kk;
            this.isShoppingPicker = isShoppingPicker;
        }
    }


    /**
     * Opens the viewer in normal mode; the caller expects no result.
     */
    public static void start(BindingKlubKarta kk, Context context) {
        Intent intent = newInstance(context, ClubCardOverview.class, new SaveState(kk,false));
        context.startActivity(intent);
    }
    /**
     * Opens in picker mode; the picked EAN comes back to this activity's onActivityResult under
     * requestCode and can be read with getData.
     */
    public static void startUsPick(int requestCode, BindingKlubKarta kk, FragmentActivity context) {
        Intent intent = newInstance(context, ClubCardOverview.class, new SaveState(kk,true));
        context.startActivityForResult(intent,requestCode);
    }
    /**
     * Same as the activity variant, but the fragment receives the result.
     */
    public static void startUsPick(int requestCode, BindingKlubKarta kk, Fragment frame) {
        Intent intent = newInstance(frame.getContext(), ClubCardOverview.class, new SaveState(kk,true));
        frame.startActivityForResult(intent,requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before any of the steps below, since they all go through it.
        binding = DataBindingUtil.setContentView(ClubCardOverview.this, LAYOUT_ID);

        binding.toolbar.setTitle(R.string.kk_title);
        binding.toolbar.setSubtitle(getArgs().kk.getNAZOV());
        setSupportActionBar(binding.toolbar);

        binding.setBKK(getArgs().kk);
        binding.setIsShoppingPicker(getArgs().isShoppingPicker);
        try {
            // Looks up the card type by TYP_KK; when no row matches, get(0) throws, the exception
            // is swallowed, BKKT stays unset and the screen still opens.
            binding.setBKKT(UtilDb.buildQueryArr(Contract.TYPY_KK.buildMainUri(), "PK ='" + getArgs().kk.TYP_KK + "'", BindingTypyKK.class, this).get(0));
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.setBImgHolder(new KKImgHolder(getArgs().kk));
        binding.setCallback(this);

        binding.ean.setCallback(this);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Barcode width is the screen width minus 64dp in pixels, e.g. 1080px at density 3: 1080 -
        // 192 = 888px.
        binding.ean.loadData((int) (dm.widthPixels - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics())), getArgs().kk.EAN, getArgs().kk.CODE_FORMAT);

        binding.imgFront.setDefaultImage(new ColorDrawable(Color.TRANSPARENT));
        binding.imgBack.setDefaultImage(new ColorDrawable(Color.TRANSPARENT));

        binding.imgBack.setScaleType(ImageView.ScaleType.FIT_CENTER);
        binding.imgFront.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // Called after the transparent placeholders and scale types are set, so they apply while
        // the photos load.
        initImagesKK();


        // Only on first creation; a recreated activity (e.g. after rotation) does not queue the
        // preview sync again.
        if (savedInstanceState == null) {
            SyncService.run(ClubCardOverview.this, O_SetData.buildClubCardPreview(getArgs().kk.PK_INNER));
        }
    }

    /**
     * Finds the group whose PK_INNER or PK equals GROUP_SHARE; an empty or null GROUP_SHARE is
     * replaced by "--" before both placeholders are filled. When nothing matches, the binding
     * keeps whatever group name it already had.
     */
    private void initGroupName() {
        ArrayList<ModelGROUPS_L> groups = UtilDb.buildQueryArr(Contract.GROUPS_L.buildMainUri(), CursorUtil.buildSelectionQuery("PK_INNER='?GROUP_PK?' OR PK='?GROUP_PK?'",
                "GROUP_PK",TextUtils.isEmpty(getArgs().kk.GROUP_SHARE) ? "--" : getArgs().kk.GROUP_SHARE), ModelGROUPS_L.class, this);
        if(!groups.isEmpty()){
            binding.setGroupName(groups.get(0).NAZOV);
            // Pushes the name to the view at once; this method also runs from dialog callbacks
            // after the share changes.
            binding.executePendingBindings();
        }
    }

    /**
     * Each photo is half the screen width minus three times the medium dimension, with height at
     * 80% of that width. E.g. 1080px and a 48px medium: 540 - 144 = 396px wide, (int) 316.8 =
     * 316px high.
     */
    private void initImagesKK() {

        DisplayMetrics dm = getResources().getDisplayMetrics();
        float pading = getResources().getDimensionPixelSize(R.dimen.medium);
        pading = pading * 3;
        float w = (dm.widthPixels / 2f) - pading;

        int imgWidth = (int) w;
        int imgHeight = (int) ((w) * 0.8f);


        // Both photos and both cover views get the same pixel size.
        ViewGroup.LayoutParams lp = binding.imgFront.getLayoutParams();
        lp.width = imgWidth;
        lp.height = imgHeight;
        binding.imgFront.setLayoutParams(lp);

        lp = binding.imgBack.getLayoutParams();
        lp.width = imgWidth;
        lp.height = imgHeight;
        binding.imgBack.setLayoutParams(lp);

        lp = binding.imgFrontCover.getLayoutParams();
        lp.width = imgWidth;
        lp.height = imgHeight;
        binding.imgFrontCover.setLayoutParams(lp);

        lp = binding.imgBackCover.getLayoutParams();
        lp.width = imgWidth;
        lp.height = imgHeight;
        binding.imgBackCover.setLayoutParams(lp);


        // Both photos are requested at the size computed above.
        binding.imgFront.loadImage(imgWidth, imgHeight, getArgs().kk.IMG_FRONT, ImageLoader.get(this));
        binding.imgBack.loadImage(imgWidth, imgHeight, getArgs().kk.IMG_BACK, ImageLoader.get(this));

    }


    @Override
    public void onEanLoadOK() {

    }

    @Override
    public void onEanLoadERR(String ean, String format) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // In picker mode only the help menu is inflated. The group name is refreshed whenever the
        // menu is built, in either mode.
        if(!getArgs().isShoppingPicker){
            getMenuInflater().inflate(R.menu.menu_club_card_overview, menu);
            UtilsComponents.setForceShowIcon(menu.findItem(R.id.dots).getSubMenu(), UtilRes.getColor(R.color.light_icon, this));
        }else{
            getMenuInflater().inflate(R.menu.menu_help, menu);
        }
        initGroupName();
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // findItem returns null when the inflated menu has no favourite item, so the tint is
        // skipped.
        MenuItem mItem = menu.findItem(R.id.action_favorite);
        if (mItem != null) {
            setFavIconColor(mItem);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    private void setFavIconColor(MenuItem mItem) {
        try {
            // Builds a new drawable each time: white when FAV is 0, accent colour otherwise. Any
            // exception is printed and the icon is left as it was.
            VectorDrawableCompat item = VectorDrawableCompat.create(getResources(), R.drawable.ic_fav, getResources().newTheme());
            assert item != null;
            if (getArgs().kk.FAV == 0) {
                item.setTint(Color.WHITE);
            } else {
                item.setTint(getResources().getColor(R.color.colorAccent));
            }
            mItem.setIcon(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Cases handled here return true; unknown ids fall through to the superclass result.
        boolean result = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.home:
                finish();
                break;
            case R.id.action_help:
                FaqMessageActivity.start("155", "https://www.shopino.sk/faq/$155", ClubCardOverview.this);
                break;
            case R.id.action_edit:
                // Only the owner may edit: the stored user id must equal the card's KONTAKT,
                // otherwise a toast is shown. After the editor starts, this screen finishes.
                if(!SPref.getInstance(this).getUserHolder().shopinoId.equals(getArgs().kk.KONTAKT)){
                    UtilsToast.showToast(ClubCardOverview.this,getString(R.string.err_kk_edit));
                    break;
                }
                ClubCardEditorActivity.start(false, getArgs().kk, ModelTypyKK.buildByPK(getArgs().kk.TYP_KK,this), ClubCardOverview.this);
                finish();
                break;
            case R.id.action_delete:
                delete();
                break;
            case R.id.action_favorite:
                // FAV holds the time the card was marked, with 0 meaning not favourite. The new
                // value is written locally by PK_INNER, and the sync gets only a boolean.
                if (getArgs().kk.FAV == 0) {
                    getArgs().kk.FAV = System.currentTimeMillis();
                } else {
                    getArgs().kk.FAV = 0;
                }
                setFavIconColor(item);
                ContentValues cv = new ContentValues();
                cv.put("FAV", getArgs().kk.FAV);
                getContentResolver().update(Contract.KK.buildUpdateUri(), cv, CursorUtil.buildSelectionQuery("PK_INNER = '?PK_INNER?'", "PK_INNER", getArgs().kk.PK_INNER), null);
                SyncService.run(ClubCardOverview.this, O_SetData.markUsFavKK(getArgs().kk.PK_INNER, getArgs().kk.FAV != 0));
                break;
            case R.id.action_share:
               // Sharing is also owner-only. A card already shared (non-empty GROUP_SHARE) goes to
               // the unshare flow instead, so this item toggles.
               final String uID =  SPref.getInstance(this).getUserHolder().shopinoId;

                if(!uID.equals(getArgs().kk.KONTAKT)){
                    UtilsToast.showToast(ClubCardOverview.this,getString(R.string.err_kk_share));
                    break;
                }

                if(!TextUtils.isEmpty(getArgs().kk.GROUP_SHARE)){
                    removeShareKK();
                    break;
                }

                shareKK();

                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;


    }

    private void shareKK() {
        // Offers every group not marked DELETED; with none, only a toast is shown.
        final ArrayList<BindingGROUPS_L> groups = UtilDb.buildQueryArr(Contract.GROUPS_L.buildMainUri(), "DELETED = 0", BindingGROUPS_L.class, this);
        if (groups.isEmpty()) {
            UtilsToast.showToast(ClubCardOverview.this, getString(R.string.err_kk_share_no_groups));
        }else{
            final ArrayList<StaticResGROUP_L_TYPE> types = StaticResGROUP_L_TYPE.build(this);
            // Gives each group the icon of the first type whose PK equals its TYP; a group with no
            // matching type keeps its current img.
            for(BindingGROUPS_L group:groups){
                for(StaticResGROUP_L_TYPE type:types){
                    if(group.TYP.equals(type.PK)){
                        group.img = type.IMG;
                        break;
                    }
                }

            }
            final AlertDialog.Builder builder = new AlertDialog.Builder(ClubCardOverview.this);
            builder.setTitle(R.string.pick_group)
                    .setAdapter(SniperAdapter.getImgInstance(groups, ClubCardOverview.this), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, final int which) {

                            // `which` indexes the same list the adapter was built from. The whole
                            // card is saved by _id, an edit is queued, and the shown group name is
                            // refreshed.
                            getArgs().kk.GROUP_SHARE = groups.get(which).PK_INNER;
                            getContentResolver().update(Contract.KK.buildMainUri(), getArgs().kk.buildContentValues(), "_id=" + getArgs().kk._id, null);
                            SyncService.run(ClubCardOverview.this.getApplicationContext(), O_SetData.buildEdit(getArgs().kk));
                            initGroupName();

                        }
                    });
            builder.show();

        }
    }


    private void removeShareKK() {

        // Looks up the group the card is shared with, by either key.
        ArrayList<BindingGROUPS_L> items = UtilDb.buildQueryArr(Contract.GROUPS_L.buildMainUri(), CursorUtil.buildSelectionQuery("PK='?PK?' OR PK_INNER='?PK_INNER?'", "PK", getArgs().kk.GROUP_SHARE, "PK_INNER", getArgs().kk.GROUP_SHARE), BindingGROUPS_L.class, this);


        // The shared group is gone locally, so the share is cleared in memory and the picker
        // opens. show() does not block, so the column is nulled in the database before the user
        // picks anything.
        if (items.isEmpty()) {
            getArgs().kk.GROUP_SHARE = null;
            shareKK();

            ContentValues cv = new ContentValues();
            cv.putNull("GROUP_SHARE");
            getContentResolver().update(Contract.KK.buildUpdateUri(), cv, CursorUtil.buildSelectionQuery("PK_INNER = '?PK_INNER?'", "PK_INNER", getArgs().kk.PK_INNER), null);


        } else {
            ModelGROUPS_L group = items.get(0);
            final AlertDialog.Builder builder = new AlertDialog.Builder(ClubCardOverview.this);
            // The title names the group; confirming removes the share, and the neutral button just
            // closes the dialog.
            builder.setTitle(getResources().getString(R.string.kk_shared_with_group, group.NAZOV))
                    .setMessage(R.string.share_remove)
                    .setPositiveButton("ANO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getArgs().kk.GROUP_SHARE = null;
                            ContentValues cv = new ContentValues();
                            // The column gets an empty string here while the field is set to null;
                            // both count as not shared for the TextUtils.isEmpty check in the
                            // share handler.
                            cv.put("GROUP_SHARE", "");
                            getContentResolver().update(Contract.KK.buildMainUri(), cv, "_id=" + getArgs().kk._id, null);
                            SyncService.run(ClubCardOverview.this.getApplicationContext(), O_SetData.buildEdit(getArgs().kk));
                            initGroupName();
                        }
                    }).setNeutralButton("NIE",null);
            builder.show();
        }


    }

    private void delete() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ClubCardOverview.this);
        // Confirming deletes the card and closes the screen; the negative button leaves everything
        // unchanged.
        builder.setTitle(R.string.delete_kk).setPositiveButton("ANO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteAction();
                finish();
            }
        }).setNegativeButton("NIE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // no-op
            }
        });
        builder.show();
    }

    /**
     * Soft delete: the row stays, with DELETED = 1, and a remove operation is queued for sync.
     */
    private void deleteAction() {
        ContentValues cv = new ContentValues();
        cv.put("DELETED", 1);
        getContentResolver().update(Contract.KK.buildMainUri(), cv, CursorUtil.buildSelectionQuery("PK_INNER='?PK_INNER?'", "PK_INNER", getArgs().kk.PK_INNER), null);
        SyncService.run(this, O_SetData.buildRemove(getArgs().kk.PK_INNER));
    }

    @Override
    public void onClick(View v) {
        // Dispatches by the id of the view that was clicked.
        switch (v.getId()) {
            case R.id.ean:
                EanPreviewActivity.start(getArgs().kk.EAN, getArgs().kk.CODE_FORMAT, this);
                break;
            case R.id.imgFront:
                ImagePreviewActivity.start(getArgs().kk.IMG_FRONT, binding.imgFront, ClubCardOverview.this);
                break;
            case R.id.imgBack:
                ImagePreviewActivity.start(getArgs().kk.IMG_BACK, binding.imgBack, ClubCardOverview.this);
                break;
            case R.id.md: {
                try {
                    // Finds the shop whose PK is the card type's ID_PARTNER. When no shop matches,
                    // get(0) throws, the exception is printed and nothing opens. The bill case
                    // below does the same.
                    PrevadzkyActivity.start(0, UtilDb.buildQueryArr(Contract.SHOP.buildMainUri(), "PK = (SELECT ID_PARTNER FROM TYPY_KK WHERE PK='" + getArgs().kk.TYP_KK + "' LIMIT 1)", BindingSHOP.class, ClubCardOverview.this).get(0), ClubCardOverview.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.bill: {
                try {
                    NakupyActivity.start( null, UtilDb.buildQueryArr(Contract.SHOP.buildMainUri(), "PK = (SELECT ID_PARTNER FROM TYPY_KK WHERE PK='" + getArgs().kk.TYP_KK + "' LIMIT 1)", BindingSHOP.class, ClubCardOverview.this).get(0), ClubCardOverview.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.shoppingContinue:
                // Picker result: the card's EAN under the "data" extra, which getData reads.
                Intent intent = new Intent();
                intent.putExtra("data", getArgs().kk.getEAN());
                setResult(RESULT_OK, intent);

                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the "data" extra, or null; a null Intent, as when the picker closes without a
     * result, throws inside the try and yields null.
     */
    public static String getData(Intent data){
            String value = null;
            try{
                value = data.getStringExtra("data");
            }catch (Exception e){}
            return value;
    }

}
