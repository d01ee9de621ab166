package com.ibm.tsiem.mdv.ia.helper;

import com.ibm.icu.text.Collator;
import com.ibm.icu.text.StringSearch;
import com.zerog.ia.api.pub.InstallerProxy;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.StringCharacterIterator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Scanner;
import java.util.UUID;

/**
 * Check Tools
 * 
 */

public class CheckTools {
	
	/**
	 * Installed files record: destination mapped to baseline
	 */
	public static HashMap<String, String> installedFiles = new HashMap<String, String>();
	
	/** Boolean default label of true */
	private static final String BOOLE_LBL_TRUE = "true";
	
	/** Boolean default label of yes */
	private static final String BOOLE_LBL_YES = "yes";
	
	/** Boolean default label of T */
	private static final String BOOLE_LBL_T = "t";
	
	/** Boolean default label of Y */
	private static final String BOOLE_LBL_Y = "y";

	/**
	 * Adds the destination file to the list unless it is already recorded
	 * with the same or a higher baseline
	 * @param destination
	 * @param baseline
	 */
	public static void updateInstalledFiles(String destination, String baseline) {
		// Baselines are compared as integers, so "9" is below "10"; non-numeric values throw
		// NumberFormatException. An equal or higher recorded baseline is kept.
		if (installedFiles.containsKey(destination)
				&& Integer.valueOf(installedFiles.get(destination))
						.intValue() >= Integer.valueOf(baseline)
						.intValue())
			return;
		else {
			installedFiles.put(destination, baseline);
		}
		
	}
	
	/**
	 * Returns the full path of the file
	 * @param base
	 * @param children
	 * @return
	 */
	public static String buildPath(String base, String[] children) {
		
		// Each part gets a trailing separator, and the last one is cut off; for example base "a"
		// with children {"b","c"} gives "a/b/c". An empty array gives just base.
		String path = base + File.separator;
		for (String child : children) {
			path += (child + File.separator);
		}
		
		if(path.endsWith(File.separator)) return path.substring(0, path.length() - 1);
		
		return path;
	}
	
	/**
	 * Generate UUID from an ID
	 * @param ID
	 * @return
	 */
	public static String generateUUID (String ID) {
		
		// A name-based (MD5, version 3) UUID, so the same ID always maps to the same 32 uppercase
		// hex characters. getBytes uses the platform charset.
		String uuid = UUID.nameUUIDFromBytes(ID.getBytes()).toString();
		return uuid.replaceAll("-", "").toUpperCase();
		
	}
	
	/**
	 * Aborts the installation with the specified error message code and 
	 * error level
	 * @param proxy
	 * @param messageCode
	 * @param errorCode
	 * 
	 * @throws InstallAbortException 
	 */
	public static void abortInstall(InstallerProxy proxy,
			final String messageCode, final int errorCode) throws InstallAbortException {
		// The abort flag is set before the throw; restore() reads a nonzero value here as an
		// aborted install.
		proxy.setVariable("$IA_ABORT_FLAG$", errorCode);
		proxy.setVariable("$IA_ABORT_MESSAGE$", messageCode);
		
		String nlsMessage = UITools.formatErrorMessage(proxy, messageCode);
		proxy.setVariable("$IA_ABORT_MESSAGE_NLS$", nlsMessage);
	
		UITools.getLogger().finest("Install will be aborted. Reason:"+ nlsMessage + ", error:"+ errorCode);	
		UITools.getLogger().finest("IA_ABORT_FLAG="+proxy.substitute("$IA_ABORT_FLAG$"));

		throw new InstallAbortException(nlsMessage);		
	}
	
	/**
	 * Finds the sub String in a string
	 * 
	 * @param target
	 * @param pattern
	 * @param installerLocale  -- installer locale
	 * 
	 * @return index of sub String in the target if found. -1 otherwise. 
	 */
	public static int icuIndexOf(final String target, final String pattern, final String installerLocale){
		StringCharacterIterator sci = new StringCharacterIterator(target);
	    int pos = -1;
	    
		  // The ICU StringSearch uses locale-sensitive collation, so the match can differ from
		  // String.indexOf.
		  StringSearch search = new StringSearch(pattern, sci,
		                 new Locale(installerLocale));
		  pos = search.first();
		  
		  return pos;
	}
	
	/**
	 * Gets version numbers from String. 
	 * 
	 * versionNumbers is an int[] with size of 4
	 * Parts that are not numbers are treated as 0.
	 * 
	 * @param version
	 * @param delimiter
	 * @param versionNumbers
	 */
	private static void getVersionParts(final String version, final String delimiter,
			int[] versionNumbers) {
		int i = 0;
		
		Scanner scan = new Scanner(version);  
		scan.useDelimiter(delimiter);  
		
		while (scan.hasNext() ) { 
			  try {  
				  // A nonnumeric part such as "x" in "1.x.3" becomes 0. Parts after the fourth are
				  // ignored.
				  versionNumbers[i] = scan.nextInt();
				  
			  } catch (Exception e) {
				  
				  //ignore, just put 0 as version number 
				  versionNumbers[i] = 0;	
			  }  
			  
			  i++;
			  
			  if (i >= versionNumbers.length)
				  break;
		 } 
		
	}
	
	/**
	 * Checks if it is valid "xx.xx.xx.xx" style version
	 * 
	 * If invalid, return false otherwise return true.
	 * 
	 * @param version
	 * @return
	 */
	public static boolean isValidVersion(String version){
		final String delimiter = "\\.";

		if (null == version) return false;
		
		String[] versionNumbers = version.split(delimiter);
		
		// Up to four parts are allowed; "1.2" is valid. An empty string splits to {""} and fails
		// the parse.
		if (versionNumbers.length > 4) return false;
		
		for(String number : versionNumbers){
			try{
				if (Integer.parseInt(number) < 0) return false;
			} catch (NumberFormatException e) {
				return false;
			}
		}

		return true;
	}
	
	/**
	 * Compares two version numbers, expects arguments like "x.x.x.x"
	 * @param v1
	 * @param v2
	 * 
	 * @return 	1 if v1 is larger
	 * 			-1 if v2 is larger
	 * 			0 if equal
	 */
	public static int versionCompare(String v1, String v2){
		
		final String delimiter = "\\.";
		int result = 0;
		
		// A null on either side compares as equal (0).
		if (null == v1 || null == v2) return result;
		
		int[] versionNumbers1 = new int[4];
		int[] versionNumbers2 = new int[4];
		
		getVersionParts(v1, delimiter, versionNumbers1);
		getVersionParts(v2, delimiter, versionNumbers2);

		for(int i = 0; i < versionNumbers1.length; i++){

			if (versionNumbers1[i] > versionNumbers2[i]) return 1;
			else if (versionNumbers1[i] < versionNumbers2[i]) return -1;

		}
		
		return result;		
	}
	
	
	/**
	 * Returns hostname
	 * @return 	the hostname if available, "localhost" if exception took place.
	 */
	public static String getHostname(){
		String hostname = "localhost";
		
		try{
			InetAddress localhost = InetAddress.getLocalHost();
			hostname = localhost.getHostName();
		}catch(UnknownHostException e){
			UITools.getLogger().finest("getHostname: exception " + e.getMessage());		
		}
		
		return hostname;
	}
	
	/**
	 * Parse string, to get boolean value
	 * @param str
	 * @return	boolean value
	 * 
	 * @notes case insensitive, keywords: "true", "T", "yes", "Y", otherwise returns false.
	 */
	public static boolean strToBoolean(String str){
		
		if(null == str) return false;
		
		Collator collator = Collator.getInstance();
		// SECONDARY strength ignores case but not accents, so "YES" and "Y" match.
		collator.setStrength(Collator.SECONDARY);
		
		if(collator.equals(str, BOOLE_LBL_TRUE) || collator.equals(str, BOOLE_LBL_T) ||
				collator.equals(str, BOOLE_LBL_YES) || collator.equals(str, BOOLE_LBL_Y))
			return true;
		
		return false;
	}
	
	/**
	 * Validates string variable
	 * 
	 * @param str
	 * @return 	false if null object or empty string inside 
	 */
	public static boolean isValidString(String str){
		if (null == str) return false;
		
		if (str.trim().equals("")) return false;
		
		return true;
	}
	
	/**
	 * Baseline shall be a string of decimal, with max length 10
	 * @param str
	 * @return
	 */
	public static boolean isValidBaseline(String str){
		if(null == str) return false;
		
		char[] baseline = str.toCharArray();
		
		// At most 10 characters; an empty string passes. isDigit accepts non-ASCII digits as well.
		if (baseline.length > ConstantDataManager.BASELINE_DIGIT_LENGTH) return false;
		
		for(char c : baseline)
			if(!Character.isDigit(c)) return false;
		
		return true;
	}
	
	/**
	 * Returns the locale of the file. Returns NULL if file does not exist,
	 * is not a file or has a not suported locale suffix
	 * 
	 * Locale is examed based on the RH format and file format. Example: 
	 * 
	 * messages_es.properties	
	 * 
	 * @param file
	 */
	public static String getLocale( File file ) {
		if ( ( file == null ) || !(file.exists()) || file.isDirectory() ) {
		return null;
		}
		
		// A name with no "." has no extension and gives null.
		if ( file.getName().lastIndexOf( "." ) < 0 ) {
		return null;
		}
		String fileName = file.getName().substring( 0, file.getName().lastIndexOf( "." ) );
		
		if ( fileName.matches( ".+_(de|en|es|fr|hu|it|ja|ko|pl|ru)$" ) ) {
		return fileName.substring( fileName.length() - 2 );
		}
		else if ( fileName.matches( ".+_(pt_BR|zh_CN|zh_TW)$" ) ) {
		return fileName.substring( fileName.length() - 5 );
		}
		
		return null;
		}
	
	/**
	 * Returns the file name of the locale file without the locale
	 * name and extension. Returns null if file does not exist or
	 * is not a file; a name without a supported locale suffix is
	 * returned without its extension only.
	 * 
	 * Locale is examed based on the RH format and file format. Example: 
	 * 
	 * messages_es.properties	
	 * 
	 * @param file
	 */
	public static String getFileNameWithoutLocale(  File file ) {
	if ( ( file == null ) || !(file.exists()) || file.isDirectory() ) {
	return null;
	}
	
	String fileName = file.getName().lastIndexOf( "." ) < 0 ? file.getName() : file.getName().substring( 0, file.getName().lastIndexOf( "." ) );
	String fileNameWithoutLocale = "";
	
	if ( fileName.matches( ".+_(de|en|es|fr|hu|it|ja|ko|pl|ru)$" ) ) {
	fileNameWithoutLocale = fileName.substring( 0, fileName.length() - 3 );
	}
	else if ( fileName.matches( ".+_(pt_BR|zh_CN|zh_TW)$" ) ) {
	// This cuts the underscore plus the five-character locale; for example "msg_zh_CN" gives
	// "msg".
	fileNameWithoutLocale = fileName.substring( 0, fileName.length() - 6 );
	}
	else {
		return fileName;
		}
	
	return fileNameWithoutLocale;
	}
}
