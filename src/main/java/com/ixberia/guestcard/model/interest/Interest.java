/*
 * Holds one selectable interest. The id, name and ordinal are fixed at construction, while
 * selected is the only field with a setter. Toggling a choice therefore changes this instance in
 * place, and every holder of the reference sees it.
 */
package com.ixberia.guestcard.model.interest;

/**
 * An interest the user can select; the selection is sent to the server.
 */
public class Interest {
    private Long id;
    private String name;
    private boolean selected;
    private int ordinal;

    public Interest(final Long id, final String name, final boolean selected, final int ordinal) {
        this.id = id;
        this.name = name;
        this.selected = selected;
        this.ordinal = ordinal;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    public int getOrdinal() {
        return ordinal;
    }
}
