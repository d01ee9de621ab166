package com.ibm.ac.si.ap.service.variable.impl;

import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Implementation of the "selectedFeatures" DS variable.
 * This variable returns a space separated list of the selected features
 * in the IU tree of a root IU.
 */
class SelectedFeaturesVariable implements DescriptorVariable {
    static final String COPYRIGHT_NOTICE   = "(C)Copyright IBM Corp. 2003, 2005";
    private static final String CLASS = "SelectedFeaturesVariable";
    private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);

    private static final String name = "selectedFeatures";
    private String value = null;
    private final RootIU rootIU;
    private SIRuntimeInternal runtime;
    
    /**
     * Creates a variable linked to a given RootIU.
     * 
     * @param rootIU the root IU to link to.
     */
    SelectedFeaturesVariable(RootIU rootIU) {
        this.rootIU = rootIU;
    } 
    
    /**
     * Creates a variable linked to a given RootIU.
     * 
     * @param rootIU the root IU to link to.
     * @param rt the runtime object, needed for enumerating the IU subtree
     */
    SelectedFeaturesVariable(RootIU rootIU, SIRuntimeInternal rt) {
        this.rootIU = rootIU;
        runtime = rt;
    }

    /**
     * Returns the name of this variable.
     * @return the name of this variable
     */
    public String getName() {
        return name;
    }

    /* (non-Javadoc)
     * @see com.ibm.ac.si.ap.service.variable.impl.DescriptorVariable#getValue()
     */
    public String getValue() {
        final String METHOD = "getValue";
        log.traceEntry(CLASS, METHOD, name);
        // Once a value is built it is never recomputed. If an SIException comes before value is
        // set to "", value stays null. The next call then retries, and isPersistable stays false.
        if (value == null) {
            // look up the selected feature list
            // this is done by getting the IU tree for the given root IU, selecting
            // features if that has not been done yet, and collecting the selected features.
            try {
                IUInstanceTree iuTree = runtime.getIUProcessor().getTree(IUDeploymentDescriptor.getInstance(rootIU));
                // Feature selection runs with an empty list only if pruning has not been done.
                // Without it the getSelected flags would not reflect a selection.
                if (!iuTree.getIUProcPruneFeaturesExecuted()) {
                    RootIUTypeID rootIUID = IUTypeIDFactory.createRootIUTypeID(rootIU);
                    runtime.getIUProcessor().selectFeatures(rootIUID, Collections.EMPTY_LIST, null);
                }
                List nodes = iuTree.getAllIUsDefaultOrder();
                value = "";
                Iterator i = nodes.iterator();
                while (i.hasNext()) {
                    IUBaseNode node = (IUBaseNode)i.next();
                    if (node.isFeature()) {
                        if (node.getSelected()) {
                            value = value + node.getIUName() + " ";
                        }
                    }
                }
                // Removes the trailing space left by the loop. For example, "a b " becomes "a b",
                // and no selected features gives "".
                value = value.trim();
            } catch (SIException sie){ /* Nothing needs to be done for this kind of failure */}
        }
        log.traceExit(CLASS, METHOD, value);
        return value;
    }
    
    
    /**
     * A simple toString method that returns the name and value in a single String representation.
     * If the value is not (yet) set, value is "(not evaluated)".
     */
    public String toString() {
        return new StringBuffer().append(getName()).append(": ").append(value != null ? value : "(not evaluated)").toString();
    }

    /**
     * Checks whether this variable can be persisted or not.
     * 
     * This variable can be persisted if it has been retrieved.
     * @see com.ibm.ac.si.ap.service.variable.impl.DescriptorVariable#isPersistable()
     */
    public boolean isPersistable() {
        return value != null;
    }

}
