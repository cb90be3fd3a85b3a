/*
 * Runs the Editor binding over real sessions. Each test builds a fresh editor with
 * AceTestCase.editor, drives it, and checks getValue() and the "row:column" string from cursor(),
 * with zero-based rows and columns. Undo is checked twice: once through a separate UndoManager fed
 * a captured change event, and once through the editor's own undo.
 */
package io.c9.ace;

import elemental2.core.JsObject;

import jsinterop.base.Js;

/**
 * Jobs 2, 3, 4, 6, 7 and 8: text, cursor, selection, editing, undo and settings through Editor.
 */
public class EditorTest extends AceTestCase {
	public void testTextFollowsCursorAndSession() {
		Editor editor = editor("alpha\nbeta");
		EditSession first = editor.getSession();
		assertEquals("alpha\nbeta", editor.getValue());

		// setValue returns the text it set. Cursor position 1 puts the cursor at the end, so "!"
		// follows "three" and the cursor lands at row 2, column 5 + 1 = 6.
		assertEquals("one\ntwo\nthree", editor.setValue("one\ntwo\nthree", 1));
		editor.insert("!");
		assertEquals("one\ntwo\nthree!", editor.getValue());
		assertEquals("2:6", cursor(editor));

		// Cursor position -1 puts the cursor at the start, so "a\nb" goes before "x" and the
		// cursor stays after "b" at 1:1.
		editor.setValue("x\ny", -1);
		editor.insert("a\nb");
		assertEquals("a\nbx\ny", editor.getValue());
		assertEquals("1:1", cursor(editor));

		// Each session keeps its own text. Restoring the first session brings back its edited text
		// and the same object.
		editor.setSession(new EditSession("other\nsession"));
		assertEquals("other\nsession", editor.getValue());
		editor.setSession(first);
		assertEquals("a\nbx\ny", editor.getValue());
		assertSame(first, editor.getSession());
	}

	/**
	 * Moves are clipped to the text. Moving down 5 from row 1 stops on the last row and keeps
	 * column 3. Moving right 20 stops at the end of "third line here", column 15.
	 */
	public void testCursorMovesStayInText() {
		Editor editor = editor("first line\nsecond\nthird line here");
		editor.moveCursorTo(1, 3);
		editor.navigateDown(5);
		assertEquals("2:3", cursor(editor));
		editor.navigateRight(20);
		assertEquals("2:15", cursor(editor));

		// From 0:8 on the 10-character "first line", two steps reach the line end, the third wraps
		// to 1:0 and the fourth gives 1:1.
		editor.moveCursorToPosition(position(0, 8));
		editor.navigateRight(4);
		assertEquals("1:1", cursor(editor));
		editor.navigateLineEnd();
		assertEquals("1:6", cursor(editor));
		editor.getSelection().moveCursorToPosition(position(2, 4));
		assertEquals("2:4", cursor(editor));
		editor.navigateFileStart();
		assertEquals("0:0", cursor(editor));
		editor.gotoLine(2, 5, false);
		assertEquals("1:5", cursor(editor));
	}

	public void testSelectionRanges() {
		Editor editor = editor("one two\nthree four\nfive");
		editor.selectAll();
		// toString_ prints a range as [row/column] -> [row/column]; selectAll ends after "five" at
		// 2/4.
		assertEquals("[0/0] -> [2/4]", editor.getSelectionRange().toString_());
		editor.clearSelection();
		Selection selection = editor.getSelection();
		assertTrue(selection.isEmpty());

		// Backwards keeps the range in start-to-end order but puts the cursor at its start, 0:4.
		// selectToPosition then extends from the anchor at 1/5, so the selection turns forward.
		selection.setSelectionRange(new Range(0, 4, 1, 5), true);
		assertTrue(selection.isBackwards());
		assertTrue(selection.isMultiLine());
		assertEquals("[0/4] -> [1/5]", selection.getRange().toString_());
		assertEquals("0:4", cursor(editor));
		selection.selectToPosition(position(2, 2));
		assertFalse(selection.isBackwards());
		assertEquals("[1/5] -> [2/2]", selection.getRange().toString_());

		// Row 1 column 8 lies in "four", which spans columns 6 to 10 of "three four".
		assertEquals("[1/6] -> [1/10]", ((Range) selection.getWordRange(1.0, 8.0)).toString_());
		// The anchor's column 99 is cut to the end of "one two", column 7.
		Range block = selection.rectangularRangeBlock(position(2, 2), new Anchor(editor.getSession(), 0, 99), false);
		assertEquals("[0/7] -> [2/2]", block.toString_());
	}

	public void testEditingAndClipboard() {
		Editor editor = editor("pear\napple\nfig");
		assertEquals(1.0, editor.copyLinesDown(), 0);
		assertEquals("pear\npear\napple\nfig", editor.getValue());
		assertEquals("1:0", cursor(editor));
		editor.removeLines();
		assertEquals("pear\napple\nfig", editor.getValue());
		editor.selectAll();
		editor.sortLines();
		assertEquals("apple\nfig\npear", editor.getValue());
		editor.moveCursorTo(1, 1);
		// splitLine breaks "fig" after "f" but leaves the cursor at 1:1.
		editor.splitLine();
		assertEquals("apple\nf\nig\npear", editor.getValue());
		assertEquals("1:1", cursor(editor));
		editor.moveCursorTo(0, 2);
		// With no selection, the whole word under the cursor is uppercased.
		editor.toUpperCase();
		assertEquals("APPLE\nf\nig\npear", editor.getValue());

		editor.setValue("width: 10.5px", -1);
		// Column 9 falls inside "10.5", which starts after the seven characters "width: ". Column
		// 2 is inside "width", so no number is found there.
		Token number = editor.getNumberAt(0, 9);
		assertEquals("10.5", number.getValue());
		assertEquals(7, number.getStart());
		assertNull(editor.getNumberAt(0, 2));
		editor.moveCursorTo(0, 8);
		// With the cursor inside "10.5", adding 2 gives 12.5.
		editor.modifyNumber(2);
		assertEquals("width: 12.5px", editor.getValue());

		editor.getSelection().setSelectionRange(new Range(0, 0, 0, 5), false);
		assertEquals("width", editor.getCopyText());
		// Cutting the selected "width" leaves ": 12.5px", and the paste then goes at its line end.
		editor.onCut();
		editor.navigateLineEnd();
		editor.onPaste(" width");
		assertEquals(": 12.5px width", editor.getValue());
	}

	public void testUndoAndRedo() {
		Editor editor = editor("a\nb");
		// A one-slot array lets the lambda store the last change event for use below.
		JsObject[] change = new JsObject[1];
		editor.on("change", event -> change[0] = event.asJsObject());
		editor.moveCursorTo(1, 1);
		editor.insert("c\nd");

		UndoManager manager = new UndoManager();
		// With nothing recorded yet, undo returns null.
		assertNull(manager.undo(false));
		UndoManager.ExecuteOptionsType options = UndoManager.ExecuteOptionsType.create();
		// The arguments are the captured change event and its session, so undo and redo rewrite
		// that session's text.
		options.setArgs(new JsObject[] {change[0], Js.uncheckedCast(editor.getSession())});
		manager.execute(options);
		assertTrue(manager.hasUndo());
		manager.undo(false);
		assertEquals("a\nb", editor.getValue());
		assertTrue(manager.hasRedo());
		manager.redo(false);
		assertEquals("a\nbc\nd", editor.getValue());
		manager.reset();
		assertFalse(manager.hasUndo() || manager.hasRedo());

		// These calls use the editor's own undo history, which the reset above leaves intact. The
		// second undo at the end finds nothing more and leaves "a\nb".
		editor.undo();
		assertEquals("a\nb", editor.getValue());
		editor.redo();
		assertEquals("a\nbc\nd", editor.getValue());
		editor.undo();
		editor.undo();
		assertEquals("a\nb", editor.getValue());
	}

	public void testSettings() {
		Editor editor = editor("text");
		editor.setTheme("ace/theme/dark");
		assertEquals("ace/theme/dark", editor.getTheme());
		editor.setReadOnly(true);
		assertTrue(editor.getReadOnly());
		// A read-only editor ignores the insert.
		editor.insert("more");
		assertEquals("text", editor.getValue());
		editor.setReadOnly(false);

		editor.toggleOverwrite();
		assertTrue(editor.getOverwrite());
		// In overwrite mode "EX" replaces "ex" in "text". With overwrite off, "!" is inserted at
		// column 3.
		editor.moveCursorTo(0, 1);
		editor.insert("EX");
		assertEquals("tEXt", editor.getValue());
		editor.setOverwrite(false);
		editor.insert("!");
		assertEquals("tEX!t", editor.getValue());

		editor.setShowInvisibles(true);
		assertTrue(editor.getShowInvisibles());
		editor.setPrintMarginColumn(100);
		assertEquals(100.0, editor.getPrintMarginColumn(), 0);
	}
}
