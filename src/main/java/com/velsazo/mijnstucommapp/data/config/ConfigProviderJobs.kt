package com.velsazo.mijnstucommapp.data.config

/**
 * A class which reads information from [ConfigHandler] regarding jobs.
 */
class ConfigProviderJobs : BaseConfigProvider() {

	/**
	 * Config module key for the jobs flags.
	 */
	override fun moduleName(): String =
		"jobs"

	/**
	 * This function checks if the featured jobs section should be shown to the user.
	 */
	fun showFeaturedJobsSection(): Boolean =
		getBooleanWithVisibilityCheck(key = "show_featured_jobs")

}
