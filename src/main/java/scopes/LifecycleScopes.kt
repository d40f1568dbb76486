package scopes

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** The owner's lifecycleScope. */
fun LifecycleOwner.lifecycleScope(): LifecycleCoroutineScope = this.lifecycleScope
