// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth): e-mail accounts held in memory, no network.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * E-mail and password accounts of this process. A new account is signed in at once and stays
 * unverified until the link of its verification mail is opened (verifyEmailLink).
 */
public class FirebaseAuth {

    private static FirebaseAuth instance;

    private final Map<String, FirebaseUser> usersByEmail = new HashMap<>();
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (usersByEmail.containsKey(email)) {
            return Tasks.forException(new Exception("The email address is already in use by another account."));
        }
        FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""), email, password);
        usersByEmail.put(email, user);
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user = usersByEmail.get(email);
        if (user == null) {
            return Tasks.forException(new Exception("There is no user record corresponding to this email."));
        }
        if (!user.password.equals(password)) {
            return Tasks.forException(new Exception("The password is invalid."));
        }
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }

    /**
     * Succeeds for a known e-mail; the reset mail itself is not modelled.
     */
    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (!usersByEmail.containsKey(email)) {
            return Tasks.forException(new Exception("There is no user record corresponding to this email."));
        }
        return Tasks.forResult(null);
    }

    /**
     * Stands in for the mail's verification page: opening the link sent by
     * FirebaseUser.sendEmailVerification verifies that account. FirebaseDynamicLinks calls it with
     * every link that reaches the app.
     */
    public synchronized void verifyEmailLink(String link) {
        for (FirebaseUser user : usersByEmail.values()) {
            if (link != null && link.equals(user.verificationLink)) {
                user.emailVerified = true;
            }
        }
    }
}
