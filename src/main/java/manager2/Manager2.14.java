package manager2;

/**
 * Refreshes the inverter, STS and rectifier tables in Layout4 from the per-slot arrays in
 * Variables. Slots 1-24 are inverters, slot 25 is the STS and slots 28-51 are rectifiers.
 */
public class Manager2 implements Runnable {
	public static int osName;
	static int ViewBuffer = 0;
	static int isShowModule =0;
	static int moduleIndex = 1;
	static int Protocol = 0;
	/**
	 * Rebuilds all three tables on every call. Present modules are packed into the top rows and
	 * the remaining rows are blanked, so a module that has gone away leaves no stale row behind.
	 */
	void updateData()
	{
		int i=0;
		int C=0;
		int iEntry=0;
		int portNo=0;
		int c=0;

		// The tables are sized before any row is written. Inverter and rectifier tables need room
		// for 24 rows because every slot might be present.
		new Layout4().InverterArrayResize(24);
		new Layout4().STSArrayResize(3);
		new Layout4().RectifierArrayResize(24);
		int x=0;
		String _str = "";
		String str = " ";
		
		// Setting 1103 picks the temperature unit. Only a result of 0 selects Celsius; any other
		// value, including the -1 default, gives Fahrenheit.
		int mugeti = new mautil().magetDataInt(osName, 1103, -1, ViewBuffer);
		if(mugeti==0)
		{
			str="\u00baC";
			C=1;
		}
		else
		{
			str="\u00baF";
		}
		//Inverter Data
		for(i=1;i<25;i++){//Basic Information
			if(Variables.isModuleExist[i]==1){
				Layout4.itemDataInverter[x][0] = String.valueOf(i-1);
				// Readings are sent in tenths, so 2300 becomes "230.0V". A negative value is shown
				// as "-" rather than a number.
				if(Variables.ratingOutputVolt[i] >= 0)
				{
					_str =  String.valueOf(Variables.ratingOutputVolt[i]/10.0);
					_str +="V";
					Layout4.itemDataInverter[x][1] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][1] = "-";
				}
				if(Variables.ratingInputVolt[i] >= 0)
				{
					_str =  String.valueOf(Variables.mainsInputVolt[i]/10.0);
					_str +="V";
					Layout4.itemDataInverter[x][2] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][2] = "-";
				}
				if(Variables.outputHighLossVolt[i] >= 0)
				{
					_str =  String.valueOf(Variables.outputHighLossVolt[i]/10.0);
					_str +="V";
					Layout4.itemDataInverter[x][3] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][3] = "-";
				}
				if(Variables.outputLowLossVolt[i] >= 0)
				{
					_str =  String.valueOf(Variables.outputLowLossVolt[i]/10.0);
					_str +="V";
					Layout4.itemDataInverter[x][4] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][4] = "-";
				}
				// Power is shown unscaled, so 1500 gives "1500VA".
				if(Variables.ratingOutputPower[i] >= 0)
				{
					_str =  String.valueOf(Variables.ratingOutputPower[i]);
					_str +="VA";
					Layout4.itemDataInverter[x][5] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][5] = "-";
				}
				
				if(Variables.ratingOutputFreq[i] >= 0)
				{
					_str =  String.valueOf(Variables.ratingOutputFreq[i]/10.0);
					_str +="Hz";
					Layout4.itemDataInverter[x][6] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][6] = "-";
				}
				Layout4.itemDataInverter[x][7] = Variables.serialNumber[i];
				Layout4.itemDataInverter[x][8] = Variables.softwareVersion[i];
				Layout4.itemDataInverter[x][9] = Variables.hardwareVersion[i];
				if(Variables.isThreePhrase[i]==0)
				{
					Layout4.itemDataInverter[x][10] = "single-phase";
				}
				else{
					Layout4.itemDataInverter[x][10] = "Three-phase";
				}

				if(Variables.outputVolt[i] >= 0)
				{
					_str =  String.valueOf(Variables.outputVolt[i]/10.0);
					_str +="V";
					Layout4.itemDataInverter[x][11] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][11] = "-";
				}
				if(Variables.outputCurrent[i] >= 0)
				{
					_str =  String.valueOf(Variables.outputCurrent[i]/10.0);
					_str +="A";
					Layout4.itemDataInverter[x][12] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][12] = "-";
				}
				if(Variables.batteryVolt[i] >= 0)
				{
					_str =  String.valueOf(Variables.batteryVolt[i]/10.0);
					_str +="V";
					Layout4.itemDataInverter[x][13] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][13] = "-";
				}
				if(Variables.outputFreq[i] >= 0)
				{
					_str =  String.valueOf(Variables.outputFreq[i]/10.0);
					_str +="Hz";
					Layout4.itemDataInverter[x][14] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][14] = "-";
				}
				if(Variables.outputPower[i] >= 0)
				{
					_str =  String.valueOf(Variables.outputPower[i]);
					_str +="VA";
					Layout4.itemDataInverter[x][15] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][15] = "-";
				}
				if(Variables.maxOutputPower[i] >= 0)
				{
					_str =  String.valueOf(Variables.maxOutputPower[i]);
					_str +="%";
					Layout4.itemDataInverter[x][16] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][16] = "-";
				}
				// Run time is always shown, with no "-" fallback for negative values.
				_str =  String.valueOf(Variables.runTime[i]);
				_str +="Hours";
				Layout4.itemDataInverter[x][17] = _str;
				// The Fahrenheit conversion uses integer arithmetic with the multiply done first.
				// For example, 25 gives 25*9/5+32 = 77, and 21 gives 189/5+32 = 69 because the
				// fraction is dropped.
				if(C==1)
				{
					_str =  String.valueOf(Variables.temperature[i]);
					_str +=str;
				}
				else
				{
					_str =  String.valueOf(Variables.temperature[i]*9/5+32);
					_str +=str;
				}
				
				Layout4.itemDataInverter[x][18] = _str;
				Layout4.itemDataInverter[x][19] = Variables.upsStatusArray[i];
				// Columns 20-24 are filled only under protocol 25. Otherwise they are set to "-"
				// so that the table keeps a fixed width.
				if(Protocol==25){
				if(Variables.lineVoltage[i] >= 0)
				{
					_str =  String.valueOf(Variables.lineVoltage[i]/10.0);
					_str +="V";
					Layout4.itemDataInverter[x][20] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][20] = "-";
				}
				if(Variables.lineFrequency[i] >= 0)
				{
					_str =  String.valueOf(Variables.lineFrequency[i]/10.0);
					_str +="Hz";
					Layout4.itemDataInverter[x][21] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][21] = "-";
				}
				// An MBS position or run mode outside the listed codes leaves the cell holding
				// whatever this row held before.
				if(Variables.MBSPosition[i] == 0)
				{
					Layout4.itemDataInverter[x][22] = new mautil().magetResourceMsg("INVERTER_TRANSFER_POSITION");
				}
				else if(Variables.MBSPosition[i] == 1)
				{
					Layout4.itemDataInverter[x][22] = new mautil().magetResourceMsg("INVERTER_NORMAL_POSITION");
				}
				else if(Variables.MBSPosition[i] == 2)
				{
					Layout4.itemDataInverter[x][22] = new mautil().magetResourceMsg("INVERTER_MAINS_BYPASS_POSITION");
				}
				else if(Variables.MBSPosition[i] == 3)
				{
					Layout4.itemDataInverter[x][22] = new mautil().magetResourceMsg("INVERTER_INVALID_POSITION");
				}
				if(Variables.currentRunMode[i] == 0)
				{
					Layout4.itemDataInverter[x][23] = new mautil().magetResourceMsg("INVERTER_POWERON_RUNMODE");	
				}
				else if(Variables.currentRunMode[i] == 1)
				{
					Layout4.itemDataInverter[x][23] = new mautil().magetResourceMsg("INVERTER_STANDBY_RUNMODE");
				}
				else if(Variables.currentRunMode[i] == 2)
				{
					Layout4.itemDataInverter[x][23] = new mautil().magetResourceMsg("INVERTER_BYPASS_RUNMODE");
				}
				else if(Variables.currentRunMode[i] == 3)
				{
					Layout4.itemDataInverter[x][23] = new mautil().magetResourceMsg("INVERTER_LINE_RUNMODE");
				}
				else if(Variables.currentRunMode[i] == 4)
				{
					Layout4.itemDataInverter[x][23] = new mautil().magetResourceMsg("INVERTER_BATTERY_RUNMODE");
				}
				else if(Variables.currentRunMode[i] == 5)
				{
					Layout4.itemDataInverter[x][23] = new mautil().magetResourceMsg("INVERTER_FAULT_RUNMODE");
				}
				// Priority 0 and 1 reuse the battery and line run-mode texts as their labels.
				if(Variables.inverterPriority[i] == 0)
				{
					Layout4.itemDataInverter[x][24] = new mautil().magetResourceMsg("INVERTER_BATTERY_RUNMODE");
				}
				else if(Variables.inverterPriority[i] == 1)
				{
					Layout4.itemDataInverter[x][24] = new mautil().magetResourceMsg("INVERTER_LINE_RUNMODE");
				}
				}
				else{
					Layout4.itemDataInverter[x][20] = "-";
					Layout4.itemDataInverter[x][21] = "-";
					Layout4.itemDataInverter[x][22] = "-";
					Layout4.itemDataInverter[x][23] = "-";
					Layout4.itemDataInverter[x][24] = "-";
				}
				// colorSMR is a single array shared by all three tables. It is written only for
				// the table selected by moduleIndex (1 inverter, 2 STS, 3 rectifier), so the other
				// tables' passes leave its rows alone.
				if(isShowModule ==1){
					switch(moduleIndex){
						case 1:{
							// A non-zero module status marks the row for highlighting (1). Zero
							// clears it.
							if(Variables.moduleStatus[i]!=0)
								Layout4.colorSMR[x] = 1;
							else
								Layout4.colorSMR[x] = 0;
							break;
						}
						default:
							break;
					}
				}
				
				x++;
			}
		}
		// Rows below the last present module are cleared, including their highlight, so that rows
		// left from an earlier refresh with more modules disappear.
		while(x<24)
		{
			Layout4.itemDataInverter[x][0] = "";
			Layout4.itemDataInverter[x][1] = "";
			Layout4.itemDataInverter[x][2] = "";
			Layout4.itemDataInverter[x][3] = "";
			Layout4.itemDataInverter[x][4] = "";
			Layout4.itemDataInverter[x][5] = "";
			Layout4.itemDataInverter[x][6] = "";
			Layout4.itemDataInverter[x][7] = "";
			Layout4.itemDataInverter[x][8] = "";
			Layout4.itemDataInverter[x][9] = "";
			Layout4.itemDataInverter[x][10] = "";
			Layout4.itemDataInverter[x][10] = "";
			Layout4.itemDataInverter[x][11] = "";
			Layout4.itemDataInverter[x][12] = "";
			Layout4.itemDataInverter[x][13] = "";
			Layout4.itemDataInverter[x][14] = "";
			Layout4.itemDataInverter[x][15] = "";
			Layout4.itemDataInverter[x][16] = "";
			Layout4.itemDataInverter[x][17] = "";
			Layout4.itemDataInverter[x][18] = "";
			Layout4.itemDataInverter[x][19] = "";
			Layout4.itemDataInverter[x][20] = "";
			Layout4.itemDataInverter[x][21] = "";
			Layout4.itemDataInverter[x][22] = "";
			Layout4.itemDataInverter[x][23] = "";
			Layout4.itemDataInverter[x][24] = "";
			if(isShowModule ==1){
				switch(moduleIndex){
					case 1:{
						
						Layout4.colorSMR[x] = 0;
						
						break;
					}
					default:
						break;
				}
			}
			x++;
		}
		// Only the table currently on show is repainted after its rows change.
		if(isShowModule ==1){
			switch(moduleIndex){
			case 1:{
				new Layout4();
				Layout4.tableInverter.updateUI();
				break;
			}
			default:
				break;
			}
		}
		
	//STS
		if(Variables.isModuleExist[25]==1){

				Layout4.itemDataSTS[0][0] = String.valueOf(0);
			// The module type is shown as an ampere figure without scaling.
			if(Variables.moduleType >= 0)
			{
				_str =  String.valueOf(Variables.moduleType);
				_str +="A";
				Layout4.itemDataSTS[0][1] = _str;
			}
			else
			{
				Layout4.itemDataSTS[0][1] = "-";
			}
			Layout4.itemDataSTS[0][2] = Variables.serialNumber[25];
			Layout4.itemDataSTS[0][3] = Variables.softwareVersion[25];
			Layout4.itemDataSTS[0][4] = Variables.hardwareVersion[25];
			
			if(Variables.mainsHighLossVolt >= 0)
			{
				_str = String.valueOf(Variables.mainsHighLossVolt/10.0);
				_str +="V";
				Layout4.itemDataSTS[0][5] = _str;
			}
			else
			{
				Layout4.itemDataSTS[0][5] = "-";
			}
			if(Variables.mainsLowLossVolt >= 0)
			{
				_str = String.valueOf(Variables.mainsLowLossVolt/10.0);
				_str +="V";
				Layout4.itemDataSTS[0][6] = _str;
			}
			else
			{
				Layout4.itemDataSTS[0][6] = "-";
			}
			if(Variables.INVHighLossVolt >= 0)
			{
				_str = String.valueOf(Variables.INVHighLossVolt/10.0);
				_str +="V";
				Layout4.itemDataSTS[0][7] = _str;
			}
			else
			{
				Layout4.itemDataSTS[0][7] = "-";
			}
			if(Variables.INVLowLossVolt >= 0)
			{
				_str = String.valueOf(Variables.INVLowLossVolt/10.0);
				_str +="V";
				Layout4.itemDataSTS[0][8] = _str;
			}
			else
			{
				Layout4.itemDataSTS[0][8] = "-";
			}

			if(Variables.mainsInputVolt[25] >= 0)
			{
				_str = String.valueOf(Variables.mainsInputVolt[25]/10.0);
				_str +="V";
				Layout4.itemDataSTS[0][9] = _str;
			}
			else
			{
				Layout4.itemDataSTS[0][9] = "-";
			}
			if(Variables.mainsInputFreq[25] >= 0)
			{
				_str = String.valueOf(Variables.mainsInputFreq[25]/10.0);
				_str +="Hz";
				Layout4.itemDataSTS[0][10] = _str;
			}
			else
			{
				Layout4.itemDataSTS[0][10] = "-"; 
			}
			if(Variables.INVInputVolt >= 0)
			{
				_str = String.valueOf(Variables.INVInputVolt/10.0);
				_str +="V";
				Layout4.itemDataSTS[0][11] = _str;
			}
			else
			{
				Layout4.itemDataSTS[0][11] = "-"; 
			}
			if(Variables.INVOutputFreq >= 0)
			{
				_str = String.valueOf(Variables.INVOutputFreq/10.0);
				_str +="Hz";
				Layout4.itemDataSTS[0][12] = _str;
			}
			else
			{
				Layout4.itemDataSTS[0][12] = "-"; 
			}

			if(Variables.ratingOutputVolt[25] >= 0)
			{
				_str = String.valueOf(Variables.ratingOutputVolt[25]/10.0);
				_str +="V";
				Layout4.itemDataSTS[0][13] = _str;
			}
			else
			{
				Layout4.itemDataSTS[0][13] = "-"; 
			}
			// STS output current is shown unscaled, unlike the inverter current, which is divided
			// by 10.
			if(Variables.outputCurrent[25] >= 0)
			{
				_str = String.valueOf(Variables.outputCurrent[25]);
				_str +="A";
				Layout4.itemDataSTS[0][14] = _str;
			}
			else
			{
				Layout4.itemDataSTS[0][14] = "-"; 
			}
			if(Variables.outputPower[25] >= 0)
			{
				_str = String.valueOf(Variables.outputPower[25]);
				_str +="VA";
				Layout4.itemDataSTS[0][15] = _str;
			}
			else
			{
				Layout4.itemDataSTS[0][15] = "-"; 
			}
			if(Variables.outputFreq[25] >= 0)
			{
				_str = String.valueOf(Variables.outputFreq[25]/10.0);
				_str +="Hz";
				Layout4.itemDataSTS[0][16] = _str;
			}
			else
			{
				Layout4.itemDataSTS[0][16] = "-"; 
			}
			_str =  String.valueOf(Variables.runTime[25]);
			_str +="Hours";
			Layout4.itemDataSTS[0][17] = _str;
			if(C==1)
			{
				_str =  String.valueOf(Variables.temperature[25]);
				_str +=str;
			}
			else
			{
				_str =  String.valueOf(Variables.temperature[25]*9/5+32);
				_str +=str;
			}
			Layout4.itemDataSTS[0][18] = _str;
			// The switch position arrives as a two-character code. Codes not listed here display
			// "-".
			if(Variables.MBSStstus.equals("06"))
				Layout4.itemDataSTS[0][19] = "MBP position";
			else if(Variables.MBSStstus.equals("04"))
				Layout4.itemDataSTS[0][19] = "MSS position";
			else if(Variables.MBSStstus.equals("00"))
				Layout4.itemDataSTS[0][19] = "Normal position";
			else if(Variables.MBSStstus.equals("01"))
				Layout4.itemDataSTS[0][19] = "ISS position";
			else if(Variables.MBSStstus.equals("03"))
				Layout4.itemDataSTS[0][19] = "IBP position";
			else
				Layout4.itemDataSTS[0][19] = "-"; 
			// Only 0 and 1 map to text. Any other value displays "-".
			if(Variables.isOffline == 1)
				Layout4.itemDataSTS[0][20] = new mautil().magetResourceMsg("Dialog_SMRCtrl_Output_Priority_Offline");
			else if(Variables.isOffline == 0)
				Layout4.itemDataSTS[0][20] = new mautil().magetResourceMsg("Dialog_SMRCtrl_Output_Priority_Online");
			else
				Layout4.itemDataSTS[0][20] = "-";
			Layout4.itemDataSTS[0][21] = Variables.upsStatusArray[25];
			// The STS highlight uses row 0 of the shared colorSMR array.
			if(isShowModule ==1){
				switch(moduleIndex){
					case 2:{
						if(Variables.moduleStatus[25]!=0)
							Layout4.colorSMR[0] = 1;
						else
							Layout4.colorSMR[0] = 0;
						break;
					}
					default:
						break;
				}
			}
			
		}
		else{
			// With no STS present, every column of row 0 is blanked so that old readings do not
			// remain.
			Layout4.itemDataSTS[0][0] ="";
			Layout4.itemDataSTS[0][1] ="";
			Layout4.itemDataSTS[0][2] ="";
			Layout4.itemDataSTS[0][3] ="";
			Layout4.itemDataSTS[0][4] ="";
			Layout4.itemDataSTS[0][5] ="";
			Layout4.itemDataSTS[0][6] ="";
			Layout4.itemDataSTS[0][7] ="";
			Layout4.itemDataSTS[0][8] ="";
			Layout4.itemDataSTS[0][9] ="";
			Layout4.itemDataSTS[0][10] ="";
			Layout4.itemDataSTS[0][11] ="";
			Layout4.itemDataSTS[0][12] ="";
			Layout4.itemDataSTS[0][13] ="";
			Layout4.itemDataSTS[0][14] ="";
			Layout4.itemDataSTS[0][15] ="";
			Layout4.itemDataSTS[0][16] ="";
			Layout4.itemDataSTS[0][17] ="";
			Layout4.itemDataSTS[0][18] ="";
			Layout4.itemDataSTS[0][19] ="";
			Layout4.itemDataSTS[0][20] ="";
			Layout4.itemDataSTS[0][21] ="";
			
			if(isShowModule ==1){
				switch(moduleIndex){
					case 2:{
						
						Layout4.colorSMR[0] = 0;
						
						break;
					}
					default:
						break;
				}
			}
			
		}
		if(isShowModule ==1){
			switch(moduleIndex){
			case 2:{
				new Layout4();
				Layout4.tableSTS.updateUI();
				break;
			}
			default:
				break;
			}
		}
	
//Rectifier Data
		x=0;
		for(i=28;i<52;i++){
			if(Variables.isModuleExist[i]==1){
				// The displayed number is the slot minus 28, so slot 28 shows "0".
				Layout4.itemDataRectifier[x][0] = String.valueOf(i-28);
				if(Variables.ratingInputVolt[i] >= 0)
				{
					_str =  String.valueOf(Variables.ratingInputVolt[i]/10.0);
					_str +="V";
					Layout4.itemDataRectifier[x][1] = _str;
				}
				else
				{
					Layout4.itemDataRectifier[x][1] = "-";
				}
				if(Variables.outputVolt[i] >= 0)
				{
					_str =  String.valueOf(Variables.outputVolt[i]/10.0);
					_str +="V";
					Layout4.itemDataRectifier[x][2] = _str;
				}
				else
				{
					Layout4.itemDataRectifier[x][2] = "-";
				}
				// Rectifier power is labelled in W, not VA.
				if(Variables.ratingOutputPower[i] >= 0)
				{
					_str =  String.valueOf(Variables.ratingOutputPower[i]);
					_str +="W";
					Layout4.itemDataRectifier[x][3] = _str;
				}
				else
				{
					Layout4.itemDataRectifier[x][3] = "-";
				}
				Layout4.itemDataRectifier[x][4] = Variables.serialNumber[i];
				Layout4.itemDataRectifier[x][5] = Variables.softwareVersion[i];
				Layout4.itemDataRectifier[x][6] = Variables.hardwareVersion[i];
				if(Variables.mainsInputVolt[i] >= 0)
				{
					_str =  String.valueOf(Variables.mainsInputVolt[i]/10.0);
					_str +="V";
					Layout4.itemDataRectifier[x][7] = _str;
				}
				else
				{
					Layout4.itemDataRectifier[x][7] = "-";
				}
				if(Variables.ratingOutputVolt[i] >= 0)
				{
					_str =  String.valueOf(Variables.ratingOutputVolt[i]/10.0);
					_str +="V";
					Layout4.itemDataRectifier[x][8] = _str;
				}
				else
				{
					Layout4.itemDataRectifier[x][8] = "-";
				}
				// Rectifier current is reported in hundredths, so 1234 becomes "12.34A".
				if(Variables.outputCurrent[i] >= 0)
				{
					_str =  String.valueOf(Variables.outputCurrent[i]/100.0);
					_str +="A";
					Layout4.itemDataRectifier[x][9] = _str;
				}
				else
				{
					Layout4.itemDataRectifier[x][9] = "-";
				}
				if(Variables.outputPower[i] >= 0)
				{
					_str =  String.valueOf(Variables.outputPower[i]);
					_str +="W";
					Layout4.itemDataRectifier[x][10] = _str;
				}
				else
				{
					Layout4.itemDataRectifier[x][10] = "-";
				}
				_str =  String.valueOf(Variables.runTime[i]);
				_str +="Hours";
				Layout4.itemDataRectifier[x][11] = _str;
				if(C==1)
				{
					_str =  String.valueOf(Variables.temperature[i]);
					_str +=str;
				}
				else
				{
					_str =  String.valueOf(Variables.temperature[i]*9/5+32);
					_str +=str;
				}
				Layout4.itemDataRectifier[x][12] = _str;
				Layout4.itemDataRectifier[x][13] = Variables.upsStatusArray[i];
				// The rectifier highlight reuses colorSMR indexed by row, as the inverter pass
				// does, but only when moduleIndex is 3.
				if(isShowModule ==1){
					switch(moduleIndex){
						case 3:{
							if(Variables.moduleStatus[i]!=0)
								Layout4.colorSMR[x] = 1;
							else
								Layout4.colorSMR[x] = 0;
							break;
						}
						default:
							break;
					}
				}
				x++;
			}
		}
		// Same trailing-row clear as for inverters, over the 14 rectifier columns.
		while(x<24)
		{
			Layout4.itemDataRectifier[x][0] = "";
			Layout4.itemDataRectifier[x][1] = "";
			Layout4.itemDataRectifier[x][2] = "";
			Layout4.itemDataRectifier[x][3] = "";
			Layout4.itemDataRectifier[x][4] = "";
			Layout4.itemDataRectifier[x][5] = "";
			Layout4.itemDataRectifier[x][6] = "";
			Layout4.itemDataRectifier[x][7] = "";
			Layout4.itemDataRectifier[x][8] = "";
			Layout4.itemDataRectifier[x][9] = "";
			Layout4.itemDataRectifier[x][10] = "";
			Layout4.itemDataRectifier[x][11] = "";
			Layout4.itemDataRectifier[x][12] = "";
			Layout4.itemDataRectifier[x][13] = "";
			if(isShowModule ==1){
				switch(moduleIndex){
					case 3:{
						
						Layout4.colorSMR[x] = 0;
						
						break;
					}
					default:
						break;
				}
			}
			x++;
		}
		if(isShowModule ==1){
			switch(moduleIndex){
			case 3:{
				new Layout4();
				Layout4.tableRectifier.updateUI();
				break;
			}
			default:
				break;
			}
		}
		
	}
       
    
}
