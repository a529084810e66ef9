/*
 * Drives the talent match overview screen by loading matches for the stored talent hash and
 * showing the result through matches and emptyState. startSearch, onSplashFinished and
 * resetPlaceHolder all reach loadMatches, which adds the repository's match LiveData as a source
 * of matches. handleResource then updates the loading flag and sends successes to
 * handleMatchesResult and errors to handleFailure, and either path can clear the talent session
 * and go back to the start screen. A permanent observer copies whether the list is non-empty into
 * hasError until onCleared removes it. Deleting goes through a confirmation dialog whose OK action
 * unregisters the talent.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.overview;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.talent.Match;

import app.ui.NavigationViewModel;

import app.repository.TalentRepository;

import app.util.FontProvider;
import app.util.ResourcesUtil;

import java.util.List;

import result.ApiError;
import result.ApiResult;

import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig;

import talent.overview.SearchState;

import ui.state.Resource;

public class TalentOverviewViewModel extends NavigationViewModel {

    private final TalentRepository repository;

    // Live Data Objects
    public final MediatorLiveData<List<Match>> matches = new MediatorLiveData<>();
    /**
     * Selects the placeholder state: SEARCHING when a search starts, NO_MATCHES or VACANCIES once
     * data arrives, and NO_INTERNET for error code -200.
     */
    public final MutableLiveData<SearchState> emptyState = new MutableLiveData<>();

    /**
     * Held in a field so that onCleared can remove this exact instance, because observeForever has
     * no lifecycle owner that would detach it.
     */
    private final Observer<List<Match>> matchesObserver = this::updateHasMatches;

    public TalentOverviewViewModel(TalentRepository repository) {
        this.repository = repository;
        this.matches.observeForever(matchesObserver);
    }

    /**
     * Each call adds the LiveData returned by getMatches as another source of matches, so results
     * arrive later through handleResource rather than as a return value.
     */
    private void loadMatches(boolean reset) {
        loadingFlag.setValue(true);

        String talentHash = repository.getTalentHash();
        this.matches.addSource(repository.getMatches(talentHash, reset), this::handleResource);
    }

    private void handleMatchesResult(Resource<List<Match>> resource) {
        // A successful resource without data is treated like a lost session: the talent session is
        // cleared and the start screen opens.
        if (resource.hasData()) {
            this.matches.setValue(resource.getData());
            updateItemCount(resource.getData());
            if (resource.getData().isEmpty()) {
                emptyState.setValue(SearchState.NO_MATCHES);
            } else {
                emptyState.setValue(SearchState.VACANCIES);
            }
        } else {
            // No data, navigate to start screen
            repository.clearTalentSession();
            navigateToScreen(R.id.action_Talent_to_TalentStart);
        }
    }

    private void handleResource(Resource resource) {
        if (resource == null)
            return;
        // The loading flag stays true only while the status is LOADING, so any success or error
        // clears it.
        loadingFlag.setValue(resource.status == Status.LOADING);
        if (resource.isSuccess()) {
            handleMatchesResult(resource);
        } else if (resource.hasError() && resource.getError() != null) {
            handleFailure(resource.getError());
        }
    }

    private void handleDeleteResult(ApiResult result) {
        // Returns silently when there is no result or no HTTP response.
        if (result == null ||
                result.getResponse() == null) {
            return;
        }

        // On a successful response the result's error goes to handleFailure; a null error there
        // takes the else branch, which clears the session and leaves for the start screen.
        if (result.getResponse().isSuccessful()) {
            handleFailure(result.getError());
        }
    }

    /**
     * Logs an analytics event when a match is opened, including match details.
     *
     * @param match Match being opened.
     */
    private void trackMatchOpened(Match match) {
        Bundle bundle = new Bundle();
        bundle.putString("match_id", String.valueOf(match.getId()));
        bundle.putString("provider_name", match.getProvider());
        bundle.putString("provider_id", match.getProviderId());
        analytics.trackEvent("talent_open_match", bundle);
    }

    private void handleFailure(ApiError error) {
        // Only code -200 keeps the session and shows NO_INTERNET; any other error, including null,
        // clears the talent session.
        if (error != null && error.getCode() == -200) {
            emptyState.setValue(SearchState.NO_INTERNET);
        } else {
            repository.clearTalentSession();
            // With the bottom-bar flag true, the start screen opens and receives the flag; when it
            // is null or false, a screen reset is sent first and the More-to-start action is used.
            if (bottomBarOpenedFlag.getValue() != null && bottomBarOpenedFlag.getValue()){
                navigateToScreen(R.id.TalentStart, bottomBarOpenedFlag.getValue());
            } else {
                screenResetEvent.sendNull();
                navigateToScreen(R.id.action_More_to_TalentStart);
            }
        }
    }

    public Drawable createCompanyLogo(Match item) {
        String companyName = "";
        // Uses the first two letters in upper case, for example "acme" gives "AC"; a missing name,
        // or one shorter than two characters, gives an empty label.
        if (item.getCompany() != null && item.getCompany().getName() != null &&
                !item.getCompany().getName().isEmpty() && item.getCompany().getName().length() >= 2) {
            companyName = item.getCompany().getName().substring(0, 2).toUpperCase();
        }
        return com.amulyakhare.textdrawable.TextDrawable.builder()
                .beginConfig()
                .bold()
                .fontSize(ResourcesUtil.getAppResources().getDimensionPixelSize(R.dimen.text_drawable_text_size))
                .useFont(FontProvider.getRobotoSlabRegular())
                .endConfig()
                .build(companyName, ResourcesUtil.getColorResource(R.color.default_blue));
    }

    /**
     * Creates a formatted company/location string for display in the UI.
     *
     * @param match The Match object containing company and location info.
     * @return A formatted string in the form of "CompanyName | Location", or "-" if data is missing.
     */
    public String companyLocationText(Match match) {
        String companyLocationText = "-";
        // The text is "-" unless the company, its name and the location are all present; for
        // example, a location with a null company name still gives "-".
        if (match != null && match.getCompany() != null && match.getLocation() != null && match.getCompany().getName() != null) {
            companyLocationText = match.getCompany().getName() + " | " + match.getLocation();
        }
        return companyLocationText;
    }

    public Integer loadingAnimationRes() {
        if (isDarkMode()) {
            return R.raw.night_seach_animation;
        }
        return R.raw.search_animation;
    }

    public void startSearch() {
        this.emptyState.setValue(SearchState.SEARCHING);
        loadMatches(false);
    }

    public void confirmDelete(){
        // Demo logins skip the dialog and go straight to the start screen.
        if (!isDemoLogin()) {
            ModalDialogConfig dialog = new ModalDialogConfig();
            dialog.setTitle(R.string.talent_delete_dialog_title);
            dialog.setDescription(R.string.talent_delete_dialog_description);
            dialog.setPositiveButtonText(R.string.dialog_ok);
            // The talent is unregistered only after the user confirms in the dialog.
            dialog.setPositiveAction(this::deleteMatch);
            dialog.setNegativeButtonText(R.string.dialog_cancel);
            navigateToScreen(R.id.action_Talent_to_ModalDialog, false, "modal_dialog", dialog);
        } else {
            navigateToScreen(R.id.action_Talent_to_TalentStart, false);
        }
    }

    /**
     * Tracks analytics and navigates to the detail screen for the selected match.
     *
     * @param match The match to open.
     */
    public void openMatch(Match match) {
        trackMatchOpened(match);
        // The match is handed to the detail screen under the key "VACANCY_ITEM".
        navigateToScreen(R.id.action_Talent_to_TalentDetail, false, "VACANCY_ITEM", match);
    }

    @Override
    public void resetScreen() {
        screenResetEvent.sendNull();
        // Demo logins receive the reset event twice in a row.
        if(isDemoLogin()) {
            screenResetEvent.sendNull();
        }

    }

    @Override
    public void resetPlaceHolder() {
        placeHolderFlag.setValue(true);
        // Passes reset=true, while startSearch and onSplashFinished load with false.
        loadMatches(true);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.matches.removeObserver(matchesObserver);
    }

    @Override
    public void onSplashFinished() {
        loadMatches(false);
    }

    private void updateHasMatches(List<Match> matches) {
        // True only for a non-null, non-empty list; for example, an empty list sets false.
        this.hasError.setValue(matches != null && !matches.isEmpty());
    }

    private void deleteMatch() {
        // The outcome is handled by handleDeleteResult.
        repository.unregisterTalent(repository.getTalentHash(), this::handleDeleteResult);
    }
}
