package sk.norririx.shopino;

import android.content.Context;

import server.ReplacementServer;
import sk.norririx.shopino.service.I_Registration;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.singleton.UserInfoHolder;

/**
 * Shared by the tests: the replacement server, which the app reaches through the shopino.origin
 * setting, and a user registered and stored as the login screens do it.
 */
public final class Backend {

    private Backend() {
    }

    /** Starts the replacement server once per JVM, on a free port, and points the app at it. */
    public static synchronized String start() throws Exception {
        if (ReplacementServer.getPort() < 0) {
            ReplacementServer.start(0);
        }
        System.setProperty("shopino.origin", ReplacementServer.getBaseUrl());
        return ReplacementServer.getBaseUrl();
    }

    /**
     * Anonymous registration as LoginRetain sends it, then the user and auth holders stored as
     * LoginRetain stores them. The server must be started.
     */
    public static UserInfoHolder registerAnonymous(Context ctx) {
        UserInfoHolder user = new UserInfoHolder(ctx, "A");
        user.deviceData = UserInfoHolder.buildAppData();
        user.testDup = 0;
        RequesterTaskGson<I_Registration> request = RequesterTaskGson.get("https://service.example/Client.ashx", I_Registration.class, ctx);
        request.setActionType("register");
        request.setAuth(new AuthHolder(user));
        request.setJsonOutput(user.toString());
        request.run();
        user.shopinoId = request.getItem().AccountData.shopinoId;
        user.shopinoKey = request.getItem().AccountData.shopinoKey;
        SPref.getInstance(ctx).setAuthHolder(new AuthHolder(user));
        SPref.getInstance(ctx).setUserHolder(user);
        return user;
    }
}
