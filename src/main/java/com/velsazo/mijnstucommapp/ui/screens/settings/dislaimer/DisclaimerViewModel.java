/*
 * Loads the disclaimer content from ContentRepository into a MediatorLiveData and derives the
 * screen's text, status message and loading state from it, together with the inherited loading and
 * visibility flags. A load starts on construction and again after the splash finishes, both
 * without forcing a refresh, while resetting the placeholder forces one. Each load raises the
 * loading flag, and each repository update then lowers it once the status is no longer LOADING.
 */
package com.velsazo.mijnstucommapp.ui.screens.settings.dislaimer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.content.Content;
import com.velsazo.mijnstucommapp.models.enums.Status;

import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;

import app.repository.ContentRepository;

public final class DisclaimerViewModel extends NavigationViewModel {
    
    private final ContentRepository repository = new ContentRepository();
    
    private final MediatorLiveData<Content> disclaimer = new MediatorLiveData<>();
    
    public DisclaimerViewModel() {
        super();
        loadDisclaimer(false);
    }
    
    private void loadDisclaimer(boolean forceRefresh) {
        // Raising the flag before the source is attached keeps the spinner up until the first
        // repository update arrives.
        loadingFlag.setValue(true);
        disclaimer.addSource(
            repository.getContent(ContentRepository.Companion.getDisclaimerTypeId(), forceRefresh),
            resource -> {
                // A null update is ignored, so neither the flag nor the content changes.
                if (resource == null) return;
                
                loadingFlag.setValue(resource.status == Status.LOADING);
                // Only resources carrying data replace the disclaimer, so a result without data
                // keeps the last shown content.
                if (resource.hasData()) {
                    disclaimer.setValue(resource.getData());
                }
            });
    }
    
    @Override
    public void resetPlaceHolder() {
        placeHolderFlag.setValue(true);
        loadDisclaimer(true);
    }
    
    public LiveData<String> getDescription() {
        return Transformations.map(disclaimer, Content::getDescription);
    }
    
    public LiveData<Integer> getStatusText() {
        return LiveDataCombineKt.combine(appVisible, disclaimer, DisclaimerViewModel::getStatusTextResId);
    }

    // The no-internet text is shown only when the flag is false and the content lacks a title or description
    public static Integer getStatusTextResId(Boolean appVisible, Content content) {
        // Example: appVisible false, title "Terms" and description "" give the no-internet text,
        // while a null appVisible counts the same as true.
        if (appVisible == null || appVisible) {
            return R.string.fragment_disclaimer_empty_state_text;
        }
        CharSequence title = content != null ? content.getTitle() : null;
        CharSequence description = content != null ? content.getDescription() : null;
        if (title != null && title.length() != 0 && description != null && description.length() != 0) {
            return R.string.fragment_disclaimer_empty_state_text;
        }
        return R.string.fragment_disclaimer_placeholder_no_internet;
    }
    
    public LiveData<Boolean> isDescriptionEmpty() {
        return Transformations.map(disclaimer, content -> content.getDescription().isEmpty());
    }
    
    @Override
    public void onSplashFinished() {
        loadDisclaimer(false);
    }

    /** Shown (true) once loading is over, when the given condition holds. */
    public LiveData<Boolean> isVisible(boolean show) {
        return Transformations.map(loadingFlag, loading -> show && !Boolean.TRUE.equals(loading));
    }

    /** Loading while there is no disclaimer to show yet. */
    public LiveData<Boolean> isLoading(String description) {
        // The description is read once, when this is called, so afterwards the result follows only
        // the loading flag.
        return Transformations.map(loadingFlag, loading -> Boolean.TRUE.equals(loading) && (description == null || description.isEmpty()));
    }
}
