// Stand-in for com.codewaves.stickyheadergrid.StickyHeaderGridAdapter (StickyHeaderGrid).
package com.codewaves.stickyheadergrid;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter of sections, each a header row followed by the section's items. Adapter positions run
 * through the sections in order: header of section 0, its items, header of section 1, ...
 */
public abstract class StickyHeaderGridAdapter extends RecyclerView.Adapter<StickyHeaderGridAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public int getSectionCount() {
        return 0;
    }

    public int getSectionItemCount(int section) {
        return 0;
    }

    public int getSectionItemViewType(int section, int offset) {
        return 0;
    }

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType);

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType);

    public abstract void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int section);

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int section, int offset);

    public void notifySectionItemChanged(int section, int position) {
        notifyItemChanged(getAdapterPosition(section, position));
    }

    public void notifyAllSectionsDataSetChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            count += 1 + getSectionItemCount(section);
        }
        return count;
    }

    /**
     * Even view types are headers, odd ones items: type * 2 + (item ? 1 : 0). Headers have type 0.
     */
    @Override
    public int getItemViewType(int position) {
        int section = getPositionSection(position);
        int offset = getPositionOffset(section, position);
        // Every header gets view type 0 here, so onCreateHeaderViewHolder always receives
        // headerType 0, unlike the library adapter, where each section can choose its own header
        // view type.
        return offset < 0 ? 0 : getSectionItemViewType(section, offset) * 2 + 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if ((viewType & 1) == 0) {
            return onCreateHeaderViewHolder(parent, viewType >> 1);
        }
        return onCreateItemViewHolder(parent, viewType >> 1);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int section = getPositionSection(position);
        int offset = getPositionOffset(section, position);
        if (offset < 0) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, section);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, section, offset);
        }
    }

    int getAdapterPosition(int section, int offset) {
        int position = 0;
        for (int s = 0; s < section; s++) {
            position += 1 + getSectionItemCount(s);
        }
        return position + 1 + offset;
    }

    /**
     * The section holding an adapter position, -1 past the end.
     */
    int getPositionSection(int position) {
        int start = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            start += 1 + getSectionItemCount(section);
            if (position < start) {
                return section;
            }
        }
        return -1;
    }

    /**
     * The item offset of an adapter position in its section, -1 for the section's header.
     */
    int getPositionOffset(int section, int position) {
        return position - getAdapterPosition(section, 0);
    }
}
