/*
 * Turns a grayscale luminance image into a black-and-white BitMatrix using a threshold that
 * changes across the image. getBlackMatrix splits the image into 8x8 pixel blocks.
 * computeBlackPoints gives each block a black point from its own pixels, or from its neighbours
 * when the block has little contrast. fillBlocks then averages a 5x5 window of those black points
 * and thresholds each block through setBlock. Images under 40 pixels on either side use the
 * inherited global-histogram method instead. The first result is cached, so later changes to the
 * source's pixels are not seen.
 */
package app.decode;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GlobalHistogramBinarizer;

public final class AdaptiveBinarizer extends GlobalHistogramBinarizer {

    /**
     * Null until the first getBlackMatrix call succeeds; if that call throws NotFoundException it
     * stays null and the next call tries again.
     */
    private BitMatrix cachedBitMatrix;

    /**
     * Builds a new adaptive binarizer for another source, with its own empty cache.
     */
    @Override
    public Binarizer createBinarizer(LuminanceSource source) {
        return new AdaptiveBinarizer(source);
    }

    private static final int BLOCK_SIZE_POWER = 3;
    private static final int BLOCK_SIZE = 1 << BLOCK_SIZE_POWER;
    /**
     * 40 pixels is the smallest size that gives at least 5 blocks per side, which the 5x5 window
     * in fillBlocks needs.
     */
    private static final int MINIMUM_DIMENSION = BLOCK_SIZE * 5;
    /**
     * A block whose brightest and darkest pixels differ by no more than this is treated as flat in
     * computeBlackPoints.
     */
    private static final int MIN_DYNAMIC_RANGE = 24;

    public AdaptiveBinarizer(LuminanceSource source) {
        super(source);
    }

    @Override
    public BitMatrix getBlackMatrix() throws NotFoundException {
        BitMatrix cached = cachedBitMatrix;
        if (cached != null) {
            return cached;
        }

        LuminanceSource source = getLuminanceSource();
        int width = source.getWidth();
        int height = source.getHeight();
        if (width >= MINIMUM_DIMENSION && height >= MINIMUM_DIMENSION) {
            byte[] luminances = source.getMatrix();

            // Block counts round up. Width 100 gives 100 >> 3 = 12 with remainder 4, so subWidth
            // becomes 13 and the last block column covers the leftover 4 pixels.
            int subWidth = width >> BLOCK_SIZE_POWER;
            if ((width & (BLOCK_SIZE - 1)) != 0) subWidth++;
            int subHeight = height >> BLOCK_SIZE_POWER;
            if ((height & (BLOCK_SIZE - 1)) != 0) subHeight++;

            int[][] blackPoints = computeBlackPoints(luminances, subWidth, subHeight, width, height);

            BitMatrix newMatrix = new BitMatrix(width, height);
            fillBlocks(luminances, subWidth, subHeight, width, height, blackPoints, newMatrix);
            cachedBitMatrix = newMatrix;
        } else {
            // Smaller images get the inherited global-histogram result, which is cached the same
            // way.
            cachedBitMatrix = super.getBlackMatrix();
        }
        return cachedBitMatrix;
    }


    private static void fillBlocks(
            byte[] luminances,
            int subWidth,
            int subHeight,
            int width,
            int height,
            int[][] blackPoints,
            BitMatrix matrix
    ) {
        // The last block in a row or column is pulled back to start at width-8 or height-8 so it
        // never reads past the image. With width 100, the 13th block starts at 92 rather than 96
        // and overlaps the 12th by 4 pixels.
        int maxYOffset = height - BLOCK_SIZE;
        int maxXOffset = width - BLOCK_SIZE;
        for (int y = 0; y < subHeight; y++) {
            int yoffset = y << BLOCK_SIZE_POWER;
            if (yoffset > maxYOffset) {
                yoffset = maxYOffset;
            }
            // Centre of the 5x5 window of black points, kept at least 2 from each edge so that
            // top-2 to top+2 stays inside 0 to subHeight-1.
            int top = clampIndex(y, subHeight - 3);
            for (int x = 0; x < subWidth; x++) {
                int xoffset = x << BLOCK_SIZE_POWER;
                if (xoffset > maxXOffset) {
                    xoffset = maxXOffset;
                }
                int left = clampIndex(x, subWidth - 3);
                int sum = 0;
                for (int z = -2; z <= 2; z++) {
                    int[] blackRow = blackPoints[top + z];
                    sum += blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2];
                }
                // Mean of 25 black points, so each block's threshold also reflects the blocks
                // around it.
                int average = sum / 25;
                // Pixels in overlapping edge blocks are thresholded twice. setBlock only sets bits
                // and never clears them, so such a pixel ends up black if either pass marks it.
                setBlock(luminances, xoffset, yoffset, average, width, matrix);
            }
        }
    }

    /**
     * Limits y to the range 2 to limit. With subWidth 13 the limit is 10, so x=0 and x=1 map to 2,
     * x=5 stays 5 and x=12 maps to 10. This needs limit of at least 2, which holds because both
     * block counts are at least 5.
     */
    private static int clampIndex(int y, int limit) {
        if (y < 2) {
            return 2;
        } else {
            return Math.min(y, limit);
        }
    }

    /**
     * Marks a pixel of the 8x8 block black when its unsigned luminance is at or below threshold.
     * Stride is the image width, so offset moves one image row per step of y.
     */
    private static void setBlock(byte[] luminances, int xoffset, int yoffset, int threshold, int stride, BitMatrix matrix) {
        for (int y = 0, offset = yoffset * stride + xoffset; y < BLOCK_SIZE; y++, offset += stride) {
            for (int x = 0; x < BLOCK_SIZE; x++) {
                // Comparison needs to be <= so that black == 0 pixels are black even if the threshold is 0.
                if ((luminances[offset + x] & 0xFF) <= threshold) {
                    matrix.set(xoffset + x, yoffset + y);
                }
            }
        }
    }


    /**
     * Fills the array in row-major order, so the upper, left and upper-left black points already
     * exist when a flat block reads them.
     */
    private static int[][] computeBlackPoints(byte[] luminances, int subWidth,
                                              int subHeight,
                                              int width, int height) {
        int maxYOffset = height - BLOCK_SIZE;
        int maxXOffset = width - BLOCK_SIZE;
        int[][] blackPoints = new int[subHeight][subWidth];
        for (int y = 0; y < subHeight; y++) {
            int yoffset = y << BLOCK_SIZE_POWER;
            if (yoffset > maxYOffset) {
                yoffset = maxYOffset;
            }
            for (int x = 0; x < subWidth; x++) {
                int xoffset = x << BLOCK_SIZE_POWER;
                if (xoffset > maxXOffset) {
                    xoffset = maxXOffset;
                }
                int sum = 0;
                int min = 0xFF;
                int max = 0;
                // Sums all 64 pixels while tracking min and max. Once a finished row shows a range
                // above MIN_DYNAMIC_RANGE, the remaining rows are only added to the sum, because
                // the range test stays true without further min and max updates.
                for (int yy = 0, offset = yoffset * width + xoffset; yy < BLOCK_SIZE; yy++, offset += width) {
                    for (int xx = 0; xx < BLOCK_SIZE; xx++) {
                        int pixel = luminances[offset + xx] & 0xFF;
                        sum += pixel;
                        if (pixel < min) {
                            min = pixel;
                        }
                        if (pixel > max) {
                            max = pixel;
                        }
                    }
                    if (max - min > MIN_DYNAMIC_RANGE) {
                        // After this loop yy equals BLOCK_SIZE, so the outer loop's increment also
                        // ends the scan.
                        for (yy++, offset += width; yy < BLOCK_SIZE; yy++, offset += width) {
                            for (int xx = 0; xx < BLOCK_SIZE; xx++) {
                                sum += luminances[offset + xx] & 0xFF;
                            }
                        }
                    }
                }

                // Shifting by 6 divides the 64-pixel sum by 64, giving the block's mean luminance.
                int average = sum >> (BLOCK_SIZE_POWER * 2);
                // Low-contrast block: use half the minimum, or the neighbours' black point if that is higher.
                if (max - min <= MIN_DYNAMIC_RANGE) {
                    average = min / 2;
                    if (y > 0 && x > 0) {
                        // Example: upper 120, left 100 and upper-left 80 give (120 + 200 + 80) / 4
                        // = 100. A flat block with min 90 then uses 100 instead of 45. Blocks in
                        // the first row or column have no such neighbours and keep min / 2.
                        int averageNeighborBlackPoint =
                                (blackPoints[y - 1][x] + (2 * blackPoints[y][x - 1]) + blackPoints[y - 1][x - 1]) / 4;
                        if (min < averageNeighborBlackPoint) {
                            average = averageNeighborBlackPoint;
                        }
                    }
                }
                blackPoints[y][x] = average;
            }
        }
        return blackPoints;
    }
}
