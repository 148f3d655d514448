/*
 * Edits one club card, new or existing, and keeps all editable data in a SaveState that
 * StateFragment hands back through getArgs(), so it survives recreation. onCreate may load card
 * types for name suggestions, and onResume loads share groups for the spinner. Clicks open the
 * barcode reader, the code-format chooser, or a camera/gallery picker behind permission checks.
 * Results come back in onActivityResult and update the card or the image holder. The save action
 * validates the name and number, derives missing fields, writes the card to the content provider,
 * queues sync and image uploads, and finishes the hosting activity.
 */
package sk.norririx.shopino.menu.club_card.editor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingKlubKarta;
import sk.norririx.shopino.binding.BindingSHOP;
import sk.norririx.shopino.databinding.ClubCardEditorFragmentBinding;
import sk.norririx.shopino.databinding.ImgPickerBinding;
import sk.norririx.shopino.menu.club_card.ClubCardOverview;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelGROUPS_L;
import sk.norririx.shopino.provider.model.ModelSHOP;
import sk.norririx.shopino.provider.model.ModelTypyKK;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.RequesterTaskFileUpload;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.KKImgHolder;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils.UtilsImage;
import sk.norririx.shopino.utils_gui.CropActivity;
import sk.norririx.shopino.utils_gui.UtilKeyboard;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.DebuggMode;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.CodeView;

/**
 * Registers itself as the layout callback in onCreateView, so onClick dispatches layout clicks by
 * view id; all handlers read and write state through getArgs() rather than fields.
 */
public class ClubCardEditorFragment extends StateFragment<ClubCardEditorFragment.SaveState> implements View.OnClickListener {
    public static final String TAG = ClubCardEditorFragment.class.getSimpleName();

    /**
     * Wraps the arguments in a fresh SaveState. For a new card whose type PK is "0000", that
     * constructor clears the card name.
     */
    public static ClubCardEditorFragment newInstance(boolean isNew, BindingKlubKarta kk, ModelTypyKK kkt) {
        return newInstance(ClubCardEditorFragment.class, new SaveState(isNew, kk, kkt));
    }

    private int LAYOUT_ID = R.layout.club_card_editor_fragment;
    /**
     * Null until onCreateView runs; getBKK, and therefore onSaveInstanceState and the save action,
     * read the card from it and so need the view to exist.
     */
    private ClubCardEditorFragmentBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Other card types are loaded only when the current type's PK equals "0000"; otherwise
        // typeKKarr stays empty, which turns off both the name suggestions and the type lookup on
        // save.
        if ("0000".equals(getArgs().kkt.PK)) {
            // Loads every type except the "0000" one and keeps the list in SaveState for later
            // callbacks.
            getArgs().typeKKarr = UtilDb.buildQueryArr(
                    Contract.TYPY_KK.buildMainUri(),
                    "PK<>'0000'",
                    ModelTypyKK.class,
                    getActivity());
            // typeNamesKK runs parallel to typeKKarr: name i is the NAZOV of type i, and it is
            // what the autocomplete shows.
            getArgs().typeNamesKK=new String[getArgs().typeKKarr.size()];
            for (int i = 0; i <  getArgs().typeKKarr.size(); i++) {
                getArgs().typeNamesKK[i] = getArgs().typeKKarr.get(i).NAZOV;
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only on a first creation with no saved state, an empty number and DebuggMode.ON, the
        // number is filled with a fixed value; a restored state keeps the user's input.
        if (savedInstanceState == null&&TextUtils.isEmpty(getArgs().kk.EAN)&&DebuggMode.ON){
            getArgs().kk.EAN="85812345";
        }
        // Inflated without a parent; the fragment system attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        // Hands the layout this fragment as click handler, plus the card, its type, the new flag
        // and the image holder as binding variables.
        binding.setCallback(this);
        binding.setBKK(getArgs().kk);
        binding.setBKKT(getArgs().kkt);
        binding.setIsNew(getArgs().isNew);
        binding.setBImgHolder(getArgs().imgHolder);
        // A transparent default drawable is set for both card images, used when nothing is loaded.
        binding.imgFront.setDefaultImage(new ColorDrawable(0));
        binding.imgBack.setDefaultImage(new ColorDrawable(0));
        binding.imgBack.setScaleType(ImageView.ScaleType.FIT_CENTER);
        binding.imgFront.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // With no loaded types, the name field gets no adapter and so offers no suggestions.
        if (!getArgs().typeKKarr.isEmpty()) {

            ArrayAdapter autocompleteAdapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_list_item_1,
                    android.R.id.text1,
                    getArgs().typeNamesKK);
            binding.nameET.setAdapter(autocompleteAdapter);
            // Suggestions appear from the first typed character.
            binding.nameET.setThreshold(1);
        }

        // Sizes the image views, possibly starting loads of stored images, and then applies the
        // holder's files and cover visibility.
        initImageSize();
        setupImages();
        binding.numberET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Re-detects the barcode format when the current one is empty, is a square
                    // code, or rejects the typed number; a linear format that still fits is kept.
                    // Formats are stored with spaces, while CodeView works with underscores, so
                    // each check converts them back.
                    if (TextUtils.isEmpty(getArgs().kk.CODE_FORMAT)||
                            CodeView.isSqareCode(getArgs().kk.CODE_FORMAT.replace(" ", "_"))||
                        !CodeView.isFormatValid(getArgs().kk.CODE_FORMAT.replace(" ", "_"), s.toString())) {
                        // The first candidate from CodeView.getFormats wins. An empty candidate
                        // list, or any other exception, is swallowed and leaves the format as it
                        // was.
                        getArgs().kk.CODE_FORMAT = CodeView.getFormats(s.toString()).get(0).name().replace("_", " ");
                        binding.codeFormatTV.setText(getArgs().kk.CODE_FORMAT);
                    }
                } catch (Exception ignore) {}
            }
        });
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Groups are queried only for a new card and only while the list is empty, so a later
        // resume reuses the non-deleted groups kept in SaveState.
        if (getArgs().isNew&&getArgs().groupsL.isEmpty()){
            getArgs().groupsL=UtilDb.buildQueryArr(
                    Contract.GROUPS_L.buildMainUri(),
                    "DELETED = 0",
                    ModelGROUPS_L.class,
                    getActivity());
        }

        // Spinner index 0 is the no-sharing entry, so spinner position p maps to groupsL index p -
        // 1; the save handler depends on this offset.
        ArrayList<String>  groupShareNames = new ArrayList<>();
        groupShareNames.add(getString(R.string.non_share));
        if (!getArgs().groupsL.isEmpty())
            for (int i = 0; i < getArgs().groupsL.size(); i++) {
                groupShareNames.add(getArgs().groupsL.get(i).NAZOV);
            }

        ArrayAdapter<String> mAdapter = new ArrayAdapter<>(getActivity(),
                        android.R.layout.simple_list_item_1,
                        android.R.id.text1,
                        groupShareNames);
        // A new adapter is built and set on every resume.
        binding.groupSpinner.setAdapter(mAdapter);
    }



    /**
     * Gives all four image views one size: half the screen width minus three medium paddings, with
     * a height of 80% of that. Example: a 1080 px screen with a 16 px medium dimen gives 540 - 48
     * = 492 px wide and 393 px high after truncation.
     */
    private void initImageSize() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float pading = getResources().getDimensionPixelSize(R.dimen.medium) * 3;
        float w = (dm.widthPixels / 2f) - pading;
        int imgWidth = (int) w;
        int imgHeight = (int) (w * .8f);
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

        // A freshly picked front image is shown from its local path. Otherwise a stored IMG_FRONT,
        // if the holder reports one, is loaded through ImageLoader at the computed size.
        if (!TextUtils.isEmpty(getArgs().imgHolder.imgFrontNew)) {
            binding.imgFront.setImageURI(Uri.fromFile(new File(getArgs().imgHolder.imgFrontNew)));
        } else {
            if (getArgs().imgHolder.hasFrontIMG()) {
                binding.imgFront.loadImage(
                        imgWidth,
                        imgHeight,
                        getArgs().kk.IMG_FRONT,
                        ImageLoader.get(getActivity()));
            }
        }


        // The same choice is made for the back, using imgBackNew and IMG_BACK.
        if (!TextUtils.isEmpty(getArgs().imgHolder.imgBackNew)) {
            binding.imgBack.setImageURI(Uri.fromFile(new File(getArgs().imgHolder.imgBackNew)));
        } else {
            if (getArgs().imgHolder.hasBackIMG()) {
                binding.imgBack.loadImage(
                        imgWidth,
                        imgHeight,
                        getArgs().kk.IMG_BACK,
                        ImageLoader.get(getActivity()));
            }
        }
    }


    /**
     * Shows the file the holder returns for each side. A null file clears that image and hides its
     * cover view; any file shows the cover.
     */
    private void setupImages() {
        File imgFront = getArgs().imgHolder.getImage(true, getContext());
        File imgBack = getArgs().imgHolder.getImage(false, getContext());
        if (imgFront == null) {
            binding.imgFront.setImageURI(null);
        } else {
            binding.imgFront.setImageURI(Uri.fromFile(imgFront));
        }
        if (imgBack == null) {
            binding.imgBack.setImageURI(null);
        } else {
            binding.imgBack.setImageURI(Uri.fromFile(imgBack));
        }
        binding.imgFrontCover.setVisibility((imgFront == null ? View.INVISIBLE : View.VISIBLE));
        binding.imgBackCover.setVisibility((imgBack == null ? View.INVISIBLE : View.VISIBLE));

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Pulls the edited card out of the binding before the state is written, so the saved state
        // holds the user's current edits.
        getArgs().kk = getBKK();
        super.onSaveInstanceState(outState);
    }

    /**
     * Takes the card from the binding, stores it back into SaveState, runs makeFilter on it and
     * returns it; the save action uses this to get the latest input.
     */
    public BindingKlubKarta getBKK() {
        getArgs().kk = binding.getBKK();
        getArgs().kk.makeFilter();
        return getArgs().kk;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the commit menu, whose action_save item drives the save path below.
        inflater.inflate(R.menu.menu_commit, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.action_save:
                // Checks the name first, then the number. Each failure sets a field error and
                // consumes the click without saving anything.
                BindingKlubKarta bkk = getBKK();
                if (TextUtils.isEmpty(bkk.NAZOV)) {
                    binding.nameET.setError(getString(R.string.sset_kk_name));
                    return true;
                }
                if (TextUtils.isEmpty(bkk.EAN)) {
                    binding.numberET.setError(getString(R.string.read_card_or_place_new));
                    return true;
                }
                // A missing format is derived from the number. Unlike the text watcher, this path
                // stores the enum name without turning underscores into spaces.
                if (TextUtils.isEmpty(bkk.CODE_FORMAT)){
                    bkk.CODE_FORMAT=CodeView.getFormats(bkk.EAN).get(0).name();
                }
                // Upload requests from either branch are collected here and sent together once the
                // card is stored.
                ArrayList<RequesterTaskFileUpload.FileUploadConfig> imageRequests = new ArrayList<>();

                // A newly picked image sets the stored image name to the file's name only; the
                // full path is still used for the upload below.
                if (!TextUtils.isEmpty(getArgs().imgHolder.imgFrontNew)) {
                    bkk.IMG_FRONT = new File(getArgs().imgHolder.imgFrontNew).getName();
                }
                if (!TextUtils.isEmpty(getArgs().imgHolder.imgBackNew)) {
                    bkk.IMG_BACK = new File(getArgs().imgHolder.imgBackNew).getName();
                }
                // KONTAKT is always set to the signed-in user's shopinoId from SPref.
                bkk.KONTAKT = SPref.getInstance(getActivity()).getUserHolder().shopinoId;

                // resolving type KK
                if (TextUtils.isEmpty(bkk.TYP_KK) || "0000".equals(bkk.TYP_KK)) {
                    // The first type whose NAZOV is a prefix of the card name wins, so list order
                    // decides between overlapping names. For example, name "Foo Gold" takes type
                    // "Foo" if "Foo" comes first. An empty typeKKarr resolves nothing.
                    for (ModelTypyKK modelTypyKK : getArgs().typeKKarr) {
                        if (bkk.NAZOV.startsWith(modelTypyKK.NAZOV)) {
                            bkk.TYP_KK = modelTypyKK.PK;
                            // For a new card, the matched type's IMG becomes IMG_FRONT, unless a
                            // new front image whose path starts with "/" was picked.
                            if (getArgs().isNew){
                                if (!TextUtils.isEmpty(getArgs().imgHolder.imgFrontNew)&&
                                        getArgs().imgHolder.imgFrontNew.startsWith("/")){

                                }else {
                                    bkk.IMG_FRONT = modelTypyKK.IMG;
                                }
                            }
                            break;
                        }
                    }
                }

                if (getArgs().isNew) {
                    // Spinner position minus one. Position 0 (no sharing) gives -1 and leaves
                    // GROUP_SHARE unset; position 2 picks groupsL.get(1).
                    int groupSpinnerPosition = binding.groupSpinner.getSelectedItemPosition()-1;
                    if (groupSpinnerPosition!=-1){
                        bkk.GROUP_SHARE=getArgs().groupsL.get(groupSpinnerPosition).PK_INNER;
                    }
                    // The card is stored locally first and then queued for sync as a new record
                    // via O_SetData.build.
                    getActivity().getContentResolver().insert(
                            Contract.KK.buildMainUri(),
                            bkk.buildContentValues());
                    SyncService.run(getActivity(), O_SetData.build(bkk));

                    // Only a type whose PK parses to a number above zero has its partner shop
                    // passed to markShopUsFav.
                    if (UtilsBigDecimal.parseInt(getArgs().kkt.PK)>0){
                        markShopUsFav(getArgs().kkt.ID_PARTNER);
                    }
                    // Each newly picked image yields one upload request, keyed by the card's
                    // PK_INNER and a side tag.
                    if (!TextUtils.isEmpty(getArgs().imgHolder.imgFrontNew)){
                        imageRequests.add(new RequesterTaskFileUpload.FileUploadConfig(
                                getArgs().kk.PK_INNER,
                                "SHOPINO-CC-FRONT",
                                new File(getArgs().imgHolder.imgFrontNew)));
                    }
                    if (!TextUtils.isEmpty(getArgs().imgHolder.imgBackNew)){
                        imageRequests.add(new RequesterTaskFileUpload.FileUploadConfig(
                                getArgs().kk.PK_INNER,
                                "SHOPINO-CC-BACK",
                                new File(getArgs().imgHolder.imgBackNew)));

                    }
                } else {
                    // An existing card is written through the same insert URI but queued with
                    // O_SetData.buildEdit; its uploads are built the same way as for a new card.
                    getActivity().getContentResolver().insert(
                            Contract.KK.buildMainUri(),
                            bkk.buildContentValues());
                    SyncService.run(getActivity(), O_SetData.buildEdit(bkk));
                    if (!TextUtils.isEmpty(getArgs().imgHolder.imgFrontNew)){
                        imageRequests.add(new RequesterTaskFileUpload.FileUploadConfig(
                                getArgs().kk.PK_INNER,
                                "SHOPINO-CC-FRONT",
                                new File(getArgs().imgHolder.imgFrontNew)));
                    }
                    if (!TextUtils.isEmpty(getArgs().imgHolder.imgBackNew)){
                        imageRequests.add(new RequesterTaskFileUpload.FileUploadConfig(
                                getArgs().kk.PK_INNER,
                                "SHOPINO-CC-BACK",
                                new File(getArgs().imgHolder.imgBackNew)));

                    }
                }

                // The image sync starts only when at least one new image was picked.
                if (!imageRequests.isEmpty()){
                    SyncService.runImages(getActivity(), imageRequests);
                }

                // For a new card with the discount switch on, the partner shop gets FCM_LETAKY 1
                // locally and is queued for sync. Any exception is printed, and saving still goes
                // on.
                if (getArgs().isNew) {
                    if (binding.discountS.isChecked()) {
                        try {
                            BindingSHOP shop = BindingSHOP.buildByPK(
                                    getArgs().kkt.ID_PARTNER,
                                    getActivity());
                            shop.FCM_LETAKY = 1;
                            getContext().getContentResolver().update(
                                    Contract.SHOP.buildUpdateUri(),
                                    shop.buildContentValues(),
                                    CursorUtil.buildSelectionQuery("PK='?PK?'", "PK", shop.PK),
                                    null);
                            SyncService.run(
                                    getContext(),
                                    O_SetData.buildShopSetup(
                                            shop,
                                            true));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // A new card then opens its overview screen; both branches finish the hosting
                    // activity.
                    ClubCardOverview.start(bkk,getActivity());
                }
                getActivity().finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Looks up the shop by partner PK. Only a shop with STAV 0 is switched to STAV 1 with
     * FCM_LETAKY 1, written locally and synced. If the query returns no row, get(0) throws and the
     * catch logs the partner id.
     */
    private void markShopUsFav(String partnerID) {
        try{
            ModelSHOP shop = UtilDb.buildQueryArr(
                    Contract.SHOP.buildMainUri(),
                    CursorUtil.buildSelectionQuery("PK='?SHOP?'", "SHOP", partnerID),
                    ModelSHOP.class,
                    getContext()).get(0);
            if (shop.STAV==0){
                shop.FCM_LETAKY = 1;
                shop.STAV = 1;
                getActivity().getContentResolver().update(
                        Contract.SHOP.buildMainUri(),
                        shop.buildContentValues(),
                        CursorUtil.buildSelectionQuery("PK='?SHOP?'", "SHOP", shop.PK),
                        null);
                SyncService.run(
                        getActivity(),
                        O_SetData.buildShopSetup(shop, true));
            }
        }catch (Exception e){
            LogLine.write(partnerID);
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Layout clicks are told apart by view id.
        switch (v.getId()) {
            case R.id.scannerB:
                CCReaderActivity.start(this);
                break;

            case R.id.codeFormat:
                // Refreshes kk from the binding first, so the chooser receives the number as
                // currently typed; with no number, only a toast is shown.
                getArgs().kk = binding.getBKK();
                if (TextUtils.isEmpty(getArgs().kk.EAN)) {
                    UtilsToast.showToast(getActivity(), R.string.err_no_core_format);
                    break;
                }
                // Request code CODE_CHOICE must match the case in onActivityResult.
                CCCodeChoiceActivity.start(RequestCode.CODE_CHOICE, getArgs().kk.EAN, this);
                break;
            case R.id.frontL:
                // Records which side was tapped. The value stays in SaveState until the crop
                // result decides front or back.
                getArgs().lastImgFocus = v.getId();
                imgChoice();
                break;
            case R.id.backL:
                getArgs().lastImgFocus = v.getId();
                imgChoice();
                break;

        }
    }


    /**
     * Hides the keyboard, then shows a picker dialog. Each option dismisses the dialog before
     * starting capture or file pick, and the back button only closes it.
     */
    private void imgChoice() {
        UtilKeyboard.hide(getActivity());
        final ImgPickerBinding dBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.img_picker, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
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
     * Picking a file needs both storage permissions; takePic additionally needs CAMERA.
     */
    private void filePick() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            CropActivity.startPickFile(this);
        } else {
            // Code PERMISSION_STORAGE_FILE must match the storage branch in
            // onRequestPermissionsResult, which calls filePick again once both permissions are
            // granted.
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, RequestCode.PERMISSION_STORAGE_FILE);
        }
    }

    private void takePic() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            CropActivity.startCapturePhoto(this);
        } else {
            // Code PERMISSION_STORAGE must match the camera branch in onRequestPermissionsResult.
            // The grantResults indexes follow the order of this array.
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, RequestCode.PERMISSION_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == RequestCode.PERMISSION_STORAGE) {
            // The length check guards the indexes: three results are needed for the three
            // permissions asked in takePic. Only when all are granted is takePic called again,
            // which then finds them granted and starts capture.
            if (grantResults.length > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                takePic();
            } else {
                UtilsToast.showToast(getActivity(), getString(R.string.err_permission_storage));
            }
        } else
            if (requestCode == RequestCode.PERMISSION_STORAGE_FILE) {
                // Two granted results retry filePick; any denial shows the storage error toast.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    filePick();
                } else {
                    UtilsToast.showToast(getActivity(), getString(R.string.err_permission_storage));
                }
            } else {
                // Other request codes go to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RequestCode.CODE_CHOICE:
                if (resultCode == Activity.RESULT_OK) {
                    getArgs().kk.CODE_FORMAT = CCCodeChoiceActivity.getCode(data);
                    binding.setBKK(getArgs().kk);
                    binding.executePendingBindings();
                }
            case RequestCode.CLUB_CARD_READER:
                // A reader result with a non-empty number overwrites EAN. The format is guessed
                // only when none is set, and a failed guess leaves it empty.
                if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(CCReaderActivity.getEan(data))) {
                    getArgs().kk.EAN = CCReaderActivity.getEan(data);
                    if (TextUtils.isEmpty(getArgs().kk.CODE_FORMAT)) {
                        try {
                            getArgs().kk.CODE_FORMAT = CodeView.getFormats(getArgs().kk.EAN).get(0).name().replace("_", " ");
                        } catch (Exception e) {
                        }
                    }
                    // Rebinding the card and executing pending bindings updates the visible fields
                    // at once.
                    binding.setBKK(getArgs().kk);
                    binding.executePendingBindings();
                }
                break;

            case CropActivity.REQUEST_CODE:
                // The crop screen reports success with RESULT_CROP_OK, not Activity.RESULT_OK.
                // lastImgFocus, set before the picker opened, decides whether the image is the
                // front or the back.
                if (resultCode == CropActivity.RESULT_CROP_OK) {
                    File imgFile = sk.norririx.shopino.utils_gui.CropActivity.getOriginFile(data);
                    // The holder stores the file as the new front image when lastImgFocus is
                    // frontL, and as the back otherwise.
                    getArgs().imgHolder.setNewImage(imgFile, getArgs().lastImgFocus == R.id.frontL);
                    // The decode bound is the shorter screen side, used for both width and height;
                    // on a 1080 x 1920 screen that is 1080 by 1080.
                    int widthPixels = getResources().getDisplayMetrics().widthPixels < getResources().getDisplayMetrics().heightPixels ?
                            getResources().getDisplayMetrics().widthPixels : getResources().getDisplayMetrics().heightPixels;

                    Bitmap bitmap = UtilsImage.loadImage(imgFile.getAbsolutePath(),
                            widthPixels,
                            widthPixels);

                    // A portrait bitmap, narrower than it is tall, has its file rotated before the
                    // views are refreshed from the holder.
                    if (bitmap.getWidth() < bitmap.getHeight()) {
                        UtilsImage.rotateImage(bitmap, imgFile);

                    }

                    setupImages();
                }
                break;
            // Unhandled request codes go to the base class.
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;

        }


    }

    /**
     * Holds everything the fragment keeps across recreation; getArgs() returns this object in
     * every callback.
     */
    protected static class SaveState extends StateObject {

        /**
         * The lists start empty so the isEmpty checks in onCreateView, onResume and the save
         * action work when nothing was loaded.
         */
        String[] typeNamesKK = new String[0];
        ArrayList<ModelTypyKK> typeKKarr = new ArrayList<>();
        ArrayList<ModelGROUPS_L> groupsL = new ArrayList<>();
        boolean isNew;
        BindingKlubKarta kk;
        ModelTypyKK kkt;
        KKImgHolder imgHolder;
        public String lastImgPath;
        /**
         * Stays -1 until a side is tapped; any value other than frontL makes a cropped image count
         * as the back.
         */
        public int lastImgFocus=-1;

        public SaveState() {
        }

        /**
         * A new card whose type PK is "0000" starts with a null name. The image holder is then
         * built from the card.
         */
        public SaveState(boolean isNew, BindingKlubKarta kk, ModelTypyKK kkt) {
            this();
            this.isNew = isNew;
            this.kk = kk;
            this.kkt = kkt;
            if (isNew && "0000".equals(kkt.PK)) {
                this.kk.NAZOV = null;
            }
            this.imgHolder = new KKImgHolder(kk);
        }
    }


}
