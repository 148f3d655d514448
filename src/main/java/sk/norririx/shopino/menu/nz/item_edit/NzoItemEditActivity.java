/*
 * Opens an editor for one shopping-list item (ModelNZ_O) and saves it locally and to the server.
 * Each static launcher builds a SaveState holding the starting item and flags, either by reusing
 * an undeleted item already on the target list or by creating a new one. onCreate hosts
 * NzoItemEditFrame, which does the editing. onResume and onActivityResult hand camera or crop
 * results to that frame. saveAndExit reads the edited item back from the frame and compares it
 * with SaveState.nzoOrigin to choose insert or update and to spot an image change. It then queues
 * SyncService work and an upload when the image changed. All screen state lives in the SaveState
 * returned by getArgs().
 */
package sk.norririx.shopino.menu.nz.item_edit;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import java.io.File;
import java.util.ArrayList;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingLETAKY_L;
import sk.norririx.shopino.binding.BindingLETAKY_O;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.databinding.NzoItemEditActivityBinding;
import sk.norririx.shopino.menu.nz.nz_utils.NzlPickerLetakDialog;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelNZ_O;
import sk.norririx.shopino.service.I_Product;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.RequesterTaskFileUpload;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.FulltextNzo;
import sk.norririx.shopino.utils_gui.CropActivity;
import sk.norririx.shopino.utils_gui.UtilKeyboard;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.Copy;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilFragment;

public class NzoItemEditActivity extends BaseStateActivity<NzoItemEditActivity.SaveState> {

    /**
     * Launch arguments, which also serve as mutable screen state; the activity reads and changes
     * them through getArgs().
     */
    public static class SaveState extends StateObject {

        boolean isNew;
        boolean runCamOnStartup;
        /**
         * Baseline item; the frame gets its own copy to edit, and saveAndExit and
         * onPrepareOptionsMenu compare against this one.
         */
        ModelNZ_O nzoOrigin;
        public boolean isFromFav;
        public boolean showNzl;
        public String IMG;
        boolean setNewimageOnStartup;

        public SaveState() {

        }

        /**
         * isNew picks insert over update on save; runCamOnStartup makes onResume open the camera
         * once; showNzl and isFromFav go straight to the frame.
         */
        public SaveState(boolean isNew, boolean isFromFav, boolean showNzl, boolean runCamOnStartup, ModelNZ_O nzo) {
            this();
            nzoOrigin = Copy.hardCopy(nzo);
            this.isNew = isNew;
            this.runCamOnStartup = runCamOnStartup;
            this.isFromFav = isFromFav;
            this.showNzl = showNzl;
        }

        /**
         * Also carries an image path and sets setNewimageOnStartup, so the first onResume pushes
         * IMG into the frame.
         */
        public SaveState(boolean isNew, boolean isFromFav, boolean showNzl, boolean runCamOnStartup, ModelNZ_O nzo, String imgPath) {
            this(isNew, isFromFav, showNzl, runCamOnStartup, nzo);
            this.IMG = imgPath;
            setNewimageOnStartup = true;
        }


    }


    /**
     * Opens an existing item as passed; it is not new, and no camera or list picker is shown.
     */
    public static void startEdit(boolean isFromFav, ModelNZ_O nzo, Context context) {
        context.startActivity(newInstance(
                context,
                NzoItemEditActivity.class,
                new SaveState(false, isFromFav, false, false, nzo)
        ));
    }

    public static void startCam(boolean isFromFav, String nzlInnerPK, String ean, int requestCode, FragmentActivity context) {

        // Builds a fresh, unsaved item for a photo-first entry on the given list, with a count of
        // 1 and the optional EAN.
        ModelNZ_O nzo = new BindingNZ_O(7, SPref.getInstance(context).getUserHolder().shopinoId);
        nzo.PARENT_INNER = nzlInnerPK;
        nzo.TYP = "NZ";
        nzo.POCET = "1";
        nzo.EAN = ean;
        // From favourites keeps the default NAKUPIT and forces FAV to 1; otherwise the item is
        // marked to buy and FAV is left as built.
        nzo.NAKUPIT = isFromFav ? nzo.NAKUPIT : 1;
        nzo.FAV = isFromFav ? 1 : nzo.FAV;
        // Started for a result, because saveAndExit sets RESULT_OK and the caller's request code
        // tells it which entry saved.
        context.startActivityForResult(
                newInstance(
                        context,
                        NzoItemEditActivity.class,
                        new SaveState(true, isFromFav, false, true, nzo)
                ),
                requestCode
        );
    }

    public static void startSearch(boolean isFromFav, String pkInnerNZL, FulltextNzo fulltextNZO, FragmentActivity context) {

        boolean isNewItem = false;
        ModelNZ_O nzo;
        // Looks for an undeleted item on this list with the same KOD_ID; the selection is filled
        // from name/value pairs that match the ?NAME? placeholders.
        ArrayList<ModelNZ_O> items = UtilDb.buildQueryArr(
                Contract.NZ_O.buildMainUri(),
                CursorUtil.buildSelectionQuery(" PARENT_INNER = '?PARENT_INNER?'  AND DELETED=0  AND KOD_ID='?KOD_ID?' ",

                        "KOD_ID",
                        fulltextNZO.KOD_ID,

                        "PARENT_INNER",
                        pkInnerNZL),
                ModelNZ_O.class,
                context
        );
        // No match means a new item built from the fulltext hit; otherwise the first match is
        // edited and saved as an update, which avoids duplicates on the list.
        if (items.isEmpty()) {
            nzo = new BindingNZ_O(SPref.getInstance(context).getUserHolder().shopinoId, pkInnerNZL, fulltextNZO, context);
            isNewItem = true;

        } else {
            nzo = items.get(0);
            isNewItem = false;
        }

        nzo.NAKUPIT = isFromFav ? nzo.NAKUPIT : 1;
        nzo.FAV = isFromFav ? 1 : nzo.FAV;
        context.startActivity(
                newInstance(
                        context,
                        NzoItemEditActivity.class,
                        new SaveState(isNewItem, isFromFav, true, false, nzo)
                )
        );
    }

    public static void startScanner(boolean isFromFav, String pkInnerNZL, String ean, I_Product product, int requestCode, FragmentActivity context) {
        boolean isNewItem = false;
        ModelNZ_O nzo;
        // Same lookup as startSearch, keyed on the scanned product's KOD_ID.
        ArrayList<ModelNZ_O> items = UtilDb.buildQueryArr(
                Contract.NZ_O.buildMainUri(),
                CursorUtil.buildSelectionQuery(" PARENT_INNER = '?PARENT_INNER?'  AND DELETED=0  AND KOD_ID='?KOD_ID?' ",

                        "KOD_ID",
                        product.ProductInfo.KOD_ID,

                        "PARENT_INNER",
                        pkInnerNZL),
                ModelNZ_O.class,
                context
        );
        if (items.isEmpty()) {
            // A new item gets the scanned EAN and the product info; an existing one keeps its
            // stored EAN.
            nzo = new BindingNZ_O(SPref.getInstance(context).getUserHolder().shopinoId, pkInnerNZL, ean, product.ProductInfo, context);
            isNewItem = true;

        } else {
            nzo = items.get(0);
            isNewItem = false;
        }

        nzo.NAKUPIT = isFromFav ? nzo.NAKUPIT : 1;
        nzo.FAV = isFromFav ? 1 : nzo.FAV;
        context.startActivityForResult(
                newInstance(
                        context,
                        NzoItemEditActivity.class,
                        new SaveState(isNewItem, isFromFav, false, false, nzo)
                ),
                requestCode
        );
    }

    public static void startDiscount(String pkInnerNZL, BindingLETAKY_O letakyO, BindingLETAKY_L letakyL, FragmentManager fm, FragmentActivity context) {

        // Without a target list, no editor opens; a dialog lets the user choose a list for the
        // leaflet item.
        if (TextUtils.isEmpty(pkInnerNZL)) {
            NzlPickerLetakDialog.show(SPref.getInstance(context).getUserHolder().shopinoId, letakyL, letakyO, fm, context);
        } else {

            boolean isNewItem = false;
            ModelNZ_O nzo;
            // Here the duplicate check is keyed on the leaflet PK (LETAK), not on KOD_ID.
            ArrayList<ModelNZ_O> items = UtilDb.buildQueryArr(
                    Contract.NZ_O.buildMainUri(),
                    CursorUtil.buildSelectionQuery(" PARENT_INNER = '?PARENT_INNER?'  AND DELETED=0  AND LETAK='?LETAK?' ",

                            "LETAK",
                            letakyO.PK,

                            "PARENT_INNER",
                            pkInnerNZL),
                    ModelNZ_O.class,
                    context
            );
            if (items.isEmpty()) {
                nzo = new BindingNZ_O(SPref.getInstance(context).getUserHolder().shopinoId, pkInnerNZL, letakyO, letakyL, context);
                isNewItem = true;

            } else {
                nzo = items.get(0);
                isNewItem = false;
            }

            // Discount items are always marked to buy and are never treated as coming from
            // favourites.
            nzo.NAKUPIT = 1;
            context.startActivity(
                    newInstance(
                            context,
                            NzoItemEditActivity.class,
                            new SaveState(isNewItem, false, true, false, nzo)
                    )
            );

        }


    }

    /**
     * Default camera entry. The result returns under request code CAM_NZO.
     */
    public static void startCam(boolean isFromFav, String nzlInnerPK, FragmentActivity context) {
        // Passes a null EAN, so the new item has no barcode.
        startCam(isFromFav, nzlInnerPK, null, RequestCode.CAM_NZO, context);
    }


    private final int LAYOUT_ID = R.layout.nzo_item_edit_activity;
    private NzoItemEditActivityBinding binding;
    private NzoItemEditFrame frame;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is stored because its toolbar and the isNewItem flag are used right away.
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.setIsNewItem(getArgs().isNew);
        // Applies the isNewItem binding now, not on the next frame, so the layout is correct
        // before the toolbar is attached.
        binding.executePendingBindings();
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Uses the tag and container to reuse an existing frame where one is found; otherwise
        // newFrame builds one from the current state.
        frame = UtilFragment.replaceFragment(
                getSupportFragmentManager(),
                new UtilFragment.OnNewFrame<NzoItemEditFrame>() {
                    @Override
                    public NzoItemEditFrame newFrame() {
                        return NzoItemEditFrame.newInstance(
                                getArgs().isFromFav,
                                getArgs().showNzl,
                                Copy.hardCopy(getArgs().nzoOrigin)
                        );
                    }

                    @Override
                    public String getTag() {
                        return NzoItemEditFrame.TAG;
                    }

                    @Override
                    public int getResID() {
                        return R.id.content;
                    }
                }

        );

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each flag is cleared before acting, so the camera or image step runs once and not on
        // every resume.
        if (getArgs().runCamOnStartup) {
            getArgs().runCamOnStartup = false;
            pickImage();
        }
        if (getArgs().setNewimageOnStartup) {
            getArgs().setNewimageOnStartup = false;
            // Here IMG is the path given to the image-path SaveState constructor.
            frame.setNewImage(getArgs().IMG);
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_nzo_edit, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem action_take_pic = menu.findItem(R.id.action_take_pic);
        // Photos are allowed only for items with no product code: an empty KOD_ID or "0" shows the
        // action, while "123" hides and disables it.
        action_take_pic.setEnabled((TextUtils.isEmpty(getArgs().nzoOrigin.KOD_ID) || "0".equals(getArgs().nzoOrigin.KOD_ID)));
        action_take_pic.setVisible((TextUtils.isEmpty(getArgs().nzoOrigin.KOD_ID) || "0".equals(getArgs().nzoOrigin.KOD_ID)));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled actions return true; unknown ones go to the superclass.
        boolean res = true;

        switch (item.getItemId()) {

            case R.id.action_take_pic:
                // The keyboard is hidden first so it does not stay over the camera or linger after
                // finishing.
                UtilKeyboard.hide(this);
                pickImage();
                break;
            case R.id.action_save:
                UtilKeyboard.hide(this);
                saveAndExit();
                break;
            case R.id.action_share:
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Shares the item as the frame holds it now, with unsaved edits: SHARE_URL when
                // set, otherwise the name and count on two lines.
                ModelNZ_O nzo = frame.getNZO();
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, nzo.NAZOV);
                if (TextUtils.isEmpty(nzo.SHARE_URL)) {
                    sendIntent.putExtra(Intent.EXTRA_TEXT, nzo.NAZOV + "\n" + nzo.getPOCET());
                } else {
                    sendIntent.putExtra(Intent.EXTRA_TEXT, nzo.SHARE_URL);
                }
                startActivity(Intent.createChooser(sendIntent, getString(R.string.pick_share_app_letaku_o)));
                break;
            case android.R.id.home:
                finish();
                break;
            default:
                res = super.onOptionsItemSelected(item);
        }

        return res;
    }


    /**
     * Nothing happens when the frame returns no item; the screen stays open.
     */
    private void saveAndExit() {

        ModelNZ_O nzo = frame.getNZO();
        if (nzo != null) {
            boolean imgChange = false;
            // An image change counts only when there is a path and it differs from the baseline; a
            // null baseline with a new path counts as a change, and a null path never does.
            if (nzo.IMG != null) {
                imgChange = !nzo.IMG.equals(getArgs().nzoOrigin.IMG);
            }
            // PARENT_INNER is compared against the baseline to detect that the user moved the item
            // to another list in the frame.
            if (!nzo.PARENT_INNER.equals(getArgs().nzoOrigin.PARENT_INNER)) {// moved to another list: insert as new or merge into the existing item
                ArrayList<ModelNZ_O> oldItems = UtilDb.buildQueryArr(
                        Contract.NZ_O.buildMainUri(),
                        CursorUtil.buildSelectionQuery(

                                "PARENT_INNER = '?PARENT_INNER?' AND LETAK = '?LETAK?' AND DELETED =0",

                                "PARENT_INNER",
                                nzo.PARENT_INNER,
                                "LETAK",
                                nzo.LETAK
                        ),
                        ModelNZ_O.class,
                        this
                );
                // With no match on the target list, the item is saved there as new: PK and PARENT
                // are cleared and a new PK_INNER is made, while the original row is left as it
                // was.
                if (oldItems.isEmpty()) {

                    getArgs().isNew = true;
                    nzo.PK = null;
                    nzo.genNewPK_INNER();
                    nzo.PARENT = null;


                } else {

                    // With a match, the edit merges into that row by taking its keys; FAV and
                    // NAKUPIT come from the old row only when the edit has them at 0.
                    getArgs().isNew = false;
                    ModelNZ_O oldItem = oldItems.get(0);
                    nzo.PK = oldItem.PK;
                    nzo.PK_INNER = oldItem.PK_INNER;
                    nzo.PARENT = oldItem.PARENT;
                    nzo.PARENT_INNER = oldItem.PARENT_INNER;
                    nzo.FAV = nzo.FAV == 0 ? oldItem.FAV : nzo.FAV;
                    nzo.NAKUPIT = nzo.NAKUPIT == 0 ? oldItem.NAKUPIT : nzo.NAKUPIT;
                }
            }

            // Keeps every item either a favourite or marked to buy, so FAV=0 with NAKUPIT=0
            // becomes NAKUPIT=1.
            if ((nzo.FAV != 1) && (nzo.NAKUPIT != 1)) {
                nzo.NAKUPIT = 1;
            }

            // Stamps the change with the current user's id before anything is written.
            nzo.makeItemChange(SPref.getInstance(this).getUserHolder().shopinoId);

            LogLine.write("is new : -> " + getArgs().isNew);
            O_SetData request = O_SetData.buildUpdateNZO(imgChange, Copy.hardCopy(nzo, BindingNZ_O.class));
            // Each path writes the local content provider first and then queues a server sync of
            // the matching kind (new or update).
            if (getArgs().isNew) {

                getContentResolver().insert(
                        Contract.NZ_O.buildMainUri(),
                        nzo.buildContentValues()
                );
                SyncService.run(this, O_SetData.buildNewNZO(imgChange, Copy.hardCopy(nzo, BindingNZ_O.class)));
            } else {
                // The update matches on PK_INNER, which after a merge is the target row's key.
                getContentResolver().update(
                        Contract.NZ_O.buildMainUri(),
                        nzo.buildContentValues(),
                        CursorUtil.buildSelectionQuery(
                                "PK_INNER = '?PK_INNER?'",
                                "PK_INNER",
                                nzo.PK_INNER
                        ),
                        null
                );
                O_SetData.buildUpdateNZO(imgChange, Copy.hardCopy(nzo, BindingNZ_O.class));
                SyncService.run(this, request);
            }

            if (imgChange) {
                // The photo goes up as a separate sync task, keyed by the item's PK_INNER, so the
                // server can attach it to that item.
                SyncService.run(this, new RequesterTaskFileUpload.FileUploadConfig(nzo.PK_INNER, "SHOPINO-PROD-PHOTO-CLIENT", new File(nzo.IMG)));
            }


            // Callers that started this screen for a result see RESULT_OK only after a save; the
            // back arrow finishes with no result set.
            setResult(RESULT_OK);
            finish();

        }
    }

    private void pickImage() {
        // Request code CAM must match the case in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // When permission is missing, the camera waits until onRequestPermissionsResult calls
            // pickImage again.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    RequestCode.CAM);
        } else {
            CropActivity.startCapturePhoto(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case RequestCode.CAM: {
                // A denied or cancelled request does nothing further; no camera opens.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickImage();
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Only a result code of RESULT_CROP_OK takes the image. The path is also kept in state
            // so it outlives recreation.
            case CropActivity.REQUEST_CODE:
                if (resultCode == CropActivity.RESULT_CROP_OK) {

                    getArgs().IMG = CropActivity.getOriginFile(data).getAbsolutePath();
                    frame.setNewImage(getArgs().IMG);


                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    protected void onStop() {
        // Hides the keyboard whenever the screen stops, so it does not outlive this screen.
        UtilKeyboard.hide(this);
        super.onStop();
    }
}
