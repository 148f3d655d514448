package sk.norririx.lochandler.handler_services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Shown when every location provider is off: opens the system location settings so the user can
 * switch one on, and closes itself.
 */
public class GpsActivity extends Activity {

    /**
     * Callable from a receiver or service, hence the new task.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GpsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        finish();
    }
}
