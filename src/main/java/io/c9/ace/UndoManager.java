/*
 * Binds the global JS class ace.UndoManager. execute takes a structural ExecuteOptionsType, whose
 * args property holds a JsArray of JS objects.
 */
package io.c9.ace;

import elemental2.core.JsArray;
import elemental2.core.JsObject;

import jsinterop.annotations.JsOverlay;
import jsinterop.annotations.JsProperty;
import jsinterop.annotations.JsType;
import jsinterop.base.Js;
import jsinterop.base.JsPropertyMap;

@JsType(isNative=true, name="ace.UndoManager", namespace="<global>")
public class UndoManager {
	public native Object execute(ExecuteOptionsType options);

	public native boolean hasRedo();

	public native boolean hasUndo();

	public native Object redo(boolean dontSelect);

	public native Object reset();

	public native Range undo(boolean dontSelect);

	@JsType(isNative=true, name="?", namespace="<global>") public interface ExecuteOptionsType {
		@JsOverlay
		static ExecuteOptionsType create() {return Js.uncheckedCast(JsPropertyMap.of());}
		@JsProperty
		JsArray<JsObject> getArgs();
		@JsProperty
		void setArgs(JsArray<JsObject> args);
		/**
		 * Stores a Java JsObject[] as args without copying, since Java arrays are JS arrays at run
		 * time. For example, new JsObject[0] becomes an empty args array.
		 */
		@JsOverlay
		default void setArgs(JsObject[] args) {
			setArgs(Js.<JsArray<JsObject>>uncheckedCast(args));
		}
	}
}
