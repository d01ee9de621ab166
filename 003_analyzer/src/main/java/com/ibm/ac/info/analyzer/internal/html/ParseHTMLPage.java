package com.ibm.ac.info.analyzer.internal.html;

import java.io.IOException;
import java.net.URL;
import java.util.Map;

import javax.swing.text.BadLocationException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * Runnable that reads the page at the given url and sends it to the HTML
 * parser to process.
 *
 */
final class ParseHTMLPage implements IRunnableWithProgress {
    private String _recordPattern;
    private String _messagePattern;
    private URL _url;
    private HTMLMessageParser _HTMLParser;
    private Map msg;

    /**
     * Constructor.
     *
     * @param recordPattern
     * @param messagePattern
     * @param url
     */
    public ParseHTMLPage(String recordPattern, String messagePattern, URL url) {
        super();
        this._recordPattern = recordPattern;
        this._messagePattern = messagePattern;
        this._url = url;
    }

    /**
     * Start the parser.
     */
    public void run(IProgressMonitor progressMonitor) {
        // A new parser is created on every run, bound to the caller's progress monitor.
        this._HTMLParser = new HTMLMessageParser(_recordPattern, _messagePattern, _url, progressMonitor);
        try {
            // Any BadLocationException or IOException is swallowed, leaving msg unchanged: null
            // after a first failed run, or the previous result after an earlier successful one.
            this.msg = _HTMLParser.getMessages();
        } catch (BadLocationException e) {

        } catch (IOException e) {

        }
    }

    /**
     * Return the msg bag.
     *
     * @return the parsed messages, or null if parsing failed
     */
    public Map getMessage() {
        // Null until run completes without an exception; callers must check before use.
        return msg;
    }
}
