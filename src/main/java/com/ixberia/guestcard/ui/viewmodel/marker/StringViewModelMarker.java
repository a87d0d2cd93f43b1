package com.ixberia.guestcard.ui.viewmodel.marker;

/**
 * Marks a view model whose constructor takes the application and a String argument, so that
 * {@link com.ixberia.guestcard.ui.viewmodel.factory.GuestcardViewModelFactory} can find it even
 * when the argument is null.
 */
public interface StringViewModelMarker {
}
