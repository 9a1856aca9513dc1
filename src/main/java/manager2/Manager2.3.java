package manager2;
import java.awt.event.FocusEvent;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

public class Manager2 implements Runnable
{
	/**
	 * Passed as the first argument to every mautil data read and write in this class.
	 */
	public static int osName;

	/**
	 * 0 selects the view whose searching label is filled in, and it is forwarded as the last
	 * argument of masetUPSInfoData.
	 */
	static int ViewBuffer = 0;
	static String ViewBufferName = "";
	static JButton DownParaB = new JButton();
	static JButton CalendarB = new JButton();
	static JButton EvtActB = new JButton();
	static JButton EvtLogB = new JButton();
	static JButton DataLogB = new JButton();
	static JButton HelpB = new JButton();
	static JButton PKHttpB = new JButton();
	static JLabel labelSearching = new JLabel();
	static int DateFormat = 0;
	/**
	 * The port and UPS indices together pick which unit masetUPSInfoData writes to.
	 */
	static int selPortIndex = 0;
	static int selUPSIndex = 0;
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
	static JMenuItem menuSetupModel = new JMenuItem();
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

	static JMenuItem menuHelpAbout = new JMenuItem();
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

	static JMenuItem menuDelAgent = new JMenuItem();

	/**
	 * Reapplies every user-visible string from the resource bundle, so it must run again after the
	 * language changes. Each lookup goes through a fresh mautil instance, except the Bps and
	 * battery labels, which go through the shared mautil.tool.
	 */
	public void updateMessages()
	{
		menuPreference.setText(new mautil().magetResourceMsg("MenuPreference"));
		menuPreferenceBottomImage.setText(new mautil().magetResourceMsg("MenuBottomImage"));
		menuBottomImage1.setText(new mautil().magetResourceMsg("MenuBINone"));
		menuBottomImage2.setText(new mautil().magetResourceMsg("MenuBIColor"));
		menuBottomImage3.setText(new mautil().magetResourceMsg("MenuBIGradient"));
		menuBottomImage4.setText(new mautil().magetResourceMsg("MenuBIText"));
		menuBottomImage5.setText(new mautil().magetResourceMsg("MenuBIGrid"));
		menuBottomImage6.setText(new mautil().magetResourceMsg("MenuBIPicture"));
		menuPreferenceTemp.setText(new mautil().magetResourceMsg("MenuPreferenceTemp"));
		
		menuPreferenceAdvance.setText(new mautil().magetResourceMsg("DialogToolBarAdvance"));
		
		menuTempC.setText(new mautil().magetResourceMsg("MenuTempC"));
		menuTempF.setText(new mautil().magetResourceMsg("MenuTempF"));
		menuPreferenceDateFormat.setText(new mautil().magetResourceMsg("MenuPreferenceDateFormat"));
		menuDateFormat1.setText(new mautil().magetResourceMsg("MenuYYMMDD"));
		menuDateFormat2.setText(new mautil().magetResourceMsg("MenuMMDDYY"));
		menuDateFormat3.setText(new mautil().magetResourceMsg("MenuDDMMYY"));
		menuHelp.setText(new mautil().magetResourceMsg("MenuHelp"));
		menuHelpAbout.setText(new mautil().magetResourceMsg("MenuHelpAbout"));
		menuHelpContent.setText(new mautil().magetResourceMsg("MenuHelpContent"));
		menuControl.setText(new mautil().magetResourceMsg("MenuControl"));
		menuControlImmediately.setText(new mautil().magetResourceMsg("MenuControl_Immediately"));
		menuControlCancelTest.setText(new mautil().magetResourceMsg("MenuControl_CancelTest"));
		menuControlUPSCtlPara.setText(new mautil().magetResourceMsg("MenuControl_UPSCtlPara"));
		menuControlLight.setText(new mautil().magetResourceMsg("Dialog_Lighting_Tile"));
		menuControlCalendar.setText(new mautil().magetResourceMsg("MenuControl_Calendar"));
		menuScheduleShutdown.setText(new mautil().magetResourceMsg("MenuControl_Boot"));
		menuScheduleTest.setText(new mautil().magetResourceMsg("MenuControl_Self"));
		menuLogs.setText(new mautil().magetResourceMsg("MenuLogs"));
		menuLogsEvent.setText(new mautil().magetResourceMsg("MenuLogsEvent"));
		menuDeviceInternalAlarm.setText(new mautil().magetResourceMsg("Dialog_DeviceInternalAlarm"));
		menuLogsData.setText(new mautil().magetResourceMsg("MenuLogsData"));
		menuUPSExit.setText(new mautil().magetResourceMsg("MenuUPSExit"));
		menuSystem.setText(new mautil().magetResourceMsg("MenuSystem"));
		menuMonitor.setText(new mautil().magetResourceMsg("MenuMonitor"));
		menuCustomAgent.setText(new mautil().magetResourceMsg("MenuCustomAgent"));
		menuAutoSearchUPS.setText(new mautil().magetResourceMsg("menuAutoSearchUPS"));
		
		
		menuCOMPortSetting.setText(new mautil().magetResourceMsg("MenuSetupCOMPortSetup"));
		menuSetup.setText(new mautil().magetResourceMsg("MenuSetup"));
		menuSetupByManagement.setText(new mautil().magetResourceMsg("MenuSetupByManagement"));
		menuSetupEventSetup.setText(new mautil().magetResourceMsg("MenuSetupEventSetup"));
		menuSetupShutdownArgument.setText(new mautil().magetResourceMsg("MenuSetupShutdownArgument"));
		menuSetupRecords.setText(new mautil().magetResourceMsg("MenuSetupRecords"));
		menuSetupSMTPSetup.setText(new mautil().magetResourceMsg("MenuSetupSMTPSetup"));
		menuSetupSMSSetup.setText(new mautil().magetResourceMsg("Dialog_SMS_Setting"));
		menuSetupPagerSetup.setText(new mautil().magetResourceMsg("Dialog_Pager_Setting"));
		
		menuToolBroadcast.setText(new mautil().magetResourceMsg("MenuToolBroadcast"));
		menuSetupAgentPermissionSetup.setText(new mautil().magetResourceMsg("MenuSetupAgentPermissionSetup"));
		menuSetupModel.setText(new mautil().magetResourceMsg("MenuSetupModel"));

		menuSystemRemoteCtl.setText(new mautil().magetResourceMsg("Dialog_Manager_Accept_Control"));
		menuDelAgent.setText(new mautil().magetResourceMsg("DialogEventLogDelete"));
		
		// Language names are fixed English literals and are not looked up, so the language menu
		// reads the same whatever language is active.
		menuLanguage.setText("Language");
		menuLanguageSpanish.setText("Spanish");
		menuLanguageEnglish.setText("English");
		menuLanguageChineseCN.setText("Chinese(Simplified)");
		menuLanguageChineseTW.setText("Chinese(Traditional)");
		menuLanguageGerman.setText("German");
		menuLanguageFrench.setText("French");
		menuLanguageItalian.setText("Italian");
		menuLanguagePolish.setText("Polish");
		menuLanguageTurkish.setText("Turkish");
		menuLanguageRussian.setText("Russian");
		menuLanguagePortuguese.setText("Portuguese");
		menuLanguageIranian.setText("Iranian");
		DownParaB.setToolTipText(new mautil().magetResourceMsg("ToolBarDownPara"));
		CalendarB.setToolTipText(new mautil().magetResourceMsg("ToolBarCalendar"));
		EvtActB.setToolTipText(new mautil().magetResourceMsg("ToolBarEvtAct"));
		EvtLogB.setToolTipText(new mautil().magetResourceMsg("ToolBarEvtLog"));
		DataLogB.setToolTipText(new mautil().magetResourceMsg("ToolBarDataLog"));
		HelpB.setToolTipText(new mautil().magetResourceMsg("ToolBarHelp"));
		// The tooltip is a fixed address and is not localised.
		PKHttpB.setToolTipText("www.ups-vendor.example");
		// Only rewrites the searching label when it already shows text. An empty or null label
		// means no search message is on screen, so it stays hidden and the toolbar is left as it
		// is.
		if(labelSearching.getText() != null && !labelSearching.getText().equals(""))
		{
			// A ViewBuffer of 0 selects the view that shows the search or re-addressing message.
			// Any other value clears the label instead.
			if(ViewBuffer == 0)
			{
				// Item 114 read back as 1 picks the "searching" wording. Any other value,
				// including the -1 default passed in, picks "re-addressing".
				if(new mautil().magetDataInt(osName, 114, -1, 0) == 1)
					labelSearching.setText(new mautil().magetResourceMsg("MainLayout_SearchingUPS"));
				else
					labelSearching.setText(new mautil().magetResourceMsg("MainLayout_ReAddressing"));
			}
			else
				labelSearching.setText("");
			// The toolbar is refreshed only on this branch, after the label text has changed, so
			// its state matches the new message.
			updateToolBar(0);
		}
		// The window title is rebuilt from ViewBufferName, which starts as "". The title is
		// re-read so it follows the new language.
		new mautil().maSetTitle(ViewBufferName);
		// These Variables fields cache translated captions for the main display. They keep the
		// previous language's text until this method runs again.
		Variables.IdentModel = new mautil().magetResourceMsg("MainIdentModel");
		// DateFormat is re-read here from item 1102. Its values are expected to match the three
		// date-format menu entries (YY/MM/DD, MM/DD/YY, DD/MM/YY).
		DateFormat = new mautil().magetDataInt(osName, 1102, -1, 0);
		// The last-event strings are rebuilt from the stored event data rather than from the old
		// strings, so they appear in the current language.
		Variables.LastEvent1String = new mautil().getLastEventString(Variables.LastEvent1Data);
		Variables.LastEvent2String = new mautil().getLastEventString(Variables.LastEvent2Data);
		Variables.InputVolt = new mautil().magetResourceMsg("MainInputVolt");
		Variables.InputFreq = new mautil().magetResourceMsg("MainInputFreq");
		Variables.BatteryV = new mautil().magetResourceMsg("MainBatteryV");
		Variables.BatteryTemp = new mautil().magetResourceMsg("MainBatteryTemp");
		Variables.BatteryCapacity = new mautil().magetResourceMsg("MainBatteryCapacity");
		Variables.OutputLoad = new mautil().magetResourceMsg("MainOutputLoad");
		Variables.OnBattery = new mautil().magetResourceMsg("MainOnBattery");
		Variables.SecsBattery = new mautil().magetResourceMsg("DialogShutdownTime");
		Variables.VoltageString = new mautil().magetResourceMsg("MainLayout5Voltage");
		Variables.VoltageStringR = new mautil().magetResourceMsg("MainLayout5VoltageR");
		Variables.VoltageStringS = new mautil().magetResourceMsg("MainLayout5VoltageS");
		Variables.VoltageStringT = new mautil().magetResourceMsg("MainLayout5VoltageT");
		Variables.VoltageStringRS = new mautil().magetResourceMsg("MainLayout5VoltageRS");
		Variables.VoltageStringST = new mautil().magetResourceMsg("MainLayout5VoltageST");
		Variables.VoltageStringTR = new mautil().magetResourceMsg("MainLayout5VoltageTR");
		Variables.FrequencyString = new mautil().magetResourceMsg("MainLayout5Frequency");
		Variables.PositiveVolt = new mautil().magetResourceMsg("MainLayoutPositiveVolt");
		Variables.NegativeVolt = new mautil().magetResourceMsg("MainLayoutNegativeVolt");
		Variables.MaxVolt = new mautil().magetResourceMsg("MainLayout5MaxVolt");
		Variables.MinVolt = new mautil().magetResourceMsg("MainLayout5MinVolt");
		Variables.LoadString = new mautil().magetResourceMsg("MainLayout5Load");
		Variables.CurrentString = new mautil().magetResourceMsg("MainLayout5Current");
		Variables.CurrentStringR = new mautil().magetResourceMsg("MainLayout5CurrentR");
		Variables.CurrentStringS = new mautil().magetResourceMsg("MainLayout5CurrentS");
		Variables.CurrentStringT = new mautil().magetResourceMsg("MainLayout5CurrentT");
		Variables.LoadWStringR = new mautil().magetResourceMsg("MainLayout5LoadWR");
		Variables.LoadWStringS = new mautil().magetResourceMsg("MainLayout5LoadWS");
		Variables.LoadWStringT = new mautil().magetResourceMsg("MainLayout5LoadWT");
		Variables.LoadVAStringR = new mautil().magetResourceMsg("MainLayout5LoadVAR");
		Variables.LoadVAStringS = new mautil().magetResourceMsg("MainLayout5LoadVAS");
		Variables.LoadVAStringT = new mautil().magetResourceMsg("MainLayout5LoadVAT");
		Variables.LoadWString = new mautil().magetResourceMsg("MainLayout5LoadW");
		Variables.LoadVAString = new mautil().magetResourceMsg("MainLayout5LoadVA");
		Variables.ModelString = new mautil().magetResourceMsg("MainLayout5Model");
		Variables.ComPortString = new mautil().magetResourceMsg("MainLayout5ComPort");
		Variables.TemperatureString = new mautil().magetResourceMsg("MainLayout5Temperature");
		Variables.StandardVolt = new mautil().magetResourceMsg("MainLayout5StandardVolt");
		Variables.CapacityString = new mautil().magetResourceMsg("MainLayout5Capacity");


		Variables.BpsVoltageStringR = mautil.tool.magetResourceMsg("MainLayout5BpsVoltageR");
		Variables.BpsVoltageStringS = mautil.tool.magetResourceMsg("MainLayout5BpsVoltageS");
		Variables.BpsVoltageStringT = mautil.tool.magetResourceMsg("MainLayout5BpsVoltageT");
		Variables.BpsVoltageStringRS = mautil.tool.magetResourceMsg("MainLayout5BpsVoltageRS");
		Variables.BpsVoltageStringST = mautil.tool.magetResourceMsg("MainLayout5BpsVoltageST");
		Variables.BpsVoltageStringTR = mautil.tool.magetResourceMsg("MainLayout5BpsVoltageTR");
		Variables.BpsFrequencyString = mautil.tool.magetResourceMsg("MainLayout5BpsFreq");

		Variables.batteryRemainTime = mautil.tool.magetResourceMsg("MainLayout5BatteryRemainTime");
		Variables.batterynumberDataString = mautil.tool.magetResourceMsg("MainLayout5BatteryNumber");
		Variables.batterytmpDataString = mautil.tool.magetResourceMsg("MainLayout5BatteryTemp");
		
		Variables.HzString = new mautil().magetResourceMsg("MainLayout5Hz");
		Variables.PercentString = new mautil().magetResourceMsg("MainLayout5Percent");
		Variables.KWString = new mautil().magetResourceMsg("MainLayout5KW");
		Variables.KVAString = new mautil().magetResourceMsg("MainLayout5KVA");
		// The ampere unit is the same in every language, so it is set directly instead of coming
		// from the resource bundle.
		Variables.AString = "A";
		Variables.UpsStatusString = new mautil().magetResourceMsg("MainLayout5UPSStatus");
		Variables.modelName = new mautil().magetResourceMsg("MainLayout_ModelName");
		Variables.serialNumberATS = new mautil().magetResourceMsg("MainLayout_SerialNumber");
		Variables.firmwareVersion = new mautil().magetResourceMsg("MainLayout_FirmwareVersion");
		Variables.manufacturer = new mautil().magetResourceMsg("MainLayout_Manufacturer");
		Variables.masterSourceString = new mautil().magetResourceMsg("Dialog_ATSCtrl_MasterSource");
		// Items 723 and 724 are written with value 1 for the UPS currently selected by port and
		// unit index in this view. It happens last, after all captions are refreshed.
		mautil.tool.masetUPSInfoData(osName, 723, 1, "", -1L, selPortIndex, selUPSIndex, -1, ViewBuffer);
		mautil.tool.masetUPSInfoData(osName, 724, 1, "", -1L, selPortIndex, selUPSIndex, -1, ViewBuffer);
	}

	void menuPreferenceBottomImage_focusGained(FocusEvent e)
	{

	}
	/**
	 * Syncs the background-image radio items with BottomImage. Values 0 to 5 map in order to
	 * menuBottomImage1 to menuBottomImage6. Any other value leaves the current selection
	 * unchanged.
	 */
	static void menuPreferenceBottomImageChange()
	{
		switch(BottomImage)
		{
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
		}
	}
	/**
	 * Marks Celsius when BatteryCFData is 0 and Fahrenheit when it is 1. Other values leave both
	 * radio items as they are.
	 */
	void menuPreferenceTemp_focusGained(FocusEvent e)
	{
		switch(Variables.BatteryCFData)
		{
			case 0:
				menuTempC.setSelected(true);
				break;
			case 1:
				menuTempF.setSelected(true);
				break;
		}
	}
}
