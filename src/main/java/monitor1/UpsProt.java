/*
 * Fills one shared command table with fixed settings: two terminators, two delays, and for each
 * entry a command string, a read time, a maximum reply length and a mode flag. The table lives in
 * the public static field Santak1, so every UpsProt instance and any class that reads
 * UpsProt.Santak1 sees the same data once initProtocol has run. initProtocol walks a single cursor
 * through four parallel arrays, so an entry is the group of values that share one index. The
 * position of a block within the method decides that index. Nothing in this class reads the table
 * back; it only writes it.
 */
package monitor1;

/**
 * Holds the table and the one method that fills it. The class keeps no per-instance state, so it
 * makes no difference which instance calls initProtocol.
 */
public class UpsProt {

    /**
     * Created once when the class is initialized and shared by all instances. Because the field is
     * public and not final, other code can replace the whole object. A replacement would not hold
     * these settings until initProtocol runs again.
     */
    public static Santak1Class Santak1 = new Santak1Class();
    
    /**
     * Writes 155 entries, at indices 0 to 48 and 51 to 156, plus four link-wide settings,
     * overwriting whatever was there, so running it twice gives the same table. Each of the arrays
     * command, readTime, maxReplyLength and commandMode must hold at least 157 elements. Otherwise
     * the first write past the end throws ArrayIndexOutOfBoundsException and leaves the table only
     * partly filled.
     */
    void initProtocol() {
        
        // Running cursor shared by every block: each block writes all four arrays at i and then
        // advances it, so an entry's index is the count of slots before it. Adding, removing or
        // moving a block shifts the index of every block after it, which matters to any code that
        // refers to entries by number.
        int i = 0;                    
        // Both terminators are set to the single carriage-return character. They are separate
        // fields, so either can be changed without the other.
        Santak1.commandEnd = "\r";
        Santak1.upsEnd = "\r";
        // The two delays are set once for the whole table rather than per entry: charDelay is 10
        // and readDelay is 0.
        Santak1.charDelay = 10;
        Santak1.readDelay = 0;
        
        // Index 0. The same string "Q" is stored again at index 101 with maxReplyLength 8 and
        // commandMode 1 instead of 64 and 0. The text of a command therefore does not identify its
        // entry; only the index does.
        Santak1.command[i] = "Q";
        // readTime and maxReplyLength are chosen per entry, so each command carries its own
        // limits. Across the table they range from 300 to 10000 and from 2 to 5000.
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 64;
        // commandMode is only ever 0 or 1 in this table. It is 1 at indices 6, 8 to 14, 16, 17, 31
        // to 36 and 101, and 0 everywhere else.
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "Q1";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 47;
        Santak1.commandMode[i] = 0;       
        i++;
                        
        Santak1.command[i] = "Q4";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 128;
        Santak1.commandMode[i] = 0;       
        i++;

        Santak1.command[i] = "QF";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 64;
        Santak1.commandMode[i] = 0;       
        i++;

        Santak1.command[i] = "MD";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 64;
        Santak1.commandMode[i] = 0;       
        i++;

        Santak1.command[i] = "QP";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 64;
        Santak1.commandMode[i] = 0;       
        i++;
        
        // Index 6 is the first entry with commandMode 1 and the first whose readTime drops from
        // 2000 to 400. The string is stored exactly as written; this method makes no substitution
        // in it.
        Santak1.command[i] = "PSmGnLpHqExxxxDxxx";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 64;
        Santak1.commandMode[i] = 1;       
        i++;
        
        Santak1.command[i] = "PF";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 8;
        Santak1.commandMode[i] = 0;       
        i++;

        // Index 8. The same string "T" with identical settings is written again at index 10, so
        // those two slots hold equal entries.
        Santak1.command[i] = "T";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 8;
        Santak1.commandMode[i] = 1;       
        i++;

        Santak1.command[i] = "TL";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 8;
        Santak1.commandMode[i] = 1;       
        i++;
        
        Santak1.command[i] = "T";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 8;
        Santak1.commandMode[i] = 1;       
        i++;

        Santak1.command[i] = "S";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 8;
        Santak1.commandMode[i] = 1;       
        i++;

        // Index 12 is the first of three "SR" entries. The others, at 45 and 81, use commandMode 0
        // and maxReplyLength 5 and 10, so each of the three indices carries different limits.
        Santak1.command[i] = "SR";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 8;
        Santak1.commandMode[i] = 1;       
        i++;
       
        Santak1.command[i] = "C";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 8;
        Santak1.commandMode[i] = 1;       
        i++;

        Santak1.command[i] = "CT";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 8;
        Santak1.commandMode[i] = 1;       
        i++;
        
        // Index 15 is the only entry between 8 and 17 with commandMode 0; its neighbours on both
        // sides use 1.
        Santak1.command[i] = "CB";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 8;
        Santak1.commandMode[i] = 0;       
        i++;

        Santak1.command[i] = "PE";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 8;
        Santak1.commandMode[i] = 1;       
        i++;

        Santak1.command[i] = "PD";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 8;
        Santak1.commandMode[i] = 1;       
        i++;
        
        // Index 18. From here through index 30, every entry uses commandMode 0.
        Santak1.command[i] = "QMT";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 12;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "F";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 22;
        Santak1.commandMode[i] = 0;       
        i++;

        // Index 20. "WH" appears again at 37 with readTime 2000 and maxReplyLength 100 in place of
        // 3000 and 128.
        Santak1.command[i] = "WH";
        Santak1.readTime[i] = 3000;
        Santak1.maxReplyLength[i] = 128;
        Santak1.commandMode[i] = 0;       
        i++;

        Santak1.command[i] = "Q2";
        Santak1.readTime[i] = 3000;
        Santak1.maxReplyLength[i] = 200;
        Santak1.commandMode[i] = 0;       
        i++;

        // Index 22. Index 83 repeats this entry with the same text, readTime 3000 and
        // maxReplyLength 100.
        Santak1.command[i] = "WA";
        Santak1.readTime[i] = 3000;
        Santak1.maxReplyLength[i] = 100;
        Santak1.commandMode[i] = 0;       
        i++;

        // Index 23 has the smallest maxReplyLength in the table, 2.
        Santak1.command[i] = "M";
        Santak1.readTime[i] = 1000;
        Santak1.maxReplyLength[i] = 2;
        Santak1.commandMode[i] = 0;       
        i++;
        
        // Indices 24 to 30 all end in '?' and share readTime 1000. Every one allows a
        // maxReplyLength of 4 except index 28, which allows 3.
        Santak1.command[i] = "GR?";
        Santak1.readTime[i] = 1000;
        Santak1.maxReplyLength[i] = 4;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "AR?";
        Santak1.readTime[i] = 1000;
        Santak1.maxReplyLength[i] = 4;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "AT?";
        Santak1.readTime[i] = 1000;
        Santak1.maxReplyLength[i] = 4;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "IP?";
        Santak1.readTime[i] = 1000;
        Santak1.maxReplyLength[i] = 4;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "EB?";
        Santak1.readTime[i] = 1000;
        Santak1.maxReplyLength[i] = 3;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "BL?";
        Santak1.readTime[i] = 1000;
        Santak1.maxReplyLength[i] = 4;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "SD?";
        Santak1.readTime[i] = 1000;
        Santak1.maxReplyLength[i] = 4;
        Santak1.commandMode[i] = 0;       
        i++;
        
        // Indices 31 to 36 form the second run of commandMode 1, each with readTime 400 and
        // maxReplyLength 64.
        Santak1.command[i] = "GRx";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 64;
        Santak1.commandMode[i] = 1;       
        i++;
          
        Santak1.command[i] = "ARx";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 64;
        Santak1.commandMode[i] = 1;       
        i++;
        
        Santak1.command[i] = "ATx";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 64;
        Santak1.commandMode[i] = 1;       
        i++;
        
        Santak1.command[i] = "IPx";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 64;
        Santak1.commandMode[i] = 1;       
        i++;
        
        Santak1.command[i] = "Vxxx";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 64;
        Santak1.commandMode[i] = 1;       
        i++;
        
        Santak1.command[i] = "EBxx";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 64;
        Santak1.commandMode[i] = 1;       
        i++;
        
        // Index 37. Its text matches index 20 but its timing differs: 2000 against 3000. Choosing
        // between the two indices decides which limits apply.
        Santak1.command[i] = "WH";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 100;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "QA";
        Santak1.readTime[i] = 3000;
        Santak1.maxReplyLength[i] = 200;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "PI";
        Santak1.readTime[i] = 1000;
        Santak1.maxReplyLength[i] = 5;
        Santak1.commandMode[i] = 0;       
        i++;
        
        // From index 40 to 47 the entries come in pairs. Each pair is a string ending in '?' with
        // readTime 1000 and maxReplyLength 11, followed by the same stem without the '?' at
        // readTime 400 and maxReplyLength 5.
        Santak1.command[i] = "EF?";
        Santak1.readTime[i] = 1000;
        Santak1.maxReplyLength[i] = 11;
        Santak1.commandMode[i] = 0;       
        i++;

        Santak1.command[i] = "EF";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 5;
        Santak1.commandMode[i] = 0;       
        i++;
                
        Santak1.command[i] = "EV?";
        Santak1.readTime[i] = 1000;
        Santak1.maxReplyLength[i] = 11;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "EV";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 5;
        Santak1.commandMode[i] = 0;       
        i++;
       
        Santak1.command[i] = "SR?";
        Santak1.readTime[i] = 1000;
        Santak1.maxReplyLength[i] = 11;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "SR";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 5;
        Santak1.commandMode[i] = 0;       
        i++;      
        
        Santak1.command[i] = "MT?";
        Santak1.readTime[i] = 1000;
        Santak1.maxReplyLength[i] = 11;
        Santak1.commandMode[i] = 0;       
        i++;
       
        Santak1.command[i] = "MT";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 5;
        Santak1.commandMode[i] = 0;       
        i++;
        
        // Index 48, the last entry before the gap; after its increment i is 49.
        Santak1.command[i] = "WM";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 3;
        Santak1.commandMode[i] = 0;       
        i++;
            
        // slots 49 and 50 are left unset
        i += 2;
        
        // Index 51, since the gap step took i from 49 to 51. Indices 51 to 54 follow the same
        // query-then-stem pairing as 40 to 47, except that BV? allows 9 rather than 11.
        Santak1.command[i] = "BF?";
        Santak1.readTime[i] = 1000;
        Santak1.maxReplyLength[i] = 11;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "BF";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 5;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "BV?";
        Santak1.readTime[i] = 1000;
        Santak1.maxReplyLength[i] = 9;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "BV";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 5;
        Santak1.commandMode[i] = 0;       
        i++;
              
        // Indices 55 to 60 share readTime 2000 and maxReplyLength 200.
        Santak1.command[i] = "QI";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 200;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "QR";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 200;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "QS";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 200;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "WHI";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 200;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "WHR";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 200;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "WHT";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 200;
        Santak1.commandMode[i] = 0;       
        i++;
        
        // Index 61 has both the longest readTime in the table, 10000, and the largest
        // maxReplyLength, 5000.
        Santak1.command[i] = "FH";
        Santak1.readTime[i] = 10000;
        Santak1.maxReplyLength[i] = 5000;
        Santak1.commandMode[i] = 0;       
        i++;

        // Indices 62 to 75 all use readTime 400, maxReplyLength 10 and commandMode 0. Several of
        // these stems reappear with a trailing '?' at 148 to 156, each with a maxReplyLength below
        // 10.
        Santak1.command[i] = "FS";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;
        
        Santak1.command[i] = "VS";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;
        
        Santak1.command[i] = "VHLS";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;

        Santak1.command[i] = "VLLS";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;

        Santak1.command[i] = "LVS";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;

        Santak1.command[i] = "PLS";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;

        Santak1.command[i] = "FR";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;

        Santak1.command[i] = "SI";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;

        Santak1.command[i] = "STS";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;

        Santak1.command[i] = "SMHLS";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;

        Santak1.command[i] = "SMLLS";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;

        Santak1.command[i] = "SIHLS";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;

        Santak1.command[i] = "SILLS";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;

        Santak1.command[i] = "PA";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;

        // Index 76 breaks the 400/10 run with readTime 2000 and maxReplyLength 200; indices 77 to
        // 81 return to 400 and 10.
        Santak1.command[i] = "WHS";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 200;
        Santak1.commandMode[i] = 0;
        i++;

        Santak1.command[i] = "VSR";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;

        Santak1.command[i] = "CLS";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;

        Santak1.command[i] = "OVS";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;

        Santak1.command[i] = "RST";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;
        
        // Index 81 is the third "SR" entry. It has the same readTime as index 45 but allows 10
        // rather than 5.
        Santak1.command[i] = "SR";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;
        
        Santak1.command[i] = "Q6";
        Santak1.readTime[i] = 3000;
        Santak1.maxReplyLength[i] = 200;
        Santak1.commandMode[i] = 0;       
        i++;

        Santak1.command[i] = "WA";
        Santak1.readTime[i] = 3000;
        Santak1.maxReplyLength[i] = 100;
        Santak1.commandMode[i] = 0;       
        i++;

        Santak1.command[i] = "QU";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 200;
        Santak1.commandMode[i] = 0;       
        i++;

        Santak1.command[i] = "FT";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;       
        i++;

        Santak1.command[i] = "FM";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;       
        i++;

        // Index 87 repeats the "QS" text of index 57 but caps the reply at 64 instead of 200.
        Santak1.command[i] = "QS";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 64;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "BT?";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 7;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "WF";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 19;
        Santak1.commandMode[i] = 0;       
        i++;

        Santak1.command[i] = "CL";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 64;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "FW";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 64;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "Q7";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 64;
        Santak1.commandMode[i] = 0;       
        i++;

        Santak1.command[i] = "RT";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 80;
        Santak1.commandMode[i] = 0;       
        i++;

        // Indices 94 to 100 all keep readTime 2000. V? and V share maxReplyLength 6, while
        // BUSP?/BUSP and BUSN?/BUSN use 9 for the query form and 8 for the stem.
        Santak1.command[i] = "V?";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 6;
        Santak1.commandMode[i] = 0;       
        i++;

        Santak1.command[i] = "V";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 6;
        Santak1.commandMode[i] = 0;       
        i++;

        Santak1.command[i] = "BUS?";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 9;
        Santak1.commandMode[i] = 0;       
        i++;

        Santak1.command[i] = "BUSP?";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 9;
        Santak1.commandMode[i] = 0;       
        i++;

        Santak1.command[i] = "BUSP";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 8;
        Santak1.commandMode[i] = 0;       
        i++;      

        Santak1.command[i] = "BUSN?";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 9;
        Santak1.commandMode[i] = 0;       
        i++;

        Santak1.command[i] = "BUSN";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 8;
        Santak1.commandMode[i] = 0;       
        i++;
        
        // Index 101 is the only commandMode 1 entry after index 36. It repeats the text of index 0
        // but with maxReplyLength 8.
        Santak1.command[i] = "Q";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 8;
        Santak1.commandMode[i] = 1;       
        i++;
        
        Santak1.command[i] = "EPO";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 6;
        Santak1.commandMode[i] = 0;       
        i++;
                
        // Indices 103 and 104 differ only in their text; their limits are identical.
        Santak1.command[i] = "CF50";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 7;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "CF60";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 7;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "VT";
        Santak1.readTime[i] = 1000;
        Santak1.maxReplyLength[i] = 4;
        Santak1.commandMode[i] = 0;       
        i++;
                
        Santak1.command[i] = "SCE";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 5;
        Santak1.commandMode[i] = 0;       
        i++;
        
        // From 107 to 116, query and stem forms alternate with readTime 2000, the query first.
        // maxReplyLength varies by pair: for example 4 for CP? and 5 for CP, and 9 for LF? against
        // 4 for LF.
        Santak1.command[i] = "CP?";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 4;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "CP";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 5;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "CA?";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 3;
        Santak1.commandMode[i] = 0;       
        i++;

        Santak1.command[i] = "CA";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 5;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "MW?";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 6;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "MW";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 5;
        Santak1.commandMode[i] = 0;       
        i++;

        Santak1.command[i] = "MV?";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 7;
        Santak1.commandMode[i] = 0;       
        i++;

        Santak1.command[i] = "MV";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 5;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "LF?";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 9;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "LF";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 4;
        Santak1.commandMode[i] = 0;       
        i++;

        // Indices 117 and 118 allow 5, while the query at 119 allows 10.
        Santak1.command[i] = "FUNCD";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 5;
        Santak1.commandMode[i] = 0;       
        i++;

        Santak1.command[i] = "FUNCE";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 5;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "FUNC?";
        Santak1.readTime[i] = 2000;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "QOF";
        Santak1.readTime[i] = 1000;
        Santak1.maxReplyLength[i] = 6;
        Santak1.commandMode[i] = 0;       
        i++;
        
        // Index 121 holds the '?' form of the text stored without it at 105, with maxReplyLength 5
        // against 4.
        Santak1.command[i] = "VT?";
        Santak1.readTime[i] = 1000;
        Santak1.maxReplyLength[i] = 5;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "S1";
        Santak1.readTime[i] = 1000;
        Santak1.maxReplyLength[i] = 30;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "S2";
        Santak1.readTime[i] = 1000;
        Santak1.maxReplyLength[i] = 30;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "OUT";
        Santak1.readTime[i] = 1000;
        Santak1.maxReplyLength[i] = 30;
        Santak1.commandMode[i] = 0;       
        i++;
        
        Santak1.command[i] = "GPD";
        Santak1.readTime[i] = 1000;
        Santak1.maxReplyLength[i] = 30;
        Santak1.commandMode[i] = 0;       
        i++;
        
        // Index 126 allows 100, the largest in the range 122 to 127; the others allow 30.
        Santak1.command[i] = "DI";
        Santak1.readTime[i] = 1000;
        Santak1.maxReplyLength[i] = 100;
        Santak1.commandMode[i] = 0;       
        i++;
        
        // Index 127. "DS" is written again at 146 with readTime 400 and maxReplyLength 4 instead
        // of 1000 and 30.
        Santak1.command[i] = "DS";
        Santak1.readTime[i] = 1000;
        Santak1.maxReplyLength[i] = 30;
        Santak1.commandMode[i] = 0;       
        i++;
        
        // Indices 128 to 137 all end in '=' and share readTime 400 and maxReplyLength 10. The
        // strings are stored exactly as written.
        Santak1.command[i] = "SNW=";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;
        
        Santak1.command[i] = "BUZW=";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;
        
        Santak1.command[i] = "MODW=";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;
        
        Santak1.command[i] = "MANUFW=";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;
        
        Santak1.command[i] = "MASTERW=";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;
        
        Santak1.command[i] = "SETNOMVW=";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;
        
        Santak1.command[i] = "SETSYNWINW=";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;
        
        Santak1.command[i] = "SETDLYTIMEW=";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;
        
        Santak1.command[i] = "SVADJW=";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;
        
        Santak1.command[i] = "SFADJW=";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 10;
        Santak1.commandMode[i] = 0;
        i++;
        
        Santak1.command[i] = "TC?";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 8;
        Santak1.commandMode[i] = 0;
        i++;
        
        // Indices 139 and 140 use readTime 3000, with limits of 27 and 79.
        Santak1.command[i] = "BPS";
        Santak1.readTime[i] = 3000;
        Santak1.maxReplyLength[i] = 27;
        Santak1.commandMode[i] = 0;       
        i++;
         
        Santak1.command[i] = "QN";
        Santak1.readTime[i] = 3000;
        Santak1.maxReplyLength[i] = 79;
        Santak1.commandMode[i] = 0;       
        i++;      
      
        Santak1.command[i] = "LVHL?";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 9;
        Santak1.commandMode[i] = 0;       
        i++;      
        
        Santak1.command[i] = "SPI?";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 3;
        Santak1.commandMode[i] = 0;       
        i++;      

        Santak1.command[i] = "DAD";
        Santak1.readTime[i] = 1000;
        Santak1.maxReplyLength[i] = 33;
        Santak1.commandMode[i] = 0;       
        i++;      

        Santak1.command[i] = "LVHL";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 4;
        Santak1.commandMode[i] = 0;       
        i++;      

        Santak1.command[i] = "SPI";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 4;
        Santak1.commandMode[i] = 0;       
        i++;      

        Santak1.command[i] = "DS";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 4;
        Santak1.commandMode[i] = 0;       
        i++;      

        Santak1.command[i] = "CB?";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 4;
        Santak1.commandMode[i] = 0;       
        i++;      

        // In indices 148 to 156, readTime varies between 300 and 700 instead of the 400 or 1000
        // used for most short replies elsewhere. For example, 148 has 600, 153 has 700, and 155
        // and 156 have 300.
        Santak1.command[i] = "PA?";
        Santak1.readTime[i] = 600;
        Santak1.maxReplyLength[i] = 6;
        Santak1.commandMode[i] = 0;       
        i++;      

        Santak1.command[i] = "VS?";
        Santak1.readTime[i] = 500;
        Santak1.maxReplyLength[i] = 5;
        Santak1.commandMode[i] = 0;       
        i++;      

        Santak1.command[i] = "FS?";
        Santak1.readTime[i] = 400;
        Santak1.maxReplyLength[i] = 4;
        Santak1.commandMode[i] = 0;       
        i++;      

        Santak1.command[i] = "VHLS?";
        Santak1.readTime[i] = 500;
        Santak1.maxReplyLength[i] = 5;
        Santak1.commandMode[i] = 0;       
        i++;      

        Santak1.command[i] = "VLLS?";
        Santak1.readTime[i] = 500;
        Santak1.maxReplyLength[i] = 5;
        Santak1.commandMode[i] = 0;       
        i++;      

        Santak1.command[i] = "LVS?";
        Santak1.readTime[i] = 700;
        Santak1.maxReplyLength[i] = 7;
        Santak1.commandMode[i] = 0;       
        i++;      

        Santak1.command[i] = "PLS?";
        Santak1.readTime[i] = 500;
        Santak1.maxReplyLength[i] = 5;
        Santak1.commandMode[i] = 0;       
        i++;      

        Santak1.command[i] = "FR?";
        Santak1.readTime[i] = 300;
        Santak1.maxReplyLength[i] = 3;
        Santak1.commandMode[i] = 0;       
        i++;      

        // Index 156, the highest index written. The cursor is not advanced afterwards, so i ends
        // at 156 and no slot beyond it is touched.
        Santak1.command[i] = "SI?";
        Santak1.readTime[i] = 300;
        Santak1.maxReplyLength[i] = 3;
        Santak1.commandMode[i] = 0;       
        
    }
    
}
