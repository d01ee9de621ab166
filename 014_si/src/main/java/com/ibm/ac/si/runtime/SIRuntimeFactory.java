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
 * Factory for creating SIRuntime instances.
 */
public class SIRuntimeFactory
{

  /**
   * Software Installer copyright notification.
   */
  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

  /** Class name. */
  private static final String CLASSNAME = "SIRuntimeFactory";

  /**
   * Logger used by the factory methods.
   */
  private static final LogUtil log = LogUtil.getDefaultInstance( LogUtil.RUNTIME_LOGGER_ID );

  // ===============================================================================

  /**
   * Mode for Production applications.
   */
  public static final int MODE_PRODUCTION = 0;

  /**
   * Mode for SI framework internal use only.
   */
  public static final int MODE_PRIVATE = 1;

  // ===============================================================================

  /**
   * Get a new SIRuntime instance, in production mode, using all the default properties.
   *
   * @return SIRuntime instance.
   * @throws SIException on error
   */
  public synchronized static SIRuntime createRuntime()
    throws SIException
  {
    final String METHOD = "createRuntime";
    log.traceEntry( CLASSNAME, METHOD );

    // Passing null makes the private overload build a fresh SIRuntimeProperties, so the runtime
    // starts with the system properties as defaults plus the si.* values.
    final SIRuntime rt = createRuntime( MODE_PRODUCTION, null );

    log.traceExit( CLASSNAME, METHOD, rt );

    return rt;
  }

  // ===============================================================================

  /**
   * Get a new SIRuntime instance, in the mode specified, using the options specified.
   *
   * @param mode the requested initialization mode, either MODE_PRODUCTION or MODE_PRIVATE.
   * @param options properties to override various default settings.
   * @return SIRuntime instance.
   * @throws SIException on error, or a SIRuntimeException if <code>mode</code> is an invalid value.
   */
  private synchronized static SIRuntime createRuntime( final int mode,
                                                       SIRuntimeProperties options )
    throws SIException
  {
    // Both overloads share this class-level lock. Concurrent runtime creation is therefore
    // serialized, including the reads from the Utilities, RegUtil and ACUProperties singletons.
    final String METHOD = "createRuntime";

    log.traceEntry( CLASSNAME, METHOD, "" + mode, options );

    SIRuntime rt = null;

    // Only the two declared mode constants are accepted. Any other int is rejected before options
    // are touched, so an invalid mode never modifies the caller's options.
    if( (mode == MODE_PRODUCTION) || (mode == MODE_PRIVATE) )
    {

      // A null options argument is allowed and means "all defaults".
      if( options == null )
      {
        options = new SIRuntimeProperties();
      }

      // These keys are always overwritten, so any si.version, si.build, si.mode, si.commonLocation
      // or si.installLocation the caller supplied is replaced. When options were passed in, that
      // object itself is modified and the caller sees the new values.
      options.setValue( "si.version",  Utilities.instance().getSIVersion() );
      options.setValue( "si.build",    Utilities.instance().getSIBuild() );
      // The mode is stored as text, for example MODE_PRIVATE becomes "1".
      options.setValue( "si.mode",     "" + mode );
      options.setValue( "si.commonLocation", RegUtil.instance().getCommonLocation() );

      // the install location is taken from the ACU properties
      Properties acuProps = ACUProperties.instance().getACUProperties();
      // The value comes from the acu.installLocation key of the ACU properties, not from a system
      // property.
      options.setValue( "si.installLocation", acuProps.getProperty( "acu.installLocation" ) );

      // The runtime receives the mode both as a parameter and inside the options under si.mode.
      rt = new SIRuntimeImpl( mode, options );
    }
    else
    {
      // An invalid mode is reported as a SIRuntimeException with key INVALID_MODE, and no runtime
      // is created.
      throw new SIRuntimeException( CLASSNAME, METHOD, "The mode " + mode + " is invalid.", "INVALID_MODE" );
    }

    log.traceExit( CLASSNAME, METHOD, rt );
    return rt;
  }

  // ===============================================================================
  // Media Reader API
  // ===============================================================================

  /**
   * Create a Media Reader using a MediaInfo object to identify the descriptor and
   * package/media descriptor, with the default request handler.
   * @param mediainfo where the descriptor and package, and mediaDescriptor is expected.
   * @return IMediaReader implementation based on the media info.
   * @throws SIException on error
   */
  public static IMediaReader createMediaReader( MediaInfo mediainfo )
    throws SIException
  {
    final String METHOD = "createMediaReader";

    log.traceEntry( CLASSNAME, METHOD, mediainfo );

    // let the constructor check for null or invalid
    final IMediaReader mr = new MRAPIController( mediainfo );

    log.traceExit( CLASSNAME, METHOD, mr );

    return mr;
  }

  /**
   * Create a Media Reader using a MediaInfo object to identify the descriptor and
   * package/media descriptor, with an application specific media request handler.
   * @param mediainfo where the descriptor and package, and mediaDescriptor is expected.
   * @param mrHandler application specific handler so Media Reader can get volume names from a device
   * @return IMediaReader implementation based on the media info.
   * @throws SIException on error
   */
  public static IMediaReader createMediaReader( MediaInfo mediainfo, IMediaRequestHandler mrHandler )
    throws SIException
  {
    final String METHOD = "createMediaReader";

    log.traceEntry( CLASSNAME, METHOD, mediainfo, mrHandler );

    // let the constructor check for null or invalid
    final IMediaReader mr = new MRAPIController( mediainfo, mrHandler );

    log.traceExit( CLASSNAME, METHOD, mr );

    return mr;
  }


  /**
   * Create a simple single media Media Reader using default MediaRequestHandler.
   *
   * @param descriptorURI URI of descriptor file.
   * @return IMediaReader implementation based on the descriptor URI.
   * @throws SIException on error
   */
  public static IMediaReader createMediaReader( String descriptorURI )
    throws SIException
  {
    final String METHOD = "createMediaReader";

    log.traceEntry( CLASSNAME, METHOD, descriptorURI );

    // let the constructor check for null or invalid
    final IMediaReader mr = new MRAPIController( new MediaInfo( descriptorURI ) );

    log.traceExit( CLASSNAME, METHOD, mr );

    return mr;
  }

  /**
   * Create a simple single media Media Reader using default MediaRequestHandler and a
   * package URI.
   *
   * @param descriptorURI URI of descriptor file.
   * @param packageURI package URI.
   * @return IMediaReader implementation based on the descriptor URI.
   * @throws SIException on error
   */
  public static IMediaReader createMediaReader( String descriptorURI, String packageURI )
    throws SIException
  {
    final String METHOD = "createMediaReader";

    log.traceEntry( CLASSNAME, METHOD, descriptorURI, packageURI );

    // let the constructor check for null or invalid
    final IMediaReader mr = new MRAPIController( new MediaInfo( descriptorURI, packageURI ) );

    log.traceExit( CLASSNAME, METHOD, mr );

    return mr;
  }


  /**
   * Create a Media Reader using a descriptor and default media request handler.
   * Creates a MediaInfo object from the descriptor URI, package URI and media descriptor URI.
   * @param descriptorURI descriptor URI.
   * @param packageURI package file URI.
   * @param mediaDescriptorURI URI of the media-descriptor file.
   * @return IMediaReader implementation based on the parameters.
   * @throws SIException on error
   */
  public static IMediaReader createMediaReader( String descriptorURI,
                                               String packageURI,
                                               String mediaDescriptorURI )
    throws SIException
  {
    final String METHOD = "createMediaReader";

    log.traceEntry( CLASSNAME, METHOD, new Object[]{ descriptorURI, packageURI, mediaDescriptorURI } );

    // The MediaInfo constructor takes the media descriptor URI before the package URI, the reverse
    // of this method's parameter order, so the two arguments are swapped on purpose.
    MediaInfo mi = new MediaInfo( descriptorURI, mediaDescriptorURI, packageURI );

    // let the constructor check for null or invalid
    final IMediaReader mr = new MRAPIController( mi );

    log.traceExit( CLASSNAME, METHOD, mr );

    return mr;
  }

  // =====================================================================
  /**
   * Create a Media Reader using a descriptor file URI.
   * Creates a MediaInfo object from the descriptor URI, package URI and media descriptor URI,
   * and uses the application specific request handler.
   *
   * @param descriptorURI descriptor URI.
   * @param packageURI package file URI.
   * @param mediaDescriptorURI URI of the media-descriptor file.
   * @param mrHandler application specific media request handler.
   * @return IMediaReader implementation based on the parameters.
   * @throws SIException on error
   */
  public static IMediaReader createMediaReader( String descriptorURI,
                                               String packageURI,
                                               String mediaDescriptorURI,
                                               IMediaRequestHandler mrHandler )

    throws SIException
  {
    final String METHOD = "createMediaReader";

    log.traceEntry( CLASSNAME, METHOD, new Object[]{ descriptorURI, packageURI, mediaDescriptorURI, mrHandler } );

    // Same argument order as the three-argument overload: media descriptor second, package third.
    MediaInfo mi = new MediaInfo( descriptorURI, mediaDescriptorURI, packageURI );

    // let the constructor check for null or invalid
    final IMediaReader mr = new MRAPIController( mi, mrHandler );

    log.traceExit( CLASSNAME, METHOD, mr );

    return mr;
  }

  /**
   * Create a Depot for storing Deployable Units into.
   *
   * @return IDepot the default depot.
   */
  public static IDepot createDepot()
  {
    final String METHOD = "createDepot";
    log.traceEntry( CLASSNAME, METHOD );

    IDepot depot = new SIDepot();

    log.traceExit( CLASSNAME, METHOD, depot );
    return depot;

  }

}
