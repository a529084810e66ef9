package com.velsazo.mijnstucommapp.ui;

/**
 * Fully qualified class name of {@link MainViewModel}.
 */
public final class MainViewModelName {
  /**
   * Must match MainViewModel's real package and name if the class is renamed.
   */
  public static String className() {
    return "com.velsazo.mijnstucommapp.ui.MainViewModel";
  }
}
