/*
 * Runs resolveHost in a child coroutine of scope and suspends until its Boolean is ready.
 */
package app.dialogs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun awaitHost(scope: CoroutineScope, host: String): Boolean =
    scope.async { resolveHost(host) }.await()
