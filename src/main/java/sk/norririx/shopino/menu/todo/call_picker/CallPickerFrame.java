/*
 * Lists the device's phone contacts in a searchable RecyclerView and returns the tapped contact to
 * the hosting activity as a RESULT_OK intent. The search text is kept in SaveState. Every query
 * change stores it and restarts loader 123, whose selection adds the name conditions from
 * SaveState.buildPodm to has_phone_number=1. onLoadFinished collapses rows that share a normalized
 * phone number, sorts the rest by name into SaveState.items and hands that list to CustomAdapter.
 * Loading runs only once READ_CONTACTS is granted; a denied request, or a missing permission after
 * the fragment is recreated, finishes the activity.
 */
package sk.norririx.shopino.menu.todo.call_picker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.content.PermissionChecker;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.databinding.CallPickerFrameBinding;
import sk.norririx.shopino.databinding.CallPickerFrameItemBinding;
import sk.norririx.shopino.singleton.AndroidContactDataHolder;
import sk.norririx.shopino.utils.UtilsComponents;
import sk.norririx.shopino.utils.UtilsImage;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilFragment;
import tk.velsato.android_help_library.utils.UtilsText;

import view.ViewClickCallback;

public class CallPickerFrame extends StateFragment<CallPickerFrame.SaveState>
        implements LoaderManager.LoaderCallbacks<Cursor>, SearchView.OnQueryTextListener,
        ViewClickCallback<AndroidContactDataHolder> {

    public static final String TAG = CallPickerFrame.class.getSimpleName();
    private CallPickerFrameBinding binding;
    private CursorRunner<AndroidContactDataHolder> cRunner;
    private int LAYOUT_ID = R.layout.call_picker_frame;
    private CustomAdapter mAdapter;


    public static CallPickerFrame newInstance(String sampleName) {
        return StateFragment.newInstance(CallPickerFrame.class, new SaveState(sampleName));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built here, before any view exists, and starts out on the same items list
        // held in the state.
        mAdapter = new CustomAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);


        // The listener is set before setQuery, so any callback the stored text triggers reaches
        // onQueryTextChange and loads contacts.
        binding.searchView.setOnQueryTextListener(this);
        binding.searchView.setSubmitButtonEnabled(true);
        binding.searchView.setQueryHint(getString(R.string.set_product_name));
        binding.searchView.setQuery(getArgs().sampleName, true);
        binding.searchView.setIconifiedByDefault(false);

        binding.progressBar.setVisibility(getArgs().items.isEmpty() ? View.GONE : View.VISIBLE);

        binding.upNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        UtilsComponents.setupSearchTheme(binding.searchView);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Without permission, a first creation asks for it and waits for
        // onRequestPermissionsResult; a recreation with saved state finishes instead of asking
        // again.
        if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            if (savedInstanceState == null)
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, RequestCode.READ_CONTACTS);
            else
                getActivity().finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // READ_CONTACTS must match the request code used in onViewCreated.
            case RequestCode.READ_CONTACTS:

                // an empty result means the request was cancelled
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Once granted, contacts are loaded for the current search text.
                    reloadContacts();
                } else {
                    getActivity().finish();
                }

                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }
    }

    private void reloadContacts() {
        // The permission is checked again because query callbacks can arrive before the grant;
        // without it nothing is loaded. Loader id 123 must match the checks in onCreateLoader and
        // onLoadFinished.
        if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED)
            UtilFragment.initLoaderDestroyOld(123, this);
    }

    @Override
    public void onClick(View v, AndroidContactDataHolder item) {
        // The up arrow closes without a result; any other view returns item under the "data" key
        // that CallPickerActivity.getData reads.
        if (v.getId() == R.id.upNav) {
            getActivity().finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("data", item);
            getActivity().setResult(Activity.RESULT_OK, intent);


            getActivity().finish();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A submit is handled as a text change, so both paths filter the same way.
        onQueryTextChange(query);

        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Stored in the state so buildPodm uses it for the next load; the error text stays cleared
        // until that load reports no match.
        getArgs().sampleName = newText;
        binding.setErr(null);
        reloadContacts();
        return true;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        if (id == 123) {
            // The name filter is inlined into the selection string, with no selection arguments;
            // rows are sorted by lowercased display_name.
            return new CursorLoader(getActivity(), ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME_ALTERNATIVE,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
                    ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            }, "has_phone_number=1 " + getArgs().buildPodm(), null, "LOWER(display_name) ASC");
        } else {
            return null;
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (loader.getId() == 123) {

            // Rows are keyed by a normalized number, so contacts that store the same number in
            // different forms collapse to one; a later row replaces an earlier one with the same
            // key.
            HashMap<String, AndroidContactDataHolder> sample = new HashMap<>();
            while (data.moveToNext()) {
                AndroidContactDataHolder item = AndroidContactDataHolder.getByToDo(data);
                if (!TextUtils.isEmpty(item.NUMBER)) {

                    // Spaces and hyphens are removed first, e.g. "0905 123-456" becomes
                    // "0905123456".
                    String key = item.NUMBER.trim().replace(" ", "").replace("-", "");
                    try {
                        // A "00" prefix drops the first five characters and a "+" prefix drops the
                        // first four; if the number is shorter than that, substring throws and the
                        // key stays as it was.
                        if (key.startsWith("00")) {
                            key = key.substring(5, key.length());
                        }
                    } catch (Exception e) {

                    }
                    try {
                        if (key.startsWith("+")) {
                            key = key.substring(4, key.length());
                        }
                    } catch (Exception e) {

                    }
                    try {
                        // A leading 0 is dropped last, so "0905123456" and "+421905123456" both
                        // end up as "905123456".
                        if (key.startsWith("0")) {
                            key = key.substring(1, key.length());
                        }
                    } catch (Exception e) {

                    }
                    sample.put(key, item);


                }
            }
            // Rewinds the cursor so a later pass over the same cursor starts from the first row.
            data.moveToPosition(-1);

            // The state list is refilled in place, so it stays the same object the adapter was
            // built on.
            getArgs().items.clear();
            getArgs().items.addAll(sample.values());


            // HashMap values come in no set order, so the list is sorted again by display name,
            // ignoring case.
            Collections.sort(getArgs().items, new Comparator<AndroidContactDataHolder>() {
                @Override
                public int compare(AndroidContactDataHolder o1, AndroidContactDataHolder o2) {
                    return o1.DISPLAY_NAME.compareToIgnoreCase(o2.DISPLAY_NAME);
                }
            });

            binding.progressBar.setVisibility(View.GONE);
            mAdapter.swap(getArgs().items);

            // An empty result shows the no-match message at once through executePendingBindings.
            if (getArgs().items.isEmpty()) {
                binding.setErr(getString(R.string.err_contact_search_no_match));
                binding.executePendingBindings();
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    /**
     * Binds each contact to a row and draws its avatar as a circle, calling back into the frame
     * for clicks, context and resources.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
        private final LayoutInflater inflater;
        ArrayList<AndroidContactDataHolder> items;
        private CallPickerFrame frame;
        private int imgSize;

        public CustomAdapter(CallPickerFrame frame) {
            this.frame = frame;
            items = frame.getArgs().items;
            inflater = LayoutInflater.from(frame.getActivity());
            // Avatars are 50 dp converted to pixels, e.g. 100 px at a display density of 2.
            imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    50, frame.getResources().getDisplayMetrics());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CallPickerFrameItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.call_picker_frame_item, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(CustomAdapter.ViewHolder holder, int position) {
            AndroidContactDataHolder item = items.get(position);
            holder.binding.setBItem(item);
            holder.binding.setViewCallback(frame);
            holder.binding.executePendingBindings();


            Bitmap imgBitmap = null;

            // A contact without a thumbnail gets an image built from its display name; a thumbnail
            // that fails to load leaves imgBitmap null, so the row shows no image.
            if (TextUtils.isEmpty(item.PHOTO_THUMBNAIL_URI)) {
                imgBitmap = UtilsImage.buildUserImage(frame.getActivity(), item.DISPLAY_NAME, imgSize);
            } else {
                try {
                    imgBitmap = UtilsImage.buildUserImage(frame.getContext(),
                            Uri.parse(item.PHOTO_THUMBNAIL_URI), imgSize, imgSize);
                } catch (Exception e) {

                }
            }

            if (imgBitmap != null) {
                RoundedBitmapDrawable dr =
                        RoundedBitmapDrawableFactory.create(frame.getResources(), imgBitmap);
                // A corner radius of half the side turns an imgSize square into a circle, e.g. 50
                // px for a 100 px image.
                dr.setCornerRadius(imgSize / 2f);
                holder.binding.imageView.setImageDrawable(dr);
            } else {
                holder.binding.imageView.setImageDrawable(null);
            }


        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            try {
                // Clearing the drawable keeps a recycled row from showing the previous contact's
                // image.
                holder.binding.imageView.setImageDrawable(null);
            } catch (Exception e) {

            }
            super.onViewRecycled(holder);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        /**
         * Replaces the list reference and redraws every row; onLoadFinished passes the state list
         * itself.
         */
        public void swap(ArrayList<AndroidContactDataHolder> newItems) {
            items = newItems;
            notifyDataSetChanged();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            final CallPickerFrameItemBinding binding;

            public ViewHolder(CallPickerFrameItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * The fragment's state object: items is the list the adapter shows, and sampleName is the
     * current search text.
     */
    protected static class SaveState extends StateObject {
        ArrayList<AndroidContactDataHolder> items = new ArrayList<>();
        String sampleName;

        public SaveState() {
        }

        public SaveState(String sampleName) {
            this();
            this.sampleName = sampleName;
        }

        /**
         * Returns an extra SQL condition appended after has_phone_number=1. It is empty when there
         * is no search text. Otherwise it takes up to the first three space-separated words after
         * UtilsText.removeDiacritic, matches each anywhere in display_name, and joins them with
         * OR. For the words jan and novak it gives " AND (display_name LIKE '%jan%' OR
         * display_name LIKE '%novak%' )". A fourth word is ignored. Two adjacent spaces give an
         * empty word, whose LIKE '%%' matches every name.
         */
        public String buildPodm() {


            if (TextUtils.isEmpty(sampleName)) {
                return "";
            } else {
                String[] sample = UtilsText.removeDiacritic(sampleName, true).trim().split(" ");

                StringBuilder podm = new StringBuilder(" AND (");
                for (int i = 0; i < (sample.length > 3 ? 3 : sample.length); i++) {

                    if (i != 0) {
                        podm.append(" OR ");
                    }
                    // quotes are doubled so the search text stays inside the SQL literal
                    podm.append(ContactsContract.Contacts.DISPLAY_NAME + " LIKE '%" + sample[i].replace("'", "''") + "%' ");
                }
                podm.append(")");
                LogLine.write(podm.toString());
                return podm.toString();
            }
        }
    }
}
