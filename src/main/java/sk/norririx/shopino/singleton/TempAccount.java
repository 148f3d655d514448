/*
 * Carries a uid, nick, email and password, and can rebuild one from JSON through Gson.
 */
package sk.norririx.shopino.singleton;

import com.google.gson.Gson;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class TempAccount extends DbObjectV2 {
    public String uid;
    public String nick;
    public String email;
    public String pass;

    public TempAccount() {

    }

    public TempAccount(String nick, String email, String pass) {
        this.nick = nick;
        this.email = email;
        this.pass = pass;
    }

    /**
     * Never returns null: a parse exception or a null Gson result both yield an empty TempAccount.
     */
    public static TempAccount fromJson(String obj) {
        TempAccount out = null;
        try {
            out = new Gson().fromJson(obj, TempAccount.class);
        } catch (Exception e) {
        }
        if (out == null) {
            out = new TempAccount();
        }
        return out;
    }
}
