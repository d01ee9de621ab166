package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.variable.ConstantOverrideException;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This class will provide some common functionality inorder to bulk up
 * signature column writes 
 * TODO find a better name...
 */
public class BaseSignaturesAction extends BaseAction {
    /** Copyright statement. */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
    
    /**
     * <p>Sets the selection signatures that this causal will use</p>
     *
     * @param signatures an <code>ArrayList</code> of 
     *                   <code>Signature</code> objects to use in this
     *                   causal
     */
    public void setSelectionSignatures(ArrayList signatures) {
        this.selectionSignatures = signatures;
    } // setSelectionSignatures
    
    /**
     * <p>Sets the check result variable that is stored in the 
     * action context.</p>
     *
     * @param context context to execute action under
     * @param value value of the check result 
     */
    protected void setCheckResult(ActionContext context, boolean value) {
        String METHOD = "setCheckResult(ActionContext context, boolean value)";
        log.traceEntry(CLASSNAME, METHOD, new Object[]{context, new Boolean(value)});
        
        // Stored as the string "true" or "false" because the variable context holds string values.
        String CHECK_RESULT = "checkResult";
        VariableContext vc;
        
        try {
            // Any failure to reach or write the variable is only traced, so the check result can
            // silently stay unset.
            vc = getVariableContextService(context);
            if (vc != null) {
                vc.putValue(CHECK_RESULT, new Boolean(value).toString());
            }       
        } catch (ServiceInstantiationException e) {
            log.traceException(CLASSNAME, METHOD, e);
        } catch (ConstantOverrideException e) {
            log.traceException(CLASSNAME, METHOD, e);
        } catch (VariableNotDefinedException e) {
            log.traceException(CLASSNAME, METHOD, e);
        }
          
    }
    
    protected void addConnection(Connection c) {
        // The map is keyed by the connection itself, so adding the same connection twice still
        // commits it once.
        cCache.put(c, c);
    }
    
    protected void commitConnections() throws SQLException {
        // Every cached connection is committed in turn; the first SQLException stops the loop,
        // leaving the rest uncommitted and the property unchanged.
        Iterator it = cCache.keySet().iterator();
        while (it.hasNext()) {
            ((Connection) it.next()).commit();
        }
        
        // set the system property to false
        System.setProperty("DiscoverySignatures", "FALSE");
    }

    /**
     * Stays null until setSelectionSignatures is called; the list is stored as given, not copied.
     */
    protected ArrayList selectionSignatures = null;
    private static final String CLASSNAME = "BaseSignaturesAction";
    private HashMap cCache = new HashMap();
    
}
