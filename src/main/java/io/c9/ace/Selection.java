/*
 * Binds the global JS class ace.Selection, constructed over an EditSession, so every call runs
 * directly on the script object. Native methods forward by name and argument order. The overlays
 * accept Object where the JS side is typed as a JS object, and they cast without checking.
 * Listeners go through on as an elemental2 Function rather than a dedicated function interface,
 * and getAllRanges returns a JsArray of untyped objects.
 */
package io.c9.ace;

import elemental2.core.Function;
import elemental2.core.JsArray;
import elemental2.core.JsObject;

import jsinterop.annotations.JsOverlay;
import jsinterop.annotations.JsType;
import jsinterop.base.Js;

@JsType(isNative=true, name="ace.Selection", namespace="<global>")
public class Selection {
	/**
	 * The body is empty: new Selection(session) compiles to new ace.Selection(session), and no
	 * Java code runs.
	 */
	public Selection(EditSession session) {}

	/**
	 * The parameter name $blockChangeEvents is kept as written. Only its position matters, because
	 * the boolean is passed as the second JS argument.
	 */
	public native Object addRange(Range range, boolean $blockChangeEvents);

	public native Object clearSelection();

	public native Object detach();

	public native Object fromOrientedRange();

	/**
	 * Elements are typed only as JsObject, so a caller must cast each one before using Range
	 * methods on it. Js.uncheckedCast does this without a check.
	 */
	public native JsArray<JsObject> getAllRanges();

	public native double getCursor();

	public native Object getLineRange();

	public native Range getRange();

	public native JsObject getSelectionAnchor();

	public native JsObject getSelectionLead();

	public native Object getWordRange(JsObject row, JsObject column);

	/**
	 * Both row and column go through unchecked casts, so any value can be passed here even though
	 * the native signature names JsObject. The value reaches JS unchanged.
	 */
	@JsOverlay
	public final Object getWordRange(Object row, Object column) {
		return getWordRange(Js.<JsObject>uncheckedCast(row), Js.<JsObject>uncheckedCast(column));
	}

	public native boolean isBackwards();

	public native boolean isEmpty();

	public native boolean isMultiLine();

	public native Object mergeOverlappingRanges();

	public native Object moveCursorBy(double rows, double chars);

	public native Object moveCursorDown();

	public native Object moveCursorFileEnd();

	public native Object moveCursorFileStart();

	public native Object moveCursorLeft();

	public native Object moveCursorLineEnd();

	public native Object moveCursorLineStart();

	public native Object moveCursorLongWordLeft();

	public native Object moveCursorLongWordRight();

	public native Object moveCursorRight();

	public native Object moveCursorShortWordLeft();

	public native Object moveCursorShortWordRight();

	public native Object moveCursorTo(double row, double column, boolean keepDesiredColumn);

	public native Object moveCursorToPosition(JsObject position);

	@JsOverlay
	public final Object moveCursorToPosition(Object position) {
		return moveCursorToPosition(Js.<JsObject>uncheckedCast(position));
	}

	public native Object moveCursorToScreen(double row, double column, boolean keepDesiredColumn);

	public native Object moveCursorUp();

	public native Object moveCursorWordLeft();

	public native Object moveCursorWordRight();

	/**
	 * Takes an elemental2 Function, so unlike Editor.on, this offers no typed onInvoke wrapper for
	 * the event.
	 */
	public native Object on(String eventName, Function callback);

	/**
	 * The overlay below widens only screenCursor; screenAnchor must already be an Anchor.
	 */
	public native Range rectangularRangeBlock(JsObject screenCursor, Anchor screenAnchor, boolean includeEmptyLines);

	@JsOverlay
	public final Range rectangularRangeBlock(Object screenCursor, Anchor screenAnchor, boolean includeEmptyLines) {
		return rectangularRangeBlock(Js.<JsObject>uncheckedCast(screenCursor), screenAnchor, includeEmptyLines);
	}

	public native Object selectAWord();

	public native Object selectAll();

	public native Object selectDown();

	public native Object selectFileEnd();

	public native Object selectFileStart();

	public native Object selectLeft();

	public native Object selectLine();

	public native Object selectLineEnd();

	public native Object selectLineStart();

	public native Object selectRight();

	public native Object selectTo(double row, double column);

	public native Object selectToPosition(JsObject pos);

	@JsOverlay
	public final Object selectToPosition(Object pos) {
		return selectToPosition(Js.<JsObject>uncheckedCast(pos));
	}

	public native Object selectUp();

	public native Object selectWord();

	public native Object selectWordLeft();

	public native Object selectWordRight();

	public native Object setSelectionAnchor(double anchorRow, double anchorColumn);

	public native Object setSelectionRange(Range match, boolean reverse);

	public native Object shiftSelection(double columns);

	public native Object splitIntoLines();

	public native Object substractPoint(Range orientedRange);

	public native Object toOrientedRange();

	public native Object toSingleRange();

	public native Object toggleBlockSelection();
}
