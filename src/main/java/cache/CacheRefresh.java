/*
 * Kept at run time for reading by reflection; with a value of 300, an entry stored four minutes
 * ago is served and one stored six minutes ago is fetched again.
 */
package cache;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Seconds after which a cached answer of this call is fetched again; younger ones are served
 * from the cache unless the user refreshes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CacheRefresh {
    int value();
}
