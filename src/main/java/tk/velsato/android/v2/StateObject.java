package tk.velsato.android.v2;

import java.io.Serializable;

/**
 * Marker base class for arguments.
 * Arguments passed by {@code newInstance} methods must be extended by this class
 *
 */
public abstract class StateObject implements Serializable{
    private static final long serialVersionUID = -6486123449042898457L;
}
