/*
 * Lets the user paste a free-text shopping list and turns it into editable rows for the
 * NzoTextInputFragment that hosts it. show creates the dialog and puts the search terms in its
 * SaveState. On first creation, onCreateDialog fills the text field from the clipboard. onClick
 * serves both buttons: it splits the text into rows and reads a count from the start of each row
 * (neutral button) or the end (positive button). It then matches a keyword for each row, hands the
 * rows to the parent fragment and dismisses.
 */
package sk.norririx.shopino.menu.nz.nz_utils;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingTextInputItem;
import sk.norririx.shopino.databinding.DialogInputBinding;
import sk.norririx.shopino.menu.nz.autocomplete_utils.AutocompleteUtil;
import sk.norririx.shopino.singleton.SearchTerm;

import tk.velsato.android.v2.StateDialogV3;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class NzoTextInputDialog extends StateDialogV3<NzoTextInputDialog.SaveState> {
    public static final String TAG = NzoTextInputDialog.class.getSimpleName();
    private final int LAYOUT_ID = R.layout.dialog_input;
    private DialogInputBinding binding;

    /**
     * Does nothing when a dialog with TAG is already attached to fm, so repeated taps never stack
     * two copies; the terms reach onClick only through the SaveState argument.
     */
    public static void show(ArrayList<SearchTerm> searchTerms, FragmentManager fm) {
        NzoTextInputDialog f = (NzoTextInputDialog) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = NzoTextInputDialog.newInstance(NzoTextInputDialog.class, new SaveState(searchTerms));
            f.show(fm, TAG);
        }
    }

    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, AlertDialog.Builder builder) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID,null,false);
        // Prefills only on first creation; after recreation the field keeps whatever the user
        // typed.
        if (savedInstanceState ==null) {
            try {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Takes the text of the last item in the primary clip; an empty clipboard or a
                // non-text clip throws here and is caught below, leaving the field empty.
                String text = clipboard.getPrimaryClip().getItemAt(clipboard.getPrimaryClip().getItemCount() - 1).getText().toString();
                // Breaks the line after the first colon when text follows it, unless that text
                // would start at index 10; e.g. "List:milk" becomes "List:" and "milk" on two
                // lines.
                if (text.contains(":") && text.indexOf(":") + 1 < text.length()&& text.indexOf(":") + 1!=10) {
                    text = text.substring(0, text.indexOf(":")+1)+"\n"+text.substring(text.indexOf(":") + 1, text.length());
                }
                binding.valET.setText(text);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The dialog itself listens to both buttons, so onClick tells them apart by which.
        builder.setView(binding.getRoot())
                .setTitle(R.string.nzo_text_paste_dialog)
                .setPositiveButton(R.string.nzo_text_paste_positive, this)
                .setNeutralButton(R.string.nzo_text_paste_neutral, this);

        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final ArrayList<BindingTextInputItem> items = new ArrayList<>();
        String[] rawArr;
        try {
            // Commas count as row breaks, and everything up to and including the first colon is
            // dropped when something follows it; e.g. "Shopping: milk 2, bread" yields rows "milk
            // 2" and " bread".
            String raw = binding.valET.getText().toString().replace(",", "\n");
            if ((raw.contains(":") && raw.indexOf(":") + 1 < raw.length())) {
                raw = raw.substring(raw.indexOf(":") + 1, raw.length()).trim();
            }
            rawArr = raw.split("\n");
        }catch (Exception e){
            // If the field can't be read, the dialog closes without adding anything.
            dismiss();
            return;
        }
        for (String row:rawArr) {
            // Any row that throws while parsing is skipped, and the remaining rows are still
            // processed.
            try {
                row = row.trim();
                final String[] splitted = row.trim().split(" ");
                String count;
                String text;
                // Neutral button: a positive leading number is the count, so "2 milk" gives count
                // 2 and name "milk"; otherwise the count is 1 and the whole row is the name.
                if (which == Dialog.BUTTON_NEUTRAL) {
                    if (UtilsBigDecimal.parseDouble(splitted[0]) > 0) {
                        count = splitted[0];
                        text = row.substring(count.length(), row.length());
                    } else {
                        count = "1";
                        text = row.trim();
                    }
                } else {
                    // Positive button: a positive last word is the count, so "milk 2" gives count
                    // 2 and name "milk"; "milk 0" instead gives count 1 and name "milk 0".
                    if (UtilsBigDecimal.parseDouble(splitted[splitted.length - 1]) > 0) {
                        count = splitted[splitted.length - 1];
                        text = row.substring(0, row.length() - count.length());
                    } else {
                        count = "1";
                        text = row.trim();
                    }
                }
                text = text.trim();
                count = count.trim();
                // Only the first keyword match becomes the preselected category; with no match the
                // row has no selection.
                final ArrayList<SearchTerm> item = AutocompleteUtil.findKeywords(text, getArgs().searchTerms);
                BindingTextInputItem bItem = new BindingTextInputItem();
                bItem.setCounter(count);
                bItem.setName(text);
                if (!item.isEmpty()) {
                    bItem.selection = item.get(0);
                }
                items.add(bItem);
            }catch (Exception e){

            }
        }
        // The cast needs this dialog to be shown from NzoTextInputFragment's child fragment
        // manager, as its paste menu action does.
        if (!items.isEmpty()) {
            ((NzoTextInputFragment) getParentFragment()).addItems(items);
        }
        dismiss();
    }

    /**
     * Arguments kept across recreation; the no-argument constructor leaves searchTerms null, and
     * the other stores the given list.
     */
    protected static class SaveState extends StateObject {
        ArrayList<SearchTerm> searchTerms;

        public SaveState() {
            super();
        }

        public SaveState(ArrayList<SearchTerm> searchTerms) {
            this();
            this.searchTerms = searchTerms;
        }
    }

}
