/*
 * A Volley POST request that decodes the response body as text, parses it with Gson into the given
 * class and hands it to a VolleyRespons callback. parseNetworkResponse runs on a Volley worker
 * thread, where it stores the Set-Cookie header, logs the body in debug mode and runs an optional
 * VolleyBackgroundJob on the parsed result before Volley delivers it. Success goes to onVolleyOK
 * and errors to onVolleyERR, each together with the requested class.
 */
package tk.velsato.android_help_library.volley;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import sk.norririx.baris_help_library.BarisApplication;

import tk.velsato.android_help_library.DebuggMode;

/**
 * custom volley request na podporu POST requestu
 *
 * @param <T>
 */
public class VolleyStreamRequest<T> extends Request<T> {

    protected VolleyBackgroundJob<T> bgJob;
    protected final Class<T> clazz;
    protected Context context;
    protected final VolleyRespons<T> callback;
    /**
     * headers
     */
    public HashMap<String, String> headers;
    /**
     * vystupny zoznam parametrov
     */
    protected final HashMap<String, String> params;

    public VolleyStreamRequest(String url, Class<T> clazz, HashMap<String, String> headers, HashMap<String, String> params, VolleyRespons<T> callback) {
        super(Method.POST, url, callback);

        // A 60000 ms timeout with zero retries, so a slow POST is not sent a second time.
        setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.MINUTES.toMillis(1), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        this.clazz = clazz;
        this.headers = headers;
        this.params = params;
        this.callback = callback;

    }

    /**
     * Stores the application context, which parseNetworkResponse also passes to setCookie and the
     * background job; without this call context stays null.
     */
    public VolleyStreamRequest<T> setBgJob(Context context, VolleyBackgroundJob<T> bgJob) {

        this.context = context.getApplicationContext();
        this.bgJob = bgJob;
        return this;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        if (headers != null) {
            // The stored map is returned as is; only a null map falls back to Volley's default
            // headers.
            return headers;
        } else {
            return super.getHeaders();
        }
    }

    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public HashMap<String, String> getParams() throws AuthFailureError {
        // Volley encodes this map as the form body; a null map is replaced by an empty one, so no
        // parameters are sent.
        if (this.params != null) {
            return this.params;
        } else {
            return new HashMap<>();
        }
    }

    @Override
    protected void deliverResponse(T response) {

        try {
            // Exceptions thrown by the callback are caught and printed so they do not escape
            // Volley's delivery.
            callback.onVolleyOK(clazz, response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deliverError(VolleyError error) {

        try {
            callback.onVolleyERR(clazz, error);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {

        try {
            // The charset comes from the response's Content-Type header and defaults to UTF-8.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            BarisApplication.setCookie(response.headers.get("Set-Cookie"), context);
            if (DebuggMode.ON){
                Log.d(clazz.getSimpleName(),json);
            }
            T result = buildResult(json);
            // The job runs on the same worker thread before delivery, with the parsed result and
            // the stored context.
            if (bgJob!=null){
                bgJob.onMakeBgJob(clazz,result,context);
            }
            return Response.success(
                    result,
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        } catch (IOException e) {
            return Response.error(new ParseError(e));
        } catch (Exception e) {
            // Every failure, including one thrown by the background job, becomes a ParseError that
            // reaches onVolleyERR.
            return Response.error(new ParseError(e));
        }
    }

    /**
     * A subclass can override this to parse differently; the default maps the JSON onto clazz with
     * a new Gson instance.
     */
    protected T buildResult(String json) throws IOException {
        return new Gson().fromJson(json, clazz);
    }

    static public interface VolleyRespons<T> extends Response.ErrorListener {
        @Deprecated
        @Override
        void onErrorResponse(VolleyError err);

        void onVolleyERR(Class<T> clazz, VolleyError err);

        void onVolleyOK(Class<T> clazz, T response);
    }
    /**
     * Hook for work on the parsed result off the main thread, given the class, the result and the
     * application context.
     */
    static public interface VolleyBackgroundJob<T>  {
       void onMakeBgJob(Class<T> clazz, T response,Context context);
    }
}
