package manager2;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionListener;
import java.io.File;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * Settings dialog with a General tab (font, general and warning text colours) and a Bottom Image
 * tab (none, solid colour, gradient, text, grid or picture), each colour kept as separate R, G and
 * B values mirrored in a text field and a scroll bar.
 */
public class Dialog_Advance extends JDialog implements ActionListener {
	JButton jButtonOK = new JButton();
	JButton jButtonCancel = new JButton();
	JTabbedPane jTabbedPane1 = new JTabbedPane();
	JButton jButtonGeneralDefault = new JButton();
	JButton jButtonBottomImageDefault = new JButton();
	JRadioButton jRadioButtonColor = new JRadioButton();
	JScrollBar jScrollBarColorR = new JScrollBar();
	JScrollBar jScrollBarColorG = new JScrollBar();
	JScrollBar jScrollBarColorB = new JScrollBar();
	JTextField jTextFieldColorR = new JTextField();
	JTextField jTextFieldColorG = new JTextField();
	JTextField jTextFieldColorB = new JTextField();
	JRadioButton jRadioButtonGradient = new JRadioButton();
	JRadioButton jRadioButtonText = new JRadioButton();
	JRadioButton jRadioButtonGrid = new JRadioButton();
	JRadioButton jRadioButtonPicture = new JRadioButton();
	ButtonGroup bottomImageGroup = new ButtonGroup();
	JRadioButton jRadioButtonNone = new JRadioButton();
	JLabel jLabelColorR = new JLabel();
	JLabel jLabelColorG = new JLabel();
	JLabel jLabelColorB = new JLabel();
	JButton jButtonColorWhite = new JButton();
	JButton jButtonColorBlue = new JButton();
	JButton jButtonColorCyan = new JButton();
	JButton jButtonColorGreen = new JButton();
	JButton jButtonColorMagenta = new JButton();
	JButton jButtonColorOrange = new JButton();
	JButton jButtonColorRed = new JButton();
	JButton jButtonColorYellow = new JButton();
	JButton jButtonColorBlack = new JButton();
	JButton jButtonColorDisplay = new JButton();
	JLabel jLabelGradientR = new JLabel();
	JLabel jLabelGradientG = new JLabel();
	JLabel jLabelGradientB = new JLabel();
	JScrollBar jScrollBarGradientR = new JScrollBar();
	JScrollBar jScrollBarGradientG = new JScrollBar();
	JScrollBar jScrollBarGradientB = new JScrollBar();
	JTextField jTextFieldGradientR = new JTextField();
	JTextField jTextFieldGradientG = new JTextField();
	JTextField jTextFieldGradientB = new JTextField();
	JButton jButtonGradientWhite = new JButton();
	JButton jButtonGradientGreen = new JButton();
	JButton jButtonGradientRed = new JButton();
	JButton jButtonGradientBlue = new JButton();
	JButton jButtonGradientMagenta = new JButton();
	JButton jButtonGradientYellow = new JButton();
	JButton jButtonGradientCyan = new JButton();
	JButton jButtonGradientOrange = new JButton();
	JButton jButtonGradientBlack = new JButton();
	JButton jButtonGradientDisplay = new JButton();
	JRadioButton jRadioButtonL_R = new JRadioButton();
	JRadioButton jRadioButtonR_L = new JRadioButton();
	JRadioButton jRadioButtonT_B = new JRadioButton();
	JRadioButton jRadioButtonB_T = new JRadioButton();
	JRadioButton jRadioButtonLT_RB = new JRadioButton();
	JRadioButton jRadioButtonRB_LT = new JRadioButton();
	JRadioButton jRadioButtonLB_RT = new JRadioButton();
	JRadioButton jRadioButtonRT_LB = new JRadioButton();
	JLabel jLabelL_R = new JLabel();
	JLabel jLabelR_L = new JLabel();
	JLabel jLabelT_B = new JLabel();
	JLabel jLabelB_T = new JLabel();
	JLabel jLabelLT_RB = new JLabel();
	JLabel jLabelRB_LT = new JLabel();
	JLabel jLabelLB_RT = new JLabel();
	JLabel jLabelRT_LB = new JLabel();
	ButtonGroup arrayGroup = new ButtonGroup();
	int ColorR;
	int ColorG;
	int ColorB;
	int GradientR;
	int GradientG;
	int GradientB;
	int GradientArray;
	int TextR;
	int TextG;
	int TextB;
	int GridR;
	int GridG;
	int GridB;
	int GeneralTextR;
	int GeneralTextG;
	int GeneralTextB;
	int WarnTextR;
	int WarnTextG;
	int WarnTextB;
	JLabel jLabelTextR = new JLabel();
	JLabel jLabelTextG = new JLabel();
	JLabel jLabelTextB = new JLabel();
	JScrollBar jScrollBarTextR = new JScrollBar();
	JScrollBar jScrollBarTextG = new JScrollBar();
	JScrollBar jScrollBarTextB = new JScrollBar();
	JTextField jTextFieldTextR = new JTextField();
	JTextField jTextFieldTextG = new JTextField();
	JTextField jTextFieldTextB = new JTextField();
	JButton jButtonTextWhite = new JButton();
	JButton jButtonTextGreen = new JButton();
	JButton jButtonTextRed = new JButton();
	JButton jButtonTextBlue = new JButton();
	String[] fonts;

	/**
	 * Builds the controls, locks the settings controls when the current buffer is not 0, then
	 * loads every stored value into its field, scroll bar and int member and refreshes each
	 * preview.
	 */
	public Dialog_Advance(Frame parent) {
		super(parent);
		// Window events are enabled so that closing the window reaches this dialog's window-event
		// processing, which a plain JDialog would handle without it.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try {
			// A failure inside jbInit is only printed, so the rest of the constructor still runs
			// on whatever controls were set up before the exception.
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Settings can only be edited on buffer 0
		if (Manager2.ViewBuffer != 0) {
			jComboBoxFontName.setEnabled(false);
			jScrollBarFontSize.setEnabled(false);
			jTextFieldFontSize.setEnabled(false);
			jButtonFontDisplay.setEnabled(false);
			jCheckBoxFontUse.setEnabled(false);
			jLabelGeneralTextR.setEnabled(false);
			jLabelGeneralTextG.setEnabled(false);
			jLabelGeneralTextB.setEnabled(false);
			jScrollBarGeneralTextR.setEnabled(false);
			jScrollBarGeneralTextG.setEnabled(false);
			jScrollBarGeneralTextB.setEnabled(false);
			jTextFieldGeneralTextR.setEnabled(false);
			jTextFieldGeneralTextG.setEnabled(false);
			jTextFieldGeneralTextB.setEnabled(false);
			jButtonGeneralTextWhite.setEnabled(false);
			jButtonGeneralTextGreen.setEnabled(false);
			jButtonGeneralTextRed.setEnabled(false);
			jButtonGeneralTextBlue.setEnabled(false);
			jButtonGeneralTextMagenta.setEnabled(false);
			jButtonGeneralTextYellow.setEnabled(false);
			jButtonGeneralTextCyan.setEnabled(false);
			jButtonGeneralTextOrange.setEnabled(false);
			jButtonGeneralTextBlack.setEnabled(false);
			jButtonGeneralTextDisplay.setEnabled(false);
			jLabelWarnTextR.setEnabled(false);
			jLabelWarnTextG.setEnabled(false);
			jLabelWarnTextB.setEnabled(false);
			jScrollBarWarnTextR.setEnabled(false);
			jScrollBarWarnTextG.setEnabled(false);
			jScrollBarWarnTextB.setEnabled(false);
			jTextFieldWarnTextR.setEnabled(false);
			jTextFieldWarnTextG.setEnabled(false);
			jTextFieldWarnTextB.setEnabled(false);
			jButtonWarnTextWhite.setEnabled(false);
			jButtonWarnTextGreen.setEnabled(false);
			jButtonWarnTextRed.setEnabled(false);
			jButtonWarnTextBlue.setEnabled(false);
			jButtonWarnTextMagenta.setEnabled(false);
			jButtonWarnTextYellow.setEnabled(false);
			jButtonWarnTextCyan.setEnabled(false);
			jButtonWarnTextOrange.setEnabled(false);
			jButtonWarnTextBlack.setEnabled(false);
			jButtonWarnTextDisplay.setEnabled(false);
			jButtonBottomImageDefault.setEnabled(false);
			jRadioButtonNone.setEnabled(false);
			jRadioButtonColor.setEnabled(false);
			jScrollBarColorR.setEnabled(false);
			jScrollBarColorG.setEnabled(false);
			jScrollBarColorB.setEnabled(false);
			jTextFieldColorR.setEnabled(false);
			jTextFieldColorG.setEnabled(false);
			jTextFieldColorB.setEnabled(false);
			jLabelColorR.setEnabled(false);
			jLabelColorG.setEnabled(false);
			jLabelColorB.setEnabled(false);
			jButtonColorWhite.setEnabled(false);
			jButtonColorBlue.setEnabled(false);
			jButtonColorCyan.setEnabled(false);
			jButtonColorGreen.setEnabled(false);
			jButtonColorMagenta.setEnabled(false);
			jButtonColorOrange.setEnabled(false);
			jButtonColorRed.setEnabled(false);
			jButtonColorYellow.setEnabled(false);
			jButtonColorBlack.setEnabled(false);
			jButtonColorDisplay.setEnabled(false);
			jRadioButtonGradient.setEnabled(false);
			jLabelGradientR.setEnabled(false);
			jLabelGradientG.setEnabled(false);
			jLabelGradientB.setEnabled(false);
			jScrollBarGradientR.setEnabled(false);
			jScrollBarGradientG.setEnabled(false);
			jScrollBarGradientB.setEnabled(false);
			jTextFieldGradientR.setEnabled(false);
			jTextFieldGradientG.setEnabled(false);
			jTextFieldGradientB.setEnabled(false);
			jButtonGradientWhite.setEnabled(false);
			jButtonGradientGreen.setEnabled(false);
			jButtonGradientRed.setEnabled(false);
			jButtonGradientBlue.setEnabled(false);
			jButtonGradientMagenta.setEnabled(false);
			jButtonGradientYellow.setEnabled(false);
			jButtonGradientCyan.setEnabled(false);
			jButtonGradientOrange.setEnabled(false);
			jButtonGradientBlack.setEnabled(false);
			jButtonGradientDisplay.setEnabled(false);
			jRadioButtonL_R.setEnabled(false);
			jRadioButtonR_L.setEnabled(false);
			jRadioButtonT_B.setEnabled(false);
			jRadioButtonB_T.setEnabled(false);
			jRadioButtonLT_RB.setEnabled(false);
			jRadioButtonRB_LT.setEnabled(false);
			jRadioButtonLB_RT.setEnabled(false);
			jRadioButtonRT_LB.setEnabled(false);
			jLabelL_R.setEnabled(false);
			jLabelR_L.setEnabled(false);
			jLabelT_B.setEnabled(false);
			jLabelB_T.setEnabled(false);
			jLabelLT_RB.setEnabled(false);
			jLabelRB_LT.setEnabled(false);
			jLabelLB_RT.setEnabled(false);
			jLabelRT_LB.setEnabled(false);
			jRadioButtonText.setEnabled(false);
			jLabelTextR.setEnabled(false);
			jLabelTextG.setEnabled(false);
			jLabelTextB.setEnabled(false);
			jScrollBarTextR.setEnabled(false);
			jScrollBarTextG.setEnabled(false);
			jScrollBarTextB.setEnabled(false);
			jTextFieldTextR.setEnabled(false);
			jTextFieldTextG.setEnabled(false);
			jTextFieldTextB.setEnabled(false);
			jButtonTextWhite.setEnabled(false);
			jButtonTextGreen.setEnabled(false);
			jButtonTextRed.setEnabled(false);
			jButtonTextBlue.setEnabled(false);
			jButtonTextMagenta.setEnabled(false);
			jButtonTextYellow.setEnabled(false);
			jButtonTextCyan.setEnabled(false);
			jButtonTextOrange.setEnabled(false);
			jButtonTextBlack.setEnabled(false);
			jButtonTextDisplay.setEnabled(false);
			jTextFieldTextString.setEnabled(false);
			jTextFieldTextSize.setEnabled(false);
			jScrollBarTextSize.setEnabled(false);
			jCheckBoxTextBackground.setEnabled(false);
			jTextFieldTextGlassy.setEnabled(false);
			jScrollBarTextGlassy.setEnabled(false);
			jRadioButtonGrid.setEnabled(false);
			jLabelGridR.setEnabled(false);
			jLabelGridG.setEnabled(false);
			jLabelGridB.setEnabled(false);
			jScrollBarGridR.setEnabled(false);
			jScrollBarGridG.setEnabled(false);
			jScrollBarGridB.setEnabled(false);
			jTextFieldGridR.setEnabled(false);
			jTextFieldGridG.setEnabled(false);
			jTextFieldGridB.setEnabled(false);
			jButtonGridWhite.setEnabled(false);
			jButtonGridGreen.setEnabled(false);
			jButtonGridRed.setEnabled(false);
			jButtonGridBlue.setEnabled(false);
			jButtonGridMagenta.setEnabled(false);
			jButtonGridYellow.setEnabled(false);
			jButtonGridCyan.setEnabled(false);
			jButtonGridOrange.setEnabled(false);
			jButtonGridBlack.setEnabled(false);
			jButtonGridDisplay.setEnabled(false);
			jCheckBoxGridBackground.setEnabled(false);
			jTextFieldGridSize.setEnabled(false);
			jScrollBarGridSize.setEnabled(false);
			jTextFieldGridGlassy.setEnabled(false);
			jScrollBarGridGlassy.setEnabled(false);
			jLabelGridOffset.setEnabled(false);
			jTextFieldGridOffset.setEnabled(false);
			jScrollBarGridOffset.setEnabled(false);
			jRadioButtonPicture.setEnabled(false);
			jButtonPictureDisplay.setEnabled(false);
			jComboBoxPictureSelect.setEnabled(false);
			jLabelPictureShow.setEnabled(false);
		}
		// The General tab is always shown first, whatever tab was open the last time the dialog
		// was used.
		jTabbedPane1.setSelectedIndex(0);
		setTitle(new mautil().magetResourceMsg("DialogAdvanceSettings"));
		jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
		jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));
		jButtonGeneralDefault.setText(new mautil().magetResourceMsg("DialogDefault"));
		jButtonBottomImageDefault.setText(new mautil().magetResourceMsg("DialogDefault"));
		jTabbedPane1.setTitleAt(0, new mautil().magetResourceMsg("DialogGeneral"));
		jTabbedPane1.setTitleAt(1, new mautil().magetResourceMsg("DialogBottomImage"));
		// Grouping the bottom-image buttons makes their selection mutually exclusive, so setting
		// one below clears the others.
		bottomImageGroup.add(jRadioButtonNone);
		bottomImageGroup.add(jRadioButtonColor);
		bottomImageGroup.add(jRadioButtonGradient);
		bottomImageGroup.add(jRadioButtonText);
		bottomImageGroup.add(jRadioButtonGrid);
		bottomImageGroup.add(jRadioButtonPicture);
		// BottomImage maps 0 to none, 1 to colour, 2 to gradient, 3 to text, 4 to grid and 5 to
		// picture; any other value leaves no button selected.
		switch (Manager2.BottomImage) {
		case 0:
			jRadioButtonNone.setSelected(true);
			break;
		case 1:
			jRadioButtonColor.setSelected(true);
			break;
		case 2:
			jRadioButtonGradient.setSelected(true);
			break;
		case 3:
			jRadioButtonText.setSelected(true);
			break;
		case 4:
			jRadioButtonGrid.setSelected(true);
			break;
		case 5:
			jRadioButtonPicture.setSelected(true);
			break;
		default:
			break;
		}
		jRadioButtonNone.setText(new mautil().magetResourceMsg("MenuBINone"));
		jRadioButtonColor.setText(new mautil().magetResourceMsg("DialogBIColor"));
		jRadioButtonGradient.setText(new mautil().magetResourceMsg("MenuBIGradient"));
		jRadioButtonText.setText(new mautil().magetResourceMsg("MenuBIText"));
		jRadioButtonGrid.setText(new mautil().magetResourceMsg("MenuBIGrid"));
		jRadioButtonPicture.setText(new mautil().magetResourceMsg("MenuBIPicture"));
		// The eight direction buttons are grouped so that only one gradient direction can be
		// selected at a time.
		arrayGroup.add(jRadioButtonL_R);
		arrayGroup.add(jRadioButtonR_L);
		arrayGroup.add(jRadioButtonT_B);
		arrayGroup.add(jRadioButtonB_T);
		arrayGroup.add(jRadioButtonLT_RB);
		arrayGroup.add(jRadioButtonRB_LT);
		arrayGroup.add(jRadioButtonLB_RT);
		arrayGroup.add(jRadioButtonRT_LB);
		jCheckBoxTextBackground.setText(new mautil().magetResourceMsg("DialogBITextBackground"));
		jLabelGridOffset.setText(new mautil().magetResourceMsg("DialogBIGridOffset"));
		jCheckBoxGridBackground.setText(new mautil().magetResourceMsg("DialogBIGridBackground"));
		jButtonApply.setText(new mautil().magetResourceMsg("DialogBIApply"));
		jLabelGeneralText.setText(new mautil().magetResourceMsg("DialogGeneralText"));
		jLabelWarnText.setText(new mautil().magetResourceMsg("DialogWarnText"));
		jLabelFont.setText(new mautil().magetResourceMsg("DialogAdvanceFont"));
		// OK and Apply are enabled only for an administrator; other users can open and view the
		// dialog but cannot commit changes from it.
		jButtonOK.setEnabled(Manager2.administrator);
		jButtonApply.setEnabled(Manager2.administrator);

		// Solid color
		int tmpInt = new mautil().magetDataInt(Manager2.osName, 417, -1, Manager2.ViewBuffer);
		// Each colour component goes to three places that must stay in step: the text field, the
		// scroll bar and the int member that the previews read.
		jTextFieldColorR.setText(String.valueOf(tmpInt));
		jScrollBarColorR.setValue(tmpInt);
		ColorR = tmpInt;
		tmpInt = new mautil().magetDataInt(Manager2.osName, 418, -1, Manager2.ViewBuffer);
		jTextFieldColorG.setText(String.valueOf(tmpInt));
		jScrollBarColorG.setValue(tmpInt);
		ColorG = tmpInt;
		tmpInt = new mautil().magetDataInt(Manager2.osName, 419, -1, Manager2.ViewBuffer);
		jTextFieldColorB.setText(String.valueOf(tmpInt));
		jScrollBarColorB.setValue(tmpInt);
		ColorB = tmpInt;
		// new Color throws IllegalArgumentException for a component outside 0 to 255, so each
		// stored component must already be in that range.
		jButtonColorDisplay.setBackground(new Color(ColorR, ColorG, ColorB));

		// Gradient
		tmpInt = new mautil().magetDataInt(Manager2.osName, 420, -1, Manager2.ViewBuffer);
		jTextFieldGradientR.setText(String.valueOf(tmpInt));
		jScrollBarGradientR.setValue(tmpInt);
		GradientR = tmpInt;
		tmpInt = new mautil().magetDataInt(Manager2.osName, 421, -1, Manager2.ViewBuffer);
		jTextFieldGradientG.setText(String.valueOf(tmpInt));
		jScrollBarGradientG.setValue(tmpInt);
		GradientG = tmpInt;
		tmpInt = new mautil().magetDataInt(Manager2.osName, 422, -1, Manager2.ViewBuffer);
		jTextFieldGradientB.setText(String.valueOf(tmpInt));
		jScrollBarGradientB.setValue(tmpInt);
		GradientB = tmpInt;
		GradientArray = new mautil().magetDataInt(Manager2.osName, 423, -1, Manager2.ViewBuffer);
		// Value 1 has no case of its own and falls to the default, left to right, together with
		// any unknown value, so a direction is always selected even when the stored value is
		// invalid.
		switch (GradientArray) {
		case 0:
			jRadioButtonR_L.setSelected(true);
			break;
		case 2:
			jRadioButtonT_B.setSelected(true);
			break;
		case 3:
			jRadioButtonB_T.setSelected(true);
			break;
		case 4:
			jRadioButtonLT_RB.setSelected(true);
			break;
		case 5:
			jRadioButtonRB_LT.setSelected(true);
			break;
		case 6:
			jRadioButtonLB_RT.setSelected(true);
			break;
		case 7:
			jRadioButtonRT_LB.setSelected(true);
			break;
		default:
			jRadioButtonL_R.setSelected(true);
			break;
		}
		// The preview is refreshed only after both colour components and the direction are loaded,
		// because it reads all of them.
		updateGradient();

		// Text
		tmpInt = new mautil().magetDataInt(Manager2.osName, 424, -1, Manager2.ViewBuffer);
		jTextFieldTextR.setText(String.valueOf(tmpInt));
		jScrollBarTextR.setValue(tmpInt);
		TextR = tmpInt;
		tmpInt = new mautil().magetDataInt(Manager2.osName, 425, -1, Manager2.ViewBuffer);
		jTextFieldTextG.setText(String.valueOf(tmpInt));
		jScrollBarTextG.setValue(tmpInt);
		TextG = tmpInt;
		tmpInt = new mautil().magetDataInt(Manager2.osName, 426, -1, Manager2.ViewBuffer);
		jTextFieldTextB.setText(String.valueOf(tmpInt));
		jScrollBarTextB.setValue(tmpInt);
		TextB = tmpInt;
		// The text to draw is stored as a string, unlike the numeric settings around it.
		String tmpString = new mautil().magetDataString(Manager2.osName, 427, -1, Manager2.ViewBuffer);
		jTextFieldTextString.setText(tmpString);
		tmpInt = new mautil().magetDataInt(Manager2.osName, 428, -1, Manager2.ViewBuffer);
		jTextFieldTextSize.setText(String.valueOf(tmpInt));
		jScrollBarTextSize.setValue(tmpInt);
		tmpInt = new mautil().magetDataInt(Manager2.osName, 429, -1, Manager2.ViewBuffer);
		// Only a stored 1 turns the background option on; 0 and every other value leave it off.
		if (tmpInt == 1) {
			jCheckBoxTextBackground.setSelected(true);
		} else {
			jCheckBoxTextBackground.setSelected(false);
		}
		// The transparency value is read after the text settings, so updateText runs with every
		// text field already filled in.
		tmpInt = new mautil().magetDataInt(Manager2.osName, 436, -1, Manager2.ViewBuffer);
		jTextFieldTextGlassy.setText(String.valueOf(tmpInt));
		jScrollBarTextGlassy.setValue(tmpInt);
		updateText();

		// Grid
		tmpInt = new mautil().magetDataInt(Manager2.osName, 430, -1, Manager2.ViewBuffer);
		jTextFieldGridR.setText(String.valueOf(tmpInt));
		jScrollBarGridR.setValue(tmpInt);
		GridR = tmpInt;
		tmpInt = new mautil().magetDataInt(Manager2.osName, 431, -1, Manager2.ViewBuffer);
		jTextFieldGridG.setText(String.valueOf(tmpInt));
		jScrollBarGridG.setValue(tmpInt);
		GridG = tmpInt;
		tmpInt = new mautil().magetDataInt(Manager2.osName, 432, -1, Manager2.ViewBuffer);
		jTextFieldGridB.setText(String.valueOf(tmpInt));
		jScrollBarGridB.setValue(tmpInt);
		GridB = tmpInt;
		tmpInt = new mautil().magetDataInt(Manager2.osName, 433, -1, Manager2.ViewBuffer);
		jTextFieldGridOffset.setText(String.valueOf(tmpInt));
		jScrollBarGridOffset.setValue(tmpInt);
		tmpInt = new mautil().magetDataInt(Manager2.osName, 434, -1, Manager2.ViewBuffer);
		jTextFieldGridSize.setText(String.valueOf(tmpInt));
		jScrollBarGridSize.setValue(tmpInt);
		tmpInt = new mautil().magetDataInt(Manager2.osName, 435, -1, Manager2.ViewBuffer);
		// As for the text, only a stored 1 turns the grid background option on.
		if (tmpInt == 1) {
			jCheckBoxGridBackground.setSelected(true);
		} else {
			jCheckBoxGridBackground.setSelected(false);
		}
		tmpInt = new mautil().magetDataInt(Manager2.osName, 437, -1, Manager2.ViewBuffer);
		jTextFieldGridGlassy.setText(String.valueOf(tmpInt));
		jScrollBarGridGlassy.setValue(tmpInt);
		updateGrid();

		// Picture: list the files of the "images" directory
		tmpString = new mautil().magetDataString(Manager2.osName, 124, -1, 0) + "images";
		File f1 = new File(tmpString);
		// File.list returns null when the directory does not exist or cannot be read; the loop
		// guard then leaves the picture list empty.
		String[] ls = f1.list();
		int i;
		for (i = 0; ls != null && i < ls.length; i++) {
			jComboBoxPictureSelect.addItem(ls[i]);
		}
		// The selected picture name is always read from buffer 0, whichever buffer is being
		// viewed; setSelectedItem ignores a name that is not in the list.
		jComboBoxPictureSelect.setSelectedItem(new mautil().magetDataString(Manager2.osName, 438, -1, 0));
		// The picture preview is refreshed after the list is filled and its selection set, because
		// it depends on both.
		updatePicture();

		// General text color
		tmpInt = new mautil().magetDataInt(Manager2.osName, 439, -1, Manager2.ViewBuffer);
		jTextFieldGeneralTextR.setText(String.valueOf(tmpInt));
		jScrollBarGeneralTextR.setValue(tmpInt);
		GeneralTextR = tmpInt;
		tmpInt = new mautil().magetDataInt(Manager2.osName, 440, -1, Manager2.ViewBuffer);
		jTextFieldGeneralTextG.setText(String.valueOf(tmpInt));
		jScrollBarGeneralTextG.setValue(tmpInt);
		GeneralTextG = tmpInt;
		tmpInt = new mautil().magetDataInt(Manager2.osName, 441, -1, Manager2.ViewBuffer);
		jTextFieldGeneralTextB.setText(String.valueOf(tmpInt));
		jScrollBarGeneralTextB.setValue(tmpInt);
		GeneralTextB = tmpInt;
		updateGeneralText();

		// Warning text color
		tmpInt = new mautil().magetDataInt(Manager2.osName, 445, -1, Manager2.ViewBuffer);
		jTextFieldWarnTextR.setText(String.valueOf(tmpInt));
		jScrollBarWarnTextR.setValue(tmpInt);
		WarnTextR = tmpInt;
		tmpInt = new mautil().magetDataInt(Manager2.osName, 446, -1, Manager2.ViewBuffer);
		jTextFieldWarnTextG.setText(String.valueOf(tmpInt));
		jScrollBarWarnTextG.setValue(tmpInt);
		WarnTextG = tmpInt;
		tmpInt = new mautil().magetDataInt(Manager2.osName, 447, -1, Manager2.ViewBuffer);
		jTextFieldWarnTextB.setText(String.valueOf(tmpInt));
		jScrollBarWarnTextB.setValue(tmpInt);
		WarnTextB = tmpInt;
		updateWarnText();

		// Font: select the stored family, or fall back to the first available one
		tmpString = new mautil().magetDataString(Manager2.osName, 256, -1, Manager2.ViewBuffer);
		tmpInt = -1;
		// The family list is kept in the fonts member rather than a local, so it stays available
		// after the constructor finishes.
		fonts = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
		for (i = 0; i < fonts.length; i++) {
			jComboBoxFontName.addItem(fonts[i]);
			// The loop does not stop on a match; every family still has to be added to the combo
			// box, and if a name were listed twice the last match would win.
			if (fonts[i].equals(tmpString)) {
				tmpInt = i;
			}
		}
		// When the stored family is not installed, the first available family is selected and also
		// written back to storage straight away, before OK is pressed, so storage and the combo
		// box stay consistent; this assumes at least one font family is installed.
		if (tmpInt == -1) {
			jComboBoxFontName.setSelectedIndex(0);
			new mautil().masetData(Manager2.osName, 256, -1, fonts[0], -1L, Manager2.ViewBuffer);
		} else {
			jComboBoxFontName.setSelectedIndex(tmpInt);
		}
		tmpInt = new mautil().magetDataInt(Manager2.osName, 257, -1, Manager2.ViewBuffer);
		jTextFieldFontSize.setText(String.valueOf(tmpInt));
		jScrollBarFontSize.setValue(tmpInt);
		tmpInt = new mautil().magetDataInt(Manager2.osName, 258, -1, Manager2.ViewBuffer);
		// Only a stored 1 turns the custom font on; any other value leaves it off.
		if (tmpInt == 1) {
			jCheckBoxFontUse.setSelected(true);
		} else {
			jCheckBoxFontUse.setSelected(false);
		}
		updateFont();
		// pack sizes the dialog after every label text is set, so translated strings fit; after
		// that the size is fixed.
		pack();
		setResizable(false);
	}

}
