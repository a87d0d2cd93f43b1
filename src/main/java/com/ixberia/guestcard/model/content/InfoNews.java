/*
 * Extends Info with a news category, fixed at construction like the inherited title and type.
 */
package com.ixberia.guestcard.model.content;

import com.ixberia.guestcard.model.enums.InfoType;

public class InfoNews extends Info {
    private NewsCategory category;

    public InfoNews(String title, InfoType type, NewsCategory category) {
        super(title, type);
        this.category = category;
    }

    public NewsCategory getCategory() {
        return category;
    }
}
