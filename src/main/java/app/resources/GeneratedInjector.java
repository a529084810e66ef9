/*
 * Single-method interface through which the application object gets its injected members from the
 * singleton component.
 */
package app.resources;

import com.velsazo.mijnstucommapp.VelsaZoApplication;

/**
 * Members injector of the application, implemented by the singleton component (as Hilt generates
 * it for a @HiltAndroidApp class).
 */
public interface GeneratedInjector {
  void injectVelsaZoApplication(VelsaZoApplication application);
}
