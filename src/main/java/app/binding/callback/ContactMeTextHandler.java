/*
 * Adapts data binding's after-text-changed callback to an OnEditorActionHandler, passing the fixed
 * index with the Editable, which is the field's live text and can still be changed.
 */
package app.binding.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

// Forwards after-text-changed events together with the source index
public final class ContactMeTextHandler implements TextViewBindingAdapter.AfterTextChanged {
    final OnEditorActionHandler callback;
    final int index;

    public ContactMeTextHandler(OnEditorActionHandler callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void afterTextChanged(Editable e) {
        callback.onAfterTextChanged(index, e);
    }

    public interface OnEditorActionHandler {
        void onAfterTextChanged(int index, Editable v);
    }
}
