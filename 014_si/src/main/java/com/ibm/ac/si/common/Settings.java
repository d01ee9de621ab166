package com.ibm.ac.si.common;

/**
 * Helpful methods for searching for and replacing setting strings in general
 * strings.
 */
public class Settings {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
    public static final String VARIABLE_START = "$(";
    public static final String VARIABLE_END = ")";

    /**
     * @return the name of the next setting string found in location, null if
     *         none found.
     */
    public static String getNextSettingInString( String location ) {
        int start = 0;
        String result = null;
        if((start = location.indexOf(VARIABLE_START)) != -1){
            int end = location.indexOf(VARIABLE_END, start);
            // Needed so a "$(" with no closing ")" yields null rather than a bad substring.
            if( end > start )
                result = location.substring(start + VARIABLE_START.length(), end);
        }
        return result;
    }
    
    /**
     * @return a String where the setting string settingName found in source has
     * been replaced by value.
     */
    public static String replaceSettingWithValue( String source, String settingName, String value ) {
        String setting = VARIABLE_START + settingName + VARIABLE_END;
        String result = source.substring(0, source.indexOf(setting));
        result = result + value;
        result = result + source.substring(source.indexOf(setting) + setting.length());
        return result;
    }    
}
