package manager2;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JDialog;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

public class Dialog_Advance  extends JDialog implements ActionListener
{
  /**
   * Text colour sliders, one per channel. Each pairs with the text field of the same letter below,
   * and the preset handlers always write a channel's slider and field together.
   */
  JScrollBar jScrollBarTextR = new JScrollBar();
  JScrollBar jScrollBarTextG = new JScrollBar();
  JScrollBar jScrollBarTextB = new JScrollBar();
  JTextField jTextFieldTextR = new JTextField();
  JTextField jTextFieldTextG = new JTextField();
  JTextField jTextFieldTextB = new JTextField();
  /**
   * Grid colour sliders and their fields. Only the grid presets write them.
   */
  JScrollBar jScrollBarGridR = new JScrollBar();
  JScrollBar jScrollBarGridG = new JScrollBar();
  JScrollBar jScrollBarGridB = new JScrollBar();
  JTextField jTextFieldGridR = new JTextField();
  JTextField jTextFieldGridG = new JTextField();
  JTextField jTextFieldGridB = new JTextField();
  /**
   * General text colour sliders and their fields. Only the general text presets write them.
   */
  JScrollBar jScrollBarGeneralTextR = new JScrollBar();
  JScrollBar jScrollBarGeneralTextG = new JScrollBar();
  JScrollBar jScrollBarGeneralTextB = new JScrollBar();
  JTextField jTextFieldGeneralTextR = new JTextField();
  JTextField jTextFieldGeneralTextG = new JTextField();
  JTextField jTextFieldGeneralTextB = new JTextField();
  /**
   * Warning text colour fields and sliders. They are declared out of order, but each R, G and B
   * field still pairs with the slider of the same letter.
   */
  JTextField jTextFieldWarnTextB = new JTextField();
  JTextField jTextFieldWarnTextG = new JTextField();
  JScrollBar jScrollBarWarnTextB = new JScrollBar();
  JTextField jTextFieldWarnTextR = new JTextField();
  JScrollBar jScrollBarWarnTextG = new JScrollBar();
  JScrollBar jScrollBarWarnTextR = new JScrollBar();

  // Colour preset handlers: each sets the red, green and blue sliders of one
  // colour group and the text fields beside them.
  void jButtonTextMagenta_actionPerformed(ActionEvent e) {
    // Orange is the one preset that is not built only from 0 and 255. Color.orange is (255, 200,
    // 0), so this group gets red 255, green 200 and blue 0. A slider range that stops below 200
    // would clamp the green value.
    int values = Color.magenta.getRed() ;
    // The slider must already allow values up to 255. A JScrollBar made with no arguments has a
    // range of 0 to 100 and an extent of 10, so setValue would clamp 255 to 90. Its text field
    // would still read 255, and the two would no longer agree.
    jScrollBarTextR.setValue(values);
    // The text field is set after the slider and copies the same int. A field and its slider
    // therefore agree after this method, as long as the slider range did not clamp the value.
    jTextFieldTextR.setText(new String(String.valueOf(values)) );

    values = Color.magenta.getGreen() ;
    jScrollBarTextG.setValue(values);
    jTextFieldTextG.setText( new String( String.valueOf(values)  ));

    values = Color.magenta.getBlue() ;
    jScrollBarTextB.setValue(values);
    jTextFieldTextB.setText( new String( String.valueOf(values)  ));
  }

  void jButtonTextYellow_actionPerformed(ActionEvent e) {
    int values = Color.yellow.getRed() ;
    jScrollBarTextR.setValue(values);
    jTextFieldTextR.setText(new String(String.valueOf(values)) );

    values = Color.yellow.getGreen();
    jScrollBarTextG.setValue(values);
    jTextFieldTextG.setText(new String(String.valueOf(values)) );

    values = Color.yellow.getBlue();
    jScrollBarTextB.setValue(values);
    jTextFieldTextB.setText(new String(String.valueOf(values))  );
  }

  void jButtonTextCyan_actionPerformed(ActionEvent e) {
    int values = Color.cyan.getRed() ;
    jScrollBarTextR.setValue(values);
    jTextFieldTextR.setText(new String(String.valueOf(values)) );

    values = Color.cyan.getGreen();
    jScrollBarTextG.setValue(values);
    jTextFieldTextG.setText(new String(String.valueOf(values)) );

    values = Color.cyan.getBlue();
    jScrollBarTextB.setValue(values);
    jTextFieldTextB.setText(new String(String.valueOf(values))  );
  }

  void jButtonTextOrange_actionPerformed(ActionEvent e) {
    int values = Color.orange.getRed() ;
    jScrollBarTextR.setValue(values);
    jTextFieldTextR.setText(new String(String.valueOf(values)) );

    values = Color.orange.getGreen();
    jScrollBarTextG.setValue(values);
    jTextFieldTextG.setText(new String(String.valueOf(values)) );

    values = Color.orange.getBlue();
    jScrollBarTextB.setValue(values);
    jTextFieldTextB.setText(new String(String.valueOf(values))  );
  }

  /**
   * Black sets every channel of the text colour to 0, the low end of the slider range.
   */
  void jButtonTextBlack_actionPerformed(ActionEvent e) {
    int values = Color.black.getRed() ;
    jScrollBarTextR.setValue(values);
    jTextFieldTextR.setText(new String(String.valueOf(values)) );

    values = Color.black.getGreen();
    jScrollBarTextG.setValue(values);
    jTextFieldTextG.setText(new String(String.valueOf(values)) );

    values = Color.black.getBlue();
    jScrollBarTextB.setValue(values);
    jTextFieldTextB.setText(new String(String.valueOf(values))  );
  }

  /**
   * White is written as the literal 255 for each channel rather than read from Color.white. The
   * result is the same, because Color.white is (255, 255, 255). If the slider scale ever changes,
   * these literals must change with it.
   */
  void jButtonGridWhite_actionPerformed(ActionEvent e) {
    // The text colour group has no white preset among these handlers. This one is for the grid.
    jScrollBarGridR.setValue(255);
    jTextFieldGridR.setText(new String("255") );

    jScrollBarGridG.setValue(255);
    jTextFieldGridG.setText(new String("255") );

    jScrollBarGridB.setValue(255);
    jTextFieldGridB.setText(new String("255") );
  }


  /**
   * Color.green is (0, 255, 0), so the grid gets full green and no red or blue.
   */
  void jButtonGridGreen_actionPerformed(ActionEvent e) {
    int values = Color.green.getRed() ;
    jScrollBarGridR.setValue(values);
    jTextFieldGridR.setText(new String(String.valueOf(values)) );

    values = Color.green.getGreen();
    jScrollBarGridG.setValue(values);
    jTextFieldGridG.setText(new String(String.valueOf(values)) );

    values = Color.green.getBlue();
    jScrollBarGridB.setValue(values);
    jTextFieldGridB.setText(new String(String.valueOf(values))  );
  }

  /**
   * Color.red is (255, 0, 0). Only the red slider moves to its maximum.
   */
  void jButtonGridRed_actionPerformed(ActionEvent e) {
    int values = Color.red.getRed() ;
    jScrollBarGridR.setValue(values);
    jTextFieldGridR.setText(new String(String.valueOf(values)) );

    values = Color.red.getGreen();
    jScrollBarGridG.setValue(values);
    jTextFieldGridG.setText(new String(String.valueOf(values)) );

    values = Color.red.getBlue();
    jScrollBarGridB.setValue(values);
    jTextFieldGridB.setText(new String(String.valueOf(values))  );
  }

  /**
   * Color.blue is (0, 0, 255). Only the blue slider moves to its maximum.
   */
  void jButtonGridBlue_actionPerformed(ActionEvent e) {
    int values = Color.blue.getRed() ;
    jScrollBarGridR.setValue(values);
    jTextFieldGridR.setText(new String(String.valueOf(values)) );

    values = Color.blue.getGreen();
    jScrollBarGridG.setValue(values);
    jTextFieldGridG.setText(new String(String.valueOf(values)) );

    values = Color.blue.getBlue();
    jScrollBarGridB.setValue(values);
    jTextFieldGridB.setText(new String(String.valueOf(values))  );
  }

  /**
   * Magenta is (255, 0, 255): full red and blue, with green at 0.
   */
  void jButtonGridMagenta_actionPerformed(ActionEvent e) {
    int values = Color.magenta.getRed() ;
    jScrollBarGridR.setValue(values);
    jTextFieldGridR.setText(new String(String.valueOf(values)) );

    values = Color.magenta.getGreen();
    jScrollBarGridG.setValue(values);
    jTextFieldGridG.setText(new String(String.valueOf(values)) );

    values = Color.magenta.getBlue();
    jScrollBarGridB.setValue(values);
    jTextFieldGridB.setText(new String(String.valueOf(values))  );
  }

  /**
   * Yellow is (255, 255, 0): full red and green, with blue at 0.
   */
  void jButtonGridYellow_actionPerformed(ActionEvent e) {
    int values = Color.yellow.getRed() ;
    jScrollBarGridR.setValue(values);
    jTextFieldGridR.setText(new String(String.valueOf(values)) );

    values = Color.yellow.getGreen();
    jScrollBarGridG.setValue(values);
    jTextFieldGridG.setText(new String(String.valueOf(values)) );

    values = Color.yellow.getBlue();
    jScrollBarGridB.setValue(values);
    jTextFieldGridB.setText(new String(String.valueOf(values))  );
  }

  /**
   * Cyan is (0, 255, 255): full green and blue, with red at 0.
   */
  void jButtonGridCyan_actionPerformed(ActionEvent e) {
    int values = Color.cyan.getRed() ;
    jScrollBarGridR.setValue(values);
    jTextFieldGridR.setText(new String(String.valueOf(values)) );

    values = Color.cyan.getGreen();
    jScrollBarGridG.setValue(values);
    jTextFieldGridG.setText(new String(String.valueOf(values)) );

    values = Color.cyan.getBlue();
    jScrollBarGridB.setValue(values);
    jTextFieldGridB.setText(new String(String.valueOf(values))  );
  }

  /**
   * Grid orange gives red 255, green 200 and blue 0, the same values as the text orange preset.
   */
  void jButtonGridOrange_actionPerformed(ActionEvent e) {
    int values = Color.orange.getRed() ;
    jScrollBarGridR.setValue(values);
    jTextFieldGridR.setText(new String(String.valueOf(values)) );

    values = Color.orange.getGreen();
    jScrollBarGridG.setValue(values);
    jTextFieldGridG.setText(new String(String.valueOf(values)) );

    values = Color.orange.getBlue();
    jScrollBarGridB.setValue(values);
    jTextFieldGridB.setText(new String(String.valueOf(values))  );
  }

  void jButtonGridBlack_actionPerformed(ActionEvent e) {
    int values = Color.black.getRed() ;
    jScrollBarGridR.setValue(values);
    jTextFieldGridR.setText(new String(String.valueOf(values)) );

    values = Color.black.getGreen();
    jScrollBarGridG.setValue(values);
    jTextFieldGridG.setText(new String(String.valueOf(values)) );

    values = Color.black.getBlue();
    jScrollBarGridB.setValue(values);
    jTextFieldGridB.setText(new String(String.valueOf(values))  );
  }

  /**
   * This is the same white preset as the grid's, applied to the general text group. All three
   * channels are set to 255.
   */
  void jButtonGeneralTextWhite_actionPerformed(ActionEvent e) {
    jScrollBarGeneralTextR.setValue(255);
    jTextFieldGeneralTextR.setText(new String("255") );

    jScrollBarGeneralTextG.setValue(255);
    jTextFieldGeneralTextG.setText(new String("255") );

    jScrollBarGeneralTextB.setValue(255);
    jTextFieldGeneralTextB.setText(new String("255") );
  }

  /**
   * From here on, the general text presets mirror the grid presets one for one. Only the target
   * slider and field differ.
   */
  void jButtonGeneralTextGreen_actionPerformed(ActionEvent e) {
    int values = Color.green.getRed() ;
    jScrollBarGeneralTextR.setValue(values);
    jTextFieldGeneralTextR.setText(new String(String.valueOf(values)) );

    values = Color.green.getGreen();
    jScrollBarGeneralTextG.setValue(values);
    jTextFieldGeneralTextG.setText(new String(String.valueOf(values)) );

    values = Color.green.getBlue();
    jScrollBarGeneralTextB.setValue(values);
    jTextFieldGeneralTextB.setText(new String(String.valueOf(values))  );
  }

  void jButtonGeneralTextRed_actionPerformed(ActionEvent e) {
    int values = Color.red.getRed() ;
    jScrollBarGeneralTextR.setValue(values);
    jTextFieldGeneralTextR.setText(new String(String.valueOf(values)) );

    values = Color.red.getGreen();
    jScrollBarGeneralTextG.setValue(values);
    jTextFieldGeneralTextG.setText(new String(String.valueOf(values)) );

    values = Color.red.getBlue();
    jScrollBarGeneralTextB.setValue(values);
    jTextFieldGeneralTextB.setText(new String(String.valueOf(values))  );
  }

  void jButtonGeneralTextBlue_actionPerformed(ActionEvent e) {
    int values = Color.blue.getRed() ;
    jScrollBarGeneralTextR.setValue(values);
    jTextFieldGeneralTextR.setText(new String(String.valueOf(values)) );

    values = Color.blue.getGreen();
    jScrollBarGeneralTextG.setValue(values);
    jTextFieldGeneralTextG.setText(new String(String.valueOf(values)) );

    values = Color.blue.getBlue();
    jScrollBarGeneralTextB.setValue(values);
    jTextFieldGeneralTextB.setText(new String(String.valueOf(values))  );
  }

  void jButtonGeneralTextMagenta_actionPerformed(ActionEvent e) {
    int values = Color.magenta.getRed() ;
    jScrollBarGeneralTextR.setValue(values);
    jTextFieldGeneralTextR.setText(new String(String.valueOf(values)) );

    values = Color.magenta.getGreen();
    jScrollBarGeneralTextG.setValue(values);
    jTextFieldGeneralTextG.setText(new String(String.valueOf(values)) );

    values = Color.magenta.getBlue();
    jScrollBarGeneralTextB.setValue(values);
    jTextFieldGeneralTextB.setText(new String(String.valueOf(values))  );
  }

  void jButtonGeneralTextYellow_actionPerformed(ActionEvent e) {
    int values = Color.yellow.getRed() ;
    jScrollBarGeneralTextR.setValue(values);
    jTextFieldGeneralTextR.setText(new String(String.valueOf(values)) );

    values = Color.yellow.getGreen();
    jScrollBarGeneralTextG.setValue(values);
    jTextFieldGeneralTextG.setText(new String(String.valueOf(values)) );

    values = Color.yellow.getBlue();
    jScrollBarGeneralTextB.setValue(values);
    jTextFieldGeneralTextB.setText(new String(String.valueOf(values))  );
  }

  void jButtonGeneralTextCyan_actionPerformed(ActionEvent e) {
    int values = Color.cyan.getRed() ;
    jScrollBarGeneralTextR.setValue(values);
    jTextFieldGeneralTextR.setText(new String(String.valueOf(values)) );

    values = Color.cyan.getGreen();
    jScrollBarGeneralTextG.setValue(values);
    jTextFieldGeneralTextG.setText(new String(String.valueOf(values)) );

    values = Color.cyan.getBlue();
    jScrollBarGeneralTextB.setValue(values);
    jTextFieldGeneralTextB.setText(new String(String.valueOf(values))  );
  }

  /**
   * General text orange also sets green to 200, so its slider needs a range that reaches at least
   * that value.
   */
  void jButtonGeneralTextOrange_actionPerformed(ActionEvent e) {
    int values = Color.orange.getRed() ;
    jScrollBarGeneralTextR.setValue(values);
    jTextFieldGeneralTextR.setText(new String(String.valueOf(values)) );

    values = Color.orange.getGreen();
    jScrollBarGeneralTextG.setValue(values);
    jTextFieldGeneralTextG.setText(new String(String.valueOf(values)) );

    values = Color.orange.getBlue();
    jScrollBarGeneralTextB.setValue(values);
    jTextFieldGeneralTextB.setText(new String(String.valueOf(values))  );
  }

  void jButtonGeneralTextBlack_actionPerformed(ActionEvent e) {
    int values = Color.black.getRed() ;
    jScrollBarGeneralTextR.setValue(values);
    jTextFieldGeneralTextR.setText(new String(String.valueOf(values)) );

    values = Color.black.getGreen();
    jScrollBarGeneralTextG.setValue(values);
    jTextFieldGeneralTextG.setText(new String(String.valueOf(values)) );

    values = Color.black.getBlue();
    jScrollBarGeneralTextB.setValue(values);
    jTextFieldGeneralTextB.setText(new String(String.valueOf(values))  );
  }

  /**
   * This is the warning text white preset. Like the other white presets, it writes the literal 255
   * to each channel.
   */
  void jButtonWarnTextWhite_actionPerformed(ActionEvent e) {
    jScrollBarWarnTextR.setValue(255);
    jTextFieldWarnTextR.setText(new String("255") );

    jScrollBarWarnTextG.setValue(255);
    jTextFieldWarnTextG.setText(new String("255") );

    jScrollBarWarnTextB.setValue(255);
    jTextFieldWarnTextB.setText(new String("255") );
  }

  /**
   * The warning text presets cover only white, green, red and blue. No other colours are offered
   * for this group here.
   */
  void jButtonWarnTextGreen_actionPerformed(ActionEvent e) {
    int values = Color.green.getRed() ;
    jScrollBarWarnTextR.setValue(values);
    jTextFieldWarnTextR.setText(new String(String.valueOf(values)) );

    values = Color.green.getGreen();
    jScrollBarWarnTextG.setValue(values);
    jTextFieldWarnTextG.setText(new String(String.valueOf(values)) );

    values = Color.green.getBlue();
    jScrollBarWarnTextB.setValue(values);
    jTextFieldWarnTextB.setText(new String(String.valueOf(values))  );
  }

  void jButtonWarnTextRed_actionPerformed(ActionEvent e) {
    int values = Color.red.getRed() ;
    jScrollBarWarnTextR.setValue(values);
    jTextFieldWarnTextR.setText(new String(String.valueOf(values)) );

    values = Color.red.getGreen();
    jScrollBarWarnTextG.setValue(values);
    jTextFieldWarnTextG.setText(new String(String.valueOf(values)) );

    values = Color.red.getBlue();
    jScrollBarWarnTextB.setValue(values);
    jTextFieldWarnTextB.setText(new String(String.valueOf(values))  );
  }

  /**
   * This fully replaces any earlier warning colour. Red and green are forced to 0 even if the user
   * had set them by hand.
   */
  void jButtonWarnTextBlue_actionPerformed(ActionEvent e) {
    int values = Color.blue.getRed() ;
    jScrollBarWarnTextR.setValue(values);
    jTextFieldWarnTextR.setText(new String(String.valueOf(values)) );

    values = Color.blue.getGreen();
    jScrollBarWarnTextG.setValue(values);
    jTextFieldWarnTextG.setText(new String(String.valueOf(values)) );

    values = Color.blue.getBlue();
    jScrollBarWarnTextB.setValue(values);
    jTextFieldWarnTextB.setText(new String(String.valueOf(values))  );

  }
}
