package io.c9.ace;

import elemental2.dom.Element;

import jsinterop.annotations.JsType;

/**
 * Native binding for ace.VirtualRenderer, which draws an Editor into its container. The
 * constructor body never runs.
 */
@JsType(isNative=true, name="ace.VirtualRenderer", namespace="<global>")
public class VirtualRenderer {
	/**
	 * The renderer draws inside container. The tests pass document.body and the example passes its
	 * "editor" element.
	 */
	public VirtualRenderer(Element container) {}
}
