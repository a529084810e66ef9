package com.velsazo.mijnstucommapp.ui.screens.student_card.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.user.StudentCardStudyProgram;
import com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel;

import app.databinding.StudentCardBinding5;

import java.util.List;

/**
 * Custom adapter for the Properties cardView
 */
public class StudentCardPropertiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final StudentCardViewModel viewModel;
  private final LifecycleOwner lifecycleOwner;
  private final List<StudentCardStudyProgram> programs;
  /**
   * There is one snap helper per adapter, so this adapter must be attached to only one
   * RecyclerView at a time.
   */
  private final SnapHelper snapHelper = new PagerSnapHelper();

  /**
   * Constructor for the StudentCardPropertiesAdapter
   *
   * @param programs The object list containing the student programs information.
   */
  StudentCardPropertiesAdapter(List<StudentCardStudyProgram> programs,
      StudentCardViewModel viewModel, LifecycleOwner lifecycleOwner) {
    this.viewModel = viewModel;
    this.lifecycleOwner = lifecycleOwner;
    this.programs = programs;
  }

  /**
   * Replace the current list of programs with the given programs
   * Notify the adapter that the data is changed
   */
  void setPrograms(List<StudentCardStudyProgram> programs) {
    if (programs == null) {
      return;
    }
    // The incoming list is copied into the existing one, so a caller passing this same list would
    // clear it before copying.
    this.programs.clear();
    this.programs.addAll(programs);
    this.notifyDataSetChanged();
  }

  /**
   * Called when it is attached to RecyclerView.
   *
   * @param recyclerView which is been attached to the Adapter
   */
  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    snapHelper.attachToRecyclerView(recyclerView);
    // A new scroll listener is added on every attach and never removed, so attaching again adds
    // duplicates.
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Scrolling has stopped
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          final View view = snapHelper.findSnapView(recyclerView.getLayoutManager());
          if (view != null) {
            final int position = recyclerView.getChildAdapterPosition(view);
            if (position != -1) { // NO_POSITION
              // Writing selectedProgramIndex also reaches onHighlightChanged in the fragment,
              // which scrolls to this same position and closes the dialog.
              viewModel.selectedProgramIndex.setValue(position);
            }
          }
        }
        super.onScrollStateChanged(recyclerView, newState);
      }
    });
  }

  /**
   * Binds the program at the given position to the view holder.
   *
   * @param holder   The holder that keeps all the views for the recyclerView
   * @param position The position in the recyclerView
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // With an empty list getItemCount is 0, so this check is a guard only.
    if (programs.isEmpty()) {
      return;
    }

    final StudyProgramViewHolder programHolder = (StudyProgramViewHolder) holder;
    programHolder.bind(programs.get(position));
  }

  /**
   * @return Total item count of the programs list.
   */
  @Override
  public int getItemCount() {
    return programs.size();
  }

  /**
   * Inflates the view and returns the view holder.
   *
   * @param parent   The view group
   * @param viewType The viewType
   * @return the viewHolder object
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
    final StudentCardBinding5 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.student_card_properties_card, parent, false);
    // 63 is the generated binding id for the viewModel variable of the card layout. It changes
    // when the layout's variables change.
    binding.setVariable(63, viewModel);
    return new StudyProgramViewHolder(binding, lifecycleOwner);
  }
}
