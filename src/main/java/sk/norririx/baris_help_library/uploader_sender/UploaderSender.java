/*
 * Builds a driver-book record as a ModelExecFormMultiOutput and broadcasts its JSON to sibling
 * apps. uploadDriverBook hands its arguments to buildDriveCPParams, which stamps the record with
 * the current time, fills NParams as a flat semicolon list through chained addNParams calls and
 * serialises it. sendUploaderData then delivers the string. Date uses the shared formatter's
 * day.month.year hour:minute:second pattern in 24-hour time.
 */
package sk.norririx.baris_help_library.uploader_sender;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import sk.norririx.baris_help_library.singleton.DriverRoad;
import sk.norririx.baris_help_library.singleton.UserInfo;

@SuppressLint("SimpleDateFormat")
public class UploaderSender {

    private static DateFormat formatter = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");

    private interface Keys{
        interface CP{
            String MAIN = "356";
        }
    }

    /**
     * Sends an explicit broadcast, with the JSON under the JSON_DATA extra, to every installed
     * package that has the shared prefix and the caller's signing certificate. The caller is
     * included when its own package has that prefix. If no package matches, nothing is sent and no
     * error is reported.
     */
    private static void sendUploaderData(Context context, String data){
        for (ApplicationInfo app : context.getPackageManager().getInstalledApplications(0)) {
            if (app.packageName.startsWith("sk.norririx")
                    && context.getPackageManager().checkSignatures(context.getPackageName(), app.packageName) == PackageManager.SIGNATURE_MATCH) {
                Intent uploaderIntent = new Intent("sk.norririx.b_admin.service.uploader_handler");
                uploaderIntent.setPackage(app.packageName);
                uploaderIntent.putExtra("JSON_DATA", data);
                context.sendBroadcast(uploaderIntent);
            }
        }
    }

    /**
     * A double never converts to an empty string, so LAT and LONG are always appended.
     */
    private static String addNParams(String key, double param, String NParamsAccumulator){
        return addNParams(key, String.valueOf(param), NParamsAccumulator);
    }


    /**
     * Appends key and value separated by semicolons and returns the new accumulator; a null or
     * empty value leaves it unchanged. Example: starting from null, OP with value A gives OP;A,
     * then PK with 7 gives OP;A;PK;7.
     */
    private static String addNParams(String key, String param, String NParamsAccumulator){
        if(!TextUtils.isEmpty(param)){
            if (TextUtils.isEmpty(NParamsAccumulator)) {
                NParamsAccumulator = key + ";" + param;
            } else {
                NParamsAccumulator += ";" + key + ";" + param;
            }
        }
        return NParamsAccumulator;
    }

    public static void uploadDriverBook(Context context, UserInfo userInfo, DriverRoad driverRoadData, String type, Location location, String notice, String md_id, boolean isBack){
       String data = buildDriveCPParams(userInfo, driverRoadData, type, location, notice, md_id, isBack);
       sendUploaderData(context, data);
    }
    /**
     * Same as the longer overload with no md_id and isBack false, so no NPARAMS entry is added.
     */
    public static void uploadDriverBook(Context context, UserInfo userInfo, DriverRoad driverRoadData, String type, Location location, String notice){
        String data = buildDriveCPParams(userInfo, driverRoadData, type, location, notice, null, false);
        sendUploaderData(context, data);
    }


    private static String buildDriveCPParams(UserInfo userInfo, DriverRoad driverRoadData, String type, Location location, String notice, String md_id, boolean isBack) {
        ModelExecFormMultiOutput mUploadObject = new ModelExecFormMultiOutput();
        // IdExt and Date come from the same instant, so the record's id and its DATE parameter
        // agree.
        mUploadObject.IdExt = System.currentTimeMillis();
        mUploadObject.Date = formatter.format(new Date(mUploadObject.IdExt));
        mUploadObject.FormDefId = Keys.CP.MAIN;
        String id_r = "";
        // A missing current stop throws here and is swallowed, leaving id_r empty so that IDR is
        // simply left out.
        try {
            id_r = driverRoadData.currentStop.ID;
        } catch (Exception ignored) {
        }

        mUploadObject.NParams = addNParams("OP", type, mUploadObject.NParams);
        mUploadObject.NParams = addNParams("PK",  driverRoadData.ID, mUploadObject.NParams);
        mUploadObject.NParams = addNParams("TACHOM", driverRoadData.tachState, mUploadObject.NParams);
        mUploadObject.NParams = addNParams("AUTO", driverRoadData.carSPZ, mUploadObject.NParams);
        mUploadObject.NParams = addNParams("KRID", userInfo.KRid, mUploadObject.NParams);
        mUploadObject.NParams = addNParams("IDR", id_r, mUploadObject.NParams);
        // location must not be null, because this call is outside any try block.
        mUploadObject.NParams = addNParams("LAT", location.getLatitude(), mUploadObject.NParams);
        mUploadObject.NParams = addNParams("LONG", location.getLongitude(), mUploadObject.NParams);
        mUploadObject.NParams = addNParams("POZN", notice, mUploadObject.NParams);
        mUploadObject.NParams = addNParams("DATE", mUploadObject.Date, mUploadObject.NParams);

        // extra params
        String extra_out = "";
        // Example: md_id 12 with isBack gives MD,12,BACK,1; isBack alone gives BACK,1; with
        // neither, extra_out stays empty and no NPARAMS key is written.
        if (!TextUtils.isEmpty(md_id)) {
            extra_out = "MD"+","+md_id;
            if (isBack){
                extra_out += ",BACK,1";
            }
        }else if(isBack){
            extra_out = "BACK,1";
        }

        if(!TextUtils.isEmpty(extra_out)){

            mUploadObject.NParams = addNParams("NPARAMS", extra_out, mUploadObject.NParams);
        }

        return mUploadObject.toString();
    }
}
