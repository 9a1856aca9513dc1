package manager2;
import java.awt.Point;
import java.net.InetAddress;
import java.util.ArrayList;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.tree.TreeNode;

/**
 * Swing controller for the tree view: a tree selection swaps one panel into the frame center, and
 * the ViewBuffer fields record which host's data is shown (0 local, 1 LAN host, 2 WAN host).
 */
public class Manager2 implements Runnable {
  public static int osName;
  static int ViewBuffer = 0;
  static String ViewBufferIP = "";
  static String ViewBufferIPSrc = "";
  static String ViewBufferName = "";
  public static JFrame f = new JFrame("Winpower -- Manager2");
  static DemoPanel dp = null;
  static int isShowModule = 0;
  static int moduleIndex = 1;
  static JScrollPane tableInverter = new JScrollPane();
  static JScrollPane tableSTS = new JScrollPane();
  static JScrollPane tableRectifier = new JScrollPane();
  static JScrollPane tableLocal = new JScrollPane();
  static JScrollPane tableRootList = new JScrollPane();
  static JScrollPane tablePortList = new JScrollPane();
  static JScrollPane tableUPSList = new JScrollPane();
  static int Old_TreeItemSelect = 0;
  static int Protocol = 0;
  static int selPortIndex = 0;
  static int selUPSIndex = 0;
  static String sPortName = "";
  static boolean administrator = false;
  static int iNetworkEntry = 0;
  static String[] sHostName = new String[1];
  static String[] sIpAddress = new String[1];
  /**
   * Arrays are sized for one host entry, five ports and 129 units per port; the port index is
   * forced into 0..4 before it indexes them.
   */
  static int[][] lanPortIndex = new int[1][5];
  static int[][][] upsProtocol = new int[1][5][129];
  static String[] sLocalIpAddress = new String[1];
  static int[][] cabinetStatus = new int[1][5];
  static int[][][] moduleStatus = new int[1][5][129];

  // Update list of UPS on an internet connection port
  void updateInternetPortList(TreeNode node) {
    int i;

    try {
      int portNo = 0, iEntry = 0, upsNo = 0;

      String tmpStr2 = "";
      int tmpInt2 = 0;

      // Find the entry of the parent host
      int j = 0;
      // Count of WAN host entries; each entry is looked up by the name shown on the parent tree
      // node.
      tmpInt2 = new mautil().magetDataInt(osName, 1928, -1, 0);
      i = 0;

      while (j < tmpInt2) {
        tmpStr2 = new mautil().magetDataString(osName, 1929, j, 0);
        if (!node.getParent().toString().equals(tmpStr2)) {
          j++;
          continue;
        }

        iEntry = j;
        portNo = new mautil().magetDataInt(osName, 1931, j, 0);

        // The same WAN host is already shown, so the buffer state, SNMP binding and title are left
        // as they are.
        if (ViewBufferName.equals(node.getParent().toString()) &&
            ViewBuffer == 2) {
          break;
        }

        ViewBuffer = 2;
        // Switching to another host clears the administrator flag, so rights must be gained again
        // for the new host.
        administrator = false;
        ViewBufferName = node.getParent().toString();
        ViewBufferIP = new mautil().magetDataString(osName, 1930, j, 0);
        ViewBufferIPSrc = new mautil().magetDataString(osName, 1938, j, 0);
        // The SNMP reply socket is restarted only when this host needs a different, non-empty
        // source address than the one it is bound to now.
        if (!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP) &&
            !ViewBufferIPSrc.equals("")) {
          restartSNMP();
        }
        new mautil().maSetTitle(ViewBufferName);

        break;
      }

      // upsNo stays 0 when no port name matches, which leaves the table with no rows.
      j = upsNo = 0;

      while (j < portNo) {
        tmpStr2 = new mautil().magetDataStringExt(osName, 1932, iEntry, 0, j);
        if (!node.toString().equals(tmpStr2)) {
          j++;
          continue;
        }

        upsNo = new mautil().magetDataIntExt(osName, 1933, iEntry, 0, j);

        // Port index of the selected port
        i = new mautil().magetDataIntExt(osName, 1946, iEntry, 0, j);
        // An out-of-range port index falls back to port 0, keeping it inside the five-port arrays.
        if (i < 0 || i >= 5) {
          i = 0;
        }
        break;
      }

      // Rows are resized before filling, so itemData2 and color hold exactly upsNo entries.
      new Layout4().PortArrayResize(upsNo);

      // Show ups list to right side
      for (int jUPSIndex = 0, iProtocol; jUPSIndex < upsNo; jUPSIndex++) {

        String tmpStr = "";
        tmpStr2 = new mautil().magetUPSInfoString(osName, 1937, i, jUPSIndex,
                                                  iEntry, 0);
        Layout4.itemData2[jUPSIndex][0] = tmpStr2;

        // Two digit hex value, or none when out of range
        tmpInt2 = new mautil().magetUPSInfoInt(osName, 1934, i,
            jUPSIndex, iEntry, 0);
        try {
          tmpStr = Integer.toHexString(tmpInt2).toUpperCase();
        }
        catch (Exception ee) {
          tmpStr = "";
        }
        // Values 0..15 get a leading zero, so 10 shows as "0A" and 171 shows as "AB"; negative
        // values or values of 256 and above show the NONE text.
        if (tmpInt2 >= 0 && tmpInt2 < 16) {
          tmpStr2 = "0" + tmpStr;
        }
        else {
          if (tmpInt2 >= 16 && tmpInt2 < 256) {
            tmpStr2 = tmpStr;
          }
          else {
            tmpStr2 = new mautil().magetResourceMsg("MainStatusNONE");
          }
        }
        Layout4.itemData2[jUPSIndex][1] = tmpStr2;

        // Status
        tmpInt2 = new mautil().magetUPSInfoInt(osName, 1936, i,
            jUPSIndex, iEntry, 0);
        // Protocols 14 and 25 decode status through the SMR table, 21 through the ATS table, and
        // all others through the extended status; color 0 means normal and 1 means alarm.
        if (new mautil().magetUPSInfoInt(osName, 1935, i, jUPSIndex, iEntry, 0) ==
            14 ||
            new mautil().magetUPSInfoInt(osName, 1935, i, jUPSIndex, iEntry, 0) ==
            25) {

          tmpStr = new mautil().magetStatusStringSMR(tmpInt2);

          if (tmpStr == null || tmpStr.equals("")) {
            Layout4.itemData2[jUPSIndex][2] = new mautil().
                magetResourceMsg("Dialog_Status_Normal");
            Layout4.color[jUPSIndex] = 0;
          }
          else {
            Layout4.itemData2[jUPSIndex][2] = tmpStr;
            Layout4.color[jUPSIndex] = 1;
          }
        }
        else {
           if (new mautil().magetUPSInfoInt(osName, 1935, i, jUPSIndex, iEntry, 0) ==
               21) {
	          tmpStr = new mautil().magetStatusStringATS(tmpInt2);

		      if (tmpStr == null || tmpStr.equals(""))
			  {
				  Layout4.itemData2[jUPSIndex][2] = new
					  mautil().magetResourceMsg("Dialog_Status_Normal");

				  Layout4.color[jUPSIndex] = 0;

			  }
              else {

				  Layout4.itemData2[jUPSIndex][2] = tmpStr;

                  Layout4.color[jUPSIndex] = 1;
              }
          }
          else {
              // Only protocol 15 supplies an extended status and a working mode; other protocols
              // pass 0 and an empty list.
              int extendStatus = 0;
              ArrayList workingModeList = new ArrayList();
              iProtocol = mautil.tool.magetUPSInfoInt(osName, 1935,
                      i, jUPSIndex, iEntry, 0);

              if(iProtocol == 15) {
                  extendStatus = mautil.tool.magetUPSInfoInt(osName, 1951,
                          i, jUPSIndex, iEntry, 0);

                  int tempMode = mautil.tool.magetUPSInfoInt(osName, 1952,
                          i, jUPSIndex, iEntry, 0);
                  workingModeList.add(new Integer(tempMode));
              }

              Layout4.itemData2[jUPSIndex][2] = mautil.tool.magetExtendStatusString(tmpInt2,
                      extendStatus,
                      workingModeList);
              Layout4.color[jUPSIndex] = mautil.tool.magetExtendColorIndex(tmpInt2, extendStatus);
          }

        }

        tmpInt2 = new mautil().magetUPSInfoInt(osName, 1941, i, jUPSIndex,
                                               iEntry, 0);
        tmpStr2 = tmpInt2 + "%";
        Layout4.itemData2[jUPSIndex][3] = tmpStr2;

      }

      // Remove show for old item
      switch (Old_TreeItemSelect) {
        case 0:
          f.getContentPane().remove(tableRootList);
          break;
        case 1:
          f.getContentPane().remove(tableLocal);
          break;
        case 2:
          f.getContentPane().remove(tablePortList);
          break;
        case 3:
          f.getContentPane().remove(tableUPSList);
          break;
        case 4:
          // For a device view this depends on isShowModule and moduleIndex, so these two must
          // still hold the values used when the panel was added.
          if (isShowModule == 1) {
            if (moduleIndex == 1)
              f.getContentPane().remove(tableInverter);
            else if (moduleIndex == 2)
              f.getContentPane().remove(tableSTS);
            else
              f.getContentPane().remove(tableRectifier);
          }
          else {
            f.getContentPane().remove(dp);
          }
          break;
      }

      // Show for new item
      Point position = f.getLocation();

      f.getContentPane().add("Center", tableUPSList);
      tableUPSList.updateUI();
      Old_TreeItemSelect = 3;

      f.getContentPane().repaint();

      f.setLocation(position);

    }
    catch (Exception e) {
    }
  }

  // Update UPS Drawing
  void updateUPSDrawing(TreeNode node) {
    int i, iEntry = 0;
    String tmpStr;
    String tmpStr2 = "";
    // Position of the port node under its host, used as the column into the host's port tables.
    int portItemIndex = node.getParent().getParent().getIndex( (node.
        getParent()));
    int tmpInt2;

    if ( (node.getParent().getParent()).getParent().toString().equals("LAN")) {

      // Point to UPS item in internet port of tree
      sPortName = (node.getParent()).toString();
      tmpStr = (node.getParent()).getParent().toString();

      try {
        tmpStr2 = InetAddress.getLocalHost().getHostName();
      }
      catch (Exception ee) {
        tmpStr2 = "localhost";
      }
      // A host name other than the local machine's is a remote LAN host, which is read from the
      // cached network arrays.
      if (!tmpStr.equals(tmpStr2)) {

        tmpInt2 = iNetworkEntry;

        for (i = 0; i < tmpInt2; i++) {
          tmpStr2 = Manager2.sHostName[i];
          if (!tmpStr.equals(tmpStr2))
            continue;
          iEntry = i;
          Manager2.selPortIndex = Manager2.lanPortIndex[i][portItemIndex];

          // Check buffer name and type
          if (ViewBufferName.equals(tmpStr) && ViewBuffer == 1)
            break;

          ViewBuffer = 1;
          administrator = false;
          ViewBufferName = tmpStr;
          ViewBufferIP = Manager2.sIpAddress[i];
          ViewBufferIPSrc = Manager2.sLocalIpAddress[i];

          if (!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP) &&
              !ViewBufferIPSrc.equals("")) {
            restartSNMP();
          }

          break;
        }

        new mautil().maSetTitle(ViewBufferName);
      }
      else {

        // Show local port
        Manager2.selPortIndex = new mautil().magetDataInt(osName, 2209,
            portItemIndex, 0);

        // The local buffer is reset only when it was not shown already; the IP falls back to
        // loopback if the lookup fails.
        if (ViewBuffer != 0) {
          ViewBuffer = 0;

          ViewBufferName = tmpStr2;
          try {
            ViewBufferIP = InetAddress.getLocalHost().getHostAddress();
          }
          catch (Exception ee) {
            ViewBufferIP = "127.0.0.1";
          }
          administrator = false;
          new mautil().maSetTitle(ViewBufferName);
        }
      }

      String getPortName = node.getParent().toString();

      // Clamp to 0..4 so later array indexes stay inside the five-port arrays.
      if (selPortIndex < 0 || selPortIndex >= 5)
        selPortIndex = 0;

      // Point to UPS node
      selUPSIndex = (node.getParent()).getIndex(node);
      Layout5.aups_sel_index = 0;

      // Remove show for old item
      switch (Old_TreeItemSelect) {
        case 0:
          f.getContentPane().remove(tableRootList);
          break;
        case 1:
          f.getContentPane().remove(tableLocal);
          break;
        case 2:
          f.getContentPane().remove(tablePortList);
          break;
        case 3:
          f.getContentPane().remove(tableUPSList);
          break;
        case 4:
          if (isShowModule == 1) {
            if (moduleIndex == 1)
              f.getContentPane().remove(tableInverter);
            else if (moduleIndex == 2)
              f.getContentPane().remove(tableSTS);
            else
              f.getContentPane().remove(tableRectifier);
          }
          else {
            f.getContentPane().remove(dp);
          }
          break;
      }

      // For a remote LAN host, the cached protocol, cabinet status and module status are pushed
      // into the data layer before drawing.
      if (ViewBuffer == 1) {

        // Use the cached protocol and status of the remote host
        Protocol = upsProtocol[iEntry][selPortIndex][selUPSIndex];

        // Protocol 6 needs only the cabinet status; protocols 8 and 17 also need the status of
        // modules 0..7.
        if (Protocol == 6) {

            new mautil().masetData(osName, 726, cabinetStatus[iEntry][selPortIndex], "", selPortIndex,
                              ViewBuffer);
        }
        else {

            if (Protocol == 8
                    || Protocol == 17) {

                new mautil().masetData(osName, 726, cabinetStatus[iEntry][selPortIndex], "", selPortIndex,
				  ViewBuffer);
                for (int modIdex = 0; modIdex < 8; modIdex++) {

                    new mautil().masetUPSInfoData(osName, 731, moduleStatus[iEntry][selPortIndex][modIdex],
                                    "", -1L,
                                    selPortIndex, modIdex, -1,
                                    ViewBuffer);
                }

            }
        }

      } else {
          Protocol = new mautil().magetDataIntExt(osName, 2205, selPortIndex, 0, selUPSIndex);
      }

      // Show for new item
      Point position = f.getLocation();

      f.getContentPane().add("Center", dp);
      Old_TreeItemSelect = 4;

      // Both flags are set after the panel is added; the drawing relies on selPortIndex,
      // selUPSIndex and ViewBuffer already holding their new values.
      new mautil().masetUPSInfoData(osName, 723, 1, "", -1L, selPortIndex, selUPSIndex,
                        -1,
                        ViewBuffer);
      new mautil().masetUPSInfoData(osName, 724, 1, "", -1L, selPortIndex, selUPSIndex,
                        -1,
                        ViewBuffer);
      f.getContentPane().repaint();

      f.setLocation(position);
    }

    else if ( (node.getParent().getParent()).getParent().toString().equals("WAN")) {

      // Point to UPS item in internet port of tree
      sPortName = (node.getParent()).toString();
      tmpStr = (node.getParent()).getParent().toString();

      // Find the entry of the host
      tmpInt2 = new mautil().magetDataInt(osName, 1928, -1, 0);
      for (i = 0; i < tmpInt2; i++) {
        tmpStr2 = new mautil().magetDataString(osName, 1929, i, 0);
        if (!tmpStr.equals(tmpStr2))
          continue;
        iEntry = i;
        selPortIndex = new mautil().magetDataIntExt(osName, 1946, i, 0, portItemIndex);

        // Check buffer name and type
        if (ViewBufferName.equals(tmpStr) && ViewBuffer == 2)
          break;

        ViewBuffer = 2;
        administrator = false;
        ViewBufferName = tmpStr;
        ViewBufferIP = new mautil().magetDataString(osName, 1930, i, 0);

        // Check Bind IP
        ViewBufferIPSrc = new mautil().magetDataString(osName, 1938, i, 0);
        if (!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP) &&
            !ViewBufferIPSrc.equals("")) {
          restartSNMP();
        }

        new mautil().maSetTitle(ViewBufferName);

        break;
      }

      String getPortName = node.getParent().toString();

      if (selPortIndex < 0 || selPortIndex >= 5)
        selPortIndex = 0;

      // Point to UPS node
      selUPSIndex = (node.getParent()).getIndex(node);
      Layout5.aups_sel_index = 0;

      // Remove show for old item
      switch (Old_TreeItemSelect) {
        case 0:
          f.getContentPane().remove(tableRootList);
          break;
        case 1:
          f.getContentPane().remove(tableLocal);
          break;
        case 2:
          f.getContentPane().remove(tablePortList);
          break;
        case 3:
          f.getContentPane().remove(tableUPSList);
          break;
        case 4:
          if (isShowModule == 1) {
            if (moduleIndex == 1)
              f.getContentPane().remove(tableInverter);
            else if (moduleIndex == 2)
              f.getContentPane().remove(tableSTS);
            else
              f.getContentPane().remove(tableRectifier);
          }
          else {
            f.getContentPane().remove(dp);
          }
          break;
      }

      // The protocol comes from the WAN host entry found above; iEntry stays 0 when no host name
      // matches.
      Protocol = new mautil().magetUPSInfoInt(osName, 1935, selPortIndex, selUPSIndex, iEntry, 0);

      // Show for new item
      Point position = f.getLocation();

      f.getContentPane().add("Center", dp);
      Old_TreeItemSelect = 4;

      new mautil().masetUPSInfoData(osName, 723, 1, "", -1L, selPortIndex, selUPSIndex,
                        -1,
                        ViewBuffer);
      new mautil().masetUPSInfoData(osName, 724, 1, "", -1L, selPortIndex, selUPSIndex,
                        -1,
                        ViewBuffer);
      f.getContentPane().repaint();

      f.setLocation(position);

    }

  }

  /**
   * Picks the drawing for a node one level below a UPS, using the protocol of unit 0 on its port.
   */
  void checkProtocol(TreeNode node) {

	    int i, iEntry = 0, iPortIndex=0;
        String tmpStr ;
		String tmpStr2="";
		int iProtocol=0;

        // Index of the port node that holds the selected item
		int portItemIndex = (node.getParent().getParent().getParent()).getIndex( (node.getParent().getParent()));
		int tmpInt2;

        if ( (node.getParent().getParent()).getParent().getParent().toString().equals("LAN")) {

            // Point to UPS item in internet port of tree
            sPortName = (node.getParent().getParent()).toString();
            tmpStr = (node.getParent().getParent()).getParent().toString();

            try {
                tmpStr2 = InetAddress.getLocalHost().getHostName();
            }
            catch (Exception ee) {
                tmpStr2 = "localhost";
            }
            if (!tmpStr.equals(tmpStr2)) {
                tmpInt2 = iNetworkEntry;
                for (i = 0; i < tmpInt2; i++) {
                    tmpStr2 = Manager2.sHostName[i];
                    if (!tmpStr.equals(tmpStr2))
                        continue;
                    iEntry = i;
                    iPortIndex = Manager2.lanPortIndex[i][portItemIndex];
					iProtocol = Manager2.upsProtocol[iEntry][iPortIndex][0];

                    break;
                }
            }
            else {

                iPortIndex = new mautil().magetDataInt(osName, 2209, portItemIndex,0);
				iProtocol = new mautil().magetDataIntExt(osName, 2205, iPortIndex, 0,0);

            }
        }
        else if ((node.getParent().getParent()).getParent().getParent().toString().equals("WAN")) {

            // Point to UPS item in internet port of tree
            sPortName = (node.getParent().getParent()).toString();
            tmpStr = (node.getParent().getParent()).getParent().toString();

            // Find the entry of the host
            tmpInt2 = new mautil().magetDataInt(osName, 1928, -1, 0);
            for (i = 0; i < tmpInt2; i++) {
                tmpStr2 = new mautil().magetDataString(osName, 1929, i, 0);
                if (tmpStr.equals(tmpStr2)) {
                  iEntry = i;
                  iPortIndex = new mautil().magetDataIntExt(osName, 1946, i, 0, portItemIndex);

					iProtocol = new mautil().magetUPSInfoInt(osName, 1935, iPortIndex, 0, iEntry, 0);

				break;
                }
            }

        }

		 // Protocol 6 draws a cabinet, protocols 14 and 25 draw modules, and all others draw one
		 // cabinet's modules.
		 if (iProtocol == 6) {
    	     updateCabinetDrawing(node);
 		 }
		 else {

		     if (iProtocol == 14 || iProtocol == 25)
		         updateModule(node);
			 else
				 updateOneCabModuleDrawing(node);

		 }

         // isShowModule is set after the drawing call, so that call still sees the previous value.
         if (iProtocol == 14 || iProtocol == 25)
		     isShowModule = 1;
         else
		     isShowModule = 0;
	}

}
