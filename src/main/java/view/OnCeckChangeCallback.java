/*
 * Callback for a compound button's checked-state change.
 */
package view;

import android.widget.CompoundButton;

public interface OnCeckChangeCallback {
    void onCeckChange(CompoundButton buttonView, boolean isChecked);
}
