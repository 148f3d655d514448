// Stand-in for androidx.work.State of the early WorkManager alphas (android.arch.work:work-runtime).
package androidx.work;

/**
 * State of one work request. BLOCKED waits for the earlier requests of its chain.
 */
public enum State {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
