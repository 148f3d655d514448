package tk.velsato.android_help_library.json;

/**
 * The <code>JSONString</code> interface lets an object provide its own JSON text.<p/>
 *
 * <i>This interface contain only one method, single used for extended hierarchy of JSON serialization</i>
 */
public interface JSONString {
    /**
     * @return The representation of JSON text
     */
    public String toJSONString();
}
