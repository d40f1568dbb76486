package com.example.quabebex.ui.fragments.onBoarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.n0_2

class OnBoardingViewModel : ViewModel() {

    /**
     * Starts at page 0 and is kept across configuration changes.
     */
    val pageIndex: n0_2 = n0_2(0)

}
