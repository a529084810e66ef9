package hilt.viewmodel;

import android.app.Application;

import ed.e_2;

import java.util.Set;

import ld.a_2;

/**
 * Creates the factory builder from its dependencies.
 */
public final class HiltViewModelFactoryModule implements a_2 {

  /**
   * Bundles the dependencies into a builder. hiltViewModelKeys decides which view models are
   * created through the entry point.
   */
  public static HiltViewModelFactories.HiltViewModelFactoryBuilder create(
      Application app,
      Set<String> hiltViewModelKeys,
      e_2 entryPoint) {
    return new HiltViewModelFactories.HiltViewModelFactoryBuilder(app, hiltViewModelKeys, entryPoint);
  }
}
