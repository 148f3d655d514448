/*
 * Binds a voice-recognition screen layout to two variables, a click callback and an in-progress
 * flag, by recording which ones changed in a bit mask and applying view updates in a later rebind
 * pass. Setters set a dirty bit under the object lock and request a rebind. executeBindings then
 * takes and clears the mask, derives the label text, mic background and circle alpha from the
 * flag, and pushes them to the views. The constructor maps the inflated views, then marks
 * everything dirty so that the first pass sets every view.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class VoiceRecognitionActivityBindingImpl extends VoiceRecognitionActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has an id but no binding expression, so it is listed here so that
        // mapBindings places it in slot 4 of the bindings array.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public VoiceRecognitionActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slots 0 to 4 hold the root layout, label, circle
        // view, mic image and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VoiceRecognitionActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[4]
            );
        // The binding tags only serve mapBindings in finding these views, so they are cleared once
        // the views are mapped.
        this.animCircle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.micB.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. The masks 0x6 and 0x5 in executeBindings both
                // include it, so every view update runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 150 and 23 are the binding ids for callback and isInProgress, the same ids passed to
        // notifyPropertyChanged below. Any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setIsInProgress((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public void setIsInProgress(boolean IsInProgress) {
        this.mIsInProgress = IsInProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock together, so a setter running during
            // this pass sets its bit for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;
        java.lang.String isInProgressStringSpeakStringTabAndSpeak = null;
        android.graphics.drawable.Drawable drawableDrawableCircleAccentMicBInt0BDrawableDrawableCirclePrimaryMicBInt0B = null;
        boolean isInProgress = mIsInProgress;
        float isInProgressFloat0FloatFloat1 = 0f;

        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(isInProgress) {
                        // These bits only mark which side of each conditional the flag selects.
                        // The view updates below test 0x6 and 0x5.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // For example, true gives the speak string, the accent circle and alpha 0.5, while
                // false gives tab_and_speak, the primary circle and alpha 0.
                if (isInProgress) {
                    isInProgressStringSpeakStringTabAndSpeak = mboundView1.getResources().getString(R.string.speak);
                } else {
                    isInProgressStringSpeakStringTabAndSpeak = mboundView1.getResources().getString(R.string.tab_and_speak);
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(isInProgress) {
                        // read isInProgress ? getDrawableFromResource(micB, R.drawable.circle_accent) : getDrawableFromResource(micB, R.drawable.circle_primary)
                        drawableDrawableCircleAccentMicBInt0BDrawableDrawableCirclePrimaryMicBInt0B = getDrawableFromResource(micB, R.drawable.circle_accent);
                }
                else {
                        // read isInProgress ? getDrawableFromResource(micB, R.drawable.circle_accent) : getDrawableFromResource(micB, R.drawable.circle_primary)
                        drawableDrawableCircleAccentMicBInt0BDrawableDrawableCirclePrimaryMicBInt0B = getDrawableFromResource(micB, R.drawable.circle_primary);
                }
                // read isInProgress ? (0.5f) : (0.0f)
                isInProgressFloat0FloatFloat1 = isInProgress ? (0.5f) : (0.0f);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // View.setAlpha exists only from API 11, so older devices skip the fade.
            if (getBuildSdkInt() >= 11) {
                this.animCircle.setAlpha(isInProgressFloat0FloatFloat1);
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, isInProgressStringSpeakStringTabAndSpeak);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.micB, drawableDrawableCircleAccentMicBInt0BDrawableDrawableCirclePrimaryMicBInt0B);
        }
        // 0x5 is the callback bit plus full rebind, so a change to isInProgress alone (0x2) leaves
        // the listener untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.micB.setOnClickListener(callback);
        }
    }
    // dirty flag: 0x1L callback, 0x2L isInProgress, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
