/*
 * Scans a binarized image for pairs of vertical bar patterns whose black and white run widths
 * match two fixed width tables. findRunsAround, scored by scoreRunRatio, finds a match on one row.
 * findEdgePattern grows that match into a vertical band with corner points, and findPatternTriplet
 * finds the first pattern and then the second one from the first's top end. findCandidatePatterns
 * repeats this across and down the image, and detect retries on a copy rotated 180 degrees if
 * nothing is found.
 */
package finder;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class PatternDetector {
    private static final int[] firstPatternOrder = {0, 4, 1, 5};
    /**
     * Together with the first order, this places the four corners found by findEdgePattern (top
     * start, top end, bottom start, bottom end): the first pattern fills slots 0, 4, 1, 5 and the
     * second fills slots 6, 2, 7, 3.
     */
    private static final int[] secondPatternOrder = {6, 2, 7, 3};
    /**
     * Relative widths of alternating runs, starting with black, that scoreRunRatio compares
     * against; the array length sets how many runs findRunsAround collects.
     */
    private static final int[] firstPatternWidths = {8, 1, 1, 1, 1, 1, 1, 3};
    private static final int[] secondPatternWidths = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    private static void reorderPatterns(ResultPoint[] patterns, ResultPoint[] candidates, int[] map) {
        for (int i = 0; i < map.length; i++) {
            patterns[map[i]] = candidates[i];
        }
    }

    private static List<ResultPoint[]> findCandidatePatterns(boolean multiline, BitMatrix image) {
        int height = image.getHeight();
        List<ResultPoint[]> candidates = new ArrayList<>();
        int segmentStart = 0;
        int y = 0;
        boolean found = false;
        while (true) {
            if (y < height) {
                ResultPoint[] pattern = findPatternTriplet(image, y, segmentStart);
                // findEdgePattern fills its four points all or none, so a non-null slot 0 implies
                // slot 4 is set and a non-null slot 3 implies slot 2 is set, which keeps the next
                // two lines from dereferencing null.
                if (pattern[0] != null || pattern[3] != null) {
                    candidates.add(pattern);
                    if (multiline) {
                        segmentStart = (int) (pattern[2] != null ? pattern[2].getX() : pattern[4].getX());
                        y = (int) (pattern[2] != null ? pattern[2].getY() : pattern[4].getY());
                        found = true;
                    } else {
                        break;
                    }
                } else if (!found) {
                    break;
                } else {
                    // Once a row of symbols ends, the scan continues 5 pixels below the lowest
                    // bottom corner of any candidate so far, starting again from column 0; if that
                    // attempt also finds nothing, the loop stops.
                    for (ResultPoint[] pattern2 : candidates) {
                        if (pattern2[1] != null) {
                            y = (int) Math.max(y, pattern2[1].getY());
                        }
                        if (pattern2[3] != null) {
                            y = Math.max(y, (int) pattern2[3].getY());
                        }
                    }
                    y += 5;
                    found = false;
                    segmentStart = 0;
                }
            } else {
                break;
            }
        }
        return candidates;
    }

    public static DetectorResult detect(BinaryBitmap image, Map<DecodeHintType, ?> hints, boolean multiple) throws NotFoundException {
        BitMatrix fixedImage = image.getBlackMatrix();
        List<ResultPoint[]> possibleCenters = findCandidatePatterns(multiple, fixedImage);
        if (possibleCenters.isEmpty()) {
            // The matrix is cloned before rotating so the one from getBlackMatrix is left
            // unchanged, and the rotated copy is returned so the points match its coordinates.
            BitMatrix fixedImage2 = fixedImage.clone();
            fixedImage2.rotate180();
            possibleCenters = findCandidatePatterns(multiple, fixedImage2);
            fixedImage = fixedImage2;
        }
        return new DetectorResult(fixedImage, possibleCenters);
    }

    private static int[] findRunsAround(BitMatrix image, int column, int row, int width, int[] pattern, int[] counters) {
        // counters holds alternating run lengths, black first; a white pixel at the start column
        // closes a zero-length first black run.
        Arrays.fill(counters, 0, counters.length, 0);
        int pixelDrift = 0;
        // step back over at most three set pixels before the start column
        while (image.get(column, row) && column > 0) {
            int nextDrift = pixelDrift + 1;
            if (pixelDrift >= 3) {
                break;
            }
            column--;
            pixelDrift = nextDrift;
        }
        int patternLength = pattern.length;
        int patternStart = column;
        int counterPosition = 0;
        boolean isWhite = false;
        for (; column < width; column++) {
            // A pixel of the current color extends the current run; otherwise the run closes and a
            // run of the other color starts with length 1.
            if (image.get(column, row) != isWhite) {
                counters[counterPosition]++;
            } else {
                if (counterPosition == patternLength - 1) {
                    // A full window that scores 0.42 or worse slides forward by one black-white
                    // pair, so it still starts with black, and patternStart moves past those two
                    // runs.
                    if (scoreRunRatio(counters, pattern) < 0.42f) {
                        return new int[]{patternStart, column};
                    }
                    patternStart += counters[0] + counters[1];
                    int shifted = counterPosition - 1;
                    System.arraycopy(counters, 2, counters, 0, shifted);
                    counters[shifted] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        if (counterPosition == patternLength - 1 && scoreRunRatio(counters, pattern) < 0.42f) {
            return new int[]{patternStart, column - 1};
        }
        return null;
    }

    private static ResultPoint[] findEdgePattern(BitMatrix image, int height, int width, int startRow, int startColumn, int[] pattern) {
        ResultPoint[] result = new ResultPoint[4];
        int[] counters = new int[pattern.length];
        int row = startRow;
        boolean found = false;
        while (row < height) {
            int[] location = findRunsAround(image, startColumn, row, width, pattern, counters);
            if (location != null) {
                // move up to the first row that still contains the pattern
                while (row > 0) {
                    row--;
                    int[] previousLocation = findRunsAround(image, startColumn, row, width, pattern, counters);
                    if (previousLocation == null) {
                        row++;
                        break;
                    }
                    location = previousLocation;
                }
                float fY = row;
                result[0] = new ResultPoint(location[0], fY);
                result[1] = new ResultPoint(location[1], fY);
                found = true;
                break;
            }
            row += 5;
        }
        int stopRow = row + 1;
        if (found) {
            int[] previousRowLocation = {(int) result[0].getX(), (int) result[1].getX()};
            int skippedRowCount = 0;
            // Each following row is matched from the previous row's start column and is kept only
            // if both ends moved by less than 5 pixels; rows that fail count as skipped.
            for (; stopRow < height; stopRow++) {
                int[] location = findRunsAround(image, previousRowLocation[0], stopRow, width, pattern, counters);
                if (location != null && Math.abs(previousRowLocation[0] - location[0]) < 5 && Math.abs(previousRowLocation[1] - location[1]) < 5) {
                    previousRowLocation = location;
                    skippedRowCount = 0;
                } else {
                    if (skippedRowCount > 25) {
                        break;
                    }
                    skippedRowCount++;
                }
            }
            // Steps back over the trailing misses to the last matched row; for example, a last
            // match at row 100 and a break at 127 with 26 skipped gives 100.
            stopRow -= skippedRowCount + 1;
            float fY2 = stopRow;
            result[2] = new ResultPoint(previousRowLocation[0], fY2);
            result[3] = new ResultPoint(previousRowLocation[1], fY2);
        }
        // Bands spanning fewer than 10 rows are dropped by clearing all four points; when no row
        // matched, stopRow is row + 1, so this always clears.
        if (stopRow - row < 10) {
            Arrays.fill(result, (Object) null);
        }
        return result;
    }

    private static ResultPoint[] findPatternTriplet(BitMatrix image, int y, int x) {
        int height = image.getHeight();
        int width = image.getWidth();
        ResultPoint[] patterns = new ResultPoint[8];
        reorderPatterns(patterns, findEdgePattern(image, height, width, y, x, firstPatternWidths), firstPatternOrder);
        int y2 = patterns[4] != null ? (int) patterns[4].getY() : y;
        int x2 = patterns[4] != null ? (int) patterns[4].getX() : x;
        reorderPatterns(patterns, findEdgePattern(image, height, width, y2, x2, secondPatternWidths), secondPatternOrder);
        return patterns;
    }

    private static float scoreRunRatio(int[] runRatio, int[] patternWidth) {
        int letters = runRatio.length;
        int pixelRange = 0;
        int lettersPerLine = 0;
        for (int i = 0; i < letters; i++) {
            pixelRange += runRatio[i];
            lettersPerLine += patternWidth[i];
        }
        // Fewer pixels than total width units means less than one pixel per unit, which counts as
        // no match.
        if (pixelRange < lettersPerLine) {
            return Float.POSITIVE_INFINITY;
        }
        // Example: runs 17,2,2,2,2,2,2,5 against 8,1,1,1,1,1,1,3 give 34 pixels over 17 units, an
        // ideal of 2 and an allowed error of 1.6 per run; errors of 1 and 1 give a score of 2/34,
        // about 0.06.
        float ideal = (float) pixelRange / lettersPerLine;
        float maxError = 0.8f * ideal;
        float rtnError = 0.0f;
        for (int i2 = 0; i2 < letters; i2++) {
            float runWidth = runRatio[i2];
            float pattern = patternWidth[i2] * ideal;
            float error = runWidth > pattern ? runWidth - pattern : pattern - runWidth;
            if (error > maxError) {
                return Float.POSITIVE_INFINITY;
            }
            rtnError += error;
        }
        return rtnError / pixelRange;
    }
}
