/*
 * Declares a file-private exception LiveData that starts with no value.
 */
@file:JvmName("AppsViewModelKt")

package com.example.quabebex.ui.fragments.childfragment.app

import androidx.lifecycle.MutableLiveData

private val _lvError: MutableLiveData<Exception> = MutableLiveData()
