/*
 * Two static helpers walk a list once, in order, and build a new list: one keeps the items a
 * Callback accepts, and the other maps each item to a string.
 */
package sk.norririx.shopino.utils;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class SubsetWorker {

    public interface Callback<T> {
        boolean isValid(T item);
    }

    public static <T> ArrayList<T> makeItemsSubset(ArrayList<T> items,Callback<T> callback){
        ArrayList<T> newItems = new ArrayList<>();
        for (T item : items) {
            if (callback.isValid(item)){
                newItems.add(item);
            }
        }
        return newItems;
    }


    public interface CallbackTitle<T> {
        String getTitle(T item);
    }

    /**
     * The result has one title per input item, in the same order, and duplicates are kept.
     */
    public static <T> ArrayList<String> makeSubsetOfTitles(ArrayList<T> items, CallbackTitle<T> callback){
        ArrayList<String> newItems = new ArrayList<>();
        for (T item : items) {
            newItems.add(callback.getTitle(item));
        }

        return newItems;
    }

}
