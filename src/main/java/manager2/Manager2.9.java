package manager2;
import java.awt.Point;
import java.net.InetAddress;
import java.util.ArrayList;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class Manager2 implements Runnable {
public static int osName = 0;
	
	static int ViewBuffer = 0;
	static String ViewBufferIP = "";
	static String ViewBufferIPSrc = "";
	static String ViewBufferName = "";
	
	public static JFrame f = new JFrame("Winpower -- Manager2");
	static DemoPanel dp =null;
	static int isShowModule=0;
	static int moduleIndex=1;
	static JScrollPane tableInverter=new JScrollPane();
	static JScrollPane tableSTS=new JScrollPane();
	static JScrollPane tableRectifier=new JScrollPane();
	static JScrollPane tableLocal = new JScrollPane();
	static JScrollPane tableRootList = new JScrollPane();
	static JScrollPane tablePortList = new JScrollPane();
	static JScrollPane tableUPSList = new JScrollPane();
	static DefaultMutableTreeNode top =
          	new DefaultMutableTreeNode("Root");
	static int Old_TreeItemSelect = 0;
	static int selPortIndex = 0;
	static int selUPSIndex = 0;
	static boolean administrator = false;
		
	static int iNetworkEntry = 0;
	
	static String sHostName[] = new String[1];
	static String sIpAddress[] = new String[1];
	static int agentPortNo[] = new int[1];
	
	static String sComPort[][] = new String[1][5];
	static int lanPortIndex[][] = new int[1][5];
	static int UPSNumber[][] = new int[1][5];
	static int UPSAddress[][][] = new int[1][5][129];
	static int upsProtocol[][][] = new int[1][5][129];
	static int upsStatus[][][] = new int[1][5][129];
	static String sUPSModel[][][] = new String[1][5][129];
	static String sLocalIpAddress[] = new String[1];
	static int upsLoadPercent[][][] = new int[1][5][129];
	static int upsExtendStatus[][][] = new int[1][5][129];
	static int workingMode[][][] = new int[1][5][129];
	
/**
 * Rebuilds the table of network agents under the second child of the tree root, one row per agent
 * with its UPS count and a combined status, then puts tableLocal in the centre; any exception
 * drops the refresh without a message.
 */
void updateInternetList() {
		int iEntry = 0;
		int portNo = 0;
		String tmpStr2 = "";
		String tmpStr = "";
		int tmpInt, iStatus;
		try {
			TreeNode b;
			b = top.getChildAt(1);
			int k = b.getChildCount();
			(new Layout4()).localArrayResize(k);
			
			for (int i = 0; i < k; i++) {
				Layout4.itemData[i][0] = b.getChildAt(i).toString();
				int tmpInt2 = (new mautil()).magetDataInt(osName, 1928, -1, 0);

				int j;
				for (j = 0; j < tmpInt2; j++) {
					tmpStr2 = (new mautil()).magetDataString(osName, 1929, j, 0);
					if (b.getChildAt(i).toString().equals(tmpStr2)) {
						iEntry = j;
						portNo = (new mautil()).magetDataInt(osName, 1931, j, 0);
						break;
					}
				}

				int upsTotalNo = 0;
				tmpStr2 = "";
				tmpStr = "";
				int extendStatus = 0;
				int protocol;
				
				ArrayList workingModeList=new ArrayList();

				// j equals tmpInt2 only when no entry name matched this tree child; that row then
				// shows zero UPS units and a status of 0.
				if (j != tmpInt2) {
					// When this value is 1 the whole entry is marked -1, which later selects the
					// network-lost message and colour 1 instead of any per-UPS status.
					if ((new mautil()).magetDataInt(osName, 1950, j, 0) != 1) {
						iStatus = 0;
						for (j = 0; j < portNo; j++) {
							int upsNo = (new mautil()).magetDataIntExt(osName,
									1933, iEntry, 0, j);
							upsTotalNo += upsNo;
							int portIndex = (new mautil()).magetDataIntExt(osName, 1946,
									iEntry, 0, j);
							for (tmpInt = 0; tmpInt < upsNo; tmpInt++) {
								protocol = mautil.tool
								.magetUPSInfoInt(osName, 1935, portIndex, tmpInt, iEntry, 0);
								// Protocols 14 and 25 use the SMR status text and 21 uses the ATS
								// text; these append strings to tmpStr2, while every other
								// protocol ORs its bits into the shared iStatus.
								if ((new mautil()).magetUPSInfoInt(osName, 1935,
										portIndex, tmpInt, iEntry, 0) == 14 || new mautil().magetUPSInfoInt(osName, 1935,
												portIndex, tmpInt, iEntry, 0) == 25) {
									tmpStr = (new mautil()).magetStatusStringSMR((new mautil())
											.magetUPSInfoInt(osName, 1936, portIndex, tmpInt, iEntry, 0));
								}else if((new mautil()).magetUPSInfoInt(osName, 1935,
										portIndex, tmpInt, iEntry, 0) == 21){
									tmpStr=(new mautil()).magetStatusStringATS((new mautil()).magetUPSInfoInt(osName, 1936,
											portIndex, tmpInt, iEntry, 0));
								}else {
									iStatus |= (new mautil()).magetUPSInfoInt(osName, 1936,
											portIndex, tmpInt, iEntry, 0);
									// Only protocol 15 adds extended status bits and a working
									// mode; the list gathers one mode per such unit for the
									// combined status string.
									if(protocol==15){
										extendStatus|=mautil.tool
										.magetUPSInfoInt(osName, 1951, portIndex, tmpInt, iEntry, 0);
										int tempMode=mautil.tool.magetUPSInfoInt(osName, 1952, portIndex, tmpInt, iEntry, 0);
										workingModeList.add(new Integer(tempMode));
									}
								}
								// tmpStr is not cleared per unit, so a UPS of another protocol
								// appends whatever text the last SMR or ATS unit left behind.
								tmpStr2 += tmpStr;
							}
						}
					} else {
						iStatus = -1;
					}
				} else {
					upsTotalNo = 0;
					iStatus = 0;
				}

				Layout4.itemData[i][1] = String.valueOf(upsTotalNo);
				if (iStatus == -1) {
					Layout4.itemData[i][2] = (new mautil()).magetResourceMsg(
							"Layou5_NetworkLost");
					Layout4.color[i] = 1;

				} else {
					if (upsTotalNo == 0) {
						Layout4.itemData[i][2] = (new mautil()).magetResourceMsg("NO_UPS_FOUND");
					} else if (tmpStr2.equals("")){ 
						Layout4.itemData[i][2] = mautil.tool
						.magetExtendStatusString(iStatus, extendStatus,workingModeList);
					}
					else {
						// With text from SMR or ATS units and no other bits set, only that text is
						// shown; otherwise the decoded bit status is joined after a comma.
						if (iStatus == 0)
							Layout4.itemData[i][2] = tmpStr2;
						else {
							Layout4.itemData[i][2] = tmpStr2 + ",";
							Layout4.itemData[i][2] += (new mautil())
									.magetStatusString(iStatus);
						}
					}
					tmpInt = mautil.tool.magetExtendColorIndex(iStatus, extendStatus);
					// Any SMR or ATS text forces colour 1, whatever the combined bits would give.
					if(!tmpStr2.equals("")) tmpInt=1;
					Layout4.color[i] = tmpInt;
				}
			}

			// Only the component recorded by the previous view is removed, so Old_TreeItemSelect
			// must always match what is actually in the centre; a stale value leaves two
			// components stacked in the same region.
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
				if(isShowModule==1)
					if(moduleIndex==1)
						f.getContentPane().remove(tableInverter);
					else if(moduleIndex==2)
						f.getContentPane().remove(tableSTS);
					else 
						f.getContentPane().remove(tableRectifier);
				else
					f.getContentPane().remove(dp);
				break;
			default:
				break;
			}
			// The location is read before the content swap and restored afterwards, so rebuilding
			// the centre component leaves the window where it was.
			Point position = f.getLocation();
			f.getContentPane().add("Center", tableLocal);
			tableLocal.updateUI();
			// Recording 1 here tells the next refresh that tableLocal is the component to take out
			// of the content pane before adding another view.
			Old_TreeItemSelect = 1;
            f.getContentPane().repaint();
            f.setLocation(position);
        }
        catch (Exception e) {
        	
        }
	}
	
	/**
	 * Fills the per-UPS table for the selected node, from local data when its name equals this
	 * host's name and from the cached agent arrays otherwise, then puts tablePortList in the
	 * centre; any exception drops the refresh.
	 */
	void updateLANAgentList(TreeNode b) {
        
		int iEntry = 0;
		int portNo = 0;
		String tmpStr = "";
		String tmpStr2 = "";

		// If the host name cannot be read, the empty string is compared instead, so every node is
		// treated as a LAN agent.
		try {
			tmpStr = InetAddress.getLocalHost().getHostName();
		} catch (Exception ee) {
			tmpStr = "";
		}
		try {
			int upsTotalNo = 0;

			// Is the selected node the local computer?
			int j;
			if (b.toString().equals(tmpStr)) {
				// The title and view fields are reset only when switching away from an agent view,
				// so refreshing the local view repeatedly leaves them alone.
				if (!(ViewBuffer == 0)) {
					ViewBuffer = 0;
					ViewBufferName = tmpStr;
					try {
						ViewBufferIP = InetAddress.getLocalHost()
								.getHostAddress();
					} catch (Exception ee) {
						// Falls back to loopback when the local address cannot be resolved.
						ViewBufferIP = "127.0.0.1";
					}
					administrator = false;
					(new mautil()).maSetTitle(ViewBufferName);
				}

				// Local computer
				int iLocalUPSEntry = (new mautil()).magetDataInt(osName, 2201, -1, 0);

				for (int i = 0; i < iLocalUPSEntry; i++) {
					int portIndex = (new mautil()).magetDataInt(osName, 2209, i, 0);
					int upsNo = (new mautil()).magetDataInt(osName, 2203, portIndex, 0);
					upsTotalNo += upsNo;
				}
				(new Layout4()).ComputerArrayResize(upsTotalNo);

				for (int i = 0, k = 0; i < iLocalUPSEntry; i++) {

					tmpStr2 = (new mautil()).magetDataString(osName, 2202, i, 0);
					Layout4.itemData1[i][0] = tmpStr2;

					int portIndex = (new mautil()).magetDataInt(osName, 2209, i, 0);
					int upsNo = (new mautil()).magetDataInt(osName, 2203, portIndex, 0);

					for (j = 0; j < upsNo; j++, k++) {
						Layout4.itemData1[k][0] = tmpStr2;
						int tmpInt2 = (new mautil()).magetDataIntExt(osName, 2204,
								portIndex, 0, j);
						// Addresses 0 to 255 are shown as two upper-case hex digits, for example 5
						// becomes "05" and 171 becomes "AB"; anything else shows the NONE message.
						if (tmpInt2 >= 0 && tmpInt2 < 256) {
							try {
								tmpStr = Integer.toHexString(tmpInt2)
										.toUpperCase();
							} catch (Exception ee) {
								tmpStr = "None";
							}
							if (tmpStr.length() < 2)
								tmpStr = "0" + tmpStr;
							Layout4.itemData1[k][2] = tmpStr;
						} else {
							Layout4.itemData1[k][2] = (new mautil())
									.magetResourceMsg("MainStatusNONE");
							tmpInt2 = 0;
						}

						Layout4.itemData1[k][1] = (new mautil())
								.magetUPSInfoString(osName, 502, portIndex, j, -1, 0);

						tmpInt2 = (new mautil()).magetUPSInfoInt(osName, 701, portIndex,
								j, -1, 0);
						// Protocols 14 and 25 use SMR status text and 21 uses ATS text read from a
						// different field; an empty result means normal with colour 0, any text
						// gives colour 1.
						if ((new mautil()).magetDataIntExt(osName, 2205, portIndex, 0,
								j) == 14 || (new mautil()).magetDataIntExt(osName, 2205, portIndex, 0,
										j) == 25) {
							tmpStr = (new mautil()).magetStatusStringSMR(tmpInt2);
							if (tmpStr != null && !tmpStr.equals("")) {
								Layout4.itemData1[k][3] = tmpStr;
								Layout4.color[k] = 1;
							} else {
								Layout4.itemData1[k][3] = (new mautil())
										.magetResourceMsg("Dialog_Status_Normal");
								Layout4.color[k] = 0;
							}
						}
						else if((new mautil()).magetDataIntExt(osName, 2205, portIndex, 0,
								j)==21){
							tmpInt2 = (new mautil()).magetUPSInfoInt(osName, 765, portIndex,
									j, -1, 0);
							tmpStr = (new mautil()).magetStatusStringATS(tmpInt2);
							if (tmpStr != null && !tmpStr.equals("")) {
								Layout4.itemData1[k][3] = tmpStr;
								Layout4.color[k] = 1;
							} else {
								Layout4.itemData1[k][3] = (new mautil())
										.magetResourceMsg("Dialog_Status_Normal");
								Layout4.color[k] = 0;
							}
						}
						else {
							int extendStatus=0;
							ArrayList workingModeList=new ArrayList();
							int protocol=mautil.tool.magetDataIntExt(osName, 2205, portIndex, 0,
									j);
							if(protocol==15){
								extendStatus=mautil.tool.magetUPSInfoInt(osName, 767, portIndex,
										j, -1, 0);
								int tempMode=mautil.tool.magetUPSInfoInt(osName, 743, portIndex,
										j, -1, 0);
								workingModeList.add(new Integer(tempMode));
							}
							Layout4.itemData1[k][3]=mautil.tool.magetExtendStatusString(tmpInt2,extendStatus,workingModeList);
							Layout4.color[k]=mautil.tool.magetExtendColorIndex(tmpInt2,extendStatus);
						}

						tmpInt2 = (new mautil()).magetUPSInfoInt(osName, 1004,
								portIndex, j, -1, 0);
						Layout4.itemData1[k][4] = String.valueOf(tmpInt2) + "%";
					}
				}
			} else {
				// Find LAN Agent information.
				int tmpInt3 = iNetworkEntry;
				for (j = 0; j < tmpInt3; j++) {
					tmpStr2 = sHostName[j];
					if (b.toString().equals(tmpStr2)) {
						iEntry = j;
						portNo = agentPortNo[j];
						break;
					}
				}

				if (j != tmpInt3) {
					// Switch the view to the selected agent
					if (!(ViewBuffer == 1 && ViewBufferName.equals(tmpStr2))) {
						ViewBuffer = 1;
						ViewBufferName = tmpStr2;
						ViewBufferIP = sIpAddress[j];
						administrator = false;

						(new mautil()).maSetTitle(ViewBufferName);

						ViewBufferIPSrc = sLocalIpAddress[j];
						selPortIndex = 0;
						selUPSIndex = 0;
						// SNMP is restarted only when this agent was found through a local address
						// other than the one currently bound, and never for an empty address.
						if (!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP)
								&& !ViewBufferIPSrc.equals("")) {
							restartSNMP();
						}
					}

					// Start to refresh LAN Agent's information
					upsTotalNo = 0;
					// Counts come from the cached UPSNumber row of the matched agent; the arrays
					// are indexed by entry, by port and by UPS slot up to 129.
					for (int i = 0; i < portNo; i++) {
						upsTotalNo += UPSNumber[iEntry][i];
					}

					(new Layout4()).ComputerArrayResize(upsTotalNo);
					for (int i = 0, k = 0; i < portNo; i++) {

						tmpStr2 = sComPort[iEntry][i];

						int portIndex = lanPortIndex[iEntry][i];
						int upsNo = UPSNumber[iEntry][i];
						for (j = 0; j < upsNo; j++, k++) {
							Layout4.itemData1[k][0] = tmpStr2;
							int tmpInt2 = UPSAddress[iEntry][portIndex][j];

							if (tmpInt2 >= 0 && tmpInt2 < 256) {
								try {
									tmpStr = Integer.toHexString(tmpInt2)
											.toUpperCase();
								} catch (Exception ee) {
									tmpStr = "None";
								}
								if (tmpStr.length() < 2)
									tmpStr = "0" + tmpStr;
								Layout4.itemData1[k][2] = tmpStr;
							} else {
								Layout4.itemData1[k][2] = (new mautil())
										.magetResourceMsg("MainStatusNONE");
								tmpInt2 = 0;
							}

							Layout4.itemData1[k][1] = sUPSModel[iEntry][portIndex][j];
							
							// Search for status
								tmpInt2 = upsStatus[iEntry][portIndex][j];

								// Same protocol handling as the local branch, but all values come
								// from the cached arrays rather than fresh queries.
								if (upsProtocol[iEntry][portIndex][j] == 14 || upsProtocol[iEntry][portIndex][j] == 25) {
									tmpStr = (new mautil()).magetStatusStringSMR(tmpInt2);
									if (tmpStr != null && !tmpStr.equals("")) {
										Layout4.itemData1[k][3] = tmpStr;
										Layout4.color[k] = 1;
									} else {
										Layout4.itemData1[k][3] = (new mautil())
												.magetResourceMsg("Dialog_Status_Normal");
										Layout4.color[k] = 0;
									}
								}
								else if(upsProtocol[iEntry][portIndex][j]==21){
									tmpStr=(new mautil()).magetStatusStringATS(tmpInt2);
									if (tmpStr != null && !tmpStr.equals("")) {
										Layout4.itemData1[k][3] = tmpStr;
										Layout4.color[k] = 1;
									} else {
										Layout4.itemData1[k][3] = (new mautil())
												.magetResourceMsg("Dialog_Status_Normal");
										Layout4.color[k] = 0;
									}
								}else {
									int extendStatus=0;
									ArrayList workingModeList=new ArrayList();
									if(upsProtocol[iEntry][portIndex][j]==15){
										extendStatus=upsExtendStatus[iEntry][portIndex][j];
										int tempMode=workingMode[iEntry][portIndex][j];
										workingModeList.add(new Integer(tempMode));
									}
									Layout4.itemData1[k][3]=mautil.tool.magetExtendStatusString(tmpInt2,extendStatus,workingModeList);
									Layout4.color[k]=mautil.tool.magetExtendColorIndex(tmpInt2,extendStatus);
								}

                                tmpInt2 = upsLoadPercent[iEntry][portIndex][j];
                                Layout4.itemData1[k][4] = String.valueOf(tmpInt2) + "%";
						}					
					}
				}
			}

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
				if(isShowModule==1)
					if(moduleIndex==1)
						f.getContentPane().remove(tableInverter);
					else if(moduleIndex==2)
						f.getContentPane().remove(tableSTS);
					else 
						f.getContentPane().remove(tableRectifier);	
				else
					f.getContentPane().remove(dp);				
				break;
			default:
				break;
			}
			Point position = f.getLocation();
			f.getContentPane().add("Center", tablePortList);
			tablePortList.updateUI();
			Old_TreeItemSelect = 2;
            f.getContentPane().repaint();
            f.setLocation(position);

		} catch (Exception e) {
			
		}
	}
	
	}
