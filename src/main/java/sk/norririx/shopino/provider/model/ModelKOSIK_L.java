/*
 * Describes one KOSIK_L record. Its PK comes from System.nanoTime at creation, and its dates are
 * strings converted through UtilDate. getNzlSqlPodm turns the comma-separated NZL_PODM list into
 * an SQL condition on PARENT, and getDriveInSettings parses the DRIVEIN_SETTINGS JSON with Gson,
 * falling back to defaults.
 */
package sk.norririx.shopino.provider.model;

import android.text.TextUtils;

import com.google.gson.Gson;

import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelKOSIK_L extends DbObjectV2 {
    @ContentValue
    public String OBJL_PK, TITLE_NAME, TYP, DATE_START, DATE_END, DATE_LAST_MODIF,

    MD, DRIVEIN_SETTINGS;

    /**
     * System.nanoTime counts from an arbitrary origin, so PK is only an identifier and not a
     * timestamp.
     */
    @ContentValue
    public long PK = System.nanoTime();

    @ContentValue
    public int IS_FAKE_NAKUP = 0;

    @ContentValue
    public int IS_QR_SHOPPING = 0;

    @ContentValue
    public String SHOP, NZL_PODM;

    @ContentValue
    public String POI;

    @ContentValue
    public String MD_EAN;

    @ContentValue
    public String KK;


    @ContentValue
    public int NZ_RESOLVE_ACTION;

    @ContentValue
    public int IS_ORDER_BY_REGAL;

    @ContentValue
    public String REG_ORDER;

    /**
     * Both dates start at the current time. The TYP constructor chains to this one.
     */
    @Deprecated
    public ModelKOSIK_L() {
        setDATE_LAST_MODIF(System.currentTimeMillis());
        setDATE_START(System.currentTimeMillis());
    }

    public ModelKOSIK_L(String TYP) {
        this();
        this.TYP = TYP;

    }

    public long getDATE_START() {
        return UtilDate.parseDate(DATE_START);
    }

    public void setDATE_START(long DATE_START) {
        this.DATE_START = UtilDate.toDateString(DATE_START);
    }

    public long getDATE_LAST_MODIF() {
        return UtilDate.parseDate(DATE_LAST_MODIF);
    }

    public void setDATE_LAST_MODIF(long DATE_LAST_MODIF) {
        this.DATE_LAST_MODIF = UtilDate.toDateString(DATE_LAST_MODIF);
    }

    public long getDATE_END() {
        return UtilDate.parseDate(DATE_END);
    }

    public void setDATE_END(long DATE_END) {
        this.DATE_END = UtilDate.toDateString(DATE_END);
    }

    public String getNzlSqlPodm() {
        return getNzlSqlPodm(null);
    }

    /**
     * Example: NZL_PODM "a,,b" with tableName "t" gives " AND t.PARENT IN ('a','b')". Empty items
     * are skipped, and commas go only between the items that are kept.
     */
    public String getNzlSqlPodm(String tableName) {
        // A null or empty table name leaves the column unqualified.
        tableName = TextUtils.isEmpty(tableName) ? "" : tableName + ".";
        if (TextUtils.isEmpty(NZL_PODM)) {
            // An empty list gives a condition that is always false, so no rows match.
            return "AND 1<>1";
        } else {
            String[] pole = NZL_PODM.split("\\,");
            StringBuilder builder = new StringBuilder(" AND " + tableName + "PARENT IN (");
            boolean firstLoaded = true;
            for (String item : pole) {
                if (!TextUtils.isEmpty(item)) {
                    if (firstLoaded) {
                        firstLoaded = false;
                    } else {
                        builder.append(",");
                    }
                    builder.append("'" + item + "'");
                }
            }
            builder.append(")");
            return builder.toString();
        }

    }

    public String tel, note;
    public int callAssist = 0;


    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }


    public BindingPREVADZKY.DriveInSettings getDriveInSettings() {
        BindingPREVADZKY.DriveInSettings result;
        // Any parse failure returns a new default DriveInSettings instead of throwing.
        try {
            result = new Gson().fromJson(DRIVEIN_SETTINGS, BindingPREVADZKY.DriveInSettings.class);
        } catch (Exception e) {
            result = new BindingPREVADZKY.DriveInSettings();
        }
        return result;
    }

}
