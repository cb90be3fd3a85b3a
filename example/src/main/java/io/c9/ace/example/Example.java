package io.c9.ace.example;

import com.google.gwt.core.client.EntryPoint;

import elemental2.dom.DomGlobal;

import io.c9.ace.EditSession;
import io.c9.ace.Editor;
import io.c9.ace.Position;
import io.c9.ace.VirtualRenderer;

import jsinterop.base.Js;

/**
 * Creates an editor in the host page, edits its text and writes what it did into the page.
 */
public class Example implements EntryPoint {
	@Override
	public void onModuleLoad() {
		Editor editor = new Editor(new VirtualRenderer(DomGlobal.document.getElementById("editor")), new EditSession(""));
		// -1 puts the cursor at the start of the text and selects nothing.
		editor.setValue("function add(a, b) {\n\treturn a + b;\n}", -1);
		// Row 1 is "\treturn a + b;" and column 8 is just after "return ". The insert makes
		// "\treturn 0 + a + b;" and leaves the cursor at 1:12.
		editor.moveCursorTo(1, 8);
		editor.insert("0 + ");
		Position cursor = Js.uncheckedCast(editor.getCursorPosition());
		DomGlobal.document.getElementById("output").textContent = editor.getValue()
				+ "\ncursor: row " + cursor.getRow() + ", column " + cursor.getColumn();
	}
}
