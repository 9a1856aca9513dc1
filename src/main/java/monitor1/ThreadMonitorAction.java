/*
 * Runs a background loop that once a second reads a command code from data slot 116, queues it in
 * a 32-entry static ring buffer, and takes at most one queued code per pass to dispatch. The codes
 * start a communication check with a port search, reload the message bundle for a new locale, pick
 * the next due shutdown or test schedule, or trigger test pages, SMS, mail or agent updates. The
 * schedule cases publish their results through static fields of ThreadTimer, which SchDialog's
 * Cancel path also reads. The buffer indices and the cclredraw guard are static, so they are
 * shared by every instance of this thread.
 */
package monitor1;

import java.net.InetAddress;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import sclass.SPreferenceClass;

import privozo.ErrorLog;

class ThreadMonitorAction extends Thread
{
 long minPrime;
 /**
  * Static busy flag: run skips a pass while it is 1 and resets it to 0 on any exception, so a
  * failed reDraw cannot block later passes.
  */
 static int cclredraw = 0;
 /**
  * Index of the last slot written; the buffer holds nothing pending when it equals the read index.
  */
 static int cclMonitorActionWrite = 0;
 /**
  * Index of the last slot consumed; both start at 0, so the first code is stored in slot 1.
  */
 static int cclMonitorActionRead = 0;
 static int cclMonitorActionBuffer[] = new int[32];
 ThreadMonitorAction(long minPrime)
 {
    this.minPrime = minPrime;
 }
 public void run()
 {
    while(true)
    {
      try
      {
        if(cclredraw==0)
        {
          cclredraw=1;
          reDraw();
          cclredraw=0;
        }
        try
        {
          Thread.sleep(1000);
        }
        catch(InterruptedException e)
        {
        }
      }
      catch(Exception e)
      {
          cclredraw=0;
           // Logs the exception and keeps looping, so one failing command does not stop the
           // monitor.
           new ErrorLog().WriteErrorLog("UPSPILOT.ERR","UPSPILOT.TMP",1000000,"ThreadMonitorAction error:"+e.toString());
      }
    }
 }
 void reDraw()
 {
     int cclReturn = 0;
     int cclIndex = 0;
     // -1 means no new command this pass; any other value is queued.
     cclReturn = new util().cclgetDataInt(Monitor1.osName,116,-1,0);
     // queue the new command in the ring buffer
     if(cclReturn!=-1)
     {
         // Wraps to slot 0 once the next index would reach 32. Up to 31 codes can be pending; if
         // 32 arrive without a read, the write index reaches the read index again and the pending
         // codes count as consumed.
         if(cclMonitorActionWrite+1>=32 || cclMonitorActionWrite+1<0)
         {
            cclMonitorActionBuffer[0] = cclReturn;
            cclMonitorActionWrite = 0;
         }
         else
         {
            cclMonitorActionBuffer[cclMonitorActionWrite+1] = cclReturn;
            cclMonitorActionWrite++;
         }
     }
     if(cclMonitorActionWrite != cclMonitorActionRead )
     {
         int tmpInt;
         // Advances before reading because the read index points at the last consumed slot,
         // wrapping from 31 to 0 the same way as the write side.
         cclMonitorActionRead++;
         if(cclMonitorActionRead >=32 || cclMonitorActionRead <0) cclMonitorActionRead = 0;
         cclIndex = cclMonitorActionBuffer[cclMonitorActionRead];
         switch(cclIndex)
         {
         case 0:
             {
                // Runs only when slot 113 is 1, and resets slot 113 to 0 afterwards whatever slot
                // 114 holds, so each request is handled once.
                if(new util().cclgetDataInt(Monitor1.osName,113,-1,0)==1)
                {
                    if(new util().cclgetDataInt(Monitor1.osName,114,-1,0)==0)
                    {
                        if(new util().mAutoSearchComPort()==-1)
                        {
                            // On a failed port search a localized message goes to slot 117, and
                            // message queue entry 7 announces it.
                            new util().cclsetData(Monitor1.osName,117,-1,Monitor1.resMonitor.getString("COMMUNICATION_LOST"),-1,0);
                            new util().WriteMessageQueue(7,-1,0);
                        }
                    }
                    new util().cclsetData(Monitor1.osName,113,0,"",-1,0);
                }
             }break;
         case 1:
             {
                 // Slot 118 is set to 1 for the length of the bundle reload and back to 0
                 // afterwards.
                 new util().cclsetData(Monitor1.osName,118,1,"",-1,0);
                 // The locale is chosen by the index in slot 1101 and is updated even if the
                 // bundle below fails to load.
                 Monitor1.currentLocale = SPreferenceClass.locales[new util().cclgetDataInt(Monitor1.osName,1101,-1,0)];
                 try
                 {
                     Monitor1.resMonitor = ResourceBundle.getBundle("pelrenex.ExMessage",Monitor1.currentLocale);
                 }
                 catch (MissingResourceException mre)
                 {
                     // On a missing bundle only the error is printed, and the previous resMonitor
                     // stays in use.
                     System.out.println(mre.toString());
                 }
                 new util().cclsetData(Monitor1.osName,118,0,"",-1,0);
             }break;
         case 3:
             {
                 // find the next enabled shutdown schedule
                 tmpInt = new util().cclgetDataInt(Monitor1.osName,1501,-1,0);
                 Date today = new Date(System.currentTimeMillis());
                 long todayTime = today.getTime();
                 if(tmpInt>0)
                 {
                     // Starting bound that the first qualifying time always beats; number stays -1
                     // while nothing qualifies.
                     long newTime = 62000000000000L;
                     int number = -1;
                     for(int i=0;i<tmpInt;i++)
                     {
                         int tmpInt2 = new util().cclgetDataInt(Monitor1.osName,1502,i,0);
                         // Only schedules whose slot 1502 value is 1 are considered.
                         if(tmpInt2==1)
                         {
                             int year = new util().cclgetDataInt(Monitor1.osName,1503,i,0);
                             int month = new util().cclgetDataInt(Monitor1.osName,1504,i,0);
                             int day = new util().cclgetDataInt(Monitor1.osName,1505,i,0);
                             int hour = new util().cclgetDataInt(Monitor1.osName,1506,i,0);
                             int min = new util().cclgetDataInt(Monitor1.osName,1507,i,0);
                             int sec = new util().cclgetDataInt(Monitor1.osName,1508,i,0);
                             int freq = new util().cclgetDataInt(Monitor1.osName,1510,i,0);
                             // java.util.Date counts years from 1900 and months from 0, hence the
                             // offsets; fields out of range roll over, so day 31 in a 30-day month
                             // becomes the 1st of the next month.
                             Date ddd = new Date(year-1900,month-1,day,hour,min,sec);
                             long tmpLong = ddd.getTime();
                             switch(freq)
                             {
                             case 2:
                                 while(tmpLong<todayTime) tmpLong += 86400000L;
                                 break;
                             case 3:
                                 {
                                     while(tmpLong<todayTime) tmpLong += 604800000L;
                                     // correct a one hour shift caused by daylight saving time
                                     Date tmpddd = new Date(tmpLong);
                                     if(tmpddd.getHours()!=hour)
                                     {
                                         // The wrap-around comparisons cover midnight: a target
                                         // hour of 23 that comes out as 0 differs by -23 and moves
                                         // back an hour, and a target of 0 that comes out as 23
                                         // moves forward an hour.
                                         if(tmpddd.getHours()-hour==1 || tmpddd.getHours()-hour<-1) tmpLong -= 3600000L;
                                         else if(tmpddd.getHours()-hour==-1 || tmpddd.getHours()-hour>1) tmpLong += 3600000L;
                                     }
                                 }break;
                             case 4:
                                 // Steps one calendar month at a time, rolling December into
                                 // January of the next year, and rebuilds the date each time.
                                 while(tmpLong<todayTime)
                                 {
                                     if(++month>12)
                                     {
                                         year++;
                                         month = 1;
                                     }
                                     ddd = new Date(year-1900,month-1,day,hour,min,sec);
                                     tmpLong = ddd.getTime();
                                 }
                                 break;
                             // Other frequencies are not advanced, so a time already past can
                             // never be chosen.
                             default:break;
                             }
                             // Requires a time strictly after now; on equal times the entry with
                             // the lower index is kept.
                             if(tmpLong>todayTime && tmpLong<newTime)
                             {
                                 newTime = tmpLong;
                                 number = i;
                             }
                         }
                     }
                     if(number!=-1)
                     {
                         ThreadTimer.offNumber = number;
                         ThreadTimer.schOffTime = newTime;
                         int tmpInt2 = new util().cclgetDataInt(Monitor1.osName,1511,number,0);
                         // The slot 1511 value is multiplied by 60000 ms, so it counts minutes: 30
                         // puts the on time 1,800,000 ms after the off time.
                         ThreadTimer.schOnTime = newTime + 60000*tmpInt2;
                         ThreadTimer.schOffUPSList = new util().cclgetDataString(Monitor1.osName,1512,number,0);
                     }
                     else
                     {
                         // The cancel message is sent only when a schedule was chosen earlier and
                         // none is due now.
                         if(ThreadTimer.offNumber>=0)
                         {
                             new util().cclsetData(Monitor1.osName,117,-1,Monitor1.resMonitor.getString("ScheduleCancel"),-1,0);
                             new util().WriteMessageQueue(7,-1,0);
                         }
                         ThreadTimer.offNumber = -1;
                     }
                 }
                 else
                 {
                     if(ThreadTimer.offNumber>=0)
                     {
                         new util().cclsetData(Monitor1.osName,117,-1,Monitor1.resMonitor.getString("ScheduleCancel"),-1,0);
                         new util().WriteMessageQueue(7,-1,0);
                     }
                     ThreadTimer.offNumber = -1;
                     ThreadTimer.onNumber = -1;
                 }
             }break;
         case 5:
             {
                 // find the next test schedule
                 tmpInt = new util().cclgetDataInt(Monitor1.osName,1601,-1,0);
                 Date today = new Date(System.currentTimeMillis());
                 long todayTime = today.getTime();
                 if(tmpInt>0)
                 {
                     long newTime = 62000000000000L;
                     int number = -1;
                     for(int i=0;i<tmpInt;i++)
                     {
                         // Unlike case 3, entries are not filtered on slot 1602, so every entry
                         // competes for the earliest future time.
                         int tmpInt2 = new util().cclgetDataInt(Monitor1.osName,1602,i,0);
                         int year = new util().cclgetDataInt(Monitor1.osName,1603,i,0);
                         int month = new util().cclgetDataInt(Monitor1.osName,1604,i,0);
                         int day = new util().cclgetDataInt(Monitor1.osName,1605,i,0);
                         int hour = new util().cclgetDataInt(Monitor1.osName,1606,i,0);
                         int min = new util().cclgetDataInt(Monitor1.osName,1607,i,0);
                         int sec = new util().cclgetDataInt(Monitor1.osName,1608,i,0);
                         int freq = new util().cclgetDataInt(Monitor1.osName,1610,i,0);
                         new util().cclgetDataInt(Monitor1.osName,1611,i,0);
                         Date ddd = new Date(year-1900,month-1,day,hour,min,sec);
                         long tmpLong = ddd.getTime();
                         switch(freq)
                         {
                         case 2:
                             while(tmpLong<todayTime) tmpLong += 86400000L;
                             break;
                         case 3:
                             while(tmpLong<todayTime) tmpLong += 604800000L;
                             break;
                         case 4:
                             while(tmpLong<todayTime)
                             {
                                 if(++month>12)
                                 {
                                     year++;
                                     month = 1;
                                 }
                                 ddd = new Date(year-1900,month-1,day,hour,min,sec);
                                 tmpLong = ddd.getTime();
                                 // correct a one hour shift caused by daylight saving time
                                 Date tmpddd = new Date(tmpLong);
                                 if(tmpddd.getHours()!=hour)
                                 {
                                     if(tmpddd.getHours()-hour==1 || tmpddd.getHours()-hour<-1) tmpLong -= 3600000L;
                                     else if(tmpddd.getHours()-hour==-1 || tmpddd.getHours()-hour>1) tmpLong += 3600000L;
                                 }
                             }
                             break;
                         default:break;
                         }
                         if(tmpLong>todayTime && tmpLong<newTime)
                         {
                             newTime = tmpLong;
                             number = i;
                         }
                     }
                     if(number!=-1)
                     {
                         ThreadTimer.testNumber = number;
                         ThreadTimer.schTestTime = newTime;
                     }
                     else
                     {
                         // When nothing is due only testNumber is cleared; schTestTime keeps its
                         // last value.
                         ThreadTimer.testNumber = -1;
                     }
                 }
                 else
                 {
                     ThreadTimer.testNumber = -1;
                 }
             }break;
         case 6:
                 new util().SendTestPager();
                 break;
         case 7:
                 new util().updateRemoteDownAgents();
                 break;
         case 11:
                 new util().cclsetData(Monitor1.osName,132,1,"",-1,0);
                 break;
         case 15:
               new util().SendTestSMS();
         break;
         case 14:
               {
                 int bcastNo1 = new util().cclgetDataInt(Monitor1.osName,1926,-1,0);
                 int iii = 0;
                 int flag = 0;
                 String strtmp = "";
                 while(iii<bcastNo1 && flag==0)
                 {
                     strtmp = new util().cclgetDataString(Monitor1.osName,1925,iii,0);
                     if(strtmp.equals("127.0.0.1")==false) flag = 1;
                     else iii++;
                 }
                 try
                 {
                   String tmpString = "Received message from " + InetAddress.getLocalHost().getHostName();
                   tmpString += "(";
                   // Only for osName 8 or 24 is the listed address used, falling back to the local
                   // host address when no non-loopback entry exists.
                   if(Monitor1.osName == 8 ||Monitor1.osName == 24)
                   {
                      if(iii<bcastNo1)
                      {
                          tmpString += new util().cclgetDataString(Monitor1.osName,1925,iii,0);
                      }
                      else
                      {
                          tmpString += InetAddress.getLocalHost().getHostAddress();
                      }
                   }
                   else
                   {
                      tmpString += InetAddress.getLocalHost().getHostAddress();
                   }
                   tmpString += "):\n";
                   tmpString += "Congratulations! Your email address and SMTP settings are right.";
                   // Any exception while building or sending, such as the local host name not
                   // resolving, is swallowed, so no test mail is sent and the loop carries on.
                   new util().SendTestEMail("Winpower Test Mail",tmpString);
                 }
                 catch(Exception e) {}
               }
         break;
         default:break;
         }
     }
 }
}
