/*
 * Holds configuration constants inside two annotation classes kept at runtime; their companion
 * objects carry the base URL given to Retrofit and the database name string.
 */
package com.example.smartswitch.constants

internal object AppConstants {

    @Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
    @Retention(AnnotationRetention.RUNTIME)
    internal annotation class AppConfiguration {
        companion object {
            /**
             * ApplicationModule.provideRetrofit reads this as the base URL, and Retrofit requires
             * it to end with a slash.
             */
            const val BASE_URL = "https://jsonplaceholder.typicode.com/"
        }
    }

    @Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class DbConfiguration {
        companion object {
            const val DB_NAME = "MelsaRen"
        }
    }

}
