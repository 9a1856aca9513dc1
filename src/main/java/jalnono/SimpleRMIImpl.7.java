package jalnono;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;

// A bIndex from 1 to 20 routes a setting to the remote UPS data; any other value routes it to the local data.
public class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {
	
	public int setData4(int platform, int index, int i1, String s1, long L1, int bIndex){
		int Ret=1;
		switch(index){
		case 424:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iBottomImageTextR!=i1){
						UB.UpsRemote.Run.iBottomImageTextR=i1;
					}
				}else{
					if(UB.Local.Run.iBottomImageTextR!=i1){
						UB.Local.Run.iBottomImageTextR=i1;
					}
					
				}
			break;
		}
		case 425:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iBottomImageTextG!=i1){
						UB.UpsRemote.Run.iBottomImageTextG=i1;
					}
				}else{
					if(UB.Local.Run.iBottomImageTextG!=i1){
						UB.Local.Run.iBottomImageTextG=i1;
					}
					
				}
			break;
		}
		case 426:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iBottomImageTextB!=i1){
						UB.UpsRemote.Run.iBottomImageTextB=i1;
					}
				}else{
					if(UB.Local.Run.iBottomImageTextB!=i1){
						UB.Local.Run.iBottomImageTextB=i1;
					}
					
				}
			
			break;
		}
		case 427:{
			if(bIndex>=1 && bIndex<=20){
					if(!UB.UpsRemote.Run.sBottomImageTextString.equals(s1)){
						UB.UpsRemote.Run.sBottomImageTextString=s1;
					}
				}else{
					if(!UB.Local.Run.sBottomImageTextString.equals(s1)){
						UB.Local.Run.sBottomImageTextString=s1;
					}
					
				}
			
			break;
		}
		case 428:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iBottomImageTextSize!=i1){
						UB.UpsRemote.Run.iBottomImageTextSize=i1;
					}
				}else{
					if(UB.Local.Run.iBottomImageTextSize!=i1){
						UB.Local.Run.iBottomImageTextSize=i1;
					}
					
				}
			
	    	break;
		}
		case 429:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iBottomImageTextBackground!=i1){
						UB.UpsRemote.Run.iBottomImageTextBackground=i1;
					}
				}else{
					if(UB.Local.Run.iBottomImageTextBackground!=i1){
						UB.Local.Run.iBottomImageTextBackground=i1;
					}
					
				}
			
    		break;
		}
		case 430:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iBottomImageGridR!=i1){
						UB.UpsRemote.Run.iBottomImageGridR=i1;
					}
				}else{
					if(UB.Local.Run.iBottomImageGridR!=i1){
						UB.Local.Run.iBottomImageGridR=i1;
					}
					
				}
			
			break;
		}
		case 431:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iBottomImageGridG!=i1){
						UB.UpsRemote.Run.iBottomImageGridG=i1;
					}
				}else{
					if(UB.Local.Run.iBottomImageGridG!=i1){
						UB.Local.Run.iBottomImageGridG=i1;
					}
					
				}
			
			break;
		}
		case 432:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iBottomImageGridB!=i1){
						UB.UpsRemote.Run.iBottomImageGridB=i1;
					}
				}else{
					if(UB.Local.Run.iBottomImageGridB!=i1){
						UB.Local.Run.iBottomImageGridB=i1;
					}
					
				}
			
			break;
		}
		case 433:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iBottomImageGridOffset!=i1){
						UB.UpsRemote.Run.iBottomImageGridOffset=i1;
					}
				}else{
					if(UB.Local.Run.iBottomImageGridOffset!=i1){
						UB.Local.Run.iBottomImageGridOffset=i1;
					}
					
				}
			
    		break;
		}
		case 434:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iBottomImageGridSize!=i1){
						UB.UpsRemote.Run.iBottomImageGridSize=i1;
					}
				}else{
					if(UB.Local.Run.iBottomImageGridSize!=i1){
						UB.Local.Run.iBottomImageGridSize=i1;
					}
					
				}
			
    		break;
		}
		case 435:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iBottomImageGridBackground!=i1){
						UB.UpsRemote.Run.iBottomImageGridBackground=i1;
					}
				}else{
					if(UB.Local.Run.iBottomImageGridBackground!=i1){
						UB.Local.Run.iBottomImageGridBackground=i1;
					}
					
				}
			
			break;
		}
		case 436:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iBottomImageTextGlassy!=i1){
						UB.UpsRemote.Run.iBottomImageTextGlassy=i1;
					}
				}else{
					if(UB.Local.Run.iBottomImageTextGlassy!=i1){
						UB.Local.Run.iBottomImageTextGlassy=i1;
					}
					
				}
			
			break;
		}
		case 437:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iBottomImageGridGlassy!=i1){
						UB.UpsRemote.Run.iBottomImageGridGlassy=i1;
					}
				}else{
					if(UB.Local.Run.iBottomImageGridGlassy!=i1){
						UB.Local.Run.iBottomImageGridGlassy=i1;
					}
					
				}
			
			break;
		}
		case 438:{
			if(bIndex>=1 && bIndex<=20){
					if(!UB.UpsRemote.Run.sBottomImagePictureName.equals(s1)){
						UB.UpsRemote.Run.sBottomImagePictureName=s1;
					}
				}else{
					if(!UB.Local.Run.sBottomImagePictureName.equals(s1)){
						UB.Local.Run.sBottomImagePictureName=s1;
					}
					
				}
			
	    	break;
		}
		case 439:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iGeneralTextR!=i1){
						UB.UpsRemote.Run.iGeneralTextR=i1;
					}
				}else{
					if(UB.Local.Run.iGeneralTextR!=i1){
						UB.Local.Run.iGeneralTextR=i1;
					}
					
				}
			
			break;
		}
		case 440:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iGeneralTextG!=i1){
						UB.UpsRemote.Run.iGeneralTextG=i1;
					}
				}else{
					if(UB.Local.Run.iGeneralTextG!=i1){
						UB.Local.Run.iGeneralTextG=i1;
					}
					
				}
			
			break;
		}
		case 441:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iGeneralTextB!=i1){
						UB.UpsRemote.Run.iGeneralTextB=i1;
					}
				}else{
					if(UB.Local.Run.iGeneralTextB!=i1){
						UB.Local.Run.iGeneralTextB=i1;
					}
					
				}
			
			break;
		}
		case 442:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iDataTextR!=i1){
						UB.UpsRemote.Run.iDataTextR=i1;
					}
				}else{
					if(UB.Local.Run.iDataTextR!=i1){
						UB.Local.Run.iDataTextR=i1;
					}
					
				}
			
			break;
		}
		case 443:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iDataTextG!=i1){
						UB.UpsRemote.Run.iDataTextG=i1;
					}
				}else{
					if(UB.Local.Run.iDataTextG!=i1){
						UB.Local.Run.iDataTextG=i1;
					}
					
				}
			
			break;
		}
		case 444:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iDataTextB!=i1){
						UB.UpsRemote.Run.iDataTextB=i1;
					}
				}else{
					if(UB.Local.Run.iDataTextB!=i1){
						UB.Local.Run.iDataTextB=i1;
					}
					
				}
			
			break;
		}
		case 445:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iWarnTextR!=i1){
						UB.UpsRemote.Run.iWarnTextR=i1;
					}
				}else{
					if(UB.Local.Run.iWarnTextR!=i1){
						UB.Local.Run.iWarnTextR=i1;
					}
					
				}
			
			break;
		}
		case 446:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iWarnTextG!=i1){
						UB.UpsRemote.Run.iWarnTextG=i1;
					}
				}else{
					if(UB.Local.Run.iWarnTextG!=i1){
						UB.Local.Run.iWarnTextG=i1;
					}
					
				}
			
			break;
		}
		default:{
    		Ret=setData5(platform, index, i1,s1,L1,bIndex);
			break;
			}
		}
		return Ret;
	}

	public int setData5(int platform, int index, int i1, String s1, long L1, int bIndex){
		int Ret=1;
		switch(index){
		case 447:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iWarnTextB!=i1){
						UB.UpsRemote.Run.iWarnTextB=i1;
					}
				}else{
					if(UB.Local.Run.iWarnTextB!=i1){
						UB.Local.Run.iWarnTextB=i1;
					}
					
				}
			
			break;
		}
		case 726:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.UPSWorking.bModuleStatus[(int)L1]!=i1){
						UB.UpsRemote.UPSWorking.bModuleStatus[(int)L1]=i1;
						UB.UpsRemote.UPSWorking.iLayout_Low[(int)L1][0]=1;
						UB.UpsRemote.UPSWorking.iLayout_High[(int)L1][0]=1;
						UB.Local.Working.iLayout_Tree=1;
					}
				}else{
					if(UB.Local.UPSWorking.bModuleStatus[(int)L1]!=i1){
						UB.Local.UPSWorking.bModuleStatus[(int)L1]=i1;
						UB.Local.UPSWorking.iLayout_Low[(int)L1][0]=1;
						UB.Local.UPSWorking.iLayout_High[(int)L1][0]=1;
						UB.Local.Working.iLayout_Tree=1;
					}
				}
			
			break;
		}
		case 732:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.UPSWorking.iCabinetShow[(int)L1]!=i1){
						UB.UpsRemote.UPSWorking.iCabinetShow[(int)L1]=i1;
						UB.Local.Working.iLayout_Tree=1;
					}
				}else{
					if(UB.Local.UPSWorking.iCabinetShow[(int)L1]!=i1){
						UB.Local.UPSWorking.iCabinetShow[(int)L1]=i1;
						UB.Local.Working.iLayout_Tree=1;
					}
				}
			
			break;
		}
		default:{
    		Ret=setData6(platform, index, i1,s1,L1,bIndex);
			break;
			}
		}
		return Ret;
	}

	public int setData6(int platform, int index, int i1, String s1, long L1, int bIndex){
		int Ret=1;
		switch(index){
		case 1101:{
			if(bIndex>=1 && bIndex<=20){
				UB.UpsRemote.Preference.iLanguageIndex=i1;
			}else{
				UB.Local.Preference.iLanguageIndex=i1;
			}
			
			break;
		}
		case 1102:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Preference.iDateFormat!=i1){
						UB.UpsRemote.Preference.iDateFormat=i1;
					}
				}else{
					if(UB.Local.Preference.iDateFormat!=i1){
						UB.Local.Preference.iDateFormat=i1;
					}
					
				}
			
			break;
		}
		case 1103:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Preference.iTempCF!=i1){
						UB.UpsRemote.Preference.iTempCF=i1;
					}
				}else{
					if(UB.Local.Preference.iTempCF!=i1){
						UB.Local.Preference.iTempCF=i1;
					}
					
				}
			
			break;
		}
		case 1304:{
			if(bIndex>=1 && bIndex<=20){
				UB.UpsRemote.Control.sAdministratorPassword=s1;
			}else{
				UB.Local.Control.sAdministratorPassword=s1;
			}
			
			break;
		}
		default:{
    		Ret=setData7(platform, index, i1,s1,L1,bIndex);
			break;
			}
		}
		return Ret;
	}


}
