package ui.state;

import yd.g_2;
import yd.m_2;

public final class StatefulValue<T> {

    /**
     * Only LOADING and ERROR are ever substituted by default; callers pass any state explicitly.
     */
    public enum ValueState {LOADING, ERROR, SUCCESS}

    private final T value;
    private final ValueState state;

    public StatefulValue(ValueState state, T value) {
        m_2.f(state, "state");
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
    public StatefulValue(ValueState state, Object value, int mask, g_2 marker) {
        this((mask & 1) != 0 ? ValueState.LOADING : state, (T) ((mask & 2) != 0 ? null : value));
    }

    /**
     * Mask 3 sets both bits, so the state becomes LOADING and the value null.
     */
    public StatefulValue() {
        this((ValueState) null, (Object) null, 3, (g_2) null);
    }

}
