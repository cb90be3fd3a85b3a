/*
 * Checks Range geometry on [1/4] -> [3/2] with points before, on the edges of, inside and after
 * it. It also checks that extend, clipRows and clone_ return new ranges and leave the original
 * unchanged.
 */
package io.c9.ace;

import jsinterop.base.Js;

/**
 * Job 11: Range geometry, with points before, inside, on the edges of and after a range.
 */
public class RangeTest extends AceTestCase {
	public void testGeometry() {
		Range range = new Range(1, 4, 3, 2);
		// compare gives -1 before the start and 1 after the end. Both edges count as inside (0),
		// and so does any column on a middle row, even 99.
		assertEquals(-1.0, range.compare(1, 3), 0);
		assertEquals(0.0, range.compare(1, 4), 0);
		assertEquals(0.0, range.compare(2, 99), 0);
		assertEquals(0.0, range.compare(3, 2), 0);
		assertEquals(1.0, range.compare(3, 3), 0);
		assertEquals(-1.0, range.comparePoint(Js.uncheckedCast(position(0, 9))), 0);
		assertTrue(range.contains(2, 0));
		assertFalse(range.contains(0, 0));
		assertTrue(range.containsRange(new Range(1, 5, 3, 0)));
		assertFalse(range.containsRange(new Range(0, 5, 3, 0)));
		assertTrue(range.intersects(new Range(3, 2, 5, 0)));
		assertFalse(range.intersects(new Range(3, 3, 5, 0)));
		assertEquals(Boolean.FALSE, range.isEmpty());
		assertTrue(range.isMultiLine());

		// extend grows only the side the point lies beyond; a point already inside gives the same
		// bounds.
		assertEquals("[0/1] -> [3/2]", range.extend(0, 1).toString_());
		assertEquals("[1/4] -> [5/0]", range.extend(5, 0).toString_());
		assertEquals("[1/4] -> [3/2]", range.extend(2, 2).toString_());
		// Clipping to row 2 moves the start to 2/0 and the end to 3/0.
		assertEquals("[2/0] -> [3/0]", range.clipRows(2, 2).toString_());

		// The copy is separate, so setting it empty leaves the original's bounds as they were.
		Range copy = range.clone_();
		assertTrue(copy.isEqual(range));
		copy.setStart(3, 0);
		copy.setEnd(3, 0);
		assertEquals(Boolean.TRUE, copy.isEmpty());
		assertFalse(copy.isMultiLine() || copy.isEqual(range));
		assertEquals("[1/4] -> [3/2]", range.toString_());
	}
}
