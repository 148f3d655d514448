/*
 * Lets the user choose a product quantity, either as a whole count or as a weight, by scrolling a
 * horizontal picker or by typing into a field, and hands the result to a Callback. A serializable
 * holder built from a product record carries the type (count, weight, weight from EAN), the
 * display mode (picker or edit), the step mvm, the ball amount and the stored value. The view
 * binds that holder to the layout and reads it again on every click. Two RecyclerViews with
 * PickerLayoutManager show 100 cells each, where adapter position p stands for value p − 1.
 * getCurrentVal turns the picker position or the typed text back into a string. After a holder is
 * replaced, setDataHolder rebuilds the adapters, which capture the holder, and scrolls the pickers
 * to the stored value.
 */
package view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.ProductCounterPickerViewBinding;
import sk.norririx.shopino.databinding.ProductCounterPickerViewItemBinding;
import sk.norririx.shopino.databinding.ProductCounterPickerViewItemWithWeightBinding;
import sk.norririx.shopino.provider.model.ModelPRODUCT;

import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;
import tk.velsato.android_help_library.utils.UtilsToast;

public class ProductCounterPickerView extends FrameLayout implements View.OnClickListener {
    private ProductCounterPickerViewBinding binding;

    /**
     * Starts as a default holder from the private constructor so the layout has something to bind
     * before setDataHolder runs; every click and every read goes through this field.
     */
    ProductCounterPickerViewHolder dataHolder = new ProductCounterPickerViewHolder();

    /**
     * Must be set through setCallback before a ball or commit click, otherwise the call throws
     * inside the try and the click is only logged.
     */
    Callback callback;

    public ProductCounterPickerView(@NonNull Context context) {
        super(context);
        init();
    }

    public ProductCounterPickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProductCounterPickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; clicks arrive here because init hands this view to the layout
        // through binding.setCallback.
        switch (view.getId()) {
            case R.id.swapToSubtype:
                // Toggles between PICKER_TYPE (0) and EDIT_TYPE (1); rebinding the holder pushes
                // the new subType to the layout.
                dataHolder.subType = dataHolder.subType == 0 ? 1 : 0;
                binding.setBItem(dataHolder);
                break;
            case R.id.ballB:
                try {
                    // Reports the ball amount with trailing zeros trimmed, for example 12.000
                    // becomes "12", and skips the minimum check.
                    callback.onValPick(removeZeros(dataHolder.ball.toPlainString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.commitB:
                try {
                    String newVal = getCurrentVal();
                    // WEIGHT_EAN products take their amount from the product record, so commit
                    // only notifies and passes no value.
                    if (dataHolder.mainType == ProductCounterPickerViewHolder.MainType.WEIGHT_EAN) {
                        callback.onWeightEanCommit();
                    } else if (dataHolder.mvmControllEnabled && UtilsBigDecimal.getNewBigDecimal(newVal, 3).compareTo(dataHolder.mvm) < 0) {
                        UtilsToast.showToast(getContext(),
                                getContext().getResources().getString(R.string.err_min_val, dataHolder.mvm.toPlainString()));
                    } else {
                        callback.onValPick(removeZeros(newVal));
                    }
                } catch (Exception e) {
                    // Any failure here, such as unparseable text or a missing callback, is only
                    // printed, and the click has no further effect.
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Trims trailing zeros of a decimal string and then a dangling point: "1.500" gives "1.5" and
     * "2.000" gives "2". Strings without a point come back unchanged, so "100" keeps its zeros. A
     * null value throws inside the try and is returned as null.
     */
    public static String removeZeros(String value) {
        try {
            if (value.contains(".")) {
                while (value.endsWith("0")) {
                    value = value.substring(0, value.length() - 1);
                }
                if (value.endsWith(".")) {
                    value = value.substring(0, value.length() - 1);
                }
            }
        } catch (Exception ignore) {
        }
        return value;
    }

    /**
     * Reads the value currently selected, chosen by mainType and subType, as a plain string; any
     * other mainType, including WEIGHT_EAN, gives "1".
     */
    public String getCurrentVal() {
        switch (dataHolder.mainType) {
            case ProductCounterPickerViewHolder.MainType.COUNTER:
                if (dataHolder.subType == ProductCounterPickerViewHolder.SubType.PICKER_TYPE) {
                    // Position p shows value p − 1, so lastPosition minus one is the count, e.g.
                    // lastPosition 5 gives "4".
                    return String.valueOf(((PickerLayoutManager) binding.pickerView00.recycler.getLayoutManager())
                            .lastPosition - 1);
                }
                return binding.pickerView01.inputET.getText().toString();
            case ProductCounterPickerViewHolder.MainType.WEIGHT:
                if (dataHolder.subType == ProductCounterPickerViewHolder.SubType.EDIT_TYPE) {
                    BigDecimal multiplyVal;
                    // The spinner sets the unit of the typed number: position 0 scales by 0.001,
                    // position 1 by 0.01 and any other by 1, so "250" at position 0 gives 0.250.
                    // setDataHolder starts the spinner at position 2.
                    switch (binding.pickerView11.spinner.getSelectedItemPosition()) {
                        case 0:
                            multiplyVal = UtilsBigDecimal.getNewBigDecimal(0.001, 3);
                            break;
                        case 1:
                            multiplyVal = UtilsBigDecimal.getNewBigDecimal(0.01, 3);
                            break;
                        default:
                            multiplyVal = UtilsBigDecimal.getNewBigDecimal(1.0, 3);
                            break;
                    }
                    // The product is kept to three decimal places.
                    return UtilsBigDecimal.getNewBigDecimal(binding.pickerView11.inputET.getText().toString(), 3)
                            .multiply(multiplyVal).setScale(3, RoundingMode.HALF_DOWN).toPlainString();
                }
                // In picker mode the weight is the step times mvm: lastPosition 4 with mvm 0.250
                // gives 3 × 0.250 = "0.750".
                return UtilsBigDecimal.getNewBigDecimal(
                        ((PickerLayoutManager) binding.pickerView10.recycler.getLayoutManager())
                                .lastPosition - 1, 3)
                        .multiply(dataHolder.mvm).setScale(3, RoundingMode.HALF_DOWN).toPlainString();
            default:
                return "1";
        }
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // A child declared in XML is bound rather than inflating a second copy; the inflated root
        // is added by hand because attachToParent is false.
        if (getChildCount() == 0) {
            binding = DataBindingUtil.inflate(inflater, R.layout.__product_counter_picker_view, this, false);
            addView(binding.getRoot());
        } else {
            binding = DataBindingUtil.bind(getChildAt(0));
        }
        binding.setCallback(this);
        // Each picker gets its own horizontal PickerLayoutManager, which getCurrentVal and
        // setDataHolder cast back to read and set lastPosition.
        binding.pickerView00.recycler.setLayoutManager(
                new PickerLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false, binding.pickerView00.recycler));
        binding.pickerView10.recycler.setLayoutManager(
                new PickerLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false, binding.pickerView10.recycler));

        // These adapters capture the default holder that exists at this point.
        binding.pickerView00.recycler.setAdapter(new CustomAdapter(this));
        binding.pickerView10.recycler.setAdapter(new CustomAdapter(this));

        binding.setBItem(dataHolder);
        binding.executePendingBindings();
    }

    /**
     * Relies on the binding created by init in the constructors.
     */
    public void setDataHolder(ProductCounterPickerViewHolder holder) {
        dataHolder = holder;

        binding.setBItem(dataHolder);
        binding.executePendingBindings();

        // New adapters are needed because each CustomAdapter keeps the holder it was built with;
        // without them the cells would keep the old mvm and type.
        binding.pickerView00.recycler.setAdapter(new CustomAdapter(this));
        binding.pickerView10.recycler.setAdapter(new CustomAdapter(this));
        // Resets the unit spinner to position 2, the multiplier 1 case in getCurrentVal, without
        // animating.
        binding.pickerView11.spinner.setSelection(2, false);


        if (dataHolder.subType == ProductCounterPickerViewHolder.SubType.PICKER_TYPE) {
            // 0 and 1 count as "no stored value", and 1 is also the holder's default. Outside
            // COUNTER, mvm must not be zero, or the division throws ArithmeticException.
            if (dataHolder.newVal.compareTo(BigDecimal.ZERO) != 0 && dataHolder.newVal.compareTo(BigDecimal.ONE) != 0) {
                // Turns the stored value into a picker step, rounding half up: for WEIGHT, 0.750 ÷
                // mvm 0.250 gives 3; for COUNTER the value itself is rounded, so 2.6 gives 3.
                int sniperVal = dataHolder.newVal.divide(dataHolder.mainType == ProductCounterPickerViewHolder.MainType.COUNTER ? BigDecimal.ONE : dataHolder.mvm, 0, BigDecimal.ROUND_HALF_UP).intValue();
                LogLine.write(sniperVal);
                // Only steps above 1 move the pickers. lastPosition is set to step + 1 so
                // getCurrentVal reads the step back, and both pickers scroll to step − 1; e.g.
                // step 3 gives lastPosition 4 and a scroll to position 2.
                if (sniperVal > 1) {
                    ((PickerLayoutManager) binding.pickerView00.recycler.getLayoutManager()).lastPosition = sniperVal + 1;
                    ((PickerLayoutManager) binding.pickerView10.recycler.getLayoutManager()).lastPosition = sniperVal + 1;
                    binding.pickerView00.recycler.getLayoutManager().scrollToPosition(sniperVal - 1);
                    binding.pickerView10.recycler.getLayoutManager().scrollToPosition(sniperVal - 1);
                }
            }
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Serializable state for one picker session, filled by get() from a product record; amounts
     * are BigDecimal and are compared with compareTo, so 1.0 and 1.000 count as equal.
     */
    public static class ProductCounterPickerViewHolder implements Serializable {
        public BigDecimal mvm = BigDecimal.ONE;
        public BigDecimal ball = BigDecimal.ONE;
        public BigDecimal price = BigDecimal.ONE;
        public BigDecimal oldVal = BigDecimal.ONE;
        private boolean mvmControllEnabled = true;

        public int mainType = 0;
        public int subType = 0;

        public BigDecimal newVal = BigDecimal.ONE;
        public String priceUnit;

        public String weightUnit;

        /**
         * Overwrites the field initializers: the four amounts become −1, while newVal keeps 1, and
         * the mode is COUNTER with EDIT_TYPE.
         */
        private ProductCounterPickerViewHolder() {
            this.mvm = UtilsBigDecimal.getNewBigDecimal(-1.0, 3);
            this.ball = UtilsBigDecimal.getNewBigDecimal(-1.0, 3);
            this.price = UtilsBigDecimal.getNewBigDecimal(-1.0, 3);
            this.oldVal = UtilsBigDecimal.getNewBigDecimal(-1.0, 3);
            mainType = MainType.COUNTER;
            subType = SubType.EDIT_TYPE;
            this.priceUnit = "€";
            this.weightUnit = "kg";
        }

        public interface MainType {
            int COUNTER = 0;
            int WEIGHT = 1;
            int WEIGHT_EAN = 2;
        }

        public interface SubType {
            int PICKER_TYPE = 0;
            int EDIT_TYPE = 1;
        }

        /**
         * Copies the product's VAZENY_TOVAR straight into mainType, so its values 0, 1 and 2 must
         * match COUNTER, WEIGHT and WEIGHT_EAN. A value outside 0 to 2 leaves newVal at 1 and
         * oldVal at −1.
         */
        public static ProductCounterPickerViewHolder get(ModelPRODUCT product, String initVal, boolean mvmControllEnabled) {
            ProductCounterPickerViewHolder response = new ProductCounterPickerViewHolder();
            response.mainType = product.VAZENY_TOVAR;
            response.price = UtilsBigDecimal.getNewBigDecimal(product.CENA_S_DPH, 3);
            response.mvm = UtilsBigDecimal.getNewBigDecimal(product.MVM, 3);
            response.ball = UtilsBigDecimal.getNewBigDecimal(product.BAL, 3);
            response.mvmControllEnabled = mvmControllEnabled;
            switch (product.VAZENY_TOVAR) {
                case 0:
                    response.newVal = response.oldVal = UtilsBigDecimal.getNewBigDecimal(initVal, 3);
                    response.subType = 0;
                    break;
                case 1:
                    response.newVal = response.oldVal = UtilsBigDecimal.getNewBigDecimal(initVal, 3);
                    // Weights use the picker only when isSubtypeEnabled allows it, which for
                    // WEIGHT means mvm above 0.01; e.g. mvm 0.010 keeps EDIT_TYPE from the
                    // constructor.
                    if (response.isSubtypeEnabled(0))
                        response.subType = 0;
                    break;
                case 2:
                    // Weighed EAN items take their amount from POCET and their unit from
                    // P_JEDNOTKA and ignore initVal; subType stays EDIT_TYPE.
                    response.newVal = response.oldVal = UtilsBigDecimal.getNewBigDecimal(product.POCET, 3);
                    response.weightUnit = product.P_JEDNOTKA;
                    break;
            }
            return response;
        }

        /**
         * Builds oldVal followed by the weight unit, then oldVal × price with the price unit in
         * parentheses.
         */
        public String previewEanPriceAndWeight() {
            // The price is rounded to cents. For example, 2 × 12.99 gives 25.98.
            return oldVal.toPlainString() + weightUnit + " (" + oldVal.multiply(this.price).setScale(2, RoundingMode.HALF_UP).toPlainString() + this.priceUnit + ")";
        }

        /**
         * Uses the same 0/1 rule as setDataHolder: those values give null, and any other gives the
         * trimmed string, e.g. 1.500 gives "1.5".
         */
        public String getNewVal() {
            if (newVal.compareTo(BigDecimal.ZERO) != 0 && newVal.compareTo(BigDecimal.ONE) != 0) {
                return removeZeros(newVal.toPlainString());
            }
            return null;
        }

        /**
         * Stores only a value that differs numerically from oldVal; entering the original amount
         * again leaves newVal as it was.
         */
        public void setNewVal(String newVal) {
            if (UtilsBigDecimal.getNewBigDecimal(newVal, 3).compareTo(oldVal) != 0) {
                this.newVal = UtilsBigDecimal.getNewBigDecimal(newVal, 3);
            }
        }

        /**
         * A ball of 0 or 1 disables the ball button; any other, including the constructor's −1,
         * enables it.
         */
        public boolean isBallButtonEnabled() {
            return ball.compareTo(BigDecimal.ONE) != 0 && ball.compareTo(BigDecimal.ZERO) != 0;
        }

        /**
         * COUNTER allows both modes, WEIGHT only when mvm exceeds 0.01, and WEIGHT_EAN or an
         * unknown type neither.
         */
        public boolean isSubtypeEnabled(int subtype) {
            switch (mainType) {
                case MainType.COUNTER:
                    return true;
                case MainType.WEIGHT:
                    return mvm.compareTo(UtilsBigDecimal.getNewBigDecimal("0.01")) == 1;
                default:
                    return false;
            }
        }
    }

    /**
     * Supplies the picker cells from the holder captured in its constructor, reading mainType, mvm
     * and weightUnit.
     */
    private class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
        private final ProductCounterPickerViewHolder dataHolder;
        private final LayoutInflater inflater;
        private final int cellWidth;

        public CustomAdapter(ProductCounterPickerView pickerView) {
            dataHolder = pickerView.dataHolder;
            inflater = LayoutInflater.from(pickerView.getContext());
            // Five cells fill the screen width minus the huge dimension, using integer division:
            // 1080 px less 80 px gives 200 px per cell.
            cellWidth = (pickerView.getResources().getDisplayMetrics().widthPixels -
                    pickerView.getResources().getDimensionPixelSize(R.dimen.huge)) / 5;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // COUNTER cells show only the number; every other type gets the layout that also shows
            // a weight.
            return dataHolder.mainType == 0 ?
                    new ViewHolder((ProductCounterPickerViewItemBinding) DataBindingUtil.inflate(inflater, R.layout._product_counter_picker_view_item, parent, false), cellWidth) :
                    new ViewHolder((ProductCounterPickerViewItemWithWeightBinding) DataBindingUtil.inflate(inflater, R.layout._product_counter_picker_view_item_with_weight, parent, false), cellWidth);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each ViewHolder carries exactly one binding, so whichever one is null tells which
            // layout it was built with.
            if (holder.bindingItemWeight == null) {
                // Position 0 shows −1, so the values run from −1 to 98.
                holder.bindingItem.setValue(position - 1);
                holder.bindingItem.executePendingBindings();
            } else {
                holder.bindingItemWeight.setValue(position - 1);
                // The weight label is the step times mvm, e.g. position 5 with mvm 0.250 gives 4 ×
                // 0.250 = 1.000, shown as "1" plus the unit.
                String weight = dataHolder.mvm.multiply(UtilsBigDecimal.getNewBigDecimal(position - 1, 0)).toString();
                weight = removeZeros(weight);
                holder.bindingItemWeight.setWeight(weight + dataHolder.weightUnit);
                holder.bindingItemWeight.executePendingBindings();
            }
        }

        @Override
        public int getItemCount() {
            // A fixed length, so the picker offers steps −1 to 98 whatever the product is.
            return 100;
        }


        /**
         * Sets each cell's width to cellWidth; the two constructors differ only in which binding
         * they keep, and the other stays null.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private final ProductCounterPickerViewItemBinding bindingItem;
            private final ProductCounterPickerViewItemWithWeightBinding bindingItemWeight;

            public ViewHolder(ProductCounterPickerViewItemBinding binding, int cellWidth) {
                super(binding.getRoot());
                ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
                lp.width = cellWidth;
                binding.getRoot().setLayoutParams(lp);
                bindingItem = binding;
                bindingItemWeight = null;
            }

            public ViewHolder(ProductCounterPickerViewItemWithWeightBinding binding, int cellWidth) {
                super(binding.getRoot());
                ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
                lp.width = cellWidth;
                binding.getRoot().setLayoutParams(lp);
                bindingItem = null;
                bindingItemWeight = binding;
            }
        }
    }

    /**
     * onValPick gets the chosen amount as a zero-trimmed string; WEIGHT_EAN commits call
     * onWeightEanCommit instead, which carries no value.
     */
    public interface Callback {
        void onValPick(String val);

        void onWeightEanCommit();
    }
}
