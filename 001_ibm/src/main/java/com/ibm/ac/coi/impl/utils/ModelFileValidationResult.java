package com.ibm.ac.coi.impl.utils;

/**
 * The result of validating a model file against its schema.
 */
public class ModelFileValidationResult {

	/**
	 * Set once by the constructor; true only when the model passed schema validation.
	 */
	private boolean status;

	/**
	 * @param status true when the file is valid
	 */
	public ModelFileValidationResult(boolean status) {
		this.status = status;
	}

	/** @return true when the file is valid */
	public boolean getStatus() {
		return status;
	}
}
