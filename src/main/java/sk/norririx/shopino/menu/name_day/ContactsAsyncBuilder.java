/*
 * Runs off the main thread to fill the app's PHONE_CONTACT table from the device contacts. It
 * reads two kinds of rows: birthday events newer than the stored birthday sync id, and phone rows
 * newer than the stored contact sync id whose name contains a word from the given name-day list.
 * Each sync id is read from SPref and replaced by the highest _ID seen, so a run reads only rows
 * added after the previous one. resetNamedays clears both ids and the table to force a full
 * rescan. Matches are gathered into one batch and written in a single UtilDb batch, and the
 * callback is told on the main thread when the task ends.
 */
package sk.norririx.shopino.menu.name_day;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.ArrayList;

import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingMENINY_CONTACT;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelPHONE_CONTACT;

import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilsText;

public class ContactsAsyncBuilder extends AsyncTask<Context, Integer, Boolean> {
    /**
     * Name-day entries to match against; their filter-part arrays are filled at the start of
     * doInBackground.
     */
    private final ArrayList<BindingMENINY_CONTACT> meniny;
    private final OnContactBuildFinishedCallback callback;


    public ContactsAsyncBuilder(ArrayList<BindingMENINY_CONTACT> meniny, OnContactBuildFinishedCallback callback) {
        this.meniny = meniny;
        this.callback = callback;
    }


    /**
     * Setting both ids to -1 lets the next run's _ID > -1 filters take every data row again, and
     * the 1=1 selection deletes every stored row so the rescan's rows are not stored on top of the
     * old ones.
     */
    public static void resetNamedays(Context context) {
        SPref.getInstance(context).setLastBirthDayContactSyncId(-1);
        SPref.getInstance(context).setLastContactSyncId(-1);
        context.getContentResolver().delete(Contract.PHONE_CONTACT.buildUpdateUri(), "1=1", null);
    }

    @Override
    protected Boolean doInBackground(Context... contexts) {
        for (BindingMENINY_CONTACT bindingMENINY_contact : meniny) {
            // Must run before matching, which reads filtrPartsCZ and filtrPartsSK of each entry.
            bindingMENINY_contact.makeFilterPartsSkCz();
        }

        // SPref and the content resolver are reached through the application context, not the
        // passed activity.
        Context ctx = contexts[0].getApplicationContext();
        long lastContactID = SPref.getInstance(ctx).getLastContactSyncId();
        long lastBirthDayContactID = SPref.getInstance(ctx).getLastBirthDayContactSyncId();
        ArrayList<ModelPHONE_CONTACT> batch = new ArrayList<>();


        // birthdays added since the last sync
        Cursor cursor = getBirthDayContactsCursor(ctx, lastBirthDayContactID);
        while (cursor.moveToNext()) {
            // Birthday rows are built with 3 as first argument; the frame later selects stored
            // rows whose TYPE is 3 or the chosen name-day type.
            batch.add(new ModelPHONE_CONTACT(3, cursor));
        }
        // The query sorts by _ID ascending, so the last row carries the highest id, and storing it
        // makes the next run start after it; an empty cursor leaves the stored id as it was.
        if (cursor.moveToLast()) {
            SPref.getInstance(ctx).setLastBirthDayContactSyncId(cursor.getLong(cursor.getColumnIndex(ContactsContract.Data._ID)));
        }

        // At this point batch holds only birthday rows, so fetchNumber runs for those alone.
        for (ModelPHONE_CONTACT modelPHONE_contact : batch) {
            modelPHONE_contact.fetchNumber(ctx);
        }
        cursor.close();
        cursor = getNewContactsCursor(ctx, lastContactID);

        // match every word of a contact's name against the Czech and Slovak name-day lists
        while (cursor.moveToNext()) {
            // Each phone data row is handled on its own, so a contact with two numbers is matched,
            // and may be stored, twice.
            String nameOrigin = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            String name = nameOrigin;
            name = UtilsText.removeDiacritic(name, true).trim();
            // Splitting on one space leaves empty parts for repeated spaces, e.g. "Jan  Novak"
            // gives "Jan", "", "Novak"; the empty check below skips them.
            String[] nameSplitted = name.split(" ");

            for (String part : nameSplitted) {
                if (!TextUtils.isEmpty(part)) {
                    for (BindingMENINY_CONTACT bindingMENINY_contact : meniny) {
                        for (String filterPart : bindingMENINY_contact.filtrPartsCZ) {
                            // Exact, case-sensitive comparison against the diacritic-free word.
                            if (!TextUtils.isEmpty(filterPart) && filterPart.equals(part)) {
                                batch.add(new ModelPHONE_CONTACT(1,
                                        cursor.getLong(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)),
                                        nameOrigin,
                                        cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI)),
                                        cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)),
                                        bindingMENINY_contact)
                                );
                                // Leaves only the Czech list of this entry; the Slovak list is
                                // still checked and later entries are still tried, so one word can
                                // add a row per language and per matching entry.
                                break;
                            }
                        }
                        for (String filterPart : bindingMENINY_contact.filtrPartsSK) {
                            if (!TextUtils.isEmpty(filterPart) && filterPart.equals(part)) {
                                // Slovak matches are built with 0, Czech ones with 1.
                                batch.add(new ModelPHONE_CONTACT(0,
                                        cursor.getLong(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)),
                                        nameOrigin,
                                        cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI)),
                                        cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)),
                                        bindingMENINY_contact)
                                );
                                break;
                            }
                        }

                    }
                }
            }

        }
        // As for birthdays, the highest phone-row id becomes the starting point of the next run.
        if (cursor.moveToLast()) {
            SPref.getInstance(ctx).setLastContactSyncId(cursor.getLong(cursor.getColumnIndex(ContactsContract.Data._ID)));
        }
        cursor.close();
        // Written only when something matched, into the PHONE_CONTACT table under the given
        // provider authority.
        if (!batch.isEmpty()) {
            UtilDb.BathBuilder.get("PHONE_CONTACT", "sk.norririx.shopino.provider", ctx)
                    .execute(batch);
        }
        // Always true; this is the value the callback receives.
        return true;
    }

    private Cursor getBirthDayContactsCursor(Context ctx, long lastBirthDayID) {
        // Birthday events of contacts that have a phone number, newer than lastBirthDayID, in _ID
        // order; the id is a long, so it is concatenated straight into the selection.
        return ctx.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Event.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Event.START_DATE,
                ContactsContract.CommonDataKinds.Event.LABEL,
                ContactsContract.CommonDataKinds.Event.TYPE,
                ContactsContract.CommonDataKinds.Event.CONTACT_ID,
                ContactsContract.CommonDataKinds.Event.PHOTO_THUMBNAIL_URI,
                ContactsContract.Data._ID},
                ContactsContract.Data._ID + ">" + lastBirthDayID
                        + " AND "
                        + ContactsContract.CommonDataKinds.Event.HAS_PHONE_NUMBER + " = 1 AND "
                        + ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE + "' AND "
                        + ContactsContract.CommonDataKinds.Event.TYPE + "=" + ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY
                , null, ContactsContract.Data._ID);
    }


    private Cursor getNewContactsCursor(Context ctx, long lastContactID) {
        // Phone rows of contacts that have a number, newer than lastContactID, sorted by _ID so
        // the last row carries the highest id.
        return ctx.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{
                        ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                        ContactsContract.Data._ID
                },
                ContactsContract.Data._ID + ">" + lastContactID
                        + " AND "
                        + ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + " = 1" + " AND "
                        + ContactsContract.Data.MIMETYPE + " ='" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'",
                null,
                ContactsContract.Data._ID);
    }


    @Override
    protected void onPostExecute(Boolean aBoolean) {
        try {
            // Runs on the main thread; an exception from the callback is printed instead of
            // leaving the task.
            callback.onContactBuildFinished(aBoolean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnContactBuildFinishedCallback {
        void onContactBuildFinished(boolean isFinished);
    }
}
