/*
 * Status codes for test results (the sparse values 1, 3, 5, 6) and test-type codes numbered 0 to
 * 4.
 */
package sclass;

public class STestClass {

	//	  Test
	public static final int TEST_RESULT_DONE_PASS     = 0x0001;
	public static final int TEST_RESULT_DONE_ERROR    = 0x0003;
	public static final int TEST_RESULT_IN_PROGRESS   = 0x0005;
	public static final int TEST_RESULT_NO_TESTS_INITIATED = 0x0006;


	public static final int TEST_TYPE_NO_TEST = 0;
	public static final int TEST_TYPE_NOW_TEST = 1;
	public static final int TEST_TYPE_DATELY_TEST = 2;
	public static final int TEST_TYPE_MONTHLY_TEST = 3;
	public static final int TEST_TYPE_CANCEL_TEST = 4;
}
