// Stand-in for com.github.florent37.androidslidr.Slidr (AndroidSlidr): a plain seek bar.
package com.github.florent37.androidslidr;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The value is the seek bar's progress (0 to getMax()); the listener is its
 * OnSeekBarChangeListener.
 */
public class Slidr extends SeekBar {

    public Slidr(Context context) {
        super(context);
    }

    public Slidr(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
