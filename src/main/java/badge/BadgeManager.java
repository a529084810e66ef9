/*
 * Holds one observable list of badges, seeded with two entries whose counts are null, and replaces
 * that list whenever an update passes the zero-count check. Callers reach the shared instance
 * through Companion.getBadgeManager, which reads a lazy value that BadgeManagerFactory fills with
 * InstanceHolder's instance. updateBadgeNoZero goes through the static mask overload, and its mask
 * of 2 sets allowZero to true. Both accepted and rejected updates are logged to AppLogger under
 * the BADGES component.
 */
package badge;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import app.util.AppComponent;
import app.util.AppLogger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * BadgeManager handles the observable data.
 */
public final class BadgeManager {

    /**
     * Starts with notification_center and survey entries whose counts are null. updateBadge
     * replaces this whole list instead of editing it in place.
     */
    private final MutableLiveData<List<Badge>> badges =
            new MutableLiveData<List<Badge>>(CollectionsKt.listOf( new Badge[]{new Badge( "notification_center",
                    null ), new Badge( "survey", null )} ) );

    public static final Companion companion = new Companion( null );

    /**
     * Delays reaching the instance until getValue is called; the factory only returns
     * InstanceHolder's instance.
     */
    private static final Lazy<BadgeManager> instanceLazy = LazyKt.lazy(
            BadgeManagerFactory.instanceFactory );

    static final class InstanceHolder {
        public static final InstanceHolder INSTANCE = new InstanceHolder();
        /**
         * Built when InstanceHolder is first initialised, so JVM class loading yields a single
         * instance without explicit locking.
         */
        private static final BadgeManager instance = new BadgeManager( null );

        private InstanceHolder() {
        }

        public final BadgeManager getInstance() {
            return instance;
        }
    }

    private BadgeManager() {
    }

    public BadgeManager(DefaultConstructorMarker marker) {
        this();
    }

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    /**
     * Uses true for allowZero when bit 2 of the mask is set.
     */
    public static void updateBadge(BadgeManager badgeManager, Badge badge, boolean allowZero,
                                   int i, Object obj) {
        // A set 2 bit in i overrides the allowZero that was passed in, and obj is ignored.
        // Example: i = 2 with allowZero false calls updateBadge(badge, true).
        if ( (i & 2) != 0 ) {
            allowZero = true;
        }
        badgeManager.updateBadge( badge, allowZero );
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final BadgeManager getBadgeManager() {
            return (BadgeManager)BadgeManager.getInstanceLazy().getValue();
        }
    }

    public final MutableLiveData<List<Badge>> getBadges() {
        return this.badges;
    }

    public final void updateBadge(Badge badge, boolean allowZero) {
        List list;
        Collection collection;
        Intrinsics.checkNotNullParameter(badge, "badge");
        // Accepts the badge when allowZero is true, the count is null or the count is nonzero.
        // Only a zero count with allowZero false reaches the log line at the end.
        if ( (allowZero || badge.getBadgeCount() == null)
                || (badge.getBadgeCount() != null && badge.getBadgeCount().intValue() != 0) ) {
            list = (List)this.badges.getValue();
            if ( list != null ) {
                // Collects every current entry with the same module key, which can be more than
                // one if the list holds duplicates.
                ArrayList<Badge> arrayListFilter = new ArrayList<>();
                for ( Object element : list ) {
                    if ( Intrinsics.areEqual( ( (Badge)element ).getModuleKey(), badge.getModuleKey() ) ) {
                        arrayListFilter.add( (Badge)element );
                    }
                }
                ArrayList arrayList = new ArrayList( CollectionsKt.collectionSizeOrDefault(
                        arrayListFilter, 10 ) );
                // Rebuilds each match with the incoming count. The published list therefore holds
                // only entries for this key, and entries for other keys are dropped.
                for ( Badge badge2 : arrayListFilter ) {
                    arrayList.add( new Badge( badge2.getModuleKey(), badge.getBadgeCount() ) );
                }
                collection = arrayList;
            } else {
                collection = null;
            }
            MutableLiveData<List<Badge>> mutableLiveData = this.badges;
            List listB = (List) collection;
            boolean z = true;
            if ( collection != null ) {
                z = collection.isEmpty();
            }
            // When nothing matched or there was no list, publishes a one-element list holding a
            // copy of the incoming badge. Example: updating key x while only the two seeded keys
            // exist publishes [Badge(x, count)].
            if ( z ) {
                listB = CollectionsKt.listOf( new Badge(
                        badge.getModuleKey(), badge.getBadgeCount() ) );
            }
            // LiveData requires setValue to be called on the main thread; observers then receive
            // the new list.
            mutableLiveData.setValue( listB );
            AppLogger appLogger = AppLogger.shared;
            AppComponent appComponent = AppComponent.BADGES;
            StringBuilder sb = new StringBuilder( "updateBadge: badges=" );
            // Logs the list just published next to the incoming badge.
            sb.append( this.badges.getValue() );
            sb.append( " badge=" );
            sb.append( badge );
            appLogger.log( appComponent, sb.toString() );
            return;
        }
        AppLogger appLogger2 = AppLogger.shared;
        AppComponent appComponent2 = AppComponent.BADGES;
        appLogger2.log( appComponent2, "updateBadge: !allowZero && badge.badgeCount == 0" );
    }

    public final void updateBadgeNoZero(Badge badge) {
        Intrinsics.checkNotNullParameter(badge, "badge");
        // Passes mask 2, which the static overload turns into allowZero true.
        updateBadge( this, badge, false, 2, null );
    }

}
