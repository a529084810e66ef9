/*
 * Exposes the single RecyclerView of a list layout as a public final field; the constructor
 * forwards the binding setup to ViewDataBinding and stores that view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends ViewDataBinding {

    // RecyclerView
    public final RecyclerView recyclerView;

    protected ListContentBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
