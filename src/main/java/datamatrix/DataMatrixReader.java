/*
 * Reads a Data Matrix code from a binarised image and returns its text, raw bytes, corner points
 * and metadata. With the PURE_BARCODE hint, sampleBits assumes an upright code. It reads one pixel
 * from the centre of each module and uses computeModuleSize to measure the module width from the
 * black run at the top-left corner. Without the hint, the library Detector locates the code and
 * supplies both the sampled bits and the corner points. Both paths feed the same Decoder instance,
 * and reset does nothing.
 */
package datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.datamatrix.decoder.Decoder;
import com.google.zxing.datamatrix.detector.Detector;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Data Matrix codes in an image.
 */
public final class DataMatrixReader implements Reader {

  /**
   * Shared empty array returned as the points on the pure path, where no corners are located.
   */
  private static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  private final Decoder decoder = new Decoder();

  /**
   * Locates and decodes a Data Matrix code in an image.
   *
   * @return the decoded result
   */
  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
    return decode(image, null);
  }

  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException {
    DecoderResult decoderResult;
    ResultPoint[] points;
    // Only the presence of the key matters; its value is never read.
    if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      BitMatrix bits = sampleBits(image.getBlackMatrix());
      decoderResult = decoder.decode(bits);
      points = NO_POINTS;
    } else {
      DetectorResult detectorResult = new Detector(image.getBlackMatrix()).detect();
      decoderResult = decoder.decode(detectorResult.getBits());
      points = detectorResult.getPoints();
    }
    Result result = new Result(decoderResult.getText(),
        decoderResult.getRawBytes(), points, BarcodeFormat.DATA_MATRIX);
    // Byte segments and the error correction level are attached only when the decoder supplies
    // them.
    List<byte[]> byteSegments = decoderResult.getByteSegments();
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public void reset() {
    // do nothing
  }

  private static BitMatrix sampleBits(BitMatrix image) throws NotFoundException {
    int[] topLeft = image.getTopLeftOnBit();
    int[] bottomRight = image.getBottomRightOnBit();
    // Null corners mean the image contains no black pixel.
    if (topLeft == null || bottomRight == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    // The module size is the length of the run of black pixels along the top row, starting at the
    // top-left corner.
    int moduleSize = computeModuleSize(topLeft, image);

    int top = topLeft[1];
    int bottom = bottomRight[1];
    int left = topLeft[0];
    int right = bottomRight[0];
    // Example: corners at x 10 and x 49 with a module size of 4 give (49 - 10 + 1) / 4 = 10
    // columns. Integer division drops any partial module.
    int matrixWidth = (right - left + 1) / moduleSize;
    int matrixHeight = (bottom - top + 1) / moduleSize;
    if (matrixWidth <= 0 || matrixHeight <= 0) {
      throw NotFoundException.getNotFoundInstance();
    }

    // Moves each sample to the middle of its module. With a module size of 4, every read lands 2
    // pixels in from the module's top-left corner.
    int nudge = moduleSize / 2;
    top += nudge;
    left += nudge;

    // Now just read off the bits
    BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
    for (int y = 0; y < matrixHeight; y++) {
      int iOffset = top + y * moduleSize;
      for (int x = 0; x < matrixWidth; x++) {
        if (image.get(left + x * moduleSize, iOffset)) {
          bits.set(x, y);
        }
      }
    }
    return bits;
  }

  private static int computeModuleSize(int[] topLeft, BitMatrix image) throws NotFoundException {
    int width = image.getWidth();
    int x = topLeft[0];
    int y = topLeft[1];
    // Walks right while pixels stay black. A run that reaches the image's right edge is rejected
    // just below.
    while (x < width && image.get(x, y)) {
      x++;
    }
    if (x == width) {
      throw NotFoundException.getNotFoundInstance();
    }
    // The length of the black run is taken as the module width in pixels.
    int moduleSize = x - topLeft[0];
    if (moduleSize == 0) {
      throw NotFoundException.getNotFoundInstance();
    }
    return moduleSize;
  }

}
