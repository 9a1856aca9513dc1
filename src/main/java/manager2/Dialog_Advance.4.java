package manager2;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Dialog for the advanced display settings. It reads its fields only when Apply or OK runs and
 * stores each one through mautil under a numeric key for the current Manager2.ViewBuffer.
 */
public class Dialog_Advance extends JDialog implements  ActionListener {
	
    JButton jButtonCancel = new JButton();
    JRadioButton jRadioButtonColor = new JRadioButton();
    JTextField jTextFieldColorR = new JTextField();
    JTextField jTextFieldColorG = new JTextField();
    JTextField jTextFieldColorB = new JTextField();    
    JRadioButton jRadioButtonGradient = new JRadioButton();
    JRadioButton jRadioButtonText = new JRadioButton();
    JRadioButton jRadioButtonGrid = new JRadioButton();
    JRadioButton jRadioButtonPicture = new JRadioButton();
    JRadioButton jRadioButtonNone = new JRadioButton();
    JTextField jTextFieldGradientR = new JTextField();
    JTextField jTextFieldGradientG = new JTextField();
    JTextField jTextFieldGradientB = new JTextField();
    JRadioButton jRadioButtonL_R = new JRadioButton();
    JRadioButton jRadioButtonR_L = new JRadioButton();
    JRadioButton jRadioButtonT_B = new JRadioButton();
    JRadioButton jRadioButtonB_T = new JRadioButton();
    JRadioButton jRadioButtonLT_RB = new JRadioButton();
    JRadioButton jRadioButtonRB_LT = new JRadioButton();
    JRadioButton jRadioButtonLB_RT = new JRadioButton();
    JRadioButton jRadioButtonRT_LB = new JRadioButton();
    int GeneralTextR;
    int GeneralTextG;
    int GeneralTextB;
    int WarnTextR;
    int WarnTextG;
    int WarnTextB;
    JTextField jTextFieldTextR = new JTextField();
    JTextField jTextFieldTextG = new JTextField();
    JTextField jTextFieldTextB = new JTextField();
    JTextField jTextFieldTextString = new JTextField();
    JTextField jTextFieldTextSize = new JTextField();
    JCheckBox jCheckBoxTextBackground = new JCheckBox();
    JTextField jTextFieldTextGlassy = new JTextField();
    JTextField jTextFieldGridR = new JTextField();
    JTextField jTextFieldGridG = new JTextField();
    JTextField jTextFieldGridB = new JTextField();
    JCheckBox jCheckBoxGridBackground = new JCheckBox();
    JTextField jTextFieldGridSize = new JTextField();
    JTextField jTextFieldGridGlassy = new JTextField();
    JTextField jTextFieldGridOffset = new JTextField();
    JComboBox jComboBoxPictureSelect = new JComboBox();    
    JTextField jTextFieldGeneralTextR = new JTextField();
    JTextField jTextFieldGeneralTextG = new JTextField();
    JTextField jTextFieldGeneralTextB = new JTextField();
    JTextField jTextFieldWarnTextB = new JTextField();
    JTextField jTextFieldWarnTextG = new JTextField();
    JTextField jTextFieldWarnTextR = new JTextField();    
    JComboBox jComboBoxFontName = new JComboBox();
    JTextField jTextFieldFontSize = new JTextField();
    JCheckBox jCheckBoxFontUse = new JCheckBox();    

    /**
     * Closing the window from the title bar goes through cancel() first, so it behaves like the
     * Cancel button before normal window handling runs.
     */
    protected void processWindowEvent(WindowEvent e) {
        if(e.getID() == WindowEvent.WINDOW_CLOSING) {
            cancel();
        }
        super.processWindowEvent(e);
    }
    
    /**
     * Shared exit path for Cancel, OK and window closing. Nothing is stored here, so values typed
     * since the last Apply are dropped.
     */
    void cancel() {
	System.gc();
        dispose();
    }
        
    public void actionPerformed(ActionEvent e) {
        if(e.getSource() == jButtonCancel) {
            cancel();
        }  
    }

    void jButtonCancel_actionPerformed(ActionEvent e) {
        cancel();
    }
    
    void jButtonApply_actionPerformed(ActionEvent e) {
        Apply_action();
    }

    /**
     * Apply_action must run before cancel(), because cancel() disposes the dialog whose fields
     * Apply_action reads.
     */
    void jButtonOK_actionPerformed(ActionEvent e) {
        Apply_action();
        cancel();
    }
    
    /**
     * Copies every control into stored settings. Each numeric field follows the same rule: text
     * that does not parse falls back to a fixed default, and the result is then clamped to a
     * range. Most values are written only when they differ from what is already stored. The font
     * is then rebuilt, a new layout is flagged, and the config file is written when buffer 0 is in
     * view.
     */
    void Apply_action() {
        mautil mu;
        String string;
        int tmpInt;

        // Bottom Image Select
        if(jRadioButtonNone.isSelected() == true) {
                Manager2.BottomImage = 0;
        } else if(jRadioButtonColor.isSelected() == true) {
            Manager2.BottomImage = 1;
        } else if(jRadioButtonGradient.isSelected() == true) {
            Manager2.BottomImage = 2;
        } else if(jRadioButtonText.isSelected() == true) {
            Manager2.BottomImage = 3;
        } else if(jRadioButtonGrid.isSelected() == true) {
            Manager2.BottomImage = 4;
        } else if(jRadioButtonPicture.isSelected() == true) {
            Manager2.BottomImage = 5;
        }
        // This key is stored with 0 as the last argument, not Manager2.ViewBuffer, so the choice
        // of bottom image is kept apart from the per-buffer values below. The menu refresh runs
        // after the store so that it sees the new value.
        new mautil().masetData(Manager2.osName, 404, Manager2.BottomImage, "", -1, 0);
        Manager2.menuPreferenceBottomImageChange();
        
        // Color R
        string = jTextFieldColorR.getText();
        // Empty or non-numeric text, such as "" or "abc", becomes 255. The clamp then keeps the
        // value within 0..255, so "300" gives 255 and "-4" gives 0.
        try {
            tmpInt = Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            tmpInt = 255;
        }
        if(tmpInt > 255) {
            tmpInt = 255;
        } else if (tmpInt < 0) {
            tmpInt = 0;
        }
        // The value is stored only when it differs from the current one for this buffer, so an
        // unchanged field causes no write.
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 417, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 417, tmpInt, "", -1, Manager2.ViewBuffer);            
        }
        
        // Color G
        string = jTextFieldColorG.getText();
        try {
            tmpInt = Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            tmpInt = 255;
        }
        if(tmpInt > 255) {
            tmpInt = 255;
        } else if (tmpInt < 0) {
            tmpInt = 0;
        }
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 418, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 418, tmpInt, "", -1, Manager2.ViewBuffer);            
        }
        
        // Color B
        string = jTextFieldColorB.getText();
        try {
            tmpInt = Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            tmpInt = 255;
        }
        if(tmpInt > 255) {
            tmpInt = 255;
        } else if (tmpInt < 0) {
            tmpInt = 0;
        }
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 419, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 419, tmpInt, "", -1, Manager2.ViewBuffer);            
        }

        // Gradient R
        string = jTextFieldGradientR.getText();
        try {
            tmpInt = Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            tmpInt = 255;
        }
        if(tmpInt > 255) {
            tmpInt = 255;
        } else if (tmpInt < 0) {
            tmpInt = 0;
        }
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 420, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 420, tmpInt, "", -1, Manager2.ViewBuffer);            
        }
        
        // Gradient G
        string = jTextFieldGradientG.getText();
        try {
            tmpInt = Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            tmpInt = 255;
        }
        if(tmpInt > 255) {
            tmpInt = 255;
        } else if (tmpInt < 0) {
            tmpInt = 0;
        }
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 421, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 421, tmpInt, "", -1, Manager2.ViewBuffer);            
        }
        
        // Gradient B
        string = jTextFieldGradientB.getText();
        try {
            tmpInt = Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            tmpInt = 255;
        }
        if(tmpInt > 255) {
            tmpInt = 255;
        } else if (tmpInt < 0) {
            tmpInt = 0;
        }
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 422, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 422, tmpInt, "", -1, Manager2.ViewBuffer);            
        }

        // Gradient type
        if(jRadioButtonL_R.isSelected() == true) {
            new mautil().masetData(Manager2.osName, 423, 1, "", -1, Manager2.ViewBuffer);
        } else if(jRadioButtonR_L.isSelected() == true) {
            new mautil().masetData(Manager2.osName, 423, 0, "", -1, Manager2.ViewBuffer);
        } else if(jRadioButtonT_B.isSelected() == true) {
            new mautil().masetData(Manager2.osName, 423, 2, "", -1, Manager2.ViewBuffer);
        } else if(jRadioButtonB_T.isSelected() == true) {
            new mautil().masetData(Manager2.osName, 423, 3, "", -1, Manager2.ViewBuffer);
        } else if(jRadioButtonLT_RB.isSelected() == true) {
            new mautil().masetData(Manager2.osName, 423, 4, "", -1, Manager2.ViewBuffer);
        } else if(jRadioButtonRB_LT.isSelected() == true) {
            new mautil().masetData(Manager2.osName, 423, 5, "", -1, Manager2.ViewBuffer);
        } else if(jRadioButtonLB_RT.isSelected() == true) {
            new mautil().masetData(Manager2.osName, 423, 6, "", -1, Manager2.ViewBuffer);
        } else if(jRadioButtonRT_LB.isSelected() == true) {
            new mautil().masetData(Manager2.osName, 423, 7, "", -1, Manager2.ViewBuffer);
        }
        
        // Text Color R
        string = jTextFieldTextR.getText();
        try {
            tmpInt = Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            tmpInt = 255;
        }
        if(tmpInt > 255) {
            tmpInt = 255;
        } else if (tmpInt < 0) {
            tmpInt = 0;
        }
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 424, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 424, tmpInt, "", -1, Manager2.ViewBuffer);            
        }
        
        // Text Color G
        string = jTextFieldTextG.getText();
        try {
            tmpInt = Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            tmpInt = 255;
        }
        if(tmpInt > 255) {
            tmpInt = 255;
        } else if (tmpInt < 0) {
            tmpInt = 0;
        }
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 425, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 425, tmpInt, "", -1, Manager2.ViewBuffer);            
        }
        
        // Text Color B
        string = jTextFieldTextB.getText();
        try {
            tmpInt = Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            tmpInt = 255;
        }
        if(tmpInt > 255) {
            tmpInt = 255;
        } else if (tmpInt < 0) {
            tmpInt = 0;
        }
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 426, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 426, tmpInt, "", -1, Manager2.ViewBuffer);            
        }

        // Text String
        string = jTextFieldTextString.getText();
        if(string != new mautil().magetDataString(Manager2.osName, 427, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 427, -1, string, -1, Manager2.ViewBuffer);            
        }

        // Text Size
        string = jTextFieldTextSize.getText();
        // Text size falls back to 16 and is held to 8..200. For example, "4" gives 8 and "500"
        // gives 200.
        try {
            tmpInt = Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            tmpInt = 16;
        }
        if(tmpInt > 200) {
            tmpInt = 200;
        } else {
            if(tmpInt < 8) {
                tmpInt = 8;
            }
        }
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 428, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 428, tmpInt, "", -1, Manager2.ViewBuffer);            
        }
        
        // Text Background
        if(jCheckBoxTextBackground.isSelected() == true) {
            new mautil().masetData(Manager2.osName, 429, 1, "", -1, Manager2.ViewBuffer);
        } else {
            new mautil().masetData(Manager2.osName, 429, 0, "", -1, Manager2.ViewBuffer);
        }
        
        // Text Glassy
        string = jTextFieldTextGlassy.getText();
        // Text transparency falls back to 100 when the field does not parse, while grid
        // transparency falls back to 50. Both are held to 0..255.
        try {
            tmpInt = Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            tmpInt = 100;
        }
        if(tmpInt > 255) {
            tmpInt = 255;
        } else if (tmpInt < 0) {
            tmpInt = 0;
        }
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 436, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 436, tmpInt, "", -1, Manager2.ViewBuffer);            
        }

        // Grid Color R
        string = jTextFieldGridR.getText();
        try {
            tmpInt = Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            tmpInt = 255;
        }
        if(tmpInt > 255) {
            tmpInt = 255;
        } else if (tmpInt < 0) {
            tmpInt = 0;
        }
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 430, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 430, tmpInt, "", -1, Manager2.ViewBuffer);            
        }
        
        // Grid Color G
        string = jTextFieldGridG.getText();
        try {
            tmpInt = Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            tmpInt = 255;
        }
        if(tmpInt > 255) {
            tmpInt = 255;
        } else if (tmpInt < 0) {
            tmpInt = 0;
        }
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 431, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 431, tmpInt, "", -1, Manager2.ViewBuffer);            
        }
        
        // Grid Color B
        string = jTextFieldGridB.getText();
        try {
            tmpInt = Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            tmpInt = 255;
        }
        if(tmpInt > 255) {
            tmpInt = 255;
        } else if (tmpInt < 0) {
            tmpInt = 0;
        }
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 432, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 432, tmpInt, "", -1, Manager2.ViewBuffer);            
        }
        
        // Grid Size
        string = jTextFieldGridSize.getText();
        // Grid size falls back to 20 and is held to 5..200.
        try {
            tmpInt = Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            tmpInt = 20;
        }
        if(tmpInt > 200) {
            tmpInt = 200;
        } else {
            if(tmpInt < 5) {
                tmpInt = 5;
            }
        }
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 434, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 434, tmpInt, "", -1, Manager2.ViewBuffer);            
        }
        // The clamped grid size is saved here because the offset check below uses it as its upper
        // limit. This step must stay before the Grid Offset step.
        int GridSize = tmpInt;
        
        // Grid Offset
        string = jTextFieldGridOffset.getText();
        try {
            tmpInt = Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            tmpInt = 0;
        }
        // The offset is held to 0..GridSize. For example, a grid size of 20 with an offset of 35
        // stores 20, and an offset of -3 stores 0. Text that does not parse gives 0.
        if(tmpInt > GridSize) {
            tmpInt = GridSize;
        } else {
            if(tmpInt < 0) {
                tmpInt = 0;
            }
        }
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 433, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 433, tmpInt, "", -1, Manager2.ViewBuffer);            
        }
        
        // Grid Background
        if(jCheckBoxGridBackground.isSelected() == true) {
            new mautil().masetData(Manager2.osName, 435, 1, "", -1, Manager2.ViewBuffer);
        } else {
            new mautil().masetData(Manager2.osName, 435, 0, "", -1, Manager2.ViewBuffer);
        }
        
        // Grid Glassy
        string = jTextFieldGridGlassy.getText();
        try {
            tmpInt = Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            tmpInt = 50;
        }
        if(tmpInt > 255) {
            tmpInt = 255;
        } else if (tmpInt < 0) {
            tmpInt = 0;
        }
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 437, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 437, tmpInt, "", -1, Manager2.ViewBuffer);            
        }

        // Picture Select
        if(Manager2.ViewBuffer == 0) {
            string = (String)jComboBoxPictureSelect.getSelectedItem();
            if(string != new mautil().magetDataString(Manager2.osName, 438, -1, Manager2.ViewBuffer)) {
                new mautil().masetData(Manager2.osName, 438, -1, string, -1, Manager2.ViewBuffer);
            }
        }
        
        // General Text Color R
        string = jTextFieldGeneralTextR.getText();
        try {
            tmpInt = Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            tmpInt = 255;
        }
        if(tmpInt > 255) {
            tmpInt = 255;
        } else if (tmpInt < 0) {
            tmpInt = 0;
        }
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 439, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 439, tmpInt, "", -1, Manager2.ViewBuffer);
            // The cached component is updated only when a new value is written. When the stored
            // value already matches, the field keeps whatever it held before.
            GeneralTextR = tmpInt;
        }
        
        // General Text Color G
        string = jTextFieldGeneralTextG.getText();
        try {
            tmpInt = Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            tmpInt = 255;
        }
        if(tmpInt > 255) {
            tmpInt = 255;
        } else if (tmpInt < 0) {
            tmpInt = 0;
        }
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 440, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 440, tmpInt, "", -1, Manager2.ViewBuffer);
            GeneralTextG = tmpInt;
        }

        // General Text Color B
        string = jTextFieldGeneralTextB.getText();
        try {
            tmpInt = Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            tmpInt = 255;
        }
        if(tmpInt > 255) {
            tmpInt = 255;
        } else if (tmpInt < 0) {
            tmpInt = 0;
        }
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 441, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 441, tmpInt, "", -1, Manager2.ViewBuffer);
            GeneralTextB = tmpInt;
        }
        
        // Every value the fields above take has passed the 0..255 clamp, which is the range the
        // Color constructor accepts.
        Manager2.color_general = new Color(GeneralTextR, GeneralTextG, GeneralTextB);

        // Warn Text Color R
        string = jTextFieldWarnTextR.getText();
        try {
            tmpInt = Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            tmpInt = 255;
        }
        if(tmpInt > 255) {
            tmpInt = 255;
        } else if (tmpInt < 0) {
            tmpInt = 0;
        }
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 445, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 445, tmpInt, "", -1, Manager2.ViewBuffer);
            WarnTextR = tmpInt;
        }
        
        // Warn Text Color G
        string = jTextFieldWarnTextG.getText();
        try {
            tmpInt = Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            tmpInt = 255;
        }
        if(tmpInt > 255) {
            tmpInt = 255;
        } else if (tmpInt < 0) {
            tmpInt = 0;
        }
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 446, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 446, tmpInt, "", -1, Manager2.ViewBuffer);
            WarnTextG = tmpInt;
        }

        // Warn Text Color B
        string = jTextFieldWarnTextB.getText();
        try {
            tmpInt = Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            tmpInt = 255;
        }
        if(tmpInt > 255) {
            tmpInt = 255;
        } else if (tmpInt < 0) {
            tmpInt = 0;
        }
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 447, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 447, tmpInt, "", -1, Manager2.ViewBuffer);
            WarnTextB = tmpInt;
        }
        
        // This is built the same way as the general text color, from the three cached warning
        // components.
        Manager2.color_warn = new Color(WarnTextR, WarnTextG, WarnTextB);

        // Font Name
        string = (String)jComboBoxFontName.getSelectedItem();
        if(string.equals(new mautil().magetDataString(Manager2.osName, 256, -1, Manager2.ViewBuffer)) == false) {
            new mautil().masetData(Manager2.osName, 256, -1, string, -1, Manager2.ViewBuffer);
        }

        // Font Size
        string = jTextFieldFontSize.getText();
        // Font size falls back to 12 and is held to 6..128.
        try {
            tmpInt = Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            tmpInt = 12;
        }
        if(tmpInt > 128) {
            tmpInt = 128;
        } else {
            if(tmpInt < 6) {
                tmpInt = 6;
            }
        }
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 257, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 257, tmpInt, "", -1, Manager2.ViewBuffer);
        }
        
        // Font Use
        if(jCheckBoxFontUse.isSelected() == true) {
            tmpInt = 1;
        } else {
            tmpInt = 0;
        }
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 258, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 258, tmpInt, "", -1, Manager2.ViewBuffer);
        }
        
        mu = new mautil();
        // The font is rebuilt only after keys 256 to 258 are stored, so the new font reflects the
        // values just applied. It uses the arguments 0, 0, 12 as shown.
        Manager2.cclFont = mu.cclSetFont(0, 0, 12);
        
        // Set after all settings are stored, so the layout work that follows reads the updated
        // values.
        DemoSurface.Layout_Low = 1;
        
        // The configuration file is written only while buffer 0 is in view. Changes made in other
        // buffers stay in the stored settings and are not written to the file here.
        if(Manager2.ViewBuffer == 0) {
            new mautil().maWriteCFG(Manager2.osName);
        }
   }
        
}
