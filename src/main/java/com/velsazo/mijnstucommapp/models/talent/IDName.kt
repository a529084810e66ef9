/*
 * Pairs an integer id with an optional name.
 */
package com.velsazo.mijnstucommapp.models.talent

import java.io.Serializable

data class IDName(
    var id: Int = 0, var name: String? = null
) : Serializable {

    /**
     * Takes the id and title from the answer; a null answer id throws NullPointerException.
     */
    constructor(answer: Answer) : this(answer.id!!, answer.title)
}
