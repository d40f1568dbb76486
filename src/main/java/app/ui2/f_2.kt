/*
 * Each field is a lambda that, on every call, builds a new g_2 from a lambda yielding one
 * kotlinx.serialization JSON element's fully qualified name.
 */
package app.ui2

import qf.g_2

/**
 * R8-merged descriptor providers of kotlinx.serialization.json's element serializers: each gives
 * the descriptor of one JSON element kind, named by its serial name.
 */
object f_2 {
    @JvmField
    val J: () -> g_2 = { g_2 { "kotlinx.serialization.json.JsonPrimitive" } }

    @JvmField
    val K: () -> g_2 = { g_2 { "kotlinx.serialization.json.JsonNull" } }

    @JvmField
    val L: () -> g_2 = { g_2 { "kotlinx.serialization.json.JsonLiteral" } }

    @JvmField
    val M: () -> g_2 = { g_2 { "kotlinx.serialization.json.JsonObject" } }

    @JvmField
    val N: () -> g_2 = { g_2 { "kotlinx.serialization.json.JsonArray" } }
}
