/*
 * Builds PendingIntents that open a detail screen on top of a synthetic back stack, menu then list
 * then detail, so Back from the detail walks through the list to the menu. Both builders return
 * null when no user holder is stored, and getObjL also when the object is null. Each PendingIntent
 * gets a request code from a rotating counter, so several pending notifications do not overwrite
 * one another.
 */
package sk.norririx.shopino.fcm;

import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.app.TaskStackBuilder;

import java.util.concurrent.atomic.AtomicInteger;

import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingLETAKY_L;
import sk.norririx.shopino.binding.BindingOBJ_L;
import sk.norririx.shopino.binding.BindingTYPY_UHRADY;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.letaky.LetakLActivity;
import sk.norririx.shopino.menu.letaky.LetakOActivity;
import sk.norririx.shopino.menu.obj.ObjActivity;
import sk.norririx.shopino.menu.obj.detajl.ObjDetailActivity;
import sk.norririx.shopino.singleton.UserInfoHolder;

public class FcmNotificationIntentBuilder {
    private static final AtomicInteger atomInt = new AtomicInteger();

    public static PendingIntent getLetakyO(BindingLETAKY_L letak, Context context) {
        PendingIntent intent = null;
        UserInfoHolder uHolder = SPref.getInstance(context).getUserHolder();
        if (uHolder != null) {
            TaskStackBuilder stack =
                    TaskStackBuilder
                            .create(context)
                            .addNextIntent(MenuActivity.buildIntent(null, uHolder, context))
                            .addNextIntent(LetakLActivity.buildIntent(context))
                            .addNextIntent(LetakOActivity.buildIntent(0, letak, context));
            // FLAG_UPDATE_CURRENT only replaces extras of a matching PendingIntent, and a
            // different request code keeps them apart.
            intent = stack.getPendingIntent(getRequestCode(), PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return intent;
    }

    public static PendingIntent getObjL(BindingOBJ_L obj, Context context) {
        PendingIntent intent = null;
        UserInfoHolder uHolder = SPref.getInstance(context).getUserHolder();
        if (uHolder != null && obj != null) {
            TaskStackBuilder stack =
                    TaskStackBuilder
                            .create(context)
                            .addNextIntent(MenuActivity.buildIntent(null, uHolder, context))
                            .addNextIntent(ObjActivity.buildIntent(context))
                            .addNextIntent(
                                    ObjDetailActivity.buildIntent(
                                            BindingTYPY_UHRADY.getByPK(obj.TYP_UHRADY, context), obj, context)
                            );
            intent = stack.getPendingIntent(getRequestCode(), PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return intent;
    }

    // request codes cycle in the range 10000..15000
    private static int getRequestCode() {
        // Trace: when the counter is at 5000 the call returns INTENTS+5000 and leaves 5001; the
        // next call resets it and returns INTENTS+0, so offsets run 0 to 5000.
        if (atomInt.get() > 5000) {
            atomInt.set(0);
        }
        return atomInt.getAndIncrement() + RequestCode.Notifi.INTENTS;
    }

}
