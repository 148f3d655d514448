/*
 * Lets the user search cities by typed text and returns the chosen city to the calling fragment.
 * Each edit that leaves more than two trimmed characters sends a "MESTA" fetch with the text as
 * the "TXT" parameter, authenticated with the stored user holder. A non-empty result replaces both
 * lists in SaveState and rebuilds the adapter on the UI thread; an empty result shows a no-match
 * toast. Tapping a row returns that city as the "data" extra with RESULT_OK, which getData reads
 * back. The callback click only finishes, so no result is set and the caller gets RESULT_CANCELED.
 */
package sk.norririx.shopino.menu.profile_info.editor;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingCity;
import sk.norririx.shopino.databinding.CityPickerActivityBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.FetcherBase;
import sk.norririx.shopino.singleton.AuthHolder;

import tk.velsato.android.v2.StateActivity;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

public class CityPickerActivity extends StateActivity<CityPickerActivity.SaveState> implements TextWatcher, View.OnClickListener, AdapterView.OnItemClickListener {

    private final int LAYOUT_ID = R.layout.city_picker_activity;
    private CityPickerActivityBinding binding;


    public static Intent buildIntent(Context ctx) {
        // Starts with an empty SaveState, so both lists begin empty.
        return StateActivity.newInstance(ctx, CityPickerActivity.class, new SaveState());
    }

    public static void start(Fragment fragment, int requestCode) {
        // The result is delivered to the fragment's onActivityResult with this requestCode.
        fragment.startActivityForResult(buildIntent(fragment.getContext()), requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.input.addTextChangedListener(this);
        binding.setCallback(this);

        initAdapter();
        binding.listView.setOnItemClickListener(this);
    }


    private void initAdapter() {
        // The adapter is rebuilt over itemsText each time. items and itemsText are filled in the
        // same order, so one list position indexes both.
        binding.listView.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, android.R.id.text1, getArgs().itemsText));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A query is sent only when the trimmed text has at least three characters: "Ko" is
        // ignored and "Kos" fetches. Each qualifying edit starts its own fetch.
        if (!TextUtils.isEmpty(binding.input.getText().toString())) {
            String newQuery = binding.input.getText().toString().trim();
            if (newQuery.length() > 2) {
                fetchMD(newQuery);
            }
        }
    }

    @Override
    public void onClick(View v) {
        finish();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent i = new Intent();
        // The position from the text list picks the matching city object, because both lists are
        // parallel.
        i.putExtra("data", getArgs().items.get(position));
        setResult(RESULT_OK, i);
        finish();
    }

    /**
     * Returns null when the intent is null, lacks the extra, or holds something that is not a
     * BindingCity. Callers must handle null.
     */
    public static BindingCity getData(Intent data) {
        BindingCity ret = null;
        try {
            ret = (BindingCity) data.getSerializableExtra("data");
        } catch (Exception e) {
            //nothing
        }
        return ret;
    }


    private void fetchMD(String query) {
        FetcherBase<BindingCity> request = new FetcherBase<BindingCity>("MESTA", BindingCity.class, getApplication(), new FetcherBase.OnFetchFinishCallback<BindingCity>() {
            @Override
            public void onFetchFinishOK(String s, final ArrayList<BindingCity> items) {
                LogLine.write(items.size());
                try {
                    // List and adapter changes are posted through runOnUiThread, because views
                    // must be changed on the UI thread.
                    CityPickerActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // An empty result keeps the previous list on screen.
                            if (!items.isEmpty()) {
                                getArgs().items = items;
                                getArgs().itemsText.clear();
                                for (BindingCity i : items) {
                                    getArgs().itemsText.add(i.NAZOV);
                                }
                                initAdapter();
                            } else
                                UtilsToast.showToast(CityPickerActivity.this, R.string.no_match);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFetchFinishERR(String type, final String err) {
                CityPickerActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            UtilsToast.showToast(CityPickerActivity.this, err);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }) {
            @Override
            protected Uri getTableUriForModif() {
                return Contract.SHOP.buildMainUri();
            }


        };
        // "TXT" carries the trimmed query that passed the length check.
        request.addParam("TXT", query);
        request.fetch(new AuthHolder(SPref.getInstance(getApplication()).getUserHolder()));

    }


    /**
     * The two parallel lists live in SaveState, so the shown results are kept with the activity's
     * saved state.
     */
    protected static class SaveState extends StateObject {
        public ArrayList<BindingCity> items = new ArrayList<>();
        public ArrayList<String> itemsText = new ArrayList<>();

        public SaveState() {
        }
    }
}
