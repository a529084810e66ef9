/*
 * Gathers dashboard data as LiveData: this week's timetable, enrollment progress, a slice of news
 * and study results. getTimetable creates its own LiveData and fills it through executeCall. The
 * other three take the LiveData returned by enqueueCallWithRefresh. The injected config provider
 * is used only to record that the app update card was closed.
 */
package app.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.mijnstucommapp.data.config.ConfigProviderDashboard;
import com.velsazo.mijnstucommapp.models.news.News;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;
import com.velsazo.mijnstucommapp.models.results.Result;
import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;

import app.api.Api;
import app.util.DateTimeUtil;
import ui.state.Resource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardRepository extends BaseRepository {
    private final ConfigProviderDashboard configProvider;

    public DashboardRepository(ConfigProviderDashboard configProviderDashboard) {
        super();
        Intrinsics.checkNotNullParameter((Object) configProviderDashboard, "configProviderDashboard");
        this.configProvider = configProviderDashboard;
    }

    public final LiveData<Resource<List<TimetableEvent>>> getTimetable(int offset, boolean refresh) {
        LiveData mutableLiveData = new MutableLiveData<>();
        // Upper bound of the timetable window: Joda day 7 (Sunday) of the current week at
        // 23:59:59.999, as epoch seconds in a string. On a Wednesday morning this is the coming
        // Sunday's last millisecond. The division by 1000 truncates the milliseconds away.
        String l = String.valueOf(DateTimeUtil.getCurrentDateTime().withDayOfWeek(7).withTime(23, 59, 59, 999).getMillis() / 1000);
        Api api = getApi();
        Intrinsics.checkNotNullExpressionValue(api, "explorerService");
        // The timetable request gets null first, the week end computed above second and the
        // caller's offset third. The cast back to MutableLiveData is needed because the local is
        // typed as a raw LiveData.
        executeCall(Api.TimetableDefaults.getTimetable(api, null, l, offset, Boolean.TRUE, 1, null), (MutableLiveData<Resource<List<TimetableEvent>>>) mutableLiveData, refresh);
        return (LiveData<Resource<List<TimetableEvent>>>) mutableLiveData;
    }


    public final LiveData<Resource<List<EnrollmentProgress>>> getEnrollmentProgress(boolean refresh) {
        MutableLiveData<Resource<List<EnrollmentProgress>>> resourceLiveData = enqueueCallWithRefresh(
                getApi().getEnrollmentProgress(), refresh);
        Intrinsics.checkNotNullExpressionValue(resourceLiveData, "enqueueNetworkCall(explo…rogress, isManualRefresh)");
        return (LiveData<Resource<List<EnrollmentProgress>>>) resourceLiveData;
    }


    public final LiveData<Resource<List<News>>> getNews(boolean refresh, int offset) {
        // The caller's offset becomes the second getNews argument while the first is fixed at 0.
        // NewsRepository fills that first slot with its running offset and the second with the
        // page size 10.
        MutableLiveData<Resource<List<News>>> resourceLiveData = enqueueCallWithRefresh(
                getApi().getNews(0, offset), refresh);
        Intrinsics.checkNotNullExpressionValue(resourceLiveData, "enqueueNetworkCall(explo…fItems), isManualRefresh)");
        return (LiveData<Resource<List<News>>>) resourceLiveData;
    }

    public final LiveData<Resource<List<Result>>> getResults(boolean refresh) {
        // The results request always passes 3; the refresh flag only reaches the call helper.
        MutableLiveData<Resource<List<Result>>> resourceLiveData = enqueueCallWithRefresh(
                getApi().getStudyResults(3), refresh);
        Intrinsics.checkNotNullExpressionValue(resourceLiveData, "enqueueNetworkCall(explo…ults(3), isManualRefresh)");
        return (LiveData<Resource<List<Result>>>) resourceLiveData;
    }

    /**
     * Only records the closing in the config provider; nothing is fetched or cleared here.
     */
    public final void dismissAppUpdateCard() {
        this.configProvider.registerAppUpdateCardClosed();
    }
}
