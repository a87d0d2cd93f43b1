/*
 * Checks in one test that the sources compile and the resources are packaged. CountryConverter
 * must map every Country to a string and back to the same constant, and null back to null. The app
 * name must resolve to the expected text.
 */
package com.ixberia.guestcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixberia.guestcard.model.enums.Country;
import com.ixberia.guestcard.persistence.converter.CountryConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's pipeline on first-commit code: compiled sources and the app's resource apk. */
@RunWith(RobolectricTestRunner.class)
public class BuildPipelineTest {

    @Test
    public void converterRoundTripsItsEnumAndResourcesResolve() {
        final CountryConverter converter = new CountryConverter();
        for (final Country country : Country.values()) {
            assertEquals(country, converter.fromString(converter.toString(country)));
        }
        assertNull(converter.fromString(null));
        // Resolving through the running Application shows that the generated R ids match the
        // packaged resources.
        assertEquals("Guestcard", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
