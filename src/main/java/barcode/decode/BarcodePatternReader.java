/*
 * Supplies per-instance scratch count arrays and static helpers for one-dimensional readers built
 * on ZXing's OneDReader. Subclasses fill the arrays in place through getters that return the
 * fields themselves. The helpers adjust counts, screen four counts for plausible proportions, and
 * map counters to the first matching reference pattern.
 */
package barcode.decode;

import com.google.zxing.NotFoundException;

import com.google.zxing.oned.OneDReader;

/**
 * Shared counters and pattern checks for readers built on {@link OneDReader}.
 */
public abstract class BarcodePatternReader extends OneDReader {

  private final int[] bars = new int[4];

  private final int[] patternCounts;
  private final float[] scores = new float[4];
  private final float[] thresholds = new float[4];

  private final int[] leftHalf;
  private final int[] rightHalf;

  protected BarcodePatternReader() {
    patternCounts = new int[8];
    leftHalf = new int[patternCounts.length / 2];
    rightHalf = new int[patternCounts.length / 2];
  }

  /**
   * Decrements the count with the smallest ratio, with the earliest index winning ties; ratios
   * {0.3, 0.1, 0.1} decrement index 1.
   */
  protected static void decrementLowest(int[] toDecrement, float[] ratios) {
    int lowestIndex = 0;
    float lowest = ratios[0];
    for (int i = 1; i < toDecrement.length; i++) {
      if (ratios[i] < lowest) {
        lowest = ratios[i];
        lowestIndex = i;
      }
    }
    toDecrement[lowestIndex]--;
  }

  /**
   * Increments the count with the largest ratio, with the earliest index winning ties.
   */
  protected static void incrementHighest(int[] toIncrement, float[] ratios) {
    int lowestIndex = 0;
    float lowest = ratios[0];
    for (int i = 1; i < toIncrement.length; i++) {
      if (ratios[i] > lowest) {
        lowest = ratios[i];
        lowestIndex = i;
      }
    }
    toIncrement[lowestIndex]++;
  }

  /**
   * The first two counts must take the expected share of the total, and no count may be
   * ten times another.
   */
  protected static boolean hasValidRatio(int[] bars) {
    // Example: {5, 5, 1, 1} gives 10/12 ≈ 0.833, which is in range, and 5 < 1 × 10, so the result
    // is true. All-zero counts give NaN, which fails the range check.
    int elements = bars[0] + bars[1];
    float ratio = (float) elements / (float) (elements + bars[2] + bars[3]);
    if (!(ratio >= 0.7916667f && ratio <= 0.89285713f)) {
      return false;
    }
    int min = Integer.MAX_VALUE;
    int max = Integer.MIN_VALUE;
    for (int i : bars) {
      if (i > max) {
        max = i;
      }
      if (i < min) {
        min = i;
      }
    }
    // Any zero count fails here.
    return max < min * 10;
  }

  /**
   * Returns the index of the first pattern that matches the counters closely enough.
   */
  protected static int findMatchingPattern(int[] counters, int[][] patterns) throws NotFoundException {
    for (int i = 0; i < patterns.length; i++) {
      // Earlier patterns win when several fall under the 0.2 total-variance limit.
      if (patternMatchVariance(counters, patterns[i], 0.45f) < 0.2f) {
        return i;
      }
    }
    // Also reached for an empty patterns array.
    throw NotFoundException.getNotFoundInstance();
  }

  protected final int[] getPatternCounts() {
    return patternCounts;
  }

  protected final int[] getBars() {
    return bars;
  }

  protected final int[] getRightHalf() {
    return rightHalf;
  }

  protected final float[] getThresholds() {
    return thresholds;
  }

  protected final int[] getLeftHalf() {
    return leftHalf;
  }

  protected final float[] getScores() {
    return scores;
  }

}
