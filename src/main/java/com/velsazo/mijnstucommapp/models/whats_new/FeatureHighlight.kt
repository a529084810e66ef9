package com.velsazo.mijnstucommapp.models.whats_new

import java.io.Serializable

/**
 * Model for a single "What's New" feature highlight entry.
 */
data class FeatureHighlight(
    val id: Int,
    val appVersion: String,
    val module: String,
    val title: String,
    val description: String
) : Serializable
