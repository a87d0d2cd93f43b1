package com.ixberia.guestcard.ui.adapter.items;

/**
 * One row of a details list: its text, the value a tap opens (an address, a number, a URL or an
 * EmbeddedResource; null for plain rows) and how it is shown.
 */
public class DetailRow {

    public enum Type {
        header, info, infoHtml, email, tel, web, map, pdf, image, desc_value
    }

    private final String text;
    private final Object value;
    private final Type type;

    public DetailRow(final String text, final Object value, final Type type) {
        this.text = text;
        this.value = value;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public Object getValue() {
        return value;
    }

    public Type getType() {
        return type;
    }
}
