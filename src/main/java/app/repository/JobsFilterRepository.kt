/*
 * Reads and saves the user's job query filters through AppPreferences, and fetches the vacancy
 * filter categories from vacancyApi, which BaseRepositoryKotlin supplies, as a Flow of Resource.
 */
package app.repository

import app.storage.AppPreferences
import com.velsazo.mijnstucommapp.models.jobs.filter.JobQueryFilters
import com.velsazo.mijnstucommapp.models.jobs.filter.VacancyFilterCategory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import ui.state.Resource

/**
 * The job filters: the user's query filters kept in AppPreferences and the filter categories
 * offered by the vacancy API.
 */
class JobsFilterRepository(
    private val sharedPrefs: AppPreferences,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepositoryKotlin() {

    /**
     * Reads preferences on every call; the repository keeps no copy.
     */
    fun getJobQueryFilters(): JobQueryFilters = sharedPrefs.getJobQueryFilters()

    fun saveJobQueryFilters(filters: JobQueryFilters) {
        sharedPrefs.setJobQueryFilters(filters)
    }

    /**
     * Both the API call and enqueueNetworkCallFlow run inside withContext(ioDispatcher), which
     * defaults to Dispatchers.IO.
     */
    suspend fun getVacancyFilters(): Flow<Resource<List<VacancyFilterCategory>>> = withContext(ioDispatcher) {
        enqueueNetworkCallFlow(vacancyApi.getVacancyFilters())
    }
}
