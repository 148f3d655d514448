/*
 * Carries sort-order changes from the wishlist screen to its list pages through
 * LocalBroadcastManager, using the class's simple name as the intent action and the order string
 * in the "data" extra. Subclasses implement onOrderChange, and the same instance must be passed to
 * register and to unregister.
 */
package sk.norririx.shopino.menu.wishlist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

public abstract class WishlistOBroadcasrOrdering extends BroadcastReceiver{
    private final static String TAG = WishlistOBroadcasrOrdering.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        onOrderChange(intent.getStringExtra("data"));
    }

    public static void changeOrder(@OrderBy String orderBy, Context context){
        Intent i = new Intent(TAG);
        i.putExtra("data", orderBy);
        LocalBroadcastManager.getInstance(context).sendBroadcast(i);
    }
    public static void register(WishlistOBroadcasrOrdering broadcast, Context context){
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcast, new IntentFilter(TAG));
    }
    public static void unregister(WishlistOBroadcasrOrdering broadcast, Context context){
        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcast);
    }

    public abstract void onOrderChange(String order);


    /**
     * The leading spaces matter, because the activity toggles orders by exact equals against these
     * strings.
     */
    public @interface OrderBy{
        String DEFAULT = " PORADIE DESC";
        String PRICE_ASC = " CENA_DPH ASC";
        String PRICE_DESC = " CENA_DPH DESC";
        String TEXT_ASC = " NAZOV ASC";
        String TEXT_DESC = " NAZOV DESC";
    }
}
