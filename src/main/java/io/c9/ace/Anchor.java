package io.c9.ace;

import jsinterop.annotations.JsType;

/**
 * Native binding for ace.Anchor, a position in a session. The constructor body never runs; Java
 * new becomes a JS new with the session, row and column.
 */
@JsType(isNative=true, name="ace.Anchor", namespace="<global>")
public class Anchor {
	/**
	 * Row and column are 0-based JS numbers, so they are double here.
	 */
	public Anchor(EditSession session, double row, double column) {}
}
