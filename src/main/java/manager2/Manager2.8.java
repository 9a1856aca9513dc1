package manager2;
import java.awt.Point;
import java.net.InetAddress;
import java.util.ArrayList;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class Manager2 implements Runnable
{
	public static int osName;    //The type of os.

    public static JFrame f = new JFrame("Winpower -- Manager2");
    static DemoPanel dp = null;

    static int isShowModule = 0;//The flag of UPS parallel module is showed.
    static int moduleIndex = 1;//Restore the module type.
    static JScrollPane tableInverter = new JScrollPane();
    static JScrollPane tableSTS = new JScrollPane();
    static JScrollPane tableRectifier = new JScrollPane();
    static JScrollPane tableLocal = new JScrollPane();
    static JScrollPane tableRootList = new JScrollPane();
    static JScrollPane tablePortList = new JScrollPane();
    static JScrollPane tableUPSList = new JScrollPane();
    static DefaultMutableTreeNode top = new DefaultMutableTreeNode("Root");

    static JTree jTree1 = new JTree(treeModel);
    static int Old_TreeItemSelect = 0;
    static int selUPSIndex = 0;

    static int iNetworkEntry = 0;
    static String[] sHostName = new String[1];
    static int[] agentPortNo = new int[1];
    static int[][] lanPortIndex = new int[1][5];
    static int[][] UPSNumber = new int[1][5];
    static int[][][] upsProtocol = new int[1][5][129];
    static int[][][] upsStatus = new int[1][5][129];
    static int[][][] upsExtendStatus = new int[1][5][129];
    static int[][][] workingMode = new int[1][5][129];


    /**
     * Update the tree list, according to the tree path.
     * @param streePath The path of the tree, as [node, node, ...].
     */
    void updateTreeList(String streePath)
    {
	int i,j,k;
        int bselectionOK=0;
        int bFoundNodeError=0;
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth= 0;
        int fifth = 0;
        int level = 0;

        String sValue1 = null;
        String sValue2 = null;
        String sValue3 = null;
        String sValue4 = null;
        String sValue5 = null;
        String sValue6 = null;
        if (streePath != null)
        {
            // The path must be bracketed as "[a, b, ...]"; anything else falls back to selecting
            // row 1. An empty string would throw here, since charAt(0) has no character to read.
            if (streePath.charAt(0) == '[' && streePath.charAt(streePath.length()-1) == ']')
            {
                bselectionOK = 1;
                // Each comma adds one level of depth, so level is the comma count, capped at five.
                // Example: "[Root, LAN, host]" has two commas, giving level 2.
                first = streePath.indexOf(',',0);
                if (first != -1)
                {
                    level++;
                    second = streePath.indexOf(',',first+1);
                    if (second != -1)
                    {
                        level++;
                        third = streePath.indexOf(',',second+1);
                        if (third != -1)
                        {
                            level++;
                            fourth = streePath.indexOf(',',third+1);
                            if (fourth != -1)
                            {
                                level++;
                                fifth = streePath.indexOf(',',fourth+1);
                                if (fifth != -1)
                                    level++;
                            }
                        }
                    }
                }
            }
        }
        TreePath path;
        // A null or unbracketed path selects row 1 rather than leaving the old selection in place.
        if (bselectionOK == 0)
        {
            path = jTree1.getPathForRow(1);
            jTree1.setSelectionPath(path);
            return;
        }
        switch (level)
        {
            case 0:
                sValue1 = streePath.substring(1,streePath.length()-1);
                // Level 0 only accepts the root's own name; any other single item is reported as a
                // lookup error.
                if (sValue1.equals(top.getRoot().toString()) == true)
                {
                    path = jTree1.getPathForRow(0);
                    jTree1.setSelectionPath(path);
                }
                else
                {
                    bFoundNodeError = 1;
                }
                break;
            case 1:
                sValue1 = streePath.substring(1,first);
                // Items are split as ", " separators, so each value starts two characters after
                // its comma. A path written without the space after the comma would lose its first
                // character.
                sValue2 = streePath.substring(first+2,streePath.length()-1);
                if (sValue1.equals(top.getRoot().toString()) == true)
                {
                    i = 0;
                    j = top.getRoot().getChildCount();
                    while (i < j)
                    {
                        if (sValue2.equals(top.getRoot().getChildAt(i).toString()) == true)
                            break;
                        i++;
                    }
                    if (i == j)
                        bFoundNodeError = 1;
                    else
                    {
                        // Child index 1 of the root is the Internet list. Any other match,
                        // including the LAN list at index 0, just selects row 1.
                        if (i == 1)
                            updateInternetList();
                        else
                        {
                            path = jTree1.getPathForRow(1);
                            jTree1.setSelectionPath(path);
                            
                        }
                    }
                }
                else
                {
                    bFoundNodeError = 1;
                }
                break;
            case 2:
                sValue1 = streePath.substring(1,first);
                sValue2 = streePath.substring(first+2,second);
                sValue3 = streePath.substring(second+2,streePath.length()-1);
                if (sValue1.equals(top.getRoot().toString()) == true)
                {
                    i = 0;
                    j = top.getRoot().getChildCount();
                    while (i < j)
                    {
                        if (sValue2.equals(top.getRoot().getChildAt(i).toString()) == true)
                            break;
                        i++;
                    }
                    if (i == j)
                        bFoundNodeError = 1;
                    else// Found the first item in root.
                    {
                        // Only the first two root children, LAN (0) and Internet (1), are searched
                        // at this depth; any other match is treated as an error.
                        if (i == 0)// Lan list.
                        {
                            i = 0;
                            j = top.getChildAt(0).getChildCount();
                            while (i < j)
                            {
                                if (sValue3.equals(top.getChildAt(0).getChildAt(i).toString()) == true)
                                    break;
                                i++;
                            }
                            if (i < j)// Found the second item in LAN.
                            {
                                TreeNode node = top.getChildAt(0).getChildAt(i);
                                updateLANAgentList(node);
                            }
                            else
                                bFoundNodeError = 1;
                        }
                        else if (i == 1)// Internet list.
                        {
                            i = 0;
                            j = top.getChildAt(1).getChildCount();
                            while (i < j)
                            {
                                if (sValue3.equals(top.getChildAt(1).getChildAt(i).toString()) == true)
                                    break;
                                i++;
                            }
                            if (i < j)// Found the second item in Internet.
                            {
                                TreeNode node = top.getChildAt(1).getChildAt(i);
                                updateInternetAgentList(node);
                            }
                            else
                                bFoundNodeError = 1;
                        }
                        else
                            bFoundNodeError = 1;
                    }
                }
                else
                {
                    bFoundNodeError = 1;
                }
                break;
          case 3:
                sValue1 = streePath.substring(1,first);
                sValue2 = streePath.substring(first+2,second);
                sValue3 = streePath.substring(second+2,third);
                sValue4 = streePath.substring(third+2,streePath.length()-1);
                if (sValue1.equals(top.getRoot().toString()) == true)
                {
                    i = 0;
                    j = top.getRoot().getChildCount();
                    while (i < j)
                    {
                        if (sValue2.equals(top.getRoot().getChildAt(i).toString()) == true)
                            break;
                        i++;
                    }
                    if (i == j)
                        bFoundNodeError = 1;
                    else// Found the first item in root.
                    {
                        if (i == 0)// Lan list.
                        {
                            i = 0;
                            j = top.getChildAt(0).getChildCount();
                            while (i < j)
                            {
                                if (sValue3.equals(top.getChildAt(0).getChildAt(i).toString()) == true)
                                    break;
                                i++;
                            }
                            if (i < j)// Found the second item in LAN.
                            {
                                // j is reused here as the child count of the matched host. Since i
                                // still holds the host index, the lookup for the third item stays
                                // correct.
                                j = top.getChildAt(0).getChildAt(i).getChildCount();
                                k = 0;
                                while (k < j)
                                {
                                    if (sValue4.equals(top.getChildAt(0).getChildAt(i).getChildAt(k).toString()) == true)
                                        break;
                                    k++;
                                }
                                if (k < j)// Found the third item in LAN.
                                {
                                    TreeNode node = top.getChildAt(0).getChildAt(i).getChildAt(k);
                                    updateLANPortList(node);
                                }
                                else
                                    bFoundNodeError = 1;
                            }
                            else
                                bFoundNodeError = 1;
                        }
                        else if (i==1)// Internet list.
                        {
                            i = 0;
                            j = top.getChildAt(1).getChildCount();
                            while (i < j)
                            {
                                if (sValue3.equals(top.getChildAt(1).getChildAt(i).toString()) == true)
                                    break;
                                i++;
                            }
                            if (i < j)// Found the second item in internet.
                            {
                                j = top.getChildAt(1).getChildAt(i).getChildCount();
                                k = 0;
                                while (k < j)
                                {
                                    if (sValue4.equals(top.getChildAt(1).getChildAt(i).getChildAt(k).toString()) == true)
                                        break;
                                    k++;
                                }
                                if (k < j)// Found the third item in internet.
                                {
                                    TreeNode node = top.getChildAt(1).getChildAt(i).getChildAt(k);
                                    updateInternetPortList(node);
                                }
                                else
                                    bFoundNodeError = 1;
                            }
                            else
                                bFoundNodeError = 1;
                        }
                        else
                            bFoundNodeError = 1;
                    }
                }
                else
                {
                    bFoundNodeError = 1;
                }
              break;
          case 4:
          case 5:
                sValue1 = streePath.substring(1,first);
                sValue2 = streePath.substring(first+2,second);
                sValue3 = streePath.substring(second+2,third);
                sValue4 = streePath.substring(third+2,fourth);
                if (level == 4)
                {
                    sValue5 = streePath.substring(fourth+2,streePath.length()-1);
                }
                else
                {
                    sValue5 = streePath.substring(fourth+2,fifth);
                    sValue6 = streePath.substring(fifth+2,streePath.length()-1);
                }
                if (sValue1.equals(top.getRoot().toString()) == true)
                {
                    i = 0;
                    j = top.getRoot().getChildCount();
                    while (i < j)
                    {
                        if (sValue2.equals(top.getRoot().getChildAt(i).toString()) == true)
                            break;
                        i++;
                    }
                    if (i < j)// Found the first item in root.
                    {
                        // Unlike levels 2 and 3, any root child is accepted at levels 4 and 5, not
                        // just LAN or Internet.
                        j = top.getChildAt(i).getChildCount();
                        k = 0;
                        while (k < j)
                        {
                            if (sValue3.equals(top.getChildAt(i).getChildAt(k).toString()) == true)
                                break;
                            k++;
                        }
                        if (k < j)// Found the second item.
                        {
                            int p = top.getChildAt(i).getChildAt(k).getChildCount();
                            // j switches from a count to the index of the third item, and p holds
                            // the count. Later lookups rely on j pointing to the matched node.
                            j = 0;
                            while (j < p)
                            {
                                if (sValue4.equals(top.getChildAt(i).getChildAt(k).getChildAt(j).toString()) == true)
                                    break;
                                j++;
                            }
                            if (j < p)// Found the third item.
                            {
                                p = top.getChildAt(i).getChildAt(k).getChildAt(j).getChildCount();
                                String tmpString;
                                int upsIndex;
                                int a,b;
                                // Match the UPS by the address in parentheses.
                                for (upsIndex=0;upsIndex<p;upsIndex++)
                                {
                                    tmpString = top.getChildAt(i).getChildAt(k).getChildAt(j).getChildAt(upsIndex).toString();
                                    // first and second are overwritten here, so the comma
                                    // positions of the path are no longer available after this
                                    // loop.
                                    first = tmpString.indexOf('(',0);
                                    // A node without "(" stops the search with selUPSIndex 0.
                                    // upsIndex is then less than p, so this is not counted as an
                                    // error.
                                    if (first == -1)
                                    {
                                        selUPSIndex = 0;
                                        break;
                                    }
                                    else
                                    {
                                        second = tmpString.indexOf(')',first+1);
                                        if (second != -1)
                                        {
                                            String sAddress1 = tmpString.substring(first+1,second);
                                            first = sValue5.indexOf('(',0);
                                            // If sValue5 has no "(", the first UPS node is
                                            // selected and the search stops. This counts as a
                                            // match, not an error.
                                            if (first == -1)
                                            {
                                                selUPSIndex = 0;
                                                break;
                                            }
                                            else
                                            {
                                                second = sValue5.indexOf(')',first+1);
                                                if (second != -1)
                                                {
                                                    String sAddress2 = sValue5.substring(first+1,second);
                                                    if (sAddress1.equals(sAddress2) == true)
                                                    {
                                                        selUPSIndex = upsIndex;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reaching p means no node matched. A node with "(" but no ")" is
                                // simply skipped.
                                if (upsIndex == p)
                                    bFoundNodeError = 1;
                                else
                                {
                                    if (level == 5)
                                    {
                                        //Ups modules.
                                        a = top.getChildAt(i).getChildAt(k).getChildAt(j).getChildAt(0).getChildCount();
                                        b = 0;
                                        while (b < a)
                                        {
                                            if (sValue6.equals(top.getChildAt(i).getChildAt(k).getChildAt(j).getChildAt(0).getChildAt(b).toString()) == true)
                                                break;
                                            b++;
                                        }
                                        if (b == a)
                                            bFoundNodeError = 1;
                                    }
                                }
                            }
                            else
                                bFoundNodeError = 1;
                        }
                        else
                            bFoundNodeError = 1;
                    }
                    else
                    {
                        bFoundNodeError = 1;
                    }
                }
                else
                {
                    bFoundNodeError = 1;
                }
            break;
            default:
                bFoundNodeError = 1;
                break;
        }
        // Every failed lookup falls back to selecting row 1, the same as a malformed path.
        if (bFoundNodeError == 1)
        {
            path = jTree1.getPathForRow(1);
            jTree1.setSelectionPath(path);
        }
    }

    /**
     * This fills Layout4's rows, one for each LAN host: column 0 is the name, 1 is the UPS count,
     * 2 is the status text, and color holds the color index. It then shows tableLocal in place of
     * whatever view was showing before. Any exception is swallowed and leaves the frame unchanged.
     */
    void updateLANList()
    {
        try
        {
            int k;
            int iEntry = 0;
            int portNo = 0;

            TreeNode node = top.getChildAt(0);//Lan list
            k = node.getChildCount();
            // The row arrays are resized to the number of hosts before they are filled, so
            // itemData[i] and color[i] exist for every i below k.
            new Layout4().localArrayResize(k);
            int i = 0;
            String tmpStr;
            try
            {
                tmpStr = InetAddress.getLocalHost().getHostName();
            }
            catch(Exception ee)
            {
                // If the local name cannot be resolved, the name "localhost" is used. A LAN node
                // then counts as local only if its label is exactly that name.
                tmpStr = "localhost";
            }

            while (i<k)
            {
            
                Layout4.itemData[i][0] = node.getChildAt(i).toString();

                int upsTotalNo, j, iStatus, tmpInt, tmpInt2;
                int portIndex, upsNo;
                String tmpStr2;
                if (node.getChildAt(i).toString().equals(tmpStr) == true)
                {
                    //LocalHost
                    upsTotalNo = 0;
                    // The local count sums code 2203 over five fixed port slots, 0 to 4. The
                    // per-UPS loop below instead walks portNo ports through the index from code
                    // 2209, so the two totals can differ.
                    for (j=0;j<5;j++)
                        upsTotalNo += new mautil().magetDataInt(osName, 2203, j, 0);
                    iStatus = 0;
                    int extendStatus = 0;
                    ArrayList workingModeList = new ArrayList();
                    
					portNo = new mautil().magetDataInt(osName, 2201, -1, 0);
					tmpStr2="";
					// tmpStr is reused for status text here. The host name is no longer needed
					// because it has already been compared for this row.
					tmpStr="";
					for (j=0;j<portNo;j++)
					{
						portIndex = new mautil().magetDataInt(osName, 2209, j, 0);
                        upsNo = new mautil().magetDataInt(osName, 2203, portIndex, 0);
                        for (tmpInt = 0;tmpInt < upsNo; tmpInt++)
                        {
                            int protocol = mautil.tool.magetDataIntExt(osName, 2205, portIndex, 0, tmpInt);
                            // Protocols 14 and 25 give SMR status text, 21 gives ATS text, and all
                            // others merge into a shared status bit mask. Only the text from the
                            // SMR and ATS protocols reaches tmpStr2.
                            if (new mautil().magetDataIntExt(osName, 2205, portIndex, 0, tmpInt) != 14
                                        && new mautil().magetDataIntExt(osName, 2205, portIndex, 0, tmpInt) != 25)
							{
								if (new mautil().magetDataIntExt(osName, 2205, portIndex, 0, tmpInt) == 21)
								{
									tmpStr= new mautil().magetStatusStringATS(new mautil().magetUPSInfoInt(osName, 765, portIndex, tmpInt, -1, 0));
								}
								else
								{
									iStatus |= new mautil().magetUPSInfoInt(osName, 701, portIndex, tmpInt, -1, 0);
									
									// Extended status and working mode are gathered only for
									// protocol 15, and feed the extended status string and color.
									if (protocol == 15)
									{
										extendStatus |= mautil.tool.magetUPSInfoInt(osName, 767, portIndex, tmpInt, -1, 0);
										int tempMode = mautil.tool.magetUPSInfoInt(osName, 743, portIndex, tmpInt, -1, 0);
										workingModeList.add(new Integer(tempMode));
									}
								}
							}
							else
							{
								tmpStr= new mautil().magetStatusStringSMR(new mautil().magetUPSInfoInt(osName, 701, portIndex, tmpInt, -1, 0));
							}
						
							// tmpStr keeps its last value, so a UPS with the bit-mask protocol
							// appends the previous SMR or ATS text again, or "" if there was none.
							tmpStr2 = tmpStr2+tmpStr;
                        }
                    }

					Layout4.itemData[i][1] = String.valueOf(upsTotalNo);
					// Zero UPSs always shows the "no UPS found" message. Otherwise any SMR or ATS
					// text wins, with the mask status appended after a comma when iStatus is
					// nonzero. Only when there is no text at all is the extended status string
					// used.
					if (upsTotalNo == 0)
					{
						Layout4.itemData[i][2] = new mautil().magetResourceMsg("NO_UPS_FOUND");
					}
					else if (!tmpStr2.equals("") )
                    {
						if (iStatus == 0)
						{
							Layout4.itemData[i][2] = tmpStr2;
						}
						else
						{
							Layout4.itemData[i][2] = tmpStr2 + ",";
							Layout4.itemData[i][2] = Layout4.itemData[i][2] + new mautil().magetStatusString(iStatus);
						}
					}
					else
					{
						Layout4.itemData[i][2] = new mautil().magetExtendStatusString(iStatus,extendStatus, workingModeList);
					}

					tmpInt = mautil.tool.magetExtendColorIndex(iStatus, extendStatus);
								
                    // Any SMR or ATS text forces color index 1, overriding the extended color.
                    if (!tmpStr2.equals(""))
                        tmpInt = 1;
                    Layout4.color[i] = tmpInt;
                }
                else//Agent
                {
                    // An agent row is matched by exact host name against the cached network
                    // entries. The first match supplies the index into the cached per-agent
                    // arrays.
                    tmpInt2 = iNetworkEntry;
                    j = 0;
                    while (j < tmpInt2)// Traversal to find the specified IP address in agent list.
                    {
                        tmpStr2 = sHostName[j];
                        if (node.getChildAt(i).toString().equals(tmpStr2) == true)
                        {
                            iEntry = j;// "iEntry" is the agent index.
                            // portNo is set only on a match. It is only used inside the match
                            // branch, so a stale value from an earlier row is never read.
                            portNo = agentPortNo[j];
                            break;
                        }
                        j++;
                    }
                    tmpStr2="";
                    tmpStr="";
                    iStatus = 0;

					int extendStatus = 0;
                    ArrayList workingModeList = new ArrayList();

                    if (j != tmpInt2) // Find the i host.
                    {
                        upsTotalNo = 0;// Total UPS conneted to the network agent.
                        for (j=0;j<portNo;j++)
                        {
                            // portIndex selects the slot in the second array dimension, which
                            // holds 5 entries. The UPS index runs up to UPSNumber, and the third
                            // dimension holds 129 entries.
                            upsTotalNo += UPSNumber[iEntry][j];
                            portIndex = lanPortIndex[iEntry][j];
                            for (tmpInt = 0; tmpInt < UPSNumber[iEntry][j]; tmpInt++)
                            {
                                if (upsProtocol[iEntry][portIndex][tmpInt] != 14
                                    && upsProtocol[iEntry][portIndex][tmpInt] != 25)
								{
									if (upsProtocol[iEntry][portIndex][tmpInt] == 21)
									{
										tmpStr = new mautil().magetStatusStringATS(upsStatus[iEntry][portIndex][tmpInt]);
									}
									else
									{
										iStatus |= upsStatus[iEntry][portIndex][tmpInt];
										
										if (upsProtocol[iEntry][portIndex][tmpInt] == 15)
										{
											extendStatus |= upsExtendStatus[iEntry][portIndex][tmpInt];
											workingModeList.add(new Integer(workingMode[iEntry][portIndex][tmpInt]));
										}		
									}
								}
								else
								{
									tmpStr = new mautil().magetStatusStringSMR(upsStatus[iEntry][portIndex][tmpInt]);
								}
								tmpStr2 = tmpStr2+tmpStr;
                            }
                        }
                    }
                    else // No agent IP in agent list.
                    {
                        // A host not found in the agent cache shows zero UPSs and the "no UPS
                        // found" message.
                        upsTotalNo = 0;
                    }
					Layout4.itemData[i][1] = String.valueOf(upsTotalNo);
					if (upsTotalNo == 0)
					{
						Layout4.itemData[i][2] = new mautil().magetResourceMsg("NO_UPS_FOUND");
					}
					else if (!tmpStr2.equals("") )
                    {
						if (iStatus == 0)
						{
							Layout4.itemData[i][2] = tmpStr2;
						}
						else
						{
							Layout4.itemData[i][2] = tmpStr2 + ","; 
							Layout4.itemData[i][2] = Layout4.itemData[i][2] + new mautil().magetStatusString(iStatus);
						}
					}
					else
					{
						Layout4.itemData[i][2] = mautil.tool.magetExtendStatusString(iStatus, extendStatus, workingModeList);
					}
					
					tmpInt = mautil.tool.magetExtendColorIndex(iStatus, extendStatus);

                    if (!tmpStr2.equals(""))
                        tmpInt = 1;
                    Layout4.color[i] = tmpInt;
                }
                i++;
            }
            // The view shown before is removed according to Old_TreeItemSelect, so only one table
            // sits in the center. View 4 is the module table chosen by moduleIndex (1 inverter, 2
            // STS, other rectifier) when modules are shown, or the demo panel otherwise.
            switch(Old_TreeItemSelect)
            {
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
                    if (isShowModule == 1)
                    {
                        if (moduleIndex == 1)
                            f.getContentPane().remove(tableInverter);
                        else if (moduleIndex == 2)
                            f.getContentPane().remove(tableSTS);
                        else
                            f.getContentPane().remove(tableRectifier);
                    }
                    else
                    {
                        f.getContentPane().remove(dp);
                    }
                    break;
                default:
                    break;
            }
            Point position;
            // Replacing the content can move the frame, so its location is saved and put back
            // after the repaint.
            position = f.getLocation();//Save current position.
            f.getContentPane().add("Center", tableLocal);
            tableLocal.updateUI();                            
            // Recording view 1 lets the next switch remove tableLocal.
            Old_TreeItemSelect = 1;
            f.getContentPane().repaint();
            f.setLocation(position);//restore saved position.
        }
        catch(Exception eee)
        {
        }
    }

}
