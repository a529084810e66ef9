package detector;

import b8.l_2;
import b8.r_2;
import app.decode.b_2;

/**
 * Finds four corner points of a dark region by growing a box outward from a seed square until
 * every side lies on an all-white line.
 */
public final class BoundingBoxDetector {

    private final b_2 image;
    private final int height;
    private final int width;
    private final int left;
    private final int right;
    private final int top;
    private final int bottom;

    /**
     * Default seed is a 10-pixel square centred in the image; m() is used as the width and j() as
     * the height.
     */
    public BoundingBoxDetector(b_2 image) throws l_2 {
        this(image, 10, image.m() / 2, image.j() / 2);
    }

    public BoundingBoxDetector(b_2 image, int size, int centerX, int centerY) throws l_2 {
        this.image = image;
        this.height = image.j();
        this.width = image.m();
        // Integer halving: size 10 or 11 both give 5. With centre (50, 40) that gives left 45,
        // right 55, top 35, bottom 45.
        int halfSize = size / 2;
        this.left = centerX - halfSize;
        this.right = centerX + halfSize;
        this.top = centerY - halfSize;
        this.bottom = centerY + halfSize;

        // The seed square must lie fully inside the image, with bottom and right strictly below
        // height and width.
        if (top < 0 || left < 0 || bottom >= height || right >= width) throw l_2.a();
    }

    /**
     * Returns corners in the order top-left, bottom-left, top-right, bottom-right. Throws when the
     * box reaches an image edge or a corner search finds no black pixel.
     */
    public r_2[] detect() throws l_2 {
        int leftBorder = left;
        int rightBorder = right;
        int topBorder = top;
        int bottomBorder = bottom;
        // true while the last pass found a black point on any border
        boolean error = true;
        boolean sizeExceeded = false;
        boolean foundOnRight = false;
        boolean foundOnBottom = false;
        boolean foundOnLeft = false;
        boolean foundOnTop = false;
        // Another full pass runs whenever any side grew, since moving one side lengthens the lines
        // the other sides check.
        while (error) {
            error = false;

            boolean bv = true;
            // Before the first black hit, this side keeps stepping outward over white lines. After
            // a hit it stops at the first all-white line.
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

            // Hitting the image edge ends the search with a failure rather than a clipped box.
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
            throw l_2.a();
        }
        // The corner sweeps are bounded by the box width and also reuse it for the vertical
        // extent.
        final int maxSize = rightBorder - leftBorder;

        r_2 bottomRight = null;
        r_2 bottomLeft = null;
        // Each diagonal moves one pixel further inward from the corner, so the first hit is the
        // black pixel closest to that corner.
        for (int i = 1; bottomLeft == null && i < maxSize; i++) {
            bottomLeft = findBlackPointOnSegment(leftBorder, bottomBorder - i, leftBorder + i, bottomBorder);
        }
        if (bottomLeft == null) {
            throw l_2.a();
        }

        r_2 topLeft = null;
        for (int i = 1; topLeft == null && i < maxSize; i++) {
            topLeft = findBlackPointOnSegment(leftBorder, topBorder + i, leftBorder + i, topBorder);
        }
        if (topLeft == null) {
            throw l_2.a();
        }

        r_2 topRight = null;
        for (int i = 1; topRight == null && i < maxSize; i++) {
            topRight = findBlackPointOnSegment(rightBorder, topBorder + i, rightBorder - i, topBorder);
        }
        if (topRight == null) {
            throw l_2.a();
        }

        for (int i = 1; bottomRight == null && i < maxSize; i++) {
            bottomRight = findBlackPointOnSegment(rightBorder, bottomBorder - i, rightBorder - i, bottomBorder);
        }
        if (bottomRight == null) {
            throw l_2.a();
        }

        return buildCorners(bottomRight, bottomLeft, topRight, topLeft);
    }

    private r_2[] buildCorners(
            r_2 bottomRight,
            r_2 bottomLeft,
            r_2 topRight,
            r_2 topLeft
    ) {
        float bottomRightX = bottomRight.c();
        float bottomRightY = bottomRight.d();
        float bottomLeftX = bottomLeft.c();
        float bottomLeftY = bottomLeft.d();
        float topRightX = topRight.c();
        float topRightY = topRight.d();
        float topLeftX = topLeft.c();
        float topLeftY = topLeft.d();

        // The one-pixel nudge on each coordinate depends on whether the bottom-right point lies in
        // the left half of the image. Element order is the same in both branches.
        if (bottomRightX < ((float) width) / 2.0f) {
            return new r_2[]{
                    new r_2(topLeftX - 1, topLeftY + 1),
                    new r_2(bottomLeftX + 1, bottomLeftY + 1),
                    new r_2(topRightX - 1, topRightY - 1),
                    new r_2(bottomRightX + 1, bottomRightY - 1),
            };
        } else {
            return new r_2[]{
                    new r_2(topLeftX + 1, topLeftY + 1),
                    new r_2(bottomLeftX + 1, bottomLeftY - 1),
                    new r_2(topRightX - 1, topRightY + 1),
                    new r_2(bottomRightX - 1, bottomRightY - 1),
            };
        }
    }

    /**
     * Checks start..end inclusive. When horizontal, y is the row. Otherwise y holds the column and
     * the loop variable walks the rows.
     */
    private boolean hasBlackAlongLine(
            int start,
            int end,
            int y,
            boolean horizontal
    ) {
        if (horizontal) {
            for (int x = start; x <= end; x++) {
                if (image.g(x, y)) return true;
            }
        } else {
            for (int x = start; x <= end; x++) {
                if (image.g(y, x)) return true;
            }
        }
        return false;
    }

    /**
     * Samples dist points starting at (x1, y1). The end point itself is never sampled.
     */
    private r_2 findBlackPointOnSegment(
            float x1,
            float y1,
            float x2,
            float y2
    ) {
        // When dist is 0 the float steps become NaN, but the loop does not run and null is
        // returned.
        int dist = a_2.c(a_2.a(x1, y1, x2, y2));
        float xStep = (x2 - x1) / dist;
        float yStep = (y2 - y1) / dist;
        for (int i = 0; i < dist; i++) {
            int x = a_2.c(i * xStep + x1);
            int y = a_2.c(i * yStep + y1);
            if (image.g(x, y)) return new r_2(x, y);
        }
        return null;
    }
}
