/*
 * Base class for data-binding fragments. onCreateView inflates the layout from getLayoutId and
 * gets the view model whose class is the second type argument. It binds that model as the layout's
 * viewModel variable, records a notification-opened event, stores whether the screen came from the
 * bottom bar, and then observes the view model's LiveData. Those observers turn view-model events
 * into activity actions such as toasts, accessibility announcements, navigation, keyboard changes,
 * going back or finishing. Between onResume and onPause the fragment is registered with
 * MainActivity as a reselect listener, and each reselection is forwarded to the view model.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.MainActivity;

import java.lang.reflect.ParameterizedType;
import java.util.HashSet;
import java.util.Set;

import app.util.DefaultLogoutHandler;
import app.util.UiUtils;

import kotlin.Pair;

/**
 * V must be given as a concrete class by a direct subclass, because getViewModelClass reads it
 * from the generic superclass by reflection.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding, V extends NavigationViewModel> extends Fragment
      implements MainActivity.OnMenuItemReselectedListener {
   /**
    * Null until onCreateView runs. The announce helpers read it without a check, which works only
    * because the observers are registered after it is set.
    */
   protected B binding;
   protected V viewModel;
   public final String logTag = this.getClass().getSimpleName();
   /**
    * Notification types this fragment instance has already tracked. If the view is created again
    * for the same type, notification_opened is not sent a second time.
    */
   private final Set<Integer> shownNotificationTypes = new HashSet<>();

   private void announceLoading(Boolean loading) {
      if (this.getContext() != null && loading != null && loading) {
         String message = this.getContext().getResources().getString(R.string.general_progress_bar_loading);
         this.binding.getRoot().announceForAccessibility(message);
      }

   }

   private void announceNoInternet(Boolean available) {
      if (available != null && !available) {
         String message = this.getResources().getString(R.string.talkback_no_internet_available);
         this.binding.getRoot().announceForAccessibility(message);
      }

   }

   private void finishActivity() {
      if (this.getActivity() != null) {
         this.getActivity().finish();
      }

   }

   /**
    * When there are no arguments at all, the error is logged and the value falls back to false, so
    * bottomBarOpenedFlag always gets a non-null value here.
    */
   private void handleIncomingIntent() {
      boolean navigatedViaBottomBar = false;
      if (this.getArguments() != null) {
         navigatedViaBottomBar = this.getArguments().getBoolean("navigatedViaBottomBar", false);
      } else {
         String message = this.logTag + "_handleIncomingIntent: Unable to determine whether fragment is navigated to via bottom bar or not. Should never happen. Setting default value to false for now. Probably check Navigation.";
         this.viewModel.logging.logError(message, new IllegalStateException(message));
      }

      this.viewModel.bottomBarOpenedFlag.setValue(navigatedViaBottomBar);
   }

   private void handleNavigation(Pair<Integer, Bundle> destination) {
      if (this.getActivity() instanceof BaseNavActivity) {
         ((BaseNavActivity)this.getActivity()).navigateFromNotification(destination);
      }

   }

   private void navigateBack() {
      if (this.getActivity() != null) {
         this.getActivity().onBackPressed();
      }

   }

   private void observeViewModel() {
      // loadingFlag has two observers, here and near the end. This one forwards visibility to
      // MainActivity and the later one makes the spoken announcement.
      this.viewModel.loadingFlag.observe(this.getViewLifecycleOwner(), visible -> this.updateLoadingState(visible));
      this.viewModel.internetAvailable.observe(this.getViewLifecycleOwner(), available -> this.announceNoInternet(available));
      this.viewModel.bottomBarOpenedFlag.observe(this.getViewLifecycleOwner(), opened -> this.syncBottomBarSelection(opened));
      // Both pageIndexEvent and messageEvent go to showMessage, so each of their values is treated
      // as a string resource id.
      this.viewModel.pageIndexEvent.observe(this.getViewLifecycleOwner(), this::showMessage);
      this.viewModel.messageEvent.observe(this.getViewLifecycleOwner(), this::showMessage);
      this.viewModel.navigateEvent.observe(this.getViewLifecycleOwner(), this::navigateToScreen);
      this.viewModel.refreshEvent.observe(this.getViewLifecycleOwner(), runnable -> this.postRunnable(runnable));
      // Each event from here on maps to one action. screenResetEvent goes back,
      // splashFinishedEvent finishes the activity, focusClearedEvent hides the keyboard, backEvent
      // toggles it, menuReselectedEvent calls onRefresh and popToRootEvent calls
      // navigateToMoreOrPop.
      this.viewModel.screenResetEvent.observe(this.getViewLifecycleOwner(), event -> this.onBackRequested(event));
      this.viewModel.splashFinishedEvent.observe(this.getViewLifecycleOwner(), event -> this.onFinish(event));
      this.viewModel.focusClearedEvent.observe(this.getViewLifecycleOwner(), event -> this.onExternalLinkRequested(event));
      this.viewModel.backEvent.observe(this.getViewLifecycleOwner(), event -> this.onDialogRequested(event));
      this.viewModel.menuReselectedEvent.observe(this.getViewLifecycleOwner(), event -> this.onRefreshRequested(event));
      this.viewModel.popToRootEvent.observe(this.getViewLifecycleOwner(), event -> this.onOpenNavigationRequested(event));
      this.viewModel.scrollToTopEvent.observe(this.getViewLifecycleOwner(), event -> this.scrollToTop());
      this.viewModel.openScreenEvent.observe(this.getViewLifecycleOwner(), destination -> this.handleNavigation(destination));
      this.viewModel.loadingFlag.observe(this.getViewLifecycleOwner(), loading -> this.announceLoading(loading));
      this.viewModel.getItemCountEvent().observe(this.getViewLifecycleOwner(), this::announceResultsFound);
   }

   private void onBackRequested(Object event) {
      this.navigateBack();
   }

   private void onDialogRequested(Object event) {
      UiUtils.toggleKeyboard(this.getActivity());
   }

   private void onExternalLinkRequested(Object event) {
      UiUtils.hideKeyboard(this.getActivity());
   }

   private void onFinish(Object event) {
      this.finishActivity();
   }

   private void onOpenNavigationRequested(Object event) {
      this.openNavigation();
   }

   private void onRefreshRequested(Object event) {
      this.onRefresh();
   }

   private void openNavigation() {
      if (this.getActivity() instanceof MainActivity) {
         ((MainActivity)this.getActivity()).navigateToMoreOrPop();
      }

   }

   private void postRunnable(Runnable runnable) {
      if (this.getContext() != null) {
         (new DefaultLogoutHandler(null)).post(runnable, this.getContext());
      }

   }

   private void registerWithActivity() {
      if (this.getActivity() instanceof MainActivity) {
         ((MainActivity)this.getActivity()).addReselectListener(this);
      }

   }

   /**
    * A null id or a detached fragment shows nothing. Otherwise the resource string is shown as a
    * toast.
    */
   protected void showMessage(Integer messageRes) {
      if (this.getContext() != null && messageRes != null) {
         UiUtils.showToast(this.getContext(), this.getResources().getString(messageRes));
      }

   }

   /**
    * Marks the More menu item as checked when the screen was reached without the bottom bar. That
    * happens either from a notification (a missing notification_type reads as 0 and is skipped) or
    * as a root page with no dynamic_content_page_id.
    */
   private void syncBottomBarSelection(Boolean openedViaBottomBar) {
      if (this.getArguments() != null) {
         if (this.getArguments().getInt("notification_type") != 0 && Boolean.FALSE.equals(openedViaBottomBar) && this.getActivity() != null && this.getActivity() instanceof MainActivity) {
            MenuItem item = ((MainActivity)this.getActivity()).findMoreMenuItem();
            if (item != null) {
               item.setChecked(true);
            }
         }

         if (this.getArguments().containsKey("root_page_id") && !this.getArguments().containsKey("dynamic_content_page_id") && openedViaBottomBar != null && !openedViaBottomBar) {
            MainActivity activity = (MainActivity)this.getActivity();
            if (activity != null) {
               MenuItem item = activity.findMoreMenuItem();
               if (item != null) {
                  item.setChecked(true);
               }
            }
         }
      }

   }

   /**
    * Example: with arguments holding notification_type 5, the first view creation sends
    * notification_opened with type 5. A later onCreateView on the same instance finds 5 in the set
    * and sends nothing.
    */
   private void trackNotificationOpened() {
      if (this.getArguments() != null && this.getArguments().containsKey("notification_type")) {
         int notificationType = this.getArguments().getInt("notification_type");
         if (!this.shownNotificationTypes.contains(notificationType)) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", notificationType);
            this.viewModel.analytics.trackEvent("notification_opened", bundle);
            this.shownNotificationTypes.add(notificationType);
         }
      }

   }

   private void unregisterFromActivity() {
      if (this.getActivity() instanceof MainActivity) {
         ((MainActivity)this.getActivity()).removeReselectListener(this);
      }

   }

   private void updateLoadingState(Boolean visible) {
      if (this.getActivity() instanceof MainActivity) {
         ((MainActivity)this.getActivity()).updateLoadingState(visible);
      }

   }

   /**
    * The count is filled into the results-found string and spoken. A null count or a detached
    * fragment is skipped.
    */
   protected void announceResultsFound(Integer count) {
      if (this.getActivity() != null && count != null) {
         String message = this.getActivity().getString(R.string.talkback_announce_results_found, new Object[]{count});
         this.binding.getRoot().announceForAccessibility(message);
      }

   }

   /**
    * When attached, the model is scoped to the activity, so fragments asking for the same V class
    * share one instance. Otherwise it is scoped to this fragment.
    */
   protected V createViewModel() {
      return (new ViewModelProvider(this.getActivity() != null ? this.getActivity() : this)).get(this.getViewModelClass());
   }

   protected abstract int getLayoutId();

   /**
    * Index 1 is V. If the superclass is not parameterized with a concrete class, the cast throws
    * ClassCastException.
    */
   private Class<V> getViewModelClass() {
      return (Class)((ParameterizedType)this.getClass().getGenericSuperclass()).getActualTypeArguments()[1];
   }

   /**
    * Navigation is skipped when the current destination id already equals the bundle's
    * navigation_screen. For example, a bundle pointing at the screen being shown does nothing.
    */
   protected void navigateToScreen(Bundle bundle) {
      if (this.getActivity() != null && ((BaseNavActivity)this.getActivity()).navController.getCurrentDestination() != null && ((BaseNavActivity)this.getActivity()).navController.getCurrentDestination().getId() != bundle.getInt("navigation_screen")) {
         ((BaseNavActivity)this.getActivity()).navigateTo(bundle);
      }

   }

   /**
    * The order matters. The view model must exist before the analytics and intent handling use it.
    * handleIncomingIntent sets the flag before observers are added, and those observers still
    * receive that value once the view lifecycle is active.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = DataBindingUtil.inflate(inflater, this.getLayoutId(), container, false);
      this.viewModel = this.createViewModel();
      this.binding.setVariable(BR.viewModel, this.viewModel);
      this.binding.setLifecycleOwner(this.getViewLifecycleOwner());
      this.trackNotificationOpened();
      this.handleIncomingIntent();
      this.observeViewModel();
      return this.binding.getRoot();
   }

   /**
    * Only called between onResume and onPause, while this fragment is registered with
    * MainActivity.
    */
   @Override
   public void onMenuItemReselected(MenuItem item) {
      this.viewModel.onMenuItemReselected(item);
   }

   /**
    * Empty by default; runs when menuReselectedEvent fires.
    */
   protected void onRefresh() {
   }

   /** Hook for a reselected bottom-bar item; screens with a scrolling list override it. */
   protected void scrollToTop() {
   }

   /**
    * Unregistering here means only resumed fragments receive reselection callbacks.
    */
   public void onPause() {
      super.onPause();
      this.unregisterFromActivity();
   }

   /**
    * Pairs with onPause. Each resume adds this fragment back as a listener.
    */
   public void onResume() {
      super.onResume();
      this.registerWithActivity();
   }
}
