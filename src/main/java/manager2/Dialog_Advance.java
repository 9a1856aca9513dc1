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

/**
 * Every card and the main content use Borland's XYLayout, which places each child at fixed pixel
 * coordinates, so adding or resizing a control means editing its constraint by hand rather than
 * relying on Swing to reflow the card.
 */
public class Dialog_Advance extends JDialog implements ActionListener {
	/**
	 * Each container gets its own XYLayout because the layout keeps a constraint per child; one
	 * shared instance would mix the positions of controls from different cards.
	 */
	XYLayout xYLayout1 = new XYLayout();
	JPanel jPanel1 = new JPanel();	//幕切替ボタンを配置するパネル
	JButton jButtonOK = new JButton();	//OKボタン
	JButton jButtonCancel = new JButton();	//Cancelボタン
	/**
	 * The tabbed pane holds jPanel2 to jPanel7 as cards, and each card is one settings page.
	 */
	JTabbedPane jTabbedPane1 = new JTabbedPane();	//Cardを設定するタブ

	JPanel jPanel2 = new JPanel();	//個々の設定画面が配置される事になるパネルで、カード1
	XYLayout xYLayout2 = new XYLayout();
	JPanel jPanel3 = new JPanel();	//個々の設定画面が配置される事になるパネルで、カード2
	XYLayout xYLayout3 = new XYLayout();
	JPanel jPanel4 = new JPanel();	//個々の設定画面が配置される事になるパネルで、カード3
	XYLayout xYLayout4 = new XYLayout();
	JPanel jPanel5 = new JPanel();	//個々の設定画面が配置される事になるパネルで、カード4
	XYLayout xYLayout5 = new XYLayout();
	JPanel jPanel6 = new JPanel();	//個々の設定画面が配置される事になるパネルで、カード5
	XYLayout xYLayout6 = new XYLayout();
	JButton jButtonGeneralDefault = new JButton();	//ボタンのデフォルトカラー
	JButton jButtonBottomImageDefault = new JButton();	//下段の絵のデフォルトの表示ボタン
	//--------------------------------------------------------------------------------------------------------------------------------------------------------
	JLabel jLabelColorSpace = new JLabel();	//ボタンの色の情報を表示
	/**
	 * The Color, Gradient, Text, Grid, Picture and None radio buttons choose which kind of setting
	 * is active; bottomImageGroup keeps only one of them selected at a time.
	 */
	JRadioButton jRadioButtonColor = new JRadioButton();
	/**
	 * A JScrollBar built with no arguments starts vertical, with a range of 0 to 100 and an extent
	 * of 10, so it only reaches 90. Any bar used for a 0 to 255 color channel must have its range
	 * set before its value is read.
	 */
	JScrollBar jScrollBarColorR = new JScrollBar();	//押され無い時のボタンの色のうちRedの成分
	JScrollBar jScrollBarColorG = new JScrollBar();
	JScrollBar jScrollBarColorB = new JScrollBar();
	/**
	 * Each channel has a bar and a text field; the two must be kept equal by hand, or the field
	 * and the bar show different values for the same color.
	 */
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
	 * Only buttons added to this group are mutually exclusive; a radio button left out of it can
	 * be selected alongside the others.
	 */
	ButtonGroup bottomImageGroup = new ButtonGroup();
	//--------------------------------------------------------------------------------------------------------------------------------------------------------
	JRadioButton jRadioButtonNone = new JRadioButton();

	JLabel jLabelColorR = new JLabel();
	JLabel jLabelColorG = new JLabel();
	JLabel jLabelColorB = new JLabel();
	/**
	 * The preset buttons set all three channels of one color block at once; each block (Color,
	 * Gradient, Text, Grid, GeneralText, WarnText) has its own set, so a preset never changes
	 * another block.
	 */
	JButton jButtonColorWhite = new JButton();
	JButton jButtonColorBlue = new JButton();
	JButton jButtonColorCyan = new JButton();
	JButton jButtonColorGreen = new JButton();
	JButton jButtonColorMagenta = new JButton();
	JButton jButtonColorOrange = new JButton();
	JButton jButtonColorRed = new JButton();
	JButton jButtonColorYellow = new JButton();
	JButton jButtonColorBlack = new JButton();	//色を黒にする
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
	 * A ButtonGroup can have no selection at first, so GradientArray may hold its default of 0
	 * until a direction is picked.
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
	 * This field holds the gradient direction chosen from the eight radio buttons below, not a
	 * color channel.
	 */
	int GradientArray;	//どちらの方向にグラデーションをかけるか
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

	JTextField jTextFieldTextString = new JTextField();	//文字列表示
	JTextField jTextFieldTextSize = new JTextField();	//文字サイズ
	JScrollBar jScrollBarTextSize = new JScrollBar();
	/**
	 * When checked, the text background is drawn semi-transparent, and the glassy bar below sets
	 * how strong the color is.
	 */
	JCheckBox jCheckBoxTextBackground = new JCheckBox();	//半透明フラグ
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
	 * Works the same way as the text background flag, but for the grid, with its own glassy bar
	 * and field.
	 */
	JCheckBox jCheckBoxGridBackground = new JCheckBox();	//半透明フラグ
	JTextField jTextFieldGridSize = new JTextField();	//グリッドの太さ
	JScrollBar jScrollBarGridSize = new JScrollBar();
	JTextField jTextFieldGridGlassy = new JTextField();	//色の濃さを表示
	JScrollBar jScrollBarGridGlassy = new JScrollBar();	//色の濃さをバーで表示
	JLabel jLabelGridOffset = new JLabel();	//オフセットを表示
	JTextField jTextFieldGridOffset = new JTextField();
	/**
	 * Together with the size bar, this bar positions the grid; it is a separate setting from the
	 * grid color.
	 */
	JScrollBar jScrollBarGridOffset = new JScrollBar();
	//----------------------------------------------------------------------------------------------------------------------------
	JButton jButtonPictureDisplay = new JButton();	//背景に無タイリングされる絵を表示する
	JComboBox jComboBoxPictureSelect = new JComboBox();	//どのような絵か
	JButton jButtonApply = new JButton();	//現在の選択している背景の絵を表示する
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
	JComboBox jComboBoxFontName = new JComboBox();
	JTextField jTextFieldFontSize = new JTextField();
	JScrollBar jScrollBarFontSize = new JScrollBar();
	/**
	 * This stays null until font names are filled in, so anything that reads it, such as filling
	 * jComboBoxFontName, must run after it is set.
	 */
	String[] fonts;	//フォントの名前が所望してくる
	/**
	 * The font name and size chosen below only take effect when this box is checked.
	 */
	JCheckBox jCheckBoxFontUse = new JCheckBox();	//フォントを有効にするかどうかのチェック
	//----------------------------------------------------------------------------------------------------------------------------
	JLabel jLabelBaudRate = new JLabel();	//シリアル通信の場合はボタン名から数字を読み取りバーに表示
	}
