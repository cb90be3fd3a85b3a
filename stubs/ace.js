/*
 * Stand-in for the JS code editor library that defines the global `ace` namespace, which this
 * project does not fetch: a real page loads that library in place of this file. It holds only the
 * members that the tests and the example call, each computing its result from its input, and
 * renders nothing. Text lives in the EditSession as lines; positions are {row, column}, 0-based
 * and clipped to the text; a Range is {start, end} of positions.
 */
var ace = (function () {
	/** Rows that the view shows at once: the renderer draws nothing, so its page is fixed. */
	var PAGE_ROWS = 10;
	/** Width of a scroll bar that has something to scroll. */
	var SCROLLBAR_WIDTH = 15;
	/** Runs of word characters, of spaces and of other characters: the session's tokens. */
	var RUN = /\w+|\s+|[^\w\s]+/g;

	function pos(row, column) {
		return {row: row, column: column};
	}

	function before(a, b) {
		return a.row < b.row || (a.row === b.row && a.column < b.column);
	}

	function same(a, b) {
		return a.row === b.row && a.column === b.column;
	}

	function lines(text) {
		return String(text).split(/\r\n|\r|\n/);
	}

	function on(name, callback) {
		var all = this.$events || (this.$events = {});
		(all[name] || (all[name] = [])).push(callback);
		return callback;
	}

	function emit(target, name, event) {
		var callbacks = target.$events && target.$events[name] || [];
		for (var i = 0; i < callbacks.length; i++) callbacks[i](event);
	}

	function Range(startRow, startColumn, endRow, endColumn) {
		this.start = pos(startRow, startColumn);
		this.end = pos(endRow, endColumn);
	}

	/** The Range between two positions, whichever comes first. */
	Range.between = function (a, b) {
		return before(b, a) ? Range.between(b, a) : new Range(a.row, a.column, b.row, b.column);
	};

	Range.prototype = {
		/** -1, 0 or 1 for a point before, inside (ends included) or after the range. */
		compare: function (row, column) {
			var at = pos(row, column);
			return before(at, this.start) ? -1 : before(this.end, at) ? 1 : 0;
		},

		comparePoint: function (point) {
			return this.compare(point.row, point.column);
		},

		contains: function (row, column) {
			return this.compare(row, column) === 0;
		},

		containsRange: function (range) {
			return this.comparePoint(range.start) === 0 && this.comparePoint(range.end) === 0;
		},

		intersects: function (range) {
			return this.comparePoint(range.end) !== -1 && this.comparePoint(range.start) !== 1;
		},

		isEqual: function (range) {
			return same(this.start, range.start) && same(this.end, range.end);
		},

		isEmpty: function () {
			return same(this.start, this.end);
		},

		isMultiLine: function () {
			return this.start.row !== this.end.row;
		},

		/** A new range grown to take in the point. */
		extend: function (row, column) {
			var side = this.compare(row, column);
			return side < 0 ? Range.between(pos(row, column), this.end) : side > 0 ? Range.between(this.start, pos(row, column)) : this.clone();
		},

		/** A new range within the rows: a point before them moves to their start, one after to their end. */
		clipRows: function (firstRow, lastRow) {
			function clip(at) {
				return at.row < firstRow ? pos(firstRow, 0) : at.row > lastRow ? pos(lastRow + 1, 0) : at;
			}
			return Range.between(clip(this.start), clip(this.end));
		},

		clone: function () {
			return new Range(this.start.row, this.start.column, this.end.row, this.end.column);
		},

		setStart: function (row, column) {
			this.start = pos(row, column);
		},

		setEnd: function (row, column) {
			this.end = pos(row, column);
		},

		toString: function () {
			return "[" + this.start.row + "/" + this.start.column + "] -> [" + this.end.row + "/" + this.end.column + "]";
		}
	};

	function Anchor(session, row, column) {
		var at = session.clip(row, column);
		this.row = at.row;
		this.column = at.column;
	}

	function EditSession(text) {
		this.lines = lines(text);
		this.selection = new Selection(this);
		this.undoManager = new UndoManager();
	}

	EditSession.prototype = {
		getValue: function () {
			return this.lines.join("\n");
		},

		clip: function (row, column) {
			row = Math.max(0, Math.min(row, this.lines.length - 1));
			return pos(row, Math.max(0, Math.min(column, this.lines[row].length)));
		},

		getTextRange: function (range) {
			var text = this.lines.slice(range.start.row, range.end.row + 1), last = text.length - 1;
			text[last] = text[last].substring(0, range.end.column);
			text[0] = text[0].substring(range.start.column);
			return text.join("\n");
		},

		/** The line's runs, each with its text and the column it starts at. */
		$runs: function (row) {
			var values = (this.lines[row] || "").match(RUN) || [], runs = [], start = 0;
			for (var i = 0; i < values.length; start += values[i++].length) runs.push({value: values[i], start: start});
			return runs;
		},

		/** Inserts text at a clipped position; returns the Range it now fills. */
		insert: function (at, text) {
			var added = lines(text), last = added.length - 1;
			var end = pos(at.row + last, (last ? 0 : at.column) + added[last].length);
			return this.$apply({action: "insert", start: at, end: end, lines: added});
		},

		remove: function (range) {
			return this.$apply({action: "remove", start: range.start, end: range.end, lines: lines(this.getTextRange(range))});
		},

		/** Puts text in place of a clipped range; returns the Range the text fills. */
		replace: function (range, text) {
			if (!range.isEmpty()) this.remove(range);
			return text ? this.insert(range.start, text) : Range.between(range.start, range.start);
		},

		/**
		 * The one place where the text changes: records the delta for undo unless it is an undo
		 * itself, and fires the editor's "change" event with it. Returns the changed Range.
		 */
		$apply: function (delta, undoing) {
			var s = delta.start, e = delta.end, line = this.lines[s.row];
			if (delta.action === "insert") {
				var added = delta.lines.slice(), last = added.length - 1;
				added[last] += line.substring(s.column);
				added[0] = line.substring(0, s.column) + added[0];
				this.lines.splice.apply(this.lines, [s.row, 1].concat(added));
			} else {
				this.lines.splice(s.row, e.row - s.row + 1, line.substring(0, s.column) + this.lines[e.row].substring(e.column));
			}
			if (!undoing) this.undoManager.execute({args: [delta, this]});
			if (this.$editor) emit(this.$editor, "change", delta);
			return new Range(s.row, s.column, e.row, e.column);
		}
	};

	/** The selection of a session: from the anchor to the lead, which is the cursor. */
	function Selection(session) {
		this.session = session;
		this.anchor = this.lead = pos(0, 0);
	}

	Selection.prototype = {
		on: on,

		/** Sets both ends and drops the ranges of findAll; "changeCursor" fires when the lead moves. */
		$set: function (anchor, lead) {
			var from = this.lead;
			this.anchor = this.session.clip(anchor.row, anchor.column);
			this.lead = this.session.clip(lead.row, lead.column);
			this.$ranges = null;
			if (!same(from, this.lead)) emit(this, "changeCursor", {type: "changeCursor"});
		},

		getRange: function () {
			return Range.between(this.anchor, this.lead);
		},

		getAllRanges: function () {
			return this.$ranges || [this.getRange()];
		},

		isEmpty: function () {
			return same(this.anchor, this.lead);
		},

		isBackwards: function () {
			return before(this.lead, this.anchor);
		},

		isMultiLine: function () {
			return this.anchor.row !== this.lead.row;
		},

		clearSelection: function () {
			this.$set(this.lead, this.lead);
		},

		moveCursorTo: function (row, column) {
			this.$set(pos(row, column), pos(row, column));
		},

		moveCursorToPosition: function (position) {
			this.moveCursorTo(position.row, position.column);
		},

		selectAll: function () {
			this.$set(pos(0, 0), pos(Infinity, Infinity));
		},

		selectToPosition: function (position) {
			this.$set(this.anchor, position);
		},

		/** With reverse, the cursor goes to the range's start. */
		setSelectionRange: function (range, reverse) {
			this.$set(reverse ? range.end : range.start, reverse ? range.start : range.end);
		},

		/** The Range of the run around the position. */
		getWordRange: function (row, column) {
			var at = this.session.clip(row, column), runs = this.session.$runs(at.row);
			for (var i = 0; i < runs.length; i++) {
				var end = runs[i].start + runs[i].value.length;
				if (at.column < end || i === runs.length - 1) return new Range(at.row, runs[i].start, at.row, end);
			}
			return Range.between(at, at);
		},

		rectangularRangeBlock: function (screenCursor, screenAnchor) {
			return Range.between(screenAnchor, screenCursor);
		}
	};

	function Search() {
		this.$options = {};
	}

	Search.prototype = {
		set: function (options) {
			for (var name in options) this.$options[name] = options[name];
			return this;
		},

		getOptions: function () {
			return new Search().set(this.$options).$options;
		},

		/** Every match of the needle, as plain text within a line, in order. */
		$matches: function (session) {
			var needle = this.$options.needle, found = [];
			for (var row = 0; needle && row < session.lines.length; row++) {
				for (var i = session.lines[row].indexOf(needle); i >= 0; i = session.lines[row].indexOf(needle, i + needle.length)) {
					found.push(new Range(row, i, row, i + needle.length));
				}
			}
			return found;
		},

		/** The first match after the selection, or with backwards the last one before it; else null. */
		find: function (session) {
			var selected = session.selection.getRange(), found = this.$matches(session), backwards = this.$options.backwards;
			for (var k = 0; k < found.length; k++) {
				var match = found[backwards ? found.length - 1 - k : k];
				if (backwards ? !before(selected.start, match.end) : !before(match.start, selected.end)) return match;
			}
			return null;
		},

		replace: function (input, replacement) {
			return input === this.$options.needle ? replacement : null;
		}
	};

	/** Each change is the args of execute: [delta, session]. Undo and redo apply it to the session. */
	function UndoManager() {
		this.reset();
	}

	UndoManager.prototype = {
		execute: function (options) {
			this.$undo.push(options.args);
			this.$redo = [];
		},

		hasUndo: function () {
			return this.$undo.length > 0;
		},

		hasRedo: function () {
			return this.$redo.length > 0;
		},

		/** Returns the Range that changed, or null when there is nothing to undo. */
		undo: function () {
			var args = this.$undo.pop(), delta = args && args[0];
			if (!args) return null;
			this.$redo.push(args);
			return args[1].$apply({action: delta.action === "insert" ? "remove" : "insert", start: delta.start, end: delta.end, lines: delta.lines}, true);
		},

		redo: function () {
			var args = this.$redo.pop();
			if (!args) return null;
			this.$undo.push(args);
			return args[1].$apply(args[0], true);
		},

		reset: function () {
			this.$undo = [];
			this.$redo = [];
		}
	};

	/** rules map a state to its rules {token, regex, next}; flag holds the regex flags. */
	function Tokenizer(rules, flag) {
		this.rules = rules;
		this.flag = flag || "";
	}

	/** Text that no rule of the state matches goes out as type "text". */
	Tokenizer.prototype.getLineTokens = function (line, startState) {
		var state = startState || "start", tokens = [], text = "", i = 0;
		while (i < line.length) {
			var rules = this.rules[state] || [], rule = null, match = null;
			for (var k = 0; k < rules.length && !match; k++) {
				rule = rules[k];
				match = new RegExp("^(?:" + rule.regex + ")", this.flag).exec(line.substring(i));
				if (match && !match[0]) match = null;
			}
			if (!match) {
				text += line.charAt(i++);
				continue;
			}
			if (text) tokens.push({type: "text", value: text});
			text = "";
			tokens.push({type: rule.token, value: match[0]});
			i += match[0].length;
			state = rule.next || state;
		}
		if (text) tokens.push({type: "text", value: text});
		return {tokens: tokens, state: state};
	};

	/** Walks the session's runs from the one at row and column. */
	function TokenIterator(session, row, column) {
		var runs = session.$runs(row), i = 0;
		while (i < runs.length && runs[i].start <= column) i++;
		this.session = session;
		this.row = row;
		this.index = i - 1;
	}

	TokenIterator.prototype = {
		$token: function () {
			return this.session.$runs(this.row)[this.index] || null;
		},

		getCurrentToken: function () {
			var token = this.$token();
			return token && token.value;
		},

		getCurrentTokenRow: function () {
			return this.row;
		},

		getCurrentTokenColumn: function () {
			return this.$token().start;
		},

		stepForward: function () {
			return this.$step(1);
		},

		stepBackward: function () {
			return this.$step(-1);
		},

		/** Moves one run on, across lines; null once past either end of the text. */
		$step: function (direction) {
			this.index += direction;
			while (this.row >= 0 && this.row < this.session.lines.length && !this.$token()) {
				this.row += direction;
				this.index = direction > 0 ? 0 : this.session.$runs(this.row).length - 1;
			}
			return this.getCurrentToken();
		}
	};

	function ScrollBar(parent) {
		this.parent = parent;
		this.height = this.innerHeight = this.scrollTop = 0;
	}

	ScrollBar.prototype = {
		on: on,

		getWidth: function () {
			return this.innerHeight > this.height ? SCROLLBAR_WIDTH : 0;
		},

		setHeight: function (height) {
			this.height = height;
		},

		setInnerHeight: function (height) {
			this.innerHeight = height;
		},

		/** Clamps the top to what can scroll and fires "scroll" with it when it moved. */
		setScrollTop: function (scrollTop) {
			scrollTop = Math.max(0, Math.min(scrollTop, this.innerHeight - this.height));
			if (scrollTop !== this.scrollTop) emit(this, "scroll", {data: this.scrollTop = scrollTop});
		}
	};

	/** Draws nothing: it only holds the container. */
	function VirtualRenderer(container) {
		this.container = container;
		this.firstRow = 0;
	}

	function Editor(renderer, session) {
		this.renderer = renderer;
		this.$search = new Search();
		this.$options = {ReadOnly: false, Overwrite: false, ShowInvisibles: false, PrintMarginColumn: 80};
		this.$focused = false;
		this.setSession(session);
	}

	Editor.prototype = {
		on: on,

		getSession: function () {
			return this.session;
		},

		setSession: function (session) {
			if (this.session) this.session.$editor = null;
			this.session = session;
			session.$editor = this;
		},

		getSelection: function () {
			return this.session.selection;
		},

		getValue: function () {
			return this.session.getValue();
		},

		/** Puts the cursor at the end for 1, at the start for -1, and else selects all. */
		setValue: function (value, cursorPosition) {
			var s = this.session;
			s.replace(Range.between(pos(0, 0), s.clip(Infinity, Infinity)), value);
			if (cursorPosition) this.moveCursorTo(cursorPosition > 0 ? Infinity : 0, cursorPosition > 0 ? Infinity : 0);
			else s.selection.selectAll();
			return value;
		},

		/** In overwrite mode, the text replaces as many characters after the cursor. */
		insert: function (text) {
			var range = this.getSelectionRange();
			if (this.$options.Overwrite && range.isEmpty()) range.end.column += text.length;
			this.$replace(range, text);
		},

		/** Every edit of the editor's own goes through here: refused while read-only. Tells whether it edited. */
		$replace: function (range, text) {
			var s = this.session;
			if (this.$options.ReadOnly) return false;
			var end = s.replace(Range.between(s.clip(range.start.row, range.start.column), s.clip(range.end.row, range.end.column)), text).end;
			this.moveCursorTo(end.row, end.column);
			return true;
		},

		getCursorPosition: function () {
			var lead = this.getSelection().lead;
			return pos(lead.row, lead.column);
		},

		moveCursorTo: function (row, column) {
			this.getSelection().moveCursorTo(row, column);
		},

		moveCursorToPosition: function (position) {
			this.moveCursorTo(position.row, position.column);
		},

		navigateDown: function (n) {
			var at = this.getCursorPosition();
			this.moveCursorTo(at.row + n, at.column);
		},

		/** Moves n characters on, to the next lines where the line ends. */
		navigateRight: function (n) {
			var lines = this.session.lines, at = this.getCursorPosition(), row = at.row, column = at.column + n;
			while (column > lines[row].length && row < lines.length - 1) column -= lines[row++].length + 1;
			this.moveCursorTo(row, column);
		},

		navigateLineEnd: function () {
			this.moveCursorTo(this.getCursorPosition().row, Infinity);
		},

		navigateFileStart: function () {
			this.moveCursorTo(0, 0);
		},

		/** lineNumber counts from 1. */
		gotoLine: function (lineNumber, column) {
			this.moveCursorTo(lineNumber - 1, column || 0);
		},

		getSelectionRange: function () {
			return this.getSelection().getRange();
		},

		selectAll: function () {
			this.getSelection().selectAll();
		},

		clearSelection: function () {
			this.getSelection().clearSelection();
		},

		/** Sets the search's direction, then the options, then the needle when one is given. */
		$searchFor: function (needle, options, backwards) {
			this.$search.set({backwards: !!backwards}).set(options || {});
			if (needle != null) this.$search.set({needle: needle});
		},

		find: function (needle, options) {
			return this.$find(needle, options, false);
		},

		findNext: function (options) {
			return this.$find(null, options, false);
		},

		findPrevious: function (options) {
			return this.$find(null, options, true);
		},

		/** Selects the match and returns it; null when there is none. */
		$find: function (needle, options, backwards) {
			this.$searchFor(needle, options, backwards);
			var match = this.$search.find(this.session);
			if (match) this.getSelection().setSelectionRange(match, false);
			return match;
		},

		/** Selects every match, the first as the main range; returns their count. */
		findAll: function (needle, options) {
			var selection = this.getSelection();
			this.$searchFor(needle, options);
			var found = this.$search.$matches(this.session);
			if (found.length) selection.setSelectionRange(found[0], false);
			selection.$ranges = found;
			return found.length;
		},

		/** Replaces the first match from the selection's start on; null when there is none. */
		replace: function (replacement, options) {
			this.$searchFor(null, options);
			this.moveCursorToPosition(this.getSelectionRange().start);
			var match = this.$search.find(this.session);
			if (!match) return null;
			this.$replace(match, replacement);
			return {needle: this.$search.$options.needle};
		},

		replaceAll: function (replacement, options) {
			this.$searchFor(null, options);
			var found = this.$search.$matches(this.session);
			for (var i = found.length - 1; i >= 0; i--) this.$replace(found[i], replacement);
			return found.length ? {needle: this.$search.$options.needle} : null;
		},

		/** Removes the rows of the selection with their line break. */
		removeLines: function () {
			var lines = this.session.lines, range = this.getSelectionRange(), first = range.start.row, last = range.end.row;
			if (last < lines.length - 1) this.$replace(new Range(first, 0, last + 1, 0), "");
			else this.$replace(new Range(first - 1, first ? Infinity : 0, last, Infinity), "");
			this.moveCursorTo(first, 0);
		},

		/** Copies the rows of the selection below them and moves the cursor onto the copy; returns how many. */
		copyLinesDown: function () {
			var range = this.getSelectionRange(), at = this.getCursorPosition(), rows = range.end.row - range.start.row + 1;
			if (!this.$replace(new Range(range.end.row, Infinity, range.end.row, Infinity), "\n" + this.session.lines.slice(range.start.row, range.end.row + 1).join("\n"))) return 0;
			this.moveCursorTo(at.row + rows, at.column);
			return rows;
		},

		sortLines: function () {
			var range = this.getSelectionRange();
			this.$replace(new Range(range.start.row, 0, range.end.row, Infinity), this.session.lines.slice(range.start.row, range.end.row + 1).sort().join("\n"));
		},

		/** Breaks the line at the cursor, which stays where it was. */
		splitLine: function () {
			var at = this.getSelectionRange().start;
			this.$replace(this.getSelectionRange(), "\n");
			this.moveCursorToPosition(at);
		},

		/** Upper-cases the selection, or the word at the cursor, and keeps the selection. */
		toUpperCase: function () {
			var selection = this.getSelection(), anchor = selection.anchor, lead = selection.lead;
			var range = selection.isEmpty() ? selection.getWordRange(lead.row, lead.column) : selection.getRange();
			this.$replace(range, this.session.getTextRange(range).toUpperCase());
			selection.$set(anchor, lead);
		},

		/** The number that the column touches, as a Token with its value and start; else null. */
		getNumberAt: function (row, column) {
			var number = /-?\d+(\.\d+)?/g, line = this.session.lines[row] || "", match;
			while ((match = number.exec(line))) {
				if (match.index <= column && column <= number.lastIndex) return {value: match[0], start: match.index};
			}
			return null;
		},

		/** Adds amount to the number at the cursor, keeping its decimals. */
		modifyNumber: function (amount) {
			var at = this.getCursorPosition(), token = this.getNumberAt(at.row, at.column);
			if (!token) return;
			var decimals = (token.value.split(".")[1] || "").length;
			this.$replace(new Range(at.row, token.start, at.row, token.start + token.value.length), (parseFloat(token.value) + amount).toFixed(decimals));
			this.moveCursorToPosition(at);
		},

		getCopyText: function () {
			return this.session.getTextRange(this.getSelectionRange());
		},

		onPaste: function (text) {
			this.insert(text);
		},

		onCut: function () {
			this.$replace(this.getSelectionRange(), "");
		},

		undo: function () {
			this.$moveToChange(this.session.undoManager.undo());
		},

		redo: function () {
			this.$moveToChange(this.session.undoManager.redo());
		},

		$moveToChange: function (range) {
			if (range) this.moveCursorToPosition(range.start);
		},

		toggleOverwrite: function () {
			this.setOverwrite(!this.getOverwrite());
		},

		focus: function () {
			this.$focus(true);
		},

		blur: function () {
			this.$focus(false);
		},

		isFocused: function () {
			return this.$focused;
		},

		/** Fires "focus" or "blur" when the focus changes. */
		$focus: function (focused) {
			if (this.$focused === focused) return;
			this.$focused = focused;
			emit(this, focused ? "focus" : "blur", {type: focused ? "focus" : "blur"});
		},

		/** Puts the line at the top of the page, or its middle with center, within the text. */
		scrollToLine: function (line, center, animate, callback) {
			var first = center ? line - Math.floor(PAGE_ROWS / 2) : line;
			this.renderer.firstRow = Math.max(0, Math.min(first, this.session.lines.length - PAGE_ROWS));
			if (callback) callback();
		},

		getFirstVisibleRow: function () {
			return this.renderer.firstRow;
		},

		isRowVisible: function (row) {
			var first = this.renderer.firstRow;
			return row >= first && row < first + PAGE_ROWS && row < this.session.lines.length;
		}
	};

	["Theme", "ReadOnly", "Overwrite", "ShowInvisibles", "PrintMarginColumn"].forEach(function (name) {
		Editor.prototype["set" + name] = function (value) {
			this.$options[name] = value;
		};
		Editor.prototype["get" + name] = function () {
			return this.$options[name];
		};
	});

	return {
		Anchor: Anchor,
		EditSession: EditSession,
		Editor: Editor,
		Range: Range,
		ScrollBar: ScrollBar,
		Search: Search,
		Selection: Selection,
		TokenIterator: TokenIterator,
		Tokenizer: Tokenizer,
		UndoManager: UndoManager,
		VirtualRenderer: VirtualRenderer
	};
})();
