/*
 * Reads and writes per-user profile data and the stored default user through content provider
 * tables from ContractPublic. The profile row is selected by RID_USER and holds the packed car
 * (ModelCar), the POKLADNA value (ModelValut), the GPS mode string and a JSON map of sync ids. The
 * default-user table uses a single row with ID 1 holding the serialized UserInfo and an IS_IN_WORK
 * flag. getTotalCarDistance sums logged GPS positions into kilometres for the car's StavKM, and
 * isEnabledGPS combines the in-work flag with the profile's GPS mode. Most readers catch failures
 * and return null, false or, for isEnabledGPS, true instead of throwing.
 */
package sk.norririx.baris_help_library.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import sk.norririx.baris_help_library.model.ModelCar;
import sk.norririx.baris_help_library.model.ModelProfileInfo;
import sk.norririx.baris_help_library.model.ModelValut;
import sk.norririx.baris_help_library.provider.ContractPublic;
import sk.norririx.baris_help_library.singleton.DriverRoad;
import sk.norririx.baris_help_library.singleton.UserInfo;

public class UtilsProfileInfo {
    /**
     * Values of the profile's GPS_Nonstop column, stored as their decimal string and read back by
     * isEnabledGPS.
     */
    public interface GPS_States{
        public int NEVER =0;
        public int NONSTOP =1;
        public int ONLY_IN_WORK=2;
    }


    /**
     * Returns null when no row matches or when any step up to building the model throws, including
     * for a null usr. Only the first matching row is read.
     */
    public static ModelProfileInfo getUserProfile(UserInfo usr,Context context){
        ModelProfileInfo info = null;
        Cursor cursor = null;
        try {
            String[] projection = new String[]{
                    "CAR",
                    "POKLADNA",
                    "GPS_IS_NONSTOP",
                    "SYNC_IDS"

            };
            String selection = "RID_USER LIKE ?";
            String[] selectionArgs = new String[]{String.valueOf(usr.rid)};
            cursor = context.getContentResolver().query(ContractPublic.TableProfileInfo.buildMainUri(), projection, selection, selectionArgs, null);
            if (cursor.moveToFirst()){
                String car = cursor.getString(0);
                String valut = cursor.getString(1);
                String gps_non_stop = cursor.getString(2);
                String sync_ids = cursor.getString(3);
                info = new ModelProfileInfo();
                info.Auto = ModelCar.fromString(car);
                info.Pokladna =  ModelValut.fromString(valut);
                info.GPS_Nonstop = gps_non_stop;
                // A failed JSON parse leaves SYNC unset but still returns the rest of the profile.
                try{
                    info.SYNC = (HashMap<String,String>) new Gson().fromJson(sync_ids, new TypeToken<HashMap<String,String>>(){}.getType());
                }catch (Exception exe){

                }
            }
        }catch (Exception ignored){
            info = null;
        }finally {
            // cursor stays null if the query itself threw, so close is guarded.
            try {
                cursor.close();
            }catch (Exception ignored1){

            }
        }

        return info;
    }
    /**
     * Returns null when no row matches: the result of moveToFirst isn't checked, so getString
     * throws on an empty cursor and the catch leaves out as null.
     */
    public static ModelCar getCarByUser(UserInfo usr, Context context) {
        ModelCar out = null;
        Cursor cursor = null;
        try {

            String[] projection = new String[]{
                    "CAR"
            };

            String selection = "RID_USER LIKE ?";
            String[] selectionArgs = new String[]{String.valueOf(usr.rid)};

            cursor = context.getContentResolver().query(ContractPublic.TableProfileInfo.buildMainUri(), projection, selection, selectionArgs, null);
            cursor.moveToFirst();
            String packed = cursor.getString(0);
            cursor.close();
            out = ModelCar.fromString(packed);
        } catch (Exception ex) {
            ex.printStackTrace();
        }finally {
            try {
                cursor.close();
            }catch (Exception ignored1){

            }
        }
        return out;
    }
    /**
     * Writes only POKLADNA, plus RID_USER set to the same value, in the rows selected by RID_USER;
     * the return value of update is not used.
     */
    public static void updateValutInfo(UserInfo userInfo,ModelValut valut,Context context) {
        ContentValues args = new ContentValues();
        args.put("POKLADNA",valut.toString());
        args.put("RID_USER",userInfo.rid);
        String selection = "RID_USER LIKE ?";
        String[] selectionArgs = new String[]{String.valueOf(userInfo.rid)};
        context.getContentResolver().update(ContractPublic.TableProfileInfo.buildUpdateUri(), args, selection, selectionArgs);
    }
    /**
     * Same as updateValutInfo but for the CAR column, stored as car.toString() and read back by
     * getCarByUser through ModelCar.fromString.
     */
    public static void updateCarInfo(UserInfo userInfo,ModelCar car,Context context) {
        ContentValues args = new ContentValues();
        args.put("CAR",car.toString());
        args.put("RID_USER",userInfo.rid);
        String selection = "RID_USER LIKE ?";
        String[] selectionArgs = new String[]{String.valueOf(userInfo.rid)};
        context.getContentResolver().update(ContractPublic.TableProfileInfo.buildUpdateUri(), args, selection, selectionArgs);
    }
    /**
     * Unlike getCarByUser, an empty cursor is not an error here: packed stays null and
     * ModelValut.fromString(null) decides the result.
     */
    public static ModelValut getValutByUser(UserInfo usr,Context context) {
        ModelValut out = null;
        Cursor cursor = null;
        try {

            String[] projection = new String[]{
                    "POKLADNA"
            };
            String selection = "RID_USER LIKE ?";
            String[] selectionArgs = new String[]{String.valueOf(usr.rid)};

            cursor = context.getContentResolver().query(ContractPublic.TableProfileInfo.buildMainUri(), projection, selection, selectionArgs, null);
            String packed = null;
            if (cursor.moveToFirst())
                packed = cursor.getString(0);
            out = ModelValut.fromString(packed);
        } catch (Exception ex) {
            ex.printStackTrace();
        }finally {
            try {
                cursor.close();
            }catch (Exception ignored1){

            }
        }
        return out;
    }
    /**
     * Mutates the passed car: StavKM is replaced with the total from getTotalCarDistance, which
     * already includes the old StavKM, and then the whole car is written back.
     */
    public static void updateCarKM(Context context,ModelCar car, DriverRoad mDriver,UserInfo userInfo){
        int dis = getTotalCarDistance(context, car, mDriver);
        car.StavKM = String.valueOf(dis);
        updateCarInfo(userInfo,car,context);
    }
    /**
     * Only positions logged at or after the driver's timeStart are counted. If mDriver is null,
     * the start falls back to the current time, so almost no points qualify.
     */
    public static int getTotalCarDistance(Context context,ModelCar autoInfo,DriverRoad mDriver){
        Long from;
        try {
            from = mDriver.timeStart;
        }catch (Exception exe){
            from = System.currentTimeMillis();
        }
        // Positions with a non-positive latitude or longitude are left out, and ordering by TIME
        // makes each step run between consecutive fixes.
        String selection_GPS = "TIME >=" + String.valueOf(from) + " AND LAT > 0.0 AND LON > 0.0 ";
        String sortOrder_GPS = "TIME ASC";
        String[] projection_GPS = new String[]{"LAT",
                "LON"};
        Uri uri = ContractPublic.TableGPSpositions.buildMainUri();
        Cursor cursor = context.getContentResolver().query(uri, projection_GPS, selection_GPS, null, sortOrder_GPS);
        Location start = null;
        double distance = 0;
        while (cursor.moveToNext()) {
            if (start == null){
                start = new Location(LocationManager.GPS_PROVIDER);
                start.setLatitude(cursor.getDouble(0));
                start.setLongitude(cursor.getDouble(1));
            }else{
                Location stop = new Location(LocationManager.GPS_PROVIDER);
                stop.setLatitude(cursor.getDouble(0));
                stop.setLongitude(cursor.getDouble(1));
                // distanceTo gives metres; the current fix then becomes the start of the next
                // step.
                distance+= start.distanceTo(stop); // meters
                start = new Location(LocationManager.GPS_PROVIDER);
                start.setLatitude(cursor.getDouble(0));
                start.setLongitude(cursor.getDouble(1));
            }

        }
        cursor.close();
        int out;
        try{
            // Example: steps of 400 m and 650 m give 1050 m, i.e. 1.05 km. With StavKM "120" the
            // sum 121.05 truncates to 121. If StavKM is null or not a number, only the new
            // distance counts, giving 1.
            out = (int)((distance/1000.0)+Double.parseDouble(autoInfo.StavKM));
        }catch (Exception exe){
            out = (int)((distance/1000.0));
        }


        // A negative StavKM can make the sum negative, which is clamped to 0.
        if (out<0)
            out = 0;
        return out;
    }

    /**
     * Reads the serialized UserInfo from the DATA column of row ID 1; returns null when the row is
     * missing, the query fails or parsing throws.
     */
    public static UserInfo getDefaultUser(Context context){
        UserInfo info = null;
        Cursor cursor = null;
        try {
            String[] PROJECTION = new String[]{"DATA"};
            cursor = context.getContentResolver().query(ContractPublic.TableDefaultUser.buildMainUri(),PROJECTION,"ID=1",null,null);
            cursor.moveToFirst();
            String s = cursor.getString(0);
            info = UserInfo.fromString(s);
        }catch (Exception exe){

        }finally {
            try{
                cursor.close();
            }catch (Exception ignored){

            }

        }

        return info;
    }

    /**
     * A null user removes every row of the default-user table. Otherwise IS_IN_WORK is read first
     * and written back with the new user, so replacing the user keeps the current in-work flag; a
     * missing row counts as not in work.
     */
    public static void setDefaultUser(UserInfo mUserInfo, Context context) {
        if (mUserInfo == null) {
            context.getContentResolver().delete(ContractPublic.TableDefaultUser.buildMainUri(),null,null);
        }else {
            Cursor cursor = context.getContentResolver().query(ContractPublic.TableDefaultUser.buildMainUri(),new String[]{"IS_IN_WORK"},"ID=1",null,null);
            boolean isIsInWorkNow;
            try{
                cursor.moveToFirst();
                isIsInWorkNow = cursor.getInt(0) == 1;

            }catch (Exception exe){
                isIsInWorkNow = false;
            }
            try {
                cursor.close();
            }catch (Exception ignored){}

            ContentValues values = new ContentValues();
            values.put("USER_NAME", mUserInfo.name);
            values.put("DATA", mUserInfo.toString());
            values.put("ID", 1);
            values.put("IS_IN_WORK",(isIsInWorkNow)?1:0);
            context.getContentResolver().insert(ContractPublic.TableDefaultUser.buildMainUri(), values);
        }
    }


    /**
     * Being in work always enables GPS. Otherwise the default user's GPS_Nonstop value decides,
     * and an empty value counts as NONSTOP.
     */
    public static boolean isEnabledGPS(Context context){
        boolean isInWorkNow = isDefaultUserInWork(context);

        if (isInWorkNow){
            return true;
        }else{
            try {
                ModelProfileInfo info = getUserProfile(getDefaultUser(context), context);
                if (TextUtils.isEmpty(info.GPS_Nonstop))
                    info.GPS_Nonstop = String.valueOf(GPS_States.NONSTOP);
                int gps_state = Integer.parseInt(info.GPS_Nonstop);
                switch (gps_state) {
                    case GPS_States.NONSTOP:
                        return true;
                    case GPS_States.NEVER:
                        return false;
                    case GPS_States.ONLY_IN_WORK:
                        // Only reached when isInWorkNow is false, so ONLY_IN_WORK yields false
                        // here.
                        return isInWorkNow;
                    default:
                        throw new RuntimeException("isEnabledGPS UNKNOWN STATE");
                }
            }catch (Exception exe){
                return true;
            }
        }
    }

    /**
     * True only when row ID 1 exists and its IS_IN_WORK is 1; no row or any query error gives
     * false.
     */
    public static boolean isDefaultUserInWork(Context context) {
        boolean isIsInWorkNow;
        Cursor cursor = null;
        try{
            cursor = context.getContentResolver().query(ContractPublic.TableDefaultUser.buildMainUri(),new String[]{"IS_IN_WORK"},"ID=1",null,null);
            if (cursor.moveToFirst()){
                isIsInWorkNow = cursor.getInt(0) == 1;
            }else{
                isIsInWorkNow = false;
            }
        }catch (Exception exe){
            isIsInWorkNow = false;
        }
        try {
            cursor.close();
        }catch (Exception ignored){}
        return isIsInWorkNow;
    }

}
