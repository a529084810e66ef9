/*
 * Backs the talent start screen by deriving an error message and a flag from internetAvailable,
 * starting the wizard on click and skipping ahead when a profile is already saved. Both mappings
 * ignore the emitted value and read isAppNotVisible and the repository's saved state at the moment
 * each value arrives. onStartClicked sets the loading flag, and checkProfileSubmitted, run on
 * every resume, clears it again.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.start;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.velsazo.fontys.R;

import app.ui.NavigationViewModel;

import app.repository.TalentRepository;

public final class TalentStartViewModel extends NavigationViewModel {

    private final TalentRepository repository;

    public TalentStartViewModel(TalentRepository talentRepository) {
        super();
        this.repository = talentRepository;
    }

    public final LiveData<Integer> getErrorMessage() {
        // Each call builds a new mapped LiveData, so a caller should keep the one it observes.
        LiveData data = Transformations.map(this.internetAvailable, (isInternetAvailable) -> {
            return mapInternetErrorMessage(this, isInternetAvailable);
        });
        return data;
    }

    public final LiveData<Boolean> getProfileSubmitted() {
        LiveData data = Transformations.map(this.internetAvailable, (isInternetAvailable) -> {
            return isProfileSubmitted(this, isInternetAvailable);

        });
        return data;
    }

    public final void onStartClicked() {
        // Demo logins with a known bottom-bar flag go directly to the talent overview; everyone
        // else sees loading and enters the wizard.
        if (isDemoLogin() && bottomBarOpenedFlag.getValue() != null) {
            navigateToScreen(R.id.Talent, bottomBarOpenedFlag.getValue(), null, null);
        }
        else {
            this.loadingFlag.setValue(true);
            navigateToScreen(R.id.action_TalentStart_to_TalentWizard, false, null, null);
        }
    }

    public final void checkProfileSubmitted() {
        boolean isTrue = false;
        this.loadingFlag.setValue(false);
        // Only non-demo users with a saved talent are moved on; the flag passed along is true only
        // when bottomBarOpenedFlag is true, and otherwise a screen reset is sent first.
        if(this.repository.isTalentSaved() && !isDemoLogin()) {
            if(bottomBarOpenedFlag.getValue() != null && bottomBarOpenedFlag.getValue()){
                isTrue = true;
            }
            if(!isTrue){
                screenResetEvent.sendNull();
            }
            navigateToScreen(R.id.Talent, isTrue, null, null);
        }

    }

    private static final Integer mapInternetErrorMessage(TalentStartViewModel this$0, Boolean isInternetAvailable) {
        // For example, with the app not visible and no saved talent this gives
        // no_internet_available; every other combination gives error_occurred.
        return this$0.isAppNotVisible() && !this$0.repository.isTalentSaved() ? R.string.no_internet_available : R.string.error_occurred;
    }

    private static final Boolean isProfileSubmitted(TalentStartViewModel this$0, Boolean isInternetAvailable) {
        return this$0.isAppNotVisible() && !this$0.repository.isTalentSaved();
    }
}
