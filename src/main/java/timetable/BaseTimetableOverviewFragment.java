/*
 * Base class for the timetable overview fragment that hooks it into Hilt. It creates one
 * FragmentComponentManager on demand, wraps the host context and injects the fragment once on
 * attach. Both onAttach overloads build the context wrapper and then call injectFragment.
 * injectFragment casts the generated component to TimetableOverviewInjector and this instance to
 * TimetableOverviewFragment, so only that subclass passes the cast. getContext, the layout
 * inflater and the default view model factory are all routed through the component manager's
 * wrappers.
 */
package timetable;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewFragment;

import app.ui.BaseBindingFragment;
import app.ui.NavigationViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseTimetableOverviewFragment<B extends ViewDataBinding, V extends NavigationViewModel> extends BaseBindingFragment<B, V> implements GeneratedComponentManager {
   private volatile FragmentComponentManager componentManager;
   private ContextWrapper contextWrapper;
   private boolean contextReady;
   private final Object componentLock = new Object();
   private boolean injected = false;

   /**
    * The wrapper is created once; contextReady is taken from the fix flag for the same base
    * context at that moment.
    */
   private void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   /**
    * Double-checked locking: the volatile read skips the lock once the manager exists, and the
    * re-check inside the lock keeps concurrent first calls from creating two managers.
    */
   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   /**
    * Called from both onAttach overloads; setting the flag first keeps injection to a single run
    * per instance.
    */
   protected void injectFragment() {
      if (!this.injected) {
         this.injected = true;
         ((TimetableOverviewInjector) this.generatedComponent()).injectFragment((TimetableOverviewFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   /**
    * With no base context yet this returns null unless contextReady is true; otherwise it returns
    * the lazily created wrapper.
    */
   @Override
   public Context getContext() {
      if (super.getContext() != null || this.contextReady) {
         this.initContextWrapper();
         return this.contextWrapper;
      } else {
         return null;
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.injectFragment();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      // The inflater is cloned onto a wrapped context so views this fragment inflates see the
      // Hilt-aware context.
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // A second attach must come from the activity the existing wrapper was built on; attaching
      // to a different one fails with the given message.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectFragment();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory so view models obtained by this fragment can be built by
      // Hilt's factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
