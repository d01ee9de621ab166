/*
 * Holds one command's rule as plain text: its name, parameter count, usage and display messages,
 * logger name, and a fixed-size list of required parameter names. The constructor sets the list's
 * capacity and gives every scalar an empty string, so the getters return "" rather than null until
 * a setter is called. Callers fill and read required parameters one slot at a time by index.
 */
package com.ibm.ci.siex.cli.main;

public class ValidatorCommandRule {
    
    static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";
    private String commandNameValue = null;
    /**
     * Kept as text, not a number. Nothing here parses it or checks it against the length of the
     * required-parameter list.
     */
    private String commandNumberOfParmsValue = null;
    private String[] commandRequiredParmsValue = null;
    private String commandLoggerNameValue = null;
    private String commandUsageMessageValue = null;
    private String commandDisplayMessageValue = null;
    
    /**
     * entries sets the capacity of the required-parameter list for the life of this object. A
     * negative value throws NegativeArraySizeException, and every slot starts out null.
     */
    public ValidatorCommandRule(int entries){
        
        commandNameValue = new String();
        commandNumberOfParmsValue = new String();
        commandRequiredParmsValue = new String[entries];
        commandLoggerNameValue = new String();
        commandUsageMessageValue = new String();
        commandDisplayMessageValue = new String();
    }
    
    public String getCommandNameValue() {
        return commandNameValue;
    }
    
    public void setCommandNameValue(String commandNameValue){
        this.commandNameValue = commandNameValue;
    }
    
    
    public String getCommandNumberOfParmsValue() {
        return commandNumberOfParmsValue;
    }
    
    public void setCommandNumberOfParmsValue(String commandNumberOfParmsValue){
        this.commandNumberOfParmsValue = commandNumberOfParmsValue;
    }
    
    
    /**
     * The index must be within 0..entries-1 or ArrayIndexOutOfBoundsException is thrown. A slot
     * that was never set returns null.
     */
    public String getCommandRequiredParmsValue(int index) {
        return commandRequiredParmsValue[index];
    }
    public void setCommandRequiredParmsValue(String commandRequiredParmsValue, int index){
        this.commandRequiredParmsValue[index] = commandRequiredParmsValue;
    }
    
    
    public String getCommandLoggerNameValue() {
        return commandLoggerNameValue;
    }
    public void setCommandLoggerNameValue(String commandLoggerNameValue){
        this.commandLoggerNameValue = commandLoggerNameValue;
    }
    
    
    public String getCommandUsageMessageValue() {
        return commandUsageMessageValue;
    }
    
    public void setCommandUsageMessageValue(String commandUsageMessageValue){
        this.commandUsageMessageValue = commandUsageMessageValue;
    }
    
    public String getCommandDisplayMessageValue() {
        return commandDisplayMessageValue;
    }
    
    public void setCommandDisplayMessageValue(String commandDisplayMessageValue){
        this.commandDisplayMessageValue = commandDisplayMessageValue;
    }

}
