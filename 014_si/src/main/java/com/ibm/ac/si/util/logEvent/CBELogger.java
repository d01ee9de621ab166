/*
 * Builds Common Base Event records and hands them to the logging framework. Each public logEvent
 * overload first records the message file name. createCBE then picks a situation builder from the
 * LogEventData situation type, and createBaseCBE fills the shared fields: creation time,
 * correlation ID, severity, host, component and extended data. The message text comes from a
 * resource bundle, and publishCBE serialises the event to XML under the "CBE" key that
 * CBEFormatter.format returns. messageFile and bundle are instance fields rewritten on each call,
 * so a message is looked up in the file named by the latest call.
 */
package com.ibm.ac.si.util.logEvent;

import com.ibm.ac.si.checker.ChangeManagementOperationResult;
import com.ibm.ac.si.checker.CheckDependenciesResult;
import com.ibm.ac.si.util.Utilities;
import com.ibm.log.LogEvent;
import com.ibm.log.Logger;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.Situation;
import org.eclipse.hyades.logging.events.cbe.impl.EventFactoryImpl;
import org.eclipse.hyades.logging.events.cbe.util.EventFormatter;

public class CBELogger extends Logger {

	final static String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
    /**
     * Base name of the resource bundle used for message lookup; every logEvent overload overwrites
     * it before the text is resolved.
     */
    private String messageFile;	
    /**
     * Last bundle loaded; retrieveMsg reloads it on every lookup, so a bundle set through
     * setMessageFile is replaced rather than reused.
     */
    private ResourceBundle bundle = null;
    /**
     * SimpleDateFormat keeps mutable state and is shared by all loggers, so createBaseCBE formats
     * only while holding its lock.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    public CBELogger() {
        super();
    }

    /**
     * Uses a fresh LogEventData, so the situation is whatever type a new LogEventData reports, and
     * the event carries no correlation ID or extended data unless that default supplies them.
     */
    public void logEvent(short level, String subComponentID, String msgKey, String msgFile) {
        messageFile = msgFile;
		CommonBaseEvent cbe = createCBE(level, subComponentID, msgKey, new LogEventData());
		publishCBE(cbe);
    }

    /**
     * inserts fill the numbered placeholders of the bundle text through MessageFormat.
     */
    public void logEvent(short level, String subComponentID, String msgKey, String msgFile, Object[] inserts) {
        messageFile = msgFile;
        CommonBaseEvent cbe = createCBE(level, subComponentID, msgKey, inserts, new LogEventData());
		publishCBE(cbe);
    }

    public void logEvent(short level, String subComponentID, String msgKey, String msgFile, Object[] inserts, LogEventData logData) {
        messageFile = msgFile;
        CommonBaseEvent cbe = createCBE(level, subComponentID, msgKey, inserts, logData);
		publishCBE(cbe);
    }

    /**
     * Like the overload with inserts, but the text is taken unformatted from the bundle.
     */
    public void logEvent(short level, String subComponentID, String msgKey, String msgFile, LogEventData logData) {
        messageFile = msgFile;
        CommonBaseEvent cbe = createCBE(level, subComponentID, msgKey, logData);
		publishCBE(cbe);        
    }

    /**
     * The situation-specific event is built first; only then is the message set, so every
     * situation type gets its text the same way.
     */
    private CommonBaseEvent createCBE(short level, String subComponentID, String msgKey, LogEventData logData) {

        CommonBaseEvent cbe = createCBE(level, subComponentID, logData);
		cbe.setMsg(retrieveMsg(msgKey));
        return cbe;
    }
    
    /**
     * Example: bundle text "Installed {0} in {1}" with inserts {"pkgA", "/opt"} gives "Installed
     * pkgA in /opt"; if the key is missing the raw key becomes the message.
     */
    private CommonBaseEvent createCBE(short level, String subComponentID, String msgKey, Object[] inserts, LogEventData logData) {

        CommonBaseEvent cbe = createCBE(level, subComponentID, logData);
		cbe.setMsg(retrieveMsg(msgKey, inserts));
        return cbe;
    }
    
    /**
     * Dispatches on the situation type; each builder sets up a Situation and then delegates the
     * common fields to createBaseCBE.
     */
    private CommonBaseEvent createCBE(short level, String subComponentID, LogEventData logData) {
        CommonBaseEvent cbe = null;
        
        int situationType = logData.getSituationType();
        
        switch (situationType) {
		    case EventConstants.CONNECT_SITUATION:
		    	cbe = createConnectCBE(level, subComponentID, logData);
				break;
		    case EventConstants.REQUEST_SITUATION:
		    	cbe = createRequestCBE(level, subComponentID, logData);
				break;				
		    case EventConstants.CONFIGURE_SITUATION:
		    	cbe = createConfigureCBE(level, subComponentID, logData);
				break;				
		    case EventConstants.AVAILABLE_SITUATION:
		    	cbe = createAvailableCBE(level, subComponentID, logData);
				break;
		    case EventConstants.CREATE_SITUATION:
		    	cbe = createCreateCBE(level, subComponentID, logData);
				break;
		    case EventConstants.DESTROY_SITUATION:
		    	cbe = createDestroyCBE(level, subComponentID, logData);
				break;				
		    case EventConstants.FEATURE_SITUATION:
		    	cbe = createFeatureCBE(level, subComponentID, logData);
				break;				
		    case EventConstants.DEPENDENCY_SITUATION:
		    	cbe = createDependencyCBE(level, subComponentID, logData);
				break;				
				
		    // Any type not matched above, including types the code treats as simple, produces a
		    // report situation.
		    default:
		    	// simple situations or unknown - treat as no situation			
		    	cbe = createReportCBE(level, subComponentID, logData);
        }
        
        return cbe;
    }
    
    /**
     * Success maps to "AVAILABLE" and failure to "UNAVAILABLE". Unlike the other builders, the
     * reasoning scope and the operation and processing dispositions come from logData instead of
     * fixed values.
     */
    private CommonBaseEvent createAvailableCBE(short level, String subComponentID, LogEventData logData) {
        Situation aSituation = EventFactoryImpl.getInstance().createSituation();
        aSituation.setCategoryName("AvailableSituation");
        
        String disposition = "AVAILABLE";
        if (!logData.isSuccessDisposition())
        	disposition = "UNAVAILABLE";
        
        aSituation.setAvailableSituation(logData.getReasoningScope(), disposition, logData.getOperationDisposition(), logData.getProcessingDisposition());

        return createBaseCBE(level, subComponentID, logData, aSituation);
    }
    
    private CommonBaseEvent createConfigureCBE(short level, String subComponentID, LogEventData logData) {
        Situation aSituation = EventFactoryImpl.getInstance().createSituation();
        aSituation.setCategoryName("ConfigureSituation");
        
        String disposition = "SUCCESSFUL";
        if (!logData.isSuccessDisposition())
        	disposition = "UNSUCCESSFUL";
        
        // Reasoning scope is fixed to "EXTERNAL" here, as in the connect, create, dependency,
        // destroy, feature, request and report builders.
        aSituation.setConfigureSituation("EXTERNAL", disposition);

        return createBaseCBE(level, subComponentID, logData, aSituation);
    }
    
    private CommonBaseEvent createConnectCBE(short level, String subComponentID, LogEventData logData) {
        Situation aSituation = EventFactoryImpl.getInstance().createSituation();
        aSituation.setCategoryName("ConnectSituation");
        
        String disposition = "SUCCESSFUL";
        if (!logData.isSuccessDisposition())
        	disposition = "UNSUCCESSFUL";
        
        // The situation qualifier comes from the caller's logData, so connect events carry the
        // qualifier it supplies.
        aSituation.setConnectSituation("EXTERNAL", logData.getSituationQualifier(), disposition);

        return createBaseCBE(level, subComponentID, logData, aSituation);
    }
    
    private CommonBaseEvent createCreateCBE(short level, String subComponentID, LogEventData logData) {
        Situation aSituation = EventFactoryImpl.getInstance().createSituation();
        aSituation.setCategoryName("DependencySituation");
        
        String disposition = "SUCCESSFUL";
        if (!logData.isSuccessDisposition())
        	disposition = "UNSUCCESSFUL";
        
        aSituation.setCreateSituation("EXTERNAL", disposition);

        return createBaseCBE(level, subComponentID, logData, aSituation);
    }
    
    /**
     * Besides the MET or NOT MET disposition, this builder adds detail elements. It reads the
     * "DCR" entry from the raw extended data, so logData must hold a CheckDependenciesResult
     * there.
     */
    private CommonBaseEvent createDependencyCBE(short level, String subComponentID, LogEventData logData) {
        Situation aSituation = EventFactoryImpl.getInstance().createSituation();
        aSituation.setCategoryName("DependencySituation");
        
        String disposition = "MET";
        if (!logData.isSuccessDisposition())
        	disposition = "NOT MET";
        
        aSituation.setDependencySituation("EXTERNAL", disposition);

        CommonBaseEvent cbe = createBaseCBE(level, subComponentID, logData, aSituation);

        // A met dependency records which alternatives were chosen; an unmet one records which
        // requirements failed.
        if (logData.isSuccessDisposition())
        	logAlternativesTaken(cbe, logData);    	
        else 
        	logUnMETRequirementsData(cbe, logData);
        
        return cbe;
    }
    
    private CommonBaseEvent createDestroyCBE(short level, String subComponentID, LogEventData logData) {
        Situation aSituation = EventFactoryImpl.getInstance().createSituation();
        aSituation.setCategoryName("DestroySituation");
        
        String disposition = "SUCCESSFUL";
        if (!logData.isSuccessDisposition())
        	disposition = "UNSUCCESSFUL";
        
        aSituation.setDestroySituation("EXTERNAL", disposition);

        return createBaseCBE(level, subComponentID, logData, aSituation);
    }
    
    private CommonBaseEvent createFeatureCBE(short level, String subComponentID, LogEventData logData) {
        Situation aSituation = EventFactoryImpl.getInstance().createSituation();
        aSituation.setCategoryName("FeatureSituation");
        
        String disposition = "AVAILABLE";
        if (!logData.isSuccessDisposition())
        	disposition = "UNAVAILABLE";
        
        aSituation.setFeatureSituation("EXTERNAL", disposition);

        return createBaseCBE(level, subComponentID, logData, aSituation);
    }
    
    /**
     * Unlike most builders, no category name is set on this situation.
     */
    private CommonBaseEvent createRequestCBE(short level, String subComponentID, LogEventData logData) {
        Situation aSituation = EventFactoryImpl.getInstance().createSituation();
         
        String disposition = "SUCCESSFUL";
        if (!logData.isSuccessDisposition())
        	disposition = "UNSUCCESSFUL";
        
        aSituation.setRequestSituation("EXTERNAL", logData.getSituationQualifier(), disposition);

        return createBaseCBE(level, subComponentID, logData, aSituation);
    }
    
    /**
     * Fallback for unmatched situation types; the situation is always reported with scope
     * "EXTERNAL" and type "LOG".
     */
    private CommonBaseEvent createReportCBE(short level, String subComponentID, LogEventData logData) {
        Situation aSituation = EventFactoryImpl.getInstance().createSituation();
         
        aSituation.setReportSituation("EXTERNAL", "LOG");

        return createBaseCBE(level, subComponentID, logData, aSituation);
    }
    
    /**
     * Fills the fields every event shares, whatever its situation: version, creation time,
     * correlation ID, severity, source component and extended data.
     */
    private CommonBaseEvent createBaseCBE(short level, String subComponentID, LogEventData logData, Situation aSituation) {
        CommonBaseEvent cbe = EventFactoryImpl.getInstance().createCommonBaseEvent();
        
        cbe.setSituation(aSituation);
        cbe.setVersion("1.0.1");
        synchronized (sdf) {
            // Creation time uses the local pattern yyyy-MM-dd HH:mm:ss.SSS in the default time
            // zone.
            cbe.setCreationTime(sdf.format(new Date()));
        }
        // The caller's correlation ID becomes the local instance ID, so events from one operation
        // can be matched up.
        cbe.setLocalInstanceId(logData.getCorrelationID());
        
        cbe.setSeverity(level);
        
        ComponentIdentification sourceCompID = EventFactoryImpl.getInstance().createComponentIdentification();

        // If the host name cannot be resolved, the stack trace is printed and location stays
        // unset; the event is still built and published.
        try {
			sourceCompID.setLocation(InetAddress.getLocalHost().getHostName());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}			
        sourceCompID.setLocationType("Hostname");
		// Component name is "SI" joined to the version string, e.g. a version "1.2" gives "SI1.2".
		sourceCompID.setComponent("SI" + Utilities.instance().getSIVersion());
		sourceCompID.setComponentType("common_component_types");
		sourceCompID.setSubComponent(subComponentID);
        cbe.setSourceComponentId(sourceCompID);
        
        // Each map entry becomes one string-typed element named by its key and valued by toString
        // of its value. A key that is not a String fails the cast, and a null value throws
        // NullPointerException.
        Map extendedDataList = logData.getExtendedData();
        if (extendedDataList != null) {
	        Set eList = extendedDataList.entrySet(); 
	     // Obtain an Iterator for the entries Set
	        Iterator it = eList.iterator();

	        while (it.hasNext()) {
	            Map.Entry ent = (Map.Entry) it.next();
	            ExtendedDataElement element = EventFactoryImpl.getInstance().createExtendedDataElement();
	            element.setType("string");
	            element.setName((String) ent.getKey());
	            element.setValuesAsString(ent.getValue().toString());
	            cbe.addExtendedDataElement(element);
	        }
        }
    	
    	return cbe;
    }
    
	/**
	 * The event travels as serialised XML in a plain LogEvent, so handlers using CBEFormatter
	 * write exactly this text.
	 */
	private void publishCBE(CommonBaseEvent cbe) {
        LogEvent logEvent = new LogEvent();       
        logEvent.put("CBE", EventFormatter.toCanonicalXMLString(cbe, false));
     
        log(logEvent); 
	}

	public String getMsgFile() {
		return messageFile;
	}

	/**
	 * Loads the bundle eagerly, so an unknown name throws MissingResourceException here, while
	 * retrieveMsg swallows that exception.
	 */
	public void setMessageFile(String msgFileName) {
		this.messageFile = msgFileName;
		bundle = ResourceBundle.getBundle(messageFile, Locale.getDefault());
	}	
	
	
	
	/**
	 * Falls back to the key itself when the bundle or the key is missing. A null messageFile makes
	 * ResourceBundle.getBundle throw NullPointerException, which is not caught.
	 */
	private String retrieveMsg(String msgKey, Object[] inserts) {
		String msgTxt = msgKey;
		
		try {
			bundle = ResourceBundle.getBundle(messageFile, Locale.getDefault());
			// MessageFormat treats single quotes as escapes, so bundle texts must double an
			// apostrophe to show it.
			msgTxt = MessageFormat.format(bundle.getString(msgKey), inserts);
		} catch (MissingResourceException e) {			
		} 

		return msgTxt;
	}
	
	
	/**
		Loads the message bundle named by messageFile and returns the text for
		msgKey, or msgKey itself when the bundle or key is missing.
	 */
	private String retrieveMsg(String msgKey) {
		String msgTxt = msgKey;
		
		try {
			bundle = ResourceBundle.getBundle(messageFile, Locale.getDefault());
			// No MessageFormat pass here, so braces and single quotes in the bundle text appear
			// unchanged.
			msgTxt = bundle.getString(msgKey);
		} catch (MissingResourceException e) {			
		} 

		return msgTxt;
	}


	/**
	 * Adds one element per top-level operation result, named "DEP_NOT_MET:" plus the target name,
	 * and CBEUtility fills it from the whole subtree. A missing "DCR" entry leaves results null
	 * and throws NullPointerException.
	 */
	private void logUnMETRequirementsData(CommonBaseEvent cbe, LogEventData logData) {
		Map data = logData.getRawExtendedData();
		CheckDependenciesResult results = (CheckDependenciesResult)data.get("DCR");
	
		ChangeManagementOperationResult[] cmoResults = results.getCMOResults();
		if (cmoResults != null) {
			for (int i = 0; i < cmoResults.length; i++) {
				ChangeManagementOperationResult cmoR = cmoResults[i];
		        ExtendedDataElement extendedData = cbe.addExtendedDataElement("DEP_NOT_MET:" + cmoR.getChangeManagementOperation().getTarget().getName());
		        
		        CBEUtility.instance().logAllUnMetElementData(cmoR, extendedData);
					
			}
		}
	}	
	
	/**
	 * Mirror of logUnMETRequirementsData for met dependencies: elements are named "ALT_CHOSE:"
	 * plus the target name and hold the chosen alternatives of the subtree.
	 */
	private void logAlternativesTaken(CommonBaseEvent cbe, LogEventData logData) {
		Map data = logData.getRawExtendedData();
		CheckDependenciesResult results = (CheckDependenciesResult)data.get("DCR");
	
		ChangeManagementOperationResult[] cmoResults = results.getCMOResults();
		if (cmoResults != null) {
			for (int i = 0; i < cmoResults.length; i++) {
				ChangeManagementOperationResult cmoR = cmoResults[i];
		        ExtendedDataElement extendedData = cbe.addExtendedDataElement("ALT_CHOSE:" + cmoR.getChangeManagementOperation().getTarget().getName());
		        
		        CBEUtility.instance().logAllChosenAlternativesData(cmoR, extendedData);
		        
			}
		}
    	
    }	
}
