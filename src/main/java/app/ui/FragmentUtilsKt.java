/*
 * Gives keyboard focus to the bottom navigation bar of the fragment's activity. If the fragment
 * has no activity, or the layout lacks that view, nothing happens.
 */
package app.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velsazo.fontys.R;

public final class FragmentUtilsKt {
    public static final void focusBottomNavigation(Fragment $this$focusBottomNavigation) {
        BottomNavigationView layout;
        Activity activity = $this$focusBottomNavigation.getActivity();
        if (activity != null && (layout = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation)) != null) {
            layout.requestFocus();
        }
    }
}
