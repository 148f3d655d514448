// Stand-in for androidx.work.NetworkType of the early WorkManager alphas (android.arch.work:work-runtime).
package androidx.work;

public enum NetworkType {
    CONNECTED
}
