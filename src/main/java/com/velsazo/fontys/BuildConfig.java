package com.velsazo.fontys;

/**
 * The build's generated constants (the Android build writes this class; Maven does not), with the
 * one the code reads. This build is the release build type.
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";

    private BuildConfig() {
    }
}
