/*
 * Sets the is_app_rated flag when the review task completes, through the given PrefUtil.
 */
package app.review

import app.workspec.db.PrefUtil
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Marks the app as rated once the in-app review flow has completed, so it is not asked again. */
class PrefListener(private val prefUtil: PrefUtil, private val kind: Int) : OnCompleteListener<Void?> {
    /**
     * This runs whether the task succeeded or failed, because task.isSuccessful is never read.
     */
    override fun onComplete(task: Task<Void?>) {
        prefUtil.setBoolean("is_app_rated", true)
    }
}
