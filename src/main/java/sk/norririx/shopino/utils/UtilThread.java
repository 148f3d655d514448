/*
 * Runs work on the main thread, on a new background thread, or as a background step followed by a
 * step on the caller's thread, and also checks connectivity. run wraps a Threads callback in an
 * AsyncTask, where bg() runs in doInBackground and its result is handed to fg().
 */
package sk.norririx.shopino.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

public class UtilThread {

    public static void fg(Runnable task) {
        android.os.Handler mainHandler = new android.os.Handler(Looper.getMainLooper());
        mainHandler.post(task);
    }

    public static void bg(Runnable runnable) {
        new Thread(runnable).start();
    }

    public static <T> void run(Threads<T> task) {
        new ThreadHolder<>(task).execute();
    }


    private static class ThreadHolder<T> extends AsyncTask<Object, T, T> {
        /**
         * Bound to the Looper of the thread that constructs the holder, so run must be called from
         * a thread that has one; fg is posted to that thread as a new message after onPostExecute.
         */
        Handler handler = new Handler();
        Threads<T> threads;

        public ThreadHolder(Threads<T> th) {
            threads = th;
        }

        @Override
        protected T doInBackground(Object... params) {
            return threads.bg();
        }

        @Override
        protected void onPostExecute(final T response) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    threads.fg(response);
                }
            });
        }
    }


    public interface Threads<T> {

        T bg();

        void fg(T response);
    }

    /**
     * Returns false both when there is no active network and when the active one is not connected.
     */
    public static boolean isDeviceOnline(Context context) {
        ConnectivityManager
                connMgr = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }

}
