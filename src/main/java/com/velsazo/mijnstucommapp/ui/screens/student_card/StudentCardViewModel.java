/*
 * Turns a student's card data into the values a tabbed card screen shows, including programme
 * details, info and internship fields, a library barcode, placeholder texts and visibility flags.
 * Loading goes through the repository, and each result lands in the cardsResponse mediator. The
 * tab index and selected programme index are the other shared inputs, and every public LiveData
 * getter derives its value from these sources. The constructor reads the configured tabs and
 * starts the first load, so index-based lookups against tabs can assume the list is already set.
 */
package com.velsazo.mijnstucommapp.ui.screens.student_card;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.util.Linkify;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderStudentCard;
import com.velsazo.mijnstucommapp.models.user.Barcode;
import com.velsazo.mijnstucommapp.models.user.CardsResponse;
import com.velsazo.mijnstucommapp.models.user.LibraryCard;
import com.velsazo.mijnstucommapp.models.user.StudentCard;
import com.velsazo.mijnstucommapp.models.user.StudentCardExtra;
import com.velsazo.mijnstucommapp.models.user.StudentCardLogo;
import com.velsazo.mijnstucommapp.models.user.StudentCardStudyProgram;

import app.ui.GenericDetailItem;
import app.ui.IndexListener;
import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;

import app.repository.StudentCardsRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import carditem.DropdownGroup;
import carditem.DropdownLine;
import carditem.LineType;

import studentcard.StudentCardPageType;

import ui.state.LoadState;
import ui.state.LoadStatus;

import app.util.DateTimeStringUtils;
import app.util.DateTimeUtil;
import app.util.IntentUtils;
import app.util.ResourcesUtil;

import org.apache.commons.lang3.StringUtils;

import static studentcard.StudentCardPageType.STUDENT_CARD;
import static studentcard.StudentCardPageType.STUDENT_INFO;
import static studentcard.StudentCardPageType.STUDENT_INTERNSHIP;
import static studentcard.StudentCardPageType.STUDENT_LIBRARY_CARD;

/**
 * Screen state for the student card and the target of tab index callbacks. Other classes can
 * observe cardsResponse, tabIndex and selectedProgramIndex directly, or through derived getters,
 * each of which builds a new LiveData on every call.
 */
public class StudentCardViewModel extends NavigationViewModel implements IndexListener {
    /**
     * The latest card data. It is only replaced by a non-null result from loadCards, so a failed
     * or empty reload keeps the previous value on screen.
     */
    public final MediatorLiveData<CardsResponse> cardsResponse = new MediatorLiveData<>();
    public final MutableLiveData<Integer> selectedProgramIndex = new MutableLiveData<>();
    public final MutableLiveData<Integer> tabIndex = new MutableLiveData<>();
    /**
     * Fired with the list position of a programme picked in selectProgramme. The value can be -1
     * when the programme is not in the current list.
     */
    public final SingleEventLiveData<Integer> programIndexEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<Object> reloadEvent = new SingleEventLiveData<>();
    private final StudentCardsRepository repository = StudentCardsRepository.getInstance();
    private final ConfigProviderStudentCard configProvider = new ConfigProviderStudentCard();
    private final List<StudentCardPageType> tabs;
    /**
     * Computed once at construction from the configured student card fields. It gates both
     * disclaimer checks, so editing that resource array at runtime has no effect on an existing
     * instance.
     */
    private final boolean hasDisclaimerField = Arrays.asList(ResourcesUtil.getStringArray(R.array.student_card_fields)).contains("disclaimer");
    /**
     * Set after each load to whether the response reported a network error. getTabMessage reads it
     * to choose the unable-to-retrieve text.
     */
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    private IntentUtils navigator;

    /**
     * Tabs must be assigned before loadCards runs, because getTabMessage and the tab checks index
     * into that list. Both indexes then start at zero, which selects the first tab and the first
     * programme.
     */
    public StudentCardViewModel(IntentUtils navigator) {
        this.navigator = navigator;
        tabs = configProvider.getStudentCardTabsThatNeedToBeShown();
        loadCards(false);
        selectedProgramIndex.setValue(0);
        tabIndex.setValue(0);
    }

    /**
     * The screen-level outcome computed by resolveDataStatus. getPlaceholderForStatus and
     * isPlaceholderStatus map it to a text and an empty-state flag.
     */
    public enum DataStatus {
        NO_INTERNET, NO_DATA, ONE_TAB_HAS_DATA, DONT_SHOW, ERROR_RETRIEVE_DATA
    }

    /**
     * Picks a string resource for the current tab. An out-of-range index gives the empty string
     * and a network error gives the unable-to-retrieve text. Missing data gives the error
     * placeholder, where library tabs need library cards and all other tabs need a student card.
     * Otherwise the result is the tab's title. With three tabs, an index of 3 returns
     * R.string.empty before any list access.
     */
    private Integer getTabMessage(Integer tabIndex, CardsResponse response, Boolean isLoading) {
        if (tabIndex >= tabs.size() || tabIndex < 0) {
            return R.string.empty;
        }

        if (isLoading) {
            return R.string.student_card_unable_to_retrieve_data;
        }

        // The bounds check above ensures that the tabs.get calls inside isLibraryTab and
        // isNotLibraryTab never see an out-of-range index.
        if ((isNotLibraryTab(tabIndex) && (response == null || response.getStudentCard() == null))
                || isLibraryTab(tabIndex) && (response == null || response.getLibraryCards() == null)) {
            return R.string.student_card_error_placeholder_text;
        }

        return tabs.get(tabIndex).getTitleRes();
    }

    /**
     * Only the info and internship tabs yield detail rows, found by comparing against their
     * configured indexes. Every other tab, including the card and library tabs, gets an empty
     * list.
     */
    private List<GenericDetailItem> buildTabItems(CardsResponse response, Integer tabIndex) {
        ArrayList<GenericDetailItem> fields = new ArrayList<>();

        StudentCard studentCard = response.getStudentCard();
        if (tabIndex == configProvider.getIndexOfTabType(STUDENT_INFO)) {
            addInfoItems(fields, studentCard);
        } else if (tabIndex == configProvider.getIndexOfTabType(STUDENT_INTERNSHIP)) {
            addInternshipItems(fields, studentCard);
        }
        return fields;
    }

    /**
     * Builds one dropdown group per study programme, each holding a single small title line with
     * the programme name. A missing card or programme list gives an empty list.
     */
    private static List<DropdownGroup> buildStudyProgrammeItems(CardsResponse response) {
        List<DropdownGroup> dropdownGroups = new ArrayList<>();

        if (response.getStudentCard() == null) {
            return dropdownGroups;
        }

        ArrayList<StudentCardStudyProgram> studyProgrammes = response.getStudentCard().getStudyProgramme();
        if(studyProgrammes != null && !studyProgrammes.isEmpty()) {
            for (StudentCardStudyProgram prog : studyProgrammes) {
                List<DropdownLine> lines = new ArrayList<>();
                lines.add(new DropdownLine(prog.getName(), LineType.TITLE_SMALL_SINGLE_LINE));
                DropdownGroup group = new DropdownGroup(lines);
                dropdownGroups.add(group);
            }
        }

        return dropdownGroups;
    }

    /**
     * NO_DATA and NO_INTERNET have their own texts. ERROR_RETRIEVE_DATA, DONT_SHOW and
     * ONE_TAB_HAS_DATA all fall through to the generic error placeholder.
     */
    private static Integer getPlaceholderForStatus(DataStatus s) {
        if (s == DataStatus.NO_DATA) {
            return R.string.fragment_empty_student_card_state_text;
        } else if (s == DataStatus.NO_INTERNET) {
            return R.string.student_card_no_internet_placeholder;
        } else {
            return R.string.student_card_error_placeholder_text;
        }
    }

    /**
     * Only the first library card's barcode is used. Null is returned when there is no response or
     * the card list is missing or empty.
     */
    private static Barcode getBarcode2(CardsResponse response) {
        if (response == null || response.getLibraryCards() == null || response.getLibraryCards().getLibraryCards() == null || response.getLibraryCards().getLibraryCards().isEmpty()) {
            return null;
        }

        LibraryCard libraryCard = response.getLibraryCards().getLibraryCards().get(0);
        return libraryCard.getBarcode();
    }

    /**
     * Mirrors getBarcode2 for the borrower id, using the first library card only. It returns an
     * empty string rather than null when there is nothing to read.
     */
    private static String getBorrowerId2(CardsResponse response) {
        if (response == null || response.getLibraryCards() == null || response.getLibraryCards().getLibraryCards() == null || response.getLibraryCards().getLibraryCards().isEmpty()) {
            return "";
        }

        LibraryCard libraryCard = response.getLibraryCards().getLibraryCards().get(0);
        return libraryCard.getBorrowerId();
    }

    /**
     * Returns the logo of the programme at the selected index, or null. A negative index, such as
     * the -1 that setSelectedProgramme stores for an unknown programme, falls outside the range
     * check and also gives null.
     */
    private static StudentCardLogo getProgrammeLogo(CardsResponse response, Integer selectedIndex) {
        if (response != null && response.getStudentCard() != null &&
            response.getStudentCard().getStudyProgramme() != null &&
            selectedIndex >= 0 && response.getStudentCard().getStudyProgramme().size() > selectedIndex) {
            StudentCardStudyProgram selectedProgramme = response.getStudentCard().getStudyProgramme().get(selectedIndex);
            if (selectedProgramme.getLogo() != null) {
                return selectedProgramme.getLogo();
            }
        }
        return null;
    }

    /**
     * Builds rows in the order of the configured field keys, then appends every extra entry of the
     * programme with a generic icon. Keys that buildProgrammeDetail hides, or rows with neither a
     * title text nor a title resource, are skipped.
     */
    private List<GenericDetailItem> buildProgrammeDetailItems(StudentCardStudyProgram studyProgram, CardsResponse response) {
        ArrayList<GenericDetailItem> fields = new ArrayList<>();

        String[] detailsFields = ResourcesUtil.getStringArray(R.array.student_card_fields);
        GenericDetailItem item;
        for (String detailsField : detailsFields) {
            item = buildProgrammeDetail(detailsField, studyProgram);
            if (item == null) {
                continue;
            }
            boolean hasTitle = item.getTitle() != null || item.getTitleId() != 0;
            if (hasTitle) {
                fields.add(item);
            }
        }

        List<StudentCardExtra> extras = studyProgram.getExtra();
        if (extras != null) {
            for (StudentCardExtra extra : extras) {
                fields.add(new GenericDetailItem(extra.getTitle(), extra.getValue(), R.drawable.ic_dynamic_content));
            }
        }

        return fields;
    }

    /**
     * Falls back to a new empty list so observers never receive null, even before the first load
     * completes.
     */
    private static List<StudentCardStudyProgram> getStudyProgrammes(CardsResponse response) {
        if (response == null || response.getStudentCard() == null || response.getStudentCard().getStudyProgramme() == null) {
            return new ArrayList<>();
        }
        return response.getStudentCard().getStudyProgramme();
    }

    /**
     * The switcher appears only on the tab configured as STUDENT_CARD and only with more than one
     * programme. With two programmes on that tab the result is true, and with one it is false.
     */
    private Boolean shouldShowProgrammeSwitcher(CardsResponse response, Integer tabIndex) {
        return tabIndex == configProvider.getIndexOfTabType(STUDENT_CARD) &&
            response != null &&
            response.getStudentCard() != null &&
            response.getStudentCard().getStudyProgramme() != null &&
            response.getStudentCard().getStudyProgramme().size() > 1;
    }

    /**
     * True when the selected tab is the student card tab and the card has at least one programme.
     * An index past the end of tabs gives false without reading the list.
     */
    private Boolean hasStudentCardContent(Integer tabIndex, CardsResponse cardsResponse) {
        if (tabs == null || tabIndex >= tabs.size()) {
            return false;
        }
        return tabs.get(tabIndex) == STUDENT_CARD &&
            cardsResponse != null &&
            cardsResponse.getStudentCard() != null &&
            cardsResponse.getStudentCard().getStudyProgramme() != null &&
            !cardsResponse.getStudentCard().getStudyProgramme().isEmpty();
    }

    /**
     * Emptiness is judged per tab type. Internship needs internship data, info needs an email or
     * phone number, library needs a non-empty library card list, and any other type just needs a
     * student card. The incoming data status is not consulted.
     */
    private Boolean isTabEmpty(DataStatus dataStatus, Integer tabIndex, CardsResponse cardsResponse) {
        boolean isTabEmpty = false;
        StudentCardPageType tabType = configProvider.getPageTypeOfTabIndex(tabIndex);

        if (tabType == STUDENT_INTERNSHIP) {
            isTabEmpty = (cardsResponse == null || cardsResponse.getStudentCard() == null || cardsResponse.getStudentCard().getInternship() == null);
        } else if (tabType == STUDENT_INFO) {
            isTabEmpty = (cardsResponse == null || cardsResponse.getStudentCard() == null || (StringUtils.isEmpty(cardsResponse.getStudentCard().getEmailAddress()) && StringUtils.isEmpty(cardsResponse.getStudentCard().getTelephoneNumber())));
        } else if (tabType != STUDENT_LIBRARY_CARD) {
            isTabEmpty = (cardsResponse == null || cardsResponse.getStudentCard() == null);
        } else {
            isTabEmpty = (cardsResponse == null || cardsResponse.getLibraryCards() == null || cardsResponse.getLibraryCards().getLibraryCards() == null || cardsResponse.getLibraryCards().getLibraryCards().isEmpty());
        }

        return isTabEmpty;
    }

    /**
     * The disclaimer shows only when tabs are hidden, the tab is not empty, the student card tab
     * is selected and the configuration lists a disclaimer field. Comparing through Boolean.FALSE
     * and Boolean.TRUE means a null input hides it.
     */
    private Boolean shouldShowDisclaimer(Boolean showTabs, Boolean showError, Boolean isStudentCardTab) {
        return Boolean.FALSE.equals(showTabs)
                && Boolean.FALSE.equals(showError)
                && Boolean.TRUE.equals(isStudentCardTab)
                && hasDisclaimerField;
    }

    /**
     * The order of checks matters. Missing internet wins first, then a network error with no card
     * data, then no data at all. By the time isInternshipMissing runs, the response is known to be
     * non-null. For example, with internet available, no error flags, no student card and an empty
     * library list, isNoContent returns NO_DATA.
     */
    private DataStatus resolveDataStatus(CardsResponse response, Integer tabIndex, Boolean appVisible) {
        if (shouldShowNoInternet(response)) {
            return DataStatus.NO_INTERNET;
        }

        if (response != null && (response.getLibraryCardHasNetworkError() || response.getStudentCardHasNetworkError()) && hasNoCardData(response)) {
            return DataStatus.ERROR_RETRIEVE_DATA;
        }

        if (isNoContent(response)) {
            return DataStatus.NO_DATA;
        }

        if (hasNoCardData(response)) {
            return DataStatus.DONT_SHOW;
        }

        if (isInternshipMissing(response, tabIndex) || hasAnyContent(response)) {
            return DataStatus.ONE_TAB_HAS_DATA;
        }

        return DataStatus.NO_DATA;
    }

    /**
     * Uses the info field keys from resources. Rows without a title text or title resource are
     * dropped, which removes the blank items returned for unknown keys.
     */
    private void addInfoItems(ArrayList<GenericDetailItem> fields, StudentCard studentCard) {
        String[] detailsFields = ResourcesUtil.getStringArray(R.array.student_card_info_fields);
        GenericDetailItem item;
        for (String detailsField : detailsFields) {
            item = buildInfoDetail(detailsField, studentCard);
            if (hasValue(item)) {
                fields.add(item);
            }
        }
    }

    /**
     * Same filtering as addInfoItems, but over the internship field keys. If the card or its
     * internship is missing, every row comes back blank and the list stays empty.
     */
    private void addInternshipItems(ArrayList<GenericDetailItem> fields, StudentCard studentCard) {
        String[] detailsFields = ResourcesUtil.getStringArray(R.array.student_card_internship_fields);
        GenericDetailItem item;
        for (String detailsField : detailsFields) {
            item = buildInternshipDetail(detailsField, studentCard);
            if (hasValue(item)) {
                fields.add(item);
            }
        }
    }

    /**
     * A linear scan of the configured keys to hide when empty. Matching is exact and
     * case-sensitive.
     */
    private boolean isFieldHiddenWhenEmpty(String field) {
        String[] studentCardFieldsThatShouldBeHiddenIfEmpty = configProvider.getStudentCardFieldsToHideWhenEmpty();
        for (String hiddenField : studentCardFieldsThatShouldBeHiddenIfEmpty) {
            if (hiddenField.equals(field)) {
                return true;
            }
        }

        return false;
    }

    /**
     * A missing card is logged and yields a blank item, which hasValue then filters out. A missing
     * phone number or email is shown as a dash, so these rows stay visible even when empty.
     */
    private GenericDetailItem buildInfoDetail(String key, StudentCard studentCard) {
        if (studentCard == null) {
            String msg = className + "_getGenericDetailItemForInfoScreen() - studentCard == null";
            logging.logError(msg, new NullPointerException(msg));
            return new GenericDetailItem();
        }

        String value;
        GenericDetailItem item;
        switch (key) {
            case "phone_number":
                value = app.util.StringUtils.valueOrDefault(studentCard.getTelephoneNumber(), "-");
                item = new GenericDetailItem(R.string.detail_student_card_phone_number, value, R.drawable.ic_phone, Linkify.PHONE_NUMBERS);
                break;
            case "show_email":
                value = app.util.StringUtils.valueOrDefault(studentCard.getEmailAddress(), "-");
                item = new GenericDetailItem(R.string.detail_student_card_email, value, R.drawable.ic_mailto, Linkify.EMAIL_ADDRESSES);
                break;
            default:
                item = new GenericDetailItem();
                break;
        }
        return item;
    }

    /**
     * Internship values are passed through as they are, without a dash fallback. Only the title
     * resource decides whether the row is kept.
     */
    private GenericDetailItem buildInternshipDetail(String key, StudentCard studentCard) {
        if (studentCard == null || studentCard.getInternship() == null) {
            return new GenericDetailItem();
        }

        GenericDetailItem item;
        switch (key) {
            case "phone_number":
                item = new GenericDetailItem(R.string.detail_student_card_phone_number, studentCard.getInternship().getTelephoneNumber(), R.drawable.ic_phone, Linkify.PHONE_NUMBERS);
                break;
            case "city":
                item = new GenericDetailItem(R.string.detail_student_card_city, studentCard.getInternship().getResidence(), R.drawable.ic_location_pin);
                break;
            case "email":
                item = new GenericDetailItem(R.string.detail_student_card_email, studentCard.getInternship().getEmailAddress(), R.drawable.ic_mailto, Linkify.EMAIL_ADDRESSES);
                break;
            case "company":
                item = new GenericDetailItem(R.string.detail_student_card_company, studentCard.getInternship().getCompany(), R.drawable.ic_building);
                break;
            default:
                item = new GenericDetailItem();
                break;
        }
        return item;
    }

    /**
     * The emptiness test at the end uses value, which for most keys is the raw field before
     * dashIfEmpty. For example, an empty cohort returns null when cohort is configured as
     * hidden-when-empty and shows "-" otherwise. The name value is already dashed, so it is never
     * hidden.
     */
    private GenericDetailItem buildProgrammeDetail(String programField, StudentCardStudyProgram studyProgramme) {
        if (studyProgramme == null) {
            return new GenericDetailItem();
        }

        GenericDetailItem item;
        String value = "";
        switch (programField) {
            case "name":
                value = dashIfEmpty(studyProgramme.getName());
                item = new GenericDetailItem(R.string.detail_student_card_study_programme, value, R.drawable.ic_lessons);
                break;
            case "cohort":
                value = studyProgramme.getCohort();
                item = new GenericDetailItem(R.string.detail_student_card_cohort, dashIfEmpty(value), R.drawable.ic_staffmembers);
                break;
            case "code":
                value = studyProgramme.getCode();
                item = new GenericDetailItem(R.string.detail_student_card_code, dashIfEmpty(value), R.drawable.ic_code);
                break;
            case "faculty":
                value = studyProgramme.getFaculty();
                item = new GenericDetailItem(R.string.detail_student_card_faculty, dashIfEmpty(value), R.drawable.ic_faculty);
                break;
            case "level":
                value = studyProgramme.getLevel();
                item = new GenericDetailItem(R.string.detail_student_card_level, dashIfEmpty(value), R.drawable.ic_level);
                break;
            case "learning_track":
                value = studyProgramme.getLearningTrack();
                item = new GenericDetailItem(R.string.detail_student_card_learing_track, dashIfEmpty(value), R.drawable.ic_dynamic_content);
                break;
            // With only an end date the text reads valid until, and with both dates it reads from
            // and until. Any other combination sets value to null, so the row is hidden when this
            // key is configured as hidden-when-empty.
            case "valid_date":
                String validFromStr = DateTimeStringUtils.formatDateString(studyProgramme.getValidFrom());
                String validToStr = DateTimeStringUtils.formatDateString(studyProgramme.getValidTo());
                String validFromUntil;
                if (validFromStr.isEmpty() && !validToStr.isEmpty()) {
                    validFromUntil = String.format(ResourcesUtil.getString(R.string.detail_student_card_valid_until), validToStr);
                    value = dashIfEmpty(validFromUntil);
                } else if (!validFromStr.isEmpty() && !validToStr.isEmpty()) {
                    validFromUntil = String.format(ResourcesUtil.getString(R.string.detail_student_card_valid_from_until), validFromStr, validToStr);
                    value = dashIfEmpty(validFromUntil);
                } else {
                    value = null;
                }
                item = new GenericDetailItem(R.string.detail_student_card_valid, value, R.drawable.ic_time);
                break;
            case "location":
                value = studyProgramme.getLocation();
                item = new GenericDetailItem(R.string.detail_student_card_location, dashIfEmpty(value), R.drawable.ic_location_pin);
                break;
            case "academic_year":
                value = studyProgramme.getCollegeYear();
                item = new GenericDetailItem(R.string.detail_student_card_college_year, dashIfEmpty(value), R.drawable.ic_timetable);
                break;
            case "academic_advisor":
                value = studyProgramme.getAcademicAdvisor();
                item = new GenericDetailItem(R.string.detail_student_card_academic_advisor, dashIfEmpty(value), R.drawable.ic_lecturer);
                break;
            // The raw end date is parsed as UTC and turned into a day label for display. The
            // emptiness test then applies to that label, not to the raw string.
            case "study_end_date":
                value = studyProgramme.getEndDateStudy();
                value = DateTimeStringUtils.getDayLabel(DateTimeUtil.parseStringToUtcDateTime(value), ResourcesUtil.getAppContext());
                item = new GenericDetailItem(R.string.detail_student_card_study_end_date, dashIfEmpty(value), R.drawable.ic_timetable);
                break;
            // An unknown key leaves value as an empty string. If that key is in the hide list, the
            // method returns null, and otherwise it returns a blank item.
            default:
                item = new GenericDetailItem();
                break;
        }

        if (isFieldHiddenWhenEmpty(programField) && (value == null || value.isEmpty())) {
            return null;
        }
        return item;
    }

    /**
     * Null and empty strings both become a single dash, which StringUtils.isEmpty treats the same
     * way.
     */
    private static String dashIfEmpty(String valueStr) {
        if (StringUtils.isEmpty(valueStr)) {
            return "-";
        }
        return valueStr;
    }

    /**
     * Reads the current value directly, so the result is null before the first successful load.
     */
    private StudentCard getStudentCard() {
        CardsResponse response = this.cardsResponse.getValue();
        if(response == null) return null;

        return response.getStudentCard();
    }

    /**
     * Each call starts a new repository request and attaches a forever observer. The observer
     * removes itself as soon as a non-loading status arrives. The loading flag follows the LOADING
     * status, while the response and network-error flag change only when data is present.
     */
    private void loadCards(boolean isRetry) {
        loadingFlag.setValue(true);
        LiveData<LoadState<CardsResponse>> cardsLiveData = repository.getCards(isRetry);
        cardsLiveData.observeForever(new Observer<LoadState<CardsResponse>>() {
            @Override
            public void onChanged(LoadState<CardsResponse> data) {
                if (data == null) return;
                loadingFlag.setValue(data.status == LoadStatus.LOADING);
                if (data.data != null) {
                    cardsResponse.setValue(data.data);
                }
                // Stop observing once loading has finished
                if (data.status != LoadStatus.LOADING) {
                    cardsLiveData.removeObserver(this);
                }
                if (data.data != null) {
                    isLoading.setValue(data.data.containsNetworkError());
                }
            }
        });
    }

    /**
     * True only for a non-null response that has no student card and no usable library cards. A
     * null response returns false here, and callers check for that case separately.
     */
    private boolean hasNoCardData(CardsResponse cardsResponse) {
        return cardsResponse != null && cardsResponse.getStudentCard() == null
                && (cardsResponse.getLibraryCards() == null || cardsResponse.getLibraryCards().getLibraryCards() == null
                || cardsResponse.getLibraryCards().getLibraryCards().isEmpty());
    }

    /**
     * The no-internet state needs both a missing connection and nothing to show. Cached card data
     * still displays when offline.
     */
    private boolean shouldShowNoInternet(CardsResponse cardsResponse) {
        return isInternetUnavailable() && (cardsResponse == null || hasNoCardData(cardsResponse));
    }

    private boolean isNoContent(CardsResponse cardsResponse) {
        return cardsResponse == null || hasNoCardData(cardsResponse);
    }

    /**
     * Dereferences the response without a null check. resolveDataStatus only reaches this call
     * after ruling out a null response.
     */
    private boolean isInternshipMissing(CardsResponse cardsResponse, Integer tabIndex) {
        return tabIndex == configProvider.getIndexOfTabType(STUDENT_INTERNSHIP) && (cardsResponse.getStudentCard() == null || cardsResponse.getStudentCard().getInternship() == null);
    }

    /**
     * Content counts as present if a configured page uses the student card and it exists, or if
     * the library tab is configured (index not -1) and a library card container exists.
     */
    private boolean hasAnyContent(CardsResponse cardsResponse) {
        return cardsResponse != null &&
                ((configProvider.containsPageThatUsesStudentCard() && cardsResponse.getStudentCard() != null) ||
                        (configProvider.getIndexOfTabType(STUDENT_LIBRARY_CARD) != -1 && cardsResponse.getLibraryCards() != null));
    }

    /**
     * Callers must pass an in-range index, because tabs.get is not bounds-checked here.
     * getTabMessage checks the range before calling.
     */
    private boolean isLibraryTab(Integer tabIndex) {
        return tabs != null && !tabs.isEmpty() && tabs.get(tabIndex) == STUDENT_LIBRARY_CARD;
    }
    private boolean isNotLibraryTab(Integer tabIndex) {
        return tabs != null && !tabs.isEmpty() && tabs.get(tabIndex) != STUDENT_LIBRARY_CARD;
    }

    /**
     * These three statuses show the empty-state placeholder. DONT_SHOW and ONE_TAB_HAS_DATA do
     * not.
     */
    private static Boolean isPlaceholderStatus(DataStatus status) {
        return status == DataStatus.NO_INTERNET || status == DataStatus.NO_DATA || status == DataStatus.ERROR_RETRIEVE_DATA;
    }

    /**
     * Emits the programme's position as a one-off event and leaves selectedProgramIndex unchanged.
     * Nothing is emitted when the card has no programmes.
     */
    public void selectProgramme(StudentCardStudyProgram prog) {
        StudentCard studentCard = getStudentCard();
        if (studentCard != null && studentCard.getStudyProgramme() != null && !studentCard.getStudyProgramme().isEmpty()) {
            int index = studentCard.getStudyProgramme().indexOf(prog);
            programIndexEvent.setValue(index);
        }
    }

    /**
     * Updates the persistent selection that drives the logo. A programme not found in the list
     * stores -1.
     */
    public void setSelectedProgramme(StudentCardStudyProgram programme) {
        StudentCard studentCard = getStudentCard();
        if (studentCard != null && studentCard.getStudyProgramme() != null && !studentCard.getStudyProgramme().isEmpty()) {
            selectedProgramIndex.setValue(studentCard.getStudyProgramme().indexOf(programme));
        }
    }

    /**
     * Any URL containing pdf anywhere in its text, such as one ending in .pdf, opens in the in-app
     * WebView screen. All other URLs go to a custom tab through the navigator.
     */
    public void openUrl(Object arg) {
        String url = arg.toString();
        if (url.contains("pdf")) {
            navigateToScreen(R.id.WebView, false, "webViewUrl", url);
        } else {
            navigator.openWebsiteInCustomTab(url);
        }
    }

    /**
     * By Java precedence this reads as (non-empty title) or (non-zero title id), so a resource
     * title alone is enough.
     */
    private static boolean hasValue(GenericDetailItem item) {
        return item.getTitle() != null && !item.getTitle().isEmpty() || item.getTitleId() != 0;
    }
    /**
     * An empty or null input returns an empty string without attempting to parse it.
     */
    public String formatDate(String dateTime) {
        if (StringUtils.isNotEmpty(dateTime)) {
            return DateTimeStringUtils.formatDateTime(DateTimeUtil.parseStringToDateTime(dateTime));
        }
        return "";
    }

    /**
     * Compares against the configured index of the STUDENT_CARD tab and also requires a loaded
     * card.
     */
    private Boolean isStudentCardTab(CardsResponse response, Integer tabIndex) {
        return tabIndex == configProvider.getIndexOfTabType(STUDENT_CARD) &&
                response != null && response.getStudentCard() != null;
    }

    public String getDisclaimer() {
        StudentCard studentCard = getStudentCard();
        if(studentCard != null) {
            return studentCard.getDisclaimer();
        }
        return "";
    }

    /**
     * Joins the non-empty parts with a single space. For example, given name "A" with surname "B"
     * gives "A B", "A" with an empty surname gives "A", and no names give an empty string.
     */
    public String getFullName(StudentCard studentCard) {
        if(studentCard != null) {
            if(StringUtils.isNotEmpty(studentCard.getGivenName()) && StringUtils.isNotEmpty(studentCard.getSurname())) {
                return studentCard.getGivenName() + " " + studentCard.getSurname();
            } else if(StringUtils.isNotEmpty(studentCard.getGivenName())){
                return studentCard.getGivenName();
            } else if(StringUtils.isNotEmpty(studentCard.getSurname())) {
                return studentCard.getSurname();
            }
        }
        return "";
    }

    /**
     * Requires the config flag and a non-empty photo string, and also rejects one specific fixed
     * value.
     */
    public boolean shouldShowPhoto(String photoBase64) {
        if (!configProvider.shouldShowStudentPhoto()) {
            return false;
        }
        return photoBase64 != null && !photoBase64.isEmpty() && !photoBase64.equals("AA==");
    }


    public boolean areTabsEnabled() {
        return configProvider.areTabsEnabled();
    }

    public boolean shouldShowBarcode() {
        return configProvider.shouldShowBarcodeOnStudentCard();
    }

    /**
     * Reads the current snapshot, so the result is false before the first load.
     */
    public boolean hasMultipleProgrammes() {
        CardsResponse cardsResponse = this.cardsResponse.getValue();

        return cardsResponse != null
                && cardsResponse.getStudentCard() != null
                && cardsResponse.getStudentCard().getStudyProgramme() != null
                && cardsResponse.getStudentCard().getStudyProgramme().size() > 1;
    }

    public boolean shouldShowBirthDate(String birthDate) {
        return configProvider.shouldShowStudentBirthDate() && !TextUtils.isEmpty(birthDate);
    }

    /**
     * Returns 0 when there are no programmes, but -1 when the list exists and does not contain the
     * programme.
     */
    public int getProgrammeIndex(StudentCardStudyProgram programme) {
        StudentCard studentCard = getStudentCard();
        if (studentCard != null && studentCard.getStudyProgramme() != null && !studentCard.getStudyProgramme().isEmpty()) {
            return studentCard.getStudyProgramme().indexOf(programme);
        }
        return 0;
    }

    /**
     * Shown only when the configuration has a disclaimer field and getDisclaimerText resolves to
     * something other than the empty disclaimer.
     */
    public boolean shouldShowDisclaimerFor(StudentCardStudyProgram studentCardStudyProgram) {
        return hasDisclaimerField && getDisclaimerText(studentCardStudyProgram) != R.string.student_card_disclaimer_empty;
    }

    /**
     * A zero identifier is treated as a missing card logo, in which case the menu logo is loaded
     * instead.
     */
    public Drawable getLogoDrawable() {
        int identifier = ResourcesUtil.getDrawableIdentifier("ic_logo_student_card");
        if(identifier == 0) {
            return ResourcesUtil.getDrawable(ResourcesUtil.getDrawableIdentifier("ic_logo_menu"));
        }
        return ResourcesUtil.getDrawable(identifier);
    }

    /**
     * Recomputed whenever the tab, the response or the network-error flag changes.
     */
    public LiveData<Integer> getTabMessageLiveData() {
        return LiveDataCombineKt.combine3(tabIndex, cardsResponse, isLoading, this::getTabMessage);
    }

    public LiveData<List<GenericDetailItem>> getFieldsLiveData() {
        return LiveDataCombineKt.zip(cardsResponse, tabIndex, this::buildTabItems);
    }

    public LiveData<Boolean> observeTabIndex() {
        return LiveDataCombineKt.combine(cardsResponse, tabIndex, this::isStudentCardTab);
    }

    public LiveData<StudentCardLogo> getLogoLiveData() {
        return LiveDataCombineKt.combine(cardsResponse, selectedProgramIndex, StudentCardViewModel::getProgrammeLogo);
    }

    /**
     * Emits true when the selected tab has no data, based on the isTabEmpty rules.
     */
    public LiveData<Boolean> getContentVisible2() {
        return LiveDataCombineKt.combine3(getDataStatus(), tabIndex, cardsResponse, this::isTabEmpty);
    }

    /**
     * Chains three fresh derived sources, including a new getDataStatus result through
     * getContentVisible2. The returned instance should be kept rather than fetched again on every
     * use.
     */
    public LiveData<Boolean> getDisclaimerVisible() {
        return LiveDataCombineKt.combine3(getTabsVisible(), getContentVisible2(), observeTabIndex(), this::shouldShowDisclaimer);
    }

    public LiveData<List<DropdownGroup>> getCardGroups() {
        return Transformations.map(cardsResponse, StudentCardViewModel::buildStudyProgrammeItems);
    }

    /**
     * The internet flag is passed through but not read inside resolveDataStatus. That method
     * checks connectivity through isInternetUnavailable.
     */
    public LiveData<DataStatus> getDataStatus() {
        return LiveDataCombineKt.combine3(cardsResponse, tabIndex, internetAvailable, this::resolveDataStatus);
    }

    public LiveData<Integer> getPlaceholderText() {
        return Transformations.map(getDataStatus(), StudentCardViewModel::getPlaceholderForStatus);
    }

    public LiveData<Boolean> isEmptyState() {
        return Transformations.map(getDataStatus(), StudentCardViewModel::isPlaceholderStatus);
    }

    public LiveData<Barcode> getBarcodeLiveData() {
        return Transformations.map(cardsResponse, StudentCardViewModel::getBarcode2);
    }

    public LiveData<String> getBorrowerIdLiveData() {
        return Transformations.map(cardsResponse, StudentCardViewModel::getBorrowerId2);
    }

    /**
     * Starts another load and another self-removing observer, alongside the one from the
     * constructor.
     */
    @Override
    public void onSplashFinished() {
        loadCards(false);
    }

    /**
     * Marks the screen as refreshing and requests a retry load. The refreshing flag is not cleared
     * in this class.
     */
    @Override
    public void onRefresh() {
        refreshing.setValue(true);
        loadCards(true);
    }

    public void triggerReload() {
        reloadEvent.sendNull();
    }

    public LiveData<StudentCard> getStudentCardLiveData() {
        return Transformations.map(cardsResponse, CardsResponse::getStudentCard);
    }

    public List<StudentCardPageType> getTabs() {
        return tabs;
    }

    /**
     * The programme is captured when this is called. Later responses rebuild its rows from that
     * same object, not from a programme taken from the new response.
     */
    public LiveData<List<GenericDetailItem>> getProgrammeDetails(StudentCardStudyProgram programme) {
        return Transformations.map(cardsResponse, input -> buildProgrammeDetailItems(programme, input));
    }

    public LiveData<List<StudentCardStudyProgram>> getProgrammesLiveData() {
        return Transformations.map(cardsResponse, StudentCardViewModel::getStudyProgrammes);
    }

    public LiveData<Boolean> getProgrammeSwitcherVisible() {
        return LiveDataCombineKt.combine(cardsResponse, tabIndex, this::shouldShowProgrammeSwitcher);
    }

    /**
     * Called when the visible tab changes. Updating tabIndex re-runs every derived source that
     * depends on the tab.
     */
    @Override
    public void onIndexChanged(int index) {
        tabIndex.setValue(index);
    }

    public LiveData<Boolean> getTabsVisible() {
        return LiveDataCombineKt.combine(tabIndex, cardsResponse, this::hasStudentCardContent);
    }

    /**
     * More than one configured tab counts as multiple, so a single tab returns false.
     */
    public Boolean hasMultipleTabs() {
        return configProvider.getAmountOfTabs() > 1;
    }

    /**
     * Chooses a disclaimer string from the subscription type and exam type. Type "U" always gives
     * disclaimer 3. Type "S" gives 2 for "Q" and 1 for "PM", "BA" or "MA", while type "E" gives 1
     * for those last three. Any other combination gives the empty disclaimer. For example, "E"
     * with "Q" returns the empty disclaimer.
     */
    public int getDisclaimerText(StudentCardStudyProgram selectedProgramme) {
        int disclaimerText = R.string.student_card_disclaimer_empty;

        if (selectedProgramme == null || selectedProgramme.getSubscriptionType() == null || selectedProgramme.getSubscriptionType().isEmpty()) {
            return disclaimerText;
        }

        String disclaimerType = selectedProgramme.getSubscriptionType();
        String examType = selectedProgramme.getExamType();

        // The exam checks are separate if statements rather than else-if. Because the codes are
        // distinct, at most one of them matches.
        switch (disclaimerType) {
            case "S":
                if (examType == null) {
                    return disclaimerText;
                } else {
                    if (examType.equals("Q")) {
                        disclaimerText = R.string.student_card_disclaimer_2;
                    }
                    if (examType.equals("PM")) {
                        disclaimerText = R.string.student_card_disclaimer_1;
                    }
                    if (examType.equals("BA")) {
                        disclaimerText = R.string.student_card_disclaimer_1;
                    }
                    if (examType.equals("MA")) {
                        disclaimerText = R.string.student_card_disclaimer_1;
                    }
                }
                break;
            case "U":
                disclaimerText = R.string.student_card_disclaimer_3;
                break;
            case "E":
                if (examType == null) {
                    return disclaimerText;
                } else {
                    if (examType.equals("PM")) {
                        disclaimerText = R.string.student_card_disclaimer_1;
                    }
                    if (examType.equals("BA")) {
                        disclaimerText = R.string.student_card_disclaimer_1;
                    }
                    if (examType.equals("MA")) {
                        disclaimerText = R.string.student_card_disclaimer_1;
                    }
                }
                break;
            default:
                return disclaimerText;
        }

        return disclaimerText;
    }
}
