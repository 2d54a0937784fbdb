/*
 * Looks up the signed-in account's saved locations through a Room DAO and publishes each list to
 * one LiveData that all three query methods share. Every query is keyed by the account's email,
 * and with no user or no email nothing is posted.
 */
package com.dalnonia.ianygo.fakegps.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.mapbox.geojson.Point
import com.dalnonia.ianygo.fakegps.network.AccountClient
import unnamed.CollectEntity
import unnamed.GeoPointFormatter
import unnamed.LocationDatabaseHelper

class CollectVM(application: Application) : AndroidViewModel(application) {
    /**
     * Holds the list from whichever query ran last, and holds null when the repository or DAO is
     * missing.
     */
    val results = MutableLiveData<List<CollectEntity>?>()
    fun searchByName(name: String) {
        val userInfo = AccountClient.instance.getUserInfo(getApplication())
        if (userInfo != null) {
            userInfo.email?.let {
                // The name is wrapped in % as SQL LIKE wildcards so it can match anywhere, e.g.
                // "park" becomes "%park%".
                results.postValue(LocationDatabaseHelper.roomRepo?.baseDao()?.queryByName(it,"%${name}%"))
            }
        }
    }
    fun searchByLocation(point: Point) {
        val userInfo = AccountClient.instance.getUserInfo(getApplication())
        if (userInfo != null) {
            userInfo.email?.let {
                // Each coordinate is formatted by GeoPointFormatter and then wrapped in % the same
                // way, so stored values containing that text match.
                val longitude = "%" + GeoPointFormatter.format(point.longitude()) + "%"
                val latitude = "%" + GeoPointFormatter.format(point.latitude()) + "%"
                results.postValue(LocationDatabaseHelper.roomRepo?.baseDao()?.queryByLocation(it, longitude, latitude))
            }
        }
    }
    fun loadAll() {
        val userInfo = AccountClient.instance.getUserInfo(getApplication())
        if (userInfo != null) {
            userInfo.email?.let {
                // postValue lets any thread publish the result.
                results.postValue(LocationDatabaseHelper.roomRepo?.baseDao()?.queryAll(it))
            }
        }
    }
}
