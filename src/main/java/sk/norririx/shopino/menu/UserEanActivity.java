/*
 * Displays the user's code as text and as an EAN-13 barcode spanning much of the screen, and
 * tapping anywhere closes it. start derives the 13-digit code from the stored shopinoId with
 * buildCode and checkSum and puts it in SaveState, so a recreated activity reuses it. onResume
 * sets the text, then builds the bitmap in a Runnable given to UtilThread.bg and passes it through
 * UtilThread.fg into the image view, finishing the activity if encoding fails.
 */
package sk.norririx.shopino.menu;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.databinding.UserEanActivityBinding;
import sk.norririx.shopino.utils.UtilThread;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;

public class UserEanActivity extends BaseStateActivity<UserEanActivity.SaveState> {

    UserEanActivityBinding binding;


    /** START NEW INSTANCE OF BASE STATE ACTIVITY */
    public static void start(Context context){
        Intent intent = BaseStateActivity.newInstance(
                context,
                UserEanActivity.class,
                new SaveState(
                       buildCode(SPref.getInstance(context).getUserHolder().shopinoId)
                )
        );
        context.startActivity(intent);
    }
    protected static class SaveState extends StateObject {
        String code;
        public SaveState(){

        }
        public SaveState(String code){
            this();
            this.code = code;
        }
    }


    // 4 id digits + 8 zero-padded digits + EAN-13 check digit
    public static String buildCode(String shopinoId){
        StringBuilder builder = new StringBuilder(shopinoId.substring(5,shopinoId.length()));
        while (builder.length()<8)builder.insert(0,"0");
        builder.insert(0,shopinoId.substring(1,5));
        builder.append(checkSum(builder.toString()));
        return builder.toString();
    }
    /**
     * Weights the digits alternately 1 and 3 from the left, then takes the distance to the next
     * multiple of ten. For "123400000567" the sum is 64, giving 10 - 4 = 6, and a sum ending in 0
     * yields 0 instead of 10.
     */
    public static int checkSum(String code){
        int val = 0;
        for (int i = 0; i < code.length(); i++){
            int digit = Integer.parseInt("" + code.charAt(i));
            val += (i % 2 == 0 ? 1 : 3) * digit;
        }

        int checksum_digit = 10 - (val % 10);
        if (checksum_digit == 10){
            checksum_digit = 0;
        }
        return checksum_digit;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this , R.layout.user_ean_activity);


        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
        binding.tv.setText(getArgs().code);
        try {
            UtilThread.bg(new Runnable() {
                @Override
                public void run() {
                    try {
                        final Bitmap bitmap = buildEan();
                        UtilThread.fg(new Runnable() {
                            @Override
                            public void run() {
                                binding.iv.setImageBitmap(bitmap);
                            }
                        });
                    } catch (WriterException e) {
                        e.printStackTrace();
                        // An encoding failure closes the screen instead of leaving it without a
                        // barcode.
                        finish();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            finish();

        }



    }
    private Bitmap buildEan() throws WriterException {
        // – Creates the EAN-13 writer
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Sizes come from the longer and shorter screen sides, so the bar shape does not depend on
        // orientation: on 1080 by 1920 the request is 1380 wide (1920 - 540) and 270 high.
        int dw = Math.max(dm.widthPixels,dm.heightPixels);
        int dh = Math.min(dm.widthPixels,dm.heightPixels);
        int height =dh/4;
        int width = dw-(dh/2);
        Writer writer = new EAN13Writer();
        BitMatrix bm = writer.encode(getArgs().code, BarcodeFormat.EAN_13, width, height);
        // – Creates the corresponding Bitmap

        Bitmap out = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);

        Paint white = new Paint();
        white.setAntiAlias(false);
        white.setColor(Color.WHITE);

        Paint black = new Paint();
        black.setAntiAlias(false);
        black.setColor(Color.BLACK);
        LogLine.write();
        // Copies the matrix point by point into the bitmap, black where a bit is set and white
        // elsewhere; the bitmap takes the matrix's size rather than the requested one.
        for (int i = 0; i < bm.getWidth(); i++)
            for (int j = 0; j < bm.getHeight(); j++) {
                canvas.drawPoint(i, j, bm.get(i, j) ? black : white);
            }

        return out;
    }

}
