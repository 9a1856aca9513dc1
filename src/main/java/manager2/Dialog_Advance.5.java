package manager2;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * Dialog of advanced display settings. Each colour channel is shown twice, as a text field and a
 * scroll bar, and the int fields below hold the chosen values.
 */
public class Dialog_Advance
    extends JDialog implements ActionListener {

  JScrollBar jScrollBarColorR = new JScrollBar();
  JScrollBar jScrollBarColorG = new JScrollBar();
  JScrollBar jScrollBarColorB = new JScrollBar();
  JTextField jTextFieldColorR = new JTextField();
  JTextField jTextFieldColorG = new JTextField();
  JTextField jTextFieldColorB = new JTextField();
  JButton jButtonColorDisplay = new JButton();
  JScrollBar jScrollBarGradientR = new JScrollBar();
  JScrollBar jScrollBarGradientG = new JScrollBar();
  JScrollBar jScrollBarGradientB = new JScrollBar();
  JTextField jTextFieldGradientR = new JTextField();
  JTextField jTextFieldGradientG = new JTextField();
  JTextField jTextFieldGradientB = new JTextField();
  JRadioButton jRadioButtonL_R = new JRadioButton();
  /**
   * Channel values kept in the 0..255 range that the text-field handlers clamp to. GradientArray
   * is set to 1 together with the left-to-right radio button.
   */
  int ColorR, ColorG, ColorB, GradientR, GradientG, GradientB,
      GradientArray;
  int TextR, TextG, TextB, GridR, GridG, GridB, GeneralTextR,
      GeneralTextG, GeneralTextB, WarnTextR, WarnTextG, WarnTextB;
  JScrollBar jScrollBarTextR = new JScrollBar();
  JScrollBar jScrollBarTextG = new JScrollBar();
  JScrollBar jScrollBarTextB = new JScrollBar();
  JTextField jTextFieldTextR = new JTextField();
  JTextField jTextFieldTextG = new JTextField();
  JTextField jTextFieldTextB = new JTextField();
  JTextField jTextFieldTextString = new JTextField();
  JTextField jTextFieldTextSize = new JTextField();
  JScrollBar jScrollBarTextSize = new JScrollBar();
  JCheckBox jCheckBoxTextBackground = new JCheckBox();
  JTextField jTextFieldTextGlassy = new JTextField();
  JScrollBar jScrollBarTextGlassy = new JScrollBar();
  JScrollBar jScrollBarGridR = new JScrollBar();
  JScrollBar jScrollBarGridG = new JScrollBar();
  JScrollBar jScrollBarGridB = new JScrollBar();
  JTextField jTextFieldGridR = new JTextField();
  JTextField jTextFieldGridG = new JTextField();
  JTextField jTextFieldGridB = new JTextField();
  JCheckBox jCheckBoxGridBackground = new JCheckBox();
  JTextField jTextFieldGridSize = new JTextField();
  JScrollBar jScrollBarGridSize = new JScrollBar();
  JTextField jTextFieldGridGlassy = new JTextField();
  JScrollBar jScrollBarGridGlassy = new JScrollBar();
  JTextField jTextFieldGridOffset = new JTextField();
  JScrollBar jScrollBarGridOffset = new JScrollBar();
  JComboBox jComboBoxPictureSelect = new JComboBox();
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

  JComboBox jComboBoxFontName = new JComboBox();
  JTextField jTextFieldFontSize = new JTextField();
  JScrollBar jScrollBarFontSize = new JScrollBar();

  String[] fonts;
  JCheckBox jCheckBoxFontUse = new JCheckBox();


  /**
   * Resets general text to black (0,0,0) and warning text to red (255,0,0), sets font size 12,
   * clears the font-use box and selects "Serif" if it is listed. For each channel the field, the
   * scroll bar and the stored int are all set, so the three agree afterwards.
   */
  void jButtonGeneralDefault_actionPerformed(ActionEvent e) {
    /* Default is Black and Red. */
    int value;

    /* Black */
    value = Color.black.getRed();
    jTextFieldGeneralTextR.setText(new String().valueOf(value));
    jScrollBarGeneralTextR.setValue(value);
    GeneralTextR = value;

    value = Color.black.getGreen();
    jTextFieldGeneralTextG.setText(new String().valueOf(value));
    jScrollBarGeneralTextG.setValue(value);
    GeneralTextG = value;

    value = Color.black.getBlue();
    jTextFieldGeneralTextB.setText(new String().valueOf(value));
    jScrollBarGeneralTextB.setValue(value);
    GeneralTextB = value;

    /* Red */
    value = Color.red.getRed();
    jTextFieldWarnTextR.setText(new String().valueOf(value));
    jScrollBarWarnTextR.setValue(value);
    WarnTextR = value;

    value = Color.red.getGreen();
    jTextFieldWarnTextG.setText(new String().valueOf(value));
    jScrollBarWarnTextG.setValue(value);
    WarnTextG = value;

    value = Color.red.getBlue();
    jTextFieldWarnTextB.setText(new String().valueOf(value));
    jScrollBarWarnTextB.setValue(value);
    WarnTextB = value;
    /* font size */
    value = 12;
    jTextFieldFontSize.setText(new String().valueOf(value));
    jScrollBarFontSize.setValue(value);
    jCheckBoxFontUse.setSelected(false);
    // The loop keeps the last matching index. -1 means "Serif" is not in fonts.
    String fontName = "Serif";
    value = -1;
    // fonts must already be filled. If it is empty, index 0 below throws.
    for (int i = 0; i < fonts.length; i++) {
      if (fonts[i].equals(fontName)) {
        value = i;
      }
    }
    if (value == -1) {
      /* Default font not available: fall back to the first one and store it. */
      jComboBoxFontName.setSelectedIndex(0);
      // Only the fallback font name is passed on here. When "Serif" is found, the combo box
      // selection is the only change.
      new mautil().masetData(Manager2.osName, 256, -1, fonts[0],
                             -1L, Manager2.ViewBuffer);
    }
    else {
      jComboBoxFontName.setSelectedIndex(value);
    }
  }

  /**
   * Restores every background-image default in one step: background colour, gradient, overlay
   * text, grid and picture.
   */
  void jButtonBottomImageDefault_actionPerformed(ActionEvent e) {

    /* Background colour. */
    int value;

    // Background defaults to (255,220,255). The display button repaints from the stored ints, so
    // they must be set before line 161.
    value = 255;
    jTextFieldColorR.setText(new String().valueOf(value));
    jScrollBarColorR.setValue(value);
    ColorR = value;

    value = 220;
    jTextFieldColorG.setText(new String().valueOf(value));
    jScrollBarColorG.setValue(value);
    ColorG = value;

    value = 255;
    jTextFieldColorB.setText(new String().valueOf(value));
    jScrollBarColorB.setValue(value);
    ColorB = value;
    jButtonColorDisplay.setBackground(new Color(ColorR, ColorG, ColorB));

    /* Default is green. */
    value = Color.green.getRed();
    jTextFieldGradientR.setText(new String().valueOf(value));
    jScrollBarGradientR.setValue(value);
    GradientR = value;

    value = Color.green.getGreen();
    jTextFieldGradientG.setText(new String().valueOf(value));
    jScrollBarGradientG.setValue(value);
    GradientG = value;

    value = Color.green.getBlue();
    jTextFieldGradientB.setText(new String().valueOf(value));
    jScrollBarGradientB.setValue(value);
    GradientB = value;
    // Direction value 1 goes with the left-to-right radio button, so both are set together.
    GradientArray = 1;
    jRadioButtonL_R.setSelected(true);
    // Runs only after all gradient channels and the direction are set, so it works on the complete
    // default.
    updateGradient();

    /* Default is light gray in text. */
    value = Color.lightGray.getRed();
    jTextFieldTextR.setText(new String().valueOf(value));
    jScrollBarTextR.setValue(value);
    TextR = value;

    value = Color.lightGray.getGreen();
    jTextFieldTextG.setText(new String().valueOf(value));
    jScrollBarTextG.setValue(value);
    TextG = value;

    value = Color.lightGray.getBlue();
    jTextFieldTextB.setText(new String().valueOf(value));
    jScrollBarTextB.setValue(value);
    TextB = value;
    jTextFieldTextString.setText("Winpower");
    // Text size 16 is inside the 8..200 range that the size field allows.
    value = 16;
    jTextFieldTextSize.setText(new String().valueOf(value));
    jScrollBarTextSize.setValue(value);
    jCheckBoxTextBackground.setSelected(false);
    // Default opacity 100 is inside the 0..255 range of the glassy field.
    value = 100;
    jTextFieldTextGlassy.setText(new String().valueOf(value));
    jScrollBarTextGlassy.setValue(value);
    // Runs after colour, string, size, background flag and opacity are all set.
    updateText();

    /* Default is grey in grid. */
    value = Color.lightGray.getRed();
    jTextFieldGridR.setText(new String().valueOf(value));
    jScrollBarGridR.setValue(value);
    GridR = value;

    value = Color.lightGray.getGreen();
    jTextFieldGridG.setText(new String().valueOf(value));
    jScrollBarGridG.setValue(value);
    GridG = value;

    value = Color.lightGray.getBlue();
    jTextFieldGridB.setText(new String().valueOf(value));
    jScrollBarGridB.setValue(value);
    GridB = value;
    value = 0;
    jTextFieldGridOffset.setText(new String().valueOf(value));
    jScrollBarGridOffset.setValue(value);
    // Grid size 20, offset 0 and opacity 50.
    value = 20;
    jTextFieldGridSize.setText(new String().valueOf(value));
    jScrollBarGridSize.setValue(value);
    jCheckBoxGridBackground.setSelected(false);
    value = 50;
    jTextFieldGridGlassy.setText(new String().valueOf(value));
    jScrollBarGridGlassy.setValue(value);
    // Runs after every grid value is set.
    updateGrid();

    // Selection is by item. If "clouds.jpg" is not in the list, JComboBox leaves the selection
    // unchanged.
    jComboBoxPictureSelect.setSelectedItem("clouds.jpg");

  }

  /**
   * Applies a typed R value for the background colour. A blank or non-numeric entry becomes 0, and
   * anything outside 0..255 is clamped. The field is rewritten whenever the value changes, so it
   * shows what was applied. Examples: "300" gives 255, "-5" gives 0, "abc" gives 0. Only the
   * scroll bar receives the value. ColorR is not assigned here.
   */
  void jTextFieldColorR_actionPerformed(ActionEvent e) {
    int values;
    try {
      values = Integer.parseInt(jTextFieldColorR.getText());
    }
    catch (NumberFormatException nfe) {
      // NumberFormatException also covers an empty field and numbers too large for an int.
      values = 0;
      jTextFieldColorR.setText(new String().valueOf(values));
    }
    // The clamp runs after the fallback, so the fallback 0 passes through unchanged.
    if (values > 255) {
      values = 255; // max
      jTextFieldColorR.setText(new String().valueOf(values));
    }
    else if (values < 0) {
      values = 0; // min
      jTextFieldColorR.setText(new String().valueOf(values));
    }
    jScrollBarColorR.setValue(values);
  }


  /**
   * Same parse, fallback and clamp rules as the R field, for G.
   */
  void jTextFieldColorG_actionPerformed(ActionEvent e) {
    int values;
    try {
      values = Integer.parseInt(jTextFieldColorG.getText());
    }
    catch (NumberFormatException nfe) {
      values = 0;
      jTextFieldColorG.setText(new String().valueOf(values));
    }
    if (values > 255) {
      values = 255; // max
      jTextFieldColorG.setText(new String().valueOf(values));
    }
    else if (values < 0) {
      values = 0; // min
      jTextFieldColorG.setText(new String().valueOf(values));
    }
    jScrollBarColorG.setValue(values);

  }


  /**
   * Same rules for B.
   */
  void jTextFieldColorB_actionPerformed(ActionEvent e) {
    int values;
    try {
      values = Integer.parseInt(jTextFieldColorB.getText());
    }
    catch (NumberFormatException nfe) {
      values = 0;
      jTextFieldColorB.setText(new String().valueOf(values));
    }
    if (values > 255) {
      values = 255; // max
      jTextFieldColorB.setText(new String().valueOf(values));
    }
    else if (values < 0) {
      values = 0; // min
      jTextFieldColorB.setText(new String().valueOf(values));
    }
    jScrollBarColorB.setValue(values);
  }


  /**
   * Gradient R. Unparsable input gives 0 and the value is clamped to 0..255. GradientR itself is
   * left alone.
   */
  void jTextFieldGradientR_actionPerformed(ActionEvent e) {
    int values;
    try {
      values = Integer.parseInt(jTextFieldGradientR.getText());
    }
    catch (NumberFormatException nfe) {
      values = 0;
      jTextFieldGradientR.setText(new String().valueOf(values));
    }
    if (values > 255) {
      values = 255; // max
      jTextFieldGradientR.setText(new String().valueOf(values));
    }
    else if (values < 0) {
      values = 0; // min
      jTextFieldGradientR.setText(new String().valueOf(values));
    }
    jScrollBarGradientR.setValue(values);
  }

  /**
   * Gradient G, with the same rules.
   */
  void jTextFieldGradientG_actionPerformed(ActionEvent e) {
    int values;
    try {
      values = Integer.parseInt(jTextFieldGradientG.getText());
    }
    catch (NumberFormatException nfe) {
      values = 0;
      jTextFieldGradientG.setText(new String().valueOf(values));
    }
    if (values > 255) {
      values = 255; // max
      jTextFieldGradientG.setText(new String().valueOf(values));
    }
    else if (values < 0) {
      values = 0; // min
      jTextFieldGradientG.setText(new String().valueOf(values));
    }
    jScrollBarGradientG.setValue(values);
  }

  /**
   * Gradient B, with the same rules.
   */
  void jTextFieldGradientB_actionPerformed(ActionEvent e) {
    int values;
    try {
      values = Integer.parseInt(jTextFieldGradientB.getText());
    }
    catch (NumberFormatException nfe) {
      values = 0;
      jTextFieldGradientB.setText(new String().valueOf(values));
    }
    if (values > 255) {
      values = 255; // max
      jTextFieldGradientB.setText(new String().valueOf(values));
    }
    else if (values < 0) {
      values = 0; // min
      jTextFieldGradientB.setText(new String().valueOf(values));
    }
    jScrollBarGradientB.setValue(values);
  }

  /**
   * Text R. Unparsable input gives 0, then the value is clamped to 0..255.
   */
  void jTextFieldTextR_actionPerformed(ActionEvent e) {
    int values;
    try {
      values = Integer.parseInt(jTextFieldTextR.getText());
    }
    catch (NumberFormatException nfe) {
      values = 0;
      jTextFieldTextR.setText(new String().valueOf(values));
    }
    if (values > 255) {
      values = 255; // max
      jTextFieldTextR.setText(new String().valueOf(values));
    }
    else if (values < 0) {
      values = 0; // min
      jTextFieldTextR.setText(new String().valueOf(values));
    }
    jScrollBarTextR.setValue(values);
  }

  /**
   * Text G, with the same rules.
   */
  void jTextFieldTextG_actionPerformed(ActionEvent e) {
    int values;
    try {
      values = Integer.parseInt(jTextFieldTextG.getText());
    }
    catch (NumberFormatException nfe) {
      values = 0;
      jTextFieldTextG.setText(new String().valueOf(values));
    }
    if (values > 255) {
      values = 255; // max
      jTextFieldTextG.setText(new String().valueOf(values));
    }
    else if (values < 0) {
      values = 0; // min
      jTextFieldTextG.setText(new String().valueOf(values));
    }
    jScrollBarTextG.setValue(values);
  }

  /**
   * Text B, with the same rules.
   */
  void jTextFieldTextB_actionPerformed(ActionEvent e) {
    int values;
    try {
      values = Integer.parseInt(jTextFieldTextB.getText());
    }
    catch (NumberFormatException nfe) {
      values = 0;
      jTextFieldTextB.setText(new String().valueOf(values));
    }
    if (values > 255) {
      values = 255; // max
      jTextFieldTextB.setText(new String().valueOf(values));
    }
    else if (values < 0) {
      values = 0; // min
      jTextFieldTextB.setText(new String().valueOf(values));
    }
    jScrollBarTextB.setValue(values);
  }

  /**
   * Text size uses its own limits. Unparsable input falls back to 16, not 0, and the value is
   * clamped to 8..200. Examples: "4" gives 8, "500" gives 200.
   */
  void jTextFieldTextSize_actionPerformed(ActionEvent e) {
    int values;
    try {
      values = Integer.parseInt(jTextFieldTextSize.getText());
    }
    catch (NumberFormatException nfe) {
      values = 16;
      jTextFieldTextSize.setText(new String().valueOf(values));
    }
    if (values > 200) {
      values = 200; // max
      jTextFieldTextSize.setText(new String().valueOf(values));
    }
    else if (values < 8) {
      values = 8; // min
      jTextFieldTextSize.setText(new String().valueOf(values));
    }
    jScrollBarTextSize.setValue(values);
  }

  /**
   * Opacity falls back to 100 when unparsable, matching the default, and is clamped to 0..255.
   * Examples: "-1" gives 0, "999" gives 255.
   */
  void jTextFieldTextGlassy_actionPerformed(ActionEvent e) {
    int values;
    try {
      values = Integer.parseInt(jTextFieldTextGlassy.getText());
    }
    catch (NumberFormatException nfe) {
      values = 100;
      jTextFieldTextGlassy.setText(new String().valueOf(values));
    }
    if (values > 255) {
      values = 255; // max
      jTextFieldTextGlassy.setText(new String().valueOf(values));
    }
    else if (values < 0) {
      values = 0; // min
      jTextFieldTextGlassy.setText(new String().valueOf(values));
    }
    jScrollBarTextGlassy.setValue(values);
  }

  /**
   * Grid R. Unparsable input gives 0 and the value is clamped to 0..255. GridR is not assigned
   * here.
   */
  void jTextFieldGridR_actionPerformed(ActionEvent e) {
    int values;
    try {
      values = Integer.parseInt(jTextFieldGridR.getText());
    }
    catch (NumberFormatException nfe) {
      values = 0;
      jTextFieldGridR.setText(new String().valueOf(values));
    }
    if (values > 255) {
      values = 255; // max
      jTextFieldGridR.setText(new String().valueOf(values));
    }
    else if (values < 0) {
      values = 0; // min
      jTextFieldGridR.setText(new String().valueOf(values));
    }
    jScrollBarGridR.setValue(values);
  }

}
