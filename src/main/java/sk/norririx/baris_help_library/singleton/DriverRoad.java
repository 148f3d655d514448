/*
 * A trip record made of start and end times, coordinates and notes, plus a nested CurrentStop. The
 * whole tree is serialised to and from JSON with Gson. Both conversion methods swallow exceptions
 * and return null instead of throwing.
 */
package sk.norririx.baris_help_library.singleton;

import com.google.gson.Gson;

import java.io.Serializable;

public class DriverRoad implements Serializable {

    private static final long serialVersionUID = 3097540221957382331L;
    public String PK;
    public String carSPZ;
    public String ID;
    public long timeStart;
    public long timeEnd;
    public double latStart;
    public double lonStart;
    public double latEnd;
    public double lonEnd;
    public String tachState;
    public String note;
    public CurrentStop currentStop;

    /**
     * Nested stop data. Gson writes it inside the parent JSON under currentStop, and it is null
     * when absent.
     */
    public static class CurrentStop implements Serializable {

        private static final long serialVersionUID = -3386868135583834280L;
        public String ID;
        public String TITLE;
        public String SUBTITLE;
        public String MD;
        public long timeStart;
        public double latStart;
        public double lonStart;
        public long timeEnd;
        public double latEnd;
        public double lonEnd;
        /**
         * These auto-end fields start at -1, -1, false and 0 rather than all zero. A JSON string
         * that omits them keeps these initial values only if Gson can call this class's no-arg
         * constructor.
         */
        public double latEndAuto = -1;
        public double lonEndAuto = -1;
        public boolean isAutoEndGPSEnabled = false;
        public long timeEndAuto = 0;

        public int status = 0;

    }

    /**
     * Returns null on any Gson failure, so callers must check for it.
     */
    public static DriverRoad fromString(String str) {
        DriverRoad out = null;
        try {
            Gson gson = new Gson();
            out = gson.fromJson(str, DriverRoad.class);
        } catch (Exception e) {
            //NOTHING
        }
        return out;
    }

    /**
     * Returns null instead of propagating if Gson throws during serialisation.
     */
    @Override
    public String toString() {
        Gson gson = new Gson();
        String out = null;
        try {
            out = gson.toJson(this);
        } catch (Exception e) {
        }
        return out;
    }
}
