/*
 * Views a JS object with numeric row and column properties as a Java Position. create() starts
 * from an empty object literal, which the setters then fill.
 */
package io.c9.ace;

import jsinterop.annotations.JsOverlay;
import jsinterop.annotations.JsProperty;
import jsinterop.annotations.JsType;
import jsinterop.base.Js;
import jsinterop.base.JsPropertyMap;

@JsType(isNative=true, name="ace.Position", namespace="<global>")
public interface Position {
	@JsOverlay
	static Position create() {return Js.uncheckedCast(JsPropertyMap.of());}
	@JsProperty
	int getColumn();
	@JsProperty
	int getRow();
	@JsProperty
	void setColumn(int column);
	@JsProperty
	void setRow(int row);
}
