/*
 * Holds the state of the study progress detail screen. loadStudyProgress stores a StudyProgress
 * and asks the repository for its programs. Each Resource it emits updates the loading and
 * hasContent flags and, when it carries data, studyProgramWrapper, selecting index 0 on the first
 * data. Programs, dropdown items, selected courses, placeholder text and type are all derived from
 * studyProgramWrapper, selectedProgramIndex and the inherited appVisible flag.
 */
package com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.repository.StudyProgressRepository;
import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;
import app.util.NumberFormatter;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderResults;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderStudyProgress;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.studyprogress.Course;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgram;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgramWrapper;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress;

import carditem.DropdownGroup;
import carditem.DropdownLine;
import carditem.LineType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.state.Resource;

public final class StudyProgressDetailViewModel extends NavigationViewModel {
    public static final Companion Companion = new Companion(null);
    /**
     * Set from each repository Resource that carries data. It is a MediatorLiveData so
     * fetchProgress can attach repository sources to it, and every derived LiveData below maps or
     * combines from it.
     */
    public final MediatorLiveData<StudyProgramWrapper> studyProgramWrapper = new MediatorLiveData<>();
    /**
     * Index into the wrapper's components list of the program whose courses are shown. It is null
     * until the first data arrives, and -1 after selectProgram is given a program not in the list.
     */
    public final MutableLiveData<Integer> selectedProgramIndex = new MutableLiveData<>();
    public final MutableLiveData<StudyProgress> studyProgress = new MutableLiveData<>();
    /**
     * One-shot copy of the selected index for the view, filled only by publishSelectedIndex.
     */
    private final SingleEventLiveData<Integer> selectedIndexEvent = new SingleEventLiveData<>();
    /**
     * The repository and both config providers are built on first use by the factory singletons in
     * this package, once per view model.
     */
    private final Lazy progressRepository$delegate = LazyKt.lazy(ProgressServiceFactory.INSTANCE);
    private final Lazy studyProgressConfig$delegate = LazyKt.lazy(ConfigProviderStudyProgressFactory.INSTANCE);
    private final Lazy resultsConfig$delegate = LazyKt.lazy(ConfigProviderResultsFactory.INSTANCE);
    /**
     * Kept in a field so onCleared can remove the same instance that the constructor registered.
     */
    private final Observer<StudyProgramWrapper> wrapperObserver = wrapper -> wrapperObserver$lambda$7(this, wrapper);
    /**
     * Starts false and is then set from each Resource's hasError. It is the first input of the
     * placeholder text.
     */
    private final MutableLiveData<Boolean> hasContent = new MutableLiveData(Boolean.FALSE);

    public StudyProgressDetailViewModel() {
        super(null, null, null, null, 15, null);
        // observeForever needs no lifecycle owner, so the observer stays active until onCleared
        // removes it.
        this.studyProgramWrapper.observeForever(this.wrapperObserver);
    }

    /**
     * Does nothing until loadStudyProgress has stored a StudyProgress. refresh goes straight to
     * the repository: false on first load and after the splash, true from resetPlaceHolder.
     */
    private final void fetchProgress(boolean refresh) {
        if (this.studyProgress.getValue() == null) {
            return;
        }
        this.loadingFlag.setValue(Boolean.TRUE);
        MediatorLiveData<StudyProgramWrapper> mediatorLiveData = this.studyProgramWrapper;
        StudyProgressRepository progressRepository = getProgressRepository();
        StudyProgress studyProgress2 = this.studyProgress.getValue();
        Intrinsics.checkNotNull(studyProgress2);
        StudyProgress studyProgress3 = studyProgress2;
        // Each call attaches the repository's LiveData as a new source of the mediator. Its
        // emissions are handled by fetchProgress$lambda$0 rather than forwarded directly.
        mediatorLiveData.addSource(progressRepository.getStudyProgram(studyProgress3, refresh), resource -> fetchProgress$lambda$0(this, resource));
    }

    private static final void fetchProgress$lambda$0(StudyProgressDetailViewModel studyProgressDetailViewModel, Resource resource) {
        Intrinsics.checkNotNullParameter(studyProgressDetailViewModel, "this$0");
        Intrinsics.checkNotNullParameter(resource, "call");
        // Loading is true only while the status is LOADING, so both success and error hide the
        // indicator.
        studyProgressDetailViewModel.loadingFlag.setValue(Boolean.valueOf(resource.status == Status.LOADING));
        studyProgressDetailViewModel.hasContent.setValue(Boolean.valueOf(resource.hasError()));
        if (resource.hasData()) {
            ((MutableLiveData) studyProgressDetailViewModel.studyProgramWrapper).setValue(resource.getData());
            // Only the first arrival of data selects program 0; a later refresh keeps the index
            // already chosen.
            if (studyProgressDetailViewModel.selectedProgramIndex.getValue() == null) {
                studyProgressDetailViewModel.selectedProgramIndex.setValue(0);
            }
        }
    }

    private final ConfigProviderResults getResultsConfig() {
        return (ConfigProviderResults) this.resultsConfig$delegate.getValue();
    }

    private final ConfigProviderStudyProgress getStudyProgressConfig() {
        return (ConfigProviderStudyProgress) this.studyProgressConfig$delegate.getValue();
    }

    private final StudyProgressRepository getProgressRepository() {
        return (StudyProgressRepository) this.progressRepository$delegate.getValue();
    }

    /**
     * Runs on every wrapper value. hasError becomes true when components holds at least one
     * program, and false when it is null or empty.
     */
    private static final void wrapperObserver$lambda$7(StudyProgressDetailViewModel studyProgressDetailViewModel, StudyProgramWrapper studyProgramWrapper2) {
        Intrinsics.checkNotNullParameter(studyProgressDetailViewModel, "this$0");
        Intrinsics.checkNotNullParameter(studyProgramWrapper2, "content");
        Collection components = studyProgramWrapper2.getComponents();
        studyProgressDetailViewModel.hasError.setValue(Boolean.valueOf(!(components == null || components.isEmpty())));
    }

    private static final List program$lambda$13(StudyProgramWrapper studyProgramWrapper2) {
        return studyProgramWrapper2 != null ? studyProgramWrapper2.getComponents() : null;
    }

    /**
     * Builds one DropdownGroup per program, each with a single small-title line from the program's
     * component1. A null wrapper or null components gives an empty list.
     */
    private static final List programItems$lambda$16(StudyProgramWrapper studyProgramWrapper2) {
        ArrayList<StudyProgram> components;
        ArrayList arrayList = new ArrayList();
        ArrayList<StudyProgram> arrayList2 = null;
        if (studyProgramWrapper2 != null) {
            components = studyProgramWrapper2.getComponents();
        } else {
            components = null;
        }
        if (components != null) {
            if (studyProgramWrapper2 != null) {
                arrayList2 = studyProgramWrapper2.getComponents();
            }
            for (StudyProgram studyProgram : arrayList2) {
                List arrayList3 = new ArrayList();
                arrayList3.add(new DropdownLine(studyProgram.component1(), LineType.TITLE_SMALL_SINGLE_LINE));
                arrayList.add(new DropdownGroup(arrayList3));
            }
        }
        return arrayList;
    }

    /**
     * Inputs are the error flag, the selected program's courses and appVisible. With appVisible
     * false and no courses, the result is the no-internet text. Otherwise an error flag of TRUE
     * picks unable-to-retrieve, and FALSE or null picks no-results. Example: appVisible false, two
     * courses and error TRUE give unable-to-retrieve.
     */
    private static final int placeholderText$lambda$18(Boolean bool, List list, Boolean bool2) {
        int textRes;
        if (!Intrinsics.areEqual(bool2, Boolean.FALSE) || ((list == null || list.isEmpty()) ^ true)) {
            if (bool != null) {
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    textRes = com.velsazo.fontys.R.string.placeholder_results_unable_to_retrieve_data;
                } else {
                    textRes = com.velsazo.fontys.R.string.study_progress_detail_placeholder_no_results;
                }
                return textRes;
            }
            return com.velsazo.fontys.R.string.study_progress_detail_placeholder_no_results;
        }
        return com.velsazo.fontys.R.string.study_progress_detail_placeholder_no_internet;
    }

    /**
     * A non-empty components list hides the placeholder. An empty or absent list shows NO_INTERNET
     * when isAppNotVisible() is true and NO_DATA otherwise.
     */
    private static final PlaceholderType placeholderType$lambda$21(StudyProgressDetailViewModel studyProgressDetailViewModel, StudyProgramWrapper studyProgramWrapper2, Boolean bool) {
        Collection collection;
        Intrinsics.checkNotNullParameter(studyProgressDetailViewModel, "this$0");
        if (studyProgramWrapper2 != null) {
            collection = studyProgramWrapper2.getComponents();
        } else {
            collection = null;
        }
        if (collection == null || collection.isEmpty()) {
            if (studyProgressDetailViewModel.isAppNotVisible()) {
                return PlaceholderType.NO_INTERNET;
            }
            return PlaceholderType.NO_DATA;
        } else {
            return PlaceholderType.DONT_SHOW;
        }
    }

    /**
     * The decimal count comes from the study progress config, whereas formatWithDecimals uses the
     * results config.
     */
    public final String format(String str) {
        return NumberFormatter.formatNumber(str, getStudyProgressConfig().getAmountOfDecimals());
    }

    /**
     * The empty string is returned unchanged; null and every other string go to formatNumber with
     * the results config's decimal count.
     */
    public final String formatWithDecimals(String str) {
        if (str == null || !Intrinsics.areEqual(str, "")) {
            return NumberFormatter.formatNumber(str, getResultsConfig().getNumberOfDecimalsInResults());
        }
        return str;
    }

    /**
     * Re-emits the current index as a single event; nothing is sent while no program is selected.
     */
    public final void publishSelectedIndex() {
        if (this.selectedProgramIndex.getValue() != null) {
            this.selectedIndexEvent.setValue(this.selectedProgramIndex.getValue());
        }
    }

    /**
     * Each call builds a new combined LiveData over the index and the wrapper.
     */
    public final LiveData<List<Course>> getCourses() {
        LiveData<List<Course>> combine = LiveDataCombineKt.combine(this.selectedProgramIndex, this.studyProgramWrapper, (index, wrapper) -> getCourses$lambda$23(index, wrapper));
        return combine;
    }

    /**
     * Returns an empty list for a null index or wrapper, null components, or an index outside
     * 0..size-1. With three programs, index 3 or -1 gives an empty list and index 1 gives the
     * second program's courses, which must not be null.
     */
    private static final List getCourses$lambda$23(Integer num, StudyProgramWrapper studyProgramWrapper2) {
        ArrayList<StudyProgram> components;
        ArrayList arrayList = new ArrayList();
        if (num == null || studyProgramWrapper2 == null || (components = studyProgramWrapper2.getComponents()) == null || components.size() <= num.intValue() || num.intValue() < 0) {
            return arrayList;
        }
        ArrayList<Course> courses = studyProgramWrapper2.getComponents().get(num.intValue()).getCourses();
        Intrinsics.checkNotNull(courses);
        return courses;
    }

    public final LiveData<List<DropdownGroup>> getProgramItems() {
        LiveData map = Transformations.map(this.studyProgramWrapper, wrapper -> programItems$lambda$16(wrapper));
        Intrinsics.checkNotNullExpressionValue(map, "map(studyProgramWrapper)…         result\n        }");
        return map;
    }

    public final LiveData<List<StudyProgram>> getPrograms() {
        LiveData map = Transformations.map(this.studyProgramWrapper, wrapper -> program$lambda$13(wrapper));
        Intrinsics.checkNotNullExpressionValue(map, "map(studyProgramWrapper) { it?.components }");
        return map;
    }

    public final LiveData<Integer> getPlaceholderText() {
        // getCourses() here builds a separate courses LiveData for the placeholder, so its
        // emptiness follows the selected program.
        LiveData<Integer> combine = LiveDataCombineKt.combine3(this.hasContent, getCourses(), appVisible, (error, courses, visible) -> placeholderText$lambda$18(error, courses, visible));
        return combine;
    }

    /**
     * str must not be null; the results config picks the colour from the mark string.
     */
    public final int getMarkColorFor(String str) {
        ConfigProviderResults resultsConfig = getResultsConfig();
        Intrinsics.checkNotNull(str);
        return resultsConfig.getMarkColor(str);
    }

    /**
     * Scales a fraction to a whole percentage and drops the remainder with the int cast: a string
     * parsing to 0.456 gives 45.6, then 45.
     */
    public final int getPercentageAsInt(String str) {
        Intrinsics.checkNotNull(str);
        return (int) (NumberFormatter.INSTANCE.parseDouble(str) * ((double) 100));
    }

    public final SingleEventLiveData<Integer> getSelectedIndexEvent() {
        return this.selectedIndexEvent;
    }

    /**
     * True only for the exact, case-sensitive string percentage; null and empty give false.
     */
    public final boolean isPercentage(String str) {
        boolean isEmpty;
        if (str == null || str.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (!isEmpty && Intrinsics.areEqual(str, "percentage")) {
            return true;
        }
        return false;
    }

    public final LiveData<PlaceholderType> getPlaceholderType() {
        LiveData<PlaceholderType> placeholderType = LiveDataCombineKt.combine(this.studyProgramWrapper, appVisible, (wrapper, visible) -> placeholderType$lambda$21(this, wrapper, visible));
        return placeholderType;
    }

    public final void runSafely(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Ignored while there are no programs. Otherwise the index comes from indexOf, so a program
     * not in the list yields -1, and getCourses then returns an empty list.
     */
    public final void selectProgram(StudyProgram program) {
        Collection collection;
        ArrayList<StudyProgram> components;
        Intrinsics.checkNotNullParameter(program, "program");
        StudyProgramWrapper wrapper = this.studyProgramWrapper.getValue();
        if (wrapper != null) {
            components = wrapper.getComponents();
        } else {
            components = null;
        }
        if (components == null) {
            collection = null;
        } else {
            collection = components;
        }
        if (collection == null || collection.isEmpty()) {
            return;
        }
        if (wrapper != null) {
            components = wrapper.getComponents();
        }
        this.selectedProgramIndex.setValue(components != null ? components.indexOf(program) : null);
    }

    /**
     * Passes whether the wrapper is still null to the inherited observeLoadingVisible.
     */
    public final LiveData<Boolean> isContentLoading(StudyProgramWrapper wrapper) {
        return observeLoadingVisible(wrapper == null);
    }

    public final LiveData<Boolean> getHasComponents() {
        LiveData map = Transformations.map(this.studyProgramWrapper, wrapper -> hasComponents$lambda$25(wrapper));
        Intrinsics.checkNotNullExpressionValue(map, "map(studyProgramWrapper)…ponents.isNullOrEmpty() }");
        return map;
    }

    private static final Boolean hasComponents$lambda$25(StudyProgramWrapper studyProgramWrapper2) {
        Intrinsics.checkNotNullParameter(studyProgramWrapper2, "program");
        Collection components = studyProgramWrapper2.getComponents();
        if (components == null || components.isEmpty()) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Entry point for the screen. The StudyProgress must be stored before fetchProgress runs,
     * since fetchProgress returns early without it.
     */
    public final void loadStudyProgress(StudyProgress studyProgress2) {
        Intrinsics.checkNotNullParameter(studyProgress2, "studyProgress");
        this.studyProgress.setValue(studyProgress2);
        fetchProgress(false);
    }

    @Override
    public void onSplashFinished() {
        fetchProgress(false);
    }

    /**
     * Sets the placeholder flag and fetches with refresh true, unlike the other two triggers.
     */
    @Override
    public void resetPlaceHolder() {
        this.placeHolderFlag.setValue(Boolean.TRUE);
        fetchProgress(true);
    }

    /**
     * Removes the forever observer added in the constructor; otherwise the wrapper LiveData would
     * keep calling into this cleared view model.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        this.studyProgramWrapper.removeObserver(this.wrapperObserver);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
