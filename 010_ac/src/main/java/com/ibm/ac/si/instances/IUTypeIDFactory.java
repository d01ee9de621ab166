/*
 * Builds IUTypeID objects of several kinds, either from EMF model elements of a deployment
 * descriptor or by parsing their bracketed string form. The element-based methods walk from an
 * element up to its root with EMFUtil.getRoot and build a root type ID from it. Inline, feature,
 * fix and CU IDs are built around that root ID. createIUTypeID(EObject) picks a builder by the
 * element's class and climbs eContainer until it meets a kind it knows. createIUTypeID(String)
 * splits "Type[fields]" and recurses on the nested root ID. All methods are static and the class
 * keeps no state between calls.
 */
package com.ibm.ac.si.instances;

import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestConfigurationUnit;

import org.eclipse.emf.ecore.EObject;

/**
 * <p>Creates IUTypeID objects from model elements and from their string form.
 */
public class IUTypeIDFactory {
  /**
   * Copyright.
   */
  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
  
  /**
   * Identifies this class for logging or debugging.
   */
  private static final String CLASSNAME = "IUTypeIDFactory";

  /**
   * The log.
   */
  private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.RUNTIME_LOGGER_ID);

  /**
   * The private constructor.
   */
  private IUTypeIDFactory() {
  }
  
  /**
   * createRootIUTypeID.
   * @param rootIU the rootIU created
   * @return RootIUTypeID returns RootIUTypeID
   */
  public static RootIUTypeID createRootIUTypeID(RootIU rootIU) {
    final String METHOD = "createRootIUTypeID";
    log.traceEntry3(CLASSNAME, METHOD, rootIU);

    // A null root is rejected with a RuntimeException rather than mapped to null, unlike the
    // EObject overloads further down, which return null.
    if (rootIU == null) {
      log.trace1(CLASSNAME, METHOD, "RootIU is null, RuntimeException thrown");
      throw new RuntimeException("rootIU is null");
    }

    RootIUTypeID rootIUTypeID = null;

    // The IU identity wins when present and gives the UUID plus version. Otherwise the fix
    // identity's UUID and fix name fill the same two slots of the RootIUTypeID.
    if (rootIU.getIdentity() != null) {
      rootIUTypeID =
          new RootIUTypeID(
              EMFUtil.convertUUIDByteArrayToString(rootIU.getIdentity().getUUID()),
              rootIU.getIdentity().getVersion());
    } else {
      rootIUTypeID =
          new RootIUTypeID(
              EMFUtil.convertUUIDByteArrayToString(rootIU.getFixIdentity().getUUID()),
              rootIU.getFixIdentity().getFixName());
    }
    log.traceExit3(CLASSNAME, METHOD, rootIUTypeID);
    return rootIUTypeID;
  }

  /**
   * createRootIUTypeID.
   * @param iudd the iudd created
   * @return RootIUTypeID returns RootIUTypeID
   */
  public static RootIUTypeID createRootIUTypeID(IUDeploymentDescriptor iudd) {
    final String METHOD = "createRootIUTypeID";
    log.traceEntry(CLASSNAME, METHOD, iudd);
    if (iudd == null) {
      RuntimeException rEx = new RuntimeException("iudd is null");
      log.trace(CLASSNAME, METHOD, rEx);
      throw rEx;
    }
    // Delegates to the RootIU overload, so a descriptor whose root IU is null still ends in the
    // RuntimeException thrown there.
    RootIUTypeID rootIUTypeID = createRootIUTypeID(iudd.getRootIU());
    log.traceExit(CLASSNAME, METHOD, rootIUTypeID);
    return rootIUTypeID;
  }

  /**
   * createRootTypeID.
   * @param eObj return an Eobject
   * @return RootTypeID
   */  
  public static RootTypeID createRootTypeID(EObject eObj) {
    final String METHOD = "createRootTypeID";
    log.traceEntry(CLASSNAME, METHOD, eObj);
    // Null input yields null here instead of an exception, so callers must check the result.
    if (eObj == null) {
      return null;
    }
    // Any element in the tree resolves to the same root, so the result depends only on which root
    // contains eObj. A root that is neither RootIU nor RootCU leaves rootTypeID null.
    EObject root = EMFUtil.getRoot(eObj);
    RootTypeID rootTypeID = null;
    if (root instanceof RootIU) {
      rootTypeID = createRootIUTypeID((RootIU) root);
    } else if (root instanceof RootCU) {
      RootCU rootCU = (RootCU) root;
      // A CU root ID carries only the UUID string, with no version.
      rootTypeID = new RootCUTypeID(EMFUtil.convertUUIDByteArrayToString(rootCU.getIdentity().getUUID()));
    }
    log.traceExit(CLASSNAME, METHOD, rootTypeID);
    return rootTypeID;
  }

  /**
   * createRootIUTypeID.
   * @param eObj Eobject created
   * @return RootIUTypeID returns RootIUTypeID
   */  
  public static RootIUTypeID createRootIUTypeID(EObject eObj) {
    final String METHOD = "createRootIUTypeID";
    log.traceEntry(CLASSNAME, METHOD, eObj);
    if (eObj == null) {
      return null;
    }
    // Same walk as createRootTypeID, but only a RootIU counts; an element under a RootCU gives
    // null.
    EObject root = EMFUtil.getRoot(eObj);
    RootIUTypeID rootIUTypeID = null;
    if (root instanceof RootIU) {
      rootIUTypeID = createRootIUTypeID((RootIU) root);
    }
    log.traceExit(CLASSNAME, METHOD, rootIUTypeID);
    return rootIUTypeID;
  }

  /**
   * createInlineIUTypeID.
   *      
   * @param iu  created
   * @return InlineIUTypeID
   * This method will return the correct IUTypeID type for the InstallableUnit which is implicitly
   * a SoftwareIUTypeID or FixIUTypeID     
   */
  public static InlineIUTypeID createInlineIUTypeID(InstallableUnit iu) {
    final String METHOD = "createInlineIUTypeID";
    log.traceEntry3(CLASSNAME, METHOD, iu);
    InlineIUTypeID iuTypeID = null;

    if (iu == null) {
      log.trace1(CLASSNAME, METHOD, "Invalid parameter: Null IU");
      throw new IllegalArgumentException("iu cannot be null");
    }

    // With an IU identity the result is a SoftwareIUTypeID. Otherwise it is a FixIUTypeID, and
    // createFixIUTypeID throws IllegalArgumentException if the fix identity is null as well.
    IUIdentity ident = iu.getIdentity();
    if (ident != null) { // this is a self-contained IU
      iuTypeID = createSoftwareIUTypeID(ident);
    } else {
      FixIdentity fixIdent = iu.getFixIdentity();
      iuTypeID = createFixIUTypeID(fixIdent);
    }
    log.traceExit3(CLASSNAME, METHOD, iuTypeID);
    return iuTypeID;
  }
  
  /**
   * createFeatureIUTypeID.
   * @param f the Feature created
   * @return FeatureIUTypeID returns FeatureIUTypeID
   */
  public static FeatureIUTypeID createFeatureIUTypeID(Feature f) {
    final String METHOD = "createFeatureIUTypeID";
    log.traceEntry3(CLASSNAME, METHOD, f);

    // A null feature is traced and returns null rather than throwing.
    if (f == null) {
      log.traceExit3(CLASSNAME, METHOD, null);
      return null;
    }

    // The root comes from walking up from the feature. If no RootIU contains it, the null root ID
    // is still passed into the FeatureIUTypeID.
    RootIUTypeID rootIUTypeID = createRootIUTypeID(f);
    FeatureIUTypeID featureIUTypeID =
      new FeatureIUTypeID(f.getFeatureID(), f.getIdentity().getName(), rootIUTypeID);

    log.traceExit3(CLASSNAME, METHOD, featureIUTypeID);
    return featureIUTypeID;
  }

  /**
   * createFixIUTypeID.
   * @param fix the Fix created
   * @return FixIUTypeID returns FixIUTypeID
   */
  public static FixIUTypeID createFixIUTypeID(FixIdentity fix) {
    final String METHOD = "createFixIUTypeID";
    log.traceEntry(CLASSNAME, METHOD, fix);
    if (fix == null) {
      IllegalArgumentException ex = new IllegalArgumentException("fix cannot be null");
      log.traceException(CLASSNAME, METHOD, ex);
      throw ex;
    }

    // A fix that no RootIU contains gets no type ID at all; null is returned before the fix fields
    // are read.
    RootIUTypeID rootIUTypeID = createRootIUTypeID(fix);
    if (rootIUTypeID == null) {
      return null;
    }

    String name = fix.getFixName();
    // The fix type ID uses the fix's own UUID; the root ID beside it holds the containing root's
    // UUID.
    String id = EMFUtil.convertUUIDByteArrayToString(fix.getUUID());

    FixIUTypeID iuTypeID = new FixIUTypeID(id, name, rootIUTypeID);
    log.traceExit(CLASSNAME, METHOD, iuTypeID);
    return iuTypeID;
  }

  /**
   * createSoftwareIUTypeID.
   * @param iuIdent creates the IUIdentity
   * @return SoftwareIUTypeID returns the SoftwareIUTypeID
   */
  public static SoftwareIUTypeID createSoftwareIUTypeID(IUIdentity iuIdent) {
    final String METHOD = "createSoftwareIUTypeID";
    log.traceEntry3(CLASSNAME, METHOD, iuIdent);
    // Mirrors createFixIUTypeID: without a RootIU above the identity, null is returned and no
    // SoftwareIUTypeID is built.
    RootIUTypeID rootIUTypeID = createRootIUTypeID(iuIdent);
    if (rootIUTypeID == null) {
      log.trace2(CLASSNAME, METHOD, "Null rootIUTypeID is returned");
      return null;
    }

    String uuid = EMFUtil.convertUUIDByteArrayToString(iuIdent.getUUID());
    String ver = iuIdent.getVersion();
    String name = iuIdent.getName();

    SoftwareIUTypeID iuTypeID = new SoftwareIUTypeID(uuid, name, ver, rootIUTypeID);
    log.traceExit3(CLASSNAME, METHOD, iuTypeID);
    return iuTypeID;
  }



 
  /**
   * createIUTypeID.
   * @param eObj the EObject created
   * @return IUTypeID returns the IUTypeID
   */
  public static IUTypeID createIUTypeID(EObject eObj) {
    if (eObj == null) {
      return null;
    }

    // Roots are checked first so they always go to createRootTypeID. Any unknown element falls to
    // the last branch, which retries with its container. For example, an element nested inside a
    // Feature climbs until the Feature test matches. A chain that tops out with a null container
    // ends at the null check and returns null.
    if (eObj instanceof RootIU || eObj instanceof RootCU) {
      return createRootTypeID(eObj);
    } else if (eObj instanceof InstallableUnit) {
      return createInlineIUTypeID((InstallableUnit) eObj);
    } else if (eObj instanceof SmallestConfigurationUnit) {
      return createCUTypeID((SmallestConfigurationUnit) eObj);
    } else if (eObj instanceof FixIdentity) {
      return createFixIUTypeID((FixIdentity) eObj);
    } else if (eObj instanceof Feature) {
      return createFeatureIUTypeID((Feature) eObj);
    } else {
      return createIUTypeID(eObj.eContainer());
    }
  }
  
  /**
   * createCUTypeID.
   * @param scu created SmallestConfigurationUnit
   * @return CUTypeID
   */
  public static CUTypeID createCUTypeID(SmallestConfigurationUnit scu) {
    final String METHOD = "createCUTypeID";
    log.traceEntry(CLASSNAME, METHOD, scu);
    // The CU name fills both the id and the name slots. The root part is whichever root contains
    // the unit, RootIU or RootCU, or null for neither.
    CUTypeID cuTypeID = new CUTypeID(scu.getCUName(), scu.getCUName(), createRootTypeID(scu));
    log.traceExit(CLASSNAME, METHOD, cuTypeID);
    return cuTypeID;
  }

  
  /**
   * String starter.
    */
  static final String BEGIN_BRACKET = "[";
  /**
   * String end.
  */
  static final String END_BRACKET = "]";
  /**
   * String delim.
  */
  static final String DELIM = ",";
  /**
   * String SoftwareIUTypeID.
  */
  static final String SOFTWAREIUTYPEID = "SoftwareIUTypeID";
  /**
   * String FeatureIUTypeID.
  */
  static final String FEATUREIUTYPEID = "FeatureIUTypeID";
  /**
   * String FixIUTypeID.
  */
  static final String FIXIUTYPEID = "FixIUTypeID";
  /**
   * String RootIUTypeID.
  */
  static final String ROOTIUTYPEID = "RootIUTypeID";
  /**
   * String RootCUTypeID.
  */
  static final String ROOTCUTYPEID = "RootCUTypeID";
  /**
   * String CUTypeID.
  */
  static final String CUTYPEID = "CUTypeID";


  /**
   * createIUTypeID.
   * @param iuTypeIDstr the IUTypeID string
   * @return IUTypeID
   */
  public static IUTypeID createIUTypeID(String iuTypeIDstr) {
    final String METHOD = "createIUTypeID";
    log.traceEntry(CLASSNAME, METHOD, iuTypeIDstr);
    // The first "[" and the last "]" are used so that a nested ID, with its own brackets, stays
    // whole inside the outer pair.
    int beginDelim = iuTypeIDstr.indexOf(BEGIN_BRACKET);
    int endDelim = iuTypeIDstr.lastIndexOf(END_BRACKET);

    // A string lacking either bracket throws before any parsing.
    if (beginDelim == -1 || endDelim == -1) {
      throw new RuntimeException("Invalid IUTypeID string: " + iuTypeIDstr);
    }

    String instanceType = iuTypeIDstr.substring(0, beginDelim);
    
    IUTypeID iuTypeID = null;
    // Commas are searched from the start of the whole string; the type prefix has no comma, so the
    // first one found lies inside the brackets. For
    // "SoftwareIUTypeID[u1,1.0,RootIUTypeID[r1,1.0]]" the fields are id "u1" and version "1.0".
    // The root is the text "RootIUTypeID[r1,1.0]", which the recursive call splits into id "r1"
    // and version "1.0".
    int firstDelim = iuTypeIDstr.indexOf(DELIM);
    int secondDelim = iuTypeIDstr.indexOf(DELIM, firstDelim + 1);
    String id = null;
    String name = null;
    String version = null;
    String rootIUTypeID = null;
    // The software form holds id, version and root but no name, so name stays null in the result.
    if (instanceType.compareTo(SOFTWAREIUTYPEID) == 0) {
      id = iuTypeIDstr.substring(beginDelim + 1, firstDelim);
      version = 
        iuTypeIDstr.substring(firstDelim + 1, secondDelim);
      rootIUTypeID = iuTypeIDstr.substring(secondDelim + 1, endDelim);
      iuTypeID = 
          new SoftwareIUTypeID(id, name, version, (RootIUTypeID) createIUTypeID(rootIUTypeID));
    } else if (instanceType.compareTo(ROOTIUTYPEID) == 0) {
      id = iuTypeIDstr.substring(beginDelim + 1, firstDelim);
      // Everything after the first comma up to the last bracket becomes the version.
      version = 
          iuTypeIDstr.substring(firstDelim + 1, endDelim);
      iuTypeID = new RootIUTypeID(id, version);
    } else if (instanceType.compareTo(ROOTCUTYPEID) == 0) {
      id = iuTypeIDstr.substring(beginDelim + 1, endDelim);
      iuTypeID = new RootCUTypeID(id);
    } else if (instanceType.compareTo(CUTYPEID) == 0) {
      // Everything after the first comma is parsed as the nested root, which may be a RootIUTypeID
      // or a RootCUTypeID. The name is left null, whereas the element-based builder repeats the CU
      // name.
      id = iuTypeIDstr.substring(beginDelim + 1, firstDelim);
      RootTypeID riuTypeID = (RootTypeID) createIUTypeID(iuTypeIDstr.substring(firstDelim + 1, endDelim));
      iuTypeID = new CUTypeID(id, name, riuTypeID);
    } else if (instanceType.compareTo(FEATUREIUTYPEID) == 0) {
      id = iuTypeIDstr.substring(beginDelim + 1, firstDelim);
      // For features and fixes the second field is the name, and the root starts after the second
      // comma.
      name = iuTypeIDstr.substring(firstDelim + 1, secondDelim);
      rootIUTypeID = iuTypeIDstr.substring(secondDelim + 1, endDelim);
      iuTypeID = new FeatureIUTypeID(id, name, (RootIUTypeID) createIUTypeID(rootIUTypeID));
    } else if (instanceType.compareTo(FIXIUTYPEID) == 0) {
      id = iuTypeIDstr.substring(beginDelim + 1, firstDelim);
      name = iuTypeIDstr.substring(firstDelim + 1, secondDelim);
      rootIUTypeID = iuTypeIDstr.substring(secondDelim + 1, endDelim);
      iuTypeID = new FixIUTypeID(id, name, (RootIUTypeID) createIUTypeID(rootIUTypeID));
    } else {
      // Any prefix other than the six known type names is rejected with the same exception as a
      // missing bracket.
      throw new RuntimeException("Invalid IUTypeID string: " + iuTypeIDstr);
    }

    log.traceExit(CLASSNAME, METHOD, iuTypeID);
    return iuTypeID;
  }
  
  /**
   * Get the copyright notice.
   * @return Returns the copyright notice.
   */
  public static String getCopyrightNotice() {
    return COPYRIGHT_NOTICE;
  }
  /**
   * Get the SCCS identifier.
   * @return Returns the SCCS identifier.
   */
  public static String getSccsid() {
    return "please_delete_me";
  }
}
