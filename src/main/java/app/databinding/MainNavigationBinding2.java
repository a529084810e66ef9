/*
 * Binds the main navigation layout, whose only bound content is an included no_internet_message
 * layout held as contentBinding. This binding forwards invalidation, the lifecycle owner and
 * pending-binding checks to that child. On each pass it just clears its own flags and runs the
 * child's bindings. Bit 0x4 is the full-bind flag, and 0x1 marks a change reported for the child
 * in observed slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.MainViewModel;

public class MainNavigationBinding2 extends MainNavigationBinding {

    /**
     * Three slots: the include sits at slot 1 inside the root at slot 0, and bottom_navigation is
     * fetched by id at slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray viewsWithIds;
    static {
        includes.setIncludes(0, new String[]{"no_internet_message"}, new int[]{1}, new int[]{R.layout.no_internet_message});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bottom_navigation, 2);
    }
    private long dirtyFlags = -1L;

    public MainNavigationBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private MainNavigationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BottomNavigationView) bindings[2] // = R.id.bottom_navigation
            , (CoordinatorLayout) bindings[0]
            , (ImageContainerBinding) bindings[1]
            );
        this.coordinator.setTag(null);
        // Links the included binding to this one as a child binding.
        setContainedBinding(contentBinding);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work for this binding too.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind reaches the included layout.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the child observes data with the same owner as this binding.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }
    // given a setter ID and the setter args, run the setter method
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // a setter for a modifiable field
    public void setViewModel(MainViewModel ViewModel) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings reads no
        // model value.
        this.viewModel = ViewModel;
    }
    @Override
    protected boolean onFieldChange(
        int localFieldId
        , Object localFieldObj
        , int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                return onNoInternetChanged((ImageContainerBinding) localFieldObj, fieldId);
        }
        return false;
    }
    private boolean onNoInternetChanged(ImageContainerBinding BaseImageContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 sets 0x1; any other id returns false.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags are discarded without being tested, because the only work in the pass is
            // running the child's bindings.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(contentBinding);
    }
}
