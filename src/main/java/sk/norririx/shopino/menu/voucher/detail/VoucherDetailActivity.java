/*
 * Shows one voucher on a screen with a toolbar, hosts VoucherDetailFrame in its content area and
 * offers a trash action. The static starters put the voucher in a SaveState, and getArgs() reads
 * it back for the toolbar subtitle, the fragment and the menu actions. On a fresh start it deletes
 * the voucher's row from VOUCHER_NEW. The trash action writes a new STAV into the voucher, inserts
 * its content values through the VOUCHER uri, queues a state-change sync and closes the screen.
 */
package sk.norririx.shopino.menu.voucher.detail;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingVOUCHER;
import sk.norririx.shopino.databinding.BFrameWithActionBarBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelVOUCHER;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.Copy;
import tk.velsato.android_help_library.utils.UtilFragment;

public class VoucherDetailActivity extends BaseStateActivity<VoucherDetailActivity.SaveState> {
    public VoucherDetailActivity() {
        // LAYOUT_ID is final, so the constructor is the only place that gives it a value.
        LAYOUT_ID = R.layout.b_frame_with_action_bar;
    }

    private BFrameWithActionBarBinding binding;
    private final int LAYOUT_ID;


    /**
     * Reads the voucher that VoucherDetailFrame puts under "data" in its result Intent. Any
     * exception, such as a null Intent or a failed cast, is caught, and the method returns null.
     */
    public static BindingVOUCHER getData(Intent data) {
        BindingVOUCHER voucher = null;
        try {
            voucher = (BindingVOUCHER) data.getSerializableExtra("data");
        } catch (Exception e) {
        }
        return voucher;
    }

    public static Intent buildIntent(Context context, ModelVOUCHER item) {
        // Unlike the start methods, this takes a ModelVOUCHER, turns it into a BindingVOUCHER with
        // Copy.hardCopy, and returns the Intent without starting it.
        return newInstance(context, VoucherDetailActivity.class, new SaveState(Copy.hardCopy(item, BindingVOUCHER.class)));
    }

    public static void start(Context context, BindingVOUCHER item) {
        Intent intent = newInstance(context, VoucherDetailActivity.class, new SaveState(item));

        context.startActivity(intent);
    }

    /**
     * Started for a result so the fragment's onActivityResult gets the RESULT_OK Intent that
     * VoucherDetailFrame sets on click; getData reads the voucher from it.
     */
    public static void start(Fragment frame, BindingVOUCHER item, int requestCode) {
        Intent intent = newInstance(frame.getContext(), VoucherDetailActivity.class, new SaveState(item));

        frame.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only when there is no saved state, so the delete happens once per opening and not
        // again when the activity is recreated. The selection is built from a template with a
        // PK_VOUCHER placeholder and the voucher's PK.
        if (savedInstanceState == null) {
            getContentResolver().delete(Contract.VOUCHER_NEW.buildMainUri(), CursorUtil.buildSelectionQuery("PK_VOUCHER = '?PK_VOUCHER?'", "PK_VOUCHER", getArgs().item.PK), null);
        }
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);

        binding.toolbar.setTitle(R.string.voucher);
        binding.toolbar.setSubtitle(getArgs().item.NAZOV);
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these two
        // lines must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initFrame();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trash, menu);
        return super.onCreateOptionsMenu(menu);
    }


    private void initFrame() {
        // The factory, tag and container id let UtilFragment place one VoucherDetailFrame in
        // R.id.content, built from the same voucher.
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<VoucherDetailFrame>() {
            @Override
            public VoucherDetailFrame newFrame() {
                return VoucherDetailFrame.newInstance(getArgs().item);
            }

            @Override
            public String getTag() {
                return VoucherDetailFrame.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_trash:
                ContentValues cv = new ContentValues();

                // The new STAV goes into the shared voucher object first, so both
                // buildContentValues and buildVoucherStateChange carry it.
                getArgs().item.STAV = "00078";
                cv.put("STAV", getArgs().item.STAV);
                getContentResolver().insert(Contract.VOUCHER.buildMainUri(),
                        getArgs().item.buildContentValues());
                SyncService.run(this, O_SetData.buildVoucherStateChange(getArgs().item));

                // The trash action closes the screen without setting a result.
                finish();

                return true;
            // Both the platform and the app home ids close the screen.
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Carries the voucher given to start or buildIntent; getArgs() returns it for the life of the
     * activity.
     */
    protected static class SaveState extends StateObject {
        public SaveState() {
        }

        public SaveState(BindingVOUCHER item) {
            this();
            this.item = item;
        }

        public BindingVOUCHER item;
    }
}
