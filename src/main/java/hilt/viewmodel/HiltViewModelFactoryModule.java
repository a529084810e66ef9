/*
 * Builds a HiltViewModelFactoryBuilder from the application, the set of view model class names
 * routed through the component, and the component builder, passing all three unchanged.
 */
package hilt.viewmodel;

import android.app.Application;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

/**
 * Creates the factory builder from its dependencies.
 */
public final class HiltViewModelFactoryModule {

  public static HiltViewModelFactories.HiltViewModelFactoryBuilder create(
      Application app,
      Set<String> hiltViewModelKeys,
      ViewModelComponentBuilder entryPoint) {
    return new HiltViewModelFactories.HiltViewModelFactoryBuilder(app, hiltViewModelKeys, entryPoint);
  }
}
