/*
 * Performs one HTTP POST through OkHttp on a background thread and reports the outcome to a
 * Handler, leaving response handling to subclasses. run() drives the sequence. It checks
 * makeJobOnStart, then calls fetch, which runs prepare, adds the cookie and headers, builds a form
 * or JSON body, sends the request and hands the response stream to mainJob. On status 200
 * secondaryJob validates the result; then onFinish runs and sendMsg posts the task itself. The err
 * field is the one success signal shared by all these steps: a non-empty err at the end makes the
 * message report failure.
 */
package sk.norririx.shopino.service.requester;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import sk.norririx.baris_help_library.BarisApplication;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.utils.LocaleHelper;

import tk.velsato.android_help_library.utils.LogLine;

public abstract class RequesterTaskBase<T extends RequestInput> implements Runnable {
    /**
     * Reset to true at the start of each fetch and set false only on UnknownHostException. Callers
     * can use it to tell a failed host lookup from other errors.
     */
    public boolean netConnOK;
    protected final Context context;
    Callback callback;
    /**
     * Null or empty means success. Any step may set it, and run adds its generic save message only
     * when nothing else has.
     */
    String err;
    /**
     * Applied to the reused executor thread at the start of every run, so each task sets its own
     * priority, defaulting to NORM_PRIORITY.
     */
    int threadPriority = Thread.NORM_PRIORITY;
    private Handler handler;
    private int timeoutRead = (int) TimeUnit.MINUTES.toMillis(1);
    /**
     * Computed once from the default read timeout: 60000 + 60000 / 2 = 90000 ms. A later
     * setTimeoutRead does not change it.
     */
    private int timeoutConn = timeoutRead + (timeoutRead / 2);
    private HashMap<String, String> headers;
    private HashMap<String, String> params;
    protected String url;
    protected Class<T> clazz;
    protected String jsonOutput;
    /**
     * Stays -1 when sending the request threw.
     */
    protected int responsCode;
    protected boolean showLog = false;
    /**
     * Only a template: fetch derives a per-call client with this task's timeouts through
     * newBuilder.
     */
    OkHttpClient client = new OkHttpClient();

    public Context getContext() {
        return context;
    }

    protected RequesterTaskBase(String url, HashMap<String, String> headers, @NonNull Class<T> clazz, @NonNull Context context) {
        // The application context is kept so a queued task holds no reference to a short-lived
        // Activity.
        this.context = context.getApplicationContext();
        // The caller's map is stored as given, so the Cookie, auth and Action entries added later
        // are written into it.
        this.headers = headers;
        this.url = url;
        this.clazz = clazz;
        params = new HashMap<>();
    }

    protected RequesterTaskBase(String url, @NonNull Class<T> clazz, @NonNull Context context) {
        this.context = context.getApplicationContext();
        this.headers = new HashMap<>();
        this.url = url;
        this.clazz = clazz;
        params = new HashMap<>();
    }

    public RequesterTaskBase<T> setTimeoutRead(int timeoutRead) {
        this.timeoutRead = timeoutRead;
        return this;
    }

    public void setAuth(AuthHolder auth) {
        auth.addAuthHeaders(headers);
    }

    /**
     * prepare runs later, inside fetch, so a subclass whose prepare sets "Action" overrides the
     * value set here.
     */
    public RequesterTaskBase<T> setActionType(String actionType) {
        addHeader("Action", actionType);
        return this;
    }

    public RequesterTaskBase<T> setShowLog(boolean showLog) {
        this.showLog = showLog;
        return this;
    }

    public RequesterTaskBase<T> addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public Class<T> getRequestClass() {
        return clazz;
    }

    public RequesterTaskBase<T> setTimeoutConn(int timeoutConn) {
        this.timeoutConn = timeoutConn;
        return this;
    }

    public RequesterTaskBase<T> setThreadPriority(int threadPriority) {
        this.threadPriority = threadPriority;
        return this;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public RequesterTaskBase<T> addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    public void setJsonOutput(String jsonOutput) {
        this.jsonOutput = jsonOutput;
    }

    @Override
    public void run() {
        Thread.currentThread().setPriority(threadPriority);
        // When a subclass returns false, no request is made and the result is posted at once. With
        // err unset, that reaches onOK.
        if (!makeJobOnStart()) {
            sendMsg();
        } else {
            responsCode = fetch();
            // secondaryJob runs only on status 200. For any other code, success rests on whether
            // fetch or mainJob set err.
            if (responsCode == 200) {
                boolean saveSuccess = secondaryJob();
                if (!saveSuccess) {
                    if (TextUtils.isEmpty(err)) {
                        err = "Pocas ukladania sa vyskytli chyby";
                    }
                }
            }
            // Runs on both the success and the failure path after a request, before the result is
            // posted.
            onFinish();
            sendMsg();
        }
    }

    protected boolean makeJobOnStart() {
        return true;
    }

    private int fetch() {
        if (showLog) {
            // Runs before prepare and the cookie step, so the logged headers lack anything those
            // steps add.
            printUrl();
        }
        int respons = -1;
        netConnOK = true;
        Response response;
        try {
            // Must come before the header loop so headers added by a subclass are sent.
            prepare();
            String cookie = BarisApplication.getCookie(context.getApplicationContext());
            if (!TextUtils.isEmpty(cookie)) {
                headers.put("Cookie", cookie);
            }

            Request.Builder requestBuilder = new Request.Builder()
                    .url(origin(url));

            // With jsonOutput set, the params map is ignored and the JSON text is the whole body.
            if (TextUtils.isEmpty(jsonOutput)) {
                FormBody.Builder formBody = new FormBody.Builder();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    formBody.add(entry.getKey(), entry.getValue());
                }
                requestBuilder.post(formBody.build());
            } else {
                requestBuilder.post(
                RequestBody.create(
                                MediaType.parse("application/json; charset=utf-8"),
                                jsonOutput
                        )
                );
            }

            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // header() replaces any earlier value with the same name.
                requestBuilder.header(entry.getKey(), entry.getValue());
            }
            // Set after the loop, so it overrides any Accept-Language entry in the headers map.
            requestBuilder.header("Accept-Language", LocaleHelper.getRequestLang(context));
            // The derived client shares the base client's connection pool and differs only in the
            // two timeouts, given in milliseconds.
            response = client.newBuilder()
                    .connectTimeout(timeoutConn, TimeUnit.MILLISECONDS)
                    .readTimeout(timeoutRead, TimeUnit.MILLISECONDS)
                    .build()
                    .newCall(requestBuilder.build()).execute();
            respons = response.code();
        } catch (UnknownHostException e) {
            netConnOK = false;
            Log.e(clazz.getSimpleName(), String.valueOf(e.getMessage()));
            e.printStackTrace();
            err = "Nepodarilo sa nadviazat spojenie so serverom";
            return respons;
        } catch (Exception e) {
            Log.e(clazz.getSimpleName(), String.valueOf(e.getMessage()));
            e.printStackTrace();
            err = "Nepodarilo sa nadviazat spojenie so serverom";
            return respons;
        }

        // The body is passed to mainJob for any status code, not only 200.
        InputStream stream = response.body().byteStream();
        try {
            // A failure here sets err but still returns the real code, so run may call
            // secondaryJob on a 200 whose parsing failed.
            mainJob(stream);
        } catch (Exception e) {
            try {
                LogLine.write("ERR=> " + clazz.getSimpleName() + "->" + respons);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            e.printStackTrace();
            err = "Nastala chyba pocas stahovania";
        } finally {
            try {
                stream.close();
            } catch (Exception e) {
            }
        }

        return respons;
    }

    private void printUrl() {

        String data = clazz.getSimpleName();
        // The logged address is this fixed base, not url or origin(url). Params, or the JSON, then
        // headers are joined with '&', leaving a trailing '&'.
        data += "\nhttps://service.example/Client.ashx?";
        if (TextUtils.isEmpty(jsonOutput)) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                data += (entry.getKey()) + "=" + (entry.getValue()) + "&";
            }
        } else {
            data += "data=" + jsonOutput + "&";
        }

        for (Map.Entry<String, String> entry : headers.entrySet()) {
            data += entry.getKey() + "=" + entry.getValue() + "&";
        }
        Log.w(clazz.getSimpleName(), data);
    }


    /**
     * Runs on the worker thread just before the request is built, so a subclass can add headers or
     * params there.
     */
    protected abstract void prepare() throws IOException;

    /**
     * With the system property shopino.origin set (e.g. "http://127.0.0.1:8099"), the scheme and
     * host of url are swapped for it and path and query stay; unset, url is returned as it is.
     */
    public static String origin(String url) {
        String origin = System.getProperty("shopino.origin");
        // With the property set, url needs a '/' after its host. Otherwise indexOf gives -1 and
        // substring throws, which fetch reports as a connection error.
        return TextUtils.isEmpty(origin) ? url : origin + url.substring(url.indexOf('/', url.indexOf("://") + 3));
    }

    /**
     * Writes the body for an HttpURLConnection: form-encoded params, or the raw JSON text when
     * jsonOutput is set.
     */
    protected void resolveOutputStream(HttpURLConnection urlConnection) throws Exception {
        if (TextUtils.isEmpty(jsonOutput)) {
            addParams(urlConnection, params);
        } else {
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(urlConnection.getOutputStream()));
            writer.write(jsonOutput);
            writer.flush();
            writer.close();
        }
    }

    /**
     * Pairs with an empty key or value are dropped and the rest are URL-encoded as UTF-8. For
     * example, {a="x y", b=""} becomes "a=x+y".
     */
    private void addParams(@NonNull HttpURLConnection urlConnection, @NonNull HashMap<String, String> params) throws Exception {
        StringBuilder postData = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (TextUtils.isEmpty(param.getKey()) || TextUtils.isEmpty(param.getValue())) {
                continue;
            }
            if (postData.length() != 0) {
                postData.append('&');
            }
            postData.append(URLEncoder.encode(param.getKey(), "UTF-8"));
            postData.append('=');
            postData.append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
        }
        byte[] postDataBytes = postData.toString().getBytes("UTF-8");
        urlConnection.getOutputStream().write(postDataBytes);
    }

    /**
     * Reads the response body on the worker thread. The caller closes the stream afterwards; a
     * thrown exception becomes err.
     */
    protected abstract void mainJob(InputStream stream) throws Exception;

    /**
     * Called only after a 200 response. Returning false marks the task failed.
     */
    protected abstract boolean secondaryJob();

    protected abstract void onFinish();

    /**
     * Carries no methods. Each subclass extends it with its own onOK and onErr, and Requester
     * casts back to that subtype.
     */
    public interface Callback<T extends RequestInput> {

    }

    /**
     * Returns -1 when the status cannot be read.
     */
    private int getResponsCode(HttpURLConnection urlConnection) {
        int code = -1;
        try {
            code = urlConnection.getResponseCode();
        } catch (Exception ignored) {
        }

        return code;
    }

    private void addHeaders(HttpURLConnection urlConnection, HashMap<String, String> vals) {
        Set<Map.Entry<String, String>> set = vals.entrySet();
        for (Map.Entry<String, String> entry : set) {
            if (TextUtils.isEmpty(entry.getKey()) || TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    private void sendMsg() {
        try {
            Message msg = new Message();
            if (!TextUtils.isEmpty(err)) {
                msg.arg1 = 1;
            } else {
                msg.arg1 = 0;
            }
            msg.obj = this;
            // If no Handler was set, the exception is caught below and the result is lost.
            handler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every closeConn overload swallows all exceptions, including a null argument.
     */
    public static void closeConn(HttpURLConnection conn) {
        try {
            conn.disconnect();
        } catch (Exception ignoredx) {
        }
    }

    public static void closeConn(InputStream conn) {
        try {
            conn.close();
        } catch (Exception ignoredx) {
        }
    }

    public static void closeConn(@Nullable OutputStream conn) {
        try {
            conn.close();
        } catch (Exception ignoredx) {
        }
    }

    public static void closeConn(@Nullable Writer conn) {
        try {
            conn.close();
        } catch (Exception ignoredx) {
        }
    }

    public static void closeConn(@Nullable Reader conn) {
        try {
            conn.close();
        } catch (Exception ignoredx) {
        }
    }


}
