/*
 * Operations PrevadzkyFrame exposes: item access, location updates, query changes and map redraws,
 * the last three invoked by PrevadzkyFrameBroadcast.
 */
package sk.norririx.shopino.menu.my_shops.prevadzky;

import java.util.ArrayList;

import sk.norririx.shopino.binding.BindingPREVADZKY;

public interface PrevadzkyFrameCallback {
    ArrayList<BindingPREVADZKY> getItems();

    void setLocation(double lastLat, double lastLon);

    void requery(String newQuery);

    void redrawMapForce();

}
