package livedata

import androidx.lifecycle.MutableLiveData

/** Live data the recent-files screens post their scan results to (a settable, postable LiveData). */
class EventLiveData<T> : MutableLiveData<T>()
