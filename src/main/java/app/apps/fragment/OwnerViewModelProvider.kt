/*
 * Resolves a lazily held owner on each call and returns either its default
 * ViewModelProvider.Factory or its ViewModelStore. Odd kinds from 7 to 15 return the factory. Even
 * kinds from 6 to 14, and every kind not listed, return the store.
 */
package app.apps.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelProvider(
    private val owner: Lazy<*>,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        7 -> defaultViewModelFactory()
        9 -> defaultViewModelFactory()
        11 -> defaultViewModelFactory()
        13 -> defaultViewModelFactory()
        15 -> defaultViewModelFactory()
        6 -> viewModelStore()
        8 -> viewModelStore()
        10 -> viewModelStore()
        12 -> viewModelStore()
        14 -> viewModelStore()
        else -> viewModelStore()
    }

    /**
     * The owner's value must implement HasDefaultViewModelProviderFactory, or the cast throws.
     */
    fun defaultViewModelFactory(): ViewModelProvider.Factory =
        (owner.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory

    fun viewModelStore(): ViewModelStore =
        (owner.value as ViewModelStoreOwner).viewModelStore

}
