package tk.velsato.android_help_library.json;

import java.io.StringWriter;

/**
 * A JSONStringer instance provides a <code>toString</code> method for "manual" JSON string conversion.
 */
public class JSONStringer extends JSONWriter {

    /** Make a fresh JSONStringer. It can be used to build one JSON text.   */
    public JSONStringer() {
        // StringWriter buffers the text in memory so toString can return it.
        super(new StringWriter());
    }

    /**
     * Return the JSON text. This method is used to obtain the product of the
     * JSONStringer instance. It will return <code>null</code> if the
     * construction of the JSON text is not complete.
     * @return The JSON text.
     */
    @Override
    public String toString() {
        // Any mode other than 'd' yields null, so an unfinished text is never handed out.
        return this.mode == 'd' ? this.writer.toString() : null;
    }
}
