/*
 * Holds the BuddyBeginnerViewModel and Buddy that a beginner buddy layout binds to; subclasses
 * fill both fields, and the constructor only forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.buddy.Buddy;
import com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.BuddyBeginnerViewModel;

public abstract class BuddyBeginnerBinding2 extends ViewDataBinding {
  protected BuddyBeginnerViewModel viewModel;

  protected Buddy buddy;

  protected BuddyBeginnerBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
