/*
 * Implements the payment-type screen binding. The constructor maps ten views of the layout into
 * slots, and each setter stores its value, raises one bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears the flags under the lock, then updates only the views
 * whose inputs changed: it sets the shared click listener on five buttons and sets VISIBLE or GONE
 * on two containers and the recycler. Every read and write of the flags happens inside
 * synchronized(this).
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import sk.norririx.shopino.R;

public class DriveInObjPayTypeBindingImpl extends DriveInObjPayTypeBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// The toolbar carries no binding expression, so it is located by its id rather than by a
		// tag and lands in slot 9.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 9);
	}
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final LinearLayout mboundView1;
	@NonNull
	private final LinearLayout mboundView6;

	public DriveInObjPayTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Ten slots, indices 0 through 9, one per mapped view; the private constructor relies on
		// this order when it casts each index.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private DriveInObjPayTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ImageButton) bindings[2]
			, (ImageButton) bindings[5]
			, (ImageButton) bindings[4]
			, (RecyclerView) bindings[8]
			, (ImageButton) bindings[7]
			, (Toolbar) bindings[9]
			, (ImageButton) bindings[3]
			);
		// Once a view is mapped its tag is no longer needed for lookup, so each mapped view is
		// left untagged.
		this.cardInfoB.setTag(null);
		this.maestroB.setTag(null);
		this.mastercardB.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView6 = (LinearLayout) bindings[6];
		this.mboundView6.setTag(null);
		this.recycler.setTag(null);
		this.squarePayInfoB.setTag(null);
		this.visaB.setTag(null);
		// Comes last because invalidateAll schedules executeBindings, which reads the view fields
		// assigned above.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x8 is part of every mask executeBindings checks (0x9, 0xa, 0xc), so it forces
			// all three groups of updates; assignment rather than OR also replaces the all-ones
			// starting value.
			mDirtyFlags = 0x8L;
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
		// These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
		// returns false, meaning this layout has no such variable.
		if (150 == variableId) {
			setCallback((View.OnClickListener) variable);
		}
		else if (29 == variableId) {
			setIsIbPayEnabled((Boolean) variable);
		}
		else if (67 == variableId) {
			setIsCardPayEnabled((Boolean) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setCallback(@Nullable View.OnClickListener Callback) {
		this.mCallback = Callback;
		synchronized(this) {
			// Bit 0x1 selects the click-listener group, which is tested with mask 0x9.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(150);
		super.requestRebind();
	}
	@Override
	public void setIsIbPayEnabled(boolean IsIbPayEnabled) {
		this.mIsIbPayEnabled = IsIbPayEnabled;
		synchronized(this) {
			// Bit 0x2 selects the group tested with mask 0xa: mboundView6 and recycler.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(29);
		super.requestRebind();
	}
	@Override
	public void setIsCardPayEnabled(boolean IsCardPayEnabled) {
		this.mIsCardPayEnabled = IsCardPayEnabled;
		synchronized(this) {
			// Bit 0x4 selects the group tested with mask 0xc: mboundView1.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(67);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The superclass was given zero local fields, so no observable field exists to report a
		// change.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and then zeroing inside the lock means a setter running during this pass
			// sets a fresh bit for the next pass rather than being cleared by this one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener callback = mCallback;
		int viewVISIBLEViewGONE = 0;
		boolean isIbPayEnabled = mIsIbPayEnabled;
		boolean isCardPayEnabled = mIsCardPayEnabled;
		int viewVISIBLEViewGONE2 = 0;

		// For example, after setIsIbPayEnabled(false) alone the flags are 0x2. Because 0x2 & 0xa
		// is non-zero, this block runs and yields GONE. Because 0x2 & 0xc is zero, mboundView1
		// keeps its current visibility.
		if ((dirtyFlags & 0xaL) != 0) {
			if ((dirtyFlags & 0xaL) != 0) {

				if (isIbPayEnabled) {
					dirtyFlags |= 0x80L;
				}
				else {
					dirtyFlags |= 0x40L;
				}
			}


			// read isIbPayEnabled ? View.VISIBLE : View.GONE
			viewVISIBLEViewGONE = ((isIbPayEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
		if ((dirtyFlags & 0xcL) != 0) {
			if ((dirtyFlags & 0xcL) != 0) {

				if (isCardPayEnabled) {
					dirtyFlags |= 0x20L;
				}
				else {
					dirtyFlags |= 0x10L;
				}
			}


			// read isCardPayEnabled ? View.VISIBLE : View.GONE
			viewVISIBLEViewGONE2 = ((isCardPayEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
		// All five buttons receive the same listener; a null callback clears their listener.
		if ((dirtyFlags & 0x9L) != 0) {

			this.cardInfoB.setOnClickListener(callback);
			this.maestroB.setOnClickListener(callback);
			this.mastercardB.setOnClickListener(callback);
			this.squarePayInfoB.setOnClickListener(callback);
			this.visaB.setOnClickListener(callback);
		}
		// The card flag shows or hides only mboundView1.
		if ((dirtyFlags & 0xcL) != 0) {

			this.mboundView1.setVisibility(viewVISIBLEViewGONE2);
		}
		// The IB flag drives mboundView6 and recycler together, so they are shown or hidden as a
		// pair.
		if ((dirtyFlags & 0xaL) != 0) {

			this.mboundView6.setVisibility(viewVISIBLEViewGONE);
			this.recycler.setVisibility(viewVISIBLEViewGONE);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
