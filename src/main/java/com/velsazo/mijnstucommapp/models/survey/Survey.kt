/*
 * Carries a survey's dates and its welcome, popup and thanks texts, with a mutable state that
 * starts as OPEN.
 */
package com.velsazo.mijnstucommapp.models.survey

import java.io.Serializable

data class Survey(
    val id: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val welcomeTitle: String? = null,
    val welcomeDescription: String? = null,
    val popupTitle: String? = null,
    val popupDescription: String? = null,
    val popupThanks: String? = null,
    val thanksTitle: String? = null,
    val thanksDescription: String? = null,
    val required: Int = 0,
    var state: SurveyState = SurveyState.OPEN
) : Serializable {

    /**
     * Only exactly 1 counts as required, so the default 0 or a value such as 2 gives false.
     */
    fun isRequired(): Boolean {
        return required == 1
    }
}
