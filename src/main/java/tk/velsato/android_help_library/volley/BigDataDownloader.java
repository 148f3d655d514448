/*
 * Downloads a large text response with a POST request on a background pool, then either parses it
 * into objects in memory or hands it to a content provider to insert. A caller builds a Task with
 * Task.get and the fluent setters, then passes it to BigDataDownloader.get().fetch along with a
 * Callback. That fetch wraps the callback in a main-looper Handler and submits the task to a
 * two-thread executor. Task.run streams the body into a temp file, saves it, then posts itself
 * back so the Handler calls onOK or onErr on the main thread, choosing by whether err was set.
 */
package tk.velsato.android_help_library.volley;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import sk.norririx.baris_help_library.BarisApplication;

import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.Util;
import tk.velsato.android_help_library.utils.UtilsRequest;

public class BigDataDownloader {


    /**
     * One download job, configured before it is submitted and read back by the callback
     * afterwards, so fields such as items, err and outFile carry the result.
     */
    public static class Task<T extends DbObjectV2> implements Runnable{


        /**
         * Temp file that receives the response body; it is deleted after a failed fetch or after
         * in-memory parsing, and otherwise its path is handed to the content provider.
         */
        File outFile;
        int threadPriority = Thread.NORM_PRIORITY;
        private int timeoutRead = (int) TimeUnit.MINUTES.toMillis(1);
        /**
         * Defaults to one and a half read timeouts: 60000 + 30000 = 90000 ms. It is computed once
         * at field initialisation, so a later setTimeoutRead does not change it.
         */
        private int timeoutConn = timeoutRead + timeoutRead / 2;
        String tableName;
        private String headerLine;
        /**
         * A non-empty err makes sendMsg report failure; null or empty means success.
         */
        String err;
        Callback callback;
        private Handler handler;
        /**
         * Filled only on the in-memory path; each run appends, so running the same task again adds
         * to the earlier items.
         */
        public ArrayList<T> items= new ArrayList<>();


        private String url;
        /**
         *  vystupny zoznam parametrov
         */
        private HashMap<String, String> params;
        private HashMap<String, String> headers;
        private boolean showRequestUrl;
        private String extraFinishDbCommand;
        private String extraStartupDbCommand;
        private String extraClassMethod;
        private Class<T> clazz;
        private String contractAuthority;
        private Context context;




        /**
         * Leaves tableName and contractAuthority null, so saveData takes the in-memory parsing
         * path.
         */
        private Task(String url,HashMap<String, String> headers,Class<T> clazz, Context context) {
            init(url, headers, null, null, clazz, context);
        }
        private Task(String url, HashMap<String, String> headers, String tableName, String contractAuthority, Class<T> clazz, Context context) {
            init(url, headers, tableName, contractAuthority, clazz, context);
        }

        private void init(String url, HashMap<String, String> headers, String tableName, String contractAuthority, Class<T> clazz, Context c) {
            // Only the application context is kept, so the task does not hold an Activity while it
            // waits in the executor.
            this.context = c.getApplicationContext();
            this.headers =headers;
            this.url = url;
            this.clazz = clazz;
            this.tableName = tableName;
            this.contractAuthority = contractAuthority;
            this.params = new HashMap<>();
            try {
                // If the temp file cannot be created, outFile stays null and the FileWriter in
                // fetch throws, which ends in the connection error message and -1.
                outFile=File.createTempFile(clazz.getSimpleName(),"temp");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        public Task<T> showRequestUrl(boolean showRequestUrl) {
            this.showRequestUrl = showRequestUrl;
            return this;
        }

        public Task<T> setExtraFinishDbCommand(String extraFinishDbCommand) {
            this.extraFinishDbCommand = extraFinishDbCommand;
            return this;
        }

        public Task<T> setExtraStartupDbCommand(String extraStartupDbCommand) {
            this.extraStartupDbCommand = extraStartupDbCommand;
            return this;
        }

        public Task<T> setExtraClassMethod(String extraClassMethod) {
            this.extraClassMethod = extraClassMethod;
            return this;
        }
        public Task<T> setTimeoutRead(int timeout) {
            this.timeoutRead = timeout;
            return this;
        }

        public Class<T> getRequestClass() {
            return clazz;
        }
        public Task<T> setTimeoutConn(int timeout) {
            this.timeoutConn = timeout;
            return this;
        }
        public Task<T> setThreadPriority(int priority) {
            this.threadPriority = priority;
            return this;
        }
        public Task<T> addParam(String key, String val) {
            this.params.put(key, val);
            return this;
        }

        /**
         * Pass a null or empty tableName or contractAuthority to keep the rows in items instead of
         * inserting them through the provider.
         */
        static public <T extends DbObjectV2> Task<T> get(String url, HashMap<String, String> headers,String tableName, String contractAuthority, Class<T> clazz, Context c) {
            return new Task<>(url, headers,tableName, contractAuthority, clazz, c);
        }

        @Override
        public void run() {
            // The priority is set on the pool thread itself, so it stays with that thread for the
            // tasks it runs afterwards.
            Thread.currentThread().setPriority(threadPriority);
            int respons=fetch();
            LogLine.write(respons);
            // Only HTTP 200 goes on to saving; any other code, including -1 from a failed
            // connection or read, discards the temp file, and err keeps whatever fetch set.
            if (respons==200){
                boolean saveSuccess= saveData();
                if (!saveSuccess){
                    err="Pocas ukladania sa vyskytli chyby";
                }
            }else {
                try {
                    outFile.delete();
                }catch (Exception e){}
            }
            // Reached after both branches, so the outcome is posted whether or not the download
            // succeeded.
            sendMsg();
        }

        private boolean saveData() {
            boolean ok=false;
            // Either field empty selects in-memory parsing; both set selects the provider insert.
            if (TextUtils.isEmpty(tableName)||TextUtils.isEmpty(contractAuthority)){
                try {
                    buildCacheItems();
                    ok=true;
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else {

                Bundle out = null;
                Bundle extra = new Bundle();
                extra.putSerializable("ITEM_INSTANCE", Util.instantiate(clazz));
                extra.putString("TABLE", tableName);
                extra.putString("METHOD", extraClassMethod);
                extra.putString("METHOD_DB_END", extraFinishDbCommand);
                extra.putString("METHOD_DB_START", extraStartupDbCommand);
                extra.putString("FILE_PATH",outFile.getAbsolutePath());
                out = context.getContentResolver().call(Uri.parse("content://" + contractAuthority).buildUpon().appendPath(tableName).build(), "FILE_INSERT", null, extra);
                // Success means only that a non-null Bundle came back; its contents are not
                // inspected.
                ok= out!=null;
            }

            return ok;
        }
        private void buildCacheItems() throws Exception{
            BufferedReader readFile=new BufferedReader(new FileReader(outFile));
            String l = readFile.readLine();
            // The file's first line holds the column names separated by Ƒ; each later line is one
            // row passed to initObj together with those names.
            String[] headerLine =l.split("Ƒ");
            // Blank lines are skipped rather than turned into objects.
            while ((l = readFile.readLine()) != null) {
                if (l.length() == 0) {
                    continue;
                }
                items.add(DbObjectV2.initObj(clazz, headerLine, l));
            }
            try {
                // The file is removed once parsed, so outFile no longer exists when the callback
                // runs.
                outFile.delete();
            }catch (Exception p){}
            try {
                // Invokes the named public no-argument method on every parsed item. A null name
                // makes getMethod throw, which is caught, so items are kept unprocessed; a failure
                // on one item does not stop the others.
                Method m = clazz.getMethod(extraClassMethod);
                m.setAccessible(true);
                for (Object o : items) {
                    try {
                        m.invoke(o);
                    }catch (Exception u){u.printStackTrace();}
                }
            }catch (Exception y){y.printStackTrace();}

        }


        /**
         * Sends the POST, copies the body into outFile line by line and returns the final HTTP
         * status, or -1 when opening, sending or reading fails, with err holding a message in
         * those cases.
         */
        private int fetch() {
            int respond = -1;
            if (showRequestUrl) {
                UtilsRequest.showDebuggLogger(url, params, headers, true, true, true);
            }
            HttpURLConnection urlConnection = null;
            BufferedReader reader = null;
            BufferedWriter fileWriter = null;
            try {
                urlConnection = (HttpURLConnection) new URL(url).openConnection();
            } catch (IOException e) {
                err = "Nepodarilo sa nadviazat spojenie so serverom";
                e.printStackTrace();
                // urlConnection is still null here, so getResponsCode catches the resulting
                // exception and returns -1.
                return getResponsCode(urlConnection);
            }
            try {
                urlConnection.setReadTimeout(timeoutRead);
                urlConnection.setConnectTimeout(timeoutConn);
                urlConnection.setDoOutput(true);
                urlConnection.setRequestMethod("POST");
                urlConnection.setDoInput(true);
                // A chunk length of 0 selects the default chunk size, so the body is streamed
                // without a fixed Content-Length.
                urlConnection.setChunkedStreamingMode(0);
                // Headers go on before addParams, because writing the body through getOutputStream
                // connects the request and request properties can no longer be set.
                addHeaders(urlConnection,headers);
                addParams(urlConnection,params);
                fileWriter = new BufferedWriter(new FileWriter(outFile));
                // Reading the status makes the request complete before the body is read; the value
                // is discarded and read again after the download.
                getResponsCode(urlConnection);
            } catch (Exception e) {
                e.printStackTrace();
                closeConn(fileWriter);
                closeConn(urlConnection);
                err = "Nepodarilo sa nadviazat spojenie so serverom";
                return respond;
            }
            try {
                reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                // The response's first line is stored in headerLine and not copied, so the file
                // starts with the response's second line, which buildCacheItems treats as the
                // column names.
                headerLine = reader.readLine();

                LogLine.write(headerLine);

                String in;
                while ((in = reader.readLine()) != null) {
                    // readLine strips line endings, so newLine writes each line back with the
                    // platform separator.
                    fileWriter.write(in);
                    fileWriter.newLine();
                }
                fileWriter.flush();
                respond = getResponsCode(urlConnection);
                // The cookie from the response is stored through the application helper before the
                // connection is closed.
                BarisApplication.setCookie(urlConnection.getHeaderField("Set-Cookie"), context);
            } catch (Exception e) {
                // A read failure returns -1, so run() discards the partial file and reports err.
                respond = -1;
                e.printStackTrace();
                err = "nastala chyba pocas stahovania";
            } finally {
                closeConn(reader);
                closeConn(fileWriter);
                closeConn(urlConnection);
            }
            return respond;
        }

        /**
         * Builds a form-encoded body, skipping entries whose key or value is null or empty: {a=1,
         * b=} gives a=1. Entry order follows HashMap iteration, so it is not fixed, and an empty
         * map still opens the stream and writes zero bytes.
         */
        private void addParams(HttpURLConnection conn, HashMap<String, String> params) throws Exception {
            StringBuilder postData = new StringBuilder();
            for (HashMap.Entry<String, String> param : params.entrySet()) {
                if (!TextUtils.isEmpty(param.getKey()) && !TextUtils.isEmpty(param.getValue())) {
                    if (postData.length() != 0) {
                        postData.append('&');
                    }
                    postData.append(URLEncoder.encode(param.getKey(), "UTF-8"));
                    postData.append('=');
                    postData.append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
                }
            }
            byte[] postDataBytes = postData.toString().getBytes("UTF-8");
            conn.getOutputStream().write(postDataBytes);

        }

        /**
         * Any exception, including one from a null connection, becomes -1.
         */
        private int getResponsCode(HttpURLConnection conn) {
            int res = -1;
            try {
                res = conn.getResponseCode();
            } catch (Exception e) {
            }
            return res;
        }

        /**
         * Entries with a null or empty key or value are left out.
         */
        private void addHeaders(HttpURLConnection url, HashMap<String, String> vals) {

            for (Map.Entry<String, String> stringStringEntry : vals.entrySet()) {
                if (!TextUtils.isEmpty(stringStringEntry.getKey()) && !TextUtils.isEmpty(stringStringEntry.getValue())) {
                    url.setRequestProperty(stringStringEntry.getKey(), stringStringEntry.getValue());
                }
            }
        }



        public void setHandler(Handler h) {
            handler = h;
        }

        private void sendMsg() {
            try {
                Message msg = new Message();
                // The context is dropped before the task is posted, so the task handed to the
                // callbacks holds no Context.
                context=null;
                if (!TextUtils.isEmpty(err)) {
                    // arg1 carries the outcome to the Handler built in BigDataDownloader.fetch: 1
                    // for error, 0 for success.
                    msg.arg1 = 1;
                } else {
                    msg.arg1 = 0;
                }
                msg.obj = this;
                handler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }





    private BigDataDownloader() {
    }


    /**
     * Two worker threads, so at most two tasks download at once and further tasks wait in the
     * queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    static BigDataDownloader holder;

    /**
     * Creates the shared instance on the first call and returns the same one afterwards.
     */
    public static BigDataDownloader get() {
        if (holder == null) {
            holder = new BigDataDownloader();

        }
        return holder;
    }



    /**
     * The Handler uses the main looper, so onOK and onErr run on the UI thread whichever thread
     * calls fetch. The callback and handler are attached before submission because run reads them
     * only when it finishes.
     */
    public <T extends DbObjectV2> void fetch(Task<T> task,final Callback<T> h) {

        Handler mh = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {

                    // The message object is the task itself, set in sendMsg, so the callback can
                    // read its err and items.
                    final Task<T> task = (Task<T>) msg.obj;

                    if (msg.arg1==0){
                        task.callback.onOK(task);
                    }else {
                        task.callback.onErr(task,task.err);
                    }
                } catch (Exception w) {
                    w.printStackTrace();
                }
            }
        };
        task.callback=h;
        task.setHandler(mh);
        executor.submit(task);
    }
    /**
     * Each closeConn overload swallows every exception, including the one from a null argument, so
     * cleanup calls do not propagate failures.
     */
    static public void closeConn(HttpURLConnection conn) {
        try {
            conn.disconnect();
        } catch (Exception e) {
        }
    }
    static public void closeConn(InputStream conn) {
        try {
            conn.close();
        } catch (Exception e) {
        }
    }

    static public void closeConn(@Nullable OutputStream conn) {
        try {
            conn.close();
        } catch (Exception e) {
        }
    }

    static public void closeConn(@Nullable Writer conn) {
        try {
            conn.close();
        } catch (Exception e) {
        }
    }

    static public void closeConn(@Nullable Reader conn) {
        try {
            conn.close();
        } catch (Exception e) {
        }
    }

    /**
     * Both methods receive the finished task on the main thread; onErr also gets the task's err
     * text.
     */
    public interface Callback<T extends DbObjectV2>  {
        public void onOK(Task<T> task);
        public void onErr(Task<T> task, String err);
        }


}
