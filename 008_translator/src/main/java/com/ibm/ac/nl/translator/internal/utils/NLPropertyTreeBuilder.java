package com.ibm.ac.nl.translator.internal.utils;

import com.ibm.ac.info.search.Node;
import com.ibm.ac.info.search.PropertyTreeBuilder;

import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds the search tree from property strings using the PropertyTreeBuilder's
 * loadString logic, after adapting keys and values to handle NL Patterns.
 * 
 *
 */
public class NLPropertyTreeBuilder extends PropertyTreeBuilder{  

  /**
   * Each key becomes a search path and each value its replacement. A key's {n} placeholders turn
   * into '*' wildcards. A literal '*' already in a key is rewritten as "\*" first, so that it
   * stays distinct from those wildcards.
   */
  public static Node buildTree(Map propertyStrings)
  {
    Node startNode = new Node();
    Iterator itKeys = propertyStrings.keySet().iterator();
    Pattern pattern = Pattern.compile("(\\{\\d+\\})");
	Pattern escapeWildCards = Pattern.compile("\\*");
    while(itKeys.hasNext())
    {
      String key = (String)itKeys.next();
      String value = ((String)propertyStrings.get(key));
      
      /* Keep the '*' wildcards of the key before it is put into the Automaton. */
      //	Example key:  '*/public object'
      Matcher matchWild = escapeWildCards.matcher(key);
      key = matchWild.replaceAll("\\\\*");
      
      Matcher matcher = pattern.matcher(key);
      // Every {digits} placeholder becomes one '*'. For example, "copy {0} to {1}" becomes "copy *
      // to *".
      key = matcher.replaceAll("*");
      // A trailing wildcard is removed from the key, and the last {…} placeholder is cut out of
      // the value with it. For example, the value "to {1} now" becomes "to  now". If the value has
      // no '{', it is left as it is.
      if (key.endsWith("*") && !key.endsWith("\\*")) {
            key = key.substring(0, key.length() - 1);
            int idx = value.lastIndexOf("{");
            if (idx > -1) {
                  String tmp = value.substring(0, idx);
                  value = value.substring(idx);
                  idx = value.lastIndexOf("}");
                  // idx is a position within value, so it can never equal value.length(). This
                  // branch therefore always runs; when '}' is the last character, the appended
                  // substring is simply empty.
                  if (idx != value.length()) {
                        tmp += value.substring(idx + 1);
                  }
                  value = tmp;
            }
      }
      loadString(startNode, key, value);
    }
    return startNode;
  }
}
