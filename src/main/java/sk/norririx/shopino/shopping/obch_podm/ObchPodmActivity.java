/*
 * Shows an HTML text held in the state's obchPodm field and lets the user accept it, returning the
 * key and value to the calling activity. start() packs the key and value into a SaveState and
 * launches the activity for a result. onCreate renders obchPodm when it is already present;
 * otherwise loadObchPodm downloads it by keyValue, and the success callback stores the text in the
 * state and rebinds. Pressing acceptB queues an acceptance sync and sets RESULT_OK before closing,
 * while any other click or the home button only closes. getKeyName reads the "key" extra back from
 * the result intent.
 */
package sk.norririx.shopino.shopping.obch_podm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import java.io.File;
import java.io.IOException;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.databinding.ObchPodmActivityBinding;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskFileDownload;
import sk.norririx.shopino.service.sync.SyncService;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsToast;

public class ObchPodmActivity
        extends BaseStateActivity<ObchPodmActivity.SaveState>
        implements View.OnClickListener {

    private final int LAYOUT_ID = R.layout.obch_podm_activity;

    private ObchPodmActivityBinding binding;

    /**
     * newInstance from the base activity wraps the SaveState in the intent; obchPodm is not set
     * here, so the first onCreate takes the download path.
     */
    private static Intent buildIntent(String key, String value, Context context) {
        return newInstance(context, ObchPodmActivity.class, new SaveState(key, value));
    }

    /**
     * The caller receives an intent with "key" and "value" extras only after acceptance; every
     * other exit finishes without setResult, so Android reports RESULT_CANCELED.
     */
    public static void start(int requestCode, String key, String value, Activity context) {
        context.startActivityForResult(buildIntent(key, value, context), requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.setCallback(this);
        // Html.fromHtml runs only on non-empty text, and the pending binding is flushed right
        // after so the text is shown at once.
        if (!TextUtils.isEmpty(getArgs().obchPodm)) {
            binding.setBOP(Html.fromHtml(getArgs().obchPodm));
        }
        binding.executePendingBindings();
        // The download starts only after the layout is bound, so the callback always has a binding
        // to update.
        if (TextUtils.isEmpty(getArgs().obchPodm)) {
            loadObchPodm(getArgs().keyValue);
        }
    }

    /**
     * The parameter receives keyValue, which buildUrl turns into the download address; the same
     * keyValue is also the temp file prefix.
     */
    private void loadObchPodm(String obchPodm) {
        File tmpFile = null;
        try {
            // File.createTempFile requires a prefix of at least three characters, and "txt" is
            // appended as given, without a dot.
            tmpFile = File.createTempFile(getArgs().keyValue, "txt");
        } catch (IOException e) {
            e.printStackTrace();

        }
        // Uses the application context for both the request and the error toast in onErr.
        final Context ctx = getApplicationContext();
        RequesterTaskFileDownload request = RequesterTaskFileDownload
                .get(RequesterTaskFileDownload.buildUrl(obchPodm), tmpFile.getAbsolutePath(), ctx);
        // Attaches the stored auth holder from SPref so the download is made as the signed-in
        // user.
        request.setAuth(SPref.getInstance(this).getAuthHolder());
        request.setShowLog(true);
        Requester.get().fetch(request, new RequesterTaskFileDownload.Callback() {
            @Override
            public void onErr(RequesterTaskFileDownload task, String err) {
                // On error the message is shown and the activity closes without a result;
                // exceptions here are only logged.
                try {
                    UtilsToast.showToast(ctx, err);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOK(RequesterTaskFileDownload task) {
                try {
                    // readString() of the downloaded item is kept in the state before binding; if
                    // anything throws, the page simply stays empty.
                    getArgs().obchPodm = task.getItem().readString();
                    binding.setBOP(Html.fromHtml(getArgs().obchPodm));
                    binding.executePendingBindings();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only acceptB commits; every other clicked view closes without a result.
        switch (v.getId()) {
            case R.id.acceptB:
                commitObchPodm();
                finish();
                break;
            default:
                finish();

        }
    }

    private void commitObchPodm() {
        // Queues the acceptance for keyValue through SyncService, then builds the result; this
        // must run before finish() in onClick so the result is delivered.
        SyncService.run(this, O_SetData.buildAcceptObchPodm(getArgs().keyValue));

        Intent intent = new Intent();
        intent.putExtra("key", getArgs().key);
        intent.putExtra("value", getArgs().keyValue);
        setResult(Activity.RESULT_OK, intent);

    }

    /**
     * Returns null whenever reading the extra throws, for example when the intent itself is null.
     */
    public static String getKeyName(Intent intent) {
        try {
            return intent.getStringExtra("key");
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both the platform and the app home ids close the screen without a result.
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }


    /**
     * key is only echoed back as the "key" extra, keyValue drives the download, the sync and the
     * "value" extra, and obchPodm holds the HTML once it is known.
     */
    protected static class SaveState extends StateObject {
        public String obchPodm;
        String key;
        public String keyValue;

        public SaveState() {
        }

        public SaveState(String key, String value) {
            this();

            this.key = key;
            this.keyValue = value;
        }
    }
}
