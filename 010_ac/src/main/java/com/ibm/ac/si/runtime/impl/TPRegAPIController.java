package com.ibm.ac.si.runtime.impl;

import com.ibm.ac.si.api.ITouchpointRegistry;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.runtime.lock.LockUtil;
import com.ibm.ac.si.tpreg.ManageableResourceDefinition;
import com.ibm.ac.si.tpreg.TouchpointRegistryFactory;
import com.ibm.ac.si.util.LogUtil;

import java.util.Arrays;

/**
 * This implements an internal Touchpoint Registry API controller.  Each
 * API first checks READ access with the runtime before actually doing
 * some work and fails if that access can not be obtained.  If the
 * operation also modifies the registry, as with register, it will also
 * request the WRITE lock and fail if it can not be acquired.
 */
public class TPRegAPIController extends AbstractAPIController implements
		ITouchpointRegistry {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";
	private static final String CLASSNAME = "TPRegAPIController";
	private final LogUtil log = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
	/**
	 * The internal registry does the actual work; this class adds the access checks, WRITE locking
	 * and tracing around each call.
	 */
	private com.ibm.ac.si.tpreg.ITouchpointRegistry tpReg;
	
	public TPRegAPIController(SIRuntimeInternal rt){
		super(rt);
		final String METHOD = "TPRegAPIController";
		log.traceEntry(CLASSNAME, METHOD, rt);
		
		// obtain reference to the internal touchpoint registry API.
		this.tpReg = TouchpointRegistryFactory.createTouchpointRegistry();
		
		log.traceExit1(CLASSNAME, METHOD);
	}
	
	/**
	 * @see com.ibm.ac.si.api.ITouchpointRegistry#getManageableResources(java.lang.String[])
	 */
	public ManageableResourceDefinition[] getManageableResources(
			String[] manageableResourceTypes) throws SIException {
			final String METHOD= "getManageableResources";
			log.traceEntry1(CLASSNAME, METHOD, manageableResourceTypes);
		
			ManageableResourceDefinition[] defs;
			try{
				// verify that we can acquire a READ lock
				runtime.checkAndAcquireAccess(LockUtil.LOCK_TYPE_READ);
				// Arrays.asList throws NullPointerException for a null array; it is traced and
				// rethrown by the RuntimeException handler below.
				defs = this.tpReg.getManageableResources(Arrays.asList(manageableResourceTypes));
			}catch(SIException ex){
				log.traceException(CLASSNAME, METHOD, ex);
				// Checked failures, including a denied READ check, reach the caller wrapped in a
				// RuntimeException, not as the declared SIException. The other methods here do the
				// same.
				throw new RuntimeException(ex);
			}catch(RuntimeException re){
				log.traceException(CLASSNAME, METHOD, re);
				throw re;
			}
			
			// no finally clause is necessary as we never acquired any locks
			log.traceExit1(CLASSNAME, METHOD);
			return defs;
	}
	
	
	/**
	 * @see com.ibm.ac.si.api.ITouchpointRegistry#getTouchpointReference(java.lang.String)
	 */
	public String getTouchpointReference(String manageableResourceID) throws SIException {
		final String METHOD = "getTouchpointReference";	
		log.traceEntry1(CLASSNAME, METHOD, manageableResourceID);
		
		String ref;
		try{
			// verify that we can acquire a READ lock
			runtime.checkAndAcquireAccess(LockUtil.LOCK_TYPE_READ);
			ref = this.tpReg.getTouchpointReference(manageableResourceID);
		}catch(SIException ex){
			log.traceException(CLASSNAME, METHOD, ex);
			throw new RuntimeException(ex);
		}catch(RuntimeException re){
			log.traceException(CLASSNAME, METHOD, re);
			throw re;
		}
		log.traceExit1(CLASSNAME, METHOD, ref);
		return ref;
	}

	/**
	 * @see com.ibm.ac.si.api.ITouchpointRegistry#registerTouchpoint(com.ibm.ac.si.tpreg.ManageableResourceDefinition, boolean)
	 */
	public void registerTouchpoint(ManageableResourceDefinition def, boolean replaceDef) throws SIException {
		final String METHOD = "registerTouchpoint";
		log.traceEntry1(CLASSNAME, METHOD, def, Boolean.valueOf(replaceDef));
		// Order matters: the READ check comes before the WRITE acquire. The finally block runs
		// even when either of these fails, so releaseLock is then reached without a WRITE lock
		// taken, and anything it throws replaces the exception from the try block.
		try{
			// verify that we can acquire a READ lock
			runtime.checkAndAcquireAccess(LockUtil.LOCK_TYPE_READ);
	
			// acquire a WRITE lock
			runtime.acquireLock(LockUtil.LOCK_TYPE_WRITE);

			// register the touchpoint.  if this fails, a runtime exception will occur which
			// will release the WRITE lock and cause us to exit immediately.
			tpReg.registerTouchpoint(def, replaceDef);
		}catch(SIException ex){
			log.traceException(CLASSNAME, METHOD, ex);
			throw new RuntimeException(ex);
		}catch(RuntimeException re){
			log.traceException(CLASSNAME, METHOD, re);
			throw re;
		}finally{
			// release WRITE lock
			runtime.releaseLock(LockUtil.LOCK_TYPE_WRITE);
		}
		log.traceExit1(CLASSNAME, METHOD);
	}

	/**
	 * @see com.ibm.ac.si.api.ITouchpointRegistry#registerTouchpoint(java.lang.String)
	 */
	public void registerTouchpoint(String xmlFile) throws SIException {
		final String METHOD = "registerTouchpoint";
		log.traceEntry1(CLASSNAME, METHOD);
		
			// Same lock order and release rule as the definition-based overload above.
			try{
				// verify that we can acquire a READ lock
				runtime.checkAndAcquireAccess(LockUtil.LOCK_TYPE_READ);
		
				// acquire a WRITE lock
				runtime.acquireLock(LockUtil.LOCK_TYPE_WRITE);
					
				// register the touchpoint.  if this fails, a runtime exception will occur which
				// will release the WRITE lock and cause us to exit immediately.
				tpReg.registerTouchpoint(xmlFile);
			}catch(SIException ex){
				log.traceException(CLASSNAME, METHOD, ex);
				throw new RuntimeException(ex);
			}catch(RuntimeException re){
				log.traceException(CLASSNAME, METHOD, re);
				throw re;
			}finally{
				// release WRITE lock
				runtime.releaseLock(LockUtil.LOCK_TYPE_WRITE);
			}
		log.traceExit1(CLASSNAME, METHOD);
	}

	/**
	 * @throws SIException 
	 * @see com.ibm.ac.si.api.ITouchpointRegistry#getManageableResources()
	 */
	public ManageableResourceDefinition[] getManageableResources() throws SIException {
		final String METHOD = "getManageableResources";
		log.traceEntry1(CLASSNAME, METHOD);
		ManageableResourceDefinition[] mrds;
		
		try{
			// verify that we can acquire a READ lock
			runtime.checkAndAcquireAccess(LockUtil.LOCK_TYPE_READ);
	
			/*
			 * Getting manageable resources is technically a read operation,
			 * so READ access is sufficient.
			 */
			mrds = this.tpReg.getManageableResources();
		}catch(SIException ex){
			log.traceException(CLASSNAME, METHOD, ex);
			throw new RuntimeException(ex);
		}catch(RuntimeException re){
			log.traceException(CLASSNAME, METHOD, re);
			throw re;
		}

		// no finally clause is necessary as we never acquired any locks
		log.traceExit1(CLASSNAME, METHOD, mrds);
		return mrds;
	}

	/**
	 * @see com.ibm.ac.si.api.ITouchpointRegistry#deregister(java.lang.String)
	 */
	public void deregister(String manageableResourceID) throws SIException {
		final String METHOD = "deregister";
		log.traceEntry1(CLASSNAME, METHOD, manageableResourceID);
		
		// Same lock order as registerTouchpoint. The WRITE lock is released in the finally block
		// whether or not deregister succeeds.
		try{
			// verify that we can acquire a READ lock
			runtime.checkAndAcquireAccess(LockUtil.LOCK_TYPE_READ);
	
			// acquire a WRITE lock
			runtime.acquireLock(LockUtil.LOCK_TYPE_WRITE);
			
			// attempt to deregister the given manageable resource
			this.tpReg.deregister(manageableResourceID);
		}catch(SIException ex){
			log.traceException(CLASSNAME, METHOD, ex);
			throw new RuntimeException(ex);
		}catch(RuntimeException re){
			log.traceException(CLASSNAME, METHOD, re);
			throw re;
		}finally{
			// release any held WRITE lock
			runtime.releaseLock(LockUtil.LOCK_TYPE_WRITE);
		}
		log.traceExit1(CLASSNAME, METHOD);
		
	}

	/**
	 * @see com.ibm.ac.si.api.ITouchpointRegistry#getTouchpointEPR(java.lang.String)
	 */
	public String getTouchpointEPR(String manageableResourceID) throws SIException {
		final String METHOD = "getTouchpointEPR";
		log.traceEntry1(CLASSNAME, METHOD, manageableResourceID);
		
		String epr;
		try{
			// verify that we can acquire a READ lock
			runtime.checkAndAcquireAccess(LockUtil.LOCK_TYPE_READ);
			epr = this.tpReg.getTouchpointEPR(manageableResourceID);
		}catch(SIException ex){
			log.traceException(CLASSNAME, METHOD, ex);
			throw new RuntimeException(ex);
		}catch(RuntimeException re){
			log.traceException(CLASSNAME, METHOD, re);
			throw re;
		}
		log.traceExit1(CLASSNAME, METHOD, epr);
		return epr;
	}
	
	/**
	 * Returns a string representation of this object.
	 */
	public String toString() {
		return "TPRegAPIController["+this.tpReg+"]";
	}
	
}
