/*
 * Downloads one server attachment into a local file and wraps the written file in a
 * RequestInputFile. prepare forces the Action header to get_attachment, mainJob replaces any
 * existing file with the response body, and secondaryJob counts the task a success only when the
 * written file has at least one byte.
 */
package sk.norririx.shopino.service.requester;

import android.content.Context;
import android.support.annotation.NonNull;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import sk.norririx.shopino.service.I_Assets;

import tk.velsato.android_help_library.utils.LogLine;

public class RequesterTaskFileDownload extends RequesterTaskBase {

    private String outFile;
    private RequestInputFile out;

    protected RequesterTaskFileDownload(String url, String outFile, @NonNull Class<RequestInputFile> clazz, @NonNull Context context) {
        super(url, clazz, context);
        this.outFile = outFile;
    }

    public static String buildUrl(String PKV) {
        return "https://service.example/Client.ashx" + I_Assets.getUrlPart(PKV);
    }

    public static RequesterTaskFileDownload get(String url, String outFile, Context context) {
        return new RequesterTaskFileDownload(url, outFile, RequestInputFile.class, context);
    }

    @Override
    protected void prepare() throws IOException{
        // This overrides any Action set through setActionType, because prepare runs inside fetch
        // after all setters.
        addHeader("Action", "get_attachment");
    }

    @Override
    protected void mainJob(InputStream inputStream) throws Exception {
        // The old file is removed first, so a failed download cannot leave stale content at
        // outFile.
        new File(outFile).delete();
        BufferedInputStream reader = new BufferedInputStream(inputStream);
        BufferedOutputStream writer = new BufferedOutputStream(new FileOutputStream(outFile));
        int len;
        byte data[] = new byte[2048];
        // Copies in 2048-byte chunks until read returns -1 at end of stream.
        while ((len = reader.read(data)) > 0) {
            writer.write(data, 0, len);
        }
        writer.flush();
        writer.close();
        reader.close();
        if (showLog) {
            LogLine.write("new File: " + new File(outFile).getName() + " " + new File(outFile).length() + "B");
        }
    }

    @Override
    protected boolean secondaryJob() {
        try {
            out = RequestInputFile.create(outFile);
            // A zero-length file counts as failure, but out has already been set, so getItem can
            // return an object even after onErr.
            if(new File(outFile).length()>0){
                return true;
            }
        } catch (Exception e) {
            out = null;
        }
        return false;
    }

    @Override
    protected void onFinish() {

    }

    /**
     * Null when RequestInputFile.create threw or the task never reached its second step.
     */
    public RequestInputFile getItem() {
        return out;
    }

    public interface Callback extends RequesterTaskBase.Callback {
        void onOK(RequesterTaskFileDownload task);

        void onErr(RequesterTaskFileDownload task, String err);
    }

}
