/*
 * Builds the app's navigation menus from the "menu" config section.
 * getVisibleMenuModulesFromConfig is the single source: it copies the configured modules and
 * appends a synthetic survey module when surveys are active. getBottomNavigationItems and
 * getMoreMenuItems split that list at the same index, so each visible module lands in exactly one
 * of them. getNavigationItemsFromModules turns each module into a NavigationItem, resolving its
 * title, icon, destination, badge count and content description through the other helpers. Survey
 * state is read from SurveyManager again on each call, except the survey module's own content
 * description, which is fixed at construction.
 */
package com.velsazo.mijnstucommapp.data.config

import android.util.Log
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.config.ConfigModule
import com.velsazo.mijnstucommapp.models.config.EmptyModule
import com.velsazo.mijnstucommapp.models.config.Module
import com.velsazo.mijnstucommapp.models.config.ModuleKt.getRootPageId
import com.velsazo.mijnstucommapp.models.navigation.NavigationItem
import app.repository.SurveyManager
import app.util.ResourcesUtil
import app.util.GeneralUtilsKt.getResourceId
import kotlin.math.min

class ConfigProviderMenuItems : BaseConfigProvider() {

    /**
     * Supplies the title for the "staffmembers" module in getTitleFromModule.
     */
    private val configProviderLecturerInfo: ConfigProviderLecturerInfo = ConfigProviderLecturerInfo()

    /**
     * Synthetic entry that always fills the last bottom-bar slot; getIconFromModuleName maps its
     * name to ic_more_menu before any config lookup.
     */
    private val moreMenuModule = Module("more_menu", null, null, null, null, 30, null)
    /**
     * Added by getVisibleMenuModulesFromConfig when needed. Its content description uses the
     * active survey count read once here, so it does not follow later changes. Badge counts are
     * read again each time items are built.
     */
    private val surveyMenuModule = Module(
        "survey",
        getContentDescriptionForSurveyModule(SurveyManager.Companion(null).getActiveSurveys().size), null, null, null, 28, null
    )

    /******************************** public methods ********************/

    fun getBottomNavigationItems(): List<NavigationItem> {
        val modulesForBottomNav: ArrayList<ConfigModule> = ArrayList() // modules
        val configModules: List<ConfigModule> = getVisibleMenuModulesFromConfig()

        // Takes at most MAX_BOTTOM_BAR_ITEMS - 1 = 4 config modules, so the more-menu entry fills
        // the fifth slot. For example, 7 visible modules give indices 0 to 3 plus more_menu, and 2
        // modules give those 2 plus more_menu.
        for (i in 0 until min(MAX_BOTTOM_BAR_ITEMS - 1, configModules.size)) {
            modulesForBottomNav.add(configModules[i])
        }
        // Appended unconditionally, so the more entry appears even when getMoreMenuItems returns
        // an empty list.
        modulesForBottomNav.add(moreMenuModule)
        return getNavigationItemsFromModules(modulesForBottomNav)
    }

    fun getIconFromModuleName(moduleName: String): Int {
        if (moduleName.equals("more_menu", ignoreCase = true)) {
            return R.drawable.ic_more_menu
        }
        if (moduleName.equals("jobs", ignoreCase = true)) {
            return R.drawable.ic_jobs
        }

        // Case-insensitive match against the visible list only; a name that is not found falls
        // back to EmptyModule, and the isEmpty check below then decides between MenuItem's icon
        // and 0.
        val module: ConfigModule = getVisibleMenuModulesFromConfig().firstOrNull { it.name().equals(moduleName, ignoreCase = true) } ?: EmptyModule()
        return if (!module.isEmpty()) MenuItem.getItem(module.name()).icon else 0
    }

    fun getMoreMenuItems(): List<NavigationItem> {
        val modulesForMoreMenu: ArrayList<ConfigModule> = ArrayList()
        val configModules: List<ConfigModule> = getVisibleMenuModulesFromConfig()

        for (i in configModules.indices) {
            // Keeps indices from MAX_BOTTOM_BAR_ITEMS - 1 = 4 upward, which are exactly the
            // modules getBottomNavigationItems leaves out; with 7 modules that is indices 4, 5 and
            // 6.
            if (i > MAX_BOTTOM_BAR_ITEMS - 2) {
                modulesForMoreMenu.add(configModules[i])
            }
        }

        return getNavigationItemsFromModules(modulesForMoreMenu)
    }

    fun getTitleFromModule(module: ConfigModule): String {
        val title: String
        // For these three names, a non-empty "title" from the module's own config wins; an empty
        // one falls through to the resource lookup at the end.
        if (module.name().equals("customer_dynamic_content", ignoreCase = true)
            || module.name().equals("faq", ignoreCase = true)
            || module.name().equals("education", ignoreCase = true)
        ) {
            title = getStringWithVisibilityCheck("title", module)
            if (title.isNotEmpty()) {
                return title
            }
        }else if (module.name().equals("staffmembers", ignoreCase = true)) {
            // Lecturer modules take their title from ConfigProviderLecturerInfo and never reach
            // the resource lookup, even when that title is empty.
            title = configProviderLecturerInfo.getLecturerTitle()
            return title
       }
        // Looks up a string resource named "menu_" plus the module name; for example, module
        // "news" resolves the resource menu_news.
        return ResourcesUtil.getString(getResourceId("menu_" + module.name(), R.string::class.java))
    }

    /**
     * Returns the modules from the config that actually need to be visible in the menu
     */
    fun getVisibleMenuModulesFromConfig(): List<ConfigModule> {
        // toMutableList copies the config list, so appending the survey module never changes the
        // config itself. The survey module goes last, so with four or more configured modules it
        // lands in the more menu.
        val configModules = module.modules().toMutableList()
        // add 'fake' survey module, if applicable
        if (shouldAddSurveyMenuItem(configModules)) {
            configModules.add(surveyMenuModule)
        }
        return configModules
    }

    /**
     * Only the bottom bar is checked: any id not found there returns true, including an id that
     * belongs to no menu item. The full bottom list is rebuilt on every call.
     */
    fun isNavDestinationInMoreMenu(@IdRes navId: Int): Boolean {
        for (item in getBottomNavigationItems()) {
            if (item.navId == navId) {
                // we found the item, so it's not in the more menu
                return false
            }
        }
        return true
    }

    /**
     * Matches names case-insensitively against the same list the menus are built from, so an
     * active survey counts as visible even when it is not configured.
     */
    fun menuItemIsVisible(moduleName: String): Boolean {
        return getVisibleMenuModulesFromConfig().any { it.name().equals(moduleName, ignoreCase = true) }
    }

    fun shouldUseTrueColorLogo(): Boolean {
        return getBooleanWithVisibilityCheck("use_true_logo_color")
    }

    /********************************* private methods ********************/

    private fun getContentDescriptionForModule(module: ConfigModule): String {
        var contentDescription: String = module.contentDescription()

        // add fallback if no content description is set in the config
        if (contentDescription.isEmpty()) {
            contentDescription = if (module.name() != "survey") {
                getTitleFromModule(module)
            } else {
                getContentDescriptionForSurveyModule(SurveyManager.Companion(null).getActiveSurveys().size)
            }
        }

        return contentDescription
    }

    private fun getContentDescriptionForSurveyModule(count: Int): String {
        // The plural text with the number is used only when count is above 1, so 0 and 1 both give
        // the singular text; for example, 3 surveys format "3" into
        // menu_survey_content_description_2.
        return if (count > 1) {
            ResourcesUtil.getFormattedString(R.string.menu_survey_content_description_2, count.toString())
        } else {
            ResourcesUtil.getString(R.string.menu_survey_content_description_1)
        }
    }

    @DrawableRes
    private fun getIconForDynamicModule(iconName: String): Int {
        // Dynamic modules name their icon through an attribute that is matched against MenuItem;
        // an unmatched name gets the generic ic_dynamic_content icon.
        val item = MenuItem.getItem(iconName)
        return if (item != MenuItem.UNKNOWN) {
            item.icon
        } else {
            R.drawable.ic_dynamic_content
        }
    }

    @DrawableRes
    private fun getIconForModule(module: ConfigModule): Int {
        // Only customer_dynamic_content (exact case) with an "icon_name" attribute uses that
        // attribute. Every other module goes through getIconFromModuleName, which returns 0 for
        // names that are not visible.
        return if (module.name() == "customer_dynamic_content" && module.attributes().isNotEmpty() && module.attributes().containsKey("icon_name")) {
            getIconForDynamicModule(module.attributes()["icon_name"] as String)
        } else {
            getIconFromModuleName(module.name())
        }
    }

    private fun getNavIdFromModule(module: ConfigModule): Int {
        // The destination comes from MenuItem by module name, regardless of visibility.
        return MenuItem.getItem(module.name()).navDestination
    }

    private fun getNavigationItemsFromModules(modules: List<ConfigModule>): List<NavigationItem> {
        val navigationItems: ArrayList<NavigationItem> = ArrayList()

        for (i in modules.indices) {
            val module = modules[i]
            val menuItem = NavigationItem()

            //setting up the menu item
            menuItem.id = i
            menuItem.title = getTitleFromModule(module)
            menuItem.navId = getNavIdFromModule(module)
            menuItem.moduleKey = module.name()
            menuItem.icon = getIconForModule(module)
            menuItem.badgeCount = getCountForModule(module)
            menuItem.contentDescription = getContentDescriptionForModule(module)

            if (menuItem.moduleKey == "menu_education") {
                Log.e("ConfigProvMenuItems", "module=$module")
            }

            // Only the concrete Module type has a root page id; other ConfigModule implementations
            // get null.
            menuItem.rootPageId = (if (module is Module) getRootPageId(module) else null)

            navigationItems.add(menuItem)
        }

        return navigationItems
    }

    private fun getCountForModule(module: ConfigModule): Int {
        // The badge is the number of active surveys for the survey module and 0 for every other
        // module.
        return when {
            module.name().equals("survey", ignoreCase = true) -> {
                SurveyManager.Companion(null).getActiveSurveys().size
            }
            else -> 0
        }
    }

    override fun moduleName(): String {
        return "menu"
    }



    companion object {
        /**
         * Number of bottom-bar slots; one slot is always taken by the more-menu entry.
         */
        private const val MAX_BOTTOM_BAR_ITEMS = 5

        /**
         * Adds the synthetic survey entry only when surveys are active and no configured module is
         * named survey in any letter case, so it never appears twice.
         */
        private fun shouldAddSurveyMenuItem(configMenuItems: List<ConfigModule>): Boolean {
            val shouldShowMenuItem = SurveyManager.Companion(null).hasActiveSurveys()
            return shouldShowMenuItem && configMenuItems.none { it.name().equals("survey", ignoreCase = true) }
        }
    }
}
