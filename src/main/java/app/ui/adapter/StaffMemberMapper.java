/*
 * Binds a view model into a java9 Function that casts its input to StaffMember and returns
 * whatever LecturerOverviewViewModel.groupingKeyOf gives for it.
 */
package app.ui.adapter;

import com.velsazo.mijnstucommapp.models.staffmembers.StaffMember;
import com.velsazo.mijnstucommapp.ui.screens.lecturer_info.overview.LecturerOverviewViewModel;

import java9.util.function.Function;


public final class StaffMemberMapper implements Function {
    public final LecturerOverviewViewModel viewModel;

    public StaffMemberMapper(LecturerOverviewViewModel lecturerOverviewViewModel) {
        this.viewModel = lecturerOverviewViewModel;
    }

    /**
     * andThen and compose forward to the interface defaults, so chained functions still go through
     * apply below.
     */
    @Override // java9.util.function.Function
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java9.util.function.Function
    public final Object apply(Object t) {
        // Input that is not a StaffMember throws ClassCastException.
        return LecturerOverviewViewModel.groupingKeyOf(this.viewModel, (StaffMember) t);
    }

    @Override // java9.util.function.Function
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
