/*
 * Pairs the matrix that PatternDetector.detect searched, possibly rotated 180 degrees, with the
 * candidate point arrays found in that matrix's coordinates, both stored as given.
 */
package finder;

import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

import java.util.List;

public final class DetectorResult {
    private final BitMatrix bitMatrix;
    private final List<ResultPoint[]> points;

    public DetectorResult(BitMatrix bits, List<ResultPoint[]> points) {
        this.bitMatrix = bits;
        this.points = points;
    }

    public BitMatrix getBitMatrix() {
        return this.bitMatrix;
    }

    public List<ResultPoint[]> getPoints() {
        return this.points;
    }
}
