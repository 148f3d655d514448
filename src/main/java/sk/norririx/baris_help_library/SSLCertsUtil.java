/*
 * Declares one static method, nuke, whose body does no work.
 */
package sk.norririx.baris_help_library;

public class SSLCertsUtil {
    public static void nuke() {
    }
}
