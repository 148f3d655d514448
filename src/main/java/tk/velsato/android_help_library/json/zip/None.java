package tk.velsato.android_help_library.json.zip;

/**
 * Holds the value that stands for "none".
 */
public interface None {
    /**
     * Interface constants are implicitly public static final, so implementors see none directly.
     */
    static final int none = -1;
}
