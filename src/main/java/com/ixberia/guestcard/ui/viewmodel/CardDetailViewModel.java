/*
 * Drives a card detail screen: the card with its activations is LiveData looked up by id, and the
 * view model adds QR code rendering, a background sync and SMS code handling. createQRCode
 * publishes its progress through qrLoading and its image through qrBitmap. requestCodeResend and
 * loginWithSMSCode both report into smsCodeResult, where 0 marks a successful resend, 1 marks a
 * successful activation, and other values are failure codes.
 */
package com.ixberia.guestcard.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.ixberia.guestcard.Config;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.business.CardRepository;
import com.ixberia.guestcard.exception.NoInternetConnectionException;
import com.ixberia.guestcard.exception.RestResultException;
import com.ixberia.guestcard.model.card.CardActivation;
import com.ixberia.guestcard.model.card.CardHolder;
import com.ixberia.guestcard.model.card.CardHolderWithActivations;
import com.ixberia.guestcard.rest.ReturnConstants;
import com.ixberia.guestcard.ui.viewmodel.marker.LongViewModelMarker;
import com.ixberia.guestcard.util.AuthUtil;
import com.ixberia.guestcard.util.Logger;
import com.ixberia.guestcard.util.Synchronizer;

public class CardDetailViewModel extends LoadingViewModel implements LongViewModelMarker {
    private final CardRepository repository;
    private final LiveData<CardHolderWithActivations> card;
    private final MutableLiveData<Bitmap> qrBitmap;
    private final MutableLiveData<Boolean> qrLoading;
    private final MutableLiveData<Integer> smsCodeResult;

    public CardDetailViewModel(@NonNull Application application, Long id) {
        super(application);

        repository = new CardRepository(application);
        qrLoading = new MutableLiveData<>();
        qrBitmap = new MutableLiveData<>();
        card = repository.getCardHolderWithActivations(id);
        smsCodeResult = new MutableLiveData<>();
    }

    public LiveData<CardHolderWithActivations> getCard() {
        return card;
    }

    public LiveData<CardHolder> getCurrentUser() {
        return repository.getCurrentUser();
    }

    public boolean isActive() {
        return AuthUtil.hasAccount(getApplication());
    }

    public void refresh() {
        // The array returned by sync is not passed to setLoadingResult here, unlike the list view
        // models that forward one of its entries.
        loadAsync(() -> Synchronizer.getInstance().sync(getApplication(), true));
    }

    public void createQRCode(CardActivation cardActivation) {
        Config.runAsync(() -> {
            // qrLoading goes true before encoding and false after either outcome, because the
            // final postValue runs after the try block whether the encoding succeeded or failed.
            qrLoading.postValue(true);
            MultiFormatWriter writer = new MultiFormatWriter();
            Resources resources = getApplication().getResources();

            int minSize = resources.getDimensionPixelSize(R.dimen.qrCodeMinSize);
            try {
                // Requests a square code of the qrCodeMinSize dimension with no encoding hints.
                // The matrix width and height are then read back rather than assumed.
                BitMatrix bitMatrix = writer.encode(cardActivation.getQrCodeContent(),
                        BarcodeFormat.QR_CODE, minSize, minSize, null);
                int width = bitMatrix.getWidth();
                int height = bitMatrix.getHeight();
                int[] pixels = new int[width * height];
                int color = getApplication().getColor(R.color.colorQrCode);
                for (int y = 0; y < height; y++) {
                    // Pixels are filled row by row. With width 3, module (x=1, y=2) lands at index
                    // 2*3+1 = 7, which matches the row stride of width passed to setPixels.
                    int offset = y * width;
                    for (int x = 0; x < width; x++) {
                        // Dark modules take colorQrCode and light ones stay transparent, so the
                        // view background shows through.
                        pixels[offset + x] = bitMatrix.get(x, y) ? color : Color.TRANSPARENT;
                    }
                }
                Bitmap qrCoveBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                qrCoveBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                qrBitmap.postValue(qrCoveBitmap);
            } catch (Throwable t) {
                Logger.e(this, t);
                qrBitmap.postValue(BitmapFactory.decodeResource(resources,
                        R.drawable.image_broken_200dp));
            }
            qrLoading.postValue(false);
        });
    }

    public LiveData<Boolean> getQrLoading() {
        return qrLoading;
    }

    public LiveData<Bitmap> getQrBitmap() {
        return qrBitmap;
    }

    public LiveData<CardActivation> getCurrentCardActivationFor(CardHolder cardHolder) {
        // cardHolder must not be null, since its id is read directly.
        return repository.getCurrentCardActivationFor(cardHolder.getId());
    }

    public LiveData<Integer> getSmsCodeResult() {
        return smsCodeResult;
    }

    public void requestCodeResend() {
        loadAsync(() -> {
            try {
                // Sends a new SMS code to whatever user id the repository reports as current.
                repository.requestSMSCode(getApplication(), repository.getCurrentUserId());
                smsCodeResult.postValue(0);
            } catch (RestResultException e) {
                smsCodeResult.postValue(e.getErrorCode());
            } catch (NoInternetConnectionException e) {
                smsCodeResult.postValue(ReturnConstants.ERROR_LOCAL_NO_CONNECTION);
            } catch (Exception e) {
                Logger.e(this, e);
                smsCodeResult.postValue(ReturnConstants.ERROR_LOCAL_GENERIC);
            }
        });
    }

    public void loginWithSMSCode(CardHolder cardholder, Activity context, String smsCode) {
        loadAsync(() -> {
            try {
                repository.activateWithSMSCode(context, cardholder, smsCode);
                smsCodeResult.postValue(1);
            } catch (NoInternetConnectionException e) {
                smsCodeResult.postValue(ReturnConstants.ERROR_LOCAL_NO_CONNECTION);
            } catch (RestResultException e) {
                smsCodeResult.postValue(e.getErrorCode());
            } catch (Exception e) {
                Logger.e(this, e);
                smsCodeResult.postValue(ReturnConstants.ERROR_LOCAL_GENERIC);
            }
        });
    }

}
