package com.ibm.ac.si.ap.action.win.registry;

import com.ibm.ac.si.common.ByteConverter;
import com.ibm.ac.si.common.Strings;
import com.ibm.ac.si.util.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * This class parses a Windows reg file and reports the keys and values it
 * finds to an interpreter.
 *   
 */
public class WinRegistryFileParser {
    /**
     * Legal notice kept as a package-visible constant; the class never reads it.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
 
 
    /**
     * Creates a parser and sets up the mapping of reg file type strings to
     * registry types.
     */
    public WinRegistryFileParser() {
		final String METHOD = "WinRegistryFileParser(StringBuffer)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD);
		
		// The empty prefix is for quoted values with no type tag; getDataType returns "" when
		// there is no colon.
		typeTable.put("", Type.STRING); //$NON-NLS-1$
		typeTable.put("multi_sz", Type.MULTI_STRING); //$NON-NLS-1$
		typeTable.put("dword", Type.DWORD); //$NON-NLS-1$
		typeTable.put("hex", Type.BINARY); //$NON-NLS-1$
		// hex(3) and hex(4) share Type with "hex" and "dword", but they are still decoded by the
		// Type they map to here.
		typeTable.put("hex(3)", Type.BINARY); //$NON-NLS-1$
		typeTable.put("hex(4)", Type.DWORD); //$NON-NLS-1$
		typeTable.put("hex(2)", Type.EXPAND_STRING); //$NON-NLS-1$
		typeTable.put("hex(7)", Type.MULTI_STRING); //$NON-NLS-1$
		
		log.traceExit(CLASSNAME, METHOD);
    }
    
    
    /**
     * Parses the specified file and executes the function represented by the
     * interpreter as it encounters the corresponding token in the file.
     * 
     * @param registryFileData reg file data
     * @param interpreter interpreter
     * @throws IOException 
     */
    public void parse(InputStream registryFileData, Interpreter interpreter) throws IOException {
        final String METHOD = "parse(InputStream, Interpreter)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, registryFileData, interpreter);
        
        BufferedReader reader = null;
        
        try {
            // The stream is decoded as UTF-16, which reads a leading byte-order mark to choose the
            // byte order. The reader, and with it the stream, is closed even on failure.
            reader = new BufferedReader(new InputStreamReader(registryFileData, "UTF-16")); //$NON-NLS-1$

            String line = readNextConsolidatedLine(reader);

            // Lines before the first key, such as a header, are read and dropped.
            while (line != null) {
                if (isKey(line)) {
                    // parseKey returns the line that ended its value block, often the next key. It
                    // is reused rather than re-read, otherwise that key would be skipped.
                    line = parseKey(line, reader, interpreter);
                } else {
                    line = readNextConsolidatedLine(reader);
                }
            }
        } finally {
            if (reader != null) {
                reader.close();
            }
        }
        
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Finds the first index occurrence of the search string starting at the
     * first character of the buffer. If the search query is found and is part
     * of an escaped sequence, the search continues until a match that is not
     * part of an escaped sequence is found or no more occurrences are found.
     * 
     * @param theQueryString The query string to search for.
     * @return The index of the first occurrence of the search string in this
     *         string. Returns -1 if the search string is not found.
     * @throws NullPointerException If the query search string is null.
     */
    protected int indexOf(String theSearchString, String theQueryString) {
        return indexOf(theSearchString, theQueryString, 0);
    }
    
    /**
     * Finds the first index occurrence of the search string starting at the
     * given index. If the search query is found and is part of an escaped
     * sequence, the search continues until a match that is not part of an
     * escaped sequence is found or no more occurrences are found.
     * 
     * @param theIndex The index to start the query at.
     * @param theQueryString The query string to search for.
     * @return The index of the first occurrence of the search string in this
     *         string. Returns -1 if the search string is not found.
     * @throws NullPointerException If the query search string is null.
     */
    protected int indexOf(String theSearchString, String theQueryString, int theIndex) {
        final String METHOD = "indexOf(String, String, int)"; //$NON-NLS-1$

        Object[] args = new Object[] {theSearchString, theQueryString,
                        new Integer(theIndex)};
        log.traceEntry(CLASSNAME, METHOD, args);
        
        // Matches preceded by an odd number of backslashes are skipped, and the search restarts
        // just past them. For the text "x\"y" and the query quote from index 1, index 3 is skipped
        // (one backslash) and 5 is returned.
        int index = theSearchString.indexOf(theQueryString, theIndex);
        if (index == -1) {
	        log.traceExit(CLASSNAME, METHOD, new Integer(index));
            return index;      
        }
       
        // Count the backslashes directly preceding the match
        int numberEscapes = getBackSlashCountBeforeIndex(theSearchString, index);

        int searchStringLength = theQueryString.length();
        
        if ((numberEscapes % 2) != 0) { // The search string is escaped
            index = indexOf(theSearchString, theQueryString, index + searchStringLength);
            
        } else if (("\\".equals(theQueryString)) && (index < (theSearchString.length() - 1))) { //$NON-NLS-1$
            char followingChar = theSearchString.charAt(index + 1);
            if ((followingChar == '\\') || (followingChar == '"')) {
                // This backslash is followed by a backslash or a quote so it is an escaped sequence
                index = indexOf(theSearchString, theQueryString, index + searchStringLength);
            } 
        }
        
        log.traceExit(CLASSNAME, METHOD, new Integer(index));
        return index;
    }
    
    private int getBackSlashCountBeforeIndex(String value, int index) { 
        final String METHOD = "getBackSlashCountBeforeIndex(String, int)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, value, new Integer(index));
        
        int escapeCount = 0;                  
        // Counts only the run of backslashes touching the index, stopping at the start of the
        // string.
        while ((index > 0) && (value.charAt(--index) == '\\')) {
            escapeCount++;
        }
        
        log.traceExit(CLASSNAME, METHOD, new Integer(escapeCount));
        return escapeCount;
    }
    
    private boolean isKey(String theLine) {
        final String METHOD = "isKey(String)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, theLine);

        boolean isKey = (theLine.trim()).startsWith("["); //$NON-NLS-1$

        log.traceExit(CLASSNAME, METHOD, new Boolean(isKey));
        return isKey;
    }

    private boolean isDeleteKey(String theLine) { 
        final String METHOD = "isDeleteKey(String)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, theLine);

        boolean isDeleteKey = (theLine.trim()).startsWith("[-"); //$NON-NLS-1$

        log.traceExit(CLASSNAME, METHOD, new Boolean(isDeleteKey));
        return isDeleteKey;
    }
    
    private String parseKey(String theLine, BufferedReader theReader, Interpreter interpreter)
                    throws IOException {
        final String METHOD = "parseKey(String, BufferedReader, Interpreter)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, new Object[] {theLine, theReader, interpreter});
        
        String nextLine = null;
        
        // This must be tested before isKey, because "[-" also starts with "[".
        if (isDeleteKey(theLine)) {
            nextLine = parseDeleteKey(theLine, theReader, interpreter);
        } else if (isKey(theLine)) {
            nextLine = parseAddKey(theLine, theReader, interpreter);
        } else {
            nextLine = readNextConsolidatedLine(theReader);
        }
        
        log.traceExit(CLASSNAME, METHOD, nextLine);
        return nextLine;
    }
    
    private String parseDeleteKey(String theLine, BufferedReader theReader, Interpreter interpreter)
                    throws IOException {
        final String METHOD = "parseDeleteKey(String, BufferedReader, Interpreter)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, new Object[] {theLine, theReader, interpreter});
        
        String hive = getHive(theLine);
        String key = getKey(theLine);
        interpreter.foundDeleteKey(hive, key);

        String nextLine = parseNextValues(theReader, interpreter, hive, key);
        
        log.traceExit(CLASSNAME, METHOD, nextLine);
        return nextLine;
    }
    
    private String parseAddKey(String theLine, BufferedReader theReader, Interpreter interpreter)
                    throws IOException {
        final String METHOD = "parseAddKey(String, BufferedReader, Interpreter)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, new Object[] {theLine, theReader, interpreter});

        String hive = getHive(theLine);
        String key = getKey(theLine);
        interpreter.foundAddKey(hive, key);

        String nextLine = parseNextValues(theReader, interpreter, hive, key);
        
        log.traceExit(CLASSNAME, METHOD, nextLine);
        return nextLine;
    }
    
    private String parseNextValues(BufferedReader theReader, Interpreter interpreter,
                    String hive, String key) throws IOException {
        final String METHOD = "parseNextValues(BufferedReader, Interpreter, String, String)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, new Object[] {theReader, interpreter, hive, key});

        String nextLine = readNextConsolidatedLine(theReader);

        // A value block ends at end of input, a blank line or the next key line. The key line is
        // returned to the caller unconsumed. Lines not starting with a quote or "@" are skipped.
        while ((nextLine != null) && (!"".equals(nextLine.trim())) //$NON-NLS-1$
                        && (!isKey(nextLine))) {
            
            String trimmedLine = nextLine.trim();
            if (trimmedLine.startsWith("\"") || trimmedLine.startsWith("@")) { //$NON-NLS-1$ //$NON-NLS-2$
                parseValue(nextLine, hive, key, interpreter);
            }
       
            nextLine = readNextConsolidatedLine(theReader);
        }
        
        log.traceExit(CLASSNAME, METHOD, nextLine);
        return nextLine;
    }
    
    private String readNextConsolidatedLine(BufferedReader theReader) throws IOException {
        final String METHOD = "readNextConsolidatedLine(BufferedReader)"; //$NON-NLS-1$  
        log.traceEntry(CLASSNAME, METHOD, theReader);
        
        String line = theReader.readLine();
        line = getConsolidatedLine(line, theReader);
        
        log.traceExit(CLASSNAME, METHOD, line);
        return line;
    }
    
    private void parseValue(String theLine, String hive, String key, Interpreter interpreter)
                    throws IOException {
        final String METHOD = "parseValue(String, String, String, Interpreter)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, new Object[] {theLine, hive, key, interpreter});
        
        String name = getName(theLine);

        if (isDeleteValue(theLine)) {
            interpreter.foundDeleteValue(hive, key, name);
            
        } else {
            
            String typeString = getDataType(name, theLine);
            Type type = getType(typeString);
 
            byte[] data = convertDataToByteArray(name, theLine, type);
            
            interpreter.foundAddValue(hive, key, name, type, data);
        }
        
        log.traceExit(CLASSNAME, METHOD);
    }
    
    private boolean isDeleteValue(String theLine) {
        final String METHOD = "isDeleteValue(String)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, theLine);

        // A line such as "name"=- asks for the value to be deleted, so no type or data is parsed.
        boolean isDelValue = ((theLine.trim()).endsWith("=-")); //$NON-NLS-1$

        log.traceExit(CLASSNAME, METHOD, new Boolean(isDelValue));
        return isDelValue;
    }
    
    private Type getType(String typeString) {
        final String METHOD = "getType(String)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, typeString);
      
        // Returns null for a prefix missing from typeTable.
        Type returnValue = (Type) typeTable.get(typeString);
        
        log.traceExit(CLASSNAME, METHOD, returnValue);
        return returnValue;
    }
    
    private String getDataType(String name, String theLine) throws IOException {
        final String METHOD = "getDataType(String, String)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, name, theLine);
        
        String typeAndData = getTypeAndData(name, theLine);
       
        String dataType;
        // Only the first colon counts, so "hex(2):41,00" gives "hex(2)". A quoted string with no
        // tag gives "".
        int typeSeparatorIndex = typeAndData.indexOf(":"); //$NON-NLS-1$
        if (typeSeparatorIndex != -1) {
            dataType = typeAndData.substring(0, typeSeparatorIndex);
        } else {
            dataType = ""; //$NON-NLS-1$
        }
        
        log.traceExit(CLASSNAME, METHOD, dataType);
        return dataType;
    }
    
    private String getTypeAndData(String name, String theLine) throws IOException {
        final String METHOD = "getTypeAndData(String, String)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, name, theLine);
        
        String typeAndData = theLine;
        if (!"".equals(name)) { //$NON-NLS-1$
            // Skips the name plus its two quotes. For "ab"=dword:1 the name "ab" has length 2, so
            // substring(4) leaves "=dword:1".
            typeAndData = theLine.substring(name.length() + 2);
        }
        // Keeps everything after the first '='. This works for a default "@=" line, whose name is
        // "", as well.
        typeAndData = typeAndData.substring(typeAndData.indexOf("=") + 1); //$NON-NLS-1$
        
        log.traceExit(CLASSNAME, METHOD, typeAndData);
        return typeAndData;
    }
        
    protected String getConsolidatedLine(String theLine, BufferedReader theReader)
                    throws IOException {
        final String METHOD = "getConsolidatedLine(String, BufferedReader)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, theLine, theReader);
        
        if (theLine == null) {
            log.traceExit(CLASSNAME, METHOD);
            return null;
        }
        
        // The line is trimmed before the trailing backslash is tested, so trailing spaces after
        // the backslash still continue the line.
        theLine = theLine.trim();
        if (theLine.endsWith("\\")) { //$NON-NLS-1$

            // Continuations chain recursively. "hex:01,\" followed by "  02" becomes "hex:01,02".
            // If input ends after a backslash, the backslash is dropped and nothing is appended.
            String nextLine = getConsolidatedLine(theReader.readLine(), theReader);
            if (nextLine == null) {
                nextLine = ""; //$NON-NLS-1$
            }
            theLine = theLine.substring(0, theLine.length() - 1) + nextLine;
        }

        log.traceExit(CLASSNAME, METHOD, theLine);
        return theLine;
    }

    private byte[] convertDataToByteArray(String name, String theLine, Type type) throws IOException {
        final String METHOD = "convertDataToByteArray(String, String, Type)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, new Object[] {name, theLine, type});
        
        byte[] data = null;
        String typeAndData = getTypeAndData(name, theLine);
        
        if (type.equals(Type.STRING)) {
            // Strips the surrounding quotes by position, assuming the data is exactly one quoted
            // string.
            String stringData = typeAndData.substring(1, typeAndData.length() - 1);
            stringData = removeEscapedCharacters(stringData);
            
            data = ByteConverter.toByteArray(stringData);
            
            log.traceExit(CLASSNAME, METHOD, data);
            return data;
        }
        
        String stringData = null;
        int typeSeparatorIndex = typeAndData.indexOf(":"); //$NON-NLS-1$
        if (typeSeparatorIndex != -1) {
            stringData = typeAndData.substring(typeSeparatorIndex + 1);
        }
       
        if (type.equals(Type.DWORD)) {
            data = convertDWordDataToByteArray(stringData);
        } else if (type.equals(Type.BINARY)) {
            data = convertCommaSeparatedHexToByteArray(stringData);
        } else if (type.equals(Type.EXPAND_STRING)) {
            data = convertCommaSeparatedHexToByteArray(stringData);
        } else if (type.equals(Type.MULTI_STRING)) {
            data = convertCommaSeparatedHexToByteArray(stringData);
        } else {
            throw new UnsupportedEncodingException("Unknown encoding: " + typeAndData); //$NON-NLS-1$
        }
        
        log.traceExit(CLASSNAME, METHOD, data);
        return data;
    }
    
    private String removeEscapedCharacters(String stringData) {
        final String METHOD = "removeEscapedCharacters(String)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, stringData);
        
        // Unescape backslashes
        stringData = Strings.replace(stringData, "\\\\", "\\"); //$NON-NLS-1$ //$NON-NLS-2$
        
        // Unescape quotes
        stringData = Strings.replace(stringData, "\\\"", "\""); //$NON-NLS-1$ //$NON-NLS-2$
        
        log.traceExit(CLASSNAME, METHOD, stringData);
        return stringData;
    }

    private byte[] convertDWordDataToByteArray(String stringData) {
        final String METHOD = "convertDWordDataToByteArray(String)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, stringData);

        // Parsed as hexadecimal, so "0000000a" is 10. It is emitted as Long.SIZE / 8 = 8 bytes.
        // hex(4) data lists comma-separated bytes, least significant first.
        long theLongValue = 0;
        if (stringData.indexOf(",") != -1) { //$NON-NLS-1$
            StringTokenizer tokenizer = new StringTokenizer(stringData, ","); //$NON-NLS-1$
            int shift = 0;
            while (tokenizer.hasMoreTokens()) {
                theLongValue |= (Integer.parseInt(tokenizer.nextToken(), 16) & 0xFFL) << shift;
                shift += 8;
            }
        } else {
            theLongValue = Long.parseLong(stringData, 16);
        }
        byte[] data = ByteConverter.toByteArray(theLongValue, Long.SIZE / 8);

        log.traceExit(CLASSNAME, METHOD, data);
        return data;
    }
    
    private byte[] convertCommaSeparatedHexToByteArray(String stringData)
                    throws UnsupportedEncodingException {
        final String METHOD = "convertCommaSeparatedHexToByteArray(String)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, stringData);

        // StringTokenizer skips empty tokens, so "01,,02" yields 2 bytes. Each token is parsed as
        // hex and masked to its low byte, so "ff" becomes (byte) 0xFF.
        StringTokenizer tokenizer = new StringTokenizer(stringData, ","); //$NON-NLS-1$
        int tokens = tokenizer.countTokens();

        byte[] data = new byte[tokens];
        
        int location = 0;
        while (tokenizer.hasMoreTokens()) {
            String nextToken = tokenizer.nextToken();
            int intValue = Integer.parseInt(nextToken, 16);
            data[location] = (byte) (intValue & 0xFF);
            location++;
        }

        log.traceExit(CLASSNAME, METHOD, data);
        return data;
    }
    
    private String getName(String theLine) {
        final String METHOD = "getName(String)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, theLine);
        
        theLine = theLine.trim();
        // A line starting with "@" is the key's default value, reported with the empty name.
        if (theLine.startsWith("@")) { //$NON-NLS-1$
            log.traceExit(CLASSNAME, METHOD, ""); //$NON-NLS-1$
            return ""; //$NON-NLS-1$
        }
        
        // Uses the escape-aware indexOf so an escaped quote inside the name does not end it.
        int firstQuote = indexOf(theLine, "\"");   //$NON-NLS-1$
        int secondQuote = indexOf(theLine, "\"", firstQuote + 1); //$NON-NLS-1$
        String name = theLine.substring(firstQuote + 1, secondQuote);
        
        name = removeEscapedCharacters(name);
        
        log.traceExit(CLASSNAME, METHOD, name);
        return name;
    }
    
    private String getHive(String theLine) {
        final String METHOD = "getHive(String)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, theLine);

        String contents = getKeyWithHive(theLine);

        // The hive is the text before the first backslash. For [HKEY_CURRENT_USER\Software\A] it
        // is HKEY_CURRENT_USER, and getKey returns Software\A. With no backslash it is the whole text.
        int separator = contents.indexOf("\\"); //$NON-NLS-1$
        String hive = (separator == -1) ? contents : contents.substring(0, separator);

        log.traceExit(CLASSNAME, METHOD, hive);
        return hive;
    }
    
    private String getKey(String theLine) {
        final String METHOD = "getKey(String)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, theLine);

        String keyWithHive = getKeyWithHive(theLine);
        int separator = keyWithHive.indexOf("\\"); //$NON-NLS-1$
        String key = (separator == -1) ? "" : keyWithHive.substring(separator + 1); //$NON-NLS-1$

        log.traceExit(CLASSNAME, METHOD, key);
        return key;
    }
    
    private String getKeyWithHive(String theLine) {
        final String METHOD = "getKeyWithHive(String)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, theLine);

        theLine = theLine.trim();

        // The content starts after "[" or, for a delete key, after "[-".
        int afterStartBracket = 1;
        if (isDeleteKey(theLine)) {
            afterStartBracket = 2;
        }

        // Uses the last ']' so a ']' inside the key path stays part of the key.
        int endBracket = theLine.lastIndexOf("]"); //$NON-NLS-1$

        String keyWithHive = theLine.substring(afterStartBracket, endBracket);

        log.traceExit(CLASSNAME, METHOD, keyWithHive);

        return keyWithHive;
    }
    
    /**
     * The Interpreter interface exposes the methods used to interpret various
     * aspects of a registry file.
     *  
     */
    public interface Interpreter {
            
        /**
         * <p>
         * Adds the key represented by <code>hKey</code> and <code>key</code>.
         * </p>
         *
         * @param hKey  The root key to which this subkey belongs to which may be replaced with its prefix
         * @param key The key to be added.
         */
        void foundAddKey(String hKey, String key);
        
        /**
         * <p>
         * Adds a value to the registry with the specified <code>hKey</code>, <code>key</code>, <code>name</code>,
         * <code>type</code>, and <code>data</code>.
         * </p>
         *
         * @param hKey  The root key to which this subkey belongs to which may be replaced with its prefix
         * @param key The key the value is added to.
         * @param name The name of the value.
         * @param type The data type of the value.
         * @param data The data to store with the value.
         */
        void foundAddValue(String hKey, String key, String name, Type type, byte[] data);
        
        /**
         * <p>
         * Deletes the specified key, including all subkeys.
         * </p>
         *
         * @param hKey  The root key to which this subkey belongs to which may be replaced with its prefix
         * @param key The key we want to delete.
         */        
        void foundDeleteKey(String hKey, String key);
        
        /**
         * <p>
         * Deletes the specified value in the given <code>key</code>.
         * </p>
         *
         * @param hKey  The root key to which this subkey belongs to which may be replaced with its prefix
         * @param key The key holding the value.
         * @param name The name of the value we want to delete.
         */ 
        void foundDeleteValue(String hKey, String key, String name);
    }


    /** Mapping of type string to Type **/
    private HashMap typeTable = new HashMap();

	
	
    /** Logging **/
    protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
    private static final String	CLASSNAME = "WinRegistryFileParser"; //$NON-NLS-1$

	
}
