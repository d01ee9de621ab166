package com.ibm.ac.info.analyzer.internal.html;

import org.eclipse.swt.graphics.RGB;

/**
 * HTMLElement is a bean which contains the message and record pattern for each HTML record,
 * with its foreground and background colors.
 */
public class HTMLElement {


	/** Regular expression for extraction of an HTML record **/
	private  String recordPattern;
	/** Regular expression for extraction of a message **/
	private String messagePattern;
	// foreground color.
	private RGB foregroundColor;
	// background color.
	private RGB backgroundColor;
	
	/**
	 * Colors start as null. A null color is serialized as a single space and read back as null.
	 */
	public HTMLElement(String pattern, String messagePatternName){
		this.recordPattern = pattern;	
		this.messagePattern = messagePatternName;
	}

	/**
	 * @return Returns the recordPattern.
	 */
	public String getRecordPattern() {
		return recordPattern;
	}
	/**
	 * @return Returns the messagePattern.
	 */
	public String getMessagePattern() {
		return messagePattern;
	}
	
	/**
	 * This method is used to set the record pattern
	 * @param recordPattern - The record pattern to set.
	 * */
	public void setRecordPattern(String recordPattern){
		this.recordPattern = recordPattern;
	}
	/**
	 * @param messagePattern The messagePattern to set.
	 */
	public void setMessagePattern(String messagePattern) {
		this.messagePattern = messagePattern;
	}
	/**
	 * Returns the foregroundColor.
	 */
	public RGB getForegroundColor() {
		return foregroundColor;
	}
	/**
	 * Sets the foregroundColor.
	 */
	public void setForegroundColor(RGB foregroundColor) {
		this.foregroundColor = foregroundColor;
	}

	/**
	 * Returns the backgroundColor.
	 */
	public RGB getBackgroundColor() {
		return backgroundColor;
	}

	/**
	 * Sets the backgroundColor.
	 * @param backgroundColor 
	 */
	public void setBackgroundColor(RGB backgroundColor) {
		this.backgroundColor = backgroundColor;
	}
}
