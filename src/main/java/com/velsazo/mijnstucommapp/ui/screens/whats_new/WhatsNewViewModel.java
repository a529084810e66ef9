/*
 * Backs the What's New screen. It exposes a LiveData list of feature highlights and maps each
 * highlight's module to a menu icon. On continue, it records the shown highlights as seen and then
 * goes to the main screen.
 */
package com.velsazo.mijnstucommapp.ui.screens.whats_new;

import androidx.lifecycle.MutableLiveData;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderMenuItems;
import com.velsazo.mijnstucommapp.models.whats_new.FeatureHighlight;

import app.repository.InfoRepository;
import app.ui.NavigationViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class WhatsNewViewModel extends NavigationViewModel {
    private final InfoRepository featureHighlightRepository;
    private final MutableLiveData<List<FeatureHighlight>> highlightsLiveData;
    private final ConfigProviderMenuItems menuItems;

    public WhatsNewViewModel(InfoRepository featureHighlightRepository) {
        super(null, null, null, null, 15, null);
        Intrinsics.checkNotNullParameter(featureHighlightRepository, "featureHighlightRepository");
        this.featureHighlightRepository = featureHighlightRepository;
        this.highlightsLiveData = new MutableLiveData<>();
        this.menuItems = new ConfigProviderMenuItems();
    }

    public final MutableLiveData<List<FeatureHighlight>> getHighlights() {
        return this.highlightsLiveData;
    }

    /**
     * The icon comes from the menu config lookup, keyed by the highlight's module name.
     */
    public final int getIconForHighlight(FeatureHighlight item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return this.menuItems.getIconFromModuleName(item.getModule());
    }

    public final void onContinueClicked() {
        List<FeatureHighlight> list = this.highlightsLiveData.getValue();
        // With no list, nothing is marked as seen, but navigation still happens.
        if (list != null) {
            InfoRepository repository = this.featureHighlightRepository;
            // Initial capacity is the list size. Ids are turned into strings and then into a set,
            // so a duplicate id is stored once.
            Collection<String> highlightIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (FeatureHighlight highlight : list) {
                highlightIds.add(String.valueOf(highlight.getId()));
            }
            repository.markHighlightsAsSeen(CollectionsKt.toSet(highlightIds));
        }
        // Navigation and the splash-finished event come after marking, the same exit the
        // walkthrough uses.
        NavigationViewModel.navigateToScreen$default(this, R.id.Main, false, null, null, 14, null);
        splashFinishedEvent.sendNull();
    }
}
