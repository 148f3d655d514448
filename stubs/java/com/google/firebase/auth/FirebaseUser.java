// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth).
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * An e-mail account of the stand-in FirebaseAuth. It has no display name and no photo.
 */
public class FirebaseUser {

    private final String uid;
    private final String email;
    final String password;
    boolean emailVerified;
    /**
     * Link of the last verification mail, the url of its ActionCodeSettings.
     */
    String verificationLink;

    FirebaseUser(String uid, String email, String password) {
        this.uid = uid;
        this.email = email;
        this.password = password;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return null;
    }

    public Uri getPhotoUrl() {
        return null;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    /**
     * Sends the mail again, with the link of the last one.
     */
    public Task<Void> sendEmailVerification() {
        return Tasks.forResult(null);
    }

    public Task<Void> sendEmailVerification(ActionCodeSettings actionCodeSettings) {
        verificationLink = actionCodeSettings.url;
        return Tasks.forResult(null);
    }
}
