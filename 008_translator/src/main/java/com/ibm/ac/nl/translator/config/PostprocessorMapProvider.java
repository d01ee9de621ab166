/*
 * Turns the switched-on highlighter rules from the shared configuration into two tables from
 * pattern to replacement text, one for regex rules and one for plain-text rules. The tables are
 * filled once in the constructor, so an existing instance does not see later configuration
 * changes. In HTML mode with search-and-highlight enabled, a rule with a colour gets its
 * replacement wrapped by getSpanText in a coloured SPAN element, with angle brackets outside
 * existing SPAN elements escaped.
 */
package com.ibm.ac.nl.translator.config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.graphics.RGB;

public class PostprocessorMapProvider {

    private Map regexMap = new HashMap();
    private Map automataMap = new HashMap();
    private boolean _isHTML = true;
    private TranslatorConfig _translatorConfig = null;
    
    public PostprocessorMapProvider(boolean isHTML) {
        _isHTML = isHTML;
        _translatorConfig = TranslatorConfig.getInstance();
        initMaps();
    }

    /**
     * Unchecked rules are skipped. For each pattern only the last rule with that pattern survives,
     * because put replaces an earlier value.
     */
    private void initMaps() {
        List highlights = _translatorConfig.getHighlighterCriteria();
                
        for (int i = 0; i < highlights.size(); i++) {
            HighlighterCriteria criteria = (HighlighterCriteria) highlights.get(i);
            if (criteria.isChecked()) {
                String replacement = criteria.getReplacement();
                String pattern = criteria.getPattern();
                boolean ignore = false;
                    
                // A highlight-only rule must leave the text unchanged, so it is dropped unless the
                // colour step below adds a span.
                if (criteria.isOnlyHighlight()) {
                    ignore = true;
                    
                    if (criteria.isRegex()) {                       
                        // A regex rule gets its pattern wrapped in a group and the literal
                        // replacement "{0}"; e.g. "a+" becomes "(a+)".
                        replacement = "{0}";
                        pattern = new StringBuffer("(").append(pattern).append(")").toString();
                    }
                    else {
                        // A plain-text rule is replaced by its own pattern, so only the colour
                        // span changes the output.
                        replacement = criteria.getPattern();
                    }
                }
                // Colouring needs all three: HTML output, search-and-highlight enabled in the
                // configuration, and a colour on the rule. Without them the replacement is stored
                // as is, with no escaping.
                if (_isHTML && _translatorConfig.isEnableSearchAndHighlight() && criteria.getHighlighter() != null) {
                    ignore = false;
                    replacement =  getSpanText(replacement, criteria.getHighlighter(), false);
                }
    
                if (ignore == false) {
                    if (criteria.isRegex()) {
                        regexMap.put(pattern, replacement);
                    }
                    else {
                        automataMap.put(pattern, replacement);
                    }
                }
            }
        }
    }
    
    public Map getRegexMap() {
        return regexMap;
    }
    
    public Map getAutomataMap() {
        return automataMap;
    }



    private static String getHex(RGB rgb) {
        return new StringBuffer("#").append(getHex(rgb.red)).append(getHex(rgb.green)).append(getHex(rgb.blue))
                .toString();
    }
    
    /**
     * Pads to two lowercase digits, e.g. 10 gives "0a" and 255 gives "ff".
     */
    private static String getHex(int num) {
        String hex = Integer.toHexString(num);
        if (hex.length() < 2) {
            return new StringBuffer("0").append(hex).toString();
        }
        return hex;
    }  
    
    /**
     * Example: text "a<b" with RGB(255,0,10) and background false gives <SPAN
     * style="color:#ff000a">a&lt;b</SPAN>; with background true the style starts with
     * "background:" instead. A null colour returns only the escaped text.
     */
    public static String getSpanText(String text, RGB rgb, boolean background) {
        
        text = convertHTMLSymbols(text);
        
        if (rgb == null) {
            return text;
        }
        String color = new StringBuffer(background ? "background:" : "color:").append(getHex(rgb)).toString();
        return new StringBuffer("<SPAN style=\"").append(color).append("\">").append(text).append("</SPAN>").toString();

    }

    /**
     * Text between "<SPAN" and the next "</SPAN>" is copied unchanged; everything else is escaped.
     * Example: "a<b" becomes "a&lt;b". A "<SPAN" with no closing tag makes indexOf return -1 and
     * the substring call throws.
     */
    private static String convertHTMLSymbols(String text) {
        
        int idx = -1;
        String tmp;
        String result = "";
        
        while ((idx = text.indexOf("<SPAN")) > -1) {       
            tmp = text.substring(0,idx);
            result = new StringBuffer(result).append(tmp.replaceAll(">", "&gt;").replaceAll("<", "&lt;")).toString();

            //Actual SPAN Element
            text = text.substring(idx);
            idx = text.indexOf("</SPAN>");
            result = new StringBuffer(result).append(text.substring(0,idx + "</SPAN>".length())).toString(); //Add span element
            text = text.substring(idx + "</SPAN>".length());
        }
        
        result = new StringBuffer(result).append(text.replaceAll(">", "&gt;").replaceAll("<", "&lt;")).toString();
        
        return result;
    }
}
