package sk.norririx.shopino;

import android.content.Context;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import sk.norririx.shopino.fcm.FCM_MessagingService;
import sk.norririx.shopino.provider.model.ModelSERVER_SETTINGS;
import sk.norririx.shopino.service.I_SetData;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.singleton.UserInfoHolder;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests of push messages, infocenter, widgets, background work and the debug
 * screen: a stored user whose home menu stays open, a push message delivered as Firebase delivers
 * it, a write request as another device of a user sends it, and waiting for the app's background
 * work.
 */
public final class PushSetup {

    private PushSetup() {
    }

    /** The replacement server and an anonymous user with the consents that keep the home menu open. */
    public static UserInfoHolder user(Context ctx) throws Exception {
        Backend.start();
        UserInfoHolder user = Backend.registerAnonymous(ctx);
        ModelSERVER_SETTINGS.setSetting("AGE_16", "1", ctx);
        ModelSERVER_SETTINGS.setSetting("GDPR", "1", ctx);
        ModelSERVER_SETTINGS.setSetting("MARKETING", "1", ctx);
        return user;
    }

    /** A data message handed to the messaging service as Firebase hands it; pairs are key, value. */
    public static void push(String... pairs) {
        HashMap<String, String> data = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            data.put(pairs[i], pairs[i + 1]);
        }
        Robolectric.setupService(FCM_MessagingService.class).onMessageReceived(new RemoteMessage("data-change", data, null));
    }

    /** A write request as a device of that user sends it; returns the server's key. */
    public static String set(Context ctx, AuthHolder auth, O_SetData out) {
        RequesterTaskGson<I_SetData> r = RequesterTaskGson.get("https://service.example/Client.ashx", I_SetData.class, ctx);
        r.setActionType("set_data");
        r.setAuth(auth);
        r.setJsonOutput(out.toString());
        r.run();
        return r.getItem().getPK();
    }

    /** Runs the main looper until the condition holds, at most 20 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
