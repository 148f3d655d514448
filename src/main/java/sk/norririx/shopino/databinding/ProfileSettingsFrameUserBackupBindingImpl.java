/*
 * Concrete binding for the backup profile layout. It looks up 17 views under the root and keeps
 * the given-name and family-name edit texts in two-way sync with a UserInfoHolder. It also sets a
 * click listener on the frame layout. A long of dirty bits records what changed: 0x1 for the
 * callback, 0x2 for the item, 0x4 for a full pass. Setters set a bit and request a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * inputs are dirty. Edits typed into the two name fields flow back through InverseBindingListeners
 * into the holder's setters.
 */
package sk.norririx.shopino.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.singleton.UserInfoHolder;

public class ProfileSettingsFrameUserBackupBindingImpl extends ProfileSettingsFrameUserBackupBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps view ids to slot indexes in the bindings array. Slots 0 to 3 are not listed; those are
	 * the four views whose tag the constructor clears.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.imageView10, 4);
		sViewsWithIds.put(R.id.imageView9, 5);
		sViewsWithIds.put(R.id.imageView8, 6);
		sViewsWithIds.put(R.id.imageView7, 7);
		sViewsWithIds.put(R.id.imageView6, 8);
		sViewsWithIds.put(R.id.imageView5, 9);
		sViewsWithIds.put(R.id.imageView4, 10);
		sViewsWithIds.put(R.id.imageView3, 11);
		sViewsWithIds.put(R.id.textInputLayout3, 12);
		sViewsWithIds.put(R.id.textInputLayout4, 13);
		sViewsWithIds.put(R.id.textInputLayout5, 14);
		sViewsWithIds.put(R.id.educationET, 15);
		sViewsWithIds.put(R.id.dateTV, 16);
	}
	// views
	@NonNull
	private final ScrollView rootScrollView;
	@NonNull
	private final android.support.design.widget.TextInputEditText givenNameInput;
	// listeners
	private InverseBindingListener givenNameInputTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of mBItem.getGivenName()
			//         is mBItem.setGivenName((java.lang.String) callbackArg_0)
			String callbackArg_0 = TextViewBindingAdapter.getTextString(givenNameInput);
			// localize variables for thread safety
			// mBItem
			UserInfoHolder mBItem = ProfileSettingsFrameUserBackupBindingImpl.this.mBItem;
			// mBItem != null
			boolean mBItemJavaLangObjectNull = false;



			mBItemJavaLangObjectNull = (mBItem) != (null);
			if (mBItemJavaLangObjectNull) {




				mBItem.setGivenName(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Mirror of the given-name listener, writing textInputEditText (slot 1) into setFamilyName. It
	 * also does nothing when no holder is set.
	 */
	private InverseBindingListener familyNameTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of mBItem.getFamilyName()
			//         is mBItem.setFamilyName((java.lang.String) callbackArg_0)
			String callbackArg_0 = TextViewBindingAdapter.getTextString(textInputEditText);
			// localize variables for thread safety
			// mBItem
			UserInfoHolder mBItem = ProfileSettingsFrameUserBackupBindingImpl.this.mBItem;
			// mBItem != null
			boolean mBItemJavaLangObjectNull = false;



			mBItemJavaLangObjectNull = (mBItem) != (null);
			if (mBItemJavaLangObjectNull) {




				mBItem.setFamilyName(((java.lang.String) (callbackArg_0)));
			}
		}
	};
	// dirty flag
	private  long mDirtyFlags = -1L;
	public ProfileSettingsFrameUserBackupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 17 is the slot count, indexes 0 to 16, the highest being dateTV.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}
	private ProfileSettingsFrameUserBackupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 0 means no observable fields are tracked, which matches onFieldChange
		// always returning false. Each cast takes a fixed slot; for example textView4 is the
		// FrameLayout at slot 3 and dateTV the TextView at slot 16.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[16]
			, (android.support.design.widget.TextInputEditText) bindings[15]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.ImageView) bindings[11]
			, (android.widget.ImageView) bindings[10]
			, (android.widget.ImageView) bindings[9]
			, (android.widget.ImageView) bindings[8]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.ImageView) bindings[6]
			, (android.widget.ImageView) bindings[5]
			, (android.support.design.widget.TextInputEditText) bindings[1]
			, (android.support.design.widget.TextInputLayout) bindings[12]
			, (android.support.design.widget.TextInputLayout) bindings[13]
			, (android.support.design.widget.TextInputLayout) bindings[14]
			, (android.widget.FrameLayout) bindings[3]
			);
		this.rootScrollView = (android.widget.ScrollView) bindings[0];
		// Clears the tag this view carried in the inflated layout.
		this.rootScrollView.setTag(null);
		this.givenNameInput = (android.support.design.widget.TextInputEditText) bindings[2];
		this.givenNameInput.setTag(null);
		this.textInputEditText.setTag(null);
		this.textView4.setTag(null);
		// Stores this binding on the root view so a later bind of the same view can find it.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, which drops earlier bits. That is enough because 0x4
				// falls inside every mask executeBindings tests (0x6, 0x4 and 0x5).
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
			// Any other id returns false, telling the caller that the variable does not belong to
			// this layout.
			if (150 == variableId) {
				setCallback((android.view.View.OnClickListener) variable);
			}
			else if (14 == variableId) {
				setBItem((sk.norririx.shopino.singleton.UserInfoHolder) variable);
			}
			else {
				variableSet = false;
			}
		return variableSet;
	}

	public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
		this.mCallback = Callback;
		synchronized(this) {
			// Bit 0x1 reaches only the click-listener branch (mask 0x5), so the name fields are
			// not rewritten.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(150);
		super.requestRebind();
	}
	public void setBItem(@Nullable UserInfoHolder BItem) {
		this.mBItem = BItem;
		synchronized(this) {
			// Bit 0x2 reaches only the name-text branch (mask 0x6). Watchers and the click
			// listener are left alone.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(14);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so changes made inside a UserInfoHolder do not refresh the fields.
		// Only calling setBItem again rewrites the text.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Reads and clears the bits together under the lock. A setter that runs during this pass
		// sets fresh bits and triggers another rebind instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener Callback = mCallback;
		sk.norririx.shopino.singleton.UserInfoHolder BItem = mBItem;
		java.lang.String bItemGetGivenName = null;
		java.lang.String bItemGetFamilyName = null;

		// Example: after only setBItem, dirtyFlags is 0x2. 0x2 & 0x6 is nonzero, so both texts
		// update. 0x2 & 0x4 and 0x2 & 0x5 are 0, so watchers and the listener stay as they were.
		if (((dirtyFlags & 0x6L) != 0)) {
				// With a null holder, both strings stay null and are still written to the two edit
				// texts.
				if (BItem != null) {
					// read bItem.getGivenName()
					bItemGetGivenName = BItem.getGivenName();
					// read bItem.getFamilyName()
					bItemGetFamilyName = BItem.getFamilyName();
				}
		}
		// batch finished
		if ((dirtyFlags & 0x6L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.givenNameInput, bItemGetGivenName);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.textInputEditText, bItemGetFamilyName);
		}
		// The text watchers are installed only on a full pass. Setting the item or callback alone
		// never attaches them again.
		if ((dirtyFlags & 0x4L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.givenNameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)givenNameInputTextAttrChanged);
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)familyNameTextAttrChanged);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			// Callback is passed through even when null.
			this.textView4.setOnClickListener(Callback);
		}
	}

}
