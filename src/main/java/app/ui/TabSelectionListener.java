package app.ui;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards only the tab callback handled in onTabSelected, with the tab position, to the index listener; the
 * other two callbacks do nothing.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
   private final IndexListener viewModel;

   public TabSelectionListener(IndexListener viewModel) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      this.viewModel = viewModel;
   }

   @Override
   public void onTabReselected(TabLayout.Tab tab) {
      Intrinsics.checkNotNullParameter(tab, "tab");
   }

   @Override
   public void onTabSelected(TabLayout.Tab tab) {
      Intrinsics.checkNotNullParameter(tab, "tab");
      // The value read from the tab is passed to onIndexChanged as its position.
      int position = tab.getPosition();
      this.viewModel.onIndexChanged(position);
   }

   @Override
   public void onTabUnselected(TabLayout.Tab tab) {
      Intrinsics.checkNotNullParameter(tab, "tab");
   }
}
