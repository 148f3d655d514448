/*
 * Shows a square image view for a code passed at launch, with menu actions for one BindingOBJ_L
 * record. Callers open it through start, which packs the code and record into a SaveState that
 * getArgs() reads back. While the screen is resumed, a receiver listens for the action named by
 * TAG. refreshObjL sends that action with the record under "data", and the receiver returns the
 * whole intent as the RESULT_OK result and finishes. The call action checks a runtime permission
 * and places the call either at once or after the grant.
 */
package sk.norririx.shopino.menu.obj.detajl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.binding.BindingOBJ_L;
import sk.norririx.shopino.databinding.ObjDetailActivityQrBinding;
import sk.norririx.shopino.menu.obj.detajl.controll.ObjControllActivity;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

public class ObjDetailActivityQR extends BaseStateActivity<ObjDetailActivityQR.SaveState> {

    public static String TAG = ObjDetailActivityQR.class.getSimpleName();
    private ObjDetailActivityQrBinding binding;
    private final int LAYOUT_ID = R.layout.obj_detail_activity_qr;

    /**
     * Handles the broadcast from refreshObjL. It only runs between onResume and onPause, so a
     * broadcast sent while the screen is paused or gone does not reach it.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogLine.write();
            UtilsToast.showToast(ObjDetailActivityQR.this, R.string.obj_recieve_message);
            // Returning the received intent gives the caller's onActivityResult the "data" extra,
            // under the request code used in start.
            ObjDetailActivityQR.this.setResult(RESULT_OK, intent);
            finish();
        }
    };

    /**
     * The action string is TAG, which must match the IntentFilter registered in onResume for the
     * receiver to get it.
     */
    public static void refreshObjL(BindingOBJ_L objL, Context context) {
        Intent intent = new Intent(TAG);
        intent.putExtra("data", objL);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private static Intent buildIntent(String code, final BindingOBJ_L objL, Context context) {
        return newInstance(context, ObjDetailActivityQR.class, new SaveState(code, objL));
    }

    /**
     * Started for result so that the RESULT_OK set by the receiver reaches the calling activity.
     */
    public static void start(int requestCode, String code, BindingOBJ_L objL, FragmentActivity context) {
        context.startActivityForResult(buildIntent(code, objL, context), requestCode);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.imageView.getLayoutParams();
        // Width and height both become the screen width minus the medium_24 margin, so the view is
        // square. For example, a 1080 px wide screen with a 72 px margin gives 1008 x 1008.
        lp.width = lp.height = getResources().getDisplayMetrics().widthPixels - getResources().getDimensionPixelSize(R.dimen.medium_24);
        binding.imageView.setLayoutParams(lp);

        // The same side length is passed along with the code, so the view gets the size set above.
        binding.imageView.setUserCode(lp.width, getArgs().code);

    }

    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(TAG));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_obj_detail_activity_gr, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both the app's own home id and the platform home id close the screen.
            case R.id.home:
            case android.R.id.home: {
                finish();
                return true;
            }
            case R.id.action_mc: {
                ObjControllActivity.start(getArgs().objL, this);
                return true;
            }
            case R.id.action_tell: {
                // CALL_PHONE is a runtime permission. When it is missing, the call is made later
                // in onRequestPermissionsResult, and request code CALL must match the case there.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                            this,
                            new String[]{Manifest.permission.CALL_PHONE},
                            RequestCode.CALL);
                } else {
                    makeCall();
                }
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The lint warning is suppressed because both callers reach this only after CALL_PHONE is
     * granted.
     */
    @SuppressLint("MissingPermission")
    private void makeCall() {
        try {
            // Any failure to start the call, such as no app to handle it, is caught and reported
            // with the err_call toast.
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getArgs().objL.TEL)));
        } catch (Exception e) {
            e.printStackTrace();
            UtilsToast.showToast(this, R.string.err_call);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case RequestCode.CALL: {
                // An empty result array, as when the request is interrupted, or a denial, leaves
                // the call unmade and shows no message.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    makeCall();
                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Holds the launch arguments, which onCreate and the menu handlers read through getArgs().
     */
    protected static class SaveState extends StateObject {
        BindingOBJ_L objL;
        String code;

        public SaveState() {
        }

        public SaveState(String code, BindingOBJ_L objL) {
            this();
            this.code = code;
            this.objL = objL;

        }
    }

}
