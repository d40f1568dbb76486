/*
 * Runs androidx.startup components by hand. A process-wide singleton scans a metadata Bundle for
 * keys whose value equals the androidx_startup string, keeps the keys that name Initializer
 * classes, and creates each of them. initializeComponent builds a component through its
 * no-argument constructor and creates its dependencies first, recursing. It caches each create
 * result in components, so a component is created at most once per instance. The items set passed
 * down the recursion holds the classes still being built, which turns a dependency loop into an
 * error. Failures inside creation surface as StartupException.
 */
package app.startup

import android.content.Context
import android.os.Bundle
import android.os.Trace
import androidx.startup.Initializer
import androidx.startup.StartupException
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.i_2

class AppInitializer(context: Context) {
    val appContext = context.applicationContext
    val discovered = HashSet<Class<*>>()
    val components = HashMap<Class<*>, Any?>()


    companion object {
        @Volatile
        var instance: AppInitializer? = null
        val LOCK = Any()

        // This is double-checked locking: the unsynchronized read skips the lock once instance is
        // set, and @Volatile makes the assignment visible to other threads. The first caller's
        // context decides appContext.
        fun getInstance(context: Context): AppInitializer {
            if (instance == null) {
                synchronized(LOCK) {
                    if (instance == null) {
                        instance = AppInitializer(context)
                    }
                }
            }
            return instance!!
        }
    }

    // Collects the manifest metadata entries marked as startup components and initializes them
    fun discoverComponents(bundle: Bundle?) {
        val string = appContext.getString(R.string.androidx_startup)

        // A null bundle does nothing.
        bundle?.let {
            val items = HashSet<Class<*>>()
            try {
                val keys = bundle.keySet().iterator()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = bundle.getString(key, null)
                    if (string == value) {
                        // The key itself is the fully qualified class name. An unknown name aborts
                        // the whole scan as a StartupException before any component is created,
                        // because creation only starts after the loop.
                        val componentClass = Class.forName(key)
                        // Classes that do not implement Initializer are skipped without error.
                        if (Initializer::class.java.isAssignableFrom(componentClass)) {
                            discovered.add(componentClass)
                        }
                    }
                }
                discovered.forEach { initializeComponent(it,items) }
            } catch (e: ClassNotFoundException) {
                throw StartupException(e)
            }
        }
    }

    // Initializes the dependencies first; items holds the components currently being initialized
    fun initializeComponent(component: Class<*>, items: HashSet<Class<*>>): Any? {
        val traceEnabled = i_2.A()
        try {
            if (traceEnabled) Trace.beginSection(component.simpleName)
            // Example: A depends on B and B depends on A. Creating A puts A in items, then B is
            // added and asks for A. A is still in items, so the cycle is reported.
            if (items.contains(component)) {
                throw java.lang.IllegalStateException(
                    java.lang.String.format(
                        "Cannot initialize %s. Cycle detected.",
                        component.name
                    )
                )
            }
            if (!components.containsKey(component)) {
                items.add(component)
                try {
                    val bundleHolder = component.getDeclaredConstructor().newInstance() as Initializer<*>
                    val dependencies = bundleHolder.dependencies()
                    if (dependencies.isNotEmpty()) {
                        dependencies.forEach {
                            if (!components.containsKey(it)) {
                                initializeComponent(it, items)
                            }
                        }
                    }
                    val result = bundleHolder.create(appContext)
                    items.remove(component)
                    components[component] = result
                } catch (throwable: Throwable) {
                    throw StartupException(throwable)
                }
            }
            // Returns the cached create result, which may be null, since the map stores Any?.
            return components[component]
        } finally {
            Trace.endSection()
        }
    }


}
