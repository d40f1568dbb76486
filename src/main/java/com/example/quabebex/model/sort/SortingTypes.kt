/*
 * Pairs each sort choice with its comparator. NONE carries null, so callers must check before
 * sorting.
 */
package com.example.quabebex.model.sort

import com.example.quabebex.model.Document

enum class SortingTypes(val comparator: Comparator<Document>?) {
    NAME(NameComparator()), NONE(null)
}
