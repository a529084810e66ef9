/*
 * Renders a CODE_39 barcode with BarcodeGenerator, copies its pixels into an int array, turns
 * transparent pixels white, and decodes the image with ZXing's MultiFormatReader to check both the
 * format found and the text read. The plain Application keeps the app's own start-up out of this
 * test.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.velsazo.mijnstucommapp.models.user.Barcode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The student card shows its number as a barcode that a scanner reads back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BarcodeGeneratorTest {
    @Test
    public void cardNumberBarcodeReadsBackAsTheNumber() throws Exception {
        Bitmap bitmap = BarcodeGenerator.createBarcode(new Barcode("CODE_39", "4711234"), 600);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // A pixel value of 0 is fully transparent black, which a luminance reader sees as dark, so
        // without this swap the bars would have no light background to stand out against.
        for (int i = 0; i < pixels.length; i++) {
            // The bars are opaque black on a transparent background, which the card shows as white.
            pixels[i] = pixels[i] == 0 ? 0xFFFFFFFF : pixels[i];
        }
        // HybridBinarizer turns the luminance values into black and white before the reader looks
        // for bars.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Result result = new MultiFormatReader().decode(image);
        assertEquals(BarcodeFormat.CODE_39, result.getBarcodeFormat());
        assertEquals("4711234", result.getText());
    }
}
