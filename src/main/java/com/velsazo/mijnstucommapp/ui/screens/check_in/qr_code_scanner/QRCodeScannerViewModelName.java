/*
 * Holds the fully qualified class name of QRCodeScannerViewModel as a fixed string.
 */
package com.velsazo.mijnstucommapp.ui.screens.check_in.qr_code_scanner;

public final class QRCodeScannerViewModelName {
    
    public static String getClassName() {
        return "com.velsazo.mijnstucommapp.ui.screens.check_in.qr_code_scanner.QRCodeScannerViewModel";
    }
}
