/*
 * Sets up a file-level coroutine scope on the main dispatcher and a LiveData channel that carries
 * exceptions.
 */
package com.example.quabebex.ui.fragments.documentopen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * A SupervisorJob lets one child coroutine in uiScope fail without cancelling its siblings.
 */
private val viewModelJob = SupervisorJob()

private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
    throwable.printStackTrace()
}
private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob + exceptionHandler)

private val _lvError = MutableLiveData<Exception>()
/**
 * A read-only view of _lvError, so only code in this file can post errors.
 */
val lvError: LiveData<Exception>
    get() = _lvError
