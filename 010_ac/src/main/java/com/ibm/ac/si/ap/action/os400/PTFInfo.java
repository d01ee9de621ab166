/*
 * Fetches the status of one PTF from an IBM i system by calling the pzrtv program through a PCML
 * ProgramCallDocument, then answers yes/no questions about that status. Callers set the product,
 * PTF id and release (via the three-argument constructor or the setters), then call retrieveInfo,
 * which fills the status fields and sets InfoAvailable. Until that call has succeeded, every query
 * returns false, SupersedingPTF returns a blank placeholder and getOption returns null. When the
 * loaded status is "6", isLoaded, isTempPermApplied and isPermApplied build a fresh PTFInfo for
 * the superseding PTF and ask it the same question.
 */
package com.ibm.ac.si.ap.action.os400;

import com.ibm.ac.si.util.LogUtil;
import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.data.ProgramCallDocument;

public class PTFInfo  {
	private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
	
	// CMVC header information 
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * Holds the runtime class name, so trace entries from a subclass carry the subclass name.
	 */
	private final String CLASSNAME = this.getClass().getName();

  	/* 
  	 * Logger shared by the action processor.
  	 */
      protected static final LogUtil log = LogUtil
          .getDefaultInstance("Action Processor");

  	private String productID;
	private String PTFID;
	private String VRM;
	private String Loaded_Status;
	private String Savf_Status;
	private String Superseding_PTF;
	private String IPL_Act;
	private String PTF_Type;
	/**
	 * Gate for every query method: true only after makePZRTVCall returned normally with
	 * callProgram succeeding, so the status fields below are non-null only when this is set.
	 */
	private boolean InfoAvailable;
	private String Pending_Act;
	private String prd_Opt;
	
	/**
	 * Name handed to ProgramCallDocument to load the PCML that describes the pzrtv parameters and
	 * the returnedInfo structure read back in makePZRTVCall.
	 */
	private String pcmlFile = "com.ibm.ac.si.ap.action.os400.pzrtv";
	private ProgramCallDocument pcmlDoc;
	
	public PTFInfo() {
		super();
	}

  /**
   * Command-line check taking product, PTF id and release as args[0..2]; fewer than three
   * arguments throws ArrayIndexOutOfBoundsException before any call to the system.
   */
  public static void main(String[] args) {
  	PTFInfo pM = new PTFInfo();
  	System.out.println("first arg " + args[1]);
  	
  	pM.setProductID(args[0]);
  	
  	pM.setPTFID(args[1]);
  	pM.setRelease(args[2]);
  	System.out.println("Checking for " + pM.getProductID() + " PTF Id " + pM.getPTFID() + " release " + pM.getRelease());
  	pM.retrieveInfo();
  	System.out.println("Loaded status " + pM.isLoaded());
  	System.out.println("Savefile status " + pM.SavfExists());
  	System.out.println("Superseding PTF " + pM.SupersedingPTF());
	System.out.println("PTF is temp applied " + pM.isTempPermApplied());
	System.out.println("PTF is perm applied " + pM.isPermApplied()); 
  	System.out.println("PTF can be applied " + pM.CanbeApplied());
  	System.exit(0);
  }
	
	public PTFInfo(String PTF,String product,String release)
	{
		this();
		setProductID(product);
		setPTFID(PTF);
		setRelease(release);

	}
	
	/**
	 * Returns false only when makePZRTVCall throws, and in that case the trace exit is skipped; a
	 * call that runs but fails still returns true, leaving InfoAvailable false.
	 */
	public boolean retrieveInfo()
	{
	String methodName ="retrieveInfo()";
	log.traceEntry(CLASSNAME,methodName);
	boolean returnvalue = true;
	try{
		InfoAvailable = makePZRTVCall();
	
	if (InfoAvailable)
	{
	}
	log.traceExit(CLASSNAME,methodName);
	return(returnvalue);
	}
	catch(Exception e){returnvalue=false;}

	return(returnvalue);
	}
	
	private boolean makePZRTVCall()throws Exception
	{
		
		boolean result = false;
		String methodName="makePZRTVCall()";
		log.traceEntry(CLASSNAME,methodName);
		try{
		// The connection comes from os400ObjectCoordinator, and a new ProgramCallDocument is built
		// on each call, so repeated retrieveInfo calls re-query the system.
		AS400 as400Object = os400ObjectCoordinator.getAS400Object();
     
		pcmlDoc =
		  new ProgramCallDocument(as400Object, pcmlFile);

		// Tells the program how large the receiver buffer is by using the output size PCML
		// computes for returnedInfo, so the two always match.
		pcmlDoc.setIntValue("pzrtv.lengthofreceiver", pcmlDoc.getOutputsize("pzrtv.returnedInfo"));
	  pcmlDoc.setValue("pzrtv.PTFinfo.PID", productID);
	  pcmlDoc.setValue("pzrtv.PTFinfo.PTF_ID", PTFID);
	  pcmlDoc.setValue("pzrtv.PTFinfo.RLS_LVL", VRM);
	  pcmlDoc.setIntValue("pzrtv.PTFinfo.CCSID", 65535);
	  pcmlDoc.setValue("pzrtv.PTFinfo.Close_Files","0");
  

		// On failure every returned message except CPF0C1F is printed, result stays false and no
		// status field is updated.
		if (!pcmlDoc.callProgram("pzrtv")) {
		  // Report the errors
		  AS400Message[] messageList = pcmlDoc.getMessageList("pzrtv");
		  for (int i = 0; i < messageList.length; ++i)
		  {
		    // Show each message
				String id = messageList[i].getID();
				if (!id.equals("CPF0C1F"))
				{
		    	System.out.println( id + " - " + messageList[i].getText());
				}		    
				}
		}
		else
		{
			// Now let's get the results.

			
			Loaded_Status = (String)pcmlDoc.getValue("pzrtv.returnedInfo.Loaded_Sts");
			Savf_Status=(String)pcmlDoc.getValue("pzrtv.returnedInfo.Savf_Sts");
			Superseding_PTF=(String)pcmlDoc.getValue("pzrtv.returnedInfo.Superseding_PTF");
			IPL_Act=(String)pcmlDoc.getValue("pzrtv.returnedInfo.IPL_Act");
			Pending_Act=(String)pcmlDoc.getValue("pzrtv.returnedInfo.Act_Pnd");
			PTF_Type=(String)pcmlDoc.getValue("pzrtv.returnedInfo.PTF_Type");
			prd_Opt=(String)pcmlDoc.getValue("pzrtv.returnedInfo.Prd_Opt");
			
			result = true;
		}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Rethrown after printing so retrieveInfo can report the exception through its return
			// value.
			throw e;
		}
		log.traceExit(CLASSNAME,methodName);
		return(result);
	}

	public void setProductID(String ID)
	{
    // Upper-cases the input so mixed-case arguments reach the program in one form; a null ID
    // throws NullPointerException.
    productID=ID.toUpperCase();
	}
	
	public void setPTFID(String ID)
	{
    PTFID=ID.toUpperCase();
	}

	public void setRelease(String release)
	{
		VRM =release.toUpperCase();
	}
	
	public String getProductID()
	{
    return(productID);
	}
	
	public String getPTFID()
	{
    return(PTFID);
	}
	

	public String getRelease()
	{
		return(VRM);
	}
	

	/**
	 * True only for loaded status "1" together with IPL action "0"; every other combination, or
	 * missing info, gives false.
	 */
	public boolean CanbeApplied()
	{
		String methodName="CanbeApplied()";
		log.traceEntry(CLASSNAME,methodName);
	boolean returnvalue = false;
	if (InfoAvailable)
	{
		if (Loaded_Status.equals("1") && IPL_Act.equals("0"))
		{
		returnvalue = true;
		}
		else 
		{
	 		returnvalue=false;
		}
	}
	log.traceExit(CLASSNAME,methodName);
	return(returnvalue);
	}
	
		public boolean CanbeRemoved()
	{
				String methodName="CanbeRemoved()";
		log.traceEntry(CLASSNAME,methodName);
		boolean returnvalue = false;
		if (InfoAvailable)
		{
		// Same as CanbeApplied, except that loaded status "2" is also accepted alongside "1".
		if ((Loaded_Status.equals("1") || Loaded_Status.equals("2")) && IPL_Act.equals("0"))
		{
		returnvalue = true;
		}
		else {
				log.traceExit(CLASSNAME,methodName); 
				return false;}
		log.traceExit(CLASSNAME,methodName); 
		return returnvalue;
		}
		log.traceExit(CLASSNAME,methodName);
		return(returnvalue);
	}
	
	/**
	 * A query despite its name: true when loaded status is "1" and IPL action is "1", the
	 * combination CanbeApplied rejects.
	 */
	public boolean setForApplyAtIPL()
	{
		String methodName="setForApplyAtIPL()";
		log.traceEntry(CLASSNAME,methodName);
	boolean returnValue=false;
	if (InfoAvailable)
	{
		if (Loaded_Status.equals("1") && IPL_Act.equals("1")) {
				log.traceExit(CLASSNAME,methodName);
				return true;}
		else {
				log.traceExit(CLASSNAME,methodName);
				return(returnValue);}
	}
		log.traceExit(CLASSNAME,methodName);
	return(returnValue);
	}
	
	public boolean isLoaded()
	{
		String methodName="isLoaded()";
		log.traceEntry(CLASSNAME,methodName);
	boolean returnvalue = false;
	if (InfoAvailable)
	{
		// For example, a status of "6" with superseding PTF X builds PTFInfo(X), fetches it and
		// asks isLoaded again, so a chain of superseded PTFs costs one program call per link. Any
		// status other than "0", "4", "5" or "6" counts as loaded.
		if (Loaded_Status.equals("0") | Loaded_Status.equals("4") | Loaded_Status.equals("5"))
		{
	 		returnvalue=false;
		} else if (Loaded_Status.equals("6"))
		{
				// superseded - check the superseding PTF instead
				PTFInfo ptf = new PTFInfo(Superseding_PTF,productID,VRM);
				ptf.retrieveInfo();
				if (ptf.isLoaded())
				{
					
					returnvalue=true;
				}
		}
		else
		{
			returnvalue = true;
		}
		
	}log.traceExit(CLASSNAME,methodName);
	return(returnvalue);
	}
	/**
	 * Any save-file status other than "0" counts as present; unlike the other queries, this one
	 * writes no trace.
	 */
	public boolean SavfExists()
	{
	boolean returnvalue = false;
	if (InfoAvailable)
	{
	if (Savf_Status.equals("0"))
	{
 		returnvalue=false;
	}
	else
	{
		returnvalue = true;
	}
	
	}
	return(returnvalue);
	}

	public boolean isTempPermApplied()
	{
		String methodName="isTempPermApplied()";
		log.traceEntry(CLASSNAME,methodName);
		boolean returnvalue=false;
		if (InfoAvailable)
		{
			// Status "2" or "3" counts only when no action is pending; a superseded PTF defers to
			// its successor, as in isLoaded.
			if ((Loaded_Status.equals("2") | Loaded_Status.equals("3")) && Pending_Act.equals("0"))
			{
	 		returnvalue=true;
			} else if (Loaded_Status.equals("6"))
			{
				// superseded - check the superseding PTF instead
				PTFInfo ptf = new PTFInfo(Superseding_PTF,productID,VRM);
				ptf.retrieveInfo();
				if (ptf.isTempPermApplied())
			{
				
				returnvalue=true;
				}
			}
		}
		log.traceExit(CLASSNAME,methodName);
		return(returnvalue);
	}

	public boolean isPermApplied()
	{
		String methodName="isPermApplied()";
		log.traceEntry(CLASSNAME,methodName);
		boolean returnvalue=false;
		if (InfoAvailable)
		{
			// Narrower than isTempPermApplied: only status "3" with nothing pending qualifies.
			if ((Loaded_Status.equals("3")) && Pending_Act.equals("0"))
			{
	 		returnvalue=true;
			
			} else if (Loaded_Status.equals("6"))
			{
					// superseded - check the superseding PTF instead
				PTFInfo ptf = new PTFInfo(Superseding_PTF,productID,VRM);
				ptf.retrieveInfo();
				if (ptf.isPermApplied())
				{
					returnvalue=true;
				}
			}
		}
		log.traceExit(CLASSNAME,methodName);
		return(returnvalue);
	}

public boolean canBeTempRmvImm()
{	boolean returnvalue = false;
	String methodName="canBeTempRmvImm()";
	log.traceEntry(CLASSNAME,methodName);
	if (InfoAvailable)
	{
		// Requires loaded status "2", no pending action and IPL action "0"; canBeTempRmvDly
		// applies the same checks and differs only in needing PTF type "0" instead of "1".
		if (Loaded_Status.equals("2") && Pending_Act.equals("0"))
		{
			if (IPL_Act.equals("0"))
			{	
				// the PTF type decides
				if (PTF_Type.equals("1"))
				{
					returnvalue=true;
				}
			}
		}
	}
	log.traceExit(CLASSNAME,methodName);
	return(returnvalue);
}

public boolean canBeTempRmvDly()
{
	boolean returnvalue=false;
	String methodName="canBeTempRmvDly()";
	log.traceEntry(CLASSNAME,methodName);
	if (InfoAvailable)
	{
		if (Loaded_Status.equals("2")&& Pending_Act.equals("0"))
		{
			if (IPL_Act.equals("0"))
			{
				// the PTF type decides
					if (PTF_Type.equals("0"))
					{
						returnvalue=true;
					}
			}
		}
	}
	
	log.traceExit(CLASSNAME,methodName);
	return(returnvalue);
}

public boolean canResetApplyIPLAction()
{
	boolean returnvalue=false;
	String methodName="canResetApplyIPLAction()";
	log.traceEntry(CLASSNAME,methodName);

	if (InfoAvailable)
	{
		// True only when all three codes agree: loaded "1", nothing pending and IPL action "1".
		if (Loaded_Status.equals("1") && Pending_Act.equals("0") &&IPL_Act.equals("1"))
		{
			returnvalue=true;
		}
	}
	log.traceExit(CLASSNAME,methodName);
	return(returnvalue);
}
	
public String SupersedingPTF()
{
	 if (InfoAvailable)
	 {
		 return(Superseding_PTF);
	 }
	 else
	 {
		 // Seven spaces stand in for an id when nothing has been retrieved, so callers get a
		 // non-null string either way.
		 return("       "); // this will indicate not set. 
	 }
}

public String getOption()
{
	
	// Not gated by InfoAvailable, so this is null until a successful retrieval.
	return(prd_Opt);
}
}
