/*
 * Rebuilds one stored Path from one of the owner's configured operations. The choice depends on an
 * integer index fixed at construction. Each apply call clears the same Path and refills it, so
 * every caller gets the same object back.
 */
package app.graphics.path;

import android.graphics.Path;

import geometry.PathInput;

public final class ScaledPathOperation implements PathOperation {
    /**
     * 0 selects difference, 1 intersection, 2 union, and any other value xor.
     */
    public final int operation;
    public final Path path;
    public final PathOwner owner;
    public final float scale;

    public ScaledPathOperation(Path path, PathOwner pathOwner, float f, int i) {
        this.operation = i;
        this.path = path;
        this.owner = pathOwner;
        this.scale = f;
    }

    @Override // app.graphics.path.PathOperation
    public final Path apply(PathInput pathInput) {
        // The operation index picks which of the owner's operations rebuilds the path.
        switch (this.operation) {
            case 0:
                // Rewind empties the path but keeps its storage, so the previous result does not
                // carry into the new one.
                this.path.rewind();
                this.owner.pathConfig.operations.differenceOperation.applyTo(this.path, this.scale, pathInput);
                return this.path;
            case 1:
                this.path.rewind();
                // Intersection is applied at seven times the scale. For example, a scale of 2
                // becomes 14.
                this.owner.pathConfig.operations.intersectionOperation.applyTo(this.path, this.scale * 7.0f, pathInput);
                return this.path;
            case 2:
                this.path.rewind();
                this.owner.pathConfig.operations.unionOperation.applyTo(this.path, this.scale, pathInput);
                return this.path;
            // Any index outside 0 to 2, negatives included, lands here.
            default:
                this.path.rewind();
                // Xor uses three times the scale. For example, a scale of 2 becomes 6.
                this.owner.pathConfig.operations.xorOperation.applyTo(this.path, this.scale * 3.0f, pathInput);
                return this.path;
        }
    }
}
