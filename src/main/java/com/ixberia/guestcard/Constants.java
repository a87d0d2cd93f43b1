/*
 * Groups integer codes for benefit categories and an intent key string in non-instantiable holder
 * classes, so callers can switch on the codes by name.
 */
package com.ixberia.guestcard;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Constants {

    private Constants() {
    }

    public static class Benefits {

        private Benefits() {
        }

        public static final int MY_BENEFITS = 0;
        public static final int BASIC_BENEFITS = 1;
        public static final int PLUS_BENEFITS = 2;
        /**
         * Negative code outside the 0 to 2 range of the other categories, used to ask for every
         * benefit.
         */
        public static final int ALL = -1;

        /**
         * SOURCE retention drops this marker from compiled code, so it does not check values at
         * runtime.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface BenefitMainType {
        }

    }

    public static class Keys {
        public static final String SCAN_RESULT = "KEY_SCAN_RESULT";
    }

}
