/*
 * Builds a new AttendanceRepository on every invoke; AttendanceViewModel passes the single
 * INSTANCE to a lazy delegate, so each view model creates its repository once, on first use.
 */
package com.velsazo.mijnstucommapp.ui.screens.attendance;

import repository.AttendanceRepository;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class AttendanceRepositoryFactory extends Lambda<AttendanceRepository> implements Function0<AttendanceRepository> {
    public static final AttendanceRepositoryFactory INSTANCE = new AttendanceRepositoryFactory();

    AttendanceRepositoryFactory() {
        super(0);
    }

    @Override
    public final AttendanceRepository invoke() {
        return new AttendanceRepository();
    }
}
