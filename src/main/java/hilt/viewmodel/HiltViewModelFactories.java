package hilt.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

/**
 * Creates view model factories for activities and fragments through a builder reached by an
 * entry point.
 */
public final class HiltViewModelFactories {

  /**
   * Creates a {@code ViewModelProvider.Factory} for an Activity or Fragment, using a
   * {@link SavedStateViewModelFactory} as delegate when none is given.
   */
  public static final class HiltViewModelFactoryBuilder {
    private final Application application;
    private final Set<String> hiltKeys;
    private final ViewModelComponentBuilder entryPoint;

    /**
     * Package-private; instances come from HiltViewModelFactoryModule.create.
     */
    HiltViewModelFactoryBuilder(Application application, Set<String> hiltKeys,
        ViewModelComponentBuilder entryPoint) {
      this.application = application;
      this.hiltKeys = hiltKeys;
      this.entryPoint = entryPoint;
    }

    /**
     * With no delegate, a SavedStateViewModelFactory for this owner and defaultArgs creates every
     * view model whose name is not in hiltKeys.
     */
    private ViewModelProvider.Factory createFactory(
        SavedStateRegistryOwner owner, Bundle defaultArgs, ViewModelProvider.Factory delegate) {
      if (delegate == null) {
        delegate = new SavedStateViewModelFactory(application, owner, defaultArgs);
      }

      return new DelegatingViewModelFactory(owner, defaultArgs, hiltKeys, delegate, entryPoint);
    }

    ViewModelProvider.Factory forActivity(
        ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
      // Defaults come from the launching intent's extras. They are null when there is no intent or
      // it has no extras.
      Bundle defaultArgs = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
      return createFactory(activity, defaultArgs, delegateFactory);
    }

    ViewModelProvider.Factory forFragment(
        Fragment fragment, ViewModelProvider.Factory delegateFactory) {
      // Fragment arguments serve as defaults and may be null.
      return createFactory(fragment, fragment.getArguments(), delegateFactory);
    }
  }

  /**
   * Gives access to the {@link HiltViewModelFactoryBuilder} from an Activity.
   */
  public interface ActivityEntryPoint {
    /** Returns the {@link HiltViewModelFactoryBuilder} for the Activity. */
    HiltViewModelFactoryBuilder getFactoryBuilder();
  }

  /**
   * Gives access to the {@link HiltViewModelFactoryBuilder} from a Fragment.
   */
  public interface FragmentEntryPoint {
    /** Returns the {@link HiltViewModelFactoryBuilder} for the Fragment. */
    HiltViewModelFactoryBuilder getFactoryBuilder();
  }

  public static ViewModelProvider.Factory activityFactory(
      ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
    // The builder is looked up through the activity's entry point on every call, so each call
    // returns a new factory.
    return EntryPoints.get(activity, ActivityEntryPoint.class).getFactoryBuilder().forActivity(
        activity, delegateFactory);
  }

  public static ViewModelProvider.Factory fragmentFactory(
      Fragment fragment, ViewModelProvider.Factory delegateFactory) {
    return EntryPoints.get(fragment, FragmentEntryPoint.class).getFactoryBuilder().forFragment(
        fragment, delegateFactory);
  }
}
