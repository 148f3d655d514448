/*
 * Renders one voucher's detail layout. It binds the voucher, draws its SKRATKA as a CODE_93
 * barcode at screen width, and loads its image into a screen-wide box whose height keeps a fixed
 * ratio. The layout's callback sends clicks to onClick. onClick writes a different STAV into the
 * voucher, inserts it through the VOUCHER uri and queues a state-change sync. It then returns the
 * updated voucher to the host activity as RESULT_OK under "data" and finishes the activity.
 */
package sk.norririx.shopino.menu.voucher.detail;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingVOUCHER;
import sk.norririx.shopino.databinding.VoucherDetailFrameBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.utils.ImageLoader;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

public class VoucherDetailFrame extends StateFragment<VoucherDetailFrame.SaveState> implements View.OnClickListener {
    public static final String TAG = VoucherDetailFrame.class.getSimpleName();
    public static VoucherDetailFrame newInstance(BindingVOUCHER item) {

        return newInstance(VoucherDetailFrame.class, new SaveState(item));
    }
    private int LAYOUT_ID = R.layout.voucher_detail_frame;
    private VoucherDetailFrameBinding binding;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        float imgW = getResources().getDisplayMetrics().widthPixels;
        // Width divided by 1.7066667 gives the height. On a 1080 px wide screen that is about
        // 632.8, cast to 632 px.
        float imgH = imgW / 1.7066667f;

        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);

        binding.setBItem(getArgs().item);
        binding.codeView.getImageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.codeView.loadData(getResources().getDisplayMetrics().widthPixels, getArgs().item.SKRATKA, BarcodeFormat.CODE_93);

        // The image view gets its height before loadImage, so the view matches the size that is
        // asked for.
        ViewGroup.LayoutParams lp = binding.image.getLayoutParams();
        lp.height = (int) imgH;
        binding.image.setLayoutParams(lp);
        binding.image.loadImage((int)imgW,(int)imgH,getArgs().item.IMG,ImageLoader.get(getActivity()));

        binding.setCallback(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        ContentValues cv = new ContentValues();
        // STAV is set on the shared item before buildContentValues and buildVoucherStateChange
        // read it, so the stored row and the sync request agree.
        getArgs().item.STAV = "00076";
        cv.put("STAV", getArgs().item.STAV);

        getContext().getContentResolver().insert(Contract.VOUCHER.buildMainUri(),
                getArgs().item.buildContentValues());

       SyncService.run(getActivity(), O_SetData.buildVoucherStateChange(getArgs().item));

        Intent result = new Intent();
        // The key "data" matches the one VoucherDetailActivity.getData reads.
        result.putExtra("data", getArgs().item);
        getActivity().setResult(Activity.RESULT_OK, result);
        getActivity().finish();
    }

    protected static class SaveState extends StateObject {

        public SaveState() {
        }

        public SaveState(BindingVOUCHER item) {
            this();
            this.item = item;
        }

        BindingVOUCHER item;

    }
}
