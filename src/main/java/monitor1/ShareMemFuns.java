/*
 * Declares native calls for saving and quitting, shutting down or suspending the operating system
 * and reading a domain name. Class initialization loads a separate library when osName is 6 on
 * i386.
 */
package monitor1;

class ShareMemFuns
{
    public static native void SaveAndQuit(int driverNo);
    public static native void ShutdownOS(String name, int command);
    public static native void ShutdownOS();
    public static native void SuspendOS();
    public static native String getDomainName(int driverNo);
    static{
     if ((Monitor1.osName == 6) && (System.getProperty("os.arch").equalsIgnoreCase("i386"))) {
       System.loadLibrary("smemoryi386");
     } else {
       System.loadLibrary("smemory");
     }
    }

}
