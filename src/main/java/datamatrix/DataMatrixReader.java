package datamatrix;

import b8.c_2;
import b8.e_2;
import b8.h_2;
import b8.l_2;
import b8.n_2;
import b8.p_2;
import b8.q;
import b8.r_2;

import app.decode.g_2;

import java.util.List;
import java.util.Map;

import k8.d_2;

/**
 * This implementation can detect and decode Data Matrix codes in an image.
 */
public final class DataMatrixReader implements n_2 {

  private static final r_2[] NO_POINTS = new r_2[0];

  private final d_2 decoder = new d_2();

  /**
   * Locates and decodes a Data Matrix code in an image.
   *
   * @return the decoded result
   */
  @Override
  public p_2 a(c_2 image, Map<e_2,?> hints)
      throws l_2, b8.d_2, h_2 {
    g8.e_2 decoderResult;
    r_2[] points;
    // With the pure-barcode hint the image is sampled straight on a grid and no corner points are
    // reported; otherwise the detector supplies both the bits and the points.
    if (hints != null && hints.containsKey(e_2.PURE_BARCODE)) {
      g8.b_2 bits = sampleBits(image.a());
      decoderResult = decoder.b(bits);
      points = NO_POINTS;
    } else {
      g_2 detectorResult = new l8.a_2(image.a()).b();
      decoderResult = decoder.b(detectorResult.a());
      points = detectorResult.b();
    }
    p_2 result = new p_2(decoderResult.h(),
        decoderResult.e(), points, b8.a_2.DATA_MATRIX);
    List<byte[]> byteSegments = decoderResult.a();
    if (byteSegments != null) {
      result.h(q.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.b();
    if (ecLevel != null) {
      result.h(q.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  private static g8.b_2 sampleBits(g8.b_2 image) throws l_2 {
    int[] topLeft = image.l();
    int[] bottomRight = image.h();
    if (topLeft == null || bottomRight == null) {
      throw l_2.a();
    }

    int moduleSize = computeModuleSize(topLeft, image);

    int top = topLeft[1];
    int bottom = bottomRight[1];
    int left = topLeft[0];
    int right = bottomRight[0];
    // Counts whole modules per side, and a partial module at the edge is dropped by integer
    // division. Example: columns 10..51 with moduleSize 6 give 42 / 6 = 7.
    int matrixWidth = (right - left + 1) / moduleSize;
    int matrixHeight = (bottom - top + 1) / moduleSize;
    if (matrixWidth <= 0 || matrixHeight <= 0) {
      throw l_2.a();
    }

    // Moving in by half a module makes each sample fall at a module's centre rather than on its
    // border. With moduleSize 6 the first sample is at left + 3.
    int nudge = moduleSize / 2;
    top += nudge;
    left += nudge;

    // Now just read off the bits
    g8.b_2 bits = new g8.b_2(matrixWidth, matrixHeight);
    for (int y = 0; y < matrixHeight; y++) {
      int iOffset = top + y * moduleSize;
      for (int x = 0; x < matrixWidth; x++) {
        if (image.g(left + x * moduleSize, iOffset)) {
          bits.p(x, y);
        }
      }
    }
    return bits;
  }

  private static int computeModuleSize(int[] topLeft, g8.b_2 image) throws l_2 {
    int width = image.m();
    int x = topLeft[0];
    int y = topLeft[1];
    // The module size is the length of the run of set pixels along row topLeft[1], starting at
    // topLeft[0]. Reaching the image width without a break, or an empty run, is rejected.
    while (x < width && image.g(x, y)) {
      x++;
    }
    if (x == width) {
      throw l_2.a();
    }
    int moduleSize = x - topLeft[0];
    if (moduleSize == 0) {
      throw l_2.a();
    }
    return moduleSize;
  }

}
