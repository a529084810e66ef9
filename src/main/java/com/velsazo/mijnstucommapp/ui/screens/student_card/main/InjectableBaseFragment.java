package com.velsazo.mijnstucommapp.ui.screens.student_card.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseBindingFragment;
import app.ui.NavigationViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that performs the Hilt injection of the Student Card overview fragment.
 *
 * @param <B> DataBinding which should extends the {@link androidx.databinding.ViewDataBinding}
 * @param <V> ViewModel which should extends the {@link NavigationViewModel}
 */
abstract class InjectableBaseFragment<B extends ViewDataBinding, V extends NavigationViewModel>
    extends BaseBindingFragment<B, V> implements GeneratedComponentManager {

  /**
   * Context created by the {@link FragmentComponentManager}.
   */
  private ContextWrapper componentContext;

  /**
   * Cached result of the context fix check for the current context.
   */
  private boolean contextSupportsInjection;

  /**
   * Lazily created component manager of this fragment.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Helpers function to build the correct context for the {@link FragmentComponentManager}.
   */
  private void initComponentContext() {
    // Created once per instance, so a later attach reuses the wrapper around the first base
    // context.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read only when the wrapper is first created; later changes to the setting are
      // not seen.
      contextSupportsInjection = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private final Object componentLock = new Object();

  /**
   * @return the component manager of this fragment
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking; componentManager must stay volatile for this to publish a fully
    // built manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Override to be able to build your own {@link FragmentComponentManager}.
   *
   * @return the component manager for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * @return the generated component of the {@link FragmentComponentManager}.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Property to track if the class already got injected.
   */
  private boolean injected = false;


  /**
   * Inject the fragment once through the generated component.
   */
  protected void injectFragment() {
    if (!injected) {
      // The flag is set before the injection runs, so an injection that throws is not tried again.
      injected = true;
      ((FragmentInjector) this.generatedComponent())
          .inject((StudentCardOverviewFragment) UnsafeCasts.unsafeCast(this));
    }
  }


  /**
   * Returns the {@link ContextWrapper} created by the {@link FragmentComponentManager}, or null
   * when the fragment has no context and the context fix is not disabled.
   *
   * @return the wrapped context or null.
   */
  @Override
  public Context getContext() {
    // Once detached, this returns the stale wrapper unless the context fix is disabled, in which
    // case it returns null.
    if (super.getContext() == null && !contextSupportsInjection) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  /**
   * Creates the context and injects the fragment when it is attached.
   *
   * @param context the context the fragment is attached to.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectFragment();
  }

  /**
   * Returns a {@link LayoutInflater} cloned in the context created by the
   * {@link FragmentComponentManager}.
   *
   * @param savedInstanceState the saved state of the fragment, if any
   * @return a cloned version of the inflater.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a component-aware context, so Hilt views inside this layout can be
    // injected.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Ensures the fragment is not attached to a different activity than before, then creates the
   * context and injects the fragment.
   *
   * @param activity to which the Fragment has been associated.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = componentContext;
    // Attaching again to a different activity fails here, because the cached wrapper is tied to
    // the first activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initComponentContext();
    injectFragment();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
