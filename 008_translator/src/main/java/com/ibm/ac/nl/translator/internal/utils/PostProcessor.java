package com.ibm.ac.nl.translator.internal.utils;

import com.ibm.ac.info.search.Engine;
import com.ibm.ac.info.search.IPostProcessor;
import com.ibm.ac.info.search.Node;
import com.ibm.ac.nl.translator.config.PostprocessorMapProvider;
import com.ibm.ac.nl.translator.config.TranslatorConfig;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Post Processor object of the SearchEngine
 * Performs the below post processing,
 *      -Runs the automata entries from the post processor map over the input
 *      -Regex replaces the string in the given input based on the search and replace property entries
 *      -For HTML output with colouring enabled, wraps the input in a highlight span, based on
 *           -TranslatorConfig class
 *              -getMatchHighlight(),getWildcardHighlight(),getUnmatchHighlight()
 * 
 */
public class PostProcessor implements IPostProcessor {

    private Map regexes = null;
    private Map regexCompilation = null;
    private Node root = null;
    private TranslatorConfig _config = null;
    private boolean _isHTML = true;
    
    /**
     * The regex and automata maps are loaded once per instance for the given output mode. The tree
     * is built only when the automata map has entries, so root stays null otherwise and process
     * skips the engine.
     */
    public PostProcessor(boolean isHTML){
    	_isHTML = isHTML;
    	regexCompilation = new HashMap();
        _config = TranslatorConfig.getInstance();        
        PostprocessorMapProvider provider = new PostprocessorMapProvider(_isHTML);
        regexes = provider.getRegexMap();
        Map automata = provider.getAutomataMap();
        if(automata.size() > 0){
            root = NLPropertyTreeBuilder.buildTree(automata);	
        }  
    }

    /**
     * Runs the automata engine and the regex replacements on the input, unless
     * the state is 1, and adds the highlight style for HTML output.
     * 
     */
    public String process(String input, int state) {
        // State 1 is treated as already matched: its text passes through untouched and only gets
        // the match highlight. State 2 gets the unmatch highlight and any other state the wildcard
        // highlight. All three apply only to HTML output with colouring enabled.
        if (state != 1) {

            if(root != null){
                /*
                 * Run the automata engine built from the tree over the input.
                 */
                Engine engine = Engine.getInstance(root);
                // Buffer size and wildcard timeout are read from the configuration on every call,
                // so configuration changes take effect without rebuilding the tree.
                engine.setMaxBufferSize(_config.getEngineBufferSize());
                engine.setWildcardTimeout(_config.getWildcardTimeout());
                StringReader reader = new StringReader(input);
                engine.setReader(reader);
                StringWriter writer = new StringWriter();
                engine.setWriter(writer);
    
                engine.process();
    
                input = writer.getBuffer().toString();
                reader.close();
                try {
                  writer.close();
                } catch (IOException e) {
                // ignore
                }
            }
            
            // Replacements run in the map's key order, and each one sees the output of the one
            // before. When the map does not guarantee an order, overlapping patterns can give
            // different results.
            if (regexes.size() > 0) {
                Iterator ite = regexes.keySet().iterator();
                while (ite.hasNext()) {
                	String search = (String)ite.next();
                	String replace = (String)regexes.get(search);
                    input = getRegexString(search, replace, input, regexCompilation);
                }
            }
            
        	//Add style for data not clipped
            if(state == 2 && _isHTML && _config.isColorEnable())
            	input = PostprocessorMapProvider.getSpanText(input, _config.getUnmatchHighlight(), true);
            else if(_isHTML && _config.isColorEnable())
            	input = PostprocessorMapProvider.getSpanText(input, _config.getWildcardHighlight(), true);
        }
        else if(_isHTML && _config.isColorEnable())
        	//Add style for data clipped
        	input = PostprocessorMapProvider.getSpanText(input, _config.getMatchHighlight(), true);
        return input;
    }
    
    /**
     * This searches for the pattern using the search expression and replaces it 
     * with the replace expression. The replace can also contain the variables which 
     * are found in the search expression.
     * 
     * @param search
     * @param replace
     * @param input
     * @param patternMap, Map containing compiled patterns
     * @return the input with the replacements applied, or the unchanged input
     */
    private static String getRegexString(String search, String replace, String input, Map patternMap) {
    // This is to check whether the search string is valid
    try {
        // Compiled patterns are cached per instance under their source string, so each search
        // regex is compiled only once.
        Pattern searchPattern;
        if(patternMap.containsKey(search)) {
            searchPattern = (Pattern)patternMap.get(search);
        }
        else {
            //Compile pattern if one hasn't been compiled for this search yet.
            searchPattern = Pattern.compile(search);
            patternMap.put(search, searchPattern);
        }

        // Constructing the string from the expression. that will be used as
        // new replace expression.
        Matcher inputMatcher = searchPattern.matcher(input);
        // Placeholders in replace are filled in order from the groups of the first match only. The
        // first {…} gets group 1, the next gets group 2, and so on. For example, with search
        // "(a)(b)" and replace "x{0}y{1}", the template becomes "xaybb". The same text is then
        // used for every match of replaceAll, so it is the same for each occurrence.
        int noOfVariables = inputMatcher.groupCount();
        if (inputMatcher.find()) {
            StringBuffer stringBuffer =new StringBuffer();
            String tempString = replace;
            stringBuffer.append(tempString);
            int index = 0;
            for (int i = 1; i <= noOfVariables; i++) {
                String var = Matcher.quoteReplacement(inputMatcher.group(i));
                index = tempString.indexOf("{",index);
                int endIndex = tempString.indexOf("}", index) + 1; 
                if (index != -1) {
                    stringBuffer.replace(index,endIndex,var);
                    tempString = stringBuffer.toString();
                    // Moving past the inserted text keeps braces inside a group value from being
                    // read as the next placeholder.
                    index += var.length();
                }
            }

            // The filled template is passed to replaceAll as a replacement string, so any '$' or
            // '\' in the template itself is interpreted by Matcher; group values are quoted.
            return inputMatcher.replaceAll(stringBuffer.toString());
        }
        else {
            return input;
        }
    }
    catch (Throwable e) {
        e.printStackTrace();
        return input;
    }

}
    
    
}
