package manager2;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * Options dialog that previews each display setting as a 50x50 icon on its button. The colour
 * channels live in int fields read by the update methods; the Gradient*, Text*, Grid* and Color*
 * channels are set outside this code and go into java.awt.Color, which throws
 * IllegalArgumentException outside 0..255.
 */
public class Dialog_Advance
    extends JDialog
    implements ActionListener
{
    JButton jButtonGradientDisplay = new JButton();
    
    //////////*************///////////*************///////////*************///////////*************///////////*************////
    //***** General *****//
    int ColorR,ColorG,ColorB;
    
    //***** Gradient *****//
    int GradientR,GradientG,GradientB;
    /**
     * Gradient direction code read by updateGradient: 0 right-to-left, 1 left-to-right (also any
     * unknown value), 2 top-bottom, 3 bottom-top, 4..7 the diagonals.
     */
    int GradientArray;
    
    //***** Text *****//
    int TextR,TextG,TextB;
    
    //***** Grid *****//
    int GridR,GridG,GridB;
    
    //***** General Text *****//
    int GeneralTextR,GeneralTextG,GeneralTextB;
    
    //***** Warn Text *****//
    int WarnTextR,WarnTextG,WarnTextB;
    
    //////////*************///////////*************///////////*************///////////*************///////////*************////
    //////////*************///////////*************///////////*************///////////*************///////////*************////
    //***** Text *****//
    JButton jButtonTextDisplay = new JButton();
    JTextField jTextFieldTextString = new JTextField();
    JTextField jTextFieldTextSize = new JTextField();
    JCheckBox jCheckBoxTextBackground = new JCheckBox();
    JTextField jTextFieldTextGlassy = new JTextField();
    
    //***** Grid *****//
    JButton jButtonGridDisplay = new JButton();
    JCheckBox jCheckBoxGridBackground = new JCheckBox();
    JTextField jTextFieldGridSize = new JTextField();
    JTextField jTextFieldGridGlassy = new JTextField();
    JTextField jTextFieldGridOffset = new JTextField();

    //***** Picture *****//
    JButton jButtonPictureDisplay = new JButton();
    JComboBox jComboBoxPictureSelect = new JComboBox();
    JLabel jLabelPictureShow = new JLabel();

    //***** GeneralText *****//
    JButton jButtonGeneralTextDisplay = new JButton();

    //***** WarnText *****//
    JButton jButtonWarnTextDisplay = new JButton();
    JTextField jTextFieldWarnTextB = new JTextField();
    JTextField jTextFieldWarnTextG = new JTextField();
    JScrollBar jScrollBarWarnTextB = new JScrollBar();
    JTextField jTextFieldWarnTextR = new JTextField();
    JScrollBar jScrollBarWarnTextG = new JScrollBar();
    JScrollBar jScrollBarWarnTextR = new JScrollBar();

    //***** Font *****//
    JButton jButtonFontDisplay = new JButton();
    JComboBox jComboBoxFontName = new JComboBox();
    JTextField jTextFieldFontSize = new JTextField();
    JScrollBar jScrollBarFontSize = new JScrollBar();
    //////////*************///////////*************///////////*************///////////*************///////////*************////

    void jButtonWarnTextMagenta_actionPerformed(ActionEvent e)
    {
        // Each preset sets the scroll bar first, then the field, for each channel. Whether
        // setValue also triggers a redraw depends on the scroll-bar listeners.
        int values;
        
        //***** R *****//
        values = Color.magenta.getRed();
        jScrollBarWarnTextR.setValue(values);
        jTextFieldWarnTextR.setText(new String().valueOf(values));

        //***** G *****//
        values = Color.magenta.getGreen();
        jScrollBarWarnTextG.setValue(values);
        jTextFieldWarnTextG.setText(new String().valueOf(values));

        //***** B *****//
        values = Color.magenta.getBlue();
        jScrollBarWarnTextB.setValue(values);
        jTextFieldWarnTextB.setText(new String().valueOf(values));
    }

    void jButtonWarnTextYellow_actionPerformed(ActionEvent e)
    {
        int values;
        
        //***** R *****//
        values = Color.yellow.getRed();
        jScrollBarWarnTextR.setValue(values);
        jTextFieldWarnTextR.setText(new String().valueOf(values));

        //***** G *****//
        values = Color.yellow.getGreen();
        jScrollBarWarnTextG.setValue(values);
        jTextFieldWarnTextG.setText(new String().valueOf(values));

        //***** B *****//
        values = Color.yellow.getBlue();
        jScrollBarWarnTextB.setValue(values);
        jTextFieldWarnTextB.setText(new String().valueOf(values));
    }

    void jButtonWarnTextCyan_actionPerformed(ActionEvent e)
    {
        int values;
        
        //***** R *****//
        values = Color.cyan.getRed();
        jScrollBarWarnTextR.setValue(values);
        jTextFieldWarnTextR.setText(new String().valueOf(values));

        //***** G *****//
        values = Color.cyan.getGreen();
        jScrollBarWarnTextG.setValue(values);
        jTextFieldWarnTextG.setText(new String().valueOf(values));

        //***** B *****//
        values = Color.cyan.getBlue();
        jScrollBarWarnTextB.setValue(values);
        jTextFieldWarnTextB.setText(new String().valueOf(values));
    }

    void jButtonWarnTextOrange_actionPerformed(ActionEvent e)
    {
        int values;
        
        //***** R *****//
        values = Color.orange.getRed();
        jScrollBarWarnTextR.setValue(values);
        jTextFieldWarnTextR.setText(new String().valueOf(values));

        //***** G *****//
        values = Color.orange.getGreen();
        jScrollBarWarnTextG.setValue(values);
        jTextFieldWarnTextG.setText(new String().valueOf(values));

        //***** B *****//
        values = Color.orange.getBlue();
        jScrollBarWarnTextB.setValue(values);
        jTextFieldWarnTextB.setText(new String().valueOf(values));
    }

    void jButtonWarnTextBlack_actionPerformed(ActionEvent e)
    {
        int values;
        
        //***** R *****//
        values = Color.black.getRed();
        jScrollBarWarnTextR.setValue(values);
        jTextFieldWarnTextR.setText(new String().valueOf(values));

        //***** G *****//
        values = Color.black.getGreen();
        jScrollBarWarnTextG.setValue(values);
        jTextFieldWarnTextG.setText(new String().valueOf(values));

        //***** B *****//
        values = Color.black.getBlue();
        jScrollBarWarnTextB.setValue(values);
        jTextFieldWarnTextB.setText(new String().valueOf(values));
    }

    /**
     * Each radio handler stores its direction code in GradientArray, then redraws the gradient
     * preview.
     */
    void jRadioButtonL_R_actionPerformed(ActionEvent e)
    {
        GradientArray=1;
        
        updateGradient();
    }

    void jRadioButtonR_L_actionPerformed(ActionEvent e)
    {
        GradientArray=0;
        
        updateGradient();
    }

    void jRadioButtonT_B_actionPerformed(ActionEvent e)
    {
        GradientArray=2;
        
        updateGradient();
    }

    void jRadioButtonB_T_actionPerformed(ActionEvent e)
    {
        GradientArray=3;
        
        updateGradient();
    }

    void jRadioButtonLT_RB_actionPerformed(ActionEvent e)
    {
        GradientArray=4;
        
        updateGradient();
    }

    void jRadioButtonRB_LT_actionPerformed(ActionEvent e)
    {
        GradientArray=5;
        
        updateGradient();
    }

    void jRadioButtonLB_RT_actionPerformed(ActionEvent e)
    {
        GradientArray=6;
        
        updateGradient();
    }

    void jRadioButtonRT_LB_actionPerformed(ActionEvent e)
    {
        GradientArray=7;
        
        updateGradient();
    }

    void updateGradient()
    {
        int StWidth,StHeight;
        
        //***** 초기화 *****//
        StWidth=50;        
        StHeight=50;
        
        ////////////******************//////////////
        BufferedImage tmpImg1=new BufferedImage(StWidth,StHeight,
                                           BufferedImage.TYPE_INT_RGB);
        // new never returns null, so this branch always runs.
        if (tmpImg1 !=null) {
        Graphics2D tmpImgG=tmpImg1.createGraphics();
        
        //***** 그리기 *****//
        Paint texture = null;
        // Each case runs from white at the first point to the chosen colour at the second. The
        // 50x50 tile gives midpoints of 25, for example (50,25) to (0,25) for right-to-left.
        switch (GradientArray) {
            case 0: // right to left
                texture = new GradientPaint(StWidth,StHeight/2,Color.white,0,StHeight/2,
                                            new Color(GradientR,GradientG,GradientB));
                break;
            case 2: // top to bottom
                texture= new GradientPaint(StWidth/2,0 ,Color.white,StWidth/2,StHeight,
                                           new Color(GradientR,GradientG,GradientB));
                break;
            case 3: // bottom to top
                texture= new GradientPaint(StWidth/2,StHeight,Color.white,StWidth/2,0,
                                           new Color(GradientR,GradientG,GradientB));
                break;
            case 4: // top-left to bottom-right
                texture= new GradientPaint(0,0,Color.white,StWidth,StHeight,
                                           new Color(GradientR,GradientG,GradientB));
                break;
            case 5: // bottom-right to top-left
                texture= new GradientPaint(StWidth,StHeight,Color.white,0,0,
                                           new Color(GradientR,GradientG,GradientB));
                break;
            case 6: // bottom-left to top-right
                texture= new GradientPaint(0,StHeight,Color.white,StWidth,0,
                                           new Color(GradientR,GradientG,GradientB));
                break;
            case 7: // top-right to bottom-left
                texture= new GradientPaint(StWidth,0,Color.white,0,StHeight,
                                           new Color(GradientR,GradientG,GradientB));
                break;
            default: // left to right
                texture= new GradientPaint(0,StHeight/2,Color.white,StWidth,StHeight/2,
                                           new Color(GradientR,GradientG,GradientB));
        }
        tmpImgG.setPaint(texture);
        tmpImgG.fillRect (0,0,StWidth,StHeight);
        
        ImageIcon tmpIcon1 = new ImageIcon(tmpImg1);
        jButtonGradientDisplay.setIcon(tmpIcon1);
        }
        //////////////////////////////////
    }

    /**
     * Redraws the text preview. A size that fails to parse becomes 16, an empty string leaves the
     * old icon, and the alpha defaults to 100.
     */
    void updateText()
    {
        int sw, sh;
        int StWidth,StHeight;
        int TextSize,TextBackground,TextGlassy;
        String TextString;
        
        //***** 초기화 *****//
        StWidth=50;        
        StHeight=50;
        
        //***** TextSize *****//
        try {
            TextSize=Integer.parseInt(jTextFieldTextSize.getText());
        } catch (NumberFormatException nfe) {
            TextSize=16;
        }
        
        //***** TextString *****//
        TextString=jTextFieldTextString.getText();
        // an empty string cannot be laid out
        if (TextString.length() == 0) {
            return;
        }
        
        //***** TextBackground *****//
        if(jCheckBoxTextBackground.isSelected()) {
            TextBackground=1;
        } else {
            TextBackground=0;
        }
        
        //***** TextGlassy *****//
        try {
            TextGlassy=Integer.parseInt(jTextFieldTextGlassy.getText());
        } catch (NumberFormatException nfe) {
            TextGlassy=100;
        }
        
        // TextSize is not clamped. Zero or a negative value can give an empty layout, which the
        // size check below catches.
        Font f = new Font("Times New Roman", Font.PLAIN, TextSize);
        TextLayout tl=new TextLayout(TextString, f, new FontRenderContext(null, false, false));        
        sw=(int)tl.getBounds().getWidth();
        // The tile height comes from ascent plus descent, not from the bounds, so every glyph fits
        // when drawn at baseline y = ascent. The width is truncated, so a 30.7 px run gives a 30
        // px tile and may clip the last pixel.
        sh=(int)(tl.getAscent()+tl.getDescent());

        // A BufferedImage of zero width or height throws, so a blank layout (for example only
        // spaces) skips the icon update.
        if ( (sw > 0) && (sh > 0) ){
        
        ////////////******************//////////////
        BufferedImage tmpImg1=new BufferedImage(StWidth,StHeight,
                                           BufferedImage.TYPE_INT_RGB);
        if (tmpImg1 !=null) {
        Graphics2D tmpImgG=tmpImg1.createGraphics();
        BufferedImage biTmp=new BufferedImage(sw,sh,
                                              BufferedImage.TYPE_INT_RGB);
        Graphics2D tG2=biTmp.createGraphics();
                
        if(TextBackground==1) {
            tG2.setBackground(new Color(ColorR,ColorG,ColorB));
        }
        else {
            tG2.setBackground(Color.white);
        }
        tG2.clearRect(0,0,sw,sh);
        // TextGlassy is the alpha channel and must be 0..255 or the Color constructor throws. The
        // default 100 is partly transparent, so the chosen background shows through the text.
        tG2.setColor(new Color(TextR,TextG,TextB,TextGlassy));
        // Text is drawn on a separate sw x sh tile so that TexturePaint can repeat it across the
        // 50x50 preview.
        tl.draw(tG2,0,tl.getAscent());
        
        //***** 그리기 *****//
        Rectangle r = new Rectangle(0,0,sw,sh);
        // The anchor rectangle matches the tile size, so the text repeats every sw by sh pixels
        // from the icon's top-left corner.
        Paint texture = new TexturePaint(biTmp,r);
        tmpImgG.setPaint(texture);
        tmpImgG.fillRect (0,0,StWidth,StHeight);
        
        ImageIcon tmpIcon1 = new ImageIcon(tmpImg1);
        jButtonTextDisplay.setIcon(tmpIcon1);
        }
        //////////////////////////////////
        }
    }

    void updateGrid()
    {
        int StWidth,StHeight;
        int GridSize,GridOffset,GridBackground,GridGlassy;
        
        //***** 초기화 *****//
        StWidth=50;        
        StHeight=50;
        
        //***** GridOffset *****//
        try {
            GridOffset=Integer.parseInt(jTextFieldGridOffset.getText());
        } catch (NumberFormatException nfe) {
            GridOffset=0;
        }

        //***** GridSize *****//
        try {
            GridSize=Integer.parseInt(jTextFieldGridSize.getText());
        } catch (NumberFormatException nfe) {
            GridSize=20;
        }

        //***** GridBackground *****//
        if(jCheckBoxGridBackground.isSelected()) {
            GridBackground=1;
        } else {
            GridBackground=0;
        }

        //***** GridGlassy *****//
        try {
            GridGlassy=Integer.parseInt(jTextFieldGridGlassy.getText());
        } catch (NumberFormatException nfe) {
            GridGlassy=50;
        }

        ////////////******************//////////////
        BufferedImage tmpImg1=new BufferedImage(StWidth,StHeight,
                                           BufferedImage.TYPE_INT_RGB);
        if (tmpImg1 !=null) {
        Graphics2D tmpImgG=tmpImg1.createGraphics();
        // GridSize comes straight from the field. Zero or a negative value makes this constructor
        // throw, and there is no range check, unlike the font size.
        BufferedImage biTmp=new BufferedImage(GridSize,GridSize,
                                              BufferedImage.TYPE_INT_RGB);
        Graphics2D tG2=biTmp.createGraphics();
                
        if(GridBackground==1) {
            tG2.setBackground(new Color(ColorR,ColorG,ColorB));
        }
        else {
            tG2.setBackground(Color.white);
        }
        tG2.clearRect(0,0,GridSize,GridSize);
        // GridGlassy is the alpha value, 0..255. The default 50 makes the dots faint over the
        // background.
        tG2.setColor(new Color(GridR,GridG,GridB,GridGlassy));
	// The circle is GridSize wide and starts at GridOffset inside a GridSize tile. Any nonzero
	// offset cuts it at the tile edge. For example, size 20 with offset 5 leaves a quarter-circle
	// gap where the tiles meet.
	tG2.fill(new Ellipse2D.Float(GridOffset,GridOffset,GridSize,GridSize));
        
        //***** 그리기 *****//
        Rectangle r = new Rectangle(0,0,GridSize,GridSize);
        Paint texture = new TexturePaint(biTmp,r);
        tmpImgG.setPaint(texture);
        tmpImgG.fillRect (0,0,StWidth,StHeight);
        
        ImageIcon tmpIcon1 = new ImageIcon(tmpImg1);
        jButtonGridDisplay.setIcon(tmpIcon1);
        }
        //////////////////////////////////
    }

    void updatePicture()
    {
        int StWidth,StHeight,iw,ih;
        String tmpStr,pathString; 
        mautil Mautil = new mautil();

        //***** 초기화 *****//
        StWidth=50;        
        StHeight=50;                

        //***** Image Icon *****//
        pathString=Mautil.magetDataString(Manager2.osName,124,-1,0) + "images" ;
            switch (Manager2.osName) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 10:
                case 11:
                case 12:
                case 23:
                case 29:
                    pathString = pathString + "\\" ;
                    break;
                default:
                    pathString = pathString + "/" ;
                    break;
            }
        // With no selected item, the cast yields null and the concatenation adds the text "null"
        // to the path.
        pathString=pathString + (String)jComboBoxPictureSelect.getSelectedItem();                    
        
        // Load the image
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        // Toolkit.getImage loads lazily and returns an image even for a missing file, so this null
        // check rarely fires. A bad path shows up later as a width and height of -1.
        final Image img = toolkit.getImage(pathString);        
        // Sanity checks
        if (img == null) {
            return;
        }
        
        // Make sure image loads before getting it dimensions
        try {
            MediaTracker tracker = new MediaTracker(this);
            tracker.addImage(img, 0);
            // Waits until loading finishes, so getWidth and getHeight return real sizes instead of
            // -1. An interrupt or error is swallowed and the sizes may stay -1.
            tracker.waitForID(0);
        } catch (Exception e) {
        }
        
        // Determine image's width and height
        iw = img.getWidth(this);
        ih = img.getHeight(this);
                
        ////////////******************//////////////
        BufferedImage tmpImg1=new BufferedImage(StWidth,StHeight,
                                           BufferedImage.TYPE_INT_RGB);
        if (tmpImg1 !=null) {
        Graphics2D tmpImgG=tmpImg1.createGraphics();
        BufferedImage biTmp=new BufferedImage(StWidth,StHeight,
                                              BufferedImage.TYPE_INT_RGB);
        Graphics2D tG2=biTmp.createGraphics();
        // The picture is scaled to 50x50 whatever its aspect ratio. The label below shows the true
        // size, for example "640 * 480".
        tG2.drawImage(img,0,0,StWidth,StHeight,this);                
        
        //***** 그리기 *****//
        Rectangle r = new Rectangle(0,0,StWidth,StHeight);
        Paint texture = new TexturePaint(biTmp,r);
        tmpImgG.setPaint(texture);
        tmpImgG.fillRect (0,0,StWidth,StHeight);
        ImageIcon tmpIcon1 = new ImageIcon(tmpImg1);                
        
        // The label shows width then height as "iw * ih".
        tmpStr= iw + " * " ;
        tmpStr=tmpStr + ih;
        
        jLabelPictureShow.setText(tmpStr);
        
        jButtonPictureDisplay.setIcon(tmpIcon1);
        }
        //////////////////////////////////
    }

    void updateGeneralText()
    {
        int sw, sh;
        int StWidth,StHeight;
        
        //***** 초기화 *****//
        StWidth=50;        
        StHeight=50;
        
        Font f = new Font("Times New Roman", Font.PLAIN, 16);
        // Fixed sample text at size 16 keeps the preview the same size. The trailing space widens
        // the tile, so the tile repeats with a gap.
        TextLayout tl=new TextLayout("Test ", f, new FontRenderContext(null, false, false));        
        // The bounds width plus ascent and descent give the tile size, as in updateText. Here no
        // zero check is made because the sample text is fixed.
        sw=(int)tl.getBounds().getWidth();
        sh=(int)(tl.getAscent()+tl.getDescent());
        
        ////////////******************//////////////
        BufferedImage tmpImg1=new BufferedImage(StWidth,StHeight,
                                           BufferedImage.TYPE_INT_RGB);
        if (tmpImg1 !=null) {
        Graphics2D tmpImgG=tmpImg1.createGraphics();
        BufferedImage biTmp=new BufferedImage(sw,sh,
                                              BufferedImage.TYPE_INT_RGB);
        Graphics2D tG2=biTmp.createGraphics();
                
        tG2.setBackground(Color.white);
        tG2.clearRect(0,0,sw,sh);
        tG2.setColor(new Color(GeneralTextR,GeneralTextG,GeneralTextB));
        tl.draw(tG2,0,tl.getAscent());
        
        //***** 그리기 *****//
        Rectangle r = new Rectangle(0,0,sw,sh);
        Paint texture = new TexturePaint(biTmp,r);
        tmpImgG.setPaint(texture);
        tmpImgG.fillRect (0,0,StWidth,StHeight);
        
        ImageIcon tmpIcon1 = new ImageIcon(tmpImg1);
        jButtonGeneralTextDisplay.setIcon(tmpIcon1);
        }
        //////////////////////////////////
    }

    void updateWarnText()
    {
        int sw, sh;
        int StWidth,StHeight;
        
        //***** 초기화 *****//
        StWidth=50;        
        StHeight=50;
        
        // Same layout as updateGeneralText, but drawn with the WarnText channels.
        Font f = new Font("Times New Roman", Font.PLAIN, 16);
        TextLayout tl=new TextLayout("Test ", f, new FontRenderContext(null, false, false));        
        sw=(int)tl.getBounds().getWidth();
        sh=(int)(tl.getAscent()+tl.getDescent());
        
        ////////////******************//////////////
        BufferedImage tmpImg1=new BufferedImage(StWidth,StHeight,
                                           BufferedImage.TYPE_INT_RGB);
        if (tmpImg1 !=null) {
        Graphics2D tmpImgG=tmpImg1.createGraphics();
        BufferedImage biTmp=new BufferedImage(sw,sh,
                                              BufferedImage.TYPE_INT_RGB);
        Graphics2D tG2=biTmp.createGraphics();
                
        tG2.setBackground(Color.white);
        tG2.clearRect(0,0,sw,sh);
        tG2.setColor(new Color(WarnTextR,WarnTextG,WarnTextB));
        tl.draw(tG2,0,tl.getAscent());
        
        //***** 그리기 *****//
        Rectangle r = new Rectangle(0,0,sw,sh);
        Paint texture = new TexturePaint(biTmp,r);
        tmpImgG.setPaint(texture);
        tmpImgG.fillRect (0,0,StWidth,StHeight);
        
        ImageIcon tmpIcon1 = new ImageIcon(tmpImg1);
        jButtonWarnTextDisplay.setIcon(tmpIcon1);
        }
        //////////////////////////////////
    }

    void updateFont()
    {
        int sw, sh;
        int fontSize;        
        String fontName; 

        //***** Font Name *****//
        fontName=(String)jComboBoxFontName.getSelectedItem();
        
        //***** Font Size *****//
        String string = jTextFieldFontSize.getText();
        try {
            fontSize=Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            fontSize=12;
        }
        
        //***** 범위 *****//
        if (fontSize > 128) {
            fontSize=128;
        } 
        else if (fontSize < 6) {
            fontSize=6;
        }

        //***** 초기화 *****//
        int StWidth,StHeight;
        StWidth=50;        
        StHeight=50;
        
        Font f = new Font(fontName, Font.PLAIN, fontSize);
        // The sample holds digits, upper and lower case and punctuation, so the preview shows how
        // the chosen font renders each kind.
        TextLayout tl=new TextLayout("3aA,.* ", f, new FontRenderContext(null, false, false));        
        sw=(int)tl.getBounds().getWidth();
        sh=(int)(tl.getAscent()+tl.getDescent());

        // The size check guards the BufferedImage constructor, as in updateText. A font with no
        // glyphs for the sample can give zero width.
        if ( (sw > 0) && (sh > 0) ){
        
        ////////////******************//////////////
        BufferedImage tmpImg1=new BufferedImage(StWidth,StHeight,
                                           BufferedImage.TYPE_INT_RGB);
        if (tmpImg1 !=null) {
        Graphics2D tmpImgG=tmpImg1.createGraphics();
        BufferedImage biTmp=new BufferedImage(sw,sh,
                                              BufferedImage.TYPE_INT_RGB);
        Graphics2D tG2=biTmp.createGraphics();
                
        tG2.setBackground(Color.white);
        tG2.clearRect(0,0,sw,sh);
        // The font preview uses the GeneralText colour, not a colour of its own.
        tG2.setColor(new Color(GeneralTextR,GeneralTextG,GeneralTextB));
        tl.draw(tG2,0,tl.getAscent());
        
        //***** 그리기 *****//
        Rectangle r = new Rectangle(0,0,sw,sh);
        Paint texture = new TexturePaint(biTmp,r);
        tmpImgG.setPaint(texture);
        tmpImgG.fillRect (0,0,StWidth,StHeight);
        
        ImageIcon tmpIcon1 = new ImageIcon(tmpImg1);        
        jButtonFontDisplay.setIcon(tmpIcon1);
        }
        //////////////////////////////////
        }
    }    

    void jCheckBoxTextBackground_actionPerformed(ActionEvent e)
    {
        updateText();
    }

    void jTextFieldTextString_actionPerformed(ActionEvent e)
    {
        updateText();
    }

    void jCheckBoxGridBackground_actionPerformed(ActionEvent e)
    {
        updateGrid();
    }

    void jComboBoxPictureSelect_actionPerformed(ActionEvent e)
	{
		updatePicture();
	}
    /**
     * Keeps the scroll bar, the size field and the preview in sync when the bar moves.
     */
    void jScrollBarFontSize_adjustmentValueChanged(AdjustmentEvent event) {
        int values;
        
        //***** Value *****//
        values=jScrollBarFontSize.getValue();
        
        //***** 범위 *****//
        // out-of-range values wrap around to the other end
        if (values > 128) {
            values=6;
            // setValue fires this listener again with an in-range value. That nested pass updates
            // the field and preview, then this pass repeats the same update.
            jScrollBarFontSize.setValue(values);
        } 
        else if (values < 6) {
            values=128;
            jScrollBarFontSize.setValue(values);
        }
        jTextFieldFontSize.setText(new String().valueOf(values));
        
        updateFont();
    }

    /**
     * Parses the typed size. Non-numbers reset to 12 and out-of-range values clamp to 6..128, and
     * the field is rewritten so it shows the value actually used.
     */
    void jTextFieldFontSize_actionPerformed(ActionEvent e) {
        int values;        
        
        //***** Value *****//
        String string = jTextFieldFontSize.getText();
        try {
            values=Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            values=12;
            jTextFieldFontSize.setText(new String().valueOf(values));
        }
        
        //***** 범위 *****//
        if (values > 128) {
            values=128;
            jTextFieldFontSize.setText(new String().valueOf(values));
        } 
        else if (values < 6) {
            values=6;
            jTextFieldFontSize.setText(new String().valueOf(values));
        }
        // Moving the bar fires its adjustment listener, which rewrites the field and redraws.
        // Because the value is already in range, it does not wrap.
        jScrollBarFontSize.setValue(values);
        
        // The redraw may run twice, once through the scroll-bar listener and once here. Both
        // produce the same icon.
        updateFont();
    }

    void jComboBoxFontName_actionPerformed(ActionEvent e) {
        updateFont();
    }
}
