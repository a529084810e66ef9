/*
 * Component contract that injects dependencies into a TalentDetailFragment.
 */
package app.ui.base;

import com.velsazo.mijnstucommapp.ui.screens.talent.detail.TalentDetailFragment;

public interface TalentDetailFragmentInjector {
    void inject(TalentDetailFragment fragment);
}
