/*
 * Enumerates five text placements: the center and each of the four corners.
 */
package com.pelmeria.watermarkimage;

public enum TextLocation {
    CENTER,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
