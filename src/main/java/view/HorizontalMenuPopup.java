/*
 * Shows the items of a menu resource as a horizontal row of equal-width cells in an elevated card,
 * inside a popup that drops down below an anchor view. get builds the instance and inflates the
 * menu, setTopMargin shifts the popup vertically, and show builds a new PopupWindow on each call.
 * A tapped item comes back through onClick, which forwards it to the PopupMenu listener and then
 * dismisses the popup.
 */
package view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.DimenRes;
import android.support.annotation.MenuRes;
import android.support.annotation.NonNull;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.view.SupportMenuInflater;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.CardView;
import android.support.v7.widget.PopupMenu;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.HorizontalPopupItemBinding;

public class HorizontalMenuPopup implements ClickCallback<MenuItem> {

    private final Context context;
    private final View anchor;
    private MenuBuilder mMenu;
    private PopupWindow popupWindow;

    /**
     * The menu resource is inflated as the instance is built, so getMenu returns the filled items
     * right away.
     */
    private HorizontalMenuPopup(@NonNull Context context, @NonNull View anchor, @MenuRes int menuRes) {
        this.context = context;
        this.anchor = anchor;
        this.mMenu = new MenuBuilder(context);
        inflate(menuRes);
    }

    public static HorizontalMenuPopup get(@NonNull Context context, @NonNull View anchor, @MenuRes int menuRes) {
        return new HorizontalMenuPopup(context, anchor, menuRes);
    }

    int topMargin = 0;

    /**
     * The pixel size of the dimension is negated when isNegative is set, so an 8 px dimension
     * becomes -8 and moves the popup up by that much. The value is read in show as the vertical
     * offset.
     */
    public HorizontalMenuPopup setTopMargin(@DimenRes int margin, boolean isNegative) {
        topMargin = (isNegative ? -1 : 1) * context.getResources().getDimensionPixelSize(margin);
        return this;
    }

    @NonNull
    public MenuInflater getMenuInflater() {
        return new SupportMenuInflater(this.context);
    }

    public MenuBuilder inflate(@MenuRes int menuRes) {
        this.getMenuInflater().inflate(menuRes, this.mMenu);
        return this.mMenu;
    }

    public MenuBuilder getMenu() {
        return this.mMenu;
    }

    public void setMenu(MenuBuilder menu) {
        this.mMenu = menu;
    }

    /**
     * A new window is built from the current menu on every call, so items changed through getMenu
     * or setMenu show up the next time it opens.
     */
    public void show() {
        this.popupWindow = this.createPopup();
        this.popupWindow.setTouchable(true);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setOutsideTouchable(true);
        PopupWindowCompat.showAsDropDown(this.popupWindow, this.anchor, 0, topMargin, Gravity.BOTTOM);
    }

    private PopupWindow createPopup() {
        LinearLayout ll = new LinearLayout(this.context);
        ll.setGravity(Gravity.NO_GRAVITY);
        // Width 0 with weight 1 gives every added item an equal share of the row. The same
        // LayoutParams instance is passed for each item.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, FrameLayout.LayoutParams.WRAP_CONTENT, 1);
        LayoutInflater inflater = LayoutInflater.from(this.context);

        for (int i = 0; i < mMenu.size(); i++) {
            MenuItem menuItem = mMenu.getItem(i);
            // Hidden or disabled items get no cell at all. Each cell's binding gets the item and
            // this object as its click callback.
            if (menuItem.isVisible() && menuItem.isEnabled()) {
                HorizontalPopupItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.horizontal_popup_item, ll, false);
                binding.setMenuItem(menuItem);
                binding.setCallback(this);
                binding.executePendingBindings();
                ll.addView(binding.getRoot(), lp);
            }
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        final float dp8 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, dm);
        CardView card = new CardView(context);
        card.setCardElevation(dp8 / 4f);
        card.setUseCompatPadding(true);
        card.addView(ll, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout fl = new FrameLayout(this.context);
        int cardPading = (int) (dp8 * 2f);
        fl.setPadding(cardPading, 0, cardPading, 0);
        fl.addView(card, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        int popupWidth = 0;
        int popupHeight;
        // Measures with a spec of 0, which is UNSPECIFIED mode, so the views take their natural
        // size, followed by a layout pass to give fl a height.
        fl.measure(popupWidth, popupWidth);
        fl.layout(0, 0, fl.getMeasuredWidth(), fl.getMeasuredHeight());

        // estimated height, used when the measured layout has no height
        float d1 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, dm);
        float d2 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, dm);
        float d3 = dp8;
        float d4 = dp8;
        float d5 = dp8 * 2f;
        // As an example, at a density and scaled density of 2 the estimate is 50 + 32 + 16 + 16 +
        // 32 = 146 px. It is replaced by the real height whenever layout produced one.
        popupHeight = (int) (d1 + d2 + d3 + d4 + d5);
        if (fl.getHeight() > 0) {
            popupHeight = fl.getHeight();
        }
        final PopupWindow popup = new PopupWindow(fl, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight);
        fl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            int[] location = new int[2];
                            v.getLocationOnScreen(location);

                            // A press above or below the frame's on-screen bounds closes the popup
                            // and consumes the event. A press inside is passed on to the item
                            // views.
                            if ((event.getRawY() < location[1])
                                    || (event.getRawY() > location[1] + v.getHeight())) {
                                popup.dismiss();
                                return true;
                            } else {
                                return false;
                            }
                        // ACTION_OUTSIDE is delivered because show makes the popup
                        // outside-touchable.
                        case MotionEvent.ACTION_OUTSIDE:
                            popup.dismiss();
                            return true;
                        default:
                            return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        fl.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The back key closes the popup. This works because show makes the window
                // focusable.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    popup.dismiss();
                    return true;
                }
                return false;
            }
        });
        return popup;
    }

    private PopupMenu.OnMenuItemClickListener callback;

    /**
     * Runs when a cell's binding reports a tap. The popup is dismissed after the listener returns.
     */
    @Override
    public void onClick(MenuItem item) {
        try {
            callback.onMenuItemClick(item);
            this.popupWindow.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public HorizontalMenuPopup setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener callback) {
        this.callback = callback;
        return this;
    }
}
