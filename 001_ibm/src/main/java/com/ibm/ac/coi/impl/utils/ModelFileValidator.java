package com.ibm.ac.coi.impl.utils;

import com.ibm.ac.coi.api.exception.COIException;
import com.ibm.ac.coi.api.exception.FileNotValidException;

import java.io.File;
import java.io.IOException;

import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

/**
 * Validates a model file against an XML schema.
 */
public class ModelFileValidator {

	public ModelFileValidator() {
		super();
	}

	/**
	 * @throws COIException when the model file or the schema cannot be read
	 */
	public ModelFileValidationResult validate(String path, String schemaFilePath) throws COIException {
		try {
			SchemaFactory factory = SchemaFactory.newDefaultInstance();
			// Any SAXException, whether the model breaks the schema or cannot be parsed, gives an
			// invalid result instead of an exception.
			factory.newSchema(new File(schemaFilePath)).newValidator().validate(new StreamSource(new File(path)));
			return new ModelFileValidationResult(true);
		} catch (SAXException se) {
			return new ModelFileValidationResult(false);
		} catch (IOException ioe) {
			// Only an IOException while reading leaves this method, as a FileNotValidException.
			throw new FileNotValidException("The model file " + path + " cannot be read", ioe);
		}
	}
}
