/*
 * Runs a command that uninstalls features of an installed application and reports the outcome on
 * the console. runCommand is the entry point: it answers help or usage requests from the first
 * argument, and otherwise calls doCommand. doCommand first has saveParameterValue copy the options
 * into static fields, then passes the collected values to SIUninstallFeature.uninstallFeature. It
 * then turns the returned result code, or a caught exception, into console messages. The strings
 * given to consoleLogger are keys defined in siuninstfeat_msgs; logger receives diagnostic text.
 */
package com.ibm.ci.siex.cli.siuninstfeat;

import com.ibm.ci.logging.LogUtil;
import com.ibm.ci.siex.cli.main.AbstractSiExCliMain;
import com.ibm.ci.siex.common.SIUninstallFeature;
import com.ibm.ci.siex.common.SIUninstallFeatureResult;
import com.ibm.ci.siex.common.SiExLogUtil;
import com.ibm.ci.siex.common.exception.SICommonUninstallException;
import com.ibm.ci.sifacade.exception.FeatureRuleViolationData;
import com.ibm.ci.sifacade.exception.FeatureSelectionException;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UninstallFeature extends AbstractSiExCliMain {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";
	// logger to get the stack trace
	private static Logger logger = 
	    Logger.getLogger("com.ibm.ci.siex.cli.siuninstfeat");
	// consoleLogger to post user information
	private static Logger consoleLogger = 
	    Logger.getLogger("com.ibm.ci.siex.cli.siuninstfeat.stdout");
	
	/**
	 * Filled only by saveParameterValue and read by doCommand; an option that is absent leaves
	 * null or false, and that value goes straight to uninstallFeature. Because these fields are
	 * static, values from one call remain for later calls, and vFeatValue is only ever appended
	 * to.
	 */
	private static String uuidValue = null;
	private static String discValue = null;
	private static boolean autoValue = false;
	private static Vector vFeatValue = new Vector();
	/**
	 * displayHelp: The method displays the help for this command
	 */
	private static void displayHelp() {
		// Prints the same three entries as displayUsage, then the option descriptions and a
		// separator line.
		consoleLogger.info("SIUNINSTFEAT_NAME");
		consoleLogger.info("SIUNINSTFEAT_INFO");
		consoleLogger.info("SIUNINSTFEAT_USAGE");
		consoleLogger.info("SIUNINSTFEAT_HELP");
		consoleLogger.info("START_END_LINE");
	}
	/**
	 * displayUsage: The method displays the usage information for this
	 * command.
	 */
	private static void displayUsage(){
        consoleLogger.info("SIUNINSTFEAT_NAME");
		consoleLogger.info("SIUNINSTFEAT_INFO");
		consoleLogger.info("SIUNINSTFEAT_USAGE");
    }
	
	/**
	 * Saves the value of parameter to class variables for later use.
	 * @param parameters The param given in command line.
	 * @param byPassRfile not used.
	 * @return false if an unknown option was found.
	 */
	private static boolean saveParameterValue(String[] parameters, boolean byPassRfile) {
		// Option names match without regard to case; options may come in any order, and a repeated
		// -uuid or -disc keeps the last value.
		for (int i = 0; i < parameters.length; i++){
			if (parameters[i].equalsIgnoreCase("-featid")){
				// Collects every following argument up to the next one starting with "-". For
				// example, with "-featid f1 f2 -uuid U", f1 and f2 are added and the loop stops at
				// index 3.
				i++;
				while (i < parameters.length) { // Pickup feature list
					if (parameters[i].startsWith("-")) {
						// Steps back one place so that the outer loop's i++ lands on the option
						// that ended the list; in the example, i goes 3→2→3 and "-uuid" is parsed
						// next.
						i--;
						break;
					} else {
						vFeatValue.add(parameters[i]);
						i++;
					}
				} // end while
				// For -uuid parameter
			} else if ((parameters[i].equalsIgnoreCase("-uuid"))) {
				// Takes the next argument as the value without checking it; if -uuid is the last
				// argument, indexing throws ArrayIndexOutOfBoundsException, which reaches the
				// catch in runCommand.
				i++;
				uuidValue = parameters[i];
				
				// For -disc parameters
			} else if ((parameters[i].equalsIgnoreCase("-disc"))) {
				i++;
				discValue = parameters[i];
				
				// For -auto parameters
			} else if (parameters[i].equalsIgnoreCase("-auto")) {
				// A flag with no value; it only turns automatic removal on and never off.
				autoValue = true;
				
			} else {
				// Unknown parameter
                consoleLogger.log(Level.SEVERE, "ResponseFileWithUnknownParameters", parameters[i]);   
                // Stops at the first unknown option; values parsed before it stay in the static
                // fields.
                return false;
			}
		}
		
	// End of loop
		return true;
	}
	
	private boolean doCommand(String[] parameters) {

        boolean ret = false;
        boolean byPassRfile=false;
        
        // save parameter value from given parameters
        if (!this.saveParameterValue(parameters,byPassRfile))
        	return false;
        
        // Copy the supplied feature ids into an array
		int i=0; 
		String [] featValue ;
		// With no -featid the array is empty, and that empty array is still passed to
		// uninstallFeature.
		featValue = new String[vFeatValue.size()];
		// The loop checks the size before it reads an element.
		while (i < vFeatValue.size()) {
			featValue[i]= (String) vFeatValue.get(i);
			i++;
		}
	    
		//// Invoke API to do the uninstfeat and return SIUninstallFeatureResult:
		try {
			
			SIUninstallFeature uninstFeat = new SIUninstallFeature();
			SIUninstallFeatureResult uninstResult;
			// The UUID and the discriminant are each null when the option was not given.
			uninstResult = uninstFeat.uninstallFeature(featValue, uuidValue, discValue, autoValue);
			Hashtable featureErrors = uninstResult.getFeatureErrors();
			// Each known code logs its own message; a code matched by no case reaches default and
			// prints nothing.
			switch(uninstResult.getResult()){
		        case SIUninstallFeatureResult.SUCCESS :{
			        consoleLogger.info("FeaturesSuccessfullyUninstalled");
		            break;
		        }
		        case SIUninstallFeatureResult.PRODUCT_NOT_UNIQUE :{
			        ret = false;
			        consoleLogger.severe("ProductNotUniquelySpecified");
			        break;
		        }
		        case SIUninstallFeatureResult.PRODUCT_NOT_FOUND :{
			        ret = false;
			        consoleLogger.severe("ProductCannotBeFound");
		        	break;
		        }
		        case SIUninstallFeatureResult.UNINSTALL_FAILED:{
			       ret = false;
			       consoleLogger.severe("ErrorsDuringFeatureRemoval");
	               // The message log name fills the {0} placeholder of SEELOG.
	               consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil.getMsgLogName());
				   break;
		        }
		        case SIUninstallFeatureResult.AGGREGATED:{
			        ret = false;
			        consoleLogger.severe("AgregatedBy");
		        	break;
        		}
		        case SIUninstallFeatureResult.FEATURE_ERRORS : {
			       ret = false;
			       
			       // Each string gathers feature keys followed by one space, so an empty string
			       // means the category had no errors.
			       String featuresNotFound = "";
			       String featuresAreRequired = "";
			       String dependentFeaturesMissing = "";
			       String duplicateFeaturesListed = "";
			       String otherFSPError = "";
				   // If the table is empty, only the FeaturesNotInstalled header is printed below.
				   if (!featureErrors.isEmpty()) {
					Set featSet = featureErrors.entrySet();
					Iterator it = featSet.iterator();
					
					// loop through each element of the map of feature errors
					while (it.hasNext()) {
						Map.Entry entry = (Map.Entry) it.next();
						String key = entry.getKey().toString();
						// Values are cast to Integer. For example, {f1→FEAT_NOT_FOUND,
						// f2→FEAT_IS_REQUIRED} gives "f1 " and "f2 "; a code matching none of the
						// five constants is dropped silently.
						Integer value = (Integer) entry.getValue();
						if (value.equals(SIUninstallFeature.FEAT_NOT_FOUND)) {
							featuresNotFound = featuresNotFound + key + " ";
						} else if (value.equals(SIUninstallFeature.FEAT_IS_REQUIRED)) {
							featuresAreRequired = featuresAreRequired + key + " ";
						} else if (value.equals(SIUninstallFeature.DEPENDENT_FEATURE_MISSING)) {
							dependentFeaturesMissing = dependentFeaturesMissing + key + " ";
						} else if (value.equals(SIUninstallFeature.DUPLICATE_FEATURE)) {
							duplicateFeaturesListed = duplicateFeaturesListed + key + " ";
						} else if (value.equals(SIUninstallFeature.OTHER_FEATURE_RULE_BROKEN)) {
							otherFSPError = otherFSPError + key + " ";
						}
					}
				}
				
				// write out error message for each possible feature selection problem
				consoleLogger.log(Level.SEVERE, "FeaturesNotInstalled");
				if (featuresNotFound.length() > 0) {
					consoleLogger.log(Level.SEVERE, "NotInstalledOrNotExist", featuresNotFound);
				}
	            if (featuresAreRequired.length() > 0) {
				    consoleLogger.log(Level.SEVERE, "FeaturesRequiredCannotBeRemoved", featuresAreRequired);
	            }
				if (dependentFeaturesMissing.length() > 0) {
					consoleLogger.log(Level.SEVERE, "RequiresRemovalOfAddittionalFeatures", dependentFeaturesMissing);
				}
				if (duplicateFeaturesListed.length() > 0) {
					consoleLogger.log(Level.SEVERE, "TooManyFeaturesEntered", duplicateFeaturesListed);
				}
				if (otherFSPError.length() > 0) {
		            consoleLogger.log(Level.SEVERE, "FeaturesFailedValidation", otherFSPError);
                }
	              break;
		        }
		        case SIUninstallFeatureResult.NO_FEATURES:{
			        ret = false;
			        consoleLogger.severe("NoFeaturesToRemove");
			        break;
        		}
	            default :{
	            	break;
	            }
			}
			
		} catch (FeatureSelectionException fse) {
			// Each violation is grouped by its cause into one of four strings that are printed
			// below.
			FeatureRuleViolationData[] violations = fse.getFeatureRuleViolationData();
			String difd = "";
			String other = "";
			String sifd = "";
			String frc = "";
			// Reuses i, which the copy loop above left at the array size, so it must be reset to 0
			// here.
			for(i=0; i< violations.length; i++){
				// DEPENDENT collects the related feature ID, while NO_CONTENT and all other causes
				// collect the source feature ID.
				if(violations[i].getViolationCause() == FeatureRuleViolationData.DEPENDENT){
					difd = difd + violations[i].getRelatedFeatureID() + " ";
				}
				else if (violations[i].getViolationCause() == FeatureRuleViolationData.SELECT_IF_DESELECTED){
					String[] inserts = new String[2];
					inserts[0] = violations[i].getSourceFeatureID();
					inserts[1] = violations[i].getRelatedFeatureID();
					// Each violation of this kind yields a complete formatted message, with source
					// then related ID filling {0} and {1}, and these are appended one after
					// another.
					sifd = sifd + LogUtil.formatMessage(consoleLogger, "FeaturesFailedValidationRules", inserts);
				}
				else if (violations[i].getViolationCause() == FeatureRuleViolationData.NO_CONTENT){
					frc = frc + violations[i].getSourceFeatureID() + " ";
				}
				else{
					other = other + violations[i].getSourceFeatureID() + " ";
				}
			}
			
			consoleLogger.log(Level.SEVERE, "FeaturesNotInstalled");
			if (difd.length() > 0)
				consoleLogger.log(Level.SEVERE, "RequiresRemovalOfAddittionalFeatures", difd);
			if (other.length() > 0)
				consoleLogger.log(Level.SEVERE, "FeaturesFailedValidation", other);
			if (sifd.length() > 0)
				consoleLogger.log(Level.SEVERE, sifd);
			if (frc.length() > 0)
				consoleLogger.log(Level.SEVERE, "FeaturesFailedNoContentRules", frc);
			// The exception's string form is appended to the key text.
			logger.severe("FatalExceptionDuringUninstallStack" + fse);
			ret = false;
		} catch (SICommonUninstallException e){
		    // The user sees the generic error and the log location, and the exception text goes to
		    // logger.
		    consoleLogger.severe("FatalExceptionDuringUninstall");
		    consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil.getMsgLogName());
		    logger.severe("FatalExceptionDuringUninstall" + e);
		    ret = false;
		}
        	return ret;
        
    }

	/**
	 * This method checks the first option for help or usage requests,
	 * otherwise it runs the de_uninstfeat command and posts the results
	 * to the user.
	 * 
	 * @param parameters - String [] Parsed command.
	 */
	public void runCommand(String[] parameters){

		try {
			// An empty array makes parameters[0] throw; the catch below reports that as a fatal
			// error.
			if (parameters[0].equalsIgnoreCase("-help") || parameters[0].equalsIgnoreCase("-h") || parameters[0].equalsIgnoreCase("-?")){
				UninstallFeature.displayHelp();
			} else if (parameters[0].equalsIgnoreCase("-usage")){
				UninstallFeature.displayUsage();
			} else {
				doCommand(parameters);
			}
		} catch(Exception e) {
			consoleLogger.severe("FatalExceptionDuringUninstall");
			consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil.getMsgLogName());
			logger.log(Level.WARNING, "FatalExceptionDuringUninstallStack", e);
		}
	}
}
