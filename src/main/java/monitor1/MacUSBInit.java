/*
 * Runs WindowsUSB.Init on a separate thread so the caller does not wait.
 */
package monitor1;

class MacUSBInit extends Thread
{
    WindowsUSB usb = new WindowsUSB();

    public void run()
    {
        usb.Init();
    }
}
