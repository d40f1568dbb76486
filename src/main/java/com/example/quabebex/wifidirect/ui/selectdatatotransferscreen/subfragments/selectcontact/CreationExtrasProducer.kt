/*
 * Supplies CreationExtras for a ViewModel lookup. An explicit producer wins when given; otherwise
 * the lazily resolved owner's default extras are used if it offers them, else
 * CreationExtras.Empty.
 */
package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectcontact

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // owner.value is read only when extrasProducer is null or returns null.
        return extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
