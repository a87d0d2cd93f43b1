/*
 * Turns a push action name into a constant. getActionFor matches case-sensitively and returns
 * null, not NONE, for null or unknown names.
 */
package com.ixberia.guestcard.model.enums;

public enum PushAction {
    NONE,
    SYNC;

    public static PushAction getActionFor(final String pushActionString) {
        PushAction pushAction = null;
        if (pushActionString != null) {
            try {
                pushAction = PushAction.valueOf(pushActionString);
            } catch (IllegalArgumentException e) {
                // do nothing
            }
        }

        return pushAction;
    }
}
