/*
 * Reads the "settings_menu" config module once, at construction, and keeps three results. These
 * are the list of settings sections, the passcode module found among their sub-modules, and a
 * reset delay in seconds read from that module. The getters return these stored values, so they
 * stay fixed after the object is built.
 */
package com.velsazo.mijnstucommapp.data.config;

import com.velsazo.mijnstucommapp.models.config.ConfigModule;
import com.velsazo.mijnstucommapp.models.config.EmptyModule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class ConfigProviderSettingsMenu extends BaseConfigProvider {
    private final ConfigModule passcodeModule;
    /**
     * Seconds read from "seconds_before_passcode_reset" on the passcode module; when no passcode
     * module is found, the read runs against an EmptyModule.
     */
    private final int secondsBeforeResetTimer;
    private final List<ConfigModule> settingsModules;

    @Override // com.velsazo.mijnstucommapp.data.config.BaseConfigProvider
    protected String moduleName() {
        return "settings_menu";
    }

    public ConfigProviderSettingsMenu() {
        super((ConfigHandler) null);
        Object next;
        ConfigModule configModule;
        // Look for the passcode module among the sub-modules of every settings section
        Iterable sections = (Iterable) getModule().modules();
        // Flattens the sub-modules of every section into one list, in section order, so the search
        // below takes the first "manage_pass_code" in that order.
        Collection nestedModules = new ArrayList();
        for (Object element : sections) {
            ConfigModule it = (ConfigModule) element;
            CollectionsKt.addAll(nestedModules, it.modules());
        }
        Iterator iterator = ((List) nestedModules).iterator();
        // A find-first loop: next stays null when the list is empty or when no name matches
        // exactly.
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            } else {
                next = iterator.next();
                if (Intrinsics.areEqual(((ConfigModule) next).name(), "manage_pass_code")) {
                    break;
                }
            }
        }
        ConfigModule foundModule = (ConfigModule) next;
        if (foundModule == null) {
            // EmptyModule keeps passcodeModule non-null, so the int lookup below always has a
            // module to read.
            configModule = new EmptyModule();
        } else {
            configModule = foundModule;
        }
        this.passcodeModule = configModule;
        this.settingsModules = getModule().modules();
        // Must run after passcodeModule is assigned, because it reads that field.
        this.secondsBeforeResetTimer = getIntWithVisibilityCheck("seconds_before_passcode_reset", this.passcodeModule);
    }

    public final int getSecondsBeforeResetTimer() {
        return this.secondsBeforeResetTimer;
    }

    public final List<ConfigModule> getSettingsModules() {
        // Returns the list stored at construction; no copy is made here.
        return this.settingsModules;
    }
}
