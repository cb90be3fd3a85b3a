/*
 * Binds the global JS class ace.Range. Its native methods forward by name to the script object,
 * and the constructor compiles to new ace.Range with the four row and column numbers. Two methods
 * carry a trailing underscore in Java and are mapped back to the JS names clone and toString
 * through @JsMethod, so they do not clash with the methods every Java object inherits.
 */
package io.c9.ace;

import elemental2.core.JsObject;

import jsinterop.annotations.JsMethod;
import jsinterop.annotations.JsType;

@JsType(isNative=true, name="ace.Range", namespace="<global>")
public class Range {
	public Range(double startRow, double startColumn, double endRow, double endColumn) {}

	public native Range clipRows(double firstRow, double lastRow);

	@JsMethod(name="clone")
	public native Range clone_();

	public native Range collapseRows();

	public native double compare(double row, double column);

	public native double compareEnd(double row, double column);

	public native double compareInside(double row, double column);

	public native double comparePoint(Range p);

	public native double compareRange(Range range);

	public native double compareStart(double row, double column);

	public native boolean contains(double row, double column);

	public native boolean containsRange(Range range);

	public native Range extend(double row, double column);

	/**
	 * fromPoints is bound as an instance method, so calling it from Java needs an existing Range
	 * as the receiver.
	 */
	public native Range fromPoints(Range start, Range end);

	public native boolean inside(double row, double column);

	public native boolean insideEnd(double row, double column);

	public native boolean insideStart(double row, double column);

	public native boolean intersects(Range range);

	public native Object isEmpty();

	public native boolean isEnd(double row, double column);

	public native boolean isEqual(Range range);

	public native boolean isMultiLine();

	public native boolean isStart(double row, double column);

	public native JsObject setEnd(double row, double column);

	public native JsObject setStart(double row, double column);

	public native Range toScreenRange(EditSession session);

	@JsMethod(name="toString")
	public native String toString_();
}
