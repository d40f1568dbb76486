/*
 * The companion holds fifteen shared instances, ids 0 to 14, each naming one behaviour. invoke
 * casts its argument to the type its id expects and delegates: ids 3 and 4 go to onCorruption, 10
 * and 11 to selectValue, 12 and 13 to buildJsonDescriptor. The helpers switch on the same id
 * again, so each instance takes a fixed branch at every level. A wrongly typed argument throws
 * ClassCastException at the cast in invoke.
 */
package app.transfer.receive

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Log
import if_.d_2
import kotlin.jvm.internal.Lambda
import lb.t1_2
import app.json.l_2
import app.json.o_2
import uf.h0_2
import app.ui2.f_2

/**
 * Several single-argument lambdas sharing one class; [id] selects which one [invoke] runs.
 */
class SessionsDispatchLambda(val id: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    companion object {
        @JvmField val FIRST_BOOLEAN_NO_OP = SessionsDispatchLambda(0)
        @JvmField val SECOND_BOOLEAN_NO_OP = SessionsDispatchLambda(1)
        @JvmField val THIRD_BOOLEAN_NO_OP = SessionsDispatchLambda(2)
        @JvmField val SESSIONS_CORRUPTION_HANDLER = SessionsDispatchLambda(3)
        @JvmField val SETTINGS_CORRUPTION_HANDLER = SessionsDispatchLambda(4)
        @JvmField val SEQUENCE_ITERATOR = SessionsDispatchLambda(5)
        @JvmField val IDENTITY = SessionsDispatchLambda(6)
        @JvmField val IS_NULL = SessionsDispatchLambda(7)
        @JvmField val LINE_IDENTITY = SessionsDispatchLambda(8)
        @JvmField val CHAR_SEQUENCE_TO_STRING = SessionsDispatchLambda(9)
        @JvmField val DESCRIPTOR_VALUE = SessionsDispatchLambda(10)
        @JvmField val CONVERTED_DESCRIPTOR_VALUE = SessionsDispatchLambda(11)
        @JvmField val EMPTY_DESCRIPTOR_BUILDER = SessionsDispatchLambda(12)
        @JvmField val JSON_ELEMENT_DESCRIPTOR_BUILDER = SessionsDispatchLambda(13)
        @JvmField val JSON_ENTRY_TO_STRING = SessionsDispatchLambda(14)
    }

    /**
     * Id 10 returns the jsonPrimitiveOrNull result as is. Other ids pass it through contentOrNull only when it is
     * non-null, so null stays null.
     */
    fun selectValue(value: d_2) = when (id) {
        10 -> d_2.jsonPrimitiveOrNull(value)
        else -> d_2.jsonPrimitiveOrNull(value)?.let { d_2.contentOrNull(it) }
    }

    /**
     * Only id 3 uses the sessions tag and wording; every other id, including 4, uses the settings
     * wording. Both branches log a warning with the exception and return z0.a(true).
     */
    fun onCorruption(ex: w0.a): z0.a {
        var processName = ""
        when (id) {
            3 -> {
                val TAG: String = "FirebaseSessionsRepo"
                val message = StringBuilder("CorruptionException in sessions DataStore in ")
                val sdk = Build.VERSION.SDK_INT
                // The process name comes from Process.myProcessName on API 33 and up, or from
                // Application.getProcessName on API 28 to 32. On older versions, or when that call
                // returns null, it comes from t1_2.j(). If that is also null, the name stays empty
                // and the message ends in "in .".
                if (sdk >= 33) {
                    processName = Process.myProcessName()
                } else {
                    // The SDK check guards Application.getProcessName, which exists only from API
                    // 28; below that, name is null and the fallback runs.
                    val name: String? = if (sdk >= 28) Application.getProcessName() else null
                    if (name == null) {
                        val fallback: String? = t1_2.j()
                        if (fallback != null) {
                            processName = fallback
                        }
                    } else {
                        processName = name
                    }
                }
                Log.w(TAG, message.append(processName).append('.').toString(), ex)
                return z0.a(true)
            }
            else -> {
                val TAG: String = "SessionsSettings"
                val message = StringBuilder("CorruptionException in settings DataStore in ")
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 33) {
                    processName = Process.myProcessName()
                } else {
                    val name: String? = if (sdk >= 28) Application.getProcessName() else null
                    if (name == null) {
                        val fallback: String? = t1_2.j()
                        if (fallback != null) {
                            processName = fallback
                        }
                    } else {
                        processName = name
                    }
                }
                Log.w(TAG, message.append(processName).append('.').toString(), ex)
                return z0.a(true)
            }
        }
    }

    /**
     * Id 12 leaves the builder untouched. Any other id adds five named entries to it in a fixed
     * order: JsonPrimitive, JsonNull, JsonLiteral, JsonObject, JsonArray. Each entry wraps an o_2
     * built from the matching f_2 member.
     */
    fun buildJsonDescriptor(builder: qf.a) {
        when (id) {
            12 -> return
            else -> {
                qf.a.a(builder, "JsonPrimitive", o_2(f_2.J))
                qf.a.a(builder, "JsonNull", o_2(f_2.K))
                qf.a.a(builder, "JsonLiteral", o_2(f_2.L))
                qf.a.a(builder, "JsonObject", o_2(f_2.M))
                qf.a.a(builder, "JsonArray", o_2(f_2.N))
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (id) {
            // Ids 0 to 2 only check that the argument is a Boolean and return Unit; null or any
            // other type throws.
            0 -> {
                p1 as Boolean
                return Unit
            }
            1 -> {
                p1 as Boolean
                return Unit
            }
            2 -> {
                p1 as Boolean
                return Unit
            }
            3 -> return onCorruption(p1 as w0.a)
            4 -> return onCorruption(p1 as w0.a)
            5 -> return (p1 as lf.k_2<*>).iterator()
            6 -> return p1
            // Id 7 returns a Boolean that is true only for a null argument.
            7 -> return p1 == null
            // Id 8 returns its argument unchanged, but the non-null String cast throws on null or
            // on any other type.
            8 -> return p1 as String
            9 -> return (p1 as CharSequence).toString()
            10 -> return selectValue(p1 as d_2)
            11 -> return selectValue(p1 as d_2)
            12 -> {
                buildJsonDescriptor(p1 as qf.a)
                return Unit
            }
            13 -> {
                buildJsonDescriptor(p1 as qf.a)
                return Unit
            }
            else -> {
                // Formats one JSON object entry as "key":value
                val entry = p1 as Map.Entry<*, *>
                // Any id other than 0 to 13 reaches this branch. The entry's key must be a String
                // and its value an l_2, or the casts throw. h0_2.a writes the key into the builder
                // before ':' and the value's toString are appended.
                val key = entry.key as String
                val value = entry.value as l_2
                val builder = StringBuilder()
                h0_2.a(builder, key)
                return builder.append(':').append(value).toString()
            }
        }
    }
}
