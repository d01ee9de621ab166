/*
 * Turns one XML file into a namespace aware DOM Document, validated against a schema file when one
 * is given at construction. Each call to parse builds a new factory and builder, so a parser can
 * be parsed again. A configuration, I/O, well-formedness or validation failure is rethrown as
 * DeploymentModelParseException, which carries the path and the cause's message.
 */
package com.ibm.ac.coi.impl.utils;

import com.ibm.ac.coi.api.exception.COIException;
import com.ibm.ac.coi.api.exception.DeploymentModelParseException;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.Document;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Parses a COI XML file into a namespace aware DOM, validating it against a schema when one is
 * given.
 */
public class COIParser {

	private String path;
	private String schemaFilePath;

	/**
	 * Without a schema, the file is only checked for being well formed.
	 */
	public COIParser(String path) {
		this(path, null);
	}

	public COIParser(String path, String schemaFilePath) {
		this.path = path;
		this.schemaFilePath = schemaFilePath;
	}

	/**
	 * @throws COIException when the file cannot be read, is not well formed or is not valid
	 */
	public Document parse() throws COIException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
			factory.setNamespaceAware(true);
			// External general and parameter entities are turned off, and so is loading an
			// external DTD, so resolving the file does not read content that it references.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			if (schemaFilePath != null) {
				factory.setSchema(SchemaFactory.newDefaultInstance().newSchema(new File(schemaFilePath)));
			}
			DocumentBuilder builder = factory.newDocumentBuilder();
			// By default the builder only reports validation errors. Rethrowing them here makes
			// parse fail on an invalid file, while warnings are ignored.
			builder.setErrorHandler(new ErrorHandler() {
				public void warning(SAXParseException e) {
				}

				public void error(SAXParseException e) throws SAXException {
					throw e;
				}

				public void fatalError(SAXParseException e) throws SAXException {
					throw e;
				}
			});
			return builder.parse(new File(path));
		} catch (ParserConfigurationException | SAXException | IOException e) {
			throw new DeploymentModelParseException("The file " + path + " cannot be parsed: " + e.getMessage());
		}
	}
}
