package com.ibm.ac.si.ap.action;

/**
 * Describes a progress event
 */
public class Event
{
  static final String COPYRIGHT_NOTICE = "(C)Copyright Northwind Ltd. 2003, 2005";

  /**
   * Every field is set only in the constructor, so an instance never changes after it is built.
   */
  private int total;
  private int completed;
  private int totalErrors;
  private int totalWarnings;
  private String action;
  private String actionId;
  private String bundleName;
  private String defaultLineText;
  private String defaultLineTextKey;
  
  /**
   * Constructor
   */
  public Event(String action, 
               String actionId, 
               int total,
               int completed,
               int totalErrors,
               int totalWarnings,
               String bundleName,
               String defLineText,
               String defLineTextKey)
  {
    this.action = action;
    this.actionId = actionId;
    this.total = total;
    this.completed = completed;
    this.totalErrors = totalErrors;
    this. totalWarnings = totalWarnings;
    this.bundleName = bundleName;
    // The constructor parameters are named defLineText and defLineTextKey, so these two
    // assignments need no this qualifier.
    defaultLineText = defLineText;
    defaultLineTextKey = defLineTextKey;
  }

  /**
   * Gets a String representation of this object
   */
  public String toString()
  {
    // This short form leaves out the bundle name and default line text; toFullString includes them
    // and is the form used for equality.
    StringBuffer sb = new StringBuffer("action=").append(action);
    sb = sb.append(", actionId=").append(actionId);
    sb = sb.append(", total=").append(total);
    sb = sb.append(", completed=").append(completed);
    sb = sb.append(", errors=").append(totalErrors);
    sb = sb.append(", warnings=").append(totalWarnings);
    return (sb.toString());
  }

  /**
   * Gets a String representation of this object, including the bundle name
   * and the default line text
   */
  public String toFullString()
  {
    StringBuffer sb = new StringBuffer("action=").append(action);
    sb = sb.append(", actionId=").append(actionId);
    sb = sb.append(", total=").append(total);
    sb = sb.append(", completed=").append(completed);
    sb = sb.append(", errors=").append(totalErrors);
    sb = sb.append(", warnings=").append(totalWarnings);
    sb = sb.append(", bundleName=").append(bundleName);
    sb = sb.append(", defaultLineText=").append(defaultLineText);
    sb = sb.append(", defaultLineTextKey=").append(defaultLineTextKey);
    return (sb.toString());
  }

  /**
   * Two events are equal if their full string representations are equal
   */
  public boolean equals(Object other)
  {
    // Equality compares every field as text, so a null field equals another null field, and also
    // equals a field holding the literal string null.
    if (other != null && other instanceof Event)
      return ((Event)other).toFullString().equals(this.toFullString());
    else
      return (false);
  }

  /**
   * Hash code based on the full string representation
   */
  public int hashCode()
  {
    // Kept consistent with equals by hashing the same full string, so equal events always give
    // equal hash codes.
    return (toFullString().hashCode());
  }
  
  /**
   * Gets the action
   */
  public String getAction()
  {
    return (action);
  }

  /**
   * Gets the actionId
   */
  public String getActionId()
  {
    return (actionId);
  }
  
  /**
   * Gets the total
   */
  public int getTotal()
  {
    return (total);
  }

  /**
   * Gets the completed
   */
  public int getCompleted()
  {
    return (completed);
  }

  /**
   * Gets the errors
   */
  public int getErrors()
  {
    return (totalErrors);
  }

  /**
   * Gets the warnings
   */
  public int getWarnings()
  {
    return (totalWarnings);
  }

  /**
   * Gets the bundle name
   */
  public String getBundleName()
  {
    return (bundleName);
  }

  /**
   * Gets the default line text
   */
  public String getDefaultLineText()
  {
    return (defaultLineText);
  }

  /**
   * Gets the default line text key
   */
  public String getDefaultLineTextKey()
  {
    return (defaultLineTextKey);
  }

  /**
   * Gets the type of the event: 1 when the run starts (nothing completed yet),
   * 3 when it has completed (all of the total done), 2 for the progress between
   */
  public int getType()
  {
    if (completed == 0)
      return (1);
    if (completed >= total)
      return (3);
    return (2);
  }

  /**
   * Gets the completed part of the total in percent, 0 while the total is 0
   */
  public double getProgressPercentage()
  {
    return (total == 0 ? 0.0 : (completed * 100.0) / total);
  }
}
