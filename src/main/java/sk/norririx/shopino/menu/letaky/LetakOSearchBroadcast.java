/*
 * Carries search-filter changes through LocalBroadcastManager, using the class's simple name as
 * the action and the "data" extra as the filter text. Senders call sendNewFilter, while a receiver
 * built around a callback is registered and unregistered with the static helpers and hands each
 * filter to onSearchFilterChange.
 */
package sk.norririx.shopino.menu.letaky;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

public class LetakOSearchBroadcast extends BroadcastReceiver {


    private final OnSearchFilterChangeCallback callback;

    public LetakOSearchBroadcast(OnSearchFilterChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives null here, which is passed on unchanged.
        String filter = intent.getStringExtra("data");

        // Exceptions from the callback are printed and not rethrown.
        try {
            callback.onSearchFilterChange(filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void register(LetakOSearchBroadcast broadcast, Context context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcast, new IntentFilter(LetakOSearchBroadcast.class.getSimpleName()));

    }

    public  static void unregister(LetakOSearchBroadcast broadcast, Context context) {
        // Pairs with register; the same instance must be passed.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcast);
    }

    public static void sendNewFilter(String data, Context context) {
        Intent intent = new Intent(LetakOSearchBroadcast.class.getSimpleName());
        intent.putExtra("data", data);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }


    public interface OnSearchFilterChangeCallback {
        void onSearchFilterChange(String newFilter);
    }
}
