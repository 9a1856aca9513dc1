/*
 * Shows event-log records in a fixed grid of 15 rows and five columns, with paging, a delete
 * checkbox per row and column headers that sort, and can rewrite the log without the checked rows.
 * Records are raw text lines held in the static EventData array. Each line is parsed on demand by
 * mautil.magetEventLogData, and the parsed values are then read from static fields of mautil and
 * sutil. When Manager2.ViewBuffer is zero the lines come from a file: getCount counts them and
 * getData loads them page by page. Otherwise they are fetched through masnmputil in the
 * constructor and editing is disabled. The 1-based page bounds start and end drive showData, which
 * every navigation, sort and delete handler calls to redraw, and DeleteFlag runs parallel to
 * EventData, so every reordering moves both arrays together.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

import privozo.sutil;

/**
 * Grid cells are separate fields named jLabelC_R and jCheckBoxR. C is the column (1 icon, 2 date,
 * 3 time, 4 event type, 5 delete cell) and R the row from 1 to 15. jbInit, showOneData and
 * clearData address these fields one by one, so adding or removing a row means editing all three
 * and adding or removing a checkbox handler.
 */
public class Dialog_EventLog extends JDialog implements ActionListener
{
    /**
     * Raw record lines, static and so shared by every instance of the dialog. A slot still holding
     * the literal "" stored by initEventData has not been loaded yet. After the constructor's
     * remote compaction the array can be longer than Count, so every loop stops at Count rather
     * than at the array length.
     */
    static String[] EventData={" "," "," "};
    /**
     * One entry per record, 1 when the row is marked for deletion and 0 otherwise. Index i always
     * describes EventData[i], which is why every sort swaps both arrays in the same step.
     */
    int[] DeleteFlag={0,0,0};
    /**
     * Path of the local log file, read from mautil with code 103. getCount and getData read this
     * file, and the delete and purge handlers replace it.
     */
    String fileName;
    /**
     * Number of valid records. It is static like EventData and reassigned by each constructor, so
     * it reflects the dialog built most recently.
     */
    static int Count;
    /**
     * 1-based inclusive bounds of the visible page, so start-1 and end-1 are array indexes; both
     * are 0 when the log is empty. Example: with Count 40 the second page is start 16 and end 30.
     */
    int start,end;
    /**
     * Direction of the next icon-column sort: 1 sorts ascending. jButtonIocn_actionPerformed flips
     * it after each successful sort, so the next click reverses the order.
     */
    int sortID=1;
    /**
     * Direction flag shared by the Date and Time headers. It starts at 0, so the first click sorts
     * newest first, while the other three headers start ascending.
     */
    int sortTime=0;
    /**
     * Next event-type sort direction: 1 gives ascending String.compareTo order, 0 descending.
     */
    int sortEventType=1;
    /**
     * Next delete-column sort direction: 1 puts unmarked rows (0) before marked ones (1).
     */
    int sortDeleteFlag=1;
    XYLayout xYLayout1 = new XYLayout();
    JPanel jPanel1 = new JPanel();
    JLabel jLabelEventLog = new JLabel();
    JButton jButtonIocn = new JButton();
    JButton jButtonDate = new JButton();
    JLabel jLabel1_1 = new JLabel();
    JLabel jLabel2_1 = new JLabel();
    JLabel jLabel3_1 = new JLabel();
    JButton jButtonTime = new JButton();
    JButton jButtonNext = new JButton();
    JButton jButtonPrev = new JButton();
    JButton jButtonClose = new JButton();
    JButton jButtonHome = new JButton();
    JButton jButtonEnd = new JButton();
    JButton jButtonDelete = new JButton();
    JButton jButtonPurge = new JButton();
    JLabel jLabel4_1 = new JLabel();
    JCheckBox jCheckBox1 = new JCheckBox();
    Border border1;
    JLabel jLabel5_1 = new JLabel();
    JButton jButtonType = new JButton();
    JButton jButtonDeleteFlag = new JButton();
    JLabel jLabel4_2 = new JLabel();
    JCheckBox jCheckBox2 = new JCheckBox();
    JLabel jLabel3_2 = new JLabel();
    JLabel jLabel2_2 = new JLabel();
    JLabel jLabel5_2 = new JLabel();
    JLabel jLabel1_2 = new JLabel();
    JLabel jLabel4_3 = new JLabel();
    JCheckBox jCheckBox3 = new JCheckBox();
    JLabel jLabel3_3 = new JLabel();
    JLabel jLabel2_3 = new JLabel();
    JLabel jLabel5_3 = new JLabel();
    JLabel jLabel1_3 = new JLabel();
    JLabel jLabel4_4 = new JLabel();
    JCheckBox jCheckBox4 = new JCheckBox();
    JLabel jLabel3_4 = new JLabel();
    JLabel jLabel2_4 = new JLabel();
    JLabel jLabel5_4 = new JLabel();
    JLabel jLabel1_4 = new JLabel();
    JLabel jLabel4_5 = new JLabel();
    JCheckBox jCheckBox5 = new JCheckBox();
    JLabel jLabel3_5 = new JLabel();
    JLabel jLabel2_5 = new JLabel();
    JLabel jLabel5_5 = new JLabel();
    JLabel jLabel1_5 = new JLabel();
    JLabel jLabel4_6 = new JLabel();
    JCheckBox jCheckBox6 = new JCheckBox();
    JLabel jLabel3_6 = new JLabel();
    JLabel jLabel2_6 = new JLabel();
    JLabel jLabel5_6 = new JLabel();
    JLabel jLabel1_6 = new JLabel();
    JLabel jLabel4_7 = new JLabel();
    JCheckBox jCheckBox7 = new JCheckBox();
    JLabel jLabel3_7 = new JLabel();
    JLabel jLabel2_7 = new JLabel();
    JLabel jLabel5_7 = new JLabel();
    JLabel jLabel1_7 = new JLabel();
    JLabel jLabel4_8 = new JLabel();
    JCheckBox jCheckBox8 = new JCheckBox();
    JLabel jLabel3_8 = new JLabel();
    JLabel jLabel2_8 = new JLabel();
    JLabel jLabel5_8 = new JLabel();
    JLabel jLabel1_8 = new JLabel();
    JLabel jLabel4_9 = new JLabel();
    JCheckBox jCheckBox9 = new JCheckBox();
    JLabel jLabel3_9 = new JLabel();
    JLabel jLabel2_9 = new JLabel();
    JLabel jLabel5_9 = new JLabel();
    JLabel jLabel1_9 = new JLabel();
    JLabel jLabel4_10 = new JLabel();
    JCheckBox jCheckBox10 = new JCheckBox();
    JLabel jLabel3_10 = new JLabel();
    JLabel jLabel2_10 = new JLabel();
    JLabel jLabel5_10 = new JLabel();
    JLabel jLabel1_10 = new JLabel();
    JLabel jLabel4_11 = new JLabel();
    JCheckBox jCheckBox11 = new JCheckBox();
    JLabel jLabel3_11 = new JLabel();
    JLabel jLabel2_11 = new JLabel();
    JLabel jLabel5_11 = new JLabel();
    JLabel jLabel1_11 = new JLabel();
    JLabel jLabel4_12 = new JLabel();
    JCheckBox jCheckBox12 = new JCheckBox();
    JLabel jLabel3_12 = new JLabel();
    JLabel jLabel2_12 = new JLabel();
    JLabel jLabel5_12 = new JLabel();
    JLabel jLabel1_12 = new JLabel();
    JLabel jLabel4_13 = new JLabel();
    JCheckBox jCheckBox13 = new JCheckBox();
    JLabel jLabel3_13 = new JLabel();
    JLabel jLabel2_13 = new JLabel();
    JLabel jLabel5_13 = new JLabel();
    JLabel jLabel1_13 = new JLabel();
    JLabel jLabel4_14 = new JLabel();
    JCheckBox jCheckBox14 = new JCheckBox();
    JLabel jLabel3_14 = new JLabel();
    JLabel jLabel2_14 = new JLabel();
    JLabel jLabel5_14 = new JLabel();
    JLabel jLabel1_14 = new JLabel();
    JLabel jLabel4_15 = new JLabel();
    JCheckBox jCheckBox15 = new JCheckBox();
    JLabel jLabel3_15 = new JLabel();
    JLabel jLabel2_15 = new JLabel();
    JLabel jLabel5_15 = new JLabel();
    JLabel jLabel1_15 = new JLabel();
    /**
     * Shows "first - last of total" for the current page. showData rewrites it on every redraw,
     * and the empty-log branches set it to "0 - 0 of 0".
     */
    JLabel jLabelRecordNo2 = new JLabel();
    JLabel jLabelRecordNo = new JLabel();
    /**
     * Event ids that getEventLevel treats as level 0, filled once by initEventLevel at the start
     * of jbInit.
     */
    private ArrayList errorEvents = new ArrayList();
    /**
     * Event ids that getEventLevel treats as level 1; any id in neither list is level 2.
     */
    private ArrayList warnEvents = new ArrayList();

  /**
   * Builds the grid, gets the record count (and, in remote mode, the records themselves), sets the
   * localized texts, then shows the first page or an empty grid. jbInit has to run first, because
   * showData and clearData write into the components it sets up, and the level lists it fills are
   * needed before any icon is chosen.
   */
  public Dialog_EventLog(Frame frame)
  {
    super(frame);
    // With window events enabled, processWindowEvent receives WINDOW_CLOSING even though no
    // WindowListener is registered, so closing the window always goes through cancel.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try
    {
      // A failure in jbInit is only printed. Construction carries on with whatever part of the
      // layout was finished.
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
//-------------------------------------------------------------------------------------
      if(Manager2.ViewBuffer!=0)
      {
          // Remote mode sizes EventData from the count read through mautil code 309, blanks every
          // slot, calls masnmputil with that count, then keeps only the slots that parse.
          new masnmputil().magetRemoteGroupData(12,0,0);
          Count=new mautil().magetDataInt(Manager2.osName,309,-1,Manager2.ViewBuffer);
          // initEventData runs before the remote call, so any slot the call leaves untouched still
          // holds the "" literal.
          EventData = new String[Count];
          initEventData(Count);
          new masnmputil().magetRemoteGroupDataNext(39,Count);
          // Compacts in place: j is the next free slot, and each entry that magetEventLogData
          // accepts (returns 1) moves down to it. Example: of 5 entries only the second fails, so
          // entries 3 to 5 move to slots 2 to 4 and Count becomes 4. Slots from j upward keep
          // stale values, so later code bounds its loops by Count.
          int j=0;
          for(int i=0;i<Count;i++)
          {
              if(new mautil().magetEventLogData(EventData[i])==1)
              {
                  if(i!=j)
                      EventData[j]=EventData[i];
                  j++;
              }  
          }
          Count=j;
      }
//-------------------------------------------------------------------------------------
    setTitle(new mautil().magetResourceMsg("DialogEventLogViewer"));
    jLabelEventLog.setText(new mautil().magetResourceMsg("DialogEventLog"));
    jLabelRecordNo.setText(new mautil().magetResourceMsg("DialogRecordNo"));
    jButtonDate.setText(new mautil().magetResourceMsg("DialogEventLogDate"));
    jButtonTime.setText(new mautil().magetResourceMsg("DialogEventLogTime"));
    jButtonType.setText(new mautil().magetResourceMsg("DialogEventType"));
    jButtonDeleteFlag.setText(new mautil().magetResourceMsg("DialogEventLogDelete2"));
    jButtonNext.setText(new mautil().magetResourceMsg("DialogNext"));
    jButtonPrev.setText(new mautil().magetResourceMsg("DialogPrev"));
    jButtonHome.setText(new mautil().magetResourceMsg("DialogHome"));
    jButtonEnd.setText(new mautil().magetResourceMsg("DialogEnd"));
    jButtonDelete.setText(new mautil().magetResourceMsg("DialogEventLogDelete"));
    jButtonPurge.setText(new mautil().magetResourceMsg("buttonPurgeAll2"));
    jButtonClose.setText(new mautil().magetResourceMsg("DialogEventLogClose"));
//----------------------------------------------------------------------------------------
    if(Manager2.ViewBuffer!=0)
    {
       // In remote mode Delete and Purge stay disabled; both handlers rewrite the local file named
       // by fileName.
       jButtonDelete.setEnabled(false);
       jButtonPurge.setEnabled(false);
    }
    else
    {
       // In local mode only an administrator, per Manager2.administrator, gets Delete and Purge.
       jButtonDelete.setEnabled(Manager2.administrator);
       jButtonPurge.setEnabled(Manager2.administrator);
    }
//----------------------------------------------------------------------------------------

    fileName = new mautil().magetDataString(Manager2.osName,103,-1,Manager2.ViewBuffer);
    // fileName, read just above from mautil code 103, must be set before this call because
    // getCount opens it. Local mode counts the file's parseable lines; remote mode keeps the
    // compacted Count from above.
    if(Manager2.ViewBuffer==0) Count=getCount(Manager2.osName);
    if(Count!=0)
    {
    	// DeleteFlag is sized to the final Count. In local mode EventData is also sized to Count
    	// and filled with "", so showData's checkData call makes getData read only the visible
    	// page.
    	DeleteFlag = new int[Count];
            if(Manager2.ViewBuffer==0)
            {
        	EventData = new String[Count];
        	initEventData(Count);
            }
    
        // Every record starts unmarked.
        for(int i=0;i<Count;i++) DeleteFlag[i]=0;
        start=1;
        // end is clamped so a short log shows one partial page; for example, Count 7 gives start 1
        // and end 7.
        if(Count>=15) end=15;
        else end=Count;
        // showData takes 0-based indexes, hence the -1 on both bounds.
        showData(start-1,end-1);
        // With 15 or fewer records there is a single page, so all four navigation buttons are off.
        // Otherwise only Next and End are useful on the first page.
        if(Count<=15)
        {
            jButtonNext.setEnabled(false);
            jButtonPrev.setEnabled(false);
            jButtonHome.setEnabled(false);
            jButtonEnd.setEnabled(false);
        }
        else
        {
            jButtonPrev.setEnabled(false);
            jButtonHome.setEnabled(false);
        }
    }
    else
    {
        // Empty log: every control that needs a record is disabled and the bounds are zeroed. The
        // checkbox handlers and Delete/Purge test Count for zero and return early.
        jButtonNext.setEnabled(false);
        jButtonPrev.setEnabled(false);
        jButtonHome.setEnabled(false);
        jButtonEnd.setEnabled(false);
        jButtonDelete.setEnabled(false);
        jButtonPurge.setEnabled(false);
        start=0;
        end=0;
        Count=0;
        jLabelRecordNo2.setText("0 - 0 of 0");
        clearData();
    }
    // pack sizes the dialog to the 616 by 359 panel set in jbInit. The grid uses fixed absolute
    // positions and does not stretch.
    pack();
    setResizable(false);
  }
//--------------------------------------------------------------------
  private void jbInit() throws Exception{
//--------------------------------------------------------------------
    initEventLevel();

    border1 = new EtchedBorder(0,Color.white,new Color(148, 145, 140));
//-------------------------------------------------------------------------------------
//-------------------------------------------------------------------------------------
    //dialog
    setTitle("Confirmation");
    // XYLayout places every component at an absolute x, y, width and height given by its
    // XYConstraints.
    jPanel1.setLayout(xYLayout1);
    // The panel is 616 wide and 359 high. The bottom button bar at y 325 with height 24 ends at
    // 349, which leaves a 10-pixel margin.
    xYLayout1.setHeight(359);
    xYLayout1.setWidth(616);
    jLabelEventLog.setText("Event Log");
    //Data Time
    jButtonIocn.setForeground(Color.blue);
    jButtonIocn.setBorder(BorderFactory.createEtchedBorder());
    jButtonIocn.setMargin(new java.awt.Insets(2, 2, 2, 2));
    jButtonIocn.setText("~");
    // The buttons along y 26 are column headers that also act as sort controls for icon level,
    // date, time, event type and delete flag. Each toggles its own direction flag after a
    // successful sort.
    jButtonIocn.addActionListener(new ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            jButtonIocn_actionPerformed(e);
        }
    });
    jButtonDate.setForeground(Color.blue);
    jButtonDate.setBorder(BorderFactory.createEtchedBorder());
    jButtonDate.setMargin(new java.awt.Insets(2, 2, 2, 2));
    jButtonDate.setText("DATE");
    jButtonDate.addActionListener(new java.awt.event.ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            jButtonDate_actionPerformed(e);
        }
    });

    jLabel2_1.setBorder(BorderFactory.createEtchedBorder());
    jLabel2_1.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel3_1.setBorder(BorderFactory.createEtchedBorder());
    jLabel3_1.setHorizontalAlignment(SwingConstants.CENTER);
    
    jButtonTime.setForeground(Color.blue);
    jButtonTime.setBorder(BorderFactory.createEtchedBorder());
    jButtonTime.setMargin(new java.awt.Insets(2, 2, 2, 2));
    jButtonTime.setText("TIME");
    jButtonTime.addActionListener(new java.awt.event.ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            jButtonTime_actionPerformed(e);
        }
    });
    //Button
    jButtonNext.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonNext.setMargin(new java.awt.Insets(2, 2, 2, 2));
    jButtonNext.setMnemonic('N');
    jButtonNext.setText("Next");
    jButtonNext.addActionListener(new java.awt.event.ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            jButtonNext_actionPerformed(e);
        }
    });

    jButtonPrev.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonPrev.setMargin(new java.awt.Insets(2, 2, 2, 2));
    jButtonPrev.setMnemonic('R');
    jButtonPrev.setText("Prev");
    jButtonPrev.addActionListener(new java.awt.event.ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            jButtonPrev_actionPerformed(e);
        }
    });

    jButtonClose.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonClose.setMargin(new java.awt.Insets(2, 2, 2, 2));
    jButtonClose.setMnemonic('C');
    jButtonClose.setText("Close");
    // Close uses a separate adapter class that receives this dialog; the other buttons use
    // anonymous inner listeners.
    jButtonClose.addActionListener(new Dialog_EventLog_jButtonClose_actionAdapter(this));
    
    jButtonHome.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonHome.setMargin(new java.awt.Insets(2, 2, 2, 2));
    jButtonHome.setMnemonic('H');
    jButtonHome.setText("Home");
    jButtonHome.addActionListener(new java.awt.event.ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            jButtonHome_actionPerformed(e);
        }
    });

    jButtonEnd.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonEnd.setMargin(new java.awt.Insets(2, 2, 2, 2));
    jButtonEnd.setMnemonic('E');
    jButtonEnd.setText("End");
    jButtonEnd.addActionListener(new java.awt.event.ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            jButtonEnd_actionPerformed(e);
        }
    });

    jButtonDelete.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonDelete.setMargin(new java.awt.Insets(2, 2, 2, 2));
    jButtonDelete.setMnemonic('D');
    jButtonDelete.setText("Delete");
    jButtonDelete.addActionListener(new java.awt.event.ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            jButtonDelete_actionPerformed(e);
        }
    });

    jButtonPurge.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonPurge.setMargin(new java.awt.Insets(2, 2, 2, 2));
    jButtonPurge.setMnemonic('P');
    jButtonPurge.setText("Purge");
    jButtonPurge.addActionListener(new java.awt.event.ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            jButtonPurge_actionPerformed(e);
        }
    });
    jLabel4_1.setBorder(BorderFactory.createEtchedBorder());

    //Delete CheckBox
    jCheckBox1.setBorder(BorderFactory.createEtchedBorder());
    // Checkbox N calls jCheckBoxN_actionPerformed, which stores the click in DeleteFlag for row N
    // of the current page. The setSelected calls made by showOneData and clearData do not fire
    // these action listeners.
    jCheckBox1.addActionListener(new java.awt.event.ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            jCheckBox1_actionPerformed(e);
        }
    });

    jLabel5_1.setBorder(BorderFactory.createEtchedBorder());
    
    jButtonType.setForeground(Color.blue);
    jButtonType.setBorder(BorderFactory.createEtchedBorder());
    jButtonType.setHorizontalAlignment(SwingConstants.LEFT);
    jButtonType.setMargin(new java.awt.Insets(2, 2, 2, 2));
    jButtonType.setText("EVENT TYPE");
    jButtonType.addActionListener(new java.awt.event.ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            jButtonType_actionPerformed(e);
        }
    });

    jButtonDeleteFlag.setForeground(Color.blue);
    jButtonDeleteFlag.setBorder(BorderFactory.createEtchedBorder());
    // Focus moves from the last header button straight to Next.
    jButtonDeleteFlag.setNextFocusableComponent(jButtonNext);
    jButtonDeleteFlag.setMargin(new java.awt.Insets(2, 2, 2, 2));
    jButtonDeleteFlag.setText("DELETE");
    jButtonDeleteFlag.addActionListener(new java.awt.event.ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            jButtonDeleteFlag_actionPerformed(e);
        }
    });

    jLabel4_2.setBorder(BorderFactory.createEtchedBorder());

    jCheckBox2.setBorder(BorderFactory.createEtchedBorder());
    jCheckBox2.addActionListener(new java.awt.event.ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            jCheckBox2_actionPerformed(e);
        }
    });

    jLabel3_2.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel3_2.setBorder(BorderFactory.createEtchedBorder());

    jLabel2_2.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel2_2.setBorder(BorderFactory.createEtchedBorder());

    jLabel5_2.setBorder(BorderFactory.createEtchedBorder());

    jLabel4_3.setBorder(BorderFactory.createEtchedBorder());

    jCheckBox3.setBorder(BorderFactory.createEtchedBorder());
    jCheckBox3.addActionListener(new java.awt.event.ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            jCheckBox3_actionPerformed(e);
        }
    });

    jLabel3_3.setBorder(BorderFactory.createEtchedBorder());
    jLabel3_3.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel2_3.setBorder(BorderFactory.createEtchedBorder());
    jLabel2_3.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel5_3.setBorder(BorderFactory.createEtchedBorder());
    jLabel5_3.setBorder(BorderFactory.createEtchedBorder());
    jLabel5_3.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel4_4.setBorder(BorderFactory.createEtchedBorder());

    jCheckBox4.setBorder(BorderFactory.createEtchedBorder());
    jCheckBox4.addActionListener(new java.awt.event.ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            jCheckBox4_actionPerformed(e);
        }
    });

    jLabel3_4.setBorder(BorderFactory.createEtchedBorder());
    jLabel3_4.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel2_4.setBorder(BorderFactory.createEtchedBorder());
    jLabel2_4.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel5_4.setBorder(BorderFactory.createEtchedBorder());
    jLabel5_4.setBorder(BorderFactory.createEtchedBorder());
    jLabel5_4.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel4_5.setBorder(BorderFactory.createEtchedBorder());

    jCheckBox5.setBorder(BorderFactory.createEtchedBorder());
    jCheckBox5.addActionListener(new java.awt.event.ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            jCheckBox5_actionPerformed(e);
        }
    });

    jLabel3_5.setBorder(BorderFactory.createEtchedBorder());
    jLabel3_5.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel2_5.setBorder(BorderFactory.createEtchedBorder());
    jLabel2_5.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel5_5.setBorder(BorderFactory.createEtchedBorder());
    jLabel5_5.setBorder(BorderFactory.createEtchedBorder());
    jLabel5_5.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel4_6.setBorder(BorderFactory.createEtchedBorder());

    jCheckBox6.setBorder(BorderFactory.createEtchedBorder());
    jCheckBox6.addActionListener(new java.awt.event.ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            jCheckBox6_actionPerformed(e);
        }
    });

    jLabel3_6.setBorder(BorderFactory.createEtchedBorder());
    jLabel3_6.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel2_6.setBorder(BorderFactory.createEtchedBorder());
    jLabel2_6.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel5_6.setBorder(BorderFactory.createEtchedBorder());
    jLabel5_6.setBorder(BorderFactory.createEtchedBorder());
    jLabel5_6.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel4_7.setBorder(BorderFactory.createEtchedBorder());

    jCheckBox7.setBorder(BorderFactory.createEtchedBorder());
    jCheckBox7.addActionListener(new java.awt.event.ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            jCheckBox7_actionPerformed(e);
        }
    });

    jLabel3_7.setBorder(BorderFactory.createEtchedBorder());
    jLabel3_7.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel2_7.setBorder(BorderFactory.createEtchedBorder());
    jLabel2_7.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel5_7.setBorder(BorderFactory.createEtchedBorder());
    jLabel5_7.setBorder(BorderFactory.createEtchedBorder());
    jLabel5_7.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel4_8.setBorder(BorderFactory.createEtchedBorder());

    jCheckBox8.setBorder(BorderFactory.createEtchedBorder());
    jCheckBox8.addActionListener(new java.awt.event.ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            jCheckBox8_actionPerformed(e);
        }
    });

    jLabel3_8.setBorder(BorderFactory.createEtchedBorder());
    jLabel3_8.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel2_8.setBorder(BorderFactory.createEtchedBorder());
    jLabel2_8.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel5_8.setBorder(BorderFactory.createEtchedBorder());
    jLabel5_8.setBorder(BorderFactory.createEtchedBorder());
    jLabel5_8.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel4_9.setBorder(BorderFactory.createEtchedBorder());

    jCheckBox9.setBorder(BorderFactory.createEtchedBorder());
    jCheckBox9.addActionListener(new java.awt.event.ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            jCheckBox9_actionPerformed(e);
        }
    });

    jLabel3_9.setBorder(BorderFactory.createEtchedBorder());
    jLabel3_9.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel2_9.setBorder(BorderFactory.createEtchedBorder());
    jLabel2_9.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel5_9.setBorder(BorderFactory.createEtchedBorder());
    jLabel5_9.setBorder(BorderFactory.createEtchedBorder());
    jLabel5_9.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel4_10.setBorder(BorderFactory.createEtchedBorder());

    jCheckBox10.setBorder(BorderFactory.createEtchedBorder());
    jCheckBox10.addActionListener(new java.awt.event.ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            jCheckBox10_actionPerformed(e);
        }
    });

    jLabel3_10.setBorder(BorderFactory.createEtchedBorder());
    jLabel3_10.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel2_10.setBorder(BorderFactory.createEtchedBorder());
    jLabel2_10.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel5_10.setBorder(BorderFactory.createEtchedBorder());
    jLabel5_10.setBorder(BorderFactory.createEtchedBorder());
    jLabel5_10.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel4_11.setBorder(BorderFactory.createEtchedBorder());

    jCheckBox11.setBorder(BorderFactory.createEtchedBorder());
    jCheckBox11.addActionListener(new java.awt.event.ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            jCheckBox11_actionPerformed(e);
        }
    });

    jLabel3_11.setBorder(BorderFactory.createEtchedBorder());
    jLabel3_11.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel2_11.setBorder(BorderFactory.createEtchedBorder());
    jLabel2_11.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel5_11.setBorder(BorderFactory.createEtchedBorder());
    jLabel5_11.setBorder(BorderFactory.createEtchedBorder());
    jLabel5_11.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel4_12.setBorder(BorderFactory.createEtchedBorder());

    jCheckBox12.setBorder(BorderFactory.createEtchedBorder());
    jCheckBox12.addActionListener(new java.awt.event.ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            jCheckBox12_actionPerformed(e);
        }
    });

    jLabel3_12.setBorder(BorderFactory.createEtchedBorder());
    jLabel3_12.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel2_12.setBorder(BorderFactory.createEtchedBorder());
    jLabel2_12.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel5_12.setBorder(BorderFactory.createEtchedBorder());
    jLabel5_12.setBorder(BorderFactory.createEtchedBorder());
    jLabel5_12.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel4_13.setBorder(BorderFactory.createEtchedBorder());

    jCheckBox13.setBorder(BorderFactory.createEtchedBorder());
    jCheckBox13.addActionListener(new java.awt.event.ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            jCheckBox13_actionPerformed(e);
        }
    });

    jLabel3_13.setBorder(BorderFactory.createEtchedBorder());
    jLabel3_13.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel2_13.setBorder(BorderFactory.createEtchedBorder());
    jLabel2_13.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel5_13.setBorder(BorderFactory.createEtchedBorder());
    jLabel5_13.setBorder(BorderFactory.createEtchedBorder());
    jLabel5_13.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel4_14.setBorder(BorderFactory.createEtchedBorder());

    jCheckBox14.setBorder(BorderFactory.createEtchedBorder());
    jCheckBox14.addActionListener(new java.awt.event.ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            jCheckBox14_actionPerformed(e);
        }
    });

    jLabel3_14.setBorder(BorderFactory.createEtchedBorder());
    jLabel3_14.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel2_14.setBorder(BorderFactory.createEtchedBorder());
    jLabel2_14.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel5_14.setBorder(BorderFactory.createEtchedBorder());
    jLabel5_14.setBorder(BorderFactory.createEtchedBorder());
    jLabel5_14.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel4_15.setBorder(BorderFactory.createEtchedBorder());

    jCheckBox15.setBorder(BorderFactory.createEtchedBorder());
    jCheckBox15.addActionListener(new java.awt.event.ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            jCheckBox15_actionPerformed(e);
        }
    });

    jLabel3_15.setBorder(BorderFactory.createEtchedBorder());
    jLabel3_15.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel2_15.setBorder(BorderFactory.createEtchedBorder());
    jLabel2_15.setHorizontalAlignment(SwingConstants.CENTER);

    jLabel5_15.setBorder(BorderFactory.createEtchedBorder());
    jLabel5_15.setBorder(BorderFactory.createEtchedBorder());
    jLabel5_15.setHorizontalAlignment(SwingConstants.CENTER);

    jLabelRecordNo.setText("Record No:");

    // The constructor always overwrites this text, either through showData or in the empty-log
    // branch.
    jLabelRecordNo2.setText("1 - 17 of 127");

      jLabel1_1.setBorder(BorderFactory.createEtchedBorder());
      jLabel1_1.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel1_2.setBorder(BorderFactory.createEtchedBorder());
      jLabel1_2.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel1_3.setBorder(BorderFactory.createEtchedBorder());
      jLabel1_3.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel1_4.setBorder(BorderFactory.createEtchedBorder());
      jLabel1_4.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel1_5.setBorder(BorderFactory.createEtchedBorder());
      jLabel1_5.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel1_6.setBorder(BorderFactory.createEtchedBorder());
      jLabel1_6.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel1_7.setBorder(BorderFactory.createEtchedBorder());
      jLabel1_7.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel1_8.setBorder(BorderFactory.createEtchedBorder());
      jLabel1_8.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel1_9.setBorder(BorderFactory.createEtchedBorder());
      jLabel1_9.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel1_10.setBorder(BorderFactory.createEtchedBorder());
      jLabel1_10.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel1_11.setBorder(BorderFactory.createEtchedBorder());
      jLabel1_11.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel1_12.setBorder(BorderFactory.createEtchedBorder());
      jLabel1_12.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel1_13.setBorder(BorderFactory.createEtchedBorder());
      jLabel1_13.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel1_14.setBorder(BorderFactory.createEtchedBorder());
      jLabel1_14.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel1_15.setBorder(BorderFactory.createEtchedBorder());
      jLabel1_15.setHorizontalAlignment(SwingConstants.CENTER);

    this.getContentPane().add(jPanel1, null);
    // Columns start at x 6 (icon, width 24), 28 (date, 92), 118 (time, 88), 204 (event type, 340)
    // and 542 (delete, 66). Each starts 2 pixels before the previous column's right edge (6+24=30,
    // next at 28), so neighbouring etched borders overlap.
    jPanel1.add(jButtonClose,   new XYConstraints(472, 325, 66, 24));
    jPanel1.add(jButtonIocn,   new XYConstraints(6, 26, 24, 20));
    jPanel1.add(jButtonDate,   new XYConstraints(28, 26, 92, 20));
    // Data rows start at y 44 and step by 18 with height 20, so row R sits at 44 + 18*(R-1). Rows
    // overlap by 2 pixels, and row 15 is at 296, just above the button bar.
    jPanel1.add(jLabel1_1,   new XYConstraints(6, 44, 24, 20));
    jPanel1.add(jLabel2_1,   new XYConstraints(28, 44, 92, 20));
    jPanel1.add(jLabel3_1,   new XYConstraints(118, 44, 88, 20));
    jPanel1.add(jButtonTime,   new XYConstraints(118, 26, 88, 20));
    jPanel1.add(jLabel4_1,   new XYConstraints(204, 44, 340, 20));
    jPanel1.add(jButtonType,   new XYConstraints(204, 26, 340, 20));
    jPanel1.add(jButtonDeleteFlag,   new XYConstraints(542, 26, 66, 20));
    // Each row's checkbox is added before the delete-column label in the same cell. Swing paints
    // children with lower indexes on top, so the checkbox shows over the etched label.
    jPanel1.add(jCheckBox1,   new XYConstraints(568, 46, 20, 16));
    jPanel1.add(jLabel5_1,   new XYConstraints(542, 44, 66, 20));
    jPanel1.add(jLabel1_2,   new XYConstraints(6, 62, 24, 20));
    jPanel1.add(jLabel2_2,   new XYConstraints(28, 62, 92, 20));
    jPanel1.add(jLabel3_2,   new XYConstraints(118, 62, 88, 20));
    jPanel1.add(jLabel4_2,   new XYConstraints(204, 62, 340, 20));
    jPanel1.add(jCheckBox2,   new XYConstraints(568, 64, 20, 16));
    jPanel1.add(jLabel5_2,   new XYConstraints(542, 62, 66, 20));
    jPanel1.add(jLabel1_3,   new XYConstraints(6, 80, 24, 20));
    jPanel1.add(jLabel2_3,   new XYConstraints(28, 80, 92, 20));
    jPanel1.add(jLabel3_3,   new XYConstraints(118, 80, 88, 20));
    jPanel1.add(jLabel4_3,   new XYConstraints(204, 80, 340, 20));
    jPanel1.add(jCheckBox3,   new XYConstraints(568, 82, 20, 16));
    jPanel1.add(jLabel3_4,   new XYConstraints(118, 98, 88, 20));
    jPanel1.add(jCheckBox4,   new XYConstraints(568, 100, 20, 16));
    jPanel1.add(jLabel5_4,   new XYConstraints(542, 98, 66, 20));
    jPanel1.add(jLabel4_4,   new XYConstraints(204, 98, 340, 20));
    jPanel1.add(jLabel2_4,   new XYConstraints(28, 98, 92, 20));
    jPanel1.add(jLabel1_4,   new XYConstraints(6, 98, 24, 20));
    jPanel1.add(jLabel3_5,   new XYConstraints(118, 116, 88, 20));
    jPanel1.add(jCheckBox5,   new XYConstraints(568, 118, 20, 16));
    jPanel1.add(jLabel5_5,   new XYConstraints(542, 116, 66, 20));
    jPanel1.add(jLabel4_5,   new XYConstraints(204, 116, 340, 20));
    jPanel1.add(jLabel2_5,   new XYConstraints(28, 116, 92, 20));
    jPanel1.add(jLabel1_5,   new XYConstraints(6, 116, 24, 20));
    jPanel1.add(jLabel1_6,   new XYConstraints(6, 134, 24, 20));
    jPanel1.add(jLabel2_6,   new XYConstraints(28, 134, 92, 20));
    jPanel1.add(jLabel3_6,   new XYConstraints(118, 134, 88, 20));
    jPanel1.add(jLabel4_6,   new XYConstraints(204, 134, 340, 20));
    jPanel1.add(jCheckBox6,   new XYConstraints(568, 136, 20, 16));
    jPanel1.add(jLabel3_7,   new XYConstraints(118, 152, 88, 20));
    jPanel1.add(jCheckBox7,   new XYConstraints(568, 154, 20, 16));
    jPanel1.add(jLabel5_7,   new XYConstraints(542, 152, 66, 20));
    jPanel1.add(jLabel4_7,   new XYConstraints(204, 152, 340, 20));
    jPanel1.add(jLabel2_7,   new XYConstraints(28, 152, 92, 20));
    jPanel1.add(jLabel1_7,   new XYConstraints(6, 152, 24, 20));
    jPanel1.add(jLabel2_8,   new XYConstraints(28, 170, 92, 20));
    jPanel1.add(jCheckBox8,   new XYConstraints(568, 172, 20, 16));
    jPanel1.add(jLabel5_8,   new XYConstraints(542, 170, 66, 20));
    jPanel1.add(jLabel4_8,   new XYConstraints(204, 170, 340, 20));
    jPanel1.add(jLabel3_8,   new XYConstraints(118, 170, 88, 20));
    jPanel1.add(jLabel1_8,   new XYConstraints(6, 170, 24, 20));
    jPanel1.add(jLabel3_9,   new XYConstraints(118, 188, 88, 20));
    jPanel1.add(jCheckBox9,   new XYConstraints(568, 190, 20, 16));
    jPanel1.add(jLabel5_9,   new XYConstraints(542, 188, 66, 20));
    jPanel1.add(jLabel4_9,   new XYConstraints(204, 188, 340, 20));
    jPanel1.add(jLabel2_9,   new XYConstraints(28, 188, 92, 20));
    jPanel1.add(jLabel1_9,   new XYConstraints(6, 188, 24, 20));
    jPanel1.add(jLabel3_10,   new XYConstraints(118, 206, 88, 20));
    jPanel1.add(jCheckBox10,   new XYConstraints(568, 208, 20, 16));
    jPanel1.add(jLabel5_10,   new XYConstraints(542, 206, 66, 20));
    jPanel1.add(jLabel4_10,   new XYConstraints(204, 206, 340, 20));
    jPanel1.add(jLabel2_10,   new XYConstraints(28, 206, 92, 20));
    jPanel1.add(jLabel1_10,   new XYConstraints(6, 206, 24, 20));
    jPanel1.add(jLabel3_11,   new XYConstraints(118, 224, 88, 20));
    jPanel1.add(jCheckBox11,   new XYConstraints(568, 226, 20, 16));
    jPanel1.add(jLabel5_11,   new XYConstraints(542, 224, 66, 20));
    jPanel1.add(jLabel4_11,   new XYConstraints(204, 224, 340, 20));
    jPanel1.add(jLabel2_11,   new XYConstraints(28, 224, 92, 20));
    jPanel1.add(jLabel1_11,   new XYConstraints(6, 224, 24, 20));
    jPanel1.add(jLabel3_12,   new XYConstraints(118, 242, 88, 20));
    jPanel1.add(jCheckBox12,   new XYConstraints(568, 244, 20, 16));
    jPanel1.add(jLabel5_12,   new XYConstraints(542, 242, 66, 20));
    jPanel1.add(jLabel4_12,   new XYConstraints(204, 242, 340, 20));
    jPanel1.add(jLabel2_12,   new XYConstraints(28, 242, 92, 20));
    jPanel1.add(jLabel1_12,   new XYConstraints(6, 242, 24, 20));
    jPanel1.add(jLabel3_13,   new XYConstraints(118, 260, 88, 20));
    jPanel1.add(jCheckBox13,   new XYConstraints(568, 262, 20, 16));
    jPanel1.add(jLabel5_13,   new XYConstraints(542, 260, 66, 20));
    jPanel1.add(jLabel4_13,   new XYConstraints(204, 260, 340, 20));
    jPanel1.add(jLabel2_13,   new XYConstraints(28, 260, 92, 20));
    jPanel1.add(jLabel1_13,   new XYConstraints(6, 260, 24, 20));
    jPanel1.add(jLabel1_14,   new XYConstraints(6, 278, 24, 20));
    jPanel1.add(jLabel2_14,   new XYConstraints(28, 278, 92, 20));
    jPanel1.add(jLabel3_14,   new XYConstraints(118, 278, 88, 20));
    jPanel1.add(jLabel4_14,   new XYConstraints(204, 278, 340, 20));
    jPanel1.add(jCheckBox14,   new XYConstraints(568, 280, 20, 16));
    jPanel1.add(jLabel3_15,   new XYConstraints(118, 296, 88, 20));
    jPanel1.add(jCheckBox15,   new XYConstraints(568, 298, 20, 16));
    jPanel1.add(jLabel5_15,   new XYConstraints(542, 296, 66, 20));
    jPanel1.add(jLabel4_15,   new XYConstraints(204, 296, 340, 20));
    jPanel1.add(jLabel2_15,   new XYConstraints(28, 296, 92, 20));
    jPanel1.add(jLabel1_15,   new XYConstraints(6, 296, 24, 20));
    jPanel1.add(jLabelEventLog,    new XYConstraints(6, 4, 214, 22));
    jPanel1.add(jLabelRecordNo2,    new XYConstraints(446, 4, 118, 22));
    jPanel1.add(jLabelRecordNo,    new XYConstraints(310, 4, 116, 22));
    jPanel1.add(jLabel5_3,   new XYConstraints(542, 80, 66, 20));
    jPanel1.add(jLabel5_6,   new XYConstraints(542, 134, 66, 20));
    jPanel1.add(jLabel5_14,   new XYConstraints(542, 278, 66, 20));
    
    // From left to right the bottom bar holds Next (x 10), Prev (78), Home (146), End (214),
    // Delete (282), Purge (350, 120 wide) and Close (472); the add calls are not in that order.
    jPanel1.add(jButtonEnd,   new XYConstraints(214, 325, 66, 24));
    jPanel1.add(jButtonDelete,   new XYConstraints(282, 325, 66, 24));
    jPanel1.add(jButtonPurge,   new XYConstraints(350, 325, 120, 24));
    jPanel1.add(jButtonNext,   new XYConstraints(10, 325, 66, 24));
    jPanel1.add(jButtonPrev,   new XYConstraints(78, 325, 66, 24));
    jPanel1.add(jButtonHome,   new XYConstraints(146, 325, 66, 24));
  }

//-------------------------------------------------------------------------------
  private void initEventLevel(){
    // error : 0
    errorEvents.add(new Integer(1));
    // Level 0 ids. getEventLevel checks this list before warnEvents, so an id in both lists would
    // count as level 0. Only contains is used on the list, so the order of entries does not
    // matter.
    errorEvents.add(new Integer(8));
    errorEvents.add(new Integer(16));
    errorEvents.add(new Integer(6));
    errorEvents.add(new Integer(186));
    errorEvents.add(new Integer(187));
    errorEvents.add(new Integer(189));

    // warn : 1
    warnEvents.add(new Integer(0));
    // Level 1 ids. The list is scanned linearly for every row shown and for every key the icon
    // sort builds.
    warnEvents.add(new Integer(4));
    warnEvents.add(new Integer(13));
    warnEvents.add(new Integer(10));
    warnEvents.add(new Integer(29));
    warnEvents.add(new Integer(30));
    warnEvents.add(new Integer(32));
    warnEvents.add(new Integer(31));
    warnEvents.add(new Integer(33));
    warnEvents.add(new Integer(34));
    warnEvents.add(new Integer(35));
    warnEvents.add(new Integer(36));
    warnEvents.add(new Integer(37));
    warnEvents.add(new Integer(38));
    warnEvents.add(new Integer(39));
    warnEvents.add(new Integer(40));
    warnEvents.add(new Integer(41));
    warnEvents.add(new Integer(42));
    warnEvents.add(new Integer(43));
    warnEvents.add(new Integer(44));
    warnEvents.add(new Integer(45));
    warnEvents.add(new Integer(46));
    warnEvents.add(new Integer(47));
    warnEvents.add(new Integer(177));
    warnEvents.add(new Integer(178));
    warnEvents.add(new Integer(179));
    warnEvents.add(new Integer(180));
    warnEvents.add(new Integer(181));
    warnEvents.add(new Integer(182));
    warnEvents.add(new Integer(183));
    warnEvents.add(new Integer(184));
    warnEvents.add(new Integer(185));
    warnEvents.add(new Integer(188));
    warnEvents.add(new Integer(49));
    warnEvents.add(new Integer(50));
    warnEvents.add(new Integer(51));
    warnEvents.add(new Integer(52));
    warnEvents.add(new Integer(53));
    warnEvents.add(new Integer(54));
    warnEvents.add(new Integer(55));
    warnEvents.add(new Integer(56));
    warnEvents.add(new Integer(57));
    warnEvents.add(new Integer(58));
    warnEvents.add(new Integer(125));
    warnEvents.add(new Integer(128));
    warnEvents.add(new Integer(126));
    warnEvents.add(new Integer(127));
    warnEvents.add(new Integer(129));
    warnEvents.add(new Integer(172));
    warnEvents.add(new Integer(176));
    warnEvents.add(new Integer(61));
    warnEvents.add(new Integer(62));
    warnEvents.add(new Integer(173));
    warnEvents.add(new Integer(63));
    warnEvents.add(new Integer(80));
    warnEvents.add(new Integer(64));
    warnEvents.add(new Integer(65));
    warnEvents.add(new Integer(66));
    warnEvents.add(new Integer(68));
    warnEvents.add(new Integer(69));
    warnEvents.add(new Integer(70));
    warnEvents.add(new Integer(71));
    warnEvents.add(new Integer(72));
    warnEvents.add(new Integer(73));
    warnEvents.add(new Integer(74));
    warnEvents.add(new Integer(75));
    warnEvents.add(new Integer(76));
    warnEvents.add(new Integer(77));
    warnEvents.add(new Integer(78));
    warnEvents.add(new Integer(79));
    warnEvents.add(new Integer(87));
    warnEvents.add(new Integer(86));
    warnEvents.add(new Integer(85));
    warnEvents.add(new Integer(84));
    warnEvents.add(new Integer(83));
    warnEvents.add(new Integer(82));
    warnEvents.add(new Integer(81));
    warnEvents.add(new Integer(93));
    warnEvents.add(new Integer(94));
    warnEvents.add(new Integer(112));
    warnEvents.add(new Integer(174));
    warnEvents.add(new Integer(95));
    warnEvents.add(new Integer(96));
    warnEvents.add(new Integer(97));
    warnEvents.add(new Integer(98));
    warnEvents.add(new Integer(99));
    warnEvents.add(new Integer(100));
    warnEvents.add(new Integer(101));
    warnEvents.add(new Integer(102));
    warnEvents.add(new Integer(103));
    warnEvents.add(new Integer(104));
    warnEvents.add(new Integer(105));
    warnEvents.add(new Integer(106));
    warnEvents.add(new Integer(107));
    warnEvents.add(new Integer(108));
    warnEvents.add(new Integer(109));
    warnEvents.add(new Integer(110));
    warnEvents.add(new Integer(157));
    warnEvents.add(new Integer(158));
    warnEvents.add(new Integer(159));
    warnEvents.add(new Integer(160));
    warnEvents.add(new Integer(161));
    warnEvents.add(new Integer(162));
    warnEvents.add(new Integer(163));
    warnEvents.add(new Integer(164));
    warnEvents.add(new Integer(165));
    warnEvents.add(new Integer(175));
  }

  /**
   * Runs for each window event, because the constructor enabled WINDOW_EVENT_MASK.
   */
  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      // On closing, cancel disposes the dialog before the superclass handles the event.
      cancel();
    }
    // The superclass call still runs, so the default handling of the event is kept.
    super.processWindowEvent(e);
  }
//--------------------------------------------------------------------------------------------
  void cancel() {
    // Replaces the static record array with a one-slot array, so the loaded lines can be collected
    // once the dialog is gone. A new dialog allocates the array again.
    EventData = new String[1];
    // Only a request; the JVM may ignore it.
    System.gc();
    // dispose releases the window. The static Count keeps its last value until another dialog is
    // built.
    dispose();
  }
//--------------------------------------------------------------------------------------------
  public void actionPerformed(ActionEvent e) {
    // Only jButtonClose is tested here. That button's registered listener is the adapter created
    // in jbInit, not this method.
    if (e.getSource() == jButtonClose) {
      cancel();
    }
  }
//--------------------------------------------------------------------------------------------
  void jButtonClose_actionPerformed(ActionEvent e) {
    // Ends the dialog the same way as closing its window.
    cancel();
  }
//--------------------------------------------------------------------------------------------
  int checkData(int platform,int data1,int data2){
    // Returns 1 when every slot in the 1-based inclusive range data1..data2 is loaded, and -1 as
    // soon as one still holds the "" literal. The == test compares references, so it matches the
    // literal that initEventData stored. Example: checkData(x, 16, 30) inspects EventData[15] to
    // EventData[29].
    int cclRetuen=1;
      for(int i=data1;i<=data2;i++){
         // One unloaded slot is enough to require a reload of the range, so the loop stops there.
         if(EventData[i-1]==""){
           cclRetuen=-1;
  	    break;
              }
          }
      return cclRetuen;
  }
//--------------------------------------------------------------------------------------------
  void initEventData(int data1){
    // Marks the first data1 slots as not loaded. The caller must already have allocated EventData
    // with at least that length.
    for(int i=0;i<data1;i++) EventData[i]="";
  }
//--------------------------------------------------------------------------------------------
  void showData(int one,int two){
      // Loads the page when any of its slots is missing. The check and the load use the fields
      // start and end, not the parameters, so every caller passes start-1 and end-1.
      if(checkData(Manager2.osName,start,end)==-1) getData(Manager2.osName,start,end);
      // All 15 rows are blanked first, so the rows below a short last page stay empty.
      clearData();
      // Grid row i (1 to 15) shows record one+i-1. Example: one 15, two 29 fills rows 1 to 15 with
      // EventData[15] to EventData[29]; one 30, two 39 fills rows 1 to 10 and leaves rows 11 to 15
      // blank.
      for(int i=1;i<=two-one+1;i++){
          showOneData(i,EventData[one+i-1],one+i-1);
      }
      // Builds "start - end of Count", for example "16 - 30 of 40".
      String tmpString=new String();
      tmpString=tmpString+start+" - ";
      tmpString=tmpString+end;
      tmpString=tmpString+" of ";
      tmpString=tmpString+Count;
      jLabelRecordNo2.setText(tmpString);
    }
//--------------------------------------------------------------------------------------------
  void showOneData(int no,String string,int index){
      // Fills grid row no from one record line. The values used below (mautil.schWeek, timeString,
      // schType and sutil's year, month and day) are read right after this call, so no other line
      // may be parsed in between. A line that is not accepted leaves the row as clearData left it.
      if(new mautil().magetEventLogData(string)==1){
          ImageIcon tmpIcon1;
          // mautil.schWeek is taken as the event id: level 0 picks icon1.gif, level 1 picks
          // icon2.gif and any other level picks icon3.gif.
          switch(getEventLevel(mautil.schWeek)){
              case 0 : {
                  // The resource name has no leading slash, so Class.getResource resolves it
                  // relative to Manager2's package, manager2.
                  tmpIcon1 = new ImageIcon(loadClass("manager2.Manager2").getResource("images/icon1.gif"));
                  break;
              }
              case 1 : {
                  tmpIcon1 = new ImageIcon(loadClass("manager2.Manager2").getResource("images/icon2.gif"));
                  break;
              }
              default : {
                  tmpIcon1 = new ImageIcon(loadClass("manager2.Manager2").getResource("images/icon3.gif"));
              }
          }
        // Each row is its own set of fields, so each number maps by hand to four labels and one
        // checkbox.
        switch(no){
              case 1: {
                  jLabel1_1.setIcon(tmpIcon1);
                  // The date text is built from Manager2.DateFormat and the year, month and day
                  // held in sutil's static fields.
                  jLabel2_1.setText(new sutil().toDateFormat(Manager2.DateFormat,sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                  jLabel3_1.setText(mautil.timeString);
                  jLabel4_1.setText(mautil.schType);
                  // The checkbox mirrors DeleteFlag at the record's absolute index, so a mark set
                  // on one page shows again when that record is redrawn, even after a sort has
                  // moved it.
                  if(DeleteFlag[index]==1) jCheckBox1.setSelected(true);
                  else jCheckBox1.setSelected(false);
                  break;
                  }
              case 2: {
                  jLabel1_2.setIcon(tmpIcon1);
                  jLabel2_2.setText(new sutil().toDateFormat(Manager2.DateFormat,sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                  jLabel3_2.setText(mautil.timeString);
                  jLabel4_2.setText(mautil.schType);
                  if(DeleteFlag[index]==1) jCheckBox2.setSelected(true);
                  else jCheckBox2.setSelected(false);
                  break;
                  }
              case 3: {
                  jLabel1_3.setIcon(tmpIcon1);
                  jLabel2_3.setText(new sutil().toDateFormat(Manager2.DateFormat,sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                  jLabel3_3.setText(mautil.timeString);
                  jLabel4_3.setText(mautil.schType);
                  if(DeleteFlag[index]==1) jCheckBox3.setSelected(true);
                  else jCheckBox3.setSelected(false);
                  break;
                  }
              case 4: {
                  jLabel1_4.setIcon(tmpIcon1);
                  jLabel2_4.setText(new sutil().toDateFormat(Manager2.DateFormat,sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                  jLabel3_4.setText(mautil.timeString);
                  jLabel4_4.setText(mautil.schType);
                  if(DeleteFlag[index]==1) jCheckBox4.setSelected(true);
                  else jCheckBox4.setSelected(false);
                  break;
                  }
              case 5: {
                  jLabel1_5.setIcon(tmpIcon1);
                  jLabel2_5.setText(new sutil().toDateFormat(Manager2.DateFormat,sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                  jLabel3_5.setText(mautil.timeString);
                  jLabel4_5.setText(mautil.schType);
                  if(DeleteFlag[index]==1) jCheckBox5.setSelected(true);
                  else jCheckBox5.setSelected(false);
                  break;
                  }
              case 6: {
                  jLabel1_6.setIcon(tmpIcon1);
                  jLabel2_6.setText(new sutil().toDateFormat(Manager2.DateFormat,sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                  jLabel3_6.setText(mautil.timeString);
                  jLabel4_6.setText(mautil.schType);
                  if(DeleteFlag[index]==1) jCheckBox6.setSelected(true);
                  else jCheckBox6.setSelected(false);
                  break;
                  }
              case 7: {
                  jLabel1_7.setIcon(tmpIcon1);
                  jLabel2_7.setText(new sutil().toDateFormat(Manager2.DateFormat,sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                  jLabel3_7.setText(mautil.timeString);
                  jLabel4_7.setText(mautil.schType);
                  if(DeleteFlag[index]==1) jCheckBox7.setSelected(true);
                  else jCheckBox7.setSelected(false);
                  break;
                  }
              case 8: {
                  jLabel1_8.setIcon(tmpIcon1);
                  jLabel2_8.setText(new sutil().toDateFormat(Manager2.DateFormat,sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                  jLabel3_8.setText(mautil.timeString);
                  jLabel4_8.setText(mautil.schType);
                  if(DeleteFlag[index]==1) jCheckBox8.setSelected(true);
                  else jCheckBox8.setSelected(false);
                  break;
                  }
              case 9: {
                  jLabel1_9.setIcon(tmpIcon1);
                  jLabel2_9.setText(new sutil().toDateFormat(Manager2.DateFormat,sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                  jLabel3_9.setText(mautil.timeString);
                  jLabel4_9.setText(mautil.schType);
                  if(DeleteFlag[index]==1) jCheckBox9.setSelected(true);
                  else jCheckBox9.setSelected(false);
                  break;
                  }
              case 10: {
                  jLabel1_10.setIcon(tmpIcon1);
                  jLabel2_10.setText(new sutil().toDateFormat(Manager2.DateFormat,sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                  jLabel3_10.setText(mautil.timeString);
                  jLabel4_10.setText(mautil.schType);
                  if(DeleteFlag[index]==1) jCheckBox10.setSelected(true);
                  else jCheckBox10.setSelected(false);
                  break;
                  }
              case 11: {
                  jLabel1_11.setIcon(tmpIcon1);
                  jLabel2_11.setText(new sutil().toDateFormat(Manager2.DateFormat,sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                  jLabel3_11.setText(mautil.timeString);
                  jLabel4_11.setText(mautil.schType);
                  if(DeleteFlag[index]==1) jCheckBox11.setSelected(true);
                  else jCheckBox11.setSelected(false);
                  break;
                  }
              case 12: {
                  jLabel1_12.setIcon(tmpIcon1);
                  jLabel2_12.setText(new sutil().toDateFormat(Manager2.DateFormat,sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                  jLabel3_12.setText(mautil.timeString);
                  jLabel4_12.setText(mautil.schType);
                  if(DeleteFlag[index]==1) jCheckBox12.setSelected(true);
                  else jCheckBox12.setSelected(false);
                  break;
                  }
              case 13: {
                  jLabel1_13.setIcon(tmpIcon1);
                  jLabel2_13.setText(new sutil().toDateFormat(Manager2.DateFormat,sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                  jLabel3_13.setText(mautil.timeString);
                  jLabel4_13.setText(mautil.schType);
                  if(DeleteFlag[index]==1) jCheckBox13.setSelected(true);
                  else jCheckBox13.setSelected(false);
                  break;
                  }
              case 14: {
                  jLabel1_14.setIcon(tmpIcon1);
                  jLabel2_14.setText(new sutil().toDateFormat(Manager2.DateFormat,sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                  jLabel3_14.setText(mautil.timeString);
                  jLabel4_14.setText(mautil.schType);
                  if(DeleteFlag[index]==1) jCheckBox14.setSelected(true);
                  else jCheckBox14.setSelected(false);
                  break;
                  }
              case 15: {
                  jLabel1_15.setIcon(tmpIcon1);
                  jLabel2_15.setText(new sutil().toDateFormat(Manager2.DateFormat,sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                  jLabel3_15.setText(mautil.timeString);
                  jLabel4_15.setText(mautil.schType);
                  if(DeleteFlag[index]==1) jCheckBox15.setSelected(true);
                  else jCheckBox15.setSelected(false);
                  break;
                  }
              // showData only passes 1 to 15, so this fallback to row 1 is reached only through
              // other callers.
              default: {
                  jLabel1_1.setIcon(tmpIcon1);
                  jLabel2_1.setText(new sutil().toDateFormat(Manager2.DateFormat,sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                  jLabel3_1.setText(mautil.timeString);
                  jLabel4_1.setText(mautil.schType);
                  if(DeleteFlag[index]==1) jCheckBox1.setSelected(true);
                  else jCheckBox1.setSelected(false);
                  }
              }
        }
  }
//--------------------------------------------------------------------------------------------
  void clearData(){
      // Empties every row; a null icon removes the picture. Unchecking the boxes with setSelected
      // does not fire their action listeners, so DeleteFlag keeps every mark.
      ImageIcon tmpIcon1=null;
      jLabel1_1.setIcon(tmpIcon1);
      jLabel1_2.setIcon(tmpIcon1);
      jLabel1_3.setIcon(tmpIcon1);
      jLabel1_4.setIcon(tmpIcon1);
      jLabel1_5.setIcon(tmpIcon1);
      jLabel1_6.setIcon(tmpIcon1);
      jLabel1_7.setIcon(tmpIcon1);
      jLabel1_8.setIcon(tmpIcon1);
      jLabel1_9.setIcon(tmpIcon1);
      jLabel1_10.setIcon(tmpIcon1);
      jLabel1_11.setIcon(tmpIcon1);
      jLabel1_12.setIcon(tmpIcon1);
      jLabel1_13.setIcon(tmpIcon1);
      jLabel1_14.setIcon(tmpIcon1);
      jLabel1_15.setIcon(tmpIcon1);
      jLabel2_1.setText("");
      jLabel2_2.setText("");
      jLabel2_3.setText("");
      jLabel2_4.setText("");
      jLabel2_5.setText("");
      jLabel2_6.setText("");
      jLabel2_7.setText("");
      jLabel2_8.setText("");
      jLabel2_9.setText("");
      jLabel2_10.setText("");
      jLabel2_11.setText("");
      jLabel2_12.setText("");
      jLabel2_13.setText("");
      jLabel2_14.setText("");
      jLabel2_15.setText("");
      jLabel3_1.setText("");
      jLabel3_2.setText("");
      jLabel3_3.setText("");
      jLabel3_4.setText("");
      jLabel3_5.setText("");
      jLabel3_6.setText("");
      jLabel3_7.setText("");
      jLabel3_8.setText("");
      jLabel3_9.setText("");
      jLabel3_10.setText("");
      jLabel3_11.setText("");
      jLabel3_12.setText("");
      jLabel3_13.setText("");
      jLabel3_14.setText("");
      jLabel3_15.setText("");
      jLabel4_1.setText("");
      jLabel4_2.setText("");
      jLabel4_3.setText("");
      jLabel4_4.setText("");
      jLabel4_5.setText("");
      jLabel4_6.setText("");
      jLabel4_7.setText("");
      jLabel4_8.setText("");
      jLabel4_9.setText("");
      jLabel4_10.setText("");
      jLabel4_11.setText("");
      jLabel4_12.setText("");
      jLabel4_13.setText("");
      jLabel4_14.setText("");
      jLabel4_15.setText("");
      // Only the on-screen state of the boxes is reset here.
      jCheckBox1.setSelected(false);
      jCheckBox2.setSelected(false);
      jCheckBox3.setSelected(false);
      jCheckBox4.setSelected(false);
      jCheckBox5.setSelected(false);
      jCheckBox6.setSelected(false);
      jCheckBox7.setSelected(false);
      jCheckBox8.setSelected(false);
      jCheckBox9.setSelected(false);
      jCheckBox10.setSelected(false);
      jCheckBox11.setSelected(false);
      jCheckBox12.setSelected(false);
      jCheckBox13.setSelected(false);
      jCheckBox14.setSelected(false);
      jCheckBox15.setSelected(false);
  }
//--------------------------------------------------------------------------------------------
  void jButtonNext_actionPerformed(ActionEvent e) {
          // Moves forward one page of 15. If the new start passes Count there is no next page, so
          // start is restored and Next is disabled.
          start=start+15;
          if(start>Count){
              start=start-15;
              jButtonNext.setEnabled(false);
          }
          else{
              // A page that would pass Count is clamped and becomes the last one. Example: Count
              // 40 and start 31 give end 45, clamped to 40, and Next and End turn off.
              end=start+14;
              if(end>=Count){
                  end=Count;
                  jButtonNext.setEnabled(false);
                  jButtonEnd.setEnabled(false);
              }
              showData(start-1,end-1);
              // Any page after the first can go back.
              jButtonPrev.setEnabled(true);
              jButtonHome.setEnabled(true);
          }
  }
//--------------------------------------------------------------------------------------------
  void jButtonPrev_actionPerformed(ActionEvent e) {
      // Moves back one page. A page reached through End need not start at 1 plus a multiple of 15,
      // so the step can undershoot: from start 26, Prev gives 11..25, and the next Prev gives -4,
      // which the branch below resets to the first page.
      start=start-15;
      // Undershooting lands on the first page: Prev and Home turn off, and Next and End turn on
      // unless the whole log fits on that page.
      if(start<1){
          start=1;
          end=start+14;
          jButtonPrev.setEnabled(false);
          jButtonHome.setEnabled(false);
          jButtonNext.setEnabled(true);
          jButtonEnd.setEnabled(true);
          if(end>=Count){
              end=Count;
              jButtonNext.setEnabled(false);
              jButtonEnd.setEnabled(false);
          }
          showData(start-1,end-1);
      }
      else{
          // Normal step back; end is clamped to Count if it would pass it.
          end=start+14;
          if(end>=Count) end=Count;
          // Here start can only be exactly 1, since values below 1 took the branch above. Example:
          // from start 16 back to 1. That is the first page, so its bounds are reset and Prev and
          // Home turn off.
          if(start<=1){
              start=1;
              if(Count<=15) end=Count;
              else end=15;
            jButtonPrev.setEnabled(false);
            jButtonHome.setEnabled(false);
          }
          showData(start-1,end-1);
          // After a step back there is always a later page, so Next and End turn on.
          jButtonNext.setEnabled(true);
          jButtonEnd.setEnabled(true);
      }
  }
//--------------------------------------------------------------------------------------------
  void jButtonHome_actionPerformed(ActionEvent e) {
      // Jumps to the first page: Count 40 gives 1..15 with Next and End on. With 15 or fewer
      // records end becomes Count and Next and End are left as they were.
      start=1;
      end=start+14;
      if(end>=Count) end=Count;
      else{
          jButtonNext.setEnabled(true);
          jButtonEnd.setEnabled(true);
      }
      // Nothing comes before the first page.
      jButtonPrev.setEnabled(false);
      jButtonHome.setEnabled(false);
      showData(start-1,end-1);
  }
//--------------------------------------------------------------------------------------------
  void jButtonEnd_actionPerformed(ActionEvent e) {
      // Jumps to the last 15 records rather than to a page boundary: Count 40 gives 26..40. With
      // 15 or fewer records start clamps to 1 and Prev and Home are left as they were.
      end=Count;
      start=end-14;
      if(start<1) start=1;
      else{
          jButtonPrev.setEnabled(true);
          jButtonHome.setEnabled(true);
      }
      // The last records have nothing after them.
      jButtonNext.setEnabled(false);
      jButtonEnd.setEnabled(false);
      showData(start-1,end-1);
  }
//--------------------------------------------------------------------------------------------
  void jCheckBox1_actionPerformed(ActionEvent e) {
      // Row offset within the page, 0 for row 1. The handler returns when the log is empty or the
      // row lies past end; for example, start 31 and end 40 make rows 11 to 15 inert. A click
      // there still ticks the box on screen but records nothing, and the next redraw unticks it.
      int tmpInt=0;
      if((Count==0)||(!(start+tmpInt<=end))) return;
      if(jCheckBox1.isSelected()){
          // The absolute record index is start-1 plus the offset, so with start 16, row 1 updates
          // DeleteFlag[15].
          DeleteFlag[start-1+tmpInt]=1;
      }
      else{
          DeleteFlag[start-1+tmpInt]=0;
      }
  }
//--------------------------------------------------------------------------------------------
  void jCheckBox2_actionPerformed(ActionEvent e) {
      // Same as row 1 with offset 1. The handlers for checkboxes 3 to 15 follow with offsets 2 to
      // 14.
      int tmpInt=1;
      if((Count==0)||(!(start+tmpInt<=end))) return;
      if(jCheckBox2.isSelected()){
          DeleteFlag[start-1+tmpInt]=1;
      }
      else{
          DeleteFlag[start-1+tmpInt]=0;
      }
  }
//--------------------------------------------------------------------------------------------
  void jCheckBox3_actionPerformed(ActionEvent e) {
      int tmpInt=2;
      if((Count==0)||(!(start+tmpInt<=end))) return;
      if(jCheckBox3.isSelected()){
          DeleteFlag[start-1+tmpInt]=1;
      }
      else{
          DeleteFlag[start-1+tmpInt]=0;
      }
  }
//--------------------------------------------------------------------------------------------
  void jCheckBox4_actionPerformed(ActionEvent e) {
      int tmpInt=3;
      if((Count==0)||(!(start+tmpInt<=end))) return;
      if(jCheckBox4.isSelected()){
          DeleteFlag[start-1+tmpInt]=1;
      }
      else{
          DeleteFlag[start-1+tmpInt]=0;
      }
  }
//--------------------------------------------------------------------------------------------
  void jCheckBox5_actionPerformed(ActionEvent e) {
      int tmpInt=4;
      if((Count==0)||(!(start+tmpInt<=end))) return;
      if(jCheckBox5.isSelected()){
          DeleteFlag[start-1+tmpInt]=1;
      }
      else{
          DeleteFlag[start-1+tmpInt]=0;
      }
  }
//--------------------------------------------------------------------------------------------
  void jCheckBox6_actionPerformed(ActionEvent e) {
      int tmpInt=5;
      if((Count==0)||(!(start+tmpInt<=end))) return;
      if(jCheckBox6.isSelected()){
          DeleteFlag[start-1+tmpInt]=1;
      }
      else{
          DeleteFlag[start-1+tmpInt]=0;
      }
  }
//--------------------------------------------------------------------------------------------
  void jCheckBox7_actionPerformed(ActionEvent e) {
      int tmpInt=6;
      if((Count==0)||(!(start+tmpInt<=end))) return;
      if(jCheckBox7.isSelected()){
          DeleteFlag[start-1+tmpInt]=1;
      }
      else{
          DeleteFlag[start-1+tmpInt]=0;
      }
  }
//--------------------------------------------------------------------------------------------
  void jCheckBox8_actionPerformed(ActionEvent e) {
      int tmpInt=7;
      if((Count==0)||(!(start+tmpInt<=end))) return;
      if(jCheckBox8.isSelected()){
          DeleteFlag[start-1+tmpInt]=1;
      }
      else{
          DeleteFlag[start-1+tmpInt]=0;
      }
  }
//--------------------------------------------------------------------------------------------
  void jCheckBox9_actionPerformed(ActionEvent e) {
      int tmpInt=8;
      if((Count==0)||(!(start+tmpInt<=end))) return;
      if(jCheckBox9.isSelected()){
          DeleteFlag[start-1+tmpInt]=1;
      }
      else{
          DeleteFlag[start-1+tmpInt]=0;
      }
  }
//--------------------------------------------------------------------------------------------
  void jCheckBox10_actionPerformed(ActionEvent e) {
      int tmpInt=9;
      if((Count==0)||(!(start+tmpInt<=end))) return;
      if(jCheckBox10.isSelected()){
          DeleteFlag[start-1+tmpInt]=1;
      }
      else{
          DeleteFlag[start-1+tmpInt]=0;
      }
  }
//--------------------------------------------------------------------------------------------
  void jCheckBox11_actionPerformed(ActionEvent e) {
      int tmpInt=10;
      if((Count==0)||(!(start+tmpInt<=end))) return;
      if(jCheckBox11.isSelected()){
          DeleteFlag[start-1+tmpInt]=1;
      }
      else{
          DeleteFlag[start-1+tmpInt]=0;
      }
  }
//--------------------------------------------------------------------------------------------
  void jCheckBox12_actionPerformed(ActionEvent e) {
      int tmpInt=11;
      if((Count==0)||(!(start+tmpInt<=end))) return;
      if(jCheckBox12.isSelected()){
          DeleteFlag[start-1+tmpInt]=1;
      }
      else{
          DeleteFlag[start-1+tmpInt]=0;
      }
  }
//--------------------------------------------------------------------------------------------
  void jCheckBox13_actionPerformed(ActionEvent e) {
      int tmpInt=12;
      if((Count==0)||(!(start+tmpInt<=end))) return;
      if(jCheckBox13.isSelected()){
          DeleteFlag[start-1+tmpInt]=1;
      }
      else{
          DeleteFlag[start-1+tmpInt]=0;
      }
  }
//--------------------------------------------------------------------------------------------
  void jCheckBox14_actionPerformed(ActionEvent e) {
      int tmpInt=13;
      if((Count==0)||(!(start+tmpInt<=end))) return;
      if(jCheckBox14.isSelected()){
          DeleteFlag[start-1+tmpInt]=1;
      }
      else{
          DeleteFlag[start-1+tmpInt]=0;
      }
  }
//--------------------------------------------------------------------------------------------
  void jCheckBox15_actionPerformed(ActionEvent e) {
      // Offset 14 is the last row, which is active only on a full page where end equals start+14.
      int tmpInt=14;
      if((Count==0)||(!(start+tmpInt<=end))) return;
      if(jCheckBox15.isSelected()){
          DeleteFlag[start-1+tmpInt]=1;
      }
      else{
          DeleteFlag[start-1+tmpInt]=0;
      }
  }
//--------------------------------------------------------------------------------------------
  void jButtonDelete_actionPerformed(ActionEvent e) {
      // Removes every marked record from memory and rewrites the log file without them. newCount
      // first serves as a flag for "any mark found" and is then reused as the count of surviving
      // records.
      int newCount=0;
      if(Count<=0){
          clearData();
          return;
      }
      // Every record is loaded first, because the file is rewritten from EventData; an unloaded
      // slot would be written as an empty line.
      if(checkData(Manager2.osName,1,Count)==-1) getData(Manager2.osName,1,Count);
      for(int i=0;i<Count;i++){
          if(DeleteFlag[i]==1) newCount=1;
      }
      // With no marks nothing changes except a redraw of the current page.
      if(newCount==0){
          showData(start-1,end-1);
          return;
      }
      // Copies unmarked records, in order, to the front of tmpData. Example: 5 records with marks
      // on 2 and 4 keep records 1, 3 and 5, and Count becomes 3.
      newCount=0;
      String[] tmpData=new String[Count];
      for(int i=0;i<Count;i++){
          if(DeleteFlag[i]==0){
              tmpData[newCount]=EventData[i];
              newCount=newCount+1;
          }
      }
      Count=newCount;
      // Every record was marked, so the grid and paging are reset and the log is replaced by an
      // empty file.
      if(Count<=0){
          jButtonNext.setEnabled(false);
          jButtonPrev.setEnabled(false);
          jButtonHome.setEnabled(false);
          jButtonEnd.setEnabled(false);
          jButtonDelete.setEnabled(false);
          start=0;
          end=0;
          Count=0;
          jLabelRecordNo2.setText("0 - 0 of 0");
          clearData();
          // fff1 is the log file and fff2 the temporary file whose path comes from mautil code
          // 105.
          File fff1 = new File(fileName);
          String tmpfile = new mautil().magetDataString(Manager2.osName,105,-1,Manager2.ViewBuffer);
          File fff2 = new File(tmpfile);
          try {
      			// Opening without append truncates the temporary file, which is then closed with
      			// no lines in it.
      			FileOutputStream fos = new FileOutputStream(tmpfile,false);
      			PrintWriter pw = new PrintWriter(fos);
      			pw.flush();
      			pw.close();
      			fos.close();
          }catch(Exception ee){}
          // When Manager2.osName is 29, mautil.maWriteEventLog is called. Otherwise the log is
          // deleted and the temporary file is renamed onto its path.
          if(Manager2.osName==29) new mautil().maWriteEventLog(Manager2.osName);
          else{
          fff1.delete();
          fff2.renameTo(fff1);
          }
          return;
      }
      // Survivors get fresh arrays of the new size. Their flags are all 0, because only unmarked
      // records survived.
      EventData=new String[Count];
      DeleteFlag=new int[Count];
      for(int i=0;i<Count;i++){
          EventData[i]=tmpData[i];
          DeleteFlag[i]=0;
      }
      // If the current page now runs past the end, it becomes the last 15 records. Example: Count
      // falls from 40 to 33 with end 40, giving start 19 and end 33.
      if(end>Count){
          jButtonNext.setEnabled(false);
          end=Count;
          start=end-14;
          if(start<1) start=1;
      }
      // Survivors are put in ascending time order before the redraw and the write, so the
      // rewritten file is chronological whatever header sort was on screen. This holds only when
      // at least two remain and every line parses; otherwise sortDateTime leaves the order
      // unchanged.
      sortDateTime();
      showData(start-1,end-1);
      File fff1 = new File(fileName);
      String tmpfile = new mautil().magetDataString(Manager2.osName,105,-1,Manager2.ViewBuffer);
      File fff2 = new File(tmpfile);
      // Each surviving record is written back to the temporary file as its raw line.
      try {
  			FileOutputStream fos = new FileOutputStream(tmpfile,false);
  			PrintWriter pw = new PrintWriter(fos);
  			for(int i=0;i<Count;i++){
                  pw.println(EventData[i]);
          }
  			pw.flush();
  			pw.close();
  			// PrintWriter does not throw on write errors, so checkError is how a failed write
  			// shows up. On failure the handler returns before touching the log file, although
  			// memory and the grid already reflect the deletion.
  			if(pw.checkError()) throw new IOException();
  			fos.close();
      }catch(Exception ee){ return; }
      // Same replacement step as in the all-deleted case.
      if(Manager2.osName==29) new mautil().maWriteEventLog(Manager2.osName);
      else{
      fff1.delete();
      fff2.renameTo(fff1);
      }
  }
//--------------------------------------------------------------------------------------------
  void jButtonPurge_actionPerformed(ActionEvent e) {
      // Empties the whole log, whatever DeleteFlag holds, after resetting the grid and paging.
      int newCount=0;
      if(Count<=0){
          clearData();
          return;
      }
      // Navigation and Delete turn off because nothing remains to page through or mark.
      jButtonNext.setEnabled(false);
      jButtonPrev.setEnabled(false);
      jButtonHome.setEnabled(false);
      jButtonEnd.setEnabled(false);
      jButtonDelete.setEnabled(false);
      start=0;
      end=0;
      // Count is zeroed before the write loop below, so the loop writes nothing and the temporary
      // file ends up empty. EventData itself is left as it was.
      Count=0;
      jLabelRecordNo2.setText("0 - 0 of 0");
      clearData();
      File fff1 = new File(fileName);
      String tmpfile = new mautil().magetDataString(Manager2.osName,105,-1,Manager2.ViewBuffer);
      File fff2 = new File(tmpfile);
      try {
  			FileOutputStream fos = new FileOutputStream(tmpfile,false);
  			PrintWriter pw = new PrintWriter(fos);
  			for(int i=0;i<Count;i++){
                  pw.println(EventData[i]);
          }
  			pw.flush();
  			pw.close();
  			fos.close();
      }catch(Exception ee){}
      // The empty temporary file then replaces the log, or maWriteEventLog runs when osName is 29.
      if(Manager2.osName==29) new mautil().maWriteEventLog(Manager2.osName);
      else{
      fff1.delete();
      fff2.renameTo(fff1);
      }
  }
//--------------------------------------------------------------------------------------------
  void jButtonIocn_actionPerformed(ActionEvent e) {
      // Sorts all records by event level and then by id, in the direction given by sortID, and
      // flips sortID for the next click. cclError aborts the sort when there are fewer than two
      // records or any line fails to parse. In that case the order, the grid and sortID all stay
      // as they were.
      int cclError=0;
      String tmpString;
      int[] sort=new int[Count];
      if(Count>1){
          // Every record is loaded so the sort covers the whole log, not just the visible page.
          if(checkData(Manager2.osName,1,Count)==-1) getData(Manager2.osName,1,Count);
          for(int i=0;i<Count;i++){
              tmpString=EventData[i];
              if(new mautil().magetEventLogData(tmpString)==1){
                  // The key comes from getSortLevel. Example: error id 186 gives 186, warning id 4
                  // gives 1004 and an unlisted id 2 gives 2002, so ascending order groups errors,
                  // then warnings, then the rest, each by id.
                  sort[i] = getSortLevel(mautil.schWeek);
              }
              else{
                  cclError=1;
              }
          }
      }
      else{
          cclError=1;
      }
      if(cclError==1) return;
      int tmpInt;
      int tmpDelete;
      // Plain bubble sort: Count-1 full passes over adjacent pairs, so about n squared
      // comparisons. It is stable because equal keys are never swapped.
      for(int i=0;i<Count-1;i++){
          for(int j=0;j<Count-1;j++){
              if(sortID==1){
                  if(sort[j]>sort[j+1]){
                        tmpInt=sort[j];
                        tmpString=EventData[j];
                        // The delete flag moves with its record, keeping index i of both arrays in
                        // step.
                        tmpDelete=DeleteFlag[j];
                        sort[j]=sort[j+1];
                        EventData[j]=EventData[j+1];
                        DeleteFlag[j]=DeleteFlag[j+1];
                        sort[j+1]=tmpInt;
                        EventData[j+1]=tmpString;
                        DeleteFlag[j+1]=tmpDelete;
                            }
                    }
                else{
                  if(sort[j]<sort[j+1]){
                        tmpInt=sort[j];
                        tmpString=EventData[j];
                        tmpDelete=DeleteFlag[j];
                        sort[j]=sort[j+1];
                        EventData[j]=EventData[j+1];
                        DeleteFlag[j]=DeleteFlag[j+1];
                        sort[j+1]=tmpInt;
                        EventData[j+1]=tmpString;
                        DeleteFlag[j+1]=tmpDelete;
                            }
                    }
            }
        }
    // Redraws the same start..end window, which now shows different records.
    showData(start-1,end-1);
      if(sortID==1) sortID=0;
      else sortID=1;
  }
//--------------------------------------------------------------------------------------------
  void sortDateTime(){
      // Sorts ascending by timestamp, without loading records, toggling a flag or redrawing. Only
      // the delete handler calls it, after it has loaded every record. With fewer than two
      // records, or if any line fails to parse, the order is left unchanged.
      int cclError=0;
      String tmpString;
      long[] sort=new long[Count];
      if(Count>1){
          for(int i=0;i<Count;i++){
              tmpString=EventData[i];
              if(new mautil().magetEventLogData(tmpString)==1){
                  // The deprecated java.util.Date constructor takes the year minus 1900 and a
                  // zero-based month, and reads the fields in the local time zone. getTime gives
                  // milliseconds, so comparing keys compares moments in time.
                  Date ddd=new Date(mautil.schYear-1900, mautil.schMonth-1, mautil.schDay,
                      mautil.schHour,mautil.schMin,mautil.schSec);
                  sort[i] = ddd.getTime();
              }
              else{
                  cclError=1;
              }
          }
      }
      else{
          cclError=1;
      }
      if(cclError==1) return;
      long tmpLong;
      int tmpDelete;
      // Ascending bubble sort; records with equal timestamps keep their relative order and every
      // record keeps its flag.
      for(int i=0;i<Count-1;i++){
          for(int j=0;j<Count-1;j++){
              if(sort[j]>sort[j+1]){
                    tmpLong=sort[j];
                    tmpString=EventData[j];
                    tmpDelete=DeleteFlag[j];
                    sort[j]=sort[j+1];
                    EventData[j]=EventData[j+1];
                    DeleteFlag[j]=DeleteFlag[j+1];
                    sort[j+1]=tmpLong;
                    EventData[j+1]=tmpString;
                    DeleteFlag[j+1]=tmpDelete;
            }
          }
      }
  }
//--------------------------------------------------------------------------------------------
  void jButtonDate_actionPerformed(ActionEvent e) {
     // The Date and Time headers share one sort and one direction flag, because the key joins a
     // record's date and time into a single timestamp.
     sortByDateTime();
  }
//--------------------------------------------------------------------------------------------
  void jButtonTime_actionPerformed(ActionEvent e) {
     // Same sort as the Date header.
     sortByDateTime();
  }
//--------------------------------------------------------------------------------------------
  private void sortByDateTime(){
        // Builds the same timestamp key as sortDateTime, but first loads every record, then
        // follows sortTime, redraws the page and flips the flag.
        int cclError=0;
        String tmpString;
        long[] sort=new long[Count];
        if(Count>1){
            // The whole log must be in memory before its keys are built.
            if(checkData(Manager2.osName,1,Count)==-1) getData(Manager2.osName,1,Count);
            for(int i=0;i<Count;i++){
                tmpString=EventData[i];
                if(new mautil().magetEventLogData(tmpString)==1){
                    Date ddd=new Date(mautil.schYear-1900, mautil.schMonth-1, mautil.schDay,
                        mautil.schHour,mautil.schMin,mautil.schSec);
                    sort[i] = ddd.getTime();
                }
                else{
                    cclError=1;
                }
            }
        }
        else{
            cclError=1;
        }
        if(cclError==1) return;
        long tmpLong;
            int tmpDelete;
        for(int i=0;i<Count-1;i++){
            for(int j=0;j<Count-1;j++){
                // sortTime 1 sorts oldest first and 0 newest first.
                if(sortTime==1){
                    if(sort[j]>sort[j+1]){
                        tmpLong=sort[j];
                        tmpString=EventData[j];
                        tmpDelete=DeleteFlag[j];
                        sort[j]=sort[j+1];
                        EventData[j]=EventData[j+1];
                            DeleteFlag[j]=DeleteFlag[j+1];
                        sort[j+1]=tmpLong;
                        EventData[j+1]=tmpString;
                            DeleteFlag[j+1]=tmpDelete;
                                }
                        }
                else{
                        if(sort[j]<sort[j+1]){
                      tmpLong=sort[j];
                      tmpString=EventData[j];
                        tmpDelete=DeleteFlag[j];
                      sort[j]=sort[j+1];
                      EventData[j]=EventData[j+1];
                        DeleteFlag[j]=DeleteFlag[j+1];
                      sort[j+1]=tmpLong;
                      EventData[j+1]=tmpString;
                        DeleteFlag[j+1]=tmpDelete;
                            }
                    }
            }
        }
    // The page window stays put while its contents change.
    showData(start-1,end-1);
        // The flag is flipped only after a successful sort, so an aborted sort leaves the next
        // direction unchanged.
        if(sortTime==1) sortTime=0;
        else sortTime=1;
    }
//--------------------------------------------------------------------------------------------
  void jButtonType_actionPerformed(ActionEvent e) {
      // Sorts by the event type text mautil.schType with String.compareTo, which is case-sensitive
      // and orders by UTF-16 code units. The same guard, stable bubble sort and flip of the
      // direction flag apply as in the other sorts.
      int cclError=0;
      String tmpString;
      String[] sort=new String[Count];
      if(Count>1){
          if(checkData(Manager2.osName,1,Count)==-1) getData(Manager2.osName,1,Count);
          for(int i=0;i<Count;i++){
              tmpString=EventData[i];
              if(new mautil().magetEventLogData(tmpString)==1){
                  // The type text is read right after each parse, before the next line is parsed.
                  sort[i]=mautil.schType;
              }
              else{
                  cclError=1;
              }
          }
      }
      else{
          cclError=1;
      }
      if(cclError==1) return;
      String tmpString2;
      int tmpDelete;
      for(int i=0;i<Count-1;i++){
          for(int j=0;j<Count-1;j++){
              if(sortEventType==1){
                  // With sortEventType 1, a pair is swapped when the left text sorts after the
                  // right one.
                  if(sort[j].compareTo(sort[j+1])>0){
                        tmpString2=sort[j];
                        tmpString=EventData[j];
                        tmpDelete=DeleteFlag[j];
                        sort[j]=sort[j+1];
                        EventData[j]=EventData[j+1];
                        DeleteFlag[j]=DeleteFlag[j+1];
                        sort[j+1]=tmpString2;
                        EventData[j+1]=tmpString;
                        DeleteFlag[j+1]=tmpDelete;
                            }
                    }
                else{
                  if(sort[j].compareTo(sort[j+1])<0){
                        tmpString2=sort[j];
                        tmpString=EventData[j];
                        tmpDelete=DeleteFlag[j];
                        sort[j]=sort[j+1];
                        EventData[j]=EventData[j+1];
                        DeleteFlag[j]=DeleteFlag[j+1];
                        sort[j+1]=tmpString2;
                        EventData[j+1]=tmpString;
                        DeleteFlag[j+1]=tmpDelete;
                            }
                    }
            }
        }
    showData(start-1,end-1);
      // Flipped only after a sort that ran.
      if(sortEventType==1) sortEventType=0;
      else sortEventType=1;
  }
  
  // 0 = error, 1 = warning, 2 = info
  private int getEventLevel(int evId) {
      // The lists hold Integer objects and contains compares with equals, so the id is boxed
      // first. Example: 8 is in errorEvents and returns 0, 13 is in warnEvents and returns 1, and
      // an id in neither list returns 2.
      Integer id = new Integer(evId);
	if(errorEvents.contains(id))
		return 0;
	else if(warnEvents.contains(id))
		return 1;
	else
		return 2;
  }

     private int getSortLevel(int evId) {
         int level = getEventLevel(evId);
         // Packs level and id into one key, level*1000 + id. The level decides the order only
         // while ids stay below 1000; a larger id would overlap the next level's band.
         return (level * 1000) + evId;
  }
//--------------------------------------------------------------------------------------------
  void jButtonDeleteFlag_actionPerformed(ActionEvent e) {
      // Sorts by the current delete marks so marked rows gather at one end. Lines are still
      // parsed, only so that the sort aborts if any line is not accepted.
      int cclError=0;
      int[] sort=new int[Count];
      String tmpString;
      if(Count>1){
          if(checkData(Manager2.osName,1,Count)==-1) getData(Manager2.osName,1,Count);
          for(int i=0;i<Count;i++){
              tmpString=EventData[i];
              if(new mautil().magetEventLogData(tmpString)==1){
                  // The key is the mark itself, 0 or 1, so many records tie and the stable sort
                  // keeps their relative order.
                  sort[i]=DeleteFlag[i];
              }
              else{
                  cclError=1;
              }
          }
      }
      else{
          cclError=1;
      }
      if(cclError==1) return;
      int tmpInt;
      int tmpDelete;
      for(int i=0;i<Count-1;i++){
          for(int j=0;j<Count-1;j++){
              // sortDeleteFlag 1 puts unmarked rows first and 0 puts marked rows first.
              if(sortDeleteFlag==1){
                  if(sort[j]>sort[j+1]){
                        tmpInt=sort[j];
                        tmpString=EventData[j];
                        tmpDelete=DeleteFlag[j];
                        sort[j]=sort[j+1];
                        EventData[j]=EventData[j+1];
                        DeleteFlag[j]=DeleteFlag[j+1];
                        sort[j+1]=tmpInt;
                        EventData[j+1]=tmpString;
                        DeleteFlag[j+1]=tmpDelete;
                            }
                    }
                else{
                  if(sort[j]<sort[j+1]){
                        tmpInt=sort[j];
                        tmpString=EventData[j];
                        tmpDelete=DeleteFlag[j];
                        sort[j]=sort[j+1];
                        EventData[j]=EventData[j+1];
                        DeleteFlag[j]=DeleteFlag[j+1];
                        sort[j+1]=tmpInt;
                        EventData[j+1]=tmpString;
                        DeleteFlag[j+1]=tmpDelete;
                            }
                    }
            }
        }
    showData(start-1,end-1);
      // Flipped only after a sort that ran.
      if(sortDeleteFlag==1) sortDeleteFlag=0;
      else sortDeleteFlag=1;
  }
//--------------------------------------------------------------------------------------------
  int getCount(int platform){
      // Counts the lines of fileName that magetEventLogData accepts; lines it rejects are skipped.
      // A missing file gives 0, and a read error ends the count at the lines seen so far.
      // InputStreamReader decodes with the platform default charset.
      String cclReturn=null;
      int j=0;
      try
      {
          // The file is opened anew on each call.
          FileInputStream fis = new FileInputStream(fileName);
          InputStreamReader isr = new InputStreamReader(fis);
          LineNumberReader lnr = new LineNumberReader(isr);
          try{
              cclReturn=lnr.readLine();
              // readLine returns null at end of file, which ends the loop.
              while(cclReturn!=null){
                  // The same acceptance test as getData, so both number the valid lines
                  // identically.
                  if(new mautil().magetEventLogData(cclReturn)==1){
                      j=j+1;
                  }
         	   cclReturn=lnr.readLine();
              }
          }catch(IOException io){}
          lnr.close();
          isr.close();
          fis.close();      
      }catch(FileNotFoundException f){
      }catch(IOException io){}
      // The count goes into Count and sizes EventData and DeleteFlag.
      return j;
  }
//--------------------------------------------------------------------------------------------
  void getData(int platform,int data1,int data2){
      String cclReturn=null;
      int j=0;
      // Loads records data1..data2, 1-based and inclusive. In local mode the file is read from the
      // start on every call, and valid lines are numbered as getCount numbered them, so the k-th
      // valid line lands in EventData[k-1]. That holds while the file is unchanged since getCount
      // ran.
      if(Manager2.ViewBuffer==0){
          try
          {
           FileInputStream fis = new FileInputStream(fileName);
           InputStreamReader isr = new InputStreamReader(fis);
           LineNumberReader lnr = new LineNumberReader(isr);
           try{
               cclReturn=lnr.readLine();
               while(cclReturn!=null){
                   if(new mautil().magetEventLogData(cclReturn)==1){
                       // Only lines inside the range are stored, but the loop still reads to the
                       // end of the file. Example: data1 16 and data2 30 store the 16th to 30th
                       // valid lines in slots 15 to 29.
                       if(((j+1)>=data1)&&((j+1)<=data2)) EventData[j]=cclReturn;
                       j=j+1;
                   }
                cclReturn=lnr.readLine();
               }
           }catch(IOException io){}
           lnr.close();
           isr.close();
           fis.close();      
          }catch(FileNotFoundException f){
          }catch(IOException io){}
      }
      else{
          // Remote mode passes the same range to masnmputil with request 39.
          new masnmputil().magetRemoteGroupDataNextRange(39,data1,data2);
      }
  }
//--------------------------------------------------------------------------------------------
    static Class loadClass(String className) {
        try {
            // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so
            // the call can sit inside an expression such as the ImageIcon construction in
            // showOneData.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message is carried over to the error; the original exception is not
            // attached as its cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
