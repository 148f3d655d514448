/*
 * Shows one FB-layout push entry full screen and turns taps on its views into actions. The entry
 * arrives in SaveState through buildIntent or start. onCreate binds it and loads the big image and
 * the _LOGO logo. The layout's views call back into onClick with the tapped view and the item.
 * Most buttons build a PendingIntent through FCM_MessagingService and send it, while like opens a
 * rating dialog and the big image opens a zoom preview.
 */
package sk.norririx.shopino.menu.infocenter;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingFCM;
import sk.norririx.shopino.databinding.InfocenterOznamFbActivityBinding;
import sk.norririx.shopino.fcm.FCM_MessagingService;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils.RatingDialog;
import sk.norririx.shopino.utils_gui.ImageZoomPreviewActivity;

import tk.velsato.android.v2.StateActivity;
import tk.velsato.android.v2.StateObject;

import view.ViewClickCallback;

public class InfocenterOznamFbActivity
        extends StateActivity<InfocenterOznamFbActivity.SaveState>
        implements ViewClickCallback<BindingFCM>{
    InfocenterOznamFbActivityBinding binding;
    final int LAYOUT_ID=R.layout.infocenter_oznam_fb_activity;
    public static Intent buildIntent(BindingFCM fcm, Context context) {
        return newInstance(context,InfocenterOznamFbActivity.class, new SaveState(fcm));
    }
    public static void start(BindingFCM fcm, Context context) {
        context.startActivity(buildIntent(fcm,context));
    }
    public InfocenterOznamFbActivity() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding's callback is this activity, so every clickable view in the layout ends up
        // in onClick.
        binding= DataBindingUtil.setContentView(this,R.layout.infocenter_oznam_fb_activity);
        binding.setBItem(getArgs().item);
        binding.setCallback(this);
        binding.executePendingBindings();
        // The big image is requested at the size of the whole screen.
        binding.imageBig.loadImage(
                getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels  ,
                getArgs().item.IMG,
                ImageLoader.get(this));
        binding.image.loadImage(
                getResources().getDimensionPixelSize(R.dimen.d_40),
                getResources().getDimensionPixelSize(R.dimen.d_40),
                getArgs().item.getDataMap().get("_LOGO"),
                ImageLoader.get(this));
    }

    @Override
    public void onClick(View v,BindingFCM item) {
        // Only the shop, url, md and product branches set pi; like and imageBig act directly and
        // leave it null, so nothing is sent for them.
        PendingIntent pi = null;
        switch (v.getId()){
            case R.id.like:
                // Rates using RID_V from the stored entry rather than from the item passed in.
                RatingDialog.show(this,getArgs().item.RID_V);
                break;
            case R.id.shop:
                pi=FCM_MessagingService.buildOznamFbPiSHOP(item,this);
                break;
            case R.id.url:
                pi=FCM_MessagingService.buildOznamFbPiURL(item,this);
                break;
            case R.id.md:
                pi=FCM_MessagingService.buildOznamFbPiMD(item,this);
                break;
            case R.id.product:
                pi=FCM_MessagingService.buildOznamFbPiPRODUCT(item,this);
                break;
            case R.id.imageBig:
                // The preview is skipped when the entry has no image URL; the tapped view is
                // passed along to the preview.
                if (!TextUtils.isEmpty(getArgs().item.IMG)) {
                    ImageZoomPreviewActivity.start(
                            getArgs().item.IMG,
                            v, this);
                }
                break;
        }
        if (pi!=null){
            try {
                // If the intent was cancelled, the exception is only logged.
                pi.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
            // Both the platform and the app home ids close the screen.
            case R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Holds the entry given to buildIntent; onCreate and onClick read it back through getArgs().
     */
    protected static class SaveState extends StateObject {
        public BindingFCM item;

        public SaveState() {
        }

        public SaveState(BindingFCM item) {
        this();
            this.item=item;
        }
    }
}
