/*
 * Loads the study progress list and, when the config enables it, a disclaimer text from
 * StudyProgressRepository through MediatorLiveData sources. It exposes both, with loading, error
 * and placeholder state, to the overview layout. fetch runs at construction, after the splash and
 * on refresh, and onStudyProgress turns each repository Resource into the list, the error flag and
 * the loading and refreshing flags. The card methods format points, average and percentage with
 * the decimals the config gives, and the dropdown methods turn a study into the position the
 * fragment scrolls to.
 */
package com.velsazo.mijnstucommapp.ui.screens.studyprogress.main;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderStudyProgress;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress;

import app.repository.StudyProgressRepository;
import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;
import app.util.NumberFormatter;
import app.util.ResourcesUtil;
import app.util.TextValidationKt;
import carditem.DropdownGroup;
import carditem.DropdownLine;
import carditem.LineType;
import studyprogress.ProgressCombiner;
import studyprogress.ProgressVisibilityFunction;
import studyprogress.StudyProgressCardType;
import ui.state.Resource;

import java.util.ArrayList;
import java.util.List;

/**
 * The study progress overview: one card per study (GET studyprogress) with its points, average
 * result and charts, and the disclaimer where the config shows one; the card's dropdown lists the
 * studies, its button opens the detail of one.
 */
public final class StudyProgressOverviewViewModel extends NavigationViewModel {
    private final StudyProgressRepository repository = new StudyProgressRepository();
    private final ConfigProviderStudyProgress config = new ConfigProviderStudyProgress();
    private final MediatorLiveData<List<StudyProgress>> studyProgressList = new MediatorLiveData<>();
    private final MutableLiveData<Boolean> errorFlag = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Integer> scrollPosition = new MutableLiveData<>();
    private final MediatorLiveData<String> disclaimer = new MediatorLiveData<>();

    public StudyProgressOverviewViewModel() {
        super(null, null, null, null, 15, null);
        // The first load starts as soon as the view model is created; onSplashFinished loads once
        // more.
        fetch(false);
    }

    /**
     * Each call adds a fresh repository LiveData as a source of the list, and of the disclaimer
     * where the config asks for one. fromButton is passed through unchanged and is true only when
     * called from refresh.
     */
    private void fetch(boolean fromButton) {
        loadingFlag.setValue(Boolean.TRUE);
        studyProgressList.addSource(repository.getStudyProgresses(fromButton), this::onStudyProgress);
        if (config.shouldDisplayStudyProgressDisclaimer()) {
            disclaimer.addSource(repository.getContent(fromButton), resource -> {
                // Only a resource with data changes the disclaimer, so a loading or failed fetch
                // keeps the text shown before.
                if (resource.hasData()) {
                    disclaimer.setValue(resource.getData().getDescription());
                }
            });
        }
    }

    private void onStudyProgress(Resource<List<StudyProgress>> resource) {
        loadingFlag.setValue(resource.status == Status.LOADING);
        // While loading, only the loading flag changes, and refreshing stays as it was until a
        // resource with a final status arrives.
        if (resource.status == Status.LOADING) {
            return;
        }
        refreshing.setValue(Boolean.FALSE);
        errorFlag.setValue(resource.hasError());
        if (resource.hasData()) {
            studyProgressList.setValue(resource.getData());
        } else if (resource.hasError() && studyProgressList.getValue() == null) {
            studyProgressList.setValue(new ArrayList<>());
        }
    }

    public final void refresh() {
        // Set before fetch so that refreshing stays TRUE until onStudyProgress receives a resource
        // that is no longer loading.
        refreshing.setValue(Boolean.TRUE);
        fetch(true);
    }

    @Override
    public void onSplashFinished() {
        fetch(false);
    }

    public final LiveData<List<StudyProgress>> getStudyProgressList() {
        return studyProgressList;
    }

    /** The study progress disclaimer (Terra content), where the config shows one. */
    public final LiveData<String> getDisclaimer() {
        return disclaimer;
    }

    public final MutableLiveData<Integer> getScrollPosition() {
        return scrollPosition;
    }

    public final LiveData<Boolean> isLoading(List<StudyProgress> list) {
        return observeLoadingVisible(list == null || list.isEmpty());
    }

    public final LiveData<PlaceholderType> getPlaceholderType() {
        return LiveDataCombineKt.combine(studyProgressList, errorFlag, new ProgressCombiner(this));
    }

    /** NO_INTERNET without a list while offline, NO_DATA for an empty or failed list, else none. */
    public static final PlaceholderType getPlaceholderType(StudyProgressOverviewViewModel viewModel, List<StudyProgress> list, Boolean error) {
        if (list == null) {
            // A null list means nothing has arrived yet, so no placeholder shows during the first
            // load.
            return PlaceholderType.DONT_SHOW;
        }
        if (list.isEmpty()) {
            // Only an explicit FALSE from internetAvailable gives NO_INTERNET; TRUE or a still
            // unknown null gives NO_DATA.
            return Boolean.FALSE.equals(viewModel.internetAvailable.getValue()) ? PlaceholderType.NO_INTERNET : PlaceholderType.NO_DATA;
        }
        return PlaceholderType.DONT_SHOW;
    }

    public final LiveData<Integer> getPlaceholderTextRes() {
        return LiveDataCombineKt.combine(errorFlag, studyProgressList, ProgressVisibilityFunction.INSTANCE);
    }

    /** The text of the placeholder: could not load after an error, else no results. */
    public static final Integer getPlaceholder(Boolean error, List<StudyProgress> list) {
        // Any error value other than TRUE, null included, picks the no-results text.
        return Boolean.TRUE.equals(error) ? R.string.placeholder_results_unable_to_retrieve_data : R.string.study_progress_detail_placeholder_no_results;
    }

    public final LiveData<Boolean> getEmptyFlag() {
        // False while the list is still null, so the empty flag is raised only once a list has
        // arrived, including the empty one set after a first failed load.
        return Transformations.map(studyProgressList, list -> list != null && list.isEmpty());
    }

    public final LiveData<String> getErrorText() {
        return Transformations.map(getPlaceholderTextRes(), ResourcesUtil::getString);
    }

    public final int getDimensionPixelSize(int dimenRes) {
        return ResourcesUtil.getDimensionInt(dimenRes);
    }

    public final int getPlaceholderMarginTop() {
        return getDimensionPixelSize(R.dimen.header_large_transparent_header_overlay);
    }

    /** One dropdown group per study, its long name. */
    public final LiveData<List<DropdownGroup>> getDropdownGroups() {
        // Rebuilt whenever the list changes: one group per study in list order, each with a single
        // small title line, so group i matches card i.
        return Transformations.map(studyProgressList, list -> {
            List<DropdownGroup> groups = new ArrayList<>();
            if (list != null) {
                for (StudyProgress progress : list) {
                    List<DropdownLine> lines = new ArrayList<>();
                    lines.add(new DropdownLine(progress.getLongName(), LineType.TITLE_SMALL_SINGLE_LINE));
                    groups.add(new DropdownGroup(lines));
                }
            }
            return groups;
        });
    }

    public final int getPosition(StudyProgress progress) {
        List<StudyProgress> list = studyProgressList.getValue();
        // indexOf compares with StudyProgress.equals. A study that is not in the list, or a list
        // not yet loaded, gives position 0.
        return list == null ? 0 : Math.max(list.indexOf(progress), 0);
    }

    /** The dropdown's toggle moves the list on to the next study (after the last, back to the first). */
    public final void onDropdownClicked(StudyProgress progress) {
        List<StudyProgress> list = studyProgressList.getValue();
        if (list != null && !list.isEmpty()) {
            // Wraps around: with three studies, the one at index 2 gives (2 + 1) % 3 = 0, the
            // first card. The empty check keeps the modulo away from a size of zero.
            scrollPosition.setValue((getPosition(progress) + 1) % list.size());
        }
    }

    /** A row of the study list shows that study's card. */
    public final void scrollToPosition(StudyProgress progress) {
        scrollPosition.setValue(getPosition(progress));
    }

    public final void navigateToDetail(StudyProgress progress) {
        // The chosen study is handed to the detail screen under the argument key study_program.
        navigateToScreen(R.id.StudyProgressDetail, false, "study_program", progress);
    }

    public final boolean hasPoints(StudyProgress progress) {
        // A study counts as having points only when parseFloatWithComma returns a number for its
        // points string; a null study has none.
        return progress != null && TextValidationKt.parseFloatWithComma(progress.getPoints()) != null;
    }

    public final boolean shouldShowPoints(StudyProgress progress) {
        // Both the points and the minimum must parse, the same condition formatPercentage needs
        // before it can compute a share.
        return hasPoints(progress) && TextValidationKt.parseFloatWithComma(progress.getMinimumPoints()) != null;
    }

    public final String formatPointsWithMinimum(StudyProgress progress) {
        String points = NumberFormatter.formatNumber(progress.getPoints(), config.getStudyPointsAmountOfDecimals());
        if (progress.getMinimumPoints() == null || progress.getMinimumPoints().isEmpty()) {
            return points;
        }
        // Example: points 45 and minimum 60 give 45 / 60, each number formatted with the config's
        // study points decimals.
        return points + " / " + NumberFormatter.formatNumber(progress.getMinimumPoints(), config.getStudyPointsAmountOfDecimals());
    }

    public final String formatAverageResult(StudyProgress progress) {
        return NumberFormatter.formatNumber(progress.getAverageResult(), config.getAverageResultMaxAmountOfDecimals());
    }

    /** The part of the minimum points achieved, in percent (at most 100). */
    public final String formatPercentage(StudyProgress progress) {
        Float points = TextValidationKt.parseFloatWithComma(progress.getPoints());
        Float minimum = TextValidationKt.parseFloatWithComma(progress.getMinimumPoints());
        // A minimum of zero or less gives an empty string, which also keeps the division below
        // from dividing by zero.
        if (points == null || minimum == null || minimum <= 0f) {
            return "";
        }
        // Example: 45 points of a 60 minimum gives 45 * 100 / 60 = 75, shown as 75%. Seventy
        // points would give 116.7, capped at 100%.
        return NumberFormatter.formatDouble(Math.min(100.0, points * 100.0 / minimum), config.getPercentageAmountOfDecimals()) + "%";
    }

    public final String getContentDescription(StudyProgress progress, StudyProgressCardType type) {
        // Each card type gets its label, a space and the same formatted value the card shows. Any
        // other type falls back to the study's long name.
        switch (type) {
            case AVERAGE_RESULT:
                return ResourcesUtil.getString(R.string.study_progress_average_result) + " " + formatAverageResult(progress);
            case ACCOMPLISHED_PERCENTAGE:
                return ResourcesUtil.getString(R.string.study_progress_percentage) + " " + formatPercentage(progress);
            case ACHIEVED_ECS:
                return ResourcesUtil.getString(R.string.study_progress_achieved_ec) + " " + formatPointsWithMinimum(progress);
            default:
                return progress.getLongName();
        }
    }

    public final boolean isPercentageChartVisible() {
        return config.shouldShowProgressPercentageChart();
    }

    public final boolean isStudyChartVisible() {
        return config.shouldShowStudyProgressChart();
    }

    public final boolean isCenterImageVisible() {
        return config.shouldShowCenterImage();
    }

    public final Drawable getCenterImage() {
        return ResourcesUtil.getDrawable(R.drawable.ic_study_progress);
    }
}
