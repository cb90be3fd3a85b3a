/*
 * Binds the global JS class ace.TokenIterator, created over an EditSession at a starting row and
 * column. Its native getters and step methods forward by name.
 */
package io.c9.ace;

import jsinterop.annotations.JsType;

@JsType(isNative=true, name="ace.TokenIterator", namespace="<global>")
public class TokenIterator {
	public TokenIterator(EditSession session, double initialRow, double initialColumn) {}

	public native String getCurrentToken();

	public native int getCurrentTokenColumn();

	public native int getCurrentTokenRow();

	public native String stepBackward();

	public native String stepForward();
}
