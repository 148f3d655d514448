/*
 * Sends and receives local broadcasts that deliver location, search and map-redraw requests to
 * PrevadzkyFrameCallback implementations without holding a reference to them. Each static sender
 * builds an Intent whose action is the class simple name and whose "type" extra names the
 * operation. register listens for that same action, and onReceive switches on "type" to call the
 * callback. Every registered receiver in the process receives each message, so all registered
 * pages react together.
 */
package sk.norririx.shopino.menu.my_shops.prevadzky;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

public abstract class PrevadzkyFrameBroadcast extends BroadcastReceiver {

	private final PrevadzkyFrameCallback callback;

	public PrevadzkyFrameBroadcast(PrevadzkyFrameCallback callback) {
		this.callback = callback;
	}

	public static void setLocation(double lastLat, double lastLon, Context context) {
		Intent intent = new Intent(PrevadzkyFrameBroadcast.class.getSimpleName());
		intent.putExtra("type", "setLocation");
		intent.putExtra("lastLat", lastLat);
		intent.putExtra("lastLon", lastLon);
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}

	public static void requery(String newQuery, Context context) {
		Intent intent = new Intent(PrevadzkyFrameBroadcast.class.getSimpleName());
		intent.putExtra("type", "newQuery");
		intent.putExtra("newQuery", newQuery);
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}


	public static void redrawMapForce(Context context){
		Intent intent = new Intent(PrevadzkyFrameBroadcast.class.getSimpleName());
		intent.putExtra("type", "redrawMapForce");
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}


	@Override
	public void onReceive(Context context, Intent intent) {
		// If the "type" extra is missing, switching on a null String throws NullPointerException;
		// unknown types are ignored.
		switch (intent.getStringExtra("type")) {
			case "setLocation":
				// Missing coordinates default to 0, which the adapter treats as no location.
				callback.setLocation(
						intent.getDoubleExtra("lastLat", 0d),
						intent.getDoubleExtra("lastLon", 0d)
				);
				break;

			case "newQuery":
				callback.requery(intent.getStringExtra("newQuery"));
				break;

			case "redrawMapForce":
				callback.redrawMapForce();
				break;
		}
	}

	public static void register(PrevadzkyFrameBroadcast broadcast, Context context) {
		LocalBroadcastManager.getInstance(context).registerReceiver(broadcast, new IntentFilter(PrevadzkyFrameBroadcast.class.getSimpleName()));
	}

	public static void unregister(PrevadzkyFrameBroadcast broadcast, Context context) {
		LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcast);
	}

}
