package io.c9.ace;

import com.google.gwt.junit.tools.GWTTestSuite;

import junit.framework.Test;

/**
 * All GWTTestCases, so that GWT compiles their one module once.
 */
public class AceSuite {
	/**
	 * Each GWTTestCase class has to be listed here to run under the shared module.
	 */
	public static Test suite() {
		GWTTestSuite suite = new GWTTestSuite("io.c9.ace bindings");
		suite.addTestSuite(EditorTest.class);
		suite.addTestSuite(SearchTest.class);
		suite.addTestSuite(EventsTest.class);
		suite.addTestSuite(RangeTest.class);
		suite.addTestSuite(TokenizerTest.class);
		return suite;
	}
}
