/*
 * Abstract binding with no view fields. It holds ten boxed variables, nine numeric and one
 * Boolean, each with an abstract setter that a subclass implements to push the value into its
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NumericSettingsBinding extends ViewDataBinding {
  /**
   * Every variable is a boxed type, so each may hold null, which a subclass must handle when
   * unboxing.
   */
  protected Integer count;

  protected Double ratio;

  protected Integer offset;

  protected Double scale;

  protected Double progress;

  protected Integer step;

  protected Double delay;

  protected Boolean enabled;

  protected Integer level;

  protected Double threshold;

  protected NumericSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCount(Integer count);

  public abstract void setRatio(Double ratio);

  public abstract void setOffset(Integer offset);

  public abstract void setScale(Double scale);

  public abstract void setProgress(Double progress);

  public abstract void setStep(Integer step);

  public abstract void setDelay(Double delay);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setLevel(Integer level);

  public abstract void setThreshold(Double threshold);
}
