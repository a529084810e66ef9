/*
 * Single inject entry point that MoreMenuFragmentBase casts its component to.
 */
package moremenu;

import com.velsazo.mijnstucommapp.ui.screens.moremenu.MoreMenuFragment;

public interface MoreMenuFragmentInjector {

    void inject(MoreMenuFragment fragment);
}
