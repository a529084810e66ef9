/*
 * Drives the location step of the talent wizard: the user picks a place and a search radius, and
 * the pair is handed to the shared wizard view model. Typing a query lowercases it, filters the
 * shown answers, and, for a non-empty query, asks the repository for place predictions within a
 * square around the current point. Clicking a prediction stores it as the selection and fetches
 * its coordinates by place id, which arrive in latLng. Once selection, coordinates, radius and
 * step are all set, submitIfReady sends a city name answer, latitude and longitude answers and the
 * radius answer to the wizard. setStep, setPlacesClient and setWizardViewModel must be called
 * before searches, submissions or category lookups run.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.location;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.repository.TalentRepository;
import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;
import app.util.GooglePlayUtils;
import app.util.IntentUtils;
import app.util.ResourcesUtil;
import app.util.SensorUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderTalent;
import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.models.talent.Step;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.TalentWizardViewModel;

import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig;

import java.util.ArrayList;
import java.util.List;

import java9.util.function.Predicate;
import java9.util.stream.StreamSupport;

public class TalentWizardStepLocationViewModel extends NavigationViewModel {
    private static final String TAG_MODAL_DIALOG = "modal_dialog";

    private final TalentRepository repository;
    private final IntentUtils intentUtils;
    private final ConfigProviderTalent configProvider;
    /**
     * Predicate applied to the answers list by hasVisibleAnswers; it is replaced on each search
     * query change.
     */
    private final MutableLiveData<Predicate<Answer>> answerFilter = new MutableLiveData<>();
    private final MutableLiveData<Answer> selectedAnswer = new MutableLiveData<>();
    private final MutableLiveData<String> searchText = new MutableLiveData<>();
    private PlacesClient placesClient;
    private TalentWizardViewModel wizardViewModel;

    public final MutableLiveData<Step> step = new MutableLiveData<>();
    public final MutableLiveData<List<Answer>> answers = new MutableLiveData<>();
    public final MutableLiveData<Boolean> promptVisible = new MutableLiveData<>();
    /**
     * Coordinates of the chosen place, filled by a place details fetch or by onLatLngSelected;
     * also the centre used for search bounds.
     */
    public final MutableLiveData<LatLng> latLng = new MutableLiveData<>();
    public final SingleEventLiveData<Object> dismissEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<Object> clearEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<Object> gpsEnabledEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<Answer> radiusAnswer = new SingleEventLiveData<>();

    /**
     * Starts with an accept-all filter and prompt visibility set to the inverse of Play Services
     * availability. The initial list holds the current-location entry only when Play Services are
     * available, and is empty otherwise.
     */
    public TalentWizardStepLocationViewModel(TalentRepository repository, IntentUtils intentUtils) {
        this.repository = repository;
        this.intentUtils = intentUtils;
        this.configProvider = new ConfigProviderTalent();
        answerFilter.setValue(TalentWizardStepLocationViewModel::isSelectable);
        clearEvent.sendNull();
        promptVisible.setValue(!GooglePlayUtils.isGooglePlayServicesAvailable());
        answers.setValue(buildDefaultAnswers());
    }

    public static boolean isSelectable(Answer answer) {
        return true;
    }

    public String getStepStructure() {
        return configProvider.getStepStructure();
    }

    /**
     * hasBothAnswers yields true only when both the selected place and the radius are non-null.
     */
    public LiveData<Boolean> isAnswerReady() {
        return LiveDataCombineKt.zip(selectedAnswer, radiusAnswer, TalentWizardStepLocationViewModel::hasBothAnswers);
    }

    public void onEmpty() {
        // Intentionally left empty.
    }

    /**
     * Each coordinate becomes its own Answer, with the number as text in the title and the key in
     * the content. Nothing is added when no coordinates are known.
     */
    private void addLatLngAnswers(List<Answer> answers) {
        LatLng latLng = this.latLng.getValue();
        Answer latitudeAnswer = new Answer();
        Answer longitudeAnswer = new Answer();
        if (latLng != null) {
            latitudeAnswer.setTitle(String.valueOf(latLng.latitude));
            latitudeAnswer.setContent("latitude");
            longitudeAnswer.setTitle(String.valueOf(latLng.longitude));
            longitudeAnswer.setContent("longitude");
            answers.add(latitudeAnswer);
            answers.add(longitudeAnswer);
        }
    }

    /**
     * Reads the radius in whole kilometres from the radius answer's title. For example, "25" gives
     * 25, while a missing answer, a null title or an unparsable title such as "abc" gives 0; parse
     * failures are also logged.
     */
    private int getCurrentRadius() {
        int currentRadius;
        if (radiusAnswer.getValue() != null && radiusAnswer.getValue().getTitle() != null) {
            try {
                currentRadius = Integer.parseInt(radiusAnswer.getValue().getTitle());
            } catch(Exception e) {
                currentRadius = 0;
                String logMessage = className + "_getCurrentRadius(); error getting the currentRadiusAnswer.getValue().getTitle()  ; " + e.getMessage();
                logging.logError(logMessage, new Throwable(e));
            }
        } else {
            currentRadius = 0;
        }
        return currentRadius;
    }

    /**
     * The current-location entry is built from the same string resource that onAnswerClicked and
     * isCurrentLocationAnswer compare titles against.
     */
    private List<Answer> buildDefaultAnswers() {
        List<Answer> defaultAnswers = new ArrayList<>();
        if (GooglePlayUtils.isGooglePlayServicesAvailable()) {
            Answer currentLocation = new Answer();
            currentLocation.setTitle(ResourcesUtil.getString(R.string.talent_location_use_current_location));
            defaultAnswers.add(currentLocation);
        }
        return defaultAnswers;
    }

    public void setStep(Step step) {
        this.step.setValue(step);
    }

    public void setPlacesClient(PlacesClient placesClient) {
        this.placesClient = placesClient;
    }

    public void setWizardViewModel(TalentWizardViewModel wizardViewModel) {
        this.wizardViewModel = wizardViewModel;
    }

    /**
     * answerWhenPromptHidden passes the selection through only while the prompt flag is false.
     * When the flag is still null, the answer is returned as is, even if it is null or has no
     * title.
     */
    public LiveData<Answer> getCombinedAnswer() {
        return LiveDataCombineKt.combine(promptVisible, selectedAnswer, TalentWizardStepLocationViewModel::answerWhenPromptHidden);
    }

    public boolean isGooglePlayMissing() {
        return !GooglePlayUtils.isGooglePlayServicesAvailable();
    }

    /**
     * True for any answer flagged as selected, not only the current-location entry, or for one
     * whose title equals the current-location text.
     */
    public boolean isCurrentLocationAnswer(Answer answer) {
        return answer.getSelected() ||
                (answer.getTitle() != null && answer.getTitle().equals(ResourcesUtil.getString(R.string.talent_location_use_current_location)));
    }

    /**
     * The answer's content holds the place id set in onPredictionsFetched; answers without content
     * trigger no fetch.
     */
    private void fetchPlaceDetails(Answer answer) {
        if (answer != null && answer.getContent() != null) {
            repository.fetchPlaceLatLng(placesClient, answer.getContent(), this::onPlaceFetched);
        }
    }

    /**
     * Used when the current-location entry is chosen: it drops any place selection, hides the
     * prompt and fires the clear, dismiss and focus events.
     */
    private void resetSelection() {
        selectedAnswer.setValue(null);
        clearEvent.sendNull();
        promptVisible.setValue(false);
        dismissEvent.sendNull();
        focusClearedEvent.sendNull();
    }

    private void onPlaceFetched(FetchPlaceResponse fetchPlaceResponse) {
        Place place = fetchPlaceResponse.getPlace();
        latLng.setValue(place.getLocation());
    }

    private void onAutocompleteResponse(FindAutocompletePredictionsResponse response) {
        onPredictionsFetched(response.getAutocompletePredictions());
    }

    /**
     * True when the list is empty or no answer passes the filter, so the LiveData built from it is
     * true when nothing would be shown.
     */
    public static Boolean isEmptyOrNoMatch(List<Answer> answers, Predicate<Answer> filter) {
        return answers.isEmpty() ||
                StreamSupport.stream(answers)
                        .filter(filter)
                        .count() == 0L;
    }

    /**
     * Rebuilds the whole list on every response, so earlier predictions are dropped. The default
     * entry comes first, then one answer per prediction, with the primary text as title and the
     * place id as content. A prediction whose title equals the current selection's title is marked
     * selected again.
     */
    private void onPredictionsFetched(List<AutocompletePrediction> autocompletePredictions) {
        List<Answer> answersToPublish = buildDefaultAnswers();

        for (AutocompletePrediction prediction : autocompletePredictions) {
            String title = prediction.getPrimaryText(null).toString();
            Answer answer = new Answer(title);
            answer.setContent(prediction.getPlaceId());
            if (isCurrentSelection(title)) answer.setSelected(true);
            answersToPublish.add(answer);
        }
        answers.setValue(answersToPublish);
    }

    /**
     * A null or empty list is returned unchanged. Otherwise every flag in the list is cleared in
     * place, and the answer found by indexOf, which relies on Answer equality, is flagged and
     * written back. If it is not found, the list ends with nothing selected.
     */
    private List<Answer> updateSelection(List<Answer> answers, Answer selectedAnswer) {
        if (answers != null && !answers.isEmpty()) {
            answers = clearSelections(answers);
        } else {
            return answers;
        }

        int indexSelectedAnswer = answers.indexOf(selectedAnswer);
        if (selectedAnswer != null && indexSelectedAnswer >= 0 && indexSelectedAnswer < answers.size()) {
            selectedAnswer.setSelected(true);
            answers.set(indexSelectedAnswer, selectedAnswer);
        }
        return answers;
    }

    /**
     * Nothing is sent unless selection, coordinates, radius and step are all present. The list is
     * ordered as the selection tagged "city_name", then latitude and longitude, and the radius
     * answer tagged "radius" goes as the primary answer. These tags are set directly on the
     * objects held by the LiveData fields.
     */
    private void submitLocationAnswers() {
        if (selectedAnswer.getValue() != null && latLng.getValue() != null && radiusAnswer.getValue() != null && step.getValue() != null) {
            List<Answer> concreteAnswers = new ArrayList<>();
            Answer selectedAnswer = this.selectedAnswer.getValue();
            selectedAnswer.setContent("city_name");
            concreteAnswers.add(selectedAnswer);
            addLatLngAnswers(concreteAnswers);
            Answer radiusAnswer = this.radiusAnswer.getValue();
            radiusAnswer.setContent("radius");
            radiusAnswer.setAnswerType(step.getValue().getAnswerType());
            radiusAnswer.setCategory(step.getValue().getCategoryName());
            // Without a step id the wizard is never told, even though the answers were already
            // tagged.
            if (step.getValue() != null && step.getValue().getCurrentStepId() != null) {
                wizardViewModel.onAnswerSelected(this.radiusAnswer.getValue(), step.getValue().getCurrentStepId(), concreteAnswers);
            }
        }
    }

    /**
     * Returns 0 while no step is set; otherwise the wizard view model decides the colour.
     */
    public int getCategoryColor() {
        if(step.getValue() != null) {
            return wizardViewModel.getCategoryColor(step.getValue());
        } else {
            return 0;
        }
    }

    private List<Answer> clearSelections(List<Answer> answers) {
        for (Answer answer : answers) {
            if (answer.getSelected()) answer.setSelected(false);
        }
        return answers;
    }

    public int getCategoryIcon() {
        if(step.getValue() != null) {
            return wizardViewModel.getCategoryIcon(step.getValue());
        } else {
            return 0;
        }
    }

    /**
     * Updates selection flags in the step's own possible answers, then republishes the step so its
     * observers refresh even when the list object is unchanged.
     */
    private void updateStepAnswer(Answer selectedAnswer) {
        Step step = this.step.getValue();
        if (step != null) {
            List<Answer> answers = step.getPossibleAnswers();
            answers = updateSelection(answers, selectedAnswer);
            step.setPossibleAnswers(answers);
        }
        this.step.setValue(step);
    }

    /**
     * radius is in metres. The centre is pushed radius·√2 towards 225° and 45°, which gives
     * corners about radius south and west and radius north and east, so the bounds form a square
     * with half-side radius. For example, 10000 m gives offsets of about 14142 m along each
     * diagonal.
     */
    public LatLngBounds calculateBounds(double radius, LatLng latLng) {
        if (latLng == null) {
            latLng = new LatLng(52.092876, 5.10448); //Utrecht
        }

        double diagonalRadius = radius * Math.sqrt(2.0);
        LatLng southwest = com.google.maps.android.SphericalUtil.computeOffset(latLng, diagonalRadius, 225);
        LatLng northeast = com.google.maps.android.SphericalUtil.computeOffset(latLng, diagonalRadius, 45);
        return new LatLngBounds(southwest, northeast);
    }

    /**
     * The step is updated before radiusAnswer changes, so observers of radiusAnswer see a step
     * that already carries the new selection.
     */
    public void selectRadius(Answer selectedAnswer) {
        updateStepAnswer(selectedAnswer);
        radiusAnswer.setValue(selectedAnswer);
    }

    public void onAnswerClicked(Answer selectedAnswer) {
        String currentLocationString = ResourcesUtil.getString(R.string.talent_location_use_current_location);
        // The current-location entry is matched by title text. It only updates list flags and
        // clears any place selection, while the location itself is obtained through the permission
        // and GPS events.
        if (selectedAnswer != null && selectedAnswer.getTitle() != null && selectedAnswer.getTitle().equals(currentLocationString)) {
            List<Answer> updatedAnswers = updateSelection(answers.getValue(), selectedAnswer);
            answers.setValue(updatedAnswers);
            resetSelection();
        } else {
            // For a place prediction, the prompt is closed and the selection stored before the
            // coordinates are fetched asynchronously. latLng is therefore still old or null until
            // onPlaceFetched runs.
            promptVisible.setValue(false);
            focusClearedEvent.sendNull();
            dismissEvent.sendNull();
            this.selectedAnswer.setValue(selectedAnswer);
            fetchPlaceDetails(selectedAnswer);
            List<Answer> updatedAnswers = updateSelection(answers.getValue(), selectedAnswer);
            answers.setValue(updatedAnswers);
        }
    }

    /**
     * Builds a fresh Answer from the city name the repository gives for the point; it is not added
     * to the answers list.
     */
    public void onLatLngSelected(LatLng latLng) {
        this.latLng.setValue(latLng);
        String cityName = repository.getCityForLatLng(latLng);
        Answer answer = new Answer(cityName);
        this.selectedAnswer.setValue(answer);
    }

    /**
     * Back handling: an open location prompt is closed first, and only when it is not open does
     * the wizard go back.
     */
    @Override
    public void resetScreen() {
        if (isLocationPromptVisible()) {
            promptVisible.setValue(Boolean.FALSE);
            dismissEvent.sendNull();
        } else {
            wizardViewModel.resetScreen();
        }
    }

    private boolean isLocationPromptVisible() {
        return promptVisible.getValue() != null && promptVisible.getValue();
    }

    /**
     * If location services are off, a dialog is shown whose positive button opens the system
     * location settings; otherwise the screen is told to use GPS.
     */
    public void onLocationRequested() {
        if (!SensorUtils.isLocationEnabled()) {
            showLocationDialog();
        } else {
            gpsEnabledEvent.sendNull();
        }
    }

    public void onCurrentLocationCleared() {
        selectedAnswer.setValue(null);
        gpsEnabledEvent.sendNull();
    }

    /**
     * Checks only selection and radius; submitLocationAnswers also requires coordinates and a step
     * and silently does nothing without them.
     */
    public void submitIfReady() {
        if (selectedAnswer.getValue() != null && radiusAnswer.getValue() != null) {
            submitLocationAnswers();
        }
    }

    public void onSearchQueryChanged(CharSequence searchQuery) {
        String query = searchQuery.toString().toLowerCase();
        searchText.setValue(query);

        // Searches only for a non-empty query. The radius in km is converted to metres, so a 25 km
        // radius gives bounds of 25000 m around latLng, or around the fallback centre when latLng
        // is null.
        if (searchQuery.toString().length() > 0) {
            int radiusKm = getCurrentRadius();
            LatLngBounds bounds = calculateBounds(radiusKm * 1000.0, latLng.getValue());
            repository.searchPlaces(placesClient, query, bounds, this::onAutocompleteResponse);
        }

       // The filter is replaced even for an empty query; because contains("") is true, every
       // answer with a title then shows again.
       answerFilter.setValue(answer -> matchesText(query, answer));
    }

    /**
     * query is expected to be lowercase already, as onSearchQueryChanged provides; only the title
     * is lowercased here.
     */
    public static boolean matchesText(String query, Answer answer) {
        return answer.getTitle() != null && answer.getTitle().toLowerCase().contains(query);
    }

    public static Boolean hasBothAnswers(Answer selectedAnswer, Answer radiusAnswer) {
        return selectedAnswer != null && radiusAnswer != null;
    }

    // Hides the selected answer while the prompt is visible or when it has no title.
    public static Answer answerWhenPromptHidden(Boolean promptVisible, Answer answer) {
        if (promptVisible != null && (promptVisible || answer == null || answer.getTitle() == null)) {
            return null;
        }
        return answer;
    }

    /**
     * The positive action is kept in the dialog config and runs only when the user confirms in the
     * modal dialog.
     */
    public void showLocationDialog() {
        ModalDialogConfig modalDialogConfig = new ModalDialogConfig();
        modalDialogConfig.setTitle(R.string.talent_location_dialog_title);
        modalDialogConfig.setMessage(R.string.talent_location_dialog_content);
        modalDialogConfig.setPositiveAction(this::openLocationSettings);
        modalDialogConfig.setPositiveButtonText(R.string.dialog_ok);
        modalDialogConfig.setNegativeButtonText(R.string.dialog_cancel);

        navigateToScreen(R.id.action_TalentStepLocation_to_modalDialog, false, TAG_MODAL_DIALOG, modalDialogConfig);
    }

    private void openLocationSettings() {
        Intent locationIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intentUtils.startActivityIfResolvable(locationIntent);
    }

    public void showLocationPrompt() {
        promptVisible.setValue(Boolean.TRUE);
    }

    /**
     * Compares titles exactly, so a prediction whose text differs only in case is not re-marked.
     */
    private boolean isCurrentSelection(String result) {
        return selectedAnswer.getValue() != null && result.equals(selectedAnswer.getValue().getTitle());
    }

    /**
     * Despite the name, the value is true when the list is empty or no answer passes the current
     * filter.
     */
    public LiveData<Boolean> hasVisibleAnswers() {
        return LiveDataCombineKt.zip(answers, answerFilter,  TalentWizardStepLocationViewModel::isEmptyOrNoMatch);
    }

    /**
     * Fires once the location permission is granted; the screen then fetches the last known
     * location and reports it through onLatLngSelected.
     */
    public final SingleEventLiveData<Object> requestLocationEvent = new SingleEventLiveData<>();

    /**
     * Called by the screen after the permission result; the value of the event carries no data.
     */
    public void onPermissionGranted() {
        requestLocationEvent.sendNull();
    }
}
