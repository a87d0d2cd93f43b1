/*
 * Turns a PersonGroup list into a Gson JSON string and back, so the whole list fits in one text
 * value.
 */
package com.ixberia.guestcard.persistence.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixberia.guestcard.model.misc.PersonGroup;

import java.lang.reflect.Type;
import java.util.List;

public class PersonGroupListConverter {


    public static List<PersonGroup> fromString(final String string) {

        // The TypeToken subclass keeps the element type, so Gson builds PersonGroup objects rather
        // than maps.
        final Type type = new TypeToken<List<PersonGroup>>() {}.getType();
        final Gson gson = new Gson();

        return gson.fromJson(string, type);
    }


    public static String toString(final List<PersonGroup> personGroups) {

        final Gson gson = new Gson();

        return gson.toJson(personGroups);
    }
}
