/*
 * Runs a set of structural checks, identified by rule IDs 1001 to 1010, over an EMF model tree
 * rooted at the object given to the constructor. It collects one ValidationRuleResult per executed
 * rule into a ValidationResult. execute asks the base class for the rule list, sends each ID to
 * its private check, and counts failed rules so it can stop early when the base class's error cap
 * is enabled. Most checks find model objects by walking the tree with EMFUtil.findEObjects, using
 * a class name taken from lazily filled static Class fields. Each check appends one
 * newline-prefixed line per violation and, on any violation, wraps the text in a
 * ValidationException that carries a rule-specific message key.
 */
package com.ibm.ac.si.validator.checks;

import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.VersionUtil;
import com.ibm.ac.si.validator.AbstractValidator;
import com.ibm.ac.si.validator.ValidationException;
import com.ibm.ac.si.validator.ValidationResult;
import com.ibm.ac.si.validator.ValidationRule;
import com.ibm.ac.si.validator.ValidationRuleResult;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.RequiredBase;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ConditionedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ContainerInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedFeature;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallArtifactSet;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallArtifactsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.impl.InstallArtifactSetImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Class StructureValidator executes all the structure validation rules on the eobject passed to its constructor.
 */
public class StructureValidator extends AbstractValidator {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * One shared logger for all instances, assigned once by the static initializer below; every
     * check uses it for entry and exit tracing.
     */
    private static LogUtil log;

    static {
        log = LogUtil.getDefaultInstance(LogUtil.SI_BASE_LOGGER_ID);
    }

    /**
     * Passed as the origin to every trace call and to every ValidationException built here.
     */
    private static final String CLASS_NAME  = "StructureValidator";

    List executeOptions = new ArrayList();

    /**
     * Constructor
     * Accepts a feature/iu dd objects for the base class's constructor to initialise itself.
     */
    public StructureValidator(EObject rootEObject)
    {
        super(rootEObject);
        // Assigned after super returns, so this StructureRuleDigest replaces whatever the base
        // constructor left in the inherited digest field.
        digest = new StructureRuleDigest();
    }

    /**
     * method to execute all the validation rules.
     * Any options for controlling program flow can be passed in options parameter
     */
    public ValidationResult execute(Properties executeOptions) {        
        // Each rule that runs adds exactly one entry to this result; rules skipped because of the
        // error cap or an unknown ID add nothing.
        ValidationResult vr = new ValidationResult();
        
        // The rule array comes from the base class and depends on the given options; its order
        // sets the order in which checks run, and so which rules are dropped once the error cap is
        // reached.
        ValidationRule[] vrules = this.obtainValidationRules(executeOptions);      
        // Counts failed rules, not violation lines: a rule that reports five duplicate names adds
        // only one.
        int currentErrorCount = 0;

        for (int i=0; i<vrules.length; i++) {
            ValidationRule vrule = vrules[i];
            // The cap is tested before each rule, not after. For example, with maxErrorCount 2 and
            // rules 1001, 1002, 1003 where the first two fail, the loop stops before 1003 and its
            // result is absent. A cap of 0 stops the loop before any rule runs.
            if (this.enableMaxErrorCount) {
                if (currentErrorCount == this.maxErrorCount) {
                    break;
                }
            }
            // IDs outside 1001 to 1010 reach the default branch and are passed over silently.
            switch (vrule.getRuleID()) {
            case 1001:
                ValidationRuleResult check1Result = this.execute_1001();
                vr.addValidationRuleResult(check1Result);
                if (!check1Result.getStatus())
                    currentErrorCount ++;
                
                break;
            case 1002:
                ValidationRuleResult check2Result = this.execute_1002();
                vr.addValidationRuleResult(check2Result);
                if (!check2Result.getStatus())
                    currentErrorCount ++;
                
                break;
            case 1003:
                ValidationRuleResult check3Result = this.execute_1003();
                vr.addValidationRuleResult(check3Result);
                if (!check3Result.getStatus())
                    currentErrorCount ++;
                
                break;
            case 1004:
                ValidationRuleResult check4Result = this.execute_1004();
                vr.addValidationRuleResult(check4Result);
                if (!check4Result.getStatus())
                    currentErrorCount ++;
                
                break;
            case 1005:
                ValidationRuleResult check5Result = this.execute_1005();
                vr.addValidationRuleResult(check5Result);
                if (!check5Result.getStatus())
                    currentErrorCount ++;
                
                break;                

            case 1006:
                ValidationRuleResult check6Result = this.execute_1006();
                vr.addValidationRuleResult(check6Result);
                if (!check6Result.getStatus())
                    currentErrorCount ++;
                
                break;
            case 1007:
                ValidationRuleResult check7Result = this.execute_1007();
                vr.addValidationRuleResult(check7Result);
                if (!check7Result.getStatus())
                    currentErrorCount ++;
                
                break;
            case 1008:
                ValidationRuleResult check8Result = this.execute_1008();
                vr.addValidationRuleResult(check8Result);
                if (!check8Result.getStatus())
                    currentErrorCount ++;
                
                break;
            case 1009:
                ValidationRuleResult check9Result = this.execute_1009();
                vr.addValidationRuleResult(check9Result);
                if (!check9Result.getStatus())
                    currentErrorCount ++;
                
                break;
            case 1010:
                ValidationRuleResult check10Result = this.execute_1010();
                vr.addValidationRuleResult(check10Result);
                if (!check10Result.getStatus())
                    currentErrorCount ++;
                
                break;  
                

            default:
                break;
            }
        }
        
        return vr;
    }


    /**
     * Rule 1001: every install artifact set found anywhere below an SIU that holds at least one
     * artifact must include an install artifact.
     */
    private ValidationRuleResult execute_1001()
    {
        final String METHOD="execute_1001";
        log.traceEntry3(CLASS_NAME, METHOD);

        final ValidationRuleResult vresult = new ValidationRuleResult();
        StringBuffer errorMessage = new StringBuffer();
        boolean checkstate = true;

        // The Class object is resolved once and stored in the static cache; only its name is
        // handed to findEObjects. The same pattern repeats in the other checks.
        List instUnits = EMFUtil.findEObjects(this.getRootObject(), (smallestInstallableUnitClass != null ? smallestInstallableUnitClass : (smallestInstallableUnitClass = StructureValidator.loadClass("com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit"))).getName());

        Iterator itr = instUnits.iterator();

        while(itr.hasNext())
        {
            SmallestInstallableUnit anSIU = (SmallestInstallableUnit) itr.next();
            // A deep search below this SIU rather than a walk over its direct units. Each object
            // found is cast to InstallArtifactSetImpl at the next step, so it must be of that
            // implementation type.
            List artifactSetImpl = EMFUtil.findEObjects(anSIU,(installArtifactSetClass != null ? installArtifactSetClass : (installArtifactSetClass = StructureValidator.loadClass("com.ibm.namespaces.autonomic.solutioninstall.siu.InstallArtifactSet"))).getName());

            Iterator artifactItr = artifactSetImpl.iterator();

            while(artifactItr.hasNext()) {

                InstallArtifactSetImpl artifactset = (InstallArtifactSetImpl) artifactItr.next();
                InstallArtifactsType artifactType = artifactset.getInstallArtifacts();                              
                // A set is skipped when its artifacts element is null or all five artifact kinds
                // are null, so an empty set does not fail this rule.
                if (artifactType == null || (((artifactType.getInstallArtifact() == null) && (artifactType.getUninstallArtifact() == null)) && (artifactType.getInitialConfigArtifact() == null)) && (artifactType.getMigrateArtifact() == null)  && (artifactType.getVerifyInstallArtifact() == null))

                {
                    // an artifact set without any artifacts is not checked
                    continue;
                }

                boolean status = true;

                // A non-empty set without an install artifact fails. For example, a set that
                // carries only an uninstall artifact is reported.
                if(artifactType.getInstallArtifact() == null){
                    status= false;                        
                }

                if(status == false){

                    checkstate= false;

                    // The SIU is named by its identity's name, or by its fix identity's fix name
                    // when it has no regular identity.
                    if (anSIU.getIdentity() != null) {                   

                        errorMessage.append('\n').append(" '").append ( anSIU.getIdentity().getName()).append("' should specify install artifact ");
                    }
                    else {                   
                        errorMessage.append('\n').append(" '").append ( anSIU.getFixIdentity().getFixName()).append("' should specify install and uninstall artifact ");
                    }                
                }

            }
        }        
        // On failure, the collected text appears both in the detail message and as the single
        // argument for the message key. On success, the result is returned as created, with no
        // setStatusTrue call.
        if (checkstate == false)
        {
            String dummy = errorMessage.toString();
            ValidationException vex =new ValidationException (this.CLASS_NAME,METHOD,"Error Detail: " + dummy + " .", "structure_message_1001", new String[] { dummy });
            vresult.setStatusFalse(vex);
        }

        log.traceExit3 (this.CLASS_NAME, METHOD,  "" + ((vresult.getStatus()) ? "true" : "false"));

        return vresult;
    }


    /**
     * Rule 1002: checks each RequiredBase nested two levels below an IUIdentity against that
     * identity's version, using VersionUtil.compareVersion for both bounds.
     */
    private ValidationRuleResult execute_1002()
    {
        final String METHOD="execute_1002";
        log.traceEntry3 (this.CLASS_NAME, METHOD);

        final ValidationRuleResult vresult = new ValidationRuleResult();
        boolean status = true;
        StringBuffer errorMessage = new StringBuffer();
        List reqdbaseList = EMFUtil.findEObjects(this.getRootObject(), (requiredBaseClass != null ? requiredBaseClass : (requiredBaseClass = StructureValidator.loadClass("com.ibm.namespaces.autonomic.solutioninstall.base.RequiredBase"))).getName());

        Iterator reqdbaseListItr = reqdbaseList.iterator();

        while(reqdbaseListItr.hasNext())
        {

            RequiredBase reqbase = (RequiredBase) reqdbaseListItr.next();

            // A RequiredBase with no container is skipped. This also keeps the
            // eContainer().eContainer() call below from running on null.
            if (reqbase.eContainer() == null)
            {
                continue;
            }
            // Only a RequiredBase whose grandparent is an IUIdentity is checked; any other
            // placement is ignored.
            if (reqbase.eContainer().eContainer() instanceof IUIdentity){
                IUIdentity iuidentity = (IUIdentity)reqbase.eContainer().eContainer();
                // Null versions become empty strings, so equals and compareVersion always receive
                // non-null text. An empty bound means that bound is not tested.
                String curversion = (iuidentity.getVersion()!=null)?iuidentity.getVersion():"";
                String minversion = (reqbase.getMinVersion()!=null)?reqbase.getMinVersion():"";
                String maxversion = (reqbase.getMaxVersion()!=null)?reqbase.getMaxVersion():"";

                if(!maxversion.equals("")) {

                    // A bound passes only when compareVersion returns exactly 1; every other
                    // return value records a violation line.
                    if(VersionUtil.compareVersion(curversion, maxversion)!=1){

                     errorMessage.append('\n').append(" version '").append(curversion).append("' in identity for '").append(iuidentity.getName()).append("' has to be greater than the maxVersion '").append(maxversion).append("' in the requiredBase.");
                        status = false;
                    }
                }
                // The min bound is tested on its own, so one RequiredBase can add two lines, one
                // for each bound.
                if(!minversion.equals("")) {

                    if(VersionUtil.compareVersion(curversion, minversion)!=1){

                       errorMessage.append('\n').append(" version '").append(curversion).append("' in identity for '").append(iuidentity.getName()).append("' has to be greater than the minVersion '").append(minversion).append("' in the requiredBase.");
                        status = false;
                    }
                }
            }
        }
        if (status == false)
        {
            String dummy = errorMessage.toString();
            ValidationException vex =new ValidationException (this.CLASS_NAME,METHOD,"Error Detail: " + dummy + " .", "structure_message_1002", new String[] { dummy });
            vresult.setStatusFalse(vex);
        }
        else
            vresult.setStatusTrue();
        log.traceExit3 (this.CLASS_NAME, METHOD,  "" + ((vresult.getStatus()) ? "true" : "false"));
        return vresult;
    }

    /**
     * Rule 1003: runs checkCIUForMultiTargetIUs on every container IU found in the tree.
     */
    private ValidationRuleResult execute_1003()
    {
        final String METHOD="execute_1003";
        log.traceEntry3 (this.CLASS_NAME, METHOD);

        final ValidationRuleResult vresult = new ValidationRuleResult();
        boolean status = true;
        StringBuffer errorMessage = new StringBuffer();

        List ciuList = EMFUtil.findEObjects(this.getRootObject(), (containerInstallableUnitClass != null ? containerInstallableUnitClass : (containerInstallableUnitClass = StructureValidator.loadClass("com.ibm.namespaces.autonomic.solutioninstall.iudd.ContainerInstallableUnit"))).getName());

        Iterator ciuListItr = ciuList.iterator();

        while(ciuListItr.hasNext())
        {

            ContainerInstallableUnit aciu = (ContainerInstallableUnit) ciuListItr.next();
            // A non-null return is already formatted violation text, with each line
            // newline-prefixed, so it is appended as is.
            String submessage = checkCIUForMultiTargetIUs(aciu);
            if (submessage != null) {
                errorMessage.append(submessage);
                status = false;
            }    
        }
        if (status == false)
        {
            String dummy = errorMessage.toString();
            ValidationException vex =new ValidationException (this.CLASS_NAME,METHOD,"Error Detail: " + dummy + " .", "structure_message_1003", new String[] { dummy });
            vresult.setStatusFalse(vex);
        }
        else
            vresult.setStatusTrue();
        log.traceExit3 (this.CLASS_NAME, METHOD,  "" + ((vresult.getStatus()) ? "true" : "false"));
        return vresult;
    }

    /**
     * Rule 1004: every IU name referenced by a feature, directly or through a referenced feature,
     * must appear in the list returned by getIUNames.
     */
    private ValidationRuleResult execute_1004()
    {
        final String METHOD="execute_1004";
        log.traceEntry3 (this.CLASS_NAME, METHOD);

        final ValidationRuleResult vresult = new ValidationRuleResult();
        boolean status = true;
        StringBuffer errorMessage = new StringBuffer();
        List iunames = getIUNames();
        // The references are already deduplicated, so a dangling name is reported once even when
        // several features use it.
        List iunamerefs = getFeatureIUNameRefs();

        Iterator iunamerefItr = iunamerefs.iterator() ;
        while(iunamerefItr.hasNext()) {
            String iunameref = (String)iunamerefItr.next();
            // List.contains compares with equals, so a reference matches only an identical name
            // string.
            if (iunames.contains(iunameref)==false){
                errorMessage.append('\n').append(" IUNameRef '").append(iunameref).append("' does not point to an IU in the descriptor. ");
                status = false;
            }
        }

        if (status == false)
        {
            String dummy = errorMessage.toString();
            ValidationException vex =new ValidationException (this.CLASS_NAME,METHOD,"Error Detail: " + dummy + " .", "structure_message_1004", new String[] { dummy });
            vresult.setStatusFalse(vex);
        }
        else
            vresult.setStatusTrue();
        log.traceExit3 (this.CLASS_NAME, METHOD,  "" + ((vresult.getStatus()) ? "true" : "false"));
        return vresult;
    }        

    /**
     * Rule 1005: no two IUIdentity objects in the tree may share a UUID.
     */
    private ValidationRuleResult execute_1005()
    {
        final String METHOD="execute_1005";
        log.traceEntry3 (this.CLASS_NAME, METHOD);

        final ValidationRuleResult vresult = new ValidationRuleResult();
        boolean status = true;
        StringBuffer errorMessage = new StringBuffer();
        // UUID strings seen so far. Lookups scan this list linearly, so the cost grows with the
        // square of the number of identities.
        List uuidnames = new ArrayList();

        List uuidList = EMFUtil.findEObjects(this.getRootObject(), (iuIdentityClass != null ? iuIdentityClass : (iuIdentityClass = StructureValidator.loadClass("com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity"))).getName());

        Iterator uuidListItr = uuidList.iterator();

        while(uuidListItr.hasNext())
        {

            IUIdentity iuidentity = (IUIdentity) uuidListItr.next();
            // The UUID is turned into a string so that equal UUIDs match through List.contains
            // below.
            String uuid = new String(EMFUtil.convertUUIDByteArrayToString(iuidentity.getUUID()));
            // The first occurrence is recorded and each later one adds a line. For example, three
            // identities sharing one UUID give two lines.
            if (uuidnames.contains(uuid) == true){
                errorMessage.append('\n').append(" Duplicate instances of UUID '").append(uuid).append("' ").append(" found.");
                status= false;
            }
            else
                uuidnames.add(uuid);
        }

        if (status == false){
            String dummy = errorMessage.toString();
            ValidationException vex =new ValidationException (this.CLASS_NAME,METHOD,"Error Detail: " + dummy + " .", "structure_message_1005", new String[] { dummy });
            vresult.setStatusFalse(vex);
        }
        else
            vresult.setStatusTrue();
        log.traceExit3 (this.CLASS_NAME, METHOD,  "" + ((vresult.getStatus()) ? "true" : "false"));
        return vresult;
    }

    /**
     * Rule 1006: identity names must be unique among IUIdentity objects, and feature identity
     * names must be unique among features.
     */
    private ValidationRuleResult execute_1006()
    {
        final String METHOD="execute_1006";
        log.traceEntry3 (this.CLASS_NAME, METHOD);

        final ValidationRuleResult vresult = new ValidationRuleResult();
        boolean status = true;
        StringBuffer errorMessage = new StringBuffer();
        // Identity names and feature names are kept in separate lists, so a name counts as a
        // duplicate only within its own kind.
        List identitynames = new ArrayList();
        List featurenames = new ArrayList();


        List identities = EMFUtil.findEObjects(this.getRootObject(), (iuIdentityClass != null ? iuIdentityClass : (iuIdentityClass = StructureValidator.loadClass("com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity"))).getName());
        Iterator identitiesItr = identities.iterator();

        while(identitiesItr.hasNext()){
            IUIdentity aIUIdentity = (IUIdentity) identitiesItr.next();

            if (identitynames.contains(aIUIdentity.getName()) == false)
                identitynames.add(aIUIdentity.getName());
            else {
                errorMessage.append('\n').append(" Duplicate instances of Identity Name '").append(aIUIdentity.getName()).append("' found. ");
                status = false;
            }
        }

        List features = EMFUtil.findEObjects(this.getRootObject(), (featureClass != null ? featureClass : (featureClass = StructureValidator.loadClass("com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature"))).getName());
        Iterator featuresItr = features.iterator();

        while(featuresItr.hasNext()){

            Feature afeature = (Feature)featuresItr.next();
            // The feature's identity is read without a null check, so every Feature reached here
            // must carry one.
            if (featurenames.contains(afeature.getIdentity().getName())==false)
                featurenames.add (afeature.getIdentity().getName());
            else {
                errorMessage.append('\n').append(" Duplicate instances of Feature Name '").append(afeature.getIdentity().getName()).append("' found. ");
                status = false;
            }
        }
        if (status == false){
            String dummy = errorMessage.toString();
            ValidationException vex =new ValidationException (this.CLASS_NAME,METHOD,"Error Detail: " + dummy + " .", "structure_message_1006", new String[] { dummy });
            vresult.setStatusFalse(vex);
        }
        else
            vresult.setStatusTrue();
        log.traceExit3 (this.CLASS_NAME, METHOD,  "" + ((vresult.getStatus()) ? "true" : "false"));
        return vresult;
    }

    /**
     * Rule 1007: an SIU with a fix identity may not name a migrate artifact in any of its direct
     * units. Unlike rule 1001, this check does not search deeper.
     */
    private ValidationRuleResult execute_1007()
    {
        final String METHOD="execute_1007";
        log.traceEntry3 (this.CLASS_NAME, METHOD);

        final ValidationRuleResult vresult = new ValidationRuleResult();
        boolean status = true;
        StringBuffer errorMessage = new StringBuffer();
        List siuList = EMFUtil.findEObjects(this.getRootObject(), (smallestInstallableUnitClass != null ? smallestInstallableUnitClass : (smallestInstallableUnitClass = StructureValidator.loadClass("com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit"))).getName());

        Iterator siuListItr = siuList.iterator();

        while(siuListItr.hasNext())
        {

            SmallestInstallableUnit siu = (SmallestInstallableUnit) siuListItr.next();
            if (siu.getFixIdentity() != null) {
                EList units = siu.getUnit();
                Iterator unitsItr = units.iterator();
                while(unitsItr.hasNext()){
                    // Each direct unit is cast to InstallArtifactSet, so getUnit must hold only
                    // artifact sets.
                    InstallArtifactSet artifactset = (InstallArtifactSet)unitsItr.next(); 
                    InstallArtifactsType artifacttype = artifactset.getInstallArtifacts();
                    if (artifacttype != null){
                        if (artifacttype.getMigrateArtifact() != null) {
                            // One line is added per offending set, so an SIU with two such sets is
                            // named twice.
                            errorMessage.append('\n').append(" SIU '").append(siu.getIUName()).append("' being a fix cannot specify migrateArtifact .");
                            status = false;
                        }
                    }
                }   
            }
        }
        if (status == false){
            String dummy = errorMessage.toString();
            ValidationException vex =new ValidationException (this.CLASS_NAME,METHOD,"Error Detail: " + dummy + " .", "structure_message_1007", new String[] { dummy });
            vresult.setStatusFalse(vex);
        }
        else
            vresult.setStatusTrue();
        log.traceExit3 (this.CLASS_NAME, METHOD,  "" + ((vresult.getStatus()) ? "true" : "false"));
        return vresult;
    }

    /**
     * Rule 1008: same scan as rule 1007, but an SIU with a fix identity may not name an initial
     * config artifact.
     */
    private ValidationRuleResult execute_1008()
    {
        final String METHOD="execute_1008";
        log.traceEntry3 (this.CLASS_NAME, METHOD);

        final ValidationRuleResult vresult = new ValidationRuleResult();
        boolean status = true;
        StringBuffer errorMessage = new StringBuffer();
        List siuList = EMFUtil.findEObjects(this.getRootObject(), (smallestInstallableUnitClass != null ? smallestInstallableUnitClass : (smallestInstallableUnitClass = StructureValidator.loadClass("com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit"))).getName());

        Iterator siuListItr = siuList.iterator();

        while(siuListItr.hasNext())
        {

            SmallestInstallableUnit siu = (SmallestInstallableUnit) siuListItr.next();
            if (siu.getFixIdentity() != null) {
                EList units = siu.getUnit();
                Iterator unitsItr = units.iterator();
                while(unitsItr.hasNext()){
                    InstallArtifactSet artifactset = (InstallArtifactSet)unitsItr.next(); 
                    InstallArtifactsType artifacttype = artifactset.getInstallArtifacts();
                    if (artifacttype != null){
                        if (artifacttype.getInitialConfigArtifact() != null) {
                            errorMessage.append('\n').append(" SIU '").append(siu.getIUName()).append("' being a fix cannot specify initialConfig Artifact .");
                            status = false;
                        }
                    }
                }   
            }
        }
        if (status == false){
            String dummy = errorMessage.toString();
            ValidationException vex =new ValidationException (this.CLASS_NAME,METHOD,"Error Detail: " + dummy + " .", "structure_message_1008", new String[] { dummy });
            vresult.setStatusFalse(vex);
        }
        else
            vresult.setStatusTrue();
        log.traceExit3 (this.CLASS_NAME, METHOD,  "" + ((vresult.getStatus()) ? "true" : "false"));
        return vresult;
    }

    /**
     * Rule 1009: an SIU whose regular identity has a non-null incremental element may not name an
     * initial config artifact in its direct units.
     */
    private ValidationRuleResult execute_1009()
    {
        final String METHOD="execute_1009";
        log.traceEntry3 (this.CLASS_NAME, METHOD);

        final ValidationRuleResult vresult = new ValidationRuleResult();
        boolean status = true;
        StringBuffer errorMessage = new StringBuffer();
        List siuList = EMFUtil.findEObjects(this.getRootObject(), (smallestInstallableUnitClass != null ? smallestInstallableUnitClass : (smallestInstallableUnitClass = StructureValidator.loadClass("com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit"))).getName());

        Iterator siuListItr = siuList.iterator();

        while(siuListItr.hasNext())
        {

            SmallestInstallableUnit siu = (SmallestInstallableUnit) siuListItr.next();
            // SIUs with no regular identity, such as those with only a fix identity, are passed
            // over by this rule.
            if (siu.getIdentity() != null) {
                if (siu.getIdentity().getIncremental() != null) {
                    EList units = siu.getUnit();
                    Iterator unitsItr = units.iterator();
                    while(unitsItr.hasNext()){
                        InstallArtifactSet artifactset = (InstallArtifactSet)unitsItr.next(); 
                        InstallArtifactsType artifacttype = artifactset.getInstallArtifacts();
                        if (artifacttype != null){
                            if (artifacttype.getInitialConfigArtifact() != null) {
                                errorMessage.append('\n').append(" SIU '").append(siu.getIUName()).append("' being an incremental update identity cannot specify initialConfig Artifact .");
                                status = false;
                            }
                        }
                    }
                }
            }
        }
        if (status == false){
            String dummy = errorMessage.toString();
            ValidationException vex =new ValidationException (this.CLASS_NAME,METHOD,"Error Detail: " + dummy + " .", "structure_message_1009", new String[] { dummy });
            vresult.setStatusFalse(vex);
        }
        else
            vresult.setStatusTrue();
        log.traceExit3 (this.CLASS_NAME, METHOD,  "" + ((vresult.getStatus()) ? "true" : "false"));
        return vresult;
    }

    /**
     * Rule 1010: when the root is a fix package, no SIU in it may use a regular identity.
     */
    private ValidationRuleResult execute_1010()
    {
        final String METHOD="execute_1010";
        log.traceEntry3 (this.CLASS_NAME, METHOD);

        final ValidationRuleResult vresult = new ValidationRuleResult();
        boolean status = true;
        StringBuffer errorMessage = new StringBuffer();
        // The root object is cast to RootIU, so this rule requires the validator to be built on a
        // RootIU. Any other root type makes the cast throw ClassCastException.
        RootIU rootIU = (RootIU)this.getRootObject();
        // Without a fix identity on the root, the rule does not apply. The fresh result is
        // returned as created, without setStatusTrue and without the exit trace.
        if (rootIU.getFixIdentity() == null){
            return vresult;
        }

        List siuList = EMFUtil.findEObjects(this.getRootObject(), (smallestInstallableUnitClass != null ? smallestInstallableUnitClass : (smallestInstallableUnitClass = StructureValidator.loadClass("com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit"))).getName());
        Iterator siuListItr = siuList.iterator();

        while(siuListItr.hasNext())
        {
            SmallestInstallableUnit siu = (SmallestInstallableUnit) siuListItr.next();
            // Inside a fix package, any SIU with a regular identity is reported, whether or not it
            // also has a fix identity.
            if (siu.getIdentity() != null) {
                errorMessage.append('\n').append(" SIU '").append(siu.getIUName()).append("' in fix package should use <fixIdentity> instead of <identity>.");
                status = false;
            }
        }
        if (status == false){
            String dummy = errorMessage.toString();
            ValidationException vex =new ValidationException (this.CLASS_NAME,METHOD,"Error Detail: " + dummy + " .", "structure_message_1010", new String[] { dummy });
            vresult.setStatusFalse(vex);
        }
        else
            vresult.setStatusTrue();
        log.traceExit3 (this.CLASS_NAME, METHOD,  "" + ((vresult.getStatus()) ? "true" : "false"));
        return vresult;
    }

    /**
     * Reports solution modules and contained IUs aggregated by the given CIU, recursing into nested CIUs.
     * Returns null when nothing was found.
     */
    private String checkCIUForMultiTargetIUs(ContainerInstallableUnit ciu){
        // Violation lines for this CIU and for any nested CIUs; the status flag, not the buffer
        // length, decides whether the text is returned.
        StringBuffer strbuf = new StringBuffer();
        boolean status = true;        
        EList instunits = ciu.getInstallableUnit();
        Iterator instunitsItr = instunits.iterator();

        while(instunitsItr.hasNext()){
            // The cases below are tested in this order and are exclusive. A solution module entry
            // is reported. Failing that, a nested CIU is checked recursively and its text merged
            // in. Failing that, a contained IU is reported. An entry with none of these passes.
            ConditionedIU condiu = (ConditionedIU)instunitsItr.next();
            if (condiu.getSolutionModule() != null) {
                strbuf.append('\n').append(" CIU '").append(ciu.getIUName()).append("' cannot aggregate SMD ");
                status = false;
            }
            else
                if (condiu.getCIU() != null) {
                    // The recursion depth follows how deeply CIUs are nested; each nested CIU's
                    // lines carry that CIU's own name.
                    String submessage = checkCIUForMultiTargetIUs(condiu.getCIU());
                    if (submessage != null) {
                        strbuf.append(submessage);
                        status = false;
                    }     
                }
                else
                    if (condiu.getContainedIU() != null) {
                        strbuf.append('\n').append(" CIU '").append(ciu.getIUName()).append("' cannot aggregate ContainedIU ");
                        status = false;                                            
                    }
        }
        if (status == false)
            return strbuf.toString();
        return null;
    }

    /**
     * Builds a duplicate-free list, in first-seen order, of IU names referenced by all features:
     * each feature's own IUNameRef values first, then each ReferencedFeature's single IUNameRef.
     */
    private List getFeatureIUNameRefs(){
        List iunamerefs = new ArrayList();
        List features = EMFUtil.findEObjects(this.getRootObject(), (featureClass != null ? featureClass : (featureClass = StructureValidator.loadClass("com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature"))).getName());
        Iterator featuresItr = features.iterator();

        while(featuresItr.hasNext()){
            Feature afeature = (Feature) featuresItr.next();
            List namerefs = afeature.getIUNameRef();
            Iterator namerefsItr = namerefs.iterator();
            while(namerefsItr.hasNext()){
                String anameref = (String)namerefsItr.next();
                // Deduplication here lets execute_1004 report each unresolved name only once.
                if (iunamerefs.contains(anameref)==false)
                    iunamerefs.add(anameref);    
            }
            List reffeatures = afeature.getReferencedFeature();
            Iterator reffeaturesItr = reffeatures.iterator();
            while(reffeaturesItr.hasNext()){
                ReferencedFeature reffeature = (ReferencedFeature) reffeaturesItr.next();
                String anameref = reffeature.getIUNameRef();
                if (iunamerefs.contains(anameref)==false)
                    iunamerefs.add(anameref);    
            }       
        }
        return iunamerefs;
    }


    // cached class lookups
    static Class smallestInstallableUnitClass;
    /**
     * Each cache starts null and is filled by loadClass the first time any check needs it. The
     * fields are static, so all validator instances share them.
     */
    static Class installArtifactSetClass;
    static Class requiredBaseClass;
    static Class containerInstallableUnitClass;
    static Class iuIdentityClass;
    static Class featureClass;

    /**
     * Resolves a model interface by fully qualified name for the caches. A missing class is
     * rethrown as NoClassDefFoundError with the ClassNotFoundException attached as its cause, so
     * callers need not handle a checked exception.
     */
    static Class loadClass(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
