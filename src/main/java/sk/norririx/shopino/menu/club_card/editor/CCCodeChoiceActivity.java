/*
 * Shows a picker screen where the user chooses how an input template should be encoded, and
 * returns that choice to the fragment that started it. The template is put into a SaveState in the
 * launch intent, read back through getArgs() and passed to CCCodeChoiceFrame, which fills the
 * content area. The result stays RESULT_CANCELED unless the frame sets RESULT_OK with the chosen
 * string under the "data" extra. The caller then reads that string with getCode.
 */
package sk.norririx.shopino.menu.club_card.editor;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.BFrameWithActionBarBinding;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class CCCodeChoiceActivity
        extends
            BaseStateActivity<CCCodeChoiceActivity.SaveState> {

    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar;
    /**
     * Reference to the hosted picker fragment returned by replaceFragment.
     */
    CCCodeChoiceFrame frame;
    private BFrameWithActionBarBinding binding;

    /**
     * Wraps the template in a SaveState so the new activity can read it back with getArgs().
     */
    private static Intent buildIntent(String inputTemplate, Context context) {
        return newInstance(context, CCCodeChoiceActivity.class,
                new SaveState(inputTemplate));
    }

    /**
     * Uses the fragment's startActivityForResult, so the result comes back to that fragment's
     * onActivityResult with reqCode.
     */
    public static void start(int reqCode, String inputTemplate, Fragment ctx) {
        ctx.startActivityForResult(buildIntent(inputTemplate, ctx.getActivity()), reqCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that leaving by back or home reports RESULT_CANCELED; only
        // CCCodeChoiceFrame.onClick replaces it with RESULT_OK.
        setResult(RESULT_CANCELED);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.toolbar.setTitle(R.string.cc_type_choice);
        setSupportActionBar(binding.toolbar);

        // Runs after setContentView because the fragment is placed into R.id.content of the layout
        // inflated there.
        frame = UtilFragment.replaceFragment(getSupportFragmentManager(),
                new UtilFragment.OnNewFrame<CCCodeChoiceFrame>() {
                    @Override
                    public CCCodeChoiceFrame newFrame() {
                        return CCCodeChoiceFrame.newInstance(getArgs().inputTemplate);
                    }

                    @Override
                    public String getTag() {
                        return CCCodeChoiceFrame.TAG;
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
            // Both home ids finish without a new result, so the caller receives the
            // RESULT_CANCELED set in onCreate.
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);

    }

    protected static class SaveState extends StateObject {

        public String inputTemplate;

        public SaveState() {
        }

        public SaveState(String inputTemplate) {
            this.inputTemplate = inputTemplate;
        }
    }

    /**
     * Reads the "data" extra that CCCodeChoiceFrame.onClick writes; getStringExtra gives null when
     * the extra is absent.
     */
    public static String getCode(Intent intentData){
        return intentData.getStringExtra("data");
    }



}
