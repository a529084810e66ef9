package com.velsazo.mijnstucommapp.models.navigation

import java.io.Serializable

/**
 * An entry of the bottom bar or the More menu, built from a config module: navId is the
 * destination it opens (0 when none), moduleKey the module's name and rootPageId the dynamic
 * content page it starts at, if any.
 */
data class NavigationItem(
    var id: Int = 0,
    var title: String? = null,
    var navId: Int = 0,
    var moduleKey: String? = null,
    var icon: Int = 0,
    var badgeCount: Int = 0,
    var contentDescription: String? = null,
    var rootPageId: String? = null
) : Serializable
