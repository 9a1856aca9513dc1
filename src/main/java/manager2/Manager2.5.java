package manager2;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

/**
 * Builds and owns the Winpower Manager2 main window's menus. Every menu item is a static field, so
 * all instances share one set of Swing components and one set of selected preferences.
 */
public class Manager2 implements Runnable {

	/**
	 * Passed through to mautil().magetDataInt when the temperature unit is read in createMenuBar.
	 */
	public static int osName;
	/**
	 * One frame shared by the whole class. createMenuBar installs its menu bar on it.
	 */
	public static JFrame f = new JFrame("Winpower -- Manager2");
	/**
	 * Must be assigned before createMenuBar runs. Its background colour is read there, and a null
	 * value throws NullPointerException before any menu is built.
	 */
	static DemoPanel dp = null;
	/**
	 * Index of the selected bottom image, 0 to 5. It maps to menuBottomImage1..6. Other values
	 * leave no image item selected.
	 */
	static int BottomImage = 0;
	/**
	 * Language code read when the language radio group is initialised. The start value 3 selects
	 * menuLanguageChineseCN.
	 */
	static int Language = 3;
	/**
	 * Date format index, 0 to 2. It maps to menuDateFormat1..3. Other values leave no format item
	 * selected.
	 */
	static int DateFormat = 0;
	static JMenuItem menuUPSExit = new JMenuItem();
	static JMenu menuSystem = new JMenu();
	static JMenu menuMonitor = new JMenu();
	static JMenuItem menuCustomAgent = new JMenuItem();
	static JMenuItem menuAutoSearchUPS = new JMenuItem();
	static JMenuItem menuCOMPortSetting = new JMenuItem();
	static JMenu menuSetup = new JMenu();

	static JMenuItem menuSetupByManagement = new JMenuItem();

	static JMenuItem menuSetupEventSetup = new JMenuItem();
	static JMenuItem menuSetupShutdownArgument = new JMenuItem();
	static JMenuItem menuSetupRecords = new JMenuItem();
	static JMenuItem menuToolBroadcast = new JMenuItem();
	static JMenuItem menuSetupSMTPSetup = new JMenuItem();
	static JMenuItem menuSetupSMSSetup = new JMenuItem();
	static JMenuItem menuSetupPagerSetup = new JMenuItem();
	static JMenuItem menuSetupAgentPermissionSetup = new JMenuItem();
	static JMenu menuPreference = new JMenu();
	static JMenu menuPreferenceBottomImage = new JMenu();
	static JRadioButtonMenuItem menuBottomImage1 = new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuBottomImage2 = new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuBottomImage3 = new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuBottomImage4 = new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuBottomImage5 = new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuBottomImage6 = new JRadioButtonMenuItem();

	static JMenu menuPreferenceTemp = new JMenu();
	static JRadioButtonMenuItem menuTempC = new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuTempF = new JRadioButtonMenuItem();
	static JMenu menuPreferenceDateFormat = new JMenu();
	static JRadioButtonMenuItem menuDateFormat1 = new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuDateFormat2 = new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuDateFormat3 = new JRadioButtonMenuItem();
	static JMenuItem menuPreferenceAdvance = new JMenuItem();

	static JMenu menuHelp = new JMenu();
	static JMenuItem menuHelpContent = new JMenuItem();

	static JMenu menuControl = new JMenu();
	static JMenuItem menuScheduleShutdown = new JMenuItem();
	static JMenuItem menuControlImmediately = new JMenuItem();
	static JMenuItem menuControlCancelTest = new JMenuItem();
	static JMenuItem menuControlUPSCtlPara = new JMenuItem();

	static JMenuItem menuControlCalendar = new JMenuItem();
	static JMenuItem menuScheduleTest = new JMenuItem();
	static JMenuItem menuControlLight = new JMenuItem();

	static JMenu menuLogs = new JMenu();
	static JMenuItem menuLogsEvent = new JMenuItem();
	static JMenuItem menuLogsData = new JMenuItem();
	static JMenuItem menuDeviceInternalAlarm = new JMenuItem();

	static JMenu menuLanguage = new JMenu();
	static JRadioButtonMenuItem menuLanguageEnglish = new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguageChineseTW = new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguageChineseCN = new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguageGerman = new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguageFrench = new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguageItalian = new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguageSpanish = new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguagePolish = new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguageTurkish = new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguageRussian = new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguagePortuguese = new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguageIranian = new JRadioButtonMenuItem();

	/**
	 * Context menu shown apart from the menu bar. Its only entry is menuDelAgent.
	 */
	static JPopupMenu popupDelete = new JPopupMenu();
	static JMenuItem menuDelAgent = new JMenuItem();
	/**
	 * A check box, unlike the other items, so it keeps its own on/off state between clicks.
	 */
	static JCheckBoxMenuItem menuSystemRemoteCtl = new JCheckBoxMenuItem();

	// Method for creating a pure Java menu bar.
	public void createMenuBar() {
		ButtonGroup languageGroup = new ButtonGroup();
		ButtonGroup bottomImgGroup = new ButtonGroup();
		ButtonGroup logsGroup = new ButtonGroup();
		ButtonGroup avrGroup = new ButtonGroup();
		ButtonGroup unitGroup = new ButtonGroup();
		ButtonGroup tempGroup = new ButtonGroup();
		ButtonGroup dateformatGroup = new ButtonGroup();
		// Runs before any item is styled or attached, so the menus are built with whatever it sets
		// up.
		updateMessages();

		// color
		Color bg_color;
		// All menus take the panel's background so the bar blends with it. This is the line that
		// needs dp to be non-null.
		bg_color = dp.getBackground();
		Color fg_color = Color.black;
		// One shared font for every item styled in this method. A few later items create an equal
		// font of their own.
		Font f_font = new Font("Serif", Font.PLAIN, 12);
		// -- set system menu
		menuSystem.setBackground(bg_color);
		menuSystem.setForeground(fg_color);
		menuSystem.setFont(f_font);
		menuSystem.setMnemonic('y');
		// The focus listeners take this instance so their callbacks can reach instance methods.
		// The same pattern repeats for the other top-level menus.
		menuSystem.addFocusListener(new Manager2Closure(this));

		menuMonitor.setBackground(bg_color);
		menuMonitor.setForeground(fg_color);
		menuMonitor.setFont(f_font);
		menuMonitor.setMnemonic('I');
		menuMonitor.addFocusListener(new Manager2Closure2(this));

		// CustomAgent
		menuCustomAgent.setBackground(bg_color);
		menuCustomAgent.setForeground(fg_color);
		menuCustomAgent.setFont(f_font);
		menuCustomAgent.setMnemonic('m');
		menuCustomAgent.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuCustomAgent_actionPerformed(e);
			}
		});

		// AutoSearchUPS
		menuAutoSearchUPS.setBackground(bg_color);
		menuAutoSearchUPS.setForeground(fg_color);
		menuAutoSearchUPS.setFont(f_font);
		menuAutoSearchUPS.setMnemonic('A');
		menuAutoSearchUPS.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuAutoSearchUPS_actionPerformed(e);
			}
		});
		// COMPortSetting
		menuCOMPortSetting.setBackground(bg_color);
		menuCOMPortSetting.setForeground(fg_color);
		menuCOMPortSetting.setFont(f_font);
		menuCOMPortSetting.setMnemonic('C');
		menuCOMPortSetting.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuCOMPortSetting_actionPerformed(e);
			}
		});

		// UPSExit
		menuUPSExit.setBackground(bg_color);
		menuUPSExit.setForeground(fg_color);
		menuUPSExit.setFont(f_font);
		menuUPSExit.setMnemonic('x');
		menuUPSExit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				fileExit_actionPerformed(e);
			}
		});
		menuSystemRemoteCtl.setBackground(bg_color);
		menuSystemRemoteCtl.setForeground(fg_color);
		menuSystemRemoteCtl.setFont(f_font);
		menuSystemRemoteCtl.setMnemonic('O');
		menuSystemRemoteCtl.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				acceptRemoteCtl_actionPerformed(e);
			}
		});

		// Items may be added before they are styled further down. The same component object is
		// changed later, so the order of styling and adding does not matter here.
		menuSystem.add(menuSetupByManagement);
		menuSystem.add(menuSetupAgentPermissionSetup);
		menuSystem.addSeparator();
		menuSystem.add(menuAutoSearchUPS);
		menuSystem.addSeparator();
		menuSystem.add(menuCOMPortSetting);
		menuSystem.addSeparator();
		menuSystem.add(menuUPSExit);
		// Monitor holds the agent list entry and the remote-control check box, split by a
		// separator.
		menuMonitor.add(menuCustomAgent);
		menuMonitor.addSeparator();
		menuMonitor.add(menuSystemRemoteCtl);

		// set setup menu
		menuSetup.setBackground(bg_color);
		menuSetup.setForeground(fg_color);
		menuSetup.setFont(f_font);
		menuSetup.setMnemonic('t');
		menuSetup.addFocusListener(new Manager2Closure8(this));

		// setup by management
		menuSetupByManagement.setBackground(bg_color);
		menuSetupByManagement.setForeground(fg_color);
		menuSetupByManagement.setFont(f_font);
		menuSetupByManagement.setMnemonic('A');
		menuSetupByManagement.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupByManagement_actionPerformed(e);
			}
		});

		menuSetupEventSetup.setBackground(bg_color);
		menuSetupEventSetup.setForeground(fg_color);
		menuSetupEventSetup.setFont(f_font);
		menuSetupEventSetup.setMnemonic('E');
		menuSetupEventSetup.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupEventSetup_actionPerformed(e);
			}
		});
		menuSetupShutdownArgument.setBackground(bg_color);
		menuSetupShutdownArgument.setForeground(fg_color);
		menuSetupShutdownArgument.setFont(f_font);
		menuSetupShutdownArgument.setMnemonic('D');
		menuSetupShutdownArgument.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupShutdownArgument_actionPerformed(e);
			}
		});
		menuSetupRecords.setBackground(bg_color);
		menuSetupRecords.setForeground(fg_color);
		menuSetupRecords.setFont(f_font);
		menuSetupRecords.setMnemonic('O');
		menuSetupRecords.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupRecords_actionPerformed(e);
			}
		});
		menuToolBroadcast.setBackground(bg_color);
		menuToolBroadcast.setForeground(fg_color);
		menuToolBroadcast.setFont(f_font);
		menuToolBroadcast.setMnemonic('B');
		menuToolBroadcast.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuToolBroadcast_actionPerformed(e);
			}
		});
		menuSetupSMTPSetup.setBackground(bg_color);
		menuSetupSMTPSetup.setForeground(fg_color);
		menuSetupSMTPSetup.setFont(f_font);
		menuSetupSMTPSetup.setMnemonic('M');
		menuSetupSMTPSetup.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupSMTPSetup_actionPerformed(e);
			}
		});
		menuSetupSMSSetup.setBackground(bg_color);
		menuSetupSMSSetup.setForeground(fg_color);
		menuSetupSMSSetup.setFont(f_font);
		menuSetupSMSSetup.setMnemonic('S');
		menuSetupSMSSetup.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupSMSSetup_actionPerformed(e);
			}
		});
		menuSetupPagerSetup.setBackground(bg_color);
		menuSetupPagerSetup.setForeground(fg_color);
		menuSetupPagerSetup.setFont(f_font);
		menuSetupPagerSetup.setMnemonic('R');
		menuSetupPagerSetup.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupPagerSetup_actionPerformed(e);
			}
		});
		menuSetupAgentPermissionSetup.setBackground(bg_color);
		menuSetupAgentPermissionSetup.setForeground(fg_color);
		menuSetupAgentPermissionSetup.setFont(f_font);
		menuSetupAgentPermissionSetup.setMnemonic('M');
		menuSetupAgentPermissionSetup.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupAgentPermissionSetup_actionPerformed(e);
			}
		});

		// Only these four items go into Setup. Event setup, shutdown arguments and records are
		// attached to Control and Logs further down.
		menuSetup.add(menuToolBroadcast);
		menuSetup.add(menuSetupSMTPSetup);
		menuSetup.add(menuSetupSMSSetup);
		menuSetup.add(menuSetupPagerSetup);

		// set preference menu
		menuPreference.setBackground(bg_color);
		menuPreference.setForeground(fg_color);
		menuPreference.setFont(f_font);
		menuPreference.setMnemonic('P');
		menuPreferenceBottomImage.setBackground(bg_color);
		menuPreferenceBottomImage.setForeground(fg_color);
		menuPreferenceBottomImage.setFont(f_font);
		menuPreferenceBottomImage.setMnemonic('B');
		// The bottom-image submenu gets its own focus listener, separate from the one on
		// Preference.
		menuPreferenceBottomImage.addFocusListener(new Manager2Closure18(this));
		menuBottomImage1.setBackground(bg_color);
		menuBottomImage1.setForeground(fg_color);
		menuBottomImage1.setFont(f_font);
		menuBottomImage1.setMnemonic('N');
		menuBottomImage1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage1_actionPerformed(e);
			}
		});
		menuBottomImage2.setBackground(bg_color);
		menuBottomImage2.setForeground(fg_color);
		menuBottomImage2.setFont(f_font);
		menuBottomImage2.setMnemonic('O');
		menuBottomImage2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage2_actionPerformed(e);
			}
		});
		menuBottomImage3.setBackground(bg_color);
		menuBottomImage3.setForeground(fg_color);
		menuBottomImage3.setFont(f_font);
		menuBottomImage3.setMnemonic('A');
		menuBottomImage3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage3_actionPerformed(e);
			}
		});
		menuBottomImage4.setBackground(bg_color);
		menuBottomImage4.setForeground(fg_color);
		menuBottomImage4.setFont(f_font);
		menuBottomImage4.setMnemonic('X');
		menuBottomImage4.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage4_actionPerformed(e);
			}
		});
		menuBottomImage5.setBackground(bg_color);
		menuBottomImage5.setForeground(fg_color);
		menuBottomImage5.setFont(f_font);
		menuBottomImage5.setMnemonic('r');
		menuBottomImage5.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage5_actionPerformed(e);
			}
		});
		menuBottomImage6.setBackground(bg_color);
		menuBottomImage6.setForeground(fg_color);
		menuBottomImage6.setFont(f_font);
		menuBottomImage6.setMnemonic('C');
		menuBottomImage6.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage6_actionPerformed(e);
			}
		});
		menuPreferenceTemp.setBackground(bg_color);
		menuPreferenceTemp.setForeground(fg_color);
		menuPreferenceTemp.setFont(f_font);
		menuPreferenceTemp.setMnemonic('E');
		menuPreferenceTemp.addFocusListener(new Manager2Closure25(this));
		menuTempC.setBackground(bg_color);
		menuTempC.setForeground(fg_color);
		menuTempC.setFont(f_font);
		menuTempC.setMnemonic('C');
		menuTempC.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuTempC_actionPerformed(e);
			}
		});
		menuTempF.setBackground(bg_color);
		menuTempF.setForeground(fg_color);
		menuTempF.setFont(f_font);
		menuTempF.setMnemonic('F');
		menuTempF.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuTempF_actionPerformed(e);
			}
		});

		menuPreferenceDateFormat.setBackground(bg_color);
		menuPreferenceDateFormat.setForeground(fg_color);
		menuPreferenceDateFormat.setFont(f_font);
		menuPreferenceDateFormat.setMnemonic('F');

		menuDateFormat1.setBackground(bg_color);
		menuDateFormat1.setForeground(fg_color);
		menuDateFormat1.setFont(f_font);
		menuDateFormat1.setMnemonic('Y');
		menuDateFormat1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuDateFormat1_actionPerformed(e);
			}
		});

		menuDateFormat2.setBackground(bg_color);
		menuDateFormat2.setForeground(fg_color);
		menuDateFormat2.setFont(f_font);
		menuDateFormat2.setMnemonic('M');
		menuDateFormat2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuDateFormat2_actionPerformed(e);
			}
		});

		menuDateFormat3.setBackground(bg_color);
		menuDateFormat3.setForeground(fg_color);
		menuDateFormat3.setFont(f_font);
		menuDateFormat3.setMnemonic('D');
		menuDateFormat3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuDateFormat3_actionPerformed(e);
			}
		});

		menuPreferenceAdvance.setBackground(bg_color);
		menuPreferenceAdvance.setForeground(fg_color);
		menuPreferenceAdvance.setFont(f_font);
		menuPreferenceAdvance.setMnemonic('V');
		menuPreferenceAdvance.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuPreferenceAdvance_actionPerformed(e);
			}
		});

		// Menu order here is the on-screen order. It matches the BottomImage index used in the
		// switch below: first item is 0, sixth is 5.
		menuPreferenceBottomImage.add(menuBottomImage1);
		menuPreferenceBottomImage.add(menuBottomImage2);
		menuPreferenceBottomImage.add(menuBottomImage3);
		menuPreferenceBottomImage.add(menuBottomImage4);
		menuPreferenceBottomImage.add(menuBottomImage5);
		menuPreferenceBottomImage.add(menuBottomImage6);

		// The ButtonGroup makes the six items mutually exclusive. It must be filled before
		// setSelected is called, so that selecting one clears the others.
		bottomImgGroup.add(menuBottomImage1);
		bottomImgGroup.add(menuBottomImage2);
		bottomImgGroup.add(menuBottomImage3);
		bottomImgGroup.add(menuBottomImage4);
		bottomImgGroup.add(menuBottomImage5);
		bottomImgGroup.add(menuBottomImage6);

		// Shows the stored BottomImage choice. An out-of-range value hits default and leaves all
		// six unselected. The selection does not change BottomImage itself.
		switch (BottomImage) {
		case 0:
			menuBottomImage1.setSelected(true);
			break;
		case 1:
			menuBottomImage2.setSelected(true);
			break;
		case 2:
			menuBottomImage3.setSelected(true);
			break;
		case 3:
			menuBottomImage4.setSelected(true);
			break;
		case 4:
			menuBottomImage5.setSelected(true);
			break;
		case 5:
			menuBottomImage6.setSelected(true);
			break;
		default:
			break;
		}

		// Celsius first, then Fahrenheit. The group makes the two exclusive before the stored
		// value is applied.
		menuPreferenceTemp.add(menuTempC);
		menuPreferenceTemp.add(menuTempF);
		tempGroup.add(menuTempC);
		tempGroup.add(menuTempF);
		// Re-reads the temperature unit from mautil each time the menu is built and stores it in
		// Variables.BatteryCFData before the selection is made. 0 selects Celsius and 1 selects
		// Fahrenheit. Any other returned value leaves both unselected.
		Variables.BatteryCFData = new mautil().magetDataInt(osName, 1103, -1, 0);
		switch (Variables.BatteryCFData) {
		case 0:
			menuTempC.setSelected(true);
			break;
		case 1:
			menuTempF.setSelected(true);
			break;
		default:
			break;
		}

		menuPreferenceDateFormat.add(menuDateFormat1);
		menuPreferenceDateFormat.add(menuDateFormat2);
		menuPreferenceDateFormat.add(menuDateFormat3);

		// Grouped before the switch so that only one date format can show as selected.
		dateformatGroup.add(menuDateFormat1);
		dateformatGroup.add(menuDateFormat2);
		dateformatGroup.add(menuDateFormat3);
		// DateFormat 0, 1 and 2 select items 1, 2 and 3. Other values select nothing.
		switch (DateFormat) {
		case 0:
			menuDateFormat1.setSelected(true);
			break;
		case 1:
			menuDateFormat2.setSelected(true);
			break;
		case 2:
			menuDateFormat3.setSelected(true);
			break;
		default:
			break;
		}

		// The Preference menu shows the three radio submenus, then a separator, then the advanced
		// entry.
		menuPreference.add(menuPreferenceBottomImage);
		menuPreference.add(menuPreferenceTemp);
		menuPreference.add(menuPreferenceDateFormat);
		menuPreference.addSeparator();
		menuPreference.add(menuPreferenceAdvance);

		// set language menu
		menuLanguage.setBackground(bg_color);
		menuLanguage.setForeground(fg_color);
		menuLanguage.setFont(f_font);
		menuLanguage.setMnemonic('L');

		menuLanguageEnglish.setBackground(bg_color);
		menuLanguageEnglish.setForeground(fg_color);
		menuLanguageEnglish.setFont(f_font);
		menuLanguageEnglish.setMnemonic('E');
		menuLanguageEnglish.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageEnglish_actionPerformed(e);
			}
		});

		menuLanguageChineseTW.setBackground(bg_color);
		menuLanguageChineseTW.setForeground(fg_color);
		menuLanguageChineseTW.setFont(f_font);
		menuLanguageChineseTW.setMnemonic('I');
		menuLanguageChineseTW.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageChineseTW_actionPerformed(e);
			}
		});

		menuLanguageChineseCN.setBackground(bg_color);
		menuLanguageChineseCN.setForeground(fg_color);
		menuLanguageChineseCN.setFont(f_font);
		menuLanguageChineseCN.setMnemonic('N');
		menuLanguageChineseCN.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageChineseCN_actionPerformed(e);
			}
		});

		menuLanguageGerman.setBackground(bg_color);
		menuLanguageGerman.setForeground(fg_color);
		menuLanguageGerman.setFont(f_font);
		menuLanguageGerman.setMnemonic('M');
		menuLanguageGerman.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageGerman_actionPerformed(e);
			}
		});

		menuLanguageFrench.setBackground(bg_color);
		menuLanguageFrench.setForeground(fg_color);
		menuLanguageFrench.setFont(f_font);
		menuLanguageFrench.setMnemonic('F');
		menuLanguageFrench.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageFrench_actionPerformed(e);
			}
		});

		menuLanguageItalian.setBackground(bg_color);
		menuLanguageItalian.setForeground(fg_color);
		menuLanguageItalian.setFont(f_font);
		menuLanguageItalian.setMnemonic('T');
		menuLanguageItalian.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageItalian_actionPerformed(e);
			}
		});

		menuLanguageSpanish.setBackground(bg_color);
		menuLanguageSpanish.setForeground(fg_color);
		menuLanguageSpanish.setFont(f_font);
		menuLanguageSpanish.setMnemonic('A');
		menuLanguageSpanish.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageSpanish_actionPerformed(e);
			}
		});

		menuLanguagePolish.setBackground(bg_color);
		menuLanguagePolish.setForeground(fg_color);
		menuLanguagePolish.setFont(f_font);
		menuLanguagePolish.setMnemonic('O');
		menuLanguagePolish.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languagePolish_actionPerformed(e);
			}
		});

		menuLanguageTurkish.setBackground(bg_color);
		menuLanguageTurkish.setForeground(fg_color);
		menuLanguageTurkish.setFont(f_font);
		menuLanguageTurkish.setMnemonic('K');
		menuLanguageTurkish.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageTurkish_actionPerformed(e);
			}
		});

		menuLanguageRussian.setBackground(bg_color);
		menuLanguageRussian.setForeground(fg_color);
		menuLanguageRussian.setFont(f_font);
		menuLanguageRussian.setMnemonic('R');
		menuLanguageRussian.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageRussian_actionPerformed(e);
			}
		});

		menuLanguagePortuguese.setBackground(bg_color);
		menuLanguagePortuguese.setForeground(fg_color);
		menuLanguagePortuguese.setFont(f_font);
		menuLanguagePortuguese.setMnemonic('S');
		menuLanguagePortuguese.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languagePortuguese_actionPerformed(e);
			}
		});

		menuLanguageIranian.setBackground(bg_color);
		menuLanguageIranian.setForeground(fg_color);
		menuLanguageIranian.setFont(f_font);
		menuLanguageIranian.setMnemonic('I');
		menuLanguageIranian.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageIranian_actionPerformed(e);
			}
		});

		// The order of adds sets the on-screen order of the language list. It does not follow the
		// numeric codes used in the switch below.
		menuLanguage.add(menuLanguageEnglish);
		menuLanguage.add(menuLanguageChineseTW);
		menuLanguage.add(menuLanguageChineseCN);
		menuLanguage.add(menuLanguageGerman);
		menuLanguage.add(menuLanguageFrench);
		menuLanguage.add(menuLanguageItalian);
		menuLanguage.add(menuLanguageSpanish);
		menuLanguage.add(menuLanguagePolish);
		menuLanguage.add(menuLanguageTurkish);
		menuLanguage.add(menuLanguagePortuguese);

		// Only items placed in languageGroup are mutually exclusive. Selecting an item outside the
		// group does not clear the others.
		languageGroup.add(menuLanguageEnglish);
		languageGroup.add(menuLanguageChineseTW);
		languageGroup.add(menuLanguageChineseCN);
		languageGroup.add(menuLanguageGerman);
		languageGroup.add(menuLanguageFrench);
		languageGroup.add(menuLanguageItalian);
		languageGroup.add(menuLanguageSpanish);
		languageGroup.add(menuLanguagePolish);
		languageGroup.add(menuLanguageTurkish);
		languageGroup.add(menuLanguagePortuguese);

		// Maps the Language code to its item. The codes are not contiguous with menu position: 3
		// is ChineseCN and 4 is German. A code without a case leaves the language group with no
		// selection.
		switch (Language) {
		case 0:
			menuLanguageEnglish.setSelected(true);
			break;
		case 1:
			menuLanguageChineseTW.setSelected(true);
			break;
		case 3:
			menuLanguageChineseCN.setSelected(true);
			break;
		case 4:
			menuLanguageGerman.setSelected(true);
			break;
		case 5:
			menuLanguageFrench.setSelected(true);
			break;
		case 6:
			menuLanguageItalian.setSelected(true);
			break;
		case 7:
			menuLanguageSpanish.setSelected(true);
			break;
		case 8:
			menuLanguagePolish.setSelected(true);
			break;
		case 9:
			menuLanguageTurkish.setSelected(true);
			break;
		case 10:
			menuLanguageRussian.setSelected(true);
			break;
		case 11:
			menuLanguagePortuguese.setSelected(true);
			break;
		case 12:
			menuLanguageIranian.setSelected(true);
			break;
		default:
			break;
		}

		// set help menu
		menuHelp.setBackground(bg_color);
		menuHelp.setForeground(fg_color);
		menuHelp.setFont(f_font);
		menuHelp.setMnemonic('H');

		// Content
		menuHelpContent.setBackground(bg_color);
		menuHelpContent.setForeground(fg_color);
		menuHelpContent.setFont(f_font);
		menuHelpContent.setMnemonic('T');
		menuHelpContent.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuHelpContent_actionPerformed(e);
			}
		});
		// Help holds a single content entry.
		menuHelp.add(menuHelpContent);

		// set control menu
		menuControl.setBackground(bg_color);
		menuControl.setForeground(fg_color);
		menuControl.setFont(f_font);
		menuControl.setMnemonic('U');
		// Control gets a focus listener like System, Monitor, Setup and Logs.
		menuControl.addFocusListener(new Manager2Closure45(this));

		// ControlImmediately
		menuControlImmediately.setBackground(bg_color);
		menuControlImmediately.setForeground(fg_color);
		menuControlImmediately.setFont(f_font);
		menuControlImmediately.setMnemonic('W');
		menuControlImmediately.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				TestNow_actionPerformed(e);
			}
		});
		// ScheduleTest
		menuScheduleTest.setBackground(bg_color);
		menuScheduleTest.setForeground(fg_color);
		menuScheduleTest.setFont(f_font);
		menuScheduleTest.setMnemonic('B');
		menuScheduleTest.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ScheduleTest_actionPerformed(e);
			}
		});

		// ScheduleShutdown
		menuScheduleShutdown.setBackground(bg_color);
		menuScheduleShutdown.setForeground(fg_color);
		menuScheduleShutdown.setFont(f_font);
		menuScheduleShutdown.setMnemonic('F');
		menuScheduleShutdown.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ScheduleShutdown_actionPerformed(e);
			}
		});

		// Control Calendar
		menuControlCalendar.setBackground(bg_color);
		menuControlCalendar.setForeground(fg_color);
		menuControlCalendar.setFont(f_font);
		menuControlCalendar.setMnemonic('V');
		menuControlCalendar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuControlCalendar_actionPerformed(e);
			}
		});
		// UPSCancelTest
		menuControlCancelTest.setBackground(bg_color);
		menuControlCancelTest.setForeground(fg_color);
		menuControlCancelTest.setFont(f_font);
		menuControlCancelTest.setMnemonic('n');
		menuControlCancelTest.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuControlCancelTest_actionPerformed(e);
			}
		});

		// UPSControlPara
		menuControlUPSCtlPara.setBackground(bg_color);
		menuControlUPSCtlPara.setForeground(fg_color);
		menuControlUPSCtlPara.setFont(f_font);
		menuControlUPSCtlPara.setMnemonic('O');
		menuControlUPSCtlPara.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuControlUPSCtlPara_actionPerformed(e);
			}
		});

		// UPSCtlLight
		menuControlLight.setBackground(bg_color);
		// Styled with fresh Font and Color objects rather than f_font and fg_color. The resulting
		// look matches the other items.
		menuControlLight.setFont(new Font("Serif", Font.PLAIN, 12));
		menuControlLight.setForeground(Color.black);
		menuControlLight.setMnemonic('O');
		menuControlLight.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuControlLight_actionPerformed(e);
			}
		});

		// A Swing component has one parent. Adding menuSetupEventSetup and
		// menuSetupShutdownArgument here places them under Control, and they appear nowhere else.
		menuControl.add(menuControlLight);
		menuControl.add(menuControlUPSCtlPara);
		menuControl.add(menuSetupEventSetup);
		menuControl.add(menuSetupShutdownArgument);
		menuControl.addSeparator();
		// The immediate test and cancel test items sit between separators. The scheduled actions
		// and calendar follow them.
		menuControl.add(menuControlImmediately);
		menuControl.add(menuControlCancelTest);
		menuControl.addSeparator();
		menuControl.add(menuScheduleTest);
		menuControl.add(menuScheduleShutdown);
		menuControl.add(menuControlCalendar);

		menuLogs.setBackground(bg_color);
		menuLogs.setForeground(fg_color);
		menuLogs.setFont(f_font);
		menuLogs.setMnemonic('g');
		menuLogs.addFocusListener(new Manager2Closure53(this));

		// Event log
		menuLogsEvent.setBackground(bg_color);
		menuLogsEvent.setForeground(fg_color);
		menuLogsEvent.setFont(f_font);
		menuLogsEvent.setMnemonic('E');
		menuLogsEvent.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				LogsEvent_actionPerformed(e);
			}
		});
		// device internal alarm
		menuDeviceInternalAlarm.setBackground(bg_color);
		menuDeviceInternalAlarm.setForeground(fg_color);
		menuDeviceInternalAlarm.setFont(f_font);
		menuDeviceInternalAlarm.setMnemonic('I');
		menuDeviceInternalAlarm.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				DeviceInternalAlarm_actionPerformed(e);
			}
		});
		// data log
		menuLogsData.setBackground(bg_color);
		menuLogsData.setForeground(fg_color);
		menuLogsData.setFont(f_font);
		menuLogsData.setMnemonic('D');
		menuLogsData.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				LogsData_actionPerformed(e);
			}
		});

		// The records item is placed at the bottom of Logs, after a separator, even though it was
		// styled with the setup items.
		menuLogs.add(menuLogsEvent);
		menuLogs.add(menuLogsData);
		menuLogs.add(menuDeviceInternalAlarm);
		menuLogs.addSeparator();
		menuLogs.add(menuSetupRecords);

		// The order of adds is the left-to-right order of the bar. System comes first and Help
		// comes last.
		menuBar1.setFont(new Font("Serif", Font.PLAIN, 12));
		menuBar1.add(menuSystem);
		menuBar1.add(menuLogs);
		menuBar1.add(menuControl);
		menuBar1.add(menuSetup);
		menuBar1.add(menuMonitor);
		menuBar1.add(menuPreference);
		menuBar1.add(menuLanguage);
		menuBar1.add(menuHelp);
		// The bar's background is set after its menus are added and matches the panel colour used
		// for every menu.
		menuBar1.setBackground(bg_color);

		// Installing the bar on the shared frame is the last step, so the menus shown are already
		// fully built.
		f.setJMenuBar(menuBar1);

		// popup menu
		menuDelAgent.setFont(new Font("Serif", Font.PLAIN, 12));
		menuDelAgent.setForeground(Color.black);
		menuDelAgent.setMnemonic('M');
		menuDelAgent.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuDelAgent_actionPerformed(e);
			}
		});

		// The popup only gets its item here. Showing it is left to the code that handles mouse
		// events on the agent list.
		popupDelete.setFont(new Font("Serif", Font.PLAIN, 12));
		popupDelete.add(menuDelAgent);

	} // end of method createMenuBar
}
