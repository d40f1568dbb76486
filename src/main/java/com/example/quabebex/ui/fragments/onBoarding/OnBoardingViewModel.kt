package com.example.quabebex.ui.fragments.onBoarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class OnBoardingViewModel : ViewModel() {

    /**
     * Starts at page 0 and is kept across configuration changes.
     */
    val pageIndex: MutableLiveData<Int> = MutableLiveData(0)

}
