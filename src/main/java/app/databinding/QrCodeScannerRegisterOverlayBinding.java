package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of qr_code_scanner_register_overlay, the check-in status shown after a scan: the same
 * views and variables as the student support report overlay (an icon, a title, a text and a
 * button that closes it).
 */
public class QrCodeScannerRegisterOverlayBinding extends FullscreenOverlayBinding9 {
    public QrCodeScannerRegisterOverlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
