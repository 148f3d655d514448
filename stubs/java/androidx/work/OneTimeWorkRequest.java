// Stand-in for androidx.work.OneTimeWorkRequest of the early WorkManager alphas (android.arch.work:work-runtime).
package androidx.work;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * One run of a Worker class with its input. Constraints and the keep time are accepted but not
 * enforced: statuses stay in memory for the life of the process.
 */
public final class OneTimeWorkRequest {

    final Class<? extends Worker> workerClass;
    final Data inputData;

    OneTimeWorkRequest(Class<? extends Worker> workerClass, Data inputData) {
        this.workerClass = workerClass;
        this.inputData = inputData;
    }

    public static final class Builder {
        private final Class<? extends Worker> workerClass;
        private Data inputData = new Data(new HashMap<String, Object>());

        public Builder(Class<? extends Worker> workerClass) {
            this.workerClass = workerClass;
        }

        public Builder setInputData(Data inputData) {
            this.inputData = inputData;
            return this;
        }

        public Builder setConstraints(Constraints constraints) {
            return this;
        }

        public Builder keepResultsForAtLeast(long duration, TimeUnit timeUnit) {
            return this;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(workerClass, inputData);
        }
    }
}
