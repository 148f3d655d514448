package tk.velsato.android_help_library.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public class Util {

    /**
     * Requires a no-arg constructor; a non-public one is made accessible. The result type comes
     * from the caller, so it also takes a Class of unknown type such as getClass().
     */
    @SuppressWarnings("unchecked")
    public static <T> T instantiate(Class<?> clazz) {
        try {
            Constructor<?> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return (T) c.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("instantiate " + clazz.getName(), e);
        }
    }

    /**
     * Builds a new instance and sets its declared fields by name from name/value pairs:
     * init(ResMapper.class, "colors", colors, "strings", strings).
     */
    public static <T> T init(Class<T> clazz, Object... namesAndValues) {
        T out = instantiate(clazz);
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            try {
                Field field = clazz.getDeclaredField((String) namesAndValues[i]);
                field.setAccessible(true);
                field.set(out, namesAndValues[i + 1]);
            } catch (Exception e) {
                throw new RuntimeException("init " + clazz.getName() + "." + namesAndValues[i], e);
            }
        }
        return out;
    }
}
