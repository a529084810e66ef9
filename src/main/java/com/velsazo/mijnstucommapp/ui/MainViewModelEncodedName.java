package com.velsazo.mijnstucommapp.ui;

import id.d_2;

public final class MainViewModelEncodedName implements ld.a_2 {
  /**
   * Passes the plain class name to the helper shown above and returns its result.
   */
  public static String encodedClassName() {
    return d_2.d(MainViewModelName.className());
  }
}
