/*
 * Both methods pass fromButton on unchanged: to enqueueCallWithRefresh with the attendance call,
 * and to ContentRepository.getContent with the disclaimer's content type id.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import com.velsazo.mijnstucommapp.models.attendance.Attendance;
import com.velsazo.mijnstucommapp.models.content.Content;

import app.repository.ContentRepository;
import ui.state.Resource;

/**
 * The student's attendance (GET attendance) and the attendance disclaimer from the Terra content.
 */
public final class AttendanceRepository extends ContentRepository {
    public final MutableLiveData<Resource<Attendance>> getAttendance(boolean fromButton) {
        return enqueueCallWithRefresh(getApi().getAttendance(), fromButton);
    }

    public final MutableLiveData<Resource<Content>> getDisclaimer(boolean fromButton) {
        return getContent(ContentRepository.attendanceDisclaimerTypeId, fromButton);
    }
}
