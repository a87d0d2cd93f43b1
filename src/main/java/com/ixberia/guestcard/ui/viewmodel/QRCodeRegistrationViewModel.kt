/*
 * Holds a scanned QR result in saved state and registers an account in the background using that
 * result plus the user's email and password. The outcome becomes a numeric loading result. init
 * copies the scan result from the launch extras into the state handle. registerWithQrCode then
 * reads it straight from the handle under the same key.
 */
package com.ixberia.guestcard.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.ixberia.guestcard.business.CardRepository
import com.ixberia.guestcard.exception.NoInternetConnectionException
import com.ixberia.guestcard.exception.RestResultException
import com.ixberia.guestcard.model.scan.ScanResult
import com.ixberia.guestcard.rest.ReturnConstants
import com.ixberia.guestcard.ui.viewmodel.marker.ParcelableViewModelMarker
import com.ixberia.guestcard.util.Logger
import android.os.Bundle

class QRCodeRegistrationViewModel(application: Application, private val savedStateHandle: SavedStateHandle): LoadingViewModel(application), ParcelableViewModelMarker {

    val repository: CardRepository =
        CardRepository(application)

    fun registerWithQrCode(email: String, password: String) {

        loadAsync {

            try {
                // Without a stored scan result the block is skipped and no result code is set.
                savedStateHandle.get<ScanResult>("KEY_SCAN_RESULT")?.let {
                    repository.registerWithQrCode(
                        getApplication(),
                        it,
                        email,
                        password
                    )
                    setLoadingResult(0)
                }
            } catch (exc: RestResultException) {
                // These specific handlers have to stay ahead of the Exception catch-all, because
                // the first matching catch wins and each reports its own code.
                setLoadingResult(exc.errorCode)
            } catch (exc: NoInternetConnectionException) {
                setLoadingResult(ReturnConstants.ERROR_LOCAL_NO_CONNECTION)
            } catch (exc: Exception) {
                Logger.e(this, exc)
                setLoadingResult(ReturnConstants.ERROR_LOCAL_GENERIC)
            }
        }
    }

    fun init(extras: Bundle?) {
        extras?.get("KEY_SCAN_RESULT")?.let {
            setScanResult(it as ScanResult)
        }
    }

    private fun setScanResult(rawResult: ScanResult) {
        savedStateHandle.set("KEY_SCAN_RESULT", rawResult)
    }

    /**
     * This is the state handle's MutableLiveData, so a value set through it is saved under
     * KEY_SCAN_RESULT and seen by registerWithQrCode.
     */
    val scanResult: MutableLiveData<ScanResult> get() = savedStateHandle.getLiveData("KEY_SCAN_RESULT")
}
