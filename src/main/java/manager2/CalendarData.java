/*
 * Holds one calendar record in package-visible fields: two parallel sets of date and time parts,
 * delay settings, a count of days, a record type and a string list, all starting at zero or empty.
 */
package manager2;

public class CalendarData {
    int Freq=0;
    int Year1=0;
    int Month1=0;
    int Day1=0;
    int Hour1=0;
    int Min1=0;
    int Sec1=0;
    int Week1=0;
    int Year2=0;
    int Month2=0;
    int Day2=0;
    int Hour2=0;
    int Min2=0;
    int Sec2=0;
    int Week2=0;
    int DelayType=0;
    int Delay=0;
    int Days=0;
    int RecordType=0;
    String sUPSList="";
    /**
     * Overwrites every field with buf's value; a null buf throws NullPointerException on the first
     * assignment.
     */
    public void copyBuffer(CalendarData buf){
        Freq=buf.Freq;
        Year1=buf.Year1;
        Month1=buf.Month1;
        Day1=buf.Day1;
        Hour1=buf.Hour1;
        Min1=buf.Min1;
        Sec1=buf.Sec1;
        Week1=buf.Week1;
        Year2=buf.Year2;
        Month2=buf.Month2;
        Day2=buf.Day2;
        Hour2=buf.Hour2;
        Min2=buf.Min2;
        Sec2=buf.Sec2;
        Week2=buf.Week2;
        DelayType=buf.DelayType;
        Delay=buf.Delay;
        Days=buf.Days;
        RecordType=buf.RecordType;
        // String is immutable, so sharing the reference is enough.
        sUPSList=buf.sUPSList;
    }

}
