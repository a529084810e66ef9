/*
 * Captures a view model and a query so that a java9 Predicate can test each StaffMember through
 * LecturerOverviewViewModel.matchesSearchOf. The same query object is reused for every test call.
 */
package app.ui.adapter;

import com.velsazo.mijnstucommapp.models.staffmembers.StaffMember;
import com.velsazo.mijnstucommapp.ui.screens.lecturer_info.overview.LecturerOverviewViewModel;

import java9.util.function.Predicate;


public final class StaffSearchPredicate implements Predicate {
    public final LecturerOverviewViewModel viewModel;
    /**
     * The reference is stored as given, so a mutable CharSequence changed after construction
     * changes later results.
     */
    public final CharSequence query;

    public StaffSearchPredicate(LecturerOverviewViewModel lecturerOverviewViewModel, CharSequence charSequence) {
        this.viewModel = lecturerOverviewViewModel;
        this.query = charSequence;
    }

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
        // Arguments reach the view model in this order: view model, query, staff member.
        return LecturerOverviewViewModel.matchesSearchOf(this.viewModel, this.query, (StaffMember) t);
    }
}
