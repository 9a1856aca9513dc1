package manager2;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * This dialog's OK handler reads every field, clamps it, caches it with masetUPSInfoData and then
 * sends it as UPS command strings. When Manager2.ViewBuffer is nonzero, commands go through
 * masnmputil. Otherwise each command is a masetData pair: a 112 call carrying a command id,
 * followed by a 119 call carrying the text.
 */
public class Dialog_UPSCtlSetting4
        extends
	    JDialog
        implements
	    ActionListener
{	
   
    JTextField jTextFieldLowFreq = new JTextField( );
    JTextField jTextFieldHighFreq = new JTextField( );
    JTextField jTextFieldLowVolt = new JTextField( );
    JTextField jTextFieldHighVolt = new JTextField( );
    
    JTextField jTextFieldECOLowFreq = new JTextField( );
    JTextField jTextFieldECOHighFreq = new JTextField( );
    JTextField jTextFieldECOLowVolt = new JTextField( );
    JTextField jTextFieldECOHighVolt = new JTextField( );
    
    JTextField jTextFieldLineLowFreq = new JTextField( );
    JTextField jTextFieldLineHighFreq = new JTextField( );
    
    JTextField jTextFieldVoltAjust = new JTextField( );

    JTextField jTextFieldCurrentChager = new JTextField( );
    JTextField jTextFieldBattery = new JTextField( );

    JComboBox jComboBoxFreq = new JComboBox<>( );
    JComboBox jComboBoxOutputRating = new JComboBox<>( );

    JRadioButton jRadioButtonECOYes = new JRadioButton( );
    JRadioButton jRadioButtonBuzerAlarmYes = new JRadioButton( );

    JRadioButton jRadioButtonConverterYes = new JRadioButton( );
    JRadioButton jRadioButtonConverterNo = new JRadioButton( );
    JRadioButton jRadioButtonParallelYes = new JRadioButton( );
    JRadioButton jRadioButtonParallelNo = new JRadioButton( );
    JRadioButton jRadioButtonFreqAutoDetectYes = new JRadioButton( );
    JRadioButton jRadioButtonAutoTransferYes = new JRadioButton( );
    JRadioButton jRadioButtonShortYes = new JRadioButton( );
    JRadioButton jRadioButtonDischargeYes = new JRadioButton( );
    JRadioButton jRadioButtonEPOYes = new JRadioButton( );
    JRadioButton jRadioButtonPowerSegmentYes = new JRadioButton( );
    JRadioButton jRadioButtonAutoBypassYes = new JRadioButton( );
    JRadioButton jRadioButtonKeyOnYes = new JRadioButton( );
    JRadioButton jRadioButtonBypassOn = new JRadioButton( );
    JRadioButton jRadioButtonBypassOff = new JRadioButton( );
    JRadioButton jRadioButtonRebootOn = new JRadioButton( );

    /**
     * Frequency limits are stored times ten, so 400 is 40.0 and 450 is 45.0. Voltage limits are
     * whole numbers. An out-of-range entry is replaced by the nearest bound rather than rejected,
     * and a non-numeric entry by the DEF_ value.
     */
    int MIN_LOW_FREQ = 400,
            MAX_LOW_FREQ = 490,
            DEF_LOW_FREQ = 450,
            MIN_HIGH_FREQ = 510,
            MAX_HIGH_FREQ = 600,
            DEF_HIGH_FREQ = 550,
            MIN_LOW_VOLT = 110,
            MAX_LOW_VOLT = 254,
            DEF_LOW_VOLT = 110,
            MIN_HIGH_VOLT = 264,
            MAX_HIGH_VOLT = 276,
            DEF_HIGH_VOLT = 264,
            MIN_ECO_LOW_FREQ = 5,
            MAX_ECO_LOW_FREQ = 10,
            DEF_ECO_LOW_FREQ = 5,
            MIN_ECO_HIGH_FREQ = 5,
            MAX_ECO_HIGH_FREQ = 10,
            DEF_ECO_HIGH_FREQ = 5,
            MIN_ECO_LOW_VOLT = 5,
            MAX_ECO_LOW_VOLT = 50,
            DEF_ECO_LOW_VOLT = 5,
            MIN_ECO_HIGH_VOLT = 5,
            MAX_ECO_HIGH_VOLT = 50,
            DEF_ECO_HIGH_VOLT = 5,
            MIN_LINE_LOW_FREQ = 2,
            MAX_LINE_LOW_FREQ = 10,
            DEF_LINE_LOW_FREQ = 10,
            MIN_LINE_HIGH_FREQ = 2,
            MAX_LINE_HIGH_FREQ = 10,
            DEF_LINE_HIGH_FREQ = 10;
    int tmpIndex;
    int powerType, workMode;
    /**
     * This flag selects the x8 rather than the x2 scaling for the charger current. With the
     * default true, the fallback value 4 becomes 32, which is outside 1..8, so nothing is sent.
     */
    boolean isStandy = true;

    /**
     * Settings are applied in a fixed order: output frequency, output rating, the PS command, the
     * line frequency range, the ECO ranges, voltage adjustment, battery count, charge current,
     * then FUNCE and FUNCD. Most settings are cached even when their command is not sent. Parse
     * errors never abort the method. A missing combo selection, or a combo item or adjustment text
     * that is too short, throws partway through, after the earlier commands have already gone out.
     */
    void jButtonOK_actionPerformed( ActionEvent e )
    {
        // PS command: low/high frequency (G), low (L) and high (H) voltage, then enable (E) and disable (D) flags
        String dataString = "PS";
        String enableString = "";
        String disableString = "";
        String tempStr = "";
        int temp;
        /* 标称输出频率 */
        tempStr = jComboBoxFreq.getSelectedItem( ).toString( );
        try
        {
            temp = Integer.parseInt( tempStr );
        }
        catch ( Exception ee )
        {
            temp = 50; // default value;
        }
        /*
         * 写到内存缓存
         */
        tempStr = String.valueOf( temp );
        if ( workMode == 1 || workMode == 2 )
        {
            // The frequency is cached before it is sent. Values other than 50 and 60 are cached
            // and passed to masnmputil, but they produce no command on the masetData path.
            new mautil( ).masetUPSInfoData( Manager2.osName, 763,
                    temp, "", -1, Manager2.selPortIndex, tmpIndex, -1,
                    Manager2.ViewBuffer );
            if ( Manager2.ViewBuffer != 0 )
            {
                masnmputil mas = new masnmputil( );
                mas.masetRemoteOutputFreqRating( tempStr, Manager2.selPortIndex, tmpIndex );
            } else
            {
                if ( temp == 50 )
                {
                    new mautil( ).masetData( Manager2.osName, 112,
                            103, "", Manager2.selPortIndex, Manager2.ViewBuffer );
                    new mautil( ).masetData( Manager2.osName, 119, -1,
                            "CF50", Manager2.selPortIndex, Manager2.ViewBuffer );
                } else if ( temp == 60 )
                {
                    new mautil( ).masetData( Manager2.osName, 112,
                            104, "", Manager2.selPortIndex, Manager2.ViewBuffer );
                    new mautil( ).masetData( Manager2.osName, 119, -1,
                            "CF60", Manager2.selPortIndex, Manager2.ViewBuffer );
                }
            }
        }

        /* 额定输出电压 */
        tempStr = jComboBoxOutputRating.getSelectedItem( ).toString( ).substring( 0, 3 );
        try
        {
            temp = Integer.parseInt( tempStr );
        }
        catch ( Exception ee )
        {
            temp = 220; // default value
        }
        /*
         * 写到内存缓存
         */
        tempStr = String.valueOf( temp );
        if ( workMode == 1 || workMode == 2 )
        {
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    762, temp, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
            if ( Manager2.ViewBuffer != 0 )
            {
                masnmputil mas = new masnmputil( );
                mas.masetRemoteOutputVoltRating( tempStr, Manager2.selPortIndex, tmpIndex );
            } else
            {
                new mautil( ).masetData( Manager2.osName, 112,
                        95, "", Manager2.selPortIndex, Manager2.ViewBuffer );
                new mautil( ).masetData( Manager2.osName, 119, -1, "V"
                        + tempStr, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
        /* 低频 */
        float values;
        try
        {
            values = Float.valueOf( jTextFieldLowFreq.getText( ).toString( ) ).floatValue( );
        }
        catch ( NumberFormatException nfe )
        {
            values = ( float ) ( DEF_LOW_FREQ / 10.0 );
        }
        // The limits are compared in whole units, so the accepted range is 40.0..49.0.
        if ( values > MAX_LOW_FREQ / 10.0 )
        {
            values = ( float ) ( MAX_LOW_FREQ / 10.0 );
        } else if ( values < MIN_LOW_FREQ / 10.0 )
        {
            values = ( float ) ( MIN_LOW_FREQ / 10.0 );
        }
        // The clamped value always has two integer digits, so String.valueOf gives at least four
        // characters, such as "45.0". Cutting to four keeps one decimal and never throws.
        String string = String.valueOf( values );
        string = string.substring( 0, 4 );
        dataString = dataString + string;
        // The cache stores the frequency times ten as an integer, so 45.0 becomes 450, the same
        // scale as the limits.
        int tmpInt = ( int ) Math.rint( values * 10f );
        /*
         * 写到内存缓存
         */
        new mautil( ).masetUPSInfoData( Manager2.osName, 713,
                tmpInt, "", -1, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        /*
         * 高频
         */
        try
        {
            values = Float.valueOf( jTextFieldHighFreq.getText( ).toString( ) ).floatValue( );
        }
        catch ( NumberFormatException nfe )
        {
            values = ( float ) ( DEF_HIGH_FREQ / 10.0 );
        }
        if ( values > MAX_HIGH_FREQ / 10.0 )
        {
            values = ( float ) ( MAX_HIGH_FREQ / 10.0 );
        } else if ( values < MIN_HIGH_FREQ / 10.0 )
        {
            values = ( float ) ( MIN_HIGH_FREQ / 10.0 );
        }
        string = String.valueOf( values );
        string = string.substring( 0, 4 );
        // Only the high frequency carries the G tag. The low frequency follows PS directly.
        dataString = dataString + "G";
        dataString = dataString + string;
        tmpInt = ( int ) Math.rint( values * 10f );
        /*
         * 写到内存缓存
         */
        new mautil( ).masetUPSInfoData( Manager2.osName, 714,
                tmpInt, "", -1, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        /*
         * 低电压
         */
        try
        {
            tmpInt = Integer.parseInt( jTextFieldLowVolt.getText( ).toString( ) );
        }
        catch ( NumberFormatException nfe )
        {
            tmpInt = DEF_LOW_VOLT;
        }
        if ( tmpInt > MAX_LOW_VOLT )
        {
            tmpInt = MAX_LOW_VOLT;
        } else if ( tmpInt < MIN_LOW_VOLT )
        {
            tmpInt = MIN_LOW_VOLT;
        }
        // The clamp keeps the value in 110..254, so it is written as three digits after L.
        if ( tmpInt < 100 )
        {
            dataString = dataString + "L0";
            dataString = dataString + String.valueOf( tmpInt );
        } else
        {
            dataString = dataString + "L";
            dataString = dataString + String.valueOf( tmpInt );
        }
        /*
         * 写到内存缓存
         */
        new mautil( ).masetUPSInfoData( Manager2.osName, 715,
                tmpInt, "", -1, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        /*
         * 高电压
         */
        try
        {
            tmpInt = Integer.parseInt( jTextFieldHighVolt.getText( ).toString( ) );
        }
        catch ( NumberFormatException nfe )
        {
            tmpInt = DEF_HIGH_VOLT;
        }
        if ( tmpInt > MAX_HIGH_VOLT )
        {
            tmpInt = MAX_HIGH_VOLT;
        } else if ( tmpInt < MIN_HIGH_VOLT )
        {
            tmpInt = MIN_HIGH_VOLT;
        }
        dataString = dataString + "H";
        dataString = dataString + String.valueOf( tmpInt );
        /*
         * 写到内存缓存
         */
        new mautil( ).masetUPSInfoData( Manager2.osName, 716,
                tmpInt, "", -1, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        // Each flag letter goes into exactly one of the enable or disable lists, and its cache
        // entry gets 1 or 0 to match.
        if ( jRadioButtonKeyOnYes.isSelected( ) )
        {
            enableString = enableString + "C";
            /*
             * 写到内存缓存
             */
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    718, 1, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        } else
        {
            disableString = disableString + "C";
            /*
             * 写到内存缓存
             */
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    718, 0, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        }
        if ( jRadioButtonRebootOn.isSelected( ) )
        {
            enableString = enableString + "R";
            /*
             * 写到内存缓存
             */
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    722, 1, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        } else
        {
            disableString = disableString + "R";
            /*
             * 写到内存缓存
             */
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    722, 0, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        }
        // O is handled only when there is no converter, and it is inverted: bypass on puts O in
        // the disable list and caches 0.
        if ( jRadioButtonConverterNo.isSelected( ) )
        {                              // No converter
            if ( jRadioButtonBypassOn.isSelected( ) )
            {
                disableString = disableString + "O";
                /*
                 * 写到内存缓存
                 */
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        721, 0, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
            } else
            {
                enableString = enableString + "O";
                /*
                 * 写到内存缓存
                 */
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        721, 1, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
            }
        }
        if ( jRadioButtonBuzerAlarmYes.isSelected( ) )
        {
            enableString = enableString + "A";
            /*
             * 写到内存缓存
             */
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    750, 1, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        } else
        {
            disableString = disableString + "A";
            /*
             * 写到内存缓存
             */
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    750, 0, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        }
        /* send enable/disable command to UPS */
        if ( !enableString.equals( "" ) )
        {
            // A group letter is written only if the group has flags. With default values and every
            // flag enabled, the command reads "PS45.0G55.0L110H264ECROA".
            enableString = "E" + enableString;
        }
        if ( !disableString.equals( "" ) )
        {
            disableString = "D" + disableString;
        }
        string = dataString + enableString;
        string = string + disableString;

        if ( Manager2.ViewBuffer != 0 )
        {
            masnmputil mas = new masnmputil( );
            mas.masetRemoteLongCommand( string, Manager2.selPortIndex, tmpIndex );
        } else
        {
            // The same id and command pair is written twice in a row.
            new mautil( ).masetData( Manager2.osName, 112, 6, "",
                    Manager2.selPortIndex, Manager2.ViewBuffer );
            new mautil( ).masetData( Manager2.osName, 119, -1, string,
                    Manager2.selPortIndex, Manager2.ViewBuffer );
            new mautil( ).masetData( Manager2.osName, 112, 6, "",
                    Manager2.selPortIndex, Manager2.ViewBuffer );
            new mautil( ).masetData( Manager2.osName, 119, -1, string,
                    Manager2.selPortIndex, Manager2.ViewBuffer );
        }
        /*
         * 旁路低频
         */
        try
        {
            tmpInt = Integer.parseInt( jTextFieldLineLowFreq.getText( ).toString( ) );
        }
        catch ( NumberFormatException nfe )
        {
            tmpInt = DEF_LINE_LOW_FREQ;
        }
        if ( tmpInt > MAX_LINE_LOW_FREQ )
        {
            tmpInt = MAX_LINE_LOW_FREQ;
        } else if ( tmpInt < MIN_LINE_LOW_FREQ )
        {
            tmpInt = MIN_LINE_LOW_FREQ;
        }
        // Freqint2 holds the low value and Freqint1 the high one. The pair is reused for the LF,
        // EF and EV blocks.
        int Freqint2 = tmpInt;
        /*
         * 写到内存缓存
         */
        if ( tmpInt >= 2 && tmpInt <= 10 )
        {
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    745, tmpInt, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        }
        /*
         * 旁路高频
         */
        try
        {
            tmpInt = Integer.parseInt( jTextFieldLineHighFreq.getText( ).toString( ) );
        }
        catch ( NumberFormatException nfe )
        {
            tmpInt = DEF_LINE_HIGH_FREQ;
        }
        if ( tmpInt > MAX_LINE_HIGH_FREQ )
        {
            tmpInt = MAX_LINE_HIGH_FREQ;
        } else if ( tmpInt < MIN_LINE_HIGH_FREQ )
        {
            tmpInt = MIN_LINE_HIGH_FREQ;
        }
        int Freqint1 = tmpInt;
        /*
         * 写到内存缓存
         */
        if ( tmpInt >= 2 && tmpInt <= 10 )
        {
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    746, tmpInt, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        }
        // The range is sent high value first, each value padded to three digits: high 10 and low 5
        // give "LF010 005". The clamps above already keep both values in 2..10.
        if ( Freqint1 >= 2 && Freqint1 <= 10 && Freqint2 >= 2 && Freqint2 <= 10 )
        {
            if ( Freqint1 < 10 )
            {
                dataString = "LF00" + String.valueOf( Freqint1 ) + " ";
            } else
            {
                dataString = "LF0" + String.valueOf( Freqint1 ) + " ";
            }
            if ( Freqint2 < 10 )
            {
                dataString = dataString + "00" + String.valueOf( Freqint2 );
            } else
            {
                dataString = dataString + "0" + String.valueOf( Freqint2 );
            }

            if ( Manager2.ViewBuffer != 0 )
            {
                masnmputil mas = new masnmputil( );
                mas.masetupsLineFreqRange( );
            } else
            {
                new mautil( ).masetData( Manager2.osName, 112, 116,
                        "", Manager2.selPortIndex, Manager2.ViewBuffer );
                new mautil( ).masetData( Manager2.osName, 119, -1,
                        dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
        /*
         * ECO 低频
         */
        try
        {
            tmpInt = Integer.parseInt( jTextFieldECOLowFreq.getText( ).toString( ) );
        }
        catch ( NumberFormatException nfe )
        {
            tmpInt = DEF_ECO_LOW_FREQ;
        }
        if ( tmpInt > MAX_ECO_LOW_FREQ )
        {
            tmpInt = MAX_ECO_LOW_FREQ;
        } else if ( tmpInt < MIN_ECO_LOW_FREQ )
        {
            tmpInt = MIN_ECO_LOW_FREQ;
        }
        Freqint2 = tmpInt;
        /*
         * 写到内存缓存
         */
        if ( tmpInt >= 2 && tmpInt <= 10 )
        {
            new mautil( ).masetUPSInfoData( Manager2.osName, 740,
                    tmpInt, "", -1, Manager2.selPortIndex, tmpIndex, -1,
                    Manager2.ViewBuffer );
        }
        /*
         * ECO 高频
         */
        try
        {
            tmpInt = Integer.parseInt( jTextFieldECOHighFreq.getText( ).toString( ) );

        }
        catch ( NumberFormatException nfe )
        {
            tmpInt = DEF_ECO_HIGH_FREQ;
        }
        if ( tmpInt > MAX_ECO_HIGH_FREQ )
        {
            tmpInt = MAX_ECO_HIGH_FREQ;
        } else if ( tmpInt < MIN_ECO_HIGH_FREQ )
        {
            tmpInt = MIN_ECO_HIGH_FREQ;
        }
        Freqint1 = tmpInt;
        /*
         * 写到内存缓存
         */
        if ( tmpInt >= 2 && tmpInt <= 10 )
        {
            new mautil( ).masetUPSInfoData( Manager2.osName, 739,
                    tmpInt, "", -1, Manager2.selPortIndex, tmpIndex, -1,
                    Manager2.ViewBuffer );
        }
        // This uses the same layout as LF for the ECO frequency pair, e.g. "EF010 005".
        if ( Freqint1 >= 2 && Freqint1 <= 10 && Freqint2 >= 2 && Freqint2 <= 10 )
        {
            if ( Freqint1 < 10 )
            {
                dataString = "EF00" + String.valueOf( Freqint1 ) + " ";
            } else
            {
                dataString = "EF0" + String.valueOf( Freqint1 ) + " ";
            }
            if ( Freqint2 < 10 )
            {
                dataString = dataString + "00" + String.valueOf( Freqint2 );
            } else
            {
                dataString = dataString + "0" + String.valueOf( Freqint2 );
            }

            if ( Manager2.ViewBuffer != 0 )
            {
                masnmputil mas = new masnmputil( );
                mas.masetupsECOFreqRange( );
            } else
            {
                new mautil( ).masetData( Manager2.osName, 112, 41, "",
                        Manager2.selPortIndex, Manager2.ViewBuffer );
                new mautil( ).masetData( Manager2.osName, 119, -1,
                        dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
        /*
         * ECO 低电压
         */
        try
        {
            tmpInt = Integer.parseInt( jTextFieldECOLowVolt.getText( ).toString( ) );

        }
        catch ( NumberFormatException nfe )
        {
            tmpInt = DEF_ECO_LOW_VOLT;
        }
        if ( tmpInt > MAX_ECO_LOW_VOLT )
        {
            tmpInt = MAX_ECO_LOW_VOLT;
        } else if ( tmpInt < MIN_ECO_LOW_VOLT )
        {
            tmpInt = MIN_ECO_LOW_VOLT;
        }
        Freqint2 = tmpInt;
        /*
         * 写到内存缓存
         */
        if ( tmpInt >= 5 && tmpInt <= 10 )
        {
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    738, tmpInt, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        }
        /*
         * ECO 高电压
         */
        try
        {
            tmpInt = Integer.parseInt( jTextFieldECOHighVolt.getText( ).toString( ) );

        }
        catch ( NumberFormatException nfe )
        {
            tmpInt = DEF_ECO_HIGH_VOLT;
        }
        if ( tmpInt > MAX_ECO_HIGH_VOLT )
        {
            tmpInt = MAX_ECO_HIGH_VOLT;
        } else if ( tmpInt < MIN_ECO_HIGH_VOLT )
        {
            tmpInt = MIN_ECO_HIGH_VOLT;
        }
        Freqint1 = tmpInt;
        /*
         * 写到内存缓存
         */
        if ( tmpInt >= 5 && tmpInt <= 10 )
        {
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    737, tmpInt, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        }
        // EV uses the same layout for the ECO voltage pair.
        if ( Freqint1 >= 5 && Freqint1 <= 10 && Freqint2 >= 5 && Freqint2 <= 10 )
        {
            if ( Freqint1 < 10 )
            {
                dataString = "EV00" + String.valueOf( Freqint1 ) + " ";
            } else
            {
                dataString = "EV0" + String.valueOf( Freqint1 ) + " ";
            }
            if ( Freqint2 < 10 )
            {
                dataString = dataString + "00" + String.valueOf( Freqint2 );
            } else
            {
                dataString = dataString + "0" + String.valueOf( Freqint2 );
            }
            if ( Manager2.ViewBuffer != 0 )
            {
                masnmputil mas = new masnmputil( );
                mas.masetupsECOVoltRange( );
            } else
            {
                new mautil( ).masetData( Manager2.osName, 112, 43, "",
                        Manager2.selPortIndex, Manager2.ViewBuffer );
                new mautil( ).masetData( Manager2.osName, 119, -1,
                        dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
        // The expected text is a sign, a number with one decimal, then anything after it. Text
        // starting "-10" keeps five characters ("-10.0") and other negative values keep four
        // ("-2.5"). Otherwise the first character is dropped as the sign, leaving "10.0" or "2.5".
        // Empty or shorter text throws here, because these substring calls sit outside the try. An
        // unparsable number becomes 0.
        String voltAjustStr = jTextFieldVoltAjust.getText( );
        if ( voltAjustStr.substring( 0, 1 ).equals( "-" ) )
        {
            if ( voltAjustStr.substring( 0, 3 ).equals( "-10" ) )
            {
                voltAjustStr = voltAjustStr.substring( 0, 5 );
            } else
            {
                voltAjustStr = voltAjustStr.substring( 0, 4 );
            }
        } else
        {
            if ( voltAjustStr.substring( 0, 3 ).equals( "+10" ) )
            {
                voltAjustStr = voltAjustStr.substring( 1, 5 );
            } else
            {
                voltAjustStr = voltAjustStr.substring( 1, 4 );
            }
        }
        try
        {
            values = Float.valueOf( voltAjustStr ).floatValue( );
        }
        catch ( Exception ee )
        {
            values = 0f;
        }
        // temp still holds the rated output voltage parsed for the rating command, because nothing
        // in between reassigns it. Below, temp is reused for the adjustment.
        int outvolt = temp;
        // Adjustment steps of 0.5 are sent as whole counts: 2.5 gives 5, sent as "VT+05", and
        // -10.0 gives -20, sent as "VT-20". Math.rint rounds halves to even, so 0.25 gives 0.
        temp = ( int ) Math.rint( values * 2f );
        tempStr = String.valueOf( temp );
        if ( temp >= 0 )
        {
            if ( temp < 10 )
            {
                tempStr = "+0" + tempStr;
            } else
            {
                tempStr = "+" + tempStr;
            }
        } else
        {
            if ( temp > -10 )
            {
                tempStr = "-0" + String.valueOf( -temp );
            } else
            {
                tempStr = "-" + String.valueOf( -temp );
            }
        }

        /*
         * 写到内存缓存
         */
        if ( temp >= -20 && temp <= 20 )
        {
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    757, temp, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
            if ( Manager2.ViewBuffer != 0 )
            {
                masnmputil mas = new masnmputil( );
                mas.masetRemoteVoltAjust( tempStr, Manager2.selPortIndex, tmpIndex );
            } else
            {
                new mautil( ).masetData( Manager2.osName, 112, 105, "",
                        Manager2.selPortIndex, Manager2.ViewBuffer );
                new mautil( ).masetData( Manager2.osName, 119, -1,
                        "VT" + tempStr, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
        /* 电池数量 */
        if ( powerType >= 6 && powerType <= 10 )
        {
            if ( workMode == 1 || workMode == 2 )
            {
                tempStr = jTextFieldBattery.getText( ).toString( );
                try
                {
                    temp = Integer.parseInt( tempStr );
                }
                catch ( Exception ee )
                {
                    temp = 20; // default value
                }
                tempStr = String.valueOf( temp );
                if ( temp >= 12 && temp <= 24 )
                {
                    /*
                     * 写到内存缓存
                     */
                    new mautil( ).masetUPSInfoData( Manager2.osName,
                            761, temp, "", -1,
                            Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
                    if ( Manager2.ViewBuffer != 0 )
                    {

                        masnmputil mas = new masnmputil( );
                        mas.masetRemoteBatteryUnix( tempStr, Manager2.selPortIndex, tmpIndex );
                    } else
                    {
                        new mautil( ).masetData( Manager2.osName,
                                112, 108, "",
                                Manager2.selPortIndex, Manager2.ViewBuffer );
                        new mautil( ).masetData( Manager2.osName, 119,
                                -1, "CP" + tempStr, Manager2.selPortIndex,
                                Manager2.ViewBuffer );
                    }
                }
            }
        }
        String tempString = "";
        /* 电池充电电流 */
        if ( powerType >= 6 && powerType <= 10 )
        {
            try
            {
                values = Float.valueOf( jTextFieldCurrentChager.getText( ) ).floatValue( );
            }
            catch ( Exception ee )
            {
                values = 4f; // default
            }
            // Standby uses eight steps per unit, otherwise two: 0.5 becomes 4 in standby, and 4.0
            // becomes 8 otherwise.
            if ( this.isStandy )
            {
                temp = ( int ) Math.rint( values * 8f );
            } else
            {
                temp = ( int ) Math.rint( values * 2f );
            }
            tempStr = String.valueOf( temp );
            /*
             * 写到内存缓存
             */
            if ( workMode == 1 && ( temp >= 1 && temp <= 8 ) )
            {
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        760, temp, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
                if ( Manager2.ViewBuffer != 0 )
                {
                    masnmputil mas = new masnmputil( );
                    mas.masetRemoteBatteryUnix( tempStr, Manager2.selPortIndex, tmpIndex );
                } else
                {
                    new mautil( ).masetData( Manager2.osName, 112,
                            110, "", Manager2.selPortIndex, Manager2.ViewBuffer );
                    new mautil( ).masetData( Manager2.osName, 119, -1,
                            "CA" + tempStr, Manager2.selPortIndex, Manager2.ViewBuffer );
                }
            }
        }
        // Bit flags for FUNCE and FUNCD are ECO 0x001, converter 0x002, parallel 0x004, frequency
        // auto-detect 0x008, auto transfer 0x010, deep discharge 0x020, EPO 0x040, short 0x080,
        // power segment 0x100 and auto bypass 0x200. A bit lands in at most one mask. When its
        // guard is false, neither command carries it.
        int iEnable = 0, iDisnable = 0;

        // ECO is set only in work mode 1 or 2, and only with neither a converter nor parallel use.
        if ( ( workMode == 1 || workMode == 2 )
                && jRadioButtonConverterNo.isSelected( ) && jRadioButtonParallelNo.isSelected( ) )
        {
            if ( jRadioButtonECOYes.isSelected( ) )
            {
                /*
                 * 写到内存缓存
                 */
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        747, 1, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
                iEnable |= 1;
            } else
            {
                /*
                 * 写到内存缓存
                 */
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        747, 0, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
                iDisnable |= 1;
            }
        }
        if ( jRadioButtonEPOYes.isSelected( ) )
        {
            iEnable |= 0x040;
            /*
             * 写到内存缓存
             */
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    748, 1, "", -1, Manager2.selPortIndex,
                    tmpIndex, -1, Manager2.ViewBuffer );
        } else
        {
            /*
             * 写到内存缓存
             */
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    748, 0, "", -1, Manager2.selPortIndex,
                    tmpIndex, -1, Manager2.ViewBuffer );
            iDisnable |= 0x040;
        }
        if ( workMode == 1 || workMode == 2 )
        {
            if ( jRadioButtonConverterYes.isSelected( ) )
            {
                /*
                 * 写到内存缓存
                 */
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        749, 1, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
                iEnable |= 2;
            } else
            {
                /*
                 * 写到内存缓存
                 */
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        749, 0, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
                iDisnable |= 2;
            }
        }
        if ( jRadioButtonAutoTransferYes.isSelected( ) )
        {
            iEnable |= 0x010;
            /*
             * 写到内存缓存
             */
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    751, 1, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        } else
        {
            /*
             * 写到内存缓存
             */
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    751, 0, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
            iDisnable |= 0x010;
        }
        if ( workMode == 1 || workMode == 2 )
        {
            if ( this.jRadioButtonFreqAutoDetectYes.isSelected( ) )
            {
                iEnable |= 0x008;
                /*
                 * 写到内存缓存
                 */
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        752, 1, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
            } else
            {
                /*
                 * 写到内存缓存
                 */
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        752, 0, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
                iDisnable |= 0x008;
            }
        }
        /*
         * ups 功率段切换使能
         */
        if ( powerType >= 1 && powerType <= 3 )
        {
            if ( workMode == 1 || workMode == 2 )
            {
                if ( this.jRadioButtonPowerSegmentYes.isSelected( ) )
                {
                    /*
                     * 写到内存缓存
                     */
                    new mautil( ).masetUPSInfoData( Manager2.osName,
                            753, 1, "", -1,
                            Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
                    iEnable |= 0x100;
                } else
                {
                    /*
                     * 写到内存缓存
                     */
                    new mautil( ).masetUPSInfoData( Manager2.osName,
                            753, 0, "", -1,
                            Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
                    iDisnable |= 0x100;
                }
            }
        }
        /*
         * ups Parallel use ,
         */
        if ( workMode == 1 )
        {
            if ( jRadioButtonParallelYes.isSelected( ) )
            {
                iEnable |= 0x004;
                /*
                 * 写到内存缓存
                 */
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        754, 1, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
            } else
            {
                /*
                 * 写到内存缓存
                 */
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        754, 0, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
                iDisnable |= 0x004;
            }
        }

        if ( jRadioButtonShortYes.isSelected( ) )
        {
            iEnable |= 0x080;
            /*
             * 写到内存缓存
             */
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    755, 1, "", -1, Manager2.selPortIndex,
                    tmpIndex, -1, Manager2.ViewBuffer );
        } else
        {
            iDisnable |= 0x080;
            /*
             * 写到内存缓存
             */
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    755, 0, "", -1, Manager2.selPortIndex,
                    tmpIndex, -1, Manager2.ViewBuffer );
        }
        if ( workMode == 1 || workMode == 2 )
        {
            if ( jRadioButtonDischargeYes.isSelected( ) )
            {
                int result;
                String msgString = new mautil( ).magetResourceMsg( "Dialog_UPSCTL_EnableDeepSchager" )
                        + "?";
                // The user is asked before deep discharge is enabled. Only OK (result 0) enables
                // it; Cancel or closing the dialog puts the bit in the disable mask.
                result = JOptionPane.showConfirmDialog( this, msgString, "Winpower",
                        JOptionPane.OK_CANCEL_OPTION );
                if ( result == 0 )
                {
                    iEnable |= 0x020;
                    /*
                     * 写到内存缓存
                     */
                    new mautil( ).masetUPSInfoData( Manager2.osName,
                            756, 1, "", -1,
                            Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
                } else
                {
                    iDisnable |= 0x020;
                    /*
                     * 写到内存缓存
                     */
                    new mautil( ).masetUPSInfoData( Manager2.osName,
                            756, 0, "", -1,
                            Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
                }
            } else
            {
                iDisnable |= 0x020;
                /*
                 * 写到内存缓存
                 */
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        756, 0, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
            }
        }

        // Auto bypass is handled only without a converter and with bypass off, the case where O
        // went into the enable list.
        if ( jRadioButtonConverterNo.isSelected( ) && jRadioButtonBypassOff.isSelected( ) )
        {
            if ( this.jRadioButtonAutoBypassYes.isSelected( ) )
            {
                iEnable |= 0x200;
                /*
                 * 写到内存缓存
                 */
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        764, 1, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
            } else
            {
                iDisnable |= 0x200;
                /*
                 * 写到内存缓存
                 */
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        764, 0, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
            }
        }

        // Both masks are formatted by checkString and sent as "FUNCE " and "FUNCD " commands,
        // enable first.
        String strEnable = checkString( iEnable );
        String strDisnable = checkString( iDisnable );

        if ( Manager2.ViewBuffer != 0 )
        {

            masnmputil mas = new masnmputil( );
            mas.masetRemoteLongCommand( "FUNCE " + strEnable, Manager2.selPortIndex, tmpIndex );

            // Only the masnmputil path follows FUNCE with masetupsRemoteControlParameterTITAN, and
            // it does so before FUNCD.
            new masnmputil( ).masetupsRemoteControlParameterTITAN( );
        } else
        {
            new mautil( ).masetData( Manager2.osName, 112, 118, "",
                    Manager2.selPortIndex, Manager2.ViewBuffer );
            new mautil( ).masetData( Manager2.osName, 119, -1,
                    "FUNCE " + strEnable, Manager2.selPortIndex, Manager2.ViewBuffer );
        }
        if ( Manager2.ViewBuffer != 0 )
        {
            masnmputil mas = new masnmputil( );
            mas.masetRemoteLongCommand( "FUNCD " + strDisnable, Manager2.selPortIndex,
                    tmpIndex );
        } else
        {
            new mautil( ).masetData( Manager2.osName, 112, 117, "",
                    Manager2.selPortIndex, Manager2.ViewBuffer );
            new mautil( ).masetData( Manager2.osName, 119, -1, "FUNCD "
                    + strDisnable, Manager2.selPortIndex, Manager2.ViewBuffer );
        }
        // This runs only after every command above has been issued.
        cancel( );
    }
}
