package com.ibm.ac.si.util;

import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.api.IUDDReference;
import com.ibm.ac.si.instances.CUDeploymentDescriptor;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.runtime.SIRuntime;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.namespaces.autonomic.solutioninstall.base.Check;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestConfigurationUnit;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Reads deployment descriptors through the runtime; every method resolves the handle again instead
 * of caching the descriptor.
 */
public class IUDDUtil
{

    static final String        COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
    // types of IUDD
    public static final int    TYPE_BASE        = 0;
    public static final int    TYPE_FIX         = 1;
    public static final int    TYPE_INCREMENTAL_UPDATE = 2;
    public static final int    TYPE_FULL_UPDATE = 3;
    public static final int    TYPE_CONFIGURATION_UNIT = 4;
    public static final int    TYPE_UNKNOWN     = -1;

    SIRuntimeInternal          runtime;

    public IUDDUtil(SIRuntime rt)
    {
        // The runtime must also implement SIRuntimeInternal, otherwise this cast throws
        // ClassCastException.
        this.runtime = (SIRuntimeInternal) rt;
    }

    /**
     * Return one of TYPE_BASE, TYPE_FIX, TYPE_INCREMENTAL_UPDATE,
     * TYPE_FULL_UPDATE, TYPE_CONFIGURATION_UNIT and TYPE_UNKNOWN
     * 
     * @param iudd
     * @return
     */
    public int getRootType(IUDDHandle iudd)
    {
        // Stays TYPE_UNKNOWN when the root is neither a RootIU nor a RootCU.
        int type = TYPE_UNKNOWN;
        DeploymentDescriptor dd = this.runtime.resolveDescriptor(iudd);
        EObject root = dd.getRootObject();
        if (root instanceof RootIU)
        {
            RootIU rootIU = (RootIU) root;
            // ROOTIU may represent a BASE IU or a Fix.
            if (rootIU.getIdentity() != null)
            {
            	//it could be a full update, an incremental update or a base IU
            	if(rootIU.getIdentity().getFull()!=null){
            		// Full is tested before incremental, so an identity carrying both is reported
            		// as TYPE_FULL_UPDATE.
            		type = TYPE_FULL_UPDATE;
                }else if (rootIU.getIdentity().getIncremental()!=null){
                	type = TYPE_INCREMENTAL_UPDATE;
                }else{
                	type = TYPE_BASE;
                }
            }
            else
            // fix
            {
                type = TYPE_FIX;
            }
        }
        else if (root instanceof RootCU)
        {
            type = TYPE_CONFIGURATION_UNIT;
        }
        return type;
    }

    /**
     * The method will find all Checks in the iudd and return the IUDDReference array
     * @param iudd
     * @return
     */
    public IUDDReference[] getChecks(IUDDHandle iudd)
    {
        // Get all checks defined in this iudd and create check list
        DeploymentDescriptor dd = this.runtime.resolveDescriptor(iudd);
        List checkList = EMFUtil.findEObjects(dd.getRootObject(), Check.class.getName());
        Check[] chkArr = (Check[]) checkList.toArray(new Check[0]);
        // One reference per Check found, in the order findEObjects returns them; empty when the
        // descriptor has no checks.
        IUDDReference refs[] = new IUDDReference[chkArr.length];
        for(int i=0;i<refs.length;i++){
            refs[i]=iudd.createIUDDReference(chkArr[i].getCheckId());
        }
        return refs;
    }

    /**
     * 
     * The method will find out the identity name of the input iu from the input iudd handle;
     * 
     * @param id the unique Id of an IU in this IUDD.
     */
    public String getIdentityName(IUDDHandle iudd, String id)
    {
        // Stays null when the id matches nothing, or when the descriptor is neither an IU nor a CU
        // descriptor.
        String name = null;
        DeploymentDescriptor dd = this.runtime.resolveDescriptor(iudd);

        if (dd instanceof IUDeploymentDescriptor)
        {
            IUDeploymentDescriptor idd = (IUDeploymentDescriptor) dd;
            InstallableUnit iu = idd.getIU(id);
            // Precedence is IU identity name, then fix name, then feature identity name; a feature
            // is consulted only when no IU with an identity or fix identity has this id.
            if (iu != null && iu.getIdentity() != null)
            {
                name = iu.getIdentity().getName();
            }
            else if (iu != null && iu.getFixIdentity() != null)
            {
                name = iu.getFixIdentity().getFixName();
            }
            else if (idd.getFeature(id) != null)
            {
                name = idd.getFeature(id).getIdentity().getName();
            }
        }
        else if (dd instanceof CUDeploymentDescriptor)
        {
            CUDeploymentDescriptor cudd = (CUDeploymentDescriptor) dd;
            // The root CU name is compared before the SCU lookup, so the root wins if an SCU
            // shares its name.
            if (cudd.getRootCU().getCUName().equals(id))
            {
                name = cudd.getRootCU().getCUName();
            }
            else
            {
                SmallestConfigurationUnit scu = cudd.getSCU(id);
                if (scu != null)
                {
                    name = scu.getCUName();
                }
            }
        }
        return name;
    }

    /**
     * The method will find out the root IU or CU name of the input iudd handle;
     * @param iudd handle
     * @return identity name
     */
    public String getRootIdentityName(IUDDHandle iudd)
    {
        // A null handle returns null without resolving a descriptor.
        if (iudd == null)
        {
            return null;
        }
        DeploymentDescriptor dd = this.runtime.resolveDescriptor(iudd);
        String name = null;

        if (dd instanceof IUDeploymentDescriptor)
        {
            IUDeploymentDescriptor idd = (IUDeploymentDescriptor) dd;
            name = idd.getRootIU().getIUName();
        }
        else if (dd instanceof CUDeploymentDescriptor)
        {
            CUDeploymentDescriptor cudd = (CUDeploymentDescriptor) dd;
            name = cudd.getRootCU().getCUName();
        }
        // The root IU name is fed back as an id, so an IU root yields its identity or fix name
        // rather than its IU name; for any other descriptor type name is null and null is
        // returned.
        return getIdentityName(iudd,name);
    }

   }
