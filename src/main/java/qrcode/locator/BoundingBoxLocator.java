/*
 * Finds four corner points of a cluster of set pixels in a bit matrix. A small square starts
 * around a point, the image center by default. findCorners pushes each side outward until a full
 * pass leaves every side on a line with no set pixel, then searches short diagonals inward from
 * each box corner for the first set pixel. Going past the image edge, or finding no corner pixel,
 * throws the shared ActiveCacheDelegate.INSTANCE.
 */
package qrcode.locator;

import decoding.ActiveCacheDelegate;
import decoding.LoginStatusSwitchMapC;

import imaging.EncodedBarcode;

public final class BoundingBoxLocator {
    public final int bottom;
    public final EncodedBarcode matrix;
    public final int right;
    public final int height;
    public final int width;
    public final int left;
    public final int top;

    /**
     * Example: a 100 by 80 image gives halfSize 5 around (50, 40), so left is 45, right 55, top 35
     * and bottom 45.
     */
    public BoundingBoxLocator(EncodedBarcode image) throws ActiveCacheDelegate {
        this(image, 10, image.width / 2, image.height / 2);
    }

    public BoundingBoxLocator(EncodedBarcode image, int initSize, int x, int y) throws ActiveCacheDelegate {
        this.matrix = image;
        int height = image.height;
        this.height = height;
        int width = image.width;
        this.width = width;
        int halfSize = initSize / 2;
        this.left = x - halfSize;
        this.right = x + halfSize;
        this.top = y - halfSize;
        this.bottom = y + halfSize;
        // The starting box must lie fully inside the image; right equal to width already fails.
        if (this.top < 0 || this.left < 0 || this.bottom >= height || this.right >= width) {
            throw ActiveCacheDelegate.INSTANCE;
        }
    }

    /**
     * Both ends are inclusive: horizontal scans row fixed from x start to end, otherwise it scans
     * column fixed from y start to end.
     */
    public final boolean containsBlack(int start, int end, int fixed, boolean horizontal) {
        EncodedBarcode encodedBarcode = this.matrix;
        if (horizontal) {
            for (int x = start; x <= end; x++) {
                if (encodedBarcode.get(x, fixed)) {
                    return true;
                }
            }
        } else {
            for (int y = start; y <= end; y++) {
                if (encodedBarcode.get(fixed, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final LoginStatusSwitchMapC[] findCorners() throws ActiveCacheDelegate {
        LoginStatusSwitchMapC[] corners;
        int bottom = this.bottom;
        int left = this.left;
        int right = this.right;
        int top = this.top;
        boolean sizeExceeded = false;
        boolean foundOnRight = false;
        boolean foundOnBottom = false;
        boolean foundOnLeft = false;
        boolean foundOnTop = false;
        boolean foundOnBorder = true;
        // Push every edge outward until it no longer touches black pixels.
        while (foundOnBorder) {
            // Each pass moves right, bottom, left and top in that order; another pass runs only if
            // some side stepped over a set pixel.
            foundOnBorder = false;

            boolean rightHasBlack = true;
            // A side first advances across empty lines until it meets a set pixel, then keeps
            // going while set pixels continue and stops on the first empty line. Example: with
            // right at 55, set pixels in columns 58 to 60 and none in 61, right ends at 61.
            while ((rightHasBlack || !foundOnRight) && right < this.width) {
                rightHasBlack = containsBlack(top, bottom, right, false);
                if (rightHasBlack) {
                    right++;
                    foundOnBorder = true;
                    foundOnRight = true;
                } else if (!foundOnRight) {
                    right++;
                }
            }
            // Leaving the image on any side ends the search, and the code below then throws.
            if (right >= this.width) {
                sizeExceeded = true;
                break;
            }

            boolean bottomHasBlack = true;
            while ((bottomHasBlack || !foundOnBottom) && bottom < this.height) {
                bottomHasBlack = containsBlack(left, right, bottom, true);
                if (bottomHasBlack) {
                    bottom++;
                    foundOnBorder = true;
                    foundOnBottom = true;
                } else if (!foundOnBottom) {
                    bottom++;
                }
            }
            if (bottom >= this.height) {
                sizeExceeded = true;
                break;
            }

            boolean leftHasBlack = true;
            while ((leftHasBlack || !foundOnLeft) && left >= 0) {
                leftHasBlack = containsBlack(top, bottom, left, false);
                if (leftHasBlack) {
                    left--;
                    foundOnBorder = true;
                    foundOnLeft = true;
                } else if (!foundOnLeft) {
                    left--;
                }
            }
            if (left < 0) {
                sizeExceeded = true;
                break;
            }

            boolean topHasBlack = true;
            while ((topHasBlack || !foundOnTop) && top >= 0) {
                topHasBlack = containsBlack(left, right, top, true);
                if (topHasBlack) {
                    top--;
                    foundOnBorder = true;
                    foundOnTop = true;
                } else if (!foundOnTop) {
                    top--;
                }
            }
            if (top < 0) {
                sizeExceeded = true;
                break;
            }
        }
        if (sizeExceeded) {
            throw ActiveCacheDelegate.INSTANCE;
        }
        // The width of the grown box caps how long the diagonal search may run.
        int maxSize = right - left;
        LoginStatusSwitchMapC bottomLeft = null;
        // Diagonal i joins (left, bottom - i) and (left + i, bottom); each larger i cuts further
        // into the corner until a set pixel is hit.
        for (int i = 1; bottomLeft == null && i < maxSize; i++) {
            bottomLeft = findBlackPointOnLine(left, bottom - i, left + i, bottom);
        }
        if (bottomLeft == null) {
            throw ActiveCacheDelegate.INSTANCE;
        }
        LoginStatusSwitchMapC topLeft = null;
        for (int i = 1; topLeft == null && i < maxSize; i++) {
            topLeft = findBlackPointOnLine(left, top + i, left + i, top);
        }
        if (topLeft == null) {
            throw ActiveCacheDelegate.INSTANCE;
        }
        LoginStatusSwitchMapC topRight = null;
        for (int i = 1; topRight == null && i < maxSize; i++) {
            topRight = findBlackPointOnLine(right, top + i, right - i, top);
        }
        if (topRight == null) {
            throw ActiveCacheDelegate.INSTANCE;
        }
        LoginStatusSwitchMapC bottomRight = null;
        for (int i = 1; bottomRight == null && i < maxSize; i++) {
            bottomRight = findBlackPointOnLine(right, bottom - i, right - i, bottom);
        }
        if (bottomRight == null) {
            throw ActiveCacheDelegate.INSTANCE;
        }
        // Each found point is nudged one pixel per axis, and the direction depends on whether
        // bottomRight lies left of the image's horizontal middle. In the else branch every point
        // moves toward the box interior. The array order is topLeft, bottomLeft, topRight,
        // bottomRight.
        if (bottomRight.x < this.width / 2.0f) {
            corners = new LoginStatusSwitchMapC[]{new LoginStatusSwitchMapC(topLeft.x - 1.0f, topLeft.y + 1.0f), new LoginStatusSwitchMapC(bottomLeft.x + 1.0f, bottomLeft.y + 1.0f), new LoginStatusSwitchMapC(topRight.x - 1.0f, topRight.y - 1.0f), new LoginStatusSwitchMapC(bottomRight.x + 1.0f, bottomRight.y - 1.0f)};
        } else {
            corners = new LoginStatusSwitchMapC[]{new LoginStatusSwitchMapC(topLeft.x + 1.0f, topLeft.y + 1.0f), new LoginStatusSwitchMapC(bottomLeft.x + 1.0f, bottomLeft.y - 1.0f), new LoginStatusSwitchMapC(topRight.x - 1.0f, topRight.y + 1.0f), new LoginStatusSwitchMapC(bottomRight.x - 1.0f, bottomRight.y - 1.0f)};
        }
        return corners;
    }

    public final LoginStatusSwitchMapC findBlackPointOnLine(float aX, float aY, float bX, float bY) {
        // steps comes from the two end points through the helper calls; if it is 0, the loop never
        // runs and null is returned.
        int steps = com.google.gson.internal.sql.a.h(com.google.gson.internal.sql.a.b(aX, aY, bX, bY));
        float stepCount = steps;
        float xStep = (bX - aX) / stepCount;
        float yStep = (bY - aY) / stepCount;
        // Samples start at a and advance by (b - a) / steps, so b itself is never sampled because
        // i stops below steps.
        for (int i = 0; i < steps; i++) {
            float t = i;
            int px = com.google.gson.internal.sql.a.h((t * xStep) + aX);
            int py = com.google.gson.internal.sql.a.h((t * yStep) + aY);
            if (this.matrix.get(px, py)) {
                return new LoginStatusSwitchMapC(px, py);
            }
        }
        return null;
    }
}
