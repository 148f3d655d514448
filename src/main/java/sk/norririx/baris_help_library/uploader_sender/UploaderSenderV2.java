/*
 * Builds the same driver-book record as UploaderSender, with three differences: the id and time
 * come from a caller-supplied extID, the coordinates are placeholder tokens, and an NPARAMS entry
 * is always added. uploadDriverBook unpacks an UploadingItemDriverBook, buildDriveCPParams fills
 * and serialises a ModelExecFormMultiOutput, and sendUploaderData broadcasts the JSON to matching
 * sibling apps.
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
public class UploaderSenderV2 {

    private static DateFormat formatter = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");

    private interface Keys {
        interface CP {
            String MAIN = "356";
        }
    }

    /**
     * Sends to each installed package with the shared prefix and a matching signature, the caller
     * included when it has that prefix; nothing happens when none match.
     */
    private static void sendUploaderData(Context context, String data) {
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

    private static String addNParams(String key, double param, String NParamsAccumulator) {
        return addNParams(key, String.valueOf(param), NParamsAccumulator);
    }


    /**
     * Builds a flat key;value;key;value string and skips any empty or null value. Example: adding
     * POZN with an empty note leaves the accumulator unchanged.
     */
    private static String addNParams(String key, String param, String NParamsAccumulator) {
        if (!TextUtils.isEmpty(param)) {
            if (TextUtils.isEmpty(NParamsAccumulator)) {
                NParamsAccumulator = key + ";" + param;
            } else {
                NParamsAccumulator += ";" + key + ";" + param;
            }
        }
        return NParamsAccumulator;
    }

    /**
     * Passes on the bundle's user, road data, type, rollback flag and extID, with isRollback
     * becoming isBack.
     */
    public static void uploadDriverBook(UploadingItemDriverBook mUploadingItemDriverBook, Context context) {
        uploadDriverBook(
                context,
                mUploadingItemDriverBook.userInfo,
                mUploadingItemDriverBook.driverRoadData,
                mUploadingItemDriverBook.type,
                mUploadingItemDriverBook.isRollback,
                mUploadingItemDriverBook.extID);

    }

    public static void uploadDriverBook(Context context, UserInfo userInfo, DriverRoad driverRoadData, String type, boolean isBack, long extID) {
        String data = buildDriveCPParams(userInfo, driverRoadData, type, isBack, extID);
        sendUploaderData(context, data);
    }


    private static String buildDriveCPParams(UserInfo userInfo, DriverRoad driverRoadData, String type, boolean isBack, long extID) {
        ModelExecFormMultiOutput mUploadObject = new ModelExecFormMultiOutput();
        // extID is also formatted as a timestamp for Date, so DATE is meaningful only when extID
        // holds milliseconds since the epoch.
        mUploadObject.IdExt = extID;
        mUploadObject.Date = formatter.format(new Date(mUploadObject.IdExt));
        mUploadObject.FormDefId = Keys.CP.MAIN;
        String id_r = "";
        try {
            id_r = driverRoadData.currentStop.ID;
        } catch (Exception ignored) {
        }
        // The MD of the current stop feeds the NPARAMS MD entry; if the stop is missing,
        // realStopId stays empty and MD is left out.
        String realStopId = "";
        try {
            realStopId = driverRoadData.currentStop.MD;
        } catch (Exception ignored) {
        }


        mUploadObject.NParams = addNParams("OP", type, mUploadObject.NParams);
        mUploadObject.NParams = addNParams("PK", driverRoadData.ID, mUploadObject.NParams);
        mUploadObject.NParams = addNParams("TACHOM", driverRoadData.tachState, mUploadObject.NParams);
        mUploadObject.NParams = addNParams("AUTO", driverRoadData.carSPZ, mUploadObject.NParams);
        mUploadObject.NParams = addNParams("KRID", userInfo.KRid, mUploadObject.NParams);
        mUploadObject.NParams = addNParams("IDR", id_r, mUploadObject.NParams);
        mUploadObject.NParams = addNParams("POZN", driverRoadData.note, mUploadObject.NParams);
        mUploadObject.NParams = addNParams("DATE", mUploadObject.Date, mUploadObject.NParams);
        // Literal tokens stand where the coordinates would go, and needGPS is set to true
        // alongside them.
        mUploadObject.NParams = addNParams("LAT", "~LAT~", mUploadObject.NParams);
        mUploadObject.NParams = addNParams("LONG", "~LON~", mUploadObject.NParams);
        mUploadObject.needGPS = true;

        // extra params
        String extra_out = "";
        // Example: MD 5 with isBack gives MD,5,BACK,1, and a trailing comma is added before AUTO
        // below.
        if (!TextUtils.isEmpty(realStopId)) {
            extra_out = "MD" + "," + realStopId;
            if (isBack) {
                extra_out += ",BACK,1";
            }
        } else if (isBack) {
            extra_out = "BACK,1";
        }
        if (!TextUtils.isEmpty(extra_out)) {
            extra_out += ",";
        } else {
            extra_out = "";
        }

        // Writes 0 back into the caller's DriverRoad when carSPZ is empty, so the change stays on
        // that object after this call. The AUTO key above was already skipped for the empty value,
        // so only NPARAMS carries the 0.
        if (TextUtils.isEmpty(driverRoadData.carSPZ)) {
            driverRoadData.carSPZ = "0";
        }

        // extra_out is never empty from here on, so NPARAMS is always added. With no stop and no
        // rollback it is just AUTO plus the plate value, e.g. AUTO,0.
        extra_out += "AUTO" + "," + driverRoadData.carSPZ;


        mUploadObject.NParams = addNParams("NPARAMS", extra_out, mUploadObject.NParams);


        return mUploadObject.toString();
    }


    /**
     * Holds the arguments of one upload so it can be built now and passed to uploadDriverBook
     * later; build copies each argument, storing isBack as isRollback.
     */
    public static class UploadingItemDriverBook {
        public UserInfo userInfo;
        public DriverRoad driverRoadData;
        public String type;
        public Location location;
        public long extID;
        public boolean isRollback;


        public static UploadingItemDriverBook build(UserInfo userInfo, DriverRoad driverRoadData, String type, Location location, boolean isBack, long extID) {
            UploadingItemDriverBook out = new UploadingItemDriverBook();
            out.driverRoadData = driverRoadData;
            out.isRollback = isBack;
            out.location = location;
            out.extID = extID;
            out.type = type;
            out.userInfo = userInfo;

            return out;
        }


    }
}
