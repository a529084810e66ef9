/*
 * Adapts data binding's text-changed callback to a ClickCallbackTwo, putting the fixed index
 * first; start, before and count keep their TextWatcher meaning: count characters from start
 * replaced before old ones.
 */
package app.binding.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

// Callback for listener when text editor changed.
public final class ClickCallbacksTwo implements TextViewBindingAdapter.OnTextChanged {
    final ClickCallbackTwo callback;
    final int index;

    public ClickCallbacksTwo(ClickCallbackTwo callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        callback.onTextChanged2(index, text, start, before, count);
    }

    public interface ClickCallbackTwo {
        void onTextChanged2(int index, CharSequence text, int start, int before, int count);
    }
}
