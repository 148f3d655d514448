// Stand-in for androidx.work.WorkManager of the early WorkManager alphas (android.arch.work:work-runtime).
package androidx.work;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs work requests on background threads, in memory only. The requests of a chain run one after
 * the other; a failed request fails the requests after it. The statuses of a unique chain are posted to
 * one LiveData per unique name, in the order the requests were added.
 */
public class WorkManager {

    private static WorkManager instance;

    /**
     * Work runs at once on up to four daemon threads in this stub. Constraints and delays play no
     * part, unlike the real WorkManager, which schedules work through its own persisted database
     * and waits until the constraints are met.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "WorkManager");
            thread.setDaemon(true);
            return thread;
        }
    });
    /**
     * Statuses and chains live only in these maps and are lost with the process. The real library
     * keeps work and its statuses in a database across app restarts.
     */
    private final Map<String, MutableLiveData<List<WorkStatus>>> statuses = new HashMap<>();
    private final Map<String, Chain> chains = new HashMap<>();

    public static synchronized WorkManager getInstance() {
        if (instance == null) {
            instance = new WorkManager();
        }
        return instance;
    }

    public void enqueue(OneTimeWorkRequest... work) {
        for (OneTimeWorkRequest request : work) {
            executor.execute(new Chain(null, Collections.singletonList(request)));
        }
    }

    /**
     * KEEP is the only policy: the new chain is dropped while one under this name is unfinished.
     */
    public WorkContinuation beginUniqueWork(String uniqueWorkName, ExistingWorkPolicy existingWorkPolicy, OneTimeWorkRequest... work) {
        return new WorkContinuation(this, uniqueWorkName, work);
    }

    /**
     * The same LiveData for every call with one name. Its value stays null until a chain is
     * enqueued under that name.
     */
    public synchronized LiveData<List<WorkStatus>> getStatusesForUniqueWork(String name) {
        MutableLiveData<List<WorkStatus>> liveData = statuses.get(name);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            statuses.put(name, liveData);
        }
        return liveData;
    }

    public synchronized void cancelUniqueWork(String uniqueWorkName) {
        Chain chain = chains.remove(uniqueWorkName);
        if (chain != null) {
            chain.cancel();
        }
    }

    synchronized void enqueueUnique(String uniqueWorkName, List<OneTimeWorkRequest> requests) {
        Chain running = chains.get(uniqueWorkName);
        if (running != null && !running.finished()) {
            return;
        }
        getStatusesForUniqueWork(uniqueWorkName);
        Chain chain = new Chain(statuses.get(uniqueWorkName), requests);
        chains.put(uniqueWorkName, chain);
        chain.publish();
        executor.execute(chain);
    }

    private static class Chain implements Runnable {
        private final MutableLiveData<List<WorkStatus>> liveData;
        private final List<OneTimeWorkRequest> requests;
        private final State[] states;
        private final Data[] outputs;
        private boolean cancelled;

        Chain(MutableLiveData<List<WorkStatus>> liveData, List<OneTimeWorkRequest> requests) {
            this.liveData = liveData;
            this.requests = requests;
            states = new State[requests.size()];
            outputs = new Data[requests.size()];
            for (int i = 0; i < states.length; i++) {
                states[i] = i == 0 ? State.ENQUEUED : State.BLOCKED;
                outputs[i] = new Data(new HashMap<String, Object>());
            }
        }

        @Override
        public void run() {
            for (int i = 0; i < requests.size(); i++) {
                synchronized (this) {
                    if (cancelled) {
                        return;
                    }
                    states[i] = State.RUNNING;
                    publish();
                }
                Worker worker = null;
                Worker.Result result;
                try {
                    worker = requests.get(i).workerClass.getDeclaredConstructor().newInstance();
                    worker.setInputData(requests.get(i).inputData);
                    result = worker.doWork();
                } catch (Exception e) {
                    e.printStackTrace();
                    result = Worker.Result.FAILURE;
                }
                synchronized (this) {
                    if (cancelled) {
                        return;
                    }
                    if (worker != null) {
                        outputs[i] = worker.getOutputData();
                    }
                    if (result != Worker.Result.SUCCESS) {
                        for (int j = i; j < states.length; j++) {
                            states[j] = State.FAILED;
                        }
                        publish();
                        return;
                    }
                    states[i] = State.SUCCEEDED;
                    if (i + 1 < states.length) {
                        states[i + 1] = State.ENQUEUED;
                    }
                    publish();
                }
            }
        }

        synchronized boolean finished() {
            State last = states[states.length - 1];
            return last == State.SUCCEEDED || last == State.FAILED || last == State.CANCELLED;
        }

        synchronized void cancel() {
            cancelled = true;
            for (int i = 0; i < states.length; i++) {
                if (states[i] != State.SUCCEEDED && states[i] != State.FAILED) {
                    states[i] = State.CANCELLED;
                }
            }
            publish();
        }

        /**
         * Posts a fresh list, so a reader may change the list it got.
         */
        synchronized void publish() {
            if (liveData == null) {
                return;
            }
            List<WorkStatus> list = new ArrayList<>();
            for (int i = 0; i < states.length; i++) {
                list.add(new WorkStatus(states[i], outputs[i]));
            }
            liveData.postValue(list);
        }
    }
}
