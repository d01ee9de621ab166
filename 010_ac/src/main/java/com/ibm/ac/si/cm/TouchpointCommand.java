package com.ibm.ac.si.cm;

import com.ibm.ac.si.cm.hosts.CommonFactory;
import com.ibm.ac.si.cm.hosts.EPRBindingNotSupportedException;
import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.cm.hosts.Hosts;
import com.ibm.ac.si.cm.hosts.HostsFactory;
import com.ibm.ac.si.cm.hosts.ICommon;
import com.ibm.ac.si.cm.hosts.InvalidEndpointReferenceException;
import com.ibm.ac.si.tpreg.ITouchpointRegistry;
import com.ibm.ac.si.tpreg.ManageableResourceDefinitionException;
import com.ibm.ac.si.tpreg.ManageableResourceDoesNotExistException;
import com.ibm.ac.si.tpreg.TouchpointRegistryFactory;
import com.ibm.ac.si.util.LogUtil;

/**
 * Base class for touch point commands.
 */
public class TouchpointCommand {

    /**
     * The copyright notice.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * This constructor accept the associated MR Id for the relevant 
     * TouchPoint.
     * 
     * @param mrid The associated MRID for the TouchPoint.
     */
    public TouchpointCommand(String mrid) {
        setMRID(mrid);
    }

    /**
     * Get the current hosts connection to this touchpoint instance.
     * The connection is created on the first call and reused afterwards.
     * 
     * @return Hosts - the hosts connection.
     * @throws ManageableResourceDoesNotExistException, 
     * 	when the underlying MR associated with the Touchpoint 
     * 	does not exist
     * @throws ManageableResourceDefinitionException, 
     * 	when the underlying MR associated with the Touchpoint 
     * 	has a problem with its definition
     * @throws InvalidEndpointReferenceException, 
     * 	when the underlying MR associated with the Touchpoint 
     * 	has a problem with its EPR.
     * @throws EPRBindingNotSupportedException,
     * 	when the underlying MR associated with the Touchpoint 
     * 	has a problem with its EPR.     
     */
    protected Hosts getHostsImpl()
        throws ManageableResourceDoesNotExistException,
               ManageableResourceDefinitionException,
               InvalidEndpointReferenceException, EPRBindingNotSupportedException {

        //Have we already established a connection ?
        if (hosts != null) {
            // The connection is cached for the lifetime of this command, so the registry is
            // consulted only once; later registry changes are not seen by this instance.
            return hosts;
        }

        EndpointReference epr = getEndpointReference();
        ICommon comm = getICommon(epr);

        //Create a hosts facet factory
        HostsFactory hostsFactory = new HostsFactory();

        //Do the cast
        this.hosts = hostsFactory.cast(comm, epr);

        return this.hosts;
    }

    /**
     * Get the EPR from the touchpoint registry for this 
     * MRID. 
     * 
     * @return EndpointReference, the EPR for this MRID.
     * @throws ManageableResourceDoesNotExistException,
     * 	when the underlying MR associated with the Touchpoint 
     * 	does not exist
     * @throws InvalidEndpointReferenceException, 
     * 	when the underlying MR associated with the Touchpoint 
     * 	has a problem with its EPR.     
     * @throws ManageableResourceDefinitionException,
     * 	when the underlying MR associated with the Touchpoint 
     * 	has a problem with its definition.
     */
    protected EndpointReference getEndpointReference()
        throws ManageableResourceDoesNotExistException,
               InvalidEndpointReferenceException, ManageableResourceDefinitionException {
        ITouchpointRegistry tpr =
            TouchpointRegistryFactory.createTouchpointRegistry();

        // The EPR is looked up by this command's mrid, which setMRID guarantees is neither null
        // nor empty.
        String tpEPRStr = tpr.getTouchpointEPR(mrid);
        EndpointReference epr =
            EndpointReference.fromString(tpEPRStr);
        return epr;
    }

    /**
     * From the supplied EPR, obtain the common facet.
     * 
     * @param epr	EndpointReference
     * @return ICommon - the underlying touchpoint ICommon instance
     * @throws EPRBindingNotSupportedException
     */
    protected ICommon getICommon(EndpointReference epr)
        throws EPRBindingNotSupportedException {

		CommonFactory commonFactory = new CommonFactory();
		return commonFactory.getManagedResource(epr);
    }

    /**
     * From the supplied EPR String, obtain the common facet. 
     * 
     * @param epr String
     * @return ICommon - the underlying touchpoint ICommon instance
     * @throws InvalidEndpointReferenceException
     * @throws EPRBindingNotSupportedException
     */
    protected ICommon getICommon(String epr)
        throws EPRBindingNotSupportedException, InvalidEndpointReferenceException {
    	
		// Parses the string form first so both overloads obtain the common facet the same way.
		EndpointReference eprEPR = EndpointReference.fromString(epr);
    	
		return getICommon(eprEPR);
    }

    /**
     * Get the mrid of the managed resource associated with this
     * TouchPoint 
     *  
     * @return String
     */
    protected String getMRID() {
        return mrid;
    }

    /**
     * Set the mrid of the managed resource associated with this
     * TouchPoint 
     * 
     * @param mrid String
     * @throws IllegalStateException if mrid is null or empty.
     */
    protected void setMRID(String mrid) {
        // A null or empty mrid is rejected, so every constructed TouchpointCommand has a usable
        // id.
        if (mrid != null && !"".equals(mrid)) {
            this.mrid = mrid;
        } else {
            // Thrown without a message; the javadoc above is the only statement of the rule.
            throw new IllegalStateException();
        }
    }

    protected final LogUtil LOGGER =
        LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);
    private static final String CLASSNAME = "TouchpointCommand";

    private String mrid; // mrid of target touchpoint.

    private Hosts hosts;

}
