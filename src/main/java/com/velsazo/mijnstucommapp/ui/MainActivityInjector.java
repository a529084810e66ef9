/*
 * Injection entry that HiltActivityBase obtains by casting the generated component.
 */
package com.velsazo.mijnstucommapp.ui;

public interface MainActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
