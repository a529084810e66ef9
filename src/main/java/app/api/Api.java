package app.api;

import network.NetworkCall;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import cache.CacheLifetime;
import cache.CacheOffline;
import cache.CacheRefresh;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;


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
    @GET("user/info")
    NetworkCall<UserInfo> getUserInfo();

    /**
     * Get the profile information related to the signed in user.
     * <p>
     * Path: /user/info
     */
    @GET("user/info")
    Call<UserInfo> getUserInfoAsync();

    /**
     * Get card information.
     * <p>
     * Path: /user
     */
    @GET("user")
    @CacheLifetime(7200)
    @CacheRefresh(300)
    @CacheOffline
    NetworkCall<StudentCard> getStudentCard();

    /**
     * Get library card information for the signed in user.
     * <p>
     * Path: /user/cards/library-card
     *
     * @see LibraryCards
     */
    @GET("user/cards/library-card")
    @CacheLifetime(7200)
    @CacheRefresh(300)
    @CacheOffline
    NetworkCall<LibraryCards> getLibraryCards();

    /**
     * Get push notifications.
     * <p>
     * Path: /user/notifications
     */
    @GET("user/notifications")
    NetworkCall<List<Notification>> getNotifications(
            @Query("index") int index,
            @Query("count") int count
    );

    /**
     * Update the push notifications.
     * <p>
     * Path: /user/notifications
     */
    @PUT("user/notifications")
    NetworkCall<Void> updateNotifications();

    /**
     * Delete a specific push notification by id.
     * <p>
     * Path: /user/notifications/{notificationId}
     *
     * @param id The id of the push notification.
     */
    @DELETE("user/notifications/{notificationId}")
    NetworkCall<Void> deleteNotification(
            @Path("notificationId") int id
    );

    /**
     * Get the notification settings
     * <p>
     * Path: /user/device/notifications
     */
    @GET("user/device/notifications")
    NetworkCall<List<NotificationSetting>> getNotificationSettings();

    /**
     * Update a notification setting.
     * <p>
     * Path: /user/device/notifications/{notificationTypeId}
     *
     * @param notificationId  id of notification type that should be updated.
     * @param isEnabledByUser is the user enabling this type of notification?
     */
    @PUT("user/device/notifications/{notificationTypeId}")
    NetworkCall<Void> updateNotificationSetting(
            @Path("notificationTypeId") int notificationId,
            @Query("enabled") boolean isEnabledByUser
    );

    /**
     * Update the current device.
     * <p>
     * Path: /devices/current
     *
     * @param request A device scheme.
     */
    @PUT("devices/current")
    NetworkCall<Device> updateCurrentDevice(
            @Body DeviceRequestModel request
    );

    /**
     * Link an external device as login session.
     * <p>
     * Path: /session/external
     *
     * @param checksum The authorization header value.
     * @param request  A device scheme.
     */
    @POST("session/external")
    NetworkCall<Login> loginExternal(
            @Header("Authorization") String checksum,
            @Body DeviceRequestModel request
    );

    /**
     * Logout the current login session.
     * <p>
     * Path: /user/logout/external
     */
    @GET("user/logout/external")
    NetworkCall<Void> logoutExternal();

    /**
     * Get the available external devices.
     * <p>
     * Path: /user/external-access
     */
    @CacheLifetime(300)
    @CacheRefresh(30)
    @CacheOffline
    @GET("user/external-access")
    NetworkCall<ArrayList<ExternalDevice>> getExternalDevices();

    /**
     * Create a new external access link.
     * <p>
     * Path: /user/external-access
     *
     * @param request The request body.
     */
    @POST("user/external-access")
    NetworkCall<ExternalDeviceLoginDetails> createExternalAccess(
            @Body JsonObject request
    );

    /**
     * Update the external device by id.
     * <p>
     * Path: /user/external-access/{id}
     *
     * @param id      The id of the external device.
     * @param request The scheme containing the new data of the external device.
     */
    @PUT("user/external-access/{id}")
    NetworkCall<Void> updateExternalDevice(
            @Path("id") int id,
            @Body JsonObject request
    );

    /**
     * Delete a specific external device. See {@link Api#getExternalDevices()}
     * <p>
     * Path: /user/external-access/{id}
     *
     * @param id The id of the external device.
     */
    @DELETE("user/external-access/{id}")
    NetworkCall<Void> deleteExternalDevice(
            @Path("id") int id
    );

    /**
     * Get the current backend version.
     * <p>
     * Path: /version
     */
    @GET("version")
    NetworkCall<BackendVersion> getBackendVersion();

    /**
     * Login with the given access token.
     * <p>
     * Path: /session
     *
     * @param token The authorization header value.
     */
    @POST("session")
    NetworkCall<Login> login(@Header("Authorization") String token, @Body DeviceRequestModel request);

    /**
     * Invalidate the current authentication token.
     * <p>
     * Path: /logout
     */
    @GET("logout")
    NetworkCall<Void> logout();

    /**
     * Get all study progress.
     * <p>
     * Path: /studyprogress
     */
    @CacheLifetime(7200)
    @CacheRefresh(300)
    @CacheOffline
    @GET("studyprogress")
    NetworkCall<List<StudyProgress>> getStudyProgress();

    /**
     * Get the (subject) study progress by exam program.
     * <p>
     * Path: /studyprogress/{examProgram}
     *
     * @param examProgram The exam program code.
     */
    @CacheLifetime(7200)
    @CacheRefresh(300)
    @CacheOffline
    @GET("studyprogress/{examProgram}")
    NetworkCall<StudyProgramWrapper> getStudyProgramByExam(
            @Path("examProgram") String examProgram
    );

    /**
     * Get study results with a limit.
     * <p>
     * Path: /studyresults
     *
     * @param count The limit.
     */
    @CacheLifetime(7200)
    @CacheRefresh(300)
    @CacheOffline
    @GET("studyresults")
    NetworkCall<List<Result>> getStudyResults(
            @Query("limit") int count
    );

    /**
     * Get study results by type.
     * <p>
     * Path: /studyresults?type=
     *
     * @param type The result type.
     */
    @CacheLifetime(7200)
    @CacheRefresh(300)
    @CacheOffline
    @GET("studyresults")
    NetworkCall<List<Result>> getStudyResultsByType(
            @Query("type") String type
    );

    /**
     * Request the attendance for the signed in user.
     * <p>
     * Path: /attendance
     */
    @CacheLifetime(7200)
    @CacheRefresh(300)
    @CacheOffline
    @GET("attendance")
    NetworkCall<Attendance> getAttendance();

    /**
     * Report an absence for the signed in user.
     * <p>
     * Path: /absence
     *
     * @param data The request containing the absence report.
     */
    @POST("absence")
    NetworkCall<Void> reportAbsence(
            @Body JsonObject data
    );

    /**
     * Get all registered absence reports for the given date
     *
     * <p>
     * Path: /absence
     *
     * @param date the date to filter on
     */
    @GET("absence")
    NetworkCall<List<AbsenceReport>> getAbsenceReports(
            @Query("date") String date
    );

    /**
     * Get all staff members.
     * <p>
     * Path: /staffmembers
     *
     * @return a {@link List} of {@link StaffMember}.
     */
    @CacheLifetime(7200)
    @CacheRefresh(300)
    @CacheOffline
    @GET("staffmembers")
    NetworkCall<List<StaffMember>> getStaffMembers();

    /**
     * Get all staff members that can be used to report absence.
     * <p>
     * Path: /staffmembers/absence
     *
     * @return a {@link List} of {@link StaffMember}.
     */
    @CacheLifetime(7200)
    @CacheRefresh(300)
    @CacheOffline
    @GET("staffmembers/absence")
    NetworkCall<List<StaffMember>> getAbsenceStaffMembers();

    /**
     * Get events.
     * <p>
     * Path: /events?index={index}&count={count}
     *
     * @param index The offset value for pagination.
     * @param count The limit value for pagination. (Amount of events to fetch)
     * @return a {@link ArrayList} of {@link Event}.
     */
    @CacheLifetime(7200)
    @CacheRefresh(300)
    @CacheOffline
    @GET("events")
    NetworkCall<ArrayList<Event>> getEvents(
            @Query("index") int index,
            @Query("count") int count
    );

    /**
     * Get news.
     * <p>
     * Path: /news?index={index}&count={count}
     *
     * @param index The offset value for pagination.
     * @param count The limit value for pagination. (Amount of news items to fetch)
     */
    @CacheLifetime(7200)
    @CacheRefresh(300)
    @CacheOffline
    @GET("news")
    NetworkCall<List<News>> getNews(
            @Query("index") int index,
            @Query("count") int count
    );

    /**
     * Get all contacts.
     * <p>
     * Path: /contacts
     *
     * @return a {@link List} of {@link Contact}.
     */
    @GET("contacts")
    @CacheOffline
    NetworkCall<List<Contact>> getContacts();

    /**
     * Get dynamic content
     * <p>
     * /content/dynamic
     *
     * @param pageId the id of the page for which you want the content
     * @return a {@link List} of {@link DynamicContent}
     */
    @CacheLifetime(7200)
    @CacheRefresh(300)
    @CacheOffline
    @GET("content/dynamic")
    NetworkCall<List<DynamicContent>> getDynamicContent(
            @Query("pageId") String pageId
    );

    /**
     * Get supported support categories.
     * <p>
     * Path: /support/categories
     */
    @GET("support/categories")
    @CacheOffline
    NetworkCall<List<Category>> getSupportCategories();

    /**
     * Get support issues.
     * <p>
     * Path: /support/issues
     */
    @CacheOffline
    @GET("support/issues")
    NetworkCall<List<Issue>> getSupportIssues();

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
    @Multipart
    @POST("support/issues")
    NetworkCall<Void> createSupportIssue(
            @Part("title") RequestBody title,
            @Part("description") RequestBody description,
            @Part("category_id") RequestBody categoryId,
            @Part MultipartBody.Part imageRequest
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
    @CacheLifetime(7200)
    @CacheRefresh(300)
    @CacheOffline
    @GET("timetable")
    NetworkCall<List<TimetableEvent>> getTimetable(
            @Query("start_date") String start,
            @Query("end_date") String end,
            @Query("limit") Integer eventType,
            @Query("dashboard") Boolean dashboard
    );

    /**
     * Takes the same start_date and end_date as getTimetable but sends no limit or dashboard. It
     * returns the events grouped under String keys instead of as one list.
     */
    @CacheLifetime(7200)
    @CacheRefresh(300)
    @CacheOffline
    @GET("timetable/group-by-day")
    NetworkCall<Map<String, List<TimetableEvent>>> getTimetableByDay(
            @Query("start_date") String start,
            @Query("end_date") String end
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
    @POST("timetable/wizard/step")
    NetworkCall<ArrayList<TimetableWizardItem>> postTimetableWizardStep(
            @Body JsonObject data
    );

    /**
     * Get the available subscriptions booked in the timetable.
     * <p>
     * Path: /timetable/subscriptions
     *
     * @return a {@link ArrayList} of {@link Subscription}.
     */
    @GET("timetable/subscriptions")
    NetworkCall<ArrayList<Subscription>> getSubscriptions();

    /**
     * Create a new timetable subscription.
     * <p>
     * Path: /timetable/subscriptions
     *
     * @param data The scheme for creating a subscription.
     */
    @POST("timetable/subscriptions")
    NetworkCall<Void> createSubscription(
            @Body JsonObject data
    );

    /**
     * Delete a specific subscription by id.
     * <p>
     * Path: /timetable/subscriptions/{subscriptionId}
     *
     * @param subscriptionId The id of the subscription
     */
    @DELETE("timetable/subscriptions/{subscriptionId}")
    NetworkCall<Void> deleteSubscription(
            @Path("subscriptionId") String subscriptionId
    );

    /**
     * Update a timetable sub event subscription.
     * <p>
     * Path: /timetable/subscriptions/{parentSubscriptionId}/children/{childSubscriptionId}
     */
    @PUT("timetable/subscriptions/{parentSubscriptionId}/children/{childSubscriptionId}")
    NetworkCall<Void> updateSubscriptionChild(
            @Path("parentSubscriptionId") String parentSubscriptionId,
            @Path("childSubscriptionId") String childSubscriptionId,
            @Query("enabled") int enabled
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
    @GET("timetable/search")
    NetworkCall<ArrayList<SearchResult>> searchTimetable(
            @Query("type") String searchType,
            @Query("query") String searchQuery,
            @Query("limit") int maxResults
    );

    /**
     * Send a payload to get one or multiple types of event options.
     * <p>
     * Path: /timetable/options
     * Method: POST
     */
    @POST("timetable/options")
    NetworkCall<ArrayList<TimetableOption>> getTimetableOptions(
            @Body JsonObject request
    );

    /**
     * Get exam registrations for the signed in user.
     * <p>
     * Path: /exam-registration
     *
     * @param uri The registration type.
     * @return a {@link List} of {@link ExamRegistration}.
     */
    @GET("exam-registration")
    NetworkCall<List<ExamRegistration>> getExamRegistrations(
            @Query("type") String uri
    );

    /**
     * Get grouped exam registrations for the signed in user.
     * <p>
     * Path: /exam-registration/grouped
     *
     * @param uri The registration type.
     * @return a {@link List} of {@link ExamRegistrationGroup}.
     */
    @GET("exam-registration/grouped")
    NetworkCall<List<ExamRegistrationGroup>> getGroupedExamRegistrations(
            @Query("type") String uri
    );

    /**
     * Delete exam registrations for the single user.
     * <p>
     * Path: /exam-registration
     *
     * @param data The registrations to delete.
     */
    @HTTP(method = "DELETE", path = "exam-registration", hasBody = true)
    NetworkCall<Void> deleteExamRegistration(
            @Body JsonArray data
    );

    /**
     * Register for an exam.
     * <p>
     * Path: /exam-registration
     *
     * @param data The scheme to register for an exam.
     */
    @POST("exam-registration")
    NetworkCall<Void> registerForExams(
            @Body JsonArray data
    );

    /**
     * Search for classrooms by name.
     * <p>
     * Path: /classrooms/search?name={roomName}
     *
     * @param roomName The name of the room.
     * @return a {@link List} of {@link RoomNameAndId}.
     */
    @GET("classrooms/search")
    NetworkCall<List<RoomNameAndId>> searchRooms(
            @Query("name") String roomName
    );

    /**
     * Get details for a specific room.
     * <p>
     * Path: /classrooms/{id}
     *
     * @param roomId The id of the classroom.
     * @return a {@link LocationDetails}.
     */
    @GET("classrooms/{id}")
    NetworkCall<LocationDetails> getLocationDetails(
            @Path("id") String roomId
    );

    /**
     * Get the buddy profile for the signed in user.
     * <p>
     * Path: /buddy/profile
     *
     * @return The buddy profile.
     */
    @CacheOffline
    @GET("buddy/profile")
    NetworkCall<BuddyProfile> getBuddyProfile();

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
    @Multipart
    @POST("buddy/profile")
    NetworkCall<BuddyProfile> createBuddyProfile(
            @Part("name") RequestBody name,
            @Part("email") RequestBody email,
            @Part("telephone") RequestBody phone,
            @Part("education") RequestBody education,
            @Part("hobbies") RequestBody hobbies,
            @Part("comments") RequestBody comments,
            @Part MultipartBody.Part avatar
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
    @Multipart
    @PUT("buddy/profile")
    NetworkCall<BuddyProfile> updateBuddyProfile(
            @Part("name") RequestBody name,
            @Part("email") RequestBody email,
            @Part("telephone") RequestBody phone,
            @Part("education") RequestBody education,
            @Part("hobbies") RequestBody hobbies,
            @Part("comments") RequestBody comments,
            @Part("image_url") RequestBody imageUrl,
            @Part MultipartBody.Part avatar
    );


    /**
     * Get a list of buddies for the signed in user.
     * <p>
     * Path: "buddy",
     * Method: GET
     *
     * @return The list of buddies.
     */
    @GET("buddy")
    NetworkCall<List<Buddy>> getBuddies();


    /**
     * Create a buddy connection
     * <p>
     * Path: "buddy/connection",
     * Method: POST
     *
     * @param data The connection data.
     * @return an empty response
     */
    @POST("buddy/connection")
    NetworkCall<Void> createBuddyConnection(@Body JsonObject data);

    /**
     * Get the current signed in buddy.
     * <p>
     * Path: "/buddy/me",
     * Method: GET
     *
     * @return The signed in buddy.
     */
    @CacheLifetime(0)
    @GET("buddy/me")
    NetworkCall<Buddy> getMyBuddy();

    /**
     * Report a buddy
     * <p>
     * Path: "buddy/report",
     * Method: POST
     *
     * @param data The report data.
     * @return an empty response
     */
    @POST("buddy/report")
    NetworkCall<Void> reportBuddy(@Body JsonObject data);


    /**
     * Get the enrollment progress for the signed in user
     * <p>
     * Path: "enrollment-progress",
     * Method: GET
     *
     * @return A list containing the {@link EnrollmentProgress} objects.
     */
    @CacheOffline
    @GET("enrollment-progress")
    NetworkCall<List<EnrollmentProgress>> getEnrollmentProgress();


    /**
     * Register presence
     * <p>
     * Path: "presence",
     * Method: POST
     *
     * @param body The presence data.
     * @return The id of the registered presence.
     */
    @POST("presence")
    NetworkCall<BeaconId> registerPresence(@Body JsonObject body);

    /**
     * Set the presence time
     *
     * @param id the presence id obtained when you register presence
     * @return an empty response
     */
    @PATCH("presence/{presenceId}")
    NetworkCall<Void> setPresence(@Path("presenceId") String id);

    /**
     * Nested in an interface, so it is implicitly public and static and needs no Api instance
     * beyond the one passed in.
     */
    final class TimetableDefaults {
        // Applies the default arguments of getTimetable; each bit in mask marks an omitted parameter.
        public static NetworkCall getTimetable(Api api, String start, String end, Integer limit, Boolean dashboard, int mask, Object superCall) {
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
