/*
 * Abstract Hilt activity component that inherits one members-injection interface for each activity
 * screen. It also inherits the entry points Hilt uses to get default view model factories and to
 * build fragment components from an activity component. A concrete subclass implements every
 * inherited inject method, so a single component instance can inject any listed activity. An
 * activity that needs injection must have its interface added here or an abstract method like the
 * one below.
 */
package app.resources;

import com.velsazo.mijnstucommapp.ui.MainActivityInjector;
import com.velsazo.mijnstucommapp.ui.screens.beta_tester.BetaTesterInjector;
import com.velsazo.mijnstucommapp.ui.screens.check_in.qr_code_scanner.QRCodeScannerComponent;
import com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me.JobsContactMeActivityComponent;
import com.velsazo.mijnstucommapp.ui.screens.jobs.filter.JobsFilterActivityComponent;
import com.velsazo.mijnstucommapp.ui.screens.jobs.location.JobsLocationActivityComponent;
import com.velsazo.mijnstucommapp.ui.screens.login.LoginEntryPoint;
import com.velsazo.mijnstucommapp.ui.screens.login.sso.SSOActivityInjector;
import com.velsazo.mijnstucommapp.ui.screens.splash_screen.SplashScreenActivityInjector;
import com.velsazo.mijnstucommapp.ui.screens.survey.questions.SurveyActivityInjector;
import com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeActivityInjector;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.TalentWizardActivityInjector;
import com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsActivityInjector;
import com.velsazo.mijnstucommapp.ui.screens.timetable.subscription_wizard.TimetableSubscriptionWizardActivity;
import com.velsazo.mijnstucommapp.ui.screens.whats_new.WhatsNewActivityInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity component (Hilt's generated ActivityC) with the members injectors of the Hilt activities.
 */
public abstract class ActivityComponentBase implements ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    BetaTesterInjector,
    JobsContactMeActivityComponent,
    JobsFilterActivityComponent,
    JobsLocationActivityComponent,
    MainActivityInjector,
    QRCodeScannerComponent,
    SSOActivityInjector,
    SplashScreenActivityInjector,
    SurveyActivityInjector,
    TalentContactMeActivityInjector,
    TalentWizardActivityInjector,
    WhatsNewActivityInjector,
    LoginEntryPoint,
    TimetableSettingsActivityInjector,
    GeneratedComponent {
  /**
   * Declared directly instead of through an injector interface; the concrete component must
   * implement it just like the inherited methods.
   */
  public abstract void injectTimetableSubscriptionWizardActivity(TimetableSubscriptionWizardActivity timetableSubscriptionWizardActivity);
}
