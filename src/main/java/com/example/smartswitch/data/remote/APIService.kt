/*
 * Empty Retrofit service interface; ApplicationModule creates an instance that has no endpoints.
 */
package com.example.smartswitch.data.remote

interface APIService
