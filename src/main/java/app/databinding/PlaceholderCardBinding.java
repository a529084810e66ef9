/*
 * Binds a placeholder card with three parts. The text view's colour follows the selected flag, and
 * its text comes from either a string resource or plain text. The image gets its drawable and
 * tint, and the divider's height follows elevation. Six variables each own one dirty bit (selected
 * 0x1, tint 0x2, icon 0x4, elevation 0x8, strokeColor 0x10, text 0x20), and 0x40 means full
 * rebind. executeBindings snapshots the bits and recomputes only the groups whose masks include
 * them, with null inputs falling back to resource defaults.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;

import app.ui.bindings.BindingAdapters;

public class PlaceholderCardBinding extends PlaceholderBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the card is found by id, in slot 4. The container (0), divider (1), image (2) and text
    // view (3) come from binding tags, which the constructor clears.
    sViewsWithIds.put(R.id.card_placeholder, 4);
  }

  // runtime
  private long mDirtyFlags = -1L;

  public PlaceholderCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PlaceholderCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observed, so onFieldChange returns false and every change
    // arrives through a setter.
    super(bindingComponent, root, 0
        , (CardView) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (View) bindings[1]
        );
    this.textView.setTag(null);
    this.image.setTag(null);
    this.container.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is part of every mask tested in executeBindings, so invalidation recomputes the
        // text colour, text, icon, tint and divider height.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (BR.selected == variableId) {
        setSelected((Boolean) variable);
      }
      else if (BR.tintColor == variableId) {
        setTintColor((Integer) variable);
      }
      else if (BR.icon == variableId) {
        setIcon((Drawable) variable);
      }
      else if (BR.elevation == variableId) {
        setElevation((Float) variable);
      }
      else if (BR.strokeColor == variableId) {
        setStrokeColor((Integer) variable);
      }
      else if (BR.text == variableId) {
        setText((String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setSelected(Boolean selected) {
    this.selected = selected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }
  @Override
  public void setTintColor(Integer tintColor) {
    this.tintColor = tintColor;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.tintColor);
    super.requestRebind();
  }
  @Override
  public void setText(String text) {
    this.text = text;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }
  @Override
  public void setStrokeColor(Integer strokeColor) {
    this.strokeColor = strokeColor;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.strokeColor);
    super.requestRebind();
  }
  @Override
  public void setIcon(Drawable icon) {
    this.icon = icon;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.icon);
    super.requestRebind();
  }
  @Override
  public void setElevation(Float elevation) {
    this.elevation = elevation;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.elevation);
    super.requestRebind();
  }

  /**
   * Executes the expressions.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean selected = this.selected;
    Integer tintColor = this.tintColor;
    Drawable icon = this.icon;
    Float elevation = this.elevation;
    // The value stored by setStrokeColor is read here as a string resource id for the text.
    Integer textRes = this.strokeColor;
    String text = this.text;

    long selectedFlags = dirtyFlags & 0x41L;
    int textColor;
    if (selectedFlags != 0L) {
      // A null selected unboxes to false, which gives the text_gray colour; true gives
      // placeholder_description.
      boolean isSelected = safeUnbox(selected);
      if (selectedFlags != 0L) {
        dirtyFlags |= isSelected ? 0x400L : 0x200L;
      }
      TextView colorView;
      int colorRes;
      if (isSelected) {
        colorView = textView;
        colorRes = R.color.placeholder_description;
      } else {
        colorView = textView;
        colorRes = R.color.text_gray;
      }
      textColor = getColorFromResource(colorView, colorRes);
    } else {
      textColor = 0;
    }
    boolean hasTextRes = true;
    long tintFlags = dirtyFlags & 0x42L;
    boolean tintColorNotNull;
    if (tintFlags != 0L) {
      // A null tint later falls back to the primary_color resource.
      tintColorNotNull = tintColor != null;
      if (tintFlags != 0L) {
        dirtyFlags |= tintColorNotNull ? 0x4000L : 0x2000L;
      }
    } else {
      tintColorNotNull = false;
    }
    long elevationFlags = dirtyFlags & 0x48L;
    boolean elevationNull;
    if (elevationFlags != 0L) {
      // A null elevation later falls back to the header_large_transparent_header_overlay dimension
      // for the divider height.
      elevationNull = elevation == null;
      if (elevationFlags != 0L) {
        dirtyFlags |= elevationNull ? 0x100L : 0x80L;
      }
    } else {
      elevationNull = false;
    }
    // 0x70 covers strokeColor, text and full rebind, so changing either variable re-picks the
    // displayed text.
    long textFlags = dirtyFlags & 0x70L;
    int textResId;
    if (textFlags != 0L) {
      textResId = safeUnbox(textRes);
      // Example: a null or 0 value unboxes to 0, so hasTextRes is false and the plain text is
      // shown. Any positive value is treated as a resource id and must resolve, since getString
      // throws Resources.NotFoundException for an unknown id.
      if (textResId <= 0) {
        hasTextRes = false;
      }
      if (textFlags != 0L) {
        if (hasTextRes) {
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x800L;
        }
      }
    } else {
      textResId = 0;
      hasTextRes = false;
    }
    long dividerFlags = dirtyFlags & 0x48L;
    // getDimension returns the fallback already converted to pixels; a non-null elevation is
    // passed as its raw float value.
    float dividerHeight = dividerFlags != 0L
        ? elevationNull ? divider.getResources().getDimension(R.dimen.header_large_transparent_header_overlay)
        : elevation.floatValue() : 0.0F;
    String displayText = null;
    long imageTintFlags = 0x42L & dirtyFlags;
    Integer imageTint = imageTintFlags != 0L
        ? Integer.valueOf(tintColorNotNull ? tintColor.intValue() : getColorFromResource(image, R.color.primary_color)) : null;
    // a positive string resource id takes precedence over the plain text
    String resourceText = (dirtyFlags & 0x1000L) != 0L ? getRoot().getContext().getString(textResId) : null;
    long displayTextFlags = dirtyFlags & 0x70L;
    if (displayTextFlags != 0L) {
      displayText = hasTextRes ? resourceText : text;
    }

  if ((dirtyFlags & 0x41L) != 0) {
    this.textView.setTextColor(textColor);
  }
  if (displayTextFlags != 0) {
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, displayText);
  }
  // The drawable is applied whenever icon changes or on a full rebind, and a null icon is passed
  // through as-is.
  if ((dirtyFlags & 0x44L) != 0) {
    androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, icon);
  }
  if (imageTintFlags != 0) {
    BindingAdapters.setImageTint(this.image, imageTint, false);
  }
  if (dividerFlags != 0) {
    BindingAdapters.setHeight(this.divider, dividerHeight);
  }
}

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
