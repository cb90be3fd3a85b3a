/*
 * Binds the global JS class ace.ScrollBar, which is built on a DOM parent element. Its native
 * methods forward by name, and on registers event listeners typed by the nested OnFn.
 */
package io.c9.ace;

import elemental2.core.JsObject;
import elemental2.dom.Element;

import jsinterop.annotations.JsFunction;
import jsinterop.annotations.JsOverlay;
import jsinterop.annotations.JsType;
import jsinterop.base.Js;

@JsType(isNative=true, name="ace.ScrollBar", namespace="<global>")
public class ScrollBar {
	@JsFunction public interface OnFn {

		@JsOverlay
		public default Object onInvoke(Object event) {
			return onInvoke(Js.<JsObject>uncheckedCast(event));
		}

		public abstract Object onInvoke(JsObject event);
	}

	public ScrollBar(Element parent) {}

	public native double getWidth();

	public native Object on(String eventName, OnFn callback);

	public native Object onScroll();

	public native Object setHeight(double height);

	public native Object setInnerHeight(double height);

	public native Object setScrollTop(double scrollTop);
}
