/*
 * Item decoration that adds the same fixed space below every item of a RecyclerView, resolved once
 * from a dimension resource to pixels.
 */
package view;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int verticalSpaceHeight;

    public VerticalSpaceItemDecoration(@DimenRes final int verticalSpaceRes, Context context) {
        verticalSpaceHeight = context.getResources().getDimensionPixelSize(verticalSpaceRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item, including the last, gets the bottom gap; the other sides get no offset.
        outRect.bottom = verticalSpaceHeight;
    }
}
