// Stand-in for com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager (StickyHeaderGrid).
package com.codewaves.stickyheadergrid;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * A vertical grid for a StickyHeaderGridAdapter: each header takes a full row, items take one
 * column unless a SpanSizeLookup says otherwise. Headers scroll away with their items; they do not
 * stick to the top.
 */
public class StickyHeaderGridLayoutManager extends GridLayoutManager {

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int section, int position);
    }

    private StickyHeaderGridAdapter adapter;
    private SpanSizeLookup spanSizeLookup;

    public StickyHeaderGridLayoutManager(int spanCount) {
        super(null, spanCount);
        super.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int section = adapter.getPositionSection(position);
                int offset = adapter.getPositionOffset(section, position);
                if (offset < 0) {
                    return getSpanCount();
                }
                return spanSizeLookup == null ? 1 : spanSizeLookup.getSpanSize(section, offset);
            }
        });
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    /**
     * Adapter position of the first row on screen; with completelyVisible, of the first one
     * shown whole. -1 when there is none.
     */
    public int getFirstVisibleItemPosition(boolean completelyVisible) {
        return completelyVisible ? findFirstCompletelyVisibleItemPosition() : findFirstVisibleItemPosition();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        adapter = (StickyHeaderGridAdapter) view.getAdapter();
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        adapter = (StickyHeaderGridAdapter) newAdapter;
    }
}
