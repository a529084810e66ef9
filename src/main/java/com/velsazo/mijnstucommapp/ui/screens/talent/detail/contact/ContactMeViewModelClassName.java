/*
 * Supplies the fully qualified name of TalentContactMeViewModel as a fixed string.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact;

public final class ContactMeViewModelClassName {
  public static String viewModelClassName() {
    return "com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeViewModel";
  }
}
