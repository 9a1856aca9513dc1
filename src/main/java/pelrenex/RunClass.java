package pelrenex;

import java.io.Serializable;

/**
 * Serializable holder of display settings made of plain int fields and two strings. Each colour is
 * stored as separate R, G and B ints rather than one packed value. The ints start at zero and the
 * strings at null.
 */
public class RunClass implements Serializable{
	    
		// Run
	    public int iBottomImage;

	    /**
	     * The three ints of a group are read together; nothing in this class limits them to a
	     * range such as 0-255.
	     */
	    public int iBottomImageColorR;
	    public int iBottomImageColorG;
	    public int iBottomImageColorB;

	    public int iBottomImageGradientR;
	    public int iBottomImageGradientG;
	    public int iBottomImageGradientB;
	    public int iBottomImageGradientArray;

	    public int iBottomImageTextR;
	    public int iBottomImageTextG;
	    public int iBottomImageTextB;
	    public String sBottomImageTextString;
	    public int iBottomImageTextSize;
	    public int iBottomImageTextBackground;
	    public int iBottomImageGridR;
	    public int iBottomImageGridG;
	    public int iBottomImageGridB;
	    public int iBottomImageGridOffset;
	    public int iBottomImageGridSize;
	    public int iBottomImageGridBackground;
	    public int iBottomImageTextGlassy;
	    public int iBottomImageGridGlassy;
	    public String sBottomImagePictureName;
	    public int iGeneralTextR;
	    public int iGeneralTextG;
	    public int iGeneralTextB;

	    public int iDataTextR;
	    public int iDataTextG;
	    public int iDataTextB;

	    public int iWarnTextR;
	    public int iWarnTextG;
	    public int iWarnTextB;
}
