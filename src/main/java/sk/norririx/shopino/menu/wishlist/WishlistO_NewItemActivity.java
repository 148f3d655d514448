/*
 * Creates a new wishlist item or edits an existing one, with a picture, a place and a soft delete.
 * The state object returned by getArgs() is shared by every handler: it holds the item bound to
 * the form, the edit-mode flag, the parent list key and any newly chosen image path. Menu actions
 * read the form back into that state, write the row through the content resolver, queue a matching
 * SyncService job and close the activity. Picture picking goes through a permission request and
 * CropActivity, and place picking goes through the place picker. Both results come back through
 * onActivityResult into the same state.
 */
package sk.norririx.shopino.menu.wishlist;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.location.places.ui.PlacePicker;

import java.io.File;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.binding.BindingWISHLIST_O;
import sk.norririx.shopino.databinding.ImgPickerBinding;
import sk.norririx.shopino.databinding.WishlistONewItemActivityBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelUSER;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.RequesterTaskFileUpload;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils_gui.CropActivity;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

public class WishlistO_NewItemActivity extends BaseStateActivity<WishlistO_NewItemActivity.SaveState> implements View.OnClickListener {

    /**
     * Layout inflated through data binding in onCreate, which produces the binding type below.
     */
    private final int LAYOUT_ID = R.layout.wishlist_o_new_item_activity;
    /**
     * Set in onCreate and read by every handler afterwards: it holds the form's current item and
     * the image and name views.
     */
    private WishlistONewItemActivityBinding binding;

    /**
     * Values that must survive a restart of the screen. The two-argument constructor starts a new
     * item and the one-argument constructor edits a given item.
     */
    protected static class SaveState extends StateObject {
        /**
         * Key of the parent list. It is used as the PARENT_INNER filter when the next PORADIE is
         * computed, so it only matters for new items. In edit mode it stays null.
         */
        private String wllPK;
        /**
         * Local path of a picture chosen on this screen. It is empty until a crop result arrives,
         * or it is passed in through start. When it is set, it overrides the stored IMG on save
         * and triggers an upload.
         */
        public String imgPath;
        public String lastImgPath;
        /**
         * Item shown in the form. Handlers copy binding.getBItem() into it before they read it, so
         * edits typed into the form are not lost.
         */
        public BindingWISHLIST_O item;
        /**
         * True only when an existing item was passed in. It switches the title, the menu items,
         * the default picture and insert versus update.
         */
        boolean isEditMode;

        public SaveState(){}

        /**
         * New-item state: the item is created from the list key, and imgPath may carry a picture
         * chosen before the screen opened.
         */
        public SaveState(String wllPK, String imgPath) {
            this();
            this.wllPK = wllPK;
            this.imgPath = imgPath;
            this.item = new BindingWISHLIST_O(wllPK);
            this.isEditMode = false;
        }

        /**
         * Edit state: the given item is used as is, and wllPK and imgPath stay null.
         */
        public SaveState(BindingWISHLIST_O wlo) {
            this();
            this.item = wlo;
            this.isEditMode = true;
        }
    }

    /**
     * Opens the new-item form for a list with no preselected picture.
     */
    public static void start(String wllPK, Context context) {
        start(wllPK, null, context);

    }

    /**
     * newInstance packs the new-item state into the Intent that is started.
     */
    public static void start(String wllPK, String imagePath, Context context) {
        context.startActivity(newInstance(context, WishlistO_NewItemActivity.class, new SaveState(wllPK, imagePath)));
    }

    /**
     * Opens the form in edit mode for an existing item.
     */
    public static void start(BindingWISHLIST_O wlo, Context context) {
        context.startActivity(newInstance(context, WishlistO_NewItemActivity.class, new SaveState(wlo)));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        // The title depends on the mode fixed by the constructor that was used.
        binding.toolbar.setTitle(getArgs().isEditMode ? R.string.item_edit : R.string.new_item);
        // The activity is the click callback, so the image and location views route to onClick
        // below.
        binding.setCallback(this);
        binding.setBItem(getArgs().item);
        setSupportActionBar(binding.toolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including after returning from the crop or picker screens, so the
        // picture reflects the current imgPath or IMG.
        setupImage();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Copies the form's item into the state before the base class handles saving, so typed
        // values survive recreation.
        getArgs().item = binding.getBItem();
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_wishlist_o_edit_new, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem action_destroy = menu.findItem(R.id.action_destroy);
        // Delete only applies to an item that already exists.
        action_destroy.setEnabled(getArgs().isEditMode);
        action_destroy.setVisible(getArgs().isEditMode);

        MenuItem action_user = menu.findItem(R.id.action_user);
        // The blocked-by action shows only for an existing item whose NAKUPIT equals 1. It looks
        // up the user in ZMENIL.
        action_user.setEnabled(getArgs().isEditMode && getArgs().item.NAKUPIT == 1);
        action_user.setVisible(getArgs().isEditMode && getArgs().item.NAKUPIT == 1);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;
            // Asks before deleting. The "yes" button performs a soft delete and the "no" button
            // just closes the screen without deleting.
            case R.id.action_destroy: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setIcon(UtilRes.getDrawable(R.drawable.ic_warn, this))
                        .setNeutralButton(R.string.d_back, null)
                        .setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                ContentValues cv = new ContentValues();
                                // The row is flagged DELETED = 1 instead of being removed. A
                                // remove job is then queued for sync with the same PK_INNER.
                                cv.put("DELETED", 1);
                                getContentResolver().update(Contract.WISHLIST_O.buildMainUri(), cv,
                                        CursorUtil.buildSelectionQuery("PK_INNER = '?PK_INNER?'", "PK_INNER", getArgs().item.PK_INNER),
                                        null);
                                SyncService.run(getApplicationContext(),
                                        O_SetData.buildRemove(getArgs().item.PK_INNER)
                                );

                                finish();
                            }
                        });
                // A non-zero NAKUPIT adds a warning. A value of 1 picks the err_item_blocked
                // title, and any other non-zero value picks err_item_shopped. For example, NAKUPIT
                // = 2 shows the shopped title with the delete warning message.
                if (getArgs().item.NAKUPIT != 0) {
                    builder.setTitle(getArgs().item.NAKUPIT == 1 ? R.string.err_item_blocked : R.string.err_item_shopped)
                            .setMessage(R.string.err_item_bs_msg_delete);
                } else {
                    builder.setTitle(R.string.delete_item);
                }

                builder.show();
                return true;
            }
            case R.id.action_user:
                showUser();
                return true;
            case R.id.action_save: {
                // Reads the form first so the name check sees what the user typed.
                getArgs().item = binding.getBItem();
                if (TextUtils.isEmpty(getArgs().item.NAZOV)) {
                    // An empty name marks the field and keeps the screen open. Nothing is written.
                    binding.name.setError(getString(R.string.err_set_name_1));
                    return true;
                }

                // Saving an existing item whose NAKUPIT is non-zero needs confirmation. "Yes"
                // saves, and "no" closes without saving.
                if (getArgs().isEditMode && getArgs().item.NAKUPIT != 0) {
                    new AlertDialog.Builder(this)
                            .setTitle(getArgs().item.NAKUPIT == 1 ? R.string.err_item_blocked : R.string.err_item_shopped)
                            .setIcon(UtilRes.getDrawable(R.drawable.ic_warn, this))
                            .setMessage(R.string.err_item_bs_msg)
                            .setNeutralButton(R.string.d_back, null)
                            .setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            })
                            .setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    saveAndExit();
                                }
                            })
                            .show();
                } else {
                    saveAndExit();
                }
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the name of the user whose RID_V matches the item's ZMENIL. If the query throws, or
     * returns no rows so that get(0) throws, the exception is printed and no dialog appears.
     */
    private void showUser() {
        LogLine.write(getArgs().item);
        try {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.item_blocked_by)
                    .setMessage(UtilDb.buildQueryArr(
                            Contract.USER.buildMainUri(),
                            CursorUtil.buildSelectionQuery("RID_V = '?RID_V?'", "RID_V", getArgs().item.ZMENIL),
                            ModelUSER.class, this)
                            .get(0).NAZOV)
                    .setNeutralButton(R.string.d_back, null)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the item locally, queues the matching sync job, queues an upload for a new picture,
     * then closes the screen.
     */
    private void saveAndExit() {
        // A new item goes after the current last one in its list. If the largest PORADIE under the
        // same PARENT_INNER is 4, the new item gets 5.
        if (!getArgs().isEditMode) {
            Cursor cursor = getContentResolver().query(Contract.WISHLIST_O.buildMainUri(),
                    new String[]{"MAX(PORADIE)"},
                    CursorUtil.buildSelectionQuery("PARENT_INNER ='?PARENT_INNER?'", "PARENT_INNER", getArgs().wllPK),
                    null, null
            );
            if (cursor.moveToFirst()) {
                getArgs().item.PORADIE = cursor.getInt(0) + 1;
            }
            cursor.close();
        }
        // A picture chosen on this screen replaces the stored IMG value before the content values
        // are built.
        if (!TextUtils.isEmpty(getArgs().imgPath)) {
            getArgs().item.IMG = getArgs().imgPath;
        }

        if (getArgs().isEditMode) {
            // can't change PK and PARENT in edit mode ...
            getArgs().item.PK = null;
            getArgs().item.PARENT = null;
            // Updates by PK_INNER. The row's position and parent come from the existing data, not
            // from this form.
            getContentResolver().update(Contract.WISHLIST_O.buildMainUri(), getArgs().item.buildContentValues(),
                    CursorUtil.buildSelectionQuery("PK_INNER='?PK_INNER?'", "PK_INNER", getArgs().item.PK_INNER), null);
            SyncService.run(this,
                    O_SetData.buildEdit(!TextUtils.isEmpty(getArgs().item.IMG), getArgs().item)
            );
        } else {
            // Inserts the new row, then queues a "new" job with the same picture flag.
            getContentResolver().insert(Contract.WISHLIST_O.buildMainUri(), getArgs().item.buildContentValues());
            SyncService.run(this,
                    O_SetData.buildNew(!TextUtils.isEmpty(getArgs().item.IMG), getArgs().item)
            );
        }


        // Only a picture picked on this screen is uploaded. It is keyed by the item's PK_INNER so
        // it pairs with the row just written.
        if (!TextUtils.isEmpty(getArgs().imgPath)) {
            SyncService.run(this,
                    new RequesterTaskFileUpload.FileUploadConfig(
                            getArgs().item.PK_INNER,
                            "SHOPINO-PROD-PHOTO-CLIENT",
                            new File(getArgs().imgPath)
                    ));
        }
        try {
            new File(getArgs().lastImgPath).deleteOnExit();
        } catch (Exception ignore) {
        }
        // Closes in both modes once the writes and jobs are issued. The sync jobs run after that.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The picture view opens the camera-or-gallery chooser.
            case R.id.image:
                imgChoice();
                break;
            case R.id.locB:
                try {
                    PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
                    // Request code PLACES_API pairs with the place branch in onActivityResult.
                    startActivityForResult(builder.build(this), RequestCode.PLACES_API);
                } catch (Exception e2) {
                    // If building or starting the picker fails, the message appears as a toast and
                    // the form stays as it was.
                    e2.printStackTrace();
                    UtilsToast.showToast(this, e2.getMessage());
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RequestCode.PLACES_API:
                if (resultCode == RESULT_OK) {
                    // Only a successful result carries a place. An error result is just logged,
                    // and a cancel changes nothing.
                    Place place = PlaceAutocomplete.getPlace(this, data);
                    LogLine.write(place.getName());
                    // Reloads the form's item so fields typed before opening the picker are kept
                    // when the place is merged in.
                    getArgs().item = binding.getBItem();
                    // The place name only fills an empty location name and never overwrites one
                    // the user entered.
                    if (TextUtils.isEmpty(getArgs().item.KDE_NAZOV) && !TextUtils.isEmpty(place.getName())) {
                        getArgs().item.KDE_NAZOV = place.getName().toString();
                    }
                    // A non-empty address always replaces KDE_ADRESA.
                    if (!TextUtils.isEmpty(place.getAddress())) {
                        getArgs().item.KDE_ADRESA = place.getAddress().toString();
                    } else if (TextUtils.isEmpty(getArgs().item.KDE_NAZOV) && !TextUtils.isEmpty(place.getName())) {
                        getArgs().item.KDE_ADRESA = place.getName().toString();
                    }
                    // Coordinates are overwritten from every picked place.
                    getArgs().item.LAT = place.getLatLng().latitude;
                    getArgs().item.LON = place.getLatLng().longitude;
                    // Rebinding and executing pending bindings push the merged fields into the
                    // views right away.
                    binding.setBItem(getArgs().item);
                    binding.executePendingBindings();
                } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                    Status status = PlaceAutocomplete.getStatus(this, data);
                    LogLine.write(status.getStatusMessage());
                }

                return;
            case CropActivity.REQUEST_CODE:
                // Only result code RESULT_CROP_OK counts as a picked image. Any other result leaves
                // imgPath unchanged.
                if (resultCode == CropActivity.RESULT_CROP_OK) {
                    // The chosen file path goes into state, and setupImage shows it at once. The
                    // same path is later used by saveAndExit for IMG and the upload.
                    getArgs().imgPath = CropActivity.getOriginFile(data).getAbsolutePath();
                    setupImage();
                }
                return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The chooser's views call back here. Each choice dismisses the dialog first, then starts
     * capture or file picking, both of which check permissions. The dialog variable is final so
     * the listener can dismiss it.
     */
    private void imgChoice() {
        final android.support.v7.app.AlertDialog dialog;
        ImgPickerBinding dBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.img_picker, null, false);
        dialog = new android.support.v7.app.AlertDialog.Builder(this)
                .setView(dBinding.getRoot())
                .setTitle(R.string.img_pick_type)
                .setPositiveButton(R.string.d_back, null)
                .show();
        dBinding.setCallback(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.camPick:
                        dialog.dismiss();
                        takePic();
                        break;
                    case R.id.galeryPick:
                        dialog.dismiss();
                        filePick();
                        break;
                }
            }
        });
    }

    /**
     * Capture needs storage and camera permission. A missing grant triggers request code
     * PERMISSION_STORAGE, which re-enters this method once all three are granted.
     */
    private void takePic() {
        // All three grants must be present. If any one is missing, all three are requested
        // together.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            CropActivity.startCapturePhoto(this);
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}
                    , RequestCode.PERMISSION_STORAGE);
        }
    }

    /**
     * Picking needs both storage permissions. Request code PERMISSION_STORAGE_FILE re-enters this
     * method once both are granted.
     */
    private void filePick() {
        // Both storage grants must be present. If either is missing, both are requested.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            CropActivity.startPickFile(this);
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                    , RequestCode.PERMISSION_STORAGE_FILE);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == RequestCode.PERMISSION_STORAGE) {
            // an interrupted request delivers empty results
            if (grantResults.length > 2 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                takePic();
            } else {

                UtilsToast.showToast(this, getString(R.string.err_permission_storage_cam));
            }
        } else if (requestCode == RequestCode.PERMISSION_STORAGE_FILE) {
            // The same check for the two storage permissions of the file-pick request.
            if (grantResults.length > 1 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                filePick();
            } else {
                UtilsToast.showToast(this, getString(R.string.err_permission_storage));
            }
        } else {
            // Other request codes go to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }


    /**
     * The placeholder picture depends on the mode: a grey picture icon for edits and a grey camera
     * icon for new items.
     */
    private void setupImage() {
        if (getArgs().isEditMode) {
            binding.image.setDefaultImage(UtilRes.getDrawable(R.drawable.ic_image_grey, this));
        } else {
            binding.image.setDefaultImage(UtilRes.getDrawable(R.drawable.ic_camera_grey, this));
        }
        // A newly chosen local file has priority over the stored IMG value, and it is shown
        // directly from its path.
        if (!TextUtils.isEmpty(getArgs().imgPath)) {
            binding.image.setImageURI(Uri.fromFile(new File(getArgs().imgPath)));
        } else if (getArgs().item.IMG != null) {
            // The stored picture is loaded at 60 dp square, converted to pixels for the screen
            // density. At a density of 2.0, that gives 120 by 120 pixels.
            int imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
            binding.image.loadImage(imgSize, imgSize, getArgs().item.IMG, ImageLoader.get(this));
        }

    }
}
