/*
 * Supplies no-op () -> Unit callbacks as six shared instances; invoke returns at once. Callers
 * that need a completion callback but have nothing to do pass one. The private constructor makes
 * these six the only instances.
 */
package app.ui2

/**
 * R8-merged empty lambdas (one instance per call site): completion callbacks handed to the ad
 * manager, the app-open loader and the selection dialog. None does anything.
 */
class ThreadCheckFunction private constructor(kind: Int) : () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField val INSTANCE = ThreadCheckFunction(0)
        @JvmField val ACTION_6 = ThreadCheckFunction(6)
        @JvmField val ACTION_7 = ThreadCheckFunction(7)
        @JvmField val ACTION_8 = ThreadCheckFunction(8)
        @JvmField val ACTION_9 = ThreadCheckFunction(9)
        @JvmField val ACTION_10 = ThreadCheckFunction(10)
    }
}
