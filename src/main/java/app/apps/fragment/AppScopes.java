/*
 * One shared CoroutineScope on the main dispatcher, created when the class loads.
 */
package app.apps.fragment;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public abstract class AppScopes {
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
}
