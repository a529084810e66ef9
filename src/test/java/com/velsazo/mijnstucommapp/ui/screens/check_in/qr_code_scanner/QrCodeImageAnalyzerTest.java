/*
 * Tests QrCodeImageAnalyzer on its own with a made-up camera frame. A 200x200 QR bit matrix
 * becomes one luminance byte per pixel, which is wrapped in dynamic proxies for ImageProxy and its
 * single plane and passed to analyze. The analyzer's callback collects every decoded text. The
 * test then requires exactly one decode, equal to the encoded text, and the frame closed.
 */
package com.velsazo.mijnstucommapp.ui.screens.check_in.qr_code_scanner;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.camera.core.ImageProxy;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The check-in scanner reads the space's QR code from a camera frame. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QrCodeImageAnalyzerTest {
    @Test
    public void cameraFrameWithQrCodeGivesItsText() throws Exception {
        BitMatrix code = new QRCodeWriter().encode("space:4711", BarcodeFormat.QR_CODE, 200, 200);
        byte[] luminance = new byte[200 * 200];
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                // Index y*200+x lays the rows end to end, so module (3,1) lands at byte 203. A set
                // module becomes 0 (dark) and an unset one 255 (light).
                luminance[y * 200 + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        // The plane answers getBuffer with the luminance bytes and every other call with 0, so a
        // row or pixel stride query reads 0.
        ImageProxy.PlaneProxy plane = (ImageProxy.PlaneProxy) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ImageProxy.PlaneProxy.class},
                (p, m, a) -> m.getName().equals("getBuffer") ? ByteBuffer.wrap(luminance) : 0);
        // A one-element array lets the lambda record the close call, since locals captured by a
        // lambda must be effectively final.
        boolean[] closed = new boolean[1];
        ImageProxy frame = (ImageProxy) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ImageProxy.class}, (p, m, a) -> {
                    switch (m.getName()) {
                        case "getFormat": return 35; // YUV_420_888
                        case "getWidth": case "getHeight": return 200;
                        case "getPlanes": return new ImageProxy.PlaneProxy[]{plane};
                        case "close": closed[0] = true; return null;
                        default: throw new UnsupportedOperationException(m.getName());
                    }
                });
        List<String> decoded = new ArrayList<>();
        // The callback is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        new QrCodeImageAnalyzer(text -> { decoded.add(text); return Unit.INSTANCE; }).analyze(frame);
        assertEquals(List.of("space:4711"), decoded);
        // The analyzer has to close the frame once it has read it.
        assertEquals(true, closed[0]);
    }
}
