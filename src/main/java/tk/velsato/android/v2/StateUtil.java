/*
 * Creates objects through their no-argument constructor, first via Class.newInstance and, on any
 * exception, via the declared constructor made accessible, so non-public constructors also work.
 */
package tk.velsato.android.v2;

import java.lang.reflect.Constructor;

class StateUtil {
    public static  <T> T instantiate(Class<T> clazz){
        try {
            return clazz.newInstance();
        } catch (Exception e) {
            // fall back to a non-public no-arg constructor
            try {
                Constructor<?> c = clazz.getDeclaredConstructor();
                c.setAccessible(true);
                return  (T) c.newInstance();
            } catch (Exception e1) {
                // When both attempts fail, for example because there is no no-argument
                // constructor, the second cause is wrapped in an unchecked exception.
                throw new RuntimeException("WTF", e1);
            }
        }
    }
}
