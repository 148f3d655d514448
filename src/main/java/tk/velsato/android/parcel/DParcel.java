/*
 * Serializes an object into an Android Parcel by reflection. It writes or reads every public
 * instance field of the runtime class, inherited ones included, in one order fixed by sorting
 * field names without regard to case. Writing and reading share buildSortedFields, so both sides
 * walk the same list and the layout stays aligned as long as the class does not change between the
 * two. Strings carry a leading int marker so null can be told apart from text. Int, float, double
 * and long are written raw, and any other field type throws an exception that the surrounding
 * catch prints, which stops the walk.
 */
package tk.velsato.android.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

@Deprecated
public class DParcel implements Parcelable {

    /**
     * Marker ints written before each String field; writeToParcel only ever writes NULL or FILL,
     * never EMPTY.
     */
    private interface ParcelFieldTypes {
        int NULL = -1;
        int EMPTY = 0;
        int FILL = 1;
    }

    public static final Creator<DParcel> CREATOR = new Creator<DParcel>() {
        @Override
        public DParcel createFromParcel(Parcel in) {
            return new DParcel(in);
        }

        @Override
        public DParcel[] newArray(int size) {
            return new DParcel[size];
        }
    };
    /**
     * Being a public instance field, it is part of every subclass's parcel, written as a marker
     * and then, if not null, its text.
     */
    public String _id;


    public DParcel() {
    }

    /**
     * CREATOR uses this constructor, and getClass() there is DParcel itself, so it rebuilds only
     * DParcel's own fields; a subclass needs its own Creator to come back as its own type.
     */
    protected DParcel(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // Example: a subclass with public String name and int age sorts to [_id, age, name],
            // because '_' folds below letters. The parcel then holds a marker and text for _id (or
            // -1 alone if it is null), then the raw int, then a marker and text for name.
            ArrayList<Field> fields = buildSortedFields();

            for (int i = 0; i < fields.size(); i++) {
                Field field = fields.get(i);
                if (field.getType() == String.class) {
                    String val = (String) field.get(this);
                    if (val == null) {
                        dest.writeInt(ParcelFieldTypes.NULL);
                    } else {
                        dest.writeInt(ParcelFieldTypes.FILL);
                        dest.writeString(val);
                    }

                } else if (field.getType() == int.class) {
                    dest.writeInt(field.getInt(this));
                } else if (field.getType() == float.class) {
                    dest.writeFloat(field.getFloat(this));
                } else if (field.getType() == double.class) {
                    dest.writeDouble(field.getDouble(this));
                } else if (field.getType() == long.class) {
                    dest.writeLong(field.getLong(this));
                } else {
                    throw new RuntimeException("NOT IMPLEMENT:" + field.getType().getSimpleName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void readFromParcel(Parcel in) {

        try {
            ArrayList<Field> fields = buildSortedFields();

            for (int i = 0; i < fields.size(); i++) {
                Field field = fields.get(i);
                if (field.getType() == String.class) {
                    // A NULL marker, or any marker other than FILL, reads no text and leaves the
                    // field untouched.
                    int type = in.readInt();
                    if (type != ParcelFieldTypes.NULL) {
                        if (type == ParcelFieldTypes.FILL) {
                            field.set(this, in.readString());
                        }
                    }
                } else if (field.getType() == int.class) {
                    field.setInt(this, in.readInt());
                } else if (field.getType() == float.class) {
                    field.setFloat(this, in.readFloat());
                } else if (field.getType() == double.class) {
                    field.setDouble(this, in.readDouble());
                } else if (field.getType() == long.class) {
                    field.setLong(this, in.readLong());
                } else {
                    throw new RuntimeException("NOT IMPLEMENT:" + field.getType().getSimpleName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ArrayList<Field> buildSortedFields() {
        // getFields returns only public fields, inherited ones included; static ones such as
        // CREATOR are dropped below.
        Field[] fieldsArr = getClass().getFields();

        ArrayList<Field> fields = new ArrayList<>();
        for (Field field : fieldsArr) {
            if (!Modifier.isStatic(field.getModifiers())) {
                fields.add(field);
            }
        }
        // getFields gives no guaranteed order, so this case-insensitive name sort is what keeps
        // the writer and the reader in step.
        Collections.sort(fields, new Comparator<Field>() {
            @Override
            public int compare(Field lhs, Field rhs) {
                return lhs.getName().compareToIgnoreCase(rhs.getName());
            }
        });
        return fields;
    }

}
