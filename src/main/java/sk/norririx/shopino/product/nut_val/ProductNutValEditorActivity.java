/*
 * Hosts ProductNutValEditorFragment under a toolbar and turns its non-zero nutrition entries into
 * a result. The start and buildIntent helpers pack the product code kodID and a sendToServer flag
 * into SaveState, which save() reads back through getArgs(). The done action serializes the
 * entries as "<DATA>" + SKRATKA:percentage pairs + "</DATA>", optionally queues that for sync, and
 * returns it. Home/up finishes without setting a result.
 */
package sk.norririx.shopino.product.nut_val;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.BFrameWithActionBarBinding;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.static_res.StaticResNut;

import tk.velsato.android.v2.StateActivity;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class ProductNutValEditorActivity extends StateActivity<ProductNutValEditorActivity.SaveState> {

    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar;
    private BFrameWithActionBarBinding binding;
    private ProductNutValEditorFragment frame;


    /**
     * This is the only entry point that lets the caller choose sendToServer; every other start
     * overload passes true or a caller flag through here.
     */
    public static Intent buildIntent(final int kodID, final boolean sendToServer, final Context context) {
        return newInstance(context, ProductNutValEditorActivity.class, new SaveState(kodID, sendToServer));
    }

    /**
     * Starts without expecting a result, so the returned data is only useful through the sync
     * upload.
     */
    public static void start(final int kodID, final Context context) {
        context.startActivity(buildIntent(kodID, true, context));
    }

    public static void start(final int kodID, final Fragment fragment, final int requestCode) {
        fragment.startActivityForResult(buildIntent(kodID, true, fragment.getContext()), requestCode);
    }

    /**
     * This is the only start overload that can turn off the upload, leaving the returned data as
     * the only output.
     */
    public static void start(final int kodID, final StateActivity activity, boolean sendToServer, final int requestCode) {
        activity.startActivityForResult(buildIntent(kodID, sendToServer, activity), requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.toolbar.setTitle(R.string.report_product_nut_vall);
        setSupportActionBar(binding.toolbar);
        // save() reads the entries from frame, so this reference must be set before the done
        // action can run.
        frame = UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<ProductNutValEditorFragment>() {
            @Override
            public ProductNutValEditorFragment newFrame() {
                return ProductNutValEditorFragment.newInstance();
            }

            @Override
            public String getTag() {
                return ProductNutValEditorFragment.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both the app's and the platform's home ids finish without a result, so the caller
            // sees RESULT_CANCELED.
            case R.id.home:
            case android.R.id.home: {
                finish();
                break;
            }
            case R.id.action_done: {
                save();
                break;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * If no entry is above zero, it finishes without setResult, so the caller gets
     * RESULT_CANCELED. With entries A and B, the string is "<DATA>A:x¤B:y</DATA>", where x and y
     * come from getPERCENTAGE.
     */
    private void save() {
        final ArrayList<StaticResNut> nv = frame.getNutVals();
        if (!nv.isEmpty()) {
            final StringBuilder builder = new StringBuilder("<DATA>");
            for (StaticResNut staticResNut : nv) {
                // separator before every entry except the first (6 == "<DATA>".length())
                if (builder.length() != 6) {
                    builder.append("¤");
                }
                builder.append(staticResNut.SKRATKA).append(":").append(staticResNut.getPERCENTAGE());
            }
            builder.append("</DATA>");

            // Upload is skipped when the caller disabled sending; the result below is set either
            // way.
            if (getArgs().sendToServer) {
                SyncService.run(this, O_SetData.buildTar("0001006", String.valueOf(getArgs().kodID), builder.toString()));
            }


            // The result carries the product code under "INT_KOD" and the same serialized string
            // under "data".
            final Intent result = new Intent();
            result.putExtra("INT_KOD", getArgs().kodID);
            result.putExtra("data", builder.toString());
            setResult(RESULT_OK, result);

        }
        finish();

    }

    /**
     * Carries the launch arguments; the fields are package-private and read via getArgs() in
     * save().
     */
    protected static class SaveState extends StateObject {
        boolean sendToServer;
        int kodID;

        public SaveState() {
        }

        public SaveState(final int kodID, final boolean sendToServer) {
            this();
            this.kodID = kodID;
            this.sendToServer = sendToServer;

        }
    }
}
