package manager2;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

public class Manager2 implements Runnable
{
  static int ViewBuffer = 0;
  public static JFrame f = new JFrame( "Winpower -- Manager2" );
  static int BottomImage = 0;
  public static int osName;
  static JTree jTree1 = new JTree( treeModel );
  static int Old_TreeItemSelect = 0;
  static int Language = 3;  // 0:English, 1:ChineseTW, 2:Japanese, 3:ChineseCN
        // 4:German , 5:French
  static int Protocol = 0;
  static int DateFormat = 0;
  static int selPortIndex = 0;
  static int selUPSIndex = 0;

  static Font cclFont;

  public void helpAbout_actionPerformed(ActionEvent e) {
    Dialog_About dlg = new Dialog_About(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    // Centres the dialog over the frame: for a 800x600 frame at (100,50) and a 400x300 dialog, the
    // location is (300,200). A dialog larger than the frame gets a smaller or negative offset.
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
      (frmSize.height - dlgSize.height) / 2 + loc.y);
    // Modal, so show() blocks until the dialog is closed.
    dlg.setModal(true);
    dlg.show();
  }

  public void LogsEvent_actionPerformed(ActionEvent e) {
    Dialog_EventLog dlg = new Dialog_EventLog(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
      (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  public void DeviceInternalAlarm_actionPerformed(ActionEvent e) {
    Dialog_DeviceInternalAlarm dlg = new Dialog_DeviceInternalAlarm(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
      (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  public void LogsData_actionPerformed(ActionEvent e) {
    Dialog_DataLog dlg = new Dialog_DataLog(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();

    int x;
    // Only the horizontal position is clamped, so the dialog never starts left of the screen edge;
    // the vertical position may still be negative.
    x = (frmSize.width - dlgSize.width) / 2 + loc.x;
    if (x < 0)
      x = 0;
    dlg.setLocation(x, (frmSize.height - dlgSize.height) / 2 + loc.y);

    dlg.setModal(true);
    dlg.show();
  }

  public void ScheduleShutdown_actionPerformed(ActionEvent e) {
    // The second argument picks the calendar's mode: 1 here, 0 for a scheduled test, 2 from the
    // control menu.
    Dialog_Calendar2 dlg = new Dialog_Calendar2(f,1);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
      (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  public void ScheduleTest_actionPerformed(ActionEvent e) {
    Dialog_Calendar2 dlg = new Dialog_Calendar2(f,0);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
      (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  public void TestNow_actionPerformed(ActionEvent e) {
    Dialog_TestNow dlg = new Dialog_TestNow(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
      (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  public void menuControlCalendar_actionPerformed(ActionEvent e) {
    Dialog_Calendar2 dlg = new Dialog_Calendar2(f,2);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,  (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  public void menuControlCancelTest_actionPerformed(ActionEvent e) {
    int tmpInt;
    String tmpString;
    String s1;

    int upsIndex;

    // For these protocols the cancel is issued against unit 0 rather than the selected unit; every
    // other protocol uses selUPSIndex.
    if(Protocol == 6 || Protocol == 8 || Protocol == 17 || Protocol ==9) {
        upsIndex = 0 ;
    }
    else {
        upsIndex = selUPSIndex ;
    }

    // A ViewBuffer of 0 drives the local port through mautil; any other value sends the cancel
    // through masnmputil instead, and none of the local steps below run.
    if(ViewBuffer == 0) {

        new mautil().masetData(osName,112,14,"",selPortIndex,ViewBuffer);

        // Protocol 9 uses a fixed test length of 999
        tmpInt = 999;
        if(!(Protocol == 9)) {
            tmpInt = new mautil().magetDataIntExt(osName,2204,selPortIndex,0,upsIndex);
        }

        tmpString = "CT";
        try {
            s1 = Integer.toHexString(tmpInt).toUpperCase();
        } catch (Exception ee) {
            s1 = "";
        }
        // Only test lengths 0 to 255 get a length field: below 16 a zero is padded in front so the
        // hex field is always two digits, e.g. 10 gives "CT,0A" and 200 gives "CT,C8". Any other
        // value, including the fixed 999, leaves the bare "CT" command.
        if (tmpInt >= 0 && tmpInt < 16) {
            tmpString = "CT,0";
            tmpString = tmpString + s1;
        }
        else if (tmpInt >= 16 && tmpInt < 256) {
            tmpString = "CT,";
            tmpString = tmpString + s1;
        }

        new mautil().masetData(osName,119,-1,tmpString,selPortIndex,0);
        new mautil().mawriteLastEvent(18,selPortIndex,upsIndex);

        // The value read under 604 picks which code is written under 138 (1 gives 25, 2 gives 28,
        // 3 gives 31); any other value writes nothing there. Afterwards 604 is always set to 4 for
        // the unit.
        tmpInt = new mautil().magetUPSInfoInt(osName,604,selPortIndex,upsIndex,-1,0);
        if (tmpInt == 1) {
          new mautil().masetUPSInfoData(osName,138,25,"",-1L,selPortIndex,upsIndex,-1,0);
        }
        else if (tmpInt == 2) {
          new mautil().masetUPSInfoData(osName,138,28,"",-1L,selPortIndex,upsIndex,-1,0);
        }
        else if (tmpInt == 3) {
          new mautil().masetUPSInfoData(osName,138,31,"",-1L,selPortIndex,upsIndex,-1,0);
        }
        new mautil().masetUPSInfoData(osName,604,4,"",-1L,selPortIndex,upsIndex,-1,0);

        // Cancel the test on all units
        if (Protocol == 8 || Protocol ==17)
        {
                // Units are scanned from 1 through 128 and unit 0 is skipped; only units whose 601
                // value is 5 get a cancel event logged and 601 reset to 1.
                for (int i=1 ; i < 129; i++)
                {
                        if (new mautil().magetUPSInfoInt(osName,601,selPortIndex,i,-1,0) == 5)
                        {
                           new mautil().mawriteLastEvent(18,selPortIndex,i);
                           new mautil().masetUPSInfoData(osName,601,1,"",-1L,selPortIndex,i,-1,0);
                        }
                }
        }

    }
    else {
        new masnmputil().masetRemoteCancelTest(selPortIndex,upsIndex);
    }
  }

  public void menuControlUPSCtlPara_actionPerformed(ActionEvent e) {
    if(Protocol == 1 || Protocol == 9) {
        Dialog_UPSCtlSetting dlg = new Dialog_UPSCtlSetting(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        // A computed top that is zero or negative is clamped to 0, so the dialog's title bar stays
        // on screen.
        if((frmSize.height - dlgSize.height) / 2 + loc.y > 0)
            dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,(frmSize.height - dlgSize.height) / 2 + loc.y);
        else {
            int y = (frmSize.height - dlgSize.height) / 2 + loc.y;
            if (y < 0)
              y = 0;
            dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, y);
        }
        dlg.setModal(true);
        dlg.show();
    }
    else if(Protocol == 4 || Protocol == 104) {
        Dialog_UPSCtlSetting2 dlg = new Dialog_UPSCtlSetting2(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,(frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
    }
    else if(Protocol == 12 || Protocol == 16)  {
        Dialog_UPSCtlSetting3 dlg = new Dialog_UPSCtlSetting3(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        // The top edge is clamped at 0 so a dialog taller than the frame is not placed above the
        // screen.
        int y = (frmSize.height - dlgSize.height) / 2 + loc.y;
        if (y < 0)
          y = 0;
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, y);

        dlg.setModal(true);
        dlg.show();
    }
    else if(Protocol == 14 || Protocol == 25 )  {
        Dialog_SMRCtlSetting dlg = new Dialog_SMRCtlSetting(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,(frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
    }
    else if(Protocol == 19) {
        Dialog_UPSCtlSetting4 dlg = new Dialog_UPSCtlSetting4(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        // Here a computed top that is zero or negative falls back to the frame's own top edge
        // rather than to 0.
        if((frmSize.height - dlgSize.height) / 2 + loc.y > 0)
            dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,(frmSize.height - dlgSize.height) / 2 + loc.y);
        else
            dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,loc.y);

        dlg.setModal(true);
        dlg.show();
    }
    else if(Protocol == 21) { // ATS
        Dialog_ATSCtlSetting dlg = new Dialog_ATSCtlSetting(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();

        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,(frmSize.height - dlgSize.height) / 2 + loc.y);

        dlg.setModal(true);
        dlg.show();
    }
  }

  public void menuControlLight_actionPerformed(ActionEvent e) {
    Dialog_Lighting dlg = new Dialog_Lighting(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,(frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  public void ConfigurationIdentification_actionPerformed(ActionEvent e) {
    Dialog_Identify dlg = new Dialog_Identify(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,(frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  /**
   * Stores the chosen bottom image index (0 to 5) under 404 and writes the configuration file so
   * the choice persists.
   */
  private void updateBottomImage() {
    mautil.tool.masetData(osName,404,BottomImage,"",-1L,0);
    mautil.tool.maWriteCFG(osName);
  }

  public void menuBottomImage1_actionPerformed(ActionEvent e) {
    BottomImage = 0;
    updateBottomImage();
  }

  public void menuBottomImage2_actionPerformed(ActionEvent e) {
    BottomImage = 1;
    updateBottomImage();
  }

  public void menuBottomImage3_actionPerformed(ActionEvent e) {
    BottomImage = 2;
    updateBottomImage();
  }

  public void menuBottomImage4_actionPerformed(ActionEvent e) {
    BottomImage = 3;
    updateBottomImage();
  }

  public void menuBottomImage5_actionPerformed(ActionEvent e) {
    BottomImage = 4;
    updateBottomImage();
  }

  public void menuBottomImage6_actionPerformed(ActionEvent e) {
    BottomImage = 5;
    updateBottomImage();
  }

  /**
   * When tree item 4 is selected, 723 and 724 are also set to 1 for the selected unit before the
   * configuration file is written.
   */
  private void updateTempFormat() {
    mautil.tool.masetData(osName,1103,Variables.BatteryCFData,"",-1L,0);
    if (Old_TreeItemSelect == 4) {
      mautil.tool.masetUPSInfoData(osName,723,1,"",-1L,selPortIndex,selUPSIndex,-1,ViewBuffer);
      mautil.tool.masetUPSInfoData(osName,724,1,"",-1L,selPortIndex,selUPSIndex,-1,ViewBuffer);
    }
    mautil.tool.maWriteCFG(osName);
  }

  public void menuTempC_actionPerformed(ActionEvent e) {
    // Nothing is stored or written when the chosen unit is already active.
    if (Variables.BatteryCFData != 0) {
      Variables.BatteryCFData = 0;
      updateTempFormat();
    }
  }

  public void menuTempF_actionPerformed(ActionEvent e) {
    if (Variables.BatteryCFData != 1) {
      Variables.BatteryCFData = 1;
      updateTempFormat();
    }
  }

  /**
   * Messages are refreshed before the configuration is written; when tree item 4 is selected, 723
   * and 724 are set to 1 as for the temperature unit.
   */
  private void updateDateFormat() {
    mautil.tool.masetData(osName,1102,DateFormat,"",-1L,0);
    updateMessages();
    if (Old_TreeItemSelect == 4) {
      mautil.tool.masetUPSInfoData(osName,723,1,"",-1L,selPortIndex,selUPSIndex,-1,ViewBuffer);
      mautil.tool.masetUPSInfoData(osName,724,1,"",-1L,selPortIndex,selUPSIndex,-1,ViewBuffer);
    }
    mautil.tool.maWriteCFG(osName);
  }

  public void menuDateFormat1_actionPerformed(ActionEvent e) {
    if (DateFormat != 0) {
      DateFormat = 0;
      updateDateFormat();
    }
  }

  public void menuDateFormat2_actionPerformed(ActionEvent e) {
    if (DateFormat != 1) {
      DateFormat = 1;
      updateDateFormat();
    }
  }

  public void menuDateFormat3_actionPerformed(ActionEvent e) {
    if (DateFormat != 2) {
      DateFormat = 2;
      updateDateFormat();
    }
  }

  /**
   * The font is rebuilt before the language is applied, and the messages, column names and tree
   * bar are all refreshed before the configuration file is written.
   */
  public void updateLanguage() {
    cclFont = new mautil().cclSetFont(0,0,12);
    mautil.tool.masetData(osName,1101,Language,"",-1L,0);
    mautil.tool.masetData(osName,116,1,"",-1L,0);
    mautil.tool.masetLanguage(Language);
    updateMessages();
    updateColumnNames();
    updateTreeBar(0);
    DemoSurface.Layout_Low = 1;
    mautil.tool.maWriteCFG(osName);
  }

  public void languageEnglish_actionPerformed(ActionEvent e) {
    // Each language handler does nothing when that language is already selected, so updateLanguage
    // runs only on a real change.
    if (Language != 0) {
      Language = 0;
      updateLanguage();
    }
  }

  public void languageChineseTW_actionPerformed(ActionEvent e) {
    if (Language != 1) {
      Language = 1;
      updateLanguage();
    }
  }

  public void languageJapanese_actionPerformed(ActionEvent e) {
    if (Language != 2) {
      Language = 2;
      updateLanguage();
    }
  }

  public void languageChineseCN_actionPerformed(ActionEvent e) {
        if (Language != 3) {
      Language = 3;
      updateLanguage();
    }
  }

        public void languageGerman_actionPerformed(ActionEvent e) {
                if (Language != 4) {
                Language = 4;
                updateLanguage();
        }
        }

        public void languageFrench_actionPerformed(ActionEvent e) {
                if (Language != 5) {
                Language = 5;
                updateLanguage();
        }
        }

        /**
         * Language codes run past the list on the field: 6 to 12 are set by the handlers below.
         */
        public void languageItalian_actionPerformed(ActionEvent e) {
                if (Language != 6) {
                Language = 6;
                updateLanguage();
        }
        }

        public void languageSpanish_actionPerformed(ActionEvent e) {
                if (Language != 7) {
                Language = 7;
                updateLanguage();
        }
        }

        public void languagePolish_actionPerformed(ActionEvent e) {
                if (Language != 8) {
                Language = 8;
                updateLanguage();
        }
        }

        public void languageTurkish_actionPerformed(ActionEvent e) {
                if (Language != 9) {
                Language = 9;
                updateLanguage();
        }
        }

        public void languageRussian_actionPerformed(ActionEvent e) {
                if (Language != 10) {
                Language = 10;
                updateLanguage();
        }
        }

        public void languagePortuguese_actionPerformed(ActionEvent e) {
                if (Language != 11) {
                Language = 11;
                updateLanguage();
        }
        }

        public void languageIranian_actionPerformed(ActionEvent e) {
                if (Language != 12) {
                Language = 12;
                updateLanguage();
        }
        }

        public void menuDelAgent_actionPerformed(ActionEvent e)
        {
                DefaultMutableTreeNode node =(DefaultMutableTreeNode)jTree1.getLastSelectedPathComponent();

                // Nothing is selected.
                if (node == null)
                {
                        return;
                }

                // Only agents listed under the "WAN" node can be deleted
                if (node.getLevel() != 2)
                {
                        return;
                }
                else if(  !( node.getParent().toString().equals("WAN") ) )
                {
                        return;
                }

                // The index is the node's position under "WAN", so it relies on the children
                // keeping the same order as the stored agent list.
                int i = node.getParent().getIndex(node);

                // The stored agent count is read, one agent is removed, and the count minus one is
                // written back; 135 is then set to 1 after the count is updated.
                int j = new mautil().magetDataInt(osName,1928,-1,0);

                new mautil().deleteWanAgent(i,j);

                // Nothing guards the count here, so a stored count of 0 would be written back as
                // -1.
                j = j-1;

                new mautil().masetData(osName,1928,j,"",-1L,0);
                new mautil().masetData(osName,135,1,"",-1L,0);

        }
}
