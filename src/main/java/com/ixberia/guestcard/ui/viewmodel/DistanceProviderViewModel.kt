/*
 * Gives loading view models a cache of distances from the device's last known location to each
 * locally stored benefit. startLocationListening checks location permission and fetches the last
 * location once. On a new value it rebuilds the whole distance map inside Config.runAsync before
 * publishing the location, and getDistanceTo then reads the cache by benefit id.
 */
package com.ixberia.guestcard.ui.viewmodel

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.ixberia.guestcard.Config
import com.ixberia.guestcard.business.BenefitRepository
import com.ixberia.guestcard.model.benefit.Benefit
import com.ixberia.guestcard.util.DistanceUtil
import com.ixberia.guestcard.util.Logger
import java.util.concurrent.ConcurrentHashMap

abstract class DistanceProviderViewModel(application: Application): LoadingViewModel(application) {

    private val benefitRepository = BenefitRepository(getApplication())

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    private val locationLiveData = MutableLiveData<Location>()
    /**
     * A concurrent map is used because it is filled inside the Config.runAsync block while
     * getDistanceTo can read it from callers. Keys are benefit ids.
     */
    private val distanceMap = ConcurrentHashMap<Long, Float>()

    val location: LiveData<Location>
        get() = locationLiveData

    fun startLocationListening(activity: Activity) {

        // Checking permissions
        if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(
                activity
            )

            fusedLocationProviderClient.lastLocation.addOnSuccessListener { location: Location? ->

                if (location != locationLiveData.value) {
                    Config.runAsync {
                        // The map is cleared first, so getDistanceTo returns null while the loop
                        // runs, and a null location leaves the map empty.
                        distanceMap.clear()

                        location?.let {

                            for (benefit in benefitRepository._getAllLocal()) {
                                try {
                                    distanceMap[benefit.id] =
                                        DistanceUtil.calculateDistance(
                                            location,
                                            benefit
                                        )
                                } catch (e: Exception) {
                                    // The benefit whose calculation threw is logged and skipped,
                                    // so it has no entry and getDistanceTo returns null for it.
                                    Logger.e(this, e)
                                }
                            }
                        }

                        // postValue can be called from a background thread. Observers receive the
                        // location only after the distances are stored, and a null location is
                        // posted too.
                        locationLiveData.postValue(location)
                    }
                }
            }
        }
    }

    fun getDistanceTo(benefit: Benefit): Float? {
        return distanceMap[benefit.id]
    }
}
