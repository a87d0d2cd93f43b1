/*
 * Plain Serializable holder for an integer key, an integer version and a string payload. Its
 * serialVersionUID is fixed, so serialized instances keep matching this class.
 */
package com.ixberia.guestcard.model.scan;

import java.io.Serializable;

public class OuterResult implements Serializable {

	private static final long serialVersionUID = -2439559897256387658L;

	private int key;
	private int version;
	private String payload;

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public String getPayload() {
		return payload;
	}

	public void setPayload(String payload) {
		this.payload = payload;
	}

}
