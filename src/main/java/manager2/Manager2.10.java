package manager2;
import java.awt.Point;
import java.net.InetAddress;
import java.util.ArrayList;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.tree.TreeNode;

public class Manager2 implements Runnable {

  public static int osName;
  //for ViewBuffer, 0-local, 1-lan, 2-internet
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
  static int selPortIndex = 0;
  static int selUPSIndex = 0;
  static boolean administrator = false;
  
  static int iNetworkEntry = 0;
  static String[] sHostName = new String [1];
  static String[] sIpAddress = new String [1];
  static int[] agentPortNo = new int [1];
  static String[][] sComPort = new String [1][5];
  static int[][] lanPortIndex = new int [1][5];
  static int[][] UPSNumber = new int [1][5];
  static int[][][] UPSAddress = new int [1][5][129];
  static int[][][] upsProtocol = new int [1][5][129];
  static int[][][] upsStatus = new int [1][5][129];  
  static String[][][] sUPSModel = new String [1][5][129];
  static String[] sLocalIpAddress = new String [1];
  static int[][][] upsLoadPercent = new int [1][5][129];
  static int[][][] upsExtendStatus = new int [1][5][129];
  static int[][][] workingMode = new int [1][5][129];
  
  void updateInternetAgentList(TreeNode tnpointer) {
    int portNo = 0;
    int iEntry = 0;
    int upsNo = 0;
    String tmpStr2;
  	
    try {
    	int tmpInt2 = new mautil().magetDataInt(osName, 1928, -1, 0);
    	int j, upsTotalNo;
  	  for (j = 0; j < tmpInt2; j++) {
    		tmpStr2 = new mautil().magetDataString(osName, 1929, j, 0);
    		if (tnpointer.toString().equals(tmpStr2)) {
    			iEntry = j;
    			portNo = new mautil().magetDataInt(osName, 1931, j, 0);
    			break;
    		}
    	}  
    	
    	// The loop only exits early on a name match, so j equal to the entry count means the node
    	// is not a known internet agent and the table is left unfilled, though the port list is
    	// still shown below.
    	if (j != tmpInt2) {//set to View buffer
    		
  	    // The view buffer is reset only when switching to a different internet agent; reselecting
  	    // the same agent keeps the administrator flag and the selected port and UPS indexes.
  	    if (ViewBuffer != 2 || !ViewBufferName.equals(tnpointer.toString())) {
  	      ViewBuffer = 2;
  	      ViewBufferName = tnpointer.toString();
   		    ViewBufferIP = new mautil().magetDataString(osName, 1930, j, 0); 
  	      administrator = false;
  	      new mautil().maSetTitle(ViewBufferName);
  	    
  	      ViewBufferIPSrc = new mautil().magetDataString(osName, 1938, j, 0);   		

    		  selPortIndex = 0;
    		  selUPSIndex = 0;
    		  
    		  // A non-empty source address that differs from the address SNMPMgr currently binds
    		  // for replies forces an SNMP restart, so replies come back on the interface this
    		  // view expects; an empty source keeps the current binding.
    		  if (!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP) && !ViewBufferIPSrc.equals("")) {
            restartSNMP();
          }
  	    }
  	    
        // Rows are sized from the sum of the UPS counts over all of the agent's ports, e.g. ports
        // holding 3 and 2 units give 5 rows, which must match the upsIndex increments in the fill
        // loop.
        upsTotalNo = 0;
    		for (int i = 0; i < portNo; i++) {
    			upsTotalNo += new mautil().magetDataIntExt(osName, 1933, iEntry, 0, i);    		
    		}

    		// When this flag is 1 the table is emptied instead of filled, even if the agent
    		// reports units.
    		if (new mautil().magetDataInt(osName, 1950, j, 0) == 1) {
    			new Layout4().ComputerArrayResize(0);
    		} else {
	    		new Layout4().ComputerArrayResize(upsTotalNo);
	    		int upsIndex = 0;
	    		
	      		for (int i = 0; i < portNo; i++) {
	      			tmpStr2 = new mautil().magetDataStringExt(osName, 1932, iEntry, 0, i);
	      			int portIndex = new mautil().magetDataIntExt(osName, 1946, iEntry, 0, i);
	      			upsNo = new mautil().magetDataIntExt(osName, 1933, iEntry, 0, i);
	      			
	      			for (j = 0; j < upsNo; j++) {
        				Layout4.itemData1[upsIndex][0] = tmpStr2;
        				
        				//UPS address
        				int tmpInt = new mautil().magetUPSInfoInt(osName, 1934, portIndex, j, iEntry, 0);
      					String tmpStr;
        				// Only 0..255 is shown as an address, padded to two upper-case hex digits,
        				// e.g. 10 becomes "0A" and 171 becomes "AB"; anything else shows the
        				// "none" resource text.
        				if (tmpInt >= 0 && tmpInt < 256) {
	        				try {
	        					tmpStr = Integer.toHexString(tmpInt).toUpperCase();    					  
	        				}
	        				catch (Exception ee) { tmpStr = "None"; }
	        				if (tmpStr.length() < 2)
	        					tmpStr = "0" + tmpStr;	
	        				Layout4.itemData1[upsIndex][2] = tmpStr;
        				}
      					else {
      						  Layout4.itemData1[upsIndex][2] = new mautil().magetResourceMsg("MainStatusNONE");  
          					tmpInt = 0;      						
      					}
      					
      					//UPS Model
	      				Layout4.itemData1[upsIndex][1] = new mautil().magetUPSInfoString(osName, 1937, portIndex, j, iEntry, 0);

        				//UPS status
	      				tmpInt = new mautil().magetUPSInfoInt(osName, 1936, portIndex, j, iEntry, 0);
        				// Protocols 14 and 25 use the SMR status text and 21 the ATS text; an
        				// empty or null text means normal and colour 0, any text means colour 1.
        				if (new mautil().magetUPSInfoInt(osName, 1935, portIndex, j, iEntry, 0) == 14 ||
        					new mautil().magetUPSInfoInt(osName, 1935, portIndex, j, iEntry, 0) == 25) {
	      					tmpStr = new mautil().magetStatusStringSMR(tmpInt);
	      					if (tmpStr != null && !tmpStr.equals("")) {
	      						  Layout4.itemData1[upsIndex][3] = tmpStr;
	      						  Layout4.color[upsIndex] = 1;
	      					}
	      					else {
	      						  Layout4.itemData1[upsIndex][3] = new mautil().magetResourceMsg("Dialog_Status_Normal");
	      						  Layout4.color[upsIndex] = 0;
	      					}
        				} else if (new mautil().magetUPSInfoInt(osName, 1935, portIndex, j, iEntry, 0) == 21) {
      						tmpStr = new mautil().magetStatusStringATS(tmpInt);
      						if (tmpStr != null && !tmpStr.equals("")) {
      							  Layout4.itemData1[upsIndex][3] = tmpStr;
      							  Layout4.color[upsIndex] = 1;
      						}
      						else {
      							  Layout4.itemData1[upsIndex][3] = new mautil().magetResourceMsg("Dialog_Status_Normal");
      							  Layout4.color[upsIndex] = 0;
      						}
      					} else {
      						int extendStatus = 0;
        					ArrayList workingModeList = new ArrayList();
        					int protocol = mautil.tool.magetUPSInfoInt(osName, 1935, portIndex, j, iEntry, 0); 
        					// Only protocol 15 supplies an extended status and a working mode; for
        					// others the extended status stays 0 and the mode list is empty.
        					if (protocol == 15) {
				          extendStatus = mautil.tool.magetUPSInfoInt(osName, 1951, portIndex, j, iEntry, 0);
				          int tempMode = mautil.tool.magetUPSInfoInt(osName, 1952, portIndex, j, iEntry, 0);
				          workingModeList.add(new Integer(tempMode));
        					}
      				    Layout4.itemData1[upsIndex][3] = mautil.tool.magetExtendStatusString(tmpInt, extendStatus, workingModeList);
      				    Layout4.color[upsIndex] = mautil.tool.magetExtendColorIndex(tmpInt, extendStatus);
      				  }
	      					
              //UPS load
	      				tmpInt = new mautil().magetUPSInfoInt(osName, 1941, portIndex, j, iEntry, 0);        				
    					Layout4.itemData1[upsIndex][4] = (String.valueOf(tmpInt) + "%");

	      				upsIndex++;
	      			}	      			
	          }
    		}      		
  	  }
    	
			// Whatever table the previous tree selection put in the centre is removed first, so
			// only one view occupies the centre of the frame.
			switch (Old_TreeItemSelect) {
      case 0:
      	 f.getContentPane().remove(tableRootList);
      	 break;
      case 1:			
      	 f.getContentPane().remove(tableLocal);
			   break;
			case 2://internet
				 f.getContentPane().remove(tablePortList);	
				 break;
			case 3://lan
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
			   } else
			     f.getContentPane().remove(dp);
			   break;
			default:
				 break;
		}   		
			
    	// The frame location is saved and restored around the content swap so the window does not
    	// move.
    	Point p = f.getLocation();
			f.getContentPane().add("Center", tablePortList);
			tablePortList.updateUI();
			// Recording this view lets the next selection remove tablePortList.
			Old_TreeItemSelect = 2;
    	f.getContentPane().repaint();
      f.setLocation(p);
    }
    catch(Exception ee) {}    	
  }

  void updateLANPortList(TreeNode tnpointer) {   
  	int portNo = 0;
  	int iEntry = 0;
    int upsNo = 0;
  	String tmpStr2;  	
  	String tmpStr;
  	
  	try {
  	  // If the local host name cannot be read it becomes empty, so no parent node matches and
  	  // every node is treated as LAN data.
  	  tmpStr = InetAddress.getLocalHost().getHostName();  	  
    } catch (Exception ee) {
     	tmpStr = "";
    }
  	
  	
  	try {	
  	  int k, j;
  	  
  	  // A parent named after this host means the local machine, read live through mautil; any
  	  // other parent is looked up in the cached LAN arrays.
  	  if (tnpointer.getParent().toString().equals(tmpStr)) {//local to set View buffer
  	  	
  	  	if (ViewBuffer != 0) {
  	  	  ViewBuffer = 0;
  	  	  ViewBufferName = tnpointer.getParent().toString();
  	  	
      		try {
      		  ViewBufferIP = InetAddress.getLocalHost().getHostAddress();
	      	}
  	      catch (Exception ee) {
  	        // Falls back to loopback when the local address cannot be resolved.
  	        ViewBufferIP = "127.0.0.1";
  	      }
  	      
  	      administrator = false;
    		  new mautil().maSetTitle(ViewBufferName);
  	    }

  	  	tmpStr = tnpointer.toString();    	
    	  k = new mautil().magetDataInt(osName, 2209, tnpointer.getParent().getIndex(tnpointer), 0);
  	    // Port indexes outside 0..4 fall back to 0 because the LAN arrays hold five ports per
  	    // entry.
  	    if (k < 0 || k >= 5)
  			  k = 0;   	
        j = tnpointer.getChildCount();

  	    new Layout4().PortArrayResize(j);
        
  	    for (int i = 0; i < j; i++) {
  	    	tmpStr = tnpointer.getChildAt(i).toString();
  	    	// A child name without "(" has no status part; otherwise the text before "(" is the
  	    	// name and the text between the first "(" and the next ")" is the second column, e.g.
  	    	// "COM1(ok)" gives "COM1" and "ok".
  	    	if (tmpStr.indexOf("(", 0) == -1) {
  	    		Layout4.itemData2[i][0] = tmpStr;
  	    		Layout4.itemData2[i][1] = new mautil().magetResourceMsg("MainStatusNONE");
  	    	} 
  	      else {
  	    		int tmpInt2 = tmpStr.indexOf("(", 0);
  	    		int tmpInt = tmpStr.indexOf(")", tmpInt2);
  	    		if (tmpInt2 != -1 && tmpInt != -1) {
    	    		Layout4.itemData2[i][0] = tmpStr.substring(0, tmpInt2);
    	    		Layout4.itemData2[i][1] = tmpStr.substring((tmpInt2 + 1), tmpInt);
    	      }
  	    	}
  	    	
  	    	//UPS status 
  	    	int tmpInt2 = new mautil().magetUPSInfoInt(osName, 701, k, i, -1, 0);
  	    	if (new mautil().magetDataIntExt(osName, 2205, k, 0, i) == 14 ||
  	    		new mautil().magetDataIntExt(osName, 2205, k, 0, i) == 25) {
      			tmpStr = new mautil().magetStatusStringSMR(tmpInt2);
      			if (tmpStr != null && !tmpStr.equals("")) {
      				  Layout4.itemData2[i][2] = tmpStr;
      				  Layout4.color[i] = 1;
      			}
      			else {
      				  Layout4.itemData2[i][2] = new mautil().magetResourceMsg("Dialog_Status_Normal");
      				  Layout4.color[i] = 0;
      			}
  	    	} else if (new mautil().magetDataIntExt(osName, 2205, k, 0, i) == 21) {
						// For protocol 21 the status code is reread from a different field before
						// the ATS text is looked up.
						tmpInt2 = new mautil().magetUPSInfoInt(osName, 765, k, i, -1, 0);
						tmpStr = new mautil().magetStatusStringATS(tmpInt2);
						if (tmpStr != null && !tmpStr.equals("")) {
							  Layout4.itemData2[i][2] = tmpStr;
							  Layout4.color[i] = 1;
						}
						else {
							  Layout4.itemData2[i][2] = new mautil().magetResourceMsg("Dialog_Status_Normal");
							  Layout4.color[i] = 0;
						}
					} else {
						int extendStatus = 0;
      					ArrayList workingModeList = new ArrayList();
      					int protocol = mautil.tool.magetDataIntExt(osName, 2205, k, 0, i);
      					if (protocol == 15) {
		          extendStatus = mautil.tool.magetUPSInfoInt(osName, 767, k, i, -1, 0);
		          int tempMode = mautil.tool.magetUPSInfoInt(osName, 743, k, i, -1, 0);
		          workingModeList.add(new Integer(tempMode));
      					}
				    Layout4.itemData2[i][2] = mautil.tool.magetExtendStatusString(tmpInt2, extendStatus, workingModeList);
				    Layout4.color[i] = mautil.tool.magetExtendColorIndex(tmpInt2, extendStatus);
				  }
  	    	
  	    	//UPS load
  	    	tmpInt2 = new mautil().magetUPSInfoInt(osName, 1004, k, i, -1, 0);
  				tmpStr = String.valueOf(tmpInt2) + "%";
  				Layout4.itemData2[i][3] = tmpStr;
  	    	
  	    }
    } else {// LAN Data Buffer
    	
    	// If no cached host matches, iEntry and portNo stay 0, so no port is found and the table
    	// is resized to zero rows.
    	for (j = 0; j < iNetworkEntry; j++) {
    		tmpStr2 = sHostName[j];
  	    if (tnpointer.getParent().toString().equals(tmpStr2)) {
  	    	iEntry = j;
  		    portNo = agentPortNo[j];
  		    // The selected port comes from the cached port index for this child's position under
  		    // the host node.
  		    selPortIndex = lanPortIndex[j][tnpointer.getParent().getIndex(tnpointer)];  		    
  		    if (!ViewBufferName.equals(tnpointer.getParent().toString()) || ViewBuffer != 1) {
  		    	ViewBuffer = 1;
  		    	administrator = false;
  	        ViewBufferName = tnpointer.getParent().toString();
  	        ViewBufferIP = sIpAddress[j];
            ViewBufferIPSrc = sLocalIpAddress[j];

            if (!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP) && !ViewBufferIPSrc.equals("")) {
              restartSNMP();
            }
            
            new mautil().maSetTitle(ViewBufferName);
  	      }
  	    	  
  	      break;  	    	
        }   		    	
    	}
    	
  		for (j = 0; j < portNo; j++) {
  			tmpStr2 = sComPort[iEntry][j];
  			if (tnpointer.toString().equals(tmpStr2)) {
  				upsNo = UPSNumber[iEntry][j];  				
  				break;
  			}
  		}
  		
    	tmpStr = tnpointer.toString();
  	  // When no port name matched, j equals portNo here and indexes one past the matched ports.
  	  k = lanPortIndex[iEntry][j];
  	  if (k<0 || k>= 5)
  			k = 0;  			
  		
  			new Layout4().PortArrayResize(upsNo);
  			
    	 	for (j = 0; j < upsNo; j++) {
        			tmpStr2 = sUPSModel[iEntry][k][j];
        			Layout4.itemData2[j][0] = tmpStr2;
        			
        			int tmpInt2 = UPSAddress[iEntry][k][j];
      				try {
      					tmpStr = Integer.toHexString(tmpInt2).toUpperCase();    					  
      				} catch (Exception ee) { 
      					tmpStr = "";
      				}
      				// Addresses below 16 get a leading zero so every shown address has two hex
      				// digits; values outside 0..255 show the "none" text.
      				if (tmpInt2 >= 0 && tmpInt2 < 16) {
      					tmpStr2 = "0" + tmpStr;
      				}	
      				else if (tmpInt2 >= 16 && tmpInt2 < 256) {
      					tmpStr2 = tmpStr;
      				}
      				else {
      						tmpStr2 = new mautil().magetResourceMsg("MainStatusNONE");
      				}
      				Layout4.itemData2[j][1] = tmpStr2;
    					
      				//UPS status
      				tmpInt2 = upsStatus[iEntry][k][j];
        			if (upsProtocol[iEntry][k][j] == 14 ||    					
        				upsProtocol[iEntry][k][j] == 25) {
      					tmpStr = new mautil().magetStatusStringSMR(tmpInt2);
      					if (tmpStr != null && !tmpStr.equals("")) {
      						  Layout4.itemData2[j][2] = tmpStr;
      						  Layout4.color[j] = 1;
      					}
      					else {
      						  Layout4.itemData2[j][2] = new mautil().magetResourceMsg("Dialog_Status_Normal");
      						  Layout4.color[j] = 0;
      					}
  			      }  else if (upsProtocol[iEntry][k][j] == 21) {
       					tmpStr = new mautil().magetStatusStringATS(tmpInt2);
       					if (tmpStr != null && !tmpStr.equals("")) {
       						   Layout4.itemData2[j][2] = tmpStr;
       						   Layout4.color[j] = 1;
       					}
       					else {
       						   Layout4.itemData2[j][2] = new mautil().magetResourceMsg("Dialog_Status_Normal");
       						   Layout4.color[j] = 0;
       					}      					
      				} else {
      					int extendStatus = 0;
      					ArrayList workingModeList = new ArrayList();
      					int protocol = upsProtocol[iEntry][k][j];
      					if (protocol == 15) {
		          extendStatus = upsExtendStatus[iEntry][k][j];
		          int tempMode = workingMode[iEntry][k][j];
		          workingModeList.add(new Integer(tempMode));
      					}
				    Layout4.itemData2[j][2] = mautil.tool.magetExtendStatusString(tmpInt2, extendStatus, workingModeList);
				    Layout4.color[j] = mautil.tool.magetExtendColorIndex(tmpInt2, extendStatus);
				  }
        			
        			//UPS load
        			tmpInt2 = upsLoadPercent[iEntry][k][j];
      				tmpStr2 = String.valueOf(tmpInt2) + "%";
      				Layout4.itemData2[j][3] = tmpStr2;
    			}   			  		
    	
      }
  	  
  	// The previous centre table is removed, as in updateInternetAgentList, before tableUPSList is
  	// shown.
  	switch (Old_TreeItemSelect) {
      case 0:
      	 f.getContentPane().remove(tableRootList);
      	 break;
      case 1:			
      	 f.getContentPane().remove(tableLocal);
			   break;
			case 2://internet
				 f.getContentPane().remove(tablePortList);	
				 break;
			case 3://lan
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
			   } else
			     f.getContentPane().remove(dp);
			   break;
			default:
				 break;
		}   		
			
    	Point p = f.getLocation();
			f.getContentPane().add("Center", tableUPSList);
			tableUPSList.updateUI();
			// Recording this view lets the next selection remove tableUPSList.
			Old_TreeItemSelect = 3;
    	f.getContentPane().repaint();
      f.setLocation(p);  	  		
  	} 
  	catch(Exception ee) {}	
  }

}
