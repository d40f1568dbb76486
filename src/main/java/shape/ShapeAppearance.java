/*
 * Turns a builder's corner and edge settings into twelve final fields, copied one by one in the
 * constructor, so later reassignments of the builder's fields do not reach an appearance that is
 * already built.
 */
package shape;

import app.binding.ShapeAppearanceBuilder;

/** A built shape appearance: the four corners, their sizes and the four edges of a builder. */
public final class ShapeAppearance {
    /**
     * The fields are typed Object, so nothing here checks that a corner holds a corner treatment
     * or that a size holds a CornerSize; readers must cast.
     */
    public final Object topLeftCorner;
    public final Object topRightCorner;
    public final Object bottomRightCorner;
    public final Object bottomLeftCorner;
    public final Object topLeftCornerSize;
    public final Object topRightCornerSize;
    public final Object bottomRightCornerSize;
    public final Object bottomLeftCornerSize;
    public final Object topEdge;
    public final Object rightEdge;
    public final Object bottomEdge;
    public final Object leftEdge;

    /**
     * Only references are copied, so the objects themselves stay shared with the builder.
     */
    public ShapeAppearance(ShapeAppearanceBuilder builder) {
        this.topLeftCorner = builder.topLeftCorner;
        this.topRightCorner = builder.topRightCorner;
        this.bottomRightCorner = builder.bottomRightCorner;
        this.bottomLeftCorner = builder.bottomLeftCorner;
        this.topLeftCornerSize = builder.topLeftCornerSize;
        this.topRightCornerSize = builder.topRightCornerSize;
        this.bottomRightCornerSize = builder.bottomRightCornerSize;
        this.bottomLeftCornerSize = builder.bottomLeftCornerSize;
        this.topEdge = builder.topEdge;
        this.rightEdge = builder.rightEdge;
        this.bottomEdge = builder.bottomEdge;
        this.leftEdge = builder.leftEdge;
    }
}
