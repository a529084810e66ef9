/*
 * Immutable snapshot of the survey questions screen: the questions, the answers given, the index
 * of the current question and which placeholder to show. Changes are made by copying into a new
 * instance. copy$default fills in omitted fields from a bit mask, with one bit for each field.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey.questions;

import com.velsazo.mijnstucommapp.models.feedback.FeedbackAnswer;
import com.velsazo.mijnstucommapp.models.feedback.FeedbackQuestion;

import java.util.List;
import java.util.Objects;

import kotlin.random.Random;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UiState {
    private final List<FeedbackAnswer> answers;
    private final int currentQuestionIndex;
    private final PlaceholderState placeHolderState;
    private final List<FeedbackQuestion> questions;

    /**
     * DONT_SHOW is the value the mask constructor falls back to when no state is given.
     */
    public enum PlaceholderState {
        NO_INTERNET,
        UNABLE_TO_RETRIEVE_QUESTIONS,
        SEND_SUCCESSFUL,
        SEND_ERROR,
        DONT_SHOW
    }

    public UiState(List<FeedbackQuestion> questions, List<FeedbackAnswer> answers, int currentQuestionIndex, PlaceholderState placeHolderState) {
        this.questions = questions;
        this.answers = answers;
        this.currentQuestionIndex = currentQuestionIndex;
        this.placeHolderState = placeHolderState;
    }

    /**
     * Bit 4 set replaces currentQuestionIndex with 0, and bit 8 set replaces the state with
     * DONT_SHOW. Bits 1 and 2 have no default here, so the lists are passed through as given.
     */
    public UiState(List questions, List answers, int currentQuestionIndex, PlaceholderState placeHolderState, int mask, DefaultConstructorMarker marker) {
        this(questions, answers, (mask & 4) != 0 ? 0 : currentQuestionIndex, (mask & 8) != 0 ? PlaceholderState.DONT_SHOW : placeHolderState);
    }

    /**
     * A set bit keeps the existing value: bit 1 keeps the questions, 2 the answers, 4 the index
     * and 8 the state. For example, mask 3 keeps both lists and takes the new index and state,
     * while mask 12 keeps the index and state and takes the new lists.
     */
    public static UiState copy$default(UiState uiState, List questions, List answers, int currentQuestionIndex, PlaceholderState placeHolderState, int mask, Object unused) {
        if ((mask & 1) != 0) {
            questions = uiState.questions;
        }
        if ((mask & 2) != 0) {
            answers = uiState.answers;
        }
        if ((mask & 4) != 0) {
            currentQuestionIndex = uiState.currentQuestionIndex;
        }
        if ((mask & 8) != 0) {
            placeHolderState = uiState.placeHolderState;
        }
        return uiState.copy(questions, answers, currentQuestionIndex, placeHolderState);
    }

    /**
     * Returns a new instance that holds the given lists themselves; they are not copied.
     */
    public final UiState copy(List<FeedbackQuestion> questions, List<FeedbackAnswer> answers, int currentQuestionIndex, PlaceholderState placeHolderState) {
        return new UiState(questions, answers, currentQuestionIndex, placeHolderState);
    }

    public final List<FeedbackAnswer> getAnswers() {
        return this.answers;
    }

    public final int getCurrentQuestionIndex() {
        return this.currentQuestionIndex;
    }

    public final PlaceholderState getPlaceHolderState() {
        return this.placeHolderState;
    }

    /**
     * Reads the same field as getCurrentQuestionIndex.
     */
    public final int getCurrentIndex() {
        return this.currentQuestionIndex;
    }

    /**
     * Reads the same field as getPlaceHolderState.
     */
    public final PlaceholderState getPlaceholderState() {
        return this.placeHolderState;
    }

    @Override
    public boolean equals(Object o) {
        // Two states are equal when all their fields are equal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof UiState)) {
            return false;
        }
        UiState other = (UiState) o;
        return Objects.equals(this.questions, other.questions) && Objects.equals(this.answers, other.answers) && this.currentQuestionIndex == other.currentQuestionIndex && this.placeHolderState == other.placeHolderState;
    }

    public final List<FeedbackQuestion> getQuestions() {
        return this.questions;
    }

    @Override
    public int hashCode() {
        // Derived from the same fields as equals, so equal states share a hash.
        return Objects.hash(this.questions, this.answers, this.currentQuestionIndex, this.placeHolderState);
    }

    @Override
    public String toString() {
        List<FeedbackQuestion> questions = this.questions;
        List<FeedbackAnswer> answers = this.answers;
        int currentQuestionIndex = this.currentQuestionIndex;
        PlaceholderState placeHolderState = this.placeHolderState;
        return "UiState(questions=" + questions + ", answers=" + answers + ", currentQuestionIndex=" + currentQuestionIndex + ", placeHolderState=" + placeHolderState + ")";
    }
}
