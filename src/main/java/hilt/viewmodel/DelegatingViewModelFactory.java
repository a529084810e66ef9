/*
 * Chooses between two factories by fully qualified class name. For a name in hiltKeys, each
 * request builds a fresh component from the builder with that request's SavedStateHandle and takes
 * the provider from that component's map, so every such view model gets its own handle binding.
 */
package hilt.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ViewModelProvider.Factory} that creates the view models whose class names are in
 * hiltKeys through savedStateFactory, which looks them up in the component's provider map; all
 * other view models come from the delegate factory.
 */
public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {

  private final Set<String> hiltKeys;
  private final ViewModelProvider.Factory delegate;
  private final AbstractSavedStateViewModelFactory savedStateFactory;

  public DelegatingViewModelFactory(
      SavedStateRegistryOwner owner,
      Bundle defaultArgs,
      Set<String> hiltKeys,
      ViewModelProvider.Factory delegate,
      ViewModelComponentBuilder builder) {
    this.hiltKeys = hiltKeys;
    this.delegate = delegate;
    // owner and defaultArgs let the saved-state factory create the SavedStateHandle that reaches
    // create below.
    this.savedStateFactory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
      @Override protected <T extends ViewModel> T create(String key, Class<T> modelClass,
          SavedStateHandle handle) {
        Map<String, Provider<ViewModel>> providers =
                EntryPoints.get(builder.savedStateHandle(handle).build(), ViewModelMapProvider.class).getProviders();
        Provider<ViewModel> provider = providers.get(modelClass.getName());
        // A name present in hiltKeys but absent from the map fails here instead of falling back to
        // the delegate.
        if (provider == null) {
          throw new IllegalStateException("Expected the @HiltViewModel-annotated class '"
              + modelClass.getName() + "' to be available in the multi-binding of "
              + "@HiltViewModelMap but none was found.");
        }
        @SuppressWarnings("unchecked")
        T result = (T) provider.get();
        return result;
      }
    };
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // The lookup uses getName, the same key form as the provider map.
    return hiltKeys.contains(modelClass.getName())
        ? savedStateFactory.create(modelClass) : delegate.create(modelClass);
  }

  /**
   * Entry point read from each built component to reach its class-name-to-provider map.
   */
  public interface ViewModelMapProvider {
    Map<String, Provider<ViewModel>> getProviders();
  }
}
