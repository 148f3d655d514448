/*
 * Shows a card's barcode on its own screen. The EAN and code format arrive through SaveState and
 * are drawn in the CodeView. A tap on the root view closes the activity.
 */
package sk.norririx.shopino.menu.club_card;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.EanPreviewActivityBinding;

import tk.velsato.android.v2.StateObject;

public class EanPreviewActivity extends BaseStateActivity<EanPreviewActivity.SaveState> {

    private final int LAYOUT_ID = R.layout.ean_preview_activity;
    private EanPreviewActivityBinding binding;


    protected static class SaveState extends StateObject{
        String ean;
        String codeFormat;

        public SaveState() {
        }

        public SaveState(String ean, String codeFormat) {
            this.ean = ean;
            this.codeFormat = codeFormat;
        }

    }

    private static Intent buildIntent(String ean, String codeFormat, Context context){
        return newInstance(context,EanPreviewActivity.class, new SaveState(ean,codeFormat));
    }

    public static void start(String ean, String codeFormat, Context context){
        context.startActivity(buildIntent(ean,codeFormat,context));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,LAYOUT_ID);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Width is half the screen in integer pixels minus 64dp, e.g. 1080px at density 3: 540 -
        // 192 = 348px.
        binding.ean.loadData((int) (dm.widthPixels / 2 - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics())),getArgs().ean,getArgs().codeFormat);
        // Any tap on the root view finishes the activity.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
    }



}
