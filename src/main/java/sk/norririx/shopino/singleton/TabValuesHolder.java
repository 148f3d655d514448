package sk.norririx.shopino.singleton;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class TabValuesHolder extends DbObjectV2 {
    /**
     * Values allowed for the type parameter.
     */
    public @interface Type {
        int TODO_L = 0;
        int TODO_O = 1;
    }

    public String name, podm;
    public int type;

    public TabValuesHolder(@Type int type, String name, String podm) {
        this.name = name;
        this.podm = podm;
        this.type = type;
    }

    public TabValuesHolder(String name, String podm) {
        this(Type.TODO_L, name, podm);
    }
}
