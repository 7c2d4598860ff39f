package com.galsavio.android.uvp.player.uvp_api;

/**
 * Raised by UVPAPI for an unknown player or a call it cannot carry out.
 */
public class UVPAPIException extends Exception {

	public UVPAPIException(String message) {
		super(message);
	}
}
