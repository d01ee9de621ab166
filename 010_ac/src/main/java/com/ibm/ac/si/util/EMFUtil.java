package com.ibm.ac.si.util;

import com.ibm.ac.si.instances.CUDeploymentDescriptor;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.DeploymentDescriptorFactory;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.namespaces.autonomic.solutioninstall.base.BaseIUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.FullType;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.IncrementalType;
import com.ibm.namespaces.autonomic.solutioninstall.base.IncrementalType1;
import com.ibm.namespaces.autonomic.solutioninstall.base.RequiredBase;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ConditionedCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ConditionedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.resources.RequiredHostedResource;
import com.ibm.namespaces.autonomic.solutioninstall.resources.ResultingHostedResource;
import com.ibm.namespaces.autonomic.solutioninstall.siu.ConfigurationUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xml.type.internal.DataValue;

/**
 * Utility class for functions relating to EMF.
 */
public class EMFUtil {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private final static String CLASSNAME = "EMFUtil";

    private static LogUtil log = LogUtil.getDefaultInstance(LogUtil.RUNTIME_LOGGER_ID);

    /**
     * Find all EObjects of a given type in the hierarchy of another EObject.
     * 
     * @param root
     *            the EObject whose contents are searched.
     * @param className
     *            the instance class name. Example: RootIU.class.getName()
     * @return List of the EObjects of given type found.
     */
    public static List findEObjects(EObject root, String className) {
        // Matching compares the instance class name against the object's own EClass and every
        // supertype, so subtype instances also count.
        if ((root == null) || (className == null) || (className.length() == 0)) return Collections.EMPTY_LIST;
        List result = new ArrayList();
        // traverse all of the eobject's children, check their class,
        // and add the matching ones to list result.
        for (Iterator iter = root.eAllContents(); iter.hasNext();) {
            EObject eObject = (EObject) iter.next();
            List typeList = new ArrayList();
            typeList.add(eObject.eClass());
            typeList.addAll(eObject.eClass().getEAllSuperTypes());
            // The type list can match more than once when types repeat, and each match adds the
            // object again, so results may hold duplicates.
            for (Iterator it = typeList.iterator(); it.hasNext();) {
                EClass eClass = (EClass) it.next();
                if (eClass.getInstanceClassName().equals(className)) {
                    result.add(eObject);
                }
            }
        }

        if (result == null) {
            result = Collections.EMPTY_LIST;
        }
        return result;
    }

    /**
     * Find all EObjects of a given type with the attribute name and value in the hierarchy of another EObject.
     * 
     * @param root
     *            the EObject whose contents are searched.
     * @param className
     *            the instance class name. Example: RootIU.class.getName()
     * @param attrName
     *            the name of the attribute to use when searching for a matching eObject.
     * @param attrValue
     *            the value of the attribute to use when searching for a matching eObject.
     * @return List of the EObjects of given type and attribute with the value found.
     */
    public static List findEObjects(EObject root, String className, String attrName, String attrValue) {
        // Unlike the two-argument form, the result list here is created lazily and stays the
        // shared empty list when nothing matches.
        if ((root == null) || (className == null) || (className.length() == 0) || (attrName == null)
            || (attrName.length() == 0) || (attrValue == null)) return Collections.EMPTY_LIST;
        List result = null;
        // traverse all of the eobject's children, check their class,
        // and add the matching ones to list result.
        for (Iterator iter = root.eAllContents(); iter.hasNext();) {
            EObject eObject = (EObject) iter.next();
            List typeList = new ArrayList();
            typeList.add(eObject.eClass());
            typeList.addAll(eObject.eClass().getEAllSuperTypes());
            for (Iterator it = typeList.iterator(); it.hasNext();) {
                EClass eClass = (EClass) it.next();
                // The attribute is looked up on the EClass that matched, and its value is compared
                // with equals, so only a String-valued attribute equal to attrValue matches.
                if (eClass.getInstanceClassName().equals(className)) if (attributeMatches(eObject, eClass, attrName,
                    attrValue)) {
                    if (result == null) result = new ArrayList();
                    result.add(eObject);
                }
            }
        }

        if (result == null) {
            result = Collections.EMPTY_LIST;
        }

        return result;
    }

    /**
     * List all eObjects of a given type within an installable unit. If a nested iu or cu is encountered it is not
     * included in search.
     * 
     * @param unit
     *            - EObject that should represent an installable unit
     * @param className
     *            Class Name of desired EObject.
     * @return List of all matching eObjects within the scope of installable unit
     */
    public static List findEObjectsInUnit(EObject unit, String className) {
        // The unit itself must not be null. Its own contents are walked, but every nested
        // InstallableUnit or ConfigurationUnit subtree is skipped.
        List result = new ArrayList();
        TreeIterator i = unit.eAllContents();
        while (i.hasNext()) {
            EObject eobj = (EObject) i.next();
            if (eobj instanceof InstallableUnit || eobj instanceof ConfigurationUnit) {
                // prune() skips everything below the nested unit, and the else branch keeps the
                // nested unit object itself out of the result.
                i.prune();
            } else {
                List typeList = new ArrayList();
                typeList.add(eobj.eClass());
                typeList.addAll(eobj.eClass().getEAllSuperTypes());
                for (Iterator it = typeList.iterator(); it.hasNext();) {
                    EClass eClass = (EClass) it.next();
                    if (eClass.getInstanceClassName().equals(className)) {
                        result.add(eobj);
                    }
                }
            }
        }
        if (result == null) {
            result = Collections.EMPTY_LIST;
        }
        return result;
    }

    /**
     * Check for an attribute value equality
     * 
     * @param eObject
     *            object to check for attribute value
     *
     * @param eClass
     *            metadata class to check for the attribute
     *            
     * @param attributeName
     *            name of the attribute to check
     *  
     * @param value
     *            value to check for
     *                         
     * @return boolean true if instance attribute matches the value given 
     */
    private static boolean attributeMatches(EObject eObject, EClass eClass, String attributeName, Object value) {
        if (eClass == null) {
            eClass = eObject.eClass();
        }
        EStructuralFeature feature = getFeature(eClass, attributeName);

        return attributeMatches(eObject, feature, value);
    }

    private static boolean attributeMatches(EObject eObject, EStructuralFeature feature, Object value) {
        // non-matching attribute name
        if (feature == null || value == null) {
            return false;
        }
        // A feature that exists but holds null never matches, because equals is called on the
        // non-null value.
        return value.equals(eObject.eGet(feature));
    }

    private static EStructuralFeature getFeature(EClass eClass, String attrName) {
        return eClass.getEStructuralFeature(attrName);

    }

    /**
     * Convenience method to return the deployment descriptor for the given eobject.
     * 
     * @param eObj
     *            The EObject that is a part of an aggregated IU model.
     * @return The DeploymentDescriptor object for the deployment descriptor corresponding to the given EObect.
     */
    public static DeploymentDescriptor getDD(EObject eObj) {
        return DeploymentDescriptorFactory.createDeploymentDescriptor(EMFUtil.getRoot(eObj));
    }

    /**
     * Convenience method to return the deployment descriptor for the given eobject. The descriptor returned is typed to be a CUDeploymentDescriptor.
     * 
     * @param eObj
     *            The EObject that is a part of an aggregated CU model.
     * @return The CUDeploymentDescriptor object for the deployment descriptor corresponding to the given EObect.
     */
    public static CUDeploymentDescriptor getCUDD(EObject eObj) {
        // The cast throws ClassCastException when the root is not a CU model.
        return (CUDeploymentDescriptor) EMFUtil.getDD(eObj);
    }

    /**
     * Convenience method to return the deployment descriptor for the given eobject. The descriptor returned is typed to be a IUDeploymentDescriptor.
     * 
     * @param eObj
     *            The EObject that is a part of an aggregated IU model.
     * @return The IUDeploymentDescriptor object for the deployment descriptor corresponding to the given EObect.
     */
    public static IUDeploymentDescriptor getIUDD(EObject eObj) {
        // The cast throws ClassCastException when the root is not an IU model.
        return (IUDeploymentDescriptor) EMFUtil.getDD(eObj);
    }

    /**
     * Convenience method to return the root iudd for the given eobject.
     * 
     * @param eObj
     *            The EObject that is a part of an aggregated IU model.
     * @return The RootIU eobject that is the root of the iudd the given eobject is part of, or <code>null</code> if the eobject is not in an aggregated IU model.
     */
    public static RootIU getRootIU(EObject eObj) {
        if (eObj == null) {
            return null;
        }
        while (!(eObj instanceof RootIU)) {
            // it's possible that someone is passing in the root eobject,
            // and so there won't be any parents to this.
            if (eObj.eContainer() == null) {
                return null;
            }
            eObj = eObj.eContainer();
        }
        return (RootIU) eObj;
    }

    /**
     * Convenience method to return the root cudd for the given eobject.
     * 
     * @param eObj
     *            The EObject that is a part of an aggregated CU model.
     * @return The RootCU eobject that is the root of the cudd the given eobject is part of, or <code>null</code> if the eobject is not in an aggregated CU model.
     */
    public static RootCU getRootCU(EObject eObj) {
        if (eObj == null) {
            return null;
        }
        while (!(eObj instanceof RootCU)) {
            // it's possible that someone is passing in the root eobject,
            // and so there won't be any parents to this.
            if (eObj.eContainer() == null) {
                return null;
            }
            eObj = eObj.eContainer();
        }
        return (RootCU) eObj;
    }

    /**
     * Climbs to the nearest RootIU or RootCU. With neither present, it returns the topmost
     * container rather than null, which is what makes getDD work for detached fragments.
     */
    public static EObject getRoot(EObject eObj) {
        if (eObj == null) {
            return null;
        }
        while (!(eObj instanceof RootIU) && !(eObj instanceof RootCU)) {
            // it's possible that someone is passing in the root eobject,
            // and so there won't be any parents to this.
            if (eObj.eContainer() == null) {
                return eObj;
            }
            eObj = eObj.eContainer();
        }
        return eObj;
    }

    public static InstallableUnit getIU(EObject eObj) {
        final String METHOD = "getIU";
        log.traceEntry(CLASSNAME, METHOD, eObj);
        if (eObj == null) {
            log.traceExit(CLASSNAME, METHOD, "null");
            return null;
        }
        // The walk starts at eObj itself, so an InstallableUnit passed in is returned as is.
        while (!(eObj instanceof InstallableUnit)) {
            if (eObj.eContainer() == null) {
                log.traceExit(CLASSNAME, METHOD, "null");
                return null;
            }
            eObj = eObj.eContainer();

        }
        log.traceExit(CLASSNAME, METHOD, "" + (InstallableUnit) eObj);
        return (InstallableUnit) eObj;
    }

    /**
     * This method will take in an EObject that is a reference in the EMF sense and return the URI of the referenced object. It also trims the URI down to just the object ID.
     * 
     * @param eObj an EObject that is a reference in the EMF sense
     * @return The String object id of the referenced object
     */
    public static String resolveIDREF(EObject eObj) {
        final String METHOD = "resolveIDREF";
        log.traceEntry(CLASSNAME, METHOD, eObj);
        String ref = null;

        try {
            if (eObj != null) {

                URI uri = EcoreUtil.getURI(eObj);

                // an unnamed object leaves ref null
                if (uri != null) {
                    ref = uri.toString();

                    // For example, "file:/a/b.xml#//@iu" becomes "@iu", keeping only the text
                    // after the last '/' or '#'.
                    ref = EMFUtil.resolveIDREF(ref);
                }
            }
        } catch (Exception e) {
            // unable to resolve
            log.traceException(CLASSNAME, METHOD, e);
        }

        log.traceExit(CLASSNAME, METHOD, ref);
        return ref;
    }

    /**
     * This method will take in an String that is a reference in the EMF sense and trim off all the url/path info and return just the object id.
     * 
     * @param s a String that is a reference in the EMF sense
     * @return The String object id of the referenced object
     */
    public static String resolveIDREF(String s) {
        final String METHOD = "resolveIDREF";
        log.traceEntry(CLASSNAME, METHOD, s);

        String ref = s;

        if (ref != null) {
            int slashIndex = ref.lastIndexOf('/');
            int poundIndex = ref.lastIndexOf('#');

            int trimIndex = Math.max(slashIndex, poundIndex);
            // A string ending in '/' or '#' is returned whole, because trimming would leave it
            // empty.
            if ((trimIndex != -1) && (trimIndex < ref.length() - 1)) {
                ref = ref.substring(trimIndex + 1, ref.length());
            }
        }

        log.traceExit(CLASSNAME, METHOD, ref);
        return ref;
    }

    /**
     * The iu must not be null. A fix IU has no identity, so getFixIdentity supplies the base
     * identity instead.
     */
    public static BaseIUIdentity getIdentity(InstallableUnit iu) {
        final String METHOD = "getIdentity";
        log.traceEntry(CLASSNAME, METHOD, iu);
        BaseIUIdentity id = null;
        if (iu.getIdentity() != null) {
            log.trace2(CLASSNAME, METHOD, "Node is a IU node");
            id = iu.getIdentity();
        } else {
            log.trace2(CLASSNAME, METHOD, "Node is a Fix IU node");
            id = iu.getFixIdentity();
        }
        log.traceExit(CLASSNAME, METHOD, id);
        return id;
    }

    /**
     * The fix branch assumes the fix identity and its incremental part are present and
     * dereferences them without checks.
     */
    public static RequiredBase getRequiredBase(InstallableUnit iu) {
        final String METHOD = "getRequiredBase";
        log.traceEntry(CLASSNAME, METHOD, new Object[] { iu });
        RequiredBase rb = null;
        if (iu.getIdentity() != null) {
            log.trace2(CLASSNAME, METHOD, "Node is a IU node");
            IUIdentity iui = iu.getIdentity();
            FullType full = iui.getFull();
            IncrementalType incr = iui.getIncremental();
            if (full != null) {
                log.trace2(CLASSNAME, METHOD, "IU is a full update");
                rb = full.getUpgradeBase();
            } else if (incr != null) {
                log.trace2(CLASSNAME, METHOD, "IU is an incremental update");
                rb = incr.getRequiredBase();
            } else {
                log.trace2(CLASSNAME, METHOD, "IU is not an update IU");
            }
        } else {
            log.trace2(CLASSNAME, METHOD, "Node is a Fix IU node");
            FixIdentity fi = iu.getFixIdentity();
            IncrementalType1 incr = fi.getIncremental();
            rb = incr.getRequiredBase();
        }
        log.traceExit(CLASSNAME, METHOD, rb);
        return rb;
    }

    public static String getUUID(InstallableUnit iu) {
        final String METHOD = "getUUID";
        log.traceEntry(CLASSNAME, METHOD, iu);
        // The UUID bytes become uppercase hex. For example, bytes 0x0A 0xFF give "0AFF", and a
        // null array yields null.
        String uuid = convertUUIDByteArrayToString(EMFUtil.getIdentity(iu).getUUID());
        log.traceExit(CLASSNAME, METHOD, uuid);
        return uuid;
    }

    public static String getName(InstallableUnit iu) {
        final String METHOD = "getName";
        log.traceEntry(CLASSNAME, METHOD, iu);
        String name = EMFUtil.getIdentity(iu).getName();
        log.traceExit(CLASSNAME, METHOD, name);
        return name;
    }

    public static String convertUUIDByteArrayToString(byte[] uuidByteArray) {
        String uuidString = null;
        if (uuidByteArray != null) {
            uuidString = DataValue.HexBin.encode(uuidByteArray);
        }
        return uuidString;
    }

    public static RequiredHostedResource getRequiredHostedResource(InstallableUnit iu) {
        final String METHOD = "getRequiredHostedResource";
        log.traceEntry(CLASSNAME, METHOD, iu);
        if (iu == null) {
            return null;
        }

        // get the backing resource of the required base
        String resourceID = null;
        RequiredBase rb = null;
        // Incremental is checked before full here, whereas getRequiredBase checks full first, so
        // an identity carrying both gives different bases in the two methods.
        if (iu.getIdentity() != null) {
            if (iu.getIdentity().getIncremental() != null) {
                rb = iu.getIdentity().getIncremental().getRequiredBase();
            } else if (iu.getIdentity().getFull() != null) { // it may not have a prereq if it's full update
                rb = iu.getIdentity().getFull().getUpgradeBase();
            }
        } else {
            rb = iu.getFixIdentity().getIncremental().getRequiredBase();
        }
        if (rb != null) {
            resourceID = rb.getBackingResource();
        }

        RequiredHostedResource reqResource = null;
        if (resourceID != null) {
            DeploymentDescriptor dd = DeploymentDescriptorFactory.createDeploymentDescriptor(iu);
            reqResource = dd.getRequiredHostedResource(resourceID);
            if (reqResource == null) {
                // A backing-resource ID that names no hosted resource is treated as a malformed
                // descriptor and raised unchecked.
                throw new RuntimeException("Invalid schema.  Required hosted resource " + resourceID
                    + " does not exist.");
            }
        }
        log.traceExit(CLASSNAME, METHOD, reqResource);
        return reqResource;
    }

    public static ResultingHostedResource getResultingHostedResource(InstallableUnit iu) {
        final String METHOD = "getResultingHostedResource";
        log.traceEntry(CLASSNAME, METHOD, iu);

        String resourceID = null;
        // Only non-fix IUs can name a resulting resource, so a fix always yields null.
        if (iu.getIdentity() != null) {
            log.trace2(CLASSNAME, METHOD, "IU is not a fix.");
            resourceID = iu.getIdentity().getBackingResource();
        } else {
            log.trace2(CLASSNAME, METHOD, iu + " is a fix, so backingResource is null.");
        }
        log.trace2(CLASSNAME, METHOD, "resourceID = " + resourceID);
        ResultingHostedResource resResource = null;
        if (resourceID != null) {
            DeploymentDescriptor dd = DeploymentDescriptorFactory.createDeploymentDescriptor(iu);
            resResource = dd.getResultingHostedResource(resourceID);
            if (resResource == null) {
                throw new RuntimeException("Invalid schema.  Resulting hosted resource " + resourceID
                    + " does not exist.");
            }
        }
        log.traceExit(CLASSNAME, METHOD, resResource);
        return resResource;
    }

    /**
     * This traverses up looking for a targetRef attribute. It returns the target ID that refers to
     * the node.
     * @param obj the portion of the IUDD for which to resolve the logical target
     * @return the ID of the node representing the logical target
     */
    public static String resolveLogicalTarget(EObject obj) {
        final String METHOD = "resolveLogicalTarget";
        log.traceEntry3(CLASSNAME, METHOD, obj);

        String target = null;

        if (obj != null) {
            // The checks are independent, so when obj is several of these types, the last matching
            // type's targetRef wins.
            if (obj instanceof ConditionedIU) {
                log.trace2(CLASSNAME, METHOD, "obj is a ConditionedIU");
                ConditionedIU condIU = (ConditionedIU) obj;
                target = condIU.getTargetRef();
            }

            if (obj instanceof RootIU) {
                log.trace2(CLASSNAME, METHOD, "obj is a RootIU");
                RootIU rIU = (RootIU) obj;
                target = rIU.getTargetRef();

            }

            if (obj instanceof ConditionedCU) {
                log.trace2(CLASSNAME, METHOD, "obj is a ConditionedCU");
                ConditionedCU condCU = (ConditionedCU) obj;
                target = condCU.getTargetRef();

            }

            if (obj instanceof RootCU) {
                log.trace2(CLASSNAME, METHOD, "obj is a RootCU");
                RootCU rCU = (RootCU) obj;
                target = rCU.getTargetRef();
            }

            // With no targetRef here, the search recurses into the container and stops with null
            // at the top of the tree.
            if (target == null) {
                target = EMFUtil.resolveLogicalTarget(obj.eContainer());
            }
        }

        log.traceExit3(CLASSNAME, METHOD, target);
        return (target);
    }
}
