/*
 * Copies field values by reflection from one object into another. The one- and two-argument forms
 * create the target through Util.instantiate and then hand off to the three-argument form. That
 * form gathers the declared fields of each class and its superclasses into maps keyed by name. For
 * every non-static, non-final field of the target, it reads the same-named field of the source and
 * assigns the value as is, so object-typed fields end up referring to the same instances.
 */
package tk.velsato.android_help_library.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Copy {

    @Nullable
    public static <T> T hardCopy(@NonNull T io) {
        // The target is built from the input's runtime class, not from the static type T.
        T out = Util.instantiate(io.getClass());
        hardCopy(io, out);
        return out;
    }

    @Nullable
    public static <T, A> A hardCopy(@NonNull T input, @NonNull Class<A> output) {
        A out = Util.instantiate(output);
        Copy.hardCopy(input, out);
        return out;
    }

    @Nullable
    public static <T, A> A hardCopy(@NonNull T input, @NonNull A output) {
        Class inClazz = input.getClass();
        HashMap<String, Field> fieldsIn = new HashMap<>();
        // Subclass fields are stored first, so a superclass field with the same name replaces the
        // subclass entry in the map.
        while (inClazz != Object.class) {
            try {
                for (Field field : inClazz.getDeclaredFields()) {
                    fieldsIn.put(field.getName(), field);
                }
                inClazz = inClazz.getSuperclass();
            } catch (Exception e) {
            }
        }

        Class outClazz = output.getClass();
        HashMap<String, Field> fieldsOut = new HashMap<>();
        while (outClazz != Object.class) {
            try {
                for (Field field : outClazz.getDeclaredFields()) {
                    fieldsOut.put(field.getName(), field);
                }
                outClazz = outClazz.getSuperclass();
            } catch (Exception e) {
            }
        }
        Set<Map.Entry<String, Field>> outSet = fieldsOut.entrySet();

        for (Map.Entry<String, Field> entry : outSet) {
            // Static and final target fields are skipped. A field absent from the source gives a
            // null lookup, and the exception it causes is swallowed. The same happens when set
            // fails on a type mismatch, so such fields keep their old values.
            if (!(Modifier.isStatic(entry.getValue().getModifiers()) || Modifier.isFinal(entry.getValue().getModifiers()))) {
                try {
                    Field fieldIn = fieldsIn.get(entry.getKey());
                    fieldIn.setAccessible(true);
                    Object valIn = fieldIn.get(input);
                    entry.getValue().setAccessible(true);
                    entry.getValue().set(output, valIn);
                } catch (Exception e) {
                }
            }
        }

        // Returns the same output instance that was passed in.
        return output;
    }
}
