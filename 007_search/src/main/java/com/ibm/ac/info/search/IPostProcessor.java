package com.ibm.ac.info.search;

/**
 * Public interface for the engine post processor
 */
public interface IPostProcessor {
  
    /**
     * Processing type that declares the provided content is the result of a template match
     */
    public final static int MATCHED_CONTENT =1;
    
    /**
     * Processing type that declares the provided content is unchanged
     */
    public final static int UNMATCHED_CONTENT =2;
    
    /**
     * Processing type that declares the provided content is the result of a wildcard match
     */
    public final static int WILDCARD_CONTENT =3;
    
    /**
     * Main processing method that will be automatically called by the associated engine
     * 
     * @param string - Data that must be processed
     * @param type - Type of data 
     * @return the processed data
     */
    String process(String string, int type);
}
