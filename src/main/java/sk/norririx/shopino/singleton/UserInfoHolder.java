/*
 * Holds a signed-in user's profile, filled by one constructor for each sign-in source: a Google
 * account, a Firebase user with an optional nick, or a Facebook login result with its JSON
 * profile. Each of these chains to the Context constructor, so language comes from LocaleHelper
 * before loginType and the source fields are set. buildUserInfoDiffXML compares this holder with
 * an older one and writes only the changed profile fields as an XML fragment. buildAppData writes
 * device build fields in the same <data> form.
 */
package sk.norririx.shopino.singleton;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.AdditionalUserInfo;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.Gson;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import sk.norririx.shopino.utils.LocaleHelper;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class UserInfoHolder extends DbObjectV2 {
    public String id;
    public String displayName;
    public String email;
    public String givenName;
    public String familyName;
    public String gender;
    public String idToken;
    public String locale;
    public String photoUrl;                 /** Photo URL for the current signed-in user.*/
    public String serverAuthCode;
    public String language;
    public String loginType;

    public String phoneNumber;
    public String cityName;
    public String birthDate;
    public int education;
    public int employment;
    public int cityId = 0;
    public int testDup = 0;
    public String allergens;
    public String nutrValues;
    public String notifSettings;
    public String deviceData;
    public String ridHash;
    public String userLevel;
    public String invitationMsg;
    public String shopinoId;
    public String shopinoKey;
    public String substanceWatcher;
    public String pass;

    /**
     * Initialized per instance, so a newly constructed holder always has options with the default
     * content string.
     */
    public UserOptions userOptions = new UserOptions();

    public interface UserLevel {
        String ADMIN = "A";
        String SUPPORT = "S";
        String TESTER = "T";
    }


    /**
     * Codes stored in loginType; the Google and Firebase constructors both use GOOGLE.
     */
    public interface LoginType {
        String FACEBOOK = "F";
        String GOOGLE = "G";
        String CARD = "C";
        String ANONYM = "A";

    }

    public static class UserOptions implements Serializable {

        public UserOptions() {

        }

        public String content = "11111111111111111111111111111111111";
    }

    /**
     * Every public constructor chains here, so language is set before any source fields are
     * copied.
     */
    public UserInfoHolder(Context ctx) {
        language = LocaleHelper.getLanguage(ctx);
    }

    public UserInfoHolder(Context ctx, String loginType) {
        this(ctx);
        this.loginType = loginType;
    }


    public UserInfoHolder(GoogleSignInAccount acc, Context ctx) {
        this(ctx);
        this.loginType = LoginType.GOOGLE;
        this.id = acc.getId();
        this.displayName = acc.getDisplayName();
        this.email = acc.getEmail();
        this.givenName = acc.getGivenName();
        this.familyName = acc.getFamilyName();
        this.idToken = acc.getIdToken();
        this.serverAuthCode = acc.getServerAuthCode();
        // getPhotoUrl may be null, so the string is taken only when a URI exists.
        this.photoUrl = acc.getPhotoUrl() == null ? null : acc.getPhotoUrl().toString();
        if (TextUtils.isEmpty(displayName)) {
            displayName = email;
        }
    }

    public UserInfoHolder(FirebaseUser user, AdditionalUserInfo info, String nick, Activity activ) {
        this(activ);
        this.loginType = LoginType.GOOGLE;

        this.id = user.getUid();

        if (!TextUtils.isEmpty(nick)) {
            this.displayName = nick;
        } else {
            if (!TextUtils.isEmpty(user.getDisplayName())) {
                this.displayName = user.getDisplayName();
            } else {
                this.displayName = user.getEmail().substring(0, user.getEmail().indexOf("@"));
            }

            // split takes a regex, hence the escaped dot. "jane.doe" yields givenName "jane" and
            // familyName "doe"; "a.b.c" keeps only "a" and "b"; "jane." splits to a single element
            // because trailing empty strings are dropped, so no names are set.
            if (displayName.contains(".") && displayName.split("\\.").length > 1) {
                this.givenName = displayName.split("\\.")[0];
                this.familyName = displayName.split("\\.")[1];
            }
        }

        this.idToken = user.getUid();
        this.serverAuthCode = user.getUid();
        this.email = user.getEmail();

        if (user.getPhotoUrl() != null) {
            this.photoUrl = user.getPhotoUrl().toString();
        }
    }


    public UserInfoHolder(LoginResult loginResult, JSONObject obj, Context ctx) {
        this(ctx);
        this.loginType = LoginType.FACEBOOK;

        // getJsonVal turns each missing key into null rather than failing the whole constructor.
        this.id = getJsonVal(obj, "id");
        this.idToken = loginResult.getAccessToken().getToken();

        this.displayName = getJsonVal(obj, "name");
        this.givenName = getJsonVal(obj, "first_name");
        this.familyName = getJsonVal(obj, "last_name");

        this.email = getJsonVal(obj, "email");
        this.gender = getJsonVal(obj, "gender");
        this.locale = getJsonVal(obj, "locale");

        try {
            // birthDate is estimated from the lower bound of age_range: a min of 18 gives a date
            // exactly 18 years before now. A missing age_range or min throws, and birthDate stays
            // null.
            String age = String.valueOf(obj.getJSONObject("age_range").getInt("min"));
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, UtilsBigDecimal.parseInt(age) * -1);
            birthDate = UtilDate.toDateString(calendar.getTimeInMillis());

        } catch (Exception e) {
        }
        try {
            // The photo URL sits at picture.data.url; if any level is missing, photoUrl stays
            // null.
            this.photoUrl = String.valueOf(obj.getJSONObject("picture").getJSONObject("data").getString("url"));
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(displayName)) {
            displayName = email;
        }
    }

    /**
     * Returns null for a missing key, a null object or any other lookup failure.
     */
    private String getJsonVal(JSONObject obj, String key) {
        String out = null;
        try {
            out = obj.getString(key);
        } catch (Exception e) {
        }
        return out;
    }

    /**
     * Unlike TempAccount.fromJson, returns null when parsing fails or Gson yields nothing, so
     * callers must check the result.
     */
    public static UserInfoHolder fromJson(String json) {
        UserInfoHolder out = null;
        try {
            out = new Gson().fromJson(json, UserInfoHolder.class);
        } catch (Exception e) {
        }
        return out;
    }

    /**
     * Leaves every field at its default, language included, unlike the Context constructors.
     */
    @Deprecated
    public UserInfoHolder() {
    }

    /**
     * src holds the earlier values and this holder the new ones; only fields whose trimmed values
     * differ are written, each with its new value. Example: cityId 0 in src and 5 here adds
     * <cityId>5</cityId>, while displayName "Ann" against "Ann " adds nothing.
     */
    public String buildUserInfoDiffXML(UserInfoHolder src) {
        StringBuilder rv = new StringBuilder();
        rv.append("<data>");
        addParam(rv, "displayName", src.displayName, displayName);
        addParam(rv, "givenName", src.givenName, givenName);
        addParam(rv, "familyName", src.familyName, familyName);
        addParam(rv, "phoneNumber", src.phoneNumber, phoneNumber);
        addParam(rv, "birthDate", src.birthDate, birthDate);
        // Int fields are compared as decimal strings, which are never empty, so they are written
        // only when the numbers differ.
        addParam(rv, "cityId", String.valueOf(src.cityId), String.valueOf(cityId));
        addParam(rv, "cityName", src.cityName, cityName);
        addParam(rv, "education", String.valueOf(src.education), String.valueOf(education));
        addParam(rv, "employment", String.valueOf(src.employment), String.valueOf(employment));

        rv.append("</data>");
        return rv.toString();
    }

    public static String buildAppData() {
        StringBuilder rv = new StringBuilder();
        rv.append("<data>");

        addParam(rv, "APP_VERSION", "sk.norririx.shopino");

        addParam(rv, "HARDWARE", Build.HARDWARE);
        addParam(rv, "DISPLAY", Build.DISPLAY);
        addParam(rv, "MANUFACTURER", Build.MANUFACTURER);
        addParam(rv, "MODEL", Build.MODEL);
        addParam(rv, "PRODUCT", Build.PRODUCT);
        addParam(rv, "SERIAL", Build.SERIAL);
        // Build.VERSION.BASE_OS exists only from API 23 (Marshmallow), so older devices omit this
        // tag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            addParam(rv, "BASE_OS", Build.VERSION.BASE_OS);
        }
        addParam(rv, "SDK_INT", String.valueOf(Build.VERSION.SDK_INT));


        rv.append("</data>");
        return rv.toString();
    }

    /**
     * Appends every time; a null val is written as the text "null" by string concatenation.
     */
    private static void addParam(StringBuilder sb, String name, String val) {
        sb.append("<" + name + ">" + val + "</" + name + ">");
    }

    /**
     * Null, empty and whitespace-only values all become "" after trimming. A change from "Bob" to
     * null writes an empty element, while null against "" writes nothing.
     */
    private static void addParam(StringBuilder sb, String name, String valOld, String valNew) {
        valOld = !TextUtils.isEmpty(valOld) ? valOld.trim() : "";
        valNew = !TextUtils.isEmpty(valNew) ? valNew.trim() : "";
        if (TextUtils.isEmpty(valNew) && TextUtils.isEmpty(valOld)) {
            return;
        }
        if (!valNew.equals(valOld)) {
            sb.append("<" + name + ">" + valNew + "</" + name + ">");
        }
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Picks the first non-empty of these: displayName, then family name followed by given name,
     * then given name alone, then email. With no displayName, familyName "Novak" and givenName
     * "Jan" give "Novak Jan".
     */
    public String getName() {
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(this.displayName)) {
            stringBuilder.append(this.displayName);
        } else if (!TextUtils.isEmpty(this.familyName)) {
            stringBuilder.append(this.familyName);
            if (!TextUtils.isEmpty(this.givenName)) {
                stringBuilder.append(" ");
                stringBuilder.append(this.givenName);
            }
        } else if (!TextUtils.isEmpty(this.givenName)) {
            stringBuilder.append(this.givenName);
            if (!TextUtils.isEmpty(this.familyName)) {
                stringBuilder.append(" ");
                stringBuilder.append(this.familyName);
            }
        } else {
            stringBuilder.append(this.email);
        }

        return stringBuilder.toString();
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getNiceBirthDate() {
        // UtilDate parses birthDate to milliseconds, and the result is shown as day.month. year in
        // the default locale, e.g. "05.03. 1990"; an empty birthDate returns null.
        return TextUtils.isEmpty(birthDate) ? null : new SimpleDateFormat("dd.MM. yyyy", Locale.getDefault()).format(new Date(UtilDate.parseDate(birthDate)));
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
