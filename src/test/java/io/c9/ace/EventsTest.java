/*
 * Checks that listeners added with on() receive editor and selection events, and that scrolling
 * reports positions through the editor and through ScrollBar. Events go into one list in arrival
 * order, so the expected list pins both which events fired and their order.
 */
package io.c9.ace;

import elemental2.dom.DomGlobal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jsinterop.base.Js;
import jsinterop.base.JsPropertyMap;

/**
 * Jobs 9 and 10: events, the view and the scroll bar.
 */
public class EventsTest extends AceTestCase {
	public void testEditorAndSelectionEvents() {
		Editor editor = editor("one\ntwo");
		List<String> seen = new ArrayList<>();
		// The change event is a JS object whose "action" is "insert" for the typed "x".
		editor.on("change", event -> seen.add(event.isJsObject() + " " + Js.asPropertyMap(event).get("action")));
		editor.on("focus", event -> seen.add("focus"));
		editor.on("blur", event -> seen.add("blur"));
		// Selection.on takes a different function type, so the Editor.OnFn lambda is cast
		// unchecked.
		editor.getSelection().on("changeCursor", Js.uncheckedCast((Editor.OnFn) event -> seen.add("cursor")));

		editor.insert("x");
		editor.moveCursorTo(1, 2);
		editor.moveCursorTo(1, 2);
		// Only one "focus" is recorded, so a second focus while already focused fires nothing.
		editor.focus();
		editor.focus();
		assertTrue(editor.isFocused());
		editor.blur();
		assertFalse(editor.isFocused());
		assertEquals(Arrays.asList("true insert", "cursor", "cursor", "focus", "blur"), seen);

		// OnFn can also be called from Java with a string or an object; isString tells them apart.
		Editor.OnFn kind = event -> event.isString() ? event.asString() : "object";
		assertEquals("text", kind.onInvoke("text"));
		assertEquals("object", kind.onInvoke((Object) JsPropertyMap.of()));
	}

	public void testScrolling() {
		StringBuilder text = new StringBuilder("row 0");
		for (int row = 1; row < 30; row++) {
			text.append("\nrow ").append(row);
		}
		Editor editor = editor(text.toString());
		boolean[] called = {false};
		// Centring row 10 makes row 5 the first visible row and row 14 the last, so ten rows fit.
		// The callback is called before the assert.
		editor.scrollToLine(10, true, false, Js.uncheckedCast((Editor.OnFn) event -> called[0] = true));
		assertTrue(called[0]);
		assertEquals(5.0, editor.getFirstVisibleRow(), 0);
		assertTrue(editor.isRowVisible(14));
		assertFalse(editor.isRowVisible(15));
		// Row 99 is past the 30 rows, so the view stops with row 29 last and row 20 first.
		editor.scrollToLine(99, false, false, null);
		assertEquals(20.0, editor.getFirstVisibleRow(), 0);
		assertTrue(editor.isRowVisible(29));

		// The width is 0 while the inner height equals the height, and becomes positive once the
		// inner height is taller. The three setScrollTop calls yield only two scroll events, 50
		// and 200, and none carries 500.
		ScrollBar bar = new ScrollBar(DomGlobal.document.body);
		List<Integer> tops = new ArrayList<>();
		bar.on("scroll", event -> tops.add(Js.asPropertyMap(event).getAsAny("data").asInt()));
		bar.setHeight(100);
		bar.setInnerHeight(100);
		assertEquals(0.0, bar.getWidth(), 0);
		bar.setInnerHeight(300);
		assertTrue(bar.getWidth() > 0);
		bar.setScrollTop(50);
		bar.setScrollTop(500);
		bar.setScrollTop(200);
		assertEquals(Arrays.asList(50, 200), tops);
	}
}
