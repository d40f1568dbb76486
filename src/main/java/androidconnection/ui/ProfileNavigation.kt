package androidconnection.ui

import androidx.navigation.NavController
import com.niam.quabebex.phonecloneapp.easytransfer.R

/** The profile screens leave to the dashboard: back down the stack to mainFragment. */
fun NavController.goHome() = popBackStack(R.id.mainFragment, false)

/** The profile screens go back one screen. */
fun NavController.goBack() = popBackStack()
