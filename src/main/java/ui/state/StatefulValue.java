/*
 * Immutable pairing of a value with a LOADING, ERROR or SUCCESS state; the main constructor
 * requires a non-null state.
 */
package ui.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StatefulValue<T> {

    public enum ValueState {LOADING, ERROR, SUCCESS}

    private final T value;
    private final ValueState state;

    public StatefulValue(ValueState state, T value) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.value = value;
    }

    public final ValueState getState() {
        return this.state;
    }

    public final T getValue() {
        return this.value;
    }

    // bit 1 of mask defaults the state to LOADING, bit 2 defaults the value to null
    public StatefulValue(ValueState state, Object value, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the passed state but drops the value.
        this((mask & 1) != 0 ? ValueState.LOADING : state, (T) ((mask & 2) != 0 ? null : value));
    }

    public StatefulValue() {
        // Mask 3 sets both bits, so the no-argument instance is LOADING with a null value.
        this((ValueState) null, (Object) null, 3, (DefaultConstructorMarker) null);
    }

}
