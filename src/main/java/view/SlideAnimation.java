package view;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

/**
 * Changes the height of a layout from one value to another over the animation's duration,
 * e.g. from the title height to title plus content height to open an ExpansionPanel.
 */
public class SlideAnimation extends Animation {

    private final LinearLayout view;
    private final int fromHeight;
    private final float toHeight;

    /**
     * @param type       not used by the height change (ExpansionPanel passes 3)
     * @param fromHeight height in px at the start
     * @param toHeight   height in px at the end
     */
    public SlideAnimation(LinearLayout view, int type, int fromHeight, float toHeight) {
        this.view = view;
        this.fromHeight = fromHeight;
        this.toHeight = toHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = (int) (fromHeight + (toHeight - fromHeight) * interpolatedTime);
        view.setLayoutParams(lp);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
