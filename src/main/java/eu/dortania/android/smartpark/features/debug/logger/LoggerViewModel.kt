/*
 * Exposes the log list as LiveData that reloads from the repository each time the observing
 * lifecycle starts. onStart posts an empty signal to load, and switchMap swaps in a fresh
 * repository query while dropping the previous one.
 */
package eu.dortania.android.smartpark.features.debug.logger

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import eu.dortania.android.smartpark.features.debug.Ki

class LoggerViewModel : ViewModel(), LifecycleObserver {

    private val repository = Ki.appComponent.loggerRepository

    private val load = MutableLiveData<Void>()

    val loadLogs: LiveData<List<LogItem>> = Transformations.switchMap(load) {
        repository.loadLogs()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // postValue delivers the signal on the main thread, so the new query attaches after this
        // call returns.
        load.postValue(null)
    }
}
