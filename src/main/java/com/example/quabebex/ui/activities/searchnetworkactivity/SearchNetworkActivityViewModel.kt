/*
 * Declares a Hilt-injected ViewModel that also implements LifecycleObserver; it receives a
 * HistoryRepository but keeps no property or state of its own.
 */
package com.example.quabebex.ui.activities.searchnetworkactivity

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.history.HistoryRepository

@HiltViewModel
class SearchNetworkActivityViewModel @Inject constructor(
    mainRepository: HistoryRepository
) : ViewModel(), LifecycleObserver {
}
