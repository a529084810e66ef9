package com.velsazo.mijnstucommapp.data.network.deserializer;

import com.google.gson.reflect.TypeToken;
import com.velsazo.mijnstucommapp.models.timetable.SearchResult;

import java.util.List;

/**
 * Type token describing a list of search results.
 * @see TimetableWizardItemDeserializer
 */
final class SearchResultListTypeToken extends TypeToken<List<? extends SearchResult>> {
    /**
     * The anonymous-style subclass keeps the generic list type available at runtime for Gson.
     */
    SearchResultListTypeToken() {}
}
