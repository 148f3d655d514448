// Stand-in for androidx.work.ExistingWorkPolicy of the early WorkManager alphas (android.arch.work:work-runtime).
package androidx.work;

/**
 * REPLACE cancels the chain already enqueued under the same unique name.
 */
public enum ExistingWorkPolicy {
    REPLACE
}
