// Stand-in for android.viewbinding.ViewBinding (com.android.databinding:viewbinding, not served), implemented by ViewDataBinding.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
