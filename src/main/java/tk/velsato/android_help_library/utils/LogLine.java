/*
 * Writes debug lines to the Android error log, tagged with the caller's file and line. The caller
 * is found by scanning the current thread's stack trace for the first LogLine.java frame and
 * stepping a fixed number of frames past it. write() logs only the calling method's name.
 * write(Object) and writeFromParent(Object) also log the argument: strings as is, anything else as
 * Gson JSON. IS_LOGGER_ENABLED switches all output off, and failures are swallowed.
 */
package tk.velsato.android_help_library.utils;

import android.util.Log;

import com.google.gson.Gson;

public class LogLine {
    public static boolean IS_LOGGER_ENABLED = true;

    public static void write() {
        if (IS_LOGGER_ENABLED) {
            try {
                StackTraceElement[] data = Thread.currentThread().getStackTrace();
                // Fallback frame used when no LogLine.java frame is found.
                StackTraceElement element = data[0];
                for (int i = 0; i < data.length; i++) {
                    try {
                        // Frames without a file name throw here and are skipped by the inner
                        // catch. The frame after the first LogLine.java frame is the caller of
                        // write().
                        if (data[i].getFileName().equals("LogLine.java")) {
                            element = data[i + 1];
                            break;
                        }
                    } catch (Exception e) {
                    }
                }
                Log.e("(" + element.getFileName() + ":" + element.getLineNumber() + ")", element.getMethodName());
            } catch (Exception e) {
            }
        }
    }

    public static void write(Object object) {
        writeData(object, false);
    }

    public static void writeFromParent(Object object) {
        writeData(object, true);
    }


    private static void writeData(Object o, boolean fromParent) {
        if (IS_LOGGER_ENABLED) {
            if (o == null)
                o = new String("data null");
            String item;
            try {
                if (o instanceof String) {
                    item = (String) o;
                } else {
                    item = new Gson().toJson(o);
                }
            } catch (Exception e) {
                // If Gson fails, the object's toString output is logged instead.
                item = String.valueOf(o);
            }
            try {
                StackTraceElement[] data = Thread.currentThread().getStackTrace();
                StackTraceElement element = data[0];
                for (int i = 0; i < data.length; i++) {
                    try {
                        if (data[i].getFileName().equals("LogLine.java")) {
                            if (fromParent) {
                                // Here the first LogLine.java frame is writeData. Adding 2 passes
                                // over write(Object) or writeFromParent to their caller. Adding 5
                                // reports the frame three levels above that caller.
                                element = data[i + 5];
                            } else {
                                element = data[i + 2];

                            }
                            break;
                        }
                    } catch (Exception e) {
                    }
                }
                Log.e("(" + element.getFileName() + ":" + element.getLineNumber() + ")", element.getMethodName() + "-->" + item);
            } catch (Exception e) {
                // If finding the frame fails, the raw object is logged under a fixed tag, without
                // the JSON form.
                Log.e("LogLine", String.valueOf(o));
            }
        }
    }
}
