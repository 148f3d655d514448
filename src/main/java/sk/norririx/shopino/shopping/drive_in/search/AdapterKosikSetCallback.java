/*
 * Callback that takes a string set and returns the set to use.
 */
package sk.norririx.shopino.shopping.drive_in.search;

import java.util.HashSet;

public interface AdapterKosikSetCallback {
    HashSet<String> changeKosikSet(HashSet<String> kosikSet);
}
