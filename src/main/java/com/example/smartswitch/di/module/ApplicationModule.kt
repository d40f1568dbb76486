/*
 * Dagger module that builds the networking and database graph. Retrofit is made from the shared
 * OkHttpClient and a Gson converter, and produces the APIService. The database comes from
 * AppDatabase.getDataBaseInstance and supplies both DAOs that MainRepository takes. The client,
 * Retrofit, database and DAOs are singletons, while Gson and APIService are created anew for each
 * injection.
 */
package com.example.smartswitch.di.module

import android.content.Context
import com.example.smartswitch.constants.AppConstants.AppConfiguration
import com.example.smartswitch.data.db.AppDao
import com.example.smartswitch.data.db.AppDatabase
import com.example.smartswitch.data.db.HistoryDao
import com.example.smartswitch.data.remote.APIService
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApplicationModule {



    @Provides
    @Singleton
    fun provideOkHttpClient(
    ): OkHttpClient {
        // Plain builder with no interceptors or timeouts set, so OkHttp's defaults apply.
        return OkHttpClient
            .Builder()
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(gson:Gson,client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(AppConfiguration.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
    }

    /**
     * Unscoped, so each injection gets a new Gson; the singleton Retrofit keeps only the one it
     * first received.
     */
    @Provides
    fun provideGson(): Gson {
        val gsonBuilder = GsonBuilder()

        return gsonBuilder.create()
    }

    @Provides
    fun provideApiService(retrofit: Retrofit): APIService = retrofit.create(APIService::class.java)

    // Database provider
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext appContext: Context): AppDatabase {
        return AppDatabase.getDataBaseInstance(appContext)
    }

    // DAO provider
    @Provides
    @Singleton
    fun provideDao(db: AppDatabase): AppDao {
        return db.appDao()
    }

    @Provides
    @Singleton
    fun provideHistoryDao(db: AppDatabase): HistoryDao {
        // HistoryDao is obtained from the database's userDao accessor.
        return db.userDao()
    }
}
