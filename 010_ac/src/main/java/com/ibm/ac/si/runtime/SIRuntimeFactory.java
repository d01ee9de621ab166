package com.ibm.ac.si.runtime;

import com.ibm.ac.si.api.IMediaReader;
import com.ibm.ac.si.mr.IDepot;
import com.ibm.ac.si.mr.IMediaRequestHandler;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.SIDepot;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.nls.SIRuntimeException;
import com.ibm.ac.si.runtime.impl.MRAPIController;
import com.ibm.ac.si.runtime.impl.SIRuntimeImpl;
import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.RegUtil;
import com.ibm.ac.si.util.Utilities;

import java.util.Properties;

/**
 * Represents a factory of common entry points such as creating runtime entries
 * or media reader. It is a simple class from which each SI
 * API instance is initialized from.
 * 
 * 
 */

public class SIRuntimeFactory
{
 static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

 private static final String CLASSNAME = "SIRuntimeFactory";
 private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.RUNTIME_LOGGER_ID);
 
 /** PRODUCTION MODE */
 public static final int MODE_PRODUCTION = 0;

 /** PRIVATE MODE  - API will be hosted by a process other than SIP command line. */
 public static final int MODE_PRIVATE = 1;
 
 /**
  * This method creates a new runtime environment. 
  * <p>The Runtime will be initialized in PRODUCTION mode.</p>
  * @throws SIException on error
  * @return SIRuntime instance.
  */
 public synchronized static SIRuntime createRuntime() throws SIException {
  final String METHOD = "createRuntime";
  log.traceEntry(CLASSNAME, METHOD);

  SIRuntime rt = createRuntime(MODE_PRODUCTION, null);
  log.traceExit(CLASSNAME, METHOD, rt);
  return rt;
 }
 
	/**
	 * This method creates a new runtime environment in the given mode. 
	 * @param mode The mode that this runtime is being initialized to. 
	 * @param options SIRuntimeProperties value. This can be null.
	 * @throws SIException on error
	 * @return SIRuntime instance.
	 */
	private synchronized static SIRuntime createRuntime(int mode, SIRuntimeProperties options) throws SIException {
		// Every public caller passes MODE_PRODUCTION, so MODE_PRIVATE can be reached only through
		// a change to this class.
		final String METHOD = "createRuntime";
		log.traceEntry(CLASSNAME, METHOD, "" + mode, options);
		SIRuntime rt = null;

  // Only the two declared modes are accepted. Any other int, for example 2, fails before any
  // properties are touched.
  if ((mode != MODE_PRODUCTION) && (mode != MODE_PRIVATE)) {
   throw new SIRuntimeException(CLASSNAME, METHOD, "The mode " + mode + " is invalid.", "INVALID_MODE");
  }
  
  // With null options, a fresh set backed by the system properties is created.
  if (options == null) {
   options = new SIRuntimeProperties();
  }
  
  // These si.* values are set after any caller values, so they always overwrite same-named caller
  // properties.
  options.setValue("si.version", Utilities.instance().getSIVersion());
  options.setValue("si.build", Utilities.instance().getSIBuild());
  // The mode is stored as decimal text, for example "0" for production.
  options.setValue("si.mode", "" + mode);
  options.setValue("si.commonLocation", RegUtil.instance().getCommonLocation());
  
  Properties acuProps = ACUProperties.instance().getACUProperties();
  // If acu.installLocation is missing, getProperty returns null and setProperty then throws
  // NullPointerException.
  options.setValue("si.installLocation", acuProps.getProperty("acu.installLocation"));
  
  // Construction happens last, so the runtime always sees the completed property set.
  rt = new SIRuntimeImpl(mode, options);
  
 	log.traceExit(CLASSNAME, METHOD, rt);
  return rt;
 }
	
	
	
 /**
  * createMediaReader creates a instance of IMediaReader.
  * 
  * @param mediainfo Contains the descriptor URI, the package URI, the media descriptor
  * URI, and the IBM defined package root (optional).
  * @throws SIException
  * @return IMediaReader
  */
 public static IMediaReader createMediaReader(MediaInfo mediainfo) throws SIException {
  final String METHOD = "createMediaReader";     
  log.traceEntry(CLASSNAME,METHOD,mediainfo);
  IMediaReader mr = new MRAPIController(mediainfo);
  log.traceExit(CLASSNAME,METHOD,mr);
  return mr;
 }

 /**
  * createMediaReader creates a instance of IMediaReader.
  * 
  * @param mediainfo Contains the descriptor URI, the package URI, the media descriptor
  * URI, and the IBM defined package root (optional).
  * @param mrHandler The callback handler for media reader events.
  * @throws SIException
  * @return IMediaReader
  */
 public static IMediaReader createMediaReader(MediaInfo mediainfo, IMediaRequestHandler mrHandler) throws SIException {
  final String METHOD = "createMediaReader";    
  log.traceEntry(CLASSNAME,METHOD,mediainfo,mrHandler);
  IMediaReader mr = new MRAPIController(mediainfo, mrHandler);
  log.traceExit(CLASSNAME,METHOD,mr);
  return mr;
 }
 
 
 /**
  * createMediaReader creates a instance of IMediaReader when a file based
  * URI is supplied.
  * 
  * @param descriptorURI the path to the descriptor file.
  * @throws SIException
  * @return IMediaReader
  */
 public static IMediaReader createMediaReader(String descriptorURI)
  throws SIException
 {
  final String METHOD = "createMediaReader";     
  log.traceEntry(CLASSNAME,METHOD,descriptorURI);
  IMediaReader mr = new MRAPIController(new MediaInfo(descriptorURI));
  log.traceExit(CLASSNAME,METHOD,mr);
  return mr;
 }


 /**
  * createMediaReader creates a instance of IMediaReader when a file based
  * URI is supplied.
  * 
  * @param descriptorURI the path to the descriptor file and descriptor name.
  * @param packageURI the path to the package file and package name.
  * @throws SIException
  * @return IMediaReader
  */
 public static IMediaReader createMediaReader(String descriptorURI, String packageURI)
  throws SIException
 {
  final String METHOD = "createMediaReader";     
  log.traceEntry(CLASSNAME,METHOD,descriptorURI,packageURI);
  IMediaReader mr = new MRAPIController(new MediaInfo(descriptorURI, packageURI));
  log.traceExit(CLASSNAME,METHOD,mr);
  return mr;
 }
 
 /**
  * createMediaReader creates a instance of IMediaReader when a file based
  * URI is supplied.
  * 
  * @param descriptorURI the path to the descriptor file and descriptor name.
  * @param packageURI the path to the package file and package name.
  * @param mediaDescriptorURI the path to the media descriptor file and 
  * media descriptor name.
  * @throws SIException
  * @return IMediaReader
  */
 public static IMediaReader createMediaReader(String descriptorURI, String packageURI, String mediaDescriptorURI )
  throws SIException
 {
  final String METHOD = "createMediaReader";     
  log.traceEntry(CLASSNAME,METHOD, new Object[]{descriptorURI,packageURI,mediaDescriptorURI});
  // MediaInfo takes the media descriptor before the package, which is the reverse of this method's
  // parameter order. Do not swap them to match.
  MediaInfo mi = new MediaInfo( descriptorURI, mediaDescriptorURI, packageURI );
  IMediaReader mr = new MRAPIController(mi);
  log.traceExit(CLASSNAME,METHOD,mr);
  return mr;
 }
 
 /**
  * createMediaReader creates a instance of IMediaReader when a file based
  * URI is supplied.
  * 
  * @param descriptorURI the path to the descriptor file and descriptor name.
  * @param packageURI the path to the package file and package name.
  * @param mediaDescriptorURI the path to the media descriptor file and 
  * media descriptor name.
  * @param mrHandler The callback handler for media reader events.
  * @throws SIException
  * @return IMediaReader
  */
 public static IMediaReader createMediaReader(String descriptorURI, String packageURI, String mediaDescriptorURI,
  IMediaRequestHandler mrHandler ) throws SIException
 {
  final String METHOD = "createMediaReader";   
  log.traceEntry(CLASSNAME,METHOD, new Object[]{descriptorURI,packageURI,mediaDescriptorURI,mrHandler});
  // As above, the MediaInfo argument order differs from the parameter order.
  MediaInfo mi = new MediaInfo( descriptorURI, mediaDescriptorURI, packageURI );
  IMediaReader mr = new MRAPIController(mi, mrHandler);
  log.traceExit(CLASSNAME,METHOD,mr);
  return mr;
 }
 
 
 /**
  * Creates an instance of IDepot.
  * @return IDepot
  */
 public static IDepot createDepot() {
  final String METHOD = "createDepot";    
  log.traceEntry(CLASSNAME,METHOD);
  IDepot depot = new SIDepot();
  log.traceExit(CLASSNAME,METHOD,depot);
  return depot;
 }
}
