/*
 * Camera scanner screen that reads a club card code and returns it to the starting fragment. start
 * first deletes every KOSIK_O row and then launches the screen for result. The overridden hooks
 * init, buildHlper, validate and newCodeFound plug into BarcodeBaseActivity. A scanned code of
 * five or more trimmed characters is returned under "ean", which getEan reads back. Shorter codes
 * restart the reader.
 */
package sk.norririx.shopino.menu.club_card.editor;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.Result;

import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.barcode.BarcodeBaseActivity;
import sk.norririx.shopino.barcode.BarcodeHelper;
import sk.norririx.shopino.databinding.BReaderActivityV2Binding;
import sk.norririx.shopino.provider.Contract;

import tk.velsato.android.v2.StateObject;

public class CCReaderActivity
        extends
            BarcodeBaseActivity<CCReaderActivity.SaveState> {

    /**
     * While true, onResume does not restart the reader.
     */
    boolean isLoading=false;
    private BReaderActivityV2Binding binding;
    public static void start(Fragment ctx){
        // The "1=1" selection matches every row, so all KOSIK_O rows are deleted before scanning
        // starts. The result arrives with the fixed request code CLUB_CARD_READER, which the caller
        // must check for.
        ctx.getContext().getContentResolver().delete(Contract.KOSIK_O.buildMainUri(),"1=1",null);
        ctx.startActivityForResult(buildIntent(ctx.getContext()), RequestCode.CLUB_CARD_READER);
    }

    @Override
    protected boolean validate(Result data) {
        // Applies only the base class's basic check, with no further rule for club cards.
        return checkBasicValidation(data);
    }

    public static Intent buildIntent(Context context) {
        return  newInstance(context, CCReaderActivity.class,
                SaveState.class);
    }


    @Override
    protected void init(Bundle saveState) {
        // buildHlper reads binding.preview, so the binding set here must exist before the helper
        // is built.
        binding= DataBindingUtil.setContentView(this,R.layout.b_reader_activity_v2);
        binding.tv.setText(R.string.reed_cc_code);
        binding.flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any failure while toggling the flash is printed and swallowed, so a tap on the
                // flash button cannot end the screen.
                try{
                    binding.preview.toggleFlash();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected BarcodeHelper buildHlper() {
        // Flash starts off. pauseOnHandleBarcode stops scanning after each code, so newCodeFound
        // must call resumeReader to keep scanning. If the camera permission is refused, the screen
        // closes.
        return new BarcodeHelper.Builder(binding.preview, this)
                .useFlash(false)
                .autoFocus(true)
                .pauseOnHandleBarcode(true)
                .closeOnRefuseCameraPermisson(true)
                .build();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Restarts scanning on each return to the foreground unless isLoading is set.
        if (!isLoading) {
            resumeReader();
        }
    }
    @Override
    protected void newCodeFound(BarcodeFormat format, String code) {
        // Stored before the length check, so even an ignored code is kept. For example, " 1234 "
        // trims to 4 characters and scanning resumes, while "12345" is returned.
        getArgs().lastData=code;
        // codes shorter than 5 characters are ignored and scanning continues
        if(code.trim().length()<5) {
            resumeReader();
        }else{
            Intent dataIntent = new Intent();
            // The "ean" key must match getEan.
            dataIntent.putExtra("ean",code);
            setResult(RESULT_OK, dataIntent);
            finish();
        }
    }

    /**
     * Returns null when the extra is missing, and also when data is null, because the
     * NullPointerException is caught.
     */
    public static String getEan(Intent data) {
        String ean = null;
        try {
            ean = data.getStringExtra("ean");
        } catch (Exception ignored) {
        }
        return ean;
    }

    /**
     * Keeps the last scanned code, including ignored ones, in the activity's state.
     */
    protected static class SaveState
            extends
            StateObject {

        public SaveState() {
        }

        public String lastData;
    }

}
