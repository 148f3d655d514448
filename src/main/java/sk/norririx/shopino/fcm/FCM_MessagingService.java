/*
 * Receives Firebase Cloud Messaging data payloads and turns each one into local data changes,
 * server refetches and system notifications, but only while SPref holds a user holder.
 * onMessageReceived copies the payload into a HashMap and hands it to handleData. handleData
 * resolves "$"-prefixed resource strings in TITLE, SUBTITLE and MSG, reads the SHOW flag and
 * switches on TYPE. Each case then writes to the app's content provider, starts fetches through
 * NotifiResolvService or FetcherBase, and may post a notification plus a matching Contract.FCM
 * row. Underscore-prefixed payload keys carry a database record, which buildNewFromData turns into
 * a model object, and the static atomInt counter supplies every notification ID and PendingIntent
 * request code. All posting ends in one private showNotifi, which registers a channel on API 26
 * and later.
 */
package sk.norririx.shopino.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingLETAKY_L;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingOBJ_L;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.binding.BindingSHOP;
import sk.norririx.shopino.login.ForceLogoutActivity;
import sk.norririx.shopino.login.LoginRetain;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.UserQrCodeDialog;
import sk.norririx.shopino.menu.infocenter.FaqMessageActivity;
import sk.norririx.shopino.menu.infocenter.InfocenterActivity;
import sk.norririx.shopino.menu.letaky.LetakOActivity;
import sk.norririx.shopino.menu.my_shops.prevadzky.PrevadzkaActivity;
import sk.norririx.shopino.menu.my_shops.prevadzky.PrevadzkyActivity;
import sk.norririx.shopino.menu.my_shops.shop_detail.ShopDetailActivity;
import sk.norririx.shopino.menu.nz.NzoActivity;
import sk.norririx.shopino.menu.obj.detajl.ObjDetailActivityQR;
import sk.norririx.shopino.menu.profile_info.editor.ProfileEditorActivity;
import sk.norririx.shopino.menu.settings.SettingsActivity;
import sk.norririx.shopino.menu.voucher.VouchersActivity;
import sk.norririx.shopino.menu.voucher.detail.VoucherDetailActivity;
import sk.norririx.shopino.product.ProductActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.Provider;
import sk.norririx.shopino.provider.model.ModelFCM;
import sk.norririx.shopino.provider.model.ModelGROUPS_L;
import sk.norririx.shopino.provider.model.ModelHINTS;
import sk.norririx.shopino.provider.model.ModelKEYWORD;
import sk.norririx.shopino.provider.model.ModelKK;
import sk.norririx.shopino.provider.model.ModelLATKY_ZLOZENIA;
import sk.norririx.shopino.provider.model.ModelLETAKY_L;
import sk.norririx.shopino.provider.model.ModelNAKUPY_L;
import sk.norririx.shopino.provider.model.ModelNZ_L;
import sk.norririx.shopino.provider.model.ModelNZ_O;
import sk.norririx.shopino.provider.model.ModelOBJ_O;
import sk.norririx.shopino.provider.model.ModelOZNAMY;
import sk.norririx.shopino.provider.model.ModelREGAL;
import sk.norririx.shopino.provider.model.ModelSHOP;
import sk.norririx.shopino.provider.model.ModelTODO_L;
import sk.norririx.shopino.provider.model.ModelTODO_O;
import sk.norririx.shopino.provider.model.ModelVOUCHER;
import sk.norririx.shopino.provider.model.ModelWISHLIST_O;
import sk.norririx.shopino.service.FetcherBase;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.startup.StartupActivity;
import sk.norririx.shopino.utils.LocaleHelper;
import sk.norririx.shopino.utils.UtilsComponents;
import sk.norririx.shopino.utils.UtilsImage;

import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;
import tk.velsato.android_help_library.utils.UtilsText;

/**
 * The platform creates this FirebaseMessagingService and calls onMessageReceived once per incoming
 * message. Instances keep no fields of their own: working state lives in the passed data map, the
 * content provider, SPref and the static atomInt counter.
 */
public class FCM_MessagingService extends FirebaseMessagingService {

    /**
     * Keys of the FCM data payload that handleData reads directly. Any other key that starts with
     * an underscore is treated as a model column by buildNewFromData, so one message can carry
     * both routing fields and a record.
     */
    public interface FcmKeys {
        String URL = "URL";
        String TYPE = "TYPE";
        String MSG = "MSG";
        String TITLE = "TITLE";
        String SUBTITLE = "SUBTITLE";
        /**
         * RID_V holds the key of the record a message refers to. Several branches use only the
         * part before the first "!" (for "A!B" they use "A"), while others pass the whole value
         * on.
         */
        String RID_V = "RID_V";
        String ID = "ID";
        String CAT = "CAT";
        String CONTEXT = "CONTEXT";
        /**
         * handleData parses SHOW and compares it with 1, so only a value that parses to 1 lets the
         * branches that check the flag post a notification.
         */
        String SHOW = "SHOW";
        /**
         * IMG is a URL that loadBitmap downloads and rounds into the large icon; when it is absent
         * or empty, no large icon comes from the payload.
         */
        String IMG = "IMG";

        /**
         * Values of the CONTEXT key, which picks the sub-action inside a TYPE branch. In the
         * invite branch the *_AUTO variants are accepted without asking, while WL and unknown
         * values go through inviteUser.
         */
        interface ContextType {
            String NZ = "NZ";
            String NZ_AUTO = "NZ_AUTO";

            String WL = "WL";
            String WL_AUTO = "WL_AUTO";

            String GROUP = "GRP";
            String GRP_AUTO = "GRP_AUTO";

            /**
             * The constant's name and value differ: wherever code compares CONTEXT with OBJ, it is
             * comparing against the string "CART".
             */
            String OBJ = "CART";

            /**
             * CONTEXT values for DB_ROW_CHANGE messages. Each one names the table whose model
             * class and update URI makeDbRowChange picks; any other value is logged and skipped.
             */
            interface DbChange {
                String KEYWORDS = "SHOPINO_KEYWORDS";
                String REGALE = "SHOPINO_REGALE";
                String SHOP = "SHOPINO_SHOPS";
                String HINTS = "SHOPINO_HINTS";
                String LATKY_ZLOZENIA = "SHOPINO_LATKY_ZLOZENIA";
                String OBJ_O = "SHOPINO_OBJ_POLOZKY";
            }

            String ITEM_REMINDER = "REMINDER";
            String ITEM_ADD = "ADD";
            String ITEM_CHANGE = "CHANGE";
            String ITEM_DEL = "DEL";
            String ITEM_SORT = "SORT";
            String ITEM_VYB = "VYB";
            /**
             * CLEANUP is read only by the NZL branch. CANCEL is read by the object-state branch,
             * where it chooses an insert instead of an update.
             */
            String CLEANUP = "CLEANUP";
            String CANCEL = "CANCEL";
        }
    }

    /**
     * Values of the TYPE key, each matched by one case of the switch in handleData. A TYPE string
     * that matches no case is accepted and leaves the switch without any effect.
     */
    public interface NotifiTypes {
        String INVITE = "0001014";
        String REFRES = "0001015";
        String REMOVE = "0001016";
        String DELETE = "0001020";
        String NEW_GROUP_NZ = "0001019";
        String RECIVE_NZ_NO_LINK = "0001022";
        String NZO_MODIF = "0001021";
        String NZO_INV = "0001024";
        String OZNAMY_INFO = "0001025";
        String KK = "0001026";
        String NAKUP = "0001028";
        String TODO_O_MODIF = "0001030";
        String GROUP = "0001033";
        String NZL = "0001034";
        String NEW_LETAK_L = "0001039";
        String OZNAMY_GROUP = "0001040";
        String APP_BLOCK = "0001041";
        String TODO_L_NEW = "0001046";
        String OZNAMY_NEWS = "0001052";
        String OZNAMY_TAR = "0001053";
        String OZNAMY_TAR_V2 = "0001054";
        String DB_ROW_CHANGE = "0001056";
        String WDG = "0001072";
        String OZNAMY_APP_JUMP = "0001071";
        String OZNAMY_FB = "0001086";
        String OZNAMY_FAQ = "0001073";
        String OBJ_L_STATE_CHANGE = "0001055";
        String VOUCHER = "0001087";
        String APP_LIKE = "0001075";
        String WISHLIST_O = "0001063";
        String WISHLIST_L = "0001062";
    }

    /**
     * Process-wide counter behind every notification ID (offset by RequestCode.Notifi.NOTIFI) and
     * every PendingIntent request code (offset by 500). Both offsets draw from one sequence, so
     * each use advances it once. Starting at 0, genNotifiID returns NOTIFI+0 and the next request
     * code is 501. Distinct request codes keep PendingIntents built for different notifications
     * apart, so FLAG_CANCEL_CURRENT does not cancel another notice's intent. The counter restarts
     * at 0 whenever the class is loaded in a new process.
     */
    private static final AtomicInteger atomInt = new AtomicInteger();


    /**
     * The locale update runs before super.onCreate, so the string lookups made later while
     * handling messages go through resources as LocaleHelper has configured them.
     */
    @Override
    public void onCreate() {
        LocaleHelper.updateLocaleRes(this);
        super.onCreate();
    }

    /**
     * Entry point for each incoming message. The Firebase library calls it off the main thread, so
     * the blocking image downloads and provider calls further down do not run on the UI thread.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // With no user holder in SPref, the message is dropped: nothing is logged, stored, fetched
        // or shown.
        UserInfoHolder uHolder = SPref.getInstance(this).getUserHolder();
        if (uHolder != null) {
            if (remoteMessage.getData() != null) {
                LogLine.write(remoteMessage.getFrom()
                        + " => "
                        + new Gson().toJson(remoteMessage.getData()));
                // The payload is copied into a mutable HashMap because setupLocalizedMessage
                // writes the localized strings back into the map, and every later step reads that
                // same map.
                handleData(new HashMap<>(remoteMessage.getData()));
            } else {
                // A message without a data map only has its notification body logged; no handler
                // runs for it.
                LogLine.write(
                        remoteMessage.getFrom()
                                + " => "
                                + remoteMessage.getNotification().getBody()
                );
            }
        }
    }

    /**
     * Central dispatcher. It localizes the display strings, reads the SHOW flag once and switches
     * on TYPE. Each case writes to the content provider, starts a server refetch, posts a
     * notification, or does several of these. Cases that post usually also insert a ModelFCM row
     * built with the same notification ID into Contract.FCM, so each stored row carries the ID of
     * the notification it belongs to.
     */
    private void handleData(HashMap<String, String> data) {
        // Without a TYPE there is no case to choose, so the message is only logged.
        if (!data.containsKey(FcmKeys.TYPE)) {
            LogLine.write("NO " + FcmKeys.TYPE);
        } else {
            // The map is changed in place and the same object is returned, so data and
            // dataLocalized refer to one map from here on.
            HashMap<String, String> dataLocalized = setupLocalizedMessage(data);
            // showNotifi is true only when SHOW parses to 1. Branches that never read the flag
            // ignore it: the invite branch's inviteUser path posts whatever SHOW says, and
            // APP_BLOCK always launches its intent.
            final boolean showNotifi = UtilsBigDecimal.parseInt(dataLocalized.get(FcmKeys.SHOW)) == 1;
            // A switch on a String compares with equals. containsKey above only proves the key
            // exists, so a TYPE key mapped to null would throw NullPointerException here.
            switch (dataLocalized.get(FcmKeys.TYPE)) {

                // The payload is stored through SPref with -1 as its notification ID, because this
                // branch never posts a notification.
                case NotifiTypes.APP_LIKE:{
                    ModelFCM modelFCM = new ModelFCM(dataLocalized, -1);
                    SPref.getInstance(this).setAppRatingOBJ(modelFCM);
                }break;
                // The tap target follows the _ACTION field through buildOznamFbPi. The whole
                // branch sits in one try, so an exception from any intent builder or shop lookup
                // skips both the notification and the Contract.FCM insert, and is only printed.
                case NotifiTypes.OZNAMY_FB:{
                    try {
                        int notifiID = genNotifiID();
                        ModelFCM modelFCM = new ModelFCM(dataLocalized, notifiID);
                        if (showNotifi) {
                            // Up to four buttons are added in a fixed order: WWW, Produkt, Obchod,
                            // Reťazec. A button appears only when URL, _KOD_ID, _MIESTO_DOD or
                            // _ID_PARTNER respectively is non-empty. Each button uses the same
                            // builder that the matching _ACTION value would use, with its own
                            // request code.
                            ArrayList<NotificationCompat.Action> actions = new ArrayList<>();
                            if (!TextUtils.isEmpty(modelFCM.URL))
                                actions.add(new NotificationCompat.Action.Builder(R.drawable.ic_notifi, "WWW", buildOznamFbPiURL(modelFCM, this)).build());
                            if (!TextUtils.isEmpty(modelFCM.getDataMap().get("_KOD_ID")))
                                actions.add(new NotificationCompat.Action.Builder(R.drawable.ic_notifi, "Produkt", buildOznamFbPiPRODUCT(modelFCM, this)).build());
                            if (!TextUtils.isEmpty(modelFCM.getDataMap().get("_MIESTO_DOD")))
                                actions.add(new NotificationCompat.Action.Builder(R.drawable.ic_notifi, "Obchod", buildOznamFbPiMD(modelFCM, this)).build());
                            if (!TextUtils.isEmpty(modelFCM.getDataMap().get("_ID_PARTNER")))
                                actions.add(new NotificationCompat.Action.Builder(R.drawable.ic_notifi, "Reťazec", buildOznamFbPiSHOP(modelFCM, this)).build());
                            // Passing false as the sound flag makes showNotifi use lights and
                            // vibration defaults without the default sound.
                            showNotifi(
                                    dataLocalized,
                                    buildOznamFbPi(modelFCM, this),
                                    false,
                                    notifiID,
                                    R.drawable.ic_notifi,
                                    actions,
                                    this
                            );
                        }
                        // The row is stored even when SHOW is not 1. Most other branches store
                        // only what they actually post.
                        getContentResolver().insert(
                                Contract.FCM.buildMainUri(),
                                modelFCM.buildContentValues()
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }break;

                // Reference-table row sync. CONTEXT names the table and the underscore fields
                // carry the row; nothing is ever shown for this type.
                case NotifiTypes.DB_ROW_CHANGE:{
                    makeDbRowChange(dataLocalized);
                }break;

                // SPref is fully cleared and the provider's CLEANUP call runs first, so
                // ForceLogoutActivity opens on already-wiped local state. The notification appears
                // only when SHOW is 1, but the activity intent is sent in every case.
                case NotifiTypes.APP_BLOCK: {
                    SPref.getInstance(this).fullClean();
                    getContentResolver().call(Contract.CLEANUP_URI, "CLEANUP", null,
                            null);
                    if (showNotifi) {
                        showNotifi(
                                dataLocalized,
                                ForceLogoutActivity.getPI(this),
                                true,
                                genNotifiID(),
                                R.drawable.ic_notification_bell,
                                null,
                                this
                        );
                    }
                    try {
                        // Sending the PendingIntent starts ForceLogoutActivity straight from the
                        // service without waiting for a tap. A CanceledException is only printed.
                        ForceLogoutActivity.getPI(this).send();
                    } catch (PendingIntent.CanceledException e) {
                        e.printStackTrace();
                    }
                }
                break;
                // resolveOznamy stores the group message in OZNAMY whatever SHOW says. URGENT
                // equal to 1 selects the full default sound; any other value, or a null model,
                // gives lights and vibration only. The Contract.FCM row is written only when the
                // notice is posted, and notifiID is drawn from the counter even when it goes
                // unused.
                case NotifiTypes.OZNAMY_GROUP: {
                    ModelOZNAMY oznam = resolveOznamy(dataLocalized);
                    int notifiID = genNotifiID();
                    if (showNotifi) {
                        showNotifi(
                                dataLocalized,
                                oznam != null && oznam.URGENT == 1, notifiID,
                                this
                        );
                        getContentResolver().insert(
                                Contract.FCM.buildMainUri(),
                                new ModelFCM(dataLocalized, notifiID).buildContentValues()
                        );
                    }
                }
                break;
                // IS_NEW is set to 1 before resolveNewLETAK_L stores the record and also registers
                // its PK in LETAKY_L_NEW. Posting needs both SHOW and
                // SettingsActivity.isNotifyDiscountNewEnabled. A payload that cannot be built into
                // a BindingLETAKY_L does nothing at all.
                case NotifiTypes.NEW_LETAK_L: {
                    BindingLETAKY_L letak = buildNewFromData(dataLocalized, BindingLETAKY_L.class);
                    if (letak != null) {
                        letak.IS_NEW = 1;
                        resolveNewLETAK_L(letak);
                        if (showNotifi && SettingsActivity.isNotifyDiscountNewEnabled(this)) {
                            int notifiID = genNotifiID();
                            showNotifi(
                                    dataLocalized,
                                    FcmNotificationIntentBuilder.getLetakyO(letak, this),
                                    true,
                                    notifiID,
                                    R.drawable.ic_notifi_discount,
                                    null,
                                    this
                            );
                            getContentResolver().insert(
                                    Contract.FCM.buildMainUri(),
                                    new ModelFCM(dataLocalized, notifiID).buildContentValues()
                            );
                        }
                    }
                }
                break;
                // CONTEXT must be present, since switching on a null String throws
                // NullPointerException. The notification is posted after the local work is started
                // and has no tap target.
                case NotifiTypes.NZL: {
                    switch (dataLocalized.get(FcmKeys.CONTEXT)) {
                        case FcmKeys.ContextType.CLEANUP:
                            // CLEANUP refetches the list's items. The PK comes from the underscore
                            // fields when they build a model with a non-empty PK; otherwise it is
                            // RID_V up to the first "!", so RID_V "A!B" fetches for "A".
                            ModelNZ_L nzl = buildNewFromData(dataLocalized, ModelNZ_L.class);
                            if (nzl == null || TextUtils.isEmpty(nzl.PK)) {
                                NotifiResolvService.fetchNZO(
                                        dataLocalized.get(FcmKeys.RID_V).split("!")[0], getApplicationContext());
                            } else {
                                NotifiResolvService.fetchNZO(nzl.PK, getApplicationContext());
                            }
                            break;
                        case FcmKeys.ContextType.OBJ:
                            // The "CART" context refetches the list's items, using the whole RID_V
                            // as the list key.
                            refreshNZObyNZL(dataLocalized.get(FcmKeys.RID_V));
                            break;
                        default:
                            // Any other context applies the pushed list fields to the existing
                            // NZ_L row through resolvNZL.
                            resolvNZL(dataLocalized);
                            break;
                    }
                    if (showNotifi) {
                        showNotifi(dataLocalized, true, genNotifiID(), this);
                    }
                }
                break;
                // Updates the existing GROUPS_L row from the payload, then optionally posts a
                // plain notification with sound and no tap target.
                case NotifiTypes.GROUP: {
                    resolvGROUP(dataLocalized);
                    if (showNotifi) {
                        showNotifi(dataLocalized, true, genNotifiID(), this);
                    }
                }
                break;
                // This notice is built by hand instead of through the shared showNotifi overloads,
                // so it can carry a group key taken from RID_V, a tinted fallback icon and a
                // LetakOActivity tap target.
                case NotifiTypes.WDG: {
                    if (showNotifi) {
                        try {
                            // NotificationChannel exists only from API 26, so channel creation is
                            // limited to those versions. Any exception is printed and the
                            // notification is still built.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                NotificationChannel channel = new NotificationChannel("WATCHDOG", "WATCHDOG",
                                        NotificationManager.IMPORTANCE_LOW);
                                channel.setDescription("WATCHDOG");
                                getSystemService(NotificationManager.class).createNotificationChannel(channel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "WATCHDOG");
                        int notifiID = genNotifiID();
                        // The download blocks until it finishes or fails. A null result leads to
                        // the tinted default icon below.
                        Bitmap bitmap = loadBitmap(dataLocalized.get(FcmKeys.IMG), true);
                        builder
                                .setSmallIcon(R.drawable.ic_notifi)
                                .setDefaults(NotificationCompat.DEFAULT_ALL)
                                .setColor(UtilRes.getColor(R.color.main_color, this))
                                .setContentTitle(dataLocalized.get(FcmKeys.TITLE))
                                .setContentText(dataLocalized.get(FcmKeys.SUBTITLE))
                                .setAutoCancel(true);
                        // The group key is the RID_V part before "!", so notices about the same
                        // record stack together. If RID_V is missing, split throws and the notice
                        // joins the "WDG" group as its summary instead.
                        try {
                            builder.setGroup(dataLocalized.get(FcmKeys.RID_V).split("!")[0]);
                        } catch (Exception e) {
                            builder.setGroup("WDG").setGroupSummary(true);
                        }
                        if (bitmap != null) {
                            builder.setLargeIcon(bitmap);
                        } else {
                            // Without a payload image, the watchdog drawable tinted with the main
                            // color becomes the large icon. A failure here is reported to
                            // Crashlytics, and the notice is then posted without a large icon.
                            try {
                                builder.setLargeIcon(UtilsImage.tintImage(
                                        UtilsImage.getBitmapFromDrawable(this, R.drawable.ic_watchdog_on),
                                        UtilRes.getColor(R.color.main_color, this)));
                            } catch (Exception e) {
                                Crashlytics.logException(e);
                            }
                        }
                        // Tapping opens LetakOActivity for the BindingLETAKY_L whose PK is the
                        // RID_V part before "!". If the lookup or intent building throws, the
                        // exception is printed and the notice is posted without a content intent.
                        try {
                            BindingLETAKY_L letakL = BindingLETAKY_L.getByPK(
                                    dataLocalized.get(FcmKeys.RID_V).split("!")[0], this);
                            PendingIntent pi = PendingIntent.getActivity(
                                    this,
                                    atomInt.getAndIncrement() + 500,
                                    LetakOActivity.buildIntent(1, letakL, this),
                                    PendingIntent.FLAG_CANCEL_CURRENT
                            );
                            builder.setContentIntent(pi);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Posting and storing share notifiID, so the Contract.FCM row matches this
                        // notice.
                        showNotifi(notifiID, builder, this);
                        getContentResolver().insert(
                                Contract.FCM.buildMainUri(),
                                new ModelFCM(dataLocalized, notifiID).buildContentValues()
                        );
                    }
                }
                break;
                // These six types share one layout: TITLE and SUBTITLE form the collapsed text,
                // the full MSG expands through BigTextStyle, and buildPiByContext picks the tap
                // target from CONTEXT, URL and RID_V. Nothing is shown or stored unless SHOW is 1.
                case NotifiTypes.OZNAMY_APP_JUMP:
                case NotifiTypes.OZNAMY_FAQ:
                case NotifiTypes.OZNAMY_NEWS:
                case NotifiTypes.OZNAMY_INFO:
                case NotifiTypes.OZNAMY_TAR:
                case NotifiTypes.OZNAMY_TAR_V2: {
                    if (showNotifi) {
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
                        int notifiID = genNotifiID();
                        Bitmap bitmap = loadBitmap(dataLocalized.get(FcmKeys.IMG), true);
                        // The builder is created without a channel id; showNotifi(int, builder,
                        // context) adds one on API 26+. Every notice of these types is marked as
                        // summary of the "NEWS" group.
                        builder.setSmallIcon(R.drawable.ic_notifi).setDefaults(
                                NotificationCompat.DEFAULT_ALL).setWhen(System.currentTimeMillis())
                                .setColor(UtilRes.getColor(R.color.main_color, this)).setTicker(
                                dataLocalized.get(FcmKeys.TITLE)).setContentTitle(
                                dataLocalized.get(FcmKeys.TITLE)).setContentText(
                                dataLocalized.get(FcmKeys.SUBTITLE)).setContentIntent(
                                buildPiByContext(
                                        dataLocalized.get(FcmKeys.CONTEXT),
                                        dataLocalized.get(FcmKeys.URL),
                                        dataLocalized.get(FcmKeys.RID_V),
                                        this
                                )).setGroup("NEWS").setGroupSummary(true).setStyle(
                                new NotificationCompat.BigTextStyle().bigText(
                                        dataLocalized.get(FcmKeys.MSG))).setAutoCancel(true);
                        if (bitmap != null) builder.setLargeIcon(bitmap);
                        showNotifi(notifiID, builder, this);
                        getContentResolver().insert(
                                Contract.FCM.buildMainUri(),
                                new ModelFCM(dataLocalized, notifiID).buildContentValues()
                        );
                    }
                }
                break;
                // The voucher's PK is first recorded in VOUCHER_NEW, then the full model is
                // written through VOUCHER's update URI, and observers of VOUCHER's main URI are
                // told to reload. These writes happen whether or not SHOW is 1.
                case NotifiTypes.VOUCHER: {
                    ModelVOUCHER v = buildNewFromData(dataLocalized, ModelVOUCHER.class);
                    if (v != null) {
                        ContentValues cv = new ContentValues();
                        cv.put("PK_VOUCHER", v.PK);
                        getContentResolver().insert(Contract.VOUCHER_NEW.buildUpdateUri(), cv);
                        getContentResolver().insert(Contract.VOUCHER.buildUpdateUri(),
                                v.buildContentValues());
                        getContentResolver().notifyChange(Contract.VOUCHER.buildMainUri(), null);
                        // Posting is skipped when STAV equals "00078", even if SHOW is set. The
                        // tap opens the back stack MenuActivity, VouchersActivity,
                        // VoucherDetailActivity, so Back from the detail returns to the list and
                        // then the menu. Two counter values are drawn: one for the stack's request
                        // code, one for the notification ID.
                        if (showNotifi && !"00078".equals(v.STAV))
                            showNotifi(dataLocalized,
                                    TaskStackBuilder.create(getApplicationContext()).addNextIntent(
                                            MenuActivity.buildIntent(this)).addNextIntent(
                                            VouchersActivity.buildIntent(this)).addNextIntent(
                                            VoucherDetailActivity.buildIntent(this, v)).getPendingIntent(
                                            genNotifiID(),
                                            PendingIntent.FLAG_UPDATE_CURRENT
                                    ),
                                    true, genNotifiID(), R.drawable.ic_notifi, null, this);
                    } else {
                        // When the payload does not build a voucher, a plain notification with
                        // sound and no tap target is still posted if SHOW is 1.
                        if (showNotifi) showNotifi(dataLocalized, true, genNotifiID(), this);
                    }
                }
                break;
                // The list row is written first, so Provider.genTODO_L_Link runs on stored data.
                // fetchByGroupTODO_O then loads the list's items by its PK. The payload must build
                // into a ModelTODO_L; a null model throws NullPointerException at the insert.
                case NotifiTypes.TODO_L_NEW: {
                    ModelTODO_L todoL = buildNewFromData(dataLocalized, ModelTODO_L.class);
                    getContentResolver().insert(Contract.TODO_L.buildUpdateUri(),
                            todoL.buildContentValues());
                    Provider.genTODO_L_Link(this);
                    NotifiResolvService.fetchByGroupTODO_O(todoL.PK, true, this);
                    getContentResolver().notifyChange(Contract.TODO_L.buildMainUri(), null);
                    if (showNotifi) showNotifi(dataLocalized, true, genNotifiID(), this);
                }
                break;
                // fetchNZL and fetchNZO both run with the full RID_V. The notification and its
                // stored row follow only when SHOW is 1, although notifiID is drawn either way.
                case NotifiTypes.NEW_GROUP_NZ: {
                    NotifiResolvService.fetchNZL(
                            dataLocalized.get(FcmKeys.RID_V),
                            this
                    );
                    NotifiResolvService.fetchNZO(
                            dataLocalized.get(FcmKeys.RID_V),
                            this
                    );
                    int notifiID = genNotifiID();
                    if (showNotifi) {
                        showNotifi(dataLocalized, true, notifiID, this);
                        getContentResolver().insert(
                                Contract.FCM.buildMainUri(),
                                new ModelFCM(dataLocalized, notifiID).buildContentValues()
                        );
                    }
                }
                break;
                // The NZ and GROUP contexts both trigger the same fetchGroupsO refetch. Any other
                // context does nothing, and nothing is shown for this type.
                case NotifiTypes.REFRES: {
                    switch (dataLocalized.get(FcmKeys.CONTEXT)) {
                        case FcmKeys.ContextType.NZ:
                            NotifiResolvService.fetchGroupsO(getApplicationContext());
                            break;
                        case FcmKeys.ContextType.GROUP:
                            NotifiResolvService.fetchGroupsO(getApplicationContext());
                            break;
                    }
                }
                break;
                // Deletion is soft: rows get DELETED = 1 instead of being removed. The list row
                // matches PK = RID_V and its items match PARENT = RID_V, both with a bound
                // selection argument. Contexts other than WL and NZ do nothing.
                case NotifiTypes.DELETE: {
                    switch (dataLocalized.get(FcmKeys.CONTEXT)) {
                        case FcmKeys.ContextType.WL: {
                            ContentValues values = new ContentValues();
                            values.put("DELETED", 1);
                            getContentResolver().update(
                                    Contract.WISHLIST_L.buildMainUri(),
                                    values,
                                    "PK=?",
                                    new String[]{dataLocalized.get(FcmKeys.RID_V)}
                            );
                            // The same ContentValues object is reused, so it is cleared and
                            // refilled before the item update.
                            values.clear();
                            values.put("DELETED", 1);
                            getContentResolver().update(
                                    Contract.WISHLIST_O.buildMainUri(),
                                    values,
                                    "PARENT=?",
                                    new String[]{dataLocalized.get(FcmKeys.RID_V)}
                            );
                        }
                        break;
                        case FcmKeys.ContextType.NZ: {
                            ContentValues values = new ContentValues();
                            values.put("DELETED", 1);
                            getContentResolver().update(
                                    Contract.NZ_L.buildMainUri(),
                                    values,
                                    "PK=?",
                                    new String[]{dataLocalized.get(FcmKeys.RID_V)}
                            );
                            values.clear();
                            values.put("DELETED", 1);
                            getContentResolver().update(
                                    Contract.NZ_O.buildMainUri(),
                                    values,
                                    "PARENT=?",
                                    new String[]{dataLocalized.get(FcmKeys.RID_V)}
                            );
                        }
                        break;
                    }
                }
                break;
                // refreshKK posts the notice (when SHOW is 1) and then refetches or soft-deletes
                // the KK record, depending on CONTEXT.
                case NotifiTypes.KK: {
                    refreshKK(showNotifi, dataLocalized);
                }
                break;
                // GROUPS_O rows whose PARENT is RID_V are marked deleted first, in every context.
                // The context then picks which list or group rows follow. Those selections come
                // from CursorUtil.buildSelectionQuery filling the ?RID_V? marker with RID_V, and
                // are passed with null selection arguments.
                case NotifiTypes.REMOVE: {
                    ContentValues values = new ContentValues();
                    values.put("DELETED", 1);
                    getContentResolver().update(
                            Contract.GROUPS_O.buildMainUri(),
                            values,
                            "PARENT=?",
                            new String[]{dataLocalized.get(FcmKeys.RID_V)}
                    );
                    switch (dataLocalized.get(FcmKeys.CONTEXT)) {
                        case FcmKeys.ContextType.WL: {
                            String podmNZDelete = CursorUtil.buildSelectionQuery(
                                    "PK='?RID_V?'",
                                    FcmKeys.RID_V,
                                    dataLocalized.get(FcmKeys.RID_V)
                            );
                            values.put("DELETED", 1);
                            getContentResolver().update(
                                    Contract.WISHLIST_L.buildMainUri(),
                                    values,
                                    podmNZDelete,
                                    null
                            );
                        }
                        break;
                        case FcmKeys.ContextType.NZ: {
                            String podmNZDelete = CursorUtil.buildSelectionQuery(
                                    "PK='?RID_V?'",
                                    FcmKeys.RID_V,
                                    dataLocalized.get(FcmKeys.RID_V)
                            );
                            values.put("DELETED", 1);
                            getContentResolver().update(
                                    Contract.NZ_L.buildMainUri(),
                                    values,
                                    podmNZDelete,
                                    null
                            );
                        }
                        break;
                        // The GROUP context soft-deletes three things keyed by one RID_V: the NZ_L
                        // row with that PK, the GROUPS_L row with that PK, and every KK row whose
                        // GROUP_SHARE equals it. podmGroupDelete and podmNZDelete are identical
                        // strings applied to different tables.
                        case FcmKeys.ContextType.GROUP: {
                            String podmGroupDelete = CursorUtil.buildSelectionQuery(
                                    "PK='?RID_V?'",
                                    FcmKeys.RID_V,
                                    dataLocalized.get(FcmKeys.RID_V)
                            );
                            String podmNZDelete = CursorUtil.buildSelectionQuery(
                                    "PK='?RID_V?'",
                                    FcmKeys.RID_V,
                                    dataLocalized.get(FcmKeys.RID_V)
                            );
                            String podmKKDelete = CursorUtil.buildSelectionQuery(
                                    "GROUP_SHARE='?RID_V?'",
                                    FcmKeys.RID_V,
                                    dataLocalized.get(FcmKeys.RID_V)
                            );
                            values.clear();
                            values.put("DELETED", 1);
                            getContentResolver().update(
                                    Contract.NZ_L.buildMainUri(),
                                    values,
                                    podmNZDelete,
                                    null
                            );
                            values.clear();
                            values.put("DELETED", 1);
                            getContentResolver().update(
                                    Contract.GROUPS_L.buildMainUri(),
                                    values,
                                    podmGroupDelete,
                                    null
                            );
                            values.clear();
                            values.put("DELETED", 1);
                            getContentResolver().update(
                                    Contract.KK.buildMainUri(),
                                    values,
                                    podmKKDelete,
                                    null
                            );

                        }
                        break;
                    }
                    if (showNotifi) {
                        showNotifi(dataLocalized, true, genNotifiID(), this);
                    }
                }
                break;
                // SHOW is not read here. GRP_AUTO, "CART", NZ_AUTO and WL_AUTO accept at once and
                // close any open UserQrCodeDialog. WL and unknown contexts go to inviteUser, which
                // always posts an accept/revoke notification.
                case NotifiTypes.INVITE: {
                    switch (dataLocalized.get(FcmKeys.CONTEXT)) {
                        case FcmKeys.ContextType.GRP_AUTO:
                            NotifiResolvService.acceptGroupInvite(dataLocalized.get(FcmKeys.RID_V),
                                    this);
                            UserQrCodeDialog.closeDialog(this);
                            break;
                        // The "CART" invite is accepted with the CONTEXT, RID_V and ID fields,
                        // then the OBJ_L list is refetched for the current user holder.
                        case FcmKeys.ContextType.OBJ:
                            NotifiResolvService.inviteAccept(
                                    dataLocalized.get(FcmKeys.CONTEXT),
                                    dataLocalized.get(FcmKeys.RID_V),
                                    dataLocalized.get(FcmKeys.ID),
                                    this
                            );
                            LoginRetain.fetchOBJ_L(
                                    SPref.getInstance(this).getUserHolder(),
                                    getApplicationContext()
                            );
                            UserQrCodeDialog.closeDialog(this);
                            break;
                        // NZ_AUTO passes only the RID_V part before "!", while GRP_AUTO and
                        // WL_AUTO pass RID_V whole.
                        case FcmKeys.ContextType.NZ_AUTO:
                            NotifiResolvService.acceptNzInvite(
                                    dataLocalized.get(FcmKeys.RID_V).split("!")[0], this);
                            UserQrCodeDialog.closeDialog(this);
                            break;
                        case FcmKeys.ContextType.WL_AUTO:
                            NotifiResolvService.acceptWlInvite(
                                    dataLocalized.get(FcmKeys.RID_V), this);
                            UserQrCodeDialog.closeDialog(this);
                            break;
                        case FcmKeys.ContextType.WL:
                        default:
                            inviteUser(dataLocalized, this);
                            break;
                    }
                }
                break;
                // The notification is posted before the local change is applied. ITEM_ADD inserts
                // the pushed item, ITEM_CHANGE updates it, ITEM_DEL soft-deletes it, and ITEM_SORT
                // refetches all items of the list RID_V instead of applying anything from the
                // payload.
                case NotifiTypes.NZO_MODIF: {
                    if (showNotifi) {
                        showNotifi(dataLocalized, true, genNotifiID(), this);
                    }
                    switch (dataLocalized.get(FcmKeys.CONTEXT)) {
                        case FcmKeys.ContextType.ITEM_ADD:
                            addNZO(dataLocalized);
                            break;
                        case FcmKeys.ContextType.ITEM_CHANGE:
                            changeNZO(dataLocalized);
                            break;
                        case FcmKeys.ContextType.ITEM_DEL:
                            deleteNZO(dataLocalized);
                            break;
                        case FcmKeys.ContextType.ITEM_SORT:
                            NotifiResolvService.fetchNZO(
                                    dataLocalized.get(FcmKeys.RID_V),
                                    this
                            );
                            break;
                    }
                }
                break;
                // Same order as the NZO_MODIF branch, applied to WISHLIST_O rows. There is no sort
                // case here, so a sort context only posts the notice.
                case NotifiTypes.WISHLIST_O: {
                    if (showNotifi) {
                        showNotifi(dataLocalized, true, genNotifiID(), this);
                    }
                    switch (dataLocalized.get(FcmKeys.CONTEXT)) {
                        case FcmKeys.ContextType.ITEM_ADD:
                            addWLO(dataLocalized);
                            break;
                        case FcmKeys.ContextType.ITEM_CHANGE:
                            changeWLO(dataLocalized);
                            break;
                        case FcmKeys.ContextType.ITEM_DEL:
                            deleteWLO(dataLocalized);
                            break;
                    }
                }
                break;
                // Both fetches run before anything is shown. The Contract.FCM row is written
                // before the notification is built. Tap and full-screen intent both open
                // InfocenterActivity, and depending on device state the system may launch that
                // screen directly rather than only post the notice.
                case NotifiTypes.RECIVE_NZ_NO_LINK: {
                    NotifiResolvService.fetchNZL(
                            dataLocalized.get(FcmKeys.RID_V),
                            this
                    );
                    NotifiResolvService.fetchNZO(
                            dataLocalized.get(FcmKeys.RID_V),
                            this
                    );
                    if (showNotifi) {
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
                        // Same formula as genNotifiID, written inline.
                        int notifiID = atomInt.getAndIncrement() + RequestCode.Notifi.NOTIFI;
                        getContentResolver().insert(
                                Contract.FCM.buildMainUri(),
                                new ModelFCM(dataLocalized, notifiID).buildContentValues()
                        );
                        Bitmap bitmap = loadBitmap(dataLocalized.get(FcmKeys.IMG), true);
                        builder
                                .setTicker(dataLocalized.get(FcmKeys.TITLE))
                                .setColor(UtilRes.getColor(R.color.main_color, this))
                                .setContentTitle(dataLocalized.get(FcmKeys.TITLE))
                                .setContentText(dataLocalized.get(FcmKeys.SUBTITLE))
                                .setSmallIcon(R.drawable.ic_notifi)
                                .setWhen(System.currentTimeMillis())
                                .setDefaults(NotificationCompat.DEFAULT_ALL)
                                .setFullScreenIntent(InfocenterActivity.getPI(this), true)
                                .setContentIntent(InfocenterActivity.getPI(this))
                                .setAutoCancel(true);
                        if (bitmap != null) builder.setLargeIcon(bitmap);
                        showNotifi(notifiID, builder, this);

                    }
                }
                break;
                // Only refetches the list's items and merges the flagged ones into NZ_O; nothing
                // is shown.
                case NotifiTypes.NZO_INV: {
                    makeInvNZO(dataLocalized.get(FcmKeys.RID_V));
                }
                break;
                // refreshNakup posts the notice (when SHOW is 1) and then refetches or
                // soft-deletes the NAKUPY_L record, depending on CONTEXT.
                case NotifiTypes.NAKUP: {
                    refreshNakup(showNotifi, dataLocalized);
                }
                break;
                case NotifiTypes.TODO_O_MODIF: {
                    switch (dataLocalized.get(FcmKeys.CONTEXT)) {
                        case FcmKeys.ContextType.ITEM_ADD:
                            addTODO(dataLocalized);
                            break;
                        case FcmKeys.ContextType.ITEM_CHANGE:
                        case FcmKeys.ContextType.ITEM_VYB:
                            ModelTODO_O todo = buildNewFromData(dataLocalized, ModelTODO_O.class);
                            NotifiResolvService.fetchByGroupTODO_O(todo.PARENT, true, this);
                            break;
                        case FcmKeys.ContextType.ITEM_SORT:
                            NotifiResolvService.fetchByGroupTODO_O(
                                    dataLocalized.get(FcmKeys.RID_V), true, getApplicationContext());
                            break;
                        case FcmKeys.ContextType.ITEM_REMINDER: {
                            addTODO(dataLocalized);
                            if (showNotifi) {
                                showNotifi(dataLocalized, true, genNotifiID(), this);
                            }
                        }
                        break;
                        // ITEM_DEL soft-deletes only the single item whose PK is RID_V.
                        case FcmKeys.ContextType.ITEM_DEL:
                            ContentValues cv = new ContentValues();
                            cv.put("DELETED", 1);
                            getContentResolver().update(
                                    Contract.TODO_O.buildMainUri(),
                                    cv,
                                    CursorUtil.buildSelectionQuery(
                                            "PK='?PK?'",
                                            "PK", dataLocalized.get(FcmKeys.RID_V)
                                    ),
                                    null
                            );
                            break;
                    }
                    getContentResolver().notifyChange(Contract.TODO_L.buildMainUri(), null);
                }
                break;
                // This literal TYPE and OBJ_L_STATE_CHANGE run exactly the same handling.
                case "0001044":
                case NotifiTypes.OBJ_L_STATE_CHANGE:{
                    BindingOBJ_L obj = buildNewFromData(dataLocalized, BindingOBJ_L.class);
                    if (obj != null) {
                        // CONTEXT must be present, since equals is called on it. CANCEL inserts
                        // the whole pushed row. Any other context clears PAYQRCODE on the model,
                        // updates the existing row by PK, and calls
                        // ObjDetailActivityQR.refreshObjL when STAV is 9.
                        if (dataLocalized.get(FcmKeys.CONTEXT).equals(FcmKeys.ContextType.CANCEL)) {
                            getContentResolver().insert(
                                    Contract.OBJ_L.buildMainUri(),
                                    obj.buildContentValues()
                            );
                        } else {
                            obj.PAYQRCODE = null;
                            getContentResolver().update(
                                    Contract.OBJ_L.buildMainUri(),
                                    obj.buildContentValues(),
                                    "PK = ?",
                                    new String[]{obj.PK}
                            );
                            if (obj.STAV == 9) {
                                ObjDetailActivityQR.refreshObjL(obj, this);
                            }
                        }
                        // The tap target comes from FcmNotificationIntentBuilder.getObjL, and the
                        // stored row shares notifiID with the posted notice.
                        int notifiID = genNotifiID();
                        if (showNotifi) {
                            showNotifi(
                                    dataLocalized,
                                    FcmNotificationIntentBuilder.getObjL(obj, this),
                                    true,
                                    notifiID,
                                    R.drawable.ic_package_notifi,
                                    null,
                                    this
                            );
                            getContentResolver().insert(
                                    Contract.FCM.buildMainUri(),
                                    new ModelFCM(dataLocalized, notifiID).buildContentValues()
                            );
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Localizes TITLE, SUBTITLE and MSG in that order, each inside its own try, so a failure on
     * one key does not stop the others. Values that do not start with "$" pass through unchanged,
     * and the resulting map is logged.
     */
    private HashMap<String, String> setupLocalizedMessage(HashMap<String, String> data) {
        try {
            data = setupLocalizedString(data, FcmKeys.TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            data = setupLocalizedString(data, FcmKeys.SUBTITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            data = setupLocalizedString(data, FcmKeys.MSG);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogLine.write(data);
        return data;
    }

    /**
     * A value of the form "$name" becomes the string resource with that name, and "$name¤a¤b" adds
     * the later parts as format arguments. For example, "$key¤3¤x" splits into ["key","3","x"],
     * resolves R.string.key and calls getString(id, "3", "x"). A null value, or a name with no
     * resource (getIdentifier returns 0, so getString throws), is printed and leaves the value as
     * it was.
     */
    private HashMap<String, String> setupLocalizedString(HashMap<String, String> data, String key) {
        String value = data.get(key);
        try {
            if (value.startsWith("$")) {
                // substring(1) drops the "$". String.split removes trailing empty parts, so
                // "$key¤" yields just ["key"] and takes the no-argument path.
                String[] values = value.substring(1, value.length()).split("¤");
                int resID = getResources().getIdentifier(values[0], "string", getPackageName());
                if (values.length == 1) {
                    data.put(key, getResources().getString(resID));
                } else {
                    // The arguments are passed as Strings, so a resource placeholder that expects
                    // a number, such as %d, throws during formatting and the plain resource text
                    // is used instead.
                    String[] outArr = new String[values.length - 1];
                    System.arraycopy(values, 1, outArr, 0, outArr.length);
                    try {
                        data.put(key, getResources().getString(resID, (Object[]) outArr));
                    } catch (Exception e) {
                        data.put(key, getResources().getString(resID));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return data;
    }

    /**
     * The underscore fields are built into the model that CONTEXT names, and its ContentValues are
     * inserted through that table's update URI. An unknown table is logged and returns early. A
     * payload that cannot be built throws NullPointerException, which the catch prints.
     */
    private void makeDbRowChange(HashMap<String, String> data) {
        try {
            ContentValues cv;
            Uri uri;
            switch (data.get(FcmKeys.CONTEXT)) {
                case FcmKeys.ContextType.DbChange.HINTS: {
                    cv = buildNewFromData(data, ModelHINTS.class).buildContentValues();
                    uri = Contract.HINTS.buildUpdateUri();
                }break;
                case FcmKeys.ContextType.DbChange.KEYWORDS: {
                    cv = buildNewFromData(data, ModelKEYWORD.class).buildContentValues();
                    uri = Contract.KEYWORD.buildUpdateUri();
                }break;
                case FcmKeys.ContextType.DbChange.REGALE: {
                    cv = buildNewFromData(data, ModelREGAL.class).buildContentValues();
                    uri = Contract.REGAL.buildUpdateUri();
                }break;
                case FcmKeys.ContextType.DbChange.SHOP: {
                    cv = buildNewFromData(data, ModelSHOP.class).buildContentValues();
                    uri = Contract.SHOP.buildUpdateUri();
                }break;
                case FcmKeys.ContextType.DbChange.OBJ_O: {
                    cv = buildNewFromData(data, ModelOBJ_O.class).buildContentValues();
                    uri = Contract.OBJ_O.buildUpdateUri();
                }break;
                case FcmKeys.ContextType.DbChange.LATKY_ZLOZENIA: {
                    cv = buildNewFromData(data, ModelLATKY_ZLOZENIA.class).buildContentValues();
                    uri = Contract.LATKY_ZLOZENIA.buildUpdateUri();
                }break;
                default:{
                    LogLine.write("UNKNOWN DbRowChange TABLE: "+data.get(FcmKeys.CONTEXT));
                    return;
                }
            }
            // Empty ContentValues, for a payload without usable underscore fields, are not
            // inserted.
            if (cv.size() > 0)
                getContentResolver().insert(uri, cv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refetches the items belonging to the list with the given PK.
     */
    private void refreshNZObyNZL(String nzlPK) {
        NotifiResolvService.fetchNZO(
                nzlPK,
                this
        );
    }

    /**
     * Builds the group message from the payload and copies the PK_INNER of the GROUPS_L row whose
     * PK equals the model's RID_V into RID_V_INNER. That field stays as built when no row matches.
     * The model is then inserted into OZNAMY and returned as built, even when storing failed.
     */
    private ModelOZNAMY resolveOznamy(HashMap<String, String> data) {
        ModelOZNAMY oznam = buildNewFromData(data, ModelOZNAMY.class);
        try {
            assert oznam != null;
            Cursor cursor = getContentResolver().query(
                    Contract.GROUPS_L.buildMainUri(),
                    new String[]{"PK_INNER"},
                    CursorUtil.buildSelectionQuery(
                            "PK='?PK?'",
                            "PK",
                            oznam.RID_V
                    ),
                    null,
                    null
            );
            assert cursor != null;
            // Only the first matching row is used.
            if (cursor.moveToFirst()) {
                oznam.RID_V_INNER = cursor.getString(0);
            }
            cursor.close();
            getContentResolver().insert(
                    Contract.OZNAMY.buildMainUri(),
                    oznam.buildContentValues()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return oznam;
    }

    /**
     * Two writes: the record goes into LETAKY_L, then a one-column row holding its PK goes into
     * LETAKY_L_NEW through its update URI.
     */
    private void resolveNewLETAK_L(ModelLETAKY_L letak) {
        getContentResolver().insert(Contract.LETAKY_L.buildMainUri(), letak.buildContentValues());
        ContentValues cv = new ContentValues();
        cv.put("LETAK_L_PK", letak.PK);
        getContentResolver().insert(Contract.LETAKY_L_NEW.buildUpdateUri(), cv);
    }

    /**
     * The Contract.FCM row is stored first under notifiID, then a notification with revoke and
     * accept buttons is posted. Each button's PendingIntent comes from NotifiResolvService.getPI
     * with its own RequestCode constant, so the two stay distinct. Both also receive notifiID and
     * the payload. Tap and full-screen intent open InfocenterActivity.
     */
    private void inviteUser(HashMap<String, String> data, Context context) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        int notifiID = atomInt.getAndIncrement() + RequestCode.Notifi.NOTIFI;
        ModelFCM modelFCM = new ModelFCM(data, notifiID);
        getContentResolver().insert(Contract.FCM.buildMainUri(), modelFCM.buildContentValues());
        Bitmap bitmap = loadBitmap(data.get(FcmKeys.IMG), true);
        builder
                .setTicker(data.get(FcmKeys.TITLE))
                .setContentTitle(data.get(FcmKeys.TITLE))
                .setContentText(data.get(FcmKeys.SUBTITLE))
                .setColor(UtilRes.getColor(R.color.main_color, this))
                .setSmallIcon(R.drawable.ic_notifi)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(InfocenterActivity.getPI(this))
                .setFullScreenIntent(InfocenterActivity.getPI(this), true)
                .addAction(
                        R.drawable.ic_notifi_cross,
                        getString(R.string.revoke),
                        NotifiResolvService.getPI(RequestCode.Notifi.INVITE_REVOKE, notifiID, data, this)
                )
                .addAction(
                        R.drawable.ic_notifi_ok,
                        getString(R.string.accept),
                        NotifiResolvService.getPI(RequestCode.Notifi.INVITE_ACCEPT, notifiID, data, this)
                )
                .setAutoCancel(true);
        // Without a payload image, the user drawable tinted with the light icon color is used. A
        // failure is reported to Crashlytics, and the notice is then posted without a large icon.
        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
        } else {
            try {
                bitmap = UtilsImage.getBitmapFromDrawable(this, R.drawable.ic_user_infocenter);
                bitmap = UtilsImage.tintImage(bitmap, UtilRes.getColor(R.color.light_icon, this));
                builder.setLargeIcon(bitmap);
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
        // Posts through the passed context, which handleData supplies as this service.
        showNotifi(notifiID, builder, context);
    }

    /**
     * Updates the NZ_L row whose PK matches the pushed model. PK_INNER and RID_V_INNER are removed
     * from the values, so the update leaves those locally held columns untouched. A payload that
     * cannot be built is ignored.
     */
    private void resolvNZL(HashMap<String, String> data) {
        ModelNZ_L nzl = buildNewFromData(data, ModelNZ_L.class);
        if (nzl != null) {
            ContentValues cv = nzl.buildContentValues();
            cv.remove("PK_INNER");
            cv.remove("RID_V_INNER");
            getContentResolver().update(
                    Contract.NZ_L.buildMainUri(),
                    cv,
                    CursorUtil.buildSelectionQuery("PK='?PK?'", "PK",
                            nzl.PK),
                    null);
        }
    }

    /**
     * Updates the GROUPS_L row whose PK matches the pushed model, after setting the model's
     * PK_INNER to null. A payload that cannot be built is ignored.
     */
    private void resolvGROUP(HashMap<String, String> data) {
        ModelGROUPS_L group = buildNewFromData(data, ModelGROUPS_L.class);
        if (group != null) {
            group.PK_INNER = null;
            getContentResolver().update(
                    Contract.GROUPS_L.buildMainUri(),
                    group.buildContentValues(),
                    CursorUtil.buildSelectionQuery("PK='?PK?'", "PK",
                            group.PK),
                    null);
        }
    }

    /**
     * IDs start at RequestCode.Notifi.NOTIFI and grow by one per call. getAndIncrement is atomic,
     * so concurrent callers never receive the same value.
     */
    private int genNotifiID() {
        return atomInt.getAndIncrement() + RequestCode.Notifi.NOTIFI;
    }

    /**
     * Shared builder used by most branches and open to other classes. TITLE becomes ticker and
     * title, SUBTITLE the text, and IMG a rounded large icon downloaded on the calling thread. pi
     * and actions may be null, in which case no content intent or buttons are set. The builder
     * never sets a channel itself; the private overload adds one.
     */
    public static void showNotifi(
            HashMap<String, String> data,
            PendingIntent pi, boolean notifiSoundEnabled,
            int notifiID,
            @DrawableRes int imgRes,
            ArrayList<NotificationCompat.Action> actions,
            Context context) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        Bitmap bitmap = loadBitmap(data.get(FcmKeys.IMG), true);
        builder
                .setTicker(data.get(FcmKeys.TITLE))
                .setColor(UtilRes.getColor(R.color.main_color, context))
                .setContentTitle(data.get(FcmKeys.TITLE))
                .setContentText(data.get(FcmKeys.SUBTITLE))
                .setSmallIcon(imgRes)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        if (pi != null) {
            builder.setContentIntent(pi);
        }
        if (actions != null) {
            for (NotificationCompat.Action action : actions) {
                builder.addAction(action);
            }
        }
        // true selects every default, including sound. false keeps lights and vibration only,
        // which the OZNAMY_FB branch and non-urgent group messages use.
        if (notifiSoundEnabled) {
            builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        } else {
            builder.setDefaults(NotificationCompat.DEFAULT_LIGHTS | NotificationCompat.DEFAULT_VIBRATE);
        }
        if (bitmap != null) builder.setLargeIcon(bitmap);
        showNotifi(notifiID, builder, context);
    }

    /**
     * Shortcut for a notice with no tap target, no buttons and the ic_notifi icon.
     */
    private void showNotifi(
            HashMap<String, String> data,
            boolean notifiSoundEnabled,
            int notifiID,
            Context context) {
        showNotifi(
                data,
                null,
                notifiSoundEnabled,
                notifiID,
                R.drawable.ic_notifi,
                null,
                context
        );
    }
    /**
     * Uses the default ic_notifi icon.
     */
    private void refreshNakup(boolean showNotifi, HashMap<String, String> data) {
        refreshNakup(showNotifi, data, R.drawable.ic_notifi);
    }

    /**
     * Builds a notice grouped by RID_V, so notices about one record stack. It has no content
     * intent and is posted only when SHOW is 1. Afterwards ITEM_CHANGE refetches the record from
     * the server and ITEM_DEL marks the NAKUPY_L row deleted; other contexts only yield the
     * notice.
     */
    private void refreshNakup(boolean showNotifi, HashMap<String, String> data,
            @DrawableRes int imgRes) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        int notifiID = atomInt.getAndIncrement() + RequestCode.Notifi.NOTIFI;
        Bitmap bitmap = loadBitmap(data.get(FcmKeys.IMG), true);
        builder
                .setTicker(data.get(FcmKeys.TITLE))
                .setColor(UtilRes.getColor(R.color.main_color, this))
                .setContentTitle(data.get(FcmKeys.TITLE))
                .setContentText(data.get(FcmKeys.SUBTITLE))
                .setSmallIcon(imgRes)
                .setGroup(data.get(FcmKeys.RID_V))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        if (bitmap != null) builder.setLargeIcon(bitmap);
        if (showNotifi) showNotifi(notifiID, builder, this);
        // CONTEXT must be present, since switching on a null String throws NullPointerException
        // after the notice may already be posted.
        switch (data.get(FcmKeys.CONTEXT)) {
            case FcmKeys.ContextType.ITEM_CHANGE:
                fetchNakup(data.get(FcmKeys.RID_V));
                break;
            case FcmKeys.ContextType.ITEM_DEL:
                ContentValues cv = new ContentValues();
                cv.put("DELETED", 1);
                getContentResolver().update(
                        Contract.NAKUPY_L.buildMainUri(),
                        cv,
                        CursorUtil.buildSelectionQuery(
                                "PK='?PK?'", "PK",
                                data.get(FcmKeys.RID_V)
                        ),
                        null);
                break;
        }
    }

    /**
     * Same flow as refreshNakup, applied to the KK table: a grouped notice, then a refetch on
     * ITEM_CHANGE or a soft delete on ITEM_DEL.
     */
    private void refreshKK(boolean showNotifi, HashMap<String, String> data) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        int notifiID = atomInt.getAndIncrement() + RequestCode.Notifi.NOTIFI;
        Bitmap bitmap = loadBitmap(data.get(FcmKeys.IMG), true);
        builder
                .setTicker(data.get(FcmKeys.TITLE))
                .setColor(UtilRes.getColor(R.color.main_color, this))
                .setContentTitle(data.get(FcmKeys.TITLE))
                .setContentText(data.get(FcmKeys.SUBTITLE))
                .setSmallIcon(R.drawable.ic_notifi)
                .setGroup(data.get(FcmKeys.RID_V))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        if (bitmap != null) builder.setLargeIcon(bitmap);
        NotificationManagerCompat.from(this);
        if (showNotifi) showNotifi(notifiID, builder, this);
        switch (data.get(FcmKeys.CONTEXT)) {
            case FcmKeys.ContextType.ITEM_CHANGE:
                fetchKK(data.get(FcmKeys.RID_V));
                break;
            case FcmKeys.ContextType.ITEM_DEL:
                ContentValues cv = new ContentValues();
                cv.put("DELETED", 1);
                getContentResolver().update(
                        Contract.KK.buildMainUri(),
                        cv,
                        CursorUtil.buildSelectionQuery(
                                "PK='?PK?'", "PK",
                                data.get(FcmKeys.RID_V)
                        ),
                        null);
                break;
        }
    }

    /**
     * Fetches one NAKUPY_L record by PK through FetcherBase, passing "NAKUPY;NAKUPY-PK" as its
     * request type. A non-empty result is batch-written through UtilDb.BathBuilder into NAKUPY_L,
     * and observers of its main URI are notified. An empty list changes nothing, write exceptions
     * are swallowed, and errors are only logged.
     */
    private void fetchNakup(String pk) {
        final Context ctx = getApplicationContext();
        FetcherBase<ModelNAKUPY_L> request = new FetcherBase<ModelNAKUPY_L>(
                "NAKUPY;NAKUPY-PK",
                ModelNAKUPY_L.class,
                ctx,
                new FetcherBase.OnFetchFinishCallback<ModelNAKUPY_L>() {
                    @Override
                    public void onFetchFinishOK(String type, ArrayList<ModelNAKUPY_L> items) {
                        try {
                            if (!items.isEmpty()) {
                                UtilDb
                                        .BathBuilder
                                        .get(Contract.NAKUPY_L.NAME, "sk.norririx.shopino.provider", ctx)
                                        .execute(items);
                                ctx.getContentResolver().notifyChange(
                                        Contract.NAKUPY_L.buildMainUri(),
                                        null
                                );
                            }

                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onFetchFinishERR(String type, String err) {
                        LogLine.write(err);
                    }
                }

        ) {
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        // The PK travels as the request's only parameter, and the fetch runs with the auth holder
        // from SPref.
        request.addParam("PK", pk);
        request.fetch(SPref.getInstance(ctx).getAuthHolder());
    }

    /**
     * Same flow as fetchNakup for one KK record, using "KK-ACCOUNT;KK-ACCOUNT-PK" and writing
     * results into the KK table.
     */
    private void fetchKK(String pk) {
        final Context ctx = getApplicationContext();
        FetcherBase<ModelKK> request = new FetcherBase<ModelKK>(
                "KK-ACCOUNT;KK-ACCOUNT-PK",
                ModelKK.class,
                ctx,
                new FetcherBase.OnFetchFinishCallback<ModelKK>() {
                    @Override
                    public void onFetchFinishOK(String type, ArrayList<ModelKK> items) {
                        try {
                            if (!items.isEmpty()) {
                                UtilDb
                                        .BathBuilder
                                        .get(Contract.KK.NAME, "sk.norririx.shopino.provider", ctx)
                                        .execute(items);
                                ctx.getContentResolver().notifyChange(
                                        Contract.KK.buildMainUri(),
                                        null
                                );
                            }

                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onFetchFinishERR(String type, String err) {
                        LogLine.write(err);
                    }
                }

        ) {
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.addParam("PK", pk);
        request.fetch(SPref.getInstance(ctx).getAuthHolder());
    }

    /*============================ PENDING INTENTS============================================================*/

    public static PendingIntent buildPiByContext(
            String contextType,
            String urlField,
            String ridv,
            Context context) {
        // Picks the tap target from the CONTEXT string, drawing a fresh request code from atomInt
        // for each PendingIntent. "HOME" shares the default branch with unknown values. PRODUCT,
        // SHOP_MD_LIST, FAQ, PROFIL_EDIT and NZL fall back to StartupActivity when building their
        // intent throws. A null contextType throws NullPointerException in the switch.
        PendingIntent pi;
        switch (contextType) {
            case "HOME":
            default:
                pi = StartupActivity.getPI(atomInt.getAndIncrement() + 500, context);
                break;
            // Opens ProductActivity built from the URL field, with MenuActivity beneath it in the
            // back stack.
            case "PRODUCT":
                try {
                    pi = TaskStackBuilder.create(context).addNextIntent(
                            MenuActivity.buildIntent(context)).addNextIntent(
                            ProductActivity.buildFcmIntent(urlField, context)).getPendingIntent(
                            atomInt.getAndIncrement() + 500,
                            PendingIntent.FLAG_CANCEL_CURRENT
                    );
                } catch (Exception e) {
                    pi = StartupActivity.getPI(atomInt.getAndIncrement() + 500, context);
                    e.printStackTrace();
                }
                break;
            // Treats the URL field as a shop PK. A shop that is not found locally also falls back
            // to StartupActivity.
            case "SHOP_MD_LIST":
                try {
                    BindingSHOP shop = BindingSHOP.buildByPK(urlField, context);
                    pi = shop != null
                            ? PendingIntent.getActivity(
                            context,
                            atomInt.getAndIncrement() + 500,
                            PrevadzkyActivity.buildIntent(0, shop, context),
                            PendingIntent.FLAG_CANCEL_CURRENT
                    )
                            : StartupActivity.getPI(atomInt.getAndIncrement() + 500, context);
                } catch (Exception e) {
                    pi = StartupActivity.getPI(atomInt.getAndIncrement() + 500, context);
                    e.printStackTrace();
                }
                break;
            // FaqMessageActivity receives both RID_V and the URL field, with MenuActivity beneath
            // it in the back stack.
            case "FAQ":
                try {
                    pi = TaskStackBuilder.create(context).addNextIntent(
                            MenuActivity.buildIntent(context)).addNextIntent(
                            FaqMessageActivity.buildIntent(ridv, urlField, context)).getPendingIntent(
                            atomInt.getAndIncrement() + 500, PendingIntent.FLAG_CANCEL_CURRENT);
                } catch (Exception e) {
                    pi = StartupActivity.getPI(atomInt.getAndIncrement() + 500, context);
                    e.printStackTrace();
                }
                break;
            // Opens ProfileEditorActivity with 0 as its first argument and no back stack.
            case "PROFIL_EDIT":
                try {
                    pi = PendingIntent.getActivity(
                            context,
                            atomInt.getAndIncrement() + 500,
                            ProfileEditorActivity.buildIntent(0, context),
                            PendingIntent.FLAG_CANCEL_CURRENT);
                } catch (Exception e) {
                    pi = StartupActivity.getPI(atomInt.getAndIncrement() + 500, context);
                    e.printStackTrace();
                }
                break;
            // Opens the store details page for this app's own package through ACTION_VIEW. There
            // is no try here, so there is no fallback.
            case "PLAY_STORE":
                pi = PendingIntent.getActivity(
                        context,
                        atomInt.getAndIncrement() + 500, new Intent(Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/apps/details?id="
                                        + context.getPackageName())),
                        PendingIntent.FLAG_CANCEL_CURRENT
                );
                break;
            // Opens NzoActivity for the list whose PK is RID_V, passing the current user's
            // shopinoId, with MenuActivity beneath it. When no such list exists locally, null is
            // returned and the notice gets no tap target. A missing user holder throws and falls
            // back to StartupActivity.
            case "NZL": {
                try {
                    String uid = SPref.getInstance(context).getUserHolder().shopinoId;
                    BindingNZ_L nzl = BindingNZ_L.getByPK(ridv, context);
                    if (nzl == null) {
                        LogLine.write();
                        pi = null;
                    } else {
                        pi = TaskStackBuilder.create(context).addNextIntent(
                                MenuActivity.buildIntent(context)).addNextIntent(
                                NzoActivity.buildIntent(uid, nzl, false, context)).getPendingIntent(
                                atomInt.getAndIncrement() + 500,
                                PendingIntent.FLAG_CANCEL_CURRENT
                        );
                    }
                } catch (Exception e) {
                    pi = StartupActivity.getPI(atomInt.getAndIncrement() + 500, context);
                    e.printStackTrace();
                }

            }
            break;
        }
        return pi;
    }

    /*============================ PENDING INTENTS============================================================*/
    public static PendingIntent buildOznamFbPi(ModelFCM modelFCM, Context context) {
        // _ACTION picks the target: "U" opens the URL, "P" the product, "S" the shop from
        // _ID_PARTNER, "M" the place from _MIESTO_DOD, and any other value opens StartupActivity.
        // _ACTION must be present, since a null String in the switch throws; in the OZNAMY_FB
        // branch that lands in its catch, so nothing is shown or stored.
        PendingIntent pi;
        switch (modelFCM.getDataMap().get("_ACTION")) {
            case "U": {
                pi = buildOznamFbPiURL(modelFCM, context);
            }
            break;
            case "P": {
                pi = buildOznamFbPiPRODUCT(modelFCM, context);
            }
            break;
            case "S": {
                pi = buildOznamFbPiSHOP(modelFCM, context);
            }
            break;
            case "M": {
                pi = buildOznamFbPiMD(modelFCM, context);
            }
            break;
            default: {
                pi = StartupActivity.getPI(atomInt.getAndIncrement() + 500, context);
            }
        }
        return pi;
    }

    /**
     * Wraps an ACTION_VIEW intent for the message's URL field, so the tap is handled by whatever
     * app claims that URI.
     */
    public static PendingIntent buildOznamFbPiURL(ModelFCM modelFCM, Context context) {
        modelFCM.getDataMap();
        PendingIntent pi = PendingIntent.getActivity(
                context,
                atomInt.getAndIncrement() + 500,
                new Intent(Intent.ACTION_VIEW, Uri.parse(modelFCM.URL)),
                PendingIntent.FLAG_CANCEL_CURRENT
        );
        return pi;
    }

    /**
     * Opens ProductActivity with _KOD_ID, _MIESTO_DOD and _CENA from the data map. Keys absent
     * from the map arrive as null.
     */
    public static PendingIntent buildOznamFbPiPRODUCT(ModelFCM modelFCM, Context context) {
        HashMap<String, String> map = modelFCM.getDataMap();
        PendingIntent pi = PendingIntent.getActivity(
                context,
                atomInt.getAndIncrement() + 500, ProductActivity.buildFcmIntent(
                        map.get("_KOD_ID"),
                        map.get("_MIESTO_DOD"),
                        map.get("_CENA"),
                        context),
                PendingIntent.FLAG_CANCEL_CURRENT
        );
        return pi;
    }

    /**
     * The shop is looked up by _ID_PARTNER when the notification is built, not when it is tapped,
     * so the shop data in the intent is what the local table held at arrival time.
     */
    public static PendingIntent buildOznamFbPiSHOP(ModelFCM modelFCM, Context context) {
        HashMap<String, String> map = modelFCM.getDataMap();
        PendingIntent pi = PendingIntent.getActivity(
                context,
                atomInt.getAndIncrement() + 500,
                ShopDetailActivity.buildIntent(
                        BindingSHOP.buildByPK(map.get("_ID_PARTNER"), context),
                        context
                ),
                PendingIntent.FLAG_CANCEL_CURRENT
        );
        return pi;
    }

    /**
     * Same as the shop variant: the BindingPREVADZKY is looked up by _MIESTO_DOD at build time and
     * opened in PrevadzkaActivity.
     */
    public static PendingIntent buildOznamFbPiMD(ModelFCM modelFCM, Context context) {
        HashMap<String, String> map = modelFCM.getDataMap();
        PendingIntent pi = PendingIntent.getActivity(
                context,
                atomInt.getAndIncrement() + 500,
                PrevadzkaActivity.buildIntent(
                        BindingPREVADZKY.buildByPK(map.get("_MIESTO_DOD"), context),
                        context
                ),
                PendingIntent.FLAG_CANCEL_CURRENT
        );
        return pi;
    }

    /**
     * Fetches the server's items for list rid_v and merges the ones flagged NAKUPIT = 1 into NZ_O.
     * Server items with any other NAKUPIT value are skipped, so local rows are never reset from
     * this path. Fetch errors are only logged.
     */
    private void makeInvNZO(final String rid_v) {
        final Context ctx = getApplicationContext();
        FetcherBase<ModelNZ_O> request = new FetcherBase<ModelNZ_O>(
                "NZO-ACCOUNT;NZO-ACCOUNT-PARENT",
                ModelNZ_O.class,
                ctx,
                new FetcherBase.OnFetchFinishCallback<ModelNZ_O>() {
                    @Override
                    public void onFetchFinishOK(String type, ArrayList<ModelNZ_O> items) {
                        try {
                            if (!items.isEmpty()) {
                                // Local rows of the same list are loaded once, and each flagged
                                // server item is matched against them by PK.
                                ArrayList<ModelNZ_O> itemsDB = UtilDb.buildQueryArr(
                                        Contract.NZ_O.buildMainUri(),
                                        CursorUtil.buildSelectionQuery(
                                                "PARENT='?PARENT?'",
                                                "PARENT",
                                                rid_v
                                        ),
                                        ModelNZ_O.class,
                                        ctx
                                );
                                // A matching local row with NAKUPIT other than 1 is set to 1 and
                                // takes the server's POCET. For example, server NAKUPIT 1 with
                                // POCET "2" against local NAKUPIT 0 writes NAKUPIT 1 and POCET
                                // "2".
                                for (ModelNZ_O item : items) {
                                    if (item.NAKUPIT == 1) {
                                        boolean found = false;
                                        for (ModelNZ_O modelNZ_o : itemsDB) {
                                            if (item.PK.equals(modelNZ_o.PK)) {
                                                found = true;
                                                if (modelNZ_o.NAKUPIT != 1) {
                                                    LogLine.write();
                                                    modelNZ_o.NAKUPIT = 1;
                                                    modelNZ_o.POCET = item.POCET;
                                                    getContentResolver().insert(
                                                            Contract.NZ_O.buildUpdateUri(),
                                                            modelNZ_o.buildContentValues()
                                                    );
                                                } else if (
                                                        UtilsBigDecimal.parseDouble(
                                                                modelNZ_o.POCET)
                                                                != UtilsBigDecimal.parseDouble(
                                                                item.POCET)
                                                    ) {
                                                    // A row already flagged is rewritten only when POCET
                                                    // differs numerically. "1.0" locally against "1"
                                                    // from the server parse to equal doubles, so nothing
                                                    // is written.
                                                    LogLine.write();
                                                    modelNZ_o.POCET = item.POCET;
                                                    getContentResolver().insert(
                                                            Contract.NZ_O.buildUpdateUri(),
                                                            modelNZ_o.buildContentValues()
                                                    );
                                                }
                                                break;
                                            }
                                        }
                                        // An item with no local match is inserted as a new row
                                        // with a fresh PK_INNER, PARENT set to this list, and
                                        // FILTER built from NAZOV without diacritics. Inner keys
                                        // are then regenerated provider-wide.
                                        if (!found) {
                                            LogLine.write();
                                            item.genNewPK_INNER();
                                            item.PARENT = rid_v;
                                            item.FILTER = UtilsText.removeDiacritic(
                                                    item.NAZOV,
                                                    true
                                            );
                                            getContentResolver().insert(
                                                    Contract.NZ_O.buildUpdateUri(),
                                                    item.buildContentValues()
                                            );
                                            Provider.genAllInnerPK(ctx);
                                        }
                                        // Observers of NZ_O are notified once for every flagged
                                        // server item, whether or not anything was written for it.
                                        getContentResolver().notifyChange(
                                                Contract.NZ_O.buildMainUri(),
                                                null
                                        );
                                    }
                                }
                            }
                        } catch (Exception ignore) {
                            ignore.printStackTrace();
                        }
                        LogLine.write();
                    }

                    @Override
                    public void onFetchFinishERR(String type, String err) {
                        LogLine.write(err);
                    }
                }

        ) {
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        // The list key is sent as the PARENT parameter, and the fetch runs with the auth holder
        // from SPref.
        request.addParam("PARENT", rid_v);
        request.fetch(SPref.getInstance(ctx).getAuthHolder());
    }

    /**
     * Soft-deletes the NZ_O item whose PK is RID_V and then sends an item-level delete
     * notification.
     */
    private void deleteNZO(HashMap<String, String> data) {
        String pk = data.get(FcmKeys.RID_V);
        ContentValues values = new ContentValues();
        values.put("DELETED", 1);
        getContentResolver().update(
                Contract.NZ_O.buildUpdateUri(),
                values,
                CursorUtil.buildSelectionQuery(
                        "PK='?PK?'",
                        "PK",
                        pk
                ),
                null
        );
        // The row is read back after the update because the delete notification URI is keyed by
        // PK_INNER, which the payload does not carry. If no row is found, no notification is sent.
        ModelNZ_O nzo = UtilsComponents.buildDbObjCursor(
                CursorUtil.buildSelectionQuery("PK='?PK?'", "PK", pk),
                Contract.NZ_O.NAME,
                ModelNZ_O.class,
                this
        );
        if (nzo != null) {
            getContentResolver().notifyChange(
                    Contract.NZ_O.buildDeleteItemNotifi(nzo.PK_INNER),
                    null
            );
        }
    }

    /**
     * Soft-deletes the WISHLIST_O item whose PK is RID_V.
     */
    private void deleteWLO(HashMap<String, String> data) {
        String pk = data.get(FcmKeys.RID_V);
        ContentValues values = new ContentValues();
        values.put("DELETED", 1);
        getContentResolver().update(
                Contract.WISHLIST_O.buildUpdateUri(),
                values,
                CursorUtil.buildSelectionQuery(
                        "PK='?PK?'",
                        "PK",
                        pk
                ),
                null
        );
        // The read-back only decides whether observers are notified: a PK with no local row sends
        // no change notification.
        ModelWISHLIST_O wlo = UtilsComponents.buildDbObjCursor(
                CursorUtil.buildSelectionQuery(
                        "PK='?PK?'",
                        "PK",
                        pk
                ),
                Contract.WISHLIST_O.NAME,
                ModelWISHLIST_O.class,
                this
        );
        if (wlo != null) {
            getContentResolver().notifyChange(
                    Contract.WISHLIST_O.buildMainUri(),
                    null
            );
        }
    }

    /**
     * Applies a remote change to one NZ_O item. FILTER is recomputed from NAZOV first, and
     * buildRemoteChangeCV supplies the values, so the update matches by PK. A payload that cannot
     * be built is ignored.
     */
    private void changeNZO(HashMap<String, String> data) {
        ModelNZ_O nzo = buildNewFromData(data, ModelNZ_O.class);
        if (nzo != null) {
            nzo.FILTER = UtilsText.removeDiacritic(nzo.NAZOV, true);
            LogLine.write(nzo);
            getContentResolver().update(
                    Contract.NZ_O.buildUpdateUri(),
                    nzo.buildRemoteChangeCV(),
                    CursorUtil.buildSelectionQuery(
                            "PK='?PK?'",
                            "PK",
                            nzo.PK
                    ),
                    null
            );
            // The row is re-read for its PK_INNER, which keys the item-level change notification;
            // no local row means no notification.
            ModelNZ_O nzo1 = UtilsComponents.buildDbObjCursor(
                    CursorUtil.buildSelectionQuery(
                            "PK='?PK?'",
                            "PK",
                            nzo.PK
                    ),
                    Contract.NZ_O.NAME,
                    ModelNZ_O.class,
                    this
            );
            if (nzo1 != null) {
                getContentResolver().notifyChange(
                        Contract.NZ_O.buildChangeItemNotifi(nzo1.PK_INNER),
                        null
                );
            }
        }
    }


    /**
     * Applies a remote change to one WISHLIST_O item, matched by PK. A payload that cannot be
     * built is ignored.
     */
    private void changeWLO(HashMap<String, String> data) {
        ModelWISHLIST_O wlo = buildNewFromData(data, ModelWISHLIST_O.class);
        if (wlo != null) {
            LogLine.write(wlo);
            int updates = getContentResolver().update(
                    Contract.WISHLIST_O.buildUpdateUri(),
                    wlo.buildRemoteChangeCV(),
                    CursorUtil.buildSelectionQuery(
                            "PK='?PK?'",
                            "PK",
                            wlo.PK
                    ),
                    null
            );
            // When the update touched no row, the item does not exist locally yet, so the full
            // model is inserted instead.
            if (updates == 0) {
                getContentResolver().insert(
                        Contract.WISHLIST_O.buildUpdateUri(),
                        wlo.buildContentValues()
                );
            }
            // The link between items and lists is regenerated after the write, before observers
            // are told.
            Provider.genWLO_WLL_Link(this);
            ModelWISHLIST_O wlo1 = UtilsComponents.buildDbObjCursor(
                    CursorUtil.buildSelectionQuery(
                            "PK='?PK?'",
                            "PK",
                            wlo.PK
                    ),
                    Contract.WISHLIST_O.NAME,
                    ModelWISHLIST_O.class,
                    this
            );
            if (wlo1 != null) {
                getContentResolver().notifyChange(
                        Contract.WISHLIST_O.buildMainUri(),
                        null
                );
            }
        }
    }

    private void addTODO(HashMap<String, String> data) {
        ModelTODO_O todo = buildNewFromData(data, ModelTODO_O.class);
        if (todo != null) {
            todo.genNewPK_INNER();
            getContentResolver().insert(Contract.TODO_O.buildUpdateUri(), todo.buildContentValues());
            Provider.genTODO_O_Link(this);
            getContentResolver().notifyChange(Contract.TODO_O.buildMainUri(), null);
        }
    }

    /**
     * Inserts the pushed item with a fresh PK_INNER and a FILTER without diacritics, regenerates
     * inner keys, then notifies the new-item URI keyed by that PK_INNER.
     */
    private void addNZO(HashMap<String, String> data) {
        ModelNZ_O nzo = buildNewFromData(data, ModelNZ_O.class);
        if (nzo != null) {
            nzo.genNewPK_INNER();
            nzo.FILTER = UtilsText.removeDiacritic(nzo.NAZOV, true);
            getContentResolver().insert(Contract.NZ_O.buildUpdateUri(), nzo.buildContentValues());
            Provider.genAllInnerPK(this);
            getContentResolver().notifyChange(Contract.NZ_O.buildNewItemNotifi(nzo.PK_INNER), null);
        }
    }

    /**
     * Inserts the pushed wishlist item with a fresh PK_INNER, regenerates inner keys, then
     * notifies observers of WISHLIST_O's main URI.
     */
    private void addWLO(HashMap<String, String> data) {
        ModelWISHLIST_O wlo = buildNewFromData(data, ModelWISHLIST_O.class);
        if (wlo != null) {
            wlo.genNewPK_INNER();
            getContentResolver().insert(
                    Contract.WISHLIST_O.buildUpdateUri(),
                    wlo.buildContentValues()
            );
            Provider.genAllInnerPK(this);
            getContentResolver().notifyChange(Contract.WISHLIST_O.buildMainUri(), null);
        }
    }

    /*============================ UTIL DB OBJ GEN FROM DATA MAP============================================================*/
    private static <T extends DbObjectV2> T buildNewFromData(
            HashMap<String, String> data,
            Class<T> T
    ) {
        Set<Map.Entry<String, String>> set = data.entrySet();
        ArrayList<String> keys = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        for (Map.Entry<String, String> entry : set) {
            if (entry.getKey().startsWith("_")) {
                keys.add(entry.getKey().substring(1, entry.getKey().length()));
                values.add(entry.getValue());
            }
        }
        StringBuilder lineBulder = new StringBuilder();
        String[] columns = new String[keys.size()];
        for (int i = 0; i < keys.size(); i++) {
            columns[i] = keys.get(i);
            if (i != 0) lineBulder.append("\u0191");
            lineBulder.append(values.get(i));
        }
        DbObjectV2 v;
        try {
            // Any failure while building the object is printed and yields null, which callers
            // check or dereference.
            v = DbObjectV2.initObj(T, columns, lineBulder.toString());
        } catch (Exception e) {
            e.printStackTrace();
            v = null;
        }
        return (T) v;
    }
    /*============================ BITMAP ============================================================*/

    public static Bitmap loadBitmap(String image, boolean round) {
        // Downloads an image over HTTP GET with a 20-second connect timeout and decodes it,
        // optionally cropping it to a circle. It blocks the calling thread. Null or empty input
        // returns null at once. Any failure, including a stream that does not decode when round is
        // true, is printed and gives null.
        if (TextUtils.isEmpty(image)) {
            return null;
        }
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        try {
            URL uri = new URL(image);
            connection = (HttpURLConnection) uri.openConnection();
            connection.setDoInput(true);
            connection.setDoOutput(false);
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(20000);

            BufferedInputStream in = new BufferedInputStream(connection.getInputStream());
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
            // The rounded copy replaces the downloaded bitmap, which getRoundedCornerBitmap
            // recycles.
            if (round) {
                bitmap = getRoundedCornerBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // When the URL cannot be parsed, connection is still null here, and the resulting
            // exception is swallowed.
            try {
                connection.disconnect();
            } catch (Exception ignores) {

            }
        }
        return bitmap;
    }

    /**
     * Draws the bitmap into a square whose side is its longer edge, clipped to a circle. The input
     * bitmap is recycled, so callers must use only the returned bitmap.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
        int imgSize;
        // A 200x100 image gives imgSize 200; the source is then stretched to fill the 200x200
        // square, doubling its height.
        if (bitmap.getWidth() > bitmap.getHeight()) {
            imgSize = bitmap.getWidth();
        } else {
            imgSize = bitmap.getHeight();
        }

        Bitmap output = Bitmap.createBitmap(
                imgSize, imgSize,
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        RectF dest = new RectF(
                0, 0, imgSize, imgSize
        );

        // A corner radius of half the side turns the rounded rectangle into a full circle: radius
        // 100 for a 200-pixel square.
        float roundPx = imgSize / 2f;

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(dest, roundPx, roundPx, paint);

        // SRC_IN keeps source pixels only where the circle was drawn, so everything outside it
        // stays transparent from drawARGB.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dest, paint);
        try {
            // The input is recycled after drawing, so its pixel memory is released at once.
            bitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return output;
    }

    /*============================ SHOW DECIDER ============================*/
    private static void showNotifi(int notifiID, NotificationCompat.Builder builder, Context context) {
        //when android version is O or bigger - build notification from channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Every notification posted through this helper uses the "Notifi" channel, named after
            // the app, at default importance. Creating a channel whose id already exists does not
            // change the importance the user has set for it.
            NotificationChannel channel = new NotificationChannel("Notifi",
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            // Configure the notification channel.
            channel.setDescription("notification");
            NotificationManager manager = (NotificationManager) context.getApplicationContext()
                    .getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
            // The channel id is set on the builder right before build, so builders from all
            // branches end up on this channel on API 26+.
            builder.setChannelId(channel.getId());
            manager.notify(notifiID, builder.build());
        }  else { // <= API25
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            manager.notify(notifiID, builder.build());
        }


    }
}
