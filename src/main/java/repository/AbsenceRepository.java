/*
 * Fetches today's absence reports and posts a sick report for today, both through
 * BaseRepository.enqueueCall, whose LiveData the screen observes.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.velsazo.mijnstucommapp.models.absence.AbsenceReport;

import org.joda.time.LocalDate;

import java.util.List;

import app.repository.BaseRepository;
import ui.state.Resource;

/**
 * The student's absence report for today (absence?date=) and reporting in sick (POST absence).
 * The answers keep their response, so the view model can read the Allow header and a 403.
 */
public final class AbsenceRepository extends BaseRepository {
    public final MutableLiveData<Resource<List<AbsenceReport>>> getAbsences() {
        // Joda's LocalDate.toString gives today's date in ISO yyyy-MM-dd form, in the device's
        // time zone.
        return enqueueCall(getApi().getAbsenceReports(LocalDate.now().toString()));
    }

    public final MutableLiveData<Resource<Void>> reportAbsence() {
        JsonObject data = new JsonObject();
        // The request body is a JSON object holding only that date.
        data.addProperty("date", LocalDate.now().toString());
        return enqueueCall(getApi().reportAbsence(data));
    }
}
