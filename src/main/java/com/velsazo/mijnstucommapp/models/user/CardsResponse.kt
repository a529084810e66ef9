/*
 * Groups a student card and library cards, each nullable with its own network-error flag; all
 * properties are mutable and default to null or false.
 */
package com.velsazo.mijnstucommapp.models.user

/**
 * Class that combines Student Card and Library Cards
 */
data class CardsResponse(var studentCard: StudentCard? = null,
                         var libraryCards: LibraryCards? = null,
                         var libraryCardHasNetworkError: Boolean = false,
                         var studentCardHasNetworkError: Boolean = false) {
    /**
     * True when either flag is set; null cards with both flags false return false.
     */
    fun containsNetworkError(): Boolean{
        return libraryCardHasNetworkError || studentCardHasNetworkError
    }
}
