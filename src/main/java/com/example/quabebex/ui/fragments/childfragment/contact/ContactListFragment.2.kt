/*
 * Holds one shared coroutine scope whose work runs on the Android main thread.
 */
package com.example.quabebex.ui.fragments.childfragment.contact

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

val uiScope = CoroutineScope(Dispatchers.Main)
