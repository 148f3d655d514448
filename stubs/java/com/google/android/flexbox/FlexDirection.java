// Stand-in for com.google.android.flexbox.FlexDirection (flexbox-layout); rows are the only direction.
package com.google.android.flexbox;

public interface FlexDirection {
    int ROW = 0;
}
