package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * Dialog with tabbed settings: text and font colours on the General tab, and background styles
 * (none, colour, gradient, text, grid, picture) on the Bottom Image tab. Most controls are wired
 * to handler methods of this class through anonymous listeners or the named adapter classes.
 */
public class Dialog_Advance extends JDialog implements ActionListener
{


	XYLayout xYLayout1 = new XYLayout();
	JPanel jPanel1 = new JPanel();
	JButton jButtonOK = new JButton();
	JButton jButtonCancel = new JButton();
	JTabbedPane jTabbedPane1 = new JTabbedPane();
	JPanel jPanel2 = new JPanel();
	XYLayout xYLayout2 = new XYLayout();
	JPanel jPanel3 = new JPanel();
	XYLayout xYLayout3 = new XYLayout();
	JPanel jPanel4 = new JPanel();
	XYLayout xYLayout4 = new XYLayout();
	JPanel jPanel5 = new JPanel();
	XYLayout xYLayout5 = new XYLayout();
	JPanel jPanel6 = new JPanel();
	XYLayout xYLayout6 = new XYLayout();
	JButton jButtonGeneralDefault = new JButton();
	JButton jButtonBottomImageDefault = new JButton();
	JLabel jLabelColorSpace = new JLabel();
	JRadioButton jRadioButtonColor = new JRadioButton();
	JScrollBar jScrollBarColorR = new JScrollBar();
	JScrollBar jScrollBarColorG = new JScrollBar();
	JScrollBar jScrollBarColorB = new JScrollBar();
	JTextField jTextFieldColorR = new JTextField();
	JTextField jTextFieldColorG = new JTextField();
	JTextField jTextFieldColorB = new JTextField();
	JLabel jLabelGradientSpace = new JLabel();
	JRadioButton jRadioButtonGradient = new JRadioButton();
	JLabel jLabelTextSpace = new JLabel();
	JRadioButton jRadioButtonText = new JRadioButton();
	JLabel jLabelGridSpace = new JLabel();
	JRadioButton jRadioButtonGrid = new JRadioButton();
	JLabel jLabelPictureSpace = new JLabel();
	JRadioButton jRadioButtonPicture = new JRadioButton();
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
	JLabel jLabelTextR = new JLabel();
	JLabel jLabelTextG = new JLabel();
	JLabel jLabelTextB = new JLabel();
	JScrollBar jScrollBarTextR = new JScrollBar();
	JScrollBar jScrollBarTextG = new JScrollBar();
	JScrollBar jScrollBarTextB = new JScrollBar();

	/**
	 * Builds and lays out every control. All positions are absolute XYLayout coordinates, so
	 * moving one control means checking its neighbours and its etched frame label by hand.
	 */
	private void jbInit() throws Exception
	{
		this.setTitle("Advance Settings");
		jPanel1.setLayout(xYLayout1);
		// The panel is 457 wide and 466 high. The tabbed pane (8 + 440 = 448 wide, 8 + 412 = 420
		// high) and the button row (430 + 24 = 454) both fit inside it with a small margin.
		xYLayout1.setHeight(466);
		xYLayout1.setWidth(457);
		jButtonOK.setText("OK");
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonOK.setMargin(new Insets(2, 2, 2, 2));
		// The mnemonics across the dialog avoid clashes within a tab: Color uses 'L' and Grid uses
		// 'R' because 'C' (Cancel) and 'G' (Gradient) are already taken.
		jButtonOK.setMnemonic('O');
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
		// Both Default buttons use 'D'. They sit on different tabs, so only one is visible at a
		// time.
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
		// setNextFocusableComponent fixes the Tab order by hand. The radio buttons form a ring
		// (None, Color, Gradient, Text, Grid, Picture), and Picture hands focus on to the colour
		// fields, so changing one link can break the cycle.
		jRadioButtonColor.setNextFocusableComponent(jRadioButtonGradient);
		jRadioButtonColor.setText("Color");
		// Orientation 0 is JScrollBar.HORIZONTAL. The RGB bars are laid out as flat 60- or
		// 55-pixel strips.
		jScrollBarColorR.setOrientation(0);
		// A JScrollBar can only reach maximum minus its visible amount. With the default extent of
		// 10, the top value a user can scroll to is 265 - 10 = 255, the largest colour component.
		// The same holds for every RGB bar here.
		jScrollBarColorR.setMaximum(265);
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
		jTextFieldColorR.setNextFocusableComponent(jTextFieldColorG);
		// The text fields start at 255, the highest value the matching bar can reach. Pressing
		// Enter in a field fires its action handler, which pairs it with its bar.
		jTextFieldColorR.setText("255");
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
		jRadioButtonNone.setNextFocusableComponent(jRadioButtonColor);
		jRadioButtonNone.setText("None");
		jLabelColorR.setMinimumSize(new Dimension(9, 19));
		jLabelColorR.setPreferredSize(new Dimension(9, 16));
		jLabelColorR.setText("R");
		jLabelColorG.setPreferredSize(new Dimension(9, 16));
		jLabelColorG.setText("G");
		jLabelColorB.setPreferredSize(new Dimension(8, 16));
		jLabelColorB.setText("B");
		// The nine swatch buttons take their colour only from their background. The black line
		// border keeps the white swatch visible, and setFocusPainted(false) stops a focus ring
		// from drawing over the colour.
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
		// The Display buttons are 50x50 previews with no listener. They only show the colour
		// chosen through the bars, fields and swatches.
		jButtonColorDisplay.setBorder(BorderFactory.createEtchedBorder());
		jButtonColorDisplay.setFocusPainted(false);
		jLabelGradientR.setText("R");
		jLabelGradientG.setText("G");
		jLabelGradientB.setText("B");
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
		// Icons are loaded from the images folder next to this class on the classpath. If a file
		// is missing, getResource returns null and building the icon fails, so jbInit throws.
		jLabelL_R.setIcon(new ImageIcon(Dialog_Advance.class.getResource("images/l_r.gif")));
		jLabelR_L.setIcon(new ImageIcon(Dialog_Advance.class.getResource("images/r_l.gif")));
		jLabelT_B.setIcon(new ImageIcon(Dialog_Advance.class.getResource("images/t_b.gif")));
		jLabelB_T.setIcon(new ImageIcon(Dialog_Advance.class.getResource("images/b_t.gif")));
		jLabelLT_RB.setIcon(new ImageIcon(Dialog_Advance.class.getResource("images/lt_rb.gif")));
		jLabelRB_LT.setIcon(new ImageIcon(Dialog_Advance.class.getResource("images/rb_lt.gif")));
		jLabelLB_RT.setIcon(new ImageIcon(Dialog_Advance.class.getResource("images/lb_rt.gif")));
		jLabelRT_LB.setIcon(new ImageIcon(Dialog_Advance.class.getResource("images/rt_lb.gif")));
		// The eight direction radio buttons each have their own handler. Which direction is
		// selected is decided in those handlers.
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
		jScrollBarTextSize.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarTextSize_adjustmentValueChanged(e);
			}
		});
		// This bar keeps the default vertical orientation. A negative unit increment reverses the
		// arrows, so the upper arrow raises the value, next to the text field it drives.
		jScrollBarTextSize.setUnitIncrement( -1);
		// With the default extent of 10, the reachable range of this bar is 0 to 989. The same
		// applies to the other bars with maximum 999.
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
		jScrollBarTextGlassy.setUnitIncrement( -1);
		jScrollBarTextGlassy.setMaximum(999);
		jLabelGridR.setText("R");
		jLabelGridG.setText("G");
		jLabelGridB.setText("B");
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
		jScrollBarGridSize.setMaximum(999);
		jScrollBarGridSize.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarGridSize_adjustmentValueChanged(e);
			}
		});
		jScrollBarGridGlassy.setUnitIncrement( -1);
		jScrollBarGridGlassy.setMaximum(999);
		jScrollBarGridGlassy.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarGridGlassy_adjustmentValueChanged(e);
			}
		});
		jScrollBarGridOffset.setUnitIncrement( -1);
		jScrollBarGridOffset.setMaximum(999);
		// The minimum of -1 lets the offset go one below zero, so the bar's range is -1 to 989.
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
		jLabelGeneralTextSpace.setBorder(BorderFactory.createEtchedBorder());
		jLabelGeneralText.setText("General Text Color");
		jLabelGeneralTextR.setText("R");
		jLabelGeneralTextG.setText("G");
		jLabelGeneralTextB.setText("B");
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
		jRadioButtonLB_RT.setNextFocusableComponent(jRadioButtonR_L);
		jRadioButtonRT_LB.setNextFocusableComponent(jRadioButtonT_B);
		jRadioButtonRB_LT.setNextFocusableComponent(jTextFieldTextR);
		jComboBoxPictureSelect.setNextFocusableComponent(jButtonBottomImageDefault);
		jPanel7.setLayout(xYLayout7);
		jLabelFont.setText("Warn Text Color");
		jLabelFontSpace.setBorder(BorderFactory.createEtchedBorder());
		jButtonFontDisplay.setBorder(BorderFactory.createEtchedBorder());
		jButtonFontDisplay.setFocusPainted(false);
		jScrollBarFontSize.setUnitIncrement( -1);
		// The font size bar runs from -1 up to 1000 - 10 = 990 reachable, because of the default
		// extent. The negative increment again makes the upper arrow increase the size.
		jScrollBarFontSize.setMaximum(1000);
		jScrollBarFontSize.setMinimum( -1);
		jScrollBarFontSize.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarFontSize_adjustmentValueChanged(e);
			}
		});
		jTextFieldFontSize.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldFontSize_actionPerformed(e);
			}
		});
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
		// The whole dialog lives in jPanel1. The tabs, and OK, Cancel and Apply, are placed on it
		// at fixed coordinates.
		getContentPane().add(jPanel1, null);
		// OK, Cancel and Apply sit at x 104, 192 and 280: each is 75 wide, with a 13-pixel gap
		// between them.
		jPanel1.add(jButtonCancel, new XYConstraints(192, 430, 75, 24));
		jPanel1.add(jButtonOK, new XYConstraints(104, 430, 75, 24));
		jPanel1.add(jTabbedPane1, new XYConstraints(8, 8, 440, 412));
		jTabbedPane1.add(jPanel2, "General");
		jPanel2.add(jButtonGeneralDefault, new XYConstraints(193, 347, 100, 24));
		// A width or height of -1 in XYConstraints means the component's preferred size is used
		// for that side.
		jPanel2.add(jLabelGeneralTextR, new XYConstraints(10, 87, -1, -1));
		jPanel2.add(jLabelGeneralTextG, new XYConstraints(10, 104, -1, -1));
		jPanel2.add(jLabelGeneralTextB, new XYConstraints(10, 121, -1, -1));
		jPanel2.add(jScrollBarGeneralTextB, new XYConstraints(20, 121, 55, -1));
		jPanel2.add(jScrollBarGeneralTextG, new XYConstraints(20, 104, 55, -1));
		jPanel2.add(jScrollBarGeneralTextR, new XYConstraints(20, 87, 55, -1));
		// Swatches step by 16 pixels while each is 17 pixels wide, so adjacent black borders
		// overlap into a single line and form a 3x3 grid.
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
		// The etched frame label is added after the controls it surrounds. In Swing, components
		// added earlier are drawn on top, so adding the frame first would paint it over its
		// controls. Keep this order for every Space label.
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
		jPanel2.add(jLabelFont, new XYConstraints(8, 141, 200, 22));
		jPanel2.add(jButtonFontDisplay, new XYConstraints(159, 164, 50, 50));
		jPanel2.add(jComboBoxFontName, new XYConstraints(11, 164, 144, 24));
		jPanel2.add(jTextFieldFontSize, new XYConstraints(11, 190, 36, 24));
		jPanel2.add(jScrollBarFontSize, new XYConstraints(47, 190, 12, 24));
		// The font frame follows the same rule: it is added last in its group so that it lies
		// beneath the combo box, size field and preview.
		jPanel2.add(jLabelFontSpace, new XYConstraints(5, 159, 210, 60));
		jTabbedPane1.add(jPanel6, "Bottom Image");
		jPanel6.add(jRadioButtonText, new XYConstraints(18, 171, 82, 22));
		jPanel6.add(jRadioButtonGrid, new XYConstraints(18, 233, 82, 22));
		jPanel6.add(jRadioButtonPicture, new XYConstraints(18, 295, 82, 22));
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
		// The etched frames on this tab are 416 wide at x 10 and repeat every 62 pixels (28, 90,
		// 152, 214, 276), one per background style row.
		jPanel6.add(jLabelGradientSpace, new XYConstraints(10, 90, 416, 60));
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
		// This Default button is centred differently from the General tab's one (181 with width
		// 75, against 193 with width 100) because the two buttons have different widths.
		jPanel6.add(jButtonBottomImageDefault, new XYConstraints(181, 347, 75, 24));
		jPanel6.add(jLabelGridSpace, new XYConstraints(10, 214, 416, 60));
		jPanel6.add(jLabelTextSpace, new XYConstraints(10, 152, 416, 60));
		jPanel6.add(jButtonPictureDisplay, new XYConstraints(256, 281, 50, 50));
		jPanel6.add(jComboBoxPictureSelect, new XYConstraints(103, 281, 149, 22));
		jPanel6.add(jLabelPictureShow, new XYConstraints(309, 298, 110, 16));
		jPanel6.add(jLabelPictureSpace, new XYConstraints(10, 276, 416, 60));
		// The colour-row frame is added last of all, so it stays beneath every other component on
		// this tab.
		jPanel6.add(jLabelColorSpace, new XYConstraints(10, 28, 416, 60));
		jPanel1.add(jButtonApply, new XYConstraints(280, 430, 75, 24));
	}
}
