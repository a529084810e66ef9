/*
 * Converts a talent Profile into a JSON object holding the talent hash and an "answers" object
 * keyed by field type. serialize walks the profile's answers, and for each non-empty answer list
 * the first answer's type picks the encoding. A radio answer becomes a plain id, a map answer
 * becomes an object built by buildMapAnswer, and a checkbox answer becomes an array built by
 * buildCheckboxArray. hasContent keeps the map scan from reading answers that carry no content
 * marker.
 */
package com.velsazo.mijnstucommapp.data.network.deserializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.models.talent.Profile;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

public final class TalentProfileSerializer implements JsonSerializer<Profile> {

    @Override
    public JsonElement serialize(Profile profile, Type typeOfSrc, JsonSerializationContext context) {

        JsonObject rootObj = new JsonObject();

        rootObj.addProperty("talent_hash", profile.getTalentHash());

        JsonObject answersObj = new JsonObject();

        //  Get answers
        for (int index=0; index < profile.getAnswers().size(); index++) {
            // Answers are read by position and then fetched again by key. The int key becomes the
            // JSON property name, so key 7 is written as "7".
            int fieldType = profile.getAnswers().keyAt(index);
            List<Answer> currentAnswerList = profile.getAnswers().get(fieldType);

            if (currentAnswerList == null || currentAnswerList.isEmpty()) {
                continue;
            }
            // Only the first answer decides the type, and for radio and map it also supplies the
            // id.
            Answer mainAnswer = currentAnswerList.get(0);

            String answerType = mainAnswer.getAnswerType();
            if (answerType == null) {
                continue;
            }

            // Any other answer type matches no case, so that field is left out of the output.
            switch (answerType) {
                case "radio":
                    answersObj.addProperty(fieldType + "", mainAnswer.getId());
                    break;
                case "map":

                    JsonObject obj = buildMapAnswer(currentAnswerList, mainAnswer);

                    answersObj.add(fieldType + "", obj);

                    break;
                case "checkbox":

                    JsonArray strArray = buildCheckboxArray(currentAnswerList);

                    answersObj.add(fieldType + "", strArray);

                    break;

            }
        }

        rootObj.add("answers", answersObj);

        return rootObj;
    }

    private JsonObject buildMapAnswer(List<Answer> currentAnswerList, Answer mainAnswer) {
        JsonObject mapObj = new JsonObject();
        // The first answer's id is written as the radius. A full result looks like {"radius": 5,
        // "name": ..., "latitude": ..., "longitude": ...}.
        mapObj.addProperty("radius", mainAnswer.getId());

        for (Answer tempMapAnswerDetails: currentAnswerList) {
            if (hasContent(tempMapAnswerDetails) && Objects.equals(tempMapAnswerDetails.getContent(), "city_name")) {
                mapObj.addProperty("name", tempMapAnswerDetails.getTitle());
            }
            else if (hasContent(tempMapAnswerDetails) && Objects.equals(tempMapAnswerDetails.getContent(), "latitude")) {
                // Double.parseDouble throws NumberFormatException when the title is not a number,
                // and that ends the whole serialization. If a marker repeats, the later answer
                // overwrites the earlier value.
                mapObj.addProperty("latitude", Double.parseDouble(tempMapAnswerDetails.getTitle()));
            }
            else if (hasContent(tempMapAnswerDetails) && Objects.equals(tempMapAnswerDetails.getContent(), "longitude")) {
                mapObj.addProperty("longitude", Double.parseDouble(tempMapAnswerDetails.getTitle()));
            }
        }
        return mapObj;
    }

    private JsonArray buildCheckboxArray(List<Answer> currentAnswerList) {
        JsonArray strArray = new JsonArray();
        for (Answer answer: currentAnswerList) {
            // Every answer in the list adds its component2 value, the first answer included.
            Integer value = answer.component2();
            strArray.add(value);
        }
        return strArray;
    }

    private boolean hasContent(Answer answer) {
        return (answer != null ? answer.getContent() : null) != null;
    }
}
