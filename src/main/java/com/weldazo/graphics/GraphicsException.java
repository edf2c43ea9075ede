package com.weldazo.graphics;

/**
 * Unchecked, so graphics failures can carry a message or cause without throws clauses.
 */
public class GraphicsException extends RuntimeException {

	/**
	 * Instantiates a new graphics exception.
	 *
	 * @param errorMsg the error msg
	 */
	public GraphicsException(String errorMsg) {
		super(errorMsg);
	}

	/**
	 * Instantiates a new graphics exception.
	 *
	 * @param errorMsg the error msg
	 * @param t the t
	 */
	public GraphicsException(String errorMsg, Throwable t) {
		super(errorMsg, t);
	}

	/**
	 * Instantiates a new graphics exception.
	 *
	 * @param t the t
	 */
	public GraphicsException(Throwable t) { super(t); }
}
