package com.ixberia.guestcard.util;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness checks; a null collection or map counts as empty.
 */
public final class CollectionUtil {

    private CollectionUtil() {
    }

    public static boolean isEmpty(final Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(final Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNotEmpty(final Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }
}
