/*
 * Lists name days with the matched contacts and birthdays under them, and lets the user call,
 * text, open or edit a contact. On each resume BgContactLoader reads, on a background thread,
 * every stored name day and the stored contacts of type 3 or the chosen name-day type. It sorts
 * them into one list and copies that into SaveState.items, which CustomAdapter shares by
 * reference, so the adapter sees the new rows once notified. Rows without a contact render as
 * headers, the others as contact rows whose buttons report back through onClick. The tapped row is
 * kept in SaveState.lastItem so a call can still be placed after the permission request returns.
 */
package sk.norririx.shopino.menu.name_day;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.PermissionChecker;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.binding.BindingMENINY_CONTACT_v2;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.NameDayFrameItemBinding;
import sk.norririx.shopino.databinding.NameDayFrameItemHeaderBinding;
import sk.norririx.shopino.menu.settings.SettingsActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelMENINY;
import sk.norririx.shopino.provider.model.ModelPHONE_CONTACT;
import sk.norririx.shopino.utils.UtilsImage;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.ViewClickCallback;

public class NameDayFrame extends StateFragment<NameDayFrame.SaveState> implements ViewClickCallback<BindingMENINY_CONTACT_v2> {

    /**
     * Tag under which the activity places this frame and later finds it again.
     */
    public static final String TAG = NameDayFrame.class.getSimpleName();
    public static NameDayFrame newInstance() {
        return newInstance(NameDayFrame.class, SaveState.class);
    }

    private BRecyclerBinding binding;
    private CustomAdapter mAdapter;
    private int LAYOUT_ID = R.layout.b_recycler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment instance, after attachment, so the constructor can read the
        // arguments, context and resources it needs.
        mAdapter = new CustomAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the returned root is attached by the fragment manager.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);
        // The spinner shows only while the shared list is empty, such as before the first load; a
        // restored list shows at once, and BgContactLoader hides the spinner when it finishes.
        binding.progressBar.setVisibility((getArgs()).items.isEmpty() ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in other screens show on return; the background
        // step reads settings and the provider through the application context.
        new BgContactLoader().execute(getActivity().getApplicationContext());
    }

    @Override
    public void onClick(View v, final BindingMENINY_CONTACT_v2 item) {
        // Stored first because makeCall and sendSMS read the contact from lastItem, also after the
        // CALL permission result.
        getArgs().lastItem = item;
        switch (v.getId()) {
            case R.id.callB:
                if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED) {
                    makeCall();
                } else {
                    // Code CALL is answered in onRequestPermissionsResult, which places the call on
                    // grant.
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, RequestCode.CALL);
                }
                break;
            case R.id.content:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens the system contact screen for the row's CONTACT_ID.
                Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(item.contact.CONTACT_ID));
                intent.setData(uri);
                startActivity(intent);
                break;
            case R.id.smsB:
                sendSMS();
                break;
        }
    }

    private void sendSMS() {
        // Zero numbers shows an error toast, one number is used directly, and several are offered
        // in a picker whose index selects from this same array.
        final String[] numbers = buildNumbersByContactID(getArgs().lastItem.contact.CONTACT_ID);
        if (numbers.length == 0) {
            UtilsToast.showToast(getActivity(), R.string.err_no_numbers);
        } else if (numbers.length == 1) {
            sendSms(numbers[0]);
        } else {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.pick_number)
                    .setItems(numbers, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sendSms(numbers[which]);
                        }
                    })
                    .show();
        }
    }

    private void makeCall() {
        // Same choice as for SMS, e.g. a contact with two phone rows gets a two-entry picker.
        final String[] numbers = buildNumbersByContactID(getArgs().lastItem.contact.CONTACT_ID);
        if (numbers.length == 0) {
            UtilsToast.showToast(getActivity(), R.string.err_no_numbers);
        } else if (numbers.length == 1) {
            makeCall(numbers[0]);
        } else {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.pick_number)
                    .setItems(numbers, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            makeCall(numbers[which]);
                        }
                    })
                    .show();
        }
    }

    private void sendSms(String number) {
        try {
            // Opens the messaging app for the number; any exception, such as no app to handle the
            // intent, is printed rather than thrown.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", number, null)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void makeCall(String number) {
        try {
            // ACTION_CALL dials at once and needs CALL_PHONE, which onClick checks or requests
            // before this point is reached.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String[] buildNumbersByContactID(long id) {
        // One result row per phone data row of the contact; the numeric id is concatenated
        // straight into the selection.
        Cursor cursor = getActivity().getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                },
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + id
                        + " AND "
                        + ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + " = 1" + " AND "
                        + ContactsContract.Data.MIMETYPE + " ='" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'",
                null, null);
        // Sized by the row count and filled by cursor position, so index i holds row i, e.g. 3
        // rows fill indexes 0 to 2.
        String[] result = new String[cursor.getCount()];
        while (cursor.moveToNext()) {
            result[cursor.getPosition()] = cursor.getString(0);
        }
        cursor.close();
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case RequestCode.CALL:
                // an interrupted request delivers empty results
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Uses the lastItem stored by onClick before the request; a denial does
                    // nothing.
                    makeCall();
                }
                break;
            default:
                // Other codes get the default handling; CALL does not.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }


    protected static class SaveState extends StateObject {
        /**
         * Row last tapped; read by makeCall and sendSMS.
         */
        public BindingMENINY_CONTACT_v2 lastItem;
        /**
         * Shared with CustomAdapter by reference, so BgContactLoader refills it in place rather
         * than replacing it.
         */
        ArrayList<BindingMENINY_CONTACT_v2> items = new ArrayList<>();

        public SaveState() {}
    }

    private final static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private final LayoutInflater inflater;
        /**
         * Avatar size: 50 dp converted to pixels, e.g. 100 px at density 2.0.
         */
        private final int imgSize;
        /**
         * Same list object as SaveState.items.
         */
        ArrayList<BindingMENINY_CONTACT_v2> items;
        private int nameDayType;
        private NameDayFrame frame;

        public CustomAdapter(NameDayFrame frame) {
            this.items = frame.getArgs().items;
            // Read once here; headers show this value, while BgContactLoader reads the setting
            // again on each run.
            this.nameDayType = SettingsActivity.getNameDayType(frame.getContext());
            inflater = LayoutInflater.from(frame.getActivity());
            this.frame = frame;
            imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, frame.getResources().getDisplayMetrics());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder holder;
            // View type 0 comes from getItemViewType for rows without a contact.
            if (viewType == 0) {
                NameDayFrameItemHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.name_day_frame_item_header, parent, false);
                holder = new ViewHolder(binding);
            } else {
                NameDayFrameItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.name_day_frame_item, parent, false);
                holder = new ViewHolder(binding);
            }
            return holder;
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).contact == null ? 0 : 1;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Exactly one of the two bindings is set on a holder, chosen by the constructor that
            // built it.
            if (holder.bindingHeader != null) {
                holder.bindingHeader.setNameDayType(nameDayType);
                holder.bindingHeader.setBItem(items.get(position));
                holder.bindingHeader.executePendingBindings();
            }
            if (holder.bindingItem != null) {
                final BindingMENINY_CONTACT_v2 item = items.get(position);
                holder.bindingItem.setBItem(item);
                holder.bindingItem.setViewCallback(frame);
                holder.bindingItem.executePendingBindings();
                holder.bindingItem.content.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // A long press opens the edit screen for this contact.
                        NamedayEditActivity.start(item.contact.CONTACT_ID, frame.getActivity());
                        return true;
                    }
                });
                Bitmap imgBitmap;
                // Without a photo URI an image is generated from the name; with one, the photo is
                // decoded, and any failure leaves the image null.
                if (TextUtils.isEmpty(item.contact.IMG)) {
                    imgBitmap = UtilsImage.buildUserImage(frame.getActivity(), item.contact.NAME, imgSize);
                } else {
                    imgBitmap = null;
                    try {
                        imgBitmap = UtilsImage.buildUserImage(frame.getContext(), Uri.parse(item.contact.IMG), imgSize, imgSize);
                    } catch (Exception e) {
                    }
                }
                if (imgBitmap != null) {
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(frame.getResources(), imgBitmap);
                    // A radius of half the size turns the square bitmap into a circle, e.g. 100 px
                    // gives radius 50.
                    drawable.setCornerRadius(imgSize / 2.0F);
                    holder.bindingItem.imageView.setImageDrawable(drawable);
                } else {
                    // Clearing matters on reused holders, which would otherwise keep the previous
                    // row's picture.
                    holder.bindingItem.imageView.setImageDrawable(null);
                }
            }
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            try {
                // Dropping the drawable releases the picture while the holder waits for reuse.
                holder.bindingItem.imageView.setImageDrawable(null);
            } catch (Exception e) {
                // header holders have no item binding
            }
            super.onViewRecycled(holder);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Set only for contact rows and null on header holders; bindingHeader is the reverse.
             */
            final NameDayFrameItemBinding bindingItem;
            final NameDayFrameItemHeaderBinding bindingHeader;

            public ViewHolder(NameDayFrameItemBinding binding) {
                super(binding.getRoot());
                bindingItem = binding;
                bindingHeader = null;
            }

            public ViewHolder(NameDayFrameItemHeaderBinding binding) {
                super(binding.getRoot());
                bindingItem = null;
                bindingHeader = binding;
            }
        }

        public class ViewHolderHeader extends RecyclerView.ViewHolder {
            final NameDayFrameItemHeaderBinding binding;

            public ViewHolderHeader(NameDayFrameItemHeaderBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    private final class BgContactLoader extends AsyncTask<Context, Integer, ArrayList<BindingMENINY_CONTACT_v2>> {

        @Override
        protected ArrayList<BindingMENINY_CONTACT_v2> doInBackground(Context... contexts) {
            // The setting is read on each run; with 0 the filter becomes TYPE IN (3,0), birthdays
            // plus rows of type 0.
            int nameDayType = SettingsActivity.getNameDayType(contexts[0]);
            // A null selection makes every stored name day a header, even days with no contact.
            ArrayList<ModelMENINY> meninyArr = UtilDb.buildQueryArr(Contract.MENINY.buildMainUri(), null, ModelMENINY.class, contexts[0]);
            String podm = "TYPE IN (3," + nameDayType + ")";
            ArrayList<ModelPHONE_CONTACT> conArr = UtilDb.buildQueryArr(Contract.PHONE_CONTACT.buildMainUri(), podm, ModelPHONE_CONTACT.class, contexts[0]);
            ArrayList<BindingMENINY_CONTACT_v2> out = new ArrayList<>();
            // Name days are added before contacts, and Collections.sort is stable, so entries that
            // compare equal keep this order.
            for (ModelMENINY modelMENINY : meninyArr) {
                out.add(new BindingMENINY_CONTACT_v2(modelMENINY));
            }
            for (ModelPHONE_CONTACT modelCon : conArr) {
                out.add(new BindingMENINY_CONTACT_v2(modelCon));
            }
            // by order value; on a tie, name-day headers come before contacts
            Collections.sort(out, new Comparator<BindingMENINY_CONTACT_v2>() {
                @Override
                public int compare(BindingMENINY_CONTACT_v2 o1, BindingMENINY_CONTACT_v2 o2) {
                    if (o1.orderVal == o2.orderVal) {
                        // Two rows of the same kind with equal orderVal compare equal and keep
                        // their order.
                        if ((o1.meniny == null && o2.meniny == null) ||
                                (o1.contact == null && o2.contact == null)) {
                            return 0;
                        }
                        // Otherwise the contact row goes after the name-day row, e.g. a header and
                        // a contact both with orderVal 5 sort as header, then contact.
                        return o1.contact != null ? 1 : -1;
                    } else {
                        // The values differ here, so >= acts as >, e.g. 4 sorts before 5.
                        return o1.orderVal >= o2.orderVal ? 1 : -1;
                    }
                }
            });
            return out;
        }

        @Override
        protected void onPostExecute(ArrayList<BindingMENINY_CONTACT_v2> aBindingMENINY_CONTACT_v2s) {
            // Runs on the main thread and works through the enclosing frame's binding, state and
            // adapter.
            binding.progressBar.setVisibility(View.GONE);
            // Cleared and refilled in place so the adapter's reference stays valid; the adapter is
            // then told to redraw all rows.
            getArgs().items.clear();
            getArgs().items.addAll(aBindingMENINY_CONTACT_v2s);
            mAdapter.notifyDataSetChanged();
        }
    }
}
