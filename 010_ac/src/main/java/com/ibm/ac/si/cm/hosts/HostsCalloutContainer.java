/*
 * Bundles one error-option callout, one media request handler and an optional event handler into a
 * single object that satisfies all three callout interfaces, forwarding each call to the matching
 * delegate. HostsCalloutServices keeps every callout kind in one map keyed by id and casts on
 * lookup, so one such container stored under an id can answer each of its three getters for that
 * id. Events go to the event handler only when one was supplied.
 */
package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.ap.action.Event;
import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.mr.IMediaRequestHandler;
import com.ibm.ac.si.mr.InvalidMediaRequestException;
import com.ibm.ac.si.mr.MediaHandlerFile;
import com.ibm.ac.si.mr.MediaResponse;
import com.ibm.ac.si.mr.MediaSearchPath;
import com.ibm.ac.si.util.LogUtil;

/**
 * This class holds the references to the callout implementations.
 * 
 */
public class HostsCalloutContainer 
        implements HostsCallOut, IMediaRequestHandler , EventHandler{
    
    /**    
     * <code>COPYRIGHT_NOTICE</code> defines the copyright for Orchestration
     * Server to Provisioning module.
     */
    static final String COPYRIGHT_NOTICE = 
        "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Leaves eh null, so a container built this way logs and drops every event passed to
     * handleEvent.
     */
    public HostsCalloutContainer(
            HostsCallOut hco
            , IMediaRequestHandler mrh){
        this.hco = hco;
        this.mrh = mrh;
    }
    
    public HostsCalloutContainer(
            HostsCallOut hco
            , IMediaRequestHandler mrh
            , EventHandler eh){
        this.hco = hco;
        this.mrh = mrh;
        this.eh = eh;
    }
    
	/* (non-Javadoc)
	 * @see com.ibm.ac.si.cm.hosts.HostsCallOut#requestErrorOption(com.ibm.ac.si.ap.action.RequestID, java.lang.Exception)
	 */
	public int requestErrorOption(RequestID requestID, Exception e) throws DecisionNotMadeException {
		// The delegate's answer is returned unchanged, e.g. ROLLBACK_ARTIFACT (2) reaches the
		// caller as 2.
		return hco.requestErrorOption(requestID, e);
	}

    /* (non-Javadoc)
     * @see com.ibm.ac.si.mr.IMediaRequestHandler#handleMediaRequest(com.ibm.ac.si.mr.MediaSearchPath, com.ibm.ac.si.mr.MediaHandlerFile)
     */
    public MediaResponse handleMediaRequest(
            MediaSearchPath searchPath, MediaHandlerFile file) 
            throws InvalidMediaRequestException {
        return mrh.handleMediaRequest(searchPath, file);
    }
    
    /**
     * @see com.ibm.ac.si.cm.hosts.EventHandler#handleEvent(com.ibm.ac.si.ap.action.Event)
     */
    public void handleEvent(Event event) {
        final String METHOD = "handleEvent";
        // Without an event handler the event is dropped; the DEBUG_MAX check means its
        // toFullString text is built only when that trace level is on.
        if (eh != null) {
            eh.handleEvent(event);
        } else {
            if (log.isLogging(LogUtil.DEBUG_MAX)) {
                log.trace3(CLASSNAME, METHOD, 
                        "EventHandler is null, ignore event: " 
                            + event.toFullString());
            }
        }
    }
    
    /**
     * <code>log</code> is the logger used by this class.
     * 
     */
    private final LogUtil log = LogUtil
            .getDefaultInstance(LogUtil.CM_LOGGER_ID);
    
    private final static String CLASSNAME = "HostsCalloutContainer";
    
    /**
     * Assigned only in the constructors and never changed afterwards.
     */
    private HostsCallOut hco;
    private IMediaRequestHandler mrh;
    private EventHandler eh;
}
