package com.galsavio.android.uvp.player.dao;

/**
 * The error of an error event: its class (100 critical, 101 non-critical), its code and its cause.
 */
public class UVPError {

	public static final int CRITICAL = 100;
	public static final int NON_CRITICAL = 101;

	private final int errorClass;
	private final int errorCode;
	private final Exception exception;

	public UVPError(int errorClass, int errorCode, Exception exception) {
		this.errorClass = errorClass;
		this.errorCode = errorCode;
		this.exception = exception;
	}

	public int getErrorClass() { return errorClass; }
	public int getErrorCode() { return errorCode; }
	public Exception getException() { return exception; }

	/** The cause's message, else the error's code. */
	public String getMessage() {
		return exception != null && exception.getMessage() != null ? exception.getMessage() : String.valueOf(errorCode);
	}
}
