package sk.norririx.shopino.menu.infocenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingFCM;
import sk.norririx.shopino.databinding.InfocenterBottomSheatInviteBinding;
import sk.norririx.shopino.fcm.NotifiResolvService;
import sk.norririx.shopino.utils.ImageLoader;

import tk.velsato.android.v2.StateBottomSheetDialogV3;
import tk.velsato.android.v2.StateObject;

/**
 * Bottom sheet for an invitation from the infocenter: accept or reject it. Shown from an
 * InfocenterFrame through its child fragment manager, so the parent fragment is that frame.
 */
public class InfocenterBottomSheatInvite extends StateBottomSheetDialogV3<InfocenterBottomSheatInvite.SaveState> implements View.OnClickListener {
    static final String TAG = InfocenterBottomSheatInvite.class.getSimpleName();
    private final static int LAYOUT = R.layout.infocenter_bottom_sheat_invite;
    InfocenterBottomSheatInviteBinding binding;

    /**
     * Nothing happens if a sheet with TAG is already in fm.
     */
    public static void show(BindingFCM item, FragmentManager fm) {
        if (fm.findFragmentByTag(TAG) == null) {
            newInstance(InfocenterBottomSheatInvite.class, new SaveState(item)).show(fm, TAG);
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
            // As in GroupsFrame: the row goes first, then the answer is sent (1100 accept, 1000
            // reject).
            case R.id.acceptB:
            case R.id.rejectB:
                ((InfocenterFrame) getParentFragment()).removeNotify(item.ID, item.NOTIFI_ID, getContext());
                try {
                    NotifiResolvService.getPI(v.getId() == R.id.acceptB ? 1100 : 1000, item.NOTIFI_ID, item.getDataMap(), getActivity()).send();
                } catch (Exception e) {
                    e.printStackTrace();
                }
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
