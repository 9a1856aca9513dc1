/*
 * Shows a settings dialog with a General tab and a Bottom Image tab: it loads the stored settings
 * through mautil into the controls and writes the edited values back through mautil when Apply or
 * OK is pressed. Numeric values flow one way through the widgets. Text-field Enter handlers and
 * colour preset buttons move a scroll bar, and each bar's adjustment handler clamps or wraps the
 * value, echoes it into its field, copies it into an int field such as ColorR and redraws a 50 by
 * 50 preview icon with one of the update methods. Checkboxes, radios and combos call those update
 * methods directly, and setSelected fires no action event, so code that selects them must refresh
 * the previews itself. Apply_action re-reads every text field, so text typed without pressing
 * Enter is still applied; Cancel and window closing dispose without applying anything.
 */
package manager2;
import com.borland.jbcl.layout.XYLayout;
import java.awt.event.ActionListener;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;
import com.borland.jbcl.layout.XYConstraints;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import java.awt.event.WindowEvent;
import javax.swing.text.JTextComponent;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.Toolkit;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;

/**
 * Every control sits at fixed pixel coordinates, given as XYConstraints of x, y, width and height
 * inside jPanel1 or one of the two tab panels. Moving a widget means editing its constraint in
 * jbInit, because nothing else arranges them. The preview methods near the end all draw 50 by 50
 * icons, which fill the 50 by 50 display buttons.
 */
public class Dialog_Advance extends JDialog implements ActionListener {
	XYLayout xYLayout1 = new XYLayout();
	/**
	 * This is the dialog's single root panel: jbInit puts it in the content pane and places the
	 * tabbed pane and the OK, Cancel and Apply buttons on it.
	 */
	JPanel jPanel1 = new JPanel();	//幕切替ボタンを配置するパネル
	JButton jButtonOK = new JButton();	//OKボタン
	JButton jButtonCancel = new JButton();	//Cancelボタン
	/**
	 * jbInit adds exactly two tabs, jPanel2 at index 0 and jPanel6 at index 1. The constructor
	 * retitles them by those indexes, so inserting a tab ahead of either would shift which title
	 * each one gets.
	 */
	JTabbedPane jTabbedPane1 = new JTabbedPane();	//Cardを設定するタブ

	/**
	 * General tab, holding the general and warning text colour groups, the font chooser and
	 * jButtonGeneralDefault.
	 */
	JPanel jPanel2 = new JPanel();	//個々の設定画面が配置される事になるパネルで、カード1
	XYLayout xYLayout2 = new XYLayout();
	JPanel jPanel3 = new JPanel();	//個々の設定画面が配置される事になるパネルで、カード2
	XYLayout xYLayout3 = new XYLayout();
	JPanel jPanel4 = new JPanel();	//個々の設定画面が配置される事になるパネルで、カード3
	XYLayout xYLayout4 = new XYLayout();
	JPanel jPanel5 = new JPanel();	//個々の設定画面が配置される事になるパネルで、カード4
	XYLayout xYLayout5 = new XYLayout();
	/**
	 * Bottom Image tab: the None radio, then five framed rows for colour, gradient, text, grid and
	 * picture, and jButtonBottomImageDefault at the bottom.
	 */
	JPanel jPanel6 = new JPanel();	//個々の設定画面が配置される事になるパネルで、カード5
	XYLayout xYLayout6 = new XYLayout();
	/**
	 * Resets only the General tab widgets. Nothing reaches the store until Apply, except the
	 * font-family fallback inside its handler.
	 */
	JButton jButtonGeneralDefault = new JButton();	//ボタンのデフォルトカラー
	/**
	 * Resets the values of every Bottom Image row and reselects a picture file. The radio that
	 * chooses which background is used is left as it is.
	 */
	JButton jButtonBottomImageDefault = new JButton();	//下段の絵のデフォルトの表示ボタン
	//--------------------------------------------------------------------------------------------------------------------------------------------------------
	JLabel jLabelColorSpace = new JLabel();	//ボタンの色の情報を表示
	/**
	 * Code 1 of bottomImageGroup; the constructor's switch and the chain at the top of
	 * Apply_action use this mapping.
	 */
	JRadioButton jRadioButtonColor = new JRadioButton();
	/**
	 * Together with the G and B bars, this bar drives ColorR, ColorG and ColorB, and its handler
	 * keeps jTextFieldColorR in step.
	 */
	JScrollBar jScrollBarColorR = new JScrollBar();	//押され無い時のボタンの色のうちRedの成分
	JScrollBar jScrollBarColorG = new JScrollBar();
	JScrollBar jScrollBarColorB = new JScrollBar();
	JTextField jTextFieldColorR = new JTextField();
	JTextField jTextFieldColorG = new JTextField();
	JTextField jTextFieldColorB = new JTextField();
	//--------------------------------------------------------------------------------------------------------------------------------------------------------
	JLabel jLabelGradientSpace = new JLabel();	//ボタンの色の情報表示用
	JRadioButton jRadioButtonGradient = new JRadioButton();
	//--------------------------------------------------------------------------------------------------------------------------------------------------------
	JLabel jLabelTextSpace = new JLabel();	//ボタンの文字色の情報表示用
	JRadioButton jRadioButtonText = new JRadioButton();
	//--------------------------------------------------------------------------------------------------------------------------------------------------------
	JLabel jLabelGridSpace = new JLabel();
	JRadioButton jRadioButtonGrid = new JRadioButton();
	//--------------------------------------------------------------------------------------------------------------------------------------------------------
	JLabel jLabelPictureSpace = new JLabel();
	JRadioButton jRadioButtonPicture = new JRadioButton();
	/**
	 * Makes the six bottom-image radios mutually exclusive. Their roles None, Color, Gradient,
	 * Text, Grid and Picture match codes 0 to 5 in Manager2.BottomImage.
	 */
	ButtonGroup bottomImageGroup = new ButtonGroup();
	//--------------------------------------------------------------------------------------------------------------------------------------------------------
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
	JButton jButtonColorBlack = new JButton();	//色を黒にする
	/**
	 * Solid-colour swatch. Unlike the other display buttons it shows its colour through its
	 * background, not through an icon.
	 */
	JButton jButtonColorDisplay = new JButton();	//表示用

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
	/**
	 * Shows the 50 by 50 icon painted by updateGradient.
	 */
	JButton jButtonGradientDisplay = new JButton();	//ボタンのグラデーション色を表示する
	//--------------------------------------------------------------------------------------------------------------------------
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
	/**
	 * Keeps one direction selected at a time. Calling setSelected on a grouped radio fires no
	 * ActionEvent, so any code that selects one must also set GradientArray itself.
	 */
	ButtonGroup arrayGroup = new ButtonGroup();
	//--------------------------------------------------------------------------------------------------------------------------
	int ColorR;	//一時的にスクロールバーの値を保持する変数たち
	int ColorG;
	int ColorB;
	int GradientR;
	int GradientG;
	int GradientB;
	/**
	 * Direction code shared by the radio handlers, the switch in updateGradient and Apply_action.
	 * Any value other than 0 and 2 to 7 draws left to right.
	 */
	int GradientArray;	//どちらの方向にグラデーションをかけるか
	int TextR;
	int TextG;
	int TextB;
	int GridR;
	int GridG;
	int GridB;
	/**
	 * Read by updateGeneralText and also by updateFont, whose sample is drawn in this colour.
	 * Apply_action builds Manager2.color_general from these three.
	 */
	int GeneralTextR;
	int GeneralTextG;
	int GeneralTextB;
	/**
	 * Read by updateWarnText. Apply_action builds Manager2.color_warn from these three.
	 */
	int WarnTextR;
	int WarnTextG;
	int WarnTextB;
	//--------------------------------------------------------------------------------------------------------------------------

	//----------------------------------------------------------------------------------------------------------------------------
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
	JButton jButtonTextMagenta = new JButton();
	JButton jButtonTextYellow = new JButton();
	JButton jButtonTextCyan = new JButton();
	JButton jButtonTextOrange = new JButton();
	JButton jButtonTextBlack = new JButton();
	JButton jButtonTextDisplay = new JButton();	//文字列のRGB値をラベルで表示

	/**
	 * The string that updateText tiles. When it is empty, the preview keeps its previous icon.
	 */
	JTextField jTextFieldTextString = new JTextField();	//文字列表示
	/**
	 * Paired with jScrollBarTextSize. The field's Enter handler clamps to 8..200, while the bar
	 * wraps around at those two ends.
	 */
	JTextField jTextFieldTextSize = new JTextField();	//文字サイズ
	JScrollBar jScrollBarTextSize = new JScrollBar();
	/**
	 * When checked, the text tile uses the solid colour ColorR/G/B instead of white. That is why
	 * the solid-colour bars redraw the text preview only while this box is checked.
	 */
	JCheckBox jCheckBoxTextBackground = new JCheckBox();	//半透明フラグ
	/**
	 * A value from 0 to 255 that updateText uses as the alpha of the text colour.
	 */
	JTextField jTextFieldTextGlassy = new JTextField();	//色の濃さを表示
	JScrollBar jScrollBarTextGlassy = new JScrollBar();	//色の濃さをバーで表示
	//----------------------------------------------------------------------------------------------------------------------------
	JLabel jLabelGridR = new JLabel();
	JLabel jLabelGridG = new JLabel();
	JLabel jLabelGridB = new JLabel();
	JScrollBar jScrollBarGridR = new JScrollBar();
	JScrollBar jScrollBarGridG = new JScrollBar();
	JScrollBar jScrollBarGridB = new JScrollBar();
	JTextField jTextFieldGridR = new JTextField();
	JTextField jTextFieldGridG = new JTextField();
	JTextField jTextFieldGridB = new JTextField();
	JButton jButtonGridWhite = new JButton();
	JButton jButtonGridGreen = new JButton();
	JButton jButtonGridRed = new JButton();
	JButton jButtonGridBlue = new JButton();
	JButton jButtonGridMagenta = new JButton();
	JButton jButtonGridYellow = new JButton();
	JButton jButtonGridCyan = new JButton();
	JButton jButtonGridOrange = new JButton();
	JButton jButtonGridBlack = new JButton();
	JButton jButtonGridDisplay = new JButton();
	/**
	 * Plays the same role for the grid tile that jCheckBoxTextBackground plays for the text tile.
	 */
	JCheckBox jCheckBoxGridBackground = new JCheckBox();	//半透明フラグ
	/**
	 * Edge length in pixels of one grid tile in updateGrid, from 5 to 200.
	 */
	JTextField jTextFieldGridSize = new JTextField();	//グリッドの太さ
	JScrollBar jScrollBarGridSize = new JScrollBar();
	JTextField jTextFieldGridGlassy = new JTextField();	//色の濃さを表示
	/**
	 * Alpha, from 0 to 255, of the grid circle colour.
	 */
	JScrollBar jScrollBarGridGlassy = new JScrollBar();	//色の濃さをバーで表示
	JLabel jLabelGridOffset = new JLabel();	//オフセットを表示
	/**
	 * Shift of the circle inside its tile, kept between 0 and the grid size.
	 */
	JTextField jTextFieldGridOffset = new JTextField();
	JScrollBar jScrollBarGridOffset = new JScrollBar();
	//----------------------------------------------------------------------------------------------------------------------------
	JButton jButtonPictureDisplay = new JButton();	//背景に無タイリングされる絵を表示する
	/**
	 * The constructor fills this with the entries of the images directory. Every selection change
	 * calls updatePicture.
	 */
	JComboBox jComboBoxPictureSelect = new JComboBox();	//どのような絵か
	JButton jButtonApply = new JButton();	//現在の選択している背景の絵を表示する
	/**
	 * Shows the loaded picture's width and height in the form "w * h".
	 */
	JLabel jLabelPictureShow = new JLabel();	//絵が表示されるラベル
	//----------------------------------------------------------------------------------------------------------------------------
	JLabel jLabelGeneralTextSpace = new JLabel();	//ボタンの文字色の情報表示用
	JLabel jLabelGeneralText = new JLabel();	//ボタンに表示される文字の情報を表示

	JLabel jLabelGeneralTextR = new JLabel();
	JLabel jLabelGeneralTextG = new JLabel();
	JLabel jLabelGeneralTextB = new JLabel();
	JScrollBar jScrollBarGeneralTextR = new JScrollBar();
	JScrollBar jScrollBarGeneralTextG = new JScrollBar();
	JScrollBar jScrollBarGeneralTextB = new JScrollBar();
	JTextField jTextFieldGeneralTextR = new JTextField();
	JTextField jTextFieldGeneralTextG = new JTextField();
	JTextField jTextFieldGeneralTextB = new JTextField();
	JButton jButtonGeneralTextWhite = new JButton();
	JButton jButtonGeneralTextGreen = new JButton();
	JButton jButtonGeneralTextRed = new JButton();
	JButton jButtonGeneralTextBlue = new JButton();
	JButton jButtonGeneralTextMagenta = new JButton();
	JButton jButtonGeneralTextYellow = new JButton();
	JButton jButtonGeneralTextCyan = new JButton();
	JButton jButtonGeneralTextOrange = new JButton();
	JButton jButtonGeneralTextBlack = new JButton();
	JButton jButtonGeneralTextDisplay = new JButton();	//文字列のRGB値をラベルで表示
	//----------------------------------------------------------------------------------------------------------------------------
	JButton jButtonWarnTextBlack = new JButton();
	JLabel jLabelWarnTextB = new JLabel();
	JButton jButtonWarnTextDisplay = new JButton();
	JLabel jLabelWarnTextG = new JLabel();
	JButton jButtonWarnTextGreen = new JButton();
	JButton jButtonWarnTextWhite = new JButton();
	JLabel jLabelWarnTextR = new JLabel();
	JButton jButtonWarnTextRed = new JButton();
	JButton jButtonWarnTextMagenta = new JButton();
	JButton jButtonWarnTextOrange = new JButton();
	JLabel jLabelWarnTextSpace = new JLabel();
	JTextField jTextFieldWarnTextB = new JTextField();
	JTextField jTextFieldWarnTextG = new JTextField();
	JScrollBar jScrollBarWarnTextB = new JScrollBar();
	JTextField jTextFieldWarnTextR = new JTextField();
	JScrollBar jScrollBarWarnTextG = new JScrollBar();
	JScrollBar jScrollBarWarnTextR = new JScrollBar();
	JButton jButtonWarnTextYellow = new JButton();
	JButton jButtonWarnTextBlue = new JButton();
	JLabel jLabelWarnText = new JLabel();
	JButton jButtonWarnTextCyan = new JButton();
	//----------------------------------------------------------------------------------------------------------------------------
	JPanel jPanel7 = new JPanel();
	XYLayout xYLayout7 = new XYLayout();
	JLabel jLabelFont = new JLabel();
	JLabel jLabelFontSpace = new JLabel();
	JButton jButtonFontDisplay = new JButton();	//設定したフォントのテストトディスプレイ
	/**
	 * Filled with every font family name from the local GraphicsEnvironment, in the same order as
	 * fonts.
	 */
	JComboBox jComboBoxFontName = new JComboBox();
	JTextField jTextFieldFontSize = new JTextField();
	JScrollBar jScrollBarFontSize = new JScrollBar();
	/**
	 * Family names indexed like the combo items. jButtonGeneralDefault_actionPerformed searches it
	 * by name.
	 */
	String[] fonts;	//フォントの名前が所望してくる
	/**
	 * Apply_action stores this as 1 or 0. The box has no listener, so toggling it does not redraw
	 * anything.
	 */
	JCheckBox jCheckBoxFontUse = new JCheckBox();	//フォントを有効にするかどうかのチェック
	//----------------------------------------------------------------------------------------------------------------------------
	JLabel jLabelBaudRate = new JLabel();	//シリアル通信の場合はボタン名から数字を読み取りバーに表示

	/**
	 * Builds the widgets, then loads each setting for Manager2.ViewBuffer into its controls. Those
	 * setters fire the bar and combo handlers, so previews and mirror fields are mostly current
	 * before the explicit update calls at the end of each block run.
	 */
	public Dialog_Advance(Frame parent) {
		super(parent);
		// Lets processWindowEvent receive WINDOW_CLOSING, so that closing the window goes through
		// cancel.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try {
			// Any exception from jbInit is only printed. Construction then carries on with
			// whatever widgets were set up.
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Settings can only be edited on buffer 0
		if (Manager2.ViewBuffer != 0) {
			// Only controls are disabled here. jButtonGeneralDefault, OK, Cancel and Apply keep
			// their state, and every value below is still loaded, so the tabs show this buffer's
			// settings without letting the user edit them.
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
		// Opens on the General tab.
		jTabbedPane1.setSelectedIndex(0);
		// Resource texts from magetResourceMsg replace the English captions that jbInit set.
		setTitle(new mautil().magetResourceMsg("DialogAdvanceSettings"));
		jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
		jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));
		jButtonGeneralDefault.setText(new mautil().magetResourceMsg("DialogDefault"));
		jButtonBottomImageDefault.setText(new mautil().magetResourceMsg("DialogDefault"));
		jTabbedPane1.setTitleAt(0, new mautil().magetResourceMsg("DialogGeneral"));
		jTabbedPane1.setTitleAt(1, new mautil().magetResourceMsg("DialogBottomImage"));
		// The group is filled before the switch below, so that selecting one radio clears the
		// others.
		bottomImageGroup.add(jRadioButtonNone);
		bottomImageGroup.add(jRadioButtonColor);
		bottomImageGroup.add(jRadioButtonGradient);
		bottomImageGroup.add(jRadioButtonText);
		bottomImageGroup.add(jRadioButtonGrid);
		bottomImageGroup.add(jRadioButtonPicture);
		// A stored code outside 0..5 leaves every radio unselected. Apply_action then keeps
		// Manager2.BottomImage at its previous value.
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
		// The direction radios are grouped before the GradientArray switch below selects one of
		// them.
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
		// Without administrator rights, OK and Apply stay disabled and the dialog can only be
		// closed. Cancel and the window close box always work.
		jButtonOK.setEnabled(Manager2.administrator);
		jButtonApply.setEnabled(Manager2.administrator);

		// Solid color
		int tmpInt = new mautil().magetDataInt(Manager2.osName, 417, -1, Manager2.ViewBuffer);
		// Each value goes into the text field first and then into the bar. The bar's setValue
		// fires its handler only when the value actually changes, and that handler rewrites the
		// field, sets ColorR and repaints the swatch. A stored 128, for example, ends as field
		// "128", bar 128 and ColorR 128.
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
		// The swatch is painted here as well, because a value equal to the bar's starting 0 fires
		// no event. Stored black, for example, would otherwise leave the swatch unpainted.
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
		// Code 1, and any code not handled below, falls to the default branch and selects L_R,
		// which matches the default direction in updateGradient.
		GradientArray = new mautil().magetDataInt(Manager2.osName, 423, -1, Manager2.ViewBuffer);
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
		// Needed because setSelected on the radio fires no ActionEvent, and the gradient bars
		// fired only if their values changed.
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
		// Shown exactly as stored. updateText at the end of this block draws nothing if the string
		// is empty.
		String tmpString = new mautil().magetDataString(Manager2.osName, 427, -1, Manager2.ViewBuffer);
		jTextFieldTextString.setText(tmpString);
		tmpInt = new mautil().magetDataInt(Manager2.osName, 428, -1, Manager2.ViewBuffer);
		// Setting the size bar runs jScrollBarTextSize_adjustmentValueChanged, which wraps
		// anything outside 8..200 and rewrites the field: a stored 5 becomes 200, a stored 250
		// becomes 8, and a stored 16 stays 16.
		jTextFieldTextSize.setText(String.valueOf(tmpInt));
		jScrollBarTextSize.setValue(tmpInt);
		tmpInt = new mautil().magetDataInt(Manager2.osName, 429, -1, Manager2.ViewBuffer);
		// Only the value 1 checks the box; 0 or any other number leaves it clear.
		if (tmpInt == 1) {
			jCheckBoxTextBackground.setSelected(true);
		} else {
			jCheckBoxTextBackground.setSelected(false);
		}
		tmpInt = new mautil().magetDataInt(Manager2.osName, 436, -1, Manager2.ViewBuffer);
		// The glassy bar clamps rather than wraps, so a stored 300 would show as 255.
		jTextFieldTextGlassy.setText(String.valueOf(tmpInt));
		jScrollBarTextGlassy.setValue(tmpInt);
		// Draws the text preview once with every value in place. Earlier calls from the bar
		// handlers ran while later fields still held their jbInit text.
		updateText();

		// Grid
		tmpInt = new mautil().magetDataInt(Manager2.osName, 430, -1, Manager2.ViewBuffer);
		// The grid colour uses the same pattern as the solid colour: field, then bar, then mirror
		// field.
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
		// The size is set first, as the offset bar's handler wraps any offset above it to 0.
		tmpInt = new mautil().magetDataInt(Manager2.osName, 434, -1, Manager2.ViewBuffer);
		// With the size bar at 20, for example, a stored offset of 25 is turned into 0 by the
		// offset bar's handler, while a stored offset of 20 is kept.
		jTextFieldGridSize.setText(String.valueOf(tmpInt));
		jScrollBarGridSize.setValue(tmpInt);
		tmpInt = new mautil().magetDataInt(Manager2.osName, 433, -1, Manager2.ViewBuffer);
		jTextFieldGridOffset.setText(String.valueOf(tmpInt));
		jScrollBarGridOffset.setValue(tmpInt);
		tmpInt = new mautil().magetDataInt(Manager2.osName, 435, -1, Manager2.ViewBuffer);
		// Only the value 1 checks the grid Background box.
		if (tmpInt == 1) {
			jCheckBoxGridBackground.setSelected(true);
		} else {
			jCheckBoxGridBackground.setSelected(false);
		}
		tmpInt = new mautil().magetDataInt(Manager2.osName, 437, -1, Manager2.ViewBuffer);
		jTextFieldGridGlassy.setText(String.valueOf(tmpInt));
		jScrollBarGridGlassy.setValue(tmpInt);
		// Draws the grid preview with all of its values loaded, including the Background flag set
		// above, which fires no event.
		updateGrid();

		// Picture: list the files of the "images" directory
		tmpString = new mautil().magetDataString(Manager2.osName, 124, -1, 0) + "images";
		// The directory path comes from key 124 of buffer 0, whatever ViewBuffer is. File.list
		// returns null when the path is missing or is not a directory, and the loop guard then
		// leaves the combo empty.
		File f1 = new File(tmpString);
		String[] ls = f1.list();
		int i;
		// Names are added in the order File.list returns them, which is not sorted, and every
		// entry is listed whatever its type.
		for (i = 0; ls != null && i < ls.length; i++) {
			jComboBoxPictureSelect.addItem(ls[i]);
		}
		// Selects the stored file name from buffer 0. A name that is not in the list leaves the
		// combo on the first entry, which the first addItem selected, because the combo is not
		// editable.
		jComboBoxPictureSelect.setSelectedItem(new mautil().magetDataString(Manager2.osName, 438, -1, 0));
		// Refreshes the picture preview for the final selection.
		updatePicture();

		// General text color
		tmpInt = new mautil().magetDataInt(Manager2.osName, 439, -1, Manager2.ViewBuffer);
		// General text colour, loaded like the other groups. Its mirror fields feed both
		// updateGeneralText and updateFont.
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
		// Draws the general preview even when every channel is 0 and no bar event fired.
		updateGeneralText();

		// Warning text color
		tmpInt = new mautil().magetDataInt(Manager2.osName, 445, -1, Manager2.ViewBuffer);
		// Warning text colour, loaded with the same field, bar and mirror-field steps.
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
		// Draws the warning preview even when no bar value changed.
		updateWarnText();

		// Font: select the stored family, or fall back to the first available one
		tmpString = new mautil().magetDataString(Manager2.osName, 256, -1, Manager2.ViewBuffer);
		// -1 marks that the stored family was not found, for the check after the loop.
		tmpInt = -1;
		// Only families installed on this machine are listed, so the combo and later lookups offer
		// only fonts that exist here.
		fonts = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
		for (i = 0; i < fonts.length; i++) {
			jComboBoxFontName.addItem(fonts[i]);
			// Keeps the index of the stored family; the combo items share these indexes.
			if (fonts[i].equals(tmpString)) {
				tmpInt = i;
			}
		}
		// When the stored family is missing, the first installed family is selected and written to
		// the store at once for this view buffer, even if the dialog is later cancelled.
		if (tmpInt == -1) {
			jComboBoxFontName.setSelectedIndex(0);
			new mautil().masetData(Manager2.osName, 256, -1, fonts[0], -1L, Manager2.ViewBuffer);
		} else {
			jComboBoxFontName.setSelectedIndex(tmpInt);
		}
		// The font-size bar runs from -1 to 990, and its handler wraps anything outside 6..128: a
		// stored 4 becomes 128, a stored 200 becomes 6, and a stored 12 stays 12.
		tmpInt = new mautil().magetDataInt(Manager2.osName, 257, -1, Manager2.ViewBuffer);
		jTextFieldFontSize.setText(String.valueOf(tmpInt));
		jScrollBarFontSize.setValue(tmpInt);
		// Only the value 1 checks Use.
		tmpInt = new mautil().magetDataInt(Manager2.osName, 258, -1, Manager2.ViewBuffer);
		if (tmpInt == 1) {
			jCheckBoxFontUse.setSelected(true);
		} else {
			jCheckBoxFontUse.setSelected(false);
		}
		// Drawn last because updateFont uses GeneralTextR/G/B, which are loaded above. Combo
		// events fired while the font list was filled drew the sample before those values, and
		// before the size field held its stored value.
		updateFont();
		// pack sizes the dialog from jPanel1's layout. Resizing is then turned off, since every
		// control has a fixed position.
		pack();
		setResizable(false);
	}

	/**
	 * Sets up the static part of the dialog: captions, ranges, focus order and listeners for every
	 * control. It then adds each control to a panel at fixed coordinates. The constructor runs it
	 * first and afterwards overwrites captions and values.
	 */
	private void jbInit() throws Exception
	{
		// The constructor replaces this title with a resource text.
		this.setTitle("Advance Settings");
		jPanel1.setLayout(xYLayout1);
		xYLayout1.setHeight(466);
		xYLayout1.setWidth(457);
		jButtonOK.setText("OK");
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonOK.setMargin(new Insets(2, 2, 2, 2));
		jButtonOK.setMnemonic('O');
		// The OK, Cancel, Default and Apply buttons and the solid-colour presets use separate
		// adapter classes built on this dialog. The remaining controls use anonymous listeners
		// that forward to the handler methods below.
		jButtonOK.addActionListener(new Dialog_Advance_jButtonOK_actionAdapter(this));
		jButtonCancel.setText("Cancel");
		jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
		jButtonCancel.setMnemonic('C');
		jButtonCancel.addActionListener(new Dialog_Advance_jButtonCancel_actionAdapter(this));
		jPanel2.setLayout(xYLayout2);
		jPanel3.setLayout(xYLayout3);
		jPanel4.setLayout(xYLayout4);
		jPanel5.setLayout(xYLayout5);
		jPanel6.setLayout(xYLayout6);
		jButtonGeneralDefault.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonGeneralDefault.setMargin(new Insets(2, 2, 2, 2));
		jButtonGeneralDefault.setMnemonic('D');
		jButtonGeneralDefault.setText("Default");
		jButtonGeneralDefault.addActionListener(new Dialog_Advance_jButtonGeneralDefault_actionAdapter(this));
		jButtonBottomImageDefault.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonBottomImageDefault.setMargin(new Insets(2, 2, 2, 2));
		jButtonBottomImageDefault.setMnemonic('D');
		jButtonBottomImageDefault.setText("Default");
		jButtonBottomImageDefault.addActionListener(new Dialog_Advance_jButtonBottomImageDefault_actionAdapter(this));
		jLabelColorSpace.setBorder(BorderFactory.createEtchedBorder());
		jRadioButtonColor.setMnemonic('L');
		jRadioButtonColor.setNextFocusableComponent(jRadioButtonGradient);
		jRadioButtonColor.setText("Color");
		// Orientation 0 is JScrollBar.HORIZONTAL. A new JScrollBar has a visible amount of 10, so
		// with a maximum of 265 the value can reach 265 minus 10, which is 255, exactly the range
		// of a colour channel.
		jScrollBarColorR.setOrientation(0);
		jScrollBarColorR.setMaximum(265);
		// Every value change, whether from the user or from setValue in code, lands in
		// jScrollBarColorR_adjustmentValueChanged.
		jScrollBarColorR.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarColorR_adjustmentValueChanged(e);
			}
		});
		jScrollBarColorG.setOrientation(0);
		jScrollBarColorG.setMaximum(265);
		jScrollBarColorG.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarColorG_adjustmentValueChanged(e);
			}
		});
		jScrollBarColorB.setOrientation(0);
		jScrollBarColorB.setMaximum(265);
		jScrollBarColorB.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarColorB_adjustmentValueChanged(e);
			}
		});
		// Tab order runs from the R field to G to B, and then on into the gradient fields.
		jTextFieldColorR.setNextFocusableComponent(jTextFieldColorG);
		jTextFieldColorR.setText("255");
		// Pressing Enter in the field fires this; typing alone changes nothing until then, except
		// that Apply_action reads the text as it stands.
		jTextFieldColorR.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldColorR_actionPerformed(e);
			}
		});
		jTextFieldColorG.setNextFocusableComponent(jTextFieldColorB);
		jTextFieldColorG.setText("255");
		jTextFieldColorG.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldColorG_actionPerformed(e);
			}
		});
		jTextFieldColorB.setNextFocusableComponent(jTextFieldGradientR);
		jTextFieldColorB.setText("255");
		jTextFieldColorB.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldColorB_actionPerformed(e);
			}
		});
		jLabelGradientSpace.setBorder(BorderFactory.createEtchedBorder());
		jRadioButtonGradient.setMnemonic('G');
		jRadioButtonGradient.setNextFocusableComponent(jRadioButtonText);
		jRadioButtonGradient.setText("Gradient");
		jLabelTextSpace.setBorder(BorderFactory.createEtchedBorder());
		jRadioButtonText.setMnemonic('T');
		jRadioButtonText.setNextFocusableComponent(jRadioButtonGrid);
		jRadioButtonText.setText("Text");
		jLabelGridSpace.setBorder(BorderFactory.createEtchedBorder());
		jRadioButtonGrid.setMnemonic('R');
		jRadioButtonGrid.setNextFocusableComponent(jRadioButtonPicture);
		jRadioButtonGrid.setText("Grid");
		jLabelPictureSpace.setBorder(BorderFactory.createEtchedBorder());
		jRadioButtonPicture.setMnemonic('P');
		jRadioButtonPicture.setNextFocusableComponent(jTextFieldColorR);
		jRadioButtonPicture.setText("Pictire");
		jRadioButtonNone.setMnemonic('N');
		// Tab order for the radios runs None, Color, Gradient, Text, Grid, Picture, and then back
		// to the colour fields.
		jRadioButtonNone.setNextFocusableComponent(jRadioButtonColor);
		jRadioButtonNone.setText("None");
		jLabelColorR.setMinimumSize(new Dimension(9, 19));
		jLabelColorR.setPreferredSize(new Dimension(9, 16));
		jLabelColorR.setText("R");
		jLabelColorG.setPreferredSize(new Dimension(9, 16));
		jLabelColorG.setText("G");
		jLabelColorB.setPreferredSize(new Dimension(8, 16));
		jLabelColorB.setText("B");
		// Preset buttons show their colour as the background, with a thin black line border. Focus
		// painting is off, so the swatch stays plain after a click.
		jButtonColorWhite.setBackground(Color.white);
		jButtonColorWhite.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonColorWhite.setFocusPainted(false);
		jButtonColorWhite.addActionListener(new Dialog_Advance_jButtonColorWhite_actionAdapter(this));
		jButtonColorBlue.setBackground(Color.blue);
		jButtonColorBlue.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonColorBlue.setFocusPainted(false);
		jButtonColorBlue.addActionListener(new Dialog_Advance_jButtonColorBlue_actionAdapter(this));
		jButtonColorCyan.setBackground(Color.cyan);
		jButtonColorCyan.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonColorCyan.setFocusPainted(false);
		jButtonColorCyan.addActionListener(new Dialog_Advance_jButtonColorCyan_actionAdapter(this));
		jButtonColorGreen.setBackground(Color.green);
		jButtonColorGreen.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonColorGreen.setFocusPainted(false);
		jButtonColorGreen.addActionListener(new Dialog_Advance_jButtonColorGreen_actionAdapter(this));
		jButtonColorMagenta.setBackground(Color.magenta);
		jButtonColorMagenta.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonColorMagenta.setFocusPainted(false);
		jButtonColorMagenta.addActionListener(new Dialog_Advance_jButtonColorMagenta_actionAdapter(this));
		jButtonColorOrange.setBackground(Color.orange);
		jButtonColorOrange.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonColorOrange.setFocusPainted(false);
		jButtonColorOrange.addActionListener(new Dialog_Advance_jButtonColorOrange_actionAdapter(this));
		jButtonColorRed.setBackground(Color.red);
		jButtonColorRed.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonColorRed.setFocusPainted(false);
		jButtonColorRed.addActionListener(new Dialog_Advance_jButtonColorRed_actionAdapter(this));
		jButtonColorYellow.setBackground(Color.yellow);
		jButtonColorYellow.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonColorYellow.setFocusPainted(false);
		jButtonColorYellow.addActionListener(new Dialog_Advance_jButtonColorYellow_actionAdapter(this));
		jButtonColorBlack.setBackground(Color.black);
		jButtonColorBlack.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonColorBlack.setFocusPainted(false);
		jButtonColorBlack.addActionListener(new Dialog_Advance_jButtonColorBlack_actionAdapter(this));
		// The etched border only frames the swatch; its colour is set from code elsewhere.
		jButtonColorDisplay.setBorder(BorderFactory.createEtchedBorder());
		jButtonColorDisplay.setFocusPainted(false);
		jLabelGradientR.setText("R");
		jLabelGradientG.setText("G");
		jLabelGradientB.setText("B");
		// The gradient bars use the same horizontal 0..255 range as the solid-colour bars.
		jScrollBarGradientR.setOrientation(0);
		jScrollBarGradientR.setMaximum(265);
		jScrollBarGradientR.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarGradientR_adjustmentValueChanged(e);
			}
		});
		jScrollBarGradientG.setOrientation(0);
		jScrollBarGradientG.setMaximum(265);
		jScrollBarGradientG.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarGradientG_adjustmentValueChanged(e);
			}
		});
		jScrollBarGradientB.setOrientation(0);
		jScrollBarGradientB.setMaximum(265);
		jScrollBarGradientB.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarGradientB_adjustmentValueChanged(e);
			}
		});
		// Tab order runs through the gradient fields and then into the text colour fields.
		jTextFieldGradientR.setNextFocusableComponent(jTextFieldGradientG);
		jTextFieldGradientR.setText("255");
		jTextFieldGradientR.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldGradientR_actionPerformed(e);
			}
		});
		jTextFieldGradientG.setNextFocusableComponent(jTextFieldGradientB);
		jTextFieldGradientG.setText("255");
		jTextFieldGradientG.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldGradientG_actionPerformed(e);
			}
		});
		jTextFieldGradientB.setNextFocusableComponent(jTextFieldTextR);
		jTextFieldGradientB.setText("255");
		jTextFieldGradientB.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldGradientB_actionPerformed(e);
			}
		});
		jButtonGradientWhite.setBackground(Color.white);
		jButtonGradientWhite.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGradientWhite.setFocusPainted(false);
		// Gradient presets use anonymous listeners that forward to the handler methods.
		jButtonGradientWhite.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGradientWhite_actionPerformed(e);
			}
		});
		jButtonGradientGreen.setBackground(Color.green);
		jButtonGradientGreen.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGradientGreen.setFocusPainted(false);
		jButtonGradientGreen.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGradientGreen_actionPerformed(e);
			}
		});
		jButtonGradientRed.setBackground(Color.red);
		jButtonGradientRed.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGradientRed.setFocusPainted(false);
		jButtonGradientRed.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGradientRed_actionPerformed(e);
			}
		});
		jButtonGradientBlue.setBackground(Color.blue);
		jButtonGradientBlue.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGradientBlue.setFocusPainted(false);
		jButtonGradientBlue.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGradientBlue_actionPerformed(e);
			}
		});
		jButtonGradientMagenta.setBackground(Color.magenta);
		jButtonGradientMagenta.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGradientMagenta.setFocusPainted(false);
		jButtonGradientMagenta.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGradientMagenta_actionPerformed(e);
			}
		});
		jButtonGradientYellow.setBackground(Color.yellow);
		jButtonGradientYellow.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGradientYellow.setFocusPainted(false);
		jButtonGradientYellow.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGradientYellow_actionPerformed(e);
			}
		});
		jButtonGradientCyan.setBackground(Color.cyan);
		jButtonGradientCyan.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGradientCyan.setFocusPainted(false);
		jButtonGradientCyan.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGradientCyan_actionPerformed(e);
			}
		});
		jButtonGradientOrange.setBackground(Color.orange);
		jButtonGradientOrange.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGradientOrange.setFocusPainted(false);
		jButtonGradientOrange.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGradientOrange_actionPerformed(e);
			}
		});
		jButtonGradientBlack.setBackground(Color.black);
		jButtonGradientBlack.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGradientBlack.setFocusPainted(false);
		jButtonGradientBlack.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGradientBlack_actionPerformed(e);
			}
		});
		jButtonGradientDisplay.setBorder(BorderFactory.createEtchedBorder());
		jButtonGradientDisplay.setFocusPainted(false);
		// getResource resolves these names relative to this class's package, so the gif files must
		// sit in an images folder beside Dialog_Advance on the classpath.
		jLabelL_R.setIcon(new ImageIcon(Dialog_Advance.class.getResource("images/l_r.gif")));
		jLabelR_L.setIcon(new ImageIcon(Dialog_Advance.class.getResource("images/r_l.gif")));
		jLabelT_B.setIcon(new ImageIcon(Dialog_Advance.class.getResource("images/t_b.gif")));
		jLabelB_T.setIcon(new ImageIcon(Dialog_Advance.class.getResource("images/b_t.gif")));
		jLabelLT_RB.setIcon(new ImageIcon(Dialog_Advance.class.getResource("images/lt_rb.gif")));
		jLabelRB_LT.setIcon(new ImageIcon(Dialog_Advance.class.getResource("images/rb_lt.gif")));
		jLabelLB_RT.setIcon(new ImageIcon(Dialog_Advance.class.getResource("images/lb_rt.gif")));
		jLabelRT_LB.setIcon(new ImageIcon(Dialog_Advance.class.getResource("images/rt_lb.gif")));
		// These fire only on user clicks, not on setSelected. That is why the constructor and the
		// Bottom Image default handler set GradientArray themselves.
		jRadioButtonL_R.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jRadioButtonL_R_actionPerformed(e);
			}
		});
		jRadioButtonR_L.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jRadioButtonR_L_actionPerformed(e);
			}
		});
		jRadioButtonT_B.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jRadioButtonT_B_actionPerformed(e);
			}
		});
		jRadioButtonB_T.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jRadioButtonB_T_actionPerformed(e);
			}
		});
		jRadioButtonLT_RB.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jRadioButtonLT_RB_actionPerformed(e);
			}
		});
		jRadioButtonRB_LT.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jRadioButtonRB_LT_actionPerformed(e);
			}
		});
		jRadioButtonLB_RT.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jRadioButtonLB_RT_actionPerformed(e);
			}
		});
		jRadioButtonRT_LB.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jRadioButtonRT_LB_actionPerformed(e);
			}
		});
		jLabelTextR.setText("R");
		jLabelTextG.setText("G");
		jLabelTextB.setText("B");
		// The text colour bars also run from 0 to 255.
		jScrollBarTextR.setOrientation(0);
		jScrollBarTextR.setMaximum(265);
		jScrollBarTextR.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarTextR_adjustmentValueChanged(e);
			}
		});
		jScrollBarTextG.setOrientation(0);
		jScrollBarTextG.setMaximum(265);
		jScrollBarTextG.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarTextG_adjustmentValueChanged(e);
			}
		});
		jScrollBarTextB.setOrientation(0);
		jScrollBarTextB.setMaximum(265);
		jScrollBarTextB.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarTextB_adjustmentValueChanged(e);
			}
		});
		jTextFieldTextR.setNextFocusableComponent(jTextFieldTextG);
		jTextFieldTextR.setText("255");
		jTextFieldTextR.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldTextR_actionPerformed(e);
			}
		});
		jTextFieldTextG.setNextFocusableComponent(jTextFieldTextB);
		jTextFieldTextG.setText("255");
		jTextFieldTextG.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldTextG_actionPerformed(e);
			}
		});
		// After the blue field, Tab moves to the string field and then to the size field.
		jTextFieldTextB.setNextFocusableComponent(jTextFieldTextString);
		jTextFieldTextB.setText("255");
		jTextFieldTextB.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldTextB_actionPerformed(e);
			}
		});
		jButtonTextWhite.setBackground(Color.white);
		jButtonTextWhite.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonTextWhite.setFocusPainted(false);
		jButtonTextWhite.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonTextWhite_actionPerformed(e);
			}
		});
		jButtonTextGreen.setBackground(Color.green);
		jButtonTextGreen.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonTextGreen.setFocusPainted(false);
		jButtonTextGreen.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonTextGreen_actionPerformed(e);
			}
		});
		jButtonTextRed.setBackground(Color.red);
		jButtonTextRed.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonTextRed.setFocusPainted(false);
		jButtonTextRed.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonTextRed_actionPerformed(e);
			}
		});
		jButtonTextBlue.setBackground(Color.blue);
		jButtonTextBlue.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonTextBlue.setFocusPainted(false);
		jButtonTextBlue.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonTextBlue_actionPerformed(e);
			}
		});
		jButtonTextMagenta.setBackground(Color.magenta);
		jButtonTextMagenta.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonTextMagenta.setFocusPainted(false);
		jButtonTextMagenta.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonTextMagenta_actionPerformed(e);
			}
		});
		jButtonTextYellow.setBackground(Color.yellow);
		jButtonTextYellow.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonTextYellow.setFocusPainted(false);
		jButtonTextYellow.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonTextYellow_actionPerformed(e);
			}
		});
		jButtonTextCyan.setBackground(Color.cyan);
		jButtonTextCyan.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonTextCyan.setFocusPainted(false);
		jButtonTextCyan.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonTextCyan_actionPerformed(e);
			}
		});
		jButtonTextOrange.setBackground(Color.orange);
		jButtonTextOrange.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonTextOrange.setFocusPainted(false);
		jButtonTextOrange.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonTextOrange_actionPerformed(e);
			}
		});
		jButtonTextBlack.setBackground(Color.black);
		jButtonTextBlack.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonTextBlack.setFocusPainted(false);
		jButtonTextBlack.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonTextBlack_actionPerformed(e);
			}
		});
		jButtonTextDisplay.setBorder(BorderFactory.createEtchedBorder());
		jButtonTextDisplay.setFocusPainted(false);
		jTextFieldTextString.setNextFocusableComponent(jTextFieldTextSize);
		jTextFieldTextString.setText("01234567890123");
		// Enter in the string field redraws the text preview.
		jTextFieldTextString.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldTextString_actionPerformed(e);
			}
		});
		jTextFieldTextSize.setText("999");
		jTextFieldTextSize.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldTextSize_actionPerformed(e);
			}
		});
		jCheckBoxTextBackground.setMnemonic('B');
		jCheckBoxTextBackground.setNextFocusableComponent(jTextFieldGridR);
		jCheckBoxTextBackground.setText("Background");
		jCheckBoxTextBackground.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jCheckBoxTextBackground_actionPerformed(e);
			}
		});
		// The size bar keeps the default vertical orientation and sits 12 by 18 pixels beside the
		// size field, where it works as a spinner.
		jScrollBarTextSize.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarTextSize_adjustmentValueChanged(e);
			}
		});
		// A unit increment of -1 reverses what each arrow does, so the upper arrow of this
		// vertical bar raises the value by 1.
		jScrollBarTextSize.setUnitIncrement( -1);
		// A maximum of 999, with the visible amount of 10, lets the value reach 989. The handler
		// wraps anything above 200 back to 8.
		jScrollBarTextSize.setMaximum(999);
		jTextFieldTextGlassy.setNextFocusableComponent(jCheckBoxTextBackground);
		jTextFieldTextGlassy.setText("255");
		jTextFieldTextGlassy.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldTextGlassy_actionPerformed(e);
			}
		});
		jScrollBarTextGlassy.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarTextGlassy_adjustmentValueChanged(e);
			}
		});
		// The glassy bar steps the same way, but its handler clamps the value to 0..255 instead of
		// wrapping it.
		jScrollBarTextGlassy.setUnitIncrement( -1);
		jScrollBarTextGlassy.setMaximum(999);
		jLabelGridR.setText("R");
		jLabelGridG.setText("G");
		jLabelGridB.setText("B");
		// The grid colour bars use the same 0..255 range as the other colour groups.
		jScrollBarGridR.setOrientation(0);
		jScrollBarGridR.setMaximum(265);
		jScrollBarGridR.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarGridR_adjustmentValueChanged(e);
			}
		});
		jScrollBarGridG.setOrientation(0);
		jScrollBarGridG.setMaximum(265);
		jScrollBarGridG.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarGridG_adjustmentValueChanged(e);
			}
		});
		jScrollBarGridB.setOrientation(0);
		jScrollBarGridB.setMaximum(265);
		jScrollBarGridB.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarGridB_adjustmentValueChanged(e);
			}
		});
		jTextFieldGridR.setNextFocusableComponent(jTextFieldGridG);
		jTextFieldGridR.setText("255");
		jTextFieldGridR.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldGridR_actionPerformed(e);
			}
		});
		jTextFieldGridG.setNextFocusableComponent(jTextFieldGridB);
		jTextFieldGridG.setText("255");
		jTextFieldGridG.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldGridG_actionPerformed(e);
			}
		});
		// After the grid blue field, Tab goes to the offset field and then to the size field.
		jTextFieldGridB.setNextFocusableComponent(jTextFieldGridOffset);
		jTextFieldGridB.setText("255");
		jTextFieldGridB.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldGridB_actionPerformed(e);
			}
		});
		jButtonGridGreen.setBackground(Color.green);
		jButtonGridGreen.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGridGreen.setFocusPainted(false);
		jButtonGridGreen.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGridGreen_actionPerformed(e);
			}
		});
		jButtonGridRed.setBackground(Color.red);
		jButtonGridRed.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGridRed.setFocusPainted(false);
		jButtonGridRed.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGridRed_actionPerformed(e);
			}
		});
		jButtonGridBlue.setBackground(Color.blue);
		jButtonGridBlue.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGridBlue.setFocusPainted(false);
		jButtonGridBlue.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGridBlue_actionPerformed(e);
			}
		});
		jButtonGridMagenta.setBackground(Color.magenta);
		jButtonGridMagenta.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGridMagenta.setFocusPainted(false);
		jButtonGridMagenta.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGridMagenta_actionPerformed(e);
			}
		});
		jButtonGridYellow.setBackground(Color.yellow);
		jButtonGridYellow.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGridYellow.setFocusPainted(false);
		jButtonGridYellow.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGridYellow_actionPerformed(e);
			}
		});
		jButtonGridCyan.setBackground(Color.cyan);
		jButtonGridCyan.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGridCyan.setFocusPainted(false);
		jButtonGridCyan.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGridCyan_actionPerformed(e);
			}
		});
		jButtonGridOrange.setBackground(Color.orange);
		jButtonGridOrange.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGridOrange.setFocusPainted(false);
		jButtonGridOrange.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGridOrange_actionPerformed(e);
			}
		});
		jButtonGridBlack.setBackground(Color.black);
		jButtonGridBlack.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGridBlack.setFocusPainted(false);
		jButtonGridBlack.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGridBlack_actionPerformed(e);
			}
		});
		jButtonGridWhite.setBackground(Color.white);
		jButtonGridWhite.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGridWhite.setFocusPainted(false);
		jButtonGridWhite.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGridWhite_actionPerformed(e);
			}
		});
		jButtonGridDisplay.setBorder(BorderFactory.createEtchedBorder());
		jButtonGridDisplay.setFocusPainted(false);
		jCheckBoxGridBackground.setMnemonic('K');
		// From the grid Background box, Tab jumps to the picture combo, and from there to the
		// Bottom Image default button.
		jCheckBoxGridBackground.setNextFocusableComponent(jComboBoxPictureSelect);
		jCheckBoxGridBackground.setText("Background");
		jCheckBoxGridBackground.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jCheckBoxGridBackground_actionPerformed(e);
			}
		});
		jTextFieldGridSize.setText("999");
		jTextFieldGridSize.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldGridSize_actionPerformed(e);
			}
		});
		jTextFieldGridGlassy.setNextFocusableComponent(jCheckBoxGridBackground);
		jTextFieldGridGlassy.setText("255");
		jTextFieldGridGlassy.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldGridGlassy_actionPerformed(e);
			}
		});
		jLabelGridOffset.setText("Offset");
		jTextFieldGridOffset.setNextFocusableComponent(jTextFieldGridSize);
		jTextFieldGridOffset.setText("999");
		jTextFieldGridOffset.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldGridOffset_actionPerformed(e);
			}
		});
		jScrollBarGridSize.setUnitIncrement( -1);
		// The grid size bar can reach 0 to 989; its handler wraps the value at 5 and 200.
		jScrollBarGridSize.setMaximum(999);
		jScrollBarGridSize.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarGridSize_adjustmentValueChanged(e);
			}
		});
		// The grid glassy bar reaches 0 to 989; its handler clamps the value to 255.
		jScrollBarGridGlassy.setUnitIncrement( -1);
		jScrollBarGridGlassy.setMaximum(999);
		jScrollBarGridGlassy.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarGridGlassy_adjustmentValueChanged(e);
			}
		});
		// The offset bar steps like the size bar. With a minimum of -1 it can go one below 0, and
		// the handler turns that -1 into the current grid size, so stepping down from 0 wraps to
		// the top.
		jScrollBarGridOffset.setUnitIncrement( -1);
		jScrollBarGridOffset.setMaximum(999);
		jScrollBarGridOffset.setMinimum( -1);
		jScrollBarGridOffset.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarGridOffset_adjustmentValueChanged(e);
			}
		});
		jPanel1.setMinimumSize(new Dimension(452, 472));
		jButtonPictureDisplay.setBorder(BorderFactory.createEtchedBorder());
		jButtonPictureDisplay.setFocusPainted(false);
		// Fires on every selection change, including the automatic selection made by the first
		// addItem and setSelectedItem calls made in code.
		jComboBoxPictureSelect.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jComboBoxPictureSelect_actionPerformed(e);
			}
		});
		jButtonApply.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonApply.setMargin(new Insets(2, 2, 2, 2));
		jButtonApply.setMnemonic('A');
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new Dialog_Advance_jButtonApply_actionAdapter(this));
		// Etched frame drawn behind the general text group.
		jLabelGeneralTextSpace.setBorder(BorderFactory.createEtchedBorder());
		jLabelGeneralText.setText("General Text Color");
		jLabelGeneralTextR.setText("R");
		jLabelGeneralTextG.setText("G");
		jLabelGeneralTextB.setText("B");
		// The general text bars also run from 0 to 255.
		jScrollBarGeneralTextR.setOrientation(0);
		jScrollBarGeneralTextR.setMaximum(265);
		jScrollBarGeneralTextR.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarGeneralTextR_adjustmentValueChanged(e);
			}
		});
		jScrollBarGeneralTextG.setOrientation(0);
		jScrollBarGeneralTextG.setMaximum(265);
		jScrollBarGeneralTextG.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarGeneralTextG_adjustmentValueChanged(e);
			}
		});
		jScrollBarGeneralTextB.setOrientation(0);
		jScrollBarGeneralTextB.setMaximum(265);
		jScrollBarGeneralTextB.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarGeneralTextB_adjustmentValueChanged(e);
			}
		});
		jTextFieldGeneralTextR.setNextFocusableComponent(jTextFieldGeneralTextG);
		jTextFieldGeneralTextR.setText("255");
		jTextFieldGeneralTextR.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldGeneralTextR_actionPerformed(e);
			}
		});
		jTextFieldGeneralTextG.setNextFocusableComponent(jTextFieldGeneralTextB);
		jTextFieldGeneralTextG.setText("255");
		jTextFieldGeneralTextG.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldGeneralTextG_actionPerformed(e);
			}
		});
		// Tab order leads from the general fields to the warning fields, and from the warning blue
		// field to jButtonGeneralDefault.
		jTextFieldGeneralTextB.setNextFocusableComponent(jTextFieldWarnTextR);
		jTextFieldGeneralTextB.setText("255");
		jTextFieldGeneralTextB.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldGeneralTextB_actionPerformed(e);
			}
		});
		jButtonGeneralTextWhite.setBackground(Color.white);
		jButtonGeneralTextWhite.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGeneralTextWhite.setFocusPainted(false);
		jButtonGeneralTextWhite.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGeneralTextWhite_actionPerformed(e);
			}
		});
		jButtonGeneralTextGreen.setBackground(Color.green);
		jButtonGeneralTextGreen.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGeneralTextGreen.setFocusPainted(false);
		jButtonGeneralTextGreen.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGeneralTextGreen_actionPerformed(e);
			}
		});
		jButtonGeneralTextRed.setBackground(Color.red);
		jButtonGeneralTextRed.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGeneralTextRed.setFocusPainted(false);
		jButtonGeneralTextRed.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGeneralTextRed_actionPerformed(e);
			}
		});
		jButtonGeneralTextBlue.setBackground(Color.blue);
		jButtonGeneralTextBlue.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGeneralTextBlue.setFocusPainted(false);
		jButtonGeneralTextBlue.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGeneralTextBlue_actionPerformed(e);
			}
		});
		jButtonGeneralTextMagenta.setBackground(Color.magenta);
		jButtonGeneralTextMagenta.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGeneralTextMagenta.setFocusPainted(false);
		jButtonGeneralTextMagenta.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGeneralTextMagenta_actionPerformed(e);
			}
		});
		jButtonGeneralTextYellow.setBackground(Color.yellow);
		jButtonGeneralTextYellow.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGeneralTextYellow.setFocusPainted(false);
		jButtonGeneralTextYellow.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGeneralTextYellow_actionPerformed(e);
			}
		});
		jButtonGeneralTextCyan.setBackground(Color.cyan);
		jButtonGeneralTextCyan.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGeneralTextCyan.setFocusPainted(false);
		jButtonGeneralTextCyan.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGeneralTextCyan_actionPerformed(e);
			}
		});
		jButtonGeneralTextOrange.setBackground(Color.orange);
		jButtonGeneralTextOrange.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGeneralTextOrange.setFocusPainted(false);
		jButtonGeneralTextOrange.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGeneralTextOrange_actionPerformed(e);
			}
		});
		jButtonGeneralTextBlack.setBackground(Color.black);
		jButtonGeneralTextBlack.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonGeneralTextBlack.setFocusPainted(false);
		jButtonGeneralTextBlack.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonGeneralTextBlack_actionPerformed(e);
			}
		});
		jButtonGeneralTextDisplay.setBorder(BorderFactory.createEtchedBorder());
		jButtonGeneralTextDisplay.setFocusPainted(false);
		// The warning group gets the same settings as the other colour groups, written in a
		// different order.
		jButtonWarnTextBlack.setFocusPainted(false);
		jButtonWarnTextBlack.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonWarnTextBlack_actionPerformed(e);
			}
		});
		jButtonWarnTextBlack.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonWarnTextBlack.setBackground(Color.black);
		jLabelWarnTextB.setText("B");
		jButtonWarnTextDisplay.setFocusPainted(false);
		jButtonWarnTextDisplay.setBorder(BorderFactory.createEtchedBorder());
		jLabelWarnTextG.setText("G");
		jButtonWarnTextGreen.setFocusPainted(false);
		jButtonWarnTextGreen.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonWarnTextGreen_actionPerformed(e);
			}
		});
		jButtonWarnTextGreen.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonWarnTextGreen.setBackground(Color.green);
		jButtonWarnTextWhite.setFocusPainted(false);
		jButtonWarnTextWhite.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonWarnTextWhite_actionPerformed(e);
			}
		});
		jButtonWarnTextWhite.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonWarnTextWhite.setBackground(Color.white);
		jLabelWarnTextR.setText("R");
		jButtonWarnTextRed.setFocusPainted(false);
		jButtonWarnTextRed.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonWarnTextRed_actionPerformed(e);
			}
		});
		jButtonWarnTextRed.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonWarnTextRed.setBackground(Color.red);
		jButtonWarnTextMagenta.setFocusPainted(false);
		jButtonWarnTextMagenta.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonWarnTextMagenta_actionPerformed(e);
			}
		});
		jButtonWarnTextMagenta.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonWarnTextMagenta.setBackground(Color.magenta);
		jButtonWarnTextOrange.setFocusPainted(false);
		jButtonWarnTextOrange.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonWarnTextOrange_actionPerformed(e);
			}
		});
		jButtonWarnTextOrange.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonWarnTextOrange.setBackground(Color.orange);
		jLabelWarnTextSpace.setBorder(BorderFactory.createEtchedBorder());
		jTextFieldWarnTextB.setNextFocusableComponent(jButtonGeneralDefault);
		jTextFieldWarnTextB.setText("255");
		jTextFieldWarnTextB.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldWarnTextB_actionPerformed(e);
			}
		});
		jTextFieldWarnTextG.setNextFocusableComponent(jTextFieldWarnTextB);
		jTextFieldWarnTextG.setText("255");
		jTextFieldWarnTextG.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldWarnTextG_actionPerformed(e);
			}
		});
		// Setting the maximum before the orientation makes no difference; the range is still
		// 0..255.
		jScrollBarWarnTextB.setMaximum(265);
		jScrollBarWarnTextB.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarWarnTextB_adjustmentValueChanged(e);
			}
		});
		jScrollBarWarnTextB.setOrientation(0);
		jTextFieldWarnTextR.setNextFocusableComponent(jTextFieldWarnTextG);
		jTextFieldWarnTextR.setText("255");
		jTextFieldWarnTextR.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldWarnTextR_actionPerformed(e);
			}
		});
		jScrollBarWarnTextG.setMaximum(265);
		jScrollBarWarnTextG.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarWarnTextG_adjustmentValueChanged(e);
			}
		});
		jScrollBarWarnTextG.setOrientation(0);
		jScrollBarWarnTextR.setMaximum(265);
		jScrollBarWarnTextR.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarWarnTextR_adjustmentValueChanged(e);
			}
		});
		jScrollBarWarnTextR.setOrientation(0);
		jButtonWarnTextYellow.setFocusPainted(false);
		jButtonWarnTextYellow.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonWarnTextYellow_actionPerformed(e);
			}
		});
		jButtonWarnTextYellow.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonWarnTextYellow.setBackground(Color.yellow);
		jButtonWarnTextBlue.setFocusPainted(false);
		jButtonWarnTextBlue.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonWarnTextBlue_actionPerformed(e);
			}
		});
		jButtonWarnTextBlue.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonWarnTextBlue.setBackground(Color.blue);
		jLabelWarnText.setText("Warn Text Color");
		jButtonWarnTextCyan.setFocusPainted(false);
		jButtonWarnTextCyan.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonWarnTextCyan_actionPerformed(e);
			}
		});
		jButtonWarnTextCyan.setBorder(BorderFactory.createLineBorder(Color.black));
		jButtonWarnTextCyan.setBackground(Color.cyan);
		// These three links join the direction radios into one Tab path across the two-column
		// layout.
		jRadioButtonLB_RT.setNextFocusableComponent(jRadioButtonR_L);
		jRadioButtonRT_LB.setNextFocusableComponent(jRadioButtonT_B);
		jRadioButtonRB_LT.setNextFocusableComponent(jTextFieldTextR);
		jComboBoxPictureSelect.setNextFocusableComponent(jButtonBottomImageDefault);
		jPanel7.setLayout(xYLayout7);
		jLabelFont.setText("Warn Text Color");
		jLabelFontSpace.setBorder(BorderFactory.createEtchedBorder());
		jButtonFontDisplay.setBorder(BorderFactory.createEtchedBorder());
		jButtonFontDisplay.setFocusPainted(false);
		// Font-size bar: with a minimum of -1, a maximum of 1000 and a visible amount of 10,
		// values run from -1 to 990. Its handler wraps values below 6 to 128 and values above 128
		// to 6.
		jScrollBarFontSize.setUnitIncrement( -1);
		jScrollBarFontSize.setMaximum(1000);
		jScrollBarFontSize.setMinimum( -1);
		jScrollBarFontSize.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarFontSize_adjustmentValueChanged(e);
			}
		});
		// Enter in the size field clamps the value and redraws the font sample.
		jTextFieldFontSize.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldFontSize_actionPerformed(e);
			}
		});
		// Choosing a family redraws the font sample.
		jComboBoxFontName.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jComboBoxFontName_actionPerformed(e);
			}
		});
		jCheckBoxFontUse.setMnemonic('U');
		jCheckBoxFontUse.setText("Use");
		jLabelBaudRate.setText("Baud Rate:");
		// jPanel1 is the only child of the content pane.
		getContentPane().add(jPanel1, null);
		// The bottom buttons sit at y 430: OK at x 104, Cancel at x 192 and Apply at x 280. Apply
		// is added at the end of this method.
		jPanel1.add(jButtonCancel, new XYConstraints(192, 430, 75, 24));
		jPanel1.add(jButtonOK, new XYConstraints(104, 430, 75, 24));
		// The tabbed pane fills 440 by 412 pixels above the buttons.
		jPanel1.add(jTabbedPane1, new XYConstraints(8, 8, 440, 412));
		jTabbedPane1.add(jPanel2, "General");
		// The General default button is centred under both colour groups.
		jPanel2.add(jButtonGeneralDefault, new XYConstraints(193, 347, 100, 24));
		jPanel2.add(jLabelGeneralTextR, new XYConstraints(10, 87, -1, -1));
		jPanel2.add(jLabelGeneralTextG, new XYConstraints(10, 104, -1, -1));
		jPanel2.add(jLabelGeneralTextB, new XYConstraints(10, 121, -1, -1));
		jPanel2.add(jScrollBarGeneralTextB, new XYConstraints(20, 121, 55, -1));
		jPanel2.add(jScrollBarGeneralTextG, new XYConstraints(20, 104, 55, -1));
		jPanel2.add(jScrollBarGeneralTextR, new XYConstraints(20, 87, 55, -1));
		jPanel2.add(jButtonGeneralTextWhite, new XYConstraints(108, 87, 17, 17));
		jPanel2.add(jButtonGeneralTextGreen, new XYConstraints(108, 103, 17, 17));
		jPanel2.add(jButtonGeneralTextRed, new XYConstraints(108, 119, 17, 17));
		jPanel2.add(jTextFieldGeneralTextB, new XYConstraints(76, 121, 30, 16));
		jPanel2.add(jTextFieldGeneralTextG, new XYConstraints(76, 104, 30, 16));
		jPanel2.add(jTextFieldGeneralTextR, new XYConstraints(76, 87, 30, 16));
		jPanel2.add(jButtonGeneralTextDisplay, new XYConstraints(159, 87, 50, 50));
		jPanel2.add(jButtonGeneralTextCyan, new XYConstraints(140, 87, 17, 17));
		jPanel2.add(jButtonGeneralTextOrange, new XYConstraints(140, 103, 17, 17));
		jPanel2.add(jButtonGeneralTextBlack, new XYConstraints(140, 119, 17, 17));
		jPanel2.add(jButtonGeneralTextYellow, new XYConstraints(124, 119, 17, 17));
		jPanel2.add(jButtonGeneralTextMagenta, new XYConstraints(124, 103, 17, 17));
		jPanel2.add(jButtonGeneralTextBlue, new XYConstraints(124, 87, 17, 17));
		jPanel2.add(jLabelGeneralText, new XYConstraints(8, 64, 200, 22));
		jPanel2.add(jLabelWarnText, new XYConstraints(223, 64, 200, 22));
		// Etched frame labels are added after the controls they surround. Swing paints later-added
		// children underneath earlier ones, so the frames stay behind the controls.
		jPanel2.add(jLabelGeneralTextSpace, new XYConstraints(5, 82, 210, 60));
		jPanel2.add(jButtonWarnTextCyan, new XYConstraints(355, 87, 17, 17));
		jPanel2.add(jButtonWarnTextDisplay, new XYConstraints(374, 87, 50, 50));
		jPanel2.add(jLabelWarnTextR, new XYConstraints(225, 87, -1, -1));
		jPanel2.add(jLabelWarnTextG, new XYConstraints(225, 104, -1, -1));
		jPanel2.add(jLabelWarnTextB, new XYConstraints(225, 121, -1, -1));
		jPanel2.add(jLabelWarnTextSpace, new XYConstraints(220, 82, 210, 60));
		jPanel2.add(jScrollBarWarnTextB, new XYConstraints(235, 121, 55, -1));
		jPanel2.add(jScrollBarWarnTextG, new XYConstraints(235, 104, 55, -1));
		jPanel2.add(jScrollBarWarnTextR, new XYConstraints(235, 87, 55, -1));
		jPanel2.add(jTextFieldWarnTextR, new XYConstraints(291, 87, 30, 16));
		jPanel2.add(jTextFieldWarnTextG, new XYConstraints(291, 104, 30, 16));
		jPanel2.add(jTextFieldWarnTextB, new XYConstraints(291, 121, 30, 16));
		jPanel2.add(jButtonWarnTextRed, new XYConstraints(323, 119, 17, 17));
		jPanel2.add(jButtonWarnTextGreen, new XYConstraints(323, 103, 17, 17));
		jPanel2.add(jButtonWarnTextWhite, new XYConstraints(323, 87, 17, 17));
		jPanel2.add(jButtonWarnTextBlue, new XYConstraints(339, 87, 17, 17));
		jPanel2.add(jButtonWarnTextMagenta, new XYConstraints(339, 103, 17, 17));
		jPanel2.add(jButtonWarnTextYellow, new XYConstraints(339, 119, 17, 17));
		jPanel2.add(jButtonWarnTextBlack, new XYConstraints(355, 119, 17, 17));
		jPanel2.add(jButtonWarnTextOrange, new XYConstraints(355, 103, 17, 17));
		// The font block sits below the general text group: the family combo, the size field with
		// its 12 pixel spinner bar, and a 50 by 50 sample button.
		jPanel2.add(jLabelFont, new XYConstraints(8, 141, 200, 22));
		jPanel2.add(jButtonFontDisplay, new XYConstraints(159, 164, 50, 50));
		jPanel2.add(jComboBoxFontName, new XYConstraints(11, 164, 144, 24));
		jPanel2.add(jTextFieldFontSize, new XYConstraints(11, 190, 36, 24));
		jPanel2.add(jScrollBarFontSize, new XYConstraints(47, 190, 12, 24));
		jPanel2.add(jLabelFontSpace, new XYConstraints(5, 159, 210, 60));
		// The Bottom Image rows start at y 28, 90, 152, 214 and 276. Each is framed by a 416 by 60
		// etched label that is added further down.
		jTabbedPane1.add(jPanel6, "Bottom Image");
		jPanel6.add(jRadioButtonText, new XYConstraints(18, 171, 82, 22));
		jPanel6.add(jRadioButtonGrid, new XYConstraints(18, 233, 82, 22));
		jPanel6.add(jRadioButtonPicture, new XYConstraints(18, 295, 82, 22));
		// None sits alone above the framed rows, so it has no settings of its own.
		jPanel6.add(jRadioButtonNone, new XYConstraints(18, 6, 82, 18));
		jPanel6.add(jRadioButtonGradient, new XYConstraints(18, 109, 82, 22));
		jPanel6.add(jRadioButtonColor, new XYConstraints(18, 47, 82, 22));
		jPanel6.add(jButtonColorCyan, new XYConstraints(237, 33, 17, 17));
		jPanel6.add(jButtonColorDisplay, new XYConstraints(256, 33, 50, 50));
		jPanel6.add(jLabelColorR, new XYConstraints(102, 33, -1, -1));
		jPanel6.add(jLabelColorG, new XYConstraints(102, 50, -1, -1));
		jPanel6.add(jLabelColorB, new XYConstraints(102, 67, -1, -1));
		jPanel6.add(jScrollBarColorB, new XYConstraints(113, 67, 60, -1));
		jPanel6.add(jScrollBarColorG, new XYConstraints(113, 50, 60, -1));
		jPanel6.add(jScrollBarColorR, new XYConstraints(113, 33, 60, -1));
		jPanel6.add(jTextFieldColorR, new XYConstraints(173, 33, 30, 16));
		jPanel6.add(jTextFieldColorG, new XYConstraints(173, 50, 30, 16));
		jPanel6.add(jTextFieldColorB, new XYConstraints(173, 67, 30, 16));
		jPanel6.add(jButtonColorRed, new XYConstraints(205, 65, 17, 17));
		jPanel6.add(jButtonColorGreen, new XYConstraints(205, 49, 17, 17));
		jPanel6.add(jButtonColorWhite, new XYConstraints(205, 33, 17, 17));
		jPanel6.add(jButtonColorBlue, new XYConstraints(221, 33, 17, 17));
		jPanel6.add(jButtonColorMagenta, new XYConstraints(221, 49, 17, 17));
		jPanel6.add(jButtonColorYellow, new XYConstraints(221, 65, 17, 17));
		jPanel6.add(jButtonColorBlack, new XYConstraints(237, 65, 17, 17));
		jPanel6.add(jButtonColorOrange, new XYConstraints(237, 49, 17, 17));
		jPanel6.add(jButtonGradientCyan, new XYConstraints(237, 95, 17, 17));
		jPanel6.add(jButtonGradientDisplay, new XYConstraints(256, 95, 50, 50));
		jPanel6.add(jLabelGradientR, new XYConstraints(102, 95, -1, -1));
		jPanel6.add(jLabelGradientG, new XYConstraints(102, 112, -1, -1));
		jPanel6.add(jLabelGradientB, new XYConstraints(102, 129, -1, -1));
		jPanel6.add(jScrollBarGradientB, new XYConstraints(113, 129, 60, -1));
		jPanel6.add(jScrollBarGradientG, new XYConstraints(113, 112, 60, -1));
		jPanel6.add(jScrollBarGradientR, new XYConstraints(113, 95, 60, -1));
		jPanel6.add(jTextFieldGradientR, new XYConstraints(173, 95, 30, 16));
		jPanel6.add(jTextFieldGradientG, new XYConstraints(173, 112, 30, 16));
		jPanel6.add(jTextFieldGradientB, new XYConstraints(173, 129, 30, 16));
		jPanel6.add(jButtonGradientRed, new XYConstraints(205, 127, 17, 17));
		jPanel6.add(jButtonGradientGreen, new XYConstraints(205, 111, 17, 17));
		jPanel6.add(jButtonGradientWhite, new XYConstraints(205, 95, 17, 17));
		jPanel6.add(jButtonGradientBlue, new XYConstraints(221, 95, 17, 17));
		jPanel6.add(jButtonGradientMagenta, new XYConstraints(221, 111, 17, 17));
		jPanel6.add(jButtonGradientYellow, new XYConstraints(221, 127, 17, 17));
		jPanel6.add(jButtonGradientBlack, new XYConstraints(237, 127, 17, 17));
		jPanel6.add(jButtonGradientOrange, new XYConstraints(237, 111, 17, 17));
		jPanel6.add(jLabelRT_LB, new XYConstraints(401, 112, -1, -1));
		jPanel6.add(jLabelLB_RT, new XYConstraints(401, 95, -1, -1));
		// The direction radios form three columns of 16 pixel buttons, each followed by its arrow
		// icon label.
		jPanel6.add(jRadioButtonL_R, new XYConstraints(309, 95, 16, 16));
		jPanel6.add(jRadioButtonR_L, new XYConstraints(309, 112, 16, 16));
		jPanel6.add(jRadioButtonT_B, new XYConstraints(309, 129, 16, 16));
		jPanel6.add(jLabelT_B, new XYConstraints(325, 129, -1, -1));
		jPanel6.add(jLabelR_L, new XYConstraints(325, 112, -1, -1));
		jPanel6.add(jLabelL_R, new XYConstraints(325, 95, -1, -1));
		jPanel6.add(jRadioButtonB_T, new XYConstraints(347, 95, 16, 16));
		jPanel6.add(jRadioButtonLT_RB, new XYConstraints(347, 112, 16, 16));
		jPanel6.add(jRadioButtonRB_LT, new XYConstraints(347, 129, 16, 16));
		jPanel6.add(jLabelRB_LT, new XYConstraints(363, 129, -1, -1));
		jPanel6.add(jLabelLT_RB, new XYConstraints(363, 112, -1, -1));
		jPanel6.add(jLabelB_T, new XYConstraints(363, 95, -1, -1));
		jPanel6.add(jRadioButtonLB_RT, new XYConstraints(385, 95, 16, 16));
		jPanel6.add(jRadioButtonRT_LB, new XYConstraints(385, 112, 16, 16));
		jPanel6.add(jButtonTextYellow, new XYConstraints(221, 189, 17, 17));
		jPanel6.add(jButtonTextBlack, new XYConstraints(237, 189, 17, 17));
		jPanel6.add(jButtonTextOrange, new XYConstraints(237, 173, 17, 17));
		jPanel6.add(jButtonTextCyan, new XYConstraints(237, 157, 17, 17));
		jPanel6.add(jButtonTextDisplay, new XYConstraints(256, 157, 50, 50));
		jPanel6.add(jLabelTextR, new XYConstraints(102, 157, -1, -1));
		jPanel6.add(jLabelTextG, new XYConstraints(102, 174, -1, -1));
		jPanel6.add(jLabelTextB, new XYConstraints(103, 191, -1, -1));
		jPanel6.add(jScrollBarTextB, new XYConstraints(113, 191, 60, -1));
		jPanel6.add(jScrollBarTextG, new XYConstraints(113, 174, 60, -1));
		jPanel6.add(jScrollBarTextR, new XYConstraints(113, 157, 60, -1));
		jPanel6.add(jTextFieldTextR, new XYConstraints(173, 157, 30, 16));
		jPanel6.add(jTextFieldTextG, new XYConstraints(173, 174, 30, 16));
		jPanel6.add(jTextFieldTextB, new XYConstraints(173, 191, 30, 16));
		jPanel6.add(jButtonTextRed, new XYConstraints(205, 189, 17, 17));
		jPanel6.add(jButtonTextGreen, new XYConstraints(205, 173, 17, 17));
		jPanel6.add(jButtonTextWhite, new XYConstraints(205, 157, 17, 17));
		jPanel6.add(jButtonTextBlue, new XYConstraints(221, 157, 17, 17));
		jPanel6.add(jButtonTextMagenta, new XYConstraints(221, 173, 17, 17));
		jPanel6.add(jLabelGradientSpace, new XYConstraints(10, 90, 416, 60));
		// The right side of the text row holds the string, size and glassy fields with their
		// spinner bars and the Background box.
		jPanel6.add(jTextFieldTextSize, new XYConstraints(309, 174, 30, 16));
		jPanel6.add(jScrollBarTextSize, new XYConstraints(339, 173, 12, 18));
		jPanel6.add(jTextFieldTextGlassy, new XYConstraints(375, 174, 30, 16));
		jPanel6.add(jScrollBarTextGlassy, new XYConstraints(405, 173, 12, 18));
		jPanel6.add(jCheckBoxTextBackground, new XYConstraints(309, 191, 109, 16));
		jPanel6.add(jTextFieldTextString, new XYConstraints(309, 157, 108, 16));
		jPanel6.add(jButtonGridYellow, new XYConstraints(221, 251, 17, 17));
		jPanel6.add(jButtonGridBlack, new XYConstraints(237, 251, 17, 17));
		jPanel6.add(jButtonGridOrange, new XYConstraints(237, 235, 17, 17));
		jPanel6.add(jButtonGridCyan, new XYConstraints(237, 219, 17, 17));
		jPanel6.add(jButtonGridDisplay, new XYConstraints(256, 219, 50, 50));
		jPanel6.add(jLabelGridR, new XYConstraints(102, 219, -1, -1));
		jPanel6.add(jLabelGridG, new XYConstraints(102, 236, -1, -1));
		jPanel6.add(jLabelGridB, new XYConstraints(102, 253, -1, -1));
		jPanel6.add(jScrollBarGridB, new XYConstraints(113, 253, 60, -1));
		jPanel6.add(jScrollBarGridG, new XYConstraints(113, 236, 60, -1));
		jPanel6.add(jScrollBarGridR, new XYConstraints(113, 219, 60, -1));
		jPanel6.add(jTextFieldGridR, new XYConstraints(173, 219, 30, 16));
		jPanel6.add(jTextFieldGridG, new XYConstraints(173, 236, 30, 16));
		jPanel6.add(jTextFieldGridB, new XYConstraints(173, 253, 30, 16));
		jPanel6.add(jButtonGridRed, new XYConstraints(205, 251, 17, 17));
		jPanel6.add(jButtonGridGreen, new XYConstraints(205, 235, 17, 17));
		jPanel6.add(jButtonGridWhite, new XYConstraints(205, 219, 17, 17));
		jPanel6.add(jButtonGridBlue, new XYConstraints(221, 219, 17, 17));
		jPanel6.add(jButtonGridMagenta, new XYConstraints(221, 235, 17, 17));
		jPanel6.add(jScrollBarGridSize, new XYConstraints(339, 235, 12, 18));
		jPanel6.add(jTextFieldGridGlassy, new XYConstraints(375, 236, 30, 16));
		jPanel6.add(jScrollBarGridGlassy, new XYConstraints(405, 235, 12, 18));
		jPanel6.add(jTextFieldGridOffset, new XYConstraints(375, 219, 30, 16));
		jPanel6.add(jScrollBarGridOffset, new XYConstraints(405, 218, 12, 18));
		jPanel6.add(jLabelGridOffset, new XYConstraints(309, 219, 60, 16));
		jPanel6.add(jTextFieldGridSize, new XYConstraints(309, 236, 30, 16));
		jPanel6.add(jCheckBoxGridBackground, new XYConstraints(309, 253, 109, 16));
		// The default button is centred below the picture row.
		jPanel6.add(jButtonBottomImageDefault, new XYConstraints(181, 347, 75, 24));
		jPanel6.add(jLabelGridSpace, new XYConstraints(10, 214, 416, 60));
		jPanel6.add(jLabelTextSpace, new XYConstraints(10, 152, 416, 60));
		jPanel6.add(jButtonPictureDisplay, new XYConstraints(256, 281, 50, 50));
		jPanel6.add(jComboBoxPictureSelect, new XYConstraints(103, 281, 149, 22));
		jPanel6.add(jLabelPictureShow, new XYConstraints(309, 298, 110, 16));
		jPanel6.add(jLabelPictureSpace, new XYConstraints(10, 276, 416, 60));
		jPanel6.add(jLabelColorSpace, new XYConstraints(10, 28, 416, 60));
		// Apply joins OK and Cancel on the root panel.
		jPanel1.add(jButtonApply, new XYConstraints(280, 430, 75, 24));
	}

    

    /**
     * Closing through the window frame is routed through cancel, so nothing is applied. super then
     * gives the event JDialog's usual handling.
     */
    protected void processWindowEvent(WindowEvent e) {
        if(e.getID() == WindowEvent.WINDOW_CLOSING) {
            cancel();
        }
        super.processWindowEvent(e);
    }
    
    void cancel() {
	// Requests a garbage collection, then releases the dialog's native resources with dispose. No
	// settings are written.
	System.gc();
        dispose();
    }
        
    /**
     * Only a jButtonCancel source closes the dialog; any other source is ignored.
     */
    public void actionPerformed(ActionEvent e) {
        if(e.getSource() == jButtonCancel) {
            cancel();
        }  
    }

    void jButtonCancel_actionPerformed(ActionEvent e) {
        cancel();
    }
    
    /**
     * Writes the settings but leaves the dialog open, so the user can keep editing.
     */
    void jButtonApply_actionPerformed(ActionEvent e) {
        Apply_action();
    }

    /**
     * Writes the settings first and then closes the dialog.
     */
    void jButtonOK_actionPerformed(ActionEvent e) {
        Apply_action();
        cancel();
    }
    
    /**
     * Copies every control into the store. The bottom-image choice goes to buffer 0 and the rest
     * to Manager2.ViewBuffer. Each number is parsed with a fallback, clamped, and written only
     * when it differs from the stored value. Afterwards it updates the colour and font fields of
     * Manager2 and, on buffer 0, calls maWriteCFG.
     */
    void Apply_action() {
        mautil mu;
        String string;
        int tmpInt;

        // Bottom Image Select
        if(jRadioButtonNone.isSelected() == true) {
                // The chain leaves Manager2.BottomImage unchanged when no radio is selected, which
                // happens when the stored code was outside 0..5.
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
        // The code goes to key 404 of buffer 0, whatever ViewBuffer is, before
        // Manager2.menuPreferenceBottomImageChange is called.
        new mautil().masetData(Manager2.osName, 404, Manager2.BottomImage, "", -1, 0);
        Manager2.menuPreferenceBottomImageChange();
        
        // Color R
        string = jTextFieldColorR.getText();
        // Number fields are read as typed, even if Enter was never pressed. Text that does not
        // parse becomes 255 here, and the result is clamped to 0..255, so "300" is stored as 255,
        // "-4" as 0 and "abc" as 255. The stored value is read back first, and masetData runs only
        // on a difference.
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
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 417, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 417, tmpInt, "", -1, Manager2.ViewBuffer);            
        }
        
        // Color G
        string = jTextFieldColorG.getText();
        // Green uses the same parse, fallback 255 and clamp as red.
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
        // Blue uses the same parse, fallback 255 and clamp as red.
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
        // The gradient channels repeat that pattern: fallback 255, clamped to 0..255, written on
        // change.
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
            // The direction is written on every Apply, unlike the numbers, using the same codes
            // the radio handlers put in GradientArray. If no radio is selected, nothing is
            // written.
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
        // The text colour channels use fallback 255 and the 0..255 clamp.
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
        // Size falls back to 16 when it does not parse and is clamped to 8..200, so "250" gives
        // 200 and "3" gives 8.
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
            // The Background box is written as 1 or 0 on every Apply, with no comparison.
            new mautil().masetData(Manager2.osName, 429, 1, "", -1, Manager2.ViewBuffer);
        } else {
            new mautil().masetData(Manager2.osName, 429, 0, "", -1, Manager2.ViewBuffer);
        }
        
        // Text Glassy
        string = jTextFieldTextGlassy.getText();
        // Glassy falls back to 100 and is clamped to 0..255.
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
        // The grid colour channels use fallback 255 and the 0..255 clamp.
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
        // Grid size falls back to 20 and is clamped to 5..200, so "2" gives 5 and "999" gives 200.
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
        // The clamped size is kept for the offset check below, even when it was not written.
        int GridSize = tmpInt;
        
        // Grid Offset
        string = jTextFieldGridOffset.getText();
        // Offset falls back to 0 and must then lie between 0 and the size just computed. A size of
        // 20 with offset "35" stores 20; a size field of "2", stored as 5, with offset "7" stores
        // 5.
        try {
            tmpInt = Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            tmpInt = 0;
        }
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
            // Grid Background is written as 1 or 0 on every Apply.
            new mautil().masetData(Manager2.osName, 435, 1, "", -1, Manager2.ViewBuffer);
        } else {
            new mautil().masetData(Manager2.osName, 435, 0, "", -1, Manager2.ViewBuffer);
        }
        
        // Grid Glassy
        string = jTextFieldGridGlassy.getText();
        // Grid glassy falls back to 50 and is clamped to 0..255.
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
            // The picture is saved only while buffer 0 is shown, the same buffer the constructor
            // read it from.
            string = (String)jComboBoxPictureSelect.getSelectedItem();
            if(string != new mautil().magetDataString(Manager2.osName, 438, -1, Manager2.ViewBuffer)) {
                new mautil().masetData(Manager2.osName, 438, -1, string, -1, Manager2.ViewBuffer);
            }
        }
        
        // General Text Color R
        string = jTextFieldGeneralTextR.getText();
        // General text channels use fallback 255 and the 0..255 clamp.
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
            // GeneralTextR is reassigned only when the value changed; otherwise it keeps whatever
            // the slider handler last set.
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
        
        // Manager2.color_general is rebuilt from the three fields on every Apply.
        Manager2.color_general = new Color(GeneralTextR, GeneralTextG, GeneralTextB);

        // Warn Text Color R
        string = jTextFieldWarnTextR.getText();
        // Warning text channels use fallback 255 and the 0..255 clamp, and update WarnTextR/G/B
        // only on a change.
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
        
        // Manager2.color_warn is rebuilt from the three fields on every Apply.
        Manager2.color_warn = new Color(WarnTextR, WarnTextG, WarnTextB);

        // Font Name
        string = (String)jComboBoxFontName.getSelectedItem();
        // The selected family name is compared by content and written only when it differs.
        if(string.equals(new mautil().magetDataString(Manager2.osName, 256, -1, Manager2.ViewBuffer)) == false) {
            new mautil().masetData(Manager2.osName, 256, -1, string, -1, Manager2.ViewBuffer);
        }

        // Font Size
        string = jTextFieldFontSize.getText();
        // Font size falls back to 12 and is clamped to 6..128, the same limits updateFont uses, so
        // "200" gives 128.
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
        // The Use flag is stored as 1 or 0 and written only when it differs.
        if(tmpInt != new mautil().magetDataInt(Manager2.osName, 258, -1, Manager2.ViewBuffer)) {
            new mautil().masetData(Manager2.osName, 258, tmpInt, "", -1, Manager2.ViewBuffer);
        }
        
        // Manager2.cclFont is recomputed after the font keys are stored, with the fixed arguments
        // 0, 0 and 12.
        mu = new mautil();
        Manager2.cclFont = mu.cclSetFont(0, 0, 12);
        
        // DemoSurface.Layout_Low is set to 1 on every Apply.
        DemoSurface.Layout_Low = 1;
        
        // maWriteCFG is called only for buffer 0, after every key above has been set.
        if(Manager2.ViewBuffer == 0) {
            new mautil().maWriteCFG(Manager2.osName);
        }
   }

  /**
   * Puts the General tab back to black general text, red warning text, size 12 and Use unchecked,
   * with the Serif family when it is installed. The bar handlers redraw the colour previews, and
   * the size bar's handler redraws the font sample.
   */
  void jButtonGeneralDefault_actionPerformed(ActionEvent e) {
    /* Default is Black and Red. */
    int value;

    /* Black */
    value = Color.black.getRed();
    // Color.black gives 0 for each channel.
    jTextFieldGeneralTextR.setText(new String().valueOf(value));
    jScrollBarGeneralTextR.setValue(value);
    // Set directly as well, since a bar that already holds 0 fires no event.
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
    // Color.red gives 255, 0 and 0.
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
    // Setting the size bar to 12 runs its handler, which rewrites the field and calls updateFont
    // if the value changed.
    jTextFieldFontSize.setText(new String().valueOf(value));
    jScrollBarFontSize.setValue(value);
    // setSelected fires no ActionEvent, and this box has no listener anyway.
    jCheckBoxFontUse.setSelected(false);
    // The name is searched among the installed families; if several matched, the last one would
    // win.
    String fontName = "Serif";
    value = -1;
    for (int i = 0; i < fonts.length; i++) {
      if (fonts[i].equals(fontName)) {
        value = i;
      }
    }
    if (value == -1) {
      /* Default font not available: fall back to the first one and store it. */
      jComboBoxFontName.setSelectedIndex(0);
      new mautil().masetData(Manager2.osName, 256, -1, fonts[0],
                             -1L, Manager2.ViewBuffer);
    }
    else {
      // setSelectedIndex fires the combo's action listener, which redraws the font sample.
      jComboBoxFontName.setSelectedIndex(value);
    }
  }

  /**
   * Resets every Bottom Image row: colour 255, 220, 255, a green gradient from left to right,
   * light grey text and grid, and a fixed picture name. The radio choosing the background is not
   * touched, and nothing is stored until Apply.
   */
  void jButtonBottomImageDefault_actionPerformed(ActionEvent e) {

    /* Background colour. */
    int value;

    // The solid colour becomes R 255, G 220, B 255.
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
    // The swatch is repainted explicitly in case none of the three bars changed value.
    jButtonColorDisplay.setBackground(new Color(ColorR, ColorG, ColorB));

    /* Default is green. */
    value = Color.green.getRed();
    // Color.green gives 0, 255 and 0.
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
    // Set by hand, because selecting L_R with setSelected fires no ActionEvent.
    GradientArray = 1;
    jRadioButtonL_R.setSelected(true);
    updateGradient();

    /* Default is light gray in text. */
    value = Color.lightGray.getRed();
    // Color.lightGray gives 192 for each channel.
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
    // Size 16 and glassy 100 here, and grid size 20, offset 0 and glassy 50 below, equal the
    // fallbacks Apply_action uses for text it cannot parse.
    jTextFieldTextString.setText("Winpower");
    value = 16;
    jTextFieldTextSize.setText(new String().valueOf(value));
    jScrollBarTextSize.setValue(value);
    // Neither checkbox change fires an event, hence the explicit update calls that follow each
    // block.
    jCheckBoxTextBackground.setSelected(false);
    value = 100;
    jTextFieldTextGlassy.setText(new String().valueOf(value));
    jScrollBarTextGlassy.setValue(value);
    // Draws the text preview with all the reset values.
    updateText();

    /* Default is grey in grid. */
    value = Color.lightGray.getRed();
    // The grid colour also becomes light grey, 192 for each channel.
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
    // The offset goes to 0 before the size changes. Zero is never above any size and never below
    // 0, so the offset handler keeps it.
    value = 0;
    jTextFieldGridOffset.setText(new String().valueOf(value));
    jScrollBarGridOffset.setValue(value);
    value = 20;
    jTextFieldGridSize.setText(new String().valueOf(value));
    jScrollBarGridSize.setValue(value);
    jCheckBoxGridBackground.setSelected(false);
    value = 50;
    jTextFieldGridGlassy.setText(new String().valueOf(value));
    jScrollBarGridGlassy.setValue(value);
    // Draws the grid preview with all the reset values.
    updateGrid();

    // If that file is not among the listed entries, setSelectedItem on this non-editable combo
    // returns without changing the selection or firing an event, so the old picture stays.
    jComboBoxPictureSelect.setSelectedItem("clouds.jpg");

  }

  /**
   * Enter handler: text that does not parse is replaced by 0, values outside 0..255 are clamped
   * and written back, and then the bar is set, whose handler updates ColorR and the swatch. Typing
   * "300" leaves "255" in the field and the bar at 255. If the bar already held that value no
   * event fires, but ColorR then already matches.
   */
  void jTextFieldColorR_actionPerformed(ActionEvent e) {
    int values;
    try {
      values = Integer.parseInt(jTextFieldColorR.getText());
    }
    catch (NumberFormatException nfe) {
      values = 0;
      jTextFieldColorR.setText(new String().valueOf(values));
    }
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
   * Green uses the same steps, so typing "x" shows 0 and moves the bar to 0.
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
   * Blue uses the same steps: "-20" shows 0.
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
   * Same parse and clamp; the gradient bar's handler then stores GradientR and redraws the
   * gradient icon.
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
   * Green gradient field: "260" becomes 255 before the bar moves.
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
   * Blue gradient field, with the same clamp and fallback 0.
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
   * Same parse and clamp; the text bar's handler stores TextR and redraws the text preview.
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
   * Green text field: text that does not parse becomes 0.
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
   * Blue text field: "999" becomes 255.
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
   * Size field Enter: text that does not parse becomes 16, and the value is clamped to 8..200
   * before the bar moves, so the bar handler never needs to wrap it. "500" becomes 200 and "2"
   * becomes 8.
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
   * Glassy field: text that does not parse becomes 100, and the value is clamped to 0..255 before
   * the bar moves.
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
   * Grid colour field: same parse and clamp; the grid bar's handler stores GridR and redraws the
   * grid preview.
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

	

	/**
	 * Green grid field, with the same steps.
	 */
	void jTextFieldGridG_actionPerformed(ActionEvent e)
	{

		int values;
		// //////////////////////// for Text Field

		try
		{
			values = Integer.parseInt(jTextFieldGridG.getText());
		} catch (NumberFormatException nfe)
		{
			values = 0;
			jTextFieldGridG.setText(values + new String());
		}

		if (values > 255)
		{
			values = 255;
			jTextFieldGridG.setText(values + new String());
		} else if (values < 0)
		{
			values = 0;
			jTextFieldGridG.setText(values + new String());
		}

		jScrollBarGridG.setValue(values);
		// //////////////////// for scrollbar

	}

	/**
	 * Blue grid field, with the same steps.
	 */
	void jTextFieldGridB_actionPerformed(ActionEvent e)
	{

		int values;

		try
		{
			values = Integer.parseInt(jTextFieldGridB.getText());
		} catch (NumberFormatException nfe)
		{
			values = 0;
			jTextFieldGridB.setText(values + new String());
		}

		if (values > 255)
		{
			values = 255;
			jTextFieldGridB.setText(values + new String());
		} else if (values < 0)
		{
			values = 0;
			jTextFieldGridB.setText(values + new String());
		}

		jScrollBarGridB.setValue(values);

	}

	/**
	 * Offset field Enter: text that does not parse becomes 0. The upper limit comes from the size
	 * field's text, or 20 if that does not parse, so with size "20" typing "27" shows 20.
	 */
	void jTextFieldGridOffset_actionPerformed(ActionEvent e)
	{

		int values;

		try
		{
			values = Integer.parseInt(jTextFieldGridOffset.getText());
		} catch (NumberFormatException nfe)
		{
			values = 0;
			jTextFieldGridOffset.setText(values + new String());
		}

		// the offset may not exceed the grid size
		int max_values;

		try
		{
			max_values = Integer.parseInt(jTextFieldGridSize.getText());
		} catch (NumberFormatException nfe)
		{
			max_values = 20;
		}

		if (values > max_values)
		{
			values = max_values;
			jTextFieldGridOffset.setText(values + new String());
		} else if (values < 0)
		{
			values = 0;
			jTextFieldGridOffset.setText(values + new String());
		}

		// The bar handler checks again against the size bar, so both limits agree when the size
		// field and the size bar hold the same number.
		jScrollBarGridOffset.setValue(values);

	}

	/**
	 * Size field Enter: text that does not parse becomes 20, and the value is clamped to 5..200
	 * before the bar moves, so "3" becomes 5.
	 */
	void jTextFieldGridSize_actionPerformed(ActionEvent e)
	{

		int values;

		try
		{
			values = Integer.parseInt(jTextFieldGridSize.getText());
		} catch (NumberFormatException nfe)
		{
			values = 20;
			jTextFieldGridSize.setText(values + new String());
		}

		if (values > 200)
		{
			values = 200;
			jTextFieldGridSize.setText(values + new String());
		} else if (values < 5)
		{
			values = 5;
			jTextFieldGridSize.setText(values + new String());
		}

		jScrollBarGridSize.setValue(values);

	}

	/**
	 * Grid glassy field: text that does not parse becomes 50, and the value is clamped to 0..255.
	 */
	void jTextFieldGridGlassy_actionPerformed(ActionEvent e)
	{

		int values;

		try
		{
			values = Integer.parseInt(jTextFieldGridGlassy.getText());
		} catch (NumberFormatException nfe)
		{
			values = 50;
			jTextFieldGridGlassy.setText(values + new String());
		}

		if (values > 255)
		{
			values = 255;
			jTextFieldGridGlassy.setText(values + new String());
		} else if (values < 0)
		{
			values = 0;
			jTextFieldGridGlassy.setText(values + new String());
		}

		jScrollBarGridGlassy.setValue(values);

	}
	
	
	
	

	/**
	 * General text red field: the parse and clamp here, then the bar's handler sets GeneralTextR
	 * and redraws the general preview.
	 */
	void jTextFieldGeneralTextR_actionPerformed(ActionEvent e)
	{

		int values;

		try
		{
			values = Integer.parseInt(jTextFieldGeneralTextR.getText());
		} catch (NumberFormatException nfe)
		{
			values = 0;
			jTextFieldGeneralTextR.setText(values + new String());
		}

		if (values > 255)
		{
			values = 255;
			jTextFieldGeneralTextR.setText(values + new String());
		} else if (values < 0)
		{
			values = 0;
			jTextFieldGeneralTextR.setText(values + new String());
		}

		jScrollBarGeneralTextR.setValue(values);

	}

	/**
	 * General text green field, with the same steps.
	 */
	void jTextFieldGeneralTextG_actionPerformed(ActionEvent e)
	{

		int values;

		try
		{
			values = Integer.parseInt(jTextFieldGeneralTextG.getText());
		} catch (NumberFormatException nfe)
		{
			values = 0;
			jTextFieldGeneralTextG.setText(values + new String());
		}

		if (values > 255)
		{
			values = 255;
			jTextFieldGeneralTextG.setText(values + new String());
		} else if (values < 0)
		{
			values = 0;
			jTextFieldGeneralTextG.setText(values + new String());
		}

		jScrollBarGeneralTextG.setValue(values);

	}

	/**
	 * General text blue field, with the same steps.
	 */
	void jTextFieldGeneralTextB_actionPerformed(ActionEvent e)
	{

		int values;

		try
		{
			values = Integer.parseInt(jTextFieldGeneralTextB.getText());
		} catch (NumberFormatException nfe)
		{
			values = 0;
			jTextFieldGeneralTextB.setText(values + new String());
		}

		if (values > 255)
		{
			values = 255;
			jTextFieldGeneralTextB.setText(values + new String());
		} else if (values < 0)
		{
			values = 0;
			jTextFieldGeneralTextB.setText(values + new String());
		}

		jScrollBarGeneralTextB.setValue(values);

	}
/////////////// warning
	void jTextFieldWarnTextR_actionPerformed(ActionEvent e)
	{

		// Warning text red field: same parse and clamp; the bar's handler sets WarnTextR and
		// redraws the warning preview.
		int values;

		try
		{
			values = Integer.parseInt(jTextFieldWarnTextR.getText());
		} catch (NumberFormatException nfe)
		{
			values = 0;
			jTextFieldWarnTextR.setText(values + new String());
		}

		if (values > 255)
		{
			values = 255;
			jTextFieldWarnTextR.setText(values + new String());
		} else if (values < 0)
		{
			values = 0;
			jTextFieldWarnTextR.setText(values + new String());
		}

		jScrollBarWarnTextR.setValue(values);

	}

	/**
	 * Warning text green field, with the same steps.
	 */
	void jTextFieldWarnTextG_actionPerformed(ActionEvent e)
	{

		int values;

		try
		{
			values = Integer.parseInt(jTextFieldWarnTextG.getText());
		} catch (NumberFormatException nfe)
		{
			values = 0;
			jTextFieldWarnTextG.setText(values + new String());
		}

		if (values > 255)
		{
			values = 255;
			jTextFieldWarnTextG.setText(values + new String());
		} else if (values < 0)
		{
			values = 0;
			jTextFieldWarnTextG.setText(values + new String());
		}

		jScrollBarWarnTextG.setValue(values);

	}

	/**
	 * Warning text blue field, with the same steps.
	 */
	void jTextFieldWarnTextB_actionPerformed(ActionEvent e)
	{

		int values;

		try
		{
			values = Integer.parseInt(jTextFieldWarnTextB.getText());
		} catch (NumberFormatException nfe)
		{
			values = 0;
			jTextFieldWarnTextB.setText(values + new String());
		}

		if (values > 255)
		{
			values = 255;
			jTextFieldWarnTextB.setText(values + new String());
		} else if (values < 0)
		{
			values = 0;
			jTextFieldWarnTextB.setText(values + new String());
		}

		jScrollBarWarnTextB.setValue(values);

	}

	


	///////////////////////// JScrollBar



	void jScrollBarColorR_adjustmentValueChanged(AdjustmentEvent e)
	{

		// Solid-colour bar handler. It echoes the value into the field, stores it in ColorR and
		// repaints the swatch, which is the whole chain that the field handler and the presets
		// rely on.
		int values = jScrollBarColorR.getValue();

		// The model already keeps this bar within 0..255, so these branches act as a guard. A
		// clamping setValue would re-enter this handler once with the corrected value before the
		// outer call finishes.
		if (values > 255)
		{
			values = 255;
			jScrollBarColorR.setValue(values);

		}

		else if (values < 0)
		{
			values = 0;
			jScrollBarColorR.setValue(values);
		}

		jTextFieldColorR.setText(values + new String());
		////////////////////////// for Text Field

		ColorR = values;
		// The swatch combines the new red with the green and blue from earlier events.
		jButtonColorDisplay.setBackground(new Color(ColorR, ColorG, ColorB));
		// ColorR/G/B are the tile background of the text and grid previews when their Background
		// boxes are checked, so only then do those previews need redrawing.
		if (jCheckBoxTextBackground.isSelected()) updateText();
		if (jCheckBoxGridBackground.isSelected()) updateGrid();
		////////////////////// update

	}

	/**
	 * Green solid-colour bar; it follows the same steps as red.
	 */
	void jScrollBarColorG_adjustmentValueChanged(AdjustmentEvent e)
	{

		int values = jScrollBarColorG.getValue();

		if (values > 255)
		{
			values = 255;
			jScrollBarColorG.setValue(values);

		}

		else if (values < 0)
		{
			values = 0;
			jScrollBarColorG.setValue(values);
		}

		jTextFieldColorG.setText(values + new String());

		ColorG = values;
		jButtonColorDisplay.setBackground(new Color(ColorR, ColorG, ColorB));
		if (jCheckBoxTextBackground.isSelected()) updateText();
		if (jCheckBoxGridBackground.isSelected()) updateGrid();

	}

	/**
	 * Blue solid-colour bar; it follows the same steps as red.
	 */
	void jScrollBarColorB_adjustmentValueChanged(AdjustmentEvent e)
	{

		int values = jScrollBarColorB.getValue();

		if (values > 255)
		{
			values = 255;
			jScrollBarColorB.setValue(values);

		}

		else if (values < 0)
		{
			values = 0;
			jScrollBarColorB.setValue(values);
		}

		jTextFieldColorB.setText(values + new String());

		ColorB = values;
		jButtonColorDisplay.setBackground(new Color(ColorR, ColorG, ColorB));
		if (jCheckBoxTextBackground.isSelected()) updateText();
		if (jCheckBoxGridBackground.isSelected()) updateGrid();

	}

	/**
	 * Gradient bar handler: it echoes the value, stores GradientR and redraws the gradient icon.
	 */
	void jScrollBarGradientR_adjustmentValueChanged(AdjustmentEvent e)
	{

		int values = jScrollBarGradientR.getValue();

		if (values > 255)
		{
			values = 255;
			jScrollBarGradientR.setValue(values);

		}

		else if (values < 0)
		{
			values = 0;
			jScrollBarGradientR.setValue(values);
		}

		jTextFieldGradientR.setText(values + new String());

		GradientR = values;
		updateGradient();

	}

	/**
	 * Green gradient bar, with the same steps.
	 */
	void jScrollBarGradientG_adjustmentValueChanged(AdjustmentEvent e)
	{

		int values = jScrollBarGradientG.getValue();

		if (values > 255)
		{
			values = 255;
			jScrollBarGradientG.setValue(values);

		}

		else if (values < 0)
		{
			values = 0;
			jScrollBarGradientG.setValue(values);
		}

		jTextFieldGradientG.setText(values + new String());

		GradientG = values;
		updateGradient();

	}

	/**
	 * Blue gradient bar, with the same steps.
	 */
	void jScrollBarGradientB_adjustmentValueChanged(AdjustmentEvent e)
	{

		int values = jScrollBarGradientB.getValue();

		if (values > 255)
		{
			values = 255;
			jScrollBarGradientB.setValue(values);

		}

		else if (values < 0)
		{
			values = 0;
			jScrollBarGradientB.setValue(values);
		}

		jTextFieldGradientB.setText(values + new String());

		GradientB = values;
		updateGradient();

	}

	void jScrollBarTextR_adjustmentValueChanged(AdjustmentEvent e)
	{

		// Text colour bar handler: it echoes the value, stores TextR and redraws the text preview.
		int values = jScrollBarTextR.getValue();

		if (values > 255)
		{
			values = 255;
			jScrollBarTextR.setValue(values);

		}

		else if (values < 0)
		{
			values = 0;
			jScrollBarTextR.setValue(values);
		}

		jTextFieldTextR.setText(values + new String());
		// ////////////////////////// for Text Field

		TextR = values;
		updateText();
		// ////////////////////// update

	}

	/**
	 * Green text bar, with the same steps.
	 */
	void jScrollBarTextG_adjustmentValueChanged(AdjustmentEvent e)
	{

		int values = jScrollBarTextG.getValue();

		if (values > 255)
		{
			values = 255;
			jScrollBarTextG.setValue(values);

		}

		else if (values < 0)
		{
			values = 0;
			jScrollBarTextG.setValue(values);
		}

		jTextFieldTextG.setText(values + new String());

		TextG = values;
		updateText();

	}

	/**
	 * Blue text bar, with the same steps.
	 */
	void jScrollBarTextB_adjustmentValueChanged(AdjustmentEvent e)
	{

		int values = jScrollBarTextB.getValue();

		if (values > 255)
		{
			values = 255;
			jScrollBarTextB.setValue(values);

		}

		else if (values < 0)
		{
			values = 0;
			jScrollBarTextB.setValue(values);
		}

		jTextFieldTextB.setText(values + new String());

		TextB = values;
		updateText();

	}

	void jScrollBarTextSize_adjustmentValueChanged(AdjustmentEvent e)
	{

		// Text size bar: the model allows 0 to 989, and anything above 200 wraps to 8 while
		// anything below 8 wraps to 200. One step up from 200 gives 201, which lands on 8; one
		// step down from 8 lands on 200.
		int values = jScrollBarTextSize.getValue();

		// out-of-range values wrap around to the other end
		if (values > 200)
		{
			// This setValue fires a nested event with 8, which runs this handler fully and redraws
			// once. The outer call then writes the same text and redraws again.
			values = 8;
			jScrollBarTextSize.setValue(values);

		}

		else if (values < 8)
		{
			values = 200;
			jScrollBarTextSize.setValue(values);
		}

		jTextFieldTextSize.setText(values + new String());
		// ////////////////////////// for Text Field

		updateText();
		// ////////////////////// update

	}

	void jScrollBarTextGlassy_adjustmentValueChanged(AdjustmentEvent e)
	{

		// Glassy bar: values above 255 are pulled back to 255 and the field shows the result. No
		// mirror field exists; updateText reads the field.
		int values = jScrollBarTextGlassy.getValue();

		if (values > 255)
		{
			values = 255;
			jScrollBarTextGlassy.setValue(values);

		}

		else if (values < 0)
		{
			values = 0;
			jScrollBarTextGlassy.setValue(values);
		}

		jTextFieldTextGlassy.setText(values + new String());
		// ////////////////////////// for Text Field

		updateText();
		// ////////////////////// update

	}

	//////////////////////////////////// ////////////////////////////////////////////// Grid

	void jScrollBarGridR_adjustmentValueChanged(AdjustmentEvent e)
	{

		// Grid colour bar handler: it echoes the value, stores GridR and redraws the grid preview.
		int values = jScrollBarGridR.getValue();

		if (values > 255)
		{
			values = 255;
			jScrollBarGridR.setValue(values);

		}

		else if (values < 0)
		{
			values = 0;
			jScrollBarGridR.setValue(values);
		}

		jTextFieldGridR.setText(values + new String());
		// ////////////////////////// for Text Field

		GridR = values;
		updateGrid();
		// ////////////////////// update

	}

	/**
	 * Green grid bar, with the same steps.
	 */
	void jScrollBarGridG_adjustmentValueChanged(AdjustmentEvent e)
	{

		int values = jScrollBarGridG.getValue();

		if (values > 255)
		{
			values = 255;
			jScrollBarGridG.setValue(values);

		}

		else if (values < 0)
		{
			values = 0;
			jScrollBarGridG.setValue(values);
		}

		jTextFieldGridG.setText(values + new String());

		GridG = values;
		updateGrid();

	}

	/**
	 * Blue grid bar, with the same steps.
	 */
	void jScrollBarGridB_adjustmentValueChanged(AdjustmentEvent e)
	{

		int values = jScrollBarGridB.getValue();

		if (values > 255)
		{
			values = 255;
			jScrollBarGridB.setValue(values);

		}

		else if (values < 0)
		{
			values = 0;
			jScrollBarGridB.setValue(values);
		}

		jTextFieldGridB.setText(values + new String());

		GridB = values;
		updateGrid();

	}

	void jScrollBarGridOffset_adjustmentValueChanged(AdjustmentEvent e)
	{

		// The offset is bounded by the grid size bar's value, not by its text field.
		int values = jScrollBarGridOffset.getValue();
		int max_values = jScrollBarGridSize.getValue();

		// out-of-range offsets wrap around within the grid size
		if (values > max_values)
		{
			// With a size of 20, for example, stepping the offset from 20 to 21 lands on 0.
			values = 0;
			jScrollBarGridOffset.setValue(values);

		}

		else if (values < 0)
		{
			// Only -1, the bar's minimum, reaches this branch: stepping down from 0 lands on the
			// grid size, 20 in the example above.
			values = max_values;
			jScrollBarGridOffset.setValue(values);
		}

		jTextFieldGridOffset.setText(values + new String());

		updateGrid();

	}

	void jScrollBarGridSize_adjustmentValueChanged(AdjustmentEvent e)
	{

		// Grid size wraps at its ends, so 201 becomes 5 and 4 becomes 200. The current offset is
		// left as it is.
		int values = jScrollBarGridSize.getValue();

		// out-of-range values wrap around to the other end
		if (values > 200)
		{
			values = 5;
			jScrollBarGridSize.setValue(values);

		}

		else if (values < 5)
		{
			values = 200;
			jScrollBarGridSize.setValue(values);
		}

		jTextFieldGridSize.setText(values + new String());
		// ////////////////////////// for Text Field

		updateGrid();
		// ////////////////////// update

	}

  void jScrollBarGridGlassy_adjustmentValueChanged(AdjustmentEvent e)
  {
       // Grid glassy bar: values above 255 are pulled back to 255, and updateGrid reads the field
       // for the alpha.
       int values = jScrollBarGridGlassy.getValue();
       if (values > 255) {
          values = 255;
          jScrollBarGridGlassy.setValue(values);
       }
       else
       if (values < 0) {
          values = 0;
          jScrollBarGridGlassy.setValue(values);
       }
       jTextFieldGridGlassy.setText(new String().valueOf(values));
       updateGrid();
  }

    /**
     * General text bar handler: it echoes the value, stores GeneralTextR and redraws the general
     * preview.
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
       GeneralTextR = values;
      // Only the general-text preview is redrawn here; the font sample, also drawn in this colour,
      // is redrawn on its next font change.
      updateGeneralText();
    }

    /**
     * Green general bar, with the same steps.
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
       GeneralTextG = values;
      updateGeneralText();
    }

    /**
     * Blue general bar, with the same steps.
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
       GeneralTextB = values;
      updateGeneralText();
    }

  /**
   * Warning bar handler: it echoes the value, stores WarnTextR and redraws the warning preview.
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
  WarnTextR = values;
  updateWarnText();
}

/**
 * Green warning bar, with the same steps.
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
 * Blue warning bar, with the same steps.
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
   * Each preset moves all three bars, and their handlers update the mirror field, the text field
   * and the preview. The setText calls matter when a bar already holds the preset value: then no
   * event fires, and only they restore text the user may have typed without pressing Enter. White
   * sets 255, 255, 255.
   */
  void jButtonColorWhite_actionPerformed(ActionEvent e)
  {
          jScrollBarColorR.setValue(255);
          jTextFieldColorR.setText("255");
          jScrollBarColorG.setValue(255);
          jTextFieldColorG.setText("255");
          jScrollBarColorB.setValue(255);
          jTextFieldColorB.setText("255");
  }

  /**
   * Green sets R 0, G 255, B 0.
   */
  void jButtonColorGreen_actionPerformed(ActionEvent e)
{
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
   * Red sets R 255, G 0, B 0.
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
   * Blue sets R 0, G 0, B 255.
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
   * Magenta sets R 255, G 0, B 255.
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
   * Yellow sets R 255, G 255, B 0.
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
   * Cyan sets R 0, G 255, B 255.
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
   * Orange sets R 255, G 200, B 0.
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
   * Black sets all three channels to 0.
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
   * Gradient presets work like the solid-colour ones; each moved bar redraws the gradient icon, so
   * a preset that changes all three channels redraws it three times.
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
   * Gradient green: 0, 255, 0.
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
   * Gradient red: 255, 0, 0.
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
   * Gradient blue: 0, 0, 255.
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
   * Gradient magenta: 255, 0, 255.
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
   * Gradient yellow: 255, 255, 0.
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
   * Gradient cyan: 0, 255, 255.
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
   * Gradient orange: 255, 200, 0.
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
   * Gradient black: 0, 0, 0; with white at the start point this gives a white to black ramp.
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
     * Text presets move the text bars, whose handlers store TextR/G/B and redraw the text preview.
     * White is 255 in each channel.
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
     * Text green: 0, 255, 0.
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
     * Text red: 255, 0, 0.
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
     * Text blue: 0, 0, 255.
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

  // Colour preset handlers: each sets the red, green and blue sliders of one
  // colour group and the text fields beside them.
  void jButtonTextMagenta_actionPerformed(ActionEvent e) {
    // Text magenta: 255, 0, 255.
    int values = Color.magenta.getRed() ;
    jScrollBarTextR.setValue(values);
    jTextFieldTextR.setText(new String(String.valueOf(values)) );

    values = Color.magenta.getGreen() ;
    jScrollBarTextG.setValue(values);
    jTextFieldTextG.setText( new String( String.valueOf(values)  ));

    values = Color.magenta.getBlue() ;
    jScrollBarTextB.setValue(values);
    jTextFieldTextB.setText( new String( String.valueOf(values)  ));
  }

  /**
   * Text yellow: 255, 255, 0.
   */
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

  /**
   * Text cyan: 0, 255, 255.
   */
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

  /**
   * Text orange: 255, 200, 0.
   */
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
   * Text black: 0 in every channel.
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
   * Grid presets move the grid bars, whose handlers store GridR/G/B and redraw the grid preview.
   * White is 255 in each channel.
   */
  void jButtonGridWhite_actionPerformed(ActionEvent e) {
    jScrollBarGridR.setValue(255);
    jTextFieldGridR.setText(new String("255") );

    jScrollBarGridG.setValue(255);
    jTextFieldGridG.setText(new String("255") );

    jScrollBarGridB.setValue(255);
    jTextFieldGridB.setText(new String("255") );
  }


  /**
   * Grid green: 0, 255, 0.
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
   * Grid red: 255, 0, 0.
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
   * Grid blue: 0, 0, 255.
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
   * Grid magenta: 255, 0, 255.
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
   * Grid yellow: 255, 255, 0.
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
   * Grid cyan: 0, 255, 255.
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
   * Grid orange: 255, 200, 0.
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

  /**
   * Grid black: 0 in every channel.
   */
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
   * General text presets move the general bars, whose handlers store GeneralTextR/G/B and redraw
   * the general preview. White is 255 in each channel.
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
   * General green: 0, 255, 0.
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

  /**
   * General red: 255, 0, 0.
   */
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

  /**
   * General blue: 0, 0, 255.
   */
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

  /**
   * General magenta: 255, 0, 255.
   */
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

  /**
   * General yellow: 255, 255, 0.
   */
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

  /**
   * General cyan: 0, 255, 255.
   */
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
   * General orange: 255, 200, 0.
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

  /**
   * General black: 0 in every channel, the same colour jButtonGeneralDefault chooses.
   */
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
   * Warning presets move the warning bars, whose handlers store WarnTextR/G/B and redraw the
   * warning preview. White is 255 in each channel.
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
   * Warning green: 0, 255, 0.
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

  /**
   * Warning red: 255, 0, 0, the same colour jButtonGeneralDefault chooses.
   */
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
   * Warning blue: 0, 0, 255.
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

    //////////*************///////////*************///////////*************///////////*************///////////*************////

    void jButtonWarnTextMagenta_actionPerformed(ActionEvent e)
    {
        // Warning magenta: 255, 0, 255.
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
        // Warning yellow: 255, 255, 0.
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
        // Warning cyan: 0, 255, 255.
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
        // Warning orange: 255, 200, 0.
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
        // Warning black: 0 in every channel.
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
     * Left to right is code 1, which updateGradient draws through its default branch.
     */
    void jRadioButtonL_R_actionPerformed(ActionEvent e)
    {
        GradientArray=1;
        
        updateGradient();
    }

    /**
     * Right to left is code 0, the only code below the default.
     */
    void jRadioButtonR_L_actionPerformed(ActionEvent e)
    {
        GradientArray=0;
        
        updateGradient();
    }

    /**
     * Top to bottom is code 2.
     */
    void jRadioButtonT_B_actionPerformed(ActionEvent e)
    {
        GradientArray=2;
        
        updateGradient();
    }

    /**
     * Bottom to top is code 3.
     */
    void jRadioButtonB_T_actionPerformed(ActionEvent e)
    {
        GradientArray=3;
        
        updateGradient();
    }

    /**
     * Top-left to bottom-right is code 4.
     */
    void jRadioButtonLT_RB_actionPerformed(ActionEvent e)
    {
        GradientArray=4;
        
        updateGradient();
    }

    /**
     * Bottom-right to top-left is code 5.
     */
    void jRadioButtonRB_LT_actionPerformed(ActionEvent e)
    {
        GradientArray=5;
        
        updateGradient();
    }

    /**
     * Bottom-left to top-right is code 6.
     */
    void jRadioButtonLB_RT_actionPerformed(ActionEvent e)
    {
        GradientArray=6;
        
        updateGradient();
    }

    /**
     * Top-right to bottom-left is code 7.
     */
    void jRadioButtonRT_LB_actionPerformed(ActionEvent e)
    {
        GradientArray=7;
        
        updateGradient();
    }

    /**
     * Paints a 50 by 50 icon filled with a GradientPaint that runs from white at one point to the
     * chosen colour at another, with the direction code picking the two points. It reads only
     * GradientR/G/B and GradientArray, so callers must set those first.
     */
    void updateGradient()
    {
        int StWidth,StHeight;
        
        //***** 초기화 *****//
        StWidth=50;        
        // 50 by 50 matches the size the display buttons get in jbInit.
        StHeight=50;
        
        ////////////******************//////////////
        BufferedImage tmpImg1=new BufferedImage(StWidth,StHeight,
                                           BufferedImage.TYPE_INT_RGB);
        if (tmpImg1 !=null) {
        Graphics2D tmpImgG=tmpImg1.createGraphics();
        
        //***** 그리기 *****//
        Paint texture = null;
        // For example, code 0 puts white at (50, 25) and the colour at (0, 25), so the left edge
        // shows the chosen colour; code 4 runs from white at the top-left corner to the colour at
        // the bottom-right corner.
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
        // This GradientPaint is not cyclic, so beyond each end point it keeps that end's colour.
        tmpImgG.setPaint(texture);
        tmpImgG.fillRect (0,0,StWidth,StHeight);
        
        // A fresh ImageIcon replaces the button's icon on every call.
        ImageIcon tmpIcon1 = new ImageIcon(tmpImg1);
        jButtonGradientDisplay.setIcon(tmpIcon1);
        }
        //////////////////////////////////
    }

    /**
     * Builds a tile holding the sample string and fills a 50 by 50 icon with that tile repeated.
     * Size, string, background flag and alpha come from the widgets; the colours come from
     * TextR/G/B and ColorR/G/B.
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
            // The size text is used here without clamping. The field and bar handlers keep it
            // within 8..200 once Enter is pressed or the bar moves.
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
        
        // The preview uses this fixed family at the chosen size, not the family picked in the font
        // combo.
        Font f = new Font("Times New Roman", Font.PLAIN, TextSize);
        TextLayout tl=new TextLayout(TextString, f, new FontRenderContext(null, false, false));        
        // The tile width is the text's bounds width and its height is ascent plus descent, both
        // truncated to int.
        sw=(int)tl.getBounds().getWidth();
        sh=(int)(tl.getAscent()+tl.getDescent());

        // BufferedImage rejects a zero width or height, so a string with no visible extent, such
        // as one made only of spaces, leaves the old icon in place.
        if ( (sw > 0) && (sh > 0) ){
        
        ////////////******************//////////////
        BufferedImage tmpImg1=new BufferedImage(StWidth,StHeight,
                                           BufferedImage.TYPE_INT_RGB);
        if (tmpImg1 !=null) {
        Graphics2D tmpImgG=tmpImg1.createGraphics();
        BufferedImage biTmp=new BufferedImage(sw,sh,
                                              BufferedImage.TYPE_INT_RGB);
        Graphics2D tG2=biTmp.createGraphics();
                
        // The tile background is the solid colour when Background is checked, otherwise white.
        if(TextBackground==1) {
            tG2.setBackground(new Color(ColorR,ColorG,ColorB));
        }
        else {
            tG2.setBackground(Color.white);
        }
        tG2.clearRect(0,0,sw,sh);
        // Glassy is the alpha. Light grey text at alpha 100 on white gives each channel about 192
        // times 100/255 plus 255 times 155/255, which is about 230, a paler grey.
        tG2.setColor(new Color(TextR,TextG,TextB,TextGlassy));
        // Drawing the baseline at y = ascent puts the top of the line at the tile's top edge.
        tl.draw(tG2,0,tl.getAscent());
        
        //***** 그리기 *****//
        Rectangle r = new Rectangle(0,0,sw,sh);
        // The texture repeats the sw by sh tile starting from the icon's origin.
        Paint texture = new TexturePaint(biTmp,r);
        tmpImgG.setPaint(texture);
        tmpImgG.fillRect (0,0,StWidth,StHeight);
        
        ImageIcon tmpIcon1 = new ImageIcon(tmpImg1);
        jButtonTextDisplay.setIcon(tmpIcon1);
        }
        //////////////////////////////////
        }
    }

    /**
     * Builds a square tile with one coloured circle and fills a 50 by 50 icon with it. Offset,
     * size, background flag and alpha come from the grid fields; the colours come from GridR/G/B
     * and ColorR/G/B.
     */
    void updateGrid()
    {
        int StWidth,StHeight;
        int GridSize,GridOffset,GridBackground,GridGlassy;
        
        //***** 초기화 *****//
        StWidth=50;        
        StHeight=50;
        
        //***** GridOffset *****//
        try {
            // Offset falls back to 0 and size to 20, the same defaults Apply_action uses.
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
        // Each tile is GridSize pixels square, so the size text must parse to a positive number
        // for this image to be created.
        BufferedImage biTmp=new BufferedImage(GridSize,GridSize,
                                              BufferedImage.TYPE_INT_RGB);
        Graphics2D tG2=biTmp.createGraphics();
                
        // As in updateText, the tile background is the solid colour only when the grid Background
        // box is checked.
        if(GridBackground==1) {
            tG2.setBackground(new Color(ColorR,ColorG,ColorB));
        }
        else {
            tG2.setBackground(Color.white);
        }
        tG2.clearRect(0,0,GridSize,GridSize);
        // GridGlassy is the alpha of the circle over the tile background.
        tG2.setColor(new Color(GridR,GridG,GridB,GridGlassy));
	// The circle is GridSize wide, shifted by the offset and clipped by the tile. Size 20 with
	// offset 0 shows a full circle touching the edges, while offset 5 moves its centre to (15, 15)
	// and cuts it 5 pixels past the centre on the right and bottom.
	tG2.fill(new Ellipse2D.Float(GridOffset,GridOffset,GridSize,GridSize));
        
        //***** 그리기 *****//
        Rectangle r = new Rectangle(0,0,GridSize,GridSize);
        // Repeating the tile every GridSize pixels turns the single circle into a grid of dots
        // across the 50 by 50 icon.
        Paint texture = new TexturePaint(biTmp,r);
        tmpImgG.setPaint(texture);
        tmpImgG.fillRect (0,0,StWidth,StHeight);
        
        ImageIcon tmpIcon1 = new ImageIcon(tmpImg1);
        jButtonGridDisplay.setIcon(tmpIcon1);
        }
        //////////////////////////////////
    }

    /**
     * Loads the selected file from the images directory, waits for it to finish loading, scales it
     * into a 50 by 50 icon and shows its pixel size in jLabelPictureShow.
     */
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
            // The separator depends on Manager2.osName: the listed codes get a backslash and every
            // other code gets a slash.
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
        // The selected combo entry is appended as the file name.
        pathString=pathString + (String)jComboBoxPictureSelect.getSelectedItem();                    
        
        // Load the image
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        // Toolkit.getImage only starts an asynchronous load, so the tracker below is needed before
        // the dimensions can be read.
        final Image img = toolkit.getImage(pathString);        
        // Sanity checks
        if (img == null) {
            return;
        }
        
        // Make sure image loads before getting it dimensions
        try {
            // Blocks until the image has loaded or failed; any exception, such as an interrupt, is
            // ignored.
            MediaTracker tracker = new MediaTracker(this);
            tracker.addImage(img, 0);
            tracker.waitForID(0);
        } catch (Exception e) {
        }
        
        // Determine image's width and height
        iw = img.getWidth(this);
        // An image that failed to load reports -1 for width and height, so the label then reads
        // "-1 * -1".
        ih = img.getHeight(this);
                
        ////////////******************//////////////
        BufferedImage tmpImg1=new BufferedImage(StWidth,StHeight,
                                           BufferedImage.TYPE_INT_RGB);
        if (tmpImg1 !=null) {
        Graphics2D tmpImgG=tmpImg1.createGraphics();
        BufferedImage biTmp=new BufferedImage(StWidth,StHeight,
                                              BufferedImage.TYPE_INT_RGB);
        Graphics2D tG2=biTmp.createGraphics();
        // The picture is stretched to 50 by 50 whatever its aspect ratio.
        tG2.drawImage(img,0,0,StWidth,StHeight,this);                
        
        //***** 그리기 *****//
        Rectangle r = new Rectangle(0,0,StWidth,StHeight);
        Paint texture = new TexturePaint(biTmp,r);
        tmpImgG.setPaint(texture);
        tmpImgG.fillRect (0,0,StWidth,StHeight);
        ImageIcon tmpIcon1 = new ImageIcon(tmpImg1);                
        
        // A 640 by 480 file, for example, gives "640 * 480".
        tmpStr= iw + " * " ;
        tmpStr=tmpStr + ih;
        
        jLabelPictureShow.setText(tmpStr);
        
        // The icon is set only after the label, so both change together for each selection.
        jButtonPictureDisplay.setIcon(tmpIcon1);
        }
        //////////////////////////////////
    }

    /**
     * Draws a fixed sample word in the general text colour on white at size 16 and tiles it over
     * the icon. It reads none of the text fields, only GeneralTextR/G/B.
     */
    void updateGeneralText()
    {
        int sw, sh;
        int StWidth,StHeight;
        
        //***** 초기화 *****//
        StWidth=50;        
        StHeight=50;
        
        // The family and size are fixed, so only the colour changes this preview.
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
                
        // White tile background with an opaque colour, unlike updateText, which has no alpha or
        // background choice here.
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

    /**
     * Draws the same fixed sample as updateGeneralText, but in WarnTextR/G/B.
     */
    void updateWarnText()
    {
        int sw, sh;
        int StWidth,StHeight;
        
        //***** 초기화 *****//
        StWidth=50;        
        StHeight=50;
        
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
        // The colour is opaque; the warning group has no alpha setting.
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

    /**
     * Draws a sample string in the chosen family and size, using the general text colour on white,
     * and tiles it over the font display icon.
     */
    void updateFont()
    {
        int sw, sh;
        int fontSize;        
        String fontName; 

        //***** Font Name *****//
        fontName=(String)jComboBoxFontName.getSelectedItem();
        
        //***** Font Size *****//
        String string = jTextFieldFontSize.getText();
        // The size is parsed with fallback 12 and clamped to 6..128, the same limits as
        // Apply_action, so "300" previews at 128.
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
        
        // A family name the platform does not know gives a default font instead of an error.
        Font f = new Font(fontName, Font.PLAIN, fontSize);
        // The sample mixes a digit, upper and lower case letters and punctuation, so the family's
        // shapes are visible even in the small icon.
        TextLayout tl=new TextLayout("3aA,.* ", f, new FontRenderContext(null, false, false));        
        sw=(int)tl.getBounds().getWidth();
        sh=(int)(tl.getAscent()+tl.getDescent());

        // Skips drawing when the sample has no visible extent, because BufferedImage rejects zero
        // sizes.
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
        // Drawn in the general text colour as it stood at this call.
        tG2.setColor(new Color(GeneralTextR,GeneralTextG,GeneralTextB));
        tl.draw(tG2,0,tl.getAscent());
        
        //***** 그리기 *****//
        Rectangle r = new Rectangle(0,0,sw,sh);
        Paint texture = new TexturePaint(biTmp,r);
        tmpImgG.setPaint(texture);
        tmpImgG.fillRect (0,0,StWidth,StHeight);
        
        ImageIcon tmpIcon1 = new ImageIcon(tmpImg1);        
        // Only the font display button changes; nothing is stored until Apply.
        jButtonFontDisplay.setIcon(tmpIcon1);
        }
        //////////////////////////////////
        }
    }    

    /**
     * The Background box changes the tile colour, so the text preview is redrawn.
     */
    void jCheckBoxTextBackground_actionPerformed(ActionEvent e)
    {
        updateText();
    }

    /**
     * Enter in the string field redraws the preview with the new text.
     */
    void jTextFieldTextString_actionPerformed(ActionEvent e)
    {
        updateText();
    }

    /**
     * The grid Background box changes the tile colour, so the grid preview is redrawn.
     */
    void jCheckBoxGridBackground_actionPerformed(ActionEvent e)
    {
        updateGrid();
    }

    /**
     * Every selection change, including those made in code, reloads and redraws the picture.
     */
    void jComboBoxPictureSelect_actionPerformed(ActionEvent e)
	{
		updatePicture();
	}
    /**
     * Font-size bar handler: the bar reaches -1 to 990, and values outside 6..128 wrap to the
     * other end before the field and the sample are updated.
     */
    void jScrollBarFontSize_adjustmentValueChanged(AdjustmentEvent event) {
        int values;
        
        //***** Value *****//
        values=jScrollBarFontSize.getValue();
        
        //***** 범위 *****//
        // out-of-range values wrap around to the other end
        if (values > 128) {
            // For example, one step up from 128 gives 129, which lands on 6.
            values=6;
            jScrollBarFontSize.setValue(values);
        } 
        else if (values < 6) {
            // One step down from 6 gives 5, which lands on 128.
            values=128;
            jScrollBarFontSize.setValue(values);
        }
        // The field always ends up holding the value the bar settled on.
        jTextFieldFontSize.setText(new String().valueOf(values));
        
        updateFont();
    }

    /**
     * Font-size field Enter: text that does not parse becomes 12, values outside 6..128 are
     * clamped and written back, and then the bar and the sample follow.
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
        // Moving the bar runs its handler, which also redraws when the value changed.
        jScrollBarFontSize.setValue(values);
        
        // Called again so that the sample is refreshed even when the bar already held this value
        // and fired no event.
        updateFont();
    }

    /**
     * Any family choice, from the user or from setSelectedIndex in code, redraws the sample.
     */
    void jComboBoxFontName_actionPerformed(ActionEvent e) {
        updateFont();
    }
}
