package io.c9.ace;

import jsinterop.annotations.JsType;

/**
 * Native binding for ace.EditSession, the text and state that an Editor shows. The constructor
 * body never runs; Java new becomes a JS new with the text.
 */
@JsType(isNative=true, name="ace.EditSession", namespace="<global>")
public class EditSession {
	/**
	 * The text is split into rows on \n.
	 */
	public EditSession(String text) {}
}
