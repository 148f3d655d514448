/*
 * Works out which consent screens still need showing, using shared preferences, the telephony
 * feature and server settings. get builds a fresh holder on each call, and showPreview is true
 * when any flag is set.
 */
package sk.norririx.shopino.binding;

import android.content.Context;
import android.content.pm.PackageManager;

import sk.norririx.shopino.SPref;
import sk.norririx.shopino.provider.model.ModelSERVER_SETTINGS;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class BindingPrivacyPoliciesHolder extends DbObjectV2 {

    public boolean needEnableAGE = true;
    public boolean needEnableGDPR = true;
    public boolean needShowMARKETING = true;
    public boolean needEnableNAME_DAYS = true;
    public boolean needShowNEWS = true;

    public static BindingPrivacyPoliciesHolder get(Context context) {
        SPref sPref = SPref.getInstance(context);
        BindingPrivacyPoliciesHolder result = new BindingPrivacyPoliciesHolder();
        // Name days need both the preference and a device with telephony.
        result.needEnableNAME_DAYS = sPref.showNamedaysDialog() && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
        // Only a server value of exactly "1" turns the flag off; any other value, including none,
        // keeps it on.
        result.needEnableAGE = !"1".equals(ModelSERVER_SETTINGS.getSettings("AGE_16", context));
        result.needEnableGDPR = !"1".equals(ModelSERVER_SETTINGS.getSettings("GDPR", context));
        result.needShowMARKETING = !"1".equals(ModelSERVER_SETTINGS.getSettings("MARKETING", context));
        // News is always off here, whatever the field's default.
        result.needShowNEWS = false;

        return result;
    }


    public boolean showPreview() {
        return needEnableNAME_DAYS || needEnableAGE || needEnableGDPR || needShowMARKETING || needShowNEWS;
    }
}
