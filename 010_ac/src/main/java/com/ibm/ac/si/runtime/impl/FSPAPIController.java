/*
 * Gives API callers a feature-selection processor by building an internal
 * FeatureSelectionProcessor from either a deployment handle or a deployment descriptor, plus a
 * managed element and the runtime. The validate and getValidatedSelections calls forward unchanged
 * to that processor, and nothing is stored here besides it.
 */
package com.ibm.ac.si.runtime.impl;

import com.ibm.ac.si.api.IFeatureSelectionProcessor;
import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.features.FeatureSelectionProcessor;
import com.ibm.ac.si.features.FeatureSelectionProcessorResult;
import com.ibm.ac.si.features.InputSelections;
import com.ibm.ac.si.features.ValidatedInputSelections;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.IManagedElement;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.selections.FeatureRuleViolationException;

/**
 * Application programming interface(API) controller class that wraps 
 * an FSP(Feature Selection Processor). It is just a thin wrapper that delegates
 * all work to an internal FSP implementation.
 */

public class FSPAPIController extends AbstractAPIController implements IFeatureSelectionProcessor
{
        /**
         * The Feature Selection Processor instance.
         */
        protected IFeatureSelectionProcessor fsp;
        
        public FSPAPIController(IUDDHandle iuddHandle, IManagedElement instance, SIRuntimeImpl runtime) 
                throws SIException
        {
                // The superclass receives no runtime; the runtime is handed only to the inner
                // processor, which does all the work.
                super(null);
                this.fsp = new FeatureSelectionProcessor(iuddHandle, instance, runtime);
        }

        /**
         * Same as the handle-based constructor, but starts from a descriptor that has already been
         * resolved.
         */
        public FSPAPIController(DeploymentDescriptor deploymentDescriptor, IManagedElement instance, SIRuntimeImpl runtime) 
                throws SIException
        {
                super(null);
                this.fsp = new FeatureSelectionProcessor(deploymentDescriptor, instance, runtime);
        }

        /**
         * See IFeatureSelectionProcessor#validate(InputSelections)
         */
        public FeatureSelectionProcessorResult validate(
                InputSelections inputSelections)
                throws SIException 
        {
                // Returns the processor's result unchanged, with no tracing or access check here.
                return fsp.validate(inputSelections);
        }


        /**
         * See IFeatureSelectionProcessor#getValidatedSelections(InputSelections)
         */
        public ValidatedInputSelections getValidatedSelections(
                InputSelections inputSelections)
                throws FeatureRuleViolationException, SIException
        {
                // A FeatureRuleViolationException from the processor passes straight through to
                // the caller.
                return fsp.getValidatedSelections(inputSelections);
        }
}
