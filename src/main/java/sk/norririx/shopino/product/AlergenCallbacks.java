/*
 * Callbacks a host uses to start or stop speaking a product's allergens.
 */
package sk.norririx.shopino.product;

public interface AlergenCallbacks {
    void speakStart();

    void speakStop();
}
