// Stand-in for androidx.work.WorkContinuation of the early WorkManager alphas (android.arch.work:work-runtime).
package androidx.work;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A unique chain being built: each then() adds requests that run after the earlier ones
 * succeeded.
 */
public final class WorkContinuation {

    private final WorkManager workManager;
    private final String uniqueName;
    private final List<OneTimeWorkRequest> requests = new ArrayList<>();

    WorkContinuation(WorkManager workManager, String uniqueName, OneTimeWorkRequest... work) {
        this.workManager = workManager;
        this.uniqueName = uniqueName;
        requests.addAll(Arrays.asList(work));
    }

    public WorkContinuation then(OneTimeWorkRequest... work) {
        requests.addAll(Arrays.asList(work));
        return this;
    }

    public void enqueue() {
        workManager.enqueueUnique(uniqueName, requests);
    }
}
