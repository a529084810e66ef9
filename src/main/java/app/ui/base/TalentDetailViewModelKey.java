package app.ui.base;

import id.d_2;

public final class TalentDetailViewModelKey implements ld.a_2 {

    public static String getKey() {
        // This depends only on the name from TalentDetailViewModelName.viewModelClassName.
        return d_2.d(TalentDetailViewModelName.viewModelClassName());
    }
}
