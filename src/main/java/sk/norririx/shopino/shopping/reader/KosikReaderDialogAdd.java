/*
 * A bottom-sheet dialog lets the user pick a quantity for a product and records it as a basket
 * item through the content resolver. show() packs the arguments into a SaveState, and onCreateView
 * reads that state to flag matching allergens, give the counter picker a start value and embed a
 * product frame. The picker calls back onValPick or onWeightEanCommit. A new item passes an
 * age-limit check first, which may ask for a birth date, before saveProduct writes it. An existing
 * item first asks whether to overwrite its amount or add to it. After saving, the dialog finishes
 * the activity or notifies its parent, then dismisses, and onDestroy reports the dismissal upward.
 */
package sk.norririx.shopino.shopping.reader;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.binding.BindingShoppingItem;
import sk.norririx.shopino.databinding.NzReaderDialogAddV2Binding;
import sk.norririx.shopino.product.AlternativeCallback;
import sk.norririx.shopino.product.ProductFrame;
import sk.norririx.shopino.product.ProductFrameDataLoader;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.provider.model.ModelKOSIK_O;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.utils.OnDialogDismissCallback;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android.v2.StateBottomSheetDialogV3;
import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.Copy;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilFragment;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;
import tk.velsato.android_help_library.utils.UtilsTime;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.ProductCounterPickerView;

/**
 * Acts as the button listener for the overwrite-or-add alert, as the handler for alternative
 * products and as the counter picker's callback, so all three paths end in the same save logic.
 */
public class KosikReaderDialogAdd extends StateBottomSheetDialogV3<KosikReaderDialogAdd.SaveState> implements DialogInterface.OnClickListener, AlternativeCallback, ProductCounterPickerView.Callback {

    /**
     * Combined with "_" and the EAN, this forms the fragment tag, so each fragment manager holds
     * at most one such dialog per EAN.
     */
    static final String TAG = KosikReaderDialogAdd.class.getSimpleName();
    /**
     * Assigned in onCreateView. Every view access below goes through it.
     */
    NzReaderDialogAddV2Binding binding;

    @Override
    protected BottomSheetDialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, BottomSheetDialog bottomSheetDialog) {
        // Builds a fresh BottomSheetDialog from the fragment's context and theme. The dialog
        // passed in is not used.
        return new BottomSheetDialog(getContext(), getTheme());
    }

    /**
     * Does nothing if a dialog tagged with this EAN already exists in fm, so repeated scans of one
     * code open one sheet. This variant carries an nzo record and no shopping item.
     */
    public static void show(boolean coseActivity, String ean, ModelKOSIK_L kosikL, BindingNZ_O nzo, BindingPRODUCT product, ModelKOSIK_O kosik, FragmentManager fm) {
        KosikReaderDialogAdd dialog = (KosikReaderDialogAdd) fm.findFragmentByTag(TAG + "_" + ean);
        if (dialog == null) {
            KosikReaderDialogAdd newDialog = newInstance(KosikReaderDialogAdd.class, new SaveState(coseActivity, ean, kosikL, nzo, product, kosik));
            newDialog.show(fm, TAG + "_" + ean);
        }
    }

    /**
     * The tag comes from product.EAN, so product must not be null here. This variant carries a
     * shopping item, which later routes saving through saveUsShoppingItem.
     */
    public static void show(boolean coseActivity, BindingPRODUCT product, ModelKOSIK_L kosikL, ModelKOSIK_O kosikO, BindingShoppingItem shoppingItem, FragmentManager fm) {
        KosikReaderDialogAdd dialog = (KosikReaderDialogAdd) fm.findFragmentByTag(TAG + "_" + product.EAN);
        if (dialog == null) {
            KosikReaderDialogAdd newDialog = newInstance(KosikReaderDialogAdd.class, new SaveState(coseActivity, product, kosikL,kosikO, shoppingItem));
            newDialog.show(fm, TAG + "_" + product.EAN);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // Inflated with no parent and not attached. The root is returned at the end of this
        // method.
        binding = DataBindingUtil.inflate(inflater, R.layout.nz_reader_dialog_add_v2, null, false);


        // Runs only on first creation. After a state restore the binding is inflated again, but
        // the allergen check is not repeated.
        if (savedInstanceState == null) {
            // Applies only to new basket items that are not linked to a shopping item carrying an
            // NZO_PK or OBJO_PK key.
            if (getArgs().kosikO.isNew() && (getArgs().shoppingItem == null || (TextUtils.isEmpty(getArgs().shoppingItem.NZO_PK) && TextUtils.isEmpty(getArgs().shoppingItem.OBJO_PK)))) {
                try {
                    // Any exception here, such as a null allergen string on the user or the
                    // product, lands in the catch below and only logs.
                    String allergens = SPref.getInstance(getActivity()).getUserHolder().allergens;
                    int alergensCounter = 0;
                    for (int i = 0; i < allergens.length() && i < getArgs().product.ALERGENY.length(); i++) {
                        // Chars add as ints, so this holds when the two codes sum to 'b' (98), for
                        // example '1' and '1' (49 + 49). Only positions present in both strings
                        // are compared.
                        if (getArgs().product.ALERGENY.charAt(i) + allergens.charAt(i) == 'b') {
                            alergensCounter++;
                        }
                    }
                    // A single matching position is enough to show the view, which receives the
                    // product's whole allergen string.
                    if (alergensCounter > 0) {
                        binding.alergensView.setupAlergensVal(getArgs().product.ALERGENY);
                        binding.alergensView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    LogLine.write("PRODUKT NEMA ZADEFINOVANE ALERGENY");
                    e.printStackTrace();
                }
            }
        }

        // An existing item starts from its stored POCET. A new item tries nzo.POCET, then
        // NZO_POCET, then OBJO_POCET. Only a thrown exception moves on to the next source, so a
        // null field stops the chain. Example: when opened through the shopping-item show(), nzo
        // is null, the first access throws, and NZO_POCET is used.
        String initVal = !getArgs().kosikO.isNew()?getArgs().kosikO.POCET : null;
        if (getArgs().kosikO.isNew()) {
            try {
                initVal = getArgs().nzo.POCET;
            } catch (Exception e) {
                try {
                    initVal = getArgs().shoppingItem.NZO_POCET;
                } catch (Exception e2) {
                    try {
                        initVal = getArgs().shoppingItem.OBJO_POCET;
                    } catch (Exception e3) {
                        initVal = null;
                    }
                }
            }
        }

        // The third argument is true unless the basket list's IS_FAKE_NAKUP equals 1.
        ProductCounterPickerView.ProductCounterPickerViewHolder dataHolder = ProductCounterPickerView.ProductCounterPickerViewHolder.get(getArgs().product, initVal, getArgs().kosikL.IS_FAKE_NAKUP != 1);
        binding.counterPicker.setDataHolder(dataHolder);
        binding.counterPicker.setCallback(this);


        // Places a ProductFrameDataLoader in R.id.content of the child fragment manager under
        // ProductFrame.TAG.
        UtilFragment.replaceFragment(getChildFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {
            @Override
            public StateFragment newFrame() {
                // The count passed is "0" for a new item, "1" for an existing item whose
                // VAZENY_TOVAR is 2, and the stored POCET otherwise.
                return ProductFrameDataLoader.newInstance(getArgs().kosikL, null, 1, getArgs().kosikO.isNew() ? "0" : (getArgs().product.VAZENY_TOVAR == 2 ? "1" : getArgs().kosikO.POCET), getArgs().product.getPrice(), String.valueOf(getArgs().product.KOD_ID), getArgs().product.PROD_ID, getArgs().product.EAN, false, false);
            }

            @Override
            public String getTag() {
                return ProductFrame.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onValPick(String val) {
        // Kept in the state so that onClick can read the value once the alert below is answered.
        getArgs().selectedVal = val;
        if (getArgs().kosikO.isNew()) {
            addProductIntoBucket(val);
        } else {
            // The positive button overwrites the stored count with the picked value. The negative
            // button adds the two. Both buttons are handled by onClick in this class.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getResources().getString(R.string.kosik_edit_dialog_title, getArgs().kosikO.POCET, getArgs().product.P_JEDNOTKA))
                    .setPositiveButton(getResources().getString(R.string.kosik_edit_dialog_rewrite, getArgs().selectedVal, getArgs().product.P_JEDNOTKA), this)
                    .setNegativeButton(getResources().getString(R.string.kosik_edit_dialog_add, getArgs().kosikO.POCET, getArgs().selectedVal), this)
                    .show();
        }

    }

    @Override
    public void onWeightEanCommit() {
        if (getArgs().kosikO.isNew()) {
            // For a new item, the product's own POCET is used as the quantity. An existing item is
            // left unchanged and only a toast is shown.
            addProductIntoBucket(getArgs().product.POCET);
        } else {
            UtilsToast.showToast(getActivity(), R.string.err_product_already_added);
        }
    }

    private void addProductIntoBucket(final String val) {
        getArgs().selectedVal = val;
        final UserInfoHolder uHolder = SPref.getInstance(getActivity()).getUserHolder();
        Calendar calendarU = Calendar.getInstance();
        calendarU.setTimeInMillis(UtilDate.parseDate(uHolder.birthDate));
        // A zero from the parse is replaced with the current time. The user then counts as born
        // today, so any non-zero age limit triggers the warning below.
        if (calendarU.getTimeInMillis() == 0) {
            calendarU.setTimeInMillis(System.currentTimeMillis());
        }
        UtilsTime.clearUpToDay(calendarU);
        // For limit 18, cal ends up on today's date 18 years ago. If the birth date is later than
        // that, the user is under the limit and is asked to set a birth date.
        final Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, getArgs().product.VEKOVY_LIMIT * -1);
        UtilsTime.clearUpToDay(cal);
        // A limit of 0 skips the check. A birth date that falls exactly on the cutoff day passes,
        // because only a strictly later date fails.
        if (getArgs().product.VEKOVY_LIMIT != 0 && cal.getTimeInMillis() < calendarU.getTimeInMillis()) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(getString(R.string.ages_warn, String.valueOf(getArgs().product.VEKOVY_LIMIT)))
                    .setMessage(getString(R.string.ages_warn_msg, String.valueOf(getArgs().product.VEKOVY_LIMIT)))
                    .setNeutralButton(R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Answering no closes the whole sheet without saving anything.
                            dismiss();
                        }
                    })
                    .setPositiveButton(R.string.setup_birthdate, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Passes cal as the cutoff, so the date picked in setupBirthdate is
                            // judged against the same limit.
                            setupBirthdate(uHolder, cal, val);
                        }
                    }).show();
        } else {
            saveProduct(val);
        }
    }

    private void setupBirthdate(final UserInfoHolder uHolder, final Calendar cal, final String val) {
        // Starts at today with the time cleared, and the picker opens on today. onDateSet replaces
        // only year, month and day, so the time stays cleared and the comparison with cal is by
        // whole days.
        final Calendar newCal = Calendar.getInstance();
        UtilsTime.clearUpToDay(newCal);
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                newCal.set(Calendar.YEAR, year);
                newCal.set(Calendar.MONTH, month);
                newCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // A picked date after the cutoff means the user is still too young. A toast is
                // shown, the sheet is dismissed, and neither the birth date nor the product is
                // stored.
                if (cal.getTimeInMillis() < newCal.getTimeInMillis()) {
                    UtilsToast.showToast(getActivity(), getString(R.string.err_min_age));
                    dismiss();
                } else {
                    // The copy taken before the change lets buildUserInfoDiffXML compare the old
                    // and new holders. The result is saved locally, sent through SyncService as
                    // USER_INFO, and only then is the product saved.
                    UserInfoHolder oldUHolder = Copy.hardCopy(uHolder);
                    uHolder.birthDate = UtilDate.toDateString(newCal.getTimeInMillis());
                    SPref.getInstance(getContext()).setUserHolder(uHolder);
                    String xml = uHolder.buildUserInfoDiffXML(oldUHolder);
                    LogLine.write(xml);
                    SyncService.run(getActivity(), O_SetData.build("USER_INFO", xml));
                    saveProduct(val);
                }

            }
        }, newCal.get(Calendar.YEAR), newCal.get(Calendar.MONTH), newCal.get(Calendar.DATE)).show();
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The negative branch adds at scale 3, so picked "2" plus stored "1.5" gives 3.500, which
        // goes through removeZeros before saving.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                saveProduct(getArgs().selectedVal);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                saveProduct(ProductCounterPickerView.removeZeros(UtilsBigDecimal.getNewBigDecimal(getArgs().selectedVal, 3).add(UtilsBigDecimal.getNewBigDecimal(getArgs().kosikO.POCET, 3)).toPlainString()));
                break;
        }
    }


    /**
     * When a shopping item is present, saving goes through saveUsShoppingItem. Otherwise the
     * basket row is filled in here and written directly.
     */
    private void saveProduct(String val) {
        if (getArgs().shoppingItem != null) {
            saveUsShoppingItem(val);
        } else {
            getArgs().kosikO.PRODUCT_TYPE = getArgs().product.VAZENY_TOVAR;
            getArgs().kosikO.POCET = String.valueOf(val);
            getArgs().kosikO.rebuildProduct(getArgs().product);
            // Deletes KOSIK_IGNORED rows that link this basket list (PARENT) to the item's NZO
            // key. The next block does the same for the OBJO key.
            if (!TextUtils.isEmpty(getArgs().kosikO.NZO)) {
                getContext().getContentResolver().delete(Contract.KOSIK_IGNORED.buildUpdateUri(),
                        CursorUtil.buildSelectionQuery("KOSIK_L = '?kl?' AND NZ_O = '?nzo?'",
                                "kl", getArgs().kosikO.PARENT,
                                "nzo", getArgs().kosikO.NZO
                        ), null);
            }
            if (!TextUtils.isEmpty(getArgs().kosikO.OBJO)) {
                getContext().getContentResolver().delete(Contract.KOSIK_IGNORED.buildUpdateUri(),
                        CursorUtil.buildSelectionQuery("KOSIK_L = '?kl?' AND OBJ_O = '?objo?'",
                                "kl", getArgs().kosikO.PARENT,
                                "objo", getArgs().kosikO.OBJO
                        ), null);
            }
            // An existing item is updated by EAN, STATE 2 and PARENT rather than by _id. Every
            // matching row in the list receives the new values.
            if (getArgs().kosikO.isNew()) {
                getContext().getContentResolver().insert(Contract.KOSIK_O.buildUpdateUri(), getArgs().kosikO.buildContentValues());
            } else {
                getActivity().getContentResolver().update(Contract.KOSIK_O.buildUpdateUri(),
                        getArgs().kosikO.buildContentValues(),
                        CursorUtil.buildSelectionQuery("EAN='?EAN?' AND STATE = 2 AND PARENT = '?PARENT?'",
                                "EAN", getArgs().kosikO.EAN,
                                "PARENT", getArgs().kosikO.PARENT
                        ), null);
            }
        }

        // With coseActivity set, the host activity finishes. Otherwise the parent fragment is told
        // through OnKosikItemEditCallback. If the cast or call throws, observers of the main
        // KOSIK_O URI are notified instead. The sheet is dismissed in every case.
        if (getArgs().coseActivity) {
            getActivity().finish();
        } else {
            try {
                ((OnKosikItemEditCallback) getParentFragment()).onKosikItemEdit(getArgs().shoppingItem);
            } catch (Exception e) {
                getContext().getContentResolver().notifyChange(Contract.KOSIK_O.buildMainUri(), null, true);
            }
        }
        dismiss();

    }

    /**
     * Unlike the direct path, this sets LAST_CHANGE and matches updates by _id. After an insert,
     * the new row id is read from the last segment of the returned URI, so a later edit can find
     * the row.
     */
    private void saveUsShoppingItem(String val) {
        getArgs().kosikO.POCET = val;
        getArgs().kosikO.PRODUCT_TYPE = getArgs().product.VAZENY_TOVAR;
        getArgs().kosikO.setLAST_CHANGE(System.currentTimeMillis());
        getArgs().kosikO.rebuildProduct(getArgs().product);


        if (getArgs().kosikO.isNew()) {
            Uri uri = getContext().getContentResolver().insert(Contract.KOSIK_O.buildUpdateUri(), getArgs().kosikO.buildContentValues());
            getArgs().kosikO._id = uri.getLastPathSegment();
        } else {
            getContext().getContentResolver().update(Contract.KOSIK_O.buildUpdateUri(), getArgs().kosikO.buildContentValues(), CursorUtil.buildSelectionQuery("_id = '?_id?'", "_id", getArgs().kosikO._id), null);
        }


        // The shopping item is changed only in memory here: it is marked as shopped and not
        // trashed, with both timestamps set to the same moment. saveProduct then passes it to
        // onKosikItemEdit.
        getArgs().shoppingItem.PRODUCT_EXISTS = 1;
        getArgs().shoppingItem.setupKosikO(getArgs().kosikO);
        getArgs().shoppingItem.MARKED_AS_SHOPPED = 1;
        getArgs().shoppingItem.MARKED_AS_TRASH = 0;
        getArgs().shoppingItem.TRASH_DATE_TIME = getArgs().shoppingItem.SHOPPED_DATE_TIME = System.currentTimeMillis();

        if (!TextUtils.isEmpty(getArgs().kosikO.NZO)) {
            getContext().getContentResolver().delete(Contract.KOSIK_IGNORED.buildUpdateUri(),
                    CursorUtil.buildSelectionQuery("KOSIK_L = '?kl?' AND NZ_O = '?nzo?'",
                            "kl", getArgs().kosikO.PARENT,
                            "nzo", getArgs().kosikO.NZO
                    ), null);
        }
        if (!TextUtils.isEmpty(getArgs().kosikO.OBJO)) {
            getContext().getContentResolver().delete(Contract.KOSIK_IGNORED.buildUpdateUri(),
                    CursorUtil.buildSelectionQuery("KOSIK_L = '?kl?' AND OBJ_O = '?objo?'",
                            "kl", getArgs().kosikO.PARENT,
                            "objo", getArgs().kosikO.OBJO
                    ), null);
        }
    }

    @Override
    public boolean onAlternativeSelected(BindingPRODUCT item) {
        // Only basket lists of type "0001044" handle alternatives. The sheet closes and reopens
        // with the chosen product in the parent fragment's child manager, keeping the same basket
        // item, and true reports the alternative as handled.
        if ("0001044".equals(getArgs().kosikL.TYP)) {
            dismiss();
            FragmentManager parent = getParentFragment().getChildFragmentManager();
            if (getArgs().shoppingItem != null)
                show(getArgs().coseActivity, item, getArgs().kosikL, getArgs().kosikO, getArgs().shoppingItem, parent);
            else
                show(getArgs().coseActivity, item.EAN, getArgs().kosikL, getArgs().nzo, item, getArgs().kosikO, parent);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // The flag separates a real dismissal from a teardown without one. The activity is
        // notified first and the parent fragment second; if both casts fail, nothing is reported.
        if (dismiss) {
            try {
                ((OnDialogDismissCallback) getActivity()).onDialogDismiss();
            } catch (Exception e) {
                try {
                    ((OnDialogDismissCallback) getParentFragment()).onDialogDismiss();
                } catch (Exception e2) {

                }
            }
        }
        super.onDestroy();
    }

    /**
     * Lets a parent fragment receive the edited shopping item after a save. When the parent does
     * not implement it, saveProduct falls back to a content change notification.
     */
    public interface OnKosikItemEditCallback {
        void onKosikItemEdit(BindingShoppingItem shoppingItem);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Set on this path and in dismiss(), so onDestroy sees every way the sheet can close.
        dismiss = true;
        super.onDismiss(dialog);
    }

    @Override
    public void dismiss() {
        dismiss = true;
        super.dismiss();
    }

    /**
     * Not part of SaveState, so it starts as false again whenever the fragment is recreated.
     */
    boolean dismiss = false;

    /**
     * Holds the dialog's arguments plus the value last picked. The methods above read it through
     * getArgs().
     */
    protected static class SaveState extends StateObject {
        ModelKOSIK_L kosikL;
        BindingPRODUCT product;
        String ean;
        ModelKOSIK_O kosikO;
        BindingShoppingItem shoppingItem;
        BindingNZ_O nzo;
        boolean coseActivity, isDriveIN;
        public String selectedVal;

        public SaveState() {

        }

        /**
         * Leaves shoppingItem null, so saveProduct writes the basket row directly.
         */
        public SaveState(boolean coseActivity, String ean, ModelKOSIK_L kosikL, BindingNZ_O nzo, BindingPRODUCT product, ModelKOSIK_O kosik) {
            this.kosikL = kosikL;
            this.product = product;
            this.ean = ean;
            this.kosikO = kosik;
            this.nzo = nzo;
            this.coseActivity = coseActivity;
        }

        /**
         * Leaves nzo null and takes the EAN from the product, so the start value in onCreateView
         * comes from the shopping item.
         */
        public SaveState(boolean coseActivity, BindingPRODUCT product,ModelKOSIK_L kosikL, ModelKOSIK_O kosikO, BindingShoppingItem shoppingItem) {
            this.kosikL = kosikL;
            this.product = product;
            this.ean = product.EAN;
            this.kosikO = kosikO;
            this.shoppingItem = shoppingItem;
            this.coseActivity = coseActivity;
        }


    }

    /**
     * Dismisses the sheet once it reaches the hidden state, which sets the dismiss flag like any
     * other close.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };


}
