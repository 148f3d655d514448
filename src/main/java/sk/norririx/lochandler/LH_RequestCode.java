/*
 * Distinct integer request codes for the GPS work, used to tell this library's pending intents
 * apart.
 */
package sk.norririx.lochandler;

public interface LH_RequestCode {
    interface Gps {
        int GPS_HANDLER = 100;
        int ACTIVIY_RECOGNITION = 110;
        int CPS_OFF_ACTIVITY = 120;
        int GPS_SETTINGS = 130;
    }
}
