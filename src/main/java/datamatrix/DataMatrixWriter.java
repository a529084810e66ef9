package datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.util.Map;

/**
 * This object renders a Data Matrix code as a 2D bit matrix.
 */
public final class DataMatrixWriter implements Writer {

  /**
   * Encode Data Matrix BitMatrix from contents.
   */
  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType,?> hints) {

    // Empty contents are rejected before any encoding is attempted.
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != BarcodeFormat.DATA_MATRIX) {
      throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
    }

    // Zero is allowed; scaleMatrix then falls back to the bare symbol size.
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException(
          "Requested dimensions can't be negative: " + width + 'x' + height);
    }

    // Try to get force shape & min / max size
    SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
    Dimension minSize = null;
    Dimension maxSize = null;
    if (hints != null) {
      SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
      if (requestedShape != null) {
        shape = requestedShape;
      }
      Dimension requestedMinSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
      if (requestedMinSize != null) {
        minSize = requestedMinSize;
      }
      Dimension requestedMaxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
      if (requestedMaxSize != null) {
        maxSize = requestedMaxSize;
      }
    }

    //1. step: Data encodation
    String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);

    // The symbol is chosen from the encoded length within the shape and size limits from the
    // hints.
    SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, minSize, maxSize, true);

    //2. step: ECC generation
    String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);
    //3. step: Module placement in Matrix
    DefaultPlacement placement =
        new DefaultPlacement(codewords, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
    placement.place();
    //4. step: low-level encoding
    return buildMatrix(placement, symbolInfo, width, height);
  }

  /**
   * Builds the matrix from the placement
   *
   * @param placement Placement object
   * @param symbolInfo Symbol info table
   * @param width width out output
   * @param height height out output
   * @return the built matrix
   */
  private static BitMatrix buildMatrix(DefaultPlacement placement,
                                    SymbolInfo symbolInfo,
                                    int width, int height) {
    int symbolWidth = symbolInfo.getSymbolDataWidth();
    int symbolHeight = symbolInfo.getSymbolDataHeight();
    ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

    // matrixY and matrixX run ahead of y and x because border modules are inserted. Every
    // symbolInfo.matrixHeight data rows get a top and a bottom row, and every symbolInfo.matrixWidth data columns get a
    // left and a right column. With symbolWidth 20 and d 10 a row holds 20 + 2 * 2 = 24 modules.
    int matrixY = 0;
    for (int y = 0; y < symbolHeight; y++) {
      int matrixX;
      // Fill the top edge with alternating modules
      if (y % symbolInfo.matrixHeight == 0) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.set(matrixX, matrixY, x % 2 == 0);
          matrixX++;
        }
        matrixY++;
      }
      matrixX = 0;
      for (int x = 0; x < symbolWidth; x++) {
        // Fill the left edge with full black modules
        if (x % symbolInfo.matrixWidth == 0) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        // Place the module
        matrix.set(matrixX, matrixY, placement.getBit(x, y));
        matrixX++;

        // Fill the right edge with alternating modules
        if (x % symbolInfo.matrixWidth == symbolInfo.matrixWidth - 1) {
          // The right edge alternates with the row parity, while the top edge alternates with the
          // column parity.
          matrix.set(matrixX, matrixY, y % 2 == 0);
          matrixX++;
        }
      }
      matrixY++;
      // Fill the bottom edge with full black modules
      if (y % symbolInfo.matrixHeight == symbolInfo.matrixHeight - 1) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrixY++;
      }
    }

    return scaleMatrix(matrix, width, height);
  }

  private static BitMatrix scaleMatrix(ByteMatrix matrix, int width, int height) {
    int matrixWidth = matrix.getWidth();
    int matrixHeight = matrix.getHeight();
    // The output is never smaller than the symbol itself.
    int outputWidth = Math.max(width, matrixWidth);
    int outputHeight = Math.max(height, matrixHeight);

    // This is the largest whole scale that fits both sides, and the leftover space is split evenly
    // as padding. Example: a 24x24 matrix at 100x60 gives multiple min(4, 2) = 2, leftPadding (100
    // - 48) / 2 = 26 and topPadding (60 - 48) / 2 = 6.
    int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
    int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
    int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;

    BitMatrix output;

    // remove padding if requested width and height are too small
    if (height < matrixHeight || width < matrixWidth) {
      leftPadding = 0;
      topPadding = 0;
      output = new BitMatrix(matrixWidth, matrixHeight);
    } else {
      output = new BitMatrix(width, height);
    }

    output.clear();
    for (int matrixY = 0, outputY = topPadding;
         matrixY < matrixHeight;
         matrixY++, outputY += multiple) {
      // Write the contents of this row of the barcode
      for (int matrixX = 0, outputX = leftPadding;
           matrixX < matrixWidth;
           matrixX++, outputX += multiple) {
        // Only set modules are drawn, each one as a multiple-by-multiple block.
        if (matrix.get(matrixX, matrixY) == 1) {
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }
    return output;
  }

}
