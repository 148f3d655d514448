/*
 * Builds and sends broadcast intents that tell the app's components to act. Each nested group owns
 * a FILTER string used as the intent action, a set of integer codes carried under the shared
 * ACTION extra key, and key names for any payload. A sender calls a static helper with a Context,
 * and a receiver registered for that FILTER reads the ACTION int to decide what to do, then reads
 * the extras that code implies. Codes are unique only within one group, and several groups reuse
 * 3, 10 and 20, so a receiver must match on both FILTER and ACTION. Some BOffline helpers also
 * send a BFiskal broadcast, so one call can produce two broadcasts.
 */
package sk.norririx.baris_help_library.utils;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import sk.norririx.baris_help_library.model.ModelPohladavka;
import sk.norririx.baris_help_library.singleton.AlertObj;
import sk.norririx.baris_help_library.singleton.ChatChannelData;
import sk.norririx.baris_help_library.singleton.ChatMessage;
import sk.norririx.baris_help_library.singleton.DriverRoad;
import sk.norririx.baris_help_library.singleton.GeofenceItem;
import sk.norririx.baris_help_library.singleton.MediaItemV2;

public class UtilsMainBroadcast {
    /**
     * Extra key under which every helper in every group stores its integer action code; receivers
     * read it with getIntExtra.
     */
    public static String ACTION = "ACTION";

    /**
     * Administrative messages: toasts, notification and app-manager refreshes, sync-complete
     * signals, new-version notices, image uploads and share sync.
     */
    public static class BAdmin {
        public static String FILTER = "BAdmin_MainBroadcast";

        public interface Action {
            /**
             * Action codes are plain ints read from the ACTION extra; a receiver on this FILTER
             * switches on them, so the values must stay distinct within this interface.
             */
            int TOAST = 0;
            int REFRESH_NOTIFI = 1;
            int REFRESH_APP_MANAGER = 2;
            int BCENTER_SYNC_COMPLETE = 3;
            int CONTACTS_SYNC_COMPLETE = 4;
            int GPS_UPLOAD_COMPLETE = 5;
            int NEW_VERSION_NOTIFI = 6;
            int UPLOAD_IMAGE = 7;
            int TOAST_WITH_DURATION = 8;
            int SHARE_SYNC = 9;
        }

        /**
         * Payload key names; which of them are present depends on the action code sent.
         */
        public interface IntentExtra {
            String MSG = "MSG";
            String NOTIFI_ITEM = "NOTIFI_ITEM";
            String IMAGE_DATA = "IMAGE_DATA";
            String DURATION = "DURATION";
            String IS_PARTIAL_SYNC = "IS_PARTIAL_SYNC";
        }

        // Sent on the BAdmin filter.
        public static void sendToast(String msg, int duration, Context con) {
            Intent intentBradcast = new Intent(FILTER);
            // The TOAST_WITH_DURATION code, rather than TOAST, tells the receiver that a DURATION
            // int accompanies the message; the two-argument overload below sends TOAST with MSG
            // only.
            intentBradcast.putExtra(ACTION, Action.TOAST_WITH_DURATION);
            intentBradcast.putExtra(IntentExtra.DURATION, duration);
            intentBradcast.putExtra(IntentExtra.MSG, msg);
            con.sendBroadcast(intentBradcast);
        }

        public static void sendToast(String msg, Context con){
            Intent intentBradcast = new Intent(FILTER);
            intentBradcast.putExtra(ACTION, Action.TOAST);
            intentBradcast.putExtra(IntentExtra.MSG, msg);
            con.sendBroadcast(intentBradcast);
        }
        public static void sendNotifiRefresh(Context con){
            Intent intentBradcast = new Intent(FILTER);
            intentBradcast.putExtra(ACTION, Action.REFRESH_NOTIFI);
            con.sendBroadcast(intentBradcast);
        }
        public static void refreshAppManager(Context con){
            Intent intentObr = new Intent(FILTER);
            intentObr.putExtra(ACTION, Action.REFRESH_APP_MANAGER);
            con.sendBroadcast(intentObr);
        }
        /**
         * Sends only the action code, with no MSG extra.
         */
        public static void sendBcenterSyncComplete(String msg, Context con){
            Intent intentBradcast = new Intent(FILTER);
            intentBradcast.putExtra(ACTION, Action.BCENTER_SYNC_COMPLETE);
            con.sendBroadcast(intentBradcast);
        }
        public static void sendContactsSyncComplete(String msg, Context con){
            Intent intentBradcast = new Intent(FILTER);
            intentBradcast.putExtra(ACTION, Action.CONTACTS_SYNC_COMPLETE);
            intentBradcast.putExtra(ACTION, Action.CONTACTS_SYNC_COMPLETE);
            con.sendBroadcast(intentBradcast);
        }

        public static void sendGpsSyncComplete(String msg, Context con) {
            Intent intentBradcast = new Intent(FILTER);
            intentBradcast.putExtra(ACTION, Action.GPS_UPLOAD_COMPLETE);
            // The GPS completion message travels under the same MSG key that toasts use, and the
            // receiver tells them apart by action code.
            intentBradcast.putExtra(IntentExtra.MSG, msg);
            con.sendBroadcast(intentBradcast);
        }

        public static void sendNewAppVersion(UtilsNewVersionNotifiCheck.NewVersionOUT.Info newVewsionItem, Context con){
            Intent intentBradcast = new Intent(FILTER);
            intentBradcast.putExtra(ACTION, Action.NEW_VERSION_NOTIFI);
            // The version item is attached through whichever Parcelable or Serializable putExtra
            // overload its type matches, so receivers must read it back with the matching getter
            // and cast.
            intentBradcast.putExtra(IntentExtra.NOTIFI_ITEM, newVewsionItem);
            con.sendBroadcast(intentBradcast);
        }

        public static void uploadImage(MediaItemV2 persistantItem, final Context context) {

            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, UtilsMainBroadcast.BAdmin.Action.UPLOAD_IMAGE);
            // The media item is attached as an object extra under IMAGE_DATA; receivers read it
            // back for action UPLOAD_IMAGE.
            intent.putExtra(IntentExtra.IMAGE_DATA, persistantItem);
            context.sendBroadcast(intent);
        }

        public static void runShareSync(Context context, boolean isPartialSync) {

            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, UtilsMainBroadcast.BAdmin.Action.SHARE_SYNC);
            // Stored as a boolean extra, so receivers read it with getBooleanExtra and supply
            // their own default if it is absent.
            intent.putExtra(IntentExtra.IS_PARTIAL_SYNC, isPartialSync);
            context.sendBroadcast(intent);
        }

    }

    /**
     * GPS component messages: refresh, map navigation, position and database uploads, geofence
     * updates and log-out.
     */
    public static class BGps {
        public static String FILTER = "BGps_MainBroadcast";

        public interface Action {

            int REFRESH = 0;
            int MAP_NAV = 2;
            int UPLOAD_GPS_POSITIONS = 3;
            int UPLOAD_DATABASE = 4;
            int GEOFENCE = 5;
            /**
             * LOG_OUT is 20 in every group that defines it, so a shared log-out routine can send
             * the same code to each FILTER.
             */
            int LOG_OUT = 20;
        }

        public interface NewLocation {
            String LOCATION = "LOCATION";
        }

        public static void sendLogOut(Context context) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.LOG_OUT);
            context.sendBroadcast(intent);
        }

        public static void sendRefresh(Context con) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.REFRESH);
            con.sendBroadcast(intent);

        }

        public static void sendMapNav(Context con) {
            Intent intentBradcast = new Intent(FILTER);
            intentBradcast.putExtra(ACTION, Action.MAP_NAV);
            con.sendBroadcast(intentBradcast);
        }

        public interface Geofence {
            String ITEMS = "ITEMS";
        }

        public static void sendNewGeofences(Context context, ArrayList<GeofenceItem> geoItems) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.GEOFENCE);
            // An ArrayList is passed through the Serializable putExtra overload, so every
            // GeofenceItem in it must be serializable when the intent is marshalled, and receivers
            // get it back with getSerializableExtra.
            intent.putExtra(Geofence.ITEMS, geoItems);
            context.sendBroadcast(intent);
        }

        public static void uploadGpsItems(Context con) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.UPLOAD_GPS_POSITIONS);
            con.sendBroadcast(intent);
        }

        public static void uploadDatabase(Context context) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, BGps.Action.UPLOAD_DATABASE);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Central-component messages: CIS sync with or without a message, CP changes with a driver
     * road, call reminders, alerts, to-dos, database upload and log-out.
     */
    public static class BCenter {
        public static String FILTER = "BCenter_MainBroadcast";

        public interface Action {
            int SYNC_CIS = 0;
            int CP = 1;
            int CALL_REMINDER = 2;
            int UPLOAD_DATABASE = 3;
            int SYNC_CIS_NO_MSG = 4;
            int NEW_ALERT = 5;
            int DELETE_ALERT = 6;
            int NEW_TODO = 7;
            int LOG_OUT = 20;
        }

        public interface IntentExtra {
            String JSON = "JSON";
            String STATE = "STATE";
            String TIME_MILIS = "TIME_MILIS";
            String DRIVE = "DRIVE";
            String ALERT_DATA = "ALERT_DATA";
        }

        public static void sendLogOut(Context context) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.LOG_OUT);
            context.sendBroadcast(intent);
        }

        public static void sendNewToDo(Context context, String msg) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.NEW_TODO);
            // The to-do text is a String under ALERT_DATA, the same key that carries an AlertObj
            // for NEW_ALERT and DELETE_ALERT, so the receiver must choose the getter from the
            // action code.
            intent.putExtra(IntentExtra.ALERT_DATA, msg);
            context.sendBroadcast(intent);
        }

        public static void sendNewAlertData(Context context, AlertObj alertObj) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.NEW_ALERT);
            intent.putExtra(IntentExtra.ALERT_DATA, alertObj);
            context.sendBroadcast(intent);
        }

        public static void deleteAlertData(Context context, AlertObj alertObj) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.DELETE_ALERT);
            // Deletion carries the full alert object under ALERT_DATA rather than just an id, so
            // the receiver has the whole alert to match against.
            intent.putExtra(IntentExtra.ALERT_DATA, alertObj);
            context.sendBroadcast(intent);
        }

        public static void sendSyncCis(Context con) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.SYNC_CIS);
            con.sendBroadcast(intent);
        }

        public static void sendSyncCisNoMsg(Context con) {
            Intent intent = new Intent(FILTER);
            // Same request as sendSyncCis but with a separate code, so the receiver can run the
            // sync without reporting a message.
            intent.putExtra(ACTION, Action.SYNC_CIS_NO_MSG);
            con.sendBroadcast(intent);
        }

        public static void sendCP_Change(DriverRoad driveRoad, int state, long timeMilis, Context con) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.CP);
            // The road is an object extra, STATE an int and TIME_MILIS a long; receivers must read
            // them with getIntExtra and getLongExtra to get the values back.
            intent.putExtra(IntentExtra.DRIVE, driveRoad);
            intent.putExtra(IntentExtra.STATE, state);
            intent.putExtra(IntentExtra.TIME_MILIS, timeMilis);
            con.sendBroadcast(intent);
        }

        public static void runCallReminder(Context con) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.CALL_REMINDER);
            con.sendBroadcast(intent);
        }

        public static void uploadDatabase(Context context) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, BCenter.Action.UPLOAD_DATABASE);
            context.sendBroadcast(intent);
        }

    }

    /**
     * Driver-component messages; its codes 8 and 3 match BOffline's NEW_POHL and UPLOAD_DATABASE
     * values, but the FILTER keeps the two apart.
     */
    public static class BDriver {
        public static String FILTER = "BDriver_MainBroadcast";

        public interface Action {
            int NEW_POHL = 8;
            int UPLOAD_DATABASE = 3;
        }

        public interface IntentExtra {
            String JSON = "JSON";
            String PK = "PK";
        }

        public static void newPohl(String json, Context context) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.NEW_POHL);
            // The receivable record arrives as raw JSON text under JSON, and the receiver parses
            // it.
            intent.putExtra(IntentExtra.JSON, json);
            context.sendBroadcast(intent);
        }


        public static void uploadDatabase(Context context) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, BDriver.Action.UPLOAD_DATABASE);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Offline-component messages: CP changes, forced sync, database upload, object state changes,
     * new receivables and log-out.
     */
    public static class BOffline {
        public static String FILTER = "BOffline_MainBroadcast";

        public interface Action {
            int CP = 1;
            int SYNC_FORCE = 2;
            int UPLOAD_DATABASE = 3;
            int NEW_OBJ_STATE = 4;
            int NEW_POHL = 8;
            int LOG_OUT = 20;
        }

        public interface IntentExtra {
            String JSON = "JSON";
            String STATE = "STATE";
            String TIME_MILIS = "TIME_MILIS";
            String DRIVE = "DRIVE";
            String POHL_PK = "POHL_PK";
            String PK = "PK";
        }

        public static void newPohl(String json, Context context) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.NEW_POHL);
            intent.putExtra(IntentExtra.JSON, json);
            context.sendBroadcast(intent);
        }


        public static void sendLogOut(Context context) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.LOG_OUT);
            context.sendBroadcast(intent);
        }

        public static void sendCP_Change(DriverRoad driveRoad, int state, long timeMilis, Context con) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.CP);
            // Same payload layout as BCenter.sendCP_Change, so a receiver written for one can read
            // the other's extras.
            intent.putExtra(IntentExtra.DRIVE, driveRoad);
            intent.putExtra(IntentExtra.STATE, state);
            intent.putExtra(IntentExtra.TIME_MILIS, timeMilis);
            con.sendBroadcast(intent);
        }

        // Also forces a BFiskal sync.
        public static void makeSyncForce(Context context) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.SYNC_FORCE);
            context.sendBroadcast(intent);
            // Two broadcasts go out, BOffline's first and then BFiskal's, so callers need only
            // this one call to sync both.
            BFiskal.makeSyncForce(context);
        }

        // Also triggers a BFiskal database upload.
        public static void uploadDatabase(Context context) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.UPLOAD_DATABASE);
            context.sendBroadcast(intent);
            // The BFiskal upload is chained in the same way, so both components receive an upload
            // request.
            BFiskal.uploadDatabase(context);
        }


        public static void newObjState(String pk, String pohlPk, String state, Context con) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.NEW_OBJ_STATE);
            intent.putExtra(IntentExtra.PK, pk);
            // STATE is a String here, while sendCP_Change stores an int under the same key, so
            // receivers must read it according to the action code.
            intent.putExtra(IntentExtra.STATE, state);
            intent.putExtra(IntentExtra.POHL_PK, pohlPk);
            con.sendBroadcast(intent);
            // A state change is followed immediately by a forced BFiskal sync, so the fiscal side
            // sees the new state without a separate call.
            BFiskal.makeSyncForce(con);
        }
    }
    public static class BAttendance {
        public static String FILTER = "BAttendance_MainBroadcast";

        public interface Action {
            int TOAST = 0;
            int LOG_OUT = 20;
        }

        public interface IntentExtra {
            String MSG = "MSG";
        }

        public static void sendLogOut(Context context) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.LOG_OUT);
            context.sendBroadcast(intent);
        }

        public static void sendToast(String msg, Context con) {
            Intent intentBradcast = new Intent(FILTER);
            intentBradcast.putExtra(ACTION, Action.TOAST);
            intentBradcast.putExtra(IntentExtra.MSG, msg);
            con.sendBroadcast(intentBradcast);
        }
    }

    /**
     * Fiscal-component messages: forced sync, database upload, sending receivables with or without
     * raw document data, and log-out. It is also reached indirectly through BOffline.
     */
    public static class BFiskal {
        public static String FILTER = "BFiskal_MainBroadcast";

        public interface Action {
            int SYNC_FORCE = 1;
            int UPLOAD_DATABASE = 2;
            /**
             * None of the helpers here sends code 3; addNewPohladavka below sends SEND_POHL
             * instead.
             */
            @Deprecated
            int ADD_NEW_POHLADAVKA = 3;
            int SEND_POHL = 4;
            int SEND_POHL_RAW_DOC = 5;
            int LOG_OUT = 20;
        }

        public interface IntentExtra {
            String ADD_NEW_POHLADAVKA = "ADD_NEW_POHLADAVKA";
            String NEW_IBPOHL_ITEM = "NEW_IBPOHL_ITEM";
            String JSON = "JSON";
            String DATA = "DATA";
        }

        public static void sendLogOut(Context context) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.LOG_OUT);
            context.sendBroadcast(intent);
        }

        public static void makeSyncForce(Context context) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.SYNC_FORCE);
            context.sendBroadcast(intent);
        }

        public static void uploadDatabase(Context context) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.UPLOAD_DATABASE);
            context.sendBroadcast(intent);
        }

        @Deprecated
        public static void addNewPohladavka(ModelPohladavka itemPohl, Context context) {
            // The model is turned into text with toString and sent as a SEND_POHL JSON message, so
            // receivers handle it exactly like sendPohl(json).
            sendPohl(itemPohl.toString(), context);
        }

        public static void sendPohl(String json, Context context) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.SEND_POHL);
            intent.putExtra(IntentExtra.JSON, json);
            context.sendBroadcast(intent);
        }

        public static void sendPohl(String pohlJson, String docData, Context context) {
            Intent intent = new Intent(FILTER);
            // The three-argument overload uses its own code, SEND_POHL_RAW_DOC, so receivers know
            // a DATA extra with the document content accompanies the JSON.
            intent.putExtra(ACTION, Action.SEND_POHL_RAW_DOC);
            intent.putExtra(IntentExtra.JSON, pohlJson);
            intent.putExtra(IntentExtra.DATA, docData);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Chat-component messages: new messages, channel changes, contact cards, opening a chat,
     * database upload and log-out.
     */
    public static class BChat {
        public static String FILTER = "BChat_MainBroadcast";

        public interface Action {
            int NEW_MSG = 1;
            int SYSTEM_MSG = 2;
            int NEW_VCF = 3;
            int OPEN_CHAT = 4;
            int UPLOAD_DATABASE = 10;
            int LOG_OUT = 20;
        }

        public interface IntentExtra {
            String MSG_JSON = "MSG_JSON";
            String MSG = "MSG";
        }

        public static void sendLogOut(Context context) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.LOG_OUT);
            context.sendBroadcast(intent);
        }

        public static void sendNewMsg(Context con, ChatMessage item) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.NEW_MSG);
            // The message is sent as its toString text rather than as an object, and a null item
            // throws NullPointerException before anything is broadcast.
            intent.putExtra(IntentExtra.MSG_JSON, item.toString());
            con.sendBroadcast(intent);
        }

        public static void sendNewVCF(Context con, ChatMessage item) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.NEW_VCF);
            intent.putExtra(IntentExtra.MSG_JSON, item.toString());
            con.sendBroadcast(intent);
        }

        public static void sendChannelChanges(Context con, ChatChannelData item) {
            Intent intent = new Intent(FILTER);
            // Channel changes share the MSG_JSON key with chat messages and are told apart only by
            // the SYSTEM_MSG code.
            intent.putExtra(ACTION, Action.SYSTEM_MSG);
            intent.putExtra(IntentExtra.MSG_JSON, item.toString());
            con.sendBroadcast(intent);
        }

        public static void uploadDatabase(Context context) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, BChat.Action.UPLOAD_DATABASE);
            context.sendBroadcast(intent);
        }

        public static void openChat(String bChatID, Context con) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.OPEN_CHAT);
            // The chat id travels under the MSG key, not MSG_JSON, so receivers read it as a plain
            // String.
            intent.putExtra(IntentExtra.MSG, bChatID);
            con.sendBroadcast(intent);
        }
    }
    public static class BOrganizer {
        public static String FILTER = "BOrganizer_MainBroadcast";

        public interface Action {
            int UPLOAD_DATABASE = 10;
            int LOG_OUT = 20;
        }

        public static void sendLogOut(Context context){
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.LOG_OUT);
            context.sendBroadcast(intent);
        }

        public static void uploadDatabase(Context context) {
            Intent intent = new Intent(FILTER);
            // BChat.Action.UPLOAD_DATABASE is 10, the same value as this class's own
            // UPLOAD_DATABASE, so BOrganizer receivers get code 10.
            intent.putExtra(ACTION, BChat.Action.UPLOAD_DATABASE);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Messages for the MyBarIS component: database upload, log-out, new events for a user and new
     * calendar events.
     */
    public static class MyBarIS {
        public static String FILTER = "MyBarIS_MainBroadcast";

        public interface Action {
            int UPLOAD_DATABASE = 10;
            int LOG_OUT = 20;
            int NEW_EVENT = 30;
            int NEW_CALENDAR_EVENT = 31;
        }

        public interface IntentExtra {
            String MY_BAR_IS_CONTANCT_FORAMT = "MY_BAR_IS_CONTANCT_FORAMT";
            String CONTACT = "CONTACT";
            String USER_ID = "USER_ID";
            String NOTE = "NOTE";
            String DATE_TIME = "DATE_TIME";
            String ID = "ID";
        }

        public static void sendLogOut(Context context){
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.LOG_OUT);
            context.sendBroadcast(intent);
        }

        public static void uploadDatabase(Context context) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.UPLOAD_DATABASE);
            context.sendBroadcast(intent);
        }

        public static void newEvent(String userID, Context context) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.NEW_EVENT);
            // Only the user id is attached, so the receiver must fetch any event details itself.
            intent.putExtra(IntentExtra.USER_ID, userID);
            context.sendBroadcast(intent);
        }

        public static void newCalendarEvent(boolean isMyBarISContactFormat, String contact, long dateTime, String note, Context context) {
            Intent intent = new Intent(FILTER);
            intent.putExtra(ACTION, Action.NEW_CALENDAR_EVENT);
            // CONTACT is a String and the boolean flag tells the receiver which contact format to
            // parse it with; DATE_TIME is a long and must be read with getLongExtra.
            intent.putExtra(IntentExtra.CONTACT, contact);
            intent.putExtra(IntentExtra.MY_BAR_IS_CONTANCT_FORAMT, isMyBarISContactFormat);
            intent.putExtra(IntentExtra.DATE_TIME, dateTime);
            intent.putExtra(IntentExtra.NOTE, note);
            context.sendBroadcast(intent);
        }
    }
}
