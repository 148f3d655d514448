/*
 * Declares one permission-name string constant inside a nested permission class.
 */
package sk.norririx.shopino;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String MAPS_RECEIVE = "com.example.permission.MAPS_RECEIVE";
    }
}
