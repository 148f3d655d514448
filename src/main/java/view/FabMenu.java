/*
 * Turns a floating action button into a menu that opens as a card, using a circular reveal over a
 * dimming overlay, and passes a tapped entry to a callback as a MenuItem. init reads the single
 * styled attribute, inflates the layout if needed, and ViewHolder looks up the child views and
 * wires the button. setMenu fills a NavigationMenu and builds one row per item, tagged with its
 * index, so onClick can map a tapped row back to its MenuItem. onClick removes the listener from
 * each view it handles, and show, hide and their animation listeners attach them again, so each
 * view reacts once per open or close cycle.
 */
package view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.internal.NavigationMenu;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.view.SupportMenuInflater;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.codetail.animation.ViewAnimationUtils;
import io.codetail.widget.RevealFrameLayout;

import sk.norririx.shopino.R;

@SuppressLint("RestrictedApi")
public class FabMenu extends FrameLayout implements View.OnClickListener {

    private boolean isShow = false;
    private boolean disableElevation = false;
    OnFabMenuChangeCallback callback;

    long lastClick = 0;

    /**
     * Holds the child views of the inflated layout, so every id must exist in it. The constructor
     * reads disableElevation, so init must set that field before creating the holder.
     */
    private static class ViewHolder {
        View owerlay;
        FloatingActionButton fabMenuButton;
        CardView fabLayout;
        RevealFrameLayout revealL;
        LinearLayout fabMenuAdapter;

        public ViewHolder(FabMenu fabMenu) {
            owerlay = fabMenu.findViewById(R.id.owerlay);
            fabMenuButton = (FloatingActionButton) fabMenu.findViewById(R.id.fabMenuButton);
            fabLayout = (CardView) fabMenu.findViewById(R.id.fabLayout);
            revealL = (RevealFrameLayout) fabMenu.findViewById(R.id.revealL);
            fabMenuAdapter = (LinearLayout) fabMenu.findViewById(R.id.fabMenuAdapter);

            fabMenuButton.setOnClickListener(fabMenu);

            // Without elevation the compat padding is gone, so fixed margins take its place. At a
            // density of 2 they come to 32 px on the right and 52 px at the bottom, truncated to
            // int. The cast needs the button to sit directly inside a FrameLayout.
            if (fabMenu.disableElevation) {
                fabMenuButton.setUseCompatPadding(false);
                fabMenuButton.setCompatElevation(0f);

                FrameLayout.LayoutParams lp = ((FrameLayout.LayoutParams) fabMenuButton.getLayoutParams());
                lp.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, fabMenu.getResources().getDisplayMetrics());
                lp.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26, fabMenu.getResources().getDisplayMetrics());
                fabMenuButton.setLayoutParams(lp);
            }
        }
    }

    public FabMenu(Context context) {
        super(context);
        init(null);
    }

    public FabMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FabMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    ViewHolder viewHolder;
    private NavigationMenu menu;

    /**
     * Index 0 of the FabMenu styleable sets disableElevation, which stays false when the attribute
     * is absent or cannot be read. The recycle in finally runs whether or not reading failed.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = null;
            try {
                array = getContext().obtainStyledAttributes(attrs, R.styleable.FabMenu, 0, 0);
                try {
                    disableElevation = array.getBoolean(0, disableElevation);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (array != null) {
                    array.recycle();
                }
            }
        }
        menu = new NavigationMenu(getContext());
        // Inflates the default layout only when the view has no children yet. Either way
        // ViewHolder needs the ids it looks up to be present.
        if (getChildCount() == 0) {
            LayoutInflater.from(getContext()).inflate(R.layout.fab_menu, this, true);
        }
        viewHolder = new ViewHolder(this);
    }

    public void setCallback(OnFabMenuChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // ignore clicks arriving faster than 400 ms after the previous one
        synchronized (FabMenu.this) {
            if (System.currentTimeMillis() - lastClick < 400) {
                return;
            } else {
                lastClick = System.currentTimeMillis();
            }
        }
        // Detaches the clicked view so a second tap cannot start another animation. hide
        // re-attaches the button when the overlay fade ends, show re-attaches the overlay, and
        // initItemsCallback handles the rows.
        v.setOnClickListener(null);
        Integer position = null;
        switch (v.getId()) {
            case R.id.fabMenuButton:
                show();
                break;
            case R.id.owerlay:
                hide();
                break;
            default:
                // A row click counts only once isShow is true, and show sets it when its overlay
                // fade ends. The tag is the row index set in setMenu, which is also the item's
                // position in menu.
                if (isShow) {
                    position = (Integer) v.getTag();
                    if (position != null) {
                        hide();
                        try {
                            callback.onFabMenuItemClick(menu.getItem(position));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Calling clearAll first means a new menu resource replaces the old items instead of adding to
     * them. Rows are rebuilt only when the new menu has items.
     */
    public void setMenu(int resMenuId) {
        menu.clearAll();
        new SupportMenuInflater(getContext()).inflate(resMenuId, menu);
        if (menu.size() > 0) {
            viewHolder.fabMenuAdapter.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (int i = 0; i < menu.size(); i++) {
                View item = inflater.inflate(R.layout.fab_menu_item, viewHolder.fabMenuAdapter, false);
                MenuItem mItem = menu.getItem(i);
                ((TextView) item.findViewById(R.id.title)).setText(mItem.getTitle());
                ((ImageView) item.findViewById(R.id.image)).setImageDrawable(mItem.getIcon());
                item.setTag(i);
                viewHolder.fabMenuAdapter.addView(item);
            }
        }
    }

    /**
     * Row i in fabMenuAdapter belongs to menu item i, as setMenu builds them in the same order.
     * GONE also takes the row out of the layout. The break stops the check at the first matching
     * id, so duplicate ids in resIds do nothing more.
     */
    public void disableIds(int... resIds) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem mItem = menu.getItem(i);
            for (int resId : resIds) {
                if (mItem.getItemId() == resId) {
                    viewHolder.fabMenuAdapter.getChildAt(i).setVisibility(GONE);
                    break;
                }
            }
        }
    }

    /**
     * Does the reverse of disableIds, by the same index match between menu items and rows.
     */
    public void enableIds(int... resIds) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem mItem = menu.getItem(i);
            for (int resId : resIds) {
                if (mItem.getItemId() == resId) {
                    viewHolder.fabMenuAdapter.getChildAt(i).setVisibility(VISIBLE);
                    break;
                }
            }
        }
    }

    public boolean isShow() {
        return isShow;
    }

    /**
     * Does nothing unless the menu is open. isShow is cleared before the animation starts, so a
     * second call during the collapse returns at once.
     */
    public void hide() {
        if (isShow) {
            isShow = false;
        } else {
            return;
        }
        initItemsCallback(false);
        AnimatorSet set = new AnimatorSet();
        int cx = viewHolder.fabLayout.getWidth();
        int cy = viewHolder.fabLayout.getHeight();

        // The half-diagonal of the card is used as the full reveal radius. For example, a card 300
        // by 400 px gives 500.
        float finalRadius = (float) Math.hypot(cx, cy);

        ObjectAnimator backgroundColorAnimator = ObjectAnimator.ofObject(viewHolder.fabLayout,
                "cardBackgroundColor",
                new ArgbEvaluator(),
                ContextCompat.getColor(getContext(), R.color.white),
                ContextCompat.getColor(getContext(), R.color.colorAccent));
        backgroundColorAnimator.setDuration(300);

        // The overlay fade is the longest animation in the set at 400 ms. When it ends, the button
        // can be clicked again and the overlay leaves the layout.
        ObjectAnimator anim5 = ObjectAnimator.ofFloat(viewHolder.owerlay, "alpha", 1, 0);
        anim5.setDuration(400);
        anim5.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                viewHolder.fabMenuButton.setOnClickListener(FabMenu.this);
                viewHolder.owerlay.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Shrinks the reveal around the button's centre, measured from the card's bottom-right
        // corner, down to a quarter of the button's width. The card is then made invisible.
        Animator anim2 = ViewAnimationUtils.createCircularReveal(
                viewHolder.fabLayout,
                viewHolder.fabLayout.getWidth() - (viewHolder.fabMenuButton.getWidth() / 2),
                viewHolder.fabLayout.getHeight() - (viewHolder.fabMenuButton.getHeight() / 2),
                finalRadius,
                viewHolder.fabMenuButton.getWidth() / 4);
        anim2.setInterpolator(new AccelerateDecelerateInterpolator());
        anim2.setDuration(300);
        anim2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                viewHolder.fabLayout.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // After a 280 ms delay the button slides back by the medium dimension on both axes. It
        // becomes opaque again when this slide starts, undoing what show does.
        ObjectAnimator anim3 = ObjectAnimator.ofFloat(viewHolder.fabMenuButton, "x", viewHolder.fabMenuButton.getX(), viewHolder.fabMenuButton.getX() + getResources().getDimensionPixelSize(R.dimen.medium));
        anim3.setDuration(100);
        anim3.setStartDelay(280);
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(viewHolder.fabMenuButton, "y", viewHolder.fabMenuButton.getY(), viewHolder.fabMenuButton.getY() + getResources().getDimensionPixelSize(R.dimen.medium));
        anim1.setDuration(100);
        anim1.setStartDelay(280);
        anim1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                viewHolder.fabMenuButton.setAlpha(1f);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.playTogether(anim2, backgroundColorAnimator, anim3, anim1, anim5);
        set.start();
    }

    private void show() {
        // The card stays transparent until the reveal starts after its 80 ms delay, so it does not
        // flash at full size before the animation begins.
        viewHolder.fabLayout.setAlpha(0f);
        int cx = viewHolder.fabLayout.getWidth();
        int cy = viewHolder.fabLayout.getHeight();

        float finalRadius = (float) Math.hypot(cx, cy);

        viewHolder.owerlay.setVisibility(VISIBLE);
        // The overlay is made visible before fading in. isShow becomes true only when this 400 ms
        // fade ends, so hide and row clicks wait for it.
        ObjectAnimator anim5 = ObjectAnimator.ofFloat(viewHolder.owerlay, "alpha", 0, 1);
        anim5.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isShow = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        anim5.setDuration(400);

        ObjectAnimator anim3 = ObjectAnimator.ofFloat(viewHolder.fabMenuButton, "x", viewHolder.fabMenuButton.getX(), viewHolder.fabMenuButton.getX() - getResources().getDimensionPixelSize(R.dimen.medium));
        anim3.setDuration(100);
        // The button slides up and left by the medium dimension over 100 ms and then turns
        // transparent, leaving the card in its place.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(viewHolder.fabMenuButton, "y", viewHolder.fabMenuButton.getY(), viewHolder.fabMenuButton.getY() - getResources().getDimensionPixelSize(R.dimen.medium));
        anim1.setDuration(100);
        anim1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                viewHolder.fabMenuButton.setAlpha(0f);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        ObjectAnimator backgroundColorAnimator = ObjectAnimator.ofObject(viewHolder.fabLayout,
                "cardBackgroundColor",
                new ArgbEvaluator(),
                ContextCompat.getColor(getContext(), R.color.colorAccent),
                ContextCompat.getColor(getContext(), R.color.white));
        backgroundColorAnimator.setDuration(300);
        backgroundColorAnimator.setStartDelay(100);

        // The reveal starts at the button's own radius (half its width) and grows to finalRadius,
        // centred where the button sits inside the card.
        Animator anim2 = ViewAnimationUtils.createCircularReveal(
                viewHolder.fabLayout,
                viewHolder.fabLayout.getWidth() - (viewHolder.fabMenuButton.getWidth() / 2),
                viewHolder.fabLayout.getHeight() - (viewHolder.fabMenuButton.getHeight() / 2),
                viewHolder.fabMenuButton.getWidth() / 2,
                finalRadius);
        anim2.setInterpolator(new AccelerateDecelerateInterpolator());
        anim2.setStartDelay(80);
        anim2.setDuration(200);
        anim2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                viewHolder.fabLayout.setAlpha(1f);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        AnimatorSet set = new AnimatorSet();
        set.playTogether(anim3, anim1, anim2, anim5, backgroundColorAnimator);
        // The card must be visible before the reveal starts, or nothing is drawn.
        viewHolder.fabLayout.setVisibility(VISIBLE);
        set.start();
        initItemsCallback(true);
        viewHolder.owerlay.setOnClickListener(this);
    }

    /**
     * Sets this view as the click listener on every row, or clears it when enable is false.
     * Nothing is done when the menu has no items.
     */
    private void initItemsCallback(boolean enable) {
        if (menu.size() > 0) {
            for (int i = 0; i < viewHolder.fabMenuAdapter.getChildCount(); i++) {
                viewHolder.fabMenuAdapter.getChildAt(i).setOnClickListener(enable ? this : null);
            }
        }
    }

    public interface OnFabMenuChangeCallback {
        void onFabMenuItemClick(MenuItem item);
    }
}
