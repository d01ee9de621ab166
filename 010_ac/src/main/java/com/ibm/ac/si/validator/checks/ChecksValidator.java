/*
 * Checks the targetRef attributes of Check elements in an installable-unit model whose root is
 * given to the constructor. execute takes the rules that the options select from the
 * ChecksRuleDigest, runs execute_5001 or execute_5002 for ids 5001 and 5002, and collects each
 * ValidationRuleResult. Rule 5001 compares references with the inherited target ids and, for
 * checks without a reference, looks up the containment chain for a target. Rule 5002 compares
 * checks nested in a topology target with that target's own id. Both checks share the cached
 * checkClass.
 */
package com.ibm.ac.si.validator.checks;

import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.validator.AbstractValidator;
import com.ibm.ac.si.validator.ValidationException;
import com.ibm.ac.si.validator.ValidationResult;
import com.ibm.ac.si.validator.ValidationRule;
import com.ibm.ac.si.validator.ValidationRuleResult;
import com.ibm.namespaces.autonomic.solutioninstall.base.Check;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ConditionedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.resources.Target;
import com.ibm.namespaces.autonomic.solutioninstall.siu.CheckSequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public class ChecksValidator extends AbstractValidator 
{
	static final String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";
	
	private static LogUtil log =
        LogUtil.getDefaultInstance( LogUtil.SI_BASE_LOGGER_ID );
    
    //Tracing
	private static final String CLASS_NAME = "ChecksValidator";
	
	List executeOptions=new ArrayList();
	
	public ChecksValidator(EObject rootEObject)
	{
		super(rootEObject);
		// Only ids 5001 and 5002 from this digest have cases in execute.
		digest=new ChecksRuleDigest();
	}
	/**
     * Runs the rule validation code.
     */
	public ValidationResult execute(Properties executeOptions) 
	{
	
		ValidationResult vr=new ValidationResult();
		
		ValidationRule [] vrules=obtainValidationRules(executeOptions);
		
		int currentErrorCount=0;
		for(int i=0;i<vrules.length;i++)
		{
			ValidationRule vrule=vrules[i];
			
			// The limit is tested before each rule, so with a limit of 1 a failed 5001 keeps 5002
			// from running.
			if(this.enableMaxErrorCount&&(currentErrorCount==this.maxErrorCount))
			{
					break;
			}
			
			// Unknown ids are skipped and add no result.
			switch(vrule.getRuleID())
			{
			   case 5001: 
			   		ValidationRuleResult check1Result=execute_5001();
			   		vr.addValidationRuleResult(check1Result);
			   		if(check1Result.getStatus()==false)currentErrorCount++;
			   		break;
			   case 5002:
			   		ValidationRuleResult check2Result=execute_5002();
			   		vr.addValidationRuleResult(check2Result);
			   		if(check2Result.getStatus()==false)currentErrorCount++;
			   		break;
			   
			   	default:
			   	
			   		break;
		   
			}
		}
		
		return vr;
	}
	
	/**
	 * Rule 5001: a Check with a targetRef must name an id from getTargetIDs. A Check without one
	 * passes when its grandparent is a Target. Otherwise, a ConditionedIU three containers up, or
	 * failing that six containers up, must have a target according to hasTarget. Any other
	 * placement passes.
	 */
	private ValidationRuleResult execute_5001()
	{
		final String METHOD = "execute_5001";
        log.traceEntry3( CLASS_NAME, METHOD );   
    
        ValidationRuleResult vresult=new ValidationRuleResult();
        StringBuffer errorMessage=new StringBuffer();
        boolean status=true;
        
        List targetids=this.getTargetIDs();
    
        // checkClass is loaded on first use and shared with execute_5002.
        List checks=EMFUtil.findEObjects(getRootObject(),(checkClass==null
											?(checkClass=classForName("com.ibm.namespaces.autonomic.solutioninstall.base.Check"))
											:checkClass).getName());
      
        for(Iterator checksItr=checks.iterator();checksItr.hasNext();)
        {
			Check acheck=(Check)checksItr.next();
			
		
			String atargetref=acheck.getTargetRef();
		
			if(atargetref!=null)
			{
				// For example, with target ids [t1], a Check whose targetRef is t2 adds a line
				// naming its checkId and t2.
				if(!targetids.contains(atargetref))
				{
					errorMessage.append(new StringBuffer().append("\n")
										.append(" Check ")
										.append("'").append(acheck.getCheckId()).append("' ")
										.append(" has an invalid targetRef ")
										.append("'").append(atargetref).append("'")
										.toString());
					status=false;
				}
			}
			else
			{
				// A Check whose grandparent is a Target needs no targetRef of its own, so this
				// branch accepts it without adding anything.
				if(acheck.eContainer().eContainer() instanceof Target)
				{
					//ok
				}
				else if(acheck.eContainer().eContainer().eContainer() instanceof ConditionedIU)
				{
					ConditionedIU parent=(ConditionedIU)acheck.eContainer().eContainer().eContainer();
					if(!hasTarget(parent))
					{
						errorMessage.append(new StringBuffer().append("\n")
								.append(" Check ")
								.append("'").append(acheck.getCheckId()).append("' ")
								.append(" does not declare or inherit a targetRef")
								.toString());
						status=false;
					}
				}
				else if(acheck.eContainer().eContainer().eContainer().eContainer().eContainer().eContainer() 
				instanceof ConditionedIU)
				{
					ConditionedIU parent=(ConditionedIU)acheck.eContainer().eContainer().eContainer()
										.eContainer().eContainer().eContainer();
					if(!hasTarget(parent))
					{
						errorMessage.append(new StringBuffer().append("\n")
								.append(" Check ")
								.append("'").append(acheck.getCheckId()).append("' ")
								.append(" does not declare or inherit a targetRef")
								.toString());
						status=false;
					}
				}
				
			}
			
       
        }
        
        // The failure detail is joined into one ValidationException under key checks_message_5001.
        if(!status)
        {
			String dummy=errorMessage.toString();
			ValidationException vex=new ValidationException(CLASS_NAME,METHOD,
			new StringBuffer().append("Error Detail: ").append(dummy).append(" .").toString(),
			"checks_message_5001",new String[]{dummy});
			vresult.setStatusFalse(vex);
		}
        else
        {
			vresult.setStatusTrue();
		}
       
        log.traceExit3(CLASS_NAME,METHOD,new StringBuffer().append("")
                       .append(vresult.getStatus()?"true":"false").toString());
	
		return vresult;
	}
	
	/**
	 * Rule 5002: a Check inside a Target's check sequence may omit targetRef, but if it has one it
	 * must equal that Target's id. For example, a Check with targetRef t2 under target t1 is
	 * reported.
	 */
	private ValidationRuleResult execute_5002()
	{
		final String METHOD = "execute_5002";
        log.traceEntry3( CLASS_NAME, METHOD );   
    
        ValidationRuleResult vresult=new ValidationRuleResult();
        StringBuffer errorMessage=new StringBuffer();
        boolean status=true;
        
        List targetIds=new ArrayList();
        
        // The root object must be a RootIU; otherwise this cast throws ClassCastException.
        EList targetList=((RootIU)getRootObject()).getTopology().getTarget();
        
        for(Iterator targetListItr=targetList.iterator();targetListItr.hasNext();)
        {
			Target atarget=(Target)targetListItr.next();
			
			if(!targetIds.contains(atarget.getId()))
			{
				targetIds.add(atarget.getId());
		    }
		    
		    CheckSequence checksequence=atarget.getChecks();
		    
		    // A target without a check sequence has nothing to compare.
		    if(checksequence!=null)
		    {
		    
		    	List checklist=EMFUtil.findEObjects(checksequence,(checkClass==null
													?(checkClass=classForName("com.ibm.namespaces.autonomic.solutioninstall.base.Check"))
													:checkClass).getName());
      
		    	for(Iterator checklistItr=checklist.iterator();checklistItr.hasNext();)
		    	{
					Check acheck=(Check)checklistItr.next();
					if(acheck.getTargetRef()!=null)
					{
						if(!atarget.getId().equals(acheck.getTargetRef()))
						{
							errorMessage.append(new StringBuffer().append("\n")
											.append(" targetRef '")
											.append(acheck.getTargetRef())
											.append("' ")
											.append("specified by Check with id '")
											.append(acheck.getCheckId())
											.append("' ")
											.append("cannot be different from the enclosing target '")
											.append(atarget.getId())
											.append("'.")
											.toString());
						
							status=false;
					
						}
					}
				}
			}
       
        }
        // The failure detail is joined into one ValidationException under key checks_message_5002.
        if(!status)
        {
			String dummy=errorMessage.toString();
			ValidationException vex=new ValidationException(CLASS_NAME,METHOD,
			new StringBuffer().append("Error Detail: ").append(dummy).append(" .").toString(),
			"checks_message_5002",new String[]{dummy});
			vresult.setStatusFalse(vex);
		}
        else
        {
			vresult.setStatusTrue();
		}
       
        log.traceExit3(CLASS_NAME,METHOD,new StringBuffer().append("")
                       .append(vresult.getStatus()?"true":"false").toString());
		return vresult;
		
	}

	/**
	 * Shared by both checks and by all instances. It stays null until classForName first resolves
	 * it.
	 */
	static Class checkClass; //used to delay loading of com.ibm.namespaces.autonomic.solutioninstall.base.Check until an actual ref. is executed
	
    /**
     * A Class.forName failure surfaces as NoClassDefFoundError, an Error that keeps the
     * ClassNotFoundException as its cause, so callers need no throws clause.
     */
    static Class classForName(String className)
    {
        try
        {
          return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
    
}
