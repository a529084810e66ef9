/*
 * Returns the scanner view model's fully qualified class name, and fails fast if it is null.
 */
package com.velsazo.mijnstucommapp.ui.screens.check_in.qr_code_scanner;

import dagger.internal.Preconditions;


public final class QRCodeScannerViewModelKeyProvider {
    
    public static String provide() {
        return Preconditions.checkNotNull(QRCodeScannerViewModelName.getClassName());
    }
}
