package com.ibm.ac.info.analyzer.internal.html;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;
import javax.swing.text.html.HTMLEditorKit;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Really simple rules-based HTML message file parser.  Identifies a message
 * key in the text of a html file and extracts the message text following it.
 */
public class HTMLMessageParser {
	
	/**
	 * Both patterns use MULTILINE, so ^ and $ match at each line of the extracted text.
	 */
	private Pattern _keyPattern;
	private Pattern _msgPattern;
	private URL _sourceLocation;
	private IProgressMonitor _monitor = null;
	
	/**
	 * Creates a parser that identifies a new message key and message text.
	 * 
	 * @param keyPattern Regexp for message key
	 */
	public HTMLMessageParser(String keyPattern, String msgPattern, URL sourceLocation) {
		_keyPattern = Pattern.compile(keyPattern, Pattern.MULTILINE);
		_msgPattern = Pattern.compile(msgPattern, Pattern.MULTILINE);
		_sourceLocation = sourceLocation;
	}
	/**
	 * Creates a parser with progress bar
	 * @param keyPattern
	 * @param msgPattern
	 * @param sourceLocation
	 * @param monitor
	 */
	public HTMLMessageParser(String keyPattern, String msgPattern, URL sourceLocation, 
			IProgressMonitor monitor) {
		_keyPattern = Pattern.compile(keyPattern, Pattern.MULTILINE);
		_msgPattern = Pattern.compile(msgPattern, Pattern.MULTILINE);
		_sourceLocation = sourceLocation;
		_monitor = monitor;
	}



	/**
	 * Parses the contents of a HTML message file and returns a map of message key to
	 * message text.
	 * 
	 * @return Map 
	 */
	public Map getMessages() throws FileNotFoundException, BadLocationException, IOException { 
		Map messages = new HashMap();
		String htmlText = getHTMLText();
		
		Matcher keyMatcher = _keyPattern.matcher(htmlText);
		boolean found = keyMatcher.find();
		while(found) {
			// A record runs from this key's start to one character before the next key's start.
			// The last record runs to one before the end of the text, because the substring end is
			// exclusive. A repeated key overwrites the earlier message.
			String key = keyMatcher.group();
			int recStart = keyMatcher.start();
			int recEnd = -1;

			found = keyMatcher.find();
			if(found) { 
				recEnd = keyMatcher.start() - 1;
			} else {
				recEnd = htmlText.length() - 1;
			}
			String msg = htmlText.substring(recStart, recEnd);
			// Stored as null when the message pattern finds nothing within the record.
			msg = extract(_msgPattern, msg);
			messages.put(key, msg);
			
			if (_monitor != null) {
				// One progress tick per key found.
				_monitor.worked(1);
			}
		}
		
		if (_monitor != null) {
			_monitor.done();
		}
		
		return messages;
	}
	
	private String getHTMLText() throws BadLocationException, FileNotFoundException, IOException {
		String htmlText = null;
		
		EditorKit kit = new HTMLEditorKit();
		Document doc = kit.createDefaultDocument();
		
		// Without this, a charset meta tag could make the HTMLEditorKit fail reading from a stream
		// that is already decoded.
		doc.putProperty("IgnoreCharsetDirective", Boolean.TRUE);
		// Create a reader on the HTML content.
		Reader rd = null;
		// file URLs are opened by path; other URLs are opened as a stream using the default
		// charset.
		if("file".equals(_sourceLocation.getProtocol())) {
			rd = new FileReader(_sourceLocation.getFile());
		} else {
			rd = new InputStreamReader(_sourceLocation.openStream());
		}
		
		try {
			if (_monitor != null) {
				// The total work is doc.getLength() of the still-empty document, so it is 0 here,
				// not the number of keys.
				_monitor.beginTask("Parsing HTML page", doc.getLength()); 
			}

			kit.read(rd, doc, 0);
		} finally {
			rd.close();
		}
		
		htmlText = doc.getText(0, doc.getLength());
		
		return htmlText;
		
	}

	
	
	
	private String extract(Pattern pattern, String source) {
		String match = null;
		
		Matcher matcher = pattern.matcher(source);
		if(matcher.find()) {
			match = matcher.group();
		}
		return match;
	}

}
