/*
 * Declares a package-level coroutine scope on the main dispatcher, with no job to cancel it.
 */
package com.example.quabebex.ui.fragments.childfragment.audio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

val uiScope = CoroutineScope(Dispatchers.Main)
