/*
 * IntentService that downloads one attachment, chosen by a key, into a given file path and reports
 * progress through a local broadcast whose action is the class's simple name. buildIntent packs
 * the path and key into a SaveState, which getArgs() returns while the intent is handled.
 * onHandleIntent assembles cookie and auth headers and a URL from the key, and downloadFile
 * streams the response to disk. Listeners extend DownloadingResult, set the key they wait for and
 * register through registerBroadcast. Each broadcast carries the key plus either an error text or
 * a percentage, where 100 means done.
 */
package sk.norririx.shopino.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import sk.norririx.baris_help_library.BarisApplication;
import sk.norririx.shopino.SPref;

import tk.velsato.android.v2.StateIntentService;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;

public class FileDownloaderService extends StateIntentService<FileDownloaderService.SaveState> {
    private static final String TAG = FileDownloaderService.class.getSimpleName();

    /**
     * filePath is where the download is written, replacing any existing file there; key selects
     * the attachment and tags every broadcast.
     */
    public static Intent buildIntent(String filePath,String key,Context context){
        return newInstance(context,FileDownloaderService.class,new SaveState(filePath,key));
    }
    public FileDownloaderService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
        if (intent != null) {
            HashMap<String, String> headers = new HashMap<>();
            // The Action header names the server operation. A Cookie header is added only when
            // BarisApplication returns a non-empty cookie, and then the stored AuthHolder adds its
            // own headers.
            headers.put("Action", "get_attachment");
            String c = BarisApplication.getCookie(FileDownloaderService.this);
            if (!TextUtils.isEmpty(c)) {
                headers.put("Cookie", c);
            }
            SPref.getInstance(FileDownloaderService.this).getAuthHolder().addAuthHeaders(headers);
            // The URL is the origin of the service endpoint followed by the ?data= JSON query that
            // I_Assets builds from the key.
            final String url = sk.norririx.shopino.service.requester.RequesterTaskBase.origin("https://api.retail-service.example/ClientHandler.ashx") + I_Assets.getUrlPart(getArgs().key);

            downloadFile(url, getArgs().key, headers, FileDownloaderService.this);
        }

    }
    /**
     * Carries filePath and key from buildIntent to getArgs() inside the service.
     */
    protected static class SaveState extends StateObject{

        public SaveState(){}

        public SaveState(String filePath,String key){
            this.filePath=filePath;
            this.key=key;
        }

        String key;
        String filePath;
    }
    /**
     * Returns the written file, or null if the file can't be created, the server answers with
     * anything other than 200, or any later step throws. On the two download failures the partial
     * file is deleted and one error broadcast is sent. The target path comes from getArgs(), not
     * from a parameter.
     */
    public File downloadFile(String _url, String key, HashMap<String, String> headers, Context context) {
        File outFile;
        try {
            outFile = new File(getArgs().filePath);
            // Deleting first discards any earlier download, and createNewFile then leaves an empty
            // file to write into.
            outFile.delete();
            outFile.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        BufferedInputStream input = null;
        BufferedOutputStream out = null;
        float dataLenOnePerct;
        long dataDownloaded = 0l;
        HttpURLConnection c = null;

        try {
            final int bufferSize = 2048;
            byte[] data = new byte[bufferSize];

            URL url = new URL(_url);
            c = (HttpURLConnection) url.openConnection();

            for (Map.Entry<String, String> me : headers.entrySet()) {
                c.setRequestProperty(me.getKey(), me.getValue());
            }
            c.setDoInput(true);

            c.connect();
            if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                outFile.delete();
                outFile = null;
                sendnedDataDownloaded("Nepodarilo sa stiahnut subor");
            } else {
                c.getHeaderFields();
                // This is one percent of Content-Length in bytes. A response without that header
                // makes parseLong throw, which lands in the catch below and reports an error.
                dataLenOnePerct = Long.parseLong(c.getHeaderField("Content-Length")) / 100f;
                input = new BufferedInputStream(c.getInputStream());
                out = new BufferedOutputStream(new FileOutputStream(outFile));
                int i, pprocentPart, out_pprocentPart = 0;
                while ((i = input.read(data)) > 0) {
                    LogLine.write(i);
                    dataDownloaded += i;
                    out.write(data, 0, i);
                    // A broadcast goes out only when the whole-number percentage changes. For
                    // example, Content-Length 10000 gives 100 bytes per percent, so the first 2048
                    // bytes yield 20 and the next 2048 yield 40.
                    if ((pprocentPart = (int) (((float) (dataDownloaded)) / dataLenOnePerct)) != out_pprocentPart) {
                        out_pprocentPart = pprocentPart;
                        // Values of 100 or more are held back here, so 100 is sent exactly once,
                        // after the stream has been flushed and closed.
                        if (out_pprocentPart<100) {
                            sendnedDataDownloaded(out_pprocentPart);
                        }
                    }
                }
                LogLine.write(dataDownloaded);
                out.flush();
                out.close();
                sendnedDataDownloaded(100);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                outFile.delete();
            } catch (Exception fe) {

            }
            outFile = null;
            sendnedDataDownloaded("Nepodarilo sa stiahnut subor");
        } finally {
            try {
                assert out != null;
                out.close();
            } catch (Exception e) {

            }
            try {
                input.close();
            } catch (Exception ee) {

            }
            try {
                c.disconnect();
            } catch (Exception e) {

            }
        }
        return outFile;
    }

    /**
     * Error broadcast: carries err and key but no percentage, which DownloadingResult checks
     * first.
     */
    private void sendnedDataDownloaded(String err) {
        Intent intent = new Intent(TAG);
        intent.putExtra("err", err);
        intent.putExtra("key", getArgs().key);
        LocalBroadcastManager.getInstance(FileDownloaderService.this).sendBroadcast(intent);
    }

    /**
     * Progress broadcast; DownloadingResult reads a value of exactly 100 as finished.
     */
    private void sendnedDataDownloaded(int percentage) {
        Intent intent = new Intent(TAG);
        intent.putExtra("percentage", percentage);
        intent.putExtra("key", getArgs().key);
        LocalBroadcastManager.getInstance(FileDownloaderService.this).sendBroadcast(intent);
    }

    /**
     * The filter matches only the TAG action, so a receiver gets broadcasts for every key and
     * relies on onReceive to pick out its own.
     */
    public static void registerBroadcast( DownloadingResult br,Context context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(br, new IntentFilter(TAG));
    }

    public static void unregisterBroadcast( DownloadingResult br,Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(br);
    }
    public static abstract class DownloadingResult extends BroadcastReceiver{

        private String key;

        public void setKey(String key) {
            this.key = key;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores everything until setKey has been given a non-empty key, and ignores
            // broadcasts for any other key. A non-empty err goes to onERR. Otherwise a missing
            // percentage reads as 0 and goes to onChangeProgress, and exactly 100 goes to
            // onFinish.
            String s=intent.getStringExtra("key");
            if (!TextUtils.isEmpty(key)){
                if (key.equals(s)){
                    String err=intent.getStringExtra("err");
                    if (!TextUtils.isEmpty(err)){
                        onERR(err);
                    }else{
                        int forProgress=intent.getIntExtra("percentage",0);
                        if (forProgress!=100){
                            onChangeProgress(forProgress);
                        }else{
                            onFinish();
                        }
                    }
                }
            }
        }
        public abstract void onERR(String err);
        public abstract void onChangeProgress(int perc);
        public abstract void onFinish();

    }
}
