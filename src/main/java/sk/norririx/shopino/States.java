/*
 * Integer codes for a four-step progress state: idle, in progress, success, error.
 */
package sk.norririx.shopino;

public interface States {

    int IDLE = 0;
    int IN_PROGRESS = 1;
    int OK = 2;
    int ERR = 3;

}
