/*
 * Turns a Barcode model into a Bitmap with ZXing. createBarcode converts the available pixel width
 * to dp and maps the barcode's type string to a ZXing format plus a size. renderBarcode converts
 * the size back to pixels, encodes the value and paints each module black on a transparent
 * background. Encoding failures are reported through ErrorReporter and yield a null bitmap.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.velsazo.mijnstucommapp.models.user.Barcode;
import com.velsazo.mijnstucommapp.models.utils.BarCodeType;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class BarcodeGenerator {
	public static final BarcodeGenerator INSTANCE = new BarcodeGenerator();

	private final Bitmap renderBarcode(BarcodeFormat format, String content, int dpWidth, int dpHeight) {
		int width = GeneralUtilsKt.dpToPx(dpWidth);
		int height = GeneralUtilsKt.dpToPx(dpHeight);
		Bitmap bitmap = null;
		try {
			// The writer receives pixel sizes, while logBarcodeError reports the dp values passed
			// in.
			BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height);
			int resWidth = matrix.getWidth();
			int resHeight = matrix.getHeight();
			// Sized from the matrix rather than from the requested width and height.
			bitmap = Bitmap.createBitmap(resWidth, resHeight, Bitmap.Config.ARGB_8888);
			for(int x = 0; x < resWidth; x++) {
				for(int y = 0; y < resHeight; y++) {
					// One setPixel call per cell: a 300 by 300 matrix means 90,000 calls on the
					// calling thread.
					bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.TRANSPARENT);
				}
			}
		} catch(WriterException e) {
			// After a WriterException or IllegalArgumentException, such as content invalid for the
			// format, bitmap stays null and is returned.
			logBarcodeError(format, content, dpWidth, dpHeight, e);
		} catch(IllegalArgumentException e) {
			logBarcodeError(format, content, dpWidth, dpHeight, e);
		}
		return bitmap;
	}

	public static final Bitmap createBarcode(Barcode barcode, int maxWidthPx) {
		String type;
		Intrinsics.checkNotNullParameter(barcode, "barcode");
		// Converted to dp because renderBarcode takes dp and converts back to pixels.
		int maxWidth = GeneralUtilsKt.pxToDp(maxWidthPx);
		Bitmap bitmap;
		 type = barcode.getType();
		if(Intrinsics.areEqual(type, BarCodeType.CODE_39.getFormatValue())) {
			bitmap = BarcodeGenerator.INSTANCE.renderBarcode(BarcodeFormat.CODE_39, barcode.getValue(), maxWidth, 40);
		} else if(Intrinsics.areEqual(type, BarCodeType.CODE_93.getFormatValue())) {
			bitmap = BarcodeGenerator.INSTANCE.renderBarcode(BarcodeFormat.CODE_93, barcode.getValue(), maxWidth, 40);
		} else if(Intrinsics.areEqual(type, BarCodeType.CODABAR.getFormatValue())) {
			// CODABAR ignores maxWidthPx and always uses a fixed 300 by 50 dp size.
			bitmap = BarcodeGenerator.INSTANCE.renderBarcode(BarcodeFormat.CODABAR, barcode.getValue(), 300, 50);
		} else if(Intrinsics.areEqual(type, BarCodeType.ITF.getFormatValue())) {
			bitmap = BarcodeGenerator.INSTANCE.renderBarcode(BarcodeFormat.ITF, barcode.getValue(), maxWidth, 40);
		} else if(Intrinsics.areEqual(type, BarCodeType.QR_CODE.getFormatValue())) {
			// QR codes are square at 250 dp regardless of the available width.
			bitmap = BarcodeGenerator.INSTANCE.renderBarcode(BarcodeFormat.QR_CODE, barcode.getValue(), 250, 250);
		} else if(Intrinsics.areEqual(type, BarCodeType.PDF417.getFormatValue())) {
			bitmap = BarcodeGenerator.INSTANCE.renderBarcode(BarcodeFormat.PDF_417, barcode.getValue(), maxWidth, 40);
		} else if(Intrinsics.areEqual(type, BarCodeType.RSS14.getFormatValue())) {
			bitmap = BarcodeGenerator.INSTANCE.renderBarcode(BarcodeFormat.RSS_14, barcode.getValue(), maxWidth, 40);
		} else if(Intrinsics.areEqual(type, BarCodeType.RSS_EXPANDED.getFormatValue())) {
			bitmap = BarcodeGenerator.INSTANCE.renderBarcode(BarcodeFormat.RSS_EXPANDED, barcode.getValue(), maxWidth, 40);
		} else if(Intrinsics.areEqual(type, BarCodeType.UPC_A.getFormatValue())) {
			bitmap = BarcodeGenerator.INSTANCE.renderBarcode(BarcodeFormat.UPC_A, barcode.getValue(), maxWidth, 40);
		} else if(Intrinsics.areEqual(type, BarCodeType.UPC_E.getFormatValue())) {
			bitmap = BarcodeGenerator.INSTANCE.renderBarcode(BarcodeFormat.UPC_E, barcode.getValue(), maxWidth, 40);
		} else if(Intrinsics.areEqual(type, BarCodeType.UPC_EAN_EXTENSION.getFormatValue())) {
			bitmap = BarcodeGenerator.INSTANCE.renderBarcode(BarcodeFormat.UPC_EAN_EXTENSION, barcode.getValue(), maxWidth, 40);
		} else {
			// Any type matching none of the listed formats is drawn as a 250 dp QR code.
			bitmap = BarcodeGenerator.INSTANCE.renderBarcode(BarcodeFormat.QR_CODE, barcode.getValue(), 250, 250);
		}
		return bitmap;
	}

	private final void logBarcodeError(BarcodeFormat format, String content, int dpWidth, int dpHeight, Exception ex) {
		// The barcode content is written into the error report along with format and sizes.
		String errorMessage = "BarCodeUtils_generateBarCode() something went wrong format: " + format + " content: " + content + " dpWidth: " + dpWidth + " dpHeight: " + dpHeight;
		ErrorReporter.recordException(errorMessage, new Throwable(ex));
	}

	private BarcodeGenerator() {}

}
