/*
 * Zero-argument function given to LazyKt.lazy in BadgeManager. invoke returns the instance held by
 * BadgeManager.InstanceHolder, so the lazy wrapper only delays access to it.
 */
package badge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the singleton instance for the lazy holder.
 */
final class BadgeManagerFactory extends Lambda<BadgeManager>
        implements Function0<BadgeManager> {
    public static final BadgeManagerFactory instanceFactory = new BadgeManagerFactory();

    BadgeManagerFactory() {
        super( 0 );
    }

    @Override
    public final BadgeManager invoke() {
        return BadgeManager.InstanceHolder.INSTANCE.getInstance();
    }
}
