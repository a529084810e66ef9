/*
 * Models a selectable answer that Gson can read and Java can serialize, with a mutable selected
 * flag.
 */
package com.velsazo.mijnstucommapp.models.talent

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class Answer(
    @SerializedName(value = "name", alternate = ["title"])
    var title: String? = null,
    val id: Int? = 0,
    var content: String? = null,
    var answerType: String? = null,
    var category: String? = null,
    val nextStep: Int = 0,
    var selected: Boolean = false
) : Serializable {

    /**
     * Builds an answer from a title alone, so id stays 0 and selected stays false.
     */
    constructor(currentCityName: String) : this(title = currentCityName)
}
