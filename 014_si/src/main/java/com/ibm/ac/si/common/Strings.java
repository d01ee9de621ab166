/*
 * Replaces every non-overlapping occurrence of a token, scanning left to right; replacing "." with
 * "-" in "a.b.c" gives "a-b-c".
 */
package com.ibm.ac.si.common;

public class Strings {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
    
    public static String replace(String string, String token, String replacement) {
        
        Objects.checkNull(string, "String cannot be null.");
        Objects.checkNull(token, "Token cannot be null.");
        Objects.checkNull(replacement, "Replacement cannot be null.");
        
        StringBuffer finalString = new StringBuffer();
        
        int lastIndex = 0;
        for (int index = string.indexOf(token); index != -1; index = string.indexOf(token, lastIndex)) {
            finalString.append(string.substring(lastIndex, index));
            finalString.append(replacement);
            // The search resumes after the matched token, so "aaa" with token "aa" matches once
            // and keeps the trailing "a".
            lastIndex = index + token.length();
        }
        if (lastIndex < string.length()) 
            finalString.append(string.substring(lastIndex));
        
        return finalString.toString();
    }
}
