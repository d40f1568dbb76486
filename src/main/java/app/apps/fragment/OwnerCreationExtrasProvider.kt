/*
 * Supplies CreationExtras for a lazily resolved owner, by casting the owner's value on each call.
 * Kinds 6 to 10 require the owner to implement HasDefaultViewModelProviderFactory. Any other kind
 * requires a ViewModelStoreOwner and falls back to CreationExtras.Empty when it has no default
 * factory.
 */
package app.apps.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProvider(
    private val owner: Lazy<*>,
    private val kind: Int,
) : () -> Any? {

    /**
     * Every branch calls the same method, so the result depends only on how creationExtras treats
     * the kind.
     */
    override fun invoke(): Any? = when (kind) {
        6 -> creationExtras()
        7 -> creationExtras()
        8 -> creationExtras()
        9 -> creationExtras()
        10 -> creationExtras()
        else -> creationExtras()
    }

    fun creationExtras(): CreationExtras = when (kind) {
        // These owners always provide their own extras
        6, 7, 8, 9, 10 ->
            (owner.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        else -> {
            // A value that is not a ViewModelStoreOwner throws a ClassCastException here instead
            // of falling back.
            val viewModelOwner = owner.value as ViewModelStoreOwner
            (viewModelOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }

}
