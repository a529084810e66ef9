/*
 * Maps a feedback question's type string to the QuestionTypes constant whose string matches it
 * exactly, falling back to UNDEFINED_TYPE.
 */
package com.velsazo.mijnstucommapp.models.feedback;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackQuestionKt {
    public static final QuestionTypes getQuestionType(FeedbackQuestion feedbackQuestion) {
        Intrinsics.checkNotNullParameter(feedbackQuestion, "<this>");

        for(QuestionTypes type : QuestionTypes.values()) {
            if (Intrinsics.areEqual(type.getType(), feedbackQuestion.getQuestionType())) {
                return type;
            }
        }

        // Also reached for a null question type, because every constant's type string is non-null
        // and so cannot match it.
        return QuestionTypes.UNDEFINED_TYPE;
    }
}
