// Stand-in for androidx.work.Worker of the early WorkManager alphas (android.arch.work:work-runtime).
package androidx.work;

import java.util.HashMap;

/**
 * Work run by WorkManager on a background thread. Subclasses need a public no-argument
 * constructor.
 */
public abstract class Worker {

    public enum Result {
        SUCCESS, FAILURE
    }

    private Data inputData = new Data(new HashMap<String, Object>());
    private Data outputData = new Data(new HashMap<String, Object>());

    public abstract Result doWork();

    public final Data getInputData() {
        return inputData;
    }

    public final void setOutputData(Data outputData) {
        this.outputData = outputData;
    }

    void setInputData(Data inputData) {
        this.inputData = inputData;
    }

    Data getOutputData() {
        return outputData;
    }
}
