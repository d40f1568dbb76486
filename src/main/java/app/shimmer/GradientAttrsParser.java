/*
 * Builder that fills a GradientSpec from styled attributes. Mode 1 adds base and highlight colour
 * reads on top of the inherited parsing.
 */
package app.shimmer;

import android.content.res.TypedArray;

import app.attrs.AttrsBuilder;

public final class GradientAttrsParser extends AttrsBuilder {

    public final int mode;

    public GradientAttrsParser(int i) {
        super(5);
        this.mode = i;
        // Mode 1 starts with alphaHighlight off and every other mode turns it on, which makes
        // ShimmerDrawable.getOpacity report translucent.
        switch (i) {
            case 1:
                ((GradientSpec) this.spec).alphaHighlight = false;
                break;
            default:
                ((GradientSpec) this.spec).alphaHighlight = true;
                return;
        }
    }

    @Override
    public final AttrsBuilder applyAttributes(TypedArray typedArray) {
        switch (this.mode) {
            case 1:
                // The inherited parsing runs first, so the two reads below override what it set
                // for those fields.
                super.applyAttributes(typedArray);
                if (typedArray.hasValue(2)) {
                    // Example: a current base of 0x80FFFFFF and an attribute of 0xFF112233 give
                    // 0x80112233.
                    GradientSpec gradientSpec = (GradientSpec) this.spec;
                    // take the RGB part from the attribute, keep the current alpha
                    gradientSpec.baseColor = typedArray.getColor(2, gradientSpec.baseColor) & 16777215 | (gradientSpec.baseColor & (-16777216));
                }
                if (typedArray.hasValue(12)) {
                    GradientSpec gradientSpec2 = (GradientSpec) this.spec;
                    gradientSpec2.highlightColor = typedArray.getColor(12, gradientSpec2.highlightColor);
                }
                return this;
            default:
                return super.applyAttributes(typedArray);
        }
    }
}
