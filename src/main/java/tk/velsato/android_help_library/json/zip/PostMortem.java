package tk.velsato.android_help_library.json.zip;

/**
 * Comparison of two objects of the same kind.
 */
public interface PostMortem {
    /** Give feedback on another object.
     * @param that is another object to compare.
     * @return true if successful, otherwise false.
     */
    boolean postMortem(PostMortem that);
}
