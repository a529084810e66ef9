/*
 * Maps this app's layout resources and binding-variable ids to the binding classes and names the
 * data-binding runtime asks for. A layout resource id is first turned into a dense local code from
 * 1 to 217 through layoutCodes. getDataBinder then splits that code into five blocks of up to 50
 * and passes it to one bindLayouts helper. That helper's switch checks the root view's tag string
 * before it constructs the matching ViewDataBinding subclass. getLayoutId goes the other way, from
 * a tag string back to a resource id, and convertBrIdToString turns a variable id into its name.
 * All three tables are static, filled once by class initializers and only read afterwards, so
 * instances of the mapper carry no state of their own.
 */
package com.velsazo.mijnstucommapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AbsenceBinding;
import app.databinding.ActivityFormBinding;
import app.databinding.LoginBinding3;
import app.databinding.LoginBindingImpl;
import app.databinding.LoginFragmentBinding;
import app.databinding.PassCodeBindingImpl;
import app.databinding.TimetableSettingsBinding2;
import app.databinding.WebViewBinding2;
import app.databinding.AttendanceAbsenceBinding;
import app.databinding.AttendanceCardBinding;
import app.databinding.AttendanceFragmentBinding;
import app.databinding.BetaTesterBinding2;
import app.databinding.BuddyBeginnerBinding;
import app.databinding.BuddyBeginnerBinding3;
import app.databinding.BuddyBeginnerBinding4;
import app.databinding.BuddyProfileBinding2;
import app.databinding.QuaviVioBinding2;
import app.databinding.CampusMapBinding2;
import app.databinding.CampusMapBindingImpl;
import app.databinding.CampusMapBuildingBindingImpl;
import app.databinding.CampusMapFloorBinding;
import app.databinding.CampusMapFloorBindingImpl;
import app.databinding.CardPlaceholderBinding;
import app.databinding.CardPlaceholderBinding2;
import app.databinding.PlaceholderCardBinding;
import app.databinding.StatusCardBinding;
import app.databinding.CheckInSpaceBinding;
import app.databinding.CheckInOverviewBinding3;
import app.databinding.ContactsOverviewBinding2;
import app.databinding.ContactItemBinding;
import app.databinding.ContactItemBindingImpl;
import app.databinding.CustomHeaderBinding2;
import app.databinding.DashboardBinding3;
import app.databinding.DashboardFragmentBinding;
import app.databinding.EnrollmentProgressCardBindingImpl;
import app.databinding.DashboardEnrollmentProgressActionItemBindingImpl;
import app.databinding.DashboardFragmentBinding2;
import app.databinding.DashboardNewsBinding;
import app.databinding.NewsItemBinding;
import app.databinding.DashboardResultsBinding;
import app.databinding.ResultItemBinding2;
import app.databinding.DashboardTimetableBinding;
import app.databinding.DashboardCardBinding;
import app.databinding.FullscreenOverlayBindingImpl;
import app.databinding.DisclaimerBinding2;
import app.databinding.DropdownCardBinding2;
import app.databinding.DynamicContentBinding2;
import app.databinding.DynamicContentBinding4;
import app.databinding.DynamicContentBindingImpl;
import app.databinding.DynamicContentItemBinding;
import app.databinding.DynamicContentItemBinding3;
import app.databinding.DynamicContentItemBinding4;
import app.databinding.DynamicContentItemBinding2;
import app.databinding.EventDetailBinding2;
import app.databinding.EventsBinding;
import app.databinding.EventItemBinding;
import app.databinding.ExamRegistrationBinding2;
import app.databinding.FragmentExamRegistrationDetailBinding;
import app.databinding.ExamRegistrationItemBinding2;
import app.databinding.FullscreenOverlayBinding;
import app.databinding.FullscreenOverlayBinding5;
import app.databinding.FullscreenOverlayBinding8;
import app.databinding.FullscreenOverlayBinding9;
import app.databinding.ExamRegistrationHeaderBinding2;
import app.databinding.FaqBinding2;
import app.databinding.FaqListItemBinding2;
import app.databinding.VacancyListItemBinding3;
import app.databinding.FollowFunctionAddPersonBinding;
import app.databinding.FollowFunctionLoginCodeBinding;
import app.databinding.FollowFunctionEditPersonBinding2;
import app.databinding.FollowFunctionOverviewBinding2;
import app.databinding.TitleTextBinding;
import app.databinding.FollowFunctionPersonCardBinding;
import app.databinding.ItemFollowFunctionBinding;
import app.databinding.NotificationSettingBinding2;
import app.databinding.SurveyCardBinding;
import app.databinding.WalkThroughItemBinding;
import app.databinding.FullscreenImageActivityBinding;
import app.databinding.FullscreenOverlayDialogBinding;
import app.databinding.TextItemBinding2;
import app.databinding.JobsDetailContactMeBinding;
import app.databinding.JobsContactMeBinding3;
import app.databinding.JobsDetailContactMePhoneBinding;
import app.databinding.JobsContactMeBinding6;
import app.databinding.JobsDetailBinding2;
import app.databinding.VacancyCompanyBinding;
import app.databinding.JobsDetailVacancyBinding;
import app.databinding.JobsFilterBinding2;
import app.databinding.JobsLocationBinding;
import app.databinding.JobsLocationItemBinding;
import app.databinding.JobsOverviewFeaturedJobsRecyclerBinding;
import app.databinding.JobsOverviewFragmentBinding2;
import app.databinding.ContainerBinding;
import app.databinding.JobsOverviewItemBinding;
import app.databinding.StaffMemberItemBinding;
import app.databinding.LecturerOverviewCardSearchTabsBinding;
import app.databinding.LecturerOverviewFragmentBinding;
import app.databinding.LecturerOverviewBinding3;
import app.databinding.StaffMemberItemBinding2;
import app.databinding.LoginBinding8;
import app.databinding.MainNavigationBinding2;
import app.databinding.MoreMenuItemBinding2;
import app.databinding.ModalDialogFragmentBinding;
import app.databinding.MoreMenuFragmentBinding;
import app.databinding.MyBuddyBinding;
import app.databinding.NewsDetailBinding;
import app.databinding.NewsListBinding;
import app.databinding.NewsItemBinding3;
import app.databinding.NoConfigOverlayBinding;
import app.databinding.NoInternetMessageBinding;
import app.databinding.CustomDialogBinding;
import app.databinding.NotificationCenterBinding2;
import app.databinding.NotificationCenterItemBinding;
import app.databinding.NotificationSettingsBinding2;
import app.databinding.GearAnimationBinding;
import app.databinding.ContainerBinding2;
import app.databinding.PageProgressBarBinding;
import app.databinding.PassCodeStartupBinding;
import app.databinding.SettingsPassCodeBinding;
import app.databinding.PresenceRegistrationFragmentBinding;
import app.databinding.PrivacySettingsBinding;
import app.databinding.QrCodeScannerActivityBinding;
import app.databinding.QrCodeScannerRegisterOverlayBinding;
import app.databinding.SurveyAnswerOptionBinding2;
import app.databinding.RegistrationEnrollmentBinding;
import app.databinding.RegistrationScreenBinding;
import app.databinding.EnrollmentProgressCardBinding;
import app.databinding.RegistrationProgressItemBinding;
import app.databinding.RegistrationBinding2;
import app.databinding.ResultDetailBinding2;
import app.databinding.ResultsDateBinding;
import app.databinding.ResultItemBinding;
import app.databinding.ResultsCardSearchTabsBinding;
import app.databinding.ResultsOverviewFragmentBinding;
import app.databinding.RoomAvailabilityDetailBindingImpl;
import app.databinding.RoomAvailabilityOverviewFragmentBinding;
import app.databinding.RoomAvailabilityItemBinding2;
import app.databinding.RoomAvailabilitySearchBinding2;
import app.databinding.DropdownItemBinding;
import app.databinding.SettingsBinding3;
import app.databinding.SettingsSectionBinding;
import app.databinding.SettingsSwitchBinding;
import app.databinding.SplashScreenBinding2;
import app.databinding.SsoLoginBinding;
import app.databinding.ModalDialogBinding;
import app.databinding.StudentCardBinding2;
import app.databinding.StudyProgramItemBinding;
import app.databinding.StudentCardOverviewBinding;
import app.databinding.StudentCardBinding6;
import app.databinding.StudentCardBindingImpl;
import app.databinding.StudentCardLibraryBinding;
import app.databinding.StudentSupportDetailBinding2;
import app.databinding.StudentSupportCardBinding;
import app.databinding.StudentSupportOverviewBinding2;
import app.databinding.StudentSupportOverviewBinding3;
import app.databinding.IssueItemBinding;
import app.databinding.StudentSupportReportIssueBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.ReportIssueBinding2;
import app.databinding.StudyProgressDetailBinding2;
import app.databinding.StudyProgressDetailBinding3;
import app.databinding.FrameLayoutBindingImpl;
import app.databinding.StudyProgressDetailBinding4;
import app.databinding.StudyProgressOverviewBindingImpl;
import app.databinding.StudyProgressOverviewBinding2;
import app.databinding.StudyProgramDetailBinding;
import app.databinding.StudyProgressItemBinding;
import app.databinding.SurveyQuestionBinding;
import app.databinding.FragmentSurveyOverviewBinding;
import app.databinding.TalentDetailContactMeActivityBinding;
import app.databinding.TalentContactBinding;
import app.databinding.TalentDetailContactMePhoneBinding;
import app.databinding.TalentContactMeBinding4;
import app.databinding.TalentDetailBinding2;
import app.databinding.TalentDetailBindingImpl;
import app.databinding.TalentDetailBinding4;
import app.databinding.TalentWizardLocationAnswerBindingImpl;
import app.databinding.TalentOverviewFragmentBindingImpl;
import app.databinding.TalentMatchBinding2;
import app.databinding.TalentStartBinding2;
import app.databinding.TalentWizardBinding2;
import app.databinding.ItemTalentAnswerBinding;
import app.databinding.TalentWizardListItemStepLocationBinding;
import app.databinding.MultipleChoiceItemBinding;
import app.databinding.TalentWizardStepFragmentInterestsBinding;
import app.databinding.TalentWizardStepFragmentLocationBinding;
import app.databinding.TalentWizardStepFragmentMultipleChoiceBinding;
import app.databinding.TalentWizardStepPreferencesBindingImpl;
import app.databinding.TalentWizardStepSingleChoiceBinding;
import app.databinding.TalentWizardInterestsAnswerBindingImpl;
import app.databinding.TalentWizardAnswerBindingImpl;
import app.databinding.TimetableEventBinding;
import app.databinding.ExpandableHeaderBinding;
import app.databinding.TimetableCardBinding;
import app.databinding.TimetableEventDetailBinding;
import app.databinding.TimetableMonthViewBinding;
import app.databinding.TimetableEventItemBinding;
import app.databinding.TimetableOverviewCardBinding;
import app.databinding.TimetableOverviewBinding3;
import app.databinding.TimetableOverviewRowItemViewBinding;
import app.databinding.TimetableOverviewBindingImpl;
import app.databinding.TimetableSettingsBinding3;
import app.databinding.SubscriptionDetailBinding;
import app.databinding.SubscriptionItemBindingImpl;
import app.databinding.TimetableSubscriptionBinding;
import app.databinding.SearchResultItemBinding2;
import app.databinding.TimetableSubscriptionSearchBindingImpl;
import app.databinding.TimetableSubscriptionOptionBinding;
import app.databinding.TimetableSubscriptionWizardBinding2;
import app.databinding.TimetableSubscriptionItemBinding2;
import app.databinding.SearchResultItemBinding;
import app.databinding.SubscriptionSearchItemBinding;
import app.databinding.TimetableSubscriptionSearchBinding3;
import app.databinding.StarRatingBindingImpl;
import app.databinding.WalkThroughBindingImpl;
import app.databinding.WhatsNewBinding2;
import app.databinding.WhatsNewItemBindingImpl;

/**
 * Answers, for this module's layouts only, three questions: which binding to build for a layout id
 * and root view, which resource id a root tag names, and which name a variable id has. Anything it
 * does not know yields null or 0, and collectDependencies names the one further mapper that can be
 * asked instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are local codes 1 to 217, one code per layout handled here.
   * SparseIntArray.get returns 0 for a missing key, so 0 is never used as a code and getDataBinder
   * reads a 0 as "not a layout of this module". The initial capacity of 217 equals the number of
   * puts in the block below.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(217);

  static {
    // Code 1 opens the first block: (1 - 1) / 50 = 0 sends it to bindLayouts1To50. Three things
    // must name the same layout: a code here, the case label with that number in a helper, and the
    // tag literal inside that case. If they disagree, the tag check in the case throws instead of
    // building a binding.
    layoutCodes.put(R.layout.absence_fragment, 1);

    // Codes 2 to 5 are the four activity_login_* layouts, and their cases build four different
    // classes: ActivityFormBinding, LoginBinding3, LoginBindingImpl and LoginFragmentBinding, in
    // code order.
    layoutCodes.put(R.layout.activity_login_demo, 2);

    // Codes follow the alphabetical order of the layout names. Nothing in getDataBinder depends on
    // that order; it only needs each code to be unique, positive and matched by a case.
    layoutCodes.put(R.layout.activity_login_external, 3);

    layoutCodes.put(R.layout.activity_login_ldap, 4);

    layoutCodes.put(R.layout.activity_login_sso, 5);

    layoutCodes.put(R.layout.activity_passcode, 6);

    layoutCodes.put(R.layout.activity_timetable_settings, 7);

    layoutCodes.put(R.layout.activity_webview, 8);

    layoutCodes.put(R.layout.attendance_fragment, 9);

    layoutCodes.put(R.layout.attendance_list_item_recent_absence, 10);

    layoutCodes.put(R.layout.attendance_progress_bar, 11);

    layoutCodes.put(R.layout.beta_tester_activity, 12);

    layoutCodes.put(R.layout.buddy_beginner_overview_fragment, 13);

    layoutCodes.put(R.layout.buddy_detail_fragment, 14);

    layoutCodes.put(R.layout.buddy_overview_list_item, 15);

    layoutCodes.put(R.layout.buddy_profile_fragment, 16);

    // buddy_selection_overlay is one of five layouts, with codes 45, 61, 73 and 152, whose cases
    // build separate FullscreenOverlayBinding classes: FullscreenOverlayBinding,
    // FullscreenOverlayBindingImpl, FullscreenOverlayBinding8, FullscreenOverlayBinding5 and
    // FullscreenOverlayBinding9 respectively.
    layoutCodes.put(R.layout.buddy_selection_overlay, 17);

    layoutCodes.put(R.layout.buddy_start_fragment, 18);

    layoutCodes.put(R.layout.campus_map_detail_fragment, 19);

    layoutCodes.put(R.layout.campus_map_floors_dropdown_dialog_list_item, 20);

    layoutCodes.put(R.layout.campus_map_overview_fragment, 21);

    layoutCodes.put(R.layout.campus_map_overview_list_item, 22);

    layoutCodes.put(R.layout.campus_map_overview_sub_list_item, 23);

    // Codes 24 to 27 are the four placeholder-card layouts. Their cases build
    // CardPlaceholderBinding2, PlaceholderCardBinding, StatusCardBinding and
    // CardPlaceholderBinding, in that order, so plain CardPlaceholderBinding comes from code 27,
    // not 24.
    layoutCodes.put(R.layout.card_placeholder, 24);

    layoutCodes.put(R.layout.card_placeholder_full_screen, 25);

    layoutCodes.put(R.layout.card_placeholder_full_screen_no_margin, 26);

    layoutCodes.put(R.layout.card_placeholder_student_support, 27);

    layoutCodes.put(R.layout.check_in_list_item, 28);

    layoutCodes.put(R.layout.check_in_overview_fragment, 29);

    layoutCodes.put(R.layout.contacts_overview_fragment, 30);

    layoutCodes.put(R.layout.contacts_overview_header_item, 31);

    layoutCodes.put(R.layout.contacts_overview_list_item, 32);

    layoutCodes.put(R.layout.custom_header, 33);

    layoutCodes.put(R.layout.dashboard_deprecated_notification_card, 34);

    layoutCodes.put(R.layout.dashboard_enrollment_progress_card, 35);

    layoutCodes.put(R.layout.dashboard_enrollment_progress_card_item_layout, 36);

    layoutCodes.put(R.layout.dashboard_enrollment_progress_status_action_list_item, 37);

    layoutCodes.put(R.layout.dashboard_fragment, 38);

    layoutCodes.put(R.layout.dashboard_news_recycler, 39);

    layoutCodes.put(R.layout.dashboard_news_recycler_card_item, 40);

    layoutCodes.put(R.layout.dashboard_results_card, 41);

    layoutCodes.put(R.layout.dashboard_results_card_list_item, 42);

    layoutCodes.put(R.layout.dashboard_timetable_card, 43);

    layoutCodes.put(R.layout.dashboard_update_notification_card, 44);

    layoutCodes.put(R.layout.deprecated_overlay, 45);

    layoutCodes.put(R.layout.disclaimer_fragment, 46);

    layoutCodes.put(R.layout.dropdown_card, 47);

    // Codes 48 to 54 are the dynamic content layouts. 48 to 50 fall in the first block and 51 to
    // 54 in the second, so their cases are split across bindLayouts1To50 and bindLayouts51To100.
    layoutCodes.put(R.layout.dynamic_content_dropdown_dialog_item, 48);

    layoutCodes.put(R.layout.dynamic_content_fragment, 49);

    // Code 50 is the last code of the first block: (50 - 1) / 50 = 0 keeps
    // dynamic_content_fragment_header in bindLayouts1To50. Code 51 on the next line gives (51 - 1)
    // / 50 = 1 and moves to bindLayouts51To100.
    layoutCodes.put(R.layout.dynamic_content_fragment_header, 50);

    layoutCodes.put(R.layout.dynamic_content_item_header, 51);

    layoutCodes.put(R.layout.dynamic_content_item_image, 52);

    layoutCodes.put(R.layout.dynamic_content_item_text, 53);

    layoutCodes.put(R.layout.dynamic_content_item_url, 54);

    layoutCodes.put(R.layout.events_detail_fragment, 55);

    layoutCodes.put(R.layout.events_overview_fragment, 56);

    layoutCodes.put(R.layout.events_overview_item, 57);

    layoutCodes.put(R.layout.exam_registration_fragment, 58);

    layoutCodes.put(R.layout.exam_registration_fragment_detail, 59);

    layoutCodes.put(R.layout.exam_registration_list_item_overview, 60);

    layoutCodes.put(R.layout.exam_registration_overlay, 61);

    layoutCodes.put(R.layout.exam_registration_overview_list_header, 62);

    layoutCodes.put(R.layout.faq_fragment, 63);

    layoutCodes.put(R.layout.faq_list_item, 64);

    layoutCodes.put(R.layout.featured_jobs_item, 65);

    layoutCodes.put(R.layout.follow_function_activity_add_person, 66);

    layoutCodes.put(R.layout.follow_function_activity_add_person_login_code, 67);

    layoutCodes.put(R.layout.follow_function_fragment_edit_person, 68);

    layoutCodes.put(R.layout.follow_function_fragment_overview, 69);

    layoutCodes.put(R.layout.follow_function_image_view_login_code, 70);

    layoutCodes.put(R.layout.follow_function_person_following_item, 71);

    layoutCodes.put(R.layout.follow_function_title_item, 72);

    layoutCodes.put(R.layout.forced_update_overlay, 73);

    layoutCodes.put(R.layout.fragment_notifications_settings_item, 74);

    layoutCodes.put(R.layout.fragment_survey_overview_list_item, 75);

    layoutCodes.put(R.layout.fragment_walkthrough_slide_mvvm, 76);

    layoutCodes.put(R.layout.fullscreen_image_activity, 77);

    layoutCodes.put(R.layout.fullscreen_overlay_fragment, 78);

    layoutCodes.put(R.layout.item_generic_detail, 79);

    // Codes 80 to 83 are the job contact-me layouts and codes 170 to 173 the talent contact-me
    // layouts. The two sets build different classes, so a code from one set cannot be reused for
    // the other.
    layoutCodes.put(R.layout.jobs_detail_contact_me_activity, 80);

    layoutCodes.put(R.layout.jobs_detail_contact_me_mail, 81);

    layoutCodes.put(R.layout.jobs_detail_contact_me_phone, 82);

    layoutCodes.put(R.layout.jobs_detail_contact_me_whatsapp, 83);

    layoutCodes.put(R.layout.jobs_detail_fragment, 84);

    layoutCodes.put(R.layout.jobs_detail_tab_company_info, 85);

    layoutCodes.put(R.layout.jobs_detail_tab_job_info, 86);

    layoutCodes.put(R.layout.jobs_filter_activity, 87);

    layoutCodes.put(R.layout.jobs_location_activity, 88);

    layoutCodes.put(R.layout.jobs_location_item, 89);

    layoutCodes.put(R.layout.jobs_overview_featured_jobs_recycler, 90);

    layoutCodes.put(R.layout.jobs_overview_fragment, 91);

    layoutCodes.put(R.layout.jobs_overview_jobs_card, 92);

    layoutCodes.put(R.layout.jobs_overview_list_item, 93);

    layoutCodes.put(R.layout.lecturer_info_list_item, 94);

    layoutCodes.put(R.layout.lecturer_overview_card_search_tabs, 95);

    layoutCodes.put(R.layout.lecturer_overview_fragment, 96);

    layoutCodes.put(R.layout.lecturer_overview_list_header, 97);

    layoutCodes.put(R.layout.lecturer_overview_list_item, 98);

    // login_activity at 99 builds LoginBinding8, a class different from those built for codes 2 to
    // 5.
    layoutCodes.put(R.layout.login_activity, 99);

    // Code 100 gives (100 - 1) / 50 = 1, so main_activity is the final case of bindLayouts51To100,
    // and code 101 on the next line gives 2.
    layoutCodes.put(R.layout.main_activity, 100);

    layoutCodes.put(R.layout.menu_more_list_item, 101);

    layoutCodes.put(R.layout.modal_dialog_fragment, 102);

    layoutCodes.put(R.layout.more_menu_fragment, 103);

    layoutCodes.put(R.layout.my_buddy_fragment, 104);

    layoutCodes.put(R.layout.news_detail_fragment, 105);

    layoutCodes.put(R.layout.news_overview_fragment, 106);

    layoutCodes.put(R.layout.news_overview_item, 107);

    layoutCodes.put(R.layout.no_config_overlay, 108);

    layoutCodes.put(R.layout.no_internet_message, 109);

    layoutCodes.put(R.layout.no_internet_overlay, 110);

    layoutCodes.put(R.layout.notification_center_fragment, 111);

    layoutCodes.put(R.layout.notification_center_list_item, 112);

    layoutCodes.put(R.layout.notification_settings_fragment_overview, 113);

    layoutCodes.put(R.layout.obsolete_overlay, 114);

    layoutCodes.put(R.layout.page_indicator_student_card, 115);

    layoutCodes.put(R.layout.page_progress_bar, 116);

    layoutCodes.put(R.layout.passcode_activity, 117);

    layoutCodes.put(R.layout.passcode_fragment_settings, 118);

    layoutCodes.put(R.layout.presence_registration_fragment, 119);

    layoutCodes.put(R.layout.privacy_fragment, 120);

    layoutCodes.put(R.layout.qr_code_scanner_activity, 121);

    layoutCodes.put(R.layout.qr_code_scanner_register_overlay, 122);

    layoutCodes.put(R.layout.radio_button_answer_item, 123);

    layoutCodes.put(R.layout.registration_dropdown_dialog_item, 124);

    layoutCodes.put(R.layout.registration_fragment, 125);

    layoutCodes.put(R.layout.registration_fragment_header, 126);

    layoutCodes.put(R.layout.registration_fragment_item, 127);

    layoutCodes.put(R.layout.registration_item_empty_card, 128);

    layoutCodes.put(R.layout.result_fragment_detail, 129);

    layoutCodes.put(R.layout.result_list_header, 130);

    layoutCodes.put(R.layout.result_list_item, 131);

    layoutCodes.put(R.layout.results_card_search_tabs, 132);

    layoutCodes.put(R.layout.results_overview_fragment, 133);

    layoutCodes.put(R.layout.room_availability_detail_fragment, 134);

    layoutCodes.put(R.layout.room_availability_overview_fragment, 135);

    layoutCodes.put(R.layout.room_availability_overview_list_item, 136);

    layoutCodes.put(R.layout.room_availability_search_card, 137);

    layoutCodes.put(R.layout.setting_theme_type_dropdown_dialog_list_item, 138);

    layoutCodes.put(R.layout.settings_fragment, 139);

    layoutCodes.put(R.layout.settings_section_card, 140);

    layoutCodes.put(R.layout.settings_section_row, 141);

    layoutCodes.put(R.layout.splash_activity, 142);

    // sso_activity at 143 builds SsoLoginBinding, separate from activity_login_sso at 5, which
    // builds LoginFragmentBinding.
    layoutCodes.put(R.layout.sso_activity, 143);

    layoutCodes.put(R.layout.status_message_fragment, 144);

    layoutCodes.put(R.layout.student_card_container_fragment, 145);

    layoutCodes.put(R.layout.student_card_dropdown_dialog_list_item, 146);

    layoutCodes.put(R.layout.student_card_overview_fragment, 147);

    layoutCodes.put(R.layout.student_card_properties_card, 148);

    layoutCodes.put(R.layout.student_card_properties_list_fragment, 149);

    // Code 150 gives 149 / 50 = 2 and closes bindLayouts101To150. Code 151 gives 150 / 50 = 3.
    layoutCodes.put(R.layout.student_library_card_fragment, 150);

    layoutCodes.put(R.layout.student_support_detail_fragment, 151);

    layoutCodes.put(R.layout.student_support_issue_report_overlay, 152);

    layoutCodes.put(R.layout.student_support_overview_ask_questions_card, 153);

    layoutCodes.put(R.layout.student_support_overview_fragment, 154);

    layoutCodes.put(R.layout.student_support_overview_header_item, 155);

    layoutCodes.put(R.layout.student_support_overview_question_item, 156);

    layoutCodes.put(R.layout.student_support_report_issue_activity, 157);

    layoutCodes.put(R.layout.student_support_report_issue_dropdown_dialog_list_item, 158);

    layoutCodes.put(R.layout.student_support_report_issue_form, 159);

    layoutCodes.put(R.layout.study_progress_detail_fragment, 160);

    layoutCodes.put(R.layout.study_progress_detail_list_item, 161);

    layoutCodes.put(R.layout.study_progress_list_item_header_row, 162);

    layoutCodes.put(R.layout.study_progress_list_item_row, 163);

    layoutCodes.put(R.layout.study_progress_overview_fragment, 164);

    layoutCodes.put(R.layout.study_progress_program_card, 165);

    layoutCodes.put(R.layout.studyprogress_detail_dropdown_dialog_list_item, 166);

    layoutCodes.put(R.layout.studyprogress_dropdown_dialog_list_item, 167);

    layoutCodes.put(R.layout.survey_activity, 168);

    layoutCodes.put(R.layout.survey_overview_fragment, 169);

    // The talent contact-me layouts, codes 170 to 173, all fall in the fourth block: (170 - 1) /
    // 50 = 3 and (173 - 1) / 50 = 3.
    layoutCodes.put(R.layout.talent_detail_contact_me_activity, 170);

    layoutCodes.put(R.layout.talent_detail_contact_me_mail, 171);

    layoutCodes.put(R.layout.talent_detail_contact_me_phone, 172);

    layoutCodes.put(R.layout.talent_detail_contact_me_whatsapp, 173);

    layoutCodes.put(R.layout.talent_detail_fragment, 174);

    layoutCodes.put(R.layout.talent_detail_subview_tab_company, 175);

    layoutCodes.put(R.layout.talent_detail_subview_tab_function, 176);

    layoutCodes.put(R.layout.talent_location_radius_circle, 177);

    layoutCodes.put(R.layout.talent_overview_fragment, 178);

    layoutCodes.put(R.layout.talent_overview_list_item, 179);

    layoutCodes.put(R.layout.talent_start_fragment, 180);

    // Codes 181 to 191 cover the talent wizard activity and its step layouts. All of them lie in
    // bindLayouts151To200.
    layoutCodes.put(R.layout.talent_wizard_activity, 181);

    layoutCodes.put(R.layout.talent_wizard_list_item_step_choice, 182);

    layoutCodes.put(R.layout.talent_wizard_list_item_step_location, 183);

    layoutCodes.put(R.layout.talent_wizard_list_item_step_multiple_choice, 184);

    layoutCodes.put(R.layout.talent_wizard_step_fragment_interests, 185);

    layoutCodes.put(R.layout.talent_wizard_step_fragment_location, 186);

    layoutCodes.put(R.layout.talent_wizard_step_fragment_multiple_choice, 187);

    layoutCodes.put(R.layout.talent_wizard_step_fragment_preferences, 188);

    layoutCodes.put(R.layout.talent_wizard_step_fragment_single_choice, 189);

    layoutCodes.put(R.layout.talent_wizard_step_interest_selected, 190);

    layoutCodes.put(R.layout.talent_wizard_step_list_item_interest, 191);

    layoutCodes.put(R.layout.timetable_card_event_item_layout, 192);

    layoutCodes.put(R.layout.timetable_card_transparent_header_overlay, 193);

    layoutCodes.put(R.layout.timetable_event_card_layout, 194);

    layoutCodes.put(R.layout.timetable_event_detail_layout, 195);

    layoutCodes.put(R.layout.timetable_month_view, 196);

    layoutCodes.put(R.layout.timetable_new_day_header, 197);

    layoutCodes.put(R.layout.timetable_overview_event_new, 198);

    layoutCodes.put(R.layout.timetable_overview_fragment, 199);

    // Code 200 gives (200 - 1) / 50 = 3, so timetable_overview_row_item_view is the last case of
    // bindLayouts151To200.
    layoutCodes.put(R.layout.timetable_overview_row_item_view, 200);

    // Code 201 gives 200 / 50 = 4, the last block. Its helper has cases only up to 217, so this
    // block holds 17 layouts instead of 50.
    layoutCodes.put(R.layout.timetable_row_view, 201);

    layoutCodes.put(R.layout.timetable_settings_fragment, 202);

    // Codes 203 to 213 are the timetable subscription layouts, all handled in bindLayouts201To217.
    layoutCodes.put(R.layout.timetable_subscription_detail_fragment, 203);

    layoutCodes.put(R.layout.timetable_subscription_detail_item, 204);

    layoutCodes.put(R.layout.timetable_subscription_item, 205);

    layoutCodes.put(R.layout.timetable_subscription_search_result_item, 206);

    layoutCodes.put(R.layout.timetable_subscription_search_search_card, 207);

    layoutCodes.put(R.layout.timetable_subscription_search_timetable_option_item, 208);

    layoutCodes.put(R.layout.timetable_subscription_wizard_activity, 209);

    layoutCodes.put(R.layout.timetable_subscription_wizard_list_item, 210);

    layoutCodes.put(R.layout.timetable_subscription_wizard_result_item, 211);

    layoutCodes.put(R.layout.timetable_subscriptions_search_dropdown_dialog_list_item, 212);

    layoutCodes.put(R.layout.timetable_subscriptions_search_fragment, 213);

    layoutCodes.put(R.layout.view_star_rating_bar, 214);

    layoutCodes.put(R.layout.walk_through_activity, 215);

    layoutCodes.put(R.layout.whats_new_activity, 216);

    // 217 is the highest code. A code 218 would still compute (218 - 1) / 50 = 4 and reach
    // bindLayouts201To217, but with no case that helper returns null, so a new layout needs a new
    // case as well. A code of 251 or more would compute 5, and the switch in getDataBinder has no
    // branch for it.
    layoutCodes.put(R.layout.whats_new_list_item, 217);
  }

  /**
   * The bindable name of a BR id. Ids that several names share (25 for a row's item, 63 for a view
   * model) give the name the generic callers use.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. Ids in the gaps of InnerBrLookup, such
    // as 3 or 66, therefore come back as null rather than as a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The first call here initializes InnerBrLookup; later calls only read its array.
    return tmpVal;
  }

  /**
   * The layout id of a root view's tag ("layout/<name>_0"), or 0 for a tag this module does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched, so a null tag returns 0 without initializing
    // InnerLayoutIdLookup. No key in that map is null, so a lookup would give 0 as well.
    if (tag == null) {
      return 0;
    }
    // The first non-null tag triggers InnerLayoutIdLookup's static initializer with its 217 puts;
    // later calls reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is tested before it is unboxed. An unknown tag such as "layout/unknown_0" gives
    // null, and unboxing that null would throw NullPointerException. Returning 0 instead matches
    // the 0 that layoutCodes uses for an absent layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The JVM initializes a nested class on first use. This table is therefore built on the first
   * convertBrIdToString call, not when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 52 equals the number of puts below. SparseArray keeps its keys sorted and
     * finds them by binary search, and the puts arrive in ascending key order, so each one lands
     * after the last existing key.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
      // Keys start at 0 but are not contiguous. 3, 5, 7, 9, 10, 12, 13 and 16 are among the ids
      // below 17 with no entry, and convertBrIdToString returns null for each of them.
      sKeys.put(0, "_all");
      sKeys.put(1, "selected");
      sKeys.put(2, "expanded");
      sKeys.put(4, "answerOption");
      sKeys.put(6, "building");
      sKeys.put(8, "dynamicContent");
      sKeys.put(11, "progressItem");
      sKeys.put(14, "count");
      sKeys.put(15, "ratio");
      sKeys.put(17, "offset");
      sKeys.put(18, "scale");
      sKeys.put(19, "showDetails");
      sKeys.put(20, "isToday");
      sKeys.put(21, "completed");
      sKeys.put(22, "loading");
      sKeys.put(23, "isFirst");
      sKeys.put(25, "item");
      sKeys.put(26, "enabled");
      sKeys.put(28, "minValue");
      sKeys.put(30, "news");
      sKeys.put(31, "code");
      sKeys.put(32, "onDismissClick");
      sKeys.put(33, "position");
      sKeys.put(34, "hintColor");
      sKeys.put(35, "hint");
      sKeys.put(36, "strokeColor");
      sKeys.put(37, "icon");
      sKeys.put(38, "tint");
      sKeys.put(39, "checked");
      sKeys.put(40, "question");
      sKeys.put(42, "filter");
      sKeys.put(43, "clickHandler");
      sKeys.put(44, "searchResult");
      sKeys.put(45, "step");
      sKeys.put(46, "delay");
      sKeys.put(47, "isSelected");
      sKeys.put(48, "passCode");
      sKeys.put(49, "visible");
      sKeys.put(51, "slide");
      sKeys.put(53, "card");
      sKeys.put(54, "studyProgram");
      sKeys.put(58, "level");
      sKeys.put(59, "threshold");
      sKeys.put(60, "option");
      sKeys.put(61, "elevation");
      sKeys.put(62, "vacancy");
      sKeys.put(63, "viewModel");
      sKeys.put(64, "progressFormatter");
      // 65 is the highest key of the low range. Nothing is stored for 66 to 99.
      sKeys.put(65, "maxValue");
      // Ids 100 to 102 form a separate range above that gap, so the largest key is 102 while the
      // table holds only 52 entries.
      sKeys.put(100, "title");
      sKeys.put(101, "backgroundColor");
      sKeys.put(102, "textColor");
    }
  }

  /**
   * Holder for the tag-to-resource map read by getLayoutId. As with InnerBrLookup, its puts run
   * only once getLayoutId first reaches it with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are root tag strings in the same form that the bind helpers compare against. Values are
     * the R.layout ids that layoutCodes uses as keys, taken from the same R class as the import. A
     * tag can thus be turned into an id here, and that id into a binding by getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(217);

    static {
      // Round trip for this entry: "layout/absence_fragment_0" gives R.layout.absence_fragment.
      // layoutCodes turns that id into 1, (1 - 1) / 50 = 0 picks bindLayouts1To50, and case 1
      // accepts the same string and builds AbsenceBinding.
      sKeys.put("layout/absence_fragment_0", com.velsazo.fontys.R.layout.absence_fragment);
      // The nth put here is for the layout given code n in layoutCodes. Comparing the two blocks
      // line by line is how to check that both list the same layouts.
      sKeys.put("layout/activity_login_demo_0", com.velsazo.fontys.R.layout.activity_login_demo);
      sKeys.put("layout/activity_login_external_0", com.velsazo.fontys.R.layout.activity_login_external);
      sKeys.put("layout/activity_login_ldap_0", com.velsazo.fontys.R.layout.activity_login_ldap);
      sKeys.put("layout/activity_login_sso_0", com.velsazo.fontys.R.layout.activity_login_sso);
      sKeys.put("layout/activity_passcode_0", com.velsazo.fontys.R.layout.activity_passcode);
      sKeys.put("layout/activity_timetable_settings_0", com.velsazo.fontys.R.layout.activity_timetable_settings);
      sKeys.put("layout/activity_webview_0", com.velsazo.fontys.R.layout.activity_webview);
      sKeys.put("layout/attendance_fragment_0", com.velsazo.fontys.R.layout.attendance_fragment);
      sKeys.put("layout/attendance_list_item_recent_absence_0", com.velsazo.fontys.R.layout.attendance_list_item_recent_absence);
      sKeys.put("layout/attendance_progress_bar_0", com.velsazo.fontys.R.layout.attendance_progress_bar);
      sKeys.put("layout/beta_tester_activity_0", com.velsazo.fontys.R.layout.beta_tester_activity);
      sKeys.put("layout/buddy_beginner_overview_fragment_0", com.velsazo.fontys.R.layout.buddy_beginner_overview_fragment);
      sKeys.put("layout/buddy_detail_fragment_0", com.velsazo.fontys.R.layout.buddy_detail_fragment);
      sKeys.put("layout/buddy_overview_list_item_0", com.velsazo.fontys.R.layout.buddy_overview_list_item);
      sKeys.put("layout/buddy_profile_fragment_0", com.velsazo.fontys.R.layout.buddy_profile_fragment);
      sKeys.put("layout/buddy_selection_overlay_0", com.velsazo.fontys.R.layout.buddy_selection_overlay);
      sKeys.put("layout/buddy_start_fragment_0", com.velsazo.fontys.R.layout.buddy_start_fragment);
      sKeys.put("layout/campus_map_detail_fragment_0", com.velsazo.fontys.R.layout.campus_map_detail_fragment);
      sKeys.put("layout/campus_map_floors_dropdown_dialog_list_item_0", com.velsazo.fontys.R.layout.campus_map_floors_dropdown_dialog_list_item);
      sKeys.put("layout/campus_map_overview_fragment_0", com.velsazo.fontys.R.layout.campus_map_overview_fragment);
      sKeys.put("layout/campus_map_overview_list_item_0", com.velsazo.fontys.R.layout.campus_map_overview_list_item);
      sKeys.put("layout/campus_map_overview_sub_list_item_0", com.velsazo.fontys.R.layout.campus_map_overview_sub_list_item);
      sKeys.put("layout/card_placeholder_0", com.velsazo.fontys.R.layout.card_placeholder);
      sKeys.put("layout/card_placeholder_full_screen_0", com.velsazo.fontys.R.layout.card_placeholder_full_screen);
      sKeys.put("layout/card_placeholder_full_screen_no_margin_0", com.velsazo.fontys.R.layout.card_placeholder_full_screen_no_margin);
      sKeys.put("layout/card_placeholder_student_support_0", com.velsazo.fontys.R.layout.card_placeholder_student_support);
      sKeys.put("layout/check_in_list_item_0", com.velsazo.fontys.R.layout.check_in_list_item);
      sKeys.put("layout/check_in_overview_fragment_0", com.velsazo.fontys.R.layout.check_in_overview_fragment);
      sKeys.put("layout/contacts_overview_fragment_0", com.velsazo.fontys.R.layout.contacts_overview_fragment);
      sKeys.put("layout/contacts_overview_header_item_0", com.velsazo.fontys.R.layout.contacts_overview_header_item);
      sKeys.put("layout/contacts_overview_list_item_0", com.velsazo.fontys.R.layout.contacts_overview_list_item);
      sKeys.put("layout/custom_header_0", com.velsazo.fontys.R.layout.custom_header);
      sKeys.put("layout/dashboard_deprecated_notification_card_0", com.velsazo.fontys.R.layout.dashboard_deprecated_notification_card);
      sKeys.put("layout/dashboard_enrollment_progress_card_0", com.velsazo.fontys.R.layout.dashboard_enrollment_progress_card);
      sKeys.put("layout/dashboard_enrollment_progress_card_item_layout_0", com.velsazo.fontys.R.layout.dashboard_enrollment_progress_card_item_layout);
      sKeys.put("layout/dashboard_enrollment_progress_status_action_list_item_0", com.velsazo.fontys.R.layout.dashboard_enrollment_progress_status_action_list_item);
      sKeys.put("layout/dashboard_fragment_0", com.velsazo.fontys.R.layout.dashboard_fragment);
      sKeys.put("layout/dashboard_news_recycler_0", com.velsazo.fontys.R.layout.dashboard_news_recycler);
      sKeys.put("layout/dashboard_news_recycler_card_item_0", com.velsazo.fontys.R.layout.dashboard_news_recycler_card_item);
      sKeys.put("layout/dashboard_results_card_0", com.velsazo.fontys.R.layout.dashboard_results_card);
      sKeys.put("layout/dashboard_results_card_list_item_0", com.velsazo.fontys.R.layout.dashboard_results_card_list_item);
      sKeys.put("layout/dashboard_timetable_card_0", com.velsazo.fontys.R.layout.dashboard_timetable_card);
      sKeys.put("layout/dashboard_update_notification_card_0", com.velsazo.fontys.R.layout.dashboard_update_notification_card);
      sKeys.put("layout/deprecated_overlay_0", com.velsazo.fontys.R.layout.deprecated_overlay);
      sKeys.put("layout/disclaimer_fragment_0", com.velsazo.fontys.R.layout.disclaimer_fragment);
      sKeys.put("layout/dropdown_card_0", com.velsazo.fontys.R.layout.dropdown_card);
      sKeys.put("layout/dynamic_content_dropdown_dialog_item_0", com.velsazo.fontys.R.layout.dynamic_content_dropdown_dialog_item);
      sKeys.put("layout/dynamic_content_fragment_0", com.velsazo.fontys.R.layout.dynamic_content_fragment);
      sKeys.put("layout/dynamic_content_fragment_header_0", com.velsazo.fontys.R.layout.dynamic_content_fragment_header);
      sKeys.put("layout/dynamic_content_item_header_0", com.velsazo.fontys.R.layout.dynamic_content_item_header);
      sKeys.put("layout/dynamic_content_item_image_0", com.velsazo.fontys.R.layout.dynamic_content_item_image);
      sKeys.put("layout/dynamic_content_item_text_0", com.velsazo.fontys.R.layout.dynamic_content_item_text);
      sKeys.put("layout/dynamic_content_item_url_0", com.velsazo.fontys.R.layout.dynamic_content_item_url);
      sKeys.put("layout/events_detail_fragment_0", com.velsazo.fontys.R.layout.events_detail_fragment);
      sKeys.put("layout/events_overview_fragment_0", com.velsazo.fontys.R.layout.events_overview_fragment);
      sKeys.put("layout/events_overview_item_0", com.velsazo.fontys.R.layout.events_overview_item);
      sKeys.put("layout/exam_registration_fragment_0", com.velsazo.fontys.R.layout.exam_registration_fragment);
      sKeys.put("layout/exam_registration_fragment_detail_0", com.velsazo.fontys.R.layout.exam_registration_fragment_detail);
      sKeys.put("layout/exam_registration_list_item_overview_0", com.velsazo.fontys.R.layout.exam_registration_list_item_overview);
      sKeys.put("layout/exam_registration_overlay_0", com.velsazo.fontys.R.layout.exam_registration_overlay);
      sKeys.put("layout/exam_registration_overview_list_header_0", com.velsazo.fontys.R.layout.exam_registration_overview_list_header);
      // Round trip: "layout/faq_fragment_0" gives R.layout.faq_fragment, which layoutCodes maps to
      // 63. (63 - 1) / 50 = 1 selects bindLayouts51To100, and its case 63 builds FaqBinding2.
      sKeys.put("layout/faq_fragment_0", com.velsazo.fontys.R.layout.faq_fragment);
      sKeys.put("layout/faq_list_item_0", com.velsazo.fontys.R.layout.faq_list_item);
      sKeys.put("layout/featured_jobs_item_0", com.velsazo.fontys.R.layout.featured_jobs_item);
      sKeys.put("layout/follow_function_activity_add_person_0", com.velsazo.fontys.R.layout.follow_function_activity_add_person);
      sKeys.put("layout/follow_function_activity_add_person_login_code_0", com.velsazo.fontys.R.layout.follow_function_activity_add_person_login_code);
      sKeys.put("layout/follow_function_fragment_edit_person_0", com.velsazo.fontys.R.layout.follow_function_fragment_edit_person);
      sKeys.put("layout/follow_function_fragment_overview_0", com.velsazo.fontys.R.layout.follow_function_fragment_overview);
      sKeys.put("layout/follow_function_image_view_login_code_0", com.velsazo.fontys.R.layout.follow_function_image_view_login_code);
      sKeys.put("layout/follow_function_person_following_item_0", com.velsazo.fontys.R.layout.follow_function_person_following_item);
      sKeys.put("layout/follow_function_title_item_0", com.velsazo.fontys.R.layout.follow_function_title_item);
      sKeys.put("layout/forced_update_overlay_0", com.velsazo.fontys.R.layout.forced_update_overlay);
      sKeys.put("layout/fragment_notifications_settings_item_0", com.velsazo.fontys.R.layout.fragment_notifications_settings_item);
      sKeys.put("layout/fragment_survey_overview_list_item_0", com.velsazo.fontys.R.layout.fragment_survey_overview_list_item);
      sKeys.put("layout/fragment_walkthrough_slide_mvvm_0", com.velsazo.fontys.R.layout.fragment_walkthrough_slide_mvvm);
      sKeys.put("layout/fullscreen_image_activity_0", com.velsazo.fontys.R.layout.fullscreen_image_activity);
      sKeys.put("layout/fullscreen_overlay_fragment_0", com.velsazo.fontys.R.layout.fullscreen_overlay_fragment);
      sKeys.put("layout/item_generic_detail_0", com.velsazo.fontys.R.layout.item_generic_detail);
      sKeys.put("layout/jobs_detail_contact_me_activity_0", com.velsazo.fontys.R.layout.jobs_detail_contact_me_activity);
      sKeys.put("layout/jobs_detail_contact_me_mail_0", com.velsazo.fontys.R.layout.jobs_detail_contact_me_mail);
      sKeys.put("layout/jobs_detail_contact_me_phone_0", com.velsazo.fontys.R.layout.jobs_detail_contact_me_phone);
      sKeys.put("layout/jobs_detail_contact_me_whatsapp_0", com.velsazo.fontys.R.layout.jobs_detail_contact_me_whatsapp);
      sKeys.put("layout/jobs_detail_fragment_0", com.velsazo.fontys.R.layout.jobs_detail_fragment);
      sKeys.put("layout/jobs_detail_tab_company_info_0", com.velsazo.fontys.R.layout.jobs_detail_tab_company_info);
      sKeys.put("layout/jobs_detail_tab_job_info_0", com.velsazo.fontys.R.layout.jobs_detail_tab_job_info);
      sKeys.put("layout/jobs_filter_activity_0", com.velsazo.fontys.R.layout.jobs_filter_activity);
      sKeys.put("layout/jobs_location_activity_0", com.velsazo.fontys.R.layout.jobs_location_activity);
      sKeys.put("layout/jobs_location_item_0", com.velsazo.fontys.R.layout.jobs_location_item);
      sKeys.put("layout/jobs_overview_featured_jobs_recycler_0", com.velsazo.fontys.R.layout.jobs_overview_featured_jobs_recycler);
      sKeys.put("layout/jobs_overview_fragment_0", com.velsazo.fontys.R.layout.jobs_overview_fragment);
      sKeys.put("layout/jobs_overview_jobs_card_0", com.velsazo.fontys.R.layout.jobs_overview_jobs_card);
      sKeys.put("layout/jobs_overview_list_item_0", com.velsazo.fontys.R.layout.jobs_overview_list_item);
      sKeys.put("layout/lecturer_info_list_item_0", com.velsazo.fontys.R.layout.lecturer_info_list_item);
      sKeys.put("layout/lecturer_overview_card_search_tabs_0", com.velsazo.fontys.R.layout.lecturer_overview_card_search_tabs);
      sKeys.put("layout/lecturer_overview_fragment_0", com.velsazo.fontys.R.layout.lecturer_overview_fragment);
      sKeys.put("layout/lecturer_overview_list_header_0", com.velsazo.fontys.R.layout.lecturer_overview_list_header);
      sKeys.put("layout/lecturer_overview_list_item_0", com.velsazo.fontys.R.layout.lecturer_overview_list_item);
      sKeys.put("layout/login_activity_0", com.velsazo.fontys.R.layout.login_activity);
      // "layout/main_activity_0" gives R.layout.main_activity, code 100. (100 - 1) / 50 = 1 keeps
      // it in bindLayouts51To100 as that helper's last case.
      sKeys.put("layout/main_activity_0", com.velsazo.fontys.R.layout.main_activity);
      sKeys.put("layout/menu_more_list_item_0", com.velsazo.fontys.R.layout.menu_more_list_item);
      sKeys.put("layout/modal_dialog_fragment_0", com.velsazo.fontys.R.layout.modal_dialog_fragment);
      sKeys.put("layout/more_menu_fragment_0", com.velsazo.fontys.R.layout.more_menu_fragment);
      sKeys.put("layout/my_buddy_fragment_0", com.velsazo.fontys.R.layout.my_buddy_fragment);
      sKeys.put("layout/news_detail_fragment_0", com.velsazo.fontys.R.layout.news_detail_fragment);
      sKeys.put("layout/news_overview_fragment_0", com.velsazo.fontys.R.layout.news_overview_fragment);
      sKeys.put("layout/news_overview_item_0", com.velsazo.fontys.R.layout.news_overview_item);
      sKeys.put("layout/no_config_overlay_0", com.velsazo.fontys.R.layout.no_config_overlay);
      sKeys.put("layout/no_internet_message_0", com.velsazo.fontys.R.layout.no_internet_message);
      sKeys.put("layout/no_internet_overlay_0", com.velsazo.fontys.R.layout.no_internet_overlay);
      sKeys.put("layout/notification_center_fragment_0", com.velsazo.fontys.R.layout.notification_center_fragment);
      sKeys.put("layout/notification_center_list_item_0", com.velsazo.fontys.R.layout.notification_center_list_item);
      sKeys.put("layout/notification_settings_fragment_overview_0", com.velsazo.fontys.R.layout.notification_settings_fragment_overview);
      sKeys.put("layout/obsolete_overlay_0", com.velsazo.fontys.R.layout.obsolete_overlay);
      sKeys.put("layout/page_indicator_student_card_0", com.velsazo.fontys.R.layout.page_indicator_student_card);
      sKeys.put("layout/page_progress_bar_0", com.velsazo.fontys.R.layout.page_progress_bar);
      sKeys.put("layout/passcode_activity_0", com.velsazo.fontys.R.layout.passcode_activity);
      sKeys.put("layout/passcode_fragment_settings_0", com.velsazo.fontys.R.layout.passcode_fragment_settings);
      sKeys.put("layout/presence_registration_fragment_0", com.velsazo.fontys.R.layout.presence_registration_fragment);
      sKeys.put("layout/privacy_fragment_0", com.velsazo.fontys.R.layout.privacy_fragment);
      sKeys.put("layout/qr_code_scanner_activity_0", com.velsazo.fontys.R.layout.qr_code_scanner_activity);
      sKeys.put("layout/qr_code_scanner_register_overlay_0", com.velsazo.fontys.R.layout.qr_code_scanner_register_overlay);
      sKeys.put("layout/radio_button_answer_item_0", com.velsazo.fontys.R.layout.radio_button_answer_item);
      sKeys.put("layout/registration_dropdown_dialog_item_0", com.velsazo.fontys.R.layout.registration_dropdown_dialog_item);
      sKeys.put("layout/registration_fragment_0", com.velsazo.fontys.R.layout.registration_fragment);
      sKeys.put("layout/registration_fragment_header_0", com.velsazo.fontys.R.layout.registration_fragment_header);
      sKeys.put("layout/registration_fragment_item_0", com.velsazo.fontys.R.layout.registration_fragment_item);
      sKeys.put("layout/registration_item_empty_card_0", com.velsazo.fontys.R.layout.registration_item_empty_card);
      sKeys.put("layout/result_fragment_detail_0", com.velsazo.fontys.R.layout.result_fragment_detail);
      sKeys.put("layout/result_list_header_0", com.velsazo.fontys.R.layout.result_list_header);
      sKeys.put("layout/result_list_item_0", com.velsazo.fontys.R.layout.result_list_item);
      sKeys.put("layout/results_card_search_tabs_0", com.velsazo.fontys.R.layout.results_card_search_tabs);
      sKeys.put("layout/results_overview_fragment_0", com.velsazo.fontys.R.layout.results_overview_fragment);
      sKeys.put("layout/room_availability_detail_fragment_0", com.velsazo.fontys.R.layout.room_availability_detail_fragment);
      sKeys.put("layout/room_availability_overview_fragment_0", com.velsazo.fontys.R.layout.room_availability_overview_fragment);
      sKeys.put("layout/room_availability_overview_list_item_0", com.velsazo.fontys.R.layout.room_availability_overview_list_item);
      sKeys.put("layout/room_availability_search_card_0", com.velsazo.fontys.R.layout.room_availability_search_card);
      sKeys.put("layout/setting_theme_type_dropdown_dialog_list_item_0", com.velsazo.fontys.R.layout.setting_theme_type_dropdown_dialog_list_item);
      sKeys.put("layout/settings_fragment_0", com.velsazo.fontys.R.layout.settings_fragment);
      sKeys.put("layout/settings_section_card_0", com.velsazo.fontys.R.layout.settings_section_card);
      sKeys.put("layout/settings_section_row_0", com.velsazo.fontys.R.layout.settings_section_row);
      sKeys.put("layout/splash_activity_0", com.velsazo.fontys.R.layout.splash_activity);
      sKeys.put("layout/sso_activity_0", com.velsazo.fontys.R.layout.sso_activity);
      sKeys.put("layout/status_message_fragment_0", com.velsazo.fontys.R.layout.status_message_fragment);
      sKeys.put("layout/student_card_container_fragment_0", com.velsazo.fontys.R.layout.student_card_container_fragment);
      sKeys.put("layout/student_card_dropdown_dialog_list_item_0", com.velsazo.fontys.R.layout.student_card_dropdown_dialog_list_item);
      sKeys.put("layout/student_card_overview_fragment_0", com.velsazo.fontys.R.layout.student_card_overview_fragment);
      sKeys.put("layout/student_card_properties_card_0", com.velsazo.fontys.R.layout.student_card_properties_card);
      sKeys.put("layout/student_card_properties_list_fragment_0", com.velsazo.fontys.R.layout.student_card_properties_list_fragment);
      sKeys.put("layout/student_library_card_fragment_0", com.velsazo.fontys.R.layout.student_library_card_fragment);
      sKeys.put("layout/student_support_detail_fragment_0", com.velsazo.fontys.R.layout.student_support_detail_fragment);
      sKeys.put("layout/student_support_issue_report_overlay_0", com.velsazo.fontys.R.layout.student_support_issue_report_overlay);
      sKeys.put("layout/student_support_overview_ask_questions_card_0", com.velsazo.fontys.R.layout.student_support_overview_ask_questions_card);
      sKeys.put("layout/student_support_overview_fragment_0", com.velsazo.fontys.R.layout.student_support_overview_fragment);
      sKeys.put("layout/student_support_overview_header_item_0", com.velsazo.fontys.R.layout.student_support_overview_header_item);
      sKeys.put("layout/student_support_overview_question_item_0", com.velsazo.fontys.R.layout.student_support_overview_question_item);
      sKeys.put("layout/student_support_report_issue_activity_0", com.velsazo.fontys.R.layout.student_support_report_issue_activity);
      sKeys.put("layout/student_support_report_issue_dropdown_dialog_list_item_0", com.velsazo.fontys.R.layout.student_support_report_issue_dropdown_dialog_list_item);
      sKeys.put("layout/student_support_report_issue_form_0", com.velsazo.fontys.R.layout.student_support_report_issue_form);
      sKeys.put("layout/study_progress_detail_fragment_0", com.velsazo.fontys.R.layout.study_progress_detail_fragment);
      sKeys.put("layout/study_progress_detail_list_item_0", com.velsazo.fontys.R.layout.study_progress_detail_list_item);
      sKeys.put("layout/study_progress_list_item_header_row_0", com.velsazo.fontys.R.layout.study_progress_list_item_header_row);
      sKeys.put("layout/study_progress_list_item_row_0", com.velsazo.fontys.R.layout.study_progress_list_item_row);
      sKeys.put("layout/study_progress_overview_fragment_0", com.velsazo.fontys.R.layout.study_progress_overview_fragment);
      sKeys.put("layout/study_progress_program_card_0", com.velsazo.fontys.R.layout.study_progress_program_card);
      sKeys.put("layout/studyprogress_detail_dropdown_dialog_list_item_0", com.velsazo.fontys.R.layout.studyprogress_detail_dropdown_dialog_list_item);
      sKeys.put("layout/studyprogress_dropdown_dialog_list_item_0", com.velsazo.fontys.R.layout.studyprogress_dropdown_dialog_list_item);
      sKeys.put("layout/survey_activity_0", com.velsazo.fontys.R.layout.survey_activity);
      sKeys.put("layout/survey_overview_fragment_0", com.velsazo.fontys.R.layout.survey_overview_fragment);
      sKeys.put("layout/talent_detail_contact_me_activity_0", com.velsazo.fontys.R.layout.talent_detail_contact_me_activity);
      sKeys.put("layout/talent_detail_contact_me_mail_0", com.velsazo.fontys.R.layout.talent_detail_contact_me_mail);
      sKeys.put("layout/talent_detail_contact_me_phone_0", com.velsazo.fontys.R.layout.talent_detail_contact_me_phone);
      sKeys.put("layout/talent_detail_contact_me_whatsapp_0", com.velsazo.fontys.R.layout.talent_detail_contact_me_whatsapp);
      sKeys.put("layout/talent_detail_fragment_0", com.velsazo.fontys.R.layout.talent_detail_fragment);
      sKeys.put("layout/talent_detail_subview_tab_company_0", com.velsazo.fontys.R.layout.talent_detail_subview_tab_company);
      sKeys.put("layout/talent_detail_subview_tab_function_0", com.velsazo.fontys.R.layout.talent_detail_subview_tab_function);
      sKeys.put("layout/talent_location_radius_circle_0", com.velsazo.fontys.R.layout.talent_location_radius_circle);
      sKeys.put("layout/talent_overview_fragment_0", com.velsazo.fontys.R.layout.talent_overview_fragment);
      sKeys.put("layout/talent_overview_list_item_0", com.velsazo.fontys.R.layout.talent_overview_list_item);
      sKeys.put("layout/talent_start_fragment_0", com.velsazo.fontys.R.layout.talent_start_fragment);
      sKeys.put("layout/talent_wizard_activity_0", com.velsazo.fontys.R.layout.talent_wizard_activity);
      sKeys.put("layout/talent_wizard_list_item_step_choice_0", com.velsazo.fontys.R.layout.talent_wizard_list_item_step_choice);
      sKeys.put("layout/talent_wizard_list_item_step_location_0", com.velsazo.fontys.R.layout.talent_wizard_list_item_step_location);
      sKeys.put("layout/talent_wizard_list_item_step_multiple_choice_0", com.velsazo.fontys.R.layout.talent_wizard_list_item_step_multiple_choice);
      sKeys.put("layout/talent_wizard_step_fragment_interests_0", com.velsazo.fontys.R.layout.talent_wizard_step_fragment_interests);
      sKeys.put("layout/talent_wizard_step_fragment_location_0", com.velsazo.fontys.R.layout.talent_wizard_step_fragment_location);
      sKeys.put("layout/talent_wizard_step_fragment_multiple_choice_0", com.velsazo.fontys.R.layout.talent_wizard_step_fragment_multiple_choice);
      sKeys.put("layout/talent_wizard_step_fragment_preferences_0", com.velsazo.fontys.R.layout.talent_wizard_step_fragment_preferences);
      sKeys.put("layout/talent_wizard_step_fragment_single_choice_0", com.velsazo.fontys.R.layout.talent_wizard_step_fragment_single_choice);
      sKeys.put("layout/talent_wizard_step_interest_selected_0", com.velsazo.fontys.R.layout.talent_wizard_step_interest_selected);
      sKeys.put("layout/talent_wizard_step_list_item_interest_0", com.velsazo.fontys.R.layout.talent_wizard_step_list_item_interest);
      sKeys.put("layout/timetable_card_event_item_layout_0", com.velsazo.fontys.R.layout.timetable_card_event_item_layout);
      sKeys.put("layout/timetable_card_transparent_header_overlay_0", com.velsazo.fontys.R.layout.timetable_card_transparent_header_overlay);
      sKeys.put("layout/timetable_event_card_layout_0", com.velsazo.fontys.R.layout.timetable_event_card_layout);
      sKeys.put("layout/timetable_event_detail_layout_0", com.velsazo.fontys.R.layout.timetable_event_detail_layout);
      sKeys.put("layout/timetable_month_view_0", com.velsazo.fontys.R.layout.timetable_month_view);
      sKeys.put("layout/timetable_new_day_header_0", com.velsazo.fontys.R.layout.timetable_new_day_header);
      sKeys.put("layout/timetable_overview_event_new_0", com.velsazo.fontys.R.layout.timetable_overview_event_new);
      sKeys.put("layout/timetable_overview_fragment_0", com.velsazo.fontys.R.layout.timetable_overview_fragment);
      sKeys.put("layout/timetable_overview_row_item_view_0", com.velsazo.fontys.R.layout.timetable_overview_row_item_view);
      sKeys.put("layout/timetable_row_view_0", com.velsazo.fontys.R.layout.timetable_row_view);
      sKeys.put("layout/timetable_settings_fragment_0", com.velsazo.fontys.R.layout.timetable_settings_fragment);
      sKeys.put("layout/timetable_subscription_detail_fragment_0", com.velsazo.fontys.R.layout.timetable_subscription_detail_fragment);
      sKeys.put("layout/timetable_subscription_detail_item_0", com.velsazo.fontys.R.layout.timetable_subscription_detail_item);
      sKeys.put("layout/timetable_subscription_item_0", com.velsazo.fontys.R.layout.timetable_subscription_item);
      sKeys.put("layout/timetable_subscription_search_result_item_0", com.velsazo.fontys.R.layout.timetable_subscription_search_result_item);
      sKeys.put("layout/timetable_subscription_search_search_card_0", com.velsazo.fontys.R.layout.timetable_subscription_search_search_card);
      sKeys.put("layout/timetable_subscription_search_timetable_option_item_0", com.velsazo.fontys.R.layout.timetable_subscription_search_timetable_option_item);
      sKeys.put("layout/timetable_subscription_wizard_activity_0", com.velsazo.fontys.R.layout.timetable_subscription_wizard_activity);
      sKeys.put("layout/timetable_subscription_wizard_list_item_0", com.velsazo.fontys.R.layout.timetable_subscription_wizard_list_item);
      sKeys.put("layout/timetable_subscription_wizard_result_item_0", com.velsazo.fontys.R.layout.timetable_subscription_wizard_result_item);
      sKeys.put("layout/timetable_subscriptions_search_dropdown_dialog_list_item_0", com.velsazo.fontys.R.layout.timetable_subscriptions_search_dropdown_dialog_list_item);
      sKeys.put("layout/timetable_subscriptions_search_fragment_0", com.velsazo.fontys.R.layout.timetable_subscriptions_search_fragment);
      sKeys.put("layout/view_star_rating_bar_0", com.velsazo.fontys.R.layout.view_star_rating_bar);
      sKeys.put("layout/walk_through_activity_0", com.velsazo.fontys.R.layout.walk_through_activity);
      sKeys.put("layout/whats_new_activity_0", com.velsazo.fontys.R.layout.whats_new_activity);
      // The last key gives R.layout.whats_new_list_item, code 217. 216 / 50 = 4 selects
      // bindLayouts201To217, and its final case builds WhatsNewItemBindingImpl.
      sKeys.put("layout/whats_new_list_item_0", com.velsazo.fontys.R.layout.whats_new_list_item);
    }
  }

  /**
   * Returns a new list holding one further mapper, from the androidx data binding base adapters
   * library, for layouts and ids this class does not know. The list is sized for exactly that one
   * entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies(
  ) {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call; nothing here keeps it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a layout with a single root view. An id missing from layoutCodes returns null without
   * reading the view. A known id requires a non-null tag before one of five helpers checks that
   * tag and constructs the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A layout id that was never put into layoutCodes, for instance one from another module,
    // yields 0 here.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Codes start at 1, so only a positive value stands for a layout of this module.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down; the helpers compare this same object and never read
      // the tag again.
      final Object tag = view.getTag();
      if(tag == null) {
        // The null check comes before the block is chosen, so it applies to all 217 codes. A known
        // layout with an untagged root fails here with RuntimeException, while an unknown layout
        // with an untagged root simply gets null at the end.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled by helper methods in groups of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked codes: 63 gives (63 - 1) / 50 = 1, which is case 1 here; 150 gives 149 / 50 = 2;
      // 151 gives 150 / 50 = 3; 217 gives 216 / 50 = 4.
      switch(methodIndex) {
        case 0: {
          return bindLayouts1To50(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindLayouts51To100(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindLayouts101To150(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return bindLayouts151To200(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Block 4 is partial. It covers codes 201 to 217, which is 17 layouts.
          return bindLayouts201To217(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is not in layoutCodes, or when a positive code computes a block
    // index above 4. A null returned by a helper is passed on directly, never by this line.
    return null;
  }

  /**
   * Variant for a layout inflated into several top-level views. A null or empty array gives null
   * before any lookup. For a known layout only views[0] must carry a tag, and after that check the
   * method returns null as well, so no binding is built from several root views here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }

    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the unknown-layout path and the known-layout path with a tagged first view end here
    // with null.
    return null;
  }

  /**
   * Handles codes 1 to 50. Each case in the switch compares the tag with the layout's expected tag
   * string. On a match it constructs that layout's binding from the component and the root view;
   * otherwise it throws IllegalArgumentException naming the layout and the received tag. Every
   * case ends in a return or a throw, so no case falls through into the next.
   */
  private final ViewDataBinding bindLayouts1To50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
      // Called from getDataBinder, the switch only receives codes 1 to 50. Any other value skips
      // every case and reaches the final return null.
      switch(localizedLayoutId) {
        // The string literal is the receiver of equals, so a tag of another type, such as an
        // Integer set with View.setTag, compares false and leads to the throw instead of a
        // ClassCastException.
        case  1: {
          if ("layout/absence_fragment_0".equals(tag)) {
            return new AbsenceBinding(component, view);
          }
          // For example, a view whose tag names a different layout is rejected here with that tag
          // in the message, rather than being given an AbsenceBinding.
          throw new IllegalArgumentException("The tag for absence_fragment is invalid. Received: " + tag);
        }
        // If the codes of two login layouts were swapped in layoutCodes alone, the tag check in
        // these cases would throw IllegalArgumentException rather than construct the other
        // layout's class.
        case  2: {
          if ("layout/activity_login_demo_0".equals(tag)) {
            return new ActivityFormBinding(component, view);
          }
          // The message names activity_login_demo and appends the actual tag. A log line therefore
          // shows both the layout this code stands for and the layout the view came from.
          throw new IllegalArgumentException("The tag for activity_login_demo is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_login_external_0".equals(tag)) {
            return new LoginBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_external is invalid. Received: " + tag);
        }
        // activity_login_ldap is the only login layout of codes 2 to 5 whose class carries the
        // Impl suffix, LoginBindingImpl.
        case  4: {
          if ("layout/activity_login_ldap_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_ldap is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_login_sso_0".equals(tag)) {
            return new LoginFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_sso is invalid. Received: " + tag);
        }
        // Three passcode layouts build three classes: activity_passcode builds PassCodeBindingImpl
        // here, passcode_activity at 117 builds PassCodeStartupBinding, and
        // passcode_fragment_settings at 118 builds SettingsPassCodeBinding.
        case  6: {
          if ("layout/activity_passcode_0".equals(tag)) {
            return new PassCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_passcode is invalid. Received: " + tag);
        }
        // activity_timetable_settings builds TimetableSettingsBinding2, while
        // timetable_settings_fragment at 202 builds TimetableSettingsBinding3. The two settings
        // layouts are therefore not interchangeable.
        case  7: {
          if ("layout/activity_timetable_settings_0".equals(tag)) {
            return new TimetableSettingsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timetable_settings is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new WebViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Codes 9 to 11 are the attendance layouts. attendance_progress_bar, at 11, builds
        // AttendanceCardBinding rather than a class named after the progress bar.
        case  9: {
          if ("layout/attendance_fragment_0".equals(tag)) {
            return new AttendanceFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_fragment is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/attendance_list_item_recent_absence_0".equals(tag)) {
            return new AttendanceAbsenceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_list_item_recent_absence is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/attendance_progress_bar_0".equals(tag)) {
            return new AttendanceCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_progress_bar is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/beta_tester_activity_0".equals(tag)) {
            return new BetaTesterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for beta_tester_activity is invalid. Received: " + tag);
        }
        // The buddy layouts 13 to 15 build BuddyBeginnerBinding4, BuddyBeginnerBinding and
        // BuddyBeginnerBinding3. The class suffixes do not follow the code order.
        case  13: {
          if ("layout/buddy_beginner_overview_fragment_0".equals(tag)) {
            return new BuddyBeginnerBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for buddy_beginner_overview_fragment is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/buddy_detail_fragment_0".equals(tag)) {
            return new BuddyBeginnerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for buddy_detail_fragment is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/buddy_overview_list_item_0".equals(tag)) {
            return new BuddyBeginnerBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for buddy_overview_list_item is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/buddy_profile_fragment_0".equals(tag)) {
            return new BuddyProfileBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for buddy_profile_fragment is invalid. Received: " + tag);
        }
        // buddy_selection_overlay builds the plain FullscreenOverlayBinding. The other four
        // FullscreenOverlayBinding classes belong to codes 45, 61, 73 and 152.
        case  17: {
          if ("layout/buddy_selection_overlay_0".equals(tag)) {
            return new FullscreenOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for buddy_selection_overlay is invalid. Received: " + tag);
        }
        // buddy_start_fragment builds QuaviVioBinding2. The tag string, not the class name,
        // decides which layout this case accepts.
        case  18: {
          if ("layout/buddy_start_fragment_0".equals(tag)) {
            return new QuaviVioBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for buddy_start_fragment is invalid. Received: " + tag);
        }
        // The campus map detail at 19 builds CampusMapBindingImpl, while the overview at 21 builds
        // CampusMapBinding2.
        case  19: {
          if ("layout/campus_map_detail_fragment_0".equals(tag)) {
            return new CampusMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for campus_map_detail_fragment is invalid. Received: " + tag);
        }
        // Two floor layouts: the dropdown item at 20 builds CampusMapFloorBinding and the overview
        // sub-list item at 23 builds CampusMapFloorBindingImpl.
        case  20: {
          if ("layout/campus_map_floors_dropdown_dialog_list_item_0".equals(tag)) {
            return new CampusMapFloorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for campus_map_floors_dropdown_dialog_list_item is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/campus_map_overview_fragment_0".equals(tag)) {
            return new CampusMapBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for campus_map_overview_fragment is invalid. Received: " + tag);
        }
        // campus_map_overview_list_item at 22 builds CampusMapBuildingBindingImpl, and its
        // sub-list item is case 23 just below.
        case  22: {
          if ("layout/campus_map_overview_list_item_0".equals(tag)) {
            return new CampusMapBuildingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for campus_map_overview_list_item is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/campus_map_overview_sub_list_item_0".equals(tag)) {
            return new CampusMapFloorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for campus_map_overview_sub_list_item is invalid. Received: " + tag);
        }
        // A card_placeholder_full_screen view passed with the card_placeholder id arrives here as
        // code 24. It then throws with "Received: layout/card_placeholder_full_screen_0".
        case  24: {
          if ("layout/card_placeholder_0".equals(tag)) {
            return new CardPlaceholderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for card_placeholder is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/card_placeholder_full_screen_0".equals(tag)) {
            return new PlaceholderCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_placeholder_full_screen is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/card_placeholder_full_screen_no_margin_0".equals(tag)) {
            return new StatusCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_placeholder_full_screen_no_margin is invalid. Received: " + tag);
        }
        // card_placeholder_student_support is the code that builds the unsuffixed
        // CardPlaceholderBinding; card_placeholder itself, at 24, builds CardPlaceholderBinding2.
        case  27: {
          if ("layout/card_placeholder_student_support_0".equals(tag)) {
            return new CardPlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_placeholder_student_support is invalid. Received: " + tag);
        }
        // Check-in list item at 28 and overview at 29 build CheckInSpaceBinding and
        // CheckInOverviewBinding3.
        case  28: {
          if ("layout/check_in_list_item_0".equals(tag)) {
            return new CheckInSpaceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for check_in_list_item is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/check_in_overview_fragment_0".equals(tag)) {
            return new CheckInOverviewBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for check_in_overview_fragment is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/contacts_overview_fragment_0".equals(tag)) {
            return new ContactsOverviewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for contacts_overview_fragment is invalid. Received: " + tag);
        }
        // The contacts header at 31 builds ContactItemBinding and the contacts list item at 32
        // builds ContactItemBindingImpl, two different classes for the two row types of one list.
        case  31: {
          if ("layout/contacts_overview_header_item_0".equals(tag)) {
            return new ContactItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for contacts_overview_header_item is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/contacts_overview_list_item_0".equals(tag)) {
            return new ContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contacts_overview_list_item is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/custom_header_0".equals(tag)) {
            return new CustomHeaderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_header is invalid. Received: " + tag);
        }
        // Two dashboard notification cards: dashboard_deprecated_notification_card here builds
        // DashboardBinding3, and dashboard_update_notification_card at 44 builds
        // DashboardCardBinding.
        case  34: {
          if ("layout/dashboard_deprecated_notification_card_0".equals(tag)) {
            return new DashboardBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_deprecated_notification_card is invalid. Received: " + tag);
        }
        // dashboard_enrollment_progress_card builds DashboardFragmentBinding, while
        // dashboard_fragment at 38 builds DashboardFragmentBinding2.
        case  35: {
          if ("layout/dashboard_enrollment_progress_card_0".equals(tag)) {
            return new DashboardFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_enrollment_progress_card is invalid. Received: " + tag);
        }
        // The enrollment card item layout builds EnrollmentProgressCardBindingImpl. The plain
        // EnrollmentProgressCardBinding is built for registration_fragment_header at 126.
        case  36: {
          if ("layout/dashboard_enrollment_progress_card_item_layout_0".equals(tag)) {
            return new EnrollmentProgressCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_enrollment_progress_card_item_layout is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/dashboard_enrollment_progress_status_action_list_item_0".equals(tag)) {
            return new DashboardEnrollmentProgressActionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_enrollment_progress_status_action_list_item is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/dashboard_fragment_0".equals(tag)) {
            return new DashboardFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_fragment is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/dashboard_news_recycler_0".equals(tag)) {
            return new DashboardNewsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_news_recycler is invalid. Received: " + tag);
        }
        // The dashboard news card item builds NewsItemBinding, while news_overview_item at 107
        // builds NewsItemBinding3.
        case  40: {
          if ("layout/dashboard_news_recycler_card_item_0".equals(tag)) {
            return new NewsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_news_recycler_card_item is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/dashboard_results_card_0".equals(tag)) {
            return new DashboardResultsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_results_card is invalid. Received: " + tag);
        }
        // The dashboard results list item builds ResultItemBinding2, and result_list_item at 131
        // builds ResultItemBinding.
        case  42: {
          if ("layout/dashboard_results_card_list_item_0".equals(tag)) {
            return new ResultItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_results_card_list_item is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/dashboard_timetable_card_0".equals(tag)) {
            return new DashboardTimetableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_timetable_card is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/dashboard_update_notification_card_0".equals(tag)) {
            return new DashboardCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_update_notification_card is invalid. Received: " + tag);
        }
        // deprecated_overlay builds FullscreenOverlayBindingImpl, the only one of the five
        // FullscreenOverlayBinding classes with the Impl suffix.
        case  45: {
          if ("layout/deprecated_overlay_0".equals(tag)) {
            return new FullscreenOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deprecated_overlay is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/disclaimer_fragment_0".equals(tag)) {
            return new DisclaimerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for disclaimer_fragment is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/dropdown_card_0".equals(tag)) {
            return new DropdownCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dropdown_card is invalid. Received: " + tag);
        }
        // Dynamic content codes 48 to 50 build DynamicContentBinding2, DynamicContentBinding4 and
        // DynamicContentBindingImpl. Their item layouts continue at 51 in the next helper.
        case  48: {
          if ("layout/dynamic_content_dropdown_dialog_item_0".equals(tag)) {
            return new DynamicContentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_content_dropdown_dialog_item is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/dynamic_content_fragment_0".equals(tag)) {
            return new DynamicContentBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_content_fragment is invalid. Received: " + tag);
        }
        // The final case of this helper. Code 51 and above never reach this switch from
        // getDataBinder.
        case  50: {
          if ("layout/dynamic_content_fragment_header_0".equals(tag)) {
            return new DynamicContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_content_fragment_header is invalid. Received: " + tag);
        }
      }
    // Reached only for a code outside 1 to 50. getDataBinder does not produce such a call, but the
    // value is passed back to it as null if one did.
    return null;
  }

  /**
   * Handles codes 51 to 100 with the same case shape: a tag match constructs the class, and a
   * mismatch throws IllegalArgumentException.
   */
  private final ViewDataBinding bindLayouts51To100(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
      // From getDataBinder this switch only sees codes whose (code - 1) / 50 equals 1, which is 51
      // to 100.
      switch(localizedLayoutId) {
        // The dynamic content items 51 to 54 (header, image, text, url) build
        // DynamicContentItemBinding3, DynamicContentItemBinding4, DynamicContentItemBinding and
        // DynamicContentItemBinding2.
        case  51: {
          if ("layout/dynamic_content_item_header_0".equals(tag)) {
            return new DynamicContentItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_content_item_header is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/dynamic_content_item_image_0".equals(tag)) {
            return new DynamicContentItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_content_item_image is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/dynamic_content_item_text_0".equals(tag)) {
            return new DynamicContentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_content_item_text is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/dynamic_content_item_url_0".equals(tag)) {
            return new DynamicContentItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_content_item_url is invalid. Received: " + tag);
        }
        // Event layouts 55 to 57 build EventDetailBinding2, EventsBinding and EventItemBinding for
        // the detail, overview and overview item.
        case  55: {
          if ("layout/events_detail_fragment_0".equals(tag)) {
            return new EventDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for events_detail_fragment is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/events_overview_fragment_0".equals(tag)) {
            return new EventsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for events_overview_fragment is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/events_overview_item_0".equals(tag)) {
            return new EventItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for events_overview_item is invalid. Received: " + tag);
        }
        // Exam registration covers codes 58 to 62. Its overlay at 61 builds
        // FullscreenOverlayBinding8, not an ExamRegistration class.
        case  58: {
          if ("layout/exam_registration_fragment_0".equals(tag)) {
            return new ExamRegistrationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_registration_fragment is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/exam_registration_fragment_detail_0".equals(tag)) {
            return new FragmentExamRegistrationDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_registration_fragment_detail is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/exam_registration_list_item_overview_0".equals(tag)) {
            return new ExamRegistrationItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_registration_list_item_overview is invalid. Received: " + tag);
        }
        // exam_registration_overlay is the second of the five FullscreenOverlayBinding layouts to
        // appear in the switches.
        case  61: {
          if ("layout/exam_registration_overlay_0".equals(tag)) {
            return new FullscreenOverlayBinding8(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_registration_overlay is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/exam_registration_overview_list_header_0".equals(tag)) {
            return new ExamRegistrationHeaderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_registration_overview_list_header is invalid. Received: " + tag);
        }
        // Endpoint of the faq round trip shown in InnerLayoutIdLookup: code 63 arrives from
        // methodIndex 1 and builds FaqBinding2.
        case  63: {
          if ("layout/faq_fragment_0".equals(tag)) {
            return new FaqBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_fragment is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/faq_list_item_0".equals(tag)) {
            return new FaqListItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_list_item is invalid. Received: " + tag);
        }
        // featured_jobs_item builds VacancyListItemBinding3. jobs_detail_tab_company_info at 85
        // builds VacancyCompanyBinding.
        case  65: {
          if ("layout/featured_jobs_item_0".equals(tag)) {
            return new VacancyListItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for featured_jobs_item is invalid. Received: " + tag);
        }
        // Follow-function layouts run from 66 to 72 and build a separate class each.
        case  66: {
          if ("layout/follow_function_activity_add_person_0".equals(tag)) {
            return new FollowFunctionAddPersonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_function_activity_add_person is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/follow_function_activity_add_person_login_code_0".equals(tag)) {
            return new FollowFunctionLoginCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_function_activity_add_person_login_code is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/follow_function_fragment_edit_person_0".equals(tag)) {
            return new FollowFunctionEditPersonBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_function_fragment_edit_person is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/follow_function_fragment_overview_0".equals(tag)) {
            return new FollowFunctionOverviewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_function_fragment_overview is invalid. Received: " + tag);
        }
        // follow_function_image_view_login_code builds TitleTextBinding, and
        // follow_function_title_item at 72 builds ItemFollowFunctionBinding.
        case  70: {
          if ("layout/follow_function_image_view_login_code_0".equals(tag)) {
            return new TitleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_function_image_view_login_code is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/follow_function_person_following_item_0".equals(tag)) {
            return new FollowFunctionPersonCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_function_person_following_item is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/follow_function_title_item_0".equals(tag)) {
            return new ItemFollowFunctionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_function_title_item is invalid. Received: " + tag);
        }
        // forced_update_overlay builds FullscreenOverlayBinding5.
        case  73: {
          if ("layout/forced_update_overlay_0".equals(tag)) {
            return new FullscreenOverlayBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for forced_update_overlay is invalid. Received: " + tag);
        }
        // The notifications settings item builds NotificationSettingBinding2 (singular Setting).
        // The overview at 113 builds NotificationSettingsBinding2 (plural).
        case  74: {
          if ("layout/fragment_notifications_settings_item_0".equals(tag)) {
            return new NotificationSettingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications_settings_item is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/fragment_survey_overview_list_item_0".equals(tag)) {
            return new SurveyCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_overview_list_item is invalid. Received: " + tag);
        }
        // The walkthrough slide builds WalkThroughItemBinding, and walk_through_activity at 215
        // builds WalkThroughBindingImpl.
        case  76: {
          if ("layout/fragment_walkthrough_slide_mvvm_0".equals(tag)) {
            return new WalkThroughItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walkthrough_slide_mvvm is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/fullscreen_image_activity_0".equals(tag)) {
            return new FullscreenImageActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_image_activity is invalid. Received: " + tag);
        }
        // fullscreen_overlay_fragment builds FullscreenOverlayDialogBinding, a class outside the
        // five FullscreenOverlayBinding variants.
        case  78: {
          if ("layout/fullscreen_overlay_fragment_0".equals(tag)) {
            return new FullscreenOverlayDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_overlay_fragment is invalid. Received: " + tag);
        }
        // item_generic_detail builds TextItemBinding2.
        case  79: {
          if ("layout/item_generic_detail_0".equals(tag)) {
            return new TextItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_generic_detail is invalid. Received: " + tag);
        }
        // Job contact-me layouts 80 to 83 (activity, mail, phone, whatsapp) build
        // JobsDetailContactMeBinding, JobsContactMeBinding3, JobsDetailContactMePhoneBinding and
        // JobsContactMeBinding6.
        case  80: {
          if ("layout/jobs_detail_contact_me_activity_0".equals(tag)) {
            return new JobsDetailContactMeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for jobs_detail_contact_me_activity is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/jobs_detail_contact_me_mail_0".equals(tag)) {
            return new JobsContactMeBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for jobs_detail_contact_me_mail is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/jobs_detail_contact_me_phone_0".equals(tag)) {
            return new JobsDetailContactMePhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for jobs_detail_contact_me_phone is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/jobs_detail_contact_me_whatsapp_0".equals(tag)) {
            return new JobsContactMeBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for jobs_detail_contact_me_whatsapp is invalid. Received: " + tag);
        }
        // Jobs detail at 84 builds JobsDetailBinding2. Its two tabs, 85 and 86, build
        // VacancyCompanyBinding and JobsDetailVacancyBinding.
        case  84: {
          if ("layout/jobs_detail_fragment_0".equals(tag)) {
            return new JobsDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for jobs_detail_fragment is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/jobs_detail_tab_company_info_0".equals(tag)) {
            return new VacancyCompanyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for jobs_detail_tab_company_info is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/jobs_detail_tab_job_info_0".equals(tag)) {
            return new JobsDetailVacancyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for jobs_detail_tab_job_info is invalid. Received: " + tag);
        }
        // The jobs filter and location screens, 87 to 89, build JobsFilterBinding2,
        // JobsLocationBinding and JobsLocationItemBinding.
        case  87: {
          if ("layout/jobs_filter_activity_0".equals(tag)) {
            return new JobsFilterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for jobs_filter_activity is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/jobs_location_activity_0".equals(tag)) {
            return new JobsLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for jobs_location_activity is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/jobs_location_item_0".equals(tag)) {
            return new JobsLocationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for jobs_location_item is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/jobs_overview_featured_jobs_recycler_0".equals(tag)) {
            return new JobsOverviewFeaturedJobsRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for jobs_overview_featured_jobs_recycler is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/jobs_overview_fragment_0".equals(tag)) {
            return new JobsOverviewFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for jobs_overview_fragment is invalid. Received: " + tag);
        }
        // jobs_overview_jobs_card builds ContainerBinding, and page_indicator_student_card at 115
        // builds ContainerBinding2.
        case  92: {
          if ("layout/jobs_overview_jobs_card_0".equals(tag)) {
            return new ContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for jobs_overview_jobs_card is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/jobs_overview_list_item_0".equals(tag)) {
            return new JobsOverviewItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for jobs_overview_list_item is invalid. Received: " + tag);
        }
        // lecturer_info_list_item builds StaffMemberItemBinding, and lecturer_overview_list_item
        // at 98 builds StaffMemberItemBinding2.
        case  94: {
          if ("layout/lecturer_info_list_item_0".equals(tag)) {
            return new StaffMemberItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lecturer_info_list_item is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/lecturer_overview_card_search_tabs_0".equals(tag)) {
            return new LecturerOverviewCardSearchTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lecturer_overview_card_search_tabs is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/lecturer_overview_fragment_0".equals(tag)) {
            return new LecturerOverviewFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lecturer_overview_fragment is invalid. Received: " + tag);
        }
        // The lecturer overview header at 97 builds LecturerOverviewBinding3, while the overview
        // fragment at 96 builds LecturerOverviewFragmentBinding.
        case  97: {
          if ("layout/lecturer_overview_list_header_0".equals(tag)) {
            return new LecturerOverviewBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for lecturer_overview_list_header is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/lecturer_overview_list_item_0".equals(tag)) {
            return new StaffMemberItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for lecturer_overview_list_item is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginBinding8(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        // The last case of this helper, reached because (100 - 1) / 50 = 1.
        case  100: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainNavigationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
      }
    // Reached only for a code outside 51 to 100.
    return null;
  }

  /**
   * Handles codes 101 to 150, reached from getDataBinder for methodIndex 2.
   */
  private final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
      // Code 101 is the first value here because (101 - 1) / 50 = 2.
      switch(localizedLayoutId) {
        case  101: {
          if ("layout/menu_more_list_item_0".equals(tag)) {
            return new MoreMenuItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_more_list_item is invalid. Received: " + tag);
        }
        // modal_dialog_fragment builds ModalDialogFragmentBinding, while status_message_fragment
        // at 144 builds ModalDialogBinding.
        case  102: {
          if ("layout/modal_dialog_fragment_0".equals(tag)) {
            return new ModalDialogFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for modal_dialog_fragment is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/more_menu_fragment_0".equals(tag)) {
            return new MoreMenuFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for more_menu_fragment is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/my_buddy_fragment_0".equals(tag)) {
            return new MyBuddyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for my_buddy_fragment is invalid. Received: " + tag);
        }
        // News layouts 105 to 107 build NewsDetailBinding, NewsListBinding and NewsItemBinding3.
        case  105: {
          if ("layout/news_detail_fragment_0".equals(tag)) {
            return new NewsDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_detail_fragment is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/news_overview_fragment_0".equals(tag)) {
            return new NewsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_overview_fragment is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/news_overview_item_0".equals(tag)) {
            return new NewsItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for news_overview_item is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/no_config_overlay_0".equals(tag)) {
            return new NoConfigOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for no_config_overlay is invalid. Received: " + tag);
        }
        // no_internet_message builds NoInternetMessageBinding, while no_internet_overlay at 110
        // builds CustomDialogBinding.
        case  109: {
          if ("layout/no_internet_message_0".equals(tag)) {
            return new NoInternetMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for no_internet_message is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/no_internet_overlay_0".equals(tag)) {
            return new CustomDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for no_internet_overlay is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/notification_center_fragment_0".equals(tag)) {
            return new NotificationCenterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_center_fragment is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/notification_center_list_item_0".equals(tag)) {
            return new NotificationCenterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_center_list_item is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/notification_settings_fragment_overview_0".equals(tag)) {
            return new NotificationSettingsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_fragment_overview is invalid. Received: " + tag);
        }
        // obsolete_overlay builds GearAnimationBinding. Although it is an overlay, it uses none of
        // the FullscreenOverlayBinding classes.
        case  114: {
          if ("layout/obsolete_overlay_0".equals(tag)) {
            return new GearAnimationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for obsolete_overlay is invalid. Received: " + tag);
        }
        // page_indicator_student_card builds ContainerBinding2, the counterpart of
        // ContainerBinding at 92.
        case  115: {
          if ("layout/page_indicator_student_card_0".equals(tag)) {
            return new ContainerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for page_indicator_student_card is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/page_progress_bar_0".equals(tag)) {
            return new PageProgressBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for page_progress_bar is invalid. Received: " + tag);
        }
        // passcode_activity builds PassCodeStartupBinding; activity_passcode at 6 builds
        // PassCodeBindingImpl.
        case  117: {
          if ("layout/passcode_activity_0".equals(tag)) {
            return new PassCodeStartupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for passcode_activity is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/passcode_fragment_settings_0".equals(tag)) {
            return new SettingsPassCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for passcode_fragment_settings is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/presence_registration_fragment_0".equals(tag)) {
            return new PresenceRegistrationFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for presence_registration_fragment is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/privacy_fragment_0".equals(tag)) {
            return new PrivacySettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_fragment is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/qr_code_scanner_activity_0".equals(tag)) {
            return new QrCodeScannerActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_code_scanner_activity is invalid. Received: " + tag);
        }
        // The QR register overlay at 122 builds its own QrCodeScannerRegisterOverlayBinding,
        // separate from the scanner activity at 121.
        case  122: {
          if ("layout/qr_code_scanner_register_overlay_0".equals(tag)) {
            return new QrCodeScannerRegisterOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_code_scanner_register_overlay is invalid. Received: " + tag);
        }
        // radio_button_answer_item builds SurveyAnswerOptionBinding2.
        case  123: {
          if ("layout/radio_button_answer_item_0".equals(tag)) {
            return new SurveyAnswerOptionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for radio_button_answer_item is invalid. Received: " + tag);
        }
        // Registration layouts run from 124 to 128. Its header at 126 builds
        // EnrollmentProgressCardBinding, and its empty card at 128 builds RegistrationBinding2.
        case  124: {
          if ("layout/registration_dropdown_dialog_item_0".equals(tag)) {
            return new RegistrationEnrollmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_dropdown_dialog_item is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/registration_fragment_0".equals(tag)) {
            return new RegistrationScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_fragment is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/registration_fragment_header_0".equals(tag)) {
            return new EnrollmentProgressCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_fragment_header is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/registration_fragment_item_0".equals(tag)) {
            return new RegistrationProgressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_fragment_item is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/registration_item_empty_card_0".equals(tag)) {
            return new RegistrationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_item_empty_card is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/result_fragment_detail_0".equals(tag)) {
            return new ResultDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for result_fragment_detail is invalid. Received: " + tag);
        }
        // result_list_header builds ResultsDateBinding, and result_list_item right after builds
        // ResultItemBinding.
        case  130: {
          if ("layout/result_list_header_0".equals(tag)) {
            return new ResultsDateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for result_list_header is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/result_list_item_0".equals(tag)) {
            return new ResultItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for result_list_item is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/results_card_search_tabs_0".equals(tag)) {
            return new ResultsCardSearchTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for results_card_search_tabs is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/results_overview_fragment_0".equals(tag)) {
            return new ResultsOverviewFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for results_overview_fragment is invalid. Received: " + tag);
        }
        // Room availability layouts 134 to 137 build RoomAvailabilityDetailBindingImpl,
        // RoomAvailabilityOverviewFragmentBinding, RoomAvailabilityItemBinding2 and
        // RoomAvailabilitySearchBinding2.
        case  134: {
          if ("layout/room_availability_detail_fragment_0".equals(tag)) {
            return new RoomAvailabilityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_availability_detail_fragment is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/room_availability_overview_fragment_0".equals(tag)) {
            return new RoomAvailabilityOverviewFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for room_availability_overview_fragment is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/room_availability_overview_list_item_0".equals(tag)) {
            return new RoomAvailabilityItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for room_availability_overview_list_item is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/room_availability_search_card_0".equals(tag)) {
            return new RoomAvailabilitySearchBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for room_availability_search_card is invalid. Received: " + tag);
        }
        // The theme-type dropdown item builds DropdownItemBinding.
        case  138: {
          if ("layout/setting_theme_type_dropdown_dialog_list_item_0".equals(tag)) {
            return new DropdownItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_theme_type_dropdown_dialog_list_item is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/settings_section_card_0".equals(tag)) {
            return new SettingsSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_section_card is invalid. Received: " + tag);
        }
        // settings_section_row builds SettingsSwitchBinding, and settings_section_card at 140
        // builds SettingsSectionBinding.
        case  141: {
          if ("layout/settings_section_row_0".equals(tag)) {
            return new SettingsSwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_section_row is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashScreenBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/sso_activity_0".equals(tag)) {
            return new SsoLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sso_activity is invalid. Received: " + tag);
        }
        // status_message_fragment builds ModalDialogBinding.
        case  144: {
          if ("layout/status_message_fragment_0".equals(tag)) {
            return new ModalDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for status_message_fragment is invalid. Received: " + tag);
        }
        // Student card layouts 145 to 150 build StudentCardBinding2, StudyProgramItemBinding,
        // StudentCardOverviewBinding, StudentCardBinding6, StudentCardBindingImpl and
        // StudentCardLibraryBinding.
        case  145: {
          if ("layout/student_card_container_fragment_0".equals(tag)) {
            return new StudentCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for student_card_container_fragment is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/student_card_dropdown_dialog_list_item_0".equals(tag)) {
            return new StudyProgramItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for student_card_dropdown_dialog_list_item is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/student_card_overview_fragment_0".equals(tag)) {
            return new StudentCardOverviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for student_card_overview_fragment is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/student_card_properties_card_0".equals(tag)) {
            return new StudentCardBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for student_card_properties_card is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/student_card_properties_list_fragment_0".equals(tag)) {
            return new StudentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for student_card_properties_list_fragment is invalid. Received: " + tag);
        }
        // The last case of this helper, from 149 / 50 = 2.
        case  150: {
          if ("layout/student_library_card_fragment_0".equals(tag)) {
            return new StudentCardLibraryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for student_library_card_fragment is invalid. Received: " + tag);
        }
      }
    // Reached only for a code outside 101 to 150.
    return null;
  }

  /**
   * Handles codes 151 to 200, reached for methodIndex 3.
   */
  private final ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
      // Code 151 arrives here because 150 / 50 = 3, one past the end of the previous helper.
      switch(localizedLayoutId) {
        case  151: {
          if ("layout/student_support_detail_fragment_0".equals(tag)) {
            return new StudentSupportDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for student_support_detail_fragment is invalid. Received: " + tag);
        }
        // student_support_issue_report_overlay builds FullscreenOverlayBinding9, the fifth of the
        // FullscreenOverlayBinding layouts.
        case  152: {
          if ("layout/student_support_issue_report_overlay_0".equals(tag)) {
            return new FullscreenOverlayBinding9(component, view);
          }
          throw new IllegalArgumentException("The tag for student_support_issue_report_overlay is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/student_support_overview_ask_questions_card_0".equals(tag)) {
            return new StudentSupportCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for student_support_overview_ask_questions_card is invalid. Received: " + tag);
        }
        // The student support overview at 154 builds StudentSupportOverviewBinding2, and its
        // header item at 155 builds StudentSupportOverviewBinding3.
        case  154: {
          if ("layout/student_support_overview_fragment_0".equals(tag)) {
            return new StudentSupportOverviewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for student_support_overview_fragment is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/student_support_overview_header_item_0".equals(tag)) {
            return new StudentSupportOverviewBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for student_support_overview_header_item is invalid. Received: " + tag);
        }
        // The question item builds IssueItemBinding, and the report-issue dropdown item at 158
        // builds CategoryItemBinding.
        case  156: {
          if ("layout/student_support_overview_question_item_0".equals(tag)) {
            return new IssueItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for student_support_overview_question_item is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/student_support_report_issue_activity_0".equals(tag)) {
            return new StudentSupportReportIssueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for student_support_report_issue_activity is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/student_support_report_issue_dropdown_dialog_list_item_0".equals(tag)) {
            return new CategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for student_support_report_issue_dropdown_dialog_list_item is invalid. Received: " + tag);
        }
        // The report-issue form at 159 builds ReportIssueBinding2, separate from the report-issue
        // activity at 157.
        case  159: {
          if ("layout/student_support_report_issue_form_0".equals(tag)) {
            return new ReportIssueBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for student_support_report_issue_form is invalid. Received: " + tag);
        }
        // Study progress runs from 160 to 167. The detail fragment, detail list item and row build
        // StudyProgressDetailBinding2, StudyProgressDetailBinding3 and StudyProgressDetailBinding4
        // (at 160, 161 and 163).
        case  160: {
          if ("layout/study_progress_detail_fragment_0".equals(tag)) {
            return new StudyProgressDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for study_progress_detail_fragment is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/study_progress_detail_list_item_0".equals(tag)) {
            return new StudyProgressDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for study_progress_detail_list_item is invalid. Received: " + tag);
        }
        // study_progress_list_item_header_row builds FrameLayoutBindingImpl.
        case  162: {
          if ("layout/study_progress_list_item_header_row_0".equals(tag)) {
            return new FrameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_progress_list_item_header_row is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/study_progress_list_item_row_0".equals(tag)) {
            return new StudyProgressDetailBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for study_progress_list_item_row is invalid. Received: " + tag);
        }
        // The overview fragment at 164 builds StudyProgressOverviewBindingImpl and the program
        // card at 165 builds StudyProgressOverviewBinding2.
        case  164: {
          if ("layout/study_progress_overview_fragment_0".equals(tag)) {
            return new StudyProgressOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_progress_overview_fragment is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/study_progress_program_card_0".equals(tag)) {
            return new StudyProgressOverviewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for study_progress_program_card is invalid. Received: " + tag);
        }
        // The two study progress dropdown items build StudyProgramDetailBinding (166) and
        // StudyProgressItemBinding (167).
        case  166: {
          if ("layout/studyprogress_detail_dropdown_dialog_list_item_0".equals(tag)) {
            return new StudyProgramDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for studyprogress_detail_dropdown_dialog_list_item is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/studyprogress_dropdown_dialog_list_item_0".equals(tag)) {
            return new StudyProgressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for studyprogress_dropdown_dialog_list_item is invalid. Received: " + tag);
        }
        // survey_activity builds SurveyQuestionBinding, and survey_overview_fragment at 169 builds
        // FragmentSurveyOverviewBinding.
        case  168: {
          if ("layout/survey_activity_0".equals(tag)) {
            return new SurveyQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_activity is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/survey_overview_fragment_0".equals(tag)) {
            return new FragmentSurveyOverviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_overview_fragment is invalid. Received: " + tag);
        }
        // Talent contact-me layouts 170 to 173 build TalentDetailContactMeActivityBinding,
        // TalentContactBinding, TalentDetailContactMePhoneBinding and TalentContactMeBinding4.
        case  170: {
          if ("layout/talent_detail_contact_me_activity_0".equals(tag)) {
            return new TalentDetailContactMeActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for talent_detail_contact_me_activity is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/talent_detail_contact_me_mail_0".equals(tag)) {
            return new TalentContactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for talent_detail_contact_me_mail is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/talent_detail_contact_me_phone_0".equals(tag)) {
            return new TalentDetailContactMePhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for talent_detail_contact_me_phone is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/talent_detail_contact_me_whatsapp_0".equals(tag)) {
            return new TalentContactMeBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for talent_detail_contact_me_whatsapp is invalid. Received: " + tag);
        }
        // Talent detail at 174 and its tabs at 175 and 176 build TalentDetailBinding2,
        // TalentDetailBindingImpl and TalentDetailBinding4.
        case  174: {
          if ("layout/talent_detail_fragment_0".equals(tag)) {
            return new TalentDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for talent_detail_fragment is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/talent_detail_subview_tab_company_0".equals(tag)) {
            return new TalentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talent_detail_subview_tab_company is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/talent_detail_subview_tab_function_0".equals(tag)) {
            return new TalentDetailBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for talent_detail_subview_tab_function is invalid. Received: " + tag);
        }
        // talent_location_radius_circle builds TalentWizardLocationAnswerBindingImpl.
        case  177: {
          if ("layout/talent_location_radius_circle_0".equals(tag)) {
            return new TalentWizardLocationAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talent_location_radius_circle is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/talent_overview_fragment_0".equals(tag)) {
            return new TalentOverviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talent_overview_fragment is invalid. Received: " + tag);
        }
        // talent_overview_list_item builds TalentMatchBinding2.
        case  179: {
          if ("layout/talent_overview_list_item_0".equals(tag)) {
            return new TalentMatchBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for talent_overview_list_item is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/talent_start_fragment_0".equals(tag)) {
            return new TalentStartBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for talent_start_fragment is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/talent_wizard_activity_0".equals(tag)) {
            return new TalentWizardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for talent_wizard_activity is invalid. Received: " + tag);
        }
        // The wizard list items 182 to 184 build ItemTalentAnswerBinding,
        // TalentWizardListItemStepLocationBinding and MultipleChoiceItemBinding.
        case  182: {
          if ("layout/talent_wizard_list_item_step_choice_0".equals(tag)) {
            return new ItemTalentAnswerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for talent_wizard_list_item_step_choice is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/talent_wizard_list_item_step_location_0".equals(tag)) {
            return new TalentWizardListItemStepLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for talent_wizard_list_item_step_location is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/talent_wizard_list_item_step_multiple_choice_0".equals(tag)) {
            return new MultipleChoiceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for talent_wizard_list_item_step_multiple_choice is invalid. Received: " + tag);
        }
        // The wizard step fragments 185 to 189 each build their own class; preferences, at 188, is
        // the one with the Impl suffix.
        case  185: {
          if ("layout/talent_wizard_step_fragment_interests_0".equals(tag)) {
            return new TalentWizardStepFragmentInterestsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for talent_wizard_step_fragment_interests is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/talent_wizard_step_fragment_location_0".equals(tag)) {
            return new TalentWizardStepFragmentLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for talent_wizard_step_fragment_location is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/talent_wizard_step_fragment_multiple_choice_0".equals(tag)) {
            return new TalentWizardStepFragmentMultipleChoiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for talent_wizard_step_fragment_multiple_choice is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/talent_wizard_step_fragment_preferences_0".equals(tag)) {
            return new TalentWizardStepPreferencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talent_wizard_step_fragment_preferences is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/talent_wizard_step_fragment_single_choice_0".equals(tag)) {
            return new TalentWizardStepSingleChoiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for talent_wizard_step_fragment_single_choice is invalid. Received: " + tag);
        }
        // The interest layouts 190 and 191 build TalentWizardInterestsAnswerBindingImpl and
        // TalentWizardAnswerBindingImpl.
        case  190: {
          if ("layout/talent_wizard_step_interest_selected_0".equals(tag)) {
            return new TalentWizardInterestsAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talent_wizard_step_interest_selected is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/talent_wizard_step_list_item_interest_0".equals(tag)) {
            return new TalentWizardAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talent_wizard_step_list_item_interest is invalid. Received: " + tag);
        }
        // Timetable layouts start at 192 and continue past this helper into codes 201 and 202.
        case  192: {
          if ("layout/timetable_card_event_item_layout_0".equals(tag)) {
            return new TimetableEventBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for timetable_card_event_item_layout is invalid. Received: " + tag);
        }
        // The transparent header overlay builds ExpandableHeaderBinding.
        case  193: {
          if ("layout/timetable_card_transparent_header_overlay_0".equals(tag)) {
            return new ExpandableHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for timetable_card_transparent_header_overlay is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/timetable_event_card_layout_0".equals(tag)) {
            return new TimetableCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for timetable_event_card_layout is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/timetable_event_detail_layout_0".equals(tag)) {
            return new TimetableEventDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for timetable_event_detail_layout is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/timetable_month_view_0".equals(tag)) {
            return new TimetableMonthViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for timetable_month_view is invalid. Received: " + tag);
        }
        // timetable_new_day_header builds TimetableEventItemBinding.
        case  197: {
          if ("layout/timetable_new_day_header_0".equals(tag)) {
            return new TimetableEventItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for timetable_new_day_header is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/timetable_overview_event_new_0".equals(tag)) {
            return new TimetableOverviewCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for timetable_overview_event_new is invalid. Received: " + tag);
        }
        // timetable_overview_fragment builds TimetableOverviewBinding3, and timetable_row_view at
        // 201 builds TimetableOverviewBindingImpl.
        case  199: {
          if ("layout/timetable_overview_fragment_0".equals(tag)) {
            return new TimetableOverviewBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for timetable_overview_fragment is invalid. Received: " + tag);
        }
        // The last case of this helper: (200 - 1) / 50 = 3.
        case  200: {
          if ("layout/timetable_overview_row_item_view_0".equals(tag)) {
            return new TimetableOverviewRowItemViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for timetable_overview_row_item_view is invalid. Received: " + tag);
        }
      }
    // Reached only for a code outside 151 to 200.
    return null;
  }

  /**
   * Handles codes 201 to 217, reached for methodIndex 4.
   */
  private final ViewDataBinding bindLayouts201To217(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
      // Codes 218 to 250 would also be routed here by (code - 1) / 50 = 4 but match no case.
      switch(localizedLayoutId) {
        // timetable_row_view builds TimetableOverviewBindingImpl.
        case  201: {
          if ("layout/timetable_row_view_0".equals(tag)) {
            return new TimetableOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timetable_row_view is invalid. Received: " + tag);
        }
        // timetable_settings_fragment builds TimetableSettingsBinding3.
        case  202: {
          if ("layout/timetable_settings_fragment_0".equals(tag)) {
            return new TimetableSettingsBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for timetable_settings_fragment is invalid. Received: " + tag);
        }
        // Subscription detail at 203 and its item at 204 build SubscriptionDetailBinding and
        // SubscriptionItemBindingImpl.
        case  203: {
          if ("layout/timetable_subscription_detail_fragment_0".equals(tag)) {
            return new SubscriptionDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for timetable_subscription_detail_fragment is invalid. Received: " + tag);
        }
        case  204: {
          if ("layout/timetable_subscription_detail_item_0".equals(tag)) {
            return new SubscriptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timetable_subscription_detail_item is invalid. Received: " + tag);
        }
        case  205: {
          if ("layout/timetable_subscription_item_0".equals(tag)) {
            return new TimetableSubscriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for timetable_subscription_item is invalid. Received: " + tag);
        }
        // The subscription search result item builds SearchResultItemBinding2, and the wizard
        // result item at 211 builds SearchResultItemBinding.
        case  206: {
          if ("layout/timetable_subscription_search_result_item_0".equals(tag)) {
            return new SearchResultItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for timetable_subscription_search_result_item is invalid. Received: " + tag);
        }
        // The search card at 207 builds TimetableSubscriptionSearchBindingImpl, and the search
        // fragment at 213 builds TimetableSubscriptionSearchBinding3.
        case  207: {
          if ("layout/timetable_subscription_search_search_card_0".equals(tag)) {
            return new TimetableSubscriptionSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timetable_subscription_search_search_card is invalid. Received: " + tag);
        }
        case  208: {
          if ("layout/timetable_subscription_search_timetable_option_item_0".equals(tag)) {
            return new TimetableSubscriptionOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for timetable_subscription_search_timetable_option_item is invalid. Received: " + tag);
        }
        case  209: {
          if ("layout/timetable_subscription_wizard_activity_0".equals(tag)) {
            return new TimetableSubscriptionWizardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for timetable_subscription_wizard_activity is invalid. Received: " + tag);
        }
        // The wizard list item builds TimetableSubscriptionItemBinding2, and
        // timetable_subscription_item at 205 builds TimetableSubscriptionBinding.
        case  210: {
          if ("layout/timetable_subscription_wizard_list_item_0".equals(tag)) {
            return new TimetableSubscriptionItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for timetable_subscription_wizard_list_item is invalid. Received: " + tag);
        }
        case  211: {
          if ("layout/timetable_subscription_wizard_result_item_0".equals(tag)) {
            return new SearchResultItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for timetable_subscription_wizard_result_item is invalid. Received: " + tag);
        }
        // The subscriptions search dropdown item builds SubscriptionSearchItemBinding.
        case  212: {
          if ("layout/timetable_subscriptions_search_dropdown_dialog_list_item_0".equals(tag)) {
            return new SubscriptionSearchItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for timetable_subscriptions_search_dropdown_dialog_list_item is invalid. Received: " + tag);
        }
        case  213: {
          if ("layout/timetable_subscriptions_search_fragment_0".equals(tag)) {
            return new TimetableSubscriptionSearchBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for timetable_subscriptions_search_fragment is invalid. Received: " + tag);
        }
        // view_star_rating_bar builds StarRatingBindingImpl.
        case  214: {
          if ("layout/view_star_rating_bar_0".equals(tag)) {
            return new StarRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_star_rating_bar is invalid. Received: " + tag);
        }
        // walk_through_activity builds WalkThroughBindingImpl; its slide layout is case 76.
        case  215: {
          if ("layout/walk_through_activity_0".equals(tag)) {
            return new WalkThroughBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for walk_through_activity is invalid. Received: " + tag);
        }
        case  216: {
          if ("layout/whats_new_activity_0".equals(tag)) {
            return new WhatsNewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for whats_new_activity is invalid. Received: " + tag);
        }
        // Code 217 is the final case in all five helpers; it builds WhatsNewItemBindingImpl.
        case  217: {
          if ("layout/whats_new_list_item_0".equals(tag)) {
            return new WhatsNewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whats_new_list_item is invalid. Received: " + tag);
        }
      }
    // Reached for any code other than 201 to 217, including 218 to 250, so such a layout silently
    // gets null from getDataBinder.
    return null;
  }
}
