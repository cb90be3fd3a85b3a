/*
 * Stand-in for the JS code editor library that defines the global `ace` namespace, which this
 * project does not fetch: a real page loads that library in place of this file. It holds only the
 * members that the tests and the example call, each computing its result from its input, and
 * renders nothing. Text lives in the EditSession as lines; positions are {row, column}, 0-based
 * and clipped to the text; a Range is {start, end} of positions.
 */
var ace = (function () {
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

	function Range(startRow, startColumn, endRow, endColumn) {
		this.start = pos(startRow, startColumn);
		this.end = pos(endRow, endColumn);
	}

	/** The Range between two positions, whichever comes first. */
	Range.between = function (a, b) {
		return before(b, a) ? Range.between(b, a) : new Range(a.row, a.column, b.row, b.column);
	};

	Range.prototype = {
		isEmpty: function () {
			return same(this.start, this.end);
		}
	};

	function EditSession(text) {
		this.lines = lines(text);
		this.selection = new Selection(this);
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

		/** The one place where the text changes. Returns the changed Range. */
		$apply: function (delta) {
			var s = delta.start, e = delta.end, line = this.lines[s.row];
			if (delta.action === "insert") {
				var added = delta.lines.slice(), last = added.length - 1;
				added[last] += line.substring(s.column);
				added[0] = line.substring(0, s.column) + added[0];
				this.lines.splice.apply(this.lines, [s.row, 1].concat(added));
			} else {
				this.lines.splice(s.row, e.row - s.row + 1, line.substring(0, s.column) + this.lines[e.row].substring(e.column));
			}
			return new Range(s.row, s.column, e.row, e.column);
		}
	};

	/** The selection of a session: from the anchor to the lead, which is the cursor. */
	function Selection(session) {
		this.session = session;
		this.anchor = this.lead = pos(0, 0);
	}

	Selection.prototype = {
		$set: function (anchor, lead) {
			this.anchor = this.session.clip(anchor.row, anchor.column);
			this.lead = this.session.clip(lead.row, lead.column);
		},

		getRange: function () {
			return Range.between(this.anchor, this.lead);
		},

		isEmpty: function () {
			return same(this.anchor, this.lead);
		},

		moveCursorTo: function (row, column) {
			this.$set(pos(row, column), pos(row, column));
		},

		selectAll: function () {
			this.$set(pos(0, 0), pos(Infinity, Infinity));
		}
	};

	/** Draws nothing: it only holds the container. */
	function VirtualRenderer(container) {
		this.container = container;
	}

	function Editor(renderer, session) {
		this.renderer = renderer;
		this.setSession(session);
	}

	Editor.prototype = {
		getSession: function () {
			return this.session;
		},

		setSession: function (session) {
			this.session = session;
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

		insert: function (text) {
			this.$replace(this.getSelection().getRange(), text);
		},

		/** Every edit of the editor's own goes through here. */
		$replace: function (range, text) {
			var s = this.session;
			var end = s.replace(Range.between(s.clip(range.start.row, range.start.column), s.clip(range.end.row, range.end.column)), text).end;
			this.moveCursorTo(end.row, end.column);
		},

		getCursorPosition: function () {
			var lead = this.getSelection().lead;
			return pos(lead.row, lead.column);
		},

		moveCursorTo: function (row, column) {
			this.getSelection().moveCursorTo(row, column);
		}
	};

	return {
		EditSession: EditSession,
		Editor: Editor,
		Range: Range,
		Selection: Selection,
		VirtualRenderer: VirtualRenderer
	};
})();
