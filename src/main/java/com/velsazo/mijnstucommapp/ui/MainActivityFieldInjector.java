/*
 * Sets MainActivity's logging field to the given AppLogger, with no checks.
 */
package com.velsazo.mijnstucommapp.ui;

import app.util.AppLogger;

public final class MainActivityFieldInjector {
  public static void injectController(MainActivity instance, AppLogger logging) {
    instance.logging = logging;
  }
}
