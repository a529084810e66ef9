/*
 * Finds a code region in a binary image and resamples it into a grid of modules, using ZXing
 * helpers. detect runs the pipeline. WhiteRectangleDetector supplies four points, which are
 * rotated so the side with the fewest colour changes comes first. They are then oriented, the last
 * corner is recomputed, and all four are nudged into place. Nearly every decision rests on
 * countTransitions, which counts colour changes along a pixel line, and extendPoint, which moves a
 * point a small fraction toward another. The grid size comes from those counts, and GridSampler
 * maps the corners onto that grid.
 */
package app.qr.detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.GridSampler;

import com.google.zxing.common.detector.WhiteRectangleDetector;

/**
 * Locates a two-dimensional code in a bit matrix and samples its module grid.
 */
public final class CodeDetector {

	/**
	 * Read by every transition count and by the final sampling. It is the only image this detector
	 * ever examines.
	 */
	private final BitMatrix image;
	private final WhiteRectangleDetector finder;

	/**
	 * The WhiteRectangleDetector constructor may throw NotFoundException, which then propagates
	 * from here.
	 */
	public CodeDetector(BitMatrix image) throws NotFoundException {
		this.image = image;
		this.finder = new WhiteRectangleDetector(image);

	}

	private boolean isInside(ResultPoint corner) {
		return corner.getX() >= 0 && corner.getX() < image.getWidth() && corner.getY() > 0 && corner.getY() < image.getHeight();
	}

	/**
	 * Rebuilds corner 3 from the other three. Two candidates are found by stepping from w along
	 * the directions u→v and u→origin, each step shortened by a transition count measured from a
	 * point near u. A candidate outside the image is dropped. If both are inside, the one whose
	 * lines to the two near-u points cross more colour changes wins, and ties go to wExtension.
	 * Returns null only when neither candidate is inside.
	 */
	private ResultPoint findFourthCorner(ResultPoint[] corners) {
		ResultPoint origin = corners[0];
		ResultPoint u = corners[1];
        ResultPoint v = corners[2];
        ResultPoint w = corners[3];
        int uDistance = countTransitions(origin, w);
        ResultPoint uMidpoint = extendPoint(origin, u, (countTransitions(u, w) + 1) << 2);

        ResultPoint vMidpoint = extendPoint(v, u, (uDistance + 1) << 2);
        int lowerTransitions = countTransitions(uMidpoint, w);
        int upperTransitions = countTransitions(vMidpoint, w);
        // Adding 1 keeps the divisor at least 1. For example, with v−u = (40, 0) and 3
        // transitions, the candidate lies 10 pixels to the right of w.
        ResultPoint originExtension = new ResultPoint(w.getX() + (v.getX() - u.getX()) / (lowerTransitions + 1),
                w.getY() + (v.getY() - u.getY()) / (lowerTransitions + 1));
        ResultPoint wExtension = new ResultPoint(w.getX() + (origin.getX() - u.getX()) / (upperTransitions + 1),
                w.getY() + (origin.getY() - u.getY()) / (upperTransitions + 1));
        if (!isInside(originExtension)) {
            if (isInside(wExtension)) {
                return wExtension;
            }
            return null;
        }

        if (!isInside(wExtension)) {
        	return originExtension;
        }
        int extensionTransitions = countTransitions(uMidpoint, originExtension) + countTransitions(vMidpoint, originExtension);
        int wExtensionTransitions = countTransitions(uMidpoint, wExtension) + countTransitions(vMidpoint, wExtension);
        if (extensionTransitions > wExtensionTransitions) {
        	return originExtension;
        }
        return wExtension;
	}

	/**
	 * Rotates the finder points so the side with the fewest colour changes lies between result[1]
	 * and result[2]. Sides are tested in the order 0–1, 1–3, 3–2, 2–0, and each test is strict, so
	 * a tie keeps the earlier side. For counts 10, 3, 12, 3, side 1–3 wins and the result is
	 * {origin, w, v, u}.
	 */
	private ResultPoint[] orderCorners(ResultPoint[] corners) {
		ResultPoint origin = corners[0];
		ResultPoint w = corners[1];
        ResultPoint v = corners[3];
        ResultPoint u = corners[2];
        int originWTransitions = countTransitions(origin, w);
        int wVTransitions = countTransitions(w, v);
        int vUTransitions = countTransitions(v, u);
        int uOriginTransitions = countTransitions(u, origin);
        int minTransitions = originWTransitions;
        ResultPoint[] result = new ResultPoint[]{u, origin, w, v};
        if (minTransitions > wVTransitions) {
            minTransitions = wVTransitions;
            result[0] = origin;
            result[1] = w;
            result[2] = v;
            result[3] = u;
        }
        if (minTransitions > vUTransitions) {
        	minTransitions = vUTransitions;
            result[0] = w;
            result[1] = v;
            result[2] = u;
            result[3] = origin;
        }
        // minTransitions is not updated here because no later test reads it.
        if (minTransitions > uOriginTransitions) {
            result[0] = v;
            result[1] = u;
            result[2] = origin;
            result[3] = w;
        }
        return result;
	}

	/**
	 * Chooses between the current order and a rotation by one place. It steps a small fraction
	 * from u toward v and from v toward u. It keeps the order only when the point near u sees
	 * fewer colour changes to origin than the point near v sees to w. The array is overwritten in
	 * place and returned.
	 */
	private ResultPoint[] orientCorners(ResultPoint[] corners) {
		ResultPoint origin = corners[0];
        ResultPoint u = corners[1];
        ResultPoint v = corners[2];
        ResultPoint w = corners[3];

        ResultPoint uMidpoint = extendPoint(u, v, (countTransitions(origin, w) + 1) << 2);
        ResultPoint vMidpoint = extendPoint(v, u, (countTransitions(origin, w) + 1) << 2);

        if (countTransitions(uMidpoint, origin) < countTransitions(vMidpoint, w)) {
            corners[0] = origin;
            corners[1] = u;
            corners[2] = v;
            corners[3] = w;
        } else {
            corners[0] = u;
            corners[1] = v;
            corners[2] = w;
            corners[3] = origin;
        }
        return corners;
	}

	/**
	 * Moves each coordinate one pixel away from the centre; a coordinate equal to the centre moves
	 * by +1. With centre (10, 10), the point (4, 15) becomes (3, 16).
	 */
	private static ResultPoint pushOutward(ResultPoint point, float centerX, float centerY) {
		float pointX = point.getX();
		float pointY = point.getY();
        float newX = pointX < centerX ? pointX - 1 : pointX + 1;
        float newY = pointY < centerY ? pointY - 1 : pointY + 1;
		return new ResultPoint(newX, newY);
	}

	/**
	 * Maps the half-module centres of a dimensionX by dimensionY grid onto the image. Grid
	 * top-left goes to origin, top-right to w, bottom-right to v and bottom-left to u. The corner
	 * order therefore fixes the orientation of the sampled bits, and GridSampler can throw
	 * NotFoundException.
	 */
	private static BitMatrix sampleGrid(BitMatrix image, ResultPoint origin, ResultPoint u, ResultPoint v,
			ResultPoint w, int dimensionX, int dimensionY) throws NotFoundException {
		GridSampler sampler = GridSampler.getInstance();

        return sampler.sampleGrid(image, dimensionX, dimensionY,
                0.5f, 0.5f,
                dimensionX - 0.5f, 0.5f,
                dimensionX - 0.5f, dimensionY - 0.5f,
                0.5f, dimensionY - 0.5f,
                origin.getX(), origin.getY(),
                w.getX(), w.getY(),
                v.getX(), v.getY(),
                u.getX(), u.getY());
	}

	/**
	 * Returns a point 1/(steps + 1) of the way from start to end. Every call in this class passes
	 * steps of at least 4. For start (0, 0), end (50, 0) and steps 16, the result is about (2.94,
	 * 0).
	 */
	private static ResultPoint extendPoint(ResultPoint start, ResultPoint end, int steps) {
		float dx = end.getX() - start.getX();
		float dy = end.getY() - start.getY();
		float factor = steps + 1;
		float newX = start.getX() + dx / factor;
        float newY = start.getY() + dy / factor;
		return new ResultPoint(newX, newY);
	}

	/**
	 * Refines the four corners. It measures provisional module counts and raises odd ones to even.
	 * It then pushes every corner one pixel outward and shifts it along its two sides by 1/(4·dim
	 * + 1) of each side, a little under a quarter module. For dimY = 10 and an 82-pixel side, the
	 * shift is 82 / 41 = 2 pixels. These dimensions are local; detect measures again on the
	 * returned corners.
	 */
	private ResultPoint[] estimateCorners(ResultPoint[] corners) {
		ResultPoint origin = corners[0];
		ResultPoint u = corners[1];
		ResultPoint v = corners[2];
		ResultPoint w = corners[3];
    	int dimA = countTransitions(origin, w) + 1;
    	int dimB = countTransitions(v, w) + 1;
    	ResultPoint dimStartPoint = extendPoint(origin, u, dimB << 2);
    	ResultPoint dimEndPoint = extendPoint(v, u, dimA << 2);
    	int dimX = countTransitions(dimStartPoint, w) + 1;
    	int dimY = countTransitions(dimEndPoint, w) + 1;
    	// Odd counts are raised by one, so 13 becomes 14; detect applies the same rule.
    	if ((dimX & 1) == 1) {
    		dimX += 1;
    	}
    	if ((dimY & 1) == 1) {
    		dimY += 1;
    	}
    	// Move every corner one pixel away from the centre of the four points
    	float centerX = (origin.getX() + u.getX() + v.getX() + w.getX()) / 4.0f;
    	float centerY = (origin.getY() + u.getY() + v.getY() + w.getY()) / 4.0f;
    	origin = pushOutward(origin, centerX, centerY);
    	u = pushOutward(u, centerX, centerY);
    	v = pushOutward(v, centerX, centerY);
    	w = pushOutward(w, centerX, centerY);
		ResultPoint midPoint1 = extendPoint(origin, u, dimY << 2);
		ResultPoint midPoint2 = extendPoint(u, origin, dimY << 2);
		ResultPoint midPoint3 = extendPoint(v, w, dimY << 2);
		ResultPoint midPoint4 = extendPoint(w, v, dimY << 2);
		ResultPoint[] result = new ResultPoint[4];
		// origin moves toward u (the dimY side) and then toward w (the dimX side), matching the
		// sides sampleGrid assigns to each dimension. The other three corners follow the same
		// pattern.
		result[0] = extendPoint(midPoint1, w, dimX << 2);
		result[1] = extendPoint(midPoint2, v, dimX << 2);
		result[2] = extendPoint(midPoint3, u, dimX << 2);
		result[3] = extendPoint(midPoint4, origin, dimX << 2);
		return result;
	}

	// Counts the black/white changes along a Bresenham line between the two points
	private int countTransitions(ResultPoint start, ResultPoint end) {
		// Coordinates are truncated to whole pixels. The walk covers the start pixel up to but not
		// including the end pixel, so equal endpoints give 0, and a run reading white, white,
		// black, black, white gives 2.
		int startX = (int) start.getX();
		int startY = (int) start.getY();
		int endX = (int) end.getX();
		int endY = (int) end.getY();
    	// Swapping axes for steep lines makes the loop advance one pixel per step along the longer
    	// axis, so consecutive reads are adjacent pixels.
    	boolean steep = Math.abs(endY - startY) > Math.abs(endX - startX);
    	if (steep) {
    		int temp = startX;
    		startX = startY;
    		startY = temp;
    		temp = endX;
    		endX = endY;
    		endY = temp;
    	}
    	int dx = Math.abs(endX - startX);
    	int dy = Math.abs(endY - startY);
      	// Starting error at −dx/2 makes the minor coordinate step about when the line has crossed
      	// half a pixel.
      	int error = -dx / 2;
      	int xstep = startX < endX ? 1 : -1;
      	int ystep = startY < endY ? 1 : -1;

        // In `steep` mode the coordinates are swapped back before reading the image
        int newX = steep ? startY : startX;
        int newY = steep ? startX : startY;
        // The start pixel sets the baseline colour. The first loop pass reads it again, so it
        // never counts as a change.
        boolean currentPixel = image.get(newX, newY);

        int transitions = 0;
        while (startX != endX) {
        	newX = steep ? startY : startX;
        	newY = steep ?  startX :  startY;
        	boolean pixel = image.get(newX, newY);

        	// A change between the previous pixel colour and the current one
        	if (pixel != currentPixel) {
        		transitions += 1;
        		currentPixel = pixel;
        	}

    	    error += dy;
    	    if (error > 0) {
    	    	if (startY == endY) {
    	    		break;
    	    	}
    	        startY += ystep;
    	        error -= dx;
    	    }
    	    startX += xstep;
        }
        return transitions;
	}

	/**
	 * The order orderCorners, orientCorners, findFourthCorner, estimateCorners matters because
	 * each step reads the positions set by the previous one. NotFoundException can come from the
	 * rectangle finder, a missing fourth corner or the grid sampler.
	 */
	public DetectorResult detect() throws NotFoundException {
		ResultPoint[] allCornerPoints = finder.detect();
		ResultPoint[] corners = orientCorners(orderCorners(allCornerPoints));
		// The finder's fourth point is discarded and replaced by the recomputed corner.
		corners[3] = findFourthCorner(corners);
		if (corners[3] == null) {
			throw NotFoundException.getNotFoundInstance();
		}
		corners = estimateCorners(corners);
		ResultPoint origin = corners[0];
		ResultPoint u = corners[1];
		ResultPoint v = corners[2];
		ResultPoint w = corners[3];
		// Counts are measured on the refined corners. n colour changes along a side mean n + 1
		// runs, so 13 changes give 14.
		int dimX = countTransitions(origin, w) + 1;
    	int dimY = countTransitions(v, w) + 1;
    	if ((dimX & 1) == 1) {
    		dimX += 1;
    	}
    	if ((dimY & 1) == 1) {
    		dimY += 1;
    	}
    	// Sides of nearly equal length are treated as a square
    	if (dimX * 4 < dimY * 7 && dimY * 4 < dimX * 7) {
    		dimX = Math.max(dimX, dimY);
    		dimY = dimX;
    	}

		BitMatrix bits = sampleGrid(image, origin, u, v, w, dimX, dimY);
		// Corners are reported in the order origin, u, v, w: the same points the sampler used.
		return new DetectorResult(bits, new ResultPoint[] { origin, u, v, w });
	}
}
