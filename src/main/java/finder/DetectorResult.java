package finder;

import barcode.Point;

import app.decode.BitMatrix;

import java.util.List;

/**
 * Pairs the matrix that was searched, possibly a rotated copy, with the point arrays found in it.
 */
public final class DetectorResult {
    private final BitMatrix bitMatrix;
    private final List<Point[]> points;

    public DetectorResult(BitMatrix bits, List<Point[]> points) {
        this.bitMatrix = bits;
        this.points = points;
    }

    public BitMatrix getBitMatrix() {
        return this.bitMatrix;
    }

    public List<Point[]> getPoints() {
        return this.points;
    }
}
