package com.velsazo.mijnstucommapp.ui.screens.check_in.qr_code_scanner;

import android.os.Build;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;

import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

/**
 * An [ImageAnalysis.Analyzer] that performs QR code detection
 * using [MultiFormatReader].
 *
 * This analyzer processes each incoming camera frame
 * and passes the decoded text to a callback.
 */
public final class QrCodeImageAnalyzer implements ImageAnalysis.Analyzer {
    private final Function1<java.lang.String, Unit> listener;
    private final MultiFormatReader barcodeReader;
    private final java.util.List<java.lang.Integer> supportedFormats;
    
    /**
     * @param onQrCodeDetected The callback to be invoked with the decoded QR code string.
     */
    public QrCodeImageAnalyzer(Function1<? super java.lang.String, Unit> onQrCodeDetected) {
        // The unchecked cast narrows the wildcard; it is only used to invoke the listener with
        // Strings.
        listener = (Function1<String, Unit>) onQrCodeDetected;
        MultiFormatReader reader = new MultiFormatReader();
        // Restricting the hint to QR_CODE keeps the reader from trying other barcode formats on
        // each frame.
        reader.setHints(MapsKt.mapOf(TuplesKt.to(DecodeHintType.POSSIBLE_FORMATS, ArraysKt.asList(new BarcodeFormat[]{BarcodeFormat.QR_CODE}))));
        barcodeReader = reader;
        // YUV_420_888
        supportedFormats = CollectionsKt.mutableListOf(new Integer[]{35});
        if (Build.VERSION.SDK_INT >= 23) {
            // YUV_422_888 and YUV_444_888
            supportedFormats.addAll(CollectionsKt.listOf(new Integer[]{Integer.valueOf(39), Integer.valueOf(40)}));
        }
    }
    
    /**
     * Analyzes a single camera frame to detect a QR code.
     * If a QR code is found, it calls the [onQrCodeDetected] listener.
     * Closes the [image] object at the end.
     *
     * @param image The camera frame as an [ImageProxy].
     */
    @java.lang.Override()
    public void analyze(androidx.camera.core.ImageProxy image) {
        // Frames in other formats are closed and skipped; each frame must be closed before the
        // camera delivers the next one.
        if (!supportedFormats.contains(image.getFormat())) {
            image.close();
            return;
        }
        // Only plane 0, the Y luminance plane, is read, which is all that PlanarYUVLuminanceSource
        // needs. A row takes rowStride bytes (the width plus any padding); a plane that reports
        // no stride holds its rows packed at the width.
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        byte[] bytes = ByteBufferExtensions.toByteArray(buffer);
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(bytes, Math.max(image.getWidth(), image.getPlanes()[0].getRowStride()), image.getHeight(), 0, 0, image.getWidth(), image.getHeight(),
                false);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        try {
            // A frame with no QR code throws NotFoundException and is silently skipped. Any other
            // exception skips the close below.
            Result result = barcodeReader.decodeWithState(bitmap);
            Function1<String, Unit> callback = listener;
            String text = result.getText();
            // The callback fires for every frame that decodes, so the same code can be reported
            // many times.
            callback.invoke(text);
        } catch (NotFoundException e) {}
        image.close();
    }
    
    @java.lang.Override()
    public android.util.Size getDefaultTargetResolution() {
        return ImageAnalysis.Analyzer.super.getDefaultTargetResolution();
    }
}
