/*
 * Hosts a single picker fragment under a toolbar and hands back the BindingREGAL the user taps.
 * Callers build the launch intent with buildIntent. The fragment stores the choice under the
 * "regal" extra with RESULT_OK and finishes this activity. getResultRegal reads that extra back
 * out of the returned intent.
 */
package sk.norririx.shopino.menu.nz.cat_change;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingREGAL;
import sk.norririx.shopino.databinding.BFrameWithActionBarBinding;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class NZItemCatChangeActivity
        extends BaseStateActivity<NZItemCatChangeActivity.SaveState> {

    /**
     * The layout supplies both the toolbar and the R.id.content container that the fragment is
     * placed into below.
     */
    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar;

    private BFrameWithActionBarBinding binding;

    private NZItemCatChangeFragment frame;


    /**
     * The activity carries no state of its own, so an empty SaveState is enough for newInstance.
     */
    public static Intent buildIntent(Context context) {
        return newInstance(context, NZItemCatChangeActivity.class, new SaveState());
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);

        binding.toolbar.setTitle(R.string.nz_item_cat_change);
        setSupportActionBar(binding.toolbar);

        // The helper is given a factory, the fragment tag and the container id. The fragment it
        // returns is kept in frame.
        frame = UtilFragment.replaceFragment(getSupportFragmentManager(),
                new UtilFragment.OnNewFrame<NZItemCatChangeFragment>() {
                    @Override
                    public NZItemCatChangeFragment newFrame() {
                        return NZItemCatChangeFragment.newInstance();
                    }

                    @Override
                    public String getTag() {
                        return NZItemCatChangeFragment.TAG;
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
            // Both the platform and the app home ids close the screen without calling setResult,
            // so the caller gets RESULT_CANCELED and no "regal" extra.
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    protected static class SaveState extends StateObject {

        public SaveState() {
        }

    }

    /**
     * The key must match the one NZItemCatChangeFragment.onClick writes. If the extra is absent,
     * getSerializableExtra returns null and so does this method.
     */
    public static BindingREGAL getResultRegal(Intent data){
        return (BindingREGAL) data.getSerializableExtra("regal");
    }
}
