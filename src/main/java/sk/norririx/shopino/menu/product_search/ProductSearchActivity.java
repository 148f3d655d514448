/*
 * Hosts ProductSearchFragment in R.id.content under an action button that leaves for a scanner
 * screen. Launch values (isFromFav, uID, nzlPkInner) are kept in SaveState; the start overloads
 * all build the same intent, one of them for a result returned to a fragment. Tapping the scanner
 * icon or the commit button opens ProductSearchReaderActivity when nzlPkInner is empty, otherwise
 * NzoScannerActivityV2 in FAV or ALL mode, and then finishes this activity.
 */
package sk.norririx.shopino.menu.product_search;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.BFrameWithActionBinding;
import sk.norririx.shopino.menu.nz.NzoFrameNZ;
import sk.norririx.shopino.menu.nz.nz_utils.scanner.NzoScannerActivityV2;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class ProductSearchActivity extends BaseStateActivity<ProductSearchActivity.SaveState> implements View.OnClickListener{

    private final int LAYOUT_ID = R.layout.b_frame_with_action;

    private BFrameWithActionBinding binding;

    /**
     * Takes uID before nzlPkInner, in the same order as the SaveState constructor.
     */
    private static Intent buildIntent(boolean isFromFav, String uID, String nzlPkInner, Context context) {
        return newInstance(context, ProductSearchActivity.class, new SaveState(isFromFav, uID, nzlPkInner));
    }

    /**
     * The result comes back to the given fragment's onActivityResult with requestCode.
     */
    public static void start(boolean isFromFav, int requestCode, String uID, String nzlPkInner, Fragment frame) {
        frame.startActivityForResult(
                buildIntent(isFromFav, uID, nzlPkInner, frame.getActivity())
                , requestCode);
    }

    /**
     * This overload takes nzlPkInner before uID and swaps them when calling buildIntent.
     */
    public static void start(boolean isFromFav, String nzlPkInner, String uID, Context context) {
        context.startActivity(buildIntent(isFromFav, uID, nzlPkInner, context));
    }

    public static void start(boolean isFromFav, String uID, Context context) {
        // Passes a null nzlPkInner, so the scanner action later opens ProductSearchReaderActivity.
        start(isFromFav, null, uID, context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);

        binding.setCallback(this);

        binding.commitB0.setImageDrawable(UtilRes.getDrawable(R.drawable.ic_ean, this));

        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {
            @Override
            public StateFragment newFrame() {
                return ProductSearchFragment.newInstance(
                        getArgs().isFromFav,
                        false,
                        getArgs().uID,
                        getArgs().nzlPkInner);
            }

            @Override
            public String getTag() {
                return ProductSearchFragment.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both ids do the same thing; clicks on any other view are ignored.
        switch (v.getId()){
            case R.id.scannerIcon:
            case R.id.commitB0:
                try{
                    if (TextUtils.isEmpty(getArgs().nzlPkInner)) {
                        ProductSearchReaderActivity.start(this);
                    } else {
                        NzoScannerActivityV2.start(getArgs().nzlPkInner, getArgs().isFromFav?NzoFrameNZ.FrameTypeNzo.FAV:NzoFrameNZ.FrameTypeNzo.ALL, getArgs().uID, this);
                    }
                    // finish() runs only after the scanner started without an exception, so a
                    // failed start leaves this screen open.
                    finish();
                }catch (Exception ignore){
                    ignore.printStackTrace();
                }
                break;
        }
    }

    protected static class SaveState extends StateObject {
        String nzlPkInner;
        public String uID;
        boolean isFromFav;

        public SaveState(){}
        public SaveState(boolean isFromFav, String uID, String nzlPkInner) {
            this.nzlPkInner = nzlPkInner;
            this.uID = uID;
            this.isFromFav = isFromFav;
        }
    }
}
