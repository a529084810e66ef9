package com.velsazo.mijnstucommapp.models.user

import java.io.Serializable

/**
 * List of library cards
 */
data class LibraryCards(var libraryCards: List<LibraryCard>?) : Serializable
