/*
 * Views a JS object with string type and value properties as a Java TokenizerToken, the element
 * type of the arrays that getTokens returns. create() yields an empty object.
 */
package io.c9.ace;

import jsinterop.annotations.JsOverlay;
import jsinterop.annotations.JsProperty;
import jsinterop.annotations.JsType;
import jsinterop.base.Js;
import jsinterop.base.JsPropertyMap;

@JsType(isNative=true, name="ace.TokenizerToken", namespace="<global>")
public interface TokenizerToken {
	@JsOverlay
	static TokenizerToken create() {return Js.uncheckedCast(JsPropertyMap.of());}
	@JsProperty
	String getType();
	@JsProperty
	String getValue();
	@JsProperty
	void setType(String type);
	@JsProperty
	void setValue(String value);
}
