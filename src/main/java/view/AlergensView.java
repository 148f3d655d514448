/*
 * Shows which allergens a product contains as a list of positions, and reads aloud through
 * text-to-speech the ones that also match the user's allergens, showing a dialog instead when
 * speech fails. Product and user allergens are strings of '0'/'1' flags where position i stands
 * for entry i of the allergen name array. init inflates the layout and loads preferences,
 * setupAlergensVal renders the list and may trigger the first announcement, and playAlergensSound
 * builds and speaks the text. The speech engine is shut down on detach, and all flags travel
 * through instance-state save and restore in a Bundle.
 */
package view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.speech.tts.TextToSpeech;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Locale;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;

import tk.velsato.android_help_library.utils.LogLine;

public class AlergensView extends FrameLayout implements View.OnClickListener {


    /**
     * Root of the inflated layout; when the frame already has a child, that child is reused
     * instead.
     */
    ViewGroup coreView;
    private ImageButton alergenSoundOnOff;
    private TextView alergensPreviewTV;
    /**
     * Persisted user setting; true means announcements are enabled.
     */
    private boolean isAlergensSoundOn;
    private String[] alergensArr;
    /**
     * Per-allergen flags for the product, e.g. "0101" means allergens 2 and 4 are present.
     */
    private String alergensProduct;
    private String alergensUser;
    /**
     * One-shot flag: starts equal to the sound setting and is cleared before the first automatic
     * announcement.
     */
    private boolean playAlergensSound;

    public AlergensView(@NonNull Context context) {
        super(context);
        init();
    }

    public AlergensView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressWarnings("unused")
    public AlergensView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates and attaches the layout only when the frame has no child yet, otherwise takes child
     * 0; preferences and names are loaded only in the inflating branch.
     */
    private void init() {
        setBackgroundResource(R.color.err);
        if (getChildCount() == 0) {
            coreView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.alergens_view, this, false);

            // Full width, wrapped height, centred vertically inside the frame.
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_VERTICAL;
            addView(coreView, lp);

            initVals();
        } else {
            coreView = (ViewGroup) getChildAt(0);
        }

        alergensPreviewTV = (TextView) coreView.findViewById(R.id.alergensPreviewTV);
        alergenSoundOnOff = (ImageButton) coreView.findViewById(R.id.alergenSoundOnOff);

        coreView.findViewById(R.id.nextB).setOnClickListener(this);
        alergenSoundOnOff.setOnClickListener(this);
    }

    /**
     * The names array order must match the flag positions in both the product and the user
     * strings.
     */
    private void initVals() {
        SPref sPref = SPref.getInstance(getContext());
        isAlergensSoundOn = sPref.isAlergensSoundOn();

        alergensArr = getResources().getStringArray(R.array.alergeny);

        alergensUser = sPref.getUserHolder().allergens;

        // The automatic announcement is armed only when sound is on at creation.
        playAlergensSound = isAlergensSoundOn;
    }

    @Override
    protected void onAttachedToWindow() {
        setAlergenImg();
        setupAlergensVal(alergensProduct);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nulling the field after shutdown lets a later announcement create a fresh engine.
        if (ttobj != null) {
            ttobj.shutdown();
            ttobj = null;
        }
        super.onDetachedFromWindow();
    }

    private void setAlergenImg() {
        // Sound on selects ic_repro_off and sound off selects ic_repro_on.
        alergenSoundOnOff.setImageDrawable(UtilRes.getDrawable(isAlergensSoundOn ? R.drawable.ic_repro_off : R.drawable.ic_repro_on, getContext()));
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored in the layout editor preview.
        if (!isInEditMode()) {
            switch (v.getId()) {
                case R.id.alergenSoundOnOff:
                    // The new state is persisted at once, so it also applies to views created
                    // later.
                    isAlergensSoundOn = !isAlergensSoundOn;
                    setAlergenImg();
                    SPref.getInstance(getContext()).setIsAlergensSoundOn(isAlergensSoundOn);
                    try {
                        // Turning sound on stops any running speech and announces again; turning
                        // it off only stops speech. If no engine exists yet, stop throws and the
                        // exception is printed; the inner try keeps that from skipping the
                        // announcement in the on case.
                        if (isAlergensSoundOn) {
                            try {
                                ttobj.stop();
                            } catch (Exception ignore) {
                                ignore.printStackTrace();
                            }
                            playAlergensSound();
                        } else {
                            ttobj.stop();
                        }
                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }
                    break;
                case R.id.nextB:
                    // The next button hides the whole view.
                    setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * Stores the product flags and renders the 1-based position of each '1'; for example "0110"
     * gives "(2), (3)". A null or empty argument leaves the previous value and text unchanged.
     */
    public void setupAlergensVal(String alergens) {
        if (!TextUtils.isEmpty(alergens)) {
            alergensProduct = alergens;

            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < alergensProduct.length(); i++) {
                if (alergensProduct.charAt(i) == '1') {
                    if (builder.length() != 0) {
                        builder.append(", ");
                    }
                    builder.append("(" + (i + 1) + ")");
                }
            }
            alergensPreviewTV.setText(builder.toString());

            // The flag is cleared before playing, so even a failing attempt is not repeated
            // automatically.
            try {
                if (playAlergensSound) {
                    playAlergensSound = false;
                    playAlergensSound();
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private boolean userIsAlergic() {
        try {
            for (int i = 0; i < alergensProduct.length(); i++) {
                if (alergensProduct.charAt(i) == '1' && alergensUser.charAt(i) == '1') {
                    return true;
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return false;
    }

    /**
     * Current speech engine; replaced on each announcement and shut down on detach.
     */
    TextToSpeech ttobj = null;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void playAlergensSound() {
        if (!isInEditMode() && userIsAlergic()) {
            final StringBuilder builder = new StringBuilder(getResources().getString(R.string.alergens_found));
            builder.append(": ");
            boolean isBuilderEmpty = true;
            for (int i = 0; i < alergensArr.length; i++) {
                if (alergensUser.charAt(i) == '1' && alergensProduct.charAt(i) == '1') {

                    // A separator goes before every name except the first.
                    if (isBuilderEmpty) {
                        isBuilderEmpty = false;
                    } else {
                        builder.append(", ");
                    }
                    builder.append(alergensArr[i]);
                }
            }

            // A new engine is created per announcement with the application context, and the old
            // one is shut down. The dialogs below use the view's context instead, because a dialog
            // needs a window.
            if (ttobj != null) {
                ttobj.shutdown();
            }
            ttobj = new TextToSpeech(getContext().getApplicationContext(), new TextToSpeech.OnInitListener() {

                @Override
                public void onInit(int status) {
                    LogLine.write(status);
                    if (status == TextToSpeech.SUCCESS) {
                        try {
                            // Speech starts only after init succeeds; an ERROR result, a thrown
                            // exception, or a failed init all show the same dialog instead.
                            if (ttobj.speak(builder.toString(), TextToSpeech.QUEUE_FLUSH, null) == TextToSpeech.ERROR) {
                                // The message drops the heading and puts each name on its own
                                // line: "X: A, B" becomes "- A, B" and then "- A\n- B".
                                new AlertDialog.Builder(getContext())
                                        .setTitle(R.string.alergens_found)
                                        .setMessage(builder.toString().replace(getResources().getString(R.string.alergens_found) + ":", "-").replace(",", "\n-"))
                                        .show();

                            }
                        } catch (Exception e) {
                            try {
                                new AlertDialog.Builder(getContext())
                                        .setTitle(R.string.alergens_found)
                                        .setMessage(builder.toString().replace(getResources().getString(R.string.alergens_found) + ":", "-").replace(",", "\n-"))
                                        .show();
                            } catch (Exception ignore) {
                                ignore.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            new AlertDialog.Builder(getContext())
                                    .setTitle(R.string.alergens_found)
                                    .setMessage(builder.toString().replace(getResources().getString(R.string.alergens_found) + ":", "-").replace(",", "\n-"))
                                    .show();
                        } catch (Exception ignore) {
                            ignore.printStackTrace();
                        }
                    }
                }
            });

            // The default locale is set right after construction, while speaking waits for onInit.
            ttobj.setLanguage(Locale.getDefault());
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", super.onSaveInstanceState());
        bundle.putString("alergensProduct", alergensProduct);
        bundle.putString("alergensUser", alergensUser);
        bundle.putBoolean("isAlergensSoundOn", isAlergensSoundOn);
        bundle.putBoolean("playAlergensSound", playAlergensSound);
        bundle.putStringArray("alergensArr", alergensArr);

        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // If the state is not a Bundle, the failed cast is caught and the raw state is passed to
        // the parent unchanged.
        try {
            Bundle bundleState = (Bundle) state;
            alergensProduct = bundleState.getString("alergensProduct");
            alergensUser = bundleState.getString("alergensUser");
            isAlergensSoundOn = bundleState.getBoolean("isAlergensSoundOn");
            playAlergensSound = bundleState.getBoolean("playAlergensSound");
            alergensArr = bundleState.getStringArray("alergensArr");
            super.onRestoreInstanceState(bundleState.getParcelable("superState"));
        } catch (Exception e) {
            e.printStackTrace();
            super.onRestoreInstanceState(state);
        }
    }
}
