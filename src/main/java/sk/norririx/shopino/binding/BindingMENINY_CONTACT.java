/*
 * Pairs a name-day row with a contact and a timestamp. It splits the Slovak and Czech names into
 * diacritic-free filter tokens and formats the timestamp as text relative to now.
 */
package sk.norririx.shopino.binding;

import android.content.Context;
import android.text.TextUtils;

import java.text.DateFormat;
import java.util.ArrayList;

import sk.norririx.shopino.singleton.AndroidContactDataHolder;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.utils.UtilsText;

public class BindingMENINY_CONTACT extends BindingMENINY {

    public long date;

    public AndroidContactDataHolder contact;

    public ArrayList<String> filtrPartsSK;
    public ArrayList<String> filtrPartsCZ;

    /**
     * Always returns null in this class.
     */
    public String getBrthdayTagWithYears(Context context) {
        return null;
    }

    public BindingMENINY_CONTACT() {
        super();
    }

    /**
     * Alternative names come first, then a comma and the main name. For example, SK_ALT "Adam" and
     * SK "Eva" give "Adam,Eva" and then the tokens "Adam" and "Eva". An empty part leaves a
     * leading comma, whose empty token is skipped.
     */
    public void makeFilterPartsSkCz() {
        filtrPartsSK = new ArrayList<>();
        filtrPartsCZ = new ArrayList<>();

        String partSK = (TextUtils.isEmpty(SK_ALT) ? "" : SK_ALT) + (TextUtils.isEmpty(SK) ? "" : ("," + SK));
        String partCZ = (TextUtils.isEmpty(CZ_ALT) ? "" : CZ_ALT) + (TextUtils.isEmpty(CZ) ? "" : ("," + CZ));
        partSK = UtilsText.removeDiacritic(partSK, true);
        partCZ = UtilsText.removeDiacritic(partCZ, true);

        // Guards against removeDiacritic returning null, so split always has a string to work on.
        if (partSK == null)
            partSK = "";
        if (partCZ == null)
            partCZ = "";

        //SK
        String[] subParts = partSK.split(",", -1);
        for (String subPart : subParts)
            if (!TextUtils.isEmpty(subPart))
                filtrPartsSK.add(subPart.trim());

        //CZ
        subParts = partCZ.split(",", -1);
        for (String subPart : subParts)
            if (!TextUtils.isEmpty(subPart))
                filtrPartsCZ.add(subPart.trim());
    }


    /**
     * Passes date, the current time and a long date format to UtilDate.getNiceDate.
     */
    public String getNiceDate(Context context) {
        return UtilDate.getNiceDate(date,
                System.currentTimeMillis(),
                DateFormat.getDateInstance(DateFormat.LONG),
                context);
    }


}
