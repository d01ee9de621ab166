package com.ibm.ac.si.util;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * VersionUtil Utility that contains static methods. Used to compare version.
 */

public class VersionUtil
{

   static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
   private static final String CLASSNAME = "VersionUtil";
 private static LogUtil log =
    LogUtil.getDefaultInstance(LogUtil.RUNTIME_LOGGER_ID);

   
   
   /**
    * This class contains only static methods, so it should not be
    * instantiated
    */
   private VersionUtil()
   {
   }
   
   /**
    * Compares two versions in the manner of compareTo.
    *
    * @param version1
    * @param version2
    * @return 0 if version1 equals version2. <br>
    * 1 if version1 is bigger than version2 (or version2 is null or empty). <br>
    * -1 if version2 is bigger than version1 (or version1 is null or empty). <br>
    * 99 if a version is not valid.
    */
   public static int compareVersion(final String version1, final String version2) {
      final String METHOD = "compareVersion";
      log.traceEntry(CLASSNAME,METHOD,version1,version2);
      String greaterVersion ="";
      int EQUAL  = 0;
      int VER1_GREATER = 1;
      int VER2_GREATER = -1;
      int errorResult = 99;
      int result =0;
      
      //
      // Deal with case v1 == null && v2 == null
      // return 0
      //
      if (version1 == null && version2 == null){
         return EQUAL;
      }
      
      // Exactly one side is null here. The null side loses only if the other side is a valid
      // version; an invalid non-null side yields 99 instead.
      if (version1 == null || version2 == null){
         if (version1 != null){
            if (isValidVersion(version1)) {
               return VER1_GREATER;
            } else {
               System.out.println("Invalid version : "+version1);
               log.trace2(CLASSNAME,METHOD,"Invalid version : "+version1);   
               return errorResult;
            }         
         }else if (version2 != null){  
            //Null is less than anything, even ""
            if (isValidVersion(version2)) {
               return VER2_GREATER;
            } else {
               System.out.println("Invalid version : "+version2);
               log.trace2(CLASSNAME,METHOD,"Invalid version : "+version2);   
               return errorResult;
            }         
         }                
      }
      
      // Two empty strings are equal; empty versus non-empty is handled below before validation,
      // because "" does not match PATTERN.
      if ("".equals(version1) && "".equals(version2)) {
         return EQUAL;
      }
      if ("".equals(version1) || "".equals(version2)){
         System.out.println("Empty version1 and/or version2");
         log.trace2(CLASSNAME, METHOD, "Empty version1 and/or version2");
         if (!"".equals(version1)) {
            //""is less than anything else
            if (isValidVersion(version1)) {
               return VER1_GREATER;
            } else {
               System.out.println("Invalid version : "+version1);
               log.trace2(CLASSNAME,METHOD,"Invalid version : "+version1);   
               return errorResult;
            }         
         }else if (!"".equals(version2)) {
            if (isValidVersion(version2)) {
               return VER2_GREATER;
            } else {
               System.out.println("Invalid version : "+version2);
               log.trace2(CLASSNAME,METHOD,"Invalid version : "+version2);   
               
               return errorResult;
            }         
         }
      }
      
      // Both sides are non-empty and non-null here, so PATTERN alone decides validity.
      if (isValidVersion(version1) && isValidVersion(version2)){
         greaterVersion = getGreaterVersion(version1, version2);
         // A null result means every dot-separated part compared equal, with missing parts padded
         // as "0". So "1.0" equals "1".
         if(greaterVersion == null){
            result = EQUAL;
         }else {
            // getGreaterVersion returns one of its two arguments unchanged, so matching it against
            // each input tells which side won. If both inputs are equal ignoring case, version1
            // wins this test.
            if (version1.compareToIgnoreCase(greaterVersion) == 0) {
               result = VER1_GREATER;
            }else if (version2.compareToIgnoreCase(greaterVersion) == 0) {
               result = VER2_GREATER;
            }
         }
         log.traceExit(CLASSNAME,METHOD,""+result);   
         return result;
      } else {
         log.trace2(CLASSNAME,METHOD,"One of the versions is not valid:" +
                  "version1 = ["+version1+"] version2 = ["+version2+"]");
         return errorResult;
      }      
   }
   
   /**
    * Returns 1 when isVersionIncluded is true, otherwise 0.
    */
   public static short isVersionCompare (final String version, final String minVersion, 
         final String maxVersion ) {
      short result = 0;
      if (isVersionIncluded (version, minVersion, maxVersion )) {
         result = 1;
      }
      return result;
   }
   
   /**
    * @param version
    * @param minVersion
    * @param maxVersion
    * @return true if the version is within the minVersion and MaxVersion
    *        (inclusive)
    */
   public static boolean isVersionIncluded(final String version, final String
         minVersion,
      final String maxVersion )
   {
      final String METHOD = "isVersionIncluded";
      log.traceEntry(CLASSNAME,METHOD,new Object[]{version,minVersion,maxVersion});
      boolean isIncluded = false;
      
      //
      // If version to compare with is null return false.
      //
      if(version == null){
         log.traceExit(CLASSNAME,METHOD,"false: version is null. " +
                  "Treat it as this version is out of bounds of Min and Max. ");
         return isIncluded;
      }
      
      //
      // If min and max version is null, return true
      //
      if(minVersion == null && maxVersion == null){
         log.traceExit(CLASSNAME, METHOD,"true");
         return true;
      }else if(minVersion != null && maxVersion != null){
         if (minVersion.length() == 0 && maxVersion.length() == 0) {
            log.traceExit(CLASSNAME, METHOD,"true");
            return true;
      }                  
      }
      
      //
      //  If minimum version exists and versions are the same, 
      //  return true.
      if(minVersion != null && version.compareToIgnoreCase(minVersion) == 0){
         log.traceExit(CLASSNAME,METHOD,"true");
         return true;
      }
      
      if(minVersion == null){
         isIncluded = true;
      }else if(compareVersion(version, minVersion)>=0){
            isIncluded = true;
      }
      
      if(isIncluded == true){
         // The ignore-case equality test runs before compareVersion, so a version equal to
         // maxVersion is included. An invalid maxVersion makes compareVersion return 99, which
         // counts as above the bound.
         if(maxVersion != null && version.compareToIgnoreCase(maxVersion) == 0 ){
               log.traceExit(CLASSNAME,METHOD,"true");
               return true;
         }else if(maxVersion != null && compareVersion(version, maxVersion) > 0){
            isIncluded = false;
         }else{
            isIncluded = true;
         }
      }else{
         isIncluded = false;
      }
      
      log.traceExit(CLASSNAME, METHOD,isIncluded+"");
      return isIncluded;
   }

   /**
    * One or more alphanumeric runs joined by '+', '_', ' ' or '-', then up to 99 more such
    * sections after '.'. Example: "6.1_fp2.a-b" matches, while "1..2" and ".1" do not.
    */
   public final static String PATTERN=
      //each version section must start with a alphanumeric value
      "([0-9a-zA-Z]+([\\+_ \\-]+[0-9a-zA-Z]+)*)"+        
      //each version may consist of 0 to 99 sections 
      "(\\.([0-9a-zA-Z]+([\\+_ \\-]+[0-9a-zA-Z]+)*)){0,99}";
   
   /**
    * @param v - checks whether the input is a valid version string
    * @return true if the input matches PATTERN
    */
   public static boolean isValidVersion(String v) {
      final String METHOD = "isValidVersion";
      log.traceEntry(CLASSNAME, METHOD, v); 
      boolean isValid =true;

      //null strings and strings longer than 200 characters are invalid
      if(v == null || v.length() > 200){
            isValid= false;
      }else {
         isValid = Utilities.isMatch(v, PATTERN, true);
      }

      log.traceExit(CLASSNAME, METHOD,isValid+"");
      return isValid;
   }

   /**
    * @param version1
    * @param version2
    * @return greater version
    */
   public static String getGreaterVersion(final String version1,final String version2) {
      final String METHOD = "getGreaterVersion";
      log.traceEntry(CLASSNAME,METHOD,version1,version2);
      String greaterVersion = null;
      ArrayList versionParts1 = getVersionParts(version1);
      ArrayList versionParts2 = getVersionParts(version2);
      boolean found = false;
      int i = 0;
      
      // The shorter list is padded with "0" parts, so "1.0.0" against "1" compares equal. Padding
      // mutates only the local lists.
      while(found == false && (versionParts1.size() > i || versionParts2.size() > i)){
         String v1 = "";
         String v2 = "";
         if(versionParts1.size() > i){
            v1 = versionParts1.get(i).toString();
         }else {
            // The padding is added to the list as well as used for v1; the size check uses i, so
            // this runs once per missing index.
            versionParts1.add("0");
            v1 = "0";
         }   
         
         if(versionParts2.size() > i){
            v2 = versionParts2.get(i).toString();
         }else {
            versionParts2.add("0");
            v2 = "0";
         }
         int comparedResult = compareVersionParts(v1, v2);
         if(comparedResult == 0){
            i++; //equal, so continue to end of version numbers.
         }else{
            if(comparedResult == 1){
               greaterVersion = version1;
            }else{
               greaterVersion = version2;
            }
            found = true;
         }
      }  
      
      log.traceExit(CLASSNAME,METHOD,greaterVersion);
      return greaterVersion;
   }
   
   
   /**
    * @param versionPart1
    * @param versionPart2
    * @return 0 if equal, 1 if versionPart1 is bigger, 2 if versionPart2 is bigger
    */
   private static int compareVersionParts(final String versionPart1, final String versionPart2) {
      final String METHOD = "compareVersionParts";
      log.traceEntry(CLASSNAME,METHOD,versionPart1,versionPart2);
      int biggerVersion = 0;
      
      ArrayList v1List = arrangeVersionPartToArray(versionPart1);
      ArrayList v2List = arrangeVersionPartToArray(versionPart2);
      
      
      // An empty version part is smaller than a non-empty one
      if (v1List.isEmpty()) {
         if (v2List.isEmpty()) {
            return biggerVersion;
         } else {
            biggerVersion = 2;
            return biggerVersion;
         }
      } else if (v2List.isEmpty()){
         biggerVersion = 1;
         return biggerVersion;
      }
      
      int section = 0;
      boolean done = false;
      while (done == false) {
         
         String s1=null;
         String s2=null;
         if (section < v1List.size()){
            s1 = (String) v1List.get(section);
         }
         if(section < v2List.size()){
            s2 = (String) v2List.get(section);
         }
         if(s1 == null && s2 == null){
            // Reached end of both called versionParts simultaneously ("1.s1_s2".equals("1.s1_s2"))
            done = true;
            biggerVersion = 0;
         }else if (s1 == null){
            // Reached end of version v1 ("1.s1".equals("1.s1.s2"))
            done = true;
            biggerVersion = 2;
         }else if (s2 == null){
            // Reached end of version v2 ("1.s1.s2".equals("1.s1"))
            done = true;    
             biggerVersion = 1;
         }
         
         if (done == false) {
            // A run is either all digits or all non-digits, so its first character decides its
            // kind.
            if(Character.isDigit(s1.charAt(0))){
               if(Character.isDigit(s2.charAt(0))){
                  //both are digits
                  int cmp = new BigInteger(s1).compareTo(new BigInteger(s2));
                  if(cmp >  0){
                     biggerVersion = 1;
                     done = true;
                  }else if(cmp < 0){
                     biggerVersion = 2;
                     done = true;
                  }else{
                     //continue checking
                     section++;                  
                  }
               }else{
                  //digit alpha
                  biggerVersion = 2;
                  done = true;
               }
            }else if(Character.isDigit(s2.charAt(0))){
               // alpha digit
               biggerVersion =1;
               done = true;
            }else{
               //both alpha
               int r= s1.compareToIgnoreCase(s2);
               if( r > 0){
                  done = true;
                  biggerVersion = 1;
               } else if (r < 0){
                  done = true;
                  biggerVersion = 2;
               }else if(r == 0){
                  //Continue checking       
                  section++;
               }
            }
         }
      }
         
      
      log.traceExit(CLASSNAME,METHOD,new Integer(biggerVersion).toString());
      return biggerVersion;
   }
 
   
   /**
    * @param versionPart
    * @return ArrayList of versions separated by numbers or non-numbers
    */
   private static ArrayList arrangeVersionPartToArray(final String versionPart) {
      final String METHOD = "arrangeVersionPartToArray";
      log.traceEntry(CLASSNAME, METHOD,versionPart);
      ArrayList vList = new ArrayList();
      String subVersionPartOfTheKind = null;
      int startingPos = 0;
      String subVersion = versionPart;
      while(startingPos < versionPart.length()){
         subVersionPartOfTheKind = gatherDigitOrNonDigitCharsIntoString(subVersion, startingPos);
         vList.add(subVersionPartOfTheKind);
         // Every run has length at least 1 while text remains, so the loop advances and ends.
         startingPos = startingPos + (subVersionPartOfTheKind.length());
      }
      
      log.traceExit(CLASSNAME, METHOD);
      return vList;
   }
   
   /**
    * @param subVersionPart
    * @param pos
    * @return the run of only digits or only non-digits starting at pos
    */
   private static String gatherDigitOrNonDigitCharsIntoString(final String subVersionPart, final int pos) {
      final String METHOD = "gatherDigitOrNonDigitCharsIntoString";
      log.traceEntry(CLASSNAME, METHOD,subVersionPart, new Integer(pos).toString());
      String s = null;
      char c;
      boolean done = false;
      int lastPositionOfTheKind = 0;
      String subPart = subVersionPart.substring(pos, subVersionPart.length());
      int i=0;
      
      while(done == false) {
         if(i < subPart.length()){
            c = subPart.charAt(i);
            // Index 0 has no predecessor and always starts the run; the run ends at the first
            // change between digit and non-digit.
            if(i == 0){
               //skip.
            } else if(Character.isDigit(c) && !(Character.isDigit(subPart.charAt(i-1))) ||
                     !(Character.isDigit(c)) && Character.isDigit(subPart.charAt(i-1))){
               done = true;
               lastPositionOfTheKind = i;

            }
         } else{
            lastPositionOfTheKind = subPart.length();
            done = true;
         }
         i++;
      }
      s = subPart.substring(0, lastPositionOfTheKind);
      
      log.traceExit(CLASSNAME, METHOD,s);
      return s;
   }


   /**
    * @param version
    * @return the parts of the version separated by "."
    */
   private static ArrayList getVersionParts(final String version) {
      final String METHOD = "getVersionParts";
   log.traceEntry(CLASSNAME,METHOD,version);
   ArrayList versionPartList = new ArrayList();
   if(version == null){
      log.traceExit(CLASSNAME, METHOD, "Passed null version.");
      return versionPartList;
   }
   //
   // If there are no parts in the version, add "0" so that
   // there is something to compare against
   //
   StringTokenizer st = new StringTokenizer(version, ".");
   while(st.hasMoreTokens()){
      versionPartList.add(st.nextToken());
   }   
   if (versionPartList.isEmpty()) {
      versionPartList.add("0");
   }
   
   log.traceExit(CLASSNAME, METHOD,versionPartList);
   return versionPartList;
}  
   
   
   /**
    * @param version
    * @param minVersion
    * @param maxVersion
    * @return true if the version is not greater than maxVersion, comparing
    *        only as many parts as both versions have
    */
   public static boolean isVersionIncludedWithWildCard(final String version, final String
         minVersion,
		 final String maxVersion ){
	  final String METHOD = "isVersionIncludedWithWildCard";
      log.traceEntry(CLASSNAME, METHOD,new Object[]{version,minVersion,maxVersion});
      boolean isIncluded = false;
	   
	   // At least the first 2 parts of the version must be specified
	   ArrayList vParts = getVersionParts(version);
	   // Versions with fewer than two dot parts are rejected outright.
	   if (vParts.size() < 2) {
	      log.trace2(CLASSNAME, METHOD, 
	            "Illegal Version number - At least the first 2 parts of the version MUST be specified");
	      log.traceExit(CLASSNAME, METHOD, ""+isIncluded);
	      return isIncluded;
	   } else if ((vParts.get(0)=="") || (vParts.get(1)=="")) {
	      log.trace2(CLASSNAME, METHOD, 
	            "Blank parts in version "+
		        " - At least the first 2 parts of the version MUST be specified");
	         log.traceExit(CLASSNAME, METHOD, ""+isIncluded);
	         return isIncluded;
	   }

	   ArrayList maxParts = getVersionParts(maxVersion);

	   int numOfSectionsToCompare =Math.min(vParts.size(),maxParts.size());
	   boolean done = false;
	   
	   for (int i=0; (done == false && i< numOfSectionsToCompare);i++){
      
	      String ver = vParts.get(i).toString();
         String maxVer = maxParts.get(i).toString();
         if (compareVersionParts(ver, maxVer) == 1){
            isIncluded = false;
            done = true;
         } else if (compareVersionParts(ver, maxVer) == 2) {
            isIncluded = true;
            done = true;
         }
         else if (compareVersionParts(ver, maxVer) == 0){
            if (i+1 == numOfSectionsToCompare) {
               isIncluded = true;
               done = true;
            }
         } 
	   }
	   
      log.traceExit(CLASSNAME, METHOD);
      return isIncluded;
   }   
	
	
	/**
	 * @param version
	 * @param verList
	 * @return true if version contains match with any of the versions 
	 * in verList when @see isVersionIncludedWithWildCard is used
	 */
	public static boolean isVersionIncludedWithWildCard(String version, String[] verList) {
		final String METHOD = "isVersionIncludedWithWildCard(String,String[])";
        log.traceEntry(CLASSNAME, METHOD,new Object[]{version,verList});
		boolean isCompatible = false;
		
		for(int i=0; i<verList.length; i++) {
			// Each list entry is tested as the version, and the argument serves as its maximum,
			// with the prefix comparison above.
			if (compareVersion(verList[i], version) == 0 || 
			      isVersionIncludedWithWildCard(verList[i], version, version)) {
				isCompatible = true;
				break;
			}
		}
		return isCompatible;
	}
}
