/*
 * Fetches feature highlights asynchronously and hands the callback only those whose id is not in
 * the stored set and whose app version does not compare above the installed one. markAsSeen adds
 * ids to that stored set, which later fetches and shouldShowWhatsNew read.
 */
package app.repository;

import com.velsazo.mijnstucommapp.models.whats_new.FeatureHighlight;
import com.velsazo.mijnstucommapp.models.whats_new.Version;

import app.storage.AppPreferences;
import app.util.AppVersionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import java9.util.function.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * The "What's New" feature highlights: fetched from the Terra API, kept to those of this app
 * version or older that the user has not seen yet; the ids of seen highlights are stored in
 * AppPreferences.
 */
public final class InfoRepository extends BaseRepositoryKotlin {
    private final AppPreferences sharedPreferences;
    private final AppVersionInfo packageInfoUtils;

    public InfoRepository(AppPreferences sharedPreferences, AppVersionInfo packageInfoUtils) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(packageInfoUtils, "packageInfoUtils");
        this.sharedPreferences = sharedPreferences;
        this.packageInfoUtils = packageInfoUtils;
    }

    /**
     * Hands the unseen highlights to the callback once they are loaded; nothing is handed on when
     * the call fails.
     */
    public final void subscribe(Consumer<List<FeatureHighlight>> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        getVacancyApi().getFeatureHighlights().enqueue(response -> {
            // On an error or missing data the callback is never called, so a caller cannot tell a
            // failure from a reply still pending.
            if (response.getError() == null && response.getData() != null) {
                callback.accept(unseen(response.getData()));
            }
        }, false);
    }

    /**
     * Ids are compared as text. Example: with seen {"3"}, highlight 3 is dropped whatever its
     * version, and highlight 5 is kept unless its Version compares above the app's.
     */
    private List<FeatureHighlight> unseen(List<FeatureHighlight> highlights) {
        Set<String> seen = sharedPreferences.getWhatsNew();
        // The version name is turned into text with String.valueOf before it is parsed.
        Version appVersion = new Version(String.valueOf(packageInfoUtils.getVersionName()));
        List<FeatureHighlight> result = new ArrayList<>();
        for (FeatureHighlight highlight : highlights) {
            if (!seen.contains(String.valueOf(highlight.getId()))
                    && new Version(highlight.getAppVersion()).compareTo(appVersion) <= 0) {
                result.add(highlight);
            }
        }
        return result;
    }

    /**
     * A fresh install has seen no highlight yet: its highlights are marked as seen without being
     * shown, so only features added after the first start are presented.
     */
    public final boolean shouldShowWhatsNew() {
        // False when no id has ever been stored; a single stored id is enough for true.
        return !sharedPreferences.getWhatsNew().isEmpty();
    }

    public final void markAsSeen(Set<String> highlightIds) {
        sharedPreferences.addWhatsNewVersions(highlightIds);
    }

    /**
     * Has the same effect as markAsSeen, which it calls directly.
     */
    public final void markHighlightsAsSeen(Set<String> highlightIds) {
        markAsSeen(highlightIds);
    }
}
