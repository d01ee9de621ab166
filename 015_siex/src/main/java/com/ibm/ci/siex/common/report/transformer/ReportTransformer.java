package com.ibm.ci.siex.common.report.transformer;

import com.ibm.ci.siex.common.report.generator.ReportGenerator;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Writes a report in one of the formats xml, text, html or csv, with the stylesheet
 * &lt;format&gt;.xsl of the command's transform folder.
 */
public class ReportTransformer {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

    /** The format when none is given. */
    private static final String DEFAULT_FORMAT = "text"; //$NON-NLS-1$

    private static final String XSL_EXTENSION = ".xsl"; //$NON-NLS-1$

    private final File stylesheet;

    /**
     * @param format xml, text, html or csv; null for text.
     * @param xslPath the folder of the stylesheets, ending with a separator.
     */
    public ReportTransformer(String format, String xslPath) {
        // Lowered so that "HTML" finds html.xsl; nothing checks the name, so an unknown format
        // only fails in transform, when the stylesheet cannot be read.
        String name = (format == null) ? DEFAULT_FORMAT : format.toLowerCase();
        // The folder is joined as it is, with no separator added.
        stylesheet = new File(xslPath + name + XSL_EXTENSION);
    }

    /**
     * Writes the report to the stream; the stream stays open.
     */
    public void transform(ReportGenerator report, OutputStream output)
            throws ParserConfigurationException, TransformerException, IOException {
        // The stylesheet is read and compiled again on every call.
        Transformer transformer = TransformerFactory.newDefaultInstance().newTransformer(new StreamSource(stylesheet));
        transformer.transform(new DOMSource(report.getDocument()), new StreamResult(output));
        // Flushed because the stream is left open and buffered output would otherwise wait for the
        // caller to close it.
        output.flush();
    }
}
