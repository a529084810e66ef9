/*
 * Adapts data binding's item-selected callback to a Callback, adding the source index fixed at
 * construction.
 */
package app.binding.callback;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.adapters.AdapterViewBindingAdapter;

// Callback on an item being selected
public final class IndexedItemSelectedListener implements AdapterViewBindingAdapter.OnItemSelected {
    final Callback callback;
    final int index;

    public IndexedItemSelectedListener(Callback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int index, long id) {
        // The parameter named index is the selected position in the adapter view; this.index is
        // the source index and is passed first.
        this.callback.onItemSelected2(this.index, adapterView, view, index, id);
    }

    public interface Callback {
        void onItemSelected2(int sourceIndex, AdapterView parent, View view, int position, long id);
    }
}
