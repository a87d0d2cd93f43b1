/*
 * Gson fills this generic envelope from every backend response: an int result code, where 0
 * (ReturnConstants.OK) means success, plus the typed payload.
 */
package com.ixberia.guestcard.rest;

public class RestResult<T> {

    private int resultCode;
    private T returnObject;

    public int getResultCode() {
        return resultCode;
    }

    public T getReturnObject() {
        return returnObject;
    }

    public void setResultCode(final int resultCode) {
        this.resultCode = resultCode;
    }

    public void setReturnObject(final T returnObject) {
        this.returnObject = returnObject;
    }

    /**
     * A JSON body without resultCode leaves the int at its default 0, so it counts as OK.
     */
    public boolean isOK() {
        return getResultCode() == ReturnConstants.OK;
    }
}
