package com.velsazo.mijnstucommapp.ui.screens.check_in.qr_code_scanner;

import preconditions.Preconditions;

import providers.ClassNameProvider;

public final class QRCodeScannerViewModelKeyProvider implements ClassNameProvider {
    
    public static String provide() {
        // The checkNotNull guard enforces that the key is never null.
        return Preconditions.checkNotNull(QRCodeScannerViewModelName.getClassName());
    }
}
