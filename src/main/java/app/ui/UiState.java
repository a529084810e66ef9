/*
 * Immutable screen state that pairs a load stage with an optional named placeholder and optional
 * data. It has value equality and a copy method that replaces chosen fields. The masked
 * constructor fills unset arguments from defaults, and copy$default fills them from the current
 * instance.
 */
package app.ui;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UiState<T> {
    private final State state;
    private final PlaceHolder placeHolder;
    private final T data;

    public UiState(State state2, PlaceHolder placeHolder2, T data2) {
        this.state = state2;
        this.placeHolder = placeHolder2;
        this.data = data2;
    }

    /**
     * Each set mask bit picks a default: bit 1 gives LOADING, bit 2 a null placeholder and bit 4
     * null data. The no-argument constructor passes 7 for all three.
     */
    @SuppressWarnings("unchecked")
    public UiState(State state2, PlaceHolder placeHolder2, Object obj, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? State.LOADING : state2, (i & 2) != 0 ? null : placeHolder2, (T) ((i & 4) != 0 ? null : obj));
    }

    public UiState() {
        this(null, null, null, 7, null);
    }

    /**
     * A set bit keeps the current field instead of the argument. For example, mask 6 keeps the
     * placeholder and data and takes only the new state.
     */
    public static UiState copy$default(UiState uiState, State state2, PlaceHolder placeHolder2, Object obj, int i, Object obj2) {
        if ((i & 1) != 0) {
            state2 = uiState.state;
        }
        if ((i & 2) != 0) {
            placeHolder2 = uiState.placeHolder;
        }
        if ((i & 4) != 0) {
            obj = uiState.data;
        }
        return uiState.copy(state2, placeHolder2, obj);
    }

    /**
     * Always builds a new instance; the receiver is not changed.
     */
    public final UiState<T> copy(State state2, PlaceHolder placeHolder2, T t) {
        return new UiState<>(state2, placeHolder2, t);
    }

    public final T getData() {
        return this.data;
    }

    public final PlaceHolder getPlaceHolder() {
        return this.placeHolder;
    }

    public final State getState() {
        return this.state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState)) {
            return false;
        }
        // Enum states compare by identity, while placeholder and data use Objects.equals, so two
        // null fields count as equal.
        if (this.state != ((UiState) other).state) {
            return false;
        }
        if (!Objects.equals(this.placeHolder, ((UiState) other).placeHolder)) {
            return false;
        }
        if (!Objects.equals(this.data, ((UiState) other).data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The state must not be null here. A null placeholder or null data adds 0, giving
        // (state*31 + placeholder)*31 + data.
        int result = this.state.hashCode() * 31;
        PlaceHolder placeHolder2 = this.placeHolder;
        result = (result + (placeHolder2 == null ? 0 : placeHolder2.hashCode())) * 31;
        T data2 = this.data;
        return result + (data2 != null ? data2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UiState(state=" + this.state + ", placeHolder=" + this.placeHolder + ", data=" + this.data + ")";
    }

    public enum State {
        LOADING,
        SHOW_PLACEHOLDER,
        SUCCESS
    }

    /**
     * Placeholder identified only by its name, which may be null; equal names mean equal
     * placeholders.
     */
    public static final class PlaceHolder {
        private final String name;

        public PlaceHolder(String name2) {
            this.name = name2;
        }

        public PlaceHolder(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Mask bit 1 gives a null name, as the no-argument constructor does.
            this((i & 1) != 0 ? null : str);
        }

        public PlaceHolder() {
            this(null, 1, null);
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PlaceHolder)) {
                return false;
            }
            if (!Objects.equals(this.name, ((PlaceHolder) other).name)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String name2 = this.name;
            return name2 == null ? 0 : name2.hashCode();
        }

        @Override
        public String toString() {
            return "PlaceHolder(name=" + this.name + ")";
        }
    }
}
