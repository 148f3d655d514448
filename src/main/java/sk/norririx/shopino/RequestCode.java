/*
 * Groups the integer codes the app uses for requests, permissions, notifications and shortcuts,
 * with notification codes and the notification channel name in the nested Notifi interface.
 * Interface fields are implicitly public static final, so each value is a compile-time constant
 * that callers read by name. Nothing here generates or checks the numbers, so a new code needs a
 * value picked by hand against the others, including those in Notifi.
 */
package sk.norririx.shopino;

/**
 * Codes for handle Request/result codes
 */

public interface RequestCode {
    int GOOGLE_SIGN_IN = 10;
    int PERMISSION = 30;
    int GOOGLE_ERR = 20;
    int SPEECH_INPUT = 70;
    int GCM_REG = 80;
    int CODE_CHOICE = 110;
    int LOCATION = 110;
    int GPS_CHECK = 120;
    int CLUB_CARD_READER = 90;
    int PLACES_API = 100;
    int IMAGE_CAPTURE = 40;
    int PERMISSION_STORAGE = 60;
    int CALL = 130;
    int ADD_USER_QR = 140;
    int GOOGLE_SIGN_IN_FIX = 150;
    int NZ_NEW_TI = 160;
    int UPLOADER_SCHEDULER = 170;
    int NZO_CONTROLL = 180;
    int NZO_INV = 190;
    int CAM = 200;
    int NZ_ITEM_CAT_CHANGE = 210;
    int NZO_TEXT_INPUT = 220;
    int SCANNER_INPUT = 230;
    int SEARCH_NZO = 240;
    int SUB = 270;
    int APP_BLOCK = 260;
    int LDVA = 250;
    int NZO_DELETE = 280;
    int CC_PICK = 290;

    int LETAK_O_FILTER = 300;
    int NZO_FILTER = 310;
    int VOICE_PERMISSION = 320;
    int GPS_ON_OFF = 330;
    int MD_BY_GPS = 340;
    int MD_BY_GPS_NO_FAV = 341;
    int TODO_REMINDER = 350;
    int TODO_REMINDER_NOTIFI = 400;
    int TODO_REMINDER_NOTIFI_INTENT = 450;
    int LETAK_REMINDER = 500;
    int TODO_REMINDER_NOTIFI_CALL = 700;
    int LETAK_REMINDER_NOTIFI = 550;
    int DAILY_BROADCAST = 640;
    int NZL_PICK = 650;

    int IMG_FILE_PICK = 720;
    int PERMISSION_STORAGE_FILE = 730;
    int PRODUCT_SEARCH_SUB_CAT = 740;
    int PICK_DATE = 710;
    int NZO_SCANNER = 700;

    int OBCH_PODM = 600;
    int OBJ_RECIVE = 610;
    int PICK_CONTACT = 620;
    int PICK_CONTACT_TODO = 660;
    int READ_CONTACTS = 630;
    int CITY_PICKER = 770;
    int NAMEDAY_SERVICE = 750;
    int NAMEDAY_INTENT = 760;
    int SHORTCUT_SERVICE = 3500;


    /**
     * This nested interface is implicitly public and static, so its members are read as
     * RequestCode.Notifi.NAME. CHANNEL is the only String constant in the whole interface.
     */
    interface Notifi{
        int FCM_ACTIVITY = 1300;
        int NOTIFI = 1200;
        int NOTIFI_NEWS = 500;
        String CHANNEL = "Notifi";
        int INVITE_REVOKE = 1000;
        int INVITE_ACCEPT = 1100;
        int INTENTS = 10000;
        int NAMEDAY = 1;
        int BIRTHDAY = 2;

        int RECIVE_NZ_NO_LINK_ACCEPT = 1400;
        int RECIVE_NZ_NO_LINK_REVOKE = 1500;
    }






    /**
     * Shortcut-related codes sit in the thousands, next to SHORTCUT_SERVICE above.
     */
    int TODO_O_SHORTCUT = 2000;
    int NZ_O_SHORTCUT = 2500;
    int SHORTCUT_PICKER = 3000;
    int SHORTCUT_CREATOR_CALLBACK = 3510;

    int NUT_VAL = 3520;
    int EAN_READER = 3525;
    int MIC_HOME_SCREEN = 3535;
    int PP = 3540;
    int ALERGENS = 3530;
    int ADD_LETAK_BY_SHOP = 3550;
    int WDG_ITEM = 3560;
    int FORCE_LOGOUT = 3570;
    int VOUCHER = 3580;
    int TODO_O_REMND_TASK = 670;
    int USER_PICK = 680;
    int CAM_NZO = 690;
}
