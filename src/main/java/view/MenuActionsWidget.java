/*
 * Draws ten action items on a circle centred on the widget's left edge and lets the user spin them
 * with vertical drags. On first inflation the geometry is computed into an ItemHolder and items
 * are placed every 36 degrees. A one-shot intro then turns them into place and fades items and
 * labels in, and any touch cuts it short. Touches on item images, labels or the background feed
 * runRotateAnim, which turns vertical movement into a rotation of each item around the circle
 * centre while counter-rotating its content. A per-frame check fades each label by its horizontal
 * screen position. Item data is set by position through a fixed remap and pushed with
 * executeBinding, and the holder is kept in saved view state.
 */
package view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import sk.norririx.shopino.MainApplication;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.MenuActionsWidgetBinding;

@SuppressLint("ClickableViewAccessibility")
public class MenuActionsWidget extends FrameLayout{
    private MenuActionsWidgetBinding binding;
    /**
     * Maps a caller's position p to holder key (p + 3) mod 10, e.g. 0 to 3 and 7 to 0;
     * SparseIntArray.get returns 0 for an unmapped key, so any position outside 0..9 writes key 0.
     */
    private static SparseIntArray actionsMapper = new SparseIntArray();
    /**
     * Geometry and per-slot item data; replaced by startupInit and by state restore, and
     * serialized with saved state.
     */
    private ItemHolder holder;
    private AnimatorSet startupAnim;
    /**
     * Most recent drag rotation; makeRotaion replaces it each step and runRotateAnim pauses it
     * first.
     */
    private AnimatorSet set;
    /**
     * Raw screen Y where the last applied rotation step ended; the next drag step is measured from
     * here.
     */
    private float lastY;
    private long time;
    /**
     * Reused [x, y] buffer for getLocationOnScreen.
     */
    private int[] corners;
    /**
     * One point on the circle per whole degree, so the list index is the angle.
     */
    ArrayList<PointF> positions = new ArrayList<>();
    /**
     * The ten item containers in index order; the first child of each is counter-rotated to stay
     * upright.
     */
    private final ViewGroup layouts[] = new ViewGroup[10];

    static {
        actionsMapper.append(0, 3);
        actionsMapper.append(1, 4);
        actionsMapper.append(2, 5);
        actionsMapper.append(3, 6);
        actionsMapper.append(4, 7);
        actionsMapper.append(5, 8);
        actionsMapper.append(6, 9);
        actionsMapper.append(7, 0);
        actionsMapper.append(8, 1);
        actionsMapper.append(9, 2);
    }

    public MenuActionsWidget(@NonNull Context context) {
        super(context);
        holder = new ItemHolder();
        set = new AnimatorSet();
        corners = new int[2];
        startupAnim = new AnimatorSet();
        init();
    }

    public MenuActionsWidget(@NonNull  Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        holder = new ItemHolder();
        set = new AnimatorSet();
        corners = new int[2];
        startupAnim = new AnimatorSet();
        init();
    }

    public MenuActionsWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        holder = new ItemHolder();
        set = new AnimatorSet();
        corners = new int[2];
        startupAnim = new AnimatorSet();
        init();
    }

    public MenuActionsWidget setCallback(OnMenuWidgetActionsClickCallback c){
        binding.setCallback(c);
        return this;
    }

    private void init() {
        // A fresh widget has no children and gets the full setup; if a child already exists it is
        // bound as is and only listeners are attached, without recomputing geometry or replaying
        // the intro.
        if(this.getChildCount() == 0) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.menu_actions_widget, this, true);
            startupInit();
            initLayouts();
            startupAnim();
        }else{
            binding = DataBindingUtil.bind(this.getChildAt(0));
            initLayouts();
        }
    }

    private void initLayouts(){
        final Context context = this.getContext();
        // With only onScroll overridden, onTouchEvent reports true once movement passes the system
        // touch slop, which is how the listeners below tell a drag from a tap. One detector is
        // shared by all twenty listeners.
        final GestureDetector gestureDetector = new GestureDetector(context,new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
            {
                return true;
            }
        });
        layouts[0] = binding.displayItem0;
        layouts[1] = binding.displayItem1;
        layouts[2] = binding.displayItem2;
        layouts[3] = binding.displayItem3;
        layouts[4] = binding.displayItem4;
        layouts[5] = binding.displayItem5;
        layouts[6] = binding.displayItem6;
        layouts[7] = binding.displayItem7;
        layouts[8] = binding.displayItem8;
        layouts[9] = binding.displayItem9;
        for (ViewGroup layout : layouts) {
            // The pivot is relative to the item's own origin: -x puts it at screen x 0 and circleY
            // - y on the circle centre row, so rotation swings the item around the circle centre.
            // This relies on startupInit having already positioned the items and filled holder.
            layout.setPivotX(layout.getX() * -1f);
            layout.setPivotY(holder.circleY - layout.getY());
            // Lets an image either start a drag or keep its normal tap handling; isScrollEnabled
            // belongs to this one listener.
            layout.findViewById(R.id.img).setOnTouchListener(new OnTouchListener() {
                boolean isScrollEnabled = false;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    boolean consumed = true;
                        int eventAction = event.getAction();
                        // The drag origin is recorded here because DOWN never reaches
                        // runRotateAnim through this listener: the detector does not call it a
                        // scroll, so it is returned unconsumed.
                        if (eventAction == MotionEvent.ACTION_DOWN) {
                            lastY = event.getRawY();
                            time = event.getEventTime();
                            finishStartupAnim();
                        }
                        // On release a drag gets one last rotation step; otherwise the event is
                        // left unconsumed so the view's own click handling still sees it.
                        if (eventAction == MotionEvent.ACTION_UP || eventAction == MotionEvent.ACTION_CANCEL || eventAction == MotionEvent.ACTION_OUTSIDE) {
                            if(isScrollEnabled){
                                isScrollEnabled = false;
                                runRotateAnim(event.getAction(), event.getRawY(), event.getEventTime());
                            }else{
                                isScrollEnabled = false;
                                consumed = false;
                            }
                        } else {
                            if(isScrollEnabled) {
                                runRotateAnim(event.getAction(), event.getRawY(), event.getEventTime());
                            }else{
                                // The first event the detector calls a scroll switches this
                                // listener into drag mode, and every later event goes straight to
                                // rotation until release.
                                if(gestureDetector.onTouchEvent(event)){
                                    isScrollEnabled = true;
                                    runRotateAnim(event.getAction(), event.getRawY(), event.getEventTime());
                                }else{
                                    consumed = false;
                                }

                            }
                        }
                    return consumed;
                }
            });

            // Same drag-or-tap handling as the image listener, with its own drag flag.
            layout.findViewById(R.id.text).setOnTouchListener(new OnTouchListener() {
                boolean isScrollEnabled = false;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    boolean consumed = true;
                    int eventAction = event.getAction();
                    if (eventAction == MotionEvent.ACTION_DOWN) {
                        lastY = event.getRawY();
                        time = event.getEventTime();
                        finishStartupAnim();
                    }
                    if (eventAction == MotionEvent.ACTION_UP || eventAction == MotionEvent.ACTION_CANCEL || eventAction == MotionEvent.ACTION_OUTSIDE) {
                        if(isScrollEnabled){
                            isScrollEnabled = false;
                            runRotateAnim(event.getAction(), event.getRawY(), event.getEventTime());
                        }else{
                            isScrollEnabled = false;
                            consumed = false;
                        }
                    } else {
                        if(isScrollEnabled) {
                            runRotateAnim(event.getAction(), event.getRawY(), event.getEventTime());
                        }else{
                            if(gestureDetector.onTouchEvent(event)){
                                isScrollEnabled = true;
                                runRotateAnim(event.getAction(), event.getRawY(), event.getEventTime());
                            }else{
                                consumed = false;
                            }

                        }
                    }
                    return consumed;
                }
            });
        }
        // The background always rotates: every event, taps included, goes to runRotateAnim and is
        // consumed.
        binding.content.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                finishStartupAnim();
                return runRotateAnim(event.getAction(), event.getRawY(), event.getEventTime());
            }
        });
    }



    /**
     * Turns vertical finger travel into rotation. Moves smaller than rotationlimit (3 px) either
     * way are ignored except on ACTION_UP, and lastY is then left unchanged so small moves add up
     * until they pass the limit. Otherwise diff / rotationY degrees are applied: dragging up 40 px
     * gives diff 40 and 5 degrees. Always returns true.
     */
    private boolean runRotateAnim(int action, float y, long eventTime){
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                time = eventTime;
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                float diff = lastY - y;
                time = eventTime;
                if ((holder.rotationlimit * -1f < diff && diff < holder.rotationlimit) && MotionEvent.ACTION_UP != action)
                    break;
                // Pausing keeps the previous set from writing rotation while the new one starts;
                // its pause listener also refreshes label visibility.
                if(!set.isPaused())set.pause();
                makeRotaion(eventTime-time,diff/holder.rotationY);
                time = eventTime;
                // The origin moves only after a step is applied.
                lastY = y;
                break;
        }

        return true;
    }

    /**
     * Builds a fresh AnimatorSet that turns every item container by -newRotaion about the circle
     * centre and its first child by +newRotaion, so content travels along the circle but stays
     * upright. Item j's pair sits at slots 2j and 2j+1.
     */
    private void makeRotaion(long duration,float newRotaion){
        set = new AnimatorSet();
        ObjectAnimator[] animArr = new ObjectAnimator[layouts.length * 2];
        int i=0,j=0;
        for (; i < animArr.length; j++) {
            animArr[i] = ObjectAnimator.ofFloat(layouts[j], "rotation", layouts[j].getRotation(), layouts[j].getRotation() - newRotaion);
            ViewGroup layout = (ViewGroup)layouts[j].getChildAt(0);
            animArr[i+1] = ObjectAnimator.ofFloat(layout, "rotation", layout.getRotation(), layout.getRotation() + newRotaion);
            // Recomputes this item's label visibility on every frame of its container's turn.
            animArr[i].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setupViewTextVisibility(layout);
                }
            });
            i+=2;
        }
        set.setDuration(duration);
        set.playTogether(animArr);
        // After pause, cancel or end, all ten labels are refreshed once more so they match the
        // final positions.
        set.addPauseListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationPause(Animator animation) {
                for (ViewGroup layout : layouts) {
                    layout = (ViewGroup)layout.getChildAt(0);
                    setupViewTextVisibility(layout);
                }
            }
        });
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                for (ViewGroup layout : layouts) {
                    layout = (ViewGroup)layout.getChildAt(0);
                    setupViewTextVisibility(layout);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                for (ViewGroup layout : layouts) {
                    layout = (ViewGroup)layout.getChildAt(0);
                    setupViewTextVisibility(layout);
                }
            }

            @Override
            public void onAnimationPause(Animator animation) {
                for (ViewGroup layout : layouts) {
                    layout = (ViewGroup)layout.getChildAt(0);
                    setupViewTextVisibility(layout);
                }
            }
        });
        set.start();
    }

    /**
     * Fades the label, the second child of the given view's first child, by the view's screen X.
     * percentage = (x - visibilityIndex) / (circleX - visibilityIndex): 0 at visibilityIndex, 1 at
     * the circle centre. Alpha is twice that, capped at 1, so the label is opaque from halfway;
     * e.g. visibilityIndex -300 and x -150 give percentage 0.5 and alpha 1. At zero or below it is
     * invisible, and below zero it is also disabled and unclickable.
     */
    private void setupViewTextVisibility(ViewGroup layout){
        layout.getLocationOnScreen(corners);
        View item = ((ViewGroup)layout.getChildAt(0)).getChildAt(1);
        float offset = ((corners[0] - holder.visibilityIndex));
        float range = ((holder.circleX - holder.visibilityIndex) / 100f);
        float percentage = offset / range / 100f;
        item.setAlpha((percentage ) * 2f >= 1f ? 1f:(percentage ) * 2f);
        item.setClickable(percentage >= 0f);
        item.setEnabled(percentage >= 0f);
        item.setVisibility(percentage <= 0f ? INVISIBLE:VISIBLE);
    }

    /**
     * Computes geometry from the display size, sizes and places the logo and circle views, then
     * fills positions with one point per degree.
     */
    private void startupInit(){
        holder = new ItemHolder(binding);
        //set icon
        ViewGroup.LayoutParams lp = binding.shopinoIcon.getLayoutParams();
        lp.height = lp.width = holder.shopinoIconSize;
        binding.shopinoIcon.setLayoutParams(lp);
        binding.shopinoIcon.setX(holder.shopinoIconX);
        binding.shopinoIcon.setY(holder.shopinoIconY);

        lp = binding.circle.getLayoutParams();
        lp.height = lp.width = holder.circleIconSize;
        binding.circle.setLayoutParams(lp);
        binding.circle.setX(holder.circleIconX);
        binding.circle.setY(holder.circleIconY);

        for (int i = 0; i < 360; i++)
            positions.add(new PointF(getPositionX(holder.circleX,holder.circleR,i), getPositionY(holder.circleY,holder.circleR,i)));
        //set position of actions
        binding.displayItem0.setX(positions.get(0).x-holder.imgHalfSize);
        binding.displayItem0.setY(positions.get(0).y-holder.imgHalfSize);

        // With 360 points pos is 36, so items sit at 0, 36, ..., 324 degrees; angles grow
        // clockwise on screen because Y grows downward.
        float pos = (positions.size() / 10f);
        binding.displayItem1.setX(positions.get((int)(pos*1f)).x-holder.imgHalfSize);
        binding.displayItem1.setY(positions.get((int)(pos*1f)).y-holder.imgHalfSize);
        binding.displayItem2.setX(positions.get((int)(pos*2f)).x-holder.imgHalfSize);
        binding.displayItem2.setY(positions.get((int)(pos*2f)).y-holder.imgHalfSize);
        binding.displayItem3.setX(positions.get((int)(pos*3f)).x-holder.imgHalfSize);
        binding.displayItem3.setY(positions.get((int)(pos*3f)).y-holder.imgHalfSize);
        binding.displayItem4.setX(positions.get((int)(pos*4f)).x-holder.imgHalfSize);
        binding.displayItem4.setY(positions.get((int)(pos*4f)).y-holder.imgHalfSize);
        binding.displayItem5.setX(positions.get((int)(pos*5f)).x-holder.imgHalfSize);
        binding.displayItem5.setY(positions.get((int)(pos*5f)).y-holder.imgHalfSize);
        binding.displayItem6.setX(positions.get((int)(pos*6f)).x-holder.imgHalfSize);
        binding.displayItem6.setY(positions.get((int)(pos*6f)).y-holder.imgHalfSize);
        binding.displayItem7.setX(positions.get((int)(pos*7f)).x-holder.imgHalfSize);
        binding.displayItem7.setY(positions.get((int)(pos*7f)).y-holder.imgHalfSize);
        binding.displayItem8.setX(positions.get((int)(pos*8f)).x-holder.imgHalfSize);
        binding.displayItem8.setY(positions.get((int)(pos*8f)).y-holder.imgHalfSize);
        binding.displayItem9.setX(positions.get((int)(pos*9f)).x-holder.imgHalfSize);
        binding.displayItem9.setY(positions.get((int)(pos*9f)).y-holder.imgHalfSize);
    }

    /**
     * Point on the circle at angle a degrees: x = cx + r·cos a; with cx 0 and r 480, a = 36 gives
     * about 388.
     */
    private float getPositionX(float x,float r,float a) {
        return (float)Math.cos(a * Math.PI / 180.0)*r+x;
    }

    private float getPositionY(float y,float r,float a) {
        return (float)Math.sin(a * Math.PI / 180.0)*r+y;
    }

    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        // Wraps parent state and the Serializable holder in a Bundle; restore expects exactly this
        // shape.
        final Bundle args = new Bundle();
        args.putParcelable("super",super.onSaveInstanceState());
        args.putSerializable("data",holder);
        return args;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Casts state back to the Bundle built above and restores the holder before passing parent
        // state on.
        Bundle args = (Bundle)state;
        holder = (ItemHolder) args.getSerializable("data");
        super.onRestoreInstanceState(args.getParcelable("super"));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // holder is null only after a restore that carried none; geometry is then recomputed on
        // the first changed layout.
        if(changed && holder == null)
            startupInit();
    }

    /**
     * Stops the intro on touch: pauses it, fades every item container from its current alpha to 1
     * over 100 ms, then cancels it. Cancelling leaves rotations where the pause caught them. Does
     * nothing once the intro has ended.
     */
    private void finishStartupAnim(){
        if(startupAnim.isRunning() || startupAnim.isStarted()) {
            startupAnim.pause();
            AnimatorSet animSet = new AnimatorSet();
            ObjectAnimator[] animArr = new ObjectAnimator[layouts.length];
            for (int i = 0; i < layouts.length; i++) {
                animArr[i] = ObjectAnimator.ofFloat(layouts[i], "alpha", layouts[i].getAlpha(), 1);
            }
            animSet.setDuration(100);
            animSet.playTogether(animArr);
            animSet.start();
            startupAnim.cancel();
        }
    }

    /**
     * Plays the intro: every item turns 162 degrees about the circle centre with its content
     * counter-rotated, then containers and labels fade in. Only while the static
     * MainApplication.runStartupAnim is true does it take 200 ms delay plus 1200 ms. The flag is
     * cleared here, so later widgets run with zero delay and duration.
     */
    private void startupAnim(){
        long duration = MainApplication.runStartupAnim ? 1200:0;
        long delay = MainApplication.runStartupAnim ? 200:0;
        MainApplication.runStartupAnim = false;
        float rotate = 162f;

        // 40 slots: 0 to 19 hold the rotation pairs (item j at 2j and 2j+1), 20 to 29 container
        // alpha and 30 to 39 label alpha.
        ObjectAnimator[] animArr = new ObjectAnimator[layouts.length * 4];
        int i=0,j=0;
        for (; i < layouts.length*2;j++) {
            animArr[i] = ObjectAnimator.ofFloat(layouts[j], "rotation", layouts[j].getRotation(), layouts[j].getRotation() - rotate);
            animArr[i].setStartDelay(delay);
            animArr[i].setDuration(duration);
            ViewGroup layout = (ViewGroup)layouts[j].getChildAt(0);
            animArr[i+1] = ObjectAnimator.ofFloat(layout, "rotation", layout.getRotation(), layout.getRotation() + rotate);
            animArr[i+1].setDuration(duration);
            animArr[i+1].setStartDelay(delay);
            i+=2;
        }

        for (int k = 0; k < layouts.length; k++) {
            int buttonI = (layouts.length) * 2 + k;
            int textI = (layouts.length) * 3 + k;
            // Items 0, 1, 8 and 9 start transparent and fade in over 450 ms after the turn. Items
            // 2 to 7 are made opaque now and get a zero-length alpha animation at the same moment.
            if(k != 2 && k != 3 && k != 4 && k != 5 && k != 6 && k != 7) {
                layouts[k].setAlpha(0f);
                animArr[buttonI] = ObjectAnimator.ofFloat(layouts[k], "alpha", 0, 1);
                animArr[buttonI].setDuration(450);
                animArr[buttonI].setStartDelay(delay + duration);
            }else{
                layouts[k].setAlpha(1f);
                animArr[buttonI] = ObjectAnimator.ofFloat(layouts[k], "alpha", 0, 1);
                animArr[buttonI].setStartDelay(delay + duration);
                animArr[buttonI].setDuration(0);
            }

            View tvl = layouts[k].findViewById(R.id.text);
            tvl.setAlpha(0f);
            // Only labels 3 to 6 fade in, each 50 ms after the previous and counted from duration
            // alone: on a first run label 3 starts at 1350 ms and label 6 at 1500 ms. Other labels
            // stay at alpha 0 until setupViewTextVisibility runs.
            if(k != 3 && k != 4 && k != 5 && k != 6){
                animArr[textI] = ObjectAnimator.ofFloat(tvl,"alpha",0,0);
                animArr[textI].setDuration(0);
                animArr[textI].setStartDelay(duration);
            }else{
                animArr[textI] = ObjectAnimator.ofFloat(tvl,"alpha",0,1);
                animArr[textI].setDuration(450);
                animArr[textI].setStartDelay(duration+k*50);
            }
        }


        startupAnim.playTogether(animArr);
        startupAnim.start();
        startupAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Stores an item under the remapped key, e.g. position 0 fills key 3. Nothing changes on
     * screen until executeBinding. Returns this for chaining.
     */
    public MenuActionsWidget setMenuActonItem(int position,MenuActionsWidgetItem i){
        holder.data.put(actionsMapper.get(position),i);
        return this;
    }

    /**
     * Hands the holder to the binding and evaluates pending bindings at once, so edits to
     * holder.data reach the views.
     */
    public void executeBinding(){
        binding.setBHolder(holder);
        binding.executePendingBindings();
    }

    /**
     * Serializable so geometry and slot data can ride in saved view state.
     */
    public static class ItemHolder implements Serializable {
        public HashMap<Integer,MenuActionsWidgetItem> data;
        /**
         * Pixels of drag per degree of rotation.
         */
        float rotationY = 8f;
        /**
         * Dead zone in pixels; smaller moves are not applied until they add up past it.
         */
        float rotationlimit = 3f;
        float circleX,circleY,circleR;
        int shopinoIconSize;
        int circleIconSize;
        float shopinoIconX,shopinoIconY;
        /**
         * Screen X at which labels reach zero alpha.
         */
        float visibilityIndex;
        float circleIconX,circleIconY;
        float imgHalfSize;

        ItemHolder(){
            data = new HashMap<>();
        }

        @SuppressLint("UseSparseArrays")
        ItemHolder(MenuActionsWidgetBinding b){
            data = new HashMap<>();
            DisplayMetrics dm = b.getRoot().getResources().getDisplayMetrics();
            circleX = 0;
            circleR = (dm.heightPixels/4);
            imgHalfSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,250,dm);
            circleY = (dm.heightPixels/2.5f);
            visibilityIndex = (circleX+(circleR/2f)-imgHalfSize);

            shopinoIconSize = (int) (((imgHalfSize)/7f)*5f);
            shopinoIconX = (shopinoIconSize/-7)*3;
            shopinoIconY = circleY-(shopinoIconSize/2);

            circleIconSize = (int)(circleR*2f);
            circleIconX = circleIconSize/-2;
            circleIconY = circleY-(circleIconSize/2f);


            data.put(0,MenuActionsWidgetItem.buildDefault());
            data.put(1,MenuActionsWidgetItem.buildDefault());
            data.put(2,MenuActionsWidgetItem.buildDefault());
            data.put(3,MenuActionsWidgetItem.buildDefault());
            data.put(4,MenuActionsWidgetItem.buildDefault());
            data.put(5,MenuActionsWidgetItem.buildDefault());
            data.put(6,MenuActionsWidgetItem.buildDefault());
            data.put(7,MenuActionsWidgetItem.buildDefault());
            data.put(8,MenuActionsWidgetItem.buildDefault());
            data.put(9,MenuActionsWidgetItem.buildDefault());
            b.setBHolder(this);
        }
    }

    /**
     * Click and long-click callback passed to the binding by setCallback; the long-click form
     * returns a boolean result.
     */
    public interface OnMenuWidgetActionsClickCallback{
        void onMenuWidgetActionsClick(int id);
        boolean onMenuWidgetActionsLongClick(View view,int id);
    }

}
