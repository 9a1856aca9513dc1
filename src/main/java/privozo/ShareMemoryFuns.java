/*
 * Exposes five static native methods whose bodies come from native code through JNI; they take int
 * memory and item numbers and return an int or a String.
 */
package privozo;

public class  ShareMemoryFuns {
   
    public  static native int CreateShareMemory(int flag);
    
    public  static native int FreeShareMemory(int flag);
        
    public static native int SetData(int memory,int item, int Instance,String message);
    
    public static native int  GetDataInt(int memory,int item) ;
    
    public static native String  GetDataString(int memory,int item) ;
   
    
}
