/*
 * Exposes the global JavaScript class ace.Editor to Java through JsInterop, so each call on an
 * Editor runs directly on the script object. Every native method forwards to the JS method of the
 * same name with its arguments in order. The @JsOverlay methods exist only on the Java side and
 * are inlined where they are called. They widen a JsObject parameter to Object with an unchecked
 * cast, so any value compiles and nothing is checked at run time. Listeners registered through on
 * use the nested OnFn function type, and replace and replaceAll return structural object views.
 */
package io.c9.ace;

import elemental2.core.Function;
import elemental2.core.JsObject;

import jsinterop.annotations.JsFunction;
import jsinterop.annotations.JsOverlay;
import jsinterop.annotations.JsProperty;
import jsinterop.annotations.JsType;
import jsinterop.base.Js;
import jsinterop.base.JsPropertyMap;

@JsType(isNative=true, name="ace.Editor", namespace="<global>")
public class Editor {
	@JsFunction public interface OnFn {
		/**
		 * The name "?" makes this a structural view over whatever value arrives, not a real JS
		 * class, so no constructor or prototype backs it. The two runtime shapes can only be told
		 * apart through the overlays below.
		 */
		@JsType(isNative=true, name="?", namespace="<global>") public interface P0UnionType {
			@JsOverlay
			static P0UnionType of(Object o) {return Js.cast(o);}
			@JsOverlay
			default JsObject asJsObject() {return Js.cast(this);}
			@JsOverlay
			default String asString() {return Js.asString(this);}
			/**
			 * JsObject maps to the JS Object type, so this is true for any JS object value and
			 * false for a primitive string such as "change".
			 */
			@JsOverlay
			default boolean isJsObject() {return this instanceof JsObject;}
			/**
			 * A Java String is a JS string primitive at run time, so this is true for "change" and
			 * false for any object. The cast to Object is needed because the compiler rejects
			 * instanceof between this interface type and the final String class.
			 */
			@JsOverlay
			default boolean isString() {return (Object) this instanceof String;}
		}

		@JsOverlay
		public default Object onInvoke(JsObject event) {
			return onInvoke(Js.<P0UnionType>uncheckedCast(event));
		}

		@JsOverlay
		public default Object onInvoke(Object event) {
			return onInvoke(Js.<JsObject>uncheckedCast(event));
		}

		@JsOverlay
		public default Object onInvoke(String event) {
			return onInvoke(Js.<P0UnionType>uncheckedCast(event));
		}

		/**
		 * This is the one method an implementation must supply. It receives the raw event value,
		 * either an object or a string, and its return value goes back to the JS caller.
		 */
		public abstract Object onInvoke(P0UnionType event);
	}

	/**
	 * Structural view of the object replaceAll is declared to return, read through its needle
	 * property. create() builds an empty JS object literal, so that object has no needle property
	 * until setNeedle runs.
	 */
	@JsType(isNative=true, name="?", namespace="<global>") public interface ReplaceAllReturnType {
		@JsOverlay
		static ReplaceAllReturnType create() {return Js.uncheckedCast(JsPropertyMap.of());}
		@JsProperty
		String getNeedle();
		@JsProperty
		void setNeedle(String needle);
	}

	/**
	 * Has the same shape as ReplaceAllReturnType but is a distinct Java type, so the results of
	 * replace and replaceAll cannot be swapped at compile time.
	 */
	@JsType(isNative=true, name="?", namespace="<global>") public interface ReplaceReturnType {
		@JsOverlay
		static ReplaceReturnType create() {return Js.uncheckedCast(JsPropertyMap.of());}
		@JsProperty
		String getNeedle();
		@JsProperty
		void setNeedle(String needle);
	}

	/**
	 * The body is empty because the class is native: new Editor(renderer, session) compiles to a
	 * call of the JS constructor ace.Editor with both arguments, and no Java code runs.
	 */
	public Editor(VirtualRenderer renderer, EditSession session) {}

	public native Range addSelectionMarker(Range orientedRange);

	public native Object alignCursors();

	public native Object blockOutdent();

	public native Object blur();

	public native Object centerSelection();

	public native Object clearSelection();

	public native double copyLinesDown();

	public native double copyLinesUp();

	public native Object destroy();

	public native Object duplicateSelection();

	public native Object execCommand();

	public native Object exitMultiSelectMode();

	public native Object find(String needle, JsObject options, boolean animate);

	/**
	 * Like the other Object-typed overlays here, this casts without a check and delegates to the
	 * native method. A JsPropertyMap or an object built with a create() factory can therefore be
	 * passed without a cast at the call site.
	 */
	@JsOverlay
	public final Object find(String needle, Object options, boolean animate) {
		return find(needle, Js.<JsObject>uncheckedCast(options), animate);
	}

	public native double findAll(String needle, JsObject options, boolean additive);

	@JsOverlay
	public final double findAll(String needle, Object options, boolean additive) {
		return findAll(needle, Js.<JsObject>uncheckedCast(options), additive);
	}

	public native Object findNext(JsObject options, boolean animate);

	@JsOverlay
	public final Object findNext(Object options, boolean animate) {
		return findNext(Js.<JsObject>uncheckedCast(options), animate);
	}

	public native Object findPrevious(JsObject options, boolean animate);

	@JsOverlay
	public final Object findPrevious(Object options, boolean animate) {
		return findPrevious(Js.<JsObject>uncheckedCast(options), animate);
	}

	public native Object focus();

	public native Object forEachSelection(String beforeAction, String action);

	public native Object getAnimatedScroll();

	public native boolean getBehavioursEnabled();

	public native String getCopyText();

	public native JsObject getCursorPosition();

	public native double getCursorPositionScreen();

	public native Object getDisplayIndentGuides();

	public native double getDragDelay();

	public native Object getFadeFoldWidgets();

	public native double getFirstVisibleRow();

	public native boolean getHighlightActiveLine();

	public native Object getHighlightGutterLine();

	public native boolean getHighlightSelectedWord();

	public native String getKeyboardHandler();

	public native JsObject getLastSearchOptions();

	public native int getLastVisibleRow();

	/**
	 * The Token result is an interface view, so its index, start and value accessors read
	 * properties of whatever object the JS method returns.
	 */
	public native Token getNumberAt(int row, int column);

	public native boolean getOverwrite();

	public native double getPrintMarginColumn();

	public native boolean getReadOnly();

	public native double getScrollSpeed();

	public native Selection getSelection();

	public native Range getSelectionRange();

	public native String getSelectionStyle();

	public native EditSession getSession();

	public native boolean getShowFoldWidgets();

	public native boolean getShowInvisibles();

	public native boolean getShowPrintMargin();

	public native String getTheme();

	public native String getValue();

	public native Object getWrapBehavioursEnabled();

	public native Object gotoLine(double lineNumber, double column, boolean animate);

	public native Object gotoPageDown();

	public native Object gotoPageUp();

	public native Object indent();

	public native Object insert(String text);

	public native boolean isFocused();

	public native boolean isRowFullyVisible(double row);

	public native boolean isRowVisible(double row);

	public native Object jumpToMatching(JsObject select);

	@JsOverlay
	public final Object jumpToMatching(Object select) {
		return jumpToMatching(Js.<JsObject>uncheckedCast(select));
	}

	public native Object modifyNumber(double amount);

	public native Object moveCursorTo(double row, double column);

	public native Object moveCursorToPosition(Position position);

	public native double moveLinesDown();

	public native double moveLinesUp();

	public native Object moveText();

	public native Object navigateDown(double n);

	public native Object navigateFileEnd();

	public native Object navigateFileStart();

	public native Object navigateLeft(double n);

	public native Object navigateLineEnd();

	public native Object navigateLineStart();

	public native Object navigateRight(double n);

	public native Object navigateTo(double row, double column);

	public native Object navigateUp(double n);

	public native Object navigateWordLeft();

	public native Object navigateWordRight();

	/**
	 * The callback is passed as a real JS function because OnFn is a JsFunction. When the editor
	 * invokes it, the call lands in OnFn.onInvoke(P0UnionType).
	 */
	public native Object on(String eventName, OnFn callback);

	/**
	 * The on* methods from here down declare no parameters, except onPaste, so calling them from
	 * Java passes no arguments to the JS method of that name. They are separate from on, which
	 * registers listeners.
	 */
	public native Object onBlur();

	public native Object onChangeAnnotation();

	public native Object onChangeBackMarker();

	public native Object onChangeBreakpoint();

	public native Object onChangeFold();

	public native Object onChangeFrontMarker();

	public native Object onChangeMode();

	public native Object onChangeWrapLimit();

	public native Object onChangeWrapMode();

	public native Object onCommandKey();

	public native Object onCompositionEnd();

	public native Object onCompositionStart();

	public native Object onCompositionUpdate();

	public native Object onCopy();

	public native Object onCursorChange();

	public native Object onCut();

	public native Object onDocumentChange();

	public native Object onFocus();

	public native Object onPaste(String data);

	public native Object onScrollLeftChange();

	public native Object onScrollTopChange();

	public native Object onSelectionChange();

	public native Object onTextInput();

	public native Object onTokenizerUpdate();

	public native Object redo();

	public native Object remove(String dir);

	public native Object removeLines();

	public native Object removeSelectionMarker(Range orientedRange);

	public native Object removeToLineEnd();

	public native Object removeToLineStart();

	public native Object removeWordLeft();

	public native Object removeWordRight();

	/**
	 * options has no overlay and is plain Object, so any value is handed to JS as it is. The
	 * result is viewed through ReplaceReturnType.
	 */
	public native ReplaceReturnType replace(String replacement, Object options);

	public native ReplaceAllReturnType replaceAll(String replacement, Object options);

	public native Object resize(boolean force);

	public native Object revealRange();

	public native Object scrollPageDown();

	public native Object scrollPageUp();

	/**
	 * The callback is typed as an elemental2 Function rather than a JsFunction interface like
	 * OnFn, so the caller supplies a JS function object here.
	 */
	public native Object scrollToLine(double line, boolean center, boolean animate, Function callback);

	public native Object scrollToRow(JsObject row);

	@JsOverlay
	public final Object scrollToRow(Object row) {
		return scrollToRow(Js.<JsObject>uncheckedCast(row));
	}

	public native Object selectAll();

	public native Object selectMore(double dir, boolean islast);

	public native Object selectMoreLines(double dir, boolean islast);

	public native Object selectPageDown();

	public native Object selectPageUp();

	public native Object setAnimatedScroll();

	public native Object setBehavioursEnabled(boolean enabled);

	public native Object setDisplayIndentGuides();

	public native Object setDragDelay(double dragDelay);

	public native Object setFadeFoldWidgets();

	public native Object setFontSize(double size);

	public native Object setHighlightActiveLine(boolean shouldHighlight);

	public native Object setHighlightGutterLine();

	public native Object setHighlightSelectedWord(boolean shouldHighlight);

	public native Object setKeyboardHandler(String keyboardHandler);

	public native Object setOverwrite(boolean overwrite);

	public native Object setPrintMarginColumn(double printMarginColumn);

	public native Object setReadOnly(boolean readOnly);

	public native Object setScrollSpeed(double speed);

	public native Object setSelectionStyle(String val);

	public native Object setSession(EditSession session);

	public native Object setShowFoldWidgets(boolean show);

	public native Object setShowInvisibles(boolean showInvisibles);

	public native Object setShowPrintMargin(boolean showPrintMargin);

	public native Object setStyle(String style);

	public native Object setTheme(String theme);

	/**
	 * Both arguments go to JS unchanged, and the declared String result is whatever the JS method
	 * returns.
	 */
	public native String setValue(String value, double cursorPosition);

	public native Object setWrapBehavioursEnabled(boolean enabled);

	public native Object sortLines();

	public native Object splitLine();

	public native Object toLowerCase();

	public native Object toUpperCase();

	public native Object toggleCommentLines();

	public native Object toggleOverwrite();

	public native Object transposeLetters();

	public native Object transposeSelections(double dir);

	public native Object undo();

	public native Object unsetStyle(JsObject style);

	@JsOverlay
	public final Object unsetStyle(Object style) {
		return unsetStyle(Js.<JsObject>uncheckedCast(style));
	}

	public native Object updateSelectionMarkers();
}
