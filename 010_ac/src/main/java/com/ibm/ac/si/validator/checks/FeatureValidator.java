/*
 * Checks the feature section of an EMF model against three numbered rules and gathers one
 * ValidationRuleResult per rule into a ValidationResult. execute takes the rules picked for the
 * given options, sends each rule ID to a private check, and counts failed checks, stopping early
 * once an enabled error cap is reached. Each check collects every violation as a newline-led line
 * in one buffer, and only then wraps that text in a ValidationException stored on the result, so
 * one failed result lists all offenders. Rule 3001 matches IU name references against selectable
 * content names, 3002 walks features recursively looking for empty ones, and 3003 matches group
 * feature references against feature IDs.
 */
package com.ibm.ac.si.validator.checks;

import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.validator.AbstractValidator;
import com.ibm.ac.si.validator.ValidationException;
import com.ibm.ac.si.validator.ValidationResult;
import com.ibm.ac.si.validator.ValidationRule;
import com.ibm.ac.si.validator.ValidationRuleResult;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ConditionedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeaturesType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.GroupsType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.InstallationGroup;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.SelectableContentType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public class FeatureValidator extends AbstractValidator {
	  
    static final String COPYRIGHT_NOTICE = 
		"(C)Copyright IBM Corp. 2003, 2005";                
    

     //For logging
	 private static com.ibm.ac.si.util.LogUtil log = 
		 com.ibm.ac.si.util.LogUtil.getDefaultInstance(com.ibm.ac.si.util.LogUtil.SI_BASE_LOGGER_ID);
	 private static final String CLASS_NAME = "FeatureValidator";	 

	List executeOptions = new ArrayList();

    /**
     * Hands the model object to the superclass and fills the inherited digest field with a new
     * FeatureRuleDigest, so the digest is set before any call to execute.
     */
    public FeatureValidator (EObject eObject) {
		super(eObject);
		digest = new FeatureRuleDigest();
	}
    	    	
    /**
     * Results come out in the order of the rule array. Each occurrence of ID 3001, 3002 or 3003
     * adds exactly one result, and any other ID adds none. currentErrorCount counts failed rules,
     * not violations, so a 3001 run with five bad references still counts as one.
     */
    public ValidationResult execute(Properties executeOptions) {

        ValidationResult vr = new ValidationResult();
		ValidationRule[] vrules = obtainValidationRules(executeOptions);	
        int currentErrorCount = 0;
        for (int i=0; i< vrules.length; i++) {
            ValidationRule vrule = vrules[i];
            // The cap is tested before a rule runs. With the cap enabled and maxErrorCount 2, the
            // loop breaks once two rules have failed, and later rules get no result at all.
            if ((enableMaxErrorCount) 
				&& (currentErrorCount == maxErrorCount))
				break;
            switch ( vrule.getRuleID() ) {
                case 3001: {
						ValidationRuleResult check1Result = execute_3001();
						vr.addValidationRuleResult(check1Result);
						if (!check1Result.getStatus())
							currentErrorCount++;
						break;
				}
                case 3002: {
						ValidationRuleResult check2Result = execute_3002();
						vr.addValidationRuleResult(check2Result);
						if (!check2Result.getStatus())
							currentErrorCount++;
						break;
                }
                case 3003: {
						ValidationRuleResult check3Result = execute_3003();
						vr.addValidationRuleResult(check3Result);
						if (!check3Result.getStatus())
							currentErrorCount++;
						break;
                }
                default:
                    break;
            }
        }
        
        return vr;
    }
    
    
     /**
     * execute rule 3001: everything in IUNameRef list is a
     * valid name in selectableContent list
     */
    private ValidationRuleResult execute_3001() {

        final String METHOD = "execute_3001";
        log.traceEntry3(CLASS_NAME, METHOD);

        ValidationRuleResult vresult = new ValidationRuleResult();
        StringBuffer errorMessage = new StringBuffer();
        boolean status = true;        

        // Null names are left out; duplicate names may be kept, which does not change the contains
        // test below.
        List toplevelNames = new ArrayList();

        SelectableContentType sctype = getSelectableContent();

        // Stays false when there is no selectable content, and then every IUNameRef in every
        // feature fails the test below; if there are no references at all, the rule still passes.
        boolean selectableContentDefined = false;

        if (sctype != null) {
            selectableContentDefined = true;
            EList iulist = sctype.getInstallableUnit();
            Iterator scItr = iulist.iterator();
            while (scItr.hasNext()) {
                ConditionedIU anIU = (ConditionedIU)scItr.next();
                String name = getName(anIU);
                if (name != null) {
                    toplevelNames.add(name);
                }
            }
        }

        // Features are gathered through EMFUtil.findEObjects with the Feature class name from the
        // root object, not from the top-level features list that 3002 reads.
        List features = EMFUtil.findEObjects(getRootObject(), 
			(com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature.class.getName()));
        Iterator fItr = features.iterator();
        while (fItr.hasNext()) {
            Feature afeature = (Feature)fItr.next();
            EList iunamerefs = afeature.getIUNameRef();
            Iterator iunamerefItr = iunamerefs.iterator();
            while (iunamerefItr.hasNext()) {
                String iunameref = (String)iunamerefItr.next();
                // An exact, case-sensitive string match via List.contains, so a reference that
                // differs only in case or surrounding spaces is reported.
                if (selectableContentDefined && toplevelNames.contains(iunameref)) {
                    continue;
                }
                else {
                    errorMessage.append ("\n IUName '"+iunameref+"'"+
					" in feature '"+afeature.getIdentity().getName()+
					"' is NOT a top level selectable content ");
                    status = false;
                }
            }
        }

        if (!status) {
               // The same text goes into the detail string and, as the only argument, into the
               // message for key feature_message_3001; the failure is recorded on the result
               // instead of being thrown.
               String dummy = errorMessage.toString();
            ValidationException  vex = new ValidationException(CLASS_NAME, 
				METHOD, 
                "Error Detail: "+dummy+" .", 
				"feature_message_3001", 
				new String[] {dummy});
            vresult.setStatusFalse(vex);
        }
        else {
            vresult.setStatusTrue();
        }        
        // Traces the final status as the string true or false.
        log.traceExit3(CLASS_NAME, METHOD, (""+vresult.getStatus()));
        return vresult;

    }
  
    
     /**
     * execute rule 3002: feature must contain one of these:
     * content subfeatures
     * referencedFeature
     * This rule applies to all features!
     */
    private ValidationRuleResult execute_3002() {

        final String METHOD = "execute_3002";
        log.traceEntry3(CLASS_NAME, METHOD);

        ValidationRuleResult vresult = new ValidationRuleResult();
        StringBuffer errorMessage = new StringBuffer();
        boolean status = true;        
        String message = null;

        // Only the top-level feature list is read here; nested features are reached by the
        // recursion in checkEmptyFeatureContent. With no features section, the rule passes.
        FeaturesType features = getFeatures();

        if (features != null) {
            EList featuresList = features.getFeature();

            for (Iterator featuresListItr = featuresList.iterator();
                 featuresListItr.hasNext();) {
                Feature afeature = (Feature)featuresListItr.next();
                // A null return means this feature and all its nested features have content; any
                // other value is one or more ready-made error lines.
                message = checkEmptyFeatureContent(afeature);
                if (message != null) {
                    errorMessage.append(message);
                    status = false;
                }                    
            }
        }

        if (!status) {
               String dummy = errorMessage.toString();
            ValidationException  vex = new ValidationException(CLASS_NAME, 
				METHOD, 
                "Error Detail: "+dummy+" .", 
				"feature_message_3002", 
				new String[] {dummy});
            vresult.setStatusFalse(vex);
        }
        else {
            vresult.setStatusTrue();
        }        
        log.traceExit3(CLASS_NAME, METHOD, (""+vresult.getStatus()));
        return vresult;

    }
    


    /**
     * execute rule 3003: everything in the InstallationGroups feature reference  list
     * points to a feature ID in featureList
     * This rule applies to all InstallationGroups.
     */
    private ValidationRuleResult execute_3003() {

        final String METHOD = "execute_3003";
        log.traceEntry3(CLASS_NAME, METHOD);

        ValidationRuleResult vresult = new ValidationRuleResult();
        StringBuffer errorMessage = new StringBuffer();
        boolean status = true;        

        // A featureIDRef names a featureID, as the runtime resolves it. Matching is exact and uses
        // List.contains.
        List featureIDs = getFeatureIDs();

        // With no groups section nothing is checked and the rule passes, even if featureIDs is
        // empty.
        GroupsType groupsType = getGroups();

        if (groupsType != null) {
            EList groups = groupsType.getGroup();
            Iterator groupsItr= groups.iterator();
            while (groupsItr.hasNext()) {
                InstallationGroup igroup = (InstallationGroup)groupsItr.next();
                EList features = igroup.getFeature();
                for (Iterator featuresItr = features.iterator();
                     featuresItr.hasNext();) {

                    FeatureType featuretype = (FeatureType)featuresItr.next();
                    if (!featureIDs.contains(featuretype.getFeatureIDRef())) {
                        // Each unmatched reference adds its own line, so the same bad ID used in
                        // two groups is reported twice.
                        errorMessage.append("\n featureIDRef '"+featuretype.getFeatureIDRef()+"' "+
                                        "must point to an existing feature.");
                        status = false;
                    }
                }
            }
        }

        if (!status) {
               String dummy = errorMessage.toString();
            ValidationException  vex = new ValidationException(CLASS_NAME, 
				METHOD, 
                "Error Detail: "+dummy+" .", 
				"feature_message_3003", 
				new String[] {dummy});
            vresult.setStatusFalse(vex);
        }
        else {
            vresult.setStatusTrue();
        }        
        log.traceExit3(CLASS_NAME, METHOD, (""+vresult.getStatus()));
        return vresult;

    }
    

    /*
     * check empty feature content recursively.
     *
     */
    private String checkEmptyFeatureContent(Feature feature) {
        // A feature counts as empty only when all three lists (IUNameRef, nested feature and
        // referencedFeature) have size zero; one entry in any of them is enough. Example: a parent
        // with one empty child is itself fine, but the child's line is returned through the
        // parent.
        StringBuffer strbuf = new StringBuffer();
        boolean status = true;
        if ((feature.getIUNameRef().size() == 0)
            && (feature.getFeature().size() == 0)
            && (feature.getReferencedFeature().size() == 0)) {

            strbuf.append ("\n feature '"+feature.getFeatureID()+"' "+
					" must contain one of these: feature, IUNameRef, referencedFeature");
            status = false;
        }

        // Nested features are checked whether or not the parent failed, so the message holds the
        // parent's line first and then its descendants' lines in depth-first order. Referenced
        // features are only counted here, not followed.
        if (feature.getFeature().size() != 0) {
            EList subfeatures = feature.getFeature();
            Iterator subfeaturesItr = subfeatures.iterator();
            while (subfeaturesItr.hasNext()) {
                Feature afeature = (Feature)subfeaturesItr.next();
                String submessage = checkEmptyFeatureContent(afeature);
                if (submessage != null) {
                    strbuf.append(submessage);
                    status = false;
                }
            }
        }
        // Returns null rather than an empty string on success, because execute_3002 tests for null
        // to decide whether the rule fails.
        if (status == false) {
            return strbuf.toString(); 
        }
        return null;
    }

}
