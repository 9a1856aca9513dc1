package manager2;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import javax.swing.JDialog;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

public class Dialog_Advance  extends JDialog implements ActionListener {

  JScrollBar jScrollBarColorR = new JScrollBar();
  JScrollBar jScrollBarColorG = new JScrollBar();
  JScrollBar jScrollBarColorB = new JScrollBar();
  JTextField jTextFieldColorR = new JTextField();
  JTextField jTextFieldColorG = new JTextField();
  JTextField jTextFieldColorB = new JTextField();
  JScrollBar jScrollBarGradientR = new JScrollBar();
  JScrollBar jScrollBarGradientG = new JScrollBar();
  JScrollBar jScrollBarGradientB = new JScrollBar();
  JTextField jTextFieldGradientR = new JTextField();
  JTextField jTextFieldGradientG = new JTextField();
  JTextField jTextFieldGradientB = new JTextField();
  int GeneralTextR;
  int GeneralTextG;
  int GeneralTextB;

  int WarnTextR;
  int WarnTextG;
  int WarnTextB;

    JScrollBar jScrollBarTextR = new JScrollBar();
    JScrollBar jScrollBarTextG = new JScrollBar();
    JScrollBar jScrollBarTextB = new JScrollBar();
    JTextField jTextFieldTextR = new JTextField();
    JTextField jTextFieldTextG = new JTextField();
    JTextField jTextFieldTextB = new JTextField();
    JTextField jTextFieldGridGlassy = new JTextField();
    JScrollBar jScrollBarGridGlassy = new JScrollBar();
    JScrollBar jScrollBarGeneralTextR = new JScrollBar();
    JScrollBar jScrollBarGeneralTextG = new JScrollBar();
    JScrollBar jScrollBarGeneralTextB = new JScrollBar();
    JTextField jTextFieldGeneralTextR = new JTextField();
    JTextField jTextFieldGeneralTextG = new JTextField();
    JTextField jTextFieldGeneralTextB = new JTextField();
   JTextField jTextFieldWarnTextB = new JTextField();

JTextField jTextFieldWarnTextG = new JTextField();

JScrollBar jScrollBarWarnTextB = new JScrollBar();
JTextField jTextFieldWarnTextR = new JTextField();
JScrollBar jScrollBarWarnTextG = new JScrollBar();
JScrollBar jScrollBarWarnTextR = new JScrollBar();

  /**
   * The value is clamped to 0..255 and written back to the bar so the bar, the text field and the
   * grid all show the same number. A bar range wider than 0..255 is therefore harmless, e.g. 300
   * becomes 255 and -4 becomes 0.
   */
  void jScrollBarGridGlassy_adjustmentValueChanged(AdjustmentEvent e)
  {
       int values = jScrollBarGridGlassy.getValue();
       if (values > 255) {
          values = 255;
          // Writing back only when the value was out of range keeps this loop finite. If setValue
          // raises a new adjustment event, that second pass sees a value already in range and does
          // not call setValue again.
          jScrollBarGridGlassy.setValue(values);
       }
       else
       if (values < 0) {
          values = 0;
          jScrollBarGridGlassy.setValue(values);
       }
       // The text field always mirrors the clamped value, never the raw bar value.
       jTextFieldGridGlassy.setText(new String().valueOf(values));
       // This handler stores no channel field; it only refreshes the text and calls updateGrid.
       updateGrid();
  }

    /**
     * General text red channel: the value is clamped to 0..255, mirrored into the text field, and
     * kept in GeneralTextR.
     */
    void jScrollBarGeneralTextR_adjustmentValueChanged(AdjustmentEvent e) {
      int values = jScrollBarGeneralTextR.getValue();
      if (values > 255) {
        values = 255;
        jScrollBarGeneralTextR.setValue(values);
      }
      else
       if (values < 0) {
          values = 0;
          jScrollBarGeneralTextR.setValue(values);
       }
       jTextFieldGeneralTextR.setText(new String().valueOf(values));
       // The field is set before updateGeneralText runs, so the update reads the new red value
       // rather than the previous one.
       GeneralTextR = values;
      updateGeneralText();
    }

    /**
     * General text green channel, with the same clamp-then-store order as the red handler.
     */
    void jScrollBarGeneralTextG_adjustmentValueChanged(AdjustmentEvent e) {
      int values = jScrollBarGeneralTextG.getValue();
      if (values > 255) {
        values = 255;
        jScrollBarGeneralTextG.setValue(values);
      } else if (values < 0) {
        values = 0;
        jScrollBarGeneralTextG.setValue(values);
      }
      jTextFieldGeneralTextG.setText(new String().valueOf(values));
       // This must stay ahead of updateGeneralText, otherwise the update would use the stale green
       // value.
       GeneralTextG = values;
      updateGeneralText();
    }

    /**
     * General text blue channel, with the same clamp-then-store order as the red handler.
     */
    void jScrollBarGeneralTextB_adjustmentValueChanged(AdjustmentEvent e) {
      int values = jScrollBarGeneralTextB.getValue();
      if (values > 255) {
        values = 255;
        jScrollBarGeneralTextB.setValue(values);
      } else if (values < 0) {
        values = 0;
        jScrollBarGeneralTextB.setValue(values);
      }
      jTextFieldGeneralTextB.setText(new String().valueOf(values));
       // This must stay ahead of updateGeneralText, otherwise the update would use the stale blue
       // value.
       GeneralTextB = values;
      updateGeneralText();
    }

  /**
   * Warning text red channel: the value is clamped to 0..255, then stored in WarnTextR before
   * updateWarnText runs.
   */
  void jScrollBarWarnTextR_adjustmentValueChanged(AdjustmentEvent e)
{
  int values = jScrollBarWarnTextR.getValue();
  if (values > 255)
  {
    values = 255;
    jScrollBarWarnTextR.setValue(values);
  } else if (values < 0)
  {
    values = 0;
    jScrollBarWarnTextR.setValue(values);
  }
  jTextFieldWarnTextR.setText(new String().valueOf(values));
  // Assigning after the clamp means WarnTextR never holds a value outside 0..255.
  WarnTextR = values;
  updateWarnText();
}

/**
 * Warning text green channel, handled the same way as the red one.
 */
void jScrollBarWarnTextG_adjustmentValueChanged(AdjustmentEvent e)
{
  int values = jScrollBarWarnTextG.getValue();
  if (values > 255)
  {
    values = 255;
    jScrollBarWarnTextG.setValue(values);
  } else if (values < 0)
  {
    values = 0;
    jScrollBarWarnTextG.setValue(values);
  }
  jTextFieldWarnTextG.setText(new String().valueOf(values));
  WarnTextG = values;
  updateWarnText();
}

/**
 * Warning text blue channel, handled the same way as the red one.
 */
void jScrollBarWarnTextB_adjustmentValueChanged(AdjustmentEvent e)
{
  int values = jScrollBarWarnTextB.getValue();
  if (values > 255)
  {
    values = 255;
    jScrollBarWarnTextB.setValue(values);
  } else if (values < 0)
  {
    values = 0;
    jScrollBarWarnTextB.setValue(values);
  }
  jTextFieldWarnTextB.setText(new String().valueOf(values));
  WarnTextB = values;
  updateWarnText();
}

  /**
   * Colour presets set the bar first and the text field second for each channel. Neither the
   * channel fields nor any update method is touched here directly.
   */
  void jButtonColorWhite_actionPerformed(ActionEvent e)
  {
          jScrollBarColorR.setValue(255);
          // The text is set explicitly, so the field shows 255 even when no adjustment listener is
          // attached to the bar.
          jTextFieldColorR.setText("255");
          jScrollBarColorG.setValue(255);
          jTextFieldColorG.setText("255");
          jScrollBarColorB.setValue(255);
          jTextFieldColorB.setText("255");
  }

  /**
   * The channels come from the standard AWT constant, so green gives R=0, G=255, B=0. All three
   * components lie in 0..255, so no clamping is needed.
   */
  void jButtonColorGreen_actionPerformed(ActionEvent e)
{
        // The single local variable is reused for each channel in the order R, G, B, and each
        // value is read before it is used.
        int values = Color.green.getRed();
        jScrollBarColorR.setValue(values);
        jTextFieldColorR.setText(new String().valueOf(values));
        values = Color.green.getGreen();
        jScrollBarColorG.setValue(values);
        jTextFieldColorG.setText(new String().valueOf(values));
        values = Color.green.getBlue();
        jScrollBarColorB.setValue(values);
        jTextFieldColorB.setText(new String().valueOf(values));
}

  /**
   * Red preset for the colour bars: R=255, G=0, B=0.
   */
  void jButtonColorRed_actionPerformed(ActionEvent e)
{
        int values = Color.red.getRed();
        jScrollBarColorR.setValue(values);
        jTextFieldColorR.setText(new String().valueOf(values));
        values = Color.red.getGreen();
        jScrollBarColorG.setValue(values);
        jTextFieldColorG.setText(new String().valueOf(values));
        values = Color.red.getBlue();
        jScrollBarColorB.setValue(values);
        jTextFieldColorB.setText(new String().valueOf(values));
}

  /**
   * Blue preset for the colour bars: R=0, G=0, B=255.
   */
  void jButtonColorBlue_actionPerformed(ActionEvent e)
{
        int values = Color.blue.getRed();
        jScrollBarColorR.setValue(values);
        jTextFieldColorR.setText(new String().valueOf(values));
        values = Color.blue.getGreen();
        jScrollBarColorG.setValue(values);
        jTextFieldColorG.setText(new String().valueOf(values));
        values = Color.blue.getBlue();
        jScrollBarColorB.setValue(values);
        jTextFieldColorB.setText(new String().valueOf(values));
}

  /**
   * Magenta preset for the colour bars: R=255, G=0, B=255.
   */
  void jButtonColorMagenta_actionPerformed(ActionEvent e)
{
        int values = Color.magenta.getRed();
        jScrollBarColorR.setValue(values);
        jTextFieldColorR.setText(new String().valueOf(values));
        values = Color.magenta.getGreen();
        jScrollBarColorG.setValue(values);
        jTextFieldColorG.setText(new String().valueOf(values));
        values = Color.magenta.getBlue();
        jScrollBarColorB.setValue(values);
        jTextFieldColorB.setText(new String().valueOf(values));
}

  /**
   * Yellow preset for the colour bars: R=255, G=255, B=0.
   */
  void jButtonColorYellow_actionPerformed(ActionEvent e)
{
        int values = Color.yellow.getRed();
        jScrollBarColorR.setValue(values);
        jTextFieldColorR.setText(new String().valueOf(values));
        values = Color.yellow.getGreen();
        jScrollBarColorG.setValue(values);
        jTextFieldColorG.setText(new String().valueOf(values));
        values = Color.yellow.getBlue();
        jScrollBarColorB.setValue(values);
        jTextFieldColorB.setText(new String().valueOf(values));
}

  /**
   * Cyan preset for the colour bars: R=0, G=255, B=255.
   */
  void jButtonColorCyan_actionPerformed(ActionEvent e)
{
        int values = Color.cyan.getRed();
        jScrollBarColorR.setValue(values);
        jTextFieldColorR.setText(new String().valueOf(values));
        values = Color.cyan.getGreen();
        jScrollBarColorG.setValue(values);
        jTextFieldColorG.setText(new String().valueOf(values));
        values = Color.cyan.getBlue();
        jScrollBarColorB.setValue(values);
        jTextFieldColorB.setText(new String().valueOf(values));
}

  /**
   * Orange preset for the colour bars: R=255, G=200, B=0, so the green bar lands part way along
   * rather than at an end.
   */
  void jButtonColorOrange_actionPerformed(ActionEvent e)
{
        int values = Color.orange.getRed();
        jScrollBarColorR.setValue(values);
        jTextFieldColorR.setText(new String().valueOf(values));
        values = Color.orange.getGreen();
        jScrollBarColorG.setValue(values);
        jTextFieldColorG.setText(new String().valueOf(values));
        values = Color.orange.getBlue();
        jScrollBarColorB.setValue(values);
        jTextFieldColorB.setText(new String().valueOf(values));
}

  /**
   * Black preset for the colour bars: every channel is 0, the lower end of the clamp range.
   */
  void jButtonColorBlack_actionPerformed(ActionEvent e)
{
        int values = Color.black.getRed();
        jScrollBarColorR.setValue(values);
        jTextFieldColorR.setText(new String().valueOf(values));
        values = Color.black.getGreen();
        jScrollBarColorG.setValue(values);
        jTextFieldColorG.setText(new String().valueOf(values));
        values = Color.black.getBlue();
        jScrollBarColorB.setValue(values);
        jTextFieldColorB.setText(new String().valueOf(values));
}

  /**
   * Gradient presets mirror the colour presets but drive the gradient bars and fields. They keep
   * the same bar-then-text order per channel.
   */
  void jButtonGradientWhite_actionPerformed(ActionEvent e)
  {
          jScrollBarGradientR.setValue(255);
          jTextFieldGradientR.setText("255");
          jScrollBarGradientG.setValue(255);
          jTextFieldGradientG.setText("255");
          jScrollBarGradientB.setValue(255);
          jTextFieldGradientB.setText("255");
  }

  /**
   * Green preset for the gradient bars: R=0, G=255, B=0.
   */
  void jButtonGradientGreen_actionPerformed(ActionEvent e)
{
        int values = Color.green.getRed();
        jScrollBarGradientR.setValue(values);
        jTextFieldGradientR.setText(new String().valueOf(values));
        values = Color.green.getGreen();
        jScrollBarGradientG.setValue(values);
        jTextFieldGradientG.setText(new String().valueOf(values));
        values = Color.green.getBlue();
        jScrollBarGradientB.setValue(values);
        jTextFieldGradientB.setText(new String().valueOf(values));
}

  /**
   * Red preset for the gradient bars: R=255, G=0, B=0.
   */
  void jButtonGradientRed_actionPerformed(ActionEvent e)
{
        int values = Color.red.getRed();
        jScrollBarGradientR.setValue(values);
        jTextFieldGradientR.setText(new String().valueOf(values));
        values = Color.red.getGreen();
        jScrollBarGradientG.setValue(values);
        jTextFieldGradientG.setText(new String().valueOf(values));
        values = Color.red.getBlue();
        jScrollBarGradientB.setValue(values);
        jTextFieldGradientB.setText(new String().valueOf(values));
}

  /**
   * Blue preset for the gradient bars: R=0, G=0, B=255.
   */
  void jButtonGradientBlue_actionPerformed(ActionEvent e)
{
        int values = Color.blue.getRed();
        jScrollBarGradientR.setValue(values);
        jTextFieldGradientR.setText(new String().valueOf(values));
        values = Color.blue.getGreen();
        jScrollBarGradientG.setValue(values);
        jTextFieldGradientG.setText(new String().valueOf(values));
        values = Color.blue.getBlue();
        jScrollBarGradientB.setValue(values);
        jTextFieldGradientB.setText(new String().valueOf(values));
}

  /**
   * Magenta preset for the gradient bars: R=255, G=0, B=255.
   */
  void jButtonGradientMagenta_actionPerformed(ActionEvent e)
{
        int values = Color.magenta.getRed();
        jScrollBarGradientR.setValue(values);
        jTextFieldGradientR.setText(new String().valueOf(values));
        values = Color.magenta.getGreen();
        jScrollBarGradientG.setValue(values);
        jTextFieldGradientG.setText(new String().valueOf(values));
        values = Color.magenta.getBlue();
        jScrollBarGradientB.setValue(values);
        jTextFieldGradientB.setText(new String().valueOf(values));
}

  /**
   * Yellow preset for the gradient bars: R=255, G=255, B=0.
   */
  void jButtonGradientYellow_actionPerformed(ActionEvent e)
{
        int values = Color.yellow.getRed();
        jScrollBarGradientR.setValue(values);
        jTextFieldGradientR.setText(new String().valueOf(values));
        values = Color.yellow.getGreen();
        jScrollBarGradientG.setValue(values);
        jTextFieldGradientG.setText(new String().valueOf(values));
        values = Color.yellow.getBlue();
        jScrollBarGradientB.setValue(values);
        jTextFieldGradientB.setText(new String().valueOf(values));
}

  /**
   * Cyan preset for the gradient bars: R=0, G=255, B=255.
   */
  void jButtonGradientCyan_actionPerformed(ActionEvent e)
{
        int values = Color.cyan.getRed();
        jScrollBarGradientR.setValue(values);
        jTextFieldGradientR.setText(new String().valueOf(values));
        values = Color.cyan.getGreen();
        jScrollBarGradientG.setValue(values);
        jTextFieldGradientG.setText(new String().valueOf(values));
        values = Color.cyan.getBlue();
        jScrollBarGradientB.setValue(values);
        jTextFieldGradientB.setText(new String().valueOf(values));
}

  /**
   * Orange preset for the gradient bars: R=255, G=200, B=0.
   */
  void jButtonGradientOrange_actionPerformed(ActionEvent e)
{
        int values = Color.orange.getRed();
        jScrollBarGradientR.setValue(values);
        jTextFieldGradientR.setText(new String().valueOf(values));
        values = Color.orange.getGreen();
        jScrollBarGradientG.setValue(values);
        jTextFieldGradientG.setText(new String().valueOf(values));
        values = Color.orange.getBlue();
        jScrollBarGradientB.setValue(values);
        jTextFieldGradientB.setText(new String().valueOf(values));
}

  /**
   * Black preset for the gradient bars: all channels are 0.
   */
  void jButtonGradientBlack_actionPerformed(ActionEvent e)
{
        int values = Color.black.getRed();
        jScrollBarGradientR.setValue(values);
        jTextFieldGradientR.setText(new String().valueOf(values));
        values = Color.black.getGreen();
        jScrollBarGradientG.setValue(values);
        jTextFieldGradientG.setText(new String().valueOf(values));
        values = Color.black.getBlue();
        jScrollBarGradientB.setValue(values);
        jTextFieldGradientB.setText(new String().valueOf(values));
}

    /**
     * Text presets drive the jScrollBarText and jTextFieldText pair. These are separate from the
     * GeneralText and WarnText bars, whose handlers keep their own fields.
     */
    void jButtonTextWhite_actionPerformed(ActionEvent e) {
      jScrollBarTextR.setValue(255);
      jTextFieldTextR.setText("255");
      jScrollBarTextG.setValue(255);
      jTextFieldTextG.setText("255");
      jScrollBarTextB.setValue(255);
      jTextFieldTextB.setText("255");
    }

    /**
     * Green preset for the text bars: R=0, G=255, B=0.
     */
    void jButtonTextGreen_actionPerformed(ActionEvent e) {
      int values = Color.green.getRed();
      jScrollBarTextR.setValue(values);
      jTextFieldTextR.setText(new String().valueOf(values));
      values = Color.green.getGreen();
      jScrollBarTextG.setValue(values);
      jTextFieldTextG.setText(new String().valueOf(values));
      values = Color.green.getBlue();
      jScrollBarTextB.setValue(values);
      jTextFieldTextB.setText(new String().valueOf(values));
    }

    /**
     * Red preset for the text bars: R=255, G=0, B=0.
     */
    void jButtonTextRed_actionPerformed(ActionEvent e) {
      int values = Color.red.getRed();
      jScrollBarTextR.setValue(values);
      jTextFieldTextR.setText(new String().valueOf(values));
      values = Color.red.getGreen();
      jScrollBarTextG.setValue(values);
      jTextFieldTextG.setText(new String().valueOf(values));
      values = Color.red.getBlue();
      jScrollBarTextB.setValue(values);
      jTextFieldTextB.setText(new String().valueOf(values));
    }

    /**
     * Blue preset for the text bars: R=0, G=0, B=255.
     */
    void jButtonTextBlue_actionPerformed(ActionEvent e) {
      int values = Color.blue.getRed();
      jScrollBarTextR.setValue(values);
      jTextFieldTextR.setText(new String().valueOf(values));
      values = Color.blue.getGreen();
      jScrollBarTextG.setValue(values);
      jTextFieldTextG.setText(new String().valueOf(values));
      values = Color.blue.getBlue();
      jScrollBarTextB.setValue(values);
      jTextFieldTextB.setText(new String().valueOf(values));
    }

}
