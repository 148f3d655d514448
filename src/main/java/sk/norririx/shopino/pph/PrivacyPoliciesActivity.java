/*
 * Runs a chain of consent screens and returns RESULT_OK or RESULT_CANCELED to the caller. Each
 * call to setupResultState reloads the BindingPrivacyPoliciesHolder and sets the result: canceled
 * while the age or GDPR flag is still set, OK otherwise. It then shows the first screen whose flag
 * is set, in fixed priority: age/GDPR, marketing, name days, news. Each fragment records the
 * user's choice and calls setupResultState again, so the activity moves forward one step at a
 * time. When no flag is left it finishes, and the last result set is delivered.
 */
package sk.norririx.shopino.pph;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPrivacyPoliciesHolder;

import tk.velsato.android.v2.StateObject;

public class PrivacyPoliciesActivity extends BaseStateActivity<PrivacyPoliciesActivity.SaveState> {

    /**
     * Carries the holder given to start into the activity; setupResultState later overwrites it
     * with a freshly loaded holder.
     */
    protected static class SaveState extends StateObject {


        BindingPrivacyPoliciesHolder pph;

        public SaveState() {
        }

        public SaveState(BindingPrivacyPoliciesHolder pph) {
            this.pph = pph;
        }
    }


    /**
     * The SaveState built here is the activity's arguments, read back through getArgs. requestCode
     * is handed straight to startActivityForResult so the caller can match the answer.
     */
    public static void start(Activity context, BindingPrivacyPoliciesHolder pph, int requestCode) {
        context.startActivityForResult(newInstance(context, PrivacyPoliciesActivity.class, new SaveState(pph))
                , requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b_frame);
        // Called at once so the holder passed to start is replaced by current values before the
        // first screen is picked.
        setupResultState(this);
    }

    /**
     * Static so fragments can drive the flow through their host activity. It does nothing for any
     * other activity type. runOnUiThread runs the block immediately when already on the UI thread
     * and posts it otherwise.
     */
    public static void setupResultState(final Activity activity) {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (activity instanceof PrivacyPoliciesActivity) {
                            ((PrivacyPoliciesActivity) activity).getArgs().pph = BindingPrivacyPoliciesHolder.get(activity);
                            if (((PrivacyPoliciesActivity) activity).getArgs().pph.needEnableAGE ||
                                    ((PrivacyPoliciesActivity) activity).getArgs().pph.needEnableGDPR
                                    ) {
                                // As long as either mandatory consent is missing, the caller gets
                                // RESULT_CANCELED even if the user leaves from a later screen.
                                activity.setResult(RESULT_CANCELED);
                            } else {
                                activity.setResult(RESULT_OK);
                            }
                            ((PrivacyPoliciesActivity) activity).initFrame();

                        }
                    } catch (Exception e) {
                        // Failures are only logged; the current screen stays visible.
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A null tag means no step is pending, so the activity finishes. An existing fragment with the
     * same tag is reattached instead of rebuilt. Otherwise a new one replaces the content with a
     * slide animation. Example: once marketing is accepted and only needEnableNAME_DAYS remains,
     * the tag is the name-days class name, no fragment has it, and a new
     * PrivacyPoliciesNamedaysFrame slides in.
     */
    private void initFrame() {

        String tag = getFrameTag();
        if (tag == null) {
            finish();
            return;
        }
        Fragment frame = getSupportFragmentManager().findFragmentByTag(tag);

        if (frame == null) {
            frame = getFrame();
            getSupportFragmentManager().beginTransaction().
                    setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left).
                    replace(R.id.content, frame, tag).commit();
        } else {
            getSupportFragmentManager().beginTransaction().attach(frame).commit();
        }


    }

    /**
     * Must follow the same flag order as getFrameTag so each fragment is stored under its own
     * class name.
     */
    private Fragment getFrame() {
        if (getArgs().pph.needEnableAGE || getArgs().pph.needEnableGDPR) {
            return PrivacyPoliciesGsprAndAgeFrame.get(getArgs().pph);
        } else {
            if (getArgs().pph.needShowMARKETING) {
                return PrivacyPoliciesMarketingFrame.get(getArgs().pph);
            } else {
                if (getArgs().pph.needEnableNAME_DAYS) {
                    return PrivacyPoliciesNamedaysFrame.get(getArgs().pph);
                } else {
                    if (getArgs().pph.needShowNEWS) {
                        return PrivacyPoliciesNewsFrame.get(getArgs().pph);
                    }
                }
            }
        }
        // Returned only when no flag is set; initFrame finishes before reaching this case.
        return null;
    }

    private String getFrameTag() {
        if (getArgs().pph.needEnableAGE || getArgs().pph.needEnableGDPR) {
            return PrivacyPoliciesGsprAndAgeFrame.class.getSimpleName();
        } else {
            if (getArgs().pph.needShowMARKETING) {
                return PrivacyPoliciesMarketingFrame.class.getSimpleName();
            } else {
                if (getArgs().pph.needEnableNAME_DAYS) {
                    return PrivacyPoliciesNamedaysFrame.class.getSimpleName();
                } else {
                    if (getArgs().pph.needShowNEWS) {
                        return PrivacyPoliciesNewsFrame.class.getSimpleName();
                    }
                }
            }
        }
        return null;
    }


}
