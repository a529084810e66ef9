/*
 * Abstract binding for the student card screen. It stores a FrameLayout container and a
 * RecyclerView plus a protected view model slot that has no setter in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel;

public abstract class StudentCardBinding7 extends ViewDataBinding {
    public final FrameLayout container;
    public final RecyclerView recyclerView;

    protected StudentCardViewModel viewModel;

    /**
     * Stores the two views after passing the component, root and field count to the superclass.
     */
    protected StudentCardBinding7(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
