/*
 * Runs document sorting off the main thread and keeps the grouped result in resultLiveData, which
 * SortFilesBlock sets.
 */
package app.lannelix

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilesViewModel(application: Application) : AndroidViewModel(application) {

    val resultLiveData = MutableLiveData<HashMap<Any, Any>>()

    suspend fun sortFiles(items: List<Any>?, comparator: Comparator<Any>?): HashMap<Any, Any> {
        // The Ref holder starts as an empty map for the IO block; sortFiles returns whatever
        // data.element holds afterwards.
        val data = Ref.ObjectRef<HashMap<Any, Any>>()
        data.element = HashMap()
        withContext(Dispatchers.IO, LoadFilesBlock(this@FilesViewModel, data, items, comparator))
        return data.element as HashMap<Any, Any>
    }


}
