package app.lannelix

import kotlinx.coroutines.CoroutineScope

// Sorts the given items and publishes the result through the view model.
internal fun SortFilesBlock(
    viewModel: FilesViewModel,
    items: List<Any>?,
    comparator: Comparator<Any>?
): suspend CoroutineScope.() -> Unit = {
    val sortedFiles = viewModel.sortFiles(items, comparator)
    viewModel.resultLiveData.value = sortedFiles
}
