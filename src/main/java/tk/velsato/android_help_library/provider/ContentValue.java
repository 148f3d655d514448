package tk.velsato.android_help_library.provider;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * annotation for {@link tk.velsato.android_help_library.provider.DbObjectV2#buildContentValues()} for use with database
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ContentValue {
}
