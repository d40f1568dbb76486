/*
 * Adapts a ViewModelStoreOwner lambda to a function type, running the wrapped lambda again on each
 * invoke.
 */
package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectcontact

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
