package com.velsazo.mijnstucommapp.data.config;

/**
 * Two result subtitle kinds, each tied to a fixed array index: SUBTITLE_1 reads position 0 and
 * SUBTITLE_2 reads position 5.
 */
public enum ResultInfoType {
    SUBTITLE_1(0),
    SUBTITLE_2(5);

    private final int arrayIndex;

    ResultInfoType(int arrayIndex) {
        this.arrayIndex = arrayIndex;
    }

    public final int getArrayIndex() {
        return this.arrayIndex;
    }
}
