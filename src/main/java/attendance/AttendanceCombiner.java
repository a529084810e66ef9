package attendance;

import com.velsazo.mijnstucommapp.ui.screens.attendance.AttendanceViewModel;

import java.util.List;

import java9.util.function.BiFunction;
import java9.util.function.Function;


/**
 * Stateless BiFunction that casts its arguments to a List and a Boolean and delegates to
 * AttendanceViewModel.resolvePlaceholderType.
 */
public final class AttendanceCombiner implements BiFunction {
    public static final AttendanceCombiner INSTANCE = new AttendanceCombiner();

    private AttendanceCombiner() {
    }

    @Override // java9.util.function.BiFunction
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override // java9.util.function.BiFunction
    public final Object apply(Object t1, Object t2) {
        return AttendanceViewModel.resolvePlaceholderType((List) t1, (Boolean) t2);
    }
}
