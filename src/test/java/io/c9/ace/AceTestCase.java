package io.c9.ace;

import com.google.gwt.junit.client.GWTTestCase;

import elemental2.dom.DomGlobal;

import jsinterop.base.Js;

/**
 * Runs in the one test module, which loads the JS editor stand-in.
 */
public abstract class AceTestCase extends GWTTestCase {
	@Override
	public String getModuleName() {
		// Every subclass shares this module, so AceSuite compiles it once.
		return "io.c9.ace.AceTest";
	}

	/** An editor as a GWT app makes one, over a session holding text. */
	static Editor editor(String text) {
		// Using body as the container lets the tests run with no page markup of their own.
		return new Editor(new VirtualRenderer(DomGlobal.document.body), new EditSession(text));
	}

	/** The cursor as "row:column", read through Position. */
	static String cursor(Editor editor) {
		Position position = Js.uncheckedCast(editor.getCursorPosition());
		return position.getRow() + ":" + position.getColumn();
	}

	/**
	 * Both numbers are 0-based, the same as the "row:column" strings from cursor.
	 */
	static Position position(int row, int column) {
		Position position = Position.create();
		position.setRow(row);
		position.setColumn(column);
		return position;
	}
}
