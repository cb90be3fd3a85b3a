/*
 * Checks find and replace through Editor and through a standalone Search with a fixed needle.
 * Editor searches select what they find, and later calls move on from that selection.
 */
package io.c9.ace;

import jsinterop.base.Js;

/**
 * Job 5: find and replace through Editor, and Search on its own.
 */
public class SearchTest extends AceTestCase {
	public void testEditorFindsAndReplaces() {
		Editor editor = editor("cat dog\ndog cat\ncat");
		Search.SetOptionsType options = Search.SetOptionsType.create();
		// Empty options are enough here: the match is returned as a Range and also becomes the
		// selection.
		assertEquals("[0/0] -> [0/3]", ((Range) editor.find("cat", options, false)).toString_());
		assertEquals("[0/0] -> [0/3]", editor.getSelectionRange().toString_());
		assertEquals("[1/4] -> [1/7]", ((Range) editor.findNext(options, false)).toString_());
		assertEquals("[0/0] -> [0/3]", ((Range) editor.findPrevious(options, false)).toString_());
		assertNull(editor.find("bird", options, false));

		// findAll returns the count and selects every match as its own range.
		assertEquals(3.0, editor.findAll("cat", options, false), 0);
		assertEquals(3, editor.getSelection().getAllRanges().length);
		// replace changes only the current match, the first "cat", and returns a Search whose
		// needle is still "cat". replaceAll then does the rest. With no "cat" left, replace
		// returns null.
		assertEquals("cat", editor.replace("cow", options).getNeedle());
		assertEquals("cow dog\ndog cat\ncat", editor.getValue());
		assertEquals("cat", editor.replaceAll("bat", options).getNeedle());
		assertEquals("cow dog\ndog bat\nbat", editor.getValue());
		assertNull(editor.replace("cow", options));
	}

	public void testSearchFromSessionCursor() {
		Search search = new Search();
		Search.SetOptionsType options = Search.SetOptionsType.create();
		options.setNeedle("dog");
		options.setBackwards(true);
		// set returns the Search itself, so calls can chain. getOptions gives back the needle and
		// backwards flag.
		Search.SetOptionsType read = Js.uncheckedCast(search.set(options).getOptions());
		assertEquals("dog", read.getNeedle());
		assertTrue(read.isBackwards());

		Editor editor = editor("dog cat dog\ncat dog");
		// Searching backwards from 0:6 finds the "dog" at 0/0. Forwards from the same cursor, it
		// finds the one at 0/8.
		editor.moveCursorTo(0, 6);
		assertEquals("[0/0] -> [0/3]", search.find(editor.getSession()).toString_());
		options.setBackwards(false);
		assertEquals("[0/8] -> [0/11]", search.set(options).find(editor.getSession()).toString_());
		editor.moveCursorTo(1, 7);
		// From 1:7 at the end of the text, a forward search finds nothing and returns null.
		assertNull(search.find(editor.getSession()));

		// Search.replace returns the replacement only when the input matches the needle "dog",
		// otherwise null.
		assertEquals("bird", search.replace("dog", "bird"));
		assertNull(search.replace("cat", "bird"));
	}
}
