/*
 * Checks backing-resource references in an installable-unit model whose root EObject is given to
 * the constructor, comparing them with the hosted resource ids that AbstractValidator supplies.
 * execute asks the inherited obtainValidationRules for the rules selected by the options. For ids
 * 2001, 2002 and 2003 it runs the matching private check and gathers each ValidationRuleResult
 * into one ValidationResult. Each check walks model objects returned by EMFUtil.findEObjects and
 * appends one line per offending object to a message. If any line was written, that text is
 * wrapped in a ValidationException. The lazily filled static Class fields are shared by every
 * instance and every check.
 */
package com.ibm.ac.si.validator.checks;

import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.validator.AbstractValidator;
import com.ibm.ac.si.validator.ValidationException;
import com.ibm.ac.si.validator.ValidationResult;
import com.ibm.ac.si.validator.ValidationRule;
import com.ibm.ac.si.validator.ValidationRuleResult;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.FullType;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.IncrementalType;
import com.ibm.namespaces.autonomic.solutioninstall.base.IncrementalType1;
import com.ibm.namespaces.autonomic.solutioninstall.base.RequiredBase;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ConditionedIU;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.eclipse.emf.ecore.EObject;

public class BRSValidator extends AbstractValidator 
{
	static final String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";
	
	private static LogUtil log =
        LogUtil.getDefaultInstance( LogUtil.SI_BASE_LOGGER_ID );
    
    //Tracing
	private static final String CLASS_NAME = "BRSValidator";
	
	List executeOptions=new ArrayList();
	
	public BRSValidator(EObject rootEObject)
	{
		super(rootEObject);
		// Replaces the inherited digest with the BRS rules 2001 to 2003, the only ids that the
		// switch in execute handles.
		digest=new BRSRuleDigest();
	}
	/**
     * Runs the rule validation code.
     */
	public ValidationResult execute(Properties executeOptions) 
	{
	
		ValidationResult vr=new ValidationResult();
		
		// The loop below runs the checks in the order of this array.
		ValidationRule [] vrules=obtainValidationRules(executeOptions);
		
		// Counts failed rules, not offending objects: a check that reports ten bad references
		// still adds only one.
		int currentErrorCount=0;
		for(int i=0;i<vrules.length;i++)
		{
			ValidationRule vrule=vrules[i];
			
			// The limit is tested before each rule runs. With maxErrorCount 2, the loop stops
			// right after the second failed rule. With the limit enabled and set to 0, no rule
			// runs and a ValidationResult with no rule results is returned.
			if(this.enableMaxErrorCount&&(currentErrorCount==this.maxErrorCount))
			{
					break;
			}
			
			// Ids with no case here produce no result and are not counted.
			switch(vrule.getRuleID())
			{
			   case 2001: 
			   		ValidationRuleResult check1Result=execute_2001();
			   		vr.addValidationRuleResult(check1Result);
			   		if(check1Result.getStatus()==false)currentErrorCount++;
			   		break;
			   case 2002:
			   		ValidationRuleResult check2Result=execute_2002();
			   		vr.addValidationRuleResult(check2Result);
			   		if(check2Result.getStatus()==false)currentErrorCount++;
			   		break;
			   case 2003:
			   		ValidationRuleResult check3Result=execute_2003();
				   	vr.addValidationRuleResult(check3Result);
				   	if(check3Result.getStatus()==false)currentErrorCount++;
				   	break;
			   
			   	default:
			   	
			   		break;
		   
			}
		}
		
		return vr;
	}
	
	/**
	 * Rule 2001: a requiredBase backingResource must be one of the required hosted resource ids. A
	 * mismatch is reported only when the RequiredBase sits in an IncrementalType1 under a
	 * FixIdentity, or in an IncrementalType or FullType under an IUIdentity. A mismatch anywhere
	 * else leaves status true.
	 */
	private ValidationRuleResult execute_2001()
	{
		final String METHOD = "execute_2001";
        log.traceEntry3( CLASS_NAME, METHOD );   
    
        ValidationRuleResult vresult=new ValidationRuleResult();
        StringBuffer errorMessage=new StringBuffer();
        boolean status=true;
        
        // Fetched once and reused for every RequiredBase in the loop.
        List reqhostedResourceIDs=this.getRequiredHostedResourceIDs();
    
        // The Class is resolved only the first time it is needed and then cached in
        // requiredBaseClass. Its fully qualified name is what EMFUtil.findEObjects receives, and
        // each returned element is cast to RequiredBase.
        List requiredBaseList=EMFUtil.findEObjects(getRootObject(),(requiredBaseClass==null
												?(requiredBaseClass=classForName("com.ibm.namespaces.autonomic.solutioninstall.base.RequiredBase"))
												:requiredBaseClass).getName());
      
        for(Iterator reqbaseItr=requiredBaseList.iterator();reqbaseItr.hasNext();)
        {
			RequiredBase reqbase=(RequiredBase)reqbaseItr.next();
		
			String backresource=reqbase.getBackingResource();
		
			// A RequiredBase without a backingResource is skipped, so it can never fail this rule.
			if(backresource!=null)
			{
				if(!reqhostedResourceIDs.contains(backresource))
				{
					// The container decides which owner the message names. The fix case names the
					// FixIdentity by fixName; the other two name the IUIdentity by Name. Each also
					// gives the UUID, turned into text by EMFUtil.
					if(reqbase.eContainer() instanceof IncrementalType1)
					{
						IncrementalType1 incrtype1=(IncrementalType1)reqbase.eContainer();
						if(incrtype1.eContainer() instanceof FixIdentity)
						{
							FixIdentity fixidentity=(FixIdentity)incrtype1.eContainer();
							// Each offending reference adds a line that starts with a newline, so
							// two bad references give a two-line message.
							errorMessage.append(new StringBuffer().append("\n")
											   .append(" The fixIdentity")
											   .append(" with UUID '")
											   .append(EMFUtil.convertUUIDByteArrayToString(fixidentity.getUUID()))
											   .append("' and fixName '")
											   .append(fixidentity.getFixName())
											   .append("' has a requiredBase/backingResource '")
											   .append(backresource).append("' ")
											   .append("that does not refer to a required hosted resource")
											   .toString());
						
							status=false;
						}
					
					}
					else if(reqbase.eContainer() instanceof IncrementalType)
					{
						IncrementalType incrtype=(IncrementalType)reqbase.eContainer();
						if(incrtype.eContainer() instanceof IUIdentity)
						{
							IUIdentity iuidentity=(IUIdentity)incrtype.eContainer();
							errorMessage.append(new StringBuffer().append("\n")
											   .append(" The identity ")
											   .append(" with UUID '")
											   .append(EMFUtil.convertUUIDByteArrayToString(iuidentity.getUUID()))
											   .append("' and Name '")
											   .append(iuidentity.getName())
											   .append("' has a requiredBase/backingResource '")
											   .append(backresource).append("' ")
											   .append("that does not refer to a required hosted resource")
											   .toString());
						
							status=false;
						}
					
					}
					else if(reqbase.eContainer() instanceof FullType)
					{
						FullType fulltype=(FullType)reqbase.eContainer();
						if(fulltype.eContainer() instanceof IUIdentity)
						{
							IUIdentity iuidentity=(IUIdentity)fulltype.eContainer();
							errorMessage.append(new StringBuffer().append("\n")
											   .append(" The identity ")
											   .append(" with UUID '")
											   .append(EMFUtil.convertUUIDByteArrayToString(iuidentity.getUUID()))
											   .append("' and Name '")
											   .append(iuidentity.getName())
											   .append("'  has a requiredBase/backingResource '")
											   .append(backresource).append("' ")
											   .append("that does not refer to a required hosted resource")
											   .toString());
						
							status=false;
						}
					
					
					}
				
				}
			}
		
        }
        
         // All lines gathered above go into one ValidationException, both inside the "Error
         // Detail: ... ." text and as the only argument for message key brs_message_2001.
         if(!status)
        {
			String dummy=errorMessage.toString();
			ValidationException vex=new ValidationException(CLASS_NAME,METHOD,
			new StringBuffer().append("Error Detail: ").append(dummy).append(" .").toString(),
			"brs_message_2001",new String[]{dummy});
			vresult.setStatusFalse(vex);
		}
        else
        {
			vresult.setStatusTrue();
		}
       
        // The exit trace records only the final status, as "true" or "false".
        log.traceExit3(CLASS_NAME,METHOD,new StringBuffer().append("")
                       .append(vresult.getStatus()?"true":"false").toString());
	
		return vresult;
	}
	
	/**
	 * Rule 2002: an IUIdentity with a backingResource must name one of the resulting hosted
	 * resource ids. Unlike rule 2001, this check does not depend on where the identity sits in the
	 * model.
	 */
	private ValidationRuleResult execute_2002()
    {
		final String METHOD = "execute_2002";
        log.traceEntry3( CLASS_NAME, METHOD );   
        
			ValidationRuleResult vresult=new ValidationRuleResult();
        	StringBuffer errorMessage=new StringBuffer();
        	boolean status=true;
        
        	// Resulting ids, not the required ids that rule 2001 compares against.
        	List reshostedResourceIDs=this.getResultingHostedResourceIDs();
    
        	// Shares the cached iuIdentityClass with execute_2003, so whichever check runs first
        	// loads the class.
        	List identityList=EMFUtil.findEObjects(getRootObject(),(iuIdentityClass==null
													?(iuIdentityClass=classForName("com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity"))
													:iuIdentityClass).getName());
      
        	for(Iterator identityItr=identityList.iterator();identityItr.hasNext();)
        	{
				IUIdentity identity=(IUIdentity)identityItr.next();
		
				String backresource=identity.getBackingResource();
		
				// Identities without a backingResource pass.
				if(backresource!=null)
				{
					if(!reshostedResourceIDs.contains(backresource))
					{
						errorMessage.append(new StringBuffer().append("\n")
											.append(" The identity with UUID '")
											.append(EMFUtil.convertUUIDByteArrayToString(identity.getUUID()))
											.append("' and Name '")
											.append(identity.getName())
											.append("'  has a backingResource '")
											.append(backresource).append("' ")
											.append("that does not refer to a resulting hosted resource")
											.toString());
						
						status=false;
					}
				}
		
        	}
        
        	// The failure detail is built as in execute_2001, under key brs_message_2002.
        	if(!status)
        	{
				String dummy=errorMessage.toString();
				ValidationException vex=new ValidationException(CLASS_NAME,METHOD,
				new StringBuffer().append("Error Detail: ").append(dummy).append(" .").toString(),
				"brs_message_2002",new String[]{dummy});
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
	 * Rule 2003: an IUIdentity that declares a backingResource is an error when the IU two
	 * containers above it is a ConditionedIU for which the inherited hasTarget returns false.
	 */
	private ValidationRuleResult execute_2003()
    {
		final String METHOD = "execute_2003";
        log.traceEntry3( CLASS_NAME, METHOD );   
        
        
		
			ValidationRuleResult vresult=new ValidationRuleResult();
        	StringBuffer errorMessage=new StringBuffer();
        	boolean status=true;
        	// Each ConditionedIU returned here is then searched on its own for IUIdentity objects.
        	List condiuList=EMFUtil.findEObjects(getRootObject(),(conditionedIUClass==null
															?(conditionedIUClass=classForName("com.ibm.namespaces.autonomic.solutioninstall.iudd.ConditionedIU"))
															:conditionedIUClass).getName());
        	
        	for(Iterator condiuListItr=condiuList.iterator();condiuListItr.hasNext();)
        	{
				ConditionedIU condiu=(ConditionedIU)condiuListItr.next();
				
				List iuidentityList=EMFUtil.findEObjects(condiu,
														(iuIdentityClass==null?
														iuIdentityClass=classForName("com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity")
														:iuIdentityClass).getName());
				
				for(Iterator iuidentityListItr=iuidentityList.iterator();iuidentityListItr.hasNext();)
				{
					IUIdentity iuidentity=(IUIdentity)iuidentityListItr.next();
					
					// The test uses the identity's grandparent, not condiu from the outer loop, so
					// the target that is checked and named belongs to the ConditionedIU directly
					// enclosing the identity. The instanceof test guards the casts below.
					if(iuidentity.getBackingResource()!=null&&
					   iuidentity.eContainer().eContainer()!=null &&
					   iuidentity.eContainer().eContainer() instanceof ConditionedIU &&
					   !hasTarget((ConditionedIU)iuidentity.eContainer().eContainer()))
					{
						// The inherited getName labels the untargeted IU in the message.
						errorMessage.append(new StringBuffer().append("\n")
										.append(" Untargeted IU '")
										.append(getName((ConditionedIU)iuidentity.eContainer().eContainer()))
										.append("' ")
										.append(" cannot have BRS definition ")
										.toString());
						
						status=false;
					
					}
				}
			}
			
			// The failure detail is built as in the other checks, under key brs_message_2003.
			if(!status)
        	{
				String dummy=errorMessage.toString();
				ValidationException vex=new ValidationException(CLASS_NAME,METHOD,
				new StringBuffer().append("Error Detail: ").append(dummy).append(" .").toString(),
				"brs_message_2003",new String[]{dummy});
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
	 * These three fields are shared by all instances and by all three checks. Each stays null
	 * until the first check that needs it calls classForName.
	 */
	static Class requiredBaseClass; //used to delay loading of com.ibm.namespaces.autonomic.solutioninstall.base.RequiredBase until an actual ref. is executed
	static Class iuIdentityClass; //used to delay loading of com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity until an actual ref. is executed
	static Class conditionedIUClass; //used to delay loading of com.ibm.namespaces.autonomic.solutioninstall.iudd.ConditionedIU until an actual ref. is executed
	
    /**
     * A Class.forName failure surfaces as NoClassDefFoundError, an Error, with the
     * ClassNotFoundException kept as its cause, so callers need no throws clause.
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
