/*
 * Builds a config by hand with settings_menu, a security section, and a manage_pass_code module
 * whose reset window is 60 seconds, and saves it through FileCache. With a passcode set and
 * enabled, the test stores a lock time 30 seconds ago, inside the window, and then one 90 seconds
 * ago, outside it.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.storage.FileCache;
import app.storage.SharedPreferencesLocalStorage;

import com.velsazo.mijnstucommapp.models.config.Config;
import com.velsazo.mijnstucommapp.models.config.Module;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import app.test.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 3/41: on resume the passcode screen opens only while the lock time lies inside the window
 * that settings_menu's manage_pass_code module sets (seconds_before_passcode_reset).
 */
@RunWith(AppTestRunner.class)
public class PasscodeUtilsTest {
    @Test
    public void lockAppliesOnlyInsideTheResetWindow() {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Object> passcode = new HashMap<>();
        passcode.put("seconds_before_passcode_reset", 60);
        // The setting sits in the module's fourth argument, and the last argument holds child
        // modules, which is how manage_pass_code nests under security and settings_menu.
        Module manage = new Module("manage_pass_code", "", Collections.emptyList(), passcode, Collections.emptyList());
        Module section = new Module("security", "", Collections.emptyList(), new HashMap<>(), Collections.singletonList(manage));
        Map<String, Module> modules = new HashMap<>();
        modules.put("settings_menu", new Module("settings_menu", "", Collections.emptyList(), new HashMap<>(), Collections.singletonList(section)));
        FileCache.getOrCreateInstance(context).saveConfig(new Config(modules));
        SharedPreferencesLocalStorage storage = SharedPreferencesLocalStorage.getOrCreateInstance(context);
        PasscodeUtils.setPasscode("1234");
        PasscodeUtils.enablePasscode();

        // Lock times are stored as the string form of the current UTC time minus an offset: 30 s
        // ago lies within the 60 s window, while 90 s ago lies past it.
        storage.setPasscodeLockTime(DateTimeUtil.getCurrentUtcDateTime().minusSeconds(30).toString());
        assertTrue(PasscodeUtils.isPasscodeActive());

        storage.setPasscodeLockTime(DateTimeUtil.getCurrentUtcDateTime().minusSeconds(90).toString());
        assertFalse(PasscodeUtils.isPasscodeActive());
    }
}
