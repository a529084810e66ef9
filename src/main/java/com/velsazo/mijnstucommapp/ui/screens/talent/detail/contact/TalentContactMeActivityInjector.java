/*
 * Declares the single call that injects dependencies into TalentContactMeActivity.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact;

public interface TalentContactMeActivityInjector {
    void injectActivity(TalentContactMeActivity talentContactMeActivity);
}
