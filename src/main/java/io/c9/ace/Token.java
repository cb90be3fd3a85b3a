/*
 * Views a JS object with index, start and value properties as a Java Token. create() gives an
 * empty object to fill, and the int getters read the numeric fields directly.
 */
package io.c9.ace;

import jsinterop.annotations.JsOverlay;
import jsinterop.annotations.JsProperty;
import jsinterop.annotations.JsType;
import jsinterop.base.Js;
import jsinterop.base.JsPropertyMap;

@JsType(isNative=true, name="ace.Token", namespace="<global>")
public interface Token {
	@JsOverlay
	static Token create() {return Js.uncheckedCast(JsPropertyMap.of());}
	@JsProperty
	int getIndex();
	@JsProperty
	int getStart();
	@JsProperty
	String getValue();
	@JsProperty
	void setIndex(int index);
	@JsProperty
	void setStart(int start);
	@JsProperty
	void setValue(String value);
}
