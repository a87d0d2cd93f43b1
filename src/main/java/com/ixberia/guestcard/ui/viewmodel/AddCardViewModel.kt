/*
 * Keeps a scanned card result in saved state and submits it to the card repository in the
 * background, turning the outcome into a numeric loading result. init copies the scan result from
 * the launch extras into the state handle under KEY_SCAN_RESULT. addCard later reads it back
 * through scanResult, so init has to run first.
 */
package com.ixberia.guestcard.ui.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.ixberia.guestcard.business.CardRepository
import com.ixberia.guestcard.exception.NoInternetConnectionException
import com.ixberia.guestcard.exception.RestResultException
import com.ixberia.guestcard.model.scan.ScanResult
import com.ixberia.guestcard.rest.ReturnConstants
import com.ixberia.guestcard.ui.viewmodel.marker.ParcelableViewModelMarker
import com.ixberia.guestcard.util.Logger

class AddCardViewModel(application: Application, private val stateHandle: SavedStateHandle): LoadingViewModel(application), ParcelableViewModelMarker {

    val cardRepository: CardRepository = CardRepository(application)

    /**
     * Each access asks the state handle for the LiveData bound to KEY_SCAN_RESULT, so it reflects
     * whatever setScanResult stored, including after saved state is restored.
     */
    val scanResult: LiveData<ScanResult>
        get() = stateHandle.getLiveData("KEY_SCAN_RESULT")

    private fun setScanResult(rawResult: ScanResult) {
        stateHandle.set("KEY_SCAN_RESULT", rawResult)
    }

    fun init(extras: Bundle?) {
        // If the value under the key is not a ScanResult, the cast throws. A null bundle or a
        // missing key leaves the stored state unchanged.
        extras?.get("KEY_SCAN_RESULT")?.let {
            setScanResult(it as ScanResult)
        }
    }

    fun addCard() {

        loadAsync {

            try {
                scanResult.value?.let {
                    cardRepository.addCard(getApplication(), it)

                    setLoadingResult(0)
                }
            } catch (exc: RestResultException) {
                setLoadingResult(exc.errorCode)
            } catch (exc: NoInternetConnectionException) {
                setLoadingResult(ReturnConstants.ERROR_LOCAL_NO_CONNECTION)
            } catch (exc: Exception) {
                Logger.e(this, exc)
                setLoadingResult(ReturnConstants.ERROR_LOCAL_GENERIC)
            }
        }
    }
}
