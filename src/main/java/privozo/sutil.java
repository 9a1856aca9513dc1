/*
 * Static helpers for date, time and IP text, UPS status bit masks, OS detection, install-path
 * lookup, placeholder substitution in message templates, and SMTP mail sending. The parsers
 * (getDateData, getTimeData and the SNMP*StringtoData methods) return 1 or -1 and hand their
 * parsed values back through the public static sutil* fields, so a caller must read those fields
 * right after a successful call and before any other parse runs. The SNMP parsers call getDateData
 * and getTimeData on fresh instances, but those write the same static fields. toSNMPSchTestString
 * builds exactly the comma-plus-space layout that SNMPSchDownTestStringtoData splits apart again.
 */
package privozo;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Service;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class sutil
{
  /**
   * Date results of the last successful date parse; the history parser also puts its first date
   * here.
   */
  public static int     sutilYear=0;
  public static int     sutilMonth=0;
  public static int     sutilDay=0;
  /**
   * Multi-purpose: the date and time parsers leave separator positions here, while the schedule
   * parsers later overwrite them with the action code (sutilFirst) and the frequency
   * (sutilSecond).
   */
  public static int     sutilFirst=0;
  public static int     sutilSecond=0;
  public static int     sutilDelay=0;
  /**
   * Day of week from Date.getDay(), 0 for Sunday, after a date parse; the schedule parsers replace
   * it with the parsed week field.
   */
  public static int     sutilWeek=0;
  /**
   * Milliseconds since the epoch at local midnight of the last date accepted by getDateData.
   */
  public static long    sutilMinSecs=0;
  /**
   * Time results of getTimeData; the history parser stores the second date's year, month and day
   * here instead.
   */
  public static int     sutilHour=0;
  public static int     sutilMin=0;
  public static int     sutilSec=0;
  /**
   * sutilString1 to sutilString3 receive the action, file name and "ALL" or "RANGE" from
   * SNMPHistoryOperatorStringtoData.
   */
  public static String  sutilString1=null;
  public static String  sutilString2=null;
  public static String  sutilString3=null;
  public static String  sutilString4=null;
  public static String  sutilString5=null;
  public static String  sutilString6=null;
  public static String  sutilString7=null;
  /**
   * sutilInt1 receives the number field parsed by SNMPSchOutletStringtoData.
   */
  public static int     sutilInt1=0;
  public static int     sutilInt2=0;
  public static int     sutilInt3=0;
  public static int     sutilInt4=0;
  public static int     sutilInt5=0;
  public static int     sutilInt6=0;
  public static int     sutilDays=0;
  /**
   * Everything after the seventh comma of a scheduled test string, kept as raw text.
   */
  public static String  sutilUPSList=null;
  
  public sutil()
  {
  }
  
  /**
   * Shared instance that lets the static getPath and isWindowsOS reach instance methods.
   */
  public static sutil  tool = new sutil();
  
  /**
   * Formats epoch milliseconds in the JVM's local time zone through the Date getters, which count
   * years from 1900 and months from 0. DateFormat 1 gives MM/DD/YYYY, 2 gives DD/MM/YYYY and
   * anything else YYYY/MM/DD. ff picks the separator before HH:MM:SS: a comma for 2, one space for
   * 3 or 4, two spaces otherwise. A value of zero or below returns an empty string.
   */
  public String  dateLongToString(int DateFormat,long inputLong,int ff,int language)
  {
	  String   cclReturn="";
	  if( inputLong > 0 )
	  {
		  Date today = new Date(inputLong);
		  String  yearString = String.valueOf(today.getYear() + 1900);
		  String  monthString = new String();
		  // getMonth() is zero-based, so a value below 9 means calendar months 1 to 9, which need
		  // a leading zero.
		  if ((today.getMonth() < 9))
		  		monthString = "0" + String.valueOf(today.getMonth() + 1);
		  else
		  		monthString = String.valueOf(today.getMonth() + 1);
		  String  dayString = new String();
		  if (today.getDate() <= 9)
		  		dayString = "0" + String.valueOf(today.getDate());
		  else
		  		dayString = String.valueOf(today.getDate());
		  String  hourString = new String();
		  if (today.getHours() <= 9)
		  		hourString = "0" + String.valueOf(today.getHours());
		  else
		  		hourString = String.valueOf(today.getHours());
		  String  minString = new String();
		  if (today.getMinutes() <= 9)
		  		minString = "0" + String.valueOf(today.getMinutes());
		  else
		  		minString = String.valueOf(today.getMinutes());
		  String  secString = new String();
		  if (today.getSeconds() <= 9)
		  		secString = "0" + String.valueOf(today.getSeconds());
		  else
		  		secString = String.valueOf(today.getSeconds());
		  String	timeString = hourString + ":";
		  timeString += minString + ":";
		  timeString += secString;
		  String	dateString;
		  switch(DateFormat)
		  {
			case 1:
			    dateString = monthString + "/";
			    dateString += dayString + "/";
			    dateString += yearString;
				break;
		    case 2:
			    dateString = dayString + "/";
			    dateString += monthString + "/";
			    dateString += yearString;
			    break;
			  default:
			    dateString = yearString + "/";
			    dateString += monthString + "/";
			    dateString += dayString;
		  }	
		  switch(ff)
		  {
			  case 2:
		        cclReturn = dateString + ",";
		        cclReturn += timeString;
		        break;
			  case 3:
			  case 4:
			    cclReturn = dateString + " ";
			    cclReturn += timeString;
			    break;
			  default:
			    cclReturn = dateString + "  ";
			    cclReturn += timeString;
		  }  
	  } 
	  return(cclReturn);
  }
  
  //year/month/day 
  public String  toDateFormat(int DateFormat,int year,int month,int day)
  {
     String   cclReturn="";
     String  yearString = String.valueOf(year);
     String  monthString = new String();
     if(  month >= 10 )
       monthString = String.valueOf(month);
     else
       monthString = "0" + String.valueOf(month);
     String  dayString = new String();
     if(  day >= 10 )
       dayString = String.valueOf(day);
     else
       dayString = "0" + String.valueOf(day);
     switch(DateFormat)
     {
       case 1:
         cclReturn = monthString + "/";
         cclReturn += dayString + "/";
         cclReturn += yearString;
         break;
       case 2:
         cclReturn = dayString + "/";
         cclReturn += monthString + "/";
         cclReturn += yearString;
         break;
       default:
         cclReturn = yearString + "/";
         cclReturn += monthString + "/";
         cclReturn += dayString;
     }
     return(cclReturn);
  }
  
  /**
   * Zero-pads each part to two digits, so hour 9, minute 5, second 30 gives "09:05:30".
   */
  public String  toTimeFormat(int hour,int min,int sec)
  {
     String   cclReturn="";
     String  hourString = new String();
     if(  hour >= 10 )
       hourString = String.valueOf(hour);
     else
       hourString = "0" + String.valueOf(hour);
     String  minString = new String();
     if(  min >= 10 )
       minString = String.valueOf(min);
     else
       minString = "0" + String.valueOf(min);
     String  secString = new String();
     if(  sec >= 10 )
       secString = String.valueOf(sec);
     else
       secString = "0" + String.valueOf(sec);
     cclReturn = hourString + ":";
     cclReturn += minString + ":";
     cclReturn += secString;
     return(cclReturn);
  }
  
  //year/month/day
  public int getDateData(int DateFormat,String inputString)
  {
    int    cclReturn = -1;
    String dayString="";
    String monthString="";
    String yearString="";
    if(  inputString.length() >= 4 )
    {
      yearString = inputString.trim();
      inputString = yearString;
      sutilFirst = inputString.indexOf("/");
      sutilSecond = inputString.lastIndexOf("/");
      // Rejects input that has fewer than two slashes, a slash at either end, or empty text
      // between the slashes.
      if(  sutilFirst == -1 || sutilSecond == -1 || sutilFirst == sutilSecond || sutilFirst == 0 || sutilSecond == inputString.length() - 1 || sutilSecond == sutilFirst + 1 )
        cclReturn = -1;
      else
      {
        switch(DateFormat)
        {
          case 1:
        	monthString = inputString.substring(0,sutilFirst);
            dayString = inputString.substring(sutilFirst + 1,sutilSecond);
            yearString = inputString.substring(sutilSecond + 1,inputString.length());
            break;
          case 2:
            dayString = inputString.substring(0,sutilFirst);
            monthString = inputString.substring(sutilFirst + 1,sutilSecond);
            yearString = inputString.substring(sutilSecond + 1,inputString.length());
            break;
          default:
          	yearString = inputString.substring(0,sutilFirst);
            monthString = inputString.substring(sutilFirst + 1,sutilSecond);
            dayString = inputString.substring(sutilSecond + 1,inputString.length());
        }
        // The year must have exactly four characters, and month and day at most two.
        if(  yearString.length() != 4 || monthString.length() > 2 || dayString.length() > 2 )
          cclReturn = -1;
        else
        {//CHECK DATE DATA IS OK  
        	// A part that cannot be parsed becomes 0, which the range check below rejects.
        	int year = TransToInt(yearString,0);
        	int month = TransToInt(monthString,0);
        	int day = TransToInt(dayString,0);
            
            if( year >=2100 || year <= 1900 || month <= 0 || month > 12 || day <= 0 || day > 31 )
              cclReturn = -1;
            else
            {
                // Date normalizes impossible days by rolling over into the next month, so day 31
                // in month 4 comes back as month 5 day 1. Comparing the fields again rejects such
                // dates, including 29 February in non-leap years.
                Date ddd = new Date(year - 1900,month - 1,day);
                if( ddd.getYear() + 1900 != year || ddd.getMonth() + 1 != month || ddd.getDate() != day )
                  cclReturn = -1;
                else
                {
                  cclReturn = 1;
                  sutilYear = year;
                  sutilMonth = month;
                  sutilDay = day;
                  sutilWeek = ddd.getDay();
                  sutilMinSecs = ddd.getTime(); 
                } 
            }
        }
      }    
    }
    else
      cclReturn = -1;
    return(cclReturn);   
    
  }
  
  /**
   * Parses H:M:S text with one or two digits per part into sutilHour, sutilMin and sutilSec. Hours
   * must be 0–23 and minutes and seconds 0–59. Returns 1 or -1, and the colon positions end up in
   * sutilFirst and sutilSecond.
   */
  public int getTimeData(String inputString)
  {
    int    cclReturn = -1;
    String secString="",minString="",hourString="";
    if(  inputString.length() >= 4 )
    {
      hourString = inputString.trim();
      inputString = hourString;
      sutilFirst = inputString.indexOf(":");
      sutilSecond = inputString.lastIndexOf(":");
      if(  sutilFirst == -1 || sutilSecond == -1 || sutilFirst == sutilSecond || sutilFirst == 0 || sutilSecond == inputString.length() - 1 || sutilSecond == sutilFirst + 1 )
        cclReturn = -1;
      else
      {
        hourString = inputString.substring(0,sutilFirst);
        minString = inputString.substring(sutilFirst + 1,sutilSecond);
        secString = inputString.substring(sutilSecond + 1,inputString.length());
        if(  hourString.length() > 2 || minString.length() > 2 || secString.length() > 2 )
          cclReturn = -1;
        else
        {
        	// The default of -1 makes an unparsable part fail the range check below.
        	int hour = TransToInt(hourString,-1);
        	int min = TransToInt(minString,-1);
        	int sec = TransToInt(secString,-1);
        	
        	if( hour > 23 || hour < 0 || min < 0 || min > 59 || sec < 0 || sec > 59 )
        		cclReturn = -1; 
        	else
            {
              cclReturn = 1;
              sutilHour = hour;
              sutilMin = min;
              sutilSec = sec;
            }
        }
      }    
    }
    else
      cclReturn = -1;
    return(cclReturn);   
    
  } 
  
  /**
   * Returns defaultValue instead of throwing when the text is not a plain decimal int. A null
   * string also ends here, because parseInt reports null as a NumberFormatException.
   */
  public int TransToInt(String tmpString,int defaultValue)
  {
	  int   i=defaultValue;
	  try 
	  {
		  i = Integer.parseInt(tmpString);
	  } 
	  catch (NumberFormatException nfe) 
	  {
		  i=defaultValue;
	  }
	  
	  return i;
	
  }
  
  /**
   * Joins the schedule fields as "type, date, time, week, freq, delay, days, list" with ", "
   * between them. This is the layout SNMPSchDownTestStringtoData expects, since that parser skips
   * two characters after every comma.
   */
  public String toSNMPSchTestString(int DateFormat,int testType,int testWeek,int testYear,int testMonth,int testDay,int testHour,int testMin,int testSec,int testFreq,int testDelay,int iDays,String sUPSList)
  {
  
    String returnString = "";
      	
    String dateString=toDateFormat(DateFormat,testYear,testMonth,testDay);	    				
    String timeString=toTimeFormat(testHour,testMin,testSec);	    				

    returnString = new StringBuffer().append(returnString).append(String.valueOf(testType)).append(", ").toString();
    returnString += dateString + ", ";
    returnString += timeString;
    returnString += ", ";
    returnString += String.valueOf(testWeek);
    returnString += ", ";
    returnString += String.valueOf(testFreq);
    returnString += ", ";
    returnString += String.valueOf(testDelay);
    returnString += ", ";
    returnString += String.valueOf(iDays);
    returnString += ", ";
    returnString += sUPSList;
    
    return returnString;
    
  }
  
  /**
   * Removes a single trailing CRLF pair; a lone CR or LF stays. Null or empty input gives an empty
   * string.
   */
  public String  cutCRLF(String inputStr)
  {
	  String   returnStr="";
	  if( inputStr != null && !inputStr.equals("") )
	  {
		  if(  inputStr.endsWith("\r\n") )
		     returnStr = inputStr.substring(0,inputStr.length() - 2);
		  else
		     returnStr = inputStr;
	  } 
	  return(returnStr);
  }
  
  /**
   * Splits a scheduled test string at its first seven commas into action, date, time, weekday,
   * frequency, delay, days and the UPS list. Each field after the first is assumed to start two
   * characters past its comma, i.e. after ", ". Returns 1 only if every field parses.
   */
  public int  SNMPSchDownTestStringtoData(int DateFormat,String  inputStr)
  {
	  int    cclReturn = 1;
	  String strDate="",strTime="",strWDay="",strFreq="",strDelay="",strUPSList="",strDays="";
	  String strAction="";
	  int    intAction = 0,intYear = 0,intMonth = 0,intDay = 0,intHour = 0,intMin = 0,intSec = 0,intWDay = 0,intFreq = 0,intDelay = 0,intDays = 0;
	  // Each search starts just after the previous comma. A missing comma returns -1, and the
	  // search after it then starts at index 0 again, so the check below has to test every one of
	  // the seven indices.
	  int    first=inputStr.indexOf(","),second=inputStr.indexOf(",",first+1),three=inputStr.indexOf(",",second+1),four=inputStr.indexOf(",",three+1),five=inputStr.indexOf(",",four+1),six=inputStr.indexOf(",",five+1),seven=inputStr.indexOf(",",six+1);
		  
	  if(first == -1 || second==-1 || three==-1 || four==-1||five==-1||six==-1||seven==-1)
	  {
	    	cclReturn = -1;
	  }
			
	 if( cclReturn != -1 )
	 {	
		 strAction = inputStr.substring(0,first);
		 strDate=inputStr.substring(first+2,second);
		 strTime=inputStr.substring(second+2,three);
		 strWDay=inputStr.substring(three+2,four);
		 strFreq=inputStr.substring(four+2,five);
		 strDelay=inputStr.substring(five+2,six);
		 strDays=inputStr.substring(six+2,seven);
		 // The UPS list takes the rest of the line, so any further commas stay inside it.
		 strUPSList=inputStr.substring(seven+2,inputStr.length());
			
	     //fetch Action Data
	     try
	     { 
	    	intAction = Integer.parseInt(strAction); 			
	     }
	     catch(NumberFormatException nfe)
	     {
	        cclReturn = -1;
	     }		
	     //fetch Date Data
	     intYear = -1;
	     intMonth = -1;
	     intDay = -1;
	     // The date field is always read as month/day/year. A successful call also writes the
	     // static date fields and the slash positions.
	     if( new sutil().getDateData(1,strDate) == 1) 
	     {
	    	intYear = sutilYear;
	        intMonth = sutilMonth;
	    	intDay = sutilDay;
		 }
		 else
		    cclReturn = -1;
	     //fetch Time Data
	     intHour = -1;
	     intMin = -1;
	     intSec = -1;
	     if( new sutil().getTimeData(strTime) == 1 )
	     {
	     	intHour = sutilHour;
	         intMin = sutilMin;
	    	intSec = sutilSec;
	     }
	     else
	    	cclReturn = -1;
	     //fetch WDay Data
	     try
	     {
	    	intWDay = Integer.parseInt(strWDay);
	     }
	     catch(NumberFormatException nfe)
	     {
	    	cclReturn = -1;
	     } 				
	     //fetch Freq Data
	     try
	     {
	    	intFreq = Integer.parseInt(strFreq);
	     }
	     catch(NumberFormatException nfe)
	     {
	    	cclReturn = -1;
	     } 			
	     //fetch Delay Data
	     try
	     {
	    	intDelay = Integer.parseInt(strDelay);
	     }
	     catch(NumberFormatException nfe)
	     {
	    	cclReturn = -1;
	     } 
	     //fetch Days Data
	     try
	     {
	    	intDays = Integer.parseInt(strDays);
	     }
	     catch(NumberFormatException nfe)
	     {
	    	cclReturn = -1;
	     } 			
	 }		
	 // The static results are written only after the nested date and time parses, because those
	 // calls overwrite sutilFirst and sutilSecond with separator positions. If any field failed,
	 // the results stay unwritten, although the nested parses may already have changed sutilYear,
	 // sutilHour and related fields.
	 if( cclReturn != -1 )
	 {
		 sutilFirst = intAction;	
		 sutilYear = intYear;	
		 sutilMonth = intMonth;	
		 sutilDay = intDay;	
		 sutilHour = intHour;	
		 sutilMin = intMin;	
		 sutilSec = intSec;	
		 sutilWeek = intWDay;	
		 sutilSecond = intFreq;	
		 sutilDelay = intDelay;	
		 sutilDays = intDays;	
		 sutilUPSList = strUPSList;
	 }	
	 return(cclReturn);
   }
  
  /**
   * Splits an outlet schedule string at five commas into action, outlet number, date, time,
   * weekday and frequency, again expecting ", " after each comma. Returns 1 and fills the statics
   * only when every field parses, with the number going into sutilInt1.
   */
  public int  SNMPSchOutletStringtoData(int DateFormat,String  inputStr)
  {
	  int    cclReturn = 1;
	  String strDate="",strTime="",strNo="",strWDay="",strFreq="";
	  String strAction="";
	  int    intAction = 0,intYear = 0,intMonth = 0,intDay = 0,intHour = 0,intMin = 0,intSec = 0,intWDay = 0,intFreq = 0,intNo=0;
	  int    first=inputStr.indexOf(","),second=inputStr.indexOf(",",first+1),three=inputStr.indexOf(",",second+1),four=inputStr.indexOf(",",three+1),five=inputStr.indexOf(",",four+1);
		  
	  if(first == -1 || second==-1 || three==-1 || four==-1||five==-1)
	  {
	    cclReturn = -1;
	  }
	  if( cclReturn != -1 )
	  {
		 strAction = inputStr.substring(0,first);
		 strNo = inputStr.substring(first+2,second);
		 strDate=inputStr.substring(second+2,three);
		 strTime=inputStr.substring(three+2,four);
		 strWDay=inputStr.substring(four+2,five);
		 strFreq=inputStr.substring(five+2,inputStr.length());
			
	     //fetch Action Data
	     try
	     { 
	    	intAction = Integer.parseInt(strAction); 			
	     }
	     catch(NumberFormatException nfe)
	     {
	         cclReturn = -1;
	     }
	     //fetch No Data
	     try
	     { 
	    	intNo = Integer.parseInt(strNo); 			
	     }
	     catch(NumberFormatException nfe)
	     {
	         cclReturn = -1;
	     }				
	     //fetch Date Data
	     intYear = -1;
	     intMonth = -1;
	     intDay = -1;
	     // As in the test parser, the date is read as month/day/year, and this call overwrites the
	     // shared date fields and separator positions.
	     if( new sutil().getDateData(1,strDate) == 1 ) 
	     {
	      	intYear = sutilYear;
	      	intMonth = sutilMonth;
	      	intDay = sutilDay;
		 }
		 else
		    cclReturn = -1;
	     //fetch Time Data
	     intHour = -1;
	     intMin = -1;
	     intSec = -1;
	     if( new sutil().getTimeData(strTime) == 1)
	     {
	    	intHour = sutilHour;
	        intMin = sutilMin;
	    	intSec = sutilSec;
	     }
	     else
	    	cclReturn = -1;
	     //fetch WDay Data
	     try
	     {
	    	intWDay = Integer.parseInt(strWDay);
	     }
	     catch(NumberFormatException nfe)
	     {
	    	cclReturn = -1;
	     } 				
	     //fetch Freq Data
	     try
	     {
	    	intFreq = Integer.parseInt(strFreq);
	     }
	     catch(NumberFormatException nfe)
	     {
	    	 cclReturn = -1;
	     } 			
	 }		
	 if( cclReturn != -1)
	 {
      	 sutilFirst = intAction;	
      	 sutilInt1 = intNo;	
	     sutilYear = intYear;	
	     sutilMonth = intMonth;	
	     sutilDay = intDay;	
	     sutilHour = intHour;	
	     sutilMin = intMin;	
	     sutilSec = intSec;	
	     sutilWeek = intWDay;	
	     sutilSecond = intFreq;	
	 }	
	 return(cclReturn);
   }
  
  /**
   * Parses "action, file, dates", where dates is either the literal ALL or a 10-character first
   * date, two separator characters and a second date, both month/day/year. sutilString1 and
   * sutilString2 are set before validation and set again on success. On success the first date
   * goes to sutilYear, sutilMonth and sutilDay and the second to sutilHour, sutilMin and sutilSec,
   * which hold -1 for ALL.
   */
  public int  SNMPHistoryOperatorStringtoData(int DateFormat,String  inputStr)
  {
	  int    cclReturn = 1;
	  String strAction="",strFile="",strDate1="",strDate2="",tmpString="";
	  int    intYear1 = 0,intMonth1 = 0,intDay1 = 0,intYear2 = 0,intMonth2 = 0,intDay2 = 0;
	  int    first=inputStr.indexOf(","),second=inputStr.indexOf(",",first+1);
		  
	  if(first == -1 || second==-1 )
	  {
	    	cclReturn = -1;
	  }
			
	 if( cclReturn != -1 )	
	 {
		 strAction = inputStr.substring(0,first);
		 strFile = inputStr.substring(first+2,second);
		 strDate1 = inputStr.substring(second+2,inputStr.length());
		 strDate2 = strDate1;
		 sutilString1 = strAction;
		 sutilString2 = strFile;
		 //fetch Date Data
		 intYear1 = -1;
		 intMonth1 = -1;
		 intDay1 = -1;
		 intYear2 = -1;
		 intMonth2 = -1;
		 intDay2 = -1;
		 if( strDate1.equals("ALL"))
		    sutilString3="ALL";
		 else
		 {
			sutilString3="RANGE";
			tmpString=strDate1;
		    // Fixed offsets: characters 0–9 form the first date and characters from 12 on the
		    // second. A range shorter than 12 characters makes substring throw.
		    strDate1=tmpString.substring(0,10);
		    strDate2=tmpString.substring(12,tmpString.length());
		    if( new sutil().getDateData(1,strDate1) == 1)
		    {
		    	intYear1 = sutilYear;
		        intMonth1 = sutilMonth;
		        intDay1 = sutilDay;
		        if( new sutil().getDateData(1,strDate2) == 1 )
		        {
		           intYear2 = sutilYear;
		           intMonth2 = sutilMonth;
		           intDay2 = sutilDay;
		        }
		        else
		        	cclReturn = -1;
		    }
		    else
		        cclReturn = -1;
		 }
	 }		
	 if( cclReturn != -1)
	 {
		 sutilString1 = strAction;	
		 sutilString2 = strFile;	
	     sutilYear = intYear1;	
	     sutilMonth = intMonth1;	
	     sutilDay = intDay1;	
	     sutilHour = intYear2;	
	     sutilMin = intMonth2;	
	     sutilSec = intDay2;	
	 }		
	 return(cclReturn);
   }
  
  /**
   * Returns 1 when the text has at least three dots and the four pieces between them each parse as
   * 0–255, otherwise -1. The fourth piece is everything after the third dot, so "1.2.3.4.5" fails
   * because "4.5" is not an int. Empty pieces fail parseInt.
   */
  public int  sutilCheckIPAddress(String  inputStr)
  {
	  int    cclReturn = 1;
	  String strData1="",strData2="",strData3="",strData4="";
	  int    tmpInt=0;
	  
	  if(  inputStr == null )
	  {
	     cclReturn = -1;
	     return(cclReturn);
	  }
	  if(  inputStr.equals("") )
	  {
		 cclReturn = -1;
		 return(cclReturn);
	  }
	  // A missing first dot makes the next search start at 0, so each index is checked below.
	  int    first=inputStr.indexOf("."),second=inputStr.indexOf(".",first+1),three=inputStr.indexOf(".",second+1);
			  
	  if(first == -1 || second==-1 || three==-1 )
	  {
	        cclReturn = -1;
       }
			
	  if( cclReturn != -1 )	
	  {
		 strData1 = inputStr.substring(0,first);
		 strData2 = inputStr.substring(first+1,second);
		 strData3 = inputStr.substring(second+1,three);
		 strData4 = inputStr.substring(three+1,inputStr.length());
			    
	     try 
	     {
	    	tmpInt = Integer.parseInt(strData1);
	     } 
	     catch (NumberFormatException nfe) 
	     {
	    	cclReturn = -1;
	     }
	     // After a failed parse tmpInt keeps its previous value, but the return value is already
	     // -1 at that point.
	     if(  tmpInt < 0 || tmpInt > 255 )
	        cclReturn = -1;
	     try 
	     {
	    	tmpInt = Integer.parseInt(strData2);
	     } 
	     catch (NumberFormatException nfe) 
	     {
	    	cclReturn = -1;
	     }
	     if(  tmpInt < 0 || tmpInt > 255 )
	        cclReturn = -1;
	     try 
	     {
	    	tmpInt = Integer.parseInt(strData3);
	     } 
	     catch (NumberFormatException nfe) 
	     {
	    	cclReturn = -1;
	     }
	     if(  tmpInt < 0 || tmpInt > 255 )
	        cclReturn = -1;
	     try 
	     {
	    	tmpInt = Integer.parseInt(strData4);
	     } 
	     catch (NumberFormatException nfe) 
	     {
	    	cclReturn = -1;
	     }
	     if(  tmpInt < 0 || tmpInt > 255 )
	        cclReturn = -1;
	  }
	  return(cclReturn);
   }
  
  /**
   * Sets the bits of newStatus in upsStatus; for example 0b0001 with mask 0b0100 gives 0b0101.
   */
  public static int    sSetUPSStatus(int upsStatus,int newStatus)
  {
	  int    cclReturn=0;
      cclReturn = upsStatus | newStatus ;
      return(cclReturn);
   }
  
  /**
   * Clears the bits of newStatus; 0b0101 with mask 0b0100 gives 0b0001.
   */
  public static int    sClearUPSStatus(int upsStatus,int newStatus)
  {
	  int    cclReturn=0;		
	  cclReturn = upsStatus & (~newStatus);
	  return(cclReturn);
  }
  
  /**
   * Returns 1 if any bit of the mask is set in upsStatus, so a mask of 0 always gives 0.
   */
  public static int    sCheckUPSStatus(int upsStatus,int newStatus)
  {
	  int    cclReturn=0;
	  if( ( upsStatus & newStatus ) == 0)
	    cclReturn = 0;
	  else
	    cclReturn = 1;
	  return(cclReturn);
   }
  
	/**
	 * Maps the os.name, os.version and os.arch system properties to a numeric platform code, with
	 * 0 for names that match no branch. isWindowsOS depends on the Windows codes returned here.
	 */
	public int  getosName(){
		String	osname = System.getProperty("os.name");			
		String	osversion = System.getProperty("os.version");			
		System.getProperty("user.name");	
		String osarch=System.getProperty("os.arch");	
		int j;
		if (osname.equalsIgnoreCase("Windows XP"))
	    		j = 12;
		else if (osname.equalsIgnoreCase("Windows NT"))
		{
		// Compares only the first character of the version, so "4.0" gives 1 and "5.1" gives 11.
		if (osversion.charAt(0) < '5')
	    		j = 1;
	  	else
	    		j = 11;
	    	}
	    	else if (osname.equalsIgnoreCase("Windows 2000"))
		    	j = 11;
		else if (osname.equalsIgnoreCase("Windows 2003"))
	    		j = 23;
	  	else if (osname.equalsIgnoreCase("Windows 98") || osname.equalsIgnoreCase("Windows Me"))
	    		j = 10;
		else if (osname.equalsIgnoreCase("Windows 95"))
	  	{
		  	if (osversion.charAt(0) < '4')
		    		j = 2;
		  	else
		    		j = 10;
	  	}
	  	else if (osname.equalsIgnoreCase("Windows Vista") || osname.equalsIgnoreCase("Windows NT (unknown)"))
		    	j = 29;		
	  	else if (osname.equalsIgnoreCase("Windows server 2008"))
		    	j = 29;
		else if (osname.indexOf("Windows")!=-1)
		    	j = 29;
		else if (osname.equalsIgnoreCase("Linux"))
	  	{
	    		if (osarch.equals("amd64"))
				j = 24;//x64
			else
				j = 8;//x32
	  	}
	  	else if (osname.equalsIgnoreCase("Solaris") || osname.equalsIgnoreCase("SunOS"))
	  	{
	    		if (osarch.equals("x86"))
		    		j = 9;
			else
				j = 28;
	  	}
	  	else if (osname.equalsIgnoreCase("AIX"))
	    		j = 13;
	  	else if (osname.equals("HP-UX"))
	    		j = 14;
	  	else if (osname.equals("UnixWare") || osname.equals("OpenServer") || osname.equalsIgnoreCase("OpenUNIX") || osname.equals("SCO_SV"))
	    		j = 15;
	  	else if (osname.equals("Mac OS") || osname.equals("Mac OS X"))
	  	{
	    		// Every Mac OS name ends with code 6.
	    		int ii = 0;
	    		if (osversion.charAt(0) == '1' && osversion.charAt(1) == '0' && osversion.charAt(2) == '.')
	    		{
				try 
				{
	    				ii=Integer.parseInt(osversion.substring(3,4));
				} 
				catch (Exception e) 
				{
					ii = 0;
				}
	    		}
	    		if (ii >= 3)
		    		j = 6;
			else    			
				j = 6;
	  	}
	    	else if (osname.equals("OSF1") && osarch.equals("alpha"))
			j = 16;
	  	else if (osname.equals("FreeBSD") && (osarch.equals("i386") || osarch.equals("x86")))
		  	j = 17;
	  	else if (osname.equalsIgnoreCase("EPOC"))
	  	{
	    		if (osarch.equals("x86"))
		    		j = 18;
	    		else	
			    	j = 19;
	  	}
	    	else if (osname.equals("Irix") && osarch.equals("mips"))
	    		j = 20;
	  	else if (osname.toLowerCase().indexOf("netware") != -1)
	    		j = 21;
	  	else if (osname.equalsIgnoreCase("OS/2"))
	    		j = 22;														
	  	else
	    		j = 0;
	  	return j;
 	} 	

	/**
	 * Replaces each "#HOST#" in the text with the local host name, or with "UNKNOWN" if the lookup
	 * fails. Every pass searches again from the start of the rebuilt string, so all occurrences
	 * are replaced.
	 */
	public String sutilTransferHOST( String KeyWord) 
	{
		
		 int 		index=-1; 
	    		 int 		start=-1;
		 int 		end=-1;
		 int		TIMENumber=-1;

	    		start = 0;
			end = KeyWord.length();	
			index = KeyWord.indexOf("#HOST#",0);			
			while( index != -1 )
			{
				String	tmpString;
				try 
				{
					tmpString = KeyWord.substring(start,index) + InetAddress.getLocalHost().getHostName();
					tmpString = tmpString + KeyWord.substring(index+"#HOST#".length(),end);
				} 
				catch (UnknownHostException uhe) 
				{
					tmpString = KeyWord.substring(start,index) + "UNKNOWN";
					tmpString = tmpString + KeyWord.substring(index+"#HOST#".length(),end);
				}
				KeyWord=tmpString;
				index = KeyWord.indexOf("#HOST#",0);
				end = KeyWord.length();	
			}
			return KeyWord;
	} 

	/**
	 * Converts data1 seconds to MM:SS and puts it in place of every "#TIME#". Minutes are not
	 * wrapped at 60, so 125 gives "02:05" and 3725 gives "62:05".
	 */
	public String sutilTransferTIME( String KeyWord,int data1) 
	{
	
		int 	index=-1; 
		int 	start=-1;
		int 	end=-1;
		int 	TIMENumber=-1;
		TIMENumber = data1;
		String minString,secString;
		if( TIMENumber%60 == 0 )
			secString = "00";
		else if( TIMENumber%60 > 0 && TIMENumber%60 <= 9 )
			secString = "0" + String.valueOf(TIMENumber%60);
		else
			secString = String.valueOf(TIMENumber%60);
		// Subtracting the remainder first makes the division exact, so the quotient is the whole
		// number of minutes.
		TIMENumber -= TIMENumber%60;
		TIMENumber = TIMENumber/60;
		if( TIMENumber == 0 )
			minString = "00";
		else if( TIMENumber > 0 && TIMENumber <= 9 )
			minString =  "0" + String.valueOf(TIMENumber);
		else
			minString = String.valueOf(TIMENumber);
		start = 0;
		end = KeyWord.length();	
		index = KeyWord.indexOf("#TIME#",0);
		while( index != -1 )
		{
			String	tmpString = KeyWord.substring(start,index) + minString;
			tmpString += ":";
			tmpString += secString;
			tmpString += KeyWord.substring(index+"#TIME#".length(),end);
	    		KeyWord = tmpString;
			index = KeyWord.indexOf("#TIME#",0);
			end = KeyWord.length();	
		}
		return KeyWord;
	}
  
	/**
	 * Replaces every "#device#" and then every "#UPS#" with sUPS. Each loop searches again from
	 * the start after each replacement.
	 */
	public String sutilTransferUPS( String KeyWord,String sUPS) 
	{
		
		 int		index=-1; 
	    		 int 		start=-1;
		 int 		end=-1;
		 int		TIMENumber=-1;
		 start = 0;
	    	end = KeyWord.length();	
		 index = KeyWord.indexOf("#device#",0);			
		    String	tmpString;
	    	while( index != -1 )
		{
			tmpString = KeyWord.substring(start,index) + sUPS;
			tmpString += KeyWord.substring(index+"#device#".length(),end);
	    	KeyWord=tmpString;
			index = KeyWord.indexOf("#device#",0);
			end = KeyWord.length();	
		}

		String replaceString="#UPS#";
		start = 0;
    	end = KeyWord.length();	
		index = KeyWord.indexOf(replaceString,0);			
		while( index != -1 )
		{
			tmpString = KeyWord.substring(start,index) + sUPS;
			tmpString += KeyWord.substring(index+replaceString.length(),end);
	    		KeyWord=tmpString;
			index = KeyWord.indexOf(replaceString,0);
			end = KeyWord.length();	
		}
			return KeyWord;
	} 
  
	/**
	 * Sends one plain-text message. It returns silently when the sender or recipient is empty and
	 * also discards any MessagingException, so callers get no sign of failure. A name without '@'
	 * gets "@" plus the server name appended. The original sender text is used as the login name.
	 */
	public void SendEMail(int osName,String title,String content,String serverName,String fromAddress,String toAddress,int bEnableAuth,String Password)
	{
		if( toAddress.length()<=0 || fromAddress.length() <=0 )
			return;
		if( serverName.length() <= 0 )
			serverName = "mail.example";
		String userName=fromAddress;
		if( fromAddress.indexOf('@')==-1)
		{
			fromAddress += "@";
			fromAddress += serverName;
		}
		String toAddr="";
		if( toAddress.indexOf('@')==-1)
		{
			toAddr = toAddress + "@";
			toAddr += serverName;
		}
		else
			toAddr = toAddress;
		Properties props = new Properties();
		props.put("mail.smtp.host", serverName); 
		SimpleAuthenticator auth = new SimpleAuthenticator(userName,Password);
		Session session;
		// With auth 1 the session gets the authenticator and mail.smtp.auth=true. Otherwise
		// Transport.send connects using only the mail.smtp.host property and the default port.
		if( bEnableAuth == 1 )
		{
			props.put("mail.smtp.auth", "true"); 
			session = Session.getInstance(props, auth);
		}
		else
		{
			props.put("mail.smtp.auth", "false"); 
			session = Session.getInstance(props, null);
		}
		try 
		{
			Message msg = new MimeMessage(session); 
			msg.setFrom(new InternetAddress(fromAddress)); 
			msg.setSubject(title); 
			msg.setSentDate(new Date()); 
			msg.setText(content); 
			InternetAddress [] address = {new InternetAddress(toAddr)}; 
			msg.setRecipients(Message.RecipientType.TO, address); 
			if( bEnableAuth == 1 )
			{
				Transport tr = session.getTransport("smtp"); 
						
				// The authenticated path connects explicitly to the port from EmailPortConfig.
				// Because sendMessage, unlike Transport.send, does not call saveChanges, the
				// message headers have to be updated by hand before sending.
				int port = EmailPortConfig.readPort();
				((Service) tr).connect( serverName,  port, userName, Password); 
				msg.saveChanges(); 
				tr.sendMessage(msg, msg.getAllRecipients()); 
				((Service) tr).close(); 
			}
			else
			{
				Transport.send(msg);
			}
			try 
			{
				// One-second pause after a successful send; it is skipped if sending threw.
				Thread.sleep(1000);
			} 
			catch (Exception ee) 
			{
			}
		} 
		catch (MessagingException mex) 
		{
		}
	} 

	/**
	 * Returns the days in a month, using the Gregorian leap-year rules for February: 2000 gives
	 * 29, 1900 gives 28, 2024 gives 29. A month outside 1–12 returns 31.
	 */
	public int getMonthDays(int month,int year)
	{
		int   ret=31;
		switch( month )
		{
		    case 1:
		    case 3:
		    case 5:
		    case 7:
		    case 8:
		    case 10:
		    case 12:
		    	ret = 31;
		    	break;
		    case 4:
		    case 6:
		    case 9:
		    case 11:
		    	ret = 30;
		    	break;
		    case 2:
				if( year % 400 ==0)
					ret = 29;
				else if( year % 100 == 0)
					ret = 28;
				else if( year % 4 == 0)
					ret = 29;
				else
					ret = 28;
				break;
		}
		return ret;
	}
	
	/**
	 * Finds the directory that holds this class's jar or class folder from the resource URL path,
	 * decoding %20 into spaces. Any failure, such as a missing resource, returns an empty string.
	 */
	public static String getPath()
	{
		String  ret;
		try
		{
			ret = sutil.class.getResource("sutil.class").getPath();
			int start=0;
			if( isWindowsOS() )
				start = 1;
			// The path ends ".../Application.jar!/privozo/sutil.class" when run from the jar, or
			// ".../bin/privozo/sutil.class" when run from class folders; the text before that
			// marker is the install directory.
			int end=ret.indexOf("Application.jar!/privozo/sutil.class", 0);
			if( end == -1 )
				end=ret.indexOf("bin/privozo/sutil.class", 0);
			else
				start += 5;
			if( end == -1 )
				end=ret.length();
			ret = ret.substring(start,end);
			ret=tool.replaceAll(ret,"%20"," ");
		}
		catch(Exception e)
		{
			ret="";
		}
		return ret;
		
	}
	
	public static boolean isWindowsOS()
	{
		int os=tool.getosName();
		
		// The codes that getosName assigns to Windows names.
		if( os == 11 || os == 23 || os == 2 || os == 10 || os == 1 || os == 29 || os == 12 )
			return true;
		else
			return false;
	}
	
	/**
	 * Replaces every occurrence by calling replace until the token is gone. It does nothing when
	 * the replacement contains the token, because the loop would never end in that case. Null
	 * arguments return src unchanged.
	 */
	public String replaceAll(String src,String token,String replacement)
	{
		String ret=src;
		RUNIT:
		{
			if( src == null || token == null || replacement == null )
			{
				break RUNIT ;
			}
			if( token.equals(replacement) || replacement.indexOf(token) != -1 )
			{
				ret = src;
				break RUNIT ;
			}
			ret = src;
			// Each pass rescans from the start, so tokens newly formed by joining text around a
			// replacement are replaced too.
			while(ret.indexOf(token) != -1)
				ret = replace(ret,token,replacement);
		}
	    return ret;
	}
	
	/**
	 * Replaces only the first occurrence of token. Null arguments or an absent token return src as
	 * it is.
	 */
	public String replace(String src,String token,String replacement)
	{
		String ret=src;
		RUNIT:
		{
			if( src == null || token == null || replacement == null )
			{
				break RUNIT ;
			}
			int index = src.indexOf(token);
			if(index == -1)
			{
				ret = src;
				break RUNIT ;
			}
			ret = new StringBuffer().append(src.substring(0,index)).append(replacement).append(src.substring(index + token.length(),src.length())).toString() ;
		}
		return ret;
	 }
}
