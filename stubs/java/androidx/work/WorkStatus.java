// Stand-in for androidx.work.WorkStatus of the early WorkManager alphas (android.arch.work:work-runtime).
package androidx.work;

/**
 * Snapshot of one work request: its state and the output its worker set.
 */
public final class WorkStatus {

    private final State state;
    private final Data outputData;

    WorkStatus(State state, Data outputData) {
        this.state = state;
        this.outputData = outputData;
    }

    public State getState() {
        return state;
    }

    public Data getOutputData() {
        return outputData;
    }
}
