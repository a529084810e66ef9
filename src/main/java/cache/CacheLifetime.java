/*
 * Runtime retention keeps the value readable from the annotated method by reflection; a value of
 * 3600 lets an answer up to an hour old stand in.
 */
package cache;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Seconds a cached answer of this call stays usable when the network fails.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CacheLifetime {
    int value();
}
