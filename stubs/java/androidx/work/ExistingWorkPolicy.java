// Stand-in for androidx.work.ExistingWorkPolicy of the early WorkManager alphas (android.arch.work:work-runtime).
package androidx.work;

/**
 * KEEP leaves an unfinished chain already enqueued under the same unique name in place.
 */
public enum ExistingWorkPolicy {
    KEEP
}
