/*
 * Builds view models for ViewModelProvider. of() takes the Application from an activity or a
 * fragment's activity, and with() stores one constructor argument. create() finds the argument
 * type from the marker interface the model class implements and calls the (Application, that type)
 * constructor by reflection; classes without a marker go to AndroidViewModelFactory. Call with()
 * before the provider calls create().
 */
package com.ixberia.guestcard.ui.viewmodel.factory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixberia.guestcard.ui.viewmodel.marker.IntegerViewModelMarker;
import com.ixberia.guestcard.ui.viewmodel.marker.LongViewModelMarker;
import com.ixberia.guestcard.ui.viewmodel.marker.PairViewModelMarker;
import com.ixberia.guestcard.ui.viewmodel.marker.ParcelableViewModelMarker;
import com.ixberia.guestcard.ui.viewmodel.marker.StringViewModelMarker;

import java.lang.reflect.InvocationTargetException;

/**
 * Creates view models whose constructor takes the application and one argument. The constructor
 * is chosen by the marker interface the view model implements, not by the argument, which may be
 * null.
 */
public class GuestcardViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;
    /**
     * Set by with() and passed unchanged to every create(). It stays null if with() is never
     * called.
     */
    private Object argument;

    private GuestcardViewModelFactory(final Application application) {
        this.application = application;
    }

    public static GuestcardViewModelFactory of(final Fragment fragment) {
        // requireActivity throws if the fragment is not attached, so call this only once it is.
        return new GuestcardViewModelFactory(fragment.requireActivity().getApplication());
    }

    public static GuestcardViewModelFactory of(final FragmentActivity activity) {
        return new GuestcardViewModelFactory(activity.getApplication());
    }

    public GuestcardViewModelFactory with(final Object argument) {
        this.argument = argument;
        return this;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
        // The type comes from the class, not from argument.getClass(). A null argument has no
        // class, and a subclass type would not match the constructor exactly.
        final Class<?> argumentType = argumentTypeOf(modelClass);
        if (argumentType == null) {
            return ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(modelClass);
        }
        try {
            // getConstructor finds only public constructors whose parameter types match exactly. A
            // LongViewModelMarker class needs a public (Application, Long) constructor; one taking
            // a primitive long is not found.
            return modelClass.getConstructor(Application.class, argumentType).newInstance(application, argument);
        } catch (final NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            // Reflection failures, including an exception thrown inside the constructor, come out
            // as IllegalArgumentException with the cause attached.
            throw new IllegalArgumentException("Cannot create an instance of " + modelClass, e);
        }
    }

    private static Class<?> argumentTypeOf(final Class<?> modelClass) {
        // The checks run in this order, so a class with several markers gets the first match:
        // Long, then Integer, String, Pair and Parcelable.
        if (LongViewModelMarker.class.isAssignableFrom(modelClass)) {
            return Long.class;
        }
        if (IntegerViewModelMarker.class.isAssignableFrom(modelClass)) {
            return Integer.class;
        }
        if (StringViewModelMarker.class.isAssignableFrom(modelClass)) {
            return String.class;
        }
        if (PairViewModelMarker.class.isAssignableFrom(modelClass)) {
            return android.util.Pair.class;
        }
        if (ParcelableViewModelMarker.class.isAssignableFrom(modelClass)) {
            return android.os.Parcelable.class;
        }
        return null;
    }
}
