/*
 * Computes a pixel height for a dialog holding either a list or a scroll view, or returns
 * WRAP_CONTENT when the content fits. A Builder collects layout ids, views and flags through
 * chained setters. Then create() measures the bottom panel, the main content and any other panels
 * with the static helpers. It compares their sum with a cap of 4 or 6 eighths of the screen
 * height, depending on orientation. Context and inflater are held through weak references that
 * create() reads with get(), so the context must still be reachable then.
 */
package tk.velsato.android_help_library.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class ListViewDialogHelper {

    Builder builder;

    public static Builder getBuilderInstatnce(Context context, int type) {
        return Builder.getInstatnce(context, type);
    }

    /**
     * Returns the natural height of a panel inflated from bottomPanelRes when that id is positive,
     * or of the given bottomPanel. With neither, it returns 48dp if the default height is enabled,
     * plus 8dp if default margins are on. A measured height replaces the accumulated value, so the
     * 8dp only counts in the no-panel branch. Example at density 2.0 with both flags on and no
     * panel: 16 + 96 = 112.
     */
    private static float createBottomPanelPX(int bottomPanelRes, View bottomPanel, boolean enableUseDefaultBottomPanelHeight, boolean enableDefaultMarginAndPadding, LayoutInflater inf, Context context, DisplayMetrics dm) {
        int bottomPanelPX = 0;
        if (enableDefaultMarginAndPadding) {
            bottomPanelPX += TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, dm);
        }
        if (bottomPanelRes != -1 || bottomPanel != null) {
            if (bottomPanelRes > 0) {
                bottomPanel = inf.inflate(bottomPanelRes, null);
            }
            // A spec of 0 is UNSPECIFIED with size 0, so the view reports its unconstrained
            // natural height.
            bottomPanel.measure(0, 0);
            bottomPanelPX = bottomPanel.getMeasuredHeight();
        } else {
            if (enableUseDefaultBottomPanelHeight) {
                bottomPanelPX += TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, dm);
            }
        }
        return bottomPanelPX;

    }

    /**
     * Estimates list height as one row's measured height times the item count, plus one divider
     * per item. The margin flag is not used here. Example at density 2.0: 56px rows, 5 items and a
     * 1dp divider give 56*5 + 2*5 = 290.
     */
    private static float createListItemPX(final int listViewItemRes, final int listItemsCount, final boolean enableDefaultMarginAndPadding, final int dividerDP, final LayoutInflater inf, final Context context, final DisplayMetrics dm) {
        ViewGroup listViewItem = (ViewGroup) inf.inflate(listViewItemRes, null);
        try {
            listViewItem.measure(0, 0);
            return (int) (listViewItem.getMeasuredHeight() * listItemsCount + (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerDP, dm)) * listItemsCount);
        } catch (Exception e) {
            // If measuring the row throws, its first child is measured instead. The same formula
            // is then computed from the row's measured height.
            View child = listViewItem.getChildAt(0);
            child.measure(0, 0);
            return (int) (listViewItem.getMeasuredHeight() * listItemsCount + (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerDP, dm)) * listItemsCount);
        }
    }

    /**
     * Sums the natural heights of the non-null panels, plus 40dp when default margins are on. With
     * no panel array the result is that 40dp or 0. Example at density 3.0 with margins on and
     * panels of 150px and 90px: 120 + 150 + 90 = 360.
     */
    private static float createOtherPanelsPX(final View[] otherPanels, final boolean enableDefaultMarginAndPadding, LayoutInflater inf, Context context, DisplayMetrics dm) {
        float otherPanelsPxOut = 0;
        if (otherPanels == null) {
            if (enableDefaultMarginAndPadding) {
                otherPanelsPxOut = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm);
            }
        } else {
            if (enableDefaultMarginAndPadding) {
                otherPanelsPxOut += TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm);
            }
            for (View oPanel : otherPanels) {
                if (oPanel != null) {
                    oPanel.measure(0, 0);
                    otherPanelsPxOut += oPanel.getMeasuredHeight();
                }
            }
        }

        return otherPanelsPxOut;
    }

    /**
     * Measures the scroll content, inflating it when scrollViewContentRes is positive and
     * otherwise using the view passed in. The 8dp gathered in out is not part of the returned
     * value, which is only the measured height.
     */
    private static float createScrollViewContentPX(int scrollViewContentRes, boolean enableDefaultMarginAndPadding, View scrollViewContent, LayoutInflater inf, Context context, DisplayMetrics dm) {
        float out = 0;
        if (enableDefaultMarginAndPadding) {
            out += TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, dm);
        }
        if (scrollViewContentRes > 0) {
            scrollViewContent = inf.inflate(scrollViewContentRes, null);
        }
        scrollViewContent.measure(0, 0);
        return scrollViewContent.getMeasuredHeight();
    }


    /**
     * Setters only store values, and all measuring waits for create(). An id of -1 marks an unset
     * resource, and the two PX fields hold -1 until create() fills them.
     */
    public static class Builder {
        private final WeakReference<Context> contextRef;
        private final WeakReference<LayoutInflater> inflaterRef;
        private boolean enableDefaultMarginAndPadding = true;
        private int listViewItemRes = -1, listItemsCount = 0, scrollViewContentRes = -1, bottomPanelRes = -1, dividerDP = 0;
        private View scrollViewContent = null, bottomPanel = null;
        private float bottomPanelPX = -1, otherPanelsPX = -1;
        private boolean enableUseDefaultBottomPanelHeight = false;
        private View[] otherPanels = null;
        /**
         * Must be Types.LIST_VIEW or Types.SCROLL_VIEW, or create() throws.
         */
        private int type;

        public Builder(Context context, int type) {
            this.contextRef = new WeakReference<>(context);
            // The inflater is taken once from the same context and kept for all later inflation.
            this.inflaterRef = new WeakReference<>(LayoutInflater.from(context));
            this.type = type;
        }


        public static Builder getInstatnce(Context context, int type) {
            return new Builder(context, type);
        }

        public Builder setBottomPanelRes(int bottomPanelRes) {
            this.bottomPanelRes = bottomPanelRes;
            return this;
        }

        public Builder setBottomPanel(View bottomPanel) {
            this.bottomPanel = bottomPanel;
            return this;
        }

        public Builder setOtherPanelsRes(int bottomPanelRes) {
            // Inflates at once and replaces any earlier panels with a single-element array; the
            // given layout id is used for otherPanels.
            this.otherPanels = new View[]{inflaterRef.get().inflate(bottomPanelRes, null)};
            return this;
        }

        public Builder setOtherPanels(View[] otherPanels) {
            this.otherPanels = otherPanels;
            return this;
        }


        /**
         * dividerDP is in dp and is counted once per item.
         */
        public Builder setListViewItem(int listViewItemRes, int listItemsCount, int dividerDP) {
            this.listViewItemRes = listViewItemRes;
            this.listItemsCount = listItemsCount;
            this.dividerDP = dividerDP;
            return this;
        }

        /**
         * When scrollViewContentRes is positive, create() inflates it and the view argument is not
         * measured.
         */
        public Builder setScrollViewContent(int scrollViewContentRes, View scrollViewContent) {
            this.scrollViewContent = scrollViewContent;
            this.scrollViewContentRes = scrollViewContentRes;
            return this;
        }

        public Builder enableDefaultMarginAndPadding(boolean enable) {
            this.enableDefaultMarginAndPadding = enable;
            return this;
        }

        public Builder enableUseDefaultBottomPanelHeight(boolean enable) {
            this.enableUseDefaultBottomPanelHeight = enable;
            return this;
        }


        public int create() {
            // Rejects a builder with no content source at all, whatever the type; ids below 1
            // count as unset.
            if (listViewItemRes < 1 && scrollViewContentRes < 1 && scrollViewContent == null) {
                throw new RuntimeException("MISSING listViewItemRes OR \nMISSING scrollViewContent OR \n MISSING scrollViewContentRes ");
            }
            if (listItemsCount < 0) {
                throw new RuntimeException("LESS THEN 0 listItemsCount");
            }
            DisplayMetrics dm = this.contextRef.get().getResources().getDisplayMetrics();
            int counterFactor;
            // The cap is counterFactor eighths of the screen height: 4/8 in landscape, 6/8
            // otherwise.
            if (this.contextRef.get().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                counterFactor = 4;
            } else {
                counterFactor = 6;
            }
            float contentheightPX;
            bottomPanelPX = ListViewDialogHelper.createBottomPanelPX(bottomPanelRes, bottomPanel, enableUseDefaultBottomPanelHeight, enableDefaultMarginAndPadding, inflaterRef.get(), contextRef.get(), dm);

            if (type == Types.LIST_VIEW) {
                contentheightPX = ListViewDialogHelper.createListItemPX(listViewItemRes, listItemsCount, enableDefaultMarginAndPadding, dividerDP, inflaterRef.get(), contextRef.get(), dm);
            } else if (Types.SCROLL_VIEW == type) {
                contentheightPX = ListViewDialogHelper.createScrollViewContentPX(scrollViewContentRes, enableDefaultMarginAndPadding, scrollViewContent, inflaterRef.get(), contextRef.get(), dm);
            }else
                throw new RuntimeException("UNKNOWN TYPE");

            otherPanelsPX = ListViewDialogHelper.createOtherPanelsPX(otherPanels, enableDefaultMarginAndPadding, inflaterRef.get(), contextRef.get(), dm);
            // Integer division truncates before widening to float, e.g. 1917 / 8 = 239.0. The test
            // below counts the bottom panel height twice.
            float unitSize = dm.heightPixels / 8;

            // content fits into the available height: let the dialog wrap it
            if (counterFactor * unitSize > otherPanelsPX + contentheightPX + bottomPanelPX * 2) {
                return ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            // Otherwise the height is clamped to the cap. Example, portrait with 1920px: the cap
            // is 6*240 = 1440. Other panels 120 + content 900 + bottom 200*2 = 1420 wraps, but
            // content 950 sums to 1470 and returns 1440.
            return (int) (counterFactor * unitSize);
        }
    }



    /**
     * Values for the Builder's type argument, choosing between list-row and scroll-content
     * measuring.
     */
    public interface Types{
        int LIST_VIEW = 0;
        int SCROLL_VIEW = 1;
    }

}
