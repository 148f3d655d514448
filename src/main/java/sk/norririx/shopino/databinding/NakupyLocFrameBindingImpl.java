/*
 * Turns the callback and integer state of the loc frame binding into view properties: the
 * visibility of a text view, a progress bar and a recycler view, and the enabled, focusable and
 * click state of the start button. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. The bits are 0x1 for the callback, 0x2 for the state and 0x4 for everything.
 * executeBindings later takes and clears those bits under the lock and updates only the views that
 * the set bits affect.
 */
package sk.norririx.shopino.databinding;

import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class NakupyLocFrameBindingImpl extends NakupyLocFrameBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set; the constructor then replaces this with 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public NakupyLocFrameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views, with index 0 as the root. The private constructor
        // passes indexes 2, 1 and 3 to the superclass fields and keeps 0 and 4 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NakupyLocFrameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (view.CustomRecyclerView) bindings[3]
            );
        // Clears the tags used to locate each view; setRootTag then ties this binding to the root
        // view.
        this.locStartB.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because every check in executeBindings tests
                // 0x6 or 0x7, and both include 0x4.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // These ids match the ones the setters pass to notifyPropertyChanged. Any other id
            // returns false, which tells the caller the variable does not belong to this layout.
            // The state branch unboxes the Object, so it expects an Integer.
            if (150 == variableId) {
                setCallback((android.view.View.OnClickListener) variable);
            }
            else if (57 == variableId) {
                setBState((int) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBState(int BState) {
        this.mBState = BState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during this pass
        // sets fresh bits and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;
        int BStateStatesOKViewVISIBLEViewGONE = 0;
        boolean BStateStatesIDLE = false;
        boolean BStateStatesOK = false;
        int BStateStatesINPROGRESSViewVISIBLEViewINVISIBLE = 0;
        int BState = mBState;
        int BStateStatesIDLEViewVISIBLEViewGONE = 0;
        boolean BStateStatesOKBooleanTrueBStateStatesIDLE = false;

        // BState: 0 = IDLE, 1 = IN_PROGRESS, 2 = OK
        if ((dirtyFlags & 0x7L) != 0) {
            // The text view and progress bar visibility depend only on the state. This block
            // therefore runs for bits 0x2 or 0x4 and is skipped when only the callback changed.
            if ((dirtyFlags & 0x6L) != 0) {
                BStateStatesIDLE = (BState) == (0);
                boolean BStateStatesINPROGRESS = (BState) == (1);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (BStateStatesIDLE) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (BStateStatesINPROGRESS) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                BStateStatesIDLEViewVISIBLEViewGONE = (BStateStatesIDLE) ? android.view.View.VISIBLE : android.view.View.GONE;
                BStateStatesINPROGRESSViewVISIBLEViewINVISIBLE = (BStateStatesINPROGRESS) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // OK is computed for any dirty bit. The button's enabled flag depends on it, and
            // setOnClick needs that flag even on a callback-only change.
            BStateStatesOK = (BState) == (2);
            if ((dirtyFlags & 0x6L) != 0) {
                if (BStateStatesOK) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (BStateStatesOK) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                    BStateStatesOKViewVISIBLEViewGONE = (BStateStatesOK) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // 0x200 marks a state that is not OK. In that case the enabled flag also needs IDLE, so
        // IDLE is recomputed here, because the 0x6 block above is skipped when only the callback
        // changed.
        if ((dirtyFlags & 0x200L) != 0) {
            BStateStatesIDLE = (BState) == (0);
            if ((dirtyFlags & 0x6L) != 0) {
                if (BStateStatesIDLE) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The button is active only in states 0 and 2. For example, state 1 gives false, while
            // state 2 gives true without consulting IDLE.
            BStateStatesOKBooleanTrueBStateStatesIDLE = (BStateStatesOK) ? true : BStateStatesIDLE;
        }
            // Traced through the code: state 0 shows the text view, with the progress bar
            // INVISIBLE and the list GONE. State 1 shows only the progress bar and disables the
            // button. State 2 shows only the list. Any other value hides all three and disables
            // the button.
            if ((dirtyFlags & 0x6L) != 0) {
                this.locStartB.setEnabled(BStateStatesOKBooleanTrueBStateStatesIDLE);
                this.locStartB.setFocusable(BStateStatesOKBooleanTrueBStateStatesIDLE);
                this.mboundView4.setVisibility(BStateStatesIDLEViewVISIBLEViewGONE);
                this.progressBar.setVisibility(BStateStatesINPROGRESSViewVISIBLEViewINVISIBLE);
                this.recyclerView.setVisibility(BStateStatesOKViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // Runs for any dirty bit, so a new listener is attached even when the state has
                // not changed. The third argument passes the same active flag used for enabled and
                // focusable.
                ViewBindingAdapter.setOnClick(this.locStartB, callback, BStateStatesOKBooleanTrueBStateStatesIDLE);
            }
    }
}
