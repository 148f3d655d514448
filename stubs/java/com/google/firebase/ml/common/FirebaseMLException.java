// Stand-in for com.google.firebase.ml.common.FirebaseMLException (firebase-ml-common); only named in a throws clause.
package com.google.firebase.ml.common;

public class FirebaseMLException extends Exception {
}
