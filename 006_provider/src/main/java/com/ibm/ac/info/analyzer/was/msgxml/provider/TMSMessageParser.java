package com.ibm.ac.info.analyzer.was.msgxml.provider;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the messages of one message XML file, one file per component and locale:
 * 
 * <pre>
 * &lt;messages&gt;
 *   &lt;message key="ABCD0001E"&gt;
 *     &lt;text&gt;The file {0} cannot be opened.&lt;/text&gt;
 *     &lt;response&gt;Check that the file exists.&lt;/response&gt;
 *   &lt;/message&gt;
 * &lt;/messages&gt;
 * </pre>
 * 
 * The text and the response are taken without their leading and trailing white space; a message
 * without a key or a text is skipped.
 */
final class TMSMessageParser extends DefaultHandler 
{
	private static final String MESSAGE = "message"; //$NON-NLS-1$
	private static final String KEY = "key"; //$NON-NLS-1$
	private static final String TEXT = "text"; //$NON-NLS-1$
	private static final String RESPONSE = "response"; //$NON-NLS-1$

	/**
	 * Replaced at the start of each parse call, so a parser can be used again. The handler state
	 * lives in fields, so two threads must not parse with one instance at once.
	 */
	private ArrayList _messages;
	private String _key;
	private String _text;
	private String _response;
	/**
	 * SAX may deliver one element's text in several characters calls, so the pieces are appended
	 * here. The buffer is cleared at every start and end tag.
	 */
	private StringBuffer _content = new StringBuffer();

	/**
	 * Parses the whole reader. A file that is not well-formed is reported and gives the messages
	 * read before the error.
	 * 
	 * @return list of MessageElement in file order
	 */
	public ArrayList parse(BufferedReader reader)
	{
		_messages = new ArrayList();
		try
		{
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setValidating(false);
			// do not resolve external entities or DTDs
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
			SAXParser saxParser = factory.newSAXParser();
			XMLReader xmlReader = saxParser.getXMLReader();
			xmlReader.setContentHandler(this);
			// DefaultHandler as error handler ignores warnings and recoverable errors and throws
			// on fatal ones, which ends the parse.
			xmlReader.setErrorHandler(this);
			xmlReader.parse(new InputSource(reader));
		}
		catch (ParserConfigurationException e)
		{
			e.printStackTrace();
		}
		catch (SAXException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return _messages;
	}

	public void startElement(String namespaceURI, String localName, String qName, Attributes atts)
	{
		if (MESSAGE.equals(qName))
		{
			// Without a key attribute _key is null, and the message is dropped at its end tag.
			_key = atts.getValue(KEY);
			_text = null;
			// Reset to "" so that a message without a response element does not keep the previous
			// message's response.
			_response = ""; //$NON-NLS-1$
		}
		// Clearing at each tag drops the white space between elements, so _content holds only the
		// current element's own characters.
		_content.setLength(0);
	}

	public void endElement(String namespaceURI, String localName, String qName)
	{
		if (TEXT.equals(qName))
		{
			_text = _content.toString().trim();
		}
		else if (RESPONSE.equals(qName))
		{
			_response = _content.toString().trim();
		}
		else if (MESSAGE.equals(qName) && _key != null && _text != null)
		{
			_messages.add(new MessageElement(_key, _text, _response));
		}
		_content.setLength(0);
	}

	public void characters(char[] buf, int offset, int len)
	{
		_content.append(buf, offset, len);
	}
}
