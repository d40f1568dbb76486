package shape;

import com.google.android.material.shape.RoundedCornerTreatment;

/** The app's default corner of a shape appearance: material's rounded corner. */
public final class DefaultCornerTreatment extends RoundedCornerTreatment {
}
