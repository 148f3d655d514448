/*
 * Horizontal LinearLayoutManager for a picker strip. After every layout and horizontal scroll it
 * shrinks, fades and recolours each item by its distance from the centre. When scrolling stops, it
 * snaps the first fully visible item to the left edge, using the RecyclerView passed in for window
 * positions and smooth scrolling.
 */
package view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class PickerLayoutManager extends LinearLayoutManager {


    /**
     * Fraction of size lost at full distance, so the farthest items are drawn at 1 - 0.66 = 0.34
     * scale.
     */
    private float scaleDownBy = 0.66f;
    /**
     * Share of half the width over which scaling runs; beyond it the scale stays at its minimum.
     */
    private float scaleDownDistance = 0.9f;
    private final RecyclerView recyclerView;
    private boolean changeAlpha = true;


    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        super(context, orientation, reverseLayout);
        this.recyclerView = recyclerView;
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleDownView();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // For any other orientation nothing scrolls and 0 is returned.
        int orientation = getOrientation();
        int scrolled = 0;
        if (orientation == HORIZONTAL) {
            scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            scaleDownView();
        }
        return scrolled;
    }


    /**
     * Each child must be a ViewGroup, and its first child is the one scaled. Example: a width of
     * 1000 gives mid 500 and a scaling distance of 450. An item centred at 275 is 225 away, so its
     * scale is 1 - 0.66 × 225/450 = 0.67. Only items within about 102 px of the centre stay above
     * 0.85 and get red text.
     */
    private void scaleDownView() {
        float mid = getWidth() / 2.0f;
        float unitScaleDownDist = scaleDownDistance * mid;
        for (int i = 0; i < getChildCount(); i++) {
            ViewGroup child = (ViewGroup) getChildAt(i);

            float childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;
            float scale = 1 + (-1 * scaleDownBy * Math.min(unitScaleDownDist, Math.abs(mid - childMid)) / unitScaleDownDist);
            child.getChildAt(0).setScaleX(scale);
            child.getChildAt(0).setScaleY(scale);

            changeColor(child.getChildAt(0), scale > 0.85 ? Color.RED : Color.BLACK);

            // Alpha equals the scale, so the outer child fades as its content shrinks.
            if (changeAlpha) {
                child.setAlpha(scale);
            }
        }
    }


    /**
     * Recolours every TextView nested under the view; other leaf views are left alone.
     */
    private void changeColor(View child, int color) {
        if (child instanceof TextView) {
            ((TextView) child).setTextColor(color);
        } else if (child instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) child).getChildCount(); i++) {
                changeColor(((ViewGroup) child).getChildAt(i), color);
            }
        }
    }

    /**
     * Set once a snap has settled, to the index of the aligned item plus 2.
     */
    int lastPosition = 2;

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        int scrollValToRight;
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            int[] arrRV = new int[2];
            int[] arrVV = new int[2];

            // In the idle state, the left offset of the first fully visible item from the
            // RecyclerView decides the snap.
            int visibleIndex = findFirstCompletelyVisibleItemPosition();
            View visibleView = findViewByPosition(visibleIndex);
            if (visibleView == null) {
                return;
            }
            visibleView.getLocationInWindow(arrVV);
            recyclerView.getLocationInWindow(arrRV);

            scrollValToRight = arrVV[0] - arrRV[0];

            if (scrollValToRight != 0) {
                // If more than half the item's width lies right of the edge, the list scrolls back
                // so that the item before it aligns; otherwise this item is scrolled to the edge.
                // With a width of 200, an offset of 150 scrolls by -50 and an offset of 40 scrolls
                // by 40.
                if(visibleView.getWidth()/2 < scrollValToRight) {
                    recyclerView.smoothScrollBy((visibleView.getWidth() - scrollValToRight) * -1, 0);
                }else{
                    recyclerView.smoothScrollBy(scrollValToRight, 0);
                }
            }else{
                // The smooth scroll ends in another idle state, which reaches this branch with
                // offset 0.
                lastPosition = visibleIndex+2;
            }
        }
    }

    public float getScaleDownBy() {
        return scaleDownBy;
    }

    public void setScaleDownBy(float scaleDownBy) {
        this.scaleDownBy = scaleDownBy;
    }

    public float getScaleDownDistance() {
        return scaleDownDistance;
    }

    public void setScaleDownDistance(float scaleDownDistance) {
        this.scaleDownDistance = scaleDownDistance;
    }

    public boolean isChangeAlpha() {
        return changeAlpha;
    }

    public void setChangeAlpha(boolean changeAlpha) {
        this.changeAlpha = changeAlpha;
    }

    public interface OnScrollStopListener {
        void onScrollStopListener(int position);
    }


}
