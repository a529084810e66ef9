/*
 * Builds a TimetableWizardItem from a wizard step object. The title is copied, every property of
 * every option object is flattened into one KeyValue list, and a "results" array is parsed into
 * search results. A fresh Gson instance is used instead of the passed context, so adapters
 * registered on the caller's Gson are not applied to these fields.
 */
package com.velsazo.mijnstucommapp.data.network.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velsazo.mijnstucommapp.models.timetable.KeyValue;
import com.velsazo.mijnstucommapp.models.timetable.TimetableWizardItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * This deserializer is used to parse JSON representing a step in the search wizard through which one
 * of the options should be selected. The options are read into custom key-value objects.
 * @see KeyValue
 */
public final class TimetableWizardItemDeserializer implements JsonDeserializer<TimetableWizardItem> {
    /**
     * The one shared instance of the empty Companion holder.
     */
    public static final Companion Companion = new Companion();

    @Override
    public TimetableWizardItem deserialize(JsonElement json, Type typeOfT,
                                           JsonDeserializationContext context) {

        JsonObject rootObject = json.getAsJsonObject();
        Gson gson = new Gson();

        TimetableWizardItem item = new TimetableWizardItem();
        // A title that is missing or JSON null gives a null title.
        item.setTitle(gson.fromJson(rootObject.get("title"), String.class));

        ArrayList<KeyValue> listOfKeyValue = new ArrayList<>();
        if (!rootObject.get("options").isJsonNull()) {
            JsonArray jsonArray = rootObject.getAsJsonArray("options");

            for (int i = 0, size = jsonArray.size(); i < size; i++) {
                JsonObject jsonObjectOption = jsonArray.get(i).getAsJsonObject();

                // Each option adds one KeyValue per property, so {"id": "3", "label": "Math"}
                // gives two entries.
                Set<Map.Entry<String, JsonElement>> entrySet = jsonObjectOption.entrySet();

                for(Map.Entry<String,JsonElement> entry : entrySet) {
                    String key = entry.getKey();
                    JsonElement value = entry.getValue();

                    KeyValue keyValue = new KeyValue();
                    keyValue.setKey(key);
                    // getAsString expects a primitive value, and numbers and booleans are stored
                    // as their text.
                    keyValue.setValue(value.getAsString());

                    listOfKeyValue.add(keyValue);
                }
            }
            // Options are set only when the field is not JSON null; otherwise the item keeps its
            // own default.
            item.setOptions(listOfKeyValue);
        }

        // When results are absent or JSON null, the results stay unset.
        if (rootObject.get("results") != null && !rootObject.get("results").isJsonNull()) {
            item.setResults(
                    gson.fromJson(rootObject.getAsJsonArray("results"),
                            new SearchResultListTypeToken().getType())
            );
        }

        return item;
    }

    public static final class Companion {
        private Companion() {}
    }
}
