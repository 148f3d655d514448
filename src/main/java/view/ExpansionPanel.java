/*
 * Builds a card with a clickable title row (text and arrow icon) above a ListView whose height is
 * computed from one measured item, and slides the card between title-only and title-plus-list
 * heights. Construction builds or adopts the view tree and caches resource sizes,
 * setContentAdapter fixes the list height, and attaching to a window or setting an adapter runs
 * setupLayout to size the panel for its open state. A click on the title rotates the arrow between
 * 0 and 90 degrees, animates the height and flips the open flag. A Params object carries the open
 * state, options, title and content height, and is saved into the instance-state Bundle.
 */
package view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.AppCompatDrawableManager;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.Serializable;
import java.util.HashMap;

import sk.norririx.baris_help_library.utils.UtilRes;

import tk.velsato.android_help_library.R;

/**
 * The arrow rotation doubles as state: 0 means collapsed, 90 means expanded, and any other value
 * means a rotation animation is still running.
 */
public class ExpansionPanel extends CardView {
    /**
     * Static, so one lock is shared by every panel instance and toggles on different panels are
     * serialized against each other.
     */
    private final static Object syncObj = new Object();
    private Params params;
    private ListView listView;
    private TextView titleTV;
    private ImageView titleIcon;
    /**
     * Pixel sizes and one color, looked up once in init and keyed by their resource id, so layout
     * code reads them without querying Resources again.
     */
    HashMap<Integer, Integer> resMap;
    /**
     * Holds the most recent arrow rotation animator; it is replaced on each toggle.
     */
    ObjectAnimator animImg;
    FrameLayout titleLayout;
    LinearLayout contentLayout;
    LinearLayout mainPanelLayout;


    /**
     * The arrow, divider and title update at once, but the panel height only follows at the next
     * setupLayout, which runs on attach or when an adapter is set.
     */
    public void setOppenedOnStartup(boolean oppened) {
        params.open = oppened;
        setupContentParams();
    }
    public ExpansionPanel(Context context) {
        super(context);
        if (params == null) {
            params = new Params();
        }
        init();

    }
    public ExpansionPanel(Context context, AttributeSet attrs) {
        // The library's ExpansionPanel theme attribute is the default style here, and Params reads
        // the same attribute with a fallback style.
        super(context, attrs, R.attr.ExpansionPanel);
        params = new Params(attrs, getContext());
        init();
    }

    public void setContentAdapter(BaseAdapter mAdapter, int resItem) {
        listView.setAdapter(mAdapter);
        // A sample row is inflated without a parent and measured with unspecified specs (0, 0) so
        // it takes its natural size; every row is assumed to be that tall.
        View item = LayoutInflater.from(getContext()).inflate(resItem, null);
        item.measure(0, 0);
        item.layout(0, 0, item.getMeasuredWidth(), item.getMeasuredHeight());
        // Example: a 48px row, 5 items and a small dimen of 8px give 5*48+8 = 248px; an empty
        // adapter yields only the small padding.
        this.params.contentHeight = item.getHeight() * mAdapter.getCount() + resMap.get(R.dimen.small);
        // Reapplies the heights now, so an already attached open panel slides open without a
        // click.
        setupLayout();
    }

    private void setupLayout() {

        // The list and its container both get the precomputed contentHeight, so the expanded size
        // is known without measuring the list itself.
        ViewGroup.LayoutParams lpLV = listView.getLayoutParams();
        lpLV.height = params.contentHeight;
        listView.setLayoutParams(lpLV);

        ViewGroup.LayoutParams lp = contentLayout.getLayoutParams();
        lp.height = params.contentHeight;
        contentLayout.setLayoutParams(lp);

        // The title row is measured and laid out by hand so getHeight() returns its natural height
        // even before the parent's layout pass.
        titleLayout.measure(0, 0);
        titleLayout.layout(0, 0, titleLayout.getMeasuredWidth(),titleLayout.getMeasuredHeight());

        ViewGroup.LayoutParams lpMain = mainPanelLayout.getLayoutParams();
        // When collapsed or with nothing to show yet, the panel is clipped to the title row.
        if (!params.open || listView.getAdapter()==null) {
            lpMain.height = titleLayout.getHeight();
            mainPanelLayout.setLayoutParams(lpMain);
        }
        // When open with an adapter, the panel slides to full height instead of having it set
        // directly.
        if (params.open && listView.getAdapter()!=null) {
            showNoAnim();
        }
    }

    private void init() {
        resMap = new HashMap<>();
        setUseCompatPadding(true);
        Resources res=getContext().getResources();
        resMap.put(R.dimen.small, res.getDimensionPixelSize(R.dimen.small));
        resMap.put(R.dimen.medium, res.getDimensionPixelSize(R.dimen.medium));
        resMap.put(R.dimen.d50, res.getDimensionPixelSize(R.dimen.d50));
        resMap.put(R.dimen.medium_24, res.getDimensionPixelSize(R.dimen.medium_24));
        resMap.put(R.color.TextBlackPrimary, UtilRes.getColor(R.color.TextBlackPrimary, getContext()));
        resMap.put(R.dimen.sp_16, res.getDimensionPixelSize(R.dimen.sp_16));
        resMap.put(R.dimen.sp_14, res.getDimensionPixelSize(R.dimen.sp_14));
        resMap.put(R.dimen.medium_24, res.getDimensionPixelSize(R.dimen.medium_24));
        resMap.put(R.dimen.d2, res.getDimensionPixelSize(R.dimen.d2));
        resMap.put(R.dimen.d1, res.getDimensionPixelSize(R.dimen.d1));

        // Corner radius and elevation share the d2 dimension.
        setRadius(resMap.get(R.dimen.d2));
        setCardElevation(resMap.get(R.dimen.d2));


        // A fresh panel has no children and builds its tree; otherwise existing children are cast
        // by position, expecting content at index 0 and title at index 1 of the card's first
        // child.
        if (getChildCount() == 0) {
            initContent();
        } else {
            mainPanelLayout = (LinearLayout) getChildAt(0);
            contentLayout = (LinearLayout) mainPanelLayout.getChildAt(0);
            listView = (ListView) contentLayout.getChildAt(0);
            titleLayout = (FrameLayout) mainPanelLayout.getChildAt(1);
            titleTV = (TextView) ((ViewGroup) titleLayout.getChildAt(0)).getChildAt(0);
            titleIcon = (ImageView) ((ViewGroup) titleLayout.getChildAt(0)).getChildAt(1);
        }
        titleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showHide();
            }
        });
    }

    private void setupContentParams() {
        // Rotation 90 marks open and 0 marks closed, matching the checks in showHide.
        if (params.open ){
            titleIcon.setRotation(90);
        }else{
            titleIcon.setRotation(0);
        }
        // The divider is only ever removed here; with showDivider true the ListView keeps the
        // divider it already has.
        if(!params.showDivider){
            listView.setDivider(null);
        }
        // title is null when the attribute is absent and in the no-attribute constructor.
        titleTV.setText(params.title);
    }

    private void initContent() {
        titleTV = new TextView(getContext());
        // Width 0 with weight 1 lets the title fill the row and pushes the icon to the right edge.
        LinearLayout.LayoutParams lpTV = new LinearLayout.LayoutParams(0, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        lpTV.gravity = Gravity.CENTER_VERTICAL;
        titleTV.setLayoutParams(lpTV);
        titleTV.setPadding(0, resMap.get(R.dimen.medium), 0, resMap.get(R.dimen.medium));
        titleTV.setTextColor(resMap.get(R.color.TextBlackPrimary));
        // getDimensionPixelSize already converted the sp value to pixels, so it is applied in PX
        // units to avoid scaling it twice.
        titleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX,resMap.get(R.dimen.sp_16));


        titleIcon = new ImageView(getContext());
        LinearLayout.LayoutParams lpTitleIcon = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        lpTitleIcon.gravity = Gravity.CENTER;
        titleIcon.setLayoutParams(lpTitleIcon);
        Drawable drawable1 = AppCompatDrawableManager.get().getDrawable(getContext(), R.drawable.ic_arrow_down);
        titleIcon.setImageDrawable(drawable1);
        // The pivot sits at half the medium_24 size, the centre of an icon that size, so the arrow
        // turns in place.
        titleIcon.setPivotX(resMap.get(R.dimen.medium_24) / 2);
        titleIcon.setPivotY(resMap.get(R.dimen.medium_24) / 2);

        titleLayout = new FrameLayout(getContext());
        LinearLayout titleLayoutCore = new LinearLayout(getContext());
        titleLayoutCore.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams lpTLC = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        lpTLC.gravity = Gravity.CENTER;
        titleLayoutCore.setLayoutParams(lpTLC);
        titleLayoutCore.setPadding(resMap.get(R.dimen.medium_24), 0, resMap.get(R.dimen.medium_24), 0);
        titleLayoutCore.addView(titleTV);
        titleLayoutCore.addView(titleIcon);
        titleLayout.addView(titleLayoutCore);

        // The foreground drawable on the title frame gives click feedback across the whole row.
        titleLayout.setForeground(UtilRes.getDrawable(R.drawable.card_foreground, getContext()));

        listView = new ListView(getContext());
        listView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        listView.setFooterDividersEnabled(false);
        listView.setHeaderDividersEnabled(false);
        listView.setOverscrollFooter(new ColorDrawable(Color.TRANSPARENT));

        // Without item overlay, a transparent selector hides the pressed and selected highlight on
        // rows.
        if (!params.enableItemOverlay) {
            listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        }


        contentLayout = new LinearLayout(getContext());
        FrameLayout.LayoutParams lpCL = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        contentLayout.setLayoutParams(lpCL);
        contentLayout.addView(listView);


        View divider = new View(getContext());
        LinearLayout.LayoutParams lpD = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, resMap.get(R.dimen.d1));
        divider.setLayoutParams(lpD);
        divider.setBackgroundResource(R.drawable.abc_list_divider_holo_light);


        // Children run title, divider, content; the height animations act on this column, so
        // shrinking it to the title height hides the rest.
        mainPanelLayout = new LinearLayout(getContext());
        mainPanelLayout.setOrientation(LinearLayout.VERTICAL);
        mainPanelLayout.setLayoutParams(new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        mainPanelLayout.addView(titleLayout);
        mainPanelLayout.addView(divider);
        mainPanelLayout.addView(contentLayout);
        addView(mainPanelLayout);
    }

    private void showHide() {

        synchronized (syncObj) {
            // Ignore clicks while the arrow is still rotating
            if(titleIcon.getRotation()==0 || titleIcon.getRotation()==90) {
                // From 0 (closed) the arrow turns to 90 and the panel grows; from 90 it returns to
                // 0 and the panel shrinks.
                float animEnd = (titleIcon.getRotation() == 0) ? 90 : 0;
                animImg = ObjectAnimator.ofFloat(titleIcon, "rotation", titleIcon.getRotation(), animEnd);
                animImg.setDuration(200);
                // The height runs from the current height to title plus content when opening, or
                // to the title alone when closing; for example, a 120px title and 248px content
                // open from 120 to 368px.
                Animation a = new SlideAnimation(mainPanelLayout, 3, mainPanelLayout.getHeight(),
                        (titleIcon.getRotation() == 0) ? (float) (titleLayout.getHeight() + params.contentHeight) : (float) titleLayout.getHeight());
                a.setInterpolator(new AccelerateInterpolator());
                a.setDuration(200);
                // Keeps the final height after the 200ms run instead of snapping back.
                a.setFillAfter(true);
                mainPanelLayout.setAnimation(a);
                mainPanelLayout.startAnimation(a);
                animImg.start();
                // The flag flips when the animation starts, not when it ends; the rotation check
                // above is what blocks a second click mid-run.
                params.open = !params.open;
            }
        }
    }

    /**
     * An expand-only variant used by setupLayout, with the same slide and arrow animation as
     * opening but over 100ms, with no rotation check and no change to params.open.
     */
    private void showNoAnim() {

        synchronized (syncObj) {

            animImg = ObjectAnimator.ofFloat(titleIcon, "rotation", titleIcon.getRotation(), 90);
            animImg.setDuration(100);
            Animation a = new SlideAnimation(mainPanelLayout, 3, mainPanelLayout.getHeight(),
                    (float) (titleLayout.getHeight() + params.contentHeight));
            a.setInterpolator(new AccelerateInterpolator());
            a.setDuration(100);
            a.setFillAfter(true);
            mainPanelLayout.setAnimation(a);
            mainPanelLayout.startAnimation(a);
            animImg.start();

        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        Parcelable superState = super.onSaveInstanceState();
        state.putParcelable("superState", superState);
        // Params is serialized whole, including contentHeight and open, under the keys
        // onRestoreInstanceState reads back.
        state.putSerializable("params", params);
        return state;
    }


    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // The restored Params replaces the current object; the views follow it only the next
            // time setupLayout or setupContentParams runs.
            params = (Params) bundle.getSerializable("params");
            state = bundle.getParcelable("superState");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    protected void onAttachedToWindow() {
        // Sizing runs first, then the arrow rotation, divider and title text are applied.
        setupLayout();
        setupContentParams();
        super.onAttachedToWindow();
    }

    /**
     * Mutable settings read by the panel's methods; being Serializable lets the whole object go
     * into the saved Bundle.
     */
    protected static class Params implements Serializable {

        public boolean open = true;
        public boolean showDivider = false;
        public boolean enableItemOverlay = false;
        /**
         * The pixel height of the list area; it stays 0 until setContentAdapter computes it.
         */
        public int contentHeight;
        public String title;

        public Params() {

        }

        public Params(AttributeSet attrs, Context context) {

            TypedArray a = null;
            try {
                // Values come from the XML attributes, then the ExpansionPanel theme attribute,
                // then the ExpansionPanelDefault style; any missing boolean keeps its field
                // default.
                a = context.obtainStyledAttributes(attrs, R.styleable.ExpansionPanel, R.attr.ExpansionPanel, R.style.ExpansionPanelDefault);

                open = a.getBoolean(R.styleable.ExpansionPanel_open, open);
                showDivider = a.getBoolean(R.styleable.ExpansionPanel_showDividerEP, showDivider);
                enableItemOverlay = a.getBoolean(R.styleable.ExpansionPanel_enableItemOverlay, enableItemOverlay);
                title = a.getString(R.styleable.ExpansionPanel_title);

            } catch (Exception e) {
                // A failure while reading is printed, and the fields not yet read keep their
                // defaults.
                e.printStackTrace();
            } finally {
                assert a != null;
                a.recycle();
            }
        }
    }

}
