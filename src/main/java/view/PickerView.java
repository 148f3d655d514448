/*
 * Quantity picker that combines NumberPicker with two preset buttons and a commit button. setup
 * stores the starting value, the ksVal and ballVal presets and the callback, then pushes them into
 * the widgets. The preset buttons only set the picker, while commit passes the picker's current
 * value to the callback. The four values are saved and restored in a Bundle together with the
 * superclass state.
 */
package view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import sk.norririx.shopino.R;

public class PickerView extends FrameLayout implements View.OnClickListener {
    NumberPicker np;
    android.widget.Button defaultB;
    android.widget.Button ballB;
    ImageButton commitB;

    OnPickerViewCommitCallback callback;
    int npVal = 1;
    int ksVal = 1;
    int ballVal = 10;
    /**
     * Upper bound for the picker, raised to ballVal when that is larger.
     */
    int maxVal = 20;


    public PickerView(@NonNull Context context) {
        super(context);
        init();
    }

    public PickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PickerView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public int getVal() {
        return np.getValue();
    }

    /**
     * A zero starting value or ksVal becomes 1, while ballVal is taken as given. A null callback
     * keeps the one already set.
     */
    public void setup(int initVall, int ksVal, int ballVal, OnPickerViewCommitCallback callback) {
        npVal = initVall == 0 ? 1 : initVall;
        this.ksVal = ksVal == 0 ? 1 : ksVal;
        this.ballVal = ballVal;
        if (callback != null) {
            this.callback = callback;
        }
        initLayoutValues();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("super_state", super.onSaveInstanceState());
        bundle.putInt("npVal", npVal);
        bundle.putInt("ksVal", ksVal);
        bundle.putInt("ballVal", ballVal);
        bundle.putInt("maxVal", maxVal);

        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The state must be the Bundle built in onSaveInstanceState, or the cast throws. The
        // values are only stored in the fields here and are not pushed into the widgets.
        Bundle bundle = (Bundle) state;


        npVal = bundle.getInt("npVal");
        ksVal = bundle.getInt("ksVal");
        ballVal = bundle.getInt("ballVal");
        maxVal = bundle.getInt("maxVal");

        super.onRestoreInstanceState(bundle.getParcelable("super_state"));
    }

    public void setCallback(OnPickerViewCommitCallback callback) {
        this.callback = callback;
    }




    private void init() {
        View v;
        // An existing first child is used as the layout; otherwise picker_view is inflated and
        // added.
        if (getChildCount() == 0) {
            v = LayoutInflater.from(getContext()).inflate(R.layout.picker_view, this, false);
            addView(v);

        }else{

            v = getChildAt(0);
        }
        np = v.findViewById(R.id.np);
        defaultB = v.findViewById(R.id.defaultB);
        ballB = v.findViewById(R.id.ballB);
        commitB =  v.findViewById(R.id.commitB);

        defaultB.setOnClickListener(this);
        ballB.setOnClickListener(this);
        commitB.setOnClickListener(this);

        initLayoutValues();
    }


    private void initLayoutValues() {

        // With ballVal 30 and maxVal 20 the maximum becomes 30, so the ball preset fits within the
        // range.
        if (ballVal > maxVal) {
            maxVal = ballVal;
        }

        np.setValue(npVal);
        np.setMaxValue(maxVal);
        defaultB.setText(ksVal + " ks");
        ballB.setText(ballVal + " ks");

        // When the presets are equal, only the default button shows; the ball button is hidden and
        // made non-clickable.
        if (ksVal == ballVal) {
            ballB.setVisibility(INVISIBLE);
            ballB.setClickable(false);
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ballB:
                np.setValue(ballVal);
                break;
            case R.id.defaultB:
                np.setValue(ksVal);
                break;
            case R.id.commitB:
                // Without a callback, the resulting exception is caught and printed, and the
                // commit does nothing else.
                try {
                    callback.onPickerViewCommit(np.getValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }


    public interface OnPickerViewCommitCallback {
        void onPickerViewCommit(int value);
    }

}
