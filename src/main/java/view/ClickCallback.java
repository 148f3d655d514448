/*
 * Generic callback that receives the clicked item of type T.
 */
package view;

public interface ClickCallback<T> {
    void onClick(T variant);
}
