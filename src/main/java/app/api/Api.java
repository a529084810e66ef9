package app.api;

import com.google.gson.g_2;
import com.google.gson.m_2;
import com.velsazo.mijnstucommapp.models.absence.AbsenceReport;
import com.velsazo.mijnstucommapp.models.attendance.Attendance;
import com.velsazo.mijnstucommapp.models.authentication.BackendVersion;
import com.velsazo.mijnstucommapp.models.authentication.Login;
import com.velsazo.mijnstucommapp.models.authentication.UserInfo;
import com.velsazo.mijnstucommapp.models.buddy.Buddy;
import com.velsazo.mijnstucommapp.models.buddy.BuddyProfile;
import com.velsazo.mijnstucommapp.models.contacts.Contact;
import com.velsazo.mijnstucommapp.models.content.DynamicContent;
import com.velsazo.mijnstucommapp.models.device.Device;
import com.velsazo.mijnstucommapp.models.event.Event;
import com.velsazo.mijnstucommapp.models.examregistration.ExamRegistration;
import com.velsazo.mijnstucommapp.models.examregistration.ExamRegistrationGroup;
import com.velsazo.mijnstucommapp.models.external.ExternalDevice;
import com.velsazo.mijnstucommapp.models.external.ExternalDeviceLoginDetails;
import com.velsazo.mijnstucommapp.models.news.News;
import com.velsazo.mijnstucommapp.models.notifications.Notification;
import com.velsazo.mijnstucommapp.models.notifications.NotificationSetting;
import com.velsazo.mijnstucommapp.models.presenceregistration.BeaconId;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;
import com.velsazo.mijnstucommapp.models.requestmodels.DeviceRequestModel;
import com.velsazo.mijnstucommapp.models.results.Result;
import com.velsazo.mijnstucommapp.models.roomavailability.LocationDetails;
import com.velsazo.mijnstucommapp.models.roomavailability.RoomNameAndId;
import com.velsazo.mijnstucommapp.models.staffmembers.StaffMember;
import com.velsazo.mijnstucommapp.models.student_support.Category;
import com.velsazo.mijnstucommapp.models.student_support.Issue;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgramWrapper;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress;
import com.velsazo.mijnstucommapp.models.timetable.SearchResult;
import com.velsazo.mijnstucommapp.models.timetable.Subscription;
import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;
import com.velsazo.mijnstucommapp.models.timetable.TimetableOption;
import com.velsazo.mijnstucommapp.models.timetable.TimetableWizardItem;
import com.velsazo.mijnstucommapp.models.user.LibraryCards;
import com.velsazo.mijnstucommapp.models.user.StudentCard;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pe.a0_2;
import pe.e0_2;

import vf.h_2;
import vf.i_2;
import vf.l_2;
import vf.n_2;
import vf.o_2;
import vf.p_2;
import vf.q;
import vf.s_2;
import vf.t_2;

/**
 * Paths carry no leading slash, although the doc comments show one. getUserInfo and
 * getUserInfoAsync hit the same path and differ only in the returned wrapper type.
 */
public interface Api {

    /**
     * Get the profile information related to the signed in user.
     * <p>
     * Path: /user/info
     */
    @vf.f_2("user/info")
    tc.a_2<UserInfo> getUserInfo();

    /**
     * Get the profile information related to the signed in user.
     * <p>
     * Path: /user/info
     */
    @vf.f_2("user/info")
    tf.b_2<UserInfo> getUserInfoAsync();

    /**
     * Get card information.
     * <p>
     * Path: /user
     */
    @vf.f_2("user")
    @qc.a_2(7200)
    @qc.b_2(300)
    @qc.c_2
    tc.a_2<StudentCard> getStudentCard();

    /**
     * Get library card information for the signed in user.
     * <p>
     * Path: /user/cards/library-card
     *
     * @see LibraryCards
     */
    @vf.f_2("user/cards/library-card")
    @qc.a_2(7200)
    @qc.b_2(300)
    @qc.c_2
    tc.a_2<LibraryCards> getLibraryCards();

    /**
     * Get push notifications.
     * <p>
     * Path: /user/notifications
     */
    @vf.f_2("user/notifications")
    tc.a_2<List<Notification>> getNotifications(
            @t_2("index") int index,
            @t_2("count") int count
    );

    /**
     * Update the push notifications.
     * <p>
     * Path: /user/notifications
     */
    @p_2("user/notifications")
    tc.a_2<Void> updateNotifications();

    /**
     * Delete a specific push notification by id.
     * <p>
     * Path: /user/notifications/{notificationId}
     *
     * @param id The id of the push notification.
     */
    @vf.b_2("user/notifications/{notificationId}")
    tc.a_2<Void> deleteNotification(
            @s_2("notificationId") int id
    );

    /**
     * Get the notification settings
     * <p>
     * Path: /user/device/notifications
     */
    @vf.f_2("user/device/notifications")
    tc.a_2<List<NotificationSetting>> getNotificationSettings();

    /**
     * Update a notification setting.
     * <p>
     * Path: /user/device/notifications/{notificationTypeId}
     *
     * @param notificationId  id of notification type that should be updated.
     * @param isEnabledByUser is the user enabling this type of notification?
     */
    @p_2("user/device/notifications/{notificationTypeId}")
    tc.a_2<Void> updateNotificationSetting(
            @s_2("notificationTypeId") int notificationId,
            @t_2("enabled") boolean isEnabledByUser
    );

    /**
     * Update the current device.
     * <p>
     * Path: /devices/current
     *
     * @param request A device scheme.
     */
    @p_2("devices/current")
    tc.a_2<Device> updateCurrentDevice(
            @vf.a_2 DeviceRequestModel request
    );

    /**
     * Link an external device as login session.
     * <p>
     * Path: /session/external
     *
     * @param checksum The authorization header value.
     * @param request  A device scheme.
     */
    @o_2("session/external")
    tc.a_2<Login> loginExternal(
            @i_2("Authorization") String checksum,
            @vf.a_2 DeviceRequestModel request
    );

    /**
     * Logout the current login session.
     * <p>
     * Path: /user/logout/external
     */
    @vf.f_2("user/logout/external")
    tc.a_2<Void> logoutExternal();

    /**
     * Get the available external devices.
     * <p>
     * Path: /user/external-access
     */
    @qc.a_2(300)
    @qc.b_2(30)
    @qc.c_2
    @vf.f_2("user/external-access")
    tc.a_2<ArrayList<ExternalDevice>> getExternalDevices();

    /**
     * Create a new external access link.
     * <p>
     * Path: /user/external-access
     *
     * @param request The request body.
     */
    @o_2("user/external-access")
    tc.a_2<ExternalDeviceLoginDetails> createExternalAccess(
            @vf.a_2 m_2 request
    );

    /**
     * Update the external device by id.
     * <p>
     * Path: /user/external-access/{id}
     *
     * @param id      The id of the external device.
     * @param request The scheme containing the new data of the external device.
     */
    @p_2("user/external-access/{id}")
    tc.a_2<Void> updateExternalDevice(
            @s_2("id") int id,
            @vf.a_2 m_2 request
    );

    /**
     * Delete a specific external device. See {@link Api#getExternalDevices()}
     * <p>
     * Path: /user/external-access/{id}
     *
     * @param id The id of the external device.
     */
    @vf.b_2("user/external-access/{id}")
    tc.a_2<Void> deleteExternalDevice(
            @s_2("id") int id
    );

    /**
     * Get the current backend version.
     * <p>
     * Path: /version
     */
    @vf.f_2("version")
    tc.a_2<BackendVersion> getBackendVersion();

    /**
     * Login with the given access token.
     * <p>
     * Path: /session
     *
     * @param token The authorization header value.
     */
    @o_2("session")
    tc.a_2<Login> login(@i_2("Authorization") String token, @vf.a_2 DeviceRequestModel request);

    /**
     * Invalidate the current authentication token.
     * <p>
     * Path: /logout
     */
    @vf.f_2("logout")
    tc.a_2<Void> logout();

    /**
     * Get all study progress.
     * <p>
     * Path: /studyprogress
     */
    @qc.a_2(7200)
    @qc.b_2(300)
    @qc.c_2
    @vf.f_2("studyprogress")
    tc.a_2<List<StudyProgress>> getStudyProgress();

    /**
     * Get the (subject) study progress by exam program.
     * <p>
     * Path: /studyprogress/{examProgram}
     *
     * @param examProgram The exam program code.
     */
    @qc.a_2(7200)
    @qc.b_2(300)
    @qc.c_2
    @vf.f_2("studyprogress/{examProgram}")
    tc.a_2<StudyProgramWrapper> getStudyProgramByExam(
            @s_2("examProgram") String examProgram
    );

    /**
     * Get study results with a limit.
     * <p>
     * Path: /studyresults
     *
     * @param count The limit.
     */
    @qc.a_2(7200)
    @qc.b_2(300)
    @qc.c_2
    @vf.f_2("studyresults")
    tc.a_2<List<Result>> getStudyResults(
            @t_2("limit") int count
    );

    /**
     * Get study results by type.
     * <p>
     * Path: /studyresults?type=
     *
     * @param type The result type.
     */
    @qc.a_2(7200)
    @qc.b_2(300)
    @qc.c_2
    @vf.f_2("studyresults")
    tc.a_2<List<Result>> getStudyResultsByType(
            @t_2("type") String type
    );

    /**
     * Request the attendance for the signed in user.
     * <p>
     * Path: /attendance
     */
    @qc.a_2(7200)
    @qc.b_2(300)
    @qc.c_2
    @vf.f_2("attendance")
    tc.a_2<Attendance> getAttendance();

    /**
     * Report an absence for the signed in user.
     * <p>
     * Path: /absence
     *
     * @param data The request containing the absence report.
     */
    @o_2("absence")
    tc.a_2<Void> reportAbsence(
            @vf.a_2 m_2 data
    );

    /**
     * Get all registered absence reports for the given date
     *
     * <p>
     * Path: /absence
     *
     * @param date the date to filter on
     */
    @vf.f_2("absence")
    tc.a_2<List<AbsenceReport>> getAbsenceReports(
            @t_2("date") String date
    );

    /**
     * Get all staff members.
     * <p>
     * Path: /staffmembers
     *
     * @return a {@link List} of {@link StaffMember}.
     */
    @qc.a_2(7200)
    @qc.b_2(300)
    @qc.c_2
    @vf.f_2("staffmembers")
    tc.a_2<List<StaffMember>> getStaffMembers();

    /**
     * Get all staff members that can be used to report absence.
     * <p>
     * Path: /staffmembers/absence
     *
     * @return a {@link List} of {@link StaffMember}.
     */
    @qc.a_2(7200)
    @qc.b_2(300)
    @qc.c_2
    @vf.f_2("staffmembers/absence")
    tc.a_2<List<StaffMember>> getAbsenceStaffMembers();

    /**
     * Get events.
     * <p>
     * Path: /events?index={index}&count={count}
     *
     * @param index The offset value for pagination.
     * @param count The limit value for pagination. (Amount of events to fetch)
     * @return a {@link ArrayList} of {@link Event}.
     */
    @qc.a_2(7200)
    @qc.b_2(300)
    @qc.c_2
    @vf.f_2("events")
    tc.a_2<ArrayList<Event>> getEvents(
            @t_2("index") int index,
            @t_2("count") int count
    );

    /**
     * Get news.
     * <p>
     * Path: /news?index={index}&count={count}
     *
     * @param index The offset value for pagination.
     * @param count The limit value for pagination. (Amount of news items to fetch)
     */
    @qc.a_2(7200)
    @qc.b_2(300)
    @qc.c_2
    @vf.f_2("news")
    tc.a_2<List<News>> getNews(
            @t_2("index") int index,
            @t_2("count") int count
    );

    /**
     * Get all contacts.
     * <p>
     * Path: /contacts
     *
     * @return a {@link List} of {@link Contact}.
     */
    @vf.f_2("contacts")
    @qc.c_2
    tc.a_2<List<Contact>> getContacts();

    /**
     * Get dynamic content
     * <p>
     * /content/dynamic
     *
     * @param pageId the id of the page for which you want the content
     * @return a {@link List} of {@link DynamicContent}
     */
    @qc.a_2(7200)
    @qc.b_2(300)
    @qc.c_2
    @vf.f_2("content/dynamic")
    tc.a_2<List<DynamicContent>> getDynamicContent(
            @t_2("pageId") String pageId
    );

    /**
     * Get supported support categories.
     * <p>
     * Path: /support/categories
     */
    @vf.f_2("support/categories")
    @qc.c_2
    tc.a_2<List<Category>> getSupportCategories();

    /**
     * Get support issues.
     * <p>
     * Path: /support/issues
     */
    @qc.c_2
    @vf.f_2("support/issues")
    tc.a_2<List<Issue>> getSupportIssues();

    /**
     * Create a new support issue.
     * <p>
     * Path: /support/issues
     *
     * @param title        The title of the issue.
     * @param description  Additional details of the issue.
     * @param categoryId   The category for the issue.
     * @param imageRequest An additional multipart part.
     * @return a {@link Void}.
     */
    @l_2
    @o_2("support/issues")
    tc.a_2<Void> createSupportIssue(
            @q("title") e0_2 title,
            @q("description") e0_2 description,
            @q("category_id") e0_2 categoryId,
            @q a0_2.c_2 imageRequest
    );

    /**
     * Get the available events booked in the timetable.
     * <p>
     * Path: /timetable
     *
     * @param start The start range of the events
     * @param end   The end range of the events.
     * @return a {@link List} of {@link TimetableEvent}.
     */
    @qc.a_2(7200)
    @qc.b_2(300)
    @qc.c_2
    @vf.f_2("timetable")
    tc.a_2<List<TimetableEvent>> getTimetable(
            @t_2("start_date") String start,
            @t_2("end_date") String end,
            @t_2("limit") Integer eventType,
            @t_2("dashboard") Boolean dashboard
    );

    /**
     * Takes the same start_date and end_date as getTimetable but sends no limit or dashboard. It
     * returns the events grouped under String keys instead of as one list.
     */
    @qc.a_2(7200)
    @qc.b_2(300)
    @qc.c_2
    @vf.f_2("timetable/group-by-day")
    tc.a_2<Map<String, List<TimetableEvent>>> getTimetableByDay(
            @t_2("start_date") String start,
            @t_2("end_date") String end
    );

    /**
     * Post a request a to get one or more options related to the step type and identifier.
     * <p>
     * Path: /timetable/wizard/step
     * Method: POST
     *
     * @param data The parameter scheme.
     * @return a {@link ArrayList} of {@link TimetableWizardItem}.
     */
    @o_2("timetable/wizard/step")
    tc.a_2<ArrayList<TimetableWizardItem>> postTimetableWizardStep(
            @vf.a_2 m_2 data
    );

    /**
     * Get the available subscriptions booked in the timetable.
     * <p>
     * Path: /timetable/subscriptions
     *
     * @return a {@link ArrayList} of {@link Subscription}.
     */
    @vf.f_2("timetable/subscriptions")
    tc.a_2<ArrayList<Subscription>> getSubscriptions();

    /**
     * Create a new timetable subscription.
     * <p>
     * Path: /timetable/subscriptions
     *
     * @param data The scheme for creating a subscription.
     */
    @o_2("timetable/subscriptions")
    tc.a_2<Void> createSubscription(
            @vf.a_2 m_2 data
    );

    /**
     * Delete a specific subscription by id.
     * <p>
     * Path: /timetable/subscriptions/{subscriptionId}
     *
     * @param subscriptionId The id of the subscription
     */
    @vf.b_2("timetable/subscriptions/{subscriptionId}")
    tc.a_2<Void> deleteSubscription(
            @s_2("subscriptionId") String subscriptionId
    );

    /**
     * Update a timetable sub event subscription.
     * <p>
     * Path: /timetable/subscriptions/{parentSubscriptionId}/children/{childSubscriptionId}
     */
    @p_2("timetable/subscriptions/{parentSubscriptionId}/children/{childSubscriptionId}")
    tc.a_2<Void> updateSubscriptionChild(
            @s_2("parentSubscriptionId") String parentSubscriptionId,
            @s_2("childSubscriptionId") String childSubscriptionId,
            @t_2("enabled") int enabled
    );

    /**
     * Get the available options related to the given search type and query.
     * <p>
     * Path: /timetable/search?type={searchType}&query={searchQuery}&limit={maxResults}
     *
     * @param searchType  The search type.
     * @param searchQuery What to search for.
     * @param maxResults  The maximum amount of results.
     * @return a {@link ArrayList} of {@link SearchResult}.
     */
    @vf.f_2("timetable/search")
    tc.a_2<ArrayList<SearchResult>> searchTimetable(
            @t_2("type") String searchType,
            @t_2("query") String searchQuery,
            @t_2("limit") int maxResults
    );

    /**
     * Send a payload to get one or multiple types of event options.
     * <p>
     * Path: /timetable/options
     * Method: POST
     */
    @o_2("timetable/options")
    tc.a_2<ArrayList<TimetableOption>> getTimetableOptions(
            @vf.a_2 m_2 request
    );

    /**
     * Get exam registrations for the signed in user.
     * <p>
     * Path: /exam-registration
     *
     * @param uri The registration type.
     * @return a {@link List} of {@link ExamRegistration}.
     */
    @vf.f_2("exam-registration")
    tc.a_2<List<ExamRegistration>> getExamRegistrations(
            @t_2("type") String uri
    );

    /**
     * Get grouped exam registrations for the signed in user.
     * <p>
     * Path: /exam-registration/grouped
     *
     * @param uri The registration type.
     * @return a {@link List} of {@link ExamRegistrationGroup}.
     */
    @vf.f_2("exam-registration/grouped")
    tc.a_2<List<ExamRegistrationGroup>> getGroupedExamRegistrations(
            @t_2("type") String uri
    );

    /**
     * Delete exam registrations for the single user.
     * <p>
     * Path: /exam-registration
     *
     * @param data The registrations to delete.
     */
    @h_2(method = "DELETE", path = "exam-registration", hasBody = true)
    tc.a_2<Void> deleteExamRegistration(
            @vf.a_2 g_2 data
    );

    /**
     * Register for an exam.
     * <p>
     * Path: /exam-registration
     *
     * @param data The scheme to register for an exam.
     */
    @o_2("exam-registration")
    tc.a_2<Void> registerForExams(
            @vf.a_2 g_2 data
    );

    /**
     * Search for classrooms by name.
     * <p>
     * Path: /classrooms/search?name={roomName}
     *
     * @param roomName The name of the room.
     * @return a {@link List} of {@link RoomNameAndId}.
     */
    @vf.f_2("classrooms/search")
    tc.a_2<List<RoomNameAndId>> searchRooms(
            @t_2("name") String roomName
    );

    /**
     * Get details for a specific room.
     * <p>
     * Path: /classrooms/{id}
     *
     * @param roomId The id of the classroom.
     * @return a {@link LocationDetails}.
     */
    @vf.f_2("classrooms/{id}")
    tc.a_2<LocationDetails> getLocationDetails(
            @s_2("id") String roomId
    );

    /**
     * Get the buddy profile for the signed in user.
     * <p>
     * Path: /buddy/profile
     *
     * @return The buddy profile.
     */
    @qc.c_2
    @vf.f_2("buddy/profile")
    tc.a_2<BuddyProfile> getBuddyProfile();

    /**
     * Create a buddy profile for the signed in user.
     * <p>
     * Path: "buddy/profile",
     *
     * @param name      The students display name.
     * @param email     The students e-mail.
     * @param phone     The students phone number.
     * @param education The students current education.
     * @param hobbies   The students current hobbies.
     * @param comments  The buddy profile description.
     * @param avatar    The students image.
     * @return The new buddy profile.
     */
    @l_2
    @o_2("buddy/profile")
    tc.a_2<BuddyProfile> createBuddyProfile(
            @q("name") e0_2 name,
            @q("email") e0_2 email,
            @q("telephone") e0_2 phone,
            @q("education") e0_2 education,
            @q("hobbies") e0_2 hobbies,
            @q("comments") e0_2 comments,
            @q a0_2.c_2 avatar
    );

    /**
     * Update a buddy profile for the signed in user.
     * <p>
     * Path: "buddy/profile",
     *
     * @param name      The students display name.
     * @param email     The students e-mail.
     * @param phone     The students phone number.
     * @param education The students current education.
     * @param hobbies   The students current hobbies.
     * @param comments  The buddy profile description.
     * @param imageUrl  The url of the students image.
     * @param avatar    The students image.
     * @return The updated buddy profile.
     */
    @l_2
    @p_2("buddy/profile")
    tc.a_2<BuddyProfile> updateBuddyProfile(
            @q("name") e0_2 name,
            @q("email") e0_2 email,
            @q("telephone") e0_2 phone,
            @q("education") e0_2 education,
            @q("hobbies") e0_2 hobbies,
            @q("comments") e0_2 comments,
            @q("image_url") e0_2 imageUrl,
            @q a0_2.c_2 avatar
    );


    /**
     * Get a list of buddies for the signed in user.
     * <p>
     * Path: "buddy",
     * Method: GET
     *
     * @return The list of buddies.
     */
    @vf.f_2("buddy")
    tc.a_2<List<Buddy>> getBuddies();


    /**
     * Create a buddy connection
     * <p>
     * Path: "buddy/connection",
     * Method: POST
     *
     * @param data The connection data.
     * @return an empty response
     */
    @o_2("buddy/connection")
    tc.a_2<Void> createBuddyConnection(@vf.a_2 m_2 data);

    /**
     * Get the current signed in buddy.
     * <p>
     * Path: "/buddy/me",
     * Method: GET
     *
     * @return The signed in buddy.
     */
    @qc.a_2(0)
    @vf.f_2("buddy/me")
    tc.a_2<Buddy> getMyBuddy();

    /**
     * Report a buddy
     * <p>
     * Path: "buddy/report",
     * Method: POST
     *
     * @param data The report data.
     * @return an empty response
     */
    @o_2("buddy/report")
    tc.a_2<Void> reportBuddy(@vf.a_2 m_2 data);


    /**
     * Get the enrollment progress for the signed in user
     * <p>
     * Path: "enrollment-progress",
     * Method: GET
     *
     * @return A list containing the {@link EnrollmentProgress} objects.
     */
    @qc.c_2
    @vf.f_2("enrollment-progress")
    tc.a_2<List<EnrollmentProgress>> getEnrollmentProgress();


    /**
     * Register presence
     * <p>
     * Path: "presence",
     * Method: POST
     *
     * @param body The presence data.
     * @return The id of the registered presence.
     */
    @o_2("presence")
    tc.a_2<BeaconId> registerPresence(@vf.a_2 m_2 body);

    /**
     * Set the presence time
     *
     * @param id the presence id obtained when you register presence
     * @return an empty response
     */
    @n_2("presence/{presenceId}")
    tc.a_2<Void> setPresence(@s_2("presenceId") String id);

    /**
     * Nested in an interface, so it is implicitly public and static and needs no Api instance
     * beyond the one passed in.
     */
    final class TimetableDefaults {
        // Applies the default arguments of getTimetable; each bit in mask marks an omitted parameter.
        public static tc.a_2 getTimetable(Api api, String start, String end, Integer limit, Boolean dashboard, int mask, Object superCall) {
            // A non-null superCall is always rejected; only null is supported here.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTimetable");
            }
            // Bit 1 nulls start, bit 4 nulls limit and bit 8 nulls dashboard. Bit 2 is never
            // tested, so end always passes through unchanged. For example, mask 13 sends only end,
            // with the other three set to null.
            return api.getTimetable((mask & 1) != 0 ? null : start, end, (mask & 4) != 0 ? null : limit, (mask & 8) != 0 ? null : dashboard);
        }
    }
}
