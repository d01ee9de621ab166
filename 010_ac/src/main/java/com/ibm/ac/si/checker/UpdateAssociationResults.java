package com.ibm.ac.si.checker;

import java.util.ArrayList;
import java.util.List;

/**
 * This class holds the results of a
 * request to update an association.
 *
 */
public class UpdateAssociationResults implements Result {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Company 2003, 2005"; 

	private List results;
	
	/** The default state of the result is true */
	private boolean status = true;
	
	/**
	 * Constructor creates the list of responses.
	 */
	UpdateAssociationResults() {
		results = new ArrayList();
	}
	
	/**
	 * Returns the validity of the association results.
	 * @return true if the association request was successful
	 */
	public boolean getStatus() {
		return this.status;
	}

	/**
	 * Returns the failed results of all fixAssociation results.
	 * @return the failed results; empty if the status is true
	 */
	List getFailedResults() {
		List failedResults = new ArrayList();
		if (getStatus()) {
			return failedResults;
		} else {
			FixAssociationResult fixResult;
			
			for (int i = 0; i < results.size(); i++) {
				fixResult = (FixAssociationResult)results.get(i); 
				// Once status is false, every stored result gives its failed results, including
				// those that passed.
				failedResults.addAll(fixResult.getFailedResults());
			}
			
			
		}
		return failedResults;
	}
	
	/**
	 * ANDs the status of the given result into the overall status.
	 * @param result The result returned by a fixAssociation call
	 */
	private void evaluateStatus(Result result) {
		// A single false result makes status permanently false; the AND never turns it back to
		// true.
		this.status = this.status && result.getStatus();
	}
	
	/**
	 * Access methods for results.
	 * @return a fixAssociationResult for each fixAssociation call
	 */
	public FixAssociationResult[] getFixAssociationResult() {
		return (FixAssociationResult[]) results.toArray(new FixAssociationResult[]{});
	}
	
	/**
	 * This package visible method is used to add the result of a fixAssociation
	 * call to the result object, and to update the status of the associations.
	 * @param result The result from the fixAssociation action.
	 */
	void addResult(FixAssociationResult result) {
		this.results.add(result);
		this.evaluateStatus(result);
	}
}
