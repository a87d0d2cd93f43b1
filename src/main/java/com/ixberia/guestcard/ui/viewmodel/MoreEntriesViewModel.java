/*
 * Supplies the entries of the "more" section through ContentEntriesViewModel by plugging in a
 * MoreRepository and naming index 2 as its slot in the sync result array.
 */
package com.ixberia.guestcard.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixberia.guestcard.business.MoreRepository;
import com.ixberia.guestcard.model.content.MoreEntry;

public class MoreEntriesViewModel extends ContentEntriesViewModel<MoreEntry, MoreRepository> {

    public MoreEntriesViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected MoreRepository createRepository(Application application) {
        return new MoreRepository(application);
    }

    @Override
    protected int getSyncResultPos() {
        return 2;
    }

}
