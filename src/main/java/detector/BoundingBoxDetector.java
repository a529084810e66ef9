/*
 * Finds the four corners of a dark shape around a seed point in a binary image. The constructor
 * fixes a small seed box, which must lie fully inside the image. detect() pushes each side of the
 * box outward until, having met black, it lands on a line with no black pixels, and it repeats
 * rounds until no side moves past black. It then walks diagonal segments inward from each box
 * corner and takes the first black pixel as that corner, and buildCorners shifts those points by
 * one pixel. Any failure, including a box that reaches the image edge, ends in NotFoundException.
 */
package detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.MathUtils;

public final class BoundingBoxDetector {

    private final BitMatrix image;
    private final int height;
    private final int width;
    /**
     * Seed box edges, inclusive, in pixel coordinates; fixed by the constructor and copied into
     * working borders by detect().
     */
    private final int left;
    private final int right;
    private final int top;
    private final int bottom;

    /**
     * Default seed is a 10-pixel square centred in the image; getWidth() is used as the width and getHeight()
     * as the height.
     */
    public BoundingBoxDetector(BitMatrix image) throws NotFoundException {
        this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
    }

    public BoundingBoxDetector(BitMatrix image, int size, int centerX, int centerY) throws NotFoundException {
        this.image = image;
        this.height = image.getHeight();
        this.width = image.getWidth();
        // With the default size 10 in a 100x80 image, halfSize is 5 and the seed spans columns 45
        // to 55 and rows 35 to 45, eleven pixels a side since both ends are inclusive.
        int halfSize = size / 2;
        this.left = centerX - halfSize;
        this.right = centerX + halfSize;
        this.top = centerY - halfSize;
        this.bottom = centerY + halfSize;

        // Bottom and right must stay strictly below height and width because they are later used
        // as pixel indices.
        if (top < 0 || left < 0 || bottom >= height || right >= width) throw NotFoundException.getNotFoundInstance();
    }

    public ResultPoint[] detect() throws NotFoundException {
        int leftBorder = left;
        int rightBorder = right;
        int topBorder = top;
        int bottomBorder = bottom;
        // true while the last pass found a black point on any border
        boolean error = true;
        // Set when a border walks off the image; the whole search then fails.
        boolean sizeExceeded = false;
        // Each side first moves even over white lines until it meets one black line; after that it
        // only moves while its line has black.
        boolean foundOnRight = false;
        boolean foundOnBottom = false;
        boolean foundOnLeft = false;
        boolean foundOnTop = false;
        // Each round widens the sides in the order right, bottom, left, top; growing one side
        // lengthens the lines the others test, so rounds repeat until a round moves no side past
        // black.
        while (error) {
            error = false;

            // bv starts true so the inner loop runs at least once.
            boolean bv = true;
            while ((bv || !foundOnRight) && rightBorder < width) {
                bv = hasBlackAlongLine(topBorder, bottomBorder, rightBorder, false);
                if (bv) {
                    rightBorder++;
                    foundOnRight = true;
                    error = true;
                } else if (!foundOnRight) {
                    rightBorder++;
                }
            }

            // A border leaving the image means the shape touches the edge, so no bounded box
            // exists.
            if (rightBorder >= width) {
                sizeExceeded = true;
                break;
            }

            bv = true;
            while ((bv || !foundOnBottom) && bottomBorder < height) {
                bv = hasBlackAlongLine(leftBorder, rightBorder, bottomBorder, true);
                if (bv) {
                    bottomBorder++;
                    foundOnBottom = true;
                    error = true;
                } else if (!foundOnBottom) {
                    bottomBorder++;
                }
            }
            if (bottomBorder >= height) {
                sizeExceeded = true;
                break;
            }

            bv = true;
            while ((bv || !foundOnLeft) && leftBorder >= 0) {
                bv = hasBlackAlongLine(topBorder, bottomBorder, leftBorder, false);
                if (bv) {
                    leftBorder--;
                    foundOnLeft = true;
                    error = true;
                } else if (!foundOnLeft) {
                    leftBorder--;
                }
            }
            if (leftBorder < 0) {
                sizeExceeded = true;
                break;
            }

            bv = true;
            while ((bv || !foundOnTop) && topBorder >= 0) {
                bv = hasBlackAlongLine(leftBorder, rightBorder, topBorder, true);
                if (bv) {
                    topBorder--;
                    error = true;
                    foundOnTop = true;
                } else if (!foundOnTop) {
                    topBorder--;
                }
            }
            if (topBorder < 0) {
                sizeExceeded = true;
                break;
            }
        }
        if (sizeExceeded) {
            throw NotFoundException.getNotFoundInstance();
        }
        // Width of the final box; it bounds how far each diagonal corner scan moves inward.
        final int maxSize = rightBorder - leftBorder;

        ResultPoint bottomRight = null;
        ResultPoint bottomLeft = null;
        // Diagonals cut the bottom-left corner at growing distance i; for i = 1 the segment from
        // (left, bottom-1) to (left+1, bottom) has rounded length 1, so only (left, bottom-1) is
        // sampled.
        for (int i = 1; bottomLeft == null && i < maxSize; i++) {
            bottomLeft = findBlackPointOnSegment(leftBorder, bottomBorder - i, leftBorder + i, bottomBorder);
        }
        if (bottomLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        // The other three corners use the same diagonal scan mirrored toward their own corner of
        // the box.
        ResultPoint topLeft = null;
        for (int i = 1; topLeft == null && i < maxSize; i++) {
            topLeft = findBlackPointOnSegment(leftBorder, topBorder + i, leftBorder + i, topBorder);
        }
        if (topLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint topRight = null;
        for (int i = 1; topRight == null && i < maxSize; i++) {
            topRight = findBlackPointOnSegment(rightBorder, topBorder + i, rightBorder - i, topBorder);
        }
        if (topRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        for (int i = 1; bottomRight == null && i < maxSize; i++) {
            bottomRight = findBlackPointOnSegment(rightBorder, bottomBorder - i, rightBorder - i, bottomBorder);
        }
        if (bottomRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        // Corners are passed as bottom-right, bottom-left, top-right, top-left; buildCorners
        // reorders them.
        return buildCorners(bottomRight, bottomLeft, topRight, topLeft);
    }

    private ResultPoint[] buildCorners(
            ResultPoint bottomRight,
            ResultPoint bottomLeft,
            ResultPoint topRight,
            ResultPoint topLeft
    ) {
        float bottomRightX = bottomRight.getX();
        float bottomRightY = bottomRight.getY();
        float bottomLeftX = bottomLeft.getX();
        float bottomLeftY = bottomLeft.getY();
        float topRightX = topRight.getX();
        float topRightY = topRight.getY();
        float topLeftX = topLeft.getX();
        float topLeftY = topLeft.getY();

        // In the else branch every point moves one pixel toward the box interior; a bottom-right
        // point in the left half of the image gets the other set of offsets.
        if (bottomRightX < ((float) width) / 2.0f) {
            // Both branches return the order top-left, bottom-left, top-right, bottom-right.
            return new ResultPoint[]{
                    new ResultPoint(topLeftX - 1, topLeftY + 1),
                    new ResultPoint(bottomLeftX + 1, bottomLeftY + 1),
                    new ResultPoint(topRightX - 1, topRightY - 1),
                    new ResultPoint(bottomRightX + 1, bottomRightY - 1),
            };
        } else {
            return new ResultPoint[]{
                    new ResultPoint(topLeftX + 1, topLeftY + 1),
                    new ResultPoint(bottomLeftX + 1, bottomLeftY - 1),
                    new ResultPoint(topRightX - 1, topRightY + 1),
                    new ResultPoint(bottomRightX - 1, bottomRightY - 1),
            };
        }
    }

    /**
     * With horizontal set, the third argument is a row and start to end are columns; otherwise it
     * is a column and start to end are rows, hence the swapped get arguments. Both ends are
     * inclusive.
     */
    private boolean hasBlackAlongLine(
            int start,
            int end,
            int y,
            boolean horizontal
    ) {
        if (horizontal) {
            for (int x = start; x <= end; x++) {
                if (image.get(x, y)) return true;
            }
        } else {
            for (int x = start; x <= end; x++) {
                if (image.get(y, x)) return true;
            }
        }
        return false;
    }

    private ResultPoint findBlackPointOnSegment(
            float x1,
            float y1,
            float x2,
            float y2
    ) {
        // Samples the segment at about one-pixel steps: dist is the rounded length, and indices 0
        // to dist-1 cover the start point but not the end point.
        int dist = MathUtils.round(MathUtils.distance(x1, y1, x2, y2));
        float xStep = (x2 - x1) / dist;
        float yStep = (y2 - y1) / dist;
        for (int i = 0; i < dist; i++) {
            int x = MathUtils.round(i * xStep + x1);
            int y = MathUtils.round(i * yStep + y1);
            if (image.get(x, y)) return new ResultPoint(x, y);
        }
        return null;
    }
}
