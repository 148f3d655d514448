package sk.norririx.shopino.binding;

import android.content.Context;
import android.database.Cursor;
import android.databinding.ObservableBoolean;
import android.text.TextUtils;
import android.view.View;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import sk.norririx.shopino.provider.model.ModelTODO_O;
import sk.norririx.shopino.singleton.AndroidContactDataHolder;
import sk.norririx.shopino.utils.LocaleHelper;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsText;
import tk.velsato.android_help_library.utils.UtilsTime;

@SuppressWarnings({"unused", "WeakerAccess", "deprecation"})
public class BindingTODO_O extends ModelTODO_O {

    public String adresatName;

    public String creatorName;

    // Copy of the VYBAVENE string as loaded in onBuildFinish; nothing else in this class writes
    // it, so later setVYBAVENE calls leave it unchanged.
    public String originResolvDate;

    public String resolvName;

    // Epoch milliseconds of the last local edit; an object made with the no-argument constructor
    // keeps 0 until one of the editing methods runs.
    public long lastChange = 0L;

    // Data-binding mirrors of VYBAVENE != 0 and URGENT == 1, kept in step by onBuildFinish,
    // setVYBAVENE and onUrgentChanged.
    public final ObservableBoolean checked = new ObservableBoolean();

    public final ObservableBoolean isUrgent = new ObservableBoolean();

    public BindingTODO_O() {
    }

    // Both constructors start a new item unchecked and not urgent, and stamp lastChange with the
    // creation time.
    public BindingTODO_O(String uID, String msg, int poradie, String callNumber, String callName, BindingTODO_L todoL) {
        super(uID, msg, callNumber, callName, poradie, todoL);
        checked.set(false);
        isUrgent.set(false);
        lastChange = System.currentTimeMillis();
    }

    public BindingTODO_O(String uID, String msg, int poradie, BindingTODO_L todoL) {
        super(uID, msg, poradie, todoL);
        checked.set(false);
        isUrgent.set(false);
        lastChange = System.currentTimeMillis();
    }

    @Override
    protected void onBuildFinish(Cursor c) {
        // super must run first so the cursor columns are loaded before the flags are derived from
        // them.
        super.onBuildFinish(c);
        checked.set(getVYBAVENE() != 0);
        isUrgent.set(URGENT == 1);
        originResolvDate = VYBAVENE;
    }

    public void onUrgentChanged(View view) {
        // Toggles URGENT; any value other than 1, not only 0, becomes 1.
        URGENT = URGENT == 1 ? 0 : 1;
        isUrgent.set(URGENT == 1);
        lastChange = System.currentTimeMillis();
    }


    public String getCreatorPartText() {
        String result = null;
        // Null unless both a non-zero VLOZENE and a creator name are present.
        if (getVLOZENE() != 0 && !TextUtils.isEmpty(creatorName)) {
            result = creatorName + ", " + getNiceDate(VLOZENE);
        }
        return result;
    }

    public String getResolvPartText() {
        String result = null;
        if (getVYBAVENE() != 0 && !TextUtils.isEmpty(resolvName)) {
            result = resolvName + "," + getNiceDate(VYBAVENE);
        }
        return result;
    }

    private String getNiceDate(String dateString) {
        String result;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(UtilDate.parseDate(dateString));
        Calendar calNow = Calendar.getInstance();
        // compareCaledars results 1, 0 and -1 get fixed words; any other result falls back to the
        // date as dd.MM.yyyy in the default locale.
        int i = UtilsTime.compareCaledars(cal, calNow);
        switch (i) {
            case (1):
                result = "zajtra";
                break;
            case (0):
                result = "dnes";
                break;
            case (-1):
                result = "včera";
                break;
            default:
                SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
                result = dateFormat2.format(cal.getTime());

        }
        return result;
    }


    public String getPOPIS() {
        return POPIS;
    }

    public void setPOPIS(String POPIS) {
        // lastChange moves only on a real change: e.g. null to "" or "a" to "a" leaves it, while
        // "a" to "" or "a" to "b" updates it.
        if (TextUtils.isEmpty(POPIS) != TextUtils.isEmpty(this.POPIS)) {
            lastChange = System.currentTimeMillis();
        }
        if (!TextUtils.isEmpty(POPIS) && !POPIS.equals(this.POPIS)) {
            lastChange = System.currentTimeMillis();
        }
        this.POPIS = POPIS;
    }

    @Override
    public void setVYBAVENE(long VYBAVENE) {
        // Besides storing the value, re-stamps lastChange and keeps checked in step; 0 unchecks
        // the item.
        super.setVYBAVENE(VYBAVENE);
        lastChange = System.currentTimeMillis();
        checked.set(getVYBAVENE() != 0);
    }

    public static void setupPhoneNumber(
            BindingTODO_O newItem,
            ArrayList<AndroidContactDataHolder> dataItems) {

        // Each contact's matchs counter rises once per caller word found in its nameParts; the
        // list is copied but the holders are shared with dataItems, so the counters change on the
        // caller's objects.
        final String[] callerNameParts = newItem.getCallerNameParts();
        final ArrayList<AndroidContactDataHolder> dataItemsSub = new ArrayList<>(dataItems);
        final ArrayList<AndroidContactDataHolder> matchs = new ArrayList<>();

        for (String callerNamePart : callerNameParts) {
            for (AndroidContactDataHolder dataItem : dataItemsSub) {
                if (dataItem.nameParts.contains(callerNamePart)) {
                    dataItem.matchs++;
                }
            }

        }
        for (AndroidContactDataHolder v : dataItemsSub) {
            if (v.matchs > 0) {
                matchs.add(v);
            }
        }
        LogLine.write(matchs);
        LogLine.write(callerNameParts);
        if (!matchs.isEmpty()) {
            // A single contact with any match is used outright.
            if (matchs.size() == 1) {
                LogLine.write();

                newItem.setCallNumber(matchs.get(0).NUMBER, matchs.get(0).DISPLAY_NAME);
            } else {
                // Orders contacts by matchs, highest first.
                Collections.sort(matchs, new Comparator<AndroidContactDataHolder>() {
                    @Override
                    public int compare(AndroidContactDataHolder o1, AndroidContactDataHolder o2) {
                        return o1.matchs == o2.matchs ? 0 : o1.matchs < o2.matchs ? 1 : -1;
                    }
                });
                boolean finish = false;
                for (AndroidContactDataHolder v : matchs) {
                    // First choice is the highest-ranked contact that matched every caller word.
                    if (v.matchs == callerNameParts.length) {
                        newItem.setCallNumber(v.NUMBER, v.DISPLAY_NAME);
                        finish = true;
                        break;
                    }
                }
                if (!finish) {
                    // Otherwise the leader is used only if it strictly beats the runner-up: with
                    // three caller words, counts 2 and 1 pick the first contact, counts 2 and 2
                    // set no number. This branch runs only with two or more matches, so get(1)
                    // exists.
                    if (matchs.get(0).matchs > matchs.get(1).matchs) {
                        newItem.setCallNumber(matchs.get(0).NUMBER, matchs.get(0).DISPLAY_NAME);
                    }
                }

            }
        }
    }


    private String[] getCallerNameParts() {
        String[] result;
        try {
            // The leading space lets a keyword at the very start of the text match the
            // space-delimited patterns.
            String msg = " " + UtilsText.removeDiacritic(POPIS, true);
            int index = 0;
            if (msg.contains(" volat ")) {
                // Each offset is the keyword length minus one, landing on the space after the
                // keyword, which trim removes; for cleaned text " zavolaj jan novak", indexOf
                // gives 0, index is 8 and the parts are ["jan", "novak"]. The keywords are tried
                // in this order.
                index = msg.indexOf(" volat ") + 6;
            } else if (msg.contains(" zavolaj ")) {
                index = msg.indexOf(" zavolaj ") + 8;
            } else if (msg.contains(" volaj ")) {
                index = msg.indexOf(" volaj ") + 6;
            } else {
                // Returns an empty array when no keyword is found, and also when an exception is
                // thrown.
                return new String[0];
            }

            msg = msg.substring(index, msg.length());
            // Consecutive spaces produce empty elements, which stay in the array.
            result = msg.trim().split(" ");
            for (int i = 0; i < result.length; i++) {
                result[i] = result[i].trim();
            }
        } catch (Exception e) {
            result = new String[0];
        }
        return result;
    }

    public String getCallPartsLine() {
        final StringBuilder builder = new StringBuilder();
        // Joins the caller words with single spaces; gives "" when no keyword is found.
        for (String temp : getCallerNameParts()) {
            builder.append(temp).append(" ");
        }
        return builder.toString().trim();
    }

    public String getPRIPOMIENKA_TIME(final Context context) {
        // PRIPOMIENKA is parsed by UtilDate.parseDate and formatted in the app locale returned by
        // LocaleHelper.
        return DateFormat.getTimeInstance(DateFormat.SHORT, LocaleHelper.getLocale(context)).format(new Date(UtilDate.parseDate(PRIPOMIENKA)));
    }

    public String getPRIPOMIENKA_DATE(final Context context) {
        return DateFormat.getDateInstance(DateFormat.FULL,LocaleHelper.getLocale(context)).format(new Date(UtilDate.parseDate(PRIPOMIENKA)));
    }

    public int getSubRowVisibility(final String uID) {
        // GONE only when there is no reminder and the item is addressed to uID itself; uID must
        // not be null.
        return TextUtils.isEmpty(PRIPOMIENKA) && uID.equals(ADRESAT) ? View.GONE : View.VISIBLE;
    }

    public String getNiceRemindTime(final Context context) {
        return TextUtils.isEmpty(PRIPOMIENKA) ? null : DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, LocaleHelper.getLocale(context))
                .format(new Date(UtilDate.parseDate(PRIPOMIENKA)));
    }

    public String getAdresatName(final String uID) {
        // Null when the item is addressed to uID, so only another person's name is returned.
        return uID.equals(ADRESAT) ? null : adresatName;
    }
}
