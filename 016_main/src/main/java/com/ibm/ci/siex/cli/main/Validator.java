/*
 * Checks a command-line argument array against rules read from an XML rules file. A
 * ValidatorParser turns the file into one ValidatorCommandRule and a Vector of
 * ValidatorParameterRule objects, and each public entry point then runs a chain of private checks
 * that return false at the first failure. Tokens whose trimmed text starts with '-' are flags, and
 * other tokens are treated as values of the flag before them. The checks share state through
 * instance fields: the input array, the parsed rules, the rule being inspected and the last rule
 * matched by a value-taking flag. Most failures go through errorReport, which logs the message,
 * may print rule help and usage text to a plugin logger, and resets the display flag.
 */
package com.ibm.ci.siex.cli.main;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * The Validator class is entry point for the validate methods.
 */
// -----------------------------------------------------------------------------
// Main public 'Validator' class.
// -----------------------------------------------------------------------------
public class Validator {

    /** A constant string containing the copyright for class files. */
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    /** The module logger. */
    private static Logger logger = Logger.getLogger("com.ibm.ci.siex.cli.main");

    /** The stdout console logger. */
    private static Logger consoleLogger = Logger.getLogger("com.ibm.ci.siex.cli.main.stdout");

    /**
     * Input tokens of the latest call, stored by saveInputParameters and read by every check.
     */
    private String[] parameters = null;

    /**
     * Path of the rules file, handed to the parser on each public call.
     */
    private String validationRulesFile = null;

    private ValidatorParser validatorParser = null;

    /**
     * Command-level rule from the parser, holding the required-parameter list, the command name,
     * the plugin logger name and the display and usage message settings.
     */
    private ValidatorCommandRule validatorCommandRule = null;

    /**
     * Rule under inspection, overwritten as the check loops walk the vector. errorReport reads its
     * information message, so the help shown belongs to whichever rule was current when the
     * failure happened.
     */
    private ValidatorParameterRule validatorParameterRule = null;

    /**
     * Rule whose name last matched a value-taking flag in validateParameterValue.
     * validateInputMultipleValue reads its allowed-value count.
     */
    private ValidatorParameterRule validatorParameterRuleMatch = null;

    /**
     * Parameter rules from the parser, one ValidatorParameterRule per element. Each loop indexes
     * it from 0 in a do-while, so it is read as holding at least one rule.
     */
    private Vector validatorParameterRuleVectors = null;
    
    /**
     * Upper bound on list lengths. It is passed to the parser and limits every name, exclusion,
     * dependency, selection and wildcard scan. A list shorter than this is ended by a null entry.
     */
    private static int arrayHeap = 40;
    
    /**
     * Command name from the rules file. It is static, so it is shared by all instances. It is used
     * in missing-parameter messages and to choose a special message for the sibackupdb command.
     */
    private static String commandNameValue = null;

    /**
     * Selects console output over the module logger in errorReport. exit() sets it back to true
     * after each report, so a false value passed to an overload lasts only until the first
     * reported failure.
     */
    private boolean displayMsg = true;

    /**
     * This method starts the validation process of the input parameters based
     * on the data contained in the argument rule file.
     * 
     * @param argRulesFile the validation rules XML file to be used for validation.
     * @param in the array of input parameters coming from the CLI.
     * @param display true if validation error messages should be displayed on the console.
     * @return true if the method is successful in validation of the input parameters
     */
    
    public boolean validate (String argRulesFile, String[] in, boolean display) {
        // The flag is set before delegating and is not reset on success, so it carries into later
        // calls on this instance until a failure is reported.
        displayMsg = display;
        return validate (argRulesFile, in);
    }

    /**
     * This method starts the validation process of the input parameters based
     * on the data contained in the argument rule file.
     * 
     * @param argRulesFile the validation rules XML file to be used for validation.
     * @param in the array of input parameters coming from the CLI.
     * @return true if the method is successful in validation of the input parameters
     */
    
    public boolean validate (String argRulesFile, String[] in) {

        // A null rules path ends the call here, before any parsing.
        if (!saveInputParameters(argRulesFile, in))
            return false;

        // Any exception from parsing or from reading its results, including an empty rule vector
        // at get(0), is logged with its stack at FINE and reported as a generic failure.
        try {
            validatorParser = new ValidatorParser();
            validatorParser.parseXML (validationRulesFile, arrayHeap);
            validatorCommandRule = validatorParser.getValidatorCommandRule();
            validatorParameterRuleVectors = validatorParser.getValidatorParameterRuleVectors();
            // Primes the current rule so errorReport has a rule to read even if the first check
            // fails.
            validatorParameterRule = (ValidatorParameterRule)validatorParameterRuleVectors.get(0);
            commandNameValue = validatorCommandRule.getCommandNameValue();

        } catch (Exception e) {
            logger.log(Level.FINE, "ExceptionStack", e);
            errorReport(true, "Exception");
            return false;
        }

        // Duplicates are checked before the empty-input case; with no tokens the duplicate scan
        // runs zero times and passes.
        if (!validateParametersDuplicates())
            return false;
            
        // With no tokens, the call passes only when the command's first required entry is null or
        // "". Otherwise one missing-parameter error names the command.
        if (in.length == 0) {
            String out = validatorCommandRule.getCommandRequiredParmsValue (0) ;
            if (out == null || out == "")
               return true;
            else {
               logger.log(Level.FINE, "MissingRequiredParameter", commandNameValue);
               errorReport(true, "MissingRequiredParameter", commandNameValue);
               return false;
            }
        }

        // Structure is checked first (unknown flags, required names, exclusions, dependencies) and
        // values second, so the value walk can rely on every flag having matched a rule.
        if (!validateParameters())
            return false;

        if (!validateValue())
            return false;

        return true;
    }
    
    /**
     * This method starts the validation process of the input parameters based
     * on the data contained in the argument rule file.
     * 
     * @param argRulesFile the validation rules XML file to be used for validation.
     * @param in the array of input parameters coming from the CLI.
     * @param display true if validation error messages should be displayed on the console.
     * @return true if the method is successful in validation of the input parameters
     */
    
    public boolean validateParameters (String argRulesFile, String[] in, boolean display) {
        displayMsg = display;
        return validateParameters (argRulesFile, in);
    }

    /**
     * This method starts the validation process of the input parameters based
     * on the data contained in the argument rule file.
     * 
     * @param argRulesFile the validation rules XML file to be used for validation.
     * @param in the array of input parameters coming from the CLI.
     * @return true if the method is successful in validation of the input parameters
     */
    
    public boolean validateParameters (String argRulesFile, String[] in) {

        // Same sequence as validate, but without the value checks and without priming the current
        // rule from element 0.
        if (!saveInputParameters(argRulesFile, in))
            return false;

        try {
            validatorParser = new ValidatorParser();
            validatorParser.parseXML (validationRulesFile, arrayHeap);
            validatorCommandRule = validatorParser.getValidatorCommandRule();
            validatorParameterRuleVectors = validatorParser.getValidatorParameterRuleVectors();
            commandNameValue = validatorCommandRule.getCommandNameValue();

        } catch (Exception e) {
            logger.log(Level.FINE, "ExceptionStack", e);
            errorReport(true, "Exception");
            return false;
        }

        if (!validateParametersDuplicates())
            return false;
            
        if (in.length == 0) {
            String out = validatorCommandRule.getCommandRequiredParmsValue (0) ;
            if (out == null || out == "")
               return true;
            else {
               logger.log(Level.FINE, "MissingRequiredParameter", commandNameValue);
               errorReport(true, "MissingRequiredParameter", commandNameValue);
               return false;
            }
        }

        if (!validateParameters())
            return false;

        return true;
    }

    /**
     * This method starts the validation process of the input parameters based
     * on the data contained in the argument rule file.
     * 
     * @param argRulesFile the validation rules XML file to be used for validation.
     * @param in the array of input parameters coming from the CLI.
     * @param display true if validation error messages should be displayed on the console.
     * @return true if the method is successful in validation of the input parameters
     */
    
    public boolean validateValue (String argRulesFile, String[] in, boolean display) {
        displayMsg = display;
        return validateValue (argRulesFile, in) ;
    }
    
    /**
     * This method starts the validation process of the input parameters based
     * on the data contained in the argument rule file.
     * 
     * @param argRulesFile the validation rules XML file to be used for validation.
     * @param in the array of input parameters coming from the CLI.
     * @return true if the method is successful in validation of the input parameters
     */
    
    public boolean validateValue (String argRulesFile, String[] in) {

        // Unlike the other entry points, duplicates are not checked here, and the structural
        // checks run before the empty-input test.
        if (!saveInputParameters(argRulesFile, in))
            return false;

        try {
            validatorParser = new ValidatorParser();
            validatorParser.parseXML (validationRulesFile, arrayHeap);
            validatorCommandRule = validatorParser.getValidatorCommandRule();
            validatorParameterRuleVectors = validatorParser.getValidatorParameterRuleVectors();
            commandNameValue = validatorCommandRule.getCommandNameValue();

        } catch (Exception e) {
            logger.log(Level.FINE, "ExceptionStack", e);
            errorReport(true, "Exception");
            return false;
        }

        if (!validateParameters())
            return false;
            
        // Reached with no tokens only after the structural checks have passed. For an empty array
        // that happens only when the command lists no required parameter.
        if (in.length == 0) {
           String out = validatorCommandRule.getCommandRequiredParmsValue (0) ;
           if (out == null || out == "")
               return true;
           else 
               return false;               
        }

        if (!validateValue())
            return false;

        return true;
    }

    /**
     * Runs the structural checks in a fixed order and stops at the first failure, so each call
     * reports at most one of these errors. Each check reads the first character of every trimmed
     * token, so tokens must be non-blank.
     */
    private boolean validateParameters() {

        if (!searchForAlienParms())
            return false;

        if (!validateRequiredParms())
            return false;

        if (!validateExcludeParms())
            return false;

        if (!validateExcludeExceptOneParm())
            return false;

        if (!validateDependsOnParms())
            return false;

        if (!validateDependsOnEitherParm())
            return false;

        return true;
    }

    private boolean validateValue() {

        if (!validateParameterValue())
            return false;

        return true;
    }

    /**
     * Stores the path and the tokens for the private checks. The array is kept by reference, not
     * copied.
     */
    private boolean saveInputParameters(String argRulesFile, String[] in) {

        if (argRulesFile == null) {
            logger.log(Level.FINE, "ValidationRuleNull");
            errorReport(false, "ValidationRuleNull");
            return false;
        }

        validationRulesFile = argRulesFile;
        parameters = in;

        return true;
    }
    
    /**
     * Compares an input token with a rule name, ignoring case unless caseSense is true. A null
     * ruleName never matches, because String.equals and equalsIgnoreCase return false for null.
     */
    private boolean validateNames (String inName, String ruleName, boolean caseSense) {
    
       if (!caseSense) {
          if (inName.equalsIgnoreCase(ruleName)) 
              return true;
	    }
	    else {
          if (inName.equals(ruleName)) 
	           return true;
	    }

	    return false;
    }
    
    /**
     * For each flag, finds the first rule with a matching name and collects that rule's other
     * names as synonyms. It then looks for a later token equal to the flag or to any synonym.
     * Example: a rule naming "-f" and "-file" with input "-f x -file y" reports "-file". The
     * method returns at the first duplicate found.
     */
    private boolean validateParametersDuplicates() {
    
       StringBuffer parmError = new StringBuffer( );
       boolean found = false;
       boolean match = false;
       boolean report = false;
       String inputParms = null;
       boolean caseSens = false;
       // One slot per possible rule name; the array is rebuilt for each rule tried.
       String[] synonims = new String [arrayHeap];
       String ruleParms = null;
       int l = 0;
       int k = 0;
       
       for (int i=0; i<parameters.length; i++) {
          inputParms = parameters[i];
          if ((inputParms.trim()).charAt(0) == '-') {
             l = 0;
             do {
	             validatorParameterRule = (ValidatorParameterRule)validatorParameterRuleVectors.get(l);
              // The case-sensitivity of this rule governs both the name match and the later
              // duplicate search.
              caseSens = validatorParameterRule.isParameterCaseSensitivityValue();
              k = 0;    
              synonims = new String [arrayHeap];
              match = false;
	             do {
	                 ruleParms = validatorParameterRule.getParameterNameValue(k);
	                 // A null name ends the rule's list; after the break, k holds the number of
	                 // names in that rule.
	                 if (ruleParms == null) {
	                    break;
	                 }
                  if (validateNames(inputParms, ruleParms, caseSens)) {
                     match = true;
                  }
                  else {
                     // Names are stored at their own index, so the slot of the matching name stays
                     // null and never matches later.
                     synonims[k] = ruleParms;
                  }
                  k++;    
	             } while (k < arrayHeap);
	             l++;
                // Leaving before the reset keeps k as the name count of the matched rule, which
                // bounds the synonym scan below. When no rule matches, k is 0 and only exact
                // repeats of the flag are found.
                if (match) {
                   break;
                }
                k = 0;
	          } while (l < validatorParameterRuleVectors.size());
	          
            // Only later tokens are compared, so each pair is found from its first occurrence.
            for (int j=i+1; j<parameters.length; j++) {
	             if (validateNames(inputParms, parameters[j], caseSens)) { 
                  found = true;
                  break;
	             }
                else {
                   for (int jj=0; jj<k; jj++) {
                      if (validateNames(parameters[j], synonims[jj], caseSens)) {
                         // Records the synonym token so the message names the later spelling.
                         inputParms = parameters[j];
                         found = true;
                         break;
                      }
                   }
                }
	          }
	          
	          if (found) {
	              found = false;
	              parmError.append(" ");
	              parmError.append(inputParms);
	              report = true;
	          }
          }
          
          // The report test sits inside the token loop, so the method returns after the first
          // token that has a duplicate.
          if (report) {
              logger.log(Level.FINE, "DuplicateParameters", parmError.toString());
              errorReport(false, "DuplicateParameters", parmError.toString());
              return false;
          }
       }
       return true;
    }
    
    /**
     * Rejects flags that match no name in any rule, and a first token that is not a flag. Bare
     * tokens after position 0 are left to the value checks as values.
     */
    private boolean searchForAlienParms () {
    
       StringBuffer parmError = new StringBuffer( );
       boolean found = false;
       boolean report = false;
       String inputParms = null;
       String ruleParms = null;
       boolean caseSens = false;
       
       // Empty input passes only when no required parameter is listed. This failure is not
       // reported; the caller just gets false.
       if (parameters.length == 0) {
          String out = validatorCommandRule.getCommandRequiredParmsValue (0) ;
          if (out == null || out == "")
              return true;
          else 
              return false;              
       }
      
       for (int i=0; i<parameters.length; i++) {
          inputParms = parameters[i];
          if (((inputParms.trim()).charAt(0) == '-')) {  
	          int j = 0;
	          // Scans every rule and every name even after a match; found only records that at
	          // least one name matched, using each rule's own case-sensitivity.
	          do {
	             validatorParameterRule = (ValidatorParameterRule)validatorParameterRuleVectors.get(j);
	             caseSens = validatorParameterRule.isParameterCaseSensitivityValue();
	             int k = 0;
	             do {
	                 ruleParms = validatorParameterRule.getParameterNameValue(k);
	                 if (ruleParms == null) {
	                    // Setting k to arrayHeap ends the loop after the k++ below. The same idiom
	                    // ends the list scans throughout the class.
	                    k = arrayHeap;
	                 }
	                 else if (validateNames(inputParms, ruleParms, caseSens)) {
                      found = true;
	                 }
	                 k++;
	             } while (k < arrayHeap);
	             j++;
	          } while (j < validatorParameterRuleVectors.size());
          	    
	          if (!found) {
                parmError.append(" ");
                parmError.append(inputParms);
                report = true;
             }
	          found = false;	          
          }
          else if (i == 0) {
             parmError.append(" ");
             parmError.append(inputParms);
	          report = true;
          }

          // Returns at the first alien token, so the message lists one token.
          if (report) {
              logger.log(Level.FINE, "AlienParameter", parmError.toString());
              errorReport(false, "AlienParameter", parmError.toString());
              return false;
          }
       }
       return true;
    }

    
    /**
     * Passes when any input token equals, ignoring case, any entry of the command's required list.
     * found is never cleared between tokens, so one match is enough. Example: required "-a" and
     * "-b" with input "-b 5" passes.
     */
    private boolean validateRequiredParms() {

       boolean found = false;
       String inputParms = null;
       String ruleParms = null;
       
       // An absent or empty first entry means the command has no required parameters.
       String out = validatorCommandRule.getCommandRequiredParmsValue (0) ;
       if ((out != null) && (out != "")) {
           for (int i=0; i<parameters.length; i++) {
              inputParms = parameters[i];
              int k = 0;
	           do {
	               ruleParms = validatorCommandRule.getCommandRequiredParmsValue (k);
	               if (ruleParms == null) {
	                   k = arrayHeap;
	               }
	               else if (validateNames(inputParms, ruleParms, false)) {
                    found = true;
	               }
	               k++;
	           } while (k < arrayHeap);
	           
           }
	        if (!found) {
	           logger.log(Level.FINE, "MissingRequiredParameter", commandNameValue);
              errorReport(false, "MissingRequiredParameter", commandNameValue);
              return false;
	        }
       }

        return true;
    }

    /**
     * For each flag, every rule naming it has its exclusion list checked against all input tokens.
     * The first excluded name present fails the call and is named in the message. Example: a rule
     * for "-x" excluding "-y" with input "-x -y" reports "-y".
     */
    private boolean validateExcludeParms() {

       boolean found = false;
       boolean report = false;
       String exclude = null;
       String inputParms = null;
       String ruleParms = null;
       
       for (int i=0; i<parameters.length; i++) {
        	   
          inputParms = parameters[i];
          if (((inputParms.trim()).charAt(0) == '-')) {
	          int j = 0;
	          do {
	             validatorParameterRule = (ValidatorParameterRule)validatorParameterRuleVectors.get(j);
	             int k = 0;
	             do {
	                 ruleParms = validatorParameterRule.getParameterNameValue(k);
	                 if (ruleParms == null) {
	                    k = arrayHeap;
	                 }
	                 else if (validateNames(inputParms, ruleParms, false)) {
	                     // The first entry decides whether the rule has an exclusion list at all.
	                     String out = validatorParameterRule.getParameterExcludeParmsValue (0) ;
	                     if ((out != null)&&(out != "")) {
	                         int ii = 0;
	                         do {
                             exclude = validatorParameterRule.getParameterExcludeParmsValue(ii);
		                       if (exclude == null) {
		                          ii = arrayHeap;
		                       }
		                       else {
                               // Reset for each excluded name, so each name is tested on its own.
                               found = false;
		                       	    int iii = 0;
		        	                 do {  
		                             // The scan covers all tokens, the flag itself included, so a
		                             // rule listing its own name as excluded would fail whenever
		                             // that flag is used.
		                             if (validateNames(parameters[iii], exclude, false)) {
		                                found = true;
		                             } 
		                             iii++;
		                          } while (iii < parameters.length);
                                if (found) {
		           	                 logger.log(Level.FINE, "IncompatibleParameter", exclude);
	                                 errorReport(false, "IncompatibleParameter", exclude);
                                    report = true;
                                    return false;
				                    }
		                          ii++;
		       	                 }
		       	             } while (ii < arrayHeap);
	                     }
	                 }	            
	                 k++;
	             } while (k < arrayHeap);
	             
	             j++;
	          } while (j < validatorParameterRuleVectors.size());
          }
       }
       if (report) {
            return false;
       }
       return true;
    }
    
    /**
     * For each flag with an exclude-except-one list, counts the input tokens that match any entry
     * of the list and fails when more than one is present. Example: list "-a", "-b", "-c" with
     * input "-a -c" counts 2 and fails, while "-a" alone counts 1 and passes.
     */
    private boolean validateExcludeExceptOneParm() {

       // The count is reset for each matching flag, so matches are counted per flag.
       int found = 0;
       boolean report = false;
       String excludeOneParm = null;
       String inputParms = null;
       String ruleParms = null;
       
       for (int i=0; i<parameters.length; i++) {
        	   
          inputParms = parameters[i];
          if (((inputParms.trim()).charAt(0) == '-')) {
	          int j = 0;
	          do {
	             validatorParameterRule = (ValidatorParameterRule)validatorParameterRuleVectors.get(j);
	             int k = 0;
	             do {
	                 ruleParms = validatorParameterRule.getParameterNameValue(k);
	                 if (ruleParms == null) {
	                    k = arrayHeap;
	                 }
	                 else if (validateNames(inputParms, ruleParms, false)) {
	                     String out = validatorParameterRule.getParameterExcludeExceptOneValue (0) ;
	                     if ((out != null)&&(out != "")) {
	                         int ii = 0;
	                         // Reset once per list, so the count spans all entries of one list.
	                         found = 0;
	                         do {
                             excludeOneParm = validatorParameterRule.getParameterExcludeExceptOneValue(ii);
		                       if (excludeOneParm == null) {
		                          ii = arrayHeap;
		                       }
		                       else {   
		                       	    int iii = 0;
		        	                 do {  
                                   // A name repeated in the input counts each time, so giving one
                                   // listed name twice also exceeds the limit.
                                   if (validateNames(parameters[iii], excludeOneParm, false)) {
		                                found++;
		                             } 
		                             iii++;
		                          } while (iii < parameters.length);
                                
		       	                 }
		       	                 ii++;
		       	             } while (ii < arrayHeap);
		       	             if (found > 1) {
		           	             logger.log(Level.FINE, "ParameterNotAllowed", excludeOneParm);
	                                 errorReport(false, "ParameterNotAllowed", excludeOneParm);
                                      report = true;
                                      return false;
	                         }
	                     }
	                 }	            
	                 k++;
	             } while (k < arrayHeap);
	             	             
	             j++;
	          } while (j < validatorParameterRuleVectors.size());
          }
       }
       if (report) {
            return false;
       }
       return true;
    }
    
    /**
     * For each flag whose rule has a depends-on list, every listed name must appear among the
     * tokens. An ignore-if entry at the same index, if present in the input, satisfies that
     * dependency instead. Example: "-u" depends on "-p" with ignore-if "-k" at the same index, so
     * "-u -k" passes and "-u" alone reports "-p".
     */
    private boolean validateDependsOnParms() {

       boolean found = false;
       boolean report = false;
       String dependOn = null;
       String ignoreIf = null;
       String inputParms = null;
       String ruleParms = null;
       
       for (int i=0; i<parameters.length; i++) {
        	   
          inputParms = parameters[i];
          if (((inputParms.trim()).charAt(0) == '-')) {
	          int j = 0;
	          do {
	             validatorParameterRule = (ValidatorParameterRule)validatorParameterRuleVectors.get(j);
	             int k = 0;
	             do {
	                 ruleParms = validatorParameterRule.getParameterNameValue(k);
	                 if (ruleParms == null) {
	                    k = arrayHeap;
	                 }
	                 else if (validateNames(inputParms, ruleParms, false)) {
	                     String out = validatorParameterRule.getParameterDependsOnParmsValue (0) ;
	                     if ((out != null)&&(out != "")) {
	                         int ii = 0;
	                         do {
                             dependOn = validatorParameterRule.getParameterDependsOnParmsValue(ii);
		                       if (dependOn == null) {
		                          ii = arrayHeap;
		                       }
		                       else {                   
                               found = false;
		                       	    int iii = 0;
		        	                 do {  
                                   if (validateNames(parameters[iii], dependOn, false)) {
		                                found = true;
		                             }
		                             iii++;			       	                
		       	                 } while (iii < parameters.length);
		       	                 // Ignore-if entries are paired with depends-on entries by
		       	                 // position ii, so the two lists in the rules file must be aligned
		       	                 // entry for entry.
		       	                 ignoreIf = validatorParameterRule.getParameterIgnoreIfParmsValue(ii);
		       	                 if (ignoreIf != null) {
		       	                 	 int iiii = 0;
		        	                     do {  
                                       if (validateNames(parameters[iiii], ignoreIf, false)) {
		                                  found = true;
		                               } 
		                               iiii++;
		                            } while (iiii < parameters.length);
		       	                 }
		       	                 // The first unmet dependency fails the call and is named in the
		       	                 // message.
		       	                 if (!found) {
		           	                 logger.log(Level.FINE, "DependencyParameterNotFound", dependOn);
	                                 errorReport(false, "DependencyParameterNotFound", dependOn);
                                     report = true;
                                     return false;
				                 }
		       	                 ii++;    
		       	             } 
		       	         } while (ii < arrayHeap);
	                     }
	                 }	            
	                 k++;
	             } while (k < arrayHeap);
	             
	             j++;
	          } while (j < validatorParameterRuleVectors.size());
          }
       }
       if (report) {
            return false;
       }
       return true;
    }
    
    /**
     * For each flag whose rule has a depends-on-either list, at least one listed name must appear
     * among the tokens. A present ignore-if entry at the same index also satisfies the rule. A
     * failure is reported as a missing required parameter of the command.
     */
    private boolean validateDependsOnEitherParm() {

       // Reset for each matching flag, so each flag needs its own match.
       int found = 0;
       boolean report = false;
       String ignoreIf = null;
       String dependOnEither = null;
       String inputParms = null;
       String ruleParms = null;
       
       for (int i=0; i<parameters.length; i++) {
        	   
          inputParms = parameters[i];
          if (((inputParms.trim()).charAt(0) == '-')) {
	          int j = 0;
	          do {
	             validatorParameterRule = (ValidatorParameterRule)validatorParameterRuleVectors.get(j);
	             int k = 0;
	             do {
	                 ruleParms = validatorParameterRule.getParameterNameValue(k);
	                 if (ruleParms == null) {
	                    k = arrayHeap;
	                 }
	                 else if (validateNames(inputParms, ruleParms, false)) {
	                     String out = validatorParameterRule.getParameterDependsOnEitherValue (0) ;
	                     if ((out != null) && (out != "")) {
	                         int ii = 0;
	                         // Counts across the whole list, so any single match is enough.
	                         found = 0;
	                         do {
                             dependOnEither = validatorParameterRule.getParameterDependsOnEitherValue(ii);
		                       if (dependOnEither == null) {
		                          ii = arrayHeap;
		                       }
		                       else {                      
		       	                int iii = 0;
		        	                do {  
                                  if (validateNames(parameters[iii], dependOnEither, false)) {
		                               found++;
		                            }
		                            iii++;			       	                
		       	                 } while (iii < parameters.length);
		       	                 // Paired by index ii, as in validateDependsOnParms.
		       	                 ignoreIf = validatorParameterRule.getParameterIgnoreIfParmsValue(ii);
		       	                 if (ignoreIf != null) {
		       	                 	 int iiii = 0;
		        	                 do {  
                                      if (validateNames(parameters[iiii], ignoreIf, false)) {
		                                 // Forcing the count to 1 and ii to the limit marks the
		                                 // rule as satisfied and ends the list scan after the ii++
		                                 // below.
		                                 found = 1;
		                                 ii = arrayHeap;
		                              } 
		                              iiii++;
		                            } while (iiii < parameters.length);
		       	                 }
		       	                 ii++;    
		       	             } 
		       	         } while (ii < arrayHeap);
		       	         // Example: "-s" depends on either "-a" or "-b". "-s -b" counts 1 and
		       	         // passes, while "-s" alone counts 0 and fails.
		       	         if (found < 1) {
		           	         logger.log(Level.FINE, "MissingRequiredParameter", commandNameValue);
	                                 errorReport(false, "MissingRequiredParameter", commandNameValue);
                                    report = true;
                                    return false;
			        	            }
	                     }
	                 }	            
	                 k++;
	             } while (k < arrayHeap);
	             	             
	             j++;
	          } while (j < validatorParameterRuleVectors.size());
          }
       }
       if (report) {
            return false;
       }
       return true;
    }
    
    /**
     * Walks the tokens with one index i, which inner steps also move, and checks each flag against
     * the value rules. A flag whose rule requires a value must be followed by values that
     * validateInputValue accepts, or must have a default. A flag whose rule takes no value must
     * not be followed by a bare token. Bare tokens reached by the outer step are checked against
     * the allowed count of the last matched rule.
     */
    private boolean validateParameterValue() {
       
       String inputParms = null;
       String lastParmMatch = null;
       String inputDataParm = null;
       String ruleParms = null;
       String parmName = null;
       int vectorSize = validatorParameterRuleVectors.size();
       
       int i = 0;
       // A do-while whose body runs at least once. Both callers return before this point when
       // there are no tokens.
       do {
        	   
          inputParms = parameters[i];
          if (((inputParms.trim()).charAt(0) == '-')) { 
          
             int j = 0;
	          do {
	             validatorParameterRule = (ValidatorParameterRule)validatorParameterRuleVectors.get(j);
	             // Value-taking rules and flag-only rules are checked in different ways, and every
	             // rule in the vector is visited for each flag.
	             if (validatorParameterRule.isParameterRequiresValue()) {
                 int k = 0;
	                do {
	                	    ruleParms = validatorParameterRule.getParameterNameValue(k);
		                 if (ruleParms == null) {
		                     k = arrayHeap;
		                 }
		                 else if (validateNames(inputParms, ruleParms, false)) {
		                     // Remembered for validateInputMultipleValue, which the outer loop
		                     // calls on later bare tokens.
		                     validatorParameterRuleMatch = validatorParameterRule;
                       lastParmMatch = inputParms;
		                     // Moves i to the token after the flag, the first candidate value.
		                     i++;
                       
                       // The flag is the last token. Without a default value this fails, with a
                       // special message for -time or -freq of the sibackupdb command. With a
                       // default, the whole walk ends successfully because nothing follows.
                       if (parameters.length == 1 || parameters.length == i) {
		                        if (!validatorParameterRule.isParameterValueDefaultValue()) {
	                               if (commandNameValue.equals("sibackupdb") && (inputParms.equals("-time") || inputParms.equals("-freq"))) {
	                        	       logger.log(Level.FINE, "OptionNoLongerSupported", inputParms);
	                    	           errorReport(false, "OptionNoLongerSupported", inputParms);
	                               }
	                               else {
	                    	           logger.log(Level.FINE, "ValueRequired", inputParms);
	                    	           errorReport(false, "ValueRequired", inputParms);
	                               }     						   
	                    	           return false;
                           }
                        return true;
	                        }
		                     if (i < parameters.length) {
                          inputDataParm = parameters[i];
			                     // A bare next token starts the value list. validateInputValue
			                     // checks the values starting at i, while i stays on the first
			                     // value and the outer step moves past it.
			                     if ((inputDataParm.trim()).charAt(0) != '-') {
                            if (!validateInputValue(i, inputParms))
				                            return false;
	                        }
		                        else {
                            // The next token is another flag, so i steps back to leave it for the
                            // next round. That is allowed only when the rule has a default value.
                            i--;
			                        if (!validatorParameterRule.isParameterValueDefaultValue()) {
	                              logger.log(Level.FINE, "ValueRequired", inputParms);
	                              errorReport(false, "ValueRequired", inputParms);
						                        return false;
	   					                }
				                     }
		                     }
		                     else {
		                     	 	 j = vectorSize;
		                     	 	 k = arrayHeap;
		                     }
		                 } 	            
		                 k++;
	                } while (k < arrayHeap);
	                
	             } 
	             else {
	                 // Flag-only rule: scans its names up to the first null, and a matching flag
	                 // followed by a bare token fails.
	                 int z = 0;
	                 do {
                    ruleParms = validatorParameterRule.getParameterNameValue(z);
		                 if ((ruleParms != null) && (validateNames(inputParms, ruleParms, false))) {
		                     // Example: a flag-only "-v" in "-v 3" sees "3" after it and reports
		                     // ValueNotRequired, while "-v -x" passes.
		                     if (((i+1) < parameters.length) && !((parameters[i+1].trim()).charAt(0) == '-')) {
		                          logger.log(Level.FINE, "ValueNotRequired", inputParms);
	                              errorReport(false, "ValueNotRequired", inputParms);
                                  return false;
		                     }
                       }
                       z++;
	                 } while (ruleParms != null);
		             }
	             j++;
	          } while (j < vectorSize);
       
          }
          else {
          	 // A bare token that is not the last one fails only when the last matched rule allows
          	 // exactly one value. Other counts and "*" pass here.
          	 if (!(i == (parameters.length -1))) {
          	     try {
          	     	 if (validateInputMultipleValue() == 1) {
          	            logger.log(Level.FINE, "tooManyValuesOrValueNotRequired", lastParmMatch);
          	            errorReport(false, "tooManyValuesOrValueNotRequired", lastParmMatch);
                        return false;
                     }
          	     }
          	     catch (NumberFormatException e) {
          	         logger.log(Level.FINE, "InvalidDataRuleFileStack", e);
                        errorReport(true, "InvalidDataRuleFileStackMultiple", validatorParameterRule.getParameterValueMultipleAllowedValue());
                        return false;
          	     }
          	 }                 
          	 else if (((parameters[i-1]).trim()).charAt(0) != '-') {
              try {
              	      if (validateInputMultipleValue() == 1) {
          	             logger.log(Level.FINE, "tooManyValuesOrValueNotRequired", lastParmMatch);
          	             errorReport(false, "tooManyValuesOrValueNotRequired", lastParmMatch);
                         return false;
                     }            	              
              }
              catch (NumberFormatException e) {
          	         logger.log(Level.FINE, "InvalidDataRuleFileStack", e);
                        errorReport(true, "InvalidDataRuleFileStackMultiple", validatorParameterRule.getParameterValueMultipleAllowedValue());
                        return false;
              }
          	 }
             else {
             	 boolean foundMatch = false;
             	 int j = 0;
	                 do {
	                     validatorParameterRule = (ValidatorParameterRule)validatorParameterRuleVectors.get(j);
	                     if (validatorParameterRule.isParameterRequiresValue()) {
                         int k = 0;
	                     	     do {
	                     		     parmName = validatorParameterRule.getParameterNameValue(k);
		                         if (ruleParms == null) {
		                             k = arrayHeap;
		                         }
		                         else if (validateNames(inputParms, parmName, false)) {
		                             validatorParameterRuleMatch = validatorParameterRule;
                               lastParmMatch = inputParms;
                               foundMatch = true;
		                         } 	            
		                         k++;
	                        } while (k < arrayHeap);
	                     }
	                     j++;
	                 } while (j < vectorSize);
	                 if (!foundMatch) {
              	     logger.log(Level.FINE, "ValueNotRequired", inputParms);
                      errorReport(false, "ValueNotRequired", inputParms);
                      return false;
             	     }
             }
          }
       // The outer step. Together with the i++ and i-- in the flag branch, it decides which token
       // is examined next.
       i++;
       } while (i<parameters.length);
       return true;
    }
    
    /**
     * Returns the allowed value count of the last matched value-taking rule: 0 for "*", meaning
     * the run of bare tokens sets the limit, and otherwise the parsed integer. A non-numeric count
     * propagates as NumberFormatException for the caller to report.
     */
    private int validateInputMultipleValue() {
       String multipleValue = validatorParameterRuleMatch.getParameterValueMultipleAllowedValue();
       int multipleInt = 0;
       // A count written as "0" also returns 0 and is handled like "*".
       if (!multipleValue.equals("*")) {
          try {
              multipleInt = convertToInt(multipleValue);
              return multipleInt;
          }
          catch (NumberFormatException e) {
              throw e;
          }
       }
       return 0;     
    }
    
    /**
     * Checks the run of values that starts at index for flag parmName: the count against the
     * rule's allowed number, duplicate selections, and each value's type. Returns true once the
     * allowed count is reached at a flag or at the end of the input.
     */
    private boolean validateInputValue(int index, String parmName) {
       String inputDataParm = null;
       int multipleInt = 0;
       int k = 0;
       boolean exit = false;
       boolean multipleStar = false;
       
       try {
       	   multipleInt = validateInputMultipleValue();
       }
       catch (NumberFormatException e) {
          logger.log(Level.FINE, "InvalidDataRuleFileStack", e);
          errorReport(true, "InvalidDataRuleFileStackMultiple", validatorParameterRule.getParameterValueMultipleAllowedValue());
          return false;
       }
       // For "*", the limit becomes the length of the bare run. Example: tokens "-f a b -g" with
       // index 1 give 2, so exactly a and b are checked.
       if (multipleInt == 0) {
       	   multipleStar = true;
          int x = index;
          do {
         	    if ((parameters[x].trim()).charAt(0) == '-')
         	       break;
         	    multipleInt++;
         	    x++;
          }while (x < parameters.length);
       }

       // Duplicate selections are checked only for rules that have a selection list.
       if (multipleInt != 0 && validatorParameterRule.getParameterValueSelectionValue(0) != null) {
      	  if (!validateSelectionsDuplicates (multipleInt, index))
              return false;
       }
       do {
           inputDataParm = parameters[index];
           if ((inputDataParm.trim()).charAt(0) == '-') break;
           // A value given to -time or -freq fails for any command, before its type is checked.
           if (parmName.equals("-time") || parmName.equals("-freq")) {
          	   logger.log(Level.FINE, "OptionNoLongerSupported", parmName);
               errorReport(false, "OptionNoLongerSupported", parmName);
               return false;
      	   }
           // Type and rule checks read validatorParameterRule, which at this point is the rule
           // that matched parmName.
           if (!validateParameterValueTypeValue(inputDataParm, validatorParameterRule.getParameterValueTypeValue())) {
              logger.log(Level.FINE, "MissingRequiredData", parmName);
              errorReport(false, "MissingRequiredData", parmName);
	          return false;
           }
	       index++;
	       k++;
	       // Example: allowed count 2 with "-f a b c". After a and b, k is 2 and c is bare, so the
	       // result is MoreValuesThanRequired.
	       if (index < parameters.length) {
	           // At the limit, a further value before the next flag is an error. Otherwise
	           // reaching the limit stops this check, leaving the rest to the outer loop.
	           if (k >= multipleInt && (parameters[index].trim()).charAt(0) != '-') {
	       	       logger.log(Level.FINE, "MoreValuesThanRequired", parmName);
                   errorReport(false, "MoreValuesThanRequired", parmName);
                   return false;      	   
               }
               else if (k == multipleInt) {
                 exit = true;
           	   }
           }
	       else {
           	    // Input ended before the limit. With count 2 and "-f a", the run ends at k = 1,
           	    // which gives MissingRequiredData.
           	    if (k < multipleInt) {
	       	        logger.log(Level.FINE, "MissingRequiredData", parmName);
                    errorReport(false, "MissingRequiredData", parmName);
                    return false;              
 	            }
 	            else { 
                    exit = true;      
	            }
	       }
           if (exit) return true;
	   }while(true);
	   // Reached only through the break when a flag interrupts the run. Example: count 2 with "-f
	   // a -g" stops at k = 1 and fails. For "*" the limit already equals the run length, so the
	   // check is skipped.
	   if (!multipleStar && k < multipleInt) {
	   	   logger.log(Level.FINE, "MissingRequiredData", parmName);
           errorReport(false, "MissingRequiredData", parmName);
           return false;
	   }
	   return true;
    }
    
    /**
     * Validates one value by the rule's type name, and any other type name passes unchecked. For
     * "string", a case-sensitive wildcard match is accepted at once. Next, a selection match
     * ignoring case is also accepted at once, while a miss fails when a selection list exists.
     * Only values of rules without such a list go on to the length, file and host checks.
     */
    private boolean validateParameterValueTypeValue(String data, String type) {
    	String value = null;
    	    	
        if (type.equals("string")) {
        	int k = 0;
	        do {
    	        value = validatorParameterRule.getParameterValueWildcardsValue(k);
                // The match is tested before the null check. A null wildcard never matches, so the
                // end of the list is handled on the same pass.
                if (validateNames(data, value, true))
                	return true;
                if (value == null) {
                    k = arrayHeap;
                }
    	        k++;    
	    	} while (k < arrayHeap);
	    	
	    	k = 0;
	        do {
    	        value = validatorParameterRule.getParameterValueSelectionValue(k);  
                if (validateNames(data, value, false))
                	return true;
                // A null at index 0 means there is no selection list. A null later marks the end
                // of a list the value did not match; this false is reported by the caller as
                // missing required data.
                if ((k == 0) && (value == null)) {
                    k = arrayHeap;
               	}
               	else if ((k != 0) && (value == null))
               	    return false;
                k++;    
	        } while (k < arrayHeap);
	        
	        // Min and max bound the trimmed length of the string, not its content.
	        if (!validateParameterValueRangeMinMaxValueString (data, validatorParameterRule.getParameterValueRangeMinValue(), validatorParameterRule.getParameterValueRangeMaxValue()))
	        	return false;
	        
	        if (!validateParameterValueValidateFileValue (data))
	        	return false;
	        
	        if (!validateParameterValueValidateHostValue (data))
	        	return false;
	        
	    } else if (type.equals("int")) {    
            if (!validateParameterValueRangeMinMaxValueInt(data, validatorParameterRule.getParameterValueRangeMinValue(), validatorParameterRule.getParameterValueRangeMaxValue()))
            	return false; 
      	} else if (type.equals("time")) {
      		if (!validateParameterValueTime (data))
	    	    	return false;
      	}	
	    return true;    
    }
    
    /**
     * Parses the value and compares it with the optional min and max, both inclusive. Example: min
     * "1" and max "10" accept "10" but report "12" as greater than max. A value or bound that is
     * not an integer ends in the rules-file error, which names both bounds whichever string failed
     * to parse.
     */
    private boolean validateParameterValueRangeMinMaxValueInt (String data, String min, String max) {
	
	    int dataInt = 0;

		try {
	        dataInt = convertToInt(data);
		    
		    if (min != null) { 
	           if (dataInt < convertToInt(min)) {
	              logger.log(Level.FINE, "IntegerLessThanMin", min);
	              errorReport(false, "IntegerLessThanMin", min);
	              return false;
	           }
	        }

	        if (max != null) { 
	           if (dataInt > convertToInt(max)){     	
	            logger.log(Level.FINE, "IntegerGreaterThanMax", max);
	            errorReport(false, "IntegerGreaterThanMax", max);
	            return false;
	           }
		    }
		} 
		catch (NumberFormatException e) {
            logger.log(Level.FINE, "InvalidDataRuleFileStack", e);
            errorReport(true, "InvalidDataRuleFile", new String[] {min, max});
            return false;
		} 
	  return true;
	}
    
    /**
     * Compares the trimmed length with the optional bounds, both inclusive. Example: " abc " has
     * length 3, so max "2" reports StringGreaterThanMax.
     */
    private boolean validateParameterValueRangeMinMaxValueString (String data, String min, String max) {
	
	    int dataLength = (data.trim()).length();

		try {
			if (min != null) { 
	           if (dataLength < convertToInt(min)) {
	              logger.log(Level.FINE, "StringLessThanMin", min);
                  errorReport(false, "StringLessThanMin", min);
	              return false;
	           }
            }

	        if (max != null) { 
	           if (dataLength > convertToInt(max)){     	
	              logger.log(Level.FINE, "StringGreaterThanMax", max);
	              errorReport(false, "StringGreaterThanMax", max);
	              return false;
	           }
	        }
        } catch (NumberFormatException e) {
           logger.log(Level.FINE, "InvalidDataRuleFileStack", e);
              errorReport(true, "InvalidDataRuleFile", new String[] {min, max});
              return false;
	    }
        
	    return true;

	}

	/**
	 * Accepts data that the SimpleDateFormat constructor takes as a pattern. When a 'T' appears
	 * after the first character, the parts before and after it are checked separately. Example:
	 * "yyyy-MM-ddTHH:mm" is checked as "yyyy-MM-dd" and "HH:mm".
	 */
	private boolean validateParameterValueTime (String data) {

	 	int t = 0;
	 	try {
	 	    t = data.indexOf('T');
            if (t > 0) {
		        // The objects are discarded; only whether the constructor throws matters.
		        new SimpleDateFormat (data.substring(0,t));
		        new SimpleDateFormat (data.substring(t + 1));
	        } else {
		        new SimpleDateFormat (data);            
            }
        } catch (NullPointerException e) {
            logger.log(Level.FINE, "CannotValidateTimeStack", e);
            errorReport(true, "CannotValidateTime", data);
	  	    return false;
        } catch (IllegalArgumentException e) {
   	       consoleLogger.log(Level.INFO, "invalidTimeSpecification", data);
	       return false;
        }

	    return true;
    }

	/**
	 * Applies only when more than one value is allowed. Compares, ignoring case, the values in the
	 * window from index to index+multipleInt, cut at the end of input, and fails at the first
	 * value repeated later in the window. Example: count 3 with "-s a b A" reports "a".
	 */
	private boolean validateSelectionsDuplicates(int multipleInt, int index) {
    
       StringBuffer parmError = new StringBuffer( );
       boolean found = false;
       boolean report = false;
       String inputParms = null;
       
       if (multipleInt > 1) { 
          for (int i=index; i<(multipleInt+index) && i<parameters.length; i++) { 
              inputParms = parameters[i];
              // Flags inside the window are skipped as first elements but are still compared as
              // later elements.
              if (!((inputParms.trim()).charAt(0) == '-')) { 
                 for (int j=i+1; j<(multipleInt+index) && j<parameters.length; j++) {
                     if (inputParms.equalsIgnoreCase(parameters[j])) found = true;
	              }
	              if (found) {
	                 found = false;
	                 parmError.append(" ");
	                 parmError.append(inputParms);
	                 report = true;
	              }
	          }
              if (report) {
                  logger.log(Level.FINE, "DuplicateSelections", parmError.toString());
                  errorReport(false, "DuplicateSelections", parmError.toString());
                  return false;
              }
          }
       }
           
        return true;
    }
    
    /**
     * When the rule asks for file validation, resolves the value against the siex.userhome
     * property and requires an existing file or directory there.
     */
    private boolean validateParameterValueValidateFileValue(String data) {
 
 		String path = null;
 		int ip = 0;
 		File file = null;
 		
 	    if (validatorParameterRule.isParameterValueValidateFileValue()) {
 	       path = System.getProperty("siex.userhome");
 	 	// A leading '.' means a path relative to the siex.userhome property. Each leading "../"
 	 	// segment removes one directory from that path; a single dot removes none.
 	 	if (data.charAt(0) == '.' && path != null) {   
 	 	int dataCount = 0;
 	 		int id = data.indexOf(System.getProperty("file.separator"));	
 	 		// Example with "/" as separator, home "/home/u/work" and data "../../x": two ".."
 	 		// segments are counted and data becomes "x". The loop below then strips "work" and
 	 		// "u", so "/home/x" is tested.
 	 		while (id != -1) { 
 	 			if (data.substring(0, id).equals(".."))
 	 			    dataCount++;
 	 			data = data.substring(id+1);
 	 			// Stops at the first segment not starting with '.', so ".." later in the path is
 	 			// kept as written.
 	 			if (data.charAt(0) == '.') {
 	 			    id = data.indexOf(System.getProperty("file.separator"));
 	 			}
 	 			else
 	 			    id = -1;
 	 		}
 	 		for (int j=0; j < dataCount; j++) {
	 	    	ip = path.lastIndexOf(System.getProperty("file.separator"));
	 	    	path = path.substring(0,ip);
	 		}
 	 	}
 	 	file= new File(data); 	    
 	 	// A relative value is joined to the home path. Without the property, File resolves it
 	 	// against the working directory.
 	 	if ( !(file.isAbsolute()) && (path != null)) {
 	 		path = path + System.getProperty("file.separator");
 	 		data = path + data;
 	 		file= new File(data);
 	 	}	    
        if (file.isDirectory()) {
        } else if (file.isFile()) {
        } else {
            // The plugin help message is skipped because the flag is true.
            errorReport(true, "CannotVerifyFile",  data);
            return false;
        }
       }
       return true;
    }
    
    /**
     * When the rule asks for host validation, the value must parse as a URL, and opening a stream
     * to it must succeed, which makes a real connection. Malformed URLs and I/O failures get
     * separate messages.
     */
    private boolean validateParameterValueValidateHostValue (String data) {
	
	    if (validatorParameterRule.isParameterValueValidateHostValue()) {
 	       try {
        	  URL tempUri = new URL (data);
 	          BufferedInputStream inStream = new BufferedInputStream (tempUri.openStream());
 	        } catch (MalformedURLException e) {
 	  	  	   logger.log(Level.FINE, "CannotValidateHostStack", e);
            errorReport(true, "CannotValidateHost", data);
 	  	  	   return false;
 	        } catch (IOException e1) {
 	  	       logger.log(Level.FINE, "CannotValidateHostIOStack", e1);
            errorReport(true, "CannotValidateHostIO", data);
 	  	       return false;
 	        }
	    }
        return true;
    }

    /**
     * Wraps Integer.parseInt. A NumberFormatException, also raised for null input, goes to the
     * caller.
     */
    private int convertToInt(String data) throws NumberFormatException {
	    try {
		    return Integer.parseInt (data);
	    } catch (NumberFormatException e1) {
            throw e1;
	    }
	}
             
    private void errorReport(boolean localLoggerNameFlag, String message, String failureValue) {
    	
    	errorReport( localLoggerNameFlag, message, new String[] {failureValue});
    }
    
    private void errorReport(boolean localLoggerNameFlag, String message) {
    	
    	// Reports with one empty parameter, for messages that carry no value.
    	errorReport( localLoggerNameFlag, message, new String[] {""});
    }

    /**
     * Logs a fixed failure line, then the message with its parameters, at SEVERE to the console
     * logger or the module logger as displayMsg selects. With localLoggerNameFlag false, it also
     * sends the current rule's information message to the plugin logger named by the command rule,
     * when the command's display setting is "yes". It always ends in exit().
     */
    private void errorReport(boolean localLoggerNameFlag, String message, String[] failureValue) {
    	
    	if (displayMsg) {
    		consoleLogger.severe("FailedInputValidation");
            consoleLogger.log(Level.SEVERE, message, failureValue);
     	}
     	else {
            logger.severe("FailedInputValidation");
            logger.log(Level.SEVERE, message, failureValue);
        }
    	
    	// Callers pass true for parse and rules-file errors, which carry no rule-specific help.
    	if (!localLoggerNameFlag) {
	        String pluginLoggerName = validatorCommandRule.getCommandLoggerNameValue();
	   	    String infoMsg = (validatorParameterRule == null) ? null : validatorParameterRule.getParameterMessageInformationValue();
	  	    if (validatorCommandRule.getCommandDisplayMessageValue().equals("yes") && pluginLoggerName != null && infoMsg != null && !infoMsg.equals(""))  {
	  	       if (displayMsg) {
	  	    	   // The ".stdout" suffix names the console variant of the plugin logger, in the
	  	    	   // same way the module pairs its own two loggers.
	  	    	   Logger.getLogger(pluginLoggerName + ".stdout").info(infoMsg);	  	    	   
	  	       }
	  	       else {
	  	    	   Logger.getLogger(pluginLoggerName).info(infoMsg);
	  	       }
	        }
    	}
        // Every report prints the usage message when enabled and resets displayMsg.
        exit();
    }

    /**
     * Prints the command's usage message to the plugin console logger when display is "yes", then
     * restores displayMsg to true. With no command rule parsed yet, it only resets the flag.
     */
    private void exit() {

        if (validatorCommandRule == null) {
            displayMsg = true;
            return;
        }
        String pluginLoggerName = validatorCommandRule.getCommandLoggerNameValue();
  	    String msg = validatorCommandRule.getCommandUsageMessageValue();
        if (validatorCommandRule.getCommandDisplayMessageValue().equals("yes") && pluginLoggerName != null && msg != null) {
            // The usage message goes to the ".stdout" logger even when displayMsg was false.
            Logger.getLogger(pluginLoggerName + ".stdout").info(msg);
        }
        displayMsg = true;
    }
}
