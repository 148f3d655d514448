/*
 * Shows a card-payment web page for one order and amount, and returns to the menu once the page's
 * script reports a result. start puts the menu under this activity and passes the amount and order
 * ID in a SaveState. onCreate turns on JavaScript and exposes WebViewInterface to the page. It
 * then either loads the payment URL or restores the WebView state that onSaveInstanceState stored.
 * PaymentResult logs the reported values and replaces this screen with the menu.
 */
package sk.norririx.shopino.shopping.drive_in.obj.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.TaskStackBuilder;
import android.webkit.JavascriptInterface;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.DriveInObjCardPayBinding;
import sk.norririx.shopino.menu.MenuActivity;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;

public class DriveInObjCardPayActivity extends BaseStateActivity<DriveInObjCardPayActivity.SaveState> {

    private final int LAYOUT_ID = R.layout.drive_in_obj_card_pay;

    /**
     * The menu intent is added first, so it sits below this activity and Back from the payment
     * page lands on the menu.
     */
    public static void start(String orderID, String amount,Context ctx){
        TaskStackBuilder.create(ctx)
                .addNextIntent(MenuActivity.buildIntent(ctx))
                .addNextIntent(newInstance(ctx,DriveInObjCardPayActivity.class,new SaveState(amount,orderID)))
                .startActivities();
    }

    protected static class SaveState extends StateObject{
        public String amount;
        public String orderID;
        public SaveState(String amount,String orderID){
            // Chains to the no-argument constructor before filling the two fields.
            this();
            this.amount = amount;
            this.orderID = orderID;
        }
        public SaveState(){

        }
    }

    private DriveInObjCardPayBinding binding;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);

        binding.viewItem.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach PaymentResult below through the JavaScript name "Handler".
        binding.viewItem.addJavascriptInterface(new WebViewInterface(this), "Handler");
        binding.viewItem.setBackgroundColor(Color.TRANSPARENT);

        // Only a fresh creation builds and loads the URL from the order ID and amount arguments. A
        // recreated activity restores the page it already had instead of loading it again.
        if(savedInstanceState==null) {
            String url =  "https://service.example/vub3d.aspx?orderId=" +
                    getArgs().orderID +
                    "&amount=" +
                    getArgs().amount;

            // The URL passes through origin before it is loaded.
            binding.viewItem.loadUrl(sk.norririx.shopino.service.requester.RequesterTaskBase.origin(url));
        }else{
            binding.viewItem.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Pairs with restoreState in onCreate, so the page survives recreation.
        binding.viewItem.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    public static class WebViewInterface {

        private final Activity ctx;

        public WebViewInterface(Activity ctx) {
            this.ctx = ctx;
        }

        @JavascriptInterface
        public void PaymentResult(int paymentStatus, String paymentStatusText, String orderId) {

            LogLine.write(paymentStatus+","+paymentStatusText+","+orderId);
            ctx.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Starts the menu stack and then finishes this activity, so the payment page
                    // is not left behind it.
                    TaskStackBuilder.create(ctx)
                            .addNextIntent(MenuActivity.buildIntent(ctx))
                            .startActivities();
                    ctx.finish();
                }
            });
        }
    }
}
