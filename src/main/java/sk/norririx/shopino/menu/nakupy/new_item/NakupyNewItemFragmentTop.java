/*
 * Lets the user edit one purchase record that lives in the fragment's SaveState and is shown
 * through a data-binding layout. Click handlers for date, labels, shop and the collapsible "more"
 * section change that record and push it back into the binding. An options-menu action opens the
 * place picker, and its result fills in the address, the note and the coordinates. Each handler
 * that reads or saves the record first copies the binding's item into getArgs().item, so the
 * binding holds the live copy and the state object is brought up to date at those points. The
 * SaveState constructors build or adopt the record and load shop and label lists sorted by
 * PORADIE.
 */
package sk.norririx.shopino.menu.nakupy.new_item;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.location.places.ui.PlacePicker;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;

import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.binding.BindingNAKUPY_L;
import sk.norririx.shopino.binding.BindingNAKUPY_LABEL;
import sk.norririx.shopino.binding.BindingSHOP;
import sk.norririx.shopino.databinding.NakupyNewItemFragmentBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelNAKUPY_LABEL;
import sk.norririx.shopino.provider.model.ModelSHOP;
import sk.norririx.shopino.utils.SniperAdapter;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;
import tk.velsato.android_help_library.utils.UtilsToast;

/**
 * The generic argument makes getArgs() return SaveState, whose item field every handler here reads
 * and writes.
 */
public class NakupyNewItemFragmentTop
        extends StateFragment<NakupyNewItemFragmentTop.SaveState>
        implements View.OnClickListener {

    public static final String TAG = NakupyNewItemFragmentTop.class.getSimpleName();
    private NakupyNewItemFragmentBinding binding;
    /**
     * Holds the last arrow animation so the next toggle can stop it before starting another; it is
     * null until the first toggle.
     */
    AnimatorSet animSet = null;
    private int LAYOUT_ID = R.layout.nakupy_new_item_fragment;

    @Override
    public void onClick(View v) {
        // Layout clicks arrive here because onCreateView registers this fragment as the binding's
        // callback.
        switch (v.getId()) {

            case R.id.dateB: {
                // Syncs from the binding first, so the dialog opens on the date currently shown.
                getArgs().item = binding.getBItem();
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(getArgs().item.getDATUM_NAKUPU());
                new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Starts from the stored millis and replaces only year, month and day, so
                        // the time of day is kept: 14:30 on 3 May, after picking 10 June, becomes
                        // 14:30 on 10 June. DatePicker and Calendar both count months from zero,
                        // so month passes through unchanged.
                        Calendar cal = Calendar.getInstance();
                        cal.setTimeInMillis(getArgs().item.getDATUM_NAKUPU());
                        cal.set(Calendar.YEAR, year);
                        cal.set(Calendar.MONTH, month);
                        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        getArgs().item.setDATUM_NAKUPU(cal.getTimeInMillis());

                        // Rebinds so the date view shows the new value.
                        binding.setBItem(getArgs().item);

                    }
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
            }
            break;
            case R.id.labelB: {
                // items and values run parallel to itemsLabel, holding each label's name and
                // whether it is checked.
                final String[] items = new String[getArgs().item.itemsLabel.size()];
                final boolean[] values = new boolean[getArgs().item.itemsLabel.size()];
                final HashSet<String> labelKeys = new HashSet<>();
                // LABELS is a comma-separated list of label PKs, so "3,7" checks the labels with
                // PK "3" and "7". An empty or null LABELS leaves every box unchecked.
                if (!TextUtils.isEmpty(getArgs().item.LABELS)) {
                    labelKeys.addAll(Arrays.asList(getArgs().item.LABELS.split(",")));
                }

                for (int i = 0; i < getArgs().item.itemsLabel.size(); i++) {
                    items[i] = getArgs().item.itemsLabel.get(i).NAZOV;
                    values[i] = labelKeys.contains(getArgs().item.itemsLabel.get(i).PK);
                }


                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.pick_label)
                        .setMultiChoiceItems(items, values, new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                // Only this local array changes while the dialog is open, so Back
                                // leaves LABELS as it was.
                                values[which] = isChecked;
                            }
                        })
                        .setNeutralButton(R.string.d_back, null)
                        .setPositiveButton(R.string.d_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Rebuilds LABELS in itemsLabel order and puts commas only between
                                // entries: checked rows with PKs "3" and "9" give "3,9", and no
                                // checked rows give "".
                                getArgs().item.LABELS = "";
                                StringBuilder result = new StringBuilder();
                                for (int i = 0; i < getArgs().item.itemsLabel.size(); i++) {
                                    if (values[i]) {
                                        if (result.length() > 0) {
                                            result.append(",");
                                        }
                                        result.append(getArgs().item.itemsLabel.get(i).PK);
                                    }
                                }
                                getArgs().item.LABELS = result.toString();
                                binding.setBItem(getArgs().item);
                                // Applies the binding at once rather than on the next frame.
                                binding.executePendingBindings();
                            }
                        }).show();
            }
            break;
            case R.id.moreB: {


                ObjectAnimator moreSettingsR;
                // AnimatorSet.pause exists only from API 19 (KitKat), so older devices cancel the
                // running animation instead.
                if (animSet != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        animSet.pause();
                    } else {
                        animSet.cancel();
                    }
                }
                // Visibility flips straight away and only the arrow is animated. It turns to 0
                // when the section opens and to -90 when it closes, starting from its current
                // angle, so an interrupted turn carries on from where it stopped.
                if (binding.moreL.getVisibility() == View.GONE) {
                    ObjectAnimator
                            .ofFloat(binding.moreL, "alpha", binding.moreL.getAlpha(), 1);
                    moreSettingsR = ObjectAnimator.ofFloat(binding.moreImg, "rotation", binding.moreImg.getRotation(), 0);
                    binding.moreL.setVisibility(View.VISIBLE);
                } else {
                    ObjectAnimator
                            .ofFloat(binding.moreL, "alpha", binding.moreL.getAlpha(), 0);
                    moreSettingsR = ObjectAnimator.ofFloat(binding.moreImg, "rotation", binding.moreImg.getRotation(), -90);
                    binding.moreL.setVisibility(View.GONE);
                }
                // Each toggle uses a new 200 ms set, stored so the next click can stop it.
                animSet = new AnimatorSet();
                animSet.setDuration(200);
                animSet.playTogether(moreSettingsR);
                animSet.start();

            }
            break;

            case R.id.shopB: {
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.pick_shop)
                        .setSingleChoiceItems(SniperAdapter.getTextInstance(getArgs().item.itemsShop, getActivity()), -1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is used as an index into itemsShop, the list the adapter
                                // was built from, and the chosen shop's PK is stored.
                                getArgs().item.SHOP_ID = getArgs().item.itemsShop.get(which).PK;
                                binding.setBItem(getArgs().item);
                                binding.executePendingBindings();
                                // A single-choice list does not close on tap, so the dialog is
                                // dismissed here.
                                dialog.dismiss();
                            }
                        }).setNeutralButton(R.string.d_back, null).show();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Get current Nakup
     *
     * @return BindingNAKUPY_L item
     */
    public BindingNAKUPY_L getItem() {
        // Syncs from the binding and fills an empty name. The address is used when the name is
        // empty, LAT is non-zero and the address is set. Otherwise an empty name becomes the
        // not_filled string. Example: no name, LAT 48.1, ADDR "Main St 5" gives name "Main St 5".
        getArgs().item = binding.getBItem();
        if (TextUtils.isEmpty(getArgs().item.getNAZOV()) && getArgs().item.LAT != 0 && !TextUtils.isEmpty(getArgs().item.getADDR())) {
            getArgs().item.setNAZOV(getArgs().item.getADDR());
        }
        if (TextUtils.isEmpty(getArgs().item.getNAZOV())) {
            getArgs().item.NAZOV = getString(R.string.not_filled);
        }
        return getArgs().item;
    }

    /**
     * Builds the fragment for a new purchase from default shop, name, price and count.
     */
    public static NakupyNewItemFragmentTop newInstance(String defaultShopID, String defaultName, String price, String count, Context context) {
        return newInstance(NakupyNewItemFragmentTop.class, new SaveState(defaultShopID, defaultName, price, count, context));
    }

    /**
     * Builds the fragment around an existing purchase record.
     */
    public static NakupyNewItemFragmentTop newInstance(BindingNAKUPY_L nakup,Context context) {
        return newInstance(NakupyNewItemFragmentTop.class, new SaveState(nakup,context));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onOptionsItemSelected receives the pick-place action.
        setHasOptionsMenu(true);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // Inflated without a parent; the returned root is attached by the framework.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);


        // Shows the state's item, which after recreation is the copy synced in
        // onSaveInstanceState.
        binding.setBItem(getArgs().item);
        binding.setCallback(this);


        return binding.getRoot();

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Syncs the edited item before the superclass stores the state object.
        getArgs().item = binding.getBItem();
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.action_pick_place: {
                // Any exception while building or starting the picker is logged and shown as a
                // toast, and the action still counts as handled.
                try {
                    PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
                    startActivityForResult(builder.build(getActivity()), RequestCode.PLACES_API);
                } catch (Exception e) {
                    e.printStackTrace();
                    UtilsToast.showToast(getActivity(), e.getMessage());
                }
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request code PLACES_API matches the place picker started in onOptionsItemSelected.
            case RequestCode.PLACES_API:
                if (resultCode == Activity.RESULT_OK) {
                    Place place = PlaceAutocomplete.getPlace(getActivity(), data);
                    Log.i(TAG, "Place: " + place.getName());
                    getArgs().item = binding.getBItem();
                    // Removes the previous address from the note before the new one is added, so
                    // repeated picks do not stack addresses.
                    if (!TextUtils.isEmpty(getArgs().item.ADDR) && !TextUtils.isEmpty(getArgs().item.NOTE)) {
                        getArgs().item.NOTE = getArgs().item.NOTE.replace(getArgs().item.ADDR, "");
                    }
                    // Prefers the place's address and uses its name when the address is null or
                    // empty.
                    getArgs().item.ADDR = place.getAddress() != null && place.getAddress().length() != 0 ? place.getAddress().toString() : place.getName().toString();
                    if (!TextUtils.isEmpty(getArgs().item.NOTE)) {
                        getArgs().item.NOTE += ", " + getArgs().item.ADDR;
                    } else {
                        getArgs().item.NOTE = getArgs().item.ADDR;
                    }
                    // A note that begins with "null" loses those four characters and a following
                    // comma: "null, Main St 5" becomes ", Main St 5" and then "Main St 5".
                    if (!TextUtils.isEmpty(getArgs().item.NOTE) && getArgs().item.NOTE.startsWith("null")) {
                        getArgs().item.NOTE = getArgs().item.NOTE.substring(4, getArgs().item.NOTE.length()).trim();
                        if (getArgs().item.NOTE.startsWith(",")) {
                            getArgs().item.NOTE = getArgs().item.NOTE.substring(1, getArgs().item.NOTE.length()).trim();
                        }
                    }
                    // A non-zero LAT is what lets getItem use the address as a fallback name.
                    getArgs().item.LAT = place.getLatLng().latitude;
                    getArgs().item.LON = place.getLatLng().longitude;
                    binding.setBItem(getArgs().item);
                    binding.executePendingBindings();


                } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                    // Error results are only logged; the record is left unchanged.
                    Status status = PlaceAutocomplete.getStatus(getActivity(), data);
                    Log.e(TAG, status.getStatusMessage());
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }


    /**
     * Carries the edited record across recreation along with the default name and shop PK it was
     * created from.
     */
    protected static class SaveState extends StateObject {
        String defaultName;
        String defaultShopPK;


        public BindingNAKUPY_L item;


        public SaveState() {
        }

        /**
         * New-record path: count goes through UtilsBigDecimal.parseInt, price is stored as text,
         * and the default shop becomes SHOP_ID.
         */
        public SaveState(String defaultShopPK, String defaultName, String price, String count, Context context) {
            this();
            this.defaultName = defaultName;
            this.defaultShopPK = defaultShopPK;


            item = new BindingNAKUPY_L(context);
            item.POCET_POL = UtilsBigDecimal.parseInt(count);
            item.SUMA = price;
            item.SHOP_ID = defaultShopPK;
            // The default name is used only if the new record has no name yet.
            if (TextUtils.isEmpty(item.NAZOV) && !TextUtils.isEmpty(defaultName)) {
                item.NAZOV = defaultName;
            }
            // Loads every shop and label row, since no selection is passed.
            item.itemsShop = UtilDb.buildQueryArr(Contract.SHOP.buildMainUri(), null, BindingSHOP.class, context);
            item.itemsLabel = UtilDb.buildQueryArr(Contract.NAKUPY_LABEL.buildMainUri(), null, BindingNAKUPY_LABEL.class, context);
            // Orders ascending by PORADIE; Long.compare avoids the overflow that subtracting longs
            // could cause.
            Collections.sort(item.itemsShop, new Comparator<ModelSHOP>() {
                @Override
                public int compare(ModelSHOP o1, ModelSHOP o2) {
                    return Long.compare(o1.PORADIE, o2.PORADIE);
                }
            });
            Collections.sort(item.itemsLabel, new Comparator<ModelNAKUPY_LABEL>() {
                @Override
                public int compare(ModelNAKUPY_LABEL o1, ModelNAKUPY_LABEL o2) {
                    return Long.compare(o1.PORADIE, o2.PORADIE);
                }
            });
            // Called only on the new-record path, after both lists are sorted.
            item.buildLabels(defaultShopPK);
        }

        /**
         * Edit path: the passed record itself becomes item, and its shop and label lists are
         * reloaded and sorted the same way.
         */
        public SaveState(BindingNAKUPY_L nakup,Context context){
            this();
            this.defaultName = nakup.NAZOV;
            this.defaultShopPK = nakup.SHOP_ID;
            this.item =nakup;
            item.itemsShop = UtilDb.buildQueryArr(Contract.SHOP.buildMainUri(), null, BindingSHOP.class, context);
            item.itemsLabel = UtilDb.buildQueryArr(Contract.NAKUPY_LABEL.buildMainUri(), null, BindingNAKUPY_LABEL.class, context);
            Collections.sort(item.itemsShop, new Comparator<ModelSHOP>() {
                @Override
                public int compare(ModelSHOP o1, ModelSHOP o2) {
                    return Long.compare(o1.PORADIE, o2.PORADIE);
                }
            });
            Collections.sort(item.itemsLabel, new Comparator<ModelNAKUPY_LABEL>() {
                @Override
                public int compare(ModelNAKUPY_LABEL o1, ModelNAKUPY_LABEL o2) {
                    return Long.compare(o1.PORADIE, o2.PORADIE);
                }
            });
        }

        public String getPodm() {
            return " AND 1=1";
        }
    }
}
