/*
 * Maps the QR scanner screen's three views (the root LinearLayout, the card and the camera
 * preview) and binds nothing. setVariable refuses every id, there are no observable slots, and
 * executeBindings only clears the dirty flags, so the views are reached through the mapped fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velsazo.fontys.BR;
import com.velsazo.mijnstucommapp.ui.screens.check_in.qr_code_scanner.QRCodeScannerViewModel;

/**
 * Binding of qr_code_scanner_activity. The tree holds its base class (QrCodeScannerBinding) but
 * not the class the data binding compiler generated for it; this one maps the views in the order
 * of the base class, keeps the variables and rebinds on their change. The layout's expressions are
 * not in the tree: the screen sets the views it shows.
 */
public class QrCodeScannerActivityBinding extends QrCodeScannerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L keeps hasPendingBindings true until the constructor sets 0x1 and the first pass clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public QrCodeScannerActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: 0 the root, 1 the card, 2 the camera preview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QrCodeScannerActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange is never reached through a registration.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (PreviewView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.card.setTag(null);
        this.cameraPreview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id, including viewModel, is refused, so nothing is stored and false is returned.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
