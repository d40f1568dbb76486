/*
 * Reports whether the held address answers a reachability probe within 2000 ms. An empty holder
 * yields false.
 */
package app.dialogs

import java.net.InetAddress
import kotlin.jvm.internal.Ref.ObjectRef

internal fun checkReachability(addressHolder: ObjectRef<InetAddress?>): Boolean =
    addressHolder.element?.isReachable(2000) == true
