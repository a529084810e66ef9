package com.velsazo.mijnstucommapp;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.resources.AppComponentBase;
import app.test.AppTestRunner;
import app.services.ServiceRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class VelsaZoApplicationTest {
  @Test
  public void manifestApplicationStartsWithItsHiltComponent() {
    VelsaZoApplication app = (VelsaZoApplication) RuntimeEnvironment.getApplication();
    // onCreate ran to its end: the services exist and the context is kept
    assertSame(app, VelsaZoApplication.Companion.getAppContext());
    assertTrue(ServiceRegistry.getInstanceOrNull() != null);
    // the singleton component hands out one instance per binding
    AppComponentBase component = (AppComponentBase) app.generatedComponent();
    assertSame(component, app.generatedComponent());
  }
}
