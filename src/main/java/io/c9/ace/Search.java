/*
 * Binds the global JS class ace.Search. Options are passed to set as a structural SetOptionsType,
 * whose needle and backwards accessors map to plain JS fields.
 */
package io.c9.ace;

import elemental2.core.JsObject;

import jsinterop.annotations.JsOverlay;
import jsinterop.annotations.JsProperty;
import jsinterop.annotations.JsType;
import jsinterop.base.Js;
import jsinterop.base.JsPropertyMap;

@JsType(isNative=true, name="ace.Search", namespace="<global>")
public class Search {
	public native Range find(EditSession session);

	public native Range findAll(EditSession session);

	public native JsObject getOptions();

	public native String replace(String input, String replacement);

	public native Search set(SetOptionsType options);

	public native Object setOptions();

	/**
	 * For example, create() followed by setNeedle("foo") and setBackwards(true) yields the JS
	 * object {needle: "foo", backwards: true}, ready to pass to set.
	 */
	@JsType(isNative=true, name="?", namespace="<global>") public interface SetOptionsType {
		@JsOverlay
		static SetOptionsType create() {return Js.uncheckedCast(JsPropertyMap.of());}
		@JsProperty
		boolean isBackwards();
		@JsProperty
		String getNeedle();
		@JsProperty
		void setBackwards(boolean backwards);
		@JsProperty
		void setNeedle(String needle);
	}
}
