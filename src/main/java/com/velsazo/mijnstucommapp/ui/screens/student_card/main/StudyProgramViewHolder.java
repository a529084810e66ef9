package com.velsazo.mijnstucommapp.ui.screens.student_card.main;

import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.user.StudentCardStudyProgram;

import app.ui.GenericAdapter;

import app.databinding.StudentCardBinding5;

/**
 * View holder for a study program card.
 */
public class StudyProgramViewHolder extends RecyclerView.ViewHolder {

  private final StudentCardBinding5 binding;
  private final LifecycleOwner lifecycleOwner;

  /**
   * Create a study program view holder.
   *
   * @param binding    the data binding of the properties card
   * @param lifecycleOwner lifecycle owner of the current fragment
   */
  public StudyProgramViewHolder(final StudentCardBinding5 binding,
                                LifecycleOwner lifecycleOwner) {
    // The holder's root view comes from the binding, so the cardView and the other fields are
    // children of that root.
    super(binding.getRoot());
    this.binding = binding;
    this.lifecycleOwner = lifecycleOwner;
    final GenericAdapter mPropertyAdapter = new GenericAdapter<>(
        R.layout.item_generic_detail
    );
    binding.detailsList.setAdapter(mPropertyAdapter);
    binding.detailsList.setNestedScrollingEnabled(false);
    setupKeyListener();
  }


  /**
   * Key listeners for checking key event on the card view.
   */
  private void setupKeyListener() {
    // Only D-pad up and down are consumed; every other key goes on to the default focus handling.
    binding.card.setOnKeyListener((v, keyCode, event) -> onKeyPressed(v, keyCode, event));
  }

  /**
   * The key listener handler for D-pad navigation on the card.
   */
  private boolean onKeyPressed(View v, int keyCode, KeyEvent event) {
    // Both up and down are handled on ACTION_DOWN only, so a single press does not fire twice.
    if (event.getAction() != KeyEvent.ACTION_DOWN) {
      return false; // Do not consume event
    }

    // D-pad up moves the focus to the upper view.
    if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
      binding.container.requestFocus();
      return true; // Consume the event.
    }

    // D-pad down is handled by the view model.
    if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
      // The view model is the one set as binding variable 63 in the adapter; if it is not set this
      // throws a NullPointerException.
      binding.getViewModel().triggerReload();
      return true;
    }

    return false; // Do not consume event
  }

  /**
   * Binds the program data to the view.
   *
   * @param program The program that is used to get the program's data.
   */
  public void bind(StudentCardStudyProgram program) {
    binding.setStudyProgram(program);
    // The lifecycle owner is set on every bind, so LiveData expressions in the card layout follow
    // the fragment's view lifecycle.
    binding.setLifecycleOwner(lifecycleOwner);
    binding.executePendingBindings();
  }
}
