package badge;

import yd.n_2;

/**
 * Supplies the singleton instance for the lazy holder.
 */
final class BadgeManagerFactory extends n_2<BadgeManager>
        implements xd.a_2<BadgeManager> {
    public static final BadgeManagerFactory instanceFactory = new BadgeManagerFactory();

    BadgeManagerFactory() {
        super( 0 );
    }

    @Override
    public final BadgeManager a() {
        // Every call returns the same holder instance.
        return BadgeManager.InstanceHolder.INSTANCE.getInstance();
    }
}
