/*
 * Groups link kinds, each carrying a lowercase string value.
 */
package com.example.quabebex.wifidirect.utils.enums

object Enums {
    enum class LinkType(val value: String) {
        PRIVACY("privacy"),
        SERVICES("services")
    }
}
