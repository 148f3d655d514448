/*
 * Fragment that edits one ModelNZ_O item through a data-bound form, keeping the item, two display
 * flags and a cached list of BindingNZ_L parents in a SaveState reached through getArgs().
 * onCreateView binds the item and flags, onViewCreated loads the image and preselects the unit,
 * and onResume fills the parent spinner and the REGAL row asynchronously. Choosing a new REGAL
 * goes through NZItemCatChangeActivity and returns in onActivityResult. The host then calls
 * getNZO, which copies the form back into the item, validates it and assigns its next order
 * numbers, or returns null on invalid input.
 */
package sk.norririx.shopino.menu.nz.item_edit;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.Calendar;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.binding.BindingLETAKY_L;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingREGAL;
import sk.norririx.shopino.databinding.NzoItemEditFrameBinding;
import sk.norririx.shopino.menu.nz.cat_change.NZItemCatChangeActivity;
import sk.norririx.shopino.menu.nz.nz_utils.NzlAdapter;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelNZ_O;
import sk.norririx.shopino.provider.model.ModelREGAL;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils.UtilDate;
import sk.norririx.shopino.utils.UtilThread;
import sk.norririx.shopino.utils_gui.ImagePreviewActivity;
import sk.norririx.shopino.utils_gui.UtilKeyboard;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;
import tk.velsato.android_help_library.utils.UtilsText;
import tk.velsato.android_help_library.utils.UtilsTime;

public class NzoItemEditFrame extends StateFragment<NzoItemEditFrame.SaveState> implements View.OnClickListener{
    public static final String TAG = NzoItemEditFrame.class.getSimpleName();
    private int LAYOUT_ID = R.layout.nzo_item_edit_frame;
    private NzoItemEditFrameBinding binding;
    /**
     * Pixel size of the square thumbnail, derived from 70dp in onCreate before any image load uses
     * it.
     */
    private int imgSize;

    public NzoItemEditFrame(){}

    /**
     * Stores the new image path in the saved item, then reloads the thumbnail; this needs binding,
     * so it only works after onCreateView.
     */
    public void setNewImage(String img){
        getArgs().nzo.IMG = img;
        binding.image.loadImage(imgSize, imgSize, getArgs().nzo.IMG, ImageLoader.get(getActivity()));
    }

    /**
     * The flags are passed to SaveState in the same order, isFromFav first, so swapping arguments
     * would swap the form's behaviour.
     */
    public static NzoItemEditFrame newInstance(boolean isFromFav, boolean showNzlSpinner, ModelNZ_O nzo) {
        return newInstance(NzoItemEditFrame.class, new SaveState(isFromFav, showNzlSpinner, nzo));
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a display with density 2.0 this gives 140 px; the float result is truncated by the
        // cast.
        imgSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics());
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.setShowNzlSpinner(getArgs().showNzlSpinner);
        binding.setIsFromFav(getArgs().isFromFav);
        binding.setBItem(getArgs().nzo);
        binding.setCallback(this);
        // Null when the flyer has already ended, so the binding then gets no discount text.
        binding.setDiscountName(getDiscountFullName());
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.image.loadImage(imgSize, imgSize, getArgs().nzo.IMG, ImageLoader.get(getActivity()));
        // Only on first creation: restored views skip this, so the user's selection is not
        // overwritten.
        if (savedInstanceState == null) {
            // Posted so selectAll runs after the field is laid out and holds its text.
            binding.counterET.post(new Runnable() {
                @Override
                public void run() {
                    binding.counterET.selectAll();
                }
            });
            SpinnerAdapter adapter = binding.typeSpinner.getAdapter();
            // Matches the unit by the string form of each adapter entry; if none equals P_JEDNOTKA
            // the spinner keeps its default selection.
            for (int i = 0; i < adapter.getCount(); i++) {
                if (String.valueOf(adapter.getItem(i)).equals(getArgs().nzo.P_JEDNOTKA)) {
                    binding.typeSpinner.setSelection(i, false);
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The parent list is loaded once and cached in SaveState; later resumes with a recreated
        // view only reattach an adapter. An empty query result leaves the list empty, so the load
        // repeats on the next resume.
        if (getArgs().itemsNZL.isEmpty()){
            CursorRunner.get(R.raw.letaky_nz_l_fav_nak, "sk.norririx.shopino.provider", BindingNZ_L.class,new CursorRunner.OnLoadFinishObjectCallback<BindingNZ_L>() {
                @Override
                public void onLoadFinish(int id, ArrayList<BindingNZ_L> items) {
                    // Ignores callbacks for other query ids.
                    if (id == R.raw.letaky_nz_l_fav_nak) {
                        getArgs().itemsNZL = items;
                        binding.spinnerNzl.setAdapter(new NzlAdapter(items,getContext()));
                        // Selects the parent whose PK_INNER equals the item's PARENT_INNER;
                        // without a match the first entry stays selected.
                        for (int i = 0; i < getArgs().itemsNZL.size(); i++) {
                            if (getArgs().itemsNZL.get(i).PK_INNER.equals(getArgs().nzo.PARENT_INNER)) {
                                binding.spinnerNzl.setSelection(i, false);
                                break;
                            }
                        }
                    }
                }}, getActivity())
                    .put("LETAK_O",getArgs().nzo.LETAK)
                    .runAsync(R.raw.letaky_nz_l_fav_nak,true);
        }else if (binding.spinnerNzl.getAdapter() == null)

            binding.spinnerNzl.setAdapter(new NzlAdapter(getArgs().itemsNZL,getContext()));

        // Looks up the item's REGAL row off the main thread and shows its icon and name on the
        // main thread.
        UtilThread.run(new UtilThread.Threads<ArrayList<ModelREGAL>>() {
            @Override
            public ArrayList<ModelREGAL> bg() {
                return UtilDb.buildQueryArr(Contract.REGAL.buildMainUri(),
                        CursorUtil.buildSelectionQuery("PK='?REGAL?'", "REGAL",
                    TextUtils.isEmpty(getArgs().nzo.REGAL) ? "0000" : getArgs().nzo.REGAL), ModelREGAL.class,getContext());
            }

            @Override
            public void fg(ArrayList<ModelREGAL> response) {
                // An empty result makes get(0) throw, which is caught, leaving the REGAL views
                // unchanged.
                try {
                    binding.regalImg.setImageDrawable(BindingREGAL.getIcon(response.get(0).IMG, getContext()));
                    binding.regalName.setText(response.get(0).NAZOV);
                } catch (Exception e){e.printStackTrace();}
            }
        });
    }


    @Override
    public void onClick(final View v) {
        switch (v.getId()){
            case R.id.image:
                // A preview opens only when the item has an image path.
                if(!TextUtils.isEmpty(getArgs().nzo.IMG)) {
                    ImagePreviewActivity.start(getArgs().nzo.IMG, v, getActivity());
                }
                break;
            case R.id.regalB:
                // The keyboard is hidden before the other activity starts.
                UtilKeyboard.hide(getActivity());
                // Request code NZ_ITEM_CAT_CHANGE pairs with the case in onActivityResult.
                startActivityForResult(NZItemCatChangeActivity.buildIntent(getActivity()), RequestCode.NZ_ITEM_CAT_CHANGE);
                break;
            default:break;
        }
    }

    /**
     * The bound item is the one edited in the form, so it is read back first. The unit, FILTER and
     * parent are written into the state before validation, so they persist even when null is
     * returned.
     */
    public ModelNZ_O getNZO() {
        getArgs().nzo = binding.getBItem();
        getArgs().nzo.P_JEDNOTKA = String.valueOf(binding.typeSpinner.getSelectedItem());
        getArgs().nzo.FILTER = UtilsText.removeDiacritic(getArgs().nzo.NAZOV, true);
        // PARENT_INNER must be set before the order query below, because that query filters by it.
        if (getArgs().showNzlSpinner){
            getArgs().nzo.PARENT_INNER = getArgs().itemsNZL.get(binding.spinnerNzl.getSelectedItemPosition()).PK_INNER;
        }
        if (TextUtils.isEmpty(getArgs().nzo.getNAZOV())) {
            binding.nameET.setError(getString(R.string.err_set_product_name));
            return null;
        } else if (UtilsBigDecimal.parseDouble(getArgs().nzo.POCET) <= 0) {
            binding.counterET.setError(getString(R.string.err_set_count));
            return null;
        } else {
            // Runs on the calling thread. Each subquery yields the next free position among
            // non-deleted rows with the same parent: favourites for PORADIE_PP and NAKUPIT rows
            // for PORADIE. With a maximum of 4 the result is 5; with no rows, IfNull gives -1 and
            // the result is 0.
            Cursor cursor =getActivity().getContentResolver().query(
                    Contract.NZ_O.buildMainUri(),
                    CursorUtil.buildProjectionQuery(
                            new String[]{
                                    "(SELECT IfNull(MAX(PORADIE_PP), -1)+1 FROM NZ_O WHERE PARENT_INNER = '?PARENT_INNER?' AND FAV = 1 AND DELETED = 0)",
                                    "(SELECT IfNull(MAX(PORADIE), -1)+1 FROM NZ_O WHERE PARENT_INNER = '?PARENT_INNER?' AND NAKUPIT = 1 AND DELETED = 0)"
                            },
                            "PARENT_INNER", getArgs().nzo.PARENT_INNER),
                    null,null,null);
            // With no result row, PORADIE_PP and PORADIE keep their previous values.
            if (cursor.moveToFirst()){
                getArgs().nzo.PORADIE_PP = cursor.getInt(0);
                getArgs().nzo.PORADIE = cursor.getInt(1);
            }
            cursor.close();
            return getArgs().nzo;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode){
            case RequestCode.NZ_ITEM_CAT_CHANGE:
                // Cancelled results change nothing. On success the REGAL key and KAT_S are copied
                // into the item before the views update, so getNZO returns the new category even
                // if the icon load fails.
                if (resultCode == Activity.RESULT_OK){
                    BindingREGAL regal = NZItemCatChangeActivity.getResultRegal(data);
                    LogLine.write(regal);
                    getArgs().nzo.REGAL = regal.PK;
                    getArgs().nzo.KAT_S = regal.KAT_S;
                    try {
                        binding.regalImg.setImageDrawable(BindingREGAL.getIcon(regal.IMG, getContext()));
                        binding.regalName.setText(regal.NAZOV);
                    } catch (Exception e){e.printStackTrace();}
                }
                break;
            default: super.onActivityResult(requestCode, resultCode, data); break;
        }
    }


    /**
     * Builds the bold flyer name plus its date range as HTML. Both calendars are cleared below the
     * day, so the time of day does not affect the comparison; a negative comparison of the end
     * date against today returns null.
     */
    Spanned getDiscountFullName() {
        Calendar dateLimit = Calendar.getInstance();
        dateLimit.setTimeInMillis(UtilDate.parseDate(getArgs().nzo.LETAK_DAT_DO));
        UtilsTime.clearUpToDay(dateLimit);

        Calendar currentDate = Calendar.getInstance();
        UtilsTime.clearUpToDay(currentDate);

        if (UtilsTime.compareCaledars(dateLimit, currentDate) < 0)return null;
        StringBuilder name = new StringBuilder();
        name.append(" <b>" + getArgs().nzo.LETAK_NAZOV + "</b> ");
        String dateVal = BindingLETAKY_L.buildTimeText(UtilDate.parseDate(getArgs().nzo.LETAK_DAT_OD), UtilDate.parseDate(getArgs().nzo.LETAK_DAT_DO), false);
        // The date text is appended only when buildTimeText produces one, so the name can stand
        // alone.
        if (!TextUtils.isEmpty(dateVal)) name.append(dateVal);
        return Html.fromHtml(name.toString());
    }

    /**
     * Per-fragment state kept by StateFragment and reached through getArgs().
     */
    protected static class SaveState extends StateObject{
        ModelNZ_O nzo;
        boolean showNzlSpinner,isFromFav;
        /**
         * Starts empty; onResume treats empty as not yet loaded.
         */
        public ArrayList<BindingNZ_L> itemsNZL = new ArrayList<>();
        public SaveState() {
        }

        public SaveState(boolean isFromFav,boolean showNzlSpinner, ModelNZ_O nzo) {
            this();
            this.nzo = nzo;
            this.showNzlSpinner = showNzlSpinner;
            this.isFromFav = isFromFav;
        }
    }

}
