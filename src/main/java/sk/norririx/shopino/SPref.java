/*
 * Wraps one private SharedPreferences file so the app can store and read back settings, session
 * headers, serialized account and store objects, sync markers and version stamps. Each getInstance
 * call builds a new wrapper that holds only a weak reference to the context, and every accessor
 * reopens the same named file through getSP, so all instances see the same data. Objects are kept
 * as JSON strings: Gson handles the color, header and widget maps, while the model classes supply
 * their own toString and fromJson. Most writes use commit, which blocks until the value is
 * written; two settings use apply instead.
 */
package sk.norririx.shopino;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.github.lzyzsd.randomcolor.RandomColor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.binding.BindingShortcutWidget;
import sk.norririx.shopino.provider.model.ModelFCM;
import sk.norririx.shopino.provider.model.ModelPREVADZKY;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.singleton.TempAccount;
import sk.norririx.shopino.singleton.UserInfoHolder;

public class SPref {


    /**
     * Saves the token under refreshedToken; getFCM returns null until this has been called, and
     * again after fullClean.
     */
    public void setFCM(String refreshedToken) {
        getEditor().putString("refreshedToken",refreshedToken).commit();

    }

    public String getFCM() {
          return getSP().getString("refreshedToken",null);
    }

    /**
     * Removes every key in this file, including headers, holders and the cached color map, so the
     * next getColorMap call generates fresh colors.
     */
    public void fullClean() {
        getSP().edit().clear().commit();
    }


    /**
     * Defaults to true when the flag was never saved.
     */
    public boolean isAlergensSoundOn() {
        return getSP().getBoolean("isAlergensSoundOn",true);
    }

    public void setIsAlergensSoundOn(boolean isON) {
        getEditor().putBoolean("isAlergensSoundOn",isON).apply();
    }


    /**
     * Returns the saved letter-and-digit color map. When nothing is stored or the JSON fails to
     * parse, a new random map is generated and committed, so later calls return the same colors.
     */
    public HashMap<Character,Integer> getColorMap(){
        HashMap<Character,Integer> out = null;
        try {
            out = new Gson().fromJson(getSP().getString("USER_COLOR_MAP",null), new TypeToken<HashMap<Character,Integer>>(){}.getType());

        }catch (Exception e){
        }

        if (out == null){
            out = genColors();
            getEditor().putString("USER_COLOR_MAP",new Gson().toJson(out)).commit();
        }

        return out;
    }

    /**
     * Pairs each of the 36 uppercase letters and digits with one color from a single randomColor
     * batch of the same size, so the keys cover A-Z and 0-9 with no lowercase entries.
     */
    private static HashMap<Character,Integer> genColors(){
        HashMap<Character,Integer> out = new HashMap<>();
        String chars = "QWERTYUIOPLKJHGFDSAZXCVBNM1234567890";
        RandomColor randomColor = new RandomColor();
        int[] color = randomColor.randomColor(chars.length());
        for (int i=0;i<color.length;i++){
            out.put(chars.charAt(i),color[i]);
        }

        return out;
    }

    /**
     * Name and mode of the single preferences file that every accessor opens.
     */
    private interface KEYS{
        int SP_MODE = Context.MODE_PRIVATE;
        String SP_NAME = "sk.norririx.shopper";
    }

    /**
     * Held weakly, so get() yields null once the context is collected; accessors must run while
     * the caller's context is still alive.
     */
    private final WeakReference<Context> contextrefReference;

    private SPref(Context context) {
        this.contextrefReference = new WeakReference<>(context);
    }

    /**
     * No caching: each call wraps the given context in a new instance.
     */
    public static SPref getInstance(Context context){
        return new SPref(context);
    }

    private SharedPreferences getSP(){
        return contextrefReference.get().getSharedPreferences(KEYS.SP_NAME,KEYS.SP_MODE);
    }

    private SharedPreferences.Editor getEditor(){
        return getSP().edit();
    }




    /**
     * Never returns null: a missing or unreadable headers entry yields an empty map.
     */
    public HashMap<String,String> getHeaders() {
        HashMap<String,String> headers = null;
        try {
            headers = new Gson().fromJson(getSP().getString("headers",null), new TypeToken<HashMap<String,String>>(){}.getType());

        }catch (Exception e){
        }
        if (headers == null) headers = new HashMap<>();
        return headers;
    }





    /**
     * Same fallback as getHeaders, except that a parse failure also prints its stack trace.
     */
    public HashMap<String, BindingShortcutWidget> getWidgetsMap(){
        HashMap<String, BindingShortcutWidget> items = null;
        try {
            items = new Gson().fromJson(getSP().getString("WidgetsMap",null), new TypeToken<HashMap<String, BindingShortcutWidget>>(){}.getType());

        }catch (Exception ignore){
            ignore.printStackTrace();
        }

        if (items == null){
            items = new HashMap<>();
        }

        return items;
    }
    public void setWidgetsMap(HashMap<String, BindingShortcutWidget> map) {
        getEditor().putString("WidgetsMap", new Gson().toJson(map)).commit();
    }




    /**
     * Merges into the stored headers rather than replacing them. An empty or null cookie or lid
     * leaves its existing entry untouched, so this method can add or overwrite entries but never
     * remove them.
     */
    public void setHeaders(String cookie, String lid) {
        HashMap<String,String> headers = getHeaders();
        if (!TextUtils.isEmpty(cookie))
            headers.put("Cookie",cookie);



        if (!TextUtils.isEmpty(lid))
            headers.put("LID",lid);



        getEditor().putString("headers",new Gson().toJson(headers)).commit();
    }


    /**
     * Putting null removes the key in SharedPreferences, so getHeaders then returns an empty map.
     */
    public void resetHeaders() {
        getEditor().putString("headers",null).commit();
    }

    public void setUserHolder(UserInfoHolder userInfoHolder) {
        String json = null;
        try{
            // Changes the caller's holder by dropping deviceData before serializing it. If the
            // holder is null or toString throws, json stays null and the committed null removes
            // the stored holder.
            userInfoHolder.deviceData = null;
            json = userInfoHolder.toString();
        }catch (Exception ignored){
        }

        getEditor().putString("userInfoHolder",json).commit();
    }


    public UserInfoHolder getUserHolder() {

        String uHolder = getSP().getString("userInfoHolder",null);
        return UserInfoHolder.fromJson(uHolder);
    }




    /**
     * As with setUserHolder, a null or failing holder leaves json null, which clears the key.
     */
    public void setAuthHolder(AuthHolder auth) {
        String json = null;
        try{
            json = auth.toString();
        }catch (Exception ignored){
        }

        getEditor().putString("AuthHolder",json).commit();
    }


    public AuthHolder getAuthHolder() {

        String uHolder = getSP().getString("AuthHolder",null);

        return AuthHolder.fromJson(uHolder);
    }



    public void setCurrentMD(ModelPREVADZKY prevadzka) {
          getEditor().putString("prevadzka",prevadzka.toString()).commit();
    }

    /**
     * Reads the JSON written by setCurrentMD back through BindingPREVADZKY.fromJson.
     */
    public BindingPREVADZKY getCurrentMD(){
        return BindingPREVADZKY.fromJson(getSP().getString("prevadzka",null));
    }

    public void setTempAccount(TempAccount tempAccount) {
        // A null account clears the key instead of storing text.
        getEditor().putString("TempAccount",tempAccount == null ? null : tempAccount.toString()).commit();
    }


    public TempAccount getTempAccount() {
        return TempAccount.fromJson(getSP().getString("TempAccount",null));
    }


    /**
     * Returns 0 when no news version has been recorded.
     */
    public long getLastAppVersionNews() {
        return getSP().getLong("LastAppVersionNews",0);
    }

    public void setShowNews10000(boolean enabled) {
        getEditor().putBoolean("setShowNews10000enabled",enabled).commit();
    }
    public boolean isShowNews10000enabled() {
        return getSP().getBoolean("setShowNews10000enabled",false);
    }


    /**
     * Stores the fixed value 254; the overload below stores a caller-given value instead.
     */
    public void setLastAppVersionNews() {
        getEditor().putLong("LastAppVersionNews",254L).commit();
    }
    public void setLastAppVersionNews(int migrationTo) {
        getEditor().putLong("LastAppVersionNews",migrationTo).commit();
    }


    public long getLastAppVersionSources() {
        return getSP().getLong("LastAppVersionSources",0);
    }

    public void setLastAppVersionSources() {
        getEditor().putLong("LastAppVersionSources",buildVersion("1.5.19.2")).commit();
    }


    /**
     * Returns -1 when no contact id has been saved yet.
     */
    public long getLastContactSyncId() {
        return getSP().getLong("LastContactSyncId",-1);
    }

    public void setLastContactSyncId(long contactID) {
        getEditor().putLong("LastContactSyncId",contactID).commit();
    }


    public long getLastBirthDayContactSyncId() {
        return getSP().getLong("LastBirthDayContactSyncId",-1);
    }

    public void setLastBirthDayContactSyncId(long contactID) {
        getEditor().putLong("LastBirthDayContactSyncId",contactID).commit();
    }


    public boolean isFirstStartup() {
        return getSP().getBoolean("isFirstStartup",true);
    }

    public void setIsFirstStartup(boolean isFirstStartup) {
        getEditor().putBoolean("isFirstStartup",isFirstStartup).commit();
    }


    public boolean showNamedaysDialog() {
        return getSP().getBoolean("showNamedaysDialog",true);
    }

    public void disableShowNamedaysDialog() {
        getEditor().putBoolean("showNamedaysDialog",false).commit();
    }

    public void forceEnableShowNamedaysDialog() {
        getEditor().putBoolean("showNamedaysDialog",true).commit();
    }

    public static long buildVersion(String rawVersion) {
        long version = 0;
        String[] versionArr = rawVersion.split("\\.");
        for (int i=versionArr.length-1,j=1;i>=0;i--,j++){
            version += Long.parseLong(versionArr[i]) * Math.pow(j,10);
        }

        return version;
    }

    public void setAppRatingOBJ(ModelFCM fcm) {
        // Uses apply, so the call returns before the value reaches disk; a null object clears the
        // key.
        getEditor().putString("AppRatingOBJ",fcm==null ? null : fcm.toString()).apply();
    }
    public ModelFCM getAppRatingOBJ() {
        return ModelFCM.fromJson(getSP().getString("AppRatingOBJ",null));
    }
}
