package com.ibm.ac.si.instances;

import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.util.LogUtil;

/**
 * <p>
 * This is an abstract class for Installable Unit Instances.
 * </p>
 */
public abstract class IUInstance extends ManagedElement {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Defining MRID for a software instance This is a constant MRID string declared by the Solution Install. It is a
	 * good practice for the IU developer to use this constant to for the MRID.
	 */
	public static final String MRID_MULTI_TARGET = "mrid:MULTI_TARGET";

	/**
	 * Storage for the logger.
	 */
	private static final LogUtil logger = LogUtil.getDefaultInstance(LogUtil.SI_BASE_LOGGER_ID);

	/**
	 * Classname
	 */
	private static final String CLASSNAME = "IUInstance";

	/**
	 * MRID of the software installation
	 */
	protected String softwareInstMRID;

	/**
	 * True if it has been deployed and configured and undoable. False if not yet deployed.
	 */
	protected boolean undoable;

	/**
	 * Cached CM State
	 */
	private CMState cmState = new CMState();

	/**
	 * The IU is in a normal state.
	 */
	public static final int STATE_NORMAL = 0;

	/**
	 * The IU needs update processing.
	 */
	public static final int STATE_NEEDS_UPDATE = 1;

	/**
	 * The update state of the IU.
	 */
	protected int needsUpdateState;

	/**
	 * Protected constructor
	 * 
	 * @param iuTypeID
	 *            The IUTypeID of the installed IU
	 * @param name
	 *            The name to be given to this IUInstance
	 * @param hostEnv
	 *            The hosting environment
	 * @param discriminant
	 *            The discriminant for differentiating two IUInstances of the same IU type installed into the same
	 *            hosting environment. If null, the value will be generated.
	 * @param cmStatus
	 *            The CM status
	 * @param iuState
	 *            The update state of the IU - STATE_*
	 * @param swInstMRID
	 *            The MRID for the software instance.
	 */
	protected IUInstance(IUTypeID iuTypeID, String name, String hostEnv, String discriminant, int cmStatus,
			int iuState, String swInstMRID) {
		// Both the type ID and the name are required. The hosting environment, discriminant and
		// MRID may be null.
		if (iuTypeID == null) {
			throw new IllegalArgumentException("iuTypeID cannot be null");
		}

		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}

		// resolve iuTypeID
		setIUTypeID(iuTypeID);

		setName(name);
		setHostingEnv(hostEnv);

		// Set the CM status with validation
		try {
			// An invalid CM status becomes an IllegalArgumentException here, while setCMStatus
			// only logs it. The BRS sub-state always starts at 0.
			cmState.setState(cmStatus);
			cmState.getSubState().setBRSState(0);
		} catch (SIException e) {
			// getStackTrace() on an array prints the array reference, not the frames.
			throw new IllegalArgumentException("Invalid CMStatus: " + Integer.toString(cmStatus) + "\n" + e.getMessage()
					+ "\n" + e.getStackTrace());
		}

		// The superclass setter is called directly here because the overriding setDiscriminant
		// would also generate a GUID before the caller's guid is applied.
		if (discriminant == null) {
			super.setDiscriminant(generateDiscriminant());
		} else {
			super.setDiscriminant(discriminant);
		}

		// set the update state
		needsUpdateState = iuState;

		// set the software install mrid
		softwareInstMRID = swInstMRID;
	}

	/**
	 * Constructor taking an existing GUID.
	 * 
	 * @param guid
	 *            the Globally unique identifier for this object; generated if null.
	 * @param iuTypeID
	 *            The IUTypeID of the installed IU
	 * @param name
	 *            The name to be given to this IUInstance
	 * @param hostEnv
	 *            The hosting environment
	 * @param discriminant
	 *            The discriminant for differentiating two IUInstances of the same IU type installed into the same
	 *            hosting environment. If null, the value will be generated.
	 * @param cmStatus
	 *            The CM status
	 * @param iuState
	 *            The update state of the IU - STATE_*
	 * @param swInstMRID
	 *            The MRID for the software instance.
	 */
	protected IUInstance(String guid, IUTypeID iuTypeID, String name, String hostEnv, String discriminant, int cmStatus,
			int iuState, String swInstMRID) {
		// invoke the more general constructor.
		this(iuTypeID, name, hostEnv, discriminant, cmStatus, iuState, swInstMRID);

		// set the guid
		if (guid != null) {
			setGuid(guid);
		} else {
			// This runs after the general constructor has finished, so the GUID is set last.
			setGuid(generateGUID());
		}
	}

	/**
	 * Convienience method for returning the RootIUTypeID regardless of whether we are dealing with an InlineIUTypeID or
	 * a RootIUTypeID.
	 * 
	 * @return the RootIUTypeID for this IU.
	 */
	public RootIUTypeID getRootIUTypeID() {
		IUTypeID iuTypeID = getIUTypeID();
		if (iuTypeID == null) {
			return null;
		}
		if (iuTypeID instanceof RootIUTypeID) {
			return ((RootIUTypeID) iuTypeID);
		} else {
			// Any type ID that is not a RootIUTypeID is assumed to be an InlineIUTypeID. A CU type
			// ID here throws a ClassCastException.
			return ((RootIUTypeID) ((InlineIUTypeID) iuTypeID).getRootTypeID());
		}
	}

	/**
	 * Convienience method for returning the RootTypeID regardless of whether we are dealing with an InlineIUTypeID or a
	 * RootIUTypeID.
	 * 
	 * @return the RootTypeID for this IU.
	 */
	public RootTypeID getRootTypeID() {
		IUTypeID iuTypeID = getIUTypeID();
		if (iuTypeID == null) {
			return null;
		}
		if (iuTypeID instanceof RootIUTypeID) {
			return ((RootIUTypeID) iuTypeID);
		} else if (iuTypeID instanceof RootCUTypeID) {
			return ((RootCUTypeID) iuTypeID);
		} else {
			// As in getRootIUTypeID, any remaining type is cast to InlineIUTypeID.
			return ((InlineIUTypeID) iuTypeID).getRootTypeID();
		}
	}

	/**
	 * Returns the Business Relationship State.
	 */
	public int getBRSStatus() {
		return cmState.getSubState().getBRSState();
	}

	/**
	 * Sets the Business Relationship State. See CMState for valid transitions.
	 * 
	 * @param status
	 *            A valid Business Relationship State.
	 * @throws SIException
	 *             if the transition is not allowed.
	 */
	public void setBRSStatus(int status) throws SIException {
		// CMState decides which transitions are allowed. A rejected transition propagates as
		// SIException.
		cmState.getSubState().setBRSState(status);
	}

	/**
	 * @return the MRID of this IU Instance's SoftwareInstallation.
	 */
	public String getSoftwareInstMRID() {
		return softwareInstMRID;
	}

	/**
	 * Sets the MRID of this IU Instance's SoftwareInstallation.
	 */
	public void setSoftwareInstMRID(String swMRID) {
		softwareInstMRID = swMRID;
	}

	public int getCMStatus() {
		return cmState.getState();
	}

	/**
	 * Set the CMStatus of this IU Instance. An invalid status is logged and ignored.
	 * 
	 * @param newStatus
	 *            should be value value from one of the constants defined in {@link com.ibm.ac.si.instances.CMState}
	 */
	public void setCMStatus(int newStatus) {
		try {
			// A failed transition leaves the previous state in place, and the caller is not told.
			cmState.setState(newStatus);
		} catch (SIException e) {
			logger.logErrorEvent(CLASSNAME, "setCMStatus", "Invalid CMStatus: " + Integer.toString(newStatus));
			logger.logErrorEvent(CLASSNAME, "setCMStatus", e.getStackTrace().toString());
			logger.trace2(CLASSNAME, "setCMStatus", e.getStackTrace().toString());
		}
	}

	/**
	 * Returns the IU update state.
	 * 
	 * @return the value STATE_NORMAL(0) or STATE_NEEDS_UPDATE(1)
	 */
	public int getNeedsUpdateState() {
		return needsUpdateState;
	}

	/**
	 * Sets the IU update state to either STATE_NORMAL(0) or STATE_NEEDS_UPDATE(1).
	 */
	public void setNeedsUpdateState(int newState) {
		needsUpdateState = newState;
	}

	public abstract boolean equals(Object obj);

	public abstract String toString();

	public int hashCode() {
		// The hash comes from toString, so subclasses must make toString agree with equals for
		// hashing to work.
		return ("" + this).hashCode();
	}

	/**
	 * Returns true if has been deployed and configured and undoable. False if not yet deployed.
	 * 
	 * @return true if has been deployed and configured and undoable. False if not yet deployed.
	 */
	public boolean isUndoable() {
		return undoable;
	}

	/**
	 * true if has been deployed and configured and undoable. False if not yet deployed.
	 * 
	 * @param newVal
	 */
	public void setUndoable(boolean newVal) {
		undoable = newVal;
	}

	/*
	 * An IUInstance cannot have a null discriminant. If discriminant is set to null then the discriminant will generate
	 * it's own discriminant. A GUID is generated if none is set yet.
	 */
	public void setDiscriminant(String discriminant) {
		if (discriminant == null) {
			super.setDiscriminant(generateDiscriminant());
		} else {
			super.setDiscriminant(discriminant);
		}
		// A GUID is generated only if none exists, so an existing GUID is never replaced here.
		if (getGUID() == null) {
			setGuid(generateGUID());
		}
	}

} // IUInstance
