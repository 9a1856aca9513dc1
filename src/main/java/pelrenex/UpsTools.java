/*
 * Estimates battery runtime and charge from integer voltage and load readings, and writes the
 * monitoring data of each UPS to files whose paths come from UB.Local.Working. uDataLogRecord
 * walks every configured port and every UPS on it, skips entries with certain status bits set, and
 * appends one comma-separated row per UPS whose columns depend on its protocol number.
 * uEventLogRecord appends one bracketed line per call, and uWriteMsgFile overwrites the trap file
 * with a single line. Both log writers first compare the file size with the UB.Local.History
 * limits and pass an oversized file to LogClass.cutLogFile2 with the temp file path, the same path
 * that uWriteDataLog and uWriteEventLog rename over each log. Configuration is saved and loaded by
 * Java serialization of UB.Local, and the init methods reset its working fields for 5 ports by 129
 * slots.
 */
package pelrenex;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.PrintWriter;

import privozo.LogClass;
import privozo.sutil;

/**
 * Apart from the threshold fields, instances carry no state of their own; the logging, config and
 * init methods read and write UB.Local and UB.UpsRemote instead, so any instance gives the same
 * results.
 */
public class UpsTools {

	/**
	 * Floor and ceiling for the nominal setting 120; the generic formulas below scale both by
	 * ConfigBattVolt/120, so for a nominal of 240 they become 208 and 260, a span of 52.
	 */
	int MIN_BAT12_VOLTAGE = 104;
	int MAX_BAT12_VOLTAGE = 130;
	/**
	 * The fixed floors for 180, 240 and 360 equal 104 scaled by 1.5, 2 and 3; the floor of 395 for
	 * 480 lies below the 416 that the same scaling would give, so the 480 branch starts counting
	 * from a lower voltage.
	 */
	int MIN_BAT18_VOLTAGE = 156;
	
	int MIN_BAT24_VOLTAGE = 208;
	
	int MIN_BAT36_VOLTAGE  = 312;
	
	int MIN_BAT48_VOLTAGE  = 395;
	/**
	 * Static, so the value is shared by every UpsTools instance rather than held per object.
	 */
	static int lastINVRemaining = 0;
	static int lastACRemaining = 0;


	/**
	 * Returns a runtime estimate clamped to 0..99, computed from how far BatteryVolt sits above
	 * the floor for the nominal setting, times a per-nominal multiplier, divided by OutputLoad.
	 * The five known nominals (120, 180, 240, 360, 480) use fixed floors and multipliers; any
	 * other positive nominal uses the scaled 12 V floor and 5000 divided by the scaled span.
	 * Adding 5 before the final division by 10 rounds to the nearest unit instead of truncating.
	 */
	public int GetBatteryRemainTime(int OutputLoad,int BatteryVolt,int ConfigBattVolt)
		{
			int cclReturn = 0;
			// Computed before the guards below but used only by the final else branch; for
			// ConfigBattVolt 600 they are 520 and 650, a span of 130. Only the constant 120
			// divides here, so a zero or negative nominal reaches the guard without error.
			int MIN_BATXX_VOLTAGE = MIN_BAT12_VOLTAGE*ConfigBattVolt/120;
			int MAX_BATXX_VOLTAGE = MAX_BAT12_VOLTAGE*ConfigBattVolt/120;
			int DIFF_BATXX_VOLTAGE = MAX_BATXX_VOLTAGE - MIN_BATXX_VOLTAGE;

	    	// A non-positive nominal returns 0 before any branch runs, which also keeps the
	    	// generic branch from seeing a zero or negative span.
	    	if (ConfigBattVolt <= 0)
	    	{
				return 0;
	    	}
	    	// Every branch divides by OutputLoad, so a zero load is answered with the maximum 99
	    	// instead of dividing by zero.
	    	if (OutputLoad == 0)
	    	{
	    		return 99;
	    	}
	    	if (ConfigBattVolt == 120)
	    	{
				// Example: BatteryVolt 125, OutputLoad 50 gives (21*192/50 + 5)/10 = (80 + 5)/10 =
				// 8; the product is formed before the division, so the fraction of 4032/50 is
				// dropped only once.
				cclReturn =  ((BatteryVolt-MIN_BAT12_VOLTAGE)*192/OutputLoad+5)/10;
	    	}
	    	else
	    	if (ConfigBattVolt == 180)
	    	{
				cclReturn = ((BatteryVolt-MIN_BAT18_VOLTAGE)*144/OutputLoad+5)/10;
	    	}
	    	else
	    	if (ConfigBattVolt == 240)
	    	{
				cclReturn = ((BatteryVolt-MIN_BAT24_VOLTAGE)*96/OutputLoad+5)/10;
	    	}
	    	else
	    	if (ConfigBattVolt == 360)
	    	{
				cclReturn = ((BatteryVolt-MIN_BAT36_VOLTAGE)*64/OutputLoad+5)/10;
	    	}
	    	else
	    	if (ConfigBattVolt == 480)
	    	{
	    		// Example: BatteryVolt 480, OutputLoad 30 gives (85*42/30 + 5)/10 = (119 + 5)/10 =
	    		// 12.
	    		cclReturn = ((BatteryVolt-MIN_BAT48_VOLTAGE)*42/OutputLoad+5)/10;
	    	}
	    	else
	    	{
				// 5000/DIFF is integer-divided first, so for span 130 the multiplier is 38.
				// Example: nominal 600, BatteryVolt 585, OutputLoad 40 gives (65*38/40 + 5)/10 =
				// (61 + 5)/10 = 6.
				cclReturn = ((BatteryVolt-MIN_BATXX_VOLTAGE)*(5000/DIFF_BATXX_VOLTAGE)/OutputLoad+5)/10;
	    	}
	    	// A voltage below the floor makes the result negative, which is raised to 0; a high
	    	// voltage with a small load can exceed 99 and is capped.
	    	if (cclReturn > 99) cclReturn = 99;
	    	else
	    	if (cclReturn < 0) cclReturn = 0;
			
	    	return cclReturn;
	 	
		}


	 /**
	  * Returns the charge as a percentage of where BatteryVolt lies between the floor and ceiling
	  * scaled from the 12 V values by ConfigBattVolt/120, rounded and clamped to 0..100. Unlike
	  * GetBatteryRemainTime there is no early return, so ConfigBattVolt 0 makes the span 0 and the
	  * division throws ArithmeticException.
	  */
	 public int GetBatteryReMainCharge(int BatteryVolt,int ConfigBattVolt)
		{
			int MIN_BATXX_VOLTAGE = MIN_BAT12_VOLTAGE*ConfigBattVolt/120;
			int MAX_BATXX_VOLTAGE = MAX_BAT12_VOLTAGE*ConfigBattVolt/120;
			int DIFF_BATXX_VOLTAGE = MAX_BATXX_VOLTAGE - MIN_BATXX_VOLTAGE;


			int cclReturn = 0;
			 // Adding half the span before dividing rounds to the nearest percent. Example:
			 // nominal 240 (floor 208, span 52), BatteryVolt 235 gives (27*100 + 26)/52 = 2726/52
			 // = 52, where the exact value is 51.9.
			 cclReturn = ((BatteryVolt-MIN_BATXX_VOLTAGE)*100+DIFF_BATXX_VOLTAGE/2)/ DIFF_BATXX_VOLTAGE;
			 // Voltages above the ceiling would exceed 100 and voltages below the floor go
			 // negative, so both are pinned to the ends of the range.
			 if (cclReturn > 100) cclReturn = 100;
			 else
		     if (cclReturn < 0) cclReturn = 0;

			 return cclReturn;
		}

	/**
	 * Builds one timestamped text row per monitored UPS and appends it to the data log. Returns -1
	 * immediately if the log cannot be opened, otherwise 0 unless a caught exception sets -1 on
	 * the way. Protocol numbers not listed in the switch produce no row. Field values are read
	 * from UB.Local arrays indexed by port slot and UPS slot, so those arrays must cover every
	 * slot the loops visit.
	 */
	public int uDataLogRecord(int platform)
		{
		int cclReturn = 0;
		String string = null;
		String dateString = null;
		String tmpString;
		int tmpInt,tmpInt2;

		int portNo;
		int upsNo;
		int index,index2;
		
		int portIndex;
		int Protocol;


		
		// The size check runs before the file is opened for appending, so an oversized log is
		// handed to LogClass.cutLogFile2 together with the temp file path and the length just
		// measured.
		File f1 = new File(UB.Local.Working.sDataLogFile);
		int fileLength = 0;
		if (f1.exists()) 
		{
			// The long length is cast to int for the comparison with iMaxDataFileLength.
			fileLength = (int) f1.length();
			if(fileLength > UB.Local.History.iMaxDataFileLength) 
			{
				LogClass h1 = new LogClass();
				h1.cutLogFile2(platform,UB.Local.Working.sDataLogFile,
						 			UB.Local.Working.sTempFile, fileLength);
			}
		}
			
		
		 FileOutputStream fos;
		 PrintWriter pw;

				try {
					// Opened in append mode so each call adds rows after those already in the
					// file; if opening fails the method returns -1 before any row is built, with
					// nothing left open.
					fos = new FileOutputStream(UB.Local.Working.sDataLogFile,true);
		             pw = new PrintWriter(fos);
		       } catch (Exception e) 
		       {    	   
		    	   cclReturn = -1;
		    	   return cclReturn;
		       }
		
		
		
		// The time is read and formatted once per call, so every row written by this call carries
		// the same timestamp.
		long tmpLong = System.currentTimeMillis();
		sutil s1 = new sutil();
		dateString = s1.dateLongToString(1, tmpLong, 2, 0);

		// iPortNo is the number of positions to walk; iPortIndex maps each position to the port
		// slot used as the first index of every per-UPS array, while sComPort is read by the
		// position itself.
		portNo = UB.Local.UPSConfig.iPortNo; 
		for(index= 0;index<portNo;index++)
		{
			portIndex =  UB.Local.UPSConfig.iPortIndex[index]; 
			upsNo = UB.Local.UPSConfig.UPSNumber[portIndex];
			for(index2= 0;index2<upsNo;index2++)
			{
				// Bit 0x10000000 of iATSStatus and bit 0x10 of iUPSStatus each exclude the UPS
				// from the log; a row is built only when both bits are clear.
				tmpInt = UB.Local.UPSWorking.iATSStatus[portIndex][index2]; 
				tmpInt = tmpInt & 0x10000000;
				if(tmpInt == 0)
				{
					tmpInt = UB.Local.UPSWorking.iUPSStatus[portIndex][index2];
					tmpInt = tmpInt & 0x10;
					if(tmpInt== 0) 
					{
						// Protocol numbers are grouped by row layout: 1, 2, 4, 9, 12, 16, 19 and
						// 104 share one layout; 14 and 25 read fixed slots; 21 prints raw tenths;
						// 5, 8, 15 and 17 add phase columns; 6 is a variant of those. Any other
						// value falls to default and writes nothing.
						Protocol = UB.Local.UPSConfig.Protocol[portIndex][index2]; 
						switch (Protocol)
						{
							// Row for this group: date, com port, model with address, protocol,
							// input voltage, two 999 placeholders, output voltage, two 999
							// placeholders, battery voltage, input frequency, load, battery
							// temperature, and for some protocols output frequency.
							case 1:
							case 2:
							case 4:
							case 9:
							case 12:
							case 16:
							case 19:
							case 104:
							
								tmpString = UB.Local.UPSConfig.sComPort[index];
								string = tmpString+",";
								tmpString = UB.Local.Ident.sModel[portIndex][index2];
								tmpInt  = UB.Local.UPSConfig.UPSAddress[portIndex][index2];
								String sInputAddress = "";
								 try 
								 {
									 sInputAddress = Integer.toHexString(tmpInt).toUpperCase();
							     }
								 catch(Exception e) 
								 {
									
								 }
								// The address is shown in hex after the model, padded to two
								// digits: 10 becomes "(0A)", 200 becomes "(C8)"; an address
								// outside 0..255 leaves the model without any suffix.
								if((tmpInt >= 0)&&(tmpInt<16))
								{
									tmpString = tmpString+"(0";
									tmpString = tmpString+ sInputAddress;
									tmpString = tmpString+ ")";
								}
								else
								if((tmpInt >= 16)&&(tmpInt<256))
								{
									tmpString = tmpString+"(";
									tmpString = tmpString+ sInputAddress;
									tmpString = tmpString+ ")";
								}
								string = string + tmpString;
								string = string + ",";
								tmpInt = UB.Local.UPSConfig.Protocol[portIndex][index2];
								string = string +String.valueOf(tmpInt);
								string = string +",";
								// Whole values are padded to three digits: 5 becomes "005", 42
								// becomes "042", 230 stays "230", and anything above 999 is
								// written as "999" so the field never exceeds three characters.
								tmpInt = UB.Local.Input.iInputVolt[portIndex][index2];
								if(tmpInt <10)
								{
									tmpString ="00";
									tmpString = tmpString + String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									tmpString ="0";
									tmpString = tmpString + String.valueOf(tmpInt);
								}
								else
								if(tmpInt >999)
								{
									tmpString ="999";
								}
								else
								{
									tmpString = String.valueOf(tmpInt);
								}
								string = string + tmpString;
								string = string +",";
								// The two 999 fields stand where the phase rows of protocols 5, 8,
								// 15 and 17 put their S and T input voltages, so the output
								// voltage that follows sits in the same column in both layouts.
								string = string +"999,999,";
								tmpInt = UB.Local.Output.iOutputVolt[portIndex][index2];
								if(tmpInt <10)
								{
									string = string+ "00";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									string = string+ "0";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt >999)
								{
									string = string+ "999";
								}
								else
								{
									string = string+ String.valueOf(tmpInt);
								}
								string = string +",";
								string = string +"999,999,";
								// Battery voltage is held in tenths and printed as three integer
								// digits, a point and one decimal: 1254 becomes "125.4" and 96
								// becomes "009.6"; a whole part of 1000 or more prints "000".
								// tmpInt2 keeps the raw value because tmpInt is overwritten by the
								// division.
								tmpInt = UB.Local.Battery.iBatteryVolt[portIndex][index2];
								tmpInt2 = tmpInt;

								tmpInt = tmpInt/10;
								if(tmpInt <10)
								{
									string = string+ "00";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									string = string+ "0";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <1000)
								{
									string = string+ String.valueOf(tmpInt);
								}
								else
								{
									string = string+ "000";
								}
								string = string+ ".";
								tmpInt = tmpInt2%10;
								if(tmpInt <10)
								{
									string = string+ String.valueOf(tmpInt);
								}
								else
								{
									string = string+ "0";
								}
								string = string +",";
								// Frequency is held in tenths and printed as two integer digits
								// and one decimal: 500 becomes "50.0" and 75 becomes "07.5"; a
								// value of 1000 or more prints "00" before the point, so 1000
								// becomes "00.0".
								tmpInt = UB.Local.Input.iInputFreq[portIndex][index2];
								tmpInt2 = tmpInt;
								
								tmpInt = tmpInt/10;
								if(tmpInt <10)
								{
									string = string+ "0";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									string = string+ String.valueOf(tmpInt);
								}
								else
								{
									string = string + "00";
								}
								string = string+ ".";
								tmpInt = tmpInt2 % 10;
								if(tmpInt <10)
								{
									string = string+ String.valueOf(tmpInt);
								}
								else
								{
									string = string+ "0";
								}
								
								string = string +",";
								// Load uses the same three-digit padding and 999 cap as the
								// voltages above.
								tmpInt = UB.Local.Output.iOutputLoad[portIndex][index2];
								if(tmpInt <10)
								{
									string = string + "00";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									string = string+ "0";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt >999)
								{
									string = string+ "999";
								}
								else
								{
									string = string+ String.valueOf(tmpInt);
								}
								
								string = string +",";
								tmpInt = UB.Local.Battery.iBatteryTemperature[portIndex][index2];
								if(tmpInt <10)
								{
									string = string + "00";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									string = string+ "0";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt >999)
								{
									string = string+ "999";
								}
								else
								{
									string = string+ String.valueOf(tmpInt);
								}
								
								// An output frequency column is appended only for protocol 19, or
								// for protocol 1 when iBypVoltType or isSuportOutputFreq is 1; all
								// other rows of this layout end after the temperature.
								if(((Protocol == 1)&&(UB.Local.Ident.iBypVoltType[portIndex][index2] ==1))||
								   ((Protocol == 1)&&(UB.Local.Output.isSuportOutputFreq[portIndex][index2] ==1))||
								    (Protocol == 19))
								{
									string = string +",";
									tmpInt = UB.Local.Output.iOutputFreq[portIndex][index2];
									tmpInt2 = tmpInt;

									tmpInt = tmpInt/10;
									if(tmpInt <10)
									{
										string = string+ "0";
										string = string+ String.valueOf(tmpInt);
									}
									else
									if(tmpInt <100)
									{
										string = string+ String.valueOf(tmpInt);
									}
									else
									{
										string = string + "00";
									}
									string = string+ ".";
									tmpInt = tmpInt2 % 10;
									if(tmpInt <10)
									{
										string = string+ String.valueOf(tmpInt);
									}
									else
									{
										string = string+ "0";
									}
								}
								// The date goes first, then the built fields; each row is flushed
								// as soon as it is printed, so rows already handled reach the file
								// before the next UPS is processed.
								tmpString = dateString + ",";
								tmpString = tmpString + string;
								try 
								{
									pw.println(tmpString);
									pw.flush();
								
								} catch (Exception e) 
								{    	   
									cclReturn = -1;
								}

							break;


							// Same column order as the first layout, but values come from fixed
							// slots instead of index2: slot 25 for input and output voltage and
							// both frequencies, slot 1 for battery voltage and slot 0 for
							// temperature. The load column is replaced by 999, temperature may be
							// negative, and a negative output frequency prints "00.0".
							case 14:	
							
								tmpString = UB.Local.UPSConfig.sComPort[index];
								string = tmpString+",";
								tmpString = UB.Local.Ident.sModel[portIndex][index2];
								tmpInt  = UB.Local.UPSConfig.UPSAddress[portIndex][index2];
								sInputAddress = "";
								 try {	
									 sInputAddress = Integer.toHexString(tmpInt).toUpperCase();
							     }
								 catch(Exception e) 
								 {
									
								 }
								if((tmpInt >= 0)&&(tmpInt<16))
								{
									tmpString = tmpString+"(0";
									tmpString = tmpString+ sInputAddress;
									tmpString = tmpString+ ")";
								}
								else
								if((tmpInt >= 16)&&(tmpInt<256))
								{
									tmpString = tmpString+"(";
									tmpString = tmpString+ sInputAddress;
									tmpString = tmpString+ ")";
								}
								string = string + tmpString;
								string = string + ",";
								tmpInt = UB.Local.UPSConfig.Protocol[portIndex][index2];
								string = string +String.valueOf(tmpInt);
								string = string +",";
								// This value is divided by 10 before padding, unlike the first
								// layout: 2301 becomes 230 and prints "230".
								tmpInt = UB.Local.Input.iInputVolt[portIndex][25]/10;
								
								if(tmpInt <10)
								{
									tmpString ="00";
									tmpString = tmpString + String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									tmpString ="0";
									tmpString = tmpString + String.valueOf(tmpInt);
								}
								else
								if(tmpInt >999)
								{
									tmpString ="999";
								}
								else
								{
									tmpString = String.valueOf(tmpInt);
								}
								string = string + tmpString;
								string = string +",";
								string = string +"999,999,";
								tmpInt = UB.Local.Output.iOutputVolt[portIndex][25]/10;
								
								
								// A negative output voltage prints "000" instead of reaching the
								// padding branches.
								if(tmpInt < 0)
								{
									string = string+ "000";
								}
								else
								if(tmpInt <10)
								{
									string = string+ "00";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									string = string+ "0";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt >999)
								{
									string = string+ "999";
								}
								else
								{
									string = string+ String.valueOf(tmpInt);
								}
								string = string +",";
								string = string +"999,999,";
								tmpInt = UB.Local.Battery.iBatteryVolt[portIndex][1];
								tmpInt2 = tmpInt;

								tmpInt = tmpInt/10;
								if(tmpInt <10)
								{
									string = string+ "00";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									string = string+ "0";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <1000)
								{
									string = string+ String.valueOf(tmpInt);
								}
								else
								{
									string = string+ "000";
								}
								string = string+ ".";
								tmpInt = tmpInt2%10;
								if(tmpInt <10)
								{
									string = string+ String.valueOf(tmpInt);
								}
								else
								{
									string = string+ "0";
								}
								string = string +",";
								tmpInt = UB.Local.Input.iInputFreq[portIndex][25];
								tmpInt2 = tmpInt;
								
								tmpInt = tmpInt/10;
								if(tmpInt <10)
								{
									string = string+ "0";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									string = string+ String.valueOf(tmpInt);
								}
								else
								{
									string = string + "00";
								}
								string = string+ ".";
								tmpInt = tmpInt2 % 10;
								if(tmpInt <10)
								{
									string = string+ String.valueOf(tmpInt);
								}
								else
								{
									string = string+ "0";
								}
								
								string = string +",";
								// 999 takes the place of the load column in this layout.
								string = string +"999,";
								
								// Temperature may be signed here: -150 prints "999", -25 prints
								// "-25", -7 prints "-07" (charAt(1) is the digit after the minus
								// sign), 8 prints "008" and 1500 prints "999", so every result
								// stays three characters.
								tmpInt = UB.Local.Battery.iBatteryTemperature[portIndex][0];
								if(tmpInt <= -100)
								{
									string = string + "999";
								}
								else
								if(tmpInt <= -10)
								{
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <0)
								{
									string = string+ "-0";
									string = string+ String.valueOf(String.valueOf(tmpInt).charAt(1));
								}
								else	
								if(tmpInt <10)
								{
									string = string + "00";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									string = string+ "0";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <1000)
								{
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt >999)
								{
									string = string+ "999";
								}
								

								string = string +",";
								tmpInt = UB.Local.Output.iOutputFreq[portIndex][25];
								tmpInt2 = tmpInt;
								// A negative output frequency is written as "00.0"; other values
								// use the two-digit-plus-decimal format of the input frequency.
								if(tmpInt < 0)
								{
									string = string + "00.0";
								}
								else
								{
									tmpInt = tmpInt/10;
									if(tmpInt <10)
									{
										string = string+ "0";
										string = string+ String.valueOf(tmpInt);
									}
									else
									if(tmpInt <100)
									{
										string = string+ String.valueOf(tmpInt);
									}
									else
									{
										string = string + "00";
									}
									string = string+ ".";
									tmpInt = tmpInt2 % 10;
									if(tmpInt <10)
									{
										string = string+ String.valueOf(tmpInt);
									}
									else
									{
										string = string+ "0";
									}
								}
								tmpString = dateString + ",";
								tmpString = tmpString + string;
								
								
								try 
								{
									pw.println(tmpString);
									pw.flush();
								
								} catch (Exception e) 
								{    	   
									cclReturn = -1;
								}
								break;
								
								// Unlike the other layouts, the model has no address suffix and
								// values are printed as raw tenths with no padding or caps:
								// iMaxVolt 2305 prints "230.5". Columns after the protocol are
								// maximum input, positive bus, minimum input, negative bus, output
								// frequency, output voltage and output current.
								case 21:		
									
									tmpString = UB.Local.UPSConfig.sComPort[index];
									string = tmpString+",";
									
							
									tmpString = UB.Local.Ident.sModel[portIndex][index2];
									string = string + tmpString;
									
									string = string + ",";
									tmpInt = UB.Local.UPSConfig.Protocol[portIndex][index2];
									string = string +String.valueOf(tmpInt);
									string = string +",";
									tmpInt = UB.Local.Input.iMaxVolt[portIndex][index2];
									
									string = string +String.valueOf(tmpInt/10);
									string = string+ ".";
									string = string +String.valueOf(tmpInt%10);
									
									string = string +",";
									tmpInt = UB.Local.Input.iPositiveBUSVolt[portIndex][index2];
									string = string +String.valueOf(tmpInt/10);
									string = string+ ".";
									string = string +String.valueOf(tmpInt%10);
									
									string = string +",";
									tmpInt = UB.Local.Input.iMinVolt[portIndex][index2];
									string = string +String.valueOf(tmpInt/10);
									string = string+ ".";
									string = string +String.valueOf(tmpInt%10);
									
									string = string +",";
									tmpInt = UB.Local.Input.iNegativeBUSVolt[portIndex][index2];
									string = string +String.valueOf(tmpInt/10);
									string = string+ ".";
									string = string +String.valueOf(tmpInt%10);
								
									string = string +",";
									tmpInt = UB.Local.Output.iOutputFreq[portIndex][index2];
									string = string +String.valueOf(tmpInt/10);
									string = string+ ".";
									string = string +String.valueOf(tmpInt%10);
									string = string +",";
									
									tmpInt = UB.Local.Output.iOutputVolt[portIndex][index2];
									string = string +String.valueOf(tmpInt/10);
									string = string+ ".";
									string = string +String.valueOf(tmpInt%10);
									string = string +",";
									
									// Current is split at hundredths instead of tenths: 1234
									// prints "12.34".
									tmpInt = UB.Local.Output.iOutputCurrent[portIndex][index2];
									string = string +String.valueOf(tmpInt/100);
									string = string+ ".";
									string = string +String.valueOf(tmpInt%100);
									
									
								
									tmpString = dateString + ",";
									tmpString = tmpString + string;
									// Five empty fields are appended after the data, making the
									// row end with commas only.
									tmpString = tmpString +",,,,,";
									
									
									
									try 
									{
										pw.println(tmpString);
										pw.flush();
									
									} catch (Exception e) 
									{    	   
										cclReturn = -1;
									}
									break;
									
							// Row for this group: date, com port, model with address, protocol,
							// input R, S and T, output R, S and T, battery voltage, input
							// frequency, load, temperature, then output frequency and negative
							// battery voltage, then four bypass columns. Fields a protocol does
							// not supply are written as 999 so the positions stay fixed.
							case 5:			
							case 8:
							case 15:
							case 17:
						
								
								
								// The row is restarted here, so nothing from a previous UPS
								// carries into this one before the com port is written.
								string = "";
								
								tmpString = UB.Local.UPSConfig.sComPort[index];
								
								string = tmpString+",";
								tmpString = UB.Local.Ident.sModel[portIndex][index2];
								tmpInt  = UB.Local.UPSConfig.UPSAddress[portIndex][index2];
								sInputAddress = "";
								 try {	
									 sInputAddress = Integer.toHexString(tmpInt).toUpperCase();
							     }
								 catch(Exception e) 
								 {
									
								 }
								if((tmpInt >= 0)&&(tmpInt<16))
								{
									tmpString = tmpString+"(0";
									tmpString = tmpString+ sInputAddress;
									tmpString = tmpString+ ")";
								}
								else
								if((tmpInt >= 16)&&(tmpInt<256))
								{
									tmpString = tmpString+"(";
									tmpString = tmpString+ sInputAddress;
									tmpString = tmpString+ ")";
								}

								string = string + tmpString;
								string = string + ",";
								tmpInt = UB.Local.UPSConfig.Protocol[portIndex][index2]; 
								string = string +String.valueOf(tmpInt);
								string = string +",";

								tmpInt = UB.Local.Input.iInputVoltR[portIndex][index2];
								if(tmpInt <10)
								{
									string = string+ "00";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									string = string+ "0";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt >999)
								{
									string = string+ "999";
								}
								else
								{
									string = string+ String.valueOf(tmpInt);
								}
								string = string +",";
							
								// Protocols 5 and 15 always print the S and T input phases; 8 and
								// 17 print them only when iPhaseType is 1, and otherwise write two
								// 999 placeholders in their place.
								if(((Protocol != 8)&&(Protocol != 17))||
									(UB.Local.Input.iPhaseType[portIndex][index2] ==1))
								{
									tmpInt = UB.Local.Input.iInputVoltS[portIndex][index2];
									if(tmpInt <10)
									{
										string = string+ "00";
										string = string+ String.valueOf(tmpInt);
									}
									else
									if(tmpInt <100)
									{
										string = string+ "0";
										string = string+ String.valueOf(tmpInt);
									}
									else
									if(tmpInt >999)
									{
										string = string+ "999";
									}
									else
									{
										string = string+ String.valueOf(tmpInt);
									}
									string = string +",";
									tmpInt = UB.Local.Input.iInputVoltT[portIndex][index2];
									if(tmpInt <10)
									{
										string = string+ "00";
										string = string+ String.valueOf(tmpInt);
									}
									else
									if(tmpInt <100)
									{
										string = string+ "0";
										string = string+ String.valueOf(tmpInt);
									}
									else
									if(tmpInt >999)
									{
										string = string+ "999";
									}
									else
									{
										string = string+ String.valueOf(tmpInt);
									}
									string = string +",";
								}
								else
								{
									string = string +"999,999,";
								}
								
								
								tmpInt = UB.Local.Output.iOutputVoltR[portIndex][index2]; 
								if(tmpInt <10)
								{
									string = string+ "00";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									string = string+ "0";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt >999)
								{
									string = string+ "999";
								}
								else
								{
									string = string+ String.valueOf(tmpInt);
								}
								string = string +",";
							
                              	// The same rule for the output phases, keyed on iOutputPhase
                              	// instead of iPhaseType.
                              	if(((Protocol != 8)&&(Protocol != 17))||
									(UB.Local.Output.iOutputPhase[portIndex][index2] ==1))

								{
									tmpInt = UB.Local.Output.iOutputVoltS[portIndex][index2];
									if(tmpInt <10)
									{
										string = string+ "00";
										string = string+ String.valueOf(tmpInt);
									}
									else
									if(tmpInt <100)
									{
										string = string+ "0";
										string = string+ String.valueOf(tmpInt);
									}
									else
									if(tmpInt >999)
									{
										string = string+ "999";
									}
									else
									{
										string = string+ String.valueOf(tmpInt);
									}
									string = string +",";
									tmpInt = UB.Local.Output.iOutputVoltT[portIndex][index2];
									if(tmpInt <10)
									{
										string = string+ "00";
										string = string+ String.valueOf(tmpInt);
									}
									else
									if(tmpInt <100)
									{
										string = string+ "0";
										string = string+ String.valueOf(tmpInt);
									}
									else
									if(tmpInt >999)
									{
										string = string+ "999";
									}
									else
									{
										string = string+ String.valueOf(tmpInt);
									}
									string = string +",";
								}
								else
								{
									string = string +"999,999,";
								}

								// Battery and input frequency use the same tenths formatting as
								// the first layout: 2405 prints "240.5" and 498 prints "49.8".
								tmpInt = UB.Local.Battery.iBatteryVolt[portIndex][index2]; 
								tmpInt2 = tmpInt;

								tmpInt = tmpInt/10;
								if(tmpInt <10)
								{
									string = string+ "00";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									string = string+ "0";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <1000)
								{
									string = string+ String.valueOf(tmpInt);
								}
								else
								{
									string = string+ "000";
								}
								string = string+ ".";
								tmpInt = tmpInt2%10;
								if(tmpInt <10)
								{
									string = string+ String.valueOf(tmpInt);
								}
								else
								{
									string = string+ "0";
								}
								string = string +",";
								tmpInt = UB.Local.Input.iInputFreq[portIndex][index2];
								tmpInt2 = tmpInt;
								
								tmpInt = tmpInt/10;
								if(tmpInt <10)
								{
									string = string+ "0";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									string = string+ String.valueOf(tmpInt);
								}
								else
								{
									string = string + "00";
								}
								string = string+ ".";
								tmpInt = tmpInt2 % 10;
								if(tmpInt <10)
								{
									string = string+ String.valueOf(tmpInt);
								}
								else
								{
									string = string+ "0";
								}
																
								string = string +",";				
								tmpInt = UB.Local.Output.iOutputLoad[portIndex][index2];
								if(tmpInt <10)
								{
									string = string + "00";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									string = string+ "0";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt >999)
								{
									string = string+ "999";
								}
								else
								{
									string = string+ String.valueOf(tmpInt);
								}

								
								string = string +",";
								tmpInt = UB.Local.Battery.iBatteryTemperature[portIndex][index2];
								if(tmpInt <10)
								{
									string = string + "00";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									string = string+ "0";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt >999)
								{
									string = string+ "999";
								}
								else
								{
									string = string+ String.valueOf(tmpInt);
								}
								
								// Every protocol in this group except 5 adds output frequency and
								// the negative battery voltage, the latter in the same format as
								// battery voltage; protocol 5 writes two 999 placeholders instead.
								if(Protocol != 5)
								{
									string = string +",";
									tmpInt = UB.Local.Output.iOutputFreq[portIndex][index2];
									tmpInt2 = tmpInt;

									tmpInt = tmpInt/10;
									if(tmpInt <10)
									{
										string = string+ "0";
										string = string+ String.valueOf(tmpInt);
									}
									else
									if(tmpInt <100)
									{
										string = string+ String.valueOf(tmpInt);
									}
									else
									{
										string = string + "00";
									}
									string = string+ ".";
									tmpInt = tmpInt2 % 10;
									if(tmpInt <10)
									{
										string = string+ String.valueOf(tmpInt);
									}
									else
									{
										string = string+ "0";
									}
									
									string = string +",";
									tmpInt = UB.Local.Battery.iBatteryVoltNeg[portIndex][index2];
									tmpInt2 = tmpInt;

									tmpInt = tmpInt/10;
									if(tmpInt <10)
									{
										string = string+ "00";
										string = string+ String.valueOf(tmpInt);
									}
									else
									if(tmpInt <100)
									{
										string = string+ "0";
										string = string+ String.valueOf(tmpInt);
									}
									else
									if(tmpInt <1000)
									{
										string = string+ String.valueOf(tmpInt);
									}	
									else
									{
										string = string+ "000";
									}
									string = string+ ".";
									tmpInt = tmpInt2%10;
									if(tmpInt <10)
									{
										string = string+ String.valueOf(tmpInt);
									}
									else
									{
										string = string+ "0";
									}
								}
								else
								{
									string = string + ",999,999";
								}
								
								// Only protocol 15 fills the bypass columns, through getDecString:
								// three voltages with three integer digits and the frequency with
								// two, so 2205 prints "220.5" and 500 prints "50.0". Other
								// protocols write four 999 placeholders.
								if(Protocol == 15)
								{
									
									tmpInt = UB.Local.Input.iInputVoltBpsR[portIndex][index2];
									string = string+ "," + getDecString(tmpInt);

									tmpInt = UB.Local.Input.iInputVoltBpsS[portIndex][index2];
									string = string+ "," + getDecString(tmpInt);
									
									tmpInt = UB.Local.Input.iInputVoltBpsT[portIndex][index2];
									string = string+ "," + getDecString(tmpInt);
									
									tmpInt = UB.Local.Input.iInputBpsFreq[portIndex][index2];
									string = string+ "," + getDecString(tmpInt,2);
									
								}
								else
								{
									string = string + ",999,999,999,999";
								}
								
								
								tmpString = dateString + ",";
								tmpString = tmpString + string;
								try 
								{
									pw.println(tmpString);
									pw.flush();
								} catch (Exception e) 
								{    	   
									cclReturn = -1;
								}
								break;

								
							// Like the phase layout, but the S and T input phases depend only on
							// iPhaseType, the S and T output phases are always 999, and the row
							// ends after the temperature with no output frequency, negative
							// battery or bypass columns.
							case 6:

								
								tmpString = UB.Local.UPSConfig.sComPort[index];
								string = tmpString+",";
								tmpString = UB.Local.Ident.sModel[portIndex][index2];
								tmpInt  = UB.Local.UPSConfig.UPSAddress[portIndex][index2];
								sInputAddress = "";
								 try {	
									 sInputAddress = Integer.toHexString(tmpInt).toUpperCase();
							     }
								 catch(Exception e) 
								 {
									
								 }
								if((tmpInt >= 0)&&(tmpInt<16))
								{
									tmpString = tmpString+"(0";
									tmpString = tmpString+ sInputAddress;
									tmpString = tmpString+ ")";
								}
								else
								if((tmpInt >= 16)&&(tmpInt<256))
								{
									tmpString = tmpString+"(";
									tmpString = tmpString+ sInputAddress;
									tmpString = tmpString+ ")";
								}
								
								string = string + tmpString;
								string = string + ",";
								tmpInt = UB.Local.UPSConfig.Protocol[portIndex][index2]; 
								string = string +String.valueOf(tmpInt);
								string = string +",";

								tmpInt = UB.Local.Input.iInputVoltR[portIndex][index2];
								if(tmpInt <10)
								{
									string = string+ "00";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									string = string+ "0";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt >999)
								{
									string = string+ "999";
								}
								else
								{
									string = string+ String.valueOf(tmpInt);
								}
								string = string +",";
							
								// With iPhaseType 1 the S and T input voltages use the usual
								// three-digit padding; any other value writes "999,999," in their
								// place.
								if(UB.Local.Input.iPhaseType[portIndex][index2] ==1)
								{
									tmpInt = UB.Local.Input.iInputVoltS[portIndex][index2];
									if(tmpInt <10)
									{
										string = string+ "00";
										string = string+ String.valueOf(tmpInt);
									}
									else
									if(tmpInt <100)
									{
										string = string+ "0";
										string = string+ String.valueOf(tmpInt);
									}
									else
									if(tmpInt >999)
									{
										string = string+ "999";
									}
									else
									{
										string = string+ String.valueOf(tmpInt);
									}
									string = string +",";
									tmpInt = UB.Local.Input.iInputVoltT[portIndex][index2];
									if(tmpInt <10)
									{
										string = string+ "00";
										string = string+ String.valueOf(tmpInt);
									}
									else
									if(tmpInt <100)
									{
										string = string+ "0";
										string = string+ String.valueOf(tmpInt);
									}
									else
									if(tmpInt >999)
									{
										string = string+ "999";
									}
									else
									{
										string = string+ String.valueOf(tmpInt);
									}
									string = string +",";
								}
								else
									{
										tmpString = "999";
										string = string + tmpString;
										string = string +",";
										tmpString = "999";
										string = string + tmpString;
										string = string +",";
								}
								
								tmpInt = UB.Local.Output.iOutputVoltR[portIndex][index2]; 
								if(tmpInt <10)
								{
									string = string+ "00";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									string = string+ "0";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt >999)
								{
									string = string+ "999";
								}
								else
								{
									string = string+ String.valueOf(tmpInt);
								}
								string = string +",";
							string = string +"999,999,";
								tmpInt = UB.Local.Battery.iBatteryVolt[portIndex][index2]; 
								tmpInt2 = tmpInt;

								tmpInt = tmpInt/10;
								if(tmpInt <10)
								{
									string = string+ "00";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									string = string+ "0";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <1000)
								{
									string = string+ String.valueOf(tmpInt);
								}
								else
								{
									string = string+ "000";
								}
								string = string+ ".";
								tmpInt = tmpInt2%10;
								if(tmpInt <10)
								{
									string = string+ String.valueOf(tmpInt);
								}
								else
								{
									string = string+ "0";
								}
								string = string +",";
								tmpInt = UB.Local.Input.iInputFreq[portIndex][index2];
								tmpInt2 = tmpInt;
								
								tmpInt = tmpInt/10;
								if(tmpInt <10)
								{
									string = string+ "0";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									string = string+ String.valueOf(tmpInt);
								}
								else
								{
									string = string + "00";
								}
								string = string+ ".";
								tmpInt = tmpInt2 % 10;
								if(tmpInt <10)
								{
									string = string+ String.valueOf(tmpInt);
								}
								else
								{
									string = string+ "0";
								}
								string = string +",";				
								tmpInt = UB.Local.Output.iOutputLoad[portIndex][index2];
								if(tmpInt <10)
								{
									string = string + "00";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									string = string+ "0";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt >999)
								{
									string = string+ "999";
								}
								else
								{
									string = string+ String.valueOf(tmpInt);
								}

								string = string +",";
								tmpInt = UB.Local.Battery.iBatteryTemperature[portIndex][index2];
								if(tmpInt <10)
								{
									string = string + "00";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									string = string+ "0";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt >999)
								{
									string = string+ "999";
								}
								else
								{
									string = string+ String.valueOf(tmpInt);
								}
								tmpString = dateString + ",";
								tmpString = tmpString + string;
								try 
								{
									pw.println(tmpString);
									pw.flush();
								} catch (Exception e) 
								{    	   
									cclReturn = -1;
								}
								break;

							// Laid out like protocol 14, but voltages, frequencies and battery
							// come from slot 1 of the R-phase and battery arrays, temperature from
							// slot 0, and the load column is 999. Input and output voltage are
							// divided by 10 before padding, so 2301 prints "230".
							case 25:
							
								tmpString = UB.Local.UPSConfig.sComPort[index];
								string = tmpString+",";
								tmpString = UB.Local.Ident.sModel[portIndex][index2];
								tmpInt  = UB.Local.UPSConfig.UPSAddress[portIndex][index2];
								sInputAddress = "";
								 try {	
									 sInputAddress = Integer.toHexString(tmpInt).toUpperCase();
							     }
								 catch(Exception e) 
								 {
									
								 }
								if((tmpInt >= 0)&&(tmpInt<16))
								{
									tmpString = tmpString+"(0";
									tmpString = tmpString+ sInputAddress;
									tmpString = tmpString+ ")";
								}
								else
								if((tmpInt >= 16)&&(tmpInt<256))
								{
									tmpString = tmpString+"(";
									tmpString = tmpString+ sInputAddress;
									tmpString = tmpString+ ")";
								}
								string = string + tmpString;
								string = string + ",";
								tmpInt = UB.Local.UPSConfig.Protocol[portIndex][index2];
								string = string +String.valueOf(tmpInt);
								string = string +",";
								tmpInt = UB.Local.Input.iInputVoltR[portIndex][1]/10;
								
								if(tmpInt <10)
								{
									tmpString ="00";
									tmpString = tmpString + String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									tmpString ="0";
									tmpString = tmpString + String.valueOf(tmpInt);
								}
								else
								if(tmpInt >999)
								{
									tmpString ="999";
								}
								else
								{
									tmpString = String.valueOf(tmpInt);
								}
								string = string + tmpString;
								string = string +",";
								string = string +"999,999,";
								tmpInt = UB.Local.Output.iOutputVoltR[portIndex][1]/10;
								
								if(tmpInt < 0)
								{
									string = string+ "000";
								}
								else
								if(tmpInt <10)
								{
									string = string+ "00";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									string = string+ "0";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt >999)
								{
									string = string+ "999";
								}
								else
								{
									string = string+ String.valueOf(tmpInt);
								}
								string = string +",";
								string = string +"999,999,";
								tmpInt = UB.Local.Battery.iBatteryVolt[portIndex][1];
								tmpInt2 = tmpInt;

								tmpInt = tmpInt/10;
								if(tmpInt <10)
								{
									string = string+ "00";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									string = string+ "0";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <1000)
								{
									string = string+ String.valueOf(tmpInt);
								}
								else
								{
									string = string+ "000";
								}
								string = string+ ".";
								tmpInt = tmpInt2%10;
								if(tmpInt <10)
								{
									string = string+ String.valueOf(tmpInt);
								}
								else
								{
									string = string+ "0";
								}
								string = string +",";
								tmpInt = UB.Local.Input.iInputFreq[portIndex][1];
								tmpInt2 = tmpInt;
								
								tmpInt = tmpInt/10;
								if(tmpInt <10)
								{
									string = string+ "0";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									string = string+ String.valueOf(tmpInt);
								}
								else
								{
									string = string + "00";
								}
								string = string+ ".";
								tmpInt = tmpInt2 % 10;
								if(tmpInt <10)
								{
									string = string+ String.valueOf(tmpInt);
								}
								else
								{
									string = string+ "0";
								}
								
								string = string +",";
								string = string +"999,";
								
								tmpInt = UB.Local.Battery.iBatteryTemperature[portIndex][0];
								if(tmpInt <= -100)
								{
									string = string + "999";
								}
								else
								if(tmpInt <= -10)
								{
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <0)
								{
									string = string+ "-0";
									string = string+ String.valueOf(String.valueOf(tmpInt).charAt(1));
								}
								else	
								if(tmpInt <10)
								{
									string = string + "00";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <100)
								{
									string = string+ "0";
									string = string+ String.valueOf(tmpInt);
								}
								else
								if(tmpInt <1000)
								{
									string = string+ String.valueOf(tmpInt);
								}
								else
								{
									// Here every temperature of 1000 or more falls to this branch
									// and prints "999".
									string = string+ "999";
								}

								string = string +",";
								tmpInt = UB.Local.Output.iOutputFreq[portIndex][1];
								tmpInt2 = tmpInt;
								if(tmpInt < 0)
								{
									string = string + "00.0";
								}
								else
								{
									tmpInt = tmpInt/10;
									if(tmpInt <10)
									{
										string = string+ "0";
										string = string+ String.valueOf(tmpInt);
									}
									else
									if(tmpInt <100)
									{
										string = string+ String.valueOf(tmpInt);
									}
									else
									{
										string = string + "00";
									}
									string = string+ ".";
									tmpInt = tmpInt2 % 10;
									if(tmpInt <10)
									{
										string = string+ String.valueOf(tmpInt);
									}
									else
									{
										string = string+ "0";
									}
								}
								tmpString = dateString + ",";
								tmpString = tmpString + string;
								try 
								{
									pw.println(tmpString);
									pw.flush();
								} catch (Exception e) 
								{    	   
									cclReturn = -1;
								}
								break;

							// Unlisted protocol numbers produce no row for that UPS.
							default:
								break;
				}

						} 
					}
				}
				
			}
			// Both streams are closed only after all ports are walked, so one open file serves
			// every row; a failure here sets -1 while rows already flushed remain in the file.
			try 
	        {
	          pw.close();
	          fos.close();
	          
	        } 
	        catch (Exception e) 
	        {    	   
	        	cclReturn = -1;
	        }

			
		 return cclReturn;
		
		
	}

	
	/**
	 * Three integer digits is the default width, used for the bypass voltages.
	 */
	private String  getDecString(int i)
	{
		return getDecString(i,3);
	}

	/**
	 * Divides by 10.0 and left-pads with zeros until the text is l+2 characters long: (2205, 3)
	 * gives "220.5", (95, 3) gives "009.5" and (500, 2) gives "50.0". Text that is already long
	 * enough is returned unchanged.
	 */
	private String  getDecString(int i, int l)
	{
		String s = String.valueOf(i/10.0);
		while(s.length()< (l+2))
		{
			s="0"+s;
		}
			return s;
	}


/**
 * Appends one line of the form id, two spaces, date, two spaces,
 * "[message][port,ups,module,fault]" to the event log. Returns -1 without writing when the message
 * is null or empty, -1 when opening, writing or closing throws, and 0 otherwise.
 */
public int uEventLogRecord(int platform,int event_id,String string,String sPort,String sUPS,String sFaultCode,int iModuleIndex)
	{
	int cclReturn = 0;
	
		String dateString = null;
		String idString = null;
		String dataString = null;
		// The message is checked before anything else, so a null or empty message also skips the
		// size check and leaves the log untouched.
		if(string == null)
			{
			return -1;
			}
		if(string.equals(""))
		{
		return -1;
		}
		if(string.length() <1)
		{
		return -1;
		}
		
		// Same size check as the data log, against iMaxEventFileLength, handing the oversized file
		// to LogClass.cutLogFile2 with the shared temp path.
		File f1 = new File(UB.Local.Working.sEventLogFile);
		int fileLength = 0;
		if (f1.exists()) 
		{
			fileLength = (int) f1.length();
			if(fileLength > UB.Local.History.iMaxEventFileLength) 
			{
				LogClass h1 = new LogClass();
				h1.cutLogFile2(platform,UB.Local.Working.sEventLogFile,
						 			UB.Local.Working.sTempFile, fileLength);
			}
		}

		long tmpLong = System.currentTimeMillis();
		sutil s1 = new sutil();
		// The format selector passed to sutil here differs from the one used for the data log.
		dateString = s1.dateLongToString(1, tmpLong, 1, 0);		

		// Ids 60 to 176 are shifted down by 60 and printed as the resulting lower number. Then ids
		// under 10 get a leading zero (7 prints "07"), ids up to 191 print as they are, and larger
		// ids print "99". Example: 65 becomes 5 and prints "05", while 180 stays "180".
		if((event_id >= 60)&&(event_id < 177))
		{
			event_id = event_id -60;
		}
		if(event_id <10)
		{
			idString ="0";
			idString = idString + String.valueOf(event_id);
		
		}
		else
		if(event_id <= 191)
		{
			 idString = String.valueOf(event_id);
		}
		else
		if(event_id > 191)
		{
			idString ="99";

		}

		// Example layout: message "text", port "P", UPS "U", module 2 and fault "F" give
		// "[text][P,U,2,F]"; a null port, UPS or fault code is concatenated as the text "null".
		dataString = "["+string;
		dataString = dataString + "]";
		dataString = dataString + "[";

	

		dataString = dataString + sPort;
		dataString = dataString + ",";
		dataString = dataString + sUPS;
		dataString = dataString + ",";
		dataString = dataString + String.valueOf(iModuleIndex);
		dataString = dataString + ",";
		dataString = dataString + sFaultCode;
		dataString = dataString + "]";
		// A new stream is opened in append mode for each event and closed before returning, so no
		// handle stays open between calls.
		try {
			FileOutputStream fos = new FileOutputStream(UB.Local.Working.sEventLogFile,true);
        	PrintWriter pw = new PrintWriter(fos);
		
			idString = idString + "  ";
			idString = idString + dateString;
			idString = idString + "  ";
			idString = idString + dataString;

			pw.println(idString);
            pw.flush();

            pw.close();
            fos.close();
            }catch(Exception e) 
   	    {    	   
   	    	cclReturn = -1;
   	    }


			  return cclReturn;
	}


	/**
	 * Replaces the whole trap file with the given line and a line break; null or empty input
	 * returns -1 without touching the file, and a failure while opening, writing or closing
	 * returns -1, otherwise 0.
	 */
	public int uWriteMsgFile(String string)
	{
	int cclReturn = 0;
	
		String dateString = null;
		String idString = null;
		String dataString = null;
		if(string == null)
			{
			return -1;
			}
		if(string.equals(""))
		{
			return -1;
		}
		File f1 = new File(UB.Local.Working.sTrapFile);
		
		try {
			// Append is false, so each call discards the previous content of the trap file.
			FileOutputStream fos = new FileOutputStream(UB.Local.Working.sTrapFile,false);
        	PrintWriter pw = new PrintWriter(fos);
		
			pw.println(string);
            pw.flush();

            pw.close();
            fos.close();
            }catch(Exception e) 
   	    {    	   
   	    	cclReturn = -1;
   	    }


			  return cclReturn;
	}

	/**
	 * Saves the whole UB.Local object graph with ObjectOutputStream, so every object it reaches
	 * must be Serializable. Returns 1 on success; any IOException, including
	 * NotSerializableException, prints a message and returns -1.
	 */
	public int uWriteCFG(int platform)
	{
		try
		{
			FileOutputStream  fos = new FileOutputStream(UB.Local.Working.sCfgFile);
        	ObjectOutputStream  oos = new ObjectOutputStream(fos);
        	oos.writeObject(UB.Local);
        	oos.flush();
        	// Closing the ObjectOutputStream also closes the file stream beneath it.
        	oos.close();
      		return 1;
    	}
        catch(IOException ioe)
        {
        	System. out. println("uWriteCFG error!!");
           return -1;
        }
       
	}  


	/**
	 * Replaces the data log with the temp file by deleting the log and renaming the temp file onto
	 * its path; the return value is 1 whatever delete and renameTo report.
	 */
	public int uWriteDataLog(int platform)
	{
      File f1 = new File(UB.Local.Working.sDataLogFile);
      File f2 = new  File(UB.Local.Working.sTempFile);
     

             // The old log is deleted first because File.renameTo may fail on some platforms when
             // the target already exists.
             if(f1.exists()) 
             {
				f1.delete();	
             }

      f2.renameTo(f1);
      return 1;
	}
	


	/**
	 * Same replacement for the event log; it uses the same temp file path as uWriteDataLog, so the
	 * temp file holds data for only one log at a time.
	 */
	public int uWriteEventLog(int platform)
	{
      File f1 = new File(UB.Local.Working.sEventLogFile);
      File f2 = new  File(UB.Local.Working.sTempFile);
     

             if(f1.exists()) 
             {
				f1.delete();	
             }

      f2.renameTo(f1);
      return 1;
		
	}



	  /**
	   * Loads a PelreNex from the config file by Java deserialization and hands it to
	   * UB.Local.copyBuffer with mode 0. Returns 1 only when Customer.sVerify of the loaded object
	   * equals "PelreNex End"; a failed check, an OptionalDataException, an unknown class or any
	   * IOException returns -1.
	   */
	  public int uReadCFG(int platform)
	  {
	 	 PelreNex local2 = new PelreNex();

		  try
	        {
	 
			  FileInputStream fis = new FileInputStream(UB.Local.Working.sCfgFile);
	          ObjectInputStream ois  = new ObjectInputStream(fis);
	         	
	          local2 = (PelreNex)ois.readObject();
	          // The copy into UB.Local happens before the marker check, so it has already taken
	          // place even when the method then returns -1.
	          UB.Local.copyBuffer(local2, 0);
	       
	          ois.close();
	          if((local2.Customer.sVerify.equals("PelreNex End")))
	          {
	        	  return 1;
	          }
	          else
	          {
	            return -1;
	          }
	        }
	         
	        catch(OptionalDataException od)
	        {
	        	System. out. println("uReadCFG error1!");
	            return -1;
	        }
	        
	        catch(ClassNotFoundException cfe)
	        {
	        	
	        	System. out. println("uReadCFG error2!");
	            return -1;
	        }

	        catch(IOException ioe)
	        {
	          	
	            return -1;
	        }
	  }


	/**
	 * Resets the working flags and message state, the per-port command counters for 5 ports, and
	 * status, counters and default settings for 5 ports by 129 UPS slots; always returns 1. The
	 * UB.Local arrays must have at least those sizes or the loops throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public   int uInitCommon(int platform)
	{ int i;
	  int j;
	  
		UB.Local.Working.iSearchComPort = 0;
		UB.Local.Working.iSearchingComPort = 0;
		UB.Local.Working.iStopMonitor = 0;
		UB.Local.Working.iMonitorActionRead = 0;
		UB.Local.Working.iMonitorActionWrite = 0;
		UB.Local.Working.iEventActionRead = 0;
		UB.Local.Working.iEventActionWrite = 0;
		UB.Local.Working.iPopMessageRead = 0;
		UB.Local.Working.iPopMessageWrite = 0;
		UB.Local.Working.sGeneralMessage = "";
		UB.Local.Working.iGeneralMessageTime = 0;
		UB.Local.Working.iSettingLanguage = 0;
		UB.Local.Working.iLayout_Tree = 0;



		// The outer loop covers 5 port slots for the command counters; the inner loop covers 129
		// UPS slots for each.
		for(i=0;i<5;i++)
		{
			UB.Local.Working.iImmediateRead[i] = 0;
			UB.Local.Working.iImmediateWrite[i] = 0;
			UB.Local.Working.iLongCommandRead[i] = 0;
			UB.Local.Working.iLongCommandWrite[i] = 0;

			for(j=0;j<129;j++)
			{
				UB.Local.Ident.sManufacturer[i][j] = "";
				UB.Local.Ident.iAutoDetectModel[i][j] = 0;	
				UB.Local.Ident.iModelDetected[i][j] = 0;	
				UB.Local.Battery.iSecsOnBattery[i][j] = 0;
				// Clearing both status words means the next uDataLogRecord call does not skip any
				// UPS on status bits until new values are stored.
				UB.Local.UPSWorking.iATSStatus[i][j] = 0;
				UB.Local.UPSWorking.iUPSStatus[i][j] = 0;
				// The countdown timer is seeded from the stored backup time of the same slot, so
				// that array must already hold its values; in uInitMemoryWithoutCFG,
				// UB.Local.initBuffer runs before this copy.
				UB.Local.UPSWorking.iCountdownTimer[i][j] = UB.Local.Battery.iBatteryBackupTime[i][j];
				UB.Local.UPSWorking.iLastEvent1[i][j] = 0;
				UB.Local.UPSWorking.iLastEvent2[i][j] = 0;
				UB.Local.UPSWorking.iLostCount[i][j] = 0;
				UB.Local.UPSWorking.iLayout_Low[i][j] = 0;
				UB.Local.UPSWorking.iLayout_High[i][j] = 0;
				UB.Local.UPSWorking.sFaultCode[i][j] = "";
			    UB.Local.UPSWorking.iLineHighFreq[i][j] =550;
				UB.Local.UPSWorking.iLineLowFreq[i][j] = 450;
				UB.Local.UPSWorking.iEnableECO[i][j] = 0;
				UB.Local.UPSWorking.iEnableEPO[i][j] = 1;
				UB.Local.UPSWorking.iEnableConverter[i][j] = 0;
				UB.Local.UPSWorking.iEnableParallel[i][j] = 0;
				UB.Local.UPSWorking.iEnableBuzerAlarm[i][j] = 1;
				UB.Local.UPSWorking.iEnableAutoTransfer[i][j] = 1;
				UB.Local.UPSWorking.iEnableAutoDetectFreq[i][j] = 1;
				UB.Local.UPSWorking.iEnableShortCurcultClear[i][j] = 1;
				UB.Local.UPSWorking.iEnableAutoBypass[i][j] = 1;
				UB.Local.UPSWorking.iEnableDeepSchager[i][j] = 0;
				UB.Local.UPSWorking.IOutputVoltAjust[i][j] = 0;

				UB.Local.UPSWorking.IMaxActiveW[i][j] = 500;
				UB.Local.UPSWorking.IMaxViewV[i][j] = 400;
				UB.Local.UPSWorking.IOutputVolt[i][j] = 220;
				UB.Local.UPSWorking.IOutputFreq[i][j] = 50;
				UB.Local.UPSWorking.IBatteryUnix[i][j] = 12;
				UB.Local.UPSWorking.IMaxChager[i][j] = 8;

// ------- Test Value-----------///
				UB.Local.Test.iTestResultsSummary[i][j] = 6;
				
			}
		}
			
				return 1;
	}

	
	/**
	 * Leaves the rest of UB.Local as it is and only resets the fields handled by uInitCommon;
	 * always returns 1.
	 */
	public   int uInitMemoryWithCFG(int platform)
	{
		uInitCommon(platform);
		return 1;
	}
	
	
	/**
	 * initBuffer runs first so the copy of iBatteryBackupTime into iCountdownTimer in uInitCommon
	 * reads freshly initialised values; always returns 1.
	 */
	public   int uInitMemoryWithoutCFG(int platform)
	{
		UB.Local.initBuffer(platform);
		uInitCommon(platform);
		
		
		
		return 1;
	}


	/**
	 * Buffer index 0 reinitialises UB.Local through uInitMemoryWithoutCFG, including uInitCommon;
	 * index 1 calls only UB.UpsRemote.initBuffer; any other index does nothing.
	 */
	public void uInitRemoteBuffer(int platform,int bufferIndex)
	{
		switch(bufferIndex)
		{	
		case 0:
			uInitMemoryWithoutCFG(platform);
			break;
			
		case 1:
			UB.UpsRemote.initBuffer(platform);
			break;
			
		default:
			break;
		}
			
		 return;
		
		
	}
	
	/**
	 * Copies one buffer into the other through a clone. An unknown fromBuffer leaves a freshly
	 * constructed PelreNex as the source, which is then copied into the target.
	 */
	public void uBufferCopy(int platform,int toBuffer,int fromBuffer)
	{
		PelreNex testBuffer = new PelreNex();
		switch(fromBuffer)
		{
		case 0:
			testBuffer = (PelreNex) UB.Local.Clone();
			break;
			
		case 1:
			testBuffer = (PelreNex) UB.UpsRemote.Clone();
			break;
			
		default:
			break;
		}

			
		// An unknown toBuffer leaves both buffers unchanged and the source copy is discarded.
		switch(toBuffer)
		{
		case 0:
			UB.Local.copyBuffer(testBuffer,1);
			break;
			
		case 1:
			UB.UpsRemote.copyBuffer(testBuffer,1);
			break;
		default:
			break;
		}
		return;
	}
	

}
