package io.c9.ace;

/**
 * Jobs 2, 3, 4, 6 and 8: text, cursor, selection, editing and settings through Editor.
 */
public class EditorTest extends AceTestCase {
	public void testTextFollowsCursorAndSession() {
		Editor editor = editor("alpha\nbeta");
		EditSession first = editor.getSession();
		assertEquals("alpha\nbeta", editor.getValue());

		assertEquals("one\ntwo\nthree", editor.setValue("one\ntwo\nthree", 1));
		editor.insert("!");
		assertEquals("one\ntwo\nthree!", editor.getValue());
		assertEquals(2, cursor(editor).getRow());
		assertEquals(6, cursor(editor).getColumn());

		editor.setValue("x\ny", -1);
		editor.insert("a\nb");
		assertEquals("a\nbx\ny", editor.getValue());
		assertEquals(1, cursor(editor).getRow());

		editor.setSession(new EditSession("other\nsession"));
		assertEquals("other\nsession", editor.getValue());
		editor.setSession(first);
		assertEquals("a\nbx\ny", editor.getValue());
		assertSame(first, editor.getSession());
	}
}
