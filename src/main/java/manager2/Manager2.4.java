package manager2;
import java.awt.event.FocusEvent;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

public class Manager2 implements Runnable
{
    public static int osName = 0;

    static int ViewBuffer = 0;
    static int Old_TreeItemSelect = 0;
    static int Protocol = 0;
    static int selPortIndex = 0;
    static int selUPSIndex = 0;

    static JMenuItem menuAutoSearchUPS = new JMenuItem();
    static JMenuItem menuCOMPortSetting = new JMenuItem();
    static JMenuItem menuSetupByManagement = new JMenuItem();
    static JMenuItem menuToolBroadcast = new JMenuItem();
    static JMenuItem menuSetupAgentPermissionSetup = new JMenuItem();
    static JMenuItem menuSetupModel = new JMenuItem();
    static JMenuItem menuControlImmediately = new JMenuItem();
    static JMenuItem menuControlCancelTest = new JMenuItem();
    static JMenuItem menuControlUPSCtlPara = new JMenuItem();
    static JMenuItem menuControlLight = new JMenuItem();
    static JMenuItem menuLogsData = new JMenuItem();
    static JCheckBoxMenuItem menuSystemRemoteCtl = new JCheckBoxMenuItem();

    static boolean administrator = false;

    void menuSystem_focusGained(FocusEvent e)
    {
        boolean bEnable = false;
        boolean bEnableModify = false;

        // With ViewBuffer 0 the key 261 value is not read: the agent permission item is always
        // enabled, and the management item only for non-administrators.
        if (ViewBuffer == 0)
        {
            if (administrator == false)
            {
                bEnable = true;
            }

            bEnableModify = true;
        }
        else
        {
            // With any other ViewBuffer, the permission item stays disabled and the management
            // item needs value 1 from key 261 plus a non-administrator.
            int tmpInt = new mautil().magetDataInt(osName, 261, -1, ViewBuffer);

            if (tmpInt == 1)
            {
                if (administrator == false)
                {
                    bEnable = true;
                }
            }
        }

        menuSetupByManagement.setEnabled(bEnable);
        menuSetupAgentPermissionSetup.setEnabled(bEnableModify);

        int iAutoSearchEnable = new mautil().magetDataInt(osName, 145, -1, ViewBuffer);

        // Auto search for ViewBuffer 0 needs both value 1 from key 145 and administrator; other
        // buffers need administrator only.
        if (ViewBuffer == 0)
        {
            if (iAutoSearchEnable == 1)
            {
                menuAutoSearchUPS.setEnabled(administrator);
            }
            else
            {
                menuAutoSearchUPS.setEnabled(false);
            }
        }
        else
        {
            menuAutoSearchUPS.setEnabled(administrator);
        }

        int osname = new mautil().magetDataInt(osName, 107, -1, ViewBuffer);

        // The value from key 107 picks the COM port item state; the listed codes disable it and
        // every other value, including the -1 default, enables it.
        switch (osname)
        {
            case 1:
            case 2:
            case 6:
            case 10:
            case 11:
            case 12:
            case 23:
            case 29:
                menuCOMPortSetting.setEnabled(false);

                break;

            default:
                menuCOMPortSetting.setEnabled(true);

                break;
        }
    }

    void menuLogs_focusGained(FocusEvent e)
    {
        menuLogsData.setEnabled(true);
    }

    void menuMonitor_focusGained(FocusEvent e)
    {
        boolean bEnable = false;

        if (administrator == false)
        {
            bEnable = true;
        }

        int tmpInt = new mautil().magetDataInt(osName, 261, -1, ViewBuffer);

        if ((ViewBuffer != 0) && (tmpInt != 1))
        {
            bEnable = false;
        }

        if (administrator == true)
        {
            menuSystemRemoteCtl.setEnabled(true);
        }
        else
        {
            menuSystemRemoteCtl.setEnabled(false);
        }

        // The remote control check mark follows value 1 from key 261 regardless of whether the
        // item is enabled.
        if (tmpInt == 1)
        {
            menuSystemRemoteCtl.setSelected(true);
        }
        else
        {
            menuSystemRemoteCtl.setSelected(false);
        }
    }

    void menuSetup_focusGained(FocusEvent e)
    {
        int osname = new mautil().magetDataInt(osName, 107, -1, ViewBuffer);

        // This list differs from the COM port list in menuSystem_focusGained (3 here, 6 there), so
        // the two must be edited separately.
        switch (osname)
        {
            case 1:
            case 2:
            case 3:
            case 10:
            case 11:
            case 12:
            case 23:
            case 29:
                menuToolBroadcast.setEnabled(true);

                break;

            default:
                menuToolBroadcast.setEnabled(false);

                break;
        }
    }

    void menuControl_focusGained()
    {
        // Protocols 14 and 25 take their own branch: both immediate control and cancel test are
        // always disabled here, whatever the tree selection.
        if ((Protocol == 14) || (Protocol == 25))
        {
            menuControlImmediately.setEnabled(false);
            menuControlCancelTest.setEnabled(false);

            if (Old_TreeItemSelect == 4)
            {
                menuControlUPSCtlPara.setEnabled(true);
                menuControlLight.setEnabled(true);
            }
            else
            {
                // When the selection is not 4, menuControlLight is left in whatever state it
                // already had; only the enabled path sets it.
                menuControlUPSCtlPara.setEnabled(false);
            }
        }
        else
        {
            menuControlLight.setEnabled(false);

            if ((Old_TreeItemSelect == 4) && ((Protocol == 1) || (Protocol == 9) || (Protocol == 19) || (Protocol == 5) || (Protocol == 4) || (Protocol == 104) || (Protocol == 12) || (Protocol == 16) || (Protocol == 2) || (Protocol == 8) || (Protocol == 6) || (Protocol == 15) || (Protocol == 21) || (Protocol == 17)))
            {
                // Protocol 21 passes the list check but only gets the parameter item; immediate
                // control and cancel test stay off.
                if (Protocol == 21)
                {
                    menuControlImmediately.setEnabled(false);
                    menuControlCancelTest.setEnabled(false);
                    menuControlUPSCtlPara.setEnabled(true);
                }
                else
                {
                    menuControlImmediately.setEnabled(true);

                    int tmpInt = 0;

                    // For protocols 8 and 17 the query always uses UPS index 0 on the selected
                    // port rather than selUPSIndex.
                    if ((Protocol == 8) || (Protocol == 17))
                    {
                        tmpInt = new mautil().magetUPSInfoInt(osName, 601, selPortIndex, 0, -1, ViewBuffer);
                    }
                    else
                    {
                        tmpInt = new mautil().magetUPSInfoInt(osName, 601, selPortIndex, selUPSIndex, -1, ViewBuffer);
                    }

                    // Cancel test needs all three: value 5 from key 601, administrator rights, and
                    // a protocol outside 4, 104, 12 and 16, even though those four still enable
                    // immediate control.
                    if ((tmpInt == 5) && (administrator == true) && (Protocol != 4) && (Protocol != 104) && (Protocol != 12) && (Protocol != 16))
                    {
                        menuControlCancelTest.setEnabled(true);
                    }
                    else
                    {
                        menuControlCancelTest.setEnabled(false);
                    }

                    if ((Protocol == 1) || (Protocol == 9) || (Protocol == 19) || (Protocol == 4) || (Protocol == 104) || (Protocol == 12) || (Protocol == 16))
                    {
                        menuControlUPSCtlPara.setEnabled(true);
                    }
                    else
                    {
                        menuControlUPSCtlPara.setEnabled(false);
                    }
                }
            }
            else
            {
                menuControlImmediately.setEnabled(false);
                menuControlCancelTest.setEnabled(false);
                menuControlUPSCtlPara.setEnabled(false);
            }

            // menuSetupModel is only updated outside the protocol 14/25 branch, so those protocols
            // leave it unchanged.
            if (Old_TreeItemSelect == 4)
            {
                menuSetupModel.setEnabled(true);
            }
            else
            {
                menuSetupModel.setEnabled(false);
            }
        }
    }
}
