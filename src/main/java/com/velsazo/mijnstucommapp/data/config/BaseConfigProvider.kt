package com.velsazo.mijnstucommapp.data.config

import app.storage.SharedPreferencesLocalStorage
import com.velsazo.mijnstucommapp.models.config.ConfigModule
import com.velsazo.mijnstucommapp.models.config.EmptyModule
import com.velsazo.mijnstucommapp.models.config.Module

/**
 * A base class which reads information from [ConfigHandler].
 *
 * @param configHandler The Config Handler which is used to initialize [module]. When null, the singleton [ConfigHandler.getInstance] is used.
 */
abstract class BaseConfigProvider protected constructor(
    configHandler: ConfigHandler? = null,
) {

    /**
     * This is the TAG which is used to identify the class in logs.
     */
    protected val baseConfigTag: String = this::class.java.simpleName

    /**
     * The module which is used to read information.
     */
    protected lateinit var module: ConfigModule

    /**
     * Initialize [BaseConfigProvider]
     */
    init {
        // This runs during the base constructor, before any subclass property initializers, so
        // moduleName() must return a constant and must not read subclass state.
        initModule(configHandler)
    }

    /**
     * This function retrieves a `Boolean` attribute from the given `attributes` map associated with the given `module`.
     * If the given module is empty, the module of this provider is used.
     *
     * @param key The key associated with the desired Boolean attribute.
     * @param defaultValue The default value to return if the module is not visible or the specified key does not exist in the attributes map.
     * @param mod The module for which to retrieve Boolean attribute.
     *
     * @return The `Boolean` attribute associated with the specified `key`, if the provided module is visible and the attribute exists in the module's attributes.
     * Otherwise, returns the `defaultValue`.
     *
     * @see isVisible
     */
    fun getBooleanWithVisibilityCheck(
        key: String,
        defaultValue: Boolean = false,
        mod: ConfigModule = EmptyModule()
    ): Boolean {
        // An empty module passed in, including the default, means "use this provider's own
        // module".
        val targetModule = if (mod.isEmpty()) module else mod
        var result = defaultValue

        // A key that exists but whose value is not a Boolean makes the cast throw; only a missing
        // key or hidden module falls back to defaultValue.
        if (isVisible(targetModule) && targetModule.attributes().containsKey(key)) {
            result = targetModule.attributes()[key] as Boolean
        }

        return result
    }

    /**
     * This function retrieves an `Int` attribute from the given `attributes` map associated with the given `module`.
     * It returns 0 as the default value for both the whole number and floating point values if the module is not visible or the value associated with
     * the given key is null or not an `Int` or `Double`. If the given module is empty, the module of this provider is used.
     *
     * @param key The key associated with the desired integer attribute.
     * @param mod The module for which to retrieve the integer attribute.
     *
     * @return The `Int` attribute associated with the specified `key`, if the provided module is visible, and the attribute exists as an `Int` or `Double` in the module's attributes.
     * Otherwise, returns 0.
     *
     * @see isVisible
     */
    fun getIntWithVisibilityCheck(
        key: String,
        mod: ConfigModule = EmptyModule()
    ): Int {
        val targetModule = if (mod.isEmpty()) module else mod
        var intValue = 0

        if (isVisible(targetModule) && targetModule.attributes().containsKey(key)) {
            // Numbers may come in as Double; 3.9 truncates to 3. Any other type, or null, gives 0.
            intValue = (targetModule.attributes()[key] as? Int)
                ?: (targetModule.attributes()[key] as? Double)?.toInt()
                        ?: 0
        }

        return intValue
    }

    /**
     * This function retrieves a `String` attribute from the given `attributes` map associated with the given `module`.
     * If the given module is empty, the module of this provider is used.
     *
     * @param key The key associated with the desired String attribute.
     * @param mod The module for which to retrieve the String attribute.
     *
     * @return The attribute associated with the specified `key` converted to a `String`, if the provided module is visible and the attribute exists in the module's attributes.
     * Otherwise, returns an empty string.
     *
     * @see isVisible
     */
    fun getStringWithVisibilityCheck(
        key: String,
        mod: ConfigModule = EmptyModule()
    ): String {
        val targetModule = if (mod.isEmpty()) module else mod

        return if (isVisible(targetModule) && targetModule.attributes().containsKey(key)) {
            // A key present with a null value yields the text "null", not an empty string.
            targetModule.attributes()[key].toString()
        } else {
            ""
        }
    }

    /**
     * This function returns `true` if this [BaseConfigProvider] is enabled, and `false` otherwise.
     */
    fun isEnabled(): Boolean =
        module is Module
                && isVisible(module)

    /**
     * This function retrieves the module name from which information gets retrieved.
     *
     * @return A `String` object containing the name of the module.
     */
    protected abstract fun moduleName(): String

    /**
     * The handler may be null even after falling back to the singleton; then the module becomes an
     * EmptyModule, so isEnabled() returns false.
     */
    private fun initModule(configHandler: ConfigHandler?) {
        val handler = if (configHandler != null) configHandler else ConfigHandler.getInstance()

        val targetModule = handler?.getModule(moduleName())
        module = targetModule ?: EmptyModule()
    }

    companion object {

        /**
         * This function checks if a module is visible to the user: the module has no visibility restrictions,
         * no current visibility is stored, or both share at least one entry.
         *
         * @param module The module to be checked for visibility.
         *
         * @return `true` if the module is visible to the user, `false` otherwise.
         */
        fun isVisible(module: ConfigModule): Boolean {
            // The module is hidden only when both sets are non-empty and share nothing, e.g. ["a"]
            // against ["b"].
            return module.visibility().isEmpty()
                    || SharedPreferencesLocalStorage.getInstance().visibilityList.isEmpty()
                    || !module.visibility().intersect(
                SharedPreferencesLocalStorage.getInstance().visibilityList
            ).isEmpty()
        }
    }
}
