package tk.velsato.android_help_library.json.zip;

import java.io.IOException;

/**
 * Source of bits.
 */
public interface BitReader {
    /** Get the next bit.
     * @return The next bit.
     * @throws IOException 
     */
    boolean bit() throws IOException;
    /** Get the number of bits read.
     * @return The number of bits read.
     */
    long nrBits();
    
    /**
     * Skip the padding bits to get to the next byte.
     * @param bits The number of bits to skip.
     */
    boolean pad(int bits) throws IOException;
    
    /** Read an integer coded in the specified number of bits.
     * @param bits The number of bits to read.
     * @return the value read.
     * @throws IOException 
     */
    int read(int bits) throws IOException;    
}
