// Stand-in for androidx.work.WorkContinuation of the early WorkManager alphas (android.arch.work:work-runtime).
package androidx.work;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A unique chain being built: each then() adds a step that runs after the earlier steps
 * succeeded.
 */
public final class WorkContinuation {

    private final WorkManager workManager;
    private final String uniqueName;
    private final List<List<OneTimeWorkRequest>> steps = new ArrayList<>();

    WorkContinuation(WorkManager workManager, String uniqueName, OneTimeWorkRequest... work) {
        this.workManager = workManager;
        this.uniqueName = uniqueName;
        steps.add(Arrays.asList(work));
    }

    public WorkContinuation then(OneTimeWorkRequest... work) {
        steps.add(Arrays.asList(work));
        return this;
    }

    public void enqueue() {
        workManager.enqueueUnique(uniqueName, steps);
    }
}
