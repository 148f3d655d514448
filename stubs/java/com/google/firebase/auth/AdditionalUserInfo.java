// Stand-in for com.google.firebase.auth.AdditionalUserInfo (firebase-auth); e-mail accounts carry no extra info.
package com.google.firebase.auth;

public class AdditionalUserInfo {

    AdditionalUserInfo() {
    }
}
