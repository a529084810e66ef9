package events;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.PasscodeUtils;

/**
 * Pass code state shared by the pass code screens of one activity (the settings fragment, the
 * create/edit/remove screen): whether a pass code is set, and whether unlocking by fingerprint is
 * on, which only counts while a pass code is set.
 */
public class EventHandler extends ViewModel {
    private final MutableLiveData<Boolean> passcodeVisible = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> biometricEnabled = new MutableLiveData<>(false);

    public LiveData<Boolean> getPasscodeVisible() {
        return passcodeVisible;
    }

    public LiveData<Boolean> getBiometricEnabled() {
        return biometricEnabled;
    }

    public void setHasPassCode(boolean hasPassCode) {
        passcodeVisible.setValue(hasPassCode);
        biometricEnabled.setValue(hasPassCode && PasscodeUtils.isFingerprintEnabled());
    }

    public void onPasscodeStateChanged(boolean hasPassCode) {
        setHasPassCode(hasPassCode);
    }
}
