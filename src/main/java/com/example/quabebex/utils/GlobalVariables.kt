package com.example.quabebex.utils

class GlobalVariables {
    companion object {
        /**
         * Process-wide state, shared by every caller and reset only when the process restarts.
         */
        var isSingleItemClicked = false // Declare a global variable
    }
}
