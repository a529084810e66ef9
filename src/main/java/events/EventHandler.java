/*
 * Activity-scoped ViewModel holding two LiveData flags the pass code screens observe. The initial
 * values are true for the switch's visibility and false for the pass code state. Both update paths
 * end in setHasPassCode.
 */
package events;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Pass code state shared by the pass code screens of one activity (the settings fragment, the
 * create/edit/remove screen): whether the pass code switch shows (the settings screen opens only
 * where the config manages a pass code), and whether a pass code is set (the pass code switch's
 * state, the edit row).
 */
public class EventHandler extends ViewModel {
    private final MutableLiveData<Boolean> passcodeVisible = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> biometricEnabled = new MutableLiveData<>(false);

    public LiveData<Boolean> getPasscodeVisible() {
        return passcodeVisible;
    }

    public LiveData<Boolean> getBiometricEnabled() {
        return biometricEnabled;
    }

    public void setHasPassCode(boolean hasPassCode) {
        // The pass code state is stored in biometricEnabled and observed through
        // getBiometricEnabled. LiveData.setValue must be called on the main thread.
        biometricEnabled.setValue(hasPassCode);
    }

    public void onPasscodeStateChanged(boolean hasPassCode) {
        // Plain forward, so both entry points leave the same state.
        setHasPassCode(hasPassCode);
    }
}
