package tk.velsato.android_help_library.json.zip;

import java.io.IOException;

/**
 * Sink of bits.
 */
public interface BitWriter {
    /**
     * Returns the number of bits written.
     * @return the number of bits
     */
    long nrBits();
    /** Write a 1 bit.
     * @throws IOException 
     */
    void one() throws IOException;
    /** Add bits to achieve a byte boundary. 
     * @throws IOException */
    void pad(int bits) throws IOException;
    /** Write zero or more bits to represent a value.
     * @param value the value to be written.
     * @param bits The number of bits to write.
     * @throws IOException 
     */
    void write(int value, int bits) throws IOException;
    /** Write a 0 bit.
     * @throws IOException 
     */
    void zero() throws IOException;
}
