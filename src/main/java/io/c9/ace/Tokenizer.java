/*
 * Binds the global JS class ace.Tokenizer, built from a rules value and a flag string. The
 * getLineTokens result is read through the structural GetLineTokensReturnType, which pairs a state
 * object with a JsArray of TokenizerToken views. The overlays let Java callers pass Java arrays or
 * untyped values where JS objects are expected.
 */
package io.c9.ace;

import elemental2.core.JsArray;
import elemental2.core.JsObject;

import jsinterop.annotations.JsOverlay;
import jsinterop.annotations.JsProperty;
import jsinterop.annotations.JsType;
import jsinterop.base.Js;
import jsinterop.base.JsPropertyMap;

@JsType(isNative=true, name="ace.Tokenizer", namespace="<global>")
public class Tokenizer {
	@JsType(isNative=true, name="?", namespace="<global>") public interface GetLineTokensReturnType {
		@JsOverlay
		static GetLineTokensReturnType create() {return Js.uncheckedCast(JsPropertyMap.of());}
		@JsProperty
		JsObject getState();
		@JsProperty
		JsArray<TokenizerToken> getTokens();
		@JsProperty
		void setState(JsObject state);
		@JsOverlay
		default void setState(Object state) {
			setState(Js.<JsObject>uncheckedCast(state));
		}

		@JsProperty
		void setTokens(JsArray<TokenizerToken> tokens);

		@JsOverlay
		default void setTokens(TokenizerToken[] tokens) {
			setTokens(Js.<JsArray<TokenizerToken>>uncheckedCast(tokens));
		}
	}

	public Tokenizer(JsObject rules, String flag) {}

	/**
	 * Both constructors become the same JS constructor call; this one only relaxes the Java type
	 * of rules.
	 */
	public Tokenizer(Object rules, String flag) {}

	public native GetLineTokensReturnType getLineTokens(JsObject line, JsObject startState);

	@JsOverlay
	public final GetLineTokensReturnType getLineTokens(Object line, Object startState) {
		return getLineTokens(Js.<JsObject>uncheckedCast(line), Js.<JsObject>uncheckedCast(startState));
	}
}
