package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding that only holds the root layout; nothing is observed and no views are updated.
 */
public class TimetableMonthViewBinding extends SingleLayoutBinding {

    private static final ViewDataBinding.i_2 INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
    private long dirtyFlags = -1L;

    public TimetableMonthViewBinding(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.L(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void I() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        Q();
    }

    @Override
    public boolean G() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean Y(int variableId, Object variable) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }

    @Override
    protected void v() {
        // The only work is clearing the pending flag set by I().
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private TimetableMonthViewBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.layout.setTag(null);
        X(root);
        I();
    }

    @Override
    protected boolean M(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
