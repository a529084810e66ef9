/*
 * Each barcode kind keeps the exact type string used by the card data. Most match the constant
 * name, but PDF417 and RSS14 hold "PDF_417" and "RSS_14", so name() cannot stand in for
 * getFormatValue.
 */
package com.velsazo.mijnstucommapp.models.utils;

/**
 * Each constant carries the barcode type string the card data uses; matching is exact.
 */
public enum BarCodeType {
    CODABAR("CODABAR"),
    CODE_39("CODE_39"),
    CODE_93("CODE_93"),
    ITF("ITF"),
    PDF417("PDF_417"),
    QR_CODE("QR_CODE"),
    RSS14("RSS_14"),
    RSS_EXPANDED("RSS_EXPANDED"),
    UPC_A("UPC_A"),
    UPC_E("UPC_E"),
    UPC_EAN_EXTENSION("UPC_EAN_EXTENSION");

    private final String formatValue;

    private BarCodeType(String formatValue) {
        this.formatValue = formatValue;
    }

    public final String getFormatValue() {
        return this.formatValue;
    }
}
