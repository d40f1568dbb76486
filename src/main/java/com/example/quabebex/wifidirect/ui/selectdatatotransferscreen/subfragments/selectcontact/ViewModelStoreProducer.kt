/*
 * Returns the ViewModelStore of the lazily resolved owner, so the owner is first obtained only
 * when the store is requested.
 */
package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectcontact

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
