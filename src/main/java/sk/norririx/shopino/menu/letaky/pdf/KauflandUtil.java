/*
 * Builds and shows a two-step picker dialog for ModelPREVADZKY rows of the shop
 * Contract.SHOP.KAUFLAND_PK. showMdPicker loads the matching rows once, sorts them by MESTO and
 * derives the distinct MESTO list for the first spinner. Choosing a MESTO refills one shared list,
 * mdArr, with that MESTO's rows sorted by buildAddrSimple, and rebuilds the second spinner from
 * it. Pressing OK hands the row at the second spinner's position to the Fun callback.
 */
package sk.norririx.shopino.menu.letaky.pdf;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.KauflandPickerBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelPREVADZKY;

import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilsText;

public class KauflandUtil {

    public static void showMdPicker(Context context, Fun callback){
        final KauflandPickerBinding bItem = KauflandPickerBinding.inflate(LayoutInflater.from(context));

        // Only rows with NEZADANA_PREVADZKA = 0 for this shop key are loaded, and the query
        // finishes before the dialog is built.
        final ArrayList<ModelPREVADZKY> items = UtilDb.buildQueryArr(
                Contract.PREVADZKY.buildMainUri(),
                "NEZADANA_PREVADZKA = 0 AND SHOP=" + Contract.SHOP.KAUFLAND_PK,
                ModelPREVADZKY.class,
                context
        );

        // Rows are compared by MESTO after UtilsText.removeDiacritic, ignoring case; this order
        // carries over into cityArr, because buildCityArr keeps first appearances.
        Collections.sort(items, new Comparator<ModelPREVADZKY>() {
            @Override
            public int compare(ModelPREVADZKY o1, ModelPREVADZKY o2) {
                return UtilsText.removeDiacritic(o1.MESTO, true).compareToIgnoreCase(UtilsText.removeDiacritic(o2.MESTO, true));
            }
        });
        final ArrayList<String> cityArr = buildCityArr(items);
        // mdArr is one list mutated in place by fillMdArr, so the OK handler's captured reference
        // always sees the rows of the latest MESTO.
        final ArrayList<ModelPREVADZKY> mdArr = new ArrayList<>();
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.visiting_md)
                .setView(bItem.getRoot())
                .setNeutralButton(R.string.d_back, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The spinner position is used as an index into mdArr, so the spinner
                        // adapter must list the stores in mdArr order. With no store, nothing is picked.
                        if (!mdArr.isEmpty()) callback.invoke(mdArr.get(bItem.mdS.getSelectedItemPosition()));
                    }
                }).create();

        // Prefills mdArr with the first MESTO's rows so the store spinner has content before any
        // selection; with no rows at all it stays empty.
        if (!cityArr.isEmpty()) fillMdArr(items, String.valueOf(cityArr.get(0)), mdArr);

        bItem.mdS.setAdapter(buildMdAdaper(context, mdArr));
        // The store spinner stays disabled until the city listener has run once.
        bItem.mdS.setEnabled(false);

        bItem.cityS.setAdapter(new HintAdapter(context, cityArr));
        bItem.cityS.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                bItem.mdS.setEnabled(true);
                // The selected item text is passed, not its position; cityArr holds the exact
                // MESTO strings, so the equals test in fillMdArr matches them.
                fillMdArr(items, String.valueOf(bItem.cityS.getSelectedItem()), mdArr);
                // The adapter must be rebuilt after the refill so that spinner positions line up
                // again with the new mdArr contents.
                bItem.mdS.setAdapter(buildMdAdaper(context, mdArr));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        bItem.executePendingBindings();

        dialog.show();
    }


    /**
     * FILL MDARR OF SPECIFIC CITY
     */
    private static void fillMdArr(ArrayList<ModelPREVADZKY> items, String currentCity, ArrayList<ModelPREVADZKY> mdArr) {
        // Clearing first keeps mdArr to a single MESTO. The match is exact String.equals, so MESTO
        // values that differ only in case or diacritics count as different, and they also appear
        // as separate cityArr entries.
        mdArr.clear();
        for (ModelPREVADZKY item : items) {
            if (item.MESTO.equals(currentCity)) {
                mdArr.add(item);
            }
        }
        // buildMdAdaper labels rows in mdArr order, so sorting here fixes both the displayed order
        // and the index the OK handler reads.
        Collections.sort(mdArr, new Comparator<ModelPREVADZKY>() {
            @Override
            public int compare(ModelPREVADZKY o1, ModelPREVADZKY o2) {
                return UtilsText.removeDiacritic(o1.buildAddrSimple(), true).
                        compareToIgnoreCase(UtilsText.removeDiacritic(o2.buildAddrSimple(), true));
            }
        });

    }


    /**
     * CITY ARR
     */
    private static ArrayList<String> buildCityArr(ArrayList<ModelPREVADZKY> items) {
        // Keeps each distinct MESTO once, in first-seen order; for example, sorted input [A, A, B]
        // gives [A, B].
        ArrayList<String> result = new ArrayList<>();
        for (ModelPREVADZKY item : items) {
            if (!result.contains(item.MESTO)) result.add(item.MESTO);
        }
        return result;
    }

    /**
     * BUILD MD ADAPTER
     */
    private static SpinnerAdapter buildMdAdaper(Context context, ArrayList<ModelPREVADZKY> mdArr) {
        // Label i is built from mdArr.get(i), which is what lets a spinner position index straight
        // into mdArr.
        ArrayList<String> arr = new ArrayList<>();
        for (ModelPREVADZKY modelPREVADZKY : mdArr) arr.add(modelPREVADZKY.buildAddrSimple());
        return new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, android.R.id.text1, arr);
    }


    /**
     * HINT ADAPTER
     */
    public static class HintAdapter extends ArrayAdapter<String> {
        public HintAdapter(Context ctx, ArrayList<String> objects) {
            super(ctx, android.R.layout.simple_list_item_1, android.R.id.text1, objects);
        }
    }

    /**
     * Receives the picked row; it is called only from OK, and only while mdArr is not empty.
     */
    public interface Fun {
        void invoke(ModelPREVADZKY md);
    }
}
