/*
 * Adds display helpers, driven by the status code STAV, to the order model. getPreviewType folds
 * STAV into five preview types, and getColor and getIcon choose from those. getDateTitle and
 * getLastDate read STAV directly, each with its own grouping. getLastDate labels the order with
 * the latest of its eight date fields, and getErrTextVisiblity shows the cancel note only for
 * statuses 10 and 11. buildByPK copies a loaded model into this type and returns null on any
 * failure.
 */
package sk.norririx.shopino.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.model.ModelOBJ_L;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.utils.Copy;

public class BindingOBJ_L extends ModelOBJ_L {

    public String imgBill;

    /**
     * Holds the constants returned by getPreviewType; the annotation marks int values meant to
     * hold one of them.
     */
    public
    @interface PreviewType {
        int NEW = 0;
        int WAITING = 1;
        int PREPARED = 2;
        int FINISHED = 3;
        int CANCELED = 4;
    }

    /**
     * Loads the model by key and copies it into a new BindingOBJ_L. Any exception from either step
     * is swallowed and null is returned, so callers must check for null.
     */
    public static BindingOBJ_L buildByPK(String pk, Context context) {

        BindingOBJ_L out = null;

        try {
            out = Copy.hardCopy(ModelOBJ_L.buildByPK(pk, context), BindingOBJ_L.class);
        } catch (Exception e) {
        }

        return out;
    }

    @PreviewType
    public int getPreviewType() {
        // STAV 0 is NEW, 1 to 6 are WAITING, 7 and 8 are PREPARED, and 9 is FINISHED. Every other
        // value, including 10, 11 and negatives, is CANCELED.
        switch (STAV) {
            case 0:
                return PreviewType.NEW;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return PreviewType.WAITING;
            case 7:
            case 8:
                return PreviewType.PREPARED;
            case 9:
                return PreviewType.FINISHED;
            default:
                return PreviewType.CANCELED;
        }
    }

    public int getColor(Context context) {
        switch (getPreviewType()) {
            case PreviewType.NEW:
                return UtilRes.getColor(R.color.red_500, context);
            case PreviewType.WAITING:
                return UtilRes.getColor(R.color.icon_color, context);
            case PreviewType.PREPARED:
                return UtilRes.getColor(R.color.main_color, context);
            case PreviewType.FINISHED:
                return UtilRes.getColor(R.color.icon_color, context);
            case PreviewType.CANCELED:
                return UtilRes.getColor(R.color.orange_500, context);

        }
        return UtilRes.getColor(R.color.icon_color, context);
    }

    public Drawable getIcon(Context context) {
        switch (getPreviewType()) {
            case PreviewType.NEW:
                // NEW and WAITING share the waiting icon, although their colours differ.
                return UtilRes.getDrawable(R.drawable.ic_obj_wait, context);
            case PreviewType.WAITING:
                return UtilRes.getDrawable(R.drawable.ic_obj_wait, context);
            case PreviewType.PREPARED:
                return UtilRes.getDrawable(R.drawable.ic_obj_ready, context);
            case PreviewType.FINISHED:
                return UtilRes.getDrawable(R.drawable.ic_ok, context);
            default:
                return UtilRes.getDrawable(R.drawable.ic_cross_odd, context);
        }
    }

    public int getDateTitle() {
        // Unlike getPreviewType, this switch gives 7 and 8 different titles. Any STAV not listed
        // falls through to the canceled title.
        switch (STAV) {
            case 0:
                return R.string.drive_in_bill;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return R.string.drive_in_date_prepare;
            case 7:
                return R.string.drive_in_date_ready;
            case 8:
                return R.string.drive_in_date_almost_ready;
            case 9:
                return R.string.drive_in_date_ok;
        }
        return R.string.canceled_2;
    }

    public String getLastDate(Context context) {
        return getLastDate(false, context);
    }

    /**
     * The date part comes from UtilDate.getNiceDate, using the latest order date and a medium date
     * format. isSmall puts the time on a new line instead of after a space.
     */
    public String getLastDate(boolean isSmall, Context context) {
        long highierDate = getHighierPriorityDate();
        String out = UtilDate.getNiceDate(highierDate, System.currentTimeMillis(), DateFormat.getDateInstance(DateFormat.MEDIUM), context);

        if (isSmall) {
            out += "\n";
        } else {
            out += " ";
        }

        // Only STAV 0 and 9 print the bare time in brackets. Every other status prefixes it with
        // "od", so a latest date at 14:05 gives "(od 14:05 hod)".
        switch (STAV) {
            case 9:
            case 0:
                out += new SimpleDateFormat("'('HH:mm 'hod)'", Locale.getDefault()).format(new Date(highierDate));
                break;
            case 10:
            case 11:
                out += new SimpleDateFormat("'(od' HH:mm 'hod)'", Locale.getDefault()).format(new Date(highierDate));
                break;
            default:
                out += new SimpleDateFormat("'(od' HH:mm 'hod)'", Locale.getDefault()).format(new Date(highierDate));

        }

        return out;
    }

    /**
     * Takes the largest of the eight parsed dates, starting from 0, so if none parses above 0 the
     * result is 0.
     */
    private long getHighierPriorityDate() {
        ArrayList<Long> dates = new ArrayList<>();
        dates.add(UtilDate.parseDate(DATUM_VYTVOR));
        dates.add(UtilDate.parseDate(DATUM_UHRADY));
        dates.add(UtilDate.parseDate(DATUM_POTVRD));
        dates.add(UtilDate.parseDate(DATUM_ZABAL));
        dates.add(UtilDate.parseDate(DATUM_PREBER));
        dates.add(UtilDate.parseDate(DATUM_VYD));
        dates.add(UtilDate.parseDate(DATUM_ODBER_ODHAD));
        dates.add(UtilDate.parseDate(DATUM_AVIZO));

        long maxDate = 0;
        for (Long date : dates) {
            if (date > maxDate) {
                maxDate = date;
            }
        }

        return maxDate;
    }

    public int getErrTextVisiblity() {
        // The note is visible only when a cancel note exists and STAV is 10 or 11. Otherwise GONE
        // removes the view from the layout.
        return (!TextUtils.isEmpty(this.POZN_ZRUS) && (this.STAV == 11 || this.STAV == 10)) ? View.VISIBLE : View.GONE;
    }

}
