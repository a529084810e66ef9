package datamatrix;

import b8.f_2;
import b8.g_2;
import b8.t_2;

import app.text.codec.e_2;
import app.text.codec.i_2;
import app.text.codec.j_2;
import app.text.codec.k_2;
import app.text.codec.l_2;

import java.util.Map;

/**
 * This object renders a Data Matrix code as a 2D bit matrix.
 */
public final class DataMatrixWriter implements t_2 {

  /**
   * Encode Data Matrix BitMatrix from contents.
   */
  @Override
  public g8.b_2 a(String contents, b8.a_2 format, int width, int height, Map<g_2,?> hints) {

    // Empty contents are rejected before any encoding is attempted.
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != b8.a_2.DATA_MATRIX) {
      throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
    }

    // Zero is allowed; scaleMatrix then falls back to the bare symbol size.
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException(
          "Requested dimensions can't be negative: " + width + 'x' + height);
    }

    // Try to get force shape & min / max size
    l_2 shape = l_2.FORCE_NONE;
    f_2 minSize = null;
    f_2 maxSize = null;
    if (hints != null) {
      l_2 requestedShape = (l_2) hints.get(g_2.DATA_MATRIX_SHAPE);
      if (requestedShape != null) {
        shape = requestedShape;
      }
      f_2 requestedMinSize = (f_2) hints.get(g_2.MIN_SIZE);
      if (requestedMinSize != null) {
        minSize = requestedMinSize;
      }
      f_2 requestedMaxSize = (f_2) hints.get(g_2.MAX_SIZE);
      if (requestedMaxSize != null) {
        maxSize = requestedMaxSize;
      }
    }

    //1. step: Data encodation
    String encoded = j_2.b(contents, shape, minSize, maxSize);

    // The symbol is chosen from the encoded length within the shape and size limits from the
    // hints.
    k_2 symbolInfo = k_2.l(encoded.length(), shape, minSize, maxSize, true);

    //2. step: ECC generation
    String codewords = i_2.b(encoded, symbolInfo);
    //3. step: Module placement in Matrix
    e_2 placement =
        new e_2(codewords, symbolInfo.h(), symbolInfo.g());
    placement.h();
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
  private static g8.b_2 buildMatrix(e_2 placement,
                                    k_2 symbolInfo,
                                    int width, int height) {
    int symbolWidth = symbolInfo.h();
    int symbolHeight = symbolInfo.g();
    b9.b_2 matrix = new b9.b_2(symbolInfo.j(), symbolInfo.i());

    // matrixY and matrixX run ahead of y and x because border modules are inserted. Every
    // symbolInfo.e data rows get a top and a bottom row, and every symbolInfo.d data columns get a
    // left and a right column. With symbolWidth 20 and d 10 a row holds 20 + 2 * 2 = 24 modules.
    int matrixY = 0;
    for (int y = 0; y < symbolHeight; y++) {
      int matrixX;
      // Fill the top edge with alternating modules
      if (y % symbolInfo.e == 0) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.j(); x++) {
          matrix.g(matrixX, matrixY, x % 2 == 0);
          matrixX++;
        }
        matrixY++;
      }
      matrixX = 0;
      for (int x = 0; x < symbolWidth; x++) {
        // Fill the left edge with full black modules
        if (x % symbolInfo.d == 0) {
          matrix.g(matrixX, matrixY, true);
          matrixX++;
        }
        // Place the module
        matrix.g(matrixX, matrixY, placement.e(x, y));
        matrixX++;

        // Fill the right edge with alternating modules
        if (x % symbolInfo.d == symbolInfo.d - 1) {
          // The right edge alternates with the row parity, while the top edge alternates with the
          // column parity.
          matrix.g(matrixX, matrixY, y % 2 == 0);
          matrixX++;
        }
      }
      matrixY++;
      // Fill the bottom edge with full black modules
      if (y % symbolInfo.e == symbolInfo.e - 1) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.j(); x++) {
          matrix.g(matrixX, matrixY, true);
          matrixX++;
        }
        matrixY++;
      }
    }

    return scaleMatrix(matrix, width, height);
  }

  private static g8.b_2 scaleMatrix(b9.b_2 matrix, int width, int height) {
    int matrixWidth = matrix.e();
    int matrixHeight = matrix.d();
    // The output is never smaller than the symbol itself.
    int outputWidth = Math.max(width, matrixWidth);
    int outputHeight = Math.max(height, matrixHeight);

    // This is the largest whole scale that fits both sides, and the leftover space is split evenly
    // as padding. Example: a 24x24 matrix at 100x60 gives multiple min(4, 2) = 2, leftPadding (100
    // - 48) / 2 = 26 and topPadding (60 - 48) / 2 = 6.
    int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
    int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
    int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;

    g8.b_2 output;

    // remove padding if requested width and height are too small
    if (height < matrixHeight || width < matrixWidth) {
      leftPadding = 0;
      topPadding = 0;
      output = new g8.b_2(matrixWidth, matrixHeight);
    } else {
      output = new g8.b_2(width, height);
    }

    output.c();
    for (int matrixY = 0, outputY = topPadding;
         matrixY < matrixHeight;
         matrixY++, outputY += multiple) {
      // Write the contents of this row of the barcode
      for (int matrixX = 0, outputX = leftPadding;
           matrixX < matrixWidth;
           matrixX++, outputX += multiple) {
        // Only set modules are drawn, each one as a multiple-by-multiple block.
        if (matrix.b(matrixX, matrixY) == 1) {
          output.q(outputX, outputY, multiple, multiple);
        }
      }
    }
    return output;
  }

}
