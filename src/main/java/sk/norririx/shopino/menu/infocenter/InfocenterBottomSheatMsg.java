package sk.norririx.shopino.menu.infocenter;

import android.content.ContentValues;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingFCM;
import sk.norririx.shopino.databinding.InfocenterBottomSheatMsgBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.ImageLoader;

import tk.velsato.android.v2.StateBottomSheetDialogV3;
import tk.velsato.android.v2.StateObject;

/**
 * Bottom sheet for a message from the infocenter: its text and image, with favourite, share, open
 * link and delete buttons. Shown from an InfocenterFrame through its child fragment manager, so the
 * parent fragment is that frame.
 */
public class InfocenterBottomSheatMsg extends StateBottomSheetDialogV3<InfocenterBottomSheatMsg.SaveState> implements View.OnClickListener {
    static final String TAG = InfocenterBottomSheatMsg.class.getSimpleName();
    private final static int LAYOUT = R.layout.infocenter_bottom_sheat_msg;
    InfocenterBottomSheatMsgBinding binding;

    /**
     * Nothing happens if a sheet with TAG is already in fm.
     */
    public static void show(BindingFCM item, FragmentManager fm) {
        if (fm.findFragmentByTag(TAG) == null) {
            newInstance(InfocenterBottomSheatMsg.class, new SaveState(item)).show(fm, TAG);
        }
    }

    @Override
    protected BottomSheetDialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, BottomSheetDialog dsd) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT, null, false);
        binding.setBItem(getArgs().item);
        binding.setCallback(this);
        binding.executePendingBindings();
        dsd.setContentView(binding.getRoot());
        return dsd;
    }

    @Override
    public void onResume() {
        super.onResume();
        int size = getResources().getDisplayMetrics().widthPixels;
        binding.image.loadImage(size, size, getArgs().item.IMG, ImageLoader.get(getActivity()));
    }

    @Override
    public void onClick(View v) {
        BindingFCM item = getArgs().item;
        switch (v.getId()) {
            case R.id.favB: {
                // Stays open; the star colour follows IS_FAV.
                item.IS_FAV = item.IS_FAV == 1 ? 0 : 1;
                ContentValues cv = new ContentValues();
                cv.put(Contract.FCM.Columns.IS_FAV, item.IS_FAV);
                getContext().getContentResolver().update(
                        Contract.FCM.buildMainUri(),
                        cv,
                        Contract.FCM.Columns.ID + "=?",
                        new String[]{String.valueOf(item.ID)});
                binding.setBItem(item);
                binding.executePendingBindings();
                return;
            }
            case R.id.shareB: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, item.TITLE);
                intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(item.URL)
                        ? item.TITLE + "\n" + item.SUBTITLE
                        : item.TITLE + "\n" + item.SUBTITLE + "\n" + item.URL);
                startActivity(Intent.createChooser(intent, getResources().getText(R.string.share_to)));
                break;
            }
            case R.id.webB:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.URL)));
                break;
            case R.id.deleteB:
                ((InfocenterFrame) getParentFragment()).removeNotify(item.ID, item.NOTIFI_ID, getContext());
                break;
        }
        dismiss();
    }

    protected static class SaveState extends StateObject {
        BindingFCM item;

        public SaveState() {
        }

        public SaveState(BindingFCM item) {
            this();
            this.item = item;
        }
    }
}
