/*
 * Abstract binding with no view fields. It carries a jobs location view model and a Places
 * AutocompletePrediction for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.velsazo.mijnstucommapp.ui.screens.jobs.location.JobsLocationViewModel;

public abstract class JobsLocationBinding2 extends ViewDataBinding {
  protected JobsLocationViewModel mViewModel;

  protected AutocompletePrediction mPrediction;

  /**
   * Only forwards its arguments, since there are no views to store.
   */
  protected JobsLocationBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
