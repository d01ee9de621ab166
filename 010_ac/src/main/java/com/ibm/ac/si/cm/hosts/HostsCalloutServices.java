package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.mr.IMediaRequestHandler;

import java.util.HashMap;

/**
 * HostsCalloutServices is a singleton class that maintains any required reference
 * to the DecisionService of the OS receiving information about what the CM 
 * should do in event of an error occurring in the processing of an 
 * artifact.
 * 
 */
public class HostsCalloutServices {

    /**    
     * <code>COPYRIGHT_NOTICE</code> defines the copyright for Orchestration
     * Server to Provisioning module.
     */
    static final String COPYRIGHT_NOTICE = 
        "(C)Copyright IBM Corp. 2003, 2005";
    
    /**
     * Private so that no instances are made; all state is held in the static map.
     */
    private HostsCalloutServices() {
    }

    /**
     * Returns the HostsCallOut reference to the OS that
     * may be used to collaborate with the OS to determine what the CM should do 
     * in the event of an error occurring in the processing of an artifact. 
     * @param id The ID associated with the artifact or plan being processed.
     * @return The reference used to collaborate with the OS regarding errors that 
     * 	occur while processing the artifact. A null return value indicates no 
     *  such collaboration is to occur.
     */
    public static HostsCallOut getHostsCallout(Object id) {
    	return (HostsCallOut) hostCallouts.get(id);
    }
    
    /**
     * Set a reference to the HostsCallOut to be used to 
     * determine how to proceed in when errors occur during an execution of 
     * and orchestration request.
     * @param id The ID associated with the artifact or plan being processed.
     * @param hco The HostsCallOut to be used to 
     * determine how to proceed in when errors occur during an execution of 
     * and orchestration request.
     */
    public static void setHostsCallout(Object id, HostsCallOut hco) {
        // The callout, media handler and event handler all share one map with one key per id, so
        // setting one kind replaces any other kind stored for the same id.
        hostCallouts.put(id, hco);
    }
    
    /**
     * Returns the IMediaRequestHandler callout reference to the OS that
     * may be used to collaborate with the OS to determine what the CM should do 
     * in the day of the token and its media request handlers.
     * 
     * @param id The ID associated with the artifact or plan being processed.
     * 
     * @return The reference used to collaborate with the OS regarding the
     * media requests associated with the token received during the 
     * processing of the message. A null return value indicates no 
     * such collaboration is to occur and the callout and media search file
     * locations should be in the delivered defaults.
     */
    public static IMediaRequestHandler getMediaRequestHandler(Object id) {
        // The value is cast to the requested type, so if the id holds a different kind of handler
        // this throws ClassCastException, unless the object implements both, as
        // HostsCalloutContainer does.
        return (IMediaRequestHandler) hostCallouts.get(id);
    }
    
    /**
     * Set a reference to the IMediaRequestHandler to be used to 
     * determine how to proceed in the day of the token and media requests.
     * @param id The ID associated with the artifact or plan being processed.
     * @param mrh The IMediaRequestHandler to be used to 
     * determine how to proceed in the day of the token and media requests.
     */
    public static void setMediaRequestHandler(Object id, 
            IMediaRequestHandler mrh) {
        hostCallouts.put(id, mrh);
    }
        
    /**
    * Returns the EventHandler callout reference to the OS that
    * may be used to collaborate with the OS to determine what the CM should do 
    * when it finds an event not related to any application processing.
    *          
    * @param id The ID associated with the artifact or plan being processed.
    *          
    * @return The reference used to collaborate with the OS to determine what
    *         to do when receiving such events. A null return value indicates
    *         no such collaboration is to occur and the callout and media search
    *         file locations should be in the delivered defaults.
    */
    public static EventHandler getEventHandler(Object id) {
        return (EventHandler) hostCallouts.get(id);
    }
    
    /**
    * Set a reference to the EventHandler to be used to 
    * determine how to proceed in the day of the token and media requests.
    * @param id The ID associated with the artifact or plan being processed.
    * @param eh The EventHandler.
    */
    public static void setEventHandler(Object id, 
            EventHandler eh) {
        // Store a HostsCalloutContainer under an id when more than one kind of handler is needed,
        // since the map keeps only one value per id.
        hostCallouts.put(id, eh);
    }
     
    /**
     * A plain HashMap that is not synchronized, with entries that are never removed here; it holds
     * one entry per id for as long as the class is loaded.
     */
    private final static HashMap hostCallouts = new HashMap();
}
