/*
 * Declares a shared main-thread coroutine scope that is not tied to any lifecycle.
 */
@file:JvmName("AppsFragmentKt")

package com.example.quabebex.ui.fragments.childfragment.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

public val uiScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
