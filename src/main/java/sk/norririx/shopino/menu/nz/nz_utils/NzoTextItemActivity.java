/*
 * Lets the user type a shopping list as free text, one item per line, and returns the parsed items
 * to the caller as BindingNZ_O objects. On a fresh start it stores the signed-in user's id in the
 * saved state. It then fills the autocomplete field's suggestions from terms already in state, or
 * loads keywords asynchronously, which onLoadFinish turns into SearchTerm entries. The commit
 * button calls make, which splits the text by line, reads an optional leading count, matches the
 * rest against the terms and copies shelf and category data from the matching keyword. The list
 * goes back under the "items" extra, which getResult reads.
 */
package sk.norririx.shopino.menu.nz.nz_utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.databinding.NzTextItemActivityBinding;
import sk.norririx.shopino.menu.nz.autocomplete_utils.AutocompleteUtil;
import sk.norririx.shopino.menu.nz.autocomplete_utils.MultilineTokenizer;
import sk.norririx.shopino.menu.nz.autocomplete_utils.TermAdapter;
import sk.norririx.shopino.provider.model.ModelKEYWORD;
import sk.norririx.shopino.singleton.SearchTerm;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;
import tk.velsato.android_help_library.utils.UtilsText;

public class NzoTextItemActivity extends BaseStateActivity<NzoTextItemActivity.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<ModelKEYWORD>, View.OnClickListener {

    protected static class SaveState extends StateObject {

        public ArrayList<SearchTerm> items = new ArrayList<>();

        public ArrayList<ModelKEYWORD> keywords;

        public String userID;

    }

    /**
     * Reads the "items" extra written by onClick. If reading it throws, for example when data is
     * null, the stack trace is printed and an empty list is returned instead.
     */
    public static ArrayList<BindingNZ_O> getResult(Intent data) {
        ArrayList<BindingNZ_O> result;
        try {
            result = (ArrayList<BindingNZ_O>) data.getSerializableExtra("items");
        } catch (Exception e) {
            e.printStackTrace();
            result = new ArrayList<>();
        }
        return result;
    }

    private static Intent buildIntent(Context context) {
        return newInstance(context, NzoTextItemActivity.class, new SaveState());
    }

    /**
     * The request code is NZ_NEW_TI plus the caller's offset, so one fragment can start this
     * screen for more than one purpose and tell the results apart.
     */
    public static void start(int requestCoddeAddon, Fragment context) {
        context.startActivityForResult(buildIntent(context.getContext()), RequestCode.NZ_NEW_TI + requestCoddeAddon);
    }

    public static void start(Activity context) {
        context.startActivityForResult(buildIntent(context), RequestCode.NZ_NEW_TI);
    }

    private NzTextItemActivityBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start; after recreation the user id is already in the restored state.
        if (savedInstanceState == null) {
            getArgs().userID = SPref.getInstance(this).getUserHolder().shopinoId;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.nz_text_item_activity);
        binding.setCallback(this);
        binding.tv.setTokenizer(new MultilineTokenizer());
        // Terms survive in saved state, so the keyword file is loaded only while the list is
        // empty, such as on first start; the loaded rows arrive in onLoadFinish.
        if (!getArgs().items.isEmpty()) {
            binding.tv.setAdapter(new TermAdapter(getArgs().items, this));
        } else {
            CursorRunner
                    .get(R.raw.keywords,
                            "sk.norririx.shopino.provider",
                            ModelKEYWORD.class,
                            this, this)
                    .runAsync(R.raw.keywords, true);
        }
    }


    @Override
    public void onLoadFinish(int id, ArrayList<ModelKEYWORD> data) {
        // Loads with other ids are ignored. The list is cleared before refilling so a repeated
        // load doesn't duplicate terms, and the keywords themselves are kept because make copies
        // their shelf and category fields.
        if (R.raw.keywords == id) {
            getArgs().keywords = data;
            getArgs().items.clear();
            for (ModelKEYWORD kw : getArgs().keywords)
                getArgs().items.add(new SearchTerm(kw));
            binding.tv.setAdapter(new TermAdapter(getArgs().items, this));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commitB:
                // make returns an empty list, and sets an error on the field, when the text is
                // empty.
                ArrayList<BindingNZ_O> items = make(getArgs().userID);
                if (items.isEmpty()) {
                    finish();
                }
                Intent result = new Intent();
                result.putExtra("items", items);
                setResult(RESULT_OK, result);
                finish();

        }
    }

    private ArrayList<BindingNZ_O> make(String userID) {
        ArrayList<BindingNZ_O> result;

        String data = binding.tv.getText().toString();

        if (TextUtils.isEmpty(data)) {
            binding.tv.setError(getString(R.string.err_set_nz_items));
            result = new ArrayList<>();
        } else {
            // Each line becomes one item. Example: "3 milk" gives count 3 and name "milk",
            // "12eggs" gives 12 and "eggs", and a line without a leading digit keeps count 1.
            String[] rawitems = data.split("\\n");
            result = new ArrayList<>();

            for (String rawItem : rawitems) {
                // Any line that throws is skipped; a blank line fails on charAt(0) of its empty
                // first token and lands in the catch.
                try {
                    rawItem = rawItem.trim();
                    String[] subItems = rawItem.split(" ");
                    subItems[0] = subItems[0].trim();
                    double countVal = 1;
                    if (MultilineTokenizer.isDigit(subItems[0].charAt(0))) {
                        StringBuilder count = new StringBuilder();
                        // Collects the run of digits at the start of the first token and stops at
                        // the first non-digit.
                        for (int i = 0; i < subItems[0].trim().length(); i++) {
                            if (MultilineTokenizer.isDigit(subItems[0].charAt(i))) {
                                count.append(subItems[0].charAt(i));
                            } else {
                                break;
                            }
                        }
                        String outVal = count.toString();
                        if (!TextUtils.isEmpty(outVal)) {
                            subItems[0] = subItems[0].replace(outVal, "").trim();
                            // The digits are cut from the whole line, not just the first token, so
                            // the name keeps all later words.
                            rawItem = rawItem.substring(outVal.length(), rawItem.length()).trim();
                        }
                        // The count is kept as a double, so POCET holds text such as "3.0" for an
                        // input of 3.
                        countVal = UtilsBigDecimal.parseDouble(outVal);

                    }

                    SearchTerm term = AutocompleteUtil.findKeyword(
                            rawItem,
                            getArgs().items);

                    BindingNZ_O nzo = new BindingNZ_O(1, userID);
                    nzo.FILTER = UtilsText.removeDiacritic(rawItem, true);
                    nzo.NAZOV =rawItem ;
                    nzo.POCET = String.valueOf(countVal);

                    // The matched term is tied back to a loaded keyword by comparing _id; without
                    // a term or a keyword match, the item keeps only name, filter and count.
                    if (term != null) {
                        ModelKEYWORD kw = null;
                        for (ModelKEYWORD keyword : getArgs().keywords) {
                            if (keyword._id.equals(term._id)) {
                                kw = keyword;
                                break;
                            }
                        }
                        if (kw != null) {
                            nzo.REGAL = kw.REGAL;
                            nzo.KAT_S = kw.KAT_S;
                            nzo.CAT_IMG = kw.IMG;
                            nzo.IMG = kw.IMG_SK;
                        }
                    }

                    // A line that was only a count, such as "5", ends up with an empty name and is
                    // dropped.
                    if (!TextUtils.isEmpty(nzo.NAZOV)) {
                        result.add(nzo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Joins subItems from index start up to, but not including, index length with single spaces,
     * then trims the trailing space.
     */
    private String join(String[] subItems, int start, int length) {
        StringBuilder builder = new StringBuilder();
        for (int i = start; i < length; i++) {
            builder.append(subItems[i]);
            builder.append(" ");
        }
        return builder.toString().trim();
    }
}
