/*
 * Callback contract for reporting a delete click on one item of type T.
 */
package sk.norririx.shopino.menu.todo;

public interface TodoCallback<T>  {

        void onClickDelete(T item);

}
