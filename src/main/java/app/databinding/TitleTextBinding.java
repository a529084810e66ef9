/*
 * Binds a single string variable, code, to the text of the layout's only view, which is also its
 * root. setCode ORs bit 1 and requests a rebind, invalidateAll sets bit 2, and executeBindings
 * sets the text when either bit is set.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleTextBinding extends FollowFunctionBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final TextView textView;
    private long dirtyFlags;

    static {
        includes = null;
        // No id map is needed because the one view is found as the root itself.
        viewsWithIds = null;
    }

    public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, holding the root TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, and a non-String value for code throws
        // ClassCastException.
        if (BR.code != variableId) {
            return false;
        }
        setCode((String) variable);
        return true;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.code);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 3 updates on a new code or a full rebind; the code is read after the flags are
        // cleared, so a setCode during binding triggers another pass.
        String codeCode = this.code;
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, codeCode);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int result) {
        return false;
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // Replaces the -1 with the full-rebind bit 2 and schedules the first bind.
        invalidateAll();
    }
}
