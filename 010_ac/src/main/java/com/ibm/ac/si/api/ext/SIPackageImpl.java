/*
 * Wraps one deployment-descriptor handle so callers can read its root, its display names and the
 * display details of any element in it. The constructor rejects a null handle, then init reads the
 * runtime, media reader and media info from the handle and resolves the descriptor through the
 * runtime; every other method reads these fields, so init must finish first. getRoot picks an
 * SIRoot subclass from the kind of identity the root carries. getDisplayName looks up translated
 * text through the media reader's resource bundles and falls back to default text. getDisplayInfo
 * finds an element by its ID in the descriptor tree and wraps its display element together with
 * this package's media info.
 */
package com.ibm.ac.si.api.ext;

import com.ibm.ac.si.api.IMediaReader;
import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.mr.InvalidMediaException;
import com.ibm.ac.si.mr.MediaException;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.nls.DisplayInfo;
import com.ibm.ac.si.nls.SIRuntimeException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.runtime.impl.IUDDHandleImpl;
import com.ibm.ac.si.runtime.impl.MRAPIController;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.Check;
import com.ibm.namespaces.autonomic.solutioninstall.base.DisplayElement;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.Variable;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ContainerInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.InstallationGroup;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.resources.Target;
import com.ibm.namespaces.autonomic.solutioninstall.siu.AlternativeType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.Requirement;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestConfigurationUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit;

import java.util.Iterator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This class represents the Solution Installers view of the
 * deployment descriptor.
 * In this class, one IUDD has one rootIU in it. 
 */
public class SIPackageImpl implements SIPackage {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    static final String sccsId = "1 23 1.23 workspace/si/src/com/ibm/ac/si/api/ext/SIPackageImpl.java, si_flat_ext, si_121_10 8/19/05 17:18:47"; //$NON-NLS-1$

    /**
     * Passed as the class label to every trace call and every SIRuntimeException raised here.
     */
    private static final String CLASSNAME = "SIPackageImpl"; //$NON-NLS-1$

    /* reference to the associated IUDDHandle */
    private IUDDHandle iuddh = null;

    /* reference to the media reader for this package */
    private IMediaReader mr = null;

    /* reference to the media info */
    private MediaInfo mi = null;

    /* reference to the internal runtime */
    private SIRuntimeInternal runtime = null;

    /* reference to the IUDeploymentDescriptor */
    private DeploymentDescriptor dd = null;

    /* internal references used to retrieve rootIU's content */
    private RootIU rootIU = null;

    /* logger */
    private static LogUtil log = LogUtil
	    .getDefaultInstance(APIConstants.LOGGER_COMP);
    
    /**
     * Constructor taking an IUDDHandle as the parameter; the handle must not
     * be null.
     * 
     * @param iudd
     *            The associated deployment descriptor.
     */
    public SIPackageImpl(IUDDHandle iudd) {
	String METHOD = "SIPackageImpl"; //$NON-NLS-1$
	// verify the handle
	if (iudd == null) {
	    // A null handle is rejected before init runs, because init would dereference it; ""+iudd
	    // turns it into the message argument "null".
	    SIRuntimeException siEx = new SIRuntimeException(CLASSNAME,
		    METHOD, iudd + " is an invalid IUDDHandle", //$NON-NLS-1$
		    "InvalidIUDDHandle", new String[] { ""+iudd }); //$NON-NLS-1$
	    // Traced before it is thrown, so the failure is logged even if a caller swallows the
	    // exception.
	    log.traceException(CLASSNAME, METHOD, siEx);
	    throw siEx;
	}

	// Must be assigned before init, which reads every other field from this handle.
	this.iuddh = iudd;

	// initialise the content
	init();

    }

    /**
     * Initialise the attributes for this object.
     */
    private void init() {
	String METHOD = "init"; //$NON-NLS-1$

	log.traceEntry(CLASSNAME, METHOD);

	// The runtime is reached only through IUDDHandleImpl, so a handle of any other implementation
	// fails here with a ClassCastException.
	IUDDHandleImpl iuddhi = (IUDDHandleImpl) iuddh;

	// internal runtime
	this.runtime = iuddhi.getSIRuntimeInternal();

	// MediaReader
	this.mr = iuddh.getMediaReader();

	// MediaInfo
	try {
	    // Media info is read before the descriptor is resolved; an InvalidMediaException becomes
	    // an unchecked SIRuntimeException with the same "InvalidIUDDHandle" key as a null handle.
	    this.mi = this.mr.getMediaInfo();
	} catch (InvalidMediaException mEx) {
	    SIRuntimeException siEx = new SIRuntimeException(CLASSNAME, METHOD,
		    mEx, "InvalidIUDDHandle", new String[] { ""+iuddh }); //$NON-NLS-1$
	    log.traceException(CLASSNAME, METHOD, siEx);
	    throw siEx;
	}

	// IUDeployment descriptor
	this.dd = this.runtime.resolveDescriptor(this.iuddh);
	// When the runtime cannot resolve this handle it returns null, and that case is reported as an
	// invalid handle.
	if (this.dd == null) {
	    SIRuntimeException siEx = new SIRuntimeException(CLASSNAME,
		    METHOD, iuddh + " is an invalid IUDDHandle", //$NON-NLS-1$
		    "InvalidIUDDHandle", new String[] { ""+iuddh }); //$NON-NLS-1$
	    log.traceException(CLASSNAME, METHOD, siEx);
	    throw siEx;
	}

	// root object
	this.rootIU = (RootIU) dd.getRootObject();
	log.traceExit(CLASSNAME, METHOD);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ac.si.api.ext.SIPackage#getRoot()
     */
    public SIRoot getRoot() {

	// Full is tested before incremental, so an identity carrying both yields a full-update root,
	// and one with neither yields a base root. Each returned SIRoot is built again from the handle
	// and does not share this object's fields.
	IUIdentity iuid = rootIU.getIdentity();
	if (iuid != null) {
	    if (iuid.getFull() != null) {
		return new com.ibm.ac.si.api.ext.SIFullUpdateRootIU(this.iuddh);
	    } else if (iuid.getIncremental() != null) {
		return new com.ibm.ac.si.api.ext.SIIncrUpdateRootIU(this.iuddh);
	    } else {
		return new com.ibm.ac.si.api.ext.SIBaseRootIU(this.iuddh);
	    }
	} else {
	    FixIdentity fixID = rootIU.getFixIdentity();
	    if (fixID != null) {
		return new com.ibm.ac.si.api.ext.SIFixRootIU(this.iuddh);
	    }
	}

	// Reached only when the root has neither an identity nor a fix identity.
	return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ac.si.api.ext.SIPackage#getIUDDHandle()
     */
    public IUDDHandle getIUDDHandle() {
	return this.iuddh;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ac.si.api.ext.SIPackage#getDisplayName(com.ibm.ac.si.nls.DisplayInfo,
     *      java.util.Locale)
     */
    public String getDisplayName(DisplayInfo displayInfo, Locale locale) {

	String METHOD = "getDisplayName"; //$NON-NLS-1$

	log.traceEntry(CLASSNAME, METHOD);
        String translatedText = null;
        ResourceBundle bundle = null;
        // With no media reader, the bundle stays null and the default line text is returned.
        MRAPIController mrcontroller = (MRAPIController)this.mr;
        if (mrcontroller != null) {
            try {
                // A MediaException is only traced; bundle stays null, so the default text is used
                // instead of failing the call.
                bundle = mrcontroller.getResourceBundle(displayInfo.getBundleName(), locale);
            } catch (MediaException me) {
                log.traceException(CLASSNAME, METHOD, me);
            }
        }
        if (bundle != null) {
            try {
                // Translated text is returned only when the bundle exists and holds the key. A
                // missing key, for example, falls back to the default line text.
                translatedText = bundle.getString(displayInfo.getDefaultLineTextKey());
            } catch (MissingResourceException mre) {
                translatedText = displayInfo.getDefaultLineText();
            }
        } else {
            translatedText = displayInfo.getDefaultLineText();
        }

	log.traceExit(CLASSNAME, METHOD, translatedText);

	return translatedText;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ac.si.api.ext.SIPackage#getDisplayInfo(java.lang.String)
     */
    public SIDisplayElement getDisplayInfo(String elementID) {
	// Stays null unless an element with a matching ID is found; the method then returns null.
	DisplayElement displayInfo = null;
	// The root object's ID is compared first; if it is null, the tree below is searched.
	String id = EcoreUtil.getID(this.dd.getRootObject());
	// The root is checked on its own because eAllContents lists only descendants, never the object
	// it is called on. A root with a null or different ID is skipped, and the search moves on to
	// its contents.
	if (id != null && id.equals(elementID)) {
	    EObject e = this.dd.getRootObject();
		// For a RootIU the identity's display name wins over the fix identity's; a RootCU holds
		// its display name directly.
		if(e instanceof RootIU) {
		    RootIU rootIU = (RootIU)e;
		    if(rootIU.getIdentity() != null) {
			displayInfo = rootIU.getIdentity().getDisplayName();
		    } else if (rootIU.getFixIdentity() != null) {
			displayInfo = rootIU.getFixIdentity().getDisplayName();
		    }
		} else if (e instanceof RootCU) {
		    RootCU rootCU = (RootCU)e;
		    displayInfo = rootCU.getDisplayName();
		}
		
	} else {
	    // The loop never stops early, so when several descendants share the requested ID, the last
	    // one visited decides the result.
	    Iterator it = this.dd.getRootObject().eAllContents();
	    while(it.hasNext()) {
		EObject e =(EObject)it.next(); 
		id = EcoreUtil.getID(e);
		if(id != null) {
		    if(id.equals(elementID)) {
			// The first matching type in this chain decides, so an object that is an instance of
			// more than one listed type takes the earliest branch.
			if(e instanceof InstallationGroup)  {
			    displayInfo = ((InstallationGroup)e).getDescription();
			} else if(e instanceof Feature)  {
			    displayInfo = ((Feature)e).getIdentity().getDisplayName();
			} else if(e instanceof Target)  {
			    displayInfo = ((Target)e).getDescription();
			} else if(e instanceof SmallestInstallableUnit)  {
			    SmallestInstallableUnit unit = (SmallestInstallableUnit)e;
			    // For units, as for the root, the identity's display name takes priority over the
			    // fix identity's.
			    if(unit.getIdentity() != null) {
				displayInfo = unit.getIdentity().getDisplayName();
			    } else if (unit.getFixIdentity() != null ) {
				displayInfo = unit.getFixIdentity().getDisplayName();
			    } 
			} else if(e instanceof SmallestConfigurationUnit)  {
			    displayInfo = ((SmallestConfigurationUnit)e).getDisplayName();
			} else if(e instanceof ContainerInstallableUnit)  {
			    ContainerInstallableUnit unit = (ContainerInstallableUnit)e;
			    if(unit.getIdentity() != null) {
				displayInfo = unit.getIdentity().getDisplayName();
			    } else if (unit.getFixIdentity() != null ) {
				displayInfo = unit.getFixIdentity().getDisplayName();
			    }
			} else if(e instanceof Variable)  {
			    displayInfo = ((Variable)e).getDescription(); 
			} else if(e instanceof AlternativeType)  {
			    displayInfo = ((AlternativeType)e).getDescription(); 
			} else if(e instanceof Requirement)  {
			    displayInfo = ((Requirement)e).getDescription();
			} else if(e instanceof Check)  {
			    displayInfo = ((Check)e).getDescription();
			} else if(e instanceof InstallableUnit)  {
			    InstallableUnit unit = (InstallableUnit)e;
			    if(unit.getIdentity() != null) {
				displayInfo = unit.getIdentity().getDisplayName();
			    } else if (unit.getFixIdentity() != null ) {
				displayInfo = unit.getFixIdentity().getDisplayName();
			    }
			} 
		    }
		}
	    }
	}
	SIDisplayElement retVal = null;
	if(displayInfo != null) {
	    // The media info is attached so the wrapper carries the package media along with the
	    // display element.
	    retVal = new SIDisplayElement(displayInfo);
	    retVal.setMediaInfo(this.mi);
	}
	
	return retVal;
    }
}
