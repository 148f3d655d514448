/*
 * Runs network request tasks one at a time on a single background thread and delivers each task's
 * outcome to its callback on the Android main thread. Callers take the shared instance from get()
 * and pass a task plus callback to the fetch overload matching the task type. Each overload
 * attaches the callback and a main-looper Handler to the task, then queues it. When the task's
 * run() ends it posts a Message carrying itself, and the Handler picks onOK or onErr from the
 * message's arg1 flag.
 */
package sk.norririx.shopino.service.requester;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sk.norririx.shopino.service.I_FileUpload;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class Requester {

    /**
     * Created on the first get() call. Every caller therefore shares this one executor and its
     * queue.
     */
    static Requester holder;
    private final ExecutorService executor;

    /**
     * Queues an arbitrary Runnable on the same single thread. It waits behind any tasks already
     * submitted and delays those submitted after it.
     */
    public void executeRaw(Runnable runnable) {
        executor.execute(runnable);
    }

    private Requester() {
        // One worker thread, so tasks run strictly in submission order and never overlap.
        executor = Executors.newSingleThreadExecutor();
    }

    public static Requester get() {
        if (holder == null) {
            holder = new Requester();
        }
        return holder;
    }

    /**
     * Every fetch overload repeats this pattern for its own task type: build a main-thread
     * Handler, store the callback on the task, give it the Handler, submit.
     */
    public <T extends DbObjectV2> void fetch(
            @NonNull final RequesterTaskLinesToArray<T> task,
            @NonNull final RequesterTaskLinesToArray.Callback<T> callback
    ) {
        // Bound to the main looper, so handleMessage and the callbacks run on the UI thread
        // whatever thread called fetch.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    // msg.obj is the task itself, because sendMsg sets obj to this. The cast
                    // recovers the concrete type so its callback field can be reached.
                    RequesterTaskLinesToArray<T> task = ((RequesterTaskLinesToArray<T>) msg.obj);
                    // sendMsg sets arg1 to 0 when err is empty and to 1 otherwise. For example,
                    // err "Nastala chyba pocas stahovania" gives arg1 1 and onErr receives that
                    // text.
                    if (msg.arg1 == 0) {
                        ((RequesterTaskLinesToArray.Callback) task.callback).onOK(task);
                    } else {
                        ((RequesterTaskLinesToArray.Callback) task.callback).onErr(task, task.err);
                    }
                } catch (Exception e) {
                    // An exception thrown inside onOK or onErr is printed here and goes no
                    // further.
                    e.printStackTrace();
                }
            }
        };

        // The callback and Handler must both be set before submit. run() ends by posting to the
        // Handler, and with none set the posting fails inside sendMsg and the callback is never
        // called.
        task.callback = callback;
        task.setHandler(handler);
        executor.submit(task);
    }

    public <A extends RequestInput> void fetch(
            @NonNull final RequesterTaskGson<A> task,
            @NonNull final RequesterTaskGson.Callback<A> callback
    ) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    RequesterTaskGson<A> task = ((RequesterTaskGson<A>) msg.obj);
                    if (msg.arg1 == 0) {
                        ((RequesterTaskGson.Callback) task.callback).onOK(task);
                    } else {
                        ((RequesterTaskGson.Callback) task.callback).onErr(task, task.err);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        task.callback = callback;
        task.setHandler(handler);
        executor.submit(task);
    }

    public <A extends I_FileUpload> void fetch(
            @NonNull final RequesterTaskFileUpload<A> task,
            @NonNull final RequesterTaskFileUpload.Callback<A> callback
    ) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    RequesterTaskFileUpload<A> task = ((RequesterTaskFileUpload<A>) msg.obj);
                    if (msg.arg1 == 0) {
                        ((RequesterTaskFileUpload.Callback) task.callback).onOK(task);
                    } else {
                        ((RequesterTaskFileUpload.Callback) task.callback).onErr(task, task.err);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        task.callback = callback;
        task.setHandler(handler);
        executor.submit(task);
    }

    /**
     * Same pattern for RequesterTaskSavIntoDb tasks, with result delivery driven only by msg.arg1
     * and task.err.
     */
    public <T extends DbObjectV2> void fetch(
            @NonNull final RequesterTaskSavIntoDb<T> task,
            @NonNull final RequesterTaskSavIntoDb.Callback<T> callback) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    RequesterTaskSavIntoDb<T> task = ((RequesterTaskSavIntoDb<T>) msg.obj);
                    if (msg.arg1 == 0) {
                        ((RequesterTaskSavIntoDb.Callback) task.callback).onOK(task);
                    } else {
                        ((RequesterTaskSavIntoDb.Callback) task.callback).onErr(task, task.err);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        task.callback = callback;
        task.setHandler(handler);
        executor.submit(task);
    }

    /**
     * The file download task and its Callback are not generic, so the type parameter A plays no
     * part here.
     */
    public <A extends RequestInput> void fetch(
            @NonNull final RequesterTaskFileDownload task,
            @NonNull final RequesterTaskFileDownload.Callback callback
    ) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    RequesterTaskFileDownload task = ((RequesterTaskFileDownload) msg.obj);
                    if (msg.arg1 == 0) {
                        ((RequesterTaskFileDownload.Callback) task.callback).onOK(task);
                    } else {
                        ((RequesterTaskFileDownload.Callback) task.callback).onErr(task, task.err);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        task.callback = callback;
        task.setHandler(handler);
        executor.submit(task);
    }

}
