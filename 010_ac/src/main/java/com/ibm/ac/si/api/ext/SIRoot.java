/*
 * Abstract base for the views of a descriptor root, which is either a RootIU (full, base,
 * incremental or fix) or a RootCU. The constructor stores the handle and init builds everything
 * else: the runtime from the handle, a dependency checker from the runtime, and the media reader
 * and media info. The descriptor is then parsed from the media info, and its root is split into
 * rootIU or rootCU along with its root info and identity. Exactly one of rootIU and rootCU is set
 * afterwards, and the public methods test rootIU to tell the cases apart. Getters read root info
 * with null or zero fallbacks. Icons are streamed through the media reader by file ID.
 * getIdentity(IUTypeID) matches the root by UUID, then falls back to a lookup by IU name.
 * Subclasses reach the shared state through the protected accessors.
 */
package com.ibm.ac.si.api.ext;

import com.ibm.ac.si.api.IMediaReader;
import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.api.IUDDReference;
import com.ibm.ac.si.checker.DependencyCheckerFactory;
import com.ibm.ac.si.checker.DependencyCheckerImpl;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.FeatureIUTypeID;
import com.ibm.ac.si.instances.FixIUTypeID;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.SoftwareIUTypeID;
import com.ibm.ac.si.mr.InvalidMediaException;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaReaderException;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.nls.SIRuntimeException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.runtime.impl.IUDDHandleImpl;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.BaseIUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.BigIconType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IdentityType1;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootInfo;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.SmallIconType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.TopologyType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;

import java.io.InputStream;
import java.math.BigInteger;

import org.eclipse.emf.ecore.EObject;

/*
 * This class represents the Solution Installer view of the
 * common base of RootIU's full/base/incr and RootCU.
 */
public abstract class SIRoot implements SIDescriptorElement {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    /**
     * Passed as the class label to the trace calls and to the SIRuntimeExceptions raised in init.
     */
    private static final String CLASSNAME = "SIRoot"; //$NON-NLS-1$

    /* logger */
    private static LogUtil log = LogUtil
            .getDefaultInstance(APIConstants.LOGGER_COMP);

    /* reference to the associated IUDDHandle */
    private IUDDHandle iuddh = null;

    /* reference to the media reader for this RootIU */
    private IMediaReader mr = null;

    /* reference to the media info */
    private MediaInfo mi = null;

    /* Reference to the runtime */
    private SIRuntimeInternal runtime = null;

    /* reference to the DependencyChecker */
    private DependencyCheckerImpl dci = null;
    
    /* reference to the IUDeploymentDescriptor */
    private DeploymentDescriptor dd = null;

    /* referenece to the root object */
    private EObject root = null;

    /* internal references used to retrieve rootIU's content */
    protected RootIU rootIU = null;
    /**
     * After init, exactly one of rootIU and rootCU is non-null, depending on the root object's
     * type.
     */
    protected RootCU rootCU = null;
    /**
     * Taken from whichever root is present, and may be null when the root has no root info.
     */
    private RootInfo rootInfo = null;
    /**
     * Only one of these two identity caches is filled, matching the root kind; the other stays
     * null.
     */
    private BaseIUIdentity rootIUIdentity = null;
    private IdentityType1 rootCUIdentity = null;

    /**
     * Creates an instance of this class based on the handle to an IUDD
     * 
     * @param iudd
     *            The associated handle to the deployment descriptor.
     */
    public SIRoot(IUDDHandle iudd) {
        // Must be stored before init, which reads it.
        this.iuddh = iudd;
        // initialise the content
        init();
    }

    /**
     * Initialise the attributes.
     */
    private void init() {
        String METHOD = "init"; //$NON-NLS-1$

        log.trace2(CLASSNAME, METHOD, "Trying to access SIRuntimeInternal.."); //$NON-NLS-1$
        IUDDHandleImpl iuddhi = (IUDDHandleImpl) iuddh;
        this.runtime = iuddhi.getSIRuntimeInternal();
        // The checker parses the descriptor below, so each SIRoot parses its own copy from the
        // media info rather than resolving it through the runtime.
        this.dci = (DependencyCheckerImpl) DependencyCheckerFactory.createDependencyChecker(this.runtime);
        // MediaReader
        this.mr = this.iuddh.getMediaReader();

        // MediaInfo
        try {
            log.trace2(CLASSNAME, METHOD, "Trying to get MediaInfo.."); //$NON-NLS-1$
            // An invalid-media failure makes the handle unusable, so it is rethrown as an
            // SIRuntimeException keyed "InvalidIUDDHandle", as SIPackageImpl does.
            this.mi = this.mr.getMediaInfo();
        } catch (InvalidMediaException ime) {
            log.trace(CLASSNAME, METHOD, ime);
            throw new SIRuntimeException(CLASSNAME, METHOD, ime,
                    "InvalidIUDDHandle", new String[] { ""+iuddh }); //$NON-NLS-1$
        }

        // Iudeploymentdescriptor
        try {
            log.trace2(CLASSNAME, METHOD,
                    "Trying to get IUDeploymentDescriptor.."); //$NON-NLS-1$
            // A parse failure is rethrown the same way, so dd is never left null.
            this.dd = this.dci.parseDD(this.mi);
        } catch (SIException sie) {
            log.trace(CLASSNAME, METHOD, sie);
            throw new SIRuntimeException(CLASSNAME, METHOD, sie,
                    "InvalidIUDDHandle", new String[] { ""+iuddh }); //$NON-NLS-1$
        }

        // Any root that is not a RootIU is cast to RootCU, so a root of a third type fails here
        // with a ClassCastException.
        this.root = this.dd.getRootObject();
        if (this.root instanceof RootIU) {
            this.rootIU = (RootIU) root;
            this.rootInfo = this.rootIU.getRootInfo();
            this.rootIUIdentity = this.rootIU.getIdentity();
        } else {
            this.rootCU = (RootCU) root;
            this.rootInfo = this.rootCU.getRootInfo();
            this.rootCUIdentity = this.rootCU.getIdentity();
        }

    }

    /**
     * Returns the handle to the IUDD describing this element.
     * 
     * @return the IUDD reference.
     */
    public IUDDReference getIUDDReference() {
        // A RootIU root names the reference by its IU name; otherwise the CU name is used.
        if(rootIU != null) {
            return this.iuddh.createIUDDReference (this.rootIU.getIUName());
        }
        return this.iuddh.createIUDDReference (this.rootCU.getCUName());
    }

    /**
     * Returns the handle to the IUDD describing this element.
     * 
     * @return the IUDD reference.
     */
    protected IUDDHandle getIUDDHandle() {
        return this.iuddh;
    }

    /**
     * Returns the internal runtime.
     * 
     * @return the internal runtime.
     */
    protected SIRuntimeInternal getSIRuntimeInternal() {
        return this.runtime;
    }

    public String getSchemaVersion() {
        // Returns null when the root has no root info.
        if (this.rootInfo != null) {
            return rootInfo.getSchemaVersion();
        }
        return null;
    }

    public String getBuild() {
        if (this.rootInfo != null) {
            // The build number is returned in decimal form, so a build of 42 gives "42"; a missing
            // build gives null.
            BigInteger build = this.rootInfo.getBuild();
            if (build != null) {
                return build.toString();
            }
        }
        return null;
    }

    public int getSize() {
        if (this.rootInfo != null) {
            BigInteger size = this.rootInfo.getSize();
            if (size != null) {
                // intValue keeps only the low 32 bits, so a size of 2^32+5 returns 5. A missing
                // size or missing root info gives 0.
                return size.intValue();
            }
        }
        return 0;
    }

    public InputStream getBigIcon() throws MediaReaderException {
        String METHOD = "getBigIcon"; //$NON-NLS-1$

        log.traceEntry(CLASSNAME, METHOD);

        // Without root info, a big icon, or a media reader, null is returned.
        if (this.rootInfo != null) {
            // A rootInfo without a big icon yields null.
            BigIconType bigIcon = this.rootInfo.getBigIcon();
            if (this.mr != null && bigIcon != null) {
                log.traceExit(CLASSNAME, METHOD, bigIcon.getFileIdRef());
                // The icon is read from the media through its file ID reference.
                return this.mr.getFileInputStream(bigIcon.getFileIdRef());
            }
        }
        log.traceExit(CLASSNAME, METHOD);
        return null;
    }

    public InputStream getSmallIcon() throws MediaReaderException {
        String METHOD = "getSmallIcon"; //$NON-NLS-1$

        log.traceEntry(CLASSNAME, METHOD);

        // Mirrors getBigIcon, using the small icon's file ID reference.
        if (this.rootInfo != null) {
            SmallIconType smallIcon = this.rootInfo.getSmallIcon();
            if (this.mr != null && smallIcon != null) {
                log.traceExit(CLASSNAME, METHOD, smallIcon.getFileIdRef());
                return this.mr.getFileInputStream(smallIcon.getFileIdRef());
            }
        }
        log.traceExit(CLASSNAME, METHOD);
        return null;
    }

    public SIIdentity getIdentity(IUTypeID iuTypeId) {
        String METHOD = "getIdentity"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD);
        SIIdentity siIdentity = null;
        String uuid = null;
        // A null or feature type ID returns null at once; software and fix type IDs both supply
        // the UUID to match.
        if (iuTypeId == null || (iuTypeId instanceof FeatureIUTypeID)) {
            return siIdentity;
        } else if (iuTypeId instanceof SoftwareIUTypeID) {
            uuid = ((SoftwareIUTypeID) iuTypeId).getID();
        } else if (iuTypeId instanceof FixIUTypeID) {
            uuid = ((FixIUTypeID) iuTypeId).getID();
        }
        String id_str = null;
        // A RootCU root has no rootIU, so no identity is found. Any other type ID leaves
        // uuid null, so a UUID match then throws.
        if (rootIU == null) {
            log.traceExit(CLASSNAME, METHOD);
            return siIdentity;
        }
        // The root identity's UUID is compared case-insensitively and the fix identity's
        // case-sensitively. For example, "ABC" matches a stored "abc" only in the first branch.
        IUIdentity iuid = rootIU.getIdentity();
        if (iuid != null) {
            byte[] bytes = iuid.getUUID();
            if (bytes != null) {
                id_str = EMFUtil.convertUUIDByteArrayToString(bytes);
                if (uuid.equalsIgnoreCase(id_str)) {
                    siIdentity = new SIIdentity(this, iuid);
                }
            }
        } else {
            FixIdentity fixId = rootIU.getFixIdentity();
            if (fixId != null) {
                byte[] bytes = fixId.getUUID();
                if (bytes != null) {
                    id_str = EMFUtil.convertUUIDByteArrayToString(bytes);
                    if (uuid.equals(id_str)) {
                        siIdentity = new SIFixIdentity(this, fixId);
                    }
                }
            }
        }

        // if identity is still not found, look up the IU by name

        if (siIdentity == null) {
            // The name fallback needs the parsed descriptor to be an IUDeploymentDescriptor and
            // can find any IU by name, not only the root.
            InstallableUnit iuu = null;
            if (iuTypeId instanceof SoftwareIUTypeID) {
                iuu = ((IUDeploymentDescriptor) dd).getIU(((SoftwareIUTypeID) iuTypeId)
                        .getName());
            }

            else if (iuTypeId instanceof FixIUTypeID) {
                iuu = ((IUDeploymentDescriptor) dd).getIU(((FixIUTypeID) iuTypeId)
                        .getName());
            }

            if (iuu != null) {
                IUIdentity iud = iuu.getIdentity();
                if (iud != null) {
                    siIdentity = new SIIdentity(this, iud);
                } else {
                    FixIdentity fixId = iuu.getFixIdentity();
                    if (fixId != null)
                        siIdentity = new SIIdentity(this, fixId);
                }
            }
        }
        log.traceExit(CLASSNAME, METHOD);
        return siIdentity;
    }

    public String getType() {
        // The type object is returned through its toString form.
        Object o = rootInfo.getType();
        if (o != null) {
            return o.toString();
        }
        return null;
    }

    public SIIdentity getIdentity() {
        // A RootCU root has no IU identity, so it yields null.
        if (rootIU == null) {
            return null;
        }
        IUIdentity iuid = rootIU.getIdentity();
        if (iuid != null) {
            // When both are present, the identity is used before the fix identity, and the result
            // is linked back to the root IU.
            SIIdentity siid = new SIIdentity(this, iuid);
            siid.setRootIU(rootIU);
            return siid;
        } else {
            FixIdentity fixId = rootIU.getFixIdentity();
            SIFixIdentity siFixId = new SIFixIdentity(this, fixId);
            siFixId.setRootIU(rootIU);
            return siFixId;
        }
    }

    public SITopology getTopology() {
        // Only a RootIU carries a topology; a RootCU, or a RootIU without one, gives null.
        if (rootIU == null) {
            return null;
        }
        TopologyType tt = rootIU.getTopology();
        if (tt != null) {
            return new SITopology(this, tt);
        }
        return null;
    }

    public RootIU getRootIU() {
        return this.rootIU;
    }

    protected BaseIUIdentity getIuid() {
        // Holds the identity cached by init, which is null when the root is a RootCU.
        return this.rootIUIdentity;
    }

    protected IdentityType1 getRootCUIdentity() {
        return this.rootCUIdentity;
    }

    protected DependencyCheckerImpl getDci() {
        return this.dci;
    }

    protected DeploymentDescriptor getIudd() {
        // Returns the descriptor parsed by the dependency checker in init.
        return this.dd;
    }

    protected MediaInfo getMi() {
        return this.mi;
    }
}
