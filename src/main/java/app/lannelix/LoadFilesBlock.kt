/*
 * Builds a suspend block that sorts the items and splits them into seven lists by MIME substring.
 * It then stores the map in the shared Ref, where the caller reads it after the block has run.
 */
package app.lannelix

import app.media.model.MediaItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The documents sorted by [comparator] (when given) and grouped by the document tab their MIME
 * type belongs to (0 PDF, 1 WORD, 2 EXCEL, 3 PPT, 4 TXT, 5 ZIP; 6 holds all), put into [data].
 */
internal fun LoadFilesBlock(
    viewModel: FilesViewModel,
    data: Ref.ObjectRef<HashMap<Any, Any>>,
    items: List<Any>?,
    comparator: Comparator<Any>?
): suspend CoroutineScope.() -> Unit = {
    val sorted = if (comparator != null) items.orEmpty().sortedWith(comparator) else items.orEmpty()
    val kinds = listOf(listOf("pdf"), listOf("word"), listOf("excel", "spreadsheet"),
        listOf("powerpoint", "presentation"), listOf("text/plain"), listOf("zip", "rar"))
    val groups = HashMap<Any, Any>()
    for (tab in 0..6) {
        // An item joins every tab whose keywords occur in its MIME text, so one item can land in
        // more than one tab. A null description becomes empty and matches only tab 6. Every item
        // must be a MediaItem, or the cast throws.
        groups[tab] = sorted.filter { item ->
            val mime = (item as MediaItem).description ?: ""
            tab == 6 || kinds[tab].any { mime.contains(it) }
        }
    }
    data.element = groups
}
