package com.ibm.ac.si.cm.basehost;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.operation.Operation;
import com.ibm.ac.si.ap.service.operation.OperationService;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.tp.basehost.ActionHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * This class controls the action processing for an artifact.
 * It instantiates and invokes the appropriate phase action handler
 */

public class ActionProcessor implements Runnable {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
 /** 
  *  The logger for this class.  
  *  @see com.ibm.ac.si.util.LogUtil
  */ 
  protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID); 

	private final static String CLASSNAME="ActionProcessor";


	private ActionProcessorController controller;
	private ActionProcessorContext context;

	public final static int INSTALL = 0;
	public final static int DELETE = 1;
	public final static int UNDO = 2;
	
	private int phase;
	
	/**
	 * ActionProcessor constructor
	 * @param controller  The controller for this processor
	 * @param context     The context which contains necessary data
	 */

	public ActionProcessor(ActionProcessorController controller, 
		ActionProcessorContext context) {

		this.controller = controller;
		this.context = context;
		
		// Select the handler phase from the artifact type and the life cycle operation
		final String[] artifactTypeLCO = {
				"InstallCreate", "InstallDelete", "InstallUpdate", "InstallUndo", "ConfigureInitialConfig", "MigrateMigrate", "VerifyConfigVerifyIU", "UninstallDelete", "InstallRepair", 
				"InitialConfigInitialConfig", "InitialConfigMigrate", "ConfigureConfigure", "ConfigureUndo"
		};
		
		// Parallel to artifactTypeLCO: entry i is the phase for key i, so both arrays must keep
		// the same length and order.
		final int[] artifactTypePhase = {
				ActionProcessor.INSTALL, ActionProcessor.DELETE, ActionProcessor.INSTALL, ActionProcessor.UNDO, ActionProcessor.INSTALL, ActionProcessor.INSTALL, ActionProcessor.INSTALL, ActionProcessor.INSTALL, ActionProcessor.INSTALL, 
				ActionProcessor.INSTALL, ActionProcessor.INSTALL, ActionProcessor.INSTALL, ActionProcessor.UNDO
		};
		
		int i = 0;	
		
		String atlco = null;
		
		// Key is artifact type followed directly by the operation, e.g. "Install" + "Create" gives
		// "InstallCreate" and phase INSTALL. With no match, phase keeps its default of 0, which
		// equals INSTALL.
		atlco = context.getActionSet().getArtifactType() + context.getLifeCycleOperation();
		
		for (i = 0; i < artifactTypeLCO.length; i++){
			if (artifactTypeLCO[i].equals(atlco)) {
				this.phase = artifactTypePhase[i];
				return;
			} else {
				continue; // Continue searching...
			}
		}

	}

	/**
	 * runMethod for Thread interface
	 */

	public void run() {

	 final String METHOD = "run()";
	 try{
		handleAction();
        }catch(ActionProcessorException ex){
      	  // The controller decides whether to roll back (2) or to stop processing (1)
      	  log.traceException(ActionProcessor.CLASSNAME,METHOD,ex);
      	  // Only 1 and 2 are acted on; any other return value lets the failure end quietly.
      	  int result1 = this.controller.handleException(ex);
      	  String lco = context.getLifeCycleOperation();
      	  // A rollback needs the controller to ask for it and the operation to allow it;
      	  // shouldRollbackOperation trims and reads lco, so a null operation fails there.
      	  if(result1 == 2 && shouldRollbackOperation(lco)){
      		  doRollBack(ex, lco);
      	  }
      	  if(result1 == 1){
          	stopProcessing(ex);
      	  }
        }
	return;
	}
	/**
	 * Rollback runs only in the INSTALL phase; other phases return without any action.
	 */
	private void doRollBack(ActionProcessorException ex, String operation){
		final String METHOD = 
			"doRollBack(ActionProcessorException ex, String operation)";
		final String CREATE = "Create";
		log.traceEntry(ActionProcessor.CLASSNAME, METHOD, ex, operation);
		ActionHandler ah = null;
  	  ActionProcessorExceptionParms parms = null;
  	  ActionProcessorContext ctx = null;
//  	create a new context using information passed into failed error
 	try {
  	 parms = ex.getParms();
  	 // The rollback context holds only the actions that came before the failing action ID.
  	 ctx = createNewActionProcessorContext(parms);
  	 // The rollback handlers report to a separate controller, so the failing run's controller is
  	 // not called for them.
  	 IgnoreActionProcessorController ignore_controller = new IgnoreActionProcessorController();
  	 if(this.phase == INSTALL){
//  	 If undoing a Create, use delete to remove it
  	 OperationService opsvc = 
    	   	(OperationService)context.getService(
    	   			OperationService.class);
  	 // A failed Create is removed by a delete; any other operation is reversed by an undo. The
  	 // shared operation service is switched to match before the handler runs.
  	 if(CREATE.equals(operation)){
  		ah =
                new DeleteActionHandler(ignore_controller, ctx);
    	 opsvc.setOperation(Operation.DELETE);
  	 }else{
  //	 otherwise, do an undo to get rid of the artifact.
  	 	ah = new UndoActionHandler(ignore_controller, ctx);
  	 	opsvc.setOperation(Operation.UNDO);
  	 }
  	 ah.handlePhase();
  	 ah.handlePhaseCompleted();
  	}
	}catch(ActionProcessorException e){
  	  log.traceException(ActionProcessor.CLASSNAME,METHOD,e);
	}catch(ServiceException e){
	  log.traceException(ActionProcessor.CLASSNAME,METHOD,e);
	}

	}

/**
* Do actions necessary for terminating action processing
*/

	private void stopProcessing(ActionProcessorException ex) {

    // The root exception may be null, for example when the exception has no parms, and then this
    // line throws a NullPointerException.
    Exception rootEx = ex.getRootException();
    String emsg = rootEx.getMessage();
    // Rethrows as an unchecked exception so the failure leaves run(), which cannot throw checked
    // exceptions.
    throw new RuntimeException(emsg);

	}

/**
* Create an action processor context for reporting on what action failed and upon what variables.
*/
	private ActionProcessorContext createNewActionProcessorContext(ActionProcessorExceptionParms parms) {
		int len = 0;
		int i = 0;
		String artifactType = null;
		List lst = null;

		Action action = null;
		ActionSet aset = null;
		ActionProcessorContext result = null;

		// The failed action ID is used as a count: with ID 3, actions 0, 1 and 2 are copied and
		// the failing action is left out.
		len = parms.getActionID();
		artifactType = parms.getArtifactType();		

		aset = this.context.getActionSet();
		lst = new ArrayList();
		for (i = 0; i < len; i++) {
			action = aset.getAction(i);
			lst.add(action);
		}

		// The new set carries no variable list or language bundle.
		aset = new ActionSet(lst, parms.getArtifactType());
		
		result = new ActionProcessorContext(this.context.getMRID(), this.context.getArtifact(), this.context.getRequestID(), aset, 
				this.context.getServiceManager(), this.context.getUndoable(), this.context.getLifeCycleOperation());
		
		return(result);
		
	}
	/**
	 * Create and invoke the appropriate phase handler
	 * @see ActionProcessor#ActionProcessor(ActionProcessorController, ActionProcessorContext)
	 */

	private void handleAction()
		throws ActionProcessorException
	{

		final String METHOD = "handleAction()";

		ActionHandler ah = null;
		
		switch (this.phase) {
			case ActionProcessor.INSTALL:
			   ah = new InstallActionHandler(controller, context);
			   break;
			case ActionProcessor.DELETE:
			   ah = new DeleteActionHandler(controller, context);
			   break;
			case ActionProcessor.UNDO:		
			   ah = new UndoActionHandler(controller, context);
                           break;
                        default:
			   ActionProcessorException exception =
				       createException(METHOD, "illegal_action_processor_phase");
			   // The controller's answer is ignored here, and ah is still null afterward, so the
			   // next line throws a NullPointerException.
			   this.controller.handleException(exception);
			   break;
		}
			   ah.handlePhase();
			   ah.handlePhaseCompleted();
		

		return;
	}

	private ActionProcessorException createException(String method, 
		String key) { 

			ActionProcessorExceptionParms parms = null;

			parms = 
				new ActionProcessorExceptionParms(
					null,                   		 //Root exception 
					this.context.getMRID(),
					this.context.getArtifact(),
					this.context.getActionSet().getArtifactType(),  //artifacttype
					this.context.getVariableContext(),
					0,
					this.context.getRequestID());

		 return new 
		 	ActionProcessorException(ActionProcessor.CLASSNAME, 
                                                 method, key, parms);        
	}
	/**
	 *  Looks up the life cycle operation to determine if a rollback should be done. No rollback on the ActionSets for these operations:
	 *  Delete, Undo, InitialConfig, Migrate, VerifyIU, Repair
	 * @param operation
	 * @return indicator: true, we should rollback, false OK to continue
	 */
	 

		private boolean shouldRollbackOperation(String operation) {
		
			final String METHOD = "shouldRollbackOperation(String operation)";
			// Exact, case-sensitive names after trimming.
			final String[] NO_ROLLBACK_OPS ={"Delete", "Undo", "InitialConfig", "Migrate",
					"VerifyIU", "Repair"};
			final String UNDOABLE = "undoable";
			final String UPDATE = "Update";
			boolean result = true;
			operation = operation.trim();
		
			for(int i = 0; i < NO_ROLLBACK_OPS.length; i++) {
				if (NO_ROLLBACK_OPS[i].equals(operation)){
					log.trace2(ActionProcessor.CLASSNAME, METHOD, "Not rolling back");
					result = false;
					break;
				}
			}
			
			//If it's still a rollback, an Update is only rolled back when the action set is undoable
			if (result) {
				try {
				VariableContext ctx = context.getVariableContext();
				String undoable = ctx.getValue(UNDOABLE);
				// Update is rolled back only when the "undoable" variable is exactly "true".
				if (!"true".equals(undoable)) {
					if (UPDATE.equals(operation)) 
						result = false;
				}
				} catch (VariableNotDeclaredException e) {
					result = false;
				} catch (VariableNotDefinedException e) {
					result = false;
				}
			}
		return(result);
	}	
}
