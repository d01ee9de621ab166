package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.tpreg.ITouchpointRegistry;
import com.ibm.ac.si.tpreg.ManageableResourceDefinition;
import com.ibm.ac.si.tpreg.ManageableResourceDefinitionException;
import com.ibm.ac.si.tpreg.TouchpointRegistryFactory;
import com.ibm.ac.si.util.LogUtil;

/**
 * Factory for Hosts proxies; connector creation and casting are delegated to
 * AbstractPortTypeFactory with the Hosts type and the proxy property name supplied here.
 */
public class HostsFactory
  extends AbstractPortTypeFactory
{
  static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
  
  private static final String HOSTS_PROXY_PROPERTY_NAME = "si.hosts.proxy";

  /**
   *  The key for this Class's Logger.
   */
  protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);

  /**
   * Class name for logging.
   */
  private static final String CLASSNAME = "HostsFactory";

  /**
   * Finds the system manager for CM.
   * @return Hosts the system manager for CM
   * @param epr the endpoint reference
   * @throws EPRBindingNotSupportedException
   */
  public Hosts getManagedResource(EndpointReference epr)
		throws EPRBindingNotSupportedException
  {
		// The result of the generic lookup is cast unchecked, so an object that is not a Hosts
		// fails here with a ClassCastException.
		return (Hosts) getGenericManagedResource(epr);
  }

	/**
	 * Supplies the Hosts-specific property name and interface to the shared connector creation.
	 */
	protected Object createSOAPConnector(EndpointReference epr)
		throws EPRBindingNotSupportedException
	{
		return super.createSOAPConnector(HOSTS_PROXY_PROPERTY_NAME,
																		 Hosts.class, epr);
	}

	/**
	 * Converts an already obtained object into a Hosts for the given endpoint reference.
	 */
	public Hosts cast(Object obj, EndpointReference epr)
		throws EPRBindingNotSupportedException
	{
		return (Hosts) super.genericCast(Hosts.class, obj, epr);
	}

  /**
   * Resolves an MRID and returns an EPR representing a path to the target resource
   * @return the endpoint reference for the target resource.
   * @throws UnknownMRIDException
   * @throws ManageableResourceDefinitionException
   */
  public static EndpointReference resolveMRID(String mrid)
    throws UnknownMRIDException,
					 ManageableResourceDefinitionException,
					 InvalidEndpointReferenceException,
					 EPRBindingNotSupportedException,
					 HostsException
  {
		final String METHOD = "resolveMRID(String mrid)";
    log.traceEntry(CLASSNAME, METHOD, mrid);

    ITouchpointRegistry tpreg = null;
    ManageableResourceDefinition [] defs = null;
		int i;

    tpreg = TouchpointRegistryFactory.createTouchpointRegistry();
    defs = tpreg.getManageableResources();
		// Definitions are tried in registry order and the first one that resolves the mrid wins;
		// later definitions are never consulted.
		for (i = 0; i < defs.length; i++)
    {
			try
			{				// An UnknownMRIDException from one definition is ignored so that
				//    the remaining definitions are tried as well.
				return resolveMRID(defs[i], mrid);
			}
			catch(UnknownMRIDException e)
			{
				// Only UnknownMRIDException moves on to the next definition; any other exception
				// from one definition ends the whole search.
				log.traceException(CLASSNAME, METHOD, e);
				// The exit trace is written once for every failed definition, not once per call.
				log.traceExit(CLASSNAME, METHOD);
			}
    }

		// Reached if there are no definitions or if none of them
		//    knew the mrid.
		throw new UnknownMRIDException(CLASSNAME, METHOD, mrid, "unknown_mrid");
  }

  /**
   * Resolves an MRID and returns an EPR representing a path to the target resource
   * @return the endpoint reference for the target resource.
   * @throws UnknownMRIDException
   * @throws ManageableResourceDefinitionException
   */
  private static EndpointReference resolveMRID(ManageableResourceDefinition def, String mrid)
    throws UnknownMRIDException,
					 ManageableResourceDefinitionException,
					 InvalidEndpointReferenceException,
					 EPRBindingNotSupportedException,
					 HostsException
  {
		final String METHOD = "resolveMRID(ManageableResourceDefinition def, String mrid)";
    log.traceEntry(CLASSNAME, METHOD, new Object[] {def, mrid});

    // Create a controller connector from the factory.
    // Use the factory to get a channel to resolve the MRID.

		EndpointReference epr = null;
		CommonFactory commonFactory = null;
		HostsFactory hostsFactory = null;
		ICommon comm = null;
		Hosts host = null;

		// Each definition carries its own EPR string, so every attempt builds a fresh connection
		// to that definition's endpoint.
		epr = EndpointReference.fromString(def.getEPR());
    commonFactory = new CommonFactory();
    hostsFactory = new HostsFactory();
		// The resource is first obtained through the common interface and then recast to Hosts
		// against the same EPR.
		comm = commonFactory.getManagedResource(epr);
    host = hostsFactory.cast(comm, epr);
    return host.resolveMRID(mrid);
  }
}
