package taskcheck

import android.content.Context

/** Holds the context that the main screen uses to look at the app's running tasks. */
class TaskChecker(val context: Context)
