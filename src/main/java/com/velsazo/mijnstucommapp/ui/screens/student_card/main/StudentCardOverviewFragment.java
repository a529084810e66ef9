package com.velsazo.mijnstucommapp.ui.screens.student_card.main;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.user.Barcode;
import com.velsazo.mijnstucommapp.models.user.StudentCardStudyProgram;
import com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel;

import app.ui.TabSelectionListener;

import app.databinding.StudentCardBinding4;

import app.dialog.DropdownDialog;

import java.util.ArrayList;
import java.util.List;

import studentcard.StudentCardPageType;

import studentcard.ui.StudentCardFragment;
import studentcard.ui.StudentCardPropertiesFragment;
import studentcard.ui.StudentLibraryCardFragment;

import app.util.BarcodeGenerator;
import app.util.UiUtils;

/**
 * Student card overview fragment.
 */
public class StudentCardOverviewFragment extends InjectableBaseFragment<StudentCardBinding4,
    StudentCardViewModel> {

  /**
   * Created in onViewCreated with an empty list and filled later by updateStudyPrograms, so it is
   * null before the view exists.
   */
  private DropdownDialog<StudentCardStudyProgram> studyProgramDialog;

  @Override
  protected int getLayoutId() {
    return R.layout.student_card_overview_fragment;
  }

  @Override
  protected void onRefresh() {
    // Only binding.rootLayout is touched here; the pull-to-refresh itself does not reload any data
    // in this class.
    binding.rootLayout.smoothScrollTo(0, 0);
  }

  /**
   * Called when the view is created (after {@link StudentCardOverviewFragment#onCreateView} is called
   * and before {@link StudentCardOverviewFragment#onViewStateRestored(Bundle)}).
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Style and setup swipe refresh and progress bar.
    UiUtils.styleSwipeRefresh(binding.swipeRefresh);
    UiUtils.setProgressBarColor(binding.progressBar, viewModel.getIconColor());
    // Built from getContext(), which in this fragment returns the Hilt component context wrapper,
    // not the raw host context.
    studyProgramDialog = new DropdownDialog<>(getContext());
    this.studyProgramDialog.setup(new MutableLiveData<>(new ArrayList<>(0)), R.layout.student_card_dropdown_dialog_list_item, viewModel);
    // Tabs and the recycler adapter must exist before observeViewModel, because the observers
    // select tabs and push programs into the adapter as soon as LiveData delivers.
    setupTabs();
    setupRecyclerView();
    observeViewModel();
  }

  /**
   * Move the focus to the bottom navigation menu.
   */
  private void focusBottomNavigation(Object event) {
    // The event can arrive while the fragment is detached, in which case there is no activity to
    // search for the view.
    if (getActivity() != null) {
      getActivity().findViewById(R.id.bottom_navigation).requestFocus();
    }
  }

  /**
   * Method to setup the horizontal recyclerView that displays the study programs.
   */
  private void setupRecyclerView() {
    // The adapter keeps this list and clears and refills it in setPrograms, so it has to be a
    // mutable list, not an immutable empty one.
    StudentCardPropertiesAdapter adapter = new StudentCardPropertiesAdapter(new ArrayList<>(0),
        viewModel, getViewLifecycleOwner());
    binding.programRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
        RecyclerView.HORIZONTAL, false));
    binding.programRecyclerView.setAdapter(adapter);
    // Fixed size holds because the row is laid out horizontally inside a fixed container; the card
    // count does not resize the view.
    binding.programRecyclerView.setHasFixedSize(true);
    binding.programRecyclerView.setNestedScrollingEnabled(false);
  }

  /**
   * Create the Tabs for this screen.
   */
  private void setupTabs() {
    // Create a tab for each page type.
    for (StudentCardPageType tab : viewModel.getTabs()) {
      // Tabs are added even when tabs are disabled; only the selection listener is skipped below.
      TabLayout.Tab tabView = binding.menuTabs.newTab();
      tabView.setText(tab.getTitleRes());
      binding.menuTabs.addTab(tabView);
    }

    // Only listen to tab selection when tabs are enabled.
    if (!viewModel.areTabsEnabled()) {
      return;
    }

    registerTabListener();
  }

  /**
   * Register a listener for tab selection changes.
   */
  private void registerTabListener() {
    binding.menuTabs.addOnTabSelectedListener(new TabSelectionListener(viewModel));
  }

  /**
   * Method to select the tab in the layout and show the page for that selected tab index.
   */
  private void onPageSelected(Integer index) {
    // The page is shown before the tab is selected, so the tab widget reflects a page that is
    // already in place.
    showPage(index);
    selectTab(index);
  }

  /**
   * Set the selected tab in the tablayout widget
   *
   * @param index the integer for the tab that is displayed
   */
  private void selectTab(Integer index) {
    TabLayout.Tab tab = binding.menuTabs.getTabAt(index);
    if (tab != null) {
      tab.select();
    }
  }

  /**
   * Show the page fragment for the selected index of the current tab.
   *
   * @param index the index of the selected tab (is the same index as the view's tab's index).
   */
  private void showPage(Integer index) {
    // An index from the view model may be stale, for example equal to or beyond the tab count; in
    // that case no page is replaced.
    if (index != null && viewModel.getTabs() != null
        && viewModel.getTabs().size() > index) {

      Fragment fragment = createPageFragment(viewModel.getTabs().get(index));

      // Create bundle with arguments
      Bundle bundle = new Bundle();
      // Sent as a Serializable under the key "navigatedViaBottomBar", so page fragments must read
      // it back under that exact key.
      bundle.putSerializable("navigatedViaBottomBar", viewModel.bottomBarOpenedFlag.getValue());

      // Set the fragment.
      FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
      // A null fragment means an unknown page type. The transaction is still committed, and it is
      // empty, so the old page stays on screen.
      if (fragment != null) {
        fragment.setArguments(bundle);
        transaction.replace(R.id.fl_student_card, fragment);
      }
      transaction.commit();
    }
  }

  /**
   * Trigger the update of the highlighted dot
   *
   * @param index The integer for the index of the selected program
   */
  private void onHighlightChanged(Integer index) {
    if (index != null) {
      // update highlighted indicator
      binding.programIndexIndicator.setHighlightedIndicator(index);
      // The scroll call can throw for an index that the adapter does not yet have, for instance
      // when the index arrives before the programs do. The error is logged and not rethrown.
      try {
        binding.programRecyclerView.smoothScrollToPosition(index);
      } catch (IllegalArgumentException e) {
        String errorMessage = logTag + "_setupObservers() - something went wrong: " + e.getMessage();
        viewModel.logging.logError(errorMessage, new Exception(e));
      }
    }
    // Runs even for a null index, so any change of selection closes the program picker.
    studyProgramDialog.dismiss();
  }

  /**
   * Update the page indicator of the screen to set the highlighted dot in the view.
   *
   * @param indicator the view of the screen that contains all dots
   * @param programs  List of the student card programs that the user is enrolled
   */
  public static void updatePageIndicator(StudentCardPageIndicator indicator, List<StudentCardStudyProgram> programs) {
    // The indicator is always reset to the first dot, whatever program was selected before.
    if (indicator != null && programs != null) {
      indicator.setAmountOfPages(programs.size());
      indicator.setHighlightedIndicator(0);
    }
  }

  /**
   * Update the recyclerView on the student card by passing the new programs to the adapter.
   *
   * @param recyclerView     Recyclerview widget of the view
   * @param programs         New programs with updated data.
   */
  public static void updateRecyclerList(RecyclerView recyclerView, List<StudentCardStudyProgram> programs) {
    // The cast assumes the adapter set in setupRecyclerView; any other adapter type would throw
    // ClassCastException.
    if (programs != null && recyclerView.getAdapter() != null) {
      ((StudentCardPropertiesAdapter) recyclerView.getAdapter()).setPrograms(programs);
    }
  }

  /**
   * Generate a Bitmap of a barcode image and display it, or hide the view if generating fails.
   *
   * @param barcode   The barcode object which contains the barcode encoding and information.
   * @param imageView Image view to display the barcode
   */
  public static void setBarcodeImage(ImageView imageView, Barcode barcode) {
    // A missing or empty value leaves the image view as it was. The view is hidden only when
    // generation fails.
    if (barcode == null || barcode.getValue() == null || barcode.getValue().length() <= 0) {
      return;
    }
    // The width is 0 if the view is not laid out yet; how the generator handles that decides
    // whether the view gets hidden.
    Bitmap myBitmap = BarcodeGenerator.createBarcode(barcode, imageView.getWidth());
    if (myBitmap != null) {
      imageView.setImageBitmap(myBitmap);
    } else {
      imageView.setVisibility(View.GONE);
    }
  }

  /**
   * Show the program dialog for the selected index of the current program.
   *
   * @param index Integer of the selected program
   */
  private void showStudyProgramDialog(Integer index) {
    if (index != null) {
      if (studyProgramDialog != null) {
        studyProgramDialog.setSelectedIndex(index);
        studyProgramDialog.show();
      }
    }
  }

  /**
   * Get the correct screen fragment based on the selected page type.
   *
   * @param sc the current selected student card page.
   * @return the Fragment for the screen to show for the current selected tab
   */
  private Fragment createPageFragment(StudentCardPageType sc) {
    // STUDENT_INFO and STUDENT_INTERNSHIP share one fragment type, so that fragment must tell the
    // two apart itself.
    switch (sc) {
      case STUDENT_CARD:
        return new StudentCardFragment();
      case STUDENT_INFO:
      case STUDENT_INTERNSHIP:
        return new StudentCardPropertiesFragment();
      case STUDENT_LIBRARY_CARD:
        return new StudentLibraryCardFragment();
      default:
        String errorMessage = logTag + "getFragmentFromPageType:"
            + "Unable to determine which fragment to link to tab. Should never happen!";
        viewModel.logging.logError(errorMessage, new IllegalStateException(errorMessage));
        // Callers must handle null; showPage then commits an empty transaction.
        return null;
    }
  }

  /**
   * Update the studyProgram dialog with the most recent values from the viewModel
   */
  private void updateStudyPrograms(List<StudentCardStudyProgram> programs) {
    this.studyProgramDialog.setItems(programs);
  }


  /**
   * All observers are bound to the view lifecycle, so they are dropped on onDestroyView and added
   * again when the view is recreated.
   */
  private void observeViewModel() {
    // Update the program data set
    viewModel.getProgrammesLiveData()
        .observe(getViewLifecycleOwner(), this::updateStudyPrograms);

    viewModel.selectedProgramIndex.observe(getViewLifecycleOwner(), this::onHighlightChanged);
    viewModel.tabIndex.observe(getViewLifecycleOwner(), this::onPageSelected);
    // Add observer for the program Index dialog box
    viewModel.programIndexEvent.observe(getViewLifecycleOwner(), this::showStudyProgramDialog);

    // Move focus to the bottom navigation on this event
    viewModel.reloadEvent.observe(getViewLifecycleOwner(), this::focusBottomNavigation);
  }
}
