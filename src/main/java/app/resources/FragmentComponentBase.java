/*
 * Abstract Hilt fragment component that inherits one members-injection interface for each fragment
 * screen, plus the entry point that gives Hilt fragments their default view model factories. Each
 * interface adds an inject method for its fragment, and a concrete subclass implements them all,
 * so one component instance can inject any listed fragment. Four fragments get their inject
 * methods as abstract declarations in the body instead of through an interface. A fragment that is
 * covered by neither form has no inject method on this component.
 */
package app.resources;

import app.content.EducationFragmentInjector;
import app.jobs.JobsOverviewInjector;
import app.ui.base.TalentDetailFragmentInjector;
import buddy.BuddyProfileInjector;
import buddy.beginner.BuddyBeginnerOverviewInjector;
import buddy.beginner.BuddyDetailFragmentInjector;
import checkin.CheckInOverviewInjector;
import com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.mybuddy.MyBuddyFragment;
import com.velsazo.mijnstucommapp.ui.screens.jobs.detail.JobsDetailFragment;
import com.velsazo.mijnstucommapp.ui.screens.presence_registration.PresenceRegistrationInjector;
import com.velsazo.mijnstucommapp.ui.screens.student_card.main.FragmentInjector;
import com.velsazo.mijnstucommapp.ui.screens.survey.overview.SurveyOverviewFragmentInjector;
import com.velsazo.mijnstucommapp.ui.screens.talent.start.TalentStartFragment;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.single_choice.TalentWizardStepSingleChoiceFragment;
import com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsFragmentInjector;
import com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_detail.DetailFragmentInjector;
import com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search.SearchFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import dashboard.DashboardFragmentInjector;
import eventsdetail.EventsDetailInjector;
import moremenu.MoreMenuFragmentInjector;
import newsdetail.NewsDetailInjector;
import quavivio.QuaviVioFragmentInjector;
import studentcard.ui.StudentCardInjector;
import studentcard.ui.StudentCardPropertiesInjector;
import talteren.TalentWizardLocationFragmentInjector;
import teldatec.TeldaTecFragmentInjector;
import timetable.TimetableOverviewInjector;

/**
 * Fragment component (Hilt's generated FragmentC) with the members injectors of the Hilt fragments.
 */
public abstract class FragmentComponentBase implements FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    BuddyBeginnerOverviewInjector,
    BuddyDetailFragmentInjector,
    BuddyProfileInjector,
    CheckInOverviewInjector,
    DashboardFragmentInjector,
    EducationFragmentInjector,
    EventsDetailInjector,
    JobsOverviewInjector,
    MoreMenuFragmentInjector,
    NewsDetailInjector,
    PresenceRegistrationInjector,
    QuaviVioFragmentInjector,
    StudentCardInjector,
    FragmentInjector,
    StudentCardPropertiesInjector,
    SurveyOverviewFragmentInjector,
    TalentDetailFragmentInjector,
    TalentWizardLocationFragmentInjector,
    TeldaTecFragmentInjector,
    DetailFragmentInjector,
    SearchFragmentInjector,
    TimetableSettingsFragmentInjector,
    TimetableOverviewInjector,
    GeneratedComponent {
  /**
   * These direct declarations follow the same pattern as the interface methods: inject plus the
   * class name, taking the fragment whose members are filled.
   */
  public abstract void injectTalentStartFragment(TalentStartFragment talentStartFragment);
  public abstract void injectMyBuddyFragment(MyBuddyFragment myBuddyFragment);
  /**
   * Each one needs an implementation in the concrete subclass; removing one leaves its fragment
   * with no inject method here.
   */
  public abstract void injectJobsDetailFragment(JobsDetailFragment jobsDetailFragment);
  public abstract void injectTalentWizardStepSingleChoiceFragment(TalentWizardStepSingleChoiceFragment talentWizardStepSingleChoiceFragment);
}
