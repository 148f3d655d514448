/*
 * Carries login credentials, server URL and session identifiers as one JSON-serialisable object.
 * verifi checks the three required fields and normalises the URL in place. The Gson conversions
 * are symmetric: fields left null are omitted from toJson output by Gson's default settings.
 */
package sk.norririx.baris_help_library.singleton;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Pomocna triedy pre trzovanie loginu, url, ..., isLogIn
 */
@SuppressWarnings("WeakerAccess")
public class UserInfo implements Serializable {

    private static final long serialVersionUID = -8088463081595409087L;
    public String password = "";
    public String login = "";
    public String url = "";
    public String gcmID = null;
    public String rid = null;
    public String name = null;
    public String KRid = null;
    public String lID = null;
    public String cookie = null;
    public String uID;
    public String ChatID;
    public String sensor;
    public long userID = 0;
    public boolean isLogIn = false;


    public boolean verifi() {
        boolean out;
        out = !(TextUtils.isEmpty(login) || TextUtils.isEmpty(password) || TextUtils.isEmpty(url));
        if (out) {
            if ('/' != url.charAt(url.length() - 1)) {
                url = url + "/";
            }
        }
        return out;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * Returns null if the string cannot be parsed.
     */
    public static UserInfo fromString(String str) {
        UserInfo out = null;
        try {
            Gson gson = new Gson();
            out = gson.fromJson(str, UserInfo.class);
        } catch (Exception e) {
            //NOTHING
        }
        return out;
    }

}
