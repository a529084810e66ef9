/*
 * Serializable library card pairing a borrower id with a nullable Barcode.
 */
package com.velsazo.mijnstucommapp.models.user

import java.io.Serializable

data class LibraryCard(val borrowerId: String?, val barcode: Barcode?) : Serializable
