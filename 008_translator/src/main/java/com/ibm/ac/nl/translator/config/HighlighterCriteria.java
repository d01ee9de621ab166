/*
 * Holds one search-and-replace rule: a pattern, whether it is a regex, whether it only highlights,
 * a replacement, whether it is switched on, and an optional colour. toString writes these fields
 * in a fixed order and the String constructor reads them back by position, so the two must change
 * together.
 */
package com.ibm.ac.nl.translator.config;

import org.eclipse.swt.graphics.RGB;

/**
 * 
 * Highligher Criteria parameters are as follows:
 * -----------------------------------------------------
 * "<pattern>" # <<regex>> # <<onlyHightlight>> # "<<replacement>>" # <<isChecked>> # <<r>> # <<g>> # <<b>> #
 * 
 * A "#" or "!" (the separator of a stored list of criteria) in the pattern or the replacement is
 * written as "\#" or "\!", so it separates nothing.
 * 
 */

public class HighlighterCriteria {
    private String pattern;
    private boolean isRegex;
    private boolean onlyHighlight;
    private String replacement;
    private RGB highlighter = null;
    
    private final String VALUE_SEPARATOR = "#";
    private final String STRING_ENCLOSER = "\"";
    private boolean _isChecked;

    public HighlighterCriteria() {
    }
    
    /**
     * Parses the form toString writes: fields split on each "#" that no "\" escapes, strings in
     * double quotes, "\"\"" meaning null.
     */
    public HighlighterCriteria(String toString) {
        
        // The lookbehind skips any "#" preceded by a backslash, so escaped separators stay inside
        // a field. split also drops trailing empty fields, which is what leaves five values when
        // no colour was written.
        String[] values = toString.split("(?<!\\\\)" + VALUE_SEPARATOR);
        // Two bare quotes are read as null; an empty pattern is written the same way, so it comes
        // back as null rather than as an empty string.
        if (values[0].equals("\"\"")){
            setPattern(null);
        }
        else{
            // Strips the enclosing quotes, then turns each "\#" or "\!" back into the plain
            // character. A field shorter than two characters makes substring throw.
            setPattern(values[0].substring(1, values[0].length()-1).replaceAll("\\\\([#!])", "$1"));
        }
        // Boolean(String) yields true only for "true" in any letter case; any other text gives
        // false.
        setRegex(new Boolean(values[1]).booleanValue());
        setOnlyHighlight(new Boolean(values[2]).booleanValue());
        
        if (values[3].equals("\"\"")){
            setReplacement(null);
        }
        else{
            setReplacement(values[3].substring(1, values[3].length()-1).replaceAll("\\\\([#!])", "$1"));
        }
        
        setChecked(new Boolean(values[4]).booleanValue());
        // A rule saved without a colour ends in four bare separators, which split discards,
        // leaving exactly five values; the highlighter then stays null.
        if(values.length == 5){
            return;
        }

        int red = Integer.parseInt(values[5]);
        int green = Integer.parseInt(values[6]);
        int blue = Integer.parseInt(values[7]);
        setHighlighter(new RGB(red,green,blue));
    }

    public String getPattern() {
        return pattern;
    }
    public void setPattern(String pattern) {
        this.pattern = pattern;
    }
    public boolean isRegex() {
        return isRegex;
    }
    public void setRegex(boolean isRegex) {
        this.isRegex = isRegex;
    }
    
    public boolean isOnlyHighlight() {
        return onlyHighlight;
    }
    
    public void setOnlyHighlight(boolean onlyHighlight) {
        this.onlyHighlight = onlyHighlight;
    }
    
    /**
     * Never returns null: a missing replacement reads as an empty string, so toString always
     * writes the replacement between quotes.
     */
    public String getReplacement() {
        if(replacement == null){
            return "";
        }
        return replacement;
    }
    public void setReplacement(String replacement) {
        this.replacement = replacement;
    }

    public RGB getHighlighter() {
        return highlighter;
    }

    public void setHighlighter(RGB highlighter) {
        this.highlighter = highlighter;
    }

    public void setChecked(boolean isChecked) {
        _isChecked  = isChecked;
    }
    
    public boolean isChecked(){
        return _isChecked;

    }

	public String toString() {
		StringBuffer buffer = new StringBuffer();
		
		buffer.append(STRING_ENCLOSER);
		String pattern = getPattern();
		if(pattern != null){
			// Puts a backslash before every "#" or "!", e.g. "a#b" becomes "a\#b", so neither the
			// field split nor the list split cuts inside the pattern.
			buffer.append(pattern.replaceAll("([#!])", "\\\\$1"));
		}
		buffer.append(STRING_ENCLOSER);
		buffer.append(VALUE_SEPARATOR);
		buffer.append(Boolean.toString(isRegex()));
		buffer.append(VALUE_SEPARATOR);
		buffer.append(Boolean.toString(isOnlyHighlight()));
		buffer.append(VALUE_SEPARATOR);
		buffer.append(STRING_ENCLOSER);
		String replacement = getReplacement();
		if(replacement != null){
			buffer.append(replacement.replaceAll("([#!])", "\\\\$1"));
		}
		else{
		    buffer.append("");
		}
		
		buffer.append(STRING_ENCLOSER);
		buffer.append(VALUE_SEPARATOR);
		buffer.append(Boolean.toString(isChecked()));
		buffer.append(VALUE_SEPARATOR);
		
		// Without a colour the three colour fields stay empty, e.g. "x"#false#false#""#true####.
		if(getHighlighter() != null){
			buffer.append(getHighlighter().red);
		}
		buffer.append(VALUE_SEPARATOR);
		if(getHighlighter() != null){
			buffer.append(getHighlighter().green);
		}
		buffer.append(VALUE_SEPARATOR);
		if(getHighlighter() != null){
			buffer.append(getHighlighter().blue);
		}
		buffer.append(VALUE_SEPARATOR);
		
		return buffer.toString();
	}
	
	/**
	 * Round-trips a rule whose pattern is the text null and whose replacement is two quote
	 * characters: the pattern comes back as "null", because only an exact pair of quotes reads as
	 * null, and the replacement, written as four quotes, is read back as two.
	 */
	public static void main(String [] args){
		HighlighterCriteria object = new HighlighterCriteria();
		object.setPattern("null");
		object.setReplacement("\"\"");
		String str = object.toString();
		object = new HighlighterCriteria(str);
		System.out.println();
	}
}
