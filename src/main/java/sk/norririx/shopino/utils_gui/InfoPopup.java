/*
 * Shows a string resource as a small card in a popup dropped below an anchor view, and tapping the
 * card dismisses the popup. All views are built in code from the anchor's context, and the card's
 * click listener holds the popup itself.
 */
package sk.norririx.shopino.utils_gui;

import android.os.Build;
import android.support.annotation.StringRes;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import sk.norririx.shopino.R;

public class InfoPopup {

    public static void show(@StringRes int msg, View anchor) {
        final PopupWindow mPopupWindow = new PopupWindow(anchor, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mPopupWindow.setElevation(5.0f);
        }
        // One dimension supplies both the text padding on every side and the card elevation.
        int smallP = anchor.getContext().getResources().getDimensionPixelSize(R.dimen.small);
        TextView tv = new TextView(anchor.getContext());
        tv.setText(msg);
        tv.setPadding(smallP, smallP, smallP, smallP);
        CardView cv = new CardView(anchor.getContext());
        cv.setCardElevation(smallP);
        cv.setUseCompatPadding(true);
        cv.addView(tv);

        cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });


        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(true);

        // set the content view
        mPopupWindow.setContentView(cv);


        // Drops the popup below the anchor with no offset.
        PopupWindowCompat.showAsDropDown(mPopupWindow, anchor, 0, 0, 0);
    }
}
