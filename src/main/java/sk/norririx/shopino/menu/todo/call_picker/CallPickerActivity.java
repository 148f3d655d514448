/*
 * Hosts a CallPickerFrame in a plain frame layout and is started for result from a fragment,
 * optionally with a name that prefills the contact search. The frame sets the result itself, and
 * callers read the chosen contact from the returned intent with getData.
 */
package sk.norririx.shopino.menu.todo.call_picker;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.BFrameBinding;
import sk.norririx.shopino.singleton.AndroidContactDataHolder;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class CallPickerActivity extends BaseStateActivity<CallPickerActivity.SaveState> {

    private final int LAYOUT_ID = R.layout.b_frame;
    private BFrameBinding binding;


    /**
     * The result goes to the fragment's onActivityResult with this requestCode; sampleName becomes
     * the frame's initial search text.
     */
    public static void start(int requestCode, String sampleName, Fragment fragment) {
        Intent intent = newInstance(fragment.getActivity(), CallPickerActivity.class,
                new SaveState(sampleName));
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Without a name, sampleName stays null, so the frame's search applies no name filter.
     */
    public static void start(int requestCode, Fragment fragment) {
        Intent intent = newInstance(fragment.getActivity(), CallPickerActivity.class,
                new SaveState());
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);

        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {

            @Override
            public StateFragment newFrame() {
                return CallPickerFrame.newInstance(getArgs().sampleName);
            }

            @Override
            public String getTag() {
                return CallPickerFrame.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // Finishing here sets no result, so the caller receives RESULT_CANCELED.
            case android.R.id.home:
            case R.id.home:
                finish();
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Reads the "data" extra that CallPickerFrame.onClick puts in its result. A missing extra
     * gives null. A null intent, or an extra of another type, throws inside the try and also
     * yields null.
     */
    public static AndroidContactDataHolder getData(Intent intent) {
        AndroidContactDataHolder result = null;
        try {
            result = (AndroidContactDataHolder) intent.getSerializableExtra("data");
        } catch (Exception e) {

        }

        return result;
    }


    /**
     * Carries the optional search name in the intent from start to onCreate.
     */
    protected static class SaveState extends StateObject {
        String sampleName;

        public SaveState() {
        }

        public SaveState(String sampleName) {
            this();
            this.sampleName = sampleName;
        }
    }
}
