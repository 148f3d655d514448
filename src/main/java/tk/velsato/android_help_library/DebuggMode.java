package tk.velsato.android_help_library;

/**
 * Global switch for debugging application. <br>
 * {@link DebuggMode#ON} is set to false by default.<br>
 */
public class DebuggMode {

    /**
     * Globally switch for application status<p/>
     * By good practice, this field should corresponds to "debuggable" flag in Application manifest file
     */
    public static boolean ON = false;

}
