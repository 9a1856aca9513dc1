package pelrenex;

import java.io.Serializable;

/**
 * Serializable holder of two per-unit int arrays sized [5][129].
 */
public class TestClass implements Serializable{

	    //test
	    public int iTestResultsSummary[][] = new int[5][129];
	    public int iTestType[][] = new int[5][129];
}
