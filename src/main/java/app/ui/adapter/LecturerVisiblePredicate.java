/*
 * Stateless java9 Predicate that casts each tested object to StaffMember and returns
 * LecturerOverviewViewModel.acceptAll for it. One shared INSTANCE is exposed and the constructor
 * is private.
 */
package app.ui.adapter;

import com.velsazo.mijnstucommapp.models.staffmembers.StaffMember;
import com.velsazo.mijnstucommapp.ui.screens.lecturer_info.overview.LecturerOverviewViewModel;

import java9.util.function.Predicate;


public final class LecturerVisiblePredicate implements Predicate {
    public static final LecturerVisiblePredicate INSTANCE = new LecturerVisiblePredicate();

    private LecturerVisiblePredicate() {
    }

    /**
     * The and, negate and or overrides only forward to the interface defaults.
     */
    @Override // java9.util.function.Predicate
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override // java9.util.function.Predicate
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override // java9.util.function.Predicate
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override // java9.util.function.Predicate
    public final boolean test(Object t) {
        // An argument that is not a StaffMember fails with ClassCastException.
        return LecturerOverviewViewModel.acceptAll((StaffMember) t);
    }
}
