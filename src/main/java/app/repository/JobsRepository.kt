package app.repository

import app.storage.AppPreferences
import com.velsazo.mijnstucommapp.models.enums.Status
import com.velsazo.mijnstucommapp.models.jobs.JobsQueryResponse
import com.velsazo.mijnstucommapp.models.jobs.contact_me.JobContactInfo
import com.velsazo.mijnstucommapp.models.jobs.contact_me.JobContactInfoKt.toJobContactInfoNetwork
import com.velsazo.mijnstucommapp.models.jobs.filter.JobQueryFilters
import com.velsazo.mijnstucommapp.models.jobs.filter.toVacancyQuery
import com.velsazo.mijnstucommapp.models.jobs.vacancies.post_request.VacancyQuery
import com.velsazo.mijnstucommapp.models.jobs.vacancies.response.VacanciesResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import ui.state.Resource

class JobsRepository(
    private val sharedPrefs: AppPreferences,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepositoryKotlin() {
    /**
     * get the job info from the api
     *
     * @param id vacancy id
     * @return the network responses as Resource<Vacancy>
     */
    suspend fun getJobById(id: Int) = withContext(ioDispatcher) {
        enqueueNetworkCallFlow(vacancyApi.getVacancy(id))
    }

    /**
     * get job info from the api, using the filters from sharedPref by default.
     * Optionally a second set of jobs is requested and combined with the first.
     *
     * @param loadMore Whether to also request the second set of jobs.
     * @return the response of jobs
     */
    suspend fun getJobs(
        loadMore: Boolean,
        filters: JobQueryFilters = sharedPrefs.getJobQueryFilters()
    ): Flow<JobsQueryResponse> = withContext(ioDispatcher) {
        val jobsHighQuality = enqueueNetworkCallFlow(
            vacancyApi.getVacancies(
                filters.toVacancyQuery(), false, JOBS_PER_PAGE, 1
            )
        )

        val jobsLowerQuality = if (loadMore) {
            enqueueNetworkCallFlow(
                vacancyApi.getVacancies(
                    VacancyQuery(), true,
                    5, 1
                )
            )
        } else {
            // A ready, empty response stands in for the second set, so combine emits as soon as
            // the first set does and never waits on a request that was not made.
            flowOf(Resource<VacanciesResponse>(Status.RESPONSE, null))
        }

        // combine emits only after both flows have emitted once; loading is true while either side
        // loads, success and error are true if either side reports them.
        combine(jobsLowerQuality, jobsHighQuality) { a, b ->
            JobsQueryResponse(
                a.data?.jobs,
                b.data?.jobs,
                b.status == Status.LOADING || a.status == Status.LOADING,
                a.isSuccess() || b.isSuccess(),
                a.hasError() || b.hasError(),
                b.data?.metaData?.pagination?.current ?: 0,
                b.data?.metaData?.pagination?.total ?: 0
            )
        }
    }

    /**
     * get a page of job info from the API.
     *
     * @param page Page of jobs to get
     * @return the response of jobs
     */
    suspend fun getJobsByPage(
        page: Int,
        filters: JobQueryFilters = sharedPrefs.getJobQueryFilters()
    ): Flow<JobsQueryResponse> = channelFlow {
        // Set when the collector goes away, so a late emission from the inner flow is not sent
        // into a closed channel.
        var isClosed = false
        // collectLatest suspends until the inner flow completes, so awaitClose is only reached
        // afterwards.
        enqueueNetworkCallFlow(
            vacancyApi.getVacancies(
                filters.toVacancyQuery(), false,
                JOBS_PER_PAGE, page
            )
        ).collectLatest {
            if (!isClosed) {
                trySend(
                    JobsQueryResponse(
                        null,
                        it.data?.jobs,
                        it.status == Status.LOADING,
                        it.isSuccess(),
                        it.hasError(),
                        it.data?.metaData?.pagination?.current ?: 0,
                        it.data?.metaData?.pagination?.total ?: 0
                    )
                )
            }
        }
        // Keeps the flow open until the collector cancels.
        awaitClose {
            isClosed = true
        }
    }

    /**
     * send contact info for a job to the api
     *
     * @param info contact info to send
     * @param id id of the job
     * @return the result of sending the job contact info
     */
    suspend fun sendJobContactInfo(
        id: Int,
        info: JobContactInfo
    ) = withContext(ioDispatcher) {
        enqueueNetworkCallFlow(vacancyApi.updateVacancyContact(id, toJobContactInfoNetwork(info)))
    }

    private companion object {
        /** Page size of the vacancy search, as the app's other lists page by 10. */
        const val JOBS_PER_PAGE = 10
    }
}
