package viewmodel.keys;

import id.d_2;

import ld.a_2;

public final class TimetableDetailKey implements a_2 {
  public static String getClassName() {
    // The key is derived from the name in TimetableDetailClassName.
    return d_2.d(TimetableDetailClassName.getClassName());
  }
}
