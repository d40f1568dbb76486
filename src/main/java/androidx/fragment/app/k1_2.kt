/*
 * Gives, per kind, the value a view-model or arguments delegate asks the fragment for. The result
 * is cast unchecked to T, so the caller's T must match the kind or a later use fails.
 */
package androidx.fragment.app

/**
 * R8-merged producer lambdas of a fragment (activity view models, view-model owner, nav args),
 * chosen by kind.
 */
class k1_2<T>(private val kind: Int, private val fragment: Fragment) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        // These kinds use the host activity's store and factory, so their view models are shared
        // by that activity's fragments.
        8, 10, 12, 14, 27 -> fragment.requireActivity().viewModelStore
        9, 11, 13, 15, 28 -> fragment.requireActivity().defaultViewModelProviderFactory
        25 -> fragment
        // Missing arguments throw instead of yielding an empty Bundle.
        26 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> throw IllegalArgumentException("kind $kind")
    } as T
}
