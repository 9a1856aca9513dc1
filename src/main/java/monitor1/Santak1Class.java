/*
 * Static parallel tables sized by Santak1Numbers, so one index describes one command across all
 * four arrays.
 */
package monitor1;

class Santak1Class
{
  public static int Santak1Numbers = 157; 
  public static String commandEnd;
  public static String upsEnd;
  public static int charDelay;
  public static int readDelay;

  public static String[] command=new String[Santak1Numbers];
  public static int[] readTime = new int[Santak1Numbers];
  public static int[] maxReplyLength = new int[Santak1Numbers];
  public static int[] commandMode = new int[Santak1Numbers];
}
