package app.splash.callbacks

import com.example.quabebex.ui.fragments.splash.TempSplashFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import androidx.navigation.fragment.NavHostFragment

// Logs the premium user and goes straight to the main screen.
internal suspend fun TempSplashFragment.runPremiumFlow() {
    // When isAdded is false this returns without logging or navigating.
    if (isAdded) {
        activity?.let { kotlin.jvm.internal.i_2.H(it, "splash_premium_user") }
        NavHostFragment.findNavController(this).navigate(R.id.tempSplashFragmentToMainFragment, null, null)
    }
}
