/*
 * Base application that, once created, turns on ACRA crash reporting when the subclass allows it
 * and routes reports to ACRA_Sender, which reads the token and init data this subclass supplies.
 */
package tk.velsato.crashreportlibrary;

import android.app.Application;

import org.acra.ACRA;

import tk.velsato.crashreportlibrary.acra.ACRA_Sender;
import tk.velsato.crashreportlibrary.singleton_acra.AcraInitData;

public abstract class AcraCrashApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AcraCrashApplication.this.initAcra();
    }

    protected abstract boolean isAcraEnabled();

    public abstract String getAcraToken();

    public abstract AcraInitData getAcraInitData();

    private void initAcra() {
        if (isAcraEnabled()) {
            ACRA.init(AcraCrashApplication.this);
            // Replaces ACRA's default sender; ACRA_Sender's constructor casts the application
            // context back to this class.
            ACRA.getErrorReporter().setReportSender(new ACRA_Sender(this));
        }
    }
}
