/*
 * Reads and writes the translator's settings in the plugin's Eclipse preference store, through one
 * shared instance created on the first getInstance call. The constructor registers default values,
 * which the store returns for any key never explicitly set. Colours are stored as "r#g#b" strings,
 * an empty string meaning no colour, and highlighter rules as their text forms joined by "!".
 * Analyzer sources are stored under numbered keys and rebuilt against the registered
 * source-provider extensions.
 */
package com.ibm.ac.nl.translator.config;

import com.ibm.ac.nl.translator.internal.Activator;
import com.ibm.ac.nl.translator.nlsource.INLSourceProvider;
import com.ibm.ac.nl.translator.nlsource.NLSourceProviderConfig;
import com.ibm.ac.nl.translator.nlsource.NLSourceProviderUtil;
import com.ibm.ac.nl.translator.nlsource.NLSourceWrapper;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.graphics.RGB;

public class TranslatorConfig {

    private static final String IS_HTML_OUTPUT = "com.ibm.ac.nl.translator.isHTMLOutput";
    private static final String HIGHLIGHT_COLOUR_MATCH = "com.ibm.ac.nl.translator.highlightColourMatch";
    private static final String HIGHLIGHT_COLOUR_UNMATCH = "com.ibm.ac.nl.translator.highlightColourUnmatch";
    private static final String HIGHLIGHT_COLOUR_WILDCARD = "com.ibm.ac.nl.translator.highlightColourWildcard";
    private static final String HIGHLIGHTER_CRITERIA = "com.ibm.ac.nl.translator.highlighterCriteria";
    /**
     * Separates colour components, e.g. RGB(255,128,0) is stored as "255#128#0".
     */
    private static final String RGB_VALUE_SEPARATOR = "#";
    /**
     * Follows each stored rule's text; rules escape their own "!" so it is not read as a boundary.
     */
    private static final String HIGHLIGHTER_CRITERIA_VALUE_SEPERATOR = "!";

    
    public static final String NUMBER_OF_LINES = "com.ibm.ac.nl.translator.preference.preview.numberoflines";
    public static final String WILDCARD_TIMEOUT = "com.ibm.ac.nl.translator.preference.engine.wildcardtimeout";
    
    public static final String ENGINE_BUFFERSIZE = "com.ibm.ac.nl.translator.preference.engine.buffersize";
    public static final String DO_SPLIT_FILE="com.ibm.ac.nl.translator.preference.output.dosplit";
    public static final String NO_OF_LINES_IN_A_FILE="com.ibm.ac.nl.translator.preference.output.numberofLineinafile";
    public static final String ENABLE_SEARCH_HIGHLIGHT="com.ibm.ac.nl.translator.preference.highlight.enablesearchandhighlight";
    public static final String LAUNCH_INTERNAL_BROWSER="com.ibm.ac.nl.translator.preference.webbrowser.launchinternalbrowser";
    public static final String ENABLE_COLOR="com.ibm.ac.nl.translator.internal.ui.preferences.output.enablecolor";
       
    /**
     * Created lazily by getInstance; the constructor is private, so getInstance is the only way to
     * obtain it.
     */
    private static TranslatorConfig _instance;
    private IPreferenceStore _preferenceStore;

    private TranslatorConfig() {
        _preferenceStore = Activator.getDefault().getPreferenceStore();
        loadDefaults();
    }
    
    /**
     * Defaults apply only where the store holds no value of its own. Numeric settings get string
     * defaults, which getInt parses, e.g. "100" reads as 100. Empty colour defaults make the
     * colour getters return null until a colour is set.
     */
    private void loadDefaults() {
        StringBuffer whiteRGB = new StringBuffer();
        whiteRGB.append("255");
        whiteRGB.append(RGB_VALUE_SEPARATOR);
        whiteRGB.append("255");
        whiteRGB.append(RGB_VALUE_SEPARATOR);
        whiteRGB.append("255");
        
        _preferenceStore.setDefault(HIGHLIGHT_COLOUR_MATCH, "");
        _preferenceStore.setDefault(HIGHLIGHT_COLOUR_UNMATCH, "");
        _preferenceStore.setDefault(HIGHLIGHT_COLOUR_WILDCARD, "");
        
        _preferenceStore.setDefault(NUMBER_OF_LINES, "100");
        _preferenceStore.setDefault(WILDCARD_TIMEOUT, "100");
        _preferenceStore.setDefault(ENGINE_BUFFERSIZE, "2048");
        
        
        _preferenceStore.setDefault(ENABLE_COLOR, true);
        _preferenceStore.setDefault(IS_HTML_OUTPUT, true);
        
        _preferenceStore.setDefault(DO_SPLIT_FILE, true);
        _preferenceStore.setDefault(NO_OF_LINES_IN_A_FILE, "300");
        
        _preferenceStore.setDefault(ENABLE_SEARCH_HIGHLIGHT, true);
        _preferenceStore.setDefault(LAUNCH_INTERNAL_BROWSER, true);
    }

    public static TranslatorConfig getInstance() {
        if (_instance == null) {
            _instance = new TranslatorConfig();
        }
        return _instance;
    }
    public void setWildcardTimeout(int timeout){
        this._preferenceStore.setValue(WILDCARD_TIMEOUT, timeout);
    }
    
    public int getWildcardTimeout(){
        return _preferenceStore.getInt(WILDCARD_TIMEOUT);
    }
    
    public void setEngineBufferSize(int bufferSize){
        this._preferenceStore.setValue(ENGINE_BUFFERSIZE, bufferSize);
    }
    
    public int getEngineBufferSize(){
        return _preferenceStore.getInt(ENGINE_BUFFERSIZE);
    }
    
   /**
    * Stored as given, with no check that the text is a number; getNumberOfLines returns the same
    * text.
    */
   public void setNumberOfLine(String numberOfLines) {
        this._preferenceStore.setValue(NUMBER_OF_LINES, numberOfLines);
    }

    public String getNumberOfLines(){
        return _preferenceStore.getString(NUMBER_OF_LINES);
    }
    
    /**
     * True by default, so output is HTML until set otherwise.
     */
    public boolean isHTMLMode(){  
        return _preferenceStore.getBoolean(IS_HTML_OUTPUT);
    }
    
    public void setHTMLMode(boolean mode){
        _preferenceStore.setValue(IS_HTML_OUTPUT, mode);
    }
    
    public void setInternalBrowser(boolean isInternalBrowser){
        _preferenceStore.setValue(LAUNCH_INTERNAL_BROWSER, isInternalBrowser);
    }
    
    public boolean isInternalBrowser(){  
        return _preferenceStore.getBoolean(LAUNCH_INTERNAL_BROWSER);
    }
    
    public RGB getMatchHighlight(){
        RGB rgb = null;
        
        // A stored empty string means no colour and returns null; otherwise the three numbers are
        // parsed in red, green, blue order, e.g. "255#128#0". A non-numeric part throws
        // NumberFormatException.
        String rgbString = _preferenceStore.getString(HIGHLIGHT_COLOUR_MATCH);
        if(rgbString.length() == 0){
            return null;
        }
        
        String[] rgbArray = rgbString.split(RGB_VALUE_SEPARATOR);
        rgb = new RGB(Integer.parseInt(rgbArray[0]), Integer.parseInt(rgbArray[1]), Integer.parseInt(rgbArray[2]));
        return rgb;
    }
    
    public RGB getUnmatchHighlight(){
        RGB rgb = null;
        
        // Same format and null rule as the match colour, under its own key.
        String rgbString = _preferenceStore.getString(HIGHLIGHT_COLOUR_UNMATCH);
        if(rgbString.length() == 0){
            return null;
        }
        
        String[] rgbArray = rgbString.split(RGB_VALUE_SEPARATOR);
        rgb = new RGB(Integer.parseInt(rgbArray[0]), Integer.parseInt(rgbArray[1]), Integer.parseInt(rgbArray[2]));
        return rgb;
    }
    public RGB getWildcardHighlight(){
        RGB rgb = null;
        
        // Same format and null rule as the match colour, under its own key.
        String rgbString = _preferenceStore.getString(HIGHLIGHT_COLOUR_WILDCARD);
        if(rgbString.length() == 0){
            return null;
        }
        
        String[] rgbArray = rgbString.split(RGB_VALUE_SEPARATOR);
        rgb = new RGB(Integer.parseInt(rgbArray[0]), Integer.parseInt(rgbArray[1]), Integer.parseInt(rgbArray[2]));
        return rgb;
    }
    
    /**
     * Returns an empty list when nothing is stored. Entries are split on each "!" that no "\"
     * escapes (a criterion writes its own "!" as "\!"). The trailing "!" written by
     * setHighlighterCriteria leaves no empty entry, because split drops trailing empty strings.
     */
    public List getHighlighterCriteria(){
        List list = new ArrayList();
        
        // With no default registered for this key, getString returns an empty string when nothing
        // was saved.
        String str = _preferenceStore.getString(HIGHLIGHTER_CRITERIA);
        if(str.length() == 0 ){
            return list;
        }
        
        String[] allCriterias = str.split("(?<!\\\\)" + HIGHLIGHTER_CRITERIA_VALUE_SEPERATOR);
        for(int i=0; i<allCriterias.length; i++){
            // Each entry is parsed by the HighlighterCriteria text constructor; a malformed entry
            // throws and no list is returned.
            list.add(new HighlighterCriteria(allCriterias[i]));
        }
        return list;
    }
    public void setEnableColor(boolean doColor){
        _preferenceStore.setValue(ENABLE_COLOR,doColor);
    }
    public boolean isColorEnable(){
       
       return _preferenceStore.getBoolean(ENABLE_COLOR);
    }
    
    public void setSplitFile(boolean doSpliFile){
        _preferenceStore.setValue(DO_SPLIT_FILE,doSpliFile);
    }
    
    public boolean isSplitFile(){
        return _preferenceStore.getBoolean(DO_SPLIT_FILE);
    }
    
    public void setNumberOflinesInFile(int noOfLines){
        _preferenceStore.setValue(NO_OF_LINES_IN_A_FILE, noOfLines);
        
    }
    
    public void setEnableSearchandHighlight(boolean doHighlight){
        _preferenceStore.setValue(ENABLE_SEARCH_HIGHLIGHT,doHighlight);
    }
    
    public boolean isEnableSearchAndHighlight(){
       return _preferenceStore.getBoolean(ENABLE_SEARCH_HIGHLIGHT);
    }
    /**
     * Returns the value saved by setNumberOflinesInFile, or 300 from the defaults.
     */
    public int getnumberOfLinesForFile(){
        return _preferenceStore.getInt(NO_OF_LINES_IN_A_FILE);
    }
    public void setMatchHighlight(RGB rgb){
        setHighlight(rgb, HIGHLIGHT_COLOUR_MATCH);
    }
    
    public void setUnmatchHighlight(RGB rgb){
        setHighlight(rgb,HIGHLIGHT_COLOUR_UNMATCH);
    }
    
    public void setWildcardHighlight(RGB rgb){
        setHighlight(rgb,HIGHLIGHT_COLOUR_WILDCARD);

    }
    
    /**
     * Null clears the colour by writing an empty string, which the getters read back as null.
     */
    private void setHighlight(RGB rgb, String propName){
        
        if(rgb != null){
            StringBuffer buf = new StringBuffer();
            
            buf.append(rgb.red);
            buf.append(RGB_VALUE_SEPARATOR);
            buf.append(rgb.green);
            buf.append(RGB_VALUE_SEPARATOR);
            buf.append(rgb.blue);
            
            _preferenceStore.setValue(propName, buf.toString());
        }
        else{
            _preferenceStore.setValue(propName, "");
        }
    }
    
    /**
     * Replaces the whole stored list; an empty list stores an empty string, which reads back as an
     * empty list. Every rule is followed by "!", e.g. two rules give "r1!r2!".
     */
    public void setHighlighterCriteria(List list){
        
        StringBuffer buffer = new StringBuffer();
        
        for(int i=0; i<list.size(); ++i){
            HighlighterCriteria criteria = (HighlighterCriteria)list.get(i);
            buffer.append(criteria.toString());
            buffer.append(HIGHLIGHTER_CRITERIA_VALUE_SEPERATOR);
        }
        
        _preferenceStore.setValue(HIGHLIGHTER_CRITERIA, buffer.toString());
    }
    
    
	/**
	 * Rebuilds the saved analyzer sources in saved order. For each index i below the stored size
	 * (0 when never saved), the keys are prefixed with "i_", e.g. "0_" for the first. The saved ID
	 * is matched against the registered extensions; the matching provider deserializes the saved
	 * map text into the wrapper's input, and the saved selection flag is applied. An ID with no
	 * matching extension is skipped, so the list can be shorter than the size.
	 */
	public List getAnalyzerSources() {
		NLSourceProviderConfig[] allConfig = NLSourceProviderUtil.getExtensions();
		int size = _preferenceStore.getInt("com.ibm.ac.nl.translator.internal.ui.preferences.analyzersource.size");
		List list = new ArrayList();
		for (int i = 0; i < size; i++) {
			String ID = _preferenceStore.getString(new StringBuffer().append(i).append("_").append("com.ibm.ac.nl.translator.internal.ui.preferences.analyzersource.ID").toString());
			for (int j = 0; j < allConfig.length; j++) {
				if (allConfig[j].getId().equals(ID)){
					INLSourceProvider provider = allConfig[j].getNLSourceProvider();
					NLSourceWrapper wrapper = new NLSourceWrapper(ID, allConfig[j].getName(), provider, provider.deSerializeInput((_preferenceStore.getString(new StringBuffer().append(i).append("_").append("com.ibm.ac.nl.translator.internal.ui.preferences.analyzersource.map").toString()))));
					wrapper.setSelection((_preferenceStore.getBoolean(new StringBuffer().append(i).append("_").append("com.ibm.ac.nl.translator.internal.ui.preferences.analyzersource.selected").toString())));
					list.add(wrapper);
					// Stops at the first extension with this ID, so each saved index adds at most
					// one wrapper.
					break;
				}
			}
		}
		return list;
	}   
}
