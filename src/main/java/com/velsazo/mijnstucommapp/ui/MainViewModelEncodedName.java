/*
 * Supplies MainViewModel's fully qualified name through MainViewModelName, throwing if that
 * provider returns null.
 */
package com.velsazo.mijnstucommapp.ui;

import dagger.internal.Preconditions;

public final class MainViewModelEncodedName {
  public static String encodedClassName() {
    return Preconditions.checkNotNullFromProvides(MainViewModelName.className());
  }
}
