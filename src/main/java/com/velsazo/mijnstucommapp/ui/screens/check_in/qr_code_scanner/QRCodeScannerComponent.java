package com.velsazo.mijnstucommapp.ui.screens.check_in.qr_code_scanner;

/**
 * Injects the dependencies of {@link QRCodeScannerActivity}.
 */
public interface QRCodeScannerComponent {
    
    /**
     * It injects the activity's fields; BaseQRCodeScannerActivity calls it once.
     */
    void inject(QRCodeScannerActivity activity);
}
