/*
 * Shows a leaflet PDF as swipeable page images and lets the user cut out part of a page and add it
 * to an NZL or a wishlist. start resolves the pdf key, prefixing a stored or user-picked
 * ModelPREVADZKY PK for the shop Contract.SHOP.KAUFLAND_PK, and open either launches this activity
 * or hands the PDF URL to an external viewer. On create, the page count is fetched from the server
 * unless SaveState already has it. initPdf then fills SaveState.items with one image key per page,
 * and both adapters are built over that same list. A crop of the current page returns through
 * onActivityResult, which leads to picking or creating an NZL or wishlist and then to the item
 * screens, with SaveState carrying the crop path and the chosen list between steps.
 */
package sk.norririx.shopino.menu.letaky.pdf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;

import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingWISHLIST_L;
import sk.norririx.shopino.databinding.EditTextDialogLayoutBinding;
import sk.norririx.shopino.databinding.PdfActivityBinding;
import sk.norririx.shopino.menu.nz.item_edit.NzoItemEditActivity;
import sk.norririx.shopino.menu.wishlist.WishlistO_NewItemActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelLETAKY_L;
import sk.norririx.shopino.provider.model.ModelPREVADZKY;
import sk.norririx.shopino.provider.model.ModelSERVER_SETTINGS;
import sk.norririx.shopino.provider.model.ModelWISHLIST_L;
import sk.norririx.shopino.service.I_PdfInfo;
import sk.norririx.shopino.service.O_GetData;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils_gui.CropActivity;

import tk.velsato.android.v2.StateActivity;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilsToast;

/**
 * Implements PdfAdapterMain.Callback so that taps on a page's floating button arrive in
 * onCropClick.
 */
public class PdfActivity extends StateActivity<PdfActivity.SaveState> implements PdfAdapterMain.Callback {

    PdfActivityBinding binding;
    private PdfAdapterMain mAdapterMain;
    private PdfAdapterSecondary mAdapterSecondary;

    @Override
    public void onCropClick(int position) {
        // Items are keys of the form pdfKey + "!" + page, so position 0 maps to page 1's image
        // file.
        File imgFile = ImageLoader.getImageFile(getArgs().items.get(position), this);
        // A missing file, or one under 100 bytes, is treated as not yet loaded, and the user is
        // asked to wait instead of starting a crop.
        if (imgFile.exists() && imgFile.length() >= 100) {
            try {
                // The crop works on a copy named by System.nanoTime() in the same folder, so the
                // cached page image is left as it is; the copy's path is kept in SaveState for the
                // later add screens.
                File outFile = new File(imgFile.getParentFile(), String.valueOf(System.nanoTime()) + ".webp");
                FileUtils.copyFile(imgFile, outFile);
                getArgs().lastImgPath = outFile.getAbsolutePath();
                CropActivity.startCrop(outFile.toString(), this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else{
            UtilsToast.showToast(this, R.string.wait_until_show);
        }
    }

    /**
     * For the special shop, a KAUFLAND_MD setting that is empty or "-" sends the user through the
     * picker first; otherwise the key is the PK, then "_", then PDF, e.g. PK "12" and PDF "ab"
     * give "12_ab". Other shops use letakL.PDF unchanged.
     */
    public static void start(final String nzl, final ModelLETAKY_L letakL, final Context context){

        if(letakL.SHOP.equals(Contract.SHOP.KAUFLAND_PK)){
            String kauflandMdPk = ModelSERVER_SETTINGS.getSettings("KAUFLAND_MD", context);

            if(TextUtils.isEmpty(kauflandMdPk)||"-".equals(kauflandMdPk)){
                KauflandUtil.showMdPicker(context, new KauflandUtil.Fun() {
                    @Override
                    public void invoke(ModelPREVADZKY md) {
                        open(md.PK + "_" + letakL.PDF, nzl, letakL, context);
                    }
                });
                // start ends here, and opening happens later from the picker callback, only if the
                // user presses OK with a store listed.
                return;
            }else{
                open(kauflandMdPk + "_" + letakL.PDF, nzl, letakL, context);

            }
        }else {
            open(letakL.PDF, nzl, letakL, context);

        }
    }



    /**
     * Keys ending in "P0" skip this activity and go to the external viewer, as does any exception
     * thrown while starting the activity.
     */
    private static void open(String pdfKey, String nzl, ModelLETAKY_L letakL, Context context){
        if(pdfKey.endsWith("P0")){
            tryOpenUsPDF(pdfKey, context);
        }else {
            try {
                Intent intent = StateActivity.newInstance(context, PdfActivity.class, new SaveState(pdfKey, nzl, letakL));
                context.startActivity(intent);
            } catch (Exception e) {
                tryOpenUsPDF(pdfKey, context);
            }
        }
    }

    private static void tryOpenUsPDF(String pdfKey, Context context){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The URL is the base path with the pdf key appended, passed through
        // RequesterTaskBase.origin; the application/pdf type lets the system choose a viewer.
        intent.setDataAndType(Uri.parse(sk.norririx.shopino.service.requester.RequesterTaskBase.origin("https://service.example/image/"+pdfKey)), "application/pdf");
        // FLAG_ACTIVITY_NO_HISTORY keeps the viewer off the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.pdf_activity);
        // count is -1 until initPdf has run, so the server request is made only while this
        // SaveState has no page list yet.
        if (getArgs().count == -1) {
            fetchPdfInfo();
        } else {
            initAdapters();
        }
    }

    private void fetchPdfInfo() {

        // Asks the server for LETAK_POCET_STRAN of the current pdf key; both callbacks post their
        // work through runOnUiThread before touching views or finishing.
        RequesterTaskGson<I_PdfInfo> request = RequesterTaskGson.get("https://service.example/Client.ashx", I_PdfInfo.class, getApplicationContext());
        request.setActionType("get_data");

        request.setAuth(SPref.getInstance(this).getAuthHolder());
        request.setJsonOutput(O_GetData
                .get("LETAK_POCET_STRAN")
                .addNParam("PK", getArgs().pdfKey)
                .setUseIphoneObjectFormat()
                .toString());
        request.setShowLog(true);
        Requester.get().fetch(request, new RequesterTaskGson.Callback<I_PdfInfo>() {
            @Override
            public void onErr(final RequesterTaskGson<I_PdfInfo> task, final String err) {

                PdfActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // With no page count there is nothing to show, so the error text is
                            // displayed and the activity closes.
                            UtilsToast.showToast(PdfActivity.this, err);
                            PdfActivity.this.finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }

            @Override
            public void onOK(final RequesterTaskGson<I_PdfInfo> task) {
                PdfActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Only the first Data row's POCET_STRAN is used; a missing row lands
                            // in the catch, which shows the message and never reaches
                            // initAdapters, so the progress view stays visible.
                            getArgs().initPdf(task.getItem().Data.get(0).POCET_STRAN);
                            PdfActivity.this.initAdapters();
                        } catch (Exception e) {
                            e.printStackTrace();
                            UtilsToast.showToast(PdfActivity.this, e.getMessage());
                        }
                    }
                });

            }
        });
    }

    /**
     * Without letakL the main adapter gets a null callback, so its pages have no crop button.
     */
    private void initAdapters() {
        if (getArgs().letakL == null) {
            mAdapterMain = new PdfAdapterMain(this, getArgs().items, null);
        } else {
            mAdapterMain = new PdfAdapterMain(this, getArgs().items, this);
        }
        // Both adapters share getArgs().items; a thumbnail tap scrolls the pager to that page with
        // animation.
        mAdapterSecondary = new PdfAdapterSecondary(this, getArgs().items, new PdfAdapterSecondary.Callback() {
            @Override
            public void onPageSelected(int page) {
                binding.pager.setCurrentItem(page, true);
            }
        });

        binding.pager.setPageTransformer(false, new ZoomOutPageTransformer());
        binding.pager.setAdapter(mAdapterMain);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recycler.setAdapter(mAdapterSecondary);

        // The progress view is hidden only after both adapters are attached.
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // result of the crop screen
            case CropActivity.REQUEST_CODE:

                // Only a successful crop opens the choice dialog, and other results for this
                // request code are dropped. The positive button adds to an NZL and asks which one
                // only when SaveState holds none, while the negative button always asks for a
                // wishlist.
                if (resultCode == CropActivity.RESULT_CROP_OK) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.add_indo)
                            .setNeutralButton(R.string.d_back, null)
                            .setPositiveButton(R.string.nzl_item, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    if (getArgs().nzl == null) {
                                        pickNZL();
                                    } else {
                                        addIntoNzl();
                                    }
                                }
                            })
                            .setNegativeButton(R.string.wishlist_l_title, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    pickWL();
                                }
                            })
                            .show();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void addIntoNzl() {
        // The new NZ_O gets the pager's current index, the user's shopinoId, the chosen NZL key
        // and letakL; the item screen also receives the crop path saved in onCropClick.
        BindingNZ_O nzo = new BindingNZ_O(binding.pager.getCurrentItem(), SPref.getInstance(this).
                getUserHolder().shopinoId, getArgs().nzl, getArgs().letakL, this
        );
        startActivity(NzoItemEditActivity.newInstance(this, NzoItemEditActivity.class, new NzoItemEditActivity.SaveState(true, false, true, false, nzo, getArgs().lastImgPath)));
    }

    private void addIntoWl() {

        // Opens the new-item screen for the wishlist key stored in SaveState, passing the cropped
        // image path.
        WishlistO_NewItemActivity.start(getArgs().wishlist, getArgs().lastImgPath, this);

    }

    private void pickNZL() {
        // Lists every NZ_L row with DELETED=0; if none exist, creating one is offered straight
        // away. The choice is stored in SaveState, so later crops go to the same NZL without
        // asking.
        final ArrayList<BindingNZ_L> nzlArr = UtilDb.buildQueryArr(Contract.NZ_L.buildMainUri(),
                "DELETED=0",
                BindingNZ_L.class, this
        );
        if (nzlArr.isEmpty()) {
            newNZL();
        } else {
            String[] names = new String[nzlArr.size()];
            for (int i = 0; i < nzlArr.size(); i++) {
                names[i] = nzlArr.get(i).NAZOV;
            }
            new AlertDialog.Builder(this).setTitle(R.string.pick_nz).setItems(names, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getArgs().nzl = nzlArr.get(which).PK_INNER;
                    addIntoNzl();
                }
            }).show();
        }
    }

    private void pickWL() {
        // Wishlists are limited to DELETED=0 rows whose ZODPOVEDNY equals the user's shopinoId,
        // which CursorUtil.buildSelectionQuery puts in place of ?ME?.
        final ArrayList<BindingWISHLIST_L> wlArr = UtilDb.buildQueryArr(Contract.WISHLIST_L.buildMainUri(),
                CursorUtil.buildSelectionQuery(" DELETED=0 AND ZODPOVEDNY='?ME?'", "ME", SPref.getInstance(this).getUserHolder().shopinoId)
                , BindingWISHLIST_L.class, this);

        if (wlArr.isEmpty()) {
            newWl();
        } else {
            String[] names = new String[wlArr.size()];
            for (int i = 0; i < wlArr.size(); i++) {
                names[i] = wlArr.get(i).NAZOV;
            }
            new AlertDialog.Builder(this).setTitle(R.string.pick_wishlist).setItems(names, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Unlike the NZL choice, this one does not skip the dialog next time, because
                    // pickWL never checks SaveState first.
                    getArgs().wishlist = wlArr.get(which).PK_INNER;
                    addIntoWl();
                }
            }).show();

        }
    }

    private void newWl() {
        final EditTextDialogLayoutBinding bindingD = DataBindingUtil.inflate(getLayoutInflater(), R.layout.edit_text_dialog_layout, null, false);
        new AlertDialog.Builder(this)
                .setTitle(R.string.set_wishlist_l_name)
                .setView(bindingD.getRoot())
                .setNeutralButton(R.string.d_back, null)
                .setPositiveButton(R.string.setup, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A blank or whitespace-only name is replaced by the R.string.no_name
                        // text.
                        String name = bindingD.et.getText().toString().trim();
                        if (name.isEmpty()) name = getString(R.string.no_name);
                        createNewWL(name);
                    }
                })
                .show();
    }

    private void newNZL() {
        final EditTextDialogLayoutBinding bindingD = DataBindingUtil.inflate(getLayoutInflater(), R.layout.edit_text_dialog_layout, null, false);
        new AlertDialog.Builder(this)
                .setTitle(R.string.set_nz_name)
                .setView(bindingD.getRoot())
                .setNeutralButton(R.string.d_back, null)
                .setPositiveButton(R.string.setup, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Same blank-name rule as the wishlist dialog.
                        String name = bindingD.et.getText().toString().trim();
                        if (name.isEmpty()) name = getString(R.string.no_name);
                        createNewNzl(name);
                    }
                })
                .show();
    }

    private void createNewWL(String name) {
        int poradie;
        {
            // poradie is the count of all WISHLIST_L rows, deleted ones included, so with 3
            // existing rows the new list gets 3.
            Cursor cursor = getContentResolver().query(Contract.WISHLIST_L.buildMainUri(),
                    new String[]{"COUNT(*)"}, null, null, null
            );
            if (cursor.moveToFirst()) {
                poradie = cursor.getInt(0);
            } else {
                poradie = 0;
            }
            cursor.close();
        }
        UserInfoHolder uHolder = SPref.getInstance(this).getUserHolder();
        ModelWISHLIST_L wl = new ModelWISHLIST_L(name, poradie, uHolder.shopinoId, null);
        // The row is inserted locally first and then queued to SyncService, and its PK_INNER is
        // used at once, so the add screen opens without waiting for sync.
        getContentResolver().insert(Contract.WISHLIST_L.buildUpdateUri(), wl.buildContentValues());
        SyncService.run(this, O_SetData.buildNewWISHLIST_L(wl));

        getArgs().wishlist = wl.PK_INNER;
        addIntoWl();

    }

    private void createNewNzl(String name) {
        int poradie;
        {
            // As in createNewWL, poradie is the total NZ_L row count, e.g. 5 rows give 5.
            Cursor cursor = getContentResolver().query(Contract.NZ_L.buildMainUri(),
                    new String[]{"COUNT(*)"}, null, null, null
            );
            if (cursor.moveToFirst()) {
                poradie = cursor.getInt(0);
            } else {
                poradie = 0;
            }
            cursor.close();
        }
        UserInfoHolder uHolder = SPref.getInstance(this).getUserHolder();

        BindingNZ_L nzl = new BindingNZ_L(name, "NZ", poradie, uHolder.shopinoId, System.currentTimeMillis(), null);
        getContentResolver().insert(Contract.NZ_L.buildUpdateUri(), nzl.buildContentValues());
        // The local insert comes before the sync request, and the new PK_INNER is stored so
        // further crops go to this NZL.
        SyncService.run(this, O_SetData.buildNewNZL(nzl));
        getArgs().nzl = nzl.PK_INNER;
        addIntoNzl();
    }

    /**
     * Holds all of the activity's state, which getArgs returns, from the launch arguments to the
     * crop path and the chosen list keys.
     */
    protected static class SaveState extends StateObject {

        /**
         * Path of the latest crop copy, set in onCropClick and read by both add screens.
         */
        public String lastImgPath;
        /**
         * PK_INNER of the chosen wishlist.
         */
        String wishlist;
        /**
         * -1 means the page count has not been fetched yet.
         */
        int count = -1;

        /**
         * The list object is final and shared by reference with both adapters, so it is filled in
         * initPdf before they are built.
         */
        private final ArrayList<String> items = new ArrayList<>();
        String pdfKey;
        String nzl;
        ModelLETAKY_L letakL;

        public SaveState() {
            super();
        }

        public SaveState(String pdfKey) {
            this();
            this.pdfKey = pdfKey;
        }

        public SaveState(String pdfKey, String nzl, ModelLETAKY_L letakL) {
            this(pdfKey);
            this.nzl = nzl;
            this.letakL = letakL;
        }

        /**
         * For key "12_ab" with 3 pages, items gets "12_ab!1", "12_ab!2" and "12_ab!3"; a page
         * count of 0 leaves items empty, with count 0.
         */
        public void initPdf(int pageCount) {
            count = pageCount;
            for (int i = 0; i < pageCount; i++) {
                items.add(pdfKey + "!" + (i + 1));
            }
        }


    }


}
