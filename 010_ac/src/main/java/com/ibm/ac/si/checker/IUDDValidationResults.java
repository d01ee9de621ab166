package com.ibm.ac.si.checker;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the warnings and errors from one validation pass. Warnings and errors live in separate
 * lists, and each list keeps the order in which messages were added.
 */
public class IUDDValidationResults
{
    //====================================================================
    //  Attribute Declarations
    //====================================================================

    /**
     * The list of warnings resulting from the validation test.  Contains elements of type
     * <code>ValidationMessage</code>.
     */
    private List warnings = new ArrayList();
    
    /**
     * The list of errors resulting from the validation test.  Contains elements of type
     * <code>ValidationMessage</code>.
     */
    private List errors = new ArrayList();
    

    //====================================================================
    //  Method Declarations
    //====================================================================

    /**
     * Adds a warning message to this results object.
     * @param key  The key that identifies the message (used for translated messages).
     */
    public void addWarning (String key)
    {
        warnings.add (new ValidationMessage (key));
    }
    
    /**
     * Adds a warning message to this results object.
     * @param key  The key that identifies the message (used for translated messages).
     * @param vals  The values for substitution parameters in the translated message.
     */
    public void addWarning (String key, String[] vals)
    {
        warnings.add (new ValidationMessage (key, vals));
    }
    
    /**
     * Returns the number of warnings contained in this results object.
     * @return int  The number of warnings.
     */
    public int getWarningCount ()
    {
        return warnings.size ();
    }
    
    /**
     * Returns an <code>String</code> array of warning messages associated with this results
     * object.  A zero-length array is returned if there are no warnings.
     * @return String[]  The array of warning messages.
     */
    public String[] getWarnings ()
    {
        String[] retval = new String[warnings.size ()];
        for (int ii = 0;  ii < retval.length;  ii++)
        {
            // The empty-string concatenation turns each message into its display string and gives
            // the text "null" for a null element instead of throwing.
            retval[ii] = "" + warnings.get (ii);
        }
        return (retval);
    }
    
    /**
     * Returns a <code>String</code> consisting of the warning messages associated with this
     * results object.  The display string for each message is separated by newline characters.
     * An empty <code>String</code> is returned if there are no warnings.
     * @return String  The display string containing all warning messages.
     */
    public String getWarningsAsString ()
    {
        StringBuffer sbuf = new StringBuffer (512);
        for (int ii = 0;  ii < warnings.size ();  ii++)
        {
            // Each message is preceded by a newline, not followed by one, so a non-empty result
            // always starts with "\n". Two warnings give "\nA\nB".
            sbuf.append ("\n" + warnings.get (ii));
        }
        return (sbuf.toString ());
    }
    
    /**
     * Adds an error message to this results object.
     * @param key  The key that identifies the message (used for translated messages).
     */
    public void addError (String key)
    {
        errors.add (new ValidationMessage (key));
    }
    
    /**
     * Adds an error message to this results object.
     * @param key  The key that identifies the message (used for translated messages).
     * @param vals  The values for substitution parameters in the translated message.
     */
    public void addError (String key, String[] vals)
    {
        errors.add (new ValidationMessage (key, vals));
    }
    
    /**
     * Returns the number of errors contained in this results object.
     * @return int  The number of errors.
     */
    public int getErrorCount ()
    {
        return errors.size ();
    }
    
    /**
     * Returns an <code>String</code> array of error messages associated with this results
     * object.  A zero-length array is returned if there are no errors.
     * @return String[]  The array of error messages.
     */
    public String[] getErrors ()
    {
        String[] retval = new String[errors.size ()];
        for (int ii = 0;  ii < retval.length;  ii++)
        {
            retval[ii] = "" + errors.get (ii);
        }
        return (retval);
    }
    
    /**
     * Returns a <code>String</code> consisting of the error messages associated with this
     * results object.  The display string for each message is separated by newline characters.
     * An empty <code>String</code> is returned if there are no errors.
     * @return String  The display string containing all error messages.
     */
    public String getErrorsAsString ()
    {
        StringBuffer sbuf = new StringBuffer (512);
        for (int ii = 0;  ii < errors.size ();  ii++)
        {
            // As with warnings, a newline comes before every message, so the text begins with a
            // newline and has no trailing one.
            sbuf.append ("\n" + errors.get (ii));
        }
        return (sbuf.toString ());
    }
    
    public String toString ()
    {
        // The lists print through List.toString, so each element shows as its own display string
        // inside brackets.
        return ("IUDDValidationResults[warnings=" + warnings + ", errors=" + errors + "]");
    }

}
