package shape;

/** The app's plain shape edge: material's straight edge. */
public final class EdgeTreatment extends com.google.android.material.shape.EdgeTreatment {
}
