/*
 * Checks that Tokenizer moves between named states across lines and that TokenIterator walks a
 * session's tokens forward and backward across rows. The rules map each state to its list of
 * rules: "start" finds keywords and an opening quote that switches to "string", and "string" reads
 * up to the closing quote that switches back.
 */
package io.c9.ace;

import elemental2.core.JsArray;
import elemental2.core.JsObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jsinterop.base.Js;
import jsinterop.base.JsPropertyMap;

/**
 * Job 12: Tokenizer states and TokenIterator over a session.
 */
public class TokenizerTest extends AceTestCase {
	public void testTokenizerFollowsStates() {
		JsPropertyMap<Object> rules = JsPropertyMap.of(
				"start", new Object[] {rule("keyword", "say|to", null), rule("string", "\"", "string")},
				"string", new Object[] {rule("string", "\"", "start"), rule("string", "[^\"]+", null)});
		// Both constructor forms, a JsObject with "" and the map with null, must give identical
		// tokens.
		for (Tokenizer tokenizer : new Tokenizer[] {new Tokenizer(Js.<JsObject>uncheckedCast(rules), ""), new Tokenizer(rules, null)}) {
			Tokenizer.GetLineTokensReturnType first = tokenizer.getLineTokens("say \"hi", "start");
			// Text no rule matches, such as the space, comes out as a "text" token. The unclosed
			// quote ends the line in state "string".
			assertEquals("keyword:say|text: |string:\"|string:hi|-> string", tokens(first));
			// Passing the first line's state in lets "there" continue the string until the closing
			// quote returns to "start".
			assertEquals("string:there|string:\"|text:! |keyword:to|-> start", tokens(tokenizer.getLineTokens("there\"! to", first.getState())));
		}
	}

	public void testIteratorCrossesLines() {
		EditSession session = new EditSession("a = b;\n\nc()");
		// Column 4 is on "b" in "a = b;". Stepping forward skips the empty row 1 and returns null
		// after the last token "()".
		TokenIterator iterator = new TokenIterator(session, 0, 4);
		assertEquals("b", iterator.getCurrentToken());
		assertEquals(";", iterator.stepForward());
		assertEquals("c", iterator.stepForward());
		assertEquals(2, iterator.getCurrentTokenRow());
		assertEquals("()", iterator.stepForward());
		assertEquals(1, iterator.getCurrentTokenColumn());
		assertNull(iterator.stepForward());

		// Stepping back from 2:0 starts at ";", ends with "a", and then returns null.
		iterator = new TokenIterator(session, 2, 0);
		List<String> back = new ArrayList<>();
		for (String token = iterator.stepBackward(); token != null; token = iterator.stepBackward()) {
			back.add(token);
		}
		assertEquals(Arrays.asList(";", "b", " ", "=", " ", "a"), back);
	}

	/**
	 * A null next keeps the tokenizer in its current state, as the keyword "say" does.
	 */
	private static JsPropertyMap<Object> rule(String token, String regex, String next) {
		return JsPropertyMap.of("token", token, "regex", regex, "next", next);
	}

	/** The tokens as "type:value" and the state after them. */
	private static String tokens(Tokenizer.GetLineTokensReturnType result) {
		// Each token is written as "type:value|", then "-> " and the state the line ended in.
		StringBuilder out = new StringBuilder();
		JsArray<TokenizerToken> tokens = result.getTokens();
		for (int i = 0; i < tokens.length; i++) {
			out.append(tokens.getAt(i).getType()).append(':').append(tokens.getAt(i).getValue()).append('|');
		}
		return out + "-> " + Js.asString(result.getState());
	}
}
