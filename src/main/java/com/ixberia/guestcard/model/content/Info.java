/*
 * Read-only pair of a title and an InfoType, both set once in the constructor with no setters to
 * change them.
 */
package com.ixberia.guestcard.model.content;

import com.ixberia.guestcard.model.enums.InfoType;

public class Info {
    private String title;
    private InfoType type;

    public Info(String title, InfoType type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public InfoType getType() {
        return type;
    }
}
