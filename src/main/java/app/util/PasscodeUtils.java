/*
 * Manages an app passcode and fingerprint unlock on top of SharedPreferencesLocalStorage and the
 * default shared preferences. Passcodes are never stored or compared in plain form; hashPasscode
 * turns them into SHA-256 hex strings, and an empty stored value means no passcode is set. The
 * lock state combines three things: a stored hash, the locked flag set by enablePasscode and
 * disablePasscode, and the time written by saveLockTimestamp, which isTimeoutExpired compares with
 * a configured number of seconds. Most methods call SharedPreferencesLocalStorage.getInstance()
 * directly, while isPasscodeActive creates the storage first if it is missing.
 */
package app.util;

import android.content.SharedPreferences;

import androidx.biometric.BiometricManager;
import androidx.preference.PreferenceManager;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderSettingsMenu;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.joda.time.DateTime;

import app.storage.SharedPreferencesLocalStorage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class PasscodeUtils extends BaseHelper {

    public static final PasscodeUtils INSTANCE = new PasscodeUtils();

    public static final boolean arePasscodesEqual(String passCode1, String passCode2) {
        Intrinsics.checkNotNullParameter(passCode1, "passCode1");
        Intrinsics.checkNotNullParameter(passCode2, "passCode2");
        // Equal inputs give equal digests, so this is the same as comparing the two hashes.
        return Intrinsics.areEqual(INSTANCE.hashPasscode(passCode1), INSTANCE.hashPasscode(passCode2));
    }

    /**
     * Returns 64 lowercase hex characters, two per digest byte, or an empty string if SHA-256 is
     * unavailable.
     */
    private final String hashPasscode(String passCode) {
        String string;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = passCode.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            messageDigest.update(bytes);
            byte[] messageDigest2 = messageDigest.digest();
            StringBuilder hexString = new StringBuilder();
            Intrinsics.checkNotNullExpressionValue(messageDigest2, "messageDigest");
            for (byte b : messageDigest2) {
                // Masking with 0xff turns a signed byte such as -1 into 255, so the result is "ff"
                // and not a sign-extended value.
                String hex = Integer.toHexString(b & 0xff);
                StringBuilder repeat = new StringBuilder(hex);
                // Single-digit values are left-padded, so a byte of 10 becomes "a" and then "0a",
                // keeping every byte at two characters.
                while (repeat.length() < 2) {
                    repeat.insert(0, "0");
                }
                hexString.append(repeat);
            }
            String string2 = hexString.toString();
            Intrinsics.checkNotNullExpressionValue(string2, "{\n            val digest…ring.toString()\n        }");
            string = string2;
        }
        catch (NoSuchAlgorithmException e) {
            ErrorReporter.recordException("passcodeUtilsTag_encode()", new NoSuchAlgorithmException());
            string = "";
        }
        return string;
    }

    public static final boolean isFingerprintEnabled() {
        SharedPreferences fingerprintPreference = PreferenceManager.getDefaultSharedPreferences(BaseHelper.getAppContext());
        // Both the stored preference and current device biometric support must hold.
        return fingerprintPreference.getBoolean(BaseHelper.getAppContext().getString(R.string.preference_key_enable_fingerprint), false)
                && hasBiometricSupport();
    }

    public static final boolean isPasscodeActive() {
        // Creates the storage before the getInstance() calls below, so this method also works when
        // nothing has set it up yet.
        if (SharedPreferencesLocalStorage.getInstance() == null) {
            SharedPreferencesLocalStorage.getOrCreateInstance(BaseHelper.getAppContext());
        }
        return hasPasscodeSet() && SharedPreferencesLocalStorage.getInstance().isLocked() && INSTANCE.isTimeoutExpired();
    }

    public static final boolean checkPasscode(String passCode) {
        Intrinsics.checkNotNullParameter(passCode, "passCode");
        // Compares the hash of the entry with the stored hash, so the stored value must have been
        // written by setPasscode.
        return Intrinsics.areEqual(INSTANCE.hashPasscode(passCode), SharedPreferencesLocalStorage.getInstance().getPasscode());
    }

    public static final void enablePasscode() {
        // With no passcode stored, the locked flag is left untouched; disablePasscode follows the
        // same rule.
        if (hasPasscodeSet()) {
            SharedPreferencesLocalStorage.getInstance().setLocked(true);
        }
    }

    public static final void saveLockTimestamp() {
        if (hasPasscodeSet()) {
            // Stored as a DateTime string, which isTimeoutExpired reads back through
            // DateTimeUtil.parseDate.
            SharedPreferencesLocalStorage.getInstance().setPasscodeLockTime(DateTimeUtil.getCurrentUtcDateTime().toString());
        }
    }

    public static final void setPasscode(String passCode) {
        Intrinsics.checkNotNullParameter(passCode, "passCode");
        String hashCode = PasscodeUtils.INSTANCE.hashPasscode(passCode);
        SharedPreferencesLocalStorage.getInstance().setPasscode(hashCode);
    }

    private final boolean isTimeoutExpired() {
        int resetTimer = new ConfigProviderSettingsMenu().getSecondsBeforeResetTimer();
        DateTime parsedTimestamp = DateTimeUtil.parseDate(SharedPreferencesLocalStorage.getInstance().getPasscodeLockTime());
        // Returns true when the lock time is later than now minus the configured seconds. Example:
        // with 60 seconds, a lock at 12:00:00 and now 12:00:30, the limit is 11:59:30, which is
        // before the lock time, so the result is true. At 12:02:00 the limit is 12:01:00, so the
        // result is false.
        return DateTimeUtil.getCurrentUtcDateTime().minusSeconds(resetTimer).isBefore(parsedTimestamp);
    }

    public static final void disablePasscode() {
        if (hasPasscodeSet()) {
            SharedPreferencesLocalStorage.getInstance().setLocked(false);
        }
    }

    private PasscodeUtils() {

    }

    public static final void clearPasscode() {
        // An empty value is how hasPasscodeSet tells that no passcode exists.
        SharedPreferencesLocalStorage.getInstance().setPasscode("");
    }

    public static final void disableFingerprint() {
        SharedPreferencesLocalStorage.getInstance().disableFingerprintPasscode();
    }

    public static final void enableFingerprint() {
        SharedPreferencesLocalStorage.getInstance().enableFingerprintPasscode();
    }

    public static final boolean hasBiometricSupport() {
        // Only BIOMETRIC_SUCCESS counts as support. Other statuses, such as missing hardware or no
        // enrolled biometrics, return false.
        return BiometricManager.from(BaseHelper.getAppContext()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    public static final boolean hasPasscodeSet() {
        CharSequence passCode = SharedPreferencesLocalStorage.getInstance().getPasscode();
        Intrinsics.checkNotNullExpressionValue(passCode, "getInstance().passCode");
        return passCode.length() > 0;
    }
}
