package shape;

import com.google.android.material.shape.CutCornerTreatment;

/** The app's other corner kind of a shape appearance: material's cut corner. */
public final class SecondaryCornerTreatment extends CutCornerTreatment {
}
