/*
 * Takes three constructor arguments but neither stores nor passes them to i_2.
 */
package app.media.flags

import kotlin.jvm.internal.i_2

class FlagStubGIntInt(scrollDurationEnabled: Boolean, iconHintsEnabled: Int, avatarUrlEnabled: Int) : i_2()
