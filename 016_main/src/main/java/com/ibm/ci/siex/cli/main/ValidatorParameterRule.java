/*
 * Holds the validation rule for one command-line parameter as plain data. It has fixed-capacity
 * text lists for names, dependencies, exclusions, wildcards and selections; yes/no flags; and
 * scalar text settings such as value type, range limits and messages. Flag setters take text and
 * store a boolean, while list setters write one slot at a time by index. No checking of parameters
 * happens here: callers fill the rule through the setters and read it back through the getters and
 * is-methods.
 */
package com.ibm.ci.siex.cli.main;

public class ValidatorParameterRule {
    
    static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";
    
    /**
     * All eight array fields are allocated together in the constructor with the same length, so a
     * single index bound applies to every list.
     */
    private String[] parameterNameValue = null;
    /**
     * Flags default to false, which is also what the setters store for any text other than exactly
     * "yes".
     */
    private boolean parameterCaseSensitivityValue = false;
    private String[] parameterDependsOnParmsValue = null;
    private String[] parameterDependsOnEitherValue = null;
    private String[] parameterIgnoreIfParmsValue = null;
    private String[] parameterExcludeExceptOneValue = null;
    private String[] parameterExcludeParmsValue = null;
    private boolean parameterRequiresValue = false;
    private String parameterValueTypeValue = null;
    private boolean parameterValueDefaultValue = false;
    /**
     * The range limits and the multiple-allowed setting stay null until set, and they are stored
     * as text that is never parsed here.
     */
    private String parameterValueRangeMinValue = null;
    private String parameterValueRangeMaxValue = null;
    private String parameterValueMultipleAllowedValue = null;
    private String[] parameterValueWildcardsValue = null;
    private String[] parameterValueSelectionValue = null;
    private boolean parameterValueValidateFileValue = false;
    private boolean parameterValueValidateHostValue = false;
    private String parameterMessageInformationValue = null;
    private String parameterMessageWarningValue = null;
    private String parameterMessageErrorValue = null;
    
    
    /**
     * entries fixes the capacity of every list; a negative value throws
     * NegativeArraySizeException, and each slot starts null. For entries = 3, the valid indexes
     * for all list accessors are 0, 1 and 2.
     */
    public ValidatorParameterRule(int entries){
        parameterNameValue = new String[entries];
        parameterDependsOnParmsValue = new String[entries];
        parameterDependsOnEitherValue = new String[entries];
        parameterIgnoreIfParmsValue = new String[entries];
        parameterExcludeExceptOneValue = new String[entries];
        parameterExcludeParmsValue = new String[entries];
        parameterValueWildcardsValue = new String[entries];
        parameterValueSelectionValue = new String[entries];
    }
    
    
    
    
    public boolean isParameterCaseSensitivityValue() {
        return parameterCaseSensitivityValue;
    }
    
    /**
     * The comparison is exact and case-sensitive: "yes" gives true, while "Yes", "YES", "no" or ""
     * all give false. A null argument throws NullPointerException because equals is called on it.
     */
    public void setParameterCaseSensitivityValue(String parameterCaseSensitivityValue){
        
        if(parameterCaseSensitivityValue.equals("yes")){
            this.parameterCaseSensitivityValue = true;
        }
        else{
            this.parameterCaseSensitivityValue = false;
        }
        
        
    }
    
    
    /**
     * Returns null for a slot that was never written. As with every indexed accessor here, an
     * index outside 0..entries-1 throws ArrayIndexOutOfBoundsException.
     */
    public String getParameterDependsOnParmsValue(int index) {
        return parameterDependsOnParmsValue[index];
    }

    
    /**
     * Writes one slot in place. Writing the same index again replaces the earlier value, with no
     * duplicate check.
     */
    public void setParameterIgnoreIfParmsValue(String parameterIgnoreIfParmsValue, int index){
        this.parameterIgnoreIfParmsValue[index] = parameterIgnoreIfParmsValue;
    }
    
    public String getParameterIgnoreIfParmsValue(int index) {
        return parameterIgnoreIfParmsValue[index];
    }
    
    
    public void setParameterDependsOnParmsValue(String parameterDependsOnParmsValue, int index){
        this.parameterDependsOnParmsValue[index] = parameterDependsOnParmsValue;
    }
    
    
    public String getParameterDependsOnEitherValue(int index) {
        return parameterDependsOnEitherValue[index];
    }
    
    
    public void setParameterDependsOnEitherValue(String parameterDependsOnEitherValue, int index){
        this.parameterDependsOnEitherValue[index] = parameterDependsOnEitherValue;
    }
    
    public String getParameterExcludeParmsValue(int index) {
        return parameterExcludeParmsValue[index];
    }
    
    public void setParameterExcludeParmsValue(String parameterExcludeParmsValue, int index){
        this.parameterExcludeParmsValue[index] = parameterExcludeParmsValue;
    }
    
    
    public String getParameterExcludeExceptOneValue(int index) {
        return parameterExcludeExceptOneValue[index];
    }
    
    public void setParameterExcludeExceptOneValue(String parameterExcludeExceptOneValue, int index){
        this.parameterExcludeExceptOneValue[index] = parameterExcludeExceptOneValue;
    }
    
    
    public String getParameterMessageErrorValue() {
        return parameterMessageErrorValue;
    }
    
    public void setParameterMessageErrorValue(String parameterMessageErrorValue){
        this.parameterMessageErrorValue = parameterMessageErrorValue;
    }
    
    
    public String getParameterMessageInformationValue() {
        return parameterMessageInformationValue;
    }
    
    public void setParameterMessageInformationValue(String parameterMessageInformationValue){
        this.parameterMessageInformationValue = parameterMessageInformationValue;
    }
 
    
    public String getParameterMessageWarningValue() {
        return parameterMessageWarningValue;
    }
    
    public void setParameterMessageWarningValue(String parameterMessageWarningValue){
        this.parameterMessageWarningValue = parameterMessageWarningValue;
    }
    

    
    public String getParameterNameValue(int index) {
        return parameterNameValue[index];
    }
    
    public void setParameterNameValue(String parameterNameValue, int index){
        this.parameterNameValue[index] = parameterNameValue;
    }
    
    
    public boolean isParameterRequiresValue() {
        return parameterRequiresValue;
    }
    
    /**
     * Uses the same exact "yes" test as the other flag setters. Calling it again with any other
     * text resets the flag to false instead of leaving it unchanged.
     */
    public void setParameterRequiresValue(String parameterRequiresValue){
        
        if(parameterRequiresValue.equals("yes")){
            this.parameterRequiresValue = true;
            
        }
        else{
            this.parameterRequiresValue = false;
        }
        
    }
    
    
    public boolean isParameterValueDefaultValue() {
        return parameterValueDefaultValue;
    }
    
    /**
     * Only the yes/no outcome is stored; the text passed in is discarded.
     */
    public void setParameterValueDefaultValue(String parameterValueDefaultValue){
        
        if(parameterValueDefaultValue.equals("yes")){
            this.parameterValueDefaultValue = true;
        }
        else{
            this.parameterValueDefaultValue = false;
        }
        
    }
    
    
    public String getParameterValueMultipleAllowedValue() {
        return parameterValueMultipleAllowedValue;
    }
    
    
    /**
     * Stored as raw text, so callers decide how to interpret it. Unlike the flags, it is not
     * reduced to a boolean here.
     */
    public void setParameterValueMultipleAllowedValue(String parameterValueMultipleAllowedValue){
        this.parameterValueMultipleAllowedValue = parameterValueMultipleAllowedValue;
    }
    
    
    public String getParameterValueRangeMaxValue() {
        return parameterValueRangeMaxValue;
    }
    
    /**
     * Max and min are kept as separate text values. Nothing here checks that either one is numeric
     * or that min does not exceed max.
     */
    public void setParameterValueRangeMaxValue(String parameterValueRangeMaxValue){
        this.parameterValueRangeMaxValue = parameterValueRangeMaxValue;
    }
    
    
    public String getParameterValueRangeMinValue() {
        return parameterValueRangeMinValue;
    }
    
    public void setParameterValueRangeMinValue(String parameterValueRangeMinValue){
        this.parameterValueRangeMinValue = parameterValueRangeMinValue;
    }
    
    
    public String getParameterValueTypeValue() {
        return parameterValueTypeValue;
    }
    
    
    /**
     * The value type is stored as given, with no check against any list of known types.
     */
    public void setParameterValueTypeValue(String parameterValueTypeValue){
        this.parameterValueTypeValue = parameterValueTypeValue;
    }
    
    
    public boolean isParameterValueValidateFileValue() {
        return parameterValueValidateFileValue;
    }
    
    
    /**
     * Exact "yes" gives true. A null argument throws NullPointerException before any assignment,
     * so the previous flag value stays in place.
     */
    public void setParameterValueValidateFileValue(String parameterValueValidateFileValue){
        
        if(parameterValueValidateFileValue.equals("yes")){
            this.parameterValueValidateFileValue = true;
        }
        else{
            this.parameterValueValidateFileValue = false;
        }
        
    }
    
    
    public boolean isParameterValueValidateHostValue() {
        return parameterValueValidateHostValue;
    }
    
    /**
     * Follows the same exact, case-sensitive "yes" test as the file flag.
     */
    public void setParameterValueValidateHostValue(String parameterValueValidateHostValue){
        
        if(parameterValueValidateHostValue.equals("yes")){
            this.parameterValueValidateHostValue = true;
        }
        else{
            this.parameterValueValidateHostValue = false;
        }
    }
    
    
    public String getParameterValueWildcardsValue(int index) {
        return parameterValueWildcardsValue[index];
    }
    
    /**
     * The wildcard and selection lists share the constructor's capacity, so they hold at most
     * entries items each. Any higher index throws.
     */
    public void setParameterValueWildcardsValue(String parameterValueWildcardsValue, int index){
        this.parameterValueWildcardsValue[index] = parameterValueWildcardsValue;
    }
    
    public String getParameterValueSelectionValue(int index) {
        return parameterValueSelectionValue[index];
    }
    
    /**
     * Lists may be filled sparsely: slots left unwritten read back as null, so a reader scanning
     * 0..entries-1 must skip nulls.
     */
    public void setParameterValueSelectionValue(String parameterValueSelectionValue, int index){
        this.parameterValueSelectionValue[index] = parameterValueSelectionValue;
    }
    
    
    
}
