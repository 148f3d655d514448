/*
 * Collects a free-text report about a product and hands it to SyncService as a request built by
 * O_SetData.buildTar from a type code, the product id and the text. The type code chooses the
 * dialog title. show() looks up the fragment tag first, so an open report dialog is not stacked
 * with a second one. Empty text sends nothing, and the dialog closes after either button.
 */
package sk.norririx.shopino.product;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;

import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.DialogInputBinding;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;

import tk.velsato.android.v2.StateDialogV3;
import tk.velsato.android.v2.StateObject;

public class UserReportDialog extends StateDialogV3<UserReportDialog.SaveState> {
    public static final String TAG = UserReportDialog.class.getSimpleName();
    private final int LAYOUT_ID = R.layout.dialog_input;
    private DialogInputBinding binding;

    /**
     * If a dialog with this TAG is already in the manager, the call does nothing. The product id
     * is stored as a string because buildTar takes it that way.
     */
    public static void show(String type, int kodID, FragmentManager fm) {
        UserReportDialog f = (UserReportDialog) fm.findFragmentByTag(TAG);

        if (f == null) {
            UserReportDialog dialog = UserReportDialog.newInstance(UserReportDialog.class, new SaveState(String.valueOf(kodID), type));
            dialog.show(fm, TAG);
        }
    }

    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, AlertDialog.Builder builder) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        // A type code not listed in Type still opens the dialog, with the generic error title.
        switch (getArgs().type) {
            case Type.NUT_VAL:
                builder.setTitle(R.string.report_product_nut_vall);
                break;

            case Type.SK:
                builder.setTitle(R.string.report_product_err);
                break;
            case Type.ALERGEN:
                builder.setTitle(R.string.alergen_change);
                break;
            default:
                builder.setTitle(R.string.report_err);

        }
        // Both buttons are handled by this dialog's onClick.
        builder.setPositiveButton(R.string.send, this);
        builder.setNeutralButton(R.string.d_back, this);
        builder.setView(binding.getRoot());
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                String val = binding.valET.getText().toString();
                // Empty text is dropped without a message; dismiss runs for every button either
                // way.
                if ((!TextUtils.isEmpty(val)))
                    SyncService.run(getActivity(), O_SetData.buildTar(getArgs().type, getArgs().kodID, val));
                break;
            default:
                break;
        }
        dismiss();
    }

    /**
     * Type codes passed through as the report type. ProductFrameNutVals also uses NUT_VAL for its
     * photo reports.
     */
    public interface Type {
        String NUT_VAL = "0001006";
        String SK = "0001004";
        String ALERGEN = "0001005";
    }

    protected static class SaveState extends StateObject {
        String kodID;
        String type;

        public SaveState() {
        }

        public SaveState(String kodID, String type) {
            this.kodID = kodID;
            this.type = type;
        }
    }
}
