/*
 * Orders Documents by name without regard to case, lowercasing both names in the default locale
 * before comparing them.
 */
package com.example.quabebex.model.sort

import com.example.quabebex.model.Document
import java.util.Locale

class NameComparator : Comparator<Document> {

    override fun compare(o1: Document, o2: Document): Int {
        val doc1 = o1.name.lowercase(Locale.getDefault())
        val doc2 = o2.name.lowercase(Locale.getDefault())
        return doc1.compareTo(doc2)
    }

}
