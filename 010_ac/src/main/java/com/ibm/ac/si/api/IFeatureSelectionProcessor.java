package com.ibm.ac.si.api;

import com.ibm.ac.si.features.FeatureSelectionProcessorResult;
import com.ibm.ac.si.features.InputSelections;
import com.ibm.ac.si.features.ValidatedInputSelections;
import com.ibm.ac.si.nls.SIException;

/**
 * This interface describes methods that implement feature selection processing. The Feature Selection Processor determine all feature selections to be applied in any given system. This interface will allow a single static method to provide all of the feature
 * configuration information required for all ExecutionContext's that the system supports.
 */
public interface IFeatureSelectionProcessor {

	/**
	 * Process raw input selections to determine consistent selections according to the rules of the Feature Selection Processor.
	 * 
	 * @param inputSelections The InputSelections that is checked for selection validity.
	 * @return A FeatureSelectionProcessorResult object containing all of the selections that can be used without causing conflicts.
	 */
	FeatureSelectionProcessorResult validate(InputSelections inputSelections) throws SIException;

	/**
	 * Process raw input selections to determine consistent selections according to the rules of the Feature Selection Processor.
	 * 
	 * @param inputSelections When used as the output of the Feature Selection Processor This object contains a verified combination of InputSelections that are quaranteed to present no selection conflicts.
	 * @return The validated input selections.
	 */
	ValidatedInputSelections getValidatedSelections(InputSelections inputSelections) throws SIException;

}
