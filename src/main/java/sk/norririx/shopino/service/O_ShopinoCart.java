/*
 * Holds a cart's loyalty card, customer and order ids plus its items; the constructor starts Items
 * empty so callers can append.
 */
package sk.norririx.shopino.service;

import java.util.ArrayList;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class O_ShopinoCart extends DbObjectV2 {


    public String LoyaltyCardId, CustomerId, OrderId;

    public ArrayList<O_ShopinoCartItem> Items;

    public O_ShopinoCart() {
        Items = new ArrayList<>();
    }

}
