package com.example.quabebex.ui.fragments.onBoarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class OnBoardingViewModel : ViewModel() {

    /**
     * The number of the page whose "next" was tapped; empty until the first tap (the observer
     * treats every value as a tap), kept across configuration changes.
     */
    val pageIndex: MutableLiveData<Int> = MutableLiveData()

}
