/*
 * A view model with no members of its own, built from a HistoryRepository that is passed to the
 * constructor only.
 */
package com.example.quabebex.ui.fragments.childfragment.files

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import app.history.HistoryRepository

class FilesFragmentViewModel (mainRepository: HistoryRepository) : ViewModel(), LifecycleObserver {

}
