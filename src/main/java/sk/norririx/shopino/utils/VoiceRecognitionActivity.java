/*
 * Runs one speech recognition session per tap and returns the first recognized phrase to the
 * caller. onCreate shows the prompt texts and creates the recognizer, then starts listening once
 * the microphone permission is granted. The recognizer's callbacks clear the busy flag and, on a
 * non-empty result, put the text under the extra "result" and finish with RESULT_OK. The busy flag
 * lives in the binding and is the shared state: onClick reads it to choose between stopping and
 * starting, and after onCreate only setInProgress writes it.
 */
package sk.norririx.shopino.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.support.annotation.ArrayRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.VoiceRecognitionActivityBinding;

import tk.velsato.android.v2.StateObject;

/**
 * Listens through the platform SpeechRecognizer in the app's language and returns the best match
 * as text (getResult). prompts is a string array: the first entry is the title, the second the
 * subtitle. The mic button starts and stops listening; the circle grows with the voice level.
 */
public class VoiceRecognitionActivity extends BaseStateActivity<VoiceRecognitionActivity.SaveState>
        implements View.OnClickListener, RecognitionListener {

    private final int LAYOUT_ID = R.layout.voice_recognition_activity;
    private VoiceRecognitionActivityBinding binding;
    /**
     * Created in onCreate before the permission check and released in onDestroy, so it exists even
     * when the permission is refused.
     */
    private SpeechRecognizer recognizer;


    public static Intent buildIntent(@ArrayRes int prompts, Context context) {
        return newInstance(context, VoiceRecognitionActivity.class, new SaveState(prompts));
    }

    /**
     * The text comes back to fragment with RESULT_OK under requestCode.
     */
    public static void start(int requestCode, @ArrayRes int prompts, Fragment fragment) {
        fragment.startActivityForResult(buildIntent(prompts, fragment.getContext()), requestCode);
    }

    public static String getResult(Intent data) {
        // The key must match the one onResults writes; data is only built there, so callers should
        // read it only for RESULT_OK.
        return data.getStringExtra("result");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        // The array must hold at least two entries: index 0 becomes the title and index 1 the
        // subtitle.
        String[] prompts = getResources().getStringArray(getArgs().prompts);
        binding.toolbar.setTitle(prompts[0]);
        binding.toolbar.setSubtitle(prompts[1]);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.setCallback(this);
        binding.setIsInProgress(false);
        binding.executePendingBindings();

        recognizer = SpeechRecognizer.createSpeechRecognizer(this);
        recognizer.setRecognitionListener(this);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            startListening();
        } else {
            // Code 40 must match onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 40);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 40) {
            // Without the microphone there is nothing to listen to.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startListening();
            } else {
                finish();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void startListening() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Free-form model for arbitrary phrases, in the language that LocaleHelper.getRequestLang
        // gives.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LocaleHelper.getRequestLang(this));
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
        recognizer.startListening(intent);
        // Set after the call, so a tap during listening goes to stopListening in onClick.
        setInProgress(true);
    }

    private void setInProgress(boolean inProgress) {
        binding.setIsInProgress(inProgress);
        if (!inProgress) {
            // Otherwise the circle stays at the last scale onRmsChanged gave it.
            binding.animCircle.setScaleX(1f);
            binding.animCircle.setScaleY(1f);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the recognizer before the activity is torn down; each onCreate makes a new one.
        recognizer.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
            // The platform home id and the app home id both finish the screen, so the up arrow
            // works whichever id the toolbar reports.
            case R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (binding.getIsInProgress()) {
            // Stopping still delivers the result of what was said so far.
            recognizer.stopListening();
        } else {
            startListening();
        }
    }

    /**
     * Readiness, start of speech, raw audio, partial results and events change nothing here; the
     * screen reacts only to level, end of speech, errors and final results.
     */
    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    /**
     * The level runs about from -2 to 10 dB; the circle grows up to twice its size.
     */
    @Override
    public void onRmsChanged(float rmsdB) {
        // Worked values: 5 dB gives 1 + 5/10 = 1.5; -2 dB is clamped to 0 and gives 1.0; 12 dB is
        // clamped to 10 and gives 2.0.
        float scale = 1f + Math.max(0f, Math.min(rmsdB, 10f)) / 10f;
        binding.animCircle.setScaleX(scale);
        binding.animCircle.setScaleY(scale);
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
        setInProgress(false);
    }

    /**
     * The user taps the mic to try again.
     */
    @Override
    public void onError(int error) {
        setInProgress(false);
    }

    @Override
    public void onResults(Bundle results) {
        setInProgress(false);
        ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // Without any match the screen stays open and idle, so the user can tap the mic again.
        if (matches != null && !matches.isEmpty()) {
            Intent data = new Intent();
            data.putExtra("result", matches.get(0));
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }


    protected static class SaveState extends StateObject {
        /**
         * Array resource id passed in buildIntent and read by onCreate for the toolbar texts.
         */
        @ArrayRes
        int prompts;

        public SaveState() {
        }

        public SaveState(@ArrayRes int prompts) {
            this();
            this.prompts = prompts;
        }
    }
}
