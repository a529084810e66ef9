/*
 * getInstance gives an already completed future over a provider built by reflection. Frames reach
 * analysers only when a test calls show, never from a running camera.
 */
package app.host;

// Stands in for the phone's camera (the device, and CameraX's camera implementation that drives it):
// a plain stand-in, used as a Robolectric shadow of ProcessCameraProvider. It binds nothing; a code
// held in front of it (show) reaches each bound ImageAnalysis's analyser as one frame holding that QR code.

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

@Implements(ProcessCameraProvider.class)
public class CameraStandIn {
    private static final List<ImageAnalysis> bound = new ArrayList<>();

    @Implementation
    protected static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(ReflectionHelpers.callConstructor(ProcessCameraProvider.class,
                ReflectionHelpers.ClassParameter.from(LifecycleCameraProviderImpl.class, new LifecycleCameraProviderImpl())));
    }

    @Implementation
    protected void unbindAll() {
        bound.clear();
    }

    @Implementation
    protected Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) {
                bound.add((ImageAnalysis) useCase);
            }
        }
        // CameraX returns a Camera here; this returns null. It keeps only the ImageAnalysis use
        // cases, in one static list shared by every provider, which unbindAll empties.
        return null;
    }

    /** The camera sees the QR code of the text: each bound analyser that still has its analyser set gets one frame (Y plane) of it. */
    public static void show(String text) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        byte[] luminance = new byte[240 * 240];
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                luminance[y * 240 + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        ImageProxy.PlaneProxy plane = (ImageProxy.PlaneProxy) Proxy.newProxyInstance(CameraStandIn.class.getClassLoader(),
                new Class<?>[]{ImageProxy.PlaneProxy.class},
                (p, m, a) -> m.getName().equals("getBuffer") ? ByteBuffer.wrap(luminance) : 240);
        ImageProxy frame = (ImageProxy) Proxy.newProxyInstance(CameraStandIn.class.getClassLoader(),
                new Class<?>[]{ImageProxy.class}, (p, m, a) -> {
                    switch (m.getName()) {
                        case "getFormat": return 35; // YUV_420_888
                        case "getWidth": case "getHeight": return 240;
                        case "getPlanes": return new ImageProxy.PlaneProxy[]{plane};
                        default: return null;
                    }
                });
        for (ImageAnalysis analysis : new ArrayList<>(bound)) {
            ImageAnalysis.Analyzer analyzer = ReflectionHelpers.getField(analysis, "mSubscribedAnalyzer");
            Executor executor = ReflectionHelpers.getField(analysis, "mSubscribedAnalyzerExecutor");
            if (analyzer != null) {
                executor.execute(() -> analyzer.analyze(frame));
            }
        }
    }
}
