package com.ibm.ac.si.checker;

import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.tpreg.ITouchpointRegistry;
import com.ibm.ac.si.tpreg.ManageableResourceDefinition;
import com.ibm.ac.si.tpreg.ManageableResourceDefinitionException;
import com.ibm.ac.si.tpreg.TouchpointRegistryFactory;
import com.ibm.ac.si.util.LogUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PhysicalTopology
{
    //====================================================================
    //  Constant Declarations
    //====================================================================

    /** Used to set the classname for string log messages. */
    private final String CLASSNAME = this.getClass ().getName ();

    private LogUtil log = LogUtil.getDefaultInstance ("DC");

    
    //====================================================================
    //  Attribute Declarations
    //====================================================================

    private Map rootTopologies;
    
    /**
     * Lazily filled cache of definitions keyed by manageable resource ID; null until getMRD first
     * runs.
     */
    private Map mrds;

    
    //====================================================================
    //  Constructors
    //====================================================================

    public PhysicalTopology ()
    {
        log.traceEntry (CLASSNAME, "PhysicalTopology");
        
        rootTopologies = new HashMap ();
        
        log.traceExit (CLASSNAME, "PhysicalTopology");
    }

    
    //====================================================================
    //  Method Declarations
    //====================================================================

    public void addTarget (RootTypeID rootIUID, String targetIUID)
    {
        Map targetMap = (Map) rootTopologies.get (rootIUID);
        if (targetMap == null)
        {
            targetMap = new HashMap ();
            rootTopologies.put (rootIUID, targetMap);
        }
        
        // An already registered target keeps its existing set, so calling addTarget again never
        // clears its MRIDs.
        Set mridSet = (Set) targetMap.get (targetIUID);
        if (mridSet == null)
        {
            targetMap.put (targetIUID, new HashSet (1));
        }
    }
    
    public void addMRIDToTarget (RootTypeID rootIUID, String targetIUID, String mridName)
    {
        // Makes sure both map levels exist, so the chained lookup below cannot produce a null set.
        addTarget (rootIUID, targetIUID);
        
        Set mridSet = (Set) ((Map) rootTopologies.get (rootIUID)).get (targetIUID);
        // The set holds each name only once, so repeated calls with the same MRID leave it
        // unchanged.
        if (! mridSet.contains (mridName))
        {
            mridSet.add (mridName);
        }
    }
    
    public String[] getMRIDsForTarget (RootTypeID rootIUID, String targetIUID)
    {
        Map targetMap = (Map) rootTopologies.get (rootIUID);
        if (targetMap != null)
        {
            Set mridSet = (Set) targetMap.get (targetIUID);
            if (mridSet != null)
            {
                // The array order follows HashSet iteration, not the order in which names were
                // added.
                return ((String[]) mridSet.toArray (new String[0]));
            }
        }
        // A registered target with no MRIDs gives an empty array, while an unknown root or target
        // gives null, so callers must tell the two cases apart.
        return (null);
    }
    
    public String[] getTargets (RootTypeID rootIUID)
    {
        Map targetMap = (Map) rootTopologies.get (rootIUID);
        if (targetMap != null)
        {
            // Returns a copy of the keys, so changing the returned array does not affect the
            // topology.
            return ((String[]) targetMap.keySet ().toArray (new String[0]));
        }
        return (null);
    }
    
    private ManageableResourceDefinition getMRD (String mridName)
    {
        // The cache is built once. If the registry throws, the exception is only traced and the
        // map stays empty but non-null, so later calls never retry and return null for every ID.
        if (mrds == null)
        {
            mrds = new HashMap ();
            
            ITouchpointRegistry tpr = TouchpointRegistryFactory.createTouchpointRegistry ();
            ManageableResourceDefinition[] mrdArray = null;
            try
            {
                mrdArray = tpr.getManageableResources ();
            }
            catch (ManageableResourceDefinitionException mrdXcptn)
            {
                log.traceException (CLASSNAME, "getMRD", mrdXcptn);
            }
            if (mrdArray != null)
            {
                for (int ii = 0;  ii < mrdArray.length;  ii++)
                {
                    ManageableResourceDefinition mrdElement = mrdArray[ii];
                    // A later definition with the same ID replaces an earlier one.
                    mrds.put (mrdElement.getManageableResourceID (), mrdElement);
                }
            }
        }
        // Null when no definition has this ID.
        return ((ManageableResourceDefinition) mrds.get (mridName));
    }

    
    //====================================================================
    //  Overrides
    //====================================================================

    public String toString ()
    {
        return ("PhysicalTopology[" + rootTopologies + "]");
    }

}
